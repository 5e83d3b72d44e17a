/*
 * Gives the tree the admin-object hooks for one XML schema element: the constructor stores the
 * schema, schema URL, element name and local flag, getVtoObject builds a VtosXMLTopElement for a
 * named object, and the other two methods report that same class name and object id 159 to the
 * VttAdminObjectProxy base.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.vtt.VttAdminObjectProxy;

public class VttsXMLSchemaElementProxy extends VttAdminObjectProxy
{
  private static oracle.sysman.emSDK.common.nls.MessageBundle
      m_vtoMsgBundle = oracle.sysman.emSDK.common.nls.MessageBundle.getMessageBundle("Vto");

  private String m_schema;
  private String m_schemaURL;
  private String m_element;
  private boolean m_isLocal;

  public VttsXMLSchemaElementProxy(oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree tree,
                                         String schema, String schemaURL,
                                         String element, boolean isLocal)
  {
    super(tree);
    m_schema = schema;
    m_schemaURL = schemaURL;
    m_element = element;
    m_isLocal = isLocal;
  }

  protected oracle.sysman.vto.VtoObject getVtoObject(String name,
                                                     oracle.sysman.vdb.VdbIDLSession session,
                                                     oracle.sysman.vbo.VboDBServer dbServer)
  {
    try
    {
      //get the VtoObject
      return new oracle.sysman.vto.vtos.VtosXMLTopElement(name, session, 0, dbServer);
    }
    catch (oracle.sysman.vto.VtoCreationFailureException ex)
    {
      // A creation failure is only traced, so callers receive null instead of the exception and
      // must allow for a null object.
      oracle.sysman.vxx.vxxt.VxxtTRACE.out(ex.getMessage());

      return null;
    }
  }

  protected String getVtoObjectType()
  {
    // Names the same class that getVtoObject instantiates; the two must change together.
    return "oracle.sysman.vto.vtos.VtosXMLTopElement";
  }
  
  protected int getVxxObjectId()
  {
    return 159;
  }
}
