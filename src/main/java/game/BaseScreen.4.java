/*
 * Base class for game screens. Each screen holds up to three soft key commands, and static state
 * sizes and hit-tests the soft key bar along the bottom of the screen. show() makes a screen
 * current. refreshButtons() turns key presses or pointer taps, checked through canSelect(), into
 * command dispatches. render() paints the background, a blinking label and the soft keys. Soft key
 * labels come first from an open DialogBox, then from an active MenuOverlay, then from the screen
 * itself; canSelect likewise tests a popup's buttons before the screen's own. cinitclone() builds
 * the static layout from the constants table and clears() wipes it, so cinitclone must run again
 * after clears.
 */
package game;

import javax.microedition.lcdui.Canvas;

public class BaseScreen {
    /**
     * Index of the soft key under the pointer from the last hit test: 0 left, 1 center, 2 right.
     * It is set to -1 at init and whenever a key has been acted on.
     */
    public static int cursor;
    /**
     * Set by cinitclone to the main font's height plus 8.
     */
    public static int originX;
    /**
     * Table filled by initConstants. Index 0 is 1 and index 4 is 0, so comparing them with 0
     * yields true and false respectively.
     */
    private static int[] constants;
    /**
     * Height of each soft key hit area: 22 at init, then 26 or 24 once updateSpacing has run.
     */
    public static int itemHeight;
    /**
     * Frame counter kept in 0..59 by hihi; render picks one of six fonts from it, ten values per
     * font.
     */
    public static int count;
    /**
     * Width of each soft key hit area: 70 pixels times GameGraphics.scale, e.g. 140 at scale 2.
     */
    public static int itemWidth;
    /**
     * Commands for the right, left and center soft keys. Any of them may be null, which leaves
     * that key with nothing to dispatch or draw.
     */
    public UiCommand rightCommand;
    public UiCommand leftCommand;
    public UiCommand centerCommand;
    
    /**
     * Touch layouts get taller hit areas (26 px) than key layouts (24 px); either replaces the 22
     * set at init.
     */
    public static void updateSpacing() {
        if ( isTrue( GameCanvas.touchMode ? 1 : 0 ) ) {
            BaseScreen.itemHeight = BaseScreen.constants[ 1 ];
            return;
        }
        BaseScreen.itemHeight = BaseScreen.constants[ 2 ];
    }
    
