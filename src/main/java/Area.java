public class Area {
	public int x1;
	public Object x2;
	public int y1;
	public Object y2;

	static {
		Static.regClass(73);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
