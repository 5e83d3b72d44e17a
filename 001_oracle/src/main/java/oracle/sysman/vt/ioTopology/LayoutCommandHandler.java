/*
 * Turns user commands on a layout view into calls on a LayoutBean. It builds one right-click popup
 * menu with Details, Show Dependents, a Zoom submenu and an Orientation submenu. Menu clicks,
 * command events and toolbar actions all funnel into processCommand, which switches on the command
 * id. After each zoom or orientation change, a check image moves to the chosen item. The
 * constructor builds the menus first; menuPopup then enables items to suit the clicked item and
 * the bean's current view before showing the menu.
 */
package oracle.sysman.vt.ioTopology;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Implements three listener interfaces so one instance can be registered on menu items, command
 * adapters and toolbars, with every path ending in processCommand.
 */
public class LayoutCommandHandler implements ActionListener, CommandListener, ToolBarActionListener {
  // command ids
  public final static int    GRAPHICALVIEW_CMD      = 30;
  public final static int    TABULARVIEW_CMD        = 31;
  public final static int    ORIENTTOP_CMD          = 32;
  public final static int    ORIENTBOTTOM_CMD       = 33;
  public final static int    ORIENTLEFT_CMD         = 34;
  public final static int    ORIENTRIGHT_CMD        = 35;
  /**
   * processCommand maps the seven zoom ids (36 to 42) to factors 0.4F through 1.6F in steps of
   * 0.2.
   */
  public final static int    ZOOM40_CMD             = 36;
  public final static int    ZOOM60_CMD             = 37;
  public final static int    ZOOM80_CMD             = 38;
  public final static int    ZOOM100_CMD            = 39;
  public final static int    ZOOM120_CMD            = 40;
  public final static int    ZOOM140_CMD            = 41;
  public final static int    ZOOM160_CMD            = 42;
  public final static int    ZOOMTOFIT_CMD          = 43;
  public final static int    STEPDETAILS_CMD        = 44;
  public final static int    SHOW_DEPENDENTS_CMD    = 45;

  /**
   * Equals the highest id defined here, 45; the ids run without gaps from 30.
   */
  public final static int    MAX_CMD                = SHOW_DEPENDENTS_CMD;

  /**
   * Static, so one bundle is shared by every handler; labels below are looked up in it by key.
   */
  private static MessageBundle  s_msgBundle = 
  MessageBundle.getMessageBundle("VtSqlExplain");


  private static ImageBundle    s_vtxImgBundle = 
  ImageBundle.getImageBundle("Vtx");

  // check mark shown beside the selected menu item
  private Image                 s_checkImg = s_vtxImgBundle.getImage("1000");

  /**
   * Stays null until createPopupMenus runs; menuPopup returns without showing anything while it is
   * null.
   */
  private LWPopupMenu           m_popupMenu = null;
  /**
   * Kept, with the next field, so menuPopup can enable or disable these two items for each
   * right-click.
   */
  private LWMenuItem            m_detailsMenuItem = null;
  private LWMenuItem            m_showDependentsMenuItem = null;

  /**
   * Kept so menuPopup can enable the submenu and processCommand can walk its items to move the
   * check mark.
   */
  private LWMenu                m_zoomMenu = null;

  private LWMenu                m_orientMenu = null;

  private LayoutBean            m_bean = null;

  /**
   * Both this and the next field are overwritten by every menuPopup call, from the clicked
   * component and the given screen point.
   */
  private Frame m_parentFrame = null;
  private Point m_ptOnScreen = null;		

  public LayoutCommandHandler(LayoutBean bean) {
    // keep a reference to the bean
    m_bean = bean;
    // Builds the menus eagerly, so the menu fields are non-null for the handler's whole life.
    createPopupMenus();
  }

  public void actionPerformed(ActionEvent ae) {
    // Sources other than MenuCommandItem are ignored; the item's own command id selects the
    // action.
    if (ae.getSource() instanceof MenuCommandItem) {
      MenuCommandItem mci = (MenuCommandItem)ae.getSource();	
      if (mci != null)
        processCommand(mci.getCommandId());
    }
  }

  public void commandIssued(CommandEvent ce) {
    // The command id in the event goes straight to the shared dispatcher.
    processCommand(ce.getCommandId());
  }

