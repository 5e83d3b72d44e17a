package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;

/**
 * Tree leaf for an item below a schema object, such as a column. It keeps both the owning schema
 * and the object name.
 */
public class VttsSubObjectChildNode extends VtaEmTreeSQLChildNode
{
    /**
     * Stores the object name of this object
     */
    private String m_object = null;

    /**
     * Stores the schema name of this object
     */
    private String m_schema = null;

    /**
     * Constructor
     * Sets the session, object, and schema names
     */
    public VttsSubObjectChildNode(TreeProxy proxy, String name, VdbIDLSession session, String schema, String object)
    {
        super(proxy, name, session);

        m_schema = schema;
        m_object = object;
    }

    /**
     * Returns the ID for this tree item
     */
    public String getID()
    {
        // The ID joins schema, object and label with dots, so schema S, object T and label C give
        // "S.T.C". Null parts appear as "null".
        return m_schema + "." + m_object + "." + ((TreeChildNode) this).getLabel();
    }

    /**
     * Returns the object name of this object
     */
    public String getObject()
    {
        return m_object;
    }

    /**
     * Returns the schema name of this object
     */
    public String getSchema()
    {
        return m_schema;
    }
}
