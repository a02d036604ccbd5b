package game7;

public class Unit extends ListenerList {
    public int count;
    private int cachedOffset;
    public byte mode;
    public SyncVector inventory;
    public long timer;
    public short hitPoints;
    public byte direction;
    public long timer2;
    public short ammo;
    public long delay;
    public short flags;
    public boolean active2;
    public Sprite4 controller;
    public boolean locked;
    public TileGroup sprite;
    public ComponentDef body;
    public int mode2;
    public int phase;
    private int lastAngle;
    public int lockY;
    private int anchorIndex;
    public FrameTable body2;
    public int delay3;
    public Post[] slots;
    public static boolean debugMode3;
    public int posX;
    public int posY;
    public Post[] children;
    private int fadeTimer;
    private int blinkState;
    public short endY;
    public short kind;
    private int lastHitTick;
    public MenuData mapData;
    public int attackPower2;
    private int aniIndexY;
    private static int[] constants141;
    private int aniIndexX;
    public Actor controller2;
    public int age;
    public short[] colorCodes;
    private SyncVector bullets;
    public byte facing;
    private int currentStage;
    public int animFrame;
    private TileGroup currentSprite;
    public int counter;
    private int extraXSecond;
    private int comboCount;
    public int depth2;
    public int tickCount;
    private boolean ended;
    private TileGroup hoverUnit;
    public short evasion;
    private TileGroup bodyAnim;
    public int defaultFrame;
    public int maxQ;
    public int floorY;
    public Unit leader;
    private TileGroup defaultBehavior;
    private byte mood;
    public TileSlot[] effects2;
    public SpriteMover animator;
    private int fireCooldown;
    private int offsetY;

    private static boolean isNegative(int i) {
        return i < 0;
    }

    public final void updateShade() {
        if (isZero129(defaultFrame)) {
            evasion = (short) constants141[25];
        } else {
            evasion = (short) constants141[3];
        }
    }

