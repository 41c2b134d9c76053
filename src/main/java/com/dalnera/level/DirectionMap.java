/*
 * Identity table: map[n - 1] is n for 1 to 3, and any other value throws.
 */
package com.dalnera.level;

/** Maps resolveDirection's outcome (1-based) to the case that handles it. */
final class DirectionMap {
    static final int[] map = {1, 2, 3};
}
