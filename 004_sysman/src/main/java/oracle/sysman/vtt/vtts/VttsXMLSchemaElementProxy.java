/*
 * Tree proxy for a top-level element of an XML schema: it keeps the schema, schema URL, element
 * name and local flag given by its caller and supplies the hooks its superclass uses to identify
 * and build the admin object. getVtoObject creates a VtosXMLTopElement, and getVtoObjectType
 * returns that same class's fully qualified name.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosXMLTopElement;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsXMLSchemaElementProxy extends VttAdminObjectProxy
{
        private static MessageBundle m_vtoMsgBundle  = MessageBundle.getMessageBundle("Vto");

	private String m_schema;
	private String m_schemaURL;
	private String m_element;
 	private boolean  m_isLocal;

	public VttsXMLSchemaElementProxy(DataDrivenTree tree, String schema,
				 String schemaURL, String element, boolean isLocal)
	{
		super(tree);
		m_schema = schema;
		m_schemaURL = schemaURL;
		m_element = element;
		m_isLocal = isLocal;

	}

	protected int getVxxObjectId()
	{
		return 159;
	}

	protected VtoObject getVtoObject(String name, VdbIDLSession session, VboDBServer server)
	{
		VtosXMLTopElement object = null;
		try
		{
			// A creation failure is caught, traced and turned into a null result, so callers of
			// getVtoObject see null instead of an exception.
			object = new VtosXMLTopElement(name, session, 0, server);
		} catch(VtoCreationFailureException exc)
		{
		  VxxtTRACE.out(exc.getMessage());
		  object = null;
		}
		return object;
	}

	protected String getVtoObjectType()
	{
		return "oracle.sysman.vto.vtos.VtosXMLTopElement";
	}
}
