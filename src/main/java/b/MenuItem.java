/*
 * A clickable menu entry that shows either an icon or a button image with text at posX, posY.
 * Per-frame input runs through activateIfVisible, which calls isOnScreen to test the pointer
 * against the item's bounds. On a release inside the bounds it calls dispatch, which sends code
 * and data to the owner or, when there is no owner, to the application. The bold flag set by
 * isOnScreen picks the pressed or normal button image in draw.
 */
package b;

import javax.microedition.lcdui.Image;

public final class MenuItem
{
    private static int[ ] constants;

    static
    {
        Static.regClass( 111 );
        cinitclone( );
    }

    public String text;
    public Image icon;
    /**
     * Items built without a position keep this default, and activateIfVisible hit-tests only items
     * whose posX and posY are both positive.
     */
    public int posX = constants[ 0 ];
    public int posY = constants[ 0 ];
    /**
     * Width used by the hit test together with originY as height; by default these are the
     * screen's item width and row height.
     */
    public int originX = Screen.itemWidth;
    public int originY = Screen.rowHeight;
    public int code;
    public ActionHandler owner;
    public Object data;
    public String[ ] lines;
    /**
     * Set by isOnScreen while the pointer is pressed inside the item; draw then uses the pressed
     * image.
     */
    private boolean bold = constants[ 0 ] != 0;

   /**
    * Resets bold on every call, so the highlight goes away when the pointer leaves. The hit box is
    * the item grown by constants[2] on the left and top, with width and height grown by
    * constants[4]. Returns true only when the pointer is released inside while still active.
    */
   public final boolean isOnScreen( )
    {
        // highlights the item while the pointer is pressed inside its bounds
        bold = constants[ 0 ] != 0;
        {
            if ( isNonZero( MainCanvas.isPointerInside( posX - constants[ 2 ], posY - constants[ 2 ], originX + constants[ 4 ], originY + constants[ 4 ] )
                    ? 1
                    : 0 ) )
            {
                if ( isNonZero( MainCanvas.pointerPressed ? 1 : 0 ) )
                {
                    bold = constants[ 5 ] != 0;
                }
                if ( isNonZero( MainCanvas.pointerReleased ? 1 : 0 ) && isNonZero( MainCanvas.pointerActive ? 1 : 0 ) )
                {
                    return constants[ 5 ] != 0;
                }
            }
        }

        return constants[ 0 ] != 0;
    }

   public MenuItem( final String string, final int cx, final int cy )
    {
        this.text = string;
        this.code = constants[ 0 ];
        this.posX = cx;
        this.posY = cy;
    }

   public MenuItem( final String string, final ActionHandler parent, final int code, final int cx, final int cy )
    {
        this.text = string;
        this.code = code;
        this.owner = parent;
        this.data = null;
        this.posX = cx;
        this.posY = cy;
        this.originX = Screen.itemWidth;
        this.originY = Screen.rowHeight;
    }

    public MenuItem( final String string, final ActionHandler parent, final int code, final Object data )
    {
        this.text = string;
        this.code = code;
        this.owner = parent;
        this.data = data;
    }

    public MenuItem( final String string, final int code, final Object data )
    {
        this.text = string;
        this.code = code;
        this.data = data;
    }

    public MenuItem( final String string, final int code )
    {
        this.text = string;
        this.code = code;
    }

   /**
    * Codes that are zero or negative do nothing. Otherwise the owner handles the action, or the
    * application does when no owner was given.
    */
   public final void dispatch( )
    {
        if ( isPositive( this.code ) )
        {
            if ( isNotNull( this.owner ) )
            {
                this.owner.handleAction( this.code, this.data );
            }
            else
            {
                App.getInstance( ).performAction( this.code, this.data );
            }
        }
    }

   /**
    * After dispatching, it clears the global pressed flag and the highlight, so the same press
    * cannot fire this or another item again.
    */
   public final void activateIfVisible( )
    {
        if ( isPositive( this.posX ) && isPositive( this.posY ) )
        {
            if ( isNonZero( isOnScreen( ) ? 1 : 0 ) )
            {
                dispatch( );
                MainCanvas.pointerPressed = constants[ 0 ] != 0;
                bold = constants[ 0 ] != 0;
            }
        }
    }

   public final void draw( final Painter g )
    {
        if ( isNotNull( this.icon ) )
        {
            // The icon is shifted by its own width and height divided by constants[1], and drawn
            // with anchor constants[2].
            g.drawImage( this.icon, this.posX + Painter.imageWidth( this.icon ) / constants[ 1 ],
                    this.posY + Painter.imageHeight( this.icon ) / constants[ 1 ], constants[ 2 ] );
        }
        else
        {
            if ( !"".equals( this.text ) )
            {
                if ( isZero( bold ? 1 : 0 ) )
                {
                    g.drawImage( App.buttonImage, this.posX, this.posY, constants[ 0 ] );
                }
                else
                {
                    g.drawImage( App.buttonPressedImage, this.posX, this.posY, constants[ 0 ] );
                }
            }
            // The text is drawn even when an icon is absent and bold is set. It is placed at an
            // offset of constants[3] and constants[4] from the item's corner, with alignment
            // constants[1].
            BitmapFont.defaultFont.drawString( g, this.text, this.posX + constants[ 3 ], this.posY + constants[ 4 ], constants[ 1 ] );
        }
    }

    public static void cinitclone( )
    {
        fillConstants( );
    }

    private static boolean isNotNull( final Object value )
    {
        return value != null;
    }

    private static boolean isNonZero( final int value )
    {
        return value != 0;
    }

    private static boolean isZero( final int value )
    {
        return value == 0;
    }

    private static boolean notSame( final Object a, final Object b )
    {
        return a != b;
    }

    private static boolean isPositive( final int value )
    {
        return value > 0;
    }

    private static void fillConstants( )
    {
        constants = new int[ 6 ];
        constants[ 0 ] = ( 0x38 ^ 0x6e ) & ~( 0xcd ^ 0x9b );
        constants[ 1 ] = "  ".length( );
        constants[ 2 ] = "   ".length( );
        constants[ 3 ] = 98 + 67 - 114 + 129 ^ 143 + 33 - 142 + 110;
        constants[ 4 ] = 0x35 ^ 0x33;
        constants[ 5 ] = " ".length( );
    }

    public static void clears( )
    {
        constants = null;
    }
}
