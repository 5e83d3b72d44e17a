/*
 * Lists the master groups reachable over the database link chosen earlier in the snapshot group
 * wizard, and records the picked group and propagation mode in the shared VbolSnapGroupWizObj.
 * onCreatePage builds the table, the checkbox pair and the layout. initializePage and onSetActive
 * both call loadData, which queries only when the object's link differs from the one last loaded.
 * Selecting a row stores its name and enables Next, and losing every selection disables it again.
 * The async/sync checkboxes write their state straight into the same object.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;

public class
VtolSGMastersPage extends VtolRMWizardPage
    implements TableResizeListener,
               ItemListener,
	       GridRowSelectListener
{
	private EwtContainer            _propPanel;
        private LWCheckboxGroup         _checkBoxGroup;
	private LWCheckbox              _aSyncCB;
	private LWCheckbox              _syncCB;
	private MultiLineLabel          _labelfield;
	private EwtContainer            _imagePanel;
	private EwtContainer            _controlPanel;

	protected SpreadTable                 _groupList;
	protected MultipleItemSelection       _groupMultiRowHeaderSelection;
	protected SingleItemSelection         _groupSingleRowHeaderSelection;
	protected SingleRowSelection          _groupRowSelection;
	protected VtolMasterGroupDataSource   _groupDataSource;
  	protected ArrayOneDDataSource         _groupColumnHeaderDS;
	private ImageBundle                  m_imgBundle;
	private static MessageBundle         msgBundle = MessageBundle.getMessageBundle("Vtol");
	private VbolSnapGroupWizObj          obj;
	private VtolSGWizSQLList             sqlList;
	/**
	 * Link whose groups are currently in the table; it starts empty, so the first loadData queries
	 * unless the object's link is also an empty string.
	 */
	private String                       prevLink = "";
 

	public
	VtolSGMastersPage(VbolSnapGroupWizObj o)
	{
		super(msgBundle.getMessage("6015", false), o);
		setPreviousDependent(true);
		obj = o;
		sqlList = new VtolSGWizSQLList();
	}  

	//*** Table Resize Listener methods.    
	public void
	columnResized(TableEvent evt)
	{
		// We don't care about this event, if we do a column resize
		// then we'll just see this event.
	}

	/**
	 * Cancels any drag on column 0 of the group table, so the 25-pixel image column set in
	 * createGroupTable keeps its width.
	 */
	public void 
	columnResizing(TableEvent evt) 
	{ 
		// Don't allow the image column to be resized.
		if ((evt.getSource() == _groupList) 
		    &&(evt.getColumn() == 0) 
		    && (evt instanceof Cancelable)) 
		{
			((Cancelable)evt).cancel();
		}
	}

	/**
	 * The same VtolMasterGroupDataSource feeds both the grid cells and the row header, so removing
	 * or adding objects there updates the whole table. Both the row header and the grid get
	 * single-item selections, so at most one group can be chosen.
	 */
	protected SpreadTable 
	createGroupTable()
	{
		// Get the Data Source
		_groupDataSource = new VtolMasterGroupDataSource(getImageLoader());

		// Create the header data source.
		String headerStrs [] = _groupDataSource.getColumnHeaderStrings();
		_groupColumnHeaderDS = new ArrayOneDDataSource(headerStrs);
	
		// Create the table
		SpreadTable table = new SpreadTable(_groupDataSource,
					_groupColumnHeaderDS,
					_groupDataSource);
		setRMSpreadTableProperties(table);

		Header rowHeader = table.getRowHeader();
		Grid grid = table.getGrid();

		// Modify the grid for single Selection
		_groupSingleRowHeaderSelection = new SingleItemSelection();
		rowHeader.setHeaderSelection(_groupSingleRowHeaderSelection);

		_groupRowSelection = new SingleRowSelection();
		grid.setGridSelection(_groupRowSelection);
		// This registration is what routes clicks to rowSelected and rowDeselected, which drive
		// Next and the stored group name.
		grid.addRowSelectListener(this);

		// Customize the grid rendering
		ImagePainter ip = new ImagePainter(null, 0);
		FixedAlignmentPainter fa = new FixedAlignmentPainter(ip);
		grid.setColumnPainter(0, fa);

		// Set the grid alignments
		ComplexAppearanceManager gam = new ComplexAppearanceManager();
		grid.setAppearanceManager(gam);
		gam.getColumnAppearance(0).setHorizontalJustify(3);

		table.setColumnWidth(0, 25);
		table.setColumnWidth(1, 295);

		// Add a resize listener for handling disallowed resizing
		table.addResizeListener(this);

		return table;
	}

	protected VboObject 
	getObject()
	{
		return obj;
	}

        protected void
        initializePage()
	{
                // load the master groups for the current link.
		loadData();
	}

	/**
	 * Both boxes share one group, so _aSyncCB's state alone tells the mode: choosing sync clears
	 * _aSyncCB and stores false.
	 */
	public void 
	itemStateChanged(ItemEvent e)
        {
		if (e.getSource() == _aSyncCB || e.getSource() == _syncCB)
		{
	          obj.setPropagationAsync(_aSyncCB.getState());
		}
        }


	private void
	layoutComponents()
	{
		/***** Place components into the containers *****/

		_controlPanel.setLayout(new GridBagLayout());
		_propPanel.setLayout(new GridBagLayout());
			
		// Ties the grid's accessible name to the instruction label above it.
		AccessibleUtils.setLabeledBy(_groupList.getGrid(),_labelfield);

        	_addComponent(_propPanel, _aSyncCB,
                        10,
                        0,
                        1, 1,
                        0, 0,
			new Insets(5, 5, 5, 5),
                        0, 0,
                        1, 0);

                 _addComponent(_propPanel, _syncCB,
                        10,
                        0,
                        1, 1,
			1, 0,
			new Insets(5, 5, 5, 5),
                        0, 0,
                        1, 0);
		
		 BorderPainter gbp = UIManager.createGroupBoxPainter(msgBundle.getMessage("6020", false));
                 _propPanel.setBorderPainter(gbp);

        _addComponent(_controlPanel, _labelfield, 
                        17,
                        1,
                        1, 1, 0, 0, 
			new Insets(0, 5, 0, 5),
                        0, 0,
                        1, 0);
		
        _addComponent(_controlPanel, 
			new ScrollBox(_groupList, 
			0, 0), 
                        17,
                        1,
                        5, 1, 0, 1, 
                        new Insets(0, 5, 0, 0),
                        0, 0,
                        1, 1);

       _addComponent(_controlPanel,
			_propPanel, 
			17,
			1,
			1, 1, 0, 6,
			new Insets(5, 5, 0, 5), 
			0, 0,
			1, 0);

		
		/***** Set the final layout *****/
		setStandardLayout(_imagePanel, 
				msgBundle.getMessage("6015", false),
				_controlPanel);
	}

	/**
	 * Reload runs only when the wizard object's link differs from prevLink, so leaving and
	 * re-entering the page with the same link keeps the loaded rows and selection.
	 */
	private void 
	loadData()
	{ 
		// force a reload of the objects view, reloads only if the user changes master link
		String curLink= obj.getLinkToMaster();
		if (prevLink.equals(curLink) )
			return;
		// prevLink is updated before the query, so a query that fails is not repeated for the same
		// link until the link changes.
		prevLink = curLink;

	        setWaitCursor();
	
		// Make the next button unavailable until we have a selection made
		setCanAdvance(false);
	
	        // Clear the previously loaded groups.
		_groupDataSource.removeAllRows();
	
		// Shows the mode already held by the object instead of the default set in onCreatePage.
		_aSyncCB.setState(obj.getPropagationAsync());
	
		obj.clearSnapshots();
	
		try
		{
    	 		// The stored procedure text differs by server release; for example a 7.1 server
    	 		// compares below "7.3" and gets "MasterGroupsPre73", while an 8.0 server gets
    	 		// "MasterGroups".
    	 		boolean pre73 = (compareDBVersionTo("7.3") < 0);

            VdbStringResultSet rs = null;
		
			VdbParamList params = new VdbParamList();
		
			// The chosen link is the query's single bind parameter.
			params.addItem(curLink);
					
			if (pre73)
			{
				rs = doSQLQuery(sqlList.getSQLItem("MasterGroupsPre73"), params);
			}
			else
			{
				rs = doSQLQuery(sqlList.getSQLItem("MasterGroups"), params);
			}
            
            String value;
            // With a null result the table stays empty and Next stays disabled.
            if (rs != null)
			{
            for (int i=0; i<rs.getNumRows(); i++)
            {
                value = rs.getItem(i,0); 
                // Only the first column of each result row becomes a table row.
                _groupDataSource.addObject(rs.getItem(i, 0));
            }
		}
        }
        catch (VdbSQLException sqle)
        {
            // Errors are shown in a dialog on the page's frame and leave the table empty; the
            // cursor is still reset below.
            VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
                                     sqle.reason,
                                     sqle.sqlStmt);
        }
        catch (VdbLostConnectionException lce)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
                                     lce.reason);
        }
	
		setDefaultCursor();
	}

        protected void 
	onCreatePage()
	{
		// The label and table must exist before layoutComponents, which wires the label to the
		// grid and places both.
		_labelfield = new MultiLineLabel(msgBundle.getMessage("6016", false));
		_labelfield.setTextWrapper(WordWrapper.getTextWrapper());
		_groupList = createGroupTable();	

		_propPanel    = new EwtContainer();
		_controlPanel = new EwtContainer();
		_checkBoxGroup=  new LWCheckboxGroup();
		_syncCB =  new LWCheckbox(msgBundle.getMessage("6018", false), false, _checkBoxGroup);
        _aSyncCB =  new LWCheckbox(msgBundle.getMessage("6017", false), false, _checkBoxGroup);
		// Asynchronous is selected before the listeners are attached, so this default does not
		// reach the object through itemStateChanged.
		_aSyncCB.setState(true);

		_imagePanel = createImagePanel(getImgBundle().getImage("2021"));

		_syncCB.addItemListener(this);
		_aSyncCB.addItemListener(this);
 
		layoutComponents();
	}

	protected void 
	onSetActive()
	{
		// loadData runs after the base activation and does nothing unless the link was changed on
		// an earlier page.
		super.onSetActive();
	         
		// Reload the groups if the master link has changed
		loadData();
	}

	public void //RowSelectionListener
	rowDeselected(GridEvent evt)
	{
		// Next is disabled only when no row remains selected; moving to another row re-enables it
		// through rowSelected.
		int selectedRows[] =  _groupRowSelection.getSelectedRows();
	       	if (selectedRows == null || 
			selectedRows.length == 0)
		{
			//No selected rows.
			setCanAdvance(false);
		}
	}

	public void 
	rowDeselecting(GridEvent evt)
	{ 
	}

	public void 
	rowResized(TableEvent evt)
	{ // We don't care about this event, if we do a row resize
	  // then we'll just see this event.
	}

	public void
	rowResizing(TableEvent evt) 
	{
	}

	public void 
	rowSelected(GridEvent evt)
	{
		if (evt.getSource() == _groupList.getGrid())
		{
	    		setCanAdvance(true);
	    		// Next is enabled even for an empty value, but the group name is written only when
	    		// non-empty, so the object keeps its previous name otherwise.
	    		String sValue = (String)_groupDataSource.getObjectAtRow(evt.getRow());
	    		if (sValue != null && sValue.length() > 0)     
	    		{
              			obj.setGroupName(sValue);
	    		}
		}
	}

	public void 
	rowSelecting(GridEvent evt)
	{
	}

	protected void
	setHelp()
	{
		setHelpBook("master");
		setHelpTopic("VtolSGMastersPage");
	}

	public void 
	setObject(VboObject object) 
	{
	       // Replaces the object that loadData and the listeners read and write.
	       obj = VbolSnapGroupWizObjHelper.narrow(object);
	}

	public void 
	wizardValidatePage(WizardEvent evt) 
	{
		// nothing to validate
	}     
}
