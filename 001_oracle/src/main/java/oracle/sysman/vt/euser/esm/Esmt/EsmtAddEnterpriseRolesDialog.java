/*
 * Dialog that lists enterprise roles taken from the calling selector's data source and lets the
 * user pick one or more of them. The constructor points the client at the chosen administration
 * context, fills the read-only context field and the multi-column widget, then shows the dialog.
 * Rows show each DN shortened to its first attribute, while the full role DNs are kept in a
 * parallel array indexed like the widget rows. Confirming through onConfirm, also reached by a
 * double-click, hands the caller a vector of NameValue entries plus the first selected row;
 * cancelling, or confirming with nothing selected, clears the caller's selection.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.popup.PopupDialog;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.base.BaseListDialog;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmo.EsmoEnterpriseRolesPropertyPage;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;
import oracle.sysman.vt.euser.util.NameValue;
import oracle.sysman.vtx.VtxSTableUtil;

public class EsmtAddEnterpriseRolesDialog  extends BaseListDialog  implements GridRowSelectListener, MouseListener
{
	private DataSource 	 		m_ds;
	private MultiColumnWidget	m_mcw;
	private EsmoDistinguishedNameSelector 	m_caller = null;
	/**
	 * Full DNs of the listed roles; entry i belongs to widget row i because populateMCW clears the
	 * widget and then adds rows in the same order.
	 */
	private String[]	 		m_enterpriseRoleDNList = null;
	private LWTextField 	   	m_contextField;
	/**
	 * Administration context DN passed in by the caller; a null or empty value makes the context
	 * field show a default message.
	 */
	private String				m_selectedContextDN = null;
	protected EsmcEdClient 	  	m_client = null;
	protected MessageBundle     m_esmtMsgBundle = null;

	public  EsmtAddEnterpriseRolesDialog(EsmoDistinguishedNameSelector delegator,  BufferedFrame frame, String dialogTitle, String[] headers, String selectedContextDN) 
	{
		super(frame, dialogTitle, headers);

		m_caller = delegator;
		m_client = m_caller.getClientObjectForDialog();
		//Set the selected administration context DN on the client object.
		m_selectedContextDN = selectedContextDN;
		// A failure to set the context is only traced; the dialog is still built, filled and
		// shown.
		try
		{
			m_client.setSelectedAdministrationContext(m_selectedContextDN);
		}
		catch(EsmcEdClientException e)
		{
			debug("Client exception trying to set selcectedContextDN..");
		}
		// The wait cursor covers message, field and list loading, and is reset before setVisible.
		AdminWindowsUtil.setCursor(Cursor.WAIT_CURSOR,frame);
		initializeMessageBundle();
		initializeFields();
			
		populateMCW();
		AdminWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,frame);
		setVisible(true);
    }

	/**
	 * Sizes every column to its content, then marks the first two columns as expanding; nothing is
	 * done if the widget has not been created.
	 */
	public void alignMCW()
	{
		debug("alignMCW: enter..");
		if(m_mcw!=null)
		{
			VtxSTableUtil.autoResizeAllColumns(m_mcw.getTable());
		
			// Allow first and second columns to be expanding columns if necessary
			m_mcw.addExpandingColumn(0);
			m_mcw.addExpandingColumn(1);
		}
		else
			debug("alignMCW: no mcw!");
	 }

	/**
         * Clear the data from the MCW.
     */
	private void clearWidgetData()
	{
			// Resets the widget to the headers with one blank row and then removes that row,
			// leaving the table empty before populateMCW adds rows.
			m_ds.replaceDataSet(m_headers,getEmptySet(m_headers));
			m_ds.removeDataAt(0);
	}
	protected EwtContainer createContextPanel()
	{
		EwtContainer cl = new EwtContainer();
		GridBagLayout gbl = new GridBagLayout();
        	((Container) cl).setLayout(gbl);
		// Builds the bundle on demand when it is still null, so this panel does not depend on
		// initializeMessageBundle having run first.
		if (m_esmtMsgBundle == null)
		{
			initializeMessageBundle();
		}
		String msg = m_esmtMsgBundle.getMessage("2593", false);
        	LWLabel label = new LWLabel(msg, 1);

        	GridBagConstraints gbc = new GridBagConstraints();
        	gbc.anchor = GridBagConstraints.NORTHWEST;
        	gbc.fill = GridBagConstraints.HORIZONTAL;
        	gbc.insets = new Insets(5, 5, 1, 1);
        	gbl.setConstraints(label, gbc);
        	((Container) cl).add(label);

        	// Read-only: the context is only displayed here, with its text set by
        	// initializeFields.
        	m_contextField = new LWTextField();
        	m_contextField.setEditable(false);

        	//Now create gbc for this.
        	gbc = new GridBagConstraints();
        	// REMAINDER together with weightx 1.0 makes the field end the row and take all extra
        	// width next to the label.
        	gbc.gridwidth = GridBagConstraints.REMAINDER;
        	gbc.anchor = GridBagConstraints.NORTHWEST;
        	gbc.weightx = 1.0;
        	gbc.fill = GridBagConstraints.HORIZONTAL;
        	gbc.insets = new Insets(1, 1, 1, 1);
        	gbl.setConstraints(m_contextField, gbc);
        	((Container) cl).add(m_contextField);
        	return cl;
    	}
    	/**
    	 * Lays out the dialog with the context panel on top, the role list in the centre and the
    	 * buttons at the bottom; cursor values 3 and 0 are the AWT wait and default cursors.
    	 */
    	protected void createGuiControl()
    	{
        	setDialogSize();
        	AdminWindowsUtil.setCursor(3, super.m_frame);
		addWindowListener(this);
		addKeyListener(this);
		setLayout(new BorderLayout());
		m_buttonPanel = createButtonPanel();
		EwtContainer selectionPanel = createSelectionPanel(m_headers);
		add(createContextPanel(), "North");
		add(selectionPanel, "Center");
		add(m_buttonPanel, "South");
        	AdminWindowsUtil.setCursor(0, super.m_frame);
		debug("createGuiControl exit");
    	}

	/**
	 * Creates the data source with a single blank row and wraps it in the widget; this dialog
	 * listens for row selection and mouse clicks, and MultipleRowSelection lets several roles be
	 * chosen at once.
	 */
	protected EwtContainer createSelectionPanel(String[] m_headers)
	{
		EwtContainer pl= new EwtContainer();
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		pl.setLayout(gbl);

		m_ds = new DataSource(m_headers,getEmptySet(m_headers));
		m_mcw = new MultiColumnWidget(m_ds,pl); // this takes care of most of resize code
        	m_mcw.getGrid().addRowSelectListener(this);
        	m_mcw.getGrid().addMouseListener(this);
        	m_mcw.getGrid().setGridSelection(new MultipleRowSelection());
        	alignMCW();


        	//MCW constraints
        	gbc = setMCWConstraints(gbc);
        	gbl.setConstraints(m_mcw,setMCWConstraints(gbc));	
		pl.add(m_mcw);
		return pl;
	}

	protected void debug(String message)
	{
		AdminTRACE.out("EsmtListChoiceDialog: " + message);
	}
	
	/**
	* Returns the data set to be used when the MCW is empty.
	*/
	private String[][] getEmptySet(String headers[])
	{
		// For headers of length 2 this yields {{"",""}}: exactly one row holding an empty string
		// per column.
		int numElements = headers.length;
		String[] row = new String[numElements];
		for(int i=0;i<numElements;i++)
			row[i]="";
		String[][] rows = new  String[][]{row};
		return rows;
	}

	private void initializeFields() 
	{
		// A non-empty context DN is shown as its first attribute; if CommonNameRec yields no DN,
		// or the context is null or empty, the default text for key 2134 is shown. This needs
		// m_contextField to exist, so createContextPanel must have run first.
		if (m_selectedContextDN != null && m_selectedContextDN.length() >0)
		{
			CommonNameRec  cnr = new CommonNameRec(m_selectedContextDN);
			String s = null;
			String msg = null;

			s = cnr.getDN();
			if ( s == null)
			{
				msg = m_esmtMsgBundle.getMessage("2134", false);
			}
			else
			{
				msg = cnr.getDNFirstAttribute(s);
			}
			m_contextField.setText(msg);
		}
		else
		{
			m_contextField.setText(m_esmtMsgBundle.getMessage("2134", false));
		}

	}
	/**
	 * Initialize the resource bundle for messages
     */
	protected void initializeMessageBundle()
    {
		m_esmtMsgBundle = new MessageBundle("Esmt");
		// m_sPackage comes from the base class.
		m_esmtMsgBundle.setPackage(m_sPackage);
	}

    /**
     * Required by the <code>java.awt.MouseListener</code> interface method.
     * 
     * @param  e  MouseEvent instance
     */
	public void mouseClicked(MouseEvent e) 
	{
        	// A double-click on the grid acts like confirming; single clicks are ignored here.
        	if (e.getSource() == m_mcw.getGrid() && e.getClickCount() == 2) 
		{
            		onConfirm();
        	}
    	}

    	public void mouseEntered(MouseEvent e) {}

    	public void mouseExited(MouseEvent e) {}
 	
	public void mousePressed(MouseEvent e) {}
 
 	/**
 	 * Required by the <code>java.awt.MouseListener</code> interface method.
 	 *
 	 * @param  e  MouseEvent instance
     	*/
	 public void mouseReleased(MouseEvent e) {}

    	/**
     	 * Handles cancel requests.
     	 */
    	protected void onCancel() 
	{
        	// Clears the caller's selection and marks it as not accepted before closing.
        	m_caller.setSelectionAccepted(false);
        	m_caller.setSelection(null);
        	dispose();
    	}
    
    	/**
     	 * Handles confirm requests.  Retrieve the selected row of data, set the
     	 * selection of the calling VT, and dispose the dialog.
     	 */
    	protected void onConfirm() 
	{
		/*
		* Accepts a vector of selections.
		*/
        	int indices[] = updateUserBySelection();
        	// With no selection the dialog behaves as if cancelled.
        	if (indices != null && indices.length > 0) 
		{
           		// The multi-selection vector is handed on by casting the caller to
           		// EsmoEnterpriseRolesPropertyPage, so any other caller type would throw
           		// ClassCastException.
           		Vector v = new Vector();
	   		for(int j=0;j<indices.length;j++)
			{
				// Each entry pairs the two displayed values of a selected row with the full DN at
				// the same index in m_enterpriseRoleDNList; selecting rows 0 and 2, for example,
				// yields two NameValues built from those rows.
				NameValue nv = new NameValue((String)m_ds.getData(0,indices[j]), (String)m_ds.getData(1,indices[j]),m_enterpriseRoleDNList[indices[j]]);
				v.addElement(nv);
			}
			debug("vector size = "+v.size());
			debug("vector  = "+v.toString());
			// Now set this vector to property page variable.
			((EsmoEnterpriseRolesPropertyPage)m_caller).setMulSelection(v);


			debug("onConfirm: enter..");

       		// Besides the vector, the caller gets a single selection made of the two displayed
       		// values of the first selected row, and is then marked accepted.
       		String ss[] = new String[2];
            		ss[0] = (String)m_ds.getData(0,indices[0]);
            		ss[1] = (String)m_ds.getData(1,indices[0]);
			
            		m_caller.setSelection(ss);
            		m_caller.setSelectionAccepted(true);
			dispose();
        	}
       		else 
        	onCancel();
    	}
    
	/**
	 * Populate the MCW with the list of roles from the caller's data source.
	 */
	private void populateMCW()
	{
		debug("populateMCW enter..");
		if(m_caller!=null)
		{
			CommonNameRec dnRec = new CommonNameRec();
			String[] mcwRow = new String[]{"",""};
			clearWidgetData();

			// Populate the MCW
			DataSource ds = m_caller.getDataSource();
			String name = "";
			if(ds!=null)
			{
			// For each index i below the caller source's getColumnCount, getData(i,0) is stored as
			// the full role DN and both getData(i,0) and getData(i,1) are shown shortened to their
			// first attribute. Without a data source the widget is only cleared, and without a
			// caller it is left unchanged.
			m_enterpriseRoleDNList = new String[ds.getColumnCount()];
				for(int i=0;i<ds.getColumnCount();i++)
				{
					String dnVal = (String)ds.getData(i,0);
					m_enterpriseRoleDNList[i] = dnVal; //full DN.
					dnRec.setDN(dnVal);
					mcwRow[0] = dnRec.getDNFirstAttribute();
					dnRec.setDN((String)ds.getData(i,1));
					mcwRow[1] = dnRec.getDNFirstAttribute();
					m_mcw.addData(mcwRow);
			 	}
			}
		}
		else
			debug("populateMCWm_caller is null!");
	}

    	/**
     	 * Enables and disables the button panel based on whether or not a row
     	 * is selected.
     	 *
     	 * @param  e  GridEvent instance
     	 */
    	public void rowDeselected(GridEvent e) {
        	// Confirm is disabled on any row deselection and enabled on any row selection.
        	disableConfirmButton();
    	}

    	public void rowDeselecting(GridEvent e) {}

    	public void rowSelected(GridEvent e) {
        	enableConfirmButton();
    	}

    	public void rowSelecting(GridEvent e) {}

    	/**
        * Set the Dialog size. 
     	 */
    	protected void setDialogSize() {
        	// Fixed 400x330 size, with resizing turned off.
        	setSize(400, 330);
        	setResizable(false);
	}



  	/**
     	 * Set the constraints on the passed GridBagConstraints instance for
        * the multi-column widget.
        *
        * @param  gbc  GridBagConstraints instance
        * @return the GridBagConstraints instance.
     	 */
    	private GridBagConstraints setMCWConstraints(GridBagConstraints gbc) 
	{
        	// Places the widget in cell 0,0, filling both directions with weight 1 so it takes all
        	// extra space in the panel.
        	gbc.fill = gbc.BOTH;
        	gbc.gridx = 0;
        	gbc.gridy = 0;
        	gbc.anchor = gbc.NORTH;
        	gbc.weightx = 1;
        	gbc.weighty = 1;
        	return gbc;
    	}

	/**
     	* Get the currently selected rows from the MCW.  This method is called from
     	* onConfirm.
     	*
     	* @return the indices of the selected rows.
     	*/
	
    	protected int[] updateUserBySelection() 
	{
		Vector selectedNameVector = new Vector() ;
        	// Returns the grid's selected row indices unchanged; onConfirm uses them as indices
        	// into both the data source and m_enterpriseRoleDNList.
        	int selectedRows[] = m_mcw.getGrid().getGridSelection().getSelectedRows();
        	if (selectedRows != null && selectedRows.length > 0) 
		{
			for(int j=0;j<selectedRows.length;j++)
            			selectedNameVector.addElement(((String)m_ds.getData(1,selectedRows[j])));
		}
        	if(selectedNameVector.size()>0)
           		 selectedNameVector.copyInto(new String[selectedNameVector.size()]);

        	return selectedRows;	
    	}

}
