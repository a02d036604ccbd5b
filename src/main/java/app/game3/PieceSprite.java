/*
 * Draws and animates one board piece as an Actor3, taking its look from the shared spriteInfos
 * table. draw shows one fixed image for three special spriteWidth values, or else layers three
 * frame sets through Actor3.frameTable and adds a blinking overlay and a label. update picks that
 * overlay only while none is set, and updateCursor clears it on every piece so that the pick is
 * made again.
 */
package app.game3;

public final class PieceSprite extends Actor3 {
	public SpriteInfo info;
	
	private static int[] _c;

	static{
		Static.regClass(3);
		cinitclone();
	}
	
	public static void clears(){
	}

	private static boolean isNonZero(final int index){
		return index != 0x0
		;
	}

	private static boolean isLessOrEqual(final int index, final int length){
		return index <= length
		;
	}

	private static boolean isNull(final Object obj){
		return obj == null ? true : false;
	}

	private static boolean isEqual(final int i, final int j){
		return i==j;
	}

	private static boolean isLess(final int index, final int length){
		return index < length
		;
	}

	private static boolean isNotNull(final Object obj){
		return obj != null ? true : false;
	}

	private static void initConstants(){
		_c  = new int[24];
		// Evaluates to 0: 0x16^0x1c is 0x0a and 0x70^0x7e is 0x0e, so 0x0a & ~0x0e keeps no bits,
		// and the AND that follows keeps it at zero.
		_c[0] = (((0x16 ^ 0x1c) & ~(0x70 ^ 0x7e)) & (((0x44 ^ 0x89) & ~(0xf7 ^ 0xc4)) ^ 0x8a) ^ -(0x0));
		_c[1] = -(0x1);
		_c[2] = 0x7;
		_c[3] = 0x1;
		_c[4] = 0x9;
		_c[5] = 0x2;
		_c[6] = 0x3;
		_c[7] = 0xa;
		_c[8] = 0x4;
		_c[9] = 0x5;
		_c[10] = 0xb;
		_c[11] = 0x6;
		_c[12] = 0x3e;
		_c[13] = 0x39;
		_c[14] = 0xf;
		_c[15] = 0xd;
		_c[16] = 0x3dc;
		_c[17] = 0x21;
		_c[18] = 0x424;
		_c[19] = 0x1f;
		_c[20] = 0x50b;
		_c[21] = 0x1b;
		_c[22] = 0x4c8;
		_c[23] = 0x18;
	}

	private static boolean isGreaterOrEqual(final int i, final int j){
		return i >= j
		;
	}

	private static boolean isNonNegative(final int index){
		return index >= 0x0
		;
	}

	private static boolean isPositive(final int index){
		return index > 0x0
		;
	}
	
	private static boolean isNotEqual(final int i, final int k){
		return i != k
		;
	}

