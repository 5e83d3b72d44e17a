package oracle.sysman.emSDK.client.omsClient;

import java.util.Date;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdiBaseComps.VdiNotification;

/**
 * A notification of the management server (job 1, event 2, security 6 ...), read from the
 * server's notification record: its type and subtype, the target it is about, when, and the
 * named values it carries.
 */
public class Notification
{
  protected VdiNotification m_notification;

  public Notification(VdiNotification notification)
  {
    m_notification = notification;
  }

  public int getNotificationType()
  {
    return m_notification.notificationType;
  }

  public int getSubtype()
  {
    return m_notification.subtype;
  }

  public String getNode()
  {
    return m_notification.nodeName;
  }

  public Target getTarget()
  {
    // A new Target on every call, from the notification's service name and type.
    return new Target(m_notification.serviceName, m_notification.serviceType);
  }

  public Date getTimeStamp()
  {
    // timeStamp is read as milliseconds since 1970 UTC, as Date expects; the time zone is kept
    // apart in getTimeZone.
    return new Date(m_notification.timeStamp);
  }

  public int getTimeZone()
  {
    return m_notification.timeZone;
  }

  /** The value of the named attribute of the notification, null if it has none. */
  public String getValue(String name) throws InternalException
  {
    // A notification without attributes has no value for any name.
    if (m_notification.attrs == null)
      return null;
    String value = null;
    // No break: when a name occurs more than once, the last value wins. Names are compared
    // case-sensitively.
    for (int i = 0; i < m_notification.attrs.length; i++)
      if (name.equals(m_notification.attrs[i].name))
        value = m_notification.attrs[i].value;
    return value;
  }

  public String getName() throws InternalException
  {
    return getValue("name");
  }

  public String getOwner() throws InternalException
  {
    return getValue("owner");
  }

  int getIntValue(String name) throws InternalException
  {
    String value = getValue(name);
    try
    {
      // A missing attribute or non-integer text both end up as an InternalException naming the
      // attribute and its value, e.g. "exec_num=null".
      return Integer.parseInt(value.trim());
    }
    catch (RuntimeException e)
    {
      throw new InternalException(name + "=" + value);
    }
  }

  public VdiNotification getVdiNotification()
  {
    return m_notification;
  }
}
