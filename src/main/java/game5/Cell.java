/*
 * A Cell pairs a CellKind, looked up from Session2.kinds by id, with a level. Its labels take the
 * kind's name and replace each "#" with the level. The range label may also append a span of
 * levels ending at that level, with the span's width chosen by the kind's end value.
 */
package game5;

public final class Cell
{
    public CellKind kind;
    public int level;
    public byte mode;
    
    static {
        Static.regClass(6);
        cinitclone();
    }
    
    public Cell() {
    }
    
    /**
     * kindId indexes Session2.kinds directly, so that table must already be filled and hold that
     * index.
     */
    public Cell(final byte kindId, final int level) {
        this.level = level;
        this.kind = Session2.kinds[kindId];
    }
    
    public final String getLabel() {
        return CodecUtil.replaceAll(this.kind.name, "#", String.valueOf(this.level));
    }
    
    // The width of the appended level range depends on the kind's end value.
    public final String getRangeLabel() {
        // End 0, 1 or 21 to 26 gives a width of 50, so level 60 shows "(11-60)". End 6 to 9 or 19
        // gives 10, and end 2 to 5, 10 to 15, 17, 18 or 20 gives 5. End 16 gives 3, and any other
        // end returns the plain label. A low level can give a negative start, as level 2 with
        // width 5 gives "(-2-2)".
        if (this.kind.end != 0 && this.kind.end != 1 && this.kind.end != 21 && this.kind.end != 22 && this.kind.end != 23 && this.kind.end != 24 && this.kind.end != 25 && this.kind.end != 26) {
            if (this.kind.end != 6 && this.kind.end != 7 && this.kind.end != 8 && this.kind.end != 9 && this.kind.end != 19) {
                if (this.kind.end != 2 && this.kind.end != 3 && this.kind.end != 4 && this.kind.end != 5 && this.kind.end != 10 && this.kind.end != 11 && this.kind.end != 12 && this.kind.end != 13 && this.kind.end != 14 && this.kind.end != 15 && this.kind.end != 17 && this.kind.end != 18 && this.kind.end != 20) {
                    if (this.kind.end == 16) {
                        final int min = this.level - 3 + 1;
                        return String.valueOf(CodecUtil.replaceAll(this.kind.name, "#", String.valueOf(this.level))) + " (" + min + "-" + this.level + ")";
                    }
                    return CodecUtil.replaceAll(this.kind.name, "#", String.valueOf(this.level));
                }
                else {
                    final int min2 = this.level - 5 + 1;
                    return String.valueOf(CodecUtil.replaceAll(this.kind.name, "#", String.valueOf(this.level))) + " (" + min2 + "-" + this.level + ")";
                }
            }
            else {
                final int min3 = this.level - 10 + 1;
                return String.valueOf(CodecUtil.replaceAll(this.kind.name, "#", String.valueOf(this.level))) + " (" + min3 + "-" + this.level + ")";
            }
        }
        else {
            final int min4 = this.level - 50 + 1;
            return String.valueOf(CodecUtil.replaceAll(this.kind.name, "#", String.valueOf(this.level))) + " (" + min4 + "-" + this.level + ")";
        }
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
