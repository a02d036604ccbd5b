/*
 * Runnable that sends one interaction, carrying the index given at construction, through the
 * client and then refreshes map state. If actor 13 exists and its state is not 15, it may walk
 * toward it and targets -1; otherwise it acts only on maps 99, 103 and 134 to 137, targeting the
 * nearest of kind 37 or else 35.
 */
package game;

public final class InteractTask implements Runnable
{

	private final int index;

	static {
		Static.regClass(155);
		InteractTask.cinitclone();
	}

	private static boolean isAtMost(int first, int second) {
		return first <= second;
	}

	private static boolean isNotEqual(int first, int second) {
		return first != second;
	}

	private static boolean isGreater(int first, int second) {
		return first > second;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	public static void clears() {
	}

	public static void cinitclone() {
	}

	public InteractTask(final int index) {
		this.index = index;
	}

	@Override
	public final void run() {
		final Actor actor = World.findActor(13);
		// Starts at -1 and stays -1 in the actor branch, so sendAction then receives -1 as the
		// target.
		int targetId = -" ".length();
		if (isNotNull(actor) && isNotEqual(actor.state, 15)) {
			// Walk towards the actor when it is out of reach.
			if (!isAtMost(Math.abs(actor.y - Actor.getPlayer().y), 22) || isGreater(Math.abs(actor.x - Actor.getPlayer().x), 22)) {
				// The action below is still sent whether or not a move was started here.
				Actor.moveTo(actor.y, actor.x);
			}
		}
		else {
			// Any map id outside 99, 103 and 134 to 137 ends the task without sending.
			if (isNotEqual(MapState.mapId, 99) && isNotEqual(MapState.mapId, 103) && isNotEqual(MapState.mapId, 134)
					&& isNotEqual(MapState.mapId, 135) && isNotEqual(MapState.mapId, 136) && isNotEqual(MapState.mapId, 137)) {
				return;
			}
			// Kind 37 is tried first; only a negative result falls back to 35, and if both are
			// negative nothing is sent.
			if (isNegative(targetId = Actor.findNearest(37)) && isNegative(targetId = Actor.findNearest(35))) {
				return;
			}
		}
		Client.getInstance().sendAction(this.index, targetId);
		MapState.refresh();
		try {
			// Pauses 100 ms after the send; an interrupt is only printed.
			Thread.sleep(19 + 127 - 87 + 41);
		}
		catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
