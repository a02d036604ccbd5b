package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Npc extends Player {
    // Members written from their callers in this package.

    // (end of members written from their callers)
}
