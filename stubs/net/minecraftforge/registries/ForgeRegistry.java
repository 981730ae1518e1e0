// Stand-in for Forge's ForgeRegistry: the entries of one kind, by registry name, in order of registration.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Class<?> superType;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(Class<?> superType) { this.superType = superType; }

    public Class<?> getRegistrySuperType() { return superType; }

    /**
     * A null or repeated name is stored or replaced without complaint, while Forge rejects a null
     * name.
     */
    public void register(V value) { entries.put(((ForgeRegistryEntry<?>) value).getRegistryName(), value); }

    public V getValue(ResourceLocation name) { return entries.get(name); }

    public Collection<V> getValues() { return entries.values(); }

    public Set<ResourceLocation> getKeys() { return entries.keySet(); }
}
