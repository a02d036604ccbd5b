/*
 * Records the player's jitterX at construction and reports an owner ready once its jitterX rises
 * above that; dispatch does nothing.
 */
package game4;

public final class RangeFilter extends ActionHandler {
    private int level;

    public RangeFilter() {
        this.level = Actor2.getInstance().jitterX;
    }

    public final void dispatch(Actor2 owner, byte start, byte end) {
    }

    public final boolean isReady(Actor2 owner) {
        // The comparison is strict: with level 4, an owner needs 5.
        if (owner.jitterX > this.level) {
            return true;
        }
        return false;
    }

    public final String toString() {
        return StringDecryptor.decrypt("");
    }
}
