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

    // Members its callers use (written from those callers).
    public int groupId;
    public int subType;
    // End of the members written from callers.
}
