/*
 * Runs one step of a scripted routine per update call against the shared Creature instance. Each
 * call either marks the task active, switches to map 74, walks and waits before using slots 17 and
 * 16 based on offsetY and offsetX thresholds, or resets the dispatcher.
 */
package app.game4;

public final class PathFollower extends BaseTask {
    static {
        Static.regClass(127);
    }

    public PathFollower() {
        super.resetState();
    }

    public final String toString() {
        return StringDecoder.decode("");
    }

    protected final void update() {
        Creature self = Creature.getInstance();
        
        if (self.offsetX <= 0) {
            BaseTask.setActive(true);
            return;
        }
        
        if (self.range == 20 && self.model.frame < self.model.frames.length - 1) {
            if (Config.map != 74) {
                // Returning here means walking starts only on a later update that finds Config.map
                // already at 74.
                configure(74, -2, -1, -1);
                return;
            }
            walkTo(69, -1);
            waitFrames(221);
            
            if (Creature.getInstance().offsetY < Creature.getInstance().hitPoints / 2) {
                Creature.getInstance().removeSlot(17);
            }
            
            if (Creature.getInstance().offsetX < Creature.getInstance().maxX * 3 / 4) {
                int now = (int) (System.currentTimeMillis() / 1000);
                
                int i = 0;
                
                for (; i < Creature.getInstance().cells2.size(); i++) {
                    Tile parchment = (Tile) Creature.getInstance().cells2.elementAt(i);
                    // A tile counts when at least 2 seconds of its cellSize remain since depth:
                    // with cellSize 30, depth 100 and now 125 there are 5 left, so the loop stops
                    // early.
                    if (parchment.material.flags == 21 && parchment.cellSize - (now - parchment.depth) >= 2) {
                        break;
                    }
                }
                
                // The index reaches the end only when no such tile exists, and only then is slot
                // 16 used.
                if (i >= Creature.getInstance().cells2.size()) {
                    Creature.getInstance().removeSlot(16);
                }
            }
        } else {
            CommandDispatcher.resetState();
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
