/*
 * Shows a modal dialog in which the user picks a schema, or with type USERS a user, from a tree or
 * types the name into a text field. The constructor builds a tree whose single top-level node is
 * fed by a SCHEMAS data source and a schema item factory. It places the tree beside a labelled
 * text field and adds Apply and Cancel buttons. Selecting a schema child item copies its name into
 * the field and locks the field. Apply takes the field text as the result and Cancel clears it,
 * both disposing the dialog, and callers read the outcome through getSchema.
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

public class BrowseSchema extends BufferedDialog implements ActionListener, DTreeSelectionListener
{
   /**
    * Written by a tree selection, then overwritten by Apply with the field text or by Cancel with
    * null; it is the value getSchema returns.
    */
   private String   m_schema;           /* schema */
   private String   m_string;           /* schema name entered */
   private LWTextField m_schemaName;
   private SchemaTree   m_schemaTree;
   private LWButton m_apply;
   private LWButton m_cancel;
   /**
    * Static, so every dialog of this class shares one bundle; the constructor sets its package
    * before the first getMessage lookup.
    */
   private static MessageBundle m_msgBundle           = MessageBundle.getMessageBundle("Lbac");

   public BrowseSchema(BufferedFrame frame,String type)
   {
      // The second argument makes the dialog modal to its owner frame.
      super(frame, true);
      
      /* Set the message package and the dialog title */
      m_schemaName = new LWTextField();
      m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");  
      setTitle(m_msgBundle.getMessage("2060",false));
      // The size must be set before centering, because the position below is derived from getSize.
      setSize(400, 500);
      
      /* Locates center of screen */
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();  
      // Centers the dialog: on a 1280x1024 screen the 400x500 dialog lands at x = 640 - 200 = 440
      // and y = 512 - 250 = 262.
      setLocation((screenSize.width/2) - (getSize().width/2), (screenSize.height/2) - (getSize().height/2));
      
      GridBagLayout gbLayout = new GridBagLayout();
      setLayout(gbLayout); 
      
      Image folderIcon; 
      Image schemaIcon;
      // Stays empty, giving the root node no text, when type is neither USERS nor SCHEMAS.
      String rootLabel = new String();
      
      // Icons are loaded from classpath resources through getIcon; the schema icon is replaced
      // below when the dialog lists users.
      schemaIcon = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/schema.gif"));
      folderIcon = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/folder.gif"));
     
      // type must not be null, since calling equals on it would throw NullPointerException; only
      // the root label and the schema icon depend on it.
      if(type.equals("USERS")){

         rootLabel = new String(m_msgBundle.getMessage("1063",false));
         schemaIcon = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/user.gif"));
      }else if(type.equals("SCHEMAS"))
         rootLabel = new String(m_msgBundle.getMessage("1062",false));
      
      // The tree is given the per-type icon it uses for its schema items.
      m_schemaTree = new SchemaTree(schemaIcon);

      /* assign the DTreeSimpleRoot to the schema tree's root */
      DTreeSimpleParent rt = new DTreeSimpleRoot();
      m_schemaTree.setRoot(rt);

      /* add a selectionListener to the tree */
      m_schemaTree.addSelectionListener(this);
      
      // The data source name is SCHEMAS whatever the type, so USERS changes only the label and
      // icon, not the data source.
      SQLDataSource schemaDataSource = new SQLDataSource("SCHEMAS");
      DTreeItemFactory schemaItemFactory = SchemaItemSchemaFactory.getInstance();
      // Combines the root label, folder icon, data source and item factory into the one node
      // placed under the tree root.
      SQLDeferringRoot sqlDeferringRoot = new SQLDeferringRoot(rootLabel, folderIcon, schemaDataSource, schemaItemFactory);
      rt.addItem(sqlDeferringRoot);
      
      ScrollBox sb = new ScrollBox(m_schemaTree);
      // Grid cell (0,0) with zero weights: the tree keeps its preferred size while the text panel
      // at (1,0) and the button row take any extra room.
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
      
      // Both buttons carry weight 1.0 in row 1, so all extra height goes to the button row and
      // extra width is split evenly between the two columns; fill NONE keeps each button at its
      // natural size, centered in its cell.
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
      // The two checks are separate ifs, but a source can match only one button.
      if (ae.getSource() == m_apply)
      {
      // The field text, whether typed or filled from the tree, becomes the schema returned by
      // getSchema.
      m_string = m_schema = m_schemaName.getText();
      dispose();
      }
      if (ae.getSource() == m_cancel)
      { 
	      // Cancel resets the result to null, so getSchema reports no choice even after a tree
	      // selection.
	      m_string = m_schema = null;
	      dispose();
      }
   }
   
   /* Method to create the label and text field panel */
   private EwtContainer createTextFields()
   {
      // Builds a nested panel with its own GridBagLayout: the label in row 0 and the shared
      // m_schemaName field in row 1, both indented 10 pixels from the left.
      EwtContainer textFields = new EwtContainer();
      
      GridBagLayout gbLayout = new GridBagLayout();
      textFields.setLayout(gbLayout);
      
      GridBagConstraints schemaLabelConstraints = new GridBagConstraints();
      LWLabel schemaLabel = new LWLabel(m_msgBundle.getMessage("1200",false));
      schemaLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
      schemaLabelConstraints.gridx = 0;
      schemaLabelConstraints.gridy = 0;
      schemaLabelConstraints.weightx = 1.0;
      schemaLabelConstraints.weighty = 0.0;
      schemaLabelConstraints.insets = new Insets(0, 10, 0, 0);
      gbLayout.setConstraints(schemaLabel, schemaLabelConstraints);
      textFields.add(schemaLabel);
      
      GridBagConstraints schemaFieldConstraints = new GridBagConstraints();
      schemaFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
      schemaFieldConstraints.gridx = 0;
      schemaFieldConstraints.gridy = 1;
      schemaFieldConstraints.weightx = 1.0;
      schemaFieldConstraints.weighty = 0.0;
      // Adds 80 pixels of empty space below the field within the panel.
      schemaFieldConstraints.insets = new Insets(0, 10, 80, 0);
      gbLayout.setConstraints(m_schemaName, schemaFieldConstraints);
      textFields.add(m_schemaName);
      
      // Associates the label with the field it describes.
      schemaLabel.setLabelFor(m_schemaName);
      
      return textFields;

   }

   /* Method to listen to the actions made on the tree */
   public void dTreeSelectionChanged(DTreeSelectionEvent ev)
   {

      // Only schema child items fill the field; selecting the root folder or any other item leaves
      // the field and m_schema as they are.
      if (m_schemaTree.getFocusedItem() instanceof SchemaChildItem) 
      {
         m_schema   = ((SchemaChildItem)m_schemaTree.getFocusedItem()).getSchemaChildItemData();
         m_schemaName.setText(m_schema);
         // Once a tree item is picked, the field stays read-only; nothing in the dialog makes it
         // editable again, so the name changes only by choosing another item.
         m_schemaName.setEditable(false);
      }
   }
   
   /**
    * Required by DTreeSelectionListener; nothing is done before a selection changes.
    */
   public void dTreeSelectionChanging(DTreeSelectionEvent ev){}
   private URL getIcon(String iconPath) 
   {
      // The leading slash makes the path absolute from the classpath root; getResource returns
      // null when the image is missing.
      return getClass().getResource(iconPath);
   }
   
   /**
    * The schema chosen with Apply, or null after Cancel.
    */
   public String getSchema() { return m_schema; }
}
