/*
 * Drives a screen's per-tick behaviour from shared game state. reset snapshots the current map
 * slot, map mode and player position into the inherited mode, targetIndex, targetX and targetY
 * fields. update later compares live state against that snapshot to decide whether to reset the
 * selection, end the task or start a move back to it. The static constants table is filled by the
 * class initializer and must exist before update runs.
 */
package app.game2;

public final class CameraController extends BaseScreen {

    /**
     * Returns the actor at the unit's tile in both branches; with debug mode on and a non-empty
     * eventQueue2 it first scrolls using scrollY and side.
     */
    protected final Actor findCell(Unit unit, int scrollX, int scrollY, Unit target, boolean side) {
        if (isNonZero(CommandController.debugMode ? 1 : 0) && isPositive(CommandController.eventQueue2.size())) {
            applyScroll(scrollY, side);
            return BaseScreen.getActorAt(unit.posX, unit.posY);
        }
        return BaseScreen.getActorAt(unit.posX, unit.posY);
    }

    public final String toString() {
        return StringDecoder.decode("");
    }

    public final void update() {
        // Copies mode into ItemDef.defaultValue only when it equals one of constants 0 to 3, that
        // is 134 through 137.
        if (!isNotEqual(mode, constants[0])
                || !isNotEqual(mode, constants[1])
                || !isNotEqual(mode, constants[2])
                || isEqual(mode, constants[3])) {
            ItemDef.defaultValue = mode;
        }

        if (isNonZero(BaseScreen.isBlocked() ? 1 : 0)) {
            if (isNonZero(Unit.isAcceptAid ? 1 : 0)) {
                BaseScreen.setBlocked(constants[4] != 0);
            }
        } else {
            if (isZero(BaseScreen.autoPathing ? 1 : 0) && isNonZero(Unit.getInstance().locked ? 1 : 0)) {
                resetSelection();
            } else if (isEqual(mode, MapInfo.currentSlot) && (!isZero(ready ? 1 : 0) || isEqual(targetIndex, MapInfo.mode))) {
                setMode(constants[5]);
                startTask(constants[5], constants[5]);
            } else if (isNonZero(Unit.isAcceptAid ? 1 : 0)) {
                startMove(mode, targetIndex, targetX, targetY);
            }
        }
    }

    public final void reset() {
        super.reset();
        mode = MapInfo.currentSlot;
        targetIndex = MapInfo.mode;
        targetX = Unit.getInstance().posX;
        targetY = Unit.getInstance().posY;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int param) {
        return param == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isEqual(int value1, int value2) {
        return value1 == value2;
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    public static void initStatics() {
        initConstants();
    }

    public static void clears() {
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 134;
        constants[1] = 135;
        constants[2] = 136;
        constants[3] = 137;
        constants[4] = 1;
        constants[5] = -1;
    }


    private static int[] constants;

    static {
        Static.regClass(113);
        initStatics();
    }

	// Written from its callers in this package: the members they use that this class did not hold.
	public void applyScroll(int p0, boolean p1) {
	}
	public static void cinitclone() {
	}
	public void resetSelection() {
	}
	public void setMode(int p0) {
	}
	// (end of the members written from their callers)
}
