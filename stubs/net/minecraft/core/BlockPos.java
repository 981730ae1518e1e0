// Stand-in for Minecraft's BlockPos: an immutable block position (x east, y up, z south).
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }

    public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    /** above(n) */
    public BlockPos m_6630_(int n) { return offset(0, n, 0); }
    /** above() */
    public BlockPos m_7494_() { return m_6630_(1); }
    /** below() */
    public BlockPos m_7495_() { return m_6630_(-1); }
    /** north(n) */
    public BlockPos m_142385_(int n) { return offset(0, 0, -n); }
    /** south(n) */
    public BlockPos m_142386_(int n) { return offset(0, 0, n); }
    /** east(n) */
    public BlockPos m_142390_(int n) { return offset(n, 0, 0); }

    public long asLong() {
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | (y & 0xFFFL);
    }

    public static BlockPos of(long packed) {
        return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
    }
}
