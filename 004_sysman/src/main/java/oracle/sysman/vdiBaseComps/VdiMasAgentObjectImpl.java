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
*
* This class <code>VdiMasAgentObjectImpl</code> is the abstract implementation class
* used to simulate deployment procedure objects.
* Classes that simulate deployment procedure objects such as patching
* and provisioning inherent from this class.
*
* @see VdiMasObjectWithACLImpl
*/

public abstract class VdiMasAgentObjectImpl extends VdiMasObjectWithACLImpl implements VdiMasAgentObjectOperations
{
    // fields
    private VxxdCrypt                       crypt            = new VxxdCrypt();
    /**
     * One storage instance is shared by all instances and by the static get, put and remove
     * methods.
     */
    private static VdiMasStorage            storage          = new VdiMasStorage("SMP_VDI_POS", 
																				 null);
    private VxxdCryptoServer   m_cryptoServer 	= VxaAppServer.getCryptoServer();
    /**
    *		Constant to access the node properties.
    */
    public static final int NODE_PROPERTY_TYPE	   = 0;

    /**
    *		Constant to access the regular properties.
    */
    public static final int TARGET_PROPERTY_TYPE  = 1;
    
	/**
    *		Constant for the array object type in object store.
    */
	public static final String OBJ_OCC_ARRAY_TYPE = "SMP_VDI_OBJ_OCC_ARRAY";
    
	/**
    *		Constant for the object type in object store.
    */
	public static final String OBJ_OCC_TYPE = "SMP_VDI_OBJ_OCC";

    // methods


    /**
    * This method sets the description of the object.
    *
    * @param desc Description of the object
    */
    protected void _setDescription(String desc)
    {
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.description = desc;
    }

    /**
    * This method sets the display name of the object. Display name is used only
    * by client side. It is used as node name in the tree.
    *
    * @param name Name of the object
    */
    protected void _setDisplayName(String name)
    {
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.displayName = name;
    }

    /**
    * This method sets attribute that indicates whether the object is library
    * deployment procedure. Submitted deployment procedure can not be a library deployment procedure.
    *
    * @param lib Library object if true. Otherwise, regular object.
    */
    protected void _setIsLib(boolean lib)
    {
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.isLib = lib;
    }

    /**
    * This method sets the last modification date and time of the object.
    *
    * @param time The last modification date and time of the object.
    */
    protected void _setLastModificationTime(String time)
    {
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.lastModTime = time;
    }

    /**
    * This method sets the user name of the last modifier.
    *
    * @param user The user name of the last modifier.
    */
    protected void _setLastModifiedBy(String user)
    {
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.lastModBy = user;
    }
    /**
    * This method sets the incomplete target state.
    * 
    * @param flag The incomplete state of the object
    */
    protected void _setOpStatusIncomplete(int flag)
    {
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.incomplete= flag;
    }
    /**
    * This method sets the schedule of the object.
    *
    * @param sched The schedule of the object.
    */
    protected void _setSchedule(String sched)
    {
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.schedule = sched;
    }

    /**
    * This method sets the current object state for the object.
    *
    * @param state The current object state.
    */
    protected void _setState(VdiMasAgentObjectState state)
    {
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.objState = state;
    }

    /**
    * This method sets the submit date and time of the object.
    *
    * @param time The submit date and time of the object.
    */
    protected void _setSubmitTime(String time)
    {
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.submitTime = time;
    }

    /**
    * This method sets the target list of the object which represents the user
    * target selections. User can select individual targets or target groups.
    *
    * @param list The target list of the object.
    */
    protected void _setTargetList(VdnTarget[] list)
    {
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.targetList = list;
    }

    /**
    * This method sets the target type of the object.
    *
    * @param type The target type of the object from VdnTarget
    */
    protected void _setTargetType(String type)
    {
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.targetType = type;
    }

    /**
    * This method sets task data and controller for scheduling.
    *
    * @param controller The task controller instructions of the object.
    */
    protected void _setTaskController(VniControllerInstruction[] controller)
    {
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.taskController = controller;
    }
    
    /**
    * This method sets taskTree for scheduling
    *
    * @param taskTree The taskTree representation of the task controller.
    */
    protected void _setTaskTree(VdiTaskTree taskTree)
    {
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.taskTree = taskTree;
    }

    /**
    * This method sets the task data of the object. Task data is a list of steps
    * to be taken by the worker threads of agents in the order given in the array.
    * Each task parameter is decrypted with the repository user as the key.
    *
    * @param list The task data of the object.
    */
    protected void _setTasks(VniTaskInfo[] list)
    {
		VxxtTRACE.out("Entering _setTasks ..." +  "'" + this.getClass().getName() );
		byte[] defaultKey = null;
		try {
            defaultKey = VxxxString.getBytes(VxaAppServer.getReposUser());
        } catch (IOException e) {
            VxxtTRACE.out(e.toString());
        }
        for (int i = 0; i < list.length; i++) {
            VniNameValuePair[] nvp = list[i].systemParameterList;
            // Parameters are decrypted in place with the repository user bytes as the key; if
            // getting those bytes fails, the key stays null.
            list[i].parameter = (crypt).decryptAsByteArray(list[i].parameter, defaultKey);
		}
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.tasks = list;
    }

    /**
    * This method sets the time zone offset from UTC of the location of the server.
    *
    * @param value The time zone offset of the location of the server.
    */
    protected void _setTimeZoneOffset(int value)
    {
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.timeZoneOffset = value;
    }

/**
* Adds the given node and target properties to the current set. Properties
* to be added do NOT have to be previously present.
*
* @param nodeProps the node properties to add. A node property can be associated with
*					multiple targets. It is abstracted at the node level
* @param targetProperties the target properties to add. A target can have multiple
*			properties
*
* @throws VxxSecurityException if the given properties cannot be added
*/
	public void addProperties(VxxNameValuePair [] nodeProps,
		VxxNameValuePair [] targetProperties) throws VxxSecurityException
	{  
		VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();

		// Add properties
		a.targetProperties = mergeProperties(a.targetProperties, targetProperties);
        a.nodeProperties = mergeProperties(a.nodeProperties, nodeProps);
		// The dirty flag makes updatePropertiesToDataSource rewrite the whole property set on the
		// next update.
		a.propertiesDirty = true;
	}

/**
* This function checks if the deployment procedure object can be edited. That means that 
* the user has MODIFY permission on the object being accessed
* 
* @exception VxxSecurityException
*					Editable check fails because the user is not authorized 
*                   for modify operation, no OID is set in input principal,
*                   or a system error has occurred. The string associated with
*					the exception contains an appropriate error message.
*/

    private void checkEditable() throws VxxSecurityException {
        // Every lookup failure is reported with the same message ("2"), so callers cannot tell a
        // missing OID from a missing principal.
        try {
            if (!isAuthorized("MODIFY"))  // user has no MODIFY privilege on object
           	 throw (new VxxSecurityException(1,
    								 getMsgBundle().getMessage("275",true)));
        }
        catch (VduNoOIDException noid) {
           throw new VxxSecurityException(1,
    		 getMsgBundle().getMessage("2",true));
        }
        catch (VduNoPrincipalException noPrinc) {
           throw new VxxSecurityException(1,
    		 getMsgBundle().getMessage("2",true));
        }
        catch (VduException e) {
           throw new VxxSecurityException(1,
    		 getMsgBundle().getMessage("2",true));
        } // end try/catch for exceptions
    } // end method checkEditable

	/**
    * Verify the preferred credentials exist.
    * @param session The transaction session
    * @param tr The transaction used for the database interactions
    * @param targets The targets to check
    * @param nodes The nodes to check
    * @exception VdbSQLException        Thrown if an SQL error is thrown
    *                                   during the database operation.
    * @exception VdbLostConnectionException      Thrown if the
    *                                   logical database connection is lost.
    * @exception VdbTransactionException    Thrown if the physical
    *                                   database connection has failed
    *                                   and cannot be reconnected.
    *                                   Database lookup could not be performed.
    * @exception VboValidateException
    * @exception VxxSecurityException
    * @exception VdnException
    */
   public void checkTasksForPrefCredReq(VdbTransactionSession session,VdbReadWriteTransaction  tr,VdnTarget[] targets,
                                            String[] nodes) throws VdbSQLException,
                                                                   VdbLostConnectionException,
                                                                   VdbTransactionException,
                                                                   VboValidateException,
                                                                   VxxSecurityException,
                                                                   VdnException {
        // Element 0 of the result is the target check and element 1 is the node check; a list
        // whose check is off is passed on as null.
        boolean targetCheck = false;
	    boolean nodeCheck = false;
        boolean[] arr = needPrefCredCheck();
        targetCheck = arr[0];
        nodeCheck = arr[1];
        if(!targetCheck)
          targets = null;
        if(!nodeCheck)
          nodes = null;
        if(!targetCheck && !nodeCheck)
          return;

        getManager().checkPreferredCredentials(getEMKey(), session, tr, 
                                               getOwner(),targets,nodes);
    }


    /**
     * Ensures that target properties are initialized. If not creating, the properties
     * of the object are retrieved from the data source if the properties are not
     * already present in the internal data structure.
     *
     * @exception VboInitFailureException thrown if properties could not be initialized
     */
    private void ensurePropertiesInit() throws VboInitFailureException
    {
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();

        // When creating, there is nothing stored yet, so no read is done and the property arrays
        // keep whatever the attributes start with.
        if (!isCreating() && !a.propertiesInited) {
            readPropertiesFromDataSource();
        }
    }

/**
 * Retrieves an object from the POS and uses the given <code>VdbSession</code>
 * to manage the database connection(s).
 *
 * @param s Access connection
 * @param key key to retrieve the value
 *
 * @return <Code>Object</Code> associated with the given key
 * @throws VdiMasStorageException  if unable to retrieve the object from the POS storage.
 */
    public static Object get(VdbAutoCommitSession s, Object key) throws VdiMasStorageException
    {
		VxxtTRACE.out("Retrieving agent object from POS" );
        return storage.get(s, key);
    }

/**
 * Retrieves an object from the POS
 * and uses the given <code>VdbTransaction</code> to manage
 * the database connection(s).
 *
 * @param s <code>VdbTransactionSession</code> from which to start the
 *					  <code>VdbReadWriteTransaction</code>
 * @param tr <code>VdbTransaction</code> to use for database operations
 * @param key key to retrieve the object
 *
 * @return <code>Object</Code> associated with the given key
 * @throws VdiMasStorageException  if unable to retrieve the object.
 */
    public static Object get(VdbTransactionSession s, VdbReadWriteTransaction tr, Object key)
		throws VdiMasStorageException
    {
		VxxtTRACE.out("Retrieving agent object from POS" );

        return storage.get(s, tr, key);
    }

	/**
	 * This function is to get all targets and groups in the current application
	 * server which match the target type and the node and target properties.
	 * @return  The Vdn target object
     * @exception VdnException If there was any problem retrieving the
	 *                         target.
	 */
    public VdnTarget[] getAllTargets() throws VdnException {
   
        VdnTarget[] targets = null;
        VdnTargetNamingService targetSvc;
        VdiManagerImpl mgr = getManager();
        if (mgr == null) {
            // A missing manager or target service gives an empty array rather than an error.
            return new VdnTarget[0];
        }
        targetSvc = mgr.getTargetService();
        if (targetSvc == null) {
            return new VdnTarget[0];
        }
        targets = new VdnTarget[0];
        try {
          VxxNameValuePair[] targetProps = getTargetProperties();
          VxxNameValuePair[] nodeProps = getNodeProperties();
          targets = targetSvc.getTargetsAndGroupsWithProperties(getEMKey(),getTargetType(),nodeProps,targetProps);
        } catch (VxxSecurityException vxe1) {
            String sqlParams[] = new String[0];
            // Security failures are turned into VdnException so the method declares only one
            // checked type.
            throw new VdnException(0,vxe1.reason,sqlParams);
        } 
        return targets;
    }

