/*
 * Shows a master group's replication objects in a sortable grid and lets the user add, edit and
 * remove objects, set per-object use-existing and copy-rows choices, and generate replication
 * support for selected objects. Pending changes live in three lists: objects loaded from the
 * group, objects being added and existing objects being removed. updateBackend merges them and
 * pushes the result onto the group object. onCreatePage builds the widgets first, and
 * initializePage then resets the lists and reloads the grid, using those widgets. Add, edit and
 * generate first call isRepSuspended, and generation runs through a StatusDialog that calls back
 * into execute.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.EventObject;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolRMBaseObjectHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolRMObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxl.VxxlRepObjectList;

/**
 *  VTOL Modify Master Group Objects Property Page.
 */
public class VtolMasterGroupObjectsPage extends VtolRMPropertyPage 
                                        implements ActionListener , GridRowSelectListener,
                                                       WorkExecutioner, TableResizeListener,
                                                       ComponentListener , ItemListener, GridEditListener, MouseListener
{

    private EwtContainer         _objectsPanel;
    private LWButton             _generateBtn;
    private LWButton             _addButton;
    private LWButton             _editButton;
    private LWButton             _removeButton;
    private ButtonBar            _buttonPanel;
    private VtolSortableTable    _objList;
    private VtolRepObjectDataSource _objDataSource;
    private ArrayOneDDataSource  _objColumnHeaderDS;
    private String               _generateText;
    private String               _addText;
    private String               _editText;
    private String               _removeText;
    private String               _showText;
    private String               _schemaText;
    private String               _typeText;
    private boolean              _bDB80OrAbove = false;
    private boolean              isCreating = true;
    /**
     * Gates the add, edit, remove and generate buttons; it stays true while the group is being
     * created and is read from the group otherwise.
     */
    private boolean              _isMasterDef;
    private String               _groupname;
    private LWChoice             m_useExistingObjChoice;
    private LWChoice             m_copyRowsChoice;
    /**
     * Set after a confirmed add dialog, so the next initializePage reinitializes the group before
     * reloading its objects.
     */
    private boolean              m_bReinit = false;
    
    /**
     * Snapshot of the objects the group held when initializePage last ran; it separates existing
     * objects, which are removed on apply, from newly added ones.
     */
    private VxxlRepObjectList existing_repobjs = new VxxlRepObjectList();
    /**
     * Objects added in this session and not in the snapshot; the add dialog also receives this
     * list.
     */
    private VxxlRepObjectList objects_adding = new VxxlRepObjectList();
    /**
     * Existing objects the user removed in this session; updateBackend passes them to the group
     * through setObjectsRemoving.
     */
    private VxxlRepObjectList objects_removing = new VxxlRepObjectList();
    /**
     * The group being edited; setObject replaces it with the master-group narrowed form of the
     * page's object.
     */
    private VbolRepGroup obj;
    /**
     * Last schema chosen in the add dialog, passed back to the next dialog; null until the first
     * confirmed add.
     */
    private String _schema = null;
     private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
    
    private static final String TOP = "master";

    /**
     * Source of the "CheckPrimaryKey" query used by setAlternateKey.
     */
    private VtolRepObjectsSQLList _sqlList;
    /**
     * Master Group Property Page Constructor
     *
     * @param g  The server object to define.
     */
    public VtolMasterGroupObjectsPage( VbolRepGroup g)
    {
        // The page title comes from the message bundle, and the group is handed to the base page
        // as its object.
        super(msgBundle.getMessage("9026", false), g);

        obj = g;
        // Get the sql list
        _sqlList = new VtolRepObjectsSQLList();
        
        // Enables the base page's reinit-on-apply setting for this page.
        setReinitOnApply(true);
    }

    /**
     * Load the translated strings
     */

    private void LoadTranslatedStrings(){

        // These labels must be loaded before onCreatePage builds the buttons, which read them.
        _generateText = msgBundle.getMessage("3550", false);
        // Add and edit open dialogs, so their labels get a trailing ellipsis.
        _addText = msgBundle.getMessage("9003", false) + "...";
        _editText = msgBundle.getMessage("9032", false) + "...";
        _removeText = msgBundle.getMessage("9019", false);
        _schemaText = msgBundle.getMessage("9004", false) + ":";
        _typeText = msgBundle.getMessage("9027", false);
        _showText = msgBundle.getMessage("9025", false);
    }

    public void actionPerformed(ActionEvent ae) {
        // Dispatches on the event source; the four buttons share this one listener.
        if( ae.getSource() == _generateBtn ) {
            // Because of short-circuit evaluation, the user is only asked about suspending
            // replication after the generation checks pass.
            if( isOKToGenerate() && isRepSuspended(true)) {
                // This page is passed as the work executioner, so the dialog's work runs through
                // execute and onGenerateSupport.
                StatusDialog d = new StatusDialog(VtxWindowsUtil.getFrame(this), this,
                                              getImageLoader(), 1);
                d.doModal();
            }
        } else if( ae.getSource() == _addButton ) {
            onAdd();
        } else if( ae.getSource() == _removeButton ) {
            onRemove();
        } else if( ae.getSource() == _editButton ) {
            onEdit();
        }
    }

    /**
     *  Add objects to the grid & to the server
     */
    public void addRepObjects(VxxlRepObjectList objs)
    {

        int i;

        // Null or empty input returns early, so neither updateBackend nor setModified runs.
        if( objs == null || objs.getSize() < 1 ) return;

        boolean isMultisite = getNumSites() > 1;

        // Every new object starts with both use-existing and copy-rows set to true.
        boolean default_useexisting = true;
        boolean default_copyrows = true;

        Enumeration e = objs.elements();
        while (e.hasMoreElements())
        {
            VbolRepObject o = (VbolRepObject)e.nextElement();
            
            // Only objects missing from the loaded snapshot count as new; an existing object that
            // was removed and then re-added skips this block and is only taken off the removing
            // list below.
            if( inExistingObjects(o) == false){
                o.bNewObject = true;
                // A table needs a primary key or an alternate key; skip it if
                // the user configured neither
                if (o.type == oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType.TABLE)
                {
                    // When the table has no primary key and the user enabled alternate-key columns
                    // without naming any, the object is skipped entirely: it goes neither into the
                    // grid nor into objects_adding.
                    if (!setAlternateKey(o)) 
                    {
                        showUserMessage(msgBundle.getMessage("9382", false), 2);
                        continue;
                    }
                }
                // Set up the default values for copy rows & use existing
                o.useExisting = default_useexisting;
                o.copyRows = default_copyrows;
               objects_adding.addObject(o);
            }
            // If the object was previously removed in this session
            // we don't want to delete it on apply since it will undo the add
            if ( inObjectsRemoving(o) ){
                // findObject gives the object's index in the removing list, and that index is used
                // to drop it there.
                int i2 = objects_removing.findObject(o);
                objects_removing.removeObject(i2);
            }
            // Each object that reaches this point is shown in the grid, new or re-added.
            _objDataSource.addObject(o);
        }

        // Do the back-end update
        updateBackend();

        // Mark the page modified
        setModified(true, true);
    }

    public void cellEdited(GridEvent e) {
        // Nothing to do
    }

    public void cellEditing(GridEvent e){

        int col = e.getColumn();
        int row = e.getRow();

        Grid grid = ((SpreadTable)_objList).getGrid();
        Cell focusCell = grid.getFocusCell();
        
        // Hidden column 8 holds a Boolean per row; when it is false for the focus cell's row the
        // edit is cancelled, so only rows flagged true accept edits.
        boolean bDefaultMaster = ( (Boolean)grid.getDataSource().getData(8, focusCell.row)).booleanValue();

        if( bDefaultMaster == false )
            ((Cancelable)e).cancel();
    }

    /**
     *  Method implemented because the EwtSpreadTable implements TableResizeListener
     */
    
    public void columnResized(TableEvent te){
        
    }
    
    /**
     *  Cancel the column resize if the column that's being resized is the folder column
     */
    
    public void columnResizing(TableEvent te){
        
        // Column 0 is the folder icon column fixed at width 25 in createObjectTable, so resizing
        // it is cancelled; other columns and tables resize normally.
        if( te.getSource() == _objList     &&  te.getColumn() == 0 ){
            if( te instanceof Cancelable )
                ((Cancelable)te).cancel();
        }
    }

    public void componentHidden(ComponentEvent ce){}

    public void componentMoved(ComponentEvent ce){}

    public void componentResized(ComponentEvent ce)
    {
        // Registered on the table in onCreatePage, so the columns are refitted whenever the table
        // changes size.
        VtxSTableUtil.autoResizeAllColumns(_objList, true);
    }

    public void componentShown(ComponentEvent ce){}

    protected VtolSortableTable createObjectTable()
    {

        // Create the Slistgrid
        _objDataSource = new VtolRepObjectDataSource(getImageLoader());

        // The header row is built from the data source's own header strings, so the column order
        // follows the data source.
        String[] strings = _objDataSource.getColumnHeaderStrings();
        _objColumnHeaderDS = new ArrayOneDDataSource(strings);

        VtolSortableTable table = new VtolSortableTable(_objDataSource, _objColumnHeaderDS, null);

        Grid grid = ((SpreadTable)table).getGrid();
        // Multiple selection
        grid.setGridSelection(new MultipleRowSelection());
        grid.addRowSelectListener(this);

        grid.setPreferredRowsOnScreen(15);
        grid.setPreferredColumnsOnScreen(1);
        grid.setDefaultPainter(new TruncatingTextPainter());
        grid.setVerticalSeparatorsVisible(true);
        grid.setHorizontalSeparatorsVisible(true);

        grid.addEditListener(this);
        // Double clicks open the edit page
        grid.addMouseListener(this);

        // Hide columns 4 and 5 while creating
        if( isCreating ){
            ((SpreadTable)table).setColumnVisible(4, false);
            ((SpreadTable)table).setColumnVisible(5, false);
        }
        
        // Column 5 is hidden for servers older than 8.0, and while creating it is already hidden
        // by the block above.
        if( isOracleVersion("8.0") == false ) {
            ((SpreadTable)table).setColumnVisible(5, false);
        }
        
        // Add the folder pixel painter
           grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

        // Justify the first column's appearance
        ComplexAppearanceManager appearanceMgr = new ComplexAppearanceManager();
        grid.setAppearanceManager(appearanceMgr);
        appearanceMgr.getColumnAppearance(0).setHorizontalJustify(3);
        
        // Make the width of the folder column smaller
        ((SpreadTable)table).setColumnWidth(0, 25);
        
         // Add this object as a resize listener for the folder column
        ((SpreadTable)table).addResizeListener(this);
        
        // Setup the Use_Existing Choice column
        VtxChoiceInputHandler ih = new VtxChoiceInputHandler();
        // The two choices used by both choice columns; itemStateChanged treats the first item as
        // true and the second as false.
        String[] items = {msgBundle.getMessage("9450", false),
                          msgBundle.getMessage("9451", false)};
        ih.setItems(items);
        // Column 6 holds the use-existing choice for each row.
        grid.setColumnCellInputHandler(6, ih);

        // The edit control is kept so itemStateChanged can tell which of the two choice columns
        // fired by comparing event sources.
        m_useExistingObjChoice = (LWChoice)ih.getEditControl(grid,
                                                            6, 0);
        m_useExistingObjChoice.addItemListener(this);

        // Setup the Copy Rows Choice column
        VtxChoiceInputHandler ih2 = new VtxChoiceInputHandler();
        // Column 7, copy rows, reuses the same two items, so the same true/false mapping applies.
        ih2.setItems(items);
        grid.setColumnCellInputHandler(7, ih2);

        m_copyRowsChoice = (LWChoice)ih2.getEditControl(grid,
                                                        7, 0);
        m_copyRowsChoice.addItemListener(this);

        // Hide column 8, which holds the editable flag of each row
        ((SpreadTable)table).setColumnVisible(8, false);

        // Enable auto resize
        VtxSTableUtil.enableAutoResize(table);
        
        return table;
    }

    public void execute(WorkExecutionEvent e){
        // The dialog is passed on so onGenerateSupport can show which object it is working on.
        StatusDialog d = e.getStatusDialog();
        onGenerateSupport(d);
    }
    
    private int getNumSites(){
        // Falls back to one site when the count cannot be read; the error is shown to the user and
        // no exception leaves the method.
        int n = 1;
        try{
            n = obj.getCountRepSites();
        }catch (VboInsufficientInitException ve){
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
        }catch (VdbSQLException ve){
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ve.reason, ve.sqlStmt);
        // catch the Lost Connection to Database exception
        }catch (VdbLostConnectionException le){
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), le.reason);
        }
        return n;
    }
    
    private boolean inExistingObjects(VbolRepObject o){
        
        // findObject returns -1 when the object is not in the snapshot.
        if( this.existing_repobjs.findObject(o) != -1 )
            return true;
        else
            return false;
    }
    
    private boolean inObjectsRemoving(VbolRepObject o){

        if( this.objects_removing.findObject(o) != -1 )
            return true;
        else
            return false;
    }

    /**
     *  Override from the Ewt PropertyPage class
     */
    protected void initializePage()
    {
        // Clears all pending adds, removals and grid rows, so any change not yet pushed to the
        // group is lost on reinitialization.
        existing_repobjs.removeAllObjects();
        objects_adding.removeAllObjects();
        objects_removing.removeAllObjects();
        _objDataSource.removeAllRows();
        
        try{
            // Reinit after objects were added
            if (m_bReinit) 
            {
                // The flag is cleared before the reinit call, so a failing reinit is not retried
                // on the next initialization.
                m_bReinit = false;
                ((VboObject)obj).reinit();
            }

            // Defaults to true, which is the value kept while creating; buttons then stay disabled
            // until a row selection is handled by onSelect.
            _isMasterDef = true;
            _editButton.setEnabled(false);
            _removeButton.setEnabled(false);
            _generateBtn.setEnabled(false);

            if (!isCreating) {
                // Check the property master group attribute
                ((VboObject)obj).init(13);
                _isMasterDef = VbolMasterGroupHelper.narrow(obj).getIsMasterDef();

                // At a site that is not the master definition site, the add button is disabled;
                // onSelect likewise keeps edit, remove and generate off.
                _addButton.setEnabled(_isMasterDef);

                // Store a copy of the groupname
                _groupname = ((VbolRMObject)obj).getObjectName();
                
                // First initialize the repobjects data member
                ((VboObject)obj).init(2);
                // The objects read here must be loaded by the init call just above.
                VbolRepObject[] objs = obj.getRepObjects();

                // Populate the data source w/ data from the db
                for (int i=0; i < objs.length; i++)
                {   VbolRepObject o = objs[i];
                    // Each loaded object goes both into the grid and into the snapshot that later
                    // separates removals from drops.
                    _objDataSource.addObject(o);
                    
                    // Keep a copy of the existing objects
                    existing_repobjs.addObject(o);
                }

            }
            else{
                // Hide the edit button, and the generate support button
                _editButton.setVisible(false);
                // While creating, edit and generate are hidden; onCreatePage also never places the
                // generate button in that case.
                _generateBtn.setVisible(false);
            }


            VtxSTableUtil.autoResizeAllColumns(_objList, true);
        }catch( VboInitFailureException e )
        {
            // After an init failure the error is shown, but the help book and topic below are
            // still set.
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
            e.printStackTrace();
        } catch (VboInsufficientInitException ve){
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
        }

        setHelpBook(TOP);
    
        // The help topic depends on whether the group is still being created.
        if ( ((ServerObject)obj).isCreating() )
        {
            setHelpTopic("VtolMasterGroupObjectsPage_create");
        }
        else
        {
            setHelpTopic("VtolMasterGroupObjectsPage");  
        }
    }

    private boolean isOKToGenerate(){
        boolean bContinue = true;

        VbolMasterGroup group = VbolMasterGroupHelper.narrow(obj);
        
        try{
            
            ((VboObject)obj).init(4);
            
            // If the group reports changed objects, sites or master definition site, a message is
            // shown and generation is refused.
            if( group.objectsChanged() || group.sitesChanged() || group.hasMasterDefSiteChanged()){
                showUserMessage(msgBundle.getMessage("3005", false), 2);
                bContinue = false;
            }
            else{
                // Check if there are any tables, pkgs, or procs in the list of repobjects
            
                boolean bFound = false;
               
                // Checks the group's objects, not the grid selection: at least one table, package,
                // package body or procedure is required, otherwise generation is refused without a
                // message.
                VbolRepObject[] objs = obj.getRepObjects();
                for(int i=0; i<objs.length; i++ ){
                
                    
                    if( objs[i].type == RepObjType.TABLE ||
                        objs[i].type == RepObjType.PACKAGE ||
                        objs[i].type == RepObjType.PACKAGE_BODY ||
                        objs[i].type == RepObjType.PROCEDURE ){
                                
                        bFound = true;
                        break;
                    }
                }
                if( bFound == false )
                    bContinue = false;
            }
        }catch( VboInitFailureException e ){
            // Each exception shows an error and makes the check fail.
            bContinue = false;
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
        }catch (VboInsufficientInitException ve){
            bContinue = false;
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
        }catch (VdbSQLException ve){
            bContinue = false;
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ve.reason, ve.sqlStmt);
        // catch the Lost Connection to Database exception
        }catch (VdbLostConnectionException le){
            bContinue = false;
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), le.reason);
        }

        return bContinue;
    }

    private boolean isRepSuspended(boolean bGenerate){
        
        boolean bContinue = true;

        try{
            VbolMasterGroup group = VbolMasterGroupHelper.narrow(obj);
            
            // For generation without a required quiesce, the method returns true at once, with no
            // status message and no check of whether replication is active; edit passes false, so
            // it always goes on to that check.
            if ( bGenerate && false == group.isQuiesceRequired())
            {
                return true;
            }

            showStatusMsg(msgBundle.getMessage("9088", false));

            // A group still being created skips the active-replication check and yields true.
            if( ((ServerObject)obj).isCreating() == false ) {
                if (obj.getIsReplicationActive()) {

                    // Ask the user whether to suspend replication
                    if (showUserQuestion(msgBundle.getMessage("5938", false),
                                         msgBundle.getMessage("9551", false),
                                         0) == 1) {

                        showStatusMsg(msgBundle.getMessage("9029", false));
                        obj.setReplicationActive(false);

                        showReady();
                        bContinue = true;
                    } else
                        bContinue = false;
                }
            }
        } catch (VboInsufficientInitException ve){
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
        }catch (VdbSQLException ve){
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ve.reason, ve.sqlStmt);
        // catch the Lost Connection to Database exception
        }catch (VdbLostConnectionException le){
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), le.reason);
        }

        // Resets the status line on every path except the early return above.
        showReady();

        return bContinue;
    }

    public void itemStateChanged(ItemEvent e) {

        // The label of the first choice item; a chosen value equal to it means true.
        String s1 = msgBundle.getMessage("9450", false);
        try{
            // Edit Finished
            if(e.getStateChange() == e.SELECTED && e.getSource() == m_useExistingObjChoice){

                // Set the value of this cell...
                Grid grid = ((SpreadTable)_objList).getGrid();
                // The pending cell edit is committed before the chosen label is written into the
                // focus cell.
                grid.commitCellEdit();
                Cell focusCell = grid.getFocusCell();

                String value = m_useExistingObjChoice.getSelectedItem();

                grid.getDataSource().setData(focusCell.column, focusCell.row, value);

                // Update the backend data
                VbolRepObject o = _objDataSource.getObjectAtRow(focusCell.row);

                String schema = o.schema;
                String name = o.name;
                RepObjType type = o.type;

                // Update the backend
                o.useExisting = value.equals(s1)?true:false;

                // The group is updated per object, identified by schema, name and type.
                obj.setUseExistingObject(schema, name, type, o.useExisting);

                setModified(true, true);
            }
            // Edit Finished
            else if(e.getStateChange() == e.SELECTED && e.getSource() == m_copyRowsChoice){

                // Set the value of this cell...
                Grid grid = ((SpreadTable)_objList).getGrid();
                grid.commitCellEdit();
                Cell focusCell = grid.getFocusCell();

                String value = m_copyRowsChoice.getSelectedItem();

                grid.getDataSource().setData(focusCell.column, focusCell.row, value);

                // Update the backend data
                VbolRepObject o = _objDataSource.getObjectAtRow(focusCell.row);

                String schema = o.schema;
                String name = o.name;
                RepObjType type = o.type;

                // Update the backend
                o.copyRows = value.equals(s1)?true:false;
                // Same path as the use-existing column, but stores the copy-rows flag.
                obj.setCopyRows(schema, name, type, o.copyRows);

                // Mark the page modified
                setModified(true, true);
            }
        }catch (VboInsufficientInitException ve){
                VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
        }

    }

    public void mouseClicked(MouseEvent e)
    {
        // A double click edits the selection through onEdit, which acts only on the first selected
        // row.
        if (e.getClickCount() == 2)
        {
            onEdit();
        }
    }
    public void mouseEntered(MouseEvent e){}
    public void mouseExited(MouseEvent e){}
    public void mousePressed(MouseEvent e){}
    public void mouseReleased(MouseEvent e){}

    private void onAdd()
    {
        // Adding requires that replication is suspended or that no quiesce is required.
        if( isRepSuspended(true) == false )
            return;
        
        // The dialog receives the pending-add list and the last chosen schema.
        VtolAddObjsDialog dlg =  new VtolAddObjsDialog(VtxWindowsUtil.getFrame(this),
                                                       VbolRMBaseObjectHelper.narrow(getObject()),
                                                       objects_adding,
                                                       getImageLoader(),
                                                       _schema);

        // A return value of 0 means the dialog was confirmed; any other value changes nothing.
        if( dlg.doModal() == 0 ) {
            _schema = dlg.getSchema();
            addRepObjects( dlg.getObjectsToAdd() );
            // Ensures the next initializePage reinitializes the group before reloading it.
            m_bReinit = true;
            VtxSTableUtil.autoResizeAllColumns(_objList, true);
        }
    }

    protected void onCreatePage()
    {

        _bDB80OrAbove = isOracleVersion("8.0");
        // Must be set before createObjectTable, which reads it to hide columns while creating.
        isCreating = ((ServerObject)obj).isCreating();

        // Load the user preferred strings
        LoadTranslatedStrings();

        _objectsPanel = new EwtContainer();
        _objList = createObjectTable();
        _buttonPanel = new ButtonBar();
        _generateBtn = new LWButton(_generateText);
        ((PushButton)_generateBtn).setLeftmost(true);
        ((PushButton)_generateBtn).setRightmost(true);
        
        _addButton = new LWButton(_addText);
        _editButton = new LWButton(_editText);
        _removeButton = new LWButton(_removeText);

        // Add listeners
        ((PushButton)_generateBtn).addActionListener(this);
        ((PushButton)_addButton).addActionListener(this);
        ((PushButton)_editButton).addActionListener(this);
        ((PushButton)_removeButton).addActionListener(this);
        // Lets componentResized refit the columns whenever the table's size changes.
        _objList.addComponentListener(this);

        // Adjust the layouts
        this.setLayout(new GridBagLayout());
        _objectsPanel.setLayout(new GridBagLayout());
        
        // Add the buttons
        
        _buttonPanel.add(_addButton);
        _buttonPanel.add(_editButton);
        _buttonPanel.add(_removeButton);

        // Add the table

        _addComponent(_objectsPanel,new ScrollBox(_objList,
                                                0, 0), 17,
                      1, 10, 10, 0, 0,
                      new Insets(5,5,0,5), 0, 0, 1.0, 1.0);

        // While creating, only the button bar is placed; otherwise the bar and the generate button
        // are placed side by side in the same row.
        if( isCreating ==  true )
            _addComponent(_objectsPanel, _buttonPanel, 13,
                      0, 1, 2, 8, 10, new Insets(5,5,5,5), 0, 0, 1.0, 0);
        else{
            _addComponent(_objectsPanel, _buttonPanel, 18,
                          2, 1, 3, 0, 10, new Insets(5,0,5,0), 0, 0, 1.0, 0);
             _addComponent(_objectsPanel, _generateBtn, 13,
                      2, 1, 2, 5, 10, new Insets(5,5,5,5), 0, 0, 1.0, 0);
        }

        // Add the panels to the propertypage
        _addComponent(this, _objectsPanel, 17,
                      1, 1, 1, 0, 0,
                      new Insets(5,5,5,5), 0, 0, 1.0, .5);
    }

    private void onEdit(){
        
        // Passing false always checks for active replication and may ask the user to suspend it.
        if( isRepSuspended(false) == false )
            return;

        // Only the first selected row is edited, even when several are selected.
        int[] rows = ((SpreadTable)_objList).getGrid().getGridSelection().getSelectedRows();

        if( rows != null && rows.length > 0 ){

            // This local variable shadows the group field and holds the selected replication
            // object.
            VbolRepObject obj = _objDataSource.getObjectAtRow(rows[0]);
            
            if( obj != null ){

                // The edit page is seeded with the object's current DDL text and its translated
                // type name.
                VtolEditRepObjectPage page = new VtolEditRepObjectPage(VtxWindowsUtil.getFrame(this), obj.schema,
                                        obj.name, VxxlRepObjectList.getTranslatedStringType(obj.type), obj.ddlText );
                page.init();

                // Save the data
                String s = page.getDDL();

                // A null or empty DDL result leaves the object, the group and the modified state
                // untouched.
                if( s != null && s.equals("") == false ) {

                    // The object is changed in place; updateBackend then pushes the lists that
                    // hold it.
                    obj.ddlText = s;
                    // Update the back-end
                    updateBackend();

                    // Mark the page modified
                    setModified(true, true);
                }
            }
        }
    }

    private void onGenerateSupport(StatusDialog d){

       VbolMasterGroup group = VbolMasterGroupHelper.narrow(obj);

       try{
            VbolRepObject o[] = obj.getRepObjects();

            // Create the struct parameter
            Object s = new VbolGenSupportInfo();
        
            VbolGenSupportInfo supportInfo = (VbolGenSupportInfo)s;
            
            String sOwner = " ";
            boolean bRepTrigger = true;
            String part;
            String full;
            boolean bMCL = true;

            part = "DEFER_";
            full = "DEFER_";

            supportInfo.distributed = true;
            supportInfo.genObjsOwner = sOwner;
            supportInfo.genRep2Trigger = bRepTrigger;
            supportInfo.packagePrefix = part;
            supportInfo.procedurePrefix = full;
            supportInfo.minCommunication = bMCL;

            // One-slot argument array, refilled for each object's progress message.
            Object args[] = { null };

            boolean bUpdated = false;
            
            // Invoke the generate support method for each selected object
            int[] rows = ((SpreadTable)_objList).getGrid().getGridSelection().getSelectedRows();
            
            if( rows != null && rows.length > 0 ){
                for (int i=0; i < rows.length; i++)
                {
                    VbolRepObject obj2 = _objDataSource.getObjectAtRow(rows[i]);
                
                    // Objects of other types are skipped without a message.
                    if( obj2 != null && (obj2.type == RepObjType.TABLE || obj2.type == RepObjType.PACKAGE
                        || obj2.type == RepObjType.PACKAGE_BODY || obj2.type == RepObjType.PROCEDURE )) {
                    
                        // The progress text names the object as schema.name.
                        args[0] = obj2.schema + "." + obj2.name;
                        d.setText(msgBundle.getMessage("9030", false, args));

                        group.generateReplicationSupport(obj2, supportInfo);

                        bUpdated = true;
                    }
                }
            }
            // After at least one generation the group is reinitialized and the page reloaded,
            // which also clears every pending add and removal.
            if( bUpdated == true ){
                // Need to reinitialized the repobjects data
                ((VboObject)obj).reinit();
                initializePage();
            }
        } catch (VboInsufficientInitException ve){
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
        } catch (VboInitFailureException e){
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
        }catch (VdbSQLException ve){
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ve.reason, ve.sqlStmt);
        // catch the Lost Connection to Database exception
        }catch (VdbLostConnectionException le){
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), le.reason);
        }

    }

    private void onRemove()
    {
       // Remove from the datasource & the vbol backend
       int i;
       
            // This call will return null if no rows are selected
            int row2[] = ((SpreadTable)_objList).getGrid().getGridSelection().getSelectedRows();
            
            String text;
            String[] args;
            if( row2 != null && row2.length > 0) {
                for(i=0; i<row2.length; i++){
                    // Each selected row is mapped to its object before any row is removed, so the
                    // indices still match.
                    VbolRepObject obj2 = _objDataSource.getObjectAtRow(row2[i]);
                    if( obj2 != null ){

                        // Existing objects are removed on apply; newly added ones are just dropped from the list
                        if( inExistingObjects(obj2) ){
                             args = new String[1];
                            args[0] = obj2.schema + "." + obj2.name;
                            text = msgBundle.getMessage("9454", false, args);
                            // Existing objects are queued for removal with their drop flag
                            // cleared.
                            obj2.bDropObject = false;
                            objects_removing.addObject(obj2);
                        }
                        else
                            objects_adding.removeObject(obj2);
                    }
                }
            }

           // Iterate thru the selected rows in reverse in case there are multiple rows selected.
           // and remove from the data source.
            if( row2 != null && row2.length > 0) {
                // Going from the highest index down keeps earlier removals from shifting later
                // ones when the indices are in ascending order: with rows {1, 3}, removing 1 first
                // would move row 3 to index 2.
                for(i=row2.length-1; i>=0; i--)
                    _objDataSource.removeRowAt(row2[i]);
            }

        // Runs even when nothing was selected, pushing the current lists to the group again.
        updateBackend();
        setModified(true, true);

        // The selection changed, so the button states are refreshed.
        onSelect();
    }

    private void onSelect()
    {
        // Get the number of rows that are selected

        int[] rows = ((SpreadTable)_objList).getGrid().getGridSelection().getSelectedRows();

        boolean bSelected = rows != null && rows.length > 0 ? true : false;
        
        // Edit needs exactly one selected row; remove and generate need at least one; all three
        // also need the master definition site.
        _editButton.setEnabled(rows != null && rows.length == 1 && _isMasterDef);
        _removeButton.setEnabled(bSelected && _isMasterDef);
        _generateBtn.setEnabled(bSelected && _isMasterDef);

    }

    private void promptForAlternateKey(VbolRepObject obj){
        // setAlternateKey reads the object's alternate-key fields after this returns.
        VtolSetAltKeyDialog dlg = new VtolSetAltKeyDialog(VtxWindowsUtil.getFrame(this),
                                                     VbolRMBaseObjectHelper.narrow(getObject()), obj);
    }

    public void rowDeselected(GridEvent e) {

        // Events from any other grid are ignored.
        if( ((EventObject)e).getSource() != ((SpreadTable)_objList).getGrid() )
            return;
        
        onSelect();
    }

     /**
        GridRowSelectEvent method
    */
    public void rowDeselecting(GridEvent e){
        // Nothing to do
    }

    public void rowResized(TableEvent e){}

    public void rowResizing(TableEvent e){}

    public void rowSelected(GridEvent e) {

        // Same guard as rowDeselected; only this table's grid updates the buttons.
        if( ((EventObject)e).getSource() != ((SpreadTable)_objList).getGrid() )
            return;
        
        onSelect();
    }

    public void rowSelecting(GridEvent e){
    }

    /**
     *  Verify if the object has a primary key defined.  If not, prompt the user to set the alt key columns.
     */
    private boolean setAlternateKey(VbolRepObject o){
        
        boolean bContinue = true;

        // Construct the parameter list
        VdbParamList pList = new VdbParamList();

        // Add the name & owner of the object as a parameter
        pList.addItem(o.name);
        // The parameters are bound in this order, name before owner, for the primary key query.
        pList.addItem(o.schema);
        
        // Get the primary key information and check the row count
        if( doSQLQuery(_sqlList.getSQLItem("CheckPrimaryKey"), pList).getNumRows() == 0 ){

            // Prompt the user to configure the Alternative Key for the object
            promptForAlternateKey(o);

            // If alt key column info hasn't been entered, propagate the failure to the caller
            if( o.useAltKeyColumns == true && (o.altKeyColumns == null || o.altKeyColumns.length == 0) )
                bContinue = false;
        }

        return bContinue;
    }

    public void setObject(VboObject obj)
    {
        super.setObject(obj);
        // Keeps the field in step with the base page's object, narrowed to a master group.
        this.obj = VbolMasterGroupHelper.narrow(obj);
    }

    private void updateBackend()
    {
        // Update the server data
        VxxlRepObjectList objs = new VxxlRepObjectList();
        
        // The group gets the loaded objects minus pending removals, plus pending additions: with
        // existing {A, B}, removing {B} and adding {C}, it gets {A, C}.
        Enumeration e = existing_repobjs.elements();

        // Skip all the elements that were selected for removal
        while( e.hasMoreElements() ){
            VbolRepObject o = (VbolRepObject)e.nextElement();
            if( objects_removing.isObjectInList(o) == false )
                objs.addObject(o);
        }

        // Append all the elements that were added
        e = objects_adding.elements();
        while( e.hasMoreElements() ){
            VbolRepObject o = (VbolRepObject)e.nextElement();
            objs.addObject(o);
        }

        try{
            // An empty result clears the group's objects instead of passing an empty array.
            if( objs.getSize() == 0 )
                obj.removeAllObjects();
            else{
                VbolRepObject adds[] = new VbolRepObject[objs.size()];
                objs.copyInto(adds);
                obj.setRepObjects(adds);
            }
            // The removal list is only sent when it is non-empty; otherwise setObjectsRemoving is
            // not called.
            if( objects_removing.size() > 0 ){
                VbolRepObject objs2[] = new VbolRepObject[objects_removing.size()];
                // Copy over the objects
                objects_removing.copyInto(objs2);
                obj.setObjectsRemoving(objs2);
            }
        }catch (VboInsufficientInitException ve){
            // The error is shown and the group keeps whatever was set before the failing call.
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
        }
    }
}