  private void createPopupMenus() {
    // The null guard makes a second call a no-op, so items are never added twice.
    if (m_popupMenu == null) {
      // create the popup menu
      m_popupMenu = new LWPopupMenu();

      // Add Details
      String menuLabel = s_msgBundle.getMessage("3562", false);
      // Each item carries its command id, which actionPerformed reads back, so the id given here
      // decides the action.
      MenuCommandItem menuItem = new MenuCommandItem(STEPDETAILS_CMD, menuLabel);
      menuItem.addActionListener(this);
      m_popupMenu.add(menuItem);
      m_detailsMenuItem = menuItem;
  
      // Add Show Dependents
      String showDepLabel = LayoutBean.getMessage("3027");
      // This label comes from LayoutBean.getMessage rather than from s_msgBundle.
      MenuCommandItem showDepItem = new MenuCommandItem(SHOW_DEPENDENTS_CMD, showDepLabel);
      showDepItem.addActionListener(this);
      m_popupMenu.add(showDepItem);
      m_showDependentsMenuItem = showDepItem;

      // separator here
      m_popupMenu.add(new LWMenuSeparator());

      // Add Zoom menu
      String zoomLabel = MnemonicUtils.getUnannotatedLabel(s_msgBundle.getMessage("3535"));
      m_zoomMenu = new LWMenu(zoomLabel, new LWPopupMenu());
      m_popupMenu.add(m_zoomMenu);

      String zf = s_msgBundle.getMessage("3543", false);
      // Zoom to fit is added first, above the fixed percentages.
      MenuCommandItem zfMenuItem = new MenuCommandItem(ZOOMTOFIT_CMD, zf);
      zfMenuItem.addActionListener(this);
      m_zoomMenu.getSubMenu().add(zfMenuItem);

      //40%
      String z40 = s_msgBundle.getMessage("3536", false);
      MenuCommandItem z40MenuItem = new MenuCommandItem(ZOOM40_CMD, z40);
      z40MenuItem.addActionListener(this);
      m_zoomMenu.getSubMenu().add(z40MenuItem);
      //60%
      String z60 = s_msgBundle.getMessage("3537", false);
      MenuCommandItem z60MenuItem = new MenuCommandItem(ZOOM60_CMD, z60);
      z60MenuItem.addActionListener(this);
      m_zoomMenu.getSubMenu().add(z60MenuItem);
      //80%
      String z80 = s_msgBundle.getMessage("3538", false);
      MenuCommandItem z80MenuItem = new MenuCommandItem(ZOOM80_CMD, z80);
      z80MenuItem.addActionListener(this);
      m_zoomMenu.getSubMenu().add(z80MenuItem);
      //100%
      String z100 = s_msgBundle.getMessage("3539", false); 
      MenuCommandItem z100MenuItem = new MenuCommandItem(ZOOM100_CMD, z100);
      z100MenuItem.addActionListener(this);
      m_zoomMenu.getSubMenu().add(z100MenuItem);
      // The 100% item starts checked, the same state resetPopupMenu restores.
      z100MenuItem.setImage(s_checkImg);
      //120%
      String z120 = s_msgBundle.getMessage("3540", false);
      MenuCommandItem z120MenuItem = new MenuCommandItem(ZOOM120_CMD, z120);
      z120MenuItem.addActionListener(this);
      m_zoomMenu.getSubMenu().add(z120MenuItem);
      //140%
      String z140 = s_msgBundle.getMessage("3541", false);
      MenuCommandItem z140MenuItem = new MenuCommandItem(ZOOM140_CMD, z140);
      z140MenuItem.addActionListener(this);
      m_zoomMenu.getSubMenu().add(z140MenuItem);
      //160%
      String z160 = s_msgBundle.getMessage("3542", false);
      MenuCommandItem z160MenuItem = new MenuCommandItem(ZOOM160_CMD, z160);
      z160MenuItem.addActionListener(this);
      m_zoomMenu.getSubMenu().add(z160MenuItem);

      // Add Orientation menu
      String orientLabel = MnemonicUtils.getUnannotatedLabel(s_msgBundle.getMessage("3524")); 
      m_orientMenu = new LWMenu(orientLabel, new LWPopupMenu());
      m_popupMenu.add(m_orientMenu);

      //top
      String top = s_msgBundle.getMessage("3531", false);
      MenuCommandItem topMenuItem = new MenuCommandItem(ORIENTTOP_CMD, top);
      topMenuItem.addActionListener(this);
      m_orientMenu.getSubMenu().add(topMenuItem);
      // Top starts checked; no method here resets the orientation check mark later.
      topMenuItem.setImage(s_checkImg);

      //bottom
      String bottom = s_msgBundle.getMessage("3532", false);
      MenuCommandItem bottomMenuItem = new MenuCommandItem(ORIENTBOTTOM_CMD, bottom);
      bottomMenuItem.addActionListener(this);
      m_orientMenu.getSubMenu().add(bottomMenuItem);

      //left
      String left = s_msgBundle.getMessage("3533", false);
      MenuCommandItem leftMenuItem = new MenuCommandItem(ORIENTLEFT_CMD, left);
      leftMenuItem.addActionListener(this);
      m_orientMenu.getSubMenu().add(leftMenuItem);

      //right
      String right = s_msgBundle.getMessage("3534", false);
      MenuCommandItem rightMenuItem = new MenuCommandItem(ORIENTRIGHT_CMD, right);
      rightMenuItem.addActionListener(this);
      m_orientMenu.getSubMenu().add(rightMenuItem);
    }
  }

  // based on what is right-clicked upon, the popup menu is different



