package app.game2;

/**
 * Holds effects in draw order. Null entries are allowed and every pass skips them.
 */
public class EventDispatcher {

    public SyncVector entries;
    private static int[] constants;

    static {
        Static.regClass(47);
        cinitclone();
    }

    public EventDispatcher() {
        entries = new SyncVector();
    }

    public final void drawAll(ScaledGraphics graphics, int elapsedMillis, int viewportY) {
        int index = constants[0];
        while (index < entries.size()) {
            StageMap effect = (StageMap) entries.elementAt(index);
            if (effect != null) {
                effect.draw(graphics, elapsedMillis, viewportY);
            }
            index++;
        }
    }

    /**
     * Despite the name, this calls drawOverlay on each effect rather than update.
     */
    public final void updateAll(ScaledGraphics graphics, int elapsedMillis, int viewportY) {
        int index = constants[0];
        while (index < entries.size()) {
            StageMap effect = (StageMap) entries.elementAt(index);
            if (effect != null) {
                effect.drawOverlay(graphics, elapsedMillis, viewportY);
            }
            index++;
        }
    }

    /**
     * Updates every effect and drops those that report finished. After that pass the whole list is
     * cleared for event (0, 14) or (1, 0), so effects still get their step in the call that clears
     * them.
     */
    public final void dispatch(byte eventType, int eventParam) {
        int index = constants[0];
        while (index < entries.size()) {
            StageMap effect = (StageMap) entries.elementAt(index);
            if (effect != null) {
                effect.update();
                if (effect.wrapped) {
                    entries.removeElement(effect);
                    continue;
                }
            }
            index++;
        }
        if (eventType == 0 && eventParam == constants[1]) {
            entries.removeAllElements();
        }
        if (eventType == constants[2] && eventParam == 0) {
            entries.removeAllElements();
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = (0x69 ^ 0x1a ^ (0xf1 ^ 0xc6)) & (0x4a ^ 0 ^ (0x68 ^ 0x66) ^ -" ".length());
        constants[1] = 0 ^ 0x19 ^ (0x79 ^ 0x6e);
        constants[2] = " ".length();
    }

}
