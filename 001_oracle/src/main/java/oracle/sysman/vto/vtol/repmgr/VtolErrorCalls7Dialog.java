/*
 * Shows one replication error and the calls recorded under it in a single-tab dialog. The
 * constructor sizes and places the window and builds every widget through layoutComponents, which
 * uses layoutRHSControls and createCallTable. No data appears until initializePage copies the
 * error's fields, fills the list with call IDs and selects the first entry. Each selection then
 * goes through selectedObjectFromTheList to displayObject, which refills the right-hand fields,
 * the group-box title and the two-column table from the chosen VbolCall. List index i always
 * corresponds to m_calls[i]. The OK button or closing the window disposes the dialog.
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
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxSTableUtil;

/**
 * Listens to its own OK button (actions), its own window (close) and the call list (item
 * selection); all three registrations are made at the end of layoutComponents.
 */
public class VtolErrorCalls7Dialog extends BufferedDialog implements ActionListener, WindowListener, ItemListener 
{
    /**
     * Shared by all instances; every label, header and title text is looked up here by message
     * key.
     */
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle( "Vtol" );

    //GUI Variables
    private PushButton		m_OKButton;
    private HelpButton  m_helpButton;
    private LWTextField	m_IDField;
    private LWTextField m_sourceIDField;
    private LWTextField m_startTimeField;
    private LWTextField m_sourceField;
    private LWTextField	m_destField;
    private LWTextArea      m_errorText;
    
    //these are for the data about the objects that were not done
    private LWTextField m_tableField;
    private LWTextField m_schemaField;
    private LWTextField m_operationField;
    private LWList		m_objectsList;
    private EwtContainer	m_dataPanel;
    private VtolSortableTable	m_table;

    private TabPanel    m_tabPanel;
    private TabPanelPage m_callTabPage = null;
    private SortableTwoDDataSource m_callsDataSource;

    /**
     * Set once in the constructor and read in initializePage; the dialog never modifies either the
     * error or the calls.
     */
    private VbolError  m_error;
    private VbolCall[] m_calls;

    /**
     * Package-visible and not final, so the initial size can be changed for every dialog created
     * afterwards.
     */
    static int WIDTH  = 560;
    static int HEIGHT = 570;

    /**
     * Column indices into m_callsDataSource; their order must match the header labels built in
     * createCallTable.
     */
    private static int DATA_TYPE = 0;
    private static int VALUE = 1;

    /**
     * Equal to the number of header labels in createCallTable and to the two indices above.
     */
    private static int NUM_COLUMNS = 2;

    public VtolErrorCalls7Dialog(BufferedFrame frame, VbolError error, VbolCall[] calls)
    {
	// The title comes from message key 5060; the frame is passed as the owner.
	super(frame, msgBundle.getMessage("5060", false), false);

	m_error = error;
	m_calls = calls;

	setSize(WIDTH, HEIGHT);

	// The bounds center the dialog and then shift it 25 pixels right and down; on a 1280x1024
	// screen, x = 640 - 280 + 25 = 385 and y = 512 - 285 + 25 = 252.
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

	// set to center
	setBounds(screenSize.width/2 - getSize().width/2 + 25,
		  screenSize.height/2 - getSize().height/2 + 25,
		  getSize().width,
		  getSize().height);

	// Builds every widget. The fields stay empty until initializePage is called.
	layoutComponents();

	setHelpBook("master");
	setHelpTopic("VtolErrorCalls7Dialog");
    }

    /** This is called when the OK button is pushed
     */
    public void actionPerformed(ActionEvent event)
    {
	// Only the OK button is registered with this listener, and any other source is ignored.
	if (m_OKButton == event.getSource())
	    dispose();
    }

