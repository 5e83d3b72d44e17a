/*
 * Shows one replication error and the calls recorded under it in a dialog with a single tab. The
 * constructor builds the whole widget tree through layoutComponents, which calls layoutRHSControls
 * and createCallTable to create the right-hand detail fields and the column table. Nothing is
 * filled in until initializePage runs. It copies the error's header values into read-only fields
 * and lists one index string per call. Choosing an entry in that list, either by the user or by
 * initializePage's own first selection, reaches displayObject through selectedObjectFromTheList,
 * which rewrites the detail fields, the panel title, column visibility and every table row for
 * that call.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxSTableUtil;

/**
 * The dialog is its own listener for the OK button, the window close event and selection changes
 * in the call list, all registered at the end of layoutComponents.
 */
public class VtolErrorCallsDialog extends BufferedDialog implements ActionListener, WindowListener, ItemListener
{
  /**
   * Default dialog size in pixels, applied in the constructor before the dialog is centred on the
   * screen.
   */
  static int WIDTH = 560;
  static int HEIGHT = 570;

  // Control declarations
  private HelpButton m_helpButton;
  private PushButton m_OKButton;

  /**
   * Read-only header fields filled once from the VbolError in initializePage.
   */
  private LWTextField m_IDField;
  private LWTextField m_sourceIDField;
  private LWTextField m_startTimeField;
  private LWTextField m_sourceField;
  private LWTextField m_destField;
  private LWTextArea m_errorText;

  /**
   * Read-only detail fields for the call selected in the list, created in layoutRHSControls and
   * rewritten by displayObject on each selection.
   */
  private LWTextField m_tableField;
  private LWTextField m_schemaField;
  private LWTextField m_operationField;
  /**
   * Holds one entry per call whose text is the call's index, so a list position maps directly to
   * the same index in m_calls.
   */
  private LWList     m_objectsList;
  /**
   * The right-hand panel returned by layoutRHSControls; setBaseControls replaces its group-box
   * border to title it after the selected call.
   */
  private EwtContainer m_dataPanel;

  private VtolSortableTable m_table;

  private TabPanel m_tabPanel;
  private TabPanelPage m_callTabPage = null;

  /**
   * Row store behind m_table, assigned only by createCallTable; displayObject empties and refills
   * it for each selected call.
   */
  private SortableTwoDDataSource m_callsDataSource;

  private VbolError        m_error;
  private VbolCall[]       m_calls;

  // The column indices below must match the order of the column headers
  // in createCallTable.
  private static MessageBundle  msgBundle = MessageBundle.getMessageBundle("Vtol");
  /**
   * Column positions in m_callsDataSource, giving 0 through 4 with NUM_COLUMNS equal to 5.
   * displayObject uses these both to write cell data and to toggle column visibility.
   */
  private static int COLUMN = 0;
  private static int DATA_TYPE = COLUMN+1;
  private static int ORIGINAL_VAL = DATA_TYPE+1;
  private static int NEW_VAL = ORIGINAL_VAL+1;
  private static int CURRENT_VAL = NEW_VAL+1;
  private static int NUM_COLUMNS = CURRENT_VAL+1;

  /**
   * Initializes a new instance of VtolErrorCallsDialog
   *
   * @param parent the BufferedFrame parent of this dialog.
   */
  public VtolErrorCallsDialog(BufferedFrame parent, VbolError error, VbolCall[] calls)
  {
    // The title comes from the message bundle; layout cannot start before super has created the
    // dialog.
    super( parent, msgBundle.getMessage("5060", false), false );

    m_error = error;
    m_calls = calls;

    // The size is set first because the centring below reads it back through getSize.
    setSize(WIDTH, HEIGHT);

    // Centres the dialog on the screen and shifts it 25 pixels right and down. For example, on a
    // 1280 by 1024 screen with the 560 by 570 size, x = 640 - 280 + 25 = 385 and y = 512 - 285 +
    // 25 = 252.
    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
    setBounds( dim.width/2 - getSize().width/2 + 25,
               dim.height/2 - getSize().height/2 + 25,
               getSize().width, getSize().height);

    // Creates every control and registers the listeners; initializePage relies on these controls
    // existing, so it must only be called after construction.
    layoutComponents();

    // Modify the help ID for this dialog
    String strHelp = "VtolErrorCallsDialog";
    setHelpBook("master");
    setHelpTopic(strHelp);    
  }

