package unnamed;

public final class EffectAnimation extends VisualEffect {
	private int x;
	private Animation animation;
	private int y;
	private GameCharacter owner;
	private short timer;
	private int frame;
	private int direction;
	private long startTime;

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean isNonPositive(final int n) {
		return n <= 0;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	private static boolean isGreaterOrEqual(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean isNotSame(final Object o, final Object o2) {
		return o != o2;
	}

	private static void initConstants() {
		EffectAnimation.constants = new int[6];
		EffectAnimation.constants[0] = " ".length();
		EffectAnimation.constants[1] = ((0x6A ^ 0x23) & ~(0x1B ^ 0x52));
		EffectAnimation.constants[2] = "  ".length();
		EffectAnimation.constants[3] = "   ".length();
		EffectAnimation.constants[4] = (0x4A ^ 0x21 ^ (0x58 ^ 0x4B));
		EffectAnimation.constants[5] = (0x25 ^ 0x74 ^ (0x7 ^ 0x5D));
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static int[] constants;
	public static void clears() {
		EffectAnimation.constants = null;
	}

	public static void cinitclone() {
		initConstants();
	}

	public final void update() {
		if (isNonZero(compareLong(0L, 0L))) {
			this.frame += EffectAnimation.constants[0];
			if (isGreaterOrEqual(this.frame, this.animation.frames.length)) {
				this.frame = EffectAnimation.constants[1];
			}
			if (isPositive(compareLong(System.currentTimeMillis(), 0L))) {
				if (isEqual(this.animation.type, EffectAnimation.constants[4])) {
					MainCanvas.effectActive = (EffectAnimation.constants[1] != 0);
				}
				VisualEffect.activeEffects.removeElement(this);
			}
		} else {
			this.frame += EffectAnimation.constants[0];
			if (isGreaterOrEqual(this.frame, this.animation.frames.length)) {
				this.timer -= (short) EffectAnimation.constants[0];
				if (isNonPositive(this.timer)) {
					if (isEqual(this.animation.type, EffectAnimation.constants[4])) {
						MainCanvas.effectActive = (EffectAnimation.constants[1] != 0);
					}
					VisualEffect.activeEffects.removeElement(this);
				} else {
					this.frame = EffectAnimation.constants[1];
				}
			}
		}
		// drop effects bound to characters that are no longer around
		if (isZero(MainCanvas.frameCounter % EffectAnimation.constants[5]) && isNotNull(this.owner) && isNotSame(this.owner, GameCharacter.getInstance())
				 && isZero(GameWorld.characters.contains(this.owner) ? 1 : 0)) {
			VisualEffect.activeEffects.removeElement(this);
		}
	}

	public final void paint(final GraphicsContext g) {
		if (isNotNull(this.owner)) {
			this.x = this.owner.posX;
			this.y = this.owner.posY;
		}
		final int xx = this.x + this.animation.frames[this.frame].offsetX * this.direction;
		final int yy = this.y + this.animation.frames[this.frame].offsetY;
		if (isNonZero(MainCanvas.isVisible(xx, yy) ? 1 : 0)) {
			final int id = this.animation.frames[this.frame].imageId;
			SpriteRenderer.draw(g, id, xx, yy, isEqual(this.direction, EffectAnimation.constants[0]) ? EffectAnimation.constants[1] : EffectAnimation.constants[2],
					EffectAnimation.constants[3]);
		}
	}

	public static void spawn(final int animationId, final int x, final int y, final int lifetime, final byte direction) {
		final EffectAnimation effect = new EffectAnimation();
		effect.animation = GameWorld.animations[animationId];
		effect.x = x;
		effect.y = y;
		effect.timer = (short) lifetime;
		effect.direction = direction;
		VisualEffect.activeEffects.addElement(effect);
	}

	public static void spawnAt(final int animationId, final GameCharacter mob, final int lifetime) {
		final EffectAnimation effect = new EffectAnimation();
		effect.animation = GameWorld.animations[animationId];
		effect.owner = mob;
		effect.timer = (short) lifetime;
		VisualEffect.activeEffects.addElement(effect);
	}

	private static int compareLong(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	public static void spawnStatic(final int animationId, final int x, final int y, final int lifetime) {
		final EffectAnimation effect = new EffectAnimation();
		effect.animation = GameWorld.animations[animationId];
		effect.x = x;
		effect.y = y;
		effect.timer = (short) lifetime;
		VisualEffect.activeEffects.addElement(effect);
	}

	static {
		Static.regClass(31);
		cinitclone();
	}

	public EffectAnimation() {
		super();
		this.direction = EffectAnimation.constants[0];
		this.timer = (short) EffectAnimation.constants[1];
		this.startTime = 0L;
	}

}