	public final void draw(ScaledGraphics g){
		// Nothing is drawn unless isOverlapping() holds and state is not 15; a nonzero facing2
		// hands the drawing to Actor3.
		if(isNonZero(isOverlapping()?0x1:0x0)){
			if(isNotEqual(state,_c[( 0xe )])){
				if(isNonZero(facing2)){
					super.draw(g);
					return;
				}
				if(isNotNull(info)){
					// spriteWidth 13, 31 and 27 each draw one fixed image (1060, 1291 or 1224),
					// with image 988 drawn 1 above the pointer line when this piece is the
					// singleton's owner. Width 13 also prints Config2.value 12 plus a glyph height
					// above posY.
					if(isEqual(info.spriteWidth,_c[( 0xf )])){
						if(isNotNull(Actor3.getInstance().owner)){
							if(isNonZero((Actor3.getInstance().owner.equals(this))?0x1:0x0)){
								SpriteSheet2.draw(g,_c[ 0x10 ],posX,posY-pointerOn-_c[3],_c[0],_c[17]);
							}
						}
						SpriteSheet2.draw(g,_c[( 0x12 )],posX,posY,_c[0],_c[17]);
						((BitmapFont.infoFont)).drawText(g,String.valueOf(Config2.value),posX,posY-_c[7]-_c[5]-((BitmapFont.gameFont)).glyphHeight,_c[5]);
					} else {
						if(isEqual(info.spriteWidth,_c[( 0x13 )])){
							if(isNotNull(Actor3.getInstance().owner)){
								if(isNonZero((Actor3.getInstance().owner.equals(this))?0x1:0x0)){
									SpriteSheet2.draw(g,_c[ 0x10 ],posX,posY-pointerOn-_c[3],_c[0],_c[17]);
								}
							}
							SpriteSheet2.draw(g,_c[( 0x14 )],posX,posY,_c[0],_c[17]);
						} else {
							if(isEqual(info.spriteWidth,_c[( 0x15 )])){
								if(isNotNull(Actor3.getInstance().owner)){
									if(isNonZero((Actor3.getInstance().owner.equals(this))?0x1:0x0)){
										SpriteSheet2.draw(g,_c[ 0x10 ],posX,posY-pointerOn-_c[3],_c[0],_c[17]);
									}
								}
								SpriteSheet2.draw(g,_c[( 0x16 )],posX,posY,_c[0],_c[17]);
							} else {
								// For layer n, frameTable[action][n] holds a frame index, an x
								// shift and a y shift. The chosen frame's own offsets are added to
								// these.
								FrameSet ff=World.frameSets[info.spriteHeight];
								FrameSet fb=World.frameSets[info.offsetY];
								FrameSet fs=World.frameSets[info.offsetX];
								// With scale 1 the x shifts are added and 0, 0 is passed; any
								// other scale subtracts them and passes 2 and 24.
								if(isEqual(scale,_c[3])){
									SpriteSheet2.draw(g,ff.frames[Actor3.frameTable[action][_c[0]][_c[0]]].tileIndex,posX+Actor3.frameTable[action][_c[0]][_c[3]]+ff.frames[Actor3.frameTable[action][_c[0]][_c[0]]].offsetX,posY-Actor3.frameTable[action][_c[0]][_c[5]]+ff.frames[Actor3.frameTable[action][_c[0]][_c[0]]].offsetY,_c[0],_c[0]);	
									SpriteSheet2.draw(g,fb.frames[Actor3.frameTable[action][_c[3]][_c[0]]].tileIndex,posX+Actor3.frameTable[action][_c[3]][_c[3]]+fb.frames[Actor3.frameTable[action][_c[3]][_c[0]]].offsetX,posY-Actor3.frameTable[action][_c[3]][_c[5]]+fb.frames[Actor3.frameTable[action][_c[3]][_c[0]]].offsetY,_c[0],_c[0]);
									SpriteSheet2.draw(g,fs.frames[Actor3.frameTable[action][_c[5]][_c[0]]].tileIndex,posX+Actor3.frameTable[action][_c[5]][_c[3]]+fs.frames[Actor3.frameTable[action][_c[5]][_c[0]]].offsetX,posY-Actor3.frameTable[action][_c[5]][_c[5]]+fs.frames[Actor3.frameTable[action][_c[5]][_c[0]]].offsetY,_c[0],_c[0]);
								} else {
									SpriteSheet2.draw(g,ff.frames[Actor3.frameTable[action][_c[0]][_c[0]]].tileIndex,posX-Actor3.frameTable[action][_c[0]][_c[3]]-ff.frames[Actor3.frameTable[action][_c[0]][_c[0]]].offsetX,posY-Actor3.frameTable[action][_c[0]][_c[5]]+ff.frames[Actor3.frameTable[action][_c[0]][_c[0]]].offsetY,_c[5],_c[23]);	
									SpriteSheet2.draw(g,fb.frames[Actor3.frameTable[action][_c[3]][_c[0]]].tileIndex,posX-Actor3.frameTable[action][_c[3]][_c[3]]-fb.frames[Actor3.frameTable[action][_c[3]][_c[0]]].offsetX,posY-Actor3.frameTable[action][_c[3]][_c[5]]+fb.frames[Actor3.frameTable[action][_c[3]][_c[0]]].offsetY,_c[5],_c[23]);
									SpriteSheet2.draw(g,fs.frames[Actor3.frameTable[action][_c[5]][_c[0]]].tileIndex,posX-Actor3.frameTable[action][_c[5]][_c[3]]-fs.frames[Actor3.frameTable[action][_c[5]][_c[0]]].offsetX,posY-Actor3.frameTable[action][_c[5]][_c[5]]+fs.frames[Actor3.frameTable[action][_c[5]][_c[0]]].offsetY,_c[5],_c[23]);
								}
								// The overlay plays only when blinkFrame is 0 or above, an
								// animation is set and facing2 is zero. It advances only on even
								// frameCounter values and wraps to 0 past the last frame, so with
								// 3 frames it runs 0, 1, 2, 0.
								if(isNonNegative(blinkFrame)){
									if(isNotNull(animation)){
										if(isZero(facing2)){
											SpriteSheet2.draw(g,animation.frames[blinkFrame].imageId,posX+animation.frames[blinkFrame].offsetX,posY+animation.frames[blinkFrame].offsetY,_c[0],_c[6]);
											if(isZero((GameScreen.frameCounter%_c[5]))){
												blinkFrame+=_c[3];
												if(isGreaterOrEqual(blinkFrame,animation.frames.length)){
													blinkFrame=_c[0];
												}
											}
										}
									}
								}
								// For the owner, the label sits 7 above the pointer line and image
								// 988 sits 2 above it, then the method returns. Otherwise only the
								// label is drawn, 3 above.
								if(isNotNull(Actor3.getInstance().owner)){
									if(isNonZero((Actor3.getInstance().owner.equals(this))?0x1:0x0)){
										((BitmapFont.jumpFont)).drawOutlinedText(g,info.label+" ["+info.spriteWidth+"]",posX,posY-pointerOn-((BitmapFont.gameFont)).glyphHeight-_c[2],_c[5],BitmapFont.keyFont);
										SpriteSheet2.draw(g,_c[ 0x10 ],posX,posY-pointerOn-_c[5],_c[0],_c[17]);
										return;
									}
								}
								((BitmapFont.jumpFont)).drawOutlinedText(g,info.label+" ["+info.spriteWidth+"]",posX,posY-pointerOn-_c[6]-((BitmapFont.gameFont)).glyphHeight,_c[5],BitmapFont.keyFont);
							}
						}
					}
				}
			}
		}
	}

