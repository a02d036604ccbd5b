package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class ExternalRequest {

    public static void request(String a0) {
    }

    public static void requestWithCode(String a0, int a1) {
    }
}
