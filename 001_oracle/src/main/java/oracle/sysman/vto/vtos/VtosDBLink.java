/*
 * Wraps a database-link backend object so the property-sheet framework in VtoDBObject can show it.
 * Each constructor except the first hands the superclass the backend class name
 * "oracle.sysman.vbo.vbos.VbosDBLink" along with credentials or a session, and the superclass
 * builds the backend object from them. getPageAt later narrows that object with VbosDBLinkHelper
 * and gives it to a single general page. The other methods report fixed sheet settings: sizes,
 * page counts, the type string and that the object cannot be modified.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosDBLink;
import oracle.sysman.vbo.vbos.VbosDBLinkHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * The class represents the schema model for database link.
 * 
 */
public class VtosDBLink extends VtoDBObject {
	/**
	 * Shared by every instance; keys such as "3002" are looked up in the "Vtos" bundle.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	/**
	 * Only this constructor passes no backend class name to the superclass.
	 */
	public VtosDBLink(VboDBServer db) throws VtoCreationFailureException {
		super(db);
	}

	public VtosDBLink(String sName, VxxTargetCredentials vxxtargetcredentials, int i, VboDBServer vbodbserver)
		throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbos.VbosDBLink", sName, vxxtargetcredentials, i, vbodbserver);
	}

	public VtosDBLink(String name, VdbIDLSession vdbidlsession, int i, VboDBServer vbodbserver)
		throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbos.VbosDBLink", name, vdbidlsession, i, vbodbserver);
	}

	public VtosDBLink(VtoObject vtoobject, VxxTargetCredentials vxxtargetcredentials, VboDBServer vbodbserver)
		throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbos.VbosDBLink", vtoobject, vxxtargetcredentials, vbodbserver);
	}

	public VtosDBLink(VtoObject vtoobject, VdbIDLSession vdbidlsession, VboDBServer vbodbserver)
		throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbos.VbosDBLink", vtoobject, vdbidlsession, vbodbserver);
	}

	public VtosDBLink(VxxTargetCredentials vxxtargetcredentials, VboDBServer vbodbserver)
		throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbos.VbosDBLink", vxxtargetcredentials, vbodbserver);
	}

	public VtosDBLink(VdbIDLSession vdbidlsession, VboDBServer vbodbserver) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vbos.VbosDBLink", vdbidlsession, vbodbserver);
	}

	/**
	 * Index of the only page getPageAt builds; any other index returns null.
	 */
	private static final int GENERAL_PAGE = 0;
	private static final int NUM_BASIC_PAGES = 1;

	public boolean arePagesResizable() {
		return true;
	}

	public String getDisplayName() {
		return m_msgBundle.getMessage("3002", false);
	}

	/**
	 * 
	 * Minimum sizes for property pages.  
	 */
	public Dimension getMinimumPageSize() {
		return new Dimension(300, 250);
	}

	public int getNumAdvancedPages() {
		return 1;
	}

	public int getNumBasicPages() {
		return NUM_BASIC_PAGES;
	}

	public VtoPropertyPage getPageAt(int nPage) {
		VtoPropertyPage vtopropertypage = null;
		// The backend object is narrowed on every call, so each call builds a new general page
		// around the current backend object.
		VbosDBLink dblink = VbosDBLinkHelper.narrow(getBackendObj());
		switch (nPage) {
			case GENERAL_PAGE :
				vtopropertypage = new VtosDBLinkGenPage(dblink);
				break;
		}
		return vtopropertypage;
	}

	/**
	 * 
	 * Return the suggested preferred property sheet size
	 */
	public Dimension getPreferredPageSize() {
		return new Dimension(400, 320);
	}

	public String getPropertySheetClassName() {
		// In ASM mode a fixed default sheet class name replaces whatever the superclass would
		// return.
		if (isASMMode()) {
			return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
		}
		return super.getPropertySheetClassName();
	}

	/*
	 * Get the object type.
	 */
	public String getType() {
		return "oracle_sysman_dblink";
	}

	/**
	 * When the object is modifiable it is not grayed out.
	 */
	public boolean isModifiable() {
		return false;
	}
}
