/*
 * Provides the detail pane and the selection data for Java class nodes in a data-driven tree.
 * getDetailObject chooses a session, using the node's own session when the node is a SQL node.
 * With no session, or no real connection, it shows an alert and returns null. Otherwise it returns
 * a VttsJavaClassPanel, either for the whole schema or for the package taken from the node ID.
 * getSelectionInfo builds a folder selection that carries this proxy's type IDs and, for SQL
 * nodes, their session and service name.
 */
package oracle.sysman.vtt.vtts;

import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vxx.VxxTypes;

public class VttsJavaClassProxy extends TreeProxy
{
    /**
     * Replaced by the node's session whenever a SQL node is shown, so later calls reuse the last
     * session seen.
     */
    private VdbIDLSession m_sess = null;
    /**
     * Stays empty when the two-argument constructor is used.
     */
    private String m_schema = "";

    public VttsJavaClassProxy(DataDrivenTree tree, VdbIDLSession sess)
    {
        super(tree);
        m_sess = sess;
    }

    public VttsJavaClassProxy(DataDrivenTree tree, VdbIDLSession sess, String schema)
    {
        super(tree);
        m_sess = sess;
        m_schema = schema;
    }

    private void _runAlert(String alertMsg)
    {
        // Opens the alert over the tree's frame and shows the given message.
        AppAlert bstAlert = new AppAlert(getTree().getFrame(), 0, 4);
        bstAlert.setMessage(alertMsg);
        bstAlert.runAlert();

    }

    protected Object getDetailObject(TreeItem item)
    {
        Object gridObj = null;

        // A SQL node's own session always takes precedence over the one given to the constructor.
        if (item instanceof VtaEmTreeSQLNode)
            m_sess = ((VtaEmTreeSQLNode)item).getSession();

        // With no session nothing can be queried: a stack trace is printed, the user is alerted,
        // and no detail object is returned.
        if (m_sess == null)
        {   // .db connection info is missing
            // cannot populate anything without .db connection info!
             (new Throwable()).printStackTrace();

              // display message
             MessageBundle m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
             String alertMsg = m_vtoMsgBundle.getMessage("4401", false);
             _runAlert(alertMsg);
             return null;
        }
        
        // Without a real connection the result is also null, but the alert is skipped while a
        // VtaEmTree is collapsing its database tree.
        if (!m_sess.isRealConnection())
		{
			boolean popUp = true;
			if(getTree() instanceof VtaEmTree)
			{
				popUp = !((VtaEmTree) getTree()).isCollapsingDBTree();
			}
		  // display message
		  if(popUp)
		  {
			  MessageBundle m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
			  String alertMsg = m_vtoMsgBundle.getMessage("4401", false);
			  _runAlert(alertMsg);
		  }
		  return null;
		}

        LWContainer dsp = new LWContainer();
        // A container or view-by node of the Java class type gets the panel for the whole schema;
        // any other node gets a panel filtered by package.
        if (item.getType().equals(VxxTypes.getContainerType("oracle_sysman_java_class")) || item.getType().equals(VxxTypes.getViewByObjectType("oracle_sysman_java_class")))
            dsp = new VttsJavaClassPanel(getTree().getSelectionManager(), m_sess, m_schema); // new java class view
        else
        {
            // new java library member picker; show jclass's under this combination

            // get the selected item's folder full name
            String fullName = item.getID();
            // drop everything up to and including the first "." in the item id
            int index = fullName.indexOf(".");
            // For an ID such as HR.com/acme this keeps com/acme; with no dot, indexOf gives -1,
            // the start is 0 and the whole ID is kept.
            fullName = fullName.substring(index+1);

            dsp = new VttsJavaClassPanel(getTree().getSelectionManager(), m_sess, m_schema, fullName);
        }

        gridObj = dsp;
        return gridObj;
    }

    public Selection getSelectionInfo(TreeItem aNode)
    {
        // The selection is keyed by the node's type and ID and then filled in by setSelectionInfo.
        Selection selection = new EMSelection(aNode.getType(), aNode.getID());
        setSelectionInfo((EMSelection) selection, aNode);
        return selection;
    }

    protected String getVtoObjectType()
    {
        return "oracle.sysman.vto.vtos.VtosJavaClass";
    }

    protected int getVxxObjectId()
    {
        return 156;
    }

    protected void setSelectionInfo(EMSelection selection, TreeItem aNode)
    {
        // If a session call throws a CORBA SystemException, its trace is printed and the selection
        // keeps whatever was set before the exception.
        try
        {
            selection.setNodeTypeFolder();
            selection.setVxxType(getVxxObjectId());
            selection.setVtoType(getVtoObjectType());
            if (aNode instanceof VtaEmTreeSQLNode)
            {
                VtaEmTreeSQLNode sqlNode = (VtaEmTreeSQLNode) aNode;
                selection.setTargetSession(sqlNode.getSession());
                // The service name is set only when a session exists, but the target type is set
                // for every SQL node.
                if (sqlNode.getSession() != null)
                    selection.setTargetName(sqlNode.getSession().getService());
                selection.setTargetType( "oracle_sysman_database" );
            }
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            ex.printStackTrace();
        }

    }
}
