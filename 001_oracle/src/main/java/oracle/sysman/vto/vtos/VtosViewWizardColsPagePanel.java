/*
 * Runs the source side of a shuttle panel whose tree lists schemas and their tables. populateTree
 * installs a root fed by a VtosViewWizardListSchemasSource built from the session and the schema
 * and table names kept by the first constructor. setFromPicker wraps the same tree in a scroll box
 * for the picker. setSourceItemExpanded expands or collapses one schema node and one table beneath
 * it.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.vton.VtonDTreeImgGridShuttlePanel;
import oracle.sysman.vxx.VxxTypes;

public class VtosViewWizardColsPagePanel extends VtonDTreeImgGridShuttlePanel
{
   private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");
   private TreeRootNode m_rootNodeSchema;
   private VdbIDLSession m_sess;
   private String m_schema;
   private String m_tableName;

   /**
    * The schema and table names are kept only to be handed to the schema source in populateTree.
    */
   public
      VtosViewWizardColsPagePanel(Image [] srcImages, Image [] destImages, VdbIDLSession sess, String schema, String tableName)
   {
      super(srcImages, destImages);

      m_sess = sess;
      m_schema = schema;
      m_tableName =tableName;
   }

   /**
    * This constructor leaves m_schema and m_tableName null, so populateTree passes nulls to the
    * schema source.
    */
   public VtosViewWizardColsPagePanel(Image[] aImages, Image[] aImages1, String[] aImages1Name, String[] aString1, VdbIDLSession sess)
   {
      super(aImages, aImages1, aImages1Name, aString1);

      m_sess = sess;
   }

   public String getDestinationLabel()
   {
     return m_msgBundle.getMessage("5126", false);
   }

   public String getSourceLabel()
   {
     return m_msgBundle.getMessage("5125", false);
   }

   public void populateTree(VtaEmTree adtree)
   {
      VtosViewWizardListSchemasSource dsschema =
         new VtosViewWizardListSchemasSource(
             adtree, m_sess, 13, m_schema, m_tableName);

      // The root has an empty label and the schema container type; the source supplies its
      // children.
      m_rootNodeSchema = new TreeRootNode("", null, dsschema, null, VxxTypes.getContainerType("oracle_sysman_schema"));

      adtree.setRoot(m_rootNodeSchema);
   }

   protected void setFromPicker()
   {
      VtaEmTree atree = getTree();

      ScrollBox scrollbox = new ScrollBox(atree, 0, 0);

      Image[] aimage = getImageSource();

      // Replaces the inherited picker each time it is called, always over the current tree and
      // source images.
      m_DTreePicker = new VtosViewWizardDTreePicker(atree, scrollbox, aimage);
   }

   public void setSourceItemExpanded(String schemaName, String tableName, boolean expanded)
   {
      DTree rootTree = (DTree)this.getTree();
      // Returns with nothing changed when there is no tree or the schema name is null or empty.
      if (rootTree == null || schemaName == null || schemaName.equals("")) return;

      int nSchemas = ((DTreeItem)rootTree.getRoot()).getItemCount();

      for (int i=0; i<nSchemas; i++)
      {
         DTreeItem schemaItem = ((DTreeItem)rootTree.getRoot()).getItem(i);

         if (!(schemaItem instanceof TreeItem))
            continue;

         String curSchemaName = ((TreeItem)schemaItem).getID();

         if (curSchemaName ==null || !curSchemaName.equalsIgnoreCase(schemaName))
            continue;

         // expandHelper is called only when the state must change; a matching item is cast to
         // VtaEmTreeSQLParentNode.
         if (schemaItem.isExpanded() != expanded)
            ((VtaEmTreeSQLParentNode)schemaItem).expandHelper(expanded);

         // process table under expanded schema
         {
             // The count is read after the expand step, so children that appear on expanding are
             // counted.
             int nTables = schemaItem.getItemCount();

             // With no table name the first child's ID is used: tables X then Y selects X. A
             // schema with no children ends the call here.
             if (tableName == null || tableName.equals(""))
             {
                if (nTables > 0)
                {
                   DTreeItem tableItem = schemaItem.getItem(0);

                   tableName = ((TreeItem)tableItem).getID();
                }
                else
                   return;
             }

             for (int j=0; j<nTables; j++)
             {

                DTreeItem tableItem = schemaItem.getItem(j);

                if (!(tableItem instanceof TreeItem))
                   continue;

                String sTablename = ((TreeItem)tableItem).getID();

                if (sTablename ==null || !sTablename.equalsIgnoreCase(tableName))
                   continue;

                if (tableItem.isExpanded() != expanded)
                   ((VtaEmTreeSQLParentNode)tableItem).expandHelper(expanded);

                // Only the first table whose ID matches, ignoring case, is touched.
                break;
           }
         }
         // Only the first matching schema is handled.
         break;
      }
   }
}
