// Written from its callers in this package
package game4;

public class Drops {
    public static void spawnFor(Actor p0) {
    }
}
