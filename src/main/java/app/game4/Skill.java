package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Skill {
	public int cooldown;
	public long lastUsed;
	public int maxTargets;
	public int rangeX;
	public int rangeY;
	public Template template;
	public boolean used;

	public boolean isCoolingDown() {
		// a skill rests for its cooldown after its last use
		return System.currentTimeMillis() - lastUsed < cooldown;
	}

}
