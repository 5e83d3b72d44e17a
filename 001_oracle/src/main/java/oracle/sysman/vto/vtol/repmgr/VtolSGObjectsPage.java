/*
 * Lets the user choose which objects of a master replication group go into a snapshot group, using
 * two tables: available objects and added objects. loadData asks the master, over the wizard's
 * database link, for the group's objects. It puts each one in the available table or, if it is
 * already in the group, in the added table, where tables are shown as snapshots. The Add and
 * Remove buttons move rows between the two RepObjectDataSource tables; Add first runs schema,
 * snapshot and table-or-view existence queries through doSQL. On validation, updateBackend splits
 * the added rows into snapshot definitions and other replicated objects and writes both to the
 * shared VbolSnapGroupWizObj. loadData relies on the tables and buttons that onCreatePage builds,
 * and it runs from both initializePage and onSetActive.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.ObjectType;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page listens to its own tables' resize events, the added grid's row selection and the two
 * buttons' actions, and it tells them apart by comparing the event source.
 */
public class VtolSGObjectsPage extends VtolRMWizardPage
            implements TableResizeListener,
                       GridRowSelectListener, 
                       ActionListener
{
    /**
     * Moves the selected available rows into the added table; it is enabled only while the
     * available table has rows.
     */
    private PushButton  _addBtn;
    private PushButton  _removeBtn;
    /**
     * Shows progress text during each existence query; showReady resets it to a single space.
     */
    private LWLabel _statusLabel;
    
    private MultiLineLabel   _header;

    /**
     * Left-hand table of candidate objects; the row data source also serves as its row-header
     * source.
     */
    private SpreadTable _availList;
    /**
     * Row-header selection whose selected indexes onAdd reads.
     */
    private MultipleItemSelection _availRowHeaderSelection;
    private RepObjectDataSource _availDataSource;
    private ArrayOneDDataSource _availColumnHeaderDS;

    /**
     * Right-hand table of objects chosen for the group, including those already in it.
     */
    private SpreadTable _addedList;
    /**
     * Row-header selection whose selected indexes onRemove reads.
     */
    private MultipleItemSelection _addedRowHeaderSelection;
    /**
     * Grid row selection kept as a field so rowSelected can clear rows that belong to objects
     * already in the group.
     */
    private MultipleRowSelection _addedRowSelection;
    private RepObjectDataSource _addedDataSource;
    private ArrayOneDDataSource _addedColumnHeaderDS;

	private EwtContainer _controlPanel;
	
    /**
     * Static, so every instance shares it; each constructor call replaces it with a bundle built
     * from that page's image loader.
     */
    private static ImageBundle m_imgBundle;
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    /**
     * Wizard object shared with the other pages; it supplies the link and group name and receives
     * the results of updateBackend.
     */
    private VbolSnapGroupWizObj obj;
	/**
	 * Source of every named SQL statement this page runs through doSQL.
	 */
	private VtolSGWizSQLList sqlList;
    /**
     * Objects already in the group; null when the group is being created or when reading them
     * fails, and inExisting then treats nothing as existing.
     */
    private RepObject[] m_objsExisting = null;
	private EwtContainer _imagePanel;
    /**
     * Starting as an empty string means the first loadData reloads unless both the link and the
     * group name are also empty.
     */
    private String prevLink = "";	// cache the link to prevent redundant reloading
    private String prevMasterGroup = "";	// cache previous master group
	/**
	 * Both version flags default to true and are set in initializePage; updateBackend uses them to
	 * decide whether primary-key snapshots are requested.
	 */
	private boolean m_isV8 = true;
	private boolean m_isMasterV8 = true;
	/**
	 * Owning wizard, asked for the snapshot count when the next page is chosen.
	 */
	private VtolSnapshotGroupWizard m_vtoObj;

    public VtolSGObjectsPage(VbolSnapGroupWizObj obj, VtolSnapshotGroupWizard vtoObj)
    { 
        // The page title uses message 8050, the same text layoutComponents passes to
        // setStandardLayout.
        super(msgBundle.getMessage("8050", false), obj); // Title of page
        
		m_imgBundle = new ImageBundle(this.getImageLoader(),"Vtl");

        this.setPreviousDependent(true);
        this.obj = obj;
        this.m_vtoObj = vtoObj;
        sqlList = new VtolSGWizSQLList(); // create the SQL statements list
    } // VtolSGObjectsPage()


    public void actionPerformed(ActionEvent evt)
    {
        // Matching by object identity means only the two buttons created in onCreatePage trigger
        // anything.
        if (evt.getSource() == _addBtn)
            onAdd();
        else if (evt.getSource() == _removeBtn)
            onRemove();
    } // actionPerformed()
    

    private boolean bHasPrimaryKey(String schemaOwner, String tableName)
    {
        // Parameters go in the order link, owner, table, which is the order the PrimaryKeyExists
        // statement is given them; a null result counts as no primary key.
        VdbParamList  vdbParamList = new VdbParamList();
		vdbParamList.addItem(obj.getLinkToMaster());
        vdbParamList.addItem(schemaOwner);
        vdbParamList.addItem(tableName);
        VdbStringResultSet vdbResultSet = doSQL(sqlList.getSQLItem("PrimaryKeyExists"), vdbParamList);
        return vdbResultSet != null && vdbResultSet.getNumRows() > 0;
    } // bHasPrimaryKey()

    public void columnResized(TableEvent event)
    {
    } // columnResized()


    public void columnResizing(TableEvent event)
    {
        // Column 0 of either table is the fixed 25-pixel icon column, so attempts to resize it are
        // cancelled; events that are not Cancelable pass through unchanged.
        if ( (event.getSource() == _availList && event.getColumn() == 0) ||
             (event.getSource() == _addedList && event.getColumn() == 0))
        {
            if ( event instanceof Cancelable )
                ((Cancelable) event).cancel();
        }
    } // columnResizing()


    /**
     * Builds the added table with one data source supplying cells and row headers, fixed 100-pixel
     * data columns, multi-row selection and a row-select listener used to block picking objects
     * already in the group.
     */
    protected SpreadTable createAddedList()
    {        
        _addedDataSource = new RepObjectDataSource(this.getImageLoader());
        String[] items = _addedDataSource.getColumnHeaderStrings();
        _addedColumnHeaderDS = new ArrayOneDDataSource(items);
        SpreadTable list = new SpreadTable(_addedDataSource, _addedColumnHeaderDS, _addedDataSource);

        setRMSpreadTableProperties(list);
        list.setColumnWidth(1, 100);
        list.setColumnWidth(2, 100);
        list.setColumnWidth(3, 100);
        
        Header rowHeader;
        rowHeader = list.getRowHeader();
        _addedRowHeaderSelection = new MultipleItemSelection();
        rowHeader.setHeaderSelection(_addedRowHeaderSelection);

        Grid grid;
        grid = list.getGrid();
        // Kept in a field rather than left anonymous as in createAvailList, because rowSelected
        // deselects rows through it.
        _addedRowSelection = new MultipleRowSelection();
        grid.setGridSelection(_addedRowSelection);
        grid.addRowSelectListener(this);

        // Align the icon to the middle of the column
        grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
        ComplexAppearanceManager appMgr = new ComplexAppearanceManager();
        grid.setAppearanceManager(appMgr);
        appMgr.getColumnAppearance(0).setHorizontalJustify(3);
        list.setColumnWidth(0, 25);
        list.addResizeListener(this);
        return list;
    } // createAddedList()


    /**
     * Same construction as createAddedList, except its grid selection is not kept and no
     * row-select listener is added, so any available row can be selected.
     */
    protected SpreadTable createAvailList()
    {
        _availDataSource = new RepObjectDataSource(this.getImageLoader());
        String[] items = _availDataSource.getColumnHeaderStrings();
        _availColumnHeaderDS = new ArrayOneDDataSource(items);
        SpreadTable list = new SpreadTable(_availDataSource, _availColumnHeaderDS, _availDataSource);

        setRMSpreadTableProperties(list);
        list.setColumnWidth(1, 100);
        list.setColumnWidth(2, 100);
        list.setColumnWidth(3, 100);
        Header rowHeader;
        rowHeader = list.getRowHeader();
        _availRowHeaderSelection = new MultipleItemSelection();
        rowHeader.setHeaderSelection(_availRowHeaderSelection);

        Grid grid;
        grid = list.getGrid();
        grid.setGridSelection(new MultipleRowSelection());

        // Align the icon to the middle of the column
        grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
        ComplexAppearanceManager appMgr = new ComplexAppearanceManager();
        grid.setAppearanceManager(appMgr);
        appMgr.getColumnAppearance(0).setHorizontalJustify(3);
        list.setColumnWidth(0, 25);
        list.addResizeListener(this);
        return list;
    } // createAvailList()


    boolean doesSnapshotExist(RepObject obj)
    { 
		Object pArgs[] = new Object[1];
		// The status message names the object as schema.name, for example SCOTT.EMP.
		pArgs[0] = new StringBuffer().append(obj.schema).append(".").append(obj.name).toString();
        showStatus(msgBundle.getMessage("6029", false, pArgs));
        boolean bExists = false;

        // The parameters are name then schema and carry no link name, unlike the master-side
        // queries; a null result counts as not existing.
        VdbParamList  vdbParamList = new VdbParamList();
        vdbParamList.addItem(obj.name);
        vdbParamList.addItem(obj.schema);
        VdbStringResultSet vdbResultSet = doSQL(sqlList.getSQLItem("SnapshotExists"), vdbParamList);
        if (vdbResultSet != null)
            bExists = vdbResultSet.getNumRows() > 0;
        // The status is cleared before returning so the label does not keep stale text after the
        // query.
        showReady();
        return bExists;
    } // doesSnapshotExist()
    
    private boolean doesSnapshotLogExists(RepObject obj) { 
		Object pArgs[] = new Object[1];
		pArgs[0] = new StringBuffer().append(obj.schema).append(".").append(obj.name).toString();
		showStatus(msgBundle.getMessage("6030", false, pArgs));
        // Unlike the other existence checks, this one answers true when the query returns null.
        boolean bExists = true;
        String linkToMasterName = this.obj.getLinkToMaster();

        VdbParamList  vdbParamList = new VdbParamList();
        vdbParamList.addItem(linkToMasterName);
        vdbParamList.addItem(obj.name);
        vdbParamList.addItem(obj.schema);
		VdbStringResultSet vdbResultSet = null;
        // The SnapshotLog query gets the link, then name, then schema; a non-empty result means a
        // log exists.
        vdbResultSet = doSQL(sqlList.getSQLItem("SnapshotLog"), vdbParamList);
        if (vdbResultSet != null)
            bExists = vdbResultSet.getNumRows() > 0;
        showReady();
        return bExists;
    } // doesSnapshotLogExists()

    /**
     * Checks for a table or view with the object's schema and name; when one exists it also shows
     * message 6027 to the user before clearing the status.
     */
    private boolean doesTabViewExist(RepObject obj)
    { 
		Object pArgs[] = new Object[1];
		pArgs[0] = new StringBuffer().append(obj.schema).append(".").append(obj.name).toString();
        showStatus(msgBundle.getMessage("6025", false, pArgs));
        boolean bExists = false;

        VdbParamList  vdbParamList = new VdbParamList();
        vdbParamList.addItem(obj.name);
        vdbParamList.addItem(obj.schema);
        VdbStringResultSet vdbResultSet = doSQL(sqlList.getSQLItem("TableViewExists"), vdbParamList);
        if (vdbResultSet != null)
            bExists = vdbResultSet.getNumRows() > 0;

        if (bExists)
			showUserMessage(msgBundle.getMessage("6027", false, pArgs));

        showReady();
        return bExists;
    } // doesTabViewExist()


    /**
     * The next index is this page's index plus one, plus two more when the wizard has no
     * snapshots, which skips the two following pages; for example index 3 gives 4 normally and 6
     * with zero snapshots.
     */
    public int getNextPageIndex()
    {
		
		int iPageIdx = this.getIndex();
        if (iPageIdx != -1)
            iPageIdx += 1;
			
		int  iNumSnaps = m_vtoObj.getNumberOfSnapshots();
		
		if (iNumSnaps == 0){

			iPageIdx= iPageIdx + 2;
      }
		
		return iPageIdx;

    } // getNextPageIndex()


    /**
     * Returns the shared wizard object this page reads from and writes to.
     */
    protected VboObject getObject()
    { 
        return obj;
    } // getObject()


    /**
     * Matches case-insensitively after upper-casing, so "view" gives VIEW; both "PACKAGE_BODY" and
     * "PACKAGE BODY" give PACKAGE_BODY, and any other text gives UNKNOWN. A null argument throws
     * NullPointerException at toUpperCase.
     */
    public ObjectType getObjectType(String strObjectType)
    { 
        String type = strObjectType.toUpperCase();
        if (type.equals("TABLE"))
            return ObjectType.TABLE;

        if (type.equals("INDEX"))
            return ObjectType.INDEX;

        if (type.equals("SYNONYM"))
            return ObjectType.SYNONYM;

        if (type.equals("TRIGGER"))
            return ObjectType.TRIGGER;

        if (type.equals("VIEW"))
            return ObjectType.VIEW;

        if (type.equals("PROCEDURE"))
            return ObjectType.PROCEDURE;

        if (type.equals("FUNCTION"))
            return ObjectType.FUNCTION;

        if (type.equals("PACKAGE"))
            return ObjectType.PACKAGE;

        if (type.equals("PACKAGE_BODY"))
            return ObjectType.PACKAGE_BODY;

        if (type.equals("PACKAGE BODY"))
            return ObjectType.PACKAGE_BODY;

        if (type.equals("SNAPSHOT"))
            return ObjectType.SNAPSHOT;

        return ObjectType.UNKNOWN;
    } // getObjectType()


    /**
     * An object counts as already in the group when schema and name match an entry and the types
     * are equal, or the entry is a SNAPSHOT and the candidate a TABLE; for example an existing
     * SNAPSHOT SCOTT.EMP matches a TABLE SCOTT.EMP.
     */
    private boolean inExisting(RepObject obj)
    {
        if ((m_objsExisting == null) || (obj == null))
            return false;
        for (int i = 0; i<m_objsExisting.length; i++)
        {
            RepObject inObj = m_objsExisting[i];
            if ( inObj.name.equals(obj.name) &&
                 inObj.schema.equals(obj.schema))
            { 
                // an existing snapshot also matches a table of the same name
                if (inObj.type == ObjectType.SNAPSHOT && obj.type == ObjectType.TABLE)
                    return true;
                if (inObj.type == obj.type)
                    return true;
            } // if
        } // for
        return false;
    } // inExisting()


    protected void initializePage()
	{
		// Both version flags are computed here, before loadData, and are read later by
		// updateBackend.
		m_isV8 = isOracle8();
		m_isMasterV8 = isMasterOracle8OrAbove();
        loadData();		
    } // initializePage()


    /**
     * Returns true unless the master's reported version compares below 8.0; with no result rows it
     * stays true.
     */
    private boolean isMasterOracle8OrAbove()
    {
		String strVersion = null;
		VdbStringResultSet vdbResultSet = null;
		String html_addition = null;
		boolean isV80OrAbove = true;

		VdbParamList vdbParamList = new VdbParamList();
		vdbParamList.addItem(obj.getLinkToMaster());
		vdbResultSet = doSQL(sqlList.getSQLItem("GetDBProductVersion"), vdbParamList);

        if (vdbResultSet != null && vdbResultSet.getNumRows() > 0)
        {
			// Only the first cell of the first row is read; it holds the product version text.
			html_addition = vdbResultSet.getItem(0, 0);
			// the version is the first token starting with a digit
			StringTokenizer st = new StringTokenizer(html_addition," \t\n\r,");
			while (st.hasMoreTokens()){
				strVersion = st.nextToken();
				if (Character.isDigit(strVersion.charAt(0)))
					break;
			}
			
			if (VdbSession.compareVersion(strVersion,"8.0") >= 0) {
				isV80OrAbove = true;
			} else {
				isV80OrAbove = false;
		    }
		}
		return isV80OrAbove;
    }


    /**
     * Lays out the header, the two captioned tables in scroll boxes, the Add and Remove buttons,
     * and the status line in the control panel. That panel then goes into the content pane and
     * into the standard layout with the image panel, so every component must already exist.
     */
    private void layoutComponents()
    {
        Container cpane = (EwtContainer) this.getContent();
        cpane.setLayout(new GridBagLayout());
        
        ((Container) _controlPanel).setLayout(new GridBagLayout());        

        _addComponent(_controlPanel, _header, 17, 1, 3, 5, 0, 0,
                      new Insets(5, 5, 0, 5), 0, 0, 1.0, 1.0);

        LWLabel label;
        label = new LWLabel(msgBundle.getMessage("6022", false));
        // Each caption is tied to its table's grid so the caption describes that grid.
        label.setLabelFor(_availList.getGrid());

        _addComponent(_controlPanel, label, 17, 2, 1, 2, 0, 3,
                      new Insets(5, 5, 2, 5), 0, 0, 1.0, 0.0);   

        label = new LWLabel(msgBundle.getMessage("6023", false));
        label.setLabelFor(_addedList.getGrid());

        _addComponent(_controlPanel, label, 17, 2, 1, 2, 3, 3,
                      new Insets(5, 5, 2, 5), 0, 0, 1.0, 0.0);  
         
        _addComponent(_controlPanel, new ScrollBox(_availList, 0, 0), 17, 1, 2, 2, 0, 4,
                      new Insets(2, 5, 5, 5), 0, 0, 1.0, 0.5);


        _addComponent(_controlPanel, _addBtn, 10, 0, 1, 1, 2, 4,
                      new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0); 

        _addComponent(_controlPanel, _removeBtn, 10, 0, 1, 1, 2, 5,
                      new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0); 


        _addComponent(_controlPanel, new ScrollBox(_addedList, 0, 0), 17, 1, 2, 2, 3, 4,
                      new Insets(2, 5, 5, 5), 0, 0, 1.0, 0.5);


        _addComponent(_controlPanel, _statusLabel, 18, 2, 1, 5, 0, 6,
                      new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);  

        _addComponent(cpane, _controlPanel, 17, 1, 1, 1, 0, 0,
                      new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

		setStandardLayout(_imagePanel, msgBundle.getMessage("8050", false), _controlPanel);
    } // layoutComponents()


    public void loadData()
    {
	    // The link and group name are read on each call so that a change made on an earlier page
	    // forces a reload.
	    String linkName = obj.getLinkToMaster();
		String masterGroupName = obj.getGroupName();
		// if link or master group not changed, then do nothing
		if(prevLink.equals(linkName) && prevMasterGroup.equals(masterGroupName)) return;

		// cache the link for future use
		prevLink = linkName;
		// save original values
		prevMasterGroup = masterGroupName;
		// reload
        this.setWaitCursor();

        // A reload discards everything in both tables, so any earlier picks the user made are
        // lost.
        _availDataSource.removeAllRows();
        _addedDataSource.removeAllRows();
        // Clears the wizard object's snapshot list, which updateBackend later consults for
        // customized settings.
        obj.clearSnapshots();

        // Must run before the loop, because inExisting reads the list it fills.
        setObjectsAlreadyInGroup();
        String strObjName = "";
        try
        {
            VdbStringResultSet vdbResultSet;
            VdbParamList  vdbParamList = new VdbParamList();
            // The link name goes in twice, around the group name, matching the parameter order the
            // GroupObjects statements are given.
            vdbParamList.addItem(linkName);
            vdbParamList.addItem(masterGroupName);
            vdbParamList.addItem(linkName);

			// The statement is chosen by this database's version: 8.0 or later uses GroupObjects8,
			// anything older uses GroupObjects7.
			if (compareDBVersionTo("8.0") >= 0)
                vdbResultSet = doSQL(sqlList.getSQLItem("GroupObjects8"), vdbParamList);
            else
                vdbResultSet = doSQL(sqlList.getSQLItem("GroupObjects7"), vdbParamList);

            if (vdbResultSet != null)
            {
                for(int i=0; i < vdbResultSet.getNumRows(); i++)
                {
                    String strObjectSchemaName = null;
                    // Result columns are read as 0 for schema, 1 for object type and 2 for object
                    // name.
                    strObjectSchemaName = vdbResultSet.getItem(i, 0);

                    String strObjectName = null;
                    strObjectName = vdbResultSet.getItem(i, 2);

                    ObjectType objectType = getObjectType(vdbResultSet.getItem(i, 1));
                    RepObject repObject = new RepObject(strObjectSchemaName, strObjectName, objectType);

                    if (!inExisting(repObject))
                        _availDataSource.addObject(repObject);
                    else
                    { // ...make snapshots in snapped state
                        // A table already in the group is shown as the snapshot of that table.
                        if (objectType == ObjectType.TABLE)
                            repObject.type = ObjectType.SNAPSHOT;
                        _addedDataSource.addObject(repObject);
                    }// else
                } // for(i = 0; i < ...)
            } // if
            
        }
        catch (VdbSQLException e3)
        {
            // SQL and lost-connection errors are shown in a dialog; whatever rows were added
            // before the failure stay in the tables.
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this.getContent()), e3.reason, e3.sqlStmt);
        }
        catch (VdbLostConnectionException e4)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this.getContent()), e4.reason);
        }

        // Buttons are enabled only when the table they take rows from is non-empty, so Add and
        // Remove never act on an empty table.
        _addBtn.setEnabled(_availDataSource.getRowCount() > 0);
        _removeBtn.setEnabled(_addedDataSource.getRowCount() > 0);
        this.setDefaultCursor();
    } // loadData()


    /**
     * Moves the selected available rows into the added table after checking their schemas and, for
     * tables, the snapshot and table-or-view queries; rows that fail stay in the available table.
     */
    private void onAdd()
    {
        int[] selectedItems = _availRowHeaderSelection.getSelectedItems();
        // A null selection means nothing is selected, and the method returns before setting the
        // wait cursor.
        if (selectedItems == null)
            return;

        this.setWaitCursor();
        // delete from 'Available' list, too
        int numDeleted = 0;
        int []delList = new int[selectedItems.length];
        
        // Determine whether any schema owner cannot be found
        Vector inexistedSchemas = new Vector();
        Vector existedSchemas = new Vector();
        // Each distinct schema is queried once, with the two vectors as a cache; for example three
        // rows from SCOTT and one from HR cause two SchemaExists queries.
        for (int i = 0; i < selectedItems.length; i++)
        {
            RepObject repObject = _availDataSource.getObjectAtRow(selectedItems[i]);
            if(!existedSchemas.contains(repObject.schema) && !inexistedSchemas.contains(repObject.schema)){
                if (!schemaExists(repObject.schema))
                    inexistedSchemas.addElement(repObject.schema);
                else
                    existedSchemas.addElement(repObject.schema);
            }
        } // for
        // Tell user if missing any schema owner
        if(inexistedSchemas.size() > 0){
            String schemas="";
            int i=0;
            for(Enumeration e=inexistedSchemas.elements();e.hasMoreElements();){
                String schema=(String)e.nextElement();
                // A line break goes before every name except the first, so missing schemas A and B
                // are listed as "A", newline, "B".
                if(i++>0) schemas+="\n";
                schemas+=schema;
            }
            showUserMessage(msgBundle.getMessage("6024", false)+schemas);     
        } // if
        
        // start processing selected items
        for (int i = 0; i < selectedItems.length; i++)
        {
            // a table without a snapshot is skipped if a table or view of the same name exists
            RepObject repObject = _availDataSource.getObjectAtRow(selectedItems[i]);
            boolean  bAdd = true;
            // check for inexisted schema owner
            if(inexistedSchemas.contains(repObject.schema)) continue;
            // start the checking
            if (repObject.type == ObjectType.TABLE)
                if(!doesSnapshotExist(repObject))
                    if (doesTabViewExist(repObject)) // if a view or table with same name exists
                        bAdd = false;
            
            if (bAdd){
                if (repObject.type == ObjectType.TABLE)
                    repObject.type = ObjectType.SNAPSHOT;
                _addedDataSource.addObject(repObject);
                // The indexes of moved rows are recorded so they can be removed after the loop,
                // because removing rows during it would shift the indexes still to be read.
                delList[numDeleted++] = selectedItems[i];
            }
        } // for

        if (numDeleted > 0)
        {
            // Removing from the last recorded index back to the first keeps the lower indexes
            // valid when the selection lists rows in ascending order.
            for (int i = numDeleted - 1; i >= 0; i--)
                _availDataSource.removeRowAt(delList[i]);
        }

        _addBtn.setEnabled(_availDataSource.getRowCount() > 0);
        _removeBtn.setEnabled(_addedDataSource.getRowCount() > 0);
        this.setDefaultCursor();
    } // onAdd()


    /**
     * The tables must be created before layoutComponents, which reads them when binding captions
     * and building scroll boxes.
     */
    protected void onCreatePage()
    { 
        // create new one
        _controlPanel = new EwtContainer();

        _availList = createAvailList();
        _addedList = createAddedList();
        _addBtn = new PushButton(m_imgBundle.getImage("3008"));
        _removeBtn = new PushButton(m_imgBundle.getImage("3009"));
        // Starts as a single space, the same text showReady restores.
        _statusLabel = new LWLabel(" ");
        _header = new MultiLineLabel(msgBundle.getMessage("6021", false));
		_header.setTextWrapper(WordWrapper.getTextWrapper());
        
        _addBtn.addActionListener(this);
        _removeBtn.addActionListener(this);

        // The side image for the page comes from the wizard's image bundle, not from m_imgBundle.
        _imagePanel = createImagePanel(this.getImgBundle().getImage("2022"));

        layoutComponents();
    } // onCreatePage()


    /**
     * Moves the selected added rows back to the available table without any database checks,
     * turning snapshots back into tables.
     */
    private void onRemove()
    {
        int[] selectedItems = _addedRowHeaderSelection.getSelectedItems();
        if (selectedItems == null)
            return;

        for (int i = 0; i < selectedItems.length; i++)
        { 
            // if it is a snapshot, switch its type to a table
            // when adding it to the available object list
            RepObject repObject = _addedDataSource.getObjectAtRow(selectedItems[i]);

            if (repObject.type == ObjectType.SNAPSHOT)
                repObject.type = ObjectType.TABLE;

            _availDataSource.addObject(repObject);
        }

        // Rows are removed from the highest selected index down, for the same reason as in onAdd.
        if (selectedItems.length > 0)
        {
            for (int i = selectedItems.length - 1; i >= 0; i--)
                _addedDataSource.removeRowAt(selectedItems[i]);
        }
        _removeBtn.setEnabled(_addedDataSource.getRowCount() > 0);
        _addBtn.setEnabled(_availDataSource.getRowCount() > 0);
    } // onRemove()


    protected void onSetActive()
	{
        super.onSetActive();     
        // Runs each time the page becomes active, but the link and group cache in loadData skips
        // the reload when neither has changed.
        loadData();
    } // onSetActive()


    protected void onShow()
	{
        super.onShow();
    } // onShow()

  
    /**
     * Required by GridRowSelectListener; only rowSelected does anything.
     */
    public void rowDeselected(GridEvent event)
    {
    } // rowDeselected()


    public void rowDeselecting(GridEvent event)
    {
    } // rowDeselecting()


    public void rowResized(TableEvent event)
    {
    } // rowResized()


    public void rowResizing(TableEvent event)
    {
    } // rowResizing()


    /**
     * Right after a row is selected in the added grid, any selected row holding an object already
     * in the group is deselected, so such objects can never stay selected in the grid.
     */
    public void rowSelected(GridEvent event)
    {
        if (event.getSource() == _addedList.getGrid())
        {
            // Objects already in the group cannot be selected
            int[] rows = _addedRowSelection.getSelectedRows();
            // A null or empty selection needs nothing cleared.
            if( rows == null || rows.length <= 0)
                return;

            for(int i=0;i<rows.length;i++) 
            {
                RepObject repObject = _addedDataSource.getObjectAtRow(rows[i]);
                if(inExisting(repObject))
                    _addedRowSelection.setRowSelected(rows[i], false);        
            } // for
        }
    } // rowSelected()


    public void rowSelecting(GridEvent event)
    {
    } // rowSelecting()

