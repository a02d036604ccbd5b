/*
 * Runs a one-line news ticker: each message slides in from the right, holds, scrolls out to the
 * left, and then the next one is taken. enqueue and enqueueTyped first call tryMergeText, which
 * drops repeats and folds in a message that shares its first eight characters with the shown or
 * last queued one. Messages that are not merged join a FIFO queue capped at 11. update() advances
 * the phase machine once per call, and draw() paints the bar near the bottom. In touch mode draw()
 * also sets limit, so update() uses the layout from the latest draw.
 */
package game;

public final class NewsTicker {
    /**
     * Starts at 5, so the first update picks up the first queued message.
     */
    private static int phase;
    /**
     * Pixel width of current's text in its font; re-measured whenever that text changes.
     */
    private static int offsetX;
    /**
     * Left edge where the text comes to rest, and past which it counts as gone. It is 2 by
     * default, 1 on 128-px wide screens, and x + 2 in touch mode.
     */
    private static int limit;
    private static TickerMessage current;
    private static ObjectList queue;
    /**
     * X position the current text is drawn at.
     */
    private static int scrollX;
    /**
     * Set to 20 at init and used by draw as the bar's height.
     */
    private static int delay;
    /**
     * Frames counted during the hold and pause phases.
     */
    private static int counter;
    private static int[] constants;
    
    // true when the text repeats, or was merged into, a message that is shown or queued
    private static boolean tryMergeText( final String s ) {
        // An exact repeat of the shown message or of the last queued one is swallowed.
        if ( isNotNull( NewsTicker.current ) && isNotNull( NewsTicker.current.text ) &&
                isNonZero( s.equals( NewsTicker.current.text ) ? 1 : 0 ) ) {
            return NewsTicker.constants[ 13 ] != 0;
        }
        if ( isPositive( NewsTicker.queue.size() ) &&
                isNonZero( s.equals( ((TickerMessage)NewsTicker.queue.lastElement() ).text ) ? 1 : 0 ) ) {
            return NewsTicker.constants[ 13 ] != 0;
        }
        // Texts shorter than eight characters are never merged.
        if ( isLess( s.length(), NewsTicker.constants[ 11 ] ) ) {
            return NewsTicker.constants[ 9 ] != 0;
        }
        // Merging into current is allowed only before it scrolls out (phase below 3). It puts
        // current back into hold (or lets it finish sliding in) and restarts the count, so the added
        // text gets full time. E.g.
        // "Score: 12" and "Score: 15" share "Score: 1", and the result is "Score: 12, 15".
        if ( isNotNull( NewsTicker.current ) && isNotNull( NewsTicker.current.text ) &&
                isLess( NewsTicker.phase, NewsTicker.constants[ 12 ] ) &&
                greaterOrEqual( NewsTicker.current.text.length(), NewsTicker.constants[ 11 ] ) &&
                isNonZero( s.substring( NewsTicker.constants[ 9 ], NewsTicker.constants[ 11 ] ).
                    equals( NewsTicker.current.text.substring( NewsTicker.constants[ 9 ],
                    NewsTicker.constants[ 11 ] ) ) ? 1 : 0 ) ) {
            // skip the shared prefix up to the first digit or difference
            int n;
            for ( n = NewsTicker.constants[ 18 ]; isLess( n, s.length() ) &&
                    isLess( n, NewsTicker.current.text.length() ) &&
                    ( !greaterOrEqual( s.charAt( n ), NewsTicker.constants[ 19 ] ) ||
                    isGreater( s.charAt( n ), NewsTicker.constants[ 20 ] ) ) &&
                    equalInts( s.charAt( n ), NewsTicker.current.text.charAt( n ) ); ++n ) {}
            // The loop starts at index 7 and stops at a digit or a differing character. The added
            // part begins after the last space before that point. E.g. "Gold found in cave" then
            // "Gold found in mine" stop at index 14 and append "mine".
            final String substring = s.substring(s.lastIndexOf(' ', n - 1) + 1, s.length());
            NewsTicker.current.text = NewsTicker.current.text + ", " + substring;
            // The text grew, so its width is re-measured for the scroll-out checks.
            NewsTicker.offsetX = NewsTicker.current.font.stringWidth( NewsTicker.current.text );
            // A message still sliding in stays in phase 0; one on hold gets its hold count
            // restarted.
            if ( !isZero( NewsTicker.phase ) ) {
                NewsTicker.phase = NewsTicker.constants[ 8 ];
            }
            NewsTicker.counter = NewsTicker.constants[ 9 ];
            return NewsTicker.constants[ 13 ] != 0;
        }
        // Merging into the last queued message has no phase limit and no timers to reset, since it
        // is not on screen yet.
        if ( isPositive( NewsTicker.queue.size() ) ) {
            final String lastText = ( (TickerMessage) NewsTicker.queue.lastElement() ).text;
            if ( greaterOrEqual( lastText.length(), NewsTicker.constants[ 11 ] ) &&
                    isNonZero( s.substring( NewsTicker.constants[ 9 ], NewsTicker.constants[ 11 ] ).
                    equals( lastText.substring( NewsTicker.constants[ 9 ], NewsTicker.constants[ 11 ] ) ) ? 1 : 0 ) ) {
                int n2;
                for ( n2 = NewsTicker.constants[ 18 ]; isLess( n2, s.length() ) &&
                        isLess( n2, lastText.length() ) &&
                        ( !greaterOrEqual( s.charAt( n2 ), NewsTicker.constants[ 19 ] ) ||
                        isGreater( s.charAt( n2 ), NewsTicker.constants[ 20 ] ) ) &&
                        equalInts( s.charAt( n2 ), lastText.charAt( n2 ) ); ++n2 ) {}
                ( (TickerMessage) NewsTicker.queue.lastElement() ).text = lastText + ", " + s.substring(s.lastIndexOf(' ', n2 - 1) + 1, s.length());
                return NewsTicker.constants[ 13 ] != 0;
            }
        }
        return NewsTicker.constants[ 9 ] != 0;
    }
    
