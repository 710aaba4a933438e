/*
 * Exposes this app's C2D_MESSAGE permission name as a constant, so code can reference it without
 * repeating the string.
 */
package zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan.permission.C2D_MESSAGE";
    }
}
