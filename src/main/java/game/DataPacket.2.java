/*
 * Holds a typed message body for either reading or writing. The byte-array constructor wraps the
 * array in a DataInputStream exposed by getDataInput. The one-byte constructor opens a
 * DataOutputStream over a growable buffer. closeStreams closes whichever streams are set.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class DataPacket
{
  public byte type;
  private ByteArrayInputStream byteInput = null;
  /**
   * Set only by the write constructor; stays null on read packets.
   */
  ByteArrayOutputStream byteOutput = null;
  DataInputStream dataInput = null;
  DataOutputStream dataOutput = null;

  static
  {
    Static.regClass(143);
    cinitclone();
  }

  public final DataInputStream getDataInput()
  {
    return this.dataInput;
  }

  private static boolean isNotNull(Object paramObject)
  {
    return paramObject != null;
  }

  public DataPacket(byte paramByte, byte[] paramArrayOfByte)
  {
    this.type = paramByte;
    this.byteInput = new ByteArrayInputStream(paramArrayOfByte);
    this.dataInput = new DataInputStream(this.byteInput);
  }

  public DataPacket(byte paramByte)
  {
    this.type = paramByte;
    this.byteOutput = new ByteArrayOutputStream();
    this.dataOutput = new DataOutputStream(this.byteOutput);
  }

  public static void cinitclone()
  {
  }

  /**
   * Leaves type at 0 and every stream null.
   */
  public DataPacket()
  {
  }

  public final void closeStreams()
  {
    // An IOException is swallowed; if closing the input throws, the output close is skipped.
    try
    {
      if (isNotNull(this.dataInput))
        this.dataInput.close();
      if (isNotNull(this.dataOutput))
        this.dataOutput.close();
    }
    catch (IOException localIOException)
    {
    }
  }

  public static void clears()
  {
  }

}
