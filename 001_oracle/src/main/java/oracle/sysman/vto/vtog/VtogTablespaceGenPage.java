/*
 * Edits a tablespace backend object (_obj) on one property page: its name, its online or offline
 * state and offline mode, the read-only flag, its type (permanent, temporary or undo) with an
 * optional default-temporary flag, and a spread table of its datafiles. onCreatePage builds the
 * controls and calls createTable; initializePage then copies the backend state into those controls
 * and into the table's data source, so it must run after onCreatePage. The page listens to its own
 * controls, and each listener writes the user's change back into _obj and marks the page modified.
 * The datafiles list is shared with the table's data source, and its last entry is a blank input
 * row: typing into that row adds it to the backend and appends a new blank row. Editing an
 * existing datafile opens a modal sub-object sheet, and that sheet reports back through
 * dialogCommitted or dialogCanceled, which refresh the table.
 */
package oracle.sysman.vto.vtog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderSelection;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableFocusListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbog.VbogDatafile;
import oracle.sysman.vbo.vbog.VbogTablespace;
import oracle.sysman.vbo.vbog.VbogTablespaceHelper;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSParent;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.VtoSubObjectPropertySheet;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxGridVerticalSeparatorPainter;
import oracle.sysman.vtx.VtxNumericFieldInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as the listener for its text fields, checkboxes, choices, grid, table
 * and toolbar, so every handler below must first tell event sources apart by comparing the source
 * or component to a field. As a VtoPSParent it also receives the outcome of the datafile dialogs
 * that editDatafile opens.
 */
