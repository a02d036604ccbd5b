/*
 * Holds one creature kind: its type id, its display name, the side, back and front frame-set
 * indices that Creature.render draws, and a table of action strings.
 */
package game5;

public final class CreatureTemplate {
    public int typeId;
    public int frontImage;
    public int backImage;
    public String displayName;
    public int sideImage;
    public String[][] actions;

    static {
        Static.regClass(115);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