    /**
     * The container must already use a GridBagLayout, or the cast fails with a ClassCastException.
     * A fresh GridBagConstraints is created for each call, so settings never carry over from one
     * component to the next.
     */
    private void addComponent(Container container,
			      Component component, int anchor,
			      int fill, int wd, int ht,
			      int x, int y, Insets insets,
			      int ipadx, int ipady,
			      double wx, double wy)
    {
	GridBagLayout layout = (GridBagLayout) container.getLayout();
	GridBagConstraints constraints = new GridBagConstraints();

	constraints.anchor = anchor;
	constraints.fill      = fill;
	constraints.gridwidth = wd;
	constraints.gridheight= ht;
	constraints.gridx     = x;
	constraints.gridy     = y;
	constraints.insets    = insets;
	constraints.ipadx     = ipadx;
	constraints.ipady     = ipady;
	constraints.weightx   = wx;
	constraints.weighty   = wy;

	layout.setConstraints(component, constraints);

	container.add(component);
    }

    /** Method to create the call table.
     */
    protected VtolSortableTable createCallTable()
    {
	// default state 
	m_callsDataSource = new SortableTwoDDataSource(NUM_COLUMNS, 0);

	// Headers
	String[] rawLabels = { msgBundle.getMessage("5024", false),msgBundle.getMessage("5029", false) };
	// The table starts with two columns and zero rows. The data source is kept in a field so that
	// displayObject can replace its rows on each selection.
	ArrayOneDDataSource dataSource = new ArrayOneDDataSource(rawLabels);

	// Created the table.
	return new VtolSortableTable(m_callsDataSource, dataSource, null);
    }

    /**
     * selectedObject must be a valid index into m_calls, and that call's columns array must be
     * non-null, or the array access throws.
     */
    private void displayObject(int selectedObject)
    {
	// Sets the table, schema and operation in the panel.

	m_tableField.setText(m_calls[selectedObject].table);
	m_schemaField.setText(m_calls[selectedObject].schema);
	m_operationField.setText(m_calls[selectedObject].operation);
	m_errorText.setText(m_calls[selectedObject].error);

	// Retitles the right-hand group box with this call's ID.
	setBaseControls(m_calls[selectedObject].callID);

	// Take all rows out of the data source
	int rowCount = m_callsDataSource.getRowCount();
	// Every old row is removed first, so nothing from the previous call remains; if the previous
	// call had 5 columns and this one has 3, all 5 rows are removed and then 3 are added.
	m_callsDataSource.removeRows(0, rowCount);

	// Populate the datasource
	VbolColumn[] temp = m_calls[selectedObject].columns;
	// Inserts temp.length empty rows starting at row 0. The loop then fills each one by column
	// index and row.
	m_callsDataSource.addRows(0, temp.length );

	for (int i = 0; i < temp.length; i++)
	{
	    // Row i shows column i's type in the first column and its original value in the second.
	    m_callsDataSource.setData(DATA_TYPE, i, temp[i].type);
	    m_callsDataSource.setData(VALUE, i, temp[i].originalValue);
	}
	 
	// Make all columns visible.
	VtxSTableUtil.autoResizeAllColumns(m_table, true);
    }

    /**
     * Formats message 5022 with the given arguments; setBaseControls uses the result as the
     * group-box title.
     */
    protected String getPropertiesLabel(Object args[])
    {
	return msgBundle.getMessage("5022", false, args);
    }

    /**
     * Must be called after construction to show any data. It appends to the list without clearing
     * it, so each call adds the IDs again.
     */
    public void initializePage()
    {
	//Display error specific data
	m_sourceIDField.setText( m_error.sourceID);
	m_IDField.setText( m_error.destID);
	m_startTimeField.setText( m_error.startTime);
	m_sourceField.setText(m_error.source);
	m_destField.setText(m_error.destination);

	// Adds call IDs in array order, so list position i matches m_calls[i], the index displayObject
	// relies on.
	for (int i=0; (i<m_calls.length); i++)
	{
	    // Add the ID of the object into the list.
	    m_objectsList.add(m_calls[i].callID);
	}

	// With no calls, nothing is selected and the right-hand fields and table stay blank. Otherwise
	// the first call is selected and shown explicitly, without depending on select() raising an
	// item event.
	if (m_calls.length > 0)
	{
	    m_objectsList.select(0);
	    selectedObjectFromTheList();
	}
    }

