/*
 * Lists, for one object type index, the schemas that own objects of that type, and builds the tree
 * node shown for each owner. The constructor chooses icons and an SQL query from the index, the
 * session's privileges and the database version. getBinds supplies the matching bind values, so
 * both must agree on which queries contain a "?" placeholder. internal_createItem and
 * internal_getData then read result rows by index: column 0 is the owner or resource name, and for
 * index 164 column 1 carries a container flag. The version check result is cached in _is80 once it
 * succeeds.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;

/**
 * Data Source for the second level of the schema.
 */
public class VttsSchemasSourceViewByObject extends VttSQLDataSource
{
    /**
     * Cached version check; null means not yet known, which is also the state after a failed
     * check, so the next call tries again.
     */
    private Boolean _is80 = null;
    /**
     * Type index chosen by the caller; every query, bind and child-node choice branches on it.
     */
    private int m_typeID = -1;

    /**
     * Constructor.
     */
    public VttsSchemasSourceViewByObject(DataDrivenTree tree, VdbIDLSession session, int typeID)
    {
        super(tree, session);
        Image[] icons = null; // Icons
        m_typeID = typeID;
        ImageBundle images = null;

        // Create the small tree icons.
        images = new ImageBundle(tree.getImageLoader(), "Vta");

        // Index 164 rows get two icons from a separate bundle, one for each container flag value;
        // every other index gets a single icon.
        if (m_typeID != 164)
        {
            icons = new Image[] {images.getImage("2100")};
        }
        else
        {
            ImageBundle xdbImages = new ImageBundle(tree.getImageLoader(), "VtXDB");
            icons = new Image[] {xdbImages.getImage("1007"),
                                 xdbImages.getImage("1006")};
        }

        setImageList(icons);

        // Set the query for the data source

        if (m_typeID == 26)
        {
            // DBA_QUEUES
            setSQLQuery("SELECT DISTINCT owner FROM sys.dba_queues");
        }
        else
        if (m_typeID == 28)
        {
            // DBA_COLL_TYPES where TYPE is ARRAY
            setSQLQuery("SELECT DISTINCT owner FROM sys.dba_coll_types where coll_type = 'VARYING ARRAY'");
        }
        else
        if (m_typeID == 29)
        {
            // DBA_COLL_TYPES where TYPE is TABLE
            setSQLQuery("SELECT DISTINCT owner FROM sys.dba_coll_types where coll_type = 'TABLE'");
        }
        else
        if (m_typeID == 30)
        {
            // DBA_TYPES
            setSQLQuery("SELECT DISTINCT owner FROM sys.dba_types where typecode = 'OBJECT'");
        }
        else
        if (m_typeID == 31)
        {
            // DBA_REFRESH
            setSQLQuery("SELECT DISTINCT rowner FROM sys.dba_refresh");
        }
        else
        if (m_typeID == 32)
        {
            // DBA_SNAPSHOTS
            setSQLQuery("SELECT DISTINCT owner FROM sys.dba_snapshots");
        }
        else
        if (m_typeID == 33)
        {
            // DBA_SNAPSHOT_LOGS
            setSQLQuery("SELECT DISTINCT log_owner FROM sys.dba_snapshot_logs");
        }
        else
        if (m_typeID == 13)
        {
            // Tables take their owner query from _getTableQuery, which writes the type into the
            // text, so getBinds gives no bind for index 13.
            setSQLQuery(_getTableQuery());
        }
        else
        if (m_typeID == 158)
        {
            // DBA_XML_SCHEMAS
            setSQLQuery("SELECT DISTINCT owner FROM sys.dba_xml_schemas");
        }
        else
        if (m_typeID == 164)
        {
            // RESOURCE_VIEW
            setSQLQuery("SELECT r.res.extract('/Resource/DisplayName/text()').getStringVal(), " +
                        "r.res.extract('/Resource/@Container').getStringVal() from resource_view r where under_path(r.res, 1, '/')=1");
        }
        else
        if (getSession() != null && (getSession().hasAdditionalDbappsPrivs()))
        {
            // Only with the extra privileges are the sys base tables queried; index 1 reads
            // sys.link$ and its query has no placeholder.
            if (m_typeID == 1)
            {
                setSQLQuery("select distinct u.name from sys.link$ l, sys.user$ u where l.owner# = u.user# ");
            }

            // Adapt the query to the database version in use

            else
            if (_is80db())
            {
                // This query and the next each hold one "?" compared with the object type column,
                // filled by getBinds with a numeric code from getSchemaObjectTypeID. Besides the
                // type match, this form filters rows by type#, index type and two reserved object
                // names, and sorts by owner name.
                setSQLQuery("SELECT u.name FROM ( SELECT DISTINCT o.owner# " + "FROM   sys.obj$ o WHERE  o.linkname IS NULL AND  (o.type# NOT IN (1,10)  "
                        + "OR (o.type#=1 AND 1=(SELECT 1 FROM sys.ind$ i  WHERE i.obj#=o.obj# " + "AND i.type# IN (1,2,3,4,6,7,9))) ) AND  o.name != '_NEXT_OBJECT' "
                        + "AND  o.name != '_default_auditing_options_' AND  o.type# = ? ) o, " + "sys.user$ u WHERE u.user# = o.owner# order by 1");
            }
            else
            {
                // Used when _is80db answers false, including when the version could not be read;
                // it matches on the column o.type.
                setSQLQuery("SELECT DISTINCT u.name FROM sys.obj$ o, sys.user$ u " + "WHERE o.owner# = u.user# AND o.type = ?");
            }
        }
        else
        {
            // Without a session or without the privileges, the dba_objects view is queried and the
            // bind is the type name itself, such as "PROCEDURE".
            setSQLQuery("SELECT DISTINCT owner FROM sys.dba_objects WHERE object_type = ?");
        }
    }

