/*
 * Supplies the children of one folder in a schema object tree. The constructor uses the object
 * type and parent type to pick an icon list and a dictionary query, and getBinds fills that
 * query's single placeholder with the schema. For each fetched row, internal_getData chooses the
 * icon by reading extra result columns such as status, index type, IOT type or folder flag.
 * internal_createItem builds the tree node for the row, and types such as clusters, indexes and
 * tables get a node backed by their own data source. The column positions those helpers read
 * depend on which query the constructor chose, so a query and its readers must change together.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Each instance serves one folder with a fixed type, parent type and parent name, so every row it
 * returns is an object of m_typeID.
 */
public class VttsObjectsSource extends VttSQLDataSource {
  /**
   * Schema bound to each query's placeholder and passed to child nodes. For indexes and triggers
   * under a table, and for indexes and tables under a cluster, a row's owner column replaces it
   * for that row's node.
   */
  private String m_schema;
  /**
   * Type index of the listed objects; it selects the query, the icon rule and the kind of node
   * built per row.
   */
  private int m_typeID;
  /**
   * Type index of the enclosing object; it chooses between query variants, for example indexes of
   * a table versus indexes of a cluster.
   */
  private int m_parentTypeID;
  /**
   * Name of the enclosing object, spliced into queries as a quoted literal through escapeLiteral
   * rather than bound.
   */
  private String m_parent;
  /**
   * Set only by the index and table branches of the constructor. When true, queries exclude 'IOT -
   * TOP' index entries and table rows carry an iot_type column.
   */
  private boolean m_bDB80OrAbove = false;
  /**
   * Chooses the synonym query that joins javasnm. It is set from option code 19 before the switch
   * so the synonym case can read it.
   */
  private boolean m_bJavaOption = false;
  /**
   * Set from option code 18 in the index and table branches. True adds the ITYP_NAME column to
   * index queries, and a failed spatial metadata load clears it.
   */
  private boolean m_bSpatialSupported = false;
  /**
   * Table names from all_sdo_geom_metadata for m_queriedSchema, filled by initSpatialTable and
   * searched by _findSpatialTable.
   */
  private Vector m_spatialTables = null;
  /**
   * Schema the spatial cache was last loaded for. It changes only after a successful load, so a
   * failed load is retried on the next lookup.
   */
  private String m_queriedSchema = "";

