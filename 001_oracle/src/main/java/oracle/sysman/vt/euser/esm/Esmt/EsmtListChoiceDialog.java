package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.base.BaseListDialog;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDatabasesPropertyPage;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;
import oracle.sysman.vt.euser.util.NameValue;
import oracle.sysman.vtx.VtxSTableUtil;

/**
 * db selector dialog
 */
public class	EsmtListChoiceDialog
	extends		BaseListDialog
	implements	MouseListener,
			GridRowSelectListener {
	
	//
	// member data
	// 
	private DataSource            	m_ds;
	private MultiColumnWidget    	m_mcw;
	protected EsmoDistinguishedNameSelector	m_caller = null;

	/**
	 * Constructor: 
	 * @param caller Esmo_DN_Selector instance.
	 * @param parent parent window.
	 * @param title dialog title
	 * @param headers header labels
	 */
	public EsmtListChoiceDialog(
		EsmoDistinguishedNameSelector caller,
		BufferedFrame parent,
		String title,
		String[] headers) {
		
		super(parent, title, headers);
	
	// set up
	m_caller = caller;
		
	// turn on busy cursor while we build (3 = wait cursor)
	AdminWindowsUtil.setCursor(3, parent);
	
	// Runs before setVisible so the grid is filled while the wait cursor is shown; it relies on
	// m_caller being set just above, since populateMCW returns early when it is null.
	populateMCW();
		
	// clear busy cursor (0 = default cursor)
	AdminWindowsUtil.setCursor(0, parent);
	// Shown only after populating, so the user never sees the placeholder row.
	this.setVisible(true);
	}

	//////////////////////////////////////////////////////////////////////
	// alignMCW()
	//////////////////////////////////////////////////////////////////////
	public void alignMCW()
	{
		debug("alignMCW: enter..");
		if (m_mcw == null) {
			debug("alignMCW: no mcw!");
			return;
		}
		
		// resize to data only to begin with
		VtxSTableUtil.autoResizeAllColumns(m_mcw.getTable());

		// then tell what column to expand
		m_mcw.addExpandingColumn(0);
		// Columns 0 and 1 take up the extra width once the columns have been sized to their data.
		m_mcw.addExpandingColumn(1);
	}
	//////////////////////////////////////////////////////////////////////
	// clearWidgetData
	//////////////////////////////////////////////////////////////////////
	private void clearWidgetData() {
		// The data source always holds one blank placeholder row from getEmptySet, so it is
		// removed right after the replace; without the removal an empty line would show above the
		// real entries.
		m_ds.replaceDataSet(m_headers, getEmptySet(m_headers));
		// get rid of dummy row
		m_ds.removeDataAt(0);
	}

	//////////////////////////////////////////////////////////////////////
	// createSelectionPanel
	//////////////////////////////////////////////////////////////////////	
	protected EwtContainer createSelectionPanel(String[] names) {

		EwtContainer nPanel = new EwtContainer();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		nPanel.setLayout(layout);

		// need to replace the empty set
		m_ds = new DataSource(names, getEmptySet(names));
 		// Starts with a placeholder row because the data source is given a one-row set;
 		// clearWidgetData later removes it.
 		m_mcw = new MultiColumnWidget(m_ds,nPanel);

		// permit ctrl selections
		m_mcw.getGrid().setGridSelection(new MultipleRowSelection());
		// Row select events drive enabling and disabling of the confirm button.
		m_mcw.getGrid().addRowSelectListener(this);

		// add dblclk listener
		m_mcw.getGrid().addMouseListener(this);
	
		// setup display formatting
		alignMCW();

		// constrain it...set grow weights
		constraints = setMCWConstraints(constraints);
		layout.setConstraints(m_mcw,constraints);
		nPanel.add(m_mcw);

		return nPanel;
	}

	////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////
	protected void debug(String msg) {
		AdminTRACE.out("EsmtListChoiceDialog: "
			+msg
			);
	}

	//////////////////////////////////////////////////////////////////////
	// getEmptySet : there should be some method that just gives a dataSet
	//////////////////////////////////////////////////////////////////////
	private String[][] getEmptySet(
		String[] names) {

		// pad out the strings
		int len = names.length;
		// Every cell of the single row is an empty string, one per header, so the row width always
		// matches the headers.
		String outa_row[] = new String[len];
		for (int j = 0; j < len; j++) {
			outa_row[j] = "";
		}
		String[][] emptyDs;
		emptyDs = new String[][] { outa_row };
		return emptyDs;
	}

	//////////////////////////////////////////////////////////////////////
	//  mouseClicked
	//////////////////////////////////////////////////////////////////////
	public void mouseClicked(
		MouseEvent e) {

		// preliminary
		Object source = e.getSource();

		// double clkd a row in the mcw
		if ( source == m_mcw.getGrid() ) {			
			// Only a double click confirms; a single click just changes the selection, and the row
			// select listeners update the button.
			if (e.getClickCount() == 2) {
				onConfirm();	
			}			
		}	
	}
	public void mouseEntered(MouseEvent e) { }
	public void mouseExited(MouseEvent e) { }
	public void mousePressed(MouseEvent e) { }
	public void mouseReleased(MouseEvent e) { }

	//////////////////////////////////////////////////////////////////////
	// onCancel()
	//////////////////////////////////////////////////////////////////////
	protected void onCancel() {

		// The caller is told about the rejection before the dialog is disposed, so it never keeps
		// a previous selection.
		m_caller.setSelectionAccepted(false);
		m_caller.setSelection(null);

		dispose();
	}

	//////////////////////////////////////////////////////////////////////
	// onConfirm
	//////////////////////////////////////////////////////////////////////
	protected void onConfirm() {

		int[] selRows = updateUserBySelection(); 
		if (selRows != null && selRows.length > 0) {

			// collect name/value pairs of the selected rows
			Vector v1 = new Vector();
			for ( int i1 = 0; i1 < selRows.length; i1++ ) {
				// Column 0 holds the displayed first attribute and column 1 the second value; both
				// are collected for every selected row so multiple selection reaches the caller.
				v1.addElement(new NameValue((String)m_ds.getData(0,selRows[i1]), (String)m_ds.getData(1,selRows[i1])));	
			}

			// now pass the rest the back to the caller
			debug("vector size = "+v1.size());
			debug("vector  = "+v1.toString());
			// The cast in setMulSelection means this throws ClassCastException unless the caller
			// is an EsmoDatabasesPropertyPage.
			setMulSelection(v1);
						
			debug("onConfirm: enter..");

			// set the members
			String[] selection = new String[2];
			// The single selection reported to the caller is always the first selected row, even
			// when several are selected.
			selection[0] = (String)m_ds.getData(0,selRows[0]);
			selection[1] = (String)m_ds.getData(1,selRows[0]);
			m_caller.setSelection(selection);
			m_caller.setSelectionAccepted(true);

			// this is the OK key
			dispose();
		}
		else {
			// Confirming with nothing selected, including a double click on empty space, is
			// treated as a cancel.
			onCancel();
		}
	}

	//////////////////////////////////////////////////////////////////////
	// populateMCW
	//////////////////////////////////////////////////////////////////////
	private void populateMCW() {
		debug("populateMCW enter..");

		if (m_caller == null) {
			debug("populateMCWm_caller is null!");
			return;
		}

		CommonNameRec r1 = new CommonNameRec();
		// One array is reused for every row, so this relies on addData taking the values before
		// the next pass overwrites them.
		String row_elt[] = new String[] { "" ,"" };

		// clear the old data
		clearWidgetData();

		DataSource ds3 = m_caller.getDataSource();

		if (ds3 != null) { // if
			for (int i = 0; i < ds3.getColumnCount(); i++) { // for
				// The loop bound is the column count, and the index is passed as the first
				// argument of getData, the same position onConfirm uses for the column; each pass
				// reads one entry from that position and uses the second argument as 0 or 1.
				r1.setDN((String)ds3.getData(i,0));
			
				// Only the first attribute of the DN is displayed, so two entries whose DNs share
				// a first attribute look alike in the list.
				row_elt[0] = r1.getDNFirstAttribute();
				row_elt[1] = (String)ds3.getData(i,1);
			
				// just dump one row at a time
				m_mcw.addData(row_elt);
			} // for
		} // if 

	}
	//////////////////////////////////////////////////////////////////////
	// EwtGridRowSelect methods 
	//////////////////////////////////////////////////////////////////////
	public void rowDeselected(GridEvent e) {
		// update button status
		disableConfirmButton();
	}

	public void rowDeselecting(GridEvent e) {
	}

	public void rowSelected(GridEvent e) {
		// update button status
		enableConfirmButton();
	}

	public void rowSelecting(GridEvent e) {
		// update button status
		enableConfirmButton();
	}
	//////////////////////////////////////////////////////////////////////
	// setDialogSize 
	//////////////////////////////////////////////////////////////////////
	protected void	setDialogSize() {
	
		// resize the dialog
		setSize(400, 330);
		// Fixed size of 400 by 330 pixels; the user cannot resize it.
		setResizable(false);	
	}

	//////////////////////////////////////////////////////////////////////
	//  setMCWConstraints()
	//////////////////////////////////////////////////////////////////////	
	private GridBagConstraints setMCWConstraints(
		GridBagConstraints con) {

		con.fill = GridBagConstraints.BOTH;
		con.gridx = 0; 
		con.gridy = 0;
		con.anchor = GridBagConstraints.NORTH;
		// Weights of 1.0 on both axes together with BOTH fill let the grid take all spare space in
		// the panel.
		con.weightx = 1.0;
		con.weighty = 1.0;

		return con;
	}

	//////////////////////////////////////////////////////////////////////  
	// setMulSelection()
	//////////////////////////////////////////////////////////////////////
 	protected void setMulSelection(
 		Vector names) {
 		((EsmoDatabasesPropertyPage)m_caller).setMulSelection(names);
 	}
	//////////////////////////////////////////////////////////////////////
	// updateUserBySelection
	//////////////////////////////////////////////////////////////////////
	protected int[] updateUserBySelection() {

		// populate an array with the selected strings 
		// first get the indices into the data
		int[] selRows;
		int[] ds_rows = null;
		Vector v = new Vector();
		String[] tokens = null;
		
		// Only these indices are returned; the column 1 strings gathered into the vector and the
		// tokens array are built and then discarded.
		selRows = m_mcw.getGrid().getGridSelection().getSelectedRows();
		if (selRows != null
		&& selRows.length > 0) {
			for ( int i1 = 0; i1 < selRows.length; i1++ ) {
				v.addElement((String)m_ds.getData(1,selRows[i1]));	
			}
		}

		// put rows into a string
		if (v.size() > 0) {
			tokens = new String[v.size()];
			v.copyInto(tokens);
		}

		// return this for a confirm
		return selRows;
	}

}
