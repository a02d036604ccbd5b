/*
 * Routes each spawn overload to a TimedEffect factory chosen by argument shape; the five-int form
 * narrows its last argument to a byte.
 */
package app.game3;

// Written from its callers in this package
public class Effects {
	public static void spawn(int a0, Actor3 a1, int a2) {
		TimedEffect.spawnTargeted(a0, a1, a2);
	}
	public static void spawn(int a0, int a1, int a2, int a3) {
		TimedEffect.spawnDelayed(a0, a1, a2, a3);
	}
	public static void spawn(int a0, int a1, int a2, int a3, int a4) {
		TimedEffect.spawn(a0, a1, a2, a3, (byte) a4);
	}
}
