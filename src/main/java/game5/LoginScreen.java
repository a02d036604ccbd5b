/*
 * Builds and runs the sign-in screen: a column of text fields, a rotating tip, soft-key widgets
 * and a table of numeric ids that routes every button press back into this class. The constructor
 * lays out the fields from the screen size. Each frame, onUpdate animates and reassigns the soft
 * keys, handleInput moves focus, onKeyPress feeds the focused field, and paint draws the result.
 * Chosen widgets come back through onEventData as ids from constTable, which validates input,
 * edits saved settings, opens dialogs or calls startSession and sendRecord to start network
 * traffic. The flag twoColumn switches between the two-field form and the four-field form, and
 * every other method reads it.
 */
package game5;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;

/**
 * Acts as the EventSink for all the widgets it creates, so every button id listed in
 * initConstants108 ends up in onEventData.
 */
public final class LoginScreen extends GameView implements EventSink {
    /**
     * Returns the most recently constructed screen, because the constructor stores itself in
     * instance. It is null until a LoginScreen has been created.
     */
    public static LoginScreen getInstance() {
        return instance;
    }
    
    /**
     * The fourth field of the four-field form. Its text is sent as the third string in sendRecord,
     * and whether it is empty decides which confirmation dialog case 2002 opens.
     */
    private InputField serverField;
    private InputField userField;
    private InputField passField;
    
    /**
     * Name typed into the input dialog in case 20041, kept so the confirm (200421) and cancel
     * (200422) callbacks can use it later.
     */
    private String selectedName;
    
    /**
     * Third field. It is shown, ticked and given keys only while twoColumn is true, and case 2002
     * requires it to equal passField.
     */
    private InputField repeatField;
    private static LoginScreen instance;
    /**
     * Set by startSession once a login request has been sent. From then on paint shows
     * GameScreen2's value in the top-right corner.
     */
    public static boolean sessionActive;
    /**
     * Width shared by all four fields: screen width minus 30, clamped to the range 135..155.
     */
    private int fieldWidth;
    /**
     * Running y position used while laying out the rows. Each field after the first adds 35 to it.
     */
    private int rowY;
    /**
     * False selects the two-field form (name and password). True adds repeatField and serverField
     * and changes the soft-key wiring in onUpdate.
     */
    private boolean twoColumn;
    /**
     * Starts false because constTable[1] is 0. The static block fills constTable before any
     * instance exists. The flag is toggled by a tap on the checkbox area or by id 2001, and
     * startSession uses it to decide whether the name and password are written to SaveData.
     */
    private boolean musicOn = constTable[1] != 0;
    private String[] tipLines;
    /**
     * Index into Keys.tips. The starting value is -1, which keeps onUpdate from rotating tips
     * until startSession sets it to a valid index.
     */
    private int tipIndex;
    /**
     * swayDir, swayOffset, swayAccel and swayVelocity drive the small bounce animation stepped in
     * onUpdate.
     */
    private int swayDir;
    private int swayOffset;
    private int swayAccel;
    private int swayVelocity;
    /**
     * Current and target vertical scroll. onUpdate moves scrollPos halfway toward targetScroll on
     * each frame.
     */
    private int scrollPos;
    private int targetScroll;
    public static Image logoImage;
    /**
     * Keyboard focus slot, 0..3: 0 is name, 1 is password, and 2 and 3 are the repeat and fourth
     * fields in the four-field form. In the two-field form, slot 2 makes the fire key toggle
     * musicOn.
     */
    private int focusIndex;
    /**
     * menuScreen (id 2002), defaultScreen (id 2000) and helpScreen (id 2001) are reusable soft-key
     * widgets, not screens. currentScreen holds the widget most recently placed on the left soft
     * key.
     */
    private Widget menuScreen;
    private Widget defaultScreen;
    private Widget helpScreen;
    private Widget currentScreen;
    /**
     * Shared numeric constants and event ids, filled once by initConstants108. Index 1 is 0, index
     * 3 is 1 and index 2 is 2, which is why booleans throughout the class are written as
     * constTable[1] != 0 (false) or constTable[3] != 0 (true).
     */
    private static int[] constTable;
    
