/*
 * Tree data source that lists the queues held in one queue table of one schema. The constructor
 * sets a one-image icon list and an SQL query on sys.dba_queues, filtered by owner and queue
 * table. Each child item comes from internal_createItem as a VttsSchemaChildNode backed by a new
 * VttsOneQueueProxy.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttSQLDataSource;

/**
 *
 *                    class - VttsOneQueueTableSource
 *
 ************************************************************************
 *
 */

public class VttsOneQueueTableSource extends VttSQLDataSource
{

 // ==========================================================
 //
 // member data
 //
 // ==========================================================

 private VdbIDLSession _targetSess;
 /**
  * The table and schema passed to the constructor; both feed the SQL filter, and the schema is
  * also handed to each child node.
  */
 private String        m_table;
 private String        m_schema;

 // ==========================================================
 //
 // constructor
 //
 // ==========================================================

  public VttsOneQueueTableSource(DataDrivenTree tree, VdbIDLSession targetSess, String schema, String table)
   {
    super (tree, targetSess);
    _targetSess = targetSess;
    m_schema = schema;
    m_table  = table;

    ImageBundle imageBundle = new ImageBundle(tree.getImageLoader(),"Vta");
    // The image list holds exactly one image, loaded from the Vta bundle by its key.
    Image[] imageDummy = { imageBundle.getImage("2117")};
    setImageList(imageDummy);
    // single quotes are doubled so the names cannot break out of the SQL literals
    String sqlStem = "SELECT name FROM sys.dba_queues WHERE owner = '";
    // String.valueOf turns a null schema or table into the text "null", so the filter then
    // compares against 'null'. A schema O'HR becomes 'O''HR' in the literal. The table value is
    // compared with LIKE, so % and _ inside it act as wildcards.
    String sqlExpanded = sqlStem + String.valueOf(m_schema).replace("'", "''")
        + "'and queue_table like '" + String.valueOf(m_table).replace("'", "''") + "'" ;
    setSQLQuery(sqlExpanded);
   }

 // ==========================================================
 //
 // protected methods
 //
 // ==========================================================

 /**
  * Creates new sub items.
  */
   protected DTreeItem internal_createItem(DTreeDeferringParent parent,
                                           int whichItem)
   {
     // whichItem is not read. Each call builds a new VttsOneQueueProxy for this tree and wraps it
     // in a VttsSchemaChildNode tagged oracle_sysman_queue, with the current session and this
     // source's schema.
     DTreeItem newItem = null;

     String itemName = null;
     String imgName = null;

     VttsOneQueueProxy dbobp = new VttsOneQueueProxy(this.getTree());
     newItem = new VttsSchemaChildNode(dbobp, "oracle_sysman_queue",getSession(), m_schema);

     return newItem;
   }

   /**
    * Left with an empty body; nothing is added to the item list here.
    */
   protected void populateItemList()
   {
   }   // end of populateItemList()



 }   // end of class VttsOneQueueTableSource
