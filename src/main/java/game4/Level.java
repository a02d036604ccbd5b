// Written from its callers in this package
package game4;

public class Level {
    public static SyncVector actors = new SyncVector();
    public static int bottomRow;
    public static int leftColumn;
    public static int playerStruck;
    public static int playerStruckTimer;
    public static int rightColumn;
}
