package game3;

// Drawing of a unit: body, animation frames, status bars, labels and icons.
public final class ByteTables extends GameObject
{
    public int hp;
    public int animIndex;
    private static byte[][] frameTable;
    private Link link;
    public int anchorX;
    public int posX;
    public boolean active;
    private byte dirCode;
    public boolean attacking;
    private long lastTick;
    public boolean active2;
    private boolean pending;
    public int state;
    /**
     * Every new instance reads KEYS[0] here, so KEYS must be filled before the first instance is
     * made.
     */
    public int direction = ByteTables.KEYS[ 0 ];
    public boolean aggro;
    public int posY;
    private int frame;
    public boolean grounded;
    public static Sprite[] templates;
    private static int[] KEYS;
    public int bobOffset;
    public int cellHeight;
    public boolean active3;
    public short elevation;

    public final void draw( ScaledGraphics g )
    {
        // Nothing at all is drawn unless isStuck reports true.
        if ( isNonZero( isStuck() ? 1 : 0 ) )
        {
            int duck = this.posY;
            if ( !intNotEquals( this.animIndex, KEYS[ 114 ] )
                  || !intNotEquals( this.animIndex, KEYS[ 115 ] )
                  || !intNotEquals( this.animIndex, KEYS[ 116 ] )
                  || intEquals( this.animIndex, KEYS[ 117 ] ) )
            {
                this.dirCode += KEYS[ 0 ];
                // Wrapping back to KEYS[1] once dirCode passes World.buffer.length - KEYS[0] keeps
                // the index used below inside World.buffer while it cycles.
                if ( intGreaterThan( this.dirCode, World.buffer.length - KEYS[ 0 ] ) )
                {
                    this.dirCode = ( byte ) KEYS[ 1 ];
                }
            }

            // A negative dirCode skips the vertical offset, so the body is drawn at posY.
            if ( isNonNegative( this.dirCode ) )
                duck += World.buffer[ this.dirCode ];

            // animIndex must be a valid index into templates, and frame a valid index into that
            // template's images.
            Sprite variant = templates[ this.animIndex ];

            // cellHeight is given the image width and bobOffset the image height. Both are read
            // only while still zero, so they are cached after the first draw. An aggro unit
            // instead has both reset to KEYS[64] on every draw.
            if ( isZero( this.aggro ? 1 : 0 ) )
            {
                if ( isZero( this.cellHeight ) )
                {
                    this.cellHeight = ScaledGraphics.getImageWidth( variant.images[ KEYS[ 1 ] ] );
                }

                if ( isZero( this.bobOffset ) )
                {
                    this.bobOffset = ScaledGraphics.getImageHeight( variant.images[ KEYS[ 1 ] ] );
                }
            }
            else
            {
                this.cellHeight = KEYS[ 64 ];
                this.bobOffset = KEYS[ 64 ];
            }

            // The body is drawn before the try, so an exception from drawBody is not caught by the
            // handler below.
            drawBody( g, this.posX, duck );

            // An exception while drawing the frame or its effects is only printed. The focus bars,
            // labels and status icons below are still drawn for this unit.
            try
            {
                int mirror;
                if ( isPositive( this.direction ) )
                {
                    mirror = KEYS[ 1 ];
                }
                else
                {
                    mirror = KEYS[ 19 ];
                }

                int transform = mirror;
                // Animation KEYS[118] always uses transform KEYS[1], whichever way the unit faces.
                if ( intEquals( this.animIndex, KEYS[ 118 ] ) )
                {
                    transform = KEYS[ 1 ];
                }

                // The timed shrink in the else branch applies only to animations KEYS[14] and
                // KEYS[15], and only while state equals KEYS[0].
                if ( ( intNotEquals( this.animIndex, KEYS[ 14 ] ) && !intEquals( this.animIndex, KEYS[ 15 ] ) )
                        || !intEquals( this.state, KEYS[ 0 ] ) )
                {
                    if ( isNonZero( this.aggro ? 1 : 0 ) )
                    {
                        // When the sprite has no sounds table, an aggro unit draws no frame parts
                        // here.
                        if ( isNotNull( getSprite().sounds ) )
                        {
                            TileData shiftRow = getSprite().sounds[ this.frame ];

                            // The loop runs over shortsFirst, so rawBytes and shortsSecond must be
                            // at least as long for the same row. When facing the other way, the x
                            // offset is subtracted instead of added, which mirrors the layout of
                            // the parts.
                            for ( int i = KEYS[ 1 ]; intLessThan( i, shiftRow.shortsFirst.length ); i++ )
                            {
                                Bounds frameRect = getSprite().parts[ shiftRow.rawBytes[ i ] ];
                                if ( isPositive( this.direction ) )
                                {
                                    g.drawRegion( getSprite().images[ KEYS[ 1 ] ], frameRect.left,
                                        frameRect.top, frameRect.right, frameRect.bottom, KEYS[ 1 ],
                                        this.posX + shiftRow.shortsFirst[ i ],
                                        duck + shiftRow.shortsSecond[ i ] - KEYS[ 0 ], KEYS[ 53 ] );
                                }
                                else
                                {
                                    g.drawRegion( getSprite().images[ KEYS[ 1 ] ], frameRect.left,
                                        frameRect.top, frameRect.right, frameRect.bottom, KEYS[ 19 ],
                                        this.posX - shiftRow.shortsFirst[ i ],
                                        duck + shiftRow.shortsSecond[ i ] - KEYS[ 0 ], KEYS[ 48 ] );
                                }
                            }
                        }
                    }
                    else
                    {
                        g.drawRegion( variant.images[ this.frame ], KEYS[ 1 ], KEYS[ 1 ],
                            ScaledGraphics.getImageWidth( variant.images[ this.frame ] ),
                            ScaledGraphics.getImageHeight( variant.images[ this.frame ] ), transform, this.posX, duck,
                            ConstantTables.stride );
                    }
                }
                else
                {
                    // The body shrinks in steps as time passes since the last tick.
                    long delta;
                    // Past 1200 ms none of the three branches runs, so the body is not drawn at
                    // all and only the overlay below remains.
                    if ( isNegative( compareLong( delta = System.currentTimeMillis() - this.lastTick, 400L ) ) )
                    {
                        g.drawRegion( variant.images[ this.frame ], KEYS[ 1 ],
                            KEYS[ 1 ], ScaledGraphics.getImageWidth( variant.images[ this.frame ] ),
                            ScaledGraphics.getImageHeight( variant.images[ this.frame ] ), transform, this.posX, duck,
                            ConstantTables.stride );
                    }
                    else if ( isNegative( compareLong( delta, 800L ) ) )
                    {
                        g.drawRegion( variant.images[ this.frame ], KEYS[ 1 ],
                            KEYS[ 1 ], ScaledGraphics.getImageWidth( variant.images[ this.frame ] ),
                            KEYS[ 13 ] * ScaledGraphics.getImageHeight( variant.images[ this.frame ] )
                                / KEYS[ 18 ], transform, this.posX, duck, ConstantTables.stride );
                    }
                    else if ( isNegative( compareLong( delta, 1200L ) ) )
                    {
                        g.drawRegion( variant.images[ this.frame ], KEYS[ 1 ],
                            KEYS[ 1 ], ScaledGraphics.getImageWidth( variant.images[ this.frame ] ),
                            ScaledGraphics.getImageHeight( variant.images[ this.frame ] )
                                / KEYS[ 13 ], transform, this.posX, duck, ConstantTables.stride );
                    }

                    // The overlay frame is picked from frameCounter modulo KEYS[8]. Phases at or
                    // beyond KEYS[45] draw no overlay.
                    if ( intLessThan( GameCanvas.frameCounter % KEYS[ 8 ], KEYS[ 19 ] ) )
                    {
                        ImageBank.drawFrame( g, KEYS[ 119 ], this.posX, duck,
                            KEYS[ 1 ], ConstantTables.stride );
                    }
                    else if ( intLessThan( GameCanvas.frameCounter % KEYS[ 8 ], KEYS[ 46 ] ) )
                    {
                        ImageBank.drawFrame( g, KEYS[ 120 ], this.posX, duck,
                            KEYS[ 1 ], ConstantTables.stride );
                    }
                    else
                    {
                        if ( intLessThan( GameCanvas.frameCounter % KEYS[ 8 ], KEYS[ 45 ] ) )
                        {
                            ImageBank.drawFrame( g, KEYS[ 121 ], this.posX, duck,
                                KEYS[ 1 ], ConstantTables.stride );
                        }
                    }
                }

                this.drawEffects( g, this.posX, duck );
            }
            catch ( Exception ex )
            {
                ex.printStackTrace();
            }

            int y = duck;
            drawFocusBars: {
                // Bars are drawn only for the unit that is the world's focusItem, and never while
                // its state equals KEYS[0].
                if ( isNotNull( World.getWorld().focusItem )
                    && isNonZero( World.getWorld().focusItem.equals( this ) ? 1 : 0 )
                    && intNotEquals( this.state, KEYS[ 0 ] ) )
                {
                    if ( isNonZero( this.aggro ? 1 : 0 ) )
                    {
                        // This branch and the non-aggro one differ only in the bar width rule. A
                        // change to one usually needs the same change in the other.
                        int maxHp = this.anchorX;
                        if ( intLessThan( this.anchorX, this.hp ) )
                        {
                            maxHp = this.hp;
                        }

                        // maxHp is the larger of anchorX and hp, so tracker stays within 0 to 100
                        // even when hp exceeds anchorX. The multiply is done in long so a large hp
                        // cannot overflow. For example, hp 30 with anchorX 120 gives 25.
                        int tracker = ( int ) ( this.hp * 100L / maxHp );
                        int width = this.cellHeight;
                        int height = KEYS[ 46 ];
                        if ( !intNotEquals( this.elevation, KEYS[ 0 ] )
                            || !intNotEquals( this.elevation, KEYS[ 19 ] )
                            || !intNotEquals( this.elevation, KEYS[ 13 ] )
                            || isNonZero( this.aggro ? 1 : 0 ) )
                        {
                            height = KEYS[ 45 ];
                            // Listed elevations and aggro units get the taller bar of KEYS[45],
                            // and their width grows by width / KEYS[19].
                            width += width / KEYS[ 19 ];
                        }

                        // The 2 extra pixels are added after any widening, and they apply to both
                        // the background and the outline.
                        width += 2;
                        int filled;
                        // Any fill narrower than KEYS[19] is raised to KEYS[19], so a unit with hp
                        // near zero still shows a sliver of bar.
                        if ( intLessThan( filled = width * tracker / KEYS[ 9 ], KEYS[ 19 ] ) )
                        {
                            filled = KEYS[ 19 ];
                        }

                        // Animations KEYS[74] and KEYS[80] raise y by KEYS[53]. This moves the
                        // bar, label and attack icon, but not the body.
                        if ( !intNotEquals( this.animIndex, KEYS[ 74 ] )
                            || intEquals( this.animIndex, KEYS[ 80 ] ) )
                        {
                            y = duck - KEYS[ 53 ];
                        }

                        // Animations KEYS[58] and KEYS[86] show icon KEYS[123] instead of a bar.
                        if ( intNotEquals( this.animIndex, KEYS[ 58 ] )
                            && intNotEquals( this.animIndex, KEYS[ 86 ] ) )
                        {
                            // The order matters here. The background is drawn at full width, then
                            // the filled part in the colour from getKindCode, then the outline
                            // last so it sits over both.
                            g.setColor( KEYS[ 122 ] );
                            g.fillRect( this.posX - width / KEYS[ 19 ] - KEYS[ 0 ],
                                y - this.bobOffset - KEYS[ 55 ], width, height );
                            g.setColor( getKindCode() );
                            g.fillRect( this.posX - width / KEYS[ 19 ] - KEYS[ 0 ],
                                y - this.bobOffset - KEYS[ 55 ], filled, height );
                            g.setColor( KEYS[ 1 ] );
                            g.drawRect( this.posX - width / KEYS[ 19 ] - KEYS[ 0 ],
                                y - this.bobOffset - KEYS[ 55 ], width, height );
                        }
                        else
                        {
                            ImageBank.drawFrame( g, KEYS[ 123 ], this.posX,
                                y - this.bobOffset, KEYS[ 1 ], KEYS[ 124 ] );
                        }
                    }
                    else
                    {
                        int maxHp = this.anchorX;
                        if ( intLessThan( this.anchorX, this.hp ) )
                        {
                            maxHp = this.hp;
                        }

                        int tracker = ( int ) ( this.hp * 100L / maxHp );
                        int width = this.cellHeight;
                        // Outside aggro, animations above KEYS[57] use a bar of cellHeight /
                        // KEYS[19], before the widening and padding below.
                        if ( intGreaterThan( this.animIndex, KEYS[ 57 ] ) )
                        {
                            width = this.cellHeight / KEYS[ 19 ];
                        }

                        int height = KEYS[ 46 ];
                        if ( !intNotEquals( this.elevation, KEYS[ 0 ] )
                            || !intNotEquals( this.elevation, KEYS[ 19 ] )
                            || !intNotEquals( this.elevation, KEYS[ 13 ] )
                            || isNonZero( this.aggro ? 1 : 0 ) )
                        {
                            height = KEYS[ 45 ];
                            width += width / KEYS[ 19 ];
                        }

                        width += 2;
                        int filled;
                        if ( intLessThan( filled = width * tracker / KEYS[ 9 ], KEYS[ 19 ] ) )
                        {
                            filled = KEYS[ 19 ];
                        }

                        if ( !intNotEquals( this.animIndex, KEYS[ 74 ] )
                            || intEquals( this.animIndex, KEYS[ 80 ] ) )
                        {
                            y = duck - KEYS[ 53 ];
                        }

                        if ( intNotEquals( this.animIndex, KEYS[ 58 ] )
                            && intNotEquals( this.animIndex, KEYS[ 86 ] ) )
                        {
                            g.setColor( KEYS[ 122 ] );
                            g.fillRect( this.posX - width / KEYS[ 19 ] - KEYS[ 0 ],
                                y - this.bobOffset - KEYS[ 55 ], width, height );
                            g.setColor( getKindCode() );
                            g.fillRect( this.posX - width / KEYS[ 19 ] - KEYS[ 0 ],
                                y - this.bobOffset - KEYS[ 55 ], filled, height );
                            g.setColor( KEYS[ 1 ] );
                            g.drawRect( this.posX - width / KEYS[ 19 ] - KEYS[ 0 ],
                                y - this.bobOffset - KEYS[ 55 ], width, height );
                        }
                        else
                        {
                            ImageBank.drawFrame( g, KEYS[ 123 ], this.posX,
                                y - this.bobOffset, KEYS[ 1 ], KEYS[ 124 ] );
                        }
                    }

                    // Only elevations KEYS[0], KEYS[19] and KEYS[13] draw a label. Record.labels
                    // is indexed directly by elevation, so every positive elevation must be a
                    // valid index there.
                    if ( isPositive( this.elevation ) )
                    {
                        if ( intEquals( this.elevation, KEYS[ 0 ] ) )
                        {
                            BitmapFont.fontJumbo.drawText( g, Record.labels[ this.elevation ], this.posX,
                                y - this.bobOffset - KEYS[ 125 ], KEYS[ 19 ], BitmapFont.fontKey );
                        }
                        else if ( intEquals( this.elevation, KEYS[ 19 ] ) )
                        {
                            BitmapFont.fontJumbo.drawText( g, Record.labels[ this.elevation ], this.posX,
                                y - this.bobOffset - KEYS[ 125 ], KEYS[ 19 ], BitmapFont.fontKey );
                        }
                        else if ( intEquals( this.elevation, KEYS[ 13 ] ) )
                        {
                            BitmapFont.fontHeader.drawText( g, Record.labels[ this.elevation ], this.posX,
                                y - this.bobOffset - KEYS[ 125 ], KEYS[ 19 ], BitmapFont.fontKey );
                        }

                        if ( isNonZero( this.attacking ? 1 : 0 ) )
                        {
                            ImageBank.drawFrame( g, KEYS[ 126 ], this.posX,
                                y - this.bobOffset - KEYS[ 127 ], KEYS[ 1 ], KEYS[ 124 ] );
                        }
                        // Breaking out here stops a focused unit from also getting the unfocused
                        // label and icon below. Focused units use y and larger offsets so their
                        // text clears the bar.
                        break drawFocusBars;
                    }

                    if ( isNonZero( this.attacking ? 1 : 0 ) )
                    {
                        ImageBank.drawFrame( g, KEYS[ 126 ], this.posX,
                            y - this.bobOffset - KEYS[ 54 ], KEYS[ 1 ], KEYS[ 124 ] );
                    }
                    break drawFocusBars;
                }

                // This runs only when the unit is not focused or the bar was skipped. Text is
                // placed from duck, because y was never raised on this path.
                if ( isPositive( this.elevation ) )
                {
                    if ( intEquals( this.elevation, KEYS[ 0 ] ) )
                    {
                        BitmapFont.fontJumbo.drawText( g, Record.labels[ this.elevation ], this.posX,
                            duck - this.bobOffset - KEYS[ 53 ], KEYS[ 19 ], BitmapFont.fontKey );
                    }
                    else if ( intEquals( this.elevation, KEYS[ 19 ] ) )
                    {
                        BitmapFont.fontJumbo.drawText( g, Record.labels[ this.elevation ], this.posX,
                            duck - this.bobOffset - KEYS[ 53 ], KEYS[ 19 ], BitmapFont.fontKey );
                    }
                    else if ( intEquals( this.elevation, KEYS[ 13 ] ) )
                    {
                        BitmapFont.fontHeader.drawText( g, Record.labels[ this.elevation ], this.posX,
                            duck - this.bobOffset - KEYS[ 53 ], KEYS[ 19 ], BitmapFont.fontKey );
                    }

                    if ( isNonZero( this.attacking ? 1 : 0 ) )
                    {
                        ImageBank.drawFrame( g, KEYS[ 126 ], this.posX,
                            duck - this.bobOffset - KEYS[ 128 ], KEYS[ 1 ], KEYS[ 124 ] );
                    }
                }
                else if ( isNonZero( this.attacking ? 1 : 0 ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 126 ], this.posX,
                        duck - this.bobOffset - KEYS[ 18 ], KEYS[ 1 ], KEYS[ 124 ] );
                }
            }

            // The marker alternates between two frames depending on whether frameCounter is a
            // multiple of KEYS[19].
            if ( isNonZero( this.grounded ? 1 : 0 ) )
            {
                if ( isZero( GameCanvas.frameCounter % KEYS[ 19 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 129 ], this.posX,
                        duck - this.bobOffset / KEYS[ 19 ], KEYS[ 1 ], KEYS[ 13 ] );
                }
                else
                {
                    ImageBank.drawFrame( g, KEYS[ 130 ], this.posX,
                        duck - this.bobOffset / KEYS[ 19 ], KEYS[ 1 ], KEYS[ 13 ] );
                }
            }

            if ( isNonZero( this.active2 ? 1 : 0 ) )
            {
                ImageBank.drawFrame( g, KEYS[ 131 ], this.posX, duck, KEYS[ 1 ], KEYS[ 124 ] );
            }

            if ( isNonZero( this.active3 ? 1 : 0 ) )
            {
                int phase;
                // active3 cycles through frameCounter modulo KEYS[45]. Phase zero or KEYS[0] draws
                // frame KEYS[134], KEYS[19] or KEYS[13] draws KEYS[133], and KEYS[46] or KEYS[18]
                // draws KEYS[132]. Any other phase draws nothing.
                if ( isNonZero( phase = GameCanvas.frameCounter % KEYS[ 45 ] )
                    && intNotEquals( phase, KEYS[ 0 ] ) )
                {
                    if ( intNotEquals( phase, KEYS[ 19 ] )
                        && intNotEquals( phase, KEYS[ 13 ] ) )
                    {
                        if ( !intNotEquals( phase, KEYS[ 46 ] )
                            || intEquals( phase, KEYS[ 18 ] ) )
                        {
                            ImageBank.drawFrame( g, KEYS[ 132 ], this.posX,
                                duck - this.bobOffset - KEYS[ 18 ], KEYS[ 1 ], KEYS[ 13 ] );
                        }
                    }
                    else
                    {
                        ImageBank.drawFrame( g, KEYS[ 133 ], this.posX,
                            duck - this.bobOffset - KEYS[ 18 ], KEYS[ 1 ], KEYS[ 13 ] );
                    }
                }
                else
                {
                    ImageBank.drawFrame( g, KEYS[ 134 ], this.posX,
                        duck - this.bobOffset - KEYS[ 18 ], KEYS[ 1 ], KEYS[ 13 ] );
                }
            }

            if ( isNonZero( this.active ? 1 : 0 ) )
            {
                int phase;
                // active cycles through frameCounter modulo KEYS[50] in four groups of four
                // phases. Each group plays frames KEYS[135] to KEYS[138] at one of four spots left
                // or right of posX and at different heights. Phases not listed draw nothing.
                if ( isZero( phase = GameCanvas.frameCounter % KEYS[ 50 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 135 ],
                        this.posX - this.cellHeight / KEYS[ 19 ],
                        duck - this.bobOffset + this.bobOffset / KEYS[ 46 ], KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 0 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 136 ],
                        this.posX - this.cellHeight / KEYS[ 19 ],
                        duck - this.bobOffset + this.bobOffset / KEYS[ 46 ], KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 19 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 137 ],
                        this.posX - this.cellHeight / KEYS[ 19 ],
                        duck - this.bobOffset + this.bobOffset / KEYS[ 46 ], KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 13 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 138 ],
                        this.posX - this.cellHeight / KEYS[ 19 ],
                        duck - this.bobOffset + this.bobOffset / KEYS[ 46 ], KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 46 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 135 ],
                        this.posX + this.cellHeight / KEYS[ 19 ], duck - this.bobOffset,
                        KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 18 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 136 ],
                        this.posX + this.cellHeight / KEYS[ 19 ], duck - this.bobOffset,
                        KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 45 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 137 ],
                        this.posX + this.cellHeight / KEYS[ 19 ], duck - this.bobOffset,
                        KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 47 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 138 ],
                        this.posX + this.cellHeight / KEYS[ 19 ], duck - this.bobOffset,
                        KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 8 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 135 ],
                        this.posX - this.cellHeight / KEYS[ 19 ], duck, KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 17 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 136 ],
                        this.posX - this.cellHeight / KEYS[ 19 ], duck, KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 44 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 137 ],
                        this.posX - this.cellHeight / KEYS[ 19 ], duck, KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 139 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 138 ],
                        this.posX - this.cellHeight / KEYS[ 19 ], duck, KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 55 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 135 ],
                        this.posX + this.cellHeight / KEYS[ 19 ],
                        duck - this.bobOffset / KEYS[ 46 ], KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 112 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 136 ],
                        this.posX + this.cellHeight / KEYS[ 19 ],
                        duck - this.bobOffset / KEYS[ 46 ], KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 140 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 137 ],
                        this.posX + this.cellHeight / KEYS[ 19 ],
                        duck - this.bobOffset / KEYS[ 46 ], KEYS[ 1 ], KEYS[ 13 ] );
                }
                else if ( intEquals( phase, KEYS[ 54 ] ) )
                {
                    ImageBank.drawFrame( g, KEYS[ 138 ],
                        this.posX + this.cellHeight / KEYS[ 19 ],
                        duck - this.bobOffset / KEYS[ 46 ], KEYS[ 1 ], KEYS[ 13 ] );
                }
            }
        }
    }
}
