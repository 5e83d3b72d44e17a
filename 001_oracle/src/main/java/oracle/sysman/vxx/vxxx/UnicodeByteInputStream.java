package oracle.sysman.vxx.vxxx;

import java.io.ByteArrayInputStream;

/** A string as a stream of its UTF-16 characters, high byte first, as a unicode stream binding reads it. */
public class UnicodeByteInputStream extends ByteArrayInputStream {
    /**
     * Two bytes per UTF-16 unit and no byte order mark: "ab" gives 00 61 00 62.
     */
    public UnicodeByteInputStream(String s) {
        super(s.getBytes(java.nio.charset.StandardCharsets.UTF_16BE));
    }
}
