/*
 * Modal dialog for picking a label function. It shows a tree of schemas on the left and name and
 * parameter fields on the right. Focusing a FuncItem in the tree records its schema, fills the
 * name field and locks it. Add joins schema, name and parameters into m_string and closes the
 * dialog; Cancel sets m_string to null and closes it. The caller reads the outcome through
 * getLabelFunction once the dialog has closed.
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
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Dialog for browsing the schemas and choosing a label function.
 */
public class BrowseFunction extends BufferedDialog implements ActionListener, DTreeSelectionListener
{
  /**
   * Schema of the last FuncItem focused in the tree. It stays null if the user only types a name,
   * and then actionPerformed leaves out the "schema." prefix.
   */
  private String m_schema;
  /**
   * Result of the dialog: null until Add is pressed, and set back to null by Cancel.
   */
  private String m_string;
  
  private LWTextField m_params = new LWTextField();
  private LWTextField m_functionName = new LWTextField();  
  private FuncTree m_funcTree;
  private LWButton m_add;
  private LWButton m_cancel;
  

	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");



  public BrowseFunction(BufferedFrame frame)
  {
	super(frame, true);

	// Load mesage bundle and set the message file to use
	m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    setTitle(m_msgBundle.getMessage("2020",false));
    setSize(400, 500);
	
// Center the window
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // Centers the 400x500 dialog on screen; for example, on a 1280x1024 screen it is placed at
    // (640-200, 512-250) = (440, 262).
    this.setLocation(screenSize.width/2 - this.getSize().width/2, screenSize.height/2 - this.getSize().height/2);

	GridBagLayout gbl = new GridBagLayout();
	setLayout(gbl);

	Image folder = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/folder.gif"));
	Image schema = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/schema.gif"));
	Image fun = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/function.gif"));
	Image proc = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/proc.gif"));
	Image pack = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/package.gif"));

	m_funcTree = new FuncTree(schema, fun, proc, pack);
	DTreeSimpleParent treeRoot = new DTreeSimpleRoot();
	m_funcTree.setRoot(treeRoot);
	// Registering here is what routes tree focus changes to dTreeSelectionChanged, which fills the
	// name field.
	m_funcTree.addSelectionListener(this);

	// Root node listing the schemas
	SQLDataSource tableInstances = new SQLDataSource("SCHEMAS");
	DTreeItemFactory itemFactory1 = SchemaItemFuncFactory.getInstance();
	// The tree has a single top-level node, titled by message "1062". It is backed by the SCHEMAS
	// data source and uses the function item factory for the items beneath it.
	treeRoot.addItem(new SQLDeferringRoot(m_msgBundle.getMessage("1062",false), folder, tableInstances, itemFactory1));

    // Upper panel
    GridBagConstraints constraints = new GridBagConstraints();
    // Row 0 holds the tree and text fields with zero weight. Row 1, the buttons, has weight 1.0
    // and so takes all extra space when the dialog is resized.
    EwtContainer upperC = upperContainer();
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.weightx = 0.0;
    constraints.weighty = 0.0;
    constraints.insets = new Insets(0, 0, 0, 0);
    gbl.setConstraints(upperC, constraints);
    add(upperC);

    GridBagConstraints c2 = new GridBagConstraints();
    EwtContainer lowerC = buttons();
    c2.fill = GridBagConstraints.BOTH;
    c2.gridx = 0;
    c2.gridy = 1;
    c2.weightx = 1.0;
    c2.weighty = 1.0;
    c2.insets = new Insets(0, 0, 0, 0);
    gbl.setConstraints(lowerC, c2);
    add(lowerC);

    // Show dialog
    setVisible(true);
  }




