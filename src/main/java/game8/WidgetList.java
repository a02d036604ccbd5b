/*
 * Keeps a list of SpriteAnimation entries that callers advance with purge and draw with dispatch
 * or broadcast; each method walks the list in order and skips null slots. purge is the only method
 * here that removes entries.
 */
package game8;

public class WidgetList {
    /**
     * Public, so callers add entries directly.
     */
    public ObjectList entries = new ObjectList();
    private static int[] constants;

    /**
     * Each entry is updated first and dropped once finished; afterwards the whole list is cleared
     * when axis is 0 with amount 14, or axis is 1 with amount 0.
     */
    public final void purge(byte axis, int amount) {
        int i = (constants[0] /*0*/);
        while (i < entries.size()) {
            SpriteAnimation anim = (SpriteAnimation) entries.elementAt(i);
            if (anim != null) {
                anim.update();
                if (anim.finished) {
                    entries.removeElement(anim);
                }
            }
            ++i;
        }
        if (axis == 0 && amount == (constants[1] /*14*/)) {
            entries.removeAllElements();
        }

        if (axis == constants[2] /*1*/ && amount == 0) {
            entries.removeAllElements();
        }
    }

    /**
     * Draws each entry through drawAlternate; broadcast below calls draw instead with the same
     * arguments.
     */
    public final void dispatch(ScaledGraphics graphics, int screenWidth, int screenHeight) {
        int i = (constants[0] /*0*/);
        while (i < entries.size()) {
            SpriteAnimation anim = (SpriteAnimation) entries.elementAt(i);
            if (anim != null) {
                anim.drawAlternate(graphics, screenWidth, screenHeight);
            }
            ++i;
        }
    }

    public final void broadcast(ScaledGraphics graphics, int screenWidth, int screenHeight) {
        int i = (constants[0] /*0*/);
        while (i < entries.size()) {
            SpriteAnimation anim = (SpriteAnimation) entries.elementAt(i);
            if (anim != null) {
                anim.draw(graphics, screenWidth, screenHeight);
            }
            ++i;
        }
    }

    public WidgetList() {
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 14;
        constants[2] = 1;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    static {
        Static.regClass(47);
        cinitclone();
    }
}
