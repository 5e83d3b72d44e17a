package oracle.sysman.emSDK.client.guiComponent.menu;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;

/**
 * A menu bar menu known by the id its menu factories name it with.
 */
public class AppMenu extends LWMenu
{
  private String m_id;

  public AppMenu(String id)
  {
    // The id doubles as the label here.
    super(id);
    m_id = id;
  }

  public AppMenu(String id, String label, LWPopupMenu subMenu)
  {
    // Label and id may differ; getID still returns the id.
    super(label, subMenu);
    m_id = id;
  }

  public String getID()
  {
    return m_id;
  }
}
