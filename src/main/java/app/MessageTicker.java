/*
 * A one-line message bar. show queues texts, skips duplicates, and joins texts that share a prefix
 * onto the current message or the last queued one. Each call to update advances a state machine:
 * it takes the next message, slides it in from the right edge, holds it for its duration, scrolls
 * it out to the left, then pauses. While a message is current, draw paints the bar and the text at
 * scrollX. All of this state is static and shared, and cinitclone must fill the constants table
 * before any of it runs.
 */
package app;

public final class MessageTicker {

	private static int[]			constants;
	private static MessageQueue	queue;
	private static TickerMessage current;
	/**
	 * baseY sets the height of the bar background and of the text clip in draw.
	 */
	public static int				baseY;

	private static int				state, frame, scrollX, targetY, textWidth;

	static {
		Static.regClass(113);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
		queue = new MessageQueue();
		// Starting in the constants[5] state means the first update checks the queue.
		MessageTicker.state = MessageTicker.constants[5];
		MessageTicker.targetY = MessageTicker.constants[8];
		MessageTicker.baseY = MessageTicker.constants[15];
	}

	public static void update() {
		if(MainCanvas.simpleMode) {
			MessageTicker.baseY = MessageTicker.constants[6];
		}
		if(MessageTicker.state == MessageTicker.constants[0]) {
			// Each step covers a fraction of the remaining gap. Because of integer division, the
			// step becomes zero once the gap is smaller than constants[7], so the check below
			// snaps the position rather than waiting.
			MessageTicker.scrollX += (MessageTicker.targetY - MessageTicker.scrollX) / MessageTicker.constants[7];
			if(MessageTicker.scrollX - MessageTicker.targetY < MessageTicker.constants[7]) {
				MessageTicker.scrollX = MessageTicker.targetY + MessageTicker.constants[8];
				MessageTicker.state = MessageTicker.constants[8];
				MessageTicker.frame = MessageTicker.constants[0];
			}
		}
		else if(MessageTicker.state == MessageTicker.constants[8]) {
			MessageTicker.frame += MessageTicker.constants[9];
			// The hold lasts for the message's own duration, counted in update calls.
			if(MessageTicker.frame > MessageTicker.current.duration) {
				MessageTicker.state = MessageTicker.constants[7];
				MessageTicker.frame = MessageTicker.constants[0];
			}
		}
		else if(MessageTicker.state == MessageTicker.constants[7]) {
			// While the text still reaches past the right edge less constants[10], it moves by
			// constants[8] per call; once its end is inside that limit, it moves by constants[11].
			if(MessageTicker.scrollX + MessageTicker.textWidth < MessageTicker.targetY + MainCanvas.screenWidth - MessageTicker.constants[10]) {
				MessageTicker.scrollX -= MessageTicker.constants[11];
			}
			else {
				MessageTicker.scrollX -= MessageTicker.constants[8];
			}
			// The message is finished when its right end has passed targetY, which serves as the
			// horizontal stop for scrollX.
			if(MessageTicker.scrollX + MessageTicker.textWidth < MessageTicker.targetY) {
				MessageTicker.state = MessageTicker.constants[12];
				MessageTicker.frame = MessageTicker.constants[0];
			}
		}
		else if(MessageTicker.state == MessageTicker.constants[12]) {
			MessageTicker.frame += MessageTicker.constants[9];
			// A fixed pause of constants[3] updates separates two messages.
			if(MessageTicker.frame > MessageTicker.constants[3]) {
				MessageTicker.state = MessageTicker.constants[5];
				MessageTicker.frame = MessageTicker.constants[0];
			}
		}
		else if(MessageTicker.state == MessageTicker.constants[5]) {
			if(MessageTicker.queue.size() > 0) {
				final TickerMessage current = (TickerMessage) MessageTicker.queue.firstElement();
				MessageTicker.queue.removeElementAt(MessageTicker.constants[0]);
				// A dequeued text equal to the one just shown is dropped, and the ticker waits in
				// this state for the next update.
				if(MessageTicker.current != null && current.text.equals(MessageTicker.current.text)) {
					return;
				}
				MessageTicker.current = current;
				MessageTicker.textWidth = MessageTicker.current.font.stringWidth(MessageTicker.current.text);
				MessageTicker.frame = MessageTicker.constants[0];
				MessageTicker.state = MessageTicker.constants[0];
				// The width is measured once here, and the text starts at the right screen edge.
				MessageTicker.scrollX = MainCanvas.screenWidth;
			}
			else {
				// With nothing queued the bar disappears, because draw paints only while current
				// is non-null.
				MessageTicker.current = null;
				if(MainCanvas.simpleMode) {
					MessageTicker.baseY = MessageTicker.constants[0];
				}
			}
		}
	}

	public static void draw(ScaledGraphics g) {
		final int w = MainCanvas.screenWidth;
		if(MessageTicker.current != null) {
			g.setClip(MessageTicker.constants[0], MessageTicker.constants[0], MainCanvas.screenWidth, MainCanvas.screenHeight);
			if(!MainCanvas.simpleMode) {
				PanelPainter.drawPanel(MessageTicker.constants[1], MessageTicker.constants[2], w + MessageTicker.constants[3], MessageTicker.baseY + MessageTicker.constants[4], g);
			}
			else {
				g.setColor(MessageTicker.constants[0]);
				g.fillRect(MessageTicker.constants[0], MessageTicker.constants[0], w, MessageTicker.baseY);
			}
			// The second clip keeps the scrolling text within the bar's height.
			g.setClip(MessageTicker.constants[0], MessageTicker.constants[0], w, MessageTicker.baseY + MessageTicker.constants[5]);
			MessageTicker.current.font.drawString(g, MessageTicker.current.text, MessageTicker.scrollX, MessageTicker.constants[5], MessageTicker.constants[0]);
		}
	}

