package app.game2;

/**
 * Written from its callers in this package: what the automatic play asks of the fight; each of
 * them goes to the server as a request.
 */
public class CombatController {
	private static CombatController instance;

	public static synchronized CombatController getInstance() {
		if (instance == null) {
			instance = new CombatController();
		}
		return instance;
	}

	// The skill of that step is used.
	public int selectSkill(int step) {
		return Dispatcher.getInstance().sendUseSkill(step);
	}

	// The best skill is used on the player.
	public int useSelfSkill() {
		Skill skill = BaseScreen.bestEntry;
		return Dispatcher.getInstance().sendUseSkill(skill != null && skill.stage != null ? skill.stage.step : -1);
	}

	// The skill is used on the units and creatures chosen.
	public int useSkillOn(SyncVector units, SyncVector creatures, int mode) {
		return Dispatcher.getInstance().sendTargets(units, creatures, mode);
	}
}
