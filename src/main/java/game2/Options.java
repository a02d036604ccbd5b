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

	public static boolean quietMode;
}
