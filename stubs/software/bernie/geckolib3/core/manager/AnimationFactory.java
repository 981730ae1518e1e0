// Stand-in for GeckoLib's AnimationFactory: makes an animatable's AnimationData once, by asking it for its controllers.
package software.bernie.geckolib3.core.manager;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib3.core.IAnimatable;

public class AnimationFactory {
    private final IAnimatable animatable;
    private final Map<Integer, AnimationData> data = new HashMap<>();

    public AnimationFactory(IAnimatable animatable) { this.animatable = animatable; }

    public AnimationData getOrCreateAnimationData(Integer uniqueId) {
        return data.computeIfAbsent(uniqueId, id -> {
            AnimationData created = new AnimationData();
            animatable.registerControllers(created);
            return created;
        });
    }
}
