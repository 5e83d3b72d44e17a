package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;

public class VttsSchemaParentNode extends VtaEmTreeSQLParentNode
{
    /**
     * Stores the schema name of this object
     */
    private String m_schema = null;

    /**
     * Constructor
     * Sets the session and schema name
     */
    public VttsSchemaParentNode(TreeDataSource source, TreeProxy proxy, String name, VdbIDLSession session, String schema)
    {
        super(source, proxy, name, session);

        m_schema = schema;
    }

    /**
     * Returns the ID for this tree item
     */
    public String getID()
    {
        // Same ID format as VttsSchemaChildNode: schema and label joined by a dot, so schema S and
        // label T give "S.T".
        return m_schema + "." + getLabel();
    }

    /**
     * Returns the schema name of this object
     */
    public String getSchema()
    {
        return m_schema;
    }
}
