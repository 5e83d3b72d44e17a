/*
 * Modal dialog for picking a program from a tree of schemas. Focusing a ProgramItem records its
 * schema in m_schema, fills the name field and locks it. Apply copies the name field into m_string
 * and closes the dialog; Cancel sets m_string to null and closes it. Callers read the name through
 * getProgram and the schema, which is kept apart from the name, through getSchema.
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

/**
 * Dialog for browsing the schemas and choosing a program.
 */
public class BrowseProgram extends BufferedDialog implements ActionListener, DTreeSelectionListener
{
  /**
   * Schema of the last ProgramItem focused; null if none was picked, and Cancel does not clear it.
   */
  private String m_schema;
  /**
   * Program name result: null until Apply, and null again after Cancel.
   */
  private String m_string;
  
  private LWTextField m_progName = new LWTextField();  
  private ProgTree m_progTree;
  private LWButton m_apply;
  private LWButton m_cancel;
 
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

  public BrowseProgram(BufferedFrame frame)
  {
	super(frame, true);

	// Load mesage bundle and set the message file to use
	m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    setTitle(m_msgBundle.getMessage("2060",false));
    setSize(400, 500);
	
// Center the window
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // Centers the dialog; on a 1280x1024 screen the 400x500 dialog lands at (440, 262).
    this.setLocation(screenSize.width/2 - this.getSize().width/2, screenSize.height/2 - this.getSize().height/2);

	GridBagLayout gbl = new GridBagLayout();
	setLayout(gbl);

	Image folder = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/folder.gif"));
	Image schema = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/schema.gif"));
	Image fun = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/function.gif"));
	Image pack = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/package.gif"));
	Image proc = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/proc.gif"));

	m_progTree = new ProgTree(schema, fun, pack, proc);
	DTreeSimpleParent treeRoot = new DTreeSimpleRoot();
	m_progTree.setRoot(treeRoot);
	// Routes tree focus changes to dTreeSelectionChanged.
	m_progTree.addSelectionListener(this);

	// Root node listing the schemas
	SQLDataSource tableInstances = new SQLDataSource("SCHEMAS");
	DTreeItemFactory itemFactory1 = SchemaItemProgramFactory.getInstance();
	// The single top-level node uses the SCHEMAS data source with the program item factory.
	treeRoot.addItem(new SQLDeferringRoot(m_msgBundle.getMessage("1062",false), folder, tableInstances, itemFactory1));


    // Unlike BrowseFunction, the tree, the text fields and both buttons are laid out straight on
    // the dialog: tree and fields in row 0, Apply and Cancel in row 1.
    ScrollBox scrollBox = new ScrollBox(m_progTree);
    GridBagConstraints c1 = new GridBagConstraints();
    c1.fill = GridBagConstraints.BOTH;
    c1.gridx = 0;
    c1.gridy = 0;
    c1.weightx = 0.0;
    c1.weighty = 0.0;
    c1.insets = new Insets(0, 0, 0, 0);
    gbl.setConstraints(scrollBox, c1);
    add(scrollBox);




    // Upper panel
    GridBagConstraints constraints = new GridBagConstraints();
    EwtContainer upperC = createTextFields();
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridx = 1;
    constraints.gridy = 0;
    // Only the text-field column carries horizontal weight, so it takes any extra width.
    constraints.weightx = 1.0;
    constraints.weighty = 0.0;
    constraints.insets = new Insets(0, 0, 0, 0);
    gbl.setConstraints(upperC, constraints);
    add(upperC);

    GridBagConstraints c2 = new GridBagConstraints();
    m_apply = new LWButton(m_msgBundle.getMessage("2070",false));
    c2.fill = GridBagConstraints.NONE;
    c2.gridx = 0;
    c2.gridy = 1;
    c2.weightx = 1.0;
    // Both button cells have weight 1.0, so row 1 takes any extra height.
    c2.weighty = 1.0;
    c2.insets = new Insets(0, 0, 0, 0);
    gbl.setConstraints(m_apply, c2);
    add(m_apply);

    m_apply.addActionListener(this);

    GridBagConstraints c3 = new GridBagConstraints();
    m_cancel = new LWButton(m_msgBundle.getMessage("2010",false));
    c3.fill = GridBagConstraints.NONE;
    c3.gridx = 1;
    c3.gridy = 1;
    c3.weightx = 1.0;
    c3.weighty = 1.0;
    c3.insets = new Insets(0, 0, 0, 0);
    gbl.setConstraints(m_cancel, c3);
    add(m_cancel);

	m_cancel.addActionListener(this);

    // Show dialog
    setVisible(true);
  }




  public void actionPerformed(ActionEvent e)
  {
  	if (e.getSource() == m_apply)
  	{
  		// Only the name is stored, with no schema prefix; the schema has to be read separately
  		// through getSchema.
  		m_string = m_progName.getText();
  		this.dispose();
  	}
    if (e.getSource() == m_cancel)
  	{
		// Null tells the caller the dialog was cancelled, as opposed to Apply with an empty name,
		// which gives "".
		m_string = null;
  		this.dispose();
  	}
  }

  
  
  
  /**
   * One label over one name field. The 80-pixel bottom inset leaves space beneath the field.
   */
  private EwtContainer createTextFields()
  {
    EwtContainer pane = new EwtContainer();
    GridBagLayout gbl = new GridBagLayout();
    pane.setLayout(gbl);
    GridBagConstraints c = new GridBagConstraints();

    // Program name label
    LWLabel nameLabel = new LWLabel(m_msgBundle.getMessage("1200",false));
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridx = 0;
    c.gridy = 0;
    c.weightx = 1.0;
    c.weighty = 0.0;
    c.insets = new Insets(0, 10, 0, 0);
    gbl.setConstraints(nameLabel, c);
    pane.add(nameLabel);

    // Program name entry field
    GridBagConstraints c2 = new GridBagConstraints();
    c2.fill = GridBagConstraints.HORIZONTAL;
    c2.gridx = 0;
    c2.gridy = 1;
    c2.weightx = 1.0;
    c2.weighty = 0.0;
    c2.insets = new Insets(0, 10, 80, 0);
    gbl.setConstraints(m_progName, c2);
    pane.add(m_progName);
    nameLabel.setLabelFor(m_progName);


    return pane;
  }




  /**
   * Reacts only to a focused ProgramItem; other nodes leave the fields unchanged. The field stays
   * locked afterwards, since nothing here makes it editable again.
   */
  public void dTreeSelectionChanged(DTreeSelectionEvent event)
  {

	if (m_progTree.getFocusedItem() instanceof ProgramItem)
	{
		ProgramItem m_item = (ProgramItem)m_progTree.getFocusedItem();
		m_schema = m_item.getProgramItemData().getSchemaName();
		// This local shadows the field, so m_string is set only by the buttons.
		String m_string = m_item.getProgramItemData().getProgName();
		m_progName.setText(m_string);
		m_progName.setEditable(false);
	}
   
  }




  public void dTreeSelectionChanging(DTreeSelectionEvent event)
  {
  }




  /**
   * Returns null if the image is not found on the classpath.
   */
  private URL getIcon(String name)
  {
    return(this.getClass().getResource(name));
  }

  
  

  
  public String getProgram()
  {
    return(m_string);
  }
  /**
   * May be non-null even after Cancel, because only m_string is reset there.
   */
  public String getSchema()
  {
    return(m_schema);
  }

}
