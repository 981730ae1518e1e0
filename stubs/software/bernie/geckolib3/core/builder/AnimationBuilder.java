// Stand-in for GeckoLib's AnimationBuilder: the animations to play, in order, and whether each loops.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    public record Animation(String animationName, boolean loop) {}

    private final List<Animation> animations = new ArrayList<>();

    public AnimationBuilder addAnimation(String animationName) { return addAnimation(animationName, false); }

    public AnimationBuilder addAnimation(String animationName, boolean loop) {
        animations.add(new Animation(animationName, loop));
        return this;
    }

    public List<Animation> getRawAnimationList() { return animations; }
}
