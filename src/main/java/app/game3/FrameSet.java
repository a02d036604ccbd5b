/*
 * Sizes an empty frames array from a set id: 0 gives 8 null slots, 1 gives 18, 2 gives 10 and 3
 * gives 2. Any other id leaves frames null.
 */
package app.game3;

public final class FrameSet {
	public Frame [] frames;

	private static int[] _c;

	static{
		Static.regClass(164);
		cinitclone();
	}
	
	public static void clears(){
	}

	private static boolean isEqual(final int frameID,final int i){
		return frameID ==i ? true : false;
	}

	public static void cinitclone(){
		initConstants();
	}

	public FrameSet(int frameID){
		if(isZero(frameID)){
			frames = new Frame[_c[0]];
		}
		if(isEqual(frameID,_c[1])) {
			frames = new Frame[_c[ 0x2 ]];
		}
		if(isEqual(frameID,_c[3])) {
			frames = new Frame[_c[ 0x4 ]];
		}
		if(isEqual(frameID,_c[5])) {
			frames = new Frame[_c[3]];
		}

	}

	private static void initConstants(){
		_c  = new int[6];
		_c[0] = 0x8;
		_c[1] = 0x1;
		_c[2] = 0x12;
		_c[3] = 0x2;
		_c[4] = 0xa;
		_c[5] = 0x3;
	}

	private static boolean isZero(final int index){
		return index == 0x0 ? true : false ;
	}
}