  /**
   * actionPerformed
   *  Handles button clicks
   *
   * @param e ActionEvent
   */
  public void actionPerformed(ActionEvent e)
  {
    // OK is the only button that reports to this listener, and it simply closes the dialog; the
    // help button is not registered here.
    if (e.getSource() == m_OKButton)
    {
      dispose();
      return;
    }
  }

  /**
   * addComponent
   *  Helper method to make the GBag code more brief
   *
   * @param container
   * @param component
   * @param anchor
   * @param fill
   * @param gridwidth
   * @param gridheight
   * @param gridx
   * @param gridy
   * @param insets
   * @param ipadx
   * @param ipady
   * @param weightx
   * @param weighty
   */
  private void addComponent(Container   container,  Component component,
                            int anchor,          int fill,
                            int gridwidth,          int gridheight,
                            int gridx,           int gridy,
                            Insets insets,       int ipadx,         int ipady,
                            double weightx,            double weighty)
  {
    // The cast requires the container to already use a GridBagLayout; any other layout raises a
    // ClassCastException. Callers pass -1, which is GridBagConstraints.RELATIVE, for gridx and
    // gridy so each component goes after the previous one. They pass REMAINDER as the width to end
    // a row.
    GridBagLayout gbag = (GridBagLayout)container.getLayout();
    GridBagConstraints c = new GridBagConstraints();

    c.anchor = anchor;
    c.fill = fill;
    c.gridwidth = gridwidth;
    c.gridheight = gridheight;
    c.gridx = gridx;
    c.gridy = gridy;
    c.insets = insets;
    c.ipadx = ipadx;
    c.ipady = ipady;
    c.weightx = weightx;
    c.weighty = weighty;

    gbag.setConstraints(component, c);
    container.add(component);
  }

  // This can be overridden by subclasses
  /**
   *   createCallTable method comment.
   * @return VtolSortableTable
   */
  protected VtolSortableTable createCallTable()
  {
    // Starts with five columns and zero rows; rows are added only when displayObject loads a call.
    // The header strings below must follow the COLUMN to CURRENT_VAL order.
    m_callsDataSource = new SortableTwoDDataSource(NUM_COLUMNS, 0);
    String[] cols = {msgBundle.getMessage("5023", false),
                     msgBundle.getMessage("5024", false),
                     msgBundle.getMessage("5025", false),
                     msgBundle.getMessage("5026", false),
                     msgBundle.getMessage("5027", false)};
    ArrayOneDDataSource headerDataSource = new ArrayOneDDataSource(cols);

    // The table is built on m_callsDataSource, so rows written into that source by displayObject
    // appear in the returned table.
    VtolSortableTable table = new VtolSortableTable(m_callsDataSource, headerDataSource, null);

    Grid callGrid = ((SpreadTable)table).getGrid();

    // A fresh appearance manager is installed so the three value columns can get their own
    // horizontal justification; the name and type columns keep the manager's default.
    ComplexAppearanceManager appMan = new ComplexAppearanceManager();
    callGrid.setAppearanceManager(appMan);

    Appearance appear;
    appear = appMan.getColumnAppearance(ORIGINAL_VAL);
    appear.setHorizontalJustify(2);
    appMan.setColumnAppearance(ORIGINAL_VAL, appear);
    appear = appMan.getColumnAppearance(NEW_VAL);
    appear.setHorizontalJustify(2);
    appMan.setColumnAppearance(NEW_VAL, appear);
    appear = appMan.getColumnAppearance(CURRENT_VAL);
    appear.setHorizontalJustify(2);
    appMan.setColumnAppearance(CURRENT_VAL, appear);

    return table;
  }

