package oracle.sysman.vtd;

import java.awt.Image;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 * This class provides support for the 'Test' service type that has no credentials,
 * specifcally in reference to 'attaching to' a test.
 */
public class VtdRSTestCredentials extends VtdServiceType {

  /**
   * Construct Test service type. This service type has no credentials panel.
   */
  public VtdRSTestCredentials() {
    super ("oracle_sysman_test", null, VtdMsgStr.getMessage ("5400"));
  }

  public void getCredentialsFields() {
    // Declares a single field, so getCredentialsFieldText(0) below reads this hostname entry.
    addCredentialsField("Hostname", 13);
  }

  public Object getCredentialsPanel (VtdService service) {
    return null;
  }

  public String getDGHost (VtdService service) {
    Vtd.TRACE ("VtdRSTestCredentials.getDGHost: " + service.getLabel());

    // An empty hostname falls back to the host held in the service's connect info; both results
    // are upper-cased.
    if (getCredentialsFieldText(0).length() == 0) {
      return (service.getConnectInfo().getDGHost().toUpperCase());
    }
    else {
      return (getCredentialsFieldText(0).toUpperCase());
    }
  }

  public Image getDeadIcon() {
    return super.getIcon ("/oracle/sysman/vtd/images/VtdDeadHost.gif");
  }

  public String getDefaultDGLocation() {
    return null;
  }

  public Image getIcon() {
    return super.getIcon ("/oracle/sysman/vtd/images/VtdDeadHost.gif");
  }

  public String getLabel() {
    return new String ("Test");
  }

  public String getPluralLabel() {
    return new String ("Tests");
  }

  public boolean hasCredentialsPanel() {
    return false;
  }

  public boolean initializeCredentials (VtdService service) {
    // A labelled service uses its label as the DG host and skips the prompt, unless DEBUG_PORT is
    // set, which always asks for a prompt.
    if ((service.getLabel() != null) && (service.getLabel().length() > 0) && !Vtd.DEBUG_PORT) {
      service.getConnectInfo().setDGHost (service.getLabel());
      return (false);           // don't prompt for dg location
    }
    else {
      return (true);
    }
  }

  public boolean mayPromptForDGLocation() {
    return false;
  }

}  // end class VtdRSTestCredentials
