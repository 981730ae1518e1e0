// Stand-in for GeckoLib's AnimationEvent: what a controller's predicate is asked with.
package software.bernie.geckolib3.core.event.predicate;

import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationEvent<T> {
    private final AnimationController<?> controller;

    public AnimationEvent(AnimationController<?> controller) { this.controller = controller; }

    public AnimationController<?> getController() { return controller; }
}
