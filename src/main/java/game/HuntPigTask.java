/*
 * Drives the pig-hunting automation each time huntMonsters is called. With no carry weight left it
 * stops the automation. When row is 20 and the quest is not on its last step, it travels to map 74
 * or, once there, sets the target and range and may use boxes. Otherwise it advances to the next
 * step.
 */
package game;

public final class HuntPigTask extends AutoTask {
	static {
		Static.regClass(159);
		cinitclone();
	}

	public HuntPigTask() {
		super.init();
	}

	@Override
	public String toString() {
		return "Đánh Heo";
	}

	@Override
	public void huntMonsters() {
		Player player = Player.getInstance();
		if (player.carryWeight <= 0) {
			AutoTask.stop(true);
		} else if (player.row == 20 && player.questLog.currentStep < player.questLog.steps.length - 1) {
			if (GameMap.mapId != 74) {
				goToMap(74, -2, -1, -1);
			} else {
				setTarget(69, -1);
				setRange(221);

				// Box 17 is used only when savedY falls below half of mana.
				if (Player.getInstance().savedY < Player.getInstance().mana / 2) {
					Player.getInstance().tryRemoveBox(17);
				}
				// Box 16 is used only when no effect 21 with two or more seconds left is active.
				if (Player.getInstance().carryWeight < Player.getInstance().exp * 3 / 4) {
					int now = (int) (System.currentTimeMillis() / 1000);
					for (int i = 0; i < Player.getInstance().dropItems.size(); i++) {
						ActiveEffect item = (ActiveEffect) Player.getInstance().dropItems
								.elementAt(i);
						// effect 21 still has at least two seconds left
						if (item.template.id == 21
								&& item.duration - (now - item.startTime) >= 2) {
							return;
						}
					}
					Player.getInstance().tryRemoveBox(16);
				}
			}
		} else {
			Utils.nextStep();
		}
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
