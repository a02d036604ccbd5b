// Written from its callers in this package
package game4;

public class Bot {
    public static Bot instance;
    // the bot's zone: no form sets it
    public static int maxSize = 22;
    public static void logThrottled(String p0) {
        Board.log(p0);
    }
    public static void runPeriodicUpdate() {
    }
}
