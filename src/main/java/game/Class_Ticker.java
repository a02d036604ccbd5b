/*
 * Runs a single-line message banner across the top of the screen from shared static state. enqueue
 * adds text to a queue, dropping repeats and merging look-alike messages. update, called once per
 * tick, steps the shown message through its phases and takes the next queued one. drawMessage
 * paints it at scrollX within a band alpha pixels high. After clears the queue is null, so
 * cinitclone must run again before enqueue or phase 5.
 */
package game;

public final class Class_Ticker {
    /**
     * Used as the banner's height in pixels; decorated mode sets it to 20 while updating and 0
     * once the queue runs dry.
     */
    public static int alpha;
    private static Class_Message current = null;
    private static Class_MessageQueue queue;
    private static int scrollX = 0;
    private static int phase;
    private static int timer = 0;
    private static int textWidth = 0;
    /**
     * The x position the slide-in stops near and the scroll-out ends at; 2 by default, 1 on
     * 128-pixel-wide screens.
     */
    private static int stage;

    // Phases: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next queued message.
    public static void update() {
        if (Class_Game.decorated) {
            alpha = 20;
        }
        if (phase == 0) {
            // Eases in by a third of the remaining distance per tick, e.g. 240 to 161 to 108 with
            // stage 2; the step becomes 0 under 3 pixels away, so the snap below is what ends the
            // phase.
            scrollX += (stage - scrollX) / 3;
            if (scrollX - stage < 3) {
                scrollX = stage + 2;
                phase = 2;
                timer = 0;
            }
        } else {
            int i = phase;
            if (i == 2) {
                timer++;
                if (timer > current.duration) {
                    phase = 3;
                    timer = 0;
                }
            } else if (i == 3) {
                // Scrolls 2 pixels per tick until the text's right end is more than 160 pixels
                // inside the right edge, then 6.
                if (scrollX + textWidth < (Class_Game.screenWidth + stage) - 160) {
                    scrollX -= 6;
                } else {
                    scrollX -= 2;
                }
                if (scrollX + textWidth < stage) {
                    phase = 4;
                    timer = 0;
                }
            } else if (i == 4) {
                timer++;
                if (timer > 10) {
                    phase = 5;
                    timer = 0;
                }
            } else if (i == 5) {
                if (queue.size() > 0) {
                    Class_Message nt = (Class_Message) queue.firstElement();
                    queue.removeElementAt(0);
                    // A message equal to the one just shown is dropped; the phase stays 5, so the
                    // next tick tries the following entry.
                    if (current != null && nt.text.equals(current.text)) {
                        return;
                    }
                    current = nt;
                    textWidth = current.font.stringWidth(current.text);
                    timer = 0;
                    phase = 0;
                    scrollX = Class_Game.screenWidth;
                    return;
                }
                // With nothing queued, a null current makes drawMessage paint nothing.
                current = null;
                if (Class_Game.decorated) {
                    alpha = 0;
                }
            }
        }
    }

    public static void cinitclone() {
        queue = new Class_MessageQueue();
        phase = 5;
        stage = 2;
        alpha = 15;
    }

    public static void drawMessage(Class_Renderer g) {
        int c = Class_Game.screenWidth;
        if (current != null) {
            g.setClipScaled(0, 0, Class_Game.screenWidth, Class_Game.screenHeight);
            if (Class_Game.decorated) {
                Class_Frame.draw(-6, -4, c + 10, alpha + 8, g);
            } else {
                g.setColor(0);
                g.fillRectScaled(0, 0, c, alpha);
            }
            // Text is clipped to 5 pixels below the banner height.
            g.setClipScaled(0, 0, c, alpha + 5);
            current.font.drawString(g, current.text, scrollX, 5, 0);
        }
    }

    // Queues a message; repeats are dropped and messages sharing an 8-character prefix are merged.
    public static void enqueue(java.lang.String str, int i, Class_Font font) {
        boolean can = true;
        if (current == null || current.text == null || !str.equals(current.text)) {
            // Repeats are only checked against the shown text and the last queued entry.
            if (queue.size() > 0 && str.equals(((Class_Message) queue.lastElement()).text)) {
                can = false;
            } else if (str.length() >= 8) {
                int j;
                // A message can be merged into the shown one only before it starts scrolling out.
                // Merging also restarts the hold time; a running slide-in carries on first.
                if (!(current == null || current.text == null || phase >= 3 || current.text.length() < 8 || !str.substring(0, 8).equals(current.text.substring(0, 8)))) {
                    j = 7;
                    while (j < str.length() && j < current.text.length() && str.charAt(j) == current.text.charAt(j)) {
                        j++;
                    }
                    // Appends the differing tail from the start of its word: current "You found a
                    // key" plus "You found a map" stops j at 12, finds the space at 11, and
                    // becomes "You found a key, map".
                    current.text += ", " + str.substring(str.lastIndexOf(' ', j - 1) + 1, str.length());
                    textWidth = current.font.stringWidth(current.text);
                    if (phase != 0) {
                        phase = 2;
                    }
                    timer = 0;
                    can = false;
                } else if (queue.size() <= 0 || ((Class_Message) queue.lastElement()).text.length() < 8 || !str.substring(0, 8).equals(((Class_Message) queue.lastElement()).text.substring(0, 8))) {
                    can = true;
                } else {
                    j = 7;
                    while (j < str.length() && j < ((Class_Message) queue.lastElement()).text.length() && str.charAt(j) == ((Class_Message) queue.lastElement()).text.charAt(j)) {
                        j++;
                    }
                    ((Class_Message) queue.lastElement()).text += ", " + str.substring(str.lastIndexOf(' ', j - 1) + 1, str.length());
                    can = false;
                }
            }
        } else {
            can = false;
        }
        if (can) {
            if (Class_Game.screenWidth == 128) {
                stage = 1;
            }
            // Dropping the oldest entry once more than 10 are queued keeps at most 11.
            if (queue.size() > 10) {
                queue.removeElementAt(0);
            }
            queue.addElement(new Class_Message(str, font, i));
        }
    }

    public static void clears() {
        stage = 0;
        phase = 0;
        alpha = 0;
        queue = null;
        textWidth = 0;
        current = null;
        scrollX = 0;
        timer = 0;
    }

    static {
        Static.regClass(113);
        cinitclone();
    }
}
