/*
 * Shows short text messages one at a time in a horizontal band of height baseY, keeping every
 * piece of state in static fields shared by all callers. enqueue adds messages to a bounded queue,
 * dropping exact repeats and merging near-repeats into the shown or last queued text. advance is
 * called once per tick: it moves the current message through its phases by changing offset, and
 * pulls the next message from the queue. draw then paints the band and the current text at offset.
 * The static initializer runs cinitclone before any use; after clears, cinitclone must run again
 * before the other methods.
 */
package app.game;

/**
 * бегущая строка.
 */
public final class Ticker
{
    /**
     * Pending TickerMessage objects in arrival order; enqueue appends to the end and advance takes
     * from the front.
     */
    private static SyncVector queue;
    /**
     * Cached pixel width of current.text, recomputed whenever that text is replaced or extended so
     * the scroll-out end test stays correct.
     */
    private static int textWidth;
    /**
     * X position of the text's left edge; it starts at the screen width and moves left.
     */
    private static int offset;
    /**
     * Resting x the text slides toward; the scroll-out phase measures the text's right end against
     * it.
     */
    private static int startX;
    /**
     * Tick counter for the hold and pause phases, reset to constants[0] on each phase change.
     */
    private static int pauseTicks;
    /**
     * Current phase number, compared against constants[8], [7], [12] and [5] in advance.
     */
    private static int phase;
    /**
     * Height of the band, read by draw for the background and the clip.
     */
    public static int baseY;
    /**
     * Message being shown, or null when nothing is shown; draw does nothing while it is null.
     */
    private static TickerMessage current;
    /**
     * Lookup table of numbers that the whole class reads by index.
     */
    private static int[ ] constants;

    static
    {
        Static.regClass( 113 );
        cinitclone( );
    }

    /**
     * Builds the table first because the next lines read it, then creates an empty queue and sets
     * phase to the take-next value constants[5], so the first advance pulls a queued message.
     */
    public static void cinitclone( )
    {
        fillConstants( );

        queue = new SyncVector( );

        phase = constants[ 5 ];
        startX = constants[ 8 ];
        baseY = constants[ 15 ];
    }

    private static boolean isNonZero( final int value )
    {
        return value != 0;
    }

    private static boolean isNotNull( final Object value )
    {
        return value != null;
    }

    private static boolean isPositive( final int value )
    {
        return value > 0;
    }

    private static boolean isGreater( final int a, final int b )
    {
        return a > b;
    }

    private static boolean isAtLeast( final int a, final int b )
    {
        return a >= b;
    }

    private static boolean isLess( final int a, final int b )
    {
        return a < b;
    }

    private static boolean isEqual( final int a, final int b )
    {
        return a == b;
    }

    private static boolean isZero( final int value )
    {
        return value == 0;
    }

    /**
     * Must run before any other member reads constants; clears sets the table to null again.
     */
    private static void fillConstants( )
    {
        constants = new int[ 16 ];
        constants[ 0 ] = ( 0x91 ^ 0x9b ) & ~( 0x5b ^ 0x51 );
        constants[ 1 ] = -( 88 + 43 - 88 + 106 ^ 93 + 126 - 92 + 20 );
        constants[ 2 ] = -( 0x59 ^ 0x66 ^ ( 0xa4 ^ 0x9f ) );
        constants[ 3 ] = 0x8e ^ 0x84;
        constants[ 4 ] = 0x3a ^ 0x32;
        constants[ 5 ] = 0x64 ^ 0x61;
        constants[ 6 ] = 0x5a ^ 0xf ^ ( 0xdd ^ 0x9c );
        constants[ 7 ] = "   ".length( );
        constants[ 8 ] = "  ".length( );
        constants[ 9 ] = " ".length( );
        constants[ 10 ] = ( 0xe4 ^ 0xbd ) + ( 7 ^ 0xa ) - ( 0x64 ^ 0x36 ) + ( 84 + 7 - 8 + 57 );
        constants[ 11 ] = 0xc4 ^ 0x95 ^ ( 0x17 ^ 0x40 );
        constants[ 12 ] = 6 ^ 0x73 ^ ( 0x63 ^ 0x12 );
        constants[ 13 ] = 0x47 ^ 0x34 ^ ( 0x4c ^ 0x38 );
        constants[ 14 ] = 30 + 59 - 37 + 76;
        constants[ 15 ] = 0x47 ^ 0x48;
    }

