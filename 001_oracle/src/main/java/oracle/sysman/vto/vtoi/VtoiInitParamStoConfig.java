package oracle.sysman.vto.vtoi;

import java.awt.Dimension;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiInitParamStoConfig;
import oracle.sysman.vbo.vboi.VboiInitParamStoConfigHelper;
import oracle.sysman.vbo.vboi.VboiInitParameters;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBPropertySheet;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Client-side view of a stored init-parameter configuration. It wraps a VboiInitParamStoConfig
 * backend object and shows one general page in a VtoiInitParamStoConfigPropertySheet.
 */
public class VtoiInitParamStoConfig extends VtoiDerivedDBObject {



	/**
	 * Message Bundle
	 */
	private static MessageBundle msgBundle = new MessageBundle("Vtoi");
	private boolean				 m_bReadOnly = false;
	
	private VboDBServer	     	 m_dbServer;
	private VdbIDLSession 		 m_session;
	private String          	 m_name = "";
    /**
     * Cached result of userHasSYSDBAPrivilege. -1 means not yet asked; any other value is kept for
     * the life of this object and is never refreshed.
     */
    private int m_userHasRequiredCredentials = -1;

	// Declare an ImageBundle object.
	private static ImageBundle m_VtoiImgBundle;
	
	/**
	 * Tracks whether the page holds unsaved edits. setChanged compares against this field, so the
	 * Apply button is toggled only when the state actually changes.
	 */
	private boolean m_bChanged = false;

    /**
     *  Constructor
     *
     * @param  name                          name of the object reference
     * @param  session                       session
     * @param  a_nInterfacePollingInterval  polling interval
     * @param  dbServer                      database server
     * @exception  VtoCreationFailureException  
     */
    public VtoiInitParamStoConfig(
        String name, 
		VdbIDLSession session, 
		int a_nInterfacePollingInterval,
		VboDBServer dbServer) 
			throws VtoCreationFailureException {
    	
        // The backend class name passed to super must match the class that
        // VboiInitParamStoConfigHelper.narrow casts to elsewhere in this class.
        super("oracle.sysman.vbo.vboi.VboiInitParamStoConfig", name, session, a_nInterfacePollingInterval, dbServer);
        m_dbServer = dbServer;
        m_session = session;
        m_name = name;
    }


    /**
     *  Constructor
     *
     * @param  name                          name of the object reference
     * @param  session                       session
     * @param  a_nInterfacePollingInterval  polling interval
     * @param  dbServer                      database server
     * @param  m_bReadOnly                   true if the pages are read only
     * @exception  VtoCreationFailureException  
     */
    public VtoiInitParamStoConfig(
        String name, 
		VdbIDLSession session, 
		int a_nInterfacePollingInterval,		
		VboDBServer dbServer,
		boolean m_bReadOnly) 
			throws VtoCreationFailureException {

    	super("oracle.sysman.vbo.vboi.VboiInitParamStoConfig", name, session, a_nInterfacePollingInterval, dbServer);
		this.m_bReadOnly = m_bReadOnly;
		m_dbServer = dbServer;
		m_session = session;
		m_name = name;
	}


    /**
     *  Constructor
     *
     * @param  name                          name of the object reference
     * @param  credentials                   target credentials
     * @param  a_nInterfacePollingInterval  polling interval
     * @param  dbServer                      database server
     * @exception  VtoCreationFailureException  
     */
    public VtoiInitParamStoConfig(
        String name, 
		VxxTargetCredentials credentials, 
		int a_nInterfacePollingInterval,
		VboDBServer dbServer) 
			throws VtoCreationFailureException {
    	
        // This path keeps no session, so m_session stays null for objects built from credentials.
        super("oracle.sysman.vbo.vboi.VboiInitParamStoConfig", name, credentials, a_nInterfacePollingInterval, dbServer);
        m_dbServer = dbServer;
        m_name = name;
    }

