/*
 * Wraps the user service's object for one administrator and turns its calls into this library's
 * types and exceptions. Each server call passes the client's session key. Preferred credentials
 * are decrypted after reading and encrypted before writing, using that session's crypto context.
 * Paging, notification and preference calls let CORBA system exceptions through unchanged and turn
 * other failures into AuthorizationException via denied. Changes reach the server through commit;
 * after release the user object is gone, and any other call dereferences null.
 */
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
  /**
   * Source of the session key used on every call and of the application name used for preferences.
   */
  private Client m_client;
  /**
   * Used only by release, to give the user object back to the server.
   */
  private VdvUserManager m_manager;
  /**
   * Set to null by release.
   */
  private VdvUser m_user;

  User(Client client, VdvUserManager manager, VdvUser user)
  {
    m_client = client;
    m_manager = manager;
    m_user = user;
  }

  /**
   * Returns the server object itself, shared with this wrapper.
   */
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
    // A null target is rejected before any server call.
    if (target == null)
      throw new BadParameterException("target");
    try
    {
      // The session's crypto context must stand before the server encrypts for it.
      oracle.sysman.vxx.vxxd.VxxdClientCryptoContext cc = EMClient.getClientCryptoContext(m_client.getSessionKey());
      VdvPreferredCredential pc = m_user.MBSgetPreferredCredential(m_client.getSessionKey(), target.toVdn());
      // When no credential is stored, the method returns null rather than throwing.
      if (pc == null || pc.credential == null)
        return null;
      // PreferredCredential parses the clear bytes into user name, password and role, and the
      // server's default flag is kept.
      byte[] clear = cc.decrypt(pc.credential);
      return new PreferredCredential(target, clear, pc.isDefaultCredential);
    }
    catch (SystemException e)
    {
      // A CORBA failure is first reported to the client. It and every other failure, crypto errors
      // included, reach the caller as SecureCommException.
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
    // Checked before any encryption, so nothing is sent for a credential without a target.
    if (credential == null || credential.getTarget() == null)
      throw new BadAttributeException("credential");
    Target t = credential.getTarget();
    try
    {
      // The raw bytes are encrypted with the session's context. The credential always goes out
      // flagged as not default, whatever its isDefault says.
      byte[] sealed = EMClient.getClientCryptoContext(m_client.getSessionKey()).encrypt(credential.getRawCredentials());
      m_user.setPreferredCredential(m_client.getSessionKey(),
                                    new VdvPreferredCredential(t.name, t.type, sealed, false));
    }
    catch (SystemException e)
    {
      // The catches must run from narrow to broad. CORBA failures become InternalException, crypto
      // session failures become SecureCommException, and anything else becomes InternalException.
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

  /** Removes the user's preferred credential for the target; one he has none for is a bad parameter. */
  public void removePreferredCredential(Target target) throws BadParameterException
  {
    if (target == null)
      throw new BadParameterException("target");
    try
    {
      // The server looks the credential up by the target's name and type strings.
      m_user.removePreferredCredential(m_client.getSessionKey(), target.name, target.type);
    }
    catch (Exception e)
    {
      // Every failure reaches the caller as BadParameterException; CORBA failures are reported to
      // the client first.
      if (e instanceof org.omg.CORBA.SystemException)
        Client.corbaExceptionEncountered(e);
      throw new BadParameterException(JobAndEventBase.reason(e));
    }
  }

  /** What the user may do; AuthorizationException when the server does not tell. */
  public UserAccessDetails getAccessDetails() throws AuthorizationException
  {
    try
    {
      VduPrincipalDetails d = m_user.getAccessDetails(m_client.getSessionKey());
      // A super user gets job and event access whatever the other flags say: isSuperUser true with
      // hasAccessToJob false still yields job access true.
      return new UserAccessDetails(d.isSuperUser, d.isSuperUser || d.hasAccessToJob,
                                   d.isSuperUser || d.hasAccessToEvent);
    }
    catch (Exception e)
    {
      // Any failure, including a null answer from the server, becomes AuthorizationException.
      throw new AuthorizationException(e.toString());
    }
  }

  /** The user's time zone; null when the server has none for him. */
  public java.util.TimeZone getTimeZone()
  {
    try
    {
      String id = m_user.getTimeZoneID(m_client.getSessionKey());
      // A null or empty id gives null. An id the JVM does not know yields GMT, as
      // TimeZone.getTimeZone does.
      if (id != null && id.length() > 0)
        return java.util.TimeZone.getTimeZone(id);
    }
    catch (Exception e)
    {
      // A failed call is traced and also yields null.
      oracle.sysman.vxx.vxxt.VxxtTRACE.out(e);
    }
    return null;
  }

  /** The system preferences are those of the management server's own application, EMSystem. */
  private static String[] systemPath()
  {
    try
    {
      // The checked exception is rethrown unchecked, so setNamedSystemPreference can build the
      // path without declaring it.
      return new EMApplicationName("EMSystem").getStringArray();
    }
    catch (BadParameterException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }

  /**
   * Shared by the application and system getters. Only the service's name-not-found error is
   * mapped, to a BadParameterException carrying the preference name; other exceptions pass
   * through.
   */
  private String namedPreference(String[] path, String name) throws BadParameterException
  {
    try
    {
      return m_user.getNamedPreference(path, name);
    }
    catch (oracle.sysman.vdv.VdvNameNotFoundException e)
    {
      throw new BadParameterException(name);
    }
  }

  /** The user's preference of this name for the client's application. */
  public String getNamedPreference(String name) throws BadParameterException
  {
    // The path is the client's application name as a string array.
    return namedPreference(m_client.getAppName().getStringArray(), name);
  }

  public void setNamedPreference(String name, String value)
  {
    // No exception is mapped here; whatever the server call throws reaches the caller.
    m_user.setNamedPreference(m_client.getAppName().getStringArray(), name, value);
  }

  /** The user's preference of this name for the whole system. */
  public String getNamedSystemPreference(String name) throws BadParameterException
  {
    return namedPreference(systemPath(), name);
  }

  public void setNamedSystemPreference(String name, String value)
  {
    m_user.setNamedPreference(systemPath(), name, value);
  }

  public Locale getLocale()
  {
    try
    {
      VdvLocale l = m_user.getUserLocale(m_client.getSessionKey());
      // A locale is built only when a language is given. A missing country or variant becomes "",
      // so language "de" with country null gives Locale("de", "", "").
      if (l != null && l.language != null && l.language.length() > 0)
        return new Locale(l.language, l.country == null ? "" : l.country, l.variant == null ? "" : l.variant);
    }
    catch (Exception e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out(e);
    }
    // No language, or a failed call, falls back to the JVM's default locale.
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
      // A validation failure means a bad attribute; every other failure is wrapped by internal.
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
    // A second release does nothing.
    if (m_user == null)
      return;
    try
    {
      m_manager.release((VboObject) m_user);
    }
    catch (SystemException e)
    {
      // After a CORBA failure is reported, m_user is still cleared. Other exceptions propagate and
      // leave m_user set.
      Client.corbaExceptionEncountered(e);
    }
    m_user = null;
  }

  /** A user-level failure of the user service, as the callers take it: not allowed, with its reason. */
  private static AuthorizationException denied(Exception e)
  {
    // Both service exceptions carry a reason field, which is used as the message; anything else
    // uses its toString.
    if (e instanceof oracle.sysman.vdv.VdvPagingCarrierException)
      return new AuthorizationException(((oracle.sysman.vdv.VdvPagingCarrierException) e).reason);
    if (e instanceof oracle.sysman.vdu.VduUnAuthorizedAccessException)
      return new AuthorizationException(((oracle.sysman.vdu.VduUnAuthorizedAccessException) e).reason);
    return new AuthorizationException(e.toString());
  }

  private static PagingCarrierInfo carrier(oracle.sysman.vdv.VdvPagingCarrierInfo c)
  {
    if (c == null)
      return null;
    // Maps the server's record into the client type, with an empty first argument and a null type
    // read as 0. The server name and in-use flag are set on the fields directly.
    PagingCarrierInfo info = new PagingCarrierInfo("", c.carrierId, c.carrierName,
      c.type == null ? 0 : c.type.value(), c.protocol, c.timeout, c.connectDelay, c.countryCode,
      c.areaCode, c.phoneNumber, c.suffix);
    info.m_serverName = c.pagingServerName;
    info.m_inUse = c.inUse;
    return info;
  }

  private static oracle.sysman.vdv.VdvPagingCarrierInfo carrier(String server, PagingCarrierInfo c,
                                                               oracle.sysman.vdv.VdvObjState state)
  {
    // The reverse mapping: a null protocol, phone number or suffix goes as "", and state tells the
    // server whether the carrier is new, changed or unchanged. Here timeout and connect delay come
    // before the protocol, unlike the client constructor's order.
    return new oracle.sysman.vdv.VdvPagingCarrierInfo(server, c.getCarrierID(), c.getCarrierName(),
      oracle.sysman.vdv.VdvPagerEnum.from_int(c.getCarrierType()), c.getTimeOut(), c.getConnectionDelay(),
      c.getCarrierProtocol() == null ? "" : c.getCarrierProtocol(), c.getCountryCode(), c.getAreaCode(),
      c.getPhoneNumber() == null ? "" : c.getPhoneNumber(), c.getSuffix() == null ? "" : c.getSuffix(),
      c.isInUse(), state);
  }

  public PagingServerInfo[] getPagingServers() throws AuthorizationException
  {
    try
    {
      oracle.sysman.vdv.VdvPagingServerInfo[] s = m_user.getPagingServers(m_client.getSessionKey());
      // A null answer gives an empty array.
      PagingServerInfo[] r = new PagingServerInfo[s == null ? 0 : s.length];
      for (int i = 0; i < r.length; i++)
        r[i] = new PagingServerInfo(s[i].pagingServerName, s[i].inUse);
      return r;
    }
    catch (SystemException e)
    {
      // Caught separately so that CORBA system exceptions, which are themselves Exceptions, escape
      // unchanged instead of being wrapped by denied. The same pattern runs through the methods
      // below.
      throw e;
    }
    catch (Exception e)
    {
      throw denied(e);
    }
  }

  /** The carriers of the paging server; with none given, of all paging servers. */
  public PagingCarrierInfo[] getPagingCarriers(String server) throws AuthorizationException
  {
    try
    {
      // A null server is sent as "", which asks for the carriers of all paging servers.
      oracle.sysman.vdv.VdvPagingCarrierInfo[] c = m_user.getPagingCarriers(m_client.getSessionKey(), server == null ? "" : server);
      PagingCarrierInfo[] r = new PagingCarrierInfo[c == null ? 0 : c.length];
      for (int i = 0; i < r.length; i++)
        r[i] = carrier(c[i]);
      return r;
    }
    catch (SystemException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw denied(e);
    }
  }

  /** The carrier of that name, of whichever paging server has it; null if none. */
  public PagingCarrierInfo getPagingCarrier(String name) throws AuthorizationException
  {
    // Searches every server's carriers in turn. The first name match wins, and a null name matches
    // nothing.
    PagingCarrierInfo[] c = getPagingCarriers(null);
    for (int i = 0; i < c.length; i++)
      if (c[i].getCarrierName().equals(name))
        return c[i];
    return null;
  }

  public void addPagingServer(String server) throws AuthorizationException
  {
    try
    {
      m_user.addPagingServer(m_client.getSessionKey(), server);
    }
    catch (SystemException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw denied(e);
    }
  }

  public void deletePagingServer(String server) throws AuthorizationException
  {
    try
    {
      m_user.deletePagingServer(m_client.getSessionKey(), server);
    }
    catch (SystemException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw denied(e);
    }
  }

  public void addPagingCarrier(String server, PagingCarrierInfo info) throws AuthorizationException
  {
    try
    {
      // The carrier is sent marked NEW.
      m_user.addPagingCarrier(m_client.getSessionKey(), server,
                              carrier(server, info, oracle.sysman.vdv.VdvObjState.NEW));
    }
    catch (SystemException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw denied(e);
    }
  }

  public void updatePagingCarrier(String server, PagingCarrierInfo info) throws AuthorizationException
  {
    try
    {
      // The carrier is sent marked UPDATED.
      m_user.updatePagingCarrier(m_client.getSessionKey(), server,
                                 carrier(server, info, oracle.sysman.vdv.VdvObjState.UPDATED));
    }
    catch (SystemException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw denied(e);
    }
  }

  public void deletePagingCarrier(String server, String carrierName) throws AuthorizationException
  {
    try
    {
      // The server's own record of the carrier is fetched by name and passed to the delete. A
      // failed lookup surfaces as AuthorizationException, like any other failure.
      oracle.sysman.vdv.VdvPagingCarrierInfo c = m_user.getPagingCarrier(m_client.getSessionKey(), server, carrierName);
      m_user.deletePagingCarrier(m_client.getSessionKey(), server, c);
    }
    catch (SystemException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw denied(e);
    }
  }

  /** Whether the paging server answers. */
  public boolean pingPagingServer(String server) throws AuthorizationException
  {
    try
    {
      return m_user.pingPagingServer(m_client.getSessionKey(), server);
    }
    catch (SystemException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw denied(e);
    }
  }

  /** Pages the number through the carrier of the paging server. */
  public boolean sendTestPage(String server, PagingCarrierInfo info, String number)
    throws AuthorizationException, DeliveryException
  {
    try
    {
      // The carrier is sent marked unchanged. A delivery failure is caught before the general case
      // and becomes a DeliveryException with the server's reason.
      return m_user.sendTestPage(m_client.getSessionKey(), server,
                                 carrier(server, info, oracle.sysman.vdv.VdvObjState.NOCHANGE), number);
    }
    catch (oracle.sysman.vdm.VdmDeliveryException e)
    {
      throw new DeliveryException(e.reason);
    }
    catch (SystemException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw denied(e);
    }
  }

  /** Pages the user as his saved page preference says. */
  public boolean sendTestPage() throws AuthorizationException, DeliveryException
  {
    try
    {
      return m_user.sendTestPageWithSavedPrefs(m_client.getSessionKey());
    }
    catch (oracle.sysman.vdm.VdmDeliveryException e)
    {
      // Delivery failures are mapped as in the other sendTestPage.
      throw new DeliveryException(e.reason);
    }
    catch (SystemException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw denied(e);
    }
  }

  /** Mails the user at his saved address. */
  public boolean sendTestEmail() throws AuthorizationException, DeliveryException
  {
    try
    {
      return m_user.sendTestEmail(m_client.getSessionKey());
    }
    catch (oracle.sysman.vdm.VdmDeliveryException e)
    {
      throw new DeliveryException(e.reason);
    }
    catch (SystemException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw denied(e);
    }
  }

  public EmailPreference getEmailPreference() throws AuthorizationException
  {
    try
    {
      oracle.sysman.vdv.VdvEmailPreference p = m_user.getEmailPreference(m_client.getSessionKey());
      // The server's fields map one to one into EmailPreference.
      return new EmailPreference(p.address, p.subject_prefix, p.email_data_length);
    }
    catch (SystemException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw denied(e);
    }
  }

  public void setEmailPreference(EmailPreference pref) throws AuthorizationException
  {
    try
    {
      // Values go in the order address, subject prefix, body length, matching what
      // getEmailPreference reads back.
      m_user.setEmailPreference(m_client.getSessionKey(), new oracle.sysman.vdv.VdvEmailPreference(
        pref.getRecipientAddress(), pref.getSubjectPrefix(), pref.getEmailBodyLength()));
    }
    catch (SystemException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw denied(e);
    }
  }

  public PagePreference getPagePreference() throws AuthorizationException
  {
    try
    {
      oracle.sysman.vdv.VdvPagingPreference p = m_user.getPagePreference(m_client.getSessionKey());
      // Fields map one to one, in the order PagePreference's constructor takes them.
      return new PagePreference(p.isPageToEmail, p.carrier, p.pin, p.pageEmailID, p.pagePrefix, p.page_data_length);
    }
    catch (SystemException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw denied(e);
    }
  }

  public void setPagePreference(PagePreference pref) throws AuthorizationException
  {
    try
    {
      m_user.setPagePreference(m_client.getSessionKey(), new oracle.sysman.vdv.VdvPagingPreference(
        pref.isPageToEmail(), pref.getCarrierName(), pref.getCarrierPin(), pref.getPageEmailID(),
        pref.getPagePrefix(), pref.getPageLength()));
    }
    catch (SystemException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw denied(e);
    }
  }


  /** Fills formats with the subject, body and test mail formats (mode 1, 2, 3); an unreadable one stays null. */
  public void getEmailFormat(oracle.sysman.emSDK.common.notification.EmailFormat[] formats) throws AuthorizationException
  {
    // One holder per format; the call fills them in the order subject, body, test.
    org.omg.CORBA.StringHolder[] h = { new org.omg.CORBA.StringHolder(), new org.omg.CORBA.StringHolder(),
                                       new org.omg.CORBA.StringHolder() };
    try
    {
      m_user.getEmailFormat(m_client.getSessionKey(), h[0], h[1], h[2]);
    }
    catch (SystemException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw denied(e);
    }
    // The loop stops at the shorter of the two lengths. An array of 2 receives only subject and
    // body, and slots past the third are left untouched. Each format gets mode i + 1.
    for (int i = 0; i < formats.length && i < h.length; i++)
      try
      {
        // A null text gives null. A text that fails to parse is traced, and its slot keeps
        // whatever it held before.
        formats[i] = (h[i].value == null) ? null : new oracle.sysman.emSDK.common.notification.EmailFormat(i + 1, h[i].value);
      }
      catch (oracle.sysman.emSDK.common.notification.EnhancedNotificationFmtException e)
      {
        oracle.sysman.vxx.vxxt.VxxtTRACE.out(e);
      }
  }


  /** Fills formats with the page body and test page formats (mode 1, 2); an unreadable one stays null. */
  public void getPageFormat(oracle.sysman.emSDK.common.notification.PageFormat[] formats) throws AuthorizationException
  {
    // Follows the same scheme as getEmailFormat, with two holders: page body, then test page.
    org.omg.CORBA.StringHolder[] h = { new org.omg.CORBA.StringHolder(), new org.omg.CORBA.StringHolder() };
    try
    {
      m_user.getPageFormat(m_client.getSessionKey(), h[0], h[1]);
    }
    catch (SystemException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw denied(e);
    }
    for (int i = 0; i < formats.length && i < h.length; i++)
      try
      {
        formats[i] = (h[i].value == null) ? null : new oracle.sysman.emSDK.common.notification.PageFormat(i + 1, h[i].value);
      }
      catch (oracle.sysman.emSDK.common.notification.EnhancedNotificationFmtException e)
      {
        oracle.sysman.vxx.vxxt.VxxtTRACE.out(e);
      }
  }


  /** The mail filter and the page filter. */
  public oracle.sysman.emSDK.common.notification.EnhancedNotificationFilter[] getEnhancedNotificationFilters()
    throws AuthorizationException
  {
    org.omg.CORBA.IntHolder mail = new org.omg.CORBA.IntHolder();
    org.omg.CORBA.IntHolder page = new org.omg.CORBA.IntHolder();
    try
    {
      m_user.getNotificationFilter(m_client.getSessionKey(), mail, page);
    }
    catch (SystemException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw denied(e);
    }
    oracle.sysman.emSDK.common.notification.EnhancedNotificationFilter[] f = {
      new oracle.sysman.emSDK.common.notification.EnhancedNotificationFilter(),
      new oracle.sysman.emSDK.common.notification.EnhancedNotificationFilter() };
    // The first filter gets the mail mask and the second the page mask;
    // setEnhancedNotificationFilter takes them in that order.
    f[0].setMask(mail.value);
    f[1].setMask(page.value);
    return f;
  }

  public void setEnhancedNotificationFilter(oracle.sysman.emSDK.common.notification.EnhancedNotificationFilter mail,
                                            oracle.sysman.emSDK.common.notification.EnhancedNotificationFilter page)
    throws AuthorizationException
  {
    try
    {
      // A null filter fails while the arguments are built inside the try, so it ends as an
      // AuthorizationException.
      m_user.setNotificationFilter(m_client.getSessionKey(), mail.getMask(), page.getMask());
    }
    catch (SystemException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw denied(e);
    }
  }

  private static String fmt(oracle.sysman.emSDK.common.notification.EnhancedNotificationFmt f)
  {
    // A missing format, or one without text, is sent as "". So setEmailFormat(subject, null, null)
    // sends empty strings for body and test.
    return (f == null || f.getFmtStr() == null) ? "" : f.getFmtStr();
  }

  public void setEmailFormat(oracle.sysman.emSDK.common.notification.EmailFormat subject,
                             oracle.sysman.emSDK.common.notification.EmailFormat body,
                             oracle.sysman.emSDK.common.notification.EmailFormat test) throws AuthorizationException
  {
    try
    {
      m_user.setEmailFormat(m_client.getSessionKey(), fmt(subject), fmt(body), fmt(test));
    }
    catch (SystemException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw denied(e);
    }
  }

  public void setPageFormat(oracle.sysman.emSDK.common.notification.PageFormat body,
                            oracle.sysman.emSDK.common.notification.PageFormat test) throws AuthorizationException
  {
    try
    {
      m_user.setPageFormat(m_client.getSessionKey(), fmt(body), fmt(test));
    }
    catch (SystemException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw denied(e);
    }
  }
}