    public LoginScreen() {
        this.twoColumn = constTable[1] != 0;
        this.tipIndex = constTable[6];
        this.swayAccel = constTable[2];
        this.swayVelocity = constTable[1];
        this.swayOffset = constTable[7];
        this.swayDir = constTable[3];
        this.selectedName = "";
        instance = this;
        this.twoColumn = constTable[1] != 0;
        // The seed is the clock modulo 9, so 0..8. The values 5 and 6 are replaced by 4, which
        // leaves 0..4, 7 and 8 as possible results.
        LevelConfig.seed = (byte)(System.currentTimeMillis() % 9L);
        if (LevelConfig.seed == constTable[8] || LevelConfig.seed == constTable[9]) {
            LevelConfig.seed = (byte)constTable[10];
        }
        Session.setDebugMode(constTable[3] != 0);
        Session.timer = constTable[11];
        // Taller screens leave more room above: on a 320-pixel-high screen, halfHeight 160 gives a
        // target of 80. A 200-pixel screen takes the else branch and gets 100 - 65 = 35.
        if (GameCanvas.screenHeight > constTable[12]) {
            this.targetScroll = GameCanvas.halfHeight - constTable[13];
        }
        else {
            this.targetScroll = GameCanvas.halfHeight - constTable[14];
        }
        // Scrolling starts at -50, so the content slides in toward targetScroll over the first
        // frames.
        this.scrollPos = constTable[0];
        // For example, a width of 240 gives 210, which is clamped down to 155. A width of 128
        // gives 98, which is raised to 135.
        this.fieldWidth = GameCanvas.screenWidth - constTable[15];
        if (this.fieldWidth < constTable[16]) {
            this.fieldWidth = constTable[16];
        }
        if (this.fieldWidth > constTable[17]) {
            this.fieldWidth = constTable[17];
        }
        // The first row sits one row height plus 5 above the vertical centre. Screens 160 pixels
        // high or less pin it to y 20 instead.
        this.rowY = GameCanvas.halfHeight - GameView.rowHeight - constTable[8];
        if (GameCanvas.screenHeight <= constTable[18]) {
            this.rowY = constTable[19];
        }
        this.userField = new InputField();
        this.userField.hint = Keys.userNamePrompt;
        // Every field starts at halfWidth - 20 - 57, that is 77 pixels left of centre, so all four
        // share the same left edge.
        this.userField.x = GameCanvas.halfWidth - constTable[19] - constTable[20];
        this.userField.y = this.rowY;
        this.userField.width = this.fieldWidth;
        this.userField.height = GameView.rowHeight + constTable[2];
        // The name field starts with focus. The others start unfocused, which matches focusIndex
        // being 0 further down.
        this.userField.focused = (constTable[3] != 0);
        this.userField.inputMode = constTable[21];
        this.passField = new InputField();
        this.passField.hint = Keys.passwordPrompt;
        this.passField.x = GameCanvas.halfWidth - constTable[19] - constTable[20];
        // The assignment also advances rowY, so the rows land at rowY + 35, + 70 and + 105.
        this.passField.y = this.rowY += constTable[22];
        this.passField.width = this.fieldWidth;
        this.passField.height = GameView.rowHeight + constTable[2];
        this.passField.focused = (constTable[1] != 0);
        this.passField.inputMode = constTable[2];
        this.repeatField = new InputField();
        this.repeatField.hint = Keys.retypePasswordPrompt;
        this.repeatField.x = GameCanvas.halfWidth - constTable[19] - constTable[20];
        this.repeatField.y = this.rowY += constTable[22];
        this.repeatField.width = this.fieldWidth;
        this.repeatField.height = GameView.rowHeight + constTable[2];
        this.repeatField.focused = (constTable[1] != 0);
        this.repeatField.inputMode = constTable[2];
        this.serverField = new InputField();
        this.serverField.hint = StringDecoder.decode("");
        this.serverField.x = GameCanvas.halfWidth - constTable[19] - constTable[20];
        this.serverField.y = this.rowY += constTable[22];
        this.serverField.width = this.fieldWidth;
        this.serverField.height = GameView.rowHeight + constTable[2];
        this.serverField.focused = (constTable[1] != 0);
        this.serverField.inputMode = constTable[3];
        this.musicOn = (constTable[3] != 0);
        // When a saved server host exists, its value is copied into the name field and the port
        // into the password field, unless the host starts with the decoded prefix, in which case
        // both fields are cleared.
        if (ServerListScreen.serverHost != null) {
            if (ServerListScreen.serverHost.startsWith(StringDecoder.decode(""))) {
                this.userField.setText("");
                this.passField.setText("");
            }
            else {
                this.userField.setText(ServerListScreen.serverHost);
                this.passField.setText(ServerListScreen.serverPort);
            }
        }
        this.focusIndex = constTable[1];
        this.defaultScreen = new Widget(Keys.okLabel, this, constTable[23], null);
        this.helpScreen = new Widget(Keys.rememberOffLabel, this, constTable[24], null);
        this.menuScreen = new Widget(Keys.okLabel, this, constTable[25], null);
        // The left soft key fires id 2005 in the two-field form and id 20051 in the four-field
        // form. Since twoColumn was just set to false, the constructor takes the 2005 branch.
        if (!this.twoColumn) {
            super.softLeft = (this.currentScreen = new Widget(StringDecoder.decode(""), this, constTable[4], null));
        }
        else {
            super.softLeft = (this.currentScreen = new Widget(StringDecoder.decode(""), this, constTable[5], null));
        }
        // On pointer screens at least 320 wide the OK widget moves to the right soft key and the
        // fire key is cleared. Otherwise fire is OK and the right soft key belongs to the name
        // field's component.
        if (GameCanvas.hasPointer && GameCanvas.screenWidth >= constTable[26]) {
            super.fire = null;
            super.softRight = this.defaultScreen;
            return;
        }
        super.fire = this.defaultScreen;
        super.softRight = this.userField.component;
    }
    
