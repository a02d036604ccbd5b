package app.game;

public class Unit extends EventDispatcher {
    public int colorIndex;
    private int animFrame;
    public byte direction;
    public SyncVector controller2;
    public long timestamp;
    public short hitPoints;
    public byte elevation;
    public long timestamp2;
    public short ammo2;
    public long lastTick;
    public short bodyFrame;
    public boolean active2;
    public UnitSprite blockInfo;
    public boolean active;
    public Polygon ability;
    public ItemTemplate animationData;
    public int state;
    public int moveCooldown;
    private int curFrame;
    public int clampY;
    private int distance;
    public FrameSet2 activeEditor;
    public int pendingDelay;
    public TimedEntry[] slots;
    public static boolean globalFlag;
    public int posX;
    public int posY;
    public TimedEntry[] equipment;
    private int brushIndex;
    private int fireTimer;
    public short drawHeight;
    public short kind;
    private int jumpTimer;
    public ItemGroup cameraState;
    public int frame;
    private int cursorLine;
    private static int[] constants;
    private int bounceCount;
    public Creature mainItem;
    public int direction2;
    public short[] glyphWidths;
    private SyncVector bulletList;
    public byte colorMode;
    private int maxCol;
    public int aiState;
    private Polygon brush;
    public int counter;
    private int burstTimer;
    private int anchorHold;
    public int frames;
    public int anim;
    private boolean showIndicator;
    private Polygon dataCache;
    public short highWater;
    private Polygon cacheA;
    public int facingIndex;
    public int rangeValue;
    public int baseY;
    public Unit parent;
    private Polygon cacheB;
    private byte edgeByte;
    public Sprite[] candidates;
    public Follower editorState;
    private int distY;
    private int attackTimer;

    private static boolean isNegative(int i) {
        return i < 0;
    }

    public final void resetAnimation() {
        if (isZero(this.facingIndex)) {
            this.highWater = (short) Unit.constants[25];
            return;
        }
        this.highWater = (short) Unit.constants[3];
    }

