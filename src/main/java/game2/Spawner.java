package game2;

// Written from its callers in this package
public class Spawner {
	public static void spawnTargeted(int a0, Actor a1, int a2) {
	}

	public static void spawnTargeted(int a0, int a1, int a2) {
	}
}
