/*
 * Shows short text messages one at a time in a ticker band near the bottom of the screen. enqueue
 * adds a message to a bounded queue unless canMerge drops it as a repeat or folds it into the
 * shown or last queued message. updateAnimation moves the shown message through sliding in,
 * holding, scrolling out and pausing, one step per call, and then takes the next queued one;
 * render draws it clipped to the band. All state is static and built by cinitclone, which must run
 * again after clears before any other call.
 */
package game;

public final class MessageTicker{
	private static ItemList queue;
	private static TickerMessage current;

	private static int state;
	private static int posX;
	private static int textWidth;
	private static int timer;
	private static int baseX;

	private static int maxWidth;
	/**
	 * Every method reads this table for its states, offsets, sizes and limits; it is null between
	 * clears and the next cinitclone.
	 */
	private static int[] constants;

	static{
		Static.regClass(33);
		cinitclone();
	}

	public static void cinitclone(){
		// This runs first because the assignments below read the table; the ticker starts idle
		// with an empty queue, and render uses maxWidth as the band's height.
		initConstants();
		queue = new ItemList();
		state = constants[16];
		baseX = constants[8];
		maxWidth = constants[14];
	}

	private static void initConstants(){
		constants = new int[21];
		constants[0] = 0x7e ^ 0x53 ^ (0x20 ^ 0x1a);
		constants[1] = ~0x4e00 & 0x4fc2;
		constants[2] = (0x14 ^ 0x58) + (0xd2 ^ 0xaa) - (0xc7 ^ 0xb9) + (0x59 ^ 0x65);
		constants[3] = ~0xed3 & 0xfd7;
		constants[4] = 0x25 ^ 0x75;
		constants[5] = 2 + 67 - 30 + 121;
		constants[6] = 0x5b ^ 0x51;
		constants[7] = 0x36 ^ 0xa;
		constants[8] = "  ".length();
		constants[9] = (0x38 ^ 0xa) & ~(0x39 ^ 0xb);
		constants[10] = 0x5d ^ 0x59;
		constants[11] = 0xdb ^ 0x84 ^ (0x39 ^ 0x6e);
		constants[12] = "   ".length();
		constants[13] = " ".length();
		constants[14] = 0x46 ^ 0x52;
		constants[15] = 0x11 ^ 0xf ^ (0xb2 ^ 0xaa);
		constants[16] = 0x8e ^ 0x8b;
		constants[17] = 47 + 58 - -21 + 2;
		constants[18] = 0x70 ^ 0x77;
		constants[19] = 0x95 ^ 0xa5;
		constants[20] = 0x5a ^ 0x2d ^ (0x56 ^ 0x18);
	}

	public static void enqueue(final String text){
		if (!canMerge(text)){
			if (GameCanvas.screenWidth == constants[17]) baseX = constants[13];
			// Once the queue holds more than constants[6] entries, the head is dropped before
			// adding, so the oldest waiting message is lost first.
			if (queue.size() > constants[6]) queue.removeElementAt(constants[9]);
			queue.addElement(new TickerMessage(text));
		}
	}

	public static void enqueue(final String text, final int duration, final GameFont font){
		if (!canMerge(text)){
			if (GameCanvas.screenWidth == constants[17]) baseX = constants[13];
			if (queue.size() > constants[6]) queue.removeElementAt(constants[9]);
			queue.addElement(new TickerMessage(text, font, duration));
		}
	}

	// Drops repeated messages and appends the differing tail of a message
	// that starts like the shown or the last queued one.
	private static boolean canMerge(final String text){
		// Returns true when the text needs no queue entry of its own, and false when the caller
		// must queue it.
		if (current != null && current.text != null && text.equals(current.text)){
			return constants[13] != 0;
		}
		if (queue.size() > 0 && text.equals(((TickerMessage)queue.lastElement()).text)){
			return constants[13] != 0;
		}
		// Texts shorter than constants[11] are never merged, so the prefix compares below only see
		// texts at least that long.
		if (text.length() < constants[11]){
			return constants[9] != 0;
		}
		// Merges into the shown message only in the state compared here, then restarts the timed
		// phase at the hold position so the longer text stays up from its start.
		if (current != null && current.text != null && state == constants[12] && current.text.length() >= constants[11]
				&& text.substring(constants[9], constants[11]).equals(current.text.substring(constants[9], constants[11]))){
			// The scan starts at constants[18] and stops at the first differing character, at the
			// end of either text, or at a character inside the range constants[19] to
			// constants[20].
			int i = constants[18];
			while (i < text.length() && i < current.text.length()
					&& (text.charAt(i) < constants[19] || text.charAt(i) > constants[20])
					&& text.charAt(i) == current.text.charAt(i)){
				i++;
			}
			// Backs up to the start of the word holding position i so the appended tail never
			// begins mid-word; if no space comes before it, lastIndexOf gives -1 and the whole new
			// text is appended.
			final String rest = text.substring(text.lastIndexOf(' ', i - 1) + 1, text.length());
			current.text = new StringBuffer().append(current.text).append(", ").append(rest).toString();
			// textWidth is recomputed because the scroll-out test in updateAnimation measures the
			// longer, merged text.
			textWidth = current.font.getWidth(current.text);
			posX = baseX + constants[8];
			state = constants[8];
			timer = constants[9];
			return constants[13] != 0;
		}
		String lastText;
		if (queue.size() > 0 && (lastText = ((TickerMessage)queue.lastElement()).text).length() >= constants[11]
				&& text.substring(constants[9], constants[11]).equals(lastText.substring(constants[9], constants[11]))){
			// This is the same merge against the last queued message; that message has not been
			// shown yet, so only its text changes and no animation state is touched.
			int i = constants[18];
			while (i < text.length() && i < lastText.length()
					&& (text.charAt(i) < constants[19] || text.charAt(i) > constants[20])
					&& text.charAt(i) == lastText.charAt(i)){
				i++;
			}
			final String rest = text.substring(text.lastIndexOf(' ', i - 1) + 1, text.length());
			((TickerMessage)queue.lastElement()).text = new StringBuffer(String.valueOf(lastText)).append(", ").append(rest).toString();
			return constants[13] != 0;
		}
		return constants[9] != 0;
	}