	public final void update(){
			// The whole pick is skipped while animation is non-null, until updateCursor clears it;
			// super.update() still runs on every call.
			if(isNull(animation)){
				// pb maps a board index to the spriteWidth that qualifies: 1 and 2 give 9, 3 and 4
				// give 10, and 5 and 6 give 11. Index 0 is never read because the test needs a
				// positive index. An index above 6 falls outside the seven entries.
				byte[] pb=new byte[_c[ 0x2 ]];
				pb[_c[0]]=( 
		( (-(0x1)) ));
				pb[_c[3]]=( 
		( ((0x9)) ));
				pb[_c[5]]=( 
		( ((0x9)) ));
				pb[_c[6]]=( 
		( ((0xa)) ));
				pb[_c[8]]=( 
		( ((0xa)) ));
				pb[_c[9]]=( 
		( ((0xb)) ));
				pb[_c[11]]=( 
		( ((0xb)) ));
				// stage must lie between 9 and 10 inclusive.
				if(isGreaterOrEqual(Actor3.getInstance().stage,_c[4])
						&& isLessOrEqual(Actor3.getInstance().stage,_c[7])
						&& isPositive(Actor3.getInstance().board.index)
						&& isEqual(pb[Actor3.getInstance().board.index],info.spriteWidth)) {
					// With an effect present, animation 62 starts only on the effect's last cell,
					// for example index 4 of 5 cells. Without an effect, animation 57 starts at
					// once.
					if(isNotNull(Actor3.getInstance().effect)) {
						if( isNotNull(Actor3.getInstance().effect)	) {
							if(isEqual( Actor3.getInstance().effect.index+_c[3],Actor3.getInstance().effect.cells.length)){
								animation=World.pieceSprites[_c[( 0xc )]] ;
								blinkFrame=_c[0] ;
							}
						}
					} else {
						animation=World.pieceSprites[_c[( 0xd )]];
						blinkFrame=_c[0] ;
					}
				} else {
					// On this path the board is cleared on each call. A piece whose spriteWidth
					// matches the next slot gets 57, or 62 if an effect is on its last cell.
					World.clearBoard();
					byte index=World.nextSlot();
					if(isNull(Actor3.getInstance().effect)){
						if(isEqual(index,info.spriteWidth)) {
							animation=World.pieceSprites[_c[( 0xd )]] ;
							blinkFrame=_c[0] ;
						}
					}
					if(isNotNull(Actor3.getInstance().effect)){
						if(isEqual((int)index,info.spriteWidth)) {
							if(isEqual( Actor3.getInstance().effect.index+_c[3],Actor3.getInstance().effect.cells.length)){
								animation=World.pieceSprites[_c[( 0xc )]] ;
							}else{ animation=World.pieceSprites[_c[( 0xd )]]; }
							blinkFrame=_c[0] ;
						}
					}
				}
			}		
		super.update();
	}
	
	public static void cinitclone(){
		initConstants();
	}

	private static boolean isZero(final int index){
		return index == 0x0
		;
	}

	/**
	 * Every element of World.actors must be a PieceSprite. blinkFrame -1 hides the overlay in
	 * draw, and a null animation lets update pick again.
	 */
	public static void updateCursor(){
		for(int i=_c[0];isLess(i,World.actors.size());i++) {
			PieceSprite ps=((PieceSprite)World.actors.elementAt(i));
			ps.animation=( 
		( (null) )) ;
			ps.blinkFrame=_c[1];
		}
	}
	
	/**
	 * spriteInfos must already be filled, and i must index into it.
	 */
	public PieceSprite(int s,int px,int py,int i){
		super();
		posX=px;
		posY=py;
		state=s;
		info = spriteInfos[i];
	}

	public static SpriteInfo [] spriteInfos;
}