    /**
     *  Constructor
     *
     * @param  vboinitparamstocfg  backend object
     */
    public VtoiInitParamStoConfig( VboiInitParamStoConfig vboinitparamstocfg )
	{
        // Only the backend object is set here; m_dbServer and m_session stay null, and m_name
        // stays empty.
        setBackendObj( vboinitparamstocfg );       
    }

    /**
     *  Constructor
     *
     * @param  vboinitparamstocfg  backend object
     * @param  m_bReadOnly         true if the pages are read only
     */
    public VtoiInitParamStoConfig( VboiInitParamStoConfig vboinitparamstocfg, boolean m_bReadOnly )
	{
        setBackendObj( vboinitparamstocfg );       
        this.m_bReadOnly = m_bReadOnly;
    }

	/**
     *  Constructor
     *
     * @param  session                       session
     * @param  dbServer                      database server
     * @exception  VtoCreationFailureException  
     */
	public VtoiInitParamStoConfig(
    	VdbIDLSession session, 
	    VboDBServer dbServer) 
	throws VtoCreationFailureException {

		super("oracle.sysman.vbo.vboi.VboiInitParamStoConfig", session, dbServer);
		m_dbServer = dbServer;
		m_session = session;
	}
	
    /**
     *  Constructor
     *
     * @param  copy                          object to copy
     * @param  session                       session
     * @param  dbServer                      database server
     * @exception  VtoCreationFailureException  
     */
	public VtoiInitParamStoConfig(
															VtoObject copy, 
															VdbIDLSession session, 
															VboDBServer dbServer
															) throws VtoCreationFailureException {
		
		
		super("oracle.sysman.vbo.vboi.VboiInitParamStoConfig", copy, session, dbServer);
		m_dbServer = dbServer;
		m_session = session;
	}


