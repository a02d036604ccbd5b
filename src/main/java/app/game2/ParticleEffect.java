package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class ParticleEffect {
	public static void spawn(short p0, int p1, int p2, byte p3, short p4, int p5) {
	}
}
