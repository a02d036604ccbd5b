/*
 * Declares two callbacks: one receives a sender and a message, the other takes no arguments.
 */
package j;

public interface Callbacks
{
    void onMessage(final String sender, final String message);

    void onTick();
}
