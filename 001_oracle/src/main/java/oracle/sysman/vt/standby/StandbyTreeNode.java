package oracle.sysman.vt.standby;

import java.awt.Image;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A tree node of the standby tree. It holds the database session of the
 * node and expands itself in a background thread.
 */
public class StandbyTreeNode extends TreeParentNode implements VtaEmTreeSQLNode
{
	/**
	 * Static and shared by every node; set elsewhere and cleared only by the expansion thread
	 * after it disconnects a node of type oracle_sysman_hotstandby_config.
	 */
	public static boolean forceDisconnect = false;
	/**
	 * When true, the next background expansion of this node expands and then collapses it again,
	 * and clears the flag.
	 */
	public boolean doneDisconnect = false; // used to determine connecting the second time

	/**
	 * The thread name for the background expansion thread.
	 */
	public static final String EXPAND_THREAD_NAME = "StandbyTreeNode-Expand-Thread";
	
	/**
	 * Loaded on first use in getIcon and then kept.
	 */
	protected ImageBundle imgBundle;

	/**
	 * An instance of the standby message bundle.
	 */
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Standby");
		
	// session
	private VdbIDLSession m_session = null;
	
	private String m_targetName;

	/**
	 * If true, an error is reported after the next expansion and the flag
	 * is reset.
	 */
	public boolean m_bToPopError = false;
	
	/**
	 * The object used to preclude two expand attempts from completing at the same time.
	 */
	private Object m_expandMonitor = new Object();

	
	/**
	 * Constructor.
	 *
	 * @param source  the <code>TreeDataSource</code> that owns this child.
	 * @param proxy  the <code>TreeProxy</code> of the child.
	 * @param text  the text of the tree node.
	 * @param session  the session associated with this node.
	 */
	public StandbyTreeNode(TreeDataSource source, TreeProxy proxy, String text, VdbIDLSession session)
	{
		super(source, proxy, new TreeItemData(text, null, null, null));

		m_session = session;

		VxxtTRACE.out("StandbyTreeNode:: constructor");
	}

	/**
	 * Expands or collapses the tree node item and reports a pending error
	 * afterwards.
	 * 
	 * @param expanded  true if the tree item is to be expanded.
	 */
	public void expandHelper(boolean expanded)
	{		
		VxxtTRACE.out("StandbyTreeNode::expandHelper()");
		// Holding the monitor keeps the superclass expansion of a direct call and of a background
		// thread from running at the same time.
		synchronized(m_expandMonitor) {
			super.setExpanded(expanded);
		}	
		
		// The error check is done outside the monitor, so the dialog does not block another
		// expansion of this node.
		if ( m_bToPopError )
		{
			String strMsg = VxxUtil.stbyMsgBundle.getMessage("1005", false);
			VxxUtil.reportError(VtxWindowsUtil.getFrame(this.getTree()), strMsg, 0);
			m_bToPopError = false;
		}
	}

	/**
	 * Overriden to be lazy about getting information about the tree item's
	 * icon.
	 *
	 * @return  the image within the <code>TreeItemData</code> if any.
	 */
	public Image getIcon()
	{
		DTreeDeferringParent parent = getDeferringParent();

		if (parent != null)
		{
			TreeItemData itemData =
				(TreeItemData)parent.getChildData(getIndex());

			if (itemData != null) {
				// A configuration node that has a session shows image 2027 of the Standby bundle
				// instead of its own icon.
				if (this.getType().equals("oracle_sysman_hotstandby_config") && m_session != null)
				{
					if (imgBundle == null)
					{
						imgBundle = ImageBundle.getImageBundle(StandbyUtil.getImageLoader(),"Standby");
					}
				
					return imgBundle.getImage("2027");
				}
				else
					return itemData.getIcon();
		    }
		}

		return null;
	}

	/**
	 * Overridden so it can be lazy about getting
	 * information about the tree item's label.
	 *
	 * @return  the text within the <code>TreeItemData</code> if any.
	 */
	public String getLabel()
	{
		DTreeDeferringParent parent = getDeferringParent();

		if (parent != null)
		{
			TreeItemData itemData =
				(TreeItemData)parent.getChildData(getIndex());

			if (itemData != null)
			{
				return itemData.getLabel();
			}
		}

		return null;
	}

