/*
 * Represents one map cell whose cost comes from a seven-entry table picked by a terrain byte. One
 * constructor links the cell to an owner by index, while the other stores a row and column and
 * leaves index and owner unset. The static block fills the table before any constructor can run.
 * The static helpers walk World.cells from constants[7], which is 0, to clear or re-resolve
 * owners.
 */
package game8;

public final class Cell4
{
    public Creature owner;

    private static int[] constants;

    public boolean visible;

    public int row;

    public int column;

    public String label;

    public short cost;

    public int index;

    static {
        Static.regClass(44);
        Cell4.cinitclone();
    }

    public Cell4(int index, byte terrain, String type, boolean creature)
    {
        super();
        this.index = index;
        this.visible = creature;

        // Terrain 0 to 6 selects constants[0] to constants[6], so terrain 3 gives cost 643; any
        // other terrain leaves cost at 0.
        switch (terrain)
            {
            case (byte)0:  this.cost = (short)constants[0];
            break;

            case (byte)1:  this.cost = (short)constants[1];
            break;

            case (byte)2:  this.cost = (short)constants[2];
            break;

            case (byte)3:  this.cost = (short)constants[3];
            break;

            case (byte)4:  this.cost = (short)constants[4];
            break;

            case (byte)5:  this.cost = (short)constants[5];
            break;

            case (byte)6: this.cost = (short)constants[6];
            break;

            default:
        }

        this.label = type;

        // A cell whose index equals the shared Creature's hitPoints is owned by that Creature;
        // every other cell gets its owner from World.lookupOwner.
        if (isEqual(index, Creature.getInstance().hitPoints))
        {
            this.owner = Creature.getInstance();
        }
        else
        {
            this.owner = World.lookupOwner(index);
        }

    }


    private static boolean isEqual(int left, int right)
    {

        return left == right;
    }

    /**
     * Clears the owner of the first cell in World.cells with a matching index and stops, so later
     * duplicates keep theirs; with no match nothing changes.
     */
    public static void clearAt(int index)
    {

        for (int i = constants[7]; i < World.cells.size(); i++)
        {
            Cell4 cell = (Cell4) World.cells.elementAt(i);
            if (isEqual(cell.index, index))
            {
                cell.owner = null;
                break;
            }
        }

    }

    /**
     * Leaves index at 0, owner null and visible false; cost follows the same terrain table, and an
     * unlisted terrain leaves it at 0.
     */
    public Cell4(byte terrain, int index, String label, int creature)
    {
        super();
        switch (terrain)
            {
            case (byte)0:  this.cost = (short)this.constants[0];
            break;

            case (byte)1:  this.cost = (short)this.constants[1];
            break;

            case (byte)2:  this.cost = (short)this.constants[2];
            break;

            case (byte)3:  this.cost = (short)this.constants[3];
            break;

            case (byte)4:  this.cost = (short)this.constants[4];
            break;

            case (byte)5:  this.cost = (short)this.constants[5];
            break;

            case (byte)6: this.cost = (short)this.constants[6];
            break;
        }

        this.label = label;
        this.row = index;
        this.column = creature;
    }


    public static void cinitclone()
    {
        Cell4.initConstants();

    }

    private static void initConstants()
    {
        Cell4.constants = new int[8];
        Cell4.constants[0] = 647;
        Cell4.constants[1] = 1182;
        Cell4.constants[2] = 1181;
        Cell4.constants[3] = 643;
        Cell4.constants[4] = 645;
        Cell4.constants[5] = 676;
        Cell4.constants[6] = 1119;
        Cell4.constants[7] = 0;
    }

    public static void refreshOwners()
    {
        for (int i = Cell4.constants[7]; i < World.cells.size(); i++)
        {
            Cell4 n = (Cell4) World.cells.elementAt(i);

            // Cells owned through the hitPoints match are skipped, so a refresh keeps their
            // Creature link instead of a World lookup.
            if (n.index != Creature.getInstance().hitPoints)
            {
                n.owner = World.lookupOwner(n.index);
            }

        }
    }

    public static void clears()
    {
    }
}
