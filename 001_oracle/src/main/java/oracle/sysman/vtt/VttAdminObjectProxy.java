package oracle.sysman.vtt;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.event.Cancelable;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoDBServerApp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;

import org.omg.CORBA.SystemException;

/** VttAdminObjectProxy shows the admin object of the picked tree node
 * in the content area. Right click pop-up menu items come from the menu
 * factory of the object type, plus a refresh item for expandable nodes.
 * */
public class VttAdminObjectProxy extends TreeProxy implements TreeNodeSelectionListener, PopupMenuSource {
    protected boolean m_bShowOnlyForRealSession = true;
	private static MessageBundle m_vtoMsgBundle = new MessageBundle( "Vto" );
	private static MessageBundle m_vtaMsgBundle = new MessageBundle( "Vta" );

    public VttAdminObjectProxy(DataDrivenTree tree) {
        super(tree);
    }

	private void _runAlert(String msg){
		AppAlert alert=new AppAlert(getTree().getFrame(), 0, 4);
		alert.setMessage(msg);
		alert.runAlert();
	}
	
	/**
	 * Returns false when the tree's app component is not a VtoDBServerApp, so the caller knows no
	 * drop was performed.
	 */
	public boolean drop( VtaDragDropSelection fromNode, VtaDragDropSelection toNode )
	{
		Object appComponent = getTree().getAppComponent();
		if( appComponent instanceof VtoDBServerApp ) {
			VboDBServer objSvr = (( VtoDBServerApp )appComponent).getObjectServer();
			// The target node's label is used as the object name, and the object is looked up in
			// the target node's own session.
			VtoObject vtoObject = getVtoObject( toNode.getLabel(), toNode.getTargetSession(), objSvr );
			// The event adapter is attached before drop() so that listeners on the app hear about
			// the changes the drop makes.
			if( appComponent instanceof VtoApp )
				vtoObject.addVtoAdminObjectListener( (( VtoApp )appComponent).getVtoEventAdapter() );
			vtoObject.drop( fromNode, toNode );
			return true;
		}
		else {
			return false;
		}
	}

	/** create a detail object for the passed in tree node. The detail
	 * object is created only for a SQL tree node whose session is a real
	 * connection (or when non-real sessions are allowed).
	 * @param item - EWT tree node
	 */
	protected Object getDetailObject(TreeItem item) {
	    VtoObject retval = null;
	    if(item instanceof VtaEmTreeSQLNode) {
	        VdbIDLSession session = ((VtaEmTreeSQLNode)item).getSession();
			if(session != null) {
				// The non-short-circuit & evaluates both sides; the alert appears only for a
				// session that is not a real connection while m_bShowOnlyForRealSession is true.
				if(!session.isRealConnection() & m_bShowOnlyForRealSession) {
					_runAlert(m_vtoMsgBundle.getMessage("4401",false));
				} else {
					ClientRuntime clientRuntime = getTree().getClientRuntime();
					if(clientRuntime != null) {
						// The object server comes from the client runtime here, while
						// treeSelectionChanged takes it from the VTADbComponent instead.
						VboDBServer dbServer = (VboDBServer)clientRuntime.getResource("DB_OBJECT_FACTORY_RSC");
						if(dbServer != null) {
							retval = getVtoObject(item.getID(), session, dbServer);
						}
					}
				}
			}
	    }

	    // Null when the node is not a SQL node, has no session, is refused for a non-real session,
	    // or the runtime, server or subclass supplies nothing.
	    return retval;
	}

	/** retrieve the associated SQL session. This session
	 * will be used as a parameter for the method
	 * getRMenuCommandItems()
	 * @param item - EWT tree node
	 */
	protected Object getMenuFactoryContext(TreeItem item) {
	    VdbIDLSession retval = null;

	    if (item instanceof VtaEmTreeSQLNode) {
		retval = ((VtaEmTreeSQLNode)item).getSession();
	    }
	    return retval;
	}

	/** Right click request to return a vector of implemented pop-up menu items.
	 * (refer to PopupMenuSource)
	 * @param item - EWT tree node
	 */
	public Vector getRMenuCommandItems(TreeItem item)
	{
	    boolean hasMenuItem = false;
	    // In reorg wizard mode no pop-up menu is offered at all.
	    if(isReorgWizMode()) return null;
		// With the base getVxxObjectId() of -1, the menu factory lookup uses -1 unless a subclass
		// overrides it.
		int xxObject = getVxxObjectId();
		String iconType = VxxTypeConstants.typeIndextoName(xxObject);
		String selectedObject = item.getID();
		VtaMenuFactory mf = VttMenuFactoryUtil.getMenuFactory(xxObject);
		Object context = getMenuFactoryContext(item);
		Vector inCommands = null;
		PopupCommandMenu p;
		MenuItem mi;

		if (mf != null) {
			inCommands = mf.getRMMenuCommandItems(iconType, selectedObject, context);
		}
		// Only MenuItem elements go into the PopupCommandMenu, but the returned vector still holds
		// every element the factory gave.
		if ((inCommands != null) && (inCommands.size() > 0)) {
			p = new PopupCommandMenu();
			int size=inCommands.size();
			for ( int i=0; i< size; i++ )
				if (inCommands.elementAt(i) instanceof MenuItem)
					p.add((MenuItem)inCommands.elementAt(i));
			// updateMenu is handed the built popup so the factory can adjust items for this node
			// and context.
			mf.updateMenu(iconType, selectedObject, context, p );
			// size is already known to be greater than zero here, so hasMenuItem is always true in
			// this branch.
			if (size > 0) {
			    hasMenuItem = true;
			}
		}

	    // The refresh item is added only when a menu factory exists, the node is expandable and
	    // ASM mode is off.
	    if((((DTreeItem)item).isExpandable()) && (mf != null) && (!isASMMode())) {
	    	mi = (MenuItem)
	    	new PopupMenuCommandItem(11013,
	    						m_vtaMsgBundle.getMessage("3058",false),
	    						iconType, 2);
	    	if(inCommands== null)
			inCommands =new Vector();
	    	// A separator keeps the refresh item apart from factory items; with no factory items
	    	// the refresh item stands alone.
	    	if (hasMenuItem) {
				inCommands.addElement(VtxSeperator.getSeperator());
			}
	    	// Refresh is enabled only for an expanded node that already has children, e.g.
	    	// disabled when collapsed or when expanded with 0 children.
	    	mi.setEnabled(((DTreeItem)item).isExpanded()&&
	    			((DTreeItem)item).getItemCount()> 0);
			 inCommands.addElement(mi);
	    }
		// May be null when there is no factory, no factory items and no refresh item.
		return inCommands;

	}

