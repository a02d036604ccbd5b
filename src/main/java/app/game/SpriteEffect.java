package app.game;

public final class SpriteEffect extends Layer {
	
	private Polygon animation;
	private int x, y, direction = constants[0];
	private int frame; // Current frame of sprite table
	private short life = (short) constants[1];
	private long expireTime = 0;
	private Unit target;
	
		
	public static void spawnAt(int pol, int x, int y, int repetitions) {
		SpriteEffect fx = new SpriteEffect();
		fx.animation = World.polygons[pol];
		fx.x = x;
		fx.y = y;
		fx.life = (short) repetitions;
		updateQueue.addElement(fx);
	}
	
	public static void spawnWithDir(int pol, int x, int y, int repetitions, byte dir) {
		SpriteEffect fx = new SpriteEffect();
		fx.animation = World.polygons[pol];
		fx.x = x;
		fx.y = y;
		fx.life = (short) repetitions;
		fx.direction = dir;
		updateQueue.addElement(fx);
	}
	public static void spawnOn(int pol, Unit target, int repetitions) {
		SpriteEffect fx = new SpriteEffect();
		fx.animation = World.polygons[pol];
		fx.target = target;		
		fx.life = (short) repetitions;
		updateQueue.addElement(fx);
	}
	
	public static void spawnTimed(int pol, Unit target, int seconds) {
		SpriteEffect fx = new SpriteEffect();
		fx.animation = World.polygons[pol];
		fx.target = target;		
		fx.expireTime = System.currentTimeMillis() + seconds * constants[2];
		updateQueue.addElement(fx);
	}

	
	public final void draw(ScaledGraphics g) {
		if (target != null) {
			x = target.posX;
			y = target.posY;
		}
		
		int tx = x + (animation.vertices[frame].offsetX * direction);
		int ty = y + animation.vertices[frame].offsetY;
		
		boolean b0 = GameScreen.isInArea(tx, ty);
		if (b0) {
			int pn = animation.vertices[frame].frameId;
			int transform;
			boolean b1 = direction == constants[0];
			transform = b1? constants[1] : constants[3];
			SpriteSheet2.drawFrame(g, pn, tx, ty, transform, constants[4]);
		}
	}
	
	
	public final void update() {
		boolean b0 = expireTime != 0;
		
		if (b0) {
			frame += constants[0];
			if (frame >= animation.vertices.length) frame = constants[1];
			
			b0 = (System.currentTimeMillis() - expireTime) > 0;
			if (b0) {
				if (animation.vertexCount == constants[5])
					GameScreen.timerActive = constants[1] != 0;
				
				updateQueue.removeElement(this);
			}
		} else {
			frame += constants[0];
			if (frame >= animation.vertices.length) {
				life -= constants[0];
				if (!(life>0)) {
					if (animation.vertexCount == constants[5])
						GameScreen.timerActive = constants[1] != 0;
					updateQueue.removeElement(this);
				}
				else  frame = 0;	
			}
		}
		if ((GameScreen.frameTick % constants[6]) == 0 && target != null && (target != Unit.getInstance() && !(World.units.contains(target))))
			updateQueue.removeElement(this);			
	}
	
	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {}
	
	// Static data
	private static int[] constants;
	private static boolean initConstants() {
		constants = new int[7];
		constants[0] = '\001';
		constants[1] = '\u0000';
		constants[2] = 1000;
		constants[3] = '\002';
		constants[4] = '\003';
		constants[5] = (0x14^0x6f)^'\003';
		constants[6] = 11;
		return true;
	}
	static {
		Static.regClass(80);
		cinitclone();
	}



    public static void attach(int arg0, Unit arg1, int arg2) {
        spawnOn(arg0, arg1, arg2);
    }

    public static void spawn(int arg0, int arg1, int arg2, int arg3) {
        spawnAt(arg0, arg1, arg2, arg3);
    }

    public static void spawnDirected(int arg0, int arg1, int arg2, int arg3, byte arg4) {
        spawnWithDir(arg0, arg1, arg2, arg3, arg4);
    }

    public static void spawnFlipped(int arg0, int arg1, int arg2, int arg3, byte arg4) {
        spawnWithDir(arg0, arg1, arg2, arg3, arg4);
    }

    public static void spawnFlipped(short arg0, int arg1, int arg2, int arg3, byte arg4) {
        spawnWithDir(arg0, arg1, arg2, arg3, arg4);
    }
}
