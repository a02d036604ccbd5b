package app.game3;

public final class Slot {
    public byte tag;
    public int value;
    public byte flag;

    public static void cinitclone() {
    }

    public static void clears() {
    }
    static { Static.regClass(119); cinitclone(); }
	public int code;
	public short[] flags;
	public boolean id;
	public byte index;
	public boolean kind;
	public Actor3 owner;
	public String ownerName;
}
