/*
 * Shows a replication template's sites in a table and lets the user add sites through a wizard or
 * remove selected rows. onCreatePage builds the table, the Add and Remove buttons and the layout.
 * initializePage and actionPerformed use these controls, so onCreatePage must run first.
 * initializePage initializes the template, clears the data source and refills it from
 * getTemplateSites. Removing rows writes the remaining table contents back to the template and
 * marks the page modified. Adding runs a wizard, then reinitializes the template and reloads the
 * table.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRMObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSite;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBDynamicWizard;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.templatescript.VtolTemScriptWizard;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
  * Property page to display and allow user to interact with a VBO.  
  *  
  **/
public class VtolTemplateSitesPage extends VtolRMPropertyPage implements TableResizeListener, ActionListener
{

	// Panels and containers

	private EwtContainer	_sitesPanel;

	// Buttons & Combo boxes
	private PushButton _addBtn;
	private PushButton _removeBtn;
	// button panel
	private EwtContainer	_buttonPanel;

	// Controls for site table
	private SpreadTable			_siteList;
	protected MultipleItemSelection							_siteRowHeaderSelection;
	private VtolTemplateSiteDataSource _siteDataSource;
	private ArrayOneDDataSource				_siteColumnHeaderDS;

	/**
	 * Template being edited; setObject replaces it with the narrowed form of the new object.
	 */
	private VbolTemplate obj;
	private VboDBServer             _server;
	/**
	 * The session and server are only handed on to the script wizard that onAdd starts.
	 */
	private VdbIDLSession           _session;

	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
	private ImageBundle  m_imgBundle = new ImageBundle(getImageLoader(),"Vtl") ;

	public VtolTemplateSitesPage(VbolTemplate p_vto, VboDBServer p_server,VdbIDLSession p_session)
	{
		// The page title comes from the message bundle, and the template is passed to the base
		// page.
		super (msgBundle.getMessage("8146",false) , p_vto);
		obj = p_vto;
		_server = p_server;
		_session = p_session;
	}

	/**
	 * Called when a button is pressed.
	 */
	@Override
	public void actionPerformed (ActionEvent p_event)
	{
		// The source is compared by identity against each button, so events from any other
		// component are ignored.
		if ( p_event.getSource() == _removeBtn )
			onRemove();
		if (p_event.getSource() == this._addBtn)
			onAdd();
	}

	@Override
	public void columnResized(TableEvent p_tableEvent)
	{
	}

	/**
	 * Prevents resizing of the first column.
	 */

	public void columnResizing (TableEvent p_te)
	{
		// Column 0 is the fixed 25-pixel image column; its resize events are vetoed by cancelling
		// them, but only when the event supports cancellation.
		if ( ( p_te.getSource() == _siteList) && (p_te.getColumn()==0) )
		{
			if ( p_te instanceof Cancelable )
				( (Cancelable) p_te ).cancel();
		}
	}
	/**
	 * Creates the site table on the page.
	 */
	protected SpreadTable createSiteTable()
	{
		SpreadTable retVal = null;

		// Holds the site objects; onRemove, getGridSites and initializePage all reach the rows
		// through it, cast to VtolObjectDataSource.
		_siteDataSource = new VtolTemplateSiteDataSource( getImageLoader() );

		String[] columnHeaderStrings = _siteDataSource.getColumnHeaderStrings();

		_siteColumnHeaderDS = new ArrayOneDDataSource( columnHeaderStrings );

		// The site data source is passed twice, as the grid data and as the third source.
		retVal = new SpreadTable( _siteDataSource, _siteColumnHeaderDS, _siteDataSource );
		setRMSpreadTableProperties(retVal);
		Header rowHeader = retVal.getRowHeader();
		// Selection is read from this row-header selection, not the grid selection, when Remove is
		// pressed.
		_siteRowHeaderSelection = new MultipleItemSelection();
		rowHeader.setHeaderSelection( _siteRowHeaderSelection );

		Grid siteGrid = retVal.getGrid();

		siteGrid.setGridSelection( new MultipleRowSelection() );

		ImagePainter sitePainter = new ImagePainter(null,
		                                            0 );
		siteGrid.setColumnPainter(0, new FixedAlignmentPainter(sitePainter));
		ComplexAppearanceManager gam = new ComplexAppearanceManager();
		siteGrid.setAppearanceManager(gam);
		gam.getColumnAppearance(0).setHorizontalJustify(3);

		retVal.setColumnWidth(0, 25);
		retVal.setColumnWidth(1, 250);

		// Registering here is what lets columnResizing block resizing of the first column.
		retVal.addResizeListener(this);

		return retVal;
	}

	/**
	 * Copies the table rows in display order into a new array of the same length; an empty table
	 * yields an empty array.
	 */
	private VbolTemplateSite[] getGridSites()
	{
		int rC = ( ( VtolObjectDataSource ) _siteDataSource ).getRowCount();

		VbolTemplateSite[] retValObjs = new VbolTemplateSite[rC];

		for ( int i = 0; i < rC; i++ )
		{
			retValObjs[i] = ( VbolTemplateSite ) ( ( VtolObjectDataSource ) _siteDataSource ).getObjectAtRow( i );
		}

		return retValObjs;
	}

