/*
 * Holds one configuration record whose kind id comes from a seven-entry table rather than being
 * stored as given. The six-argument constructor fills every field at once, and the no-argument one
 * leaves all fields at their defaults. The static block builds the table through cinitclone before
 * any constructor can read it.
 */
package app.game3;

public final class Config {
	public int kind,flags,slotCount,priority,value;
	public String label;
	public boolean visible;
	
	/**
	 * An index outside 0 to 6 matches no case, so kind stays 0; the other five fields are copied
	 * whatever the index is.
	 */
	public Config(int k, int f, int s, String l, int p, boolean v) {
		// the type index selects the kind id from the constant table
		switch(k) {
		case 0: kind=constantTable[0]; break;
		case 1: kind=constantTable[1]; break;
		case 2: kind=constantTable[2]; break;
		case 3: kind=constantTable[3]; break;
		case 4: kind=constantTable[4]; break;
		case 5: kind=constantTable[5]; break;
		case 6: kind=constantTable[6];
		}
		this.flags=f;
		this.slotCount=s;
		this.label=l;
		this.priority=p;
		this.visible=v;
	}

	public Config() {
	}

	/**
	 * Each call replaces the array reference, so instances already built keep the kind they
	 * copied.
	 */
	private static void initConstants() {
		int[] K=new int[7];
		K[0]=647;
		K[1]=1182;
		K[2]=1181;
		K[3]=643;
		K[4]=645;
		K[5]=676;
		K[6]=1119;
		constantTable=K;
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}
	
	private static int[] constantTable;
	static { Static.regClass(89); cinitclone(); }
	public static byte seed;
	public static int status;
	public static int alignY(int a0) {
		return 0;
	}
	public static boolean collides(int a0, int a1, int a2) {
		return false;
	}
}