    /**
     * Only SELECTED events from the call list are acted on; on deselection the panel keeps showing
     * the last call.
     */
    public void itemStateChanged(ItemEvent event)
    {
	if ((event.getSource() == m_objectsList) && (event.getStateChange() == ItemEvent.SELECTED))
	    selectedObjectFromTheList();
    }

    /**
     * Nesting: the content pane holds the tab panel in the center and the buttons at the south.
     * The single tab page holds the error fields at the top, with the call list on the left and
     * the call details in the middle below them.
     */
    private void layoutComponents()
    {
	//Main Container
	EwtContainer contentPane = new EwtContainer();
	contentPane.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
	contentPane.setLayout(new BorderLayout());
	contentPane.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
     
	// Panel for the objects tab.
	EwtContainer callTabContainer = new EwtContainer();
	callTabContainer.setLayout(new BorderLayout());
	callTabContainer.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));

	m_tabPanel = new TabPanel();

	m_tabPanel.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));

	m_callTabPage = new TabPanelPage(callTabContainer, msgBundle.getMessage("9001", false));

	m_tabPanel.addPage(m_callTabPage);
	contentPane.add(m_tabPanel, BorderLayout.CENTER);

	// The content pane is added to the dialog before its inner panels are filled in.
	add(contentPane);

	// Contains the list of objects not processed and the details
	EwtContainer detailsContainer = new EwtContainer();
	detailsContainer.setLayout(new BorderLayout());
	detailsContainer.setBackground(UIManager.getColor(LookAndFeel.CONTROL));
     
	//Panel containing ID, start time, source and destination
	Container dataPanel = new EwtContainer();
	dataPanel.setLayout(new GridBagLayout());
 
	// Create the read-only fields for the error details.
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

	LWLabel label = new LWLabel(msgBundle.getMessage("5040", false) + ":");
	label.setLabelFor(m_IDField);
	// Each label has grid width 1 and weight 0, and each field has grid width 0 (REMAINDER), so
	// each label and field pair ends its own row. Only the field stretches horizontally.
	addComponent(dataPanel, label, GridBagConstraints.WEST, 
		     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, 
		     GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
	addComponent(dataPanel, m_IDField, GridBagConstraints.WEST, 
		     GridBagConstraints.HORIZONTAL, 0, 1, GridBagConstraints.RELATIVE, 
		     GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

	
	label = new LWLabel(msgBundle.getMessage("3953", false) + ":");
	label.setLabelFor(m_startTimeField);
	addComponent(dataPanel, label, GridBagConstraints.WEST, 
		     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, 
		     GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
	addComponent(dataPanel, m_startTimeField, GridBagConstraints.WEST, 
		     GridBagConstraints.HORIZONTAL, 0, 1, GridBagConstraints.RELATIVE, 
		     GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

	label = new LWLabel(msgBundle.getMessage("3450", false) + ":");
	label.setLabelFor(m_sourceField);
	addComponent(dataPanel, label, GridBagConstraints.WEST, 
		     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, 
		     GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
	addComponent(dataPanel, m_sourceField, GridBagConstraints.WEST, 
		     GridBagConstraints.HORIZONTAL, 0, 1, GridBagConstraints.RELATIVE, 
		     GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
	label = new LWLabel(msgBundle.getMessage("3800", false) + ":");
	label.setLabelFor(m_destField);
	addComponent(dataPanel, label, GridBagConstraints.WEST, 
		     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, 
		     GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
	addComponent(dataPanel, m_destField, GridBagConstraints.WEST, 
		     GridBagConstraints.HORIZONTAL, 0, 1, GridBagConstraints.RELATIVE, 
		     GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
	
	// The error fields sit in the north of the details container, so they keep their preferred
	// height while the list and details below take the rest.
	detailsContainer.add(dataPanel, BorderLayout.NORTH);
 
	// Containterfor list and details panel
	Container objectPanel = new EwtContainer();
	objectPanel.setLayout(new BorderLayout(10, 10));

	// Objects list.
	Container listPanel = new EwtContainer();
	listPanel.setLayout(new GridBagLayout());

	m_objectsList = new LWList();
	label = new LWLabel(msgBundle.getMessage("5021", false), 1);
	label.setLabelFor(m_objectsList);
	addComponent(listPanel, label, GridBagConstraints.NORTHWEST, 
		     GridBagConstraints.HORIZONTAL, 0, 1, GridBagConstraints.RELATIVE, 
		     GridBagConstraints.RELATIVE, new Insets(1, 1, 1, 1), 0, 0, 0, 0);
	// Fill BOTH with full weights lets the list take whatever space listPanel gets below its
	// label.
	addComponent(listPanel, m_objectsList, GridBagConstraints.NORTHWEST, 
		     GridBagConstraints.BOTH, 0, 1, GridBagConstraints.RELATIVE, 
		     GridBagConstraints.RELATIVE, new Insets(1, 1, 1, 1), 0, 0, 1.0, 1);

	// RHS panel
	m_dataPanel = layoutRHSControls();
     
	// m_dataPanel is kept as a field because setBaseControls later replaces its border painter.
	objectPanel.add(listPanel, BorderLayout.WEST);
	objectPanel.add(m_dataPanel, BorderLayout.CENTER);
     
	detailsContainer.add(objectPanel, BorderLayout.CENTER);
    
	// Add the details panel to the call page.
	callTabContainer.add(detailsContainer, BorderLayout.CENTER);
     
	// Create the buttons.
	VtxButtonPanel buttonPanel = new VtxButtonPanel();
	buttonPanel.setShowSeparator(false);

	// The OK button is the only button added through the panel. It is marked default and as both
	// the leftmost and rightmost of its group.
	m_OKButton = buttonPanel.add(msgBundle.getMessage("9410", false));
	m_OKButton.setLeftmost(true);
	m_OKButton.setDefault(true);
	m_OKButton.setRightmost(true);

        m_helpButton = new HelpButton();
	buttonPanel.add(m_helpButton);

	contentPane.add(buttonPanel, BorderLayout.SOUTH);

	// Listeners
	m_objectsList.addItemListener(this);
	// Listeners are attached only after all components exist, so no event can reach a handler that
	// touches an unbuilt field.
	m_OKButton.addActionListener(this);
	this.addWindowListener(this);
    }
	
    /** This method create the objects on the RHS of the panel. These
     * Controls are empty at this point and will be populated with data
     * when a call is selected from the list.
     * @return The resulting container for the controls.
     */
    protected EwtContainer layoutRHSControls()
    {
	// Rows from top to bottom: table, schema and operation pairs, the column table, the error
	// label and the error text. Every value field is created here and filled later by
	// displayObject.
	EwtContainer contentPane = new EwtContainer();
	contentPane.setLayout(new GridBagLayout());

	LWLabel tableLabel = new LWLabel(msgBundle.getMessage("9005", false) + ":");
	LWLabel schemaLabel = new LWLabel(msgBundle.getMessage("9004", false) + ":");
	LWLabel operationLabel = new LWLabel(msgBundle.getMessage("5020", false) + ":");
	LWLabel errorLabel = new LWLabel(msgBundle.getMessage("3402", false) + ":");

	// Create the text fields.
	m_tableField = new LWTextField();
	m_schemaField = new LWTextField();
	m_operationField = new LWTextField();
	m_errorText = new LWTextArea();
     
	// Make the text fields read-only
	m_tableField.setEditable(false);
	m_schemaField.setEditable(false);
	m_operationField.setEditable(false);
	m_errorText.setEditable(false);
     
	// Add the components.
	tableLabel.setLabelFor(m_tableField);
	addComponent(contentPane, tableLabel, GridBagConstraints.WEST, 
		     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, 
		     GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0, 0);
	addComponent(contentPane, m_tableField, GridBagConstraints.WEST, 
		     GridBagConstraints.BOTH, 0, 1, GridBagConstraints.RELATIVE, 
		     GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);

 	schemaLabel.setLabelFor(m_schemaField);
	addComponent(contentPane, schemaLabel, GridBagConstraints.WEST, 
		     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, 
		     GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0, 0);
	addComponent(contentPane, m_schemaField, GridBagConstraints.WEST, 
		     GridBagConstraints.BOTH, 0, 1, GridBagConstraints.RELATIVE, 
		     GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);
     
	operationLabel.setLabelFor(m_operationField);
	addComponent(contentPane, operationLabel, GridBagConstraints.WEST, 
		     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, 
		     GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 0, 0);
	addComponent(contentPane, m_operationField, GridBagConstraints.WEST, 
		     GridBagConstraints.BOTH, 0, 1, GridBagConstraints.RELATIVE, 
		     GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);
     
	// Table
	m_table = createCallTable();

	// The table is wrapped in a scroll box so that calls with many columns can be scrolled.
	ScrollBox tableBox = new ScrollBox(m_table, 0, 0);

	// A vertical weight of 0.8 here and 0.2 for the error text splits the extra height 4 to 1
	// between the table and the error text.
	addComponent(contentPane, tableBox, GridBagConstraints.NORTH, 
		     GridBagConstraints.BOTH, 0, 1, GridBagConstraints.RELATIVE, 
		     GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1, 0.8);

	errorLabel.setLabelFor(m_errorText);
	// Grid width 0 gives the label a full row of its own. A bottom inset of 0 keeps it close to
	// the text below.
	addComponent(contentPane, errorLabel, GridBagConstraints.WEST, 
		     GridBagConstraints.BOTH, 0, 1, GridBagConstraints.RELATIVE, 
		     GridBagConstraints.RELATIVE, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0);
    	// Width and height 0 (REMAINDER) make the error text the last component in both its row
    	// and its column.
    	addComponent(contentPane, new ScrollBox(m_errorText, 0, 0), GridBagConstraints.WEST,
    		     GridBagConstraints.BOTH, 0, 0, GridBagConstraints.RELATIVE, 
		     GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.2);
	return contentPane;
    }

    /** Handles when a call from the list is selected.
     */
    private void selectedObjectFromTheList()
    {
	// An index of -1 is treated as the first call. That still needs m_calls to be non-empty,
	// because displayObject indexes the array directly.
	int selectedObject = m_objectsList.getSelectedIndex();

	if (selectedObject == -1 )
	{
	    // Nothing is selected yet
	    // Select the first one and display.
	    selectedObject = 0;
	}

	displayObject(selectedObject);
    }

    /**
     * Requires layoutComponents to have run, since it sets the border of m_dataPanel. The title is
     * message 5022 with the call ID as its argument.
     */
    public void setBaseControls(String objectName)
    {
	// Set the border.
	BorderPainter border = UIManager.createGroupBoxPainter(getPropertiesLabel(new Object[] { objectName } ));
	m_dataPanel.setBorderPainter(border);
    }

    /**
     * The window callbacks other than windowClosing are empty; they exist only because
     * WindowListener requires them.
     */
    public void windowActivated(WindowEvent event) 
    {
    }

    public void windowClosed(WindowEvent event)
    {
    }
 
    public void windowClosing(WindowEvent event)
    {
	// Closing the window has the same effect as pressing OK.
	dispose();
    }

    public void windowDeactivated(WindowEvent event)
    {
    }

    public void windowDeiconified(WindowEvent event)
    {
    }

    public void windowIconified(WindowEvent event)
    {
    }

    public void windowOpened(WindowEvent event) 
    {
    }
}
