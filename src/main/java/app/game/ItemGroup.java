/*
 * Plain data holder for a named group of SpriteDef items, with count, phase and timestamp fields.
 */
package app.game;

public final class ItemGroup {
	public int count;
	public SpriteDef[] items;
	public String name;

	public static void cinitclone() {
	}


	public static void clears() {
	}


	static {
		Static.regClass(147);
		cinitclone();
	}

    public int phase;
    public int timestamp;


}
