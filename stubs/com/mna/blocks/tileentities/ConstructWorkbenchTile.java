// Stand-in for Mana and Artifice's ConstructWorkbenchTile: only named as a type argument by the mod.
package com.mna.blocks.tileentities;

public class ConstructWorkbenchTile {
}
