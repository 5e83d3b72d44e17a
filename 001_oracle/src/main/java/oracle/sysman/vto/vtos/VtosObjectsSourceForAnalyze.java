/*
 * Supplies the static child nodes of a schema's analyze tree. populateItemList adds one labelled
 * entry per object category, and internal_createStaticItem turns each entry's container type into
 * an SQL-backed tree node that lists that schema's objects through VtosAnalyzeObjectsSource. The
 * schema and the useDbmsStats flag given to the constructor decide which schema is queried and
 * which categories appear.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosObjectsSourceForAnalyze extends VttDbStaticItemSource
{
   public VtosObjectsSourceForAnalyze(DataDrivenTree tree, VdbIDLSession session, String schema, boolean useDbmsStats)
   {
      super(tree, session);
      m_schema = schema;
      m_useDbmsStats = useDbmsStats;
   }

   /**
    * A missing session, or a container type not in the list below, yields null instead of a node.
    */
   protected DTreeItem internal_createStaticItem(String label, String itemType)
   {
      if (getSession() == null)
      {
         VxxtTRACE.out("session is null");
         return null;
      }
      int type = -1;

      // Each known container type maps to a numeric object-type code passed on to the analyze
      // source; for example, the table container type gives 13 and the index container type gives
      // 4. The comparisons are exact string matches against VxxTypes.getContainerType results.
      if (itemType.equals(VxxTypes.getContainerType("oracle_sysman_cluster")))
      {
         type = 0;
      }
      else if (itemType.equals(VxxTypes.getContainerType("oracle_sysman_dblink")))
      {
         type = 1;
      }
      else if (itemType.equals(VxxTypes.getContainerType("oracle_sysman_function")))
      {
         type = 3;
      }
      else if (itemType.equals(VxxTypes.getContainerType("oracle_sysman_index")))
      {
         type = 4;
      }
      else if (itemType.equals(VxxTypes.getContainerType("oracle_sysman_packageBody")))
      {
         type = 6;
      }
      else if (itemType.equals(VxxTypes.getContainerType("oracle_sysman_package")))
      {
         type = 5;
      }
      else if (itemType.equals(VxxTypes.getContainerType("oracle_sysman_procedure")))
      {
         type = 7;
      }
      else if (itemType.equals(VxxTypes.getContainerType("oracle_sysman_queueTable")))
      {
         type = 26;
      }
      else if (itemType.equals(VxxTypes.getContainerType("oracle_sysman_refreshGroup")))
      {
         type = 31;
      }
      else if (itemType.equals(VxxTypes.getContainerType("oracle_sysman_sequence")))
      {
         type = 11;
      }
      else if (itemType.equals(VxxTypes.getContainerType("oracle_sysman_snapshot")))
      {
         type = 32;
      }
      else if (itemType.equals(VxxTypes.getContainerType("oracle_sysman_snapshotLog")))
      {
         type = 33;
      }
      else if (itemType.equals(VxxTypes.getContainerType("oracle_sysman_synonym")))
      {
         type = 12;
      }
      else if (itemType.equals(VxxTypes.getContainerType("oracle_sysman_table")))
      {
         type = 13;
      }
      else if (itemType.equals(VxxTypes.getContainerType("oracle_sysman_trigger")))
      {
         type = 15;
      }
      else if (itemType.equals(VxxTypes.getContainerType("oracle_sysman_view")))
      {
         type = 17;
      }
      else if(itemType.equals(VxxTypes.getContainerType("oracle_sysman_arrayType")))
      {
         type = 28;
      }
      else if(itemType.equals(VxxTypes.getContainerType("oracle_sysman_tableType")))
      {
         type = 29;
      }
      else if(itemType.equals(VxxTypes.getContainerType("oracle_sysman_objectType")))
      {
         type = 30;
      }
      else if(itemType.equals(VxxTypes.getContainerType("oracle_sysman_java_source")))
      {
         type = 56;
      }
      else
      {
         return null;
      }
      TreeProxy proxy = null;
      // The analyze source gets the tree, session, schema and type code, with 20 and null as fixed
      // arguments, and the node is created with a null proxy.
      VtosAnalyzeObjectsSource source = new VtosAnalyzeObjectsSource(getTree(), getSession(), m_schema, type, 20, null);
      return new VtaEmTreeSQLParentNode(source, proxy, itemType, getSession());
   }

   protected void populateItemList()
   {
      MessageBundle vttsBundle = MessageBundle.getMessageBundle("Vtts");

      // With useDbmsStats set, the cluster entry is left out, so only index and table appear;
      // otherwise cluster, index and table are added in that order. Each entry's item type is the
      // same container type that internal_createStaticItem later matches.
      if(!m_useDbmsStats)
      {
         addItem(vttsBundle.getMessage("3007", false),VxxTypes.getContainerType("oracle_sysman_cluster"));
      }
      addItem(vttsBundle.getMessage("3010", false),VxxTypes.getContainerType("oracle_sysman_index"));
      addItem(vttsBundle.getMessage("3022", false),VxxTypes.getContainerType("oracle_sysman_table"));
   }

   private String m_schema;
   private boolean m_useDbmsStats = false;
}
