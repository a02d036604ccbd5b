/*
 * Describes one grid cell by column and row, with public mode, flags and limit fields, and tests
 * it against the World's visible range. isOutOfBounds returns constants[0] != 0 for a cell outside
 * that range. Inside the range, the result depends on the shared static owner and its mode. The
 * constants table is built at class load, before any instance field initializer reads it.
 */
package game6;

    public final class Proximity
    {

       public byte mode = (byte) constants[0];
       public int flags;
       public int limit = constants[0];
       public int row;
       public int column;
       /**
        * Static, so a single owner is shared by all instances and read by every isOutOfBounds
        * call.
        */
       public static Actor owner;
       private static int[] constants;

       static
       {
          Static.regClass(107);
          cinitclone();
       }

       public Proximity(int column, int row)
       {
          this.column = column;
          this.row = row;
       }

       // True while the cell lies inside the visible area
       public final boolean isOutOfBounds()
       {
          if (isLess(this.column, World.minColumn))
          {
             return constants[0] != 0;
          }
          else if (isGreater(this.column, World.minColumn + World.columnSpan))
          {
             return constants[0] != 0;
          }
          else if (isLess(this.row, World.minRow))
          {
             return constants[0] != 0;
          }
          else if (isGreater(this.row, World.minRow + World.rowSpan + constants[1]))
          {
             return constants[0] != 0;
          }
          else
          {
             // Only an in-range cell with no owner, or with an owner in another mode, gets the
             // constants[3] result; every other path returns the same value as the range checks.
             return isNotNull(owner) && !notEqual(owner.mode, constants[2]) ? constants[0] != 0 : constants[3] != 0;
          }
       }

       private static void initConstants()
       {
          constants = new int[4];
          constants[0] = (105 ^ 66) & (59 ^ 16 ^ -" ".length());
          constants[1] = 45 ^ 51;
          constants[2] = 12 ^ 4;
          constants[3] = " ".length();
       }

       public static void cinitclone()
       {
          initConstants();
       }

       private static boolean isGreater(int value, int bound)
       {
          return value > bound;
       }

       private static boolean isNotNull(Object value)
       {
          return value != null;
       }

       private static boolean isLess(int value, int bound)
       {
          return value < bound;
       }

       private static boolean notEqual(int first, int second)
       {
          return first != second;
       }

       public static void clears()
       {
       }
    }
