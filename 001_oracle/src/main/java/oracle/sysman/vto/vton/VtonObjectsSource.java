/*
 * Supplies the rows of a tree level listing a schema's tables (object type 13) or a table's
 * partitions (type 18), and builds one node per row. The constructor passes every argument to
 * VttsObjectsSource and records whether the session reports option 0. For a user without
 * privileges it also replaces the inherited SQL with a query chosen by database version and option
 * 1 support. internal_createItem then reads this state: with option 0, table rows become
 * expandable nodes whose child source lists their partitions; without it, every row becomes a
 * leaf.
 */
package oracle.sysman.vto.vton;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.vtts.VttsObjectsSource;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;
import oracle.sysman.vtt.vtts.VttsSchemaParentNode;
import oracle.sysman.vtt.vtts.VttsSubObjectChildNode;

/**
 * Objects source for tables and their partitions. For users without
 * privileges the queries are replaced by restricted ones.
 * Object type 13 is a table, 18 a partition.
 */
public class VtonObjectsSource extends VttsObjectsSource {
    private String m_schema;
    private boolean m_isPrivilegeUser = true;
    /**
     * Set once from _isPartitioningOption; when false, internal_createItem gives no row any
     * partition children.
     */
    protected boolean m_bPartitioningOption = false;
    /**
     * The type and parent table name let internal_createItem build partition leaves when this
     * source lists type 18.
     */
    private int m_typeID;
    private String m_parent;

    public VtonObjectsSource(DataDrivenTree dataTree,VdbIDLSession sess, 
            String schema, int objtype,int parentType,
            String parent,boolean isPrivilegeUser)
    {
        super(dataTree, sess, schema, objtype, parentType, parent);
        m_schema = schema;
        m_isPrivilegeUser = isPrivilegeUser;
        m_bPartitioningOption = _isPartitioningOption(sess);
        m_typeID = objtype;
        m_parent = parent;

        // Privileged users return here without calling setSQLQuery, so the superclass's query
        // stays in place.
        if( m_isPrivilegeUser )
            return;

        switch (objtype)
        {
          case 13:
          {
            // Both flags start false, so a null session gets the plain table_name query. Trace:
            // 8.0 or later with option 1 skips nested tables; 8.0 or later without option 1 adds
            // iot_type; older versions get table_name only.
            boolean isNestedTableSupported = false;
            boolean isTableLevelWriteEnabled = false;
            if ( sess != null )
            {
                try
                {
                    isTableLevelWriteEnabled = (sess.compareDatabaseProductVersionTo("8.0") >= 0) ? true : false;
                    // The && skips isOptionSupported below 8.0, so option 1 is only asked of 8.0
                    // or later databases.
                    isNestedTableSupported = (isTableLevelWriteEnabled && sess.isOptionSupported((short) 1)) ? true : false;
                }
                catch (VdbLostConnectionException e)
                {
                    // If either call throws, isNestedTableSupported stays false and this flag is
                    // cleared, so the query without iot_type is used even after a passed version
                    // check.
                    isTableLevelWriteEnabled = false;
                }
                catch (VdbSQLException e)
                {
                    isTableLevelWriteEnabled = false;
                }
            }
            if (isNestedTableSupported)
            {
                // Table Query with IOT_Type column and without nested tables
                setSQLQuery("SELECT table_name, iot_type FROM sys.dba_tables WHERE owner = ? AND nested <> 'YES' ORDER BY 1" );
            }
            else if ( isTableLevelWriteEnabled )
            {
                // Table Query with IOT_Type column
                setSQLQuery("SELECT table_name, iot_type FROM sys.dba_tables WHERE owner = ? ORDER BY 1" );
            }
            else
            {
                // Table Query without IOT_Type column and nested tables
                setSQLQuery("SELECT table_name FROM sys.dba_tables WHERE owner = ? ORDER BY 1" );
            }
          }
          break;        
          
          case 18:
          {
            // Only a partition level under a table gets a new query; any other parent type keeps
            // the superclass's query, as in the default case.
            if(parentType == 13)
            {
              StringBuffer strBuffer = new StringBuffer(
                                         "SELECT partition_name FROM sys.dba_tab_partitions WHERE ");
              // quotes in the table name are doubled to keep the literal intact
              strBuffer.append("table_owner = ? AND ")
                       .append("table_name = '").append(parent == null ? null : parent.replace("'", "''"))
                       .append("' ORDER BY partition_position");
              setSQLQuery( strBuffer.toString() );
            }
          }
          break;
        default:
          {
            // do nothing
          }
          break;
        }
    }

  /**
   * A null session or either database exception gives false, so the source then builds only leaf
   * nodes.
   */
  private boolean _isPartitioningOption(VdbIDLSession sess)
  {
      boolean isPartitioningOption = false;
    if ( sess != null ) {
      try {
        isPartitioningOption = sess.isOptionSupported((short) 0);
      }
      catch (VdbLostConnectionException e) {
      }
      catch (VdbSQLException e) {
      }
    }
    return isPartitioningOption;
  }

  /**
   * Builds the node for result row i; the parent argument is not read and every node gets a null
   * tree proxy.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int i) {
    DTreeItem item = null;
    TreeProxy treeProxy=null;

    if( m_bPartitioningOption )
    {
      if( m_isPrivilegeUser )
      {
      
      VttsObjectsSource partitionObjectSource = new
                            VttsObjectsSource(getTree(),
                                              getSession(),
                                              m_schema,
                                              18,
                                              13,
                                              getResultAt(i));
      item = new VttsSchemaParentNode(partitionObjectSource,
                                             treeProxy,
                                             "oracle_sysman_table",
                                             getSession(),
                                             m_schema);                                          
      } else {
        // Building this child as a VtonObjectsSource of type 18 under 13 runs the constructor's
        // partition case, so the partitions of table getResultAt(i) are listed by the
        // dba_tab_partitions query.
        VtonObjectsSource partitionObjectSource = new
                            VtonObjectsSource(getTree(),
                                              getSession(),
                                              m_schema,
                                              18,
                                              13,
                                              getResultAt(i),
                                              m_isPrivilegeUser);
      // A type 18 source lists partitions, so its rows become leaf partition nodes tied to
      // m_schema and table m_parent.
      if( m_typeID == 18 ) 
      {
      item = new VttsSubObjectChildNode(treeProxy,
                                          "oracle_sysman_partition",
                                          getSession(),
                                          m_schema, m_parent);
      }
      else
      {                                           
      item = new VttsSchemaParentNode(partitionObjectSource,
                                             treeProxy,
                                             "oracle_sysman_table",
                                             getSession(),
                                             m_schema);
      }
      }
    }
    else
    {
      // Without option 0, every row becomes a leaf table node that cannot be expanded.
      item = new VttsSchemaChildNode(treeProxy,
                                            "oracle_sysman_table",
                                            getSession(),
                                            m_schema);
    }
    
    return item;

  }
}