    /**
     * Nulls the table and the queue, so draw, enqueue and advance cannot be used again until
     * cinitclone rebuilds them.
     */
    public static void clears( )
    {
        startX = 0;
        phase = 0;
        baseY = 0;
        constants = null;
        textWidth = 0;
        current = null;
        queue = null;
        offset = 0;
        pauseTicks = 0;
    }

    public static void draw( final ScaledGraphics g )
    {
        final int w = GameScreen.screenWidth;
        if ( isNotNull( current ) )
        {
            // Opens the clip to the whole screen first, because a previous frame may have left a
            // narrower one.
            g.setClip( constants[ 0 ], constants[ 0 ], GameScreen.screenWidth, GameScreen.screenHeight );
            // Without flat style a panel slightly larger than the band is drawn; with it, a plain
            // rectangle filled with colour constants[0] covers the band.
            if ( isZero( GameScreen.flatStyle ? 1 : 0 ) )
            {
                PanelPainter.drawPanel( constants[ 1 ], constants[ 2 ], w + constants[ 3 ], baseY + constants[ 4 ], g );
            }
            else
            {
                g.setColor( constants[ 0 ] );
                g.fillRect( constants[ 0 ], constants[ 0 ], w, baseY );
            }
            // Clips to the band plus constants[5] rows, so text that has slid past either screen
            // edge or below the band is cut off.
            g.setClip( constants[ 0 ], constants[ 0 ], w, baseY + constants[ 5 ] );
            current.font.drawText( g, current.text, offset, constants[ 5 ], constants[ 0 ] );
        }
    }

