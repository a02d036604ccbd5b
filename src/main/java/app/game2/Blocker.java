package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Blocker {
	public int blockX;
	public int blockY;
	public int endZ;
	public int frameIndex2;
	public int lastStuckCheck;
	public int posX2;
}