    public static void enqueue( final String text ) {
        if ( isZero( tryMergeText( text ) ? 1 : 0 ) ) {
            // On 128-px wide screens the rest position moves to x 1.
            if ( equalInts( GameCanvas.screenWidth, NewsTicker.constants[ 17 ] ) ) {
                NewsTicker.limit = NewsTicker.constants[ 13 ];
            }
            // When more than 10 are queued the oldest is dropped before adding, so the queue never
            // exceeds 11.
            if ( isGreater( NewsTicker.queue.size(), NewsTicker.constants[ 6 ] ) ) {
                NewsTicker.queue.removeElementAt( NewsTicker.constants[ 9 ] );
            }
            NewsTicker.queue.addElement( new TickerMessage( text ) );
        }
    }
    
    /**
     * Same as enqueue, but with a chosen font and hold duration, which update and draw read from
     * the message.
     */
    public static void enqueueTyped( final String text, final int duration, final GameFont font ) {
        if ( isZero( tryMergeText( text ) ? 1 : 0 ) ) {
            if ( equalInts( GameCanvas.screenWidth, NewsTicker.constants[ 17 ] ) ) {
                NewsTicker.limit = NewsTicker.constants[ 13 ];
            }
            if ( isGreater( NewsTicker.queue.size(), NewsTicker.constants[ 6 ] ) ) {
                NewsTicker.queue.removeElementAt( NewsTicker.constants[ 9 ] );
            }
            NewsTicker.queue.addElement( new TickerMessage( text, font, duration ) );
        }
    }
    
