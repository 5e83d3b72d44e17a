/*
 * Wraps the server's job service for one client. Each call fetches the service anew, passes the
 * client's session key, and maps failures onto the SDK's exceptions. An invalid key, a security
 * refusal or an incomplete removal becomes AuthorizationException, and anything else becomes
 * InternalException through JobAndEventBase.internal. Jobs are created and opened through the
 * service's MAS object server and wrapped in Job. Listings come back as enumerations that keep the
 * service and key so their release can return the result set. deleteJob combines getExistingJob
 * with either library removal or cancelActiveJobs.
 */
package oracle.sysman.emSDK.client.omsClient;

import org.omg.CORBA.SystemException;

import oracle.sysman.emSDK.common.target.Target;

import oracle.sysman.vdiBaseComps.VdiInvalidNameException;
import oracle.sysman.vdiBaseComps.VdiInvalidUserException;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectState;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdiBaseComps.VdiObjectID;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectHelper;
import oracle.sysman.vdj.VdjActiveJobItem;
import oracle.sysman.vdj.VdjIncompleteRemovalException;
import oracle.sysman.vdj.VdjJobItem;
import oracle.sysman.vdj.VdjJobLogItem;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxSecurityException;

/** The jobs of the management server, through its job service (vdj). */
public class JobManager
{
  /**
   * Class name the MAS object server is asked for, both when creating a job and when opening an
   * existing one.
   */
  static final String JOB_CLASS = "oracle.sysman.vdj.VdjJob";

  private Client m_client;

  JobManager(Client client)
  {
    m_client = client;
  }

