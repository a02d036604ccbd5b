package game5;

public class Player extends EventDispatcher {

    private static int[] constants112;

    private int cooldown;

    public int posX;
    public int posY;
    public int direction;
    private int hitOffset;
    public int velocityX;
    public int velocityY;
    public int height;
    public byte state;
    public byte kind;

    public int mode2;

    public TimedEffect animator2;

    public SyncVector altAnimator;

    public Point selectionModel;

    public int animState;
    public boolean active2;

    public int tick;
    private int accum;

    public long startTime;

    public int extraScroll;

    public static boolean debugMode4;

    /**
     * Advances the player by one step. The early returns stop the step, so nothing after them
     * moves or animates the player that frame.
     */
    private void move() {
        // Once the player reaches the ground limit, motion and timers stop for good this step.
        if (isAtLeast(this.posY + constants112[4], Settings2.groundLimit)) {
            this.resetTimers();
            this.velocityX = (this.velocityY = constants112[0]);
            return;
        }
        // A landing is checked only when posY sits exactly on a row boundary (the remainder is
        // zero) and the tile there carries all the mask bits.
        if (isZero106(this.posY % constants112[1]) && isEqual(Settings2.getTile(this.posX, this.posY) & constants112[13], constants112[13])) {
            if (isNonZero102(this.active2 ? 1 : 0)) {
                this.velocityX = (this.velocityY = constants112[0]);
                this.tick = (this.accum = constants112[0]);
                this.resetTimers();
                return;
            }
            // When not active2, this branch does not return. The step goes on, and animState is
            // overwritten just below.
            this.resetState();
            this.animState = constants112[0];
            GameScreen.getInstance().reserveSlot(constants112[10], this.posX - constants112[46], this.posY);
            GameScreen.getInstance().reserveSlot(constants112[3], this.posX - constants112[47], this.posY);
        }
        this.animState = constants112[41];
        // The move uses the velocity from before the steering below, so the clamp only takes
        // effect on the next step.
        this.posX += this.velocityX;
        // Steers toward selectionModel.x without overshooting. With distance 3 and velocityX 5 or
        // -2, velocityX becomes 3. At distance 0 it becomes 0.
        if (isZero106(this.active2 ? 1 : 0) && isNotNull97(this.selectionModel)) {
            int distanceX;
            if (isPositive(distanceX = this.selectionModel.x - this.posX)) {
                if (isGreater(this.velocityX, distanceX)) {
                    this.velocityX = distanceX;
                }
                if (isNonNegative(this.velocityX)) {
                } else {
                    this.velocityX = distanceX;
                }
            } else if (isNegative(distanceX)) {
                if (isLess(this.velocityX, distanceX)) {
                    this.velocityX = distanceX;
                }
                if (isPositive(this.velocityX)) {
                    this.velocityX = distanceX;
                }
            } else {
                this.velocityX = distanceX;
            }
        }
        this.posY += this.velocityY;
        // Vertical speed grows by a fixed step per frame until it reaches the cap.
        if (isLess(this.velocityY, constants112[22])) {
            this.velocityY += constants112[3];
        }
        // The wall test uses the side the player faces. On a hit, posX snaps to the tile boundary
        // and the horizontal speed is dropped.
        if (isEqual(this.direction, constants112[3])) {
            if (isEqual(Settings2.getTile(this.posX + this.hitOffset, this.posY - constants112[3]) & constants112[4], constants112[4])
                    && lessOrEqual(this.posX, Settings2.floorBoundary(this.posX + this.hitOffset) + constants112[41])) {
                this.posX = Settings2.floorBoundary(this.posX + this.hitOffset) - this.hitOffset;
                this.velocityX = constants112[0];
            }
        } else if (isEqual(Settings2.getTile(this.posX - this.hitOffset, this.posY - constants112[3]) & constants112[47], constants112[47])
                && isAtLeast(this.posX, Settings2.floorBoundary(this.posX - this.hitOffset) + constants112[41])) {
            this.posX = Settings2.floorBoundary(this.posX + constants112[1] - this.hitOffset) + this.hitOffset;
            this.velocityX = constants112[0];
        }
        // Landing applies only while falling faster than the threshold. A nonzero cooldown also
        // requires the snapped landing row to be at or below it.
        if (isGreater(this.velocityY, constants112[4])
                && (!isNonZero102(this.cooldown) || lessOrEqual(this.cooldown, Settings2.snapY(this.posY + constants112[15])))
                && isEqual(Settings2.getTile(this.posX, this.posY + constants112[15]) & constants112[13], constants112[13])) {
            if (isNonZero102(this.active2 ? 1 : 0)) {
                this.cooldown = constants112[0];
                this.velocityX = (this.velocityY = constants112[0]);
                this.tick = (this.accum = constants112[0]);
                // posY is snapped before the slots are reserved, so they use the landed position.
                this.posY = Settings2.floorBoundary(this.posY + constants112[15]);
                this.resetTimers();
                GameScreen.getInstance().reserveSlot(constants112[10], this.posX - constants112[46], this.posY);
                GameScreen.getInstance().reserveSlot(constants112[3], this.posX - constants112[47], this.posY);
                return;
            }
            this.resetState();
            this.posY = Settings2.floorBoundary(this.posY + constants112[15]);
            this.animState = constants112[0];
            GameScreen.getInstance().reserveSlot(constants112[10], this.posX - constants112[46], this.posY);
            GameScreen.getInstance().reserveSlot(constants112[3], this.posX - constants112[47], this.posY);
            return;
        }
        if (isEqual(this.accum, constants112[3])) {
            if (isEqual(this.velocityY, constants112[15])) {
                this.animState = constants112[7];
            } else if (isEqual(this.velocityY, constants112[13])) {
                this.animState = constants112[47];
            } else if (isEqual(this.velocityY, constants112[3])) {
                this.animState = constants112[37];
            } else if (isZero106(this.velocityY)) {
                this.animState = constants112[25];
            }
        } else {
            this.animState = constants112[41];
        }
        if (isGreater(this.velocityY, constants112[17]) && isNonZero102(Settings2.hasFlag(this.posX, this.posY, constants112[53]) ? 1 : 0)
                && isGreater(this.posY % Settings2.tileSize, constants112[47])) {
            this.posY = Settings2.snapY(this.posY) + constants112[47];
            this.mode2 = constants112[25];
            this.velocityX = this.direction << constants112[3];
            // The right shift keeps the sign, so a falling speed stays non-negative.
            this.velocityY >>= constants112[13];
            this.posY = Settings2.snapY(this.posY) + constants112[41];
        }
        if (isZero106(this.active2 ? 1 : 0)) {
            if (isEqual(Settings2.getTile(this.posX, this.posY + constants112[3]) & constants112[13], constants112[13])) {
                this.animState = constants112[0];
            }
            // The state is reset once the player drops below the target's y.
            if (isNotNull97(this.selectionModel) && isGreater(this.posY, this.selectionModel.y)) {
                this.resetState();
            }
        }
    }

    /**
     * Tile edits are skipped entirely when fallback images are in use.
     */
    private void updateTiles() {
        if (!GameScreen.useFallbackImages) {
            if (isNonZero102(Settings2.hasFlag(this.posX, this.posY + constants112[3], constants112[307]) ? 1 : 0)) {
                Settings2.markTile(this.posX, this.posY + constants112[3]);
                Settings2.markTile(this.posX, this.posY - constants112[13]);
            }
            if (isNonZero102(Settings2.hasFlag(this.posX - Settings2.tileSize, this.posY + constants112[3], constants112[308]) ? 1 : 0)) {
                Settings2.clearTile(this.posX - Settings2.tileSize, this.posY + constants112[3]);
                Settings2.clearTile(this.posX - Settings2.tileSize, this.posY - constants112[13]);
            }
            if (isNonZero102(Settings2.hasFlag(this.posX + Settings2.tileSize, this.posY + constants112[3], constants112[308]) ? 1 : 0)) {
                Settings2.clearTile(this.posX + Settings2.tileSize, this.posY + constants112[3]);
                Settings2.clearTile(this.posX + Settings2.tileSize, this.posY - constants112[13]);
            }
        }
    }
}
