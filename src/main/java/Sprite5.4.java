/*
 * A drawable game object: its frames, health bar, label and status overlays.
 */
public final class Sprite5 extends EventDispatcher {
    /**
     * Index into frameSets and compared against constants30 entries to pick animation, bar and
     * label variants, so it must be a valid frameSets index whenever render runs.
     */
    public int kind;
    /**
     * Numerator of the health ratio; the bar treats the larger of this and health as the maximum,
     * so this value alone can fill the bar completely.
     */
    public int phase;
    private static byte[][] animFrames;

    public static Stage[] frameSets;
    private long lastChangeTime;
    public boolean active;
    private boolean isPlayer;
    private Waypoint anchor;
    /**
     * Reads the static constants30 table at construction, so that table must be filled before any
     * Sprite5 is created.
     */
    public int facing = constants30[0];
    public boolean collidable;
    /**
     * Index into Creature.buffer for the vertical bob; render skips the offset whenever this byte
     * is negative.
     */
    private byte animFrame;
    public boolean visible;
    public boolean dead;
    /**
     * Selects the text label from StringTable.labels and enlarges the health bar for three
     * specific values.
     */
    public short hitPoints;
    public boolean aiEnabled;
    public boolean airborne;
    private int actionId;
    /**
     * Zero means "not yet measured": without aiEnabled, render fills this and barWidth from the
     * first frame image and keeps them until they are reset to zero.
     */
    public int height;
    public int barWidth;
    public int health;
    public int posX;
    public int posY;
    public int state;
    private static int[] constants30;

