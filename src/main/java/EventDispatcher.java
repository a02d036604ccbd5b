public class EventDispatcher extends GameScreen2 {
	public boolean pending;

	static {
		Static.regClass(168);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static EventDispatcher getInstance() {
		return null;
	}
}
