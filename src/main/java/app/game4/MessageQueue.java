/*
 * Runs a scrolling message bar as a state machine. addMessage queues new text, drops repeats, or
 * merges text with the same first 8 characters into the shown or last queued message. Each update
 * call advances one step through states 5 (take the next entry), 0 (slide in from the right edge),
 * 2 (hold for the entry's time), 3 (scroll out to the left) and 4 (short pause), then back to 5.
 * draw paints the current message at the left coordinate that update computed. All state is static
 * and shared by these methods.
 */
package app.game4;

public final class MessageQueue {
    private static SyncVector queue;                         // сообщения, ожидающие вывода
    private static MessageEntry current;                          // то что отрисовывается в данный момент
    private static int state;                                // текущее состояние машины состояний
    private static int offset;                               // текущая левая координата отрисовки текста
    private static int targetOffset;                         // левая точка куда нужно сместить сообщение
    private static int speed;                                // ширина текста текущего сообщения в пикселях
    private static int counter;                              // общий счётчик для большинства состояний
    public static int drawY;                               // высота полосы сообщений
    static {
        Static.regClass(161);
        cinitclone();
    }
    private static int[] constants;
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
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        initConstants();
        queue = new SyncVector();
        // Starts in state 5 so the first update pulls from the queue. The resting left edge is 2,
        // and addMessage changes it to 1 on a 128-pixel-wide screen.
        state = constants[5];
        targetOffset = constants[8];
        drawY = constants[15];
    }

    public static void addMessage(final String msg, final int time, final BitmapFont font) {
        // prev ends true when the message is dropped as a repeat or merged, so only new text
        // reaches the queue.
        boolean prev = constants[0] != 0;
        // сравниваем с текущим сообщением, решаем мержить или оставить сообщения раздельно
        if (current != null && current.text != null && msg.equals(current.text)) {
            // An exact repeat of the message on screen is dropped.
            prev = constants[9] != 0;
        } else if (queue.size() > 0 && msg.equals(((MessageEntry) queue.lastElement()).text)) {    // если совпадает с последним сообщением в очереди
            prev = constants[9] != 0;
        } else if (msg.length() >= constants[4]) {
            // пытаемся замержить сообщения с одинаковым началом
            String msg0, msg1 = msg.substring(constants[0], constants[4]);
            // в первую очередь проверяем текущий заголовок
            int len;
            // Merging into the shown message is allowed only while it slides in or is held (states
            // 0 and 2). During scrolling, the pause or a refill, the text instead merges into the
            // queue tail or gets its own entry.
            if (current != null && current.text != null && state < constants[7]
             && current.text.length() >= constants[4] && msg1.equals(current.text.substring(constants[0], constants[4]))) {
                // меняем текущий заголовок
                for (len = constants[13]; len < msg.length() && len < current.text.length() && msg.charAt(len) == current.text.charAt(len); len++) ;
                // The loop finds the first differing index at or after 7, and the appended tail
                // starts after the last space before it. Example: shown 'You got a sword', new
                // 'You got a shield'. len stops at 11, the space at 9 gives 'shield', and the
                // result is 'You got a sword, shield'. With no earlier space the whole message is
                // appended.
                msg0 = msg.substring(msg.lastIndexOf(' ', len - 1) + 1, msg.length());
                current.text = current.text + ", " + msg0;                 // append the message
                // The width must be remeasured because scrolling out ends only when offset plus
                // this width passes the target.
                speed = current.handler.textWidth(current.text);
                // Restarts a hold under way so the appended part stays visible for the full time;
                // a slide-in goes on.
                counter = constants[0];
                prev = constants[9] != 0;
            } else if (queue.size() > 0 && ((MessageEntry) queue.lastElement()).text.length() >= constants[4] &&
                    msg1.equals((msg0 = ((MessageEntry) queue.lastElement()).text).substring(constants[0], constants[4]))) {
                // Does the same prefix merge against the newest queued entry. Its width is
                // measured later, when state 5 takes it.
                for (len = constants[13]; len < msg.length() && len < msg0.length()
                        && msg.charAt(len) == msg0.charAt(len); len++) ;
                ((MessageEntry) queue.lastElement()).text = new StringBuffer(msg0).append(", ").append(msg.substring(msg.lastIndexOf(' ', len - 1) + 1, msg.length())).toString();
                prev = constants[9] != 0;
            }
        }
        if (!prev) {
            // сообщение не объединено - ставим в очередь
            if (GameScreen.screenWidth == constants[14]) targetOffset = constants[9];
            // Caps the queue at 11 entries: when 11 are waiting, the oldest is dropped before the
            // new one is added.
            if (queue.size() > constants[3]) queue.removeElementAt(constants[0]);
            queue.addElement(new MessageEntry(msg, font, time));
        }
    }

    public static void update() {
        // при наличии указателя полоса сообщений выше
        if (GameScreen.hasPointer) drawY = constants[6];
        switch (state) {
            case 0: {
                // Each tick moves a third of the remaining gap, so the slide slows down. Integer
                // division makes the step zero once the gap is under 3.
                offset += (targetOffset - offset) / constants[7];
                // This test fires before the step shrinks to zero, snapping to target+2 and
                // starting the hold. Example: with width 240 and target 2, offset goes 240, 161,
                // 108, 73 and so on until the gap is under 3.
                if (offset - targetOffset < constants[7] )
                { offset = targetOffset + constants[8]; state = constants[8]; counter = constants[0]; } 
            } break;
            case 2: { 
                // The counter must pass priority, so the text holds for priority+1 ticks.
                if ((counter += constants[9]) > current.priority) {state = constants[7]; counter = constants[0]; }
            } break;
            case 3: // сдвиг
                // Steps 2 pixels while the text's right end is still beyond
                // target+screenWidth-160, then 6 once it is inside that bound.
                offset -= (offset + speed < targetOffset + GameScreen.screenWidth - constants[10] ? constants[11] : constants[8]);
                // Ends when the whole text, from offset to offset+speed, lies left of
                // targetOffset.
                if (offset + speed < targetOffset) {state =constants[12]; counter = constants[0]; }
            break;
            // Pauses for 11 ticks before the next entry is fetched.
            case 4: if ((counter += constants[9]) > constants[3]) {state = constants[5]; counter = constants[0]; } break;
            case 5:
                if (queue.size() <= 0) { 
                    // An empty queue hides the bar: a null current makes draw return early. On
                    // pointer screens drawY drops to 0, and the next update raises it to 20 again
                    // before reaching this check.
                    current = null; if (GameScreen.hasPointer) drawY = constants[0]; break; 
                }
                MessageEntry e = (MessageEntry) queue.firstElement();
                queue.removeElementAt(constants[0]);
                // An entry equal to the shown text is discarded while the state stays 5, so the
                // next update tries the following entry.
                if (current != null && e.text.equals(current.text)) break; // не допускаем дублирования!
                speed = (current = e).handler.textWidth(current.text);
                counter = constants[0];
                state = constants[0];
                // The new text starts at the right screen edge for the slide in state 0.
                offset = GameScreen.screenWidth;
                break;
        }
    }
    
    public static void draw(final ScaledGraphics g) {
        int w = GameScreen.screenWidth;
        if (current == null) return;
        // The background uses a full-screen clip. Without a pointer the panel spans x from -6 to
        // w+4 and y from -4 to drawY+4.
        g.setClip(constants[0], constants[0], GameScreen.screenWidth, GameScreen.screenHeight);
        if (!GameScreen.hasPointer) {
            Hud.drawPanel(constants[1], constants[2], w + constants[3], drawY + constants[4], g);
        } else {
            g.setColor(constants[0]);
            g.fillRect(constants[0], constants[0], w, drawY);
        }
        // The text, drawn at y 5, is clipped to the bar height plus 5 and to the screen width.
        g.setClip(constants[0], constants[0], w, drawY + constants[5]);
        current.handler.drawText(g, current.text, offset, constants[5], constants[0]);
    }
}
