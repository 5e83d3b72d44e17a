package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vto.vtoIcache.VtoConnectionLostException;
import oracle.sysman.vto.vtoIcache.VtoDbObjectsShuttle;
import oracle.sysman.vto.vtoIcache.VtoDbObjectsShuttleBackend;
import oracle.sysman.vto.vtoIcache.VtoFromDbObjectsTreePicker;
import oracle.sysman.vto.vtoIcache.VtoImage;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vtt.vttIcache.VttCmdHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxMessage;
import oracle.sysman.vxx.vxxIcache.VxxNoSelectedCachesException;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxShuttleListener;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

class VtoSelectObjectsPage extends VtoIcacheWizardPage
                           implements VxxShuttleListener,
                                      ToolBarActionListener,
                                      DTreeSelectionListener,
                                      KeyListener
{
  private final static String s_title = VtoMessage.getMessage("1606");

  /**
   * Made once in the constructor and attached to every shuttle that pageReset builds.
   */
  private        LWLabel                 m_fromLbl;
  private        LWLabel                 m_toLbl;

  protected      VtoDbObjectsShuttle        m_shuttle;
  protected      LWComponent                m_controlsPanel;
  /**
   * Stays null until the first pageReset; being non-null is what stops the toolbar from being
   * added twice.
   */
  private        ToolBarButton              m_showDepButton          = null;
  protected      VtoDbObjectsShuttleBackend m_shuttleBackend;
  private        boolean                    m_shuttleIgnoresTypes;
    
  VtoSelectObjectsPage(VtoIcacheWizardObject  wizardObject,
                       String                 topLabelText,
                       VtoDbObjectsShuttleBackend backend,
                       String                 pageTitle,
                       String                 fromLabel,
                       String                 toLabel) 
  {
    // Passes false, so the shuttle does not ignore types.
    this(wizardObject, topLabelText, backend, pageTitle, fromLabel, toLabel, false /* backend permits types */); 
  }

  VtoSelectObjectsPage(VtoIcacheWizardObject  wizardObject,
                       String                 topLabelText,
                       VtoDbObjectsShuttleBackend backend,
                       String                 pageTitle,
                       String                 fromLabel,
                       String                 toLabel,
                       boolean                shuttleIgnoresTypes) 
  {
    super(wizardObject, pageTitle);
    
    m_shuttleBackend = backend;
    m_controlsPanel  = getControlsPanel();

    createControls(m_controlsPanel, topLabelText, fromLabel, toLabel, backend);

    // Read only by pageReset, which hands it to each new shuttle.
    m_shuttleIgnoresTypes = shuttleIgnoresTypes;
  }

  private void createControls(LWComponent panel, String topLabelText, String fromLabel, String toLabel, VtoDbObjectsShuttleBackend backend) 
  {
    MultiLineLabel multiLineLbl;

    multiLineLbl = new MultiLineLabel(WordWrapper.getTextWrapper(), topLabelText);

    multiLineLbl.setFullJustification(false);
    multiLineLbl.setAlignment(1);
    multiLineLbl.setPreferredAspectRatio(12f);

    panel.setLayout(new BorderLayout());
    panel.add(multiLineLbl, BorderLayout.NORTH);

    // set both shuttle labels

    m_fromLbl = new LWLabel(fromLabel);
    m_toLbl   = new LWLabel(toLabel);

    MnemonicUtils.processMnemonic(m_fromLbl);
    MnemonicUtils.processMnemonic(m_toLbl);
  }

  // ********** DTreeSelectionListener methods ********************

  /**
   * Called when the user selects a different set of ranges in the tree.
   */

  public void dTreeSelectionChanged(DTreeSelectionEvent ev) 
  {
    // Exceptions are shown in a box instead of reaching the tree that fired the event.
    try
    {
      DTreeItem items[] = ev.getNewSelectionRanges().getItems();
      
      // the "show dependencies" button is active if one object is selected

      m_showDepButton.setEnabled(items.length == 1 && !items[0].isExpandable());
    }
    catch(Throwable t)
    {
      VxxUtil.displayExceptionBox(t);
    }
  }

  /**
   * Called when the selection in the tree is about to change.
   */

  public void dTreeSelectionChanging(DTreeSelectionEvent ev) 
  {
  }

  // ********** private methods **********

  private void doShowDependencies()
  {
    try
    {
      // change cursor

      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getContent());

      // get selected object from the from list

      VxxObjectName obj;
      VtoFromDbObjectsTreePicker picker;

      // Assumes the shuttle's from picker is a VtoFromDbObjectsTreePicker; otherwise the cast
      // throws to the caller, which shows it.
      picker = (VtoFromDbObjectsTreePicker) m_shuttle.getFromPicker();
      obj    = picker.getSelectedObject();

      VttCmdHandler.showDependencies( obj,
                                       m_wizardObject.getSession( ),
                                       m_wizardObject.getServer( ));
    }
    finally
    {
      // Restores the cursor even when the dependency view throws; the exception still reaches the
      // caller.
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getContent());
    }
  }

  // ********** KeyListener methods **************

  public void keyTyped(KeyEvent e)
  {
  }

  public void keyPressed(KeyEvent e)
  {
    try
    {
      // check for shift-ctrl-i

      int ctrlShiftModifiers = KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK;

      if(e.getKeyCode() == KeyEvent.VK_I && (e.getModifiers() & ctrlShiftModifiers) == ctrlShiftModifiers)
        doShowDependencies();
    }
    catch(Throwable t)
    {
      VxxUtil.displayExceptionBox(t);
    }
  }

  public void keyReleased(KeyEvent e)
  {
  }

  // ********** EwtWizardPage methods ***************

  protected String getPageTitle()
  {
    return s_title;
  }

  protected boolean pageReset() 
  {
    // Setting the field to null means that if building the new shuttle fails, the field does not
    // point at the removed one.
    if(m_shuttle != null)
    {
      m_controlsPanel.remove(m_shuttle);
      m_shuttle.removeShuttleListener(this);
      m_shuttle = null;
    }

    // pack into the panel

    try
    {
      m_shuttle = new VtoDbObjectsShuttle(m_shuttleBackend, m_shuttleIgnoresTypes, this, this);

      m_shuttle.setFromHeaderLabel(m_fromLbl);
      m_shuttle.setToHeaderLabel  (m_toLbl);
    }
    catch(VxxNoSelectedCachesException e)
    {
      // Having no caches stops the wizard; a lost connection is only reported, so a later reset
      // can retry.
      VxxUtil.reportError(VtoMessage.getMessage("2501"));
      unrecoverableError(e);
      return false;
    }
    catch(VtoConnectionLostException e)
    {
      VxxUtil.reportError(VxxMessage.getMessage("1001", VxxUtil.getThrowableMsg(e)));
      return false;
    }

    // add shuttle listener

    m_shuttle.addShuttleListener(this);

    // put the shuttle into the panel

    m_controlsPanel.add(m_shuttle, BorderLayout.CENTER);

    // put toolbar on

    if(m_showDepButton == null)
    {
      ToolBar toolBar = new ToolBar();

      toolBar.setBorderPainter(null);  // no border
      toolBar.addToolBarActionListener(this);
      toolBar.setHorizontal(true);

      Image image = VtoImage.getImage("3005");

      ImageStrip imageStrip = new ImageStrip(image, 17);

      m_showDepButton = new ToolBarButton(0, imageStrip);
      m_showDepButton.setHelpText(VtoMessage.getMessage("0353"));
      toolBar.addItem(m_showDepButton);

      m_controlsPanel.add(toolBar, BorderLayout.SOUTH);
    }

    // Disabled after every rebuild until a tree selection event enables it.
    m_showDepButton.setEnabled(false);

    // invalidate and validate

    m_shuttle.invalidate();
    m_controlsPanel.validate();

    // Next starts enabled only if the new shuttle already holds selected objects.
    setCanAdvance(m_shuttle.getSelectedObjects().length > 0);

    return true;
  }

  protected boolean pageUsesWizardArt()
  {
    return false;
  }

  /**
   * Invoked when the user clicks the "Next &gt;" or "Finish" buttons.
   *
   * @return Returns false if there was some problem that the user should
   *         be able to recover from, in which case the wizard will not
   *         proceed.  Returns true otherwise.
   */

  protected boolean pageValidate()
  {
    boolean retval = true;

    try
    {
      VxxObjectName selObjs[] = m_shuttle.getSelectedObjects();
      Vector selectedObjects = new Vector();

      for(int i = 0; i < selObjs.length; i++)
        selectedObjects.addElement(selObjs[i]);

      VtoObjectsWizardBackendObject backend = getWizardBackend();

      // Objects are passed in the order the shuttle returns them; any failure is shown and keeps
      // the wizard on this page.
      backend.selectObjects(selectedObjects);
    }
    catch(Throwable t)
    {
      VxxUtil.displayExceptionBox(t);
      retval = false;
    }
    return retval;
  }

  /**
   * Invoked when an exception occurred loading the objects list.
   *
   * @param t Throwable that occurred
   */

  public void shuttleErrorOccurred(Throwable t) 
  {
    if(t instanceof VxxNoSelectedCachesException)
    {
      VxxUtil.reportError(VtoMessage.getMessage("2501"));
      unrecoverableError(t);
    }
    else if(t instanceof VtoConnectionLostException)
      VxxUtil.reportError(VxxMessage.getMessage("1001", VxxUtil.getThrowableMsg(t)));
    else
    {
      Object args[] = { t.toString() };
      VxxUtil.reportError(VtoMessage.getMessage("2500", args));
    }
  }

  public void shuttleItemsMoved(ShuttleEvent event) 
  {
    // A move always adds a selected object, so Next can be enabled without counting.
    setCanAdvance(true);
  }

  /**
   * Re-counts after a removal, since it may have emptied the selection.
   */
  public void shuttleItemsRemoved(ShuttleEvent event) 
  {
    // enable the next button if and only if the right side is not empty
    
    setCanAdvance(m_shuttle.getSelectedObjects().length > 0);
  }

  public void shuttleItemsReordered(ShuttleEvent event)
  {
  }

  // ************** ToolBar methods **************

  public void toolBarItemActionPerformed(ToolBarEvent e) 
  {
    try
    {
      // The toolbar has only the one button, so every toolbar action opens the dependency view.
      doShowDependencies();
    }
    catch(Throwable t)
    {
      VxxUtil.displayExceptionBox(t);
    }
  }    
}
