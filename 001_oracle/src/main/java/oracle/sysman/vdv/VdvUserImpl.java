package oracle.sysman.vdv;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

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
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * Implements VdvUserOperations on top of VboObjectImpl. The inherited init, isInitialized and
 * setInit drive the lazy section loading, while this class supplies getCurrent, setCurrent,
 * initFromDataSource and updateDataSource. Most public operations come in pairs. A key-taking one
 * runs m_mgr.authorizePrincipalForUserAccess with VIEW, MODIFY or FULL, and a keyless one does the
 * work. The paging operations instead require a super user through checkPagingAccess.
 */
public class VdvUserImpl
extends VboObjectImpl
implements VdvUserOperations, VdvConstants
{

  /**
   * Encrypts credentials for storage and decrypts them on read, always keyed with the bytes of
   * VxaAppServer.getReposUser(), so a stored credential can only be read back with that same
   * repository user name. It is closed by cleanUp and never created again.
   */
  private VxxdCrypt m_Crypt = new VxxdCrypt();
  
  /**
   * Reference to VDV User manager object.
   */
  private VdvUserManagerImpl m_mgr;

  /**
   * Copied from the manager in initUser. It is the registry in which the security, session and
   * notification services are looked up by name; initGeneral also asks it for the user manager
   * under "vdv".
   */
  private VxaAppServer m_AppServer;
 
  /**
   * Reference to VDU service object.
   */
  private VduImpl m_securityService;

  /**
   * Reference to VDS service object.
   */
  private VdsImpl m_sessionService;

  /**
   * Supplies the paging server and carrier tables, pings servers, sends test messages and receives
   * the paging changes written by updatePagingDetails.
   */
  private VdmNotificationManager m_notificationService;

  /**
   * Login name of the user this object represents, set only by initUser. It is the bind value that
   * ties every query here to a row of SMP_VDV_USER.
   */
  private String m_sUserName;

  /**
   * Cache for every lazily loaded section. Each ensure method fills part of it and each keyless
   * setter changes it in place, so changes stay in memory until updateDataSource writes them.
   * getOriginal returns null and setOriginal does nothing, so no second copy is kept to compare
   * against.
   */
  private VdvUserAttributes m_currAttr = new VdvUserAttributes();


  /**
   * Bundle for messages that have no caller locale at hand, such as init failures, update failures
   * and argument checks. It starts in the JVM default locale and setMsgLocale swaps it. Key-taking
   * methods instead build a bundle from key.locale for each error.
   */
  private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vd", Locale.getDefault());

  
  // component init constants
  private static final int m_iGeneralInit = 1;
  /**
   * The init constants are distinct powers of two, so they combine into one mask. For example,
   * init(2 | 4), which is 6, asks for the email and paging preferences and the schedule in one
   * call, and initFromDataSource tests each bit on its own.
   */
  private static final int m_iEmailPagePrefsInit = 2;
  private static final int m_iScheduleInit = 4;
  private static final int m_iDefaultPermissionsInit = 8;
  private static final int m_iPreferredCredentialsInit = 16;
  private static final int m_iDefaultNotifStatesInit = 32;
  /**
   * Bit for the paging server and carrier tables, which come from the notification service rather
   * than from this user's own rows.
   */
  private static final int m_iPagingCarrierInfoInit = 64;

  // service name under which a default credential is stored
  private static final String m_defaultServiceName = "<DEFAULT>";

  
  /**
   * The MBS-prefixed methods forward straight to the keyless implementations and make no
   * authorizePrincipalForUserAccess call, so any access control for them lies with their callers.
   */
  public boolean MBSgetAdvancedFeatures()
  {
    return getAdvancedFeatures();
  }

  public VdiPermission MBSgetDefaultPermission(String userName)
  {
    return new VdiPermission();
  }

  public VdiPermission[] MBSgetDefaultPermissions()
  {
    return new VdiPermission[0];
  }

  public String MBSgetDescription()
  {
    return getDescription();
  }

  public String MBSgetDisplayName()
  {
    return getDisplayName();
  }
  
  /**
   * Looks up the credential with target.name as the service name and target.type as the service
   * type, then wraps it for the caller's session. Unlike getPreferredCredential(key, ...), no VIEW
   * authorization is made. An exception from the lookup is printed here and not passed on.
   */
  public VdvPreferredCredential MBSgetPreferredCredential(VxxOEMKey key, VdnTarget target)
    throws VdvNameNotFoundException, VxxCryptoException
  {
    VdvPreferredCredential credential = null;
    try    
    {
      credential = getPreferredCredential(target.name, target.type);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    // Encrypt the credentials using sessionID
    try
    {
      // The session id becomes the crypto session name as its decimal text; for example, sessionId
      // 42 gives "42". A crypto session failure is traced and surfaces as VxxCryptoException
      // carrying message 8500 in the key's locale.
      credential.credential =  VxaAppServer.getCryptoServer().
                encrypt(Long.toString(key.sessionId), credential.credential);  
    }
    catch (VxxdCryptoSessionException e)
    {
      VxxtTRACE.out(e);  
        String errorMsg = MessageBundle.getMessageBundle("Vd",
           VxxLocale.getLocale(key.locale)).getMessage("8500", true);
        throw new VxxCryptoException(e.type,errorMsg);
    }
    return credential;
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
  
  /**
   * The target name is matched against service_name and the target type against service_type by
   * the keyless removePreferredCredential; a null or empty value for either makes it do nothing.
   */
  public void MBSremovePreferredCredential(VdnTarget target)
    throws VdvNameNotFoundException
  {
      removePreferredCredential(target.name, target.type);
  }
  
  public void MBSsetAdvancedFeatures(boolean advancedFeatures) 
  {
      setAdvancedFeatures(advancedFeatures);
  }
  
  public void MBSsetDefaultPermissions(VdiPermission[] default_permissions)
  {
    // NO OP!
  }
 
  public void MBSsetDescription(String description)
  {
      setDescription(description);
  }

  public void MBSsetDisplayName(String displayName)
  {
      setDisplayName(displayName);
  }

  /**
   * The credential arrives wrapped with the caller's session id. It is unwrapped here, and
   * setPreferredCredential then re-encrypts it with the repository key for storage. No MODIFY
   * authorization is made, unlike setPreferredCredential(key, cert).
   */
  public void MBSsetPreferredCredential(VxxOEMKey key, VdvPreferredCredential credential)
    throws VxxCryptoException
  {
    try    
    {
      credential.credential =  VxaAppServer.getCryptoServer().
           decrypt(Long.toString(key.sessionId),                    credential.credential);
      setPreferredCredential(credential);
    }
    catch (VxxdCryptoSessionException e)
    {
      VxxtTRACE.out(e);  
        String errorMsg = MessageBundle.getMessageBundle("Vd",
               VxxLocale.getLocale(key.locale)).getMessage("8500", true);
        throw new VxxCryptoException(e.type,errorMsg);
    }    
  }

  public void MBSsetTimeZoneID(String timeZoneID)
  {
      setTimeZoneID(timeZoneID);
  }

  public void MBSsetUserLocale(VdvLocale locale)
  {
      setUserLocale(locale);
  }
  
    public void MBSsetUserName(
    String userName)
    {
      // DO NOTHING!
    }


    /**
     * Adds a carrier to a paging server in the cached carrier table only; nothing reaches the
     * repository until updateDataSource runs updatePagingDetails. The server must be known and not
     * DELETED. A carrier name that is already live is rejected, while one marked DELETED in this
     * session is revived in place.
     */
    public void addPagingCarrier(
                VxxOEMKey key,
                String pagingServerName,
                VdvPagingCarrierInfo carrier)
                throws   VdvPagingCarrierException,
                        VxxInvalidOEMKeyException,
                        VduUnAuthorizedAccessException
    {
        // check if paging server is already present in paging server list
        VdvPagingServerInfo    serverInfo=null;
        VdvUserAttributes      currentAttrs =null;
        
        // check if carrier is already present in the carrier list
        VdvPagingCarrierInfo   carrierInfo=null;
        // carrier.carrierName is read here, so a null carrier fails with NullPointerException even
        // before the access check.
        VxxtTRACE.out("VduUserImpl.addPagingCarrier() : Entered. Pag Srv Name -"+pagingServerName+"- Pag Crr Name -"+carrier.carrierName+"-");
        
        // checkPagingAccess reports false both for a non-super user and when the security lookup
        // fails. In both cases the call returns without an error and without any change.
        if(!checkPagingAccess(key))
        {
            return;
        }
            
        try
        {
            // Ensure that the paging carriers & servers have been got..
            ensurePageCarrsInfoInit();            
            // Read only after ensurePageCarrsInfoInit, so both Hashtables, servers and carriers
            // keyed by name, are present.
            currentAttrs  = (VdvUserAttributes)getCurrent();
            VxxtTRACE.out("VduUserImpl.addPagingCarrier() : Init Done.. Got Current set of attributes..");
            serverInfo = (VdvPagingServerInfo)(currentAttrs.m_pagingServers.get(pagingServerName));
            // A server missing from the table, or marked DELETED in this session, counts as absent
            // and yields message 4365 with the server name.
            if((null == serverInfo) || (serverInfo.servState == VdvObjState.DELETED))
            {
                // paging server not present
                String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                                    .getMessage("4365",true, new Object[]{pagingServerName});
                throw new VdvPagingCarrierException(fmtdErrStr,0);
                              
            }        
            else
            {
                VxxtTRACE.out("VduUserImpl.addPagingCarrier() : Paging Server Exists...");
                // Carriers are keyed by carrier name alone, not by server, so one carrier name can
                // exist only once across all paging servers.
                carrierInfo = (VdvPagingCarrierInfo)(currentAttrs.m_pagingCarriers.get(carrier.carrierName));        
                if(null == carrierInfo)  
                {
                    VxxtTRACE.out("VduUserImpl.addPagingCarrier() : Paging Carrier Does not exist...so adding..");
                    // set the state as NEW and add to the attributes lists.  
                    carrier.carrState = VdvObjState.NEW;
                    carrier.pagingServerName = new String(pagingServerName);
                    // The caller's carrier object itself is stored, not a copy, keyed by its
                    // carrierName. Its NEW state makes updatePagingDetails insert it later.
                    currentAttrs.m_pagingCarriers.put(carrier.carrierName,carrier); 
                }
                else 
                {
                    if(carrierInfo.carrState != VdvObjState.DELETED) 
                    {
                        
                        VxxtTRACE.out("VduUserImpl.addPagingCarrier() : Paging Carrier already exists.....");
                        // raise an exception stating that the carrier already exists.
                        String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                                            .getMessage("4372", true, new Object[] {carrier.carrierName});
                        throw new VdvPagingCarrierException(fmtdErrStr,0);
                        
                    }
                    else 
                    {
                          VxxtTRACE.out("VduUserImpl.addPagingCarrier() : Paging Carrier exists (but in deleted state..)...so adding..");                        
                          // copy the details from the passed carrier info to carrierInfo
                          carrier.pagingServerName = new String(pagingServerName);
                          // copyPagingCarrier overwrites every field of the existing entry except
                          // carrState. The server name set just above therefore travels with it,
                          // and the state is set right after.
                          copyPagingCarrier(carrierInfo,carrier);
                          // the carrier still exists in the datastore,
                          // so it is marked as updated rather than new
                          carrierInfo.carrState = VdvObjState.UPDATED;            
                    }            
                } 
            }
        }
        catch(VboInitFailureException e)
        {
            // An init failure is reported as VdvPagingCarrierException with message 4370 in the
            // key's locale; the original text only goes to the trace.
            VxxtTRACE.out("VduUserImpl.addPagingCarrier() : Error initializing..."+e.getMessage());
            e.printStackTrace();
            String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                                   .getMessage("4370",true);
            throw new VdvPagingCarrierException(fmtdErrStr,0);
        }
        
        VxxtTRACE.out("VduUserImpl.addPagingCarrier() : NORMAL Exit.");    
    }

    /**
     * Registers a paging server in the cached server table after checking that it answers a ping.
     * A name not yet known is added as NEW. One marked DELETED in this session is revived as
     * UPDATED. A live one is rejected with message 4361. Non-super users return silently.
     */
    public void addPagingServer(
        VxxOEMKey key,
        String pagingServerName)
            throws  VdvPagingCarrierException,
                    VxxInvalidOEMKeyException 
    {
        VdvPagingServerInfo    serverInfo=null;
        VdvUserAttributes      currentAttrs =null;
        
        VxxtTRACE.out("VduUserImpl.addPagingServer() : Enter Pag Srv Name -"+pagingServerName+"-");
        
        if(!checkPagingAccess(key))
        {
            return;
        }
        
        try
        {
            
        // get the current set of servers and carriers here..
        ensurePageCarrsInfoInit();
        currentAttrs  = (VdvUserAttributes)getCurrent();
        
        // check if the paging server actually exists or not before adding it to the list of paging server...
        if (!pingPagingServer(key, pagingServerName))
        {
            // The ping runs before the local table is checked, so even a duplicate name costs a
            // call to the server. An unreachable server gives message 4362. A connection failure
            // to the notification service is raised by pingPagingServer itself, with message 4366.
            String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) .getMessage("4362",true,                                new Object[]{pagingServerName});
            throw new VdvPagingCarrierException(fmtdErrStr,0);
        }

        serverInfo = (VdvPagingServerInfo)(currentAttrs.m_pagingServers.get(pagingServerName));

        // at this point if we have serverInfo == null 
        // then it means that the list of servers does 
        // not have such a server..
        // Hence mark the entry as NEW
        if(null == serverInfo)
        {
            VxxtTRACE.out("VduUserImpl.addPagingServer() : Paging Server Pag Srv Name -"+pagingServerName+"- doesnot exist, so add with status NEW.");
            // A server added here exists only in the cache; updatePagingDetails later calls
            // addPagingServer on the notification service for it.
            serverInfo = new VdvPagingServerInfo(pagingServerName,false,VdvObjState.NEW);
            currentAttrs.m_pagingServers.put(pagingServerName,serverInfo);
        }
        else
        // we have the servername in the list...
        // If it's deleted, then we're just marking it
        // as UPDATED, otherwise it already exists
        {
            if(serverInfo.servState == VdvObjState.DELETED)
            {
                // Reviving keeps the same object and marks it UPDATED. updatePagingDetails makes
                // no call for UPDATED servers, so a stored server that is deleted and re-added in
                // one session is simply not removed.
                serverInfo.pagingServerName = pagingServerName;
                serverInfo.servState        = VdvObjState.UPDATED;
            }
            else
            {
                String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                .getMessage("4361",true,new Object[]{pagingServerName});
                throw new VdvPagingCarrierException(fmtdErrStr,0);
            }
        }
      }
      catch(VboInitFailureException e)
      {
           String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                  .getMessage("4360",true);
           throw new VdvPagingCarrierException(fmtdErrStr,0);
      }
        VxxtTRACE.out("VduUserImpl.addPagingServer() : Exit");
    }

    /**
     * Only super users may manage paging servers and carriers.
     */
    private boolean checkPagingAccess (VxxOEMKey key)
    throws VxxInvalidOEMKeyException 
    {
    
        // Only VxxInvalidOEMKeyException propagates. A lost connection or any other VduException
        // is traced at level 16 and treated as no access, so callers cannot tell a failed lookup
        // from a non-super user.
        boolean bPagingServersOk = false;
        
        try
        {
            if (m_securityService.isSuperUser(key))
            {
                bPagingServersOk = true;
            }
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out(e.toString(),16);
            bPagingServersOk = false;
        }
        catch (VduException e)
        {
            VxxtTRACE.out(e.toString(),16);
            bPagingServersOk = false;
        }
        return bPagingServersOk;
        
    }

    
  /**
   * Cleanup object: master cleanup routine.
   */  
  public void cleanUp()
  {
    // The crypto helper is closed before the base class cleanup. m_Crypt is never recreated, so
    // the credential methods depend on running before this.
    m_Crypt.close();
    super.cleanUp();
  }

  
  /**
   * Release a session back to the session pool.
   */
  void closeSession(
    VdbSession session)
  {
    // Every method that takes a session from m_sessionService returns it here from a finally
    // block, so a pool slot is released on the normal path and on the exception path.
    m_sessionService.releaseSession(session);
  }

  
  /**
   * This method will take a String[] of any size, and simply
   * create a VdbParamList that will be used to dynamically
   * generate a string like:<br>
   * " 'foo1' ,  'foo2' , ... 'foon' ". <br><br> The parameter
   * needs to match the identical named parameter in the VdbSQLItem
   * constructor.<br><br>  A typical usage would be:
   * <pre>
   * 
   *  // example method using this function
   *  private void foo()
   * {
   *    String[] array = {"a","b","c","d","e","f"};
   *    VdbSQLItem item = new VdbSQLItem("fooItemName", 
   *       "select * from foo where x IN ( %s ) ");
   *   VdbParamList list = commaSepSubs(array);
   *   String sql =  item.doSubs(list);
   * }
   * </pre>
   * 
   */
  private VdbParamList commaSepSubs(String[] elements )
  {
       // A null array is rejected here. The array must also hold at least one element: elements[0]
       // is read unconditionally, so an empty array throws ArrayIndexOutOfBoundsException.
       if( elements == null)
       {
            throw new IllegalArgumentException("Elements are null");
       }
       // any one element list will be handled
       // properly by this code..
       VdbParamList list = new VdbParamList();
       // Each element is passed through VdbSQLItem.fixQuotes and wrapped in single quotes; for
       // {"x", "y"} the loop yields " 'x'  , 'y' ".
       String str = new String(" '" + VdbSQLItem.fixQuotes(elements[0])  + "' ");

       for(int i=1;i<elements.length;i++)
       {
           str  = str + " , '" + VdbSQLItem.fixQuotes(elements[i]) + "' ";
       }
       // The whole list is added as one item so that it fills a single %s, as in the IN ( %s )
       // clause of getPreferredCredential.
       list.addItem(str);
       return list;
  }
  
  // helper functions....
  private void copyPagingCarrier(VdvPagingCarrierInfo to, VdvPagingCarrierInfo from)
  {
        // Copies every field except carrState from one carrier to another, giving the text fields
        // new String objects. pagingServerName, carrierName, protocol and phoneNumber must be
        // non-null, because new String(null) throws NullPointerException.
        to.pagingServerName = new String(from.pagingServerName);
        to.carrierId        =  from.carrierId;
        to.carrierName      =  new String(from.carrierName);
        // The enum is rebuilt from its integer value with from_int, which gives the target the
        // constant for the same value.
        to.type             =  VdvPagerEnum.from_int(from.type.value());
        to.timeout          = from.timeout;
        to.connectDelay     = from.connectDelay;
        to.protocol         = new String(from.protocol);
        to.countryCode      = from.countryCode; 
        to.areaCode         = from.areaCode;
        to.phoneNumber      = new String(from.phoneNumber);
        to.inUse            = from.inUse;
        // Must also do a non null check...
        if (from.suffix==null)
        {
            // A null suffix becomes an empty string, so a copied carrier never has a null suffix.
            to.suffix       = new String("");
        }
        else
        {
            to.suffix       = from.suffix;
        }
  }

    /**
     * Deletes a carrier from the cache; only carrier.carrierName of the argument is read. The
     * named server must exist and not be DELETED. The carrier itself is looked up by name alone,
     * so it need not belong to that server. A carrier in use is refused with message 4374.
     */
    public void deletePagingCarrier(
                VxxOEMKey key,
                String pagingServerName,
                VdvPagingCarrierInfo carrier)
            throws  VdvPagingCarrierException,
                    VxxInvalidOEMKeyException,
                    VduUnAuthorizedAccessException
    {
        // check if the paging server is in the list
        VdvPagingServerInfo    serverInfo=null;
        // check if the carrier is in the list
        VdvPagingCarrierInfo   carrierInfo=null;
        
        VdvUserAttributes      currentAttrs = null;
        
        VxxtTRACE.out("VduUserImpl.deletePagingCarrier() : *** OBSOLETE *** Entered. Pag Srv Name -"+pagingServerName+"- Pag Crr Name -"+carrier.carrierName+"-");
        if(!checkPagingAccess(key))
        {
            return;
        }

        try  
        {
            // ensure paging servers & carriers info has been got.
            ensurePageCarrsInfoInit();
            currentAttrs  = (VdvUserAttributes)getCurrent();
            
            // check Paging Server existence!
            serverInfo = (VdvPagingServerInfo)(currentAttrs.m_pagingServers.get(pagingServerName));
            if((null == serverInfo) || (serverInfo.servState == VdvObjState.DELETED))
            {
                    
                // return an exception indicating
                // that this paging server has
                // not been added
                String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                                    .getMessage("4365",true, new Object[] {pagingServerName});
                throw new VdvPagingCarrierException(fmtdErrStr,0);
            }
    
    
         carrierInfo = (VdvPagingCarrierInfo)(currentAttrs.m_pagingCarriers.get(carrier.carrierName));    
         // A carrier already marked DELETED still passes this check and is marked DELETED again
         // below.
         if(null == carrierInfo)
         {
                // If the carrier requested for deletion does
                // not exist, then return an appropriate error...
                String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                                    .getMessage("4373", true, new Object[] {carrier.carrierName});
                throw new VdvPagingCarrierException(fmtdErrStr,0);
         }
         else
         {
            // A carrier that is in use cannot be deleted
            if(carrierInfo.inUse == true)
            {
                // inUse was set by initPagingCarrierInfo for every carrier that any user's page
                // preference refers to.
                String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale))
                                    .getMessage("4374", true, new Object[] {carrier.carrierName});
                throw new VdvPagingCarrierException(fmtdErrStr,0);
            }
    
            // it's NOT inUse (and confirmed earlier that it exists
            // delete it.
            if(carrierInfo.carrState == VdvObjState.NEW)
            {
                // we can simply delete the object!
                currentAttrs.m_pagingCarriers.remove(carrier.carrierName);
    
            }
            else
            {
                // A carrier loaded from the repository is only marked, so that updatePagingDetails
                // can call deletePagingCarrier for it. A NEW one is removed outright, because the
                // repository never held it.
                carrierInfo.carrState = VdvObjState.DELETED;
            }
         }
        }
        catch(VboInitFailureException e)
        {
            String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                                .getMessage("4370",true);
            throw new VdvPagingCarrierException(fmtdErrStr,0);
        }
        VxxtTRACE.out("VduUserImpl.deletePagingCarrier() : Exit.");
    }

    /**
     * A new method for deleting a paging carrier.<br>
     */
    public void deletePagingCarrierNEW(
                VxxOEMKey key,
                String pagingServerName,
                String carrierName)
            throws  VdvPagingCarrierException,
                    VxxInvalidOEMKeyException,
                    VduUnAuthorizedAccessException
    {
        // check if the paging server is in the list
        VdvPagingServerInfo    serverInfo=null;
        // check if the carrier is in the list
        VdvPagingCarrierInfo   carrierInfo=null;
        
        // Follows the same rules as deletePagingCarrier, but the carrier is named by a plain
        // string, so callers need not build a VdvPagingCarrierInfo. The trace text uses the older
        // method's name.
        VdvUserAttributes      currentAttrs = null;
        
        VxxtTRACE.out("VduUserImpl.deletePagingCarrier() : Entered. Pag Srv Name -"+pagingServerName+"- Pag Crr Name -"+carrierName+"-");
        if(!checkPagingAccess(key))
        {
            return;
        }

        try  
        {
            // ensure paging servers & carriers info has been got.
            ensurePageCarrsInfoInit();
            currentAttrs  = (VdvUserAttributes)getCurrent();
            
            // check Paging Server existence!
            serverInfo = (VdvPagingServerInfo)(currentAttrs.m_pagingServers.get(pagingServerName));
            // As in the other carrier operations, a server marked DELETED in this session is
            // treated as missing.
            if((null == serverInfo) || (serverInfo.servState == VdvObjState.DELETED))
            {
                    
                // return an exception indicating
                // that this paging server has
                // not been added
                String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                                    .getMessage("4365",true, new Object[] {pagingServerName});
                throw new VdvPagingCarrierException(fmtdErrStr,0);
            }
    
    
         carrierInfo = (VdvPagingCarrierInfo)(currentAttrs.m_pagingCarriers.get(carrierName));    
         if(null == carrierInfo)
         {
                // If the carrier requested for deletion does
                // not exist, then return an appropriate error...
                String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                                       .getMessage("4373", true, new Object[] {carrierName});
                throw new VdvPagingCarrierException(fmtdErrStr,0);
         }
         else
         {
            // A carrier that is in use cannot be deleted
            if(carrierInfo.inUse == true)
            {
                String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale))
                                    .getMessage("4374", true, new Object[] {carrierName});
                throw new VdvPagingCarrierException(fmtdErrStr,0);
            }
    
            // it's NOT inUse (and confirmed earlier that it exists
            // delete it.
            if(carrierInfo.carrState == VdvObjState.NEW)
            {
                // we can simply delete the object!
                currentAttrs.m_pagingCarriers.remove(carrierName);
    
            }
            else
            {
                // Marked rather than removed, so the row is deleted by the next updateDataSource.
                carrierInfo.carrState = VdvObjState.DELETED;
            }
         }
        }
        catch(VboInitFailureException e)
        {
            String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                                .getMessage("4370",true);
            throw new VdvPagingCarrierException(fmtdErrStr,0);
        }
        VxxtTRACE.out("VduUserImpl.deletePagingCarrier() : Exit.");
    }

    /**
     * Deletes a paging server and its carriers from the cache. Unlike the carrier operations, only
     * a missing server is refused (message 4363); a server already marked DELETED goes through
     * again. A server in use is refused with message 4364, and its carriers are then left
     * untouched.
     */
    public void deletePagingServer(
        VxxOEMKey key,
        String pagingServerName)
            throws  VdvPagingCarrierException,
                    VxxInvalidOEMKeyException
    {
        
        // mark paging carriers associated with this server
        // for deletion...
        // this is done by scanning through all carriers and refering to their
        // server names...
        VdvPagingServerInfo    serverInfo=null;
        
        VdvUserAttributes      currentAttrs = null;
        
        VxxtTRACE.out("VduUserImpl.deletePagingServer() : Entered. Pag Srv Name -"+pagingServerName+"-");
        if(!checkPagingAccess(key))
            return;
        try  
        {
            // ensure paging servers & carriers info has been got.
            ensurePageCarrsInfoInit();
            currentAttrs  = (VdvUserAttributes)getCurrent();
            
            // check Paging Server existence!
            serverInfo = (VdvPagingServerInfo)(currentAttrs.m_pagingServers.get(pagingServerName));
            if(null == serverInfo)
            {
                    
                // return an exception indicating
                // that this paging server has
                // not been added
                String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                                    .getMessage("4363", true, new Object[] {pagingServerName});
                throw new VdvPagingCarrierException(fmtdErrStr,0);
            }
            else
            {
                if(serverInfo.inUse== true)
                {
                    // raise an exception that you 
                    // can't delete a server that is in use.
                    String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale))
                                        .getMessage("4364", true,new Object[]    {pagingServerName});    
                    throw new                     VdvPagingCarrierException(fmtdErrStr,0);
                }
            }
      
            // Now let's delete this server.
            // if it was NEW, then simply remove it from the list
            // of paging servers, and also remove all the dependant
            // carriers....
            if(serverInfo.servState == VdvObjState.NEW)
            {
                // A NEW server never reached the repository, so it and every carrier pointing to
                // it are dropped from the tables outright.
                currentAttrs.m_pagingServers.remove(pagingServerName);

                // add all carriers info that need to be deleted onto a vector
                Vector deleteVector = new Vector();
                // Carrier names are collected first and removed in a second pass, so the Hashtable
                // is not changed while its elements() enumeration is being walked. Each carrier
                // needs a non-null pagingServerName for the equals call.
                Enumeration carrierEnum = currentAttrs.m_pagingCarriers.elements();
                while(carrierEnum.hasMoreElements())
                {
                    VdvPagingCarrierInfo    carrierInfo1 =                     (VdvPagingCarrierInfo)carrierEnum.nextElement();
                    if(carrierInfo1.pagingServerName.equals(pagingServerName))
                    {
                        deleteVector.addElement(new String(carrierInfo1.carrierName));
                    }
                }

                if(deleteVector.size() > 0)
                {
                    // got some carriers that need to be deleted..
                    Enumeration enumDelete =  deleteVector.elements();
                    while(enumDelete.hasMoreElements())
                    {
                        String carrierName = (String)enumDelete.nextElement();
                        currentAttrs.m_pagingCarriers.remove(carrierName);
                    }
                }
            }
            else   // servstate not NEW
            {
                // A stored server is only marked DELETED. updatePagingDetails deletes its DELETED
                // carriers first and then removes the server.
                serverInfo.servState = VdvObjState.DELETED;
                // NEW carriers of this server are removed from the list,
                // the others are marked DELETED
                Vector deleteVector = new Vector();
                Enumeration carrierEnum = currentAttrs.m_pagingCarriers.elements();            
                while(carrierEnum.hasMoreElements())
                {
                    VdvPagingCarrierInfo carrierInfo2 =                     (VdvPagingCarrierInfo)carrierEnum.nextElement(); 
                    if(carrierInfo2.pagingServerName.equals(pagingServerName))                
                    {
                        if(carrierInfo2.carrState == VdvObjState.NEW)
                        {
                            // Carriers added in this session are dropped outright; the others are
                            // marked so that their repository rows get deleted.
                            deleteVector.addElement(new String(carrierInfo2.carrierName));
                        }
                        else
                        {
                            carrierInfo2.carrState                     =VdvObjState.DELETED;
                        }
                    }
                }
                if(deleteVector.size() > 0)
                {
                    // got some carriers that need to be deleted..
                    Enumeration enumDelete =  deleteVector.elements();
                    while(enumDelete.hasMoreElements())
                    {
                        String carrierName = (String)enumDelete.nextElement();
                        currentAttrs.m_pagingCarriers.remove(carrierName);
                    }
                }
            }
        }
        catch(VboInitFailureException e)
        {
             String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                                 .getMessage("4360",true);
             throw new VdvPagingCarrierException(fmtdErrStr,0);
        }
        VxxtTRACE.out("VduUserImpl.deletePagingServer() : Exit.");
    }

  /**
   * Ensure that the object is initialized.
   */
  private void ensureDefaultNotifFiltersInit()
    throws VboInitFailureException
  {
    // Each ensure method passes one section bit to the inherited init. Given that bit,
    // initFromDataSource loads the section only while isInitialized reports it as unloaded, so
    // repeated calls cost nothing.
    init(m_iDefaultNotifStatesInit);
  }

  
  /**
   * Ensure that the object is initialized.
   */
  private void ensureDefaultPermissionsInit()
    throws VboInitFailureException
  {
    // Leads to initDefaultPermissions, which fills the permission table keyed by the other user's
    // name.
    init(m_iDefaultPermissionsInit);
  }

  
  /**
   * Ensure that the object is initialized.
   */
  private void ensureEmailPagePrefsInit()
    throws VboInitFailureException
  {
    // Email and paging preferences share one bit and one query, so reading any email setting also
    // loads the page settings.
    init(m_iEmailPagePrefsInit);
  }

  
  /**
   * Ensure that the object is initialized.
   */
  private void ensureGeneralInit()
    throws VboInitFailureException
  {
    // Leads to initGeneral: display name, description, advanced-features flag, time zone id and
    // time zone preference.
    init(m_iGeneralInit);
  }

  /**
   * Ensure that the object is initialized.
   */
  private void ensurePageCarrsInfoInit()
    throws VboInitFailureException
  {
    // Leads to initPagingCarrierInfo; every paging operation calls this before touching the server
    // or carrier tables.
    init(m_iPagingCarrierInfoInit);
  }

  /**
   * Ensure that the object is initialized.
   */
  private void ensurePreferredCredentialsInit()
    throws VboInitFailureException
  {
    // Leads to initPreferredCredentials, which loads nothing.
    init(m_iPreferredCredentialsInit);
  }
  

  /**
   * Ensure that the object is initialized.
   */
  private void ensureScheduleInit()
    throws VboInitFailureException
  {
    // Leads to initSchedule, which restores the schedule by user name.
    init(m_iScheduleInit);
  }



  public VduPrincipalDetails getAccessDetails(
    VxxOEMKey key)
      throws  VxxInvalidOEMKeyException,
              VduUnAuthorizedAccessException,
              VdbLostConnectionException,
              VduNoSuchPrincipalException,
              VduException
  {
    VduPrincipalDetails details = null;

    // No authorizePrincipalForUserAccess call is made here; the key is only passed on to
    // getPrincipalDetails, together with this user's name.
    details= m_securityService.getPrincipalDetails(key, getUserName());
    return details;
  }

  
  /**
   * Reads the flag from the cached general section, loading it on first use. An init failure is
   * traced and rethrown as RuntimeException with the failure's reason.
   */
  public boolean getAdvancedFeatures()
  {
    VdvUserAttributes attrs;
    
    try
    {
      ensureGeneralInit();
      attrs = (VdvUserAttributes) getCurrent();
      return attrs.m_bAdvancedFeatures;
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out(e);
      VxxtTRACE.out(e.toString(),16);
      throw new RuntimeException (e.reason);
    }
  }


  public boolean getAdvancedFeatures(
    VxxOEMKey key)
      throws  VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException
  {
    // VIEW access to this user is checked first, then the keyless getter runs. Every key-taking
    // getter below follows the same pattern.
    m_mgr.authorizePrincipalForUserAccess(key, "VIEW", getUserName()); 
    return getAdvancedFeatures();
  }


  /**
   * Returns every name and value stored for this user under the application key built from names.
   * They are read straight from SMP_VDV_USER_PREF inside a read-only transaction, and nothing is
   * cached. An empty result gives an empty array.
   */
  public VdvPreference[] getAllNamedPreference(
    String[] names)
  {
    VdvPreference pref=null;
    Vector v = new Vector();
    
    VxxtTRACE.out("IN getAllNamedPreference()",2);
    VdbTransactionSession session = null;
    VdbReadOnlyTransaction tran = null;
    // getAppString puts a slash before each name; for example, {"console", "charts"} gives
    // "/console/charts". This string is the value of the app column.
    String apptype = getAppString(names);
    VdbStatement stmt = null;
    VdbResultSet rset = null;
    try
    {
      session = m_sessionService.getTransactionSession();
      // A null session is turned into a RuntimeException before any transaction is started.
      if (session == null)
      {
        throw new RuntimeException("No transaction sessions available!");
      }

      
      tran = session.startReadOnlyTransaction();

       String sql = "SELECT p.name, p.value "
                    + "FROM SMP_VDV_USER_PREF p, "
                    + " SMP_VDV_USER u "
                    + "WHERE u.user_name = ? "
                    + "AND p.user_id = u.user_id "
                    + "AND p.app = ?";

      // put it into the query..
      stmt = session.createStatement(sql);
      stmt.clearParameters();
      stmt.bindParameter(getUserName());
      stmt.bindParameter(apptype);

      rset = tran.executeQuery(stmt);

      while(rset.next())
      {
          pref = new VdvPreference();

          // Columns are found by name on every row. Null names and values are replaced with empty
          // strings, so callers never see null.
          pref.name = rset.getString(rset.findColumn("NAME"));
          pref.value = rset.getString(rset.findColumn("VALUE"));

          // make sure these are not NULL
          if (pref.name == null)
          {
            pref.name = "";
          }
          if (pref.value == null)
          {
            pref.value = "";
          }          
          v.addElement(pref);
      }

        tran.executeCommit();
        // The variable is cleared after a successful commit, so the rollback in finally only
        // receives a transaction that did not reach commit.
        tran = null;

      
    }
    catch(VdbSQLException e)
    {
        VxxtTRACE.out(e);
      VxxtTRACE.out(e.toString(),16);
        throw new RuntimeException(e.reason);
    }
    catch(VdbLostConnectionException e)
    {
        VxxtTRACE.out(e);
      VxxtTRACE.out(e.toString(),16);
        throw new RuntimeException(e.reason);
    }
    catch(VdbTransactionException e)
    {
        VxxtTRACE.out(e);
      VxxtTRACE.out(e.toString(),16);
        throw new RuntimeException(e.reason);
    } 
      finally
      {
          // Runs on every path: an uncommitted transaction is rolled back, the statement is closed
          // and the session is returned to the pool.
          Vdb.forceTransactionRollback(tran);
          tran = null;
          
          // cleanup database resources
          Vdb.forceStatementClose(stmt);
          closeSession(session);
          stmt = null;
          session  = null;
      }

    // Rows are returned in the order the query produced them.
    VdvPreference list1[] = new VdvPreference[v.size()];
    v.copyInto(list1);

    return list1;
  }

		// Returns all preferred credentials of this user, each one
		// encrypted with the session id of the given key.
		// Only serviceType, serviceName and credentials are retrieved.
		public VdvPreferredCredential[] getAllPreferredCredentials(
		VxxOEMKey key)
		throws VxxCryptoException
		{

		  // Reads all stored credentials of this user with one query on a private autocommit
		  // session. Each one is unwrapped from its repository-user encryption and rewrapped with
		  // the decimal text of key.sessionId, so the caller receives credentials that only its
		  // session can open. No access check is made.
		  VxxtTRACE.out(getClass().getName()+"::getAllPreferredCredentials IN");

		  //Get session to SYSMAN schema
		  VdbAutoCommitSession session = null;
		  VdbStatement stmt = null;
                  VdbResultSet rset = null;
		  String empty = "";
		  try
		  {
			  // Connect to SMP_VDV schema using database session pool to
			  // execute SQL query
			  try
			  {
				  // Uses getPrivateAutoCommitSession, the same call as getPreferredCredential,
				  // rather than the pooled getAutoCommitSession; a lost connection becomes a
				  // RuntimeException.
				  session = m_sessionService.getPrivateAutoCommitSession();
			  }
			  catch (VdbLostConnectionException e)
			  {
				  throw new RuntimeException("No autocommit sessions available!");
			  }
			  String sql = " SELECT user_id, service_type, service_name, credentials FROM SMP_VDV_PREFERRED_CREDENTIALS WHERE user_id =                  ( SELECT user_id FROM SMP_VDV_USER                   WHERE user_name = ? ) ";
			  stmt = session.createStatement(sql);
			  stmt.clearParameters();
			  stmt.bindParameter(getUserName());

			  rset = session.executeQuery(stmt);

			  Vector v = new Vector();
			  VdvPreferredCredential cert = null;
                                  
			  // The crypto server and the session id text are fetched once and reused for every
			  // row.
			  VxxdCryptoServer cryptServer = VxaAppServer.getCryptoServer();
			  String stringSessionId = Long.toString(key.sessionId);					
			  while (rset.next())
			  {
				  cert = new VdvPreferredCredential();
				  cert.serviceType = rset.getString(rset.findColumn("SERVICE_TYPE"));
				  cert.serviceName = rset.getString(rset.findColumn("SERVICE_NAME"));
				  cert.credential  = rset.getBytes(rset.findColumn("CREDENTIALS"));


				  // Insert a boolean, true if default, false otherwise.
				  if (cert.serviceName.equals(m_defaultServiceName))
				  {
					  // A row whose service name is the reserved <DEFAULT> name is the user's
					  // default credential. getPreferredCredential falls back on that row for a
					  // service without its own entry.
					  cert.isDefaultCredential = true;
				  }	
				  else 
				  {
					  cert.isDefaultCredential = false;
				  }

				  if (cert.serviceType == null)
				  {
					  // A null service type or name becomes the shared empty string.
					  cert.serviceType = empty;
				  }
				  if (cert.serviceName == null)
				  {
					  cert.serviceName = empty;
				  }

				  try
				  {
					  if (cert.credential != null)
					  {
						  // Stored bytes are decrypted with the repository user name as key, the
						  // counterpart of encryptAsByteArray in setPreferredCredential. A null
						  // column gives an empty credential, which is still encrypted for the
						  // session.
						  cert.credential = m_Crypt.decryptAsByteArray(cert.credential,
								  (VxxxString.getBytes(VxaAppServer.getReposUser())));
					  }
					  else
					  {
						  cert.credential = empty.getBytes();
					  }		

					  // encrypt the cert for this session
					  cert.credential = cryptServer.encrypt(
							  stringSessionId, cert.credential);		

				  }
				  catch (IOException e)
				  {
					  // An IOException is only traced and the row is still returned, its
					  // credential holding whatever value it had when the exception was raised.
					  VxxtTRACE.out(e.toString(),2);
				  }
				  v.addElement(cert); 
			  }
			  VdvPreferredCredential[] credArray = 
				  new VdvPreferredCredential[v.size()];
			  v.copyInto(credArray);
			  return credArray;
		  } 
		  catch (VxxdCryptoSessionException e)
		  {
			  // A crypto session failure aborts the whole list and reports message 8500 in the
			  // key's locale.
			  VxxtTRACE.out(e);	
			  String errorMsg = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(key.locale)).getMessage("8500", true);				 
			  throw new VxxCryptoException(e.type,errorMsg);
		  }
		  catch (VdbLostConnectionException e)
		  {
			  VxxtTRACE.out(e);
			  VxxtTRACE.out(e.toString(),16);
			  throw new RuntimeException (e.reason);
		  }

		  catch (VdbSQLException e)
		  {
			  VxxtTRACE.out(e);
			  VxxtTRACE.out(e.toString(),16);
			  throw new RuntimeException (e.reason);
		  }


		  finally
		  {
			  // cleanup database resources
			  Vdb.forceStatementClose(stmt);
			  closeSession(session);
			  VxxtTRACE.out(getClass().getName()+"::getAllPreferredCredentials OUT");
		  }  // end finally



	  }		



  public String[] getAppArray(
    String[] appArray)
  {
      return null;
  }

  /**
   * Builds the app key by putting a slash before every element: {"a", "b"} gives "/a/b" and an
   * empty array gives "". A null array throws NullPointerException.
   */
  public String getAppString(String[] appArray)
  {
    String ret = "";

    for(int i = 0; i < appArray.length; i++)
    {
      ret = ret + "/" + appArray[i];
    }
    return ret;
  }


  /**
   * Gets a pooled autocommit session, which callers must release through closeSession. A lost
   * connection becomes a RuntimeException, so callers that fetch the session before their try
   * block have nothing to release when this fails.
   */
  private VdbAutoCommitSession getAutoCommitSession()
  {
    VdbAutoCommitSession session = null;

    try
    {
      session = m_sessionService.getAutoCommitSession();
    }
    catch (VdbLostConnectionException e)
    {
      throw new RuntimeException("No autocommit sessions available!");
    }
    return session;
  }



  public String[] getCarrierAttributes(
    String carriertype)
  {
      return null;


  }


  /**
   * Returns the same m_currAttr object every time until setCurrent replaces it; all section
   * readers and setters work on it in place.
   */
  protected VboAttributesObject getCurrent()
  {
    return m_currAttr;
  }


  public VdvNotificationFilter getDefaultNotificationFilter()
    throws VdvUserManagerException
  {
      VxxtTRACE.out("***OBSOLETE method VdvUserImpl.getDefaultNotificationFilter() called!");
      return new VdvNotificationFilter("FOO", new int[2]);
  }


  public int getDefaultNotificationFilter(
    String otherUser)
      throws VdvUserManagerException
  {
      VxxtTRACE.out("***OBSOLETE method VdvUserImpl.getDefaultNotificationFilter() called!");
      return 0; 
  }


  /**
   * Reads whether this user is notified about otherUser straight from
   * SMP_VDV_DEFAULT_NOTIFY_PREFS; the cached attributes are not used. A missing row means false,
   * which matches setDefaultNotificationPref, since that method stores only true entries.
   */
  public VdiNotificationPref getDefaultNotificationPref(
    String otherUser)
  {
      VdiNotificationPref pref;
	  VdvUserAttributes attrs;
	  attrs = (VdvUserAttributes) getCurrent();
	  VdbStatement stmt = null;
      VdbResultSet rset = null;
	  // The session is obtained before the try block, so when none is available there is nothing
	  // to close.
	  VdbAutoCommitSession session = getAutoCommitSession();

	  try
      {

      String sql = " SELECT notify FROM SMP_VDV_DEFAULT_NOTIFY_PREFS WHERE user_id =             ( SELECT user_id FROM SMP_VDV_USER               WHERE user_name = ? )  AND        other_user_id =             ( SELECT user_id FROM  SMP_VDV_USER                WHERE user_name = ?) ";


      stmt = session.createStatement(sql);
      stmt.clearParameters();
      stmt.bindParameter(getUserName());
      stmt.bindParameter(otherUser);

      rset = session.executeQuery(stmt);

      boolean notify;

      // if we have anything at all, then we have an entry!
      if (rset.next())
      {
        // Only a stored 1 means notify: 1 gives true, while 0 or any other number gives false.
        notify = ((rset.getInt(rset.findColumn("NOTIFY")) == 1)?
                  true: false);
        pref = new VdiNotificationPref(otherUser, notify);
      }
      else
      {
        // set defaults
        pref = new VdiNotificationPref(otherUser, false); // no entry
      }

      // A null user name in the result becomes an empty string.
      if (pref.userName == null)
      {
        pref.userName = "";
      }

    }
    catch (VdbLostConnectionException e)
    {
        // Database errors reach the caller as RuntimeException, without a trace entry here.
        throw new RuntimeException(e.reason);
    }
        catch (VdbSQLException e)
      {
          throw new RuntimeException(e.reason);
      }

      finally
      {
          // cleanup database resources
          Vdb.forceStatementClose(stmt);
          closeSession(session);
          stmt = null;
          session  = null;
      }

      return pref;
  }

  public VdiNotificationPref getDefaultNotificationPref(
    VxxOEMKey key,
    String otherUser)
      throws VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException
  {
    m_mgr.authorizePrincipalForUserAccess(key, "VIEW", getUserName()); 
    return getDefaultNotificationPref(otherUser);
  }

  public VdiNotificationPref[] getDefaultNotificationPrefs()
  {
    String[] principals = null;

     try
      {
          // Makes one getDefaultNotificationPref call per principal known to the security service,
          // each with its own session and query. The result follows the order of listPrincipals.
          principals = listPrincipals();
          VdiNotificationPref[] prefsList = new VdiNotificationPref[principals.length];
          for (int i=0; i<principals.length; i++)
          {
             prefsList[i] = getDefaultNotificationPref(principals[i]);
          }
          return prefsList;
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out(e);
        VxxtTRACE.out(e.toString(),16);
        throw new RuntimeException(e.reason);

      }
      catch (VduException e)
      {
        VxxtTRACE.out(e.reason,16);
        e.printStackTrace();
        throw new RuntimeException(e.reason);
      }

  }

  public VdiNotificationPref[] getDefaultNotificationPrefs(
    VxxOEMKey key)
      throws  VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException
  {
    m_mgr.authorizePrincipalForUserAccess(key, "VIEW", getUserName()); 
    return getDefaultNotificationPrefs();
  }


  /**
   * Resolves the permission this user grants otherUser. A stored entry in the cached permission
   * table wins. Otherwise a super-user otherUser gets FULL and anyone else gets NONE. The user's
   * own name always resolves to FULL.
   */
  public VdiPermission getDefaultPermission(
    String otherUser)
  {
    VdiPermission perm;
    VduEMOID     emoid=null;
    VdvUserAttributes attrs;

    // otherUser must not be null. It is used as given for the table lookup and upper-cased only
    // for the super-user check.
    VtxAssert.notNull(otherUser);

     try
     {
         ensureDefaultPermissionsInit();
         attrs = (VdvUserAttributes) getCurrent();

         VtxAssert.notNull(attrs);
         VtxAssert.notNull(attrs.m_hDefaultPermissions);

     perm = (VdiPermission) attrs.m_hDefaultPermissions.get(otherUser);

    if (perm == null)
    {
      // no stored permission: super users get FULL, others NONE
      emoid = new VduEMOID("OEM_USER",otherUser.toUpperCase(),otherUser.toUpperCase()); 
      
      // The principal id uses the upper-cased name for both name parts; for example, "user1" gives
      // ("OEM_USER", "USER1", "USER1").
      if (m_securityService.isSuperUser(emoid))
      {
        perm = new VdiPermission(otherUser, "FULL");
      } 
      else
      {
        perm = new VdiPermission(otherUser, "NONE");
      }
    }
    // a user always has FULL permission on his/her own account
      if (getUserName().equals(otherUser))
    {
        // When perm came from the permission table, this changes the cached entry itself, so a
        // stored entry for the user's own name is held as FULL from then on.
        perm.permission = "FULL"; 
    }
     
    }
     catch (VboInitFailureException e)
   {
     VxxtTRACE.out(e);  
     VxxtTRACE.out(e.toString(),16);  
     throw new RuntimeException(e.reason);
   }
    catch (VduNoOIDException e)
    {
        VxxtTRACE.out(e);        
            VxxtTRACE.out(e.toString(),16);  
        throw new RuntimeException(e.reason);
    }
        catch (VduNoPrincipalException e)
    {
        VxxtTRACE.out(e);    
        VxxtTRACE.out(e.toString(),16);  
        throw new RuntimeException(e.reason);
    }  
    catch (VduException e)
    {
        VxxtTRACE.out(e);    
        VxxtTRACE.out(e.toString(),16);  
        e.printStackTrace();
        throw new RuntimeException(e.reason);
    }
    return perm;
  }

  public VdiPermission getDefaultPermission(
    VxxOEMKey key,
    String otherUser)
      throws  VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException
  {
    m_mgr.authorizePrincipalForUserAccess(key, "VIEW", getUserName()); 
    return getDefaultPermission(otherUser);
  }

  /**
   * Loads the permission table once, then resolves one entry per principal through
   * getDefaultPermission, so every entry follows the stored-then-super-user rules. Super-user
   * checks are made only for principals without a stored entry.
   */
  public VdiPermission[] getDefaultPermissions()
  {
      String[] principals = null;

     try
     {
        ensureDefaultPermissionsInit();
        principals = listPrincipals();
     VdiPermission [] permsList = new VdiPermission[principals.length];
         for (int i=0; i<principals.length; i++)
     {
         permsList[i] = getDefaultPermission(principals[i]);
     }
     return permsList;
     }
     catch (VdbLostConnectionException e)
   {
     VxxtTRACE.out(e);
     VxxtTRACE.out(e.toString(),16);
     throw new RuntimeException(e.reason);
   } 
     catch (VduException e)
   {
     VxxtTRACE.out(e.reason,16);
     e.printStackTrace();
     throw new RuntimeException(e.reason);
   }
    catch (VboInitFailureException e)
       {
        VxxtTRACE.out(e);
        VxxtTRACE.out(e.toString(),16);
        throw new RuntimeException(e.reason);
       }

  }

  public VdiPermission[] getDefaultPermissions(
    VxxOEMKey key)
      throws  VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException
  {
    m_mgr.authorizePrincipalForUserAccess(key, "VIEW", getUserName()); 
    return getDefaultPermissions();
  }

  /**
   * Returns the cached description. It keeps the attribute's initial value when initGeneral finds
   * a null column or no row.
   */
  public String getDescription()
  {
    VdvUserAttributes attrs = null;

    try
    {
      ensureGeneralInit();
      attrs = (VdvUserAttributes) getCurrent();
      return attrs.m_sDescription;
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out(e);
      VxxtTRACE.out(e.toString(),16);
      throw new RuntimeException (e.reason);
    }
  }

  public String getDescription(
    VxxOEMKey key)
      throws  VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException
  {
    m_mgr.authorizePrincipalForUserAccess(key, "VIEW", getUserName());
    return getDescription();
  }

  /**
   * Loads the general section but returns the login name from getUserName. The m_sDisplayName
   * value that initGeneral loads and setDisplayName changes is not read here.
   */
  public String getDisplayName()
  {
    try
    {
    ensureGeneralInit();
      }
      catch (VboInitFailureException e)
      {
              VxxtTRACE.out(e);
              VxxtTRACE.out(e.toString(),16);
              throw new RuntimeException (e.reason);
      }

    return getUserName();
  }

  public String getDisplayName(
    VxxOEMKey key)
      throws  VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException
  {
    m_mgr.authorizePrincipalForUserAccess(key, "VIEW", getUserName());
    return getDisplayName();
  }


    public void getEmailFormat(
        VxxOEMKey key,
        StringHolder subjectFormat,
        StringHolder bodyHeaderFormat,
        StringHolder bodyDetailsFormat)
            throws  VxxInvalidOEMKeyException,
                    VdvNoSuchUserException,
                    VxxIllegalAccessException
    {
      // VIEW access is checked, then the holders are filled from the cache by the keyless
      // overload.
      m_mgr.authorizePrincipalForUserAccess(key, "VIEW", getUserName());

      getEmailFormat(subjectFormat,bodyHeaderFormat,bodyDetailsFormat);

    }

    /**
     * Writes the three cached email format strings into the holders, the CORBA way of returning
     * several values; the holders must be non-null. Values may be null, because
     * initEmailAndPagingPrefs does not replace null formats.
     */
    public void getEmailFormat(
        StringHolder subjectFormat,
        StringHolder bodyHeaderFormat,
        StringHolder bodyDetailsFormat)
    {
      VdvUserAttributes  currentAttrs = null;
      try
      {
        ensureEmailPagePrefsInit();
        currentAttrs  = (VdvUserAttributes)getCurrent();
        subjectFormat.value           = currentAttrs.m_emailSubjectFormat;
        bodyHeaderFormat.value     = currentAttrs.m_emailBodyHeaderFormat;
        bodyDetailsFormat.value  = currentAttrs.m_emailBodyDetailsFormat;
      }
       catch(VboInitFailureException e)
      {
      e.printStackTrace();
      VxxtTRACE.out(e.toString(),16);
        throw new RuntimeException (e.reason);
    }
    }


  public VdvEmailPreference getEmailPreference()
  {
    VdvUserAttributes attrs = null;

    try
    {
      ensureEmailPagePrefsInit();
      attrs = (VdvUserAttributes) getCurrent();
      // Returns the cached preference object itself: the one initEmailAndPagingPrefs built, or the
      // one setEmailPreference installed last.
      return attrs.m_emailParams;
    }
    catch (VboInitFailureException e)
    {
      e.printStackTrace();
      VxxtTRACE.out(e.toString(),16);
      throw new RuntimeException (e.reason);
    }

  }


  public VdvEmailPreference getEmailPreference(
    VxxOEMKey key)
      throws  VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException
  {
    m_mgr.authorizePrincipalForUserAccess(key, "VIEW", getUserName()); 
    return getEmailPreference();
  }


  
    public String getEmailSubjectPrefix()
    {
      VxxtTRACE.out("getEmailSubjectPrefix() OBSOLETE",16);  
      return "";
       
    }

  private MessageBundle getMsgBundle()
  {
    return m_msgBundle;
  }


  /**
   * Returns one named value for this user and application key, read in a read-only transaction. A
   * missing row throws VdvNameNotFoundException, which none of the catch blocks handle. It leaves
   * the method after finally has rolled back and released the session. setNamedPreference relies
   * on this to choose between update and insert.
   */
  public String getNamedPreference(
    String[] names,
    String prefName)
      throws VdvNameNotFoundException
  {
      VxxtTRACE.out("IN getNamedPreference()",2);
      String r = "";
    
      VdbTransactionSession session = null;
      VdbReadOnlyTransaction tran = null;
      String apptype = getAppString(names);
      VdbStatement stmt = null;
      VdbResultSet rset = null;
      
      try
      {
        session = m_sessionService.getTransactionSession();
        if (session == null)
        {
          throw new RuntimeException("No transaction sessions available!");
        }

        tran = session.startReadOnlyTransaction();
        
        String sql = "SELECT p.value "
                     + "FROM SMP_VDV_USER_PREF p, "
                     + " SMP_VDV_USER u "
                     + "WHERE u.user_name = ? "
                     + "AND p.user_id = u.user_id "
                     + "AND p.app = ? "
                     + "AND p.name = ?";
 
          stmt = session.createStatement(sql);
          stmt.clearParameters();
          stmt.bindParameter(getUserName());
          stmt.bindParameter(apptype);
          stmt.bindParameter(prefName);

          rset = tran.executeQuery(stmt);

          // A stored null value is returned as an empty string, so the result cannot tell a null
          // value from an empty one.
          if(rset.next())
          {
              String val = rset.getString(rset.findColumn("VALUE"));
            if (val == null)
            {
              r = "";
            }
            else
            {
              r = val;
            }

            tran.executeCommit();
            tran = null;
          }
          else
          {
              throw new VdvNameNotFoundException(""); // no such name
          }
   }
      catch(VdbSQLException e)
      {
          VxxtTRACE.out(e);
        VxxtTRACE.out(e.toString(),16);        
          throw new RuntimeException(e.reason);
      }
      catch(VdbLostConnectionException e)
      {
          VxxtTRACE.out(e);
          VxxtTRACE.out(e.toString(),16);        
              throw new RuntimeException(e.reason);
      }
      catch(VdbTransactionException e)
      {
          VxxtTRACE.out(e);
          VxxtTRACE.out(e.toString(),16);        
              throw new RuntimeException(e.reason);
      }
          finally
          {
              Vdb.forceTransactionRollback(tran);
              tran = null;
          
              // cleanup database resources
              Vdb.forceStatementClose(stmt);
              closeSession(session);
              stmt = null;
              session  = null;
          }
      return r;
  }


  public void getNotificationFilter(
    VxxOEMKey key,
    IntHolder emailFilter,
    IntHolder pageFilter)
      throws  VxxInvalidOEMKeyException,
              VdvNoSuchUserException,
              VxxIllegalAccessException
  {
    m_mgr.authorizePrincipalForUserAccess(key, "VIEW", getUserName());
    getNotificationFilter(emailFilter, pageFilter);
  }


  /**
   * There are TWO filters: 1 for email, and 1 for page.
   */
   public void getNotificationFilter(
            IntHolder emailFilter,
            IntHolder pageFilter)
   {     
        // Copies the cached email and page filter integers into the holders, loading the email and
        // paging section first.
        VdvUserAttributes currentAttrs = null;
        
        try
        {
            ensureEmailPagePrefsInit();
            currentAttrs  = (VdvUserAttributes)getCurrent();
            emailFilter.value       = currentAttrs.m_emailFilter;
            pageFilter.value        = currentAttrs.m_pageFilter;
        } 
        catch(VboInitFailureException e)
        {
            e.printStackTrace();
            VxxtTRACE.out(e.toString(),16);  
                throw new RuntimeException (e.reason);
        }
    
   }




  /**
   * The callee receives a CORBA object proxy. It is that proxy
   * that is expected to have its lifetime managed.
   */
  public VdvNotificationSchedule getNotificationSchedule()
  {
      // Each call wraps the cached schedule implementation in a new tie and registers it with the
      // ORB. The caller releases it through releaseNotificationSchedule, which deregisters it. All
      // proxies share the one cached implementation.
      _tie_VdvNotificationSchedule proxy = new _tie_VdvNotificationSchedule(getNotificationScheduleImpl());
      /* caller is expected to release it later.
       */
      VxaAppServer.ORB().register(proxy);
      return proxy;
  }

  
  public VdvNotificationSchedule getNotificationSchedule(
    VxxOEMKey key)
      throws  VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException
  {
    m_mgr.authorizePrincipalForUserAccess(key, "VIEW", getUserName());
    return getNotificationSchedule();
  }

  /**
   * Note that this is an internal use only method.
   * The implementation is returned directly and is not registered,
   * so the caller isn't supposed to release it.
   */
  public VdvNotificationScheduleImpl getNotificationScheduleImpl()
  {
    // Loads the schedule section if needed and returns the cached implementation, asserting that
    // it is non-null.
    VdvUserAttributes attr = null;
		VdvNotificationScheduleImpl nsImpl;

    try
    {
			ensureScheduleInit();
      attr = (VdvUserAttributes) getCurrent();
			nsImpl = attr.m_nsImpl;
			VtxAssert.notNull(nsImpl);
			return nsImpl;
    }

    catch (VboInitFailureException e)
    {
      VxxtTRACE.out(e);
      VxxtTRACE.out(e.toString(),16);
      throw new RuntimeException(e.reason);
    }
  }


  /**
   * No original copy is kept; together with the empty setOriginal, this leaves m_currAttr as the
   * only attribute state.
   */
  protected VboAttributesObject getOriginal()
  {
      return null;
  }


    public void getPageFormat(
        VxxOEMKey key,
        StringHolder bodyHeaderFormat,
        StringHolder bodyDetailsFormat)
            throws  VxxInvalidOEMKeyException,
                    VdvNoSuchUserException,
                    VxxIllegalAccessException
    {
      m_mgr.authorizePrincipalForUserAccess(key, "VIEW", getUserName());

      getPageFormat(bodyHeaderFormat,bodyDetailsFormat);
    }

    public void getPageFormat(
                StringHolder bodyHeaderFormat,
                StringHolder bodyDetailsFormat)               
    {
      // Works like getEmailFormat, but with the two page format strings.
      VdvUserAttributes  currentAttrs = null;
      try
      {
        ensureEmailPagePrefsInit();
        currentAttrs  = (VdvUserAttributes)getCurrent();
        bodyHeaderFormat.value     = currentAttrs.m_pageBodyHeaderFormat;
        bodyDetailsFormat.value  = currentAttrs.m_pageBodyDetailsFormat;
      }
       catch(VboInitFailureException e)
      {
      e.printStackTrace();
      VxxtTRACE.out(e.toString(),16);
        throw new RuntimeException (e.reason);
    }
    }


  public VdvPagingPreference getPagePreference()
  {
    // Returns the cached paging preference object itself, loading the email and paging section on
    // first use.
    VdvUserAttributes attrs = null;

    try
    {
      ensureEmailPagePrefsInit();
      attrs = (VdvUserAttributes) getCurrent();
      return attrs.m_pageParams;
    }
    catch (VboInitFailureException e)
    {
      e.printStackTrace();
      VxxtTRACE.out(e.toString(),16);
      throw new RuntimeException(e.reason);
    }

  }


  public VdvPagingPreference getPagePreference(
    VxxOEMKey key)
      throws  VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException
  {
    m_mgr.authorizePrincipalForUserAccess(key, "VIEW", getUserName()); 
    return getPagePreference();
  }
  
  /**
   * 
   * <p>Returns the named paging carrier of the given paging server.
   *
   * <b><i>Obsolete method</i></b>
   * @see #getPagingCarrierNEW(VxxOEMKey,String)
   */

    public VdvPagingCarrierInfo getPagingCarrier(
                VxxOEMKey key,
                String pagingServerName,
                String carrierName)
    throws   VdvPagingCarrierException,
                        VxxInvalidOEMKeyException
    {
        // Checks that the server exists and is not DELETED, then returns the cached carrier found
        // by name. The carrier is not checked to belong to that server, and the object returned is
        // the cached one. No super-user check is made.
        VdvPagingServerInfo     serverInfo=null;
        VdvPagingCarrierInfo    carrierInfo=null;
        VdvUserAttributes       currentAttrs = null;
        VxxtTRACE.out("VduUserImpl.getPagingCarrier() : *** OBSOLETE *** Entered. Pag Srv Name -"+pagingServerName+"- Pag Crr Name -"+carrierName+"-");
        try
        {
            // make sure that this guy's paging servers & carriers are got. 
            ensurePageCarrsInfoInit();
            currentAttrs  = (VdvUserAttributes)getCurrent();
            
            // search for this paging server in our list of paging servers.
            serverInfo = (VdvPagingServerInfo)(currentAttrs.m_pagingServers.get(pagingServerName));
            if(null == serverInfo || serverInfo.servState == VdvObjState.DELETED)
            {
                String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                                    .getMessage("4365",true, new Object[]{pagingServerName});
                throw new VdvPagingCarrierException(fmtdErrStr,0);
                
            }
            //
            //  scan our list of carriers and
            //  if we find it, return the info!
            carrierInfo = (VdvPagingCarrierInfo)(currentAttrs.m_pagingCarriers.get(carrierName));    
    
            // Carriers marked DELETED in this session are reported as missing, with message 4371.
            if(null == carrierInfo || (carrierInfo.carrState == VdvObjState.DELETED))
            {
                String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                                    .getMessage("4371", true,new Object[]{carrierName});
                throw new VdvPagingCarrierException(fmtdErrStr,0);
            }
        }
        catch(VboInitFailureException e)
        {
            String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                                .getMessage("4370",true);
            throw new VdvPagingCarrierException(fmtdErrStr,0);
        }
        VxxtTRACE.out("VduUserImpl.getPagingCarrier() : Exit.");
        return carrierInfo;
    }



  public String[] getPagingCarrierList()
  {
      return new String [] {};
  }
  
  /**
   * Gets a paging carrier that is associated with the user under consideration.
   * <br>
   * The locale is used for the error strings.
   */
    public VdvPagingCarrierInfo getPagingCarrierNEW(
                java.util.Locale loc,
                String carrierName)
                throws   VdvPagingCarrierException,
                        VxxInvalidOEMKeyException
    {
        // Look for the paging carrier info in the current list of paging carriers

        VdvPagingCarrierInfo    carrierInfo=null;

        
        // Looks the carrier up by name only, with no server or access check. A missing or DELETED
        // carrier gives message 4371 and an init failure gives message 4370, both in the given
        // locale.
        VxxtTRACE.out("VduUserImpl.getPagingCarrierNEW() : Entered."+"- Pag Crr Name -"+carrierName+"-");
        try
        {
            
        // make sure that this guy's paging servers & carriers are got. 
        ensurePageCarrsInfoInit();
        
        //
        //  scan our list of carriers and
        //  if we find it, return the info!
        carrierInfo = (VdvPagingCarrierInfo)(((VdvUserAttributes)getCurrent()).m_pagingCarriers.get(carrierName));    

        if(null == carrierInfo || (carrierInfo.carrState == VdvObjState.DELETED))
        {
            String fmtdErrStr = MessageBundle.getMessageBundle("Vd",loc) 
                                .getMessage("4371", true,new Object[]{carrierName});
            throw new VdvPagingCarrierException(fmtdErrStr,0);
        }
       }
        catch(VboInitFailureException e)
       {
            String fmtdErrStr = MessageBundle.getMessageBundle("Vd",loc) 
                                .getMessage("4370",true);
            throw new VdvPagingCarrierException(fmtdErrStr,0);
       } 
       VxxtTRACE.out("VduUserImpl.getPagingCarrier() : Exit.");
           return carrierInfo;
    }

    
    /**
     * Gets a paging carrier that is associated with the user under consideration.
     * <br>
     * The locale of the key is used for the error strings.
     */
    public VdvPagingCarrierInfo getPagingCarrierNEW(
                VxxOEMKey key,
                String carrierName)
                throws   VdvPagingCarrierException,
                        VxxInvalidOEMKeyException
    {
        VdvPagingCarrierInfo    carrierInfo=null;
        
        VxxtTRACE.out("VduUserImpl.getPagingCarrier() : Entered."+"- Pag Crr Name -"+carrierName+"-");
        // Converts the key's locale and delegates; the key itself is not validated or authorized.
        carrierInfo = getPagingCarrierNEW(VxxLocale.getLocale(key.locale),carrierName);
        VxxtTRACE.out("VduUserImpl.getPagingCarrierNEW() : Exit.");
        return carrierInfo;
        

    }



    public VdvPagingCarrierInfo[] getPagingCarriers(
                VxxOEMKey key,
                String pagingServerName)
            throws   VdvPagingCarrierException,
                        VxxInvalidOEMKeyException
    {
        // Lists cached carriers that are not DELETED. A null or empty server name returns all of
        // them. Otherwise only those of the named server are returned, and that server must exist
        // and not be DELETED (message 4365). The order follows the Hashtable enumeration and is
        // not defined.
        VdvPagingCarrierInfo[] cInfo=null;

        Vector            v = new Vector();
        VdvUserAttributes  currentAttrs = null;
        VxxtTRACE.out("VduUserImpl.getPagingCarriers() : Entered. Pag Srv Name -"+pagingServerName+"-");
         
    
        // if no paging server name specified
        // then provide all paging carriers
        
        try
        {
            ensurePageCarrsInfoInit();
            currentAttrs  = (VdvUserAttributes)getCurrent();
    
                if(null == pagingServerName || pagingServerName.length() == 0)
                {
                    // get carriers from all of our list
                     Enumeration carrierEnum = currentAttrs.m_pagingCarriers.elements();
                     while(carrierEnum.hasMoreElements())
                    {
                        VdvPagingCarrierInfo pagingCarrier =                             (VdvPagingCarrierInfo)carrierEnum.nextElement();
                        // Don't pick carriers marked as DELETED.
                        if((pagingCarrier.carrState != VdvObjState.DELETED))
                        {
                            v.addElement(pagingCarrier);    
                        }
                    }
                    cInfo = new VdvPagingCarrierInfo[v.size()];
                    v.copyInto(cInfo);
                }
                else
                {
                    VdvPagingServerInfo    server_info=null;
                    // check if the paging server is valid
                    server_info = (VdvPagingServerInfo)(currentAttrs.m_pagingServers.get(pagingServerName));
                if(server_info == null || server_info.servState == VdvObjState.DELETED)
                    {
                       
                        // return error code indicating invalid 
                        // pager server
                        String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                                          .getMessage("4365", true,new Object[]{pagingServerName});
                        throw new VdvPagingCarrierException(fmtdErrStr,0);
                        
                    }
    
                    // scan our carriers/
                    Enumeration carrierEnum = currentAttrs.m_pagingCarriers.elements();
                     while(carrierEnum.hasMoreElements())
                     {
                         VdvPagingCarrierInfo pCarrier =  (VdvPagingCarrierInfo)carrierEnum.nextElement();
                         // Don't pick up if deleted!
                         if(pCarrier.pagingServerName.equals(pagingServerName) && pCarrier.carrState != VdvObjState.DELETED)
                         {
                            v.addElement(pCarrier);
                         }
                     }
                    cInfo = new VdvPagingCarrierInfo[v.size()];
                    v.copyInto(cInfo);
                }
        }
        catch(VboInitFailureException e)
        {
            String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                                .getMessage("4370",true);
            throw new VdvPagingCarrierException(fmtdErrStr,0);
        }
        // The loop only traces each returned carrier's name and inUse flag.
        for (int i = 0; i < cInfo.length; i++)
            VxxtTRACE.out("VduUserImpl.getPagingCarriers() : "+i+" NAME : "+cInfo[i].carrierName+" INUSE : "+cInfo[i].inUse);
        VxxtTRACE.out("VduUserImpl.getPagingCarriers() : Exit.");
        return cInfo;    
    }


    public String[] getPagingProtocols(
    VxxOEMKey key)
    throws VdvPagingCarrierException        
    {
        VxxtTRACE.out("VduUserImpl.getPagingProtocols() Entered.");
        // The three protocol names are localized messages 4350 to 4352 in the key's locale. The
        // array always has three entries, and the key is not validated.
        String[] protocols=  {"","",""};
        MessageBundle messageBundle = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale));
        protocols[0] = messageBundle.getMessage("4350",false);
        protocols[1] = messageBundle.getMessage("4351",false);
        protocols[2] = messageBundle.getMessage("4352",false);
        
        return protocols;
    }

    
    public VdvPagingServerInfo[] getPagingServers(
                VxxOEMKey key)
                throws   VdvPagingCarrierException,
                        VxxInvalidOEMKeyException

    {
        // Returns the cached servers not marked DELETED, in Hashtable enumeration order. Servers
        // added in this session are included with state NEW.
        VdvPagingServerInfo[]   serverInfo=null;
        Vector  v = new Vector();  
        VxxtTRACE.out("VdvUserImpl.getPagingServers() : Entered.");
        // get all paging servers from the paging server list
        
        try
        {
            ensurePageCarrsInfoInit();
            VdvUserAttributes  currentAttrs  = (VdvUserAttributes)getCurrent();
            Enumeration serverEnum = currentAttrs.m_pagingServers.elements();
            while(serverEnum.hasMoreElements())
            {
                 VdvPagingServerInfo servInfo =  (VdvPagingServerInfo)serverEnum.nextElement();
                 if(servInfo.servState != VdvObjState.DELETED)
                 {
                     // add the server to our list..
                     VxxtTRACE.out("VdvUserImpl.getPagingServers() : ServerName "+servInfo.pagingServerName);
                     v.addElement(servInfo);
                 }
            }
            //
            // Extract all paging servers (that have not 
            // been marked for deletion...)        
            serverInfo = new VdvPagingServerInfo[v.size()];
            v.copyInto(serverInfo);
        }
        catch(VboInitFailureException e)
        {
            String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                                .getMessage("4360",true);
            throw new VdvPagingCarrierException(fmtdErrStr,0);
        }
        VxxtTRACE.out("VdvUserImpl.getPagingServers() : Exit.");
        return serverInfo;
    }

  public VdvPagingPreference getPagingSettings()
    throws VdvNoPagerPreferencesException
  {
      VxxtTRACE.out("getPagingSettings() is now OBSOLETE",16);
      return new VdvPagingPreference(false, "", "", "", "", -1);
  }
 

    public VdvPreferredCredential getPreferredCredential(
    String serviceName,            String serviceType)
      throws  
        VxxIllegalAccessException,
        VdvNoSuchUserException,
        VxxInvalidOEMKeyException
    {
        // Finds the credential for serviceName, falling back on the user's <DEFAULT> entry, among
        // all service types equivalent to serviceType. The result is decrypted but not wrapped for
        // any session. With no matching row it returns empty type and name, an empty credential
        // and isDefaultCredential true.
        VxxtTRACE.out(getClass().getName()+"::getPreferredCredential IN");
        //Get session to SYSMAN schema
        VdvPreferredCredential cred = new VdvPreferredCredential();
        VdbAutoCommitSession session = null;
        VdbStatement stmt = null;
        VdbResultSet rs = null;
        String empty = "";

        cred.serviceType =  empty;
        cred.serviceName = empty;
        cred.credential = null;
        cred.isDefaultCredential = true;
        
        try
        {
            // Connect to SMP_VDV schema using database session 
            // pool to execute SQL query 
        try
            {
            // A private autocommit session is used for the query; a lost connection becomes a
            // RuntimeException.
            session = m_sessionService.getPrivateAutoCommitSession();
        }
        catch (VdbLostConnectionException e)
        {
            throw new RuntimeException("No autocommit sessions available!");
        }                    
        // look up the credential for the named service or the default one,
        // for any of the equivalent service types
        VdbParamList plist = commaSepSubs(VxxTypes.getEquivalentTypes(serviceType));
        // getEquivalentTypes yields the type names that count as serviceType. commaSepSubs quotes
        // them into the single %s of the IN list, while the user and service names are bound as
        // parameters.
        VdbSQLItem item = new VdbSQLItem("getPC",
                    " SELECT user_id, service_type, service_name, credentials FROM SMP_VDV_PREFERRED_CREDENTIALS WHERE user_id =                  ( SELECT user_id FROM SMP_VDV_USER                   WHERE user_name = ? ) AND        (service_name = ?  OR service_name = ?) AND        service_type IN ( %s ) "); 
        
        String sql = item.doSubs(plist);

        stmt = session.createStatement(sql);
        stmt.clearParameters();
        stmt.bindParameter(getUserName());    
            stmt.bindParameter(serviceName);
        stmt.bindParameter(m_defaultServiceName);            

        rs = session.executeQuery(stmt);
                // Column positions are resolved once before the loop and reused for each row.
                int stCol = rs.findColumn("SERVICE_TYPE");
                int snCol = rs.findColumn("SERVICE_NAME");
                int crCol = rs.findColumn("CREDENTIALS");
                
                // Each row overwrites the result. A row for the named service sets
                // isDefaultCredential false and ends the loop; a <DEFAULT> row has its name
                // replaced by serviceName and the loop goes on. For "db1", rows (<DEFAULT>, c1)
                // then (db1, c2) return c2 as non-default, and a lone (<DEFAULT>, c1) returns c1
                // named db1, still default.
                while(rs.next())
                {
                    cred.serviceType = rs.getString(stCol);  
                    cred.serviceName = rs.getString(snCol);
                    cred.credential = rs.getBytes(crCol);

                    // a credential for the named service wins
                    // over the default one
                    if(cred.serviceName.equals(serviceName))
                    {
                        cred.isDefaultCredential = false;
                        break;
                    }
                    cred.serviceName = serviceName;
                }                        
 
            // Stored credentials are decrypted with the repository user name as key. When no row
            // matched, credential is still null and becomes an empty byte array.
            if (cred.credential != null)
            {
                cred.credential = m_Crypt.decryptAsByteArray(cred.credential,
                (VxxxString.getBytes(VxaAppServer.getReposUser())));
            }
            else
            {
                cred.credential = empty.getBytes();
            }           
            
                return cred;
    
        }
        catch(IOException e)
        {
            // An IOException is traced and execution falls through to the final return, so the
            // credential is handed back in the form it had when decryption failed.
            VxxtTRACE.out(e.toString()); 
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(),16);
            throw new RuntimeException (e.reason);
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(),16);
            throw new RuntimeException (e.reason);
        }
        finally
        {
            // cleanup database resources
            Vdb.forceStatementClose(stmt);
            closeSession(session);    
        }
        return cred;
      }


    // Returns the preferred credential of this user for the given service,
    // encrypted with the session id of the given key.
    public VdvPreferredCredential getPreferredCredential(
            VxxOEMKey key,    
            String serviceName,
            String serviceType)
            throws  VxxIllegalAccessException,
                    VdvNoSuchUserException,
                    VxxInvalidOEMKeyException,
                    VxxCryptoException
    {
        // VIEW access is checked and the plain credential is fetched, then wrapped with the
        // decimal text of key.sessionId so that only that session can open it. A crypto session
        // failure gives VxxCryptoException with message 8500.
        m_mgr.authorizePrincipalForUserAccess(key, "VIEW", getUserName());
        VdvPreferredCredential cert = getPreferredCredential(serviceName,serviceType);
        // Encrypt the credentials using sessionID
        try
        {
            cert.credential =  VxaAppServer.getCryptoServer().encrypt(Long.toString(key.sessionId),cert.credential);  
        }
        catch (VxxdCryptoSessionException e)
        {
            VxxtTRACE.out(e);    
            String errorMsg = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(key.locale)).getMessage("8500", true);
            throw new VxxCryptoException(e.type,errorMsg);
        }
        // return the certif
        return cert;
    }
    
    
    public String getSMTPEmailAddress()
    {
         VxxtTRACE.out("getSMTPEmailAddress() OBSOLETE",16); 
         return "foo@bar.com";
    }
    
    public String getSMTPEmailAddress(
                VxxOEMKey key)
    throws   VxxIllegalAccessException,
                        VdvNoSuchUserException,
                        VxxInvalidOEMKeyException
    {
         VxxtTRACE.out("***OBSOLETE method getSMTPEmailAddress() called");
         return "foo@bar.com";
    }

  public VdvSessionInfo getSessionInfo(
    VxxOEMKey key,
    String serviceName,
    String serviceType)
      throws  VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException,
              VxxCryptoException
  {
    // Bundles the session-wrapped credential with the user's locale. Each part makes its own VIEW
    // check, so authorization runs twice.
    VdvSessionInfo x = new VdvSessionInfo();

    x.prefCred = getPreferredCredential(key, serviceName, serviceType);
    x.locale = getUserLocale(key);
    return x;
  }


  public VboObject getTieObject()
  {
    // A new tie object is created on every call, each delegating to this instance.
    return new _tie_VdvUser(this);
  }


  public String getTimeZoneID()
  {
    VdvUserAttributes attrs = null;

    try
    {
      ensureGeneralInit();
      attrs = (VdvUserAttributes) getCurrent();
      // The cached id keeps the attribute's initial value when the stored column is null or no
      // general row exists.
      return attrs.m_sTimeZoneID;
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out(e);
      VxxtTRACE.out(e.toString(),16);
      throw new RuntimeException(e.reason);
    }
  }

  public String getTimeZoneID(
    VxxOEMKey key)
      throws  VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException
  {
    m_mgr.authorizePrincipalForUserAccess(key, "VIEW", getUserName());
    return getTimeZoneID();
  }

  
  /**
   * Returns the cached time zone preference, asserting through verifyTimeZoneConst that it is 1, 2
   * or 3.
   */
  public int getTimeZonePref()
  {
    VdvUserAttributes attrs = null;

    try
    {
      ensureGeneralInit();
      attrs = (VdvUserAttributes) getCurrent();

      int i = attrs.m_iTimeZonePref;


      VtxAssert.notFalse(verifyTimeZoneConst(i));
      return i;
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out(e);
      VxxtTRACE.out(e.toString(),16);
      throw new RuntimeException(e.reason);
    }
  }


  /**
   * Reads the user's locale straight from SMP_VDV_USER_LOCALE on an autocommit session, without
   * caching. With no row, the JVM default locale is used; any null part becomes an empty string.
   */
  public VdvLocale getUserLocale()
  {
    VdvLocale locale = new VdvLocale();
    VdbStatement stmt = null;
    VdbResultSet rset = null;

    // need to setup database connection here
    VdbAutoCommitSession session = getAutoCommitSession();

    try
    {
        String sql = "SELECT language, country, variant "
          + " FROM SMP_VDV_USER_LOCALE "
          + "WHERE user_id IN ( SELECT user_id "
                      + "FROM SMP_VDV_USER "
          + " WHERE user_name = ? ) ";

        stmt = session.createStatement(sql);
        stmt.clearParameters();
        stmt.bindParameter(getUserName());

        rset = session.executeQuery(stmt);

        // was set?
        if (rset.next())
        {
        locale.language = rset.getString(rset.findColumn("LANGUAGE"));
        locale.country = rset.getString(rset.findColumn("COUNTRY"));
        locale.variant = rset.getString(rset.findColumn("VARIANT"));
        }
        else
        {
        // no, so set to the system default.
        Locale dlocale = Locale.getDefault();

        // Locale.getDefault reflects the server's JVM, not the caller.
        locale.language = dlocale.getLanguage();
        locale.country = dlocale.getCountry();
        locale.variant = dlocale.getVariant();
        }
    }
    catch (VdbLostConnectionException e)
    {
        VxxtTRACE.out(e);
        VxxtTRACE.out(e.toString(),16);
        throw new RuntimeException (e.reason);
    }
    catch (VdbSQLException e)
    {
        VxxtTRACE.out(e);
        VxxtTRACE.out(e.toString(),16);
        throw new RuntimeException (e.reason);
    }
        finally
        {
            Vdb.forceStatementClose(stmt);
            closeSession(session);

            stmt = null;
            session = null;
        }

    // fixup
    if (locale.language == null)
    {
      // The null fixups run after the finally block, so they apply both to a stored row and to the
      // default.
      locale.language = "";
    }
    if (locale.country == null)
    {
      locale.country = "";
    }
    
    
    if (locale.variant == null)
    {
      locale.variant = "";
    }
    return locale;
  }

  
  public VdvLocale getUserLocale(
    VxxOEMKey key)
      throws  VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException
  {
    m_mgr.authorizePrincipalForUserAccess(key, "VIEW", getUserName());
    return getUserLocale();
  }


  public String getUserName()
  {
    return m_sUserName;
  }


  /**
   * Builds a fresh permission table from SMP_VDV_DEFAULT_PERMISSIONS, keyed by the other user's
   * user_name as stored. The Hashtable is case-sensitive, so getDefaultPermission must use the
   * same spelling. Database errors become VboInitFailureException, so initFromDataSource leaves
   * the section unflagged and the next ensure call retries.
   */
  private void initDefaultPermissions()
    throws VboInitFailureException
  {
    VdvUserAttributes attrs = (VdvUserAttributes) getCurrent();
    
    // A new table is installed before the query runs, so after a failed load the table is empty
    // rather than holding older entries.
    attrs.m_hDefaultPermissions = new Hashtable();

    VdbAutoCommitSession session = getAutoCommitSession();
    VdbStatement stmt = null;
    VdbResultSet rset = null;

    // run it in repos!
    try
    {
      String sql = " SELECT B.user_name, permission         FROM SMP_VDV_DEFAULT_PERMISSIONS A ,SMP_VDV_USER B             WHERE A.user_id = ( SELECT user_id FROM SMP_VDV_USER                                WHERE user_name = ?) AND                   A.other_user_id = B.user_id ";
  
      stmt = session.createStatement(sql);
      stmt.clearParameters();
      stmt.bindParameter(getUserName());
    
	  rset = session.executeQuery(stmt);
	  
	  // Column positions are looked up once; each row becomes a VdiPermission whose userName is
	  // the other user.
	  int un = rset.findColumn("USER_NAME");
	  int perm = rset.findColumn("PERMISSION");
	  
	  while (rset.next())
	  {
		String principal = rset.getString(un);
		String permission = rset.getString(perm);
	      
		VdiPermission p = new VdiPermission();
			p.userName = principal;
			p.permission = permission;
		attrs.m_hDefaultPermissions.put(principal, p);
	  }  // end while (rset.next())
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out(e);
      VxxtTRACE.out(e.toString(),16);
      throw new VboInitFailureException(0, e.reason, new String[0]);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(e);
      VxxtTRACE.out(e.toString(),16);
      throw new VboInitFailureException(0, e.reason, new String[0]);
    }

    finally
    {
	// cleanup database resources
	Vdb.forceStatementClose(stmt);
	closeSession(session);
	stmt = null;
	session = null;
    }

  }


  /**
   * Loads email and paging preferences from one join of SMP_VDV_SMTP_EMAIL and SMP_VDV_PAGE on
   * user_id, so a user needs a row in both tables. With no row it throws RuntimeException. The
   * ensure callers' VboInitFailureException handlers do not catch that, so it reaches their
   * callers unchanged.
   */
  private void initEmailAndPagingPrefs()
    throws VboInitFailureException
  {
      VxxtTRACE.out("IN VdvUserImpl.initEmailAndPagingPrefs()");
    VdbStatement stmt = null;
    VdvUserAttributes attrs = null;

    attrs = (VdvUserAttributes) getCurrent();

    // email and paging prefs are read in a single query

    VdbAutoCommitSession session = getAutoCommitSession();
    VdbResultSet rset = null;

    try
    {
    String sql = "SELECT EMAIL.email_address \"EMAIL_ADDRESS\",  Email.subject_prefix \"EMAIL_SUBJECT_PREFIX\",  Email.email_length \"EMAIL_LENGTH\",  Email.email_filter \"EMAIL_FILTER\",  Email.subject_format \"EMAIL_SUBJECT_FORMAT\",  Email.body_header_format \"EMAIL_BODY_HEADER_FORMAT\",  Email.body_detail_format \"EMAIL_BODY_DETAIL_FORMAT\",  Page.is_page_to_email \"IS_PAGE_TO_EMAIL\",  Page.carrier \"CARRIER\" , Page.pin \"PIN\",  Page.page_email_id \"PAGE_EMAIL_ID\" , Page.page_prefix \"PAGE_PREFIX\",  Page.page_data_length \"PAGE_DATA_LENGTH\",  Page.page_filter \"PAGE_FILTER\",  Page.body_header_format \"PAGE_BODY_HEADER_FORMAT\",  Page.body_detail_format \"PAGE_BODY_DETAIL_FORMAT\"  from SMP_VDV_SMTP_EMAIL Email, SMP_VDV_PAGE Page  where Email.user_id =                          (SELECT user_id FROM SMP_VDV_USER                             WHERE user_name = ? )  AND Email.user_id = Page.user_id ";

        System.out.println("statement = \n\n"+sql);

    
    stmt = session.createStatement(sql);

      stmt.bindParameter(getUserName());

      rset = session.executeQuery(stmt);

      if(rset.next())
    {
          // Only the address, subject prefix, carrier and pin are replaced when null. The format
          // strings, page email id and page prefix keep whatever nulls the query returns.
          String address = rset.getString(rset.findColumn("EMAIL_ADDRESS"));
          String subject_prefix = rset.getString(rset.findColumn("EMAIL_SUBJECT_PREFIX"));
          int email_data_length = rset.getInt(rset.findColumn("EMAIL_LENGTH"));

          // fix-up ... to avoid null pointers!
          if (address == null)
          {
            address = "";
          }
          if (subject_prefix == null)
          {
            subject_prefix = "";
          }

          // email stuff
          attrs.m_emailParams = new VdvEmailPreference(address,
                                 subject_prefix,
                                 email_data_length);

          attrs.m_emailFilter =
                 rset.getInt(rset.findColumn("EMAIL_FILTER"));
          attrs.m_emailSubjectFormat =
                 rset.getString(rset.findColumn("EMAIL_SUBJECT_FORMAT"));
          attrs.m_emailBodyHeaderFormat =
                 rset.getString(rset.findColumn("EMAIL_BODY_HEADER_FORMAT"));
          attrs.m_emailBodyDetailsFormat =
                 rset.getString(rset.findColumn("EMAIL_BODY_DETAIL_FORMAT"));

          // paging stuff
          boolean isPageToEmail =
                 rset.getBoolean(rset.findColumn("IS_PAGE_TO_EMAIL"));

          String carrier = rset.getString(rset.findColumn("CARRIER"));

          String pin = rset.getString(rset.findColumn("PIN"));
          String pageEmailID =
                rset.getString(rset.findColumn("PAGE_EMAIL_ID"));
          String prefix =
                rset.getString(rset.findColumn("PAGE_PREFIX"));
          int page_data_length =
                rset.getInt(rset.findColumn("PAGE_DATA_LENGTH"));

          // fix-up
          if (carrier == null)
          {
            carrier = "";
          }
          if (pin == null)
          {
            pin = "";
          }

          // finish up here
          attrs.m_pageParams = new VdvPagingPreference(isPageToEmail,
                                carrier,
                                pin, pageEmailID,
                                prefix,
                                page_data_length);

          attrs.m_pageFilter =
             rset.getInt(rset.findColumn("PAGE_FILTER"));
          attrs.m_pageBodyHeaderFormat =
             rset.getString(rset.findColumn("PAGE_BODY_HEADER_FORMAT"));
          attrs.m_pageBodyDetailsFormat =
              rset.getString(rset.findColumn("PAGE_BODY_DETAIL_FORMAT"));

    }
    else
      {
          VxxtTRACE.out("VDV: Cannot find row for user " +
                    getUserName() + " in email prefs table",16); 
              // The trace at level 16 names the user, while the exception text itself is fixed.
              throw new RuntimeException("VDV Email Preferences");
    }


    }
    catch (VdbLostConnectionException e)
    {
        e.printStackTrace();
      VxxtTRACE.out(e.toString(),16);
        // Connection and SQL errors become VboInitFailureException with the error's reason, which
        // leaves the section unflagged for a retry.
        throw new VboInitFailureException(0, e.reason, new String[0]);
    }
    catch (VdbSQLException e)
    {
        e.printStackTrace();
      VxxtTRACE.out(e.toString(),16);
        throw new VboInitFailureException(0, e.reason, new String[0]);
    }
    finally
    {
      // cleanup database resources
      Vdb.forceStatementClose(stmt);
      closeSession(session);
      stmt = null;
      session  = null;
    }
      VxxtTRACE.out("OUT VdvUserImpl.initEmailAndPagingPrefs()");
  }


  public void initExisting(Locale locale, VdbAutoCommitSession session, String key, int init)
    throws VboInitFailureException
  {
    // ensure that the user really exists
    // at the time of initialization...
    
      try
    {
          // The key here is the user name. The principal must exist in the security service;
          // otherwise initialization fails with message 6750 naming it. The session argument is
          // not used: the base class receives only locale, key and init mask.
          m_securityService.isValidPrincipal(key);
        }
          catch (VduNoPrincipalException e)
    {
          String args[] = {key};
         String fmtdErrStr = getMsgBundle().getMessage("6750", false, args);
      throw new VboInitFailureException(0, fmtdErrStr, new String[0]);
    }
      catch (VduException e)
    {
          String args[] = {key};
          String fmtdErrStr = getMsgBundle().getMessage("6750", false,args);
      throw new VboInitFailureException(0, fmtdErrStr, new String[0]);
    }
      super.initExisting(locale, key, init);
  }


  public void initExisting(Locale locale, VdbTransactionSession session, String key, int init)
    throws VboInitFailureException
  {
        // ensure that the principal really exists!
      try
    {
          m_securityService.isValidPrincipal(key);
    }
      catch (VduNoPrincipalException e)
    {
          String args[] = {key};
          String fmtdErrStr = getMsgBundle().getMessage("6750", false,                 args);
          throw new VboInitFailureException(0, fmtdErrStr, new String[0]);
    }
      catch (VduException e)
    {
      // In this overload only the missing-principal case gets message 6750; any other VduException
      // passes on its own reason.
      throw new VboInitFailureException(0, e.reason, new String[0]);
    }

    super.initExisting(locale, key, init);  

  }


  /**
   * Loads the sections whose bits are set in mask and not yet flagged, always in the order
   * general, email and paging, schedule, permissions, credentials, paging info. Each flag is set
   * only after its loader returns. When a loader throws, earlier sections stay loaded, and that
   * section and all later ones remain unflagged. For example, mask 20 (4 | 16) restores the
   * schedule, then runs the empty credential loader.
   */
  protected void initFromDataSource(int mask)
    throws VboInitFailureException
  {
    // The test uses > 0, which works because every constant is a single positive bit.
    if (((mask & m_iGeneralInit) > 0) && !isInitialized(m_iGeneralInit))
    {
      initGeneral();

      // set initialized status
      setInit(m_iGeneralInit);
    }

    if (((mask & m_iEmailPagePrefsInit) > 0)
         && !isInitialized(m_iEmailPagePrefsInit))
    {
      initEmailAndPagingPrefs();

      // set initialized status
      setInit(m_iEmailPagePrefsInit);
    }


    if (((mask & m_iScheduleInit) > 0) && !isInitialized(m_iScheduleInit))
    {
      initSchedule();

      // set initialized status
      setInit(m_iScheduleInit);
    }

    if (((mask & m_iDefaultPermissionsInit) > 0)
         && !isInitialized(m_iDefaultPermissionsInit))
    {
      initDefaultPermissions();

      // set initialized status
      setInit(m_iDefaultPermissionsInit);
    }

    if (((mask & m_iPreferredCredentialsInit) > 0)
         && !isInitialized(m_iPreferredCredentialsInit))
    {
      initPreferredCredentials();

      // set initialized status
      setInit(m_iPreferredCredentialsInit);
    }

    if (((mask & m_iPagingCarrierInfoInit) > 0)
         && !isInitialized(m_iPagingCarrierInfoInit))
    {
      initPagingCarrierInfo();
      
      // set initialized status
      setInit(m_iPagingCarrierInfoInit);
    }

      
  }


  /**
   * Loads display name, description, advanced-features flag, time zone id and time zone preference
   * from SMP_VDV_USER joined with SMP_VDV_GENERAL. Null columns and a missing row leave the
   * attribute's existing values; the time zone preference then falls back as traced below.
   */
  private void initGeneral()
    throws VboInitFailureException
  {
      VxxtTRACE.out(getClass().getName()+"********************* IN initGeneral",3);
    VdbAutoCommitSession session = getAutoCommitSession();
    VdbStatement stmt = null;
    VdbResultSet rset = null;
    String sDisplayName;
    String sDescription;
    int bAdvancedFeatures;
    String sTimeZoneID;
    int iTimeZonePref = 0;

    try
    {
      VdvUserAttributes attr = (VdvUserAttributes) getCurrent();
      // The attribute object's name is set to the login name even when no row is found.
      attr.name = getUserName();

      String sql = " SELECT user_name, display_name, advanced_features, description, time_zone, time_zone_pref FROM SMP_VDV_USER A, SMP_VDV_GENERAL B                 WHERE user_name = ? AND                    A.user_id = B.user_id ";

      stmt = session.createStatement(sql);

    // name
        stmt.clearParameters();

        stmt.bindParameter(getUserName());
        

      rset = session.executeQuery(stmt);

      if (rset.next())
      {
        rset.getString(rset.findColumn("USER_NAME"));
        sDisplayName = rset.getString(rset.findColumn("DISPLAY_NAME"));
        sDescription = rset.getString(rset.findColumn("DESCRIPTION"));
        bAdvancedFeatures = rset.getInt(rset.findColumn("ADVANCED_FEATURES"));
        sTimeZoneID = rset.getString(rset.findColumn("TIME_ZONE"));
        iTimeZonePref = rset.getInt(rset.findColumn("TIME_ZONE_PREF"));

        // fixup defaults if nulls found
        if (sDisplayName != null)
        {
            attr.m_sDisplayName = sDisplayName;
        }
        if (sDescription != null)
        {
            attr.m_sDescription = sDescription;
        }
        if (sTimeZoneID != null)
        {
            attr.m_sTimeZoneID = sTimeZoneID;
        }
        // Only a stored 1 turns advanced features on; 0 or any other number turns them off.
        if (bAdvancedFeatures == 1)
            {
                attr.m_bAdvancedFeatures = true;
            }
            else
            {
                attr.m_bAdvancedFeatures = false;
            }
        
         


      }

      // Without a stored preference the sysman user uses
      // preference 1, other users inherit the sysman preference.
      if (iTimeZonePref > 0)
      {
         // A stored value such as 2 is kept. A missing row or 0 gives sysman, compared
         // case-insensitively, preference 1. Any other user asks the manager for sysman's object
         // and copies its preference, which loads sysman's general section first if it is not
         // loaded yet.
         attr.m_iTimeZonePref = iTimeZonePref;         
      }
      else if (getUserName().equalsIgnoreCase("sysman"))
      {
            VtxAssert.notFalse(iTimeZonePref == 0);
            attr.m_iTimeZonePref = 1;
      }

      else
      {
            VtxAssert.notFalse(iTimeZonePref == 0);
           
         VdvUserManagerImpl mgr = 
               (VdvUserManagerImpl) m_AppServer.getReference("vdv");
               attr.m_iTimeZonePref = 
              mgr.getUserImpl("sysman").getTimeZonePref();           
      }
      
      // A stored value outside 1 to 3, for example 5, passes the > 0 test and then fails this
      // assertion.
      VtxAssert.notFalse(verifyTimeZoneConst(attr.m_iTimeZonePref));
           
    }
    catch (VdbLostConnectionException e)
    {
        VxxtTRACE.out(e);
      VxxtTRACE.out(e.toString(),16);
        throw new VboInitFailureException(0, e.reason, new String[0]);
    }
    catch (VdbSQLException e)
    {
        VxxtTRACE.out(e);
      VxxtTRACE.out(e.toString(),16);
        throw new VboInitFailureException(0, e.reason, new String[0]);
    }
      catch (VdvNoSuchUserException e)
      {
          // VdvNoSuchUserException is turned into an init failure, just like the database errors.
          VxxtTRACE.out(e);
          VxxtTRACE.out(e.toString(),16);
          throw new VboInitFailureException(0, e.reason, new String[0]);
      }
    finally
    {
      // cleanup database resources
      Vdb.forceStatementClose(stmt);
      closeSession(session);
      stmt = null;
      session  = null;
    }
  }


  /**
   * Installs the server and carrier tables held by the notification service. It then marks as in
   * use every carrier referred to by any row of SMP_VDV_PAGE, across all users, together with that
   * carrier's server. These inUse flags are what the delete operations refuse on.
   */
  private void initPagingCarrierInfo()
    throws VboInitFailureException
  {
      VxxtTRACE.out("VdvUserImpl.initPagingCarrierInfo() : Enter");
      VdbStatement stmt= null;
      VdbResultSet rset = null;
   
      VdvUserAttributes currentAttrs  = (VdvUserAttributes)getCurrent();
      // The tables are replaced before the query, so if the query fails the new tables stay while
      // the section remains unflagged; the next ensure call fetches them again.
      currentAttrs.m_pagingServers   = m_notificationService.getPagingServers();  
      currentAttrs.m_pagingCarriers  = m_notificationService.getPagingCarriers(); 

      VxxtTRACE.out("VdvUserImpl.initPagingCarrierInfo() : Got servers & carriers..");
      
      String carrierName;
      VdvPagingCarrierInfo carrierInfo=null;
      
      // every carrier referenced by a page preference is in use
      String sql = "SELECT DISTINCT carrier "
              + " from SMP_VDV_PAGE";
      VdbAutoCommitSession session = getAutoCommitSession();    

    try
    {
      stmt = session.createStatement(sql);

      rset = session.executeQuery(stmt);

      while(rset.next())
      {
          carrierName = rset.getString(rset.findColumn("CARRIER"));
          // Null and empty carrier names are skipped, and names absent from the carrier table are
          // ignored. A carrier whose server is missing from the server table is still marked.
          if(carrierName != null && carrierName.length() > 0)
        {            
            VxxtTRACE.out("Got distinct carrier -"+carrierName+"-");
            carrierInfo = (VdvPagingCarrierInfo)(currentAttrs.m_pagingCarriers.get(carrierName));
                if(carrierInfo != null)
            {   
                        
                VxxtTRACE.out("Marking Carrier -"+carrierName+"- as being used");
                // mark this carrier as in use
                carrierInfo.inUse= true;        
                VdvPagingServerInfo serverInfo= 
                (VdvPagingServerInfo)(currentAttrs.m_pagingServers.get(carrierInfo.pagingServerName));
    
                // mark this server as being in use
                if(serverInfo != null)
                {
                    serverInfo.inUse = true;
                }  
            }
            }
      }

    }
      catch (VdbLostConnectionException e)
    {
          VxxtTRACE.out(e);
          throw new VboInitFailureException(0, e.reason, new String[0]);
    }
      catch (VdbSQLException e)
    {
          VxxtTRACE.out(e);
          throw new VboInitFailureException(0, e.reason, new String[0]);
    }
    finally
    {
      // cleanup database resources
      Vdb.forceStatementClose(stmt);
      closeSession(session);
      stmt = null;
      session  = null;
    }
        VxxtTRACE.out("VdvUserImpl.initPagingCarrierInfo() : Exit");
  }


  /**
   * Loads nothing; the credential methods read preferred credentials from the database and write
   * them back directly.
   */
  private void initPreferredCredentials()
  {
    
  }


  private void initSchedule()
  {
      VxxtTRACE.out(getClass().getName()+" IN initSchedule",3);
			VdvNotificationScheduleImpl nsImpl;

			// A new schedule implementation is restored by user name and replaces any earlier one
			// in the cache; updateSchedule saves it later.
			nsImpl = new VdvNotificationScheduleImpl(m_AppServer);

			VtxAssert.notNull(nsImpl);

    	nsImpl.restore(getUserName());
			VdvUserAttributes attr = (VdvUserAttributes)getCurrent();
      attr.m_nsImpl = nsImpl;
  }


  void initUser(String sUserName, VdvUserManagerImpl m)
  {
        // Must run before any other method. It sets the user name and manager and looks up the
        // security (vdu), session (vds) and notification (vdm) services on the manager's app
        // server, which must be non-null.
        m_sUserName = sUserName;
        m_mgr = m;

	// caching from the parent...
        m_AppServer = m_mgr.m_AppServer;
	VtxAssert.notNull(m_AppServer);

        m_securityService = (VduImpl) m_AppServer.getReference("vdu");
        m_sessionService = (VdsImpl) m_AppServer.getReference("vds");
        m_notificationService =
            (VdmNotificationManager) m_AppServer.getReference("vdm");
  }


  // Get a list of Principal
  String[] listPrincipals()
    throws VdbLostConnectionException, VduException
  {
    // Returns the principal names from the security service, the list over which the default
    // permission and notification arrays are built.
    String[] pList = m_securityService.listPrincipals().principalsList;
    return pList;
  }


  public boolean pingPagingServer(
    VxxOEMKey key,
    String pagingServerName)
    throws   VdvPagingCarrierException,
            VxxInvalidOEMKeyException
  {
      // Returns the notification service's reachability answer. Only a failure to reach the
      // notification service itself becomes VdvPagingCarrierException, with message 4366.
      boolean ret;
      VxxtTRACE.out("VduUserImpl.pingPagingServer() : Entered SrvName -"+pagingServerName);
    
      try
      {
        ret = m_notificationService.pingPagingServer(pagingServerName);
      }
      catch (VdmServiceConnectException e)
      {
          String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                              .getMessage("4366", true,new Object[]{pagingServerName});
              throw new VdvPagingCarrierException(fmtdErrStr,0);
      }
      VxxtTRACE.out("VduUserImpl.pingPagingServer() : Exit");
      return ret;
  }

  public void releaseNotificationSchedule(
    VdvNotificationSchedule obj)
  {
      // Deregisters a proxy obtained from getNotificationSchedule; the cached implementation
      // behind it stays in place.
      VxaAppServer.ORB().deregister(obj);
  }

  
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
          // Removal through this object always fails with message 6759, so a user's rows are never
          // deleted here.
          String str = getMsgBundle().getMessage("6759", false);

    throw new VboDataSourceUpdateException(0, str, new String[0]);
  }


  public void removePreferredCredential(
    String otherService,
    String otherUser)
  {
        // Deletes the row for this user whose service_name matches the first argument and whose
        // service_type matches the second. The delete runs directly on an autocommit session, with
        // no cache involved. A null or empty argument of either kind makes the call do nothing.
        if ((otherService == null) || (otherService.length() == 0)
            || (otherUser == null) || (otherUser.length() == 0))
        {
            return;
        }

        VdbAutoCommitSession session = getAutoCommitSession();
        VdbStatement stmt = null;
        try
        {
            String sql = " DELETE FROM SMP_VDV_PREFERRED_CREDENTIALS WHERE user_id =                  ( SELECT user_id FROM SMP_VDV_USER                   WHERE user_name = ? ) AND        service_name = ? AND        service_type = ? ";


            // run the sql statement
            stmt = session.createStatement(sql);                                                       stmt.clearParameters();

        stmt.bindParameter(getUserName());

        stmt.bindParameter(otherService);
            stmt.bindParameter(otherUser);      

        session.executeDML(stmt);

        }
            catch (VdbLostConnectionException e)                                                   {
                VxxtTRACE.out(e);
          VxxtTRACE.out(e.toString(),16);
                throw new RuntimeException(e.reason);
            }
            catch (VdbSQLException e)
            {
                VxxtTRACE.out(e);
          VxxtTRACE.out(e.toString(),16);
                throw new RuntimeException(e.reason);
            }
        finally
        {
            // release session back to pool, and close statement
            Vdb.forceStatementClose(stmt);
            closeSession(session);

            stmt = null;
            session = null;
        }        
    

  }


  public void removePreferredCredential(
    VxxOEMKey key,
    String otherService,
    String otherUser)
      throws  VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException
  {
    // Removal requires FULL access, a stronger level than the MODIFY that
    // setPreferredCredential(key, cert) asks for.
    m_mgr.authorizePrincipalForUserAccess(key, "FULL", getUserName()); 
    removePreferredCredential(otherService, otherUser);
  }
 
   
    
    public boolean sendPage(
            VdiNameValuePair[] message)
            throws   VdvPagingDeliveryException
    {
        return false;
    }


  public boolean sendTestEmail(
    VxxOEMKey key)
      throws  VxxInvalidOEMKeyException,
              VdvNoSuchUserException,
              VdmDeliveryException,
              VxxIllegalAccessException
  {
      m_mgr.authorizePrincipalForUserAccess(key, "VIEW", getUserName());
      // Passes this object so the notification service can read the email settings through it;
      // VIEW access is enough.
      return m_notificationService.sendTestEmail(key, this);
  }

  /**
   * <pre>
   * sends a test page using the parameters passed.
   * </pre>
   * <b>throws</b>
   * <ul><li>VdvPagingCarrierException if the paging carrier
   * information cannot be initialized.</ul>
   */

    public boolean sendTestPage(
                VxxOEMKey key,
                String pagingServerName,
                VdvPagingCarrierInfo carrier,
                String pin)
            throws   VdvPagingCarrierException,
                    VdmDeliveryException,
                    VxxInvalidOEMKeyException                
    {        
        // A null carrier fails here on carrier.carrierName before any check.
        VxxtTRACE.out("VduUserImpl.sendTestPage() : Entered. SrvName -"+pagingServerName+"- carrier -"+carrier.carrierName+"- pin -"+pin+"-");
        boolean retVal= false;
         
            // check the super-user permissions first and foremost
        
            if(!checkPagingAccess(key))
            {
                // A non-super user gets false, the same result as an unsuccessful test page.
                return retVal;
            }
            
            // first init the preferences and then get on with the job... ;-)
            try
            {
                // The paging tables are loaded first; an init failure becomes message 4370.
                ensurePageCarrsInfoInit();
        retVal =  m_notificationService.sendTestPage(key,this,pagingServerName,carrier,pin);
            }
            catch(VboInitFailureException e)
            {
                 String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                                     .getMessage("4370",true);
                 throw new VdvPagingCarrierException(fmtdErrStr,0);
            }
        VxxtTRACE.out("VduUserImpl.sendTestPage() : Exit. ");
        return retVal;
    }

    /**
     * Send a test page using the numbers saved in the 
     * repository
     */
    public boolean sendTestPageWithSavedPrefs(VxxOEMKey key)
    throws VdvPagingCarrierException,
           VdvNoSuchUserException,
           VdmDeliveryException,
           VxxInvalidOEMKeyException,
           VxxIllegalAccessException
    {
        VxxtTRACE.out("VduUserImpl.sendTestPageWithSavedPrefs() : Entered");
        boolean ret = false;
        // Check if user has access to read info first!
        m_mgr.authorizePrincipalForUserAccess(key,"VIEW", getUserName());
        try
        {
            // Unlike sendTestPage, this needs only VIEW access, not a super user, and passes no
            // carrier or pin, only this object.
            ensurePageCarrsInfoInit();
            ret = m_notificationService.sendTestPageWithSavedPrefs(key,this);
        }
        catch(VboInitFailureException e)
        {
             String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                                 .getMessage("4370",true);
             throw new VdvPagingCarrierException(fmtdErrStr,0);
        }
        VxxtTRACE.out("VduUserImpl.sendTestPageNEW() : Exit. ");
        return ret;    
    }

    
  public void setAdvancedFeatures(
    VxxOEMKey key,
    boolean advancedFeatures)
      throws  VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException
  {
    m_mgr.authorizePrincipalForUserAccess(key, "MODIFY", getUserName());
    setAdvancedFeatures(advancedFeatures);
  }


  /**
   * Changes only the cached flag; updateGeneral writes it on the next updateDataSource.
   */
  public void setAdvancedFeatures(boolean advancedFeatures)
  {
      try
      {
        ensureGeneralInit();
      VdvUserAttributes attr = (VdvUserAttributes) getCurrent();
      attr.m_bAdvancedFeatures = advancedFeatures;
      }
      catch (VboInitFailureException e)
      {
          VxxtTRACE.out(e);
          VxxtTRACE.out(e.toString(),16);
          throw new RuntimeException (e.reason);
      } 
  }


  protected void setCurrent(VboAttributesObject attrs)
  {
    // The cast throws ClassCastException for any other attributes type.
    m_currAttr = (VdvUserAttributes) attrs;
  }

  
  public void setDefaultNotificationFilter(
    VdvNotificationFilter filter)
      throws VdvUserManagerException
  {
      VxxtTRACE.out("***OBSOLETE method VdvUserImpl.setDefaultNotificationFilter() called");
  }


  public void setDefaultNotificationPref(
    VdiNotificationPref pref)
  {
      // Writes the notify preference for pref.userName straight to the repository in its own
      // read-write transaction, not through the cache. The table only ever holds true entries. An
      // existing row is deleted for false and updated for true, and a missing row is inserted only
      // for true.
      VdbTransactionSession session = null;
      VdbReadWriteTransaction tran = null;
      VdbStatement stmt = null;
      VdbResultSet rset = null;
      VdbStatement ustmt = null;
      VdbStatement istmt = null;
  
      try
      {
	  session = m_sessionService.getTransactionSession();
	  if (session == null)
	  {
	    throw new RuntimeException("No transaction sessions available!");
	  }

	  tran = session.startReadWriteTransaction();
            

	   // FOR UPDATE locks the existing row for the rest of the transaction, so no other session
	   // can change it while the choice between delete, update and insert is made.
	   String sql = " SELECT notify FROM SMP_VDV_DEFAULT_NOTIFY_PREFS WHERE user_id =                  ( SELECT user_id FROM SMP_VDV_USER                   WHERE user_name = ? ) AND        other_user_id =             ( SELECT user_id FROM  SMP_VDV_USER                WHERE user_name = ?)  FOR UPDATE ";

            stmt = session.createStatement(sql);
            stmt.clearParameters();

            stmt.bindParameter(getUserName());
            stmt.bindParameter(pref.userName);

            rset = tran.executeQuery(stmt);

            // if rs next, then we have an entry already.
            if(rset.next())
        {
                    // if it's false, then we need to remove it
                // from the table for it to be picked up the next
                // time we start up
                if (!pref.notify)
                {
				    sql = " DELETE FROM SMP_VDV_DEFAULT_NOTIFY_PREFS WHERE user_id =                  ( SELECT user_id FROM SMP_VDV_USER                   WHERE user_name = ? ) AND        other_user_id =             ( SELECT user_id FROM  SMP_VDV_USER                WHERE user_name = ?) ";

                istmt = session.createStatement(sql);
                istmt.clearParameters();

                istmt.bindParameter(getUserName());
                istmt.bindParameter(pref.userName);

                tran.executeDML(istmt);
            }
                else   // true case
            {
                    sql = " UPDATE SMP_VDV_DEFAULT_NOTIFY_PREFS SET      notify   = ?  WHERE   user_id      =                          (SELECT user_id FROM SMP_VDV_USER                             WHERE user_name = ? )  AND        other_user_id =             ( SELECT user_id FROM  SMP_VDV_USER                WHERE user_name = ?) ";


                ustmt = session.createStatement(sql);
                ustmt.clearParameters();

                ustmt.bindParameter(pref.notify);
                ustmt.bindParameter(getUserName());                
                ustmt.bindParameter(pref.userName);

                tran.executeDML(ustmt);
            }
        }
        else  // no entry exists in the database yet...
            {
                    if (pref.notify)
                    {
				    // The insert selects both user ids from SMP_VDV_USER. If either name is
				    // unknown, the select returns no row and nothing is inserted, without an
				    // error.
				    sql = " INSERT INTO SMP_VDV_DEFAULT_NOTIFY_PREFS ( user_id, other_user_id, notify)  (SELECT A.user_id, B.user_id, ? FROM SMP_VDV_USER A, SMP_VDV_USER B  WHERE A.user_name = ? AND B.user_name = ? )  ";

                 istmt = session.createStatement(sql);
                 istmt.clearParameters();

                 istmt.bindParameter(pref.notify);
                 istmt.bindParameter(getUserName());
                 istmt.bindParameter(pref.userName);


                 tran.executeDML(istmt);
            }
            // false is the default, so nothing needs to be stored
        }
        // commit
        tran.executeCommit();
      }
        catch (VdbLostConnectionException e)
      {
          VxxtTRACE.out(e);
        VxxtTRACE.out(e.toString(),16);
              throw new RuntimeException(e.reason);
      }
        catch (VdbSQLException e)
      {
          VxxtTRACE.out(e);
        VxxtTRACE.out(e.toString(),16);
          Vdb.forceTransactionRollback(tran);
          throw new RuntimeException(e.reason);
      }
        catch (VdbTransactionException e)
      {
          VxxtTRACE.out(e);
        VxxtTRACE.out(e.toString(),16);
          Vdb.forceTransactionRollback(tran);
          throw new RuntimeException(e.reason);
      }
          finally
          {
              // close statements, and release session back to pool
              Vdb.forceStatementClose(stmt);
              Vdb.forceStatementClose(istmt);
              Vdb.forceStatementClose(ustmt);
              closeSession(session);
              session = null;
          }
    }

  
  public void setDefaultNotificationPref(
    VxxOEMKey key,
    VdiNotificationPref pref)
      throws  VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException
  {
    m_mgr.authorizePrincipalForUserAccess(key, "MODIFY", getUserName());
    setDefaultNotificationPref(pref);
  }


  public void setDefaultNotificationPrefs(
    VxxOEMKey key,
    VdiNotificationPref[] prefList)
      throws  VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException
  {
    m_mgr.authorizePrincipalForUserAccess(key, "MODIFY", getUserName());
    setDefaultNotificationPrefs(prefList);
  }


  public void setDefaultNotificationPrefs(
    VdiNotificationPref[] prefList)
  {
    // Each preference runs in its own transaction, so a failure part way leaves the earlier ones
    // committed. A null array throws NullPointerException.
    for (int i = 0; i < prefList.length; i++)
    {
      setDefaultNotificationPref(prefList[i]);
    }  
  }

  
  /**
   * Changes only the cached permission table, storing the caller's object itself under
   * perm.userName; updateDefaultPermissions writes it later. A permission naming this user is
   * ignored, because getDefaultPermission always reports FULL for that case.
   */
  public void setDefaultPermission(
    VdiPermission perm)
  {
      // Everything is written to the data source in updateDataSource
      try
      {
      ensureDefaultPermissionsInit();
      
      // This will prevent a user from changing his/her own permissions
      if(getUserName().equals(perm.userName))
          {
            return;
          }
        
          VdvUserAttributes attr = (VdvUserAttributes) getCurrent();

      attr.m_hDefaultPermissions.put(perm.userName, perm);
      }
         catch (VboInitFailureException e)
      {
          VxxtTRACE.out(e);  
          VxxtTRACE.out(e.toString(),16);        
          throw new RuntimeException(e.reason);
      }  
  }

  public void setDefaultPermission(
    VxxOEMKey key,
    VdiPermission perm)
      throws  VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException
  {
    m_mgr.authorizePrincipalForUserAccess(key, "MODIFY", getUserName());
    setDefaultPermission(perm);
  }

  
  public void setDefaultPermissions(
    VxxOEMKey key,
    VdiPermission[] perms)
      throws  VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException
  {
    m_mgr.authorizePrincipalForUserAccess(key, "MODIFY", getUserName());
    setDefaultPermissions(perms);
  }
   

    public void setDefaultPermissions(
    VdiPermission[] perms)
    {
        try
        {
            ensureDefaultPermissionsInit();
            for (int i=0; i<perms.length; i++)
            {
                // ensureDefaultPermissionsInit has already run, so each setDefaultPermission call
                // finds the table loaded.
                setDefaultPermission(perms[i]); 
        }
        }
        catch (VboInitFailureException e)
      {
        VxxtTRACE.out(e);
        VxxtTRACE.out(e.toString(),16);
           throw new RuntimeException(e.reason);
      }


  }

 
  public void setDescription(
    String description)
  {
      try
      {
        ensureGeneralInit();
      VdvUserAttributes attr = (VdvUserAttributes) getCurrent();
      // Cache only; updateGeneral writes the description together with the other general settings.
      attr.m_sDescription = description;
      }
       catch (VboInitFailureException e)
    {
      VxxtTRACE.out(e);
      VxxtTRACE.out(e.toString(),16);  
      throw new RuntimeException(e.reason);
    }
  }


  public void setDescription(
    VxxOEMKey key,
    String description)
      throws  VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException
  {
    m_mgr.authorizePrincipalForUserAccess(key, "MODIFY", getUserName());
    setDescription(description);
  }


  public void setDisplayName(
    String displayName)
  {
    try
    {
      // An init failure is thrown before the cache is touched; the name is then stored for
      // updateGeneral.
      ensureGeneralInit();
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out(e);
      VxxtTRACE.out(e.toString(),16);
      throw new RuntimeException(e.reason);
    }
    VdvUserAttributes attr = (VdvUserAttributes) getCurrent();

    attr.m_sDisplayName = displayName;
  }


  public void setDisplayName(
    VxxOEMKey key,
    String displayName)
      throws  VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException
  {
    m_mgr.authorizePrincipalForUserAccess(key, "MODIFY", getUserName());
    setDisplayName(displayName);
  }


  public void setEmailFormat(
        VxxOEMKey key,
        String subjectFormat,
        String bodyHeaderFormat,
        String bodyDetailsFormat)
            throws  VxxInvalidOEMKeyException,
                    VdvNoSuchUserException,
                    VxxIllegalAccessException
    {
      // Only the cache changes; updateEmailPrefs writes the formats together with the other email
      // settings.
      m_mgr.authorizePrincipalForUserAccess(key, "MODIFY", getUserName());
        try
        {
            ensureEmailPagePrefsInit();
            VdvUserAttributes currentAttrs = (VdvUserAttributes)getCurrent();
            currentAttrs.m_emailSubjectFormat = subjectFormat;
            currentAttrs.m_emailBodyHeaderFormat = bodyHeaderFormat;
            currentAttrs.m_emailBodyDetailsFormat = bodyDetailsFormat ;
        } 
      catch(VboInitFailureException e)
        {
                e.printStackTrace();
          VxxtTRACE.out(e.toString(),16);  
          throw new RuntimeException(e.reason);
      }
    }


  public void setEmailPreference(
    VxxOEMKey key,
    VdvEmailPreference emailParams)
      throws  VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException
  {
    m_mgr.authorizePrincipalForUserAccess(key, "MODIFY", getUserName());
    
      try
      {
        ensureEmailPagePrefsInit();

        VdvUserAttributes attr = (VdvUserAttributes) getCurrent();

        // The caller's object replaces the cached one. updateEmailPrefs reads its address,
        // subject_prefix and email_data_length, so it must be non-null whenever the section is
        // loaded.
        attr.m_emailParams = emailParams;

      }
       catch (VboInitFailureException e)
    {
      e.printStackTrace();
      VxxtTRACE.out(e.toString(),16);  
      throw new RuntimeException(e.reason);
    }
  }

  /**
   * Obsolete method, does nothing.
   */
    public void setEmailSubjectPrefix(String subjectPrefix)
    {
          VxxtTRACE.out("setEmailSubjectPrefix() OBSOLETE",16);
    }
 

  void setMsgLocale(Locale locale)
  {
    // Sets both the base object's locale and the bundle used for init and update messages.
    super.setLocale(locale);
    m_msgBundle = MessageBundle.getMessageBundle("Vd", locale);
  }


  public void setNamedPreference(
    String[] names,
    String prefName,
    String value)
  {
    // Stores one named value in a read-write transaction. It updates the value when
    // getNamedPreference finds the name and inserts it when that call throws
    // VdvNameNotFoundException. The existence check runs in a second session and transaction of
    // its own while this transaction is open.
    VdbTransactionSession session = null;
    VdbReadWriteTransaction tran = null;
    String apptype = getAppString(names);
    VdbStatement stmt = null;
      VxxtTRACE.out("IN setNamedPreference()",2);
      
    // use a tran session...
    try
    {
        session = m_sessionService.getTransactionSession();
        if (session == null)
        {
          throw new RuntimeException("No transaction sessions available!");
      }

        tran = session.startReadWriteTransaction();
        
        // already exists in the table?
        // then do an update!
        try
        {
            // Only the exception matters here; the returned value is discarded.
            getNamedPreference(names, prefName);

            String sql = " UPDATE SMP_VDV_USER_PREF SET value = ?  WHERE app = ? AND name = ? AND  user_id  =     (SELECT user_id FROM SMP_VDV_USER    WHERE user_name = ? ) ";
                            
            stmt = session.createStatement(sql);
            stmt.clearParameters();
            stmt.bindParameter(value);
            stmt.bindParameter(apptype);
            stmt.bindParameter(prefName);
            stmt.bindParameter(getUserName());

            tran.executeDML(stmt);        
            tran.executeCommit();
        }
        catch( VdvNameNotFoundException e)
            {
            // not found in database
            String sql = "INSERT INTO SMP_VDV_USER_PREF ( user_id, app, name, value ) (SELECT user_id, ?, ?, ? FROM SMP_VDV_USER    WHERE user_name = ? ) ";

            stmt = session.createStatement(sql);
            stmt.clearParameters();

            stmt.bindParameter(apptype);
            stmt.bindParameter(prefName);
            stmt.bindParameter(value);            
            stmt.bindParameter(getUserName());

            tran.executeDML(stmt);
            tran.executeCommit();
            stmt.close();
        }
      }
      catch(VdbSQLException e)
      {
        VxxtTRACE.out(e.toString(),16);  
          Vdb.forceTransactionRollback(tran);
          throw new RuntimeException(e.reason);
      }
        catch(VdbLostConnectionException e)
        {
        VxxtTRACE.out(e.toString(),16);  
          throw new RuntimeException(e.reason);
      }
        catch(VdbTransactionException e)
      {
        VxxtTRACE.out(e.toString(),16);  
        Vdb.forceTransactionRollback(tran);
        throw new RuntimeException(e.reason);
      }
      finally
      {
          // close statements, and release session back to pool
          Vdb.forceStatementClose(stmt);
          closeSession(session);
          session = null;
      }
  }

  
  public void setNotificationFilter(VxxOEMKey key, int emailFilter, int pageFilter)
      throws  VxxInvalidOEMKeyException,
              VdvNoSuchUserException,
              VxxIllegalAccessException
  {
    m_mgr.authorizePrincipalForUserAccess(key, "MODIFY", getUserName());
    try{
            ensureEmailPagePrefsInit();    

            VdvUserAttributes currentAttrs = (VdvUserAttributes)getCurrent();
            // Both filters change in the cache only; updateEmailPrefs and updatePagePrefs write
            // them.
            currentAttrs.m_emailFilter = emailFilter;
            currentAttrs.m_pageFilter = pageFilter;
        }
        catch(VboInitFailureException e){
            e.printStackTrace();
          VxxtTRACE.out(e.toString(),16);
            throw new RuntimeException(e.reason);
        }
  }


  public void setNotificationSchedule(VdvNotificationSchedule sched)
  {
          VxxtTRACE.out(getClass().getName()+"::setNotificationSchedule entered",3); 
      try
      {      
        // Unlike most setters, this saves the given schedule immediately under the user name. The
        // schedule section is loaded first, and the cached implementation is not replaced.
        ensureScheduleInit();
        sched.save(getUserName());
      }
      catch (VboInitFailureException e)
      {
        VxxtTRACE.out(e);
        VxxtTRACE.out(e.toString(),16);        
        throw new RuntimeException(e.reason);
      }
  }


  public void setNotificationSchedule(
    VxxOEMKey key,
    VdvNotificationSchedule sched)
      throws  VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException
  {
    m_mgr.authorizePrincipalForUserAccess(key, "MODIFY", getUserName());
    setNotificationSchedule(sched);
  }


  protected void setOriginal(VboAttributesObject attrs)
  {
      ; // no-op
  }


    public void setPageFormat(
                VxxOEMKey key,
                String bodyHeaderFormat,
                String bodyDetailsFormat)
        throws   VxxInvalidOEMKeyException,
                        VdvNoSuchUserException,
                        VxxIllegalAccessException
    {
      m_mgr.authorizePrincipalForUserAccess(key, "MODIFY", getUserName());
        try
        {
            ensureEmailPagePrefsInit();
            VdvUserAttributes currentAttrs = (VdvUserAttributes)getCurrent();
            // Cache only; updatePagePrefs writes both page formats.
            currentAttrs.m_pageBodyHeaderFormat = bodyHeaderFormat;
            currentAttrs.m_pageBodyDetailsFormat = bodyDetailsFormat ;
        } 
      catch(VboInitFailureException e)
        {
                e.printStackTrace();
          VxxtTRACE.out(e.toString(),16);  
          throw new RuntimeException(e.reason);
      }
    }


  public void setPagePreference(
    VxxOEMKey key,
    VdvPagingPreference pageParams)
      throws  VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException
  {
    m_mgr.authorizePrincipalForUserAccess(key, "MODIFY", getUserName());
    
      try
      {
        ensureEmailPagePrefsInit();

        VdvUserAttributes attr = (VdvUserAttributes) getCurrent();

        // The caller's object replaces the cached one; updatePagePrefs may blank its carrier and
        // pin when isPageToEmail is set.
        attr.m_pageParams = pageParams;
      }
       catch (VboInitFailureException e)
    {
      e.printStackTrace();
      VxxtTRACE.out(e.toString(),16);  
      throw new RuntimeException(e.reason);
    }
  }


  public void setPagingSettings(VdvPagingPreference pageParams)
  {
      VxxtTRACE.out("setPagingSettings() is now OBSOLETE",16);
  }


  /**
   * Stores the given preferred credential; an empty credential
   * removes the stored one.
   */
    public void setPreferredCredential(VdvPreferredCredential cert)
    {
        // Encrypts a plain credential with the repository key and stores it in its own
        // transaction, updating an existing row or inserting a new one; nothing is cached. The
        // cert object is changed in place: its credential becomes the encrypted bytes, and for a
        // default credential its serviceName becomes <DEFAULT>.
        VdbTransactionSession tranSession = null;
        VdbReadWriteTransaction tran = null;
        VdbStatement stmt = null;
        VdbStatement ustmt = null;
        VdbStatement istmt = null;  
            
        VxxtTRACE.out(getClass().getName()+"::setPreferredCredential called");
        // Both service name and service type are required; otherwise the call returns without
        // error.
        if ((cert.serviceName == null)
           || (cert.serviceName.length() == 0)
           || (cert.serviceType == null)
           || (cert.serviceType.length() == 0)
            )
        {
            return;
        }
               
        // A null or empty credential means removal. The bytes are turned into a String with the
        // platform charset before the comparison, so an empty array gives "".
        if ( (cert.credential == null)
            || (new String(cert.credential).equals("")) )
        {
                // remove
            if (cert.isDefaultCredential == true)
            {
                // A default credential is stored under <DEFAULT> whatever serviceName was given.
                // For example, name db1, type t, empty credential and default true deletes the
                // (<DEFAULT>, t) row.
                cert.serviceName = m_defaultServiceName;
            }
            VxxtTRACE.out("Removing Preferred Credential for User: "+getUserName()+", ServiceName: "+cert.serviceName+", ServiceType: "+cert.serviceType);
            removePreferredCredential(cert.serviceName,                             cert.serviceType);                    
            return;
        }
          
        String reposUser = VxaAppServer.getReposUser();
      try
        {                    
                // The repository user name bytes are the key, matching the decryptAsByteArray
                // calls on the read side. An IOException aborts the call before any session is
                // taken.
                cert.credential = m_Crypt.encryptAsByteArray(cert.credential,
                                                  VxxxString.getBytes(reposUser));        
            }
             catch (IOException e)
            {
                e.printStackTrace();
                throw new RuntimeException(e.toString());
            } 
   
        // now write to repos
        try
            {
            tranSession = m_sessionService.getTransactionSession();
            if (tranSession == null){throw new RuntimeException("No transaction sessions available!");}

            // start transaction
            tran = tranSession.startReadWriteTransaction();

            // FOR UPDATE locks the existing row, if there is one, while the update-or-insert
            // choice is made.
            String sql =  " SELECT * FROM SMP_VDV_PREFERRED_CREDENTIALS WHERE user_id =                  ( SELECT user_id FROM SMP_VDV_USER                   WHERE user_name = ? ) AND        service_type = ? AND        service_name = ?  FOR UPDATE "; 
                    
             stmt = tranSession.createStatement(sql);   
             stmt.clearParameters();
             stmt.bindParameter(getUserName());
            stmt.bindParameter(cert.serviceType);
             
            if (cert.isDefaultCredential == true)
            {
                cert.serviceName = m_defaultServiceName;
            }
           
            stmt.bindParameter(cert.serviceName);                      
             VxxtTRACE.out("Executing SQL statement: "+sql);                            
             VdbResultSet rset = tran.executeQuery(stmt);    

            // found rows..
            if(rset.next())
            {
                // Cert exists in repos!
                VxxtTRACE.out("Found preferred credential information for user "+getUserName()+" for Service Name: "+cert.serviceName+", Service Type: "+cert.serviceType+". Will Update it now.");
                // For the UPDATE, the %s placeholders take user name, type and name in that order.
                // Type and name go through fixQuotes, and only the encrypted bytes are bound as a
                // parameter.
                VdbParamList plist = new VdbParamList();

                plist.addItem(getUserName());
                plist.addItem(VdbSQLItem.fixQuotes(cert.serviceType), false);

                plist.addItem(VdbSQLItem.fixQuotes(cert.serviceName), false);

                sql= " UPDATE SMP_VDV_PREFERRED_CREDENTIALS SET      credentials    = ?   WHERE   user_id      =                          (SELECT user_id FROM SMP_VDV_USER                             WHERE user_name = '%s' )  AND          service_type = '%s' AND         service_name = '%s' ";       

                    VdbSQLItem item = new VdbSQLItem("s_sUpdatePC2", sql);
                                
                     String str = item.doSubs(plist);
                    VxxtTRACE.out("SQL UPDATE stmt is: "+str);
                     ustmt = tranSession.createStatement(str);   
                 ustmt.clearParameters();
                 ustmt.bindParameter(cert.credential);
                 VxxtTRACE.out("Executing SQL statement:  UPDATE SMP_VDV_PREFERRED_CREDENTIALS SET      credentials    = ?  WHERE   user_id      =                          (SELECT user_id FROM SMP_VDV_USER                             WHERE user_name = ? )  AND          service_type = ? AND         service_name = ?");
                                 tran.executeDML(ustmt);
              }   
            else
                {
                    VxxtTRACE.out("Didn't find Preferred Credential for user "+getUserName()+" for Service Name: "+cert.serviceName+", Service Type: "+cert.serviceType+". Will insert it now.");
                // For the INSERT, the %s order is type, name, user name, matching that statement's
                // select list and WHERE clause.
                VdbParamList plist = new VdbParamList();

                plist.addItem(VdbSQLItem.fixQuotes(cert.serviceType), false);
                    plist.addItem(VdbSQLItem.fixQuotes(cert.serviceName), false);
                plist.addItem(getUserName());
                  
                    sql = " INSERT INTO SMP_VDV_PREFERRED_CREDENTIALS ( user_id, service_type, service_name, credentials)  (SELECT user_id, '%s', '%s',  ? FROM SMP_VDV_USER  WHERE user_name = '%s' )  ";

                 VdbSQLItem item = new VdbSQLItem("s_sInsertPC2", sql);
            String str = item.doSubs(plist);
                 VxxtTRACE.out("SQL INSERT stmt is: "+str);
            istmt = tranSession.createStatement(str);  
            istmt.clearParameters();
            istmt.bindParameter(cert.credential);
                tran.executeDML(istmt);
            }
             tran.executeCommit();  
            }
            catch (VdbLostConnectionException e)
            {
            VxxtTRACE.out(e);
                   VxxtTRACE.out(e.toString(),16);
                throw new RuntimeException(e.reason);
            }
            catch (VdbSQLException e)
            {
                VxxtTRACE.out(e);
                VxxtTRACE.out(e.toString(),16);
                Vdb.forceTransactionRollback(tran);
                throw new RuntimeException(e.reason);
            }
            catch (VdbTransactionException e)
            {
                VxxtTRACE.out(e);
                VxxtTRACE.out(e.toString(),16);
                Vdb.forceTransactionRollback(tran);
                throw new RuntimeException(e.reason);
            }
        finally
        {
            // cleanup database resources
            Vdb.forceStatementClose(stmt);
            Vdb.forceStatementClose(ustmt);                                                            Vdb.forceStatementClose(istmt);
            closeSession(tranSession);
            ustmt = null;                                                                              istmt = null;
            stmt = null;
            tranSession = null;
        }
    }

  /**
   * Decrypts the credential with the session id of the key
   * and stores it.
   */
    public void setPreferredCredential(
           VxxOEMKey key,
           VdvPreferredCredential cert)
        throws   VxxIllegalAccessException,
                        VdvNoSuchUserException,
                        VxxInvalidOEMKeyException,
                        VxxCryptoException
    {

        // MODIFY access is checked. The credential, wrapped with the decimal text of
        // key.sessionId, is then unwrapped before the keyless method stores it.
        m_mgr.authorizePrincipalForUserAccess(key, "MODIFY", getUserName());  
        try
        {
            cert.credential =  VxaAppServer.getCryptoServer().
                decrypt(Long.toString(key.sessionId),                    cert.credential);
    
            setPreferredCredential(cert);
        }    
      
          catch (VxxdCryptoSessionException e)
            {
                VxxtTRACE.out(e);
                
                String errorMsg = MessageBundle.getMessageBundle("Vd",                    VxxLocale.getLocale(key.locale)).getMessage("8500", true);
                throw new VxxCryptoException(e.type,errorMsg);
            } 
    }
    

    
    public void setSMTPEmailAddress(String addy)
    { 
         VxxtTRACE.out("setSMTPEmailAddress() OBSOLETE",16);
     
    }
    
    
    public void setSMTPEmailAddress(
                VxxOEMKey key,
                String addy)
                   throws   VxxIllegalAccessException,
                        VdvNoSuchUserException,
                        VxxInvalidOEMKeyException
    {
         VxxtTRACE.out("***OBSOLETE method setSMTPEmailAddress() called");
    }
  
    
  public void setTimeZoneID(String timeZoneID)
  {
      try
      {
        ensureGeneralInit();
      VdvUserAttributes attr = (VdvUserAttributes) getCurrent();
      // Cache only; updateGeneral writes the time zone id.
      attr.m_sTimeZoneID = timeZoneID;
      }
       catch (VboInitFailureException e)
    {
          VxxtTRACE.out(e);   
          VxxtTRACE.out(e.toString(),16);        
          throw new RuntimeException(e.reason);
    }
  }


  public void setTimeZoneID(
    VxxOEMKey key,
    String timeZoneID)
      throws  VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException
  {
    m_mgr.authorizePrincipalForUserAccess(key, "MODIFY", getUserName());
    setTimeZoneID(timeZoneID);
  }

  
  public void setTimeZonePref(int i)
    throws VxxIllegalArgumentException
  {
          
      try
      {
        
    // The value is checked before the general section is loaded, so an invalid one fails without
    // any database work. For example, 4 throws VxxIllegalArgumentException with message 6758
    // formatted with 4. This keyless setter makes no access check.
    if (!verifyTimeZoneConst(i))
        {
            Object[] format = { new     Integer(i) };
            throw new VxxIllegalArgumentException   (getMsgBundle().getMessage
                                                     ("6758",false, format));
        }
        ensureGeneralInit();
      VdvUserAttributes attr = (VdvUserAttributes) getCurrent();
      attr.m_iTimeZonePref = i;
      }
       catch (VboInitFailureException e)
    {
          VxxtTRACE.out(e);   
          VxxtTRACE.out(e.toString(),16);        
          throw new RuntimeException(e.reason);
    }
  }
  

  public void setUserLocale(VdvLocale locale)
  {
    // Writes the locale straight to SMP_VDV_USER_LOCALE in a read-write transaction. Existing rows
    // are locked FOR UPDATE and updated; otherwise one row is inserted from the user's id. Nothing
    // is cached, so getUserLocale sees the change at once.
    VdbTransactionSession session = null;
    VdbReadWriteTransaction tran = null;
    VdbStatement stmt = null;
    VdbResultSet rset = null;
    VdbStatement ustmt = null;
    VdbStatement istmt = null;

      try
      {
        session = m_sessionService.getTransactionSession();
        if (session == null)
        {
          throw new RuntimeException("No transaction sessions available!");
      }

        tran = session.startReadWriteTransaction();
    
        String sql = " SELECT *  FROM SMP_VDV_USER_LOCALE WHERE user_id IN ( SELECT user_id FROM SMP_VDV_USER  WHERE user_name = ? )  FOR UPDATE ";

        stmt = session.createStatement(sql);
        stmt.clearParameters();
        stmt.bindParameter(getUserName());
        
        rset = tran.executeQuery(stmt);

        // we have rows...
        if(rset.next())
        {
            // only this user's row is updated
            sql = " UPDATE SMP_VDV_USER_LOCALE SET user_id = ( SELECT user_id FROM SMP_VDV_USER                 WHERE user_name = ? ),     language = ? ,    country  = ? ,    variant  = ?  "
                  + "WHERE user_id IN ( SELECT user_id FROM SMP_VDV_USER WHERE user_name = ? ) ";
            
            ustmt = session.createStatement(sql);
            ustmt.clearParameters();
        
            // Bind order follows the placeholders: user name for the SET user_id subquery, then
            // language, country, variant, then user name again for the WHERE clause.
            ustmt.bindParameter(getUserName());

            ustmt.bindParameter(locale.language);
            ustmt.bindParameter(locale.country);
            ustmt.bindParameter(locale.variant);
            ustmt.bindParameter(getUserName());
            tran.executeDML(ustmt);
        }
        else 
        {
            sql = " INSERT INTO SMP_VDV_USER_LOCALE (user_id, language, country, variant) "
                  + " ( SELECT user_id, ?, ?, ? FROM SMP_VDV_USER "
                  + "  WHERE user_name = ? )";


            istmt = session.createStatement(sql);
            istmt.clearParameters();
            istmt.bindParameter(locale.language);
            istmt.bindParameter(locale.country);
            istmt.bindParameter(locale.variant);
            istmt.bindParameter(getUserName());

            tran.executeDML(istmt);
        }
        tran.executeCommit();
    }
     catch (VdbLostConnectionException e)
  {
      VxxtTRACE.out(e);
      VxxtTRACE.out(e.toString(),16);
      throw new RuntimeException(e.reason);
  }
    catch (VdbSQLException e)
  {
      VxxtTRACE.out(e);
      VxxtTRACE.out(e.toString(),16);
    Vdb.forceTransactionRollback(tran);
    throw new RuntimeException(e.reason);
  }
    catch (VdbTransactionException e)
  {
      VxxtTRACE.out(e);
      VxxtTRACE.out(e.toString(),16);
    Vdb.forceTransactionRollback(tran);
    throw new RuntimeException(e.reason);
  }
        finally
        {
            // cleanup database resources
            Vdb.forceStatementClose(stmt);

            Vdb.forceStatementClose(ustmt);

            Vdb.forceStatementClose(istmt);
            closeSession(session);
            stmt = null;
            session = null;
            ustmt = null;
            istmt = null;
        }
  }

  
  public void setUserLocale(
    VxxOEMKey key,
    VdvLocale locale)
      throws  VxxIllegalAccessException,
              VdvNoSuchUserException,
              VxxInvalidOEMKeyException
  {
    m_mgr.authorizePrincipalForUserAccess(key, "MODIFY", getUserName());
    setUserLocale(locale);
  }

  
  /**
   * Writes every loaded section of the cache in one read-write transaction and commits once; a
   * section writer returns at once if its section was never loaded. An SQL or transaction error
   * that reaches here is rolled back and reported as VboDataSourceUpdateException with message
   * 6756. An SQL error also carries the failing statement text.
   */
  public void updateDataSource(boolean cacheIt)
    throws VboValidateException, VboDataSourceUpdateException,
      VboInsufficientInitException
  {
    VdbTransactionSession session = null;
    VdbReadWriteTransaction tran = null;

      try
    {
         session = m_sessionService.getTransactionSession();
         if (session == null)
       {
        throw new RuntimeException("No transaction sessions available!");
       }
    
     tran = session.startReadWriteTransaction();

         // The order is fixed: general, email, page, schedule, permissions, credentials, then
         // paging servers and carriers.
         updateGeneral(session, tran);
         updateEmailPrefs(session, tran);
         updatePagePrefs(session, tran);
         updateSchedule(session, tran);
         updateDefaultPermissions(session, tran);
         updatePreferredCredentials(session, tran);
      updatePagingDetails(session, tran);
  
      tran.executeCommit();
    }
      catch (VdbLostConnectionException e)
      {
          e.printStackTrace();
          VxxtTRACE.out(e.toString(),16);
        throw new RuntimeException(e.reason);
      }
      catch (VdbSQLException e)
    {
          e.printStackTrace();
        VxxtTRACE.out(e.toString(),16);
        VxxtTRACE.out(e.reason);
          Vdb.forceTransactionRollback(tran);
          String sCode = getMsgBundle().getMessage("6756", false);
          throw new VboDataSourceUpdateException(0, sCode, new String[] {e.sqlStmt});
      }
      catch (VdbTransactionException e)
    {
          e.printStackTrace();
          VxxtTRACE.out(e.toString(),16);
          VxxtTRACE.out(e.reason);
          Vdb.forceTransactionRollback(tran);
          String sCode = getMsgBundle().getMessage("6756", false);
          throw new VboDataSourceUpdateException(0, sCode, new String[0]);
      }
      finally
      {
          // The session is released in every case; each section writer closes its own statements.
          closeSession(session);
          tran = null;
          session   = null;
      }
  } 


  private void updateDefaultPermissions(
    VdbTransactionSession tranSession, VdbReadWriteTransaction tran)
        throws VdbLostConnectionException, VdbSQLException,
      VdbTransactionException
  {
      // Reconciles each cached permission with SMP_VDV_DEFAULT_PERMISSIONS. An existing row is
      // deleted for NONE, in any letter case, and updated otherwise. A missing row is inserted
      // unless the value is NONE. For example, a cached FULL for user2 with no row inserts one,
      // while a cached NONE with no row writes nothing.
      VxxtTRACE.out(getClass().getName()+"::updateDefaultPermissions() called",3);
    // if this isn't initialized then what's the point of trying to
    // do an update?
    if (!isInitialized(m_iDefaultPermissionsInit))
    {

      return;
    }
    
    VdvUserAttributes attrs = null;
    Enumeration permEnum;
    Hashtable ht;

    attrs = (VdvUserAttributes) getCurrent();
    ht = attrs.m_hDefaultPermissions;

    permEnum = ht.elements();

    VdbStatement stmt = null;
    VdbResultSet rset = null;
    VdbStatement ustmt = null;
    VdbStatement istmt = null;

    // A permission of NONE deletes the stored permission.
    try
    {
      // The statement variables are reused for each permission, so all three are closed at the end
      // of every pass and again in finally.
      while(permEnum.hasMoreElements())
      {
		VdiPermission perm = (VdiPermission) permEnum.nextElement();
 
				String sql = " SELECT permission FROM SMP_VDV_DEFAULT_PERMISSIONS WHERE user_id =                  ( SELECT user_id FROM SMP_VDV_USER                   WHERE user_name = ? ) AND        other_user_id =             ( SELECT user_id FROM  SMP_VDV_USER                WHERE user_name = ?)  FOR UPDATE ";
 

		stmt = tranSession.createStatement(sql);
		stmt.clearParameters();

		stmt.bindParameter(getUserName());
		stmt.bindParameter(perm.userName);                                         
        
		rset = tran.executeQuery(stmt);
    
		// is there a database entry for this
		// combination already? If so, then
		// might need to modify or delete the value
		if (rset.next())
		{
		    // need to delete it
		    if (perm.permission.equalsIgnoreCase("NONE"))
		    {
		        sql = " DELETE FROM SMP_VDV_DEFAULT_PERMISSIONS WHERE user_id =                  ( SELECT user_id FROM SMP_VDV_USER                   WHERE user_name = ? ) AND        other_user_id =             ( SELECT user_id FROM  SMP_VDV_USER                WHERE user_name = ?) ";

                ustmt = tranSession.createStatement(sql);
                ustmt.clearParameters();

                ustmt.bindParameter(getUserName());
	        ustmt.bindParameter(perm.userName);

			tran.executeDML(ustmt);
		    }
					
		       // just update it with new
		       // permissions setting
		    else
		    {
			    sql = " UPDATE SMP_VDV_DEFAULT_PERMISSIONS SET      permission   = ?  WHERE   user_id      =                          (SELECT user_id FROM SMP_VDV_USER                             WHERE user_name = ? )  AND        other_user_id =             ( SELECT user_id FROM  SMP_VDV_USER                WHERE user_name = ?) ";


                ustmt = tranSession.createStatement(sql);
                ustmt.clearParameters();

                ustmt.bindParameter(perm.permission);
                ustmt.bindParameter(getUserName());                
                ustmt.bindParameter(perm.userName);

                tran.executeDML(ustmt);
            }
        }
        else  // no entry exists in the database yet...
        {
            if (!(perm.permission.equalsIgnoreCase("NONE")))
            {
				sql = " INSERT INTO SMP_VDV_DEFAULT_PERMISSIONS ( user_id, other_user_id, permission)  (SELECT A.user_id, B.user_id, ? FROM SMP_VDV_USER A, SMP_VDV_USER B  WHERE A.user_name = ? AND B.user_name = ? )  ";

                istmt = tranSession.createStatement(sql);
                istmt.clearParameters();
            
                istmt.bindParameter(perm.permission);
                istmt.bindParameter(getUserName());
                istmt.bindParameter(perm.userName);
                
                tran.executeDML(istmt);
            }
            // NONE is the default, so nothing needs to be stored
        }

        // close statements of this permission
        Vdb.forceStatementClose(stmt);
        Vdb.forceStatementClose(ustmt);
        Vdb.forceStatementClose(istmt);
    }
 
  }
  catch (VdbLostConnectionException e)
  {
    VxxtTRACE.out(e);
    VxxtTRACE.out(e.toString(),16);
        throw new RuntimeException(e.reason);
  }
  catch (VdbSQLException e)
  {
    // Errors are rolled back here and rethrown as RuntimeException, so they leave updateDataSource
    // as that unchecked type rather than through its own catch blocks.
    VxxtTRACE.out(e);
    VxxtTRACE.out(e.toString(),16);
    Vdb.forceTransactionRollback(tran);
    throw new RuntimeException(e.reason);
  }
      catch (VdbTransactionException e)
   {
       VxxtTRACE.out(e);
       VxxtTRACE.out(e.toString(),16);
       Vdb.forceTransactionRollback(tran);
       throw new RuntimeException(e.reason);
      }
      finally
      {
         // close statements
        Vdb.forceStatementClose(stmt);
        Vdb.forceStatementClose(ustmt);
        Vdb.forceStatementClose(istmt);
      }
  }


  /**
   * Writes the email preferences of the user within the given transaction.
   */
  private void updateEmailPrefs(
        VdbTransactionSession tranSession,
      VdbReadWriteTransaction tran)
    throws VdbLostConnectionException, VdbSQLException,
      VdbTransactionException, VboInsufficientInitException
  {
      // Updates the existing SMP_VDV_SMTP_EMAIL row and has no insert branch. A loaded section
      // always has that row, because initEmailAndPagingPrefs throws when it is missing.
      VxxtTRACE.out("IN VdvuserImpl.updateEmailPrefs()");
    if (!isInitialized(m_iEmailPagePrefsInit))
    {

      return;

    }

      VxxtTRACE.out("VDV: Updating email prefs");
      VdvUserAttributes attrs = null;
      VdbStatement stmt = null;

      try
      {
          String sql = "UPDATE SMP_VDV_SMTP_EMAIL SET email_address = ?, subject_prefix = ?, email_length = ?,  email_filter = ?, subject_format = ?, body_header_format = ?,  body_detail_format = ?  where user_id =                          (SELECT user_id FROM SMP_VDV_USER                             WHERE user_name = ? ) ";  

        stmt = tranSession.createStatement(sql);
      
        attrs = (VdvUserAttributes) getCurrent();

        // Bind order follows the SET list, with the user name last for the WHERE clause;
        // m_emailParams must be non-null.
        stmt.bindParameter(attrs.m_emailParams.address);        
        stmt.bindParameter(attrs.m_emailParams.subject_prefix);
        stmt.bindParameter(attrs.m_emailParams.email_data_length);
        
        stmt.bindParameter(attrs.m_emailFilter);
        stmt.bindParameter(attrs.m_emailSubjectFormat);
        stmt.bindParameter(attrs.m_emailBodyHeaderFormat);
        stmt.bindParameter(attrs.m_emailBodyDetailsFormat);
        stmt.bindParameter(getUserName());
        tran.executeDML(stmt);
    }
    finally
    {
      // close statement
      Vdb.forceStatementClose(stmt);
      
    }
      VxxtTRACE.out("OUT VdvuserImpl.updateEmailPrefs()");
  }

    
  /**
   * Writes the display name and the general settings of the user.
   */
  private void updateGeneral(VdbTransactionSession tranSession,
    VdbReadWriteTransaction tran)
        throws VdbLostConnectionException, VdbSQLException, VdbTransactionException
  {
      // Writes the display name to SMP_VDV_USER, then updates the user's SMP_VDV_GENERAL row, or
      // inserts one if none exists.
      VxxtTRACE.out( "updateGeneral called ", 3);

    // if this isn't initialized then what's the point of trying to
    // do an update?
    if (!isInitialized(m_iGeneralInit))
    {
      return;
    }

    VdbStatement ustmt = null;
    VdbStatement stmt = null;
    VdbStatement generalStmt = null;
    VdbStatement istmt = null;
    VdbResultSet rset = null;

    try
    {
      ustmt = tranSession.createStatement(" UPDATE SMP_VDV_USER "
                      + "SET display_name = ? "
                      + " WHERE user_name = ? ");
      // First try to update the DISPLAY_NAME in the table
      ustmt.clearParameters();

      VdvUserAttributes attrs = (VdvUserAttributes) getCurrent();

      ustmt.bindParameter(attrs.m_sDisplayName);
      ustmt.bindParameter(getUserName());

      tran.executeDML(ustmt);

      String updstr = " SELECT advanced_features, description, time_zone  FROM SMP_VDV_GENERAL WHERE user_id = ( SELECT user_id FROM SMP_VDV_USER                   WHERE user_name = ? )  FOR UPDATE ";


      stmt = tranSession.createStatement(updstr);
      stmt.clearParameters();
      stmt.bindParameter(getUserName());

      // The SELECT FOR UPDATE only decides between update and insert, and locks the row while that
      // choice is made.
      rset = tran.executeQuery(stmt);

      if(rset.next())
    {
       updstr = " UPDATE SMP_VDV_GENERAL SET advanced_features = ?, description = ?, time_zone = ?, time_zone_pref = ?  WHERE   user_id      =                          (SELECT user_id FROM SMP_VDV_USER                             WHERE user_name = ? ) ";

          generalStmt = tranSession.createStatement(updstr);
        generalStmt.clearParameters();

        generalStmt.bindParameter(attrs.m_bAdvancedFeatures);
          generalStmt.bindParameter(attrs.m_sDescription);
          generalStmt.bindParameter(attrs.m_sTimeZoneID);
          generalStmt.bindParameter(attrs.m_iTimeZonePref);
          generalStmt.bindParameter(getUserName());
        tran.executeDML(generalStmt);
    }
      else  // insert
    {
        updstr = " INSERT INTO SMP_VDV_GENERAL ( user_id, advanced_features, description, time_zone, time_zone_pref )  ( SELECT user_id, ?, ?, ?, ? FROM SMP_VDV_USER   WHERE user_name = ? )";

      istmt = tranSession.createStatement(updstr);
      istmt.clearParameters();

              istmt.bindParameter(attrs.m_bAdvancedFeatures);
      istmt.bindParameter(attrs.m_sDescription);
      istmt.bindParameter(attrs.m_sTimeZoneID);
      istmt.bindParameter(attrs.m_iTimeZonePref);
      istmt.bindParameter(getUserName());

     tran.executeDML(istmt);
    }

     }
     finally
      {
        Vdb.forceStatementClose(ustmt);
        Vdb.forceStatementClose(stmt);
        Vdb.forceStatementClose(generalStmt);
        Vdb.forceStatementClose(istmt);
        ustmt = null;
        stmt = null;
        generalStmt = null;
        istmt = null;
      }
  }


  /**
   * Writes the paging preferences of the user within the given transaction.
   */
  private void updatePagePrefs(VdbTransactionSession tranSession,
      VdbReadWriteTransaction tran)
          throws VdbLostConnectionException, VdbSQLException,
      VdbTransactionException, VboInsufficientInitException
  {
     // Updates the SMP_VDV_PAGE row for this user; like updateEmailPrefs it has no insert branch.
     VxxtTRACE.out("IN VdvuserImpl.updatePagePrefs()");

    if (!isInitialized(m_iEmailPagePrefsInit))
    {

      return;
    }
    VxxtTRACE.out("VDV: Updating page prefs");
    VdvUserAttributes attrs = null;
    VdbStatement stmt = null;

    try
    {
        String sql = "UPDATE SMP_VDV_PAGE SET is_page_to_email = ?, carrier = ?, pin = ?,  page_email_id = ?, page_prefix = ?, page_data_length = ?,  page_filter = ?, body_header_format = ?, body_detail_format = ?  where user_id =                          (SELECT user_id FROM SMP_VDV_USER                             WHERE user_name = ? ) ";



      attrs = (VdvUserAttributes) getCurrent();
    
      // paging to email needs no carrier and pin
      if(attrs.m_pageParams.isPageToEmail)
      {
          // When paging goes by email, carrier and pin are blanked in the cached object as well as
          // in the row, so readers of the cache see the blanks after the update.
          attrs.m_pageParams.carrier = "";
          attrs.m_pageParams.pin = "";
      }
      stmt = tranSession.createStatement(sql);
      stmt.bindParameter(attrs.m_pageParams.isPageToEmail);
      stmt.bindParameter(attrs.m_pageParams.carrier);
      stmt.bindParameter(attrs.m_pageParams.pin);

      stmt.bindParameter(attrs.m_pageParams.pageEmailID);
      stmt.bindParameter(attrs.m_pageParams.pagePrefix);
      stmt.bindParameter(attrs.m_pageParams.page_data_length);
      stmt.bindParameter(attrs.m_pageFilter);
      stmt.bindParameter(attrs.m_pageBodyHeaderFormat);
      stmt.bindParameter(attrs.m_pageBodyDetailsFormat);
      stmt.bindParameter(getUserName());

      tran.executeDML(stmt);
    }
    finally
    {
      // close statement
      Vdb.forceStatementClose(stmt);
    }
      VxxtTRACE.out("IN VdvuserImpl.updatePagePrefs()");
  }


    /**
     * Updates an existing paging carrier of the given paging server.
     * 
     * @param key
     * @param pagingServerName
     * @param updatedCarrier
     * @throws   VdvPagingCarrierException
     * @throws  VxxInvalidOEMKeyException
     * @throws VduUnAuthorizedAccessException
     */

    public void updatePagingCarrier(
                VxxOEMKey key,
                String pagingServerName,
                VdvPagingCarrierInfo updatedCarrier)
            throws   VdvPagingCarrierException,                     
                    VxxInvalidOEMKeyException,
                    VduUnAuthorizedAccessException
    {
        // find the paging carrier that is being updated
        // Look up in the current hashtable of carriers
        // If not found or deleted, return a VdvPagingCarrierException
        // If found, copy the new values; a NEW carrier stays NEW,
        // any other is marked UPDATED
    
        VdvPagingServerInfo      serverInfo=null;
        // check if the carrier is in the list
        VdvPagingCarrierInfo     carrierInfo=null;
    
        // Non-super users return silently. The server must exist and not be DELETED, and the
        // carrier, found by name, must exist and not be DELETED; otherwise message 4375 is raised.
        VdvUserAttributes         currentAttrs = null;
        
        VxxtTRACE.out("VduUserImpl.updatePagingCarrier() Entered. Pag Srv Name -"+pagingServerName+"- Pag Crr Name -"+updatedCarrier.carrierName+"-");
        if(!checkPagingAccess(key))
        {
            return;
        }
        
        try 
        {
            ensurePageCarrsInfoInit();
            currentAttrs = (VdvUserAttributes)getCurrent();
            
            // check for paging server existence!
            serverInfo = (VdvPagingServerInfo)(currentAttrs.m_pagingServers.get(pagingServerName));
            if((null == serverInfo) || (serverInfo.servState == VdvObjState.DELETED))
            {
                // raise an exception saying that there is no such paging server!
                String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                                    .getMessage("4365",true, new Object[]{pagingServerName});
                throw new VdvPagingCarrierException(fmtdErrStr,0);
            }
            VxxtTRACE.out("VduUserImpl.updatePagingCarrier() : Paging Server -"+pagingServerName+"- already exitst with state "+serverInfo.servState);
            // we have a server...
            // let's find the carrier information
            carrierInfo = (VdvPagingCarrierInfo)(currentAttrs.m_pagingCarriers.get(updatedCarrier.carrierName));
    
            if(null == carrierInfo)
            {
                // raise an exception saying
                // that this carrier does not exist...
                // so you cannot update it..
                String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                                    .getMessage("4375", true, new Object[] {updatedCarrier.carrierName});
                throw new VdvPagingCarrierException(fmtdErrStr,0);
            }
            if(carrierInfo.carrState == VdvObjState.DELETED)
            {
                // raise an exception saying
                // that this carrier does not exist...
                // so you cannot update it..
                VxxtTRACE.out("VduUserImpl.updatePagingCarrier() : Paging Carrier -"+carrierInfo.carrierName+"- deleted in this session, so ERROR");
                String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                                   .getMessage("4375", true, new Object[] {updatedCarrier.carrierName});
                throw new VdvPagingCarrierException(fmtdErrStr,0);
            }
    
            if(carrierInfo.carrState == VdvObjState.NEW)
            {
                VxxtTRACE.out("VduUserImpl.updatePagingCarrier() : Paging Carrier -"+carrierInfo.carrierName+"- added in this session, so retain NEW state");
                // just update it here..
                copyPagingCarrier(carrierInfo,updatedCarrier);
                // copyPagingCarrier takes the server name from updatedCarrier, and this line then
                // sets it to pagingServerName, so a carrier can move to another server. carrState
                // is not copied, which is why the state is set explicitly.
                carrierInfo.pagingServerName = new String(pagingServerName);
                carrierInfo.carrState = VdvObjState.NEW;
            }
            else
            {
                VxxtTRACE.out("VduUserImpl.updatePagingCarrier() : Paging Carrier -"+carrierInfo.carrierName+"- marked as updated.");

                copyPagingCarrier(carrierInfo,updatedCarrier);
                carrierInfo.pagingServerName = new String(pagingServerName);
                // A carrier already in the repository becomes UPDATED, so updatePagingDetails
                // calls updatePagingCarrier for it.
                carrierInfo.carrState = VdvObjState.UPDATED;
            }
        }
        catch(VboInitFailureException e)
        {
            String fmtdErrStr = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale)) 
                                .getMessage("4370",true);
            throw new VdvPagingCarrierException(fmtdErrStr,0);
        }
        VxxtTRACE.out("VduUserImpl.updatePagingCarrier() : Exit.");
    }


  /**
   * Writes the changed paging servers and carriers through the
   * notification service: deleted carriers first, then servers,
   * then new and updated carriers.
   */
  private void updatePagingDetails(VdbTransactionSession tranSession,
      VdbReadWriteTransaction tran)
          throws VdbLostConnectionException, VdbSQLException,
      VdbTransactionException, VboInsufficientInitException
  {
    // Passes all paging changes to the notification service inside the caller's transaction,
    // deciding what to write only from each object's state.
    VdvUserAttributes currentAttrs = null;
                   VxxtTRACE.out("VdvUserImpl.updatePagingDetails() : Entered.");
    if (!isInitialized(m_iPagingCarrierInfoInit))
    {
      return;
    }
    currentAttrs = (VdvUserAttributes)getCurrent();

    Enumeration carrierEnum=null;    
    Enumeration serverEnum=null;    
    
    // First pass: every carrier marked DELETED is deleted before any server is removed.
    carrierEnum = currentAttrs.m_pagingCarriers.elements();
    while(carrierEnum.hasMoreElements())
    {
    VdvPagingCarrierInfo carrier = (VdvPagingCarrierInfo)carrierEnum.nextElement();
        if(carrier.carrState ==VdvObjState.DELETED)
        {
        VxxtTRACE.out("VdvUserImpl.updatePagingDetails() : Deleting New Pag Crr "+carrier.carrierName+" on Server."+carrier.pagingServerName);
    m_notificationService.deletePagingCarrier(tranSession,tran,carrier);
        }
    }
    // Second pass: DELETED servers are removed and NEW ones added. NOCHANGE and UPDATED servers,
    // including those revived by addPagingServer, cause no call.
    serverEnum = currentAttrs.m_pagingServers.elements();
    while(serverEnum.hasMoreElements())
    {
    VdvPagingServerInfo serverInfo= (VdvPagingServerInfo)serverEnum.nextElement();
        if(serverInfo.servState == VdvObjState.DELETED)
        {
        VxxtTRACE.out("VdvUserImpl.updatePagingDetails() : Deleting Srv."+serverInfo.pagingServerName);
    m_notificationService.removePagingServer(tranSession,tran,serverInfo.pagingServerName);    
        }
    else if(serverInfo.servState == VdvObjState.NEW)
        {
        VxxtTRACE.out("VdvUserImpl.updatePagingDetails() : Adding New Srv."+serverInfo.pagingServerName);
    m_notificationService.addPagingServer(tranSession,tran,serverInfo.pagingServerName);    
        }
        else if(serverInfo.servState == VdvObjState.NOCHANGE)
        {
        ;
        }
        else if(serverInfo.servState == VdvObjState.UPDATED)
        {
        
        }
    }
    
    // Third pass, after the server changes: NEW carriers are inserted and UPDATED ones written,
    // while NOCHANGE carriers are only traced.
    carrierEnum = currentAttrs.m_pagingCarriers.elements();
    while(carrierEnum.hasMoreElements())
    {                
    VdvPagingCarrierInfo carrier = (VdvPagingCarrierInfo)carrierEnum.nextElement();
    if(carrier.carrState == VdvObjState.NEW)
        {
        VxxtTRACE.out("VdvUserImpl.updatePagingDetails() : Adding New Pag Crr "+carrier.carrierName+" on Server."+carrier.pagingServerName);
        m_notificationService.insertPagingCarrier(tranSession,tran,carrier);
        }
    else if(carrier.carrState == VdvObjState.UPDATED)
        {
        VxxtTRACE.out("VdvUserImpl.updatePagingDetails() : Updating New Pag Crr "+carrier.carrierName+" on Server."+carrier.pagingServerName);
        m_notificationService.updatePagingCarrier(tranSession,tran,carrier);        
        }
    else if(carrier.carrState == VdvObjState.NOCHANGE)
        {
        VxxtTRACE.out("VdvUserImpl.updatePagingDetails() : No change to Pag Crr "+carrier.carrierName+" on Server."+carrier.pagingServerName);
        }    
    }
        VxxtTRACE.out("VdvUserImpl.updatePagingDetails() : Exit.");
      }

		/**
		 * Writes nothing; setPreferredCredential and removePreferredCredential already write
		 * credentials directly.
		 */
		private void updatePreferredCredentials(VdbTransactionSession tranSession,
    VdbReadWriteTransaction tran)
    throws VdbLostConnectionException, VdbSQLException,
      VdbTransactionException
		{	
			

		}


  /**
   * Saves the notification schedule of the user, if it was loaded.
   */
  private void updateSchedule(VdbTransactionSession tranSession,
    VdbReadWriteTransaction tran)
  {
    VdvNotificationScheduleImpl nsImpl;
    
    // Saves the cached schedule under the user name, but only if it was loaded; the session and
    // transaction are not handed to save.
    if (!isInitialized(m_iScheduleInit))
    {
      return;
    }

    VdvUserAttributes attr = (VdvUserAttributes) getCurrent();        

    nsImpl = attr.m_nsImpl;

    nsImpl.save(getUserName());

  }

  protected void updateState()
  {
      ; // no-op
  }


  

	// valid time zone preferences are 1, 2 and 3
	private boolean verifyTimeZoneConst(int timeZonePref)
	{
            // Accepts exactly 1, 2 and 3 and rejects everything else, for example 0 or 4;
            // getTimeZonePref, setTimeZonePref and initGeneral rely on it.
            boolean b = false;

            switch (timeZonePref)
            {
            case 1:
            case 2:
            case 3:
            b = true;
            break;

            default:
            b = false;
            }

            return b;
	}

}
