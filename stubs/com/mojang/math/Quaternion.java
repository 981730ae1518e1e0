// Stand-in for Mojang's Quaternion: a plain holder of a rotation about an axis.
package com.mojang.math;

public record Quaternion(Vector3f axis, float degrees) {
}
