package oracle.sysman.vto.vtor;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupConfigHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vto.VtoCommand;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Client-side editor for a backup configuration object, shown as a five-page property sheet.
 * m_createMode selects the sheet title and cleanup behaviour; mode 0 also makes the editor
 * read-only.
 */
public class VtorBackupConfig extends VtoDBObject
{

	private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
	private ImageBundle    		m_imgBundle;

	private boolean        		m_readOnly      = false;
	private VtoPropertySheet 	m_propertySheet = null;
	private int 				m_createMode    = 1;
	/**
	 * Set only by getPageAt, so preUpdateDataSource and registerDatabase rely on at least one page
	 * having been requested before they run.
	 */
	private VborBackupConfig  	obj             = null;
	private EMClient            m_client        = null;
	private VdbIDLSession       m_session       = null;

	private ApplicationAdapter 	m_commandAdapter=null;
	
	public VtorBackupConfig()
	{
	}

	/**
	 * Constructor of VtorBackupConfig.
	 * 
	 * @param	service	a String which is the name of the target.
	 * @param	session	a VdbIDLSession.
	 * @param	credType	an int.
	 * @param	parent	a VboDBServer.
	 * @see oracle.sysman.vxx.VxxTargetCredentials
	*/ 
	public VtorBackupConfig(String service, VdbIDLSession session, int credType, VboDBServer parent, EMClient client) throws VtoCreationFailureException
	{
		// The backend class name passed here is what getPageAt later narrows to VborBackupConfig;
		// changing it breaks that narrowing.
		super("oracle.sysman.vbo.vbor.VborBackupConfig", service, session, credType, parent);
		m_client  = client; 
		m_session = session; 
	}

