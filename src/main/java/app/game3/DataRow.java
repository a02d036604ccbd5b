package app.game3;

// Written from its callers in this package
public class DataRow {
	public int xCoord;
	public int yCoord;
}
