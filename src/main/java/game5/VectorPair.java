/*
 * Holds two SyncVector references. The vectors made in the constructor are replaced at once by the
 * arguments, so the pair refers to the caller's vectors.
 */
package game5;

public final class VectorPair {
	public SyncVector second;
	public SyncVector first;

	static {
		Static.regClass(93);
		cinitclone();
	}

	public VectorPair(final SyncVector first, final SyncVector second) {
		super();
		this.second = new SyncVector();
		this.first = new SyncVector();
		this.first = first;
		this.second = second;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