    /**
     *  Constructor
     *
     * @param  copy                          object to copy
     * @param  credentials                   target credentials
     * @param  dbServer                      database server
     * @exception  VtoCreationFailureException  
     */
	public VtoiInitParamStoConfig(
									VtoObject copy,
									VxxTargetCredentials credentials,
									VboDBServer dbServer) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.vboi.VboiInitParamStoConfig", copy, credentials, dbServer);
		m_dbServer = dbServer;
	}
	
    /**
     *  Constructor
     *
     * @param  credentials                   target credentials
     * @param  dbServer                      database server
     * @exception  VtoCreationFailureException  
     */
	public VtoiInitParamStoConfig ( VxxTargetCredentials credentials,
									VboDBServer dbServer) throws VtoCreationFailureException {

		super("oracle.sysman.vbo.vboi.VboiInitParamStoConfig", credentials, dbServer);
		m_dbServer = dbServer;
	}	
	
    /**
     * Returns a boolean value indicating if pages should be resizeable
     *
     * @return  true
     */
    public boolean arePagesResizable( ) {
        return true;
    }
    
    
    public void exportStoredConfigToFile(String fileName)  throws VboInitFailureException 
    {
    	// Every backend call in this class narrows getBackendObj() first. It relies on the backend
    	// object really being a VboiInitParamStoConfig.
    	VboiInitParamStoConfig iPCfg = VboiInitParamStoConfigHelper.narrow(getBackendObj());
    	// Unlike saveStoredConfigToFileOnClient, this leaves the write to the backend object.
    	iPCfg.exportStoredConfigToFile(fileName);
    }

    
    /**                                         
     * Returns the display name of this object.
     *
     * @return  display name
     */
     public String getDisplayName( )
	 {
        return msgBundle.getMessage("3031",false);
     }

    /**
     * Dimensions for minimum page size.  Overridden to provide custom minimum page size
     * for VtoiInitParamStoConfig.
     *
     * @return  dimensions for minimum page size
     */
    
	 public Dimension  getMinimumPageSize( ) {
        // Width and height in pixels; the preferred size is 380 x 450.
        return new Dimension(350, 350);
    }
	 
    /**
    * Returns the number of advanced pages for this object.
    *
    * @return  number of advanced pages
    */
	 public int getNumAdvancedPages( )
	 {
		 return 1;
	 }
   
    /**
     * Returns 1 since there is only one basic page for this object.
     *
     * @return  number of basic pages
     */
	 public int getNumBasicPages( )
	 {
		 return 1;
	 }
	 

    /**
     * Returns the parent PS reference as a VtoDBPropertySheet reference.
     *
     * @return the parent PS reference as a VtoDBPropertySheet reference
    */
     
     protected VtoDBPropertySheet getPSDerived( )
	 {
        return (VtoDBPropertySheet)getPropSheet();
    }


    /**             
     * Returns the property page object for the specified index.
     *
     *@param index  0 for Basic
     *@return	basic page
     */
      public VtoPropertyPage getPageAt( int index ) {
        // Only index 0 has a page. Any other index returns null, which matches getNumBasicPages
        // returning 1.
        VtoPropertyPage page=null;
		VboiInitParamStoConfig device = VboiInitParamStoConfigHelper.narrow(getBackendObj());
        switch( index ) {
            case 0 :
                // The read-only flag is passed to the page, so a read-only sheet shows no editable
                // spare row.
                page =  new VtoiInitParamStoConfigGeneralPage(device, m_bReadOnly);
                break;
            default :
                page =  null;
        }
		return page;
	}


    /**
     *  Dimensions for preferred page size.  Overridden to provide custom preferred page size
     * for VtoiInitParamStoConfig.
     *
     * @return  dimensions for preferred page size
     */

    public Dimension getPreferredPageSize( )
	{
        return new Dimension(380, 450);
    }


     /**
     * Returns the property sheet class name of this object.
     * @return  oracle.sysman.vto.vtoi.VtoiInitParamStoConfigPropertySheet
     */
     
     public  String getPropertySheetClassName( )
	{
        return "oracle.sysman.vto.vtoi.VtoiInitParamStoConfigPropertySheet";
    }


    /**
     *  Returns the type of this object reference. 
     *
     * @return  "oracle_sysman_storeConfig" 
    */

	public String getType()
	{
		return "oracle_sysman_storeConfig";
	}       


	    /**      
     *  Get the VTO Image Bundle, creating it on first use.
	 */
	public ImageBundle getVtoiImgBundle() 
	{
			// The bundle is static and shared by all instances, but it is built from the first
			// caller's getPS() image loader. getPS() must not be null on that first call.
			if(m_VtoiImgBundle == null)
				m_VtoiImgBundle = new ImageBundle(getPS().getImageLoader(), "Vtoi");
		return m_VtoiImgBundle;
	}



	public boolean isChanged() {
		return m_bChanged;
	}


  /**  
     * Returns true always.
     *
     *@param obj a VtoObject reference
     */
    public boolean mustReplacePages( VtoObject obj ) 
	{
        return true;
    }
	

    /**
     * Saves the configuration under its current name and description.
     *
     * @return  true
     */
    public boolean  onApply() throws VboDataSourceUpdateException , VboValidateException 
	{

        // Apply saves under the name and description the backend already holds. It never prompts
        // the user; onSaveAs does that.
        VboiInitParamStoConfig iPCfg = VboiInitParamStoConfigHelper.narrow(getBackendObj());


		
		//do a onSave operation with the current name and description
		((VboiInitParameters)iPCfg).onSave(iPCfg.getName(),iPCfg.getDescription());
		
        return true;
    }
	

    /**
     * Asks the user for a new name and description and saves the
	 * configuration under them.
     *
     * @return  true if the dialog was confirmed and the configuration saved, otherwise false
     */

	public boolean  onSaveAs() throws VboDataSourceUpdateException, VboValidateException {


        VboiInitParamStoConfig iPCfg = VboiInitParamStoConfigHelper.narrow( getBackendObj() );

		// These are read before the dialog opens so the dialog can be prefilled with the current
		// name and description.
		String oldName = iPCfg.getName();
		String oldDescription = iPCfg.getDescription();
			
		BufferedFrame dlgFrame = null;
		// The dialog needs an owner frame. When there is no property sheet, or it has no enclosing
		// frame, a new unattached frame is used.
		if ( getPS() != null )
			dlgFrame = VtxWindowsUtil.getFrame(getPS()) ;
		if ( dlgFrame == null )
			dlgFrame = new BufferedFrame();
			
		VtoiSaveConfigDialog dlg = new VtoiSaveConfigDialog(dlgFrame,
											oldName,
											oldDescription,
											iPCfg,
											getVtoiImgBundle());				
			// The dialog is modal, so show() blocks until the user closes it, and isOkPressed
			// reflects the final choice.
			dlg.setModal(true);
			dlg.show();
			VxxtTRACE.out("Done !!!");
			if(dlg.isOkPressed())
			{
				((VboiInitParameters)iPCfg).onSave(dlg.getConfigName(), dlg.getConfigDescription());
				// Saving under a new name produces a new stored configuration, so listeners are
				// told that an object was created.
				objectCreated(); // New Config Created
				return true;
			}
			else
			{
				/* The dialog was cancelled: revert the backend object. */
				((ServerObject)iPCfg).revert();
			}
			// Reached only after a cancel. The backend has been reverted, so edits made in the
			// page are discarded.
			return false;
		}    
	
    /**
	* Nothing to do before updating the data source.
    */
    public boolean preUpdateDataSource( boolean validateWasDone )
			throws VboValidateException, VboInsufficientInitException,
                VboDataSourceUpdateException {
        return true;
    }	
 
	public void saveStoredConfigToFileOnClient(String fileName)  throws VboInitFailureException 
    {
		String stringBuffer;
		try {
	        VboiInitParamStoConfig iPCfg = VboiInitParamStoConfigHelper.narrow(getBackendObj());
        	
        	// The platform line separator is passed so that the backend builds the text with this
        	// client's line endings.
        	String s = System.getProperty( "line.separator", "\n" );

		//read the parameters frm the backendobject and save it on the client side...
        	stringBuffer = iPCfg.getStoredConfigString(s);
			//We write the value to a file...
        	FileOutputStream fout= new FileOutputStream (fileName);
        	// println adds one more separator after the whole text, so the file always ends with a
        	// line break.
        	PrintWriter pwriter = new PrintWriter( fout );
        	pwriter.println( stringBuffer );
        	pwriter.flush();
        	pwriter.close();
        	// The streams are closed only on success. If an IOException is thrown partway, it is
        	// traced and swallowed, and the caller gets no error.
        	fout.close();

       }
    	catch (IOException e)
    	{
    		VxxtTRACE.out("error opening file "+fileName);
    		VxxtTRACE.stackTrace(e);
    	}	
        
    }


	public void setChanged(boolean changed) {
		System.out.println("in setChanged" +changed);
		// Returning early when the value is unchanged avoids re-enabling or re-disabling Apply on
		// every keystroke.
		if(changed == m_bChanged)
			return;
		m_bChanged = changed;
		// Apply is toggled only when the owning sheet is the stored-config sheet. Under any other
		// sheet only the flag changes.
		if(getPS() instanceof VtoiInitParamStoConfigPropertySheet)
		{
			System.out.println("instance of VtoiInitParamStoConfigPropertySheet******************");
			((VtoiInitParamStoConfigPropertySheet)getPS()).enableApplyButton(changed);
		}
	}

    /**
	* Does nothing.
    */
    public void updateDataSource( boolean validateWasDone )
			throws VboValidateException, VboInsufficientInitException,
                VboDataSourceUpdateException {
    	;
    }	

    public int userHasSYSDBAPrivilege()
    {
    	// The privilege is checked against the backend only once. enableButtons calls this
    	// repeatedly and gets the cached answer.
    	if(m_userHasRequiredCredentials == -1)
    	{
    		VboiInitParamStoConfig iPCfg = VboiInitParamStoConfigHelper.narrow(getBackendObj());
    		m_userHasRequiredCredentials = ((VboDBObject)iPCfg).userHasSYSDBAPrivilege();
    	}
    		return m_userHasRequiredCredentials;
    }
}
