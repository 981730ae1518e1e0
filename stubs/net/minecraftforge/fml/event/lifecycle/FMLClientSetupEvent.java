// Stand-in for Forge's FMLClientSetupEvent: the mod bus's setup step on the client.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