public class VtogTablespaceGenPage extends VtoDBPropertyPage
    implements FocusListener,
               ActionListener,
               ItemListener,
               KeyListener,
               TextListener,
               ComponentListener,
               GridRowSelectListener,
               VtoPSParent,
               ToolBarActionListener,
               TableEditListener,
               TableFocusListener,
               MouseListener {

    /**
     * Both bundles are static and shared by every instance, and their messages are looked up by
     * numeric key; "Vto" supplies the shared insufficient-init alert text "2013".
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtog");
    private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
    /**
     * Created on first use by getImgBundle, because getImageLoader() is not available before the
     * page is attached.
     */
    private ImageBundle m_imgBundle;

    /**
     * Built at the start of onCreatePage, which must happen before createTable installs it as the
     * default painter of the table's row header.
     */
    private ImagePainter   _rowHeaderPainter;

    /**
     * dialogCanceled deletes the blank-named datafile item only while this is false;
     * onPressedEditButton sets it to true before opening a dialog on an existing row.
     */
    private boolean         m_popupPSModifying  = true;
    /**
     * Row index passed to editDatafile by the most recent edit request, and -1 before any request.
     */
    private int             m_popupIndex        = -1;

    private ImageCanvas      _image;

    private LWLabel         _nameLabel;
    private VtxQuotedTextField         _nameField;

    private LWCheckbox      _onlineChkbox;
    private LWCheckbox      _offlineChkbox;
    private LWChoice      _offlineChoice;
    private LWCheckbox      _readOnlyChkbox;
    private LWCheckbox      _permanentChkbox;
    private LWCheckbox      _temporaryChkbox;
    private LWCheckbox      _undoChkbox;
    private LWCheckbox      _defaultTempChkbox;

    private ArrayOneDDataSource _columnHeaderDS;
    /**
     * Protected so that subclasses can reach the table built by createTable.
     */
    protected SpreadTable    _datafilesSpreadTable;

    private LWTextField         _datafileNameField;
    private LWTextField         _datafilePathField;
    private VtxValidatedNumberField          _datafileSizeField;
    private LWChoice        _datafileSizeUnitChoice;

    /**
     * Table model over _obj and the shared datafiles list; initializePage and dialogCommitted
     * rebuild it with initialize(), and add and remove calls go through it.
     */
    private VtogTablespaceGenDataSource   _ds;

    private ToolBar          _toolbar;
    private ToolBarButton   _removeButton;
    private ToolBarButton   _editButton;

    private VbogTablespace  _obj;   // Backend object
    /**
     * The last element is never a backend datafile but the input row for the next new one, which
     * is why loops and button checks in this class stop at size() - 1.
     */
    private VtogDatafileItemList datafiles;
    private VtogSchemaSQLList    _sqlList;

    /**
     * Filled by getDefaultDatafilePath in initializePage and handed to the data source and to each
     * new input row as its file path.
     */
    private String _defaultPath = "";
    /**
     * Appended to generated datafile names; getDefaultDatafilePath changes it to ".dbf" or ".ora"
     * according to the style of the sample file path.
     */
    private String _dfExtension = ".dbf";
    /**
     * Decides whether the default-temporary and undo checkboxes are added to the page; it stays
     * false if the version check in the constructor throws.
     */
    private boolean _bDBVersion82OrAbove = false;

    private EwtContainer datafilesPanel;
    /**
     * Set in initializePage when a new tablespace starts with only the input row; name edits then
     * rewrite datafile 0's name.
     */
    private boolean _createButNotLikeMode = false;
    /**
     * Set in initializePage when a new tablespace starts with datafile rows already present; name
     * edits then rewrite every real row as name + ordinal + extension.
     */
    private boolean _createLikeMode = false;
    /**
     * While true, typing the tablespace name renames the generated datafiles; focusLost clears it
     * once the name field has lost focus holding non-empty text, so later name edits leave
     * hand-edited file names alone.
     */
    private boolean _needToFillDFName = true;
    /**
     * Set when an input row is promoted in keyPressedDatafileNameField; the next text change in
     * the name editor appends _dfExtension once and clears the flag.
     */
    private boolean _needToFillDFExt = false;
    /**
     * Requests one call to reinit() on the backend object at the next initializePage; it is set
     * when the online state changes and cleared after use or by setObject.
     */
    private boolean reinitDatafiles = false;

    /**
     * These four labels fill _offlineChoice and map one to one to offline mode codes 1 to 4 in
     * _onSelectOfflineChoice and initializePage.
     */
    private final String NORMAL_STRING = m_msgBundle.getMessage("3054", false);
    private final String TEMPORARY_STRING = m_msgBundle.getMessage("3055", false);
    private final String IMMEDIATE_STRING = m_msgBundle.getMessage("3056", false);
    private final String FORRECOVER_STRING = m_msgBundle.getMessage("3057", false);

    /**
     * The version check needs the database, so it is done here, before onCreatePage reads
     * _bDBVersion82OrAbove to decide which storage checkboxes to build.
     */
    public VtogTablespaceGenPage(VbogTablespace tablespaceObj) {
        super(m_msgBundle.getMessage("3008", false));
        _obj = tablespaceObj;
        datafiles = new VtogDatafileItemList();
        _sqlList = new VtogSchemaSQLList();

        setReinitOnApply(true);
        try {
            // Exceptions are only traced, leaving the flag false, so with a failed check the page
            // is built without the default-temporary and undo checkboxes.
            _bDBVersion82OrAbove = ((VboDBObject)_obj).compareDBVersionTo("8.2") >= 0;
        } catch (VdbSQLException e) {
            VxxtTRACE.out("VtogTablespaceGenPage.onSetActive: VdbSQLException : " + e.reason);
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("VtogTablespaceGenPage.onSetActive: VdbLostConnectionException : " + e.reason);
        }
    }

    //Private
    private void _checkControls() {

        // Unlike the other controls, the undo checkbox is enabled or disabled even when the page
        // is read-only, and it is enabled only while creating or in DBCA mode.
        _undoChkbox.setEnabled(((ServerObject)_obj).isCreating() || isDBCAMode());
        // On a read-only page every control other than the undo checkbox keeps the enabled state
        // it already has.
        if (!getReadOnly()) {
            try {
                if (_obj.isLocal()) {
                    // Because && binds tighter than ||, this reads isCreating() || (isASMMode() &&
                    // !isUndo()): during creation the type checkboxes are enabled even for an undo
                    // tablespace, and for an existing tablespace only ASM mode enables them.
                    if (((ServerObject)_obj).isCreating() || isASMMode() && !_obj.isUndo()) {
                        _temporaryChkbox.setEnabled(true);
                        _permanentChkbox.setEnabled(true);
                    } else {
                        _temporaryChkbox.setEnabled(false);
                        _permanentChkbox.setEnabled(false);
                    }

                    // A local temporary tablespace is held online: the online, offline and
                    // offline-mode controls and read-only are disabled, and online is checked.
                    if (_obj.isTemp()) {
                        _onlineChkbox.setEnabled(false);
                        _offlineChkbox.setEnabled(false);
                        _offlineChoice.setEnabled(false);
                        _readOnlyChkbox.setEnabled(false);
                        _onlineChkbox.setState(true);
                    } else {
                        _onlineChkbox.setEnabled(true);
                        _offlineChkbox.setEnabled(true);
                        // For an existing tablespace, read-only is offered only while it is
                        // online; otherwise the offline-mode choice is offered only if the stored
                        // tablespace is still online.
                        if (!((ServerObject)_obj).isCreating()) {//only when modifying an existing tablespace
                            if (_obj.isOnline()) {
                                _readOnlyChkbox.setEnabled(true);
                            } else if (_obj.isTablespaceOnline()) {
                                _offlineChoice.setEnabled(true);
                            }
                        }
                    }
                } else {
                    // Tablespaces that are not local get both type checkboxes and both online and
                    // offline radios, with the same read-only and offline-mode rule as the local
                    // branch.
                    _temporaryChkbox.setEnabled(true);
                    _permanentChkbox.setEnabled(true);
                    _onlineChkbox.setEnabled(true);
                    _offlineChkbox.setEnabled(true);
                    if (!((ServerObject)_obj).isCreating()) {//only when modifying an existing tablespace
                        if (_obj.isOnline()) {
                            _readOnlyChkbox.setEnabled(true);
                        } else if (_obj.isTablespaceOnline()) {
                            _offlineChoice.setEnabled(true);
                        }
                    }
                }

                // The undo checks come after the branches above so that they win: undo never
                // allows read-only, and a new undo tablespace is fixed to online.
                if (_obj.isUndo()) {
                    _readOnlyChkbox.setEnabled(false);
                    if (((ServerObject)_obj).isCreating()) {
                        _onlineChkbox.setState(true);
                        _onlineChkbox.setEnabled(false);
                        _offlineChkbox.setEnabled(false);
                    }
                }
            } catch (VboInsufficientInitException e) {
                // The trace records the init level that was missing; the user sees an alert only
                // when that level is positive, and the same pattern repeats in the handlers below.
                VxxtTRACE.out("VtogTablespaceGenPage._checkControls: VboInsufficientInitException" + e.necessaryInit, 15);
                BufferedFrame f = VtxWindowsUtil.getFrame(this);
                if (e.necessaryInit > 0) {
                    ExceptionAlert insufficientInitAlert = new ExceptionAlert(f, e, m_vtoMsgBundle.getMessage("2013", true, new Object[] { new Integer(e.necessaryInit) }), 0, 1);
                    insufficientInitAlert.runAlert();
                }
            }
        }
    }

    /**
     * Writes the mixed-case name to the backend, then, while auto-fill is on, renames the backend
     * datafiles. Example with name "USERS" and extension ".dbf": in plain create mode datafile 0
     * becomes "USERS.dbf"; in create-like mode with three list entries (two real and the input
     * row) the files become "USERS1.dbf" and "USERS2.dbf". Init exceptions are swallowed, so a
     * failure simply skips the renaming.
     */
    private void _onNameChanged() {
        ((ServerObject)_obj).setName(_nameField.getMixedCaseText());
        ServerObject obj = null;
        if (_createButNotLikeMode && _needToFillDFName) {
            try {
                obj = _obj.getDatafileAt(0);
                if (obj != null)
                    obj.setName(_nameField.getMixedCaseText() + _dfExtension);
            } catch (VboInitFailureException e) {
            } catch (VboInsufficientInitException e) {
            }
        } else if (_createLikeMode && _needToFillDFName) {
            try {
                obj = null;
                int dataFilesCount = datafiles.size();
                // The loop bound size() - 1 skips the input row, whose index has no backend
                // datafile.
                for (int i=0;i < (dataFilesCount-1);++i) {    //datafiles[dataFilesCount-1] is a temporary space for distribute input
                    obj = _obj.getDatafileAt(i);
                    if (obj != null)
                        obj.setName(_nameField.getMixedCaseText() + (i+1) + _dfExtension);
                }
            } catch (VboInitFailureException e) {
            } catch (VboInsufficientInitException e) {
            }
        }
    }

    /**
     * Only reachable when the default-temporary checkbox exists; a failure is traced without an
     * alert.
     */
    private void _onSelectDefaultTemporaryChkbox() {
        try {
            _obj.setAsDefaultTemp(_defaultTempChkbox.getState());
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VtogTablespaceGenPage._onSelectDefaultTemporaryChkbox: VboInsufficientInitException" + e.necessaryInit, 15);
        }
    }

    /**
     * bActualEvent is false when initializePage only syncs the controls to the stored state, and
     * true for a user click, which also writes offline to the backend and asks for the datafiles
     * to be reinitialized on the next initializePage.
     */
    private void _onSelectOffline(boolean bActualEvent) {
        try {
            if (!((ServerObject)_obj).isCreating() && _obj.isTablespaceOnline()) {
                _offlineChoice.setEnabled(true); //only show when old tablespace is online
            } else {
                _offlineChoice.setEnabled(false);
            }
            // An offline tablespace cannot be made read-only, so the checkbox is disabled whatever
            // the mode.
            _readOnlyChkbox.setEnabled(false);
            if (bActualEvent) {
                _obj.setOnline(false);
                setReinitOnApply(true);
                reinitDatafiles = true;
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VtogTablespaceGenPage._onSelectOffline: VboInsufficientInitException" + e.necessaryInit, 15);
            BufferedFrame f = VtxWindowsUtil.getFrame(this);
            if (e.necessaryInit > 0) {
                ExceptionAlert insufficientInitAlert = new ExceptionAlert(f, e, m_vtoMsgBundle.getMessage("2013", true, new Object[] { new Integer(e.necessaryInit) }), 0, 1);
                insufficientInitAlert.runAlert();
            }
        }
    }

    /**
     * Translates the selected label into an offline mode code; a label that matches none of the
     * four leaves the backend mode unchanged.
     */
    private void _onSelectOfflineChoice() {
        try {
            String s = _offlineChoice.getSelectedItem();
            if (s.equals(NORMAL_STRING)) {
                _obj.setOfflineMode(1);
            } else if (s.equals(TEMPORARY_STRING)) {
                _obj.setOfflineMode(2);
            } else if (s.equals(IMMEDIATE_STRING)) {
                _obj.setOfflineMode(3);
            } else if (s.equals(FORRECOVER_STRING)) {
                _obj.setOfflineMode(4);
            }

        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VtogTablespaceGenPage._onSelectOfflineChoice: VboInsufficientInitException" + e.necessaryInit, 15);
            BufferedFrame f = VtxWindowsUtil.getFrame(this);
            if (e.necessaryInit > 0) {
                ExceptionAlert insufficientInitAlert = new ExceptionAlert(f, e, m_vtoMsgBundle.getMessage("2013", true, new Object[] { new Integer(e.necessaryInit) }), 0, 1);
                insufficientInitAlert.runAlert();
            }
        }
    }

    /**
     * Unlike _onSelectOffline, the reinit request at the end is made on every call, including the
     * sync call from initializePage, so loading an online tablespace also requests a reinit at the
     * next initializePage.
     */
    private void _onSelectOnline(boolean bActualEvent) {
        try {
            _offlineChoice.setEnabled(false);
            if (((ServerObject)_obj).isCreating())
                _readOnlyChkbox.setEnabled(false);
            else
                _readOnlyChkbox.setEnabled(!(_obj.isUndo()));
            if (bActualEvent)
                _obj.setOnline(true);

            setReinitOnApply(true);
            reinitDatafiles = true;

        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VtogTablespaceGenPage._onSelectOnline: VboInsufficientInitException" + e.necessaryInit, 15);
            BufferedFrame f = VtxWindowsUtil.getFrame(this);
            if (e.necessaryInit > 0) {
                ExceptionAlert insufficientInitAlert = new ExceptionAlert(f, e, m_vtoMsgBundle.getMessage("2013", true, new Object[] { new Integer(e.necessaryInit) }), 0, 1);
                insufficientInitAlert.runAlert();
            }
        }
    }

    /**
     * Leaving the temporary type clears and disables default-temporary before the backend change,
     * and then switches the datafile group caption to message "3039".
     */
    private void _onSelectPermanentChkbox() {
        if (_defaultTempChkbox != null) {
            _defaultTempChkbox.setState(false);
            _defaultTempChkbox.setEnabled(false);
        }
        try {
            _obj.setTemp(false);
            // _checkControls is rerun only for local tablespaces, whose online controls depend on
            // the temporary flag.
            if(_obj.isLocal()) _checkControls();
            datafilesPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3039", false)));
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VtogTablespaceGenPage._onSelectPermanentChkbox: VboInsufficientInitException" + e.necessaryInit, 15);
            BufferedFrame f = VtxWindowsUtil.getFrame(this);
            if (e.necessaryInit > 0) {
                ExceptionAlert insufficientInitAlert = new ExceptionAlert(f, e, m_vtoMsgBundle.getMessage("2013", true, new Object[] { new Integer(e.necessaryInit) }), 0, 1);
                insufficientInitAlert.runAlert();
            }
        }
    }

    private void _onSelectReadOnly() {
        try {
            if (_readOnlyChkbox.getState())
                _obj.setReadOnly(true);
            else
                _obj.setReadOnly(false);
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VtogTablespaceGenPage._onSelectReadOnly: VboInsufficientInitException" + e.necessaryInit, 15);
            BufferedFrame f = VtxWindowsUtil.getFrame(this);
            if (e.necessaryInit > 0) {
                ExceptionAlert insufficientInitAlert = new ExceptionAlert(f, e, m_vtoMsgBundle.getMessage("2013", true, new Object[] { new Integer(e.necessaryInit) }), 0, 1);
                insufficientInitAlert.runAlert();
            }
        }
    }

    /**
     * A local temporary tablespace must be online, so an offline one is switched online through
     * _onSelectOnline(true), which writes to the backend, before _checkControls locks the online
     * controls; the datafile group caption depends on locality.
     */
    private void _onSelectTemporaryChkbox() {
        if (_defaultTempChkbox != null) _defaultTempChkbox.setEnabled(true);
        try {

            _obj.setTemp(true);
            if (_obj.isLocal()) {
                 if (!_obj.isOnline()) {
                     _onSelectOnline(true);
                 }

                 _checkControls();

                 datafilesPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3040", false)));
            } else {
                 datafilesPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3039", false)));
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VtogTablespaceGenPage._onSelectTemporaryChkbox: VboInsufficientInitException" + e.necessaryInit, 15);
            BufferedFrame f = VtxWindowsUtil.getFrame(this);
            if (e.necessaryInit > 0) {
                ExceptionAlert insufficientInitAlert = new ExceptionAlert(f, e, m_vtoMsgBundle.getMessage("2013", true, new Object[] { new Integer(e.necessaryInit) }), 0, 1);
                insufficientInitAlert.runAlert();
            }
        }
    }

    /**
     * Choosing undo clears default-temporary and fixes the tablespace online with both radios
     * locked; an init failure here is only printed, not alerted.
     */
    private void _onSelectUndoChkbox() {
        if (_defaultTempChkbox != null) {
            _defaultTempChkbox.setState(false);
            _defaultTempChkbox.setEnabled(false);
        }
        try {
            _obj.setUndo(true);
            _onlineChkbox.setState(true);
            _onlineChkbox.setEnabled(false);
            _offlineChkbox.setEnabled(false);
        } catch (VboInsufficientInitException e) {
            e.printStackTrace();
        }
    }

    /**
     * The page has no action sources of its own; toolbar clicks arrive through
     * toolBarItemActionPerformed.
     */
    public void actionPerformed(ActionEvent e) {
    }

    /**
     * Requires that C already uses a plain GridBagLayout, since the cast fails otherwise;
     * onCreatePage uses it only for cLocal, whose layout is a new GridBagLayout, while the other
     * panels go through SharedGBL.addComponent.
     */
    private void addComponent(Container C,
                              Component c,
                              int anchor,
                              int fill,
                              int gridheight,
                              int gridwidth,
                              int gridx,
                              int gridy,
                              java.awt.Insets insets,
                              int ipadx,
                              int ipady,
                              double weightx,
                              double weighty) {
        GridBagLayout glayout = (GridBagLayout) C.getLayout();

        GridBagConstraints gc = new GridBagConstraints();
        gc.anchor = anchor;
        gc.fill = fill;
        gc.gridheight = gridheight;
        gc.gridwidth = gridwidth;
        gc.gridx = gridx;
        gc.gridy = gridy;
        gc.insets = insets;
        gc.ipadx = ipadx;
        gc.ipady = ipady;
        gc.weightx = weightx;
        gc.weighty = weighty;

        glayout.setConstraints(c, gc);
        C.add(c);
    }

    public void cellEdited(TableEvent event) {
    }

    /**
     * Vetoes cell edits. A read-only page cancels every edit. Otherwise name (column 1) and unit
     * (column 4) are always editable; path (2) and size (3) are editable only when the row's item
     * name is non-empty or in ASM mode; the icon and bar chart columns are cancelled. Example: a
     * row whose name is "" cannot take a path until a name is entered.
     */
    public void cellEditing(TableEvent event) {
        if (event.getSource() == _datafilesSpreadTable) {
            if (this.getReadOnly()) {
                if (event instanceof Cancelable) {
                    ((Cancelable)event).cancel();
                }
                return;
            }

            int col = event.getColumn();
            int row = event.getRow();
            // The event row is used as an index into the shared list, which the data source keeps
            // the same length as the table.
            VbogDatafileItem item = (VbogDatafileItem)datafiles.elementAt(row);
            if (col == 1) {  //filename
                return;
            } else if (col == 2) {  //file path
                if (!item.name.equals("") || isASMMode())
                    return;
            } else if (col == 3) {  //file size
                if (!item.name.equals("") || isASMMode())
                    return;
            } else if (col == 4) {  //size unit
                return;
            }
            if (event instanceof Cancelable)
                ((Cancelable)event).cancel();
        }
    }

    public void componentHidden(ComponentEvent e) {
    }

    public void componentMoved(ComponentEvent e) {
    }

    public void componentResized(ComponentEvent e) {
        // Refits column 5, the bar chart column, to the table whenever the table is resized;
        // createTable registers this page as the table's component listener for that.
        resizeColumnToFitTable(_datafilesSpreadTable,5,70);
    }

    public void componentShown(ComponentEvent e) {
        // The page registers itself as its own component listener in onCreatePage, so showing it
        // focuses the name field when a new tablespace is being created.
        setInitialFocus();
    }

    /**
     * Builds the datafile table. Column 0 is an image column, 1 the file name, 2 the path, 3 the
     * size, 4 the size unit and 5 a bar chart. Every column except the unit column gets an input
     * handler wrapped in VtogTablespaceGenInputProxy with this page. The edit control of each text
     * handler is fetched once and given this page as listener, because focus loss and text changes
     * in those controls are how typed values reach the data source.
     */
    protected SpreadTable createTable() {
        // create data source
        _ds = new VtogTablespaceGenDataSource(_obj, datafiles, isASMMode());
        String[] headerStrings = _ds.getColumnHeaderStrings();
        _columnHeaderDS = new ArrayOneDDataSource(headerStrings);

        // create table and attach the datasource to the table
        VtxSpreadTable spreadTable = new VtxSpreadTable(_ds, _columnHeaderDS, _ds);
        setGenericSpreadTableProperties(spreadTable);

        spreadTable.addComponentListener(this);
        spreadTable.addEditListener(this);
        spreadTable.addFocusListener((TableFocusListener) this);


        spreadTable.getGrid().setPreferredColumnsOnScreen(2);
        Header rowHeader = spreadTable.getRowHeader();
        rowHeader.setDefaultPainter(_rowHeaderPainter);
        // A single-row selection object is shared by the row header's popup handler and the grid
        // (set below), so the header, the popup and the grid agree on the selected row.
        VtxSingleRowSelection gridSel = new VtxSingleRowSelection();
        rowHeader.setItemInputHandler(new VtogTSGenPopupMenuHandler(_ds, gridSel, this));


        Grid grid = spreadTable.getGrid();


        grid.setGridSelection(gridSel);
        grid.addRowSelectListener(this);
        grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
        grid.setColumnPainter(5, new VtogDatafileBarChartPainter());  //bar chart
        ((LWComponent) grid).setToolTipValue(VtogTablespaceGridToolTipClient.getToolTipClient());

        // The null input handler makes the icon column unable to accept edits.
        grid.setColumnCellInputHandler(0, new VtogTablespaceGenInputProxy(NullInputHandler.getCellInputHandler(), this));

        VtxTextFieldInputHandler nameInputHandler = new VtxTextFieldInputHandler();
        // One edit control serves every row of its column, so listeners added here cover edits in
        // any row; the focus cell tells the handlers which row is meant.
        _datafileNameField = (LWTextField)nameInputHandler.getEditControl(grid, 1, 0);
        _datafileNameField.addFocusListener(this);
        // Only the name editor gets a key listener: a keystroke in the input row is what promotes
        // it into a real datafile.
        _datafileNameField.addKeyListener(this);
        _datafileNameField.addTextListener(this);
        _datafileNameField.addMouseListener(this);
        grid.setColumnCellInputHandler(1, new VtogTablespaceGenInputProxy(nameInputHandler, this));

        VtxTextFieldInputHandler pathInputHandler = new VtxTextFieldInputHandler();
        _datafilePathField = (LWTextField)pathInputHandler.getEditControl(grid, 2, 0);
        _datafilePathField.addFocusListener(this);
        _datafilePathField.addTextListener(this);
        _datafilePathField.addMouseListener(this);
        grid.setColumnCellInputHandler(2, new VtogTablespaceGenInputProxy(pathInputHandler, this));

        VtxNumericFieldInputHandler sizeInputHandler = new VtxNumericFieldInputHandler();
        // Bounds the size editor from 0 to 0x7fffffff, the largest int; the NumberTextField
        // settings below also restrict it to unsigned whole Integer values.
        _datafileSizeField = (VtxValidatedNumberField)sizeInputHandler.getEditControl(grid, 3, 0, 0, 0x7fffffff);
        _datafileSizeField.addFocusListener(this);
        _datafileSizeField.addTextListener(this);
        _datafileSizeField.addMouseListener(this);

        ((NumberTextField)_datafileSizeField).setDataType(Integer.class);
        ((NumberTextField)_datafileSizeField).setSigned(false);
        ((NumberTextField)_datafileSizeField).setDecimal(false);

        grid.setColumnCellInputHandler(3, new VtogTablespaceGenInputProxy(sizeInputHandler, this));

        VtxChoiceInputHandler unitInputHandler = new VtxChoiceInputHandler();
        // The two unit labels are stored in the cell as the chosen label text, through
        // itemStateChanged.
        String[] unitItems = new String[2];
        unitItems[0] = m_msgBundle.getMessage("3126", false);
        unitItems[1] = m_msgBundle.getMessage("3127", false);
        unitInputHandler.setItems(unitItems);
        // The unit column uses its handler directly, without the proxy, and its choice control is
        // watched through itemStateChanged instead.
        grid.setColumnCellInputHandler(4, unitInputHandler);

        _datafileSizeUnitChoice = (LWChoice)unitInputHandler.getEditControl(grid, 4, 0);
        _datafileSizeUnitChoice.addItemListener(this);

        grid.setColumnCellInputHandler(5, new VtogTablespaceGenInputProxy(NullInputHandler.getCellInputHandler(), this));  //bar chart cannot be edited

        // One separator painter is applied as a border to columns 0, 1, 2, 4 and 5; column 3 is
        // left without it.
        VtxGridVerticalSeparatorPainter sep_painter = new VtxGridVerticalSeparatorPainter(grid);

        ComplexAppearanceManager comp_app_manager=new ComplexAppearanceManager();
        grid.setAppearanceManager( comp_app_manager );

        Appearance column_appearance = comp_app_manager.getColumnAppearance(0);
        column_appearance.setBorderPainter(sep_painter);
        comp_app_manager.setColumnAppearance(0, column_appearance);

        column_appearance = comp_app_manager.getColumnAppearance(1);
        column_appearance.setBorderPainter(sep_painter);
        comp_app_manager.setColumnAppearance(1, column_appearance);

        column_appearance = comp_app_manager.getColumnAppearance(2);
        column_appearance.setBorderPainter(sep_painter);
        comp_app_manager.setColumnAppearance(2, column_appearance);

        column_appearance = comp_app_manager.getColumnAppearance(4);
        column_appearance.setBorderPainter(sep_painter);
        comp_app_manager.setColumnAppearance(4, column_appearance);

        column_appearance = comp_app_manager.getColumnAppearance(5);
        column_appearance.setBorderPainter(sep_painter);
        comp_app_manager.setColumnAppearance(5, column_appearance);

        // The grid's own vertical separators are turned off because the border painter above draws
        // them.
        spreadTable.setVerticalSeparatorsVisible(false);

        // Fixed starting widths, 460 in all; column 5 is later refitted on each resize.
        spreadTable.setColumnWidth(0, 20);
        spreadTable.setColumnWidth(1, 150);
        spreadTable.setColumnWidth(2, 120);
        spreadTable.setColumnWidth(3, 50);
        spreadTable.setColumnWidth(4, 50);
        spreadTable.setColumnWidth(5, 70);

        return spreadTable;
    }

    // VtoPSParent Functions
    public void dialogCanceled(VtoObject vto) {
        VbogDatafile vbodf = (VbogDatafile)vto.getBackendObj();
        if (!m_popupPSModifying) {
            try {
                _obj.deleteDatafileItem("", isASMMode());
            } catch (VboInsufficientInitException e) {
                VxxtTRACE.out("VtogTablespaceGenPage.dialogCanceled: VboInsufficientInitException: " + e.necessaryInit, 15);
                VxxtTRACE.stackTrace(e);
            } catch (VboDataSourceUpdateException e) {
                VxxtTRACE.out("VtogTablespaceGenPage.dialogCanceled: VboDataSourceUpdateException: " + e.reason, 15);
                VxxtTRACE.stackTrace(e);
            }
        }
    }

    /**
     * Validates the edited datafile; a validation error with a non-empty reason is shown and the
     * commit is refused by returning false, while an empty reason lets the commit go on. The
     * datafile state is then saved, a reinit is requested if the online state changed, and the
     * table is rebuilt with the previously selected row restored.
     */
    public boolean dialogCommitted(VtoObject vto) {
        VbogDatafile vbodf = (VbogDatafile)vto.getBackendObj();
        vbodf.getName();
        int oldrow = -1;
        try {
            vbodf.validateFromClientSide();
        } catch (VboValidateException excp) {
            if (!(excp.reason == null || excp.reason.equals(""))) {
                BufferedFrame f = VtxWindowsUtil.getFrame(this);
                ExceptionAlert insufficientInitAlert = new ExceptionAlert(f, excp, excp.reason, 0, 1);
                insufficientInitAlert.runAlert();
                return false;
            }
        }
        vbodf.saveSelectiveState(-1);
        try {
            // True exactly when isOnline() and getStatus() == 0 disagree; that is the case in
            // which the datafiles must be reinitialized on the next initializePage.
            if (vbodf.isOnline() && vbodf.getStatus() != 0 || !vbodf.isOnline() && vbodf.getStatus() == 0) {
                setReinitOnApply(true);
                reinitDatafiles = true;
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VtogTablespaceGenPage.dialogCommitted: VboInsufficientException: ", 15);
            VxxtTRACE.stackTrace(e);
        }
        Header hdr = _datafilesSpreadTable.getRowHeader();
        HeaderSelection headerselection = hdr.getHeaderSelection();
        // The selection is captured before _ds.initialize rebuilds the rows, so it can be put back
        // afterwards.
        int multiselect[] = headerselection.getSelectedItems();
        if (multiselect != null) {
            if (multiselect.length > 0) {
                oldrow = multiselect[0];
            }
        }
        _ds.initialize(_obj, getReadOnly(), _defaultPath, _dfExtension);
        // Restores the selection only if the row still exists. Example: row 2 was selected and
        // four rows remain, so row 2 is selected again; with two rows left, no row is selected.
        if (oldrow >= 0 && oldrow <= _ds.getRowCount() - 1) {
            headerselection.setItemSelected(oldrow, true);
        }
        setModified(true, true);
        return true;
    }

    /**
     * Opens a modal sheet for the datafile at index. The sheet gets this page as its parent so
     * that it reports back through dialogCommitted or dialogCanceled, and it inherits advanced
     * mode from the page's own sheet. Nothing opens when the page has no parent sheet or no frame
     * can be found.
     */
    protected void editDatafile(int index) {
        VbogDatafile vbodf = null;
        try {
            vbodf = _obj.getDatafileAt(index);
        } catch (VboInitFailureException e) {
            VxxtTRACE.out("VtogTablespaceGenPage.editDatafile: VboInitFailureException: " + e.reason, 15);
            if (!(e.reason == null || e.reason.equals(""))) {
                BufferedFrame f = VtxWindowsUtil.getFrame(this);
                ExceptionAlert initFailureAlert = new ExceptionAlert(f, e, e.reason, 0, 1);
                initFailureAlert.runAlert();
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VtogTablespaceGenPage.editDatafile: VboInsufficientInitException" + e.necessaryInit, 15);
            BufferedFrame f = VtxWindowsUtil.getFrame(this);
            if (e.necessaryInit > 0) {
                ExceptionAlert insufficientInitAlert = new ExceptionAlert(f, e, m_vtoMsgBundle.getMessage("2013", true, new Object[] { new Integer(e.necessaryInit) }), 0, 1);
                insufficientInitAlert.runAlert();
            }
        }
        VtoObject vto = getVtogDatafile(vbodf);

        VtoPropertySheet vps = null;
        VtoPropertySheet parentpsclient = getPS();

        if (parentpsclient != null) {
            vps = getVtoSubObjectPropertySheet(parentpsclient.getImageLoader(), this);
            vto.setAdvMode(parentpsclient.getObject().isAdvMode());
        }
        BufferedFrame f = VtxWindowsUtil.getFrame(this);

        if (vps != null && f != null) {
            String title = getEditFileTitle();
            // A null title from getEditFileTitle lets the sheet use its default title.
            if (title == null) {
                vps.createModal(vto, f);
            } else {
                vps.createModal(vto, f, title);
            }
        }
    }

    public void focusCellChanged(TableEvent event) {  //when the cell focus changes, update the toolbar buttons for the focused row

        if (event.getSource() == _datafilesSpreadTable) {
            Cell cell = event.getCell();
            int row = cell.row;
            boolean bRowNew = false;
            if (isASMMode())
                bRowNew = true;
            else {
                try {
                    bRowNew = _obj.isDatafileNew((short)row);
                } catch (VboInsufficientInitException e) {
                    VxxtTRACE.out("VtogTablespaceGenPage.FocusCellChanged: VboInsufficientInitException" + e.necessaryInit, 15);
                }
            }
            // Example with three entries (two real and the input row): focus on row 2, the input
            // row, disables both buttons; focus on row 1 enables Edit, and Remove too only if the
            // backend reports that datafile as new. In ASM mode every row counts as new.
            boolean enableRemove = bRowNew && (datafiles.size() - 1) > row;
            boolean enableEdit = (datafiles.size() - 1) > row;
            _removeButton.setEnabled(enableRemove);
            _editButton.setEnabled(enableEdit);
        }
    }

    public void focusCellChanging(TableEvent event) {
    }

    public void focusGained(FocusEvent e) {
    }

    public void focusLost(FocusEvent e) {
        // Focus loss is when a typed tablespace name is written to the backend, unless show-SQL
        // mode has already written it on each change.
        if (e.getComponent() == _nameField) {
            _onNameChanged();
            // The flag is cleared only after _onNameChanged, so the final name still reaches the
            // datafiles; once set to false it is never set back on this page.
            if (_needToFillDFName && !((LWTextField)_nameField).getText().equals(""))
                _needToFillDFName = false;
        } else if (e.getComponent() == _datafileNameField) {
            lostFocusDatafileNameField();
        } else if (e.getComponent() == _datafilePathField) {
            lostFocusDatafilePathField();
        } else if (e.getComponent() == _datafileSizeField) {
            lostFocusDatafileSizeField();
        }
    }

    /**
     * Derives the default datafile directory from a sample file: the system datafile when
     * creating, otherwise the last datafile of this tablespace, falling back to the system file
     * when that name has no separator. The directory is the text up to and including the last
     * separator. Example: "/u01/data/system01.dbf" gives "/u01/data/" and the extension ".dbf";
     * "C:\db\SYS.ORA" gives "C:\db\" and ".ora". A database error returns "".
     */
    protected String getDefaultDatafilePath() {
        String path = "";
        VdbParamList paramList = null;
        VdbStringResultSet resultSet = null;
        String fileName = "";
        String sysname = "";
        try {
            if (((ServerObject)_obj).isCreating()) {
                //system tablespace
                resultSet = doSQLQuery(_sqlList.getSQLItem("GetSystemDatafileName"));
                if (resultSet.getNumRows() > 0)
                    sysname = resultSet.getItem(0, 0);
                fileName = sysname;
            } else {
                String tsName = ((ServerObject)_obj).getName();
                paramList = new VdbParamList();
                paramList.addItem(tsName);
                resultSet = doSQLQuery(_sqlList.getSQLItem("GetTablespaceLastDatafile"), paramList);
                int size = resultSet.getNumRows();
                // The query can return several rows; the last one is taken as the sample file.
                if (size > 0)
                    fileName = resultSet.getItem(size-1, 0);

                // A name starting with '/' is treated as a '/'-separated path; any other name,
                // including an empty one, is searched for backslashes.
                String separator = "\\";
                if (fileName.length() > 0) {
                    if (fileName.charAt(0)=='/') separator = "/";
                }

                // When the sample name has no separator, including an empty name from an empty
                // result, the system datafile name is used instead.
                int k = fileName.lastIndexOf(separator);
                if (k < 0) {
                    resultSet = doSQLQuery(_sqlList.getSQLItem("GetSystemDatafileName"));
                    if (resultSet.getNumRows() > 0)
                        sysname = resultSet.getItem(0, 0);
                    fileName = sysname;
                }
            }

            int i = 0;
            String separator = "\\";
            if (fileName.length() > 0) {
                if (fileName.charAt(0)=='/') {
                    separator = "/";
                }
            }
            i = fileName.lastIndexOf(separator);
            // With no separator in the final name, the path stays "".
            if (i >= 0)
                path = fileName.substring(0, i+1);
            // The extension is changed only when a sample name exists; with an empty name
            // _dfExtension keeps its previous value.
            if (fileName.length() > 0) {
                if (fileName.charAt(0)=='/') {
                    _dfExtension = ".dbf";
                } else {
                    _dfExtension = ".ora";
                }
            }
        } catch (VdbLostConnectionException excp) {
            VxxtTRACE.out("VtogTablespaceGenPage.java: getDefaultDatafilePath(): VdbLostConnectionException: " + excp.reason);
            VxxtTRACE.stackTrace();
            path = "";
        } catch (VdbSQLException excp) {
            VxxtTRACE.out("VtogTablespaceGenPage.java: getDefaultDatafilePath(): VdbSQLException: " + excp.reason);
            VxxtTRACE.stackTrace();
            path = "";
        }
        return path;
    }

    /**
     * Hook for subclasses; returning null makes editDatafile open the sheet with its default
     * title.
     */
    protected String getEditFileTitle() {
        return null;
    }

    private ImageBundle getImgBundle() {
        if (m_imgBundle == null) {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtog");
        }
        return m_imgBundle;
    }
    protected VboObject getObject() {
        return _obj;
    }

    /**
     * Factory hooks that let subclasses supply their own sheet or datafile wrapper to
     * editDatafile.
     */
    protected VtoSubObjectPropertySheet getVtoSubObjectPropertySheet(ImageLoader imageloader, VtoPSParent vtopsparent) {
         return new VtoSubObjectPropertySheet(imageloader, vtopsparent);
    }

    protected VtogDatafile getVtogDatafile(VbogDatafile vbodatafile) {
        return new VtogDatafile(vbodatafile, isASMMode());
    }

    /**
     * Loads the backend into the page in a fixed order: init levels 1 and 2 and any pending
     * reinit, the name, the default path, the online state, read-only, the offline mode, the type,
     * default-temporary, the table, and then the create-mode datafile rows. An exception skips the
     * remaining steps, but the toolbar reset, the help settings and the initial focus below the
     * try still run.
     */
    protected void initializePage() {
        try {

            // Here bRowNew means the tablespace is being created, not that a row is new.
            boolean bRowNew = ((ServerObject)_obj).isCreating();

            ((VboObject)_obj).init(1);
            ((VboObject)_obj).init(2);
            // Consumes the reinit request made by an online or offline change or a datafile dialog
            // commit, so each request causes a single reinit.
            if (reinitDatafiles) {
                ((VboObject)_obj).reinit();
                reinitDatafiles = false;
            }

            if (!bRowNew) {
                // The name of an existing tablespace is fixed except in ASM mode.
                _nameField.setText(((ServerObject)_obj).getName());
                if (!isASMMode())
                    _nameField.setEnabled(false);
            }
            // On a read-only page the path query is skipped, so _defaultPath and _dfExtension keep
            // their previous values.
            if (!getReadOnly())
                _defaultPath = getDefaultDatafilePath();

            if (_obj.isOnline()) {
                _onlineChkbox.setState(true);
                // Passing false syncs the dependent controls without writing the state back to the
                // backend.
                _onSelectOnline(false);
            } else {
                _offlineChkbox.setState(true);
                _onSelectOffline(false);
            }

            if (_obj.isReadOnly()) {
                _readOnlyChkbox.setState(true);
            } else {
                _readOnlyChkbox.setState(false);
            }

            int offlineMode = _obj.getOfflineMode();
            if (offlineMode == 1) {
                _offlineChoice.select(NORMAL_STRING);
            } else if (offlineMode == 2) {
                _offlineChoice.select(TEMPORARY_STRING);
            } else if (offlineMode == 3) {
                _offlineChoice.select(IMMEDIATE_STRING);
            } else if (offlineMode == 4) {
                _offlineChoice.select(FORRECOVER_STRING);
            } else {
                // Any stored mode outside 1 to 4, such as 0, is normalised to 1 and the page is
                // marked modified so that the change is saved.
                _obj.setOfflineMode(1);
                _offlineChoice.select(NORMAL_STRING);
                setModified(true, true);
            }

            // bTemp is assigned only when the tablespace is not undo, so an undo tablespace leaves
            // default-temporary cleared and disabled.
            boolean bTemp = false;
            if (_obj.isUndo()) {
                _undoChkbox.setState(true);
            } else if (bTemp=_obj.isTemp()) {
                _temporaryChkbox.setState(true);
            } else {
                _permanentChkbox.setState(true);
            }

            // The checkbox is null when the database is below 8.2 or the version check failed, so
            // every use is guarded.
            if (_defaultTempChkbox != null) {
                if (bTemp) {
                    boolean isDefaultTemp = _obj.isDefaultTemp();   //only checked for a temp tablespace
                    _defaultTempChkbox.setState(isDefaultTemp);
                    _defaultTempChkbox.setEnabled(true);
                } else {
                    _defaultTempChkbox.setState(false);
                    _defaultTempChkbox.setEnabled(false);
                }
            }

            _ds.initialize(_obj, getReadOnly(), _defaultPath, _dfExtension);

            // A new tablespace has no usage to chart, so the bar chart column is hidden.
            if (bRowNew)
                _datafilesSpreadTable.setColumnVisible(5, false);  //do not show the bar chart when create a tablespace

            if (bRowNew) {
                // A single entry means only the input row exists: that entry becomes backend
                // datafile 0, named with the bare extension until the tablespace name fills it in,
                // and a new input row with the default path is appended. Example: typing "USERS"
                // later makes it "USERS.dbf".
                if (datafiles.size() == 1) {
                    _createButNotLikeMode = true;
                    VbogDatafileItem item = (VbogDatafileItem)datafiles.elementAt(0);  //reuse the datafiles[0]
                    item.name = _dfExtension;
                    _obj.addDatafileItem(item);
                    item = VtogDatafileItemList.createADatafile();  //allocate a new datafiles[dataFilesCount-1]
                    item.name = _dfExtension;
                    item.filepath = _defaultPath;
                    _ds.addDatafile(item);
                } else if (datafiles.size() > 1) {
                     // Several entries means the rows were already filled, for instance from
                     // another tablespace; the extension is appended to each real row and to every
                     // backend datafile, but not to the input row.
                     _createLikeMode = true;
                     for (int i=0;i < datafiles.size() -1;++i) {    //datafiles[dataFilesCount-1] is a temporary space for distribute input
                         VbogDatafileItem item = (VbogDatafileItem)datafiles.elementAt(i);
                         item.name += _dfExtension;
                     }
                     _obj.setAllDatafileExtension(_dfExtension);
                }
            }

        } catch (VboInitFailureException e) {
            VxxtTRACE.out("VtogTablespaceGenPage.initializePage: VboInitFailureException: " + e.reason, 15);
            if (!(e.reason == null || e.reason.equals(""))) {
                BufferedFrame f = VtxWindowsUtil.getFrame(this);
                ExceptionAlert initFailureAlert = new ExceptionAlert(f, e, e.reason, 0, 1);
                initFailureAlert.runAlert();
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VtogTablespaceGenPage.initializePage: VboInsufficientInitException" + e.necessaryInit, 15);
            BufferedFrame f = VtxWindowsUtil.getFrame(this);
            if (e.necessaryInit > 0) {
                ExceptionAlert insufficientInitAlert = new ExceptionAlert(f, e, m_vtoMsgBundle.getMessage("2013", true, new Object[] { new Integer(e.necessaryInit) }), 0, 1);
                insufficientInitAlert.runAlert();
            }
        }

        // Both buttons stay disabled until a row is selected or focused, which re-evaluates them.
        _removeButton.setEnabled(false);
        _editButton.setEnabled(false);

        // Outside ASM mode help is set on the page; in ASM mode onSetActive sets it on the
        // property sheet instead.
        if (!isASMMode()) {
            setHelpBook("master");
            setHelpTopic("VtogTablespaceGenPage");
        }
        setInitialFocus();
        VtxSTableUtil.enableAutoResize(_datafilesSpreadTable);
    }

    /**
     * Read-only and default-temporary react to both checking and unchecking. Every other source
     * reacts only to SELECTED, because a radio group also fires a DESELECTED event for the radio
     * that was turned off.
     */
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource() == _readOnlyChkbox) {
            _onSelectReadOnly();
            setModified(true, true);
        } else if (_defaultTempChkbox != null && e.getSource() == _defaultTempChkbox) {
            _onSelectDefaultTemporaryChkbox();
            setModified(true, true);
        } else if (e.getStateChange() == ItemEvent.SELECTED) {
            if (e.getSource() == _datafileSizeUnitChoice) {
                Grid grid = _datafilesSpreadTable.getGrid();
                // Commits the pending cell edit first, then writes the chosen unit label to the
                // focused cell through the data source.
                grid.commitCellEdit();

                grid = _datafilesSpreadTable.getGrid();
                Cell cell = grid.getFocusCell();

                String itemSelected = _datafileSizeUnitChoice.getSelectedItem();
                grid.getDataSource().setData(cell.column, cell.row, itemSelected);
            } else if (e.getSource() == _onlineChkbox) {
                _onSelectOnline(true);
            } else if (e.getSource() == _offlineChkbox) {
                _onSelectOffline(true);
            } else if (e.getSource() == _offlineChoice) {
                _onSelectOfflineChoice();
            } else if (e.getSource() == _permanentChkbox) {
                _onSelectPermanentChkbox();
            } else if (e.getSource() == _temporaryChkbox) {
                _onSelectTemporaryChkbox();
            } else if (e.getSource() == _undoChkbox) {
                _onSelectUndoChkbox();
            }

            // Any SELECTED event marks the page modified, whichever branch handled it.
            setModified(true, true);
        }
    }

    public void keyPressed(KeyEvent e) {

    }

    /**
     * Acts only when the focused row is the input row (index size() - 1): that item is added to
     * the backend, the next text change is told to append the extension, and a new input row with
     * the extension and default path is appended. Example: with one real row and the input row
     * (size 2), typing in row 1 makes it real and adds row 2; later keystrokes in row 1 do nothing
     * here.
     */
    private void keyPressedDatafileNameField() {
        Grid grid = _datafilesSpreadTable.getGrid();
        int r = grid.getFocusCell().row;
        if (r == (datafiles.size() - 1)) {
          try {
              VbogDatafileItem item = (VbogDatafileItem)datafiles.elementAt(r);
              _obj.addDatafileItem(item);  //promote current name to datafiles[r]
              _needToFillDFExt = true;

              item = VtogDatafileItemList.createADatafile();  //allocate a new datafiles[dataFilesCount-1]
              item.name = _dfExtension;
              item.filepath = _defaultPath;
              _ds.addDatafile(item);
              setReinitOnApply(true);
              setModified(true, true);

              _removeButton.setEnabled(true);
              _editButton.setEnabled(true);

          } catch (VboInsufficientInitException excp) {
              VxxtTRACE.out("VtogTablespaceGenPage.keyPressedDatafileNameField: VboInsufficientInitException" + excp.necessaryInit, 15);
              BufferedFrame f = VtxWindowsUtil.getFrame(this);
              if (excp.necessaryInit > 0) {
                  ExceptionAlert insufficientInitAlert = new ExceptionAlert(f, excp, m_vtoMsgBundle.getMessage("2013", true, new Object[] { new Integer(excp.necessaryInit) }), 0, 1);
                  insufficientInitAlert.runAlert();
              }
          }

        }
    }

    public void keyReleased(KeyEvent e) {
    }

    /**
     * Runs on every typed key in the name editor, but only the first key in the input row has any
     * effect.
     */
    public void keyTyped(KeyEvent e) {
        if (e.getComponent() == _datafileNameField) {
            keyPressedDatafileNameField();
        }
    }

    /**
     * Relies on the grid's focus cell still being the cell that was being edited.
     */
    private void lostFocusDatafileNameField() {
        Grid grid = _datafilesSpreadTable.getGrid();
        Cell cell = grid.getFocusCell();
        grid.getDataSource().setData(cell.column, cell.row, _datafileNameField.getText());
    }

    private void lostFocusDatafilePathField() {
        Grid grid = _datafilesSpreadTable.getGrid();
        Cell cell = grid.getFocusCell();
        String s = _datafilePathField.getText();
        // Ends the path with the separator it already uses, checking '/' first. Example:
        // "/u02/data" becomes "/u02/data/", "D:\db" becomes "D:\db\", and "data", having no
        // separator, is left as it is.
        if (!(s.endsWith("/")) && s.indexOf("/") != -1)
            s = s.concat("/");
        else if (!(s.endsWith("\\")) && s.indexOf("\\") != -1)
            s = s.concat("\\");
        grid.getDataSource().setData(cell.column, cell.row, s);
    }

    private void lostFocusDatafileSizeField() {
        Grid grid = _datafilesSpreadTable.getGrid();
        Cell cell = grid.getFocusCell();
        // Stores the field's parsed number object, not its text.
        grid.getDataSource().setData(cell.column, cell.row, ((NumberTextField)_datafileSizeField).getNumber());
    }

    public void mouseClicked(MouseEvent e) {
        // A double click in any datafile cell editor opens the datafile dialog, and the event is
        // consumed so the editor does not handle it as well.
        if (e.getClickCount() == 2) {
            if (e.getComponent() == _datafileNameField
                || e.getComponent() == _datafilePathField
                || e.getComponent() == _datafileSizeField) {
                onPressedEditButton();
                e.consume();
            }
        }
    }

    public void mouseDragged(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mouseMoved(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    /**
     * Builds the page: a top row with an image, the name label and the name field; below it a
     * panel with the datafile group (table and toolbar), the online group and the storage-type
     * group. The same SharedGBL instance is set as the layout of content, cPanel2 and cOnline. The
     * row header painter is created first because createTable needs it.
     */
    protected void onCreatePage() {
        _rowHeaderPainter = new ImagePainter(getImgBundle().getImage("1100"));
        setLayout(new BorderLayout());
        addComponentListener(this);

        Container content = new EwtContainer();
        SharedGBL layout = new SharedGBL();
        content.setLayout(layout);
        add(content, BorderLayout.NORTH);

        _image = new ImageCanvas(getImgBundle().getImage("1002"));

        SharedGBL.addComponent(
                content,
                _image,
                GridBagConstraints.CENTER,
                GridBagConstraints.BOTH,
                1,
                1,
                -1,
                -1,
                new Insets(0, 0, 0, 0),
                0,
                0,
                0,
                0,
                null);

        String nameLabelText = m_msgBundle.getMessage("3016", false);
        _nameLabel = new LWLabel(nameLabelText);

        SharedGBL.addComponent(
                content,
                _nameLabel,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                1,
                1,
                -1,
                -1,
                new Insets(0, 5, 0, 0),
                0,
                0,
                0,
                0,
                null);

        _nameField = new VtxQuotedTextField();
        // Links the field to its label for accessibility tools.
        AccessibleUtils.setLabeledBy(_nameField, _nameLabel);
        _nameField.addFocusListener(this);
        _nameField.addTextListener(this);

        SharedGBL.addComponent(
                content,
                _nameField,
                GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL,
                1,
                1,
                -1,
                -1,
                new Insets(0, 5, 0, 0),
                0,
                0,
                1.0,
                0,
                null);

        Container cPanel2 = new EwtContainer();
        cPanel2.setLayout(layout);
        add(cPanel2, BorderLayout.CENTER);



        datafilesPanel = new EwtContainer();
        datafilesPanel.setLayout(new BorderLayout());

        SharedGBL.addComponent(
                cPanel2,
                datafilesPanel,
                GridBagConstraints.NORTH,
                GridBagConstraints.BOTH,
                1,
                0,
                -1,
                -1,
                new Insets(0, 0, 0, 0),
                0,
                0,
                1.0,
                1.0,
                null);

        //Create the SpreadTable
        _datafilesSpreadTable = createTable();
        TableScrollBox tablescrollbox = new TableScrollBox(_datafilesSpreadTable, 0, 0);
        datafilesPanel.add(tablescrollbox, BorderLayout.CENTER);

        //Create ToolBar
        _toolbar = new ToolBar();
        _toolbar.setBorderPainter(null);
        _toolbar.addToolBarActionListener(this);

        // Both toolbar buttons start disabled and are enabled only by row selection, focus changes
        // or promotion of the input row.
        Image removeImage = getImgBundle().getImage("1104");
        ImageStrip removeImStrip = new ImageStrip(removeImage, 17);
        // Buttons are told apart by identity in toolBarItemActionPerformed, not by these ids.
        _removeButton = new ToolBarButton(0, removeImStrip);
        _removeButton.setHelpText(m_msgBundle.getMessage("3081", false));
        _removeButton.setEnabled(false);

        Image editImage = getImgBundle().getImage("1105");
        ImageStrip editImStrip = new ImageStrip(editImage, 17);
        _editButton = new ToolBarButton(1, editImStrip);
        _editButton.setHelpText(m_msgBundle.getMessage("3082", false));
        _editButton.setEnabled(false);

        _toolbar.addItem(_editButton);
        _toolbar.addItem(_removeButton);
        _toolbar.setHorizontal(true);
        datafilesPanel.add(_toolbar, BorderLayout.SOUTH);

        EwtContainer cOnline = new EwtContainer();
        cOnline.setLayout(layout);
        cOnline.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3018", false)));
        SharedGBL.addComponent(
                cPanel2,
                cOnline,
                GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL,
                1,
                0,
                -1,
                -1,
                new Insets(5, 0, 5, 0),
                0,
                0,
                1.0,
                0,
                null);

        // Online and offline share one group so that only one can be checked; online starts
        // checked until initializePage applies the stored state.
        LWCheckboxGroup gpOnline = new LWCheckboxGroup();
        String onlineText = m_msgBundle.getMessage("3019", false);
        _onlineChkbox = new LWCheckbox(onlineText, gpOnline, true);
        _onlineChkbox.addItemListener(this);
        SharedGBL.addComponent(
                cOnline,
                _onlineChkbox,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                1,
                1,
                -1,
                -1,
                new Insets(0, 15, 0, 0),
                0,
                0,
                0,
                0,
                null);

        String readOnlyText = m_msgBundle.getMessage("3038", false);
        _readOnlyChkbox = new LWCheckbox(readOnlyText);
        _readOnlyChkbox.addItemListener(this);
        SharedGBL.addComponent(
                cOnline,
                _readOnlyChkbox,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                1,
                0,
                -1,
                -1,
                new Insets(0, 15, 0, 0),
                0,
                0,
                1.0,
                0,
                null);

        String offlineText = m_msgBundle.getMessage("3020", false);
        _offlineChkbox = new LWCheckbox(offlineText, gpOnline, false);
        _offlineChkbox.addItemListener(this);
        SharedGBL.addComponent(
                cOnline,
                _offlineChkbox,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                1,
                1,
                -1,
                -1,
                new Insets(0, 15, 0, 0),
                0,
                0,
                0,
                0,
                _onlineChkbox);

        _offlineChoice = new LWChoice();
        _offlineChoice.addItemListener(this);
        _offlineChoice.addItem(NORMAL_STRING);
        _offlineChoice.addItem(TEMPORARY_STRING);
        _offlineChoice.addItem(IMMEDIATE_STRING);
        try{
            // The fourth offline mode is offered only for version 8.0 and above; if the check
            // throws, the choice keeps only the first three labels.
            if (((VboDBObject)_obj).compareDBVersionTo("8.0") >= 0) {  //only when DB version >= 8.0
                _offlineChoice.addItem(FORRECOVER_STRING);
            }
        } catch (VdbSQLException e) {
            VxxtTRACE.out("VtogTablespaceGenPage.onCreatePage: VdbSQLException : " + e.reason);
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("VtogTablespaceGenPage.onCreatePage: VdbLostConnectionException : " + e.reason);
        }

        SharedGBL.addComponent(
                cOnline,
                _offlineChoice,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                1,
                0,
                -1,
                -1,
                new Insets(0, 15, 0, 0),
                50,
                0,
                1.0,
                0,
                _readOnlyChkbox);


        EwtContainer cLocal = new EwtContainer();
        cLocal.setLayout(new GridBagLayout());
        cLocal.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3052", false)));
        SharedGBL.addComponent(
                cPanel2,
                cLocal,
                GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL,
                1,
                0,
                -1,
                -1,
                new Insets(0, 0, 0, 0),
                0,
                0,
                1.0,
                0,
                null);

        // Permanent, temporary and undo share one group. The undo checkbox is created for every
        // version, but it is added to the page and given a listener only for 8.2 and above.
        LWCheckboxGroup gpStorage = new LWCheckboxGroup();

        String permanentText = m_msgBundle.getMessage("3041", false);
        _permanentChkbox = new LWCheckbox(permanentText, gpStorage, true);
        _permanentChkbox.addItemListener(this);
        // In this helper gridwidth 0 is GridBagConstraints.REMAINDER, which puts each storage
        // checkbox on its own row, and gridx and gridy of -1 are RELATIVE.
        addComponent(
                cLocal,
                _permanentChkbox,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                1,
                0,
                -1,
                -1,
                new Insets(0, 15, 0, 0),
                0,
                0,
                0,
                0);

        String temporaryText = m_msgBundle.getMessage("3042", false);
        _temporaryChkbox = new LWCheckbox(temporaryText, gpStorage, true);
        _temporaryChkbox.addItemListener(this);
        // Below 8.2 there is no default-temporary row, so the temporary checkbox takes the spare
        // width.
        addComponent(
                cLocal,
                _temporaryChkbox,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                1,
                0,
                -1,
                -1,
                new Insets(0, 15, 0, 0),
                0,
                0,
                _bDBVersion82OrAbove?0:1,
                0);

        String undoText = m_msgBundle.getMessage("3150", false);
        _undoChkbox = new LWCheckbox(undoText, gpStorage, true);
        // Default-temporary is indented further (30 instead of 15) under the temporary option.
        if (_bDBVersion82OrAbove) {
            String defaultTempText = m_msgBundle.getMessage("3151", false);
            _defaultTempChkbox = new LWCheckbox(defaultTempText, true);
            _defaultTempChkbox.addItemListener(this);
            addComponent(
                    cLocal,
                    _defaultTempChkbox,
                    GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL,
                    1,
                    0,
                    -1,
                    -1,
                    new Insets(0, 30, 0, 0),
                    5,
                    5,
                    1.0,
                    0);

            _undoChkbox.addItemListener(this);
            addComponent(
                    cLocal,
                    _undoChkbox,
                    GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL,
                    1,
                    0,
                    -1,
                    -1,
                    new Insets(0, 15, 0, 0),
                    0,
                    0,
                    1.0,
                    0);
        }
    }

    /**
     * Edits the first selected row, or the focused row when nothing is selected; the input row is
     * ignored. Example: with three entries, a request on row 2 returns without opening anything.
     */
    protected void onPressedEditButton() {

        Header hdr = _datafilesSpreadTable.getRowHeader();
        HeaderSelection headerselection = hdr.getHeaderSelection();
        int multiselect[] = headerselection.getSelectedItems();
        if (multiselect != null && multiselect.length > 0) {
            if (multiselect[0] >= (datafiles.size()-1)) return;

            m_popupIndex = multiselect[0];
            m_popupPSModifying = true;
            editDatafile(m_popupIndex);
        } else {
            Cell fcell = _datafilesSpreadTable.getGrid().getFocusCell();
            if (fcell != null) {
                if (fcell.row >= (datafiles.size()-1)) return;
                m_popupIndex = fcell.row;
                m_popupPSModifying = true;
                editDatafile(m_popupIndex);
            }
        }
    }

    /**
     * Removes every selected row, otherwise the focused row, and marks the page modified even when
     * a removal fails. Both buttons are then disabled until a new selection.
     */
    protected void onPressedRemoveButton() {

        //Remove the selected item(s):
        Header hdr = _datafilesSpreadTable.getRowHeader();
        HeaderSelection headerselection = hdr.getHeaderSelection();
        int multiselect[] = headerselection.getSelectedItems();
        if (multiselect != null && multiselect.length > 0) {
            // Removing from the highest index down keeps the lower selected indexes valid while
            // rows shift; the first failure stops the loop after reporting it.
            for (int i=multiselect.length-1;i>=0;i--) {
                try {
                    _ds.removeDatafileAt(multiselect[i]);
                } catch (VboDataSourceUpdateException excp) {
                    reportError(m_msgBundle.getMessage("2001", false), excp.reason, excp);
                    break;
                } catch (VboInsufficientInitException excp) {
                    reportError(m_msgBundle.getMessage("2001", false), m_msgBundle.getMessage("2010", false), excp);
                    break;
                }
            }
            setModified(true, true);
        } else {
            Cell fcell = _datafilesSpreadTable.getGrid().getFocusCell();
            if (fcell != null) {
                int row = fcell.row;
                try {
                    _ds.removeDatafileAt(row);
                } catch (VboDataSourceUpdateException excp) {
                    reportError(m_msgBundle.getMessage("2001", false), excp.reason, excp);
                } catch (VboInsufficientInitException excp) {
                    reportError(m_msgBundle.getMessage("2001", false), m_msgBundle.getMessage("2010", false), excp);
                }
                setModified(true, true);
            }
        }

        _removeButton.setEnabled(false);
        _editButton.setEnabled(false);
    }

    /**
     * Called each time the page becomes active: sets the ASM help on the sheet, updates the
     * datafile group caption, re-syncs the online radios with the backend and reapplies the enable
     * rules.
     */
    public void onSetActive() {
        if (isASMMode()) {
            //context sensitive help for ASM mode
            ((LWComponent)getPS()).setHelpBook("master");
            ((LWComponent)getPS()).setHelpTopic("vtzTablespace_Property_Sheet_General_Page");
        }
        super.onSetActive();

        boolean bDBVersion81 = false;
        try {
            // A failed check leaves the flag false, so the permanent caption is used.
            bDBVersion81 = ((VboDBObject)_obj).compareDBVersionTo("8.1") >= 0;
        } catch (VdbSQLException e) {
            VxxtTRACE.out("VtogTablespaceGenPage.onSetActive: VdbSQLException : " + e.reason);
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("VtogTablespaceGenPage.onSetActive: VdbLostConnectionException : " + e.reason);
        }
        try {
            // The "3040" caption is used only for a local temporary tablespace on 8.1 or above;
            // the same caption is chosen by _onSelectTemporaryChkbox.
            if (_obj.isTemp() && bDBVersion81 && _obj.isLocal()) {
                datafilesPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3040", false)));
            } else {
                datafilesPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3039", false)));
            }

            // Only the radio state is set here; _checkControls below recomputes the dependent
            // controls.
            if (_obj.isOnline()) {
                _onlineChkbox.setState(true);
            } else {
                _offlineChkbox.setState(true);
            }
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VtogTablespaceGenPage.onSetActive: VboInsufficientInitException : " + e.necessaryInit);
        }

        _checkControls();
    }

    /**
     * Marks the page modified without touching any control.
     */
    protected void popupMenuItemPerformed() {
		setModified(true, true);
    }

    public void rowDeselected(GridEvent event) {
    }

    public void rowDeselecting(GridEvent event) {
    }

    /**
     * Same rule as focusCellChanged, applied when a row is selected in the grid.
     */
    public void rowSelected(GridEvent event) {
        boolean bRowNew = false;
        if (isASMMode())
            bRowNew = true;
        else {
            try {
                bRowNew = _obj.isDatafileNew((short)event.getRow());
            } catch (VboInsufficientInitException e) {
                VxxtTRACE.out("VtogTablespaceGenPage.rowSelected: VboInsufficientInitException" + e.necessaryInit, 15);
            }
        }
        boolean enableRemove = bRowNew && (datafiles.size() - 1) > event.getRow();
        boolean enableEdit = (datafiles.size() - 1) > event.getRow();
        _removeButton.setEnabled(enableRemove);
        _editButton.setEnabled(enableEdit);
    }

    public void rowSelecting(GridEvent event) {
    }

    public void setInitialFocus() {
        // Focus goes to the name field only when a new tablespace is being created and the page
        // has been built.
        if (((ServerObject)_obj).isCreating() && _nameField != null)
        ((LWTextField)_nameField).requestFocus();
    }

    public void setObject(VboObject obj) {
        // Narrowed to the tablespace type; a reinit requested for the previous object is dropped.
        _obj = (VbogTablespaceHelper.narrow(obj));
        reinitDatafiles = false;
    }

    /**
     * Keeps the table in step with typing. For the name field, it writes the name at once in
     * show-SQL mode and, while auto-fill is on, rewrites and repaints the generated file names in
     * column 1. For the datafile name editor, the first change after a promotion appends the
     * extension. For the other editors, values are written at once only in show-SQL mode;
     * otherwise they are written on focus loss.
     */
    public void textValueChanged(TextEvent event) {
        if (event.getSource() == _nameField) {
            if (getIsShowSQLMode())
                _onNameChanged();

            // Mirrors the rules of _onNameChanged in the grid cells, so the table shows
            // "USERS.dbf" or "USERS1.dbf", "USERS2.dbf" while the name is typed.
            if (_createButNotLikeMode && _needToFillDFName) {
                Grid grid = _datafilesSpreadTable.getGrid();
                grid.getDataSource().setData(1, 0, _nameField.getMixedCaseText()+_dfExtension);
                ((VtogTablespaceGenDataSource)grid.getDataSource()).invalidateCell(1, 0);
            } else if (_createLikeMode && _needToFillDFName) {
                Grid grid = _datafilesSpreadTable.getGrid();
                int size = datafiles.size();
                for (int i=0;i<(size-1);++i) {    //datafiles[dataFilesCount-1] is a temporary space for distribute input
                    grid.getDataSource().setData(1, i, _nameField.getMixedCaseText()+(i+1)+_dfExtension);
                    ((VtogTablespaceGenDataSource)grid.getDataSource()).invalidateCell(1, i);
                }
            }

        } else if (event.getSource() == _datafileNameField) {
            // After promotion the first keystroke's text gets the extension. Example: typing "u"
            // gives "u.dbf", and the caret is put before ".dbf" so further typing stays in front
            // of it.
            if (_needToFillDFExt) {
                Grid grid = _datafilesSpreadTable.getGrid();
                Cell cell = grid.getFocusCell();
                int col = cell.column;
                int row = cell.row;
                _datafileNameField.setText(_datafileNameField.getText()+_dfExtension);
                int k = _datafileNameField.getText().length();
                _datafileNameField.setCaretPosition(k - _dfExtension.length());
                grid.getDataSource().setData(col, row, _datafileNameField.getText());
                ((VtogTablespaceGenDataSource)grid.getDataSource()).invalidateCell(col, row);
                _needToFillDFExt = false;
            } else if (getIsShowSQLMode())
                lostFocusDatafileNameField();

        }else if (event.getSource() == _datafilePathField) {
            if (getIsShowSQLMode())
                lostFocusDatafilePathField();

        }else if (event.getSource() == _datafileSizeField) {
            if (getIsShowSQLMode())
                lostFocusDatafileSizeField();

        }
        // Every text change from any watched field marks the page modified.
        setModified(true, true);
    }

    /**
     * Toolbar items are matched by identity with the two buttons; any other item is ignored.
     */
    public void toolBarItemActionPerformed(ToolBarEvent event) {
        if (event.getItem() == _removeButton) {
            onPressedRemoveButton();
        } else if (event.getItem() == _editButton) {
            onPressedEditButton();
        }
    }
}
