/*
 * Shows a modal dialog for choosing a table, either by picking it in a schema tree or by typing
 * its name. The constructor builds a tree whose top-level node is fed by a SCHEMAS data source
 * through a table-aware schema item factory. It places the tree beside a labelled text field and
 * adds Apply and Cancel buttons. Selecting a table item records its schema, shows the table name
 * in the field and locks the field. Apply takes the field text as the table and Cancel clears the
 * table, both disposing the dialog, and getTable and getSchema then give the result, with the
 * schema coming only from the tree selection.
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
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class BrowseTable     extends BufferedDialog
                          implements ActionListener, DTreeSelectionListener
{

   /**
    * Set only by selecting a table item in the tree; Apply and Cancel leave it unchanged, so it
    * stays null when the name is typed by hand.
    */
   private String   m_schema;           /* schema */
   /**
    * The chosen table name, which is the field text on Apply and null on Cancel; getTable returns
    * it.
    */
   private String   m_string;           /* table */
   private LWTextField m_tableName;
   private TableTree   m_tableTree;
   private LWButton m_apply;
   private LWButton m_cancel;
   /**
    * Static and shared by every instance; the constructor sets its package before looking up any
    * message.
    */
   private static MessageBundle m_msgBundle           = MessageBundle.getMessageBundle("Lbac");

   public BrowseTable(BufferedFrame frame)
   {
      super(frame, true);
      
      /* Set the message package and the dialog title */
      m_tableName = new LWTextField();
      m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
      setTitle(m_msgBundle.getMessage("2060",false));
      // Sized before centering, since the location below halves the values from getSize.
      setSize(400, 500);
      
      /* Locates center of screen */
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();  
      // For a 1920x1080 screen, the 400x500 dialog is placed at x = 960 - 200 = 760 and y = 540 -
      // 250 = 290.
      setLocation((screenSize.width/2) - (getSize().width/2), (screenSize.height/2) - (getSize().height/2));
      
      GridBagLayout gbLayout = new GridBagLayout();
      setLayout(gbLayout); 
      
      Image schemaIcon, folderIcon, tableIcon;
      
      folderIcon = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/folder.gif"));
      schemaIcon = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/schema.gif"));
      tableIcon = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/table.gif"));
      
      // The tree keeps separate icons for schema and table items; the folder icon goes only to the
      // root node below.
      m_tableTree = new TableTree(schemaIcon,tableIcon);

      /* assign the DTreeSimpleRoot to the table tree's root */
      DTreeSimpleParent t = new DTreeSimpleRoot();
      m_tableTree.setRoot(t);

      /* add a selectionListener to the tree */
      m_tableTree.addSelectionListener(this);
      
      SQLDataSource schemaDataSource = new SQLDataSource("SCHEMAS");
      // The root reads from the SCHEMAS data source, as in the schema dialog; the factory passed
      // with it, SchemaItemTableFactory, is what differs.
      DTreeItemFactory schemaItemFactory = SchemaItemTableFactory.getInstance();
      SQLDeferringRoot sqlDeferringRoot = new SQLDeferringRoot(m_msgBundle.getMessage("1062",false), folderIcon, schemaDataSource, schemaItemFactory);
      t.addItem(sqlDeferringRoot);
      
      // The tree sits at cell (0,0) with zero weight, so it stays at its preferred size and extra
      // space goes to the other cells.
      ScrollBox sb = new ScrollBox(m_tableTree);
      GridBagConstraints sbConstraints = new GridBagConstraints();
      sbConstraints.fill = GridBagConstraints.BOTH;
      sbConstraints.gridx = 0;
      sbConstraints.gridy = 0;
      sbConstraints.weightx = 0.0;
      sbConstraints.weighty = 0.0;
      sbConstraints.insets = new Insets(0,0,0,0);
      gbLayout.setConstraints(sb, sbConstraints);
      add(sb);

      /* Create the text field panel */
      EwtContainer textFields = createTextFields();
      GridBagConstraints textFieldsConstraints = new GridBagConstraints();
      textFieldsConstraints.fill = GridBagConstraints.BOTH;
      textFieldsConstraints.gridx = 1;
      textFieldsConstraints.gridy = 0;
      textFieldsConstraints.weightx = 1.0;
      textFieldsConstraints.weighty = 0.0;
      textFieldsConstraints.insets = new Insets(0,0,0,0);
      gbLayout.setConstraints(textFields, textFieldsConstraints);
      add(textFields);
      
      // The buttons share row 1 with weight 1.0, so that row takes all extra height; fill NONE
      // keeps them at natural size, centered in their cells.
      GridBagConstraints applyConstraints = new GridBagConstraints();
      m_apply = new LWButton(m_msgBundle.getMessage("2070",false));
      applyConstraints.fill = GridBagConstraints.NONE;
      applyConstraints.gridx = 0;
      applyConstraints.gridy = 1;
      applyConstraints.weightx = 1.0;
      applyConstraints.weighty = 1.0;
      applyConstraints.insets = new Insets(0,0,0,0);
      gbLayout.setConstraints(m_apply, applyConstraints);
      add(m_apply);
      m_apply.addActionListener(this);

      GridBagConstraints closeConstraints = new GridBagConstraints();
      m_cancel = new LWButton(m_msgBundle.getMessage("2010",false));
      closeConstraints.fill = GridBagConstraints.NONE;
      closeConstraints.gridx = 1;
      closeConstraints.gridy = 1;
      closeConstraints.weightx = 1.0;
      closeConstraints.weighty = 1.0;
      closeConstraints.insets = new Insets(0,0,0,0);
      gbLayout.setConstraints(m_cancel, closeConstraints);
      add(m_cancel);
      m_cancel.addActionListener(this);
      
      setVisible(true);
   }

   /* Catch the click action */
   public void actionPerformed(ActionEvent ae)
   {
      // Whatever is in the field is taken, whether typed or filled from the tree; m_schema is not
      // touched here.
      if (ae.getSource() == m_apply)
      {
         m_string = m_tableName.getText();
         dispose();
      }
      if (ae.getSource() == m_cancel)
      { 
	      // Only the table is cleared, so getSchema can still return the schema of an earlier tree
	      // selection.
	      m_string = null;
	      dispose();
      }
      
   }

   /* Method to create the label and text field panel */
   private EwtContainer createTextFields()
   {
      // Nested panel with its own GridBagLayout: the label goes in row 0 and m_tableName in row 1,
      // both indented 10 pixels from the left, with 80 pixels of space below the field.
      EwtContainer textFields = new EwtContainer();
      
      GridBagLayout gbLayout = new GridBagLayout();
      textFields.setLayout(gbLayout);
      
      GridBagConstraints tableLabelConstraints = new GridBagConstraints();
      LWLabel tableLabel = new LWLabel(m_msgBundle.getMessage("1200",false));
      tableLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
      tableLabelConstraints.gridx = 0;
      tableLabelConstraints.gridy = 0;
      tableLabelConstraints.weightx = 1.0;
      tableLabelConstraints.weighty = 0.0;
      tableLabelConstraints.insets = new Insets(0, 10, 0, 0);
      gbLayout.setConstraints(tableLabel, tableLabelConstraints);
      textFields.add(tableLabel);
      
      GridBagConstraints tableFieldConstraints = new GridBagConstraints();
      tableFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
      tableFieldConstraints.gridx = 0;
      tableFieldConstraints.gridy = 1;
      tableFieldConstraints.weightx = 1.0;
      tableFieldConstraints.weighty = 0.0;
      tableFieldConstraints.insets = new Insets(0, 10, 80, 0);
      gbLayout.setConstraints(m_tableName, tableFieldConstraints);
      textFields.add(m_tableName);
      
      // Ties the label to the field it names.
      tableLabel.setLabelFor(m_tableName);
      
      return textFields;

   }

   /* Method to listen to the actions made on the tree */
   public void dTreeSelectionChanged(DTreeSelectionEvent ev)
   {
      // Only table items react; selecting a schema or the root leaves the field and m_schema as
      // they are.
      if (m_tableTree.getFocusedItem() instanceof TableItem) 
      {
         TableItem tableItem = (TableItem) m_tableTree.getFocusedItem();
         String   tableName  = "";
         // Schema and table are both read from the same item's data, so a tree pick followed by
         // Apply leaves getSchema and getTable as a matching pair.
         m_schema = tableItem.getTableItemData().getSchemaName();
         tableName = tableItem.getTableItemData().getTableName();
         m_tableName.setText(tableName);
         // Locks the field after the first pick; nothing here makes it editable again, so later
         // changes come only from choosing another table.
         m_tableName.setEditable(false);
      }
      
   }
   
   /**
    * Required by the listener interface; no work is needed before the selection changes.
    */
   public void dTreeSelectionChanging(DTreeSelectionEvent ev){}
   private URL getIcon(String iconPath) 
   {
      // Resolves an absolute classpath path; getResource returns null when the image is absent.
      return getClass().getResource(iconPath);
   }
   
   /**
    * Both getters return whatever the last tree selection and button press left in the fields.
    */
   public String getSchema() { return m_schema; }
   public String getTable()  { return m_string; }
   

}
