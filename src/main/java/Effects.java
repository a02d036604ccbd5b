public class Effects {

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static void spawn(int a0, int a1, int a2, int a3, int a4) {
	}
}
