/*
 * Options page for a snapshot log that reinitializes after each apply and picks its help topic
 * according to whether ASM mode is on.
 */
package oracle.sysman.vto.vtol;

import oracle.sysman.vbo.vbol.VbolSnapshotLog;
import oracle.sysman.vto.vtos.VtosStorageOptsPage;

public class VtolSSOptionsPage
        extends VtosStorageOptsPage {
    private VbolSnapshotLog obj;

    public VtolSSOptionsPage(VbolSnapshotLog obj1) {
        super(obj1);

        obj = obj1;

        setReinitOnApply(true);
    }

    protected void initializePage() {
        super.initializePage();
        // Both branches use the "master" help book; only the topic differs.
        if (isASMMode()) {
            setHelpBook("master");
            setHelpTopic("vtzmaterialized_view_log_property_sheet_options_page");
        }
        else {
            setHelpBook("master");
            setHelpTopic("snapshot_log_options");
        }
    }
}