    // true when the command's soft key area was tapped
    public static boolean canSelect( final UiCommand command ) {
        // A null command can never be selected.
        if ( isNull( command ) ) {
            if ( BaseScreen.constants[ 4 ] != 0 ) {
                return true;
            }
            return false;
        }
        else if ( isNotNull( command.posX ) && isNotNull( command.posY ) ) {
            return command.isOnScreen();
        }
        else if ( isNotNull( GameCanvas.popup ) ) {
            // Each hit box is itemWidth wide and starts 5 px above itemHeight from the bottom. It
            // is 10 px taller than itemHeight, so it reaches 5 px past the screen edge. Because -
            // binds tighter than >>, the center x is (screenWidth - itemWidth) / 2. E.g. width 240
            // and itemWidth 70 give x 85; with height 320 and itemHeight 24 the box spans y 291 to
            // 325.
            if ( isNotNull( GameCanvas.popup.centerButton ) &&
                    isTrue( GameCanvas.pointerInRect( GameCanvas.screenWidth - BaseScreen.itemWidth >>
                    BaseScreen.constants[ 0 ], GameCanvas.screenHeight - BaseScreen.itemHeight -
                    BaseScreen.constants[ 3 ], BaseScreen.itemWidth,
                    BaseScreen.itemHeight + BaseScreen.constants[ 8 ] ) ? 1 : 0 ) ) {
                // Pointing at an area sets cursor to that key's index even without a release. Only
                // a pointer release over the matching button reports a selection, and constants[0]
                // is 1, so that branch returns true.
                BaseScreen.cursor = BaseScreen.constants[ 0 ];
                if ( same( command, GameCanvas.popup.centerButton ) &&
                        isTrue( GameCanvas.pointerSupported ? 1 : 0 ) && isTrue( GameCanvas.pointerReleased ? 1 : 0 ) ) {
                    if ( BaseScreen.constants[ 0 ] != 0 ) {
                        return true;
                    }
                    return false;
                }
            }
            if ( isNotNull( GameCanvas.popup.leftButton ) &&
                    isTrue( GameCanvas.pointerInRect( BaseScreen.constants[ 4 ], GameCanvas.screenHeight -
                    BaseScreen.itemHeight - BaseScreen.constants[ 3 ], BaseScreen.itemWidth,
                    BaseScreen.itemHeight + BaseScreen.constants[ 8 ] ) ? 1 : 0 ) ) {
                BaseScreen.cursor = BaseScreen.constants[ 4 ];
                if ( same( command, GameCanvas.popup.leftButton ) &&
                        isTrue( GameCanvas.pointerSupported ? 1 : 0 ) && isTrue( GameCanvas.pointerReleased ? 1 : 0 ) ) {
                    if ( BaseScreen.constants[ 0 ] != 0 ) {
                        return true;
                    }
                    return false;
                }
            }
            if ( isNotNull( GameCanvas.popup.rightButton ) &&
                    isTrue( GameCanvas.pointerInRect( GameCanvas.screenWidth - BaseScreen.itemWidth, GameCanvas.screenHeight -
                    BaseScreen.itemHeight - BaseScreen.constants[ 3 ], BaseScreen.itemWidth,
                    BaseScreen.itemHeight + BaseScreen.constants[ 8 ] ) ? 1 : 0 ) ) {
                BaseScreen.cursor = BaseScreen.constants[ 9 ];
                // The right popup area also accepts the menu overlay's right action as a match.
                if ( ( !notSame( command, GameCanvas.popup.rightButton ) ||
                        same( command, MenuOverlay.getInstance().rightAction ) ) &&
                        isTrue( GameCanvas.pointerSupported ? 1 : 0 ) && isTrue( GameCanvas.pointerReleased ? 1 : 0 ) ) {
                    if ( BaseScreen.constants[ 0 ] != 0 ) {
                        return true;
                    }
                    return false;
                }
            }
        }
        else {
            // Without a popup, the current screen's own commands are tested in the order left,
            // right, center.
            if ( same( command, GameCanvas.currentScreen.leftCommand ) &&
                    isTrue( GameCanvas.pointerInRect( BaseScreen.constants[ 4 ], GameCanvas.screenHeight -
                    BaseScreen.itemHeight - BaseScreen.constants[ 3 ], BaseScreen.itemWidth,
                    BaseScreen.itemHeight + BaseScreen.constants[ 8 ] ) ? 1 : 0 ) ) {
                BaseScreen.cursor = BaseScreen.constants[ 4 ];
                if ( isTrue( GameCanvas.pointerSupported ? 1 : 0 ) && isTrue( GameCanvas.pointerReleased ? 1 : 0 ) ) {
                    if ( BaseScreen.constants[ 0 ] != 0 ) {
                        return true;
                    }
                    return false;
                }
            }
            if ( same( command, GameCanvas.currentScreen.rightCommand ) &&
                    isTrue( GameCanvas.pointerInRect( GameCanvas.screenWidth - BaseScreen.itemWidth, GameCanvas.screenHeight -
                    BaseScreen.itemHeight - BaseScreen.constants[ 3 ], BaseScreen.itemWidth,
                    BaseScreen.itemHeight + BaseScreen.constants[ 8 ] ) ? 1 : 0 ) ) {
                BaseScreen.cursor = BaseScreen.constants[ 9 ];
                if ( isTrue( GameCanvas.pointerSupported ? 1 : 0 ) && isTrue( GameCanvas.pointerReleased ? 1 : 0 ) ) {
                    if ( BaseScreen.constants[ 0 ] != 0 ) {
                        return true;
                    }
                    return false;
                }
            }
            // With a dialog box open, a release in the center area selects whatever command was
            // passed in.
            if ( ( !notSame( command, GameCanvas.currentScreen.centerCommand ) || isNotNull( DialogBox.current ) ) &&
                    isTrue( GameCanvas.pointerInRect( GameCanvas.screenWidth - BaseScreen.itemWidth >>
                    BaseScreen.constants[ 0 ], GameCanvas.screenHeight - BaseScreen.itemHeight -
                    BaseScreen.constants[ 3 ], BaseScreen.itemWidth,
                    BaseScreen.itemHeight + BaseScreen.constants[ 8 ] ) ? 1 : 0 ) ) {
                BaseScreen.cursor = BaseScreen.constants[ 0 ];
                if ( isTrue( GameCanvas.pointerSupported ? 1 : 0 ) && isTrue( GameCanvas.pointerReleased ? 1 : 0 ) ) {
                    if ( BaseScreen.constants[ 0 ] != 0 ) {
                        return true;
                    }
                    return false;
                }
            }
        }
        // Reached when no area matched; constants[4] is 0, so this returns false.
        if ( BaseScreen.constants[ 4 ] != 0 ) {
            return true;
        }
        return false;
    }
    
    /**
     * Default does nothing; subclasses override these hooks.
     */
    public void onSelect( final int n ) {
    }
    
    /**
     * show() calls this on the screen being replaced, before the new screen becomes current.
     */
    public void onHide() {
    }
    
    public void onClose() {
    }
    
