package unnamed;

public final class EntryGroup {
	public int count;
	public Entry[] first;
	public Entry[] second;

	static {
		Static.regClass(23);
		cinitclone();
	}

	public static void clears() {
	}

	public static void cinitclone() {
	}

}
