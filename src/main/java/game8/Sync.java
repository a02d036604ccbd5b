package game8;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Sync {

    public static void awaitItemUpdate() {
    }

    public static void awaitBagUpdate() {
    }

    public static void awaitZoneList() {
    }

    public static void awaitDialog() {
    }

    public static void awaitPurchase() {
    }

    public static boolean awaitPickup() {
        return false;
    }
}
