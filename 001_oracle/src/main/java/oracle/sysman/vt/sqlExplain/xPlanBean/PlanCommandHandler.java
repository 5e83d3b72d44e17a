/*
 * Turns plan-viewer commands into calls on an ExplainPlanBean, from three sources: popup menu
 * clicks, command events and toolbar items. All three funnel into one switch, processCommand. The
 * constructor builds the right-click popup menu once; its zoom and orientation submenus exist only
 * when the bean reports the tuning pack installed. menuPopup must run before any popup command
 * that acts on the current step, because it saves the row, parent frame and screen point those
 * commands read. A check-mark image marks the active zoom or orientation item, and view, expansion
 * and check-mark changes are broadcast to registered MenuStateListeners.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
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
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vt.graphicalLayout.GItem;
import oracle.sysman.vtx.VtxWindowsUtil;

public class PlanCommandHandler implements ActionListener,
                                    CommandListener,
                                    ToolBarActionListener
{

  /**
   * Command ids used as MenuCommandItem ids, CommandEvent ids and toolbar item ids alike, so each
   * value must stay distinct; processCommand ignores any id not listed here.
   */
  public final static int TOGGLESTEPDESC_CMD       = 30;
  public final static int FIRSTSTEP_CMD     = 31;
  public final static int NEXTSTEP_CMD      = 32;
  public final static int PREVIOUSSTEP_CMD  = 33;
  public final static int GRAPHICALVIEW_CMD = 34;
  public final static int TABULARVIEW_CMD   = 35;
  public final static int ORIENTTOP_CMD  = 36;
  public final static int ORIENTBOTTOM_CMD  = 37;
  public final static int ORIENTLEFT_CMD   = 38;
  public final static int ORIENTRIGHT_CMD  = 39;
  public final static int ZOOM40_CMD = 40;
  public final static int ZOOM60_CMD = 41;
  public final static int ZOOM80_CMD = 42;
  public final static int ZOOM100_CMD = 43;
  public final static int ZOOM120_CMD = 44;
  public final static int ZOOM140_CMD = 45;
  public final static int ZOOM160_CMD = 46;
  public final static int ZOOMTOFIT_CMD = 47;
  public final static int REPORT_CMD   = 48;
  public final static int STEPDETAILS_CMD   = 49;
  public final static int CURRSTEPDETAILS_CMD   = 50;
  public final static int EXPANDSTEP_CMD   = 51;
  public final static int COLLAPSESTEP_CMD   = 52;
  public final static int CURREXPANDSTEP_CMD   = 53;
  public final static int CURRCOLLAPSESTEP_CMD   = 54;

  /**
   * Equals the highest id defined above, 54, so a command added with a larger id leaves this value
   * behind unless it is updated too.
   */
  public final static int MAX_CMD         = CURRCOLLAPSESTEP_CMD;



  /**
   * Both bundles are static and loaded once per class; labels and the check image are fetched from
   * them by key.
   */
  private static MessageBundle s_msgBundle =
    MessageBundle.getMessageBundle("VtSqlExplain");
  private static ImageBundle   s_vtxImgBundle =
    ImageBundle.getImageBundle("Vtx");
  /**
   * Image set on the selected item of the zoom or orientation submenu; updMenuItemStates clears it
   * from every other item in that submenu.
   */
  private Image s_checkImg = s_vtxImgBundle.getImage("1000");

  /**
   * Popup items are created by createPopupMenus; m_zoomMenu and m_orientMenu stay null when the
   * tuning pack is not installed.
   */
  private LWPopupMenu m_popupMenu = null;
  private LWMenuItem m_detailsMenuItem = null;
  private LWMenu   m_zoomMenu = null;
  private LWMenu   m_orientMenu = null;
  private ExplainPlanBean m_explainPlanBean = null;
  /**
   * m_rowData, m_parentFrame and m_ptOnScreen are overwritten on each menuPopup and read later by
   * the CURR commands; they keep their last values after the menu closes.
   */
  private RowSourceData m_rowData = null;
  private Frame m_parentFrame = null;
  private Point m_ptOnScreen = null;
  /**
   * Created lazily by the first addMenuStateListener; while null, fireMenuStateEvent does nothing.
   */
  private ListenerManager  m_menuStateListeners  = null;
  private LWMenuItem m_expandStepMenuItem  = null;
  private LWMenuItem m_collapseStepMenuItem  = null;


  /**
   * Builds the popup menu immediately, so the bean must already answer tuningPackInstalled
   * correctly when this handler is constructed.
   */
  public PlanCommandHandler(ExplainPlanBean bean)
  {
    m_explainPlanBean = bean;
    createPopupMenus();
  }


  /**
   * Only events whose source is a MenuCommandItem are handled, using that item's command id; other
   * sources are ignored.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() instanceof MenuCommandItem)
    {
      MenuCommandItem menuItem = (MenuCommandItem)e.getSource();
      if (menuItem != null)
      {
         processCommand(menuItem.getCommandId());
      }
    }
  }

  public void addMenuStateListener(MenuStateListener listener)
  {
     if (m_menuStateListeners == null)
        m_menuStateListeners = new ListenerManager();
     m_menuStateListeners.addListener(listener);
  }

  public void commandIssued(CommandEvent event)
  {
    processCommand(event.getCommandId());
  }

  /**
   * The null guard means the menu is built at most once. Every item registers this handler as its
   * ActionListener, so clicks come back through actionPerformed into processCommand.
   */
  private void createPopupMenus()
  {
    if (m_popupMenu == null)
    {
      m_popupMenu = new LWPopupMenu();

      String label = s_msgBundle.getMessage("3562", false);
      LWMenuItem item = new MenuCommandItem(CURRSTEPDETAILS_CMD, label);
      item.addActionListener(this);
      ((Container)m_popupMenu).add(item);
      m_detailsMenuItem = item;

      ((Container)m_popupMenu).add(new LWMenuSeparator());

      label = s_msgBundle.getMessage("3544", false);
      item = new MenuCommandItem(CURREXPANDSTEP_CMD, label);
      item.addActionListener(this);
      ((Container)m_popupMenu).add(item);
      m_expandStepMenuItem = item;

      label = s_msgBundle.getMessage("3545", false);
      item = new MenuCommandItem(CURRCOLLAPSESTEP_CMD, label);
      item.addActionListener(this);
      ((Container)m_popupMenu).add(item);
      m_collapseStepMenuItem = item;

      // Without the tuning pack the popup holds only the details, expand and collapse items; no
      // zoom or orientation submenus are created.
      if (m_explainPlanBean.tuningPackInstalled())
      {
        ((Container)m_popupMenu).add(new LWMenuSeparator());

        m_zoomMenu = new LWMenu(MnemonicUtils.getUnannotatedLabel(s_msgBundle.getMessage("3535")),
                                new LWPopupMenu());
        ((Container)m_popupMenu).add(m_zoomMenu);
        label = s_msgBundle.getMessage("3543", false);
        item = new MenuCommandItem(ZOOMTOFIT_CMD, label);
        item.addActionListener(this);
        ((Container)m_zoomMenu.getSubMenu()).add(item);

        label = s_msgBundle.getMessage("3536", false);
        item = new MenuCommandItem(ZOOM40_CMD, label);
        item.addActionListener(this);
        ((Container)m_zoomMenu.getSubMenu()).add(item);

        label = s_msgBundle.getMessage("3537", false);
        item = new MenuCommandItem(ZOOM60_CMD, label);
        item.addActionListener(this);
        ((Container)m_zoomMenu.getSubMenu()).add(item);

        label = s_msgBundle.getMessage("3538", false);
        item = new MenuCommandItem(ZOOM80_CMD, label);
        item.addActionListener(this);
        ((Container)m_zoomMenu.getSubMenu()).add(item);

        label = s_msgBundle.getMessage("3539", false);
        item = new MenuCommandItem(ZOOM100_CMD, label);
        item.addActionListener(this);
        ((Container)m_zoomMenu.getSubMenu()).add(item);
        // The 100% zoom item starts with the check mark, as does the top orientation item below.
        item.setImage(s_checkImg);

        label = s_msgBundle.getMessage("3540", false);
        item = new MenuCommandItem(ZOOM120_CMD, label);
        item.addActionListener(this);
        ((Container)m_zoomMenu.getSubMenu()).add(item);

        label = s_msgBundle.getMessage("3541", false);
        item = new MenuCommandItem(ZOOM140_CMD, label);
        item.addActionListener(this);
        ((Container)m_zoomMenu.getSubMenu()).add(item);

        label = s_msgBundle.getMessage("3542", false);
        item = new MenuCommandItem(ZOOM160_CMD, label);
        item.addActionListener(this);
        ((Container)m_zoomMenu.getSubMenu()).add(item);

        m_orientMenu = new LWMenu(MnemonicUtils.getUnannotatedLabel(s_msgBundle.getMessage("3524")),
                                new LWPopupMenu());
        ((Container)m_popupMenu).add(m_orientMenu);

        label = s_msgBundle.getMessage("3531", false);
        item = new MenuCommandItem(ORIENTTOP_CMD, label);
        item.addActionListener(this);
        ((Container)m_orientMenu.getSubMenu()).add(item);
        item.setImage(s_checkImg);

        label = s_msgBundle.getMessage("3532", false);
        item = new MenuCommandItem(ORIENTBOTTOM_CMD, label);
        item.addActionListener(this);
        ((Container)m_orientMenu.getSubMenu()).add(item);

        label = s_msgBundle.getMessage("3533", false);
        item = new MenuCommandItem(ORIENTLEFT_CMD, label);
        item.addActionListener(this);
        ((Container)m_orientMenu.getSubMenu()).add(item);

        label = s_msgBundle.getMessage("3534", false);
        item = new MenuCommandItem(ORIENTRIGHT_CMD, label);
        item.addActionListener(this);
        ((Container)m_orientMenu.getSubMenu()).add(item);
      }

    }
  }

  /**
   * Returns true only when the row is a parent whose current expansion state is the opposite of
   * the requested action. For example, bExpand=true on a collapsed parent gives true, and on an
   * already expanded parent gives false. A null row gives false. The graphical view reads the
   * state from the row's GItem; other views use the child count and ClientExtData.isExpanded.
   */
  public boolean enableExpandOrCollapse(RowSourceData row, boolean bExpand)
  {
    if (row != null)
    {
      // view 1 is the graphical view
      if (m_explainPlanBean.getCurrView() == 1)
      {
        // The row's extension data is cast to ClientExtData; any other type would throw
        // ClassCastException here or in the tabular branch.
        GItem item = ((ClientExtData)row.getExtensionData()).getEPItem();
        if (item != null)
        {
            // A missing GItem or a non-parent item falls through to false.
            if (item.getIsParent() &&  ((bExpand && !item.getExpandChildren()) ||
                (!bExpand && item.getExpandChildren())))
              return true;
        }
      }
      else
      {
        if (row.getChildren().size() > 0 &&  ((bExpand && !((ClientExtData)row.getExtensionData()).isExpanded()) ||
                (!bExpand && ((ClientExtData)row.getExtensionData()).isExpanded())))
              return true;
      }
    }

    return false;
  }


  /**
   * Each listener is called in the order the ListenerManager enumerates them; a null event or no
   * manager is silently skipped.
   */
  private void fireMenuStateEvent(MenuStateChangedEvent event)
  {
    if (m_menuStateListeners != null && event != null)
    {
       Enumeration elements = m_menuStateListeners.getListeners();
       while (elements.hasMoreElements())
       {
          MenuStateListener l = (MenuStateListener)elements.nextElement();
          l.menuStateChanged(event);
       }
    }
  }


  /**
   * Enables items for the clicked row and the current view, saves the context for later commands,
   * then shows the menu at ptOnTarget relative to target.
   */
  public void menuPopup(RowSourceData row, Component target, Point ptOnTarget, Point ptOnScreen)
  {

    // Returns without doing anything if no menu was ever built.
    if (m_popupMenu == null)
      return;

    // disable the menu item if there is no record to show
    if (row != null)
      m_detailsMenuItem.setEnabled(true);
    else
      m_detailsMenuItem.setEnabled(false);

      // With a null row both items end up disabled, because enableExpandOrCollapse returns false
      // for null.
      m_expandStepMenuItem.setEnabled(enableExpandOrCollapse(row, true));
      m_collapseStepMenuItem.setEnabled(enableExpandOrCollapse(row, false));

    // The guard is needed because the zoom and orientation menus are null without the tuning pack.
    if (m_explainPlanBean.tuningPackInstalled())
    {
      // Zoom and orientation are enabled only in the graphical view (view 1).
      if (m_explainPlanBean.getCurrView() == 1)
      {
        m_zoomMenu.setEnabled(true);
        m_orientMenu.setEnabled(true);
      }
      else
      {
        m_zoomMenu.setEnabled(false);
        m_orientMenu.setEnabled(false);
      }
    }

    // The context is saved before popup so that an item chosen from this menu sees this row and
    // location.
    m_rowData = row;
    m_parentFrame = VtxWindowsUtil.getFrame(target);
    m_ptOnScreen = ptOnScreen;


    m_popupMenu.popup(target, ptOnTarget.x, ptOnTarget.y);

  }

  /**
   * Zoom and orientation cases update the bean, then move the check mark; updMenuItemStates fires
   * the state event for them. View switches and expand or collapse cases fire it here. Unknown ids
   * do nothing.
   */
  private void processCommand(int commandId)
  {
    switch(commandId)
    {
    case TOGGLESTEPDESC_CMD:
      m_explainPlanBean.showStepDesc(!m_explainPlanBean.isShowingStepDesc());
      break;
    case FIRSTSTEP_CMD:
      m_explainPlanBean.selectFirstStep();
      break;
    case NEXTSTEP_CMD:
      m_explainPlanBean.selectNextStep();
      break;
    case PREVIOUSSTEP_CMD:
      m_explainPlanBean.selectPreviousStep();
      break;
    case GRAPHICALVIEW_CMD:
      // flipView(1) selects the graphical view and flipView(0) the tabular one, matching the view
      // numbers tested in menuPopup.
      m_explainPlanBean.flipView(1);
      fireMenuStateEvent(new MenuStateChangedEvent(this, commandId));
      break;
    case TABULARVIEW_CMD:
      m_explainPlanBean.flipView(0);
      fireMenuStateEvent(new MenuStateChangedEvent(this, commandId));
      break;
    case ORIENTTOP_CMD:
      // The four orientation commands map to values 0 to 3 in top, bottom, left, right order.
      m_explainPlanBean.setOrientation(0);
      updMenuItemStates(m_orientMenu.getSubMenu(), ORIENTTOP_CMD);
      break;
    case ORIENTBOTTOM_CMD:
      m_explainPlanBean.setOrientation(1);
      updMenuItemStates(m_orientMenu.getSubMenu(), ORIENTBOTTOM_CMD);
      break;
    case ORIENTLEFT_CMD:
      m_explainPlanBean.setOrientation(2);
      updMenuItemStates(m_orientMenu.getSubMenu(), ORIENTLEFT_CMD);
      break;
    case ORIENTRIGHT_CMD:
      m_explainPlanBean.setOrientation(3);
      updMenuItemStates(m_orientMenu.getSubMenu(), ORIENTRIGHT_CMD);
      break;
    case ZOOM40_CMD:
      // Each zoom command passes a fixed factor; for example ZOOM40_CMD gives 0.4F and ZOOM160_CMD
      // gives 1.6F.
      m_explainPlanBean.setZoom(0.4F);
      updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM40_CMD);
      break;
    case ZOOM60_CMD:
      m_explainPlanBean.setZoom(0.6F);
      updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM60_CMD);
      break;
    case ZOOM80_CMD:
      m_explainPlanBean.setZoom(0.8F);
      updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM80_CMD);
      break;
    case ZOOM100_CMD:
      m_explainPlanBean.setZoom(1.0F);
      updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM100_CMD);
      break;
    case ZOOM120_CMD:
      m_explainPlanBean.setZoom(1.2F);
      updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM120_CMD);
      break;
    case ZOOM140_CMD:
      m_explainPlanBean.setZoom(1.4F);
      updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM140_CMD);
      break;
    case ZOOM160_CMD:
      m_explainPlanBean.setZoom(1.6F);
      updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM160_CMD);
      break;
    case ZOOMTOFIT_CMD:
      m_explainPlanBean.zoomToFit();
      updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOMTOFIT_CMD);
      break;
    case REPORT_CMD:
      m_explainPlanBean.generateReport();
      break;
    case STEPDETAILS_CMD:
      m_explainPlanBean.viewStepDetails();
      break;
    case CURRSTEPDETAILS_CMD:
      // Uses the row, frame and screen point stored by the most recent menuPopup.
      PlanDetailsDlg.showDetailDialog(m_parentFrame, m_explainPlanBean.getClientDataMgr(), m_rowData, m_ptOnScreen);
      break;
    case EXPANDSTEP_CMD:
         // Passes null instead of a row and fires the event unconditionally, unlike the CURR
         // variants, which fire only when the bean returns true.
         m_explainPlanBean.expandOrCollapseStep(null, true);
         fireMenuStateEvent(new MenuStateChangedEvent(this, commandId));
       break;
    case COLLAPSESTEP_CMD:
         m_explainPlanBean.expandOrCollapseStep(null, false);
         fireMenuStateEvent(new MenuStateChangedEvent(this, commandId));
       break;
    case CURREXPANDSTEP_CMD:
    {
        // The event is fired only when the bean reports that a change was made.
        if (m_explainPlanBean.expandOrCollapseStep(m_rowData, true))
          fireMenuStateEvent(new MenuStateChangedEvent(this, commandId));
      break;
    }
    case CURRCOLLAPSESTEP_CMD:
    {
        if (m_explainPlanBean.expandOrCollapseStep(m_rowData, false))
          fireMenuStateEvent(new MenuStateChangedEvent(this, commandId));
      break;
    }
    default:
      break;
    }

  }

   /**
    * Does nothing if no listener was ever added.
    */
   public void removeMenuStateListener(MenuStateListener listener)
    {
       if (m_menuStateListeners != null)
          m_menuStateListeners.removeListener(listener);
    }

  /**
   * Moves the zoom check mark back to the 100% item without changing the bean's zoom. It acts only
   * when the zoom menu is enabled, that is, after a popup in the graphical view. It also fires a
   * state event.
   */
  public void resetPopupMenu()
  {
    if (m_explainPlanBean.tuningPackInstalled())
    {
      if (m_zoomMenu.isEnabled())
        updMenuItemStates(m_zoomMenu.getSubMenu(), ZOOM100_CMD);
    }
  }

  /**
   * The toolbar item's id is treated directly as one of the command ids above.
   */
  public void toolBarItemActionPerformed(ToolBarEvent event)
  {
      processCommand(event.getItem().getID());
  }

  /**
   * Walks the submenu's entries, sets the check image on the one whose command id matches and
   * clears it on the others. Entries that are not MenuCommandItem, such as separators, are
   * skipped.
   */
  private void updMenuItemStates(LWPopupMenu menu, int selItemId)
  {
    Object element = null;

    BaseMIContainer container = menu;
    Enumeration elements = container.getEnumeration();
    while (elements.hasMoreElements())
    {
      element = elements.nextElement();
      if (element instanceof MenuCommandItem)
      {
        MenuCommandItem item = (MenuCommandItem)element;
        if (item.getCommandId() == selItemId)
          item.setImage(s_checkImg);
        else
          item.setImage(null);
      }
    }

    // Fires even when no entry matched selItemId, so listeners see every selection.
    fireMenuStateEvent(new MenuStateChangedEvent(this, selItemId));

  }

}
