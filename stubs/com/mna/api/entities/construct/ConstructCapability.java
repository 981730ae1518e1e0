// Stand-in for Mana and Artifice's ConstructCapability: what a construct can do.
package com.mna.api.entities.construct;

public enum ConstructCapability { STORE_MANA, CAST_SPELL }
