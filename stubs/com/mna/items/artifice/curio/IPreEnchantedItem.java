// Stand-in for Mana and Artifice's IPreEnchantedItem: marks an artifact that comes enchanted.
package com.mna.items.artifice.curio;

public interface IPreEnchantedItem<T> {
}
