/*
 * Each update call takes one step. It finishes the task when the gauge is empty and stops
 * auto-play when the row or guild check fails. Otherwise it moves to map 74, or, once there, picks
 * skill 69, sets range 221 and calls isFacing depending on exitIndex, the gauge and active buffs.
 */
package game;

public final class PigFarmTask extends BotTask {
	private static int[] constants;

	static {
		Static.regClass(159);
		cinitclone();
	}
	
	
	public PigFarmTask() {
		init();
	}

	public final String toString() {
		return "Đánh Heo";
	}

	public final void update() {
		Player player = Player.getInstance();
		// A zero or negative gauge ends the task through BotTask.finish(true).
		if (player.gaugeValue <= 0) {
			BotTask.finish(constants[0] != 0);
		} else {
			// Goes on only when rowIndex is 20 and at least two member slots are free. With 10
			// slots, 8 members passes and 9 fails.
			if (player.rowIndex == constants[1] && player.guild.memberCount < player.guild.members.length - constants[0]) {
				if (GameState.currentMapId != constants[2]) {
					moveTo(constants[2], constants[3], constants[4], constants[4]);
				} else {
					selectSkill(constants[5], constants[4]);
					setAttackRange(constants[6]);
					// Calls isFacing(17) when exitIndex is below half of maxSpeedY, using integer
					// division.
					if (Player.getInstance().exitIndex < Player.getInstance().maxSpeedY / constants[7]) {
						Player.getInstance().isFacing(constants[8]);
					}
					// The threshold is three quarters of expTotal, with the multiply done before
					// the divide: expTotal 1000 gives 750.
					if (Player.getInstance().gaugeValue < Player.getInstance().expTotal * constants[9] / constants[10]) {
						int now = (int) (System.currentTimeMillis() / 1000L);
						// còn hiệu ứng loại này ít nhất 2 giây thì bỏ qua lượt này
						for (int index = constants[11]; index < Player.getInstance().nearbyObjects.size(); index++) {
							// Every element of nearbyObjects is cast to Buff, so any other type
							// throws ClassCastException.
							Buff buff = (Buff) Player.getInstance().nearbyObjects.elementAt(index);
							// Remaining time is duration minus the time since startTime. A
							// duration of 10 that started 7 ago leaves 3, so the method returns.
							if (buff.template.mode == constants[12] && buff.duration - (now - buff.startTime) >= constants[7]) {
								return;
							}
						}
						// Reached only when no mode-21 buff has 2 or more left.
						Player.getInstance().isFacing(constants[13]);
					}
				}
			} else {
				AutoPlay.stop();
			}
		}
	}
	


	private static void initConstants() {
        constants = new int[14];
        constants[0] = 1;
        constants[1] = 20;
        constants[2] = 74;
        constants[3] = -2;
        constants[4] = -1;
        constants[5] = 69;
        constants[6] = 221;
        constants[7] = 2;
        constants[8] = 17;
        constants[9] = 3;
        constants[10] = 4;
        constants[11] = 0;
        constants[12] = 21;
        constants[13] = 16;
	}
	
	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
		constants = null;
		
	}
}
