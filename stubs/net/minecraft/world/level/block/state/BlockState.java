// Stand-in for Minecraft's BlockState: a block with a value for each of its properties; one object per combination.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = Map.copyOf(values);
    }

    /** getBlock */
    public Block m_60734_() { return block; }

    public Block getBlock() { return block; }

    /** is(block) */
    public boolean m_60713_(Block other) { return block == other; }

    /** hasProperty */
    public boolean m_61138_(Property<?> property) { return values.containsKey(property); }

    /** getValue */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block.getRegistryName());
        return (T) values.get(property);
    }

    public <T extends Comparable<T>> T getValue(Property<T> property) { return m_61143_(property); }

    /** setValue */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        // Nothing checks that the property belongs to this block or that the value is allowed,
        // where Minecraft throws IllegalArgumentException for either.
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return block.stateOf(changed);
    }
}