	/**
	 * Constructor of VtorBackupConfig.
	 * 
	 * @param	service	a String which is the name of the target.
	 * @param	session	a VdbIDLSession.
	 * @param	credType	an int.
	 * @param	parent	a VboDBServer.
	 * @param	createMode	an int.
	 * @see oracle.sysman.vxx.VxxTargetCredentials
	 * @see oracle.sysman.vbo.vbor.VborBackupConfig
	 */
	public VtorBackupConfig(String service, VdbIDLSession session, int credType, VboDBServer parent, EMClient client, int createMode) throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbor.VborBackupConfig", service, session, credType, parent);
		m_createMode = createMode;
		// Create mode 0 is the view mode: it is the only mode that sets m_readOnly, which in turn
		// stops doCleanUp from closing the session.
		if (m_createMode == 0)
		{
			m_readOnly = true;
		}
		m_client  = client; 
		m_session = session; 
	}

	/**
	 * Same as the six-argument constructor, plus a command adapter that updateDataSource notifies
	 * after a successful update.
	 */
	public VtorBackupConfig(String service, VdbIDLSession session, int credType, VboDBServer parent, EMClient client, int createMode, ApplicationAdapter commandAdapter) throws VtoCreationFailureException
	{
		this(service, session, credType, parent, client, createMode);
		m_commandAdapter=commandAdapter;
	}

	public VtorBackupConfig(String service, VdbIDLSession session, int credType, VboDBServer parent, EMClient client, ApplicationAdapter commandAdapter) throws VtoCreationFailureException
	{
		this(service, session, credType, parent, client);
		m_commandAdapter=commandAdapter;
	}

	public VtorBackupConfig(String service, VxxTargetCredentials creds, int credType, VboDBServer parent) throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbor.VborBackupConfig", service, creds, credType, parent);
	}

	public VtorBackupConfig(VboDBServer parent) throws VtoCreationFailureException
	{
		super(parent);
	}

	/**
	 * Wraps an existing backend object without a session or client; getClient and getSession
	 * return null, and getTargetNodeName or getTNSAddress would fail on the null client.
	 */
	public VtorBackupConfig(VborBackupConfig backupobj)
	{
		setBackendObj(backupobj);
	}

	public VtorBackupConfig(VborBackupConfig  backupobj, VdbIDLSession session, EMClient client, int createMode)
	{
       	setBackendObj(backupobj);
		m_createMode = createMode;
		if (m_createMode == 0)
		{
			m_readOnly = true;
		}
		m_client = client;
		m_session = session;
	}

	public VtorBackupConfig(VdbIDLSession session, VboDBServer parent, EMClient client) throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbor.VborBackupConfig", session, parent);
		m_client = client;
		m_session = session;
	}

	/**
	 * Like the other createMode constructors, this one sets m_readOnly in mode 0, so doCleanUp
	 * keeps the session open in view mode.
	 */
	public VtorBackupConfig(VdbIDLSession session, VboDBServer parent, EMClient client, int    createMode) throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbor.VborBackupConfig", session, parent);
		m_client = client;
		m_session = session;
		m_createMode = createMode;
		if (m_createMode == 0)
		{
			m_readOnly = true;
		}
	}

	public VtorBackupConfig(VdbIDLSession session, VboDBServer parent, EMClient client, ApplicationAdapter commandAdapter) throws VtoCreationFailureException
	{
		this(session, parent, client);
		m_commandAdapter=commandAdapter;
	}

	public VtorBackupConfig(VtoObject refobj, VdbIDLSession session, VboDBServer parent, EMClient client) throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbor.VborBackupConfig", refobj, session, parent);
		m_client = client;
		m_session = session;
	}

	public VtorBackupConfig(VtoObject refobj, VdbIDLSession session, VboDBServer parent, EMClient client, ApplicationAdapter commandAdapter) throws VtoCreationFailureException
	{
		this(refobj, session, parent, client);
		m_commandAdapter=commandAdapter;
	}

	public VtorBackupConfig(VtoObject refobj, VxxTargetCredentials creds, VboDBServer parent) throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbor.VborBackupConfig", refobj, creds, parent);
	}

	public VtorBackupConfig(VxxTargetCredentials creds, VboDBServer parent) throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbor.VborBackupConfig", creds, parent);
	}

	/**
	 * Chooses the sheet title by create mode: 0, 1, and 2 or 3 each use their own message. Any
	 * other mode yields a null sheet, and m_propertySheet becomes null too.
	 */
	protected VtoPropertySheet _getPropertySheet(ImageLoader imgLoader)
	{
		VtorBackupConfigSheet sheet = null;

		if (m_createMode == 0)
		{
			sheet = new VtorBackupConfigSheet(imgLoader, m_msgBundle.getMessage("3019", false));
		}
		else if (m_createMode == 1)
		{
			sheet = new VtorBackupConfigSheet(imgLoader, m_msgBundle.getMessage("4023", false));
		}
		else if (m_createMode == 2 || m_createMode == 3)
		{
			sheet = new VtorBackupConfigSheet(imgLoader, m_msgBundle.getMessage("4024", false));
		}
		
		m_propertySheet = sheet; 
		return sheet;
	}


	public boolean arePagesResizable()
	{
		return true;
	}


	/**
	 * Closes the session unless in view mode or create mode 3, where the session is kept open.
	 * Connection and SQL failures are only traced, so the base cleanup always runs afterwards.
	 */
	public void doCleanUp()
	{
		try
		{
			/* Don't close the session if we are in view mode */
			if (m_session != null && m_readOnly != true && m_createMode != 3)
			{
				// Close the session
				m_session.close();
			}
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VdbLostConnectionException: VtorBackupConfig.doCleanUp: " +e.reason);
			VxxtTRACE.stackTrace(e);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VdbSQLException: VtorBackupConfig.doCleanUp: " +e.reason);
			VxxtTRACE.stackTrace(e);
		}
		
		super.doCleanUp();
		
	}

	public EMClient getClient()
	{
		return m_client;
	}

	public String getDisplayName()
	{
		return m_msgBundle.getMessage("3001", false);
	}
	
	/**
	 * Built lazily on first use, because the image loader comes from the property sheet, which
	 * must exist by then.
	 */
	private ImageBundle getImgBundle()
	{
		if (m_imgBundle == null)
		{
			m_imgBundle = new ImageBundle( ((GuiObject)this).getPropSheet().getLoaderForImage(), "Vtor");
		}
		return m_imgBundle;
	}
  
	public Dimension getMinimumPageSize()
	{
		return new Dimension(450, 380);
	}

	public int getNumPages()
	{
		return 5;
	}


	/**
	 * Narrows the backend object again on every call and caches it in obj for the update path.
	 * Indexes 0 to 4 match getNumPages; any other index returns null.
	 */
	public VtoPropertyPage getPageAt(int index)
	{
		obj = VborBackupConfigHelper.narrow(this.getBackendObj());

		switch(index)
		{
			case 0:
				return new VtorBackupConfigGenPage(obj, this); 
			case 1:
				return new VtorBackupConfigChannelPage(obj, this); 
			case 2:
				return new VtorBackupConfigParamPage(obj, this); 
			case 3:
				return new VtorBackupConfigRCPage(obj, this); 
			case 4:
				return new VtorBackupConfigOverrideCredPage(obj, this); 
			default:
				return null;
		}
	}

	
	public Dimension getPreferredPageSize()
	{
		return new Dimension(550, 450); 
	}

	public String getPropertySheetClassName()
	{
		return "oracle.sysman.vto.vtor.VtorBackupConfigSheet";
	}

	public VdbIDLSession getSession()
	{
		return m_session;
	}

	/**
	*  Obtain the tns address of the given target from 
	*  the OMS. 
	*
	* @param  String  target name
	* @return String  the tns address
	*/
	private String getTNSAddress(String target)
	{
	    String stnsAddress = ""; 
		 
		try
		{
			Target          target_obj     = null;
		    
			// Get an handle to the target object
			target_obj = new Target(target, "oracle_sysman_database");
			stnsAddress = ((Client)m_client).getTargetManager().getTNSAddress(target_obj);
		}
		catch (InitException etmi)
		{
			VxxtTRACE.out("Exception: VtorBackupConfigRCPage.onServiceChoice: init exception");
			VxxtTRACE.stackTrace(etmi);
		}
		catch (InternalException etmi)
		{
			VxxtTRACE.out("Exception: VtorBackupConfigRCPage.onServiceChoice: internal exception" );
			VxxtTRACE.stackTrace(etmi);
		}

		return stnsAddress;

	}

	/**
	* Retrieve the node name for this target from the OMS.
	* 
	* @return	the node name.
	 */
	public String getTargetNodeName() 
	{
		String sNode = "";

		try 
		{
			sNode = ((Client)m_client).getTargetManager().getNode(new Target(m_session.getService(), "oracle_sysman_database")).name;
		}
		catch (InitException temie) 
		{
			VxxtTRACE.out("VtorBackupConfig.getTargetNodeName(): InitException: " + temie.getMessage());
			temie.printStackTrace();
		}
		catch (InternalException temie) 
		{
			VxxtTRACE.out("VtorBackupConfig.getTargetNodeName(): InternalException: " + temie.getMessage());
			temie.printStackTrace();
		}

		return sNode;	

	}

	public String getType()
	{
		return "oracle_sysman_backupconfig";
	}

	public boolean isModeReadOnly()
	{
		return m_readOnly;
	}

	/**
	 * Runs before the base update. In order it: asks for confirmation unless the object is being
	 * created, stores the preferred-credential TNS address, validates the configuration, and, when
	 * a recovery catalog is used, resolves the catalog address and validates the catalog. Returns
	 * false to abort the update at any step.
	 */
	public boolean preUpdateDataSource(boolean validateWasDone) throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
	{
	    int    valRC;

		
		BufferedFrame frame     = VtxWindowsUtil.getFrame(m_propertySheet);
		AppAlert      theAlert  = null;

      
		/* Display a confirmation before doing the update operation */
		if (!obj.isCreating() )
		{
		
			/* Get a handle to the alert window */
			theAlert = new AppAlert(frame, 0, 11);
			theAlert.setMessage(m_msgBundle.getMessage("5027", false));
			theAlert.setHelpBook("master");
			theAlert.setHelpTopic("VtorBackupConfigUpdate");

			/* Bring up the alert; and handle OK_BUTTON and Cancel_BUTTON */
			if ( theAlert.runAlert() == 2)
			{
				return false;
			}
		}

	   /**
	     * Retrieve the TNS address of the target service for the preferred credentials
	    */
		String stnsAddress = getTNSAddress(obj.getTargetService()); 
		obj.setPrefCredTNSAddress(stnsAddress);

		/* Validate the backup configuration activation */
		String sError = obj.validateConfiguration();
		
		// Any non-empty validation message blocks the update.
		if (sError.length() > 0 )
		{
			/* Get a handle to the alert window */
			theAlert = new AppAlert(frame, 0, 1);
			theAlert.setMessage(sError);

			theAlert.runAlert();
			return false;
		}
	
		// Without a recovery catalog there is nothing more to check, so control passes straight to
		// the base class.
		if ( ! obj.isUseRC() )
		{
			/**
			  * Return right now, clear in the sense that there is no recovery catalog
			  * to be validated.
			 */
			return super.preUpdateDataSource(validateWasDone);
		}

		/* Report back the Target that is used for Recovery Catalog */
		if (obj.isUseNewRC())
		{
			/**
			  * Create the connect descriptor from the new recovery catalog triplet
			 */
			obj.setRCTNSAddress(VdbUtil.buildConnectDescriptor(obj.getNewRCTriplet()));
		}
		else
		{
			/**
			  * Need to query the TNS address for the RC Service
			 */
			stnsAddress = getTNSAddress(obj.getRCService());
			obj.setRCTNSAddress(stnsAddress);
		}

		valRC = obj.validateRecoveryCatalog();

		// Only 0, 2 (after registering) and 6 (when not cancelled) go on to the base update; every
		// other result shows an alert and aborts.
		switch(valRC)
		{

			/* The recovery catalog is cleanly validated, proceed further */
			case 0:
				break;

			/* There is no recovery catalog session */
			case -1:
			{
				sError = m_msgBundle.getMessage("4025", false);

				theAlert = new AppAlert(frame, 0, 9);
				theAlert.setButtonLabel(1, m_msgBundle.getMessage("3019", false));
				// This message is literal text, not a bundle lookup; sError is set but not
				// displayed.
				theAlert.setMessage("Null Recovery Catalog Session");

				theAlert.runAlert();
				return false;
			}

			/* The database backup has not been registered */
			case 2:
			{
				sError = m_msgBundle.getMessage("2000", false);

				theAlert = new AppAlert(frame, 0, 13);
				theAlert.setMessage(sError);
				theAlert.setHelpBook("master");
				theAlert.setHelpTopic("VtorValidateRCNoRegister");
				theAlert.setButtonLabel(1, m_msgBundle.getMessage("4026", false));

				/* Bring up the alert; and handle OK_BUTTON and Cancel_BUTTON */
				if ( theAlert.runAlert() == 4)
				{
					return false;
				}

				registerDatabase();
				break; 
			}

			/* The database backup has been registered multiple times */
			case 3:
			{
				sError = m_msgBundle.getMessage("2001", false);

				theAlert = new AppAlert(frame, 0, 9);
				theAlert.setButtonLabel(1, m_msgBundle.getMessage("3019", false));
				theAlert.setHelpBook("master");
				theAlert.setHelpTopic("VtorValidateRCMultiRegister");
				theAlert.setMessage(sError);
				
				theAlert.runAlert();
				return false;
			}

			/* The recovery catalog is not valid */
			case 4:
			{
				sError = m_msgBundle.getMessage("2002", false);

				theAlert = new AppAlert(frame, 0, 9);
				theAlert.setButtonLabel(1, m_msgBundle.getMessage("3019", false));
				theAlert.setHelpBook("master");
				theAlert.setHelpTopic("VtorValidateRCNotValidCatalog");
				theAlert.setMessage(sError);
				
				theAlert.runAlert();
				return false;
			}

			/* The recovery catalog credentials supplied are invalid */
			case 5:
			{
				sError =  m_msgBundle.getMessage("2003", false);

				theAlert = new AppAlert(frame, 0, 9);
				theAlert.setMessage(sError);
				theAlert.setHelpBook("master");
				theAlert.setHelpTopic("VtorValidateRCInvalidCred");
				theAlert.setButtonLabel(1, m_msgBundle.getMessage("3019", false));
				
				theAlert.runAlert();
				return false;
			}

			/* The recovery catalog database is down */
			case 6:
			{
				sError = m_msgBundle.getMessage("2004", false);
				
				theAlert = new AppAlert(frame, 0, 13);
				theAlert.setMessage(sError);

				theAlert.setButtonLabel(1, m_msgBundle.getMessage("4027", false));
				theAlert.setHelpTopic("VtorValidateRCDBDown");
				// This second call on button 1 replaces the label set just above it.
				theAlert.setButtonLabel(1, m_msgBundle.getMessage("3019", false));

				/* Bring up the alert; and handle OK_BUTTON and Cancel_BUTTON */
				if ( theAlert.runAlert() == 4)
				{
					return false;
				}

				break; 
			}

			/* Any other validation error is reported as is */
			default:
			{
				sError = m_msgBundle.getMessage("5054", false) + obj.getRCValidationError();

				theAlert = new AppAlert(frame, 0, 1);
				theAlert.setButtonLabel(1, m_msgBundle.getMessage("3019", false));
				theAlert.setMessage(sError);

				theAlert.runAlert();
				return false;
			}
		}

		return super.preUpdateDataSource(validateWasDone);
	}


	/**
	  * Register the database to start backing up
	 */
	private void registerDatabase()
	{

		String         sRegisterCmd = "";
		LWTextArea     txtarea = null;
		VtorRunTCLJobObject  regJobObj = null;

		try
		{
			txtarea = new LWTextArea();

			// create a job notification listener object
			VtorJobNotificationListener jobListener = new VtorJobNotificationListener(txtarea);

			// add the listener to the client
			((Client)m_client).addNotificationListener(jobListener);

			/* Register database command */
			sRegisterCmd = "register database;";

			/* Generate the TCL script and the input files */
			obj.generateTclAndInputFiles(sRegisterCmd);

	     	regJobObj = new VtorRunTCLJobObject(obj, m_client);
	     	regJobObj.CreateAndSubmitJob();

		}
		catch (VboInsufficientInitException eiie)
		{
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfig.registerDatabase: " + eiie.getMessage());
			VxxtTRACE.stackTrace(eiie);
		}
   }


	/**
	 * Shows a single-message alert over the sheet's frame; nothing in this class calls it.
	 */
	private void showAlert(String smessage)
	{
		
		BufferedFrame frame     = VtxWindowsUtil.getFrame(m_propertySheet);
		AppAlert      theAlert  = null;
		
		/* Display the given message */
		theAlert = new AppAlert(frame, 0, 1);

		theAlert.setMessage(smessage);
		theAlert.runAlert();
	}


	/**
	 * The base update runs first, so the adapter gets BACKUP_CONFIG_LIB_CHANGED only when that update
	 * did not throw.
	 */
	public void updateDataSource(boolean validateWasDone) throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
	{
		//Do the Property sheet stuff first in the super etc
		super.updateDataSource(validateWasDone);

		//Now notify the command adapter
		if(m_commandAdapter!=null)
		{
			m_commandAdapter.commandIssued(new CommandEvent(this, VtoCommand.BACKUP_CONFIG_LIB_CHANGED));
		}
	}

}
