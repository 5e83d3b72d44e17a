/*
 * Object tree level for one schema that lists a single container item, for tables. When an item is
 * created, its container type string is mapped to a numeric type ID and an object source for that
 * schema and type is wrapped in a SQL parent node. A missing session or an unknown container type
 * produces no node.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.vtos.VtosAnalyzeObjectsSource;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolStreamsSchemaObjectsSource extends VttDbStaticItemSource
{
   /** the current schema
    */
   private String  m_schema      = null;
   private boolean m_useDbmsStats= false;

   /** constructor
    * @param parent     the parent tree node
    * @param session    the database session
    * @param schema     the given schema
    */
   public VtolStreamsSchemaObjectsSource(DataDrivenTree parent,VdbIDLSession session, 
                                    String schema,boolean useDbmsStats)
   {
      super(parent, session);
      m_schema = schema;
      m_useDbmsStats=useDbmsStats;
   }

   /** creates one of the static items as needed */
   protected DTreeItem internal_createStaticItem( String label, String icID )
   {
      if(getSession() == null)
      {
         VxxtTRACE.out("session is null");
         return null;
      }
      TreeProxy proxy = null;
      int  typeId   = 0;
      VtaEmTreeSQLParentNode node = null;
      // Each test compares icID with the container type string that VxxTypes gives for a name. The
      // item added in populateItemList uses the table container type, so it reaches the branch
      // that sets typeId to 13.
      if(icID.equals(VxxTypes.getContainerType("oracle_sysman_cluster")))
      {
         typeId = 0;
      }
      else if(icID.equals(VxxTypes.getContainerType("oracle_sysman_dblink")))
      {
         typeId = 1;
      }
      else if(icID.equals(VxxTypes.getContainerType("oracle_sysman_function")))
      {
         typeId = 3;
      }
      else if(icID.equals(VxxTypes.getContainerType("oracle_sysman_index")))
      {
         typeId = 4;
      }
      else if(icID.equals(VxxTypes.getContainerType("oracle_sysman_packageBody")))
      {
         typeId = 6;
      }
      else if(icID.equals(VxxTypes.getContainerType("oracle_sysman_package")))
      {
         typeId = 5;
      }
      else if(icID.equals(VxxTypes.getContainerType("oracle_sysman_procedure")))
      {
         typeId = 7;
      }
      else if(icID.equals(VxxTypes.getContainerType("oracle_sysman_queueTable")))
      {
         typeId = 26;
      }
      else if(icID.equals(VxxTypes.getContainerType("oracle_sysman_refreshGroup")))
      {
         typeId = 31;
      }
      else if(icID.equals(VxxTypes.getContainerType("oracle_sysman_sequence")))
      {
         typeId = 11;
      }
      else if(icID.equals(VxxTypes.getContainerType("oracle_sysman_snapshot")))
      {
         typeId = 32;
      }
      else if(icID.equals(VxxTypes.getContainerType("oracle_sysman_snapshotLog")))
      {
         typeId = 33;
      }
      else if(icID.equals(VxxTypes.getContainerType("oracle_sysman_synonym")))
      {
         typeId = 12;
      }
      else if(icID.equals(VxxTypes.getContainerType("oracle_sysman_table")))
      {
         typeId = 13;
      }
      else if(icID.equals(VxxTypes.getContainerType("oracle_sysman_trigger")))
      {
         typeId = 15;
      }
      else if(icID.equals(VxxTypes.getContainerType("oracle_sysman_view")))
      {
         typeId = 17;
      }
      else if(icID.equals(VxxTypes.getContainerType("oracle_sysman_arrayType")))
      {
         typeId = 28;
      }
      else if(icID.equals(VxxTypes.getContainerType("oracle_sysman_tableType")))
      {
         typeId = 29;
      }
      else if(icID.equals(VxxTypes.getContainerType("oracle_sysman_objectType")))
      {
         typeId = 30;
      }
      else if(icID.equals(VxxTypes.getContainerType("oracle_sysman_java_source")))
      {
         typeId = 56;
      }
      else
      {
         return null;
      }

      // The object source lists the schema's objects of the chosen typeId; the other two arguments
      // are passed as fixed values.
      VtosAnalyzeObjectsSource source= null;
      {
          source = new VtosAnalyzeObjectsSource(
             ((TreeDataSource)this).getTree(),
             getSession(),
             m_schema,
             typeId,
             20,
             null  );

      }
      // No proxy is set, so the node is built with a null proxy and the container type as its ID.
      node = new VtaEmTreeSQLParentNode(source, proxy, icID, getSession());
      return node;
   }

   /** populate with list of items in the summary info display */
   protected void populateItemList()
   {
       // The label comes from the Vtts bundle, and the table container type is passed as the
       // second argument, so only the table branch of the chain is used by items added here.
       addItem(MessageBundle.getMessageBundle("Vtts").getMessage("3022", false),
               VxxTypes.getContainerType("oracle_sysman_table"));
   }

}
