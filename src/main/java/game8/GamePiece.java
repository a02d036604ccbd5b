/*
 * A board piece that extends Creature with a PieceType and an overlay animation kept in owner and
 * animStep. While owner is null, update picks overlay set 57 or 62 from World.frameSets based on
 * the shared Creature's jump height, ability and effect, or on World.nextIndex, and then runs
 * Creature.update. render draws a fixed sprite for three special type ids, or three layered frame
 * sets plus the looping overlay and a name label. loadPieces resets every piece so that the
 * overlay is hidden and chosen again.
 */
package game8;

public final class GamePiece extends Creature
{
    public static PieceType[] pieceTypes;

    static {
        Static.regClass(3);
        GamePiece.cinitclone();
    }

    public PieceType pieceType;

    /**
     * Maps mapHeight to posX, baseEmpty to posY and stage to state; pieceTypes must already be
     * filled, and sprite must be a valid index into it.
     */
    public GamePiece(int stage, int mapHeight, int baseEmpty, int sprite)
    {
        super();

        this.posX =  mapHeight;
        this.posY =  baseEmpty;
        this.state = stage;

        this.pieceType = pieceTypes[sprite];
    }

    public static void cinitclone()
    {
    }

    public final void update()
    {
        // This runs only while no overlay is chosen; once owner is set, later updates skip the
        // whole block.
        if (this.owner == null)
        {
            // piece type expected for each ability index
            byte[] equip8 = new byte[7];
            // Slot 0 holds -1, and the test below also needs ability.index above 0, so slot 0
            // never matches; ability.index 3, for instance, matches typeId 10. An index above 6
            // falls outside this array.
            equip8[0] = (byte)-1;
            equip8[1] = 9;
            equip8[2] = 9;
            equip8[3] = 10;
            equip8[4] = 10;
            equip8[5] = 11;
            equip8[6] = 11;

            byte[] item8 = equip8;

            // The shared Creature's jumpHeight must be 9 or 10 inclusive.
            if (Creature.getInstance().jumpHeight >= 9 && Creature.getInstance().jumpHeight <= 10 && Creature.getInstance().ability.index > 0 && item8[Creature.getInstance().ability.index] == this.pieceType.typeId)
            {
                if (Creature.getInstance().effect != null)
                {
                    // When the effect is on its last cell (pieceState + 1 == steps.length), set 62 is
                    // chosen; otherwise owner stays null and the check repeats next update.
                    if (Creature.getInstance().effect != null && Creature.getInstance().effect.pieceState + 1 == Creature.getInstance().effect.steps.length)
                    {
                        this.owner = World.frameSets[62];
                        this.animStep = 0;
                    }
                }
                else
                {
                    // With no active effect, a matching ability picks set 57 at once.
                    this.owner = World.frameSets[57];
                    this.animStep = 0;
                }
            }
            else
            {
                // When the ability test fails, advanceTurn is called before nextIndex is read, on
                // each update that reaches here.
                World.advanceTurn();

                byte index = World.nextIndex();
                // No effect with a matching index picks 57. An effect with a matching index picks
                // 62 on its last step and 57 otherwise. A mismatch leaves owner null, and the
                // check repeats next update.
                if (Creature.getInstance().effect != null || index != this.pieceType.typeId)
                {
                    if (Creature.getInstance().effect != null && index == this.pieceType.typeId)
                    {
                        if (Creature.getInstance().effect.pieceState + 1 == Creature.getInstance().effect.steps.length)
                        {
                            this.owner = World.frameSets[62];
                        }
                        else
                        {
                            this.owner = World.frameSets[57];
                        }
                        this.animStep = 0;
                    }
                }
                else
                {
                    this.owner = World.frameSets[57];
                    this.animStep = 0;
                }
            }
        }

        super.update();
    }

