/*
 * Shows a dialog in which the user picks a function from a tree of schemas and hands back that
 * function's schema and name. The constructor builds the tree with one "Schemas" node fed by a SQL
 * data source keyed "SCHEMAS", places it beside a labelled text field above a row of buttons, and
 * then makes the dialog visible. Choosing a FuncItem in the tree copies its schema into m_schema
 * and its name into the text field, and the field then becomes read-only. Add only disposes the
 * dialog, while Cancel first clears both values, so getSchema and getFunction report the choice,
 * or empty strings after Cancel.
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
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.ac.lb.FuncItem;
import oracle.sysman.vt.ac.lb.FuncTree;
import oracle.sysman.vt.ac.lb.SQLDataSource;
import oracle.sysman.vt.ac.lb.SQLDeferringRoot;
import oracle.sysman.vt.ac.lb.SchemaItemFuncFactory;

public class  BrowseFunction extends BufferedDialog implements ActionListener, DTreeSelectionListener
{

    /**
     * Null until a FuncItem is selected, and set to "" by Cancel, so getSchema can return null
     * when Add is pressed before any selection.
     */
    private String             m_schema       ;
    /**
     * Built when the field is declared, so createTextFields can add it. It is editable until a
     * tree selection locks it, and its text is what getFunction returns.
     */
    private LWTextField        m_functionName = new LWTextField();

    private FuncTree           m_funcTree;
    private LWButton           m_add;
    private LWButton           m_cancel;

    /**
     * Both bundles are static and shared by every instance. The constructor must set each one's
     * package before buttons() and createTextFields() read messages from them.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");
    private static MessageBundle m_saMsgBundle = MessageBundle.getMessageBundle("Lbac");
    //Constructor
    public
    BrowseFunction(BufferedFrame parent)
    {

        // The owning frame and the flag true go to BufferedDialog before any component is set up.
        super(parent, true);
        
        // Load the application-specific message bundle
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
        
        this.setTitle(m_msgBundle.getMessage("1460",false));
        // This must run before upperContainer() and buttons() are called, because both read labels
        // from m_saMsgBundle.
        m_saMsgBundle.setPackage("oracle.sysman.vt.ac.resources");
        // Set the size of the dialog
        this.setSize(400, 500);

        // Center the dialog on the screen
        Dimension scrnDim = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the 400x500 dialog. For example, on a 1280x1024 screen it is placed at (640-200,
        // 512-250) = (440, 262).
        this.setLocation(scrnDim.width/2 - this.getSize().width/2,
                         scrnDim.height/2 - this.getSize().height/2);

        // Create the GridBagLayout so things look nice.
        GridBagLayout gridbag = new GridBagLayout();
        this.setLayout(gridbag);

        // Each icon is resolved through getIcon as a class resource. The leading "/" makes the
        // path start at the classpath root.
        Image folderImage = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/folder.gif"));
        Image schemaImage = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/schema.gif"));
        Image fgItemImage = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/function.gif"));
        Image procItemImage  = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/proc.gif"));
        Image pkgItemImage  = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/package.gif"));

        // The tree receives separate images for schema, function, procedure and package nodes.
        m_funcTree = new FuncTree(schemaImage,fgItemImage,procItemImage,pkgItemImage);
        DTreeSimpleParent m_Root = new DTreeSimpleRoot();
        m_funcTree.setRoot(m_Root);
        // Registering this dialog is what routes tree selections to dTreeSelectionChanged.
        m_funcTree.addSelectionListener(this);

        SQLDataSource sds    = new SQLDataSource("SCHEMAS");
        DTreeItemFactory dtif = SchemaItemFuncFactory.getInstance();

        // The schema node gets its data from the "SCHEMAS" SQL source and builds its children with
        // the schema-function item factory.
        DTreeItem item = new SQLDeferringRoot("Schemas", folderImage, sds, dtif);

        m_Root.addItem(item);

        //For UpperContainer
        GridBagConstraints gbctemp = new GridBagConstraints();

        // This must come after m_funcTree is created, because upperContainer() wraps the tree in a
        // ScrollBox.
        EwtContainer upperContainer = upperContainer();

        gbctemp.fill = GridBagConstraints.BOTH;
        gbctemp.gridx = 0;
        gbctemp.gridy = 0;
        gbctemp.weightx = 0d;
        gbctemp.weighty = 0d;
        gbctemp.insets = new Insets(0,0,0,0);

        gridbag.setConstraints(upperContainer, gbctemp);
        this.add(upperContainer);

        //For the Buttons Panel
        gbctemp = new GridBagConstraints();

        EwtContainer buttons = buttons();

        gbctemp.fill = GridBagConstraints.BOTH;
        gbctemp.gridx = 0;
        gbctemp.gridy = 1;
        gbctemp.weightx = 1d;
        // Row 1 gets weighty 1 and row 0 gets 0, so any extra height goes to the button panel, and
        // the tree and field area keep their preferred height.
        gbctemp.weighty = 1d;
        gbctemp.insets = new Insets(0,0,0,0);

        gridbag.setConstraints(buttons, gbctemp);
        this.add(buttons);

        // Called only after every component has been added, so the dialog appears fully built.
        this.setVisible(true);
    }

    /**
     * This function handles the action performed when any of the buttons are
     * pushed
     */
    public void actionPerformed(ActionEvent ae)
    {

        //When Add is pushed
        if (ae.getSource() == m_add)
        {

            // Add changes nothing. The current text and m_schema are left as they are for the
            // getters.
            this.dispose();

        }

        //When Cancel is pushed
        if (ae.getSource() == m_cancel)
        {

            // Cancel clears both results, so the getters return empty strings afterwards.
            m_schema = "";
            m_functionName.setText("");

            this.dispose();

        }
    }

    /**
     * This function creates the panel for the buttons
     */
    private EwtContainer buttons()
    {

        //Create the container, and set the layout
        EwtContainer buttons = new EwtContainer();
        GridBagLayout gridbag = new GridBagLayout();
        buttons.setLayout(gridbag);

        GridBagConstraints gbctemp = new GridBagConstraints();

        //Create the Add Button
        m_add = new LWButton(m_msgBundle.getMessage("1470",false));
        // The three buttons sit in columns 0, 1 and 2 of row 1 with equal weights, so they share
        // the width equally. Fill NONE keeps each button at its natural size, centered in its
        // cell.
        m_add.setLeftmost(true);
        gbctemp.fill = GridBagConstraints.NONE;
        gbctemp.gridx = 0;
        gbctemp.gridy = 1;
        gbctemp.weightx = 1d;
        gbctemp.weighty = 1d;
        gbctemp.insets = new Insets(0,0,0,0);

        gridbag.setConstraints(m_add, gbctemp);
        buttons.add(m_add);
        m_add.addActionListener(this);

        gbctemp = new GridBagConstraints();
        //Create the Cancel Button
        m_cancel = new LWButton(m_saMsgBundle.getMessage("2010",false));
        m_cancel.setRightmost(true);
        gbctemp.fill = GridBagConstraints.NONE;
        gbctemp.gridx = 1;
        gbctemp.gridy = 1;
        gbctemp.weightx = 1d;
        gbctemp.weighty = 1d;
        gbctemp.insets = new Insets(0,0,0,0);

        gridbag.setConstraints(m_cancel, gbctemp);
        buttons.add(m_cancel);
        m_cancel.addActionListener(this);

        gbctemp = new GridBagConstraints();

        HelpButton helpButton = new HelpButton();
        gbctemp.fill = GridBagConstraints.NONE;
        gbctemp.gridx = 2;
        gbctemp.gridy = 1;
        gbctemp.weightx = 1d;
        gbctemp.weighty = 1d;
        gbctemp.insets = new Insets(0,0,0,0);

        gridbag.setConstraints(helpButton, gbctemp);
        buttons.add(helpButton);

        return buttons;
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
        LWLabel functionL = new LWLabel(m_saMsgBundle.getMessage("1200",false));

        gbctemp.fill = GridBagConstraints.HORIZONTAL;
        gbctemp.gridx = 0;
        gbctemp.gridy = 0;
        gbctemp.weightx = 1d;
        gbctemp.weighty = 0d;
        gbctemp.insets = new Insets(0,10,0,0);

        gridbag.setConstraints(functionL, gbctemp);
        common.add(functionL);

        //Create the TextField
        gbctemp = new GridBagConstraints();

        gbctemp.fill = GridBagConstraints.HORIZONTAL;
        gbctemp.gridx = 0;
        gbctemp.gridy = 1;
        gbctemp.weightx = 1d;
        gbctemp.weighty = 0d;
        // The 80-pixel bottom inset leaves empty space below the field inside the right-hand
        // column.
        gbctemp.insets = new Insets(0,10,80,0);

        gridbag.setConstraints(m_functionName, gbctemp);
        common.add(m_functionName);

        // Links the label to the text field it describes.
        functionL.setLabelFor(m_functionName);

        return common;
    }

    public void dTreeSelectionChanged(oracle.ewt.dTree.DTreeSelectionEvent event)
    {
        // Checks the focused item instead of the event, so clicking folder or schema nodes leaves
        // the current values unchanged.
        if (m_funcTree.getFocusedItem() instanceof FuncItem)
        {

            FuncItem title = (FuncItem)m_funcTree.getFocusedItem();
            m_schema = title.getFuncItemData().getSchemaName();
            String s = title.getFuncItemData().getFuncName();
            // After the tree supplies a name, the field is made read-only, and nothing in this
            // class makes it editable again.
            m_functionName.setText(s);
            ((LWTextComponent)m_functionName).setEditable(false);
        }

    }

    /**
     * Does nothing, so every selection change is allowed to proceed.
     */
    public void dTreeSelectionChanging(oracle.ewt.dTree.DTreeSelectionEvent event)
    {

    }

    /**
     * Reads the live field text, which can be text the user typed if no function was picked.
     */
    public String getFunction()
    {
        return m_functionName.getText();
    }

    private URL getIcon(String iconName)
    {
        return getClass().getResource(iconName);
    }

    public String getSchema()
    {
        return m_schema;
    }

    /**
     * This function creates a panel to hold the function tree in a scroll
     * box and the text fields, and return it to the caller
     */
    private EwtContainer upperContainer()
    {

        //Create the container, and set the layout
        EwtContainer upperContainer = new EwtContainer();
        GridBagLayout gridbag = new GridBagLayout();
        upperContainer.setLayout(gridbag);

        //Create the gridbag constraints (layout) for a GUI box
        GridBagConstraints gbc = new GridBagConstraints();

        // The tree goes in column 0 with weight 0. The text-field panel in column 1 has weightx 1,
        // so it takes any extra width.
        ScrollBox schemasSB = new ScrollBox(m_funcTree);

        GridBagConstraints gbctemp1 = new GridBagConstraints();

        gbctemp1.fill = GridBagConstraints.BOTH;
        gbctemp1.gridx = 0;
        gbctemp1.gridy = 0;
        gbctemp1.weightx = 0d;
        gbctemp1.weighty = 0d;
        gbctemp1.insets = new Insets(0,0,0,0);

        gridbag.setConstraints(schemasSB,gbctemp1);
        upperContainer.add(schemasSB);

        //
        // For label/text fields
        //
        GridBagConstraints gbctemp2 = new GridBagConstraints();

        EwtContainer createTextFields = createTextFields();

        gbctemp2.fill = GridBagConstraints.BOTH;
        gbctemp2.gridx = 1;
        gbctemp2.gridy = 0;
        gbctemp2.weightx = 1d;
        gbctemp2.weighty = 0d;
        gbctemp2.insets = new Insets(0,0,0,0);

        gridbag.setConstraints(createTextFields, gbctemp2);
        upperContainer.add(createTextFields);

        return upperContainer;
    }
}
