/*
 * Front-end object for an XML schema top element that describes its property sheet: a display
 * name, page sizes, one basic and one advanced page count, and a type string. All constructors but
 * one pass the backend class name to VtosSchemaObject, along with a session, credentials or an
 * existing VTO object. getPageAt narrows getBackendObj's result to VbosXMLTopElement to build its
 * page.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosXMLTopElement;
import oracle.sysman.vbo.vbos.VbosXMLTopElementHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtosXMLTopElement extends VtosSchemaObject
{
  private static MessageBundle		m_msgBundle = MessageBundle.getMessageBundle("Vtos");

	public	VtosXMLTopElement( String schemaName,
						 				   VdbIDLSession m_session,
						 				   int objNo,
										   VboDBServer dbServer)
    throws VtoCreationFailureException
	{
  	  super("oracle.sysman.vbo.vbos.VbosXMLTopElement",schemaName, m_session, objNo, dbServer);
	}

  public	VtosXMLTopElement( String schemaName, VxxTargetCredentials m_credentials, int objNo, VboDBServer dbServer)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosXMLTopElement",schemaName, m_credentials, objNo, dbServer);
  }

	public	VtosXMLTopElement(VboDBServer dbServer)
		throws VtoCreationFailureException
	{
	  // This is the only constructor that passes no backend class name to the superclass.
	  super(dbServer);
	}

	public	VtosXMLTopElement(VdbIDLSession m_session, VboDBServer dbServer)
    throws VtoCreationFailureException
	{
  	 super("oracle.sysman.vbo.vbos.VbosXMLTopElement", m_session, dbServer);
	}

	public	VtosXMLTopElement(VtoObject vto, VdbIDLSession m_session, VboDBServer dbServer)
	  throws VtoCreationFailureException
	{
  	  super("oracle.sysman.vbo.vbos.VbosXMLTopElement", vto, m_session, dbServer);
	}

	public	VtosXMLTopElement(VtoObject vto, VxxTargetCredentials m_credentials, VboDBServer dbServer)
	 throws VtoCreationFailureException
	{
  	 super("oracle.sysman.vbo.vbos.VbosXMLTopElement",vto, m_credentials, dbServer);
	}

	public	VtosXMLTopElement(VxxTargetCredentials m_credentials, VboDBServer dbServer)
     throws VtoCreationFailureException
	{
  	 super("oracle.sysman.vbo.vbos.VbosXMLTopElement", m_credentials, dbServer);
	}

	public boolean arePagesResizable(){return true;}

	public String getDisplayName(){return m_msgBundle.getMessage("6062",false);}

	/**
	 * Returns null rather than an array of page names.
	 */
	public String[] getDisplayNames(){return null;}

	public Dimension getMinimumPageSize(){return new Dimension(300,400);}

	public Dimension getPreferredPageSize(){return new Dimension(380,450);}

	/**
	 * One basic and one advanced page are reported, but getPageAt builds a page only for index 0.
	 */
	public int getNumAdvancedPages(){return 1;}

	public int getNumBasicPages(){return 1;}

	public VtoPropertyPage getPageAt(int pageIndex)
	{
 	  // The backend object is narrowed on every call, and a new page is created each time index 0
 	  // is requested; any other index returns null.
 	  VbosXMLTopElement elem =  VbosXMLTopElementHelper.narrow(getBackendObj());
 	  switch (pageIndex)
	  {
		case 0:
		  return new VtosXMLTopElementGenPage(elem, this);
	  }

	  return null;
	}

	public String getType()
	{
	  // A fixed type string, the same for every instance.
	  return "oracle_sysman_xml_schema_element";
	}
}
