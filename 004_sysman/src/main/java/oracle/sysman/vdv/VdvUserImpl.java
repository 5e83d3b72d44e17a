package oracle.sysman.vdv;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotificationPref;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vdm.VdmDeliveryException;
import oracle.sysman.vdm.VdmNotificationManager;
import oracle.sysman.vdm.VdmServiceConnectException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduNoOIDException;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vdu.VduUnAuthorizedAccessException;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxIllegalArgumentException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxd.VxxdCryptoServer;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxo.VxxoORB;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * Every operation works on the single user named by m_sUserName; the security, session and
 * notification services are resolved once in initUser and reused by all later calls on this
 * object.
 */
public class VdvUserImpl
	extends VboObjectImpl
	implements VdvUserOperations, VdvConstants
{

	/**
	 * Repository-side cipher for preferred credentials: values are encrypted with the repository
	 * user name's bytes before they are stored and decrypted after they are read. The application
	 * server's crypto server handles the separate per-session encryption used towards callers, and
	 * cleanUp closes this cipher.
	 */
	private VxxdCrypt m_Crypt = new VxxdCrypt();

	//User Manager who created me
	private VdvUserManagerImpl m_mgr;

	//Application Server
	private VxaAppServer m_AppServer;

	//Security Service
	private VduImpl m_securityService;

	//Session Service
	private VdsImpl m_sessionService;

	//Notification Service
	private VdmNotificationManager m_notificationService;

	//User name.
	private String m_sUserName;

	/**
	 * Working copy of every loaded settings group. getCurrent hands out this same instance, so all
	 * getters and setters read and write it directly, and updateDataSource persists the groups
	 * whose init bit is set; setCurrent may replace it.
	 */
	private VdvUserAttributes m_currAttr = new VdvUserAttributes();

	//Error Message Bundle
	private MessageBundle m_msgBundle;

	//Init Masks
	private static final int m_iGeneralInit = 0x1;
	/**
	 * Each mask is a distinct single bit so callers can OR them together; for example a mask of
	 * 0x41 asks initFromDataSource for the general group and the paging tables in one call.
	 */
	private static final int m_iEmailPagePrefsInit = 0x2;
	private static final int m_iScheduleInit = 0x4;
	private static final int m_iDefaultPermissionsInit = 0x8;
	private static final int m_iPreferredCredentialsInit = 0x10;
	private static final int m_iDefaultNotifStatesInit = 0x20;
	private static final int m_iPagingCarrierInfoInit = 0x40;

	/**
	 * Service name under which a default credential row is stored; getPreferredCredential falls
	 * back to a row with this name when no row matches the requested server, and
	 * setPreferredCredential stores default credentials under it.
	 */
	private static final String m_defaultServiceName = "<DEFAULT>";

	/**
	*   Constructor for new User Implementation.
	*
	**/
	public VdvUserImpl()
	{
		// The bundle starts in the JVM default locale and setMsgLocale replaces it. Init and
		// update errors use this bundle, while paging and crypto errors build a fresh bundle from
		// the locale in the caller's OEM key.
		m_msgBundle = MessageBundle.getMessageBundle("Vd", Locale.getDefault());
	}

	/**
	 * The MBS methods pass straight through to the unkeyed accessors and make no authorization
	 * call to the user manager.
	 */
	public boolean MBSgetAdvancedFeatures() 
	{
		return getAdvancedFeatures();
	}
	
	/**
	 * Returns a newly built permission object whatever userName is, without consulting the loaded
	 * permission table that getDefaultPermission reads.
	 */
	public VdiPermission MBSgetDefaultPermission(String userName) 
	{
		return new VdiPermission();
	}
	
	public VdiPermission[] MBSgetDefaultPermissions() 
	{
		return new VdiPermission[] {};
	}

	public String MBSgetDescription() 
	{
		return getDescription();
	}

	public String MBSgetDisplayName() 
	{
		return getDisplayName();
	}
	
	public VdvPreferredCredential MBSgetPreferredCredential ( VxxOEMKey key , VdnTarget target ) throws VdvNameNotFoundException, VxxCryptoException 
	{
		// getPreferredCredential returns the credential already decrypted from its repository
		// form; it is then encrypted again under the caller's session id, the same form
		// MBSsetPreferredCredential accepts on the way in.
		VdvPreferredCredential preferredCredential = null;
		
		try {
			preferredCredential = getPreferredCredential( target.name , target.type );
		} catch(Exception ex) {
			ex.printStackTrace();
		}
		
		try
		{
			preferredCredential.credential = VxaAppServer.getCryptoServer().encrypt( java.lang.Long.toString( key.sessionId ),
																				         preferredCredential.credential );
		}
		catch(VxxdCryptoSessionException e)
		{
			// A crypto-session failure is traced, and a message in the key's locale replaces the
			// original text while the failure type is carried into VxxCryptoException.
			VxxtTRACE.out(e);
			MessageBundle lMessageBundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(key.locale) ); 
			String errmsg = lMessageBundle.getMessage( "8500" , true );
			throw new VxxCryptoException( e.type, errmsg );
		}		
		
		return preferredCredential;		
	}    
		
	public String MBSgetTimeZoneID() 
	{
		return getTimeZoneID();
	}

	public VdvLocale MBSgetUserLocale() 
	{
		return getUserLocale();
	}

	public String MBSgetUserName() 
	{
		return getUserName();
	}
	
	public void MBSremovePreferredCredential ( VdnTarget target ) throws VdvNameNotFoundException 
	{
		// Splits the target into name and type; removePreferredCredential silently ignores either
		// one being blank.
		removePreferredCredential( target.name , target.type );
	}

	public void MBSsetAdvancedFeatures(boolean advancedFeatures) 
	{
		setAdvancedFeatures(advancedFeatures);
	}
	
	public void MBSsetDefaultPermissions(oracle.sysman.vdiBaseComps.VdiPermission[] permissions) {}
	
	public void MBSsetDescription(java.lang.String description) 
	{
		setDescription(description);
	}

	public void MBSsetDisplayName(java.lang.String displayName) 
	{
		setDisplayName(displayName);
	}
	
	public void MBSsetPreferredCredential ( VxxOEMKey oemKey , VdvPreferredCredential pref ) throws VxxCryptoException 
	{
		try
		{
			// The incoming credential is encrypted for the caller's session, so it is decrypted
			// with the session id first; setPreferredCredential then re-encrypts it with the
			// repository key before storing.
			pref.credential = VxaAppServer.getCryptoServer().decrypt ( java.lang.Long.toString( oemKey.sessionId ), 
																  	  pref.credential );
			setPreferredCredential( pref );
		}
		catch( VxxdCryptoSessionException e )
		{
			VxxtTRACE.out(e);
			
			MessageBundle lMessageBundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(oemKey.locale) );
			
			String errmsg = lMessageBundle.getMessage( "8500" , true );
			throw new VxxCryptoException( e.type, errmsg );
		}		
	}  

	public void MBSsetTimeZoneID(java.lang.String timeZoneID) 
	{
		setTimeZoneID(timeZoneID);
	}

	public void MBSsetUserLocale(VdvLocale locale) 
	{
		setUserLocale(locale);
	}

	public void MBSsetUserName(String username) {}

	/**
	 * Adds the Paging car specified in carInfo. This is an Atomic Method. It returns
	 * exception, if the specified car info is not unique with in server.
	 * @param key	OEM key of the current session.
	 * @param carServerName	Name of the Paging Server Machine on which this carrier exists.
	 * @param carInfo	Carrier Information.
	 * @throws VdvPagingCarrierException
	 */
	public void addPagingCarrier(
		VxxOEMKey key,
		String carServerName,
		VdvPagingCarrierInfo carInfo
		)
        throws 
        	VdvPagingCarrierException,
        	VxxInvalidOEMKeyException,
   			VduUnAuthorizedAccessException
   	{
   		// Changes made here are staged only in the in-memory carrier table; updatePagingDetails
   		// sends them to the notification manager during the next updateDataSource.
   		String errMsg = null;
   		VdvPagingCarrierInfo tmpCar = null;

		VxxtTRACE.out(
			"VduUserImpl.addPagingCarrier() : Entered. Pag Srv Name -" + carServerName +
			"- Pag Crr Name -" + carInfo.carrierName + "-");
        
        // When checkPagingAccess answers false, the method returns normally without staging
        // anything or raising an error.
        if (checkPagingAccess( key ) == false)
          return;
              
   		// Get Current Attributes and Check, did user add server already.
   		try
   		{
   			// Init local data structs once.
   			ensurePageCarrsInfoInit();

   			// Now check if this server is already in my set.
   			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();

   			// The paging group is loaded before this point, so both the server and the carrier
   			// tables are populated from the notification manager.
   			VxxtTRACE.out(
   				"VduUserImpl.addPagingCarrier() : Init Done.. Got Current set of attributes..");

   			// Check points for Add.
   			// (1) Is the server registered?
   			// (2) Does the Car Already exist?
   			// (3) If not, add carrier in new state.
   			// (4) If it exists in deleted state, reuse it in updated state.
   			// (5) Otherwise it is a duplicate.

   			// Check(1);
   			VdvPagingServerInfo servInfo = 
   				(VdvPagingServerInfo)tmpAttr.m_pagingServers.get(carServerName);

   			// A server marked DELETED counts as absent, because its removal is already staged for
   			// the next flush.
   			if( servInfo == null || 
   					  servInfo.servState == VdvObjState.DELETED)
   			{
   				String messKey  = "4365";
	           	MessageBundle lMessageBundle =
    	        	MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
        	    errMsg = lMessageBundle.getMessage( messKey , true , new Object[] { carServerName } );
            	// The message is built in the caller's locale with the server name as its
            	// argument, and the paging exception carries it with code 0, like every other
            	// paging error here.
            	throw new VdvPagingCarrierException( errMsg , 0 );
   			}
   			VxxtTRACE.out(
   				"VduUserImpl.addPagingCarrier() : Paging Server Exists...");

   			// Check (2)...(3)..(4)..(5)
   			tmpCar = (VdvPagingCarrierInfo)tmpAttr.m_pagingCarriers.get(carInfo.carrierName);

   			// Carrier names are the table keys across all servers, so a name already used under
   			// another server also lands in the duplicate branch below.
   			if( tmpCar == null)
   			{
   				VxxtTRACE.out(
   					"VduUserImpl.addPagingCarrier() : Paging Carrier Does not exist...so adding..");
   				// A NEW carrier is inserted at flush. The caller's own object becomes the table
   				// entry, which is why its state and server name are stamped on it here.
   				carInfo.carrState = VdvObjState.NEW;
				carInfo.pagingServerName = new String(carServerName);
   				tmpAttr.m_pagingCarriers.put( carInfo.carrierName, carInfo);
   			}
   			else if( tmpCar.carrState == VdvObjState.DELETED)
   			{
   				VxxtTRACE.out(
   					"VduUserImpl.addPagingCarrier() : Paging Carrier exists (but in deleted state..)...so adding..");

				// Copy the content of the passed in carrInfo object into the one 
				// in the m_pagingCar repository.
				carInfo.pagingServerName = new String(carServerName);
				// A DELETED entry never started as NEW, because the delete methods drop NEW
				// entries outright; reusing it and marking it UPDATED makes the flush update the
				// existing repository row instead of inserting a second one.
				this.copyPagingCarrier( tmpCar , carInfo );

				tmpCar.carrState = VdvObjState.UPDATED;
   			}
   			else // We have a car stored locally and it not marked for delete.
   			{
			   VxxtTRACE.out(
				   "VduUserImpl.addPagingCarrier() : Paging Carrier already exists.....");

				// Any other live entry, whether NEW, UPDATED or unchanged, is a duplicate, and
				// nothing is staged.
				String messKey  = "4372";
				MessageBundle lMessageBundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
				errMsg = lMessageBundle.getMessage( messKey , true , new Object[] { carInfo.carrierName } );
				throw new VdvPagingCarrierException( errMsg , 0 );
		   	}
   		}
   		catch( VboInitFailureException init )
   		{
			VxxtTRACE.out(
				"VduUserImpl.addPagingCarrier() : Error initializing..." + init.getMessage());

	   		// An init failure is printed and converted into a paging exception with a localized
	   		// message, so callers see one exception type for every failure of this method.
	   		init.printStackTrace();
   			String messKey  = "4370";
           	MessageBundle lMessageBundle =
               	MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
            errMsg = lMessageBundle.getMessage( messKey , true );
            // This is the carrier-level init message; the server methods use their own key for the
            // same situation.
            throw new VdvPagingCarrierException( errMsg , 0 );
   		}

   		VxxtTRACE.out(
   			"VduUserImpl.addPagingCarrier() : NORMAL Exit.");
    }

    /**
	 * Adds the Paging Server name represented by this object to list of Paging Servers to
	 * use when sending page. This is an atomic operation. It returns exception if
	 * the server already exists.
	 * @param key	OEM key of the current session.
	 * @param servName	Name of the Paging Server.
	 * @throws VdvPagingCarrierException
	 */
	public void addPagingServer(VxxOEMKey key, String servName)
        throws VdvPagingCarrierException,
	    				 VxxInvalidOEMKeyException
   	{
   		// Servers are staged in the in-memory server table, keyed by server name, and reach the
   		// repository only through updatePagingDetails.
   		String errMsg = null;
   		int tmpCount = 0;

		VxxtTRACE.out(
			"VduUserImpl.addPagingServer() : Enter Pag Srv Name -" + 
			servName + "-");
   		
   		// Refused callers get a normal return with nothing staged.
   		if (checkPagingAccess( key ) == false)
   		  return;
   		  
   		// Get Current Attributes and Check, did we add server already.
   		try
   		{
            // Init local data structs once.
            ensurePageCarrsInfoInit();

            // Now check if this server is already in my set.
   			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();

			// Check points for Add.
   			// (1) Ping the server and check its existence.
   			// (2) Does the server already exist?
   			// (3) If no, add the Server
   			// (4) If yes, but is deleted, update it.

			// (1)
			boolean servUp = pingPagingServer( key, servName );

   			// The server must answer a ping before it is recorded. A connection failure during the
   			// ping has already been turned into a paging exception by pingPagingServer.
   			if( servUp == false)
   			{
   				String messKey  = "4362";
	           	MessageBundle lMessageBundle =
    	        	MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
        	    errMsg = lMessageBundle.getMessage( messKey , true , new Object[] { servName } );
            	throw new VdvPagingCarrierException( errMsg , 0 );
   			}

			// (2)
            VdvPagingServerInfo servInfo = 
                (VdvPagingServerInfo)tmpAttr.m_pagingServers.get(servName);
            
            // Lookup by name decides between three outcomes: absent means add, DELETED means
            // revive, anything else is a duplicate.
            if( servInfo == null )
   			{
				// (3)
	   			// Seems this is a new server, lets put it into the internal table.
		 		VxxtTRACE.out(
			     "VduUserImpl.addPagingServer() : Paging Server Pag Srv Name -" +
				 servName + "- doesnot exist, so add with status NEW.");

				// New servers start with inUse false, so deletePagingServer will let them be
				// removed again until a reload marks them in use.
				servInfo = new VdvPagingServerInfo( servName, false, VdvObjState.NEW );
                tmpAttr.m_pagingServers.put( servName, servInfo);
           	}
           	else if( servInfo.servState == VdvObjState.DELETED)
           	{
				// (4)
				servInfo.pagingServerName = servName;
				// Reviving a DELETED server as UPDATED needs no repository call. Its row was never
				// removed, because removals run only at flush, and updatePagingDetails makes no
				// call for UPDATED servers; its carriers keep whatever DELETED state they were
				// given.
				servInfo.servState = VdvObjState.UPDATED;
			}
			else
           	{
            	String messKey  = "4361";
            	MessageBundle lMessageBundle =
              		MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
            	errMsg = lMessageBundle.getMessage( messKey , true , new Object[] { servName } );
            	// A server already live in the table is reported as a duplicate with its name as
            	// the message argument.
            	throw new VdvPagingCarrierException( errMsg , 0 );
           	}
   		}
   		catch( VboInitFailureException init )
   		{
   			String messKey  = "4360";
           	MessageBundle lMessageBundle =
               	MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
            errMsg = lMessageBundle.getMessage( messKey , true );
            // Server-level init failures use this message key, shared with deletePagingServer and
            // getPagingServers.
            throw new VdvPagingCarrierException( errMsg , 0 );
   		}

		VxxtTRACE.out(
			"VduUserImpl.addPagingServer() : Exit");
    }
    
    // Paging changes are allowed only for super users.
   	private boolean checkPagingAccess( VxxOEMKey key) 
   	  throws VxxInvalidOEMKeyException
   	{
   	  // Paging administration is limited to super users. A lost connection or any other
   	  // security-service error is traced at level 16 and treated as no access, while an invalid
   	  // key still propagates as VxxInvalidOEMKeyException.
   	  boolean rc = false;
   	  
 		  try
   		{
   		  if (m_securityService.isSuperUser( key ))
   		    rc = true;              
   	  }
   	  catch (VdbLostConnectionException ex)
   	  {
   	  	VxxtTRACE.out( ex.toString() , 16 );
   	  	rc = false;
   	  } 
   	  catch (VduException vdue)
   	  {
   	  	VxxtTRACE.out( vdue.toString() , 16 );
   	    rc = false;
   	  }
   	  return rc;
   	}

	/**
	 * The cipher is closed before the base class cleanup runs.
	 */
	public void cleanUp() 
	{
		m_Crypt.close();
		super.cleanUp();
	}

	/**
	 *  Close an existing connection that is being returned to the pool.
	 */
	void closeSession( VdbSession sess )
	{
		// Every session taken in this class is handed back here from a finally block, so the
		// pooled connection is released even when the query throws.
		m_sessionService.releaseSession ( sess );
	}
	
	/**
	 * Builds one substitution value listing every element as a quoted literal for an IN clause;
	 * for {"A","B"} the token is " 'A'  , 'B' ". A null array is rejected with
	 * IllegalArgumentException.
	 */
	private VdbParamList commaSepSubs ( String[] list ) 
	{
		if (list == null)
			throw new IllegalArgumentException ( "Elements are null" );
		
		VdbParamList tmp = new VdbParamList ();
		String token = new StringBuffer (" '").append (list[0]).append ("' ").toString () ;
		for ( int i = 1; i < list.length; i++ )
		{
			token = new StringBuffer(token).append (" , '").append (list[i]).append ("' ").toString () ;
		}
		// The whole list goes in as a single item, filling the one %s placeholder of the query it
		// is used with.
		tmp.addItem ( token );
		return tmp;
	}

	/**
	*  Helper function that copies content of one paging car object into another.
	**/
	private void copyPagingCarrier( VdvPagingCarrierInfo target, VdvPagingCarrierInfo src )
	{
   		// Copies field by field so the target keeps its place and identity in the carrier table.
   		// Strings are duplicated, the pager type is rebuilt from its integer value, and inUse is
   		// taken from the source as well.
   		target.pagingServerName = new String( src.pagingServerName );
        target.carrierId = src.carrierId;
        target.carrierName = new String( src.carrierName );
        target.type = VdvPagerEnum.from_int(src.type.value());
        target.timeout = src.timeout;
        target.connectDelay = src.connectDelay;
        target.protocol = new String( src.protocol);
        target.countryCode = src.countryCode;
        target.areaCode = src.areaCode;
        target.phoneNumber = new String( src.phoneNumber );
        target.inUse = src.inUse;
        
        // suffix is the one field normalized here: a null from the source is stored as an empty
        // string.
        if( src.suffix == null)
        {
        	target.suffix = new String( "" );
        }
        else
        {
        	target.suffix = src.suffix;
        }
  }

	

	/**
	* Deletes the specified paging car from specified server in users personal set.
    * @param key OEM key of the session.
	* @param carServerName	Name of Paging Server on which this carrier exists.
	* @param carInfo	Carrier Information.
	* @throws VdvPagingCarrierException
	*/
	public void deletePagingCarrier(
		VxxOEMKey key,
		String carServerName,
		VdvPagingCarrierInfo carInfo
		)
        throws 
        	VdvPagingCarrierException,
        	VxxInvalidOEMKeyException,
   			VduUnAuthorizedAccessException
   	{
		// Takes a full carrier record but uses only its carrierName; deletePagingCarrierNEW runs
		// the same steps from a bare name.
		String errMsg = null;

		VxxtTRACE.out(
			"VduUserImpl.deletePagingCarrier() : *** OBSOLETE *** Entered. Pag Srv Name -" + carServerName +
			"- Pag Crr Name -" + carInfo.carrierName + "-");

		if (checkPagingAccess(key ) == false)
		  return;

   		// Get Current Attributes and Check, did user add server already.
   		try
   		{
   			// init local data structures once.
   			ensurePageCarrsInfoInit();

   			// Now check if this server is already in my set.
   			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();

   			// Check for Delete
   			// (1) is the server registered?
   			// (2) is the carrier already there?
   			// (3) if yes, but not in use, mark it as deleted.

   			// (1).
   			VdvPagingServerInfo servInfo = 
   				(VdvPagingServerInfo)tmpAttr.m_pagingServers.get(carServerName);

   			// The server must be present and not DELETED before any carrier under it can be
   			// removed.
   			if( servInfo == null || 
   					  servInfo.servState == VdvObjState.DELETED)
   			{
   				String messKey  = "4365";
	           	MessageBundle lMessageBundle =
    	        	MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
        	    errMsg = lMessageBundle.getMessage( messKey , true , new Object[] { carServerName } );
            	throw new VdvPagingCarrierException( errMsg , 0 );
   			}

   			// (2)
   			VdvPagingCarrierInfo tmpCar = (VdvPagingCarrierInfo)tmpAttr.m_pagingCarriers.get(carInfo.carrierName);

   			// The carrier is found by name alone; carServerName serves only for the server check
   			// above.
   			if( tmpCar == null)
   			{
				String messKey  = "4373";
				MessageBundle lMessageBundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
				errMsg = lMessageBundle.getMessage( messKey , true , new Object[] { carInfo.carrierName } );
		        throw new VdvPagingCarrierException( errMsg , 0 );
		   	}

		   	// (3)
		   	if( tmpCar.inUse == true)
		   	{
				// A carrier named in any page preference row was marked inUse by
				// initPagingCarrierInfo and cannot be removed.
				String messKey  = "4374";
				MessageBundle lMessageBundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
				errMsg = lMessageBundle.getMessage( messKey , true , new Object[] { carInfo.carrierName } );
		        throw new VdvPagingCarrierException( errMsg , 0 );
		   	}

		   	// A NEW carrier has no repository row yet, so dropping it from the table is enough.
		   	// Any other carrier is marked DELETED, and updatePagingDetails removes its row at
		   	// flush.
		   	if( tmpCar.carrState == VdvObjState.NEW)
		   	{
		   		// Just get rid of this element.
		   		tmpAttr.m_pagingCarriers.remove( carInfo.carrierName);
		   	}
		   	else
		   	{
                tmpCar.carrState = VdvObjState.DELETED;
			}
   		}
   		catch( VboInitFailureException init )
   		{
   			String messKey  = "4370";
           	MessageBundle lMessageBundle =
               	MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
            errMsg = lMessageBundle.getMessage( messKey , true );
            throw new VdvPagingCarrierException( errMsg , 0 );
   		}

		VxxtTRACE.out(
			"VduUserImpl.deletePagingCarrier() : Exit.");
    }



    /**
	* Deletes the specified paging car from specified server in users personal set.
    * @param key OEM key of the session.
	* @param carServerName	Name of Paging Server on which this carrier exists.
	* @param carrierName	Carrier name.
	* @throws VdvPagingCarrierException
	*/
	public void deletePagingCarrierNEW(
		VxxOEMKey key,
		String carServerName,
		String carrierName
	)
        throws 
        	VdvPagingCarrierException,
        	VxxInvalidOEMKeyException,
   			VduUnAuthorizedAccessException
   	{
   		// Same staging rules as deletePagingCarrier, keyed by carrier name instead of a carrier
   		// record.
   		String errMsg = null;

		VxxtTRACE.out(
			"VduUserImpl.deletePagingCarrier() : Entered. Pag Srv Name -" + carServerName +
			"- Pag Crr Name -" + carrierName + "-");

		// Check permissions.
   		if (checkPagingAccess(key) == false)
   		  return;

   		// Get Current Attributes and Check, did user add server already.
   		try
   		{
   			// init local data structures once.
   			ensurePageCarrsInfoInit();

   			// Now check if this server is already in my set.
   			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();

   			// Check for Delete
   			// (1) is the server registered?
   			// (2) is the carrier already there?
   			// (3) if yes, but not in use, mark it as deleted.

   			// (1).
   			VdvPagingServerInfo servInfo = 
   				(VdvPagingServerInfo)tmpAttr.m_pagingServers.get(carServerName);

   			if( servInfo == null || 
   					  servInfo.servState == VdvObjState.DELETED)
   			{
   				String messKey  = "4365";
	           	MessageBundle lMessageBundle =
    	        	MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
        	    errMsg = lMessageBundle.getMessage( messKey , true , new Object[] { carServerName } );
            	throw new VdvPagingCarrierException( errMsg , 0 );
   			}

   			// (2)
   			VdvPagingCarrierInfo tmpCar = (VdvPagingCarrierInfo)tmpAttr.m_pagingCarriers.get(carrierName);

   			// An unknown carrier name is reported with the name as the message argument.
   			if( tmpCar == null)
   			{
				String messKey  = "4373";
				MessageBundle lMessageBundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
				errMsg = lMessageBundle.getMessage( messKey , true , new Object[] { carrierName } );
		        throw new VdvPagingCarrierException( errMsg , 0 );
		   	}

		   	// (3)
		   	if( tmpCar.inUse == true)
		   	{
				String messKey  = "4374";
				MessageBundle lMessageBundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
				errMsg = lMessageBundle.getMessage( messKey , true , new Object[] { carrierName } );
		        throw new VdvPagingCarrierException( errMsg , 0 );
		   	}

		   	// A carrier added and deleted within the same session leaves no trace, while one
		   	// loaded from the repository ends DELETED and is removed by the notification manager
		   	// at the next flush.
		   	if( tmpCar.carrState == VdvObjState.NEW)
		   	{
		   		// Just get rid of this element.
		   		tmpAttr.m_pagingCarriers.remove( carrierName);
		   	}
		   	else
		   	{
                tmpCar.carrState = VdvObjState.DELETED;
			}
   		}
   		catch( VboInitFailureException init )
   		{
   			String messKey  = "4370";
           	MessageBundle lMessageBundle =
               	MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
            errMsg = lMessageBundle.getMessage( messKey , true );
            throw new VdvPagingCarrierException( errMsg , 0 );
   		}

		VxxtTRACE.out(
			"VduUserImpl.deletePagingCarrier() : Exit.");
    }
    
	/**
	 * Deletes the Specified Paging Server from list of Servers supported by user.
	 * @param key	OEM key of the current session.
	 * @param servName	Name  of the server to be deleted.
	 * @throws VdvPagingCarrierException
	 */
	public void deletePagingServer(VxxOEMKey key, 
	                               String servName
	                               )
        throws VdvPagingCarrierException,
	    				 VxxInvalidOEMKeyException
	{
		// Staging rules: a NEW server vanishes together with all its carriers, while any other
		// server is marked DELETED and its carriers are either dropped (when NEW) or marked
		// DELETED.
		String errMsg = null;
		VdbLostConnectionException tmpE = null;
		VdbSQLException tmpS = null;

		VxxtTRACE.out(
			"VduUserImpl.deletePagingServer() : Entered. Pag Srv Name -" + 
			servName + "-");

		if (checkPagingAccess(key) == false)
		  return;
			
		// Get Current Attributes and Check, did user add server already.
		try
		{
			// init local data structures once.
			ensurePageCarrsInfoInit();

			// Now check if this server is already in my set.
			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();

  			// Check for Delete
  			// (1) is the server registered?
  			// (2) is it in use?
   			// (3) If not in use.. mark for delete.
  			// (4) Delete the carriers of this server in user object.

  			// (1).
  			VdvPagingServerInfo servInfo = 
  				(VdvPagingServerInfo)tmpAttr.m_pagingServers.get(servName);

  			if( servInfo == null )
  			{
  				String messKey  = "4363";
           		MessageBundle lMessageBundle =
                 	MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
              	errMsg = lMessageBundle.getMessage( messKey , true , new Object[] { servName } );
              	throw new VdvPagingCarrierException( errMsg , 0 );
  			}

  			// (2)
  			if( servInfo.inUse == true)
  			{
				// Servers flagged inUse by initPagingCarrierInfo, because a page preference uses
				// one of their carriers, are refused.
				String messKey  = "4364";
				MessageBundle lMessageBundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
				errMsg = lMessageBundle.getMessage( messKey , true , new Object[] { servName } );
				throw new VdvPagingCarrierException( errMsg , 0 );
			}

			if( servInfo.servState == VdvObjState.NEW) // Added in this same session.
			{
				// Remove this server.
				tmpAttr.m_pagingServers.remove( servName );

				// Carrier names are collected first and removed after the enumeration ends, so the
				// table is not modified while its elements are being walked. In this branch every
				// carrier of the server is dropped, whatever its state.
				Vector carriersToRemove = new Vector();
				// Also check car Set for this sever element and remove that one.
				Enumeration ee = tmpAttr.m_pagingCarriers.elements();
                while( ee.hasMoreElements())
                {
                	VdvPagingCarrierInfo carrInfo = (VdvPagingCarrierInfo)ee.nextElement();

                	if( carrInfo.pagingServerName.equals(servName))
                	{
                		carriersToRemove.addElement( new String(carrInfo.carrierName));
                	}
                }

                if( carriersToRemove.size() > 0 )
                {
                	Enumeration ee2 = carriersToRemove.elements();
                	while( ee2.hasMoreElements() )
                	{
                		String carrierName = (String)ee2.nextElement();

						// Just remove that carr element from list.
						tmpAttr.m_pagingCarriers.remove( carrierName );
					}
				}
			}
			else
			{
   				// Since this server is being removed, lets set its attribute as deleted.
   				servInfo.servState = VdvObjState.DELETED;

   				// Check the carriers in local set. Mark them as deleted.
   				Vector carriersToRemove = new Vector();
   				// Same two-step approach: NEW carriers are collected for removal after the walk,
   				// and stored ones are marked in place.
   				Enumeration ee = tmpAttr.m_pagingCarriers.elements();
   				while( ee.hasMoreElements())
   				{
   					VdvPagingCarrierInfo carrInfo = (VdvPagingCarrierInfo)ee.nextElement();

   					if( carrInfo.pagingServerName.equals(servName))
   					{
   						if( carrInfo.carrState == VdvObjState.NEW) 				// it was created in this session,
   						{														// so just get rid of this element.
							carriersToRemove.addElement( new String( carrInfo.carrierName));
						}
						else
						{
   							// Stored carriers are only marked, so updatePagingDetails deletes
   							// their rows before it removes the server itself.
   							carrInfo.carrState = VdvObjState.DELETED;
		   				}
		   			}
				}

				if( carriersToRemove.size() > 0)
				{
					Enumeration ee2 = carriersToRemove.elements();
					while( ee2.hasMoreElements())
					{
						String carrierName = (String)ee2.nextElement();
						tmpAttr.m_pagingCarriers.remove( carrierName );
					}
				}
			}
		}
		catch( VboInitFailureException e )
		{
			// Init failures here use the server-level message key rather than the carrier one.
			String messKey  = "4360";
			MessageBundle lMessageBundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
			errMsg = lMessageBundle.getMessage( messKey , true );
			throw new VdvPagingCarrierException( errMsg , 0 );
		}

		VxxtTRACE.out(
			"VduUserImpl.deletePagingServer() : Exit.");
    }


	/**
	 * Each ensure helper requests one settings group through the base class init;
	 * initFromDataSource, below, skips any group already marked by setInit.
	 */
	private void ensureDefaultNotifFiltersInit()
							throws VboInitFailureException
						{
							init( m_iDefaultNotifStatesInit);
						}

	private void ensureDefaultPermissionsInit()
							throws VboInitFailureException
						{
							init( m_iDefaultPermissionsInit );
						}

	private void ensureEmailPagePrefsInit()
							throws VboInitFailureException
						{
							init( m_iEmailPagePrefsInit );
						}

	private void ensureGeneralInit()
							throws VboInitFailureException
						{
							init( m_iGeneralInit );
						}

	/**
	 * One bit covers both the paging server table and the paging carrier table.
	 */
	private void ensurePageCarrsInfoInit()
							throws VboInitFailureException
						{
							init( m_iPagingCarrierInfoInit );
						}

	private void ensurePreferredCredentialsInit()
							throws VboInitFailureException
						{
							init( m_iPreferredCredentialsInit );
						}

   	private void ensureScheduleInit()
							throws VboInitFailureException
						{
							init( m_iScheduleInit );
						}

	/**
	*   Get the access details of this user for the specified user.
	*   @param key OEM Key.
	*   @return The principal details
	*   @throws VduNoSuchPrincipalException, VxxInvalidOEMKeyException, VduUnAuthorizedAccessException.
	**/
	public VduPrincipalDetails getAccessDetails(VxxOEMKey key)
	throws 
		VxxInvalidOEMKeyException,
		VduUnAuthorizedAccessException, 
		VdbLostConnectionException, 
		VduNoSuchPrincipalException, 
		VduException
	{
		// Delegates to the security service with this user's name; the key identifies the
		// requesting session, not the user being described.
		VduPrincipalDetails details = null;
		
	    details = m_securityService.getPrincipalDetails(key, m_sUserName);

	    return details;
	}

	/**
	*   Get the user's Setup advanced feature indicator. If true this element will provide 
	*   extra features/information to the user.
	*   @return if true the element will provide extra features/information to the user
	**/
	public boolean getAdvancedFeatures()
	{
		// Loads the general group on first use. An init failure surfaces as an unchecked
		// RuntimeException carrying its reason, the pattern the other unkeyed accessors follow.
		try
		{
            ensureGeneralInit();
			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();
			return tmpAttr.m_bAdvancedFeatures;
		}
		catch( VboInitFailureException e )
		{
            VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
	}

	/**
	 * Keyed overload: the user manager must grant VIEW access on this user before the value is
	 * returned; the other keyed getters follow the same shape.
	 */
	public boolean getAdvancedFeatures(VxxOEMKey key) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
		// Check permissions.
		m_mgr.authorizePrincipalForUserAccess( key, "VIEW", m_sUserName );

        return getAdvancedFeatures();
	}
	
	/**
	 * Reads every named preference stored under the application path built from appNames; for
	 * example {"a","b"} selects app "/a/b". The query runs inside a read-only transaction.
	 */
	public VdvPreference[] getAllNamedPreference(String[] appNames)
    {
        Vector vec = new Vector();
		
		VxxtTRACE.out( "IN getAllNamedPreference()", 2 );
		
        VdbTransactionSession sess = null;
        VdbReadOnlyTransaction txn = null;
        String app = getAppString( appNames );
        VdbStatement stmt = null;

        try
        {
            // A null session is turned into a RuntimeException before any statement is opened.
            sess = m_sessionService.getTransactionSession();
            if ( sess == null )
                throw new RuntimeException ( "No transaction sessions available!" );

            String sql = "SELECT p.name, p.value " +
                    "FROM SMP_VDV_USER_PREF p, " +
                    " SMP_VDV_USER u " +
                    "WHERE u.user_name = ? " +
                    "AND p.user_id = u.user_id " +
                    "AND p.app = ?";
            
            txn = sess.startReadOnlyTransaction();
            stmt = ((VdbSession )sess).createStatement (  sql );
            stmt.clearParameters();
            stmt.bindParameter( m_sUserName);
            stmt.bindParameter( app);
            VdbResultSet rs = txn.executeQuery ( stmt );
            while( rs.next() )
            {
                int ind = rs.findColumn( "NAME" );
                String name = rs.getString( ind );
                
                ind = rs.findColumn( "VALUE" );
                String value = rs.getString( ind );
                
                VdvPreference preference = new VdvPreference();
                preference.name = name;
                preference.value = value;
                
                // Null name or value columns become empty strings, so callers never receive null
                // fields.
                if( preference.name == null)
                    preference.name = "";
                
                if( preference.value == null)
                    preference.value = "";
                
                vec.addElement( preference );
            }
            
            // Clearing txn after the commit means the forced rollback in the finally block acts
            // only when the commit was not reached.
            txn.executeCommit();
            txn = null;
        }
        catch( VdbSQLException e )
        {
            VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
        }
        catch ( VdbLostConnectionException e )
        {
            VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
        }
        catch( VdbTransactionException e )
        {
            VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
        }
        finally
        {
            Vdb.forceTransactionRollback( txn );
            txn = null;
			Vdb.forceStatementClose( stmt );
            closeSession ( sess );
        }
		
        VdvPreference[] vPref = new VdvPreference[vec.size()];
        vec.copyInto( vPref );
        return vPref;
    }
	
	/**
	 * Returns every stored credential of this user, each decrypted from its repository form and
	 * re-encrypted for the caller's session; unlike getPreferredCredential(VxxOEMKey, ...), no
	 * authorization call is made here.
	 */
	public VdvPreferredCredential[] getAllPreferredCredentials(VxxOEMKey key) throws VxxCryptoException
	{
	    VxxtTRACE.out(getClass().getName() + "::getAllPreferredCredentials IN");

		VdbAutoCommitSession sess = null;
		Vector vecVdvCred = new Vector();
		VdvPreferredCredential sCred[] = null;
		VdbStatement stmt = null;
		VdbResultSet rs = null;
		String bogusStr = "";

		try
		{
		  try
		  {
		    // A private autocommit session is taken here, whereas several other readers take a
		    // pooled one through getAutoCommitSession; both kinds are released through
		    // closeSession.
		    sess = m_sessionService.getPrivateAutoCommitSession();
		  }
		  catch ( VdbLostConnectionException e )
		  {
		    throw new RuntimeException ( "No autocommit sessions available!" );
		  }
		  String sql1 = " SELECT user_id, service_type, service_name, credentials FROM SMP_VDV_PREFERRED_CREDENTIALS WHERE user_id =                  ( SELECT user_id FROM SMP_VDV_USER                   WHERE user_name = ? ) ";
		  stmt = ((VdbSession) sess).createStatement(sql1);
		  stmt.clearParameters();
		  stmt.bindParameter(m_sUserName);

		  rs = sess.executeQuery(stmt);

		  VxxdCryptoServer cryptoServer = VxaAppServer.getCryptoServer();
		  String sessionId = Long.toString( key.sessionId );

		  while (rs.next())
		  {
		    VdvPreferredCredential sPrefCred = new VdvPreferredCredential();
            sPrefCred.serviceType = rs.getString( rs.findColumn( "SERVICE_TYPE" ) );
            sPrefCred.serviceName = rs.getString( rs.findColumn( "SERVICE_NAME" ) );
            sPrefCred.credential = rs.getBytes( rs.findColumn( "CREDENTIALS" ) );
            
            // Rows stored under the <DEFAULT> service name are flagged as the default credential.
            if( sPrefCred.serviceName.equals( m_defaultServiceName ) ) 
            	sPrefCred.isDefaultCredential = true;
            else
            	sPrefCred.isDefaultCredential = false;
            
            if( sPrefCred.serviceType == null )
                sPrefCred.serviceType = "";

            if( sPrefCred.serviceName == null )
                sPrefCred.serviceName = "";

            try // decrypt from the repository, re-encrypt for the session
            {
                // A row without credential bytes is sent as an encrypted empty value, so every
                // returned entry carries session ciphertext.
                if( sPrefCred.credential != null )
                    sPrefCred.credential = m_Crypt.decryptAsByteArray( sPrefCred.credential, VxxxString.getBytes( VxaAppServer.getReposUser() ) );
                else
                	sPrefCred.credential = bogusStr.getBytes();
                
                sPrefCred.credential = cryptoServer.encrypt( sessionId, sPrefCred.credential );
            }
            catch( IOException ex )
            {
                // An IOException on one row is only traced; that row is still added with whatever
                // bytes it held when the failure happened.
                VxxtTRACE.out( ex.toString() , 2 );
            }
		    vecVdvCred.addElement( sPrefCred );
		  }

		  sCred = new VdvPreferredCredential[vecVdvCred.size()];
		  vecVdvCred.copyInto( sCred );
		}
		catch (VxxdCryptoSessionException vxxd)
		{
			VxxtTRACE.out( vxxd );
			MessageBundle lMessageBundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
			String errmsg = lMessageBundle.getMessage( "8500" , true );
			
			// Crypto-session failures become VxxCryptoException with text in the key's locale;
			// database failures become unchecked exceptions.
			throw new VxxCryptoException( vxxd.type, errmsg );	
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
		catch( VdbSQLException e ) 
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
		finally
		{
		    Vdb.forceStatementClose( stmt );
		    closeSession( sess );
		    VxxtTRACE.out(getClass().getName() + "::getAllPreferredCredentials OUT");
		}
		return sCred;
	}
	
	public String[] getAppArray(String[] strArr)
    {
        return null;
    }
    
    /**
     * Prefixes each element with a slash: {"em","jobs"} gives "/em/jobs", and an empty array gives
     * "". The result is the app column value used by every named preference query.
     */
    public String getAppString(String[] strArr)
    {
        String app = "";
        for( int i = 0; i < strArr.length; i++ )
            app += "/" + strArr[i];
        
        return app;
    }
	
	
	
	/**
	 *  Get a pooled autocommit session.
	 */
	private VdbAutoCommitSession getAutoCommitSession()
	{
		// Converts a lost connection into an unchecked exception; callers then pass the session to
		// closeSession in their finally blocks.
		VdbAutoCommitSession sess = null;
		try
		{
			sess = m_sessionService.getAutoCommitSession();
		}
		catch ( VdbLostConnectionException e )
		{
			throw new RuntimeException ( "No autocommit sessions available!" );
		}
		return sess;
	}

	/**
	 * Carrier properties of the given carrier; always returns null.
	 * @param carrName : Carrier Name
	 * @return null
	 */
	public String[] getCarrierAttributes(String carrName)
	{
		return null;
	}

    /**
     * The base class reaches the working attributes only through this accessor.
     */
    protected VboAttributesObject getCurrent()
    {
        return m_currAttr;
    }

	/**
	*   Obsolete; returns a dummy notification filter.
	*   @return The notification filter details as a VdvNotificationFilter
	**/
	public VdvNotificationFilter getDefaultNotificationFilter()
	throws 
		VdvUserManagerException
	{
		VxxtTRACE.out("***OBSOLETE method VdvUserImpl.getDefaultNotificationFilter() called!");
		int[] dummySchedStates = new int[2];		
		VdvNotificationFilter result = new VdvNotificationFilter( "FOO", dummySchedStates );
		return( result );
	}

	public int getDefaultNotificationFilter( String userName )
	throws 
		VdvUserManagerException
	{
		 VxxtTRACE.out( "***OBSOLETE method VdvUserImpl.getDefaultNotificationFilter() called!" );
		 int result = 0;
		 return( result );
	}

	/**
	*   Returns a true/false value for the specified userName. This information describes whether 
	*   a notification address/email corresponding to the current user, can be added to the notification
	*   address list belonging to the displayName user.
	*	Note that return value of false does not mean that the address gets deleted
	*	from notification object.
	*   @param userName
	*   @return True or false 
	**/
	public VdiNotificationPref getDefaultNotificationPref(String userName)
	{
		boolean notify = true;
		
		VdiNotificationPref notifPref = null;
		
	    VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();
        
        // The answer is read from the repository, not from the cached attributes, so it reflects
        // the last committed setDefaultNotificationPref.
        VdbAutoCommitSession sess = getAutoCommitSession();
        VdbStatement stmt = null;
		VdbResultSet rs = null;

        try
        {
            String sql1 =
                " SELECT notify FROM SMP_VDV_DEFAULT_NOTIFY_PREFS WHERE user_id =             ( SELECT user_id FROM SMP_VDV_USER               WHERE user_name = ? )  AND        other_user_id =             ( SELECT user_id FROM  SMP_VDV_USER                WHERE user_name = ?) ";

            stmt = ((VdbSession )sess).createStatement(  sql1 );
            stmt.clearParameters();
            stmt.bindParameter( m_sUserName );
            stmt.bindParameter( userName );

            rs = sess.executeQuery ( stmt );

            // A stored notify value of 1 means true and any other value false. A missing row also
            // means false, matching setDefaultNotificationPref, which deletes the row when notify
            // is switched off.
            if( rs.next() )
            {
				int val = rs.getInt( rs.findColumn("NOTIFY") );
				notify = (val == 1)?true:false;
				notifPref = new VdiNotificationPref( userName, notify );
            }
            else
            {
				// No row for this notif pref, so default to false.
				notifPref = new VdiNotificationPref( userName, false );
            }
            
            // A null user name is replaced by an empty string before the preference is returned.
            if( notifPref.userName == null )
                notifPref.userName = "";
        }
        catch( VdbLostConnectionException e )
        {
            throw new RuntimeException( e.reason );
        }
        catch( VdbSQLException e )
        {
            throw new RuntimeException( e.reason );
        }
        finally
        {
            Vdb.forceStatementClose( stmt );
            closeSession( sess );
        }
        
		return notifPref;
	}

	public VdiNotificationPref getDefaultNotificationPref(VxxOEMKey key, String userName) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
		// Check permissions.
		m_mgr.authorizePrincipalForUserAccess( key, "VIEW", m_sUserName );

		return getDefaultNotificationPref( userName );
	}

	/**
	*   Get the user's notification preference details. This returns the contacts with whom
	*   the current user would like to share notification information. notify == true indicates
	*   that the shared user will get notifications.
	*   @return The notification preferences per shared user
	**/
	public VdiNotificationPref[] getDefaultNotificationPrefs()
	{
		// Builds one entry per principal known to the security service, each through a separate
		// query, so n principals cost n database round trips.
		try
		{
			String users[] = listPrincipals();

			VdiNotificationPref[] result = new VdiNotificationPref[users.length];

			for ( int i=0; i<users.length; i++)
			{
				VdiNotificationPref pref = getDefaultNotificationPref( users[i] );
				result[i] = pref;
			}

			return result;
		}
		catch( VdbLostConnectionException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
		catch (VduException vdue)
		{
			VxxtTRACE.out( vdue.reason , 16 );
			vdue.printStackTrace();
			throw new RuntimeException( vdue.reason );
		}
	}

	public VdiNotificationPref[] getDefaultNotificationPrefs(VxxOEMKey key) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
		// Check permissions.
		m_mgr.authorizePrincipalForUserAccess( key, "VIEW", m_sUserName );

		// Keyed overload, gated by VIEW access on this user.
		return getDefaultNotificationPrefs();
	}

	/**
	*   Get the user's notification sharing permission for the given user.
	*   @param userName The name of the user whose permissions are being queried
	*   @return The permissions.
	**/
	public VdiPermission getDefaultPermission(String userName)
	{
		// Lookup order: the loaded permission table first, then a default derived from the
		// security service, then the override for the user itself.
		VtxAssert.notNull( userName );

		try
		{
			ensureDefaultPermissionsInit();
			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();

			VtxAssert.notNull( tmpAttr );
			VtxAssert.notNull( tmpAttr.m_hDefaultPermissions );
      
			VdiPermission tmpPerm = (VdiPermission)tmpAttr.m_hDefaultPermissions.get( userName );

			if ( tmpPerm == null )
			{
				// Without a stored row, super users get FULL and everyone else NONE. The OID is
				// built from the upper-cased name, so "admin" is checked as ADMIN.
				VduEMOID reqOID = new VduEMOID ( "OEM_USER", userName.toUpperCase(), userName.toUpperCase() );
				
				if ( m_securityService.isSuperUser( reqOID ) == true )
				{
					tmpPerm = new VdiPermission( userName, "FULL" );
				}
				else
				{
					tmpPerm = new VdiPermission( userName, "NONE" );
				}
			}

			// A user always has FULL on itself; the override is written into the returned object,
			// which may be the entry held in the permission table.
			if ( getUserName().equals( userName ))
			{
				tmpPerm.permission = "FULL";
			}

			return tmpPerm;
		}
		catch( VboInitFailureException e )
		{
			// Init, OID, principal and other security failures are each traced and rethrown
			// unchecked with their reason.
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
		catch( VduNoOIDException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
		catch (VduNoPrincipalException vdup)
		{
			VxxtTRACE.out( vdup );
			VxxtTRACE.out( vdup.toString(), 16 );
			throw new RuntimeException( vdup.reason );
		}
		catch (VduException vdue)
		{
			VxxtTRACE.out( vdue );
			VxxtTRACE.out( vdue.toString(), 16 );
			vdue.printStackTrace();
			throw new RuntimeException( vdue.reason );
		}
	}

	/**
	 * Keyed overload, gated by VIEW access on this user.
	 */
	public VdiPermission getDefaultPermission(VxxOEMKey key, String userName)
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
		m_mgr.authorizePrincipalForUserAccess( key, "VIEW", m_sUserName );
		return getDefaultPermission( userName );
	}

	/**
	*   Get the user's notification sharing details.
	*   @return The permissions.
	**/
	public VdiPermission[] getDefaultPermissions()
	{
		String users[] = null;

		try
		{
       		ensureDefaultPermissionsInit();

			users = listPrincipals();

			// One permission per principal, in the order the security service lists them.
			VdiPermission permissions[] = new VdiPermission[users.length];

			for ( int i=0; i<users.length; i++)
			{
				VdiPermission perm = getDefaultPermission( users[i] );
				permissions[i] = perm;
			}

			return permissions;
		}
		catch( VdbLostConnectionException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
		catch( VduException e )
		{
			VxxtTRACE.out( e.reason , 16 );
			e.printStackTrace();
			throw new RuntimeException( e.reason );
		}
		catch( VboInitFailureException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
	}

	public VdiPermission[] getDefaultPermissions(VxxOEMKey key) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
		// Check permissions.
		m_mgr.authorizePrincipalForUserAccess( key, "VIEW", m_sUserName );

		return getDefaultPermissions();
	}

	/**
	*   Get the user's description.
	*   @return The user's description
	**/
	public String getDescription()
	{
		try
		{
            ensureGeneralInit();
			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();
			return tmpAttr.m_sDescription;
		}
		catch( VboInitFailureException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
	}

	public String getDescription(VxxOEMKey key) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
	  //Check permissions
		m_mgr.authorizePrincipalForUserAccess( key, "VIEW", m_sUserName );

		return getDescription();
	}

	/**
	*   Get the user's display name.
	*   @return The user's display name
	**/
	public String getDisplayName()
	{
		// Loads the general group, so a load failure surfaces here, but the value returned is the
		// login name from getUserName rather than the display name held in the attributes.
		try
		{
            ensureGeneralInit();
		}
		catch( VboInitFailureException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}

		return getUserName();
	}

	public String getDisplayName(VxxOEMKey key) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
		// Check permissions.
		m_mgr.authorizePrincipalForUserAccess( key, "VIEW", m_sUserName );

		return getDisplayName();
	}

	/**
	 *   Get the user's Email Message Body format.
	 *   @param key OEM key.
	 *   @param tmpSubjectFormat : reference to get subject format
	 *   @param tmpBodyHeaderFormat : reference to get Header Format
	 *   @param tmpBodyDetailsFormat : reference to get Detail Format
	 **/
  	public void getEmailFormat( VxxOEMKey key,
                              StringHolder   tmpSubjectFormat,
                              StringHolder   tmpBodyHeaderFormat,
                              StringHolder   tmpBodyDetailsFormat
                              )
		throws	VxxInvalidOEMKeyException,
				VdvNoSuchUserException,
				VxxIllegalAccessException
	{
		//Check permissions
		m_mgr.authorizePrincipalForUserAccess( key, "VIEW", m_sUserName );

		getEmailFormat( tmpSubjectFormat, tmpBodyHeaderFormat, tmpBodyDetailsFormat );
	}

	/**
	 *   Get the user's Email Message Body format.
	 *   @param tmpSubjectFormat : reference to get subject format
	 *   @param tmpBodyHeaderFormat : reference to get Header Format
	 *   @param tmpBodyDetailsFormat : reference to get Detail Format
	 **/
	 public void getEmailFormat(    StringHolder   tmpSubjectFormat,
                         StringHolder   tmpBodyHeaderFormat,
                         StringHolder   tmpBodyDetailsFormat
                         )
    {
        // Fills the three caller-supplied holders from the cached email formats; a value may be
        // null when its repository column was null.
        try
        {
        		ensureEmailPagePrefsInit();
        		VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();

            tmpSubjectFormat.value = tmpAttr.m_emailSubjectFormat;
            tmpBodyHeaderFormat.value = tmpAttr.m_emailBodyHeaderFormat;
            tmpBodyDetailsFormat.value = tmpAttr.m_emailBodyDetailsFormat;
        }
        catch( VboInitFailureException e )
        {
			e.printStackTrace();
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
        }
    }

	/**
	*   Get the user's Email notification preference.
	*   @return The user's Email preference
	**/
	public VdvEmailPreference getEmailPreference()
	{
		// A local caller receives the cached preference object itself, so changes made to it alter
		// the copy that updateDataSource later writes.
		try
		{
            ensureEmailPagePrefsInit();
			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();
			return tmpAttr.m_emailParams;
		}
		catch( VboInitFailureException e )
		{
            e.printStackTrace();
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
	}

	public VdvEmailPreference getEmailPreference(VxxOEMKey key) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
		// Check permissions.
		m_mgr.authorizePrincipalForUserAccess( key, "VIEW", m_sUserName );

		return getEmailPreference();
	}

	/**
	*   Obsolete; always returns an empty subject prefix.
	*   @return An empty string
	**/
	public String getEmailSubjectPrefix()
	{
        VxxtTRACE.out( "getEmailSubjectPrefix() OBSOLETE" , 16 );
		return "";
	}

	private MessageBundle getMsgBundle()
	{
		return m_msgBundle;
	}

	/**
	 * Throws VdvNameNotFoundException when no row matches user, app path and name. That exception
	 * passes through the catches below, and the finally block still rolls back the read-only
	 * transaction and releases the session.
	 */
	public String getNamedPreference(String[] appNames,String name)
	throws VdvNameNotFoundException
	{
		VxxtTRACE.out( "IN getNamedPreference()", 2 );
		
        String value = "";

        VdbTransactionSession sess = null;
        VdbReadOnlyTransaction txn = null;
        String app = getAppString( appNames );
        VdbStatement stmt = null;

        try
        {
            sess = m_sessionService.getTransactionSession();
            if ( sess == null )
                throw new RuntimeException ( "No transaction sessions available!" );

            String sql = "SELECT p.value " +
                    "FROM SMP_VDV_USER_PREF p, " +
                    " SMP_VDV_USER u " +
                    "WHERE u.user_name = ? " +
                    "AND p.user_id = u.user_id " +
                    "AND p.app = ? AND p.name = ?";

            txn = sess.startReadOnlyTransaction();
            stmt = ((VdbSession )sess).createStatement (  sql );
            stmt.clearParameters();
            stmt.bindParameter( m_sUserName);
            stmt.bindParameter( app);
            stmt.bindParameter( name);
            VdbResultSet rs = txn.executeQuery ( stmt );
            if( rs.next() )
            {
                int ind = rs.findColumn( "VALUE" );
                value = rs.getString( ind );

                // A row with a null value reads as an empty string, which is distinct from the
                // missing-row exception.
                if( value == null)
                    value = "";
            }
            else
              throw new VdvNameNotFoundException ( "" );
            txn.executeCommit();
            txn = null;
        }
        catch( VdbSQLException e )
        {
            VxxtTRACE.out( e );
            VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
        }
        catch ( VdbLostConnectionException e )
        {
          VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
        }
        catch( VdbTransactionException e )
        {
          VxxtTRACE.out( e );
           VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
        }
        finally
        {
            Vdb.forceTransactionRollback( txn );
            txn = null;
            Vdb.forceStatementClose( stmt );
            closeSession ( sess );
        }

		return value;
	}

	/**
	 * Keyed overload, gated by VIEW access; results come back through the two holders.
	 */
	public void getNotificationFilter( VxxOEMKey key,
					  IntHolder emailFilterType,
					  IntHolder pageFilterType
					)
		throws
			VxxInvalidOEMKeyException,
			VdvNoSuchUserException,
			VxxIllegalAccessException
	{
		//Check permissions
		m_mgr.authorizePrincipalForUserAccess( key, "VIEW", m_sUserName );

		getNotificationFilter( emailFilterType, pageFilterType );
	}

	/**
	*   Get the user's email and page notification filters.
	*   @param tmpEmailFlag receives the email filter
	*   @param tmpPageFlag receives the page filter
	**/
	public void getNotificationFilter( IntHolder tmpEmailFlag, IntHolder tmpPageFlag )
	{
		// Both holders receive the cached integer filters; -1 is only the local starting value and
		// is overwritten whenever the group loads.
		try
        {
        	int tmpEmail = -1;
            int tmpPage = -1;

            ensureEmailPagePrefsInit();
			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();

            tmpEmail = tmpAttr.m_emailFilter;
            tmpPage = tmpAttr.m_pageFilter;

            tmpEmailFlag.value = tmpEmail;
            tmpPageFlag.value = tmpPage;
        }
        catch( VboInitFailureException e )
        {
			e.printStackTrace();
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
        }
	}

	/**
	 * Each call wraps the cached schedule in a new tie and registers it with the ORB; callers hand
	 * it back through releaseNotificationSchedule so the registration is removed.
	 */
	public VdvNotificationSchedule getNotificationSchedule()
	{
		_tie_VdvNotificationSchedule notificationSchedule = new _tie_VdvNotificationSchedule( getNotificationScheduleImpl() );

		((VxxoORB)VxaAppServer.ORB()).register( notificationSchedule );

		return notificationSchedule;
    }

	public VdvNotificationSchedule getNotificationSchedule( VxxOEMKey key)
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
	  // Check permissions.
		m_mgr.authorizePrincipalForUserAccess( key, "VIEW", m_sUserName );

		return getNotificationSchedule();
	}

	/**
	 * The implementation is created and restored by initSchedule the first time the schedule bit
	 * is requested, then reused for every later call.
	 */
	public VdvNotificationScheduleImpl getNotificationScheduleImpl()
	{
		try
		{
            ensureScheduleInit();

			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();
			
			VtxAssert.notNull( tmpAttr.m_nsImpl );

			return tmpAttr.m_nsImpl;
		}
		catch( VboInitFailureException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
	}

    /**
     * No original snapshot is kept: getOriginal answers null and setOriginal discards its
     * argument.
     */
    protected VboAttributesObject getOriginal()
    {
        return null;
    }

	public void getPageFormat( VxxOEMKey key,
					  StringHolder tmpBodyHeaderFormat,
					  StringHolder tmpBodyDetailsFormat
					 )
		throws
			VxxInvalidOEMKeyException,
			VdvNoSuchUserException ,
			VxxIllegalAccessException
	{
		//Check permissions
		m_mgr.authorizePrincipalForUserAccess( key, "VIEW", m_sUserName );

		getPageFormat( tmpBodyHeaderFormat, tmpBodyDetailsFormat );
	}

	/**
	*   Get the user's Page Message Body format.
	*   @param tmpBodyHeaderFormat : reference to get Header Format
	*   @param tmpBodyDetailsFormat : reference to get Detail Format
	**/
	public void getPageFormat( StringHolder tmpBodyHeaderFormat,
							   StringHolder tmpBodyDetailsFormat
							)
	{
        // Fills the two holders from the cached page formats; both come from the same group as the
        // email formats.
        try
        {
        	ensureEmailPagePrefsInit();
			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();

            tmpBodyHeaderFormat.value = tmpAttr.m_pageBodyHeaderFormat;
            tmpBodyDetailsFormat.value = tmpAttr.m_pageBodyDetailsFormat;
        }
        catch( VboInitFailureException e )
        {
			e.printStackTrace();
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
        }
	}

	/**
	*   Get the user's Paging notification preference.
	*   @return The user's Paging preference
	**/
	public VdvPagingPreference getPagePreference()
	{
		// Returns the cached paging preference object; setPagePreference replaces it wholesale.
		try
		{
            ensureEmailPagePrefsInit();
			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();
            return tmpAttr.m_pageParams;
		}
		catch( VboInitFailureException e )
		{
            e.printStackTrace();
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
	}

	public VdvPagingPreference getPagePreference(VxxOEMKey key) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
		//Check permissions
		m_mgr.authorizePrincipalForUserAccess( key, "VIEW", m_sUserName );

		return getPagePreference();
	}

	/**
	*   This method will return a paging carrier info object identified by a given name.
	*   @param key OEM key of the requesting session.
	*   @param carServerName	Name of the pag server associated with this paging carrier.
	*   @param carrName	Name of the paging carrier.
	*   @return Carrier Details
	*   @throws VdvPagingCarrierException
	**/
	public VdvPagingCarrierInfo getPagingCarrier(
		VxxOEMKey key,
		String carServerName,
		String carrName
	)
      throws VdvPagingCarrierException,
	    			 VxxInvalidOEMKeyException
	{
		// Returns the live table entry after checking that the named server is present and not
		// DELETED and that the carrier, looked up by name alone, is present and not DELETED.
		VdvPagingCarrierInfo carInfo = null;
		String errMsg = null;

		VxxtTRACE.out(
			"VduUserImpl.getPagingCarrier() : *** OBSOLETE *** Entered. Pag Srv Name -" + carServerName +
			"- Pag Crr Name -" + carrName + "-");

		// Get Current Attributes and Check, did user add server already.
		try
		{
			// init local data structures once.
			ensurePageCarrsInfoInit();

			// Now check if this server is already in my set.
			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();

			// Checks
			// (1) is the server registered?
			// (2) is the carrier there?

			// (1).
			VdvPagingServerInfo servInfo =
				(VdvPagingServerInfo)tmpAttr.m_pagingServers.get( carServerName );

			if( servInfo == null ||
					  servInfo.servState == VdvObjState.DELETED)
			{
				String messKey  = "4365";
			   	MessageBundle lMessageBundle =
                	MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
	            errMsg = lMessageBundle.getMessage( messKey , true , new Object[] { carServerName } );
    	        throw new VdvPagingCarrierException( errMsg , 0 );
			}

			// (2)
			carInfo = (VdvPagingCarrierInfo)tmpAttr.m_pagingCarriers.get( carrName );

			if( carInfo == null || carInfo.carrState == VdvObjState.DELETED)
			{
					String messKey  = "4371";
					MessageBundle lMessageBundle =
							MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
					errMsg = lMessageBundle.getMessage( messKey , true, new Object[] { carrName } );
					throw new VdvPagingCarrierException( errMsg , 0 );
			}
		}
		catch( VboInitFailureException e )
		{
			String messKey  = "4370";
		   	MessageBundle lMessageBundle =
            	MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
			errMsg = lMessageBundle.getMessage( messKey , true );
    	    throw new VdvPagingCarrierException( errMsg , 0 );
		}

		VxxtTRACE.out(
			"VduUserImpl.getPagingCarrier() : Exit.");

		return carInfo;
	}

    public String[] getPagingCarrierList()
    {
        String as[] = {};
        
        return as;
    }

    /**
	*   This method will return a paging carrier info object identified by a given name.
	*   @param locale Locale of the requesting session.
	*   @param carrName	Name of the paging carrier.
	*   @return Carrier Details
	*   @throws VdvPagingCarrierException
	**/
	public VdvPagingCarrierInfo getPagingCarrierNEW(
		Locale locale,
		String carrName
	)
      throws VdvPagingCarrierException,
	    			 VxxInvalidOEMKeyException
	{
		// Looks the carrier up by name across all servers, with no access check and no server
		// check; messages use the passed locale.
		VdvPagingCarrierInfo carInfo = null;
		String errMsg = null;

		VxxtTRACE.out(
			"VduUserImpl.getPagingCarrierNEW() : Entered.- Pag Crr Name -" + carrName + "-");

		// Get Current Attributes and Check, did user add carrier already.
		try
		{
			// init local data structures once.
			ensurePageCarrsInfoInit();

            VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();

			// (1)
			carInfo = (VdvPagingCarrierInfo)tmpAttr.m_pagingCarriers.get( carrName );

			if( carInfo == null || carInfo.carrState == VdvObjState.DELETED)
			{
					String messKey  = "4371";
					MessageBundle lMessageBundle =
							MessageBundle.getMessageBundle("Vd", locale );
					errMsg = lMessageBundle.getMessage( messKey , true, new Object[] { carrName } );
					throw new VdvPagingCarrierException( errMsg , 0 );
			}
		}
		catch( VboInitFailureException e )
		{
			String messKey  = "4370";
		   	MessageBundle lMessageBundle =
            	MessageBundle.getMessageBundle("Vd", locale );
			errMsg = lMessageBundle.getMessage( messKey , true );
    	    throw new VdvPagingCarrierException( errMsg , 0 );
		}

		VxxtTRACE.out(
			"VduUserImpl.getPagingCarrier() : Exit.");

		return carInfo;
	}

	/**
	*   This method will return a paging carrier info object identified by a given name.
	*   @param key OEMKey of sessions.
	*   @param carrName	Name of the paging carrier.
	*   @return Carrier Details
	*   @throws VdvPagingCarrierException
	**/
	public VdvPagingCarrierInfo getPagingCarrierNEW(
		VxxOEMKey key,
        String carrName
	)
      throws VdvPagingCarrierException,
             VxxInvalidOEMKeyException
	{
		// Converts the key's locale and delegates to the locale-based overload.
		VdvPagingCarrierInfo carInfo = null;

		VxxtTRACE.out(
			"VduUserImpl.getPagingCarrier() : Entered.- Pag Crr Name -" + carrName + "-");

		carInfo = getPagingCarrierNEW( VxxLocale.getLocale( key.locale ), carrName);

		VxxtTRACE.out(
			"VduUserImpl.getPagingCarrierNEW() : Exit.");

		return carInfo;
	}

	/**
	 * Gets all the Paging Car associated with this Paging Server.
	 * @param key	OEM key of the requesting Sesssion.
	 * @param carServerName	Name of the associated Paging Server; null or empty for all servers.
	 * @return VdvPagingCarrierInfo[] : Array of paging carrier.
	 * @throws VdvPagingCarrierException
	 */
	public VdvPagingCarrierInfo[] getPagingCarriers( VxxOEMKey key, String carServerName )
        throws  VdvPagingCarrierException,
		VxxInvalidOEMKeyException
	{
		// With a null or empty server name every non-deleted carrier is returned; otherwise the
		// server must be live and only its non-deleted carriers are kept. For carriers P1 on S1,
		// P2 on S2 and a DELETED P3 on S1, "" gives [P1, P2] and "S1" gives [P1].
		VdvPagingCarrierInfo carInfoArr[] = null;
		String errMsg = null;

		VxxtTRACE.out(
			"VduUserImpl.getPagingCarriers() : Entered. Pag Srv Name -" + carServerName +
			"-");

		// Get Current Attributes and Check, did user add server already.
		try
		{
			// init local data structures once.
			ensurePageCarrsInfoInit();

			// Now check if this server is already in my set.
			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();

 			// if servername is null, get for all servers.
			if( carServerName == null || carServerName.length() == 0)
			{
				Vector tmpV = new Vector();

				Enumeration ee = tmpAttr.m_pagingCarriers.elements();

				while( ee.hasMoreElements())
				{
					carInfoArr = null;
					VdvPagingCarrierInfo carInfo = (VdvPagingCarrierInfo)ee.nextElement();

					if( carInfo.carrState != VdvObjState.DELETED)
					{
						tmpV.addElement( carInfo);
					}
				}

				carInfoArr = new VdvPagingCarrierInfo[tmpV.size()];
				tmpV.copyInto( carInfoArr );
			}
			else
			{
				// first check if we're dealing with valid server name
				VdvPagingServerInfo servInfo = 
					(VdvPagingServerInfo)tmpAttr.m_pagingServers.get(carServerName);

				if( servInfo == null || 
						  servInfo.servState == VdvObjState.DELETED)
				{
					String messKey  = "4365";
					MessageBundle lMessageBundle =
						MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
					errMsg = lMessageBundle.getMessage( messKey , true , new Object[] { carServerName } );
					throw new VdvPagingCarrierException( errMsg , 0 );
				}

				// Get all carriers for given server.
				Vector tmpV = new Vector();

				Enumeration ee = tmpAttr.m_pagingCarriers.elements();

				while( ee.hasMoreElements())
				{
					VdvPagingCarrierInfo carInfo = (VdvPagingCarrierInfo)ee.nextElement();

					// A carrier belongs to a server by its pagingServerName field, compared
					// exactly.
					if( carInfo.pagingServerName.equals(carServerName) && carInfo.carrState != VdvObjState.DELETED )
					{
						tmpV.addElement( carInfo );
					}
				}

				carInfoArr = new VdvPagingCarrierInfo[tmpV.size()];
				tmpV.copyInto( carInfoArr );
			}
		}
		catch( VboInitFailureException e )
		{
			String messKey  = "4370";
		   	MessageBundle lMessageBundle =
            	MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
            errMsg = lMessageBundle.getMessage( messKey , true );
    	    throw new VdvPagingCarrierException( errMsg , 0 );
		}

		// Traces each returned carrier's name and inUse flag.
		for( int i=0; i<carInfoArr.length; i++ )
		{
		    VxxtTRACE.out( "VduUserImpl.getPagingCarriers() : " + i+ " NAME : " + carInfoArr[i].carrierName + " INUSE : " + carInfoArr[i].inUse );
		}

		VxxtTRACE.out(
			"VduUserImpl.getPagingCarriers() : Exit.");

		return carInfoArr;
	}

	/**
	 * Gets a String[] containing Paging Protocol supported.
	 * @param key : OEM key of the requesting Session
	 * @return String[] : supported paging protocols supported by this server.
	 */
	public String[] getPagingProtocols(VxxOEMKey key)
	throws VdvPagingCarrierException
	{
		// Three protocol names, each a localized bundle message in the caller's locale, in a fixed
		// order.
		VxxtTRACE.out(
			"VduUserImpl.getPagingProtocols() Entered.");

		String pageProtocolList[] = null;

		pageProtocolList = new String[3];

		MessageBundle lMessageBundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );

		pageProtocolList[0] = lMessageBundle.getMessage( "4350", false );
		pageProtocolList[1] = lMessageBundle.getMessage( "4351", false );
		pageProtocolList[2] = lMessageBundle.getMessage( "4352", false );

		return pageProtocolList;
    }

	/**
	 * Gets a VdvpagingServerInfo array identifying the paging servers that are not
	 * marked as deleted.
	 * @param key	OEM key of current sessions.
	 * @return VdvPagingServerInfo[] : Array of paging servers.
	 */
	public VdvPagingServerInfo[] getPagingServers(VxxOEMKey key)
	throws VdvPagingCarrierException,
	VxxInvalidOEMKeyException
	{
		// Lists every server whose state is not DELETED, including NEW ones staged in this object
		// and not yet written.
		VdvPagingServerInfo servInfo[] = null;
		String errMsg = null;
		Vector servVector = new Vector();

		VxxtTRACE.out(
			"VdvUserImpl.getPagingServers() : Entered.");

		try
		{
			// init local data structures once.
			ensurePageCarrsInfoInit();

			// Get Current Attributes and Check, did user add server already.
			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();

			Enumeration ee = tmpAttr.m_pagingServers.elements();
			while( ee.hasMoreElements())
			{
				VdvPagingServerInfo tmpServInfo = (VdvPagingServerInfo)ee.nextElement();
				if( tmpServInfo.servState != VdvObjState.DELETED )
				{
					VxxtTRACE.out(
						"VdvUserImpl.getPagingServers() : ServerName " + tmpServInfo.pagingServerName);

					servVector.addElement( tmpServInfo );
				}
			}

            servInfo = new VdvPagingServerInfo[servVector.size()];
			servVector.copyInto( servInfo );
		}
		catch( VboInitFailureException e )
		{
			String messKey  = "4360";
		   	MessageBundle lMessageBundle =
            	MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
            errMsg = lMessageBundle.getMessage( messKey , true );
    	    throw new VdvPagingCarrierException( errMsg , 0 );
		}

		VxxtTRACE.out(
			"VdvUserImpl.getPagingServers() : Exit.");

		return servInfo;
	}

	/**
	*   Obsolete; returns an empty Paging Preference.
	*   @return A Paging Preference Object.
	**/
	public VdvPagingPreference getPagingSettings() throws VdvNoPagerPreferencesException
	{
        VxxtTRACE.out( "getPagingSettings() is now OBSOLETE" , 16 );
		return new VdvPagingPreference( false, "", "", "", "", -1 );
	}

	/**
	 * Finds the credential for server and serviceType, falling back to this user's <DEFAULT> row;
	 * any type that VxxTypes lists as equivalent to serviceType also matches. The result holds
	 * decrypted bytes and is not encrypted for any session.
	 */
	public VdvPreferredCredential getPreferredCredential(String server, String serviceType) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
		VxxtTRACE.out(getClass().getName() + "::getPreferredCredential IN");
		VdvPreferredCredential prefCred = new VdvPreferredCredential();

		VdbAutoCommitSession sess = null;
		VdbStatement stmt = null;
		String bogusStr = "";

		// These values are what the caller gets when no row matches: empty type and name, empty
		// credential bytes, and isDefaultCredential left true.
		prefCred.serviceType = "";
		prefCred.serviceName = "";
		prefCred.credential = null;
	    prefCred.isDefaultCredential = true;

	    try
		{
	    	try
			{
			    sess = m_sessionService.getPrivateAutoCommitSession();
			}
			catch ( VdbLostConnectionException e )
			{
				throw new RuntimeException ( "No autocommit sessions available!" );
			}

			// The equivalent-type list fills the %s of the IN clause as quoted literals, while
			// user, server and the default name are bound as parameters.
			VdbParamList params = commaSepSubs( VxxTypes.getEquivalentTypes( serviceType ) );
		String sql1 = " SELECT user_id, service_type, service_name, credentials FROM SMP_VDV_PREFERRED_CREDENTIALS WHERE user_id =                  ( SELECT user_id FROM SMP_VDV_USER                   WHERE user_name = ? ) AND        (service_name = ?  OR service_name = ?) AND        service_type IN ( %s ) ";
			VdbSQLItem item = new VdbSQLItem( "getPC", sql1 );
			String ssql = item.doSubs( params );
			stmt = ((VdbSession) sess).createStatement( ssql );

		  stmt.clearParameters();
		  stmt.bindParameter( m_sUserName );
		  stmt.bindParameter( server );
		  stmt.bindParameter( m_defaultServiceName );

		  VdbResultSet rs = sess.executeQuery( stmt );

			int serviceTypeColumn = rs.findColumn( "SERVICE_TYPE" );
			int serviceNameColumn = rs.findColumn( "SERVICE_NAME" );
			int credentialsColumn = rs.findColumn( "CREDENTIALS" );

	        // Each row overwrites the result. An exact server match clears the default flag and
	        // stops the loop; a <DEFAULT> row is renamed to the requested server and the loop
	        // continues. With rows <DEFAULT> and db1 for server "db1" the db1 row wins; with only
	        // <DEFAULT> the caller gets that credential named db1 with isDefaultCredential true.
	        while( rs.next() )
	        {

				prefCred.serviceType = rs.getString( serviceTypeColumn );
				prefCred.serviceName = rs.getString( serviceNameColumn );
				prefCred.credential = rs.getBytes( credentialsColumn );

				// If the serviceName does not match the one that we requested, this row is the
				// default credential; keep looking for an exact match.
				if( prefCred.serviceName.equals( server ) == true )
				{
					prefCred.isDefaultCredential = false;
					break;
				}
				else
				{
					prefCred.serviceName = server;
				}
			}

			// Stored bytes are decrypted with the repository user name as key material; no row
			// yields an empty byte array instead.
			if ( prefCred.credential != null )
			{
				prefCred.credential = m_Crypt.decryptAsByteArray ( prefCred.credential, VxxxString.getBytes ( VxaAppServer.getReposUser ( ) ) );
			}	
			else
			{		
				prefCred.credential = bogusStr.getBytes();
			}	
		}
		catch ( IOException ex )
		{
		  // An IOException during decryption is only traced, and the object is returned with its
		  // credential still in stored form.
		  VxxtTRACE.out ( ex.toString() );
		}
		catch ( VdbLostConnectionException e )
		{
            VxxtTRACE.out ( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
		catch( VdbSQLException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
		finally
		{
		    Vdb.forceStatementClose( stmt );
		    closeSession( sess );
		}

		return prefCred;
	}

	/**
	 * Requires VIEW on this user, then encrypts the decrypted credential for the caller's session
	 * id; parameter d is the service type.
	 */
	public VdvPreferredCredential getPreferredCredential(VxxOEMKey key, String server, String d) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException, VxxCryptoException
	{
		//Check permissions
		m_mgr.authorizePrincipalForUserAccess( key, "VIEW", m_sUserName );
		
		VdvPreferredCredential preferredCredential = getPreferredCredential( server, d );
		
		try
		{
			preferredCredential.credential = VxaAppServer.getCryptoServer().encrypt( java.lang.Long.toString( key.sessionId ),
																				                               preferredCredential.credential );
			return preferredCredential;
		}
		catch(VxxdCryptoSessionException e)
		{
		  VxxtTRACE.out(e);
			MessageBundle lMessageBundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(key.locale) ); 
			String errmsg = lMessageBundle.getMessage( "8500" , true );
			throw new VxxCryptoException( e.type, errmsg );
		}
	}

	/**
	*   Obsolete; returns a dummy SMTP email address.
	*   @return A dummy email address.
	**/
	public String getSMTPEmailAddress()
	{
		VxxtTRACE.out( "getSMTPEmailAddress() OBSOLETE" , 16 );
		return "foo@bar.com";
	}

	public String getSMTPEmailAddress(VxxOEMKey key) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
		VxxtTRACE.out( "***OBSOLETE method getSMTPEmailAddress() called" );
		return "foo@bar.com";
	}

	/**
	 * Combines the session-encrypted credential and the locale; each part runs its own VIEW check,
	 * so the user manager is consulted twice.
	 */
	public VdvSessionInfo getSessionInfo( VxxOEMKey key, String server, String name) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException, VxxCryptoException
	{
		VdvSessionInfo sessionInfo = new VdvSessionInfo();
		sessionInfo.prefCred = getPreferredCredential( key, server, name );
		sessionInfo.locale = getUserLocale( key );
		return sessionInfo;
	}

	/**
	 * A new tie object is built around this implementation on every call.
	 */
	public VboObject getTieObject()
	{
		return new _tie_VdvUser( this );
	}

	/**
	*   Get the user's time zone setting.
	*   @return A time zone identifier according to the TimeZone class.
	**/
	public String getTimeZoneID()
	{
		try
		{
            ensureGeneralInit();
			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();
			return tmpAttr.m_sTimeZoneID;
		}
		catch( VboInitFailureException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
	}

	public String getTimeZoneID(VxxOEMKey key) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
		//Check permissions
		m_mgr.authorizePrincipalForUserAccess( key, "VIEW", m_sUserName );

		return getTimeZoneID();
	}

	/**
	 * Returns the cached preference after asserting it is 1, 2 or 3, the range initGeneral and
	 * setTimeZonePref maintain.
	 */
	public int getTimeZonePref()
	{
		int retVal;
		try
		{
			ensureGeneralInit();
			VdvUserAttributes tmpAttr =  (VdvUserAttributes)getCurrent();
	        retVal = tmpAttr.m_iTimeZonePref;
	        VtxAssert.notFalse( verifyTimeZoneConst( retVal ) );
		}
		catch( VboInitFailureException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}

		return retVal;
	}

	/**
	*   Get the user's locale.
	*   @return The user's locale
	**/
	public VdvLocale getUserLocale()
	{
		// Reads the locale row on every call, outside the cached attributes. With no row, the JVM
		// default locale's parts are returned, and null columns become empty strings.
		VdvLocale locale = new VdvLocale();

		VdbAutoCommitSession sess = getAutoCommitSession();
		VdbStatement stmt = null;

		try
		{
			String sql = "SELECT language, country, variant " +
				" FROM SMP_VDV_USER_LOCALE " +
				"WHERE user_id IN ( SELECT user_id FROM SMP_VDV_USER " +
				" WHERE user_name = ? ) ";
			stmt = ((VdbSession )sess).createStatement (  sql );
			stmt.clearParameters();
			stmt.bindParameter( m_sUserName);
			VdbResultSet rs = sess.executeQuery ( stmt );
			if( rs.next() )
			{
				int ind = rs.findColumn( "LANGUAGE" );
				locale.language = rs.getString( ind );

				ind = rs.findColumn( "COUNTRY" );
				locale.country = rs.getString( ind );

				ind = rs.findColumn( "VARIANT" );
				locale.variant = rs.getString( ind );
			}
			else
			{
				Locale def = Locale.getDefault();
				locale.language = def.getLanguage();
				locale.country = def.getCountry();
				locale.variant = def.getVariant();
			}
		}
		catch ( VdbLostConnectionException e )
		{
            VxxtTRACE.out ( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
		catch( VdbSQLException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
		finally
		{
			Vdb.forceStatementClose( stmt );
			closeSession( sess );
		}
		if ( locale.language == null )
			locale.language = "";
		if ( locale.country == null )
			locale.country = "";
		if ( locale.variant == null )
			locale.variant = "";
		return locale;
	}

	/**
	 * Keyed overload, gated by VIEW access; getSessionInfo uses it for the locale part.
	 */
	public VdvLocale getUserLocale(VxxOEMKey key) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
		//Check permissions
		m_mgr.authorizePrincipalForUserAccess( key, "VIEW", m_sUserName );

		return getUserLocale();
	}

	/**
	 *   Returns the value of this user's UserName field.
	 *   @return UserName
	 **/
	public String getUserName()
    {
        return m_sUserName;
    }

	/**
	  *		Init default permissions
	  */
	private void initDefaultPermissions()
	throws VboInitFailureException
	{
		// Rebuilds the permission table from scratch, keyed by the other user's name; users
		// without a stored row are left out and resolved later by getDefaultPermission.
		VdbAutoCommitSession sess = null;
		VdbStatement stmt = null;

		VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();

		tmpAttr.m_hDefaultPermissions = new Hashtable();

		sess = getAutoCommitSession();

		try
		{
			String sql1 =
				" SELECT B.user_name, permission         FROM SMP_VDV_DEFAULT_PERMISSIONS A ,SMP_VDV_USER B             WHERE A.user_id = ( SELECT user_id FROM SMP_VDV_USER                                WHERE user_name = ?) AND                   A.other_user_id = B.user_id ";
			stmt = sess.createStatement( sql1 );
			stmt.clearParameters();
			stmt.bindParameter( m_sUserName);

			VdbResultSet rs = sess.executeQuery ( stmt );

			int userNameColumn = rs.findColumn( "USER_NAME" );
			int permColumn = rs.findColumn( "PERMISSION" );

			while( rs.next() )
			{
				int ind = userNameColumn;
				String userName = rs.getString( ind );

				ind = permColumn;
				String permission = rs.getString( ind );

				VdiPermission tmpPerm = new VdiPermission();

				tmpPerm.userName = userName;
				tmpPerm.permission = permission;
				tmpAttr.m_hDefaultPermissions.put( userName, tmpPerm );
			}
		}
		catch ( VdbLostConnectionException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			// Lost connections and SQL errors are rethrown as init failures, so initFromDataSource
			// skips setInit and the group stays unloaded.
			throw new VboInitFailureException( 0 , e.reason ,  new String [] { } );
		}
		catch( VdbSQLException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new VboInitFailureException( 0 , e.reason ,  new String [] { } );
		}
		finally
		{
			Vdb.forceStatementClose( stmt );
			closeSession ( sess );
		}

	}

	/**
	 * Reads one row that joins this user's email and page rows; both preference groups are filled
	 * together under a single init bit.
	 */
	private void initEmailAndPagingPrefs()
	throws VboInitFailureException
	{

		VxxtTRACE.out( "IN VdvUserImpl.initEmailAndPagingPrefs()" );
		// The quoted column aliases fix the names that findColumn looks up below.
		String sql1 =
						"SELECT EMAIL.email_address \"EMAIL_ADDRESS\",  Email.subject_prefix \"EMAIL_SUBJECT_PREFIX\",  Email.email_length \"EMAIL_LENGTH\",  Email.email_filter \"EMAIL_FILTER\",  Email.subject_format \"EMAIL_SUBJECT_FORMAT\",  Email.body_header_format \"EMAIL_BODY_HEADER_FORMAT\",  Email.body_detail_format \"EMAIL_BODY_DETAIL_FORMAT\",  Page.is_page_to_email \"IS_PAGE_TO_EMAIL\",  Page.carrier \"CARRIER\" , Page.pin \"PIN\",  Page.page_email_id \"PAGE_EMAIL_ID\" , Page.page_prefix \"PAGE_PREFIX\",  Page.page_data_length \"PAGE_DATA_LENGTH\",  Page.page_filter \"PAGE_FILTER\",  Page.body_header_format \"PAGE_BODY_HEADER_FORMAT\",  Page.body_detail_format \"PAGE_BODY_DETAIL_FORMAT\"  from SMP_VDV_SMTP_EMAIL Email, SMP_VDV_PAGE Page  where Email.user_id =                          (SELECT user_id FROM SMP_VDV_USER                             WHERE user_name = ? )  AND Email.user_id = Page.user_id ";

		VdbStatement stmt = null;
		VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();

		VdbAutoCommitSession sess = getAutoCommitSession();

		try
		{
			stmt = sess.createStatement( sql1 );

			System.out.println("statement = \n\n" + sql1);

			stmt.bindParameter( m_sUserName);

			VdbResultSet rs = sess.executeQuery ( stmt );

			// Only the first row is read.
			boolean exists = rs.next();

			if( exists == true )
			{
				String address = null;
				String subject = null;
				int pref = 0;

				int ind = rs.findColumn( "EMAIL_ADDRESS");
				address = rs.getString( ind );

				ind = rs.findColumn( "EMAIL_SUBJECT_PREFIX" );
				subject = rs.getString( ind );

				ind = rs.findColumn( "EMAIL_LENGTH" );
				pref = rs.getInt( ind );

				// Null address and subject prefix become empty strings before the email preference
				// is built; the three format columns are kept exactly as read, null included.
				if( address == null)
					address = "";

				if( subject == null)
					subject = "";

				tmpAttr.m_emailParams = new VdvEmailPreference( address, subject,  pref );

				ind = rs.findColumn( "EMAIL_FILTER" );
				pref = rs.getInt( ind );

				tmpAttr.m_emailFilter = pref;

				ind = rs.findColumn( "EMAIL_SUBJECT_FORMAT" );
				subject = rs.getString( ind );
				tmpAttr.m_emailSubjectFormat = subject;

				ind = rs.findColumn( "EMAIL_BODY_HEADER_FORMAT" );
				subject = rs.getString( ind );
				tmpAttr.m_emailBodyHeaderFormat = subject;

				ind = rs.findColumn( "EMAIL_BODY_DETAIL_FORMAT" );
				subject = rs.getString( ind );
				tmpAttr.m_emailBodyDetailsFormat = subject;

				//page prefs setup

				String carrier = null;
				String pageEmailId = null;
				String prefix = null;
				String pin = null;
				boolean isPageInEmail = false;

				ind = rs.findColumn( "IS_PAGE_TO_EMAIL" );
				// The page-to-email flag decides, at save time, whether carrier and pin are kept;
				// see updatePagePrefs.
				isPageInEmail = rs.getBoolean( ind );

				ind = rs.findColumn( "CARRIER" );
				carrier = rs.getString( ind );

				ind = rs.findColumn( "PIN" );
				pin = rs.getString( ind );

				ind = rs.findColumn( "PAGE_EMAIL_ID" );
				pageEmailId = rs.getString( ind );

				ind = rs.findColumn( "PAGE_PREFIX" );
				prefix = rs.getString( ind );

				ind = rs.findColumn( "PAGE_DATA_LENGTH" );
				pref = rs.getInt( ind );

				// carrier and pin are normalized to empty strings, while page email id and prefix
				// are passed on as read.
				if( carrier == null)
					carrier = "";

				if( pin == null)
					pin = "";

				tmpAttr.m_pageParams =
					new VdvPagingPreference( isPageInEmail, carrier, pin,
						pageEmailId, prefix, pref );

				ind = rs.findColumn( "PAGE_FILTER" );
				pref = rs.getInt( ind );

				tmpAttr.m_pageFilter = pref;

				ind = rs.findColumn( "PAGE_BODY_HEADER_FORMAT" );
				subject = rs.getString( ind );
				tmpAttr.m_pageBodyHeaderFormat = subject;

				ind = rs.findColumn( "PAGE_BODY_DETAIL_FORMAT" );
				subject = rs.getString( ind );
				tmpAttr.m_pageBodyDetailsFormat = subject;
			}
			else
			{
				// A user without the joined row gets an unchecked RuntimeException rather than an
				// init failure, and the group stays unloaded.
				VxxtTRACE.out( "VDV: Cannot find row for user " + m_sUserName + " in email prefs table"
				, 16 );
				throw new RuntimeException( "VDV Email Preferences" );
			}
		}
		catch ( VdbLostConnectionException e )
		{
			e.printStackTrace();
			VxxtTRACE.out( e.toString(), 16 );
			throw new VboInitFailureException( 0 , e.reason ,  new String [] {} );
		}
		catch( VdbSQLException e )
		{
			e.printStackTrace();
			VxxtTRACE.out( e.toString(), 16 );
			throw new VboInitFailureException( 0 , e.reason ,  new String [] {} );
		}
		finally
		{
			Vdb.forceStatementClose( stmt );
			closeSession ( sess );
		}

		VxxtTRACE.out( "OUT VdvUserImpl.initEmailAndPagingPrefs()" );
	}

	/**
	 * Both initExisting overloads check that the security service knows oemID before the base
	 * class loads anything; an unknown principal becomes an init failure whose localized message
	 * includes the id.
	 */
	public void initExisting( Locale locale,
							  VdbAutoCommitSession session,
							  String oemID, int initMask)
		throws VboInitFailureException
	{
		// Validate oemID
		try
		{
			m_securityService.isValidPrincipal( oemID );
		}
		catch (VduNoPrincipalException npe)
		{
			String[] params = {oemID};
			throw( new VboInitFailureException( 0 , getMsgBundle().getMessage("6750", false, params ), new String [] { }));
		}
		catch (VduException vdue)
		{
			String[] params = {oemID};
			throw( new VboInitFailureException( 0 , getMsgBundle().getMessage("6750", false, params ), new String [] { }));
		}

		// The session argument is not passed on; the base class receives only locale, id and mask.
		super.initExisting (locale, oemID, initMask );
	}

	public void initExisting( Locale locale,
                        VdbTransactionSession session,
                        String oemID, int initMask)
		throws VboInitFailureException
	{

		// Validate oemID
	  try
		{
			m_securityService.isValidPrincipal( oemID );
		}
		catch (VduNoPrincipalException npe)
		{
			String[] params = {oemID};
			throw( new VboInitFailureException( 0 , getMsgBundle().getMessage("6750", false, params ), new String [] { }));
		}
		catch (VduException vdue)
		{
			String[] params = {oemID};
			// This overload reports other security errors with the exception's own reason instead
			// of the localized message.
			throw( new VboInitFailureException( 0 , vdue.reason,  new String [] { }));
		}

		super.initExisting (locale, oemID, initMask );
	}

	/**
	 * Loads each group named in initMask that setInit has not yet marked, in a fixed order; a
	 * group is marked only after its loader returns, so a failing loader leaves it unmarked.
	 * Example: mask 0x6 with email preferences already loaded runs only initSchedule.
	 */
	protected void initFromDataSource( int initMask)
		throws  VboInitFailureException
	{
	  if ( ( (  initMask & m_iGeneralInit ) > 0 ) && ( isInitialized( m_iGeneralInit ) == false  ) )
	  {
	    initGeneral();
	    setInit( m_iGeneralInit );
	  }

    if ( ( (  initMask & m_iEmailPagePrefsInit ) > 0 ) && ( isInitialized( m_iEmailPagePrefsInit ) == false  ) )
      {
      initEmailAndPagingPrefs();
      setInit( m_iEmailPagePrefsInit );
    }

    if ( ( (  initMask & m_iScheduleInit ) > 0 ) && ( isInitialized( m_iScheduleInit ) == false  ) )
      {
      initSchedule();
      setInit( m_iScheduleInit );
    }

    if ( ( (  initMask & m_iDefaultPermissionsInit ) > 0 ) && ( isInitialized( m_iDefaultPermissionsInit ) == false  ) )
      {
      initDefaultPermissions();
      setInit( m_iDefaultPermissionsInit );
    }

    if ( ( (  initMask & m_iPreferredCredentialsInit ) > 0 ) && ( isInitialized( m_iPreferredCredentialsInit ) == false  ) )
      {
      initPreferredCredentials();
      setInit( m_iPreferredCredentialsInit );
    }

    if ( ( ( initMask & m_iPagingCarrierInfoInit ) > 0 ) && ( isInitialized( m_iPagingCarrierInfoInit ) == false) )
      {
      initPagingCarrierInfo();
      setInit( m_iPagingCarrierInfoInit );
    }
  }

	/**
	 * Fills display name, description, time zone, advanced-features flag and time zone preference
	 * from the user and general tables.
	 */
	private void initGeneral()
		throws VboInitFailureException
	{
    VxxtTRACE.out(getClass().getName() + "********************* IN initGeneral", 3 );
    
		VdbAutoCommitSession sess = getAutoCommitSession();
		VdbStatement stmt = null;

		try
		{
			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();

			((Attributes) tmpAttr).name = getUserName();

			String sql1 =
						" SELECT user_name, display_name, advanced_features, description, time_zone, time_zone_pref FROM SMP_VDV_USER A, SMP_VDV_GENERAL B                 WHERE user_name = ? AND                    A.user_id = B.user_id ";
			// The attribute name is set to the login name before the query, whether or not a row
			// is found.
			stmt = sess.createStatement( sql1 );
			stmt.clearParameters();
			stmt.bindParameter( m_sUserName);

			VdbResultSet rs = sess.executeQuery ( stmt );

			int ind = -1;

			String userName = null;
			String displayName = null;
			String description = null;
			int advancedFeatures = 0;
			String timeZone = null;
			int timeZonePref = 0;

			// Without a row every attribute keeps its prior value and timeZonePref stays 0, which
			// sends it into the fallback below.
			if( rs.next() )
			{
				ind = rs.findColumn( "USER_NAME" );
				userName = rs.getString( ind );

				ind = rs.findColumn( "DISPLAY_NAME" );
				displayName = rs.getString( ind );

				ind = rs.findColumn( "DESCRIPTION" );
				description = rs.getString( ind );

				ind = rs.findColumn( "ADVANCED_FEATURES" );
				advancedFeatures = rs.getInt( ind );

				ind = rs.findColumn( "TIME_ZONE" );
				timeZone = rs.getString( ind );

				ind = rs.findColumn( "TIME_ZONE_PREF" );
				timeZonePref = rs.getInt( ind );

				// Null columns leave the current attribute untouched instead of clearing it;
				// advanced features is true only for a stored 1.
				if( displayName != null)
					tmpAttr.m_sDisplayName = displayName;

				if( description != null)
					tmpAttr.m_sDescription = description;

				if( timeZone != null )
					tmpAttr.m_sTimeZoneID = timeZone;

				if( advancedFeatures == 1)
					tmpAttr.m_bAdvancedFeatures = true;
				else
					tmpAttr.m_bAdvancedFeatures = false;
			}
			// A stored preference above zero is taken as is, and the assertion below still checks
			// that it lies within 1 to 3.
			if( timeZonePref > 0 )
			{
				tmpAttr.m_iTimeZonePref = timeZonePref;
			}
			else
			{
				// Without a stored preference, "sysman" uses 1 and everyone else inherits sysman's preference.
				if ( getUserName().equalsIgnoreCase ( "sysman" ) )
				{
					VtxAssert.notFalse( timeZonePref == 0 );
					tmpAttr.m_iTimeZonePref = 1;
				}
				else
				{
					VtxAssert.notFalse( timeZonePref == 0 );					
					// Other users fetch the sysman user object through the user manager registered
					// as "vdv" and copy its preference, which may in turn load that user's general
					// group.
					tmpAttr.m_iTimeZonePref =  ((VdvUserManagerImpl)m_AppServer.getReference( "vdv" ) ).getUserImpl( "sysman" ).getTimeZonePref();
				}

			}
			VtxAssert.notFalse( verifyTimeZoneConst( tmpAttr.m_iTimeZonePref ) );
		}
		catch ( VdbLostConnectionException e )
		{
            VxxtTRACE.out ( e );
			VxxtTRACE.out ( e.toString(), 16 );
			throw new VboInitFailureException( 0 , e.reason ,  new String [] { });
		}
		catch( VdbSQLException e )
		{
            VxxtTRACE.out ( e );
			VxxtTRACE.out ( e.toString(), 16 );
			throw new VboInitFailureException( 0 , e.reason ,  new String [] { });
		}
		catch (VdvNoSuchUserException vdvnsue)
		{
      // A missing sysman user is reported as an init failure for this user.
      VxxtTRACE.out ( vdvnsue );
			VxxtTRACE.out ( vdvnsue.toString(), 16 );
			throw new VboInitFailureException( 0 , vdvnsue.reason ,  new String [] { });
		}
		finally
		{
			Vdb.forceStatementClose( stmt );
			closeSession ( sess );
		}
	}

	/**
	* Queries repository to find out all the Paging Servers and carriers supported by this
	* user. In addition, it also finds out the ones which are actually being used by user.
	**/
	private void initPagingCarrierInfo()
	throws VboInitFailureException
	{
		// Both tables come from the notification manager, which holds every paging server and
		// carrier. Carriers named in any row of the page preference table, for any user, are then
		// marked inUse together with their servers, and these flags block deletion in the delete
		// methods.
		VxxtTRACE.out(
			"VdvUserImpl.initPagingCarrierInfo() : Enter");

		VdbStatement tmpStmt = null;
		VdbAutoCommitSession sess = null;
		VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();
		String sql = null;
		String carrierName = null;
		VdbResultSet resSet = null;

		// Init's for repository
		tmpAttr.m_pagingServers = m_notificationService.getPagingServers();
		tmpAttr.m_pagingCarriers = m_notificationService.getPagingCarriers();

		// Init's for prefs.
		VxxtTRACE.out(
			"VdvUserImpl.initPagingCarrierInfo() : Got servers & carriers..");

		sess = getAutoCommitSession();

		try
		{
			// The loop below, find the carriers used by this user.
			sql = "SELECT DISTINCT carrier  from SMP_VDV_PAGE";

			tmpStmt = sess.createStatement ( sql );
			resSet = sess.executeQuery ( tmpStmt );

			// One record per preferred carrier. Change status
			// of that carrier to inuse from unused.
			while( resSet.next())
			{
				// get the name of the carrier.
				carrierName = resSet.getString( resSet.findColumn("CARRIER") );

				// if car name found and its non empty..
				if( carrierName != null && carrierName.length() > 0)
				{
					VxxtTRACE.out(
						"Got distinct carrier -" + carrierName + "-");

					// find this carrier in the internal table.
					VdvPagingCarrierInfo tmpCarr = 
						(VdvPagingCarrierInfo)tmpAttr.m_pagingCarriers.get(carrierName);

					// A carrier named in page preferences but missing from the notification
					// manager's table is skipped.
					if( tmpCarr != null)
					{
						VxxtTRACE.out(
							"Marking Carrier -" + carrierName + "- as being used");

						tmpCarr.inUse = true;

						// change in use status of server also to inuse.
						VdvPagingServerInfo servInf = 
							(VdvPagingServerInfo)tmpAttr.m_pagingServers.get(tmpCarr.pagingServerName);

						if( servInf != null)
						{
							servInf.inUse = true;
						}
					}
				}
			}
		}
		catch ( VdbLostConnectionException e )
		{
			VxxtTRACE.out ( e );
			throw new VboInitFailureException( 0 , e.reason ,  new String [] { });
		}
		catch ( VdbSQLException e )
		{
			VxxtTRACE.out ( e );
			throw new VboInitFailureException( 0 , e.reason ,  new String [] { });
		}
		finally
		{
			Vdb.forceStatementClose( tmpStmt );
			closeSession ( sess );
		}

		VxxtTRACE.out(
			"VdvUserImpl.initPagingCarrierInfo() : Exit");
	}

	private void initPreferredCredentials()
	{
	}

	/**
	 * Creates a schedule implementation bound to the application server and restores it for this
	 * user; the instance is kept in the attributes for getNotificationScheduleImpl and
	 * updateSchedule.
	 */
	private void initSchedule()
	{
		VxxtTRACE.out(getClass().getName() + " IN initSchedule", 3);

		VdvNotificationScheduleImpl tmpImpl = new VdvNotificationScheduleImpl( m_AppServer );
		VtxAssert.notNull( tmpImpl );
		tmpImpl.restore( m_sUserName );

		VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();
		tmpAttr.m_nsImpl = tmpImpl;
	}

	/**
	 * Must run before any other method: it records the user name and manager and resolves the
	 * security ("vdu"), session ("vds") and notification ("vdm") services from the application
	 * server.
	 */
	void initUser( String userName, VdvUserManagerImpl mgr )
	{
		//init local variables
		m_sUserName = userName;
		this.m_mgr = mgr;
		m_AppServer = m_mgr.m_AppServer;
		VtxAssert.notNull( m_AppServer );
		m_securityService = (VduImpl) m_AppServer.getReference( "vdu" );
		m_sessionService = (VdsImpl) m_AppServer.getReference ( "vds" );
		m_notificationService = (VdmNotificationManager)m_AppServer.getReference( "vdm" );
		
	}


	/**
	 *  List all defined principals.
	 */
	String[] listPrincipals() 
		throws VdbLostConnectionException, 
		       VduException
	{
		// Returns the principal name list from the security service; both the permission and the
		// notification preference listings iterate it.
		return m_securityService.listPrincipals().principalsList;
	}


	/**
	* Checks if the paging server is reachable or not, through the notification manager.
	* @param key : OEM key of the current session.
	* @param servName : Name of Paging Server to be pinged.
	* @return true if server reachable else false.
	* @throws VdvPagingCarrierException
	*/
	public boolean pingPagingServer(VxxOEMKey key, String servName)
        throws  VdvPagingCarrierException,
		VxxInvalidOEMKeyException
   {
   	// Returns the notification manager's answer unchanged; only a connection failure is turned
   	// into a paging exception in the caller's locale.
   	boolean servUp = false;
   	String errMsg = null;
		int tmpCount = 0;

		VxxtTRACE.out(
			"VduUserImpl.pingPagingServer() : Entered SrvName -" + servName );

		try
		{
			servUp = m_notificationService.pingPagingServer( servName );
		}
		catch ( VdmServiceConnectException e )
		{
   			String messKey  = "4366";
           	MessageBundle lMessageBundle =
               	MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
			errMsg = lMessageBundle.getMessage( messKey, true, new Object[] { servName } );
            throw new VdvPagingCarrierException( errMsg , 0 );
		}

		VxxtTRACE.out(
			"VduUserImpl.pingPagingServer() : Exit");

		return servUp;
	}

	/**
	 * Counterpart of getNotificationSchedule: deregisters the tie from the ORB.
	 */
	public void releaseNotificationSchedule(VdvNotificationSchedule notificationSchedule)
	{
		((VxxoORB)VxaAppServer.ORB ()).deregister ( notificationSchedule );
	}
  
  /**
  * Removing a user through this object is not supported; always throws.
  */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    throw new VboDataSourceUpdateException (0,
                                            getMsgBundle().getMessage("6759", false ),
                                            new String[] {}
                                            );
  }

	/*
	 * Removes preferred credential associated with a server, of given service type.
	 * @param server Name of Server
	 * @param serviceType Requested Service Type.
	 */
	public void removePreferredCredential(String server, String serviceType)
	{
		// A blank server or service type makes this a silent no-op: nothing is deleted and no
		// error is raised.
		if( server == null || server.length() == 0)
			return;

		if( serviceType == null || serviceType.length() == 0 )
			return;

		VdbAutoCommitSession sess = null;
		VdbStatement stmt1 = null;

		sess = getAutoCommitSession();

		try
		{
			String sql1 =
				" DELETE FROM SMP_VDV_PREFERRED_CREDENTIALS WHERE user_id =                  ( SELECT user_id FROM SMP_VDV_USER                   WHERE user_name = ? ) AND        service_name = ? AND        service_type = ? ";
			stmt1 = sess.createStatement( sql1 );
			stmt1.clearParameters();
			stmt1.bindParameter( m_sUserName );
			stmt1.bindParameter( server );
			stmt1.bindParameter( serviceType );
			// The delete runs in autocommit mode, so it is committed at once and is not part of
			// any updateDataSource transaction.
			sess.executeDML( stmt1 );
		}
		catch ( VdbLostConnectionException e )
		{
            VxxtTRACE.out ( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
		catch( VdbSQLException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
		finally
		{
			Vdb.forceStatementClose( stmt1 );
			closeSession( sess );
		}

	}

	//Remove preferred credentials
	public void removePreferredCredential(VxxOEMKey key, String server, String d) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
		// Removal requires FULL access on this user, while storing a credential requires MODIFY.
		m_mgr.authorizePrincipalForUserAccess( key, "FULL", m_sUserName );
		removePreferredCredential( server, d );
	}

	public boolean sendPage(VdiNameValuePair[] vdinamevaluepair) 
	throws VdvPagingDeliveryException
	{
		return false;
	}

	/**
	*
	* Sends a test email to the current user.
	*/
	public boolean sendTestEmail(VxxOEMKey key)
	throws
		VxxInvalidOEMKeyException,
		VdvNoSuchUserException,
		VdmDeliveryException,
		VxxIllegalAccessException
	{
		// Check permissions.
		m_mgr.authorizePrincipalForUserAccess( key, "VIEW", m_sUserName );

		// Passes this object to the notification manager, which performs the send and supplies the
		// result.
		return m_notificationService.sendTestEmail( key, this );
	}

	/**
	*
	* Sends a test page to the user.
	* Only super users may send it; otherwise false is returned.
	*
	* @param key OEM key.
	* @param servName Paging Server Name.
	* @param carInfo : Paging Carrier Info
	* @param pin : PIN to be used for page
	* @return boolean
	* @throws VdvPagingCarrierException
	*/
	public boolean sendTestPage(VxxOEMKey key,
		String servName,
		VdvPagingCarrierInfo carInfo,
		String pin
		)
			throws VdvPagingCarrierException,
				VdmDeliveryException,
				VxxInvalidOEMKeyException
	{
		boolean rc = false;
		int tmpCount = 0;

		VxxtTRACE.out(
			"VduUserImpl.sendTestPage() : Entered. SrvName -" + servName +
			"- carrier -" + carInfo.carrierName + "- pin -" + pin + "-" );

		// Non-super users get false with no error, the same value a failed send returns.
		if (checkPagingAccess( key ) == false)
		  return rc;

		try
		{
			// init's for prefs.
			ensurePageCarrsInfoInit();

			// The test page uses the caller's server, carrier and pin instead of the saved
			// preferences; the paging tables are loaded first, and a load failure becomes a paging
			// exception.
			rc = m_notificationService.sendTestPage( key, this, servName, carInfo, pin );
		}
		catch( VboInitFailureException init )
		{
			String messKey  = "4370";
			MessageBundle lMessageBundle =
				MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
			String errMsg = lMessageBundle.getMessage( messKey , true );
			throw new VdvPagingCarrierException( errMsg , 0 );
		}

		VxxtTRACE.out(
			"VduUserImpl.sendTestPage() : Exit. ");

		return rc;
	}

	/**
	*
	* Sends a test page to the user using the saved paging preferences.
	* Requires VIEW rights on the user.
	* @param key OEM key.
	* @return boolean
	* @throws VdvPagingCarrierException
	*/
	public boolean sendTestPageWithSavedPrefs( VxxOEMKey key )
	throws  VdvPagingCarrierException,
		VdvNoSuchUserException,	
		VdmDeliveryException,
		VxxInvalidOEMKeyException,
		VxxIllegalAccessException
	{
		// Unlike sendTestPage, this path is gated by VIEW access through the user manager rather
		// than by the super-user check.
		boolean rc = false;
		int tmpCount = 0;

		VxxtTRACE.out(
			"VduUserImpl.sendTestPageWithSavedPrefs() : Entered");

		// Check permissions.
		m_mgr.authorizePrincipalForUserAccess( key, "VIEW", m_sUserName );

		try
		{
			// init's for prefs.
			ensurePageCarrsInfoInit();

			rc = m_notificationService.sendTestPageWithSavedPrefs( key, this );
		}
		catch( VboInitFailureException init )
		{
			String messKey  = "4370";
			MessageBundle lMessageBundle =
				MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
			String errMsg = lMessageBundle.getMessage( messKey , true );
			throw new VdvPagingCarrierException( errMsg , 0 );
		}

		VxxtTRACE.out(
			"VduUserImpl.sendTestPageNEW() : Exit. ");

		return rc;
	}

	public void setAdvancedFeatures(VxxOEMKey key, boolean advancedFeatures) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
		// Check permissions.
		m_mgr.authorizePrincipalForUserAccess( key, "MODIFY", m_sUserName );
		 
		// Keyed setters follow this shape: MODIFY access first, then the in-memory change.
		setAdvancedFeatures( advancedFeatures );
	}

	/**
	*   Set the user's Setup advanced feature indicator. If true this element will provide
	*   extra features/information to the user.
	*   @param advancedFeatures The advanced features setting for this user.
	**/
	public void setAdvancedFeatures(boolean advancedFeatures)
	{
		// Only the cached flag changes; updateGeneral writes it during the next updateDataSource.
		try
		{
            ensureGeneralInit();
			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();
			tmpAttr.m_bAdvancedFeatures = advancedFeatures;
		}
		catch( VboInitFailureException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
	}

    /**
     * The argument must be a VdvUserAttributes; any other attributes type fails the cast.
     */
    protected void setCurrent(VboAttributesObject obj)
    {
        m_currAttr = (VdvUserAttributes) obj;
    }
	/**
	*   Obsolete; does nothing.
	*   @param filter  The notification filter details stored in a VdvNotificationFilter
	**/
	public void setDefaultNotificationFilter(VdvNotificationFilter filter)
	throws
		VdvUserManagerException
	{
		VxxtTRACE.out( "***OBSOLETE method VdvUserImpl.setDefaultNotificationFilter() called" );
	}

	/**
	 * Applies one preference immediately in its own read-write transaction, locking any existing
	 * row with FOR UPDATE before choosing an action.
	 */
	public void setDefaultNotificationPref(VdiNotificationPref pref)
	{
		VdbTransactionSession sess = null;
		VdbReadWriteTransaction txn = null;
		VdbStatement stmt1 = null;
		VdbStatement updateStmt = null;
		VdbStatement insertStmt = null;
		
		try
		{
			sess = m_sessionService.getTransactionSession();
			if ( sess == null )
				throw new RuntimeException ( "No transaction sessions available!" );
			
			txn = sess.startReadWriteTransaction();
			
			String sql1 =
			" SELECT notify FROM SMP_VDV_DEFAULT_NOTIFY_PREFS WHERE user_id =                  ( SELECT user_id FROM SMP_VDV_USER                   WHERE user_name = ? ) AND        other_user_id =             ( SELECT user_id FROM  SMP_VDV_USER                WHERE user_name = ?)  FOR UPDATE ";
			
			stmt1 = ((VdbSession )sess).createStatement (  sql1 );
			stmt1.clearParameters();
			stmt1.bindParameter( m_sUserName );
			stmt1.bindParameter( pref.userName );
			
			VdbResultSet rs = txn.executeQuery ( stmt1 );
			
			// Existing row with notify false deletes it, existing row with notify true rewrites
			// it, no row with notify true inserts one, and no row with notify false changes
			// nothing; only true values are ever kept, and getDefaultNotificationPref reads
			// absence as false.
			if( rs.next() ) // record exists for this guy.
			{
				if( pref.notify == false)
				{
					// delete this record.
					sql1 =
					" DELETE FROM SMP_VDV_DEFAULT_NOTIFY_PREFS WHERE user_id =                  ( SELECT user_id FROM SMP_VDV_USER                   WHERE user_name = ? ) AND        other_user_id =             ( SELECT user_id FROM  SMP_VDV_USER                WHERE user_name = ?) ";
					
					updateStmt = ((VdbSession )sess).createStatement (  sql1 );
					updateStmt.clearParameters();
					updateStmt.bindParameter( m_sUserName );
					updateStmt.bindParameter( pref.userName );
					txn.executeDML( updateStmt );
				}
				else
				{
					// update it to true in table
					sql1 =
					" UPDATE SMP_VDV_DEFAULT_NOTIFY_PREFS SET      notify   = ?  WHERE   user_id      =                          (SELECT user_id FROM SMP_VDV_USER                             WHERE user_name = ? )  AND        other_user_id =             ( SELECT user_id FROM  SMP_VDV_USER                WHERE user_name = ?) ";
					
					updateStmt = ((VdbSession )sess).createStatement (  sql1 );
					updateStmt.clearParameters();
					updateStmt.bindParameter( pref.notify );
					updateStmt.bindParameter( m_sUserName );
					updateStmt.bindParameter( pref.userName );
					txn.executeDML( updateStmt );
				}
			}
			else
			{
				if( pref.notify == true)
				{
					sql1 =
					" INSERT INTO SMP_VDV_DEFAULT_NOTIFY_PREFS ( user_id, other_user_id, notify)  (SELECT A.user_id, B.user_id, ? FROM SMP_VDV_USER A, SMP_VDV_USER B  WHERE A.user_name = ? AND B.user_name = ? )  ";
					insertStmt = ((VdbSession )sess).createStatement (  sql1 );
					insertStmt.clearParameters();
					insertStmt.bindParameter( pref.notify );
					insertStmt.bindParameter( m_sUserName );
					insertStmt.bindParameter( pref.userName );
					txn.executeDML( insertStmt );
				}
			}
			// The commit follows whichever statement ran. SQL and transaction errors roll back
			// before rethrowing, while a lost connection is rethrown without an explicit rollback.
			txn.executeCommit();
		}
		catch ( VdbLostConnectionException e )
		{
            VxxtTRACE.out ( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
		catch( VdbSQLException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			Vdb.forceTransactionRollback( txn );
			throw new RuntimeException( e.reason );
		}
		catch (VdbTransactionException vdbt)
		{
			VxxtTRACE.out( vdbt );
			VxxtTRACE.out( vdbt.toString(), 16 );
			Vdb.forceTransactionRollback( txn );
			throw new RuntimeException( vdbt.reason );
		}
		finally
		{
			Vdb.forceStatementClose( stmt1 );
			Vdb.forceStatementClose( updateStmt );
			Vdb.forceStatementClose( insertStmt );
			closeSession( sess );
		}
	}

	public void setDefaultNotificationPref(VxxOEMKey key, VdiNotificationPref pref) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
		// Check permissions.
		m_mgr.authorizePrincipalForUserAccess( key, "MODIFY", m_sUserName );

		// Keyed overload, gated by MODIFY access; the write is committed before this returns.
		setDefaultNotificationPref( pref );
	}

	public void setDefaultNotificationPrefs(VxxOEMKey key, VdiNotificationPref[] prefs) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
		// Check permissions.
		m_mgr.authorizePrincipalForUserAccess( key, "MODIFY", m_sUserName );

		setDefaultNotificationPrefs( prefs );
	}

	/**
	 * Each element commits separately, so a failure part way through leaves the earlier elements
	 * saved.
	 */
	public void setDefaultNotificationPrefs(VdiNotificationPref[] prefs)
	{
		for ( int i=0;i<prefs.length; i++)
			setDefaultNotificationPref( prefs[i] );
	}

	/**
	*   Set the user's notification sharing details. This details the other notification users with which the current
	*   user has agreed to share his notifications and what permission levels exist per shared user.
	*   @param permission The permission set for a given user
	**/
	public void setDefaultPermission(VdiPermission permission)
	{
		try
		{
			ensureDefaultPermissionsInit();

			// An entry for the user itself is not stored; getDefaultPermission answers FULL for
			// the user itself in any case.
			if( getUserName().equals( permission.userName ) )
				return;

			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();
			// The change stays in memory until updateDefaultPermissions runs; an entry for the
			// same user name replaces the earlier one.
			tmpAttr.m_hDefaultPermissions.put( permission.userName, permission );
		}
		catch( VboInitFailureException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}


	}

	public void setDefaultPermission(VxxOEMKey key, VdiPermission permission) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
	  // Check permissions.
		m_mgr.authorizePrincipalForUserAccess( key, "MODIFY", m_sUserName );

		setDefaultPermission( permission );
	}

	public void setDefaultPermissions(VxxOEMKey key, VdiPermission[] permissions) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
		// Check permissions.
		m_mgr.authorizePrincipalForUserAccess( key, "MODIFY", m_sUserName );

		setDefaultPermissions( permissions );
	}

	public void setDefaultPermissions(VdiPermission[] permissions)
	{
		try
		{
            ensureDefaultPermissionsInit();

			// Each element goes through setDefaultPermission, so an entry for the user itself is
			// skipped here too.
			for ( int i=0;i<permissions.length; i++)
				setDefaultPermission( permissions[i] );
		}
		catch( VboInitFailureException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
	}

	/**
	*   Set the user's description.
	*   @param description  The user's description
	**/
	public void setDescription(String description)
	{
		try
		{
            ensureGeneralInit();
			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();
			tmpAttr.m_sDescription = description;
		}
		catch( VboInitFailureException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
	}

	public void setDescription(VxxOEMKey key, String description) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
		// Check permissions.
		m_mgr.authorizePrincipalForUserAccess( key, "MODIFY", m_sUserName );

		setDescription( description );
	}

	/**
	*   Set the user's Display Name.
	*   @param displayName  The user's Display Name
	**/
	public void setDisplayName(String displayName)
	{
		try
		{
            ensureGeneralInit();
			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();
			tmpAttr.m_sDisplayName = displayName;
		}
		catch( VboInitFailureException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
	}

	public void setDisplayName(VxxOEMKey key, String displayName) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
		// Check permissions.
		m_mgr.authorizePrincipalForUserAccess( key, "MODIFY", m_sUserName );

		setDisplayName( displayName );
	}

	/**
	 * Set the user's Email Message Body Format.
	 * @param key oemKey.
	 * @param tmpSubjectFormat : Subject Format
	 * @param tmpBodyHeaderFormat : Header Format
	 * @param tmpBodyDetailsFormat : Detail Format
	 */
	public void setEmailFormat(
		VxxOEMKey   key,
		String      tmpSubjectFormat,
		String      tmpBodyHeaderFormat,
		String      tmpBodyDetailsFormat)
		throws	VxxInvalidOEMKeyException,
			VdvNoSuchUserException,
			VxxIllegalAccessException
	{
		// Check permissions.
		m_mgr.authorizePrincipalForUserAccess( key, "MODIFY", m_sUserName );

		try
		{
		        ensureEmailPagePrefsInit();
			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();
			// The formats change only in memory and reach the email table during the next
			// updateDataSource.
			tmpAttr.m_emailSubjectFormat      = tmpSubjectFormat;
			tmpAttr.m_emailBodyHeaderFormat   = tmpBodyHeaderFormat;
			tmpAttr.m_emailBodyDetailsFormat  = tmpBodyDetailsFormat;
		}
		catch( VboInitFailureException e )
		{
			e.printStackTrace();
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
	}

	public void setEmailPreference(VxxOEMKey key, VdvEmailPreference prefs) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
		// Check permissions.
		m_mgr.authorizePrincipalForUserAccess( key, "MODIFY", m_sUserName );

		try
		{
	    ensureEmailPagePrefsInit();
			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();
			// The caller's object replaces the cached one; updateEmailPrefs later reads address,
			// prefix and length from it.
			tmpAttr.m_emailParams = prefs;
		}
		catch( VboInitFailureException e )
		{
			e.printStackTrace();
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
	}

	/**
	*	Obsolete; does nothing.
	*	@param prefix the email subject prefix
	**/
	public void setEmailSubjectPrefix(String prefix)
	{
	    VxxtTRACE.out( "setEmailSubjectPrefix() OBSOLETE" , 16 );
	}

	/**
	 * Changes both the base object's locale and the bundle that getMsgBundle returns for this
	 * user's init and update errors.
	 */
	void setMsgLocale(Locale locale)
	{
		super.setLocale( locale );
		m_msgBundle = MessageBundle.getMessageBundle("Vd", locale);
	}

	/**
	 *  Set a named preference for a given application.
	 */
	public void setNamedPreference (String[] appNames,
		String name,
		String value )
	{
		
		VxxtTRACE.out( "IN setNamedPreference()", 2 );

		VdbTransactionSession sess = null;
		VdbStatement stmt = null;
		VdbReadWriteTransaction txn = null;
		String app = getAppString( appNames );

		try
		{
			sess = m_sessionService.getTransactionSession();
			if ( sess == null )
				throw new RuntimeException ( "No transaction sessions available!" );
			
			txn = sess.startReadWriteTransaction();
			try
			{
				// Existence is probed through getNamedPreference, which runs in its own session
				// and transaction; VdvNameNotFoundException selects the insert branch below, and
				// any other return selects the update.
				getNamedPreference( appNames , name );
				//does exist, need to update
				String sql = " UPDATE SMP_VDV_USER_PREF SET value = ? " +
						 " WHERE app = ? AND name = ? AND " +
						 " user_id  =     (SELECT user_id FROM SMP_VDV_USER    WHERE user_name = ? ) ";
				
				stmt = ((VdbSession )sess).createStatement (  sql );
				stmt.clearParameters();
				stmt.bindParameter( value );
				stmt.bindParameter( app );
				stmt.bindParameter( name );
				stmt.bindParameter( m_sUserName );
				txn.executeDML( stmt );
				txn.executeCommit();
				// Clearing txn after the commit keeps the finally block's forced rollback away
				// from a committed transaction; it still rolls back if the statement or the commit
				// failed.
				txn = null;
			}
			catch( VdvNameNotFoundException e) // does not exist, need to insert.
			{
				String sql = "INSERT INTO SMP_VDV_USER_PREF " +
										"( user_id, app, name, value ) " +
										"(SELECT user_id, ?, ?, ? FROM SMP_VDV_USER    WHERE user_name = ? ) ";
				
				stmt = ((VdbSession )sess).createStatement (  sql );
				stmt.clearParameters();
				stmt.bindParameter( app);
				stmt.bindParameter( name );
				stmt.bindParameter( value );
				stmt.bindParameter( m_sUserName );
				txn.executeDML( stmt );
				txn.executeCommit();
				txn = null;
				stmt.close();
			}
		}
		catch ( VdbLostConnectionException e )
		{
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
		catch( VdbTransactionException vdbe)
		{
			VxxtTRACE.out( vdbe.toString(), 16 );
			throw new RuntimeException( vdbe.reason );
		}
		catch ( VdbSQLException sqlex )
		{
			VxxtTRACE.out( sqlex.toString(), 16 );
			throw new RuntimeException( sqlex.reason );
		}
		finally
		{
			Vdb.forceTransactionRollback( txn );
			Vdb.forceStatementClose( stmt );
			closeSession( sess );
		}
	}

	public void setNotificationFilter( VxxOEMKey key,
					   int tmpEmailFlag,
					   int tmpPageFlag
					 )
		throws
			VxxInvalidOEMKeyException,
			VdvNoSuchUserException,
			VxxIllegalAccessException

	{
		// Check permissions.
		m_mgr.authorizePrincipalForUserAccess( key, "MODIFY", m_sUserName );


		try
		{
		        ensureEmailPagePrefsInit();
			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();

			// Only the cached filters change; both are written during the next updateDataSource.
			tmpAttr.m_emailFilter = tmpEmailFlag;
			tmpAttr.m_pageFilter = tmpPageFlag;
		}
		catch( VboInitFailureException e )
		{
			e.printStackTrace();
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
	}

	/**
	*   Save the given notification schedule for this user.
	*   @param notificationSchedule  The notification schedule to save
	**/
	public void setNotificationSchedule(VdvNotificationSchedule notificationSchedule)
	{
		VxxtTRACE.out( getClass().getName() + "::setNotificationSchedule entered", 3 );

		try
		{
            ensureScheduleInit();
			// The passed schedule saves itself right away under this user name; the schedule group
			// is loaded first, but the cached implementation is not replaced.
			notificationSchedule.save( m_sUserName );
		}
		catch( VboInitFailureException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
	}

	public void setNotificationSchedule(VxxOEMKey key, VdvNotificationSchedule schedule) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
		// Check permissions.
		m_mgr.authorizePrincipalForUserAccess( key, "MODIFY", m_sUserName );

		setNotificationSchedule( schedule );
	}

    protected void setOriginal(VboAttributesObject obj)
    {

    }

	public void setPageFormat(
    VxxOEMKey   key,
    String      tmpBodyHeaderFormat,
    String      tmpBodyDetailsFormat
	)
		throws	VxxInvalidOEMKeyException,
			VdvNoSuchUserException,
			VxxIllegalAccessException
	{
		//Check permissions
		m_mgr.authorizePrincipalForUserAccess( key, "MODIFY", m_sUserName );

		try
		{
		        ensureEmailPagePrefsInit();
            		VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();

			// Page formats change only in memory and are written by updatePagePrefs.
			tmpAttr.m_pageBodyHeaderFormat = tmpBodyHeaderFormat;
			tmpAttr.m_pageBodyDetailsFormat = tmpBodyDetailsFormat;
		}
		catch( VboInitFailureException e )
		{
			e.printStackTrace();
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
	}

	public void setPagePreference(VxxOEMKey key, VdvPagingPreference prefs) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
		// Check permissions.
		m_mgr.authorizePrincipalForUserAccess( key, "MODIFY", m_sUserName );

		try
		{
	    ensureEmailPagePrefsInit();
			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();
			// The caller's object replaces the cached paging preference; updatePagePrefs may blank
			// its carrier and pin at save time.
			tmpAttr.m_pageParams = prefs;
		}
		catch( VboInitFailureException e )
		{
			e.printStackTrace();
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
	}

	/**
	*   Obsolete; does nothing.
	*   @param prefs :The paging preferences set.
	**/
	public void setPagingSettings(VdvPagingPreference prefs)
	{
						VxxtTRACE.out( "setPagingSettings() is now OBSOLETE" , 16 );
	}

	/**
	*   Encrypt the user's preferred credential and store it in the repository.
	*   An empty credential removes the stored one.
	*/
	public void setPreferredCredential(VdvPreferredCredential prefCred)
	{
		VxxtTRACE.out(getClass().getName() + "::setPreferredCredential called");

		// A missing service name or type makes the call a silent no-op.
		if( prefCred.serviceName == null ||
	    	prefCred.serviceName.length() == 0 )
	  	{
	  		return;
	  	}

	  	if( prefCred.serviceType == null ||
	      	prefCred.serviceType.length() == 0 )
	  	{
	  		return;
	  	}

		String tempString = prefCred.credential == null ? "" : new String(prefCred.credential);

		// Empty credential bytes mean removal: the row under the service name, or under <DEFAULT>
		// for a default credential, is deleted and nothing is stored.
		if( prefCred.credential == null || tempString.equals("") )
		{
			if( prefCred.isDefaultCredential )
				prefCred.serviceName = m_defaultServiceName;
			
			VxxtTRACE.out("Removing Preferred Credential for User: " + m_sUserName +
						  ", ServiceName: " + prefCred.serviceName + ", ServiceType: " + prefCred.serviceType);
			
			removePreferredCredential( prefCred.serviceName, prefCred.serviceType );
			return;
		}

		String resourceName = VxaAppServer.getReposUser();  

		try
		{
    		// The caller's object is changed in place: its credential becomes the repository
    		// ciphertext here, and for a default credential its serviceName becomes <DEFAULT>
    		// further down.
    		prefCred.credential = m_Crypt.encryptAsByteArray( prefCred.credential, VxxxString.getBytes( resourceName ) );
  		}
  		catch (IOException e)
  		{
  			e.printStackTrace();
  			// An encryption failure stops the call before any session is taken.
  			throw new RuntimeException( e.toString() );
		}

	    String sql1 = null;
		String updQ2 = null;
		String updQ3 = null;
		VdbTransactionSession sess = null;
		VdbReadWriteTransaction txn = null;
		VdbStatement stmt1 = null;
		VdbStatement updateStmt = null;
		VdbStatement insertStmt = null;
		
		try
		{
			sess = m_sessionService.getTransactionSession();
			if ( sess == null )
				throw new RuntimeException ( "No transaction sessions available!" );
			
			txn = sess.startReadWriteTransaction();
			
			// The FOR UPDATE select locks any existing row for this user, type and name while the
			// transaction chooses between update and insert.
			sql1 =
			" SELECT * FROM SMP_VDV_PREFERRED_CREDENTIALS WHERE user_id =                  ( SELECT user_id FROM SMP_VDV_USER                   WHERE user_name = ? ) AND        service_type = ? AND        service_name = ?  FOR UPDATE ";
			
			stmt1 = ((VdbSession )sess).createStatement (  sql1 );
			stmt1.clearParameters();
			stmt1.bindParameter( m_sUserName );
			stmt1.bindParameter( prefCred.serviceType );

			// Default credentials are stored under the <DEFAULT> service name.
	      	if( prefCred.isDefaultCredential )
	      		prefCred.serviceName = m_defaultServiceName;

			stmt1.bindParameter( prefCred.serviceName );

			VxxtTRACE.out("Executing SQL statement: " + sql1 );

			VdbResultSet rs = txn.executeQuery ( stmt1 );

			if( rs.next() ) // record exists for this guy.
			{
				// Found record info.. now proceed to update it in the table.
				VxxtTRACE.out(
					"Found preferred credential information for user " + m_sUserName +
					" for Service Name: " + prefCred.serviceName +
					", Service Type: " + prefCred.serviceType + ". Will Update it now.");

				// User name, service type and service name are placed into the statement text by
				// %s substitution, with fixQuotes applied to type and name; only the encrypted
				// credential is bound as a parameter.
				VdbParamList params = new VdbParamList();
				params.addItem( m_sUserName);
				params.addItem( VdbSQLItem.fixQuotes(prefCred.serviceType), false);
				params.addItem( VdbSQLItem.fixQuotes(prefCred.serviceName), false);

				updQ2 = " UPDATE SMP_VDV_PREFERRED_CREDENTIALS SET      credentials    = ?   WHERE   user_id      =                          (SELECT user_id FROM SMP_VDV_USER                             WHERE user_name = '%s' )  AND          service_type = '%s' AND         service_name = '%s' "; 

				VdbSQLItem item = new VdbSQLItem( "s_sUpdatePC2", updQ2);
				String ssql = item.doSubs( params );

				VxxtTRACE.out(	"SQL UPDATE stmt is: " + ssql );

				updateStmt = ((VdbSession )sess).createStatement ( ssql);
				updateStmt.clearParameters();
				updateStmt.bindParameter ( prefCred.credential );

				VxxtTRACE.out(
				 	"Executing SQL statement:  UPDATE SMP_VDV_PREFERRED_CREDENTIALS SET      credentials    = ?  WHERE   user_id      =                          (SELECT user_id FROM SMP_VDV_USER                             WHERE user_name = ? )  AND          service_type = ? AND         service_name = ?"
				);

				txn.executeDML( updateStmt );
			}
			else // doesnot exist, gotta insert.
			{
				VxxtTRACE.out( "Didn't find Preferred Credential for user " + m_sUserName +
					" for Service Name: " + prefCred.serviceName +
					", Service Type: " + prefCred.serviceType + ". Will insert it now." );

				// The insert template takes the same values in a different order, so the list is
				// built type, name, user to match its %s slots.
				VdbParamList params = new VdbParamList();
				params.addItem( VdbSQLItem.fixQuotes(prefCred.serviceType), false);
				params.addItem( VdbSQLItem.fixQuotes(prefCred.serviceName), false);
				params.addItem( m_sUserName);

				// did not find record, so insert it.
				updQ3 =
					" INSERT INTO SMP_VDV_PREFERRED_CREDENTIALS ( user_id, service_type, service_name, credentials)  (SELECT user_id, '%s', '%s',  ? FROM SMP_VDV_USER  WHERE user_name = '%s' )  ";

				VdbSQLItem item = new VdbSQLItem( "s_sInsertPC2", updQ3);
				String ssql2 = item.doSubs( params );

				VxxtTRACE.out("SQL INSERT stmt is: " + ssql2);

				insertStmt = ((VdbSession )sess).createStatement ( ssql2);
				insertStmt.clearParameters();
				insertStmt.bindParameter ( prefCred.credential );

				txn.executeDML( insertStmt );
			}
			// A single commit covers the lock and the write; SQL and transaction errors roll back
			// first.
			txn.executeCommit();
		}
		catch ( VdbLostConnectionException e )
		{
            VxxtTRACE.out ( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
		catch( VdbSQLException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			Vdb.forceTransactionRollback( txn );
			throw new RuntimeException( e.reason );
		}
		catch (VdbTransactionException vdbt)
		{
			VxxtTRACE.out( vdbt );
			VxxtTRACE.out( vdbt.toString(), 16 );
			Vdb.forceTransactionRollback( txn );
			throw new RuntimeException( vdbt.reason );
		}
		finally
		{
			Vdb.forceStatementClose( stmt1 );
			Vdb.forceStatementClose( updateStmt );
			Vdb.forceStatementClose( insertStmt );
			closeSession( sess );
		}
	}

	/**
	 * Requires MODIFY, then removes the session encryption using the key's session id;
	 * setPreferredCredential re-encrypts the value with the repository key before storing it.
	 */
	public void setPreferredCredential(VxxOEMKey key, VdvPreferredCredential preferredCredential) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException, VxxCryptoException
	{
		// Check permissions.
	  	m_mgr.authorizePrincipalForUserAccess( key, "MODIFY", m_sUserName );
	  	try // decrypt the session-encrypted credential
	  	{
			preferredCredential.credential =  VxaAppServer.getCryptoServer().decrypt( java.lang.Long.toString( key.sessionId ),
																				                            preferredCredential.credential);
			setPreferredCredential(preferredCredential);
		}
		catch( VxxdCryptoSessionException e )
		{
			VxxtTRACE.out(e);
      MessageBundle lMessageBundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(key.locale) );
			String errmsg = lMessageBundle.getMessage( "8500" , true );
			
			throw new VxxCryptoException( e.type , errmsg );
		}
	}

	/**
	*   Obsolete; does nothing.
	*   @param emailAddress The user's SMTP email address.
	**/
	public void setSMTPEmailAddress(String emailAddress)
	{
		VxxtTRACE.out("setSMTPEmailAddress() OBSOLETE" , 16 );
	}

	public void setSMTPEmailAddress(VxxOEMKey key, String emailAddress) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
		VxxtTRACE.out( "***OBSOLETE method setSMTPEmailAddress() called" );
	}

	/**
	*   Set the user's time zone ID.
	*   @param timeZoneID A time zone identifier according to the TimeZone class.
	**/
	public void setTimeZoneID(String timeZoneID)
	{
		try
		{
            ensureGeneralInit();
			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();
			// Only the cached time zone id changes; updateGeneral writes it later.
			tmpAttr.m_sTimeZoneID = timeZoneID;
		}
		catch( VboInitFailureException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
	}

	public void setTimeZoneID(VxxOEMKey key, String timeZoneID) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
		// Check permissions.
	  	m_mgr.authorizePrincipalForUserAccess( key, "MODIFY", m_sUserName );

	  	setTimeZoneID( timeZoneID );
	}

	/**
	 * Set the user's time zone preference.
	 * @param timeZonePref one of the time zone preference constants (1, 2 or 3)
	 */
	public void setTimeZonePref(int timeZonePref) 
	  throws VxxIllegalArgumentException
	{
		try
		{
			// The value is checked before the general group is loaded, so 0 or 4 is rejected with
			// a localized message without touching the repository.
			if( verifyTimeZoneConst( timeZonePref ) == false )
			{
				Object[] messageArg = { new Integer( timeZonePref ) };	
				throw new VxxIllegalArgumentException( getMsgBundle().getMessage("6758", false, messageArg ) );
			}

			ensureGeneralInit();
			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();
			tmpAttr.m_iTimeZonePref = timeZonePref;
		}
		catch( VboInitFailureException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
	}

	/**
	*   Set the user's locale.
	*   @param locale The user's locale
	**/
	public void setUserLocale(VdvLocale locale)
	{
		// Saves immediately in its own read-write transaction; the locale is not part of the
		// cached attributes.
		VdbTransactionSession sess = null;
		VdbReadWriteTransaction txn = null;

		VdbStatement stmt1 = null;
		VdbStatement updateStmt = null;
		VdbStatement insertStmt = null;

		try
		{
			sess = m_sessionService.getTransactionSession();
			if ( sess == null )
				throw new RuntimeException ( "No transaction sessions available!" );
				
			txn = sess.startReadWriteTransaction();
			
			String sql1 = " SELECT * " +
				" FROM SMP_VDV_USER_LOCALE WHERE user_id IN ( SELECT user_id FROM SMP_VDV_USER " +
				" WHERE user_name = ? ) " +
				" FOR UPDATE ";
			
			stmt1 = ((VdbSession )sess).createStatement (  sql1 );
			stmt1.clearParameters();
			stmt1.bindParameter( m_sUserName );

			VdbResultSet rs = txn.executeQuery ( stmt1 );

			// The update sets user_id to the same id it matches on, together with the three locale
			// parts; without a row, a new one is inserted using the user's id.
			if( rs.next() ) // if record exists, just update it.
			{
				// Found record info.. now proceed to update it in the table.
				sql1 =
					" UPDATE SMP_VDV_USER_LOCALE SET user_id = ( SELECT user_id FROM SMP_VDV_USER                 WHERE user_name = ? ),     language = ? ,    country  = ? ,    variant  = ?  " +
					" WHERE user_id = ( SELECT user_id FROM SMP_VDV_USER WHERE user_name = ? ) ";
				updateStmt = ((VdbSession )sess).createStatement (  sql1 );
				updateStmt.clearParameters();
				updateStmt.bindParameter( m_sUserName);
				updateStmt.bindParameter( locale.language );
				updateStmt.bindParameter( locale.country );
				updateStmt.bindParameter( locale.variant );
				updateStmt.bindParameter( m_sUserName);
				txn.executeDML( updateStmt );
			}
			else // doesnot exist, gotta insert.
			{
				sql1 =
					" INSERT INTO SMP_VDV_USER_LOCALE " +
					"(user_id, language, country, variant) " +
					" ( SELECT user_id, ?, ?, ? FROM SMP_VDV_USER " +
					"  WHERE user_name = ? )";
				insertStmt = ((VdbSession )sess).createStatement (  sql1 );
				insertStmt.clearParameters();
				insertStmt.bindParameter( locale.language );
				insertStmt.bindParameter( locale.country );
				insertStmt.bindParameter( locale.variant );
				insertStmt.bindParameter( m_sUserName);
				txn.executeDML( insertStmt );
			}
			txn.executeCommit();
		}
		catch ( VdbLostConnectionException e )
		{
            VxxtTRACE.out ( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
		catch( VdbSQLException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			Vdb.forceTransactionRollback( txn );
			throw new RuntimeException( e.reason );
		}
		catch (VdbTransactionException vdbt)
		{
			VxxtTRACE.out( vdbt );
			VxxtTRACE.out( vdbt.toString(), 16 );
			Vdb.forceTransactionRollback( txn );
			throw new RuntimeException( vdbt.reason );
		}
		finally
		{
			Vdb.forceStatementClose( stmt1 );
			Vdb.forceStatementClose( updateStmt );
			Vdb.forceStatementClose( insertStmt );
			closeSession( sess );
		}
	}

	public void setUserLocale(VxxOEMKey key, VdvLocale locale) 
	  throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
	{
	  //check permissions
	  m_mgr.authorizePrincipalForUserAccess( key, "MODIFY", m_sUserName );

		setUserLocale( locale );
	}

	protected void updateState()
	{
	}

	/**
	 * Writes every loaded group in one read-write transaction, in the order general, email, page,
	 * schedule, permissions, credentials, paging. Each step returns early when its group was never
	 * loaded, so values that were never read from the repository are not written back.
	 */
	public void updateDataSource(boolean initFlag)
		throws VboValidateException, 
		       VboDataSourceUpdateException, 
		       VboInsufficientInitException
	{
		VdbTransactionSession sess = null;
		VdbReadWriteTransaction txn = null;
		
		try
		{
			sess = m_sessionService.getTransactionSession();
			
			if ( sess == null )
				throw new RuntimeException ( "No transaction sessions available!" );
			
			txn = sess.startReadWriteTransaction();
			
			updateGeneral( sess, txn );
			
			updateEmailPrefs( sess, txn );
			
			updatePagePrefs( sess, txn );
			
			updateSchedule( sess, txn );
			
			updateDefaultPermissions( sess, txn );
			
			updatePreferredCredentials( sess, txn );
			
			// Paging runs last, so its notification-manager calls share the transaction with every
			// earlier step.
			updatePagingDetails( sess, txn );
			
			txn.executeCommit();
			txn = null;
		}
		catch ( VdbLostConnectionException e )
		{
			e.printStackTrace();
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
		catch( VdbSQLException e )
		{
			e.printStackTrace();
			VxxtTRACE.out( e.toString(), 16 );
			VxxtTRACE.out( e.reason );
			// SQL failures become a VboDataSourceUpdateException carrying the failing statement
			// text; lost connections become an unchecked exception instead.
			throw new VboDataSourceUpdateException( 0 , getMsgBundle().getMessage("6756", false ),
								                                new String[] {e.sqlStmt });
		}
		catch (VdbTransactionException vdbt)
		{
			vdbt.printStackTrace();
			VxxtTRACE.out( vdbt.toString(), 16 );
			VxxtTRACE.out( vdbt.reason );
			throw new VboDataSourceUpdateException( 0 , getMsgBundle().getMessage("6756", false ),
								                                new String[] {});
		}
		finally
		{
			// The rollback acts only when txn was not cleared by a successful commit; the session
			// always returns to the pool.
			Vdb.forceTransactionRollback( txn );
			closeSession ( sess );
		}
	}

	/**
	* Stores default permissions
	*/
	private void updateDefaultPermissions(VdbTransactionSession sess, VdbReadWriteTransaction txn)
		throws VdbLostConnectionException, 
		VdbSQLException, 
		VdbTransactionException
	{
        // Each table entry is matched against its current row: NONE deletes an existing row and is
        // never inserted, and any other value updates or inserts. Failures are traced, rolled back
        // and rethrown unchecked, so updateDataSource's own catch blocks do not see them.
        try
        {
            VxxtTRACE.out(getClass().getName() + "::updateDefaultPermissions() called", 3);

            if( isInitialized( m_iDefaultPermissionsInit ) == false )
                return;

            VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();
            Enumeration ee = tmpAttr.m_hDefaultPermissions.elements();

            VdbStatement stmt1 = null;
            VdbStatement stmt2 = null;
            VdbStatement stmt3 = null;
            String updQ2 = null;
            String updQ3 = null;
            String updQ4 = null;

            try
            {
                while( ee.hasMoreElements() )
                {
                    VdiPermission tmpPerm = (VdiPermission)ee.nextElement();

                    String sql1 =
                            " SELECT permission FROM SMP_VDV_DEFAULT_PERMISSIONS WHERE user_id =                  ( SELECT user_id FROM SMP_VDV_USER                   WHERE user_name = ? ) AND        other_user_id =             ( SELECT user_id FROM  SMP_VDV_USER                WHERE user_name = ?)  FOR UPDATE ";

                    stmt1 = ((VdbSession )sess).createStatement (  sql1 );
                    stmt1.clearParameters();
                    stmt1.bindParameter( m_sUserName );
                    stmt1.bindParameter ( tmpPerm.userName );

                    VdbResultSet rs = txn.executeQuery ( stmt1 );

                    if( rs.next() ) // Already have permission info..
                    {
                        if( tmpPerm.permission.equalsIgnoreCase( "NONE") == true ) // already have info..now delete it..
                        {
                            updQ2 = " DELETE FROM SMP_VDV_DEFAULT_PERMISSIONS WHERE user_id =                  ( SELECT user_id FROM SMP_VDV_USER                   WHERE user_name = ? ) AND        other_user_id =             ( SELECT user_id FROM  SMP_VDV_USER                WHERE user_name = ?) ";

                            stmt2 = ((VdbSession )sess).createStatement (  updQ2 );
                            stmt2.clearParameters();
                            stmt2.bindParameter( m_sUserName );
                            stmt2.bindParameter ( tmpPerm.userName );
                            txn.executeDML( stmt2 );
                        }
                        else // need to update permission.
                        {
                            updQ3 = " UPDATE SMP_VDV_DEFAULT_PERMISSIONS SET      permission   = ?  WHERE   user_id      =                          (SELECT user_id FROM SMP_VDV_USER                             WHERE user_name = ? )  AND        other_user_id =             ( SELECT user_id FROM  SMP_VDV_USER                WHERE user_name = ?) ";

                            stmt3 = ((VdbSession )sess).createStatement (  updQ3 );
                            stmt3.clearParameters();
                            stmt3.bindParameter( tmpPerm.permission );
                            stmt3.bindParameter( m_sUserName );
                            stmt3.bindParameter( tmpPerm.userName );
                            txn.executeDML( stmt3 );
                        }
                    }
                    else // new record.
                    {
                        if( tmpPerm.permission.equalsIgnoreCase( "NONE") == false ) // no point inserting privilege none.
                        {
                            updQ4 =
                                    " INSERT INTO SMP_VDV_DEFAULT_PERMISSIONS ( user_id, other_user_id, permission)  (SELECT A.user_id, B.user_id, ? FROM SMP_VDV_USER A, SMP_VDV_USER B  WHERE A.user_name = ? AND B.user_name = ? )  ";

                            stmt2 = ((VdbSession )sess).createStatement (  updQ4 );
                            stmt2.clearParameters();
                            stmt2.bindParameter( tmpPerm.permission );
                            stmt2.bindParameter( m_sUserName );
                            stmt2.bindParameter( tmpPerm.userName );
                            txn.executeDML( stmt2 );
                        }
                    }
                    // Statements are closed after each entry because the next iteration reuses the
                    // same variables; the finally block closes whichever remain open after a
                    // failure.
                    Vdb.forceStatementClose( stmt1 );
                    Vdb.forceStatementClose( stmt2 );
                    Vdb.forceStatementClose( stmt3 );
                }
            }
            finally
            {
                Vdb.forceStatementClose( stmt1 );
                Vdb.forceStatementClose( stmt2 );
                Vdb.forceStatementClose( stmt3 );
            }
        }
        catch ( VdbLostConnectionException e )
        {
            VxxtTRACE.out ( e );
			VxxtTRACE.out( e.toString(), 16 );
			throw new RuntimeException( e.reason );
		}
		catch( VdbSQLException e )
		{
			VxxtTRACE.out( e );
			VxxtTRACE.out( e.toString(), 16 );
			Vdb.forceTransactionRollback( txn );
			throw new RuntimeException( e.reason );
		}
		catch (VdbTransactionException vdbt)
		{
            VxxtTRACE.out( vdbt );
			VxxtTRACE.out( vdbt.toString(), 16 );
			Vdb.forceTransactionRollback( txn );
			throw new RuntimeException( vdbt.reason );
		}
	}

	/**
	 * Updates the existing email row only; no insert path exists, so for a user without an email
	 * row the update matches nothing.
	 */
	private void updateEmailPrefs( VdbTransactionSession sess, VdbReadWriteTransaction txn)
		throws VdbLostConnectionException, 
		       VdbSQLException, 
		       VdbTransactionException, 
		       VboInsufficientInitException
	{
		VxxtTRACE.out( "IN VdvuserImpl.updateEmailPrefs()" );

		if( isInitialized( m_iEmailPagePrefsInit ) == false )
			return;

    VxxtTRACE.out( "VDV: Updating email prefs" );
		VdbStatement stmt = null;
		
		try
		{
			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();
			String updateStmt = null;
			updateStmt = "UPDATE SMP_VDV_SMTP_EMAIL SET email_address = ?, subject_prefix = ?, email_length = ?,  email_filter = ?, subject_format = ?, body_header_format = ?,  body_detail_format = ?  where user_id =                          (SELECT user_id FROM SMP_VDV_USER                             WHERE user_name = ? ) ";
			stmt = ((VdbSession )sess).createStatement (  updateStmt );
			stmt.bindParameter( tmpAttr.m_emailParams.address );
			stmt.bindParameter( tmpAttr.m_emailParams.subject_prefix );
			stmt.bindParameter( tmpAttr.m_emailParams.email_data_length );
			stmt.bindParameter( tmpAttr.m_emailFilter );
			stmt.bindParameter( tmpAttr.m_emailSubjectFormat );
			stmt.bindParameter( tmpAttr.m_emailBodyHeaderFormat );
			stmt.bindParameter( tmpAttr.m_emailBodyDetailsFormat );
			stmt.bindParameter( m_sUserName );
			txn.executeDML( stmt );
		}
		finally
		{
			Vdb.forceStatementClose( stmt );
		}

		VxxtTRACE.out( "OUT VdvuserImpl.updateEmailPrefs()" );
	}

	/**
	 * The display name goes into the user table first; the general row is then locked with FOR
	 * UPDATE and updated, or inserted when missing.
	 */
	private void updateGeneral( VdbTransactionSession sess, VdbReadWriteTransaction txn)
		throws VdbLostConnectionException, VdbSQLException, VdbTransactionException
	{

        VxxtTRACE.out("updateGeneral called ", 3);

        if( isInitialized( m_iGeneralInit ) == false )
            return;

		String displayNameStmt = null;
		VdbStatement stmt1 = null;
		VdbStatement updateStmt = null;
		VdbStatement insertStmt = null;
		VdbStatement updateStmt2 = null;
		
		try
		{
			displayNameStmt = " UPDATE SMP_VDV_USER SET " + "display_name = ?  " + "WHERE " + "user_name = ? ";
			updateStmt2 = ((VdbSession )sess).createStatement (  displayNameStmt );
			updateStmt2.clearParameters();
			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();
			updateStmt2.bindParameter( tmpAttr.m_sDisplayName );
			updateStmt2.bindParameter( m_sUserName );
			txn.executeDML( updateStmt2 );

			String sql1 =
				" SELECT advanced_features, description, time_zone  FROM SMP_VDV_GENERAL WHERE user_id = ( SELECT user_id FROM SMP_VDV_USER                   WHERE user_name = ? )  FOR UPDATE ";
			stmt1 = ((VdbSession )sess).createStatement (  sql1);
			stmt1.clearParameters();
			stmt1.bindParameter( m_sUserName);
			VdbResultSet rs = txn.executeQuery ( stmt1 );

			if( rs.next() )
			{
			// So exists, just update it.
			displayNameStmt =
			" UPDATE SMP_VDV_GENERAL SET advanced_features = ?, description = ?, time_zone = ?, time_zone_pref = ?  WHERE   user_id      =                          (SELECT user_id FROM SMP_VDV_USER                             WHERE user_name = ? ) ";

			updateStmt = ((VdbSession )sess).createStatement (  displayNameStmt );
			updateStmt.clearParameters();
			updateStmt.bindParameter( tmpAttr.m_bAdvancedFeatures );
			updateStmt.bindParameter( tmpAttr.m_sDescription );
			updateStmt.bindParameter( tmpAttr.m_sTimeZoneID );
			updateStmt.bindParameter( tmpAttr.m_iTimeZonePref );
			updateStmt.bindParameter( m_sUserName);
			txn.executeDML( updateStmt );
			}
			else
			{
				displayNameStmt =
				" INSERT INTO SMP_VDV_GENERAL ( user_id, advanced_features, description, time_zone, time_zone_pref )  ( SELECT user_id, ?, ?, ?, ? FROM SMP_VDV_USER   WHERE user_name = ? )";
				insertStmt = ((VdbSession )sess).createStatement (  displayNameStmt );

				insertStmt.clearParameters();
				insertStmt.bindParameter( tmpAttr.m_bAdvancedFeatures );
				insertStmt.bindParameter( tmpAttr.m_sDescription );
				insertStmt.bindParameter( tmpAttr.m_sTimeZoneID );
				insertStmt.bindParameter( tmpAttr.m_iTimeZonePref );
				insertStmt.bindParameter( m_sUserName );
				txn.executeDML( insertStmt );
			}
		}
		finally
		{
			Vdb.forceStatementClose( stmt1 );
			Vdb.forceStatementClose( updateStmt );
			Vdb.forceStatementClose( insertStmt );
			Vdb.forceStatementClose( updateStmt2 );
		}
	}

	private void updatePagePrefs
		( VdbTransactionSession sess, VdbReadWriteTransaction txn)
		throws VdbLostConnectionException, 
		       VdbSQLException, 
		       VdbTransactionException, 
		       VboInsufficientInitException
	{
		VxxtTRACE.out( "IN VdvuserImpl.updatePagePrefs()" );

		if( isInitialized( m_iEmailPagePrefsInit ) == false )
			return;

	    VxxtTRACE.out( "VDV: Updating page prefs" );
		VdbStatement stmt= null;
		try
		{

			VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();

			//if page to email; then carrier and pin are irrelevant
			if (tmpAttr.m_pageParams.isPageToEmail)
			{
				// When pages go to email, carrier and pin are blanked both in the cached object
				// and in the stored row.
				tmpAttr.m_pageParams.carrier = "";
				tmpAttr.m_pageParams.pin = "";
			}

			String updateStmt = null;
			updateStmt = "UPDATE SMP_VDV_PAGE SET is_page_to_email = ?, carrier = ?, pin = ?,  page_email_id = ?, page_prefix = ?, page_data_length = ?,  page_filter = ?, body_header_format = ?, body_detail_format = ?  where user_id =                          (SELECT user_id FROM SMP_VDV_USER                             WHERE user_name = ? ) ";
			stmt = ((VdbSession )sess).createStatement (  updateStmt );
			stmt.bindParameter( tmpAttr.m_pageParams.isPageToEmail );
			stmt.bindParameter( tmpAttr.m_pageParams.carrier );
			stmt.bindParameter( tmpAttr.m_pageParams.pin );
			stmt.bindParameter( tmpAttr.m_pageParams.pageEmailID );
			stmt.bindParameter( tmpAttr.m_pageParams.pagePrefix );
			stmt.bindParameter( tmpAttr.m_pageParams.page_data_length );
			stmt.bindParameter( tmpAttr.m_pageFilter );
			stmt.bindParameter( tmpAttr.m_pageBodyHeaderFormat );
			stmt.bindParameter( tmpAttr.m_pageBodyDetailsFormat );
			stmt.bindParameter( m_sUserName );
			txn.executeDML( stmt );
		}
		finally
		{
			Vdb.forceStatementClose( stmt );
		}

		VxxtTRACE.out( "IN VdvuserImpl.updatePagePrefs()" );
	}
        
               
       
       
      public void updatePagingCarrier(
    VxxOEMKey key,
    String carServerName,
    VdvPagingCarrierInfo carInfo
  )
        throws
          VdvPagingCarrierException,
          VxxInvalidOEMKeyException,
          VduUnAuthorizedAccessException
  {
    // Replaces a staged carrier's fields with the caller's values while keeping the table entry;
    // copyPagingCarrier overwrites every field, inUse included.
    String errMsg = null;

    VxxtTRACE.out( "VduUserImpl.updatePagingCarrier() Entered. Pag Srv Name -" + carServerName +
              "- Pag Crr Name -" + carInfo.carrierName + "-");
      
    // Refused callers return normally and nothing is staged.
    if (checkPagingAccess( key ) == false)
      return;
            
    // Get Current Attributes and Check, did user add server already.
    try
    {
      // Init local data structs once.
      ensurePageCarrsInfoInit();

      // Now check if this server is already in my set.
      VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();

      // Check points for Update.
      // (a) is the server already there?
      // (b) Does the car exist?
      // (c) If car is there and not deleted, copy the new values into it.

      // (a)
      VdvPagingServerInfo servInfo =
            (VdvPagingServerInfo)tmpAttr.m_pagingServers.get(carServerName);
            
      if( servInfo == null || 
                  servInfo.servState == VdvObjState.DELETED)
      {
        String messKey  = "4365";
            MessageBundle lMessageBundle =
            MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
            errMsg = lMessageBundle.getMessage( messKey , true , new Object[] { carServerName } );
            throw new VdvPagingCarrierException( errMsg , 0 );
      }
      VxxtTRACE.out( "VduUserImpl.updatePagingCarrier() : Paging Server -" + carServerName +
              "- already exitst with state " + servInfo.servState);
            
      // (b)
      VdvPagingCarrierInfo tmpCar = (VdvPagingCarrierInfo)tmpAttr.m_pagingCarriers.get(carInfo.carrierName);
                  
      // An unknown carrier and a DELETED one, below, are rejected with the same message key.
      if( tmpCar == null)
      {
         String messKey  = "4375";
         MessageBundle lMessageBundle =
            MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
         errMsg = lMessageBundle.getMessage( messKey , true , new Object[] { carInfo.carrierName } );
         throw new VdvPagingCarrierException( errMsg , 0 );
      }
                  
      // (c)
      if( tmpCar.carrState == VdvObjState.DELETED)
      {
        VxxtTRACE.out( "VduUserImpl.updatePagingCarrier() : Paging Carrier -" + tmpCar.carrierName +
               "- deleted in this session, so ERROR" );
        String messKey  = "4375";
            MessageBundle lMessageBundle =
            MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
            errMsg = lMessageBundle.getMessage( messKey , true , new Object[] { carInfo.carrierName } );
            throw new VdvPagingCarrierException( errMsg , 0 );
      }
      else if( tmpCar.carrState == VdvObjState.NEW )
      {
        VxxtTRACE.out( "VduUserImpl.updatePagingCarrier() : Paging Carrier -" + tmpCar.carrierName +
               "- added in this session, so retain NEW state");
       
        copyPagingCarrier( tmpCar, carInfo);
        tmpCar.pagingServerName = new String( carServerName );

        // Keeping NEW makes the flush insert the row with the new values instead of updating a row
        // that does not exist yet.
        tmpCar.carrState = VdvObjState.NEW;
      }
      else    // Carrier has not been deleted OR added..so its there and unchanged or updated.
      {
        VxxtTRACE.out( "VduUserImpl.updatePagingCarrier() : Paging Carrier -" + tmpCar.carrierName +
               "- marked as updated.");

        copyPagingCarrier( tmpCar, carInfo);
        tmpCar.pagingServerName = new String( carServerName );
        // Stored carriers become UPDATED, so the flush sends an update to the notification
        // manager.
        tmpCar.carrState = VdvObjState.UPDATED;
      }
    }
    catch( VboInitFailureException init )
    {
            String messKey  = "4370";
           MessageBundle lMessageBundle =
               MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale( key.locale ) );
            errMsg = lMessageBundle.getMessage( messKey , true );
            throw new VdvPagingCarrierException( errMsg , 0 );
    }
    VxxtTRACE.out( "VduUserImpl.updatePagingCarrier() : Exit.");
  }

	/**
	*   Call the Notification Manager Server into handling Paging Carrier Details.
	*/
	private void updatePagingDetails
		  ( VdbTransactionSession sess, VdbReadWriteTransaction txn)
		throws
		VdbLostConnectionException,
		VdbSQLException,
		VdbTransactionException,
		VboInsufficientInitException
	{
		// Applies staged paging changes through the notification manager inside the caller's
		// transaction, in three passes: delete DELETED carriers; remove DELETED servers and add
		// NEW ones; then insert NEW carriers and update UPDATED ones. Carriers go before their
		// servers on removal and after them on addition; UPDATED and NOCHANGE servers need no
		// call.
		VxxtTRACE.out( "VdvUserImpl.updatePagingDetails() : Entered." );

		if( isInitialized( m_iPagingCarrierInfoInit ) == false )
			return;

    VdvPagingCarrierInfo tmpCar = null;
    VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();

    // First run: delete the carriers marked as deleted.
    Enumeration ee = tmpAttr.m_pagingCarriers.elements();

    while( ee.hasMoreElements() )
    {
        tmpCar = (VdvPagingCarrierInfo)ee.nextElement();

      if( tmpCar.carrState == VdvObjState.DELETED )
          {
          VxxtTRACE.out( "VdvUserImpl.updatePagingDetails() : Deleting New Pag Crr " + tmpCar.carrierName + " on Server." +
                  tmpCar.pagingServerName );

				// Do the update through Paging Notification module.
				m_notificationService.deletePagingCarrier(
				sess,
				txn,
				tmpCar);
        }
    }
    // Before adding any carriers, we must have all servers in the system.

    // Remove deleted servers and add new ones.
    VdvPagingServerInfo servInfo = null;
    ee = tmpAttr.m_pagingServers.elements();

    while( ee.hasMoreElements() )
    {
      servInfo = (VdvPagingServerInfo)ee.nextElement();

      if( servInfo.servState == VdvObjState.DELETED )
    {
      VxxtTRACE.out( "VdvUserImpl.updatePagingDetails() : Deleting Srv." + servInfo.pagingServerName );

      m_notificationService.removePagingServer( sess, txn, servInfo.pagingServerName );
    }
    else if( servInfo.servState == VdvObjState.NEW )
    {
      VxxtTRACE.out( "VdvUserImpl.updatePagingDetails() : Adding New Srv." + servInfo.pagingServerName );

      //add these servers to repository
      m_notificationService.addPagingServer( sess, txn, servInfo.pagingServerName );
    }
    else if( servInfo.servState == VdvObjState.NOCHANGE ||
             servInfo.servState == VdvObjState.UPDATED )
    {
    }
    }

    ee = tmpAttr.m_pagingCarriers.elements();

    while( ee.hasMoreElements() )
    {
      tmpCar = (VdvPagingCarrierInfo)ee.nextElement();
            
      // (2) next insert cars in new state.

      if( tmpCar.carrState == VdvObjState.NEW )
      {
        VxxtTRACE.out( "VdvUserImpl.updatePagingDetails() : Adding New Pag Crr " + tmpCar.carrierName + " on Server." +
                  tmpCar.pagingServerName );

                    // Do the update through Paging Notification module.
                        m_notificationService.insertPagingCarrier(
                                sess,
                                txn,
                                tmpCar);
      }
            // (3) next update cars in updated state.

             else if( tmpCar.carrState == VdvObjState.UPDATED )
    {
      VxxtTRACE.out( "VdvUserImpl.updatePagingDetails() : Updating New Pag Crr " + tmpCar.carrierName + " on Server." +
                  tmpCar.pagingServerName );

                    // Do the update through Paging Notification module.
                        m_notificationService.updatePagingCarrier(
                                  sess,
                                  txn,
                                  tmpCar);
          }
          else if( tmpCar.carrState == VdvObjState.NOCHANGE )
    {
            VxxtTRACE.out( "VdvUserImpl.updatePagingDetails() : No change to Pag Crr " + tmpCar.carrierName + " on Server." +
                      tmpCar.pagingServerName );
          }
     }
    VxxtTRACE.out( "VdvUserImpl.updatePagingDetails() : Exit." );
  }

	private void updatePreferredCredentials(VdbTransactionSession sess, VdbReadWriteTransaction txn)
		throws VdbLostConnectionException, VdbSQLException, VdbTransactionException
	{
	}

	private void updateSchedule(VdbTransactionSession sess, VdbReadWriteTransaction txn)
	{
		if( isInitialized( m_iScheduleInit ) == false )
			return;

		VdvUserAttributes tmpAttr = (VdvUserAttributes)getCurrent();
		// The cached schedule saves itself under this user name; unlike the other steps, this save
		// is not given the transaction.
		tmpAttr.m_nsImpl.save( m_sUserName );
	}

	/**
	 *  Make sure timeZone Constant is one of defined options
	 * @param timeZone
	 * @return true if timeZone is 1, 2 or 3
	 */
	private boolean verifyTimeZoneConst( int timeZone )
	{
		// Accepts only 1, 2 and 3; for example 0 and 4 return false.
		boolean isValid = false;
		if( timeZone == 1 ||
			timeZone == 2 ||
			timeZone == 3 )
		{
			isValid = true;
		}
		return isValid;
	}
}
