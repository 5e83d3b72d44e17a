/*
 * Shared base for jobs and events; it edits one server agent object in place. Setters forward to
 * that object and turn VxxSecurityException into AuthorizationException, and getters wrap its
 * answers in this package's types. Task parameters are encrypted with the session's crypto context
 * on the way in and decrypted on the way out. The dependency tree needs the task count, so
 * setTasks and setTaskDependencies each apply it once the other has been called. commit sends the
 * object with the submit or save-to-library flag chosen by setCommitMode, and release ends its
 * use; reason and internal are the exception helpers that other classes in the package also call.
 */
package oracle.sysman.emSDK.client.omsClient;

import org.omg.CORBA.SystemException;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdiBaseComps.VdiNotificationPref;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxx.VxxSecurityException;

/**
 * A job or an event as the server's object for it (created, or loaded by its id): its name,
 * targets, tasks, schedule and who is notified are set on that object, and commit stores it,
 * submitting it (commit mode true) or saving it to the library (false).
 */
public abstract class JobAndEventBase
{
  /**
   * Supplies the session key for crypto and server calls, along with the registry and the target
   * manager.
   */
  protected Client m_client;
  protected VdiMasServer m_server;
  /**
   * The server object that every method reads or changes; it is null after release.
   */
  protected VdiMasAgentObject m_obj;
  /**
   * True submits on commit and false saves to the library; the default is to submit.
   */
  private boolean m_commitMode = true;
  /**
   * Number of tasks last accepted by setTasks. The value -1 means no tasks have been set yet, so
   * setTaskDependencies only remembers the dependencies.
   */
  private int m_taskCount = -1;
  /**
   * Kept so that setTasks can apply the dependencies once the task count is known.
   */
  private TaskDependencies m_deps;

  JobAndEventBase(Client client, VdiMasServer server, VdiMasAgentObject obj)
  {
    m_client = client;
    m_server = server;
    m_obj = obj;
  }

  /** The reason a server exception carries, else its message. */
  static String reason(Exception e)
  {
    try
    {
      // Server exceptions carry a public reason field, which is read by reflection so that any
      // exception type can be passed in. A missing field, a null value or any failure to read it
      // falls through to the message.
      Object r = e.getClass().getField("reason").get(e);
      if (r != null)
        return r.toString();
    }
    catch (Exception x)
    {
    }
    // The class name is the last resort, so the result is never null.
    return e.getMessage() != null ? e.getMessage() : e.getClass().getName();
  }

  static InternalException internal(Exception e)
  {
    // CORBA system exceptions are reported to Client before being wrapped. The exception is
    // returned, not thrown, so the caller writes "throw internal(e)".
    if (e instanceof SystemException)
      Client.corbaExceptionEncountered(e);
    return new InternalException(reason(e));
  }

  public ObjectID getID()
  {
    // The server's id is rendered with String.valueOf and paired with the owner.
    return new ObjectID(String.valueOf(m_obj.getID()), m_obj.getOwner());
  }

  public NameID getNameID()
  {
    return new NameID(m_obj.getDisplayName(), m_obj.getOwner());
  }

  public String getName()
  {
    return m_obj.getDisplayName();
  }