  /**
   * Shows call indx of m_calls, so indx must be a valid index into a non-empty array, and the
   * call's operation must be non-null because it is compared with equals below.
   */
  private void displayObject(int indx)
  {
    m_tableField.setText(m_calls[indx].table);
    m_schemaField.setText(m_calls[indx].schema);
    m_operationField.setText(m_calls[indx].operation);
    m_errorText.setText(m_calls[indx].error);    

    // The index string matches the list entry text, so the panel title names the same entry the
    // user picked.
    setBaseControls(Integer.toString(indx));

    String operation = m_calls[indx].operation;
      
    // Everything but LOB call types use the column name and current value
    m_table.setColumnVisible(COLUMN, true);
    // Name and current value are reset to visible on every call because the LOB branch hides them
    // and a later non-LOB call must show them again.
    m_table.setColumnVisible(CURRENT_VAL, true);

    // Inserts have no prior row image, so only the new value is shown; deletes show only the
    // original; updates show both.
    if (operation.equals("INSERT"))
    {
      m_table.setColumnVisible(ORIGINAL_VAL, false);
      m_table.setColumnVisible(NEW_VAL, true);
    }
    else if (operation.equals("DELETE"))
    {
      m_table.setColumnVisible(ORIGINAL_VAL, true);
      m_table.setColumnVisible(NEW_VAL, false);
    }
    else if (operation.equals("UPDATE"))
    {
      m_table.setColumnVisible(ORIGINAL_VAL, true);
      m_table.setColumnVisible(NEW_VAL, true);
    }
    else if (operation.indexOf("LOB") != -1)
    {
      // hide the column name, new and current values; keep the original value
      m_table.setColumnVisible(COLUMN, false);
      m_table.setColumnVisible(ORIGINAL_VAL, true);
      m_table.setColumnVisible(NEW_VAL, false);
      m_table.setColumnVisible(CURRENT_VAL, false);
    }

    // All old rows are removed before new ones are added, so switching calls never mixes their
    // columns. A call with three columns ends with exactly three rows, indexed 0 to 2.
    int rowCount = m_callsDataSource.getRowCount();
    m_callsDataSource.removeRows (0, rowCount);
    VbolColumn[] rows = m_calls[indx].columns;
    m_callsDataSource.addRows(0, rows.length);

    for (int i = 0; i < rows.length; i++)
    {
      // setData takes the column index first and the row index second.
      m_callsDataSource.setData(COLUMN, i, rows[i].name);
      m_callsDataSource.setData(DATA_TYPE, i, rows[i].type);
      m_callsDataSource.setData(ORIGINAL_VAL, i, rows[i].originalValue);
      m_callsDataSource.setData(NEW_VAL, i, rows[i].newValue);
      m_callsDataSource.setData(CURRENT_VAL, i, rows[i].currentValue);
    }

    // Ensure all columns are large enough to see contents...
    VtxSTableUtil.autoResizeAllColumns(m_table, true);
  }

  /**
   * getPropertiesLabel
   *  Returns the text for the properties of the object label
   *
   * @return String
   */
  protected String getPropertiesLabel(Object[] params)
  {
    // Message 5022 is formatted with params; setBaseControls passes a one-element array holding
    // the selected call's index string.
    return msgBundle.getMessage("5022", false, params);
  }

  /**
   * initializePage
   *  Fills the controls with the error and its calls
   *
   */
  public void initializePage()
  {
    // The m_IDField is filled from the error's destination ID, while the source ID goes to its own
    // field.
    m_sourceIDField.setText(m_error.sourceID);
    m_IDField.setText(m_error.destID);
    m_startTimeField.setText(m_error.startTime);
    m_sourceField.setText(m_error.source);
    m_destField.setText(m_error.destination);

    // Load up the object list    
    for (int i=0; i<m_calls.length; i++)
    {
      m_objectsList.add(Integer.toString(i));
    }

    // Select and display the first object
    if (m_calls.length > 0)
    {
      // Selecting in code is followed by an explicit display call, so the first call is shown
      // without waiting for a selection event.
      m_objectsList.select(0);
      selectedObjectFromTheList();
    }
  }

  /**
   * itemStateChanged
   *  Responds to the change of the selected item in the Object list
   *
   *
   * @param e ItemEvent
   */
  public void itemStateChanged(ItemEvent e)
  {
    // Deselection events are ignored, so one change of selection triggers one redisplay, not two.
    if ((e.getSource() == m_objectsList)  &&
        (e.getStateChange() == ItemEvent.SELECTED))
    {
      selectedObjectFromTheList();
    }
  }

