/*
 * Options page for a single snapshot item that reuses the base options page and, after base
 * initialization, picks a help topic by whether the object is being created.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vto.vtol.VtolOneSnapshotItemOptionsPage;

public class VtolRMOneSnapshotItemOptionsPage
    extends VtolOneSnapshotItemOptionsPage
{

public VtolRMOneSnapshotItemOptionsPage(VbolOneSnapshotItem object) {
    super(object);
}

protected void initializePage() {
    super.initializePage();

    ServerObject vtoobj = getObject();

    setHelpBook("master");
    // The "_create" topic is used while the server object is being created; the plain topic is
    // used when an existing one is edited.
    if(vtoobj.isCreating())
        setHelpTopic("VtolRMOneSnapshotItemOptionsPage_create");
    else
        setHelpTopic("VtolRMOneSnapshotItemOptionsPage");
}
}
