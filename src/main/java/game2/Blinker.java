package game2;

// Written from its callers in this package
public class Blinker {
	public int baseX;
	public int baseY;
	public int count;
	public int flashPeriod;
	public int stage;
	public long startTime;
	public int visible;

	public boolean isActive() {
		return false;
	}
}
