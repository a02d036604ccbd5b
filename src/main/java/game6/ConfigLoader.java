package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class ConfigLoader {
    public byte[] flags;
    public String[] names;
}