    /**
    * This method retrieves all the targets in the current application server
    * based on agentVersion attribute.It returns the value of the targets also.
    * @return  The Vdn target items
    * @exception VxxSecurityException If an error occurred
    */
   
    public VdnTargetItem[] getAllTargetsWithAgentVersion() throws VxxSecurityException
    {
        VxxtTRACE.out("VdiMasAgentObjectImpl.getAllTargetsWithAgentVersion:Entry");
    
       VdnTargetItem[] targets = null;
       targets = new VdnTargetItem[0];
		
       try
       {
         // This uses myManager directly, without the null check done in getAllTargets.
         targets = this.myManager.getTargetService().getTargetsAndGroupsWithPropertyValue(getEMKey(),getTargetType(), 
																						 new String("agentVersion".toLowerCase()), new String(""));
       }
       catch(VxxSecurityException vxe1)
       {
		   VxxtTRACE.out("VdiMasAgentObjectImpl.getAllTargetsWithAgentVersion: SecurityException ");
		   VxxtTRACE.out(vxe1);
           throw new VxxSecurityException(1,
                              getMsgBundle().getMessage("275", true));
       } 
       catch(VdnException  vdnE)
       {
		   VxxtTRACE.out("VdiMasAgentObjectImpl.getAllTargetsWithAgentVersion: VdnException ");
		   VxxtTRACE.out(vdnE);
           // Naming errors are reported as security exceptions with the generic message "2".
           throw new VxxSecurityException(1,
                              getMsgBundle().getMessage("2", true));
       }

       return targets;
    }

    /**
     * This method retrieves the targets of the target type together with
	 * all their properties.
     *
     * @return VdnTargetItem[]
     * @exception VxxSecurityException  
     */
    public VdnTargetItem[] getAllTargetsWithProperties() throws VxxSecurityException
    {
		VxxtTRACE.out("VdiMasAgentObjectImpl.getAllTargetsWithProperties:Entry");
   
        VdnTargetItem[] targets = null;
        targets = new VdnTargetItem[0];

	    
        try
        {
          targets = this.myManager.getTargetService().getTargetsAndGroupsWithAllProperties(getEMKey(),
																						   getTargetType());
		}
        catch(VxxSecurityException vxe1)
        {
			VxxtTRACE.out("VdiMasAgentObjectImpl.getAllTargetsWithProperties: SecurityException ");
			VxxtTRACE.out(vxe1);
            throw new VxxSecurityException(1,
							   getMsgBundle().getMessage("275", true));
		} 
        catch(VdnException  vdnE)
        {
			VxxtTRACE.out("VdiMasAgentObjectImpl.getAllTargetsWithProperties: VdnException ");
			VxxtTRACE.out(vdnE);
            throw new VxxSecurityException(1,
							   getMsgBundle().getMessage("2", true));
		}
   
        return targets;
    }

/**
 * Return the applications which have been marked as shared.
 *
 *@return 2D String array with list of shared applications for given role
 *
 */
    public String[][] getApplicationSharingList()
    {
       String[][] rc = new String[0][0];
       return rc;
    }

    /**
     * This method gets the task array of this object.
     * It returns the decrypted list of tasks for the current object.
     *
     * @return	VniTaskInfo[]
     */
    public VniTaskInfo[] getCurrentTasks()
    {
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        return a.tasks;
    }

    /**
     * This method gets the display name of this object.
     *
     * @return	String
     */
    public String getDisplayName()
    {
        String s = ((VdiMasAgentObjectAttributes)getCurrent()).displayName;

        return s;
    }

	/**
	 * This method gets the tasks encrypted based on the repository user
	 * as the key.
	 * @return VniTaskInfo[] 
	 *
	 */
	public VniTaskInfo[] getEncryptedTasks()
	{
		byte[] defaultKey = null;
		try {
			defaultKey = VxxxString.getBytes(VxaAppServer.getReposUser());
		}
		catch (IOException e) {

			VxxtTRACE.out(e.toString());
		}
		VniTaskInfo[] tasks =  getCurrentTasks();
		for (int i = 0; i < tasks.length; i++)
		{
			   // Encrypts the current tasks in place, so the object's own task data is left
			   // encrypted until setDecryptedTasks is called.
			   tasks[i].parameter = (crypt).encryptAsByteArray(tasks[i].parameter, defaultKey);
		}
		return tasks;
		
	}


    /**
    * This method returns the ID of this object.
    *
    * @return int
    */
    public int getID()
    {
         int ret = 0;
         String s = getName();

         // The object name must be a decimal integer, otherwise this throws NumberFormatException.
         ret = Integer.parseInt(s);
         return ret;
    }

	/**
	 * Returns the insert notification string for this object. This is an abstract function that 
	 * has to be implemented by the subclasses.
	 *
	 * @return String
	 */
	protected abstract String getInsertNotificationSqlString();

    /**
    * This method gets whether the object is a library deployment procedure or not.
    *
    * @return boolean
    */
    public boolean getIsLib()
    {
        boolean ret = ((VdiMasAgentObjectAttributes)getCurrent()).isLib;

        return ret;
    }

    /**
    * This method gets the last modification time.
    *
    * @return String
    */
    public String getLastModificationTime()
    {
        String ret = ((VdiMasAgentObjectAttributes)getCurrent()).lastModTime;

        return ret;
    }

    /**
    * This method gets the last modified by user name of the object.
    *
    * @return String
    */
    public String getLastModifiedBy()
    {
        String ret = ((VdiMasAgentObjectAttributes)getCurrent()).lastModBy;

        return ret;
    }

    public VxxNameValuePair[] getNodeProperties()
    {
		VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();

		return a.nodeProperties;
	}

    /**
    * @UICapability
    * <br>This method gets the notification addresses. The current set of addresses is those
    * users having VIEW, MODIFY or FULL access on the object.<br>
    * <br>This method delegates to the static implementation.
    *
    * @return VdiAddress[]
    */
    public VdiAddress[] getNotificationAddresses()
    {
        VxaAppServer appServer = getManager().getAppServer();
        VduEMOID emoid = new VduEMOID(getObjType(), getObjOwner(), getName());

        return VdiMasAgentObjectImpl.getNotificationAddresses(appServer, emoid, false);
    }

	 /**
	  * This method gets the notification addresses.
	  * The current set of addresses is those users having VIEW, MODIFY or FULL access on the object.
	  *
     * @param session The transaction session
     * @param tr The transaction used for the database interactions
	  * @return VdiAddress[]
     * @throws VdbSQLException
     * @throws VdbLostConnectionException
     * @throws VdbTransactionException
	  */
    public VdiAddress[] getNotificationAddresses(VdbTransactionSession session, VdbReadWriteTransaction tr)
        throws VdbSQLException, VdbTransactionException, VdbLostConnectionException {

        VxaAppServer appServer = getManager().getAppServer();
        VduEMOID emoid = new VduEMOID(getObjType(), getOwner(), getName());
        return VdiMasAgentObjectImpl.getNotificationAddresses(session, tr, appServer, emoid, false);
    }

    public static final VdiAddress[] getNotificationAddresses(VdbTransactionSession s, VdbReadWriteTransaction tr,
                                                              VxaAppServer appServer, VduEMOID emoid, boolean  notifyPreferences)
            throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        VdiAddress[] ret = new VdiAddress[0];