    /**
     * Returns the query listing the owners of tables
     */

    protected String _getTableQuery()
    {
        String sql = null;
        VdbIDLSession vdb = getSession();

        // Same three-way choice as the constructor: no session or no privileges falls back to
        // dba_objects with 'TABLE' in the text; otherwise sys.obj$ is probed with code 2, the code
        // getSchemaObjectTypeID gives for "TABLE".
        if (vdb == null)
        {
            sql = "SELECT DISTINCT owner FROM sys.dba_objects WHERE object_type = " + "'" + "TABLE" + "'";
        }
        else
        {
            if (vdb.hasAdditionalDbappsPrivs())
            {
                // The two privileged forms differ only in comparing type# or type, following the
                // same version test as the constructor.
                if (_is80db())
                {
                    sql = "select distinct u.name"
                        + " from sys.user$ u"
                        + " where exists"
                        + " (select 1 from sys.obj$ o where o.owner# = u.user# and o.type# = "
                        + "2" + ")"
                        + " order by u.name";
                }
                else
                {
                    sql = "select distinct u.name"
                        + " from sys.user$ u"
                        + " where exists"
                        + " (select 1 from sys.obj$ o where o.owner# = u.user#"
                        + " and o.type = "
                        + "2"
                        + ")"
                        + " order by u.name";
                }
            }
            else
            {
                sql = "SELECT DISTINCT owner FROM sys.dba_objects WHERE object_type = " + "'" + "TABLE" + "'";
            }
        }

        return sql;
    }

    protected boolean _is80db()
    {
        // Only a null cache triggers the check; once set, the stored answer is returned without
        // contacting the database.
        if (_is80 == null)
        {
            VdbIDLSession vdb = getSession();

            if (vdb == null)
            {
                // Returning here leaves _is80 null, so a later call made with a session still runs
                // the check.
                return (false);
            }
            else
            {
                try
                {
                    // True when the product version compares at or above "8.0"; only a comparison
                    // that completes is cached.
                    _is80 = new Boolean(vdb.compareDatabaseProductVersionTo("8.0") >= 0);
                }
                catch (VdbLostConnectionException e)
                {
                    // A lost connection, like an SQL error below, answers false without caching,
                    // so the check is repeated on the next call.
                    return (false);
                }
                catch (VdbSQLException e)
                {
                    // The database version could not be determined.
                    return (false);
                }
            }
        }

        return (_is80.booleanValue());
    }

