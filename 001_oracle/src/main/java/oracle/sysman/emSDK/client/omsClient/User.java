package oracle.sysman.emSDK.client.omsClient;

import java.util.Locale;

import org.omg.CORBA.SystemException;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vdv.VdvUserManager;

/**
 * An administrator of the management server, as the user service's object for him: his
 * preferred credentials for targets (which travel encrypted for the session), locale and access.
 */
public class User
{
  private Client m_client;
  private VdvUserManager m_manager;
  private VdvUser m_user;

  User(Client client, VdvUserManager manager, VdvUser user)
  {
    m_client = client;
    m_manager = manager;
    m_user = user;
  }

  public VdvUser getVdvUser()
  {
    return m_user;
  }

  public String getUserName()
  {
    return m_user.getUserName();
  }

  public PreferredCredential getPreferredCredential(Target target)
    throws BadParameterException, SecureCommException
  {
    if (target == null)
      throw new BadParameterException("target");
    try
    {
      VdvPreferredCredential pc = m_user.MBSgetPreferredCredential(m_client.getSessionKey(), target.toVdn());
      if (pc == null || pc.credential == null)
        return null;
      byte[] clear = EMClient.getClientCryptoContext(m_client.getSessionKey()).decrypt(pc.credential);
      return new PreferredCredential(target, clear, pc.isDefaultCredential);
    }
    catch (SystemException e)
    {
      Client.corbaExceptionEncountered(e);
      throw new SecureCommException(e.toString());
    }
    catch (Exception e)
    {
      throw new SecureCommException(JobAndEventBase.reason(e));
    }
  }

  /** Sets the credentials, sent encrypted for this session. */
  public void setPreferredCredential(PreferredCredential credential)
    throws BadAttributeException, SecureCommException, InternalException
  {
    if (credential == null || credential.getTarget() == null)
      throw new BadAttributeException("credential");
    Target t = credential.getTarget();
    try
    {
      byte[] sealed = EMClient.getClientCryptoContext(m_client.getSessionKey()).encrypt(credential.getRawCredentials());
      m_user.setPreferredCredential(m_client.getSessionKey(),
                                    new VdvPreferredCredential(t.name, t.type, sealed, false));
    }
    catch (SystemException e)
    {
      throw JobAndEventBase.internal(e);
    }
    catch (oracle.sysman.vxx.vxxd.VxxdCryptoSessionException e)
    {
      throw new SecureCommException(JobAndEventBase.reason(e));
    }
    catch (Exception e)
    {
      throw new InternalException(JobAndEventBase.reason(e));
    }
  }

  public void removePreferredCredential(Target target) throws InternalException
  {
    try
    {
      m_user.removePreferredCredential(m_client.getSessionKey(), target.name, target.type);
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** What the user may do; AuthorizationException when the server does not tell. */
  public UserAccessDetails getAccessDetails() throws AuthorizationException
  {
    try
    {
      VduPrincipalDetails d = m_user.getAccessDetails(m_client.getSessionKey());
      return new UserAccessDetails(d.isSuperUser, d.isSuperUser || d.hasAccessToJob,
                                   d.isSuperUser || d.hasAccessToEvent);
    }
    catch (Exception e)
    {
      throw new AuthorizationException(e.toString());
    }
  }

  public Locale getLocale()
  {
    try
    {
      VdvLocale l = m_user.getUserLocale(m_client.getSessionKey());
      if (l != null && l.language != null && l.language.length() > 0)
        return new Locale(l.language, l.country == null ? "" : l.country, l.variant == null ? "" : l.variant);
    }
    catch (Exception e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out(e);
    }
    return Locale.getDefault();
  }

  /** Stores the changes made to the user. */
  public void commit() throws AuthorizationException, InternalException, BadAttributeException
  {
    try
    {
      ((VboObject) m_user).updateDataSource(true);
    }
    catch (oracle.sysman.vbo.VboValidateException e)
    {
      throw new BadAttributeException(JobAndEventBase.reason(e));
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** Lets the server free its object. */
  public void release()
  {
    if (m_user == null)
      return;
    try
    {
      m_manager.release((VboObject) m_user);
    }
    catch (SystemException e)
    {
      Client.corbaExceptionEncountered(e);
    }
    m_user = null;
  }
}
