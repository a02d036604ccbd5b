/*
 * Accepts outgoing data as indexed values, string key-value pairs or DataPackets, plus a
 * no-argument send.
 */
package game4;

public interface Callback {
  public void sendIndexed(int index, Object value);

  public void sendPair(String key, String value);

  public void sendItem(DataPacket packet);

  public void send();
}
