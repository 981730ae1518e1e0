// Stand-in for Mojang's Matrix3f: a plain holder; the stand-in renderer does not transform.
package com.mojang.math;

public class Matrix3f {
}
