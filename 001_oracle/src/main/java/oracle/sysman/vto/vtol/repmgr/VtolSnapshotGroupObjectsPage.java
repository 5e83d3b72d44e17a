/*
 * Shows the replication objects of a snapshot group in a single-selection table and lets the user
 * add and remove them and generate replication support. initializePage loads the backend's objects
 * into both the table's data source and existing_repobjs. Edits are kept in objects_adding and
 * objects_removing, and updateBackend merges the three lists into the backend group. Generate and
 * Add, whether from a button or from execute, end in reinitBackend, which sets m_bReinit so the
 * next initializePage calls reinit on the backend before init and then reloads every list.
 * initializePage uses the table, data source and buttons that onCreatePage builds, so the page
 * must be created before it is initialized.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolRMBaseObjectHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroupHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBDynamicWizard;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxl.VxxlRepObjectList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolSnapshotGroupObjectsPage extends VtolRMPropertyPage
	implements ActionListener, GridRowSelectListener,
	WorkExecutioner, TableResizeListener 
{

	private EwtContainer  _objectsPanel;
	private LWButton _generateBtn;
	private LWButton _addButton;
	private LWButton _removeButton;
	private ButtonBar _buttonPanel;
	/**
	 * Sortable table built by createObjectTable; its rows are the rows of _objDataSource, so a
	 * grid row index is also a data source row index.
	 */
	private VtolSortableTable _objList;
	/**
	 * Holds the VbolRepObject for each visible row; getObjectAtRow and removeRowAt work on the
	 * same indices the grid selection reports.
	 */
	private VtolRepObjectDataSource  _objDataSource;
	private ArrayOneDDataSource _objColumnHeaderDS;

	private String _generateText;
	private String _addText;
	private String _editText;
	private String _removeText;
	private String _showText;
	private String _schemaText;
	private String _typeText;
	private boolean isCreating = true;
	/**
	 * Filled from the backend's object name on each successful initializePage.
	 */
	private String _groupname;

	/**
	 * Snapshot of the group's objects as of the last load; it decides whether a removal goes into
	 * objects_removing or only undoes an addition.
	 */
	private VxxlRepObjectList existing_repobjs = new VxxlRepObjectList();
	/**
	 * New objects added since the last load that are not in existing_repobjs, each marked
	 * useExisting true and copyRows false.
	 */
	private VxxlRepObjectList  objects_adding = new VxxlRepObjectList();
	/**
	 * Loaded objects the user has taken out since the last load; each carries the bDropObject flag
	 * set in onRemove.
	 */
	private VxxlRepObjectList  objects_removing = new VxxlRepObjectList();

	/**
	 * Backend group behind the page; setObject re-narrows it to a snapshot group, and
	 * onGenerateSupport narrows it again before use.
	 */
	private VbolRepGroup obj;

	private static MessageBundle msgBundle = MessageBundle.getMessageBundle( "Vtol");
	private VtolRepObjectsSQLList _sqlList;
	private VboDBServer _server;
	private VdbIDLSession _session;
	/**
	 * One-shot flag set by reinitBackend and cleared by initializePage, so reinit runs only on the
	 * load that follows Generate or Add.
	 */
	private boolean m_bReinit = false;

	public VtolSnapshotGroupObjectsPage(VbolRepGroup obj, VboDBServer server, VdbIDLSession session) 
	{
		super( msgBundle.getMessage( "9026", false), obj);

		this.obj = obj;
		this._server = server;
                this._session = session;
		_sqlList = new VtolRepObjectsSQLList();
		setReinitOnApply(true);
	}

	/**
	 * Must run before the buttons are built in onCreatePage, since their labels come from these
	 * fields.
	 */
	private void LoadTranslatedStrings() 
	{
		_generateText = msgBundle.getMessage( "3550", false);
		_addText =  msgBundle.getMessage( "9003", false)+"...";
		_removeText =  msgBundle.getMessage( "9019", false);
		_schemaText =  msgBundle.getMessage( "9004", false) +":";
		_typeText =  msgBundle.getMessage( "9027", false);
		_showText = msgBundle.getMessage( "9025", false);
	}

	/**
	 * Generate and Add reload the page from the backend afterwards, which discards unapplied
	 * additions and removals; Remove only edits the local lists and the backend's object set, with
	 * no reload.
	 */
	public void actionPerformed(ActionEvent ae)
	{

		if (ae.getSource() == (Object) _generateBtn)
		{
			onGenerateSupport();
			reinitBackend();
		}
		else if (ae.getSource() == (Object) _addButton)
		{
			onAdd();
			reinitBackend();
		}
		else if (ae.getSource() == (Object) _removeButton)
			onRemove();
	}
	/**
	 * Merges objects into the page. If an object was loaded and then removed, it is taken out of
	 * objects_removing and not put in objects_adding, so updateBackend keeps it through
	 * existing_repobjs. Example: existing {A}, removing {A}, list {A, D} gives removing {} and
	 * adding {D}. An empty or null list changes nothing.
	 */
	public void addRepObjects(VxxlRepObjectList list)
	{
		if ( list != null && list.getSize() >= 1)
		{
			VbolRepObject repobj;
			boolean yes = true;
			boolean no = false;
			int i =0;
			Enumeration enumeration = list.elements();
			while(enumeration.hasMoreElements()) 
			{
				repobj = (VbolRepObject)enumeration.nextElement();
				if ( !inExistingObjects( repobj))
				{					
					repobj.useExisting = yes;
					repobj.copyRows = no;
					this.objects_adding.addObject(repobj);
				}

				// check the objectsRemoving list in case the object could possibly be in there
				if ( inObjectsRemoving( repobj))
				{
					// findObject gives the index that removeObject expects; inObjectsRemoving has
					// just shown it is not -1.
					i = this.objects_removing.findObject( repobj);
					this.objects_removing.removeObject( i);
				}
				// Every object in the list gets a row, whether it is new or restored.
				this._objDataSource.addObject( repobj);
			}
			// update backend
			this.updateBackend();
			// The new set is pushed to the backend before the page is marked modified.
			setModified(true, true);
			_removeButton.setEnabled( true);
		}
	}

	public void columnResized( TableEvent te)		{	}
	/**
	 * Cancels any attempt to resize column 0 of this table, so the icon column keeps the 25-pixel
	 * width set in createObjectTable.
	 */
	public void columnResizing( TableEvent te)
	{
		if ( te.getSource() == (Object)this._objList && te.getColumn() == 0)
			if ( te instanceof Cancelable)
				((Cancelable)te).cancel();
	}


	/**
	 * Builds the table over a fresh data source and takes its column headers from that source.
	 * Column 0 shows an image and has a fixed width, column 5 shows only on Oracle 8.0 or later,
	 * and columns 6 to 8 stay in the data but are always hidden.
	 */
	protected VtolSortableTable createObjectTable () 
	{
		this._objDataSource = new VtolRepObjectDataSource(getImageLoader());
		String columnHeaderStrings[] = this._objDataSource.getColumnHeaderStrings();
		this._objColumnHeaderDS = new ArrayOneDDataSource( columnHeaderStrings);

		VtolSortableTable table = new VtolSortableTable(this._objDataSource, this._objColumnHeaderDS, null);
		table.setColumnWidth(1, 100);
		table.setColumnWidth(2, 90);
		table.setColumnWidth(3, 80);
		table.setColumnWidth(4, 70);
		table.setColumnWidth(5, 120);

		// column 5 is only shown for Oracle 8.0 or higher
		if ( !isOracleVersion( "8.0"))
			table.setColumnVisible(5, false);

		// single row selection
		Grid grid = table.getGrid();
		// Single row selection lets onGenerateSupport and the row listeners look only at
		// selections[0].
		grid.setGridSelection( new SingleRowSelection());
		grid.addRowSelectListener(this);
		// Column 0 is drawn as an image rather than text.
		FixedAlignmentPainter painter1 = new FixedAlignmentPainter( new ImagePainter( null, 0));
		grid.setColumnPainter(0, painter1);

		ComplexAppearanceManager apMgr=new ComplexAppearanceManager();
		grid.setAppearanceManager(apMgr);
		apMgr.getColumnAppearance(0).setHorizontalJustify(3);
		table.setColumnWidth(0, 25);
		table.addResizeListener( this);

		// hide the columns that are not needed...
		table.setColumnVisible(6, false);
		table.setColumnVisible(7, false);
		table.setColumnVisible(8, false);

		return table;
	}

	/**
	 * Runs the same steps as the Generate button: generate support for the selected row, then
	 * reload.
	 */
	public void execute (WorkExecutionEvent event) 
	{
		onGenerateSupport();
		reinitBackend();
	}

 	/**
 	 * Returns 1 when the backend count cannot be read; each failure is reported to the user in a
 	 * dialog instead of being thrown.
 	 */
 	private int getNumSites()
	{
		int num = 1;

		try
		{
			num = obj.getCountRepSites();
		}
		catch (VboInsufficientInitException viie)
		{
			VtolUtility.displayError( VtxWindowsUtil.getFrame( this), msgBundle.getMessage("2003", false));
		}
		catch (VdbSQLException vse)
		{
			VtolUtility.displayError( VtxWindowsUtil.getFrame(this), vse.reason, vse.sqlStmt);
		}
		catch (VdbLostConnectionException vlce)
		{
			VtolUtility.displayError( VtxWindowsUtil.getFrame(this), vlce.reason);
		}
		return num;
	}
	/**
	 * findObject returns -1 when the object is absent.
	 */
	private boolean inExistingObjects( VbolRepObject repobj)
	{
		if ( this.existing_repobjs.findObject( repobj) == -1)
			return false;
		else
			return true;
	}

	private boolean inObjectsRemoving( VbolRepObject repobj)
	{
		if ( this.objects_removing.findObject( repobj) == -1)
			return false;
		else
			return true;
	}

