/*
 * Describes one piece kind; GamePiece.render uses typeId for special cases and uses category,
 * variant and colorIndex as World.frameSets indexes.
 */
package game8;

public final class PieceType
{
    public int typeId;

    public int category;

    public int variant;

    public int colorIndex;

    public String displayName;

    public String[][] frameNames;

    static {
        Static.regClass(115);
        PieceType.cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
