/*
 * Supplies labels and icons for three palette groups, each keyed by a fixed internal name, through
 * the PaletteDisplayDriver interface. The constructor loads all three images and resolves all
 * three labels from the "Vdo" bundle into static fields, so every construction reloads them and
 * overwrites values shared by all instances. Until an instance has been constructed those fields
 * are null. getIcon and getLabel compare the requested name case-insensitively against the three
 * constants.
 */
package oracle.sysman.vdo;

import java.awt.Image;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VdoPackAppPaletteDisplayInfo
  implements PaletteDisplayDriver
{
  /**
   * Each constant is a distinct String object, which does not matter because lookups compare with
   * equalsIgnoreCase, not identity.
   */
  private final String INTERNAL_NAME_TUNING = new String("oracle_sysman_tuning_pack");
  private final String INTERNAL_NAME_DIAG = new String("oracle_sysman_diag_pack");
  private final String INTERNAL_NAME_GENERAL = new String("oracle_sysman_general_pack");

  private ImageLoader		m_imgLoader = null;

  private MessageBundle		m_msgBundle = MessageBundle.getMessageBundle("Vdo");
  
  private static String		m_tuningLabel;
  private static String		m_diagLabel;
  private static String		m_generalLabel;
  private static Image		m_tuningImage = null;
  private static Image		m_diagImage = null;
  private static Image		m_generalImage = null;

  /**
   * Writes static fields from an instance constructor, so the most recent construction decides
   * what every instance returns.
   */
  public VdoPackAppPaletteDisplayInfo()
  {
    m_tuningImage = ImageUtils.getImageResource(this.getClass(), "/oracle/sysman/vdo/images/tuningButton-1t.GIF");
    m_diagImage = ImageUtils.getImageResource(this.getClass(), "/oracle/sysman/vdo/images/diagnosticsButton1t.GIF");
    m_generalImage = ImageUtils.getImageResource(this.getClass(), "/oracle/sysman/vdo/images/generalButton1t.GIF");
    m_tuningLabel = m_msgBundle.getMessage("3009", false);
    m_diagLabel = m_msgBundle.getMessage("3010", false);
    m_generalLabel = m_msgBundle.getMessage("3014", false);
  }

  public Image getIcon(
                        String extName
                      )
  {
    if ( extName.equalsIgnoreCase(INTERNAL_NAME_TUNING) )
    {
      return(m_tuningImage);
    }
    if ( extName.equalsIgnoreCase(INTERNAL_NAME_DIAG) )
    {
      return(m_diagImage);
    }
    if ( extName.equalsIgnoreCase(INTERNAL_NAME_GENERAL) )
    {
      return(m_generalImage);
    }
    // Unknown names give a null icon.
    return(null);
  }

  public String getLabel(
                          String extName
                        )
  {
    if ( extName.equalsIgnoreCase(INTERNAL_NAME_TUNING) )
    {
      return(m_tuningLabel);
    }
    if ( extName.equalsIgnoreCase(INTERNAL_NAME_DIAG) )
    {
      return(m_diagLabel);
    }
    if ( extName.equalsIgnoreCase(INTERNAL_NAME_GENERAL) )
    {
      return(m_generalLabel);
    }
    // Unknown names give an empty label rather than null, unlike getIcon.
    return("");
  }

  public void setImageLoader(
                              ImageLoader imgLoader
                            )
  {
    m_imgLoader = imgLoader;
  }
}
