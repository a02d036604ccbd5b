package game6;

public final class FrameOffset {
	public int frameX;
	public int frameY;
	public int frameDelay;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(62);
		cinitclone();
	}
}
