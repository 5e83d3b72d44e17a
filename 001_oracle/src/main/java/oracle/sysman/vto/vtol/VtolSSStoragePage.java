/*
 * Storage page for a snapshot log, set to reinitialize after each apply, which keeps a reference
 * to its backend object.
 */
package oracle.sysman.vto.vtol;

import oracle.sysman.vbo.vbol.VbolSnapshotLog;
import oracle.sysman.vto.vtos.VtosStorageGenPage;

public class VtolSSStoragePage
        extends VtosStorageGenPage {
    private VbolSnapshotLog obj;

    public VtolSSStoragePage(VbolSnapshotLog obj1) {
        super(obj1);

        obj = obj1;

        setReinitOnApply(true);
    }
}
