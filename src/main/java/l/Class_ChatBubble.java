/*
 * Speech bubbles anchored to an actor: create builds one, wraps its text and makes it the actor's
 * current stage, update keeps it over the actor while counting down its life and slide-in offset,
 * and draw paints a rounded white box, a sprite at its lower edge and the wrapped lines. A bubble
 * drops itself from the item lists once its owner's stage no longer points at it or its ticks
 * reach zero. Text with several lines goes through show, which keeps the running sequence in the
 * static current and uses a command whose id advance checks to step to the next line.
 */
package l;

public final class Class_ChatBubble extends Class_Overlay
    implements Class_CommandListener
{

    // follows the owner; removed when replaced, detached or expired
    public final void update()
    {
        if(isNotNull(owner))
        {
            posX = owner.posX;
            posY = owner.posY;
            // baseY follows the owner's baseX plus 10, and draw lifts the whole bubble by it.
            baseY = owner.baseX + constants[5];
        }
        // ticks start at the value given to create (1000 from show), so a bubble lasts that many
        // updates; a start of zero removes it at once, and a negative start never counts down
        // here.
        if(isPositive(ticks))
            ticks-=constants[2];
        // scroll runs from 7 down to 1, so the bubble rises six pixels over its first six updates
        // and then holds still.
        if(isGreater(scroll, constants[2]))
            scroll-=constants[2];
        // Removal covers a bubble replaced on the owner's stage by create, a stage cleared by
        // advance at the end of a sequence, and ticks reaching zero; a bubble with no owner leaves
        // only by ticks.
        if(isNotNull(owner) && isNotNull(owner.stage) && !isSame(owner.stage, this) || isNotNull(owner) && !isNotNull(owner.stage) || isZero(ticks))
        {
            drawItems.removeElement(this);
            allItems.removeElement(this);
        }
    }

    public final void draw(Class_Graphics canvas)
    {
        int i = posX;
        int j = posY;
        canvas.setColor(constants[9]);
        // Worked: two wrapped lines and textWidth 100 give a box starting at posX - 51, 102 wide
        // and (2+1)*12+1 = 37 high with corner radius 12; its top sits higher for each extra line,
        // so the box grows upward from the anchor.
        canvas.fillRoundRect((i - textWidth / constants[10]) - constants[2], (j - baseY) - constants[11] + scroll - wrapped.length * constants[12] - constants[5], textWidth + constants[10], (wrapped.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
        canvas.setColor(constants[1]);
        // The outline uses width textWidth + 1 and height (lines+1)*12, one less than the fill in
        // each direction, from the same origin.
        canvas.drawRoundRect((i - textWidth / constants[10]) - constants[2], (j - baseY) - constants[11] + scroll - wrapped.length * constants[12] - constants[5], textWidth + constants[2], (wrapped.length + constants[2]) * constants[12], constants[12], constants[12]);
        // With anchor = posY - baseY - 15 + scroll, the box ends at anchor + 3, so this sprite at
        // anchor + 2 sits on the box's lower edge, 3 pixels left of posX.
        Class_Sprites.drawSprite(canvas, constants[13], i - constants[14], (j - baseY) - constants[11] + scroll + constants[10], constants[1], constants[15]);
        int k = constants[1];
        while(isLessThan(k, wrapped.length)){
            // Row k is drawn at anchor + k*12 - n*12 - 4; with two lines the rows sit 28 and 16
            // pixels above the anchor.
            Class_Fonts.textFont.drawString(canvas, wrapped[k], i, (j - baseY) - constants[11] + scroll + k * constants[12] - wrapped.length * constants[12] - constants[16], constants[10]);
            k++;
        }
    }

    // text with several lines is shown one line at a time, advanced by a command
    public static void show(String s, Class_Actor class_ao)
    {
        // A single part makes a plain bubble that is not stored in current and gets no command.
        String as[] = Class_TextUtil.split(s, "\n", constants[1]);
        if(isEqual(as.length, constants[2]))
        {
            create(as[constants[1]], constants[3], class_ao);
            return;
        } else
        {
            current = create(as[constants[1]], constants[3], class_ao);
            current.index = constants[1];
            current.lines = as;
            // Id 8000 is what advance checks. Every later bubble shares this command and the lines
            // array, and advance reads only the static current, so it does not matter that the
            // listener given here is the first bubble.
            current.view = new Class_Command(Class_Texts.nextLabel, current, constants[4], null);
            return;
        }
    }

    public final void advance(int i, Object obj)
    {
        if(isEqual(i, constants[4]))
        {
            int j = current.index;
            j++;
            // Clearing the owner's stage after the last line makes the final bubble remove itself
            // on its next update.
            if(isAtLeast(j, current.lines.length))
            {
                current.owner.stage = null;
                current = null;
                return;
            }
            Class_ChatBubble class_cj;
            (class_cj = create(current.lines[j], constants[3], current.owner)).index = j;
            class_cj.lines = current.lines;
            class_cj.view = current.view;
            current = class_cj;
        }
    }

    private String wrapped[];
    private String lines[];
    private int scroll;
    private int textWidth = constants[0];
    private int posX;
    private int posY;
    private int baseY;
    private Class_Actor owner;
    private int ticks;
    private int index;
    public static Class_ChatBubble current;
    public Class_Command view;
    /**
     * The actor must be non-null, since its position is read directly; any bubble it already
     * showed is replaced.
     */
    public static Class_ChatBubble create(String s, int i, Class_Actor class_ao)
    {
        Class_ChatBubble class_cj = new Class_ChatBubble();
        // Width is 100 by default and 64 for text under 10 characters, but 128 whenever the screen
        // is exactly 128 wide, which overrides the short-text case; wrapping leaves 10 pixels of
        // padding.
        if(isLessThan(s.length(), constants[5]))
            class_cj.textWidth = constants[6];
        if(isEqual(Class_Screen.width, constants[7]))
            class_cj.textWidth = constants[7];
        class_cj.wrapped = Class_Fonts.wrapFont.wrap(s, class_cj.textWidth - constants[5]);
        class_cj.ticks = i;
        class_cj.owner = class_ao;
        class_cj.posX = class_ao.posX;
        class_cj.posY = class_ao.posY;
        class_ao.stage = class_cj;
        class_cj.scroll = constants[8];
        // Only allItems gets the bubble here, while update removes it from both lists.
        allItems.addElement(class_cj);
        return class_cj;
    }
    private static int[] constants;
    private static void initConstants() {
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
    private static boolean isAtLeast(int i, int j) {
        return i>=j;
    }
    private static boolean isLessThan(int i, int j) {
        return i<j;
    }
    private static boolean isNotNull(Object a) {
        return a!=null;
    }
    private static boolean isSame(Object a, Object b) {
        return a==b;
    }
    private static boolean isEqual(int i, int j) {
        return i==j;
    }
    private static boolean isGreater(int i, int j) {
        return i>j;
    }
    private static boolean isZero(int i) {
        return i==0;
    }
    private static boolean isPositive(int i) {
        return i>0;
    }
    public static void cinitclone() {
        initConstants();
    }
    /**
     * After this, constants is null and any method using it throws until cinitclone runs again.
     */
    public static void clears() {
        current=null;
        constants=null;
    }
	 static {Static.regClass(59);
        cinitclone();
    }
}
