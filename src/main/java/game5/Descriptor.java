package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Descriptor {
    // Members written from their callers in this package.

    // (end of members written from their callers)
}