    public void render(ScaledGraphics canvas) {
        if (isZero(this.isOnScreen() ? 1 : 0)) {
            if (isNotNull(this.activeEditor)) {
                this.anchorHold = this.getSegments().length;
                this.activeEditor = null;
                this.candidates = null;
                this.brush = null;
                this.ability = null;
                this.brushIndex = Unit.constants[10];
                this.frame = Unit.constants[10];
            }
            return;
        }
        this.drawShadow(canvas, this.posX, this.posY);
        if (isNotEqual(this.state, Unit.constants[49])) {
            if (isNotNull(this.glyphWidths) && (!isNotPositive(this.glyphWidths[Unit.constants[0]]))) {
                return;
            }
        } else {
            return;
        }
        this.drawText(canvas);
        segments:
        {
            if (isNotNull(this.activeEditor) && isLess(this.anchorHold, this.getSegments().length)) {
                ScaledGraphics canvasCopy = canvas;
                Unit unit = this;
                try {
                    final Frame[] activeEditorFrames = this.getSegments();
                    unit.aiState = activeEditorFrames[unit.anchorHold].left;

                    if (isNonZero(activeEditorFrames[this.anchorHold].top)) {
                        this.cacheA = World.polygonTable[activeEditorFrames[this.anchorHold].top - Unit.constants[3]];
                        final int reset = Unit.constants[0];
                        this.animFrame = reset;
                        this.distance = reset;
                        this.distY = reset;
                    }
                    if (isNonZero(activeEditorFrames[this.anchorHold].offsetY)) {
                        this.dataCache = World.polygonTable[activeEditorFrames[this.anchorHold].offsetY - Unit.constants[3]];
                        final int reset = Unit.constants[0];
                        this.cursorLine = reset;
                        this.curFrame = reset;
                        this.maxCol = reset;
                    }
                    if (isNonZero(activeEditorFrames[this.anchorHold].offsetX)) {
                        this.cacheB = World.polygonTable[activeEditorFrames[this.anchorHold].offsetX - Unit.constants[3]];
                        final int reset = Unit.constants[0];
                        this.bounceCount = reset;
                        this.burstTimer = reset;
                        this.jumpTimer = reset;
                    }
                    if (isNotNull(activeEditorFrames) && (isNotNull(activeEditorFrames[this.anchorHold])) && isNonZero(activeEditorFrames[this.anchorHold].right)) {
                        (this.editorState = new Follower(this, World.templates[activeEditorFrames[this.anchorHold].right - Unit.constants[3]])).cooldown = Unit.constants[25];
                        this.editorState.x = this.posX + activeEditorFrames[this.anchorHold].stride;
                        this.editorState.y = this.posY + activeEditorFrames[this.anchorHold].originX;
                    }
                    this.drawCharacter(canvasCopy);

                    if (intEquals(this.direction2, Unit.constants[3])) {
                        if (isNotNull(this.cacheA)) {
                            if (isZero(this.distance)) {
                                this.distance = activeEditorFrames[this.anchorHold].bottom;
                            }
                            if (isZero(this.distY)) {
                                this.distY = activeEditorFrames[this.anchorHold].delay;
                            }
                            SpriteSheet2.drawFrame(canvasCopy, this.cacheA.vertices[this.animFrame].spriteIndex, this.posX + this.distance + this.cacheA.vertices[this.animFrame].offsetX, this.posY + this.distY + this.cacheA.vertices[this.animFrame].offsetY, Unit.constants[0], Unit.constants[15]);
                            this.animFrame += Unit.constants[3];
                            if (isAtLeast(this.animFrame, this.cacheA.vertices.length)) {
                                this.cacheA = null;
                                final int reset = Unit.constants[0];
                                this.distance = reset;
                                this.distY = reset;
                                this.animFrame = reset;
                            }
                        }
                        if (isNotNull(this.dataCache)) {
                            if (isZero(this.curFrame)) {
                                this.curFrame = activeEditorFrames[this.anchorHold].flags;
                            }
                            if (isZero(this.maxCol)) {
                                this.maxCol = activeEditorFrames[this.anchorHold].sourceWidth;
                            }
                            SpriteSheet2.drawFrame(canvasCopy, this.dataCache.vertices[this.cursorLine].spriteIndex, this.posX + this.curFrame + this.dataCache.vertices[this.cursorLine].offsetX, this.posY + this.maxCol + this.dataCache.vertices[this.cursorLine].offsetY, Unit.constants[0], Unit.constants[15]);
                            this.cursorLine += Unit.constants[3];
                            if (isAtLeast(this.cursorLine, this.dataCache.vertices.length)) {
                                this.dataCache = null;
                                final int reset = Unit.constants[0];
                                this.curFrame = reset;
                                this.maxCol = reset;
                                this.cursorLine = reset;
                            }
                        }
                        if (isNotNull(this.cacheB)) {
                            if (isZero(this.burstTimer)) {
                                this.burstTimer = activeEditorFrames[this.anchorHold].sourceHeight;
                            }
                            if (isZero(this.jumpTimer)) {
                                this.jumpTimer = activeEditorFrames[this.anchorHold].originY;
                            }
                            SpriteSheet2.drawFrame(canvasCopy, this.cacheB.vertices[this.bounceCount].spriteIndex, this.posX + this.burstTimer + this.cacheB.vertices[this.bounceCount].offsetX, this.posY + this.jumpTimer + this.cacheB.vertices[this.bounceCount].offsetY, Unit.constants[0], Unit.constants[15]);
                            this.bounceCount += Unit.constants[3];
                            if (isNotNull(this.cacheB.vertices) && isAtLeast(this.bounceCount, this.cacheB.vertices.length)) {
                                this.cacheB = null;
                                final int reset = Unit.constants[0];
                                this.bounceCount = reset;
                                this.burstTimer = reset;
                                this.jumpTimer = reset;
                            }
                        }
                    } else {
                        // Mirrored drawing for the other facing
                        if (isNotNull(this.cacheA)) {
                            if (isZero(this.distance)) {
                                this.distance = activeEditorFrames[this.anchorHold].bottom;
                            }
                            if (isZero(this.distY)) {
                                this.distY = activeEditorFrames[this.anchorHold].delay;
                            }
                            SpriteSheet2.drawFrame(canvasCopy, this.cacheA.vertices[this.animFrame].spriteIndex, this.posX - this.distance - this.cacheA.vertices[this.animFrame].offsetX, this.posY + this.distY + this.cacheA.vertices[this.animFrame].offsetY, Unit.constants[13], Unit.constants[15]);
                            this.animFrame += Unit.constants[3];
                            if (isAtLeast(this.animFrame, this.cacheA.vertices.length)) {
                                this.cacheA = null;
                                this.animFrame = Unit.constants[0];
                                this.distance = Unit.constants[0];
                                this.distY = Unit.constants[0];
                            }
                        }
                        if (isNotNull(this.dataCache)) {
                            if (isZero(this.curFrame)) {
                                this.curFrame = activeEditorFrames[this.anchorHold].flags;
                            }
                            if (isZero(this.maxCol)) {
                                this.maxCol = activeEditorFrames[this.anchorHold].sourceWidth;
                            }
                            SpriteSheet2.drawFrame(canvasCopy, this.dataCache.vertices[this.cursorLine].spriteIndex, this.posX - this.curFrame - this.dataCache.vertices[this.cursorLine].offsetX, this.posY + this.maxCol + this.dataCache.vertices[this.cursorLine].offsetY, Unit.constants[13], Unit.constants[15]);
                            this.cursorLine += Unit.constants[3];
                            if (isAtLeast(this.cursorLine, this.dataCache.vertices.length)) {
                                this.dataCache = null;
                                this.cursorLine = Unit.constants[0];
                                this.maxCol = Unit.constants[0];
                                this.curFrame = Unit.constants[0];
                            }
                        }
                        if (isNotNull(this.cacheB)) {
                            if (isZero(this.burstTimer)) {
                                this.burstTimer = activeEditorFrames[this.anchorHold].sourceHeight;
                            }
                            if (isZero(this.jumpTimer)) {
                                this.jumpTimer = activeEditorFrames[this.anchorHold].originY;
                            }
                            SpriteSheet2.drawFrame(canvasCopy, this.cacheB.vertices[this.bounceCount].spriteIndex, this.posX - this.burstTimer - this.cacheB.vertices[this.bounceCount].offsetX, this.posY + this.jumpTimer + this.cacheB.vertices[this.bounceCount].offsetY, Unit.constants[13], Unit.constants[15]);
                            this.bounceCount += Unit.constants[3];
                            if (isNotNull(this.cacheB.vertices) && isAtLeast(this.bounceCount, this.cacheB.vertices.length)) {
                                this.cacheB = null;
                                this.bounceCount = Unit.constants[0];
                                this.burstTimer = Unit.constants[0];
                                this.jumpTimer = Unit.constants[0];
                            }
                        }
                    }
                    unit.anchorHold += Unit.constants[3];
                } catch (Exception e) {
                    System.out.println(Texts.get(""));
                    break segments;
                }
            } else {
                this.drawCharacter(canvas);
            }
        }
        if (isNotNull(this.editorState)) {
            this.editorState.draw(canvas);
        }
        drawCandidates:
        {
            if (isNotNull(this.candidates)) {
                try {
                    int index = Unit.constants[0];
                    while (isLess(index, this.candidates.length)) {
                        if (isNotNull(this.candidates[index])) {
                            if (isNotNull(this.candidates[index].frameSet)) {
                                if (isZero(this.candidates[index].visible ? 1 : 0)) {
                                    this.candidates[index].frameSet.resetFlags();
                                    this.candidates[index].frameSet.equipment = this;
                                    if (isNonZero(this.active ? 1 : 0)) {
                                        getInstance();
                                        getInstance();
                                        Util.randomBelow(Unit.constants[7]);
                                    }
                                    if (isNotEqual(this.candidates[index].frameSet.kind, Unit.constants[70]) && isNotEqual(this.candidates[index].frameSet.kind, Unit.constants[71])) {
                                        World.placeAt(this.candidates[index].frameSet.lastTick, this.candidates[index].frameSet.drawHeight - (this.candidates[index].frameSet.bodyFrame >> Unit.constants[3]), this.direction2);
                                    }
                                    this.candidates[index].visible = (Unit.constants[3] != 0);
                                }
                                SpriteSheet2.drawFrame(canvas, this.candidates[index].getHeight(), this.candidates[index].frameSet.lastTick, this.candidates[index].frameSet.drawHeight, Unit.constants[0], Unit.constants[72]);
                            } else if (isNotNull(this.candidates[index].texture)) {
                                if (isZero(this.candidates[index].visible ? 1 : 0)) {
                                    if (isNonNegative(this.candidates[index].texture.frames)) {
                                        this.candidates[index].texture.edgeByte = (byte)Unit.constants[4];
                                        this.candidates[index].texture.selectBrush(Unit.constants[73]);
                                    }
                                    World.placeAt(this.candidates[index].texture.posX, this.candidates[index].texture.posY - (this.candidates[index].texture.baseY >> Unit.constants[3]), this.direction2);
                                    this.candidates[index].visible = (Unit.constants[3] != 0);
                                }
                                SpriteSheet2.drawFrame(canvas, this.candidates[index].getHeight(), this.candidates[index].texture.posX, this.candidates[index].texture.posY, Unit.constants[0], Unit.constants[72]);
                            }
                            if (isAtLeast(this.candidates[index].currentVertex += Unit.constants[3], this.candidates[index].polygon.vertices.length)) {
                                this.candidates[index] = null;
                            }
                        }
                        ++index;
                    }
                }
                catch (Exception ex) {
                    break drawCandidates;
                }
            }
        }
        if (isNonNegative(this.brushIndex) && (isNotNull(this.brush))) {
            SpriteSheet2.drawFrame(canvas, this.brush.vertices[this.brushIndex].spriteIndex, this.posX + this.brush.vertices[this.brushIndex].offsetX, this.posY + this.brush.vertices[this.brushIndex].offsetY, Unit.constants[0], Unit.constants[15]);
            if (isZero(GameScreen.frameTick % Unit.constants[13])) {
                this.brushIndex += Unit.constants[3];
                if (isAtLeast(this.brushIndex, this.brush.vertices.length)) {
                    this.brush = null;
                    this.brushIndex = Unit.constants[10];
                }
            }
        }
        if (isNonNegative(this.frame) && (isNotNull(this.ability))) {
            SpriteSheet2.drawFrame(canvas, this.ability.vertices[this.frame].spriteIndex, this.posX + this.ability.vertices[this.frame].offsetX, this.posY + this.ability.vertices[this.frame].offsetY, Unit.constants[0], Unit.constants[15]);
            if (isZero(GameScreen.frameTick % Unit.constants[13])) {
                this.frame += Unit.constants[3];
                if (isAtLeast(this.frame, this.ability.vertices.length)) {
                    this.frame = Unit.constants[10];
                    this.ability = null;
                }
            }
        }
        if (isNonZero(this.showIndicator ? 1 : 0)) {
            if (isLess(this.fireTimer, Unit.constants[13])) {
                SpriteSheet2.drawFrame(canvas, Unit.constants[74], this.posX, this.posY - this.attackTimer, Unit.constants[0], Unit.constants[15]);
            }
            else if (isLess(this.fireTimer, Unit.constants[4])) {
                SpriteSheet2.drawFrame(canvas, Unit.constants[75], this.posX, this.posY - this.attackTimer, Unit.constants[0], Unit.constants[15]);
            }
            else if (isLess(this.fireTimer, Unit.constants[47])) {
                SpriteSheet2.drawFrame(canvas, Unit.constants[76], this.posX, this.posY - this.attackTimer, Unit.constants[0], Unit.constants[15]);
            }
            else if (isZero(GameScreen.frameTick % Unit.constants[13])) {
                SpriteSheet2.drawFrame(canvas, Unit.constants[77], this.posX, this.posY - this.attackTimer, Unit.constants[0], Unit.constants[15]);
            }
            else {
                SpriteSheet2.drawFrame(canvas, Unit.constants[78], this.posX, this.posY - this.attackTimer, Unit.constants[0], Unit.constants[15]);
            }
        }
        try {
            if (isNotNull(this.mainItem)) {
                this.mainItem.draw(canvas);
            }
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
        }
        if (isNotEqual(this.state, Unit.constants[3]) && isNotEqual(this.state, Unit.constants[17])) {
            for (int i = Unit.constants[0]; isLess(i, this.bulletList.size()); ++i) {
                ((AnimatedSprite)this.bulletList.elementAt(i)).draw(canvas);
            }
        }
        this.drawBody(canvas, this.posX, this.posY);
    }

