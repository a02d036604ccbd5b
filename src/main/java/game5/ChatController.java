/*
 * Drives a single shared text-entry panel: getInstance lazily creates it, setMessage or open arm
 * it, and onEvent paints the input field only while busy. onEventData handles the two button
 * codes. Code 8000 forwards the typed text and the stored message to the listener through
 * onEventText, at most once per second, then clears the field. Code 8001 deletes one character
 * and, once the field is empty, turns busy off and calls the listener's onEvent. The listener is
 * set only by open, and only when the field holds text after the key press.
 */
package game5;

public final class ChatController
    implements EventSink
{

    private static ChatController instance;
    /**
     * Time in milliseconds of the last forwarded send; it starts at 0, so the first send passes
     * the one-second check.
     */
    private long lastTime;
    public boolean busy;
    public EventSink listener;
    public InputField form;
    public Widget leftButton;
    public Widget rightButton;
    public Widget menuButton;
    public String message;
    private static int constants[];

    public final void onEvent(ScaledGraphics scaledgraphics)
    {
        if(isTrue(busy ? 1 : 0))
            form.paint(scaledgraphics);
    }
    public final void onEventData(int i, Object obj)
    {
        switch(i)
        {
        case 8000: 
            if(isNotNull(listener))
            {
                long l;
                // ignore sends less than a second apart
                if(isNegative(compareLong((l = System.currentTimeMillis()) - lastTime, 1000L)))
                {
                    return;
                } else
                {
                    lastTime = l;
                    listener.onEventText(form.text, message);
                    form.setText("");
                    rightButton.text = Keys.deleteLabel;
                    return;
                }
            }
            break;

        case 8001: 
            form.deleteChar();
            // Only a deletion that leaves the field empty closes the panel: busy goes false, so
            // onEvent stops painting, and the listener is told through its onEvent.
            if(isTrue(form.text.equals("") ? 1 : 0))
            {
                busy = constants[0] != 0;
                listener.onEvent();
            }
            break;
        }
    }
    public final void onEventText(String s, String s1)
    {
    }
    public final void onEventObject(Packet packet)
    {
    }
    public final void onEvent()
    {
    }
    protected ChatController()
    {
        lastTime = 0L;
        busy = constants[0] != 0;
        // Both buttons take this controller as their sink, with codes 8000 and 8001, the two cases
        // onEventData handles; their last argument is screenHeight minus GameView.offsetY plus 1.
        leftButton = new Widget(Keys.leftButtonLabel, this, constants[1], constants[2], GameCanvas.screenHeight - GameView.offsetY + constants[2]);
        rightButton = new Widget(Keys.rightButtonLabel, this, constants[3], GameCanvas.screenWidth - constants[4], GameCanvas.screenHeight - GameView.offsetY + constants[2]);
        menuButton = null;
        form = new InputField();
        form.label = StringDecoder.decode("");
        form.x = constants[5];
        // With form.x at 16 and the width set to the view width minus 32, the field leaves 16
        // units on each side; a 240-wide view gives a field 208 wide.
        form.width = DeviceCanvas.instance.getViewWidth() - constants[6];
        form.height = GameView.limit + constants[7];
        form.cursorVisible = constants[2] != 0;
        form.maxSize = constants[8];
    }

    /**
     * Creates the one instance on the first call and returns that same object on every later call.
     */
    public static ChatController getInstance()
    {
        if(isNull(ChatController.instance))
            return ChatController.instance = new ChatController();
        else
            return ChatController.instance;
    }
    public final void setMessage(String s)
    {
        rightButton.text = Keys.deleteLabel;
        message = s;
        if(isNull(GameCanvas.currentScreen))
        {
            busy = constants[2] != 0;
            if(isTrue(GameCanvas.hasPointer ? 1 : 0))
                form.showEditor();
        }
        form.defaultText = s;
    }
    /**
     * Feeds key i to the field before deciding anything: the listener is replaced and busy is set
     * only if the field then holds text and no screen is current. message and defaultText are
     * updated either way.
     */
    public final void open(int i, EventSink eventsink, String s)
    {
        rightButton.text = Keys.deleteLabel;
        message = s;
        form.keyPressed(i);
        boolean flag = false;
        flag |= form.text.equals("");
        if(isZero(flag ? 1 : 0) && isNull(GameCanvas.currentScreen))
        {
            listener = eventsink;
            busy = constants[2] != 0;
        }
        form.defaultText = s;
    }

    private static boolean isTrue(int c)
    {
        return c != 0;
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    private static boolean isNegative(int c)
    {
        return c < 0;
    }

    /**
     * Returns -1, 0 or 1 as a three-way comparison; for example, (600, 1000) gives -1 and (1000,
     * 1000) gives 0.
     */
    private static int compareLong(long l, long l1)
    {
        return l >= l1 ? l <= l1 ? 0 : 1 : -1;
    }

    private static boolean isZero(int c)
    {
        return c == 0;
    }

    private static boolean isNull(Object obj)
    {
        return obj == null;
    }

    public static void cinitclone()
    {
        ChatController.initConstants();
    }

    static 
    {
        // The constants must be filled here, before any constructor runs, because the constructor
        // and onEventData read them.
        Static.regClass(38);
        ChatController.cinitclone();
    }

    private static void initConstants()
    {
        constants = new int[9];
        constants[0] = 0;
        // event codes of the left and right buttons
        constants[1] = 8000;
        constants[2] = " ".length();
        constants[3] = 8001;
        constants[4] = 53;
        constants[5] = 16;
        constants[6] = 32;
        constants[7] = 2;
        constants[8] = 40;
    }

    public static void clears()
    {
    }

}
