/*
 * Looks up management server users for the client's session through the backend user service and
 * turns that service's exceptions into the client's own. getCurrentUser goes through getUser with
 * the session's user name, and getUser wraps the service's record in a User together with the
 * client and the service. areNonSuperusersPresent gets the service through service(), which turns
 * a runtime failure there into an internal error.
 */
package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vdv.VdvUserManager;

/** The administrators of the management server, through its user service (vdv). */
public class UserManager
{
  private Client m_client;

  UserManager(Client client)
  {
    m_client = client;
  }

  private VdvUserManager service() throws InternalException
  {
    try
    {
      return EMClient.getBackendUserManager();
    }
    catch (RuntimeException e)
    {
      throw JobAndEventBase.internal(e);
    }
  }

  /** The user of this session; null if the server cannot give it. */
  public User getCurrentUser()
  {
    try
    {
      return getUser(m_client.getSessionUsername());
    }
    catch (OmsClientException e)
    {
      // A failed lookup is traced, not thrown, so callers must check for null.
      oracle.sysman.vxx.vxxt.VxxtTRACE.out(e);
      return null;
    }
  }

  /** The user of that name: BadParameterException when there is none. */
  public User getUser(String name) throws AuthorizationException, BadParameterException
  {
    VdvUserManager service = EMClient.getBackendUserManager();
    try
    {
      return new User(m_client, service, service.getUser(m_client.getSessionKey(), name));
    }
    catch (oracle.sysman.vxx.VxxIllegalAccessException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (oracle.sysman.vxx.VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException(JobAndEventBase.reason(e));
    }
    catch (oracle.sysman.vdv.VdvNoSuchUserException e)
    {
      throw new BadParameterException(name);
    }
    catch (org.omg.CORBA.SystemException e)
    {
      // The failure is reported to Client and then rethrown unchanged.
      Client.corbaExceptionEncountered(e);
      throw e;
    }
  }

  public boolean areNonSuperusersPresent() throws InternalException, AuthorizationException
  {
    try
    {
      return service().areNonSuperusersPresent(m_client.getSessionKey());
    }
    catch (oracle.sysman.vxx.VxxSecurityException e)
    {
      // Only a security failure becomes an AuthorizationException.
      throw new AuthorizationException(e.toString());
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
  }
}
