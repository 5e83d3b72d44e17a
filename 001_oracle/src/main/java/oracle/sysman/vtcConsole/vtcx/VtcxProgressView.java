package oracle.sysman.vtcConsole.vtcx;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.vt.console.omsCommon.CommonPane;

/**
 * Abstract class VtcxProgressView is the base class for views which can be used
 * to display progress logging information received from the Agent.
 * 
 */

public abstract class VtcxProgressView extends VtcxView implements SelectionComponent
{

	/**
	 * Row callbacks do nothing by default; subclasses override the ones they need.
	 */
	public VtcxProgressView(CommonPane pane) {
		super(pane);
	}

	/**
	 * Add the row select listener to the view.
	 */
	public abstract void addRowSelectListener(GridRowSelectListener l);

	/**
	 * Function: implements getMultipleSelections of interface SelectionComponent
	 * used in Select-Choose scenario.
	 * 
	 * This function returns the selected Selection objects.
	 * 
	 */
	abstract public Selection[] getMultipleSelections();

	abstract public int getSelectedRow();

	/*
	 * Return the selection on this row.
	 */
	abstract public Selection getSelection(int row);

	/*
	 * Function: registerInputHandler; This function is used for passing input
	 * handlers for the view
	 */
	abstract public void registerInputHandler(CellInputHandler cellHandler);

	/**
	 * rowDeselected() Does nothing by default.
	 * 
	 * @param event
	 *            the grid event
	 */
	public void rowDeselected(GridEvent event) {
	}

	/***************************************************************************
	 * Function: rowDeselecting () This is a call back function called when row
	 * is deselecting.
	 * 
	 * Parameters: GridEvent - event.
	 */
	public void rowDeselecting(GridEvent event) {
	}

	/**
	 * rowSelected() Does nothing by default.
	 * 
	 * @param event
	 *            the grid event
	 */
	public void rowSelected(GridEvent event) {
	}

	/***************************************************************************
	 * Function: rowSelecting() This is a call back function called when row
	 * is selecting. Does nothing by default.
	 * Parameters: GridEvent - event.
	 */
	public void rowSelecting(GridEvent event) {
	}

	/**
	 * Set the destination name in the view.
	 */
	public abstract void setDestination(String dest);

	/**
	 * Set the execution number to display
	 */
	public abstract void setExecNum(int execNo);

	/**
	 * Set the execution number to display
	 */
	public abstract void setExecutionNum(int execNo);

	/*
	 * Set the Number of rows to be displayed on the screen to 7.
	 */
	public void setPreferredRowsOnScreen() {
		// Assumes the view's widget is a MultiColumnWidget backed by a SpreadTable. Any other type
		// makes these casts throw ClassCastException.
		MultiColumnWidget mcwidget = (MultiColumnWidget) getMultColWidget();
		SpreadTable stable = (SpreadTable) mcwidget.getTable();
		// Sets the grid's preferred height to seven rows.
		stable.getGrid().setPreferredRowsOnScreen(7);
	}

	/**
	 * Set the target name in the view.
	 */
	public abstract void setTargetName(String name);

}
