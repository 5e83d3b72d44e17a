package oracle.sysman.vxx.reporting;

/** Told when the OK or the Cancel button of a ReportingButtonPanel is pressed. */
public interface ReportingButtonListener {
    /**
     * Called on every press of OK. The panel itself does nothing else on OK.
     */
    void OKActivated();

    void cancelActivated();
}
