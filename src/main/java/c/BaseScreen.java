/*
 * Base for UI screens: each instance holds three soft-key items, drawn left (bottomItem), centre
 * (centerItem) and right (topItem), while the static part holds the shared soft-key bar layout.
 * cinitclone fills cons and derives the sizes, setHeight later picks barHeight by input mode, and
 * clears zeroes them all and nulls cons, so cinitclone must run again before any other static
 * method. show makes a screen current, render draws it, and navigate and updateSlots turn taps and
 * key presses into calls to an item's apply.
 */
package c;

import javax.microedition.lcdui.Canvas;

public class BaseScreen {
    public static int labelHeight;
    /**
     * Highlighted slot: 0 left, 1 centre, 2 right, -1 none.
     */
    public static int selectedKey;
    public static int buttonWidth;
    public static int barHeight;
    public static int count;
    public SoftKey topItem;
    public SoftKey centerItem;
    public SoftKey bottomItem;

    private static int[] cons;

    static
    {
    	Static.regClass(36);
    	cinitclone();
    }

    public static void cinitclone()
    {
    	cons = new int[13];
      
        cons[0] = 1;
        cons[1] = 26;
        cons[2] = 24;
        cons[3] = 5;
        cons[4] = 0 & -1;
        cons[5] = -1;
        cons[6] = 12;
        cons[7] = 13;
        cons[8] = 10;
        cons[9] = 2;
        cons[10] = 8;
        cons[11] = 70;
        cons[12] = 22;
    	
		// Worked values: a menu font 12 high gives labelHeight 20, and scale 2 gives buttonWidth
		// 140.
		labelHeight = BitmapFont.menuFont.getHeight() + cons[10];
		BaseScreen.buttonWidth = cons[11] * ScaledGraphics.scale;
		BaseScreen.barHeight = cons[12];
		BaseScreen.selectedKey = cons[5];
    }

    /**
     * Wraps at 60 so count stays in the 0..59 range that screenFor covers.
     */
    public static void hihi() {
        count++;
        if (count >= 60) {
        	count = 0;
        }
    }
    
	/**
	 * True only when the pointer is tapped (pointerEnabled and pointerTapped) inside item's
	 * button. All three buttons share y = screenHeight - barHeight - 5 and height barHeight + 10,
	 * with x 0, (screenWidth - buttonWidth) / 2 or screenWidth - buttonWidth; screenWidth 240 and
	 * buttonWidth 70 put the centre one at 85.
	 */
	public static boolean navigate(SoftKey item) {	
		if(item == null) return cons[4] != 0;
		
		// An item with its own posX and posY uses its isInside instead of the bar buttons.
		if(item.posX != null && item.posY != null){
			return item.isInside();
		}

		if (MainCanvas.softKeyBar != null) {
			// Hovering sets selectedKey even when item belongs to another slot.
			if (MainCanvas.softKeyBar.text != null && MainCanvas.pointerIn(
					(MainCanvas.screenWidth - buttonWidth) >> cons[0], MainCanvas.screenHeight
							- barHeight - cons[3], buttonWidth, barHeight
							+ cons[8])) {
				BaseScreen.selectedKey = cons[0];
				if(item == MainCanvas.softKeyBar.text) if(MainCanvas.pointerEnabled & MainCanvas.pointerTapped) return cons[0] != 0;
			}
			if (MainCanvas.softKeyBar.posY != null && MainCanvas.pointerIn(
						cons[4], MainCanvas.screenHeight - barHeight
							- cons[3], buttonWidth, barHeight
							+ cons[8])) {
				BaseScreen.selectedKey = cons[4];
				if(item == MainCanvas.softKeyBar.posY) if(MainCanvas.pointerEnabled & MainCanvas.pointerTapped) return cons[0] != 0;
			}
			if (MainCanvas.softKeyBar.width != null && MainCanvas.pointerIn(
					MainCanvas.screenWidth - buttonWidth, MainCanvas.screenHeight - barHeight
							- cons[3], buttonWidth, barHeight
							+ cons[8])) {
				BaseScreen.selectedKey = cons[9];
				if(item == MainCanvas.softKeyBar.width || item == InputPrompt.getInstance().closeButton)
                  if(MainCanvas.pointerEnabled & MainCanvas.pointerTapped) return cons[0] != 0;
			}
		} else {
            // Without a softKeyBar the current screen's items are matched to their slots.
            if (item == MainCanvas.currentScreen.bottomItem) {
                if (MainCanvas.pointerIn(cons[4], MainCanvas.screenHeight - barHeight - cons[3], buttonWidth, barHeight + cons[8])) {
                    BaseScreen.selectedKey = cons[4];
					if (MainCanvas.pointerEnabled & MainCanvas.pointerTapped) {
						return true;
					}
				}
			}
            if (item == MainCanvas.currentScreen.topItem) {
                if (MainCanvas.pointerIn(MainCanvas.screenWidth - buttonWidth, MainCanvas.screenHeight - barHeight - cons[3], buttonWidth, barHeight + cons[8])) {
                    BaseScreen.selectedKey = cons[9];
					if (MainCanvas.pointerEnabled & MainCanvas.pointerTapped) {
						return true;
					}
				}
			}
            // While a MessageBox is shown any item is accepted for the centre slot.
            if(item == MainCanvas.currentScreen.centerItem || MessageBox.current != null){ 
            	if (MainCanvas.pointerIn(
            			(MainCanvas.screenWidth - buttonWidth) >> cons[0], MainCanvas.screenHeight
            					- barHeight - cons[3], buttonWidth, barHeight
            					+ cons[8])) {
            		BaseScreen.selectedKey = cons[0];
            		if (MainCanvas.pointerEnabled & MainCanvas.pointerTapped) {
            			return true;
            		}
            	}
            }
        }
        return cons[4] != 0;
    }
    
