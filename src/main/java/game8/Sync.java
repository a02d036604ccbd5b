package game8;

/**
 * The automatic play's waits for the server's answers: GameCanvas.accept counts each answer a
 * task waits on, and a wait returns once the count has moved on or its time is up. Written from
 * its callers in this package.
 */
public class Sync {
    // The answers counted: the bag (message 115), the zones' list (116), a purchase (117) and
    // the player put in the world (101).
    public static final int BAG = 0;
    public static final int ZONES = 1;
    public static final int PURCHASE = 2;
    public static final int WORLD = 3;
    private static final int[] counts = new int[4];

    public static void count(int answer) {
        synchronized (counts) {
            counts[answer]++;
        }
    }

    private static int countOf(int answer) {
        synchronized (counts) {
            return counts[answer];
        }
    }

    // Waits up to timeout ms for the next answer of this kind; true when it came.
    public static boolean await(int answer, long timeout) {
        int seen = countOf(answer);
        long end = System.currentTimeMillis() + timeout;
        while (countOf(answer) == seen) {
            if (System.currentTimeMillis() >= end) {
                return false;
            }
            ActionBase.sleep(50L);
        }
        return true;
    }

    // An item taken off, upgraded or used: the server sends the bag again.
    public static void awaitItemUpdate() {
        await(BAG, 5000L);
    }

    public static void awaitBagUpdate() {
        await(BAG, 5000L);
    }

    public static void awaitZoneList() {
        await(ZONES, 5000L);
    }

    // Waits up to 5 s for a dialog over the screen (the server's message, 102).
    public static void awaitDialog() {
        for (int i = 0; i < 100 && GameCanvas.dialog == null; i++) {
            ActionBase.sleep(50L);
        }
    }

    public static void awaitPurchase() {
        await(PURCHASE, 5000L);
    }

    // The item asked for is picked up when the bag comes again; the caller tries five times.
    public static boolean awaitPickup() {
        return await(BAG, 1000L);
    }
}