	/**
	 * Returns the session associated with this node.
	 * @return The associated session
	 */
	public VdbIDLSession getSession()
	{
		return m_session;
	}

	/**
	 * Looked up from the session only on the first call while no name is set; later calls return
	 * the cached name even if the session changes.
	 */
	public String getTargetName()
	{
		if ( m_targetName == null && m_session != null )
		{
			m_targetName = m_session.getService();
			VxxtTRACE.out(new StringBuffer("StandbyTreeNode::getTargetName(): Target name = ").append(m_targetName).toString());
		}
		VxxtTRACE.out(new StringBuffer("StandbyTreeNode::getTargetName(): Target name = ").append(m_targetName).toString());
		return m_targetName;
	}

	public void removeSession()
	{
		// The cached target name is kept, so getTargetName still returns it after the session is
		// removed.
		m_session = null;
	}

	/**
	 * Overriden so that expanding a collapsed node is done in a separate
	 * thread; everything else is done directly.
	 *
	 * @param expanded  true if the tree item is to be expanded.
	 */
	public void setExpanded(boolean expanded)
	{
		VxxtTRACE.out("StandbyTreeNode.setExpanded()");
		
		// Only expanding a collapsed node goes to a background thread; collapsing, or expanding an
		// already expanded node, runs on the calling thread.
		if (!isExpanded() && expanded)
		{
			new ExpansionThread(this, this, expanded).start();
		}
		else
		{
			expandHelper(expanded);
		}

	}

	/**
	 * A simple subclass of <code>Thread</code> that expands a tree node
	 * while repaints of the tree are frozen.
	 */
	static class ExpansionThread extends Thread
	{
		private final StandbyTreeNode owner;
		private StandbyTreeNode m_node;
		private boolean m_isExpanded;

		/**
		 * @param node  the tree node that owns this expansion.
		 * @param useNode  the tree node to expand.
		 * @param bExp  true if the tree node is to be expanded.
		 */
		ExpansionThread(StandbyTreeNode node, StandbyTreeNode useNode, boolean bExp)
		{
			super(StandbyTreeNode.EXPAND_THREAD_NAME);

			owner = node;
			m_node = useNode;
			m_isExpanded = bExp;
		}

		/**
		 * Overriden to do the actual expanding in a thread off the AWT thread.
		 */
		public void run()
		{
			DTree tree = m_node.getTree();
			try {
				((LWComponent)tree).freezeRepaints();
				VxxtTRACE.out("\tcalling expand helper");
			    m_node.expandHelper(m_isExpanded);
				VxxtTRACE.out("\tafter expand helper");
			
				// a forced disconnect drops the configuration and selects
				// the first item below the root
				if (forceDisconnect)
				{
					if (m_node.getType().equals("oracle_sysman_hotstandby_config"))
					{	
						VxxtTRACE.out("\tforced disconnect");
						StandbyTree st = (StandbyTree)(owner.getTree());

						st.doDisconnect(m_node.getTargetName());			
					
						// Assumes the root has at least one child; the first one is then treated
						// as selected.
						TreeParentNode node = (TreeParentNode)((DTreeItem)tree.getRoot()).getItem(0);

						TreeProxy proxy = node.getProxy();

						proxy.treeSelectionChanged( null, (TreeItem)((DTreeItem)tree.getRoot()).getItem(0));
						forceDisconnect = false;
					}
				}
				else if (owner.doneDisconnect)
				{
					owner.doneDisconnect = false;
					m_node.expandHelper(false);				}			

			}
			finally {
				((LWComponent)tree).unfreezeRepaints();
			}
		}
	}

	public void setPopupError(boolean bToPopError)
	{
		VxxtTRACE.out("StandbyTreeNode::setPopupError()");
		m_bToPopError = bToPopError;
	}

	public void setSession(VdbIDLSession session)
	{
		m_session = session;
	}

	public void setTargetName(String name)
	{
		m_targetName = name;
		VxxtTRACE.out(new StringBuffer("StandbyTreeNode::setTargetName(): Target name = ").append(m_targetName).toString());

	}
}
