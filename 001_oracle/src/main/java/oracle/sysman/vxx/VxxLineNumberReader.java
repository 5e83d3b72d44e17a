/*
 * A LineNumberReader under another name, adding no behaviour of its own.
 */
package oracle.sysman.vxx;

import java.io.LineNumberReader;
import java.io.Reader;

public class VxxLineNumberReader extends LineNumberReader {
    public VxxLineNumberReader(Reader in) {
        super(in);
    }
}
