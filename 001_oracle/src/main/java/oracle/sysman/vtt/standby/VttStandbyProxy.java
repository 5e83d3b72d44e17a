/*
 * Tree proxy for standby nodes. It builds right-click menus through one StandbyMenuFactory, fills
 * EMSelection details and, when the selection changes, shows a property sheet in the owning
 * StandbyComponent. The protected getters return placeholder values here (null, "" and -1), so on
 * their own a selection stops before any sheet is built, except for the no-connection page.
 * treeSelectionChanging can veto a change while the current sheet refuses interruption.
 */
package oracle.sysman.vtt.standby;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.event.Cancelable;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbyComponent;
import oracle.sysman.vt.standby.StandbyMenuFactory;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.standby.ConfigNoConnection;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VttStandbyProxy extends TreeProxy 
						implements TreeNodeSelectionListener, 
								   PopupMenuSource 
{

  protected boolean m_bShowOnlyForRealSession = true; 
  private static MessageBundle m_vtoMsgBundle  =
              new MessageBundle("Vto");
  /**
   * Static, so every proxy of this class shares the one factory, created on the first
   * getStandbyMenuFactory call.
   */
  private static StandbyMenuFactory standbyMenuFactory = null;

  public VttStandbyProxy( DataDrivenTree tree)
  {
    super( tree);
  }
  
  private void _runAlert(String sText)
  {
    AppAlert alert = new AppAlert(
                          VtxWindowsUtil.getFrame(getTree()),
                          0, 
                          4);
    alert.setMessage(sText);
    alert.runAlert();
  }
  
  public boolean  drop(VtaDragDropSelection  source,
                        VtaDragDropSelection  target)
  {
    return false;
  }

//select methods
  protected Object getMenuFactoryContext(TreeItem item)
  {
    // The context is the node's session for SQL nodes and null for any other node; it can also be
    // null when the SQL node holds no session.
    Object context = null;
    VdbIDLSession session = null;

    if (item instanceof VtaEmTreeSQLNode)
    {
      session = ((VtaEmTreeSQLNode)item).getSession();
    }
    return context = session;
  }

  public Vector getRMenuCommandItems(TreeItem item)
  {
    String vxxTypeName;
    int vxxId = getVxxObjectId();
    vxxTypeName = VxxTypeConstants.typeIndextoName(vxxId);
    // The selection pairs the type name from getVxxObjectId with the node's ID, and the session
    // context is attached as its data.
    String node_id = item.getID();

    VxxtTRACE.out("VXXTYPE ID in VttStandbyProxy is " + node_id +
                         " " + vxxId + " " + vxxTypeName);

    Vector menuItems = null;
    StandbyMenuFactory menuFactory = getStandbyMenuFactory();
    Object  context = getMenuFactoryContext(item);
    if (menuFactory !=null)
    {
      Selection selection[] = new Selection[1];
      selection[0] = new Selection(vxxTypeName, node_id);
      selection[0].setData(context);

      menuItems = menuFactory.getMenuCommandItems(selection);
    }

    boolean bAddContextMenu = false;
    int     count   = 0;
    if ((menuItems != null)&&(menuItems.size()>0))
    {
      // Only MenuItem entries are copied into the popup, which updateMenu then receives. The
      // method still returns the factory's vector, or null when the factory is missing or returns
      // nothing.
      PopupCommandMenu menu = new PopupCommandMenu();
      count = menuItems.size();
      for (int i=0;i<count;i++)
      {
          if (menuItems.elementAt(i) instanceof MenuItem)
          {
            menu.add((MenuItem)menuItems.elementAt(i));
          }
      }

      menuFactory.updateMenu(vxxTypeName, node_id, context,menu);
      if (count>0) bAddContextMenu = true;


    }

    return menuItems;
  }

  public StandbyMenuFactory getStandbyMenuFactory()
  {
    if (standbyMenuFactory == null)
    {
      standbyMenuFactory = new StandbyMenuFactory();
    }
    return standbyMenuFactory;
  }

  protected VtoObject getVtoObject(String sID, VdbIDLSession session, VboDBServer server)
  {
    return null;
  }

  protected String getVtoObjectType()
  {
    return "";
  }

  protected int getVxxObjectId()
  {
    return -1;
  }


  public boolean isDropAllowed(String sName,VtaDragDropSelection  source)
  {
     return false;
  }

  public boolean isDropAllowed(VtaDragDropSelection  source,
                               VtaDragDropSelection  target)
  {
    return false;
  }

  protected void setSelectionInfo(EMSelection emSel,TreeItem item)
  {
    try
    {
      emSel.setNodeTypeInstance();
      emSel.setVxxType(getVxxObjectId());
      emSel.setVtoType(getVtoObjectType());
      // A CORBA SystemException from the session calls is printed, and the remaining setters are
      // skipped.
      emSel.setID(item.getLabel());
      if (item instanceof VtaEmTreeSQLNode)
      {
        VtaEmTreeSQLNode standbyItem = (VtaEmTreeSQLNode)item;

        emSel.setTargetSession(standbyItem.getSession());

        // A live session's service name is preferred as the target name; without a session, the
        // name stored on the node is used.
        if (standbyItem.getSession()!=null)
        {
          emSel.setTargetName(standbyItem.getSession().getService());
        }
        else
        {
          emSel.setTargetName(standbyItem.getTargetName());
        }
        emSel.setTargetType("oracle_sysman_hotstandby_config");
      }
    }
    catch(SystemException sysException1)
    {
        sysException1.printStackTrace();
    }
  }

// select methods
  public void treeSelectionChanged(DTreeSelectionEvent event,
                                    TreeItem  item)
  {
    VxxtTRACE.out("######### VttStandbyProxy.treeSelectionChanged()");
    try
    {

	  Object obj = ((TreeProxy)this).getTree().getAppComponent();
      VtoObject pObj = null;
      VboDBServer server;
      
      // Just check what type of node there is selected.  If it does not have a VdbIDLSession
      // object ref, then we let the config page handle the connect..
      if (item instanceof VtaEmTreeSQLNode)
      {
        VtaEmTreeSQLNode standbyItem = (VtaEmTreeSQLNode)item;

		StandbyTree tree = (StandbyTree)((TreeProxy)this).getTree();
		VdbIDLSession target_session = standbyItem.getSession();
		
		// If the node has no VdbIDLSession, look it up lazily when the node is selected.
		if (target_session == null && event != null)
		{
		  target_session = tree.getStandbyTargetSession(((VtaEmTreeSQLNode)item).getTargetName(),
		  												2);				
		}
        // A configuration node that still has no session after tree init shows ConfigNoConnection
        // and stops. Before init completes, the code continues with a null session.
        if (target_session == null && tree.initComplete())
        {
          if (item.getType().equals("oracle_sysman_hotstandby_config"))
          {
            ((StandbyComponent)obj).showPS(new ConfigNoConnection(tree, ((VtaEmTreeSQLNode)item).getTargetName()));
            return;
          }
        }

    	server = ((StandbyComponent)obj).getObjectServer();
        // Selection stops quietly when there is no object server, or when getVtoObject yields
        // nothing (always the case with this class's own getVtoObject).
        if (server == null)
        {
          return;
        }

        pObj = getVtoObject(item.getLabel(),target_session, server);

        if (pObj == null)
        {
          return;
        }

    	// The admin-event listener is added only when the app component is a VtoApp; the sheet is
    	// shown either way.
    	if(obj instanceof VtoApp)
    	{
          pObj.addVtoAdminObjectListener(((VtoApp)obj).getVtoEventAdapter());
        }

        ((StandbyComponent)obj).showPS(pObj);
      }

    }
    catch(SystemException ex)
    {
      Client.corbaExceptionEncountered(ex);
    }
  }

  public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem  item)
  {
    try
    {

      Object obj = ((TreeProxy)this).getTree().getAppComponent();
      // With no current sheet the change is allowed. Otherwise a false checkInterrupt cancels the
      // event, provided it is Cancelable.
      if (((StandbyComponent)obj).getPS() == null) return;

	  if (!((StandbyComponent)obj).getPS().checkInterrupt())
	  {
	    if (event instanceof Cancelable)
	    {
	      ((Cancelable)event).cancel();
	    }
	  }
    }
    catch(SystemException ex)
    {
      ex.printStackTrace();
    }
  }


}
