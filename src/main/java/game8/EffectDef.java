/*
 * Holds one effect's settings as plain public fields with no logic; Blinker.draw reads posX from
 * here and passes it to SpriteSheet.drawFrame as the sprite frame index, not as a screen position.
 */
package game8;

public final class EffectDef {
    public int id;
    public int typeCode;
    public int kind;
    public int index;
    public int category;
    public int state;
    public int active;
    public int team;
    public String baseName;
    public int targetCode;
    public int slot;
    public int owner;
    public int posX;
    public int posY;
    public byte type;
    public String text;
    public String[] labels;
    public int extra;
    public Blinker[] effects;

    static {
        Static.regClass(39);
        cinitclone();
    }

    public EffectDef() {
    }

    public static void clears() { 
    }

   public static void cinitclone() { 
    }


}
