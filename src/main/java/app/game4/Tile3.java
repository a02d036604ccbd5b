/*
 * Stores a tile's column and row and keeps the starting row in homeRow. New tiles get a spacing of
 * 3 and flagged set to false.
 */
package app.game4;

public final class Tile3
{
    private static int[] constants;
    public int column;
    public int row;
    public int homeRow;
    public boolean flagged;
    public int spacing;
    
    public Tile3(final int column, final int row) {
        this.spacing = Tile3.constants[0];
        this.column = column;
        this.row = row;
        this.homeRow = row;
        this.flagged = (Tile3.constants[1] != 0);
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        initConstantTable();
    }
    
    private static void initConstantTable() {
        (Tile3.constants = new int[2])[0] = "   ".length();
        // The expression evaluates to 0, so every new tile starts unflagged.
        Tile3.constants[1] = ((0x96 ^ 0x9E) & ~(0x75 ^ 0x6D));
    }
    
    static {
        Static.regClass(146);
        cinitclone();
    }
}