    // phases: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next message
    public static void update() {
        if ( isZero( NewsTicker.phase ) ) {
            // Each frame covers a third of the remaining distance to limit, and integer division
            // truncates toward zero. Within 2 px the step becomes 0, so the snap below is what
            // ends the slide. E.g. limit 2 and scrollX 240 go 161, 108, 73, 50, ... 5, 4, and at 4
            // the text snaps and the hold begins after 13 steps.
            final int n = ( NewsTicker.scrollX += ( NewsTicker.limit - NewsTicker.scrollX ) / NewsTicker.constants[ 12 ] ) - NewsTicker.limit;
            if ( isLess( n, NewsTicker.constants[ 12 ] ) ) {
                NewsTicker.scrollX = NewsTicker.limit + NewsTicker.constants[ 8 ];
                NewsTicker.phase = NewsTicker.constants[ 8 ];
                NewsTicker.counter = NewsTicker.constants[ 9 ];
            }
        }
        else if ( equalInts( NewsTicker.phase, NewsTicker.constants[ 8 ] ) ) {
            NewsTicker.counter += NewsTicker.constants[ 13 ];
            // Holds until counter exceeds the message's duration, i.e. for duration + 1 frames.
            if ( isGreater( NewsTicker.counter, NewsTicker.current.duration ) ) {
                NewsTicker.phase = NewsTicker.constants[ 12 ];
                NewsTicker.counter = NewsTicker.constants[ 9 ];
            }
        }
        else if ( equalInts( NewsTicker.phase, NewsTicker.constants[ 12 ] ) ) {
            // While the text's right end is in view (left of limit + screenWidth - 20) it moves 6
            // px per frame; otherwise it creeps 2 px.
            if ( isLess( NewsTicker.scrollX + NewsTicker.offsetX,
                    NewsTicker.limit + GameCanvas.screenWidth - NewsTicker.constants[ 14 ] ) ) {
                NewsTicker.scrollX -= NewsTicker.constants[ 15 ];
            }
            else {
                NewsTicker.scrollX -= NewsTicker.constants[ 8 ];
            }
            // Done once the right end of the text has passed limit.
            if ( isLess( NewsTicker.scrollX + NewsTicker.offsetX, NewsTicker.limit ) ) {
                NewsTicker.phase = NewsTicker.constants[ 10 ];
                NewsTicker.counter = NewsTicker.constants[ 9 ];
            }
        }
        else if ( equalInts( NewsTicker.phase, NewsTicker.constants[ 10 ] ) ) {
            NewsTicker.counter += NewsTicker.constants[ 13 ];
            // Pauses 11 frames, since counter must exceed 10.
            if ( isGreater( NewsTicker.counter, NewsTicker.constants[ 6 ] ) ) {
                NewsTicker.phase = NewsTicker.constants[ 16 ];
                NewsTicker.counter = NewsTicker.constants[ 9 ];
            }
        }
        else if ( equalInts( NewsTicker.phase, NewsTicker.constants[ 16 ] ) ) {
            // A dequeued message equal to the current text is discarded, and the next one is tried
            // on the following frame. An empty queue clears current, which stops draw from
            // painting the bar.
            if ( isPositive( NewsTicker.queue.size() ) ) {
                final TickerMessage current = (TickerMessage)NewsTicker.queue.firstElement();
                NewsTicker.queue.removeElementAt( NewsTicker.constants[ 9 ] );
                if ( isNotNull( NewsTicker.current ) &&
                        isNonZero( current.text.equals( NewsTicker.current.text ) ? 1 : 0 ) ) {
                    return;
                }
                NewsTicker.current = current;
                NewsTicker.offsetX = NewsTicker.current.font.stringWidth( NewsTicker.current.text );
                NewsTicker.counter = NewsTicker.constants[ 9 ];
                NewsTicker.phase = NewsTicker.constants[ 9 ];
                // New text starts at the right edge of the screen and slides in from there.
                NewsTicker.scrollX = GameCanvas.screenWidth;
            }
            else {
                NewsTicker.current = null;
            }
        }
    }
    
