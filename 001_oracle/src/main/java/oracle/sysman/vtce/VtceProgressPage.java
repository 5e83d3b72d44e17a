package oracle.sysman.vtce;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;

import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.painter.FormatPainter;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxOutput;
import oracle.sysman.vtcConsole.vtcx.VtcxProgressPage;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxStatusFormat;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Event progress page: lists status records for one event, filtered by destination target, and
 * shows the output message of the selected row on request.
 */
public class VtceProgressPage extends VtcxProgressPage implements
  ActionListener
, GridRowSelectListener
, ItemListener
{

   //----- Message Catalog
   private static MessageBundle m_msgBundle = new MessageBundle( "Vtc" );


	private VdeEventManager m_Manager       = null;

	private VTCEEvent	m_client            = null;
	private VdeEvent	m_EventObj          = null;
	private VxxOEMKey	m_EMKey             = null;
	private int			m_EventID           = 0;
	private String		m_MatchingDate      = null;

	private VtceProgressView m_HistoryView  = null;
	private Hashtable   m_ExecNumTable      = new Hashtable();

    private VtcxSelectionData   m_currentRowDetails = null;


	final private int m_statusColumn = 1;


	// Constructor
	public VtceProgressPage(EventPane pane, String sPanelTitle, VtcxClient client)
	{
		super(pane, sPanelTitle, client);

		// The client passed in must be a VTCEEvent; any other VtcxClient fails this cast with a
		// ClassCastException.
		m_client = (VTCEEvent) client;
		m_EventObj = (VdeEvent) m_client.getServerObj();

		m_ExecNumTable = new Hashtable();

		// The execution choice and notification details are turned off because this page lists
		// status by destination only.
		this.setExecutionChoice(false);
		this.setNotificationDetails(false);

		this.setHelpBook("master");
		this.setHelpTopic("VtceProgressPage");

		// UI creation is deferred, so m_HistoryView stays null until onCreatePage runs; handlers
		// that use it assume the page was created first.
		this.setUIDeferred(true);
	}


	/**
     * Action listener for the user interface selection.
     */
    public void actionPerformed(ActionEvent e)
    {

	//
	//The Show Button was pressed
   	//
	if (e.getSource() == getShowButton())
	{
        // m_currentRowDetails is set only through currentSelectedData, so this relies on the Show
        // button being enabled only after a row with a message was selected.
        showEventStatus(m_currentRowDetails.message);
	}
	else if (e.getSource() == getUpdateButton())
	{
		((VtcxView)m_HistoryView).refreshData(-1);
	}

	else if (e.getSource() == getSaveButton())
	{
		((MultiColumnWidget)((VtcxView)m_HistoryView).getMultColWidget()).getTable().setHTMLTitle(m_msgBundle.getMessage("9117", false));
		((MultiColumnWidget)((VtcxView)m_HistoryView).getMultColWidget()).getTable().setFileNameDefault(m_msgBundle.getMessage("9123", false));

		((MultiColumnWidget)((VtcxView)m_HistoryView).getMultColWidget()).getGrid().setColumnPainter(m_statusColumn, new FormatPainter(VtcxStatusFormat.getFormat(m_statusColumn)));



		 ((MultiColumnWidget)((VtcxView)m_HistoryView).getMultColWidget()).getTable().doExtract(getFrame());
	}

     }

	/*
	 * Cleanup of any internal data
	 */
	protected void cleanup()
	{
		// The view is cleaned up and dropped before the fields are cleared and before
		// super.cleanup, so the view releases its resources while the page state still exists.
		if (m_HistoryView != null)
		{
			((VtcxView)m_HistoryView).doCleanUp();
			m_HistoryView = null;
		}

		m_Manager         = null;
		m_client		= null;
		m_EventObj		= null;
		m_EMKey			= null;
		m_MatchingDate	= null;

		// A new empty table is assigned instead of null so later use of m_ExecNumTable cannot meet
		// null.
		m_ExecNumTable	= new Hashtable();

		m_currentRowDetails = null;

		super.cleanup();
	}

	/** 
	 * This method is called by the super class and should be treated as a 
	 * call back method. It gives the sub class a chance to do a bit more work 
	 * when the selected data gets changed.
	 * @param cr the current data selected by the user
	 */
	protected void currentSelectedData(VtcxSelectionData cr)
	{
		m_currentRowDetails = cr;
		// The Show button is enabled only for a non-null, non-empty message; cr itself must not be
		// null.
		if (( m_currentRowDetails.message != null ) && (!m_currentRowDetails.message.equalsIgnoreCase("")))
			showButton(true);
		else
			showButton(false);

	}


	private WebApplication getContainer()
	{
		return( CommonPane.getContainer() );
	}


	/** 
	 * Returns the VB object which is represented in the client.
	 * @return VboObject
	 */
	protected VboObject getObject() {
		return m_client.getBackendObj();
	}

	/**
	 * Method returns the title dialog title when the user wants to output data
	 * @return String
	 */
	public String getSaveDialogTitle()
	{
	    return m_msgBundle.getMessage("6003", false);
	}


	/**
	 * Method called from the super class when the component is being initialized to give
	 * the sub class a chance to do some of the work
	 */
	protected void initializePage()
	{
		super.initializePage();


		VxxtTRACE.out( this.getClass().getName() + "::initializePage ");

	}


	/** Method to handle the events on the component
	 * @param ie ItemEvent
	 */
	public void itemStateChanged(ItemEvent ie)
	{
		// Both checks run independently; only one can match a given source, and CORBA failures
		// from either handler are routed to handleCorbaException.
		try
		{
			if (ie.getSource() == getDestinationChoice())
			{
				//Destination has changed
				this.onDestinationChange();
			}

			if ( ie.getSource() == getExecutionChoice() )
			{
				this.onExecutionChange();
			}

   		} catch (SystemException ex)
		{
			handleCorbaException(ex);
		}
	}



	/**
	* Method called from the super class when the component is ready to be created and used.
	* The GridView is created here and passed onto the super class 
	*/
	protected void onCreatePage()
	{
		VxxtTRACE.out(this.getClass().getName() + "::onCreatePage ");

		// The view starts with destination "%", the wildcard that matches all targets, until
		// populateDestinationChoice narrows it.
		m_HistoryView = new VtceProgressView( EventPane.getPane(), m_client, m_EventID, "%" );

		// The view has to be registered before super.onCreatePage, which builds the page around
		// it.
		this.setView( m_HistoryView );

		super.onCreatePage();

      VxxtTRACE.out(this.getClass().getName() + "::onCreatePage: Leaving ");
	}

	/**
	 * Method called when the user has changed the destination value and this
	 * will refresh the grid contents with the new data.
	 */
	private void onDestinationChange()
	{
		String sSelection = this.getDestinationChoice().getSelectedItem();

		// The "All" entry maps to the "%" wildcard so the status query covers every target.
		if (sSelection.equals(this.getAllText()))
		sSelection = "%";

		m_HistoryView.setDestination(sSelection);
		m_HistoryView.setExecutionNum(-1);

		((VtcxView)m_HistoryView).refreshData(-1);
	}

	/**
	 * Execution records are not listed on this page, so a change of execution needs no work.
	 */
	private void onExecutionChange()
	{
	}


	/**
	 * Adds the event's target names after the base entries, then selects the client's progress
	 * page target and points the view at it, or at "%" when its name is null.
	 */
	protected void populateDestinationChoice()
	{
		super.populateDestinationChoice();

		LWChoice list = this.getDestinationChoice();

		// m_EventObj must also be a VdiMasAgentObject for this cast to succeed.
		VdnTarget[] targetList = ((VdiMasAgentObject)m_EventObj).getTargetList();
		for (int i = 0; i < targetList.length; i++)
			list.add(targetList[i].name);

		VxxtTRACE.out( this.getClass().getName() + " ProgressPageTarget = " + m_client.getProgressPageTarget().name );

		list.select(m_client.getProgressPageTarget().name );

		// The null check follows the trace and select calls, which already use the same name.
		if (m_client.getProgressPageTarget().name != null)
			m_HistoryView.setDestination(m_client.getProgressPageTarget().name);
		else
			m_HistoryView.setDestination("%");

		m_HistoryView.setExecutionNum(-1);


	}

	/** Execution records are not listed for the event progress page */
	protected void populateExecutionChoice()
	{
		super.populateExecutionChoice();
	}


	/**
	 * @see oracle.ewt.grid.GridRowSelectListener#rowDeselected(GridEvent e)
	 */
	public void rowDeselected(GridEvent e)
	{
	}


	/**
	 * @see oracle.ewt.grid.GridRowSelectListener#rowDeselecting(GridEvent e)
	 */
	public void rowDeselecting(GridEvent e)
	{

	}


	/**
	 * @see oracle.ewt.grid.GridRowSelectListener#rowSelected(GridEvent e)
	 */
	public synchronized void rowSelected(GridEvent e)
	{

	}


	/**
	 * @see oracle.ewt.grid.GridRowSelectListener#rowSelecting(GridEvent e)
	 */
	public void rowSelecting(GridEvent e)
	{
	}


	/**
	 * Intentionally empty; the page gets its object through setObject(VtoObject).
	 */
	protected void setObject(VboObject vboObject)
	{
	
	}
	/** 
	 * 
	 * @param object VtoObject
	 */
	public void setObject(VtoObject object) 
	{
		// Only replaces the client; m_EventObj still refers to the server object from
		// construction.
		m_client = (VTCEEvent)object;
	}


	/** 
	 * Shows the given message text in an output window.
	 * @param szOutput String
	 */
	public void showEventStatus(String szOutput)
	{
		VxxtTRACE.out("showEventStatus called with message = " + szOutput, 16);

		// The message is shown in a fresh non-modal output window each time, sized 600 by 400
		// pixels.
		VtcxOutput window = new VtcxOutput( getContainer(), m_msgBundle.getMessage("5700", false), false, szOutput );

		window.setSize(600,400);

		window.setVisible( true );
	}

	protected void updateObject() throws VtoException
	{
	
	}

}
