package game2;

// Written from its callers in this package
public class Particles {
	public static void spawn(short a0, int a1, int a2, byte a3, short a4, int a5) {
	}
}
