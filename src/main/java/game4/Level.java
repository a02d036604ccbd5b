// Written from its callers in this package
package game4;

public class Level {
    /** The monsters in sight: Board's list under another name. */
    public static SyncVector actors = Board.actors;
    public static int bottomRow;
    public static int leftColumn;
    public static int playerStruck;
    public static int playerStruckTimer;
    public static int rightColumn;
}