	/**
	 * Loads the template's sites into the site table.
	 */
	@Override
	protected void initializePage()
	{
		try
		{
			((VboObject)obj).init(1);
			((VboObject)obj).init(8);
			// The template is initialized at two levels before its sites are read; if
			// initialization is insufficient, the error branch below shows a message.
			VbolTemplateSite[] retsite = obj.getTemplateSites();
			((VtolObjectDataSource) _siteDataSource ).removeAllRows();
			for(int i=0;i < retsite.length; i++)
			{
				((VtolObjectDataSource) _siteDataSource ).addObject(retsite[i]);
			}
			// Remove is only usable when there is at least one site.
			_removeBtn.setEnabled(retsite.length>0);
		}
		catch(VboInitFailureException ex)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),ex.reason);
		}
		catch(VboInsufficientInitException ex)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003",false));
		}

		// Help book and topic are set even when loading failed.
		setHelpBook("master");
		setHelpTopic("VtolTemplateSitesPage");
	}
	/**
	 * Layout all the components of this page.
	 */
	private void layoutComponents()
	{
		this.setLayout(new GridBagLayout());
		_sitesPanel.setLayout(new GridBagLayout());
		_buttonPanel.setLayout(new BorderLayout());

		_buttonPanel.add(_addBtn, BorderLayout.WEST);
		_buttonPanel.add(_removeBtn, BorderLayout.EAST);

		// The table sits in a scroll box, with the button panel below it.
		_addComponent(_sitesPanel,new ScrollBox(_siteList,0,0),17,1,1,0,-1,-1,new Insets(5,5,0,5),0,0,1,1);
		_addComponent(_sitesPanel, _buttonPanel, 13,2,1,0,-1,-1,new Insets(10,0,0,0),0,0,1,0);
		_addComponent(this,_sitesPanel,17,1,1,1,0,0,new Insets(5,5,5,5),0,0,1,0.5);
		// An empty container fills the remaining space below the sites panel.
		_addComponent(this,new EwtContainer(),17,1,1,1,0,1,new Insets(5,5,5,5),0,0,1,1);

	}
	private void onAdd()
	{
		VtoWizard wizardScript = new VtoDBDynamicWizard(getImageLoader(), true, true);
		try
		{
			String masterName=((VbolRMObject)obj).getObjectName() ;
			wizardScript.createWizard( new VtolTemScriptWizard(_session, _server, masterName) ,getFrame());
			// After the wizard closes, the template is reinitialized and the page reloaded so new
			// sites appear; a creation failure is only traced and leaves the table as it was.
			obj.reinit();
			initializePage();
		}
		catch(VtoCreationFailureException ce)
		{
			VxxtTRACE.out("VtoCreationFailureException in VtolTemplateSitesPage.onAdd");
		}
		catch(VboInitFailureException ex)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),ex.reason);
		}

	}
	/**
	 * Create the controls for this page.
	 */

	@Override
	protected void onCreatePage()
	{
		_sitesPanel = new EwtContainer();

		_siteList = createSiteTable();
		_addBtn = new PushButton(msgBundle.getMessage("8054",false)+"...");
		_removeBtn = new PushButton(msgBundle.getMessage("9019",false));
		_buttonPanel = new EwtContainer();
		_removeBtn.setLeftmost(true);
		_removeBtn.setRightmost(true);
		_addBtn.setLeftmost(true);
		_addBtn.setRightmost(true);
		_removeBtn.addActionListener(this);
		_addBtn.addActionListener(this);

		layoutComponents();
	}
	/**
	 * Called when remove button pressed.
	 */
	private void onRemove()
	{
		// Indices refer to row positions in the site data source.
		int[] indices = _siteRowHeaderSelection.getSelectedItems();

		if (indices != null && indices.length > 0)
		{
			// Walking from the last index down means each removal leaves earlier rows in place.
			// For example, with selection {1, 3}, row 3 is removed first and row 1 is still at
			// index 1. Going upward, row 1 would be removed first and the old row 3 would shift to
			// index 2.
			for ( int i = indices.length - 1;i >= 0;--i )
			{
				VbolTemplateSite obj = ( VbolTemplateSite )( ( VtolObjectDataSource ) _siteDataSource ).getObjectAtRow( indices[i] );

				( ( VtolObjectDataSource ) _siteDataSource ).removeRowAt( indices[i] );
			}
			// The backend is only written when at least one row was removed.
			updateBackend();
		}

		// Re-evaluated after every press, so Remove is disabled once the table is empty.
		_removeBtn.setEnabled((((VtolObjectDataSource) _siteDataSource).getRowCount()>0));
	}

	@Override
	public void rowResized(TableEvent p_tableEvent)
	{
	}

	@Override
	public void rowResizing(TableEvent p_tableEvent)
	{
	}
	/**
	 * Called to set the VBO for this page.
	 *
	 * @param p_obj the VboObject to display
	 */

	@Override
	public void setObject(VboObject p_obj)
	{
		super.setObject(p_obj);
		// The base page is updated first; the field then holds the template-typed view used by the
		// other methods.
		obj = VbolTemplateHelper.narrow(p_obj);
	}
	/**
	 * Writes the table's site list back to the template.
	 */
	private void updateBackend()
	{
		try
		{
			// The whole remaining site list replaces the template's sites rather than deleting
			// them one at a time.
			obj.setTemplateSites(getGridSites());
			setModified(true,true);
		}
		catch(VboInsufficientInitException ex)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003",false));
		}
	}

}