	public static void show(String str, int lifetime, BitmapFont font) {
		// A text equal to the one showing, or to the last queued one, is ignored.
		if(MessageTicker.current != null && MessageTicker.current.text != null && str.equals(MessageTicker.current.text)) {
			return;
		}
		if(MessageTicker.queue.size() > 0 && str.equals(((TickerMessage) MessageTicker.queue.lastElement()).text)) {
			return;
		}
		if(str.length() >= MessageTicker.constants[4]) {
			// messages sharing the same prefix are joined instead of queued again
			if(MessageTicker.current != null && MessageTicker.current.text != null && MessageTicker.state < MessageTicker.constants[7] && MessageTicker.current.text.length() >= MessageTicker.constants[4] && str.substring(MessageTicker.constants[0], MessageTicker.constants[4]).equals(MessageTicker.current.text.substring(MessageTicker.constants[0], MessageTicker.constants[4]))) {
				// The appended part starts at the word holding the first differing character. For
				// example, "Player B joined" after "Player A joined" differs at index 7, and the
				// last space before it is at 6, so "B joined" is appended, giving "Player A
				// joined, B joined" (when constants[4] and constants[13] are at most 7). If there
				// is no space before that point, lastIndexOf returns -1 and the whole of str is
				// appended.
				int a = MessageTicker.constants[13];
				while(a < str.length() && a < MessageTicker.current.text.length() && str.charAt(a) == MessageTicker.current.text.charAt(a)) {
					a++;
				}
				final String newText = str.substring(str.lastIndexOf(' ', a - 1) + 1, str.length());
				MessageTicker.current.text = new StringBuffer().append(MessageTicker.current.text).append(", ").append(newText).toString();
				// The width is measured again because the text has grown.
				MessageTicker.textWidth = MessageTicker.current.font.stringWidth(MessageTicker.current.text);
				// A running slide-in carries on first.
				if(MessageTicker.state != MessageTicker.constants[0]) {
					// Otherwise the hold restarts, and with frame reset below the joined text gets
					// its full duration again.
					MessageTicker.state = MessageTicker.constants[8];
				}
				MessageTicker.frame = MessageTicker.constants[0];
				return;
			}
			else if(MessageTicker.queue.size() > 0) {
				final String lastStr = ((TickerMessage) MessageTicker.queue.lastElement()).text;
				// Queued entries are joined the same way; their width needs no update because it
				// is measured when they are dequeued.
				if(lastStr.length() >= MessageTicker.constants[4] && str.substring(MessageTicker.constants[0], MessageTicker.constants[4]).equals(lastStr.substring(MessageTicker.constants[0], MessageTicker.constants[4]))) {
					int a = MessageTicker.constants[13];
					while(a < str.length() && a < lastStr.length() && str.charAt(a) == lastStr.charAt(a)) {
						a++;
					}
					final String newText = str.substring(str.lastIndexOf(' ', a - 1) + 1, str.length());
					((TickerMessage) MessageTicker.queue.lastElement()).text = new StringBuffer(String.valueOf(lastStr)).append(", ").append(newText).toString();
					return;
				}
			}
		}
		if(MainCanvas.screenWidth == MessageTicker.constants[14]) {
			MessageTicker.targetY = MessageTicker.constants[9];
		}
		// Removing the oldest entry first keeps the queue at no more than constants[3] + 1
		// messages.
		if(MessageTicker.queue.size() > MessageTicker.constants[3]) {
			MessageTicker.queue.removeElementAt(MessageTicker.constants[0]);
		}
		MessageTicker.queue.addElement(new TickerMessage(str, font, lifetime));
	}

	private static void initConstants() {
		constants = new int[16];
		// Every other method indexes this table, so it must be filled before they run.
		constants[0] = (0x91 ^ 0x9b) & ~(0x5b ^ 0x51);
		constants[1] = -(88 + 43 - 88 + 106 ^ 93 + 126 - 92 + 20);
		constants[2] = -(0x59 ^ 0x66 ^ (0xa4 ^ 0x9f));
		constants[3] = 0x8e ^ 0x84;
		constants[4] = 0x3a ^ 0x32;
		constants[5] = 0x64 ^ 0x61;
		constants[6] = 0x5a ^ 0xf ^ (0xdd ^ 0x9c);
		constants[7] = "   ".length();
		constants[8] = "  ".length();
		constants[9] = " ".length();
		constants[10] = (0xe4 ^ 0xbd) + (7 ^ 0xa) - (0x64 ^ 0x36) + (84 + 7 - 8 + 57);
		constants[11] = 0xc4 ^ 0x95 ^ (0x17 ^ 0x40);
		constants[12] = 6 ^ 0x73 ^ (0x63 ^ 0x12);
		constants[13] = 0x47 ^ 0x34 ^ (0x4c ^ 0x38);
		constants[14] = 30 + 59 - 37 + 76;
		constants[15] = 0x47 ^ 0x48;

	}

	public static void clears() {
		// Afterwards the queue and the table are null, so cinitclone must run again before update,
		// show or draw.
		targetY = 0;
		state = 0;
		baseY = 0;
		constants = null;
		textWidth = 0;
		current = null;
		queue = null;
		scrollX = 0;
		frame = 0;
	}

}
