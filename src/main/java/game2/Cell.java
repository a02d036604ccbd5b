/*
 * Holds one cell's tile, delay, weight and duration, taking the tile from the shared tileTypes
 * table by index.
 */
package game2;

public final class Cell
{
 		
	public Modifier tile;
	public int durationSeconds;
	public int delay;
	public short weight;
	
	public Cell(byte index, int delayDuration, int durationMillis, short cellWeight) {
		// tileTypes must be filled before any Cell is built, and index must be a valid position in
		// it.
		tile = tileTypes[index];
		delay = delayDuration;
		// Integer division truncates, so 1999 ms is stored as 1 second.
		durationSeconds = durationMillis/1000;
		weight = cellWeight;
	}

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
    
    public static Modifier tileTypes[];
    
    static
    {
        Static.regClass(58);
        cinitclone();
    }
}
