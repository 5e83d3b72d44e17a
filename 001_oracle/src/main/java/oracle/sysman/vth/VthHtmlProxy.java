package oracle.sysman.vth;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.util.QuickTourImpl;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtx.VtxSeperator;

/**
 * HtmlProxy shows an html panel as the detail content of tree nodes
 */
    public class VthHtmlProxy extends TreeProxy
	implements TreeNodeSelectionListener, PopupMenuSource
{
	/**
	 * The values in these fields are pushed into the HTML panel both by getDetailObject and by
	 * showContent.
	 */
	private String _resClassname;  // class name for the html resource bundle
	private String _htmlResName;
	private String _qtResName;
	private String _featureResName;
	private Object _helpBook;
	private String _helpTopic;

/**
 * The constructor will associate this proxy with the given tree
 *
 * @param tree The tree to work with this proxy
 */
	public VthHtmlProxy(DataDrivenTree tree)
	{
		super(tree);
	}

/**
 * Creates the detail object to be used for the given node
 *
 * @param node  The node for which the detail object is to be created
 */
  protected Object getDetailObject(TreeItem node)
  {
    VtaHtmlPanel detail = null;

	// Both objects are looked up at runtime on every call, and the tree is only used when the node
	// is a SQL parent node.
	VtaEmTree tree = (VtaEmTree) ClientRuntime.getDefault()
									.getResource("EMSDK_NAV_TREE_RSC");

    QuickTourImpl quickTour = (QuickTourImpl) ClientRuntime.getDefault()
											.getResource("QUICK_TOUR_PROVIDER_RSC");

	// Only SQL parent nodes get a detail panel. Every other node returns null.
	if (node instanceof VtaEmTreeSQLParentNode)
    {
      // The tree's single shared HTML panel is reconfigured in place, so each call overwrites what
      // was last shown in it.
      detail = tree.getHtmlPanel();
      detail.setHtmlResource(_resClassname, _htmlResName);
      detail.setQTourResource(_qtResName);
      detail.setFeatureResource(_featureResName);
      detail.setHelpTopic(_helpBook, _helpTopic);
      detail.setQTourLauncher(quickTour);
    }
    return detail;
  }

/**
 * Returns the right mouse menu command items for the given node
 * This method is for user customization
 *
 * @param node  The node for which the rightmouse menu command item is to be provided
 */
    public Vector getRMenuCommandItems(TreeItem node)
    {
		MessageBundle bundle = MessageBundle.getMessageBundle("Vta");
        // The result is unused. The only effect is that the VtaDB bundle gets loaded.
        MessageBundle.getMessageBundle("VtaDB");
        MessageBundle vtoMessageBdl = MessageBundle.getMessageBundle("Vto");

		Vector commands = new Vector();

		String nodeType = node.getType();
		// Only database nodes get menu items. Every other node type gets an empty vector.
		if (nodeType.equals("oracle_sysman_database"))
		{
			PopupMenuCommandItem cmdItem;
			cmdItem = new PopupMenuCommandItem(11010,
												bundle.getMessage("3015",false),
												nodeType, 2);
			commands.addElement(cmdItem);

			cmdItem = new PopupMenuCommandItem(11011,
												bundle.getMessage("3014",false),
												nodeType, 2);

			// The item stays in the menu but is disabled when the SQL node has no session yet.
			if (node instanceof VtaEmTreeSQLNode &&
				((VtaEmTreeSQLNode)node).getSession() == null)
				cmdItem.setEnabled(false);

			commands.addElement(cmdItem);

			Object appComp = this.getTree().getAppComponent();
			boolean isFatApp = false;
			// The create item is only offered when the application component runs in fat client
			// mode. Any other component counts as not fat.
			if (appComp instanceof VTADbComponent)
				isFatApp = ((VTADbComponent)appComp).isFatClientMode();

			if (isFatApp)
			{
				//Insert a seperator before the create action
				commands.addElement(VtxSeperator.getSeperator());

				// Insert the create action
				MessageBundle vthMessageBdl = MessageBundle.getMessageBundle("Vth");

				cmdItem = new PopupMenuCommandItem(16001,
												   vthMessageBdl.getMessage("3011",false),
												   nodeType, 2);
				commands.addElement(cmdItem);
			}

			//Insert a seperator before the next action
			commands.addElement(VtxSeperator.getSeperator());

			cmdItem = new PopupMenuCommandItem(11052,
											   vtoMessageBdl.getMessage("10034",false),
											   nodeType, 2);

			// This item follows the same session rule as item 11011.
			if (node instanceof VtaEmTreeSQLNode &&
				((VtaEmTreeSQLNode)node).getSession() == null)
				cmdItem.setEnabled(false);

			commands.addElement(cmdItem);
		}
		return commands;
    }

/**
 * Returns an EMSelection object for the given node
 * This method is for user customization
 *
 * @param node  The node for which the selection object is to be created
 */
    public Selection getSelectionInfo(TreeItem node)
    {
	  // Use ID instead of name for the EMSelection
      EMSelection esel = new EMSelection(node.getType(), node.getID());
      setSelectionInfo(esel, node);
      return esel;
    }

    public void setFeatureResource(String featureRes)
    {
	  _featureResName = featureRes;
    }

    public void setHelpTopic(Object helpBook, String helpTopic)
    {
      _helpBook = helpBook;
      _helpTopic = helpTopic;
    }

/**
 * Sets the resource and classname for the tree
 *
 * @param resourceClass  The resource class name
 * @param res       		 The name of the resource bundle within resourceClass
 */
    public void setHtmlResource(String resourceClass, String res)
    {
      _resClassname = resourceClass;
      _htmlResName = res;
    }

    public void setQTourResource(String qtRes)
    {
      _qtResName = qtRes;
    }

    protected void setSelectionInfo(EMSelection esel, TreeItem node)
    {
      // Every selection is marked as a folder, whatever the node type.
      esel.setNodeTypeFolder();

	  String nodeType = node.getType();
	  if (nodeType.equals("oracle_sysman_database"))
          esel.setVxxType(25);

      // Target details are set only for SQL nodes. Other nodes leave target name, type and session
      // unset.
      if (node instanceof VtaEmTreeSQLNode)
      {
          VtaEmTreeSQLNode dbNode = (VtaEmTreeSQLNode)node;
          esel.setTargetName(dbNode.getTargetName());
          esel.setTargetType("oracle_sysman_database");
          esel.setTargetSession(dbNode.getSession());
      }
    }

/**
 * Displays the HTML content that was set via setHtmlResource
 */
    public void showContent()
    {
        Object appComp = this.getTree().getAppComponent();

        // Does nothing unless the tree belongs to the database application component.
        if (appComp instanceof VTADbComponent)
        {
			VTADbComponent dba = (VTADbComponent)appComp;
			VtaHtmlPanel html = dba.getHtmlPanel();
			html.setHtmlResource(_resClassname, _htmlResName);
			html.setQTourResource(_qtResName);
		    html.setFeatureResource(_featureResName);
		    html.setHelpTopic(_helpBook, _helpTopic);
            dba.showHtmlPanel();
        }
    }

/**
 * If called from the database app, shows the html content.
 * Otherwise the default tree selection handling is used.
 *
 * @param e The tree selection event
 * @param node The tree node that's activated
 */
  public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem node)
  {
      Object appComp = this.getTree().getAppComponent();
      // In the database application, selection always shows the HTML panel in place of the default
      // detail handling.
      if (appComp instanceof VTADbComponent)
          this.showContent();
      else
        super.treeSelectionChanged(e, node);
  }

  public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem node)
  {

    super.treeSelectionChanging(e, node);

  }
}
