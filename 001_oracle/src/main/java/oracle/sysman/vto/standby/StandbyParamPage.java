package oracle.sysman.vto.standby;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
   vto Standby Parameter Page   <P>
 */
abstract class StandbyParamPage extends VtoDBPropertyPage
              implements TableRowSelectListener, ActionListener,
                         DoubleClickListener, ComponentListener, ItemListener {

  // message bundle
  protected static MessageBundle msgBundle = new MessageBundle("StandbyVto");

  /**
   * the resource object
   */
  protected VboResource m_obj;
  /**
   * the standby context
   */
  protected StandbyContext m_ctx;

  /**
   * the nodeName
   */
  private String m_nodeName;
  /**
   * False once the resource error text reports ORA-01034
   */
  public boolean noMapError = true;
    
  /**
   * An instance of VboResourceInfo.
   * Contains all the information about the resource.
   */
  protected VboResourceInfo vboResourceInfo = null;

  /**
   * The Resource Error Text
   */
  protected String m_resourceErrorText = "";

  private boolean m_requireEnabled = true;
  private boolean m_requireOnline = true;
  
  private boolean m_isResourceEnabled = false;
  private boolean m_isResourceOffline = false;

  protected String m_currentLog = null;
    
  /**
   * Contents for full and empty display
   */
  private EwtContainer m_contentsIfFull;
  private EwtContainer m_contentsIfEmpty;
  private EwtContainer m_delayPanel;
  private LWChoice m_applyNext;
  private LWCheckbox m_applyNextCheck;

  /*
   *Padding
   */
  protected final static int PAD = 5;

  /**
   * The properties table
   */
  protected StandbyParamTable m_table = null;

  /**
   * The edit button
   */
  private LWButton m_editButton = new LWButton(msgBundle.getMessage("3406", false));

  /**
   * Description type
   */
  private int m_descOption;

  // no description
  protected static final int NO_DESCRIPTION = 0;

  // description shown for the selected row
  protected static final int DYNAMIC_DESCRIPTION = 1;

  // fixed description above the table
  protected static final int STATIC_DESCRIPTION = 2;

  /**
   * container for description panel
   */
  private EwtContainer m_descPanel;

  /**
   * the dynamic description area
   */
  protected LWTextArea m_dynDescription;

  /**
   * the static description area
   */
  private MultiLineLabel m_staticDescription = new MultiLineLabel(WordWrapper.getTextWrapper(), "");

  /**
   * static description strings
   */
  private String m_staticDescString0;
  private String m_staticDescString1;
  private String m_staticDescStringMany;
    
    
  /**
      Constructor

      @param obj                         Resource Object
      @param ctx                         Standby Context
      @param nodeName                    Name of node to display
      @param title                       Title of the property sheet page
   */
  public StandbyParamPage(VboResource obj, String nodeName, String title, StandbyContext ctx)
  {
    // Both require flags are false by default, so the contents are shown even for a disabled or
    // offline resource.
    this(obj, nodeName, title, ctx, NO_DESCRIPTION, false, false);
  }  

  /**
      Constructor

      @param obj                         Resource Object
      @param ctx                         Standby Context
      @param nodeName                    Name of node to display
      @param title                       Title of the property sheet page
      @param descOption                  Description type
      @param requireEnabled              Whether the resource must be enabled to show the contents
      @param requireOnline               Whether the resource must be online to show the contents
   */
  public StandbyParamPage(VboResource obj, String nodeName, String title, StandbyContext ctx,
                     int descOption, boolean requireEnabled, boolean requireOnline)
  {
    super(title);
    m_obj = obj;
    m_nodeName = nodeName;
    m_ctx = ctx;
    m_descOption = descOption;
    m_requireEnabled = requireEnabled;
    m_requireOnline = requireOnline;

    // The page is initialized again after Apply, so the displayed state reflects what was written.
    setReinitOnApply(true);
  }  

  // --------------------------------------------------------------------
  // listener methods
  // --------------------------------------------------------------------
  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();
    VxxtTRACE.out("ActionPerformed: " + e.toString());
    if (source == m_editButton)
      onEditButton();
  }

  /**
      Add the dynamic description panel

      @param panel                       Contents panel
   */
  private void addDynamicDescription(EwtContainer panel)
  {
    // Changes the description option to dynamic, so the description can later be toggled off by
    // showDescription.
    m_descPanel.setVisible(true);
    m_descOption = DYNAMIC_DESCRIPTION;
    m_dynDescription = new LWTextArea();
    m_dynDescription.setTextWrapper(WordWrapper.getTextWrapper());

    m_dynDescription.setEditable(false);
    String title = msgBundle.getMessage("3402", false);
    m_dynDescription.getAccessibleContext().setAccessibleName(title);
    ScrollBox scrollBox = new ScrollBox(m_dynDescription, 2, 1);

    ((EwtComponent)m_descPanel).setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(PAD, PAD, PAD, PAD), msgBundle.getMessage("3402", false)));

    m_descPanel.setLayout(new BorderLayout(0, 0));
    m_descPanel.add(BorderLayout.CENTER, scrollBox);

    VxxUtil.addComponent(panel, m_descPanel, GridBagConstraints.WEST, 1, 1, 0,
              GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, PAD, PAD, PAD),
              0, 0, 1.0, 3.0);
  }

  private void addRowsToApplyNext()
  {
    // Clears the choice first, so repeated initializations do not pile up duplicate log entries.
    m_applyNext.removeAll();

    SpreadTable table = (SpreadTable)m_table;
    int rowCount = m_table.getRowCount();
    Integer thisData;
    for(int i = 0; i< rowCount; i ++){
        // Column 0 of every row is read as an Integer log number; any other type there throws
        // ClassCastException.
        thisData = (Integer) (table.getGrid().getDataSource().getData(0,i));
        m_applyNext.add(thisData.toString());
    }

    // Preselects the last row's log. This needs at least one row; with zero rows the index is -1,
    // which is why the only caller runs this just when rowCount > 0.
    thisData = (Integer) (table.getGrid().getDataSource().getData(0,rowCount - 1));
    m_applyNext.select(thisData.toString());

    return;
  }
  
  /**
      Add the static description

      @param panel                       Contents panel
   */
  private void addStaticDescription(EwtContainer panel)
  {
    VxxUtil.addComponent(panel, m_staticDescription, GridBagConstraints.WEST, 1, 1, 0,
              GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(3*PAD, 2*PAD, PAD, PAD),
              0, 0, 1.0, 1.0);
  }

  public void componentHidden(ComponentEvent e) { }

  public void componentMoved(ComponentEvent e) { }

  /**
      ComponentListener

      @param e                           ComponentEvent
   */
  public void componentResized(ComponentEvent e)
  {
    // Keeps the last visible column stretched to the table's width whenever the table is resized.
    if (e.getSource() == m_table)
      resizeColumnToFitTable(m_table, m_table.getGrid().getVisibleColumnCount() - 1, 120);
  }

  public void componentShown(ComponentEvent e) { }
  
  /**
      Layout component delay panel.

      @return                            EwtContainer
   */
  protected EwtContainer getDelayPanel()
  {
    EwtContainer mainPanel = new EwtContainer();

    mainPanel.setVisible(false);

    mainPanel.setLayout(new GridBagLayout());

    // Set the panel border
    mainPanel.setBorderPainter(UIManager.createGroupBoxPainter("Override Current Delay Settings"));

    // Short hand for component insets
    Insets topLeft = new Insets(PAD, 2*PAD, PAD, 0);
    Insets topRight = new Insets(PAD, 0, PAD, PAD);

    // Row 1 components
    m_applyNextCheck = new LWCheckbox("Apply up to log # ");
    // Both the checkbox and the choice report to itemStateChanged, which marks the page modified;
    // updateObject sets the ApplyNext property.
    m_applyNextCheck.addItemListener(this);
    VxxUtil.addComponent(mainPanel, m_applyNextCheck, GridBagConstraints.WEST,
         0, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, topLeft,
         0, 0, 1.0, 1.0);

    m_applyNext = new LWChoice();
    m_applyNext.addItemListener(this);
    VxxUtil.addComponent(mainPanel, m_applyNext, GridBagConstraints.WEST,
         0, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, topRight,
         0, 0, 1.0, 1.0);

    // Filler on the right
    VxxUtil.addComponent(mainPanel, new LWLabel(" "), GridBagConstraints.WEST,
         2, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, topRight,
         0, 0, 20, 20);

    return mainPanel;
  }

  /**
      Get the dialog to use for editing

      @param propertyName                Property name
      @param isReadOnly                  True if this property is read-only
      @return                            The dialog, or null to use the default one
   */
  protected StandbyParamTableDialog getDialog(String propertyName, boolean isReadOnly)
  {
    return null;
  }

  /**
      Return the resource object.

      @return                            The resource object
   */
  public VboObject getObject()
  {
    return m_obj;
  }

  /**
      Return the resource error text.

      @return                            The resource error text.
   */
  public String getResourceErrorText()
  {
    return m_resourceErrorText;
  }
  
  /**
      Abstract method that will get the parameters table

      @param obj                         Resource Object
      @param ctx                         Standby Context
      @return                            The parameters table
   */
  public abstract StandbyParamTable getTable(VboResource obj, StandbyContext ctx);

  /**
      Initialize the page
   */
  protected void initializePage()
  {
    VxxtTRACE.out("StandbyParamPage::initializePage() - start");

    try
    {
      m_obj.init(1);
      vboResourceInfo = m_obj.getResourceInfo();
            
      // Get the current state of the Resource
      m_isResourceEnabled = StandbyInfo.isEnabled(vboResourceInfo.enabled);
      m_isResourceOffline = StandbyInfo.isOffline(vboResourceInfo.intended_state);
      m_resourceErrorText = vboResourceInfo.error_text;
            
      // Set the enable/disable flags
      if(((!m_isResourceEnabled) && m_requireEnabled) ||
         (m_isResourceOffline && m_requireOnline))
      {
        m_contentsIfFull.setVisible(false);
        m_contentsIfEmpty.setVisible(true);
        m_delayPanel.setVisible(false);
        return;
      }
      else
      {
        // A resource error mentioning ORA-01034 makes later exception boxes get noMapError =
        // false. The flag is only ever cleared, never reset to true, for the life of the page.
        if (vboResourceInfo.error_text.indexOf("ORA-01034") != -1)
  	  noMapError = false;

        // Initialize table
        ((VboStandby)m_obj).setObjectContext(m_ctx.getContext());
        m_table.initialize(m_obj);

        m_delayPanel.setVisible(false);
        m_contentsIfEmpty.setVisible(false);
        m_contentsIfFull.setVisible(true);

        // The static text is built only after the table initialized without error, because it
        // depends on the row count.
        if (m_descOption == STATIC_DESCRIPTION && !m_table.m_errorOccurred)
        {
          int rowCount = m_table.getRowCount();
          String  pre_desc = "";

          // A current log set by a subclass takes precedence; otherwise the last applied log is
          // looked up, but only when there are no rows.
          if (null != m_currentLog)
            pre_desc = msgBundle.getMessage("4016", false) + m_currentLog + "       ";
          else
          {
            try
            {
              if(m_isResourceEnabled && (!m_isResourceOffline)) {                  

                if (rowCount == 0)
                {
                  int apply_lsn_pos = -1;
                  String last_apply_lsn = "";
                  String  apply_lsn_info = ((VboStandby)m_obj).getProperty("SbyLogSeqNumbers");

                  if (null != apply_lsn_info)
                    apply_lsn_pos = apply_lsn_info.indexOf(",");

                  // SbyLogSeqNumbers is taken to be comma-separated, and the text after the first
                  // comma is the last applied log. If there is no comma, or the property is null,
                  // the number stays an empty string.
                  if (-1 != apply_lsn_pos)
                  {
                    last_apply_lsn = apply_lsn_info.substring(apply_lsn_pos+1, apply_lsn_info.length());
                    // A last applied log of "-1" is displayed as "0".
                    if (last_apply_lsn.equals("-1"))
                      last_apply_lsn = "0";
                    VxxtTRACE.out("Last applied log : " + last_apply_lsn);
                  }

                  pre_desc = msgBundle.getMessage("4202", false) + last_apply_lsn + "       ";
                }
              }
       
            }
            catch (VboInitFailureException e1)
            {
              VxxtTRACE.out("VboInitFailureException from StandbyParamPage.initializePage fetching last log applied: " + e1.reason);
            }
            catch (VboInsufficientInitException e2)
            {
              VxxtTRACE.out("VboInsufficientInitException from StandbyParamPage.initializePage fetching last log applied: ");
            }
          }
          String temp_desc;
          if (rowCount == 0)
            temp_desc = pre_desc + m_staticDescString0;
          else if (rowCount == 1)
            temp_desc = pre_desc + m_staticDescString1;
          else
            temp_desc = pre_desc + msgBundle.getMessage("3430", false) + m_table.getRowCount() + " " +
                m_staticDescStringMany;

          // The checkbox is reset on every initialization, so a stale ApplyNext choice is not
          // carried into a fresh view.
          m_applyNextCheck.setState(false);
          // The delay panel is offered only when the intended state is physical apply on and there
          // are rows to choose from.
          if (vboResourceInfo.intended_state.equals("PHYSICAL-APPLY-ON") && (rowCount > 0)){
            m_delayPanel.setVisible(true);
            addRowsToApplyNext();
          }

          m_staticDescription.setText(temp_desc);

        }

        // The edit button appears only when the table has XML-typed values. Enabling it is left to
        // row selection.
        boolean rcode = m_table.haveXMLValues();
        m_editButton.setVisible(rcode);

        setHelpBook("master");
      }
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("VboInitFailureException from initializePage" + e.reason);
      VxxUtil.displayExceptionBox(this, e, noMapError);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException from initializePage");
      VxxUtil.displayExceptionBox(this, e, noMapError);
    }

    validate();
  }

  public boolean isModified() {
    boolean modified = super.isModified();

    return modified;
  }
    
  /**
   * Returns isResourceEnabled.
   * @return boolean
   */
  public boolean isResourceEnabled() {
    return m_isResourceEnabled;
  }

  /**
   * Returns whether the resource's intended state is offline.
   * @return boolean
   */
  public boolean isResourceOffline() {
    return m_isResourceOffline;
  }

  public void itemStateChanged(ItemEvent e)
  {
    // Ticking or unticking the 'redo to log #' box, or choosing another log while it is ticked,
    // marks the page modified. ApplyNext itself is set in updateObject, so unticking the box
    // before Apply cancels the limited apply.
    if (e.getSource() == m_applyNextCheck || m_applyNextCheck.getState() == true)
      setModified();
  }

  /**
   * Sets the ApplyNext property at Apply, only while the 'redo to log #' box is ticked.
   */
  protected void updateObject() throws VtoException
  {
    // If the controls were never built or the box is not ticked, nothing is set.
    if (m_applyNextCheck == null || m_applyNextCheck.getState() == false)
      return;
    try
    {
      // perform the redo to selected log #
      m_table.getRowCount();
      SpreadTable m_spTable = (SpreadTable)m_table;
      Integer initial_log = (Integer)(m_spTable.getGrid().getDataSource().getData(0,0));
      // Converts the chosen log number into a count of logs to apply, counting from the first
      // row's log inclusive; with a first row of log 40 and log 43 chosen, the count is 43 -
      // 40 + 1 = 4. Column 0 of every row must hold an Integer log number.
      int apply_next = Integer.parseInt(m_applyNext.getSelectedItem()) - initial_log.intValue() +1;
      VxxtTRACE.out("Setting apply next " + apply_next + " logs");

      VboPropertyInfo vpi =
          new VboPropertyInfo("ApplyNext",Integer.toString(apply_next));
      m_obj.setProperty(vpi);
    }
    catch(VboInsufficientInitException e1)
    {
        VxxtTRACE.out("StandbyParamPage:updateObject: VboInsufficientInitException ");
        VxxUtil.displayExceptionBox(e1);
    }
    catch (VboDataSourceUpdateException e2)
    {
        VxxtTRACE.out("StandbyParamPage:updateObject: VboDataSourceUpdateException ");
        VxxUtil.displayExceptionBox(e2);
    }
    catch (NumberFormatException e3)
    {
        VxxtTRACE.out("StandbyParamPage:updateObject: numberFormatException " + e3.getMessage());
    }
  }

  /**
   * Returns the word null for a null or blank string. Otherwise it wraps the untrimmed original in
   * single quotes; for example, " a " becomes "' a '".
   */
  public static String makeArg(String s)
  {
    if (s == null)
      return "null";

    String s1 = s.trim();

    if (s1.length() == 0)
      return "null";
    else
      return "'" + s + "'";
  }

  /**
      Make the contents for empty display.
   */
  protected void makeContentsForEmptyDisplay()
  {
    m_contentsIfEmpty = new EwtContainer();

    m_contentsIfEmpty.setVisible(false);
    
    m_contentsIfEmpty.setLayout(new GridBagLayout());

    Insets insets = new Insets(3*PAD, 3*PAD, 3*PAD, 3*PAD);

    MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                              msgBundle.getMessage("3410", false));

    VxxUtil.addComponent(m_contentsIfEmpty, label,
                     GridBagConstraints.NORTHWEST, 2, 1, 1, 0, 0, insets, 0, 0, 1.0, 20);
  }

  /**
      Make the contents for full display.
   */
  protected void makeContentsForFullDisplay()
  {
    m_contentsIfFull = new EwtContainer();
    m_contentsIfFull.setVisible(false);
    m_contentsIfFull.setLayout(new GridBagLayout());

    if (m_descOption == STATIC_DESCRIPTION)
      addStaticDescription(m_contentsIfFull);

    // Table
    VxxUtil.addComponent(m_contentsIfFull, new ScrollBox(m_table, 0, 0), GridBagConstraints.WEST,
                  1, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(0, PAD, PAD, PAD), 0, 0, 1.0, 20);

    VxxUtil.addComponent(m_contentsIfFull, m_editButton, GridBagConstraints.EAST, 0, 1, 0,
              GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(PAD, PAD, 0, 3*PAD),
              0, 0, 1.0, 1.0);
    // The button starts disabled until a row with an XML type is selected on an enabled resource.
    m_editButton.setEnabled(false);
    m_editButton.addActionListener(this);

    if (m_descOption == DYNAMIC_DESCRIPTION)
      addDynamicDescription(m_contentsIfFull);

  }

  /**
   * Order matters here. The delay panel and the table must exist before the contents are built,
   * and makeContentsForFullDisplay places the table and the description panel into the page.
   */
  protected void onCreatePage() {
    m_delayPanel = getDelayPanel();
    m_table = getTable(m_obj, m_ctx);
    m_table.addRowSelectListener(this);
    m_table.addComponentListener(this);

    m_descPanel = new EwtContainer();

    setLayout(new GridBagLayout());

    setInitNeeded(true);

    makeContentsForFullDisplay();
    makeContentsForEmptyDisplay();

    VxxUtil.addComponent(this, m_contentsIfFull,
                  GridBagConstraints.NORTHWEST, 1, 1, 0, GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 20);

    VxxUtil.addComponent(this, m_contentsIfEmpty,
                  GridBagConstraints.NORTHWEST, 1, 1, 0, GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);

    VxxUtil.addComponent(this, m_delayPanel,
                  GridBagConstraints.NORTHWEST, 2, 1, 0, GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE, new Insets(PAD, PAD, 0, PAD), 0, 0, 1.0, 1.0);
  }

  /**
      Double click handler.

      @param row                         Row
      @param col                         Column
   */
  public void onDoubleClick(int row, int col)
  {
    // A double click edits only when the button itself could be pressed, so it follows the same
    // visibility and enable rules.
    if (m_editButton.isVisible() && m_editButton.isEnabled())
      onEditButton();
  }

  /**
    Allow the user to edit the selected parameter
   */
  private void onEditButton()
  {
    VxxtTRACE.out("StandbyParamPage:onEditButton");

    int selectedRow = m_table.getSelectedRow();
    String propertyName = m_table.getPropertyName(selectedRow);
    boolean isReadOnly = m_table.isReadOnly(selectedRow);

    // Subclasses may supply their own dialog. A null result falls back to the generic one.
    StandbyParamTableDialog dialog = getDialog(propertyName, isReadOnly);
    if (dialog == null)
      dialog = new StandbyParamTableDialog(this, m_obj, m_ctx, propertyName, isReadOnly);

    dialog.setVisible(true);
  }

  public void removeAll()
  {
    // Detaches this page from the button so that a rebuilt page does not receive duplicate events.
    if (m_editButton != null)
      m_editButton.removeActionListener(this);
    super.removeAll();
  }

  /**
      Remove the dynamic description panel
   */
  private void removeDynamicDescription()
  {
    // Resetting to no description lets the next showDescription add the panel again.
    m_descOption = NO_DESCRIPTION;

    m_descPanel.removeAll();
    this.remove(m_descPanel);

    m_descPanel.setVisible(false);
  }

  /**
      TableDeselectListener

      @param e                           TableEvent
   */
  public void rowDeselected(TableEvent e) { }

  /**
      TableDeselectListener

      @param e                           TableEvent
   */
  public void rowDeselecting(TableEvent e) { }

  /**
      TableSelectListener

      @param e                           TableEvent
   */
  public void rowSelected(TableEvent e)
  {
    int row = e.getRow();

    // The description is updated only while the dynamic panel is shown and has been created.
    if (m_descPanel.isVisible() && m_dynDescription != null)
    {
      String description = m_table.getDescription(row);
      m_dynDescription.setText(description);
    }

    // Determine whether or not the edit button should be enabled
    if (m_table.isRowXMLType(row) && isResourceEnabled())
      m_editButton.setEnabled(true);
    else
      m_editButton.setEnabled(false);
  }

  /**
      TableSelectListener

      @param e                           TableEvent
   */
  public void rowSelecting(TableEvent e) { }

  /**
      Indicate the page has been modified
   */
  public void setModified()
  {
    // Indicate that the page has been modified
    setModified(true);
  }

  /**
      Set resource object

      @param o                       The resource object
   */
  public void setObject(VboObject o)
  {
    m_obj = VboResourceHelper.narrow(o);
  }

  /**
      Set the static description string.

      @param staticDescString0           To display if there are 0 rows
      @param staticDescString1           To display if there is 1 row
      @param staticDescStringMany        To display if there are more than 1 row
   */
  protected void setStaticDescription(String staticDescString0, String staticDescString1, String staticDescStringMany)
  {
    m_staticDescString0 = staticDescString0;
    m_staticDescString1 = staticDescString1;
    m_staticDescStringMany = staticDescStringMany;
  }

  /**
     Show the Description, as selected in the settings menu.
  */
  public void showDescription()
  {
    VxxtTRACE.out("StandbyParamPage::showDescription");

    if (m_descOption != DYNAMIC_DESCRIPTION)
    {
      addDynamicDescription(m_contentsIfFull);

      // Fills the new description from the first selected row, if there is one, since no row
      // selection event will fire.
      int[] selectedRows = ((SpreadTable)m_table).getGrid().getGridSelection().getSelectedRows();
      if (selectedRows != null && selectedRows.length != 0)
      {
        int selectedRow = selectedRows[0];
        String description = m_table.getDescription(selectedRow);
        m_dynDescription.setText(description);
      }
    }
    else
      removeDynamicDescription();

    validate();
  }
  
}
