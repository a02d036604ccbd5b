// Written from its callers in this package
package game4;

public class Bot {
    public static Bot instance;
    public static int levelCount;
    public static int maxSize;
    public static void logThrottled(String p0) {
        Board.log(p0);
    }
    public static void runPeriodicUpdate() {
    }
}
