/*
 * Holds a mutable scale ratio and a size derived from it.
 */
package app.permission;

public abstract class PermissionScale {
    public static double ratio = 0.75;
    /**
     * Computed once at class load as 0.75 × 3508 = 2631; later changes to ratio do not update it.
     */
    public static int scaledSize = ((int) (ratio * 3508.0d));
}