  public void setName(String name) throws AttrNotModifyableException, AuthorizationException
  {
    try
    {
      m_obj.setDisplayName(name);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
  }

  public String getDescription()
  {
    return m_obj.getDescription();
  }

  public void setDescription(String description) throws AuthorizationException
  {
    try
    {
      m_obj.setDescription(description);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
  }

  public String getLastModifiedBy()
  {
    return m_obj.getLastModifiedBy();
  }

  public String getTargetType()
  {
    return m_obj.getTargetType();
  }

  public void setTargetType(String type) throws AttrNotModifyableException, AuthorizationException
  {
    try
    {
      m_obj.setTargetType(type);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
  }

  public Target[] getTargets()
  {
    VdnTarget[] t = m_obj.getTargetList();
    Target[] r = new Target[t == null ? 0 : t.length];
    for (int i = 0; i < r.length; i++)
      r[i] = new Target(t[i]);
    return r;
  }

  public void setTargets(Target[] targets) throws NotYetSupportedException, AuthorizationException
  {
    try
    {
      m_obj.setTargetList(Target.toVdnArray(targets));
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
  }

  /** The tasks' parameters travel encrypted for this session. */
  public void setTasks(Task[] tasks)
    throws AttrNotModifyableException, AuthorizationException, SecureCommException
  {
    try
    {
      // Each task's parameter is replaced by its encrypted form for this session, and then all the
      // tasks are sent to the server together.
      VniTaskInfo[] infos = new VniTaskInfo[tasks.length];
      for (int i = 0; i < tasks.length; i++)
      {
        infos[i] = tasks[i].getTaskInfo();
        infos[i].parameter = EMClient.getClientCryptoContext(m_client.getSessionKey()).encrypt(infos[i].parameter);
      }
      m_obj.setTasks(infos);
      // Recorded only after the server accepted the tasks, so a failure leaves the earlier count
      // in place.
      m_taskCount = tasks.length;
      // Dependencies given earlier are applied now that the count is known; with two tasks, the
      // tree from deps.getTaskTree(2) is sent.
      if (m_deps != null)
        m_obj.setTaskTree(m_deps.getTaskTree(m_taskCount));
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (SystemException e)
    {
      // CORBA system exceptions pass through unchanged instead of becoming a SecureCommException,
      // as every other non-security exception here does.
      throw e;
    }
    catch (Exception e)
    {
      throw new SecureCommException(reason(e));
    }
  }

  /** The tasks as the server holds them, each made from its registered task class. */
  public Task[] getTasks() throws InternalException, SecureCommException
  {
    try
    {
      VniTaskInfo[] infos = m_obj.getTasks();
      Task[] tasks = new Task[infos.length];
      EMClientRegistry reg = m_client.getEMClientRegistry();
      for (int i = 0; i < infos.length; i++)
      {
        oracle.sysman.vni.VniTaskName n = infos[i].taskName;
        // The registry key is the four name parts joined by "/": parts a, b, c and d give
        // "a/b/c/d".
        String key = n.company + "/" + n.organization + "/" + n.product + "/" + n.fileName;
        // The registered class is instantiated with its no-argument constructor. A failed lookup
        // or instantiation becomes an InternalException.
        tasks[i] = (Task) Class.forName(reg.getAgentTaskDefn(key).getTaskClass()).newInstance();
        byte[] param = infos[i].parameter;
        // Null or empty parameters skip decryption and are passed on unchanged.
        if (param != null && param.length > 0)
          param = EMClient.getClientCryptoContext(m_client.getSessionKey()).decrypt(param);
        // A new info is built with the decrypted parameter, keeping the server's task name, system
        // parameters and task id.
        tasks[i].setTaskInfo(new VniTaskInfo(n, infos[i].systemParameterList, param, infos[i].taskId));
      }
      return tasks;
    }
    catch (oracle.sysman.vxx.vxxd.VxxdCryptoSessionException e)
    {
      // A decryption failure is reported as SecureCommException rather than InternalException.
      throw new SecureCommException(reason(e));
    }
    catch (Exception e)
    {
      throw internal(e);
    }
  }

  public void setTaskDependencies(TaskDependencies deps)
    throws AttrNotModifyableException, BadParameterException, AuthorizationException
  {
    if (deps == null)
      throw new BadParameterException("deps");
    m_deps = deps;
    // Before setTasks has run, the tree cannot be built, so the dependencies are only stored.
    if (m_taskCount < 0)
      return;
    try
    {
      m_obj.setTaskTree(deps.getTaskTree(m_taskCount));
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (oracle.sysman.vxx.VxxValidationException e)
    {
      throw new BadParameterException(reason(e));
    }
  }

  public Schedule getSchedule()
  {
    return new Schedule(m_obj.getSchedule());
  }

  public void setSchedule(Schedule schedule) throws AuthorizationException, NotYetSupportedException
  {
    try
    {
      m_obj.setSchedule(schedule.getScheduleString());
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
  }

  /** The target types the server can submit jobs and events to. */
  public String[] getAvailableTargetTypes()
  {
    try
    {
      // The service fills the holder with target types, each carrying a submittable flag. Only the
      // flagged ones are kept, in the service's order.
      oracle.sysman.vdn.VdnTypeOfTargetTypeSeqHolder h = new oracle.sysman.vdn.VdnTypeOfTargetTypeSeqHolder();
      EMClient.getBackendTargetService().getSubmittableTargetTypes(m_client.getSessionKey(), h);
      java.util.Vector v = new java.util.Vector();
      for (int i = 0; h.value != null && i < h.value.length; i++)
        if (h.value[i].bSubmittable)
          v.addElement(h.value[i].strTargetType);
      String[] r = new String[v.size()];
      v.copyInto(r);
      return r;
    }
    catch (Exception e)
    {
      // Any failure is traced and gives an empty list instead of an exception.
      oracle.sysman.vxx.vxxt.VxxtTRACE.out(e);
      return new String[0];
    }
  }

  /** The targets of the object's target type. */
  public Target[] getAvailableTargets() throws InternalException
  {
    try
    {
      // Uses the object's current target type, so the target type must be set first. An
      // InitException from the target manager becomes an InternalException with the same message.
      return m_client.getTargetManager().getTargets(getTargetType());
    }
    catch (InitException e)
    {
      throw new InternalException(e.getMessage());
    }
  }

  /** Whether the user is notified of this object. */
  public NotifyPermission getSingleNotifyPermission(String user)
    throws AuthorizationException, BadParameterException
  {
    try
    {
      VdiNotificationPref p = m_obj.getNotificationPref(user);
      return new NotifyPermission(p.userName, p.notify);
    }
    catch (oracle.sysman.vdu.VduNoSuchPrincipalException e)
    {
      // An unknown user is reported as a bad parameter naming that user.
      throw new BadParameterException(user);
    }
  }

  /** The user's access to this object. */
  public Permission getSinglePermission(String user) throws AuthorizationException, BadParameterException
  {
    try
    {
      VdiPermission p = m_obj.getPermission(user);
      // A null answer for the user is treated as an unknown user.
      if (p == null)
        throw new BadParameterException(user);
      return new Permission(p.userName, p.permission);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
  }

  public NotifyPermission[] getNotifyPermissions() throws AuthorizationException
  {
    VdiNotificationPref[] p = m_obj.getNotificationPrefs();
    // A null list reads as empty.
    NotifyPermission[] r = new NotifyPermission[p == null ? 0 : p.length];
    for (int i = 0; i < r.length; i++)
      r[i] = new NotifyPermission(p[i].userName, p[i].notify);
    return r;
  }

  public void setNotifyPermissions(NotifyPermission[] perms) throws BadParameterException, AuthorizationException
  {
    if (perms == null)
      throw new BadParameterException("perms");
    // A null array is refused before any server call; the entries are converted in order.
    VdiNotificationPref[] p = new VdiNotificationPref[perms.length];
    for (int i = 0; i < p.length; i++)
      p[i] = new VdiNotificationPref(perms[i].getUser(), perms[i].getNotify());
    try
    {
      m_obj.setNotificationPrefs(p);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (oracle.sysman.vdu.VduNoSuchPrincipalException e)
    {
      throw new BadParameterException(reason(e));
    }
  }

  public Permission[] getPermissions() throws AuthorizationException
  {
    try
    {
      VdiPermission[] p = m_obj.getPermissions();
      Permission[] r = new Permission[p == null ? 0 : p.length];
      for (int i = 0; i < r.length; i++)
        r[i] = new Permission(p[i].userName, p[i].permission);
      return r;
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
  }

  public void setPermissions(Permission[] perms) throws BadParameterException, AuthorizationException
  {
    if (perms == null)
      throw new BadParameterException("perms");
    // Entries are converted in order, and the whole list is sent in one call.
    VdiPermission[] p = new VdiPermission[perms.length];
    for (int i = 0; i < p.length; i++)
      p[i] = new VdiPermission(perms[i].getUserName(), perms[i].getPermission());
    try
    {
      m_obj.setPermissions(p);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
  }

  public boolean isFromLibrary()
  {
    return m_obj.getIsLib();
  }

  public void setCommitMode(boolean submit)
  {
    m_commitMode = submit;
  }

  /** Stores the object: submits it in commit mode true, saves it to the library otherwise. */
  public void commit()
    throws AuthorizationException, InternalException, BadAttributeException,
           PreferredCredentialsNotSetException
  {
    try
    {
      // Both flags are derived from the single mode, so submit and save-to-library are always set
      // as opposites.
      m_obj.setToSubmit(m_commitMode);
      m_obj.setSaveToLib(!m_commitMode);
      ((VboObject) m_obj).updateDataSource(true);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (oracle.sysman.vbo.VboValidateException e)
    {
      // A validation failure from the server becomes BadAttributeException with its reason; other
      // exceptions go through internal.
      throw new BadAttributeException(reason(e));
    }
    catch (Exception e)
    {
      throw internal(e);
    }
  }

  /** Lets the server free its object. */
  public void release()
  {
    // A second release does nothing.
    if (m_obj == null)
      return;
    try
    {
      m_server.release((VboObject) m_obj);
    }
    catch (SystemException e)
    {
      // A CORBA failure on release is only reported. The reference is cleared anyway, so a later
      // release returns at once.
      Client.corbaExceptionEncountered(e);
    }
    m_obj = null;
  }
}
