package oracle.sysman.vtcConsole.vtcx;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Hashtable;

import oracle.ewt.button.PushButton;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.StringUtils;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.util.saveComponent.Saveable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

abstract public class VtcxProgressPage extends VtoPropertyPage implements
		ActionListener, GridRowSelectListener, ItemListener, Saveable {
	private static MessageBundle m_msgBundle = new MessageBundle("Vtc");

	private Hashtable m_ExecNumTable = new Hashtable();

	private String m_TargetName = null;

	private String m_AllText = null;

	private String m_MatchingDate = null;

	private int m_ExecNum = 0;

	private Selection m_selection[];

	private VtcxSelectionData m_CurrentRowDetails = null;

	private GridBagLayout m_MainLayout = null;

	private VtxGBPanel m_FullPanel = null;

	private VtxGBPanel m_MainBlock = null;

	private VtcxProgressView m_HistoryView = null;

	private VtxGBPanel m_ChoicePanel = null;

	private LWLabel m_DestLB = null;

	private LWChoice m_DestCH = null;

	private LWLabel m_ExecLB = null;

	private LWChoice m_ExecCH = null;

	private VtxGBPanel m_ButtonPanel = null;

	private PushButton m_ShowBN = null;

	private PushButton m_NotificationBN = null;

	private PushButton m_SaveBN = null;

	private PushButton m_PrintBN = null;
	
        private PushButton m_UpdateBN = null;

	public boolean m_executionChoice_Display = true;

	public boolean m_notificationDetails_Display = true;
	
	private VtcxOutput m_notificationsDisplay = null;

	protected CommonPane m_pane = null;

	public VtcxProgressPage(CommonPane pane, String formTitle, VtcxClient client) {
		super(formTitle);
		m_AllText = m_msgBundle.getMessage("6005", false);
		m_pane = pane;
	}

	abstract public void actionPerformed(ActionEvent e);

	/**
	 * Add a GridBatComponent into the panel. This is a convenient method for
	 * adding a component to the grid bag layout. It is much shorter and easier
	 * to read.
	 */
	public void add(Component c, int gridx, int gridy, int gridwidth,
			int gridheight, int fill, int anchor, double weightx,
			double weighty,
			int top, int left, int bottom, int right, int ipadx, int ipady) {
		GridBagConstraints cons = new GridBagConstraints();
		cons.gridx = gridx;
		cons.gridy = gridy;
		cons.gridwidth = gridwidth;
		cons.gridheight = gridheight;
		cons.fill = fill;
		cons.anchor = anchor;
		cons.weightx = weightx;
		cons.weighty = weighty;
		// Must check whether any of the margin has been set for the component
		if ((top + bottom + left + right) > 0) {
			Insets ins = new Insets(top, left, bottom, right);
			cons.insets = ins;
		}
		cons.ipadx = ipadx;
		cons.ipady = ipady;
		// m_MainLayout is created in onCreatePage, so this method must not be called before that
		// step.
		m_MainLayout.setConstraints(c, cons);
		add(c);
	}

	/**
	 * Clean up all the variables, pointers, listeners, etc upon closing.
	 */
	protected void cleanup() {
		if (m_HistoryView != null) {
			m_HistoryView.doCleanUp();
			m_HistoryView = null;
		}
		m_ExecNumTable = null;
		m_selection = null;
		m_FullPanel = null;
		m_MainBlock = null;
		if (m_notificationsDisplay != null) {
			m_notificationsDisplay.dispose();
		}
		super.cleanup();
	}

	/**
	 * Builds the button column. The show, notification and print buttons start disabled;
	 * subclasses enable them through the accessors. Listeners point to this page, so
	 * actionPerformed receives every button press.
	 */
	private void createButtonPanel(VtxGBPanel p) {
		WebApplication app = null;

		// Show button
		String b1_label = m_msgBundle.getMessage("6002", false);
		m_ShowBN = new PushButton(b1_label);
		m_ShowBN.setLeftmost(true);
		m_ShowBN.setRightmost(true);
		m_ShowBN.addActionListener(this);
		m_ShowBN.setEnabled(false);

		if (m_notificationDetails_Display) {
			// Notification button
			String b3_label = m_msgBundle.getMessage("6006", false);
			m_NotificationBN = new PushButton(b3_label);
			m_NotificationBN.setLeftmost(true);
			m_NotificationBN.setRightmost(true);
			m_NotificationBN.addActionListener(this);
			m_NotificationBN.setEnabled(false);
		}

		// Save button
		String save_label = m_msgBundle.getMessage("6003", false);
		m_SaveBN = new PushButton(save_label);
		m_SaveBN.setLeftmost(true);
		m_SaveBN.setRightmost(true);
		m_SaveBN.addActionListener(this);
		m_SaveBN.setEnabled(true);

		// print button
		String print_label = m_msgBundle.getMessage("6004", false);
		m_PrintBN = new PushButton(print_label);
		m_PrintBN.setLeftmost(true);
		m_PrintBN.setRightmost(true);
		m_PrintBN.addActionListener(this);
		m_PrintBN.setEnabled(false);

		int rows = 0;

		int button_fill = GridBagConstraints.HORIZONTAL;
		int small_inset = 5;
		int h_weight = 1;
		int v_weight = 1;

		// (int gridx, int gridy, int gridwidth, int gridheight,
		// int fill, int anchor, double weightx, double weighty,
		// int top, int left, int bottom, int right,
		// int ipadx, int ipady)

		// Show button is placed at the top of button panel
		p.add(m_ShowBN, 0, rows++, 1, 1, button_fill, GridBagConstraints.CENTER,
				h_weight, v_weight, 0, 0, small_inset, 0, 0, 0);

		// SaveAs button is in the second row
		p.add(m_SaveBN, 0, rows++, 1, 1, button_fill,
				GridBagConstraints.CENTER, h_weight, v_weight, small_inset, 0, 0,
				0, 0, 0);

		// Notification button is in the third row
		if (m_notificationDetails_Display) {
			// When notifications are hidden, m_NotificationBN stays null, so
			// showNotificationButton and getNotificationButton must not be used on such a page.
			p.add(m_NotificationBN, 0, rows++, 1, 1, button_fill,
					GridBagConstraints.CENTER, h_weight, v_weight, small_inset,
					0, small_inset, 0, 0, 0);
		}
		

		// Update button is always placed in the fifth row
		String b2_label = m_msgBundle.getMessage("6010", false);
		m_UpdateBN = new PushButton(b2_label);
		m_UpdateBN.setLeftmost(true);
		m_UpdateBN.setRightmost(true);
		m_UpdateBN.addActionListener(this);
		// The update button always takes row 4, whether or not the notification button used row 2,
		// so without notifications row 3 is left empty. Unlike the other buttons it starts
		// enabled.
		p.add(m_UpdateBN, 0, 4, 1, 1, button_fill, GridBagConstraints.CENTER,
				h_weight, v_weight, small_inset, 0, 0, 0, 0, 0);
	}

	/**
	 * The execution label and choice exist only when m_executionChoice_Display is true at creation
	 * time. Otherwise m_ExecCH stays null, and getExecutionChoice returns null.
	 */
	private void createChoicePanel(VtxGBPanel p) {
		String execNum_label;
		String dest_label = m_msgBundle.getMessage("6000", false);
		m_DestLB = new LWLabel(dest_label);
		m_DestCH = new LWChoice();
		m_DestCH.addItemListener(this);
		m_DestLB.setLabelFor(m_DestCH);
		// setExecutionChoice and setNotificationDetails affect layout only if called before
		// onCreatePage.
		if (m_executionChoice_Display) {
			execNum_label = m_msgBundle.getMessage("6001", false);
			m_ExecLB = new LWLabel(execNum_label);
			m_ExecCH = new LWChoice();
			m_ExecCH.addItemListener(this);
			m_ExecLB.setLabelFor(m_ExecCH);
		}

		int h_spcl = GridBagConstraints.HORIZONTAL;
		int west_anchor = GridBagConstraints.WEST;

		int large_inset = 0;
		int small_inset = 5;

		int h_weight = 1;
		int v_weight = 1;

		// (int gridx, int gridy, int gridwidth, int gridheight,
		// int fill, int anchor, double weightx, double weighty,
		// int top, int left, int bottom, int right,
		// int ipadx, int ipady)

		p.add(m_DestLB, 0, 0, 1, 1, 0, west_anchor, 0, 0, large_inset,
				large_inset, large_inset, large_inset, 0, 0);
		p.add(m_DestCH, 1, 0, 1, 1, h_spcl, GridBagConstraints.EAST,
				h_weight, v_weight, large_inset, small_inset, large_inset,
				large_inset, 0, 0);

		if (m_executionChoice_Display) {
			p.add(m_ExecLB, 2, 0, 1, 1, 0, GridBagConstraints.WEST, 0, 0,
					large_inset, small_inset, large_inset, large_inset, 0, 0);
			p.add(m_ExecCH, 3, 0, 1, 1, h_spcl, GridBagConstraints.EAST,
					h_weight, v_weight, large_inset, small_inset, large_inset,
					large_inset, 0, 0);
		}
	}

	/**
	 * Return the current row details.
	 * 
	 * @return the current row details
	 */
	VtcxSelectionData currentRowDetails() {
		return m_CurrentRowDetails;
	}

	/**
	 * This method is used to communicate which data row is selected.
	 */
	protected abstract void currentSelectedData(VtcxSelectionData rowDetails);

	/*
	 * @see oracle.sysman.emSDK.client.util.saveComponent.Saveable#doSaveToFile(java.io.File)
	 */
	public boolean doSaveToFile(File outputFile) {
		// Saving delegates to the history view and fails with a NullPointerException if no view
		// was set or cleanup has already run.
		return m_HistoryView.doSaveToFile(outputFile);
	}

	/**
	 * @return String the all text for all in destination and execution number
	 *         choice box
	 */
	protected String getAllText() {
		return m_AllText;
	}

	/**
	 * @return LWChoice for destination choice box
	 */
	protected LWChoice getDestinationChoice() {
		return m_DestCH;
	}

	/**
	 * return LWChoice for execution choice box
	 */
	protected LWChoice getExecutionChoice() {
		return m_ExecCH;
	}

	/**
	 * return the notification button.
	 */
	protected PushButton getNotificationButton() {
		return m_NotificationBN;
	}

	/**
	 * return the save button.
	 */
	protected PushButton getSaveButton() {
		return m_SaveBN;
	}

	/*
	 * @see oracle.sysman.emSDK.client.util.saveComponent.Saveable#getSaveDialogTitle()
	 */
	public String getSaveDialogTitle() {
		return " ";
	}

	/**
	 * return the show button.
	 */
	protected PushButton getShowButton() {
		return m_ShowBN;
	}

	/**
	 * return the update button.
	 */
	protected PushButton getUpdateButton()
	{
		return m_UpdateBN;
		
	}
	
	/**
	 * Return the HistoryView
	 * 
	 * @return The HistoryView
	 */
	VtcxProgressView historyView() {
		return m_HistoryView;
	}

	protected void initializePage() {
		VxxtTRACE.out(getClass().getName() + "::initializePage ");
	}

	/**
	 * ItemStateChanged is a default handler for all the choice states.
	 */
	abstract public void itemStateChanged(ItemEvent e);

	/*
	 * Set up the property page.
	 */
	protected void onCreatePage() {
		try {
			VxxtTRACE.out(getClass().getName() + "::onCreatePage ");
			m_MainLayout = new GridBagLayout();
			setLayout(m_MainLayout);

			// Full panel (m_FullPanel) has two major children: main block
			// (m_MainBlock)
			// and button panel (m_ButtonPanel)
			m_FullPanel = new VtxGBPanel();
			// The main block has destination and execution choice,
			// and a histoy view to show the history data
			m_MainBlock = new VtxGBPanel();

			// Create the choice box
			m_ChoicePanel = new VtxGBPanel();
			createChoicePanel(m_ChoicePanel);

			// Create the Button Panel
			m_ButtonPanel = new VtxGBPanel();
			createButtonPanel(m_ButtonPanel);

			// |-----------------------------|
			// |-- Selection Choice ----|
			// |-- (m_ChoicePanel)--|
			// |-----------------------------|
			// |-- Progress View --|
			// |-- (m_HistoryView) --|
			// |-----------------------------|
			m_MainBlock.add(m_ChoicePanel, 0, 0, 1, 1,
					GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
					0.0, 0.0, // No weight for choice panel
					5, 0, 0, 0, 0, 0);
			// The history view must be supplied through setView before this runs; onCreatePage
			// adds it and then calls init, addRowSelectListener and registerInputHandler on it
			// without a null check.
			m_MainBlock.add(m_HistoryView, 0, 1, 1, 1,
					GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0,
					1.0, 5, 0, 0, 0, 0, 0);

			// |-----------------------|
			// |-- Main Block -- | - Button Panel -|
			// |-- (m_MainBlock) -| (m_ButtonPanel)|
			// |-----------------------|
			m_FullPanel.add(m_MainBlock, 0, 0, 1, 1, GridBagConstraints.BOTH,
					GridBagConstraints.CENTER, // weight = 1.0 to eat
					// all the extra space
					// when resizing
					1.0, 1.0, 0, 0, 0, 0, 0, 0);

			// The button panel takes no weight, so on resize all extra space goes to the main
			// block and the buttons keep their preferred size.
			m_FullPanel.add(m_ButtonPanel, 1, 0, 1, 1, 0,
					GridBagConstraints.CENTER, 0.0, 0.0, // no wg if resizing
					0, 5, 0, 0, 0, 0);

			add(m_FullPanel, 0, 0, 1, 1, GridBagConstraints.BOTH,
					GridBagConstraints.CENTER, 1.0, 1.0, // weight = 1.0
					0, 0, 0, 0, 0, 0);
			// Both choice boxes are filled only after createChoicePanel has built them;
			// populateDestinationChoice calls removeAll on the destination box without a null
			// check.
			populateDestinationChoice();
			populateExecutionChoice();
			m_HistoryView.init();
			m_HistoryView.addRowSelectListener(this);
			// Set cell handlers.
			m_HistoryView.registerInputHandler(new InnerInputHandler(this));

			validate();
			VxxtTRACE.out(getClass().getName()
					+ "::onCreatePage: Leaving ");
		} catch (SystemException e) {
			handleCorbaException(e);
		}
	}

	/**
	 * Create the default "all" item in the destination choice box. Derived
	 * classes may override this method to populate the choice box.
	 */
	protected void populateDestinationChoice() {
		m_DestCH.removeAll();
		m_DestCH.add(m_AllText);
	}

	/**
	 * Resets the execution choice box to its default "all" item. Derived
	 * classes may override this method to populate the choice box.
	 */
	protected void populateExecutionChoice() {
		resetExceutionChoiceBox();
	}

	/**
	 * Safe to call when the execution choice was never built; it then does nothing.
	 */
	final protected void resetExceutionChoiceBox() {
		if (m_ExecCH != null) {
			m_ExecCH.removeAll();
			m_ExecCH.add(m_AllText);
		}
	}

	/**
	 * rowDeselected
	 * 
	 * @param event
	 *            the grid event
	 */
	abstract public void rowDeselected(GridEvent event);

	/**
	 * Function: rowDeselecting()
	 * 
	 * @param event
	 *            the grid event
	 */
	abstract public void rowDeselecting(GridEvent event);

	/**
	 * Function: rowSelected()
	 * 
	 * @param event
	 *            the grid event
	 */
	abstract public void rowSelected(GridEvent event);

	/**
	 * Function: rowSelecting()
	 * 
	 * @param event
	 *            the grid event
	 */
	abstract public void rowSelecting(GridEvent event);

	void setCurrentRowDetails(VtcxSelectionData aRowDetails) {
		m_CurrentRowDetails = aRowDetails;
	}

	protected void setExecutionChoice(boolean executionChoice) {
		m_executionChoice_Display = executionChoice;
	}

	protected void setNotificationDetails(boolean notificationDetails) {
		m_notificationDetails_Display = notificationDetails;
	}

	protected void setView(VtcxProgressView view) {
		m_HistoryView = view;
	}

	protected void showButton(boolean isEnabled) {
		// The show button exists only after onCreatePage.
		m_ShowBN.setEnabled(isEnabled);

	}

	protected void showNotificationButton(boolean isEnabled) {
		m_NotificationBN.setEnabled(isEnabled);
	}

	/**
	 * This method is used to show the Notification details.
	 */
	protected void showNotificationDetails(	WebApplication app, 
										int row, 
										VtcxSelectionData rowDetails,
										VboObject targetObj) 
	{
		// rowDetails must not be null; its name and target fields are read without a check.
		VxxtTRACE.out(this.getClass().getName()
				+ " Notification view with data : " + rowDetails.name
				+ " on Target " + rowDetails.target);

		VdnTarget target = new VdnTarget(rowDetails.target, rowDetails.targetType);
		VdiObjectExecID id = new VdiObjectExecID(rowDetails.name, rowDetails.owner, target, rowDetails.execNum);
		VtcxView tnv = new VtcxNotificationView(m_pane, row, id, targetObj);
		tnv.init();
		// Each call replaces m_notificationsDisplay without disposing of the previous window, so
		// only the last one is disposed in cleanup. The title is the notification button label
		// with its mnemonic removed.
		m_notificationsDisplay = new VtcxOutput(app,
				StringUtils.stripMnemonic(m_msgBundle.getMessage("6006", false)), false, tnv);
		m_notificationsDisplay.setSize(600, 400);
		m_notificationsDisplay.setVisible(true);
	}

	protected void updateObject() throws VtoException {
	}

	/**
	 * Cell input handler that keeps the page's current row selection in sync
	 * with the history view.
	 */
	static class InnerInputHandler extends CellInputHandler {
		VtcxProgressPage m_page = null;

		public InnerInputHandler(VtcxProgressPage page) {
			m_page = page;
		}

		public void focusGained(AWTEvent theEvent, Grid theGrid,
				int theColumn, int theRow) {
			updateSelection(theRow);
		}

		/**
		 * A double click updates the page selection before pushing the show button, so the action
		 * handler sees the row that was clicked. The push happens only while the button is
		 * enabled.
		 */
		public synchronized void mouseClicked(MouseEvent theMouseEvent,
				Grid theGrid, int theColumn, int theRow) {
			if (theMouseEvent.getClickCount() == 2) {
				updateSelection(theRow);
				PushButton showButton = m_page.getShowButton();
				if (showButton.isEnabled()) {
					showButton.simulatePush();
				}
			}
		}

		public void mouseDragged(MouseEvent e, Grid grid, int col, int r)
		{
			VxxtTRACE.out(this.getClass().getName()
					+ " mouseDragged is called");
			// Rows without a Selection, such as an index outside the data, are ignored and keep
			// the previous row details.
			Selection sel = m_page.historyView().getSelection(r);
			if (sel == null) {
				return;
			}
			m_page.setCurrentRowDetails((VtcxSelectionData) (sel.getData()));
			m_page.currentSelectedData(m_page.currentRowDetails());
		}

		/**
		 * Stores the row's data as the current details and then notifies the subclass. The
		 * Selection data must be a VtcxSelectionData or the cast throws.
		 */
		private void updateSelection(int row) {
			Selection sel = m_page.historyView().getSelection(row);
			if (sel == null) {
				return;
			}
			m_page.setCurrentRowDetails((VtcxSelectionData) (sel.getData()));
			m_page.currentSelectedData(m_page.currentRowDetails());
		}
	}

}
