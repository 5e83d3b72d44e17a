/*
 * Represents a standby configuration as a tree node. The constructor wraps the configuration name,
 * with object ID "0", in one StandbyContext. The overridden hooks use that same context both to
 * create the Config object for a session and as the data put on a selection.
 */
package oracle.sysman.vtt.standby;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ConfigProxy extends VttStandbyProxy
{

    private StandbyContext ctx;


    public ConfigProxy(DataDrivenTree ddTree, String stbyConfigName)
    {
        super(ddTree);
        super.m_bShowOnlyForRealSession= false;
        StandbyInfo sInfo = new StandbyInfo();
        sInfo.setName(stbyConfigName);
        sInfo.setObjectID("0");
        // Built once per proxy and shared by every Config made in getVtoObject and every selection
        // set in setSelectionInfo.
        ctx = new StandbyContext(sInfo);
	}


	protected VtoObject getVtoObject(String objName, VdbIDLSession sess,
										VboDBServer dbServ)
	{
        VxxtTRACE.out("ConfigProxy::getVtoObject()");
		try
		{
            return new Config(objName, ctx, sess, 0, dbServ);
		}
		catch (VtoCreationFailureException e)
		{
			VxxtTRACE.out(e.getMessage(), 15);
		}
		return null;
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
		// Set after the superclass has filled in the selection, so the context is what consumers
		// of the selection read as its data.
		sel.setData(ctx);
	}


}
