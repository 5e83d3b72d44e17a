/*
 * Implements the shared behaviour of agent-side managed objects that carry tasks, a target list, a
 * schedule, node and target properties, and per-user notification choices, on top of an ACL-aware
 * base object. Every accessor and mutator works on the attribute record returned by getCurrent(),
 * and a few readers compare it with getOriginal() to detect edits. Public setters are gated by the
 * object state, and setState enforces the allowed transitions with a MODIFY authorization check.
 * Loading runs through initFromDataSource, the privilege queries and a one-time property read.
 * Saving runs through updateDataSource, which writes notification changes, then an owner change,
 * then the property rows, all in one repository transaction.
 */
package oracle.sysman.vdiBaseComps;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMTreeTaskDependencyValidator;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiPOS.VdiMasStorage;
import oracle.sysman.vdiPOS.VdiMasStorageException;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vdn.VdnTargetNamingService;
import oracle.sysman.vdrRegistry.VdrAppRegistryImpl;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduNoOIDException;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vni.VniControllerInstruction;
import oracle.sysman.vni.VniNameValuePair;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxValidationException;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxd.VxxdCryptoServer;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * Subclasses supply the notification insert SQL through getInsertNotificationSqlString. Every cast
 * of getCurrent() or getOriginal() in this class requires the attribute record to be a
 * VdiMasAgentObjectAttributes.
 */
