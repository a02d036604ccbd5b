/*
 * Holds a vector of SpriteAnimation entries and drives them each frame. process paints every
 * entry, forward paints every entry's overlay, and removeDone advances every entry and drops those
 * whose looped flag is set. Null entries are skipped but left in place.
 */
package game3;

public class ListenerList {

    public SyncVector listeners = new SyncVector();

    static {
        Static.regClass(47);
        cinitclone();
    }

    public static void cinitclone() {}
    public static void clears() {}

    public final void forward(final ScaledGraphics graphics, final int n, final int n2) {
        int i = 0;
        while (i < this.listeners.size()) {
            final SpriteAnimation spriteAnimation = (SpriteAnimation)this.listeners.elementAt(i);
            if (spriteAnimation != null) {
                spriteAnimation.paintOverlay(graphics, n, n2);
            }
            ++i;
        }
    }

    /**
     * A looped entry is removed without incrementing i, because the next entry shifts down into
     * slot i and would otherwise be skipped. The whole list is cleared when (b, n) is (0, 14) or
     * (1, 0), but only after every entry has been updated.
     */
    public final void removeDone(final byte b, final int n) {
        int i = 0;
        while (i < this.listeners.size()) {
            final SpriteAnimation spriteAnimation;
            if ((spriteAnimation = (SpriteAnimation)this.listeners.elementAt(i)) != null) {
                spriteAnimation.update();
                if (spriteAnimation.looped) {
                    this.listeners.removeElement(spriteAnimation);
                    continue;
                }
            }
            ++i;
        }
        if (b == 0 && n == 14) {
            this.listeners.removeAllElements();
        }
        if (b == 1 && n == 0) {
            this.listeners.removeAllElements();
        }
    }

    public final void process(final ScaledGraphics graphics, final int n, final int n2) {
        int i = 0;
        while (i < this.listeners.size()) {
            final SpriteAnimation spriteAnimation = (SpriteAnimation)this.listeners.elementAt(i);
            if (spriteAnimation != null) {
                spriteAnimation.paint(graphics, n, n2);
            }
            ++i;
        }
    }
}
