package game6;

import java.io.DataOutputStream;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Packet2 {
    public DataOutputStream output;

    public void cleanup() {
    }
}