/************************************************************************* 
* This routine will determine if the given schema owner can be found. 
* @return   boolean; true: found, false: not found
* @param   schemaOwnerName - the schema owner which management interested
*************************************************************************/
    boolean schemaExists(String schemaOwnerName)
    { 
		// The schema name alone fills the status message.
		Object pArgs[] = new Object[1];
		pArgs[0] = schemaOwnerName;
        showStatus(msgBundle.getMessage("6031", false, pArgs));
        // True is the default, so a null query result treats the schema as present.
        boolean bExists = true;

        VdbParamList  vdbParamList = new VdbParamList();
        vdbParamList.addItem(schemaOwnerName);

		VdbStringResultSet vdbResultSet = null;
   		vdbResultSet = doSQL(sqlList.getSQLItem("SchemaExists"), vdbParamList);
		if (vdbResultSet != null)
			bExists = new Integer(vdbResultSet.getItem(0,0)).intValue() > 0;
        showReady();
        return bExists;
    } // schemaExists()

    protected void setHelp()
    {
        // Help comes from the "master" book under this class's topic.
        this.setHelpBook("master");
        this.setHelpTopic("VtolSGObjectsPage");
    }


    public void setObject(VboObject _obj) {
        // Replaces the wizard object used by every later query and by updateBackend.
        obj = VbolSnapGroupWizObjHelper.narrow(_obj);
    }


    private void setObjectsAlreadyInGroup()
    {
        // Reset first so a list from an earlier group does not survive a failed read.
        m_objsExisting = null;
        // A group still being created has no members, so the list stays null.
        if (((ServerObject)obj).isCreating())
            return;
        try {
            // The object is initialized before its group members are read; either init exception
            // is only traced and leaves the list null, so every object then shows as available.
            obj.init(1);
            m_objsExisting = obj.getObjectsAlreadyInGroup();
        }
        catch(VboInsufficientInitException e1) {VxxtTRACE.out("getObjectsAlreadyInGroup VboInsufficientInitException");}
        catch(VboInitFailureException e2) {VxxtTRACE.out("getObjectsAlreadyInGroup VboInitFailureException");}
    } // setObjectsAlreadyInGroup()
    
	
	public void showReady()
    {
        _statusLabel.setText(" ");
        // Repaints the label at once so the text is visible while the next query blocks this
        // thread.
        _statusLabel.paintImmediate();
    } // showReady()


    public void showStatus(String text)
    {
        // Called just before each existence query, with the object or schema name in the message.
        _statusLabel.setText(text);
        _statusLabel.paintImmediate();
    } // showStatus()

