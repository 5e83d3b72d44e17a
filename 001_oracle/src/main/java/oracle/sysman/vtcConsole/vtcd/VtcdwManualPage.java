/*
 * Drives a wizard page where the user enters configurations for manually added nodes: a node list
 * at the top chooses which node's configurations appear in the grid below, and a button removes
 * grid rows. Both the node list and every configuration source built by getData wrap the one node
 * source that getNodeData creates lazily. Selecting a different node first validates the current
 * node's configurations and then switches the grid's source to the new node. Leaving the page
 * validates once more and then saves, writing the configurations before asking the configurer to
 * set services.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.NumberInputHandler;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateEvent;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vto.VtoException;

/**
 * Listens to row selection on the node list to guard node switches, and to cell edits on the
 * configuration grid to lock the first column of existing configurations.
 */
class VtcdwManualPage extends VtcdwMCWPage implements TableRowSelectListener, GridEditListener {
	/**
	 * Built on first use by getNodeData and reused afterwards, so the node list and the
	 * configuration source see the same nodes.
	 */
	private VtcdManualNodeSource    m_nodeData  = null;
	private VtcdwMCW                m_nodeList  = null;
	/**
	 * Enabled only while the configuration grid has a selection; see updateRemoveButton.
	 */
	private LWButton                m_remove    = null;

	// -----------------------------------------------------------------------
	public VtcdwManualPage(VtcDiscoveryObject objVTC) {
		super(getMessage("5200"),
				objVTC);
		
		this.setHelpBook("master");
		this.setHelpTopic("VtcdwManualPage");
	}

	// -----------------------------------------------------------------------
	public void cellEdited(GridEvent event) {
	}
	// -----------------------------------------------------------------------
	public void cellEditing(GridEvent event) {
		Cell                    cell;
		VtcdManualConfigData    configData;
		VtcdManualConfigSource  configs;

		cell = event.getCell();
		// Only column 0 is locked: an existing configuration keeps its first value, while a new
		// row, or a row with no configuration object, stays editable.
		if (cell.column == 0) {
			configs     = getConfigData();
			// Assumes a node is selected whenever the grid is being edited.
			configData  = configs.getSelectedNode().getConfig(cell.row);
    
			if (configData != null && !configData.isNew()) {
				((Cancelable) event).cancel();
			}
		}
	}