    /**
     * Makes every query choice up front: it probes the session for the Java option, then the
     * switch fills the icon list and SQL for the type. A type index matching no case leaves both
     * unset.
     */
    public VttsObjectsSource(DataDrivenTree tree, VdbIDLSession session,
                             String schemaName, int typeID, int parentTypeID,
                             String parentName) {
        super(tree, session);
        m_schema = schemaName;
        m_typeID = typeID;
        m_parentTypeID = parentTypeID;
        m_parent = parentName;
        // Allocated for every type, not only the spatial ones, so initSpatialTable can clear it
        // without a null check.
        m_spatialTables = new Vector();

        // Icons for every case except XDB resources come from the "Vta" bundle. The order inside
        // each image array matters, because internal_getData picks entries by position.
        ImageBundle imgBundle = new ImageBundle(tree.getImageLoader(),
                                                "Vta");

        try {
            // Any failure of this probe is swallowed, leaving m_bJavaOption false so synonyms fall
            // back to the plain dba_synonyms query.
            m_bJavaOption = session.isOptionSupported((short) 19);
        } catch (Exception e) {
        }

        // m_typeID and m_parentTypeID are VxxTypeConstants type indexes
        switch (m_typeID) {
        //---------------------------------------------------------------------
        // Cluster
        //---------------------------------------------------------------------
        case 0:
            // Single icon; clusters fall to the base-class branch of internal_getData.
            setImageList(new Image[] {
                         imgBundle.getImage("2105") });
            // getBinds fills the ? with m_schema, and ORDER BY 1 sorts the folder by the name
            // column.
            setSQLQuery("SELECT cluster_name FROM sys.dba_clusters WHERE owner = ? ORDER BY 1");
            break;
        //---------------------------------------------------------------------
        // Database Link
        //---------------------------------------------------------------------
        case 1:
            setImageList(new Image[] {
                         imgBundle.getImage("2106") });
            setSQLQuery("SELECT db_link FROM sys.dba_db_links WHERE owner = ? ORDER BY 1");
            break;
        //---------------------------------------------------------------------
        // Function
        //   SQL Query need to use binds
        //---------------------------------------------------------------------
        case 3:
            // Image 0 marks a valid object and image 1 an invalid one; internal_getData picks
            // between them from the status column.
            setImageList(new Image[] {
                         imgBundle.getImage("2108"),
                         imgBundle.getImage("2138") });
            // The object_type literal comes from VxxTypeConstants for this type index, so the
            // query follows that table's naming.
            setSQLQuery("SELECT object_name, status FROM sys.dba_objects WHERE owner = ? AND object_type = '" +
                        VxxTypeConstants.typeIndextoName(3) +
                        "' ORDER BY 1");
            break;
        //---------------------------------------------------------------------
        // Index
        //---------------------------------------------------------------------
        case 4:
            // Image 0 is a plain index and image 1 a spatial one. Image 1 is used only when
            // m_bSpatialSupported is true and the parent type is 20 or 13.
            setImageList(new Image[] { imgBundle.getImage("2112") ,
                         imgBundle.getImage("2127")});

            // Without a session both flags keep their false defaults, which selects the plainest
            // query below.
            if( session != null ) {
                try {
                    // compareDatabaseProductVersionTo returns zero or more for version 8.0 and
                    // later.
                    m_bDB80OrAbove = session.compareDatabaseProductVersionTo("8.0") >= 0;
                    m_bSpatialSupported = session.isOptionSupported((short) 18);
                } catch (VdbLostConnectionException e) {
                    m_bDB80OrAbove = false;
                    m_bSpatialSupported = false;
                } catch (VdbSQLException e) {
                    m_bDB80OrAbove = false;
                    m_bSpatialSupported = false;
                }
            }
            // Under parent type 20, every index owned by the schema is listed. ITYP_NAME, when
            // selected, is column 1, which _isSpatialIndex reads for this parent.
            if (m_parentTypeID == 20)
              {
                if(!m_bSpatialSupported)
                {
                if (!m_bDB80OrAbove) {
                  setSQLQuery("SELECT index_name FROM sys.dba_indexes WHERE owner = ? ORDER BY 1");
                } else {
                  // 'IOT - TOP' entries are filtered out only when the version check passed.
                  setSQLQuery("SELECT index_name FROM sys.dba_indexes WHERE owner = ? AND index_type != 'IOT - TOP' ORDER BY 1");
                }
                }
                else
                {
                   if (!m_bDB80OrAbove)
                   {
                      setSQLQuery("SELECT index_name, ITYP_NAME FROM sys.dba_indexes WHERE owner = ? ORDER BY 1");

                   }
                   else
                   {
                      setSQLQuery("SELECT index_name, ITYP_NAME FROM sys.dba_indexes WHERE owner = ? AND index_type != 'IOT - TOP' ORDER BY 1");
                   }
                } }
            else if (m_parentTypeID == 13)
              {
                // Under a table, the bind is the table owner, while column 1 is the index owner,
                // which can differ. internal_createItem uses that owner for the node.
                if(!m_bSpatialSupported)
                {
                  if (!m_bDB80OrAbove)
                  {
                    setSQLQuery("SELECT index_name, owner FROM sys.dba_indexes WHERE table_type = 'TABLE' AND table_owner = ? AND table_name = '" +
                                escapeLiteral(m_parent) + "' ORDER BY 1");
                  }
                  else
                  {
                    setSQLQuery("SELECT index_name, owner FROM sys.dba_indexes WHERE table_type = 'TABLE' AND table_owner = ? AND table_name = '" +
                                escapeLiteral(m_parent) + "' AND index_type != 'IOT - TOP' ORDER BY 1");
                  }
                }
                else
                {
                   if (!m_bDB80OrAbove)
                   {
                      // With owner in column 1, ITYP_NAME moves to column 2, which is why
                      // _isSpatialIndex reads a different column per parent type.
                      setSQLQuery("SELECT index_name, owner, ITYP_NAME FROM sys.dba_indexes WHERE table_type = 'TABLE' AND table_owner = ? AND table_name = '" +
                                  escapeLiteral(m_parent) + "' ORDER BY 1");
                   }
                   else
                   {
                      setSQLQuery("SELECT index_name, owner, ITYP_NAME FROM sys.dba_indexes WHERE table_type = 'TABLE' AND table_owner = ? AND table_name = '" +
                                  escapeLiteral(m_parent) + "' AND index_type != 'IOT - TOP' ORDER BY 1");
                   }
                }
              }
            else if (m_parentTypeID == 0)
              {
                // Under a cluster only cluster indexes are listed. No ITYP_NAME is selected, and
                // internal_getData skips the spatial test for this parent.
                setSQLQuery("SELECT index_name, owner FROM sys.dba_indexes WHERE table_type = 'CLUSTER' AND table_owner = ? AND table_name = '" +
                            escapeLiteral(m_parent) + "' ORDER BY 1");
              }
            break;
        //---------------------------------------------------------------------
        // Procedure
        //   SQL Query need to use binds
        //---------------------------------------------------------------------
        case 7:
            setImageList(new Image[] {
                         imgBundle.getImage("2111"),
                         imgBundle.getImage("2141") });
            setSQLQuery("SELECT object_name, status FROM sys.dba_objects WHERE owner = ? AND object_type = '" +
                        VxxTypeConstants.typeIndextoName(7) +
                        "' ORDER BY 1");
            break;
        //---------------------------------------------------------------------
        // Package
        //   SQL Query need to use binds
        //---------------------------------------------------------------------
       case 5:
            setImageList(new Image[] {
                         imgBundle.getImage("2109"),
                         imgBundle.getImage("2139") });
            setSQLQuery("SELECT object_name, status FROM sys.dba_objects WHERE owner = ? AND object_type = '" +
                        VxxTypeConstants.typeIndextoName(5) +
                        "' ORDER BY 1");
            break;
        //---------------------------------------------------------------------
        // Package Body
        //   SQL Query need to use binds
        //---------------------------------------------------------------------
       case 6:
            setImageList(new Image[] {
                         imgBundle.getImage("2110"),
                         imgBundle.getImage("2140")});
            setSQLQuery("SELECT object_name, status FROM sys.dba_objects WHERE owner = ? AND object_type = '" +
                        VxxTypeConstants.typeIndextoName(6) +
                        "' ORDER BY 1");
            break;
        //------------------------------------------------------------------
        // Sequence
        //------------------------------------------------------------------
       case 11:
            setImageList(new Image[] {
                         imgBundle.getImage("2104") });
            setSQLQuery("SELECT sequence_name FROM sys.dba_sequences WHERE sequence_owner = ? ORDER BY 1");
            break;
        //------------------------------------------------------------------
        // Synonym
        //  SQL Query uses binds
        //------------------------------------------------------------------
      case 12:
            // Synonyms have one icon and no status column, so internal_getData falls back to the
            // base class for them.
            setImageList(new Image[] { imgBundle.getImage("2103") });
            if (m_bJavaOption) {
              // The outer join to javasnm shows a long name where one exists and the synonym name
              // otherwise. For example, a synonym with no javasnm row shows as itself.
              setSQLQuery("SELECT NVL(l.longname, s.synonym_name) FROM sys.dba_synonyms s, javasnm l WHERE s.synonym_name = l.short(+) and s.owner = ? ORDER BY 1");
            } else {
              setSQLQuery("SELECT synonym_name FROM sys.dba_synonyms WHERE owner = ? ORDER BY 1");
            }
            break;
        //---------------------------------------------------------------------
        // Table
        //---------------------------------------------------------------------
      case 13:
            // Image 0 is a regular table and image 1 an IOT table, chosen in internal_getData.
            setImageList(new Image[] { imgBundle.getImage("2101"),
                         imgBundle.getImage("2125"),
                         imgBundle.getImage("2126") });

            // Used only to choose the query below. It needs both version 8.0 or later and option
            // code 1, and stays false if the version or option 1 probe throws.
            boolean dbIOT = false;
            if (session != null) {
                try {
                    m_bDB80OrAbove = session.compareDatabaseProductVersionTo("8.0") >= 0;
                    dbIOT = m_bDB80OrAbove && session.isOptionSupported((short) 1);
                    m_bSpatialSupported = session.isOptionSupported((short) 18);
                } catch (VdbLostConnectionException e) {
                    m_bDB80OrAbove = false;
                    m_bSpatialSupported = false;
                } catch (VdbSQLException e) {
                    m_bDB80OrAbove = false;
                    m_bSpatialSupported = false;
                }
            }
            if (m_parentTypeID == 20) {
                if (dbIOT) {
                    // dba_all_tables is filtered so nested tables and rows whose iot_type is
                    // anything other than null or 'IOT' are dropped. Column 1 is read by _isIOT.
                    setSQLQuery("SELECT table_name, iot_type FROM sys.dba_all_tables WHERE owner = ? and nested <> 'YES' AND (iot_type is null or iot_type = 'IOT') ORDER BY 1");
                } else {
                    if (m_bDB80OrAbove) {
                        setSQLQuery("SELECT table_name, iot_type FROM sys.dba_tables WHERE owner = ? AND (iot_type is null or iot_type = 'IOT') ORDER BY 1");
                    } else {
                        // Below 8.0 no iot_type column is selected, and internal_getData checks
                        // m_bDB80OrAbove before reading it.
                        setSQLQuery("SELECT table_name FROM sys.dba_tables WHERE owner = ? ORDER BY 1");
                    }
                }
            } else if (m_parentTypeID == 0) {
                // With the extra privileges, the tables of a cluster are found by joining the SYS
                // base tables directly. The bind is the cluster owner CU.NAME, and column 1 is
                // each table's owner.
                if (session.hasAdditionalDbappsPrivs())
                {
                    if (m_bDB80OrAbove) {
                        // From 8.0 the table is tied to its cluster through TAB$.BOBJ#; older
                        // versions use TAB$.CLU#.
                        setSQLQuery("SELECT O.NAME, U.NAME FROM SYS.OBJ$ O, SYS.USER$ U, SYS.TAB$ T, SYS.OBJ$ CO, SYS.USER$ CU WHERE O.OWNER# = U.USER# AND CO.OWNER# = CU.USER# AND CO.NAME = '" + escapeLiteral(m_parent) + "' AND CU.NAME = ? AND T.OBJ# = O.OBJ# AND T.BOBJ# = CO.OBJ#" );
                } else {
                        setSQLQuery("SELECT O.NAME, U.NAME FROM SYS.OBJ$ O, SYS.USER$ U, SYS.TAB$ T, SYS.OBJ$ CO, SYS.USER$ CU WHERE O.OWNER# = U.USER# AND CO.OWNER# = CU.USER# AND CO.NAME = '" + escapeLiteral(m_parent) + "' AND CU.NAME = ? AND T.OBJ# = O.OBJ# AND T.CLU# = CO.OBJ#" );
                    }
                }
                else {
                  // Without those privileges, dba_tables is filtered by owner and cluster_name, so
                  // only the schema's own tables in the cluster are found.
                  setSQLQuery("SELECT table_name, owner FROM sys.dba_tables WHERE owner = ? AND cluster_name = '" + escapeLiteral(m_parent) + "' ORDER BY 1");
                }
            }
            break;
        //---------------------------------------------------------------------
        // Trigger
        //---------------------------------------------------------------------
        case 15:
            setImageList(new Image[] {
                         imgBundle.getImage("2113"),
                         imgBundle.getImage("2143") });
            // Under parent 20 rows are name and status; under a table they are name, owner and
            // status. The status column is therefore 1 or 2, matching _isValidObject.
            if (m_parentTypeID == 20) {
                setSQLQuery("SELECT object_name, status FROM dba_objects WHERE owner = ? AND object_type='TRIGGER' order by 1");
            } else if (m_parentTypeID == 13) {
              // Filters by table_owner, so triggers owned by other schemas on this table also
              // appear. The join to dba_objects supplies their status.
              setSQLQuery("SELECT /*+ ALL_ROWS */ t.trigger_name, t.owner, o.status FROM sys.dba_triggers t, sys.dba_objects o WHERE t.table_owner = ? AND t.table_name = '" +
                          escapeLiteral(m_parent) + "' AND t.owner = o.owner AND " +
                          "t.trigger_name = o.object_name and o.object_type = 'TRIGGER' " +
                          "ORDER BY 1");
            }
            break;
        //---------------------------------------------------------------------
        // View
        //---------------------------------------------------------------------
        case 17:
            setImageList(new Image[] { imgBundle.getImage("2102"),
                                       imgBundle.getImage("2137")});
            // The quoted aliases only rename columns; positions stay name then status, as
            // _isValidObject expects.
            setSQLQuery("SELECT object_name \"View\", status \"Status\" FROM sys.dba_objects WHERE object_type = 'VIEW'  and owner = ? ORDER BY 1");
            break;
        //---------------------------------------------------------------------
        // Partition
        //---------------------------------------------------------------------
       case 18:
            // Partitions of an index (parent 4) and of a table (13) come from different views with
            // different icons. Both sort by partition_position, so the folder follows partition
            // order rather than name order.
            if (m_parentTypeID == 4) {
                setImageList(new Image[] { imgBundle.getImage("2115") });
                setSQLQuery("SELECT partition_name FROM sys.dba_ind_partitions WHERE index_owner = ? AND index_name = '" + escapeLiteral(m_parent) + "' ORDER BY partition_position" );
            } else if (m_parentTypeID == 13) {
                setImageList(new Image[] { imgBundle.getImage("2114") });
                setSQLQuery("SELECT partition_name FROM sys.dba_tab_partitions WHERE table_owner = ? AND table_name = '" + escapeLiteral(m_parent) + "' ORDER BY partition_position");
            }
            break;
        case 31:
            setImageList(new Image[] { imgBundle.getImage("2121") });
            setSQLQuery("SELECT rname FROM sys.dba_refresh WHERE rowner = ? ORDER BY 1");
            break;
        case 32:
            setImageList(new Image[] { imgBundle.getImage("2122") });
            setSQLQuery("SELECT name FROM sys.dba_snapshots WHERE owner = ? ORDER BY 1");
            break;
        case 33:
            setImageList(new Image[] { imgBundle.getImage("2123") });
            // With a non-empty table parent, only logs whose master is that table are listed;
            // otherwise every log of the schema is listed. DISTINCT keeps one row per log_table.
            if ((m_parentTypeID == 13) && (m_parent != null && !(m_parent.equals("")))) {
              setSQLQuery("SELECT distinct log_table FROM sys.dba_snapshot_logs WHERE log_owner = ? AND master = '" + escapeLiteral(m_parent) + "' ORDER BY 1");
            } else {
              setSQLQuery("SELECT distinct log_table FROM sys.dba_snapshot_logs WHERE log_owner = ? ORDER BY 1");
            }
            break;
        case 26:
            setImageList(new Image[] { imgBundle.getImage("2116") });
            setSQLQuery("SELECT queue_table FROM sys.dba_queue_tables WHERE owner = ? ORDER BY 1");
            break;
        case 56:
         if (m_typeID == 56) {
            setImageList(new Image[] { imgBundle.getImage("2124"),
                         imgBundle.getImage("2144") });
         }
            // Java sources get long names through the same javasnm outer join as synonyms, with
            // status in column 1 for the validity icon.
            setSQLQuery("SELECT NVL(l.longname, s.object_name), s.status FROM sys.dba_objects s, javasnm l WHERE s.object_name = l.short(+) and s.owner = ? AND s.object_type = '" + VxxTypeConstants.typeIndextoName(56)
                        + "' ORDER BY 1");
            break;
        case 29:
            setImageList(new Image[] { imgBundle.getImage("2119") });
            setSQLQuery("SELECT type_name FROM sys.dba_coll_types WHERE owner = ? and coll_type = 'TABLE' ORDER BY 1");
            break;
        case 28:
            setImageList(new Image[] { imgBundle.getImage("2118") });
            setSQLQuery("SELECT type_name FROM sys.dba_coll_types WHERE owner = ? and coll_type = 'VARYING ARRAY' ORDER BY 1");
            break;
        case 30:
            setImageList(new Image[] { imgBundle.getImage("2120") });
            setSQLQuery("SELECT /*+ ALL_ROWS */ type_name FROM sys.dba_types WHERE owner = ? and typecode = 'OBJECT' ORDER BY 1");
            break;
        case 78:
            setImageList(new Image[] { imgBundle.getImage("2129") });
            setSQLQuery("SELECT dimension_name FROM sys.dba_dimensions WHERE owner = ? ORDER BY 1");
            break;
        case 158:
            setImageList(new Image[] { imgBundle.getImage("2133") });
            // The local column is read back by internal_createItem to build the XML schema source;
            // DISTINCT removes repeated url and local pairs.
            setSQLQuery("SELECT distinct schema_url, local FROM sys.dba_xml_schemas WHERE owner = ? ORDER BY 1");
            break;

        case 164:
            // XDB resources use their own "VtXDB" bundle: image 0 for plain resources and image 1
            // for folders.
            ImageBundle imgBundle1 = new ImageBundle(tree.getImageLoader(),
                "VtXDB");

            setImageList(new Image[] {imgBundle1.getImage("1007"), imgBundle1.getImage("1006")});
            // Lists resources one level below the root path. Column 0 is the display name and
            // column 1 the flags text. The query has no placeholder, matching the null that
            // getBinds returns for this type.
            setSQLQuery("SELECT extract(res, '/Resource/DisplayName/text()').getStringVal(), extract(res,'/Resource/Flags/text()').getStringVal() from resource_view where under_path(res, 1, '/')=1");
            break;

        default:
            break;
        }
    }

