/*
 * Runnable that calls the property sheet's _onOK, so that handling can run on any thread.
 */
package oracle.sysman.vtcConsole.vtcx;

class VtcxExecutor implements Runnable {
    private VtcxPropertySheet m_propSheet;

    public VtcxExecutor(VtcxPropertySheet inPropSheet) {
        m_propSheet = inPropSheet;
    }

    public void run() {
        m_propSheet._onOK();
    }
}
