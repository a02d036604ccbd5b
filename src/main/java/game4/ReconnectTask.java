package game4;

public final class ReconnectTask extends BaseTask {

    private static final int PHASE_AUTH = 0;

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
            Board.showText(Strings.decode(""));
            ActionQueue.popScene();
            return;
        }

        if (Actor2.getInstance().hits <= 0) {
            setReady(PHASE_AUTH != 0);
            return;
        }

        if (Defaults.isLevelValid(Defaults.currentLevel)) {
            if (current == null) {
                Board.showText(Strings.decode("") + (level + 1) + Strings.decode(""));
                Board.drawAt(25, Board.statusLayer, 0);
                Actions.reload();
                current = Actor2.findEntity(PHASE_AUTH);
            } else if (current.x >= current.y) {
                if (Actor2.countParts() <= 0) {
                    Board.showText(Strings.decode(""));
                    return;
                }
                Board.showText(Strings.decode("") + level + Strings.decode(""));
                Board.drawAt(25, Board.statusLayer, 2);
                current = null;
            } else {
                Board.showText(Strings.decode("") + level + Strings.decode(""));
                Board.drawAt(25, Board.statusLayer, 3);
                Defaults.clearAll();
                setStep(queuedCount);
            }
        } else if (current != null && Defaults.currentLevel == current.end) {
            if (current.x >= current.y) {
                finish();
            } else {
                setCell(current.start, 1);
                schedule(-1);
                if (alertShown) {
                    Board.showText(Strings.decode("") + level + Strings.decode("") + current.x + "" + current.y + " " + Actor.animations[current.start].code);
                    alertShown = PHASE_AUTH != 0;
                }
            }
        }
    }

    public final String toString() {
        return Strings.decode("") + level + Strings.decode("");
    }

    public static void parseLevel(String text) {
        if (text.equals(levelMarkers[0])) {
            level = 21;
            Actions.restart();
        } else {
            int lvlPos = text.indexOf(levelMarkers[1]);
            if (lvlPos >= 0) {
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
        levelMarkers = new String[] { Strings.decode(""), Strings.decode(""), Strings.decode("") };
    }

    public static void clears() {
    }

}