    /**
     * text must not be null. A message equal to the current or last queued text is dropped. If its
     * first constants[4] characters match, only its differing tail, from the start of the word
     * holding the first difference, is appended after ", ". For example, "Gold got +5" followed by
     * "Gold got +7" gives "Gold got +5, +7".
     */
    public static void enqueue( final String text, final int volume, final BitmapFont broadcaster )
    {
        // Stays false unless a branch below drops or merges the message; only then is nothing
        // queued.
        boolean duplicate = constants[ 0 ] != 0;
        // a message equal to the shown or last queued one is dropped; one sharing its first characters is appended to it
        if ( isNotNull( current ) && isNotNull( current.text ) && isNonZero( text.equals( current.text ) ? 1 : 0 ) )
        {
            duplicate = constants[ 9 ] != 0;
        }
        else if ( isPositive( queue.size( ) ) && isNonZero( text.equals( ( (TickerMessage) queue.lastElement( ) ).text ) ? 1 : 0 ) )
        {
            duplicate = constants[ 9 ] != 0;
        }
        else if ( isAtLeast( text.length( ), constants[ 4 ] ) )
        {
            // Merging into the shown message is tried only while phase is below constants[7], the
            // value set when the hold ends, so text that is already scrolling out is never
            // extended.
            if ( isNotNull( current ) && isNotNull( current.text ) && isLess( phase, constants[ 7 ] )
                    && isAtLeast( current.text.length( ), constants[ 4 ] ) )
            {
                if ( isNonZero( text.substring( constants[ 0 ], constants[ 4 ] )
                        .equals( current.text.substring( constants[ 0 ], constants[ 4 ] ) ) ? 1 : 0 ) )
                {
                    {
                        // The scan starts at constants[13] and stops at the first index where the
                        // two texts differ, or at the end of the shorter one.
                        int sameCharsCount = constants[ 13 ];
                        while ( isLess( sameCharsCount, text.length( ) ) && isLess( sameCharsCount, current.text.length( ) )
                                && isEqual( text.charAt( sameCharsCount ), current.text.charAt( sameCharsCount ) ) )
                        {
                            sameCharsCount++ ;
                        }
                        // lastIndexOf searches back from the character before the first
                        // difference, and adding 1 gives the start of that word. For "Gold got +5"
                        // against "Gold got +7", the first difference is at index 10, the last
                        // space at or before index 9 is at 8, so the tail starts at 9 and is "+7".
                        // With no space, lastIndexOf gives -1 and the whole text is taken.
                        final String onlyNewPart = text.substring( text.lastIndexOf( ' ', sameCharsCount - 1 ) + 1, text.length( ) );
                        current.text = current.text + ", " + onlyNewPart;
                        textWidth = current.font.measureWidth( current.text );
                    }
                    // A message still sliding in keeps sliding; otherwise returning to hold with the
                    // counter zeroed gives the appended text a full hold time.
                    if ( isNonZero( phase ) )
                    {
                        phase = constants[ 8 ];
                        pauseTicks = constants[ 0 ];
                    }
                    duplicate = constants[ 9 ] != 0;
                }
                else
                {
                    // The shown message did not match, so the same merge is tried against the last
                    // queued message instead.
                    if ( isPositive( queue.size( ) ) && isAtLeast( ( (TickerMessage) queue.lastElement( ) ).text.length( ), constants[ 4 ] ) )
                    {
                        final String last = ( (TickerMessage) queue.lastElement( ) ).text;
                        if ( isNonZero( text.substring( constants[ 0 ], constants[ 4 ] ).equals( last.substring( constants[ 0 ], constants[ 4 ] ) ) ? 1
                                : 0 ) )
                        {
                            int sameCharsCount = constants[ 13 ];
                            while ( isLess( sameCharsCount, text.length( ) ) && isLess( sameCharsCount, last.length( ) )
                                    && isEqual( text.charAt( sameCharsCount ), last.charAt( sameCharsCount ) ) )
                            {
                                sameCharsCount++ ;
                            }
                            final String onlyNewPart = text.substring( text.lastIndexOf( ' ', sameCharsCount - 1 ) + 1, text.length( ) );
                            ( (TickerMessage) queue.lastElement( ) ).text = new StringBuffer( String.valueOf( last ) ).append( ", " ).append( onlyNewPart ).toString( );
                            duplicate = constants[ 9 ] != 0;
                        }
                    }
                }
            }
            else
            {
                // Reached when the shown message is absent, already scrolling out, or too short.
                // The merge is then tried only against the last queued message.
                if ( isPositive( queue.size( ) ) && isAtLeast( ( (TickerMessage) queue.lastElement( ) ).text.length( ), constants[ 4 ] ) )
                {
                    final String last = ( (TickerMessage) queue.lastElement( ) ).text;
                    if ( isNonZero( text.substring( constants[ 0 ], constants[ 4 ] ).equals( last.substring( constants[ 0 ], constants[ 4 ] ) ) ? 1
                            : 0 ) )
                    {
                        int sameCharsCount = constants[ 13 ];
                        while ( isLess( sameCharsCount, text.length( ) ) && isLess( sameCharsCount, last.length( ) )
                                && isEqual( text.charAt( sameCharsCount ), last.charAt( sameCharsCount ) ) )
                        {
                            sameCharsCount++ ;
                        }
                        final String onlyNewPart = text.substring( text.lastIndexOf( ' ', sameCharsCount - 1 ) + 1, text.length( ) );
                        ( (TickerMessage) queue.lastElement( ) ).text = new StringBuffer( String.valueOf( last ) ).append( ", " ).append( onlyNewPart ).toString( );
                        duplicate = constants[ 9 ] != 0;
                    }
                }

            }
        }

        if ( isZero( duplicate ? 1 : 0 ) )
        {
            // When the screen width equals constants[14], the resting x is moved to constants[9]
            // before queuing.
            if ( isEqual( GameScreen.screenWidth, constants[ 14 ] ) )
            {
                startX = constants[ 9 ];
            }
            // The queue is bounded: once it holds more than constants[3] entries, the oldest
            // pending message is dropped to make room.
            if ( isGreater( queue.size( ), constants[ 3 ] ) )
            {
                queue.removeElementAt( constants[ 0 ] );
            }
            queue.addElement( new TickerMessage( text, broadcaster, volume ) );
        }
    }

