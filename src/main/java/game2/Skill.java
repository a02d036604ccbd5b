package game2;

// Written from its callers in this package
public class Skill {
	public int sequence;
	public long startTime;
	public boolean visible;

	public boolean isActive() {
		return false;
	}
}
