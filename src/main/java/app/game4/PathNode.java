package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. A point of a walker's
 * path: its x (level), its y (slot) and the index of the point it links to (flags).
 */
public class PathNode {
	public int level;
	public int slot;
	public int flags;
	public int firstCode;

	public PathNode(int level, int slot, int flags) {
		this.level = level;
		this.slot = slot;
		this.flags = flags;
	}
}