  public void menuPopup(IOLayoutItem item, Component source, Point p, Point ptOnScreen) {
    if(m_popupMenu == null)
      return;

    // A null item, or one without a description, disables both Details and Show Dependents.
    if(item != null && item.getDescription() != null) {
      m_detailsMenuItem.setEnabled(true);
      m_showDependentsMenuItem.setEnabled(true);
    } else {
      m_detailsMenuItem.setEnabled(false);
      m_showDependentsMenuItem.setEnabled(false);
    }

    // zoom and orientation apply only to the graphical view
    if( m_bean.getCurrView() == 1) {
      // The value 1 matches what GRAPHICALVIEW_CMD passes to flipView; any other view value, such
      // as 0 from TABULARVIEW_CMD, disables both submenus.
      m_zoomMenu.setEnabled(true);
      m_orientMenu.setEnabled(true);
    } else {
      m_zoomMenu.setEnabled(false);
      m_orientMenu.setEnabled(false);
    }

    // The frame and screen point are stored before the menu opens.
    m_parentFrame = VtxWindowsUtil.getFrame( source );
    m_ptOnScreen = ptOnScreen;
    // The menu opens at p, taken in the coordinates of source.
    m_popupMenu.popup(source, p.x, p.y);
  }

  /**
   * Dispatches an id from any of the three listener paths; an unknown id falls to default and does
   * nothing. For example, id 40 (ZOOM120_CMD) calls setZoom(1.2F) and then moves the check mark to
   * the 120% item.
   */
  private void processCommand(int commandId) {
    switch(commandId) {
      // View switches pass 0 for tabular and 1 for graphical and touch no check marks.
      case TABULARVIEW_CMD:
        m_bean.flipView(0);
        break;
      case GRAPHICALVIEW_CMD:
        m_bean.flipView(1);
        break;

      // The orientation values are 0 top, 1 bottom, 2 left and 3 right; each case then checks only
      // its own item in the Orientation submenu.
      case ORIENTTOP_CMD:
        m_bean.setOrientation(0);
        // set the image
        updMenuItemStates(m_orientMenu.getSubMenu(), ORIENTTOP_CMD);
        break;

      case ORIENTBOTTOM_CMD:
        m_bean.setOrientation(1);
        // set the image
        updMenuItemStates(m_orientMenu.getSubMenu(), ORIENTBOTTOM_CMD);
        break;

      case ORIENTLEFT_CMD:
        m_bean.setOrientation(2);
        // set the image
        updMenuItemStates(m_orientMenu.getSubMenu(), ORIENTLEFT_CMD);
        break;

      case ORIENTRIGHT_CMD:
        m_bean.setOrientation(3);
        // set the image
        updMenuItemStates(m_orientMenu.getSubMenu(), ORIENTRIGHT_CMD);
        break;

      case ZOOM40_CMD:
        m_bean.setZoom(0.4F);
        updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM40_CMD);
        break;

      case ZOOM60_CMD:
        m_bean.setZoom(0.6F);
        updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM60_CMD);
        break;

      case ZOOM80_CMD:
        m_bean.setZoom(0.8F);
        updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM80_CMD);
        break;

      case ZOOM100_CMD:
        m_bean.setZoom(1.0F);
        updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM100_CMD);
        break;

      case ZOOM120_CMD:
        m_bean.setZoom(1.2F);
        updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM120_CMD);
        break;

      case ZOOM140_CMD:
        m_bean.setZoom(1.4F);
        updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM140_CMD);
        break;

      case ZOOM160_CMD:
        m_bean.setZoom(1.6F);
        updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM160_CMD);
        break;

      case ZOOMTOFIT_CMD:
        // Zoom to fit gets the check mark, so every fixed percentage item is cleared even if the
        // fitted scale matches one of them.
        m_bean.zoomToFit();
        updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOMTOFIT_CMD);
        break;

      case STEPDETAILS_CMD:
        // The handler passes no item to the bean, so these two commands act on whatever state the
        // bean holds.
        m_bean.viewStepDetails();
        break;

      case SHOW_DEPENDENTS_CMD:
        m_bean.viewDependents();
        break;

      default:
        break;
    }
  }

  /**
   * Resets the popup menu to initial settings
   */

  public void resetPopupMenu() {
    // Only the zoom check mark moves back to 100%; setZoom is not called, so the bean's zoom and
    // the orientation marks are unchanged.
    updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM100_CMD);
  }

  public void toolBarItemActionPerformed(ToolBarEvent e) {
    // The toolbar item's ID is treated as a command id, so toolbar items must be created with the
    // constants above to have any effect.
    processCommand(e.getItem().getID());
  }


  // puts the check image on the menu item whose command id is target
  // and removes it from all other items of the menu

  @SuppressWarnings("unchecked")
  private void updMenuItemStates(LWPopupMenu menu, int target) {
	        // Walks every entry of the submenu; separators and other non-MenuCommandItem entries
	        // are skipped.
	        Enumeration menuItems = menu.getEnumeration();
        while (menuItems.hasMoreElements()) {
          Object menuItem = menuItems.nextElement();
          if ( menuItem instanceof MenuCommandItem ) {            
            MenuCommandItem mci = (MenuCommandItem)menuItem;
            // Every other item's image is cleared, so at most one item stays checked; if no item
            // has the target id, all end up unchecked.
            if (mci.getCommandId() == target)	{
              // set image
              mci.setImage(s_checkImg);
            } else {
              // remove image
              mci.setImage(null);
            }
          }

        }

      }

      
  }
