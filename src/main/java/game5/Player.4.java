package game5;

public class Player extends EventDispatcher {
    public int level;
    private int currentIndex;
    public byte kind;
    public SyncVector animator;
    public long lastBlockTime;
    public short headId;
    public byte classId;
    public long lastMoveTime;
    public short bodyId;
    public long lastActionTime;
    public short legId;
    public boolean calledGuard;
    public Attachment attachment;
    public boolean active;
    public VertexList animation;
    public ExtraData extraData;
    public int mode;
    public int hp;
    private int headOffsetX;
    public int effectStatus;
    private int accumulatedDelta;
    public Command command;
    public int mp;
    public Message2[] equipment;
    public static boolean debugMode;
    public int posX;
    public int posY;
    public Message2[] inventory;
    private int idleFrame;
    private int anchorIndex;
    public short weaponId;
    public short hairId;
    private int handOffsetY;
    public Stats stats;
    public int animTick;
    private int hoverIndex;
    private static int[] constants;
    private int clickIndex;
    public TileMarker selectedTile;
    public int direction;
    public short[] charWidths;
    private SyncVector children;
    public byte rank;
    private int headOffsetY;
    public int animState;
    private VertexList bodyAnim;
    public int actionCode;
    private int handOffsetX;
    private int activeRow;
    public int actionId;
    public int experience;
    private boolean hasLabel;
    private VertexList headAnim;
    public short currentFrame;
    private VertexList legAnim;
    public int motionState;
    public int maxHp;
    public int baseY;
    public Player commander;
    private VertexList handAnim;
    private byte faceDirection;
    public DrawItem[] commands;
    public PathWalker chat;
    private int lastDeltaY;
    private int defaultY;

    private static boolean isNegative(int value) {
        return value < 0;
    }

    public final void updateFrame() {
        if (isZero(this.motionState)) {
            this.currentFrame = (short) constants[25];
            return;
        }
        this.currentFrame = (short) constants[3];
    }

