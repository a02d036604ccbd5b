/*
 * Shows queued messages one at a time in a bar near the bottom of the screen. Each message slides
 * in from the right, holds, scrolls out to the left and pauses before the next one. advance is the
 * per-frame state machine over pos (0 slide in, 2 hold, 3 scroll out, 4 pause, 5 idle), and render
 * draws the current message at scrollX. The enqueue methods first let matchesQueued merge new text
 * into a similar message. All state is static; cinitclone fills the config table from the static
 * block, and clears drops it.
 */
package j;

public final class MessageBox
{

	/**
	 * True only when idle (pos 5) with nothing queued; config[13] and config[9] are 1 and 0.
	 */
	public static boolean isFinished()
	{
		if (MessageBox.pos == MessageBox.config[16] && MessageBox.queue.size() == 0)
		{
			return (0 != MessageBox.config[13]);
		}
		return (0 != MessageBox.config[9]);
	}

	public static void advance()
	{
		// Moves in by a third of the remaining distance per call. With scrollLimit 2 on a 240-wide
		// screen, scrollX goes 240, 161, 108 and so on. Once it is within 3 of the limit it snaps
		// to limit + 2 and the hold starts.
		if (0L == MessageBox.pos)
		{
			MessageBox.scrollX += (MessageBox.scrollLimit - MessageBox.scrollX) / MessageBox.config[12];
			if (MessageBox.scrollX - MessageBox.scrollLimit < MessageBox.config[12])
			{
				MessageBox.scrollX = MessageBox.scrollLimit + MessageBox.config[8];
				MessageBox.pos = MessageBox.config[8];
				MessageBox.step = MessageBox.config[9];

				return;
			}

		} else if (MessageBox.pos == MessageBox.config[8])
		{

			// Holds for current.duration + 1 calls before scrolling out.
			MessageBox.step += MessageBox.config[13];
			if (MessageBox.step > MessageBox.current.duration)
			{
				MessageBox.pos = MessageBox.config[12];
				MessageBox.step = MessageBox.config[9];
				return;
			}

		}

		else if (MessageBox.pos == MessageBox.config[12])
		{
			// Text crawls at 2 per call while its right end lies at or past scrollLimit + width -
			// 20, and speeds up to 6 once it is inside. The state ends when the right end passes
			// scrollLimit.
			if (MessageBox.scrollX + MessageBox.offset < MessageBox.scrollLimit + GameCanvas.width - MessageBox.config[14])
			{
				MessageBox.scrollX -= MessageBox.config[15];

			}
			else
			{
				MessageBox.scrollX -= MessageBox.config[8];
			}
			if (MessageBox.scrollX + MessageBox.offset < MessageBox.scrollLimit)
			{
				MessageBox.pos = MessageBox.config[10];
				MessageBox.step = MessageBox.config[9];
				return;
			}
		} else if (MessageBox.pos == MessageBox.config[10])
		{

			// Pauses 11 calls, because step must exceed config[6], which is 10.
			MessageBox.step += MessageBox.config[13];
			if (MessageBox.step > MessageBox.config[6])
			{
				MessageBox.pos = MessageBox.config[16];
				MessageBox.step = MessageBox.config[9];
				return;
			}
		} else if (MessageBox.pos == MessageBox.config[16] && MessageBox.queue.size() > 0)
		{
			// Takes the oldest queued message. If its text equals the current text it is dropped
			// and pos stays idle, so the next call tries the following entry.
			InfoMessage next = (InfoMessage)MessageBox.queue.firstElement();
			MessageBox.queue.removeElementAt(MessageBox.config[9]);
			if (MessageBox.current != null && next.text.equals(MessageBox.current.text))
			{
				return;
			}
			MessageBox.current = next;
			// offset is the text width, which the scroll-out test adds to scrollX; scrollX starts
			// at the screen width, so the text enters from the right.
			MessageBox.offset = next.font.getWidth(MessageBox.current.text);
			MessageBox.step = MessageBox.config[9];
			MessageBox.pos = MessageBox.config[9];
			MessageBox.scrollX = GameCanvas.width;
			return;

		} else if (MessageBox.pos == MessageBox.config[16])
		{
			// With nothing queued, clearing current makes render draw nothing.
			MessageBox.current = null;
		}
	}