    /**
     * Returns the values for each of the SQL variables
     */
    protected String[] getBinds()
    {
        // These indexes use queries without a placeholder, so no binds are supplied; the list has
        // to stay in step with the constant queries chosen in the constructor.
        if (m_typeID == 26 || m_typeID == 28 || m_typeID == 29
                || m_typeID == 30 || m_typeID == 31 || m_typeID == 32
                || m_typeID == 33 || m_typeID == 13 || m_typeID == 158
                || m_typeID == 164)
        {
            return null;
        }
        else
        if (getSession() != null && (getSession().hasAdditionalDbappsPrivs()))
        {
            // The database link query has no bind variable
            if (m_typeID == 1)
            {
                // The privileged database link query has no placeholder either.
                return null;
            }
        }

        // Otherwise bind the object type ID, or the type name for the dba_objects query
        String typeName = VxxTypeConstants.typeIndextoName(m_typeID);
        // Privileges are re-read the same way as in the constructor, so the bind form, a code or a
        // name, matches the query chosen there as long as the session's answer has not changed
        // between the calls.
        boolean privileged = getSession() != null && getSession().hasAdditionalDbappsPrivs();
        String[] binds =
        {
            privileged ? getSchemaObjectTypeID(typeName) : typeName,
        };

        // One bind: the type index is turned into a name and, for the sys.obj$ queries, into a code,
        // so a name such as "PROCEDURE" becomes "7".
        return binds;
    }

    /**
     * For sys.obj$, the VOT tree associates the object
     * type with a value in the column type#.
     * So instead of looking for a filter on the object type
     * e.g. TABLE or PROCEDURE, we need to ask for a filter
     * on the associated id.
     */
    private String getSchemaObjectTypeID(final String objectType)
    {
        // Maps a type name to the code compared against sys.obj$; for example "PACKAGE BODY" gives
        // "11" and "TABLE" gives "2". Comparisons are exact, so "TYPE" and "TYPE BODY" cannot
        // match each other.
        if (objectType.equals("NEXT OBJECT"))
        {
            return "0";
        }
        else
        if (objectType.equals("INDEX"))
        {
            return "1";
        }
        else
        if (objectType.equals("TABLE"))
        {
            return "2";
        }
        else
        if (objectType.equals("CLUSTER"))
        {
            return "3";
        }
        else
        if (objectType.equals("VIEW"))
        {
            return "4";
        }
        else
        if (objectType.equals("SYNONYM"))
        {
            return "5";
        }
        else
        if (objectType.equals("SEQUENCE"))
        {
            return "6";
        }
        else
        if (objectType.equals("PROCEDURE"))
        {
            return "7";
        }
        else
        if (objectType.equals("FUNCTION"))
        {
            return "8";
        }
        else
        if (objectType.equals("PACKAGE"))
        {
            return "9";
        }
        else
        if (objectType.equals("PACKAGE BODY"))
        {
            return "11";
        }
        else
        if (objectType.equals("TRIGGER"))
        {
            return "12";
        }
        else
        if (objectType.equals("TYPE"))
        {
            return "13";
        }
        else
        if (objectType.equals("TYPE BODY"))
        {
            return "14";
        }
        else
        if (objectType.equals("TABLE PARTITION"))
        {
            return "19";
        }
        else
        if (objectType.equals("INDEX PARTITION"))
        {
            return "20";
        }
        else
        if (objectType.equals("LIBRARY"))
        {
            return "22";
        }
        else
        if (objectType.equals("DIRECTORY"))
        {
            return "23";
        }
        else
        if (objectType.equals("SNAPSHOT"))
        {
            return "42";
        }
        else
        if (objectType.equals("JAVA CLASS"))
        {
            return "29";
        }
        else
        if (objectType.equals("JAVA SOURCE"))
        {
            return "28";
        }
        else
        if (objectType.equals("DIMENSION"))
        {
            return "43";
        }
        else
        {
            // An unlisted name passes through unchanged as the bind value.
            return objectType;
        }
    }

