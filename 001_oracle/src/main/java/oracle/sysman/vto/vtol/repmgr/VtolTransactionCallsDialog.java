/*
 * Shows one replication transaction in a dialog. The top of the dialog holds its ID, destination
 * and start time. Below is a list of its calls, labelled by array position, and a panel with the
 * selected call's table, schema and operation plus a grid of its column values. The constructor
 * builds every control through layoutComponents, which calls layoutRHSControls, which calls
 * createCallTable. The fields and list stay empty until the caller invokes initializePage, which
 * fills them and shows call 0. After that, each list selection goes through
 * selectedObjectFromTheList to displayObject, which rewrites the fields, the group box title, the
 * column visibility and the grid rows.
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
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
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
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxSTableUtil;

////
// Contains the information about the individual calls of a replication queue.
////
public class VtolTransactionCallsDialog extends BufferedDialog
                                           implements ActionListener,
                                                      WindowListener,
                                                      ItemListener
{
  /**
   * Dialog size in pixels, used by setSize and by the centring step in the constructor. These
   * fields are static and not final, so changing them affects every dialog built afterwards.
   */
  static int WIDTH  = 550;
  static int HEIGHT = 550;

  private HelpButton   m_helpButton;
  private PushButton   m_OKButton;

  // Replication queue controls
  private LWTextField  m_IDField;
  private LWTextField  m_destField;
  private LWTextField  m_startTimeField;

  // list with available objects
  private LWList m_objectsList;

  // text fields with "current" object's info
  private LWTextField  m_tableField;
  private LWTextField  m_schemaField;
  private LWTextField  m_operationField;

  // attributes for the "current" replication queue call
  private VtolSortableTable m_table;

  private TabPanel       m_tabPanel;
  private TabPanelPage   m_callTabPage = null;

  private EwtContainer   m_dataPanel;

  /**
   * Holds one row per column of the call on display. createCallTable creates it with no rows, and
   * displayObject empties and refills it on each selection.
   */
  private SortableTwoDDataSource m_callsDataSource;

  private VbolTransaction m_tran;
  /**
   * Position i in this array is the list entry whose text is Integer.toString(i). Because of this,
   * the list's selected index is used directly as an index into this array.
   */
  private VbolCall[] m_calls;

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  /**
   * Positions shared by the heading array, the data source cells and setColumnVisible. NUM_COLUMNS
   * is the count of these positions, 4.
   */
  private static int COLUMN = 0;
  private static int DATA_TYPE = 1;
  private static int ORIGINAL_VAL = 2;
  private static int NEW_VAL = 3;
  private static int NUM_COLUMNS = 4;

  // constructor
  public VtolTransactionCallsDialog(BufferedFrame frame,
                                    VbolTransaction tran,
                                    VbolCall[] calls)
  {
    // The title comes from message 5028. The transaction and calls are only stored here; nothing
    // reads them until initializePage.
    super(frame, msgBundle.getMessage("5028", false), false);
    m_tran = tran;
    m_calls = calls;
    setSize(WIDTH, HEIGHT);

    // center in screen, slightly offset
    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
    // Places the dialog at the screen centre and then moves it 25 pixels right and down. For
    // example, on a 1280x1024 screen with the 550x550 size, x is 640 - 275 + 25 = 390 and y is 512
    // - 275 + 25 = 262.
    setBounds(dim.width/2 - getSize().width/2 + 25,
              dim.height/2 - getSize().height/2 + 25,
              getSize().width,
              getSize().height);

    // Creates and wires all controls. It must run before initializePage or displayObject, because
    // both write to fields that it assigns.
    layoutComponents();

    setHelpBook("master");
    setHelpTopic("VtolTransactionCallsDialog");
  }

  // implementation of java.awt.event.ActionListener
  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();
    // The OK button is the only action source registered with this listener, so OK closes the
    // dialog.
    if (source == m_OKButton)
    {
        this.dispose();
    }
  }

  // auxiliary
  private void addComponent(Container container,
                            Component component,
                            int anchor,
                            int fill,
                            int gridwidth,
                            int gridheight,
                            int gridx,
                            int gridy,
                            Insets insets,
                            int ipadx,
                            int ipady,
                            double weightx,
                            double weighty)
  {
    // The cast requires the container to already use a GridBagLayout, and every caller in this
    // class sets one before adding. A new constraints object per call keeps each component's
    // settings separate.
    GridBagLayout gridbag = (GridBagLayout) container.getLayout();
    GridBagConstraints gridbagConstraints = new GridBagConstraints();
    gridbagConstraints.anchor = anchor;
    gridbagConstraints.fill   = fill;
    gridbagConstraints.gridwidth  = gridwidth;
    gridbagConstraints.gridheight = gridheight;
    gridbagConstraints.gridx = gridx;
    gridbagConstraints.gridy = gridy;
    gridbagConstraints.insets = insets;
    gridbagConstraints.ipadx  = ipadx;
    gridbagConstraints.ipady  = ipady;
    gridbagConstraints.weightx = weightx;
    gridbagConstraints.weighty = weighty;
    gridbag.setConstraints(component, gridbagConstraints);

    container.add(component);
  }

  // auxiliary
  protected VtolSortableTable createCallTable()
  {
    // The data source starts with four columns and zero rows. displayObject later writes through
    // m_callsDataSource, so this field must be the same data source handed to the table returned
    // here.
    m_callsDataSource = new SortableTwoDDataSource(NUM_COLUMNS, 0);

    String[] columnHeadings = new String[NUM_COLUMNS];
    columnHeadings[COLUMN] = msgBundle.getMessage("5023", false);
    columnHeadings[DATA_TYPE]  = msgBundle.getMessage("5024", false);
    columnHeadings[ORIGINAL_VAL] = msgBundle.getMessage("5025", false);
    columnHeadings[NEW_VAL] = msgBundle.getMessage("5026", false);

    ArrayOneDDataSource headerDataSource = new ArrayOneDDataSource(columnHeadings);
    VtolSortableTable table = new VtolSortableTable(m_callsDataSource,
                                                    headerDataSource, null);

    // These starting widths hold only until the first displayObject, whose autoResizeAllColumns
    // recomputes them from the data.
    table.setColumnWidth(COLUMN, 100);
    table.setColumnWidth(DATA_TYPE, 100);
    table.setColumnWidth(ORIGINAL_VAL, 150);
    table.setColumnWidth(NEW_VAL, 150);

    return table;
  }

  // display information of the specified object
  private void displayObject(int index)
  {
    // display information for the object
    // LWTextComponent's instead of Swing way
    ((LWTextComponent)m_tableField).setText(m_calls[index].table);
    ((LWTextComponent)m_schemaField).setText(m_calls[index].schema);
    ((LWTextComponent)m_operationField).setText(m_calls[index].operation);
    // Titles the right-hand group box with the call's index. For example, index 2 passes "2" into
    // message 5022.
    setBaseControls(Integer.toString(index));

    String operation = m_calls[index].operation;

    // The string matches are exact and case-sensitive. INSERT shows the name and new value, DELETE
    // shows the name and original value, and UPDATE shows all three. DATA_TYPE is never hidden or
    // shown here.
    if (operation.equals("INSERT"))
    {
        m_table.setColumnVisible(COLUMN, true);
        m_table.setColumnVisible(ORIGINAL_VAL, false);
        m_table.setColumnVisible(NEW_VAL, true);
    }
    else if (operation.equals("DELETE"))
    {
        m_table.setColumnVisible(COLUMN, true);
        m_table.setColumnVisible(ORIGINAL_VAL, true);
        m_table.setColumnVisible(NEW_VAL, false);
    }
    else if (operation.equals("UPDATE"))
    {
        m_table.setColumnVisible(COLUMN, true);
        m_table.setColumnVisible(ORIGINAL_VAL, true);
        m_table.setColumnVisible(NEW_VAL, true);
    }
    else if (operation.indexOf("LOB") != -1)
    {
        m_table.setColumnVisible(COLUMN, false);
        m_table.setColumnVisible(ORIGINAL_VAL, true);
        m_table.setColumnVisible(NEW_VAL, false);
    }

    // All old rows are removed before the new ones are added, so a call with fewer columns leaves
    // no stale rows behind.
    int rowCount = m_callsDataSource.getRowCount();
    m_callsDataSource.removeRows(0, rowCount);
    VbolColumn[] column = m_calls[index].columns;

    // Inserts one empty row per column at the top. For example, a call with 3 columns gives rows 0
    // to 2, and the loop fills each with name, type, original and new value.
    m_callsDataSource.addRows(0, column.length);

    for (int i=0; i < column.length; i++)
    {
      m_callsDataSource.setData(COLUMN, i, column[i].name);
      m_callsDataSource.setData(DATA_TYPE, i, column[i].type);
      m_callsDataSource.setData(ORIGINAL_VAL, i, column[i].originalValue);
      m_callsDataSource.setData(NEW_VAL, i, column[i].newValue);
    }

    // Sizes the columns after the data is in place, so the widths fit the values of this call.
    VtxSTableUtil.autoResizeAllColumns(m_table, true);
  }

  // auxiliary
  protected String getPropertiesLabel(Object[] args)
  {
    // Formats message 5022 with the given arguments. It is protected, so a subclass can change the
    // group box title that setBaseControls shows.
    return msgBundle.getMessage("5022", false, args);
  }

  // public method
  public void initializePage()
  {
    // display info for the queue
    // LWTextComponent's instead of Swing way
    ((LWTextComponent)m_IDField).setText(m_tran.tranID);
    ((LWTextComponent)m_destField).setText(m_tran.destination);
    ((LWTextComponent)m_startTimeField).setText(m_tran.startTime);

    // Adds one list entry per call, labelled with its position. Three calls, for example, give
    // "0", "1" and "2".
    for (int i=0; i < m_calls.length; i++)
    {
        m_objectsList.add(Integer.toString(i));
    }

    // With no calls, nothing is selected and the right-hand panel stays empty. Otherwise the first
    // call is selected and then displayed by an explicit call, which does not depend on select
    // raising an item event.
    if (m_calls.length > 0)
    {
        m_objectsList.select(0);
        selectedObjectFromTheList();
    }
  }

  // public method
  public void itemStateChanged(ItemEvent e)
  {
    Object source = e.getSource();
    if (source == m_objectsList)
    {
        // Deselection events are ignored, so the panel keeps showing the last selected call.
        if (e.getStateChange() == ItemEvent.SELECTED)
        {
            selectedObjectFromTheList();
        }
    }
  }

  // auxiliary
  private void layoutComponents()
  {
    // contents container
    EwtContainer contentsContainer = new EwtContainer();
    // The outer container uses BorderLayout with a 5-pixel border. It holds the tab panel in the
    // centre and the button panel at the bottom.
    contentsContainer.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
    contentsContainer.setLayout(new BorderLayout());
    contentsContainer.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));


    EwtContainer tabPanelContainer = new EwtContainer();
    tabPanelContainer.setLayout(new BorderLayout());
    tabPanelContainer.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
    m_tabPanel = new TabPanel();
    m_tabPanel.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));

    // The tab panel has a single page, labelled by message 9001, whose contents are
    // tabPanelContainer.
    m_callTabPage = new TabPanelPage(tabPanelContainer, msgBundle.getMessage("9001", false));
    m_tabPanel.addPage(m_callTabPage);

    contentsContainer.add(m_tabPanel, BorderLayout.CENTER);
    this.add(contentsContainer);


    // tab panel container
    EwtContainer pageContainer = new EwtContainer();
    // The 10-pixel vertical gap separates the transaction fields in the north from the list and
    // details area in the centre.
    pageContainer.setLayout(new BorderLayout(0, 10)); // hgap=horizontal, vgap=vertical
    pageContainer.setBackground(UIManager.getColor(LookAndFeel.CONTROL));


    // top part (replication queue controls)
    Container topRepQueuePanel = new EwtContainer();
    topRepQueuePanel.setLayout(new GridBagLayout());

    // text fields
    m_IDField = new LWTextField();
    m_IDField.setEditable(false);

    m_destField = new LWTextField();
    m_destField.setEditable(false);

    m_startTimeField = new LWTextField();
    m_startTimeField.setEditable(false);

    // labels
    LWLabel IDLabel = new LWLabel(msgBundle.getMessage("3950", false)+":");
    IDLabel.setLabelFor(m_IDField);
    // Each label takes one cell with weightx 0. Its field takes the rest of the row (REMAINDER)
    // with weightx 1, so each label and field form one row and extra width goes to the field.
    addComponent(topRepQueuePanel, IDLabel,     GridBagConstraints.WEST, GridBagConstraints.NONE,       1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
    addComponent(topRepQueuePanel, m_IDField,    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

    LWLabel destLabel = new LWLabel(msgBundle.getMessage("3800", false)+":");
    destLabel.setLabelFor(m_destField);
    addComponent(topRepQueuePanel, destLabel,   GridBagConstraints.WEST, GridBagConstraints.NONE,       1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
    addComponent(topRepQueuePanel, m_destField,  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

    LWLabel startTimeLabel = new LWLabel(msgBundle.getMessage("3953", false)+":");
    startTimeLabel.setLabelFor(m_startTimeField);
    addComponent(topRepQueuePanel, startTimeLabel,   GridBagConstraints.WEST, GridBagConstraints.NONE,       1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
    addComponent(topRepQueuePanel, m_startTimeField,  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

    // The three transaction rows sit at the top of the tab page.
    pageContainer.add(topRepQueuePanel, BorderLayout.NORTH);


    // setup the top part of the inner panel which contains
    // a list with the objects in the replication queue
    Container topObjectsPanel = new EwtContainer();
    topObjectsPanel.setLayout(new GridBagLayout());

    Container objectsTreeContainer = new EwtContainer();
    objectsTreeContainer.setLayout(new GridBagLayout());

    // list of objects
    m_objectsList = new LWList();
    LWLabel objectsLabel = new LWLabel(msgBundle.getMessage("5021", false), 1);
    objectsLabel.setLabelFor(m_objectsList);

    addComponent(objectsTreeContainer, objectsLabel,  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(1, 1, 1, 1), 0, 0, 0.0, 0.0);
    // The label keeps its natural height with weighty 0. The list fills both directions and takes
    // the container's spare space.
    addComponent(objectsTreeContainer, m_objectsList, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, GridBagConstraints.REMAINDER, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(1, 1, 1, 1), 0, 0, 1.0, 1.0);

    // RHS controls
    m_dataPanel = layoutRHSControls();

    // layout list and data panel
    addComponent(topObjectsPanel, objectsTreeContainer, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(1, 1, 1, 10), 0, 0, 0.0, 1.0);
    // The list column has weightx 0 and the data panel weightx 1, so widening the dialog widens
    // only the details panel. The 10-pixel right inset separates the two.
    addComponent(topObjectsPanel, m_dataPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(1, 1, 1, 1), 0, 0, 1.0, 1.0);

    // put the whole thing in the global dialog
    pageContainer.add(topObjectsPanel, BorderLayout.CENTER);

    // create buttons
    VtxButtonPanel buttonPanel = new VtxButtonPanel();
    buttonPanel.setShowSeparator(false);

    // OK is marked as default, leftmost and rightmost within the button panel. The help button is
    // added after it.
    m_OKButton = buttonPanel.add(msgBundle.getMessage("9410", false));
    m_OKButton.setLeftmost(true);
    m_OKButton.setDefault(true);
    m_OKButton.setRightmost(true);

    m_helpButton = new HelpButton();
    buttonPanel.add(m_helpButton);

    tabPanelContainer.add(pageContainer, BorderLayout.CENTER);
    contentsContainer.add(buttonPanel, BorderLayout.SOUTH);

    // listeners
    m_objectsList.addItemListener(this);
    // Listeners are added last, after every control they touch exists. The list's item events
    // drive displayObject, and window closing disposes the dialog.
    m_OKButton.addActionListener(this);
    this.addWindowListener(this);
  }

  // auxiliary
  // declared protected so that subclasses can override it
  protected EwtContainer layoutRHSControls()
  {
    // setup the RHS panel with the currently selected
    // object int the list (see layoutComponents)
    EwtContainer innerPanel = new EwtContainer();
    // Returns the panel that layoutComponents stores in m_dataPanel and that setBaseControls gives
    // a titled border. It also assigns m_tableField, m_schemaField, m_operationField and m_table,
    // which displayObject uses, so an overriding subclass has to set them as well.
    innerPanel.setLayout(new GridBagLayout());

    // put attributes for the actual object
    LWLabel tableLabel = new LWLabel(msgBundle.getMessage("9005", false)+":");
    LWLabel schemaLabel = new LWLabel(msgBundle.getMessage("9004", false)+":");
    LWLabel operationLabel = new LWLabel(msgBundle.getMessage("9300", false)+":");

    // attributes for the "current" replication queue call
    m_tableField = new LWTextField();
    m_schemaField = new LWTextField();
    m_operationField = new LWTextField();
    m_tableField.setEditable(false);
    m_schemaField.setEditable(false);
    m_operationField.setEditable(false);

    // add fields & labels
    tableLabel.setLabelFor(m_tableField);
    addComponent(innerPanel, tableLabel,     GridBagConstraints.WEST, GridBagConstraints.NONE,       1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
    // A gridwidth of 0 equals GridBagConstraints.REMAINDER, so each field ends its row after its
    // label.
    addComponent(innerPanel, m_tableField,   GridBagConstraints.WEST, GridBagConstraints.BOTH, 0, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
    schemaLabel.setLabelFor(m_schemaField);
    addComponent(innerPanel, schemaLabel,    GridBagConstraints.WEST, GridBagConstraints.NONE,       1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
    addComponent(innerPanel, m_schemaField,  GridBagConstraints.WEST, GridBagConstraints.BOTH, 0, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
    operationLabel.setLabelFor(m_operationField);
    addComponent(innerPanel, operationLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,       1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
    addComponent(innerPanel, m_operationField,GridBagConstraints.WEST, GridBagConstraints.BOTH, 0, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

    // attributes for the "current" replication queue call
    m_table = createCallTable();
    // The table sits in a scroll box that spans the remaining rows with weighty 1. It takes all
    // vertical space the three field rows, with weighty 0, leave over.
    ScrollBox sb = new ScrollBox(m_table, 0, 0);
    addComponent(innerPanel, sb, GridBagConstraints.NORTH, GridBagConstraints.BOTH, 0, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

    return innerPanel;
  }

  // auxiliary
  private void selectedObjectFromTheList()
  {
      int index = m_objectsList.getSelectedIndex();

      // show the attributes for the call selected in the list
      if (index == -1)
      {
          // A selected index of -1 means no list entry is selected. The method then falls back to
          // call 0.
          displayObject(0);
      }
      else
      {
          displayObject(index);
      }
  }

  // set title of group box
  public void setBaseControls(String name)
  {
    // Replaces the data panel's border with a group box border titled by getPropertiesLabel, so
    // the title follows each change of selection.
    BorderPainter bp = UIManager.createGroupBoxPainter(getPropertiesLabel(new Object[]{name}));
    m_dataPanel.setBorderPainter(bp);
  }


  // implementation of java.awt.event.WindowListener
  public void windowActivated(WindowEvent e)
  {
  }

  // event callback
  public void windowClosed(WindowEvent e)
  {
  }

  // event callback
  public void windowClosing(WindowEvent e)
  {
      // Closing the window disposes the dialog, the same as pressing OK.
      this.dispose();
  }

  // event callback
  public void windowDeactivated(WindowEvent e)
  {
  }

  // event callback
  public void windowDeiconified(WindowEvent e)
  {
  }

  // event callback
  public void windowIconified(WindowEvent e)
  {
  }

  // event callback
  public void windowOpened(WindowEvent e)
  {
  }
}
