package game8;

public final class EffectDef {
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
