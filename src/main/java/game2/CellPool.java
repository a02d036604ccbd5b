package game2;

// Written from its callers in this package
public class CellPool {
	public int delay;
	public int durationSeconds;
	public Task tile;
}
