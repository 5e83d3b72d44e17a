/*
 * Models a table type as a property-sheet object whose backend is a VbosTableType. Most
 * constructors give the superclass the backend class name along with a session, credentials or an
 * existing object. The dbInfo-only constructor passes no class name. The five-argument constructor
 * also sets m_fillObjDetails. The sheet reports one basic page and one advanced page, and
 * getPageAt builds the general page for ID 0 from the narrowed backend and this object. In ASM
 * mode, getPropertySheetClassName returns a different sheet class; otherwise it returns the
 * superclass's choice.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosTableType;
import oracle.sysman.vbo.vbos.VbosTableTypeHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableType extends VtosSchemaObject
{
    
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	/**
	 * Only the five-argument constructor sets this to true; every other constructor leaves it
	 * false.
	 */
	boolean m_fillObjDetails = false;

    // Constructor
	public VtosTableType(String backEndObjName, VdbIDLSession session,
                      int nAccessData, VboDBServer dbInfo)
                      throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosTableType", backEndObjName, session, nAccessData, dbInfo);
	} // constructor


	// Constructor
	public VtosTableType(String backEndObjName, VxxTargetCredentials credentials,
                      int nAccessData, VboDBServer dbInfo)
                      throws VtoCreationFailureException
	{
        super("oracle.sysman.vbo.vbos.VbosTableType", backEndObjName, credentials, nAccessData, dbInfo);
	} // constructor


    // Constructor
	public VtosTableType(VboDBServer dbInfo) throws VtoCreationFailureException
	{
		// Unlike the other constructors, this one passes no backend class name to the superclass.
		super(dbInfo);
	} // constructor

	// Constructor
	public VtosTableType(VdbIDLSession session, VboDBServer dbInfo)
                        throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosTableType", session, dbInfo);
	} // constructor

	public VtosTableType(
        VdbIDLSession   session,
        VboDBServer     dbInfo,
        int             objectType,
        String          owner,
        String          basename
    ) throws VtoCreationFailureException 
    {
        super("oracle.sysman.vbo.vbos.VbosTableType", session, dbInfo );
        // The objectType, owner and basename arguments are not passed to the superclass, which
        // gets the same session-based call as the two-argument constructor. The only difference is
        // this flag.
        m_fillObjDetails = true;
    } // constructor
	// Constructor
	public VtosTableType(VtoObject vto, VdbIDLSession session, VboDBServer dbInfo)
                        throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosTableType", vto, session, dbInfo);
	} // constructor


    // Constructor made to also specify creds
	public VtosTableType(VtoObject vto, VxxTargetCredentials credentials,
                        VboDBServer dbInfo )
                        throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosTableType", vto, credentials, dbInfo);
	} // constructor

    // Constructor made to also specify creds
	public VtosTableType(VxxTargetCredentials credentials, VboDBServer dbInfo)
                        throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosTableType", credentials, dbInfo);
	} // constructor


    /**
     * Are the pages in this multipage object to be resizable
     */
    public boolean arePagesResizable()
    {
        return true;
	} // arePagesResizable


    /**
     * Get the display name of the object.
     */
    public String getDisplayName()
    {
        return m_msgBundle.getMessage("3124", false); 
	} // getDisplayName

	public Dimension getMinimumPageSize()
	{
		// The minimum size, 280 by 280, is smaller than the preferred 380 by 450 in both
		// dimensions.
		return new Dimension(280, 280);
	} // getMinimumPageSize

    public int getNumAdvancedPages()
    {
		// Together with getNumBasicPages, the sheet reports one page in each mode, and getPageAt
		// handles only ID 0.
		return 1;
	} // getNumAdvancedPages

    public int getNumBasicPages()
    {
		return 1;
	} // getNumBasicPages

    /**
     * Get the page with the specified ID.
     *
     * @param nPageID the ID for the desired page
     */
    public VtoPropertyPage getPageAt(int nPageID)
    {
		VtoPropertyPage page;
        // The backend is narrowed before the switch, so a mismatched backend fails even when the
        // requested ID would have returned null.
        VbosTableType vbotabletype = VbosTableTypeHelper.narrow(getBackendObj());

		switch (nPageID)
		{
    		case 0:     
                        VxxtTRACE.out("TRYING TO CREATE TABLETYPE PAGE");
                        page = (VtoPropertyPage)(new VtosTableTypeGenPage(vbotabletype, this)); 
                            break;
	    	// Any ID other than 0 returns null.
	    	default:    page = null;                                                   break;
        } // switch

		return page;
	} // getPageAt


	public Dimension getPreferredPageSize()
	{
		return new Dimension(380, 450);
	} // getPreferredPageSize

	public String getPropertySheetClassName()
	{
		// In ASM mode the default property sheet class is used; otherwise the superclass decides.
		if (isASMMode())
            return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";        
    return super.getPropertySheetClassName();
	}

    /**
     * Get the type of this object.
     */
    public String getType()
    {
        // The type string stays fixed regardless of the localized display name.
        return "oracle_sysman_tableType";
	} // getType
	
	// the table type can be modified
	public boolean isModifiable()
	{
		// Always returns true, so the property sheet treats table types as editable.
		return true;
    } // isModifiable
} // VtosTableType
