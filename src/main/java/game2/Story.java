package game2;

// Written from its callers in this package
public class Story {
	public Creature owner;
	public int rank;
}