    /**
     * Advances count by one per call and wraps 59 back to 0, so the label's fonts repeat every 60
     * calls.
     */
    public static void hihi() {
        ++BaseScreen.count;
        if ( BaseScreen.count >= 60 ) {
            BaseScreen.count = 0;
        }
    }
    
    public BaseScreen() {
    }
    
    public void show() {
        // Clearing keys and pointer first keeps a press meant for the old screen from triggering a
        // command on this one.
        GameCanvas.resetKeys();
        GameCanvas.resetPointer();
        if ( isNotNull( GameCanvas.currentScreen ) ) {
            GameCanvas.currentScreen.onHide();
        }
        // After this assignment the canvas is switched to full-screen mode; constants[0] is 1, so
        // the flag passed is true.
        GameCanvas.currentScreen = this;
        ( (Canvas)MainMidlet.canvas ).setFullScreenMode( BaseScreen.constants[ 0 ] != 0 );
    }
    
    /**
     * Each soft key fires when its key flag is set (keyPressed indices 5, 12 and 13) or canSelect
     * reports a tap. The key test short-circuits, so canSelect and its cursor update run only
     * while that key is not down.
     */
    public void refreshButtons() {
        if ( !isZero( GameCanvas.keyPressed[ BaseScreen.constants[ 3 ] ] ? 1 : 0 ) ||
                isTrue( canSelect( GameCanvas.currentScreen.centerCommand ) ? 1 : 0 ) ) {
            // Handling a press clears the key flag, cursor and pointerReleased. One tap therefore
            // cannot also fire a later soft key in this same call, and the press does not repeat
            // on the next frame.
            GameCanvas.keyPressed[ BaseScreen.constants[ 3 ] ] = ( BaseScreen.constants[ 4 ] != 0 );
            BaseScreen.cursor = BaseScreen.constants[ 5 ];
            GameCanvas.pointerReleased = ( BaseScreen.constants[ 4 ] != 0 );
            if ( isNotNull( this.centerCommand ) ) {
                this.centerCommand.dispatch();
            }
        }
        if ( !isZero( GameCanvas.keyPressed[ BaseScreen.constants[ 6 ] ] ? 1 : 0 ) ||
                isTrue( canSelect( GameCanvas.currentScreen.leftCommand ) ? 1 : 0 ) ) {
            GameCanvas.keyPressed[ BaseScreen.constants[ 6 ] ] = ( BaseScreen.constants[ 4 ] != 0 );
            BaseScreen.cursor = BaseScreen.constants[ 5 ];
            GameCanvas.pointerReleased = ( BaseScreen.constants[ 4 ] != 0 );
            // With the menu overlay active, the left and right keys run its actions instead of the
            // screen's commands; the center key is not redirected.
            if ( isTrue( MenuOverlay.getInstance().active ? 1 : 0 ) ) {
                if ( isNotNull( MenuOverlay.getInstance().leftAction ) ) {
                    MenuOverlay.getInstance().leftAction.dispatch();
                }
            }
            else if ( isNotNull( this.leftCommand ) ) {
                this.leftCommand.dispatch();
            }
        }
        // Same handling for the right key at keyPressed index 13.
        if ( !isZero( GameCanvas.keyPressed[ BaseScreen.constants[ 7 ] ] ? 1 : 0 ) ||
                isTrue( canSelect( GameCanvas.currentScreen.rightCommand ) ? 1 : 0 ) ) {
            GameCanvas.keyPressed[ BaseScreen.constants[ 7 ] ] = ( BaseScreen.constants[ 4 ] != 0 );
            BaseScreen.cursor = BaseScreen.constants[ 5 ];
            GameCanvas.pointerReleased = ( BaseScreen.constants[ 4 ] != 0 );
            if ( isTrue( MenuOverlay.getInstance().active ? 1 : 0 ) ) {
                if ( isNotNull( MenuOverlay.getInstance().rightAction ) ) {
                    MenuOverlay.getInstance().rightAction.dispatch();
                }
            }
            else if ( isNotNull( this.rightCommand ) ) {
                this.rightCommand.dispatch();
            }
        }
    }
    
