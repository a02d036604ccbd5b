/*
 * Runs a one-line ticker of queued messages near the screen bottom. The two enqueue methods add
 * messages to a pending queue. They drop exact repeats and fold a text whose first eight
 * characters match the showing or last queued message into that message. advance steps a state
 * machine through taking, sliding in, holding, scrolling out and pausing on each message. draw
 * paints the current text at currentX and, in touch mode, also moves limitX, the target that
 * advance uses.
 */
package game;

public final class NotificationTicker
{
    private static int state = 0;
    /**
     * Pixel width of the current text; currentX + scrollOffset is its right edge.
     */
    private static int scrollOffset = 0;
    /**
     * Left end of the ticker strip: text slides in to it, and scroll out ends when the text's
     * right edge passes it.
     */
    private static int limitX = 0;
    private static int constants[] = null;
    private static int currentX = 0;
    private static ElementList pending = null;
    /**
     * Strip height used by draw, 20 after setup.
     */
    private static int baseY = 0;
    private static TickerMessage current = null;
    private static int timer = 0;
    
    static
    {
        Static.regClass(33);
        cinitclone();
    }
    
    private static boolean lt(int i, int j)
    {
        return i < j;
    }
    
    private static boolean isPositive(int i)
    {
        return i > 0;
    }
    
    private static boolean isNotNull(Object k)
    {
        return k != null;
    }
    
    public static boolean isIdle()
    {
        // True only while waiting in state 5 with nothing queued.
        if(eq(state, constants[16]) && z(pending.size()))
            return constants[13] != 0;
        return constants[9] != 0;
    }
    
    private static boolean nz(int i)
    {
        return i != 0;
    }
    
    public static void cinitclone()
    {
        initConstants();
        pending = new ElementList();
        state = constants[16];
        limitX = constants[8];
        baseY = constants[14];
    }
    
    // states: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next message
    public static void advance()
    {
        if(z(state))
        {
            // Each call closes a third of the remaining gap, rounded toward zero. Example: width
            // 240, limitX 2 moves currentX 240, 161, 108, 73 and so on. Once it is under 3 past
            // limitX, it snaps to limitX + 2 and hold begins.
            currentX += (limitX - currentX) / constants[12];
            if(lt((currentX - limitX), constants[12]))
            {
                currentX = limitX + constants[8];
                state = constants[8];
                timer = constants[9];
            }
        } else
        if(eq(state, constants[8]))
        {
            timer += constants[13];
            if(NotificationTicker.gt(timer, current.duration))
            {
                state = constants[12];
                timer = constants[9];
            }
        } else
        if(eq(state, constants[12]))
        {
            // Moves 6 pixels per call once the text's right edge is more than 20 pixels inside the
            // strip's right end, and 2 pixels while it still reaches past that point.
            if(lt((currentX + scrollOffset), ((limitX + GameView.width) - constants[14])))
                currentX -= constants[15];
            else
                currentX -= constants[8];
            if(lt((currentX + scrollOffset), limitX))
            {
                state = constants[10];
                timer = constants[9];
            }
        } else
        if(eq(state, constants[10]))
        {
            timer += constants[13];
            // After more than 10 calls of pause, the machine returns to state 5.
            if(NotificationTicker.gt(timer, constants[6]))
            {
                state = constants[16];
                timer = constants[9];
            }
        } else
        if(eq(state, constants[16]))
            if(isPositive(pending.size()))
            {
                // A queued message with the same text as the one just shown is discarded and state
                // stays 5, so the next one is taken on the following call.
                TickerMessage message = (TickerMessage)pending.firstElement();
                pending.removeElementAt(constants[9]);
                if(isNotNull(current) && nz(message.text.equals(current.text) ? 1 : 0))
                    return;
                current = message;
                scrollOffset = current.font.getWidth(current.text);
                timer = constants[9];
                state = constants[9];
                // The new message starts at the right screen edge with state 0, sliding in.
                currentX = GameView.width;
            } else
            {
                // With current cleared, draw paints nothing.
                current = null;
            }
    }
    