	public Selection getSelectionInfo(TreeItem item) {
		Selection selection = new EMSelection(item.getType(), item.getID());
		setSelectionInfo((EMSelection)selection, item);
		return selection;
	}

	/** VttAdminObjectProxy's derived class should override this method to
	 * supply its associated corresponding instance of VtoObject.
	 * The instance is used by drop() and when a tree node is selected.
	 */
    protected VtoObject getVtoObject(String objName, VdbIDLSession session,
				    VboDBServer objectServer) {return null;}

	/**
	 * Subclasses return their VtoObject type name; the base returns an empty string.
	 */
	protected String getVtoObjectType(){return "";}

	/** VttAdminObjectProxy's derived class should override this method to
	 * supply its associated object id (as defined in VxxTypeConstants)
	 * which is used by the right-click menu factory.
     */
	protected int getVxxObjectId(){return -1;}

    protected boolean isASMMode() {return false;}

	public boolean isDropAllowed(VtaDragDropSelection fromNode,
							  VtaDragDropSelection toNode) {return false;}

	public boolean isDropAllowed(String toNodeID, VtaDragDropSelection fromNode) {return false;}

    protected boolean isReorgWizMode() {
        return VtoObject.isReorgWizModeStatic();
    }

	/**
	 * A CORBA SystemException while filling in the selection is printed and the selection is
	 * returned as far as it got.
	 */
	protected void setSelectionInfo(EMSelection selection, TreeItem item) {
	    try {
            selection.setNodeTypeInstance();
            selection.setVxxType(getVxxObjectId());
            selection.setVtoType(getVtoObjectType());
            if (item instanceof VtaEmTreeSQLNode) {
                VtaEmTreeSQLNode sqlItem = (VtaEmTreeSQLNode) item;
                selection.setTargetSession(sqlItem.getSession());
                // The target name is set only when a session exists, while the target type is set
                // for every SQL node.
                if(sqlItem.getSession() != null)
                    selection.setTargetName(sqlItem.getSession().getService());
                selection.setTargetType("oracle_sysman_database");
            }
        } catch (SystemException e) {
            e.printStackTrace();
        }
	}


	/** Overriding base method to create a detail object for the tree
	 * node and pushes it to the content area
	 * @param event DTreeSelectionEvent
	 * @param item the tree node
	 */
	public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item) {

		try {
			Object appComponent = getTree().getAppComponent();
			if(appComponent instanceof VTADbComponent) {
				if(item instanceof VtaEmTreeSQLNode) {
					VdbIDLSession session = ((VtaEmTreeSQLNode)item).getSession();
					// Selecting a SQL node without a session leaves the content area unchanged.
					if(session == null) return;
					if(!session.isRealConnection() & m_bShowOnlyForRealSession) {
						((VTADbComponent)appComponent).showEmptyPanel();
						_runAlert(m_vtoMsgBundle.getMessage("4401",false));
						return;
					}

					VboDBServer dbServer = ((VTADbComponent)appComponent).getObjectServer();
					if(dbServer == null) return;
					VtoObject vtoObject = getVtoObject(item.getID(), session, dbServer);
					// A subclass returning null, as the base getVtoObject does, shows nothing for
					// the node.
					if( vtoObject == null ) return;
					if( appComponent instanceof VtoApp )
					    vtoObject.addVtoAdminObjectListener( (( VtoApp )appComponent).getVtoEventAdapter() );
					((VTADbComponent)appComponent).showPS( vtoObject );
				}
			} else {
				super.treeSelectionChanged(event, item);
			}
		}
		catch(SystemException e) {
			// CORBA failures while building or showing the object are passed to the client's
			// shared handler.
			Client.corbaExceptionEncountered(e);
		}
	}

	/** Cancels the selection change when the shown property sheet
	 * does not allow to be interrupted.
	 * @param event DTreeSelectionEvent
	 * @param item the tree node that will be deselected.
	 */
	public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item) {
	    try {
            Object appComponent = getTree().getAppComponent();
       
            if(appComponent instanceof VTADbComponent) {
				// With no property sheet shown there is nothing to protect, so the change goes
				// ahead.
				if(((VTADbComponent)appComponent).getPS()==null)return;
				// When the sheet refuses interruption, the event is cancelled, but only if it
				// supports Cancelable.
				if( !((VTADbComponent)appComponent).getPS().checkInterrupt() ) {
					if ( event instanceof Cancelable ) {
						(( Cancelable )event).cancel();
					}
				}
			} else {
				super.treeSelectionChanging(event, item);
			}
		}
	    catch(SystemException e) {
	        e.printStackTrace();
	    }
	}
}
