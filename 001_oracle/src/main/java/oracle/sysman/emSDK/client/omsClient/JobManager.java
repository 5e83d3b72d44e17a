package oracle.sysman.emSDK.client.omsClient;

import org.omg.CORBA.SystemException;

import oracle.sysman.vdiBaseComps.VdiInvalidNameException;
import oracle.sysman.vdiBaseComps.VdiInvalidUserException;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdiBaseComps.VdiObjectID;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectHelper;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vxx.VxxSecurityException;

/** The jobs of the management server, through its job service (vdj). */
public class JobManager
{
  static final String JOB_CLASS = "oracle.sysman.vdj.VdjJob";

  private Client m_client;

  JobManager(Client client)
  {
    m_client = client;
  }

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
        server.getExistingObject(JOB_CLASS, m_client.getSessionKey(), id.getID(), 2, id.getOwner())));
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
}
