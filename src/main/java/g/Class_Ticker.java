/*
 * Runs a one-line message ticker whose state is all static. addMessage queues text, dropping
 * repeats and merging texts that share their first eight characters. update moves one message at a
 * time through the states listed on state: it slides the message in from the right edge, holds it
 * for its duration, scrolls it out to the left and pauses before taking the next. draw paints the
 * bar and the clipped text of the current message. cinitclone starts in state 5, so the first
 * update pulls from the queue.
 */
package g;

public final class Class_Ticker {
    private static int[] constants;
    private static int textX;
    private static Class_Message current;
    private static Class_List queue;
    private static int textStartX;
    private static int timer;
    public static int height;
    // 0: slide in, 2: hold, 3: scroll out, 4: pause, 5: take the next message
    private static int state;
    private static int textWidth;

    static {
        Static.regClass(113);
        cinitclone();
    }

    public static void draw(Class_Graphics g) {
        int width = Class_Game.screenWidth;
        if(current != null) {
            g.setClipScaled(constants[0], constants[0], Class_Game.screenWidth, Class_Game.screenHeight);
            if(!Class_Game.fullScreen) {
                // Windowed mode draws a panel box from (-6, -4) that is 10 wider and 8 taller than
                // the bar; full screen fills the bar with color 0.
                Class_Panel.drawBox(constants[1], constants[2], width + constants[3], height + constants[4], g);
            } else {
                g.setColor(constants[0]);
                g.fillRectScaled(constants[0], constants[0], width, height);
            }

            g.setClipScaled(constants[0], constants[0], width, height + constants[5]);
            current.font.drawString(g, current.text, textX, constants[5], constants[0]);
        }

    }

    public static void update() {
        if(Class_Game.fullScreen) {
            // In full screen the bar is forced to 20 high, and it drops to 0 once the queue runs
            // empty.
            height = constants[6];
        }

        if(state == 0) {
            // Each update closes a third of the gap, with integer division truncating toward zero.
            // From 128 toward a start of 2, textX goes 86, 58, 40, 28 and so on down to 4, where
            // the gap is under 3 and textX snaps to start + 2.
            if((textX += (textStartX - textX) / constants[7]) - textStartX < constants[7]) {
                textX = textStartX + constants[8];
                state = constants[8];
                timer = constants[0];
                return;
            }
        } else if(state == constants[8]) {
            timer += constants[9];
            // The hold lasts until the timer, which rises by one per update, exceeds the message
            // duration.
            if(timer > current.duration) {
                state = constants[7];
                timer = constants[0];
                return;
            }
        } else if(state == constants[7]) {
            // The text moves 2 per update while its right end is still past start + screen width -
            // 160, and 6 per update after that.
            if(textX + textWidth < textStartX + Class_Game.screenWidth - constants[10]) {
                textX -= constants[11];
            } else {
                textX -= constants[8];
            }

            if(textX + textWidth < textStartX) {
                state = constants[12];
                timer = constants[0];
                return;
            }
        } else if(state == constants[12]) {
            timer += constants[9];
            // The pause between messages lasts 11 updates.
            if(timer > constants[3]) {
                state = constants[5];
                timer = constants[0];
                return;
            }
        } else if(state == constants[5]) {
            if(queue.size() > 0) {
                Class_Message next = (Class_Message)queue.firstElement();
                queue.removeElementAt(constants[0]);
                // A message equal to the one just shown is dropped, and the following update tries
                // the next one.
                if(current != null && next.text.equals(current.text)) {
                    return;
                }

                current = next;
                textWidth = next.font.stringWidth(current.text);
                timer = constants[0];
                state = constants[0];
                textX = Class_Game.screenWidth;
                return;
            }

            // With nothing queued, current becomes null and draw paints nothing.
            current = null;
            if(Class_Game.fullScreen) {
                height = constants[0];
            }
        }

    }

    public static void clears() {
        height = 0;
        textWidth = 0;
        constants = null;
        textX = 0;
        current = null;
        queue = null;
        textStartX = 0;
        timer = 0;
        state = 0;
    }

    public static void cinitclone() {
        initConstants();
        queue = new Class_List();
        state = constants[5];
        textStartX = constants[8];
        height = constants[15];
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = 0;
        constants[1] = -6;
        constants[2] = -4;
        constants[3] = 10;
        constants[4] = 8;
        constants[5] = 5;
        constants[6] = 20;
        constants[7] = 3;
        constants[8] = 2;
        constants[9] = 1;
        constants[10] = 160;
        constants[11] = 6;
        constants[12] = 4;
        constants[13] = 7;
        constants[14] = 128;
        constants[15] = 15;
    }

    public static void addMessage(String text, int duration, Class_Font font) {
        boolean handled;
        if(current != null && current.text != null && text.equals(current.text)) {
            handled = true;
        } else if(queue.size() > 0 && text.equals(((Class_Message)queue.lastElement()).text)) {
            handled = true;
        } else if(text.length() >= constants[4]) {
            // Messages sharing a prefix are merged into the shown or last queued one.
            if(current != null && current.text != null && state < constants[7] && current.text.length() >= constants[4]
                    && text.substring(constants[0], constants[4]).equals(current.text.substring(constants[0], constants[4]))) {
                int start;
                // The scan starts at index 7 and stops at the first differing character; the
                // suffix begins after the last space before that point. For "Found: gold coin"
                // followed by "Found: gold ring", start is 12, the suffix is "ring" and the shown
                // text becomes "Found: gold coin, ring". If there is no space, the whole new text
                // is appended.
                for(start = constants[13]; start < text.length() && start < current.text.length() && text.charAt(start) == current.text.charAt(start); ++start) {
                    ;
                }

                String suffix = text.substring(text.lastIndexOf(' ', start - 1) + 1, text.length());
                current.text += ", " + suffix;
                // The width is measured again so that scrolling out covers the merged text.
                textWidth = current.font.stringWidth(current.text);
                // The merged message goes back to hold with its timer restarted, so it stays for
                // its full duration again; a running slide-in carries on first.
                if(state != 0) {
                    state = constants[8];
                }
                timer = constants[0];
                handled = true;
            } else {
                String lastText;
                // Otherwise, including when the shown message is already scrolling out, the same
                // merge is applied to the last queued message; its width is measured only when it
                // is taken from the queue.
                if(queue.size() > 0 && (lastText = ((Class_Message)queue.lastElement()).text).length() >= constants[4]
                        && text.substring(constants[0], constants[4]).equals(lastText.substring(constants[0], constants[4]))) {
                    int start;
                    for(start = constants[13]; start < text.length() && start < lastText.length() && text.charAt(start) == lastText.charAt(start); ++start) {
                        ;
                    }

                    String suffix = text.substring(text.lastIndexOf(' ', start - 1) + 1, text.length());
                    ((Class_Message)queue.lastElement()).text = lastText + ", " + suffix;
                    handled = true;
                } else {
                    handled = false;
                }
            }
        } else {
            handled = false;
        }

        if(!handled) {
            // On a screen exactly 128 wide the resting x becomes 1, and it stays 1 until
            // cinitclone runs again.
            if(Class_Game.screenWidth == constants[14]) {
                textStartX = constants[9];
            }

            // With more than 10 messages waiting, the oldest is dropped first, so the queue holds
            // at most 11.
            if(queue.size() > constants[3]) {
                queue.removeElementAt(constants[0]);
            }

            queue.addElement(new Class_Message(text, font, duration));
        }

    }
}
