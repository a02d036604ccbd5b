/*
 * Holds a mutable row, column and layer coordinate; the two-argument constructor leaves layer at
 * its default of zero.
 */
package app.game;

public final class Cell3 {
	public int row;

	public int col;

	public int layer;

	public Cell3(final int row, final int col) {
		this.row = row;
		this.col = col;
	}

	public Cell3(final int row, final int col, final int layer) {
		this.row = row;
		this.col = col;
		this.layer = layer;
	}

	static {
		// The class registers itself with Static when it is loaded.
		Static.regClass(37);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}



}
