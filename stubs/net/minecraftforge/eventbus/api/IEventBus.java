// Stand-in for Forge's IEventBus: handlers are registered on it and events posted to them.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> listener);

    /** Delivers the event to every handler of its type; answers whether it was cancelled. */
    boolean post(Event event);
}
