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

    // Members its callers use (written from those callers).
    public int offsetX;
    public int offsetY;
    public int spriteIndex;
    // End of the members written from callers.
}
