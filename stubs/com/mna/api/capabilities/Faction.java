// Stand-in for Mana and Artifice's Faction: the factions the mod names.
package com.mna.api.capabilities;

public enum Faction { NONE, FEY_COURT }
