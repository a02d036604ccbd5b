/*
 * A mutable holder for a row index, a column index and a layer. The two-argument constructor
 * leaves layer at its default of 0.
 */
package game2;

public final class GridPos {
    public int rowIndex;
    public int colIndex;
    public int layer;

    static {
        Static.regClass(37);
        cinitclone();
    }

    public GridPos(int rowIndex, int colIndex) {
        this.rowIndex = rowIndex;
        this.colIndex = colIndex;
    }

    public GridPos(int rowIndex, int colIndex, int layer) {
        this.rowIndex = rowIndex;
        this.colIndex = colIndex;
        this.layer = layer;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
