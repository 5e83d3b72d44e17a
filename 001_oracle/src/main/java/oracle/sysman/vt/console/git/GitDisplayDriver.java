/*
 * Turns target type names into localized labels and icons for the console tree. Every type
 * comparison ignores case. Container types are resolved through their instance type: they get a
 * shared folder image and a container label. Plain types get type-specific images and labels.
 * Labels are read from the Git message bundle. The two setLocale overloads swap that bundle, so
 * any lookup after a locale change uses the new language. Types that match none of the known names
 * fall through to an empty string, a null image, or the caller's name.
 */
package oracle.sysman.vt.console.git;

import java.awt.Image;
import java.util.Locale;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;

public class GitDisplayDriver
  implements DisplayDriver, TargetNLSDriver
{
  private ClientRuntime m_rt = null;
  /**
   * Starts on the default-locale bundle until setLocale replaces it.
   */
  private MessageBundle gitMsg = MessageBundle.getMessageBundle("Git");

  public String getAbbrLabel(String type)
  {
    // An unknown type returns this empty string. A null type throws NullPointerException at the
    // first equalsIgnoreCase call. For example, "ORACLE_BOL_RPC" matches case-insensitively and
    // yields message "3025".
    String label = "";
    if (type.equalsIgnoreCase("oracle_exchange")) {
      label = this.gitMsg.getMessage("3021", false);
    }
    else if (type.equalsIgnoreCase("oracle_bol_forms")) {
      label = this.gitMsg.getMessage("3022", false);
    }
    else if (type.equalsIgnoreCase("oracle_bol_contextserv")) {
      label = this.gitMsg.getMessage("3023", false);
    }
    else if (type.equalsIgnoreCase("oracle_bol_tcf")) {
      label = this.gitMsg.getMessage("3024", false);
    }
    else if (type.equalsIgnoreCase("oracle_bol_rpc")) {
      label = this.gitMsg.getMessage("3025", false);
    }
    else if (type.equalsIgnoreCase("oracle_bol_net")) {
      label = this.gitMsg.getMessage("3026", false);
    }
    else if (type.equalsIgnoreCase("oracle_bol_weblistener")) {
      label = this.gitMsg.getMessage("3027", false);
    }
    else if (type.equalsIgnoreCase("oracle_bol_oas")) {
      label = this.gitMsg.getMessage("3028", false);
    }
    else if (type.equalsIgnoreCase("oracle_bol_xpres")) {
      label = this.gitMsg.getMessage("3029", false);
    }
    else if (type.equalsIgnoreCase("oracle_bol_discover")) {
      label = this.gitMsg.getMessage("3030", false);
    }

    return label;
  }

  public Image getIcon(String type, String name, int iconSize)
  {
    Image image = null;
    // Both bundles are built again on each call. Nothing here caches images between calls.
    ImageBundle vtaImages = new ImageBundle("Vta");
    ImageBundle gitImages = new ImageBundle("Git");

    // Every container type gets the same image, whatever its instance type or the requested size.
    if (Registration.isContainerType(type))
    {
      image = vtaImages.getImage("2000");
    }
    else
    {
      // Size 0 reads keys 1010 to 1019 and size 1 reads keys 1000 to 1009, in the same type order.
      // Any other size, or an unknown type, returns null. For example, "oracle_bol_net" at size 1
      // gives image "1005".
      if (iconSize == 0)
      {
        if (type.equalsIgnoreCase("oracle_exchange"))
          image = gitImages.getImage("1010");
        else if (type.equalsIgnoreCase("oracle_bol_forms"))
          image = gitImages.getImage("1011");
        else if (type.equalsIgnoreCase("oracle_bol_contextserv"))
          image = gitImages.getImage("1012");
        else if (type.equalsIgnoreCase("oracle_bol_tcf"))
          image = gitImages.getImage("1013");
        else if (type.equalsIgnoreCase("oracle_bol_rpc"))
          image = gitImages.getImage("1014");
        else if (type.equalsIgnoreCase("oracle_bol_net"))
          image = gitImages.getImage("1015");
        else if (type.equalsIgnoreCase("oracle_bol_weblistener"))
          image = gitImages.getImage("1016");
        else if (type.equalsIgnoreCase("oracle_bol_oas"))
          image = gitImages.getImage("1017");
        else if (type.equalsIgnoreCase("oracle_bol_xpres"))
          image = gitImages.getImage("1018");
        else if (type.equalsIgnoreCase("oracle_bol_discover"))
          image = gitImages.getImage("1019");
      }
      else if (iconSize == 1)
      {
        if (type.equalsIgnoreCase("oracle_exchange"))
          image = gitImages.getImage("1000");
        else if (type.equalsIgnoreCase("oracle_bol_forms"))
          image = gitImages.getImage("1001");
        else if (type.equalsIgnoreCase("oracle_bol_contextserv"))
          image = gitImages.getImage("1002");
        else if (type.equalsIgnoreCase("oracle_bol_tcf"))
          image = gitImages.getImage("1003");
        else if (type.equalsIgnoreCase("oracle_bol_rpc"))
          image = gitImages.getImage("1004");
        else if (type.equalsIgnoreCase("oracle_bol_net"))
          image = gitImages.getImage("1005");
        else if (type.equalsIgnoreCase("oracle_bol_weblistener"))
          image = gitImages.getImage("1006");
        else if (type.equalsIgnoreCase("oracle_bol_oas"))
          image = gitImages.getImage("1007");
        else if (type.equalsIgnoreCase("oracle_bol_xpres"))
          image = gitImages.getImage("1008");
        else if (type.equalsIgnoreCase("oracle_bol_discover"))
          image = gitImages.getImage("1009");
      }
    }
    return image;
  }

  public String getLabel(String type)
  {
    // Passing a null name makes non-container types fall into the generic per-type labels below.
    return getLabel(type, null);
  }

  public String getLabel(String type, String name)
  {
    // The caller's name is the fallback. It is returned unchanged for a non-container type when a
    // name is given, and for any type that matches nothing here.
    String label = name;
    if (Registration.isContainerType(type))
    {
      String instanceType = Registration.getInstanceType(type);
      // "oracle_git" is only recognized here. As a plain type it has no generic label, so it
      // returns the name.
      if (instanceType.equalsIgnoreCase("oracle_git"))
        label = this.gitMsg.getMessage("3000", false);
      else if (instanceType.equalsIgnoreCase("oracle_exchange"))
        label = this.gitMsg.getMessage("3001", false);
      else if (instanceType.equalsIgnoreCase("oracle_bol_forms"))
        label = this.gitMsg.getMessage("3002", false);
      else if (instanceType.equalsIgnoreCase("oracle_bol_contextserv"))
        label = this.gitMsg.getMessage("3003", false);
      else if (instanceType.equalsIgnoreCase("oracle_bol_tcf"))
        label = this.gitMsg.getMessage("3004", false);
      else if (instanceType.equalsIgnoreCase("oracle_bol_rpc"))
        label = this.gitMsg.getMessage("3005", false);
      else if (instanceType.equalsIgnoreCase("oracle_bol_net"))
        label = this.gitMsg.getMessage("3006", false);
      else if (instanceType.equalsIgnoreCase("oracle_bol_weblistener"))
        label = this.gitMsg.getMessage("3007", false);
      else if (instanceType.equalsIgnoreCase("oracle_bol_oas"))
        label = this.gitMsg.getMessage("3008", false);
      else if (instanceType.equalsIgnoreCase("oracle_bol_xpres"))
        label = this.gitMsg.getMessage("3009", false);
      else if (instanceType.equalsIgnoreCase("oracle_bol_discover"))
        label = this.gitMsg.getMessage("3010", false);

    }
    else if (name == null)
    {
      // This branch runs only when no instance name is supplied, giving a type-level label from
      // keys 3011 to 3020.
      if (type.equalsIgnoreCase("oracle_exchange"))
        label = this.gitMsg.getMessage("3011", false);
      else if (type.equalsIgnoreCase("oracle_bol_forms"))
        label = this.gitMsg.getMessage("3012", false);
      else if (type.equalsIgnoreCase("oracle_bol_contextserv"))
        label = this.gitMsg.getMessage("3013", false);
      else if (type.equalsIgnoreCase("oracle_bol_tcf"))
        label = this.gitMsg.getMessage("3014", false);
      else if (type.equalsIgnoreCase("oracle_bol_rpc"))
        label = this.gitMsg.getMessage("3015", false);
      else if (type.equalsIgnoreCase("oracle_bol_net"))
        label = this.gitMsg.getMessage("3016", false);
      else if (type.equalsIgnoreCase("oracle_bol_weblistener"))
        label = this.gitMsg.getMessage("3017", false);
      else if (type.equalsIgnoreCase("oracle_bol_oas"))
        label = this.gitMsg.getMessage("3018", false);
      else if (type.equalsIgnoreCase("oracle_bol_xpres"))
        label = this.gitMsg.getMessage("3019", false);
      else if (type.equalsIgnoreCase("oracle_bol_discover")) {
        label = this.gitMsg.getMessage("3020", false);
      }
    }
    return label;
  }

  public void setClientRuntime(ClientRuntime clientRuntime)
  {
    this.m_rt = clientRuntime;
  }

  public void setLocale(String locale)
  {
    // Only the message bundle depends on locale. The image bundles are created without one in
    // getIcon.
    this.gitMsg = MessageBundle.getMessageBundle("Git", locale);
  }

  public void setLocale(Locale locale)
  {
    // Same effect as the String overload, for callers holding a Locale object.
    this.gitMsg = MessageBundle.getMessageBundle("Git", locale);
  }
}
