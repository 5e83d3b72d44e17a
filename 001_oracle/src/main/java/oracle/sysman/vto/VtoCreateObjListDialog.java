package oracle.sysman.vto;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.SwingConstants;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGridRowShrinker;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Dialog to show the list of objects that can be created. The list is
 * built on the basis of the list it receives from the concrete sub-classes.
 */
public abstract class VtoCreateObjListDialog extends BufferedDialog implements GridRowSelectListener,
                    ComponentListener, ActionListener , WindowListener {
    protected static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vto");

    /**
     * This constructor takes in the VboDbServer object
     */
    public VtoCreateObjListDialog(BufferedFrame frame,
				  VboDBServer vboDbServer,
				  VtoApp vtoApp,
				  ImageLoader imgContainer,
				  VdbIDLSession sess,
                                  String title)
    {
        // Modal dialog, so the caller blocks until it is hidden or disposed.
        super(frame, title, true);

	//General member vars
	m_frame        = frame;
	m_vboDbServer  = vboDbServer;
	m_vtoApp       = vtoApp;
        m_imgContainer = imgContainer;
	m_sess         = sess;

	//Construct the dialog
	GridBagLayout layout = new GridBagLayout();
	setLayout(layout);
	addWindowListener(this);

	// Create the grid
	objectList = createObjectList();
	// The grid sits in row 0 with both weights at 1.0, so it takes all extra space when the dialog
	// is resized.
	_addComponent(this, new ScrollBox(objectList, 2, 0), layout,
		      GridBagConstraints.CENTER,
		      GridBagConstraints.BOTH, 1, 1, 0, 0,
		      new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);

	// get the auxiliary Component if any
	Component auxiliaryComponent = getAuxiliaryComponent();
	if (auxiliaryComponent != null) {
	    // add the auxiliary component
	    _addComponent(this, auxiliaryComponent, layout,
			  GridBagConstraints.WEST,
			  GridBagConstraints.HORIZONTAL, 1, 1, 0, 1,
			  new Insets(0, 10, 0, 0), 0, 0, 1.0, 0.0);
	}

	// Runs before the buttons exist, so subclass overrides must not touch createButton or
	// cancelButton. No row is selected yet at this point.
	onRowSelected();

	// Add the buttons
	Container buttonPanel = new VtxButtonPanel();
	createButton = new LWButton(m_msgBundle.getMessage("3008", false));
        createButton.setLeftmost(true);
        createButton.addActionListener(this);
        buttonPanel.add(createButton);
        cancelButton = new LWButton(m_msgBundle.getMessage("3004", false));
	cancelButton.setRightmost(true);
        cancelButton.addActionListener(this);
        buttonPanel.add(cancelButton);
        buttonPanel.add(new HelpButton());
        _addComponent(this, buttonPanel, layout,
		      GridBagConstraints.WEST,
		      GridBagConstraints.HORIZONTAL, 1, 1, 0, 2,
		      new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);
        setHelpBook("master");
	setHelpTopic("VtoCreateObjListDialog");
	// pack() must come after every component is added, and centring must follow pack() so the
	// final size is used.
	pack();
	WindowUtils.centerWindow(this, frame);
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == createButton)
            onCreate();
	else if (e.getSource() == cancelButton)
            onCancel();
    }

    /**
     * ComponentListener impls
     */
    public void componentHidden(ComponentEvent e)
    {}

    public void componentMoved(ComponentEvent e)
    {}

    public void componentResized(ComponentEvent e)
    {
        setColumnsWidth();
    }

    public void componentShown(ComponentEvent e)
    {}

    /**
     * The parameter order (gridheight before gridwidth, then gridx, gridy) is easy to swap;
     * callers pass 1, 1 for both spans.
     */
    private static final void _addComponent(Container target,
                                            Component comp,
                                            GridBagLayout layout,
                                            int anchor, int fill,
                                            int gridheight, int gridwidth,
                                            int gridx, int gridy,
                                            Insets insets, int ipadx,
                                            int ipady, double weightx,
                                            double weighty)
    {
        GridBagConstraints gbc = new GridBagConstraints();

	gbc.anchor     = anchor;
        gbc.fill       = fill;
        gbc.gridheight = gridheight;
        gbc.gridwidth  = gridwidth;
        gbc.gridx      = gridx;
        gbc.gridy      = gridy;
        gbc.insets     = insets;
        gbc.ipadx      = ipadx;  // # pixels to extend right or left
        gbc.ipady      = ipady; //# pixels to extend up or down
        gbc.weightx    = weightx;
        gbc.weighty    = weighty;
        layout.setConstraints(comp, gbc);
        target.add(comp);
    }

    /**
     * This method as the name suggests crate the grid showing the list
     * of the object to be created.
     */
    private Grid createObjectList()
    {
	// First get the particular DataSource
	VtoCreateObjListDataSource dataSource = getDataSource(m_imgContainer, m_sess);


	// Now create the actual grid here
        Grid aGrid = new Grid(dataSource);

	// Add various listeners
	aGrid.addComponentListener(this);
	aGrid.addRowSelectListener(this);

        // put up very simple selection feedback
	aGrid.setDrawFocusCellHighlite(false);

        // no separators
        aGrid.setHorizontalSeparatorsVisible(false);
        aGrid.setVerticalSeparatorsVisible(false);

        // select a single row
	aGrid.setGridSelection(new SingleRowSelection());

        // set initial height of grid
	aGrid.setPreferredRowsOnScreen(20);

        // Wraps the grid's default input handler so VtoCreateObjInputProxy can intercept input
        // before the default handling runs.
        CellInputHandler proxy;
        proxy = new VtoCreateObjInputProxy(aGrid.getDefaultInputHandler());
        aGrid.setDefaultInputHandler(proxy);

	// Column 0 holds the Image objects returned for IMAGE, so it needs an image painter instead of
	// text.
	aGrid.setColumnPainter(0,new FixedAlignmentPainter(new ImagePainter(null,SwingConstants.CENTER)));

	// Registered alongside this dialog's own component listener; both receive resize events.
	aGrid.addComponentListener(VtxGridRowShrinker.getInstance());

	return aGrid;
    }

    /**
     * To allow the sub-class to implement a auxiliary component
     */
    protected Component getAuxiliaryComponent()
    {
	return null;
    }

    /**
     * To prepare the create parameter
     */
    protected VtoCreateParameter getCreateParameter()
    {
	// Null when no row is selected; onCreate turns that into an alert.
	String typeName = getSelectedType();
	if(typeName == null)
	    return null;


	// unify the name to upper case
	int vxxobjectID = VxxTypeConstants.typeNameToIndex(typeName.toUpperCase());
	// Type names are upper-cased before lookup so that a mixed-case name still maps to a type
	// index.
	String classString = VxxTypeConstants.typeIndextoVtoClassName(vxxobjectID);
	VtoCreateParameter createParameter = new VtoCreateParameter();
	createParameter.vtoApp = m_vtoApp;
	createParameter.vboDbServer = m_vboDbServer;
	createParameter.imgContainer = m_imgContainer;
	createParameter.frame = m_frame;
	createParameter.sess = m_sess;
	createParameter.vxxObjectId = vxxobjectID;
	createParameter.classString = classString;

	return createParameter;
    }

    protected abstract VtoCreateObjListDataSource getDataSource(ImageLoader imgContainer, VdbIDLSession sess);

    /**
     * Get the currently selected row
     */
    protected String getSelectedType()
    {
	String selectedType = null;

	// Get the current row position and determine the type to create
	GridSelection gridSelection = objectList.getGridSelection();
	// SingleRowSelection allows at most one selected row, so only selRows[0] is read.
	int[] selRows = gridSelection.getSelectedRows();
	if (selRows == null || selRows.length == 0)
	    return null;

	// Reads the hidden OBJECT_TYPENAME column, the internal type name, not the display name shown
	// in the grid.
	selectedType = (String)((VtoCreateObjListDataSource)objectList.getDataSource()
		    ).getData(VtoCreateObjListDataSource.OBJECT_TYPENAME, selRows[0]);
	
	return selectedType;
    }

    private void onCancel()
    {
        // exit the dialog
        this.dispose();
    }

    /**
     * GridRowSelectListener impl
     */
    public void rowDeselected(GridEvent e)
    {
    }

    /**
     * GridRowSelectListener impl
     */
    public void rowDeselecting(GridEvent e)
    {
    }

    /**
     * GridRowSelectListener impl
     */
    public void rowSelected(GridEvent e)
    {
	 // Do the callback
	 onRowSelected();
    }

    /**
     * GridRowSelectListener impl
     */
    public void rowSelecting(GridEvent e)
    {
    }

    protected void onCreate()
    {
	// Get the current selected row and determine the class to run
	VtoCreateParameter createParameter = getCreateParameter();
	if(createParameter == null)
	{
	    // Shown when nothing is selected; the dialog stays open so the user can pick a row.
	    AppAlert alert = new AppAlert(m_frame, 0, 4);
	    alert.setMessage(m_msgBundle.getMessage("3401", false));
	    alert.runAlert();
	    // Resets the frame's cursor after the alert.
	    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
	    return;
	}

	// Run the create
	this.setVisible(false);
	VtoCreateParameter.doCreate(createParameter);
	this.dispose();
    }

    /**
     * Override by the individual dialogs to do something when a row is selected
     */
    protected void onRowSelected()
    {
    }

    /**
     * Convenience method to set the columns to the proper width
     * in this dialog.
     */
    private void setColumnsWidth()
    {
        // Example: with an inner width of 300 px, column 0 gets 25 px and column 1 gets 275 px, so
        // the two fill the grid without a horizontal scrollbar.
        int imageColumnWidth = 25;

        objectList.setColumnWidth(0, imageColumnWidth);
	objectList.setColumnWidth(1,((LWComponent)objectList).getInnerSize().width - imageColumnWidth);
    }


    //WindowListener impls (as this is a modal dialog so we want to close it if the user wants to)
    public void windowActivated(WindowEvent e)
    {}

    public void windowClosed(WindowEvent e)
    {}

    /**
     * Closing from the window frame disposes the dialog without creating anything, the same as
     * Cancel.
     */
    public void windowClosing(WindowEvent e)
    {
	this.dispose();
    }

    public void windowDeactivated(WindowEvent e)
    {}

    public void windowDeiconified(WindowEvent e)
    {}

    public void windowIconified(WindowEvent e)
    {}

    public void windowOpened(WindowEvent e)
    {}

    /**
     * Selects and scrolls to the first row whose type ID equals itemType. If no row matches, the
     * selection is left unchanged.
     */
    public void setSelectedItem(int itemType)
    {
        VtoCreateObjListDataSource dataSource =
			(VtoCreateObjListDataSource)objectList.getDataSource();
        if (dataSource == null)
            return;
        int rows = dataSource.getRowCount();
        for (int i=0; i<rows; i++)
        {
            // Index 3 is OBJECT_TYPEID, the only column that returns an Integer.
            Integer isel = (Integer)dataSource.getData(3, i);
            if(isel != null && isel.intValue() == itemType)
            {
                objectList.getGridSelection().setRowSelected(i, true);
                objectList.setFirstRowOnScreen(i);
                break;
            }
        }
    }

    public void setVisible(boolean showIt)
    {
        // Focus is requested before showing, because super.setVisible(true) blocks on a modal
        // dialog until it is closed.
        if(showIt)
            createButton.requestFocus();
        super.setVisible(showIt);
    }


    //Private data members
    private BufferedFrame  m_frame;
    private VboDBServer    m_vboDbServer;
    private VtoApp         m_vtoApp;
    private ImageLoader    m_imgContainer;
    private VdbIDLSession  m_sess;
    private Grid	   objectList;
    private LWButton	   createButton;
    private LWButton 	   cancelButton;

    protected LWCheckbox   useWizardCB    = null;
}
