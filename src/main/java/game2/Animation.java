package game2;

// Written from its callers in this package
public class Animation {
	public int animIndex2;
	public int baseX;
	public int followsTarget;
	public int[][] frames;
	public int[] posY;
	public int range;
	public int type;
}
