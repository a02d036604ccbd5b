package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class ActorType {
	public int attackType;
	public int[] data;
	public int[] images;
	public int index;
	public int kind;
	public int maxHealth;
	public int moveType;
	public int roamRange;
	public int[][] rows;
}
