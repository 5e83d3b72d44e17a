/*
 * Hosts an editor for one GuiObject made of PropertyPage pages, shown in a modal or modeless
 * dialog or embedded in a caller's container. One of createModal, createModeless or createEmbedded
 * must run first. Each sets the mode and calls internalInit, which binds the object, builds the
 * buttons for that mode and adds the object's pages to the content, a tab panel unless
 * createContent is overridden. Button clicks go through actionPerformed to OK, Cancel, Apply or
 * Revert, which commit the pages' edits to the object, discard them or reload them. The m_modified
 * flag, rebuilt from the pages, drives which buttons are enabled and the save-before-leaving
 * prompt, and cleanup disposes the dialog, clears the pages and releases the object.
 */
package oracle.sysman.emSDK.adminObj.client;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeListener;
import java.beans.VetoableChangeListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.util.ClosableWindow;
import oracle.sysman.emSDK.client.guiComponent.util.WindowClosingAdapter;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxAuxFinalizeable;
import oracle.sysman.vxx.VxxAuxFinalizer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Listens to its own tab panel so pages are created and activated on tab switches, treats a window
 * close as Cancel, and can queue itself with VxxAuxFinalizer when collected while still holding an
 * object.
 */
public class PropertySheet extends LWContainer implements TabPanelListener, ClosableWindow,
                                                          ActionListener,
                                                          VxxAuxFinalizeable
{
  /**
   * Values stored in m_mode. Because a short field defaults to 0, a sheet whose mode was never set
   * reads as MODAL.
   */
  static short MODAL    = 0;
  static short MODELESS = 1;
  static short EMBEDDED = 2;

  /**
   * Shared by all instances; supplies every button label, dialog title and alert text by message
   * key.
   */
  private static MessageBundle m_msgBundle  = MessageBundle.getMessageBundle("Vto");
  private ImageLoader          m_imgLoader  = null;
  private BufferedFrame        m_parentFrame = null;
  private Container            m_parentPanel = null;
  private BufferedDialog       m_dialog       = null;
  /**
   * Null before a create call and again after cleanup, so isObjectValid, dismissPropertySheet,
   * finalize and getAdjustedSize use it to tell whether the sheet is still live.
   */
  private GuiObject            m_object     = null;
  /**
   * True when at least one page reports changes; updateModifiedPage recomputes it from the pages
   * and resetModified clears it.
   */
  private boolean              m_modified   = false;
  /**
   * Result of the last commit started by OK or Apply.
   */
  private boolean m_success = false;
  private short       m_mode;
  /**
   * Each stays null until its add method runs; the add methods refuse a second button of the same
   * kind, and removeButtons nulls all four so addButtons can run again.
   */
  private PushButton  okButton     = null;
  private PushButton  cancelButton = null;
  private PushButton  applyButton  = null;
  private PushButton  revertButton = null;

  /**
   * Only stored and returned here, for the VxxAuxFinalizeable chain.
   */
  private VxxAuxFinalizeable nextFinalizeable = null;
  /**
   * Second pane of the splitter; it starts hidden and subclasses reach it through this protected
   * field.
   */
  protected LWContainer clientPanel;
  private VtxPSButtonPanel buttonPanel = new VtxPSButtonPanel();
  /**
   * Fixed at construction by createContent. When it is not a TabPanel, getTabPanel returns null
   * and most page operations do nothing.
   */
  private Component _content;
  private ScrollBox m_scrollBox;
  private Splitter m_splitter;
   private GridBagLayout gridbag;
   private GridBagConstraints layoutConstraints;


  /**
   * The wrapper holds the splitter; its first pane stacks the content above the button panel with
   * a gridbag layout, and its second pane is clientPanel. createContent is called here, before any
   * subclass constructor body runs, so an override must not rely on subclass fields.
   */
  public PropertySheet(ImageLoader imgLoader)
  {
    setLayout(new BorderLayout());

    clientPanel = new LWContainer();

    EwtContainer contentHolder = new EwtContainer();
    EwtContainer wrapper = new EwtContainer();
    wrapper.setLayout(new BorderLayout());

    m_imgLoader = imgLoader;
    _content = createContent();

    // Only tab panel content is registered, so other content never produces tab selection
    // callbacks.
    if (_content instanceof oracle.ewt.tabPanel.TabPanel)
      ((oracle.ewt.tabPanel.TabPanel)_content).addTabPanelListener(this);

    gridbag = new GridBagLayout();
    layoutConstraints = new GridBagConstraints();

    contentHolder.setLayout(gridbag);

     // Weights of 1 give the content all spare space, the bottom inset of 4 separates it from the
     // buttons, and REMAINDER as width ends the row so the button panel goes below.
     addComponent      (contentHolder, _content,
                       GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                       1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                       new Insets( 0, 0, 4, 0 ), 0, 0, 1, 1);

     // Zero weights keep the button panel at its natural size; width and height of 0 equal
     // REMAINDER and x and y of -1 equal RELATIVE, so it takes the rest of the grid after the
     // content.
     addComponent      (contentHolder, buttonPanel,
                       GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                       0, 0, -1, -1,
                       new Insets( 0, 0, 0, 0 ), 0, 0, 0, 0);

     m_splitter = new Splitter(true);
     m_splitter.add(contentHolder);
     m_splitter.add(clientPanel);
     m_splitter.setSizeRatio(0.8);

     wrapper.add(BorderLayout.CENTER, m_splitter);

     contentHolder.setBorderPainter(new FixedBorderPainter(5, 0, 0, 0));
     wrapper.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

    add(BorderLayout.CENTER, wrapper);

    // Stays invisible unless a subclass shows it.
    clientPanel.setVisible(false);

    setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
  }

  /**
   * Matches the source by identity against the four button fields; any other button sent here
   * through addButton matches none and is ignored.
   */
  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == okButton)
    {
      onOK();
    }
    else if (event.getSource() == cancelButton)
    {
      onCancel();
    }
    else if (event.getSource() == applyButton)
    {
      onApply();
    }
    else if (event.getSource() == revertButton)
    {
      onRevert();
    }
  }

  protected PushButton addApplyButton()
  {
    return addApplyButton(m_msgBundle.getMessage("3005", false));
  }

  /**
   * Throws IllegalStateException if an Apply button already exists; call removeButtons first to
   * replace it.
   */
  protected PushButton addApplyButton(String text)
  {
    if (applyButton != null)
      throw new IllegalStateException("Apply button already added");
    applyButton = addButton(text);
    return applyButton;
  }

  /**
   * Each button added through here gets this sheet as listener and mnemonic processing, which is
   * how its clicks reach actionPerformed.
   */
  protected PushButton addButton(String text)
  {
    PushButton pb = buttonPanel.addButton(text);
    pb.addActionListener(this);
    MnemonicUtils.processMnemonic(pb);
    return pb;
  }

  /**
   * Needs m_object already bound, since it reads the object's new and modifiable flags.
   */
  protected void addButtons()
  {
    addButtons(m_object.isCreatingNew(), m_object.isModifiable(), m_mode == EMBEDDED);
  }

  /**
   * For a new object: OK with a different label, then Cancel. For an existing modifiable object:
   * Apply and Revert when embedded, otherwise OK, Cancel and Apply. For a read-only object: a
   * dialog gets one Cancel button with another label, and an embedded sheet gets none. A help
   * button is added in every case.
   */
  protected final void addButtons(boolean creatingNew, boolean objectIsModifiable,
                                  boolean isEmbedded)
  {
    if (creatingNew || objectIsModifiable)
    {
      if (creatingNew)
      {
        addOKButton(m_msgBundle.getMessage("3008", false));
        addCancelButton();
      }
      else
      {
        if (isEmbedded)
        {
          addApplyButton();
          addRevertButton();
        }
        else
        {
          addOKButton();
          addCancelButton();
          addApplyButton();
        }
      }
    }
    else if (!isEmbedded)
      addCancelButton(m_msgBundle.getMessage("3002", false));
    
    addHelpButton();
  }

  protected PushButton addCancelButton()
  {
    return addCancelButton(m_msgBundle.getMessage("3004", false));
  }

  protected PushButton addCancelButton(String text)
  {
    if (cancelButton != null)
      throw new IllegalStateException("Cancel button already added");
    cancelButton = addButton(text);
    return cancelButton;
  }

