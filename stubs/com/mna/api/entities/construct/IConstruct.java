// Stand-in for Mana and Artifice's IConstruct: an animated construct that runs commands.
package com.mna.api.entities.construct;

public interface IConstruct<T> {
}
