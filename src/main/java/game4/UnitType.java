/*
 * Describes a unit type: its label, kind code and the board frame-set indexes that Unit.render
 * draws.
 */
package game4;

public final class UnitType {

    public String label;
    public int kind;
    public String[][] names;
    public int spriteD;
    public int spriteB;
    public int spriteC;

    static {
        Static.regClass(115);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
