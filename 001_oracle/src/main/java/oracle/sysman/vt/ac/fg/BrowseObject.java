/*
 * Shows a dialog in which the user picks a table or view for a given policy group and hands back
 * its schema and name. The policy group decides which SQL query key feeds the "Schemas" tree node,
 * and it is also passed to the item factory. Choosing a TableItem copies its schema into m_schema
 * and its name into a text field that then becomes read-only. Apply copies the field into m_string
 * and Cancel empties it, and getTable returns m_string, not the live field.
 */
package oracle.sysman.vt.ac.fg;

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
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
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
import oracle.sysman.vt.ac.lb.SQLDataSource;
import oracle.sysman.vt.ac.lb.SQLDeferringRoot;
import oracle.sysman.vt.ac.lb.TableItem;
import oracle.sysman.vt.ac.lb.TableTree;

public class BrowseObject extends BufferedDialog implements ActionListener, DTreeSelectionListener
{

    /**
     * Empty until a TableItem is selected. Cancel does not reset it, so it keeps the last selected
     * schema.
     */
    private String             m_schema       = "";
    /**
     * Holds the result only once a button has been pressed: the field text after Apply, or ""
     * after Cancel or if neither button is used.
     */
    private String             m_string       = "";
    private String             m_policyGroup;

    private LWTextField        m_tableName = new LWTextField();

