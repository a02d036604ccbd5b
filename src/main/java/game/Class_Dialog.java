/*
 * Base for on-screen dialogs with up to three buttons, each tied to one slot of the shared
 * Class_Screen.keyPressed array. onKeyPressed turns device key codes into held and pressed flags
 * in those slots. update then checks each button in turn: if its slot is pressed or
 * Class_Touch.isNull reports true for it, the slot and the shared press flags are reset,
 * focusIndex is reset, and the button is dispatched. At the end, update clears all keys and the
 * pointer, so every press is consumed within one update. draw resets translation and clip to the
 * full screen before painting the background and buttons.
 */
package game;

public abstract class Class_Dialog
{
	public Class_Button primary;
	public Class_Button secondary;
	public Class_Button tertiary;
	public void update()
	{
		// The primary button watches slot constants[6], the same slot onKeyPressed sets for codes
		// -5 and 10.
		if (isNotNull(this.primary) && (!isZero(Class_Screen.keyPressed[Class_Dialog.constants[6]] ? 1 : 0) || isNonZero(Class_Touch.isNull(this.primary) ? 1 : 0)))
		{
			final boolean[] pressed = Class_Screen.keyPressed;
			final int key = Class_Dialog.constants[6];
			final int value = Class_Dialog.constants[0];
			final boolean flag = value != 0;
			// The slot and the shared flags are overwritten with the constants[0] flag before
			// dispatch, so a handler reading keyPressed does not see the same press again.
			pressed[key] = flag;
			Class_Screen.anyKeyPressed = (value != 0);
			// focusIndex is set to -1 (constants[7]) both before and after dispatch, so any focus
			// the handler sets does not survive the update.
			Class_Touch.focusIndex = Class_Dialog.constants[7];
			Class_Screen.pointerPressed = (Class_Dialog.constants[0] != 0);
			if (isNotNull(this.primary))
			{
				this.primary.dispatch();
			}
			Class_Touch.focusIndex = Class_Dialog.constants[7];
		}
		// The secondary button watches slot constants[5], which key codes -6 and -21 set.
		if (isNotNull(this.secondary) && (!isZero(Class_Screen.keyPressed[Class_Dialog.constants[5]] ? 1 : 0) || isNonZero(Class_Touch.isNull(this.secondary) ? 1 : 0)))
		{
			final boolean[] pressed = Class_Screen.keyPressed;
			final int key = Class_Dialog.constants[5];
			final int value = Class_Dialog.constants[0];
			final boolean flag = value != 0;
			pressed[key] = flag;
			Class_Screen.anyKeyPressed = (value != 0);
			Class_Touch.focusIndex = Class_Dialog.constants[7];
			Class_Screen.pointerPressed = (Class_Dialog.constants[0] != 0);
			if (isNotNull(this.secondary))
			{
				this.secondary.dispatch();
			}
			Class_Touch.focusIndex = Class_Dialog.constants[7];
		}
		// The tertiary button watches slot constants[4], which codes -7 and -22 set. The pointer
		// flag is written before focusIndex here, with the same end result as the other two
		// blocks.
		if (isNotNull(this.tertiary) && (!isZero(Class_Screen.keyPressed[Class_Dialog.constants[4]] ? 1 : 0) || isNonZero(Class_Touch.isNull(this.tertiary) ? 1 : 0)))
		{
			final boolean[] pressed = Class_Screen.keyPressed;
			final int key = Class_Dialog.constants[4];
			final int value = Class_Dialog.constants[0];
			final boolean flag = value != 0;
			pressed[key] = flag;
			Class_Screen.anyKeyPressed = (value != 0);
			Class_Screen.pointerPressed = (Class_Dialog.constants[0] != 0);
			Class_Touch.focusIndex = Class_Dialog.constants[7];
			if (isNotNull(this.tertiary))
			{
				this.tertiary.dispatch();
			}
			Class_Touch.focusIndex = Class_Dialog.constants[7];
		}
		// Runs after all three checks, so input that no button handled is dropped instead of
		// carrying into the next update.
		Class_Screen.clearKeys();
		Class_Screen.clearPointer();
	}
	private static int[] constants;
	private static void initConstants()
	{
		(Class_Dialog.constants = new int[8])[0] = ((0x42 ^ 0x63) & ~(0x77 ^ 0x56));
		Class_Dialog.constants[1] = (0x4E ^ 0x9 ^ (0x4E ^ 0x1));
		Class_Dialog.constants[2] = " ".length();
		Class_Dialog.constants[3] = "  ".length();
		Class_Dialog.constants[4] = (0xB ^ 0x6);
		Class_Dialog.constants[5] = (0x4E ^ 0x42);
		Class_Dialog.constants[6] = (0xA8 ^ 0xAD);
		Class_Dialog.constants[7] = -" ".length();
	}
	private static boolean isZero(final int n)
	{
		return n == 0;
	}
	private static boolean isNotNull(final Object o)
	{
		return o != null;
	}
	public Class_Dialog()
	{
		super();
	}
	// maps device key codes to key slots and marks them as held and pressed
	public void onKeyPressed(final int keyCode)
	{
		// Each case writes true (constants[2] is 1) into both keyDown and keyPressed for its slot.
		// Codes not listed change nothing.
		switch (keyCode)
		{
			case -5:
			case 10:
			{
				Class_Screen.keyDown[Class_Dialog.constants[6]] = (Class_Dialog.constants[2] != 0);
				Class_Screen.keyPressed[Class_Dialog.constants[6]] = (Class_Dialog.constants[2] != 0);

				break;
			}
			case -6:
			case -21:
			{
				Class_Screen.keyDown[Class_Dialog.constants[5]] = (Class_Dialog.constants[2] != 0);
				Class_Screen.keyPressed[Class_Dialog.constants[5]] = (Class_Dialog.constants[2] != 0);

				break;
			}
			// Codes -2/-39 and -1/-38 fill slots constants[1] and constants[3]. No button in
			// update reads these slots.
			case -2:
			case -39:
			{
				Class_Screen.keyDown[Class_Dialog.constants[1]] = (Class_Dialog.constants[2] != 0);
				Class_Screen.keyPressed[Class_Dialog.constants[1]] = (Class_Dialog.constants[2] != 0);

				break;
			}
			case -1:
			case -38:
			{
				Class_Screen.keyDown[Class_Dialog.constants[3]] = (Class_Dialog.constants[2] != 0);
				Class_Screen.keyPressed[Class_Dialog.constants[3]] = (Class_Dialog.constants[2] != 0);

				break;
			}
			case -22:
			case -7:
			{
				Class_Screen.keyDown[Class_Dialog.constants[4]] = (Class_Dialog.constants[2] != 0);
				Class_Screen.keyPressed[Class_Dialog.constants[4]] = (Class_Dialog.constants[2] != 0);

				break;
			}
		}
	}
	public void draw(final Class_Gfx gfx)
	{
		// Translating by the negated current offsets puts the origin back at the screen's
		// top-left, so the clip and painting below use screen coordinates whatever a subclass
		// translated before.
		gfx.translate(-gfx.getOffsetX(), -gfx.getOffsetY());
		gfx.setClip(Class_Dialog.constants[0], Class_Dialog.constants[0], Class_Screen.screenWidth, Class_Screen.screenHeight);
		Class_UiPainter.drawBackground(gfx);
		// The buttons are passed in the order secondary, primary, tertiary.
		Class_UiPainter.drawButtons(gfx, this.secondary, this.primary, this.tertiary);
	}
	private static boolean isNonZero(final int n)
	{
		return n != 0;
	}
	public static void cinitclone()
	{
		initConstants();
	}
	static
	{
		Static.regClass(139);
		cinitclone();
	}
	public static void clears()
	{
		Class_Dialog.constants = null;
	}
}
