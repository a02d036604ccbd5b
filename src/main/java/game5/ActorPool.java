package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class ActorPool {
    // Members written from their callers in this package.

    public static void release(Actor a0) {
    }
    // (end of members written from their callers)
}
