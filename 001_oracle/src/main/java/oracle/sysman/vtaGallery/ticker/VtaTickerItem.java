package oracle.sysman.vtaGallery.ticker;

import java.awt.Image;

/**
 * the class representing a generic item of groups (e.g. icon, name)
 **/
public class VtaTickerItem
{
  /**
   * Defaults to an empty string so that a new item can be measured and drawn without a null check.
   */
  private String m_name = "";
  /**
   * A null icon is allowed, and the builder then reserves no icon width for it.
   */
  private Image   m_icon = null;

  public VtaTickerItem()
  {
  }

  public VtaTickerItem(String name, Image icon)
  {
    m_name = name;
    m_icon = icon;
  }

  public Image getIcon()
  {
    return m_icon;
  }

  /**
   * Gets name of this ticker item 
   */
  public String getName()
  {
    return m_name;
  }

  /**
   * Sets Icon of this ticker item 
   */
  public void setIcon(Image icon)
  {
    m_icon = icon;
  }

  /**
   * Sets name of this ticker item
   */
  public void setName(String name)
  {
    m_name = name;
  }
}
