/*
 * Records the player's scene, sub-scene and position when the task starts, and on each tick tries
 * to get back there. onEnter takes the snapshot, and onTick reads it to decide among stopping,
 * halting on arrival, or calling navigateTo toward the saved point while Creature.dimBackground is
 * set. resolveCell returns the renderer at the creature's own cell on both of its paths.
 */
package app.game4;

public final class IdleController extends BaseTask {

    static {
        Static.regClass(113);
        cinitclone();
    }

    public final void onTick() {
        // Saved scenes 134 to 137 are copied into ItemDef.defaultValue before any other check, so
        // this happens even on ticks that return early.
        if (this.savedScene == 134 || this.savedScene == 135 || this.savedScene == 136
                || this.savedScene == 137) {
            ItemDef.defaultValue = this.savedScene;
        }
        if (BaseTask.isReady()) {
            if (Creature.dimBackground) {
                BaseTask.setReady(true);
                return;
            }
        } else {
            if (!BaseTask.wasActive && Creature.player().finished) {
                this.stopMoving();
                return;
            }
            // The arrival test: the scene must match, and the sub-scene counts only when savedFlag
            // is set. For example, with savedFlag false and both scenes 40, this counts as arrived
            // even if the sub-scenes differ.
            if (this.savedScene == Config.scene && (!this.savedFlag || this.savedSub == Config.subScene)) {
                this.scheduleDelay(-1);
                this.moveToCell(-1, -1);
                return;
            }
            if (Creature.dimBackground) {
                this.navigateTo(this.savedScene, this.savedSub, this.savedX, this.savedY);
            }
        }
    }

    public final void onEnter() {
        super.onEnter();
        this.savedScene = Config.scene;
        this.savedSub = Config.subScene;
        this.savedX = Creature.player().x;
        this.savedY = Creature.player().y;
    }

    protected final ActorRenderer resolveCell(final Creature creature, final int n, final int setDelayed, final Creature creature2, final boolean b) {
        // The debug branch only adds a setDelayed call, and the returned renderer is the same
        // either way.
        if (GameLoop.debugMode && GameLoop.queue.size() > 0) {
            this.setDelayed(setDelayed, b);
            return BaseTask.rendererAt(creature.x, creature.y);
        }
        return BaseTask.rendererAt(creature.x, creature.y);
    }

    public final String toString() {
        return StringDecoder.decode("");
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
