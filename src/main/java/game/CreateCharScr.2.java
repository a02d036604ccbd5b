/*
 * Runs the character creation screen: a name box, a type choice and a head choice, with a preview
 * drawn from head, body and leg part sets. The shared state lives in statics. state is the focused
 * row (0 name, 1 type, 2 head), row is the type index and column is the head choice within that
 * type; together row and column pick the head id from headIds. updateSoftKeys and onCommand turn
 * key flags and button presses into changes of these statics. draw reads the same statics to paint
 * the preview and the labels. cinitclone must fill the tables before the constructor or draw runs.
 */
package game;

public final class CreateCharScr extends BaseScreen implements CommandHandler {

    /**
     * Type button: in touch mode it shows the type name; otherwise it is a framed box that is
     * filled while state is 1.
     */
    private Button leftArrow;
    /**
     * Head button: in touch mode it shows the head name; otherwise it is a framed box that is
     * filled while state is 2.
     */
    private Button rightArrow;
    private static int[] constants;
    private static int[][] headIds;
    private static int[] bodyIds;
    private static int[] legIds;
    private static InputBox selector;
    /**
     * Focused row, wrapping over Texts.menuLabels.length. At 0 the name box takes the soft key and
     * updates; at 1 keys change row; at 2 they change column.
     */
    private static int state;
    /**
     * Indexes headIds, bodyIds and legIds in draw, so it must stay below their length of 2.
     */
    private static int row;
    /**
     * Indexes headIds[row], which has 4 entries.
     */
    private static int column;
    private int lastState;
    /**
     * The single screen, created lazily by initConstants and dropped by clears.
     */
    private static CreateCharScr instance;

    static {
        Static.regClass(92);
        cinitclone();
    }

    public static void cinitclone() {
        // Layout values, key indices and command ids used by this screen
        constants = new int[]{0, 128, 120, 2, 170, 190, 220, 1, 100, 45, 62, 60, 26, 8000, 8001, 8002, 70, 30, 8003, 4, 3, 320, 160, 35, 88, 8, 6, 5, 65, 40, 20, 50, -5, 989, 10, 7, 76, 15, 85, 66, 11, 27, 28, 23, 24, 25, 9};
        // Part set indices of the preview, per row and column
        headIds = new int[][]{new int[]{11, 1, 27, 28}, new int[]{2, 23, 24, 25}};
        // Body and leg part set indices, one per type row.
        bodyIds = new int[]{9, 0};
        legIds = new int[]{10, 1};
    }

    public CreateCharScr() {
        lastState = constants[0];
        // A 128-wide screen uses a 128x120 panel at the top-left corner. Any other width gets a
        // 170x190 panel, centred horizontally and placed using a height of 220, so a 240x320
        // screen gives left 35 and top 50.
        if (MainCanvas.screenWidth == constants[1]) {
            Panel.setSize(constants[1], constants[2]);
            Panel.left = (MainCanvas.screenWidth - constants[1]) / constants[3];
            Panel.top = constants[0];
        } else {
            Panel.setSize(constants[4], constants[5]);
            Panel.left = (MainCanvas.screenWidth - constants[4]) / constants[3];
            Panel.top = (MainCanvas.screenHeight - constants[6]) / constants[3];
        }
        row = constants[7];
        selector = new InputBox();
        selector.title = Texts.nameLabel;
        selector.width = constants[8];
        selector.x = Panel.left + constants[9];
        // Replaces the x just set and centres the box: with left 35 and panel width 170 this is 35
        // + 85 - 50 = 70. draw recomputes x from the current width on every frame.
        selector.x = (Panel.left + Panel.width / constants[3]) - selector.width / constants[3];
        selector.y = Panel.top + constants[10];
        if (MainCanvas.screenWidth == constants[1]) {
            selector.width = constants[11];
        }
        selector.height = constants[12];
        // constants[7] is 1, so the name box starts focused.
        selector.focused = constants[7] != 0;
        selector.setMode(constants[0]);
        row = constants[7];
        column = constants[0];
        // Command ids 8000 to 8003 are the cases handled in onCommand.
        upItem = new Button(Texts.createLabel, this, constants[13], null);
        rightItem = new Button(Texts.backLabel, this, constants[14], null);
        // Both buttons are centred on the panel, the type button at top + 100 and the head button
        // at top + 140.
        leftArrow = new Button("", this, constants[15], (Panel.left + Panel.width / constants[3]) - itemWidth / constants[3], Panel.top + constants[16] + constants[17]);
        rightArrow = new Button("", this, constants[18], (Panel.left + Panel.width / constants[3]) - itemWidth / constants[3], Panel.top + constants[16] + constants[16]);
        leftItem = selector.softKey;
    }