  public void actionPerformed(ActionEvent e)
  {
  	// Worked example: with schema S picked, name F and parameters "(a, b)", the result is "S.F(a,
  	// b)". The parameters are appended with no separator, so the user must type the parentheses.
  	if (e.getSource() == m_add)
  	{
  		// Builds "schema.name" followed by the parameters text exactly as typed. If nothing was
  		// picked in the tree, the name is used as typed, without a schema part.
  		m_string = (m_schema == null ? "" : m_schema + ".") + m_functionName.getText() + m_params.getText();
  
  		this.dispose();
  	}
    if (e.getSource() == m_cancel)
  	{
		// Null lets the caller tell Cancel apart from Add with empty fields, which gives "" or
		// "S." instead.
		m_string = null;
  		this.dispose();
  	}
  }

  
  /**
   * Builds one row with Add, Cancel and Help in columns 0 to 2. Equal weights spread the three
   * buttons evenly across the width.
   */
  private EwtContainer buttons()
  {
    EwtContainer pane = new EwtContainer();
    GridBagLayout gbl = new GridBagLayout();
    pane.setLayout(gbl);
    GridBagConstraints c = new GridBagConstraints();

    m_add = new LWButton(m_msgBundle.getMessage("2040",false));
    m_add.setLeftmost(true);
    c.fill = GridBagConstraints.NONE;
    c.gridx = 0;
    c.gridy = 1;
    c.weightx = 1.0;
    c.weighty = 1.0;
    c.insets = new Insets(0, 0, 0, 0);
    gbl.setConstraints(m_add, c);
    pane.add(m_add);
    m_add.addActionListener(this);


    GridBagConstraints c3 = new GridBagConstraints();
    m_cancel = new LWButton(m_msgBundle.getMessage("2010",false));
    m_cancel.setRightmost(true);
    c3.fill = GridBagConstraints.NONE;
    c3.gridx = 1;
    c3.gridy = 1;
    c3.weightx = 1.0;
    c3.weighty = 1.0;
    c3.insets = new Insets(0, 0, 0, 0);
    gbl.setConstraints(m_cancel, c3);
    pane.add(m_cancel);
    m_cancel.addActionListener(this);


    GridBagConstraints c4 = new GridBagConstraints();
    // No listener is attached to the help button here.
    HelpButton helpButton =  new HelpButton();

    c4.fill = GridBagConstraints.NONE;
    c4.gridx = 2;
    c4.gridy = 1;
    c4.weightx = 1.0;
    c4.weighty = 1.0;
    c4.insets = new Insets(0, 0, 0, 0);
    gbl.setConstraints(helpButton, c4);
    pane.add(helpButton);



    return pane;
  }



  
  /**
   * Stacks four rows in one column: name label, name field, parameters label, parameters field.
   * The labels are bound to their fields through setLabelFor.
   */
  private EwtContainer createTextFields()
  {
    EwtContainer pane = new EwtContainer();
    GridBagLayout gbl = new GridBagLayout();
    pane.setLayout(gbl);
    GridBagConstraints c = new GridBagConstraints();

    // Function name label
    LWLabel nameLabel = new LWLabel(m_msgBundle.getMessage("1200",false));
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridx = 0;
    c.gridy = 0;
    c.weightx = 1.0;
    c.weighty = 0.0;
    c.insets = new Insets(0, 10, 0, 0);
    gbl.setConstraints(nameLabel, c);
    pane.add(nameLabel);

    // Function name entry field
    GridBagConstraints c2 = new GridBagConstraints();
    c2.fill = GridBagConstraints.HORIZONTAL;
    c2.gridx = 0;
    c2.gridy = 1;
    c2.weightx = 1.0;
    c2.weighty = 0.0;
    // The 80-pixel bottom inset sets the parameters pair apart from the name field.
    c2.insets = new Insets(0, 10, 80, 0);
    gbl.setConstraints(m_functionName, c2);
    pane.add(m_functionName);
    nameLabel.setLabelFor(m_functionName);

    // Parameters label
    GridBagConstraints c5 = new GridBagConstraints();
    LWLabel paramsLabel = new LWLabel(m_msgBundle.getMessage("2030",false));
    c5.fill = GridBagConstraints.HORIZONTAL;
    c5.gridx = 0;
    c5.gridy = 2;
    c5.weightx = 1.0;
    c5.weighty = 0.0;
    c5.insets = new Insets(0, 10, 0, 0);
    gbl.setConstraints(paramsLabel, c5);
    pane.add(paramsLabel);

    // Parameters entry field
    GridBagConstraints c6 = new GridBagConstraints();
    c6.fill = GridBagConstraints.HORIZONTAL;
    c6.gridx = 0;
    c6.gridy = 3;
    c6.weightx = 1.0;
    c6.weighty = 0.0;
    c6.insets = new Insets(0, 10, 0, 0);
    gbl.setConstraints(m_params, c6);
    pane.add(m_params);
    paramsLabel.setLabelFor(m_params);


    return pane;
  }




  /**
   * Only a focused FuncItem has any effect; focusing a schema or the root node leaves the fields
   * and m_schema as they were.
   */
  public void dTreeSelectionChanged(DTreeSelectionEvent event)
  {

	if (m_funcTree.getFocusedItem() instanceof FuncItem)
	{
		FuncItem m_item = (FuncItem)m_funcTree.getFocusedItem();
		m_schema = m_item.getFuncItemData().getSchemaName();
		// This local shadows the field, so a tree selection only fills the text field. The field
		// m_string is set only by the buttons.
		String m_string = m_item.getFuncItemData().getFuncName();		
		m_functionName.setText(m_string);
		// Nothing in this class makes the field editable again, so once a function has been
		// picked, its name can only change through another tree selection.
		m_functionName.setEditable(false);
	}   
  }




  public void dTreeSelectionChanging(DTreeSelectionEvent event)
  {
  }




  /**
   * Resolves the absolute classpath path through this class; Class.getResource returns null when
   * the image is not found.
   */
  private URL getIcon(String name)
  {
    return(this.getClass().getResource(name));
  }

  
  
  
  public String getLabelFunction()
  {
    return(m_string);
  }




  /**
   * The tree sits in column 0 with zero weight, so the text-field column, with weight 1.0, takes
   * the extra width.
   */
  private EwtContainer upperContainer()
  {
	EwtContainer pane = new EwtContainer();
	GridBagLayout gbl = new GridBagLayout();
	pane.setLayout(gbl);
	GridBagConstraints c = new GridBagConstraints();
	ScrollBox scrollBox = new ScrollBox(m_funcTree);
	GridBagConstraints c1 = new GridBagConstraints();
	c1.fill = GridBagConstraints.BOTH;
	c1.gridx = 0;
	c1.gridy = 0;
	c1.weightx = 0.0;
	c1.weighty = 0.0;
	c1.insets = new Insets(0, 0, 0, 0);
	gbl.setConstraints(scrollBox, c1);
	pane.add(scrollBox);



    EwtContainer upperc = createTextFields();
    GridBagConstraints c2 = new GridBagConstraints();
    c2.fill = GridBagConstraints.BOTH;
    c2.gridx = 1;
    c2.gridy = 0;
    c2.weightx = 1.0;
    c2.weighty = 0.0;
    c2.insets = new Insets(0, 0, 0, 0);
    gbl.setConstraints(upperc, c2);
    pane.add(upperc);

	return pane;
  }

}