    /**
     * Draws nothing unless isBlockedAt() holds. The frame goes first, then the health bar or
     * label, then the collidable, airborne, dead and visible overlays, so later overlays sit on
     * top.
     */
    public final void render(ScaledGraphics graphics) {
        if (isNonZero31(this.isBlockedAt() ? 1 : 0)) {
            int compensatedY = this.posY;
            if (!intNotEquals(this.kind, constants30[114]) || !intNotEquals(this.kind, constants30[115])
                    || !intNotEquals(this.kind, constants30[116]) || intEquals(this.kind, constants30[117])) {
                // Only these kinds advance the bob every render. On passing the end of
                // Creature.buffer the index wraps back so the lookup below stays in range.
                this.animFrame += constants30[0];
                if (isGreater(this.animFrame, Creature.buffer.length - constants30[0])) {
                    this.animFrame = (byte) constants30[1];
                }
            }
            if (isNonNegative(this.animFrame)) {
                // The bob is added once here, and every later draw uses compensatedY, so sprite,
                // bar and overlays move together.
                compensatedY += Creature.buffer[this.animFrame];
            }
            Stage frameSet = frameSets[this.kind];
            // With aiEnabled the size is forced to a fixed value on every call, overriding any
            // earlier measurement.
            if (isZero32(this.aiEnabled ? 1 : 0)) {
                if (isZero32(this.barWidth)) {
                    this.barWidth = ScaledGraphics.getImageWidth(frameSet.images[constants30[1]]);
                }
                if (isZero32(this.height)) {
                    this.height = ScaledGraphics.getImageHeight(frameSet.images[constants30[1]]);
                }
            } else {
                this.barWidth = constants30[64];
                this.height = constants30[64];
            }
            // dispatchEvent runs before the frame is drawn and dispatchUpdate after it, both at
            // the same bobbed position.
            this.dispatchEvent(graphics, this.posX, compensatedY);
            // An exception while drawing the frame is printed and swallowed here, so the health
            // bar and overlays below are still drawn.
            try {
                int flipFlag;
                // Any non-positive facing counts as mirrored.
                if (isPositive(this.facing)) {
                    flipFlag = constants30[1];
                } else {
                    flipFlag = constants30[19];
                }
                int spriteFlip = flipFlag;
                // This kind is never mirrored, whatever its facing.
                if (intEquals(this.kind, constants30[118])) {
                    spriteFlip = constants30[1];
                }
                // Only the two listed kinds in state constants30[0] take the timed shrinking
                // branch; every other combination takes the normal branch.
                if (intNotEquals(this.kind, constants30[14]) && !intEquals(this.kind, constants30[15]) || !intEquals(this.state, constants30[0])) {
                    if (isNonZero31(this.aiEnabled ? 1 : 0)) {
                        // A frame without tile data draws nothing at all for aiEnabled sprites.
                        if (isNotNull30(this.getCurrentFrame().tiles)) {
                            TileData tileData = this.getCurrentFrame().tiles[this.actionId];
                            int tileIndex = constants30[1];
                            // tileBytes and tileFlags are read at the same index as tileIds, so
                            // both must be at least as long as tileIds.
                            while (isLessThan(tileIndex, tileData.tileIds.length)) {
                                Stage tileContainer = this.getCurrentFrame();
                                byte tileIdx = tileData.tileBytes[tileIndex];
                                Rect tileRect = tileContainer.layers[tileIdx];
                                // Facing right adds each tile's x offset to posX; facing left
                                // subtracts it and mirrors the tile, so the figure flips around
                                // posX.
                                if (isPositive(this.facing)) {
                                    graphics.drawRegion(this.getCurrentFrame().images[constants30[1]],
                                            tileRect.left, tileRect.top, tileRect.right, tileRect.bottom, constants30[1],
                                            this.posX + tileData.tileIds[tileIndex],
                                            compensatedY + tileData.tileFlags[tileIndex] - constants30[0],
                                            constants30[53]);
                                } else {
                                    graphics.drawRegion(this.getCurrentFrame().images[constants30[1]],
                                            tileRect.left, tileRect.top, tileRect.right, tileRect.bottom, constants30[19],
                                            this.posX - tileData.tileIds[tileIndex],
                                            compensatedY + tileData.tileFlags[tileIndex] - constants30[0],
                                            constants30[48]);
                                }
                                ++tileIndex;
                            }
                        }
                    } else {
                        graphics.drawRegion(frameSet.images[this.actionId], constants30[1], constants30[1],
                                ScaledGraphics.getImageWidth(frameSet.images[this.actionId]),
                                ScaledGraphics.getImageHeight(frameSet.images[this.actionId]),
                                spriteFlip, this.posX, compensatedY, TransitionTables.groupCount);
                    }
                } else {
                    // The frame is drawn shorter in steps as time passes since the last change
                    long currentTime = System.currentTimeMillis();
                    // Under 400 ms the full frame is shown, 400 to 799 ms a reduced height, 800 to
                    // 1199 ms a smaller one, and from 1200 ms on no frame at all, though the
                    // overlay below keeps cycling.
                    if (isNegative(compareLong(currentTime - this.lastChangeTime, 400L))) {
                        graphics.drawRegion(frameSet.images[this.actionId], constants30[1], constants30[1],
                                ScaledGraphics.getImageWidth(frameSet.images[this.actionId]),
                                ScaledGraphics.getImageHeight(frameSet.images[this.actionId]),
                                spriteFlip, this.posX, compensatedY, TransitionTables.groupCount);
                    } else if (isNegative(compareLong(currentTime - this.lastChangeTime, 800L))) {
                        graphics.drawRegion(frameSet.images[this.actionId], constants30[1], constants30[1],
                                ScaledGraphics.getImageWidth(frameSet.images[this.actionId]),
                                constants30[13] * ScaledGraphics.getImageHeight(frameSet.images[this.actionId]) / constants30[18],
                                spriteFlip, this.posX, compensatedY, TransitionTables.groupCount);
                    } else if (isNegative(compareLong(currentTime - this.lastChangeTime, 1200L))) {
                        graphics.drawRegion(frameSet.images[this.actionId], constants30[1], constants30[1],
                                ScaledGraphics.getImageWidth(frameSet.images[this.actionId]),
                                ScaledGraphics.getImageHeight(frameSet.images[this.actionId]) / constants30[13],
                                spriteFlip, this.posX, compensatedY, TransitionTables.groupCount);
                    }
                    // The overlay image depends on frameCounter modulo constants30[8]; residues
                    // not below constants30[45] draw no overlay on that frame.
                    if (isLessThan(GameScreen.frameCounter % constants30[8], constants30[19])) {
                        TileSheet.draw(graphics, constants30[119], this.posX, compensatedY, constants30[1], TransitionTables.groupCount);
                    } else if (isLessThan(GameScreen.frameCounter % constants30[8], constants30[46])) {
                        TileSheet.draw(graphics, constants30[120], this.posX, compensatedY, constants30[1], TransitionTables.groupCount);
                    } else if (isLessThan(GameScreen.frameCounter % constants30[8], constants30[45])) {
                        TileSheet.draw(graphics, constants30[121], this.posX, compensatedY, constants30[1], TransitionTables.groupCount);
                    }
                }
                this.dispatchUpdate(graphics, this.posX, compensatedY);
            } catch (Exception e) {
                e.printStackTrace();
            }
            int barY = compensatedY;

            // The health bar appears only on the sprite that is the current command target and not
            // in state constants30[0]; other sprites fall through to a label placed without the
            // bar.
            if (isNotNull30(Creature.getInstance().command) && isNonZero31(Creature.getInstance().command.equals(this) ? 1 : 0) && intNotEquals(this.state, constants30[0])) {
                if (isNonZero31(this.aiEnabled ? 1 : 0)) {
                    int maxHp = this.health;
                    // Taking the larger of health and phase keeps the ratio at most 100. Example:
                    // phase 30, health 120 gives 25; phase 150, health 120 gives 100.
                    if (isLessThan(this.health, this.phase)) {
                        maxHp = this.phase;
                    }
                    // The long multiply keeps phase * 100 from overflowing int before the
                    // division.
                    int hpRatio = (int) (this.phase * 100L / maxHp);
                    int healthBarW = this.barWidth;
                    int healthBarH = constants30[46];
                    // Inside this branch aiEnabled is true, so the taller, wider bar is used every
                    // time here.
                    if (!intNotEquals(this.hitPoints, constants30[0]) || !intNotEquals(this.hitPoints, constants30[19])
                            || !intNotEquals(this.hitPoints, constants30[13]) || isNonZero31(this.aiEnabled ? 1 : 0)) {
                        healthBarH = constants30[45];
                        healthBarW += healthBarW / constants30[19];
                    }
                    healthBarW += 2;
                    int fillW;
                    // The fill never drops below constants30[19], so a bar stays visible even at a
                    // zero ratio.
                    if (isLessThan(fillW = healthBarW * hpRatio / constants30[9], constants30[19])) {
                        fillW = constants30[19];
                    }
                    // These two kinds have their bar and markers raised by constants30[53].
                    if (!intNotEquals(this.kind, constants30[74]) || intEquals(this.kind, constants30[80])) {
                        barY = compensatedY - constants30[53];
                    }
                    // These two kinds show an icon instead of a bar.
                    if (intNotEquals(this.kind, constants30[58]) && intNotEquals(this.kind, constants30[86])) {
                        // Background first, then the fill in the kind's colour, then the outline,
                        // so the outline stays on top of the fill.
                        graphics.setColor(constants30[122]);
                        graphics.fillRect(this.posX - healthBarW / constants30[19] - constants30[0], barY - this.height - constants30[55], healthBarW, healthBarH);
                        graphics.setColor(this.getKindCode());
                        graphics.fillRect(this.posX - healthBarW / constants30[19] - constants30[0], barY - this.height - constants30[55], fillW, healthBarH);
                        graphics.setColor(constants30[1]);
                        graphics.drawRect(this.posX - healthBarW / constants30[19] - constants30[0], barY - this.height - constants30[55], healthBarW, healthBarH);
                    } else {
                        TileSheet.draw(graphics, constants30[123], this.posX, barY - this.height, constants30[1], constants30[124]);
                    }
                } else {
                    int maxHp = this.health;
                    if (isLessThan(this.health, this.phase)) {
                        maxHp = this.phase;
                    }
                    int hpRatio = (int) (this.phase * 100L / maxHp);
                    int healthBarW = this.barWidth;
                    // Kinds above constants30[57] start from a narrower bar than their measured
                    // width.
                    if (isGreater(this.kind, constants30[57])) {
                        healthBarW = this.barWidth / constants30[19];
                    }
                    int healthBarH = constants30[46];
                    if (!intNotEquals(this.hitPoints, constants30[0]) || !intNotEquals(this.hitPoints, constants30[19])
                            || !intNotEquals(this.hitPoints, constants30[13]) || isNonZero31(this.aiEnabled ? 1 : 0)) {
                        healthBarH = constants30[45];
                        healthBarW += healthBarW / constants30[19];
                    }
                    healthBarW += 2;
                    int fillW;
                    if (isLessThan(fillW = healthBarW * hpRatio / constants30[9], constants30[19])) {
                        fillW = constants30[19];
                    }
                    if (!intNotEquals(this.kind, constants30[74]) || intEquals(this.kind, constants30[80])) {
                        barY = compensatedY - constants30[53];
                    }
                    if (intNotEquals(this.kind, constants30[58]) && intNotEquals(this.kind, constants30[86])) {
                        graphics.setColor(constants30[122]);
                        graphics.fillRect(this.posX - healthBarW / constants30[19] - constants30[0], barY - this.height - constants30[55], healthBarW, healthBarH);
                        graphics.setColor(this.getKindCode());
                        graphics.fillRect(this.posX - healthBarW / constants30[19] - constants30[0], barY - this.height - constants30[55], fillW, healthBarH);
                        graphics.setColor(constants30[1]);
                        graphics.drawRect(this.posX - healthBarW / constants30[19] - constants30[0], barY - this.height - constants30[55], healthBarW, healthBarH);
                    } else {
                        TileSheet.draw(graphics, constants30[123], this.posX, barY - this.height, constants30[1], constants30[124]);
                    }
                }
                // Only three hitPoints values have a label; other positive values draw no text but
                // can still show the active marker.
                if (isPositive(this.hitPoints)) {
                    if (intEquals(this.hitPoints, constants30[0])) {
                        BitmapFont.fontJ.drawOutlinedText(graphics, StringTable.labels[this.hitPoints],
                                this.posX, barY - this.height - constants30[125], constants30[19], BitmapFont.fontK);
                    } else if (intEquals(this.hitPoints, constants30[19])) {
                        BitmapFont.fontJ.drawOutlinedText(graphics, StringTable.labels[this.hitPoints],
                                this.posX, barY - this.height - constants30[125], constants30[19], BitmapFont.fontK);
                    } else if (intEquals(this.hitPoints, constants30[13])) {
                        BitmapFont.fontH.drawOutlinedText(graphics, StringTable.labels[this.hitPoints],
                                this.posX, barY - this.height - constants30[125], constants30[19], BitmapFont.fontK);
                    }
                    // With a label present, the active marker uses a different offset so it clears
                    // the text.
                    if (isNonZero31(this.active ? 1 : 0)) {
                        TileSheet.draw(graphics, constants30[126], this.posX,
                                barY - this.height - constants30[127], constants30[1], constants30[124]);
                    }
                } else if (isNonZero31(this.active ? 1 : 0)) {
                    TileSheet.draw(graphics, constants30[126], this.posX,
                            barY - this.height - constants30[54], constants30[1], constants30[124]);
                }
            } else if (isPositive(this.hitPoints)) {
                if (intEquals(this.hitPoints, constants30[0])) {
                    BitmapFont.fontJ.drawOutlinedText(graphics, StringTable.labels[this.hitPoints],
                            this.posX, compensatedY - this.height - constants30[53], constants30[19], BitmapFont.fontK);
                } else if (intEquals(this.hitPoints, constants30[19])) {
                    BitmapFont.fontJ.drawOutlinedText(graphics, StringTable.labels[this.hitPoints],
                            this.posX, compensatedY - this.height - constants30[53], constants30[19], BitmapFont.fontK);
                } else if (intEquals(this.hitPoints, constants30[13])) {
                    BitmapFont.fontH.drawOutlinedText(graphics, StringTable.labels[this.hitPoints],
                            this.posX, compensatedY - this.height - constants30[53], constants30[19], BitmapFont.fontK);
                }
                if (isNonZero31(this.active ? 1 : 0)) {
                    TileSheet.draw(graphics, constants30[126], this.posX,
                            compensatedY - this.height - constants30[128], constants30[1], constants30[124]);
                }
            } else if (isNonZero31(this.active ? 1 : 0)) {
                TileSheet.draw(graphics, constants30[126], this.posX,
                        compensatedY - this.height - constants30[18], constants30[1], constants30[124]);
            }

            if (isNonZero31(this.collidable ? 1 : 0)) {
                // The collidable overlay alternates between two images as frameCounter changes.
                if (isZero32(GameScreen.frameCounter % constants30[19])) {
                    TileSheet.draw(graphics, constants30[129], this.posX, compensatedY - this.height / constants30[19], constants30[1], constants30[13]);
                } else {
                    TileSheet.draw(graphics, constants30[130], this.posX, compensatedY - this.height / constants30[19], constants30[1], constants30[13]);
                }
            }
            if (isNonZero31(this.airborne ? 1 : 0)) {
                TileSheet.draw(graphics, constants30[131], this.posX, compensatedY, constants30[1], constants30[124]);
            }
            if (isNonZero31(this.dead ? 1 : 0)) {
                int frame;
                // The dead overlay picks one of three images by frameCounter modulo
                // constants30[45]; residues outside the listed values draw nothing on that frame.
                if (isNonZero31(frame = GameScreen.frameCounter % constants30[45]) && intNotEquals(frame, constants30[0])) {
                    if (intNotEquals(frame, constants30[19]) && intNotEquals(frame, constants30[13])) {
                        if (!intNotEquals(frame, constants30[46]) || intEquals(frame, constants30[18])) {
                            TileSheet.draw(graphics, constants30[132], this.posX,
                                    compensatedY - this.height - constants30[18], constants30[1], constants30[13]);
                        }
                    } else {
                        TileSheet.draw(graphics, constants30[133], this.posX,
                                compensatedY - this.height - constants30[18], constants30[1], constants30[13]);
                    }
                } else {
                    TileSheet.draw(graphics, constants30[134], this.posX,
                            compensatedY - this.height - constants30[18], constants30[1], constants30[13]);
                }
            }
            if (isNonZero31(this.visible ? 1 : 0)) {
                int frame;
                // The visible overlay steps through four images at four positions as frameCounter
                // advances. Each matched step returns, so anything added after this block would be
                // skipped on those frames.
                if (isZero32(frame = GameScreen.frameCounter % constants30[50])) {
                    TileSheet.draw(graphics, constants30[135], this.posX - this.barWidth / constants30[19],
                            compensatedY - this.height + this.height / constants30[46], constants30[1], constants30[13]);
                    return;
                }
                if (intEquals(frame, constants30[0])) {
                    TileSheet.draw(graphics, constants30[136], this.posX - this.barWidth / constants30[19],
                            compensatedY - this.height + this.height / constants30[46], constants30[1], constants30[13]);
                    return;
                }
                if (intEquals(frame, constants30[19])) {
                    TileSheet.draw(graphics, constants30[137], this.posX - this.barWidth / constants30[19],
                            compensatedY - this.height + this.height / constants30[46], constants30[1], constants30[13]);
                    return;
                }
                if (intEquals(frame, constants30[13])) {
                    TileSheet.draw(graphics, constants30[138], this.posX - this.barWidth / constants30[19],
                            compensatedY - this.height + this.height / constants30[46], constants30[1], constants30[13]);
                    return;
                }
                if (intEquals(frame, constants30[46])) {
                    TileSheet.draw(graphics, constants30[135], this.posX + this.barWidth / constants30[19],
                            compensatedY - this.height, constants30[1], constants30[13]);
                    return;
                }
                if (intEquals(frame, constants30[18])) {
                    TileSheet.draw(graphics, constants30[136], this.posX + this.barWidth / constants30[19],
                            compensatedY - this.height, constants30[1], constants30[13]);
                    return;
                }
                if (intEquals(frame, constants30[45])) {
                    TileSheet.draw(graphics, constants30[137], this.posX + this.barWidth / constants30[19],
                            compensatedY - this.height, constants30[1], constants30[13]);
                    return;
                }
                if (intEquals(frame, constants30[47])) {
                    TileSheet.draw(graphics, constants30[138], this.posX + this.barWidth / constants30[19],
                            compensatedY - this.height, constants30[1], constants30[13]);
                    return;
                }
                if (intEquals(frame, constants30[8])) {
                    TileSheet.draw(graphics, constants30[135], this.posX - this.barWidth / constants30[19],
                            compensatedY, constants30[1], constants30[13]);
                    return;
                }
                if (intEquals(frame, constants30[17])) {
                    TileSheet.draw(graphics, constants30[136], this.posX - this.barWidth / constants30[19],
                            compensatedY, constants30[1], constants30[13]);
                    return;
                }
                if (intEquals(frame, constants30[44])) {
                    TileSheet.draw(graphics, constants30[137], this.posX - this.barWidth / constants30[19],
                            compensatedY, constants30[1], constants30[13]);
                    return;
                }
                if (intEquals(frame, constants30[139])) {
                    TileSheet.draw(graphics, constants30[138], this.posX - this.barWidth / constants30[19],
                            compensatedY, constants30[1], constants30[13]);
                    return;
                }
                if (intEquals(frame, constants30[55])) {
                    TileSheet.draw(graphics, constants30[135], this.posX + this.barWidth / constants30[19],
                            compensatedY - this.height / constants30[46], constants30[1], constants30[13]);
                    return;
                }
                if (intEquals(frame, constants30[112])) {
                    TileSheet.draw(graphics, constants30[136], this.posX + this.barWidth / constants30[19],
                            compensatedY - this.height / constants30[46], constants30[1], constants30[13]);
                    return;
                }
                if (intEquals(frame, constants30[140])) {
                    TileSheet.draw(graphics, constants30[137], this.posX + this.barWidth / constants30[19],
                            compensatedY - this.height / constants30[46], constants30[1], constants30[13]);
                    return;
                }
                if (intEquals(frame, constants30[54])) {
                    TileSheet.draw(graphics, constants30[138], this.posX + this.barWidth / constants30[19],
                            compensatedY - this.height / constants30[46], constants30[1], constants30[13]);
                }
            }
        }
    }
}