    /**
     * Casts every World.creatures entry to GamePiece, so that list must hold only pieces. animStep
     * -1 stops render from drawing the overlay until update picks a set and sets animStep to 0.
     */
    public static void loadPieces()
    {
        for (int i = 0; i < World.creatures.size(); i++)
        {
            GamePiece piece = (GamePiece) World.creatures.elementAt(i);
            piece.owner = null;
            piece.animStep = -1;
        }
    }

    public final void render(ScaledGraphics g)
    {
        // Nothing is drawn off screen, in state 15, or when pieceType is null; a nonzero color
        // hands all drawing to Creature.render, with no label.
        if (this.inViewport())
        {
            if (this.state == 15)
            {
            }
            else
            {
                if (this.color != 0)
                {
                    super.render(g);
                }
                else
                {
                    if (this.pieceType != null)
                    {
                        // Types 13, 31 and 27 draw sprite 988 above the piece when it is the
                        // shared Creature's handler, then draw their own sprite and return before
                        // the name label; type 13 also prints Config.value above itself.
                        if (this.pieceType.typeId == 13)
                        {
                            if (Creature.getInstance().handler != null && Creature.getInstance().handler.equals(this))
                            {
                                SpriteSheet.drawFrame(g, 988, this.posX, this.posY - this.labelYOffset - 1, 0, 33);
                            }
                            SpriteSheet.drawFrame(g, 1060, this.posX, this.posY, 0, 33);

                            BitmapFont.fontItalic.drawText(g, String.valueOf(Config.value), this.posX, this.posY - 10 - 2 - BitmapFont.fontGame.glyphHeight, 2);
                            return;
                        }
                        else if (this.pieceType.typeId == 31)
                        {
                            if (Creature.getInstance().handler != null && Creature.getInstance().handler.equals(this))
                            {
                                SpriteSheet.drawFrame(g, 988, this.posX, this.posY - this.labelYOffset - 1, 0, 33);
                            }
                            SpriteSheet.drawFrame(g, 1291, this.posX, this.posY, 0, 33);
                            return;
                        }
                        else if (this.pieceType.typeId == 27)
                        {
                            if (Creature.getInstance().handler != null && Creature.getInstance().handler.equals(this))
                            {
                                SpriteSheet.drawFrame(g, 988, this.posX, this.posY - this.labelYOffset - 1, 0, 33);
                            }
                            SpriteSheet.drawFrame(g, 1224, this.posX, this.posY, 0, 33);
                            return;
                        }
                        else
                        {
                            // The three layers come from World.frameSets at the PieceType's
                            // category, variant and colorIndex.
                            FrameSet2 head = World.frameSets[this.pieceType.category];
                            FrameSet2 body = World.frameSets[this.pieceType.variant];
                            FrameSet2 limbs = World.frameSets[this.pieceType.colorIndex];

                            // frameTable[lastTile][layer] holds a frame index, an x offset and a y
                            // offset. With alpha2 of 1, an entry {f, 5, 3} whose frame has offsetY
                            // 2 and delay 1 draws at posX+7, posY-2. Otherwise the x parts are
                            // subtracted, giving posX-7, and the last two arguments become 2 and
                            // 24.
                            if (this.alpha2 == 1)
                            {
                                SpriteSheet.drawFrame(g, head.frames[Creature.frameTable[this.lastTile][0][0]].offsetX, this.posX + Creature.frameTable[this.lastTile][0][1] + head.frames[Creature.frameTable[this.lastTile][0][0]].offsetY, this.posY - Creature.frameTable[this.lastTile][0][2] + head.frames[Creature.frameTable[this.lastTile][0][0]].delay, 0, 0);

                                SpriteSheet.drawFrame(g, body.frames[Creature.frameTable[this.lastTile][1][0]].offsetX, this.posX + Creature.frameTable[this.lastTile][1][1] + body.frames[Creature.frameTable[this.lastTile][1][0]].offsetY, this.posY - Creature.frameTable[this.lastTile][1][2] + body.frames[Creature.frameTable[this.lastTile][1][0]].delay, 0, 0);

                                SpriteSheet.drawFrame(g, limbs.frames[Creature.frameTable[this.lastTile][2][0]].offsetX, this.posX + Creature.frameTable[this.lastTile][2][1] + limbs.frames[Creature.frameTable[this.lastTile][2][0]].offsetY, this.posY - Creature.frameTable[this.lastTile][2][2] + limbs.frames[Creature.frameTable[this.lastTile][2][0]].delay, 0, 0);
                            }
                            else
                            {
                                SpriteSheet.drawFrame(g, head.frames[Creature.frameTable[this.lastTile][0][0]].offsetX, this.posX - Creature.frameTable[this.lastTile][0][1] - head.frames[Creature.frameTable[this.lastTile][0][0]].offsetY, this.posY - Creature.frameTable[this.lastTile][0][2] + head.frames[Creature.frameTable[this.lastTile][0][0]].delay, 2, 24);

                                SpriteSheet.drawFrame(g, body.frames[Creature.frameTable[this.lastTile][1][0]].offsetX, this.posX - Creature.frameTable[this.lastTile][1][1] - body.frames[Creature.frameTable[this.lastTile][1][0]].offsetY, this.posY - Creature.frameTable[this.lastTile][1][2] + body.frames[Creature.frameTable[this.lastTile][1][0]].delay, 2, 24);

                                SpriteSheet.drawFrame(g, limbs.frames[Creature.frameTable[this.lastTile][2][0]].offsetX, this.posX - Creature.frameTable[this.lastTile][2][1] - limbs.frames[Creature.frameTable[this.lastTile][2][0]].offsetY, this.posY - Creature.frameTable[this.lastTile][2][2] + limbs.frames[Creature.frameTable[this.lastTile][2][0]].delay, 2, 24);
                            }

                            // The overlay is drawn only once a set has been chosen and animStep is
                            // 0 or more, which loadPieces prevents by setting -1.
                            if (this.animStep >= 0 && this.owner != null && this.color == 0)
                            {
                                SpriteSheet.drawFrame(g, this.owner.frames[this.animStep].offsetX, this.posX + this.owner.frames[this.animStep].offsetY, this.posY + this.owner.frames[this.animStep].delay, 0, 3);
                                // animStep advances only on even frameCounter values and wraps to
                                // 0 at frames.length; with a counter that rises by one per tick,
                                // an 8-frame set shows each frame for two ticks before it
                                // restarts.
                                if (GameCanvas.frameCounter % 2 == 0)
                                {
                                    this.animStep++;
                                    if (this.animStep >= this.owner.frames.length)
                                    {
                                        this.animStep = 0;
                                    }
                                }
                            }
                        }

                        // The label reads displayName plus the type id in brackets, such as "Name
                        // [5]". For the handler it sits 4 units higher (7 instead of 3), and
                        // sprite 988 is also drawn 2 above labelYOffset.
                        if (Creature.getInstance().handler != null && Creature.getInstance().handler.equals(this))
                        {
                            BitmapFont.fontJumbo.drawOutlined(g, this.pieceType.displayName + " [" + this.pieceType.typeId + "]", this.posX, this.posY - this.labelYOffset - BitmapFont.fontGame.glyphHeight - 7, 2, BitmapFont.fontKey);
                            SpriteSheet.drawFrame(g, 988, this.posX, this.posY - this.labelYOffset - 2, 0, 33);
                        }
                        else
                        {
                            BitmapFont.fontJumbo.drawOutlined(g, this.pieceType.displayName + " [" + this.pieceType.typeId + "]", this.posX, this.posY - this.labelYOffset - 3 - BitmapFont.fontGame.glyphHeight, 2, BitmapFont.fontKey);
                        }
                    }
                }
            }
        }
    }

    public static void clears()
    {
    }

}
