/*
 * Tracks one animation in progress: which renderer and target it belongs to, whether it is active,
 * and which frame of its AnimSequence is current. getDuration reads the duration of that frame, so
 * sequence must be set and frameIndex must lie within sequence.frames.
 */
package app.game4;

public final class AnimState {
    public ActorRenderer player;
    public AnimSequence sequence;
    public Creature target;
    public boolean active;
    public int frameIndex;

    public static void cinitclone() {
    }

    public final int getDuration() {
        return sequence.frames[frameIndex].duration;
    }

    static {
        Static.regClass(8);
        cinitclone();
    }

    public static void clears() {
    }
}
