package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class DefinitionTable {

    public static Definition get(short a0) {
        return null;
    }
}
