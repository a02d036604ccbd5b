/*
 * Callback contract: periodic ticks, key/value results, and a completion notice.
 */
package game;

public abstract interface ResultListener {

    public abstract void tick();

    public abstract void onResult(String key, String value);

    void onFinished();
}
