package game2;

// Written from its callers in this package
public class Effects {
	public static void spawn(int a0, int a1, int a2, int a3, byte a4) {
	}
}