    /**
     * Must be called once per tick. With flat style, baseY is set to constants[6] on every call;
     * it is reset to constants[0] only when the queue runs empty.
     */
    public static void advance( )
    {
        // phases: 0 slide in, 2 hold, 3 scroll out, 4 short pause, 5 take the next message
        if ( isNonZero( GameScreen.flatStyle ? 1 : 0 ) )
        {
            baseY = constants[ 6 ];
        }
        if ( isZero( phase ) )
        {
            // Each tick covers a fixed fraction of the remaining gap, so the slide slows as it
            // nears startX. Integer division makes the step zero once the gap is smaller than
            // constants[7], which is why the check below must end the slide.
            offset += ( startX - offset ) / constants[ 7 ];
            if ( isLess( offset - startX, constants[ 7 ] ) )
            {
                offset = startX + constants[ 8 ];
                phase = constants[ 8 ];
                pauseTicks = constants[ 0 ];
            }
        }
        else
        {
            if ( isEqual( phase, constants[ 8 ] ) )
            {
                pauseTicks += constants[ 9 ];
                // The hold length comes from the message's own duration, so each message can stay
                // on screen for a different time.
                if ( isGreater( pauseTicks, current.duration ) )
                {
                    phase = constants[ 7 ];
                    pauseTicks = constants[ 0 ];
                }
            }
            else
            {
                if ( isEqual( phase, constants[ 7 ] ) )
                {
                    // The step size depends on whether the text's right end is left of the
                    // screen's right edge minus constants[10]: constants[11] if so, constants[8]
                    // otherwise.
                    if ( isLess( offset + textWidth, startX + GameScreen.screenWidth - constants[ 10 ] ) )
                    {
                        offset -= constants[ 11 ];
                    }
                    else
                    {
                        offset -= constants[ 8 ];
                    }
                    // Ends the scroll once the whole text, right end included, has passed left of
                    // startX.
                    if ( isLess( offset + textWidth, startX ) )
                    {
                        phase = constants[ 12 ];
                        pauseTicks = constants[ 0 ];
                    }
                }
                else
                {
                    if ( isEqual( phase, constants[ 12 ] ) )
                    {
                        pauseTicks += constants[ 9 ];
                        if ( isGreater( pauseTicks, constants[ 3 ] ) )
                        {
                            phase = constants[ 5 ];
                            pauseTicks = constants[ 0 ];
                        }
                    }
                    else
                    {
                        if ( isEqual( phase, constants[ 5 ] ) )
                        {
                            if ( isPositive( queue.size( ) ) )
                            {
                                final TickerMessage next = (TickerMessage) queue.firstElement( );
                                queue.removeElementAt( constants[ 0 ] );
                                // A queued text equal to the one just shown is discarded. Phase
                                // stays at constants[5], so the next tick tries the following
                                // entry.
                                if ( isNotNull( current )
                                        && isNonZero( ( next.text.equals( current.text ) ? 1 : 0 ) ) )
                                    return;
                                current = next;
                                textWidth = next.font.measureWidth( current.text );
                                pauseTicks = constants[ 0 ];
                                phase = constants[ 0 ];
                                // Starting at the screen width places the new text just past the
                                // right edge, ready to slide in.
                                offset = GameScreen.screenWidth;
                            }
                            else
                            {
                                // With nothing queued the ticker goes idle. Phase stays at
                                // constants[5], so a later enqueue is picked up on the next tick.
                                current = null;
                                if ( isNonZero( GameScreen.flatStyle ? 1 : 0 ) )
                                {
                                    baseY = constants[ 0 ];
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
