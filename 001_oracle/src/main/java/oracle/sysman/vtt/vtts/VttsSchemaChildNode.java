package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;

public class VttsSchemaChildNode extends VtaEmTreeSQLChildNode
{
    /**
     * Stores the schema name of this object
     */
    private String m_schema = null;

    /**
     * Constructor
     * Sets the session and schema name
     */
    public VttsSchemaChildNode(TreeProxy proxy, String name, VdbIDLSession session, String schema)
    {
        super(proxy, name, session);

        m_schema = schema;
    }

    /**
     * Returns the ID for this tree item
     */
    public String getID()
    {
        // The ID is the schema and the label joined by a dot, so schema S and label T give "S.T";
        // a null schema gives "null.T".
        return m_schema + "." + ((TreeChildNode) this).getLabel();
    }

    /**
     * Returns the schema name of this object
     */
    public String getSchema()
    {
        return m_schema;
    }
}
