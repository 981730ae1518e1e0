// Stand-in for Minecraft's Player: inventory, messages shown to it, and its tick (tick event, curio items).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import top.theillusivec4.curios.api.CuriosApi;

public class Player extends LivingEntity {
    public final List<ItemStack> inventory = new ArrayList<>();
    /** Chat and action-bar messages, in order. */
    public final List<Component> messages = new ArrayList<>();

    public Player(Level level) { super(EntityType.PLAYER, level); }

    /** addItem: false once the 36 slots are taken */
    public boolean m_36356_(ItemStack stack) { return inventory.size() < 36 && inventory.add(stack); }

    /** displayClientMessage */
    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }

    @Override
    public void m_6352_(Component message, UUID sender) { messages.add(message); }

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(this));
        super.m_8119_();
        for (ItemStack curio : CuriosApi.getCurios(this))
            curio.getItem().m_6883_(curio, f_19853_, this, 0, false);
    }
}
