package game2;

// Written from its callers in this package
public class Cell2 {
	public int column;
	public int row;
	public int visible;
}