	// -----------------------------------------------------------------------
	protected EwtContainer createNodeListMCW () {
		EwtContainer                    pnlMCW;
		String []                       strColumnHeaders    = {
								getMessage("5205"),
								};

		pnlMCW          = new EwtContainer();
		// The node list is bound to the shared node source, so its row indexes match those passed
		// to setSelectedNode.
		m_nodeList      = new VtcdwMCW(pnlMCW, strColumnHeaders, getNodeData());
		m_nodeList.addExpandingColumn(0);
		((SpreadTable) m_nodeList.getTable()).addRowSelectListener(this);

		return pnlMCW;
	}
	// -----------------------------------------------------------------------
	protected LWButton createRemoveButton() {
		m_remove    = new LWButton(getMessage("5209"));
		MnemonicUtils.processMnemonic(m_remove);

		((PushButton) m_remove).addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				removeDB();
			}
		}); 

		return m_remove;
	}
	// -----------------------------------------------------------------------
	protected String [] getColumnHeaders() {
		return new String [] {
			getMessage("5206"),
			getMessage("5207"),
			getMessage("5208"),
		};
	}
	// -----------------------------------------------------------------------
	private VtcdManualConfigSource getConfigData() {
		return (VtcdManualConfigSource) getMCW().getVtcdDataSource();
	}
	// -----------------------------------------------------------------------
	protected TwoDDataSource getData() {
		// Each call wraps the same shared node data in a new configuration source.
		return new VtcdManualConfigSource(getNodeData());
	}
	// -----------------------------------------------------------------------
	VtcdManualNodeSource getNodeData() {
		if (m_nodeData == null) {
			// Created from the wizard object's node list only once, while the field is still null.
			m_nodeData = new VtcdManualNodeSource(getWizardObject().getNodeList());
		}

		return m_nodeData;
	}
	// -----------------------------------------------------------------------
	protected Vector getText() {
		Vector vPageText      = new Vector();
    
		vPageText.addElement(getMessage("5201"));
		vPageText.addElement(getMessage("5202"));
		vPageText.addElement(getMessage("5203"));
		vPageText.addElement(getMessage("5204"));

		return vPageText;
	}
	// -----------------------------------------------------------------------
	public void hideNodeList() {
		// Hides the container that holds the node list, not just the list itself.
		m_nodeList.getParent().setVisible(false);
	}

	// =======================================================================
	// OVERRIDES
	// =======================================================================
	// -----------------------------------------------------------------------
	protected void initializePage() {
		super.initializePage();
    
		// Runs after the superclass setup, so the grid exists before the node selection is
		// restored.
		updateNodeSelection();
	}
	// -----------------------------------------------------------------------
	public boolean	isInitNeeded() {
		// Returns true in every case.
		return true;
	}

	// =======================================================================
	// PRIVATE
	// =======================================================================
	// -----------------------------------------------------------------------
	private boolean isPartiallyConfigured() {
		// Returns true as soon as any manual node is valid; an empty list, or nodes that are all
		// invalid or throw, yield false.
		Enumeration nodeList        = getNodeData().getManualNodeList().elements();

		while (nodeList.hasMoreElements()) {
			VtcdNode node                   = (VtcdNode) nodeList.nextElement();

			try {
				if (node.isValid()) {
					return true;
				} 	
			} catch (VtcdConfigException ce) {
				// A node with invalid configuration counts as not configured.
			}     
		}

		return false;
	}
	// -----------------------------------------------------------------------
	private boolean isValid(boolean beingClosed) {
		VtcdManualConfigSource configs      = getConfigData();
		boolean isOK                        = false;

		try {
			isOK = configs.isValid(beingClosed);
		} catch (VtcdNoConfigException ne) {
			// No configuration entered: accepted silently when switching
			// nodes, otherwise the user has to confirm.
			if (beingClosed) {
				isOK = true;
			} else {
				ExceptionAlert alert;

				alert = new ExceptionAlert(getWizard().getParentFrame(), ne, 0, 13);

				((BufferedDialog) alert).setHelpBook("master");
				((BufferedDialog) alert).setHelpTopic("VtcdwManualPage_noCfgError");

				// The page is accepted only when the alert returns 1; any other answer keeps the
				// user on the page.
				isOK = (alert.runAlert() == 1);

				// If no node is configured, disable page 6 and restore the
				// standard title.
				if (isOK && !isPartiallyConfigured() && !getWizardObject().areFoundNodes()) {
					((WizardPage) getWizardObject().findPageAt(6)).setEnabled(false);
					setStandardTitle();
				}
			}
		} catch (VtcdConfigException ce) {
			ExceptionAlert alert;

			// A bad configuration always fails validation, because isOK stays false after the
			// alert.
			alert = new ExceptionAlert(getWizard().getParentFrame(), ce, 0, 9);

			((BufferedDialog) alert).setHelpBook("master");
			((BufferedDialog) alert).setHelpTopic("VtcdwManualPage_badCfgError");
			alert.runAlert();
		}

		return isOK;
	}
	// -----------------------------------------------------------------------
	protected void onCreatePage() {
		createPagePanel(createDiscoveryPanel(
						getText(), null, createNodeListMCW(), createMCWPanel(), 
						createRemoveButton()));
		updateRemoveButton();
	}
	// -----------------------------------------------------------------------
	private void removeDB() {
		GridSelection selection = ((MultiColumnWidget) getMCW()).getGrid().getGridSelection();

		if (selection.isSomethingSelected())
		{
			Cell selectedCells [] = selection.getSelectedCells();
			int lastSelRow      = -1;
			for( int i = 0; i<selectedCells.length; i++ )
			{
				// Cells of one row are removed only once, because lastSelRow skips repeated
				// entries for the same row.
				if( lastSelRow != selectedCells[i].row ) //do not allow multiple removal of the same row
				{
				lastSelRow = selectedCells[i].row;
				// Removal is by row index; the grid uses SingleSelection, so normally only one row
				// goes.
				getConfigData().removeRow(lastSelRow);
				}
			}

			// Keep the selection at the position of the removed row.
			int lastRow = ((SortableTwoDDataSource) getConfigData()).getRowCount()-1-1;
			if( lastSelRow <= lastRow )
			{
				selection.setCellSelected(0,lastSelRow, true); 
			}
			else if( lastRow >= 0 ) //Deleted the last row.
			{
				selection.setCellSelected(0,lastRow,true); 
			}
			// Recomputed because the selection may now be empty, for example when lastRow is
			// negative.
			updateRemoveButton();
		}

	}
	public void rowDeselected(TableEvent event) {
	}
	public void rowDeselecting(TableEvent event) {
	}
	public void rowSelected(TableEvent event) {
	}

	// -----------------------------------------------------------------------
	// Implementation of: TableRowSelectListener
	// -----------------------------------------------------------------------
	public void rowSelecting(TableEvent event) {
		// The current node is validated before switching; because of short-circuiting,
		// setSelectedNode never runs on a failed validation, and cancelling keeps the old row
		// selected.
		if (!isValid(true) || !setSelectedNode(event.getRow())) {
			((Cancelable) event).cancel();
		}
	}
	// -----------------------------------------------------------------------
	private boolean saveData() {
		try {
			// Only saves when isStep() holds; otherwise the method succeeds without writing
			// anything.
			if (isStep()) {
				getConfigData().updateManualConfigs();

				// Runs after the manual configurations are written, so services are set from the
				// updated data.
				getWizardObject().getConfigurer().setServices();
			}

			return true;
		} catch (Exception e) {
			ExceptionAlert alert;

			alert = new ExceptionAlert(getWizard().getParentFrame(), e, 0, 9);
			((BufferedDialog) alert).setHelpBook("master");
			((BufferedDialog) alert).setHelpTopic("VtcdwManualPage_saveCfgError");
			alert.runAlert();

			return false;
		}
	}
	// -----------------------------------------------------------------------
	protected void setColumnHandlers() {
		GridSelection                   gs;

		((MultiColumnWidget) getMCW()).getGrid().setDefaultInputHandler(TextFieldInputHandler.getCellInputHandler());
		((MultiColumnWidget) getMCW()).getGrid().setColumnCellInputHandler(1, NumberInputHandler.getCellInputHandler());

		// A single-cell selection keeps removeDB's row bookkeeping to one row.
		gs = new SingleSelection();
		((MultiColumnWidget) getMCW()).getGrid().setGridSelection(gs);

		((MultiColumnWidget) getMCW()).getGrid().setGridKeyNavigator(TabWrapOutNavigator.getGridTabOutNavigator());

		((MultiColumnWidget) getMCW()).getGrid().setDrawFocusCellHighlite(true);
		((MultiColumnWidget) getMCW()).getGrid().addCellSelectListener(new GridCellSelectListener() {
			public void cellDeselected(GridEvent e) {
				updateRemoveButton();
			}
			public void cellDeselecting(GridEvent e) {
			}
			public void cellSelected(GridEvent e) {
				updateRemoveButton();
			}
			public void cellSelecting(GridEvent e) {
			}
		});
		((MultiColumnWidget) getMCW()).addExpandingColumn(0);
		((MultiColumnWidget) getMCW()).getGrid().addEditListener(this);
		((SpreadTable) ((MultiColumnWidget) getMCW()).getTable()).addEditListener(getConfigData());
	}
	// -----------------------------------------------------------------------
	private void setNodeListSelection(int row) {
		// Selects a row in the node list; each switch between nodes is meant to go through
		// rowSelecting.
		m_nodeList.getGrid().getGridSelection().setRowSelected(row, true);
	}
	// -----------------------------------------------------------------------
	private boolean setSelectedNode(int row) {
		try {
			// A configuration error is shown in an alert and the method returns false, which
			// cancels the row selection.
			getConfigData().setSelectedNode(row);
			return true;
		} catch (VtcdConfigException ce) {
			ExceptionAlert alert        = new ExceptionAlert(
							getWizard().getParentFrame(), 
							ce, 0, 
							9);

			((BufferedDialog) alert).setHelpBook("master");
			((BufferedDialog) alert).setHelpTopic("VtcdwManualPage_getCfgError");
			alert.runAlert();
		}

		return false;
	}
	// -----------------------------------------------------------------------
	private void updateNodeSelection() {
		int                     selectedRow     = -1;
		VtcdManualConfigSource  configs         = getConfigData(); 

		// A node that was selected before is remembered by index and cleared on the source, then
		// selected again in the node list; with no earlier node, row 0 is selected.
		if (configs.getSelectedNode() != null) {
			selectedRow = configs.getSelectedNodeIndex();
			configs.unsetSelectedNode();
			setNodeListSelection(selectedRow);
		} else {
			setNodeListSelection(0);
		}
	}
	// -----------------------------------------------------------------------
	protected void updateObject() throws VtoException {
	}
	// -----------------------------------------------------------------------
	private void updateRemoveButton() {
		((LWComponent) m_remove).setEnabled(
		    ((MultiColumnWidget) getMCW()).getGrid().getGridSelection().isSomethingSelected());
	}
	// -----------------------------------------------------------------------
	public void wizardValidatePage(WizardEvent event) {
		// Only VALIDATE_PAGE events are handled; because of short-circuiting, saveData runs only
		// after isValid(false) passes, and either failure cancels the event.
		if (event.getID() == WizardValidateEvent.VALIDATE_PAGE) {
			if (!isValid(false) || !saveData()) {
				((Cancelable) event).cancel();
			}
		}
	}
}
