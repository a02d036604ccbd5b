public class AutoRoute extends BaseTask {
	public Object altIndex;
	public int[] entries;
	public Object flagA;
	public int index;
	public int playerId;
	public int state;
	public int[] steps;
	public Object targetId;
	public int[] tiles;

	static {
		Static.regClass(118);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public void reset() {
	}
}