    public void render(ScaledGraphics graphics) {
        if (isZero(isInView() ? 1 : 0)) {
            if (isNotNull(this.command)) {
                this.activeRow = getFrames().length;

                this.command = null;
                this.commands = null;
                this.bodyAnim = null;
                this.animation = null;
                this.idleFrame = constants[10];
                this.animTick = constants[10];
            }
            return;
        }

        drawBody(graphics, this.posX, this.posY);
        if (!hasAllFlags(this.mode, constants[49])) {
            return;
        }
        if (isNotNull(this.charWidths) && !isNotPositive(this.charWidths[constants[0]])) {
            return;
        }

        drawLabel(graphics);

        FrameData frameData;
        if (isNotNull(this.command) && isLess(this.activeRow, getFrames().length)) {
            try {
                FrameData[] frames = getFrames();
                frameData = frames[this.activeRow];
                this.animState = frameData.srcX;
                if (isNonZero(frameData.srcY)) {
                    this.legAnim = Session2.animations[frameData.srcY - constants[3]];
                    this.currentIndex = constants[0];
                    this.accumulatedDelta = constants[0];
                    this.lastDeltaY = constants[0];
                }
                if (isNonZero(frameData.flags)) {
                    this.headAnim = Session2.animations[frameData.flags - constants[3]];
                    this.hoverIndex = constants[0];
                    this.headOffsetX = constants[0];
                    this.headOffsetY = constants[0];
                }
                if (isNonZero(frameData.delay)) {
                    this.handAnim = Session2.animations[frameData.delay - constants[3]];
                    this.clickIndex = constants[0];
                    this.handOffsetX = constants[0];
                    this.handOffsetY = constants[0];
                }

                if (isNotNull(frames) && isNotNull(frames[this.activeRow])
                        && isNonZero(frames[this.activeRow].srcWidth)) {
                    this.chat = new PathWalker(this, Session2.paths[frames[this.activeRow].srcWidth - constants[3]]);
                    this.chat.delay = constants[25];
                    this.chat.posX = this.posX + frames[this.activeRow].offsetX;
                    this.chat.posY = this.posY + frames[this.activeRow].dstX;
                }

                drawSprite(graphics);

                // overlay animations are mirrored when the player faces the other way
                if (isEqual(this.direction, constants[3])) {
                    if (isNotNull(this.legAnim)) {
                        if (isZero(this.accumulatedDelta)) {
                            this.accumulatedDelta = frames[this.activeRow].srcHeight;
                        }
                        if (isZero(this.lastDeltaY)) {
                            this.lastDeltaY = frames[this.activeRow].count;
                        }
                        SpriteSheet.drawFrame(graphics,
                                this.legAnim.vertices[this.currentIndex].c,
                                this.posX + this.accumulatedDelta + this.legAnim.vertices[this.currentIndex].a,
                                this.posY + this.lastDeltaY + this.legAnim.vertices[this.currentIndex].b,
                                constants[0],
                                constants[15]);
                        this.currentIndex += constants[3];
                        if (isAtLeast(this.currentIndex, this.legAnim.vertices.length)) {
                            this.legAnim = null;
                            this.currentIndex = constants[0];
                            this.accumulatedDelta = constants[0];
                            this.lastDeltaY = constants[0];
                        }
                    }
                    if (isNotNull(this.headAnim)) {
                        if (isZero(this.headOffsetX)) {
                            this.headOffsetX = frames[this.activeRow].offsetY;
                        }
                        if (isZero(this.headOffsetY)) {
                            this.headOffsetY = frames[this.activeRow].pivotX;
                        }
                        SpriteSheet.drawFrame(graphics,
                                this.headAnim.vertices[this.hoverIndex].c,
                                this.posX + this.headOffsetX + this.headAnim.vertices[this.hoverIndex].a,
                                this.posY + this.headOffsetY + this.headAnim.vertices[this.hoverIndex].b,
                                constants[0],
                                constants[15]);
                        this.hoverIndex += constants[3];
                        if (isAtLeast(this.hoverIndex, this.headAnim.vertices.length)) {
                            this.headAnim = null;
                            this.hoverIndex = constants[0];
                            this.headOffsetX = constants[0];
                            this.headOffsetY = constants[0];
                        }
                    }
                    if (isNotNull(this.handAnim)) {
                        if (isZero(this.handOffsetX)) {
                            this.handOffsetX = frames[this.activeRow].pivotY;
                        }
                        if (isZero(this.handOffsetY)) {
                            this.handOffsetY = frames[this.activeRow].dstY;
                        }
                        SpriteSheet.drawFrame(graphics,
                                this.handAnim.vertices[this.clickIndex].c,
                                this.posX + this.handOffsetX + this.handAnim.vertices[this.clickIndex].a,
                                this.posY + this.handOffsetY + this.handAnim.vertices[this.clickIndex].b,
                                constants[0],
                                constants[15]);
                        this.clickIndex += constants[3];
                        if (isNotNull(this.handAnim.vertices) && isAtLeast(this.clickIndex, this.handAnim.vertices.length)) {
                            this.handAnim = null;
                            this.clickIndex = constants[0];
                            this.handOffsetX = constants[0];
                            this.handOffsetY = constants[0];
                        }
                    }
                } else {
                    if (isNotNull(this.legAnim)) {
                        if (isZero(this.accumulatedDelta)) {
                            this.accumulatedDelta = frames[this.activeRow].srcHeight;
                        }
                        if (isZero(this.lastDeltaY)) {
                            this.lastDeltaY = frames[this.activeRow].count;
                        }
                        SpriteSheet.drawFrame(graphics,
                                this.legAnim.vertices[this.currentIndex].c,
                                this.posX - this.accumulatedDelta - this.legAnim.vertices[this.currentIndex].a,
                                this.posY + this.lastDeltaY + this.legAnim.vertices[this.currentIndex].b,
                                constants[13],
                                constants[15]);
                        this.currentIndex += constants[3];
                        if (isAtLeast(this.currentIndex, this.legAnim.vertices.length)) {
                            this.legAnim = null;
                            this.currentIndex = constants[0];
                            this.accumulatedDelta = constants[0];
                            this.lastDeltaY = constants[0];
                        }
                    }
                    if (isNotNull(this.headAnim)) {
                        if (isZero(this.headOffsetX)) {
                            this.headOffsetX = frames[this.activeRow].offsetY;
                        }
                        if (isZero(this.headOffsetY)) {
                            this.headOffsetY = frames[this.activeRow].pivotX;
                        }
                        SpriteSheet.drawFrame(graphics,
                                this.headAnim.vertices[this.hoverIndex].c,
                                this.posX - this.headOffsetX - this.headAnim.vertices[this.hoverIndex].a,
                                this.posY + this.headOffsetY + this.headAnim.vertices[this.hoverIndex].b,
                                constants[13],
                                constants[15]);
                        this.hoverIndex += constants[3];
                        if (isAtLeast(this.hoverIndex, this.headAnim.vertices.length)) {
                            this.headAnim = null;
                            this.hoverIndex = constants[0];
                            this.headOffsetX = constants[0];
                            this.headOffsetY = constants[0];
                        }
                    }
                    if (isNotNull(this.handAnim)) {
                        if (isZero(this.handOffsetX)) {
                            this.handOffsetX = frames[this.activeRow].pivotY;
                        }
                        if (isZero(this.handOffsetY)) {
                            this.handOffsetY = frames[this.activeRow].dstY;
                        }
                        SpriteSheet.drawFrame(graphics,
                                this.handAnim.vertices[this.clickIndex].c,
                                this.posX - this.handOffsetX - this.handAnim.vertices[this.clickIndex].a,
                                this.posY + this.handOffsetY + this.handAnim.vertices[this.clickIndex].b,
                                constants[13],
                                constants[15]);
                        this.clickIndex += constants[3];
                        if (isNotNull(this.handAnim.vertices) && isAtLeast(this.clickIndex, this.handAnim.vertices.length)) {
                            this.handAnim = null;
                            this.clickIndex = constants[0];
                            this.handOffsetX = constants[0];
                            this.handOffsetY = constants[0];
                        }
                    }
                }
                this.activeRow += constants[3];
            } catch (Exception ignored) {
                System.out.println(StringDecoder.decode(""));
            }
        } else {
            drawSprite(graphics);
        }

        if (isNotNull(this.chat)) {
            this.chat.render(graphics);
        }

        try {
            if (isNotNull(this.commands)) {
                for (int index = constants[0]; isLess(index, this.commands.length); index++) {
                    if (isNotNull(this.commands[index])) {
                        if (isNotNull(this.commands[index].transform)) {
                            if (isZero(this.commands[index].visible ? 1 : 0)) {
                                this.commands[index].transform.resetPhase();
                                this.commands[index].transform.anchor = this;
                                if (isNonZero(this.active ? 1 : 0)) {
                                    getActive();
                                    getActive();
                                    CodecUtil.randomBelow(constants[7]);
                                }
                                if (hasAllFlags(this.commands[index].transform.frameKey, constants[70])
                                        && hasAllFlags(this.commands[index].transform.frameKey, constants[71])) {
                                    Session2.spawnHitEffect(this.commands[index].transform.posX,
                                            this.commands[index].transform.posY
                                                    - (this.commands[index].transform.heightOffset >> constants[3]),
                                            this.direction);
                                }
                                this.commands[index].visible = constants[3] != 0;
                            }

                            SpriteSheet.drawFrame(graphics,
                                    this.commands[index].getPosY(),
                                    this.commands[index].transform.posX,
                                    this.commands[index].transform.posY,
                                    constants[0],
                                    constants[72]);
                        } else if (isNotNull(this.commands[index].material)) {
                            if (isZero(this.commands[index].visible ? 1 : 0)) {
                                if (isNonNegative(this.commands[index].material.actionId)) {
                                    this.commands[index].material.faceDirection = (byte) constants[4];
                                    this.commands[index].material.loadSprite(constants[73]);
                                }

                                Session2.spawnHitEffect(this.commands[index].material.posX,
                                        this.commands[index].material.posY
                                                - (this.commands[index].material.baseY >> constants[3]),
                                        this.direction);
                                this.commands[index].visible = constants[3] != 0;
                            }

                            SpriteSheet.drawFrame(graphics,
                                    this.commands[index].getPosY(),
                                    this.commands[index].material.posX,
                                    this.commands[index].material.posY,
                                    constants[0],
                                    constants[72]);
                        }
                        if (isAtLeast(this.commands[index].frameIndex += constants[3],
                                this.commands[index].shape.vertices.length)) {
                            this.commands[index] = null;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }

        if (isNonNegative(this.idleFrame) && isNotNull(this.bodyAnim)) {
            SpriteSheet.drawFrame(graphics, this.bodyAnim.vertices[this.idleFrame].c,
                    this.posX + this.bodyAnim.vertices[this.idleFrame].a,
                    this.posY + this.bodyAnim.vertices[this.idleFrame].b,
                    constants[0], constants[15]);
            if (isZero(GameCanvas.frameCounter % constants[13])) {
                this.idleFrame += constants[3];
                if (isAtLeast(this.idleFrame, this.bodyAnim.vertices.length)) {
                    this.idleFrame = constants[10];
                    this.bodyAnim = null;
                }
            }
        }

        if (isNonNegative(this.animTick) && isNotNull(this.animation)) {
            SpriteSheet.drawFrame(graphics, this.animation.vertices[this.animTick].c,
                    this.posX + this.animation.vertices[this.animTick].a,
                    this.posY + this.animation.vertices[this.animTick].b,
                    constants[0], constants[15]);
            if (isZero(GameCanvas.frameCounter % constants[13])) {
                this.animTick += constants[3];
                if (isAtLeast(this.animTick, this.animation.vertices.length)) {
                    this.animTick = constants[10];
                    this.animation = null;
                }
            }
        }

        if (isNonZero(this.hasLabel ? 1 : 0)) {
            if (isLess(this.anchorIndex, constants[13])) {
                SpriteSheet.drawFrame(graphics,
                        constants[74],
                        this.posX,
                        this.posY - this.defaultY,
                        constants[0],
                        constants[15]);
            } else if (isLess(this.anchorIndex, constants[4])) {
                SpriteSheet.drawFrame(graphics,
                        constants[75],
                        this.posX,
                        this.posY - this.defaultY,
                        constants[0],
                        constants[15]);
            } else if (isLess(this.anchorIndex, constants[47])) {
                SpriteSheet.drawFrame(graphics,
                        constants[76],
                        this.posX,
                        this.posY - this.defaultY,
                        constants[0],
                        constants[15]);
            } else {
                if (isZero(GameCanvas.frameCounter % constants[13])) {
                    SpriteSheet.drawFrame(graphics,
                            constants[77],
                            this.posX,
                            this.posY - this.defaultY,
                            constants[0],
                            constants[15]);
                } else {
                    SpriteSheet.drawFrame(graphics,
                            constants[78],
                            this.posX,
                            this.posY - this.defaultY,
                            constants[0],
                            constants[15]);
                }
            }
        }

        try {
            if (isNotNull(this.selectedTile)) {
                this.selectedTile.draw(graphics);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        if (hasAllFlags(this.mode, constants[3]) && hasAllFlags(this.mode, constants[17])) {
            for (int index = constants[0]; isLess(index, this.children.size()); index++) {
                ((AnimatedSprite) this.children.elementAt(index)).draw(graphics);
            }
        }

        drawOverlay(graphics, this.posX, this.posY);
    }

    public final TimedEffect findEntry(Template template) {
        for (int index = constants[0]; isLess(index, this.animator.size()); index++) {
            TimedEffect entry = (TimedEffect) this.animator.elementAt(index);
            if (isNonZero(entry.template.equals(template) ? 1 : 0)) {
                return entry;
            }
        }
        return null;
    }

    public final void showDamage(int deltaHp, int deltaMp, boolean experienceGain, int resultType) {
        int newHp = this.hp - deltaHp;
        this.hp = newHp;
        this.mp -= deltaMp;
        if (isZero(this.active ? 1 : 0)) {
            this.hp = this.maxHp;
        }
        if (isNegative(this.hp)) {
            this.hp = constants[0];
        }
        if (isNegative(this.mp)) {
            this.mp = constants[0];
        }
        if (isNotPositive(this.hp) && hasAllFlags(this.mode, constants[35]) && hasAllFlags(this.mode, constants[2])) {
            this.hp = constants[3];
        }
        if (isNotPositive(deltaHp)) {
            if (isNonZero(this.active ? 1 : 0)) {
                Session2.showFloatingText("", this.posX, this.posY - this.baseY, constants[43]);
            } else {
                Session2.showFloatingText("", this.posX, this.posY - this.baseY, constants[4]);
            }
        } else {
            Session2.showFloatingText("" + deltaHp, this.posX, this.posY - this.baseY, constants[0]);
        }

        if (isPositive(deltaHp)) {
            this.faceDirection = (byte) constants[4];
        }
        if (isNonZero(experienceGain ? 1 : 0)) {
            if (isEqual(resultType, constants[172])) {
                AnimationEffect.spawnWithLifetime(constants[6], this.posX, this.posY - this.defaultY, constants[3]);
            } else if (isEqual(resultType, constants[310])) {
                AnimationEffect.spawnWithLifetime(constants[311], this.posX, this.posY, constants[3]);
            } else if (isEqual(resultType, constants[312])) {
                Session2.flashState = constants[3];
                Session2.flashTick = constants[0];
                AnimationEffect.spawnOnTarget(constants[313], this, constants[13]);
            } else if (isEqual(resultType, constants[314])) {
                AnimationEffect.spawnOnTarget(constants[313], this, constants[3]);
            }
        } else {
            loadSprite(constants[73]);
        }
    }

    public static int countGold() {
        Message2[] cells = getActive().equipment;
        int total = constants[0];
        int index = constants[0];
        while (isLess(index, cells.length)) {
            boolean occupied = isNotNull(cells[index]);
            if (occupied && isEqual(cells[index].owner.effects, constants[79])
                    && isEqual(cells[index].owner.kind, constants[4])) {
                total += Session2.itemValues[cells[index].owner.kind];
            }
            index++;
        }
        return total;
    }

    public final int getAnimFrame() {
        if (hasAllFlags(this.stats.count, constants[3]) && hasAllFlags(this.stats.count, constants[13])) {
            if (hasAllFlags(this.stats.count, constants[15]) && hasAllFlags(this.stats.count, constants[4])) {
                if (hasAllFlags(this.stats.count, constants[2]) && !isEqual(this.stats.count, constants[17])) {
                    return constants[113];
                } else {
                    return constants[114];
                }
            } else {
                return constants[115];
            }
        } else {
            return constants[116];
        }
    }

}
