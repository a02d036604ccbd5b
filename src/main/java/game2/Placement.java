/*
 * Places one part of a shared model for a unit, and getTileY reads the tileY of the part at index.
 */
package game2;

public final class Placement {
 public Unit owner;
 public Model definition;
 public int index;
 public boolean visible;
 public ByteTables model;

 static {
  Static.regClass(8);
  cinitclone();
 }

 public static void cinitclone()
 {
 }

 public final int getTileY() {
  return this.definition.parts[this.index].tileY;
 }
 public static void clears()
 {
 }
}
