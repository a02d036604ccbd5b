package app.game3;

// Written from its callers in this package
public class Rect2 {
	public int bottom;
	public int left;
	public int right;
	public int top;
}
