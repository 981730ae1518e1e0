// Stand-in for Mana and Artifice's RegisterGuidebooksEvent: add-ons add their codex content paths.
package com.mna.api.guidebook;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class RegisterGuidebooksEvent extends Event {
    private static final Registry REGISTRY = new Registry();

    public Registry getRegistry() { return REGISTRY; }

    public static class Registry {
        public final List<ResourceLocation> paths = new ArrayList<>();

        public void addGuidebookPath(ResourceLocation path) { paths.add(path); }
    }
}
