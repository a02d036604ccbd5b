package game2;

// Written from its callers in this package
public class PartyMember {
	public int id;
	public int key;
	public Creature owner;
}
