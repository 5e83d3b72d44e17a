/*
 * Supplies the icon and labels that the client shows for standby configuration and site target
 * types and for their container types. getIcon serves a single small image, loaded once from a
 * static image bundle and cached for every instance. getLabel maps each type to a message key and
 * returns an empty string for any other type. The client runtime given to setClientRuntime is only
 * stored.
 */
package oracle.sysman.vt.standby;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Display driver that supplies the icon and the labels shown for the
 * Standby target types.<br>
 */

public class StandbyDisplayDriver implements DisplayDriver
{

  private static int ICON_INDEX_CONFIG = 0;
  private static String TYPE_CONFIG    = "oracle_sysman_hotstandby_config";
  private static String TYPE_SITE      = "oracle_sysman_hotstandby_site";

  private static MessageBundle m_msg   = new MessageBundle("StandbyTests");
  private ImageLoader image_loader     = null;

  private static Image large_image     = null;
  private static Image small_image     = null;

 /**
  *  Store a reference to the client runtime
  */
  private ClientRuntime m_rt           = null;

  /**
   * Only the configuration type, compared ignoring case, gets an icon; every other type returns
   * null.
   */
  public Image getIcon(String s, String s1, int i)
  {

    if (s.equalsIgnoreCase(TYPE_CONFIG))
    {
      if (small_image == null)
      {
        // The bundle and the image are loaded on the first request and reused after that; image
        // 1001 is loaded whenever no image is cached yet.
        if (m_imgBundle == null)
          m_imgBundle = new ImageBundle("StandbyTests");

          small_image = m_imgBundle.getImage("1001");
      }

      return small_image;
    }
    else
      return null;
  }

  /**
   * Types are compared ignoring case, in this order: configuration, site, then the container types
   * of each; an unknown type gets an empty label.
   */
  public String getLabel(String type, String target_name)
  {

    if (type.equalsIgnoreCase(TYPE_CONFIG))
      return m_msg.getMessage("1000", false);

    if (type.equalsIgnoreCase(TYPE_SITE))
      return m_msg.getMessage("1002", false);

    if (type.equalsIgnoreCase(Registration.getContainerType(TYPE_CONFIG)))
      return  m_msg.getMessage("1001", false);

    if (type.equalsIgnoreCase(Registration.getContainerType(TYPE_SITE)))
      return  m_msg.getMessage("1003", false);

    else
      return "";
  }
/**
 *  Set method for the client runtime
 */
  public void setClientRuntime(ClientRuntime rt)
  {
     m_rt = rt;
  }

  /**
   * Static, so one image bundle is shared by all drivers once created in getIcon.
   */
  private static ImageBundle m_imgBundle = null;

}
