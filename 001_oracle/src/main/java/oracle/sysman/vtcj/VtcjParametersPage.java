package oracle.sysman.vtcj;

import oracle.sysman.vdiBaseComps.VdiObjEditableState;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxParametersPage;

/**
 * Parameters page for jobs, built on demand.
 */

public class VtcjParametersPage extends VtcxParametersPage {
    public VtcjParametersPage(String title, VtcxClient client, String infoClassName) {
        super(title, client, infoClassName);
        // The UI is built on demand instead of in the constructor.
        setUIDeferred(true);
    }

    /**
     * clean up resources.
     */
    protected void cleanup() {
        super.cleanup();
    }

    /**
     * method to configure the editable/viewable (enabled/disabled) the display
     */
    protected void configureDisplay() {

        // Editable for operations 0 and 2; for operation 1 in context 2
        // it depends on the client's editable state; otherwise read only.
        //
        if (myConfiguration.operation == 1 && myConfiguration.context == 2) {
            // In context 2, operation 1 is read only only when the client's state is VIEW. Every
            // other state can be edited.
            if (m_client.getObjEditableState() == VdiObjEditableState.VIEW.value()) {
                setEditable(false);
            } else {
                setEditable(true);
            }
        } else if (myConfiguration.operation == 2) {
            setEditable(true);
        } else if (myConfiguration.operation == 0) {
            setEditable(true);
        } else {
            // Any operation other than 0, 1 or 2, and operation 1 outside context 2, is shown read
            // only.
            setEditable(false);
        }

    }

}
