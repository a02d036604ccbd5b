package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Helper class for working with byte arrays containing packed data.
 */
public final class DataPacket {

    static {
        Static.regClass(143);
        cinitclone();
    }
    
    /**
     * Type of the packet
     */
    public byte type;
    
    /**
     * The input stream for de-packing
     */
    private ByteArrayInputStream source = null;
    /**
     * The output stream for packing
     */
    ByteArrayOutputStream byteOut = null;
    /**
     * Returns the stream that un-packs the raw bytes.
     */
    public final DataInputStream getInput() {
        return input;
    }
    /**
     * Un-packs raw bytes into primitive types.
     */
    DataInputStream input = null;
    /**
     * Packs primitive types into a raw byte stream
     */
    DataOutputStream dataOut = null;
    
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * De-packing constructor. Source data for de-packing is 'data'
     */
    public DataPacket(byte sourcehex, byte[] data) {
        source = null;
        input = null;

        type = sourcehex;
        source = new ByteArrayInputStream(data);
        input = new DataInputStream(source);
    }

    /**
     * Constructor for packing data
     */
    public DataPacket(byte sourcehex) {
        source = null;
        input = null;

        type = sourcehex;
        byteOut = new ByteArrayOutputStream();
        dataOut = new DataOutputStream(byteOut);
    }

    /**
     * All streams stay null, so close() does nothing.
     */
    public DataPacket() {
        source = null;
        input = null;
    }
    
    public static void cinitclone() {
        
    }

    public static void clears() {
        
    }

    /**
     * Closing dataOut also closes byteOut, whose bytes stay readable. An IOException is swallowed.
     */
    public final void close() {
        
        try {
            if (isNotNull(input)) {
                input.close();
            }
            
            if (isNotNull(dataOut)) {
                dataOut.close();
            }
        }
        catch (IOException ioexception) {
            return;
        }
    }

}
