package app.game3;

// Written from its callers in this package
public class DataRow {
	public boolean xCoord;
	public int yCoord;
}
