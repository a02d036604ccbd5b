package game;

/**
 * Gets either a message with its user and body, or a cancel.
 * Implemented by receivers of two-string messages and of a ready signal.
 */
public abstract interface MessageListener
{
  public abstract void onCancel();

  public abstract void onMessage(String user, String body);

  void handleMessage(String first, String second);

  void notifyReady();
}
