// Stand-in for Minecraft's NonNullList: a list of non-null elements.
package net.minecraft.core;

import java.util.ArrayList;

public class NonNullList<E> extends ArrayList<E> {
    /** create() */
    public static <E> NonNullList<E> m_122779_() { return new NonNullList<>(); }
}