    public void render(ScaledGraphics graphics) {
        if (isZero129(isHidden() ? 1 : 0)) {
            if (isNotNull114(body2)) {
                comboCount = getRoute().length;
                body2 = null;
                effects2 = null;
                currentSprite = null;
                sprite = null;
                int i = constants141[10];
                fadeTimer = i;
                attackPower2 = i;
                return;
            }
            return;
        }
        beginRender(graphics, this.posX, this.posY);
        if (!isNotEqual(mode2, constants141[49])
                || (isNotNull114(colorCodes) && !isNonPositive(colorCodes[constants141[0]]))) {
            return;
        }
        drawBorder(graphics);
        if (isNotNull114(body2) && isBelow(comboCount, getRoute().length)) {
            // Step through the scripted route: pick up its effect animations, then draw them
            try {
                FrameRect[] route = getRoute();
                animFrame = route[comboCount].frame;
                if (isNonZero122(route[comboCount].firstEffect)) {
                    bodyAnim = World.effectGroups[route[comboCount].firstEffect - constants141[3]];
                    int i = constants141[0];
                    fireCooldown = i;
                    anchorIndex = i;
                    cachedOffset = i;
                }
                if (isNonZero122(route[comboCount].secondEffect)) {
                    hoverUnit = World.effectGroups[route[comboCount].secondEffect - constants141[3]];
                    int i = constants141[0];
                    currentStage = i;
                    lastAngle = i;
                    aniIndexY = i;
                }
                if (isNonZero122(route[comboCount].thirdEffect)) {
                    defaultBehavior = World.effectGroups[route[comboCount].thirdEffect - constants141[3]];
                    int i = constants141[0];
                    lastHitTick = i;
                    extraXSecond = i;
                    aniIndexX = i;
                }
                if (isNotNull114(route) && isNotNull114(route[comboCount]) && isNonZero122(route[comboCount].moverId)) {
                    animator = new SpriteMover(this, World.moverDefs[route[comboCount].moverId - constants141[3]]);
                    animator.state = constants141[25];
                    animator.x = posX + route[comboCount].moverOffsetX;
                    animator.y = posY + route[comboCount].moverOffsetY;
                }
                drawFrames(graphics);
                if (intEquals(age, constants141[3])) {
                    if (isNotNull114(bodyAnim)) {
                        if (isZero129(anchorIndex)) {
                            anchorIndex = route[comboCount].firstEffectX;
                        }
                        if (isZero129(fireCooldown)) {
                            fireCooldown = route[comboCount].firstEffectY;
                        }
                        ImageBank.draw(graphics, bodyAnim.frames[cachedOffset].imageId,
                                posX + anchorIndex + bodyAnim.frames[cachedOffset].offsetX,
                                posY + fireCooldown + bodyAnim.frames[cachedOffset].offsetY,
                                constants141[0], constants141[15]);
                        cachedOffset += constants141[3];
                        if (isAtLeast(cachedOffset, bodyAnim.frames.length)) {
                            bodyAnim = null;
                            int i = constants141[0];
                            fireCooldown = i;
                            anchorIndex = i;
                            cachedOffset = i;
                        }
                    }
                    if (isNotNull114(hoverUnit)) {
                        if (isZero129(lastAngle)) {
                            lastAngle = route[comboCount].secondEffectX;
                        }
                        if (isZero129(currentStage)) {
                            currentStage = route[comboCount].secondEffectY;
                        }
                        ImageBank.draw(graphics, hoverUnit.frames[aniIndexY].imageId,
                                posX + lastAngle + hoverUnit.frames[aniIndexY].offsetX,
                                posY + currentStage + hoverUnit.frames[aniIndexY].offsetY,
                                constants141[0], constants141[15]);
                        aniIndexY += constants141[3];
                        if (isAtLeast(aniIndexY, hoverUnit.frames.length)) {
                            hoverUnit = null;
                            int i = constants141[0];
                            currentStage = i;
                            lastAngle = i;
                            aniIndexY = i;
                        }
                    }
                    if (isNotNull114(defaultBehavior)) {
                        if (isZero129(extraXSecond)) {
                            extraXSecond = route[comboCount].thirdEffectX;
                        }
                        if (isZero129(lastHitTick)) {
                            lastHitTick = route[comboCount].thirdEffectY;
                        }
                        ImageBank.draw(graphics, defaultBehavior.frames[aniIndexX].imageId,
                                posX + extraXSecond + defaultBehavior.frames[aniIndexX].offsetX,
                                posY + lastHitTick + defaultBehavior.frames[aniIndexX].offsetY,
                                constants141[0], constants141[15]);
                        aniIndexX += constants141[3];
                        if (isNotNull114(defaultBehavior.frames) && isAtLeast(aniIndexX, defaultBehavior.frames.length)) {
                            defaultBehavior = null;
                            int i = constants141[0];
                            lastHitTick = i;
                            extraXSecond = i;
                            aniIndexX = i;
                        }
                    }
                } else {
                    // Mirrored horizontally
                    if (isNotNull114(bodyAnim)) {
                        if (isZero129(anchorIndex)) {
                            anchorIndex = route[comboCount].firstEffectX;
                        }
                        if (isZero129(fireCooldown)) {
                            fireCooldown = route[comboCount].firstEffectY;
                        }
                        ImageBank.draw(graphics, bodyAnim.frames[cachedOffset].imageId,
                                posX - anchorIndex - bodyAnim.frames[cachedOffset].offsetX,
                                posY + fireCooldown + bodyAnim.frames[cachedOffset].offsetY,
                                constants141[13], constants141[15]);
                        cachedOffset += constants141[3];
                        if (isAtLeast(cachedOffset, bodyAnim.frames.length)) {
                            bodyAnim = null;
                            cachedOffset = constants141[0];
                            anchorIndex = constants141[0];
                            fireCooldown = constants141[0];
                        }
                    }
                    if (isNotNull114(hoverUnit)) {
                        if (isZero129(lastAngle)) {
                            lastAngle = route[comboCount].secondEffectX;
                        }
                        if (isZero129(currentStage)) {
                            currentStage = route[comboCount].secondEffectY;
                        }
                        ImageBank.draw(graphics, hoverUnit.frames[aniIndexY].imageId,
                                posX - lastAngle - hoverUnit.frames[aniIndexY].offsetX,
                                posY + currentStage + hoverUnit.frames[aniIndexY].offsetY,
                                constants141[13], constants141[15]);
                        aniIndexY += constants141[3];
                        if (isAtLeast(aniIndexY, hoverUnit.frames.length)) {
                            hoverUnit = null;
                            aniIndexY = constants141[0];
                            lastAngle = constants141[0];
                            currentStage = constants141[0];
                        }
                    }
                    if (isNotNull114(defaultBehavior)) {
                        if (isZero129(extraXSecond)) {
                            extraXSecond = route[comboCount].thirdEffectX;
                        }
                        if (isZero129(lastHitTick)) {
                            lastHitTick = route[comboCount].thirdEffectY;
                        }
                        ImageBank.draw(graphics, defaultBehavior.frames[aniIndexX].imageId,
                                posX - extraXSecond - defaultBehavior.frames[aniIndexX].offsetX,
                                posY + lastHitTick + defaultBehavior.frames[aniIndexX].offsetY,
                                constants141[13], constants141[15]);
                        aniIndexX += constants141[3];
                        if (isNotNull114(defaultBehavior.frames) && isAtLeast(aniIndexX, defaultBehavior.frames.length)) {
                            defaultBehavior = null;
                            aniIndexX = constants141[0];
                            extraXSecond = constants141[0];
                            lastHitTick = constants141[0];
                        }
                    }
                }
                comboCount += constants141[3];
            } catch (Exception e) {
                System.out.println(StringDecoder.decode(""));
            }
        } else {
            drawFrames(graphics);
        }
        if (isNotNull114(animator)) {
            animator.render(graphics);
        }
        if (isNotNull114(effects2)) {
            try {
                for (int i2 = constants141[0]; isBelow(i2, effects2.length); i2++) {
                    if (isNotNull114(effects2[i2])) {
                        if (isNotNull114(effects2[i2].sprite)) {
                            if (isZero129(effects2[i2].visible ? 1 : 0)) {
                                effects2[i2].sprite.reset();
                                effects2[i2].sprite.children = this;
                                if (isNonZero122(this.locked ? 1 : 0)) {
                                    getCurrent();
                                    getCurrent();
                                    TextUtil.nextInt(constants141[7]);
                                }
                                if (isNotEqual(effects2[i2].sprite.kind, constants141[70]) && isNotEqual(effects2[i2].sprite.kind, constants141[71])) {
                                    World.addHitEffect(effects2[i2].sprite.posX, effects2[i2].sprite.posY - (effects2[i2].sprite.flags >> constants141[3]), this.age);
                                }
                                effects2[i2].visible = constants141[3] != 0;
                            }
                            ImageBank.draw(graphics, effects2[i2].getOffsetY(), effects2[i2].sprite.posX, effects2[i2].sprite.posY, constants141[0], constants141[72]);
                        } else if (isNotNull114(effects2[i2].controller)) {
                            if (isZero129(effects2[i2].visible ? 1 : 0)) {
                                if (isNonNegative(effects2[i2].controller.depth2)) {
                                    Unit unit = effects2[i2].controller;
                                    unit.mood = (byte) constants141[4];
                                    unit.loadSprite(constants141[73]);
                                }
                                World.addHitEffect(effects2[i2].controller.posX, effects2[i2].controller.posY - (effects2[i2].controller.floorY >> constants141[3]), this.age);
                                effects2[i2].visible = constants141[3] != 0;
                            }
                            ImageBank.draw(graphics, effects2[i2].getOffsetY(), effects2[i2].controller.posX, effects2[i2].controller.posY, constants141[0], constants141[72]);
                        }
                        if (isAtLeast(effects2[i2].index += constants141[3], effects2[i2].group.frames.length)) {
                            effects2[i2] = null;
                        }
                    }
                }
            } catch (Exception e2) {
            }
        }
        if (isNonNegative(fadeTimer) && isNotNull114(currentSprite)) {
            ImageBank.draw(graphics, currentSprite.frames[fadeTimer].imageId, this.posX + currentSprite.frames[fadeTimer].offsetX, this.posY + currentSprite.frames[fadeTimer].offsetY, constants141[0], constants141[15]);
            if (isZero129(GameScreen2.animTick % constants141[13])) {
                fadeTimer += constants141[3];
                if (isAtLeast(fadeTimer, currentSprite.frames.length)) {
                    currentSprite = null;
                    fadeTimer = constants141[10];
                }
            }
        }
        if (isNonNegative(attackPower2) && isNotNull114(sprite)) {
            ImageBank.draw(graphics, sprite.frames[attackPower2].imageId, this.posX + sprite.frames[attackPower2].offsetX, this.posY + sprite.frames[attackPower2].offsetY, constants141[0], constants141[15]);
            if (isZero129(GameScreen2.animTick % constants141[13])) {
                attackPower2 += constants141[3];
                if (isAtLeast(attackPower2, sprite.frames.length)) {
                    sprite = null;
                    attackPower2 = constants141[10];
                }
            }
        }
        if (isNonZero122(ended ? 1 : 0)) {
            if (isBelow(blinkState, constants141[13])) {
                ImageBank.draw(graphics, constants141[74], this.posX, this.posY - offsetY, constants141[0], constants141[15]);
            } else if (isBelow(blinkState, constants141[4])) {
                ImageBank.draw(graphics, constants141[75], this.posX, this.posY - offsetY, constants141[0], constants141[15]);
            } else if (isBelow(blinkState, constants141[47])) {
                ImageBank.draw(graphics, constants141[76], this.posX, this.posY - offsetY, constants141[0], constants141[15]);
            } else if (isZero129(GameScreen2.animTick % constants141[13])) {
                ImageBank.draw(graphics, constants141[77], this.posX, this.posY - offsetY, constants141[0], constants141[15]);
            } else {
                ImageBank.draw(graphics, constants141[78], this.posX, this.posY - offsetY, constants141[0], constants141[15]);
            }
        }
        try {
            if (isNotNull114(controller2)) {
                controller2.render(graphics);
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
            for (int i3 = constants141[0]; isBelow(i3, bullets.size()); i3++) {
                ((Actor2) bullets.elementAt(i3)).render(graphics);
            }
        }
        endRender(graphics, this.posX, this.posY);
    }

    public final TimedEffect findEntry(Animation2 animation2) {
        for (int i = constants141[0]; isBelow(i, inventory.size()); i++) {
            TimedEffect timedEffect = (TimedEffect) inventory.elementAt(i);
            if (isNonZero122(timedEffect.animation.equals(animation2) ? 1 : 0)) {
                return timedEffect;
            }
        }
        return null;
    }

    public final void showDamage(int i, int i2, boolean z, int i3) {
        Unit unit = this;
        int n = i;
        int n2 = i2;
        unit.phase -= n;
        unit.delay3 -= n2;
        if (isZero129(unit.locked ? 1 : 0)) {
            unit.phase = unit.maxQ;
        }
        if (isNegative(unit.phase)) {
            unit.phase = constants141[0];
        }
        if (isNegative(unit.delay3)) {
            unit.delay3 = constants141[0];
        }
        if (isNonPositive(unit.phase) && isNotEqual(unit.mode2, constants141[35]) && isNotEqual(unit.mode2, constants141[2])) {
            unit.phase = constants141[3];
        }
        if (isNonPositive(n)) {
            if (isNonZero122(unit.locked ? 1 : 0)) {
                World.showText("", unit.posX, unit.posY - unit.floorY, constants141[43]);
            } else {
                World.showText("", unit.posX, unit.posY - unit.floorY, constants141[4]);
            }
        } else {
            World.showText("".concat(String.valueOf(n)), unit.posX, unit.posY - unit.floorY, constants141[0]);
        }
        if (isMinusOne(n)) {
            unit.mood = (byte) constants141[4];
        }
        if (!isNonZero122(z ? 1 : 0)) {
            unit.loadSprite(constants141[73]);
        } else if (intEquals(i3, constants141[172])) {
            SpriteEffect2.spawn(constants141[6], unit.posX, unit.posY - unit.offsetY, constants141[3]);
        } else if (intEquals(i3, constants141[310])) {
            SpriteEffect2.spawn(constants141[311], unit.posX, unit.posY, constants141[3]);
        } else if (intEquals(i3, constants141[312])) {
            World.targetEffectMode = constants141[3];
            World.targetEffectTimer = constants141[0];
            SpriteEffect2.spawnOnTarget(constants141[313], unit, constants141[13]);
        } else if (intEquals(i3, constants141[314])) {
            SpriteEffect2.spawnOnTarget(constants141[313], unit, constants141[3]);
        }
    }

    public static int sumSlotBonus() {
        Post[] slots = getCurrent().slots;
        int total = constants141[0];
        for (int i = constants141[0]; isBelow(i, slots.length); i++) {
            Post post = slots[i];
            if (isNotNull114(post) && intEquals(post.item.type, constants141[79])
                    && intEquals(post.item.level, constants141[4])) {
                total += World.levelBonus[post.item.level];
            }
        }
        return total;
    }

    public final int getStage() {
        if (isNotEqual(this.mapData.itemCount, constants141[3]) && isNotEqual(this.mapData.itemCount, constants141[13])) {
            if (isNotEqual(this.mapData.itemCount, constants141[15]) && isNotEqual(this.mapData.itemCount, constants141[4])) {
                return (!isNotEqual(this.mapData.itemCount, constants141[2]) || intEquals(this.mapData.itemCount, constants141[17])) ? constants141[114] : constants141[113];
            }
            return constants141[115];
        }
        return constants141[116];
    }
}
