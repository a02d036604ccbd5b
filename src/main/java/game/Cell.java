package game;

public final class Cell {

    private static int[] cons;
    public byte state;
    public short depth;
    public short col;
    public short row;
    public byte kind;

    static {
        Static.regClass(171);
        cinitclone();
    }
    public Cell(final int col, final int row, final int depth) {
        this.kind = (byte) Cell.cons[0];
        this.depth = (short)depth;
        this.col = (short)col;
        this.row = (short)row;
    }
    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        cons = new int[1];
        cons[0] = 0;
    }
    public static void clears() {
        cons = null;
    }
}