	// merges the text into the shown or last queued message when it repeats it or shares its first characters
	private static boolean matchesQueued(String delay)
	{
		// Returns true when the text was absorbed and must not be queued. Exact repeats of the
		// shown or last queued text are dropped, and texts shorter than 8 characters are never
		// merged.
		if (MessageBox.current != null && MessageBox.current.text != null && delay.equals(MessageBox.current.text))
		{
			return (0 != MessageBox.config[13]);
		}
		if (MessageBox.queue.size() > 0 && delay.equals(((InfoMessage)MessageBox.queue.lastElement()).text))
		{
			return (0 != MessageBox.config[13]);
		}
		if (delay.length() < MessageBox.config[11])
		{
			return (0 != MessageBox.config[9]);
		}
		// Merging into the shown message needs it to be sliding in or holding (pos below 3), with
		// both texts sharing their first 8 characters. Otherwise the last queued message gets the
		// same prefix test.
		if (MessageBox.current == null || MessageBox.current.text == null || MessageBox.pos >= MessageBox.config[12] || MessageBox.current.text.length() < MessageBox.config[11] || !(delay.substring(MessageBox.config[9], MessageBox.config[11]).equals(MessageBox.current.text.substring(MessageBox.config[9], MessageBox.config[11]))))
		{
			String compactString;
			if (MessageBox.queue.size() > 0 && (compactString = ((InfoMessage)MessageBox.queue.lastElement()).text).length() >= MessageBox.config[11] && delay.substring(MessageBox.config[9], MessageBox.config[11]).equals(compactString.substring(MessageBox.config[9], MessageBox.config[11])))
			{
				int i;
				// Starts at index 7 because the 8-character prefix already matched, and stops at
				// the first differing character or at one whose code is in 48..57. Example: last
				// queued "Received: 5 Wood" and new "Received: 3 Stone" stop at index 10, giving
				// "Received: 5 Wood, 3 Stone".
				for (i = MessageBox.config[18]; i < delay.length() && i < compactString.length() && (delay.charAt(i) < MessageBox.config[19] || delay.charAt(i) > MessageBox.config[20]) && delay.charAt(i) == compactString.charAt(i); i++)
				{
				}
				String suffix = delay.substring(i, delay.length());
				compactString += ", " + suffix;
				((InfoMessage)MessageBox.queue.lastElement()).text = compactString;
				return (0 != MessageBox.config[13]);
			}
			return (0 != MessageBox.config[9]);
		}
		int j;
		for (j = MessageBox.config[18]; j < delay.length() && j < MessageBox.current.text.length() && (delay.charAt(j) < MessageBox.config[19] || delay.charAt(j) > MessageBox.config[20]) && delay.charAt(j) == MessageBox.current.text.charAt(j); j++)
		{
		}

		String text = delay.substring(j, delay.length());
		MessageBox.current.text += ", " + text;
		// The scroll-out test depends on the text width, so offset is recomputed for the longer
		// text.
		MessageBox.offset = MessageBox.current.font.getWidth(MessageBox.current.text);
		// The merged message restarts its hold with step 0; a message still sliding in keeps
		// sliding.
		if (MessageBox.pos != MessageBox.config[9])
		{
			MessageBox.pos = MessageBox.config[8];
		}
		MessageBox.step = MessageBox.config[9];
		return (0 != MessageBox.config[13]);
	}

	public static void enqueue(String delay)
	{
		if (!MessageBox.matchesQueued(delay))
		{
			// On a 128-pixel-wide screen, scrollLimit becomes 1 instead of 2.
			if (GameCanvas.width == MessageBox.config[17])
			{
				MessageBox.scrollLimit = MessageBox.config[13];
			}
			// Drops the oldest entry once more than 10 are waiting, so the queue never holds more
			// than 11.
			if (MessageBox.queue.size() > MessageBox.config[6])
			{
				MessageBox.queue.removeElementAt(MessageBox.config[9]);
			}
			MessageBox.queue.addElement(new InfoMessage(delay));
		}
	}

	/**
	 * Same as enqueue, but builds the message with the given font and reason value.
	 */
	public static void enqueueWithStyle(String delay, int reason, GameFont me)
	{
		if (!MessageBox.matchesQueued(delay))
		{
			if (GameCanvas.width == MessageBox.config[17])
			{
				MessageBox.scrollLimit = MessageBox.config[13];
			}
			if (MessageBox.queue.size() > MessageBox.config[6])
			{
				MessageBox.queue.removeElementAt(MessageBox.config[9]);
			}
			MessageBox.queue.addElement(new InfoMessage(delay, me, reason));
		}
	}

