/*
 * Marker exception; SlrWizardApp catches it and shows message 5301 instead.
 */
package oracle.sysman.vt.slr;

public class SlrNoReportsException extends SlrException {
    public SlrNoReportsException() {
        super();
    }
}
