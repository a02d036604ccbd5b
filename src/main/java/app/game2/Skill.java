package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Skill {
	public long durationMs;
	public int rangeX;
	public int rangeY;
	public Stage stage;
	public long startTime;
	public boolean visible;
	public boolean isActive() {
		return false;
	}
}
