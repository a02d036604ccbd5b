/*
 * Tracks an Animation's playback for an actor; currentDelay returns frameY of the frame at
 * frameIndex, which must lie within animation.frames.
 */
package game6;

public final class AnimationPlayer {
	public int frameIndex;
	public boolean playing;
	public Actor target;
	public Animation animation;
	public Unit timer;

	public static void cinitclone() {
	}

	public final int currentDelay() {
		return this.animation.frames[this.frameIndex].frameY;
	}

	public static void clears() {
	}

	static {
		Static.regClass(8);
		cinitclone();
	}
}
