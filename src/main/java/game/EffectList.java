/*
 * Keeps a list of Effect objects. renderAll and renderOverlayAll walk the list in order, passing
 * the same offsets to each non-null entry. tick updates each entry, drops the finished ones, then
 * may empty the list depending on its two arguments.
 */
package game;

public class EffectList {

    static {
        Static.regClass(140);
        cinitclone();
    }
    
	public ObjectList effects=new ObjectList();


    private static boolean isLessThan(int i, int j) {
        return i < j;
    }
    
    private static boolean isNotNull(Object o) {
        return o != null;
    }
    
    private static boolean isNonZero(int i) {
        return i != 0;
    }
    
    private static boolean isZero(int i) {
        return i == 0;
    }
    
    private static boolean isEqual(int i, int j) {
        return i == j;
    }
    

    public static void cinitclone()
    {
        initConstants();
    }
    
    
	private static int[] constants;
    private static void initConstants()
    {
        constants = new int[3];
        
        constants[0] = 0;
        constants[1] = 14;
        constants[2] = 1;

    }

	public final void renderAll(GameGraphics g, int offsetX, int offsetY) {
		Effect effect=null;
		// Null entries are skipped rather than treated as the end of the list.
		for (int i = constants[0]; isLessThan(i,effects.size()); i++) {
			
			if (isNotNull(effect=(Effect)effects.elementAt(i))) {
				effect.draw(g, offsetX, offsetY);
			}
		}
	}

	public final void renderOverlayAll(GameGraphics g, int offsetX, int offsetY) {
		Effect effect=null;
		for (int i = constants[0]; isLessThan(i,effects.size()); i++) {
			
			if (isNotNull(effect=(Effect)effects.elementAt(i))) {
				effect.drawOverlay(g, offsetX, offsetY);
			}
		}
	}

   /**
    * Updates all effects, drops finished ones and clears the list in some states.
    */
	public final void tick(byte global_map, int faction) {
		Effect effect=null;
		
		for (int i = constants[0]; isLessThan(i,effects.size()); i++) {
			
			if (isNotNull(effect=(Effect)effects.elementAt(i))) {
				effect.update();

				if (isNonZero(effect.finished?1:0)) {
					// The i-- makes the next pass revisit index i, so the entry that moves into
					// that slot after removal is still updated.
					effects.removeElement(effect);
					i--;
				}
			}
		}

		// Runs after the update loop, so every effect gets one update before a reset. The list is
		// emptied when global_map is 0 and faction is 14, or when global_map is 1 and faction is
		// 0.
		if (isZero(global_map) && isEqual(faction, constants[1])) {
		    effects.removeAllElements();
		}
		
		if (isEqual(global_map,constants[2]) && isZero(faction)) {
		    effects.removeAllElements();
		}
	}
}
