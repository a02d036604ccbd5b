/*
 * Holds one game character's stats, map position, item arrays and airborne physics, plus static
 * flags shared by the whole client. Message handlers read slot indices from a message, move Item
 * objects between bagItems, boxItems and bodyItems, adjust GameScreen counters, then refresh the
 * panel. Static helpers query the character returned by myChar() for bag counts, and use
 * referenceChar as the fallback position for tile checks. Painting methods draw the name and HP
 * bar from posX, posY and height. updateAirMovement advances position and velocity one step at a
 * time until a landing calls endJump or endFall.
 */
package unnamed;

/**
 * Instance fields describe one character, while the static fields are shared by every instance and
 * act as client-wide UI and automation state.
 */
public class Char extends Entity {
    public int charId;
    public static int selectedIndex;
    public static boolean autoPlay;
    public static boolean autoAttack;
    public static boolean autoPickup;
    public short headId;
    public Item[] shopItems;
    public int level;
    public long experience;
    public static boolean inventoryLocked;
    public int gold;
    public static CharState sharedState;
    public boolean visible;
    public static boolean tradeOpen;
    public Effect primaryEffect;
    public short bodyId;
    public int mp;
    public static boolean chatOpen;
    public static boolean menuOpen;
    public int maxMp;
    public Effect secondaryEffect;
    public int posY;
    public Char focusedChar;
    public int direction;
    public Item[] boxItems;
    public InfoBlock linkedInfo;
    public static boolean waitingResponse;
    public int clanId;
    public Item[] bodyItems;
    public int velocityY;
    public int equipStatSecondary;
    public boolean isDead;
    public static boolean mapLoaded;
    public int power;
    /**
     * Supplies the fallback coordinates in checkPosition when the sentinel value is passed for x
     * or y.
     */
    private static Char referenceChar;
    public int posX;
    public int jumpPhase;
    public int actionState;
    public int statusCode;
    public Waypoint moveTarget;
    public int skillPoints;
    public int hp;
    public boolean hasFirstSetEffect;
    public boolean hasSecondSetEffect;
    /**
     * Offset from posX to the character's left and right edges, used when clamping against walls
     * in updateAirMovement.
     */
    private int halfWidth;
    public Item[] bagItems;
    /**
     * When nonzero, a fall only lands once the tile top under the feet is at or below this value;
     * it is reset on a free-fall landing.
     */
    private int dropFloorY;
    public String name;
    public int equipStatPrimary;
    public boolean hasThirdSetEffect;
    /**
     * Every numeric literal in this class is read from this table by index, so changing one entry
     * changes each place that uses that index.
     */
    private static int[] constants;
    public int velocityX;
    public int height;
    /**
     * Chooses whether updateAirMovement picks the animation frame from the current vertical speed.
     */
    private int jumpState;
    public boolean freeFalling;
    public int frame;
    public int baseHeight;
    public int maxHp;
    private int stepCounter;
    public short statusFrame;

    /**
     * Reads the bag slot and then the box slot as two unsigned bytes, in that order. If the bag
     * slot is empty, nothing moves, but the panel focus is still cleared and the box view
     * refreshed. An index outside either array throws, and the exception is caught and printed.
     */
    public final void itemBagToBox(Message message) {
        try {
            int bagIndex = message.reader.readUnsignedByte();
            int boxIndex = message.reader.readUnsignedByte();
            Item item;
            if (isNotNull(item = bagItems[bagIndex])) {
                // Two item types have running totals on GameScreen, and each drops by the whole
                // quantity leaving the bag.
                if (isEqual(item.template.type, constants[10])) {
                    GameScreen.firstTrackedCount -= item.quantity;
                }
                if (isEqual(item.template.type, constants[40])) {
                    GameScreen.secondTrackedCount -= item.quantity;
                }
                // The bag slot is cleared before the item is placed, so the item sits in only one
                // container.
                bagItems[bagIndex] = null;
                // An empty target keeps the same Item object, so its index and containerType must
                // be rewritten to describe the box slot.
                if (isNull(boxItems[boxIndex])) {
                    item.index = boxIndex;
                    item.containerType = constants[6];
                    boxItems[boxIndex] = item;
                } else {
                    // the box slot is taken: stack onto the existing item
                    Item existing = boxItems[boxIndex];
                    existing.quantity += item.quantity;
                }
            }
            // Focus is cleared so the panel does not keep showing details of an item that has just
            // moved.
            Panel panel = GameScreen.getPanel();
            GameScreen.getPanel().focusedItem = null;
            panel.focusedInfo = null;
            GameScreen.getPanel().refreshBoxView();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.itemBagToBox()");
            return;
        }
    }

