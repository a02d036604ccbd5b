/*
 * Shows a speech-style text box above a Unit that follows the unit each tick and disappears when
 * its lifetime runs out or another panel takes over the unit. create builds a panel, wraps its
 * text and claims the unit through parent.owner; tick compares that owner with itself to decide
 * removal. open splits a message on newlines: a single part gives one standalone panel, while
 * several parts are chained through the static current and a MenuItem whose event 8000 reaches
 * handleEvent. Each step of the chain replaces the shown panel with one for the next part, and
 * after the last part it clears the unit's owner so the panel is removed.
 */
package game6;

// Overlay panel
public final class TextPanel extends Renderer implements EventHandler {
    /**
     * All parts of a multi-part message, shared by every panel in the chain; it stays null for a
     * single-part message.
     */
    private String[] lines;
    private String[] wrappedLines;
    /**
     * Default 100 before create adjusts it; the initializer reads constants, which the static
     * block fills before any instance exists.
     */
    private int width = constants[0];
    private int anchorX;
    private int anchorY;
    /**
     * Remaining lifetime in ticks; the panel is removed when it reaches 0.
     */
    private int depth;
    /**
     * Extra vertical offset in draw, counted down from 7 to 1, so the box slides up 6 pixels after
     * it appears.
     */
    private int delay;
    private int offsetY;
    private Unit parent;
    public MenuItem nextCommand;
    /**
     * Position of this panel's text within lines.
     */
    private int index;
    
    public static TextPanel current;
    
    public void handleMessage(String msg, String params) {
    }
    
    public void handleItem(Packet p) {
    }
    
    private static int[] constants;
    
    public void handleEvent(int type, Object data) {
        // Acts on the static current, not on this; 8000 is the event given to nextCommand in open.
        if (type == constants[4]) {
            // Show the next line of a multi-line message, or finish after the last one
            int idx = current.index;
            if (++idx >= current.lines.length) {
                // Clearing owner makes this panel's next tick remove it.
                current.parent.owner = null;
                current = null;
                return;
            }
            // create points parent.owner at the new panel, so the previous one sees a different
            // owner and removes itself on its next tick.
            TextPanel next = create(current.lines[idx], constants[3], current.parent);
            next.index = idx;
            next.lines = current.lines;
            next.nextCommand = current.nextCommand;
            current = next;
        }
    }
    
    public void reset() {
    }
    
    public void draw(ScaledGraphics g) {
        int left = anchorX;
        int top = anchorY;
        
        g.setColor(constants[9]);
        // Rows are 12 pixels; the box top is placed 12 pixels per wrapped line plus 10 above the
        // base y, top - offsetY - 15 + delay, filled with 0xffffff, then outlined in color 0.
        g.fillRoundRect(left - (width / constants[10]) - constants[2], top - offsetY - constants[11] + delay - wrappedLines.length * constants[12] - constants[5], 
               width + constants[10], (wrappedLines.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
        
        g.setColor(constants[1]);
        g.drawRoundRect(left - (width / constants[10]) - constants[2], top - offsetY - constants[11] + delay - wrappedLines.length * constants[12] - constants[5], 
                    width + constants[2], (wrappedLines.length + constants[2]) * constants[12], constants[12], constants[12]);
        
        SpriteSheet.draw(g, constants[13], left - constants[14], top - offsetY - constants[11] + delay + constants[10], constants[1], constants[15]);
        
        // Line i is drawn at base + 12i - 12n - 4; with two lines they land at base - 28 and base
        // - 16.
        for (int i = constants[1]; i < wrappedLines.length; i++) {
            BitmapFont.fontGrid.drawText(g, wrappedLines[i], left, top - offsetY - constants[11] + delay + i * constants[12] - wrappedLines.length * constants[12] - constants[16], constants[10]);
        }
    }
    
    public void tick() {
        if (parent != null) {
            anchorX = parent.posX;
            anchorY = parent.posY;
            // The unit's bandY plus 10 lifts the box above the unit's drawn height.
            offsetY = parent.bandY + constants[5];
        }
        if (depth > 0) {
            depth -= constants[2];
        }
        if (delay > constants[2]) {
            delay -= constants[2];
        }
        // Removed when another panel owns the parent, the owner was cleared, or the lifetime ran
        // out.
        if ((parent != null && parent.owner != null && parent.owner != this) || (parent != null && parent.owner == null) || 
            depth == 0) {
            secondary.removeElement(this);
            primary.removeElement(this);
        }
    }
    
    public static TextPanel create(String text, int depthVal, Unit parent) {
        TextPanel p = new TextPanel();
        // Text under 10 characters gets width 64; a 128-pixel screen then forces 128 whatever the
        // length. The text is wrapped 10 pixels narrower than the box.
        if (text.length() < constants[5]) {
            p.width = constants[6];
        }
        if (GameView.screenWidth == constants[7]) {
            p.width = constants[7];
        }
        p.wrappedLines = BitmapFont.fontLabel.wrapWordsArray(text, p.width - constants[5]);
        p.depth = depthVal;
        p.parent = parent;
        p.anchorX = parent.posX;
        p.anchorY = parent.posY;
        // Taking ownership makes any earlier panel on this unit remove itself on its next tick.
        parent.owner = p;
        p.delay = constants[8];
        primary.addElement(p);
        return p;
    }
    
    public static void open(String text, Unit parent) {
        // One part gives a standalone panel and leaves current unchanged; more parts start a chain
        // at index 0.
        String[] parts = TrigMath.split(text, "\n", constants[1]);
        if (parts.length == constants[2]) {
            create(parts[constants[1]], constants[3], parent);
        } else {
            current = create(parts[constants[1]], constants[3], parent);
            current.index = constants[1];
            current.lines = parts;
            // Selecting this item sends event 8000 to the panel, which reaches handleEvent and
            // shows the next part.
            current.nextCommand = new MenuItem(Cell2.defaultIcon, current,
                                             constants[4], null);
        }
    }

    public static void initStatics() {
        constants = new int[17];
        constants[0] = 100;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 1000;
        constants[4] = 8000;
        constants[5] = 10;
        constants[6] = 64;
        constants[7] = 128;
        constants[8] = 7;
        constants[9] = 0xffffff;
        constants[10] = 2;
        constants[11] = 15;
        constants[12] = 12;
        constants[13] = 941;
        constants[14] = 3;
        constants[15] = 17;
        constants[16] = 4;
    }
    
    public static void clearStatics() {
    }    
    
    static {
        Static.regClass(46);
        initStatics();
    }
}
