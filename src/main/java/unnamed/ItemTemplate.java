package unnamed;

public final class ItemTemplate {
	public String name;
	public String[]	 options;
	public int level;
	public int count;
	public byte kind;
	public int price;
	public ItemEffect[] effects;

	static {
		Static.regClass(26);
		cinitclone();
	}

	public static void clears() {
	}

	public static void cinitclone() {
	}

}
