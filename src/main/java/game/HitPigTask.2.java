/*
 * An auto task whose update step keeps the player farming in one map. When deadTimer is not
 * positive it switches reviving on. Otherwise, while the range and pet-level conditions hold, it
 * travels to the target map if the player is elsewhere. Once there, it sets the target and attack
 * range and calls hasMatch with different codes when timers drop below thresholds. If either
 * condition fails, auto play stops.
 */
package game;

public final class HitPigTask extends AutoTask {
		private static int[] constants;

		static {
			Static.regClass(0x9F);
			cinitclone();
		}

		public HitPigTask() {
			super.init();
		}

		private static boolean lessThan(int a, int b) {
			return a < b;
		}

		private static boolean isEqual(int a, int b) {
			return a == b;
		}

		private static boolean isNotPositive(int a) {
			return a <= 0;
		}

		public final String toString() {
			// Label used when the task is shown as text.
			return "Đánh Heo";
		}

		@Override
		public final void update() {
			Player player;

			if (isNotPositive((player = Player.getInstance()).deadTimer)) {
				AutoTask.setReviving(constants[0] != 0);
			} else if (isEqual(player.rangeLimit, constants[1]) && lessThan(player.pet.level, player.pet.levels.length - constants[0])) {
				if (notEqual(TileMap.mapId, constants[2])) {
					moveToMap(constants[2], constants[3], constants[4], constants[4]);
				} else {
					setTarget(constants[5], constants[4]);
					setAttackRange(constants[6]);
					// The threshold is exp divided by a table constant, using integer division.
					if (lessThan(Player.getInstance().jumpTimer, Player.getInstance().exp / constants[7])) {
						Player.getInstance().hasMatch(constants[8]);
					}
					// Multiplication runs before division, so truncation happens only once; a very
					// large cooldown3 could overflow int here.
					if (lessThan(Player.getInstance().deadTimer, Player.getInstance().cooldown3 * constants[9] / constants[10])) {
						// The current time is taken in seconds, so effect start times are
						// subtracted in the same unit.
						int now = (int) (System.currentTimeMillis() / 1000L);
						for (int i = constants[11]; lessThan(i, Player.getInstance().nearby.size()); ++i) {
							Effect effect;
							// If any nearby effect of the matching mode still has at least
							// constants[7] seconds left, the method returns without calling
							// hasMatch(constants[13]). For example, scaledValue 30 with a start 25
							// seconds ago leaves 5 seconds.
							if (isEqual((effect = (Effect) Player.getInstance().nearby.elementAt(i)).template.mode, constants[12])
									&& atLeast(effect.scaledValue - (now - effect.startTime), constants[7])) {
								return;
							}
						}
						Player.getInstance().hasMatch(constants[13]);
					}
				}
			} else {
				GameUtils.stopAuto();
			}
		}

		private static boolean notEqual(int a, int b) {
			return a != b;
		}

		private static boolean atLeast(int a, int b) {
			return a >= b;
		}

		private static void initConstants() {
			constants = new int[14];
			constants[0] = " ".length();
			constants[1] = 163 + 139 - 249 + 113 ^ 87 + 163 - 239 + 167;
			constants[2] = 0x8e ^ 0xa4 ^ (0xa3 ^ 0xc3);
			constants[3] = -"  ".length();
			constants[4] = -" ".length();
			constants[5] = 0x11 ^ 0x54;
			constants[6] = 39 + 138 - 24 + 68;
			constants[7] = "  ".length();
			constants[8] = 5 ^ 0x14;
			constants[9] = "   ".length();
			constants[10] = 0x81 ^ 0x85;
			constants[11] = (0x5d ^ 0x58) & ~(0x2b ^ 0x2e);
			constants[12] = 0x82 ^ 0x97;
			constants[13] = 0x4f ^ 0x5f;
		}

		public static void cinitclone() {
			initConstants();
		}

		public static void clears() {
			constants = null;
		}
	}
