/*
 * Shows a rounded speech box above an Actor3 and keeps it attached to that actor. create builds
 * the bubble, splits its text into lines, registers it in Drawable.handlerA and records it as the
 * actor's mover. update follows the actor and counts down the bubble's lifetime, and the bubble
 * removes itself once its time runs out or the actor's mover is no longer this bubble. show splits
 * text on newlines, and when there is more than one part it makes a paged bubble held in the
 * static current. A Widget then forwards an event to onEvent, which replaces current with the next
 * page.
 */
package app.game3;

public final class TextBubble extends Drawable implements EventSink {
	private String[] lines;
	private Actor3 owner;
	private int remaining;
	/**
	 * The paged bubble waiting for its next-page event; null when no paged bubble is open.
	 */
	public static TextBubble current;
	private String[] pages;
	private int pageIndex;
	public Widget renderer;
	/**
	 * Adds to every y coordinate in draw, so as update counts it down the box and text move up
	 * into place.
	 */
	private int fadeTicks;
	private int offsetY;
	private int baseX;
	private int baseY;
	private int width;
	private static int[] constants;

	static {
		Static.regClass(46);
		cinitclone();
	}

	private static void initConstants() {
		constants = new int[17];
		constants[0] = 0x59 ^ 0x3d;
		constants[1] = (0xc ^ 0x46 ^ (0xd0 ^ 0x8b)) & (0x3a ^ 0x11 ^ (0xfc ^ 0xc6) ^ -" ".length());
		constants[2] = " ".length();
		constants[3] = ~0x5002 & 0x53ea;
		constants[4] = ~0x600a & 0x7f4a;
		constants[5] = 16 + 129 - 89 + 119 ^ 158 + 42 - 43 + 8;
		constants[6] = 0x74 ^ 0x34;
		constants[7] = (0xfc ^ 0xab) + (0x2d ^ 0xe) - (0x85 ^ 0x9c) + (0x2f ^ 0x30);
		constants[8] = 88 + 100 - 76 + 18 ^ 90 + 32 - 33 + 44;
		constants[9] = ~0 & 0xffffff;
		constants[10] = "  ".length();
		constants[11] = 87 + 23 - 23 + 79 ^ 79 + 127 - 145 + 108;
		constants[12] = 0xf ^ 0x35 ^ (0xf5 ^ 0xc3);
		constants[13] = -(~0x180 & 0x6dc1) & (~0x1010 & 0x7ffd);
		constants[14] = "   ".length();
		constants[15] = 0x69 ^ 0x78;
		constants[16] = 9 ^ 0xd;
	}

	// Advances a multi-page bubble to its next page, or closes it after the last one.
	public final void onEvent(int eventId, Object arg) {
		// Other event ids are ignored; only the id given to the Widget in show changes the page.
		if (isEqual(eventId, constants[4])) {
			int nextPage = current.pageIndex;
			++nextPage;
			if (isAtLeast(nextPage, current.pages.length)) {
				// Clearing the mover, and not removing the bubble here, lets that bubble's own
				// update see a null mover and take itself off the lists.
				current.owner.mover = null;
				current = null;
			} else {
				// create makes the new page the owner's mover, so the previous page's update sees
				// another mover and removes itself; pages and renderer are copied so the chain can
				// go on.
				TextBubble next = create(current.pages[nextPage], constants[3], current.owner);
				next.pageIndex = nextPage;
				next.pages = current.pages;
				next.renderer = current.renderer;
				current = next;
			}
		}
	}

	private static boolean isNotNull(final Object value) {
		return value != null;
	}

	private static boolean isAtLeast(final int value, final int limit) {
		return value >= limit;
	}

