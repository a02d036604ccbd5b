/*
 * Works through numbered levels, holding the entry returned by Actor2.findEntity(0) as the current
 * one. Each update checks, in order, the stop limits, the player's hit points, and whether the
 * current level is valid. On a valid level it reloads when there is no entry, drops the entry once
 * its x reaches y, or clears defaults and steps otherwise. Off a valid level, on the entry's end
 * level, it finishes or sends the entry's start action. parseLevel sets the shared level from text
 * matched against markers that cinitclone builds.
 */
package game4;

public final class ReconnectTask extends BaseTask {

    /**
     * Zero, used as the index for findEntity and, through PHASE_AUTH != 0, as the constant false.
     */
    private static final int PHASE_AUTH = 0;

    /**
     * Static, so every instance and parseLevel share one level counter; onStart resets it to 0.
     */
    private static int level;
    private ChatEntry current;

    public static boolean alertShown = false;

    private static String[] levelMarkers;

    static {
        Static.regClass(106);
        cinitclone();
    }

    public final void onStart() {
        level = PHASE_AUTH;
        current = Actor2.findEntity(PHASE_AUTH);
        super.onStart();
    }

    public final void reset() {
        current = Actor2.findEntity(PHASE_AUTH);
    }

    public final void update() {
        // stop past level 20, or after an hour when linked to a state task
        if (level > 20 || (linkedTask instanceof StateTask && System.currentTimeMillis() - startTime >= 60 * 60 * 1000)) {
            Board.showText(StringDecryptor.decrypt(""));
            ActionQueue.popScene();
            return;
        }

        // With hit points at zero or below, the task calls setReady(false) and skips the rest of
        // this update.
        if (Actor2.getInstance().hitPoints <= 0) {
            setReady(PHASE_AUTH != 0);
            return;
        }

        if (Defaults.isLevelValid(Defaults.currentLevel)) {
            if (current == null) {
                Board.showText(StringDecryptor.decrypt("") + (level + 1) + StringDecryptor.decrypt(""));
                Board.drawAt(25, Board.statusLayer, 0);
                Actions.reload();
                current = Actor2.findEntity(PHASE_AUTH);
            } else if (current.x >= current.y) {
                if (Actor2.countParts() <= 0) {
                    Board.showText(StringDecryptor.decrypt(""));
                    return;
                }
                Board.showText(StringDecryptor.decrypt("") + level + StringDecryptor.decrypt(""));
                Board.drawAt(25, Board.statusLayer, 2);
                // Clearing current makes the next update on a valid level reload and fetch a fresh
                // entry.
                current = null;
            } else {
                Board.showText(StringDecryptor.decrypt("") + level + StringDecryptor.decrypt(""));
                Board.drawAt(25, Board.statusLayer, 3);
                // When x is still below y the defaults are cleared and the task steps to
                // queuedCount.
                Defaults.clearAll();
                setStep(queuedCount);
            }
        } else if (current != null && Defaults.currentLevel == current.end) {
            if (current.x >= current.y) {
                finish();
            } else {
                setCell(current.start, 1);
                schedule(-1);
                // A one-shot alert: set elsewhere, it prints the entry's progress and start
                // animation code once, then resets to false.
                if (alertShown) {
                    Board.showText(StringDecryptor.decrypt("") + level + StringDecryptor.decrypt("") + current.x + "" + current.y + " " + Actor.animations[current.start].code);
                    alertShown = PHASE_AUTH != 0;
                }
            }
        }
    }

    public final String toString() {
        return StringDecryptor.decrypt("") + level + StringDecryptor.decrypt("");
    }

    public static void parseLevel(String text) {
        // Matching the first marker sets level to 21, which is above 20, so the next update shows
        // a message and pops the scene.
        if (text.equals(levelMarkers[0])) {
            level = 21;
            Actions.restart();
        } else {
            int lvlPos = text.indexOf(levelMarkers[1]);
            if (lvlPos >= 0) {
                // The number is the text between the end of the second marker and the start of the
                // third, trimmed; for example "<m1> 7 <m2>" yields 7, while non-numeric text
                // leaves level unchanged.
                String numStr = text.substring(lvlPos + levelMarkers[1].length(), text.indexOf(levelMarkers[2]));
                try {
                    level = Integer.parseInt(numStr.trim());
                } catch (NumberFormatException ignored) {
                }
            }
        }
    }

    public static void cinitclone() {
        alertShown = false;
        // The static block runs this, so the markers exist before parseLevel first reads them.
        levelMarkers = new String[] { StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("") };
    }

    public static void clears() {
    }

    public BaseTask linkedTask;
    public int queuedCount;
    public void schedule(int p0) {
    }
    /** The action where it stands (the monster kind, the mode), as PositionSync's. */
    public void setCell(int p0, int p1) {
        Dispatcher.getInstance().sendAction(p0, p1);
    }
    public void setReady(boolean p0) {
    }
    public void setStep(int p0) {
    }
    public int startTime;
}
