/*
 * Tracks one player's stats, bag contents and current selection, and offers static helpers that
 * look items up in the bag (bagItems) and box (bagSlots) of the instance getInstance returns.
 * refreshSelection rebuilds candidates from the scene's ground items, monsters, NPCs and players
 * inside the camera window. It then stores the pick in the field for its kind (mount, effect,
 * followTarget or effects), nulls the other kind fields it names, and sets changed. keepOnlyTarget
 * applies the same keep-one-kind rule from an integer code. All instances share the static flags
 * and the constants table, and most numeric tests go through small comparison helpers.
 */
package game;

public class Player extends Entity {
    public int level;
    public static int actionCount;
    public static boolean isLocked;
    public static boolean isBusy;
    public short spriteId;
    public Item[] equippedItems;
    public int expTotal;
    public long lastHitTime;
    public static boolean isMoving;
    public int hitPoints;
    public static GameMap currentMap;
    public boolean dead;
    public static boolean paused;
    /**
     * Monster currently selected; refreshSelection and keepOnlyTarget null it whenever another
     * kind is chosen.
     */
    public Monster mount;
    public int rowIndex;
    public int column;
    public static boolean flipped;
    public static boolean alerted;
    public int anchor;
    public Monster attacker;
    public int posY;
    /**
     * Player currently selected; refreshSelection drops it first if that player is dead.
     */
    public Player followTarget;
    /**
     * Box contents; findInBox requests them from Service when null, while countBoxes just reports
     * constants[3] in that case.
     */
    public Item[] bagSlots;
    public static boolean useItem;
    public static boolean canUseItem;
    /**
     * Ground item currently selected, the fourth kind tracked alongside mount, effect and
     * followTarget.
     */
    public GroundItem effects;
    /**
     * NPC currently selected; refreshSelection sets it in the Npc branch and compares candidates
     * to it to find the current position.
     */
    public Npc effect;
    public int gaugeValue;
    private static Player instance;
    public Bonus bonus;
    public int posX;
    public int actionTimer;
    public int actionFlags;
    /**
     * Chooses the companion's frame set: zero picks companion.first, anything else
     * companion.second.
     */
    private int modeFlags;
    public StatusInfo statusInfo;
    /**
     * Scratch list refilled on every refreshSelection call; the index of the current target in it
     * drives the next pick.
     */
    public EntityList candidates;
    public byte direction;
    public static boolean dirty;
    public int hp;
    private int airTime;
    public long timestamp;
    public int maxMp;
    public int mp;
    public EntityList effectList;
    public HudStatus hudStatus;
    public Item[] bagItems;
    public boolean isSneaking;
    /**
     * Set true when refreshSelection picks a target and false when nothing is in view.
     */
    public static boolean changed;
    // Table of numeric constants used throughout the class
    private static int[] constants;
    private int idleTimer;
    public static boolean animating;
    public boolean isSelected;
    public int maxHp;
    public static int difficulty;
    public Companion companion;

    /**
     * Keeps only the target of the given kind and clears the others.
     */
    private void keepOnlyTarget(int direction) {
        // A zero code keeps mount; the constants[5], constants[14] and constants[16] codes keep
        // the target, followTarget and effects respectively, and any other code changes nothing.
        if (isZero(direction)) {
            clearTarget();
            followTarget = null;
            effects = null;
        } else if (isEqual(direction, constants[5])) {
            mount = null;
            followTarget = null;
            effects = null;
        } else if (isEqual(direction, constants[14])) {
            mount = null;
            clearTarget();
            effects = null;
        } else if (isEqual(direction, constants[16])) {
            mount = null;
            clearTarget();
            followTarget = null;
        }
    }

