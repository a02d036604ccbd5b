/*
 * Turns raw key codes into flags in GameScreen's shared keyPressed and keyHeld arrays. On each
 * update it fires whichever of up to three child MenuItems was selected, by key or by MenuInput,
 * and then clears every flag. draw resets the translation and clip to the full screen before
 * FrameDrawer paints the title line and the child slots. A press recorded by handleKey only
 * reaches a child if updateChildren runs before the flags are cleared elsewhere.
 */
package game4;

public abstract class Controller
{
	private static int[] constants;

	static
	{
		Static.regClass(49);
		// Fills the constant table that every method reads, so it exists before any instance is
		// used.
		cinitclone();
	}

	public MenuItem leftItem;
	public MenuItem rightItem;
	public MenuItem centerItem;

	public void draw(ScaledGraphics gfx)
	{
		// Undoes any translation left by earlier drawing, so the clip and the slots use screen
		// coordinates from the top-left corner.
		gfx.translate(-gfx.getOriginX(), -gfx.getOriginY());
		gfx.setClip(constants[0], constants[0], GameScreen.screenWidth, GameScreen.screenHeight);
		FrameDrawer.drawTitleBarLine(gfx);
		// Children are passed in the order right, left, top.
		FrameDrawer.drawItemSlots(gfx, this.rightChild, this.leftChild, this.topChild);
	}

	public void handleKey(int keyCode)
	{
		// Each pair of codes maps to one slot: -39/-2 to 8, -38/-1 to 2, -22/-7 to 13, -21/-6 to
		// 12, and -5/10 to 5. Both the pressed and held flags become true, and all other codes are
		// ignored.
		switch (keyCode)
		{
		case -39:
		case -2:
			GameScreen.keyPressed[constants[1]] = (constants[2] != 0);
			GameScreen.keyHeld[constants[1]] = (constants[2] != 0);
			break;
		case -38:
		case -1:
			GameScreen.keyPressed[constants[3]] = (constants[2] != 0);
			GameScreen.keyHeld[constants[3]] = (constants[2] != 0);
			break;
		case -22:
		case -7:
			GameScreen.keyPressed[constants[4]] = (constants[2] != 0);
			GameScreen.keyHeld[constants[4]] = (constants[2] != 0);
			break;
		case -21:
		case -6:
			GameScreen.keyPressed[constants[5]] = (constants[2] != 0);
			GameScreen.keyHeld[constants[5]] = (constants[2] != 0);
			break;
		case -5:
		case 10:
			GameScreen.keyPressed[constants[6]] = (constants[2] != 0);
			GameScreen.keyHeld[constants[6]] = (constants[2] != 0);
			break;
		default:
			break;
		}
	}

	public void updateChildren()
	{
		// Slot 5 or a MenuInput activation fires leftChild. The checks that follow are
		// independent, so more than one child can fire in one call.
		if (this.leftChild != null && (GameScreen.keyHeld[constants[6]] || MenuInput.isActivated(this.leftChild)))
		{
			// The held, cursor and pending flags are cleared before activating, so the same press
			// is not seen again.
			GameScreen.keyHeld[constants[6]] = (constants[0] != 0);
			GameScreen.cursorMoved = (constants[0] != 0);
			MenuInput.lastDirection = constants[7];
			GameScreen.inputPending = (constants[0] != 0);
			if (this.leftChild != null)
			{
				this.leftChild.activate();
			}
			// Sets -1 again after activate, so a direction set during activation does not outlast
			// it.
			MenuInput.lastDirection = constants[7];
		}
		// rightChild reacts to slot 12, which codes -21 and -6 set.
		if (this.rightChild != null && (GameScreen.keyHeld[constants[5]] || MenuInput.isActivated(this.rightChild)))
		{
			GameScreen.keyHeld[constants[5]] = (constants[0] != 0);
			GameScreen.cursorMoved = (constants[0] != 0);
			MenuInput.lastDirection = constants[7];
			GameScreen.inputPending = (constants[0] != 0);
			if (this.rightChild != null)
			{
				this.rightChild.activate();
			}
			MenuInput.lastDirection = constants[7];
		}
		// topChild reacts to slot 13, which codes -22 and -7 set.
		if (this.topChild != null && (GameScreen.keyHeld[constants[4]] || MenuInput.isActivated(this.topChild)))
		{
			GameScreen.keyHeld[constants[4]] = (constants[0] != 0);
			GameScreen.cursorMoved = (constants[0] != 0);
			GameScreen.inputPending = (constants[0] != 0);
			MenuInput.lastDirection = constants[7];
			if (this.topChild != null)
			{
				this.topChild.activate();
			}
			MenuInput.lastDirection = constants[7];
		}
		// All flags are cleared at the end of every update, including slots 8 and 2, which no
		// child reads here.
		GameScreen.clearKeyHeld();
		GameScreen.clearKeyPressed();
	}

	public static void clears()
	{
	}

	public static void cinitclone()
	{
		initConstants();
	}

	private static void initConstants()
	{
		constants = new int[8];
		constants[0] = 0;
		constants[1] = 8;
		constants[2] = 1;
		constants[3] = 2;
		constants[4] = 13;
		constants[5] = 12;
		constants[6] = 5;
		constants[7] = -1;
	}

	public Controller()
	{
	}
    public MenuItem leftChild;
    public MenuItem rightChild;
    public void show() {
    }
    public MenuItem topChild;
}