    /**
     * Method createItem()
     * Creation is passed back to the right object
     */
    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
    {
        DTreeDeferredChild child = null;
        String folder = null;
        VttsOneXDBResourceSource vsource;
        VttsOneXDBResourceProxy vproxy;
        VttsObjectsProxy proxy;
        VttsObjectsSource source;
        String search;

        // Label for the child folders of ordinary types, derived from this index's view-by-object
        // type.
        folder = VxxTypes.getViewByObjectType(VxxTypeConstants.typeIndextoVxxName(m_typeID));
        child = null;

        // For ordinary types, each owner row becomes a parent node whose proxy and source list
        // that owner's objects of this type; both receive the same owner, index, 20 and null.
        if (m_typeID != 156 && m_typeID != 164)
        {
            proxy = new VttsObjectsProxy(getTree(), getResultAt(index), m_typeID, 20, null);
            source = new VttsObjectsSource(getTree(), getSession(), getResultAt(index), m_typeID, 20, null);
            child = new VtaEmTreeSQLParentNode(source, proxy, folder, getSession());
        }
        else
        {
            if (m_typeID == 164)
            {
                // For resources, column 1 decides the node kind: "false" gives a leaf
                // VtaEmTreeSQLChildNode, anything else a VttsSchemaParentNode whose source lists
                // the resource's contents. The path is "/" plus the name, so a row named "home"
                // becomes "/home".
                boolean isFolder = getResultAt(index, 1).equals("false");
                vsource = new VttsOneXDBResourceSource(getTree(), getSession(), getResultAt(index), "/" + getResultAt(index));
                vproxy = new VttsOneXDBResourceProxy(getTree(), getResultAt(index), "/" + getResultAt(index), isFolder);

                if (isFolder)
                {
                    search = "oracle_sysman_xdb_resources";
                    child = new VtaEmTreeSQLChildNode(vproxy, search, getSession());
                }
                else
                {
                    search = "oracle_sysman_xdb_resources";
                    child = new VttsSchemaParentNode(vsource, vproxy, search, getSession(), getResultAt(index));
                }
            }
            else
            {
                String classname = null;
                VttsClassesDataSource classsource;
                VttsJavaClassProxy classproxy;
                // For index 156 the row's value is treated as a class name for a Java class source
                // and proxy, and it also becomes the node's ID after construction.
                classname = getResultAt(index);
                classsource = new VttsClassesDataSource(getTree(), classname, getSession());
                classproxy = new VttsJavaClassProxy(getTree(), getSession(), classname);
                child = new VtaEmTreeSQLParentNode(classsource, classproxy, VxxTypes.getViewByObjectType("oracle_sysman_java_class"), getSession());

                ((VtaEmTreeSQLParentNode) child).setID(classname);
            }
        }

        return child;
    }

    /**
     * Supplies the icons for XDB resource items; other types use the
     * inherited behaviour.
     */
    protected final Object internal_getData(int index)
    {
        Object obj = null;
        Image[] images = getImageList();

        // For index 164 the icon follows column 1: "false" takes images[1], anything else
        // images[0]; both entries exist because the constructor built a two-icon list for this
        // index.
        if (m_typeID == 164)
        {
            if (getResultAt(index, 1).equals("false"))
            {
                obj = (Object) (new TreeItemData(getResultAt(index), images[1]));
            }
            else
            {
                obj = (Object) (new TreeItemData(getResultAt(index), images[0]));
            }
        }
        else
        {
            // Every other index uses the inherited row data and single icon.
            obj = super.internal_getData(index);
        }

        return (obj);
    }
}