    /**
     * With cons null, navigate, render, setHeight and updateSlots throw NullPointerException until
     * cinitclone runs again.
     */
    public static void clears()
    {
    	buttonWidth = 0;
		labelHeight = 0;
		selectedKey = 0;
		barHeight = 0;
		cons = null;
		count = 0;
    }
    
    public void render(ScaledGraphics gfx) {
		// Undoes any leftover translation; the clip spans the whole screen plus one row.
		gfx.translateScaled(-gfx.getOriginX(), -gfx.getOriginY());
        gfx.setClipScaled(cons[4], cons[4], MainCanvas.screenWidth, MainCanvas.screenHeight + cons[0]);
		UiPainter.drawBackground(gfx);
		
		if ( ! (MainCanvas.currentScreen instanceof GameScreen)) {
			// count / 1 equals count, so count 25 selects thirdCycleFont.
			int tic = count/1;
			BitmapFont currAnimFont = screenFor(tic);
			currAnimFont.drawStyled(gfx, "GAMEPORTAL.EXAMPLE", MainCanvas.rawWidth - 40, 5, 0, BitmapFont.defaultStyle);
		}
		
		// A message box shows only its centre item, a visible prompt shows send, prompt and close,
		// otherwise this screen's items unless a softKeyBar exists or the overlay is open.
		if (MessageBox.current != null) {
			UiPainter.drawSoftKeys(gfx, null, MessageBox.current.centerItem, null);
		} else if (InputPrompt.getInstance().visible) {
			UiPainter.drawSoftKeys(gfx, InputPrompt.getInstance().sendButton, InputPrompt.getInstance().prompt, InputPrompt.getInstance().closeButton);
        }
        else if(MainCanvas.softKeyBar == null)
        {
        	if(! MainCanvas.overlay.open){
        		UiPainter.drawSoftKeys(gfx, this.bottomItem, this.centerItem, this.topItem);
        	}
        }
    }
    
    public void onEnter() {
    }

    public void onExit() {
    }

    public void onKey(int i) {
	}

    /**
     * 26 in touch mode, 24 otherwise, replacing the 22 from cinitclone and resizing every button
     * navigate tests.
     */
    public static void setHeight()
    {
		if (MainCanvas.touchMode) {
			BaseScreen.barHeight = cons[1];
		} else {
			BaseScreen.barHeight = cons[2];
		}
    }
    
    public void show() {
        // Clearing input first stops a press held on the previous screen from acting here.
        MainCanvas.resetKeys();
        MainCanvas.resetPointer();
		if (MainCanvas.currentScreen != null) {
			MainCanvas.currentScreen.onExit();
		}
		MainCanvas.currentScreen = this;
		((Canvas) App.canvas).setFullScreenMode(cons[0] != 0);
    }
    
    public void updateSlots() {
    	// Keys 5, 12 and 13 drive the centre, left and right slots. Flag, highlight and tap are
    	// cleared before apply so one press acts once. The branch is also entered when the current
    	// screen lacks that item, except the left and right branches while the input prompt is visible.
    	if (MainCanvas.keyStates[cons[3]] || MainCanvas.currentScreen.centerItem == null) {
    		MainCanvas.keyStates[cons[3]] = cons[4] != 0;
            BaseScreen.selectedKey = cons[5];
            MainCanvas.pointerTapped = cons[4] != 0;
			if (this.centerItem != null) {
				this.centerItem.apply();
            }
        }
    	// While the input prompt is visible, key 12 applies sendButton and key 13 closeButton
    	// instead of this screen's items.
    	if (MainCanvas.keyStates[cons[6]] || (MainCanvas.currentScreen.bottomItem == null && !InputPrompt.getInstance().visible)) {
    		MainCanvas.keyStates[cons[6]] = cons[4] != 0;
            BaseScreen.selectedKey = cons[5];
            MainCanvas.pointerTapped = cons[4] != 0;
            if (InputPrompt.getInstance().visible) {
				if (InputPrompt.getInstance().sendButton != null) {
					InputPrompt.getInstance().sendButton.apply();
				}
			} else if (this.bottomItem != null) {
				this.bottomItem.apply();
			}
		}

        if (MainCanvas.keyStates[cons[7]] || (MainCanvas.currentScreen.topItem == null && !InputPrompt.getInstance().visible)) {
        	MainCanvas.keyStates[cons[7]] = cons[4] != 0;
            BaseScreen.selectedKey = cons[5];
            MainCanvas.pointerTapped = cons[4] != 0;
			if (InputPrompt.getInstance().visible) {
				if (InputPrompt.getInstance().closeButton != null) {
					InputPrompt.getInstance().closeButton.apply();
				}
			} else if (this.topItem != null) {
				this.topItem.apply();
			}
		}
    }
    
    // picks the font for the current step of the banner cycle
	private static BitmapFont screenFor(int x) {
		// 0..9 first, 10..19 second, up to 40..49 fifth; 50..59 and anything outside 0..59 give
		// defaultFont.
		if (x >= 0 && x < 10)
			return BitmapFont.firstCycleFont;
		else if (x >= 10 && x < 20)
			return BitmapFont.secondCycleFont;
		else if (x >= 20 && x < 30)
			return BitmapFont.thirdCycleFont;
		else if (x >= 30 && x < 40)
			return BitmapFont.fourthCycleFont;
		else if (x >= 40 && x < 50)
			return BitmapFont.fifthCycleFont;
		else if (x >= 50 && x < 60)
			return BitmapFont.defaultFont;
		return BitmapFont.defaultFont;
	}

}
