package app.game4;

/**
 * kind decides how Unit draws the type and which state it matches. frontSet, sideSet and backSet
 * index Board.frameSets.
 */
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

	// Members below written from their callers in this package
	public static int cinitclone() {
		return 0;
	}
	public static int clears() {
		return 0;
	}
	// (end of members written from their callers)
}
