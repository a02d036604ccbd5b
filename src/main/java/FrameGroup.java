/**
 * Holds the cells of one frame group, with an array length chosen by the constructor's variant
 * code.
 */
public final class FrameGroup {
	public FrameCell[] entries;
	
	private static int[] constants;
	
	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}
	
	static {
		Static.regClass(164);
		FrameGroup.cinitclone();
	}
	
	public static void cinitclone(){
		initConstants();
	}
	
	/**
	 * Code zero gives length constants[0], and codes constants[1], constants[3] and constants[5]
	 * give constants[2], constants[4] and constants[3]. Any other code leaves entries null, and
	 * every slot starts null until cells are stored.
	 */
	public FrameGroup(final int n) {
		if (isZero(n)) {
			this.entries = new FrameCell[constants[0]];
		}
		if (isEqual(n, constants[1])) {
			this.entries = new FrameCell[constants[2]];
		}
		if (isEqual(n, constants[3])) {
			this.entries = new FrameCell[constants[4]];
		}
		if (isEqual(n, constants[5])) {
			this.entries = new FrameCell[constants[3]];
		}
	}
	
	private static void initConstants() {
		constants = new int[6];
		constants[0] = 10 + 2 - -27 + 92 ^ 130 + 84 - 182 + 107;
		constants[1] = " ".length();
		constants[2] = 0x6A ^ 0x78;
		constants[3] = "  ".length();
		constants[4] = 0x1E ^ 0x47 ^ (0x1 ^ 0x52);
		constants[5] = "   ".length();
	}
	private static boolean isZero(final int n) {
		return n == 0;
	}
	
	public static void clears() {
	}
}
