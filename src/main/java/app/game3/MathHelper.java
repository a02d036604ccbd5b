package app.game3;

// Written from its callers in this package
public class MathHelper {
	public static int abs(int a0) {
		return 0;
	}
}
