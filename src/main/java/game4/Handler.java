/*
 * Declares open, close and reset operations and a method that takes a DataPacket.
 */
package game4;

public interface Handler {
  public void open();

  public void close();

  public void reset();

  public void process(DataPacket packet);
}