public abstract class VdiMasAgentObjectImpl extends VdiMasObjectWithACLImpl
                                      implements VdiMasAgentObjectOperations
{
	/**
	 * Value stored in the property_type column for node properties. readPropertiesFromDataSource
	 * treats every other value as a target property, and insertProperty writes 0 or 1 to match
	 * these two constants.
	 */
	public static final int NODE_PROPERTY_TYPE = 0;
	public static final int TARGET_PROPERTY_TYPE = 1;
	/**
	 * Session-keyed crypto service used by getTasks and setTasks, where the key string is the
	 * decimal session id taken from the caller's key.
	 */
	private VxxdCryptoServer m_cryptoServer = VxaAppServer.getCryptoServer();
        /**
         * Keyed with the bytes of the repository user name in _setTasks, getEncryptedTasks and
         * setDecryptedTasks, so stored parameters do not depend on any client session.
         */
        private VxxdCrypt crypt = new VxxdCrypt();  //Used for Internal encryption/decryption
	/**
	 * Static, so one storage handle is shared by every instance and by the static get, put and
	 * remove helpers.
	 */
	private static VdiMasStorage storage = new VdiMasStorage("SMP_VDI_POS", null);
	public static final String OBJ_OCC_ARRAY_TYPE = "SMP_VDI_OBJ_OCC_ARRAY";
	public static final String OBJ_OCC_TYPE = "SMP_VDI_OBJ_OCC";
	/**
	 * The underscore setters write the current attribute record without the state checks that the
	 * public setters apply, so load paths and internal code can set values in any state.
	 */
	protected void _setDescription(String _description)
	{
		((VdiMasAgentObjectAttributes) getCurrent()).description  = _description;
	}
	protected void _setDisplayName(String _displayName)
	{
		((VdiMasAgentObjectAttributes) getCurrent()).displayName  = _displayName;
	}
	protected void _setIsLib(boolean _isLib)
	{
		((VdiMasAgentObjectAttributes) getCurrent()).isLib  = _isLib;
	}
	protected void _setLastModificationTime(String _lastModTime)
	{
		((VdiMasAgentObjectAttributes) getCurrent()).lastModTime  = _lastModTime;
	}
	protected void _setLastModifiedBy(String _lastModBy)
	{
		((VdiMasAgentObjectAttributes) getCurrent()).lastModBy  = _lastModBy;
	}
	protected void _setOpStatusIncomplete(int _incomplete)
	{
		((VdiMasAgentObjectAttributes) getCurrent()).incomplete  = _incomplete;
	}
	protected void _setSchedule(String _schedule)
	{
		((VdiMasAgentObjectAttributes) getCurrent()).schedule  = _schedule;
	}
	protected void _setState(VdiMasAgentObjectState _state)
	{
		((VdiMasAgentObjectAttributes) getCurrent()).objState  = _state;
	}
	protected void _setSubmitTime(String _submitTime)
	{
		((VdiMasAgentObjectAttributes) getCurrent()).submitTime  = _submitTime;
	}
	protected void _setTargetList(VdnTarget[] _targetList)
	{
		((VdiMasAgentObjectAttributes) getCurrent()).targetList  = _targetList;
	}
	protected void _setTargetType(String _targetType)
	{
		((VdiMasAgentObjectAttributes) getCurrent()).targetType  = _targetType;
	}
	protected void _setTaskController(VniControllerInstruction[] _taskController)
	{
		((VdiMasAgentObjectAttributes) getCurrent()).taskController  = _taskController;
	}
	protected void _setTaskTree(VdiTaskTree _taskTree)
	{
		((VdiMasAgentObjectAttributes) getCurrent()).taskTree  = _taskTree;
	}
	/**
	 * Decrypts each task parameter in place, using the repository user name as key, and then
	 * stores the same array. The caller's task objects are therefore changed as well.
	 */
	protected void _setTasks(VniTaskInfo[] _tasks)
	{
		VxxtTRACE.out("Entering _setTasks ...'" + getClass().getName());
                //Decrypt the parameters
                byte[] password = null;
                try {
                      // If the user name cannot be converted, the error is traced and password
                      // stays null, and that null is still passed to every decrypt call below.
                      password = VxxxString.getBytes(VxaAppServer.getReposUser());
                } catch (IOException ioe) {
                      VxxtTRACE.out(ioe.toString());
                }

		// An empty array simply stores an empty task list.
		for (int i=0; i < _tasks.length; i++)
                {
                  VniNameValuePair[] p = _tasks[i].systemParameterList;
                  _tasks[i].parameter = crypt.decryptAsByteArray(_tasks[i].parameter,password);
		}
		((VdiMasAgentObjectAttributes) getCurrent()).tasks  = _tasks;
	}
	protected void _setTimeZoneOffset(int _timeZoneOffset)
	{
		((VdiMasAgentObjectAttributes) getCurrent()).timeZoneOffset  = _timeZoneOffset;
	}
	/**
	 * Merges the given pairs into the current lists by case-insensitive name, so a new value
	 * replaces an old one with the same name. It then marks the properties dirty, and the database
	 * is only written later by updatePropertiesToDataSource.
	 */
	public void addProperties( VxxNameValuePair[] nodeProps,
							   VxxNameValuePair[] targetProps )
	  throws VxxSecurityException
	{
		VdiMasAgentObjectAttributes attrs = (VdiMasAgentObjectAttributes) getCurrent();

		attrs.targetProperties = mergeProperties( attrs.targetProperties,
												  targetProps );
		attrs.nodeProperties = mergeProperties( attrs.nodeProperties,
												nodeProps );
		// Without this flag, updatePropertiesToDataSource returns early for an existing object and
		// the merged properties would never be written.
		attrs.propertiesDirty = true;
	}
    /**
     * Turns the MODIFY authorization check into a VxxSecurityException. A refusal uses message
     * 275, and any lookup failure (no object id, no principal, or another VduException) uses
     * message 2.
     */
    private void checkEditable()
			throws VxxSecurityException
	{
      try {
		if ( !isAuthorized( "MODIFY" ))
		  throw new VxxSecurityException(1,
										 getMsgBundle().getMessage( "275", true ));
	  } catch ( VduNoOIDException e ) {
		  throw new VxxSecurityException(1,
										 getMsgBundle().getMessage( "2", true ));
	  } catch( VduNoPrincipalException e ) {
		  throw new VxxSecurityException(1,
										 getMsgBundle().getMessage( "2", true ));
	  } catch( VduException e ) {
		  throw new VxxSecurityException(1,
										 getMsgBundle().getMessage( "2", true ));
	  }
	}

    /**
     * Asks needPrefCredCheck which kinds of credentials the tasks need and passes null for the
     * list that needs no check. It returns without calling the manager when neither kind is
     * needed. Example: if only NODE_CREDENTIALS appears in the tasks, targets becomes null and
     * only nodeList reaches checkPreferredCredentials.
     */
    public void checkTasksForPrefCredReq( VdbTransactionSession session,
										  VdbReadWriteTransaction transaction,
										  VdnTarget[] targets,
										  String[]  nodeList)
        throws VdbSQLException,
			   VdbLostConnectionException,
               VdbTransactionException,
               VboValidateException,
			   VxxSecurityException,
			   VdnException
    {
	  int truePos   = 0;
	  int falsePos  = 0;
      boolean[] needCheck = this.needPrefCredCheck();
	  boolean needTargets = needCheck[0];
	  boolean needNodes = needCheck[1];
      if  ( needTargets == false)
          targets = null;
      if (needNodes == false)
        nodeList = null;
      if (needNodes == false && needTargets == false)
         return;
  	  VdiManagerImpl vdnMgr = getManager();
  	  vdnMgr.checkPreferredCredentials( getEMKey(),
  								  session,
  								  transaction,
                                  getOwner(),
  								  targets,
  								  nodeList );
	}

	/**
	 * Skipped while the object is being created. After a successful read, the propertiesInited
	 * flag prevents a second query for the same attribute record.
	 */
	private void ensurePropertiesInit()
		throws VboInitFailureException
	{
		VdiMasAgentObjectAttributes attrs = (VdiMasAgentObjectAttributes) getCurrent();

		if ( !isCreating() && !attrs.propertiesInited )
		  {
			readPropertiesFromDataSource();
		  }
	}
	/**
	 * Static lookups in the shared storage: this one uses an auto-commit session, and the next one
	 * works inside a caller's read-write transaction.
	 */
	public static Object get( VdbAutoCommitSession session,
                              Object key )
      throws VdiMasStorageException
    {
        VxxtTRACE.out("Retrieving agent object from POS");
        return storage.get(session, key);
    }
    public static Object get( VdbTransactionSession session,
                              VdbReadWriteTransaction transaction,
                              Object key )
      throws VdiMasStorageException
    {
      VxxtTRACE.out("Retrieving agent object from POS");
      return storage.get(session, transaction, key);
    }
	/**
	 * Returns an empty array when there is no manager or target naming service. Otherwise it
	 * returns the targets and groups of this object's target type that match its node and target
	 * properties. A VxxSecurityException raised inside the try block is rewrapped as a
	 * VdnException that carries its reason.
	 */
	public VdnTarget[] getAllTargets()
        throws VdnException
    {
      VdiManagerImpl mgr = getManager();
      if (mgr == null)
        return new VdnTarget[0];
      VdnTargetNamingService tns = mgr.getTargetService();
      if (tns == null)
        return new VdnTarget[0];

      VdnTarget[] result = new VdnTarget[0];
      try {
        VxxNameValuePair[] targetProps = getTargetProperties();
        VxxNameValuePair[] nodeProps = getNodeProperties();
        result =  tns.getTargetsAndGroupsWithProperties(this.getEMKey(), getTargetType(),nodeProps,targetProps );
      } catch (VxxSecurityException vse) {
         throw new VdnException( 0,
                            vse.reason, new String[]{});
      }
      return result;

    }

     /**
      * Asks the naming service for targets and groups of this object's target type that have the
      * property named agentversion, with the name lower-cased before the call. Security failures
      * are mapped to message 275 and naming failures to message 2, both thrown as
      * VxxSecurityException.
      */
     public VdnTargetItem[] getAllTargetsWithAgentVersion()
      throws VxxSecurityException
   {
     VxxtTRACE.out("VdiMasAgentObjectImpl.getAllTargetsWithAgentVersion:Entry");
     VdnTargetItem vti [] = new VdnTargetItem[0] ;
     try {
        VdnTargetNamingService vdnTSVC = myManager.getTargetService();
        VdnTargetItem[] result = vdnTSVC.getTargetsAndGroupsWithPropertyValue(this.getEMKey(),
                                                            getTargetType(),
                                                             new String("agentVersion".toLowerCase()),
                                                             new String(""));
         return result;
      }catch(VxxSecurityException vse) {
          VxxtTRACE.out("VdiMasAgentObjectImpl.getAllTargetsWithAgentVersion: SecurityException ");
          VxxtTRACE.out(vse);
          throw new VxxSecurityException(1,
                                        getMsgBundle().getMessage( "275", true ));
      }
      catch(VdnException vde) {
          VxxtTRACE.out("VdiMasAgentObjectImpl.getAllTargetsWithAgentVersion: VdnException ");
          VxxtTRACE.out(vde);
          throw new VxxSecurityException(1,
			  								   getMsgBundle().getMessage( "2", true ));
      }
   }

     /**
      * Returns every target and group of this object's target type together with all their
      * properties. Errors are mapped to messages 275 and 2 in the same way as in
      * getAllTargetsWithAgentVersion.
      */
     public VdnTargetItem[] getAllTargetsWithProperties()
      throws VxxSecurityException
   {
     VxxtTRACE.out("VdiMasAgentObjectImpl.getAllTargetsWithProperties:Entry");
     VdnTargetItem vti [] = new VdnTargetItem[0] ;
     try {
        VdnTargetNamingService vdnTSVC = myManager.getTargetService();
        VdnTargetItem[] result = vdnTSVC.getTargetsAndGroupsWithAllProperties(this.getEMKey(),
                                                            getTargetType());
         return result;
      }catch(VxxSecurityException vse) {
          VxxtTRACE.out("VdiMasAgentObjectImpl.getAllTargetsWithProperties: SecurityException ");
          VxxtTRACE.out(vse);
          throw new VxxSecurityException(1,
                                        getMsgBundle().getMessage( "275", true ));
      }
      catch(VdnException vde) {
          VxxtTRACE.out("VdiMasAgentObjectImpl.getAllTargetsWithProperties: VdnException ");
          VxxtTRACE.out(vde);
          throw new VxxSecurityException(1,
			  								   getMsgBundle().getMessage( "2", true ));
      }
   }

    /**
     * Returns an empty sharing list by default.
     */
    public String[][] getApplicationSharingList()
    {
		return (new String[0][0]);
    }

	/**
	 * Returns the held array itself, so changing its elements changes the object's tasks.
	 */
	public VniTaskInfo[] getCurrentTasks()
	{
		return ((VdiMasAgentObjectAttributes) getCurrent()).tasks;
	}
	public String getDisplayName()
	{
		return ((VdiMasAgentObjectAttributes) getCurrent()).displayName;
	}
    /**
     * Returns the current tasks with their parameters encrypted for storage.
     */
    public VniTaskInfo[] getEncryptedTasks()
    {
      // The parameters of the held task objects are replaced in place. After this call the current
      // tasks hold ciphertext made with the repository user key until setDecryptedTasks reverses
      // it. The returned array is the same one the attributes hold.
      byte[] password = null;
         try {
           password = VxxxString.getBytes(VxaAppServer.getReposUser());
         } catch (IOException ioe) {
           VxxtTRACE.out(ioe.toString());
         }

       VniTaskInfo[] currTasks = getCurrentTasks();
       for (int i=0; i < currTasks.length; i++)  {
           currTasks[i].parameter = crypt.encryptAsByteArray(currTasks[i].parameter,password);
        }
	return currTasks;
    }
	/**
	 * The object name must be a decimal integer, for example "42" gives 42. Any other name makes
	 * parseInt throw NumberFormatException.
	 */
	public int getID()
	{
		int id = Integer.parseInt(this.getName());
		return id;
	}
   /**
    * Subclasses return the callable SQL used by insertNotifications. That method binds seven
    * values in this order: mark position, object type, row id, offset, names, byte lengths and raw
    * values.
    */
   protected abstract String getInsertNotificationSqlString();

	public boolean getIsLib()
	{
		return ((VdiMasAgentObjectAttributes) getCurrent()).isLib;
	}
	public String getLastModificationTime()
	{
		return ((VdiMasAgentObjectAttributes) getCurrent()).lastModTime;
	}
	public String getLastModifiedBy()
	{
		return ((VdiMasAgentObjectAttributes) getCurrent()).lastModBy;
	}
	public VxxNameValuePair[] getNodeProperties()
	{
		VdiMasAgentObjectAttributes attrs = (VdiMasAgentObjectAttributes) getCurrent();

		return attrs.nodeProperties;
	}
  /**
   * Delegates to the non-transactional static variant with the object type, owner and name, and
   * does not apply stored notification choices. Every returned address therefore has its notify
   * flag set to false.
   */
  public VdiAddress[] getNotificationAddresses()
  {
    return getNotificationAddresses( getManager().getAppServer(),
								     new VduEMOID( getObjType(), getObjOwner(), getName()), false);
  }

  /**
   * Same as the no-argument form, but reads principals inside the given session and transaction,
   * and builds the object id with getOwner instead of getObjOwner.
   */
  public VdiAddress[] getNotificationAddresses( VdbTransactionSession session,
								    VdbReadWriteTransaction trans )
	throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    return getNotificationAddresses( session,
									 trans,
								     getManager().getAppServer(),
								     new VduEMOID( getObjType(), getOwner(), getName()), false);
	}

  /**
   * Collects every principal that holds VIEW, MODIFY or FULL on the object. Entries are keyed by
   * user name so each user appears once, and each starts with notify false. When alterPrivileges
   * is set, stored notification choices replace the entries of users already present. The result
   * order follows Hashtable enumeration, not query order. Vdu and parameter failures are only
   * traced, and the method then returns an empty array, because addrs is reassigned only after
   * every call that can throw.
   */
  public final static VdiAddress[] getNotificationAddresses(
								    VdbTransactionSession session,
								    VdbReadWriteTransaction trans,
							    VxaAppServer appServer,
							    VduEMOID oid, boolean alterPrivileges )
	throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    VdiAddress[] addrs = new VdiAddress[0];
    VduEMOID[] privs  = null;
    Vector userList = new Vector();
	Hashtable  nameUser = new Hashtable();
    try {
      ApplicationName appName = new EMApplicationName("EMSystem");
      String[] priv ={"VIEW","MODIFY","FULL"};
      privs =  ((VduImpl)appServer.getReference("vdu")).getPrincipalsForObject( session, trans, oid, priv );

	  for ( int i = 0; i < privs.length; i++)
	  {
	  	  String userName = privs[i].getName();
	      VdiAddress myAddr = new VdiAddress(userName, appName.getName(),false);
		  nameUser.put(userName, myAddr);
	  }


	  // Example: principals A and B, with stored choices (B, true) and (C, true). B's address
	  // becomes notify true, and C is dropped because C holds no privilege on the object.
	  if ( alterPrivileges )
      {
		  Vector v = VdiMasAgentObjectImpl.getStoredNotificationSet( (VdsImpl) appServer.getReference("vds"), oid );

	      for ( Enumeration e = v.elements(); e.hasMoreElements(); )
	        {
				VdiNotificationPref pref = (VdiNotificationPref) e.nextElement();

	         if ( nameUser.containsKey(pref.userName))
	          {
					VdiAddress myAddr = new VdiAddress(pref.userName, appName.getName(),pref.notify);
					nameUser.put(pref.userName, myAddr);
			  }
	        }
      }
	    // The array is sized from the table, so a user named by several privilege rows still
	    // appears only once.
	    addrs = new VdiAddress[nameUser.size()];
		int k = 0;
		for ( Enumeration e = nameUser.elements(); e.hasMoreElements(); k++)
		   addrs[k] = (VdiAddress)e.nextElement();


    } catch(VduNoOIDException voidE) {
      VxxtTRACE.out("VduNoOIDException: " + voidE.toString(), 16);
      voidE.printStackTrace();
    } catch(VduException ve) {
      VxxtTRACE.out("VduException: " + ve.toString(), 16);
      ve.printStackTrace();
    } catch(BadParameterException bpe){
     VxxtTRACE.out("BadParameterException: " + bpe.toString(), 16);
    }
    return addrs;
  }

  /**
   * Same algorithm without a caller transaction. Here the database exceptions are also caught and
   * traced, so any failure yields an empty array instead of an exception.
   */
  public final static VdiAddress[] getNotificationAddresses( VxaAppServer appServer,
                                                               VduEMOID oid, boolean alterPrivileges )
  {
    VdiAddress[] addrs = new VdiAddress[0];
    VduEMOID[] privs  = null;
    Vector userList = new Vector();
	Hashtable  nameUser = new Hashtable();
    try {
      ApplicationName appName = new EMApplicationName("EMSystem");
      String[] priv = {"VIEW","MODIFY","FULL"};
      privs =  ((VduImpl)appServer.getReference("vdu")).getPrincipalsForObject( oid, priv );

	  for ( int i = 0; i < privs.length; i++)
	  {
	 	 String userName = privs[i].getName();
	     VdiAddress myAddr = new VdiAddress(userName, appName.getName(),false);
		 nameUser.put(userName, myAddr);
      }


	  if ( alterPrivileges )
      {
		  Vector v = VdiMasAgentObjectImpl.getStoredNotificationSet( (VdsImpl) appServer.getReference("vds"), oid );
	      for ( Enumeration e = v.elements(); e.hasMoreElements(); )
	        {
				VdiNotificationPref pref = (VdiNotificationPref) e.nextElement();
	         if ( nameUser.containsKey(pref.userName ) )
	          {
				VdiAddress myAddr = new VdiAddress(pref.userName, appName.getName(),pref.notify);
				nameUser.put(pref.userName, myAddr);
			  }
	        }
      }

	    addrs = new VdiAddress[nameUser.size()];
		int k = 0;
		for ( Enumeration e = nameUser.elements(); e.hasMoreElements(); k++)
		   addrs[k] = (VdiAddress)e.nextElement();

    } catch( VdbSQLException vdbE )  {
     VxxtTRACE.out("SQL Exception: " + vdbE.toString(), 16);
    } catch (VdbLostConnectionException lce) {
     VxxtTRACE.out("Lost connection Exception: " + lce.toString(), 16);
    }
     catch(VduNoOIDException voidE) {
	  VxxtTRACE.out("VduNoOIDException: " + voidE.toString(), 16);
      VxxtTRACE.out("VduNoOIDException: for OID Type = " + oid.getType() +
							" Owner = " + oid.getOwner() + " Name = " + oid.getName() );
      voidE.printStackTrace();
    } catch(VduException ve) {
      VxxtTRACE.out("VduException: " + ve.toString(), 16);
      ve.printStackTrace();
    } catch(BadParameterException bpe){
     VxxtTRACE.out("BadParameterException: " + bpe.toString(), 16);
    }
    return addrs;
  }

	/**
	 * Always returns 0 after writing a trace line; setNotificationFilter likewise stores nothing.
	 */
	public int getNotificationFilter()
	{
		VxxtTRACE.out("VDI: OBSOLETE method getNotificationFilter() called");
		return 0;
	}
	/**
	 * Looks up the user first in the pending choices and then in the loaded ones, both by
	 * upper-cased name, so an edit made through setNotificationPrefs wins over the loaded value. A
	 * user found in neither map raises VduNoSuchPrincipalException with message 273, which names
	 * the user.
	 */
	public VdiNotificationPref getNotificationPref( String user )
	throws VduNoSuchPrincipalException
	{
		VdiMasAgentObjectAttributes attrs = (VdiMasAgentObjectAttributes) getCurrent();
		VdiNotificationPref pref = (VdiNotificationPref) attrs.m_modNotify.get( user.toUpperCase() );

		if ( pref == null )
		  pref = (VdiNotificationPref) attrs.m_curNotify.get( user.toUpperCase() );

		if ( pref == null )
		  throw new VduNoSuchPrincipalException( getMsgBundle().getMessage( "273", true, new Object[] { user } ));

		return pref;
	}
  /**
   * Returns only the loaded choices from m_curNotify, not the pending ones set by
   * setNotificationPrefs. The order follows Hashtable enumeration.
   */
  public VdiNotificationPref[] getNotificationPrefs()
  {
    VdiMasAgentObjectAttributes attrs = (VdiMasAgentObjectAttributes) getCurrent();
    VdiNotificationPref[] prefs = new VdiNotificationPref[ attrs.m_curNotify.size() ];
	int k = 0;
	for ( Enumeration e = attrs.m_curNotify.elements(); e.hasMoreElements(); k++ )
      prefs[k] = (VdiNotificationPref)e.nextElement();

	return prefs;
  }
  /**
   * Encodes in UTF-8, so multibyte characters keep their full byte length; for example "é" becomes
   * two bytes. If the runtime rejects the charset name, the platform default encoding is used
   * instead.
   */
  protected byte[] getNotificationValueRaw( String value )
  {
  	byte[] valueBytes = null ;
    try {
      valueBytes = value.getBytes( "UTF8" );
    } catch (UnsupportedEncodingException use) {
      VxxtTRACE.out("VDM:insertNotificationNVP Cannot convert value to bytes in UTF8 format:resorting to getBytes" );
	  valueBytes = value.getBytes();
    }
	return valueBytes;
  }

    /**
     * Delegates to the base lookup of the numeric object id for the given owner name.
     * updateDataSource uses the result as the bound object id for notification rows.
     */
    protected int getObjectID(VdbTransactionSession s, VdbReadWriteTransaction t,
                             String n)
        throws VdbLostConnectionException,VdbSQLException,VdbTransactionException
    {
        return super.getObjectID(s,t,n);
    }
	public int getOpStatusIncomplete()
	{
		return ((VdiMasAgentObjectAttributes) getCurrent()).incomplete;
	}
	public int getOriginalNotificationFilter()
	{
		VxxtTRACE.out("VDI: OBSOLETE method getOriginalNotificationFilter() called");
		return 0;
	}
	/**
	 * Reads from getOriginal(), the record as it was loaded, so callers can compare it with the
	 * edited value from getSchedule.
	 */
	public String getOriginalSchedule()
	{
		return ((VdiMasAgentObjectAttributes) getOriginal()).schedule;
	}
	public VniTaskInfo[] getOriginalTasks()
	{
		return ((VdiMasAgentObjectAttributes) getOriginal()).tasks;
	}
  /**
   * Each argument is a one-element holder whose slot 0 receives a new array. The first two holders
   * are filled from the node properties (names, then values), and the last two from the target
   * properties. Each pair keeps the length and index order of its source.
   */
  protected void getProcessedProps( String[][] targetNames, String[][] targetOwners,
									String[][] nodeNames, String[][] nodeValues )
  {
    VxxNameValuePair[] nodeProps = getNodeProperties();
	VxxNameValuePair[] targetProps = getTargetProperties();

	targetNames[0] = new String[nodeProps.length];
	targetOwners[0] = new String[nodeProps.length];
	for(int i = 0; i < nodeProps.length; i++) {
	  targetNames[0][i]  = nodeProps[i].name;
	  targetOwners[0][i] = nodeProps[i].value;
    }
	nodeNames[0] = new String[targetProps.length];
	nodeValues[0] = new String[targetProps.length];
	for(int i = 0; i < targetProps.length; i++) {
		nodeNames[0][i] = targetProps[i].name;
		nodeValues[0][i] = targetProps[i].value;
    }
  }
  /**
   * Splits a mixed target list. Entries of type oracle_sysman_group are resolved into a group name
   * and owner through the naming service. Entries whose type equals targetTypeName, ignoring case,
   * contribute their names. All other types are dropped. Results are returned through slot 0 of
   * each holder array, and a naming failure propagates as VdnException.
   */
  protected static void getProcessedTargets( VdnTarget[] targetlist,
											 String targetTypeName,
											 String[][] groupNames, String[][] groupOwners,
											 String[][] targetNames,
											 MessageBundle msgb ) throws VdnException
  {
    Vector listVec      = new Vector();
 	Vector groupNameVec = new Vector();
	Vector groupOwnerVec = new Vector();
    // Two-slot buffer reused for every group: getGroupNameAndOwner refills it, and both strings
    // are copied into the vectors before the next group is processed.
    String[] nameOwner = new String[2];
    for (int i = 0; i < targetlist.length; i++)
      {
		if ( targetlist[i].type.equalsIgnoreCase("oracle_sysman_group") )
		  {
			VdnTargetNamingService.getGroupNameAndOwner(targetlist[i].name, nameOwner, msgb);
			groupNameVec.addElement(nameOwner[0]);
			groupOwnerVec.addElement(nameOwner[1]);
		  }
		else if ( targetlist[i].type.equalsIgnoreCase(targetTypeName))
		  listVec.addElement(targetlist[i].name);
      }
    targetNames[0] = VdiManagerImpl.vecToStrArray(listVec);
	groupNames[0]  = VdiManagerImpl.vecToStrArray(groupNameVec);
	groupOwners[0] = VdiManagerImpl.vecToStrArray(groupOwnerVec);
  }
	public boolean getSaveToLib()
	{
		return ((VdiMasAgentObjectAttributes) getCurrent()).saveToLib;
	}
	public String getSchedule()
	{
		return ((VdiMasAgentObjectAttributes) getCurrent()).schedule;
	}
	public VdiMasAgentObjectState getState()
	{
		return ((VdiMasAgentObjectAttributes) getCurrent()).objState;
	}
  /**
   * Reads the stored notification choices for the object through an auto-commit session, binding
   * type, owner and name in that order. A NOTIFY value of 1 means true, and every other value
   * means false. The statement is closed and the session released in finally, whether the query
   * succeeds or fails.
   */
  public static Vector getStoredNotificationSet( VdsImpl sessionService, VduEMOID oid )
	throws VdbLostConnectionException, VdbSQLException
  {
    VdbAutoCommitSession session = null;
    VdbStatement stmt = null;
	Vector  userList=new Vector();
    try {
      session = sessionService.getAutoCommitSession();
      stmt = session.createStatement(VdiSql.sql_getNotificationList);
      stmt.clearParameters();
      stmt.bindParameter( oid.getType());
	  stmt.bindParameter( oid.getOwner());
      stmt.bindParameter( oid.getName());
      VdbResultSet rset = session.executeQuery(stmt);
      int usernameCol = rset.findColumn("USERNAME");
      int notifyCol = rset.findColumn("NOTIFY");
      while (rset.next()) {
        String userName = rset.getString(usernameCol);
		short stempNo = rset.getShort(notifyCol);
        boolean tNNoti = ((stempNo==1)?true:false);
		userList.addElement(new VdiNotificationPref(userName,tNNoti));
      }
      return userList;
    } finally {
      Vdb.forceStatementClose(stmt);
      sessionService.releaseSession(session);
    }

  }
	public String getSubmitTime()
	{
		return ((VdiMasAgentObjectAttributes) getCurrent()).submitTime;
	}
	public VdnTarget[] getTargetList()
	{
		return ((VdiMasAgentObjectAttributes) getCurrent()).targetList;
	}
  /**
   * Builds one target per name, all with the given type, keeping the input order and length.
   */
  protected static VdnTarget[] getTargetListFromNames( String[] nameList,
													   String     targetType )
  {
    VdnTarget[] targetlist = new VdnTarget[nameList.length];
    for ( int i = 0;  i < nameList.length; i++ )
	  targetlist[i] = new VdnTarget( nameList[i], targetType );

	return targetlist;
  }
	public VdnTargetItem[] getTargetListWithProperties()
	{
		return ((VdiMasAgentObjectAttributes) getCurrent()).targetListEx;
	}
	public VxxNameValuePair[] getTargetProperties()
	{
		VdiMasAgentObjectAttributes attrs = (VdiMasAgentObjectAttributes) getCurrent();

		return attrs.targetProperties;
	}
	public String getTargetType()
	{
		return ((VdiMasAgentObjectAttributes) getCurrent()).targetType;
	}
  public VdiTaskTree getTaskTree()
  {
    VdiTaskTree t = ((VdiMasAgentObjectAttributes)getCurrent()).taskTree;
	VxxtTRACE.out(getClass().getName() +
               "::getTaskTree() Task Tree: \n\n" +
               t.toString());
    return t;
  }

  /**
   * Returns the tasks with their parameters encrypted for the current session
   */
  public VniTaskInfo[] getTasks() throws VxxCryptoException
  {
    // Encryption replaces the parameters of the held task objects in place, using the decimal
    // session id as key. The object's own tasks therefore carry session-encrypted parameters after
    // this method returns.
    VniTaskInfo[] currTasks = ((VdiMasAgentObjectAttributes) getCurrent()).tasks;
     try{
        String vxxKeyString = Long.toString(getEMKey().sessionId);
	for (int i=0; i < currTasks.length; i++) {
	   byte[] param = currTasks[i].parameter;
	   currTasks[i].parameter = m_cryptoServer.encrypt(vxxKeyString,param);
        }
      } catch (VxxdCryptoSessionException vce) {
         VxxtTRACE.out(vce);
         // A crypto session failure is reported as a VxxCryptoException with message 8500 in the
         // caller's locale, keeping the original type code.
         String errmsg = MessageBundle.getMessageBundle("Vd",
		VxxLocale.getLocale(getEMKey().locale)).
      		         getMessage("8500",true);
	 throw new VxxCryptoException(vce.type,errmsg);
       }
	return currTasks;
  }

	protected int getTimeZoneOffset()
	{
		return ((VdiMasAgentObjectAttributes) getCurrent()).timeZoneOffset;
	}
	public boolean getToSubmit()
	{
		return ((VdiMasAgentObjectAttributes) getCurrent()).toSubmit;
	}
	/**
	 * Returns true if setNotificationPrefs has run, or if either notification map differs in size
	 * from the original record. Example: three loaded entries, no pending ones and no edit gives
	 * false. One call to setNotificationPrefs gives true, even if it repeats the same values.
	 */
	public boolean haveNotificationPrefChanged()
	{
		boolean rtn = false;
		VdiMasAgentObjectAttributes newO = (VdiMasAgentObjectAttributes) getCurrent(),
		oldO = (VdiMasAgentObjectAttributes) getOriginal();

		if ( newO.m_notifyPrefsModified
			 || ( newO.m_curNotify.size() != oldO.m_curNotify.size() )
			 || ( newO.m_modNotify.size() != oldO.m_modNotify.size() )
		  )
		  rtn = true;

		return rtn;
	}
	/**
	 * This variant sets the state to NEW after the base initialization.
	 */
	public void initCreating( Locale			  vgjLocale,
							  VboObject permissionable,
							  VdbTransactionSession transactionSession )
		throws VboInitFailureException
	{
		super.initCreating( vgjLocale, permissionable, transactionSession );
		_setState( VdiMasAgentObjectState.NEW );
	}
	/**
	 * This variant sets the state to NEW before the base initialization. A RuntimeException is
	 * printed and rethrown unchanged.
	 */
	public void initCreating( Locale  vgjLocale,
							  VdbTransactionSession transactionSession )
		throws VboInitFailureException
	{
		    try {
                        VxxtTRACE.out("VdiMasAgentObjectImpl initCreating entry");
    			_setState( VdiMasAgentObjectState.NEW );
	    		super.initCreating( vgjLocale, transactionSession );
		    	VxxtTRACE.out("VdiMasAgentObjectImpl initCreating exit");
		    } catch (RuntimeException e) {
                  e.printStackTrace();
                  throw e;
              }

	}

  /**
   * Fills privileges and notification choices for a new object from the owner's defaults. Database
   * failures become VboInitFailureException, and the statement and any session obtained are
   * released in finally.
   */
  protected void initDefaultPrivileges()
	throws VboInitFailureException
  {
	VdiMasAgentObjectAttributes attrs
		= (VdiMasAgentObjectAttributes) getCurrent();
	attrs.reinit();
    VdbStatement stmt = null;
    VdbAutoCommitSession session = null;
    VdsImpl sessionService = getManager().getSessionService();
    try {
	  VxxOEMKey emkey = this.getEMKey();
      session = sessionService.getAutoCommitSession();

      // The single bound value matches the owner by upper-cased name, and the subquery pairs that
      // owner with every principal. The outer joins keep principals without defaults, for which
      // NVL gives NONE and notify 0. A principal whose privilege row for object oid 1 says IS gets
      // FULL. The job and event flags come from its rows for object oids 2 and 3.
      stmt = session.createStatement(
        " SELECT usr.otherusername \"OTHERUSERNAME\",    DECODE(pr1.privilege_string,'IS',1,0) \"ISSUPERUSER\", " +
        "   DECODE(pr2.privilege_string,'ALL',1,0) \"ACCESSTOJOB\", " +
        "   DECODE(pr3.privilege_string,'ALL',1,0) \"ACCESSTOEVENT\", " +
        "   DECODE(pr1.privilege_string,'IS', 'FULL',           NVL(priv.permission,'NONE')) \"PRIVILEGE\", " +
        "   NVL(prefs.notify, 0) \"NOTIFY\" " +
        " FROM " +
        "   SMP_VDV_DEFAULT_PERMISSIONS priv," +
	"   SMP_VDV_DEFAULT_NOTIFY_PREFS prefs," +
	"   SMP_VDU_PRIVILEGE_TABLE pr1," +
	"   SMP_VDU_PRIVILEGE_TABLE pr2," +
	"   SMP_VDU_PRIVILEGE_TABLE pr3," +
	"  (select p1.principal_id \"USER_ID\", p2.principal_name \"OTHERUSERNAME\", p2.principal_id \"OTHER_USER_ID\"" +
	" from smp_vdu_principals_table p1, smp_vdu_principals_table p2 where upper(p1.principal_name)=upper(?)) usr " +
	" WHERE " +
	"  usr.user_id=priv.user_id (+)" +
	"  AND  usr.other_user_id=priv.other_user_id (+)" +
	"  AND  usr.user_id=prefs.user_id (+) " +
	"  AND  usr.other_user_id=prefs.other_user_id (+)" +
	"  AND  usr.other_user_id = pr1.principal_oid (+) " +
	"  AND  usr.other_user_id = pr2.principal_oid (+) " +
	"  AND  usr.other_user_id = pr3.principal_oid (+) " +
	"  AND  1 = pr1.object_oid (+) " +
	"  AND  2 = pr2.object_oid (+) " +
	"  AND  3 = pr3.object_oid (+) " );

      stmt.setBatchSize(20);
      stmt.bindParameter(this.getObjOwner());
      VdbResultSet rset = session.executeQuery(stmt);
      int usernameCol = rset.findColumn("OTHERUSERNAME");
      int isSuperUserCol= rset.findColumn("ISSUPERUSER");
      int canAccessToJobCol= rset.findColumn("ACCESSTOJOB");
      int canAccessToEventCol= rset.findColumn("ACCESSTOEVENT");
      int privCol = rset.findColumn("PRIVILEGE");
      int notifyCol = rset.findColumn("NOTIFY");
      while (rset.next()) {
        String userName = rset.getString(usernameCol);
        boolean isSuperUser = rset.getBoolean(isSuperUserCol);
        boolean canAccessToJob = rset.getBoolean(canAccessToJobCol);
        boolean canAccessToEvent = rset.getBoolean(canAccessToEventCol);
        String priv = rset.getString(privCol);
	boolean notiPref = rset.getBoolean(notifyCol);
	// The user named in the caller's key, matched without regard to case, always gets FULL,
	// whatever the default table says.
	if (userName.equalsIgnoreCase(emkey.username)) priv="FULL";
        attrs.m_userPriv.put(
	  userName,
	  new VdiUserPrivilege( userName, priv,isSuperUser,canAccessToJob,canAccessToEvent,notiPref ));
      }
	  // m_curNotify is derived from the privilege map, so each privileged user gets exactly one
	  // notification entry holding the notify flag read above.
	  for ( Enumeration e = attrs.m_userPriv.elements();
			e.hasMoreElements(); )
      {
		VdiUserPrivilege priv = (VdiUserPrivilege) e.nextElement();
		attrs.m_curNotify.put( priv.userName,
							   new VdiNotificationPref( priv.userName,
											  priv.notify ));
      }

    } catch (VdbSQLException stex) {
      VxxtTRACE.out(stex.reason);
      stex.printStackTrace();
      throw new VboInitFailureException(
              0, stex.reason, new String[]{});
    } catch (VdbLostConnectionException lsec) {
      VxxtTRACE.out(lsec.reason);
      lsec.printStackTrace();
      throw new VboInitFailureException(
              0, lsec.reason, new String[]{});
    } finally {
      Vdb.forceStatementClose(stmt);
      if (session != null) {
        sessionService.releaseSession(session);
      }
    }
  }

	public void initExisting( Locale  vgjLocale,
							  VdbTransactionSession transactionSession,
							  String name, int instanceID )
		throws VboInitFailureException
	{
		super.initExisting( vgjLocale, transactionSession, name, instanceID );
	}
	/**
	 * Sets the state from the given value, then loads the object and its properties.
	 *
	 * @throws VboInitFailureException
	 */
	protected void initFromDataSource(int oid)
		throws VboInitFailureException
	{
		// The int parameter is converted to a state with from_int before the base load runs.
		// ensurePropertiesInit runs last and reads properties only if they are not yet loaded.
		VxxtTRACE.out("IN VdiMasAgentObjectImpl.initFromDataSource()");
		VxxtTRACE.out(" Setting the state for VdiMasAgentObjectState ");
		_setState( VdiMasAgentObjectState.from_int(oid));
		super.initFromDataSource(oid);
		ensurePropertiesInit();
		VxxtTRACE.out("OUT VdiMasAgentObjectImpl.initFromDataSource()");
	}
  /**
   * For an existing object, binds name, type and owner (each compared upper-cased) to find the
   * object, and pairs it with every principal. For each principal it reads the privilege string or
   * NONE, FULL when its row for object oid 1 says IS, the job and event access flags, and the
   * stored notify flag or 0. Failures map to VboInitFailureException, as in initDefaultPrivileges.
   */
  protected void initPrivileges()
	throws VboInitFailureException
  {
    VxxtTRACE.out("IN VdiMasAgentObject.initPrivileges()");
	VdiMasAgentObjectAttributes attrs
		= (VdiMasAgentObjectAttributes) getCurrent();
	attrs.reinit();
    VdbStatement stmt = null;
    VdbAutoCommitSession session = null;
    VdsImpl sessionService = getManager().getSessionService();

    try {
      session = sessionService.getAutoCommitSession();
      stmt = session.createStatement(
          " SELECT usr.principal_name \"USERNAME\",  DECODE(pr1.privilege_string,'IS',1,0) \"ISSUPERUSER\", " +
  	  " DECODE(pr2.privilege_string,'ALL',1,0) \"ACCESSTOJOB\", " +
	  " DECODE(pr3.privilege_string,'ALL',1,0) \"ACCESSTOEVENT\", " +
      " DECODE(pr1.privilege_string,'IS','FULL',         NVL(priv.privilege_string,'NONE')) \"PRIVILEGE\", " +
      " NVL(noti.notify,0) \"NOTIFY\"  FROM   SMP_VDU_PRIVILEGE_TABLE priv, " +
      " SMP_VDU_PRIVILEGE_TABLE pr1, " +
      " SMP_VDU_PRIVILEGE_TABLE pr2, " +
      " SMP_VDU_PRIVILEGE_TABLE pr3, " +
      " SMP_VDI_AOBJECT_NOTIFICATION noti, " +
      " (SELECT objs.object_id, objs.owner, admn.principal_id, " +
      "  admn.principal_name" +
      "  FROM   SMP_VDU_OBJECTS_TABLE objs, SMP_VDU_PRINCIPALS_TABLE admn" +
      "  WHERE  upper(objs.object_name) = upper(?) " +
      "   AND  upper(objs.TYPE) = upper(?) " +
      "   AND  upper(objs.owner) = upper(?) " +
      " ) usr " +
      " WHERE  usr.principal_id = priv.principal_oid (+) " +
      " AND  usr.object_id = priv.object_oid (+) " +
      " AND  usr.principal_name = noti.username (+) " +
      " AND  usr.object_id = noti.object_id (+) " +
      " AND  usr.principal_id = pr1.principal_oid (+) " +
      " AND  usr.principal_id = pr2.principal_oid (+) " +
      " AND  usr.principal_id = pr3.principal_oid (+) " +
      " AND  1 = pr1.object_oid (+) " +
      " AND  2 = pr2.object_oid (+) " +
      " AND  3 = pr3.object_oid (+) ");


      stmt.setBatchSize(20);
      stmt.bindParameter(this.getName());
      stmt.bindParameter(this.getObjType());
      stmt.bindParameter(this.getObjOwner());
	  VxxtTRACE.out("VDI: getting privileges for object " + this.getObjOwner() + ":" +
		  this.getName() + " of type " + this.getObjType());
      VdbResultSet rset = session.executeQuery(stmt);
	  int usernameCol = rset.findColumn("USERNAME");
      int isSuperUserCol= rset.findColumn("ISSUPERUSER");
      int canAccessToJobCol= rset.findColumn("ACCESSTOJOB");
      int canAccessToEventCol= rset.findColumn("ACCESSTOEVENT");
      int privCol = rset.findColumn("PRIVILEGE");
      int notifyCol = rset.findColumn("NOTIFY");
      while (rset.next()) {
        String userName = rset.getString(usernameCol);
        boolean isSuperUser = rset.getBoolean(isSuperUserCol);
        boolean canAccessToJob = rset.getBoolean(canAccessToJobCol);
        boolean canAccessToEvent = rset.getBoolean(canAccessToEventCol);
        String priv = rset.getString(privCol);
		boolean notiPref = rset.getBoolean(notifyCol);
        attrs.m_userPriv.put(
		userName,
		new VdiUserPrivilege( userName, priv,isSuperUser,canAccessToJob,canAccessToEvent,notiPref ));
      }
	  // As in initDefaultPrivileges, the loaded notification map is built from the privilege map,
	  // so it holds one entry for each user returned by the query.
	  for ( Enumeration e = attrs.m_userPriv.elements();
			e.hasMoreElements(); )
      {
		VdiUserPrivilege priv = (VdiUserPrivilege) e.nextElement();
		attrs.m_curNotify.put( priv.userName,
							   new VdiNotificationPref( priv.userName,
											  priv.notify ));
	  }
	  VxxtTRACE.out("OUT VdiMasAgentObject.initPrivileges()");
    } catch (VdbSQLException stex) {
      VxxtTRACE.out(stex.reason);
      stex.printStackTrace();
      throw new VboInitFailureException(
              0, stex.reason, new String[]{});
    } catch (VdbLostConnectionException lsec) {
      VxxtTRACE.out(lsec.reason);
      lsec.printStackTrace();
      throw new VboInitFailureException(
              0, lsec.reason, new String[]{});
    } finally {
      Vdb.forceStatementClose(stmt);
      if (session != null) {
        sessionService.releaseSession(session);
      }
    }
  }

    /**
     * Converts each value to UTF-8 bytes and records each byte length in the parallel cookie
     * array. It then runs the subclass SQL once in the repository transaction with all the arrays
     * bound. Example: values {"ab", "é"} give lengths {2, 2}. The statement is closed in finally,
     * and failures propagate to the caller.
     */
    public void  insertNotifications( int  markPos,
									  int       oType,
									  long              notificationsRowId,
									  int       offset,
									  String[]          names,
									  String[]          values)
        throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
		byte rawValues[][] = new byte[values.length][0];
		int cookie[] = new int[values.length];
        for ( int i = 0; i < values.length; i++)
        {
			rawValues[i] = getNotificationValueRaw( values[i] );
			cookie[i] = rawValues[i].length;
		}
        String sql = getInsertNotificationSqlString();
        VdbSession session = getRepTransactionSession();
        VdbReadWriteTransaction trans = getRepReadWriteTransaction();
        VdbCallableStatement stmt = null;
        try {
            stmt = session.createCallableStatement(sql);
            stmt.bindParameter(markPos);
			stmt.bindParameter(oType);
            stmt.bindParameter(notificationsRowId);
            stmt.bindParameter(offset);
            stmt.bindParameter(names);
            stmt.bindParameter(cookie);
            stmt.bindParameter(rawValues);
            trans.executeQuery(stmt);
        } finally {
            Vdb.forceStatementClose(stmt);
        }
    }

  /**
   * Binds name, type, the lower-cased property name, the value and the property type (0 for node,
   * 1 for target, matching the class constants), then executes the row in the given transaction.
   * Lower-casing keeps stored names consistent with the lower-cased keys used by mergeProperties
   * and removeProps.
   */
  private void insertProperty( VdbStatement s,
							   VxxNameValuePair prop,
							   boolean nodepropToo,
							   VdbReadWriteTransaction t )
	throws VdbSQLException, VdbLostConnectionException,
		   VdbTransactionException
  {
      s.clearParameters();
      s.bindParameter( getName() );
      s.bindParameter( getObjType() );
      s.bindParameter( prop.name.toLowerCase() );
      s.bindParameter( prop.value );
      s.bindParameter( nodepropToo ? 0 : 1 );
      t.executeDML(s);
  }
  /**
   * Keeps only the name and type of each item, in the same order, and drops the extended details.
   * An empty input gives an empty array.
   */
  public VdnTarget[]  makeVdnTarget(VdnTargetItem[]  targetlist)
  {
      VxxtTRACE.out("VdiMasAgentObjectImpl.makeVdnTarget size = "+targetlist.length);
      if ( targetlist == null || targetlist.length < 1 )
        return new VdnTarget[0];
      VdnTarget   vt[] = new VdnTarget[targetlist.length];
       for (int i = 0;i < targetlist.length; i++)
       {
         VdnTargetItem vti  =   targetlist[i];
         vt[i] = new VdnTarget(vti.targetName,vti.targetType);
       }
      return vt;
  }
   /**
    * Keys both arrays by lower-cased name in one table, so an entry from newProps replaces an old
    * one whatever the case of its name. The kept pair keeps its own spelling. Example: {Host=a,
    * port=1} merged with {HOST=b} gives HOST=b and port=1. The output order follows Hashtable
    * enumeration, not input order.
    */
   private VxxNameValuePair[]   mergeProperties( VxxNameValuePair[] props,
												 VxxNameValuePair[] newProps )
  {
	Hashtable  table = new Hashtable();
	int                         i;

	for ( i = 0; i < props.length; i++ )
	  table.put( props[i].name.toLowerCase(), props[i] );

	for ( i = 0; i < newProps.length; i++ )
	  table.put( newProps[i].name.toLowerCase(), newProps[i] );

	props = new VxxNameValuePair[table.size()];

	Enumeration e = table.elements();

	for ( i = 0; i < props.length; i++ )
	  props[i] = (VxxNameValuePair) e.nextElement();

	return props;
  }
  /**
   * Form that starts with the node check off, so only the task parameters can turn it on.
   */
  protected boolean[] needPrefCredCheck()
	{
		return needPrefCredCheck(false);
	}

  /**
   * Scans the tasks' system parameters: CREDENTIALS turns on the target check and NODE_CREDENTIALS
   * the node check, and the scan stops once both are on. The result array holds the target flag at
   * index 0 and the node flag at index 1. Example: target type oracle_sysman_node, a task naming
   * both kinds, and a registry that requires checks give {true, false}.
   */
  public boolean[] needPrefCredCheck(boolean getNodeCheck)
  {
    boolean  checkTarget = false, checkNodelist = getNodeCheck;
	String   targetType            = getTargetType();
	VniTaskInfo[] tasks = ((VdiMasAgentObjectAttributes) getCurrent()).tasks;

	for ( int i = 0; i < tasks.length; i++ )
    {
			VniNameValuePair[] vnvp = tasks[i].systemParameterList;
            if ( vnvp.length == 0 )
				continue;
			for ( int j = 0; j < vnvp.length; j++ )
	        {
				if ( vnvp[j].name.equals( "CREDENTIALS" ))
				  checkTarget = true;
				else if ( vnvp[j].name.equals( "NODE_CREDENTIALS" ))
					checkNodelist = true;
			}
			if ( checkTarget && checkNodelist )
			  break;
	}


	// Neither kind of credential was named, so both flags are false and the registry is not
	// consulted.
	if ( !checkTarget && !checkNodelist )
	{

		return (new boolean[2]);
    }
	// Even when a task names CREDENTIALS, the application registry decides whether this target
	// type actually needs a target credential check.
	if ( checkTarget )
	{
  	  VdrAppRegistryImpl     vdrReg  = (VdrAppRegistryImpl) getManager().getAppServer().getReference("vdrAppRegistry");
	  checkTarget = vdrReg.isCredentialCheckRequired( targetType );
	}
	// When the targets are of type oracle_sysman_node and the target check stays on, the separate
	// node check is turned off.
	if ( checkNodelist && checkTarget )
        if ( targetType.equalsIgnoreCase( "oracle_sysman_node" ))
		{
			checkNodelist = false;
		}


	VxxtTRACE.out("Need to check target preferred credentials: " + checkTarget );
	VxxtTRACE.out("Need to check node preferred credentials: " + checkNodelist );

	boolean[] rtns= new boolean[2];
	rtns[0] = checkTarget;
    rtns[1] = checkNodelist;
	return (rtns);

  }

    /**
     * Stores the value under the key in the shared storage within the caller's transaction and
     * returns the storage's result.
     */
    public static Object put( VdbTransactionSession session,
                              VdbReadWriteTransaction transaction,
                              Object key,
                              Object value)
      throws VdiMasStorageException
    {
        VxxtTRACE.out("Storing agent object " + value + " into POS");
        return storage.put(session, transaction, key, value);
    }
	/**
	 * Reads every property row for this object's name (used as the object id) and type. Rows of
	 * type 0 go to the node properties and any other type to the target properties. The attributes
	 * are assigned only after all rows are read, so a failure leaves them untouched and
	 * propertiesInited stays unset.
	 */
	private void readPropertiesFromDataSource()
		throws VboInitFailureException
	{
        VdbAutoCommitSession session = null;
        VdbStatement stmt = null;
        VdsImpl sessionService = getManager().getSessionService();
		try {
			VxxtTRACE.out("IN readPropertiesFromDataSource()");
            session = sessionService.getAutoCommitSession();

            stmt =  session.createStatement(
  				  " select property_name, property_value,"
				  + " property_type "
                  + " from SMP_VDI_TARGET_PROPERTIES"
				  + " where object_id = ? and "
                  + " object_type = ? " );

			stmt.bindParameter(getName());
			stmt.bindParameter(getObjType());

	        VdbResultSet rset = session.executeQuery(stmt);

			Vector			          nodePropsVec = new Vector(),
				  				              targetPropsVec = new Vector();
			int                       propNameCol
									  			= rset.findColumn( "PROPERTY_NAME" ),
											  propValueCol
									  			= rset.findColumn( "PROPERTY_VALUE" ),
								  	  propTypeCol
									  			= rset.findColumn( "PROPERTY_TYPE" );
            while (rset.next())
              {
				String name = rset.getString(propNameCol),
					   value = rset.getString(propValueCol);
				int    type = rset.getInt( propTypeCol );
				VxxNameValuePair pair = new VxxNameValuePair( name, value );

				if ( type == NODE_PROPERTY_TYPE )
				  nodePropsVec.addElement( pair );
				else
				  targetPropsVec.addElement( pair );
              }

			// Clearing the reference after close means the finally block receives null instead of
			// the already closed statement.
			stmt.close();
			stmt = null;
			VxxNameValuePair[] nodeProps
				= new VxxNameValuePair[nodePropsVec.size()];
			nodePropsVec.copyInto( nodeProps );

			VxxNameValuePair[] targetProps
				= new VxxNameValuePair[targetPropsVec.size()];
			targetPropsVec.copyInto( targetProps );

			VdiMasAgentObjectAttributes attrs
				= (VdiMasAgentObjectAttributes) getCurrent();
			attrs.nodeProperties = nodeProps;
			attrs.targetProperties = targetProps;
			attrs.propertiesInited = true;

			VxxtTRACE.out("OUT readPropertiesFromDataSource()");
        } catch (VdbSQLException stex) {
            stex.printStackTrace();
            throw new VboInitFailureException(
                  0, stex.reason, new String[]{});
        } catch (VdbLostConnectionException lsec) {
            lsec.printStackTrace();
            throw new VboInitFailureException(
                  0, lsec.reason, new String[]{});
        } finally {
            Vdb.forceStatementClose(stmt);
            sessionService.releaseSession(session);
        }
	}
  /**
   * Rewrites the owner of the object identified by type, old owner and name inside the caller's
   * transaction. Values are bound as new owner, type, old owner, name, the same order
   * updateDataSource uses for an owner change.
   */
  public static void reassignOwner( VdbTransactionSession session,
									VdbReadWriteTransaction transaction,
									VduEMOID oldo, String newOwner )
	throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    VdbStatement stmt = null;
    try {
	  stmt = session.createStatement(VdiSql.sql_updateObject);
	  stmt.clearParameters();
	  stmt.bindParameter( newOwner );
      stmt.bindParameter( oldo.getType());
	  stmt.bindParameter( oldo.getOwner());
      stmt.bindParameter( oldo.getName());
      transaction.executeDML(stmt);
      stmt.close();
      stmt = null;
    } finally {
	  Vdb.forceStatementClose(stmt);
    }

  }
    /**
     * Removes the key from the shared storage within the caller's transaction and returns the
     * storage's result.
     */
    public static Object remove( VdbTransactionSession session,
                                 VdbReadWriteTransaction transaction,
                                 Object key )
		throws VdiMasStorageException
    {
       return storage.remove( session, transaction, key );
    }
	/**
	 * Runs the base removal first, then requires the repository session and transaction (messages
	 * 271 and 272) and deletes the property rows in that same transaction. SQL and transaction
	 * errors keep their reason, while a lost connection is wrapped in message 254.
	 */
	public void removeFromDataSource()
		throws VboDataSourceUpdateException
	{
		super.removeFromDataSource();
        VdbTransactionSession session = getRepTransactionSession();
        if (session == null) {
          throw new VboDataSourceUpdateException(0,
                          getMsgBundle().getMessage("271", true ),
                          new String[]{});
        }
        VdbReadWriteTransaction trn = getRepReadWriteTransaction();
        if (trn == null) {
          throw new VboDataSourceUpdateException(0,
                          getMsgBundle().getMessage("272", true ),
                          new String[]{});
        }
	    VduEMOID oid = new VduEMOID( getObjType(), getObjOwner(), getName() );

	  try {

		removePropertiesFromDataSource( session, trn );

	  } catch (VdbTransactionException tex) {
          throw new VboDataSourceUpdateException(0,
                          tex.reason, new String[]{});
      } catch (VdbSQLException stex) {
          throw new VboDataSourceUpdateException(0,
                          stex.reason, new String[]{});
      } catch (VdbLostConnectionException lsec) {
          throw new VboDataSourceUpdateException(0,
                          getMsgBundle().getMessage("254", true, new Object[] { lsec.reason }),
                          new String[]{});
      }
	}
  /**
   * Removes the named entries case-insensitively and ignores names that are not present. Like
   * addProperties, it only marks the properties dirty and leaves the database write to
   * updatePropertiesToDataSource.
   */
  public void removeProperties( String[] nodeNames, String[] targetNames )
	throws VxxSecurityException
  {
    VdiMasAgentObjectAttributes attrs = (VdiMasAgentObjectAttributes) getCurrent();

		attrs.nodeProperties = removeProps( attrs.nodeProperties, nodeNames );
	attrs.targetProperties = removeProps( attrs.targetProperties, targetNames );
	attrs.propertiesDirty = true;
  }
	/**
	 * If the name is not a decimal integer, the rows stay in place and the error is only traced,
	 * not thrown.
	 */
	private void removePropertiesFromDataSource( VdbTransactionSession session,
												 VdbReadWriteTransaction transaction )
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
	try {
          removePropertiesFromDataSource( session, transaction, Integer.parseInt(getName()),
                                          getObjType() );
	} catch (NumberFormatException nfex) {
	  VxxtTRACE.out("VdiMasAgentObjectImpl: Properties not removed because of bad id");
          nfex.printStackTrace();
	}
  }
  /**
   * Deletes every property row for the id and type inside the caller's transaction, without
   * committing or rolling back.
   */
  public static void removePropertiesFromDataSource( VdbTransactionSession session,
													 VdbReadWriteTransaction transaction,
													 int    objID, String objType )
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
	VdbStatement stmt = null;
	try {
		stmt = session.createStatement(
		" delete from SMP_VDI_TARGET_PROPERTIES where "
		+ " object_id = ? AND object_type = ? " );

		stmt.bindParameter( objID );
		stmt.bindParameter( objType );

		transaction.executeDML(stmt);
		stmt.close();
		stmt = null;
	} finally {
		Vdb.forceStatementClose(stmt);
	}
  }

  /**
   * Example: {Host=a, port=1} with names {HOST} gives {port=1}, because both sides are compared
   * lower-cased. The output order follows Hashtable enumeration.
   */
  private VxxNameValuePair[]  removeProps( VxxNameValuePair[] props,
										   String[]           propNames)
  {
	Hashtable  table = new Hashtable();
	int                                             i;

	for ( i = 0; i < props.length; i++ )
	  table.put( props[i].name.toLowerCase(), props[i] );

	for ( i = 0; i < propNames.length; i++ )
	  table.remove( propNames[i].toLowerCase() );

 	props = new VxxNameValuePair[table.size()];

	Enumeration e = table.elements();

	for ( i = 0; i < props.length; i++ )
	  props[i] = (VxxNameValuePair) e.nextElement();

	return props;
  }
    /**
     * Removes the shared principal's notification entry for the object and
     * revokes its access.
     */
    protected static void revokeAccess( VxaAppServer appServer,
                                        VdbTransactionSession session,
                                        VdbReadWriteTransaction transaction,
                                        VduEMOID                        grantorOID,
                                        VduEMOID                        sharedOID )
	throws VdbSQLException, VdbLostConnectionException,
           VdbTransactionException
    {
	    VdbStatement stmt = null;
    	try {
            // Binds the grantor's name and the shared object's name, type and owner. The base
            // revocation then runs in the same transaction, so both steps share the caller's
            // commit or rollback.
            stmt = session.createStatement(VdiSql.sql_deleteUser);

	        stmt.bindParameter( grantorOID.getName() );
            stmt.bindParameter( sharedOID.getName() );
            stmt.bindParameter( sharedOID.getType());
            stmt.bindParameter( sharedOID.getOwner());
            transaction.executeDML(stmt);
		    VdiMasObjectWithACLImpl.revokeAccess( appServer, session, transaction, grantorOID, sharedOID );
		} finally {
            Vdb.forceStatementClose(stmt);
        }
    }
    /**
     * Revokes for each shared principal in turn. An exception stops the loop, and earlier
     * revocations depend on the caller's rollback.
     */
    public static void revokeAccess( VxaAppServer appServer,
                                     VdbTransactionSession session,
		     					             VdbReadWriteTransaction transaction,
		     					             VduEMOID 						 grantorOID,
		     					             VduEMOID[] 					 sharedWith )
	throws VdbSQLException, VdbLostConnectionException,
		   VdbTransactionException
    {
        for ( int i = 0; i < sharedWith.length; i++)
            revokeAccess( appServer, session, transaction, grantorOID, sharedWith[i] );
    }
    /**
     * Opens its own transaction from the vds service and commits after all revocations. trans is
     * then set to null, so the rollback in finally only acts when the commit was not reached.
     */
    public static void revokeAccess( VxaAppServer appServer,
									 VduEMOID 		 passedGrantorOID,
									 VduEMOID[] 	 sharedWith )
      throws VdbLostConnectionException, VdbSQLException,
			 VdbTransactionException
    {
		VdbTransactionSession session = null;
		VdbReadWriteTransaction trans = null;
                VdsImpl sessionService = (VdsImpl) appServer.getReference("vds");
        try {
            session = sessionService.getTransactionSession();
            trans = session.startReadWriteTransaction();
            revokeAccess( appServer, session, trans, passedGrantorOID, sharedWith );
            trans.executeCommit();
	         trans = null;

        } finally {
            Vdb.forceTransactionRollback(trans);
            sessionService.releaseSession(session);
        }
    }
   /**
    * Stores nothing; getApplicationSharingList returns an empty array whatever is passed here.
    */
   public void setApplicationSharingList(String[][] appShList)
    throws VxxSecurityException
  {

  }
   /**
    * Reverses getEncryptedTasks by decrypting the held task parameters in place, using the
    * repository user name as key.
    */
   public void setDecryptedTasks()
   {
     VniTaskInfo[] currTasks = getCurrentTasks();
     byte[] password = null;
      try {
         password = VxxxString.getBytes(VxaAppServer.getReposUser());
      } catch (IOException ioe) {
           VxxtTRACE.out(ioe.toString());
      }
     for (int i=0; i < currTasks.length; i++)  {
          currTasks[i].parameter = crypt.decryptAsByteArray(currTasks[i].parameter,password);
      }

   }
	/**
	 * Calls the base setter only while the object is NEW or EDIT; in any other state it throws
	 * with message 260.
	 */
	public void setDescription(String _description)
		throws VxxSecurityException
	{
		if ( getState() != VdiMasAgentObjectState.NEW && getState() != VdiMasAgentObjectState.EDIT )
	  	throw new VxxSecurityException(
	    						1,
	    						getMsgBundle().getMessage( "260", true ));
		super.setDescription(_description);
	}
	/**
	 * Unlike setDescription, this writes the attribute directly instead of calling a base setter.
	 */
	public void setDisplayName(String _displayName)
		throws VxxSecurityException
	{
		if ( getState() != VdiMasAgentObjectState.NEW && getState() != VdiMasAgentObjectState.EDIT )
	  	throw new VxxSecurityException(
	    						1,
	    						getMsgBundle().getMessage( "259", true ));
		((VdiMasAgentObjectAttributes) getCurrent()).displayName  = _displayName;
	}
	/**
	 * The library flag can be set only while the object is NEW, not in EDIT; otherwise message 263
	 * is thrown.
	 */
	public void setIsLib(boolean _isLib)
		throws VxxSecurityException
	{
		VxxtTRACE.out(" setIsLib="+_isLib);
		if ( getState() != VdiMasAgentObjectState.NEW )
	  	throw new VxxSecurityException(
	    						1,
	    						getMsgBundle().getMessage( "263", true ));
		((VdiMasAgentObjectAttributes) getCurrent()).isLib  = _isLib;
	}
	/**
	 * Same effect as _setLastModificationTime, with no state check.
	 */
	protected void setLastModificationTime(String _lastModTime)
	{
		((VdiMasAgentObjectAttributes) getCurrent()).lastModTime  = _lastModTime;
	}
	protected void setLastModifiedBy(String _lastModBy)
	{
		((VdiMasAgentObjectAttributes) getCurrent()).lastModBy  = _lastModBy;
	}
	public void setNotificationFilter(int _notificationFilter)
		throws VxxSecurityException
	{
		VxxtTRACE.out("VDI: OBSOLETE method setNotificationFilter() called");
	}
	/**
	 * Replaces all pending choices with the given list, keyed by upper-cased user name, so names
	 * that differ only in case keep the last entry. It sets the modified flag that
	 * updateDataSource and haveNotificationPrefChanged read, leaves m_curNotify unchanged, and
	 * does not check the names against known principals.
	 */
	public void setNotificationPrefs( VdiNotificationPref[] prefList )
		throws VxxSecurityException, VduNoSuchPrincipalException
	{
		if ( getState() != VdiMasAgentObjectState.NEW && getState() != VdiMasAgentObjectState.EDIT )
	  	throw new VxxSecurityException(
	    						1,
	    						getMsgBundle().getMessage( "270", true ));

		VdiMasAgentObjectAttributes attrs
			= (VdiMasAgentObjectAttributes) getCurrent();
		attrs.m_modNotify.clear();
		for ( int i = 0; i < prefList.length; i++ )
		  attrs.m_modNotify.put( prefList[i].userName.toUpperCase(), prefList[i] );
		attrs.m_notifyPrefsModified = true;
	}
	public void setOpStatusIncomplete(int _opStatusIncomplete)
		throws VxxSecurityException
	{
		VxxtTRACE.out("setOpStatusIncomplete=" + _opStatusIncomplete);
		if ( getState() != VdiMasAgentObjectState.NEW && getState() != VdiMasAgentObjectState.EDIT )
	  	throw new VxxSecurityException(
	    						1,
	    						getMsgBundle().getMessage( "269", true ));
		_setOpStatusIncomplete(_opStatusIncomplete);
	}
	public void setSaveToLib(boolean _saveToLib)
		throws VxxSecurityException
	{
		VxxtTRACE.out("setSaveToLib=" + _saveToLib);
		if ( getState() != VdiMasAgentObjectState.NEW && getState() != VdiMasAgentObjectState.EDIT )
	  	throw new VxxSecurityException(
	    						1,
	    						getMsgBundle().getMessage( "264", true ));
		((VdiMasAgentObjectAttributes) getCurrent()).saveToLib  = _saveToLib;
	}
	public void setSchedule(String _schedule)
		throws VxxSecurityException
	{
		if ( getState() != VdiMasAgentObjectState.NEW && getState() != VdiMasAgentObjectState.EDIT )
	  	throw new VxxSecurityException(
	    						1,
	    						getMsgBundle().getMessage( "262", true ));
		((VdiMasAgentObjectAttributes) getCurrent()).schedule  = _schedule;
	}

	/**
	 * Setting the current state again does nothing. From NONE any state is allowed, and EDIT first
	 * requires MODIFY authorization. From NEW, every other state is refused with message 1 naming
	 * the state. From VIEW only EDIT is allowed, again after the authorization check. From any
	 * other current state the change is applied without checks.
	 */
	public void setState(VdiMasAgentObjectState _state)
		throws VxxSecurityException
	{
		VdiMasAgentObjectState currentState = ((VdiMasAgentObjectAttributes) getCurrent()).objState;
		if (currentState == _state) return;
		if (currentState == VdiMasAgentObjectState.NONE) {
			if (_state == VdiMasAgentObjectState.EDIT) checkEditable();
	    } else if ( currentState == VdiMasAgentObjectState.NEW) {
	      if (_state != VdiMasAgentObjectState.NEW) {
		  		String state  = getMsgBundle().getMessage( "256", false );
				throw new VxxSecurityException(1,
											   getMsgBundle().getMessage( "1", true, new Object[] { state } ));
		  }
		} else if ( currentState == VdiMasAgentObjectState.VIEW) {
			if (_state != VdiMasAgentObjectState.EDIT) {
				String state = getMsgBundle().getMessage( "257", false );
				throw new VxxSecurityException(1,
											   getMsgBundle().getMessage( "1", true, new Object[] { state } ));
			} else checkEditable();
		}
		_setState(_state);
	}
	protected void setSubmitTime(String _submitTime)
	{
		((VdiMasAgentObjectAttributes) getCurrent()).submitTime  = _submitTime;
	}
	public void setTargetList(VdnTarget[] _targetList)
		throws VxxSecurityException
	{
		if ( getState() != VdiMasAgentObjectState.NEW && getState() != VdiMasAgentObjectState.EDIT )
	  	throw new VxxSecurityException(
	    						1,
									getMsgBundle().getMessage( "266", true ));
		((VdiMasAgentObjectAttributes) getCurrent()).targetList  = _targetList;
	}
	/**
	 * Stores the extended list and derives the plain target list from it through _setTargetList,
	 * so both lists stay in step after one call.
	 */
	public void setTargetListWithProperties(VdnTargetItem[] _targetListEx)
		throws VxxSecurityException
	{
		VxxtTRACE.out("VdiMasAgentObjectImpl.setTargetListWithProperties - "+_targetListEx.length +" entries");
                if ( getState() != VdiMasAgentObjectState.NEW && getState() != VdiMasAgentObjectState.EDIT )
  	         throw new VxxSecurityException(
							 1,
			                                 getMsgBundle().getMessage( "266", true ));
    	((VdiMasAgentObjectAttributes) getCurrent()).targetListEx=_targetListEx;
		_setTargetList(this.makeVdnTarget(_targetListEx));
    }
	public void setTargetType(String _targetTYpe)
		throws VxxSecurityException
	{
		if ( getState() != VdiMasAgentObjectState.NEW && getState() != VdiMasAgentObjectState.EDIT )
	  	throw new VxxSecurityException(
	    						1,
	    						getMsgBundle().getMessage( "261", true ));

		((VdiMasAgentObjectAttributes) getCurrent()).targetType  = _targetTYpe;
	}
	/**
	 * The tree must pass the dependency validator. An invalid tree raises VxxValidationException
	 * with message 274, and the previous tree is kept.
	 */
	public void setTaskTree( VdiTaskTree _taskTree )
		throws VxxSecurityException, VxxValidationException
	{
		if ( getState() != VdiMasAgentObjectState.NEW && getState() != VdiMasAgentObjectState.EDIT )
	  	throw new VxxSecurityException(
	    						1,
	    						getMsgBundle().getMessage( "268", true ));
		EMTreeTaskDependencyValidator validator
			= new EMTreeTaskDependencyValidator( _taskTree );
		if ( !validator.isValid() )
		  throw new VxxValidationException( getMsgBundle().getMessage( "274", true ));

        VxxtTRACE.out(getClass().getName() + "::setTaskTree() Task Tree: \n\n" + _taskTree.toString());
		((VdiMasAgentObjectAttributes) getCurrent()).taskTree  = _taskTree;
	}
  /**
   * Note that tasks with encrypted parameter should be set here
   * @param _tasks this is the user facing VniTaskInfo
   * that has encrypted parameter. ie, this parameter is the
   * user api level parameter that is encrypted only if
   * it is encryptable
   */
  public void setTasks(VniTaskInfo[] _tasks)
	throws VxxSecurityException, VxxCryptoException
  {
    VxxtTRACE.out("VdiMasAgentObjectImpl.Entering setTasks ...'" + getClass().getName());

    if ( getState() != VdiMasAgentObjectState.NEW && getState() != VdiMasAgentObjectState.EDIT )
  	  throw new VxxSecurityException(
   							1,
   							getMsgBundle().getMessage( "267", true ));
    // Decrypt Encryptable parameters at setTasks Entry-point
    String vxxKeyString = Long.toString(getEMKey().sessionId);
    for (int i=0; i < _tasks.length; i++) {
	try {
          _tasks[i].parameter = m_cryptoServer.decrypt(vxxKeyString,_tasks[i].parameter);
        } catch (VxxdCryptoSessionException vce) {
           VxxtTRACE.out(vce);
           String errmsg = MessageBundle.getMessageBundle("Vd",
    			VxxLocale.getLocale(getEMKey().locale)).
    		         getMessage("8500",true);
	   throw new VxxCryptoException(vce.type,errmsg);
        }
    }
	  ((VdiMasAgentObjectAttributes) getCurrent()).tasks  = _tasks;
  }
	public void setToSubmit(boolean _toSubmit)
		throws VxxSecurityException
	{
		VxxtTRACE.out("setToSubmit=" + _toSubmit);
		if ( getState() != VdiMasAgentObjectState.NEW && getState() != VdiMasAgentObjectState.EDIT )
	  	throw new VxxSecurityException(
	    						1,
	    						getMsgBundle().getMessage( "265", true ));
		((VdiMasAgentObjectAttributes) getCurrent()).toSubmit  = _toSubmit;
	}
	/**
	 * Runs the base update first, then requires the repository session and transaction (messages
	 * 271 and 272). It writes notification additions and deletions, then an owner change, then the
	 * properties, all in the repository transaction. Lost connections become message 254, other
	 * database errors keep their reason, and the statements are closed in finally.
	 */
	public void updateDataSource( boolean forCreation ) throws VboValidateException, VboDataSourceUpdateException,
                                                        VboInsufficientInitException
	{
		super.updateDataSource( forCreation );
		String userName = "";
		VdiMasAgentObjectAttributes attrs
			= (VdiMasAgentObjectAttributes) getCurrent();
        VdbStatement stmt = null;
        VdbStatement stmt2 = null;
        VdbStatement stmt3 = null;
		try {
          VdbTransactionSession session = getRepTransactionSession();
          if (session == null) {
            throw new VboDataSourceUpdateException(0,
                            getMsgBundle().getMessage("271", true ),
                            new String[]{});
          }
          VdbReadWriteTransaction trans = getRepReadWriteTransaction();
          if (trans == null) {
            throw new VboDataSourceUpdateException(0,
                            getMsgBundle().getMessage("272", true ),
                            new String[]{});
          }
		  boolean create = isCreating();
		  // For an existing object the id is looked up through the original owner, since the
		  // stored row still has it. At creation the current owner is used.
		  String owner = ( create ? getOwner() : super.getOriginalOwner() );
		  long oid = getObjectID( session, trans, owner );

		  Vector addPrefs = new Vector(), delPrefs = new Vector();
		  attrs  = (VdiMasAgentObjectAttributes) getCurrent();
		  // Compares each loaded choice with the pending one for the same upper-cased name. At
		  // creation, a pending true adds the user, and without any edit a loaded true adds the
		  // user. For an existing object, pending false over loaded true deletes, pending true
		  // over loaded false adds, and a loaded true missing from an edited list deletes.
		  // Example: loaded (A, true), pending list {(A, false)} deletes A.
		  for ( Enumeration e = attrs.m_curNotify.elements();
				e.hasMoreElements(); )
          {
			VdiNotificationPref pref = (VdiNotificationPref) e.nextElement(),
					curPref = (VdiNotificationPref) attrs.m_modNotify.get( pref.userName.toUpperCase() );

			if ( create )
		      {
				if ( curPref != null )
				   {
				     if ( curPref.notify )
				       addPrefs.addElement( curPref.userName );
				   }
				else if ( !attrs.m_notifyPrefsModified && pref.notify )
				  addPrefs.addElement( pref.userName );
		      }
		    else if ( curPref != null )
		      {
		        if ( !curPref.notify && pref.notify )
			      delPrefs.addElement( curPref.userName );
		        else if ( curPref.notify && !pref.notify )
		          addPrefs.addElement( curPref.userName );
		      }
		      else if ( pref.notify && attrs.m_notifyPrefsModified )
			    delPrefs.addElement( pref.userName );
          }

		int i, numToAdd = addPrefs.size();

        // Each added user is written upper-cased together with the object id, one execution per
        // user in the transaction.
        if ( numToAdd > 0 )
        {
          stmt = session.createStatement(VdiSql.sql_insertNotifyState);
	      stmt.enableBatching();

    	  for ( i = 0; i < numToAdd; i++ )
    		{
    			stmt.clearParameters();
                stmt.bindParameter( ((String) addPrefs.elementAt(i)).toUpperCase());
                stmt.bindParameter( oid );
                trans.executeDML(stmt);
            }

    	  stmt.close();
          stmt = null;
        }

		int numToDelete = delPrefs.size();

        if ( numToDelete > 0 )
        {
		  String[] delUsers = new String[numToDelete];

		  delPrefs.copyInto( delUsers );

		  // All removed users go into one DELETE through a generated IN clause on USERNAME, and
		  // the object id is the only value bound explicitly.
		  String whereSql = VdbSQLItem.generateInClause( "USERNAME", delUsers );
          stmt2 = session.createStatement(
                                VdiSql.sql_deleteNotifyState + whereSql);
          stmt2.bindParameter( oid );
	      trans.executeDML(stmt2);
          stmt2.close();
          stmt2 = null;
        }

		// Runs only for an existing object whose owner changed. Values are bound as new owner,
		// type, old owner, name.
		if ( ownerChanged()  && !isCreating() )
        {
          // This is to remove case sensitive issues with usernames:
          String upperOldOwner = owner.toUpperCase(), upperNewOwner = getOwner().toUpperCase();
          stmt3 = session.createStatement(VdiSql.sql_updateObject);
          stmt3.clearParameters();
          stmt3.bindParameter(upperNewOwner);
          stmt3.bindParameter( getObjType());
          stmt3.bindParameter( upperOldOwner);
          stmt3.bindParameter(getName());
          trans.executeDML(stmt3);
        }
		// Properties are written last, in the same transaction as the notification and owner
		// changes.
		updatePropertiesToDataSource( session, trans );
	  } catch (VdbLostConnectionException lce) {
            VxxtTRACE.out("VdiMasAgentObjectImpld:UpdateDataSource() " + lce.reason,
                          16);
          throw new VboDataSourceUpdateException(0,
                          getMsgBundle().getMessage("254", true, new Object[] { lce.reason }),
                          new String[]{});
        } catch (VdbSQLException sqe) {
            sqe.printStackTrace();
          throw new VboDataSourceUpdateException(0,
                          sqe.reason,
                          new String[]{});
        } catch (VdbTransactionException tex) {
            tex.printStackTrace();
          throw new VboDataSourceUpdateException(0,
                          tex.reason, new String[]{});
        } catch (VboDataSourceUpdateException dsuex) {
            VxxtTRACE.out(dsuex.reason, 2);
          throw dsuex;
        } finally {
          Vdb.forceStatementClose(stmt);
          Vdb.forceStatementClose(stmt2);
          Vdb.forceStatementClose(stmt3);
        }
	}

  /**
   * Does nothing for an existing object whose properties are not dirty. For an existing object,
   * all stored rows are deleted and the current lists are inserted again; at creation only the
   * inserts run. Example: after removeProperties with node name port, the old port row is deleted
   * and not inserted again.
   */
  private void updatePropertiesToDataSource( VdbTransactionSession session,
											 VdbReadWriteTransaction transaction )
	throws VdbSQLException, VdbLostConnectionException,
		   VdbTransactionException
  {
	VdiMasAgentObjectAttributes attrs = (VdiMasAgentObjectAttributes) getCurrent();

	if ( !isCreating() && !attrs.propertiesDirty )
	  return;
      VdbStatement stmt = null;
	try {
		if ( !isCreating() )
		  removePropertiesFromDataSource( session, transaction );

		stmt = session.createStatement(
		" insert into SMP_VDI_TARGET_PROPERTIES (object_id, object_type, "
		+ " property_name, property_value, property_type) values "
		+ " (?, ?, ?, ?, ?) " );

		stmt.enableBatching();

		int i, nodePropsLen = attrs.nodeProperties.length,
		targetPropsLen = attrs.targetProperties.length;

		for ( i = 0; i < nodePropsLen; i++ )
          insertProperty( stmt, attrs.nodeProperties[i], true, transaction );

		for ( i = 0; i < targetPropsLen; i++ )
          insertProperty( stmt, attrs.targetProperties[i], false, transaction );
	} finally {
		Vdb.forceStatementClose(stmt);
	}
  }
}
