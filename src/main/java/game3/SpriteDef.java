package game3;

public final class SpriteDef {

    public byte kind;
    public String name;

    public int width;
    public int height;

    public String[] labels;
    public Sprite2[] sprites;

    public int flags;

    static {
        Static.regClass(39);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
	// Members its callers use, written from its callers in this package
	public int effectType;
	public int id;
}