    public void render( final GameGraphics graphics ) {
        // Translating by the negated offset puts drawing back at the screen origin. The clip then
        // covers the whole screen plus one pixel of height.
        graphics.translate( -graphics.getOffsetX(), -graphics.getOffsetY() );
        graphics.setClip( BaseScreen.constants[ 4 ], BaseScreen.constants[ 4 ], GameCanvas.screenWidth,
            GameCanvas.screenHeight + BaseScreen.constants[ 0 ] );
        UiPainter.drawBackground( graphics );
        // Every screen except PlayScreen draws the label 40 px in from the canvas's right side and
        // 5 px down. count / 1 picks its font, so the font changes every ten values of count.
        if ( !( GameCanvas.currentScreen instanceof PlayScreen ) ) {
            abc( BaseScreen.count / ( BaseScreen.constants[ 0 ] - 0 ) )
                .drawStringOutlined( graphics, "MODSITE.EXAMPLE", GameCanvas.canvasWidth - 40, 5,
                    BaseScreen.constants[ 4 ], GameFont.outlineFont );
        }
        // Soft key labels are chosen by priority. An open dialog shows only its view in the center
        // slot, and an active menu shows its three actions. The screen's own commands appear only
        // when no popup is up and the input box is closed.
        if ( isNotNull( DialogBox.current ) ) {
            UiPainter.drawSoftKeys( graphics, null, DialogBox.current.view, null );
            return;
        }
        if ( isTrue( MenuOverlay.getInstance().active ? 1 : 0 ) ) {
            UiPainter.drawSoftKeys( graphics, MenuOverlay.getInstance().leftAction, MenuOverlay.getInstance().centerAction,
                MenuOverlay.getInstance().rightAction );
            return;
        }
        if ( isNull( GameCanvas.popup ) && isFalse( GameCanvas.inputBox.open ? 1 : 0 ) ) {
            UiPainter.drawSoftKeys( graphics, this.leftCommand, this.centerCommand, this.rightCommand );
        }
    }
    
    private static boolean isNotNull( final Object o ) {
        return o != null;
    }
    
    private static boolean isNull( final Object o ) {
        return o == null;
    }
    
    private static boolean same( final Object o, final Object o2 ) {
        return o == o2;
    }
    
    private static boolean notSame( final Object o, final Object o2 ) {
        return o != o2;
    }
    
    private static boolean isZero( final int n ) {
        return n == 0;
    }
    
    private static boolean isTrue( final int n ) {
        return n != 0;
    }
    
    private static boolean isFalse( final int n ) {
        return n == 0;
    }
    
    // font for the current frame of the blinking watermark
    private static GameFont abc( final int frame ) {
        // Each block of ten frames maps to one font, e.g. frame 23 gives the third. Values outside
        // 0..59 fall back to the sixth.
        if ( frame >= 0 && frame < 10 ) {
            return GameFont.firstBlinkFont;
        }
        if ( frame >= 10 && frame < 20 ) {
            return GameFont.secondBlinkFont;
        }
        if ( frame >= 20 && frame < 30 ) {
            return GameFont.thirdBlinkFont;
        }
        if ( frame >= 30 && frame < 40 ) {
            return GameFont.fourthBlinkFont;
        }
        if ( frame >= 40 && frame < 50 ) {
            return GameFont.fifthBlinkFont;
        }
        return frame >= 50 && frame < 60 ? GameFont.sixthBlinkFont : GameFont.sixthBlinkFont;
    }
    
    /**
     * Resets all static state and drops the table. Any method that indexes constants throws
     * NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        BaseScreen.itemWidth = 0;
        BaseScreen.originX = 0;
        BaseScreen.cursor = 0;
        BaseScreen.itemHeight = 0;
        BaseScreen.constants = null;
        BaseScreen.count = 0;
    }
    
    /**
     * The table is rebuilt first because every value below is read from it.
     */
    public static void cinitclone() {
        initConstants();
        BaseScreen.originX = GameFont.mainFont.getHeight() + BaseScreen.constants[ 10 ];
        BaseScreen.itemWidth = BaseScreen.constants[ 11 ] * GameGraphics.scale;
        BaseScreen.itemHeight = BaseScreen.constants[ 12 ];
        BaseScreen.cursor = BaseScreen.constants[ 5 ];
    }
    
    /**
     * Index 4 is x & ~x, which is 0 for any x, and index 5 is -1; indices 0 and 9 are 1 and 2.
     */
    private static void initConstants() {
        (BaseScreen.constants = new int[13])[0] = " ".length();
        BaseScreen.constants[1] = 26;
        BaseScreen.constants[2] = 24;
        BaseScreen.constants[3] = 5;
        BaseScreen.constants[4] = ('v' ^ 'F') & (('v' ^ 'F') ^ -" ".length());
        BaseScreen.constants[5] = -" ".length();
        BaseScreen.constants[6] = 12;
        BaseScreen.constants[7] = 13;
        BaseScreen.constants[8] = 10;
        BaseScreen.constants[9] = "  ".length();
        BaseScreen.constants[10] = 8;
        BaseScreen.constants[11] = 70;
        BaseScreen.constants[12] = 22;
    }
    
    static {
        Static.regClass(36);
        // Fields are filled as soon as the class loads, so no separate init call is needed before
        // first use.
        cinitclone();
    }
}
