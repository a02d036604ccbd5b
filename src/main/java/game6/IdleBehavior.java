package game6;

/**
 * 평시 모험가의 행동을 관리하는 부하 객체.
 */
public final class IdleBehavior extends BaseTask {

	static {
		Static.regClass(127);
	}

	public final String toString() {
		return StringPool.get("");
	}

	@Override
	protected final void update() {
		Unit my = Unit.getInstance();
		if (my.frameIndex > 0) {
			if (my.clearance != 20
					|| my.animationData.level >= my.animationData.partC.length - 1) {
				CommandProcessor.cancel();
			} else if (GameState2.currentState == 74) {
				setAction(69, -1);
				setRange(221);
				if (Unit.getInstance().cooldown2 < Unit.getInstance().level / 2) {
					Unit.getInstance().useItem(17);
				}
				if (Unit.getInstance().frameIndex < Unit.getInstance().maxOffsetX * 3 / 4) {
					int now = (int) (System.currentTimeMillis() / 1000);
					for (int i = 0; i < Unit.getInstance().items.size(); i++) {
						Tile e = (Tile) Unit.getInstance().items.elementAt(i);
						if (e.info.category != 21) {
							continue;
						}
						int x = e.weight
								- (now - e.level);
						if (x >= 2) {
							return;
						}
					}
					Unit.getInstance().useItem(16);
				}
			} else {
				requestState(74, -2, -1, -1);
			}
		} else {
			finish(true);
		}
	}

	/**
	 * 생성자.
	 */
	public IdleBehavior() {
		super.init();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

    // Members its callers use (written from those callers).


    public void requestState(int a0, int a1, int a2, int a3) {
        enqueue(a0, a1, a2, a3);
    }

    /** The farming at the spot: the attack on the nearest monster of the kind given (assignTarget). */
    public void setAction(int a0, int a1) {
        assignTarget(a0, a1);
    }

    /** As the other tasks' setTimeout after their farming (TimerTask, ScheduledTask). */
    public void setRange(int a0) {
        setTimeout(a0);
    }
    // End of the members written from callers.
}
