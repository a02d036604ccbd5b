/*
 * Shows text in a rounded box above a unit until its time runs out or the unit's bubble changes.
 * create links the bubble as the unit's speechBubble and adds it to Renderable.slotA, and update
 * follows the unit and removes it when done. Newline-separated parts are shown in turn through
 * current and notify.
 */
package game7;

/**
 * popup s textem nad hlavou postavy
 */

final public class SpeechBubble extends Renderable implements Listener {
	private int y;
	private int floorY;
	private String[] lines;
	private int delay;
	public MenuItem effect;
	public static SpeechBubble current;
	private int depth;
	private int width = 100;
	private String[] wrappedLines;
	private Unit parent;
	private int x;
	private int index;

	public void accept(Packet packet) {
	}
	public void putEntry(String context, String data) {
	}
	public void reset() {
	}
	
	static {
		Static.regClass(46);
		cinitclone();
	}

	// shows the next part of a multi-part text once the current one is done
	public void notify(int event, Object arg) {
		// Only event 8000, which open gives the chained MenuItem, advances the chain. It works on
		// current, not on this.
		if(event == 8000) {
			SpeechBubble nextItem;
			int nextIndex = current.index + 1;

			// Past the last part, both the unit's bubble and the chain are cleared.
			if (nextIndex >= current.lines.length) {
				current.parent.speechBubble = null;
				current = null;
				return;
			}

			nextItem = create(current.lines[nextIndex], 1000, current.parent);

			nextItem.index = nextIndex;
			nextItem.lines = current.lines;
			nextItem.effect = current.effect;

			current = nextItem;
		}
	}

	public void update() {
		
		if (parent != null) {
			x = parent.posX;
			y = parent.posY;
			floorY = parent.floorY + 10;
		}

		if (depth > 0) {
			depth--;
		}

		// delay falls from 7 to 1 and stays there. draw adds it to y, so the box rises 6 pixels
		// into place.
		if (delay > 1) {
			delay--;
		}

		// Removed once the unit shows another bubble or none, or when depth reaches 0.
		if (parent != null && parent.speechBubble != null && !(parent.speechBubble == this) || parent != null && parent.speechBubble == null || depth == 0) {
			Renderable.slotC.removeElement(this);
			Renderable.slotA.removeElement(this);
		}
	}

	public void draw(ScaledGraphics view) {
		int mX = this.x;
		int mY = this.y;
		view.setColor(16777215);
		view.fillRoundRect(mX-width / 2 - 1, mY-this.floorY - 15 + delay - wrappedLines.length * 12 - 10, width+2, (wrappedLines.length +1) * 12 + 1, 12, 12);
		view.setColor(0);
		view.drawRoundRect(mX-width / 2 - 1, mY-this.floorY - 15 + delay - wrappedLines.length * 12 - 10, width+1, (wrappedLines.length +1) * 12, 12, 12);
		ImageBank.draw(view, 941, mX-3, mY-this.floorY - 15 + delay + 2, 0, 17);
		int ylen = wrappedLines.length;

		for (int i = 0; i < ylen; i++) {
			Fonts.textFont.drawText(view, wrappedLines[i], mX, mY - this.floorY - 15 + delay + i * 12 - wrappedLines.length * 12 - 4, 2);
		}

	}
    public static void open(String content, Unit caller) {
        String[] entries = MathUtil.splitString(content, "\n", 0);

        // A single part leaves current as it was.
        if (entries.length == 1) {
            create(entries[0], 1000, caller);

            return;
        }

        current = create(entries[0], 1000, caller);
        current.index = 0;
        current.lines = entries;
        current.effect = new MenuItem(StringTable.defaultText, current, 8000, null);
    }

	public static SpeechBubble create(String text, int duration, Unit parent) {
		SpeechBubble item = new SpeechBubble();
		if (text.length() < 10) {
			item.width = 64;
		}

		// This test comes after the short-text one, so a 128-pixel-wide screen always gets width
		// 128. Text wraps at width minus 10.
		if (GameScreen2.screenWidth == 128) {
			item.width = 128;
		}

		item.wrappedLines = Fonts.wrapFont.wrapLines(text, item.width - 10);
		item.depth = duration;
		item.parent = parent;
		item.x = parent.posX;
		item.y = parent.posY;
		parent.speechBubble = item;
		item.delay = 7;
		Renderable.slotA.addElement(item);
		return item;
	}
	
	public static void cinitclone()
	{

	}
	public static void clears() {

	}
}
