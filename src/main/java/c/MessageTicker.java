/*
 * Shows short messages one at a time in a bar near the bottom of the screen. enqueue queues them,
 * skipping or merging repeats; advance, run once per tick, moves the shown message through states
 * 5 idle, 0 slide in, 2 hold, 3 scroll out, 4 pause, pulling the next when idle. render draws it
 * at scrollX, clipped to the bar. clears nulls queue and cons, so cinitclone must run before
 * further use.
 */
package c;

public final class MessageTicker
{
	private static TickerMessage current;
    private static ItemVector queue;
    private static int state;
    private static int timer;
    private static int scrollX;
    private static int barX;
    private static int barHeight;
    private static int textWidth;
    private static int[] cons;   

    static
    {
    	Static.regClass(33);
    	cinitclone();
    }
    
	public static boolean isIdle() {
		if (state == num(16) && queue.size() == 0) {
			return num(13) != 0;
		}
		return num(9) != 0;
	}
	
	public static void advance() {
		if (state == 0) {
			// slide in towards the bar start
			if ((scrollX += (barX - scrollX) / num(12)) - barX < num(12)) {
				scrollX = barX + num(8);
				state = num(8);
				timer = num(9);
				return;
			}
		} else if (state == num(8)) {
			if ((timer += num(13)) > current.duration) {
				state = num(12);
				timer = num(9);
				return;
			}
		} else if (state == num(12)) {
			// Moves 2 a tick until the text's right end is within 20 of the bar's right side, then
			// 6.
			if ((scrollX + textWidth) < (barX + MainCanvas.screenWidth) - num(14)) {
				scrollX -= num(15);
			} else {
				scrollX -= num(8);
			}
			if ((scrollX + textWidth) < barX) {
				state = num(10);
				timer = num(9);
				return;
			}
		} else if (state == num(10)) {
			// Timer must exceed 10, so the pause lasts eleven ticks.
			if ((timer += num(13)) > num(6)) {
				state = num(16);
				timer = num(9);
				return;
			}
		} else if (state == num(16)) {
			if (queue.size() > 0) {
				TickerMessage next = (TickerMessage) queue.firstElement();
				queue.removeElementAt(num(9));
				// A message equal to the last shown is dropped; state stays idle for the next
				// entry.
				if (current != null && next.text.equals(current.text)) {
					return;
				}
				current = next;
				textWidth = next.font.stringWidth(current.text);
				timer = num(9);
				state = num(9);
				scrollX = MainCanvas.screenWidth;
				return;
			}
			current = null;
		}
	}

	public static void cinitclone() {
		cons = new int[21];
		cons[0] = 23;
		cons[1] = 450;
		cons[2] = 130;
		cons[3] = 260;
		cons[4] = 80;
		cons[5] = 160;
		cons[6] = 10;
		cons[7] = 60;
		cons[8] = 2;
		cons[9] = 0;
		cons[10] = 4;
		cons[11] = 8;
		cons[12] = 3;
		cons[13] = 1;
		cons[14] = 20;
		cons[15] = 6;
		cons[16] = 5;
		cons[17] = 128;
		cons[18] = 7;
		cons[19] = 48;
		cons[20] = 57;
		queue = new ItemVector();
		state = num(16);
		barX = num(8);
		barHeight = num(14);
	}

    private static int num(int idx) {
    	return cons[idx];
    }
    
    public static void clears()
    {
    	// state becomes 0, not idle 5; cinitclone restores it.
    	state = 0;
        textWidth = 0;
        barX = 0;
        cons = null;
        scrollX = 0;
        queue = null;
        barHeight = 0;
        current = null;
        timer = 0;
    }
    
    public static void enqueue(String s) {	
    	if (isMerged(s)) {
			return;
		}
		
		if (MainCanvas.screenWidth == num(17)) {
			barX = num(13);
		}
		
		// Trimming before adding caps the queue at 11 messages.
		if (queue.size() > num(6)) {
			queue.removeElementAt(num(9));
		}
		queue.addElement(new TickerMessage(s));
    }
    
