public class AutoRoute {
	public Object altIndex;
	public Object flagA;
	public Object index;
	public Object targetId;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public Object reset() {
		return null;
	}
}
