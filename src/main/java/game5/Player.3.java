package game5;

public class Player extends EventDispatcher {
    public int lastSentX;
    private int effectX2;
    public int velocityX;
    public int idleX;
    public byte kind;
    public int maxMp;
    public SyncVector skills;
    public long createdTime;
    public short rank;
    public int level;
    public byte gender;
    public TimedEffect selectedSkill;
    private boolean wasMoving;
    public long deadline;
    public static boolean debugMode;
    public short armor;
    public long startTime;
    private boolean charging;
    public short size;
    public boolean flagged;
    public boolean flying;
    public boolean dualTrailPending;
    public boolean trailEffect;
    public ItemList stats;
    private int prevY;
    private static boolean syncRequested;
    public boolean localPlayer;
    public Sprite appearance;
    private boolean cameraFollow;
    private int[] frameIds;
    public int state;
    public int shotSpacing;
    private int jumpStartY;
    public int hp;
    public int idleY;
    private int trailDx;
    public short respawnY;
    private long lastMoveTime;
    private int tickCounter;
    public static int hpThreshold;
    public static int autoItemLevel;
    public Point2 destination;
    public static boolean resetRequested;
    public int mp;
    public Message2[] inventory;
    public static boolean autoSkill;
    public static boolean offline;
    public int posX;
    public SyncVector drops;
    public int posY;
    public int weaponGrade;
    private int lastY;
    public int score;
    public SyncVector statusEffects;
    public short damage;
    /**
     * The field initializers read the static constants112 array. That array must be filled before
     * the first Player is constructed, or construction throws a NullPointerException.
     */
    private int blinkCounter = Player.constants112[0];
    private int hazardTicks;
    private int effectX;
    public boolean dualTrail;
    public int remoteState;
    public int mpRegen;
    private int lastX;
    public short cooldown;
    private int frameIndex;
    private long lastSkillTime;
    public short deathDelay;
    public short respawnX;
    public static boolean soundOn;
    public Duel duel;
    private int chargeTicks = Player.constants112[0];
    private static int[] constants112;
    public boolean removed;
    private long lastTick;
    public int maxHp;
    public Actor follower;
    public int direction;
    public static int mpThreshold;
    private long flagTime;
    public short[] teleportData;
    private SyncVector particles;
    public Message2[] equipment;
    public byte team;
    public AnimationVector mount;
    private static short arrivalDelay;
    private int halfWidth;
    public int nextState;
    public static boolean musicOn;
    public boolean rooted;
    public int frame;
    private int prevX;
    private int effectY;
    public int tier;
    public static int targetId;
    private int targetY;
    public short frameKey;
    private int effectY2;
    public Player target;
    public int nameMode;
    public int animTick;
    private boolean inHazard;
    public static boolean vibrationOn;
    private int fallSpeed;
    public static boolean autoTarget;
    private boolean nameVisible;
    public static boolean eventOnlyItems;
    private int targetX;
    public long spawnTime;
    public long lastPotionTime;
    public static boolean autoMana;
    public int lastSentY;
    public static boolean autoPotion;
    public SyncVector pathQueue;
    public int hpRegen;
    public int headHeight;
    public TimedEffect activeSkill;
    public int velocityY;
    public static boolean targetPending;
    private byte stunTicks;
    public byte flashTimer;
    public PathWalker pathWalker;
    private int trailDy;
    private long arrivalTime;
    private int bodyHeight;