    /**
     * Creates the screen on first call and returns that same instance afterwards.
     */
    public static CreateCharScr initConstants() {
        if (instance == null) {
            instance = new CreateCharScr();
        }
        return instance;
    }

    @Override
    public final void show() {
        // Each showing starts on a preset taken from tick: tick 7 gives row 1 and column 3, which
        // previews head id 25.
        row = MainCanvas.tick % constants[3];
        column = MainCanvas.tick % constants[19];
        super.show();
    }

    @Override
    public final void onKey(int k) {
        // Every key code goes to the name box, whichever row has focus.
        selector.keyPressed(k);
    }

    @Override
    public final void updateSoftKeys() {
        // keyFlags index 2 moves focus up and index 8 moves it down, each wrapping around the
        // menuLabels count.
        if (MainCanvas.keyFlags[constants[3]] && --state < 0) {
            state = Texts.menuLabels.length - constants[7];
        }
        if (MainCanvas.keyFlags[constants[25]] && ++state >= Texts.menuLabels.length) {
            state = constants[0];
        }
        if (state == constants[0]) {
            leftItem = selector.softKey;
            selector.update();
        }
        if (state == constants[7]) {
            // Indices 4 and 6 step row down or up, wrapping at both ends of Texts.typeNames.
            if (MainCanvas.keyFlags[constants[19]] && --row < 0) {
                row = Texts.typeNames.length - constants[7];
            }
            if (MainCanvas.keyFlags[constants[26]] && ++row > Texts.typeNames.length - constants[7]) {
                row = constants[0];
            }
            leftItem = null;
        }
        if (state == constants[3]) {
            if (MainCanvas.keyFlags[constants[19]] && --column < 0) {
                column = Texts.headNames[constants[0]].length - constants[7];
            }
            // The upper bound comes from the first type's head names, whichever type is chosen.
            if (MainCanvas.keyFlags[constants[26]] && ++column > Texts.headNames[constants[0]].length - constants[7]) {
                column = constants[0];
            }
            leftItem = null;
        }
        // A tap inside the area starting 5 pixels right of and 65 below the panel corner returns
        // focus to the name row.
        if (MainCanvas.pointerClicked && MainCanvas.pointerInRect(Panel.left + constants[27], Panel.top + constants[28], Panel.width - constants[27], BaseScreen.baseY)) {
            state = constants[0];
        }
        super.updateSoftKeys();
        // Keys and pointer are cleared only after every check above has read them, so each press
        // acts once.
        MainCanvas.resetKeys();
        MainCanvas.resetPointer();
    }

    @Override
    public final void onExit() {
        // Advances the scroll by 1 and wraps it to 100 once it passes three screen widths plus
        // 100; for example, past 820 on a 240-wide screen.
        Panel.scroll += constants[7];
        if (Panel.scroll > MainCanvas.screenWidth * constants[20] + constants[8]) {
            Panel.scroll = constants[8];
        }
        // On touch screens at least 320 wide, the soft buttons move to a row 26 pixels above the
        // bottom: create at centre - 35, back at centre - 160 and the name box's soft key at
        // centre + 88.
        if (MainCanvas.touchMode && MainCanvas.screenWidth >= constants[21]) {
            if (upItem != null) {
                upItem.x = (MainCanvas.screenWidth / constants[3]) - constants[23];
                upItem.y = MainCanvas.screenHeight - constants[12];
            }
            if (rightItem != null) {
                rightItem.x = (MainCanvas.screenWidth / constants[3]) - constants[22];
                rightItem.y = MainCanvas.screenHeight - constants[12];
            }
            if (leftItem != null) {
                leftItem.x = (MainCanvas.screenWidth / constants[3]) + constants[24];
                leftItem.y = MainCanvas.screenHeight - constants[12];
            }
        }
        if (rightArrow != null) {
            rightArrow.activate();
        }
        if (leftArrow != null) {
            leftArrow.activate();
        }
    }