    /**
     * Marks which options of the item are active for its upgrade level.
     */
    private static void initGUI(Item box, int limit) {
        // Counts activations of constants[14]-id options, starting from constants[3], so those
        // stop once count reaches limit.
        int count = constants[3];
        // A null item or option list leaves everything untouched; otherwise every option is first
        // made inactive, so an option only ends active if a rule below matches.
        if (isNotNull(box) && isNotNull(box.options)) {
            for (int index = constants[3]; isLess(index, box.options.size()); ++index) {
                ItemOption option = (ItemOption) box.options.elementAt(index);
                option.active = (byte) constants[3];
                // The constants[14] id is capped by the limit argument in list order: later
                // options of that id stay inactive once the cap is hit.
                if (isEqual(option.template.id, constants[14])) {
                    if (isLess(count, limit)) {
                        option.active = (byte) constants[5];
                        ++count;
                    }
                } else if (isEqual(option.template.id, constants[16]) && isAtLeast(box.upgradeLevel, constants[6])) {
                    option.active = (byte) constants[5];
                } else if (isEqual(option.template.id, constants[6]) && isAtLeast(box.upgradeLevel, constants[21])) {
                    option.active = (byte) constants[5];
                } else if (isEqual(option.template.id, constants[0]) && isAtLeast(box.upgradeLevel, constants[44])) {
                    option.active = (byte) constants[5];
                } else if (isEqual(option.template.id, constants[19]) && isAtLeast(box.upgradeLevel, constants[39])) {
                    option.active = (byte) constants[5];
                } else if (isEqual(option.template.id, constants[20]) && isAtLeast(box.upgradeLevel, constants[10])) {
                    option.active = (byte) constants[5];
                }
            }
        }
    }

    public static Item findInBox(int id) {
        // Requests the box and syncs before scanning, since the loop below reads bagSlots
        // directly.
        if (isNull(getInstance().bagSlots)) {
            Service.getInstance().requestBox(constants[6]);
            Controller.sync();
            System.out.println("Get box " + getInstance().bagSlots);
        }
        Item[] items = getInstance().bagSlots;

        // Linear scan returning the first slot whose template id matches; empty slots are skipped
        // and null means no match.
        for (int index = constants[3]; isLess(index, items.length); ++index) {
            Item item = items[index];
            if (isNotNull(item) && isEqual(item.template.id, id)) {
                return item;
            }
        }

        return null;
    }

    /**
     * Uses the first bag item of the given type whose level does not exceed the player's.
     */
    public final boolean isFacing(int direction) {
        if (isNull(bagItems)) {
            // No bag means nothing is used and the result is constants[3] != 0.
            return constants[3] != 0;
        } else {
            for (int index = constants[3]; isLess(index, bagItems.length); ++index) {
                // The level is compared to sightRange of the shared instance, not of this object,
                // and the bag index is what Service.useItem receives.
                if (isNotNull(bagItems[index]) && isEqual(bagItems[index].template.type, direction) && isAtMost(bagItems[index].template.level, instance.sightRange)) {
                    // Only the first qualifying item is used; the loop returns right after.
                    Service.getInstance().useItem(index);
                    return constants[5] != 0;
                }
            }

            return constants[3] != 0;
        }
    }

    /**
     * Tells whether this player stands inside one of the map's regions.
     */
    private boolean matchesFilter() {
        int count = TileMap.regions.size();

        // Each region's bounds are inclusive on all four sides, and the first containing region
        // ends the search.
        for (int index = constants[3]; isLess(index, count); index = (byte) (index + constants[5])) {
            Region region = (Region) TileMap.regions.elementAt(index);
            if (isAtLeast(posX, region.left) && isAtMost(posX, region.right) && isAtLeast(posY, region.top) && isAtMost(posY, region.bottom)) {
                return constants[5] != 0;
            }
        }

        return constants[3] != 0;
    }

    public static Item findBoxByTag(int id) {
        // Unlike findInBox this scans bagItems, not the box, and never requests anything before
        // reading it.
        Item[] items = getInstance().bagItems;

        for (int index = constants[3]; isLess(index, items.length); ++index) {
            Item item = items[index];
            if (isNotNull(item) && isEqual(item.template.id, id)) {
                return item;
            }
        }

        return null;
    }

    /**
     * Restores hp and mp to their maximum and clears the timers.
     */
    public final void resetStats() {
        hp = maxHp;
        mp = maxMp;
        // The timer reset comes after resetEffects; all three timers share the value constants[3].
        resetEffects();
        int reset = constants[3];
        airTime = reset;
        idleTimer = reset;
        actionTimer = reset;
        // Notifies listeners with this player after the stats are restored, then drops the scene
        // focus.
        Events.trigger(constants[27], this, constants[14]);
        GameScene.getInstance().focus = null;
    }

