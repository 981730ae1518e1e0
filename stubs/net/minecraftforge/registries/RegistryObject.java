// Stand-in for Forge's RegistryObject: a registry entry known by name, filled once it is registered.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private T value;

    RegistryObject(ResourceLocation id) { this.id = id; }

    /** An entry the host registers at once (vanilla and Mana and Artifice content); registry may be null. */
    public static <T> RegistryObject<T> of(ResourceLocation id, ForgeRegistry<? super T> registry, T value) {
        RegistryObject<T> object = new RegistryObject<>(id);
        object.set(value);
        if (value instanceof ForgeRegistryEntry<?> entry)
            entry.setRegistryName(id);
        if (registry != null)
            registry.register(value);
        return object;
    }

    @SuppressWarnings("unchecked")
    void set(Object value) { this.value = (T) value; }

    @Override
    public T get() { return value; }

    public ResourceLocation getId() { return id; }
}