	// States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 idle
	public static void updateAnimation(){
		if (0 == state){
			// Eases in by a third of the remaining distance each frame; moving from posX 240
			// toward baseX 2, the first step is (2 - 240) / 3 = -79, giving 161.
			posX += (baseX - posX) / constants[12];

			// Integer division makes the step zero once the gap is under 3, so this threshold, not
			// equality, ends the slide and snaps posX to baseX + 2.
			if (posX - baseX < constants[12]){
				posX = baseX + constants[8];
				state = constants[8];
				timer = constants[9];
			}
		} else if (constants[8] == state){
			timer += constants[13];
			// timer counts update calls, so the message holds for current.duration of them.
			if (timer > current.duration){
				state = constants[12];
				timer = constants[9];
			}
		} else if (constants[12] == state){
			// Moves by constants[15] while the text's right end is left of the band's right
			// margin, otherwise by 2, and leaves this state once the whole text has passed baseX.
			if (posX + textWidth < baseX + GameCanvas.screenWidth - constants[14])
				posX -= constants[15];
			else posX -= constants[8];
			if (posX + textWidth < baseX){
				state = constants[10];
				timer = constants[9];
			}
		} else if (constants[10] == state){
			timer += constants[13];
			// Waits constants[6] updates before going idle.
			if (timer > constants[6]){
				state = constants[16];
				timer = constants[9];
			}
		} else if (constants[16] == state){
			if (queue.size() > 0){
				final TickerMessage next = (TickerMessage)queue.firstElement();
				queue.removeElementAt(constants[9]);

				// A queued copy of the shown text is discarded and the state stays idle, so the
				// next call takes the following entry.
				if (current != null && next.text.equals(current.text)){
					return;
				}

				current = next;
				textWidth = next.font.getWidth(current.text);
				timer = constants[9];
				state = constants[9];

				// A new message starts at the right screen edge and slides left toward baseX.
				posX = GameCanvas.screenWidth;
			} else{
				// With nothing queued, current becomes null, and render then draws nothing.
				current = null;
			}
		}
	}

	public static void render(final GameGraphics g){
		int x = baseX;
		int y = GameCanvas.screenHeight - constants[0];
		int width = GameCanvas.screenWidth;

		// On touch screens the band's position and width depend on screen width, and baseX is
		// rewritten here, which the slide and scroll steps in updateAnimation then use.
		if (GameCanvas.isTouch){
			if (GameCanvas.screenWidth >= constants[1]){
				x = constants[2];
				width = GameCanvas.screenWidth - constants[3];
			} else{
				x = constants[4];
				width = GameCanvas.screenWidth - constants[5] - constants[6];
			}

			y = GameCanvas.screenHeight - constants[7];
			baseX = x + constants[8];
		}

		// The ticker is hidden while a dialog shows a center command.
		if (current != null && (GameCanvas.currentDialog == null || GameCanvas.currentDialog.centerCommand == null)){
			g.setClip(constants[9], constants[9], GameCanvas.screenWidth, GameCanvas.screenHeight);

			if (GameCanvas.isTouch){
				Painter.paintFrame(x, y - constants[10], width + constants[6], maxWidth + constants[11], g);
			} else{
				g.setColor(constants[9]);
				g.fillRect(x - constants[8], y, width + constants[8], maxWidth);
			}

			// Narrows the clip to the band so text sliding in or scrolling out is cut at its
			// edges.
			g.setClip(x, y, width, maxWidth);
			current.font.drawString(g, current.text, posX, y + constants[12], constants[9]);
		}
	}

	public static boolean hasPending(){
		// True only when idle with an empty queue; in every other state it returns false.
		if (state == constants[16]){
			return queue.size() == 0 ? constants[13] != 0 : constants[9] != 0;
		}
		return constants[9] != 0;
	}

	public static void clears(){
		state = 0;
		textWidth = 0;
		baseX = 0;
		constants = null;
		posX = 0;
		queue = null;
		maxWidth = 0;
		current = null;
		timer = 0;
	}
}