	public static void render(GameGraphics canvas)
	{
		// Without touch mode, the bar spans the full width, 23 pixels above the bottom, starting
		// at scrollLimit. In touch mode it sits 60 above the bottom and is inset by 130 on each
		// side from width 450 up; narrower screens get 80 on the left and 90 on the right.
		int boxX = MessageBox.scrollLimit;
		int boxY = GameCanvas.height - MessageBox.config[0];
		int boxWidth = GameCanvas.width;
		if (GameCanvas.touchMode)
		{
			if (GameCanvas.width >= MessageBox.config[1])
			{
				boxX = MessageBox.config[2];
				boxWidth = GameCanvas.width - MessageBox.config[3];
			}
			else
			{
				boxX = MessageBox.config[4];
				boxWidth = GameCanvas.width - MessageBox.config[5] - MessageBox.config[6];
			}
			boxY = GameCanvas.height - MessageBox.config[7];
			// Sets the slide-in target 2 pixels inside the box, even on calls that return before
			// drawing.
			MessageBox.scrollLimit = boxX + MessageBox.config[8];
		}
		// Nothing is drawn while idle or while a popup shows a centre command.
		if (MessageBox.current == null || (GameCanvas.popup != null && GameCanvas.popup.centerCommand != null))
		{
			return;
		}
		canvas.setClip(MessageBox.config[9], MessageBox.config[9], GameCanvas.width, GameCanvas.height);
		if (GameCanvas.touchMode)
		{
			// speed serves as the bar height, 20 from cinitclone.
			ScreenPainter.paintFrame(boxX, boxY - MessageBox.config[10], boxWidth + MessageBox.config[6], MessageBox.speed + MessageBox.config[11], canvas);
		}
		else
		{
			canvas.setColor(MessageBox.config[9]);
			canvas.fillRect(boxX - MessageBox.config[8], boxY, boxWidth + MessageBox.config[8], MessageBox.speed);
		}
		// Clipping to the box hides the parts of the text still outside it while it slides.
		canvas.setClip(boxX, boxY, boxWidth, MessageBox.speed);
		MessageBox.current.font.drawString(canvas, MessageBox.current.text, MessageBox.scrollX, boxY + MessageBox.config[12], MessageBox.config[9]);
	}

	public static void cinitclone()
	{
		MessageBox.initConfig();
		MessageBox.queue = new ObjectList();
		// Starts idle so that the first advance call takes from the queue.
		MessageBox.pos = MessageBox.config[16];
		MessageBox.scrollLimit = MessageBox.config[8];
		MessageBox.speed = MessageBox.config[14];
	}

	private static void initConfig()
	{
		MessageBox.config = new int[21];
		MessageBox.config[0] = 23;
		MessageBox.config[1] = 450;
		MessageBox.config[2] = 130;
		MessageBox.config[3] = 260;
		MessageBox.config[4] = 80;
		MessageBox.config[5] = 160;
		MessageBox.config[6] = 10;
		MessageBox.config[7] = 60;
		MessageBox.config[8] = 2;
		MessageBox.config[9] = 0;
		MessageBox.config[10] = 4;
		MessageBox.config[11] = 8;
		MessageBox.config[12] = 3;
		MessageBox.config[13] = 1;
		MessageBox.config[14] = 20;
		MessageBox.config[15] = 6;
		MessageBox.config[16] = 5;
		MessageBox.config[17] = 128;
		MessageBox.config[18] = 7;
		MessageBox.config[19] = 48;
		MessageBox.config[20] = 57;
	}

	public static void clears()
	{
		// Zeroes the state and drops config and queue; enqueue and advance fail until cinitclone
		// runs again.
		MessageBox.pos = 0;
		MessageBox.offset = 0;
		MessageBox.scrollLimit = 0;
		MessageBox.config = null;
		MessageBox.scrollX = 0;
		MessageBox.queue = null;
		MessageBox.speed = 0;
		MessageBox.current = null;
		MessageBox.step = 0;

	}

	/**
	 * Message being shown; null while idle with an empty queue.
	 */
	private static InfoMessage current = null;

	/**
	 * Counts calls during the hold and pause states.
	 */
	private static int step = 0;

	private static int pos = 0;

	private static int speed = 0;

	/**
	 * Left x of the drawn text.
	 */
	private static int scrollX = 0;

	/**
	 * x where slide-in stops and where scroll-out ends.
	 */
	private static int scrollLimit = 0;

	private static ObjectList queue = null;

	/**
	 * Pixel width of the current text.
	 */
	private static int offset = 0;

	static
	{
		Static.regClass(33);
		MessageBox.cinitclone();
	}

	private static int[] config;
}
