/*
 * Shuttle panel for datafiles. Both constructors only pass their images and item arrays to the
 * image-grid base class. The two overrides supply the source and destination headings from the
 * "Vtor" message bundle.
 */
package oracle.sysman.vto.vtor;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoImgGridShuttlePanel;

/**
 * Shuttle panel for choosing the datafiles of a backup or recovery.
 */
public class VtorDatafileShuttlePanel extends VtoImgGridShuttlePanel
{
  /**
   * Class-wide bundle, created once when the class is initialised and shared by both label
   * getters.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");

  public VtorDatafileShuttlePanel(Image image, String[] sourceItems, String[] destItems)
  {
    super(image, sourceItems, destItems);
  }

  public VtorDatafileShuttlePanel(Image[] sourceImages, Image[] destImages, String[] sourceItems,
                              String[] destItems)
  {
    super(sourceImages, destImages, sourceItems, destItems);
  }

  public String getSourceLabel()
  {
    return m_msgBundle.getMessage("3059", false);
  }

  public String getDestinationLabel()
  {
    return m_msgBundle.getMessage("3061", false);
  }
}
