/*
 * Draws a speech bubble above a Creature and times it out. create wraps the text, sets the width,
 * links the bubble as parent.bubble and adds it to poolA. update follows the parent each tick,
 * counts down delay and the slide-in countdown, and drops the bubble from poolA and poolC once it
 * expires or the parent points at another bubble. load splits text on newlines; several parts
 * become a paged sequence held in the static current, whose UiElement delivers event 8000 to
 * onEvent to show the next part.
 */
package app.game4;

public final class ScrollPage extends Layer implements EventSink {
	public UiElement effect;
	/**
	 * The paged bubble being shown, or null when there is none.
	 */
	public static ScrollPage current;
	private int width;
	private int delay;
	/**
	 * Starts at 7 and drops to 1, so render lifts the bubble one pixel per tick.
	 */
	private int countdown;
	private int scrollOffset;
	private Creature parent;
	private int originX;
	private int originY;
	private String[] lines;
	/**
	 * Position of this page within lines.
	 */
	private int index;

	private String[] wrappedLines;
   	private static int[] constants;
   	
   	
   	
	public ScrollPage() {
		this.width = constants[0];
	}

	// Advances a multi-line page to its next line, or closes it after the last one.
	public void onEvent(int eventId, Object data) {
 
		// Acts on the static current, not on this page. Because the new page replaces
		// parent.bubble, the old page removes itself on its next update.
		if (isEqual(eventId, constants[4])) {
			int nextIndex = current.index+constants[2];
			if (isAtLeast(nextIndex, current.lines.length)) {

				current.parent.bubble = null;
				current = null;
				return;
			}

			ScrollPage page = create(current.lines[nextIndex], constants[3], current.parent); 
			page.index = nextIndex;
			page.lines = current.lines;
			page.effect = current.effect;
			current = page;
		}
	}
	
	public void render(ScaledGraphics g) {
		int baseX = originX;
		int baseY = originY;

		// The box is centred on baseX and is width+2 wide, with one 12-pixel row per wrapped line
		// plus one. It sits above the parent by scrollOffset and is shifted down by countdown.
		g.setColor(constants[9]);
		g.fillRoundRect(baseX - width / constants[10] - constants[2],
				baseY - scrollOffset -constants[11] + countdown - wrappedLines.length * constants[12] - constants[5],
				width + constants[10], (wrappedLines.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);

		g.setColor(constants[1]);
		g.drawRoundRect(baseX - width / constants[10] - constants[2],
				baseY - scrollOffset  -constants[11] + countdown - wrappedLines.length * constants[12] - constants[5],
				width + constants[2], (wrappedLines.length + constants[2]) * constants[12], constants[12], constants[12]);

		SpriteBank.drawFrame(g, constants[13], baseX - constants[14],
				baseY - scrollOffset -constants[11] + countdown + constants[10], constants[1], constants[15]);

		// Each wrapped line is drawn 12 pixels below the previous one, with anchor 2.
		for (int i = constants[1]; isLess(i, wrappedLines.length); i++) {

			BitmapFont.fontI.drawText(g, wrappedLines[i], baseX,
					baseY - scrollOffset -constants[11] + countdown + i * constants[12]
							- wrappedLines.length * constants[12] - constants[16],
					constants[10]);
		}
	}

	public static void clearAll() {
	}

	public void onMessage(Packet pkt) {
	}
	public void onPair(String key, String value) {
	}

	public void onStart() {
	}

	public void update() {
		if (isNotNull(parent)) {
			this.originX = parent.posX;
			this.originY = parent.posY;
			// Keeps the bubble 10 pixels above the parent's height.
			this.scrollOffset = parent.height + constants[5];
		}

		if (isPositive(delay)) {
			delay -= constants[2];
		}

		if (isGreater(countdown, constants[2])) {
			countdown -= constants[2];
		}

		// Removed when another bubble has replaced this one, when the parent's bubble was cleared,
		// or when delay is exactly 0. A bubble created with delay 0 ends on the first tick, and a
		// negative delay never ends it by time.
		if (isNotNull(parent) && isNotNull(parent.bubble) && !isSame(parent.bubble, this)
				|| (isNotNull(parent) && !isNotNull(parent.bubble)) || isZero(delay)) {
			poolC.removeElement(this);
			poolA.removeElement(this);
		}

	}

	public static ScrollPage create(String text, int delay, Creature parent) {
		ScrollPage b = new ScrollPage();
		// Width is 100 by default and 64 for text under 10 characters. It is 128 whenever the
		// screen is 128 wide, which overrides the short-text case.
		if (isLess(text.length(), constants[5])) {
			b.width = constants[6];
		}
		if (isEqual(GameScreen.screenWidth, constants[7])) {
			b.width = constants[7];
		}

		// The wrapping width leaves a 10-pixel margin, for example 90 at the default width.
		b.wrappedLines = BitmapFont.fontC.splitLines(text, b.width - constants[5]);
		b.delay = delay;
		b.parent = parent;
		b.originX = parent.posX;
		b.originY = parent.posY;
		parent.bubble = b;
		b.countdown = constants[8];
		poolA.addElement(b);
		return b;
	}

	public static void load(String txt, Creature parent) {
		// A single part makes a plain bubble lasting 1000 ticks. Otherwise the first part is shown
		// and the rest wait in lines for onEvent.
		String[] pair = TrigMath.splitString(txt, "\n", constants[1]);
		if (isEqual(pair.length, constants[2])) {
			create(pair[constants[1]], constants[3], parent);
		} else {
			current = create(pair[constants[1]], constants[3], parent);
			current.index = constants[1];
			current.lines = pair;
			current.effect = new UiElement(CommandDispatcher.dispatcher, current, constants[4], null);
		}
	}
	
	private static void initTable() {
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
		constants[9] = 16777215;
		constants[10] = 2;
		constants[11] = 15;
		constants[12] = 12;
		constants[13] = 941;
		constants[14] = 3;
		constants[15] = 17;
		constants[16] = 9 ^ 13;
	}
	
	

	public static void initStatics()
	{
		initTable();
	}
	
	static {
		Static.regClass(46);
		initStatics();
	}
	private static boolean isSame(Object o1, Object o2) {
		return o1 == o2;
	}

	private static boolean isLess(int a1, int a2) {
		return a1 < a2;
	}

	private static boolean isNotNull(Object obj) {
	 return obj != null;
	}

	private static boolean isAtLeast(int a1, int a2) {
		return a1 >= a2;
	}

	private static boolean isPositive(int n) {
		return n > 0;
	}

	private static boolean isGreater(int a1, int a2) {
		return a1 > a2;
	}

	private static boolean isZero(int n) {
		return n == 0;
	}
	private static boolean isEqual(int a1, int a2) {
		return a1 == a2;
	}
}