  /*
   * layoutComponents
   *  Layout the basic controls of the window
   */
  private void layoutComponents()
  {
    // Create an instance of the main panel
    EwtContainer mainPanel = new  EwtContainer();
    // The main panel uses a BorderLayout, with the tab panel in the centre and the button panel
    // added to the south at the end of this method.
    mainPanel.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
    mainPanel.setLayout( new BorderLayout() );  // this will hold a tab panel and a subpanel for buttons
    mainPanel.setBorderPainter(new FixedBorderPainter(5,5,5,5));
    
    EwtContainer contentsPage = new EwtContainer();
    contentsPage.setLayout(new BorderLayout());
    contentsPage.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));

    // Create a tab panel to hold the various pages of the dialog
    m_tabPanel = new TabPanel();
    m_tabPanel.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
    
      // All the content lives on this one tab page, whose contentsPage holds the header fields,
      // the call list and the detail panel.
      m_callTabPage = new TabPanelPage(contentsPage, msgBundle.getMessage("9001", false));
      m_tabPanel.addPage(m_callTabPage);
    
    mainPanel.add(m_tabPanel, BorderLayout.CENTER);
    // Add the main panel to the dialog
    add( mainPanel );

    // Create the header panel - this will go into the center
    EwtContainer headerPanel = new EwtContainer();
    headerPanel.setLayout(new BorderLayout());
    headerPanel.setBackground(UIManager.getColor(LookAndFeel.CONTROL));

    // Set up the header controls
    Container headerCont = new EwtContainer();
    // Each header row is a label of weight 0 followed by a field that ends the row with REMAINDER
    // and takes all extra width.
    headerCont.setLayout( new GridBagLayout() );

    // The header fields are read-only, since the dialog only shows the error.
    m_sourceIDField = new LWTextField();
    m_sourceIDField.setEditable(false);
    m_IDField = new LWTextField();
    m_IDField.setEditable(false);
    m_sourceField = new LWTextField();
    m_sourceField.setEditable(false);
    m_destField = new LWTextField();
    m_destField.setEditable(false);
    m_startTimeField = new LWTextField();
    m_startTimeField.setEditable(false);
    LWLabel label;
    label = new LWLabel(msgBundle.getMessage("5041", false) + ":");
    label.setLabelFor(m_sourceIDField);
    addComponent(headerCont,
                 label,
                 GridBagConstraints.WEST, GridBagConstraints.NONE,
                 1,                       1,
                 -1,                       -1,
                 new Insets(5, 5, 5, 5),  0,   0,
                 0.0,                     1.0);
    addComponent(headerCont,
                 m_sourceIDField,
                 GridBagConstraints.WEST,              GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.REMAINDER, 1,
                 -1,                       -1,
                 new Insets(5, 5, 5, 5),  0,   0,
                 1.0,                     1.0);
    label = new LWLabel(msgBundle.getMessage("5040", false) + ":");
    label.setLabelFor(m_IDField);
    addComponent(headerCont,
                 label,
                 GridBagConstraints.WEST, GridBagConstraints.NONE,
                 1,                       1,
                 -1,                       -1,
                 new Insets(5, 5, 5, 5),  0,   0,
                 0.0,                     1.0);
    addComponent(headerCont,
                 m_IDField,
                 GridBagConstraints.WEST,              GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.REMAINDER, 1,
                 -1,                       -1,
                 new Insets(5, 5, 5, 5),  0,   0,
                 1.0,                     1.0);
    label = new LWLabel(msgBundle.getMessage("3953", false) + ":");
    label.setLabelFor(m_startTimeField);
    addComponent(headerCont,
                 label,
                 GridBagConstraints.WEST, GridBagConstraints.NONE,
                 1,                       1,
                 -1,                       -1,
                 new Insets(5, 5, 5, 5),  0,   0,
                 0.0,                     1.0);
    addComponent(headerCont,
                 m_startTimeField,
                 GridBagConstraints.WEST,              GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.REMAINDER, 1,
                 -1,                       -1,
                 new Insets(5, 5, 5, 5),  0,   0,
                 1.0,                     1.0);
    label = new LWLabel(msgBundle.getMessage("3450", false) + ":");
    label.setLabelFor(m_sourceField);
    addComponent(headerCont,
                 label,
                 GridBagConstraints.WEST, GridBagConstraints.NONE,
                 1,                       1,
                 -1,                       -1,
                 new Insets(5, 5, 5, 5),  0,   0,
                 0.0,                     1.0);
    addComponent(headerCont,
                 m_sourceField,
                 GridBagConstraints.WEST,              GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.REMAINDER, 1,
                 -1,                       -1,
                 new Insets(5, 5, 5, 5),  0,   0,
                 1.0,                     1.0);
    label = new LWLabel(msgBundle.getMessage("3800", false) + ":");
    label.setLabelFor(m_destField);
    addComponent(headerCont,
                 label,
                 GridBagConstraints.WEST, GridBagConstraints.NONE,
                 1,                       1,
                 -1,                       -1,
                 new Insets(5, 5, 5, 5),  0,   0,
                 0.0,                     1.0);
    addComponent(headerCont,
                 m_destField,
                 GridBagConstraints.WEST,              GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.REMAINDER, 1,
                 -1,                       -1,
                 new Insets(5, 5, 5, 5),  0,   0,
                 1.0,                     1.0);

    headerPanel.add(headerCont, BorderLayout.NORTH);

    // The body panel holds a list on the left and
    // dynamically sizes the right
    EwtContainer gp = new EwtContainer();
    gp.setLayout( new GridBagLayout() );

    // Create the list and add it to the panel
    EwtContainer listPanel = new EwtContainer();
    listPanel.setLayout( new GridBagLayout() );

    m_objectsList = new LWList();
    // The list panel stacks the label over the list; only the list gets weight, so it takes the
    // extra height.
    label = new LWLabel(msgBundle.getMessage("5021", false), 1);
    label.setLabelFor(m_objectsList);
    addComponent(listPanel,
                 label,
                 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.REMAINDER, 1,
                 GridBagConstraints.RELATIVE,       GridBagConstraints.RELATIVE,
                 new Insets(1, 1, 1, 1),  0,   0,
                 0.0,                     0.0);
    addComponent(listPanel,
                 m_objectsList,
                 GridBagConstraints.NORTHWEST,            GridBagConstraints.BOTH,
                 GridBagConstraints.REMAINDER, 1,
                 GridBagConstraints.RELATIVE,       GridBagConstraints.RELATIVE,
                 new Insets(1, 1, 1, 1),  0,   0,
                 1.0,                     1.0);

    // Create the panel for the data
    m_dataPanel = layoutRHSControls();

    // Add the list panel and the data panel to the panel
    addComponent(gp,
                 listPanel,
                 GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                 1,                    GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE,       GridBagConstraints.RELATIVE,
                 new Insets(1, 1, 1, 10),  0,   0,
                 0.0,                     1.0);
    // The list column has weightx 0 and this panel 1.0, so widening the dialog widens only the
    // detail panel.
    addComponent(gp,
                 m_dataPanel,
                 GridBagConstraints.NORTHWEST,              GridBagConstraints.BOTH,
                 1,      GridBagConstraints.REMAINDER,
                 GridBagConstraints.RELATIVE,       GridBagConstraints.RELATIVE,
                 new Insets(1, 1, 1, 1),  0,   0,
                 1.0,                     1.0);

    // Now add the body panel to the header panel
    headerPanel.add(gp, BorderLayout.CENTER);

    // Add the header panel to the contents page
    contentsPage.add( headerPanel, BorderLayout.CENTER );

    // Create some buttons for the dialog
    // They will go in a button panel
    VtxButtonPanel buttonPanel = new VtxButtonPanel();
    buttonPanel.setShowSeparator(false);

    // OK is the only button added to the panel, so it is marked both leftmost and rightmost, and
    // it is the default button.
    m_OKButton = buttonPanel.add( msgBundle.getMessage("9410", false) );
    m_OKButton.setLeftmost( true );
    m_OKButton.setDefault( true );
    m_OKButton.setRightmost( true );

    //Now add the help button
    m_helpButton = new HelpButton();
    buttonPanel.add(m_helpButton);

    // Add the button panel to the dialog
    mainPanel.add(buttonPanel, BorderLayout.SOUTH);

    // Listeners are attached last, after every control they refer to has been created.
    m_objectsList.addItemListener(this);
    m_OKButton.addActionListener(this);
    addWindowListener(this);
  }

  /**
   * layoutRHSControls
   *  Layout the right hand side controls of the window
   * @return EwtContainer
   */
  protected EwtContainer layoutRHSControls()
  {
    // Labels and fields follow the same label-then-REMAINDER-field row pattern as the header. The
    // table and error area below take full-width rows of their own.
    EwtContainer retVal = new EwtContainer();
    retVal.setLayout( new GridBagLayout() );

    LWLabel tableLabel = new LWLabel( msgBundle.getMessage("9005", false) + ":");
    LWLabel schemaLabel = new LWLabel( msgBundle.getMessage("9004", false) + ":");
    LWLabel operationLabel = new LWLabel( msgBundle.getMessage("5020", false) + ":");
    LWLabel errorLabel = new LWLabel( msgBundle.getMessage("3402", false) + ":");

    // These fields are the ones displayObject rewrites; they must be created here before any call
    // is displayed.
    m_tableField = new LWTextField();
    m_schemaField = new LWTextField();
    m_operationField = new LWTextField();
    m_errorText = new LWTextArea();

    m_tableField.setEditable( false );
    m_schemaField.setEditable( false );
    m_operationField.setEditable( false );
    m_errorText.setEditable( false );

    tableLabel.setLabelFor(m_tableField);
    addComponent(retVal,
                 tableLabel,
                 GridBagConstraints.WEST, GridBagConstraints.NONE,
                 1,                       1,
                 -1,                       -1,
                 new Insets(5, 5, 5, 5),  0,   0,
                 0.0,                     0.0);
    addComponent(retVal,
                 m_tableField,
                 GridBagConstraints.WEST,              GridBagConstraints.BOTH,
                 GridBagConstraints.REMAINDER, 1,
                 -1,                       -1,
                 new Insets(5, 5, 5, 5),  0,   0,
                 1.0,                     0.0);
    schemaLabel.setLabelFor(m_schemaField);
    addComponent(retVal,
                 schemaLabel,
                 GridBagConstraints.WEST, GridBagConstraints.NONE,
                 1,                       1,
                 -1,                       -1,
                 new Insets(5, 5, 5, 5),  0,   0,
                 0.0,                     0.0);
    addComponent(retVal,
                 m_schemaField,
                 GridBagConstraints.WEST,              GridBagConstraints.BOTH,
                 GridBagConstraints.REMAINDER, 1,
                 -1,                       -1,
                 new Insets(5, 5, 5, 5),  0,   0,
                 1.0,                     0.0);
    operationLabel.setLabelFor(m_operationField);
    addComponent(retVal,
                 operationLabel,
                 GridBagConstraints.WEST, GridBagConstraints.NONE,
                 1,                       1,
                 -1,                       -1,
                 new Insets(5, 5, 5, 5),  0,   0,
                 0.0,                     0.0);
    addComponent(retVal,
                 m_operationField,
                 GridBagConstraints.WEST,              GridBagConstraints.BOTH,
                 GridBagConstraints.REMAINDER, 1,
                 -1,                       -1,
                 new Insets(5, 5, 5, 5),  0,   0,
                 1.0,                     0.0);

    // Now add the table
    m_table = createCallTable();        
    // The table gets 0.80 of the panel's spare vertical weight and the error text area 0.20, so
    // extra height goes mostly to the table.
    addComponent(retVal,
                 new ScrollBox(m_table, 0, 0),
                 GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                 GridBagConstraints.REMAINDER, 1,
                 -1,                       -1,
                 new Insets(5, 5, 5, 5),  0,   0,
                 1.0,                     0.80);

    errorLabel.setLabelFor(m_errorText);
    // Zero bottom inset keeps the error label close to the text area under it.
    addComponent(retVal,
                 errorLabel,
                 GridBagConstraints.WEST,              GridBagConstraints.BOTH,
                 GridBagConstraints.REMAINDER, 1,
                 -1,                       -1,
                 new Insets(5, 5, 0, 5),  0,   0,
                 1.0,                     0.0);
    
    // Populate a scrolling text area with the error
    addComponent(retVal,
                 new ScrollBox(m_errorText, 0, 0),
                 GridBagConstraints.WEST,              GridBagConstraints.BOTH,
                 GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER,
                 -1,                       -1,
                 new Insets(5, 5, 5, 5),  0,   0,
                 1.0,                     0.20);

    return retVal;
  }

  private void selectedObjectFromTheList()
  {
    // A selection of -1 means no list entry is selected, and the first call is shown instead,
    // which needs at least one call.
    int sel = m_objectsList.getSelectedIndex();
    if (sel == -1)
    {
      // Nothing is selected; fall back to the first object
      displayObject(0);
    }
    else
    {
      displayObject(sel);
    }
  }

  /**
   * setBaseControls
   *  Titles the data panel after the object selected in the list on the left-hand side
   *
   */
  public void setBaseControls(String objName)
  {
    // Replaces the data panel's border with a titled group box built from getPropertiesLabel, so a
    // subclass overriding that method changes the title text.
    BorderPainter bp = UIManager.createGroupBoxPainter(getPropertiesLabel( new Object[] { objName } ));
    m_dataPanel.setBorderPainter(bp);
  }

  /*************************************************************
   *   Window listener methods.
   *************************************************************/
  public void windowActivated(WindowEvent e) {}

  public void windowClosed(WindowEvent e) {}
  
  /**
   * Closing the window disposes the dialog, the same as pressing OK; the other window events need
   * no action.
   */
  public void windowClosing(WindowEvent e) 
  {
    dispose();
  }
  
  public void windowDeactivated(WindowEvent e) {}
  
  public void windowDeiconified(WindowEvent e) {}
  
  public void windowIconified(WindowEvent e) {}
  
  public void windowOpened(WindowEvent e) {}

}
