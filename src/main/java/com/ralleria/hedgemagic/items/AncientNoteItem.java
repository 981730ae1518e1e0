/*
 * A note item built with m_41487_(1) and HMCreativeTab. On use it calls RenderUtil.openNote only
 * when the level passes m_5776_. Each use then shrinks the stack by one and gives one VELLUM,
 * whichever branch ran.
 */
package com.ralleria.hedgemagic.items;

import com.ralleria.hedgemagic.api.HMCreativeTab;
import com.ralleria.hedgemagic.util.RenderUtil;
import com.mna.items.ItemInit;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class AncientNoteItem extends Item {

    public AncientNoteItem(Properties properties) {
        super(properties.m_41487_(1).m_41491_(HMCreativeTab.INSTANCE));
    }

    public AncientNoteItem() {
        this(new Properties());
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        if (player.f_19853_.m_5776_()) {
            RenderUtil.openNote(player);
        }
        itemstack.m_41774_(1);
        player.m_36356_(new ItemStack(ItemInit.VELLUM.get(), 1));
        // The holder wraps the already-shrunk stack.
        return InteractionResultHolder.m_19096_(itemstack);
    }
}
