package app.game3;

// Written from its callers in this package
public class SyncVector extends java.util.Vector {
	public int length;
	public short x;
	public int y;
}
