/*
 * Base for dialogs that draws a full-screen backdrop with up to three optional buttons, and turns
 * key presses or pointer hits into button dispatches. onCommand maps platform command codes into
 * GameCanvas's key arrays, and a later update reads them. Every method indexes the shared
 * constants table, so after clears it must be rebuilt by cinitclone before use.
 */
package game;

public abstract class Dialog {

    static {
        Static.regClass(139);
        cinitclone();
    }
    
	public Button upArrow;
	
	public Button scrollThumb;

	public Button downArrow;
	
	public void draw(GameGraphics g) {
		// Undoes the current offset so the backdrop and buttons sit in screen coordinates, and
		// clips to the whole screen from (0, 0).
		g.translate(-g.getOffsetX(), -g.getOffsetY());
		g.setClip(constants[0], constants[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
	
		Painter.drawBackdrop(g);
		Painter.drawButtons(g, downArrow, upArrow, scrollThumb);
	}


	/**
	 * Activates each button whose key was pressed or which was touched.
	 */
	public void update() {
		// Each button is checked on its own, so more than one can dispatch in one call. The up
		// arrow answers key slot 5, the down arrow slot 12 and the thumb slot 13.
		if ((upArrow != null) && (GameCanvas.keyPressed[constants[6]] || Pointer.canEnter(upArrow))) {
			// Clears the key and pending flags before dispatch, so the same press is not handled
			// again by later checks in this call.
			GameCanvas.keyPressed[constants[6]] = false;
			GameCanvas.inputPending = false;
			Pointer.direction = -1;
			GameCanvas.pointerPending = false;
			
			if (upArrow != null) {
				upArrow.dispatch();
			}
	
			Pointer.direction = -1;
		}
	
		if ((downArrow != null) && (GameCanvas.keyPressed[constants[5]] || Pointer.canEnter(downArrow))) {
			GameCanvas.keyPressed[constants[5]] = false;
			GameCanvas.inputPending = false;
			Pointer.direction = -1;
			GameCanvas.pointerPending = false;
			
			if (downArrow != null) {
				downArrow.dispatch();
			}
	
			Pointer.direction = -1;
		}
	
		if ((scrollThumb != null) && (GameCanvas.keyPressed[constants[4]] || Pointer.canEnter(scrollThumb))) {
			GameCanvas.keyPressed[constants[4]] = false;
			GameCanvas.inputPending = false;
			GameCanvas.pointerPending = false;
			Pointer.direction = -1;
			
			if (scrollThumb != null) {
				scrollThumb.dispatch();
			}
		
			Pointer.direction = -1;
		}
		
		// Input is reset once, after all three buttons have been checked.
		GameCanvas.resetInput();
		GameCanvas.requestRepaint();
	}

	public void onCommand(int commandsym) {
		// Two codes map to each slot, and both the held and pressed flags are set. For example, -5
		// or 10 marks slot 5, which update reads for the up arrow. Unknown codes are ignored.
		switch (commandsym) {
		case -38:
		case -1:
			GameCanvas.keyHeld[constants[3]] = true;
			GameCanvas.keyPressed[constants[3]] = true;
			return;
	
		case -39:
		case -2:
			GameCanvas.keyHeld[constants[1]] = true;
			GameCanvas.keyPressed[constants[1]] = true;
			return;
	
		case -5:
		case 10:
			GameCanvas.keyHeld[constants[6]] = true;
			GameCanvas.keyPressed[constants[6]] = true;
			return;
	
		case -7:
		case -22:
			GameCanvas.keyHeld[constants[4]] = true;
			GameCanvas.keyPressed[constants[4]] = true;
			return;
	
		case -6:
		case -21:
			GameCanvas.keyHeld[constants[5]] = true;
			GameCanvas.keyPressed[constants[5]] = true;
			return;

		default:
			return;
		}
	}

	/**
	 * Indices of key slots and the clip origin, filled by initConstants.
	 */
	private static int[] constants;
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

    public static void cinitclone()
    {
        initConstants();
    }
    
    public static void clears()
    {
        constants = null;
    }
    
}
