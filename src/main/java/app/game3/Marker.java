package app.game3;

// Written from its callers in this package
public class Marker {
	public boolean flagged;
	public short x;
	public int y;
}
