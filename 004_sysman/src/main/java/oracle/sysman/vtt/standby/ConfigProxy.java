/*
 * Tree proxy for a standby configuration. It builds one context around a StandbyInfo with the
 * given name and object id "0", and shares that context with the backend Config object and with
 * the selection. Clearing m_bShowOnlyForRealSession means it is shown even without a real session.
 */
package oracle.sysman.vtt.standby;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ConfigProxy extends VttStandbyProxy {

    private StandbyContext ctx;

    public ConfigProxy(DataDrivenTree tree, String name) {
        super(tree);
        StandbyInfo obj = new StandbyInfo();
        obj.setName(name);
        obj.setObjectID("0");
        ctx = new StandbyContext(obj);

        m_bShowOnlyForRealSession = false;
    }

    protected VtoObject getVtoObject(String object_id, VdbIDLSession sess, VboDBServer server) 
    {
        VxxtTRACE.out("ConfigProxy::getVtoObject()");
        try {

            // Creation failure is traced at level 15 and yields null instead of throwing.
            return new Config(object_id, ctx, sess, 0, server);
        }
        catch ( VtoCreationFailureException vce ) {
            VxxtTRACE.out(vce.getMessage(),15);
            return null;
        }
    }

    protected String getVtoObjectType() 
    {

        VxxtTRACE.out("ConfigProxy::getVtoObjectType()");
        return "oracle.sysman.vto.standby.Config";
    }

    protected int getVxxObjectId() 
    {

        VxxtTRACE.out("ConfigProxy::getVxxObjectID()");
        return 131;
    }

    protected void setSelectionInfo(EMSelection sel, TreeItem item) 
    {
        
        super.setSelectionInfo(sel, item);
        ((Selection)sel).setData(ctx);
    }
}