    @Override
    public final void onCommand(int m, Object option) {
        switch (m) {
            case 8000: {
                // Sends the typed name, the type index and the chosen head id; row 0 with column 2
                // sends 27.
                GameService.getInstance().createChar(selector.getText(), row, headIds[row][column]);
                return;
            }
            case 8001: {
                // If PrevScreen is already open, the current screen is shown again; otherwise
                // PrevScreen opens.
                if (PrevScreen.getInstance().opened) {
                    MainCanvas.currentScreen.show();
                    return;
                }
                PrevScreen.getInstance().show();
                return;
            }
            case 8002: {
                // lastState equals state right before the test, so the test comes down to the
                // decrement: each press focuses the type row and steps row back, wrapping from 0
                // to the last type.
                lastState = constants[7];
                state = constants[7];
                if (lastState == state && --row < 0) {
                    row = Texts.typeNames.length - constants[7];
                    return;
                }
                break;
            }
            case 8003: {
                // Same pattern for the head row: each press steps column forward and wraps back to
                // 0 past the last of the first type's head names.
                lastState = constants[3];
                state = constants[3];
                if (lastState == state && ++column > Texts.headNames[constants[0]].length - constants[7]) {
                    column = constants[0];
                    return;
                }
                break;
            }
        }
    }

    @Override
    public final void draw(Gfx g) {
        // An exception while painting is printed and ends the frame early instead of propagating.
        try {
            MainCanvas.paintBackground(g);
            PaintUtil.paintPanel(Panel.left, Panel.top, Panel.width, Panel.height, g);
            // Row spacing is 40 pixels, or 20 on 128-wide screens.
            int lineHeight = constants[29];
            if (MainCanvas.screenWidth == constants[1]) {
                lineHeight = constants[30];
            }
            // An out-of-range row or column throws here and lands in the catch below.
            int headId = headIds[row][column];
            int bodyId = bodyIds[row];
            int legId = legIds[row];
            PartSet headPart = Panel.partSets[headId];
            PartSet bodyPart = Panel.partSets[bodyId];
            PartSet legPart = Panel.partSets[legId];
            int centerX = MainCanvas.screenWidth / constants[3];
            // For part p of 0, 1 and 2, the frame is PartData.grid[0][p][0], drawn at x = centerX
            // + grid[0][p][1] + frame dx and y = partY - grid[0][p][2] + frame dy.
            int partY = Panel.top + constants[31];
            // Character preview: head, body and legs
            ImageDrawer.draw(g, headPart.frames[PartData.grid[constants[0]][constants[0]][constants[0]]].imageId, centerX + PartData.grid[constants[0]][constants[0]][constants[7]] + headPart.frames[PartData.grid[constants[0]][constants[0]][constants[0]]].dx, partY - PartData.grid[constants[0]][constants[0]][constants[3]] + headPart.frames[PartData.grid[constants[0]][constants[0]][constants[0]]].dy, constants[0], constants[0]);
            ImageDrawer.draw(g, bodyPart.frames[PartData.grid[constants[0]][constants[7]][constants[0]]].imageId, centerX + PartData.grid[constants[0]][constants[7]][constants[7]] + bodyPart.frames[PartData.grid[constants[0]][constants[7]][constants[0]]].dx, partY - PartData.grid[constants[0]][constants[7]][constants[3]] + bodyPart.frames[PartData.grid[constants[0]][constants[7]][constants[0]]].dy, constants[0], constants[0]);
            ImageDrawer.draw(g, legPart.frames[PartData.grid[constants[0]][constants[3]][constants[0]]].imageId, centerX + PartData.grid[constants[0]][constants[3]][constants[7]] + legPart.frames[PartData.grid[constants[0]][constants[3]][constants[0]]].dx, partY - PartData.grid[constants[0]][constants[3]][constants[3]] + legPart.frames[PartData.grid[constants[0]][constants[3]][constants[0]]].dy, constants[0], constants[0]);
            if (!MainCanvas.touchMode) {
                // Blinking arrows on both sides of the focused row
                for (int rowIndex = constants[0]; rowIndex < Texts.menuLabels.length; rowIndex++) {
                    if (state == rowIndex) {
                        // Rows after the first are raised 5 pixels; for row 2 with 40-pixel
                        // spacing the arrows sit at top + 76 + 80 - 5 = top + 151.
                        int offset = rowIndex > 0 ? constants[32] : constants[0];
                        // When tick % 7 is above 3, both arrows shift 1 pixel toward the centre,
                        // which gives three shifted ticks in every seven.
                        ImageDrawer.draw(g, constants[33], (Panel.left + constants[34]) + (MainCanvas.tick % constants[35] > constants[20] ? constants[7] : constants[0]), (Panel.top + constants[36]) + (rowIndex * lineHeight) + offset, constants[3], Consts.anchor);
                        ImageDrawer.draw(g, constants[33], ((Panel.left + Panel.width) - constants[37]) - (MainCanvas.tick % constants[35] > constants[20] ? constants[7] : constants[0]), (Panel.top + constants[36]) + (rowIndex * lineHeight) + offset, constants[0], Consts.anchor);
                    }
                }
            }
            if (MainCanvas.touchMode) {
                // Touch mode writes the current names onto the buttons themselves.
                leftArrow.text = Texts.typeNames[row];
                leftArrow.draw(g);
                rightArrow.text = Texts.headNames[row][column];
                rightArrow.draw(g);
            } else {
                PaintUtil.paintFrame(leftArrow.x, leftArrow.y, leftArrow.width, leftArrow.height, g);
                // The focused button is filled with the selection colour, and its frame is redrawn
                // over the fill.
                if (state == constants[7]) {
                    g.setColor(PaintUtil.selectColor);
                    g.fillRect(leftArrow.x, leftArrow.y, leftArrow.width, leftArrow.height);
                    PaintUtil.paintFrame(leftArrow.x, leftArrow.y, leftArrow.width, leftArrow.height, g);
                }
                PaintUtil.paintFrame(rightArrow.x, rightArrow.y, rightArrow.width, rightArrow.height, g);
                if (state == constants[3]) {
                    g.setColor(PaintUtil.selectColor);
                    g.fillRect(rightArrow.x, rightArrow.y, rightArrow.width, rightArrow.height);
                    PaintUtil.paintFrame(rightArrow.x, rightArrow.y, rightArrow.width, rightArrow.height, g);
                }
                GameFont.normal.drawString(g, Texts.typeNames[row], Panel.left + constants[38], Panel.top + constants[39] + lineHeight, constants[3]);
                // lineHeight << 1 is twice the spacing, so the head name sits one line below the
                // type name.
                GameFont.normal.drawString(g, Texts.headNames[row][column], Panel.left + constants[38], Panel.top + constants[39] + (lineHeight << constants[7]), constants[3]);
            }
            // Recentring from the current width also centres the 60-wide box used on 128-wide
            // screens.
            selector.x = (Panel.left + Panel.width / constants[3]) - selector.width / constants[3];
            selector.y = Panel.top + constants[10];
            selector.label = Texts.nameLabel;
            selector.paint(g);
            super.draw(g);
            g.setColor(constants[0]);
        } catch (Exception e) {
            System.out.println("CreateCharScr.paint(): 0");
            e.printStackTrace();
        }
    }

    /**
     * The next initConstants builds a fresh instance, which needs cinitclone to have refilled the
     * tables first.
     */
    public static void clears() {
        constants = null;
        headIds = null;
        bodyIds = null;
        legIds = null;
        selector = null;
        state = 0;
        row = 0;
        column = 0;
        instance = null;
    }
}
