/*
 * Shows one replicated transaction in a non-modal dialog: read-only ID, destination and start-time
 * fields at the top, a list of the transaction's calls on the left, and a right-hand panel for the
 * selected call. The constructor only stores the transaction and calls, sizes and centers the
 * window, and builds every widget. initializePage must be called afterwards to fill the fields and
 * the list. A list selection flows through itemStateChanged, then selectedObjectFromTheList, then
 * displayObject. That last step rewrites the call fields, retitles the right panel's border and
 * refills the shared two-column data source behind the table. The OK button and closing the window
 * both dispose the dialog.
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
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxSTableUtil;

// -------------------------------------------------------------
// This class displays the interesting call information from a
// transction form a DBA perspective. Includes all table
// operations for the transaction.
//
// -------------------------------------------------------------
public class VtolTransactionCalls7Dialog extends BufferedDialog
				      implements ActionListener,
				                 WindowListener,
				                 ItemListener
{    
  /**
   * Dialog size in pixels, applied in the constructor before centering; these are static and not
   * final, so changing them affects every dialog built afterwards.
   */
  static int WIDTH  = 550;
  static int HEIGHT = 550;
  
  private HelpButton   m_helpButton;
  private PushButton   m_OKButton;
  
  /**
   * Transaction header fields, written once by initializePage.
   */
  private LWTextField  m_IDField;
  private LWTextField  m_destField;
  private LWTextField  m_startTimeField;
  /**
   * Gets one entry per call, added in m_calls order, so a list index is also an index into
   * m_calls.
   */
  private LWList m_objectsList;

  /**
   * Fields for the currently selected call; created in layoutRHSControls and overwritten by each
   * displayObject call.
   */
  private LWTextField m_tableField;
  private LWTextField m_schemaField;
  private LWTextField m_operationField;
  private VtolSortableTable m_table;
  
  private TabPanel    m_tabPanel;
  private TabPanelPage m_callTabPage = null;
  
  /**
   * Right-hand panel built by layoutRHSControls; setBaseControls replaces its border on every
   * selection so the border shows the call ID.
   */
  private EwtContainer m_dataPanel;
  /**
   * Model behind m_table; createCallTable creates it with zero rows, and displayObject empties and
   * refills it for each selected call.
   */
  private SortableTwoDDataSource m_callsDataSource;
  private VbolTransaction      m_tran;
  private VbolCall[]           m_calls;

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  // column indices of the calls table
  private static int DATA_TYPE   = 0;
  /**
   * Table column that holds a value; DATA_TYPE (0) holds the type.
   */
  private static int VALUE       = 1;
  /**
   * Column count; createCallTable indexes bundKeys with it, so it must not exceed the two heading
   * keys listed there.
   */
  private static int NUM_COLUMNS = 2;

	
  // -----------------------------------------------------------------------------------------
  // standard constructor
  //
  // -----------------------------------------------------------------------------------------  
  public VtolTransactionCalls7Dialog(BufferedFrame parent,
		                            VbolTransaction tran, VbolCall[] calls)
  {
    super(parent, msgBundle.getMessage("5028", false), false);
    m_tran = tran;
    m_calls = calls;
    
    // Compute a size for the dialog and then set its bounds so that it is centered on the screen.
    setSize(WIDTH, HEIGHT);
    // Centers the window and then shifts it 25 pixels right and down; on a 1024x768 screen with
    // the 550x550 size, x = 512 - 275 + 25 = 262 and y = 384 - 275 + 25 = 134.
    Dimension dimScreenSize = Toolkit.getDefaultToolkit().getScreenSize();
    setBounds(dimScreenSize.width/2 - getSize().width/2 + 25,
	      dimScreenSize.height/2 - getSize().height/2 + 25,
	      getSize().width, getSize().height);
    // Creates every field, list and table; initializePage and displayObject use these widgets, so
    // this must run first.
    layoutComponents();
    
    setHelpBook("master");
    setHelpTopic("VtolTransactionCalls7Dialog");
    

  }
  
  // --------- ActionListener interface
  public void actionPerformed(ActionEvent e)
  {
    Object  control = e.getSource();
    
    // Only the OK button registers this listener, so any other source is ignored.
    if (control == m_OKButton)
    {
      dispose();
    }
  }
  
  // --------- convenience member function
  
  private void addComponent(Container cont,
		            Component comp,
			    int anchor,
			    int fill,
			    int gridwidth,
			    int gridheight,
			    int gridx,
			    int gridy,
			    Insets i,
			    int ipadx,
			    int ipady,
			    double weightx,
			    double weighty)
  {
    // The cast requires the container to already use a GridBagLayout; any other layout throws
    // ClassCastException.
    GridBagLayout gbl=(GridBagLayout)cont.getLayout();
    // A new constraints object per call keeps one component's settings from carrying over to the
    // next.
    GridBagConstraints con=new GridBagConstraints();
    con.anchor=anchor;
    con.fill=fill;
    con.gridwidth=gridwidth;
    con.gridheight=gridheight;
    con.gridx=gridx;
    con.gridy=gridy;
    con.insets=i;
    con.ipadx=ipadx;
    con.ipady=ipady;
    con.weightx=weightx;
    con.weighty=weighty;
    gbl.setConstraints(comp,con);
    cont.add(comp);
  }

  protected VtolSortableTable createCallTable() 
  {
    
	int i;
	
	// Starts with no rows; displayObject adds one row per column of the selected call.
	m_callsDataSource = new SortableTwoDDataSource(NUM_COLUMNS, 0);
       
	String[] colNames = new String[NUM_COLUMNS];
               
	// Heading message keys, one per column, in DATA_TYPE then VALUE order.
	String[] bundKeys = {"5024", "5029"};
               
	for (i=0; i<NUM_COLUMNS; i++) 
	     {
	       colNames[i] = msgBundle.getMessage(bundKeys[i], false);
             }

	ArrayOneDDataSource colLabels =	new ArrayOneDDataSource(colNames);
		    
	VtolSortableTable table =
	new VtolSortableTable(m_callsDataSource, colLabels, null);

	// Starting widths only; displayObject auto-resizes all columns after each refill.
	table.setColumnWidth(DATA_TYPE, 100);
	table.setColumnWidth(VALUE, 250);

	return table;
    }
   	
  /**
   * index must be a valid position in m_calls; the call's fields, border title and table rows are
   * all replaced from that element.
   */
  private void displayObject(int index)
  {
      // display the generic information  
      m_tableField.setText(m_calls[index].table);
      m_schemaField.setText(m_calls[index].schema);
      m_operationField.setText(m_calls[index].operation);

      // label the data panel with the call id
      setBaseControls(m_calls[index].callID);
       
	// remove old rows
	int numRows = m_callsDataSource.getRowCount();
		
	// Clears every existing row first. For example, a previous call with 5 columns followed by one
	// with 3 would otherwise leave 2 old rows below the new ones.
	m_callsDataSource.removeRows(0, numRows);

	// get new column names/values info
        
	VbolColumn[] cols = m_calls[index].columns;
		
	// add rows on for new call
	    
	m_callsDataSource.addRows(0, cols.length);

	// populate the rows for the call
	for (int i=0; i<cols.length; i++) 
	{   
 	  // Row i shows column i's type and its original value; the rows are added at the top just
 	  // before this loop, so indices 0 to length-1 exist.
 	  m_callsDataSource.setData(DATA_TYPE, i, cols[i].type);
	  m_callsDataSource.setData(VALUE, i, cols[i].originalValue);
        }	
	// adjust column width
        VtxSTableUtil.autoResizeAllColumns(m_table, true);

    }
	
  protected String getPropertiesLabel(Object[] objTokens)
  {
	// Fills message template 5022 with the given tokens; setBaseControls passes the call ID. It is
	// protected, so a subclass can change the border title.
	return msgBundle.getMessage("5022", false, objTokens);
  }

  // ---------
	
  public void initializePage()
    {
	// Header fields come straight from the transaction passed to the constructor.
	m_IDField.setText(m_tran.tranID);
	m_destField.setText(m_tran.destination);
	m_startTimeField.setText(m_tran.startTime);
	    
	// Adds calls in array order, keeping list positions aligned with m_calls.
	for (int i=0; i<m_calls.length; i++)
	{
	  m_objectsList.add(m_calls[i].callID);
	}
	// Selects and shows the first call so the right panel is filled as soon as the dialog opens;
	// with no calls, the list and call panel stay empty.
	if(m_calls.length>0)
	{
	  m_objectsList.select(0);
	  selectedObjectFromTheList();
	}
    }

  // ---------  ItemListener interface methods	
	
  public void itemStateChanged(ItemEvent e) {

      Object control = e.getSource();
	
      // Only SELECTED events are handled; deselection is ignored, so the panel keeps showing the
      // last call.
      if (control == m_objectsList && 
	    e.getStateChange() == ItemEvent.SELECTED)
       {
	 selectedObjectFromTheList();
       }
  }
  
  private void layoutComponents()
  {
    // main panel 
    EwtContainer componentPanel = new EwtContainer();
    // Outer panel that holds the tab panel in the center and the buttons at the south.
    componentPanel.setBackground(
	    UIManager.getColor(LookAndFeel.DARK_LOOK));
    componentPanel.setLayout(new BorderLayout());
    // Leaves a 5-pixel margin on every side of the outer panel.
    componentPanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

    // the container for the tab panel content

    EwtContainer tabPanelContent = new EwtContainer();
    tabPanelContent.setLayout(new BorderLayout());
    tabPanelContent.setBackground(
	    UIManager.getColor(LookAndFeel.DARK_LOOK));


    m_tabPanel = new TabPanel(); 
    m_tabPanel.setBackground(
	    UIManager.getColor(LookAndFeel.DARK_LOOK));

    String tabFmt;

    tabFmt = msgBundle.getMessage("9001", false);
    // The tab panel has one page, whose content container later receives tabPage.
    m_callTabPage = new TabPanelPage(tabPanelContent, tabFmt);
    m_tabPanel.addPage(m_callTabPage);

    // add to main panel
    componentPanel.add(m_tabPanel, BorderLayout.CENTER);

    // add to dialog

    this.add(componentPanel);

    // ----------- the TAb contents

    EwtContainer tabPage = new EwtContainer();
    // 10-pixel vertical gap between the header info at the north and the data area in the center.
    tabPage.setLayout(new BorderLayout(0, 10));
    tabPage.setBackground(
	    UIManager.getColor(LookAndFeel.CONTROL));

    // top panel is actually in the layout for tab page 
     
    Container infoPanel = new EwtContainer();
    infoPanel.setLayout(new GridBagLayout());
            
    m_IDField = new LWTextField();
    m_IDField.setEditable(false);
    
    m_destField = new LWTextField();
    m_destField.setEditable(false);
    
    m_startTimeField = new LWTextField();
    m_startTimeField.setEditable(false);
    
    LWLabel l = new LWLabel(
	new StringBuffer().append(msgBundle.getMessage("3950", false)).append(":").toString()
	);

    l.setLabelFor(m_IDField);

    // Labels take gridwidth 1 with weightx 0, and fields take gridwidth 0 (REMAINDER) with weightx
    // 1. Each label/field pair therefore forms its own row, and only the field stretches
    // horizontally.
    addComponent(infoPanel,
		 l, 
		 GridBagConstraints.WEST,
                 GridBagConstraints.NONE,
		 1,
		 1, 
		 GridBagConstraints.RELATIVE,
		 GridBagConstraints.RELATIVE,
		 new Insets(5,5,5,5),
		 0,
		 0,
		 0.0,
		 1.0
		 );
    
    addComponent(infoPanel,
		 m_IDField,
		 GridBagConstraints.WEST,
		 GridBagConstraints.HORIZONTAL,
		 0,
		 1, 
		 GridBagConstraints.RELATIVE,
		 GridBagConstraints.RELATIVE,
		 new Insets(5,5,5,5),
		 0,
		 0,
		 1.0,
		 1.0
		 );
    
            
    l = new LWLabel(
	new StringBuffer().append(msgBundle.getMessage("3800", false))
	    .append(":").toString()
    );

    l.setLabelFor(m_destField);
    
    addComponent(infoPanel,
		 l, 
		 GridBagConstraints.WEST,
		 GridBagConstraints.NONE,
		 1,
		 1,
		 GridBagConstraints.RELATIVE,
		 GridBagConstraints.RELATIVE,
		 new Insets(5,5,5,5),
		 0,
		 0,
		 0.0,
		 1.0
		 ); 
    
    addComponent(infoPanel,
		 m_destField,
		 GridBagConstraints.WEST,
		 GridBagConstraints.HORIZONTAL,
		 0,
		 1, 
		 GridBagConstraints.RELATIVE,
		 GridBagConstraints.RELATIVE,
		 new Insets(5,5,5,5),
		 0,
		 0,
		 1.0,
		 1.0
	       );
       
             
    l = new LWLabel(
	new StringBuffer().append(msgBundle.getMessage("3953", false))
	    .append(":").toString()
    );

    l.setLabelFor(m_startTimeField);

    addComponent(infoPanel,
		 l, 
		 GridBagConstraints.WEST,
                 GridBagConstraints.NONE,
		 1,
		 1,
		 GridBagConstraints.RELATIVE,
		 GridBagConstraints.RELATIVE,
		 new Insets(5,5,5,5),
		 0,
		 0,
		 0.0,
		 1.0
		 );

    addComponent(infoPanel,
		 m_startTimeField,
                 GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL,
                 0,
                 1,
		 GridBagConstraints.RELATIVE,
		 GridBagConstraints.RELATIVE,
                 new Insets(5,5,5,5),
                 0,
		 0,
                 1.0,
                 1.0
                 );
	

    tabPage.add(infoPanel, BorderLayout.NORTH);

    // bottom panel just defines the data panel 
    
    Container dataPanel = new EwtContainer();
    dataPanel.setLayout(new BorderLayout(10, 10));
    
    Container objectsPanel = new EwtContainer();
    objectsPanel.setLayout(new GridBagLayout());
    
    m_objectsList = new LWList();

    l = new LWLabel(msgBundle.getMessage("5021", false),
	    		  1);

    l.setLabelFor(m_objectsList);

    // Label and list both use REMAINDER width, so they stack vertically; the list fills in both
    // directions and has weight 1, so it takes all the extra space.
    addComponent(objectsPanel,
		 l,
		 GridBagConstraints.NORTHWEST,
		 GridBagConstraints.HORIZONTAL,
		 0,
		 1,
		 GridBagConstraints.RELATIVE,
		 GridBagConstraints.RELATIVE,
                 new Insets(1,1,1,1), 
		 0,
		 0,
                 0.0,
		 0.0
                 );
                 
    addComponent(objectsPanel,
		 m_objectsList, 
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.BOTH,
		 0,
		 1,
		 GridBagConstraints.RELATIVE,
		 GridBagConstraints.RELATIVE,
                 new Insets(1,1,1,1),
		 0,
		 0,
                 1.0,
                 1.0
                 );
                 
    // the RHS data panel
    m_dataPanel = layoutRHSControls();

    // The call list sits on the west at its preferred width, and the call panel in the center gets
    // the remaining width.
    dataPanel.add(objectsPanel,  BorderLayout.WEST);
    dataPanel.add(m_dataPanel, BorderLayout.CENTER);
    
    tabPage.add(dataPanel, BorderLayout.CENTER);
    
    
    VtxButtonPanel buttonPanel = new VtxButtonPanel();
    buttonPanel.setShowSeparator(false);
        
    // The single OK button is both leftmost and rightmost and is the default button.
    m_OKButton = buttonPanel.add(msgBundle.getMessage("9410", false));
    
    m_OKButton.setLeftmost(true);
    m_OKButton.setDefault(true);
    m_OKButton.setRightmost(true);
    
    m_helpButton = new HelpButton();
    buttonPanel.add(m_helpButton);
    
    tabPanelContent.add(tabPage, BorderLayout.CENTER);
    componentPanel.add(buttonPanel, BorderLayout.SOUTH);

    // Listeners are attached last, after every component they touch exists.
    m_objectsList.addItemListener(this);
    m_OKButton.addActionListener(this);
    addWindowListener(this);
  }
  
  /**
   * Builds three read-only label/field rows for table, schema and operation, then the scrolling
   * call table below them. It also sets m_table, which displayObject resizes.
   */
  protected EwtContainer layoutRHSControls()
  {
    EwtContainer leftPanel = new EwtContainer();

    leftPanel.setLayout(new GridBagLayout());
    
    LWLabel tableLab = 
	new LWLabel(new StringBuffer().append(msgBundle.getMessage("9005", false))
	    .append(":").toString()
    );
    LWLabel schemaLab = 
	new LWLabel(new StringBuffer().append(msgBundle.getMessage("9004", false))
	    .append(":").toString()
    );
     
    LWLabel operationLab = 
	new LWLabel(new StringBuffer().append(msgBundle.getMessage("9300", false))
	    .append(":").toString()
    );
      
    m_tableField = new LWTextField();
    m_schemaField = new LWTextField();
    m_operationField = new LWTextField();
    
    m_tableField.setEditable(false);
    m_schemaField.setEditable(false);
    m_operationField.setEditable(false);

    tableLab.setLabelFor(m_tableField);

    addComponent(leftPanel,
		 tableLab,
		 GridBagConstraints.WEST,
		 GridBagConstraints.NONE,
		 1,
		 1, 
		 GridBagConstraints.RELATIVE,
		 GridBagConstraints.RELATIVE,
                 new Insets(5,5,5,5), 
		 0,
		 0,
                 0.0,
		 0.0
                 );

    addComponent(leftPanel,
		 m_tableField,
		 GridBagConstraints.WEST,
		 GridBagConstraints.BOTH,
		 0,
		 1, 
		 GridBagConstraints.RELATIVE,
		 GridBagConstraints.RELATIVE,
                 new Insets(5,5,5,5), 
		 0,
		 0,
                 1.0,
		 0.0
                 );
    schemaLab.setLabelFor(m_schemaField);
                     
    
    addComponent(leftPanel,
		 schemaLab,
		 GridBagConstraints.WEST,
		 GridBagConstraints.NONE,
		 1,
		 1,
		 GridBagConstraints.RELATIVE,
		 GridBagConstraints.RELATIVE,
                 new Insets(5,5,5,5), 
		 0,
		 0,
                 0.0,
		 0.0
                 );

    addComponent(leftPanel,
		 m_schemaField,
		 GridBagConstraints.WEST,
		 GridBagConstraints.BOTH,
		 0,
		 1,
		 GridBagConstraints.RELATIVE,
		 GridBagConstraints.RELATIVE,
                 new Insets(5,5,5,5), 
		 0,
		 0,
                 1.0,
		 0.0
                 );
   
    operationLab.setLabelFor(m_operationField);
    
    addComponent(leftPanel,
		 operationLab,
		 GridBagConstraints.WEST,
		 GridBagConstraints.NONE,
		 1,
		 1,
		 GridBagConstraints.RELATIVE,
		 GridBagConstraints.RELATIVE,
                 new Insets(5,5,5,5), 
		 0,
		 0,
                 0.0,
		 0.0
                 );

    addComponent(leftPanel,
		 m_operationField,
		 GridBagConstraints.WEST,
		 GridBagConstraints.BOTH,
		 0,
		 1,
		 GridBagConstraints.RELATIVE,
		 GridBagConstraints.RELATIVE,
                 new Insets(5,5,5,5), 
		 0,
		 0,
                 1.0,
		 0.0
                 );
   
    // add the scroll box
    m_table = createCallTable();
    // gridheight 0 (REMAINDER) with both weights at 1.0 lets the table take all leftover space,
    // while the field rows above have weighty 0 and keep their height.
    addComponent(leftPanel,
		 new ScrollBox(m_table, 0, 0), 
		 GridBagConstraints.NORTH,
		 GridBagConstraints.BOTH,
		 0,
		 0,
		 GridBagConstraints.RELATIVE,
		 GridBagConstraints.RELATIVE,
                 new Insets(5,5,5,5), 
		 0,
		 0,
                 1.0,
		 1.0
                 );
    return leftPanel;
  }
    
  private void selectedObjectFromTheList()
  {
    // -1 means nothing is selected, in which case the first call is shown.
    int selectedObject = m_objectsList.getSelectedIndex();
  
    if(selectedObject==-1)
    {
      displayObject(0);
    }
    else
    {
      displayObject(selectedObject);
    }
  }
   
  public void setBaseControls(String callID) {
        
	// Group-box border titled with text built from the call ID, so the panel shows which call it
	// holds.
	BorderPainter gbp = 
	    UIManager.createGroupBoxPainter(getPropertiesLabel(new Object[] {callID}));
	
	m_dataPanel.setBorderPainter(gbp);
    }
    
  // --------- WindowListener interface
  
  public void windowActivated   (WindowEvent e) { /* Unneeded implementation */ }
  /**
   * Only windowClosing does anything; the other window events are ignored.
   */
  public void windowClosed      (WindowEvent e) { /* Unneeded implementation */ }
  public void windowDeactivated (WindowEvent e) { /* Unneeded implementation */ }
  public void windowDeiconified (WindowEvent e) { /* Unneeded implementation */ }
  public void windowIconified   (WindowEvent e) { /* Unneeded implementation */ }
  public void windowOpened      (WindowEvent e) { /* Unneeded implementation */ }
  
  /**
   * Closing from the window frame disposes the dialog just as the OK button does.
   */
  public void windowClosing     (WindowEvent e) {
  
	dispose(); 
    }
  
}
