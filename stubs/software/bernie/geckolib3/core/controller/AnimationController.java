// Stand-in for GeckoLib's AnimationController: keeps its current animation and asks its predicate when it animates.
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    private final String name;
    private final IAnimationPredicate<T> predicate;
    public AnimationBuilder currentAnimationBuilder;
    public boolean needsAnimationReload;

    /**
     * The animatable and transition length are ignored here, while GeckoLib blends between
     * animations over that many ticks.
     */
    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
        this.name = name;
        this.predicate = predicate;
    }

    public String getName() { return name; }

    public void setAnimation(AnimationBuilder builder) { this.currentAnimationBuilder = builder; }

    public void markNeedsReload() { this.needsAnimationReload = true; }

    /** One animation step: the predicate picks the animation. */
    public PlayState process() { return predicate.test(new AnimationEvent<>(this)); }

    public interface IAnimationPredicate<P> {
        PlayState test(AnimationEvent<P> event);
    }
}
