package game5;

public class Player extends EventDispatcher {
    public int velocityX;
    public byte state;
    public int value;
    public byte kind;
    public long lastTick;
    public boolean active2;
    public boolean dirty;
    public boolean chasing;
    public Animation animation;
    public ContentRows contentRows;
    private int[] arrowOffsets;
    public int mode;
    public ItemList bounds;
    public int health;
    public int mode2;
    public FrameSet command;
    public String description;
    public short spriteIndex;
    public Message2[] equipment;
    public int posX;
    public int posY;
    public int height;
    public Message2[] inventory;
    public ItemList animator;
    public boolean active3;
    public short heading;
    public PlayerStats stats;
    public int frameIndex;
    // lookup table for the integer literals used throughout the class
    private static int[] constants;
    public short layer;
    public int animTick;
    public int direction;
    private long lastFireMillis;
    public Message2[] lanes;
    private int hitOffset;
    public int rotation;
    public Message2[] bullets;
    public int tick;
    private int modeIndex;
    private int accum;
    public String caption;
    public int baseY;
    public GroupRules groupRules;
    public int velocityY;
    private int defaultY;

    public final int getCellWidth() {
        if (isNotNull(this.groupRules)) {
            return this.groupRules.getWidth();
        }
        return constants[0];
    }

    private static boolean isInactive(int i) {
        return i <= 0;
    }

    private int[] createFrameIndices() {
        int[] ai = null;
        if (isNonZero(this.dirty ? 1 : 0)) {
            int[] indices = new int[constants[4]];
            indices[constants[0]] = constants[88];
            indices[constants[3]] = constants[89];
            indices[constants[13]] = constants[90];
            indices[constants[15]] = constants[91];
            ai = indices;
        }
        return ai;
    }

    private void drawFrame(ScaledGraphics g, int x, int y) {
        int[] ai;
        if (isNotNull(ai = buildColorTable())) {
            int i, j;
            if (isEqual(this.direction, constants[3])) {
                i = constants[17];
            } else {
                i = constants[2];
            }

            if (isEqual(this.direction, constants[10])) {
                j = constants[55];
            } else {
                j = constants[299];
            }

            int frame = Game.frameCount % constants[42];
            if (isGreater(frame, constants[37])) {
                SpriteRenderer.draw(g, ai[constants[0]], x, y, i, j);
            } else if (isGreater(frame, constants[17])) {
                SpriteRenderer.draw(g, ai[constants[3]], x, y, i, j);
            } else if (isGreater(frame, constants[15])) {
                SpriteRenderer.draw(g, ai[constants[13]], x, y, i, j);
            } else {
                SpriteRenderer.draw(g, ai[constants[15]], x, y, i, j);
            }
        }
    }

    public final void compactSprites() {
        try {
            ItemList spritesToMerge = new ItemList();

            for (int i = constants[0]; isLess(i, this.inventory.length); ++i) {
                Message2 sprite = this.inventory[i];
                if (isNotNull(sprite) && isNonZero(sprite.owner.stackable ? 1 : 0)
                        && isZero(sprite.unread ? 1 : 0)) {
                    spritesToMerge.addElement(sprite);
                }
            }

            // merge sprites of same owner and pin state
            for (int i = constants[0]; isLess(i, spritesToMerge.size()); ++i) {
                Message2 sprite = (Message2) spritesToMerge.elementAt(i);
                if (isNotNull(sprite)) {
                    for (int j = i + constants[3]; isLess(j, spritesToMerge.size()); ++j) {
                        Message2 spriteToMerge = (Message2) spritesToMerge.elementAt(j);
                        if (isNotNull(spriteToMerge)
                                && isNonZero(sprite.owner.equals(spriteToMerge.owner) ? 1 : 0)
                                && isEqual(sprite.pinned ? 1 : 0, spriteToMerge.pinned ? 1 : 0)) {
                            // merge
                            sprite.flags += spriteToMerge.flags;
                            this.inventory[spriteToMerge.kind] = null;
                            spritesToMerge.setElementAt(null, j);
                        }
                    }
                }
            }

            // move sprites to left
            for (int i = constants[0]; isLess(i, this.inventory.length); ++i) {

                if (isNotNull(this.inventory[i])) {
                    // find first empty spot to the left
                    for (int j = constants[0]; isLessOrEqual(j, i); ++j) {
                        if (isNull(this.inventory[j])) {
                            this.inventory[j] = this.inventory[i];
                            this.inventory[j].kind = j;
                            this.inventory[i] = null;
                            break;
                        }
                    }
                }
            }
        } catch (Exception exceptionError) {
            exceptionError.printStackTrace();
            System.out.println(StringDecoder.decode(""));
        }
    }

