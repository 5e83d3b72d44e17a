package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vde.VdeEventHelper;
import oracle.sysman.vde.VdeFixitJob;
import oracle.sysman.vxx.VxxSecurityException;

/** An event of the management server. */
public class Event extends JobAndEventBase
{
  Event(Client client, VdiMasServer server, VdeEvent event)
  {
    super(client, server, event);
  }

  /** The fixit jobs (library jobs marked fixit) the event may run; null when there are none. */
  public NameID[] getAvailableFixitJobs()
  {
    VdeFixitJob[] jobs = VdeEventHelper.narrow(m_obj).getAvailFixitJobs();
    if (jobs == null || jobs.length == 0)
      return null;
    NameID[] r = new NameID[jobs.length];
    for (int i = 0; i < r.length; i++)
      r[i] = new NameID(jobs[i].name, jobs[i].owner);
    return r;
  }

  /** The fixit job the event runs when it triggers; null when none. */
  public NameID getFixitJob()
  {
    VdeFixitJob job = VdeEventHelper.narrow(m_obj).getFixitJob();
    return (job == null || job.name == null || job.name.length() == 0) ? null : new NameID(job.name, job.owner);
  }

  /** One of the available fixit jobs, by name and owner. */
  public void setFixitJob(NameID job) throws BadParameterException, AuthorizationException
  {
    VdeFixitJob[] jobs = VdeEventHelper.narrow(m_obj).getAvailFixitJobs();
    for (int i = 0; jobs != null && i < jobs.length; i++)
      if (jobs[i].name.equals(job.getName()) && jobs[i].owner.equalsIgnoreCase(job.getOwner()))
      {
        try
        {
          // The server's own fixit job object is passed, not one built from job.
          VdeEventHelper.narrow(m_obj).setFixitJob(jobs[i]);
          return;
        }
        catch (VxxSecurityException e)
        {
          throw new AuthorizationException(e.reason);
        }
      }
    throw new BadParameterException(job.getName());
  }
}