    /**
     * Key layouts use a full-width bar 23 px above the bottom. Touch layouts use a narrower bar 60
     * px up: e.g. width 480 gives x 130 and width 220, and width 360 gives x 80 and width 190.
     */
    public static void draw( final GameGraphics graphics ) {
        int x = NewsTicker.limit;
        int n = GameCanvas.screenHeight - NewsTicker.constants[ 0 ];
        int n2 = GameCanvas.screenWidth;
        if ( isNonZero( GameCanvas.touchMode ? 1 : 0 ) ) {
            int n3;
            int n4;
            if ( greaterOrEqual( GameCanvas.screenWidth, NewsTicker.constants[ 1 ] ) ) {
                n3 = NewsTicker.constants[ 2 ];
                n4 = GameCanvas.screenWidth - NewsTicker.constants[ 3 ];
            }
            else {
                n3 = NewsTicker.constants[ 4 ];
                n4 = GameCanvas.screenWidth - NewsTicker.constants[ 5 ] - NewsTicker.constants[ 6 ];
            }
            x = n3;
            n = GameCanvas.screenHeight - NewsTicker.constants[ 7 ];
            // In touch mode this write sets the rest and exit position that update() uses.
            NewsTicker.limit = x + NewsTicker.constants[ 8 ];
            n2 = n4;
        }
        // Nothing is drawn while idle or while a popup with a center button is open.
        if ( isNotNull( NewsTicker.current ) &&
                ( !isNotNull( GameCanvas.popup ) || isNull( GameCanvas.popup.centerButton ) ) ) {
            // The clip is widened first so the panel or backing rectangle, which extend past the
            // text area, is not cut. It is then narrowed to the text area so scrolling text stays
            // inside the bar.
            graphics.setClip( NewsTicker.constants[ 9 ], NewsTicker.constants[ 9 ],
                GameCanvas.screenWidth, GameCanvas.screenHeight );
            if ( isNonZero( GameCanvas.touchMode ? 1 : 0 ) ) {
                UiPainter.drawPanel( x, n - NewsTicker.constants[ 10 ], n2 + NewsTicker.constants[ 6 ],
                    NewsTicker.delay + NewsTicker.constants[ 11 ], graphics );
            }
            else {
                // Key layouts get a black rectangle starting 2 px left of the text area.
                graphics.setColor( NewsTicker.constants[ 9 ] );
                graphics.fillRect( x - NewsTicker.constants[ 8 ], n,
                    n2 + NewsTicker.constants[ 8 ], NewsTicker.delay );
            }
            graphics.setClip( x, n, n2, NewsTicker.delay );
            // Text is drawn at scrollX, 3 px below the bar's top.
            NewsTicker.current.font.drawString( graphics, NewsTicker.current.text, NewsTicker.scrollX,
                n + NewsTicker.constants[ 12 ], NewsTicker.constants[ 9 ] );
        }
    }
    
    /**
     * Returns true only when the ticker is idle, in phase 5 with an empty queue; while a message
     * is showing or waiting it returns false.
     */
    public static boolean hasPending() {
        if ( equalInts( NewsTicker.phase, NewsTicker.constants[ 16 ] ) && isZero( NewsTicker.queue.size() ) ) {
            return NewsTicker.constants[ 13 ] != 0;
        }
        return NewsTicker.constants[ 9 ] != 0;
    }
    
    private static boolean greaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean equalInts(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Drops the queue and tables; cinitclone must run again before enqueue, update or draw.
     */
    public static void clears() {
        phase = 0;
        offsetX = 0;
        limit = 0;
        current = null;
        queue = null;
        scrollX = 0;
        delay = 0;
        counter = 0;
        constants = null;
    }
    
    /**
     * Starts idle in phase 5 with an empty queue, rest position 2 and bar height 20.
     */
    public static void cinitclone() {
        initTables();
        NewsTicker.queue = new ObjectList();
        NewsTicker.phase = NewsTicker.constants[ 16 ];
        NewsTicker.limit = NewsTicker.constants[ 8 ];
        NewsTicker.delay = NewsTicker.constants[ 14 ];
    }
    
    /**
     * Indices 19 and 20 are the character codes of '0' and '9' used by the merge loops. Index 8 is
     * 2, 12 is 3 and 13 is 1.
     */
    private static void initTables() {
        (NewsTicker.constants = new int[21])[0] = 23;
        NewsTicker.constants[1] = 450;
        NewsTicker.constants[2] = 130;
        NewsTicker.constants[3] = 260;
        NewsTicker.constants[4] = 80;
        NewsTicker.constants[5] = 160;
        NewsTicker.constants[6] = 10;
        NewsTicker.constants[7] = 60;
        NewsTicker.constants[8] = " ".length() + " ".length();
        NewsTicker.constants[9] = 0;
        NewsTicker.constants[10] = 4;
        NewsTicker.constants[11] = 8;
        NewsTicker.constants[12] = " ".length() + " ".length() + " ".length();
        NewsTicker.constants[13] = " ".length();
        NewsTicker.constants[14] = 20;
        NewsTicker.constants[15] = 6;
        NewsTicker.constants[16] = 5;
        NewsTicker.constants[17] = 128;
        NewsTicker.constants[18] = 7;
        NewsTicker.constants[19] = 48;
        NewsTicker.constants[20] = 57;
    }
    
    static {
        Static.regClass(33);
        cinitclone();
    }
}