        try {
            // Need to get the users who have VIEW, MODIFY or FULL access

            ApplicationName appName = new EMApplicationName("EMSystem");

            String privs[] = new String[3];
            privs[0] = "VIEW";
            privs[1] = "MODIFY";
            privs[2] = "FULL";
            VduImpl vdu = (VduImpl)appServer.getReference("vdu");

            VduEMOID[] oids = vdu.getPrincipalsForObject(s, tr, emoid, privs);
            Vector vProps = new Vector();
            Hashtable htUsers = new Hashtable();
            for (int i = 0; i < oids.length; i++) {
                String name = oids[i].getName();

                VdiAddress push = new VdiAddress(name, appName.getName(), false);
                // Keyed by name, so a principal returned more than once gives a single address;
                // the default notify flag is false.
                htUsers.put(name, push);
            }

            if (notifyPreferences)
            {
                // Add the preferences from the stored table
                VdsImpl vds = (VdsImpl)appServer.getReference("vds");
                Enumeration eStored = getStoredNotificationSet(vds, emoid).elements();

                VdiNotificationPref nPref;
                while (eStored.hasMoreElements())
                {
                    nPref = (VdiNotificationPref)eStored.nextElement();
                    // Stored preferences only override users who already hold VIEW, MODIFY or
                    // FULL; a stored preference for any other user is ignored.
                    if (htUsers.containsKey(nPref.userName))
                    {
                        htUsers.put(nPref.userName, new VdiAddress(nPref.userName, appName.getName(), nPref.notify));
                    }
                }

            }

            ret = new VdiAddress[htUsers.size()];
            int i = 0;
            Enumeration e = htUsers.elements();
            while (e.hasMoreElements()) {
                ret[i] = (VdiAddress)e.nextElement();
                i++;
            }
        }
        catch (VduNoOIDException vduNoOID) {
          VxxtTRACE.out("VduNoOIDException: "+vduNoOID.toString(), 16);
          vduNoOID.printStackTrace();
        }
        catch (VduException vdu) {
          VxxtTRACE.out("VduException: "+vdu.toString(), 16);
          vdu.printStackTrace();
        }
        catch (BadParameterException badParam) {
          VxxtTRACE.out("BadParameterException: "+badParam.toString(), 16);
        }
        return ret;
    }


	 /**
	  * This method gets the notification addresses.
	  * The current set of addresses is those users having VIEW, MODIFY or FULL access on the object.<br>
	  * <br>This is the same implementation as the instance method but made accessible from 
	  * a static context.
	  *
     *
     * @param appServer Reference to the VxaAppServer
     * @param emoid Object identifier of the object for which to retrieve the address pref
     * @param notifyPreferences Include notification preferences
     * @return VdiAddress[] Array of notification prefs in the form of address objects
     */
    public static final VdiAddress[] getNotificationAddresses(VxaAppServer appServer, VduEMOID emoid,
                                                              boolean notifyPreferences)
    {
        VdiAddress[] ret = new VdiAddress[0];
		Vector vProps = null;
		Hashtable htUsers = null;
		Vector vUsers = new Vector();
		htUsers = new Hashtable();
        try {
            // Need to get the users who have VIEW, MODIFY or FULL access



            ApplicationName appName = new EMApplicationName("EMSystem");
            String privs[] = new String[3];
            privs[0] = "VIEW";
            privs[1] = "MODIFY";
            privs[2] = "FULL";
            VduImpl vdu = (VduImpl)appServer.getReference("vdu");

            VduEMOID[] oids = vdu.getPrincipalsForObject(emoid, privs);
            for (int i = 0; i < oids.length; i++) {
                String name = oids[i].getName();

				VdiAddress push = new VdiAddress(name, appName.getName(), false);
				htUsers.put(name, push);
			}

            if (notifyPreferences)
            {
                // Add the preferences from the stored table
                VdsImpl vds = (VdsImpl)appServer.getReference("vds");
                Enumeration eStored = getStoredNotificationSet(vds, emoid).elements();

                VdiNotificationPref nPref;
                while (eStored.hasMoreElements())
                {
                    nPref = (VdiNotificationPref)eStored.nextElement();
                    if (htUsers.containsKey(nPref.userName))
                    {
                        htUsers.put(nPref.userName, new VdiAddress(nPref.userName, appName.getName(), nPref.notify));
                    }
                }

            }

            ret = new VdiAddress[htUsers.size()];
            int i = 0;
            Enumeration e = htUsers.elements();
            while (e.hasMoreElements()) {
                ret[i] = (VdiAddress)e.nextElement();
                i++;
            }
        }
        catch (VdbSQLException sqlErr) {
          VxxtTRACE.out("SQL Exception: "+sqlErr.toString(), 16);
        }
        catch (VdbLostConnectionException connErr) {
          VxxtTRACE.out("Lost connection Exception: "+connErr.toString(), 16);
        }
        catch (VduNoOIDException vduNoOID) {
          VxxtTRACE.out("VduNoOIDException: "+vduNoOID.toString(), 16);
          VxxtTRACE.out("VduNoOIDException: for OID Type = "+emoid.getType()+" Owner = "+emoid.getOwner()+" Name = "
              +emoid.getName());
          vduNoOID.printStackTrace();
        }
        catch (VduException vdu) {
          VxxtTRACE.out("VduException: "+vdu.toString(), 16);
          vdu.printStackTrace();
        }
        catch (BadParameterException badParam) {
          VxxtTRACE.out("BadParameterException: "+badParam.toString(), 16);
        }
        return ret;
    }

	/**
	 * This method is obsoleted.
	 *
	 * @return int
	 */
    public int getNotificationFilter()
    {
		// Method is obsoleted.

		VxxtTRACE.out("VDI: OBSOLETE method getNotificationFilter() called");
        int ret = 0;
        return ret;
    }

	 /**
	  * This method returns the notification preference for the user.([User Interface capability]).
	  *
	  * @return VdiNotificationPref
	  * @param userName
     * @throws VduNoSuchPrincipalException Throws if the user does not have any notification preferences
	  */
    public VdiNotificationPref getNotificationPref(String userName) throws VduNoSuchPrincipalException
    {
        VdiNotificationPref pref = null;

        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        // Pending changes from setNotificationPrefs win over the loaded preferences; both maps are
        // looked up by the upper-case user name.
        pref = (VdiNotificationPref)a.m_modNotify.get(userName.toUpperCase());
        if (pref == null)
        {
            pref = (VdiNotificationPref)a.m_curNotify.get(userName.toUpperCase());
        }
        if (pref == null)
        {
            throw new VduNoSuchPrincipalException(getMsgBundle().getMessage("273",
                                                                            true,  //uiCapable
                                                                            new Object[] { userName} ));
        }
        return pref;
    }

	 /**
	  * This method returns the notification preferences for the object.([User Interface capability]).
	  *
	  * @return VdiNotificationPref[]
	  */
    public VdiNotificationPref[] getNotificationPrefs()
    {

        VdiNotificationPref[] prefs;
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        int i = 0;
        prefs = new VdiNotificationPref[a.m_curNotify.size()];
        Enumeration ePrefs = a.m_curNotify.elements();

        while (ePrefs.hasMoreElements())
        {
            prefs[i] = (VdiNotificationPref)ePrefs.nextElement();
            i++;
        }
        return prefs;
    }

	 /**
	  * This method returns notification preference value in its raw byte array form.
	  *
	  * @return Array of bytes
	  * @param value The value to convert
	  */
    protected byte[] getNotificationValueRaw(String value)
    {
        byte rawValue[] = null;
        try {
          // This falls back to the platform default charset only when UTF-8 is not supported.
          rawValue = value.getBytes("UTF8");
        }
        catch ( UnsupportedEncodingException uee ) {
          VxxtTRACE.out("VDM:insertNotificationNVP Cannot convert value to bytes in UTF8 format:resorting to getBytes");
          rawValue = value.getBytes();
        }

		return rawValue;
	}

    protected int getObjectID(VdbTransactionSession session, VdbReadWriteTransaction tr,
                              String objName)
                       throws VdbLostConnectionException, VdbSQLException, VdbTransactionException
    {
        return super.getObjectID(session, tr, objName);
    }


    /**
     * This method gets the operation status associated with the superfluous or excluded targets of the object.
     * The target list of the object can be a simple target list selected by the user
     * or it can represent a list modifed by the server either through property search or
     * lifecycle navigation. The default operation status is essentially an indirect representation
     * of this behavior.
     *
     * @return	int
     */
    public int getOpStatusIncomplete()
    {
        return ((VdiMasAgentObjectAttributes)getCurrent()).incomplete;
    }

	/**
	 * This method is obsoleted.
	 *
	 * @return	int
	 */
    public int getOriginalNotificationFilter()
    {
		// Method is obsoleted.
		VxxtTRACE.out("VDI: OBSOLETE method getOriginalNotificationFilter() called");
        int ret = 0;
        return ret;
    }

    /**
     * This method gets the schedule of the original object.
     *
     * @return	String
     */
    public String getOriginalSchedule()
    {
        String s = ((VdiMasAgentObjectAttributes)getOriginal()).schedule;

        return s;
    }

	/**
     * This method gets the task array of the original object.
     *
     * @return	VniTaskInfo[]
     */
    public VniTaskInfo[] getOriginalTasks()
    {
        VniTaskInfo[] ret = ((VdiMasAgentObjectAttributes)getOriginal()).tasks;
		return ret;
    }

    /**
     * Returns the names and values of the node and target properties.
     * @param nodeNames
     * @param nodeValues 
     * @param targetNames 
     * @param targetValues
     *
     */
    protected void getProcessedProps (
                                  String[][] nodeNames,
                                  String[][] nodeValues,
                                  String[][] targetNames,
                                  String[][] targetValues ) {
        
  		VxxNameValuePair [] nps = getNodeProperties();
		VxxNameValuePair [] tps = getTargetProperties();
  
        nodeNames[0] = new String[nps.length];
        nodeValues[0] = new String[nps.length];
        for (int i = 0; i < nps.length; i++) {
            nodeNames[0][i] = nps[i].name;
            nodeValues[0][i] = nps[i].value;
        }
        targetNames[0] = new String[tps.length];
        targetValues[0] = new String[tps.length];
        for (int i = 0; i < tps.length; i++) {
            targetNames[0][i] = tps[i].name;
            targetValues[0][i] = tps[i].value;
        }
    }

	/** 
	 * This function splits the selected targets into the targets of the given
	 * type and the groups with their owners.
	 *
	 * @param	targets The selected targets
	 * @param	type 	The type of the targets
     * @param   owners  The owners of the groups
     * @param   names   The names of the groups
	 * @param	lists   The output list of the target names.
     * @param   bundle  The message bundle
     * @throws  VdnException In case of error.
	 */
    protected static void getProcessedTargets(VdnTarget[] targets, String type,
                                  String[][] owners, String[][] names, String[][] lists, MessageBundle bundle)
                           throws VdnException {
        Vector vGroups = new Vector();
        Vector vOwners = new Vector();
        Vector vTargets = new Vector();
        String[] sGroup = new String[2];
		int     i=0;

        for ( i=0; i<targets.length; i++) {
          // Group names carry their owner and are split into an owner list and a name list with
          // matching indexes; targets of any other type are dropped.
          if ( targets[i].type.equalsIgnoreCase("oracle_sysman_group") ) {
            VdnTargetNamingService.getGroupNameAndOwner(targets[i].name,sGroup,bundle);
            vOwners.addElement(sGroup[0]);
            vGroups.addElement(sGroup[1]);
          }
          else if ( targets[i].type.equalsIgnoreCase(type) )
            vTargets.addElement(targets[i].name);
        }

        lists[0] = VdiManagerImpl.vecToStrArray(vTargets);
        owners[0] = VdiManagerImpl.vecToStrArray(vOwners);
        names[0] = VdiManagerImpl.vecToStrArray(vGroups);
    }

    /**
     * This method gets the save to library flag of the object.
     *
     * @return	boolean
     */
    public boolean getSaveToLib()
    {
        boolean ret = ((VdiMasAgentObjectAttributes)getCurrent()).saveToLib;
        return ret;
    }

    /**
     * This method gets schedule from the object.
     *
     * @return	String
     */
    public String getSchedule()
    {
        String s = ((VdiMasAgentObjectAttributes)getCurrent()).schedule;
        return s;
    }

    /**
     * This method gets the state of the object.
     *
     * @return	VdiMasAgentObjectState
     */
    public VdiMasAgentObjectState getState()
    {
        VdiMasAgentObjectState ret = ((VdiMasAgentObjectAttributes)getCurrent()).objState;
        return ret;
    }


	 /**
	  * This method retrieves the users who have set preferences for
	  * the given object.
	  *
	  */
	 public static Vector getStoredNotificationSet(VdsImpl vds, VduEMOID emoid)
	   throws VdbLostConnectionException, VdbSQLException
	 {
		 VdbAutoCommitSession s = null;
		 VdbStatement stmt = null;
		 Vector pref = new Vector();

		 try
		   {
			 s = vds.getAutoCommitSession();
			 stmt = ((VdbSession)s).createStatement(VdiSql.sql_getNotificationList);
			 stmt.clearParameters();
			 stmt.bindParameter(emoid.getType());
			 stmt.bindParameter(emoid.getOwner());
			 stmt.bindParameter(emoid.getName());
			 VdbResultSet rs = s.executeQuery(stmt);
			 
			 // Retrieve the data
			 int nameCol = rs.findColumn("USERNAME");
			 int promptCol = rs.findColumn("NOTIFY");
			 while (rs.next())
			   {
				 String name = rs.getString(nameCol);
				 short prompt = rs.getShort(promptCol);
				 // NOTIFY is 1 for on; any other value means off.
				 VdiNotificationPref nPref = new VdiNotificationPref(name, (prompt == 1)? true:false);
				   
				 pref.addElement(nPref);
			   }
		   }
		 finally
		   {
		     Vdb.forceStatementClose(stmt);
			 vds.releaseSession(s);

		   }
		 return pref;
	 }
	 
	 

    /**
     * This method gets the submit time of the object.
     *
     * @return	String
     */
    public String getSubmitTime()
    {
        String s = ((VdiMasAgentObjectAttributes)getCurrent()).submitTime;
        return s;
    }

    /**
     * This method gets the target list of the object.
     *
     * @return	VdnTarget[]
     */
    public VdnTarget[] getTargetList()
    {
        VdnTarget[] ret = ((VdiMasAgentObjectAttributes)getCurrent()).targetList;
        return ret;
    }

	/**
     * This method builds a target list of the given type from the target names.
     *
     * @return	VdnTarget[]
	 *
     */
	protected static VdnTarget[] getTargetListFromNames(String[] targetList, String type)
	{
	    VdnTarget[] lst = new VdnTarget[targetList.length];
        for (int i=0; i<targetList.length; i++)
          lst[i] = new VdnTarget(targetList[i],type);
		return lst;
	} 


	/**
     * This method gets the target list of the object with the properties.
     *
     * @return	VdnTargetItem[]
     */
    public VdnTargetItem[] getTargetListWithProperties()
    {
        VdnTargetItem[] ret = ((VdiMasAgentObjectAttributes)getCurrent()).targetListEx;
	    return ret;
    }

    public VxxNameValuePair[] getTargetProperties()
    {
		VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();

        return a.targetProperties;
    }

    /**
     * This method gets the target type of the object.
     *
     * @return	String
     */
    public String getTargetType()
    {
        String s = ((VdiMasAgentObjectAttributes)getCurrent()).targetType;
        return s;
    }

    /**
    * This method gets the taskTree from the object
    *
    * @return	VdiTaskTree
    */
    public VdiTaskTree getTaskTree(){
        VdiTaskTree t = ((VdiMasAgentObjectAttributes) getCurrent()).taskTree;
        // t must be non-null, otherwise tracing it throws.
        VxxtTRACE.out(this.getClass().getName() + "::getTaskTree() Task Tree: \n\n" + t.toString());
        return t;
    }

	/**
     * This method gets the task data of the object with each task parameter
     * encrypted for the client session.
     *
     * @return	VniTaskInfo[]
     */
    public VniTaskInfo[] getTasks() throws VxxCryptoException
    {
		VniTaskInfo[] tasks = ((VdiMasAgentObjectAttributes)getCurrent()).tasks;
		String sessionId = Long.toString(getEMKey().sessionId);
		for(int i = 0; i < tasks.length; i++) {
			try {
				// Encrypts in place for the client session, so the stored tasks stay encrypted
				// after this call; calling it twice encrypts twice.
				tasks[i].parameter = m_cryptoServer.encrypt(sessionId, tasks[i].parameter);
			} catch (VxxdCryptoSessionException e) {
                VxxtTRACE.out(e);
                MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd", 
                                                VxxLocale.getLocale(getEMKey().locale));
                String msgText = msgBundle.getMessage("8500", true);
                throw new VxxCryptoException(e.type, msgText);
			}
		}
		return tasks;
    }

    protected int getTimeZoneOffset()
    {
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();

        return a.timeZoneOffset;
    }
    /**
     * This method gets the submit flag of the object. This flag specifies
     * whether the object should be submitted after being accepted into the repository.
     *
     * @return	boolean
     */
    public boolean getToSubmit()
    {
        boolean ret = ((VdiMasAgentObjectAttributes)getCurrent()).toSubmit;
        return ret;
    }

    /**
	 * This method is used to detect if the notification preferences for the user have been modified
	 *
	 * @return boolean
	 *
	 */
    public boolean haveNotificationPrefChanged()
    {
        boolean rc = false;

        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        VdiMasAgentObjectAttributes o = (VdiMasAgentObjectAttributes)getOriginal();
        // Counts alone decide here, so swapping one user's preference for another's with equal map
        // sizes is seen as a change only through m_notifyPrefsModified.
        if (a.m_notifyPrefsModified || (a.m_curNotify.size() != o.m_curNotify.size()) ||  (a.m_modNotify.size() != o.m_modNotify.size()))
        {
            rc = true;
        }
        return rc;
    }



    /**
     * Initialize the object before it is created and supply the owner.
     * The state is then set to <code>VdiMasAgentObjectState.NEW</code>.
     *
     * @param locale 	Locale coming from the server
     * @param owner 	Owner object
	 * @param s	The <code>VdbTransactionSession</code>.
     * @exception 		VboInitFailureException Thrown if
     * 					initialization of the object failed.
     */
    public void initCreating(Locale locale, VboObject owner, VdbTransactionSession s)
    throws VboInitFailureException
    {
    super.initCreating(locale, owner, s);
    _setState(VdiMasAgentObjectState.NEW);
    }


	 /**
     * Initialize the object before it is created.
     * The state is set to <code>VdiMasAgentObjectState.NEW</code>.
     *
     * @param locale Locale coming from the server
	 * @param s	 The <code>VdbTransactionSession</code>
     * @exception VboInitFailureException Thrown if
     * initialization of the object failed.
     */
    public void initCreating(Locale locale, VdbTransactionSession s)
        throws VboInitFailureException
    {
	try {

        VxxtTRACE.out("VdiMasAgentObjectImpl initCreating entry");
        // State is set to NEW before the superclass init here, while the other initCreating sets
        // it after; the RuntimeException is traced and then rethrown unchanged.
        _setState(VdiMasAgentObjectState.NEW);
        super.initCreating(locale,s);
        VxxtTRACE.out("VdiMasAgentObjectImpl initCreating exit");

	}
	catch (RuntimeException e)
	{
		e.printStackTrace();
		throw e;
	}
	}

    /**
    * This method initializes the access control list and notification preferences
    * of the object from the default permissions of the object owner.
    *
    * @exception VboInitFailureException Thrown if privileges can not be initialized
    *                                     or internal error occurs.
    */
    protected void initDefaultPrivileges() throws VboInitFailureException{
    
     VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
     // reinit runs before the query, so a failed query leaves the privilege maps empty rather than
     // stale.
     a.reinit();
     VdbAutoCommitSession s = null;
     VdbStatement stmt = null;
	 VdsImpl vds = getManager().getSessionService();
       
    try
    {
      VxxOEMKey emKey = getEMKey();
      s = vds.getAutoCommitSession();
            
	  stmt = ((VdbSession)s).createStatement(" SELECT usr.otherusername \"OTHERUSERNAME\", "
			+ "   DECODE(pr1.privilege_string,'IS',1,0) \"ISSUPERUSER\", "  
			+ "   DECODE(pr2.privilege_string,'ALL',1,0) \"ACCESSTOJOB\", "
			+ "   DECODE(pr3.privilege_string,'ALL',1,0) \"ACCESSTOEVENT\", "
			+ "   DECODE(pr1.privilege_string,'IS', 'FULL', "
			+ "          NVL(priv.permission,'NONE')) \"PRIVILEGE\", "

			+ "   NVL(prefs.notify, 0) \"NOTIFY\" " 
			+ " FROM "
			+ "   SMP_VDV_DEFAULT_PERMISSIONS priv,"
			+ "   SMP_VDV_DEFAULT_NOTIFY_PREFS prefs,"
			+ "   SMP_VDU_PRIVILEGE_TABLE pr1,"
			+ "   SMP_VDU_PRIVILEGE_TABLE pr2,"
			+ "   SMP_VDU_PRIVILEGE_TABLE pr3, " 
			+ " (select p1.principal_id \"USER_ID\", p2.principal_name \"OTHERUSERNAME\", p2.principal_id \"OTHER_USER_ID\" from smp_vdu_principals_table p1, smp_vdu_principals_table p2 where upper(p1.principal_name)=upper(?)) usr "
			+ " WHERE   usr.user_id=priv.user_id (+) "
			+ " AND  usr.other_user_id=priv.other_user_id (+) "
			+ " AND  usr.user_id=prefs.user_id (+)  "
			+ " AND  usr.other_user_id=prefs.other_user_id (+) "
			+ " AND  usr.other_user_id = pr1.principal_oid (+)  "
			+ " AND  usr.other_user_id = pr2.principal_oid (+)  "
			+ " AND  usr.other_user_id = pr3.principal_oid (+)  "
			+ " AND  1 = pr1.object_oid (+)  "
			+ " AND  2 = pr2.object_oid (+)  "
			+ " AND  3 = pr3.object_oid (+) " );

	  stmt.setBatchSize(20);
      //Bind the object owner
      stmt.bindParameter(getObjOwner());
	  VdbResultSet rs  = s.executeQuery(stmt);
	    
	  int usernameCol = rs.findColumn("OTHERUSERNAME");
	  int isSuperUserCol = rs.findColumn("ISSUPERUSER");
	  int isAccessToJobCol = rs.findColumn("ACCESSTOJOB");
	  int isAccessToEventCol = rs.findColumn("ACCESSTOEVENT");
	  int privilegeCol = rs.findColumn("PRIVILEGE");
	  int notifyCol = rs.findColumn("NOTIFY");       
      while(rs.next()) {
	  String username = rs.getString(usernameCol);
	  boolean isSuperUser = rs.getBoolean(isSuperUserCol);
	  boolean hasAllAccessToJob = rs.getBoolean(isAccessToJobCol);
	  boolean hasAllAccessToEvent = rs.getBoolean(isAccessToEventCol);
	  String permission  = rs.getString(privilegeCol);
	  boolean notify = rs.getBoolean(notifyCol);


           
	  // the current user always gets full access
	  if(username.equalsIgnoreCase(emKey.username))
		    permission = "FULL";

          
          a.m_userPriv.put(username, new VdiUserPrivilege(username, permission,
             isSuperUser, hasAllAccessToJob, hasAllAccessToEvent, notify));
      }   

      Enumeration eUserPriv = a.m_userPriv.elements();
      while (eUserPriv.hasMoreElements()) 
      {
           VdiUserPrivilege userPriv = (VdiUserPrivilege) eUserPriv.nextElement();
	   // The default notification flags are taken from the same rows, so m_curNotify holds exactly
	   // the users seen in the query.
	   a.m_curNotify.put(userPriv.userName, new  VdiNotificationPref(userPriv.userName,userPriv.notify));
      }

    }
    catch(VdbSQLException vxe1)
    {
        VxxtTRACE.out(vxe1.reason);
        vxe1.printStackTrace();
        String sqlParams[] = new String[0];
        throw new VboInitFailureException(0,
                                              vxe1.reason, sqlParams);
    } 
    catch(VdbLostConnectionException vxe2)
    {
        VxxtTRACE.out(vxe2.reason);
        vxe2.printStackTrace();
        String sqlParams[] = new String[0];
        throw new VboInitFailureException(0,
                                               vxe2.reason, sqlParams);
    }
	finally
      {
		      Vdb.forceStatementClose(stmt);
              if(s!=null)
	  	   vds.releaseSession(s);
      } // end try/catch/finally on database resources

}
     /**
     * Initialize the object that already exists with a supplied name.
	 *
     * @param locale  Locale information
	 * @param session The session with which to communicate with the data source.
	 * @param name  The name of the object
	 * @param id    unique 31bit integer identifier
     * @exception VboInitFailureException Thrown if
     * initialization of the VdiMasAgentObjectImpl object failed.
     */
    public void initExisting(Locale locale, VdbTransactionSession session, String name, int id)
    throws VboInitFailureException
    {
		  super.initExisting(locale, session, name, id);
    }


    /**
	 * Sets the state from the given value, retrieves the data to initialize
	 * the object from the data source and ensures the properties are initialized.
	 *
	 * @param parentID The state value, also passed to the superclass
     * @exception VboInitFailureException Thrown if
     * initialization of the VdiMasAgentObjectImpl object failed.
	 */
	protected void initFromDataSource(int parentID)throws VboInitFailureException
	{  
		VxxtTRACE.out("IN VdiMasAgentObjectImpl.initFromDataSource()");
        VxxtTRACE.out(" Setting the state for VdiMasAgentObjectState ");
        // State is set before the superclass loads data, so any code that runs during the load
        // already sees the stored state.
        _setState(VdiMasAgentObjectState.from_int(parentID));
        super.initFromDataSource(parentID);
		ensurePropertiesInit();
		VxxtTRACE.out("OUT VdiMasAgentObjectImpl.initFromDataSource()");
	}

	 /**
     * This method initializes the access control list for an object.
	 * It gets the privileges for users of the object from the privilege table.
	 * It populates the internal data structures with this information.
	 *
     * @exception VboInitFailureException Thrown if privileges can not be initialized
     *                                     or internal error occurs.
	 */
	protected void initPrivileges() throws VboInitFailureException
	{

		VxxtTRACE.out("IN VdiMasAgentObject.initPrivileges()");
	    VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.reinit();
        VdbStatement stmt = null;
        VdbAutoCommitSession s = null;
	    VdsImpl vds = getManager().getSessionService();

		try
		{
		  // Get all the details from the privilege table and fill up
		  // the table
		  s = vds.getAutoCommitSession();
		  stmt = ((VdbSession)s).createStatement(
										  " SELECT usr.principal_name \"USERNAME\",  DECODE(pr1.privilege_string,'IS',1,0) \"ISSUPERUSER\",  DECODE(pr2.privilege_string,'ALL',1,0) \"ACCESSTOJOB\",  DECODE(pr3.privilege_string,'ALL',1,0) \"ACCESSTOEVENT\",  DECODE(pr1.privilege_string,'IS','FULL',         NVL(priv.privilege_string,'NONE')) \"PRIVILEGE\",  NVL(noti.notify,0) \"NOTIFY\"  FROM   SMP_VDU_PRIVILEGE_TABLE priv,  SMP_VDU_PRIVILEGE_TABLE pr1,  SMP_VDU_PRIVILEGE_TABLE pr2,  SMP_VDU_PRIVILEGE_TABLE pr3,  SMP_VDI_AOBJECT_NOTIFICATION noti,  (SELECT objs.object_id, objs.owner, admn.principal_id,   admn.principal_name  FROM   SMP_VDU_OBJECTS_TABLE objs, SMP_VDU_PRINCIPALS_TABLE admn  WHERE  upper(objs.object_name) = upper(?)    AND  upper(objs.TYPE) = upper(?)    AND  upper(objs.owner) = upper(?)  ) usr  WHERE  usr.principal_id = priv.principal_oid (+)  AND  usr.object_id = priv.object_oid (+)  AND  usr.principal_name = noti.username (+)  AND  usr.object_id = noti.object_id (+)  AND  usr.principal_id = pr1.principal_oid (+)  AND  usr.principal_id = pr2.principal_oid (+)  AND  usr.principal_id = pr3.principal_oid (+)  AND  1 = pr1.object_oid (+)  AND  2 = pr2.object_oid (+)  AND  3 = pr3.object_oid (+) ");
		  stmt.setBatchSize(20);
          //Bind the object name, type and owner
          stmt.bindParameter(getName());
		  stmt.bindParameter(getObjType());
		  stmt.bindParameter(getObjOwner());
		  VxxtTRACE.out("VDI: getting privileges for object " + 
							getObjOwner() + ":" + 
								getName() + " of type " +
									getObjType());
		  VdbResultSet reso = s.executeQuery(stmt);

		  int usernameCol = reso.findColumn("USERNAME");
		  int isSuperUserCol = reso.findColumn("ISSUPERUSER");
		  int isAccessToJobCol = reso.findColumn("ACCESSTOJOB");
		  int isAccessToEventCol = reso.findColumn("ACCESSTOEVENT");
		  int privilegeCol = reso.findColumn("PRIVILEGE");
		  int notifyCol = reso.findColumn("NOTIFY");
          while(reso.next())
          {
             String username = reso.getString(usernameCol);
             boolean isSuperUser = reso.getBoolean(isSuperUserCol);
             boolean isAccessToJob  = reso.getBoolean(isAccessToJobCol);
             boolean isAccessToEvent = reso.getBoolean(isAccessToEventCol);
             String privilege = reso.getString(privilegeCol);
             boolean notify = reso.getBoolean(notifyCol);
             a.m_userPriv.put(username, new VdiUserPrivilege(username, privilege,
               isSuperUser, isAccessToJob, isAccessToEvent, notify));
          }
		// Initialize the notification prefs from the current list of users with priv
		Enumeration eUserPriv = a.m_userPriv.elements();
		VdiUserPrivilege userPriv;
		while (eUserPriv.hasMoreElements())
		{
			userPriv = (VdiUserPrivilege) eUserPriv.nextElement();
			a.m_curNotify.put(userPriv.userName, new VdiNotificationPref(userPriv.userName,userPriv.notify));
		}
		VxxtTRACE.out("OUT VdiMasAgentObject.initPrivileges()");

	    }
        catch(VdbSQLException vxe1)
        {
        	VxxtTRACE.out(vxe1.reason);
			vxe1.printStackTrace();
	        String sqlParams[] = new String[0];
            throw new VboInitFailureException(0,
                                              vxe1.reason, sqlParams);
		}
        catch(VdbLostConnectionException vxe2)
        {
        	VxxtTRACE.out(vxe2.reason);
			vxe2.printStackTrace();
		    String sqlParams[] = new String[0];
            throw new VboInitFailureException(0,
                                               vxe2.reason, sqlParams);
        }
		finally
		{
		      Vdb.forceStatementClose(stmt);
              if(s!=null)
		   	   vds.releaseSession(s);
		}
   }

   /**
	 * Inserts notifications using the statement returned by
	 * <code>getInsertNotificationSqlString()</code>.
	 *
	 * @param ownerLength first integer parameter bound to the statement
	 * @param typeLength second integer parameter bound to the statement
	 * @param objectIdLength long parameter bound to the statement
	 * @param userNameLength third integer parameter bound to the statement
	 * @param userName The user names
	 * @param value the values, bound as raw bytes together with their lengths
	 */
    public void insertNotifications(int ownerLength, int typeLength, long objectIdLength,
                                    int userNameLength, String[] userName, String[] value)
        throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        // Each raw value has its byte length stored with it, so the lengths reflect UTF-8 encoding
        // and not the number of characters.
        byte rawValue[][] = new byte[value.length][0];

        int valueLength[] = new int[value.length];

        for (int i = 0; i < value.length; i++) {
            rawValue[i] = getNotificationValueRaw(value[i]);
            valueLength[i] = rawValue[i].length;
        }
		String sql= getInsertNotificationSqlString();
		VdbSession rSession = getRepTransactionSession();
		VdbReadWriteTransaction tr = getRepReadWriteTransaction();

		VdbCallableStatement callStmt = null;
		try {
			callStmt = rSession.createCallableStatement(sql);
			callStmt.bindParameter(ownerLength);
			callStmt.bindParameter(typeLength);
			callStmt.bindParameter(objectIdLength);
			callStmt.bindParameter(userNameLength);
			callStmt.bindParameter(userName);
			callStmt.bindParameter(valueLength);
			callStmt.bindParameter(rawValue);
			tr.executeQuery(callStmt);
        } finally {
            Vdb.forceStatementClose(callStmt);
        }
    }

	/** 
	   * Inserts a property into the table of target properties.
	   * This function is called only during the update operation.
	   *
     * @param stmt The statement being used to perform the database operations
	   * @param prop Property to insert in the data source
	   * @param isNode true if the property is a node property. False, otherwise
     * @param tr The transaction to use for the insert
     * @throws VdbSQLException If SQL errors occur
     * @throws VdbTransactionException If errors occur during transaction processing
     * @throws VdbLostConnectionException If the connection to the underlying database has been lost
	   */
	private void insertProperty(VdbStatement stmt,
                                    VxxNameValuePair prop, boolean isNode, VdbReadWriteTransaction tr)
        throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
			stmt.clearParameters();
			stmt.bindParameter(getName());
			stmt.bindParameter (getObjType());
			// Names are stored in lower case, which matches the lower-case keys used by
			// mergeProperties and removeProps, so later lookups match regardless of case.
			stmt.bindParameter(prop.name.toLowerCase());
			stmt.bindParameter(prop.value);
			// NODE_PROPERTY_TYPE is 0 and TARGET_PROPERTY_TYPE is 1; readPropertiesFromDataSource
			// treats any value other than 0 as a target property.
			stmt.bindParameter(isNode?NODE_PROPERTY_TYPE:TARGET_PROPERTY_TYPE);
            // execute DML
            tr.executeDML(stmt);
	}

    /**
     * This method makes Vdn targets from the target items
     *
     * @param list The target list of the object.
	 * @return VdnTarget[]
     */
    public VdnTarget[] makeVdnTarget(VdnTargetItem[] list)
    {
		VxxtTRACE.out("VdiMasAgentObjectImpl.makeVdnTarget size = " + (list == null ? 0 : list.length));
    
        // Null and empty input both give an empty array, never null.
        if(list == null || list.length < 1){
            VdnTarget[] targets = new VdnTarget[0];
            return targets;
        }

        VdnTarget[] targets = new VdnTarget[list.length];
        for (int i = 0; i < list.length; i++) {                
            targets[i] = new VdnTarget(list[i].targetName, list[i].targetType);
        }
		return targets;
	}


	/**
	 * Merges two property sets keyed by lower-case name, with the second set winning on
	 * duplicates; for example {Os=linux} merged with {os=aix} gives {os=aix}. The result order
	 * follows Hashtable enumeration, not input order. Both arrays must be non-null.
	 */
	private VxxNameValuePair[] mergeProperties( VxxNameValuePair[] properties, 
												VxxNameValuePair[] properties2)
	{
			Hashtable hTable = new Hashtable();

			// By using a Hashtable to store the properties, we make sure that there is no duplication.

			// Add the original
			for (int i = 0; i < properties.length; i++)
			{
				hTable.put(properties[i].name.toLowerCase(), properties[i]);
			}
			//add the new
			for (int i = 0; i < properties2.length; i++)
			{
				hTable.put(properties2[i].name.toLowerCase(), properties2[i]);
			}

			VxxNameValuePair[] arrProperties = new VxxNameValuePair[hTable.size()];
			Enumeration eTProps;
			eTProps = hTable.elements();
			for (int i = 0; i < arrProperties.length; i++)
				arrProperties[i] = (VxxNameValuePair)eTProps.nextElement();

		return arrProperties;
	}

    /**
     * This method checks if preferred credentials are needed based on the task system parameters.
     */

     protected boolean[] needPrefCredCheck()
     {
        return needPrefCredCheck(false);
     }
   /**
    * This method checks if preferred credentials are needed based on the task system parameters
    * and node operations passed in the form of a flag
    *
    * @param nodeOpNeedsPref Node op needs pref cred
    * @return boolean[] Target check and node check flags
    */
    public boolean[] needPrefCredCheck(boolean nodeOpNeedsPref) {
        boolean targetCheck = false;
        boolean nodeCheck = nodeOpNeedsPref;
      	String targetType = getTargetType();
      	// Each task's system parameters are scanned for credential markers; the loop stops as soon
      	// as both flags are true.
      	VniTaskInfo[] tasks = ((VdiMasAgentObjectAttributes) getCurrent()).tasks;

        outer:
        for (int i=0; i<tasks.length; i++) {
          VniNameValuePair[] nvp = tasks[i].systemParameterList;
          if(nvp.length != 0) {
			for (int j=0; j<nvp.length; j++){
              if (nvp[j].name.equals("CREDENTIALS"))
                targetCheck = true;
              else if ( nvp[j].name.equals("NODE_CREDENTIALS"))
                nodeCheck = true;
              if (targetCheck && nodeCheck)
                break outer;
            }
          }
        }
        // Returns {false,false} without a registry lookup when no task asks for credentials and
        // the caller did not force a node check.
        if(!targetCheck && !nodeCheck)
          return new boolean[2];
        
        if(targetCheck) {
          VdrAppRegistryImpl registry= 
            (VdrAppRegistryImpl)getManager().getAppServer().getReference("vdrAppRegistry");
          // A target check that a task requested is kept only if the registry reports that
          // credentials are required for this target type.
          targetCheck = registry.isCredentialCheckRequired(targetType);
        }
        // When the target type is itself a node, the target credential check already covers it, so
        // the node check is dropped.
        if(targetCheck && nodeCheck && targetType.equalsIgnoreCase("oracle_sysman_node"))
          nodeCheck = false;

	    VxxtTRACE.out("Need to check target preferred credentials: "+targetCheck);
       	VxxtTRACE.out("Need to check node preferred credentials: "+nodeCheck);
        return new boolean[]{targetCheck,nodeCheck};
    }