    private TableTree           m_tableTree;
    private LWButton           m_apply;
    private LWButton           m_cancel;

    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
    private static MessageBundle m_fgacMsgBundle = MessageBundle.getMessageBundle("Fgac");
    //Constructor
    public
    BrowseObject(BufferedFrame parent,String policyGrp)
    {

        super(parent, true);

        // policyGrp must not be null, because equals is called on it when the query key is chosen.
        m_policyGroup = policyGrp;

        // Load the application-specific message bundle
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");

        this.setTitle(m_fgacMsgBundle.getMessage("1460",false));

        m_fgacMsgBundle.setPackage("oracle.sysman.vt.ac.resources");

        // Set the size of the dialog
        this.setSize(400, 500);

        // Center the dialog on the screen
        Dimension scrnDim = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the 400x500 dialog. For example, on a 1280x1024 screen it is placed at (440,
        // 262).
        this.setLocation(scrnDim.width/2 - this.getSize().width/2,
                         scrnDim.height/2 - this.getSize().height/2);

        // Create the GridBagLayout so things look nice.
        GridBagLayout gridbag = new GridBagLayout();
        this.setLayout(gridbag);

        Image folderImage = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/folder.gif"));
        Image schemaImage = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/schema.gif"));
        Image tableImage = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/table.gif"));
        Image viewImage  = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/view.gif"));

        // The tree receives separate images for schema, table and view nodes.
        m_tableTree = new TableTree(schemaImage,tableImage,viewImage);
        DTreeSimpleParent m_Root = new DTreeSimpleRoot();
        m_tableTree.setRoot(m_Root);
        m_tableTree.addSelectionListener(this);

        String qkey;

        // "SYS_DEFAULT" loads its schemas with the "SCHEMAS" query. Any other group uses
        // "FGACSCHEMAS".
        if(m_policyGroup.equals("SYS_DEFAULT"))
        {
          qkey = "SCHEMAS";
        }

        else qkey = "FGACSCHEMAS";

        SQLDataSource sds    = new SQLDataSource(qkey);
        // The policy group is passed on, so the items the factory creates can depend on it.
        DTreeItemFactory dtif = SchemaItemViewTableFactory.getInstance(m_policyGroup);

        DTreeItem item = new SQLDeferringRoot("Schemas", folderImage, sds, dtif);

        m_Root.addItem(item);

        // The tree sits in a scroll box in column 0 with weight 0. The text panel in column 1 has
        // weightx 1, so it takes the extra width.
        ScrollBox schemasSB = new ScrollBox(m_tableTree);

        GridBagConstraints gbctemp1 = new GridBagConstraints();

        gbctemp1.fill = GridBagConstraints.BOTH;
        gbctemp1.gridx = 0;
        gbctemp1.gridy = 0;
        gbctemp1.weightx = 0d;
        gbctemp1.weighty = 0d;
        gbctemp1.insets = new Insets(0,0,0,0);

        gridbag.setConstraints(schemasSB,gbctemp1);
        this.add(schemasSB);

        // For label/text fields
          GridBagConstraints gbctemp2 = new GridBagConstraints();

          EwtContainer common = createTextFields();

          gbctemp2.fill = GridBagConstraints.BOTH;
          gbctemp2.gridx = 1;
          gbctemp2.gridy = 0;
          gbctemp2.weightx = 1d;
          gbctemp2.weighty = 0d;
          gbctemp2.insets = new Insets(0,0,0,0);

          gridbag.setConstraints(common, gbctemp2);
          this.add(common);

        // For Apply Button

          GridBagConstraints gbctempApply = new GridBagConstraints();
          //Create the Apply Button
          m_apply = new LWButton(m_msgBundle.getMessage("2070",false));

          gbctempApply.fill = GridBagConstraints.NONE;
          gbctempApply.gridx = 0;
          gbctempApply.gridy = 1;
          gbctempApply.weightx = 1d;
          // Button row 1 has weighty 1, so it absorbs the extra height. Fill NONE keeps Apply and
          // Cancel at their natural size, centered in columns 0 and 1.
          gbctempApply.weighty = 1d;
          gbctempApply.insets = new Insets(0,0,0,0);

          gridbag.setConstraints(m_apply, gbctempApply);
          this.add(m_apply);
          m_apply.addActionListener(this);

        // for Cancel button
        
          GridBagConstraints gbctemp = new GridBagConstraints();
          //Create the Cancel Button
          m_cancel = new LWButton(m_msgBundle.getMessage("2010",false));
          gbctemp.fill = GridBagConstraints.NONE;
          gbctemp.gridx = 1;
          gbctemp.gridy = 1;
          gbctemp.weightx = 1d;
          gbctemp.weighty = 1d;
          gbctemp.insets = new Insets(0,0,0,0);

          gridbag.setConstraints(m_cancel, gbctemp);
          this.add(m_cancel);
          m_cancel.addActionListener(this);
	

        // Called only after every component has been added.
        this.setVisible(true);
    }

    /**
     * This function handles the action performed when any of the buttons are
     * pushed
     */
    public void actionPerformed(ActionEvent ae)
    {
        //When Apply is pushed
        if(ae.getSource() == m_apply)
        {
            // The field is read when Apply is clicked, so typed text is returned as well as a tree
            // selection.
            m_string = ((LWTextComponent)m_tableName).getText();
            this.dispose();
        }

        //When Cancel is pushed
        if(ae.getSource() == m_cancel)
        {
            // Only the table result is cleared here, and m_schema stays as selected.
            m_string = "";
            this.dispose();
        }
    }

    /**
     * This function creates a panel to hold the rest of the items, and return
     * it to the caller
     */
    private EwtContainer createTextFields()
    {

        //Create the container, and set the layout
        EwtContainer common = new EwtContainer();
        GridBagLayout gridbag = new GridBagLayout();
        common.setLayout(gridbag);

        GridBagConstraints gbctemp = new GridBagConstraints();

        //Create the label
        LWLabel tableL = new LWLabel(m_msgBundle.getMessage("1200",false));

        gbctemp.fill = GridBagConstraints.HORIZONTAL;
        gbctemp.gridx = 0;
        gbctemp.gridy = 0;
        gbctemp.weightx = 1d;
        gbctemp.weighty = 0d;
        gbctemp.insets = new Insets(0,10,0,0);

        gridbag.setConstraints(tableL, gbctemp);
        common.add(tableL);

	      //Create the TextField
        gbctemp = new GridBagConstraints();

        gbctemp.fill = GridBagConstraints.HORIZONTAL;
        gbctemp.gridx = 0;
        gbctemp.gridy = 1;
        gbctemp.weightx = 1d;
        gbctemp.weighty = 0d;
        // The 80-pixel bottom inset leaves empty space beneath the field in the right column.
        gbctemp.insets = new Insets(0,10,80,0);

        gridbag.setConstraints(m_tableName, gbctemp);
        common.add(m_tableName);        

        tableL.setLabelFor(m_tableName);

        return common;
    }

    public void dTreeSelectionChanged(oracle.ewt.dTree.DTreeSelectionEvent event)
    {
        // Only TableItem nodes update the result. Clicks on folder or schema nodes are ignored.
        if (m_tableTree.getFocusedItem() instanceof TableItem)
        {

            TableItem title = (TableItem)m_tableTree.getFocusedItem();
            m_schema = title.getTableItemData().getSchemaName();
            String s = title.getTableItemData().getTableName();
            ((LWTextComponent)m_tableName).setText(s);
             ((LWTextComponent)m_tableName).setEditable(false);
        }

    }

    /**
     * Does nothing, so every selection change goes ahead.
     */
    public void dTreeSelectionChanging(oracle.ewt.dTree.DTreeSelectionEvent event)
    {

    }


    /**
     * Looks the path up as a resource of this class. A leading "/" starts the lookup at the
     * classpath root.
     */
    private URL getIcon(String iconName)
    {
      return getClass().getResource(iconName);
    }

    public String getSchema()
    {
      return m_schema;
    }

    /**
     * Returns the value saved by Apply or Cancel, not the field's current text.
     */
    public String getTable()
    {
      return m_string;
    }
}
