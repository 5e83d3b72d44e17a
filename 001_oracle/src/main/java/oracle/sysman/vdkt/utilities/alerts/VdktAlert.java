package oracle.sysman.vdkt.utilities.alerts;

import java.awt.Frame;
import java.awt.Image;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;

/** The alert of the database tuning wizards: an application alert with an optional own icon. */
public class VdktAlert extends AppAlert
{
  public VdktAlert(Frame frame, String message, Image icon, int type, int buttons)
  {
    super(frame, message, type, buttons);
    // A null icon keeps the icon the superclass set.
    if (icon != null)
      setIcon(icon);
  }
}
