package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosBrowsableObject;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vbo.vbos.VbosViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * 
 * <p>General Description of VtosView:<br>
 * This class is a child class of VtosSchemaObject for Schema/View, which contains 
 * the basic information about the Schema/View, such as column names of a 
 * Schema/View.</p>
 *
 * 
 */
public class  VtosView extends VtosSchemaObject implements VtosBrowsableObject {
	
	private static MessageBundle m_msgBundle;

	static {
		m_msgBundle = new MessageBundle("Vtos");
	}

	/**
	 * The XML details default to empty strings and are pushed to the backend only when
	 * m_fillXMLDetails is set.
	 */
	private String m_onXMLSchemaOwner = "";

	private String m_onXMLSchemaURL = "";

	private String m_onElement = "";

    private boolean m_fillXMLDetails = false;	

	/**
	* public constructor for VtosView, which has the same parameters
	* as its parent class VtosSchemaObject.
	*/
	public VtosView(String typeName, VdbIDLSession idl_session, int objid, VboDBServer dbServer)
		throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosView", typeName, idl_session, objid, dbServer);
	}
	
	/**
	*public constructor for VtosView, which has the same parameters
	* as its parent class VtosSchemaObject.
	*/
	public VtosView(String name, VxxTargetCredentials credential, int objid, VboDBServer dbServer)
		throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosView", name, credential, objid, dbServer);
	}
	
	/**
	* public constructor for VtosView,which has the same parameters
	* as its parent class VtosSchemaObject.
	*/
	public VtosView(VboDBServer dbServer)
		throws VtoCreationFailureException
	{
		super(dbServer);
	}
	
	/**
	* pubic constructor for VtosView,which has the same parameters
	* as its parent class VtosSchemaObject.
	*/
	public VtosView(VdbIDLSession idl_session, VboDBServer dbServer)
		throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosView", idl_session, dbServer);
	}

	/**
	* pubic constructor for VtosView that also takes the XML schema owner,
	* XML schema URL and element to apply to the view's pages.
	*/
	public VtosView(VdbIDLSession i_idlSession, VboDBServer i_dbServer, String i_ownerAq, String i_rootElement, String i_defaultServer )
		throws VtoCreationFailureException
	{
		// Remember the XML details for getPageAt
		super("oracle.sysman.vbo.vbos.VbosView", i_idlSession, i_dbServer);
		// The arguments are stored by position: i_ownerAq becomes the XML schema owner,
		// i_rootElement the schema URL, and i_defaultServer the element.
		m_onXMLSchemaOwner = i_ownerAq;
		m_onXMLSchemaURL = i_rootElement;
		m_onElement = i_defaultServer;
		// This is the only constructor that sets the flag, so only views built this way get XML
		// details in getPageAt.
		m_fillXMLDetails = true;
	}

	public VtosView(VtoObject aqObj, VdbIDLSession idl_session, VboDBServer dbServer)
		throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosView", aqObj, idl_session, dbServer);
	}

	public VtosView(VtoObject obj, VxxTargetCredentials credential, VboDBServer dbserver) 
		throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosView", obj, credential, dbserver);
	}

	public VtosView(VxxTargetCredentials credential, VboDBServer dbServer) 
		throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosView", credential, dbServer);
	}
	
	/**
	* public method, it will always return true. 
	* to see the comments of its parent class: VtosObject.arePagesResizable().
	*/
	public boolean arePagesResizable()
	{
		return true;
	}
	
	public String[] getColumnDatatypes()
	{
		try
		{
			// This returns null, not an empty array, when the backend object is not initialised.
			// Callers must check for that.
			VbosBrowsableObject backEndObj = VbosViewHelper.narrow(this.getBackendObj());
			return backEndObj.getColumnDatatypes();
		}
		catch(VboInsufficientInitException e)
		{
			return null;
		}
	}
	
	public String[] getColumnNames()
	{
		try
		{
			VbosBrowsableObject backEndObj = VbosViewHelper.narrow(this.getBackendObj());
			return backEndObj.getColumnNames();
		}
		catch(VboInsufficientInitException e)
		{
			return null;
		}
	}
	
	public String getDisplayName()
	{
		return	m_msgBundle.getMessage("3015", false); 
	}
	
	public String[] getDisplayNames()
	{
		return null;
	}
	
	/**
	* public method, it will always return (300,300).
	* to see the comments of its parent class: VtosObject.getMinimumPageSize().
	*/
	public Dimension getMinimumPageSize()
	{
		return new Dimension(300, 300);
	}
	
	/**
	* public method, it will always return 2.
	* to see the comments of its parent class: VtosObject.getNumAdvancedPages().
	*/
	public int getNumAdvancedPages()
	{
		return 2;
	}
	
	/**
	* public method, it will always return 1.
	* to see the comments of its parent class: VtosObject.getNumBasicPages().
	*/
	public int getNumBasicPages()
	{
		return 1;
	}
	
	/**
	*	Returns the property page at the given index, first applying the
	*	XML schema details to the backend view when they were given.
	* 	  
	*	Parameters:<br/o>
	*	  -index- : the index of the corresponding property pages that belong to this object.	
	*/
	public VtoPropertyPage getPageAt(int index)
	{
		// The XML details are applied again on every call, before any page is built.
		VbosView backEndObj = VbosViewHelper.narrow(this.getBackendObj());
		try {
			if (m_fillXMLDetails) {
					backEndObj.setObject(true);
					backEndObj.setObjectType(false);
				((VbosSchemaObject) backEndObj).setSchemaName(m_onXMLSchemaOwner);
				backEndObj.setXMLSchema(m_onXMLSchemaOwner);
				backEndObj.setXMLSchemaURL(m_onXMLSchemaURL);
				backEndObj.setXMLElement(m_onElement);
			}
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out ("VboInsufficientInitException from getPageAt") ;
			e.printStackTrace() ;
		}
		// Index 0 is the general page and 1 the options page. Any other index returns null.
		switch(index)
		{
			case 0:
				return new VtosViewGenPage(backEndObj, this);
			case 1:
				return new VtosViewOptionsPage(backEndObj, this);
		}
		return null;
	}

	/**
	* public method, it will always return 380x450.
	* to see the comments of its parent class: VtosObject.getPreferredPageSize().
	*/
	public Dimension getPreferredPageSize()
	{
		return new Dimension(380, 450);
	}

	public String getPropertySheetClassName() {

		String ret = null;
		// In ASM mode a fixed default property sheet is used instead of the inherited one.
		if (isASMMode()) {
			ret = "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
		} else {
			ret = super.getPropertySheetClassName();
		}
		return ret;

	}

	public String getType()
	{
		return "oracle_sysman_view";
	}
	
	public boolean isTable()
	{
		return false;
	}

	/**
	 * This sets only the object flags used by the XML path in getPageAt, not the schema owner, URL
	 * or element.
	 */
	public void setXMLView ( )
	{
		try
		{
			VbosView backEndObj = VbosViewHelper.narrow(this.getBackendObj());
			backEndObj.setObject ( true ) ;
			backEndObj.setObjectType ( false ) ;
		}
		catch ( VboInsufficientInitException e )
		{
			VxxtTRACE.out ("VboInsufficientInitException from getPageAt") ;

			e.printStackTrace() ;
		}
	}

}
