/*
 * Binds a slot entry to an actor by index. The first constructor sets index and solid and resolves
 * owner at once. The second places an ownerless entry at a grid row and column. Both map byte b
 * through the constant table to kind, so a b outside 0..6 leaves kind at 0. The static helpers
 * walk World.slots, every element of which must be an Actor2, to re-resolve or clear owners.
 */
package app.game3;

public final class Actor2 {
	public short kind ;
	public int column ,index, row ;
	public boolean solid;
	public Actor3 owner;
	public String name;

	private static int[] _c;

	static{
		Static.regClass(44);
		cinitclone();
	}
	
	public static void clears(){
	}

	private static boolean isNotEqual(final int d, final int k){
		return d!=k;
	}

	private static boolean isEqual(final int i, final int k){
		return i==k;
	}

	private static boolean isLess(final int i, final int j){
		return i < j;
	}
	
	private static void initConstants(){
		_c  = new int[8];
		_c[0] = 0x287;
		_c[1] = 0x49e;
		_c[2] = 0x49d;
		_c[3] = 0x283;
		_c[4] = 0x285;
		_c[5] = 0x2a4;
		_c[6] = 0x45f;
		_c[7] = 0x0;
	}

	public Actor2(final int i, final byte b, final String name2, final boolean solid2){
		index = i;
		solid = solid2;
		switch(b){
			case 0:
				kind = (short) ( ( (_c[0]) ));
				break;
			case 1:
				kind = (short) ( ( (_c[1]) ));
				break;
			case 2:
				kind =(short) ( ( (_c[2]) ));
				break;
			case 3:
				kind = (short) ( ( (_c[3]) ));
				break;
			case 4:
				kind = (short) ( ( (_c[4]) ));
				break;
			case 5:
				kind = (short) ( ( (_c[5]) ));
				break;
			case 6:
				kind = (short) ( ( (_c[6]) ));
				break;
		}
		name = name2;
		// An index equal to the singleton's dangerLevel binds the singleton itself instead of
		// looking the owner up in World.
		if(isEqual(index,Actor3.getInstance().dangerLevel)){
			owner = Actor3.getInstance();
		}else{
			owner = World.findActor(index);
		}
	}

	public static void cinitclone(){
		initConstants();
	}

	public Actor2(final byte b, final int r, final String n, final int c){
		switch(b){
			case 0:
					kind = (short) ( ( (_c[0]) ));
				break;
			case 1:
					kind = (short) ( ( (_c[1])) );
				break;
			case 2:
					kind =(short) ( ( (_c[2])) );
				break;
			case 3:
					kind = (short) ( ( (_c[3])) );
				break;
			case 4:
					kind = (short) ( ( (_c[4])) );
				break;
			case 5:
					kind = (short) ( ( (_c[5])) );
				break;
			case 6:
				kind = (short) ( ( (_c[6])) ); 
				break;
		}	
		name = n;
		row = r;
		column = c;
	}

	/**
	 * Entries whose index equals dangerLevel are skipped and keep whatever owner they already
	 * hold.
	 */
	public static void refreshOwners(){
		Actor2 ac2;
		for(int i=_c[7];isLess(i,World.slots.size());i++){
			ac2=((Actor2)World.slots.elementAt(i));
			if(isNotEqual(ac2.index,Actor3.getInstance().dangerLevel)){
				ac2.owner=World.findActor(ac2.index);
			}
		}
	}

	/**
	 * Clears only the first entry with a matching index; any later duplicates keep their owner.
	 */
	public static void detachAt(int index2){
		Actor2 slot;
		for(int i=_c[7];isLess(i,World.slots.size());i++){
				slot=((Actor2)World.slots.elementAt(i));
				if(isEqual(slot.index,index2)){
					slot.owner=null;
					return;
				}
			}
	}
}
