/*
 * A BaseTask whose update runs one tick of an automatic target-and-use loop that walks three
 * sprite stages (animIndex 198, 199, 200). Each tick first honours pause and any pending travel
 * state, then picks a live sprite that matches the current stage and badge. It may spend a kind-4
 * bonus at a notice whose target has no hit points, or apply an effect to the target and its
 * neighbours. Moving to a new stage sets state, so the next update travels through startState
 * before it searches again. Once all three stages are found empty, the scene is popped.
 */
package game4;

public final class GameLogic extends BaseTask {
  /**
   * animIndex of the stage being searched; it cycles 199→200→198 and also indexes cleared as
   * targetAnim-198, so it must stay within 198..200.
   */
  private int targetAnim;
  /**
   * Badge a target must carry; it starts at 0 and becomes 4 the first time stage 198 advances.
   */
  private int targetBadge;
  /**
   * One flag per stage, set when that stage had no live sprites left.
   */
  private boolean[] cleared;

  public final void update() {
    if (BaseTask.isPaused()) {
      BaseTask.setPaused(true);
      return;
    }
    // A pending state different from Defaults.defaultState triggers travel first, and this return
    // skips finish.
    if (this.state != Defaults.defaultState) {
      startState(this.state, this.startValue, this.width, this.height);
      return;
    }
    Actor2 player = Actor2.getInstance();
    // Every break done lands on finish(-1).
    done: {
      if (BaseTask.isBusy() == false) {
        Actor target;
        // The player's bestNode is kept unless it is null, in state 0, inactive, or 5 s have
        // passed since lastChange; in those cases a rescan runs.
        if ((target = player.bestNode) == null || target.state == 0 || target.active2 == false || System.currentTimeMillis() - this.lastChange > 5000L) {
          SyncVector sprites = Board.sprites;
          target = null;
          for (int n = 0; n < sprites.size(); ++n) {
            Actor sprite = (Actor)sprites.elementAt(n);
            // Sprites that are null, at phase ≤0, or in state 0 or 1 count as dead; the first live
            // match on stage and badge wins.
            if (sprite == null || sprite.phase <= 0 || sprite.state == 0 || sprite.state == 1 || sprite.animIndex != this.targetAnim || sprite.badge != this.targetBadge) continue;
            target = sprite;
            break;
          }
          // With no match for over 1 s, this checks whether any live sprite at all remains.
          if (target == null && System.currentTimeMillis() - this.lastChange > 1000L && isReady() == false) {
            SyncVector allSprites = Board.sprites;
            boolean noneLeft = true;
            for (int n = 0; n < allSprites.size(); ++n) {
              Actor sprite = (Actor)allSprites.elementAt(n);
              if (sprite == null || sprite.phase <= 0 || sprite.state == 0 || sprite.state == 1) continue;
              noneLeft = false;
              break;
            }
            if (noneLeft) {
              // remember that this stage has no targets left; leave once all three are exhausted
              this.cleared[this.targetAnim - 198] = true;
              if (this.cleared[0] != false && this.cleared[1] != false && this.cleared[2] != false) {
                ActionQueue.popScene();
                break done;
              }
            }
            // move on to the next stage
            switch (this.targetAnim) {
              // Example: at stage 198 with badge 0, the task moves to stage 199 with state 157 and
              // badge 4.
              case 198: {
                this.targetAnim = 199;
                this.state = 157;
                if (this.targetBadge == 0) {
                  this.targetBadge = 4;
                  break;
                }
                break;
              }
              case 199: {
                this.targetAnim = 200;
                this.state = 158;
                break;
              }
              case 200: {
                this.targetAnim = 198;
                this.state = 159;
                break;
              }
            }
            // The tick ends after a stage switch; the next update sees the new state and travels.
            break done;
          }
        }
        // The notice pass runs only with optionP2 set, notices present, anchor mode 6 and the
        // player alive.
        if (Actor2.optionP2 != false && Board.notices.size() > 0 && player.anchor.mode == 6 && player.hitPoints > 0) {
          for (int n = 0; n < player.bonuses.size(); ++n) {
            Effect2 bonus = (Effect2)player.bonuses.elementAt(n);
            // Only the first kind-4 bonus is considered; if it is active, the scan stops.
            if (bonus == null || bonus.template.kind != 4) continue;
            if (bonus.isActive() != false) break;
            for (int n3 = 0; n3 < Board.notices.size(); ++n3) {
              Notice notice = (Notice)Board.notices.elementAt(n3);
              // Skip notices at the player's deadline level, notices without a target, and notices
              // whose target still has hit points.
              if (notice.level == player.deadline || notice.target == null || notice.target.hitPoints > 0) continue;
              Actor2 other = notice.target;
              // The player moves only when more than 50 away on either axis, e.g. x 10 against 70
              // gives 60, so moveTo runs.
              if (Math.abs(player.posX - other.posX) > 50 || Math.abs(player.posY - other.posY) > 50) {
                Actor2.moveTo(other.posX, other.posY);
              }
              BaseTask.waitMillis(500L);
              Dispatcher.getInstance().removeLevel(notice.level);
              // Restarting startTime marks the bonus as just used.
              bonus.startTime = System.currentTimeMillis();
              bonus.visible = true;
              player.hasLineOfSight(Board.spriteTypes[bonus.template.id], 0);
              BaseTask.waitMillis(1000L);
              break done;
            }
            break;
          }
        }
        if (BaseTask.activeEffect != null && target != null && target.active2 && target.animIndex == this.targetAnim && target.badge == this.targetBadge) {
          Effect2 effect = BaseTask.activeEffect;
          // activeEffect is the default; while it is active and Actor2.mode is set, a bonus within
          // 300 ms of its duration can replace it.
          if (effect.isActive() != false && Actor2.mode) {
            scan:
            for (int n = 0; n < player.bonuses.size(); ++n) {
              Effect2 candidate = (Effect2)player.bonuses.elementAt(n);
              // Example: with duration 3000 and 2800 ms elapsed, 2800 ≥ 2700, so the bonus
              // qualifies.
              if (candidate == null || System.currentTimeMillis() - candidate.startTime < candidate.duration - 300L) continue;
              if (candidate.template.kind == 2) {
                // Kind-2 skips: ids 67–72 under attack or with noise off, id 31 with optionO, id
                // 15 while hp ≥ accumulator% of max (max 200 at 50 gives hp ≥100).
                if ((player.attacker != null || !Actor2.noiseOn) && candidate.template.id >= 67 && candidate.template.id <= 72 || Actor2.optionO && candidate.template.id == 31 || candidate.template.id == 15 && player.hitPoints >= (player.maxHitPoints * Actor2.accumulator) / 100) continue;
                int nowSeconds = (int)(System.currentTimeMillis() / 1000L);
                for (int n5 = 0; n5 < player.bounds.size(); ++n5) {
                  Effect applied = (Effect)player.bounds.elementAt(n5);
                  // An applied effect of the same type (or variant 7 for id 58) with 2 or more
                  // seconds left blocks this bonus.
                  if (applied == null || applied.type.type != candidate.template.effectType && (candidate.template.id != 58 || applied.type.variant != 7) || applied.seconds - (nowSeconds - applied.amount) < 2) continue;
                  // the same effect is still running, try the next bonus
                  continue scan;
                }
                effect = candidate;
                BaseTask.waitMillis(500L);
                break;
              }
              // Kind 3 is used on a badge-0 target above half its height; id 4 is used only when
              // optionP is set and hp is below the threshold.
              if (candidate.template.kind == 3 && target.badge == 0 && target.phase > target.height / 2) {
                if (candidate.template.id == 4 && (!Actor2.optionP || player.hitPoints >= (player.maxHitPoints * Actor2.accumulator) / 100)) continue;
              } else if ((candidate.template.id != 7 && candidate.template.id != 16 && candidate.template.id != 25 && candidate.template.id != 34 && candidate.template.id != 43) || target.badge == 0 && target.phase < target.height / 2 || (candidate.template.id == 7 || candidate.template.id == 16) && target.active || (candidate.template.id == 25 || candidate.template.id == 34) && !target.enabled || candidate.template.id == 43 && !target.blocked) {
                continue;
              }
              effect = candidate;
              BaseTask.waitMillis(500L);
              break;
            }
          }
          // Kinds 1 and 3 call selectTarget when the player is beyond originX horizontally or
          // height vertically from the target.
          if ((effect.template.kind == 1 || effect.template.kind == 3) && (Trig.absValue(player.posX - target.baseX) > effect.originX || Trig.absValue(player.posY - target.targetY) > effect.height)) {
            this.selectTarget(target);
          }
          Dispatcher.getInstance().applyEffect(effect.template.id);
          if (effect.template.kind == 2) {
            Dispatcher.getInstance().clearAll();
          } else {
            BaseTask.selected.removeAllElements();
            BaseTask.marked.removeAllElements();
            if (target != null) {
              BaseTask.selected.addElement(target);
              // marked is empty here, so selected grows to effect.width sprites: the target plus
              // live neighbours within ±100 x and ±50 y; width 3 gives at most two neighbours.
              for (int n = 0; n < Board.sprites.size() && BaseTask.selected.size() + BaseTask.marked.size() < effect.width; ++n) {
                Actor neighbour = (Actor)Board.sprites.elementAt(n);
                if (neighbour.state == 0 || neighbour.state == 1 || neighbour.equals(target) || neighbour.baseX < (target.baseX - 100) || neighbour.baseX > (target.baseX + 100) || neighbour.targetY < (target.targetY - 50) || neighbour.targetY > (target.targetY + 50)) continue;
                BaseTask.selected.addElement(neighbour);
              }
            }
            Dispatcher.getInstance().refresh(BaseTask.selected, BaseTask.marked, 1);
          }
          // The timer restarts only after the full duration; line of sight is drawn only outside
          // fullscreen.
          if (System.currentTimeMillis() - effect.startTime >= effect.duration) {
            effect.startTime = System.currentTimeMillis();
            effect.visible = true;
            if (ActionQueue.fullscreen == false) {
              player.hasLineOfSight(Board.spriteTypes[effect.template.id], 0);
            }
          }
          // The 5 s and 1 s timeouts above count from this moment.
          this.lastChange = System.currentTimeMillis();
          if (effect.template.id == 15) {
            BaseTask.waitMillis(2000L);
          }
        }
      }
    }
    // Reached on every path except the paused and travel returns.
    finish(-1);
  }

  public final String toString() {
    // Appends targetBadge to the decoded prefix.
    return new StringBuffer().append(StringDecryptor.decode("")).append(this.targetBadge).toString();
  }

  public GameLogic() {
    super.initBase();
    // State 157 is set, so when it differs from defaultState the first update travels before
    // searching stage 199.
    this.state = 157;
    this.enabled = true;
    this.startValue = -2;
    this.targetAnim = 199;
    this.targetBadge = 0;
    this.cleared = new boolean[3];
  }

  public static void clears() {
  }

  public static void cinitclone() {
  }

  static {
    Static.regClass(117);
    GameLogic.cinitclone();
  }
    public boolean enabled;
    public void finish(int p0) {
    }
    public int height;
    /**
     * Because this returns false, the empty-stage branch depends only on having no target and the
     * 1 s delay.
     */
    public boolean isReady() {
        return false;
    }
    public long lastChange;
    public void selectTarget(Actor p0) {
    }
    /** Goes to that map and zone first (as BaseTask.travelTo). */
    public void startState(int p0, int p1, int p2, int p3) {
        BaseTask.travelTo(p0, p1, p2, p3);
    }
    public int startValue;
    public int state;
    public int width;
}
