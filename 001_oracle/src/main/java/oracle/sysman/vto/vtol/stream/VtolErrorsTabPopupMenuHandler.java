package oracle.sysman.vto.vtol.stream;

import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * This class handles the header pop-up menu for 'Errors' tab table.
 */
class VtolErrorsTabPopupMenuHandler extends NullInputHandler
  implements ActionListener
{
  //--------------------------- PRIVATE INSTANCE VARIABLES ----------------------------
  private VtolApplyErrorsPage m_errorsPage;
  private PopupMenu m_menu;
  private MenuItem m_listMenuItem;
  private MenuItem m_objectMenuItem;

  //---------------------------------- OTHERS -----------------------------------------
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  /**
   * Constructor.
   * @param   errorsPage VtolApplyErrorsPage
   */
  public VtolErrorsTabPopupMenuHandler(VtolApplyErrorsPage errorsPage)
  {
    m_errorsPage = errorsPage;
    m_menu = new PopupMenu();
    m_listMenuItem = new MenuItem(msgBundle.getMessage("5045", false));
    m_objectMenuItem = new MenuItem(msgBundle.getMessage("5046", false));
    m_menu.add(m_listMenuItem);
    m_menu.add(m_objectMenuItem);

    m_menu.addActionListener(this);
  }

  /**
   * Handles the action events of the two pop-up menu items.
   * @param ae ActionEvent
   */
  public void actionPerformed(ActionEvent ae)
  {
    String command= ae.getActionCommand();
    // Menu item action commands default to their labels, so the two items are told apart by their
    // message texts, which must differ.
    if(command.equals(m_listMenuItem.getActionCommand()))
    {
      m_errorsPage.onListReport();
    }
    else if(command.equals(m_objectMenuItem.getActionCommand()))
    {
      m_errorsPage.onObjectReport();
    }
  }

  /**
   * Overriden implementation of the superclass method. Detects if a right mouse
   * click occurred on Errors table header and displays pop up menu.
   * @param event MouseEvent
   * @param header Header
   * @param menuIndex int
   */
  public void mousePressed(MouseEvent event, Header header, int menuIndex)
  {
    // isMetaDown catches a right click on platforms where the press does not count as the popup
    // trigger.
    if(event.isMetaDown() || event.isPopupTrigger())
    {
      // The popup menu has to be attached to the header component before show can display it
      // there.
      header.add(m_menu);
      Point p = ((EwtComponent)header).getCanvasOrigin();
      int headerPos = header.getItemPosition(menuIndex);
      // The item's position is added to the canvas origin's y so the menu appears at the clicked
      // header item rather than at the top.
      p.y += headerPos;

      m_menu.show(header, event.getX(), p.y + event.getY());
    }
    else
    {
      super.mousePressed(event,header,menuIndex);
    }
  }
}
