/*
 * Message dialog drawn as a box near the bottom of the screen. setText wraps the text to the box
 * width, places whichever buttons are given along a row at the bottom, and sets the box height.
 * draw then centres the lines vertically inside that box before the Dialog backdrop and buttons
 * are drawn. update can close the dialog after a countdown.
 */
package game;

public final class MessageBox extends Dialog {

    static {
        Static.regClass(148);
        cinitclone();
    }

    /**
     * array of lines
     */
    private String[] lines;

    /**
     * The x offset of the box
     */
    private int row = MessageBox.constants14[0];

    /**
     * The height of the container box
     */
    private int totalHeight;

    public int countdown;

    private static int[] constants14;

    
    private static boolean isGreaterOrEqual(int i, int j) {
        return i >= j;
    }

    private static boolean isPositive(int i) {
    	return (i > 0);
    }


    public boolean hasHeader;

    /**
     * Constructor: uses a smaller margin on narrow screens
     */
    public MessageBox() {

        // Screens 176 pixels wide or less get a margin of 10 instead of 30.
        if (isLessOrEqual(GameCanvas.screenWidth, constants14[1])) {
            row = constants14[2];
        }
    }

    public final void draw(GameGraphics g) {

        // container box
        int boxY = ((GameCanvas.screenHeight - totalHeight) - constants14[14]);
        Painter.drawBox(row, boxY, (GameCanvas.screenWidth)
                - (row << constants14[3]), totalHeight, g);

        // message
        int textY = boxY + (totalHeight - (lines.length * Fonts.defaultFont.lineHeight()))
                / constants14[5];
        textY -= constants14[5];

        // draw a header
        if (isNonZero(hasHeader?1:0)) {
        	textY += 8;
			GameCanvas.drawHeader(GameCanvas.centerX, textY - constants14[15], g);
		}
        
        for (int y = constants14[11]; isLessThan(y,lines.length); y++){
        	Fonts.defaultFont.drawString(g, lines[y], GameCanvas.centerX, textY, constants14[5]);
        	textY += Fonts.defaultFont.lineHeight();
        }

        // Called last: the box and text use whatever translation g had on entry, and Dialog.draw
        // then resets to screen coordinates for the backdrop and buttons.
        super.draw(g);
    }

    /**
     * Set the MessageBox up with the message to put in it, arrows, and scrollThumb
     */
    public final void setText(String text, Button downArrow,
            Button upArrow, Button scrollThumb) {
        // Wrap width is the screen width minus both margins and 40 more. For example, a 240-wide
        // screen with margin 30 gives 140.
        lines = Fonts.defaultFont.wrap(text,
                ((GameCanvas.screenWidth))
                        - ((row << constants14[3]) + constants14[4]));

        this.downArrow = downArrow;
        this.upArrow = upArrow;
        this.scrollThumb = scrollThumb;

        // All buttons share y = screenHeight - 26. With an up arrow, x is centre - 35 for up,
        // centre - 115 for down and centre + 45 for the thumb. Without it, down moves to centre -
        // 80 and the thumb to centre + 10. A null button is left unpositioned.
        if (isNotNull(upArrow)) {
            this.upArrow.x = (GameCanvas.screenWidth) / constants14[5] - constants14[6];
            this.upArrow.y = GameCanvas.screenHeight - constants14[7];

            if (isNotNull(downArrow)) {
                this.downArrow.x = (GameCanvas.screenWidth) / constants14[5]
                        - constants14[8];
                this.downArrow.y = GameCanvas.screenHeight - constants14[7];
            }

            if (isNotNull(scrollThumb)) {
                this.scrollThumb.x = ((GameCanvas.screenWidth) / constants14[5]) + constants14[9];
                this.scrollThumb.y = GameCanvas.screenHeight - constants14[7];
            }
        }
        else {
            if (isNotNull(downArrow)) {
                this.downArrow.x = (GameCanvas.screenWidth) / constants14[5]
                        - constants14[10];
                this.downArrow.y = GameCanvas.screenHeight - constants14[7];
            }

            if (isNotNull(scrollThumb)) {
                this.scrollThumb.x = ((GameCanvas.screenWidth) / constants14[5])
                        + constants14[2];
                this.scrollThumb.y = GameCanvas.screenHeight - constants14[7];
            }
        }

        hasHeader = (constants14[11] !=0);
        // Fewer than 5 lines keep the fixed height of 80. Five or more use lines * lineHeight +
        // 20, so 6 lines at 14 pixels give 104.
        totalHeight = constants14[10];

        if (isGreaterOrEqual(lines.length, constants14[12])) {
            totalHeight = ((lines.length * Fonts.defaultFont.lineHeight()) + constants14[13]);
        }
    }

    /**
     * Shows the default message and makes this the active dialog.
     */
    public final void show() {
        setText(Texts.defaultMessage, null, null, null);
        GameCanvas.activeDialog = this;
    }

    public final void update() {
    	
		// Steps down by 1 and closes when it reaches 1, so a countdown of 3 closes on the second
		// call. A starting value of 1 drops to 0 without closing. Dialog.update still runs after
		// the close.
		if (isPositive(countdown)) {
    		countdown -= constants14[3];
    		if (isEqual(countdown, constants14[3])) {
    			GameCanvas.closeDialog();
    			countdown = constants14[11];
    		}
    	} 

    	super.update();
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }


    
    private static boolean isEqual(int i, int j) {
        return i == j;
    }

    private static void initConstants6() {
        constants14 = new int[16];
        
        constants14[0] = 30;
        constants14[1] = 176;
        constants14[2] = 10;
        constants14[3] = 1;
        constants14[4] = 40;
        constants14[5] = 2;
        constants14[6] = 35;
        
        constants14[7] = 26;
        constants14[8] = 115;
        constants14[9] = 45;
        constants14[10] = 80;
        constants14[11] = 0;
        constants14[12] = 5;
        constants14[13] = 20;
        constants14[14] = 38;
        constants14[15] = 12;
    }

    private static boolean isLessThan(int i, int j) {
        return i < j;
    }

    public static void cinitclone() {
        initConstants6();
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isLessOrEqual(int i, int j) {
        return i <= j;
    }

    public static void clears() {
        constants14 = null;
    }

}
