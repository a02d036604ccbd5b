package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Monster {
	public boolean alive;
	public int curX;
	public int curY;
	public boolean debuffed;
	public boolean frozen;
	public int hp;
	public int maxHp;
	public boolean poisoned;
	public int rank;
	public int status;
	public int templateId;
	public int x;
	public int y;

}
