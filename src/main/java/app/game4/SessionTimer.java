/*
 * Runs a level sequence while the static level is at most 20, and also for under an hour since
 * startTime when the current task is a TimedTask. In a safe scene it fetches a target with
 * Creature.findEntry(0), announces it, and when the target's x reaches its y it either advances or
 * waits for available entries. Otherwise it clears the scene and changes sub-scene. Outside safe
 * scenes it moves to the target's cell once the scene equals target.height. parseLevel sets level
 * from incoming text using the three markers built in cinitclone, and onEnter resets level to 0.
 */
package app.game4;

public final class SessionTimer extends BaseTask {
    public static boolean alerted;
    private SpawnInfo target;
    private static int level;
    private static String[] markers;

    static {
        Static.regClass(106);
        cinitclone();
    }

    public final void onTick() {
        // 3600000 ms is one hour. The level 21 set by parseLevel fails the first test and sends
        // control to the end-session branch.
        if (level <= 20 && (!(this.currentTask instanceof TimedTask)
                || System.currentTimeMillis() - this.startTime < 3600000L)) {
            // While the player is dead, the ready flag is cleared and nothing else happens.
            if (Creature.player().hp <= 0) {
                BaseTask.setReady(false);
                return;
            }
            if (Config.isSafeScene(Config.scene)) {
                // With no target, level + 1 is announced with alert style 0 and a new entry is
                // fetched. The fetched target is used on the next tick.
                if (this.target == null) {
                    Board.showMessage(new StringBuffer().append(StringDecoder.decode("")).append(level + 1)
                            .append(StringDecoder.decode("")).toString());
                    Board.alert(25, Board.alertStyle, 0);
                    Display2.resetView();
                    this.target = Creature.findEntry(0);
                    return;
                }
                // Here x reaching y marks the target complete. Without available entries, a
                // message is shown and the tick waits; otherwise style 2 is used and target is
                // cleared so the next tick fetches a fresh one.
                if (this.target.x >= this.target.y) {
                    if (Creature.availableCount() <= 0) {
                        Board.showMessage(StringDecoder.decode(""));
                        return;
                    }
                    Board.showMessage(new StringBuffer().append(StringDecoder.decode("")).append(level)
                            .append(StringDecoder.decode("")).toString());
                    Board.alert(25, Board.alertStyle, 2);
                    this.target = null;
                    return;
                }
                // When the target is incomplete in a safe scene, alert style 3 is used, the scene
                // is cleared and the sub-scene switches to savedSub.
                Board.showMessage(new StringBuffer().append(StringDecoder.decode("")).append(level)
                        .append(StringDecoder.decode("")).toString());
                Board.alert(25, Board.alertStyle, 3);
                Config.clearScene();
                changeSub(this.savedSub);
                return;
            }
            if (this.target != null && Config.scene == this.target.height) {
                // In the target's scene, a completed target halts all tasks; otherwise the player
                // moves to frame index target.width.
                if (this.target.x >= this.target.y) {
                    BaseTask.halt();
                    return;
                }
                moveToCell(this.target.width, 1);
                scheduleDelay(-1);
                // alerted is a one-shot flag: the progress message is shown once and the flag is
                // reset.
                if (alerted) {
                    Board.showMessage(new StringBuffer().append(StringDecoder.decode("")).append(level)
                            .append(StringDecoder.decode("")).append(this.target.x).append("")
                            .append(this.target.y).append(" ")
                            .append(ActorRenderer.frames[this.target.width].name).toString());
                    alerted = false;
                    return;
                }
            }
        } else {
            Board.showMessage(StringDecoder.decode(""));
            GameLoop.endSession();
        }
    }

    public static void parseLevel(final String text) {
        if (text.equals(markers[0])) {
            // past the last level, so the next tick ends the task
            level = 21;
            Display2.refreshStatus();
            return;
        }
        final int start;
        if ((start = text.indexOf(markers[1])) >= 0) {
            // The number is taken between the end of markers[1] and the first markers[2], so the
            // text must contain markers[2] after markers[1]. A value that fails to parse leaves
            // level unchanged.
            final String value = text.substring(start + markers[1].length(), text.indexOf(markers[2])).trim();
            try {
                level = Integer.parseInt(value);
            } catch (NumberFormatException ex) {
            }
        }
    }

    public final String toString() {
        return new StringBuffer().append(StringDecoder.decode(""))
                .append(level).append(StringDecoder.decode("")).toString();
    }

    public final void onEnter() {
        // level is reset before super.onEnter, so the inherited entry logic sees level 0.
        level = 0;
        this.target = Creature.findEntry(0);
        super.onEnter();
    }

    public final void reset() {
        // Re-fetches the target without touching level or the saved state.
        this.target = Creature.findEntry(0);
    }

    public static void cinitclone() {
        alerted = false;
        final String[] texts = new String[3];
        texts[0] = StringDecoder.decode("");
        texts[1] = StringDecoder.decode("");
        texts[2] = StringDecoder.decode("");
        markers = texts;
    }

    public static void clears() {
    }
}