/**
 * Stores an <code>Object</code> keyed by the given key
 * into the POS and uses the given <code>VdbTransaction</code>
 * to manage database connection(s).
 *
 * @param s Valid object with which to access the connection details
 * @param tr Transaction to manage the database connection
 * @param key object representing the key used to store the value
 * @param value Value to store in POS
 * @throws VdiMasStorageException  if unable to store the object.
 *
 * @return <Code>Object</Code> object stored in POS.
 */
    public static Object put(VdbTransactionSession s, VdbReadWriteTransaction tr, Object key, Object value)
		throws VdiMasStorageException
    {
		VxxtTRACE.out("Storing agent object " + value + " into POS");
        return storage.put(s, tr, key, value);
    }




    /**
     * Populates the Target Properties and Node For the object from the repository.
     * Warning: This method will clean up any changes made to the node or regular 
	 * properties since the last commit. It is a set operation.
     *
     * @throws  VboInitFailureException thrown if properties can not be retrieved.
     */
    private void readPropertiesFromDataSource() throws VboInitFailureException
    {
		VdbStatement stmt = null;
	    VdbAutoCommitSession s = null;
		VdsImpl vds = getManager().getSessionService();
		try
		{
		  	VxxtTRACE.out("IN readPropertiesFromDataSource()");
	      	s = vds.getAutoCommitSession();
		  	stmt = ((VdbSession)s).createStatement(" select property_name, property_value, property_type " +
		 										 " from SMP_VDI_TARGET_PROPERTIES"
		    	+ " where object_id = ? and  object_type = ? ");
		  	stmt.bindParameter(getName());
       	  	stmt.bindParameter(getObjType());
		  	VdbResultSet rs  = s.executeQuery(stmt);
		    Vector	nodeProperties = new Vector();
		    Vector	targetProperties = new Vector();
		    String	name;
			String	value;
			int 	type;

	  		int nameCol = rs.findColumn("PROPERTY_NAME");
		  	int valueCol = rs.findColumn("PROPERTY_VALUE");
		  	int typeCol = rs.findColumn("PROPERTY_TYPE");

      	  	while(rs.next())
          	{
				name = rs.getString(nameCol);
		        value = rs.getString(valueCol);
				type = rs.getInt(typeCol);

				VxxNameValuePair prop = new VxxNameValuePair(name, value);
				// Rows are split by property_type; anything other than 0 counts as a target
				// property.
				if (type == NODE_PROPERTY_TYPE)
				{
					nodeProperties.addElement(prop);
				}
				else
				{
					targetProperties.addElement(prop);
				}
			}
			// Release the table
			stmt.close();
			// stmt is cleared after closing so the forced close in finally does not close it a
			// second time.
			stmt = null;
			//
			VxxNameValuePair[] arrNodeProps = new VxxNameValuePair[nodeProperties.size()];
			nodeProperties.copyInto(arrNodeProps);
            VxxNameValuePair[] arrTargetProps = new VxxNameValuePair[targetProperties.size()];
			targetProperties.copyInto(arrTargetProps);

			
			VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
			a.nodeProperties = arrNodeProps;
			a.targetProperties = arrTargetProps;
			// Setting propertiesInited stops ensurePropertiesInit from reading again and
			// overwriting changes made since.
			a.propertiesInited = true;
		  	VxxtTRACE.out("OUT readPropertiesFromDataSource()");
    	}
     	catch(VdbSQLException vxe1)
      	{
		  	vxe1.printStackTrace();
		  	throw new VboInitFailureException(0,
                                      		  vxe1.reason, new String[0]);
      	}
      	catch(VdbLostConnectionException vxe2)
      	{
		  	vxe2.printStackTrace();
		  	throw new VboInitFailureException(0,
                                			  vxe2.reason, new String[0]);
      	}
		finally
		{
		    Vdb.forceStatementClose(stmt);
	   	    vds.releaseSession(s);
		}
    }

    /**
     * Updates the owner of an object in the data source.
     *
     * @param s The transaction session
     * @param tr The transaction to conduct the database interactions
     * @param emoid EMOID of the object being updated
     * @param newOwner Name of the new owner
     * @exception VdbSQLException If an SQL error occurs during the database operation
     *                            because of the physical layer of the database.
     * @exception VdbTransactionException If the physical database has failed or has been interrupted.
     * @exception VdbLostConnectionException If the logical connection to the database has been lost.
     */
    public static void reassignOwner(VdbTransactionSession s, VdbReadWriteTransaction tr, VduEMOID emoid, String newOwner)
        throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {

        VdbStatement stmt = null;

        try
        {
            stmt =  ((VdbSession)s).createStatement(VdiSql.sql_updateObject);
            stmt.clearParameters();
            stmt.bindParameter( newOwner);
			stmt.bindParameter( emoid.getType());
			stmt.bindParameter( emoid.getOwner());
			stmt.bindParameter( emoid.getName());

            tr.executeDML(stmt);
            // Closed here and set to null so finally only cleans up when an exception happened.
            stmt.close();
            stmt = null;
        }
        finally
        {
            Vdb.forceStatementClose(stmt);
        }
        return;
    }


    /**
     * Removes an <code>Object</code> from the POS
     * and uses the given <code>VdbTransaction</code> to manage
     * the database connection(s).
     *
     * @param s Transaction context in which the persistence method is to be performed
     * @param tr The transaction being used to conduct the database operation
     * @param key object representing the key used to store the value
     * @throws VdiMasStorageException  if unable to remove the object.
     *
     * @return <Code>Object</Code> object removed from POS.
     */
    public static Object remove(VdbTransactionSession s, VdbReadWriteTransaction tr, Object key)
										throws VdiMasStorageException
    {
        return storage.remove(s, tr, key);
    }

	/**
     * Removes the deployment procedure object and its properties from the data source.
     *
     * @exception VboDataSourceUpdateException If the operation failed
     *
	 * @UserAction
     */
    public void removeFromDataSource()
		throws VboDataSourceUpdateException
	{
		super.removeFromDataSource();

		// Connect to the transaction
		VdbTransactionSession txSession = getRepTransactionSession();
        if (txSession == null) {
            throw new VboDataSourceUpdateException(0,
                               getMsgBundle().getMessage("271", true),
                               new String[0]);
        }
        VdbReadWriteTransaction tx = getRepReadWriteTransaction();
        if (tx == null) {
            throw new VboDataSourceUpdateException(0,
                               getMsgBundle().getMessage("272", true),
                               new String[0]);
        }
		VduEMOID emoid = new VduEMOID(getObjType(), getObjOwner(), getName());
		try
		{
			removePropertiesFromDataSource(txSession,tx);
		}
		catch (VdbTransactionException vxe1)
        {
        	throw new VboDataSourceUpdateException(0,
                                                    vxe1.reason, new String[0]);
        }
        catch(VdbSQLException vxe2)
        {
        	throw new VboDataSourceUpdateException(0,
                                                    vxe2.reason,new String[0]);
        }
        catch(VdbLostConnectionException vxe2)
        {
         	throw new VboDataSourceUpdateException(
                              0,
                              getMsgBundle().getMessage("254", true,
													new Object [] { vxe2.reason}),
                              new String[0]);
        }
	}


    /**
     * Removes the given node and target properties from the current set.
     * Properties to remove DO NOT have to be present in the current set.
     *
     * @param nodeProps The names of the node properties to remove. Names are case insensitive.
     * @param tgtProps The names of the target properties. Names are case insensitive.
     *
     * @throws VxxSecurityException if the given properties cannot be removed
     */
    public void removeProperties(String[] nodeProps,
                                    String [] tgtProps) throws VxxSecurityException
    {
		VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();

        // Remove the specified properties
        a.nodeProperties = removeProps(a.nodeProperties, nodeProps);
        a.targetProperties = removeProps(a.targetProperties, tgtProps);

		// Removal is applied to memory only and is written out on the next updateDataSource.
		a.propertiesDirty = true;
    }


	/** 
     * Removes the agent's node and target properties from the data source. The operation
     * is a complete delete for the object. Thus, there is no selection of properties to
	 * be deleted hereby.
     *
     * @param s The transaction session
     * @param tr The transaction used to remove the the properties
     * @throws VdbSQLException If errors occur during the cleanup of the properties caused by SQL problems
     * @throws VdbLostConnectionException If errors occur during the cleanup of the 
     *                                    properties caused by lost connection problems
     * @throws VdbTransactionException If errors occur during the cleanup of the 
     *                                 properties caused by transaction processing errors
     */
      private void removePropertiesFromDataSource(VdbTransactionSession s, VdbReadWriteTransaction tr)
          throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
      {
          int         objectID;

          // A name that does not parse as an integer skips the delete rather than failing, so the
          // object can still be removed while its property rows remain.
          try
          {
              // Get the object ID.
              objectID = Integer.parseInt(getName());
          }
          catch (NumberFormatException nfe)
          {
              // Properties are left in place rather than failing the operation.
              VxxtTRACE.out("VdiMasAgentObjectImpl: Properties not removed because of bad id");
              nfe.printStackTrace();
              return;
          }
          removePropertiesFromDataSource(s, tr, objectID, getObjType());
      }


    /** 
     * Removes the agent's node and target properties for an object in the data source. The operation
     * is a complete delete for the object. Thus, there is no selection of properties to
     * be deleted hereby.
     *
     * @param s The transaction session
     * @param tr The transaction used to remove the the properties
     * @param objectID Object identifier of the object for which to remove the properties
     * @param emSessionHandleType type of the object   
     * @throws VdbSQLException If errors occur during the cleanup of the properties caused by SQL problems
     * @throws VdbLostConnectionException If errors occur during the cleanup of the 
     *                                    properties caused by lost connection problems
     * @throws VdbTransactionException If errors occur during the cleanup of the 
     *                                 properties caused by transaction processing errors
     */
	public static void removePropertiesFromDataSource(VdbTransactionSession s, VdbReadWriteTransaction tr, int objectID,
                                 String emSessionHandleType)
        throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
      VdbStatement stmt = null;
    
      try
      {
          stmt = ((VdbSession)s).createStatement(" delete from SMP_VDI_TARGET_PROPERTIES where "
                             +" object_id = ? AND object_type = ? ");
    
          stmt.bindParameter(objectID);
          stmt.bindParameter(emSessionHandleType);
        

          tr.executeDML(stmt);

          stmt.close();
          stmt = null;
      }
      finally
      {
          Vdb.forceStatementClose(stmt);
      } // end try/finally on database resources
	}


	/**
	* Removes the given set of property names from the given set of properties.<br>
	* Names that are not present in <code>props</code> are ignored and
	* no exception is thrown.
	*
	* @param props the master set Name/value pair set in which to remove the 
			properties.
	* @param givenProperties the given set of property names to remove
	*
	* @return all the properties present in props that are not in given properties
	*/
	private VxxNameValuePair[] removeProps(VxxNameValuePair[] props, String[] givenProperties)
	{
		// Names to remove are matched case-insensitively against the lower-cased keys, and names
		// that are absent are ignored. Duplicate names in props are collapsed to the last one.
		Hashtable hTable = new Hashtable();

		// By using a Hashtable to store the properties, we make sure that there is no duplication.

		// Add the original
		for (int i = 0; i < props.length; i++)
		{
			hTable.put(props[i].name.toLowerCase(), props[i]);
		}
		//Remove the properties
		for (int i = 0; i < givenProperties.length; i++)
		{
			hTable.remove(givenProperties[i].toLowerCase());
		}

		VxxNameValuePair[] arrProperties = new VxxNameValuePair[hTable.size()];
		Enumeration eTProps;
		eTProps = hTable.elements();
		for (int i = 0; i < arrProperties.length; i++)
			arrProperties[i] = (VxxNameValuePair)eTProps.nextElement();

		return arrProperties;
	}

    /**
     * Removes the notification entries and privileges of a principal for an object
     * in the data source.
     *
     * @param server reference to the application server interface
     * @param s  Reference to the connected session
     * @param tr transaction session managing the database calls
     * @param emoid  EMOID of the object
	 * @param principalEmoid EMOID of the principal to remove from the list of ACLs
	 *
     * @throws VdbSQLException If an SQL error occurs during the database operation
     *                        because of the physical layer of the database.
	 * @throws VdbTransactionException If the physical database has failed or has been interrupted.
	 * @throws VdbLostConnectionException If the logical connection to the database has been lost.
     */
	protected static void revokeAccess(VxaAppServer server, VdbTransactionSession s, VdbReadWriteTransaction tr,
                                       VduEMOID emoid, VduEMOID principalEmoid)
				throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
		
		VdbStatement stmt = null;   
        try
        {
            // delete the notification entries of the principal for the object
            stmt =  ((VdbSession)s).createStatement(VdiSql.sql_deleteUser);
            // Notification rows are deleted before privileges are revoked, both in the caller's
            // transaction.
            stmt.bindParameter(emoid.getName());
			stmt.bindParameter(principalEmoid.getName());
			stmt.bindParameter(principalEmoid.getType());
			stmt.bindParameter(principalEmoid.getOwner());
			tr.executeDML(stmt);

			// Remove the privileges.
			VdiMasObjectWithACLImpl.revokeAccess(server, s, tr, emoid, principalEmoid);
		}   
        finally
        {
            Vdb.forceStatementClose(stmt);
        }
		return;

	}


	/**
	* Removes the notification entries and privileges of the given principals for an object
	* in the data source.
	* 
	* @param server reference to the application server interface
	* @param s  Reference to the connected session
	* @param tr transaction session managing the database calls
	* @param emoid  EMOID of the object
	* @param oids array of the EMOIDs of the principals to remove from the list of ACLs
	*
	* @throws VdbSQLException If an SQL error occurs during the database operation   
	*                        because of the physical layer of the database.
	* @throws VdbTransactionException If the physical database has failed or has been interrupted.
	* @throws VdbLostConnectionException If the logical connection to the database has been lost.
	*/
	public static void revokeAccess(VxaAppServer server, VdbTransactionSession s, VdbReadWriteTransaction tr,
                                    VduEMOID emoid, VduEMOID[] oids)
				throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
		for (int i = 0; i < oids.length; i++)
		{
			VdiMasAgentObjectImpl.revokeAccess(server, s, tr, emoid, oids[i]);
		}
	}


	/**
	* Removes the notification entries and privileges of the given principals for an object
	* in the data source, in its own transaction.
	*
	* @param server reference to the application server interface
	* @param emoid  EMOID of the object for which ACLs are to be removed
	* @param toBeRemoved array of the EMOIDs of the principals to remove from the list of ACLs
	*
	* @throws VdbSQLException If an SQL error occurs during the database operation
	*                        because of the physical layer of the database.
	* @throws VdbTransactionException If the physical database has failed or has been interrupted.
	* @throws VdbLostConnectionException If the logical connection to the database has been lost.
	*/
	public static void revokeAccess(VxaAppServer server,
                                    VduEMOID emoid, VduEMOID[] toBeRemoved)
		throws VdbLostConnectionException, VdbSQLException, VdbTransactionException
    {
        VdbTransactionSession s = null;
        VdbReadWriteTransaction tr = null;
        VdsImpl vds = (VdsImpl) server.getReference("vds");

        try
        {
            s = vds.getTransactionSession();
            tr = s.startReadWriteTransaction();

            revokeAccess( server, s, tr, emoid, toBeRemoved);
			// Commit the transaction.
            tr.executeCommit();
            // Setting tr to null after the commit makes the rollback in finally do nothing; on
            // failure the uncommitted work is rolled back.
            tr = null;
        }
        finally
        {
            //	release all handles to avoid leaks.
            Vdb.forceTransactionRollback(tr);
			vds.releaseSession(s);
        }
    }