/**
 * The addComponent is a convenience method that encapsulates the common
 * calls to gridbag.setConstraints.
 */
private void addComponent  (   Container cont,
                               Component comp,
                              int anchor, int fill,
                             int gridheight, int gridwidth,
                                int gridx, int gridy,
                                Insets insets,
                              int ipadx, int ipady,
                            double weightx, double weighty   )
{
   // The single shared constraints object can be overwritten on every call because
   // GridBagLayout.setConstraints stores its own copy.
   layoutConstraints.anchor     = anchor;
   layoutConstraints.fill       = fill;
   layoutConstraints.gridheight = gridheight;
   layoutConstraints.gridwidth  = gridwidth;
   layoutConstraints.gridx      = gridx;
   layoutConstraints.gridy      = gridy;
   layoutConstraints.insets     = insets;
   layoutConstraints.ipadx      = ipadx;
   layoutConstraints.ipady      = ipady;
   layoutConstraints.weightx    = weightx;
   layoutConstraints.weighty    = weighty;

   gridbag.setConstraints       ( comp, layoutConstraints );
   cont.add                     ( comp );
}

  /**
   * Escape is mapped to Cancel only if the Cancel button already exists, so this must follow
   * addButtons, as it does in createDialog. Embedded sheets never register it.
   */
  protected void addEscapeListener(Window window)
  {
    if (window != null && cancelButton != null)
    {
      KeyListener listener = new ButtonKeyListener(KeyEvent.VK_ESCAPE, cancelButton);
      window.addKeyListener(listener);
    }
  }

  /**
   * Guarded so at most one help button exists even when addButtons runs again after reinit.
   */
  protected void addHelpButton()
  {
    if (!buttonPanel.hasHelpButton())
    {
      HelpButton helpButton = new HelpButton();
      buttonPanel.addHelpButton(helpButton);
    }
  }

  protected PushButton addOKButton()
  {
    return addOKButton(m_msgBundle.getMessage("3003", false));
  }

  /**
   * The OK button is made the default button.
   */
  protected PushButton addOKButton(String text)
  {
    if (okButton != null)
      throw new IllegalStateException("OK button already added");
    okButton = addButton(text);
    okButton.setDefault(true);
    return okButton;
  }

  /**
   * With tab content, the page becomes a tab. Either way, if the page implements the
   * change-listener interfaces, it is registered on the bound object, which must be non-null. The
   * failed casts simply leave that listener null.
   */
  protected void addPage(PropertyPage page)
  {
    if(getTabPanel() != null)
    {
      TabPanelPage tabPage = getTabPanel().addPage(page.getTitle(), (Component)page);
      MnemonicUtils.processMnemonic(tabPage);
    }


    PropertyChangeListener pl = null;
    try
    {
      pl = (PropertyChangeListener)page;
    }
    catch(ClassCastException e)
    {
      pl = null;
    }
    if (pl != null)
    {
      m_object.addPropertyChangeListener(pl);
    }

    VetoableChangeListener vl = null;
    try
    {
      vl = (VetoableChangeListener)page;
    }
    catch(ClassCastException e)
    {
      vl = null;
    }
    if (vl != null)
    {
      m_object.addVetoableChangeListener(vl);
    }
  }

  /**
   * Pages are created in index order, so the tab order follows the object's page indexes.
   */
  private void addPages()
  {
    for (int i = 0; i < m_object.getNumPages(); i ++)
    {
      addPage(m_object.createPageAt(i));
    }
  }

  protected PushButton addRevertButton()
  {
    return addRevertButton(m_msgBundle.getMessage("3006", false));
  }

  protected PushButton addRevertButton(String text)
  {
    if (revertButton != null)
      throw new IllegalStateException("Revert button already added");
    revertButton = addButton(text);
    return revertButton;
  }

  /**
   * Returns true without prompting when nothing is modified; otherwise returns false only when
   * interruptAlert yields 4, which includes a failed save.
   */
  public boolean checkInterrupt()
  {
    int onInterrupt;
    boolean retVal = true;

    if (m_modified)
    {
      onInterrupt = interruptAlert();
      if (onInterrupt == 4)
        retVal = false;
    }

    return retVal;
  }

  /**
   * The dialog is disposed first, then every page is cleaned up and removed, then the object is
   * unbound and released through setObj, which calls doCleanUp. Afterwards m_object is null, so a
   * second dismiss returns at once.
   */
  protected void cleanup()
  {
    if (m_dialog != null)
      m_dialog.dispose();

    // Remove all the pages
    removePages(0, -1);

    if (m_object != null)
    {
      m_object.setPropertySheet(null);
      setObj(null);
    }
  }

  /**
   * Closing the window discards edits without any prompt, just like Cancel.
   */
  public final void closeWindow(WindowEvent evt)
  {
    onCancel();
  }

  /**
   * Runs in two phases. First each page writes its edits into the object; a GuiException shows its
   * message if there is one and returns false. Then the object commits. hasNext is true from
   * Apply, where the sheet stays open, and false from OK and the save prompt.
   */
  private boolean commit(boolean hasNext)
  {
    boolean retVal = true;
    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
    try
    {
      updateObject();
    }
    catch(GuiException e)
    {
      String message = e.getMessage();
      if (message != null && !message.equals(""))
      {
        final AppAlert alert = new AppAlert(frame, 0, 1);
        alert.setMessage(message);
        alert.runAlert();
      }
      return false;
    }
    // The wait cursor is set only after the page updates succeed, and every exit path below
    // restores the default cursor.
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, PropertySheet.this);
    boolean exceptionCaught = false;
    String reason = "";
    try
    {
      m_object.commit(hasNext);
    }
    catch(InsufficientInitException isIE)
    {
      // An InsufficientInitException is only traced and returns false without an alert, unlike the
      // two exceptions below, which show their reason.
      VxxtTRACE.out("need more initializaton!!  " + isIE.necessaryInit);
      isIE.printStackTrace();
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, PropertySheet.this);
      return false;
    }
    catch(ValidateException e)
    {
      reason = e.reason;
      exceptionCaught = true;
    }
    catch(DataSourceUpdateException e1)
    {
      reason = e1.reason;
      exceptionCaught = true;
    }

    if(exceptionCaught)
    {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, PropertySheet.this);
      final AppAlert alert1 = new AppAlert(VtxWindowsUtil.getFrame(this), 0, 1);
      alert1.setMessage(reason);
      alert1.runAlert();
      retVal = false;
    }
    else
    {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, PropertySheet.this);
      retVal = true;
    }

    return retVal;
  }

  /**
   * Override to supply different content. Anything other than a TabPanel turns the tab-based page
   * handling into no-ops.
   */
  protected Component createContent()
  {
    return new TabPanel();
  }

  /**
   * The sheet is sized to the object's preferred page size, clamped by the overridden setSize, and
   * wrapped in a scroll box so a smaller dialog can scroll. The dialog title is computed here, so
   * the object must already be bound.
   */
  private void createDialog(boolean modal, BufferedFrame frame)
  {
    m_parentFrame = frame;
    m_parentPanel = null;

      Dimension pageSize = m_object.getPreferredPageSize();
      setSize(pageSize);
    m_dialog = new BufferedDialog(m_parentFrame, getDefaultDialogTitle(), modal);
    ((PopupDialog)m_dialog).setLayout(new BorderLayout());

    m_scrollBox = new ScrollBox(this, 0, 0);
    m_dialog.add(m_scrollBox, BorderLayout.CENTER);

    m_dialog.setResizable(m_object.arePagesResizable());
    m_dialog.setSize(pageSize);
    m_dialog.addWindowListener(WindowClosingAdapter.getWindowClosingAdapter());
    addEscapeListener(m_dialog);
    WindowUtils.centerWindow(m_dialog, frame);

    // Pairs with the check in internalInit: that one covers existing objects and this one covers
    // new ones, so any object with a client object gets its visible pages set.
    if (m_object.getClientObject() != null &&
        m_object.isCreatingNew())
    {
      m_object.setVisiblePages();
    }

    m_dialog.setVisible(true);
  }

  /**
   * No dialog is created. The parent's layout is replaced by a BorderLayout holding only this
   * sheet, sized to the parent's current size and then clamped to the page limits.
   */
  public void createEmbedded(GuiObject obj, Container parent)
  {
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, parent);
    m_parentFrame = null;
    m_parentPanel = parent;
    m_mode = EMBEDDED;
    internalInit(obj);

    if (m_parentPanel instanceof EwtComponent)
    {
      FixedBorderPainter bp = new FixedBorderPainter(10, 10, 10, 10);
      ((EwtComponent)m_parentPanel).setBorderPainter(bp);
    }

    m_parentPanel.setLayout(new BorderLayout());
    m_parentPanel.add(BorderLayout.CENTER,  this);

    setSize(parent.getSize());
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parent);
  }

  /**
   * Modal and modeless differ only in the flag passed to createDialog.
   */
  public void createModal(GuiObject obj, BufferedFrame parent)
  {
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, parent);
    m_mode = MODAL;
    internalInit(obj);
    createDialog(true, parent);
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parent);
  }

  public void createModeless(GuiObject obj, BufferedFrame parent)
  {
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, parent);
    m_mode = MODELESS;
    internalInit(obj);
    createDialog(false, parent);
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parent);
  }

  public boolean dismissPropertySheet()
  {
    return dismissPropertySheet(true);
  }

  /**
   * Returns true when no object is bound, or after cleanup. When cloneInProgress is true and the
   * prompt aborts, it returns false and leaves the sheet open; when it is false, the prompt is
   * skipped and edits are dropped.
   */
  public boolean dismissPropertySheet(boolean cloneInProgress)
  {
    boolean done = true;
    if (m_object == null)
      return done;
    if (cloneInProgress && !checkInterrupt())
    {
      done = false;
      return done;
    } 
    cleanup();    
    return done;    
  }

  /**
   * Reports a property sheet whose object was never cleaned up and
   * releases the object. If this function is invoked, your program
   * might have a bug.
   *
   */
  public void doFinalization()
  {
    if (m_object != null)
    {
      String ModeStr =
        m_mode == MODAL    ? "MODAL" :
        m_mode == MODELESS ? "MODELESS" :
        m_mode == EMBEDDED ? "EMBEDDED" :
                             "UNKNOWN MODE";

      VxxtTRACE.out("ERROR: The object " + m_object);
      VxxtTRACE.out("       name =     " + m_object.getDisplayName()
                + " [" + m_object.getType() + "]");
      VxxtTRACE.out("       for "+ModeStr+" PSheet "
                + this);
      VxxtTRACE.out("       WAS NEVER CLEANED UP!");
      // Releasing through setObj also runs the object's doCleanUp.
      setObj(null);
    }

  }

  /**
   * Apply and Revert are enabled only while modified; OK and Cancel are left as they are.
   */
  protected void enableButtons()
  {
    if (applyButton != null)
      applyButton.setEnabled(isModified());

    if (revertButton != null)
      revertButton.setEnabled(isModified());
  }

  protected void enableCancelButton()
  {
    if (cancelButton != null) cancelButton.setEnabled(true);
  }

  /**
   * Cleanup is not done here; only a sheet that still holds its object is handed to
   * VxxAuxFinalizer, so a sheet cleaned up normally does nothing.
   */
  protected void finalize()
  {
    if (m_object != null)
    {
      VxxAuxFinalizer.addFinalizeable(this);
    }
  }

  /**
   * Raises to the minimum, then lowers to the maximum, where a maximum of 0 or less means no
   * limit. Example: min 300x200, max 0x500, request 250x600 gives width 300, height 600 capped to
   * 500, so 300x500. Before an object is bound, sizes pass through unchanged.
   */
  private Dimension getAdjustedSize(int w, int h)
  {
    if (m_object != null)
    {
      Dimension min = m_object.getMinimumPageSize();
      w = Math.max(w, min.width);
      h = Math.max(h, min.height);

      Dimension max = m_object.getMaximumPageSize();

      if (max.width > 0)
        w = Math.min(w, max.width);

      if (max.height > 0)
        h = Math.min(h, max.height);
    }

    return new Dimension(w, h);
  }
  
  protected VtxPSButtonPanel getButtonPanel()
  {
    return buttonPanel;
  }

  public Component getContent()
  {
    return _content;
  }

