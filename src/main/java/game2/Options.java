package game2;

public final class Options {

	public static boolean enabled;

	public static void cinitclone() {
		enabled = true;
	}

	public static void clears() {
	}

	static {
		Static.regClass(42);
		cinitclone();
	}

	// Written from its callers in this package: the members below
	public static boolean quietMode;
	// (end of the members written from their callers)
}
