package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Status {
    public int code;
    public int mode;
}
