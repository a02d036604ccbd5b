/*
 * Plain holder for two Piece arrays and a count; its static hooks only register the class.
 */
package game;

public final class PieceSet {

    public Piece[] primary;
    public Piece[] secondary;
    public int count;

    static {
        Static.regClass(23);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