    public final void handleInput() {
        // Key 2 moves focus up and key 8 moves it down, wrapping within 0..3. For example, 0 minus
        // 1 becomes 3, and 3 plus 1 becomes 0.
        if (GameCanvas.keyHeld[constTable[2]]) {
            this.focusIndex -= constTable[3];
            if (this.focusIndex < 0) {
                this.focusIndex = constTable[21];
            }
        }
        else if (GameCanvas.keyHeld[constTable[40]]) {
            this.focusIndex += constTable[3];
            if (this.focusIndex > constTable[21]) {
                this.focusIndex = constTable[1];
            }
        }
        // Focus flags and the right soft key are reassigned only after a key move. The key states
        // are cleared first, so one press moves focus by one slot.
        if (GameCanvas.keyHeld[constTable[2]] || GameCanvas.keyHeld[constTable[40]]) {
            GameCanvas.clearKeyStates();
            if (this.focusIndex == constTable[3]) {
                this.userField.focused = (constTable[1] != 0);
                this.passField.focused = (constTable[3] != 0);
                this.repeatField.focused = (constTable[1] != 0);
                this.serverField.focused = (constTable[1] != 0);
                super.softRight = this.passField.component;
            }
            else if (this.focusIndex == 0) {
                this.userField.focused = (constTable[3] != 0);
                this.passField.focused = (constTable[1] != 0);
                this.repeatField.focused = (constTable[1] != 0);
                this.serverField.focused = (constTable[1] != 0);
                super.softRight = this.userField.component;
            }
            else {
                this.userField.focused = (constTable[1] != 0);
                this.passField.focused = (constTable[1] != 0);
                if (this.twoColumn) {
                    if (this.focusIndex == constTable[2]) {
                        this.repeatField.focused = (constTable[3] != 0);
                        this.serverField.focused = (constTable[1] != 0);
                        super.softRight = this.repeatField.component;
                    }
                    else if (this.focusIndex == constTable[21]) {
                        this.serverField.focused = (constTable[3] != 0);
                        this.repeatField.focused = (constTable[1] != 0);
                        super.softRight = this.serverField.component;
                    }
                }
            }
        }
        // A tap sets focusIndex only. The focused flags and the right soft key are changed by the
        // key branch above.
        if (GameCanvas.pointerReleased) {
            if (GameCanvas.isPointerInRect(this.userField.x, this.userField.y, this.userField.width, this.userField.height)) {
                this.focusIndex = constTable[1];
            }
            else if (GameCanvas.isPointerInRect(this.passField.x, this.passField.y, this.passField.width, this.passField.height)) {
                this.focusIndex = constTable[3];
            }
            else {
                if (this.twoColumn) {
                    if (GameCanvas.isPointerInRect(this.repeatField.x, this.repeatField.y, this.repeatField.width, this.repeatField.height)) {
                        this.focusIndex = constTable[2];
                    }
                    else if (GameCanvas.isPointerInRect(this.serverField.x, this.serverField.y, this.serverField.width, this.serverField.height)) {
                        this.focusIndex = constTable[21];
                    }
                }
                else if (GameCanvas.isPointerInRect(this.userField.x - constTable[19], GameCanvas.halfHeight + constTable[28], constTable[13], constTable[19])) {
                    // tapping the checkbox below the fields toggles it
                    int toggled;
                    if (!this.musicOn) {
                        toggled = constTable[3];
                    }
                    else {
                        toggled = constTable[1];
                    }
                    this.musicOn = ((toggled & 1) != 0);
                }
                // Any tap that missed the name and password fields ends on slot 2, except a tap on
                // the fourth field in the four-field form, which keeps slot 3.
                if (!this.twoColumn || !GameCanvas.isPointerInRect(this.serverField.x, this.serverField.y, this.serverField.width, this.serverField.height)) {
                    this.focusIndex = constTable[2];
                }
            }
        }
        // The superclass gets the input before the key states are cleared, so it still sees this
        // frame's keys.
        super.handleInput();
        GameCanvas.clearKeyStates();
    }
    
    public final void hide() {
        super.hide();
    }
    
