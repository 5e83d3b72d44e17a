/*
 * BufferedReader with the default buffer size, adding no behavior.
 */
package oracle.sysman.vxx;

import java.io.BufferedReader;
import java.io.Reader;

public class VxxBufferedReader extends BufferedReader {
    public VxxBufferedReader(Reader in) {
        super(in);
    }
}
