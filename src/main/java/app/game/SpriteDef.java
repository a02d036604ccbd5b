/*
 * Data record with public fields and no behaviour. TimedEffect.draw passes iconIndex to
 * SpriteSheet2.drawFrame as the frame number. The remaining fields, including the effect array and
 * text lines, are filled and read by other code.
 */
package app.game;

public final class SpriteDef {

    public int iconIndex;
    public int value;
    public int id;
    public String name;
    public byte type;
    public String[] lines;
    public TimedEffect[] effects;

    static {
        Static.regClass(39);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public int code;
    public int eventType;
    public String[][] glyphTable;
    public int group;
    public int index;
    public int kind;
    public int labels;
    public int linkCode;
    public int minValue;
    public int phase;
    public int status;
    public int stepCount;
    public int subType;
    public int targetKey;
    public int targetType;
    public int tickCount;


}
