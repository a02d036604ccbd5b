package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class CombatController {
	public static CombatController getInstance() {
		return null;
	}
	public int selectSkill(int p0) {
		return 0;
	}
	public int useSelfSkill() {
		return 0;
	}
	public int useSkillOn(SyncVector p0, SyncVector p1, int p2) {
		return 0;
	}
}
