package oracle.sysman.emSDK.client.omsClient;

import org.omg.CORBA.SystemException;

import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdj.VdjJobException;
import oracle.sysman.vdj.VdjJobHelper;

/** A job of the management server. */
public class Job extends JobAndEventBase
{
  Job(Client client, VdiMasServer server, VdiMasAgentObject job)
  {
    super(client, server, job);
  }

  /**
   * With true the server notifies the job's status changes at once instead of by polling; a mode
   * the server refuses is a BadAttributeException.
   */
  public void setImmediateNotificationMode(boolean immediate)
    throws BadAttributeException, InternalException
  {
    try
    {
      VdjJobHelper.narrow(m_obj).setImmediateNotificationMode(immediate);
    }
    catch (VdjJobException e)
    {
      throw new BadAttributeException(reason(e));
    }
    catch (SystemException e)
    {
      throw internal(e);
    }
  }
}
