/*
 * Storage page for a single snapshot item that passes its flags through to the base storage page
 * and, after base initialization, sets a help topic.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vto.vtol.VtolOneSnapshotItemStoragePage;

public class VtolRMOneSnapshotItemStoragePage
    extends VtolOneSnapshotItemStoragePage
{

public VtolRMOneSnapshotItemStoragePage(VbolOneSnapshotItem object, boolean bFrom, boolean isOracle816) {
    super(object,  bFrom, isOracle816);
}

protected void initializePage() {
    super.initializePage();

    ServerObject vtoobj = getObject();

    setHelpBook("master");
    // The topic depends on the server object from getObject: the "_create" variant while it is
    // being created, otherwise the plain topic.
    if(vtoobj.isCreating())
        setHelpTopic("VtolRMOneSnapshotItemStoragePage_create");
    else
        setHelpTopic("VtolRMOneSnapshotItemStoragePage");
}
}
