public class Animations {

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static void addAnimation(int a0, int a1, int a2, int a3, int a4, int a5) {
	}
}
