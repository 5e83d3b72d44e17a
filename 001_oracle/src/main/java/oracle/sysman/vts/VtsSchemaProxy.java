/*
 * Tree proxy for schema nodes that turns command names coming from the HTML detail panel into
 * numeric command ids and issues them on the tree's command adapter. Each selection it publishes
 * is marked as a node-type instance and carries the type code set through setVxxObjectId, which
 * stays -1 until set. When the selection moves, it detaches from the old SQL parent node's HTML
 * panel before the change and attaches to the new one afterwards.
 */
package oracle.sysman.vts;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthHtmlProxy;

public class VtsSchemaProxy extends VthHtmlProxy
{

   /**
    * Taken from the tree at construction, and every command that handleCommand recognizes is sent
    * through it.
    */
   private ApplicationAdapter m_adapter;
   private int vxxType; 

   public VtsSchemaProxy(DataDrivenTree tree)
   {
      super(tree);

      vxxType = -1;
      
      m_adapter = ( (TreeProxy)this).getTree().getCommandAdapter();
   }

   /**
    * Looks up the navigation tree from the client runtime on every call. It returns that tree's
    * HTML panel only for SQL parent nodes and null for any other item.
    */
   private VtaHtmlPanel getHtmlPanel(TreeItem item)
   {
      VtaHtmlPanel htmlPanel = null;
      
      VtaEmTree tree = (VtaEmTree) ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
      
      if (item instanceof VtaEmTreeSQLParentNode)
         htmlPanel = tree.getHtmlPanel();
      
      return(htmlPanel);
   }
   
   protected int getVxxObjectId()
   {
      return(vxxType);
   }
   
   /**
    * {@inheritDoc}
    */
   public boolean handleCommand(String s)
   {
      // Each known name maps to one id; for example "export_wizard" becomes 10510 and
      // "find_db_objs" becomes 10527. An unknown name returns false without issuing anything, and
      // a null name throws NullPointerException at the first equals.
      int id = -1;

      if (s.equals("create_schema_object"))
      {
         id = 1422;
      }
      else if (s.equals("export_wizard")) 
      {
         id = 10510;
      }
      else if (s.equals("import_wizard")) 
      { 
         id = 10511; 
      }
      else if (s.equals("analyze_wizard")) 
      {
         id = 10520;
      }
      else if (s.equals("sql_executor")) 
      {
         id = 10530;
      }
      else if (s.equals("create_package")) 
      {
         id = 10960;
      }
      else if (s.equals("create_package_body")) 
      {
         id = 10961;
      }
      else if (s.equals("create_function")) 
      {
         id = 10962;
      }
      else if (s.equals("create_procedure")) 
      {
         id = 10963;
      }
      else if (s.equals("create_trigger")) 
      {
         id = 10964;
      }
      else if (s.equals("create_java_source")) 
      {
         id = 10965;
      }
      else if (s.equals("create_java_class")) 
      {
         id = 10966;
      }
      else if (s.equals("create_obj_type")) 
      {
         id = 10967;
      }
      else if (s.equals("create_array_type")) 
      {
         id = 10969;
      }
      else if (s.equals("create_table_type")) 
      {
         id = 10968;
      }
      else if (s.equals("create_xml_schema")) 
      {
         id = 10970;
      }
      else if (s.equals("find_db_objs")) 
      {
         id = 10527;
      }
      else 
      {
         return(false);
      }
    
      // The event's source is this proxy. Returning true means the name was recognized, not that
      // the command succeeded.
      CommandEvent e = new CommandEvent(this, id);
      m_adapter.commandIssued(e);
      
      return(true);
   }
   
   /**
    *   Placeholder for subclasses to set the selection information
    *   before the new selection is broadcast.
    */

   protected void setSelectionInfo(EMSelection selection, TreeItem item)
   {
    // Base information is set first and then overridden. The selection is marked as a node-type
    // instance, which the schema component's toolbar updaters require, and given this proxy's type
    // code.
    super.setSelectionInfo(selection, item);
    ( selection).setNodeTypeInstance();
    selection.setVxxType(getVxxObjectId());
  }

   public void setVxxObjectId(int id)
   {
      vxxType = id;
   }

   public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem item)
   {
      // The listener is added after a change and removed before it, so only the panel for the
      // current item listens to this proxy. Only SQL parent nodes have a panel.
      VtaHtmlPanel panel = getHtmlPanel(item);
      if (panel != null)
         panel.addPropertyChangeListener(this);
      
      super.treeSelectionChanged(e, item);
   }
   
   public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem item)
   {
      // Removed before the selection moves, so the outgoing panel stops notifying this proxy.
      VtaHtmlPanel panel = getHtmlPanel(item);
      if (panel != null)
         panel.removePropertyChangeListener(this);

      super.treeSelectionChanging(e, item);
   }
}
