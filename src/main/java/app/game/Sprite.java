/*
 * Pairs a polygon and a current vertex index with creature and unit references and a visibility
 * flag.
 */
package app.game;

public class Sprite {
public int currentVertex;
public Polygon polygon;
public Creature frameSet;
public Unit texture;
public boolean visible;
static {
Static.regClass(8); cinitclone();
}
public static void cinitclone() {}
/**
 * Requires polygon set and currentVertex within vertices.
 */
public final int getHeight() {
return polygon.vertices[currentVertex].offsetY;
}
public static void clears() {
}



}
