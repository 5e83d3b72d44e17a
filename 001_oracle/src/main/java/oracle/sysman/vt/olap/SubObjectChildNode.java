package oracle.sysman.vt.olap;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;

// A SubObjectChildNode has the information for a child object
// of a schema object
public class SubObjectChildNode extends VtaEmTreeSQLChildNode
{
   
  /**
   * Owner schema and name of the parent object, used to qualify this child's id.
   */
  private String m_schema;
  private String m_object;

  /**
   * Creates an instance of SubObjectChildNode.
   * @param proxy TreeProxy instance
   * @param objectName Name of the child object
   * @param session Session
   * @param schema Schema of the parent object
   * @param object Name of the parent object
   */
  public SubObjectChildNode(TreeProxy proxy, String objectName,
                          VdbIDLSession session, String schema, String object)
  {
    super(proxy, objectName, session);
    m_schema = schema;
    m_object = object;
  }

  /**
   * Returns the fully-qualified ID for this Object.
   * @return The Object ID
   */
  public String getID()
  {
    // Builds "schema"."object"."label"; with schema S, object C and label M this gives
    // "S"."C"."M". Names are quoted as they are, with no escaping of quote characters.
    StringBuffer id = new StringBuffer();
    id.append("\"").append(m_schema).append("\"");
    id.append(".");
    id.append("\"").append(m_object).append("\"");
    id.append(".");
    id.append("\"").append(getLabel()).append("\"");
    return id.toString();
  }

  public String getObject()
  {
    return m_object;
  }

  public String getSchema()
  {
    return m_schema;
  }


}
