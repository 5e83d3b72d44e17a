package oracle.sysman.emSDK.client.omsClient;

import org.omg.CORBA.SystemException;

import oracle.sysman.emSDK.common.credentials.NodeCredentials;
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
      // A mode the server refuses becomes BadAttributeException, and a CORBA failure becomes
      // InternalException.
      throw new BadAttributeException(reason(e));
    }
    catch (SystemException e)
    {
      throw internal(e);
    }
  }

  /** The node credentials the job runs with instead of the preferred ones; empty when none. */
  public NodeCredentials getOverridingNodeCreds() throws SecureCommException, InternalException
  {
    // Returned even when the server holds no overriding credentials.
    NodeCredentials creds = new NodeCredentials();
    try
    {
      byte[] b = VdjJobHelper.narrow(m_obj).getOverridingNodeCreds();
      // Only non-empty data is decrypted. Null or empty bytes reach setCredential as they came.
      if (b != null && b.length > 0)
        b = EMClient.getClientCryptoContext(m_client.getSessionKey()).decrypt(b);
      creds.setCredential(b);
    }
    catch (oracle.sysman.vxx.vxxd.VxxdCryptoSessionException e)
    {
      throw new SecureCommException(reason(e));
    }
    catch (SystemException e)
    {
      throw internal(e);
    }
    return creds;
  }

  /** The credentials travel encrypted for this session. */
  public void setOverridingNodeCreds(NodeCredentials creds) throws SecureCommException
  {
    try
    {
      // creds must be non-null. Encryption uses this session's key, and crypto failures become
      // SecureCommException.
      byte[] b = EMClient.getClientCryptoContext(m_client.getSessionKey()).encrypt(creds.getCredential());
      VdjJobHelper.narrow(m_obj).setOverridingNodeCreds(b);
    }
    catch (oracle.sysman.vxx.vxxd.VxxdCryptoSessionException e)
    {
      throw new SecureCommException(reason(e));
    }
  }

  /** A fixit job is one an event may run when it triggers. */
  public void setFixit(boolean fixit) throws AuthorizationException
  {
    try
    {
      // A refusal by the server's security check becomes AuthorizationException.
      VdjJobHelper.narrow(m_obj).setIsFixit(fixit);
    }
    catch (oracle.sysman.vxx.VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
  }
}
