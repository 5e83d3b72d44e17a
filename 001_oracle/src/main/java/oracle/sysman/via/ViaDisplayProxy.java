/*
 * Supplies icons and display labels for the concurrent-manager and forms target types.
 * setClientRuntime must be called first, because it runs initIcons, which fills the static
 * navigation and display icon arrays; until then getIcon returns null entries. getIcon maps a type
 * to an array slot through getIconIndexForType, while getLabel takes its labels from the "Via"
 * message bundle or from fixed strings.
 */
package oracle.sysman.via;

import java.awt.Image;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxn.VxxnImage;

public class ViaDisplayProxy
  implements DisplayDriver
{
  /**
   * Array size and slot indices; each type string that getIconIndexForType recognises needs its
   * own slot below TOTAL_NUM_TYPES.
   */
  private static int TOTAL_NUM_TYPES = 2;
  private static int ICON_INDEX_CMANAGER = 0;
  private static int ICON_INDEX_FORMS = 1;

  /**
   * Static, so every instance shares the icons, and each initIcons call overwrites them for all
   * instances.
   */
  private static Image[] s_navIcons = new Image[TOTAL_NUM_TYPES];
  private static Image[] s_displayIcons = new Image[TOTAL_NUM_TYPES];

  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Via");


  public Image getIcon(String type, String instance, int homeFlag) {

    if (type == null)
      return null;

    // Returns -1 for any type other than the two recognised ones, and that case ends in null
    // below.
    int iconIndex = getIconIndexForType( type );

    if (iconIndex == -1)
      return null;

    // 0 = navigation icon, 1 = display icon
    if (homeFlag == 0)
      return s_navIcons[iconIndex];
    else if (homeFlag == 1)
      return s_displayIcons[iconIndex];

    // Any homeFlag other than 0 or 1 gets no icon.
    return null;
  }

  private int getIconIndexForType(String serviceType) {

    int iconIndex = -1;

    // Matching ignores case, so "ORACLE_SYSMAN_FORMS" also maps to slot 1.
    if (serviceType.equalsIgnoreCase("oracle_sysman_cmanager"))
      iconIndex = ICON_INDEX_CMANAGER;
    else if (serviceType.equalsIgnoreCase("oracle_sysman_forms"))
      iconIndex = ICON_INDEX_FORMS;

    return iconIndex;
  }

  public String getLabel(String instance, String type) {

    // The parameter named instance is the one compared with type names. The Registration container
    // names of the concurrent-manager and failsafe types get their own messages, and an unmatched
    // value comes back unchanged as its own label.
    if (instance.equalsIgnoreCase("oracle_sysman_cmanager"))
      return s_msgBundle.getMessage("3050",false);
    else if (instance.equalsIgnoreCase("oracle_failsafe_server"))
      return s_msgBundle.getMessage("3056",false);
    else if (instance.equalsIgnoreCase(Registration.getContainerType("oracle_sysman_cmanager")))
      return s_msgBundle.getMessage("3051",false);
    else if (instance.equalsIgnoreCase(Registration.getContainerType("oracle_failsafe_server")))
      return s_msgBundle.getMessage("3057",false);
    else if (instance.equalsIgnoreCase("oracle_sysman_forms"))
      return "Forms Server";
    else if (instance.equalsIgnoreCase("oracle_sysman_forms_container"))
      return "Forms Servers";
    else
      return instance;
  }

  private void initIcons() {

    VxxnImage imgSource = new VxxnImage("Via");
    Image image     = imgSource.getImage("0001");

    // both types share the same icons
    s_navIcons[ICON_INDEX_CMANAGER] = image;
    s_navIcons[ICON_INDEX_FORMS] = image;

    image = imgSource.getImage("0002");
    s_displayIcons[ICON_INDEX_CMANAGER] = image;
    s_displayIcons[ICON_INDEX_FORMS] = image;

  }


  public void setClientRuntime(ClientRuntime cr) {

    initIcons();
  }

}