    /**
     * Returns four part ids while hasFirstSetEffect is set, and null otherwise, so callers must
     * handle null.
     */
    private int[] getFirstSetParts() {
        int[] parts = null;
        if (isNonZero(hasFirstSetEffect ? 1 : 0)) {
            int[] ids = new int[constants[6]];
            ids[constants[3]] = constants[85];
            ids[constants[5]] = constants[86];
            ids[constants[14]] = constants[87];
            ids[constants[16]] = constants[88];
            parts = ids;
        }
        return parts;
    }

    /**
     * Gives -1, 0 or 1 like Long.compare; for example, (5, 9) gives -1 and (9, 9) gives 0.
     */
    private static int compareLong(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * Expects the message to hold the common fields, then two shorts, then the body slot, then the
     * bag slot. The two shorts are written to the local character from myChar(), not to this
     * instance. An empty body slot throws at the dereference, and the exception is caught and
     * printed.
     */
    public final void itemBodyToBag(Message message) {
        try {
            readCommon(message);
            Char self = myChar();
            self.equipStatPrimary = message.reader.readShort();
            Char selfAgain = myChar();
            selfAgain.equipStatSecondary = message.reader.readShort();
            int bodyIndex = message.reader.readUnsignedByte();
            Item item;
            (item = bodyItems[bodyIndex]).containerType = constants[16];
            bodyItems[bodyIndex] = null;
            item.index = message.reader.readUnsignedByte();
            bagItems[item.index] = item;
            // Unequipping this one body slot clears all three set-effect flags, which also changes
            // getDisplayHeight and both part getters.
            if (isEqual(bodyIndex, constants[6])) {
                int cleared = constants[3];
                hasThirdSetEffect = cleared != 0;
                hasFirstSetEffect = cleared != 0;
                hasSecondSetEffect = cleared != 0;
            }
            GameScreen.pendingUpdate = constants[3] != 0;
            GameScreen.getPanel().refreshBagView();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Delegates to linkedInfo when it is present, and otherwise returns the table's default value.
     */
    public final int getLinkedValue() {
        if (isNotNull(linkedInfo)) {
            return linkedInfo.getValue();
        }
        return constants[3];
    }

    /**
     * Stackable matches add their quantity and others add one each; for example, stacks of 5 and 3
     * plus two single items of the same template give 10.
     */
    public static int countItemsInBag(int templateId) {
        Item[] bag = myChar().bagItems;
        int count = constants[3];
        int slot = constants[3];
        while (isLess(slot, bag.length)) {
            if (isNotNull(bag[slot]) && isEqual(bag[slot].template.id, templateId)) {
                // stackable items count by quantity, others count once
                if (isNonZero(bag[slot].template.isStackable ? 1 : 0)) {
                    count += bag[slot].quantity;
                } else {
                    count++;
                }
            }
            slot++;
        }
        return count;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    /**
     * The sentinel value in either coordinate is replaced by referenceChar's position. If the
     * pixel position cannot be converted to a tile, the fixed default result is returned without
     * checking any tile.
     */
    public static boolean checkPosition(int x, int y) {
        if (isEqual(x, constants[2])) {
            x = referenceChar.posX;
        }
        if (isEqual(y, constants[2])) {
            y = referenceChar.posY;
        }
        // Buffer that toTileCoords fills with the column and row passed on to checkTile.
        int[] tile = new int[constants[14]];
        if (isZero(TileMap.toTileCoords(x, y, tile) ? 1 : 0)) {
            return constants[3] != 0;
        }
        return checkTile(tile[constants[3]], tile[constants[5]]);
    }

    /**
     * The fixed display setting overrides everything else; otherwise, either the first or the
     * second set effect adds a constant offset to baseHeight.
     */
    public final int getDisplayHeight() {
        if (isNonZero(DisplaySettings.useFixedHeight ? 1 : 0)) {
            return DisplaySettings.fixedHeight;
        }
        if (isZero(hasSecondSetEffect ? 1 : 0) && isZero(hasFirstSetEffect ? 1 : 0)) {
            return baseHeight;
        }
        return baseHeight + constants[14];
    }

    /**
     * The name is drawn above the head at posY minus height, minus the base font height, minus a
     * margin. The character that the local player is focusing uses a different margin, so its name
     * sits at a different height from the others.
     */
    public final void paintName(Renderer renderer) {
        if (isNonZero(isNameVisible() ? 1 : 0)) {
            if (!isNotNull(myChar().focusedChar) || isZero(myChar().focusedChar.equals(this) ? 1 : 0)) {
                FontManager.nameFont.drawString(renderer, name, posX, posY - height - FontManager.baseFont.getHeight() - constants[0], constants[14], FontManager.nameStyle);
                return;
            }
            if (isNotNull(myChar().focusedChar) && isNonZero(myChar().focusedChar.equals(this) ? 1 : 0)) {
                FontManager.nameFont.drawString(renderer, name, posX, posY - height - FontManager.baseFont.getHeight() - constants[18], constants[14], FontManager.nameStyle);
            }
        }
    }

    /**
     * statusFrame depends only on whether statusCode is zero.
     */
    public final void updateStatusFrame() {
        if (isZero(statusCode)) {
            statusFrame = (short) constants[22];
            return;
        }
        statusFrame = (short) constants[3];
    }

    /**
     * The order is fixed: map-bottom stop, tile-boundary landing, horizontal step and steering,
     * vertical step and gravity, wall clamp, falling landing, frame choice, ledge catch, and
     * finally the target check. Moving a check changes which rule wins in the same step.
     */
    private void updateAirMovement() {
        // Reaching the bottom edge of the map ends the fall and zeroes both speeds, so the
        // character cannot leave the map.
        if (isGreaterOrEqual(posY + constants[6], TileMap.pixelHeight)) {
            endFall();
            velocityX = velocityY = constants[3];
            return;
        }
        // Landing is tested only when posY is an exact multiple of constants[4] and the tile there
        // has the solid bit.
        if (isZero(posY % constants[4]) && isEqual(TileMap.tileTypeAt(posX, posY) & constants[14], constants[14])) {
            if (isNonZero(freeFalling ? 1 : 0)) {
                velocityX = velocityY = constants[3];
                jumpPhase = jumpState = constants[3];
                endFall();
                return;
            }
            endJump();
            frame = constants[3];
            EffectManager.getInstance().spawn(constants[2], posX - constants[48], posY);
            EffectManager.getInstance().spawn(constants[5], posX - constants[21], posY);
            return;
        }
        frame = constants[44];
        posX += velocityX;
        // steer the horizontal speed towards the move target without overshooting it
        if (isZero(freeFalling ? 1 : 0) && isNotNull(moveTarget)) {
            int distance;
            // For example, with the target 4 px to the right and velocityX 6, velocityX becomes 4,
            // so the next step stops exactly on the target. A leftward speed toward a target on
            // the right is also snapped to the distance.
            if (isPositive(distance = moveTarget.x - posX)) {
                if (isGreater(velocityX, distance)) {
                    velocityX = distance;
                }
                if (!isNonNegative(velocityX)) {
                    velocityX = distance;
                }
            } else if (isNegative(distance)) {
                if (isLess(velocityX, distance)) {
                    velocityX = distance;
                }
                if (isPositive(velocityX)) {
                    velocityX = distance;
                }
            } else {
                velocityX = distance;
            }
        }
        posY += velocityY;
        // Gravity adds constants[5] per step until the vertical speed reaches the cap at
        // constants[27].
        if (isLess(velocityY, constants[27])) {
            velocityY += constants[5];
        }
        // stop at walls on the side the character faces
        if (isEqual(direction, constants[5])) {
            if (isEqual(TileMap.tileTypeAt(posX + halfWidth, posY - constants[5]) & constants[6], constants[6]) && isLessOrEqual(posX, TileMap.alignToTile(posX + halfWidth) + constants[44])) {
                // Snaps posX so the right edge sits on the wall tile's boundary, then stops
                // horizontal motion.
                posX = TileMap.alignToTile(posX + halfWidth) - halfWidth;
                velocityX = constants[3];
            }
        } else if (isEqual(TileMap.tileTypeAt(posX - halfWidth, posY - constants[5]) & constants[21], constants[21]) && isGreaterOrEqual(posX, TileMap.alignToTile(posX - halfWidth) + constants[44])) {
            posX = TileMap.alignToTile(posX + constants[4] - halfWidth) + halfWidth;
            velocityX = constants[3];
        }
        // Only a fall faster than constants[6] can land here. Checking dropFloorY lets the
        // character pass through platforms above the chosen floor.
        if (isGreater(velocityY, constants[6]) && (!isNonZero(dropFloorY) || isLessOrEqual(dropFloorY, TileMap.tileTopOf(posY + constants[16]))) && isEqual(TileMap.tileTypeAt(posX, posY + constants[16]) & constants[14], constants[14])) {
            if (isNonZero(freeFalling ? 1 : 0)) {
                dropFloorY = constants[3];
                velocityX = velocityY = constants[3];
                jumpPhase = jumpState = constants[3];
                // Aligning posY to the tile grid makes the feet rest exactly on the tile top
                // instead of partway into it.
                posY = TileMap.alignToTile(posY + constants[16]);
                endFall();
                EffectManager.getInstance().spawn(constants[2], posX - constants[48], posY);
                EffectManager.getInstance().spawn(constants[5], posX - constants[21], posY);
                return;
            }
            endJump();
            posY = TileMap.alignToTile(posY + constants[16]);
            frame = constants[3];
            EffectManager.getInstance().spawn(constants[2], posX - constants[48], posY);
            EffectManager.getInstance().spawn(constants[5], posX - constants[21], posY);
            return;
        }
        // During this jump state the frame follows the vertical speed, so the arc is animated;
        // speeds outside the listed values keep the previous frame.
        if (isEqual(jumpState, constants[5])) {
            if (isEqual(velocityY, constants[16])) {
                frame = constants[9];
            } else if (isEqual(velocityY, constants[14])) {
                frame = constants[21];
            } else if (isEqual(velocityY, constants[5])) {
                frame = constants[22];
            } else if (isZero(velocityY)) {
                frame = constants[18];
            }
        } else {
            frame = constants[44];
        }
        // A fast fall into a tile carrying the flag at constants[54], deep enough into the tile,
        // catches the character. It sets actionState, derives the horizontal speed from direction,
        // shifts the vertical speed down and repositions posY within the tile.
        if (isGreater(velocityY, constants[19]) && isNonZero(TileMap.isTileFlagSet(posX, posY, constants[54]) ? 1 : 0) && isGreater(posY % TileMap.tileSize, constants[21])) {
            posY = TileMap.tileTopOf(posY) + constants[21];
            actionState = constants[18];
            velocityX = direction << constants[5];
            velocityY >>= constants[14];
            posY = TileMap.tileTopOf(posY) + constants[44];
        }
        if (isZero(freeFalling ? 1 : 0)) {
            if (isEqual(TileMap.tileTypeAt(posX, posY + constants[5]) & constants[14], constants[14])) {
                frame = constants[3];
            }
            // Once the character drops below the move target's y, the jump ends even if no floor
            // has been reached.
            if (isNotNull(moveTarget) && isGreater(posY, moveTarget.y)) {
                endJump();
            }
        }
    }

    public final void paintHpBar(Renderer renderer, int x, int y) {
        // The width is proportional to health; for example, hp 50 of maxHp 200 fills a quarter of
        // the full width. A maxHp of zero makes this division throw.
        int barWidth = hp * constants[80] / maxHp;
        // Outside the two listed action states, a live bar keeps a minimum width so it stays
        // visible; in those two states it is emptied.
        if (isNotEqual(actionState, constants[0]) && isNotEqual(actionState, constants[39]) && isLess(barWidth, constants[14])) {
            barWidth = constants[14];
        } else if (!isNotEqual(actionState, constants[0]) || isEqual(actionState, constants[39])) {
            barWidth = constants[3];
        }
        // Health above maxHp would overflow the frame, so the fill is dropped instead.
        if (isGreater(barWidth, constants[80])) {
            barWidth = constants[3];
        }
        // Drawn in three passes, background, then the fill, then the outline, so the outline stays
        // on top.
        renderer.setColor(constants[81]);
        renderer.fillRect(x, y, constants[80], constants[6]);
        renderer.setColor(getHpBarColor());
        renderer.fillRect(x, y, barWidth, constants[6]);
        renderer.setColor(constants[3]);
        renderer.drawRect(x, y, constants[80], constants[6]);
    }

    /**
     * Counts the null slots in the local character's bag, not in this instance's bag.
     */
    public static int countEmptyBagSlots() {
        Item[] bag = myChar().bagItems;
        int count = constants[3];
        int slot = constants[3];
        while (isLess(slot, bag.length)) {
            if (isNull(bag[slot])) {
                count++;
            }
            slot++;
        }
        return count;
    }

    /**
     * Mirrors getFirstSetParts for hasSecondSetEffect, returning four part ids or null.
     */
    private int[] getSecondSetParts() {
        int[] parts = null;
        if (isNonZero(hasSecondSetEffect ? 1 : 0)) {
            int[] ids = new int[constants[6]];
            ids[constants[3]] = constants[89];
            ids[constants[5]] = constants[90];
            ids[constants[14]] = constants[91];
            ids[constants[16]] = constants[92];
            parts = ids;
        }
        return parts;
    }
}
