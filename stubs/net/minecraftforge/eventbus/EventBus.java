// Stand-in for Forge's EventBus: delivers each posted event to the handlers whose parameter type it is.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    /** generic is the type argument a generic event must carry, or null for any. */
    private record Listener(Class<?> type, Type generic, Consumer<Event> handler) {}

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass)
                continue;
            Type generic = method.getGenericParameterTypes()[0] instanceof ParameterizedType p
                    && p.getActualTypeArguments()[0] instanceof Class<?> c ? c : null;
            listeners.add(new Listener(method.getParameterTypes()[0], generic, event -> invoke(method, isClass ? null : target, event)));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(new Listener(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), null, (Consumer<Event>) listener));
    }

    @Override
    public boolean post(Event event) {
        // Every matching handler runs in registration order, even after one cancels the event,
        // while Forge orders handlers by priority and by default skips them once the event is
        // cancelled.
        for (Listener l : listeners)
            if (l.type.isInstance(event) && (l.generic == null || event instanceof GenericEvent<?> g && g.getGenericType() == l.generic))
                l.handler.accept(event);
        return event.isCanceled();
    }

    private static void invoke(Method method, Object target, Event event) {
        try {
            method.invoke(target, event);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException r) throw r;
            if (e.getCause() instanceof Error r) throw r;
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