/*************************************************************************
*	Description: Update VBO with the "added" RepObjects in the list box: _addedDataSource
*
*************************************************************************/

    private void updateBackend()
    {
        // The loop variable obj hides the field, so the wizard object is reached through this.obj
        // inside it.
        this.setWaitCursor();
        Vector repObjects = new Vector();
        Vector snapshots = new Vector();
        int count = _addedDataSource.getRowCount();
        for (int i = 0; i < count; i++)
        {
            RepObject obj = _addedDataSource.getObjectAtRow(i);
            // Only SNAPSHOT rows become snapshot definitions; every other row is passed on as a
            // replicated object.
            if (obj.type == ObjectType.SNAPSHOT)
            {
                // create the default snapshot settings
				boolean bCreateTypePrimaryKey = true;

				// Primary-key type is never used when this database is pre-8. If the master is
				// pre-8, it is never used either. When both are 8 or above, it is used only when the
				// master table has a primary key; for example, a table with a primary key yields
				// true.
				if (m_isV8 == false) {
					bCreateTypePrimaryKey = false;
				} else {
					if (m_isMasterV8 == false) {
						bCreateTypePrimaryKey = false;
					} else {
						bCreateTypePrimaryKey = bHasPrimaryKey(obj.schema, obj.name);
					}
				}

                SnapshotSettings settings = new SnapshotSettings("c", "", "", "",
                                                                 false, true, true, 
																 false, false, false, false, bCreateTypePrimaryKey);

                // Existence of the snapshot and its log is checked again for each row; the
                // customization copy below does not overwrite these two fields.
                settings.bExists = doesSnapshotExist(obj);
                settings.bHasLog = doesSnapshotLogExists(obj);

                // if user has customized settings for
                // the snapshot, use them instead of the defaults
                VbolWizSnapshot[] existingSnaps = this.obj.getSnapshots();
                // Settings the user customized earlier for the same schema and name replace the
                // defaults; uncustomized entries are ignored, and the first match wins.
                for (int k = 0; k < existingSnaps.length; k++)
                {
                    if (obj.schema.equals(existingSnaps[k].schema) &&
                        obj.name.equals(existingSnaps[k].name) &&
                        existingSnaps[k].settings.bCustomized)
                    {
                        settings.baseTableAlias = existingSnaps[k].settings.baseTableAlias;
                        settings.refreshGroup = existingSnaps[k].settings.refreshGroup;
                        settings.whereClause = existingSnaps[k].settings.whereClause;
						settings.tabSpaceClause = existingSnaps[k].settings.tabSpaceClause;
                        settings.bIsUpdatable = existingSnaps[k].settings.bIsUpdatable;
                        settings.bFastRefresh = existingSnaps[k].settings.bFastRefresh;
						settings.bMinComm = existingSnaps[k].settings.bMinComm;
                        settings.bLogTypePrimaryKey = existingSnaps[k].settings.bLogTypePrimaryKey;
                        settings.bCustomized = existingSnaps[k].settings.bCustomized;
                        settings.bRowID = existingSnaps[k].settings.bRowID;
                        break;
                    } // if
                } // for

                VbolWizSnapshot createSnap = new VbolWizSnapshot(obj.schema,obj.name,settings);
                snapshots.addElement(createSnap);
            } // if
            else
                repObjects.addElement(obj);
        }
        // Both arrays keep the order of the added table's rows.
        RepObject[] objs = new RepObject[repObjects.size()];   
        repObjects.copyInto(objs);
        this.obj.setRepObjects(objs);

        VbolWizSnapshot[] snaps = new VbolWizSnapshot[snapshots.size()];
        snapshots.copyInto(snaps);
        // Outside the loop obj is the field again, so this sets the snapshots on the wizard
        // object.
        obj.setSnapshots(snaps);

        this.setDefaultCursor();
    } // updateBackend()


    public void wizardValidatePage(WizardEvent event)
    {
        // Writes the selection to the wizard object on each validation; the page never vetoes the
        // event.
        updateBackend();
    } // wizardValidatePage()
    
    
} // VtolSGObjectsPage
