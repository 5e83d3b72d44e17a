/*
 * Shows a dialog for choosing a function-like item from a schema tree and reads back its schema
 * and name. The constructor first sets up the message bundles. It then builds the tree, a plain
 * root holding one "Schemas" node fed by an SQL data source and an item factory. Next it lays out
 * the scrolled tree beside a labelled text field, with add, cancel and help buttons below, and
 * shows the dialog last. Selecting a FuncItem in the tree fills the schema field and the text
 * field. Add leaves those values in place, Cancel blanks them, and getSchema and getPackage report
 * whatever remains.
 */
package oracle.sysman.vt.ac.fg;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.ac.lb.FuncItem;
import oracle.sysman.vt.ac.lb.FuncTree;
import oracle.sysman.vt.ac.lb.SQLDataSource;
import oracle.sysman.vt.ac.lb.SQLDeferringRoot;

public class BrowsePackage extends oracle.ewt.lwAWT.BufferedDialog implements ActionListener, DTreeSelectionListener 
{
    /**
     * Schema of the last selected FuncItem. It stays null until a selection is made, and Cancel
     * sets it to "".
     */
    private String m_schema;
	/**
	 * Created at field initialization, so it already exists when createTextFields places it and
	 * when the selection listener writes to it; its text is the result of getPackage.
	 */
	private LWTextField m_functionName = new LWTextField();
	private FuncTree m_funcTree;
	private LWButton m_add, m_cancel;
	/**
	 * These bundles are static and shared by every instance, yet each constructor call sets their
	 * package again before any message is fetched.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle( "Fgac" );
	private static MessageBundle m_saMsgBundle = MessageBundle.getMessageBundle( "Lbac" );


    public BrowsePackage( BufferedFrame mainFrame )
	{
		super(mainFrame, true);
        // The package must be set before the first getMessage on the next line; the second bundle
        // is set before buttons() and createTextFields() read from it.
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
		setTitle(m_msgBundle.getMessage( "1460", false ));
		m_saMsgBundle.setPackage("oracle.sysman.vt.ac.resources");
		setSize(400, 500);

		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		// Centers the 400x500 dialog on screen; on a 1280x1024 screen it lands at x = 640 - 200 =
		// 440 and y = 512 - 250 = 262.
		setLocation(dim.width/2 - this.getSize().width/2, dim.height/2 - this.getSize().height/2);
		GridBagLayout gbl = new GridBagLayout();
		setLayout(gbl);

		GridBagConstraints c;

		//images for the icons
		java.awt.Image folder = this.getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/folder.gif"));
		java.awt.Image schIcon = this.getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/schema.gif"));
		java.awt.Image funcIcon = this.getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/function.gif"));
		java.awt.Image procIcon = this.getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/proc.gif"));
		java.awt.Image packageIcon = this.getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/package.gif"));

		//root of the database
	    DTreeSimpleParent root;

		//create the icon tree
		m_funcTree = new FuncTree(schIcon,funcIcon,procIcon,packageIcon);
	    // The tree must exist before upperContainer() runs further down, because that method wraps
	    // m_funcTree in its ScrollBox.
	    root = new DTreeSimpleRoot();
	    m_funcTree.setRoot(root);
	    //add listener to the dTree
	    m_funcTree.addSelectionListener(this);
	    //create the source of the data for the dTree
	    SQLDataSource sqlDS = new SQLDataSource("SCHEMAS");
	    //create the object that will generate the tree items.
	    DTreeItemFactory dTreeItemFactory = SchemaItemPackageFactory.getInstance();
	    //create a holder for all of the kids
	    SQLDeferringRoot rootKids = new SQLDeferringRoot("Schemas", folder, sqlDS, dTreeItemFactory);
	    //make the holder a kid of the root
	    root.addItem(rootKids);

		//componenet to hold the the tree
		c = new GridBagConstraints();
		// This row gets weight 0 while the button row gets weight 1, so GridBagLayout gives all
		// spare space in the dialog to the button row.
		EwtContainer upperContainer = upperContainer();
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets = new Insets(0,0,0,0);
		gbl.setConstraints(upperContainer, c);
		this.add(upperContainer);

		//component to hold the add/cancel button
		c = new GridBagConstraints();
		EwtContainer buttonContainer = buttons();
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 1;
		c.weightx = 1;
		c.weighty = 1;
		c.insets = new Insets(0,0,0,0);
		gbl.setConstraints(buttonContainer, c);
		this.add(buttonContainer);

		// Made visible only after every component has been added, so the first paint shows the
		// full layout.
		setVisible(true);
	}

    /**
     * Add only closes the dialog and keeps the values from the last selection. Cancel clears both
     * values, so getSchema and getPackage then return "". The help button has no listener here.
     */
    public void actionPerformed(ActionEvent e)
    {
		if(e.getSource() == m_add)
		{
			dispose();
		}
		if (e.getSource() == m_cancel )
		{
			//blank it out
		    m_schema = "";
		    m_functionName.setText("");
		    dispose();
		}
    }