    public final void paint(final ScaledGraphics g) {
        // Clears the whole screen with colour 0 before drawing the background, so nothing from the
        // previous frame shows through.
        g.setColor(constTable[1]);
        g.fillRect(constTable[1], constTable[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.drawBackground(g);
        // Logo baseline: 45 above the first field, moved down 5 on screens 220 pixels high or
        // less.
        int n = this.userField.y - constTable[29];
        if (GameCanvas.screenHeight <= constTable[30]) {
            n += 5;
        }
        // The form is drawn only when no overlay screen is active. While an overlay is up, the tip
        // lines are drawn instead, if startSession has set them.
        if (GameCanvas.currentScreen == null) {
            if (this.twoColumn) {
                // The frame is 170 wide, centred, and starts 15 above the first field. It is 150
                // tall in the four-field form and 90 tall in the two-field form.
                WindowPainter.drawFramedBox(GameCanvas.halfWidth - constTable[31], this.userField.y - constTable[32], constTable[33], constTable[34], g);
            }
            else {
                WindowPainter.drawFramedBox(GameCanvas.halfWidth - constTable[31], this.userField.y - constTable[32], constTable[33], constTable[35], g);
            }
            if (GameCanvas.screenHeight > constTable[18] && LoginScreen.logoImage != null) {
                g.drawImage(LoginScreen.logoImage, GameCanvas.halfWidth, n - constTable[2], constTable[21]);
            }
            this.userField.paint(g);
            this.passField.paint(g);
            if (this.twoColumn) {
                this.repeatField.paint(g);
                this.serverField.paint(g);
            }
            // Restores a full-screen clip after the fields are painted, so the hint text below is
            // not cut off.
            g.setClip(constTable[1], constTable[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
            // On screens wider than 200, an empty field shows its prompt inside the box, drawn in
            // the title font when the field has focus and in the menu font otherwise. Narrower
            // screens draw labels 35 pixels to the left of the box instead.
            if (GameCanvas.screenWidth > constTable[12]) {
                if (this.userField.text.equals("")) {
                    if (!this.userField.focused) {
                        BitmapFont.menuFont.drawString(g, Keys.userNamePrompt, this.userField.x + constTable[8], this.userField.y + constTable[36], constTable[1]);
                    }
                    else {
                        BitmapFont.titleFont.drawString(g, Keys.userNamePrompt, this.userField.x + constTable[8], this.userField.y + constTable[36], constTable[1]);
                    }
                }
                if (this.passField.text.equals("")) {
                    if (!this.passField.focused) {
                        BitmapFont.menuFont.drawString(g, Keys.passwordPrompt, this.passField.x + constTable[8], this.passField.y + constTable[36], constTable[1]);
                    }
                    else {
                        BitmapFont.titleFont.drawString(g, Keys.passwordPrompt, this.passField.x + constTable[8], this.passField.y + constTable[36], constTable[1]);
                    }
                }
                if (this.twoColumn) {
                    if (this.repeatField.text.equals("")) {
                        if (!this.repeatField.focused) {
                            // The repeat field's prompt is drawn as two strings: a prefix at 5
                            // pixels in and the password prompt 50 pixels in.
                            BitmapFont.menuFont.drawString(g, Keys.retypePrefix, this.repeatField.x + constTable[8], this.repeatField.y + constTable[36], constTable[1]);
                            BitmapFont.menuFont.drawString(g, Keys.passwordPrompt, this.repeatField.x + constTable[37], this.repeatField.y + constTable[36], constTable[1]);
                        }
                        else {
                            BitmapFont.titleFont.drawString(g, Keys.retypePrefix, this.repeatField.x + constTable[8], this.repeatField.y + constTable[36], constTable[1]);
                            BitmapFont.titleFont.drawString(g, Keys.passwordPrompt, this.repeatField.x + constTable[37], this.repeatField.y + constTable[36], constTable[1]);
                        }
                    }
                    if (this.serverField.text.equals("")) {
                        if (!this.serverField.focused) {
                            BitmapFont.menuFont.drawString(g, StringDecoder.decode(""), this.serverField.x + constTable[8], this.serverField.y + constTable[8], constTable[1]);
                        }
                        else {
                            BitmapFont.titleFont.drawString(g, StringDecoder.decode(""), this.serverField.x + constTable[8], this.serverField.y + constTable[8], constTable[1]);
                        }
                    }
                }
            }
            else {
                if (this.userField.text.equals("")) {
                    BitmapFont.menuFont.drawString(g, Keys.userLabel, this.userField.x - constTable[22], this.userField.y + constTable[36], constTable[1]);
                }
                if (this.passField.text.equals("")) {
                    BitmapFont.menuFont.drawString(g, Keys.passLabel, this.passField.x - constTable[22], this.passField.y + constTable[36], constTable[1]);
                }
                if (this.twoColumn) {
                    // In the narrow layout the repeat and fourth-field labels are drawn whether or
                    // not those fields hold text. The repeat label is split over two lines, 1
                    // above and 13 below the field's top.
                    BitmapFont.menuFont.drawString(g, Keys.retypeLabel, this.repeatField.x - constTable[22], this.repeatField.y - constTable[3], constTable[1]);
                    BitmapFont.menuFont.drawString(g, Keys.passLabel, this.repeatField.x - constTable[22], this.repeatField.y + constTable[38], constTable[1]);
                    BitmapFont.menuFont.drawString(g, StringDecoder.decode(""), this.serverField.x - constTable[22], this.serverField.y + constTable[8], constTable[1]);
                }
            }
        }
        else if (this.tipLines != null) {
            for (int i = constTable[1]; i < this.tipLines.length; ++i) {
                // Each tip line is centred horizontally and spaced 10 pixels apart, starting 15
                // above the first field.
                BitmapFont.smallFont.drawShadowedString(g, this.tipLines[i], GameCanvas.screenWidth / constTable[2], this.userField.y - constTable[32] + i * constTable[39], constTable[2], BitmapFont.titleFont);
            }
        }
        String status = StringDecoder.decode("");
        if (LoginScreen.sessionActive) {
            status = GameScreen2.getInstance().value;
        }
        // The status text is drawn near the top-right corner, 5 pixels in from the right and 5
        // from the top.
        BitmapFont.titleFont.drawString(g, status, GameCanvas.screenWidth - constTable[8], constTable[8], constTable[3]);
        // The superclass paints last, so its soft-key widgets appear on top of the form.
        super.paint(g);
    }
    
    /**
     * Sends the four-field form's data as one packet to the first entry of RemoteTable.hosts. It
     * shows a wait alert, replaces it with a connecting alert and connects before writing the
     * packet.
     */
    private void sendRecord(String string) {
        GameMidlet.host = RemoteTable.hosts[constTable[1]];
        GameCanvas.showAlert(Keys.waitTitle);
        GameCanvas.clearAlert();
        GameCanvas.showAlert(Keys.connecting);
        Network2.getInstance().connect();
        Network2 network = Network2.getInstance();
        String extra = this.serverField.text;
        String password = this.passField.text;
        String name = string;
        try {
            // name, password and the fourth field, sent in one packet
            Packet packet;
            (packet = new Packet((byte)constTable[27])).output.writeUTF(name);
            packet.output.writeUTF(password);
            packet.output.writeUTF(extra);
            network.connection.send(packet);
            packet.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Stores the flag as 1 for on and 2 for off. This follows the same 1/2 convention that show()
     * reads back for its other saved bytes.
     */
    private static void setVibration(boolean enabled) {
        GameCanvas.vibrateFlag = enabled;
        String key = StringDecoder.decode("");
        int value;
        if (enabled) {
            value = constTable[3];
        }
        else {
            value = constTable[2];
        }
        SaveData.writeByte(key, value);
    }
    	
    public final void onUpdate() {
        // Advances the shared timer once per frame and wraps it back to 100. For example, on a
        // 240-wide screen it restarts after passing 240 * 3 + 100 = 820.
        Session.timer += constTable[3];
        if (Session.timer > GameCanvas.screenWidth * constTable[21] + constTable[11]) {
            Session.timer = constTable[11];
        }
        this.userField.tick();
        this.passField.tick();
        // The extra fields are ticked only in the four-field form, just as they are only painted
        // and only get keys in that form.
        if (this.twoColumn) {
            this.repeatField.tick();
            this.serverField.tick();
        }
        if (this.targetScroll != this.scrollPos) {
            // Eases scrollPos toward the target by half the gap each frame. For example, going
            // from -50 to 80: the gap of 130 gives a step of 65, reaching 15; the next gap of 65
            // gives 32, reaching 47.
            this.scrollPos += this.targetScroll - this.scrollPos >> constTable[3];
        }
        // Soft keys are re-chosen every frame. This overrides the constructor's choice and
        // reflects focus and mode changes made since the last frame.
        if (GameCanvas.hasPointer) {
            super.fire = null;
            if (this.twoColumn) {
                super.softRight = this.menuScreen;
            }
            else {
                super.softRight = this.defaultScreen;
            }
        }
        else if (this.twoColumn) {
            super.fire = this.menuScreen;
        }
        else if (this.focusIndex == constTable[2]) {
            super.fire = this.helpScreen;
            if (this.musicOn) {
                super.fire.text = Keys.rememberOnLabel;
            }
            else {
                super.fire.text = Keys.rememberOffLabel;
            }
        }
        else {
            super.fire = this.defaultScreen;
        }
        // Starting from offset -40, velocity 0, acceleration 2 and direction 1, the offset runs
        // -40, -38, -34, -28, -20, -10, 2. Passing zero reverses the direction and takes 4 off the
        // velocity. The velocity then falls to 0, which flips the direction back, so the offset
        // bounces below zero.
        if (this.swayVelocity >= 0) {
            this.swayOffset += this.swayDir * this.swayVelocity;
            this.swayVelocity += this.swayDir * this.swayAccel;
            if (this.swayVelocity <= 0) {
                this.swayDir = -this.swayDir;
            }
            if (this.swayOffset > 0) {
                this.swayDir = -this.swayDir;
                this.swayVelocity -= constTable[2] * this.swayAccel;
            }
        }
        // Tips change every 100 frames, and only after startSession has made tipIndex
        // non-negative. The index wraps to 0 at the end of Keys.tips, and the text is re-wrapped
        // to the screen width minus 40.
        if (this.tipIndex >= 0 && GameCanvas.frameCounter % constTable[11] == 0) {
            this.tipIndex += constTable[3];
            if (this.tipIndex >= Keys.tips.length) {
                this.tipIndex = constTable[1];
            }
            this.tipLines = BitmapFont.smallFont.splitToArray(Keys.tips[this.tipIndex], GameCanvas.screenWidth - constTable[28]);
        }
    }
    
    /**
     * Keys go to the first focused field in the order name, password, repeat, fourth. The last two
     * are checked only in the four-field form. The superclass always receives the key afterwards
     * as well.
     */
    public final void onKeyPress(final int n) {
        if (this.userField.focused) {
            this.userField.keyPressed(n);
        }
        else if (this.passField.focused) {
            this.passField.keyPressed(n);
        }
        else if (this.twoColumn && this.repeatField.focused) {
            this.repeatField.keyPressed(n);
        }
        else if (this.twoColumn && this.serverField.focused) {
            this.serverField.keyPressed(n);
        }
        super.onKeyPress(n);
    }
    
    
    public final void onEventObject(final Packet packet) {
    }
    
    public final void onEvent() {
    }
    
    public final void onEventText(final String first, final String second) {
    }
    
    /**
     * Prepares the screen each time it is entered. It creates a stored code on first use, resets
     * to the two-field form, chooses the level and restores the saved sound and flag settings.
     */
    public final void show() {
        if (SaveData.readString(StringDecoder.decode("")) == null) {
            SaveData.writeString(StringDecoder.decode(""), ServerListScreen.generateCode());
        }
        this.scrollPos = constTable[0];
        this.twoColumn = (constTable[1] != 0);
        Session.displayHeight = GameCanvas.screenHeight;
        // When the level index is 2, level 0 is used. Otherwise the seed picked in the constructor
        // is used.
        if (GameCanvas.levelIndex == constTable[2]) {
            GameCanvas.setLevel(constTable[1]);
        }
        else {
            GameCanvas.setLevel(LevelConfig.seed);
        }
        super.show();
        if (Session.pendingScreen != null) {
            Session.pendingScreen = null;
        }
        // The player list is replaced with a new, empty ItemListScreen only if one already exists.
        // A null list stays null.
        if (GameCanvas.playerList != null) {
            GameCanvas.playerList = new ItemListScreen();
        }
        GameCanvas.vibrateFlag = (constTable[1] != 0);
        final int byte1 = SaveData.readByte(StringDecoder.decode(""));
        // A stored value of 0 or less counts as unset, so 1 (on) is written and sound is turned
        // on. A stored 2 turns it off, and any other value leaves Session.soundOn as it was.
        if (byte1 <= 0) {
            SaveData.writeByte(StringDecoder.decode(""), constTable[3]);
            Session.soundOn = (constTable[3] != 0);
        }
        else if (byte1 == constTable[3]) {
            Session.soundOn = (constTable[3] != 0);
        }
        else if (byte1 == constTable[2]) {
            Session.soundOn = (constTable[1] != 0);
        }
        final int byte2 = SaveData.readByte(StringDecoder.decode(""));
        // This check is < 0, not <= 0. A stored 0 therefore matches neither branch and leaves
        // GameFlags.enabled unchanged.
        if (byte2 < 0) {
            SaveData.writeByte(StringDecoder.decode(""), constTable[3]);
            GameFlags.enabled = (constTable[3] != 0);
        }
        else if (byte2 == constTable[3]) {
            GameFlags.enabled = (constTable[3] != 0);
        }
        else if (byte2 == constTable[2]) {
            GameFlags.enabled = (constTable[1] != 0);
        }
        super.softLeft = (this.currentScreen = new Widget(StringDecoder.decode(""), this, constTable[4], null));
    }

    /**
     * Shares most steps with show(), but switches to the four-field form and skips reading the
     * saved settings. The left soft key gets id 20051 instead of 2005.
     */
    public final void resetState() {
        this.twoColumn = (constTable[3] != 0);
        this.scrollPos = constTable[0];
        Session.displayHeight = GameCanvas.screenHeight;
        if (GameCanvas.levelIndex == constTable[2]) {
            GameCanvas.setLevel(constTable[1]);
        }
        else {
            GameCanvas.setLevel(LevelConfig.seed);
        }
        super.show();
        if (Session.pendingScreen != null) {
            Session.pendingScreen = null;
        }
        if (GameCanvas.playerList != null) {
            GameCanvas.playerList = new ItemListScreen();
        }
        GameCanvas.vibrateFlag = (constTable[1] != 0);
        super.softLeft = (this.currentScreen = new Widget(StringDecoder.decode(""), this, constTable[5], null));
    }

    /**
     * Dispatches every widget id created by this class. Cases that return stop here. Cases that
     * break, and unknown ids, fall through to the server-table range check at the end.
     */
    public final void onEventData(final int n, final Object o) {
        switch (n) {
            // Switches to the four-field form with focus on the name field. The left soft key
            // becomes a back widget whose id 10021 undoes this.
            case 1002: {
                this.twoColumn = (constTable[3] != 0);
                this.repeatField.focused = (constTable[1] != 0);
                this.serverField.focused = (constTable[1] != 0);
                this.passField.focused = (constTable[1] != 0);
                this.userField.focused = (constTable[3] != 0);
                super.softRight = this.userField.component;
                super.softLeft = new Widget(Keys.backLabel, this, constTable[41], null);
                return;
            }
            case 1003: {
                try {
                    GameMidlet.instance.platformRequest(StringDecoder.decode(""));
                    return;
                }
                catch (ConnectionNotFoundException e) {
                    return;
                }
            }
            // Builds the options menu. Pointer devices get no toggle entry. Otherwise the stored
            // byte chooses between disable (10041, when it is 1) and enable (10042). The
            // clear-data entry is added only while this view is active.
            case 1004: {
                SyncVector menu = new SyncVector();
                int value = SaveData.readByte(StringDecoder.decode(""));
                if (!GameCanvas.hasPointer) {
                    if (value == constTable[3]) {
                        menu.addElement(new Widget(Keys.disableOptionLabel, this, constTable[42], null));
                    }
                    else {
                        menu.addElement(new Widget(Keys.enableOptionLabel, this, constTable[43], null));
                    }
                }
                menu.addElement(new Widget(Keys.exitLabel, this, constTable[44], null));
                if (GameCanvas.activeView == this) {
                    menu.addElement(new Widget(Keys.clearDataLabel, this, constTable[45], null));
                }
                GameCanvas.playerList.showMenu(menu);
                return;
            }
            case 1005: {
                GameCanvas.showDialog(Keys.vibrationQuestion, new Widget(StringDecoder.decode(""), this, constTable[46], null), new Widget(StringDecoder.decode(""), this, constTable[47], null));
                return;
            }
            case 1006: {
                // Confirm exits through id 10061. Cancel goes to GameCanvas with id 8882, so this
                // class never sees it.
                GameCanvas.showDialog(Keys.exitQuestion, new Widget(Keys.yesLabel, this, constTable[48], null), new Widget(Keys.cancelLabel, GameCanvas.getInstance(), constTable[49], null));
                return;
            }
            case 1007: {
                // Flips GameFlags.enabled and saves 1 for on or 2 for off. This is the same pair
                // show() reads back.
                int n2;
                if (!GameFlags.enabled) {
                    n2 = constTable[3];
                }
                else {
                    n2 = constTable[1];
                }
                GameFlags.enabled = ((n2 & 1) != 0);
                if (n2 != 0) {
                    SaveData.writeByte(StringDecoder.decode(""), constTable[3]);
                    return;
                }
                SaveData.writeByte(StringDecoder.decode(""), constTable[2]);
                System.out.println(StringDecoder.decode(""));
                return;
            }
            case 1009: {
                SaveData.deleteAllStores();
                return;
            }
            case 2000: {
                // The names and passwords are handed to ServerListScreen only when both are
                // non-empty. The server screen opens either way.
                if (!this.userField.text.equals("") && !this.passField.text.equals("")) {
                    ServerListScreen.pendingHost = this.userField.text;
                    ServerListScreen.pendingPort = this.passField.text;
                }
                GameCanvas.serverScreen.show();
                return;
            }
            case 2001: {
                if (this.musicOn) {
                    this.musicOn = (constTable[1] != 0);
                    return;
                }
                this.musicOn = (constTable[3] != 0);
                return;
            }
            // Checks run in this order, and the first failure shows its message and stops: empty
            // name, a character InputField rejects, empty password, empty repeat, a name under 5
            // characters, and a repeat that differs from the password.
            case 2002: {
                if (this.userField.text.equals("")) {
                    GameCanvas.showInfo(Keys.emptyNameMessage);
                    return;
                }
                final char[] charArray = this.userField.text.toCharArray();
                for (int i = constTable[1]; i < charArray.length; ++i) {
                    if (!InputField.isAllowedChar(charArray[i])) {
                        GameCanvas.showInfo(Keys.invalidCharMessage);
                        return;
                    }
                }
                if (this.passField.text.equals("")) {
                    GameCanvas.showInfo(Keys.noPasswordMessage);
                    return;
                }
                if (this.repeatField.text.equals("")) {
                    GameCanvas.showInfo(Keys.noRetypeMessage);
                    return;
                }
                if (this.userField.text.length() < constTable[8]) {
                    GameCanvas.showInfo(Keys.nameTooShortMessage);
                    return;
                }
                if (!this.passField.text.equals(this.repeatField.text)) {
                    GameCanvas.showInfo(Keys.passwordMismatchMessage);
                    return;
                }
                // A non-empty fourth field gets a confirmation built around the name, with id
                // 4000. An empty one gets a different dialog with id 4001. Both ids lead to
                // sendRecord.
                if (!this.serverField.text.equals("")) {
                    GameCanvas.dialogScreen.addChoiceDialog(Keys.confirmParts[constTable[1]] + " " + this.userField.text + "" + Keys.confirmParts[constTable[3]], new Widget(Keys.yesLabel, this, constTable[50], null), null, new Widget(Keys.cancelLabel, GameCanvas.instance, constTable[49], null));
                    GameCanvas.currentScreen = GameCanvas.dialogScreen;
                    return;
                }
                GameCanvas.showDialog(StringDecoder.decode(""), new Widget(StringDecoder.decode(""), this, constTable[51], null), new Widget(Keys.cancelLabel, GameCanvas.instance, constTable[49], null));
                return;
            }
            case 2003: {
                GameMidlet.gameAA(StringDecoder.decode(""));
                return;
            }
            case 2004: {
                // Asks for a name. Its OK button returns as id 20041, which reads the typed text.
                GameCanvas.inputDialog.show(Keys.deletePrompt, new Widget(Keys.okLabel, this, constTable[52], null), constTable[1]);
                return;
            }
            case 2005: {
                GameCanvas.showDialog(StringDecoder.decode(""), new Widget(Keys.okLabel, this, constTable[53], null), new Widget(Keys.cancelLabel, GameCanvas.instance, constTable[49], null));
                return;
            }
            case 3000: {
                // Id 3000, the first button of the vibration dialog, turns vibration off, and id
                // 3001 turns it on. Both then reset the screen state.
                setVibration(constTable[1] != 0);
                GameCanvas.resetScreenState();
                return;
            }
            case 3001: {
                setVibration(constTable[3] != 0);
                GameCanvas.resetScreenState();
                return;
            }
            case 4000: {
                this.sendRecord(this.userField.text);
                return;
            }
            case 4001: {
                this.sendRecord(this.userField.text);
                return;
            }
            case 10021: {
                this.twoColumn = (constTable[1] != 0);
                this.repeatField.focused = (constTable[1] != 0);
                this.passField.focused = (constTable[1] != 0);
                this.userField.focused = (constTable[3] != 0);
                super.softRight = this.userField.component;
                super.softLeft = this.currentScreen;
                return;
            }
            // Both restart-option ids only store 0 or 1 and show a restart notice. The new value
            // is not applied until the next start.
            case 10041: {
                SaveData.writeByte(StringDecoder.decode(""), constTable[1]);
                GameCanvas.showMessage(Keys.restartRequired, constTable[54]);
                return;
            }
            case 10042: {
                SaveData.writeByte(StringDecoder.decode(""), constTable[3]);
                GameCanvas.showMessage(Keys.restartRequired, constTable[54]);
                return;
            }
            case 10051: {
                SaveData.writeByte(StringDecoder.decode(""), constTable[3]);
                Session.soundOn = (constTable[3] != 0);
                return;
            }
            case 10052: {
                SaveData.writeByte(StringDecoder.decode(""), constTable[2]);
                Session.soundOn = (constTable[1] != 0);
                return;
            }
            case 10061: {
                GameCanvas.resetScreenState();
                // Writes -1 before quitting. That is below zero, so the next show() treats it as
                // unset for whichever of its saved bytes uses this key.
                SaveData.writeByte(StringDecoder.decode(""), constTable[6]);
                GameMidlet.instance.notifyDestroyed();
                return;
            }
            case 20041: {
                // An empty name stops here with a message. Otherwise a delete confirmation opens
                // whose two buttons return as 200421 and 200422.
                this.selectedName = GameCanvas.inputDialog.field.getText();
                GameCanvas.resetScreenState();
                if (this.selectedName.equals("")) {
                    GameCanvas.showInfo(Keys.emptyNameMessage);
                    return;
                }
                GameCanvas.showDialog(Keys.deleteQuestion, new Widget(Keys.deleteLabel, this, constTable[55], null), new Widget(Keys.cancelLabel, this, constTable[56], null));
                return;
            }
            case 20051: {
                Session.getInstance().show();
                return;
            }
            case 20052: {
                GameMidlet.gameAA(StringDecoder.decode(""));
                return;
            }
            // 200041 and 200042 both connect to the first host on port 14444 and then start the
            // login. They differ only in which value is saved before startSession.
            case 200041: {
                GameCanvas.playerList.hasMore = (constTable[1] != 0);
                GameMidlet.host = RemoteTable.hosts[constTable[1]];
                GameMidlet.port = constTable[57];
                SaveData.writeString(StringDecoder.decode(""), String.valueOf(GameMidlet.gameAD[constTable[9]]));
                this.startSession();
                return;
            }
            case 200042: {
                GameCanvas.playerList.hasMore = (constTable[1] != 0);
                GameMidlet.host = RemoteTable.hosts[constTable[1]];
                GameMidlet.port = constTable[57];
                SaveData.writeString(StringDecoder.decode(""), GameMidlet.gameAA[constTable[9]]);
                this.startSession();
                return;
            }
            case 200421: {
                GameCanvas.resetScreenState();
                // The name is captured before the alerts are shown and the request is sent to the
                // first host.
                final String selectedName = this.selectedName;
                GameMidlet.host = RemoteTable.hosts[constTable[1]];
                GameCanvas.showAlert(Keys.waitTitle);
                GameCanvas.clearAlert();
                GameCanvas.showAlert(Keys.processing);
                Network2.getInstance().sendName(selectedName);
                return;
            }
            case 200422: {
                // Inserts the chosen name into the message format and then breaks. This id lies
                // outside the server-table range, so nothing further happens.
                GameCanvas.showInfo(CodecUtil.replaceAll(Keys.nameMessageFormat, "", this.selectedName));
                break;
            }
            default: {
                break;
            }
        }
        // ids from constTable[58] upwards pick an entry of the remote server table
        if (n >= constTable[58] && n < constTable[58] + RemoteTable.indices.length) {
            final int n3 = RemoteTable.indices[n - constTable[58]];
            GameCanvas.playerList.hasMore = (constTable[1] != 0);
            GameMidlet.host = RemoteTable.hosts[n3];
            GameMidlet.port = RemoteTable.ports[n3];
            GameMidlet.gameAK = RemoteTable.modes[n3];
            SaveData.writeByte(StringDecoder.decode(""), RemoteTable.indices[n3]);
            this.startSession();
        }
    }
    
    /**
     * Picks a tip from the frame counter, which also enables tip rotation in onUpdate. It then
     * logs in with the lower-cased, trimmed name and password. An empty name does nothing more. An
     * empty password moves focus to the password field instead.
     */
    private void startSession() {
        this.tipIndex = GameCanvas.frameCounter % Keys.tips.length;
        this.tipLines = BitmapFont.smallFont.splitToArray(Keys.tips[this.tipIndex], GameCanvas.screenWidth - constTable[28]);
        String s = this.userField.text.toLowerCase().trim();
        String string = this.passField.text.toLowerCase().trim();
        if ((!s.equals("") || !string.equals("")) && s.equals("")) {
            string.equals("");
        }
        if (s != null && string != null && !s.equals("")) {
            if (string.equals("")) {
                this.focusIndex = constTable[3];
                this.userField.focused = (constTable[1] != 0);
                this.passField.focused = (constTable[3] != 0);
                super.softRight = this.passField.component;
                return;
            }
            GameCanvas.showAlert(Keys.waitTitle);
            GameCanvas.clearAlert();
            GameCanvas.showAlert(Keys.loggingIn);
            // sessionActive is set right after the request is issued, without waiting for a reply,
            // so paint switches to the status text at once.
            Network2.getInstance().login(s, string, StringDecoder.decode(""));
            LoginScreen.sessionActive = (constTable[3] != 0);
            // When musicOn is set, 1 and both credentials are saved. Otherwise 2 and two empty
            // strings replace any credentials saved earlier.
            if (this.musicOn) {
                SaveData.writeByte(StringDecoder.decode(""), constTable[3]);
                SaveData.writeString(StringDecoder.decode(""), s);
                SaveData.writeString(StringDecoder.decode(""), string);
            }
            else {
                SaveData.writeByte(StringDecoder.decode(""), constTable[2]);
                SaveData.writeString(StringDecoder.decode(""), "");
                SaveData.writeString(StringDecoder.decode(""), "");
            }
            this.focusIndex = constTable[1];
        }
    }
    
    public static void clears() {
    }
    
    /**
     * Must run before any instance is built, because the field initializer for musicOn and the
     * constructor both read constTable.
     */
    public static void cinitclone() {
        initConstants108();
        LoginScreen.logoImage = GameCanvas.loadImage(StringDecoder.decode(""));
    }
    /**
     * Index 0 holds the starting scroll, indices 1-3 hold 0, 2 and 1, and the high indices hold
     * widget ids. Each id here matches a case label in onEventData, and 20000 is the base of the
     * server-table range.
     */
    private static void initConstants108() {
        constTable = new int[59];
        constTable[0] = -50;
        constTable[1] = 0;
        constTable[2] = 2;
        constTable[3] = 1;
        constTable[4] = 2005;
        constTable[5] = 20051;
        constTable[6] = -1;
        constTable[7] = -40;
        constTable[8] = 5;
        constTable[9] = 6;
        constTable[10] = 4;
        constTable[11] = 100;
        constTable[12] = 200;
        constTable[13] = 80;
        constTable[14] = 65;
        constTable[15] = 30;
        constTable[16] = 135;
        constTable[17] = 155;
        constTable[18] = 160;
        constTable[19] = 20;
        constTable[20] = 57;
        constTable[21] = 3;
        constTable[22] = 35;
        constTable[23] = 2000;
        constTable[24] = 2001;
        constTable[25] = 2002;
        constTable[26] = 320;
        constTable[27] = 118;
        constTable[28] = 40;
        constTable[29] = 45;
        constTable[30] = 220;
        constTable[31] = 85;
        constTable[32] = 15;
        constTable[33] = 170;
        constTable[34] = 150;
        constTable[35] = 90;
        constTable[36] = 7;
        constTable[37] = 50;
        constTable[38] = 13;
        constTable[39] = 10;
        constTable[40] = 8;
        constTable[41] = 10021;
        constTable[42] = 10041;
        constTable[43] = 10042;
        constTable[44] = 1006;
        constTable[45] = 1009;
        constTable[46] = 3000;
        constTable[47] = 3001;
        constTable[48] = 10061;
        constTable[49] = 8882;
        constTable[50] = 4000;
        constTable[51] = 4001;
        constTable[52] = 20041;
        constTable[53] = 20052;
        constTable[54] = 8885;
        constTable[55] = 200421;
        constTable[56] = 200422;
        constTable[57] = 14444;
        constTable[58] = 20000;
    }
    
    static {
        // Registers the class and then fills the constants and loads the logo. Both happen once,
        // when the class is first initialised.
        Static.regClass(2);
        cinitclone();
    }
    
}
