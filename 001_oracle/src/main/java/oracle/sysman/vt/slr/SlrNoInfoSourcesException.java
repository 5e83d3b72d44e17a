/*
 * Marker exception adding no data of its own to SlrException.
 */
package oracle.sysman.vt.slr;

public class SlrNoInfoSourcesException extends SlrException {
    public SlrNoInfoSourcesException() {
        super();
    }
}