/**
 * The object's own dialog title wins, then its full display name; otherwise the simple name is
 * formatted into one of two messages, chosen by whether the object is new. With no object the
 * title is empty.
 */
private String getDefaultDialogTitle()
  {
    if (getObj() == null)
      return "";
    if (getObj().getPropertySheetDialogTitle() != null)
      return getObj().getPropertySheetDialogTitle();

    String title = "";
    if (getObj().getFullDisplayName() != null)
    {
      /** wants full path **/
      title = getObj().getFullDisplayName();
    }
    else
    {
      /**wants just the simple name on the title **/
      Object[] args = {getObj().getDisplayName()};
      if (getObj().isCreatingNew())
        title = m_msgBundle.getMessage("3009", false, args);
      else
        title = m_msgBundle.getMessage("3013", false, args);
    }
    return title;
  }

  /**
   * Empty for embedded sheets, since they have no dialog.
   */
  public String getDialogTitle()
  {
    if (m_dialog != null)
      return m_dialog.getTitle();
    else
      return "";
  }

  int getDlgMode()
  {
    return m_mode;
  }

  public ImageLoader getLoaderForImage()
  {
    return m_imgLoader;
  }

  public VxxAuxFinalizeable getNextFinalizeable()
  {
    return nextFinalizeable;
  }


  public GuiObject getObj()
  {
    return m_object;
  }
  
  protected Splitter getSplitter()
  {
    return m_splitter;
  }
  
  /**
   * Returns null for non-tab content, so every caller must check before use.
   */
  public TabPanel getTabPanel()
  {
    Component content = getContent();
    if (content instanceof TabPanel)
      return (TabPanel)content;
    else
      return null;
  }

  /**
   * The object is bound first because addButtons reads its flags and addPages asks it for pages.
   * enableButtons then runs with m_modified still false, so Apply and Revert start disabled.
   */
  private void internalInit(GuiObject obj)
  {
    m_object = obj;

    m_object.setPropertySheet(this);

    addButtons();
    addPages();

    enableButtons();

    // If the target has already been instantiated, then we need
    // to set which pages are visible so they are displayed correctly
    if (m_object.getClientObject() != null &&
        !m_object.isCreatingNew())
    {
      m_object.setVisiblePages();
    }
  }

  /**
   * When the answer is 1, the edits are committed with hasNext false, and a failed commit is
   * reported as 4 so callers treat it like an abort. Any other answer is returned unchanged.
   */
  private int interruptAlert()
  {
    Object[] args = new Object[1];
    args[0] = getDialogTitle();

    String msg = m_msgBundle.getMessage("2000", false, args);

    final AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(this), 1,
                          7);

    alert.setMessage(msg);

    int retVal = alert.runAlert();

    if (retVal == 1)
    {
      if (!commit(false))
      retVal = 4;
    }

    return retVal;
  }

  protected boolean isModified()
  {
    return m_modified;
  }

  public boolean isObjectValid()
  {
    return (m_object != null);
  }

  void notifyOfInitError(PropertyPage page, String message)
  {
    // The optional detail is appended on a new line only when it is non-null and non-empty.
    String msg = m_msgBundle.getMessage("2001", true) + (
        message == null || message.equals("") ? "" :
          "\n" + message);
    BufferedFrame pframe = VtxWindowsUtil.getFrame(this);
    // A sheet not yet inside a frame falls back to a new BufferedFrame as the alert's owner.
    if (pframe == null)
      pframe = new BufferedFrame();
    final AppAlert alert = new AppAlert(pframe, 1, 1);
    alert.setMessage(msg);
    alert.runAlert();
  }

  public void onApply()
  {
    updateAndDisplay();
  }

  public void onCancel()
  {
    cleanup();
  }

  /**
   * Always ends in updateAndClose, which closes only after a successful commit; on failure the
   * sheet stays open with the edits.
   */
  public void onOK()
  {
    boolean continueProcess = true;

    if (continueProcess)
      updateAndClose();
  }

  /**
   * The object is restored first so that each page, rebound next, reads the original values; then
   * the modified flags are cleared and Apply and Revert are disabled.
   */
  public void onRevert()
  {
    m_object.revertToOriginal();
    reinitPages();
    resetModified();
  }

  /**
   * Does nothing.
   */
  public void reinit()
  {
    // do nothing...
  }

  /**
   * Switches the open sheet to another object. It returns false when either object is null or when
   * the save prompt aborts.
   */
  public boolean reinit(GuiObject newObj)
  {
    if (m_object == null || newObj == null)
      return false;

    boolean typeIsSame = m_object.getClass() == newObj.getClass();
    boolean keepPages = true;
    // As in checkInterrupt, only answer 4 aborts the switch, so a successful save lets the
    // switch proceed.
    if (m_modified)
    {
      int onInterrupt = interruptAlert();
      if (onInterrupt == 4)
        return false;
    }
    // The old object gets doCleanUp only after the prompt, so an aborted switch keeps it intact.
    // Buttons are rebuilt because the new object may differ in its new or modifiable flags.
    setObj(newObj);
    m_object.setPropertySheet(this);
    removeButtons();
    addButtons();

    replacePages();
    enableButtons();

    resetModified();

    m_object.setVisiblePages();

    return true;
  }

  /**
   * Assumes every tab holds a PropertyPage and that a tab is selected; each page is rebound, then
   * only the selected one is reactivated.
   */
  private void reinitPages()
  {
    TabPanel tp = getTabPanel();
    if(tp != null)
    {
      for (int i = 0; i < tp.getPageCount(); i++)
      {
        TabPanelPage tpp = tp.getPage(i);

        PropertyPage prop = (PropertyPage)tpp.getContent();
        prop.setObj(m_object);
      }
      
      PropertyPage page = (PropertyPage)getTabPanel().getSelectedPage().getContent();
      page.onSetActive();
    }
  }

  /**
   * Nulling the fields lets the add methods accept new buttons.
   */
  protected void removeButtons()
  {
    buttonPanel.removeAll();
    okButton = null;
    cancelButton = null;
    applyButton = null;
    revertButton = null;
  }

  /**
   * A negative toPage means the last page, and an empty panel returns at once. Pages are processed
   * from high to low so the lower indexes stay valid. Example: with 5 pages, (0,-1) cleans up
   * pages 4 through 0 and then clears them all at once, while (1,3) cleans up and removes pages 3,
   * 2 and 1 one by one. fromPage greater than toPage throws.
   */
  protected void removePages(int fromPage, int toPage)
  {
	//pages are removed from the tab panel starting with the last one
    int lastPage = getTabPanel().getPageCount() - 1;

    if (toPage < 0)
      toPage = lastPage;
    if (toPage < 0)
      return;
    if (fromPage > toPage)
      throw new IllegalArgumentException(fromPage + " = fromPage > toPage = " +
                                         toPage);

    boolean fastRemoveAll = (fromPage == 0 && toPage == lastPage);

    TabPanel tabPanel = getTabPanel();
    if(tabPanel != null)
    {
      for (int i = toPage; i >= fromPage; i--)
      {
        TabPanelPage tabPage = tabPanel.getPage(i);
        ((PropertyPage)tabPage.getContent()).cleanup();
        //If we are calling TabPanel.removeAllPages() at the end,
        //there is no need to call TabPanel.removePage for each page.
        if (!fastRemoveAll)
          tabPanel.removePage(tabPage);
      }

      if (fastRemoveAll)
        tabPanel.removeAllPages();
    }
  }

  /**
   * Repaints are frozen while pages are removed. After new pages are added, page 0 is activated,
   * so the new object must supply at least one page.
   */
  private void replacePages()
  {
    if(getTabPanel() != null)
    {
      getTabPanel().getPageCount();
      ((LWComponent)getTabPanel()).freezeRepaints();
      removePages(0, -1);
      ((LWComponent)getTabPanel()).unfreezeRepaints();
      addPages();
      PropertyPage page = (PropertyPage)(getTabPanel().getPage(0).getContent());
      page.onSetActive();
    }
  }

  /**
   * Clears the sheet flag and each page's own flag, then disables Apply and Revert.
   */
  protected void resetModified()
  {
    m_modified = false;
    if(getTabPanel() != null)
    {
      for (int i = 0; i < getTabPanel().getPageCount(); i++)
      {
        TabPanelPage tpp = getTabPanel().getPage(i);
        ((PropertyPage)tpp.getContent()).setModified(false);
      }
    }
    enableButtons();
  }

  /**
   * Finds the page by identity among the tabs; if the page is not there, nothing happens.
   */
  public void selectPage(PropertyPage page)
  {
    if(getTabPanel() != null)
    {
      for (int i = 0; i < getTabPanel().getPageCount(); i++)
      {
        TabPanelPage tpp = getTabPanel().getPage(i);
        if ((PropertyPage)tpp.getContent() == page)
        {          
          tpp.setSelected(true);
          break;
        }
      }
    }
  }

  /**
   * When enabling, enableButtons then disables Apply and Revert again if nothing is modified.
   */
  protected void setAllButtonsEnabled(boolean b)
  {
    if (okButton != null)
      okButton.setEnabled(b);
    if (cancelButton != null)
      cancelButton.setEnabled(b);
    if (applyButton != null)
      applyButton.setEnabled(b);
    if (revertButton != null)
      revertButton.setEnabled(b);

    if (b)
    {
      enableButtons();
    }
  }

  public void setDialogTitle(String title)
  {
    if (m_dialog != null)
      m_dialog.setTitle(title);
  }

  public void setNextFinalizeable(VxxAuxFinalizeable vxxFinalizeable)
  {
    nextFinalizeable = vxxFinalizeable;
  }

  /**
   * doCleanUp runs on the previous object only when it is non-null and replaced by a different
   * object; setting the same object again does nothing.
   */
  protected final void setObj(GuiObject guiObject)
  {
    if ((m_object != guiObject) && (m_object != null))
    {
      m_object.doCleanUp();
    }
    m_object = guiObject;
  }

  /**
   * Both overloads clamp through getAdjustedSize, so sizes set by layout or by callers also
   * respect the page limits.
   */
  public void setSize(int w, int h)
  {
    Dimension size = getAdjustedSize(w, h);
    super.setSize(size.width, size.height);
  }

  public void setSize(Dimension size)
  {
    size = getAdjustedSize(size.width, size.height);
    super.setSize(size);
  }

  /**
   * A page is built lazily: onCreatePage runs the first time it is selected, and onSetActive runs
   * every time. The cursor set during the change is restored on the dialog, or on the page when
   * embedded.
   */
  public void tabPanelSelectionChanged(oracle.ewt.tabPanel.TabPanelEvent event)
  {
    if (getTabPanel() == null)
    {
      return;
    }
	
    TabPanelPage selectedTab = getTabPanel().getSelectedPage();

    if (selectedTab == null)
      return;

    PropertyPage selectedPage = (PropertyPage)selectedTab.getContent();
    if (selectedPage.isDisplayed() == false)
    {
      selectedPage.onCreatePage();
      selectedPage.setDisplayed(true);
    }

    selectedPage.onSetActive();

    Container dlg;
    dlg = (m_mode != EMBEDDED) ? m_dialog : selectedPage;
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, dlg);
  }

  /**
   * Shows the wait cursor for the switch; tabPanelSelectionChanged resets it.
   */
  public void tabPanelSelectionChanging(oracle.ewt.tabPanel.TabPanelEvent event)
  {
    if (getTabPanel() == null)
      return;

    TabPanelPage selectedTab = getTabPanel().getSelectedPage();
	
    if (selectedTab == null)
      return;

    PropertyPage selectedPage = (PropertyPage)selectedTab.getContent();

    Container dlg;
    dlg = (m_mode != EMBEDDED) ? m_dialog : selectedPage;
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, dlg);
  }

  public void toFront()
  {
    if (m_dialog != null)
      m_dialog.toFront();
  }

  /**
   * On failure the sheet stays open and m_success records false.
   */
  private void updateAndClose()
  {
    m_success = commit(false);
    if (m_success)
    {
      cleanup();
    }
  }

  /**
   * After a successful commit, each page that asks to reinit on apply is marked as needing init;
   * the selected one is reinitialized at once. The modified flags are then cleared.
   */
  private void updateAndDisplay()
  {
    m_success = commit(true);
    if (!m_success)
      return;

    if(getTabPanel() != null)
    {
      PropertyPage page;
      for (int i = 0; i < getTabPanel().getPageCount(); i++)
      {
        TabPanelPage tpp = getTabPanel().getPage(i);
        page = (PropertyPage)tpp.getContent();

        if (page.getReinitOnApply())
        {
          page.setInitNeeded(true);
        }
      }

      page = (PropertyPage)getTabPanel().getSelectedPage().getContent();

      if (page.getReinitOnApply())
      {
        page.reinitializePage();
      }
    }

    resetModified();
  }

  /**
   * The flag is the OR of the pages' flags. Example: pages reporting false, true, false give true,
   * which enables Apply and Revert.
   */
  void updateModifiedPage()
  {
    m_modified = false;
    if(getTabPanel() != null)
    {
      for (int i = 0; i < getTabPanel().getPageCount(); i++)
      {
        TabPanelPage tpp = getTabPanel().getPage(i);
        m_modified |= ((PropertyPage)tpp.getContent()).isModified();
      }
    }
    enableButtons();
  }

  /**
   * Pages are updated in tab order, and the first GuiException stops the loop, so later pages are
   * not written before commit reports the error.
   */
  protected void updateObject() throws GuiException
  {
    if(getTabPanel() != null)
    {
      for (int i = 0; i < getTabPanel().getPageCount(); i++)
      {
        ((PropertyPage)getTabPanel().getPage(i).getContent()).updateObject();
      }
    }
  }
}