    private static boolean gte(int i, int j)
    {
        return i >= j;
    }
    
    private static boolean z(int i)
    {
        return i == 0;
    }
    
    public static void enqueueWithStyle(String s, int i, BitmapFont font)
    {
        if(z(canMerge(s) ? 1 : 0))
        {
            // On a screen exactly 128 pixels wide, the strip starts at x 1.
            if(eq(GameView.width, constants[17]))
                limitX = constants[13];
            // Caps the queue at 11: when more than 10 are waiting, the oldest is dropped before
            // the append.
            if(NotificationTicker.gt(pending.size(), constants[6]))
                pending.removeElementAt(constants[9]);
            pending.addElement(new TickerMessage(s, font, i));
        }
    }
    
    private static boolean eq(int i, int j)
    {
        return i == j;
    }
    
    private static void initConstants()
    {
        constants = new int[21];
        constants[0] = 0x7e ^ 0x53 ^ (0x20 ^ 0x1a);
        constants[1] = ~0x4e00 & 0x4fc2;
        constants[2] = (0x14 ^ 0x58) + (0xd2 ^ 0xaa) - (0xc7 ^ 0xb9) + (0x59 ^ 0x65);
        constants[3] = ~0xed3 & 0xfd7;
        constants[4] = 0x25 ^ 0x75;
        constants[5] = 2 + 67 - 30 + 121;
        constants[6] = 0x5b ^ 0x51;
        constants[7] = 0x36 ^ 0xa;
        constants[8] = 2;
        constants[9] = (0x38 ^ 0xa) & ~(0x39 ^ 0xb);
        constants[10] = 0x5d ^ 0x59;
        constants[11] = 0xdb ^ 0x84 ^ (0x39 ^ 0x6e);
        constants[12] = 3;
        constants[13] = 1;
        constants[14] = 0x46 ^ 0x52;
        constants[15] = 0x11 ^ 0xf ^ (0xb2 ^ 0xaa);
        constants[16] = 0x8e ^ 0x8b;
        constants[17] = 47 + 58 - -21 + 2;
        constants[18] = 0x70 ^ 0x77;
        constants[19] = 0x95 ^ 0xa5;
        constants[20] = 0x5a ^ 45 ^ (0x56 ^ 0x18);
    }
    
    public static void enqueueText(String s)
    {
        if(z(canMerge(s) ? 1 : 0))
        {
            if(eq(GameView.width, constants[17]))
                limitX = constants[13];
            if(NotificationTicker.gt(pending.size(), constants[6]))
                pending.removeElementAt(constants[9]);
            pending.addElement(new TickerMessage(s));
        }
    }
    
