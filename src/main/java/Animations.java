public class Animations {

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static Object addAnimation(short a0, int a1, int a2, byte a3, short a4, int a5) {
		return null;
	}
}
