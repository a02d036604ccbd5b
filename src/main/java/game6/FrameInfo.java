package game6;

public final class FrameInfo {
	public byte kind;
	public byte mode;
	public int size;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(119);
		cinitclone();
	}
}
