/*
 * Lets the user pick the database link to the master site, which becomes the first choice of the
 * snapshot group wizard. Three mutually exclusive checkboxes pick which link query fills the
 * table: scheduled links, public links or all links. onCreatePage builds the widgets, reads the
 * database global name once for the scheduled-links query, then fills the table through onLinks,
 * which also runs on every checkbox change. Selecting a row writes the link into the shared
 * VbolSnapGroupWizObj, where VtolSGMastersPage reads it back with getLinkToMaster, and enables
 * Next.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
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
VtolSGWizIntroPage extends VtolRMWizardPage
    implements TableResizeListener,
               GridRowSelectListener,
	       ItemListener
{

	private LWCheckboxGroup         _checkBoxGroup;
	private LWCheckbox              _schedLinksCB;
	private LWCheckbox              _publicLinksCB;
	private LWCheckbox              _allLinksCB;
	private EwtContainer            _linksPanel;
	private EwtContainer            _imagePanel;
	private EwtContainer            _controlPanel;
	private EwtContainer            _availLinkPanel;
	private MultiLineLabel          _labelfield;

	protected SpreadTable                  _linkList;
	protected SingleItemSelection         _linkSingleRowHeaderSelection;
	protected SingleRowSelection          _linkRowSelection;
	protected VtolDBLinkDataSource        _linkDataSource;
  protected ArrayOneDDataSource          _linkColumnHeaderDS;
	private ImageBundle                  m_imgBundle;
	private VbolSnapGroupWizObj          obj;
	/**
	 * Set once in onCreatePage from the "GlobalName" query and used only as the bind parameter of
	 * "ScheduledLinks"; it stays null if that query fails or returns null.
	 */
	private String                       m_globalName;
	private VtolSGWizSQLList             sqlList;
	
	private static MessageBundle         msgBundle = new MessageBundle("Vtol");

	public
	VtolSGWizIntroPage(VbolSnapGroupWizObj o)
	{
		super(msgBundle.getMessage("6010", false), o);
		obj = o;
		sqlList = new VtolSGWizSQLList();
	}  

	public void
	columnResized(TableEvent evt)
	{
		// We don't care about this event, if we do a column resize
		// then we'll just see this event.
	}

	/**
	 * Cancels drags on column 0 of the link table so the image column keeps its fixed 25-pixel
	 * width.
	 */
	public void 
	columnResizing(TableEvent evt) 
	{ 
		// Don't allow the image column to be resized.
		if ((evt.getSource() == _linkList) 
		    &&(evt.getColumn() == 0) 
		    && (evt instanceof Cancelable)) 
		{
			((Cancelable)evt).cancel();
		}
	}

	/**
	 * The VtolDBLinkDataSource serves as both cell and row-header source, and single selection is
	 * set on the row header and the grid, so at most one link is chosen at a time.
	 */
	protected SpreadTable 
	createLinkTable()
	{
		// Get the Data Source
		_linkDataSource = new VtolDBLinkDataSource(getImageLoader());

		// Create the header data source.
		String headerStrs [] = _linkDataSource.getColumnHeaderStrings();
		_linkColumnHeaderDS = new ArrayOneDDataSource(headerStrs);
	
		// Create the table
		SpreadTable table = new SpreadTable(_linkDataSource,
					_linkColumnHeaderDS,
					_linkDataSource);
		setRMSpreadTableProperties(table);

		Header rowHeader = table.getRowHeader();
		Grid grid = table.getGrid();

		// Modify the grid for single Selection
		_linkSingleRowHeaderSelection = new SingleItemSelection();
		rowHeader.setHeaderSelection(_linkSingleRowHeaderSelection);

		_linkRowSelection = new SingleRowSelection();
		grid.setGridSelection(_linkRowSelection);
		// This listener drives rowSelected and rowDeselected, which store the link and toggle
		// Next.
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
		// Next stays off until a link row is selected.
		setCanAdvance(false);
	}

	public void 
	itemStateChanged(ItemEvent e)
        {
		// Any change among the three filter boxes rebuilds the table from the matching query.
		if (e.getSource() == _schedLinksCB ||
		    e.getSource() == _publicLinksCB ||
		    e.getSource() == _allLinksCB)
		{
	          onLinks();
		}
        }

	private void
	layoutComponents()
	{
		/***** Place components into the containers *****/

		_linksPanel.setLayout(new GridBagLayout());
		_controlPanel.setLayout(new GridBagLayout());
		_availLinkPanel.setLayout(new GridBagLayout());

        	_addComponent(_availLinkPanel, _schedLinksCB,
                        10,
                        0,
                        1, 1,
                        0, 0,
			new Insets(5, 5, 5, 5),
                        0, 0,
                        1, 0);

                 _addComponent(_availLinkPanel, _publicLinksCB,
                        10,
                        0,
                        1, 1,
			1, 0,
			new Insets(5, 5, 5, 5),
                        0, 0,
                        1, 0);

                 _addComponent(_availLinkPanel, _allLinksCB,
                        10,
                        0,
                        1, 1,
			2, 0,
			new Insets(5, 5, 5, 5),
                        0, 0,
                        1, 0);

		_addComponent(_availLinkPanel, 
				new ScrollBox(_linkList, 
			0, 0), 
			18,
			1, 3, 3, 0, 1,
			new Insets(2, 5, 5, 5),
			0, 0,
			1, 1);
		
		
		BorderPainter gbp = UIManager.createGroupBoxPainter(msgBundle.getMessage("6014", false));
                _availLinkPanel.setBorderPainter(gbp);

        _addComponent(_controlPanel, _labelfield, 
				17,
                        1,
                        1, 1, 0, 0, 
			new Insets(0, 5, 0, 5),
                        0, 0,
                        1, 0);
		
       _addComponent(_controlPanel,
			_availLinkPanel, 
			17,
			1,
			1, 1, 0, 1,
			new Insets(5, 5, 5, 5), 
			0, 0,
			1, 1);

		
		/***** Set the final layout *****/
		setStandardLayout(_imagePanel, 
				msgBundle.getMessage("6010", false),
				_controlPanel);
	}

        protected void 
	onCreatePage()
	{
		// The checkboxes must exist before layoutComponents places them and before onLinks reads
		// their states.
		_checkBoxGroup=  new LWCheckboxGroup();
		_schedLinksCB =  new LWCheckbox(msgBundle.getMessage("6011", false), false, _checkBoxGroup);
		_publicLinksCB = new LWCheckbox(msgBundle.getMessage("6012", false), false, _checkBoxGroup);
		_allLinksCB = new LWCheckbox(msgBundle.getMessage("9309", false), false, _checkBoxGroup);
		_linkList = createLinkTable();	
		_linksPanel = new EwtContainer();
		_labelfield = new MultiLineLabel(msgBundle.getMessage("6013", false));
		_labelfield.setTextWrapper(WordWrapper.getTextWrapper());

		_controlPanel = new EwtContainer();
		_availLinkPanel = new EwtContainer();

		_imagePanel = createImagePanel(getImgBundle().getImage("2020"));

		_schedLinksCB.addItemListener(this);
		_publicLinksCB.addItemListener(this);
		_allLinksCB.addItemListener(this);

		layoutComponents();

		// query for the global name of the database; the scheduled
		// links query uses it.
		try
    	{	
        	VdbStringResultSet rs = null;

    		// query for global name
        	rs = doSQLQuery(sqlList.getSQLItem("GlobalName"));
        	if (rs != null)
        	{
            	m_globalName = rs.getItem(0, 0);
        	}  
    	}
    	catch (VdbSQLException sqle)
    	{
        	VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
                                 sqle.reason,
                                 sqle.sqlStmt);
    	}
    	catch (VdbLostConnectionException lce)
    	{
        	VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
                                 lce.reason);
    	}

		// Scheduled links is the default filter, and the explicit onLinks call below fills the
		// table for it.
		_schedLinksCB.setState(true);

		// get the links to display on the UI.
		onLinks();
	}

	/**
	 * Clears the table, disables Next, then runs one query chosen by the first checked box in the
	 * order scheduled, all, public. For example, with only _allLinksCB checked, "AllLinks" runs
	 * with no parameters. If no box is checked, rs stays null and the table is left empty.
	 */
	private void 
	onLinks()
	{
		setWaitCursor();
		
	
		String expression = "";
		VdbStringResultSet rs = null;
	
		//	Clear the previously loaded links.
		_linkDataSource.removeAllRows();

		// Make the next button unavailable until we have a selection made
		setCanAdvance(false);
	
		try
    	{
			if (_schedLinksCB.getState())
			{
				VdbParamList params = new VdbParamList();
				// The scheduled-links query is the only one bound to m_globalName, so it depends
				// on the lookup done in onCreatePage.
				params.addItem(m_globalName);
				rs = doSQLQuery(sqlList.getSQLItem("ScheduledLinks"), params);
			}
			else if (_allLinksCB.getState()) 
			{
				rs = doSQLQuery(sqlList.getSQLItem("AllLinks"));
			}
			else if (_publicLinksCB.getState()) 
			{
				rs = doSQLQuery(sqlList.getSQLItem("PublicLinks"));
			}
			if (rs != null)
			{
				// Each result row contributes its first column as one link entry.
				for (int i=0; i<rs.getNumRows(); i++)
				{
	  	 			_linkDataSource.addObject(rs.getItem(i, 0));
				}
			}
		}
		catch (VdbSQLException sqle)
		{
    		// On a database error the message is shown, the table stays empty, and the cursor is
    		// still restored below.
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
	onSetActive()
	{
		super.onSetActive();
	}

	public void //RowSelectionListener
	rowDeselected(GridEvent evt)
	{
		// Next is disabled only when the selection becomes empty; a switch to another row
		// re-enables it in rowSelected.
		int selectedRows[] =  _linkRowSelection.getSelectedRows();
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
		if (evt.getSource() == _linkList.getGrid())
		{
    		// The link is stored only when non-empty; otherwise the object keeps its earlier link
    		// while Next is still enabled. A new link makes VtolSGMastersPage reload its groups on
    		// its next activation.
    		String sValue = (String)_linkDataSource.getObjectAtRow(evt.getRow());
    		if (sValue != null && sValue.length() > 0)     
    		{
        obj.setLinkToMaster(sValue);
    		}
			setCanAdvance(true);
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
	setHelpTopic("VtolSGWizIntroPage");
	}

	public void 
	setObject(VboObject object) 
	{
	       // Replaces the object whose link rowSelected writes.
	       obj = VbolSnapGroupWizObjHelper.narrow(object);
	}

	public void 
	wizardValidatePage(WizardEvent evt) 
	{
		// nothing to validate
	}     
}
