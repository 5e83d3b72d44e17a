/*
 * Links tree nodes backed by a database session to a multi-column widget (MCW), either by
 * returning the pieces needed to build one or by showing one in the application's database
 * component. The hooks getMCWProperty, getMCWDataSource and getSQLforMCW all return null here.
 * Whichever of them a subclass makes non-null picks one of three paths: a data source, a ready
 * property, or SQL text to build a property from. getDetailObject and treeSelectionChanged run the
 * same three-way branch, and a session that is not a real connection leads to the same alert.
 * Right-click items come from a menu factory chosen by getVxxObjectId, with an expand item added
 * for expandable nodes.
 */
package oracle.sysman.vtt;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VttGridProxy extends TreeProxy implements TreeNodeSelectionListener,PopupMenuSource
{
  /**
   * Both bundles are loaded once in the static block: Vto supplies the connection alert text and
   * Vta supplies the expand menu label.
   */
  private static MessageBundle m_vtoMsgBundle =null;
  private static MessageBundle m_vtaMsgBundle =null;

  static
  {
    m_vtoMsgBundle = new MessageBundle("Vto");
    m_vtaMsgBundle = new MessageBundle("Vta");
  }


  public VttGridProxy(DataDrivenTree ddt) 
  {
    super(ddt);
  }

  /**
   * Shows the message in an AppAlert owned by the tree's frame, with fixed style arguments; every
   * not-connected path in this class calls it with the same message key.
   */
  private void _runAlert(String message)
  {

    AppAlert alert = new AppAlert(getTree().getFrame(),0,4);
    alert.setMessage(message);
    alert.runAlert();
  } 
  
  /**
   * Returns null for any node that is not a VtaEmTreeSQLNode. With a data source it returns a
   * four-element Vector, with only a property it returns that property, and with neither it
   * returns a new property built from getSQLforMCW and the node's session. A missing SQL string or
   * session on that last path returns null without an alert.
   */
  protected Object getDetailObject(TreeItem aNode)
  {
    if (aNode instanceof VtaEmTreeSQLNode)
    {
      VdbIDLSession aSession = ((VtaEmTreeSQLNode)aNode).getSession();
      EMMCWProperty mcwProperty =getMCWProperty(); //get the property
      TwoDDataSource tds=getMCWDataSource(aSession);// get the Data source
      // The node's session is written into the property object that getMCWProperty returned, so
      // that object keeps this session on later calls. If the node has no session, the alert shows
      // and null is returned.
      if (mcwProperty != null && mcwProperty.idlSession == null)
      {
        if (aSession == null)
        {
          _runAlert(m_vtoMsgBundle.getMessage("4401",false));
          return null;
        }  
        mcwProperty.idlSession = aSession;
      }
      if (tds != null)
      {
        if (!aSession.isRealConnection())
        {
          _runAlert(m_vtoMsgBundle.getMessage("4401",false));
          return null;
        }  
        Vector v=new Vector();
        v.addElement(mcwProperty);
        v.addElement(tds);
        // The same source is added twice, first as a two-dimensional and then as a one-dimensional
        // source, so it must also implement OneDDataSource or the cast throws ClassCastException.
        // Readers take the elements by position: property, 2D source, 1D source, session.
        v.addElement((OneDDataSource)tds);
        v.addElement(aSession);
        return v;
      }
      else if(mcwProperty != null)
      {
        // idlSession is non-null at this point, because the step above either filled it or
        // returned.
        if (!mcwProperty.idlSession.isRealConnection())
        {
            boolean showAlert = true;
            if (getTree() instanceof VtaEmTree)
            {
              // While a VtaEmTree reports that it is collapsing the database tree, the alert is
              // skipped and the property is still returned. For any other tree type the alert
              // always shows.
              showAlert = !(((VtaEmTree)getTree()).isCollapsingDBTree());
            }  
            if (showAlert)
            {
              _runAlert(m_vtoMsgBundle.getMessage("4401",false));
              return null;
            }  
        }  
        return mcwProperty;
      }
      else
      {
        VxxtTRACE.out("mcwProperty == null", 2);
        String sql =getSQLforMCW();
        if (sql == null)
          return null;
        VdbIDLSession session = ((VtaEmTreeSQLNode)aNode).getSession();
        if(session == null)
          return null;
        if (!session.isRealConnection())
        {
          _runAlert(m_vtoMsgBundle.getMessage("4401",false));
          return null;
        }  
        mcwProperty =new EMMCWProperty(sql, session); 
        return mcwProperty;
      }
    }
    return null;
    
  }

  protected TwoDDataSource getMCWDataSource(VdbIDLSession aSession)
  {
    return null;
  }  
  
  protected EMMCWProperty getMCWProperty()
  {
    return null;
  }  
  
  /**
   * The factory comes from VttMenuFactoryUtil by the type id, and the object id passed to it is
   * always the empty string here. When the factory yields no items and the expand conditions fail,
   * the result is null.
   */
  public Vector getRMenuCommandItems(TreeItem aNode) 
  {
    int vxxType = getVxxObjectId();
    String vxxTypeS = VxxTypeConstants.typeIndextoName(vxxType);
    String oId = "";
    VdbIDLSession session = null;
    if (aNode instanceof VtaEmTreeSQLNode)
    {
      session =((VtaEmTreeSQLNode)aNode).getSession();
    }  
    VtaMenuFactory factory =VttMenuFactoryUtil.getMenuFactory(vxxType);
    Vector v =null;
    boolean menuFlag = false;
    if (factory!= null)
    {
      v = factory.getRMMenuCommandItems(vxxTypeS, oId, session);
    }  
    // MenuItem entries are placed in a throwaway PopupCommandMenu only so that updateMenu can work
    // on them. The returned Vector is still v, not the menu.
    if (v != null && v.size() > 0)
    {
      PopupCommandMenu menu =new PopupCommandMenu();
      int l =v.size();
      for(int i=0;i<l;i++)
      {
        if(v.elementAt(i)instanceof MenuItem)
          menu.add((MenuItem)v.elementAt(i));
      }  
      factory.updateMenu(vxxTypeS, oId, session, menu);
      if (l> 0)
      {
        // menuFlag records that factory items exist, so a separator goes between them and the
        // expand item.
        menuFlag = true;
      }  
    }
    // The expand item is added only for expandable nodes that have a factory, outside ASM mode,
    // and whose type id is not 164. It is command 11013, labelled from Vta message 3058.
    if (((DTreeItem)aNode).isExpandable() && 
          factory != null && 
          (!(isASMMode())) &&
          vxxType != 164)
    {
        // do we already have some menu items?  If so, add a separator

        MenuItem expand = new PopupMenuCommandItem(
            11013, 
            m_vtaMsgBundle.getMessage("3058",false), 
            vxxTypeS, 
            2);
        if (v  == null)
        {
          v =new Vector();
        }

        if (menuFlag )
        {
          v.addElement(VtxSeperator.getSeperator());
        }
        // Enabled only when the node is already expanded and has children. A collapsed node, or an
        // expanded one with zero children, shows the item disabled.
        expand.setEnabled(((DTreeItem)aNode).isExpanded() && ((DTreeItem)aNode).getItemCount() > 0);
        v.addElement(expand);
    }
    return v;
  }

  protected  String  getSQLforMCW()
  {
    return null;
  }  

  /**
   * Builds the selection from the node's type and id, then lets the overridable setSelectionInfo
   * fill in the rest.
   */
  public Selection getSelectionInfo(TreeItem aNode) 
  {
    EMSelection selectionObject = new EMSelection(aNode.getType(),aNode.getID());
    setSelectionInfo(selectionObject,aNode);
    return selectionObject;
  }

  protected String getVtoObjectType() 
  {
   return "";  
  }
  
  protected int getVxxObjectId()
  {
    return -1;
  }  

  protected boolean isASMMode()
  {
    return false;
    
  }
  
  /**
   * Marks the selection as a folder and copies the type ids from the overridable getters. SQL
   * nodes also get their session, the fixed database target type and, only when a session exists,
   * its service name. A CORBA SystemException is printed and swallowed, which leaves the selection
   * partly filled.
   */
  protected void setSelectionInfo(EMSelection selectionObject, TreeItem aNode) 
  {
    try
    {
          selectionObject.setNodeTypeFolder();
          selectionObject.setVxxType(getVxxObjectId());
          selectionObject.setVtoType(getVtoObjectType());
          if (aNode instanceof VtaEmTreeSQLNode)
          {
            VtaEmTreeSQLNode  auxNode =(VtaEmTreeSQLNode)aNode;
            selectionObject.setTargetSession(auxNode.getSession());
            if (auxNode.getSession()!= null)
            {
              selectionObject.setTargetName(((VtaEmTreeSQLNode)aNode).getSession().getService());
            }  
            selectionObject.setTargetType("oracle_sysman_database");
          }  
              
    }
    catch(SystemException e)
    {
      e.printStackTrace();
    }
    
  }
  
  /**
   * Acts only when the tree's app component is a VTADbComponent and otherwise defers to TreeProxy.
   * It follows the same branches as getDetailObject, but it shows the MCW instead of returning
   * objects. Before each alert it shows an empty panel, so no stale widget stays visible.
   */
  public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem aNode) 
  {
        try
        {
          Object appComponent =getTree().getAppComponent();
          if(appComponent instanceof VTADbComponent)// Only add the MCW or the functional panel when there is a special component
          {
            if (aNode instanceof VtaEmTreeSQLNode)
            {
              VdbIDLSession aSession = ((VtaEmTreeSQLNode)aNode).getSession();
              EMMCWProperty mcwProperty =getMCWProperty(); //get the property
              TwoDDataSource tds=getMCWDataSource(aSession);// get the Data source
              if (mcwProperty != null && mcwProperty.idlSession == null)
              {
                if (aSession == null)
                {
                  // Unlike getDetailObject, a missing session here returns quietly with no alert.
                  return;
                }  
                mcwProperty.idlSession = aSession;
              }
              if (tds != null)
              {
                if (!aSession.isRealConnection())
                {
                  ((VTADbComponent)appComponent).showEmptyPanel();
                  _runAlert(m_vtoMsgBundle.getMessage("4401",false));
                  return;
                }   
                // The cursor is set to mode 3 just before showMCW and back to 0 just after, on
                // each of the three paths.
                VtxWindowsUtil.setCursor(3,getTree());
                ((VTADbComponent)appComponent).showMCW(mcwProperty,tds,(OneDDataSource)tds,aSession);
                VtxWindowsUtil.setCursor(0,getTree());
              }
              else if(mcwProperty != null)
              {
                if (!mcwProperty.idlSession.isRealConnection())
                {
                    ((VTADbComponent)appComponent).showEmptyPanel();
                    boolean showAlert = true;
                    if (getTree() instanceof VtaEmTree)
                    {
                      showAlert = !(((VtaEmTree)getTree()).isCollapsingDBTree());
                    }  
                    if (showAlert)
                    {
                      _runAlert(m_vtoMsgBundle.getMessage("4401",false));
                    }  
                    // When a collapsing VtaEmTree suppresses the alert, this still returns after
                    // the empty panel, so no MCW is shown. getDetailObject instead returns the
                    // property in this case.
                    return;
                }  
                VtxWindowsUtil.setCursor(3,getTree());
                ((VTADbComponent)appComponent).showMCW(mcwProperty);
                VtxWindowsUtil.setCursor(0,getTree());
                
              }
              else
              {
                VxxtTRACE.out("mcwProperty == null", 2);
                String sql =getSQLforMCW();
                if (sql == null)
                  return;
                VdbIDLSession session = ((VtaEmTreeSQLNode)aNode).getSession();
                if(session == null)
                  return;
                if (!session.isRealConnection())
                {
                  ((VTADbComponent)appComponent).showEmptyPanel();
                  _runAlert(m_vtoMsgBundle.getMessage("4401",false));
                  return;
                }  
                
                VtxWindowsUtil.setCursor(3,getTree());
                ((VTADbComponent)appComponent).showMCW(sql, session);
                VtxWindowsUtil.setCursor(0,getTree());
              }
            }
          }
          else
          {
            super.treeSelectionChanged(event,aNode);
          }  
        }
        catch(SystemException e)
        {
          // CORBA failures from the session and component calls go to the client's shared handler.
          Client.corbaExceptionEncountered(e);
        }
  }

  /**
   * With a VTADbComponent, the change is cancelled when the event is Cancelable and checkInterrupt
   * on its PS returns false. With no PS, the change always goes ahead. Other components defer to
   * TreeProxy.
   */
  public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem aNode) 
  {
    try
    {  
      Object appComponent = getTree().getAppComponent();
      if (appComponent instanceof VTADbComponent)
      { 
        if(((VTADbComponent)appComponent).getPS() == null)
        {
          return;
        }
        if (!((VTADbComponent)appComponent).getPS().checkInterrupt())
          if (event instanceof Cancelable)
          {
             ((Cancelable)event).cancel();
          }
      }
      else
      {
       super.treeSelectionChanging(event,aNode);
      }
    }
    catch (SystemException e)
    {
      e.printStackTrace();
    }  

  }
}
