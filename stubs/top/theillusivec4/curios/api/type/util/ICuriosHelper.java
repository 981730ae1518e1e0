// Stand-in for Curios' ICuriosHelper: finds a worn curio.
package top.theillusivec4.curios.api.type.util;

import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.SlotResult;

public interface ICuriosHelper {
    /** The first stack of the item in the entity's curio slots. */
    Optional<SlotResult> findFirstCurio(LivingEntity entity, Item item);
}
