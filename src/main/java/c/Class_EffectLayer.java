package c;

/**
 * Holds effects in draw order. Null entries are allowed and every pass skips them.
 */
public class Class_EffectLayer {

    public Class_ObjectList entries;
    private static int[] constants;

    static {
        Static.regClass(140);
        cinitclone();
    }

    public Class_EffectLayer() {
        entries = new Class_ObjectList();
    }

    public final void drawAll(Class_Renderer graphics, int elapsedMillis, int viewportY) {
        int index = constants[0];
        while (index < entries.size()) {
            Class_Effect effect = (Class_Effect) entries.elementAt(index);
            if (effect != null) {
                effect.draw(graphics, elapsedMillis, viewportY);
            }
            index++;
        }
    }

    /**
     * Despite the name, this calls drawOverlay on each effect rather than update.
     */
    public final void updateAll(Class_Renderer graphics, int elapsedMillis, int viewportY) {
        int index = constants[0];
        while (index < entries.size()) {
            Class_Effect effect = (Class_Effect) entries.elementAt(index);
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
    public final void removeDone(byte eventType, int eventParam) {
        int index = constants[0];
        while (index < entries.size()) {
            Class_Effect effect = (Class_Effect) entries.elementAt(index);
            if (effect != null) {
                effect.update();
                if (effect.finished) {
                    entries.removeElement(effect);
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