  // Doubles single quotes so the value can be placed inside a SQL string literal.
  private static String escapeLiteral(String value) {
    // Null is returned unchanged.
    if (value == null) {
      return null;
    }
    // For example, A'B becomes A''B, which the database reads back as A'B inside a quoted literal.
    return value.replace("'", "''");
  }

  /**
   * Tells whether the name in column 0 of a row is one of the schema's spatial tables. It first
   * reloads the cache if the cache was filled for a different schema or never filled. Matching
   * uses String.equals, so it is exact and case-sensitive.
   */
  private boolean _findSpatialTable(int row) {

    if (m_queriedSchema.equals(m_schema) == false) {
      initSpatialTable();
    }

    String item = getResultAt(row, 0);

    for (int i = 0, n = m_spatialTables.size(); i < n; i++) {
      if (item.equals((String) m_spatialTables.elementAt(i))) {
        return true;
      }
    }

    return false;
  }

  /**
   * Reads column 1, the iot_type of the table queries. The query filter leaves only null or 'IOT'
   * there; null gives false, and the comparison ignores case.
   */
  private boolean _isIOT(int row) {

    String iotType = getResultAt(row, 1);
    if (iotType == null) {
      return false;
    }

    if (iotType.equalsIgnoreCase("IOT")) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Picks the ITYP_NAME column by parent type (1 under type 20, 2 under a table) to match the
   * constructor's index queries. Any other parent, a null value or another type name gives false.
   * Example: a row (IDX, OWNER, SPATIAL_INDEX) under a table yields true.
   */
  private boolean _isSpatialIndex(int row) {

    String type = null;
    if (m_parentTypeID == 20) {
      type = getResultAt(row, 1);
    } else if (m_parentTypeID == 13) {
      type = getResultAt(row, 2);
    }

    if (type == null) {
      return false;
    }

    if (type.equalsIgnoreCase("SPATIAL_INDEX")) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Status sits in column 1 for the listed types and for triggers not under a table, and in column
   * 2 for triggers under a table. A missing status counts as valid, so types with no status column
   * keep the normal icon; only a value other than 'valid', in any case, gives false.
   */
  private boolean _isValidObject(int row) {

    String status = null;
    if ((m_typeID == 17) ||
        (m_typeID == 5) ||
        (m_typeID == 6) ||
        (m_typeID == 3) ||
        (m_typeID == 7) ||
        (m_typeID == 56)) {
      status = getResultAt(row, 1);
    }

    if (m_typeID == 15) {
      if (m_parentTypeID == 13) {
        status = getResultAt(row, 2);
      } else {
        status = getResultAt(row, 1);
      }
    }

    if (status ==  null) {
      return true;
    }

    if (status.equalsIgnoreCase("valid")) {
      return true;
    } else {
      return false;
    }
  }

    /**
     * Each query set in the constructor has at most one placeholder, so a one-element array is
     * enough. Adding a second ? to any query would need a second value here.
     */
    protected String[] getBinds() {
        String[] binds = null;

        // every query except the XDB resource one takes the schema as its bind
        if (m_typeID != 164) {

            binds = new String[] {m_schema};
        }

        return binds;
}


  // Caches the names of the tables of the current schema that have spatial metadata.
  private synchronized void initSpatialTable() {
    // Checked again inside the synchronized method, so two callers that both saw a stale cache
    // load it only once.
    if (m_queriedSchema.equals(m_schema)) return;

    // The previous schema's names are dropped before querying, so a failed load leaves the cache
    // empty.
    m_spatialTables.removeAllElements();

    VdbIDLSession session = getSession();
    // Without a session the cache stays empty and m_queriedSchema unchanged, so the next lookup
    // tries again.
    if (session == null) return;

    try {
      // The schema is placed in the text as a literal through escapeLiteral instead of a bind,
      // because this query runs through executeQuery and not through getBinds.
      String query = "SELECT DISTINCT table_name FROM all_sdo_geom_metadata WHERE owner = '" + escapeLiteral(m_schema) + "' ";
      VdbStringResultSet resultSet = new VdbStringResultSet(
                                         session.executeQuery(query));

      if (resultSet != null) {
        for (int i = 0, n = resultSet.getNumRows(); i < n; i++) {
          m_spatialTables.addElement(resultSet.getItem(i, 0));
        }
      }
      // Marked as loaded only after every row has been copied.
      m_queriedSchema = m_schema;
    } catch (VdbLostConnectionException vlce) {
      // Connection or SQL failures show the reason through childRunAlert and clear
      // m_bSpatialSupported, which turns off the spatial icon test in internal_getData for this
      // source.
      vlce.printStackTrace();
      childRunAlert(vlce.reason);
      m_bSpatialSupported = false;
    } catch (VdbSQLException vse) {
      VxxtTRACE.out("_isSpatialTable: VdbSQLException = " + vse.sqlStmt);
      vse.printStackTrace();
      childRunAlert(vse.reason);
      m_bSpatialSupported = false;
    }

  }
   /**
    * Builds the node for row i. Types with a one-object data source get a VttsSchemaParentNode
    * pairing that source with a proxy; the others get a VttsSchemaChildNode holding only a proxy.
    * A type index with no case returns null.
    */
   protected DTreeItem internal_createItem(DTreeDeferringParent parent, int i) {

        DTreeItem newNode = null;

        switch (m_typeID) {
            case 0: {
                // The cluster name from getResultAt(i) seeds a source of its own, which supplies
                // what appears under the new node.
                VttsOneClusterSource clusterSource = new VttsOneClusterSource(this.getTree(),
                                                                              this.getSession(),
                                                                              m_schema,
                                                                              this.getResultAt(i));

                VttsOneClusterProxy proxy = new VttsOneClusterProxy(this.getTree());

                newNode = new VttsSchemaParentNode(clusterSource, proxy,
                                                      "oracle_sysman_cluster",
                                                      this.getSession(),
                                                      m_schema);
                return newNode;
            }

            case 1: {

                VttsOneDBLinkProxy proxy = new VttsOneDBLinkProxy(this.getTree());

                newNode = new VttsSchemaChildNode(proxy,
                                                         "oracle_sysman_dblink",
                                                         this.getSession(),
                                                         m_schema);
                return newNode;
            }

            case 3: {

                VttsOneFunctionProxy proxy = new VttsOneFunctionProxy(this.getTree());

                newNode = new VttsSchemaChildNode(proxy,
                                                      "oracle_sysman_function",
                                                      this.getSession(),
                                                      m_schema);
                return newNode;
            }

            case 4: {
                // Indexes under a table or cluster can belong to another schema, so the owner in
                // column 1 replaces m_schema for the node and its source.
                String schemaForIndex = m_schema;
                if (m_parentTypeID == 13 ||
                    m_parentTypeID == 0) {
                  schemaForIndex = this.getResultAt(i, 1);
                }
                VttsOneIndexSource indexSource = new VttsOneIndexSource(this.getTree(),
                                                                        this.getSession(),
                                                                        schemaForIndex,
                                                                        this.getResultAt(i));
                VttsOneIndexProxy proxy = new VttsOneIndexProxy(this.getTree());

                newNode = new VttsSchemaParentNode(indexSource, proxy,
                                                      "oracle_sysman_index",
                                                      this.getSession(),
                                                      schemaForIndex);
                return newNode;
            }

            case 5: {

                VttsOnePackageProxy proxy = new VttsOnePackageProxy(this.getTree());

                newNode = new VttsSchemaChildNode(proxy,
                                                      "oracle_sysman_package",
                                                      this.getSession(),
                                                      m_schema);
                return newNode;
            }

            case 6: {

                VttsOnePackageBodyProxy proxy = new VttsOnePackageBodyProxy(this.getTree());

                newNode = new VttsSchemaChildNode(proxy,
                                                      "oracle_sysman_packageBody",
                                                      this.getSession(),
                                                      m_schema);
                return newNode;
            }

            case 7: {

                VttsOneProcedureProxy proxy = new VttsOneProcedureProxy(this.getTree());

                newNode = new VttsSchemaChildNode(proxy,
                                                      "oracle_sysman_procedure",
                                                      this.getSession(),
                                                      m_schema);
                return newNode;
            }

            case 11: {

                VttsOneSequenceProxy proxy = new VttsOneSequenceProxy(this.getTree());

                newNode = new VttsSchemaChildNode(proxy,
                                                         "oracle_sysman_sequence",
                                                         this.getSession(),
                                                         m_schema);
                return newNode;
            }

            case 12: {

                VttsOneSynonymProxy proxy = new VttsOneSynonymProxy(this.getTree());

                newNode = new VttsSchemaChildNode(proxy,
                                                      "oracle_sysman_synonym",
                                                      this.getSession(),
                                                      m_schema);
                return newNode;
            }

            case 13: {
                String schemaForTable = m_schema;
                // Tables of a cluster take their owner from column 1, which both cluster queries
                // select second.
                if (m_parentTypeID == 0) {
                  schemaForTable = this.getResultAt(i, 1);
                }
                VttsOneTableSource tableSource = new VttsOneTableSource(this.getTree(),
                                                                        this.getSession(),
                                                                        schemaForTable,
                                                                        this.getResultAt(i));

                VttsOneTableProxy proxy = new VttsOneTableProxy(this.getTree());

                newNode = new VttsSchemaParentNode(tableSource, proxy,
                                                      "oracle_sysman_table",
                                                      this.getSession(),
                                                      schemaForTable);

                return newNode;
            }

            case 15: {

                VttsOneTriggerProxy proxy = new VttsOneTriggerProxy(this.getTree());
                String schemaForTrigger = m_schema;
                // Triggers on a table take their own owner from column 1 of the trigger query.
                if (m_parentTypeID == 13) {
                  schemaForTrigger = this.getResultAt(i, 1);
                }
                newNode = new VttsSchemaChildNode(proxy,
                                                         "oracle_sysman_trigger",
                                                         this.getSession(),
                                                         schemaForTrigger);
                return newNode;
            }

            case 17: {

                VttsOneViewProxy proxy = new VttsOneViewProxy(this.getTree());

                newNode = new VttsSchemaChildNode(proxy,
                                                      "oracle_sysman_view",
                                                      this.getSession(),
                                                      m_schema);

                return newNode;
            }
            case 18: {

              // The partition proxy gets the parent type and the node gets the parent name, so
              // both know whether they belong to an index or a table.
              VttsOnePartitionProxy proxy = new VttsOnePartitionProxy(this.getTree(), m_parentTypeID);
              newNode = new VttsSubObjectChildNode(proxy,
                                                           "oracle_sysman_partition",
                                                           this.getSession(),
                                                           m_schema,
                                                           m_parent);
              return newNode;
            }

            case 28: {
               VttsOneArrayTypeProxy proxy = new VttsOneArrayTypeProxy (this.getTree()) ;
               newNode = new VttsSchemaChildNode(proxy,
                                                        "oracle_sysman_arrayType",
                                                        this.getSession(),
                                                        m_schema);
               return newNode;
            }

            case 29: {
               VttsOneTableTypeProxy proxy = new VttsOneTableTypeProxy (this.getTree()) ;
               newNode = new VttsSchemaChildNode(proxy,
                                                        "oracle_sysman_tableType",
                                                        this.getSession(),
                                                        m_schema);
               return newNode;
            }

            case 30: {
               VttsOneObjectTypeProxy proxy = new VttsOneObjectTypeProxy (this.getTree()) ;
               newNode = new VttsSchemaChildNode(proxy,
                                                        "oracle_sysman_objectType",
                                                        this.getSession(),
                                                        m_schema);
               return newNode;
            }

            case 31: {
               VttsOneRefreshGroupProxy proxy = new VttsOneRefreshGroupProxy (this.getTree()) ;
               newNode = new VttsSchemaChildNode(proxy,
                                                        "oracle_sysman_refreshGroup",
                                                        this.getSession(),
                                                        m_schema);
               return newNode;
            }

            case 32: {
               VttsOneSnapshotProxy proxy = new VttsOneSnapshotProxy (this.getTree()) ;
               newNode = new VttsSchemaChildNode(proxy,
                                                        "oracle_sysman_snapshot",
                                                        this.getSession(),
                                                        m_schema);
               return newNode;
            }

               case 33: {
               VttsOneSnapshotLogProxy proxy = new VttsOneSnapshotLogProxy (this.getTree()) ;
               newNode = new VttsSchemaChildNode(proxy,
                                                        "oracle_sysman_snapshotLog",
                                                        this.getSession(),
                                                        m_schema);
               return newNode;
               }

            case 26: {
               // Queue tables get their own source, so each becomes a parent node.
               VttsOneQueueTableSource qTableSource = new VttsOneQueueTableSource(this.getTree(),
                                                                        this.getSession(),
                                                                        m_schema,
                                                                        this.getResultAt(i));
               VttsOneQueueTableProxy proxy = new VttsOneQueueTableProxy (this.getTree()) ;
               newNode = new VttsSchemaParentNode(qTableSource, proxy,
                                                      "oracle_sysman_queueTable",
                                                      this.getSession(),
                                                      m_schema);
               return newNode;
            }

               case 56: {
               VttsOneJavaSourceProxy proxy = new VttsOneJavaSourceProxy(this.getTree());

               newNode = new VttsSchemaChildNode(proxy,
                                                         "oracle_sysman_java_source",
                                                         this.getSession(),
                                                         m_schema);

                return newNode;
               }

            case 78: {
               VttsOneDimensionProxy proxy = new VttsOneDimensionProxy (this.getTree()) ;
               newNode = new VttsSchemaChildNode(proxy,
                                                        "oracle_sysman_dimension",
                                                        this.getSession(),
                                                        m_schema);
               return newNode;
            }

            case 158: {
                boolean isLocal = false;
                // A null value or anything other than exactly "YES" marks the XML schema as not
                // local.
                String local = this.getResultAt(i, 1);
                if (local != null && local.equals("YES")) {
                  isLocal = true;
                }
                VttsOneXMLSchemaSource oneXMLSource = new VttsOneXMLSchemaSource(this.getTree(),
                                                                                 this.getSession(),
                                                                                 m_schema,
                                                                                 this.getResultAt(i),
                                                                                 isLocal );
                VttsOneXMLSchemaProxy proxy = new VttsOneXMLSchemaProxy(this.getTree());
                newNode = new VttsSchemaParentNode(oneXMLSource, proxy,
              "oracle_sysman_xml_schema", this.getSession(), m_schema);
               return newNode;
            }

            case 164: {
                  boolean isFolder = false;
                  // Column 1 is the resource flags text; the value "00" is taken as a folder here
                  // and in internal_getData.
                  String foldStr = this.getResultAt(i, 1);

                  if (foldStr.equals("00")) {
                    isFolder = true;
                  }

                  // The resource path is the display name with a leading slash, because the query
                  // lists resources directly below the root.
                  VttsOneXDBResourceSource source = new VttsOneXDBResourceSource(
                      this.getTree(),
                      this.getSession(),
                      m_schema,
                      "/" + this.getResultAt(i));

                  VttsOneXDBResourceProxy proxy = new VttsOneXDBResourceProxy(this.getTree(),
                                                         m_schema,
                                                         "/" + this.getResultAt(i),
                                                         isFolder);

                  // A folder becomes a VtaEmTreeSQLChildNode with no source; any other resource
                  // becomes a parent node backed by the source built above.
                  if (isFolder) {
                     newNode = new VtaEmTreeSQLChildNode(proxy, "oracle_sysman_xdb_resources", this.getSession());
                  } else {
                     newNode = new VttsSchemaParentNode(source, proxy,
                     "oracle_sysman_xdb_resources", this.getSession(), m_schema);
                  }
                  return newNode;
            }

        }
        return null;
    }

    /**
     * Returns the label and icon for a row. Four cases use their own image rule, reading image
     * positions fixed by the constructor: spatial indexes, tables under parent 20, status-bearing
     * types and XDB resources. Everything else uses the base class result.
     */
    protected final Object internal_getData(int row) {

      Object data = null;
      Image[] imgArray = getImageList();

      // The spatial test runs only when the index query carries ITYP_NAME, which means the spatial
      // flag is set and the parent type is 20 or 13.
      if (m_typeID == 4 &&
          m_bSpatialSupported &&
          (m_parentTypeID == 20 ||
           m_parentTypeID == 13)) {
        Image image = (_isSpatialIndex(row) ? imgArray[1] : imgArray[0] );
        data = new TreeItemData(getResultAt(row), image);
      } else if (m_typeID == 13 &&
                 m_parentTypeID == 20) {
        Image image = imgArray[0]; // regular table
        // m_bDB80OrAbove guards the read, because without it the table query selects only the
        // name.
        if (m_bDB80OrAbove && _isIOT(row)) {
          image = imgArray[1]; // iot table
        }
        data = new TreeItemData(getResultAt(row), image);
      } else if (m_typeID == 17 ||
                 m_typeID == 15 ||
                 m_typeID == 5 ||
                 m_typeID == 6 ||
                 m_typeID == 3 ||
                 m_typeID == 7 ||
                 m_typeID == 56) {
        Image image = imgArray[0];
        // For example, a package whose status column reads INVALID gets image 1.
        if (!_isValidObject(row)) {
          image = imgArray[1];
        }
        data = new TreeItemData(getResultAt(row), image);
      } else if (m_typeID == 164) {
        String foldStr = this.getResultAt(row, 1);
        Image image = null;
        // Same folder test as internal_createItem, so icon and node kind agree: image 1 for
        // folders.
        if (foldStr.equals("00")) {
          image = imgArray[1];
        } else {
          image = imgArray[0];
        }
        data = new TreeItemData(getResultAt(row), image);
      } else {
        data = super.internal_getData(row);
      }

      return data;

    }

  }
