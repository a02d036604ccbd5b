/*
 * Plain data for a unit kind: id, name, labels, and three sprite indexes into World.frameGroups
 * that UnitView draws.
 */
package app.game2;

public final class UnitType {
    static {
        Static.regClass(115);
        cinitclone();
    }

    public int spriteIndex;

    public int id;

    public int baseSpriteIndex;

    public int altSpriteIndex;

    public String displayName;

    public String[][] labels;

    public static void cinitclone() {}

    public static void clears() {}

}
