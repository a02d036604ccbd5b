/*
 * A plain record of a label, enabled flag, index, group and weight, plus a kind code. The full
 * constructor maps a kind number from 0 to 6 to the table entry at the same position, so the kind
 * field holds that table value rather than the number passed in. The static block builds the table
 * before any constructor can use it. The no-argument constructor leaves every field at its
 * default.
 */
package game5;

public final class Slot
{
    public String label;
    public boolean enabled;
    public int index;
    public int group;
    public int weight;
    public int kind;
    public int level;
    private static int[] constants;
    
    static 
    {
        Static.regClass(89);
        // Fills constants before any Slot is built, since the constructor's switch indexes into
        // it.
        cinitclone();
    }
    
    public static void cinitclone() {
        initTable();
    }
    
    public Slot(final int kind, final int group, final int index, final String label, final int weight, final boolean enabled) {
        // the kind selects a code from the table; unknown kinds leave it at 0
        switch (kind) {
			case 1: {
				this.kind = Slot.constants[1];
                break;
			}
			case 6: {
				this.kind = Slot.constants[6];
                break;
			}
			case 0: {
				this.kind = Slot.constants[0];
                break;
			}
			case 2: {
				this.kind = Slot.constants[2];
                break;
			}
			case 3: {
				this.kind = Slot.constants[3];
                break;
			}
			case 4: {
				this.kind = Slot.constants[4];
                break;
			}
			case 5: {
				this.kind = Slot.constants[5];
                break;
			}
		}
        // The remaining arguments are stored unchanged, whatever the kind.
        this.group = group;
        this.index = index;
        this.label = label;
        this.weight = weight;
        this.enabled = enabled;
    }
    
    public Slot() {
    }
    
    private static void initTable() {
        (Slot.constants = new int[7])[0] = 0x287;
        Slot.constants[1] = 0x49e;
        Slot.constants[2] = 0x49d;
        Slot.constants[3] = 0x283;
        Slot.constants[4] = 0x285;
        Slot.constants[5] = 0x2a4;
        Slot.constants[6] = 0x45f;
    }
    
    public static void clears() {
    }
}