    public static void enqueue(String s, int i, BitmapFont font) {
    	if (isMerged(s)) {
			return;
		}
		
		if (MainCanvas.screenWidth == num(17)) {
			barX = num(13);
		}
		
		if (queue.size() > num(6)) {
			queue.removeElementAt(num(9));
		}
		queue.addElement(new TickerMessage(s, font, i));
    }
    
    // Skips repeated messages; a message sharing its first characters with the shown or last queued one
    // has its differing tail appended to that message instead.
    private static boolean isMerged(String s) {
		if (current != null && current.text != null && s.equals(current.text)) {
			return true;
		}
		if (queue.size() > 0 && s.equals(((TickerMessage) queue.lastElement()).text)) {
			return true;
		}
		// Merging compares the first 8 characters, so shorter strings are checked only for exact
		// repeats.
		if (s.length() < num(11)) {
			return false;
		}
		// Only while sliding in or holding. l starts at 7 and passes equal non-digit characters
		// (codes 48 to 57 are '0' to '9'), so a number and all after it form the tail: "Team red
		// scores" then "Team red wins" stop at 9, giving "Team red scores, wins".
		if (current != null && current.text != null && state < num(12) && current.text.length() >= num(11)
				&& s.substring(num(9), num(11)).equals(current.text.substring(num(9), num(11)))) {
			int l = num(18);
			while (l < s.length() && l < current.text.length() && (s.charAt(l) < num(19) || s.charAt(l) > num(20))
					&& s.charAt(l) == current.text.charAt(l)) {
				l++;
			}
			String tail = s.substring(l, s.length());
			current.text = current.text + ", " + tail;
			textWidth = current.font.stringWidth(current.text);
			// Restarts the hold so the longer text stays up; a running slide-in carries on first.
			if (state != 0) {
				state = num(8);
			}
			timer = num(9);
			return true;
		}
		String lastText;
		// Queued merges skip textWidth, which is measured on dequeue.
		if (queue.size() > 0 && (lastText = ((TickerMessage) queue.lastElement()).text).length() >= num(11)
				&& s.substring(num(9), num(11)).equals(lastText.substring(num(9), num(11)))) {
			int l = num(18);
			while (l < s.length() && l < lastText.length() && (s.charAt(l) < num(19) || s.charAt(l) > num(20))
					&& s.charAt(l) == lastText.charAt(l)) {
				l++;
			}
			String tail = s.substring(l, s.length());
			((TickerMessage) queue.lastElement()).text = lastText + ", " + tail;
			return true;
		}
		return false;
	}

	public static void render(ScaledGraphics gfx) {
		int x = barX;
		// Touch mode raises the bar to 60 from the bottom, inset 130 on screens 450 or wider, else
		// 80, and moves barX to x + 2 so the slide-in target follows.
		int y = MainCanvas.screenHeight - num(0);
		int w = MainCanvas.screenWidth;
		
		if (MainCanvas.touchMode){
			if(MainCanvas.screenWidth >= num(1)){
				x = num(2);
				w = MainCanvas.screenWidth - num(3);
			}
			else{
				x = num(4);
				w = MainCanvas.screenWidth - num(5) - num(6);
			}
			y = MainCanvas.screenHeight - num(7);
			barX = x + num(8);
		}
		
        if (current != null && (MainCanvas.softKeyBar == null || MainCanvas.softKeyBar.text == null)) {
            gfx.setClipScaled(num(9), num(9), MainCanvas.screenWidth, MainCanvas.screenHeight);
            
            if (MainCanvas.touchMode) {
            	 UiPainter.drawPanel(x, y - num(10), w + num(6), barHeight + num(11), gfx);
            }
            else{
            	gfx.setColor(num(9));
                gfx.fillRectScaled(x - num(8), y, w + num(8), barHeight);
            }

            // Clipping cuts the moving text at the bar's edges.
            gfx.setClipScaled(x, y, w, barHeight);
            current.font.drawString(gfx, current.text, scrollX, y + num(12), num(9));
        }
    }
}
