// Stand-in for Forge's FMLCommonSetupEvent: the mod bus's setup step for both sides.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
    /** Runs the work after the parallel setup; the stand-in posts setup on one thread, so at once. */
    public void enqueueWork(Runnable work) { work.run(); }
}
