/*
 * Exposes a VdeDiagEventOperations object under the _VdeDiagEventImplBase type by holding it as a
 * delegate and forwarding calls to it. Each public method other than the constructors and
 * _delegate() makes exactly one call to the delegate method of the same name, passes its arguments
 * through unchanged and returns the delegate's result as is. The wrapper keeps no state beyond the
 * delegate reference and adds no checks, locking or exception translation. Any required call
 * order, validation or side effect therefore comes from the delegate alone.
 */
package oracle.sysman.vde;

/**
 * Subclassing the base type lets this object be used wherever a _VdeDiagEventImplBase is expected,
 * while the behaviour comes from an object that does not itself have to extend that base.
 */
public class _tie_VdeDiagEvent
  extends oracle.sysman.vde._VdeDiagEventImplBase
{

  // Constructor
  public _tie_VdeDiagEvent(oracle.sysman.vde.VdeDiagEventOperations delegate)
  {
    // The base class is built through its no-argument constructor here. The delegate is stored
    // without a null check, so passing null makes every later forwarded call fail with a
    // NullPointerException.
    _delegate = delegate;
  }

  public _tie_VdeDiagEvent(oracle.sysman.vde.VdeDiagEventOperations delegate, String repository_ID)
  {
    // The repository ID is handed unchanged to the base constructor, which runs before the
    // delegate is assigned.
    super(repository_ID);
    // This assignment runs only after super returns, so if the base constructor invoked one of the
    // overridden methods below, _delegate would still be null at that point.
    _delegate = delegate;
  }

  public oracle.sysman.vde.VdeDiagEventOperations _delegate()
  {
    // Returns the reference stored at construction, not a copy, so anything done through it
    // affects the same object every forwarded call uses.
    return _delegate;
  }

  public void addProperties(oracle.sysman.vxx.VxxNameValuePair[] nvPairs, oracle.sysman.vxx.VxxNameValuePair[] unEncNvPairs)
    throws oracle.sysman.vxx.VxxSecurityException
  {
    // Both arrays go to the delegate unchanged. A VxxSecurityException thrown there propagates to
    // the caller, and nothing here catches or wraps it.
    _delegate.addProperties(nvPairs, unEncNvPairs);
  }

   public byte[] applyDiffs(byte[] diffs)
     throws oracle.sysman.vbo.VboInsufficientInitException
   {
     // The byte array the delegate returns is handed back as the same reference, without copying.
     return _delegate.applyDiffs(diffs);
   }

   public boolean canChangeOwner()
   {
     return _delegate.canChangeOwner();
   }

   public void cleanUp()
   {
   // The wrapper itself holds nothing to release, and its delegate reference stays set afterwards,
   // so later calls still reach the same delegate.
   _delegate.cleanUp();
   }

   public void commit(boolean flag)
     throws oracle.sysman.emSDK.adminObj.server.ValidateException,
       oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
       oracle.sysman.emSDK.adminObj.server.InsufficientInitException

   {
     // commit declares the emSDK server exception types, while updateDataSource below declares the
     // vbo ones. Each is forwarded separately, and no exception is converted from one family to
     // the other.
     _delegate.commit(flag);
   }

  public void enableUnsolicitedEvents(boolean enable)
  {
     _delegate.enableUnsolicitedEvents(enable);
  }

  public oracle.sysman.vdn.VdnTarget[] getAllTargets( )
    throws oracle.sysman.vdn.VdnException
  {
   // As with every getter here, the result is whatever the delegate returns, including null, and
   // any VdnException it throws propagates unchanged.
   return _delegate.getAllTargets();
  };

   public oracle.sysman.vdn.VdnTargetItem[] getAllTargetsWithAgentVersion()
     throws oracle.sysman.vxx.VxxSecurityException
   {
    return _delegate.getAllTargetsWithAgentVersion();
   };

   public oracle.sysman.vdn.VdnTargetItem[] getAllTargetsWithProperties()
     throws oracle.sysman.vxx.VxxSecurityException
   {
    return _delegate.getAllTargetsWithProperties();
   };

   public oracle.sysman.vdiBaseComps.VdiUserPrivilege[] getAllUserPrivileges()
     throws oracle.sysman.vxx.VxxSecurityException
   {
     return _delegate.getAllUserPrivileges();
   }


   public String[][] getApplicationSharingList()
   {
     return _delegate.getApplicationSharingList();
   }

   public oracle.sysman.vde.VdeFixitJob[] getAvailFixitJobs()
   {
     return _delegate.getAvailFixitJobs();
   }

   public String getDescription()
   {
     return _delegate.getDescription();
   }

   public String getDisplayName()
   {
     return _delegate.getDisplayName();
   }

   public oracle.sysman.vdb.VdbCachedResultSet getEventStatus( oracle.sysman.vxx.VxxOEMKey user_key, String sql_string)
     throws oracle.sysman.vxx.VxxSecurityException,
        oracle.sysman.vdb.VdbSQLException,
        oracle.sysman.vdb.VdbLostConnectionException
    {
      // The key and the string pass straight through. Any security, SQL or lost-connection failure
      // is raised by the delegate and reaches the caller as the declared type.
      return _delegate.getEventStatus(user_key, sql_string);
    }

   public oracle.sysman.vde.VdeFixitJob getFixitJob()
   {
     return _delegate.getFixitJob();
   }

   public int getID()
   {
     return _delegate.getID();
   }

   public boolean getIsLib()
   {
     return _delegate.getIsLib();
   }

   public String getLastModificationTime()
   {
     return _delegate.getLastModificationTime();
   }

   public String getLastModifiedBy()
   {
     return _delegate.getLastModifiedBy();
   }

   public String getName()
   {
     return _delegate.getName();
   }

   public oracle.sysman.vxx.VxxNameValuePair[] getNodeProperties()
   {
     return _delegate.getNodeProperties();
   }

   public int getNotificationFilter()
   {
     return _delegate.getNotificationFilter();
   }

   public oracle.sysman.vdiBaseComps.VdiNotificationPref getNotificationPref(String user_id)
     throws oracle.sysman.vdu.VduNoSuchPrincipalException
   {
     // Any VduNoSuchPrincipalException from the delegate reaches the caller. No default preference
     // is substituted here.
     return _delegate.getNotificationPref(user_id);
   }

   public oracle.sysman.vdiBaseComps.VdiNotificationPref[] getNotificationPrefs()
   {
     return _delegate.getNotificationPrefs();
   }

   public int getObjEditableState()
   {
      return _delegate.getObjEditableState();
   }

   public String getObjType()
   {
      return _delegate.getObjType();
   }

   public byte[] getObjectMods()
   {
      return _delegate.getObjectMods();
   }

   public int getOpStatusIncomplete()
   {
      return _delegate.getOpStatusIncomplete();
   }

   public String getOriginalOwner()
   {
      return _delegate.getOriginalOwner();
   }

   public String getOwner()
   {
    return _delegate.getOwner();
   }

   public oracle.sysman.vdiBaseComps.VdiPermission getPermission(String user_name)
     throws oracle.sysman.vxx.VxxSecurityException
   {
      return _delegate.getPermission(user_name);
   }

   public oracle.sysman.vdiBaseComps.VdiPermission[] getPermissions()
     throws oracle.sysman.vxx.VxxSecurityException
   {
      return _delegate.getPermissions();
   }

   public String getRemoveWarning()
   {
      return _delegate.getRemoveWarning();
   }

   public boolean getSNMPTrapAttribute()
   {
      return _delegate.getSNMPTrapAttribute();
   }

   public boolean getSaveToLib()
   {
      return _delegate.getSaveToLib();
   }

   public String getSchedule()
   {
      return _delegate.getSchedule();
   }

   public oracle.sysman.vdiBaseComps.VdiMasAgentObjectState getState()
   {
      return _delegate.getState();
   }

   public String getSubmitTime()
   {
      return _delegate.getSubmitTime();
   }

   public oracle.sysman.vdn.VdnTarget[] getTargetList()
   {
      return _delegate.getTargetList();
   }

   public oracle.sysman.vdn.VdnTargetItem[] getTargetListWithProperties()
   {
      return _delegate.getTargetListWithProperties();
   }

   public oracle.sysman.vxx.VxxNameValuePair[] getTargetProperties()
   {
     return _delegate.getTargetProperties();
   }

   public oracle.sysman.vde.VdeTargetStatus[] getTargetStatus()
   {
      return _delegate.getTargetStatus();
   }

   public String getTargetType()
   {
      return _delegate.getTargetType();
   }

   public oracle.sysman.vdiBaseComps.VdiTaskTree getTaskTree()
   {
      return _delegate.getTaskTree();
   }

   public oracle.sysman.vni.VniTaskInfo[] getTasks()
     throws oracle.sysman.vxx.VxxCryptoException
   {
      return _delegate.getTasks();
   }

   public boolean getToSubmit()
   {
      return _delegate.getToSubmit();
   }

   public void init(int initLevel)
     throws oracle.sysman.vbo.VboInitFailureException
   {
     // init and initialize are forwarded as separate calls with different declared failure types,
     // and calling one here does not call the other.
     _delegate.init(initLevel);
   }

   public void initialize(int initLevel)
      throws oracle.sysman.emSDK.adminObj.server.InitFailureException
   {
      _delegate.initialize(initLevel);
   }

   public boolean isCreating()
   {
      return _delegate.isCreating();
   }

   public boolean isModified()
   {
      return _delegate.isModified();
   }

   public boolean ownerChanged()
   {
      return _delegate.ownerChanged();
   }

   public boolean permissionsChanged()
   {
      return _delegate.permissionsChanged();
   }

   public void reinit()
     throws oracle.sysman.vbo.VboInitFailureException
   {
      // reinit and reinitialize are kept apart in the same way, and each reaches only its own
      // delegate method.
      _delegate.reinit();
   }

    public void reinitialize()
      throws oracle.sysman.emSDK.adminObj.server.InitFailureException
    {
       _delegate.reinitialize();
    }


   public void releaseEventStatus(oracle.sysman.vdb.VdbCachedResultSet crs)
   {
      // The result set is passed back to the delegate as given. This wrapper keeps no record of
      // what getEventStatus returned.
      _delegate.releaseEventStatus(crs);
   }

    public void remove()
      throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
    {
       _delegate.remove();
    }

    public void removeFromDataSource()
      throws oracle.sysman.vbo.VboDataSourceUpdateException
    {
       // remove and removeFromDataSource are forwarded independently. The wrapper keeps its
       // delegate afterwards, so later calls still go to the same object.
       _delegate.removeFromDataSource();
    }

   public void removeProperties(String[] enc_properties, String[] unenc_properties)
     throws oracle.sysman.vxx.VxxSecurityException
   {
      // The two name arrays are forwarded in the order they arrive, with no merging, filtering or
      // null handling.
      _delegate.removeProperties(enc_properties, unenc_properties);
   }

   public void revert()
   {
      _delegate.revert();
   }

    public boolean sameBaseObject(oracle.sysman.vbo.VboObject vbo)
    {
       return _delegate.sameBaseObject(vbo);
    }

    public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject serverObject)
    {
       return _delegate.sameDataSourceObject(serverObject);
    }

   public void setApplicationSharingList(String[][] sharingList)
     throws oracle.sysman.vxx.VxxSecurityException
   {
      // The two-dimensional array is passed by reference, so if the delegate keeps it, later
      // changes the caller makes to the array may be visible there.
      _delegate.setApplicationSharingList(sharingList);
   }

   public void setDescription(String description)
     throws oracle.sysman.vxx.VxxSecurityException
   {
     _delegate.setDescription(description);
   }

   public void setDiagChartOnlyThreshold(boolean onlyThreshold)
     throws oracle.sysman.vxx.VxxSecurityException
   {
     _delegate.setDiagChartOnlyThreshold(onlyThreshold);
   }

   public void setDisplayName(String displayName)
     throws oracle.sysman.vxx.VxxSecurityException
   {
      _delegate.setDisplayName(displayName);
   }

   public void setFixitJob(oracle.sysman.vde.VdeFixitJob fixitJob)
     throws oracle.sysman.vxx.VxxSecurityException
   {
      _delegate.setFixitJob(fixitJob);
   }

   public void setIsLib(boolean isLib)
     throws oracle.sysman.vxx.VxxSecurityException
   {
     _delegate.setIsLib(isLib);
   }

   public void setName(String name)
   {
      _delegate.setName(name);
   }

   public void setNotificationFilter(int notification_filter)
     throws oracle.sysman.vxx.VxxSecurityException
   {
     // The int filter goes through without any range check, so whatever values are accepted is
     // decided by the delegate.
     _delegate.setNotificationFilter(notification_filter);
   }

   public void setNotificationPrefs(oracle.sysman.vdiBaseComps.VdiNotificationPref[] notificationPrefs)
     throws oracle.sysman.vxx.VxxSecurityException,
        oracle.sysman.vdu.VduNoSuchPrincipalException
  {
    // Both declared exceptions can only originate in the delegate, because this method does
    // nothing else that could throw them.
    _delegate.setNotificationPrefs(notificationPrefs);
  }

  public void setOpStatusIncomplete(int opStatus)
    throws oracle.sysman.vxx.VxxSecurityException
  {
    _delegate.setOpStatusIncomplete(opStatus);
  }

  public void setOwner(String owner)
  {
     _delegate.setOwner(owner);
  }

  public void setPermission(oracle.sysman.vdiBaseComps.VdiPermission permission)
    throws oracle.sysman.vxx.VxxSecurityException
  {
     _delegate.setPermission(permission);
  }

  public void setPermissions(oracle.sysman.vdiBaseComps.VdiPermission[] permissions)
    throws oracle.sysman.vxx.VxxSecurityException
  {
     _delegate.setPermissions(permissions);
  }

  public void setSNMPTrapAttribute(boolean snmpTrap)
  {
    _delegate.setSNMPTrapAttribute(snmpTrap);
  }

  public void setSaveToLib(boolean save_to_lib)
    throws oracle.sysman.vxx.VxxSecurityException
  {
    _delegate.setSaveToLib(save_to_lib);
  }

  public void setSchedule(String schedule)
    throws oracle.sysman.vxx.VxxSecurityException
  {
    _delegate.setSchedule(schedule);
  }

  public void setState(oracle.sysman.vdiBaseComps.VdiMasAgentObjectState state)
    throws oracle.sysman.vxx.VxxSecurityException
  {
    _delegate.setState(state);
  }

  public void setTargetList(oracle.sysman.vdn.VdnTarget[] targetList)
    throws oracle.sysman.vxx.VxxSecurityException
  {
    _delegate.setTargetList(targetList);
  }

  public void setTargetListWithProperties(oracle.sysman.vdn.VdnTargetItem[] targetList)
    throws oracle.sysman.vxx.VxxSecurityException
  {
    _delegate.setTargetListWithProperties(targetList);
  }

  public void setTargetType(String targetType)
    throws oracle.sysman.vxx.VxxSecurityException
  {
    _delegate.setTargetType(targetType);
  }

  public void setTaskTree(oracle.sysman.vdiBaseComps.VdiTaskTree taskTree)
    throws oracle.sysman.vxx.VxxSecurityException,
      oracle.sysman.vxx.VxxValidationException
  {
    // A VxxValidationException as well as a VxxSecurityException can reach the caller here, and
    // both are raised only by the delegate.
    _delegate.setTaskTree(taskTree);
  }

  public void setTasks(oracle.sysman.vni.VniTaskInfo[] tasks)
    throws oracle.sysman.vxx.VxxSecurityException,
      oracle.sysman.vxx.VxxCryptoException
  {
    // The task array is passed through without its contents being read or altered.
    // VxxCryptoException, which getTasks also declares, comes from the delegate.
    _delegate.setTasks(tasks);
  }

  public void setToSubmit(boolean toSubmit)
    throws oracle.sysman.vxx.VxxSecurityException
  {
    _delegate.setToSubmit(toSubmit);
  }

  public boolean unsolicitedEventsEnabled()
  {
    // Nothing is cached in the wrapper, so this reflects the delegate's answer at the time of the
    // call.
    return _delegate.unsolicitedEventsEnabled();
  }

  public void updateDataSource(boolean doCommit)
    throws oracle.sysman.vbo.VboValidateException,
        oracle.sysman.vbo.VboDataSourceUpdateException,
        oracle.sysman.vbo.VboInsufficientInitException
  {
    // The doCommit flag passes straight through, and what happens for true or false is decided
    // entirely by the delegate.
    _delegate.updateDataSource(doCommit);
  }

  public void useSimpleDiff(boolean useSimple)
  {
    _delegate.useSimpleDiff(useSimple);
  }

  /**
   * This is the class's only field. It is assigned only in the two constructors and is not final,
   * though nothing in this class reassigns it.
   */
  private VdeDiagEventOperations _delegate;

} // class _tie_VdeDiagEvent
