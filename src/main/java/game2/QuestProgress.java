package game2;

// Written from its callers in this package
public class QuestProgress {
	public int col;
	public int row;
}
