/*
 * Runs one automated step for an actor found by a fixed id, then sends an action with this task's
 * index and a target through the client. While that actor exists and is not in state constants[2],
 * it may be moved and the action goes out with target -1. Otherwise the step goes on only on six
 * listed maps and targets the first nearby object found. Each step that sends also refreshes the
 * world and pauses 100 ms.
 */
package e;

public final class ActionTask implements Runnable {
	private final int index;
	private static int[] constants;
	static {
		Static.regClass(155);
		cinitclone();
	}
	private static boolean differs(int a, int b) { return a != b; }

	private static boolean isNegative(int a) { return a < 0; }

	private static boolean atMost(int a, int b) { return a <= b; }

	private static boolean isNotNull(Object o) { return o != null; }

	private static boolean greater(int a, int b) { return a > b; }

	private static void initConstants() {
		constants = new int[12];
		constants[0] = (105) ^ (100);
		constants[1] = -1;
		constants[2] = 15;
		constants[3] = 22;
		constants[4] = 99;
		constants[5] = 103;
		constants[6] = 134;
		constants[7] = 135;
		constants[8] = 136;
		constants[9] = 137;
		constants[10] = 37;
		constants[11] = 35;
	}

	public ActionTask(int index) {
		this.index = index;
	}

	public final void run() {
		Actor self = GameState.findActor(constants[0]);
		int res = constants[1];

		if (isNotNull(self) && differs(self.actionState, constants[2])) {
			// move towards the actor when it is out of reach
			if (!atMost(Math.abs(self.posX - ((Actor.player()).posX)), constants[3])
					|| greater(Math.abs(self.posY - ((Actor.player()).posY)), constants[3])) {
				// After any move the code still falls through and sends the action with target -1.
				Actor.moveTo(self.posX, self.posY);
			}

		} else {
			// Returns unless the map id equals one of constants[4] to constants[9].
			if (differs(World.mapId, constants[4])) {
				if (differs(World.mapId, constants[5])) {
					if (differs(World.mapId, constants[6])) {
						if (differs(World.mapId, constants[7])) {
							if (differs(World.mapId, constants[8])) {
								if (differs(World.mapId, constants[9])) {
									return;
								}
							}
						}
					}
				}
			}

			res = ((Actor.findNearby(constants[10])));

			// A negative result means nothing was found; the second id is tried, and if that also
			// fails nothing is sent.
			if (isNegative(res)) {
				res = ((Actor.findNearby(constants[11])));

				if (isNegative(res)) {
					return;
				}
			}
		}

		(Client.getInstance()).sendAction(index, res);
		World.refresh();

		try {
			Thread.sleep(100L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	public static void clears() {
		// After this, run throws until cinitclone fills the array again.
		constants = null;

	}
	public static void cinitclone() {
		initConstants();

	}
 }
