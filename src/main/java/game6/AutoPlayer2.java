package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class AutoPlayer2 extends BaseTask {

    public AutoPlayer2(int a0) {
    }
}