    /**
     * Counts the empty slots of the box.
     */
    public static int countBoxes() {
        Item[] slots = getInstance().bagSlots;
        int count = constants[3];
        // A null box counts as constants[3] empty slots; otherwise every null slot adds one.
        if (isNotNull(slots)) {
            for (int index = constants[3]; isLess(index, slots.length); ++index) {
                if (isNull(slots[index])) {
                    ++count;
                }
            }
        }

        return count;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private Frame[] getCompanionFrames() {
        if (isNull(companion)) {
            return null;
        } else {
            // A null companion yields null, so callers must handle the absent case.
            return isZero(modeFlags) ? companion.first : companion.second;
        }
    }

    private static int compareLongs(long l, long l1) {
        // Returns -1, 0 or 1 in the usual comparator sense, e.g. (3, 5) gives -1.
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    public static int getTimer() {
        // Thresholds are tried in the written order and the first one difficulty reaches decides
        // the result, each mapping to a different constant; falling below all four gives
        // constants[3].
        return isAtLeast(difficulty, constants[317]) ? constants[6]
                : (isAtLeast(difficulty, constants[318]) ? constants[16]
                : (isAtLeast(difficulty, constants[319]) ? constants[14]
                : (isAtLeast(difficulty, constants[320]) ? constants[5] : constants[3])));
    }

    public static Item createItem(int id, int variant) {
        Item[] items = getInstance().bagItems;

        // Matches on both template id and variant and returns an existing bag entry or null; it
        // builds no new item.
        for (int index = constants[3]; isLess(index, items.length); ++index) {
            Item item = items[index];
            if (isNotNull(item) && isEqual(item.template.id, id) && isEqual(item.variant, variant)) {
                return item;
            }
        }

        return null;
    }

    /**
     * Collects the visible targets and selects the one after the current one.
     */
    public final void refreshSelection() {
        // A dead followed player is dropped before the rebuild, so it can neither stay selected
        // nor serve as the position marker.
        if (isNotNull(followTarget) && isNonZero(followTarget.dead ? 1 : 0)) {
            followTarget = null;
        }

        // Cycling runs only while the instance getInstance returns has neither companion nor
        // bonus; otherwise the selection fields stay as they are.
        if (isNull(getInstance().companion) && isNull(getInstance().bonus)) {
            candidates.removeAllElements();

            int selected = constants[3];
            // The window is the camera rectangle shrunk by constants[18] on the left, right and
            // top; the bottom edge uses the full viewHeight with no margin.
            int left = GameScene.cameraX + constants[18];
            int right = GameScene.cameraX + ScreenInfo.screenWidth - constants[18];
            int top = GameScene.cameraY + constants[18];
            int bottom = GameScene.cameraY + GameScene.viewHeight;
            // Two orderings exist. On ordinary maps items come first, then monsters, NPCs and
            // players. When mapType is constants[16] or mapId is constants[301], players come
            // first with extra filters. The order matters because a wrapped index lands on the
            // first kind added.
            if (isNotEqual(TileMap.mapType, constants[16]) && isNotEqual(TileMap.mapId, constants[301])) {
                for (int index = constants[3]; isLess(index, GameScene.groundItems.size()); ++index) {
                    GroundItem item = (GroundItem) GameScene.groundItems.elementAt(index);
                    if (isAtMost(left, item.x) && isAtMost(item.x, right) && isAtMost(top, item.y) && isAtMost(item.y, bottom)) {
                        candidates.addElement(item);
                        // selected takes the list size right after the current target is added,
                        // which is the index of the next candidate; e.g. a target at index 2 gives
                        // selected 3.
                        if (isNotNull(effects) && isNonZero(item.equals(effects) ? 1 : 0)) {
                            selected = candidates.size();
                        }
                    }
                }

                for (int index = constants[3]; isLess(index, GameScene.monsters.size()); ++index) {
                    Monster monster = (Monster) GameScene.monsters.elementAt(index);
                    // Six template ids are hidden depending on the local player's direction
                    // (constants[6] or constants[0]), and constants[305] monsters are hidden while
                    // at status constants[21] unless isFinished. Status must be nonzero and not
                    // constants[5].
                    if ((!isEqual(monster.templateId, constants[221]) || isNotEqual(getInstance().direction, constants[6]))
                            && (!isEqual(monster.templateId, constants[302]) || isNotEqual(getInstance().direction, constants[0]))
                            && (!isEqual(monster.templateId, constants[71]) || isNotEqual(getInstance().direction, constants[6]))
                            && (!isEqual(monster.templateId, constants[303]) || isNotEqual(getInstance().direction, constants[6]))
                            && (!isEqual(monster.templateId, constants[72]) || isNotEqual(getInstance().direction, constants[0]))
                            && (!isEqual(monster.templateId, constants[304]) || isNotEqual(getInstance().direction, constants[0]))
                            && (!isEqual(monster.templateId, constants[305]) || !isEqual(monster.status, constants[21]) || isNonZero(monster.isFinished() ? 1 : 0))
                            && isNotEqual(monster.status, constants[5]) && isNonZero(monster.status) && isAtMost(left, monster.x) && isAtMost(monster.x, right)
                            && isAtMost(top, monster.y) && isAtMost(monster.y, bottom)) {
                        candidates.addElement(monster);
                        if (isNotNull(mount) && isNonZero(monster.equals(mount) ? 1 : 0)) {
                            selected = candidates.size();
                        }
                    }
                }

                for (int index = constants[3]; isLess(index, GameScene.npcs.size()); ++index) {
                    Npc npc = (Npc) GameScene.npcs.elementAt(index);
                    // NPCs whose actionFlags equal constants[50] are never offered.
                    if (isNotEqual(npc.actionFlags, constants[50]) && isAtMost(left, npc.posX) && isAtMost(npc.posX, right) && isAtMost(top, npc.posY) && isAtMost(npc.posY, bottom)) {
                        candidates.addElement(npc);
                        if (isNotNull(effect) && isNonZero(npc.equals(effect) ? 1 : 0)) {
                            selected = candidates.size();
                        }
                    }
                }

                for (int index = constants[3]; isLess(index, GameScene.players.size()); ++index) {
                    Player player = (Player) GameScene.players.elementAt(index);
                    // Players must be alive, not flagged constants[50] and not isSelected to be
                    // offered.
                    if (isZero(player.dead ? 1 : 0) && isNotEqual(player.actionFlags, constants[50]) && isZero(player.isSelected ? 1 : 0)
                            && isAtMost(left, player.posX) && isAtMost(player.posX, right) && isAtMost(top, player.posY) && isAtMost(player.posY, bottom)) {
                        candidates.addElement(player);
                        if (isNotNull(followTarget) && isNonZero(player.equals(followTarget) ? 1 : 0)) {
                            selected = candidates.size();
                        }
                    }
                }

                // Nothing in view clears every kind and sets changed to false.
                if (isNotPositive(candidates.size())) {
                    mount = null;
                    clearTarget();
                    followTarget = null;
                    effects = null;
                    changed = constants[3] != 0;
                } else {
                    // Wraps to constants[3] when the current target was last (selected equals
                    // size) or when no current target was found.
                    if (isAtLeast(selected, candidates.size())) {
                        selected = constants[3];
                    }

                    // The runtime type of the chosen candidate decides which field receives it.
                    if (isNonZero(candidates.elementAt(selected) instanceof Monster ? 1 : 0)) {
                        mount = (Monster) candidates.elementAt(selected);
                        clearTarget();
                        followTarget = null;
                        effects = null;
                        changed = constants[5] != 0;
                    } else if (isNonZero(candidates.elementAt(selected) instanceof Npc ? 1 : 0)) {
                        mount = null;
                        clearTarget();
                        effect = (Npc) candidates.elementAt(selected);
                        followTarget = null;
                        effects = null;
                        changed = constants[5] != 0;
                    } else if (isNonZero(candidates.elementAt(selected) instanceof Player ? 1 : 0)) {
                        mount = null;
                        clearTarget();
                        followTarget = (Player) candidates.elementAt(selected);
                        effects = null;
                        changed = constants[5] != 0;
                    } else if (isNonZero(candidates.elementAt(selected) instanceof GroundItem ? 1 : 0)) {
                        mount = null;
                        clearTarget();
                        followTarget = null;
                        effects = (GroundItem) candidates.elementAt(selected);
                        changed = constants[5] != 0;
                    }
                }
            } else {
                // Outside maps constants[71] and constants[307], players are filtered by direction
                // and flags; on those two maps any visible live player qualifies (the else
                // branch).
                if (isNotEqual(TileMap.mapId, constants[71]) && isNotEqual(TileMap.mapId, constants[307])) {
                    for (int index = constants[3]; isLess(index, GameScene.players.size()); ++index) {
                        Player player = (Player) GameScene.players.elementAt(index);
                        if (isZero(player.dead ? 1 : 0) && isNotEqual(player.actionFlags, constants[50]) && isZero(player.isSelected ? 1 : 0)
                                && isAtMost(left, player.posX) && isAtMost(player.posX, right) && isAtMost(top, player.posY) && isAtMost(player.posY, bottom)) {
                            if (isNotEqual(TileMap.mapId, constants[301])) {
                                // On maps other than constants[301], only players facing a
                                // different direction from the local player and not flagged
                                // constants[39] or constants[0] qualify.
                                if (isNotEqual(player.direction, getInstance().direction) && isNotEqual(player.actionFlags, constants[39]) && isNotEqual(player.actionFlags, constants[0])) {
                                    candidates.addElement(player);
                                    if (isNotNull(followTarget) && isNonZero(player.equals(followTarget) ? 1 : 0)) {
                                        selected = candidates.size();
                                    }
                                }
                            } else if (isZero(instance.direction)) {
                                candidates.addElement(player);
                                if (isNotNull(followTarget) && isNonZero(player.equals(followTarget) ? 1 : 0)) {
                                    selected = candidates.size();
                                }
                            } else if (isEqual(instance.hudStatus.mode, constants[19])) {
                                if (isEqual(instance.direction, player.direction)) {
                                    // In hudStatus mode constants[19], same-direction players
                                    // qualify only when flagged constants[39] or constants[0].
                                    if (!isNotEqual(player.actionFlags, constants[39]) || isEqual(player.actionFlags, constants[0])) {
                                        candidates.addElement(player);
                                        if (isNotNull(followTarget) && isNonZero(player.equals(followTarget) ? 1 : 0)) {
                                            selected = candidates.size();
                                        }
                                    }
                                } else if ((!isEqual(instance.direction, constants[6]) || isEqual(player.direction, constants[0]))
                                        && (!isEqual(instance.direction, constants[0]) || isEqual(player.direction, constants[6]))
                                        && isNotEqual(player.actionFlags, constants[39]) && isNotEqual(player.actionFlags, constants[0])) {
                                    candidates.addElement(player);
                                    if (isNotNull(followTarget) && isNonZero(player.equals(followTarget) ? 1 : 0)) {
                                        selected = candidates.size();
                                    }
                                }
                            } else if ((!isEqual(instance.direction, constants[6]) || isEqual(player.direction, constants[0]))
                                    && (!isEqual(instance.direction, constants[0]) || isEqual(player.direction, constants[6]))
                                    && isNotEqual(player.actionFlags, constants[39]) && isNotEqual(player.actionFlags, constants[0])) {
                                candidates.addElement(player);
                                if (isNotNull(followTarget) && isNonZero(player.equals(followTarget) ? 1 : 0)) {
                                    selected = candidates.size();
                                }
                            }
                        }
                    }
                } else {
                    for (int index = constants[3]; isLess(index, GameScene.players.size()); ++index) {
                        Player player = (Player) GameScene.players.elementAt(index);
                        if (isZero(player.dead ? 1 : 0) && isNotEqual(player.actionFlags, constants[50]) && isZero(player.isSelected ? 1 : 0)
                                && isAtMost(left, player.posX) && isAtMost(player.posX, right) && isAtMost(top, player.posY) && isAtMost(player.posY, bottom)) {
                            candidates.addElement(player);
                            if (isNotNull(followTarget) && isNonZero(player.equals(followTarget) ? 1 : 0)) {
                                selected = candidates.size();
                            }
                        }
                    }
                }

                for (int index = constants[3]; isLess(index, GameScene.groundItems.size()); ++index) {
                    GroundItem item = (GroundItem) GameScene.groundItems.elementAt(index);
                    if (isAtMost(left, item.x) && isAtMost(item.x, right) && isAtMost(top, item.y) && isAtMost(item.y, bottom)) {
                        candidates.addElement(item);
                        if (isNotNull(effects) && isNonZero(item.equals(effects) ? 1 : 0)) {
                            selected = candidates.size();
                        }
                    }
                }

                for (int index = constants[3]; isLess(index, GameScene.monsters.size()); ++index) {
                    Monster monster = (Monster) GameScene.monsters.elementAt(index);
                    // Same direction-based hiding as the first pass, but here constants[305]
                    // monsters get no status exception check.
                    if ((!isEqual(monster.templateId, constants[221]) || isNotEqual(getInstance().direction, constants[6]))
                            && (!isEqual(monster.templateId, constants[302]) || isNotEqual(getInstance().direction, constants[0]))
                            && (!isEqual(monster.templateId, constants[71]) || isNotEqual(getInstance().direction, constants[6]))
                            && (!isEqual(monster.templateId, constants[303]) || isNotEqual(getInstance().direction, constants[6]))
                            && (!isEqual(monster.templateId, constants[72]) || isNotEqual(getInstance().direction, constants[0]))
                            && (!isEqual(monster.templateId, constants[304]) || isNotEqual(getInstance().direction, constants[0]))
                            && isNotEqual(monster.status, constants[5]) && isNonZero(monster.status)
                            && isAtMost(left, monster.x) && isAtMost(monster.x, right) && isAtMost(top, monster.y) && isAtMost(monster.y, bottom)) {
                        candidates.addElement(monster);
                        if (isNotNull(mount) && isNonZero(monster.equals(mount) ? 1 : 0)) {
                            selected = candidates.size();
                        }
                    }
                }

                for (int index = constants[3]; isLess(index, GameScene.npcs.size()); ++index) {
                    Npc npc = (Npc) GameScene.npcs.elementAt(index);
                    if (isNotEqual(npc.actionFlags, constants[50]) && isAtMost(left, npc.posX) && isAtMost(npc.posX, right) && isAtMost(top, npc.posY) && isAtMost(npc.posY, bottom)) {
                        candidates.addElement(npc);
                        if (isNotNull(effect) && isNonZero(npc.equals(effect) ? 1 : 0)) {
                            selected = candidates.size();
                        }
                    }
                }

                // As in the first pass, an empty list clears all kinds and leaves changed false.
                if (isNotPositive(candidates.size())) {
                    mount = null;
                    clearTarget();
                    followTarget = null;
                    effects = null;
                    changed = constants[3] != 0;
                } else {
                    if (isAtLeast(selected, candidates.size())) {
                        selected = constants[3];
                    }

                    // Players are tested first here, matching the order they were added in this
                    // branch.
                    if (isNonZero(candidates.elementAt(selected) instanceof Player ? 1 : 0)) {
                        mount = null;
                        clearTarget();
                        followTarget = (Player) candidates.elementAt(selected);
                        effects = null;
                        changed = constants[5] != 0;
                    } else if (isNonZero(candidates.elementAt(selected) instanceof Npc ? 1 : 0)) {
                        mount = null;
                        clearTarget();
                        effect = (Npc) candidates.elementAt(selected);
                        followTarget = null;
                        effects = null;
                        changed = constants[5] != 0;
                    } else if (isNonZero(candidates.elementAt(selected) instanceof Monster ? 1 : 0)) {
                        mount = (Monster) candidates.elementAt(selected);
                        clearTarget();
                        followTarget = null;
                        effects = null;
                        changed = constants[5] != 0;
                    } else if (isNonZero(candidates.elementAt(selected) instanceof GroundItem ? 1 : 0)) {
                        mount = null;
                        clearTarget();
                        followTarget = null;
                        effects = (GroundItem) candidates.elementAt(selected);
                        changed = constants[5] != 0;
                    }
                }
            }
        }
    }
}
