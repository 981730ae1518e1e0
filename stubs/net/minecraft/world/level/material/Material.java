// Stand-in for Minecraft's Material: what a block is made of (no behaviour here).
package net.minecraft.world.level.material;

public class Material {
    public static final Material f_76279_ = new Material();
    public static final Material f_76298_ = new Material();
}
