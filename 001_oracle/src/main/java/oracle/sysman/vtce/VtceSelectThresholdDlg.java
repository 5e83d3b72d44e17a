/*
 * Shows a dialog in which the user picks one diagnostic threshold for a metric from a table, then
 * hands the pick back through getSelectedThreshold. The constructor indexes the given thresholds
 * by event ID and fetches the event manager before building the layout. Table rows come from the
 * manager's event info for those thresholds, joined with each threshold's warning and alert
 * values. A hidden event ID column ties the selected row back to a threshold when OK is pressed.
 * The editAssoc flag switches the help topic, title, text, row preselection, the Cancel button and
 * whether the window may be closed.
 */
package oracle.sysman.vtce;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Hashtable;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vde.VdeDiagThreshold;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vtm.VtmHelpTopics;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as its own listener for buttons, window events and table row selection, so OK can track the
 * selection and closing can be blocked.
 */
public class VtceSelectThresholdDlg extends BufferedDialog
                         implements ActionListener, WindowListener, GridRowSelectListener

{

	private static MessageBundle m_msg = MessageBundle.getMessageBundle("Vtc");
	
	/**
	 * Count of visible columns; row and heading arrays are one wider to carry the hidden EVENT_ID
	 * column at index 4.
	 */
	private final static int m_iCols=4;

	/**
	 * Column indexes into each table row; EVENT_ID holds the event ID as a String and is hidden in
	 * createMCW.
	 */
	private final static int NAME=0;
	private final static int OWNER=1;
	private final static int WARNING=2;
	private final static int ALERT=3;
	private final static int EVENT_ID=4;	
	//
	// Instance variables
	//

    private int m_width = 650,
               m_height = 250;

    private VdeEventManager m_eventManager = null;

 	private VdeDiagThreshold[] m_diagThresholds = null;

 	/**
 	 * Result read by getSelectedThreshold: set on OK, cleared on Cancel, and otherwise left null.
 	 */
 	private VdeDiagThreshold m_selectedThreshold = null;

	/**
	 * Maps Integer event ID to its threshold, so createMCW can attach warning and alert values to
	 * each returned event row; with duplicate IDs the later array entry wins.
	 */
	private Hashtable m_hThresholds = new Hashtable();

	private String m_strService;

	private String m_strServiceType;

	private String m_strDataSource;

	private String m_strMetric;

    private VtxGBPanel      m_panel;
   
	/**
	 * Backing data of the table, kept so actionPerformed can read the hidden event ID of the
	 * selected row.
	 */
	private EMDataSource m_tableData;

	private SingleRowSelection m_Selection;

	private PushButton m_okButton;
	private PushButton m_cancelButton;

	private BufferedFrame m_frame;

	private boolean m_bEditAssoc = false;

	//
	// Constructor
	//  

    public VtceSelectThresholdDlg(BufferedFrame parentFrame, 
                      boolean modal,
					  VdeDiagThreshold[] diagThresholds,
					  String   strService,
					  String   strServiceType,
					  String   strDataSource,
					  String   strMetric)
    {
		// Defaults editAssoc to true, so this form opens in edit mode, with Cancel present and
		// window close allowed.
		this(parentFrame,modal,diagThresholds,strService,strServiceType,strDataSource,strMetric,true);


    }
  

    public VtceSelectThresholdDlg(BufferedFrame parentFrame, 
                      boolean modal,
					  VdeDiagThreshold[] diagThresholds,
					  String   strService,
					  String   strServiceType,
					  String   strDataSource,
					  String   strMetric,
					  boolean  editAssoc)
    {
    	super(parentFrame, modal);

		setHelpBook(VtmHelpTopics.getHelpBook());

		if (editAssoc)
		setHelpTopic("vtmEdit_Metric_Association");
		else
		setHelpTopic("vtmSet_Metric_Association");


		m_strService = strService;

		m_strServiceType = strServiceType;

		m_strDataSource = strDataSource;

		m_strMetric = strMetric;

		m_frame = parentFrame;

		m_bEditAssoc = editAssoc;

		// Show the wait cursor on the parent frame while the dialog is built
		Cursor cursor = parentFrame.getCursor();
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, parentFrame);
		
		
	     m_diagThresholds = diagThresholds;

		 for (int i=0; i<diagThresholds.length; i++)
		 {
			m_hThresholds.put(new Integer(diagThresholds[i].nEventID),diagThresholds[i]);
		 }

		 addWindowListener(this);
    	 // Must be set before layoutDialog, because createMCW asks this manager for the event rows
    	 // while building the table.
    	 m_eventManager = EMClient.getBackendEventManager( ) ; 
	
	
		 layoutDialog();  	
		 init();

		 if (m_bEditAssoc)
		 setTitle(m_msg.getMessage("5708",false));
		 else
		setTitle(m_msg.getMessage("5706",false));

	
    	// Restores the cursor saved before the wait cursor was shown.
    	VtxWindowsUtil.setCursor(cursor, parentFrame );

    }

    /**
     * Cancel exists only in edit mode; in create mode m_cancelButton stays null and the first test
     * never matches.
     */
    public void actionPerformed(ActionEvent event)
    {

		 Object source = event.getSource( );

         if( source == m_cancelButton )
		 {
		    // Cancel discards any choice and disposes the dialog outright.
		    m_selectedThreshold = null;
			dispose();
		 }
		  if( source == m_okButton )
		  {
			VdeDiagThreshold selectedThreshold = null;
			 
			 int[] iSelected = m_Selection.getSelectedRows();

			 // The event ID comes from the hidden EVENT_ID column, stored as a String, and only
			 // the first selected row is used. With no row selected (an empty table), the
			 // selection stays null.
			 if (iSelected.length > 0)
			 {
			 int iEventID = Integer.parseInt((String) m_tableData.getData(EVENT_ID, iSelected[0]));

			 // Linear search for the first threshold with that ID; if none matches, the result
			 // stays null.
			 for (int i=0; i < m_diagThresholds.length; i++)
			 {
				if (iEventID == m_diagThresholds[i].nEventID)
				{
					selectedThreshold = m_diagThresholds[i];
					break;
				}
			 }
			 }
			 
			 m_selectedThreshold = selectedThreshold;
			 // OK only hides the dialog, so getSelectedThreshold can still be read once a modal
			 // show returns.
			 setVisible(false);
			 
		 }

    }
   

    /**
     * Centers on the screen using integer halves: a 1280-wide screen and a 650-wide dialog give x
     * = 640 - 325 = 315. setVisible later recenters the dialog on its parent.
     */
    private void center( )
    {
	
		Dimension me = this.getSize( );
		Dimension screen = this.getToolkit().getScreenSize( ) ;
		int x = screen.width/2 - me.width/2 ;
		int y = screen.height/2 - me.height/2 ;
		setLocation( new Point(x,y) ) ;

    }

	private EMMultiColumnWidget createMCW(VtxGBPanel panel)
	{

			String[][] sEventNames = new String[0][0];

			// Any of these backend failures is traced and shown as an alert, leaving sEventNames
			// empty so the table is built with no rows.
			try
			{
				sEventNames = m_eventManager.getEventInfo(m_diagThresholds);

			}
			catch (VxxSecurityException e) 
			{
				VxxtTRACE.out( e );
				showAlert(e.reason);

			}
			catch (oracle.sysman.vde.VdeInternalException e)
			{
				VxxtTRACE.out( e );
				showAlert(e.reason);
			}
			catch (oracle.sysman.vdb.VdbSQLException e)
			{
				VxxtTRACE.out( e );
				showAlert(e.reason);
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException e)
			{
				VxxtTRACE.out( e );
				showAlert(e.reason);
			}
			catch (oracle.sysman.vdb.VdbTransactionException e)
			{
				VxxtTRACE.out( e );
				showAlert(e.reason);
			}

     
			int iSelected = 0;		


			String[][] dData = new String[sEventNames.length][m_iCols+1];
			Integer iEventID;
			for (int i=0; i<dData.length; i++)
			{
				// Each event row is read by position: 0 is the name, 1 the owner and 3 the event
				// ID as a decimal string. That ID must be a key of m_hThresholds for the warning
				// and alert lookup to find a threshold.
				iEventID = new Integer(sEventNames[i][3]);

				VdeDiagThreshold diagThreshold =(VdeDiagThreshold) m_hThresholds.get(iEventID);

				dData[i][NAME] = sEventNames[i][0];
				dData[i][OWNER] = sEventNames[i][1];
				dData[i][WARNING] = diagThreshold.nWarning;  
				dData[i][ALERT] = diagThreshold.nAlert;
				dData[i][EVENT_ID] = sEventNames[i][3]; 
				
				// In edit mode the row for the first threshold passed in is preselected;
				// otherwise, or if no row matches, row 0 is.
				if (m_bEditAssoc && iEventID.intValue() == m_diagThresholds[0].nEventID)
				{
					iSelected = i;
				}

			}

	
	    	
	
			String[] headings = new String[m_iCols+1];
			headings[NAME] = m_msg.getMessage("5401",false);
			headings[OWNER] = m_msg.getMessage("5403",false);
			headings[WARNING] = m_msg.getMessage("3802",false);
			headings[ALERT] = m_msg.getMessage("3803",false);
			// Empty heading for the hidden event ID column.
			headings[EVENT_ID] = "";

			ArrayOneDDataSource dHeadings;
			dHeadings = new ArrayOneDDataSource(headings);

			m_tableData =	new EMDataSource(headings, dData);




			EMMultiColumnWidget emMCW = new EMMultiColumnWidget( m_tableData, dHeadings, null, panel);
		
			
		    SpreadTable dTable = emMCW.getTable();

			m_Selection = new SingleRowSelection();

			// Single-row selection, so OK reads exactly one row.
			dTable.getGrid().setGridSelection(m_Selection); 


			dTable.setColumnWidth(NAME, 225);
			
			dTable.setColumnWidth(OWNER, 150);
			
			dTable.setColumnWidth(WARNING, 75);
			
			dTable.setColumnWidth(ALERT, 75);

			setSeparators(dTable);

			(dTable.getGrid()).setColumnVisible(EVENT_ID, false);

			// Applies the preselection before layoutDialog registers the row listener, so this
			// initial selection reaches no callback of this dialog.
			m_Selection.setRowSelected(iSelected,true);

		
			return emMCW;

	}


	public VdeDiagThreshold getSelectedThreshold()
	{
		return m_selectedThreshold;
	}


    protected void init( )
    {
    }

    /**
     * Builds the content top to bottom: the mode-specific help text, a label beside the metric
     * details, the threshold table, then a button bar placed at the south-east. It ends with pack
     * and center, so the final size and position depend on the content.
     */
    private void layoutDialog()
    {
	
	
	setLayout(new BorderLayout());

    VtxGBPanel      mainPanel = new VtxGBPanel();
    VtxGBPanel      panel = new VtxGBPanel();
    VtxGBPanel      panel1;
    
    panel1 = new VtxGBPanel();


	String strHelpText = null;
	
	if (m_bEditAssoc)
	{
		strHelpText = m_msg.getMessage("4218",false);
	}
	else
	{
    	strHelpText = m_msg.getMessage("4216",false);
	}

	
	MultiLineLabel titleLabel1 = new MultiLineLabel( WordWrapper.getTextWrapper(), strHelpText);
	titleLabel1.setAlignment( Label.CENTER );
   	 mainPanel.add(titleLabel1, 0,0, 2, 1, 1, 18, 1.0, 1.0 , 20, 20, 0, 20); 

	
	String strHelpText2 = m_msg.getMessage("4217",false);

	MultiLineLabel titleLabel = new MultiLineLabel( WordWrapper.getTextWrapper(), strHelpText2);
	titleLabel.setAlignment( Label.CENTER );
   	mainPanel.add(titleLabel, 0,1, 1, 1, 0, 18, 0.0, 0.0 , 0, 25, 10, 0); 

	
		
	
	// Metric, data source, service and the user-visible service type name, one per line.
	StringBuffer buff= new StringBuffer();
	buff.append(m_strMetric);
	buff.append("\n");
	buff.append(m_strDataSource);
	buff.append("\n");
	buff.append(m_strService);
	buff.append("\n");
	buff.append(VxxTypes.getUserVisibleTypeName(m_strServiceType));
	
	MultiLineLabel titleLabel3 = new MultiLineLabel( WordWrapper.getTextWrapper(), buff.toString());
	titleLabel3.setAlignment( Label.CENTER );
    mainPanel.add(titleLabel3, 1,1, 1, 1, 1, 18, 1.0, 1.0 , 0, 10, 10, 10);




	// Relies on m_eventManager already being set by the constructor.
	EMMultiColumnWidget emMCW=createMCW(panel1);

    mainPanel.add(emMCW, 0,3, 2, 1, 1, 18, 1.0, 1.0 , 10, 20, 15, 20);

    add(mainPanel, "Center"); 
	


		
	EwtContainer buttonContainer = new EwtContainer(new BorderLayout());


	ButtonBar bBar = new ButtonBar();
			

	m_okButton = new PushButton( m_msg.getMessage("3100",false));
	bBar.add(m_okButton);
	m_okButton.addActionListener(this);

	if (m_bEditAssoc) // if we are editing the metric, the Cancel button must be present
	{
		m_cancelButton = new PushButton(m_msg.getMessage("3101",false));
		bBar.add(m_cancelButton);
		m_cancelButton.addActionListener(this);

	}

			
   	HelpButton helpButton = new HelpButton( );

   	helpButton.setLeftmost( true ) ;
   	bBar.add(helpButton) ; 
    
	
	panel.add(bBar, 0, 0, 2, 1, 2, 13, 1.0, 0.0,
	        0, 20, 5, 20);

	buttonContainer.add(panel, "East");

    add( buttonContainer ,"South") ;


	// Registered after the table's initial selection, so only later selection changes toggle the
	// OK button.
	emMCW.getGrid().addRowSelectListener(this);

    pack( );
	    
	center( );
	
	

    }

	/**
	 * Deselection can leave nothing selected, so OK stays enabled only while some row is still
	 * selected.
	 */
	public void rowDeselected(oracle.ewt.grid.GridEvent gEvent)
	{


		m_okButton.setEnabled(m_Selection.isSomethingSelected());

		return;	
	}

	public void rowDeselecting(oracle.ewt.grid.GridEvent gEvent)
	{
		return;
	}

	public void rowSelected(oracle.ewt.grid.GridEvent gEvent)
	{
		// Any newly selected row is a valid choice, so OK is enabled unconditionally.
		m_okButton.setEnabled(true);
		return;
	}


	public void rowSelecting(oracle.ewt.grid.GridEvent gEvent)
	{
		return;
	}


	private void setSeparators(SpreadTable aTable) 
	{

		aTable.setHorizontalSeparatorsVisible(false);
	    aTable.setVerticalSeparatorsVisible(true);

	    
	}


 /**
  * Recenters over the parent on every call, hiding included, using integer halves: a parent at x
  * 100 that is 800 wide, with a 650-wide dialog, gives x = 100 + 75 = 175.
  */
 public void setVisible( boolean bool )
  {
    Rectangle rectpar = getParent( ).getBounds( ) ;
    Rectangle rect = getBounds( );
    setLocation(
      rectpar.x + ( ( rectpar.width - rect.width ) / 2 ),
      rectpar.y + ( ( rectpar.height - rect.height ) /2 ) ) ;	
		
    super.setVisible( bool );

  }

	/**
	 * Shows the reason in an alert owned by the parent frame; used for backend failures while the
	 * event rows load.
	 */
	public final void showAlert(String reason)
    {	
			AppAlert alert = new AppAlert(m_frame, reason, 1, 1);
			alert.runAlert( );

	}


	public void windowActivated(WindowEvent event)
	{
		return;
	}

	public void windowClosed(WindowEvent event)
	{
		return;
	}

	/**
	 * In create mode the close request is cancelled with a beep, so the user must leave through
	 * OK. In edit mode the dialog is hidden, emptied and disposed without touching
	 * m_selectedThreshold, which stays as it was.
	 */
	public void windowClosing(WindowEvent event)
	{

		if (!m_bEditAssoc) // do not allow windows close if we are in Create Mode
		{
			Toolkit.getDefaultToolkit ().beep();
			((Cancelable) event).cancel( );
		}
		else
		{
			setVisible(false);
            removeAll();
			dispose();
		}	
		return;
	}


	public void windowDeactivated(WindowEvent event)
	{
		return;
	}

	public void windowDeiconified(WindowEvent event)
	{
		return;
	}

	public void windowIconified(WindowEvent event)
	{
		return;
	}

	public void windowOpened(WindowEvent event)
	{
		return;
	}




}
