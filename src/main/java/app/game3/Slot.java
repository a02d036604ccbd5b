/*
 * A plain record of tag, value, flag, ids, kind and an owner with its name, registered under id
 * 119 when the class loads.
 */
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
	public int flags;
	public int id;
	public byte index;
	public int kind;
	public Actor3 owner;
	public String ownerName;
}
