public class AutoRoute {
	public Object altIndex;
	public Object entries;
	public Object flagA;
	public int index;
	public int playerId;
	public int state;
	public Object steps;
	public Object targetId;
	public Object tiles;

	static {
		Static.regClass(118);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public Object reset() {
		return null;
	}
}