/**
 * This method sets the application sharing list for given role.
 * It does nothing.
 *
 */

    public void setApplicationSharingList(String[][] sharingList) throws VxxSecurityException
    {
        return;
    }


	/**
    * This method decrypts the current task data of the object with the
    * repository user as the key.
	*
    */
   public void setDecryptedTasks()
   {
	   VniTaskInfo[] tasks = getCurrentTasks();
	   byte[] defaultKey = null;
		try {
			defaultKey = VxxxString.getBytes(VxaAppServer.getReposUser());
		}
		catch (IOException e) {

			VxxtTRACE.out(e.toString());
		}
		for (int i = 0; i < tasks.length; i++ ) {
			// This is the reverse of getEncryptedTasks and uses the same repository-user key.
			tasks[i].parameter =(crypt).decryptAsByteArray(tasks[i].parameter, defaultKey);
		} // for 
   }

    /**
    * This method sets the description of the object.
    *
    * @param desc Description of the object
    */
    public void setDescription(String desc) throws VxxSecurityException {
        VdiMasAgentObjectState state = getState();

        // Like most public setters here, this one is allowed only in NEW or EDIT; the underscore
        // setters skip this state check.
        if ((state != VdiMasAgentObjectState.NEW) && (state != VdiMasAgentObjectState.EDIT))
            throw new VxxSecurityException(1,
                                   getMsgBundle().getMessage("260",
																			  true));
        super.setDescription(desc);
    }

    /**
    * This method sets the display name of the object. Display name is used only
    * by client side. It is used as node name in the tree.
    *
    * @param name Name of the object
    */
    public void setDisplayName(String name) throws VxxSecurityException {
        VdiMasAgentObjectState state = getState();

        if  ((state != VdiMasAgentObjectState.NEW) && (state != VdiMasAgentObjectState.EDIT))
            throw new VxxSecurityException(1,
                                   getMsgBundle().getMessage("259",
																			  true));

        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.displayName = name;

    }

    /**
    * This method sets attribute that indicates whether the object is library
    * deployment procedure. Submitted deployment procedure can not be a library deployment procedure.
    *
    * @param lib Library object if true. Otherwise, regular object.
    */
    public void setIsLib(boolean lib) throws VxxSecurityException
    {
	    VxxtTRACE.out(" setIsLib=" + lib);
	    VdiMasAgentObjectState state = getState();

        // The library flag can be changed only while the object is NEW.
        if  ((state != VdiMasAgentObjectState.NEW))
            throw new VxxSecurityException(1,
                                   getMsgBundle().getMessage("263",
																			  true));

        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.isLib = lib;

    }

    /**
    * This method sets the last modification date and time of the object.
    *
    * @param time The last modification date and time of the object.
    */
    protected void setLastModificationTime(String time)
    {
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.lastModTime = time;
    }

    /**
    * This method sets the user name of the last modifier.
    *
    * @param user The user name of the last modifier.
    */
    protected void setLastModifiedBy(String user)
    {
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.lastModBy = user;
    }

    /**
    *    This method is obsoleted
    *
    * @param filter Type of filter
    */
	public void setNotificationFilter(int filter) throws VxxSecurityException
    {
		// Method is obsoleted.
		VxxtTRACE.out("VDI: OBSOLETE method setNotificationFilter() called");
		return;

    }
	/**
    * This method sets the user notification preferences for the object.
    *
    * @param prefs Notification preferences for the object.
    */
    public void setNotificationPrefs(VdiNotificationPref[] prefs) throws VxxSecurityException, VduNoSuchPrincipalException
    {
        VdiMasAgentObjectState state = getState();
        if ((state != VdiMasAgentObjectState.NEW) &&
                (state != VdiMasAgentObjectState.EDIT)) {
            throw new VxxSecurityException(1,
                                           getMsgBundle().getMessage(
                                           "270",true));
        }
        VdiNotificationPref p;
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        // Each call replaces all pending preferences instead of adding to them.
        a.m_modNotify.clear();

        for (int i = 0; i < prefs.length; i++) {
            p = prefs[i];
            // Keys are stored in upper case so that lookups by user name ignore case.
            a.m_modNotify.put(p.userName.toUpperCase(), p);
        }
        a.m_notifyPrefsModified = true;
    }


	 /**
     * This method sets the operation status associated with the superfluous or excluded targets for the object.
     * The target list of the object can be a simple target list selected by the user
	 * or it can represent a list modifed by the server either through property search or
	 * lifecycle navigation. The default operation status is essentially an indirect representation
	 * of this behavior.
     *
	 * @param id  The operation status for the object
     */
    public void setOpStatusIncomplete(int id) throws VxxSecurityException
    {
        VxxtTRACE.out("setOpStatusIncomplete="+id);

        VdiMasAgentObjectState state = getState();

        if  ((state != VdiMasAgentObjectState.NEW) &&
			 (state != VdiMasAgentObjectState.EDIT))
            throw new VxxSecurityException(1,
                                   getMsgBundle().getMessage("269",true));
        
		_setOpStatusIncomplete(id);
    }

    /**
    * This method sets the save-to-library flag of the object.
    *
    * @param saveToLib  True if object is saved to library
	*
	* @throws VxxSecurityException  if the flag cannot be set.
    */
    public void setSaveToLib(boolean saveToLib) throws VxxSecurityException{

        VxxtTRACE.out("setSaveToLib="+saveToLib);
		VdiMasAgentObjectState state = getState();

        if  ((state != VdiMasAgentObjectState.NEW) &&
			 (state != VdiMasAgentObjectState.EDIT))
			throw new VxxSecurityException(1,
							   getMsgBundle().getMessage("264",
							   true));

		VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.saveToLib = saveToLib;
    }

    /**
    * This method sets schedule to the object.
    *
    * @param sched The schedule of the object.
    */
    public void setSchedule(String sched) throws VxxSecurityException
    {
        VdiMasAgentObjectState state = getState();

        if ((state != VdiMasAgentObjectState.NEW) && (state != VdiMasAgentObjectState.EDIT))
            throw new VxxSecurityException(1,
                                   getMsgBundle().getMessage("262",
																			  true));

        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.schedule = sched;
    }


    /**
     * This method sets the current state of the object.
     *
     * @param 	state new state of object
     * @throws VxxSecurityException		if state for cannot be set
     */
    public void setState(VdiMasAgentObjectState state)
        throws VxxSecurityException
    {
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        VdiMasAgentObjectState current = a.objState;
        // Setting the current state again is a no-op and needs no permission check.
        if (current == state) {
              return;
        }

        // From NONE, only the move to EDIT requires MODIFY permission; any other target state is
        // accepted without a check.
        if (current == VdiMasAgentObjectState.NONE)
        {
	        if (state == VdiMasAgentObjectState.EDIT)
		    {
			    checkEditable();
		    }
        }
        else
	    if (current == VdiMasAgentObjectState.NEW)
        {
			    if (state != VdiMasAgentObjectState.NEW)
			    {
				    String opMsg = getMsgBundle().getMessage("256",false);
				    throw new VxxSecurityException(1,
						   getMsgBundle().getMessage("1", true,
													 new Object [] { opMsg}));
			    }

        }
        else if (current == VdiMasAgentObjectState.VIEW)
        {
	        if (state != VdiMasAgentObjectState.EDIT)
		    {
			    String opMsg = getMsgBundle().getMessage("257",false);
			    throw new VxxSecurityException(1,
						   getMsgBundle().getMessage("1", true,
													 new Object [] { opMsg}));
		    }

		    checkEditable();
        }
	    // Any current state other than NONE, NEW or VIEW allows every transition without a check.
	    _setState(state);
    }


    /**
    * This method sets the submit date and time of the object.
    *
    * @param time The submit date and time of the object.
    */
    protected void setSubmitTime(String time)
    {
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.submitTime = time;
    }


    /**
    * This method sets the target list of the object which represents the user
    * target selections. User can select individual targets or target groups.
    *
    * @param list The target list of the object.
    */
    public void setTargetList(VdnTarget[] list) throws VxxSecurityException
    {
        VdiMasAgentObjectState state = getState();

        if ((state != VdiMasAgentObjectState.NEW) && (state != VdiMasAgentObjectState.EDIT))
            throw new VxxSecurityException(1,
                                   getMsgBundle().getMessage("266", true));

        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.targetList = list;
    }

