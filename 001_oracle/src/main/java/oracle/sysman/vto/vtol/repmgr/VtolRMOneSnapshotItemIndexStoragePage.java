package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vto.vtol.VtolOneSnapshotItemIndexStoragePage;

public class VtolRMOneSnapshotItemIndexStoragePage
  extends VtolOneSnapshotItemIndexStoragePage
{

    /**
     * Constructor
     *
     * @param snapshotItem Backend object
     * @param topBTO Top level BusinessExplorerTreeObject
     * @param bFrom Create-like flag passed on to the base page
     *
     */
    public  VtolRMOneSnapshotItemIndexStoragePage(VbolOneSnapshotItem snapshotItem, VtolOneSnapshotItem topBTO, boolean bFrom)  {
        // bFrom is handed unchanged to the base page.
        super(snapshotItem, topBTO, bFrom);
    }



    /**
     *  Initializes the page.
     */
    protected void initializePage() {
        super.initializePage();

        // The return value is discarded; vtoobj below is the inherited field, not a local.
        getObject();

        setHelpBook("master");
        // A separate help topic is used while the object is being created versus edited.
        if(vtoobj.isCreating())
            setHelpTopic("VtolRMOneSnapshotItemIndexStoragePage_create");
        else
            setHelpTopic("VtolRMOneSnapshotItemIndexStoragePage");
    }
}
