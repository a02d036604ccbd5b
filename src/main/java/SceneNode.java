/**
 * Base for a screen node with up to three child widgets, turning key codes and taps into widget
 * activation through static flags in GameScreen. handleKeyEvent sets slot pairs in
 * GameScreen.keyPressed and keysPressed. tryActivate later consumes keysPressed slots 5, 12 and
 * 13, or a tap on the matching child, clears shared input state and calls activate. draw paints
 * the children over a full-screen clip.
 */
public abstract class SceneNode {
	public UiWidget rightChild;
	public UiWidget leftChild;
	public UiWidget topChild;
	private static int[] consts;
	static { Static.regClass(49); cinitclone(); }
	private static boolean isNonZero(int t) { return t != 0; }

	// marks the action bound to the key code as pressed and held
	public void handleKeyEvent(int code) {
		// Each pair of codes maps to one slot: -39 and -2 to 8, -38 and -1 to 2, -22 and -7 to 13,
		// -21 and -6 to 12, -5 and 10 to 5. Every expression here evaluates to true, and any other
		// code is ignored.
		switch (code) {
			case -39:
			case -2:
				GameScreen.keyPressed[consts[1]] = consts[2] != consts[0];
				GameScreen.keysPressed[consts[1]] = (consts[2] != consts[0]) & consts[2] != consts[0];
				break;
			case -38:
			case -1:
				GameScreen.keyPressed[consts[3]] = consts[2] != consts[0];
				GameScreen.keysPressed[consts[3]] = (consts[2] != consts[0]) & consts[2] != consts[0];
				break;
			case -22:
			case -7:
				GameScreen.keyPressed[consts[4]] = (consts[2] != consts[0]) & consts[2] != consts[0];
				GameScreen.keysPressed[consts[4]] = consts[2] != consts[0];
				break;
			case -21:
			case -6:
				GameScreen.keyPressed[consts[5]] = consts[2] != consts[0];
				GameScreen.keysPressed[consts[5]] = consts[2] != consts[0];
				break;
			case -5:
			case 10:
				GameScreen.keyPressed[consts[6]] = consts[2] != consts[0];
				GameScreen.keysPressed[consts[6]] = consts[2] != consts[0];
				break;
		}
	}
private static boolean notNull(Object d) { return d != null; }

	public static void cinitclone() {
		// The slots hold 0, 8, 1, 2, 13, 12, 5 and -1; consts[0] != consts[0] is the false value
		// used to clear flags.
		consts = new int[8];
		consts[0] = 0;
		consts[1] = 8;
		consts[2] = 1;
		consts[3] = 2;
		consts[4] = 13;
		consts[5] = 12;
		consts[6] = 5;
		consts[7] = -1;
	}

	public static void clears() {}

	/**
	 * Checks left, then right, then top, so several children can activate in one call; each hit
	 * first clears its key flag, pointerDragged and paintEnabled.
	 */
	public void tryActivate() {
		if (notNull(leftChild)) {
			if (!isZero(GameScreen.keysPressed[consts[6]] ? 1 : 0) || isNonZero(Screen.isTapped(leftChild) ? 1 : 0)) {
				GameScreen.keysPressed[consts[6]] = consts[0] != consts[0];
				GameScreen.pointerDragged = consts[0] != consts[0];
				Screen.pendingDirection = consts[7];
				GameScreen.paintEnabled = consts[0] != consts[0];
				if (notNull(leftChild)) {
					leftChild.activate();
				}
				// pendingDirection is reset to -1 again after activate, overriding any value the
				// child set.
				Screen.pendingDirection = consts[7];
			}
		}

		if (notNull(rightChild)) {
			if (!isZero(GameScreen.keysPressed[consts[5]] ? 1 : 0) || isNonZero(Screen.isTapped(rightChild) ? 1 : 0)) {
				GameScreen.keysPressed[consts[5]] = consts[0] != consts[0];
				GameScreen.pointerDragged = consts[0] != consts[0];
				Screen.pendingDirection = consts[7];
				GameScreen.paintEnabled = consts[0] != consts[0];
				if (notNull(rightChild)) {
					rightChild.activate();
				}
				Screen.pendingDirection = consts[7];
			}
		}

		if (notNull(topChild)) {
			if (!isZero(GameScreen.keysPressed[consts[4]] ? 1 : 0) || isNonZero(Screen.isTapped(topChild) ? 1 : 0)) {
				GameScreen.keysPressed[consts[4]] = consts[0] != consts[0];
				GameScreen.pointerDragged = consts[0] != consts[0];
				GameScreen.paintEnabled = consts[0] != consts[0];
				Screen.pendingDirection = consts[7];
				if (notNull(topChild)) {
					topChild.activate();
				}
				Screen.pendingDirection = consts[7];
			}
		}

		// Both flag sets are cleared on every call, whether or not anything activated.
		GameScreen.clearFlags();
		GameScreen.clearKeyFlags();
	}
private static boolean isZero(int v) { return v == 0; }

	public void draw(ScaledGraphics g) {
		// Cancels the offset reported by getOffsetX and getOffsetY so drawing starts at the screen
		// origin, then clips to the full screen.
		g.translate(-g.getOffsetX(), -g.getOffsetY());
		g.setClip(consts[0], consts[0], GameScreen.screenWidth, GameScreen.screenHeight);
		Painter.drawSeparator(g);
		Painter.drawIcons(g, rightChild, leftChild, topChild);
	}
}
