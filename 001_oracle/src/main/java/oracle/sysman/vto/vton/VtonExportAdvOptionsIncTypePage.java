/*
 * Builds a property page where the user picks one of four incremental export types and turns
 * history recording on or off, copying each choice into a VbonExport business object. onCreatePage
 * must run first, because initializePage and itemStateChanged use the checkbox fields without null
 * checks. initializePage then calls init(1) on the object, checks the box whose name matches the
 * object's incremental type, and pushes the record-history checkbox state back to the object.
 * Later clicks reach itemStateChanged, which writes the new type or record flag and marks the page
 * modified. The button runs the stored export-operations query and shows the rows in a history
 * dialog.
 */
package oracle.sysman.vto.vton;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class that defines the Export Advanced Options Incremental Type tab.
 */
public class VtonExportAdvOptionsIncTypePage extends VtoDBPropertyPage implements FocusListener, ItemListener, 
					ComponentListener, ActionListener
{
	private boolean m_keydown = false;
	/**
	 * When false, initializePage disables every control through setEditable after loading values;
	 * only the three-argument constructor can set it.
	 */
	private boolean m_Editable = true;
	/**
	 * Shared by all instances; it supplies the tab title and every label by message key.
	 */
	static private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
	/**
	 * Created on first use by getImgBundle and reused after that.
	 */
	private ImageBundle m_imgBundle = null;
	/**
	 * Export object that receives every checkbox change; when it is null, initializePage returns
	 * at once, but the private setters assume it is set.
	 */
	private VbonExport _obj;
	private VtonExportAdvOptions clientObj;
	// List of SQL statements for this page.	
	private VtonExportSQLList sqlList = new VtonExportSQLList();
	/**
	 * One layout instance is set on the page, the panel and the group box alike; addComponent
	 * reads it back through getLayout, so constraints for all three containers go into this single
	 * table, keyed by component.
	 */
	private GridBagLayout     gbl          = new GridBagLayout();
	private LWCheckboxGroup	m_checkboxGroup;
	/**
	 * These stay null until onCreatePage creates them; the four type boxes go into one local
	 * LWCheckboxGroup there.
	 */
	private LWCheckbox m_IncNoneCheckbox = null;
	private LWCheckbox m_IncCompleteCheckbox = null;
	private LWCheckbox m_IncCumulativeCheckbox = null;
	private LWCheckbox m_IncIncrementalCheckbox = null;
	private LWCheckbox m_recordHistoryChkbox = null;
	private LWButton m_showPrevOpsBtn = null;
	
	/**
	 * The page title comes from message key 3307 in all three constructors; this form leaves
	 * clientObj unset and the page editable.
	 */
	public VtonExportAdvOptionsIncTypePage (VbonExport vtonobj)
	{
		super(m_msgBundle.getMessage("3307", false));
		m_checkboxGroup	= null;
		_obj = vtonobj;			
	}
	public VtonExportAdvOptionsIncTypePage(VbonExport vtonobj, VtonExportAdvOptions client)
	{
		super(m_msgBundle.getMessage("3307", false));
		m_checkboxGroup	= null;
		_obj = vtonobj;
		clientObj = client;
	}
	public VtonExportAdvOptionsIncTypePage(VbonExport vtonobj, VtonExportAdvOptions client, boolean editable)
	{
		super(m_msgBundle.getMessage("3307", false));
		m_checkboxGroup	= null;
		_obj = vtonobj;
		clientObj = client;
		m_Editable = editable;
	}
	private void _debug(String msg)
	{
		VxxtTRACE.out(msg);
	}
	/**
	 * Builds a fresh GridBagConstraints from the arguments and registers it before adding the
	 * component; the container must already use a GridBagLayout, or the cast throws
	 * ClassCastException.
	 */
	private void addComponent( Container  container,
                               Component  component,
                               int        anchor,
                               int        fill,
                               int        gridheight,
                               int        gridwidth,
                               int        gridx,
                               int        gridy,
                               Insets     insets,
                               int        ipadx,
                               int        ipady,
                               double     weightx,
                               double     weighty )
	{
	    GridBagLayout gbl_ = (GridBagLayout) container.getLayout();
	    GridBagConstraints gbc = new GridBagConstraints();
	
	    gbc.anchor     = anchor;
	    gbc.fill       = fill;
	    gbc.gridheight = gridheight;
	    gbc.gridwidth  = gridwidth;
	    gbc.gridx      = gridx;
	    gbc.gridy      = gridy;
	    gbc.insets     = insets;
	    gbc.ipadx      = ipadx;
	    gbc.ipady      = ipady;
	    gbc.weightx    = weightx;
	    gbc.weighty    = weighty;
	
	    gbl_.setConstraints(component, gbc);
	    container.add(component);
	}
	public void componentHidden( ComponentEvent e )
	{
	    // required by componentlistener
	}
	public void componentMoved( ComponentEvent e )
	{
	    // required by componentlistener
	}
	public void componentResized( ComponentEvent e )
    {
        // required by componentlistener
    }
	/**
	 * setInitialFocus has an empty body on this page, so this call moves no focus.
	 */
	public void componentShown( java.awt.event.ComponentEvent event )
	{
		setInitialFocus();
	}
	public void focusGained( FocusEvent fe )
	{
		// required by focuslistener
	}
	public void focusLost( FocusEvent fe )
	{
		// required by focuslistener
	}
	/**
	 * Creates the bundle once, on the first call, from the page's image loader.
	 */
	private ImageBundle getImgBundle()
	{
		if (m_imgBundle == null)
		{
			m_imgBundle = new ImageBundle(getImageLoader(), "Vton" );
		}
		return m_imgBundle;
	}
	protected VboObject getObject()
	{
		return _obj;           
	}
	/**
	 * Copies the object's settings into the controls and sets up help; the controls must already
	 * exist.
	 */
	protected void initializePage()
	{
		if (_obj == null) return;
		try
		{
			// Must succeed before the getters; if either init exception is thrown, the checkboxes
			// and help settings are skipped, the error is only traced, and the editability and
			// focus steps below still run.
			_obj.init(1);
			// Each box is set explicitly, so a value matching one name regardless of case, such as
			// "cumulative", checks only that box, and any other value clears all four.
			String IncType = _obj.getIncrementalType();
			if (IncType.equalsIgnoreCase("NONE"))
				m_IncNoneCheckbox.setState(true);
			else
				m_IncNoneCheckbox.setState(false);
			if (IncType.equalsIgnoreCase("COMPLETE"))
				m_IncCompleteCheckbox.setState(true);
			else
				m_IncCompleteCheckbox.setState(false);
			if (IncType.equalsIgnoreCase("CUMULATIVE"))
				m_IncCumulativeCheckbox.setState(true);
			else
				m_IncCumulativeCheckbox.setState(false);
			if (IncType.equalsIgnoreCase("INCREMENTAL"))
				m_IncIncrementalCheckbox.setState(true);
			else
				m_IncIncrementalCheckbox.setState(false);
			
			// Data flows from page to object here: the object's record flag is overwritten with
			// the checkbox state, which is checked by default when the page is created.
			_obj.setRecord(m_recordHistoryChkbox.getState());
			
			this.setHelpBook("master");
			this.setHelpTopic("VtonExportWizardAdvOptionsGeneralPage");
		}
		catch(VboInitFailureException ifex)
		{
			_debug("Exception: VtonExportAdvOptionsIncTypePage.initializePage: " + ifex.getMessage());
			ifex.printStackTrace();
		}
		catch(VboInsufficientInitException iiex)
		{
			_debug("Exception: VtonExportAdvOptionsIncTypePage.initializePage: " + iiex.getMessage());
			iiex.printStackTrace();
		}
		// Controls are disabled only for a non-editable page; an editable page leaves their
		// enabled state as it is.
		if (!m_Editable)
			setEditable(m_Editable);
		setInitialFocus();
	}
	/**
	 * A type is written only when the source box reports true, so the deselect event from the
	 * previously chosen box writes nothing; e.g. switching from None to Complete writes "COMPLETE"
	 * once. The record box writes on both check and uncheck, and setModified(true) runs for every
	 * event, deselects included.
	 */
	public void itemStateChanged(ItemEvent ie)
	{
		// required by ItemListener
		if ((m_IncNoneCheckbox != null) && (ie.getSource() == m_IncNoneCheckbox) &&
						(m_IncNoneCheckbox.getState() == true))
                   setIncrementType("NONE");
		else if ((m_IncCompleteCheckbox != null) && (ie.getSource() == m_IncCompleteCheckbox) &&
						(m_IncCompleteCheckbox.getState() == true))
			setIncrementType("COMPLETE");
		else if ((m_IncCumulativeCheckbox != null) && (ie.getSource() == m_IncCumulativeCheckbox) &&
						(m_IncCumulativeCheckbox.getState() == true))
			setIncrementType("CUMULATIVE");
		else if ((m_IncIncrementalCheckbox != null) && (ie.getSource() == m_IncIncrementalCheckbox) &&
						(m_IncIncrementalCheckbox.getState() == true))
			setIncrementType("INCREMENTAL");
		if (ie.getSource() == m_recordHistoryChkbox)
			setRecord(m_recordHistoryChkbox.getState());
		setModified(true);
	}
	/**
	 * Nests the four type boxes and the record box in a titled group box, puts that inside a
	 * panel, and adds the panel and the history button to the page.
	 */
	protected void onCreatePage()
	{
	    setLayout (gbl);
		Container    panel = new EwtContainer();
		panel.setLayout(gbl);

		EwtContainer grpbox = new EwtContainer();
		grpbox.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage(
					      "3308",
					      false)));
		grpbox.setLayout(gbl);
		// The group is a local variable, so m_checkboxGroup keeps the null set by the constructor.
		LWCheckboxGroup group = new LWCheckboxGroup();
		
		m_IncNoneCheckbox = new LWCheckbox(m_msgBundle.getMessage("3309", false), group, false);
		m_IncNoneCheckbox.addItemListener(this);
      	// Gridwidth 0 (REMAINDER) with relative x and y gives each checkbox the rest of its row,
      	// so the boxes stack vertically in creation order.
      	addComponent( 
		    grpbox,
		    m_IncNoneCheckbox,
			17, // align west
	        GridBagConstraints.HORIZONTAL,
	        1, // 1 rows high
	        0, // reminder column
	        -1, -1,
	        new Insets( 3, 10, 3, 0 ), // in padding for margin adjustments
	        0, 0, 1, 0 );
		m_IncCompleteCheckbox = new LWCheckbox(m_msgBundle.getMessage("3310", false), group, false);
		m_IncCompleteCheckbox.addItemListener(this);
      	addComponent( 
		    grpbox,
		    m_IncCompleteCheckbox,
			17, // align west
	        GridBagConstraints.HORIZONTAL,
	        1, // 1 rows high
	        0, // reminder column
	        -1, -1,
	        new Insets( 3, 10, 3, 0 ), // in padding for margin adjustments
	        0, 0, 1, 0 );
		m_IncCumulativeCheckbox = new LWCheckbox(m_msgBundle.getMessage("3311", false), group, false);
		m_IncCumulativeCheckbox.addItemListener(this);
      	addComponent( 
		    grpbox,
		    m_IncCumulativeCheckbox,
			17, // align west
	        GridBagConstraints.HORIZONTAL,
	        1, // 1 rows high
	        0, // reminder column
	        -1, -1,
	        new Insets( 3, 10, 3, 0 ), // in padding for margin adjustments
	        0, 0, 1, 0 );
		m_IncIncrementalCheckbox = new LWCheckbox(m_msgBundle.getMessage("3312", false), group, false);
		m_IncIncrementalCheckbox.addItemListener(this);
      	addComponent( 
		    grpbox,
		    m_IncIncrementalCheckbox,
			17, // align west
	        GridBagConstraints.HORIZONTAL,
	        1, // 1 rows high
	        0, // reminder column
	        -1, -1,
	        new Insets( 3, 10, 3, 0 ), // in padding for margin adjustments
	        0, 0, 1, 0 );
		// A null group makes this box an independent toggle outside the type group, and it starts
		// checked.
		m_recordHistoryChkbox = new LWCheckbox(m_msgBundle.getMessage("3313", false), null, true);
		m_recordHistoryChkbox.addItemListener(this);
      	// The larger top and left insets (15, 20) set this box apart below the four type choices.
      	addComponent( 
		    grpbox,
		    m_recordHistoryChkbox,
			17, // align west
	        GridBagConstraints.HORIZONTAL,
	        1, // 1 rows high
	        0, // reminder column
	        -1, -1,
	        new Insets( 15, 20, 3, 0 ), // in padding for margin adjustments
	        0, 0, 1, 0 );
		addComponent( 
		    panel,
		    grpbox,
			18, // align northwest
	        GridBagConstraints.HORIZONTAL,
	        1, // 1 rows high
	        1, // 1 column wide
	        -1, -1,
	        new Insets( 0, 0, 0, 0 ), // in padding for margin adjustments
	        0, 0, 1, 1 );
		// The panel takes the rest of its row, so the button added next starts on a new row
		// beneath it.
		addComponent( 
		    this,
		    panel,
			18, // align northwest
	        GridBagConstraints.HORIZONTAL,
	        1, // 1 rows high
	        0, // reminder column
	        -1, -1,
	        new Insets( 10, 10, 10, 10 ), // in padding for margin adjustments
	        0, 0, 1, 1    );
		m_showPrevOpsBtn = new LWButton(m_msgBundle.getMessage("3314", false));
		m_showPrevOpsBtn.addActionListener(this);
	  	// The 150-pixel left inset pushes the button toward the right edge, and its 20-pixel right
	  	// inset keeps it off the edge.
	  	addComponent( 
		    this,
		    m_showPrevOpsBtn,
			13, // align east
	        GridBagConstraints.HORIZONTAL,
	        1, // 1 rows high
	        0, // reminder column
	        -1, -1,
	        new Insets( 0, 150, 0, 20 ), // in padding for margin adjustments
	        0, 0, 1, 1    );
	}
	public void onSetActive()
	{
	    super.onSetActive();
	}
	public void actionPerformed(ActionEvent ae)
	{
		// required by ActionListener
		if ((ae.getSource() == m_showPrevOpsBtn))
			onShowPrevExpOpsBtn();
	}
	private void onShowPrevExpOpsBtn()
	{
		showPrevExpOps();
	}
	/**
	 * Null checks make a call made before onCreatePage do nothing; the history button is disabled
	 * too, so a read-only page cannot open the dialog.
	 */
	public void setEditable(boolean editable)
	{
		if (m_IncNoneCheckbox != null)
			m_IncNoneCheckbox.setEnabled(editable);
		if (m_IncCompleteCheckbox != null)
			m_IncCompleteCheckbox.setEnabled(editable);
		if (m_IncCumulativeCheckbox != null)
			m_IncCumulativeCheckbox.setEnabled(editable);
		if (m_IncIncrementalCheckbox != null)
			m_IncIncrementalCheckbox.setEnabled(editable);
		if (m_recordHistoryChkbox != null)
			m_recordHistoryChkbox.setEnabled(editable);
		if (m_showPrevOpsBtn != null)
			m_showPrevOpsBtn.setEnabled(editable);
	}
	/**
	 * Init and validation failures from the object are only traced, and the checkbox stays as the
	 * user set it.
	 */
	private void setIncrementType( String newText )
	{
		try
		{
		   if ((newText != null) || !(newText.equals("")) )
		      _obj.setIncrementalType(newText);
		} 
		catch ( VboInsufficientInitException iiex )
		{
		   _debug("VboInsufficientInitException: VtonExportAdvOptionsIncType.setIncrementType: " + iiex.getMessage());
		   iiex.printStackTrace();
		} 
		catch ( VboValidateException ivex )
		{
		   _debug("VboValidateException: VtonExportAdvOptionsIncType.setIncrementType: " + ivex.getMessage());
		   ivex.printStackTrace();
		}
	}
	public void setInitialFocus()
	{
    }
	/**
	 * Narrows the generic object to VbonExport and replaces the object that later writes go to.
	 */
	public void setObject(VboObject obj)
	{
		_obj = VbonExportHelper.narrow(obj);        
	}
	/**
	 * An init failure is only traced; the checkbox keeps its new state.
	 */
	private void setRecord( boolean record )
	{
		try
		{
			_obj.setRecord(record);
		}
		catch ( VboInsufficientInitException iiex )
		{
			_debug("Exception: VtonExportAdvOptionsIncTypePage.setRecord: " + iiex.getMessage());
			iiex.printStackTrace();
		}
	}
	/**
	 * Runs the "ExportOperations" item and shows the results in a dialog, or shows an alert when
	 * there are no rows.
	 */
	private void showPrevExpOps()
	{
		try
		{
			BufferedFrame parent_frame = VtxWindowsUtil.getFrame(this);
			// Get previous sessions data from DB
			VdbStringResultSet rs = null;
			VdbSQLItem sql = sqlList.getSQLItem("ExportOperations");
			rs = doSQLQuery(sql);
			int n_numRows = 0;
			if (rs != null)
				n_numRows = rs.getNumRows();
			// A null result set and an empty one both take the alert path, which also resets the
			// frame cursor before returning.
			if ((rs == null) || (n_numRows == 0))
			{
				AppAlert not_alert = new AppAlert(parent_frame, 2, 1);
				not_alert.setMessage(m_msgBundle.getMessage("3026", false));
				// Center the alert relative to the parent frame
				WindowUtils.centerWindow(not_alert, parent_frame);
				not_alert.runAlert();
	    		VtxWindowsUtil.setCursor(0, parent_frame);
				return;
			
			}
			// Sized as 4 columns by the row count, e.g. 3 rows give a 4-by-3 source; the loop
			// copies result columns 0 to 3 into the same column indexes, row by row.
			SortableTwoDDataSource table_data = new SortableTwoDDataSource(4, n_numRows);
			String sid = "";
			String operation = "";
			String eventDate = "";
			String fileName = "";
			for (int i = 0; i < n_numRows; i++)
			{
				sid = rs.getItem(i, 0);
				table_data.setData(0, i, sid);
				operation = rs.getItem(i, 1);
				table_data.setData(1, i, operation);
				eventDate = rs.getItem(i, 2);
				table_data.setData(2, i, eventDate);
				fileName = rs.getItem(i, 3);
				table_data.setData(3, i, fileName);
			}
			VtonHistoryDialog dialog = new VtonHistoryDialog(parent_frame, table_data, m_msgBundle.getMessage("3021", false));
			if (dialog != null)
				dialog.show();
		}
		catch(VdbLostConnectionException lcex)
		{
			// Connection loss and SQL errors are traced with their reason and otherwise dropped,
			// so no dialog or alert appears.
			_debug("Exception: VtonExportAdvOptionsIncTypePage.showPrevExpOps(): " + lcex.reason);
			lcex.printStackTrace();
		}
		catch(VdbSQLException sqlex)
		{
			_debug("Exception: VtonExportAdvOptionsIncTypePage.showPrevExpOps(): " + sqlex.reason);
			sqlex.printStackTrace();
		}
	}
}
