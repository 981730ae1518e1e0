// Stand-in for Forge's FMLCommonSetupEvent: the mod bus's setup step for both sides.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
