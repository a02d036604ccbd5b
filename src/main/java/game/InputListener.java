/*
 * Callback contract with a per-tick hook and a hook taking two strings.
 */
package game;

public interface InputListener {

    public void onTick();

    public void onMessage(final String first, final String second);
}