	/**
	 * Places three buttons in row 1, columns 0 to 2, each with weightx 1, so they share the width
	 * equally. The m_add and m_cancel fields assigned here are the references that actionPerformed
	 * compares event sources against.
	 */
	private EwtContainer buttons()
	{
		EwtContainer buttonContainer;
		GridBagLayout gbl;
		GridBagConstraints c;

		buttonContainer = new EwtContainer();
		gbl = new GridBagLayout();
		buttonContainer.setLayout(gbl);

		//components to hold ADD and Cancel buttons
		c = new GridBagConstraints();
		m_add = new LWButton(m_msgBundle.getMessage( "1470", false ));
		m_add.setLeftmost(true);
		c.fill = GridBagConstraints.NONE;
		c.gridx = 0;
		c.gridy = 1;
		c.weightx=1;
		c.weighty=1;
		c.insets = new Insets(0,0,0,0);
		gbl.setConstraints(m_add, c);
		buttonContainer.add(m_add);
		m_add.addActionListener(this);

		c = new GridBagConstraints();
		m_cancel = new LWButton( m_saMsgBundle.getMessage("2010", false ) );
		m_cancel.setRightmost(true);
		c.fill = GridBagConstraints.NONE;
		c.gridx = 1;
		c.gridy = 1;
		c.weightx=1;
		c.weighty=1;
		c.insets = new Insets(0,0,0,0);
		gbl.setConstraints(m_cancel, c);
		buttonContainer.add(m_cancel);
		m_cancel.addActionListener(this);

		//helpbutton
		c = new GridBagConstraints();
		HelpButton help = new HelpButton();
		c.fill = GridBagConstraints.NONE;
		c.gridx = 2;
		c.gridy = 1;
		c.weightx=1;
		c.weighty=1;
		c.insets = new Insets(0,0,0,0);
		gbl.setConstraints(help, c);
		buttonContainer.add(help);

		return buttonContainer;
	}

	/**
	 * Builds the label in row 0 and the name field below it in row 1; the 80-pixel bottom inset on
	 * the field keeps empty space beneath it.
	 */
	private EwtContainer createTextFields()
	{
		EwtContainer container;
		GridBagLayout gbl;
		GridBagConstraints c;

		container = new EwtContainer();
		gbl = new GridBagLayout();
		container.setLayout(gbl);

		c = new GridBagConstraints();
		LWLabel functionLabel = new LWLabel(m_saMsgBundle.getMessage("1200", false));
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 1;
		c.weighty = 0;
		c.insets = new Insets(0,10,0,0);
		gbl.setConstraints(functionLabel, c);
		container.add(functionLabel);

		c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridx = 0;
		c.gridy = 1;
		c.weightx = 1;
		c.weighty = 0;
		c.insets = new Insets(0,10,80,0);
		gbl.setConstraints(m_functionName, c);
		container.add(m_functionName);
		functionLabel.setLabelFor(m_functionName);

		return container;
	}

    /** Implmentation of the DTreeSelectionListener interface */
	public void dTreeSelectionChanged(DTreeSelectionEvent dTreeSelectionEvent)
    { //if the selected item is a FuncItem then set the values of the text fields
	    // Reads the focused item rather than the event. Focus on schema or folder nodes leaves the
	    // previous values unchanged. Once a FuncItem is picked, the field is made read-only, and
	    // nothing in this class makes it editable again.
	    if (m_funcTree.getFocusedItem() instanceof FuncItem)
		{
	    	FuncItem funcItem = (FuncItem)m_funcTree.getFocusedItem();
		    m_schema = funcItem.getFuncItemData().getSchemaName();
		    String funcName = funcItem.getFuncItemData().getFuncName();
		    m_functionName.setText(funcName);
		    m_functionName.setEditable(false);
	    }
	}

	/** Implmentation of the DTreeSelectionListener interface */
	public void dTreeSelectionChanging(DTreeSelectionEvent dTreeSelectionEvent)
	{
	}

	/**
	 * Class.getResource resolves the leading-slash path from the classpath root and returns null
	 * when the image is missing.
	 */
	private java.net.URL getIcon(String resource)
	{
		java.net.URL url;
		url = getClass().getResource(resource);
		return url;
	}

	/**
	 * Returns the field text: the name of the last chosen FuncItem, anything typed before a
	 * selection, or "" after Cancel.
	 */
	public String getPackage()
	{
		return m_functionName.getText();
	}

	public String getSchema()
	{
		return m_schema;
	}

	/**
	 * The scroll box has weightx 0 and the text-field column has weightx 1, so extra width goes to
	 * the text side rather than to the tree.
	 */
	private EwtContainer upperContainer()
	{
		GridBagLayout gbl = new GridBagLayout();
		EwtContainer upperContainer = new EwtContainer();
		upperContainer.setLayout(gbl);
		GridBagConstraints c = new GridBagConstraints();

		ScrollBox scroll = new ScrollBox(m_funcTree);
		c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets = new Insets(0,0,0,0);
		gbl.setConstraints(scroll, c);
		upperContainer.add(scroll);

		//container for the text fields
		EwtContainer lowerContainer = createTextFields();
		c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 1;
		c.gridy = 0;
		c.weightx = 1;
		c.weighty = 0;
		c.insets = new Insets(0,0,0,0);
		gbl.setConstraints(lowerContainer, c);
		upperContainer.add(lowerContainer);
		return upperContainer;
	}
}