    private void advanceTick() {
        posY += velocityY;
        if (isLess(velocityY, constants[22]) && isZero(Game.frameCount % constants[13])) {
            velocityY += constants[3];
        }

        rotation = constants[43];

        // fell below the bottom of the map
        if (isGreaterOrEqual(posY, Settings2.mapHeight)) {
            mode2 = constants[0];
            mode = constants[2];
            return;
        }

        if (isNonZero(Settings2.tileAt(posX, posY, constants[13]) ? 1 : 0)) {
            resetTimers();
            velocityX = velocityY = constants[0];
            tick = accum = constants[0];
            posY = Settings2.snapUp(posY);
            return;
        }

        if (isNonZero(Settings2.tileAt(posX, posY, constants[66]) ? 1 : 0)) {
            mode2 = constants[0];
            mode = constants[2];
        }
    }

    public final int getCellHeight() {
        if (isNotNull(this.groupRules)) {
            return this.groupRules.getDefaultY();
        }
        return constants[0];
    }

    private void resetState() {
        mode = constants[17];
        velocityX = constants[0];
        velocityY = constants[0];
        tick = accum = constants[0];
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private Frame[] currentFrames() {
        if (isNull(this.command)) {
            return null;
        }
        if (isZero(this.modeIndex)) {
            return this.command.frames;
        }
        return this.command.altFrames;
    }

    /**
     * Handles the movement logic of the entity based on surrounding tiles,
     * gravity, and boundaries.
     */
    private void updateMovement() {
        tick += constants[3];

        // Check for collisions with walls in the facing direction
        if (isEqual(direction, constants[3])) {
            if (isEqual(Settings2.tileAtB(posX + hitOffset, posY - defaultY) & constants[4], constants[4])) {
                velocityX = constants[0];
            }
        } else if (isEqual(Settings2.tileAtB(posX - hitOffset, posY - defaultY) & constants[47], constants[47])) {
            velocityX = constants[0];
        }

        if (isGreater(posY, baseY) && isNonZero(Settings2.tileAt(posX, posY - baseY, constants[64]) ? 1 : 0)) {
            if (isZero(Settings2.tileAt(posX, posY, constants[13]) ? 1 : 0)) {
                mode = constants[4];
                tick = constants[0];
                accum = constants[0];
                velocityY = constants[3];
            } else {
                posY = Settings2.snapDown(posY);
            }
        }

        // Update position based on velocity
        posX += velocityX;
        posY += velocityY;

        // Prevent entity from moving above the boundaries
        if (isNegative(posY)) {
            posY = velocityY = constants[0];
        }

        if (isZero(velocityY)) {
            if (isNotEqual(Settings2.tileAtB(posX, posY) & constants[13], constants[13])) {
                mode = constants[4];
                velocityX = (getDepth() >> constants[3]) * direction;
                tick = accum = constants[0];
            }
        } else if (isNegative(velocityY)) {
            velocityY += constants[3];
            if (isZero(velocityY)) {
                velocityY = constants[3];
            }
        } else {
            // Increase fall speed gradually
            if (isLess(velocityY, constants[22]) && isZero(tick % constants[2])) {
                velocityY += constants[3];
            }

            // Cap the falling speed
            if (isGreater(velocityY, constants[15])) {
                velocityY = constants[15];
            }

            // Land on a solid tile below
            if (isEqual(Settings2.tileAtB(posX, posY + constants[15]) & constants[13], constants[13])
                    && isLessOrEqual(posY, Settings2.snapUp(posY + constants[15]))) {
                velocityX = velocityY = constants[0];
                posY = Settings2.snapUp(posY + constants[15]);
            }

            if (isNonZero(Settings2.tileAt(posX, posY, constants[53]) ? 1 : 0)
                    && isGreater(posY % Settings2.tileSize, constants[47])) {
                mode = constants[25];
                velocityX = direction << constants[3];
                velocityY >>= constants[13];
                posY = Settings2.snapDown(posY) + constants[41];
                mode = constants[7];
                return;
            }

            if (isNonZero(Settings2.tileAt(posX, posY, constants[66]) ? 1 : 0)) {
                mode = constants[7];
                return;
            }
        }

        // Apply horizontal movement with inertia
        if (isPositive(velocityX)) {
            velocityX -= constants[3];
            return;
        }
        if (isNegative(velocityX)) {
            velocityX += constants[3];
        }
    }

    public static Message2 findSpriteByType(int type) {
        Message2[] slots = getActive().equipment;

        for (int i = constants[0]; isLess(i, slots.length); ++i) {
            Message2 selectedSprite = slots[i];

            if (isNotNull(selectedSprite)) {
                if (isEqual(selectedSprite.owner.kind, type)) {
                    if (isZero(selectedSprite.pinned ? 1 : 0)) {
                        return selectedSprite;
                    }
                }
            }
        }
        return null;
    }

    public final void drawLabel(ScaledGraphics g) {
        if (isNonZero(this.isInView() ? 1 : 0)) {
            if (!isNotNull(getActive().target) || isZero(getActive().target.equals(this) ? 1 : 0)) {
                Fonts.labelFont
                        .drawShadowedString(g, this.caption, this.posX,
                                this.posY - this.baseY - Fonts.metrics.lineHeight
                                        - constants[2], constants[13], Fonts.labelColor);
                return;
            }
            if (isNotNull(getActive().target) && isNonZero(getActive().target.equals(this) ? 1 : 0)) {
                Fonts.labelFont
                        .drawShadowedString(g, this.caption, this.posX,
                                this.posY
                                        - this.baseY
                                        - Fonts.metrics.lineHeight - constants[25],
                                constants[13], Fonts.labelColor);
            }
        }
    }

    private int[] createHitOffsets() {
        int[] ai = null;
        if (isNonZero(this.active3 ? 1 : 0) && isEqual(this.lanes[constants[4]].owner.kind, constants[50])
                && isGreaterOrEqual(this.lanes[constants[4]].count, constants[15])) {
            int[] offsets = new int[constants[15]];
            offsets[constants[0]] = constants[81];
            offsets[constants[3]] = constants[82];
            offsets[constants[13]] = constants[83];
            ai = offsets;
        }
        return ai;
    }

    public final boolean hasActiveBody() {
        if (isNotNull(this.lanes) && isNotNull(this.lanes[constants[4]])
                && isNotNull(this.lanes[constants[4]].owner)
                && (!isNotEqual(this.lanes[constants[4]].owner.kind, constants[32])
                        || isEqual(this.lanes[constants[4]].owner.kind, constants[69]))) {
            return constants[3] != 0;
        }
        return constants[0] != 0;
    }

    public final void setAnimation(int index) {
        this.frameIndex = constants[0];
        this.animation = Assets.spawnPoints[index];
    }

    public final void recountSlots() {
        int si = constants[13];
        int sj = constants[13];
        int sk = constants[13];

        if (isNull(bullets[constants[0]]))
            si--;
        if (isNull(bullets[constants[17]]))
            si--;
        if (isNull(bullets[constants[2]]))
            si--;

        markTargets(bullets[constants[0]], si);
        markTargets(bullets[constants[17]], si);
        markTargets(bullets[constants[2]], si);

        if (isNull(bullets[constants[13]]))
            sj--;
        if (isNull(bullets[constants[47]]))
            sj--;
        if (isNull(bullets[constants[43]]))
            sj--;

        markTargets(bullets[constants[13]], sj);
        markTargets(bullets[constants[47]], sj);
        markTargets(bullets[constants[43]], sj);

        if (isNull(bullets[constants[4]]))
            sk--;

        if (isNull(bullets[constants[15]]))
            sk--;

        if (isNull(bullets[constants[37]]))
            sk--;

        // update the cell modes depending on whether the slot belongs to the current stage
        if (isNotNull(bullets[constants[3]])) {
            if (isEqual(bullets[constants[3]].count, this.getStage())) {
                if (isNotNull(bullets[constants[3]].entries)) {
                    for (int i = constants[0]; isLess(i, bullets[constants[3]].entries.size()); i++) {
                        Cell cellPiece = (Cell) bullets[constants[3]].entries
                                .elementAt(i);

                        if (isEqual(cellPiece.kind.code, constants[13])) {
                            cellPiece.mode = (byte) constants[3];
                        }
                    }
                }
            } else {
                if (isNotNull(bullets[constants[3]].entries)) {
                    for (int i = constants[0]; isLess(i, bullets[constants[3]].entries.size()); i++) {
                        Cell cellPiece = (Cell) bullets[constants[3]].entries
                                .elementAt(i);

                        if (isEqual(cellPiece.kind.code, constants[13])) {
                            cellPiece.mode = (byte) constants[0];
                        }
                    }
                }
            }
        }

        markTargets(bullets[constants[4]], sk);
        markTargets(bullets[constants[15]], sk);
        markTargets(bullets[constants[37]], sk);
    }

    public static int countEmptySprites() {
        Message2[] slots = getActive().equipment;

        int empty = constants[0];
        for (int i = constants[0]; isLess(i, slots.length); ++i) {
            if (isNull(slots[i])) {
                ++empty;
            }
        }

        return empty;
    }
}
