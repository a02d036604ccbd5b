/*
 * A screen whose onHide call counts ticks in the shared static field ticks. Once the count before
 * the increment exceeds constants4[1], it prepares a transition and shows the main screen when the
 * stored language index is non-negative, or the language screen otherwise. Only clears resets
 * ticks, so every call after the limit repeats the switch.
 */
package b;

public final class MenuScreen extends Screen
{
    private static int[ ] constants4;

    static
    {
        Static.regClass( 112 );
        cinitclone( );
    }

    public static int ticks;

    public final void onHide( )
    {
        // The comparison uses the value before the increment, so the switch first happens on the
        // call after ticks goes past constants4[1].
        final int n = ticks;
        ticks = n + constants4[ 0 ];
        // once the counter passes the limit, switch screens depending on the stored language index
        if ( isGreater( n, constants4[ 1 ] ) )
        {
            if ( isNonNegative( Settings.readByte( "indLanguage" ) ) )
            {
                MainCanvas.prepareTransition( );
                MainCanvas.mainScreen.show( );
            }
            else
            {
                MainCanvas.prepareTransition( );
                MainCanvas.languageScreen.show( );
            }
        }
    }

    public static void cinitclone( )
    {
        initConstants( );
    }

    private static void initConstants( )
    {
        constants4 = new int[ 2 ];
        constants4[ 0 ] = " ".length( );
        constants4[ 1 ] = 0 + 193 - 129 + 130 ^ 16 + 78 - -60 + 45;
    }

    private static boolean isGreater( final int a, final int b )
    {
        return a > b;
    }

    private static boolean isNonNegative( final int value )
    {
        return value >= 0;
    }

    public static void clears( )
    {
        constants4 = null;
        ticks = 0;
    }
}
