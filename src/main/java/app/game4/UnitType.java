/*
 * Unit kind data: kind number, display label and Board.frameSets indices for front, side and back
 * parts.
 */
package app.game4;

public final class UnitType {

    public int kind;
    public int backSet;
    public int sideSet;
    public String label;
    public int frontSet;
    public String[][] grid;

    static {
        Static.regClass(115);
        initClass();
    }

    public static void initClass() {
    }

    public static void clear() {
    }
}
