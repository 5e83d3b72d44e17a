/*
 * Presents a schema's Java classes as a tree, nested by the "/" segments of each class name. The
 * top-level instance owns a root query that returns a name and a status for each class; nested
 * instances share that root and receive their parent's session and schema. Row text containing ":"
 * marks a class leaf, and the part after ":" is the row index into the root query, which is how
 * leaves look up their full name and status.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttNestedDataSource;
import oracle.sysman.vtt.VttRefreshableTwoDDataSource;
import oracle.sysman.vtt.VttSimpleSQLDS;

public class VttsClassesDataSource extends VttNestedDataSource
{

    /**
     * The query data source can only be set up after m_schema and m_sess are assigned, since
     * setRootDS reads both.
     */
    public VttsClassesDataSource(DataDrivenTree tree, String schema, VdbIDLSession sess)
    {
        super(tree, null, null, null);
        // Columns 0 and 1 match the order of name and status selected in setRootDS.
        _nameCol = 0;
        _statusCol = 1;
        m_schema = schema;
        m_sess = sess;
        setRootDS();
    }

    public VttsClassesDataSource(DataDrivenTree tree, VttNestedDataSource nestDS, String name, VttRefreshableTwoDDataSource rootDS)
    {
        // This constructor leaves m_schema and m_sess unset; internal_createItem supplies them
        // through setSession and setSchema.
        super(tree, nestDS, name, rootDS);
        _nameCol = 0;
        _statusCol = 1;
    }

    private boolean _isLeaf(int row)
    {
        String s = getDataAt(row);
        return s.indexOf(":") >= 0;
    }

    public Image[] getImageList()
    {
        ImageBundle imageBundleVta = new ImageBundle(((TreeDataSource)this).getTree().getImageLoader(), "Vta");
        Image imageList[] = {
            imageBundleVta.getImage("2000"), imageBundleVta.getImage("2130"), imageBundleVta.getImage("2131")
        };
        return imageList;
    }

    protected int getKeyColumn()
    {
        return _nameCol;
    }

    /**
     * Splits value at its first "/" into a head and the rest, and tags the last segment with
     * ":idx" when it has no ":" yet. For value "java/lang/String" and idx 5 the pair is "java" and
     * "lang/String:5". A later split of "lang/String:5" gives "lang" and "String:5", and "Foo"
     * with idx 3 gives "Foo:3" and an empty string.
     */
    protected String[] getKeyValuePair(String value, int idx)
    {
        String pair[] = new String[2];
        int pos = value.indexOf("/");
        if(pos < 0)
            if(value.indexOf(":") < 0)
            {
                pair[0] = new StringBuffer(String.valueOf(value)).append(":").append(idx).toString();
                pair[1] = "";
            } else
            {
                pair[0] = value;
                pair[1] = "";
            }
        else
        if(value.indexOf(":") < 0)
        {
            pair[0] = value.substring(0, pos);
            pair[1] = new StringBuffer(String.valueOf(value.substring(pos + 1))).append(":").append(idx).toString();
        } else
        {
            pair[0] = value.substring(0, pos);
            pair[1] = value.substring(pos + 1);
        }
        return pair;
    }

    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int idx)
    {
        // Non-leaf rows become parent nodes backed by a nested source, which is named after the
        // row text and shares the root data source.
        if(!_isLeaf(idx))
        {
            VttsClassesDataSource source = new VttsClassesDataSource(((TreeDataSource)this).getTree(), this, getDataAt(idx), getRootDS());
            source.setSession(m_sess);
            source.setSchema(m_schema);
            String type = "oracle_sysman_java_class";
            VttsJavaClassProxy proxy = new VttsJavaClassProxy(((TreeDataSource)this).getTree(), m_sess, m_schema);
            VtaEmTreeSQLParentNode retval = new VtaEmTreeSQLParentNode(source, proxy, type, m_sess);
            // The ID is set only when the parent is a VtaEmTreeSQLParentNode. Under a Java class
            // node it extends the parent ID, so with schema SCOTT the row "lang" under ID
            // "SCOTT.java" becomes "SCOTT.java/lang"; under any other such parent it starts a new
            // "schema.row" ID.
            if(parent instanceof VtaEmTreeSQLParentNode)
                if(((VtaEmTreeSQLParentNode)parent).getType().equals("oracle_sysman_java_class"))
                    retval.setID(new StringBuffer(String.valueOf(((VtaEmTreeSQLParentNode)parent).getID())).append("/").append(getDataAt(idx)).toString());
                else
                    retval.setID(new StringBuffer(String.valueOf(m_schema)).append(".").append(getDataAt(idx)).toString());
            return retval;
        }
        VttsOneJavaClassProxy proxy = new VttsOneJavaClassProxy(((TreeDataSource)this).getTree());
        TreeChildNode retval = new VtaEmTreeSQLChildNode(proxy, "oracle_sysman_java_class", m_sess);
        String tmp = getDataAt(idx);
        int pos1 = tmp.indexOf(":");
        if(pos1 >= 0)
        {
            // The suffix after ":" is the root row index, and the full class name read from the
            // name column gives an ID such as "SCOTT.java/lang/String" for "String:5". A
            // non-numeric suffix throws NumberFormatException here.
            int i = Integer.valueOf(tmp.substring(pos1 + 1)).intValue();
            String type = (String)((TwoDDataSource)getRootDS()).getData(_nameCol, i);
            retval.setID(new StringBuffer(String.valueOf(m_schema)).append(".").append(type).toString());
        }
        return retval;
    }

    protected Object internal_getData(int row)
    {
        String s = getDataAt(row);
        int pos = s.indexOf(":");
        // Rows without ":" are intermediate path nodes and are shown with icon 0.
        if(pos < 0)
            return new TreeItemData(s, getIconAt(0));
        // Leaves default to icon 1 and switch to icon 2 when the root status column reads
        // "invalid" in any letter case. A non-numeric suffix keeps icon 1, and the label drops the
        // ":" suffix.
        Image img = getIconAt(1);
        try
        {
            int n = Integer.valueOf(s.substring(pos + 1)).intValue();
            String status = (String)((TwoDDataSource)getRootDS()).getData(_statusCol, n);
            if(status.equalsIgnoreCase("invalid"))
                img = getIconAt(2);
        }
        catch(NumberFormatException realexception) { }
        return new TreeItemData(s.substring(0, pos), img);
    }

    protected void populateData()
    {
        resetDataReady();
        super.populateData();
    }

    public void setRootDS()
    {
        // The outer join keeps classes that have no javasnm row, and NVL then falls back to the
        // object name. A null m_schema filters on owner 'null'.
        VttSimpleSQLDS query = new VttSimpleSQLDS(m_sess);
        // quotes in the schema name are doubled so it stays a single SQL literal
        query.setQuery(new StringBuffer("select NVL(l.longname,s.object_name), s.status from dba_objects s, javasnm l where s.object_name = l.short(+) and s.object_type = 'JAVA CLASS' and s.owner = '").append(String.valueOf(m_schema).replace("'", "''")).append("'").toString());
        super.setRootDS(query);
    }

    /**
     * Changing the name or status column affects only later lookups through getKeyColumn,
     * internal_createItem and internal_getData.
     */
    public void setNameCol(int name)
    {
        _nameCol = name;
    }

    /**
     * Setting the schema or session does not rebuild the root query; setRootDS must be called
     * again for the query to use the new values.
     */
    public void setSchema(String schema)
    {
        m_schema = schema;
    }

    public void setSession(VdbIDLSession sess)
    {
        m_sess = sess;
    }

    public void setStatusCol(int status)
    {
        _statusCol = status;
    }

    private String m_schema;
    private VdbIDLSession m_sess;
    private int _nameCol;
    private int _statusCol;
}