/**
    * This method sets the target list of the object which represents the user
    * target selections. User can select individual targets or target groups.
    * Now, it is presented with the list of targets and the properties.
    *
    * @param list The target list with properties of the object.
    */
    public void setTargetListWithProperties(VdnTargetItem[] list) throws VxxSecurityException
    {
		VxxtTRACE.out("VdiMasAgentObjectImpl.setTargetListWithProperties - " + list.length + " entries");
        VdiMasAgentObjectState state = getState();

        if ((state != VdiMasAgentObjectState.NEW) && (state != VdiMasAgentObjectState.EDIT))
            throw new VxxSecurityException(1,
                                   getMsgBundle().getMessage("266", true));

        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.targetListEx = list;

		// Now update the old set.
	    VdnTarget[] oldSet = makeVdnTarget(list);
		_setTargetList(oldSet);


    }


    /**
    * This method sets the target type of the object.
    *
    * @param type The target type of the object.
    */
    public void setTargetType(String type) throws VxxSecurityException
    {

        VdiMasAgentObjectState state = getState();

        if ((state != VdiMasAgentObjectState.NEW) && (state != VdiMasAgentObjectState.EDIT))
            throw new VxxSecurityException(1,
                                   getMsgBundle().getMessage("261",
																			  true));

        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.targetType = type;
    }

    /**
    * This method sets taskTree of the object.
    *
    * @param t The taskTree of the object.
    */
    public void setTaskTree(VdiTaskTree t) throws VxxSecurityException, VxxValidationException {
        VdiMasAgentObjectState state = getState();

        if (state != VdiMasAgentObjectState.NEW && state != VdiMasAgentObjectState.EDIT) {
            throw new VxxSecurityException(1,
                                           getMsgBundle().getMessage(
                                                   "268", true));
        }
        
        // validate the task dependencies of the tree
        EMTreeTaskDependencyValidator validator = new EMTreeTaskDependencyValidator(t);
        // An invalid dependency graph is rejected before any state changes, so the stored tree is
        // left as it was.
        if ( !validator.isValid() ){  
            throw new VxxValidationException(getMsgBundle().getMessage("274",true));
        }
        VxxtTRACE.out(this.getClass().getName() + "::setTaskTree() Task Tree: \n\n" + t.toString());
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes) getCurrent();
        a.taskTree = t;
    }

    /**
     * This method sets the task data of the object. Task data is a list of steps
     * to be taken by the worker threads of agents in the order given in the array.
     * Each task parameter is decrypted with the client session.
     *
     * @param l The task data of the object.
     */
    public void setTasks(VniTaskInfo[] l) throws VxxSecurityException, VxxCryptoException {
		VxxtTRACE.out("VdiMasAgentObjectImpl.Entering setTasks ..." +  "'" + this.getClass().getName() );
        VdiMasAgentObjectState state = getState();

        if ((state != VdiMasAgentObjectState.NEW) && (state != VdiMasAgentObjectState.EDIT))
            throw new VxxSecurityException(1,
                                   getMsgBundle().getMessage("267",
																			  true));

		String sessionId = Long.toString(getEMKey().sessionId);
        for(int i = 0; i < l.length; i++) {
			try {
				// Parameters arrive encrypted under the client session id and are decrypted in
				// place, so the caller's array is changed and then kept.
				l[i].parameter = m_cryptoServer.decrypt(sessionId, l[i].parameter);
			} catch (VxxdCryptoSessionException e) {
                VxxtTRACE.out(e);
                MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd", 
                                                VxxLocale.getLocale(getEMKey().locale));
                String msgText = msgBundle.getMessage("8500", true);
                throw new VxxCryptoException(e.type, msgText);
			}
		}

        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.tasks = l;
    }


    /**
    * This method sets the submit flag for the object.
    *
    * @param flag Submit flag.
    */
    public void setToSubmit(boolean flag) throws VxxSecurityException
    {
        VxxtTRACE.out("setToSubmit="+flag);
        VdiMasAgentObjectState state = getState();

        if ((state != VdiMasAgentObjectState.NEW) &&
                (state != VdiMasAgentObjectState.EDIT))
            throw new VxxSecurityException(1,
                                           getMsgBundle().getMessage(
                                           "265",true));
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        a.toSubmit = flag;
    }



    /**
     * Updates the object in the data source: the notification preferences,
     * the owner if it changed and the properties.
	 *
	 * @param force Passed to the superclass
     * @exception VboValidateException If the object's internal data are
     * not valid after an update by UI.
     * @exception VboDataSourceUpdateException If the operation failed
     * @exception VboInsufficientInitException If the object's internal data
     * is not initialized or is insufficiently initialized with the
     * data from the repository.
     */
    public void updateDataSource(boolean force) throws VboValidateException,
                                                VboDataSourceUpdateException,
                                                VboInsufficientInitException
    {
        super.updateDataSource(force);
        String objClass = "";

		VdbReadWriteTransaction transaction = null;
        VdbStatement insStmt = null;
        VdbStatement delStmt = null;
		VdbStatement updStmt = null;

        VdbTransactionSession txSession = null;
        boolean         objCreated = false;
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();
        try
        {
            // connect to the Database.
            txSession = getRepTransactionSession();
            if (txSession == null) {
                throw new VboDataSourceUpdateException(0,
                                                   getMsgBundle().getMessage("271",
                                                                             true),
                                                   new String[0]);
            }

            transaction = getRepReadWriteTransaction();
            if (transaction == null) {
                throw new VboDataSourceUpdateException(0,
                                                           getMsgBundle().getMessage(
                                                                   "272", true),
                                                           new String[0]);
            }
            // Check if the object is being created
            if(isCreating())
			{
				objCreated = true;
				objClass = getOwner();
			}
			else
			{
				objCreated = false;
				objClass = super.getOriginalOwner();
			}

			// For an existing object the lookup uses the original owner, because an owner change
			// in this same update is written only further down.
			long objectId = getObjectID(txSession,transaction,objClass);
            // Update the notifications
            Vector vAdd = new Vector();
            Vector vRemove = new Vector();
            VdiNotificationPref nPref = null;

            VdiMasAgentObjectAttributes c = (VdiMasAgentObjectAttributes)getCurrent();
            Enumeration eOriginalPref = c.m_curNotify.elements();
            while (eOriginalPref.hasMoreElements())
            {
                nPref = (VdiNotificationPref)eOriginalPref.nextElement();
                VdiNotificationPref nPrefNew = (VdiNotificationPref)c.m_modNotify.get(nPref.userName.toUpperCase());
                // For a new object, an explicit preference wins; without one, the default from
                // initialization is kept only when no preferences were set at all, so calling
                // setNotificationPrefs drops every default the caller left out.
                if(objCreated)
                {
                    if (nPrefNew != null)
                    {
                        if (nPrefNew.notify)
                            vAdd.addElement(nPrefNew.userName);
                    }
                    else
                    {
                        // Default notification flags come from initPrivileges or
                        // initDefaultPrivileges, which fill m_curNotify from the privilege rows.
                        if(!c.m_notifyPrefsModified)
                        {
                            if(nPref.notify)
                            vAdd.addElement(nPref.userName);
                        }  
                    }
                }
                else
                {
                    // For an existing object, only flips are written: true to false deletes a row,
                    // false to true inserts one, and unchanged preferences cause no DML.
                    if (nPrefNew != null)
                    {
                        if (!nPrefNew.notify && nPref.notify)
                        {
                            vRemove.addElement(nPrefNew.userName);
                        }
                        // The preference changed from 'false' to 'true'.
                        if (nPrefNew.notify && !nPref.notify)
                        {
                            vAdd.addElement(nPrefNew.userName);
                        }
                    }
                    else
                    {
                        // A user left out of a later setNotificationPrefs call loses notification,
                        // but only if notification was on before.
                        if(nPref.notify && c.m_notifyPrefsModified)
                        vRemove.addElement(nPref.userName);
                    }
                }
            }
            int nAdd = vAdd.size();
            if (nAdd > 0)
            {
                insStmt =  ((VdbSession)txSession).createStatement(VdiSql.sql_insertNotifyState);
                insStmt.enableBatching();
                for (int i = 0; i < nAdd; i++)
                {
                    insStmt.clearParameters();
                    insStmt.bindParameter(((String)vAdd.elementAt(i)).toUpperCase());
                    insStmt.bindParameter(objectId);
                    transaction.executeDML(insStmt);
                }
                insStmt.close();
                insStmt = null;
            }
            int nRemove = vRemove.size();
            if (nRemove > 0)
            {
                String[] arrusers = new String[nRemove];
                vRemove.copyInto(arrusers);
                String inClause = VdbSQLItem.generateInClause("USERNAME", arrusers);

                delStmt =  ((VdbSession)txSession).createStatement(VdiSql.sql_deleteNotifyState + inClause);
                delStmt.bindParameter(objectId);
                transaction.executeDML(delStmt);
                delStmt.close();
                delStmt = null;
            }
            // This processes the owner change.
			// Has the owner changed for an object that existed before.
			if ((ownerChanged()) && (!isCreating()))
			{
				String originalOwner = objClass.toUpperCase();
				String owner = getOwner().toUpperCase();
				updStmt = ((VdbSession)txSession).createStatement(VdiSql.sql_updateObject);
				updStmt.clearParameters();
				updStmt.bindParameter(owner);
				updStmt.bindParameter(getObjType());
				updStmt.bindParameter(originalOwner);
				updStmt.bindParameter(getName());
				transaction.executeDML(updStmt);

			}
			// Update the properties.
            updatePropertiesToDataSource(txSession,transaction);
		}
        catch(VdbLostConnectionException vxe2)
        {
            VxxtTRACE.out("VdiMasAgentObjectImpld:UpdateDataSource() "+vxe2.reason, 16);
            throw new VboDataSourceUpdateException(0,
                               getMsgBundle().getMessage("254", true,
                                                            new Object [] { vxe2.reason}),
                               new String[0]);
        }
        catch (VdbSQLException vxe3)
        {
			vxe3.printStackTrace();
            throw new VboDataSourceUpdateException(0,
                               vxe3.reason, new String[0]);
        }
        catch (VdbTransactionException vxe4)
        {
			vxe4.printStackTrace();
            throw new VboDataSourceUpdateException(0,
                                                               vxe4.reason,new String[0]);
        }
		catch(VboDataSourceUpdateException vboUpdte)
		{
            VxxtTRACE.out(vboUpdte.reason,2);
			throw vboUpdte;
		}
		finally
		{
			// This will close all the statements
			Vdb.forceStatementClose(insStmt);
	        Vdb.forceStatementClose(delStmt);
			Vdb.forceStatementClose(updStmt);
		}
    }   /* end updateDataSource */

	/**
	  * Insert the object properties into the data source.
	  * It must be called after the main object has been entered into the data source.
     */
    private void updatePropertiesToDataSource(VdbTransactionSession s, VdbReadWriteTransaction tr)
            throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        VdbStatement stmt = null;
        VdiMasAgentObjectAttributes a = (VdiMasAgentObjectAttributes)getCurrent();

        // An existing object with unchanged properties skips the delete and reinsert completely; a
        // new object always inserts, even when both arrays are empty.
        if ((isCreating() == false) &&  // This is an update
			(a.propertiesDirty == false))
        {
            // The properties have not changed.
            return;
        }

        try
        {

          // If not creating all properties from before have to be deleted
          if (!isCreating())
          {
              // Remove them all
              removePropertiesFromDataSource(s, tr);
          }
          // Process normally
          stmt = ((VdbSession)s).createStatement(" insert into SMP_VDI_TARGET_PROPERTIES"
							   + " (object_id, object_type,  property_name, property_value, property_type) values "
						       + " (?, ?, ?, ?, ?) ");
          stmt.enableBatching();

          // First node properties
          for (int i = 0; i < a.nodeProperties.length; i++)
              insertProperty(stmt, a.nodeProperties[i], true,tr);
          // Then regular properties.
          for (int i = 0; i < a.targetProperties.length; i++)
              insertProperty(stmt, a.targetProperties[i], false,tr);
        }
        finally
        {
          Vdb.forceStatementClose(stmt);
        }

    }
}   // end class VdiMasAgentObjectImpl
