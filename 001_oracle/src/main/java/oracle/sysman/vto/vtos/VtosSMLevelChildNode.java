/*
 * A tree child node for one level, keeping the schema and dimension it belongs to and identifying
 * itself by joining them with its label.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

public class VtosSMLevelChildNode extends TreeChildNode
{
    private String m_schemaName;
    private String m_dimName;

    public VtosSMLevelChildNode( TreeProxy proxy , String sObjectName,
                                  String sSchemaName, String sDimName)
    {
        super( proxy, sObjectName);

        this.m_schemaName = sSchemaName;
        this.m_dimName    = sDimName;
    }

    public String getDimension()
    {
        return m_dimName;
    }

    public String getID()
    {
        // Builds the ID as schema, dimension and label joined by dots, so schema SALES, dimension
        // TIME and label MONTH give SALES.TIME.MONTH; String.valueOf turns a null schema into the
        // text "null".
        return new StringBuffer(String.valueOf(this.m_schemaName)).append(".")
                                                  .append(this.m_dimName).append(".")
                                                  .append(this.getLabel()).toString();
                                                  
    }

    public String getSchema()
    {
        return m_schemaName;
    }


}
