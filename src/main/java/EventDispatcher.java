public class EventDispatcher extends GameScreen2 {
	public boolean pending;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static EventDispatcher getInstance() {
		return null;
	}
}