    // true when the text is a duplicate or was joined to a message with the same prefix
    private static boolean canMerge(String s)
    {
        if(isNotNull(current) && isNotNull(current.text) && nz(s.equals(current.text) ? 1 : 0))
            return constants[13] != 0;
        if(isPositive(pending.size()) && nz(s.equals(((TickerMessage)pending.lastElement()).text) ? 1 : 0))
            return constants[13] != 0;
        // Texts under 8 characters are never folded.
        if(lt(s.length(), constants[11]))
            return constants[9] != 0;
        // Folds into the showing message only while it slides in or holds. The scan from index 7
        // stops at the first digit or differing character, and the new text from the word
        // containing that point on is appended. Example: showing "Bonus: +5 gold", new "Bonus: +7
        // gold" stops at the 7 and gives "Bonus: +5 gold, +7 gold".
        if(isNotNull(current) && isNotNull(current.text) && lt(state, constants[12]) && gte(current.text.length(), constants[11]) && nz(s.substring(constants[9], constants[11]).equals(current.text.substring(constants[9], constants[11])) ? 1 : 0))
        {
            int i;
            for(i = constants[18]; lt(i, s.length()) && lt(i, current.text.length()) && (!NotificationTicker.gte(s.charAt(i), constants[19]) || NotificationTicker.gt(s.charAt(i), constants[20])) && NotificationTicker.eq(s.charAt(i), current.text.charAt(i)); i++);
            String s1 = s.substring(s.lastIndexOf(' ', i - 1) + 1, s.length());
            current.text = (new StringBuffer()).append(current.text).append(", ").append(s1).toString();
            scrollOffset = current.font.getWidth(current.text);
            // A message already holding restarts its hold; one still sliding in keeps sliding.
            if(!z(state))
                state = constants[8];
            timer = constants[9];
            return constants[13] != 0;
        }
        // Otherwise the same folding applies to the last queued message, whatever the state.
        if(isPositive(pending.size()))
        {
            String s2 = ((TickerMessage)pending.lastElement()).text;
            if(gte(s2.length(), constants[11]) && nz(s.substring(constants[9], constants[11]).equals(s2.substring(constants[9], constants[11])) ? 1 : 0))
            {
                int j;
                for(j = constants[18]; lt(j, s.length()) && lt(j, s2.length()) && (!NotificationTicker.gte(s.charAt(j), constants[19]) || NotificationTicker.gt(s.charAt(j), constants[20])) && NotificationTicker.eq(s.charAt(j), s2.charAt(j)); j++);
                String s3 = s.substring(s.lastIndexOf(' ', j - 1) + 1, s.length());
                ((TickerMessage)pending.lastElement()).text = (new StringBuffer(String.valueOf(s2))).append(", ").append(s3).toString();
                return constants[13] != 0;
            }
        }
        return constants[9] != 0;
    }
    
    private static boolean gt(int i, int j)
    {
        return i > j;
    }
    
    private static boolean isNull(Object k)
    {
        return k == null;
    }
    
    public static void clears()
    {
        state = 0;
        scrollOffset = 0;
        limitX = 0;
        constants = null;
        currentX = 0;
        pending = null;
        baseY = 0;
        current = null;
        timer = 0;
    }
    
    public static void draw(ScaledGraphics graphics)
    {
        int i = limitX;
        int j = GameView.height - constants[0];
        int k = GameView.width;
        // In touch mode the strip sits 60 above the bottom. It starts at x 130 and is 260 narrower
        // on screens at least 450 wide, or at x 80 and 170 narrower otherwise. limitX becomes the
        // start plus 2.
        if(nz(GameView.touchMode ? 1 : 0))
        {
            if(NotificationTicker.gte(GameView.width, constants[1]))
            {
                i = constants[2];
                k = GameView.width - constants[3];
            } else
            {
                i = constants[4];
                k = (GameView.width - constants[5]) - constants[6];
            }
            j = GameView.height - constants[7];
            limitX = i + constants[8];
        }
        // Draws only when a message is current and any active menu has no center command.
        if(isNotNull(current) && (!isNotNull(GameView.activeMenu) || isNull(GameView.activeMenu.centerCommand)))
        {
            graphics.setScaledClip(constants[9], constants[9], GameView.width, GameView.height);
            if(nz(GameView.touchMode ? 1 : 0))
            {
                // Touch mode frames an area slightly larger than the strip; otherwise the strip is
                // filled with color 0 starting 2 pixels to its left.
                Painter.drawFrame(i, j - constants[10], k + constants[6], baseY + constants[11], graphics);
            } else
            {
                graphics.setColor(constants[9]);
                graphics.fillScaledRect(i - constants[8], j, k + constants[8], baseY);
            }
            // Clipping to the strip keeps text that starts past its right end, or runs beyond it,
            // from drawing outside it.
            graphics.setScaledClip(i, j, k, baseY);
            current.font.drawString(graphics, current.text, currentX, j + constants[12], constants[9]);
        }
    }
    
}
