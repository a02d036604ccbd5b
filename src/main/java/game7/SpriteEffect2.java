/*
 * Short-lived animated effect that draws from one World.tileGroups entry. Each factory method
 * fills an instance and adds it to Renderable.slotA, and update later removes it from that list. A
 * nonzero expireTime makes the animation loop until that wall-clock time passes; otherwise it
 * plays ticksLeft full loops. When a target Unit is set, draw follows that unit's position.
 */
package game7;

public final class SpriteEffect2 extends Renderable {

  private TileGroup animation;
  private Unit target;
  private int posX;
  private int posY;
  private int dir;
  private int frame;
  private long expireTime;
  private short ticksLeft;

  static {
    Static.regClass(80);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void spawnDirected(int tileGroupIndex, int posX, int posY, int ticksLeft, byte dir) {
    SpriteEffect2 obj = new SpriteEffect2();
    obj.animation = World.tileGroups[tileGroupIndex];
    obj.posX = posX;
    obj.posY = posY;
    obj.ticksLeft = (short) ticksLeft;
    obj.dir = (int) dir;
    Renderable.slotA.addElement(obj);
  }

  public SpriteEffect2() {
    // An expireTime of 0 selects loop-count mode, and dir 1 means the sprite is not mirrored.
    this.dir = 1;
    this.ticksLeft = 0;
    this.expireTime = 0L;
  }

  public final void update() {
    // Timed mode, which only spawnTimed sets.
    if (this.expireTime != 0L) {
      ++this.frame;
      if (this.frame >= this.animation.points.length) {
        this.frame = 0;
      }
      if (System.currentTimeMillis() - this.expireTime > 0L) {
    	  // Removing an effect whose animation count is 120 also clears GameScreen2.isFrozen, and
    	  // both ending paths do this.
    	  if(animation.count == 120) {
  	    	GameScreen2.isFrozen = false;
          }
        Renderable.slotA.removeElement(this);
      }
    } else {
      ++this.frame;
      if (this.frame >= this.animation.points.length) {
        // Example: ticksLeft 3 with 4 points shows frames 0 to 3 three times before removal. A
        // ticksLeft of 0 still plays one loop, because the check runs after the decrement.
        this.ticksLeft -= 1;
        if (this.ticksLeft <= 0) {
        	if(animation.count == 120) {
      	    	GameScreen2.isFrozen = false;
              }
          Renderable.slotA.removeElement(this);
        } else {
          this.frame = 0;
        }
      }
    }

    // On every 11th animTick, an attached effect is dropped when its target is neither the current
    // unit nor in World.occupiedTiles.
    if (GameScreen2.animTick % 11 == 0 && this.target != null && this.target != Unit.getCurrent() && !World.occupiedTiles.contains(this.target)) {
      Renderable.slotA.removeElement(this);
    }
  }

  public final void draw(ScaledGraphics gfx) {
    if (this.target != null) {
      this.posX = this.target.posX;
      this.posY = this.target.posY;
    }

    // dir multiplies the horizontal offset, so -1 mirrors it. Any dir other than 1 also passes
    // flip 2 to ImageBank.draw.
    int drawX = this.posX + this.animation.points[this.frame].offsetX * this.dir;
    int drawY = this.posY + this.animation.points[this.frame].offsetY;
    if (GameScreen2.isOnScreen(drawX, drawY)) {
      int flip = this.dir == 1 ? 0 : 2;
      ImageBank.draw(gfx, this.animation.points[this.frame].imageIndex, drawX, drawY, flip, 3);
    }

  }

  public static void spawn(int tileGroupIndex, int posX, int posY, int ticksLeft) {
    SpriteEffect2 obj = new SpriteEffect2();
    obj.animation = World.tileGroups[tileGroupIndex];
    obj.posX = posX;
    obj.posY = posY;
    obj.ticksLeft = (short) ticksLeft;
    Renderable.slotA.addElement(obj);
  }

  public static void spawnTimed(int tileGroupIndex, Unit unit, int duration) {
    SpriteEffect2 obj = new SpriteEffect2();
    obj.animation = World.tileGroups[tileGroupIndex];
    obj.target = unit;
    // duration is in seconds, so 3 sets the expiry 3000 ms from now.
    obj.expireTime = System.currentTimeMillis() + (long) (duration * 1000);
    Renderable.slotA.addElement(obj);
  }

  public static void spawnOnTarget(int tileGroupIndex, Unit unit, int duration) {
    SpriteEffect2 obj = new SpriteEffect2();
    obj.animation = World.tileGroups[tileGroupIndex];
    obj.target = unit;
    obj.ticksLeft = (short) duration;
    Renderable.slotA.addElement(obj);
  }


	public static void clears() {
	}
}