  /**
   * Looked up again on every call rather than kept, and a RuntimeException from the lookup
   * surfaces as InternalException.
   */
  private VdjJobManager service() throws InternalException
  {
    try
    {
      return EMClient.getBackendJobManager();
    }
    catch (RuntimeException e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /**
   * CORBA system failures from the lookup become InternalException. Callers invoke this before
   * their own try, so its InternalException reaches them unchanged.
   */
  private VdiMasServer masServer() throws InternalException
  {
    try
    {
      return service().getMasObjectServer("JOB");
    }
    catch (SystemException e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  public Job createNewJob() throws AuthorizationException, InternalException
  {
    VdiMasServer server = masServer();
    try
    {
      // The object handed out for creation is narrowed to an agent object before Job wraps it
      // together with the client and server.
      return new Job(m_client, server,
                     VdiMasAgentObjectHelper.narrow(server.getObjectForCreate(JOB_CLASS, m_client.getSessionKey())));
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** The ids of the jobs of this name and owner that the user may see. */
  public ObjectID[] getIDs(NameID name) throws InternalException, BadParameterException
  {
    try
    {
      VdiObjectID[] ids = service().getIDs(m_client.getSessionKey(), name.getOwner(), name.getName());
      java.util.Vector r = new java.util.Vector();
      for (int i = 0; i < ids.length; i++)
        if (name.getOwner() == null || name.getOwner().equalsIgnoreCase(ids[i].owner))
          r.addElement(new ObjectID(ids[i]));
      ObjectID[] a = new ObjectID[r.size()];
      r.copyInto(a);
      return a;
    }
    catch (VdiInvalidNameException e)
    {
      // An unknown name means no jobs rather than an error, while an unknown owner is reported
      // back as a bad parameter carrying that owner.
      return new ObjectID[0];
    }
    catch (VdiInvalidUserException e)
    {
      throw new BadParameterException(name.getOwner());
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  public Job getExistingJob(ObjectID id) throws AuthorizationException, InternalException
  {
    VdiMasServer server = masServer();
    try
    {
      return new Job(m_client, server, VdiMasAgentObjectHelper.narrow(
        server.getExistingObject(JOB_CLASS, m_client.getSessionKey(), id.getID(), VdiMasAgentObjectState._EDIT, id.getOwner())));
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** The job runs not yet completed or deleted, one per target. */
  public ActiveJobsResultEnumeration getActiveJobs() throws AuthorizationException, InternalException
  {
    VdjJobManager service = service();
    try
    {
      // The session key is passed twice: once for the query and once kept by the enumeration for
      // its release.
      return new ActiveJobsResultEnumeration(service, m_client.getSessionKey(),
                                             service.getJobResultSet(m_client.getSessionKey()));
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  public LibraryResultEnumeration getJobLibrary() throws AuthorizationException, InternalException
  {
    VdjJobManager service = service();
    try
    {
      return new LibraryResultEnumeration(service, m_client.getSessionKey(),
                                          service.getJobLibResultSet(m_client.getSessionKey()));
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** The executions of the job log, each with its start and finish time. */
  public JobHistoryResultEnumeration getJobHistory() throws AuthorizationException, InternalException
  {
    VdjJobManager service = service();
    try
    {
      return new JobHistoryResultEnumeration(service, m_client.getSessionKey(),
                                             service.getJobLogResultSet(m_client.getSessionKey(), false));
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** The steps the execution went through so far. */
  public JobProgressEnumeration getJobProgress(ExecutionID id) throws AuthorizationException, InternalException
  {
    VdjJobManager service = service();
    try
    {
      return new JobProgressEnumeration(service, m_client.getSessionKey(), id.toVdiExec(),
        service.getJobProgressResultSet(m_client.getSessionKey(), Integer.parseInt(id.getID().getID()),
                                        id.getTarget().name.toLowerCase(), id.getExecutionNumber()));
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** Empties the job history (the log of every execution). */
  public void clearHistory() throws AuthorizationException, InternalException
  {
    try
    {
      service().removeAllJobLogs(m_client.getSessionKey());
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VdjIncompleteRemovalException e)
    {
      // A removal that did not finish is reported as an authorization failure, the same as an
      // invalid key.
      throw new AuthorizationException(e.reason);
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** Removes the jobs from the job library. */
  public void removeLibraryJobs(ObjectID[] ids) throws AuthorizationException, InternalException
  {
    // Items are built before the try, so a null array or element fails with NullPointerException
    // instead of InternalException.
    VdjJobItem[] items = new VdjJobItem[ids.length];
    for (int i = 0; i < ids.length; i++)
      items[i] = new VdjJobItem(ids[i].getID(), ids[i].getOwner());
    try
    {
      service().removeLibJobs(m_client.getSessionKey(), items);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VdjIncompleteRemovalException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  public void removeExecutionsFromHistory(ExecutionID[] ids) throws AuthorizationException, InternalException
  {
    VdjJobLogItem[] items = new VdjJobLogItem[ids.length];
    for (int i = 0; i < ids.length; i++)
      items[i] = new VdjJobLogItem(new VdjActiveJobItem(new VdjJobItem(ids[i].getID().getID(), ids[i].getID().getOwner()),
                                                        ids[i].getTarget().name), ids[i].getExecutionNumber());
    try
    {
      service().removeJobLogs(m_client.getSessionKey(), items);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VdjIncompleteRemovalException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  public String getJobOutput(ExecutionID id) throws AuthorizationException, InternalException
  {
    try
    {
      return service().getJobOutput(m_client.getSessionKey(), id.toVdiExec());
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** The output of the execution the notification tells of (the job on the notification's target). */
  public String getJobOutput(JobNotification notification) throws AuthorizationException, InternalException
  {
    // The notification's job id, target and execution number identify the execution whose output
    // is read.
    return getJobOutput(new ExecutionID(notification.getID(), notification.getTarget(),
                                        notification.getExecutionNumber()));
  }

  /** Removes the job: a library job from the library, a submitted one from each of its targets. */
  public boolean deleteJob(ObjectID id) throws AuthorizationException, InternalException
  {
    // The job is opened only to learn whether it is a library job and what its targets are, and it
    // is released before anything is removed.
    Job job = getExistingJob(id);
    boolean lib = job.isFromLibrary();
    Target[] targets = job.getTargets();
    job.release();
    if (!lib)
    {
      // A submitted job on three targets yields three InstanceIDs, all with this id, cancelled in
      // one request.
      InstanceID[] ids = new InstanceID[targets.length];
      for (int i = 0; i < ids.length; i++)
        ids[i] = new InstanceID(id, targets[i]);
      cancelActiveJobs(ids);
      // Both paths return true; a failure is thrown rather than reported as false.
      return true;
    }
    try
    {
      service().removeLibJobs(m_client.getSessionKey(), new VdjJobItem[] { new VdjJobItem(id.getID(), id.getOwner()) });
      return true;
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VdjIncompleteRemovalException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** Removes the submitted jobs from their targets. */
  public void cancelActiveJobs(InstanceID[] ids) throws AuthorizationException, InternalException
  {
    // Each item names the job by id and owner, and the target by name only, not by type.
    VdjActiveJobItem[] items = new VdjActiveJobItem[ids.length];
    for (int i = 0; i < ids.length; i++)
      items[i] = new VdjActiveJobItem(new VdjJobItem(ids[i].getID().getID(), ids[i].getID().getOwner()),
                                      ids[i].getTarget().name);
    try
    {
      service().removeActiveJobs(m_client.getSessionKey(), items);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VdjIncompleteRemovalException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }
}
