// Stand-in for Curios' CuriosApi: each living entity's curio slots, as a list of stacks.
package top.theillusivec4.curios.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.type.util.ICuriosHelper;

public class CuriosApi {
    private static final Map<LivingEntity, List<ItemStack>> CURIOS = new WeakHashMap<>();

    public static ICuriosHelper getCuriosHelper() {
        return (entity, item) -> getCurios(entity).stream().filter(stack -> stack.getItem() == item).findFirst().map(SlotResult::new);
    }

    /** The stacks worn in the entity's curio slots; equipping adds to it. */
    public static synchronized List<ItemStack> getCurios(LivingEntity entity) {
        return CURIOS.computeIfAbsent(entity, e -> new ArrayList<>());
    }
}
