package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vto.vtol.VtolOneSnapshotItemRefreshPage;

public class VtolRMOneSnapshotItemRefreshPage  extends VtolOneSnapshotItemRefreshPage
{


    /**
     * Constructor
     *
     * @param object Backend object.
     * @param oTopBTO Top level BTO (used for Object Browser's navigation)
     *
     */
    public  VtolRMOneSnapshotItemRefreshPage(VbolOneSnapshotItem object,VtolOneSnapshotItem oTopBTO)  {
        super(object, oTopBTO);
    }


    /**
     *  Initializes the page.
     */
    protected void initializePage() {
        super.initializePage();

        // The result is ignored; the check below reads the inherited vtoobj field.
        getObject();

        setHelpBook("master");
        // Picks the creation help topic only while the object is being created.
        if(vtoobj.isCreating())
            setHelpTopic("VtolRMOneSnapshotItemRefreshPage_create");
        else
            setHelpTopic("VtolRMOneSnapshotItemRefreshPage");
    }
}