/**
 * Sets the backend object and keeps it narrowed to a VbolSnapshotGroup.
 */
   public void setObject (VboObject o) {
       super.setObject (o);
       obj = VbolSnapshotGroupHelper.narrow (o);
   }

	/**
	 * Reloads the page from the backend. All three tracking lists and the table are cleared first,
	 * so nothing from an earlier edit survives a reload. If init fails, the error is shown, the
	 * table stays empty and the buttons keep their previous state, and the help book and topic are
	 * still set.
	 */
	protected void initializePage() 
	{
		/*
		 *   "Load up a list of existing objects"
		 */

		// clear out the lists
		this.existing_repobjs.removeAllObjects();
		this.objects_adding.removeAllObjects();
		this.objects_removing.removeAllObjects();
		this._objDataSource.removeAllRows();

		try
		{

			if(m_bReinit)
			{
			   	m_bReinit = false;
				// reinit comes before init so that init works on state refreshed after the change
				// made by Generate or Add.
				obj.reinit();
			}

			obj.init( 7);

			// grab the object name
			this._groupname = obj.getObjectName();

			// Each loaded object is put into both the table and existing_repobjs, so the table and
			// the baseline match right after a load.
			VbolRepObject[] repobjs = obj.getRepObjects();
			// add these object to the table and the existing_repobj list
			for (int i =0; i < repobjs.length; i++)
			{
				System.out.println("initializePage type = "+ repobjs[i].type);
				this._objDataSource.addObject( repobjs[i]);
				this.existing_repobjs.addObject( repobjs[i]);
			}
			// A reload leaves no row selected, so only Add stays enabled until a row is selected.
			this._generateBtn.setEnabled(false);
			this._removeButton.setEnabled(false);
			this._addButton.setEnabled(true);

		}
		catch (VboInitFailureException vife)
		{
			VtolUtility.displayError( VtxWindowsUtil.getFrame( this), vife.reason);
    	                vife.printStackTrace();
		}
		catch (VboInsufficientInitException viie)
		{
			VtolUtility.displayError( VtxWindowsUtil.getFrame( this), msgBundle.getMessage("2003", false));
		}

		// set the help book and help topic
		setHelpBook("master");
		setHelpTopic("VtolSnapshotGroupObjectsPage");

	}

	/**
	 * Opens the snapshot group wizard titled with the group name and its master link. The wizard
	 * result is not merged into the lists here; the caller reloads the page from the backend
	 * afterwards. The local obj hides the field of the same name.
	 */
	private void onAdd()
	{
		VtoWizard wiz = new VtoDBDynamicWizard(getImageLoader(), true, true);

		VboObject o = this.getObject();

		try
		{
			VbolSnapshotGroup obj = VbolSnapshotGroupHelper.narrow( o);
			String title = new StringBuffer(String.valueOf(obj.getObjectName()))
                             .append(" ")
                             .append(obj.getLinkToMaster())
                             .toString();

			wiz.createWizard( new VtolSnapshotGroupWizard
        		(title, _session,  0,_server), VtxWindowsUtil.getFrame(this));			
		}
		catch(VboInsufficientInitException viie)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame( this), msgBundle.getMessage("2003", false) );
		}
		catch (VtoCreationFailureException cfe)
		{
		        // Wizard creation failure only goes to the trace output, with no dialog for the
		        // user.
		        VxxtTRACE.out(new StringBuffer("VtoCreationFailureException in VtolRepObjectsPage.onAdd")
                            .append(cfe.getMessage()).toString());
		}
	}

	/**
	 * Builds the table and buttons. Add and Remove share a button bar, while Generate is placed on
	 * its own in the objects panel.
	 */
	protected void onCreatePage () 
	{
// loadup translated strings
		LoadTranslatedStrings();

// declare and setup gui
		_objectsPanel = new EwtContainer();
		_objList = createObjectTable();

		_buttonPanel = new ButtonBar();
		_generateBtn = new LWButton(_generateText) ;
		_generateBtn.setLeftmost(true);
		_generateBtn.setRightmost(true);

		_addButton = new LWButton(_addText) ;
		_removeButton = new LWButton(_removeText) ;

		_generateBtn.addActionListener(this);
		_addButton.addActionListener(this);
		_removeButton.addActionListener(this);

		setLayout( new GridBagLayout());

		_objectsPanel.setLayout( new GridBagLayout());
		_buttonPanel.add(_addButton);
		_buttonPanel.add(_removeButton);

		_addComponent( _objectsPanel, new ScrollBox( _objList, 0, 0), 
        		GridBagConstraints.WEST, GridBagConstraints.BOTH, 
			10, 10,
			0, 0, new Insets(5,5,0,5), 0, 0, 
        		1, 1);

		_addComponent( _objectsPanel, _buttonPanel, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
 			1, 3, 
			0, 10, new Insets(5,0,5,0), 0, 0, 
			1, 0);

		_addComponent( _objectsPanel, _generateBtn, 
        		GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
          		1, 2,
				5, 10, new Insets(5,5,5,5), 0, 0, 
        		1, 0);

		_addComponent( this, _objectsPanel, 
        		GridBagConstraints.WEST, GridBagConstraints.BOTH, 
          		1, 1, 
				0, 0, new Insets(5,5,5,5), 0, 0, 
        		1, .5);
	}

	/**
	 * Works only on the first selected row and returns silently when nothing is selected; SQL and
	 * connection errors are shown in a dialog instead of being thrown.
	 */
	private void onGenerateSupport()
	{
                VbolRepObject repobj;
		VbolSnapshotGroup vbolobj = VbolSnapshotGroupHelper.narrow(this.obj);

		// find the selections in the table
		int selections[] = _objList.getGrid().getGridSelection().getSelectedRows();

		if (selections == null || selections.length == 0)
		{
			return;
		}
		repobj = this._objDataSource.getObjectAtRow( selections[0]);
	
		try
		{
			vbolobj.generateSnapshotReplicationSupport( repobj);
		}			
		catch( VdbSQLException vse)
		{
			VtolUtility.displayError( VtxWindowsUtil.getFrame(this), vse.reason, vse.sqlStmt);
		}
		catch( VdbLostConnectionException vlce)
		{
			VtolUtility.displayError( VtxWindowsUtil.getFrame(this), vlce.reason);
		}

	}

	/**
	 * Each selected row that came from the loaded group moves to objects_removing with its
	 * bDropObject flag. A row that was only added in this session is taken back out of
	 * objects_adding, so the backend never sees it. Null rows are skipped.
	 */
	private void onRemove()
	{
		VbolRepObject repobj;

		// find the selections in the table
		int selections[] = _objList.getGrid().getGridSelection().getSelectedRows();

		// ask question to see if the user wants to drop the Repobjects if those objects
		// existed in the original group
		int doDrop = 0;
		boolean bDrop = false;

		if (selections != null && selections.length > 0)
		{
			for (int i = 0; i < selections.length; i++)
			{
				repobj = this._objDataSource.getObjectAtRow( selections[i]);

				if ( repobj == null)
					continue;

				// check if this object defined in current group or a new change
				if ( inExistingObjects( repobj))
				{
					String[] paramArray = new String[1];
					paramArray[0] = repobj.schema+"."+repobj.name ;
					String question = msgBundle.getMessage("9454", false, paramArray);

                    // ask the question only while doDrop is set
                    if (doDrop != 0 )  {	
                       VtolDropObjDialog deo = new VtolDropObjDialog(VtxWindowsUtil.getFrame(this), question, getImageLoader());
                       int result = deo.doModal();
                       if(result == 3 )   {
                           doDrop = 0;
                           bDrop = true;
                       }  else
                       if(result == 2 )   {
                           doDrop = 0;
                           bDrop = false;
                       }   else
                       if( result == 4 )   {
                           return;
                       }   else
                           bDrop = result == 0;
                    }
					repobj.bDropObject = bDrop;
					this.objects_removing.addObject( repobj);
				}
				else
				{
					this.objects_adding.removeObject( repobj);
				}
			}
		}

		if (selections != null && selections.length > 0)
		{
			// Rows are removed from the last selected index back to the first so earlier indices
			// stay valid. Example: selections {1, 3} removes row 3, then row 1; going forward, row
			// 3 would shift to 2 after row 1 was removed.
			for ( int i = selections.length - 1; i >= 0; i--)
			{
				this._objDataSource.removeRowAt(selections[i]);
			}
		}


		// update backend with the new objects
		this.updateBackend();

		// The selection is gone after removal, so both row-dependent buttons are disabled.
		setModified(true, true);
		_removeButton.setEnabled(false);
		_generateBtn.setEnabled(false);
	}

	private void promptForAlternateKey( VbolRepObject repobj)
	{
		new VtolSetAltKeyDialog( 
			VtxWindowsUtil.getFrame(this), VbolRMBaseObjectHelper.narrow(getObject()), repobj);
	}

	/**
	 * Sets the flag that initializePage consumes, then reloads at once.
	 */
	private void reinitBackend()
	{
	   	m_bReinit = true;
		showReady();
		initializePage();		
	}

	/**
	 * After a deselect, the state follows whatever row is still selected. Generate is enabled only
	 * for PACKAGE, PACKAGE_BODY and SNAPSHOT objects, and with no selection both Generate and
	 * Remove are disabled.
	 */
	public void rowDeselected( GridEvent ve)
	{
		if (ve.getSource() == this._objList.getGrid())
		{
			int selections[] = _objList.getGrid().getGridSelection().getSelectedRows();

			if(selections != null && selections.length > 0)
			{
				VbolRepObject repObj = this._objDataSource.getObjectAtRow(selections[0]);
        			if ( repObj.type == RepObjType.PACKAGE || repObj.type == RepObjType.PACKAGE_BODY || repObj.type == RepObjType.SNAPSHOT)
        			{
			 			// enable the generate
                			_generateBtn.setEnabled(true);
        			}
        			else
				{
 					// disable generate replication support
                			_generateBtn.setEnabled(false);
				}
				_removeButton.setEnabled(true);
			}
			else
			{
                			// disable generate replication support
                			_generateBtn.setEnabled(false);
                			_removeButton.setEnabled(false);
			}
		}
	}
	public void rowDeselecting( GridEvent ve)	{		}

	public void rowResized( TableEvent te)	{	}
	public void rowResizing( TableEvent te)	{	}

	/**
	 * Applies the same Generate rule as rowDeselected to the newly selected first row, and enables
	 * Remove for any type.
	 */
	public void rowSelected( GridEvent ve)
	{
		if (ve.getSource() == this._objList.getGrid())
		{
			int selections[] = _objList.getGrid().getGridSelection().getSelectedRows();

			if(selections.length > 0)
			{
				VbolRepObject repObj = this._objDataSource.getObjectAtRow(selections[0]);
				System.out.println ("=====selections = " + selections[0]);
				System.out.println ("======= repobj = " + repObj);
        			if ( repObj.type == RepObjType.PACKAGE || repObj.type == RepObjType.PACKAGE_BODY || repObj.type == RepObjType.SNAPSHOT)
        			{
			 			// enable the generate
                			_generateBtn.setEnabled(true);
        			}
        			else
				{
 					// disable generate replication support
                			_generateBtn.setEnabled(false);
				}
				_removeButton.setEnabled(true);
			}
		}

	}
	public void rowSelecting( GridEvent ve)	{		}

	/**
	 * Builds the group's new object set: loaded objects not being removed, in load order, followed
	 * by objects being added. Example: existing {A, B, C}, removing {B} and adding {D} give
	 * setRepObjects [A, C, D] and setObjectsRemoving [B]. An empty result calls removeAllObjects
	 * instead of passing an empty array.
	 */
	private void updateBackend()
	{
		// run through existing_repobjs and objects_removing and find the non-matched lines
		VxxlRepObjectList newObjects = new VxxlRepObjectList();

		//first add the non-matched
		VbolRepObject repobj;
		Enumeration enumeration = this.existing_repobjs.elements();

		while(enumeration.hasMoreElements()) 
		{
			repobj = (VbolRepObject)enumeration.nextElement();
			if(!this.objects_removing.isObjectInList( repobj))
			{
				newObjects.addObject(repobj);
			}
		}

		// now add the objects_adding
		Enumeration adding_enum = this.objects_adding.elements();
		while(adding_enum.hasMoreElements())
		{
			repobj = (VbolRepObject)adding_enum.nextElement();
			newObjects.addObject(repobj);
		}

		// update the backend object
		try
		{
			if(newObjects.getSize() == 0)
				obj.removeAllObjects();
			else
			{
				VbolRepObject objects[] = new VbolRepObject[newObjects.size()];
				newObjects.copyInto( objects);
				obj.setRepObjects(objects);
			}

			// setObjectsRemoving is called only when at least one loaded object has been removed.
			if (this.objects_removing.size() > 0)
			{
				VbolRepObject removes[] = new VbolRepObject[this.objects_removing.size()];
				this.objects_removing.copyInto(removes);
				obj.setObjectsRemoving(removes);
			}
		}
		catch (VboInsufficientInitException viie)
		{
			VtolUtility.displayError( VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		}
	}
}
