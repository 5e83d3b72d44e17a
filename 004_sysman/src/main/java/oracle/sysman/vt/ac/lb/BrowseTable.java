/*
 * Builds and shows a dialog in which the user picks a table from a tree of schemas and their
 * tables, or types a table name, and then confirms or cancels. The constructor lays out the
 * scrolling tree, a labeled text field and two buttons, then makes the dialog visible itself.
 * Selecting a table item records its schema and fills the locked text field with its table name.
 * The confirm button stores the field text as the table result and the cancel button stores null.
 * getTable returns that table result and getSchema returns the recorded schema.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class BrowseTable extends BufferedDialog implements ActionListener,
                                                           DTreeSelectionListener
{
  /**
   * Schema of the last table item selected; only tree selection sets it, so it keeps its value
   * whether the dialog closes by confirm or by cancel, and it stays null if the user only typed a
   * name.
   */
  private String       m_schema;
  /**
   * Table result read by getTable: null until a button is pressed, the field text after confirm,
   * and null after cancel.
   */
  private String       m_string;
  private LWTextField  m_tableName = new LWTextField();
  private TableTree    m_tableTree;
  private LWButton     m_apply;
  private LWButton     m_cancel;

// Message Bundle 
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

  public BrowseTable(BufferedFrame frame)
  {
    super(frame, true);

// Initialize the message Bundle
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
 
    setTitle(m_msgBundle.getMessage("2060", false) );

    setSize(400,500);

    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
    // Centers the 400x500 dialog on the screen; a 1280x1024 screen places it at (640-200, 512-250)
    // = (440, 262).
    setLocation(dim.width/2 - getSize().width/2,
                 dim.height/2 - getSize().height/2);

    GridBagLayout gridBag = new GridBagLayout();
    setLayout(gridBag);

// Images
    Image folderImage = getToolkit().getImage(getIcon(
                                 "/oracle/sysman/vt/ac/lb/images/folder.gif"));

    Image schemaImage = getToolkit().getImage(getIcon(
                                 "/oracle/sysman/vt/ac/lb/images/schema.gif"));

    Image tableImage = getToolkit().getImage(getIcon(
                                 "/oracle/sysman/vt/ac/lb/images/table.gif"));

    // The tree receives separate schema and table icons, so the two levels of items can be drawn
    // differently.
    m_tableTree = new TableTree(schemaImage, tableImage);

    DTreeSimpleRoot root = new DTreeSimpleRoot();
  
    m_tableTree.setRoot(root);

    m_tableTree.addSelectionListener(this);

    // The root is fed by a "SCHEMAS" data source together with the table item factory, unlike the
    // schema browser, which pairs the same source with a schema factory.
    SQLDataSource datasource = new SQLDataSource("SCHEMAS");

    DTreeItemFactory factory = SchemaItemTableFactory.getInstance();

    ( (DTreeSimpleParent) root ).addItem(new SQLDeferringRoot(m_msgBundle.getMessage("1062", false), 
                                                              folderImage,
                                                              datasource,
                                                              factory));

    ScrollBox scrollBox = new ScrollBox(m_tableTree);
    GridBagConstraints c = new GridBagConstraints();
    c.fill    = c.BOTH;
    c.gridx   = 0;
    c.gridy   = 0;
    // weightx 0 keeps the tree column at its preferred width; the field column, with weightx 1.0,
    // takes all extra width.
    c.weightx = 0; 
    c.weighty = 0;
    c.insets  = new Insets(0,0,0,0);
    gridBag.setConstraints(scrollBox,c);
    add(scrollBox);

    EwtContainer  container = createTextFields();

    c = new GridBagConstraints();
    c.fill    = c.BOTH;
    c.gridx   = 1;
    c.gridy   = 0;
    c.weightx = 1.0; 
    c.weighty = 0;
    c.insets  = new Insets(0,0,0,0);
    gridBag.setConstraints(container,c);
    add(container);

    c       = new GridBagConstraints();
    m_apply = new LWButton(m_msgBundle.getMessage("2070", false));
    c.fill    = c.NONE;
    c.gridx   = 0;
    c.gridy   = 1;
    c.weightx = 1.0;
    // weighty 1.0 lets the button row take the spare height, while fill NONE keeps each button at
    // its preferred size.
    c.weighty = 1.0;
    c.insets  = new Insets(0,0,0,0);
    gridBag.setConstraints(m_apply, c);
    add(m_apply);
    m_apply.addActionListener(this);

    c = new GridBagConstraints(); 
    m_cancel = new LWButton(m_msgBundle.getMessage("2010", false));
    c.fill    = c.NONE;
    c.gridx   = 1;
    c.gridy   = 1;
    c.weightx = 1.0;
    c.weighty = 1.0;
    c.insets  = new Insets(0,0,0,0);
    gridBag.setConstraints(m_cancel, c);
    add(m_cancel);
    m_cancel.addActionListener(this);

    // Showing the dialog is the constructor's last step, after all components and listeners exist.
    setVisible(true);
  }

  public void actionPerformed(ActionEvent event)
  {
      if (event.getSource() == m_apply)
      {
          m_string = m_tableName.getText();
          dispose();
      }
      // Only one button raises a given event, so at most one of the two branches runs.
      if (event.getSource() == m_cancel)
      {
          m_string = null;
          dispose();
      }
  }

  /**
   * Places the message 1200 label above the table name field in a nested grid, both indented 10
   * pixels.
   */
  private EwtContainer createTextFields()
  {
      EwtContainer fields = new EwtContainer();
      GridBagLayout gridBag = new GridBagLayout();
  
      fields.setLayout(gridBag);

      GridBagConstraints c = new GridBagConstraints();
      LWLabel datafile = new LWLabel(m_msgBundle.getMessage("1200", false));
  
      c.fill      = GridBagConstraints.HORIZONTAL;
      c.gridx     = 0;
      c.gridy     = 0;
      c.weightx   = 1.0;
      c.weighty   = 0.0;
      c.insets    = new Insets(0,10,0,0);
      gridBag.setConstraints(datafile,c);
      fields.add(datafile);

      c = new GridBagConstraints();
      c.fill      = GridBagConstraints.HORIZONTAL;
      c.gridx     = 0;
      c.gridy     = 1;
      c.weightx   = 1.0;
      c.weighty   = 0.0;
      // The 80-pixel bottom inset pads the space below the field.
      c.insets    = new Insets(0,10,80,0);
      gridBag.setConstraints(m_tableName,c);
      fields.add(m_tableName);
      datafile.setLabelFor(m_tableName);

      return fields;
  }

  public void dTreeSelectionChanged(DTreeSelectionEvent event)
  {
      // Only TableItem selections count; focusing a schema or the root leaves both the field and
      // m_schema as they were.
      if ((m_tableTree.getFocusedItem()) instanceof TableItem)
      {
          TableItem item = (TableItem) m_tableTree.getFocusedItem();
          // The schema and table names both come from the same item data, so m_schema always
          // matches the table most recently shown in the field.
          m_schema       = item.getTableItemData().getSchemaName();
  
          String table = item.getTableItemData().getTableName();

          ((LWTextComponent)m_tableName).setText(table);
          ((LWTextComponent)m_tableName).setEditable(false);
      }
  }

  /**
   * Required by the listener interface; nothing runs before a selection changes.
   */
  public void dTreeSelectionChanging(DTreeSelectionEvent event)
  {
  }

  /**
   * An absolute resource path, resolved from the classpath root.
   */
  private URL getIcon(String name)
  {
      return getClass().getResource(name);
  }

  /**
   * Returns the schema of the last selected table item, not anything typed into the field.
   */
  public String getSchema()
  {
      return m_schema;
  }

  public String getTable()
  {
      return m_string;
  }
}
