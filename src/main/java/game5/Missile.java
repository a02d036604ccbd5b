/*
 * Moves and draws one of two projectile effects, chosen by the constructor used. The
 * three-argument form makes a single shot that climbs and then homes in on its Player. The
 * two-argument form makes five particles that drift upward while weaving sideways. update advances
 * one frame and removes the object from Session2.entities when it is finished, and draw picks
 * between two sprite frames based on GameCanvas.frameCounter. Both constructors read the static
 * constants table, so the static initializer must have filled it before any instance is made.
 */
package game5;

public final class Missile{
	private int posX;
	private int posY;
	private Player player;
	/**
	 * Height the homing shot climbs to before it starts chasing the player.
	 */
	private int y;
	private int[] xb;
	private int[] yb;
	
	/**
	 * Centre x of the particle burst; particles turn back 20 either side of it.
	 */
	private int lx;
	private int[] d;
	/**
	 * Phase flag for the homing shot: 1 while climbing, 2 once it chases.
	 */
	private int delay;
	// 1: rises, then homes in on the player; 2: burst of drifting particles
	private int s;
	private static int[] constants;
	static{
		Static.regClass(105);
		cinitclone();
	}
	private static boolean isZero(int a0) { return a0==0; }
	private static boolean isEqual(int a0, int a1) { return a0==a1; }
	public Missile(int x, int startY, Player player){
		this.posX=x;
		this.posY=startY;
		this.lx=x;
		// The target height is startY minus 20, minus a further random offset from
		// FixedMath.randomInt(40).
		this.y=this.posY-(FixedMath.randomInt(constants[0])+constants[1]);
		this.delay=constants[2];
		this.s=constants[2];
		this.player=player;
	}
	
	/**
	 * Countdown for the chase: it is reset to 100 on every climbing frame and drops by 1 on each
	 * chase frame.
	 */
	private int lv;
	private static boolean isGreater(int a0, int a1) { return a0>a1; }
	private static boolean isAtLeast(int a0, int a1) { return a0>=a1; }
	public final void update(){
		if(isEqual(this.s, constants[2])){
			if(isNull(this.player)){
				Session2.entities.removeElement(this);
				return;
			}
			if(isEqual(this.delay, constants[2])){
				if(isGreater(this.posY, this.y)){
					this.posY-=constants[3];
					// Adds 1 minus frameCounter mod 3, so x wobbles by -1, 0 or +1 while y rises
					// by 2 per frame.
					this.posX+=(constants[2]-(GameCanvas.frameCounter%constants[9]));
				}else{
					this.delay=constants[3];
				}
				this.lv=constants[10];
				return;
			}
			this.lv-=constants[2];
			// When the shot is 50 or more from the player on both axes, it closes a tenth of the
			// gap per frame; otherwise a quarter, so a gap of 40 shrinks by 10.
			if(isAtLeast(FixedMath.abs(this.player.posX-this.posX), constants[11]) && isAtLeast(FixedMath.abs(this.player.posY-this.posY), constants[11])){
				this.posX+=(this.player.posX-this.posX)/constants[7];
				this.posY+=(this.player.posY-this.posY)/constants[7];
			}else{
				this.posX+=(this.player.posX-this.posX)/constants[12];
				this.posY+=(this.player.posY-this.posY)/constants[12];
			}
			// Once lv goes below zero, the shot sticks to the player, raised by half its baseY,
			// and it is removed once lv falls below -5.
			if(isNegative(this.lv)){
				this.posX=this.player.posX;
				this.posY=this.player.posY-(this.player.baseY/constants[3]);
				if(isLess(this.lv, constants[13])){
					Session2.entities.removeElement(this); return;
				}
			}else{
				if(isLess(FixedMath.abs(this.player.posX-this.posX), constants[7]) && isLess(FixedMath.abs(this.player.posY-this.posY), constants[7])){
					Session2.entities.removeElement(this); return;
				}
			}
			return;
		}
		if(isEqual(this.s, constants[3])){
			for(int i0=constants[6]; isLess(i0, this.xb.length); i0++){
				// Each particle rises by frameCounter mod 5, which is 0 to 4 per frame.
				this.yb[i0]-=(GameCanvas.frameCounter%constants[4]);
				if(isEqual(this.d[i0], constants[8])){
					this.xb[i0]-=constants[2];
				}else{
					this.xb[i0]+=constants[2];
				}
				// Flips direction at or beyond 20 either side of lx, keeping the particle within
				// that band.
				if(!isGreater(this.xb[i0], this.lx-constants[1]) || isAtLeast(this.xb[i0], this.lx+constants[1])){
					this.d[i0]=-this.d[i0];
				}
				if(isNegative(this.yb[i0])){
					Session2.entities.removeElement(this);
				}
			}
		}
	}
	
	public Missile(int x, int startY){
		this.delay=constants[2];
		this.s=constants[3];
		this.lx=x;
		this.y=startY;
		this.xb=new int[constants[4]];
		this.yb=new int[constants[4]];
		this.d=new int[constants[4]];
		this.lv=constants[5];
		for(int i0=constants[6]; isLess(i0, this.xb.length); i0++){
			this.xb[i0]=FixedMath.randomInRange(x-constants[1], x+constants[1]);
			this.yb[i0]=startY-constants[7];
			// Even indices start moving right (1), odd ones left (-1).
			this.d[i0]=(isZero(i0%constants[3]))?(constants[2]):(constants[8]);
		}
	}
	
	private static boolean isNegative(int a0) { return a0<0; }
	private static boolean isLess(int a0, int a1) { return a0<a1; }
	public final void draw(ScaledGraphics gfx){
		if(isEqual(this.s, constants[2])){
			// On frame counts 3 and 4 out of every 5, sprite 1433 is shown; on 0 to 2, sprite
			// 1434.
			if(isGreater(GameCanvas.frameCounter%constants[4], constants[3])){
				SpriteSheet.drawFrame(gfx, constants[14], this.posX, this.posY, constants[6], constants[9]);
			}else{
				SpriteSheet.drawFrame(gfx, constants[15], this.posX, this.posY, constants[6], constants[9]);
			}
		}else{
			for(int i0=constants[6]; isLess(i0, this.xb.length); i0++){
				if(isGreater(GameCanvas.frameCounter%constants[4], constants[3])){
					SpriteSheet.drawFrame(gfx, constants[14], this.xb[i0], this.yb[i0], constants[6], constants[9]);
				}else{
					SpriteSheet.drawFrame(gfx, constants[15], this.xb[i0], this.yb[i0], constants[6], constants[9]);
				}
			}
		}
	}
	
	public static void cinitclone(){
		initConstants();
	}
	
	private static void initConstants(){
		constants = new int[16];
		constants[0]=40;
		constants[1]=20;
		constants[2]=1;
		constants[3]=2;
		constants[4]=5;
		constants[5]=300;
		constants[6]=0;
		constants[7]=10;
		constants[8]=(0^1^1^-1);
		constants[9]=(1+2);
		constants[10]=100;
		constants[11]=50;
		constants[12]=4;
		constants[13]=-5;
		constants[14]=1433;
		constants[15]=1434;
	}
	
	private static boolean isNull(Object a0) { return a0==null; }
	public static void clears(){}
}
