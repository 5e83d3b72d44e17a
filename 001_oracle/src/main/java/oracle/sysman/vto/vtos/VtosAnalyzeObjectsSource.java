/*
 * Feeds a data-driven tree with the clusters, indexes, tables and partitions of one schema. The
 * constructor picks an SQL query and an image list from an object type code and a parent type
 * code. Each query has one bind, the schema owner; a parent name is spliced into the SQL text with
 * its single quotes doubled. For each result row, internal_createItem builds a node. Clusters and
 * partitions become leaves, while indexes and tables on 8.0+ databases become parents whose
 * children come from a new instance of this class listing their partitions. internal_getData swaps
 * in an index-organized table image for table rows of a whole-schema listing.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;
import oracle.sysman.vtt.vtts.VttsSchemaParentNode;
import oracle.sysman.vtt.vtts.VttsSubObjectChildNode;

public class VtosAnalyzeObjectsSource extends VttSQLDataSource
{


    /**
     * Schema owner, returned by getBinds as the value for the single placeholder that every query
     * here contains.
     */
    private String m_schema;
    /**
     * Type code: 0, 4, 13 or 18/36/37 choose the query, images and node kind; any other code
     * leaves the query and images unset here, and internal_createItem returns null for it.
     */
    private int m_typeID;
    /**
     * Parent code: 20 lists objects across the whole schema, 0 and 13 narrow to a named cluster or
     * table, and 4 or 13 decide between index and table partitions.
     */
    private int m_parentTypeID;
    /**
     * Name of the owning cluster, table or index; it goes into the query as a quoted literal and
     * is handed to partition leaf nodes.
     */
    private String m_parent;
    /**
     * Set only in the table branch and only when a session exists; it stays false for every other
     * type, which sends internal_getData down the default path.
     */
    private boolean m_bDB80OrAbove = false;


    public VtosAnalyzeObjectsSource(DataDrivenTree tree,
                                    VdbIDLSession session,
                                    String schema,
                                    int objectTypeID,
                                    int parentTypeID,
                                    String parentName)
    {
        super(tree, session);
        m_schema = schema;
        m_typeID = objectTypeID;
        m_parentTypeID = parentTypeID;
        m_parent = parentName;

        ImageBundle b = new ImageBundle(tree.getImageLoader(), "Vta");
        switch (m_typeID)
        {
            case 0:     // cluster
                setImageList(new Image[]{b.getImage("2105")});
                setSQLQuery("SELECT cluster_name " +
                            "FROM sys.dba_clusters " +
                            "WHERE owner = ? " +
                            "ORDER BY 1");
                break;
            case 4:     // index
                setImageList(new Image[]{b.getImage("2112")});
                // Parent code 20 filters on the index owner, while 13 and 0 filter on table_owner
                // plus a named table or cluster. Any other parent code leaves no query set for
                // indexes.
                if (m_parentTypeID == 20)
                {
                    setSQLQuery("SELECT index_name " +
                                "FROM sys.dba_indexes " +
                                "WHERE owner = ? " +
                                "ORDER BY 1");
                }
                else if (m_parentTypeID == 13)
                {
                    setSQLQuery("SELECT index_name " +
                                "FROM sys.dba_indexes " +
                                "WHERE table_type = 'TABLE' " +
                                "AND table_owner = ? " +
                                "AND table_name = '" + quoteLiteral(m_parent) + "' " +
                                "ORDER BY 1");
                }
                else if (m_parentTypeID == 0)
                {
                    setSQLQuery("SELECT index_name " +
                                "FROM sys.dba_indexes " +
                                "WHERE table_type = 'CLUSTER' " +
                                "AND table_owner = ? " +
                                "AND table_name = '" + quoteLiteral(m_parent) + "' " +
                                "ORDER BY 1");
                }
                break;
            case 13:    // table
                // Order matters: internal_getData uses element 0 for ordinary tables and the last
                // element for IOT rows.
                setImageList(new Image[]{
                    b.getImage("2101"),
                    b.getImage("2125")  // IOT Table image
                });

                // Stays false when the session is null or a check throws, which leads to a query
                // without the IOT filter.
                boolean bSupportIOT = false;

                // Since only 8.0 or above DB supports Index_Organized_Table
                // we needs to check DB version number, with respect to
				// different query string
                if ( session != null )
				{
					try {
						// If the version check passes but isOptionSupported throws, the catch
						// resets m_bDB80OrAbove to false, so the pre-8.0 query is used after all.
						m_bDB80OrAbove = session.compareDatabaseProductVersionTo("8.0") >= 0;
                        bSupportIOT = m_bDB80OrAbove &&
                            session.isOptionSupported((short) 1);
					} catch (VdbLostConnectionException ex) {
						// treat as pre-8.0
                        m_bDB80OrAbove = false;
					} catch (VdbSQLException ex) {
						// treat as pre-8.0
                        m_bDB80OrAbove = false;
                    }
				}
                // Three variants for a whole-schema listing. A version of 8.1 with option 1 gives
                // dba_all_tables without nested tables. A version of 8.0 without option 1 gives
                // dba_tables with iot_type. A version of 7.3 gives only table_name. Tables under a
                // cluster also select only table_name.
                if (m_parentTypeID == 20)
                {
                    if (bSupportIOT)
                    {
                        setSQLQuery("SELECT table_name, iot_type " +
                                    "FROM sys.dba_all_tables " +
                                    "WHERE owner = ? and nested <> 'YES' " +
                                    "ORDER BY 1");
                    }
                    else if (m_bDB80OrAbove)
                    {
                        setSQLQuery("SELECT table_name, iot_type " +
                                    "FROM sys.dba_tables " +
                                    "WHERE owner = ? " +
                                    "ORDER BY 1");
                    }
                    else
                    {
                        setSQLQuery("SELECT table_name " +
                                    "FROM sys.dba_tables " +
                                    "WHERE owner = ? " +
                                    "ORDER BY 1");
                    }
                }
                else if (m_parentTypeID == 0)
                {
                    setSQLQuery("SELECT table_name " +
                                "FROM sys.dba_tables " +
                                "WHERE owner = ? " +
                                "AND cluster_name = '" + quoteLiteral(m_parent) + "' " +
                                "ORDER BY 1");
                }
                break;
            case 18:    // partition
            case 36:    // index partition
            case 37:    // table partition
                // All three partition codes share this branch; the parent code picks the view, and
                // rows follow partition_position rather than name order.
                if (m_parentTypeID == 4)
                {
                    setImageList(new Image[]{b.getImage("2115")});
                    setSQLQuery("SELECT partition_name " +
                                "FROM sys.dba_ind_partitions " +
                                "WHERE index_owner = ? " +
                                "AND index_name = '" + quoteLiteral(m_parent) + "' " +
                                "ORDER BY partition_position");
                }
                else if (m_parentTypeID == 13)
                {
                    setImageList(new Image[]{b.getImage("2114")});
                    setSQLQuery("SELECT partition_name " +
                                "FROM sys.dba_tab_partitions " +
                                "WHERE table_owner = ? " +
                                "AND table_name = '" + quoteLiteral(m_parent) + "' " +
                                "ORDER BY partition_position");
                }
                break;
        }
    }

    // Escapes single quotes so a name can be embedded in a SQL string literal
    private static String quoteLiteral(String value)
    {
        // A null name comes back unchanged.
        if ( value == null ) return null;
        // For example, O'Brien becomes O''Brien, so the surrounding quotes in the query stay
        // balanced.
        return value.replace("'", "''");
    }

    private boolean _isIOT(int row)
    {
        // Only reached when the 8.0+ table query is active, since only those queries select
        // iot_type. A null value counts as not IOT, and "iot" in any case counts as IOT.
        String ttype = getResultAt(row, 1);
        if ( ttype == null ) return false;
        if ( ttype.equalsIgnoreCase("IOT") ) return true;
        
        return false;
    }


    protected String[] getBinds()
    {
        // One value only, matching the one placeholder in each constructor query.
        return new String[]{m_schema};
    }

    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int row)
    {
        // Never assigned, so the leaf nodes below receive a null proxy.
        TreeProxy proxy = null;
        TreeDataSource src = null;

        switch (m_typeID)
        {
            case 0:     // cluster
                return new VttsSchemaChildNode(null,
                                               "oracle_sysman_cluster",
                                               getSession(),
                                               m_schema);
            case 4:     // index
				// The version is checked again for each row. Below 8.0, or when the check throws,
				// the index becomes a leaf with no partition children.
				try {
					if (getSession().compareDatabaseProductVersionTo("8.0") < 0)
					{
						return new VttsSchemaChildNode(proxy,
													   "oracle_sysman_index",
													   getSession(),
													   m_schema);
					}
				} catch (VdbSQLException ex) {
					return new VttsSchemaChildNode(proxy,
												   "oracle_sysman_index",
												   getSession(),
												   m_schema);
				} catch (VdbLostConnectionException ex) {
					return new VttsSchemaChildNode(proxy,
												   "oracle_sysman_index",
												   getSession(),
												   m_schema);
				}
				
                // Each index row gets its own child source with type 36 and parent 4. That source
                // lists the partitions of the index named in this row from dba_ind_partitions.
                src = new VtosAnalyzeObjectsSource(getTree(),
                                                   getSession(),
                                                   m_schema,
                                                   36,
                                                   4,
                                                   getResultAt(row));

                return new VttsSchemaParentNode(src,
                                                null,
                                                "oracle_sysman_index",
                                                getSession(),
                                                m_schema);
            case 13:    // table
				// Same pattern as for indexes: below 8.0, or on a failed check, the table becomes
				// a leaf without partitions.
				try {
					if (getSession().compareDatabaseProductVersionTo("8.0") < 0)
					{
						return new VttsSchemaChildNode(proxy,
													   "oracle_sysman_table",
													   getSession(),
													   m_schema);
					}
				} catch (VdbSQLException ex) {
					return new VttsSchemaChildNode(proxy,
												   "oracle_sysman_table",
												   getSession(),
												   m_schema);
				} catch (VdbLostConnectionException ex) {
					return new VttsSchemaChildNode(proxy,
												   "oracle_sysman_table",
												   getSession(),
												   m_schema);
				}

                // Type 37 with parent 13 makes the child source list this row's table partitions
                // from dba_tab_partitions.
                src = new VtosAnalyzeObjectsSource(getTree(),
                                                   getSession(),
                                                   m_schema,
                                                   37,
                                                   13,
                                                   getResultAt(row));

                return new VttsSchemaParentNode(src,
                                                null,
                                                "oracle_sysman_table",
                                                getSession(),
                                                m_schema);
            case 18:    // partition
            case 36:    // index partition
            case 37:    // table partition
                // Code 18 keeps the generic help id; 36 and 37 get index- or table-partition ids.
                String helpID = "oracle_sysman_partition";
                if (m_typeID == 37)
                {
                    helpID = "oracle_sysman_tablePartition";
                }
                else if (m_typeID == 36)
                {
                    helpID = "oracle_sysman_indexPartition";
                }
                
                // The leaf gets the owning table or index name from m_parent, not the partition
                // name in this row.
                return new VttsSubObjectChildNode(null,
                                                  helpID,
                                                  getSession(),
                                                  m_schema,
                                                  m_parent);
        }

        // Type codes not handled above produce no node.
        return null;
    }

    protected final Object internal_getData(int row)
    {
        // A per-row image is needed only for tables in a whole-schema listing on 8.0+, where the
        // query supplies iot_type. Pre-8.0 queries lack that column, so they and all other types
        // take the superclass default.
        if ( m_typeID != 13 ||
             m_parentTypeID != 20 ||
             !m_bDB80OrAbove )
        {
            return super.internal_getData(row);
        }

        Object obj = null;
        Image[] imageList = getImageList();
        Image image;      // the image to be used for this row
        if ( _isIOT(row) )
        {
            // With the two-image table list, this is element 1, the IOT image.
            image = imageList[imageList.length-1]; // last one in the image_list
        }
        else
        {
            image = imageList[0];   // normal Table image
        }

        // Pairs the row's object name with the chosen image.
        obj = new TreeItemData(getResultAt(row), image);
        return obj;
    }

}