	public final void draw(final ScaledGraphics graphics) {
		final int x = this.baseX;
		final int y = this.baseY;
		graphics.setColor(constants[9]);
		// The box's height grows with the number of lines, and its top sits above the owner by
		// offsetY and the line height times the line count, so longer text extends upward. The
		// outline drawn next uses the same top-left corner.
		graphics.fillRoundRect(x - this.width / constants[10] - constants[2], y - this.offsetY - constants[11] + this.fadeTicks - this.lines.length * constants[12] - constants[5], this.width + constants[10], (this.lines.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
		graphics.setColor(constants[1]);
		graphics.drawRoundRect(x - this.width / constants[10] - constants[2], y - this.offsetY - constants[11] + this.fadeTicks - this.lines.length * constants[12] - constants[5], this.width + constants[2], (this.lines.length + constants[2]) * constants[12], constants[12], constants[12]);
		SpriteSheet2.draw(graphics, constants[13], x - constants[14], y - this.offsetY - constants[11] + this.fadeTicks + constants[10], constants[1], constants[15]);
		int line = constants[1];
		while (isLess(line, this.lines.length)) {
			// Lines are drawn from the top of the box downward, one line height apart, through the
			// game font and not the label font used for splitting.
			BitmapFont.gameFont.drawText(graphics, this.lines[line], x, y - this.offsetY - constants[11] + this.fadeTicks + line * constants[12] - this.lines.length * constants[12] - constants[16], constants[10]);
			++line;
		}
	}

	private static boolean isPositive(final int value) {
		return value > 0;
	}

	@Override
	public final void onNotify(final Packet packet) {
	}

	private static boolean isSame(final Object first, final Object second) {
		return first == second;
	}

	public final void reset() {
	}

	public final void update() {
		if (isNotNull(this.owner)) {
			this.baseX = this.owner.posX;
			this.baseY = this.owner.posY;
			// The vertical lift follows the owner's pointerOn, so the bubble moves up and down
			// with the actor.
			this.offsetY = this.owner.pointerOn + constants[5];
		}
		if (isPositive(this.remaining)) {
			--this.remaining;
		}
		// Stops at constants[2] and not at zero, so a small offset stays after the slide ends.
		if (isGreater(this.fadeTicks, constants[2])) {
			--this.fadeTicks;
		}
		// Removal happens when the owner now has a different mover, when the owner's mover was
		// cleared, or when the countdown reaches exactly zero. A bubble with no owner goes only by
		// its countdown.
		if ((isNotNull(this.owner) && isNotNull(this.owner.mover) && !isSame(this.owner.mover, this)) || (isNotNull(this.owner) && !isNotNull(this.owner.mover)) || isZero(this.remaining)) {
			Drawable.handlerC.removeElement(this);
			Drawable.handlerA.removeElement(this);
		}
	}

	public static TextBubble create(final String text, final int duration, final Actor3 creature) {
		final TextBubble bubble = new TextBubble();
		// Short text gets the narrower width constants[6] and not the constructor's default width.
		if (isLess(text.length(), constants[5])) {
			bubble.width = constants[6];
		}
		// On a screen of exactly this width, the width is set to that value whatever the text
		// length.
		if (isEqual(GameScreen.screenWidth, constants[7])) {
			bubble.width = constants[7];
		}
		// Lines are split to fit the box width minus a margin, so draw can use lines.length for
		// its height.
		bubble.lines = BitmapFont.labelFont.splitLines(text, bubble.width - constants[5]);
		bubble.remaining = duration;
		bubble.owner = creature;
		bubble.baseX = creature.posX;
		bubble.baseY = creature.posY;
		creature.mover = bubble;
		bubble.fadeTicks = constants[8];
		Drawable.handlerA.addElement(bubble);
		return bubble;
	}

	private static boolean isLess(final int value, final int limit) {
		return value < limit;
	}

	@Override
	public final void onNamedEvent(final String name, final String value) {
	}

	public static void show(final String text, final Actor3 creature) {
		final String[] parts;
		// Splitting with limit constants[1] gives one part when there is no newline; that case
		// gets a plain bubble and does not touch current.
		if (isEqual((parts = TrigMath.split(text, "\n", constants[1])).length, constants[2])) {
			create(parts[constants[1]], constants[3], creature);
		} else {
			TextBubble.current = create(parts[constants[1]], constants[3], creature);
			TextBubble.current.pageIndex = constants[1];
			TextBubble.current.pages = parts;
			TextBubble.current.renderer = new Widget(CompositeKey.constant311, TextBubble.current, constants[4], null);
		}
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isEqual(final int first, final int second) {
		return first == second;
	}

	private static boolean isGreater(final int value, final int limit) {
		return value > limit;
	}

	public TextBubble() {
		this.width = constants[0];
	}

	public static void clears() {
	}

}
