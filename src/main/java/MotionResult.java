/**
 * Holds one frame's scroll outcome: cell index, confirm flag and drag-in-progress state.
 */
public final class MotionResult {
	public boolean flag;
	public int value = -1;
	public boolean enabled = false;

	static {
		Static.regClass(98);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {

	}

}
