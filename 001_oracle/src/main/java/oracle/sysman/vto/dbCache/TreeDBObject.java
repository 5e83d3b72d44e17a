/*
 * Represents one database object (schema, type, name) that can be dragged as a Transferable under
 * a single DataFlavor built from this class. Equality treats read-only and updatable tables with
 * the same schema and name as the same object, and hashCode leaves out the type so equal objects
 * hash alike. It also carries a mutable selected flag.
 */
package oracle.sysman.vto.dbCache;

import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

public class TreeDBObject implements Transferable
{
    /**
     * Static initializers run in textual order; treeDBObjectClass has no initializer, so the class
     * stored here is not reset afterwards.
     */
    static final DataFlavor FLAVOR = new DataFlavor(TreeDBObject.treeDBObjectClass != null ? TreeDBObject.treeDBObjectClass : (TreeDBObject.treeDBObjectClass = loadClass("oracle.sysman.vto.dbCache.TreeDBObject")), "TreeDBObject");
    private String m_schema;
    private DBObjectType m_type;
    private String m_name;
    private boolean m_selected;
    static Class treeDBObjectClass;
    
    public TreeDBObject(String schema, int objectType, String name)
    {
        this(schema, DBObjectType.toType(objectType), name);
    }
    
    public TreeDBObject(String schema, DBObjectType objectType, String name)
    {
        this.m_schema = schema;
        this.m_type = objectType;
        this.m_name = name;
    }
    
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
    
    /**
     * Schema and name must be non-null. If both types are table kinds, the other type is replaced
     * by this one, so ("S", RO_TABLE, "T") equals ("S", UPDATE_TABLE, "T"); all other types must
     * match exactly.
     */
    public boolean equals(Object obj)
    {
        if(this ==  obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
            return false;
        TreeDBObject object = (TreeDBObject)obj;
        DBObjectType type = object.m_type;
        if((this.m_type == DBObjectType.RO_TABLE || this.m_type == DBObjectType.UPDATE_TABLE) && (type == DBObjectType.RO_TABLE || type == DBObjectType.UPDATE_TABLE))
            type = this.m_type;
        return m_schema.equals(object.m_schema) && this.m_type == type && m_name.equals(object.m_name);
    }
    
    public Image getIcon()
    {
        return m_type.getIcon();
    }
    
    public String getLabel()
    {
        return m_name;
    }
    
    public String getName()
    {
        return m_name;
    }
    
    public String getSchema()
    {
        return m_schema;
    }
    
    /**
     * Compares the flavor by reference, so only the FLAVOR instance returns this object; any other
     * flavor, even an equal one, returns null.
     */
    public Object getTransferData(DataFlavor dataflavor)
    {
        if(dataflavor != FLAVOR)
            return null;
        else
            return this;
    }
    
    public DataFlavor[] getTransferDataFlavors()
    {
        return new DataFlavor[] {
            FLAVOR
        };
    }
    
    public DBObjectType getType()
    {
        return m_type;
    }
    
    public int getTypeAsInt()
    {
        return m_type.getID();
    }
    
    /**
     * Type is left out so that the two table kinds, which equals treats as one, get the same hash.
     */
    public int hashCode()
    {
        return m_schema.hashCode() + m_name.hashCode();
    }
    
    public boolean isDataFlavorSupported(DataFlavor dataflavor)
    {
        if(dataflavor == FLAVOR)
            return true;
        else
            return false;
    }
    
    public boolean isSelected()
    {
        return m_selected;
    }
    
    public void setSelected(boolean flag)
    {
        m_selected = flag;
    }
}