    public final TimedEffect findByKey(final SpriteDef script) {
        for (int i = Unit.constants[0]; isLess(i, this.controller2.size()); ++i) {
            final TimedEffect timedEffect = (TimedEffect)this.controller2.elementAt(i);
            if (isNonZero(timedEffect.script.equals(script) ? 1 : 0)) {
                return timedEffect;
            }
        }
        return null;
    }

    public final void showDamage(final int damage, final int secondaryDamage, final boolean withEffect, final int value) {
        this.moveCooldown -= damage;
        this.pendingDelay -= secondaryDamage;
        if (isZero(this.active ? 1 : 0)) {
            this.moveCooldown = this.rangeValue;
        }
        if (isNegative(this.moveCooldown)) {
            this.moveCooldown = Unit.constants[0];
        }
        if (isNegative(this.pendingDelay)) {
            this.pendingDelay = Unit.constants[0];
        }
        if (isNotPositive(this.moveCooldown) && isNotEqual(this.state, Unit.constants[35]) && isNotEqual(this.state, Unit.constants[2])) {
            this.moveCooldown = Unit.constants[3];
        }
        if (isNotPositive(damage)) {
            if (isNonZero(this.active ? 1 : 0)) {
                World.showText("", this.posX, this.posY - this.baseY, Unit.constants[43]);
            }
            else {
                World.showText("", this.posX, this.posY - this.baseY, Unit.constants[4]);
            }
        }
        else {
            World.showText(String.valueOf(damage), this.posX, this.posY - this.baseY, Unit.constants[0]);
        }
        if (isPositive(damage)) {
            this.edgeByte = (byte)Unit.constants[4];
        }
        if (isNonZero(withEffect ? 1 : 0)) {
            if (intEquals(value, Unit.constants[172])) {
                SpriteEffect.spawnAt(Unit.constants[6], this.posX, this.posY - this.attackTimer, Unit.constants[3]);
            }
            else if (intEquals(value, Unit.constants[310])) {
                SpriteEffect.spawnAt(Unit.constants[311], this.posX, this.posY, Unit.constants[3]);
            }
            else if (intEquals(value, Unit.constants[312])) {
                World.selectionMode = Unit.constants[3];
                World.indexValue = Unit.constants[0];
                SpriteEffect.spawnOn(Unit.constants[313], this, Unit.constants[13]);
            }
            else if (intEquals(value, Unit.constants[314])) {
                SpriteEffect.spawnOn(Unit.constants[313], this, Unit.constants[3]);
            }
        }
        else {
            this.selectBrush(Unit.constants[73]);
        }
    }

    public static int countItemWeight() {
        final TimedEntry[] entries = getInstance().slots;
        int total = Unit.constants[0];
        for (int i = Unit.constants[0]; isLess(i, entries.length); ++i) {
            final TimedEntry timedEntry = entries[i];
            if (isNotNull(timedEntry) && (intEquals(timedEntry.parent.blockInfo, Unit.constants[79])) && (intEquals(timedEntry.parent.direction, Unit.constants[4]))) {
                total += World.weights[timedEntry.parent.direction];
            }
        }
        return total;
    }

    public final int getAnimState() {
        int n = Unit.constants[113];
        if (isNotEqual(this.cameraState.count, Unit.constants[3]) && isNotEqual(this.cameraState.count, Unit.constants[13])) {
            if (isNotEqual(this.cameraState.count, Unit.constants[15]) && isNotEqual(this.cameraState.count, Unit.constants[4])) {
                if (!isNotEqual(this.cameraState.count, Unit.constants[2]) || intEquals(this.cameraState.count, Unit.constants[17])) {
                    n = Unit.constants[114];
                }
            }
            else {
                n = Unit.constants[115];
            }
        }
        else {
            n = Unit.constants[116];
        }
        return n;
    }
}
