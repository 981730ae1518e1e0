// Stand-in for Forge's EntityRenderersEvent: the client's renderer registration on the mod bus.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
    public static class RegisterRenderers extends EntityRenderersEvent {
    }
}
