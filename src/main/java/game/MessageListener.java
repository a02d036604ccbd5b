package game;

/**
 * Gets either a message with its user and body, or a cancel.
 */
public abstract interface MessageListener
{
  public abstract void onCancel();

  public abstract void onMessage(String user, String body);
}
