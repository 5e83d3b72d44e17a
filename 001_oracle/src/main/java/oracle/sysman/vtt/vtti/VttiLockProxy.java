/*
 * Builds the lock list shown for a database connection, plus the selection data for that tree
 * node. getDetailObject checks the node's session before anything else. A missing session, or one
 * that is not a real connection, gives an alert and a null result. Otherwise it returns a
 * VttiLockListPanel built with this proxy. getMCWProperty describes a twelve-column grid fed by
 * the v$lock query from getSQLforMCW. getSelectionInfo and setSelectionInfo mark the node as a
 * folder and attach the session and its service.
 */
package oracle.sysman.vtt.vtti;

import oracle.ewt.alert.BaseAlert;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vxx.VxxTypeConstants;

import org.omg.CORBA.SystemException;

public class VttiLockProxy extends TreeProxy {

  private boolean bDB81OrAbove = false;

  public VttiLockProxy(DataDrivenTree tree)
  {
    super(tree);
  }



    /**
     * Shows the given text in an AppAlert owned by the tree's frame, and runs it before returning.
     */
    private void _runAlert(String s)
	{
		AppAlert alertnodb = new AppAlert(getTree().getFrame(), 0, 4);
        ((BaseAlert) alertnodb).setMessage(s);
        alertnodb.runAlert();
	}

/**
 * Returns null for any item that is not a VtaEmTreeSQLNode, and for SQL nodes with no usable
 * session, so only a real connection gets a panel.
 */
protected Object getDetailObject(TreeItem item){
  VttiLockListPanel listpanel = null;
        if(item instanceof VtaEmTreeSQLNode)
        {
            VdbIDLSession session = ((VtaEmTreeSQLNode)item).getSession();

			// A null session is always reported with message 4401 from the "Vto" bundle, then no
			// detail object is returned.
			if (session == null) {
				_runAlert(MessageBundle.getMessageBundle("Vto").getMessage("4401", false));
                return null;
			}
			if (!session.isRealConnection()) {
				// For a session that is not a real connection, the same alert is skipped while a
				// VtaEmTree is collapsing its database tree; null is returned either way.
				boolean show_no_db_alert = true;

				if(this.getTree() instanceof VtaEmTree){
					show_no_db_alert = (!((VtaEmTree)(this.getTree())).isCollapsingDBTree());
				}

				if (show_no_db_alert) {
					_runAlert(MessageBundle.getMessageBundle("Vto").getMessage("4401", false));
                }
				return null;
			}

            VttiLockListPanel lockpanel = new VttiLockListPanel(this, session);
            // onCreatePanel runs before the panel is returned, so the caller receives a panel that
            // has already been set up.
            lockpanel.onCreatePanel();
			listpanel = lockpanel;
	    }

    return listpanel;
  }

protected EMMCWProperty getMCWProperty() {
EMMCWProperty localEMMCWProperty  =
      new EMMCWProperty(null,
                        null);
// There are twelve header IDs, one for each column of the getSQLforMCW query in the same order;
// adding or removing a query column means changing this list too.
localEMMCWProperty.setColumnHeaderMsgID("Vto",
                                         new String [] { "5069",
                                                        "5070",
                                                        "5071",
                                                        "5072",
                                                        "5073",
                                                        "5074",
                                                        "5075",
                                                        "5076",
                                                        "5077",
                                                        "5078",
                                                        "5079",
                                                        "5049"});

 localEMMCWProperty.dataSourceSQL = getSQLforMCW();
 // The single id column is set to index 1 below, so rows are identified by that column of the
 // query.
 localEMMCWProperty.idColumns = new int[1];
 localEMMCWProperty.idPrefix = null;
  localEMMCWProperty.type = VxxTypeConstants.typeIndextoName(146);
 localEMMCWProperty.idColumns[0] = 1;
 return localEMMCWProperty;
}

/**
 * Returns the lock query. Its first column is the "Vtti" message 3038 written as a quoted literal.
 * The lmode and request codes 0 to 6 are turned into names through decode, and any other code
 * shows as '?'; for example, lmode 3 becomes 'ROW EXCLUSIVE'.
 */
protected String getSQLforMCW(){
  String message = MessageBundle.getMessageBundle("Vtti").getMessage("3038",false);
  StringBuffer tmp = new StringBuffer();
  tmp.append(
  "SELECT '").append(message).append("', l.sid, l.type, ")
	.append("decode(l.lmode,")
	.append(" 0, 'NONE',")
	.append(" 1, 'NULL',")
	.append(" 2, 'ROW SHARE',")
	.append(" 3, 'ROW EXCLUSIVE',")
	.append(" 4, 'SHARE',")
	.append(" 5, 'SHARE ROW EXCLUSIVE',")
	.append(" 6, 'EXCLUSIVE',")
	.append(" '?') \"Mode\",")
	.append(" decode( l.request,")
	.append(" 0, 'NONE',")
	.append(" 1, 'NULL',")
	.append(" 2, 'ROW SHARE',")
	.append(" 3, 'ROW EXCLUSIVE',")
	.append(" 4, 'SHARE',")
	.append(" 5, 'SHARE ROW EXCLUSIVE',")
	.append(" 6, 'EXCLUSIVE',")
	.append(" '?') \"Request\",")
	.append(" '', '', '', '', l.id1, l.id2, l.block")
	.append(" from v$lock l")
	.append(" order by l.sid, l.type");

	return tmp.toString();
}

  public Selection getSelectionInfo(TreeItem item) {
    EMSelection selection  = new EMSelection(item.getType(),
                                            item.getID());
    setSelectionInfo(selection,
                      item);
    return selection;
  }

  protected String getVtoObjectType() {
    return "oracle.sysman.vto.vtoi.VtoiSession";
  }

  protected  int getVxxObjectId() {
    return 146;
  }

  /**
   * Sets the folder type, Vxx id 146 and Vto type for every item. SQL nodes also get the session,
   * the target type and, when a session exists, its service as the target name. A CORBA
   * SystemException is printed, and the selection keeps whatever was set before it.
   */
  protected void setSelectionInfo(EMSelection paramEMSelection,
                                  TreeItem paramTreeItem) {

    try {
        paramEMSelection.setNodeTypeFolder();
        paramEMSelection.setVxxType(getVxxObjectId());
        paramEMSelection.setVtoType(getVtoObjectType());
      if (paramTreeItem instanceof VtaEmTreeSQLNode) {
        VtaEmTreeSQLNode localVtaEmTreeSQLNode  = (VtaEmTreeSQLNode)paramTreeItem;
        paramEMSelection.setTargetSession(localVtaEmTreeSQLNode.getSession());
            if(localVtaEmTreeSQLNode.getSession() != null)
        paramEMSelection.setTargetName(localVtaEmTreeSQLNode.getSession().getService());
              paramEMSelection.setTargetType("oracle_sysman_database");

      }
    }catch (SystemException se) {
		se.printStackTrace();
	}
  }
}
