package game5;

public final class EntryTable {
	public String name;
	public Template[] entries;
	public int count;

	static {
		Static.regClass(147);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {}
}