    public void tick() {
        // Captured before any movement, so prevX and prevY hold the position at the start of this
        // tick.
        prevX = posX;
        prevY = this.posY;

        // Send the position to the server once it has changed
        if (isNonZero(this.localPlayer ? 1 : 0) && isPositive(hp)) {
            int dx = FixedMath.abs(lastSentX - posX);
            int dy = FixedMath.abs(lastSentY - this.posY);
            // dx and dy are absolute values, so this requests a send whenever either coordinate
            // differs from the last sent one.
            if (!isNotPositive(dx) || isPositive(dy)) {
                // syncRequested is static, so all Player instances share it. The walking-stop
                // timer and the slide case also set it. A request made on an earlier tick is sent
                // on the next tick where the local player is alive.
                syncRequested = constants112[3] != 0;
            }
            if (isNonZero(syncRequested ? 1 : 0)) {
                syncRequested = constants112[0] != 0;
                // lastSentX and lastSentY are updated even while offline. Because of that, a
                // position reached offline is not sent after reconnecting unless the player moves
                // again.
                if (isZero(offline ? 1 : 0)) {
                    Engine.getInstance().sendPosition(posX, this.posY);
                }
                System.currentTimeMillis();
                lastSentX = posX;
                lastSentY = this.posY;
            }
        }

        // Follower trails behind the player
        if (isNotNull(this.follower)) {
            // The follower trails at a fixed offset while it is in none of the two excluded modes
            // and its animation speed is not constants112[3]. Otherwise it hovers on a path that
            // changes with the frame counter.
            if (notEqual(this.follower.mode, constants112[20]) && notEqual(this.follower.mode, constants112[21])
                    && (!isNotNull(this.follower.getAnimation())
                            || notEqual(this.follower.getAnimation().speed, constants112[3]))) {
                if (notEqual(this.follower.state, constants112[15])) {
                    if (equal(direction, constants112[10])) {
                        this.follower.baseX = posX + constants112[22];
                        this.follower.baseY = this.posY;
                        this.follower.direction = direction;
                        this.follower.posY = this.posY - constants112[22];
                    } else {
                        this.follower.baseX = posX - constants112[22];
                        this.follower.baseY = this.posY;
                        this.follower.direction = direction;
                        this.follower.posY = this.posY - constants112[22];
                    }
                    int dx = this.follower.baseX - this.follower.posX;
                    int dy = this.follower.baseY - this.follower.posY;
                    // A gap inside [constants112[24], constants112[23]] is closed in one step. A
                    // larger gap closes by a fraction, dx / constants112[25], per tick. Integer
                    // division truncates toward zero, so the follower eases in rather than
                    // snapping.
                    if (lessOrEqual(dx, constants112[23]) && greaterOrEqual(dx, constants112[24])) {
                        this.follower.posX += dx;
                    } else {
                        this.follower.posX += dx / constants112[25];
                    }
                    // Unlike x, y is only eased when it lies outside the window. A small vertical
                    // gap is left as it is.
                    if (!lessOrEqual(dy, constants112[23]) || less(dy, constants112[24])) {
                        this.follower.posY += dy / constants112[25];
                    }
                }
                this.follower.update();
            } else {
                if (notEqual(this.follower.state, constants112[15])) {
                    this.follower.baseX = posX
                            + (constants112[15] - GameCanvas.frameCounter % constants112[17]) * constants112[17];
                    this.follower.baseY = this.posY - constants112[26];
                    int dx = this.follower.baseX - this.follower.posX;
                    int dy = this.follower.baseY - this.follower.posY;
                    if (!lessOrEqual(dx, constants112[23]) || less(dx, constants112[24])) {
                        this.follower.posX += dx / constants112[25];
                    }
                    if (!lessOrEqual(dy, constants112[23]) || less(dy, constants112[24])) {
                        this.follower.posY += dy / constants112[25];
                    }
                }
                this.follower.update();
            }
        }
        inHazard = constants112[0] != 0;
        if (isPositive(flashTimer) && isZero(GameCanvas.frameCounter % constants112[13])) {
            flashTimer -= constants112[3];
            // The timer drops by constants112[3] every constants112[13]-th frame. It is forced to
            // zero as soon as it equals either constants112[27] or constants112[26].
            if (!notEqual(flashTimer, constants112[27]) || equal(flashTimer, constants112[26])) {
                flashTimer = (byte) constants112[0];
            }
        }
        // For these two skill kinds, updateDrag runs once here and once more on the next line, so
        // twice this tick.
        if (isNotNull(activeSkill) && (!notEqual(activeSkill.template.kind, constants112[28])
                || equal(activeSkill.template.kind, constants112[29]))) {
            updateDrag();
        }
        updateDrag();
        if (isNotNull(this.follower)) {
            this.follower.update();
        }
        if (isNotNull(pathWalker)) {
            pathWalker.moveTowardTarget();
        }

        // Weapon grade from the equipped weapon's entries
        if (isNotNull(equipment[constants112[4]]) && isNotNull(equipment[constants112[4]].entries)) {
            int i1 = constants112[0];
            while (less(i1, equipment[constants112[4]].entries.size())) {
                Cell cell;
                if (equal((cell = (Cell) equipment[constants112[4]].entries.elementAt(i1)).kind.id,
                        constants112[30])) {
                    weaponGrade = cell.level;
                }
                i1++;
            }
        }
        // The trail is switched off as soon as the grade drops below constants112[31]. It is
        // switched back on only by the delayed checks in the replay, standing and walking code,
        // which use the same threshold.
        if (isNonZero(trailEffect ? 1 : 0) && less(weaponGrade, constants112[31])) {
            trailEffect = constants112[0] != 0;
        }

        // Weapon trail particles
        if (isNonZero(trailEffect ? 1 : 0)) {
            if (equal(equipment[constants112[4]].owner.type, constants112[32])
                    && greaterOrEqual(equipment[constants112[4]].count, constants112[13])) {
                if (equal(frameIds[constants112[3]], constants112[12])) {
                    effectY -= constants112[2];
                }
                AnimatedSprite first;
                AnimatedSprite second;
                if (notEqual(direction, constants112[3])) {
                    first = new AnimatedSprite(effectX - constants112[4], effectY, constants112[0]);
                    second = new AnimatedSprite(effectX - constants112[3], effectY, constants112[0]);
                } else {
                    first = new AnimatedSprite(effectX + constants112[4], effectY, constants112[0]);
                    second = new AnimatedSprite(effectX + constants112[3], effectY, constants112[0]);
                }
                if (!equal(state, constants112[3]) || notEqual(state, constants112[17])) {
                    particles.addElement(first);
                    particles.addElement(second);
                }
            }
            int i1 = constants112[0];
            while (less(i1, particles.size())) {
                AnimatedSprite particle;
                (particle = (AnimatedSprite) particles.elementAt(i1)).advance();
                if (greaterOrEqual(particle.frame, constants112[17])) {
                    particles.removeElementAt(i1);
                }
                i1++;
            }
        } else if (isNonZero(dualTrail ? 1 : 0)) {
            if (equal(equipment[constants112[4]].owner.type, constants112[33])
                    && greaterOrEqual(equipment[constants112[4]].count, constants112[13])) {
                AnimatedSprite first;
                AnimatedSprite second;
                if (notEqual(direction, constants112[3])) {
                    first = new AnimatedSprite(effectX, effectY, constants112[3]);
                    second = new AnimatedSprite(effectX2, effectY2, constants112[3]);
                } else {
                    first = new AnimatedSprite(effectX, effectY, constants112[3]);
                    second = new AnimatedSprite(effectX2, effectY2, constants112[3]);
                }
                // Dual trail particles are added only in states constants112[13] or
                // constants112[25], and only every constants112[15]-th frame.
                if ((!notEqual(state, constants112[13]) || equal(state, constants112[25]))
                        && isZero(GameCanvas.frameCounter % constants112[15])) {
                    particles.addElement(first);
                    particles.addElement(second);
                }
            }
            int i1 = constants112[0];
            while (less(i1, particles.size())) {
                AnimatedSprite particle;
                (particle = (AnimatedSprite) particles.elementAt(i1)).advance();
                if (greaterOrEqual(particle.frame, constants112[17])) {
                    particles.removeElementAt(i1);
                }
                i1++;
            }
        }

        // Automatic health potion
        if (isNonZero(this.localPlayer ? 1 : 0) && isNonZero(autoPotion ? 1 : 0)
                && isNull(ScreenManager.currentScreen)
                && less(hp, maxHp * hpThreshold / constants112[34])
                && isPositive(compareLong(System.currentTimeMillis() - lastPotionTime, 3000L))
                && notEqual(state, constants112[35])
                && notEqual(state, constants112[2]) && isPositive(hp)) {
            // With no status effects, the loop only checks that some inventory item of category
            // constants112[8] is usable at the current level. Session2.startTurn() is not told
            // which item.
            if (isZero(statusEffects.size())) {
                int i1 = constants112[0];
                while (true) {
                    if (!less(i1, inventory.length)) {
                        break;
                    }
                    Message2 item;
                    if (isNotNull(item = inventory[i1]) && equal(item.owner.category, constants112[8])
                            && lessOrEqual(item.owner.range, level)) {
                        Session2.startTurn();
                        lastPotionTime = System.currentTimeMillis();
                        break;
                    }
                    i1++;
                }
            } else {
                // The loop reaches the last index only if no status effect has texture mode
                // constants112[36]. Only then is the potion used. An effect of that mode blocks
                // auto potions, and this branch does not check the inventory.
                int i1 = constants112[0];
                while (less(i1, statusEffects.size())
                        && notEqual(((Tile) getActive().statusEffects.elementAt(i1)).texture.mode, constants112[36])) {
                    if (equal(i1, statusEffects.size() - constants112[3])) {
                        Session2.startTurn();
                        lastPotionTime = System.currentTimeMillis();
                    }
                    i1++;
                }
            }
        }

        // Automatic item use
        itemUse: {
            if (isNonZero(this.localPlayer ? 1 : 0)
                    && (!isZero(eventOnlyItems ? 1 : 0)
                            || isNonZero(ScreenManager.currentScreen instanceof EventHandler ? 1 : 0))
                    && isZero(GameCanvas.frameCounter % constants112[25]) && isZero(Session2.paused ? 1 : 0)
                    && notEqual(state, constants112[35]) && notEqual(state, constants112[2]) && isPositive(hp)) {
                int i1;
                // On an event screen, the item level depends on tier. Anywhere else it comes from
                // the autoItemLevel setting.
                if (isNonZero(ScreenManager.currentScreen instanceof EventHandler ? 1 : 0)) {
                    if (greaterOrEqual(tier, constants112[37])) {
                        i1 = constants112[25];
                    } else {
                        i1 = constants112[3];
                    }
                } else {
                    i1 = autoItemLevel;
                }
                int itemLevel = i1;
                if (isZero(statusEffects.size())) {
                    int i3 = constants112[0];
                    while (less(i3, inventory.length)) {
                        Message2 item;
                        if (isNotNull(item = inventory[i3]) && equal(item.owner.category, constants112[38])
                                && equal(item.owner.range, itemLevel)) {
                            // attackTarget receives the inventory index of the chosen item.
                            Engine.getInstance().attackTarget(i3);
                            // The labeled break leaves the whole auto-item block after the first
                            // use, so at most one item is used per tick.
                            break itemUse;
                        }
                        i3++;
                    }
                    break itemUse;
                }
                int i3 = constants112[0];
                // The matching item is used only if the scan reaches the last status effect, which
                // means every effect has a nonzero texture mode. The inner break leaves only the
                // inventory loop.
                while (less(i3, statusEffects.size())
                        && isNonZero(((Tile) getActive().statusEffects.elementAt(i3)).texture.mode)) {
                    if (equal(i3, statusEffects.size() - constants112[3])) {
                        int i4 = constants112[0];
                        while (less(i4, inventory.length)) {
                            Message2 item;
                            if (isNotNull(item = inventory[i4]) && equal(item.owner.category, constants112[38])
                                    && equal(item.owner.range, itemLevel)) {
                                Engine.getInstance().attackTarget(i4);
                                break;
                            }
                            i4++;
                        }
                    }
                    i3++;
                }
            }
        }

        // Automatic skill use
        if (isNonZero(this.localPlayer ? 1 : 0) && isNonZero(autoSkill ? 1 : 0)
                && isNull(ScreenManager.currentScreen)
                && isZero(TileMap.busy ? 1 : 0) && notEqual(getActive().state, constants112[35])
                && notEqual(getActive().state, constants112[2]) && isPositive(hp)
                && isPositive(compareLong(System.currentTimeMillis() - lastSkillTime, 500L))) {
            int i1 = constants112[0];
            while (less(i1, this.skills.size())) {
                int found = constants112[0];
                TimedEffect skill;
                // Only skills whose kind lies outside [constants112[39], constants112[40]], with
                // mode constants112[13], that are not already active are cast automatically.
                if ((!greaterOrEqual((skill = (TimedEffect) this.skills.elementAt(i1)).template.kind, constants112[39])
                        || greater(skill.template.kind, constants112[40])) && isNotNull(skill)
                        && equal(skill.template.mode, constants112[13]) && isZero(skill.isActive() ? 1 : 0)) {
                    int i3 = constants112[0];
                    while (less(i3, statusEffects.size())) {
                        Tile effect;
                        // found is set when some status effect's texture kind equals the skill's
                        // slot. Such a skill is skipped, so an effect already on the player is not
                        // recast.
                        if (!isNotNull(effect = (Tile) statusEffects.elementAt(i3))
                                || !equal(effect.texture.kind, skill.template.slot)) {
                            i3++;
                            continue;
                        }
                        found = constants112[3];
                        break;
                    }
                    if (isZero(found)) {
                        Session2.getController().dispatchEffect(skill, constants112[3] != 0);
                        Engine.getInstance().flush();
                        refreshStage();
                        // One skill per tick at most. The next one waits until more than 500 ms
                        // have passed.
                        lastSkillTime = System.currentTimeMillis();
                        break;
                    }
                }
                i1++;
            }
        }

        // Automatic mana potion
        if (isNonZero(this.localPlayer ? 1 : 0) && isNonZero(autoMana ? 1 : 0)
                && isNull(ScreenManager.currentScreen)
                && less(mp, maxMp * mpThreshold / constants112[34]) && isZero(GameCanvas.frameCounter % constants112[4])
                && notEqual(state, constants112[35]) && notEqual(state, constants112[2]) && isPositive(hp)) {
            // Mana potions have no time cooldown or inventory check here. The only throttles are
            // the frame counter, every constants112[4]-th frame, and the threshold.
            Session2.endTurn();
        }

        // Automatic targeting with the first ranged skill
        Player targetPlayer;
        if (isNonZero(this.localPlayer ? 1 : 0) && isNonZero(autoTarget ? 1 : 0)
                && equal(duel.state, constants112[17])
                && isPositive(targetId) && notEqual(getActive().state, constants112[35])
                && notEqual(getActive().state, constants112[2])
                && isNotNull(targetPlayer = Session2.findEntity(targetId))
                && (!isPositive(targetPlayer.hp) || !notEqual(targetPlayer.state, constants112[35])
                        || !notEqual(targetPlayer.state, constants112[2]) || isNonZero(targetPending ? 1 : 0))) {
            int i1 = constants112[0];
            while (less(i1, this.skills.size())) {
                TimedEffect skill;
                // Only the first skill with mode constants112[4] is considered. If the target is
                // outside its range on either axis, a message is queued and the search stops
                // instead of trying other skills.
                if (isNotNull(skill = (TimedEffect) getActive().skills.elementAt(i1))
                        && equal(skill.template.mode, constants112[4])) {
                    // The range test is strict on both axes. Being exactly at getDefaultX or
                    // getDefaultY counts as out of range.
                    if (less(FixedMath.abs(posX - targetPlayer.posX), skill.getDefaultX())
                            && less(FixedMath.abs(this.posY - targetPlayer.posY), skill.getDefaultY())) {
                        getActive().activeSkill = skill;
                        Session2.getController().selectTarget(targetId);
                        targetPending = constants112[0] != 0;
                        refreshStage();
                        break;
                    }
                    DialogQueue.enqueue(Keys.gameOverMessage, constants112[22], Font2.iconFont);
                    break;
                }
                i1++;
            }
        }

        // Status effects acting on health and mana
        if (isPositive(hp)) {
            int i1 = constants112[0];
            while (less(i1, statusEffects.size())) {
                Tile effect;
                if (isNonZero((effect = (Tile) statusEffects.elementAt(i1)).texture.mode)
                        && notEqual(effect.texture.mode, constants112[41])) {
                    if (notEqual(effect.texture.mode, constants112[4])
                            && notEqual(effect.texture.mode, constants112[36])) {
                        if (equal(effect.texture.mode, constants112[42])) {
                            if (isNonZero(GameCanvas.blinkOn ? 1 : 0)) {
                                // This mode drains maxHp * constants112[15] / constants112[34] on
                                // each blink frame. If hp falls to zero or below, it is set to
                                // constants112[3].
                                hp -= maxHp * constants112[15] / constants112[34];
                                if (isNotPositive(hp)) {
                                    hp = constants112[3];
                                }
                            }
                        } else if (equal(effect.texture.mode, constants112[43])) {
                            inHazard = constants112[3] != 0;
                        }
                    } else if (isNonZero(GameCanvas.blinkOn ? 1 : 0)) {
                        hp += effect.scale;
                    }
                } else if (isNonZero(GameCanvas.blinkOn ? 1 : 0)) {
                    hp += effect.scale;
                    mp += effect.scale;
                }
                i1++;
            }
            // hazardTicks counts consecutive ticks spent in a hazard. inHazard is cleared near the
            // top of every tick, so one tick without a hazard effect resets the count. While hp is
            // not positive, this whole block is skipped and the count is frozen.
            if (isNonZero(inHazard ? 1 : 0)) {
                hazardTicks += constants112[3];
            } else {
                hazardTicks = constants112[0];
            }
            if (isPositive(hpRegen) && isNonZero(GameCanvas.flashOn ? 1 : 0)) {
                hp += hpRegen;
            }
            if (isPositive(mpRegen) && isNonZero(GameCanvas.flashOn ? 1 : 0)) {
                mp += mpRegen;
            }
            // The clamp to the maximum comes after all effects and regeneration, so one tick's
            // gains can never leave hp or mp above the maximum.
            if (greater(hp, maxHp)) {
                hp = maxHp;
            }
            if (greater(mp, maxMp)) {
                mp = maxMp;
            }
        }

        // Camera follows the player
        if (isNonZero(cameraFollow ? 1 : 0)) {
            // The camera leads the player by scrollSpeed in the facing direction.
            Session2.cameraX = posX - Session2.cameraOffsetX + Session2.scrollSpeed * direction;
            Session2.cameraY = this.posY - Session2.cameraOffsetY;
        }
        // tickCounter cycles through 0 to constants112[34] - 1.
        tickCounter = (tickCounter + constants112[3]) % constants112[34];
        int temp;
        if (isNonZero(this.localPlayer ? 1 : 0)) {
            // A target that has been removed or is no longer in the entity list is dropped, so it
            // is not kept alive by this reference.
            if (isNotNull(target) && (!isZero(target.removed ? 1 : 0)
                    || isZero(Session2.entities.contains(target) ? 1 : 0))) {
                target = null;
            }

            // Keep the player inside the map
            if (less(posX, constants112[25])) {
                velocityX = constants112[0];
                posX = constants112[25];
            } else if (greater(posX, TileMap.mapWidth - constants112[25])) {
                posX = TileMap.mapWidth - constants112[25];
                velocityX = constants112[0];
            }
            if (isZero(offline ? 1 : 0) && isNonZero(isInRegion() ? 1 : 0)) {
                resetRequested = constants112[3] != 0;
                offline = constants112[3] != 0;
                Engine.getInstance().disconnect();
                GameCanvas.reset();
                GameCanvas.clearKeyStates();
                // Returning early skips the rest of the tick, including finishTick and
                // removeFinished. Setting offline first means the region check cannot disconnect a
                // second time on later ticks.
                return;
            }
            if (isNonZero(flagged ? 1 : 0)) {
                int i1;
                // flagged stays set for 2000 ms after flagTime and is then cleared.
                if (isNegative(compareLong(System.currentTimeMillis() - flagTime, 2000L))) {
                    i1 = constants112[3];
                } else {
                    i1 = constants112[0];
                }
                flagged = (i1 & 1) != 0;
            }
            if (isNonZero(rooted ? 1 : 0)) {
                destination = null;
            }

            // Walk towards the tapped destination
            if (isNotNull(destination) && (!notEqual(state, constants112[3]) || equal(state, constants112[13]))) {
                state = constants112[13];
                if (isPositive(posX - destination.x)) {
                    direction = constants112[10];
                    if (lessOrEqual(posX - destination.x, constants112[25])) {
                        destination = null;
                    }
                } else {
                    direction = constants112[3];
                    if (greaterOrEqual(posX - destination.x, constants112[44])) {
                        destination = null;
                    }
                }
                if (isNotNull(destination)) {
                    velocityX = getWalkSpeed() * direction;
                    velocityY = constants112[0];
                }
            }
            reloadFrames();
            // lastMoveTime is refreshed while the player is in any state other than
            // constants112[3] or constants112[17]. One sync is forced once the player has stood
            // still for more than 500 ms after moving.
            if (notEqual(state, constants112[3]) && notEqual(state, constants112[17])) {
                lastMoveTime = System.currentTimeMillis();
                wasMoving = constants112[3] != 0;
            } else if (isPositive(compareLong(System.currentTimeMillis() - lastMoveTime, 500L))
                    && isNonZero(wasMoving ? 1 : 0)) {
                syncRequested = constants112[3] != 0;
                wasMoving = constants112[0] != 0;
                lastMoveTime = System.currentTimeMillis();
            }
        } else {
            // Hide the name when another player stands close by
            if (isZero(GameCanvas.frameCounter % constants112[22]) && isNotNegative(nameMode)) {
                nameVisible = constants112[3] != 0;
                int i1 = constants112[0];
                while (less(i1, Session2.entities.size())) {
                    Player other = null;
                    try {
                        // An entity that cannot be cast to Player leaves other as null and is
                        // skipped.
                        other = (Player) Session2.entities.elementAt(i1);
                    } catch (Exception e) {
                    }
                    if (isNotNull(other) && isZero(other.equals(this) ? 1 : 0) && (equal(other.posY, this.posY)
                            && !greaterOrEqual(FixedMath.abs(other.posX - posX), constants112[45])
                            || less(this.posY - other.posY, constants112[6]) && isPositive(this.posY - other.posY)
                            && less(FixedMath.abs(other.posX - posX), constants112[1]))) {
                        nameVisible = constants112[0] != 0;
                    }
                    i1++;
                }
            }

            // Replay the movement received from the server
            if (!notEqual(state, constants112[3]) || equal(state, constants112[17])) {
                temp = constants112[0];
                if (isNotNull(destination)) {
                    // When the player is within constants112[4] of the destination on both axes,
                    // it snaps to it. temp = constants112[3] then marks it ready to take the next
                    // waypoint. Without floor flag constants112[13], it starts falling in state
                    // constants112[4].
                    if (less(absValue(destination.x - posX), constants112[4])
                            && less(absValue(destination.y - this.posY), constants112[4])) {
                        posX = destination.x;
                        this.posY = destination.y;
                        destination = null;
                        if (equal(TileMap.getTileFlags(posX, this.posY) & constants112[13], constants112[13])) {
                            updateTiles();
                            GameCanvas.getInstanceOrCreate().handleTouch(constants112[10], posX - constants112[46], this.posY);
                            GameCanvas.getInstanceOrCreate().handleTouch(constants112[3], posX - constants112[47], this.posY);
                        } else {
                            state = constants112[4];
                            velocityY = constants112[0];
                        }
                        temp = constants112[3];
                    } else if (equal(this.posY, destination.y)) {
                        if (notEqual(posX, destination.x)) {
                            posX = (posX + destination.x) / constants112[13];
                            frame = GameCanvas.frameCounter % constants112[2] + constants112[13];
                        }
                    } else if (less(this.posY, destination.y)) {
                        frame = constants112[41];
                        posX = (posX + destination.x) / constants112[13];
                        if (isNegative(velocityY)) {
                            velocityY = constants112[0];
                        }
                        this.posY += velocityY;
                        if (equal(TileMap.getTileFlags(posX, this.posY) & constants112[13], constants112[13])) {
                            GameCanvas.getInstanceOrCreate().handleTouch(constants112[10], posX - constants112[46], this.posY);
                            GameCanvas.getInstanceOrCreate().handleTouch(constants112[3], posX - constants112[47], this.posY);
                        }
                        velocityY += constants112[3];
                        if (greater(velocityY, constants112[8])) {
                            this.posY = (this.posY + destination.y) / constants112[13];
                        }
                    } else {
                        frame = constants112[43];
                        posX = (posX + destination.x) / constants112[13];
                        this.posY = (this.posY + destination.y) / constants112[13];
                    }
                } else {
                    temp = constants112[3];
                }
                if (isNonZero(temp) && isPositive(pathQueue.size())) {
                    // When more than constants112[2] waypoints are queued, the remote player stops
                    // replaying them step by step and jumps straight to the newest one. This keeps
                    // a lagging copy from falling further behind.
                    if (greater(pathQueue.size(), constants112[2])) {
                        destination = (Point2) pathQueue.lastElement();
                        pathQueue.removeElementAt(constants112[0]);
                        posX = destination.x;
                        this.posY = destination.y;
                        pathQueue.removeAllElements();
                        state = constants112[17];
                        destination = null;
                        // Returning here skips the state machine, respawn, teleport, finishTick
                        // and removeFinished for this tick. The backlog jump lands on the last
                        // queued point and empties the queue, so the next tick starts with no
                        // pending path.
                        return;
                    }
                    // The waypoint's z picks the move. constants112[13] walks at a fixed speed of
                    // constants112[2] per tick. constants112[15] jumps, with the horizontal gap
                    // spread over constants112[37] ticks. constants112[4] falls. Any other z
                    // places the player on the point at once. When posX already equals the point's
                    // x, direction keeps its old value.
                    destination = (Point2) pathQueue.firstElement();
                    pathQueue.removeElementAt(constants112[0]);
                    if (equal(destination.z, constants112[13])) {
                        state = constants112[13];
                        if (isPositive(posX - destination.x)) {
                            direction = constants112[10];
                        } else if (isNegative(posX - destination.x)) {
                            direction = constants112[3];
                        }
                        velocityX = constants112[2] * direction;
                        velocityY = constants112[0];
                    } else if (equal(destination.z, constants112[15])) {
                        state = constants112[15];
                        GameCanvas.getInstanceOrCreate().handleTouch(constants112[10], posX - constants112[46], this.posY);
                        GameCanvas.getInstanceOrCreate().handleTouch(constants112[3], posX - constants112[47], this.posY);
                        if (isPositive(posX - destination.x)) {
                            direction = constants112[10];
                        } else if (isNegative(posX - destination.x)) {
                            direction = constants112[3];
                        }
                        velocityX = absValue(posX - destination.x) / constants112[37] * direction;
                        velocityY = constants112[44];
                    } else if (equal(destination.z, constants112[4])) {
                        state = constants112[4];
                        if (isPositive(posX - destination.x)) {
                            direction = constants112[10];
                        } else if (isNegative(posX - destination.x)) {
                            direction = constants112[3];
                        }
                        velocityX = absValue(posX - destination.x) / constants112[37] * direction;
                        velocityY = constants112[0];
                    } else {
                        posX = destination.x;
                        this.posY = destination.y;
                        destination = null;
                    }
                }
                if (equal(state, constants112[17])) {
                    if (greaterOrEqual(frame, constants112[47]) && lessOrEqual(frame, constants112[7])) {
                        frame += constants112[3];
                        animTick += constants112[3];
                        if (greater(frame, constants112[7])) {
                            frame = constants112[47];
                        }
                        if (greater(animTick, constants112[2])) {
                            frame = constants112[0];
                        }
                    }
                    if (lessOrEqual(frame, constants112[3])) {
                        animTick += constants112[3];
                        if (greater(animTick, constants112[17])) {
                            frame = constants112[0];
                        } else {
                            frame = constants112[3];
                        }
                        if (greater(animTick, constants112[25])) {
                            animTick = constants112[0];
                        }
                    }
                }
                lastX = posX;
                lastY = this.posY;
                // More than 7000 ms after spawning, the weapon trail comes back if the grade
                // allows it. This covers trails switched off while the grade or body check failed.
                if (isPositive(compareLong(System.currentTimeMillis() - spawnTime, 7000L))) {
                    if (isZero(trailEffect ? 1 : 0) && isNonZero(canShowTrail() ? 1 : 0)
                            && greaterOrEqual(weaponGrade, constants112[31])) {
                        trailEffect = constants112[3] != 0;
                        EffectLayer.spawnOnTarget(constants112[26], this, constants112[3]);
                    }
                    if (isNonZero(dualTrail ? 1 : 0) && isNonZero(hasActiveBody() ? 1 : 0)) {
                        dualTrail = constants112[0] != 0;
                        dualTrailPending = constants112[3] != 0;
                    }
                }
            }
        }

        // State machine
        if (isPositive(stunTicks)) {
            frame = constants112[48];
            stunTicks -= constants112[3];
        } else {
            switch (state) {
                case 1:
                    {
                        // Standing
                        charging = constants112[0] != 0;
                        chargeTicks = constants112[0];
                        if (isNonZero(trailEffect ? 1 : 0)) {
                            if (equal(direction, constants112[3])) {
                                effectX = posX + constants112[48] + constants112[4];
                                effectY = this.posY - constants112[49];
                            } else {
                                effectX = posX - constants112[1] - constants112[4];
                                effectY = this.posY - constants112[49];
                            }
                        }
                        int i1 = constants112[0];
                        while (less(i1, this.particles.size())) {
                            AnimatedSprite particle;
                            (particle = (AnimatedSprite) this.particles.elementAt(i1)).advance();
                            if (greaterOrEqual(particle.frame, constants112[17])) {
                                this.particles.removeElementAt(i1);
                            }
                            i1++;
                        }
                        this.velocityX = constants112[0];
                        this.velocityY = constants112[0];
                        this.animTick += constants112[3];
                        this.lastX = this.posX;
                        this.lastY = this.posY;
                        if (greater(this.animTick, constants112[27])) {
                            this.animTick = constants112[0];
                        }
                        if (less(this.animTick % constants112[49], constants112[2])) {
                            this.frame = constants112[0];
                        } else {
                            this.frame = constants112[3];
                        }
                        this.updateAnimation();
                        if (isPositive(compareLong(System.currentTimeMillis() - this.spawnTime, 7000L))) {
                            if (isZero(this.trailEffect ? 1 : 0) && isNonZero(this.canShowTrail() ? 1 : 0)
                                    && greaterOrEqual(this.weaponGrade, constants112[31])) {
                                this.trailEffect = constants112[3] != 0;
                                EffectLayer.spawnOnTarget(constants112[26], this, constants112[3]);
                            }
                            if (isNonZero(this.dualTrail ? 1 : 0) && isNonZero(this.hasActiveBody() ? 1 : 0)) {
                                this.dualTrail = constants112[0] != 0;
                                this.dualTrailPending = constants112[3] != 0;
                            }
                        }
                        break;
                    }
                case 2:
                    {
                        // Walking
                        if (isNonZero(dualTrail ? 1 : 0)) {
                            chargeTicks += constants112[3];
                            if (equal(equipment[constants112[4]].owner.type, constants112[50])
                                    && greaterOrEqual(equipment[constants112[4]].count, constants112[4])) {
                                charging = constants112[3] != 0;
                            }
                            if (greater(chargeTicks, constants112[22])) {
                                charging = constants112[0] != 0;
                            }
                        }
                        if (isNonZero(trailEffect ? 1 : 0)) {
                            if (equal(direction, constants112[3])) {
                                if (equal(frameIds[frameIndex], constants112[12])) {
                                    effectX = posX + constants112[48] + constants112[4];
                                    effectY = this.posY - constants112[51];
                                } else {
                                    effectX = posX + constants112[48] + constants112[4];
                                    effectY = this.posY - constants112[8];
                                }
                            } else if (equal(frameIds[frameIndex], constants112[12])) {
                                effectX = posX - constants112[1] - constants112[4];
                                effectY = this.posY - constants112[51];
                            } else {
                                effectX = posX - constants112[1] - constants112[4];
                                effectY = this.posY - constants112[8];
                            }
                        } else if (isNonZero(dualTrail ? 1 : 0)) {
                            if (equal(direction, constants112[3])) {
                                effectX = posX + constants112[49];
                                effectX2 = posX - constants112[52];
                                effectY = this.posY;
                                effectY2 = this.posY;
                            } else {
                                effectX = posX - constants112[38];
                                effectX2 = posX + constants112[52];
                                effectY = this.posY;
                                effectY2 = this.posY;
                            }
                        }
                        // startDistance holds a remote player's distance to its destination before
                        // this tick's step. If the step increases it, the player overshot and
                        // updateMovement resyncs.
                        int startDistance = constants112[0];
                        if (isZero(this.localPlayer ? 1 : 0) && isNotNull(destination)) {
                            startDistance = absValue(posX - destination.x);
                        }
                        animTick += constants112[3];
                        if (greaterOrEqual(animTick, constants112[25])) {
                            animTick = constants112[0];
                        }
                        frame = (animTick >> constants112[3]) + constants112[13];
                        // On tiles with flag constants112[53], the horizontal step is velocityX
                        // shifted right by constants112[3], which slows walking.
                        if (equal(TileMap.getTileFlags(posX, this.posY - constants112[3]) & constants112[53], constants112[53])) {
                            posX += velocityX >> constants112[3];
                        } else {
                            posX += velocityX;
                        }
                        if (equal(direction, constants112[3])) {
                            if (notEqual(Session2.mode, constants112[3])) {
                                // In Session2.mode constants112[3], a local player hitting a wall
                                // starts a jump with extra upward speed. In other modes it is
                                // stopped flush against the tile. Remote players resync through
                                // updateMovement either way.
                                if (isNonZero(TileMap.isSolid(posX + halfWidth, this.posY - bodyHeight, constants112[4]) ? 1 : 0)) {
                                    if (isNonZero(this.localPlayer ? 1 : 0)) {
                                        velocityX = constants112[0];
                                        posX = TileMap.alignToTile(posX + halfWidth) - halfWidth;
                                    } else {
                                        updateMovement();
                                    }
                                }
                            } else if (isNonZero(TileMap.isSolid(posX + halfWidth, this.posY - bodyHeight, constants112[4]) ? 1 : 0)) {
                                if (isNonZero(this.localPlayer ? 1 : 0)) {
                                    state = constants112[15];
                                    if (equal(state, constants112[15])) {
                                        velocityY -= constants112[25];
                                    }
                                } else {
                                    updateMovement();
                                }
                            }
                        } else if (notEqual(Session2.mode, constants112[3])) {
                            if (isNonZero(TileMap.isSolid(posX - halfWidth - constants112[3], this.posY - bodyHeight,
                                    constants112[47]) ? 1 : 0)) {
                                if (isNonZero(this.localPlayer ? 1 : 0)) {
                                    velocityX = constants112[0];
                                    posX = TileMap.alignToTile(posX - halfWidth - constants112[3]) + TileMap.tileSize + halfWidth;
                                } else {
                                    updateMovement();
                                }
                            }
                        } else if (isNonZero(TileMap.isSolid(posX - halfWidth - constants112[3], this.posY - bodyHeight,
                                constants112[47]) ? 1 : 0)) {
                            if (isNonZero(this.localPlayer ? 1 : 0)) {
                                state = constants112[15];
                                if (equal(state, constants112[15])) {
                                    velocityY -= constants112[25];
                                }
                            } else {
                                updateMovement();
                            }
                        }
                        if (isZero(dualTrail ? 1 : 0) && isNonZero(hasActiveBody() ? 1 : 0)) {
                            dualTrail = constants112[3] != 0;
                            dualTrailPending = constants112[0] != 0;
                        }

                        // Show the weapon trail once the player has moved far enough
                        if (isZero(trailEffect ? 1 : 0) && isNonZero(canShowTrail() ? 1 : 0)
                                && greaterOrEqual(weaponGrade, constants112[31])) {
                            this.trailDx = FixedMath.abs(posX - lastX);
                            trailDy = FixedMath.abs(this.posY - lastY);
                            int largest;
                            if (greater(this.trailDx, trailDy)) {
                                largest = this.trailDx;
                            } else {
                                largest = trailDy;
                            }
                            this.trailDx = largest;
                            // The movement needed to start the trail differs: more than
                            // constants112[54] for the local player and more than constants112[55]
                            // for remote ones. The distance is the larger of the x and y change
                            // since lastX and lastY.
                            if (isNonZero(this.localPlayer ? 1 : 0) && !lessOrEqual(this.trailDx, constants112[54])
                                    || isZero(this.localPlayer ? 1 : 0) && greater(this.trailDx, constants112[55])) {
                                trailEffect = constants112[3] != 0;
                                EffectLayer.spawnOnTarget(constants112[26], this, constants112[3]);
                            }
                            this.trailDx = trailDy = constants112[0];
                        }
                        // Walking speed decays by constants112[3] per tick toward zero.
                        // updateTiles runs only once speed has reached zero.
                        if (isNonZero(this.localPlayer ? 1 : 0)) {
                            if (isPositive(velocityX)) {
                                velocityX -= constants112[3];
                            } else if (isNegative(velocityX)) {
                                velocityX += constants112[3];
                            } else {
                                updateTiles();
                            }
                        }
                        // Without floor flag constants112[13] under the feet, a local player that
                        // has moved since the last send starts falling with speed constants112[15]
                        // * direction.
                        if (notEqual(TileMap.getTileFlags(posX, this.posY) & constants112[13], constants112[13])) {
                            if (isNonZero(this.localPlayer ? 1 : 0)) {
                                if ((!isZero(posX - lastSentX) || isNonZero(this.posY - lastSentY))
                                        && isNonZero(this.localPlayer ? 1 : 0)) {
                                    frame = constants112[43];
                                    state = constants112[4];
                                    velocityX = constants112[15] * direction;
                                    targetX = constants112[0];
                                }
                            } else {
                                updateMovement();
                            }
                        }
                        if (isZero(this.localPlayer ? 1 : 0) && isNotNull(destination)
                                && greater(absValue(posX - destination.x), startDistance)) {
                            updateMovement();
                        }
                        if (isNonZero(dualTrail ? 1 : 0)) {
                            if (isZero(GameCanvas.frameCounter % constants112[2])) {
                                EffectLayer.spawnDirected(constants112[56], posX - (direction << constants112[2]), this.posY,
                                        constants112[0], (byte) direction);
                            }
                        } else {
                            GameCanvas.getInstanceOrCreate().handleTouch(direction, posX - (direction << constants112[15]), this.posY);
                        }
                        updateAnimation();
                        int trailX = posX - (direction << constants112[4]);
                        int trailY = this.posY;
                        if (isNonZero(trailEffect ? 1 : 0) && greaterOrEqual(equipment[constants112[4]].count, constants112[4])
                                && isPositive(getStage()) && isZero(GameCanvas.frameCounter % constants112[47])) {
                            if (equal(getStage(), constants112[3])) {
                                EffectLayer.spawnWithLifetime(constants112[57], trailX, trailY, constants112[13]);
                            } else if (equal(getStage(), constants112[13])) {
                                EffectLayer.spawnWithLifetime(constants112[58], trailX, trailY, constants112[13]);
                            } else if (equal(getStage(), constants112[15])) {
                                EffectLayer.spawnWithLifetime(constants112[59], trailX, trailY, constants112[13]);
                            }
                        }
                        break;
                    }
                case 3:
                    // Jumping
                    charging = constants112[0] != 0;
                    chargeTicks = constants112[0];
                    if (isNonZero(trailEffect ? 1 : 0)) {
                        if (equal(direction, constants112[3])) {
                            effectX = posX + constants112[48] + constants112[4];
                            effectY = this.posY - constants112[27];
                        } else {
                            effectX = posX - constants112[60] - constants112[4];
                            effectY = this.posY - constants112[27];
                        }
                    }
                    if (equal(Session2.mode, constants112[3])) {
                        if (equal(direction, constants112[3])) {
                            velocityX = constants112[2];
                        } else {
                            velocityX = constants112[61];
                        }
                    }
                    if (isNonZero(hasActiveBody() ? 1 : 0)) {
                        dualTrail = constants112[3] != 0;
                        dualTrailPending = constants112[0] != 0;
                    }
                    posX += velocityX;
                    this.posY += velocityY;
                    // The top edge stops the jump. y is pinned to zero and upward speed is
                    // replaced by constants112[10].
                    if (isNegative(this.posY)) {
                        this.posY = constants112[0];
                        velocityY = constants112[10];
                    }
                    velocityY += constants112[3];
                    if (isZero(this.localPlayer ? 1 : 0) && isNotNull(destination)) {
                        int remaining;
                        // For remote players, horizontal speed is capped so the jump never passes
                        // destination.x and never points away from it.
                        if (isPositive(remaining = destination.x - posX)) {
                            if (greater(velocityX, remaining)) {
                                velocityX = remaining;
                            }
                            if (!isNotNegative(velocityX)) {
                                velocityX = remaining;
                            }
                        } else if (isNegative(remaining)) {
                            if (less(velocityX, remaining)) {
                                velocityX = remaining;
                            }
                            if (isPositive(velocityX)) {
                                velocityX = remaining;
                            }
                        } else {
                            velocityX = remaining;
                        }
                    }
                    if (isZero(animTick)) {
                        frame = constants112[43];
                    } else {
                        frame = constants112[60];
                    }
                    if (isNonZero(flying ? 1 : 0)) {
                        if (equal(velocityY, constants112[62])) {
                            frame = constants112[47];
                        } else if (equal(velocityY, constants112[63])) {
                            frame = constants112[37];
                        } else if (equal(velocityY, constants112[10])) {
                            frame = constants112[25];
                        } else if (isZero(velocityY)) {
                            frame = constants112[7];
                        }
                    }
                    if (equal(direction, constants112[3])) {
                        if (equal(TileMap.getTileFlags(posX + halfWidth, this.posY - constants112[3]) & constants112[4], constants112[4])
                                && lessOrEqual(posX, TileMap.alignToTile(posX + halfWidth) + constants112[41])) {
                            posX = TileMap.alignToTile(posX + halfWidth) - halfWidth;
                            velocityX = constants112[0];
                        }
                    } else if (equal(TileMap.getTileFlags(posX - halfWidth, this.posY - constants112[3]) & constants112[47], constants112[47])
                            && greaterOrEqual(posX, TileMap.alignToTile(posX - halfWidth) + constants112[41])) {
                        posX = TileMap.alignToTile(posX + constants112[1] - halfWidth) + halfWidth;
                        velocityX = constants112[0];
                    }
                    // At the peak, when velocityY reaches zero, a local player switches to state
                    // constants112[4], and flying sets targetX to constants112[3]. Remote players
                    // resync instead.
                    if (isZero(velocityY)) {
                        if (isNonZero(this.localPlayer ? 1 : 0)) {
                            jumpStartY = this.posY;
                            state = constants112[4];
                            animTick = constants112[0];
                            if (isNonZero(flying ? 1 : 0)) {
                                targetX = constants112[3];
                            } else {
                                targetX = constants112[0];
                            }
                            velocityY = constants112[3];
                        } else {
                            updateMovement();
                        }
                    }
                    // This is the same region check as in the local branch above. Here break only
                    // leaves the jump case, so the respawn, teleport and finishTick steps further
                    // down still run this tick.
                    if (isNonZero(this.localPlayer ? 1 : 0) && isZero(offline ? 1 : 0) && isNonZero(isInRegion() ? 1 : 0)) {
                        offline = constants112[3] != 0;
                        resetRequested = constants112[3] != 0;
                        Engine.getInstance().disconnect();
                        GameCanvas.reset();
                        GameCanvas.clearKeyStates();
                        break;
                    }
                    if (isNegative(targetY)) {
                        targetY += constants112[3];
                    }
                    // A solid tile at head height ends the jump early. A local player starts
                    // falling, and a remote one resyncs.
                    if (greater(this.posY, headHeight)
                            && isNonZero(TileMap.isSolid(posX, this.posY - headHeight, constants112[64]) ? 1 : 0)) {
                        if (isNonZero(this.localPlayer ? 1 : 0)) {
                            state = constants112[4];
                            animTick = constants112[0];
                            targetX = constants112[0];
                            velocityY = constants112[3];
                        } else {
                            updateMovement();
                        }
                    }
                    if (isZero(this.localPlayer ? 1 : 0) && isNotNull(destination) && less(this.posY, destination.y)) {
                        updateMovement();
                    }
                    break;
                case 4:
                    {
                        charging = constants112[0] != 0;
                        chargeTicks = constants112[0];
                        if (isNonZero(trailEffect ? 1 : 0)) {
                            if (equal(direction, constants112[3])) {
                                effectX = posX + constants112[48] + constants112[4];
                                effectY = this.posY - constants112[51];
                            } else {
                                effectX = posX - constants112[1];
                                effectY = this.posY - constants112[22];
                            }
                        }
                        updateLanding();
                        break;
                    }
                case 5:
                    {
                        // Flying to the respawn point
                        charging = constants112[0] != 0;
                        chargeTicks = constants112[0];
                        animTick += constants112[3];
                        // x closes a quarter of the gap each tick only if constants112[4] divides
                        // it that way. This is integer division, so the last small gap is removed
                        // by the snap below.
                        posX += (targetX - posX) / constants112[4];
                        // For the first constants112[43] ticks, y follows animTick -
                        // constants112[25], which moves up and then down. After that, y eases
                        // toward targetY.
                        if (greater(animTick, constants112[43])) {
                            this.posY += (targetY - this.posY) / constants112[4];
                        } else {
                            this.posY += animTick - constants112[25];
                        }
                        // Arrival needs x within constants112[4] and y within constants112[25].
                        // The player then snaps to the target and changes state, and a local
                        // player stops all controller actions.
                        if (less(FixedMath.abs(targetX - posX), constants112[4])
                                && less(FixedMath.abs(targetY - this.posY), constants112[25])) {
                            posX = targetX;
                            this.posY = targetY;
                            state = constants112[35];
                            setState(constants112[26]);
                            if (isNonZero(this.localPlayer ? 1 : 0)) {
                                Session2.getController().stopAll();
                            }
                        }
                        frame = constants112[48];
                        break;
                    }
                case 6:
                    charging = constants112[0] != 0;
                    chargeTicks = constants112[0];
                    if (equal(frame, constants112[48]) && isNotPositive(stunTicks)) {
                        frame = constants112[0];
                    }
                    break;
                case 9:
                    charging = constants112[0] != 0;
                    chargeTicks = constants112[0];
                    posX += velocityX * direction;
                    this.posY += fallSpeed;
                    fallSpeed += constants112[3];
                    if (isZero(animTick)) {
                        frame = constants112[43];
                    } else {
                        frame = constants112[60];
                    }
                    if (isNonZero(flying ? 1 : 0)) {
                        if (equal(fallSpeed, constants112[62])) {
                            frame = constants112[47];
                        } else if (equal(fallSpeed, constants112[63])) {
                            frame = constants112[37];
                        } else if (equal(fallSpeed, constants112[10])) {
                            frame = constants112[25];
                        } else if (isZero(fallSpeed)) {
                            frame = constants112[7];
                        }
                    }
                    if (isZero(fallSpeed)) {
                        state = constants112[17];
                        ((Point2) pathQueue.firstElement()).z = constants112[4];
                        animTick = constants112[0];
                        velocityY = constants112[3];
                    }
                    break;
                case 10:
                    {
                        // Sliding
                        charging = constants112[0] != 0;
                        chargeTicks = constants112[0];
                        if (isZero(TileMap.isSolid(posX, this.posY, constants112[53]) ? 1 : 0)) {
                            state = constants112[4];
                        }
                        animTick += constants112[3];
                        if (greaterOrEqual(animTick, constants112[2])) {
                            animTick = constants112[0];
                        }
                        frame = animTick + constants112[13];
                        if (equal(direction, constants112[3])) {
                            if (isNonZero(TileMap.isSolid(posX + halfWidth, this.posY - constants112[3], constants112[4]) ? 1 : 0)) {
                                velocityX = constants112[0];
                                posX = TileMap.alignToTile(posX + halfWidth) - halfWidth;
                            }
                        } else if (isNonZero(TileMap.isSolid(posX - halfWidth - constants112[3], this.posY - constants112[3],
                                constants112[47]) ? 1 : 0)) {
                            velocityX = constants112[0];
                            posX = TileMap.alignToTile(posX - halfWidth - constants112[3]) + TileMap.tileSize + halfWidth;
                        }
                        posX += velocityX;
                        if (isPositive(velocityX)) {
                            velocityX -= constants112[3];
                        } else if (isNegative(velocityX)) {
                            velocityX += constants112[3];
                        } else if (isNonZero(posX - lastSentX)) {
                            if (isNonZero(this.localPlayer ? 1 : 0)
                                    && isNotNegative(compareLong(System.currentTimeMillis() - (arrivalTime + arrivalDelay), 0L))) {
                                syncRequested = constants112[3] != 0;
                            }
                            state = constants112[7];
                        }
                        GameCanvas.getInstanceOrCreate();
                        GameCanvas.refreshAt(posX, this.posY);
                        GameCanvas.getInstanceOrCreate().handleTouch(direction, posX - (direction << constants112[15]), this.posY);
                        break;
                    }
                case 11:
                    {
                        charging = constants112[0] != 0;
                        chargeTicks = constants112[0];
                        updateAnimState();
                        break;
                    }
                case 12:
                    {
                        charging = constants112[0] != 0;
                        chargeTicks = constants112[0];
                        stepMovement();
                        break;
                    }
                case 13:
                    {
                        charging = constants112[0] != 0;
                        chargeTicks = constants112[0];
                        break;
                    }
                case 14:
                    charging = constants112[0] != 0;
                    chargeTicks = constants112[0];
                    break;
                default:
                    break;
            }
        }

        // Pending respawn
        if (!isZero(this.respawnX) || isNonZero(respawnY)) {
            temp = respawnY;
            short savedRespawnX = this.respawnX;
            if (isNonZero(this.localPlayer ? 1 : 0)) {
                resetRequested = constants112[3] != 0;
                int i1 = constants112[0];
                while (less(i1, Session2.entities.size())) {
                    ((Player) Session2.entities.elementAt(i1)).nextState = constants112[9];
                    i1++;
                }
            }
            state = constants112[2];
            // The saved respawn point becomes the flight target for state constants112[2]. hp is
            // zeroed while the player travels there.
            targetX = savedRespawnX;
            targetY = temp;
            animTick = constants112[0];
            hp = constants112[0];
            remoteState = constants112[9];
            nextState = constants112[9];
            this.respawnX = (short) constants112[0];
            respawnY = (short) constants112[0];
        }

        // Teleport: counter, then x and y
        if (isNotNull(teleportData)) {
            // Element 0 is a tick counter. The first tick shows the effect, the counter then runs
            // up to constants112[25], and after that the player moves to elements 1 and 2. The
            // effect shows again and the array is dropped.
            if (isZero(teleportData[constants112[0]])) {
                teleportData[constants112[0]] += constants112[3];
                EffectLayer.spawnOnTarget(constants112[26], this, constants112[3]);
            } else if (less(teleportData[constants112[0]], constants112[25])) {
                teleportData[constants112[0]] += constants112[3];
            } else {
                posX = teleportData[constants112[3]];
                this.posY = teleportData[constants112[13]];
                teleportData = null;
                EffectLayer.spawnOnTarget(constants112[26], this, constants112[3]);
                if (isNonZero(this.localPlayer ? 1 : 0)) {
                    // After the jump, a local player without floor flag constants112[13] starts
                    // falling. The status symbol records whether the landing tile had that flag.
                    if (notEqual(TileMap.getTileFlags(posX, this.posY) & constants112[13], constants112[13])) {
                        state = constants112[4];
                        getActive().setStatus(Session2.symbols[constants112[65]], constants112[3]);
                    } else {
                        getActive().setStatus(Session2.symbols[constants112[65]], constants112[0]);
                    }
                }
            }
        }

        // Idle remote players snap to their resting position
        if (isZero(this.localPlayer ? 1 : 0) && isZero(pathQueue.size()) && isNonZero(idleX) && isNonZero(idleY)
                && isNull(destination)) {
            if (notEqual(idleX, posX)) {
                posX = idleX;
            }
            if (notEqual(idleY, this.posY)) {
                this.posY = idleY;
            }
            if (isPositive(hp)) {
                state = constants112[17];
            }
        }
        blinkCounter += constants112[3];
        // blinkCounter cycles from 0 up to constants112[2].
        if (greater(blinkCounter, constants112[2])) {
            blinkCounter = constants112[0];
        }
        // These final steps are skipped when the tick returned early after a region disconnect or
        // a path backlog jump.
        finishTick();
        super.removeFinished((byte) constants112[0], state);
    }
}
