package game5;

/**
 * Written from its callers in this package: a monster on the map is a Player the map screen marks
 * by its level and place.
 */
public class Monster extends Player {
}
