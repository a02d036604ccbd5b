package game6;

/** Another name of the string decoder, StringDecoder, whose work it hands on. */
public class StringPool {

    public static String get(String a0) {
        return StringDecoder.decode(a0);
    }
}
