package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.LWTextComponent;
import oracle.bali.kodiak.TextStyle;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationDialog;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationDialogCallback;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateErrorCode;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.UserException;

/**
 * Property sheet for a VtoObject, shown as a modal dialog, a modeless dialog or frame, or embedded
 * in a caller's panel. The mode is fixed by whichever create method runs, and that method must run
 * before anything that reads m_mode, m_dialog or m_parentPanel.
 */
public class VtoPropertySheet extends PropertySheet
  implements
    Displayable,
    TabPanelListener,
    WindowListener,
    ActionListener,
    ValidationDialogCallback,
    VtoAdminObjectListener
{

  // Dialog modes
  public static final short MODAL = 0;
  /**
   * A MODELESS sheet becomes a BufferedFrame instead of a dialog only when frame style editing is
   * on; see createDialog().
   */
  public static final short MODELESS = 1;
  /**
   * In EMBEDDED mode m_dialog stays null and m_parentPanel is the host. Code that touches m_dialog
   * must check the mode first.
   */
  public static final short EMBEDDED = 2;

  private static MessageBundle m_msgBundle = new MessageBundle("Vto");

  private BufferedFrame m_parentFrame = null;
  private Container m_parentPanel = null;
  protected Window m_dialog = null;
  private boolean m_frameStyleEdit = false;
  private Image m_frameIcon = null;
  private boolean m_modified = false;
  private boolean m_success = false;
  /**
   * Holds MODAL, MODELESS or EMBEDDED. It is only set by the create methods and defaults to MODAL
   * (0) until one of them runs.
   */
  private short m_mode;
  /**
   * Guards onRefresh() against a second refresh starting while one is already in progress.
   */
  private boolean m_isRefreshing = false;
  private PushButton refreshButton = null;
  private PushButton showSQLButton = null;
  private ValidationDialog m_validationDlg;
  /**
   * Records whether the pending validation dialog came from OK (true) or Apply (false), so that
   * validationDialogDismissed() can either close or stay open.
   */
  private boolean m_okPressed;
  protected VtoShowSQLPanel m_showSQLPanel = new VtoShowSQLPanel();
  protected CodeEditor m_sqlTextArea;
  private ScrollBox m_scrollBox;
  /**
   * validate() sets this back to true on every run, so a false value set through
   * setShowValidationDialog() only lasts until the next validation.
   */
  private boolean m_bShowValidationDialog = true;

  /**
   * The constructor gathers the components used for a property sheet but does
   * nothing with them. The actual creation of the property sheet is done by
   * createModal(), createModeless() or createEmbedded().
   */
  public VtoPropertySheet(ImageLoader imageLoader) {

    super(imageLoader);

    // Create a read-only code editor for the SQL text.
    m_sqlTextArea = new CodeEditor("", SQL.getLanguage(), 15, 20);
    ((LWComponent)m_sqlTextArea).getAccessibleContext().
      setAccessibleName("");

    // make SQL quoted strings gray
    TextStyleMap currentMap = TextStyleMap.getDefault();
    // The default style map is shared, so changing it affects every editor that uses the default
    // map, not only this one.
    TextStyle oldStyle =
      currentMap.get(TextStyleMap.QUOTE_STYLEKEY);
    TextStyle newStyle =
      oldStyle.derive(Color.darkGray);
    currentMap.put(TextStyleMap.QUOTE_STYLEKEY, newStyle);
    m_sqlTextArea.setTextStyleMap(currentMap);

    ((LWTextComponent)m_sqlTextArea).setEditable(false);
    ((LWComponent)m_sqlTextArea).setBackground(((LWComponent)this).getUIDefaults().
                                               getColor(LookAndFeel.LIGHT_INTENSITY));

    // The SQL pane is built here but kept hidden; onShowSQL() makes it and clientPanel visible and
    // grows the window by the pane's preferred height.
    ScrollBox sb = new ScrollBox(m_sqlTextArea, 0, 0);

    EwtContainer tempPanel = new EwtContainer();
    ((Container)tempPanel).setLayout(new BorderLayout());
    ((EwtComponent)tempPanel).setBorderPainter(new FixedBorderPainter(2,5,5,5));
    ((Container)tempPanel).add(BorderLayout.CENTER, sb);

    ((Container)m_showSQLPanel).setLayout(new BorderLayout());
    ((LWComponent)m_showSQLPanel).setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));

    ((EwtComponent)m_showSQLPanel).
      setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3001", false)));
    ((Container)m_showSQLPanel).add(BorderLayout.CENTER, tempPanel);
    ((LWComponent)m_showSQLPanel).setVisible(false);

    ((Container)clientPanel).setLayout(new BorderLayout());
    ((Container)clientPanel).add(BorderLayout.CENTER, m_showSQLPanel);
    ((LWComponent)clientPanel).setVisible(false);

  }

  /**
   * Perform an action such as a tab panel page selection, or a PushButton
   * click.
   */
  public void actionPerformed( ActionEvent event )
  {
    // A CORBA failure from any button handler is reported and Cancel is enabled again, so the user
    // can always leave the sheet.
    try
    {
      if( event.getSource() == refreshButton )
      {
        onRefresh();
      }
      else if( event.getSource() == showSQLButton )
      {
        onShowSQL();
      }
      else
      {
        super.actionPerformed(event);
      }
    }
    catch(SystemException corbaExc)
    {
      handleCorbaException(corbaExc);
      this.enableCancelButton();
    }
  }

  /**
   * Add the pages of the object that are not yet in the tab panel.
   */
  void addAdvancedPages()
  {
    // Pages that are already in the tab panel are skipped. With 3 tabs shown and 5 object pages,
    // only the pages at indexes 3 and 4 are added.
    if (super.getTabPanel() == null)
    {
     return;
    }
    int startPageIndex = super.getTabPanel().getPageCount();
    int pageCount = getObject().getNumPages();

    for (int i = startPageIndex; i < pageCount; i++)
    {
      addPage(getObject().getPageAt(i));
    }
  }

  /**
   * Adds the standard buttons to the button panel, plus a Show SQL
   * button for database objects that are being created or can be modified.
   */
  protected void addButtons()
  {
    // The Show SQL button is added only for a VtoDBObject that is being created or can be
    // modified. addShowSQLButton() throws if the button already exists, so removeButtons() must
    // come before addButtons() runs again.
    boolean isDbObject = (getObject() instanceof VtoDBObject);
    boolean isCreateMode = getObject().isCreating();
    boolean isModModeAllowed = getObject().isModifiable();

    super.addButtons(isCreateMode, 
                     isModModeAllowed, 
                     m_mode == EMBEDDED);

    if ((isCreateMode  || isModModeAllowed)
          && isDbObject)
      addShowSQLButton();
  }

  /**
   * Adds one button to the button panel.
   */
  protected PushButton addOneButton(String label)
  {
    return super.addButton(label);
  }

  /**
   * Adds one component to the button panel without tracking the component.
   * Most of the time, one would use addOneButton().
   */
  protected Component addOneComponent(Component comp)
  {
    return getButtonPanel().add(comp);
  }

  /**
   * Add the pages present in the object.
   */
  protected void addPages()
  {
    int numPages = getObject().getNumPages();

    for( int i = 0; i < numPages; i++ )
    {
      VtoPropertyPage propertyPage = getObject().getPageAt(i);
      addPage( propertyPage );

      getDialogMode();

      // A page is created eagerly here unless it is already displayed or defers its UI. Deferred
      // pages are created on first selection in tabPanelSelectionChanged().
      if( !propertyPage.isDisplayed() && !propertyPage.isUIDeferred())
      {
        propertyPage.onCreatePage();
        propertyPage.setDisplayed(true);
      }
    }
  }

  /**
   * Adds a Refresh button to the Button Panel
   * @return The created push button
   * @see #addButtons()
   */
  public PushButton addRefreshButton()
  {
    // Calling this a second time throws. removeButtons() clears the reference, which allows the
    // button to be added again.
    if (refreshButton != null)
        throw new IllegalStateException("Refresh button already added");
    refreshButton = addOneButton(MessageBundle.getMessageBundle("Vta").getMessage("3009", false));
    return refreshButton;
  }

  /**
   * Adds a Show SQL button with the default label to the button panel.
   */
  protected PushButton addShowSQLButton()
  {
    return addShowSQLButton(m_msgBundle.getMessage("3007", false));
  }

  /**
   * Adds a Show SQL button with the given label to the button panel.
   */
  protected PushButton addShowSQLButton(String label)
  {
    if (showSQLButton != null)
        throw new IllegalStateException("Show SQL button already added");
    showSQLButton = addOneButton(label);
    return showSQLButton;
  }

  /**
   * Should this property sheet's validation dialog have an "ignore" button?
   */
  protected boolean allowIgnoreValidation()
  {
    return false;
  }

  /**
   * Change the Cursor
   */
  protected void changeCursor(int cursorType)
  {
    // In EMBEDDED mode m_dialog is null, so the cursor is set on the host panel instead.
    if (m_mode == VtoPropertySheet.EMBEDDED) {
      VtxWindowsUtil.setCursor(cursorType, m_parentPanel);
    } else {
      VtxWindowsUtil.setCursor(cursorType, m_dialog);
    }
  }

  /**
   * Checks whether pending modifications may be abandoned. In ASM mode
   * modified contents are saved; otherwise, if the object has changed,
   * the user is asked whether to apply or discard the changes.
   * Returns false if the current operation should not proceed.
   */
  public boolean checkInterrupt()
  {
    // In ASM mode any modification is saved through saveContents(), with no prompt. The base
    // version of saveContents() returns false, so a modified ASM sheet blocks the interrupted
    // operation unless a subclass overrides it.
    if (getObject().isASMMode()){
      if (m_modified) {
        return this.saveContents();
      }
    } else {
      // The user is only prompted when both the sheet flag and the object report a change.
      if (m_modified &&
          getObject().isChanged())
      {
        // 4: the user cancelled or the update failed
        if (interruptAlert() == 4)
        {
          // Answer 4 means the user cancelled or the apply failed. Any other answer lets the
          // operation go on.
          return false;
        }
      }
    }

    return true;
  }

  /**
   * Called when the dialog is going away.
   */
  protected void cleanup()
  {
    // Dispose of a still visible validation dialog.
    if ((m_validationDlg != null) && m_validationDlg.isVisible()) {
      m_validationDlg.dispose();
    }
    if (m_dialog != null) {
      m_dialog.dispose();
    }
    // An end index of -1 removes every page from index 0. The object is detached last, so nothing
    // after this point should call getObject().
    removePages(0,-1);
    getObject().setPropertySheet( null );
    setObj(null);
  }

  /**
   * Creates a window for use.
   * This series of operations is needed both for modal dialog and
   *    for modeless dialog.
   * We use either BufferedDialog or BufferedFrame.
   * m_dialog is the dialog created for the property sheet. (This could
   * actually be a frame, not a dialog).
   */
  private void createDialog( boolean modal,
                             BufferedFrame parentFrame,
                             String title )
  {
    m_parentFrame = parentFrame;
    m_parentPanel = null;
    
    // Show the sql in the font of the original frame.
    ((LWTextComponent) m_sqlTextArea).setFont( m_parentFrame.getFont() );

    // A modal sheet is always a BufferedDialog, even when frame style editing is on.
    if (m_frameStyleEdit && !modal)
    {
      BufferedFrame frame = new BufferedFrame(title);
      // Uses the parent frame's icon when no frame icon has been set.
      frame.setIconImage(m_frameIcon == null ?
                         m_parentFrame.getIconImage() : m_frameIcon);
      frame.setFont(m_parentFrame.getFont());
      frame.setHelpProvider(m_parentFrame.getHelpProvider());
      m_dialog = frame;
    }
    else
    {
      m_dialog = new BufferedDialog( m_parentFrame, title, modal );
    }
    // Create a scroll box and put this in the top level dialog.
    m_dialog.setLayout(new BorderLayout());
    // The sheet sits inside a scroll box, so content larger than the capped window size can still
    // be reached.
    m_scrollBox = new ScrollBox(this, 0, 0);
    m_dialog.add(m_scrollBox, BorderLayout.CENTER);

    boolean isResizable = getObject().arePagesResizable();
    VxxtTRACE.out(new StringBuffer().append("Dialog resizable =").append(isResizable).
                  toString());
    if (m_dialog instanceof BufferedDialog)
    {
      ((BufferedDialog)m_dialog).setResizable(isResizable);
    }

    // If we are creating, make the pages visible before sizing the window.
    if ((getObject().getBackendObj() != null) && getObject().isCreating()) {
      getObject().setVisiblePages();
    }
    // The size is grown to the object's preferred page size, then capped at the screen size. For
    // example, a pack of 400x300 with a preferred size of 600x250 on a 1024x768 screen gives
    // 600x300.
    m_dialog.pack();
    Dimension min = getObject().getPreferredPageSize();
    Dimension size = m_dialog.getSize();
    size.width = Math.max(size.width, min.width);
    size.height = Math.max(size.height, min.height);
    // don't set bigger than the screen size!
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    size.width = Math.min(size.width, screenSize.width);
    size.height = Math.min(size.height, screenSize.height);
    m_dialog.setSize(size);
    // Listeners are attached before setVisible(). For a modal dialog, setVisible() blocks until
    // the dialog closes, so anything after it would run too late.
    m_dialog.addWindowListener( this );
    addEscapeListener( m_dialog );
    WindowUtils.centerWindow( m_dialog, parentFrame );
    m_dialog.setVisible( true );
  }

  /**
   * Creates the property sheet tab panel as an embedded component
   * @param testData Source data to be used, namely the tree node object
   * @param parent the panel on which the property sheet is embedded.
   * Its layout manager is set to BorderLayout.
   */
  public void createEmbedded( GuiObject testData, Container parent )
  {
    VtoObject data = (VtoObject)testData;

    // Show a busy cursor while the property sheet is initialized.
    VtxWindowsUtil.setCursor(java.awt.Cursor.WAIT_CURSOR, parent);
    m_parentFrame = null;
    m_parentPanel = parent;
    // The mode must be set before internalInit(), because addButtons() passes the EMBEDDED flag to
    // the superclass.
    m_mode = EMBEDDED;
    internalInit(data);

    // Show the sql in the font of the parent panel.
    ((LWTextComponent) m_sqlTextArea).setFont( m_parentPanel.getFont() );

    m_parentPanel.setLayout(new BorderLayout());
    m_scrollBox = new ScrollBox(this, 0, 0);
    m_parentPanel.add(m_scrollBox, BorderLayout.CENTER);
    // This goes through the overridden setSize(), so the panel's size is clamped to the object's
    // page size limits.
    setSize(parent.getSize());

    // Restore cursor to default to be again responsive to user action.
    VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, parent);
  }

  /**
   * Creates a modal dialog box for the given object
   * @param testData the source data to be used,
   * @param frame the parent frame.
   */
  public void createModal( GuiObject testData, BufferedFrame frame )
  {
    createModal(testData, frame, null);
  }


  /**
   * Creates a modal dialog box for the given object
   * @param testData the source data to be used
   * @param frame the parent frame
   * @param insertTitle The title of the property window to be created;
   *   if null, a default title is used
   */
  public void createModal( GuiObject testData, BufferedFrame frame, String insertTitle)
  {
    VtoObject data = (VtoObject)testData;

    // Make the cursor the busy cursor
    VtxWindowsUtil.setCursor(java.awt.Cursor.WAIT_CURSOR, frame);

    // The mode must be set before internalInit(), because addButtons() reads it.
    m_mode = MODAL;
    internalInit(data);
    String title = insertTitle;
    
    if (title == null)
    {
      title = getDefaultDialogTitle();
    }

    // For a modal dialog this call blocks until the dialog is closed, so the default cursor is
    // restored only afterwards.
    createDialog( true, frame, title);
    // Restore the default cursor after the property sheet has
    // initialized.
    VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, frame);
  }


  /**
   * Creates a modeless dialog box for the given object
   * @param testData the source data to be used
   * @param frame the parent frame
   */
  public void createModeless( GuiObject testData, BufferedFrame frame )
  {
    VtoObject data = (VtoObject)testData;

    // Make the cursor the busy cursor
    VtxWindowsUtil.setCursor(java.awt.Cursor.WAIT_CURSOR, frame);

    m_mode = MODELESS;
    internalInit(data);
    // A modeless sheet takes its title from the object, while createModal() takes it from the
    // caller. In both cases null falls back to the default title.
    String title = data.getPropertySheetDialogTitle();
    if( title == null )
    {
      title = getDefaultDialogTitle();
    }
    createDialog( false, frame, title );
    // Restore the default cursor after the property sheet has
    // initialized.
    VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, frame);
  }

  /**
   * Does nothing.
   */
  public void  destroy()
  {
  }

  /**
   * Adjusts the given height and width so that the size is at least as
   * large as the minimum page size, and not larger than the maximum
   * page size as defined in the page object.
   *
   * @param width the desired width
   * @param height the desired height
   */
  private Dimension getAdjustedSize(int width, int height)
  {
    if (getObject() != null) 
      {
        Dimension minSize = getObject().getMinimumPageSize();
        width = Math.max(width, minSize.width);
        height = Math.max(height, minSize.height);

        Dimension maxSize = getObject().getMaximumPageSize();
        // A maximum of 0 or less in either dimension means that dimension has no upper limit. For
        // example, with a minimum of 300x200 and a maximum of 0x400, a request of 100x500 gives
        // 300x400.
        if (maxSize.width > 0)
          {
            width = Math.min(width, maxSize.width);
          }
        if (maxSize.height > 0)
          {
            height = Math.min(height, maxSize.height);
          }
      }
    return new Dimension(width, height);
  }

  /**
   * Generate a default dialog title based on the type of the object
   * and its instance name.
   */
  private String getDefaultDialogTitle()
  {
    String result = "";

    ServerObject backend = getObject().getBackendObj();

    // With no backend object, the title is just the display name and no database suffix is added.
    if( backend == null )
    {
      result = getObject().getDisplayName();
    }
    else
    {
      if( getObject().isCreating() )
      {
        Object[] args = new Object[1];
        args[0] = getObject().getDisplayName();
        result = m_msgBundle.getMessage("3009", false, args);
      }
      else if (isBatchUpdateMode()) {
        Object[] args = new Object[1];
        args[0] = getObject().getDisplayName();
        result = m_msgBundle.getMessage("3014", false, args);
      }
      else
      {
        Object[] args = new Object[2];
        args[0] = getObject().getDisplayName();
        args[1] = backend.getName();
        result = m_msgBundle.getMessage("3010", false, args);
      }

      // If a database object, append the db user and name.
      if( backend instanceof VboDBObject )
      {
        String dbName = ((VboDBObject)backend).getDBName();
        // A null or empty database name is replaced by a fixed message, so the suffix always reads
        // " - user@something".
        if( ( dbName == null ) || ( dbName.equals("") ) )
        {
          result = result +
                        " - " 
                        + ((VboDBObject)backend).getDBUsername()
                        + "@" + m_msgBundle.getMessage("3011", false );
        }
        else
        {
          result = result +
                        " - " 
                        + ((VboDBObject)backend).getDBUsername()
                        + "@" + dbName;
        }
      } // end if DBObject
    } // end else usual case

    return result;
  }

  /**
   * Get the Dialog if it is displayed as a window
   */
  public Window getDialog()
  {
    return m_dialog;
  }

  /**
   * Gets the current mode of the dialog
   */
  public int getDialogMode() {
    return m_mode;
  }

  /**
   * Retrieve the title of the dialog
   */
  public String getDialogTitle()
  {
    // Returns an empty string in EMBEDDED mode or before a window exists.
    if (m_dialog != null)
    {
      if (m_dialog instanceof BufferedDialog)
      {
        return ((BufferedDialog)m_dialog).getTitle();
      }
      if (m_dialog instanceof BufferedFrame)
      {
        return ((BufferedFrame)m_dialog).getTitle();
      }
    }
    return "";
  }

  /**
   * VtoPropertySheet IS the display. Simply return "this".
   */
  public Component getDisplay()
  {
    return (Component) this;
  }

  protected Image getFrameIcon()
  {
    return m_frameIcon;
  }

  /**
   * Retrieves the ImageLoader used by this property sheet.
   */
  public oracle.sysman.emSDK.client.appContainer.ImageLoader getImageLoader()
  {
    return super.getLoaderForImage();
  }

  protected boolean getIsShowSQLMode(){
    return m_showSQLPanel.isVisible();
  }

    /**
     * @return the VtoObject
     */
    public VtoObject getObject()
    {
        return (VtoObject)super.getObj();
    }

    /**
     * Returns the VtoPropertySheet's page for the specified index.
     * @param index the page index, starting at 0.
     */
    public VtoPropertyPage getPageAt(int index)
    {
        if (super.getTabPanel() == null)
        {
            return null;
        }
        return (VtoPropertyPage)(
                                 super.getTabPanel().getPage(index)).getContent();
    }

    /**
     * Retrieves the parent frame for this VtoPropertySheet.
     */
    public BufferedFrame getParentFrame()
    {
        return m_parentFrame;
    }

    /**
     * Retrieves the parent panel for this VtoPropertySheet.
     */
    public Container getParentPanel()
    {
        return m_parentPanel;
    }

    /**
     * Returns the VtoPropertyPage for the currently selected
     * tab.
     */
    public VtoPropertyPage getSelectedPage()
    {
        if (super.getTabPanel() == null)
        {
            return null;
        }
        TabPanelPage page = super.getTabPanel().getSelectedPage();
        // Throws NullPointerException if no page is selected.
        return (VtoPropertyPage)page.getContent();
    }

    /**
     * Retrieve the Show SQL button;
     */
    public PushButton getShowSQLButton() 
    {
       return showSQLButton;    
    }

    /**
     * Return whether or not the last end operation like OK or Apply
     * was successful.
     */
    public boolean getSuccess()
    {
        return m_success;
    }

    /**
     * Handles CORBA exceptions that originate in the VtoPropertySheet
     * implementation.
     */
    protected void handleCorbaException(SystemException e)
    {
        Client.corbaExceptionEncountered( e );
    }

    /**
     * Does nothing.
     */
    public void init(){
    }

    /**
     * Perform operations common to modal, modeless and embedded
     * property sheets.
     */
    protected void internalInit( VtoObject obj )
    {
        setObj( obj );
        getObject().setPropertySheet( this );
        addButtons();
        addPages();
        // Re-evaluate the enable status of the buttons now that the
        // pages are there.
        enableButtons();
        setPageImages();

        // For new objects, setVisiblePages() is called in createDialog() before pack(). For
        // EMBEDDED creation of a new object it is not called here at all.
        if (obj.getBackendObj() != null && !obj.isCreating())
          {
            getObject().setVisiblePages();
          }

    }

    /**
     * Post an alert asking whether to apply or discard the changes of this
     * property sheet, or cancel.
     * Called by checkInterrupt().
     * Returns 1 if the changes were applied, 2 if they were discarded and
     * 4 if the operation should not proceed.
     */
    protected int interruptAlert()
    {
        Object[] args = new Object[1];
        args[0] = getDialogTitle();
        String problem = m_msgBundle.getMessage("2000", false, args);

        BufferedFrame parent = VtxWindowsUtil.getFrame(this);

        AppAlert alert;
        alert = new AppAlert( parent, 1, 7);
        alert.setMessage( problem );
        // The alert's answers are 1 = apply, 2 = discard, and anything else is left as it is. An
        // apply that fails is turned into 4, so checkInterrupt() stops the operation.
        int answer = alert.runAlert();

        if (answer == 1) {
            // Apply the changes before leaving.
            if (!this.updateDataSource(false))
            {
              answer = 4;
            }
        }
        else if (answer == 2) {
            // Discard the changes.
            this.onRevert();
        }
        
        // The user has decided to apply or discard the changes.
        if (((answer == 1) || (answer == 2))){
          this.resetModified();
        }
        return answer;
    }

    /**
     * Returns true when the object is in ASM directive mode.
     **/

    public boolean isASMDirectiveMode()
    {
      return getObject().isASMDirectiveMode();
    }

    /**
     * Many views behave differently when creating an ASM exemplar.
     * Use this method to distinguish those cases.
     */
    public boolean isASMExemplarMode()
    {
      return getObject().isASMExemplarMode();
    }

    /**
     * Returns true when the object is in ASM mode.
     */
    public boolean isASMMode(){
        return getObject().isASMMode();
    }

    /**
     * Returns whether this PropertySheet's object is a database object
     * in BatchUpdateMode.
     */
    public boolean isBatchUpdateMode() {
        boolean result = false;
        VtoObject object = getObject();
        if (object instanceof VtoDBObject) {
            result = ((VtoDBObject)object).isBatchUpdateMode();
        }
        return result;
    }

    /**
     * Returns true if this is being used in the Database Configuration
     * Assistant.
     */
    public boolean isDBCAMode()
    {
      return getObject().isDBCAMode();
    }

    /**
     * Determine whether an exit operation is allowed. Always true here;
     * subclasses may override.
     */
    public boolean isExitAllowed()
    {
      boolean result = true;
     return result;
    }

    protected boolean isFrameStyleEdit()
    {
      return m_frameStyleEdit;
    }

    /**
     * Returns true if any of the property pages have been modified
     */
    public boolean isModified()
    {
        return m_modified;
    }

    /**
     * Returns true if this property sheet has an object.
     */
    public boolean isObjectValid()
    {
        return (getObject() != null);
    }

    /**
     * Returns true when this operates as part of the Reorg Wizard
     */
    public boolean isReorgWizMode()
    {
      return getObject().isReorgWizMode();
    }

    /**
     * Notify the user that a page failed to initialize.
     */
    void notifyOfInitError( VtoPropertyPage failedPage, String exceptionMessage )
    {
        String errorMessage = m_msgBundle.getMessage("2001", false);
        if( ( exceptionMessage != null ) && ( ! exceptionMessage.equals("") ) )
        {
            errorMessage = errorMessage + "\n\n" + exceptionMessage;
        }

        BufferedFrame frame = VtxWindowsUtil.getFrame( this );
        // There may be no frame if the property sheet is not displayed.
        if( frame == null )
        {
            // When the sheet is not inside a frame, a new BufferedFrame is created so the alert
            // has an owner.
            frame = new BufferedFrame();
        }

        AppAlert alert = new AppAlert( frame,
                                       1,
                                       1 );
        alert.setMessage( errorMessage );
        alert.runAlert();
    }

    /**
     * Notify listener that a managed object has been created, e.g. when
     * the object has been created by another class
     * @param e A VtoAdminObjectEvent describing the object created
     */
    public void objectCreated(VtoAdminObjectEvent e) {
      // Not handled.
    }

  /**
   * Notify the listener that a managed object has been modified, e.g. when
   * the object has been modified by another class
   * @param e A VtoAdminObjectEvent describing the update
   */
  public void objectModified(VtoAdminObjectEvent e) {
    
    // Outside changes are ignored while the user has unsaved edits, so those edits are never
    // overwritten by a reload.
    if(isModified())
    {
       // Ignore notifications if the user has made a modification.
       return;
    }
    
    boolean matches = false;
    // Check each list element in turn
    for (VtoAdminObjectEvent evt = e; evt != null && !matches;) {
        String type = evt.getType();
        String name = evt.getObjectName();
        VtoObject pSheetObj = getObject();
        if (pSheetObj != null && type != null && name != null &&
            type.equals(pSheetObj.getType())) {
            ServerObject backendObj = pSheetObj.getBackendObj();
            if (backendObj != null && name.equals(backendObj.getName())) {
                matches = true;
            }
        }
        if (evt instanceof VtoAdminObjectEventList) {
            evt = ((VtoAdminObjectEventList)evt).getNext();
        } else {
            evt = null;
        }
    }
    // Only re-read the data if there was a match
    if (matches) {
        // This still goes through checkInterrupt(). Because the sheet is unmodified at this point,
        // that check passes.
        reinitFromDatasource();
    }
  }

    /**
     * An object representing this PropertySheet's data has been removed
     **/
    public void objectRemoved(VtoAdminObjectEvent e) {
        // Not handled.
    }

    /**
     * Apply the changes in the current object to the data source, but
     * leave the dialog box up.
     */
    public void onApply()
    {
        // Batch update mode skips validation and passes true to updateDataSource() as though
        // validation had already run. On failure the buttons are re-enabled and the modified flags
        // are kept.
        if( ! isBatchUpdateMode() ){
          if( validate( false ) )
            {
              updateAndDisplay();
              if( m_success == true){
                this.resetShowSQL();
              }
            }
          else
            {
              m_success = false;
            }
        }
        else {
          this.setAllButtonsEnabled( false );
          if (! updateDataSource( true ))
            {
              this.setAllButtonsEnabled( true );
              return;
            }
          resetModified();
          this.setAllButtonsEnabled( true );
          // Clear the SQL pane so that no out of date SQL is shown
          if (m_showSQLPanel.isVisible())
            {
              // After a batch apply the SQL pane is cleared rather than regenerated.
              m_sqlTextArea.setText("");
            }
        }
    }

    /**
     * Called when the user presses Cancel. The property sheet simply
     * disappears, performing the same cleanup as occurs when the user
     * selects Close.
     */
    public void onCancel()
    {
        cleanup();
    }

    /**
     * Called when the user presses OK. The implementation in
     * VtoPropertySheet validates and then updates, then closes.
     */
    public void onOK(){
      try
        {
          // When validation finds problems, the validation dialog takes over. If the user
          // proceeds, validationDialogDismissed() does the update and closes the sheet.
          if( validate( true ) )
            {
              updateAndClose();
            }
        }
      catch( SystemException corbaExc )
        {
          handleCorbaException( corbaExc );
        }
    }

    /**
     * Called when the user presses Refresh. The object then makes
     * itself up to date with the current source data.
     */
    public void onRefresh()
    {
        // Prevent concurrent refreshes.
        int refreshit = 0;
        // Only the flag test-and-set is synchronized. The reload itself runs outside the lock, and
        // the flag is always cleared in finally, even when the reload throws.
        synchronized (this) {
            if (!m_isRefreshing) {
                m_isRefreshing = true;
                refreshit = 1;
            }
        }
        if (refreshit == 1) {
            try {
                reinitFromDatasource();
            } finally {
                m_isRefreshing = false;
            }
        }
    }

    /**
     * Discard changes to the object and reinitialize the pages.
     */
    public void onRevert()
    {
        // The object is reverted first, so the pages that are reinitialized afterwards show the
        // reverted values.
        getObject().revert();
        reinitPages();
        resetModified();
        resetShowSQL();
    }

    /**
     * Toggle the display of the SQL in the property sheet.
     */
    public void onShowSQL()
    {
        if( ! ( getObject() instanceof VtoDBObject ) )
        {
            return;
        }

        // The pages are pushed into the object before the SQL is generated. If that fails, the
        // pane is not toggled.
        try
        {
            // Update the object with the state of the pages so that the
            // SQL reflects it.
            updateObject();
        }
        catch (VtoException te)
        {
          te.getMessage();
          BufferedFrame frame = VtxWindowsUtil.getFrame(this);
          (new ExceptionAlert(frame, te)).runAlert();
          return;
        }

      try
      {
        VtoDBObject obj = (VtoDBObject)getObject();

        // Hiding the pane shrinks the window by the pane's preferred height, and showing it grows
        // the window by the same amount. The two steps must stay symmetric, or the window size
        // drifts with each toggle.
        if ( m_showSQLPanel.isVisible() )
        {
          clientPanel.setVisible( false );
          m_showSQLPanel.setVisible( false );
          showSQLButton.setLabel( m_msgBundle.getMessage("3007", false) );
          m_sqlTextArea.setText("");
          if (m_mode != VtoPropertySheet.EMBEDDED) {
            Dimension size = m_dialog.getSize();
            Dimension msize = m_showSQLPanel.getPreferredSize();
            size = new Dimension(size.width, size.height - msize.height );
            m_dialog.setSize(size);
            m_dialog.validate();
          }
          else {
           m_parentPanel.validate();
          }
        }
        else
        {
          String textSrc = obj.getSQLText();
          m_showSQLPanel.setVisible( true );
          clientPanel.setVisible( true );
          showSQLButton.setLabel( m_msgBundle.getMessage("3012", false) );
          if (obj.shouldFormatSQLText())
            m_sqlTextArea.setText( VxxString.SQLStringTokenizer( textSrc ));
          else
            m_sqlTextArea.setText( textSrc );
          
          if (m_mode != VtoPropertySheet.EMBEDDED) {
            Dimension size = m_dialog.getSize();
            Dimension msize = m_showSQLPanel.getPreferredSize();
            size = new Dimension(size.width, size.height + msize.height);
            m_dialog.setSize(size);
            m_dialog.validate();
          }
          else {
            m_parentPanel.validate();
          }
        }
      }
      catch( VboInsufficientInitException iie )
      {
        VxxtTRACE.out(new 
          StringBuffer("VtoPropertySheet.onShowSQL: VboInsufficientInitException: ").
          append(iie.necessaryInit).toString());
        VxxtTRACE.stackTrace(iie);
        BufferedFrame frame = VtxWindowsUtil.getFrame( this );
       /*
        * If the necessaryInit is not positive no message is displayed.
        */
        if(iie.necessaryInit > 0){
          Object[] args = new Object[1];
          args[0] = new Integer(iie.necessaryInit);
          String message = m_msgBundle.getMessage("2013", true, args);
          (new ExceptionAlert(frame, iie, message, 0,
              1)).runAlert();
        }
      }
    }

    /**
     * Same as reinit(obj, true): the user is asked about unsaved changes first.
     */
    public boolean reinit( VtoObject obj )
    {
        return reinit(obj,true);
    }

    /**
     * Make the property sheet pages up to date with the new object.
     * The pages are reused if the new object is of the same class (and,
     * for database objects outside ASM mode, the same database);
     * otherwise buttons and pages are rebuilt.
     */
    public boolean reinit( VtoObject obj, boolean checkInterrupt )
    {
        if ((getObject() == null) || (obj == null))
        {
            return false;
        }
        // The decision to rebuild pages is made before checkInterrupt(), while getObject() still
        // returns the old object.
        int rebuildPages = 0;
        boolean differentDb = true;
        
        // Compare to see if the type of object has changed.
        if (getObject().getClass() != obj.getClass()) {
            rebuildPages = 1;
        }
        else {
            // For database objects the pages are only reused for the
            // same database.
            if (getObject() instanceof VtoDBObject &&
                ! getObject().isASMMode()) {
                // Throws NullPointerException if the current database name is null. This check
                // applies only when both objects are VtoDBObjects of the same class.
                differentDb = !( ((VtoDBObject)getObject()).getDBName().
                                 equals( ((VtoDBObject)obj).getDBName() ) );
                if( differentDb ){
                  rebuildPages = 1;
                }
            }
            if (rebuildPages == 0 && obj.mustReplacePages(getObject()))
            {
              rebuildPages = 1;
            }
        }
        
        // If the user declines, nothing changes and the old object stays in place.
        if( checkInterrupt && !checkInterrupt() ) 
        {
          return false;
        }
        
        setObj(obj);
        getObject().setPropertySheet( this );

        if( rebuildPages == 0 )
        {
            reinitPages();
            resetShowSQL();
        } else {
            // The buttons are rebuilt because which buttons exist depends on the object, such as
            // Show SQL for database objects.
            removeButtons();
            addButtons();
            replacePages();
            this.enableButtons();

            // Take down the SQL pane so that the out of date SQL
            // of the old object doesn't linger on
            if (m_showSQLPanel.isVisible())
                {
                    clientPanel.setVisible( false );
                    m_showSQLPanel.setVisible( false );
                    m_sqlTextArea.setText("");
                    ((Container)this).validate();
                }

        }
        // resetModified() runs before setVisiblePages() for the new object, matching the order in
        // reinitPages(VtoObject).
        resetModified();
        getObject().setVisiblePages();
        return true;

    }

    /**
     * Does the actual work of reinitializing from the backend.
     */
    public void reinitFromDatasource()
    {

        VxxtTRACE.out("VtoPropertySheet.reinitFromDatasource()");

        // Check for interruption and proceed only if allowed.
        if( ! checkInterrupt() )
        {
            return;
        }

        // Call reinit() on the object.
        try
        {
            // If the reload fails, the error is shown, but the pages are still rebuilt from
            // whatever state the object is in.
            getObject().reinit();
        }
        catch( VboInitFailureException ex )
        {
            (new ExceptionAlert( VtxWindowsUtil.getFrame(this), ex )).runAlert();
        }

        // Rebuild the pages that are already displayed.
        if( super.getTabPanel() != null )
        {
          // Remember which page was selected on the tab panel.
          int selectedIndex =
              super.getTabPanel().getIndexOf(super.getTabPanel().getSelectedPage());
            
          // Disable possible repaints on the tab panel while the pages are
          // built/configured.

          ((LWComponent)super.getTabPanel()).freezeRepaints();

          // If the selected index is out of range for some reason, just
          // select the first page.
          if (selectedIndex < 0 ||
              selectedIndex >= super.getTabPanel().getPageCount())
            {
              selectedIndex = 0;
            }

          // Reinitialize the pages. (But don't re-set page active.)
          for( int i = 0; i < super.getTabPanel().getPageCount(); i++ )
          {
            VtoPropertyPage propertyPage =
                          (VtoPropertyPage)super.getTabPanel().getPage(i).getContent();

            // Pages that have never been displayed are skipped, because they build their UI on
            // first selection.
            if( propertyPage.isDisplayed() )
            {
                propertyPage.removeAll();
                propertyPage.onCreatePage();
                propertyPage.setObject( getObject() );
                ((EwtComponent)propertyPage).validate();

            } // end if pages already displayed.
          }

          // Activate the previously selected page.
          VtoPropertyPage selPage =
            (VtoPropertyPage)super.getTabPanel().getPage(selectedIndex).getContent();
          // Activation happens once, only for the page that was selected before the rebuild.
          selPage.onSetActive();
          ((EwtComponent)selPage).validate();
          
          // Enable possible repaints on the tab panel now that the pages are
          // built/configured.
          ((LWComponent)super.getTabPanel()).unfreezeRepaints();
        } // end if tab panel present

        // The properties should have just been read from the data source, so the modified
        // flag must be false.
        resetModified();
    }

    /**
     * Set the current object on all pages and reactivate the selected page.
     */
    protected void reinitPages()
    {
        if( super.getTabPanel() != null )
        {
            for( int i = 0; i < super.getTabPanel().getPageCount(); i++ )
            {
                VtoPropertyPage propertyPage =
                    (VtoPropertyPage)super.getTabPanel().getPage(i).getContent();

                propertyPage.setObject( getObject() );
            }

            // Now activate the selected page
            ((VtoPropertyPage)super.getTabPanel().getSelectedPage().
                    getContent()).onSetActive();
        } // end if tab panel present
    }

    /**
     * Set the new object and replace all pages.
     */
    public boolean reinitPages( VtoObject data )
    {

        if ((getObject() == null) || (data == null))
        {
             return false;
        }
        setObj(data);
        getObject().setPropertySheet( this );

        // Unlike reinit(), this always replaces all pages and never calls checkInterrupt().
        replacePages();
        if (m_showSQLPanel.isVisible())
        {
            clientPanel.setVisible( false );
            m_showSQLPanel.setVisible( false );
            m_sqlTextArea.setText("");
            ((Container)this).validate();
        }
        resetModified();
        getObject().setVisiblePages();
        return true;
    }


    /**
     * Get rid of the advanced pages.
     */
    void removeAdvancedPages()
    {
        // Removes every page from index getNumPages() onward, which leaves the object's current
        // page count. Call this only after the object has left advanced mode.
        removePages(getObject().getNumPages(), -1);
    }
    
    /**
     * Removes all the buttons and any button references from the
     * button panel.
     *
     * addButtons() would have to be called afterwards to set the new
     * buttons.
     */
    protected void removeButtons()
    {
        super.removeButtons();
        
        refreshButton =null;
        showSQLButton = null;
    }

    /**
     * Removes all pages and adds the pages of the current object again.
     */
    protected void replacePages(){
        if( super.getTabPanel() != null ){
            super.getTabPanel().getPageCount();
            // Disable possible repaints on the tab panel while the pages are
            // built/configured.
            ((LWComponent)super.getTabPanel()).freezeRepaints();
            // Every page is removed and the object's pages are added again. The first page is then
            // activated, which assumes the object has at least one page.
            removePages( 0 , -1 );
            addPages();
            setPageImages();
            
            // Enable possible repaints on the tab panel now that the pages are
            // built/configured.
            ((LWComponent)super.getTabPanel()).unfreezeRepaints();
            
            // activate the first page.
            ((VtoPropertyPage)super.getTabPanel().getPage(0).getContent()).onSetActive();
        }
        ((Container)this).validate();
    }

    /**
     * Called by page objects to report errors.
     */
    public void reportError( String title,
                             String description,
                             Throwable cause )
    {
        BufferedFrame inFrame;
        if( getDialogMode() == EMBEDDED )
        {
            inFrame = VtxWindowsUtil.getFrame( getParentPanel() );
        }
        else
        {
            inFrame = getParentFrame();
        }

        // The reporter is expected to show itself when it is constructed, since the reference is
        // not used afterwards.
        VtoErrorReporter gui = new VtoErrorReporter( inFrame, title, description, cause );
    }

    /**
     * Clears the modified flag of the sheet and all its pages.
     */
    protected void resetModified()
    {
        m_modified = false;
        if (super.getTabPanel() != null)
        {
            for( int i = 0; i < super.getTabPanel().getPageCount(); i++ )
            {
               VtoPropertyPage propertyPage =
                    (VtoPropertyPage)super.getTabPanel().getPage(i).getContent();
               propertyPage.setModified( false );
            }
        }
        // Button states depend on the modified flag, so they are refreshed after it is cleared.
        enableButtons();
    }

    /**
     * Refreshes the displayed SQL from the object, if the SQL pane is shown.
     */
    protected void resetShowSQL()
    {

        if ( m_showSQLPanel.isVisible() )
        {
            try
            {
                // This throws ClassCastException if the pane is visible for an object that is not
                // a VtoDBObject.
                VtoDBObject obj = (VtoDBObject)getObject();
                if (obj != null) {
                    String textSrc = obj.getSQLText();

                    if (obj.shouldFormatSQLText())
                        m_sqlTextArea.setText( VxxString.SQLStringTokenizer( textSrc ) );
                    else
                        m_sqlTextArea.setText( textSrc );
                }
            }
            catch( VboInsufficientInitException iie )
            {
                VxxtTRACE.out(new 
                  StringBuffer("VtoPropertySheet.resetShowSQL: VboInsufficientInitException: ").
                  append(iie.necessaryInit).toString());
                VxxtTRACE.stackTrace(iie);
                BufferedFrame frame = VtxWindowsUtil.getFrame( this );
                /*
                 * If the necessaryInit is not positive, no message is displayed.
                 */
                if(iie.necessaryInit > 0){
                  Object[] args = new Object[1];
                  args[0] = new Integer(iie.necessaryInit);
                  String message = m_msgBundle.getMessage("2013", true, args);
                  (new ExceptionAlert(frame, iie, message, 0,
                                      1)).runAlert();
                }
            }

        }

    }
    /**
     * Saves the contents in ASM mode; returns false here, subclasses
     * may override.
     */
    protected boolean saveContents(){
      return false;
    }

    /**
     * Selects the tab panel page that shows the given page.
     *
     * @param page The page to select.
     */
    public void selectPage(VtoPropertyPage page)
    {
        if( super.getTabPanel() != null )
        {
            for( int pageInd = 0; pageInd < super.getTabPanel().getPageCount(); pageInd++ )
            {
                TabPanelPage tabPage = super.getTabPanel().getPage(pageInd);
                VtoPropertyPage targetPage = (VtoPropertyPage) tabPage.getContent();
                if( targetPage == page )
                {
                    tabPage.setSelected(true);
                    return;
                }
            }
        } // tab panel present
    }

    /**
     * Activate/deactivate the advanced pages.
     **/
    public void setAdvMode(boolean mode)
    {
        if (getObject().isAdvMode() != mode)
        {
            getObject().setAdvMode(mode);
            // The object's advanced mode is switched before pages are added or removed, because
            // both add and remove use the object's new page count.
            if (mode)
            {
                addAdvancedPages();
                getObject().setVisiblePages();
            }
            else
            {
                removeAdvancedPages();
            }
        }
    }

    /**
     * Set all buttons for the property sheet (OK,Cancel,Apply, Refresh,
     * Show SQL, etc.) enabled or disabled.
     */
    protected void setAllButtonsEnabled( boolean enabled )
    {
        if (refreshButton !=null)
            refreshButton.setEnabled( enabled );

        if (showSQLButton != null)
            showSQLButton.setEnabled( enabled );

        super.setAllButtonsEnabled(enabled);
    }
    
    /**
     * Sets the dialog title.
     */
    public void setDialogTitle(String title)
    {
        if (m_dialog != null)
        {
            if (m_dialog instanceof BufferedDialog)
            {
                ((BufferedDialog)m_dialog).setTitle(title);
            }
            else if (m_dialog instanceof BufferedFrame)
            {
                ((BufferedFrame)m_dialog).setTitle(title);
            }
        }
    }

    /**
     * Put the keyboard focus on the first component that can receive it,
     * searching contained components first.
     * Returns true if we were able to set focus to a component.
     */
    private boolean setFocusToFirstComponent(Component[] components)
    {
        int count = components.length;
        boolean success = false;
        // Depth-first: a container's children are tried before the container itself, and the
        // search stops at the first component that accepts focus.
        for (int ii=0; (ii<count) && !success; ii++)
        {
            Component comp = components[ii];

            if (comp instanceof Container)
            {
                Component[] contained = ((Container)comp).getComponents();
                if (contained.length > 0)
                    success = setFocusToFirstComponent(contained); // reentrant
            }

            if (!success && comp.isEnabled() && comp.isFocusTraversable())
            {
                comp.requestFocus();
                success = true;
            }
        }
        return success;
    }

    protected void setFrameIcon(Image img)
    {
      m_frameIcon = img;
    }

    protected void setFrameStyleEdit(boolean frameStyleEdit)
    {
      m_frameStyleEdit = frameStyleEdit;
    }

    /**
     * Set true if any of the property pages are modified.
     */
    public void setModified( boolean modified )
    {
        m_modified = modified;
    }

    /**
     * Fetch all of the tab page icons from the Vto object and set
     * them in the tab panel as the page images.
     */
    protected void setPageImages()
    {
      int numPages = getObject().getNumPages();
        for (int i = 0; i < numPages; i++)
        {
          // Assumes the tab panel holds at least as many pages as the object reports; otherwise
          // getPage(i) fails.
          if (super.getTabPanel() != null)
          {
            super.getTabPanel().getPage(i).setIcon( getObject().getIconAt(i) );
          } // end if tab panel present
        }
    }

    /**
     * Sets the title of the SQL pane. For a title other than the default
     * one, a new default text style map is used for the text area.
     */
    protected void setSQLPaneTitle( String title )
    {
      // Set the border painter
      ((EwtComponent)m_showSQLPanel).setBorderPainter(UIManager.createGroupBoxPainter(title));
      // Any title other than the default replaces the gray-quote style map set in the constructor
      // with a fresh default map.
      if (!title.equals(m_msgBundle.getMessage("3001")))
        {
          TextStyleMap map = new TextStyleMap();
          m_sqlTextArea.setTextStyleMap(map);
        }
    }


    /**
     * Set the label on the Show SQL button
     */
    public void setShowSQLButtonLabel(String newLabel)
    {
      // Throws NullPointerException when no Show SQL button has been added.
      showSQLButton.setLabel(newLabel);
      ((Container)this).validate();
    }


    /**
     * When set to false, validate() returns false without showing the
     * validation dialog when a page reports problems. validate() sets it
     * back to true before validating the pages.
     */
    public void setShowValidationDialog(boolean showIt)
    {
      m_bShowValidationDialog = showIt;
    }

    /**
     * Set the size, adjusted to the object's page size limits.
     */
    public void setSize(int width, int height)
    {
        Dimension newSize = getAdjustedSize(width, height);
        super.setSize(newSize.width, newSize.height);
    }

    /**
     * Set the size, adjusted to the object's page size limits.
     */
    public void setSize(Dimension size)
    {
        super.setSize(getAdjustedSize(size.width, size.height));
    }

    /**
     * Shows the dialog, if there is one.
     */
    public void showDialog()
    {
        if( m_dialog != null ){
          m_dialog.show();
        }
    }
    
    /**
     * Helper method to show standard error dialogs
     */
    public static void showNoPrivErrorDlg(Exception ex, BufferedFrame frame)
    {
        if (ex == null)
        {
            return;
        }

        // Checks for a fixed set of Oracle error codes. Those errors get a privilege hint and help
        // topic, and all other errors get a plain exception alert.
        String rawMessage = ExceptionAlert.getSafeExceptionMessage( ex );

        // Call out some particular problems
        String parsedMessage = rawMessage.toUpperCase();
        String bareMessage = null;
        AppAlert errAlert;
        if( (parsedMessage != null )
            && ((parsedMessage.indexOf("ORA-01031") != -1 ) || // Insufficient privileges
                (parsedMessage.indexOf("ORA-02289") != -1 ) || // Sequence does not exist
                (parsedMessage.indexOf("ORA-00943") != -1 ) || // Cluster does not exist
                (parsedMessage.indexOf("ORA-00942") != -1 ) || // Table or view does not exist
                (parsedMessage.indexOf("ORA-01418") != -1 )))  // Specified index does not exist
        {
            bareMessage = rawMessage +
                "\n" + m_msgBundle.getMessage("2016", false);
            errAlert =
                    new AppAlert(frame,
                                 bareMessage,
                                 1,
                                 9 );
            ((BufferedDialog)errAlert).setHelpBook("master");
            ((BufferedDialog)errAlert).setHelpTopic("VtoInsufficientPrivilege");

        }
        else
        {
            errAlert =
                    new ExceptionAlert(frame, ex );
        }
        errAlert.runAlert();
    }

    /**
     * Shows the error of a failed update of the data source.
     */
    protected void showUpdateErrorDlg( Exception ex )
    {
      VtoPropertySheet.showNoPrivErrorDlg(ex, VtxWindowsUtil.getFrame(this));
    }

    /**
     * Called when a page has been selected. Creates the page if it has
     * not been displayed yet and activates it.
     */
    public void tabPanelSelectionChanged( TabPanelEvent e )
    {
      // Does not check for a null tab panel, unlike tabPanelSelectionChanging(), so it relies on
      // the panel existing whenever selection events arrive.
      TabPanelPage theSelectedTab = super.getTabPanel().getSelectedPage();
      if (theSelectedTab == null)
        return;

      // If the page has not yet been displayed, set up its gui components.
      boolean pageJustInitializedAndMadeVisible = false;
      VtoPropertyPage pageMadeActive = (VtoPropertyPage)theSelectedTab.getContent();
      if( ! pageMadeActive.isDisplayed() )
      {
        pageMadeActive.onCreatePage();
        pageMadeActive.setDisplayed(true);
        pageJustInitializedAndMadeVisible = true;
      }

      pageMadeActive.onSetActive();

      // Lay out newly created components.
      if( pageJustInitializedAndMadeVisible )
      {
        ((EwtComponent)pageMadeActive).validate();
      }

      // Restore the cursor set in tabPanelSelectionChanging().
      Container target = (m_mode != EMBEDDED)? m_dialog : (Container)pageMadeActive;
      // This restores the wait cursor that tabPanelSelectionChanging() set. In EMBEDDED mode the
      // cursor is on the page, because there is no dialog.
      VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, target);
    }

    /**
     * Prepare to change selected pages of the tab panel by calling
     * the allowSelectionChange() method of the current page.
     * Cancel the event if the page does not allow the change.
     */
    public void tabPanelSelectionChanging( TabPanelEvent e )
    {
      if (super.getTabPanel() == null)
      {
          return;
      }

      TabPanelPage theSelectedTab = super.getTabPanel().getSelectedPage();
      if( theSelectedTab == null )
      {
        return;
      }

      VtoPropertyPage departingPage = (VtoPropertyPage)theSelectedTab.getContent();

      // Show a busy cursor to indicate that we're doing something.
      Container target = (m_mode != EMBEDDED)? m_dialog : (Container)departingPage;
      // If the change is vetoed, the cursor is reset here, because tabPanelSelectionChanged() will
      // not run.
      VtxWindowsUtil.setCursor(java.awt.Cursor.WAIT_CURSOR, target);

      if( ! departingPage.allowSelectionChange() )
      {
          // Prevents the selection from changing.
          ((Cancelable)e).cancel();

          VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, target);
      }

    }

    /**
     * Causes the dialog on screen to be brought to the front
     */
    public void toFront() {
        if (m_dialog != null) {
            m_dialog.toFront();
        }
    }

    /**
     * Updates the data source and closes the dialog on success.
     * The buttons are disabled during the operation and re-enabled
     * if it fails.
     */
    private void updateAndClose()
    {
      // Disable the buttons temporarily.
      setAllButtonsEnabled(false);
      // The sheet is closed only after a successful write. On failure it stays open with the
      // buttons enabled, so the user can fix the problem and retry.
      m_success = updateDataSource(false);
      if (m_success)
      {
          cleanup();
      }
      else
      {
        setAllButtonsEnabled(true);
      }
    }

    /**
     * Updates the data source and then the display.
     * The buttons are disabled during the operation and re-enabled
     * afterwards.
     */
    private void updateAndDisplay()
    {
      // Disable the buttons temporarily.
      setAllButtonsEnabled(false);
      m_success = updateDataSource(true);
      if (!m_success)
      {
        setAllButtonsEnabled(true);
        return;
      }
      // The display is refreshed only after the data source has been written successfully.
      updateDisplay();
            // Enable the buttons again.
      setAllButtonsEnabled(true);
    }

    /**
     * Updates the object with the state of all of the page controls and
     * then the data source. If there is an error, display
     * an alert and return false, otherwise return true.
     * @param validateWasDone passed on to the object's update methods
     * @return true if the data was written successfully
     */
    protected boolean updateDataSource( boolean validateWasDone )
    {
        BufferedFrame frame = VtxWindowsUtil.getFrame( this );
      changeCursor(java.awt.Cursor.WAIT_CURSOR);

        boolean updateOK   = true;
        boolean localUpdateOK = false;
        UserException ue = null;
        try
        {
           updateObject();
           localUpdateOK = true;
        }
        catch( VtoException ex )
        {
            // A VtoException whose message is "CM_PMO" fails the update without showing an alert.
            // A null message throws NullPointerException here.
            if (!ex.getMessage().equals("CM_PMO")) {
                (new ExceptionAlert(frame, ex)).runAlert();
            }
            updateOK = false;
        }
      finally {
        // The wait cursor is reset here only on failure. On success it stays set until the second
        // phase's finally block resets it.
        if (!localUpdateOK) {
          changeCursor(java.awt.Cursor.DEFAULT_CURSOR);
        }
      }

        if (!localUpdateOK) {
          return false;
        }

        try
        {
           // preUpdateDataSource() can veto the write. In that case false is returned with no
           // error dialog.
           updateOK = getObject().preUpdateDataSource(validateWasDone);
           if (updateOK) {
             getObject().updateDataSource( validateWasDone );
           }
        }
        catch( VboInsufficientInitException iie )
        {
            VxxtTRACE.out(new 
              StringBuffer("VtoPropertySheet.updateDataSource: VboInsufficientInitException: ").
              append(iie.necessaryInit).toString());
            VxxtTRACE.stackTrace(iie);
            // Fail without showing an error dialog.
            updateOK = false;
        }
        catch( VboValidateException ex ) {
          ue = ex;
          // When the error is a multiple-modification conflict, the modified flags are cleared in
          // addition to showing the error.
          if( ex.errorCode == VboValidateErrorCode.MultipleModificationError.value() )
          {
            // Turn the modified flag off.
            resetModified();
          }
        }
        catch(VboDataSourceUpdateException ex)
        {
          ue = ex;
        }
        finally
        {
          changeCursor(java.awt.Cursor.DEFAULT_CURSOR);
        }
        if (ue != null) {
          showUpdateErrorDlg(ue);
          updateOK = false;
        }
        return updateOK;
    }

      /**
       * Update display in the dialog as needed. Pages with
       * reinitOnApply set are marked as needing initialization,
       * and the selected page is reinitialized right away.
       */
    protected void updateDisplay(){
      if( super.getTabPanel() != null )
      {
          for (int i =0; i < super.getTabPanel().getPageCount(); i++)
          {
            VtoPropertyPage propertyPage =
                (VtoPropertyPage)super.getTabPanel().getPage(i).getContent();
            // Other reinit-on-apply pages are only marked as needing initialization. The selected
            // page is reinitialized right away.
            if (propertyPage.getReinitOnApply()) {
                propertyPage.setInitNeeded(true);
            }
          }
          // reinit only the page on top.
          VtoPropertyPage onPage =
                (VtoPropertyPage)super.getTabPanel().getSelectedPage().getContent();

          if (onPage.getReinitOnApply()) {
              onPage.reinitializePage();
          }
        }
        resetModified();
    }

  /**
   * Recompute the modified flag from the pages and update the buttons.
   */
  protected void updateModified()
  {
    m_modified = false;

    if( super.getTabPanel() != null )
    {
        for( int i = 0; i < super.getTabPanel().getPageCount(); i++ )
        {
            VtoPropertyPage propertyPage =
                (VtoPropertyPage)super.getTabPanel().getPage(i).getContent();
            m_modified |= propertyPage.isModified();
        }
    }
    enableButtons();
  }

  /**
   * Recompute the modified flag from the pages, update the buttons
   * and refresh the displayed SQL.
   */
  protected void updateModified(boolean forceUpdate)
  {
    m_modified = false;

    if( super.getTabPanel() != null )
    {
        for( int i = 0; i < super.getTabPanel().getPageCount(); i++ )
        {
            VtoPropertyPage propertyPage =
                (VtoPropertyPage)super.getTabPanel().getPage(i).getContent();
            m_modified |= propertyPage.isModified();
        }
    }
    enableButtons();
    resetShowSQL();
  }

    /**
     * Update all objects under the current property sheet
     */
    protected void updateObject() throws VtoException
    {
        if( super.getTabPanel() != null )
        {
            for( int i = 0; i < super.getTabPanel().getPageCount(); i++ )
            {
                VtoPropertyPage propertyPage =
                    (VtoPropertyPage)super.getTabPanel().getPage(i).getContent();
                propertyPage.updateObject();
            }
        } // tab panel present
    }

    /**
     * Perform validation on all initialized property pages. If problems
     * are found, a validation dialog is shown unless ignoring validation
     * is allowed or the dialog has been turned off.
     */
    public boolean validate( boolean isOk){

        changeCursor(java.awt.Cursor.WAIT_CURSOR);

        ValidationObject validator = new ValidationObject();
        boolean answer = false;

        if( super.getTabPanel() != null )
        {
            // The dialog flag is reset before the pages are validated, so a page's doValidation()
            // can turn it off for this run only.
            m_bShowValidationDialog= true;

            for( int i = 0; i < super.getTabPanel().getPageCount(); i++ )
            {
                VtoPropertyPage propertyPage =
                    (VtoPropertyPage)super.getTabPanel().getPage(i).getContent();

                // Pages still waiting for initialization are skipped, because their controls do
                // not yet reflect the object.
                if (!propertyPage.isInitNeeded() && propertyPage instanceof ValidationHandler )
                {
                    validator.addValidationProblems((
                                                     (ValidationHandler)propertyPage).doValidation() );
                }
            }// end page loop
        } // end if tabpanel not null

        boolean allowIgnoreValidation = false;

        if( validator.isValid() )
        {
            answer = true;
        }
        else
        {
            allowIgnoreValidation = allowIgnoreValidation() ;

            // When ignoring is allowed, problems are accepted without showing a dialog. The base
            // allowIgnoreValidation() returns false.
            if( allowIgnoreValidation )
            {
                answer = true;
            }
            else
            {

                if( ! m_bShowValidationDialog )
                {
                  // The cursor must be reset on this early return, because the common reset at the
                  // end of the method is skipped.
                  changeCursor(java.awt.Cursor.DEFAULT_CURSOR);
                  return false;
                }

                if (m_validationDlg != null && m_validationDlg.isVisible())
                {
                    // Dispose of the previous validation dialog if it is
                    // showing
                    m_validationDlg.dispose();
                }

                boolean justGoAheadAndModalize = false;
                BufferedFrame frame = null;
                if (m_mode == EMBEDDED)
                {
                    frame = VtxWindowsUtil.getFrame( getParentPanel() );
                }
                else
                {
                    // The validation dialog is only modal when the sheet itself is a modal
                    // BufferedDialog. In every other case this method returns false right away,
                    // and the outcome comes later through validationDialogDismissed().
                    justGoAheadAndModalize =
                            (m_dialog instanceof BufferedDialog) &&
                            ((BufferedDialog)m_dialog).isModal();
                    frame = m_parentFrame;
                }

                m_validationDlg =
                        new ValidationDialog( frame,
                                              null, // title: Use default title.
                                              validator, allowIgnoreValidation,
                                              justGoAheadAndModalize );
                m_okPressed = isOk;
                m_validationDlg.setVisible( true );
            }
        }
        changeCursor(java.awt.Cursor.DEFAULT_CURSOR);

      return answer;
    }

  /**
   * Called when the validation dialog is dismissed. On result 0 the
   * changes are applied and the dialog is then either closed (if OK was
   * pressed) or left showing.
   */
  public void validationDialogDismissed(int result, ValidationProblem prob)
  {
    // Result 0 means the user chose to go ahead. OK then writes and closes, and Apply writes and
    // keeps the sheet open.
    if (result == 0) {
      if (m_okPressed)
        updateAndClose();
      else
        updateAndDisplay();
    }
  }

  // Windowlistener methods ----------------------------------------------

    /**
     * Puts the focus on the first focusable component of the selected page.
     */
    public void windowActivated(WindowEvent e) {
      // Make sure that when the dialog comes up, something is focused
      // so that the user's arrow keys and tabs will work.
      TabPanel tab = getTabPanel();
      if (tab != null && tab.getPageCount() > 0) {
          //frame style property sheet do not require this hack.
          if (!m_frameStyleEdit) {
              TabPanelPage currPageInObj = tab.getSelectedPage();
              VtoPropertyPage pageWithFocus =
                (VtoPropertyPage)currPageInObj.getContent();
              if (pageWithFocus == null)
                pageWithFocus =
                  (VtoPropertyPage)tab.getPage(0).getContent();
              
              Component[] comps = pageWithFocus.getComponents();
              setFocusToFirstComponent(comps);
          }
       }
    }

    /**
     * Does nothing.
     */
    public void windowClosed(WindowEvent e){
    }

    /**
     * Performs cleanup.
     */
    public void windowClosing(WindowEvent e){
        // Closing the window from the title bar does the same as Cancel: no check for unsaved
        // changes is made.
        cleanup();
    }

    /**
     *
     * Does nothing.
     */
    public void windowDeactivated(WindowEvent e){
    }

    /**
     *
     * Does nothing.
     */
    public void windowDeiconified(WindowEvent e)
    {
    }

    /**
     *
     * Does nothing.
     */
    public void windowIconified(WindowEvent e)
    {
    }

    /**
     * Does nothing
     */
    public void windowOpened(WindowEvent e)
    {
    }

}
