package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vdiBaseComps.VdiNotification;

/**
 * A security notification (type 6): an object changed owner (subtype 1), its permissions
 * changed (2), or an administrator's access to subsystems was taken away (4).
 */
public class SecurityNotification extends Notification
{
  public SecurityNotification(VdiNotification notification)
  {
    super(notification);
  }

  /** The type of the object concerned (JOB, EVENT ...). */
  public String getObjectType() throws InternalException
  {
    return getValue("type");
  }

  /** The subsystems whose access changed, as a packed list. */
  public String getSubsystem() throws InternalException
  {
    // Returned packed, as the server sends it, and not split here.
    return getValue("subsystem");
  }

  /** The administrator who made the change. */
  public String getPrincipal() throws InternalException
  {
    // Read from the key "changedBy", although the getter is named for the principal.
    return getValue("changedBy");
  }
}
