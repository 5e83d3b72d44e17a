/*
 * Builds and runs a property-sheet page for a tablespace's storage settings: local or dictionary
 * extent management, automatic or uniform allocation, dictionary extent sizes and counts, logging,
 * segment space management and an optional block size. onCreatePage builds the controls once,
 * initializePage loads values from the shared VbogTablespace `_obj` into them, and onSetActive
 * re-applies the enabling rules each time the page is shown. The focus, text and item listener
 * callbacks route each control to a private handler that writes the value back into `_obj` and
 * marks the page modified. A CardLayout in `_controlsPanel` swaps between the LOCAL and DICTIONARY
 * panels, and the handlers keep allocation, logging and segment-panel state in step with that
 * choice. A VboInsufficientInitException is traced and, when its necessaryInit is positive, shown
 * to the user in an alert.
 */
package oracle.sysman.vto.vtog;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbog.VbogTablespace;
import oracle.sysman.vbo.vbog.VbogTablespaceHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as the focus, text and item listener of its own controls, and as its
 * own ComponentListener so that focus is placed again whenever the page is shown.
 */
public class VtogTablespaceExtentPage extends VtoDBPropertyPage
                                      implements FocusListener, ItemListener, TextListener, ComponentListener{

    /**
     * Bundle for the page title and every label and unit text on this page; the handlers compare
     * choice selections against texts from this bundle, so a key here must match the key used in
     * the handlers.
     */
    private static MessageBundle m_msgBundle     = MessageBundle.getMessageBundle("Vtog");
    /**
     * Second bundle, used here only for message 2013, the alert text that carries the
     * necessaryInit count of a VboInsufficientInitException.
     */
    private static MessageBundle m_vtoMsgBundle  = MessageBundle.getMessageBundle("Vto");

    // Storage options
    private LWLabel _extMgmtLabel;
    /**
     * Radio group that makes the local and dictionary checkboxes exclusive; it is created only on
     * the b81orNewer path, so code that uses it either checks for null or runs behind the same
     * flag.
     */
    private LWCheckboxGroup      _extMgmtChkGrpBox;
    private LWCheckbox             _localChkbox;
    private LWCheckbox             _dictionaryChkbox;
    /**
     * Uses a CardLayout whose cards are keyed by LOCAL and DICTIONARY; the handlers for the two
     * management checkboxes choose which card is visible.
     */
    private EwtContainer          _controlsPanel;

    // Local storage options
    private LWCheckboxGroup          _allocationChkGrpBox;
    /**
     * Selecting this writes allocation value 1 to the tablespace; the uniform checkbox writes 2,
     * and switching to dictionary management writes 3.
     */
    private LWCheckbox                 _autoAllocationChkbox;
    private LWCheckbox                 _uniformAllocationChkbox;
    private LWLabel                      _uniformSizeLabel;
    /**
     * Holds the uniform allocation size as text; a negative size in the tablespace is shown as an
     * empty field, and a blank or non-numeric entry is rejected by _onUniformSizeChanged.
     */
    private VtxValidatedNumberField    _uniformSizeField;
    /**
     * Unit choice whose first entry (message 3003) maps to unit code 2 and whose second entry
     * (message 3004) maps to unit code 4; the same pairing holds for every unit choice on this
     * page.
     */
    private LWChoice                     _uniformSizeChoice;

    // Dictionary storage options
    private LWCheckbox  _defaultChkbox;
    private LWLabel       _initLabel;
    private VtxValidatedNumberField       _initField;
    private LWChoice                        _initUnitChoice;
    private LWLabel                           _nextLabel;
    private VtxValidatedNumberField                _nextField;
    private LWChoice                                 _nextUnitChoice;
    private LWLabel                                    _incrementByLabel;
    private VtxValidatedNumberField                          _incrementByField;
    private LWLabel                                            _percentLabel;
    private LWLabel                                             _minNumLabel;
    private VtxValidatedNumberField                                   _minNumField;
    /**
     * Group box for the max-extents radios and value field; it shares the SharedGBL instance of
     * the dictionary contents panel.
     */
    private EwtContainer                                              _maxNumPanel;
    private LWCheckbox                                                  _maxUnlimitedChkbox;
    private LWCheckbox                                                   _maxValueChkbox;
    private VtxValidatedNumberField                                        _maxValueField;
    private LWLabel                                                           _minExtentSizeLabel;
    private VtxValidatedNumberField                                                 _minExtentSizeField;
    private LWChoice                                                                  _minExtentSizeUnitChoice;

    /**
     * Stays null unless the block-size panel is built in onCreatePage, so initializePage and the
     * item dispatcher test it before use.
     */
    private LWChoice _blockSizeChoice = null;

    /**
     * Source of named SQL text; getAdditionalBlockSizes fetches the statement "GetBlockCacheSizes"
     * from it.
     */
    private VtogSchemaSQLList _sqlList;
    /**
     * The one tablespace object that every loader reads and every handler writes; setObject can
     * replace it after construction.
     */
    private VbogTablespace    _obj;

    /**
     * Captured from isCreating in onCreatePage; it decides whether the "default" checkbox exists,
     * whether extent fields can be enabled and which block-size list is offered.
     */
    private boolean           _creating    = false;
    /**
     * Set by the constructor; when true, initializePage does not force local management on a new
     * tablespace and does not take the default-extent path.
     */
    private boolean           _createlike  = false;
    /**
     * Last local allocation type (1 or 2) seen by _onSelectedLocalCheckBox; -1 means none has been
     * seen yet, and in that case the method falls back to 1 (automatic).
     */
    private int               _prevLocalAllocType = -1;

    /**
     * Card name for the local-management panel; it must match the key used when the card is added
     * and when CardLayout.show is called.
     */
    private static final String LOCAL         = "Local";
    private static final String DICTIONARY    = "Dictionary";

    /**
     * Version flags that gate which controls are built and initialized; the constructor sets all
     * three to true.
     */
    private boolean b80orNewer = false;
    private boolean b81orNewer = false;
    private boolean b82orNewer = false;


    // Logging checkbox panel
    private LWCheckboxGroup _loggingChkGrpBox;
    private LWCheckbox    _loggingYesChkbox = null;
    private LWCheckbox    _loggingNoChkbox  = null;
    /**
     * Group box holding the logging radios; it is created unconditionally because onSetActive and
     * the management handlers enable and disable it directly.
     */
    private EwtContainer   loggingOptionPanel;

    // For Segment Space Management
    private EwtContainer             m_segMgmtPanel;
    /**
     * Segment space management radios; they exist only after addSegmentMgmtPanel has run, and
     * enableSegmentMgmtPanel guards on the panel being non-null.
     */
    private LWCheckbox        _autoSegmentMgmtChkBox;
    private LWCheckbox        _manualSegmentMgmtChkBox;
    /**
     * Package-visible local-management card; addSegmentMgmtPanel adds the segment panel into it,
     * so it must be created before that call.
     */
    EwtContainer localPanel;

    /**
     * Titles the page with message 3010 and keeps the tablespace and the create-like flag; the
     * controls are not built here but later, in onCreatePage.
     */
    public VtogTablespaceExtentPage(VbogTablespace tablespace, boolean createlike) {
        super(m_msgBundle.getMessage("3010", false));
        _obj = tablespace;
        _createlike = createlike;
        _sqlList = new VtogSchemaSQLList();

        // The chained assignment sets all three version flags to true, so every version-guarded
        // branch in this class runs.
        b82orNewer = b81orNewer = b80orNewer = true;
    }
    /**
     * Narrows the generic object to a VbogTablespace and replaces `_obj` without rebuilding or
     * reloading any control; initializePage has to run again for the controls to reflect it.
     */
    public void setObject(VboObject object) {
        _obj = VbogTablespaceHelper.narrow(object);
    }

    /**
     * Initializes the page when it is about to be displayed. Enables this page's controls appropriately based upon the
     * operation mode.
     */
    public void onSetActive() {
        // In ASM mode the property sheet gets its own help book and topic before the superclass
        // activation runs; outside ASM mode initializePage sets the page's help instead.
        if (isASMMode()) {
            getPS().setHelpBook("master");
            getPS().setHelpTopic("vtzTablespace_Property_Sheet_Storage_Page");
        }
        super.onSetActive();

        try {

            // An undo tablespace is forced to local management with automatic allocation; the
            // selection helpers are called directly because setting a group's selection from code
            // does not go through itemStateChanged here, and the helpers write the values to
            // `_obj`.
            boolean    undo      = _obj.isUndo();
            if(undo){
                this._extMgmtChkGrpBox.setSelectedCheckbox(this._localChkbox);
                _onSelectedLocalCheckBox();

                this._allocationChkGrpBox.setSelectedCheckbox(this._autoAllocationChkbox);
                _onSelectedAutoAllocationChkbox();
            }
            // enableControls is true only for a non-undo tablespace in an editable sheet that is
            // being created or shown in ASM mode; for example, editing an existing tablespace
            // outside ASM mode gives false even when the sheet is not read-only.
            boolean    readOnlyMode = getPS().getObject().isReadOnlyMode();
            boolean    enableControls =
                             (   (!undo)
                              && (!readOnlyMode)
                              && (  (_creating)
                                  ||(isASMMode())
                                 )
                             ) ;
            if (b81orNewer) {
                _localChkbox.setEnabled(enableControls);
                _dictionaryChkbox.setEnabled(enableControls);
                // For the automatic radio this provisional state depends only on undo; the 8.1
                // block below replaces it with enableControls or false.
                _autoAllocationChkbox.setEnabled(!undo);
                _uniformAllocationChkbox.setEnabled(enableControls);
            }
            // Logging controls are first enabled for any non-undo tablespace; the 8.0 block below
            // narrows this for locally managed temporary tablespaces.
            loggingOptionPanel.setEnabled(!undo);
            if (_loggingYesChkbox != null) _loggingYesChkbox.setEnabled(!undo);
            if (_loggingNoChkbox != null) _loggingNoChkbox.setEnabled(!undo);

            // An allocation of 2 (uniform) in the object while the automatic radio is still
            // checked means the controls have not been loaded from the object, so the whole page
            // is reloaded before the enabling rules continue.
            if(_obj.compareDBVersionTo("8.1") >= 0){
                if(  (_obj.getAllocation() == 2)
                   &&(_autoAllocationChkbox.getState())
                  ){
                  initializePage();
                }
                // Automatic allocation cannot be toggled for a locally managed temporary
                // tablespace; in every other case it follows enableControls.
                if(_obj.isLocal() && _obj.isTemp()){
                _autoAllocationChkbox.setEnabled(false);
                }
                else{
                    _autoAllocationChkbox.setEnabled( enableControls);
                }
            }

            // Logging is disabled for locally managed temporary tablespaces.
            if(this._obj.compareDBVersionTo("8.0") >= 0){
            // enableLogging is false for an undo tablespace or one that is both local and
            // temporary; for example, a dictionary-managed temporary tablespace that is not undo
            // gets true.
            boolean enableLogging = ( (!_obj.isLocal()) || (!_obj.isTemp()) )&& (!undo);
                   loggingOptionPanel.setEnabled(enableLogging);
                   _loggingYesChkbox.setEnabled(enableLogging);
                   _loggingNoChkbox.setEnabled(enableLogging);
            }

            // Segment Space management can be enabled only for Locally Managed
            // Non-Temporary Tablespaces.
            if (b82orNewer) {
                // The segment panel is shown and enabled only for a local, non-temporary, non-undo
                // tablespace; otherwise it is hidden, and its radios keep whatever enabled state
                // they had.
                if (    _obj.isLocal()
                    && !_obj.isTemp()
                    && !undo
                   ){
                    showSegMgmtPanel(true);
                    enableSegmentMgmtPanel(true);
                }
                else{
                    showSegMgmtPanel(false);
                }
            }

            // When creating on 8.1 or newer, and the object reports isSystemLocal, the dictionary
            // choice is disabled so that only local management can be picked.
            if ( (_dictionaryChkbox != null)
               &&(_creating)
               &&(b81orNewer)
               &&(_obj.isSystemLocal())
            ){
                _dictionaryChkbox.setEnabled(false);
        }


        }
        catch (VdbLostConnectionException e) {
            // A lost connection or SQL error only goes to the trace; the page stays in whatever
            // partial state the steps before the failure left it.
            VxxtTRACE.out("VtogTablespaceExtentPage.onSetActive: VdbLostConnectionException : " + e.reason);
        }
        catch (VdbSQLException e) {
            VxxtTRACE.out("VtogTablespaceExtentPage.onSetActive: VdbSQLException : " + e.reason);
        }
        catch (VboInsufficientInitException e) {
            // The alert appears only when necessaryInit is positive; a zero or negative value is
            // traced and nothing else happens.
            VxxtTRACE.out("VtogTablespaceExtentPage.onSetActive: VboInsufficientInitException" + e.necessaryInit, 15);
            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            if (e.necessaryInit > 0) {
                String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e.necessaryInit)});
                new ExceptionAlert(frame, e, msg, 0, 1).runAlert();
            }
        }
    }

    /**
     * @return The tablespace which contains the information that this page displays.
     */
    protected VboObject getObject() {
        // Returns the same tablespace that all handlers on this page update.
        return _obj;
    }

    /**
     * Builds the page's controls and enables them according to the operation mode.
     */
    protected void onCreatePage(){
        // The cast requires the tablespace at runtime to also be a ServerObject; the flag read
        // here is fixed for the lifetime of the page.
        _creating = ((ServerObject)_obj).isCreating();
        // Registers for component events so that componentShown can call setInitialFocus each time
        // the page becomes visible.
        this.addComponentListener(this);
    // Set up the page layout
        setLayout(new GridBagLayout());

    // Create the containers
        _controlsPanel = new EwtContainer();
        // CardLayout lets the local and dictionary panels share one area, and only the card named
        // by the last show call is visible.
        _controlsPanel.setLayout(new CardLayout());
        loggingOptionPanel = new EwtContainer();
        loggingOptionPanel.setLayout(new GridBagLayout());
    // Create a location for the extent allocation.
        if (b81orNewer) {

        // Create the extent allocation choices first so they can be put into the CardLayout between two containers
            EwtContainer allocChoicesPosPan  = new EwtContainer();
            // The row holding the label and the local and dictionary radios; it becomes the header
            // of the group box around `_controlsPanel`.
            allocChoicesPosPan.setLayout(new FlowLayout(FlowLayout.LEFT));

            String msg = m_msgBundle.getMessage("3066", false);
            _extMgmtLabel = new LWLabel(msg);
            allocChoicesPosPan.add(_extMgmtLabel);

            _extMgmtChkGrpBox  = new LWCheckboxGroup();
            msg = m_msgBundle.getMessage("3067", false);
            // Local starts unselected and dictionary starts selected; initializePage later selects
            // the real mode from the tablespace.
            _localChkbox     = new LWCheckbox(msg, _extMgmtChkGrpBox, false);
            _localChkbox.addItemListener(this);
            allocChoicesPosPan.add(_localChkbox);
        // The dictionary checkbox is selected initially
            msg = m_msgBundle.getMessage("3068", false);
            _dictionaryChkbox     = new LWCheckbox(msg, _extMgmtChkGrpBox, true);
            _dictionaryChkbox.addItemListener(this);
            allocChoicesPosPan.add(_dictionaryChkbox);

            // The radio row becomes the title area of a group box whose body is the card panel, so
            // the chosen mode and its options appear framed together.
            GroupBoxContainer gbcLocalDict = new GroupBoxContainer(allocChoicesPosPan, _controlsPanel);

        // Local storage options
            localPanel = new EwtContainer();
            // The local card is added first under the LOCAL key; its panel uses GridBagLayout,
            // which _addComponent requires.
            _controlsPanel.add( LOCAL,localPanel);
            localPanel.setLayout(new GridBagLayout());

            _allocationChkGrpBox  = new LWCheckboxGroup();

            msg                  = m_msgBundle.getMessage("3069", false);
            _autoAllocationChkbox          = new LWCheckbox(msg, _allocationChkGrpBox, true);
            _autoAllocationChkbox.addItemListener(this);
            // In these _addComponent calls, gridwidth 0 is GridBagConstraints.REMAINDER and
            // gridx/gridy -1 are RELATIVE, so each component ends its row; a weightx of 1 lets it
            // take spare width.
            _addComponent(localPanel, _autoAllocationChkbox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1,0,-1, -1, new Insets(0,15,0,0), 0,0, 1, 0);

            msg                  = m_msgBundle.getMessage("3070", false);
            _uniformAllocationChkbox     = new LWCheckbox(msg, _allocationChkGrpBox, true);
            _uniformAllocationChkbox.addItemListener(this);
            EwtContainer uniPanel   = new EwtContainer();
                         uniPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
            msg                  = m_msgBundle.getMessage("3021", false);
            _uniformSizeLabel              = new LWLabel(msg);
            uniPanel.add(_uniformSizeLabel);
            // Numeric fields on this page share the same constructor arguments, and each is
            // unsigned and listens for both focus and text changes so it can commit its value.
            _uniformSizeField              = new VtxValidatedNumberField(10,0,Integer.MAX_VALUE);
            AccessibleUtils.setLabeledBy(_uniformSizeField,_uniformSizeLabel);
            _uniformSizeField.addFocusListener(this);
            _uniformSizeField.addTextListener(this);
            _uniformSizeField.setSigned(false);

            uniPanel.add(_uniformSizeField);
            _uniformSizeChoice = new LWChoice();
            // The entry order matters: the handlers treat the entry equal to message 3004 as unit
            // code 4 and every other entry as 2.
            _uniformSizeChoice.addItem(m_msgBundle.getMessage("3003", false));
            _uniformSizeChoice.addItem(m_msgBundle.getMessage("3004", false));
            _uniformSizeChoice.addItemListener(this);
            uniPanel.add(_uniformSizeChoice);
            // The uniform radio is the title of a group box whose body is the size row, so the
            // radio and its size inputs appear together.
            GroupBoxContainer gbcUnierror = new GroupBoxContainer(_uniformAllocationChkbox, uniPanel);
            _addComponent(localPanel, gbcUnierror, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,0,-1, -1, new Insets(0,0,0,0), 0,0, 1, 1);

            // The management group box joins the page only on the 8.1 path; the pre-8.1 path below
            // adds the bare card panel instead.
            _addComponent(this, gbcLocalDict, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1,0,-1, -1, new Insets(0,0,0,0), 0,0, 1, 0);
        }

        if (b80orNewer) {
            String msg = m_msgBundle.getMessage("3122", false);
            // Gives the logging panel a titled group-box border from message 3122.
            loggingOptionPanel.setBorderPainter(UIManager.createGroupBoxPainter(msg));

      _loggingChkGrpBox = new LWCheckboxGroup();
      msg = m_msgBundle.getMessage("3123", false);
      // Both logging radios are built in one group with state true; initializePage then selects
      // one of them from isLogging.
      _loggingYesChkbox = new LWCheckbox(msg,_loggingChkGrpBox,true);
      _loggingYesChkbox.addItemListener(this);
            // Yes takes a full row (gridwidth 0) and No takes gridwidth 1; both get an 8-pixel
            // left inset.
            _addComponent(loggingOptionPanel,_loggingYesChkbox,GridBagConstraints.WEST,GridBagConstraints.NONE,1,0,-1,-1,new Insets(0,8,7,0),0,0,1,0);

      msg = m_msgBundle.getMessage("3124", false);
      _loggingNoChkbox = new LWCheckbox(msg,_loggingChkGrpBox,true);
      _loggingNoChkbox.addItemListener(this);
            _addComponent(loggingOptionPanel,_loggingNoChkbox,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,-1,-1,new Insets(0,8,7,0),0,0,1,0);
        }


        // Pre-8.1 layout: the card panel is added directly, and it gets a titled border only when
        // an existing tablespace is being edited.
        if (!b81orNewer) {
            if (!_creating) {
                String msg = m_msgBundle.getMessage("3075", false);

                _controlsPanel.setBorderPainter(UIManager.createGroupBoxPainter(msg));
            }
                _addComponent(this, _controlsPanel, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1,0,-1, -1, new Insets(0,0,0,0), 0,0, 1, 0);
        }

   // Dictionary storage options -- several containers on this panel
        // The top-level container
        EwtContainer dictionaryPanel = new EwtContainer();
        // The dictionary card is added under the DICTIONARY key and uses BorderLayout, so its
        // contents fill the card.
        _controlsPanel.add(DICTIONARY,dictionaryPanel);
            dictionaryPanel.setLayout(new BorderLayout());
        // A container for everything except the "default" checkbox
        EwtContainer contentsPanel = new EwtContainer();
        // One SharedGBL instance is used for both the contents panel and the max-extents panel;
        // the max-extents entries pass _minNumLabel or _minNumField as their last argument where
        // the other rows pass null.
        SharedGBL gbl = new SharedGBL();
          contentsPanel.setLayout(gbl);
        String msg;
        // The "default" checkbox is only shown when creating
            if (_creating) {
                msg = m_msgBundle.getMessage("3027", false);
                _defaultChkbox = new LWCheckbox(msg,false);
                _defaultChkbox.addItemListener(this);
            dictionaryPanel.add(new GroupBoxContainer(_defaultChkbox, contentsPanel), BorderLayout.CENTER);
            }
            else
                dictionaryPanel.add(contentsPanel,BorderLayout.CENTER);
        // The left-justified fields
            msg = m_msgBundle.getMessage("3028", false);
        _initLabel            = new LWLabel(msg);
          // Each size row is label (gridwidth 1), field (gridwidth 1) and unit choice (gridwidth 0
          // to end the row); the 18-pixel left inset indents the labels.
          SharedGBL.addComponent(contentsPanel,_initLabel,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,-1,-1,new Insets(7,18,7,0),0,0,0,0,null);
            _initField            = new VtxValidatedNumberField(10,0,Integer.MAX_VALUE);
        AccessibleUtils.setLabeledBy(_initField,_initLabel);
            _initField.addFocusListener(this);
            _initField.addTextListener(this);
            _initField.setSigned(false);

            // The field has no left inset, so it sits directly after its label in the same row.
            SharedGBL.addComponent(contentsPanel,_initField,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,-1,-1,new Insets(7,0,7,7),0,0,0,0,null);
        _initUnitChoice       = new LWChoice();
            _initUnitChoice.addItem(m_msgBundle.getMessage("3003", false));
            _initUnitChoice.addItem(m_msgBundle.getMessage("3004", false));
            _initUnitChoice.addItemListener(this);
          // This unit choice ends the initial-size row; its selection is written by
          // _selectedInitUnit.
          SharedGBL.addComponent(contentsPanel,_initUnitChoice,GridBagConstraints.WEST,GridBagConstraints.NONE,1,0,-1,-1,new Insets(0,0,0,7),0,0,0,0,null);
        msg = m_msgBundle.getMessage("3029", false);
            _nextLabel            = new LWLabel(msg);
          SharedGBL.addComponent(contentsPanel,_nextLabel,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,-1,-1,new Insets(0,18,7,0),0,0,0,0,null);
            _nextField            = new VtxValidatedNumberField(10,0,Integer.MAX_VALUE);
        AccessibleUtils.setLabeledBy(_nextField,_nextLabel);
            _nextField.addFocusListener(this);
            _nextField.addTextListener(this);
            _nextField.setSigned(false);

         SharedGBL.addComponent(contentsPanel,_nextField,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,-1,-1,new Insets(0,0,7,7),0,0,0,0,null);
        _nextUnitChoice       = new LWChoice();
            _nextUnitChoice.addItem(m_msgBundle.getMessage("3003", false));
            _nextUnitChoice.addItem(m_msgBundle.getMessage("3004", false));
            _nextUnitChoice.addItemListener(this);
          // This unit choice ends the next-size row; _selectedNextUnit writes its selection as
          // unit code 4 or 2.
          SharedGBL.addComponent(contentsPanel,_nextUnitChoice,GridBagConstraints.WEST,GridBagConstraints.NONE,1,0,-1,-1,new Insets(0,0,0,7),0,0,0,0,null);

        // Minimum extent size
        msg = m_msgBundle.getMessage("3053", false);
        // The minimum extent size row uses the same label, field and unit pattern; initializePage
        // hides it when b80orNewer is false.
        _minExtentSizeLabel            = new LWLabel(msg);
        SharedGBL.addComponent(contentsPanel,_minExtentSizeLabel,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,-1,-1,new Insets(0,18,7,0),0,0,0,0,null);
            _minExtentSizeField            = new VtxValidatedNumberField(10,0,Integer.MAX_VALUE);
        AccessibleUtils.setLabeledBy(_minExtentSizeField,_minExtentSizeLabel);
        _minExtentSizeField.addFocusListener(this);
        _minExtentSizeField.addTextListener(this);
        _minExtentSizeField.setSigned(false);

        SharedGBL.addComponent(contentsPanel,_minExtentSizeField,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,-1,-1,new Insets(0,0,7,7),0,0,0,0,null);
        _minExtentSizeUnitChoice       = new LWChoice();
        _minExtentSizeUnitChoice.addItem(m_msgBundle.getMessage("3003", false));
        _minExtentSizeUnitChoice.addItem(m_msgBundle.getMessage("3004", false));
        _minExtentSizeUnitChoice.addItemListener(this);
          SharedGBL.addComponent(contentsPanel,_minExtentSizeUnitChoice,GridBagConstraints.WEST,GridBagConstraints.NONE,1,0,-1,-1,new Insets(0,0,0,7),0,0,0,0,null);

        msg = m_msgBundle.getMessage("3030", false);
            _incrementByLabel            = new LWLabel(msg);
          SharedGBL.addComponent(contentsPanel,_incrementByLabel,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,-1,-1,new Insets(0,18,7,0),0,0,0,0,null);
            _incrementByField            = new VtxValidatedNumberField(10,0,Integer.MAX_VALUE);
        AccessibleUtils.setLabeledBy(_incrementByField,_incrementByLabel);
            _incrementByField.addFocusListener(this);
            _incrementByField.addTextListener(this);
            _incrementByField.setSigned(false);

            SharedGBL.addComponent(contentsPanel,_incrementByField,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,-1,-1,new Insets(0,0,7,7),0,0,0,0,null);
        // A literal "%" label ends the increment row in place of a unit choice, because that value
        // is a percentage.
        _percentLabel         = new LWLabel("%");
          SharedGBL.addComponent(contentsPanel,_percentLabel,GridBagConstraints.WEST,GridBagConstraints.NONE,1,0,-1,-1,new Insets(0,0,7,7),0,0,0,0,null);
        msg = m_msgBundle.getMessage("3031", false);
            _minNumLabel          = new LWLabel(msg);
          SharedGBL.addComponent(contentsPanel,_minNumLabel,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,-1,-1,new Insets(0,18,7,0),0,0,0,0,null);
            _minNumField          = new VtxValidatedNumberField(10,0,Integer.MAX_VALUE);
        AccessibleUtils.setLabeledBy(_minNumField,_minNumLabel);
            _minNumField.addFocusListener(this);
            _minNumField.addTextListener(this);
            _minNumField.setSigned(false);

            SharedGBL.addComponent(contentsPanel,_minNumField,GridBagConstraints.WEST,GridBagConstraints.NONE,1,0,-1,-1,new Insets(0,0,7,7),0,0,0,0,null);

        // The panel containing radio information for "max extents"
            _maxNumPanel = new EwtContainer();
            _maxNumPanel.setLayout(gbl);

            msg = m_msgBundle.getMessage("3032", false);

        _maxNumPanel.setBorderPainter(UIManager.createGroupBoxPainter(msg));
          // The max-extents group spans the rest of the contents panel with horizontal fill and
          // weightx 1, below the minimum extents row.
          SharedGBL.addComponent(contentsPanel,_maxNumPanel,GridBagConstraints.NORTH,GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(0,7,7,7),0,0,1,1,null);
        LWCheckboxGroup uni_cb_group = new LWCheckboxGroup();
            msg = m_msgBundle.getMessage("3014", false);
            // Unlimited starts selected, so the value field stays disabled until
            // initializeExtentControls or the user chooses a value.
            _maxUnlimitedChkbox     = new LWCheckbox(msg,uni_cb_group,true);
            _maxUnlimitedChkbox.addItemListener(this);
          SharedGBL.addComponent(_maxNumPanel,_maxUnlimitedChkbox,GridBagConstraints.WEST,GridBagConstraints.NONE,1,0,-1,-1,new Insets(0,8,7,0),0,0,0,0,_minNumLabel);
            msg = m_msgBundle.getMessage("3015", false);
            _maxValueChkbox         = new LWCheckbox(msg,uni_cb_group,false);
            _maxValueChkbox.addItemListener(this);
          SharedGBL.addComponent(_maxNumPanel,_maxValueChkbox,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,-1,-1,new Insets(0,8,7,0),0,0,0,0,_minNumLabel);
            _maxValueField          = new VtxValidatedNumberField(10,0,Integer.MAX_VALUE);
        // The value field is labelled for accessibility by the value radio, since it has no label
        // of its own.
        AccessibleUtils.setLabeledBy(_maxValueField,_maxValueChkbox);
            _maxValueField.addFocusListener(this);
            _maxValueField.addTextListener(this);
            _maxValueField.setSigned(false);
            // The value field ends the row beside the value radio, with weightx 1 so it can
            // stretch.
            SharedGBL.addComponent(_maxNumPanel,_maxValueField,GridBagConstraints.WEST,GridBagConstraints.NONE,1,0,-1,-1,new Insets(0,0,0,0),0,0,1,0,_minNumField);

   // Add the logging panel
        if (b80orNewer) {
            // The logging panel is placed after the management group box so that it appears below
            // it.
            _addComponent(this,
                          loggingOptionPanel,
                          GridBagConstraints.NORTH,
                          GridBagConstraints.HORIZONTAL,
                          1,0,-1,-1,
                          new Insets(0,0,0,0),
                          0,0,1,0
                         );
        }

            // The block-size panel (label, choice, trailing label) is built only when isMTGMode
            // returns false; otherwise `_blockSizeChoice` stays null.
            if (b82orNewer) {
            if (!isMTGMode()) {
                EwtContainer blockSizePanel = new EwtContainer();
                blockSizePanel.setLayout(new GridBagLayout());

                msg = m_msgBundle.getMessage("3200", false);
                _addComponent( blockSizePanel,
                            new LWLabel(msg),
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL,
                               1,1,-1, -1,
                               new Insets(10,5,0,5), 0, 0,
                               0.0, 0.0);
                _blockSizeChoice = new LWChoice();
                _blockSizeChoice.addItemListener(this);
                _addComponent( blockSizePanel,
                                    _blockSizeChoice,
                                    GridBagConstraints.WEST,
                                    GridBagConstraints.NONE,
                                    1,1,-1, -1,
                                    new Insets(10,0,0,5), 0, 0,
                                    0.0, 0.0);
                msg = m_msgBundle.getMessage("3201", false);
                _addComponent( blockSizePanel,
                               new LWLabel(msg),
                                    GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               1,0,-1, -1,
                               new Insets(10,0,0,5), 0, 0,
                                         1.0, 0.0);

                _addComponent( this,
                                     blockSizePanel,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL,
                               1,0,-1, -1,
                               new Insets(0,0,0,0), 0, 0,
                               1.0, 0.0);
            }
        }


        // Adds the segment management panel into localPanel, which the b81orNewer branch above has
        // already created.
        if (b82orNewer) {
            addSegmentMgmtPanel();
        }
    // Add an empty container to the bottom of the page to force the components up to the top
        EwtContainer dummy = new EwtContainer();
            // The empty filler has weighty 15 and fills both directions, so it takes nearly all
            // spare vertical space and keeps the real controls at the top.
            _addComponent(this, dummy, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 1, 0, -1,-1, new Insets(0, 0,0,0), 0, 0, 1,15);
        // Enable/disable controls
                boolean enableControls = (  (!getPS().getObject().isReadOnlyMode())
                                             );
        // Each local-side control is enabled only when the sheet is editable and the tablespace is
        // being created or shown in ASM mode; null checks cover the controls that exist only on
        // the 8.1 path.
        if (_localChkbox != null)    _localChkbox.setEnabled(
                                                             enableControls
                                                             && (   _creating
                                                                 || isASMMode()
                                                                )
                                                            );
        if (_dictionaryChkbox != null)  _dictionaryChkbox.setEnabled(
                                                             enableControls
                                                             && (   _creating
                                                                 || isASMMode()
                                                                )
                                                            );
        if (_autoAllocationChkbox != null)
                _autoAllocationChkbox.setEnabled(
                                                             enableControls
                                                             && (   _creating
                                                                 || isASMMode()
                                                                )
                                                             );
        if (_uniformAllocationChkbox != null)
                _uniformAllocationChkbox.setEnabled(
                                                             enableControls
                                                             && (   _creating
                                                                 || isASMMode()
                                                                )
                                                             );
        if (_uniformSizeField!=null)    _uniformSizeField.setEnabled(
                                                             enableControls
                                                             && (   _creating
                                                                 || isASMMode()
                                                                )
                                                            );
        if (_uniformSizeChoice != null) _uniformSizeChoice.setEnabled(
                                                             enableControls
                                                             && (   _creating
                                                                 || isASMMode()
                                                                )
                                                            );
        // If this is view mode, disable everything
        if (!enableControls) {
            _initLabel.setEnabled(false);
        _initField.setEnabled(false);
            _initUnitChoice.setEnabled(false);
            _nextLabel.setEnabled(false);
        _nextField.setEnabled(false);
            _nextUnitChoice.setEnabled(false);
            _incrementByLabel.setEnabled(false);
        _incrementByField.setEnabled(false);
            _percentLabel.setEnabled(false);
            _minNumLabel.setEnabled(false);
        _minNumField.setEnabled(false);
        _maxNumPanel.setEnabled(false);
            _maxUnlimitedChkbox.setEnabled(false);
            _maxValueChkbox.setEnabled(false);
        _maxValueField.setEnabled(false);


          _minExtentSizeLabel.setEnabled(false);
          _minExtentSizeField.setEnabled(false);
          _minExtentSizeUnitChoice.setEnabled(false);
        }
    }

    /**
     * Adds a component to a container based upon the specified values.
     */
    private void _addComponent(Container container, Component component,
                int anchor, int fill,
                int gridheight, int gridwidth,
                int gridx, int gridy,
                Insets insets,
                int ipadx, int ipady,
                double weightx, double weighty){

        // The cast requires the container to already use a GridBagLayout; every container passed
        // here sets one before its first add.
        GridBagLayout gridbag = (GridBagLayout)container.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = gridheight;
        gbc.gridwidth = gridwidth;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.insets = insets;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;

        // The constraints are registered before add, so the layout already knows the component's
        // placement when the component joins the container.
        gridbag.setConstraints(component,gbc);
        container.add(component);
    }

    /**
     * Runs the "GetBlockCacheSizes" SQL and reads each row as (parameter name, value); a row whose
     * trimmed value is not "0" adds its block size, for example ("db_16k_cache_size", "33554432")
     * adds 16384 while ("db_4k_cache_size", "0") adds nothing.
     */
    protected Vector getAdditionalBlockSizes() {
      Vector blockSizes = new Vector();
      try {
        String sql = _sqlList.getSQLItem("GetBlockCacheSizes");
        VdbStringResultSet oparam = doSQLQuery(sql);
        // Rows with names outside the five listed are ignored, so the result holds at most one
        // entry per recognised row.
        int count = oparam.getNumRows();
        for (int i = 0; i < count; i++) {
          String str = oparam.getItem(i, 0);
          String strval = oparam.getItem(i,1).trim();
          // The comparison is on the exact trimmed text "0"; any other value, even an empty
          // string, counts as a configured cache.
          if (!strval.equals("0")) {
            if (str.equalsIgnoreCase("db_2k_cache_size")) {
              blockSizes.addElement(new Integer(2048));
            }
            else if (str.equalsIgnoreCase("db_4k_cache_size")) {
              blockSizes.addElement(new Integer(4096));
            }
            else if (str.equalsIgnoreCase("db_8k_cache_size")) {
              blockSizes.addElement(new Integer(8192));
            }
            else if (str.equalsIgnoreCase("db_16k_cache_size")) {
              blockSizes.addElement(new Integer(16384));
            }
            else if (str.equalsIgnoreCase("db_32k_cache_size")) {
              blockSizes.addElement(new Integer(32768));
            }
          }
        } //for i
      } //try
      catch (VdbLostConnectionException e) {
        // On a connection or SQL failure the error is traced and the sizes collected so far are
        // returned, which may be an empty vector.
        VxxtTRACE.out("VtogTablespaceGenPage.java: getAdditionalBlockSizes(): VdbLostConnectionException: " + e.reason);
        VxxtTRACE.stackTrace();
      }
      catch (VdbSQLException e) {
        VxxtTRACE.out("VtogTablespaceGenPage.java: getAdditionalBlockSizes(): VdbSQLException: " + e.reason);
        VxxtTRACE.stackTrace();
      }
      return blockSizes;
    }

    /**
     * Initializes the page's controls based upon the values in the tablespace.
     */
    protected void initializePage() {

        // Both init calls must succeed before any getter below runs; if either fails, control
        // jumps to the catch blocks and the rest of this first block is skipped.
        try {
            _obj.init(1);
            _obj.init(2);

            // Exactly one logging radio is selected, to match the tablespace's logging flag.
            if(b80orNewer){
                if (_obj.isLogging()) {
                    _loggingYesChkbox.setState(true);
                } else {
                    _loggingNoChkbox.setState(true);
                }
            }
            // Local management is selected when the tablespace is already local, or when a fresh
            // tablespace (not create-like) is created on 8.1 or newer.
            if ((_obj.isLocal()) ||
                (   _creating
                    && !_createlike
                    && b81orNewer
                )

                ){

                // The null checks matter because the group and the local checkbox are built only
                // on the 8.1 path.
                if (_extMgmtChkGrpBox !=null && _localChkbox != null){
                    _extMgmtChkGrpBox.setSelectedCheckbox(_localChkbox);
                    _onSelectedLocalCheckBox();
                }
            }
            else{
                // Otherwise the dictionary radio is selected, and the dictionary fields are loaded
                // below.
                if (b81orNewer) {
                    _extMgmtChkGrpBox.setSelectedCheckbox(_dictionaryChkbox);
            }

   // Initialize the dictionary
                if (_creating && !_createlike && _obj.getUseDefaultExtentSize())
                    setExtentControlsForDefault();
                else{
                    // Reached when editing, when creating like another tablespace, or when default
                    // extent sizes are not used; ticking the default checkbox here means explicit
                    // values, because _onSelectedDefaultCheckBox passes its inverted state to
                    // useDefaultExtentSize.
                    if(_creating){
                        _defaultChkbox.setState(true);
                    }
                    initializeExtentControls();
                    // Before 8.0 the minimum extent size row is hidden rather than disabled.
                    if(!b80orNewer){
                        _minExtentSizeLabel.setVisible(false);
                        _minExtentSizeField.setVisible(false);
                        _minExtentSizeUnitChoice.setVisible(false);
                    }
                }
                // This runs the dictionary handler, which shows the DICTIONARY card, writes
                // allocation 3 and re-applies the default-checkbox rules.
                if (b81orNewer) {
                    _onSelectedDictionaryCheckBox();
                }
            }

            //Segment Space Management
            if( b82orNewer
               && _obj.isLocal()
              ){
              // A local tablespace starts with manual segment space management selected, which
              // also fires the item handler that writes that choice.
              _manualSegmentMgmtChkBox.setState(true);
            }
        }
        catch (VboInitFailureException e) {
            // The alert is shown only when the failure has a non-empty reason; otherwise the
            // failure is only traced.
            VxxtTRACE.out("VtogTablespaceExtentPage.initializePage: VboInitFailureException: " + e.reason, 15);
            if (e.reason != null && !e.reason.equals("")) {
            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            new ExceptionAlert(frame, e, e.reason, 0, 1).runAlert();
            }
        }
        catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VtogTablespaceExtentPage.initializePage: VboInsufficientInitException" + e.necessaryInit, 15);
            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            if (e.necessaryInit > 0) {
                String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e.necessaryInit)});
                new ExceptionAlert(frame, e, msg, 0, 1).runAlert();
            }
        }
        // A separate try block, so the block-size list is still filled when the steps above have
        // failed.
        try {
          if (_blockSizeChoice != null) {
             _blockSizeChoice.removeAll();
             // The current block size as text; in DBCA mode "-1" stands for the first, default
             // entry.
             String blockSize = Integer.toString(_obj.getBlockSize());
             // DBCA offers a default entry (message 3001) followed by the five fixed sizes;
             // _onSelectBlockSizeChoice maps index 0 back to -1.
             if (isDBCAMode()) {
                _blockSizeChoice.add(m_msgBundle.getMessage("3001", false));
                _blockSizeChoice.add((new Integer(2048)).toString());
                _blockSizeChoice.add((new Integer(4096)).toString());
                _blockSizeChoice.add((new Integer(8192)).toString());
                _blockSizeChoice.add((new Integer(16384)).toString());
                _blockSizeChoice.add((new Integer(32768)).toString());
                if (blockSize.equals("-1"))
                  _blockSizeChoice.select(0);
                else
                  _blockSizeChoice.select(blockSize);
              }
              else { //DB mode....
                // When creating against a database, the list is the default block size followed by
                // every size getAdditionalBlockSizes returns.
                if (_creating) {
                  int bs = _obj.getDefaultBlockSize();
                  _blockSizeChoice.add(Integer.toString(bs));
                  Vector blockSizes = getAdditionalBlockSizes();
                  int count = blockSizes.size();
                  for (int i = 0; i < count; i++) {
                    String v = blockSizes.elementAt(i).toString();
                    _blockSizeChoice.add(v);
                  }
                }
                else {
                  // When editing, the only entry is the current size, so no other block size can
                  // be picked.
                  _blockSizeChoice.add(blockSize);
                }
                _blockSizeChoice.select(blockSize);
              }
            }
          }
        catch (VboInsufficientInitException e) {
          VxxtTRACE.out("VtogTablespaceExtentPage.initializePage: VdbInsufficientInitException : " + e);
        }
        catch (VdbSQLException e) {
          VxxtTRACE.out("VtogTablespaceExtentPage.initializePage: VdbSQLException : " + e.reason);
        }
        catch (VdbLostConnectionException e) {
          VxxtTRACE.out("VtogTablespaceExtentPage.initializePage: VdbLostConnectionException : " + e.reason);
        }

        // Set the context sensitive help
        if (!isASMMode()) {
                // Outside ASM mode the page sets its own help; in ASM mode onSetActive has already
                // set help on the sheet.
                setHelpBook("master");
                setHelpTopic("VtogTablespaceExtentPage");
        }
    // Initialize the focus on the first field
        setInitialFocus();
    }

    private boolean isMTGMode() {
     return true;
    }



    /**
     * Acts only while creating; when editing, the extent controls keep the state onCreatePage gave
     * them.
     */
    private void _setExtentsPageEnabled(boolean enabled) {

        if (_creating) {
        _initLabel.setEnabled(enabled);
        _initField.setEnabled(enabled);
        _initUnitChoice.setEnabled(enabled);
        _nextLabel.setEnabled(enabled);
        _nextField.setEnabled(enabled);
        _nextUnitChoice.setEnabled(enabled);
        _incrementByLabel.setEnabled(enabled);
        _incrementByField.setEnabled(enabled);
        _percentLabel.setEnabled(enabled);
            _minNumLabel.setEnabled(enabled);
        _minNumField.setEnabled(enabled);
        _maxNumPanel.setEnabled(enabled);
        _maxUnlimitedChkbox.setEnabled(enabled);
        _maxValueChkbox.setEnabled(enabled);
        _maxValueField.setEnabled(enabled);

          _minExtentSizeLabel.setEnabled(enabled);
          _minExtentSizeField.setEnabled(enabled);
          _minExtentSizeUnitChoice.setEnabled(enabled);
    }
    }


    /**
     * In DBCA mode index 0 (the default entry) is written as -1; any other entry is parsed as an
     * integer, for example "8192" is written as 8192.
     */
    private void _onSelectBlockSizeChoice() {
        try{
          if (isDBCAMode() && _blockSizeChoice.getSelectedIndex() == 0) {
             _obj.setBlockSize(-1);
          }
          else {
             int bs = (Integer.parseInt(_blockSizeChoice.getSelectedItem()));
             _obj.setBlockSize(bs);
          }
        }//try
        catch(VboInsufficientInitException e){
      // An insufficient-init failure here is traced only, with no alert, unlike the other
      // handlers.
      VxxtTRACE.out("VtogTablespaceGenPage._onSelectBlockSizeChoice: VboInsufficientInitException" + e.necessaryInit, 15);
        }
    }

    /**
     * Shows the local controls and sets their contents
     * according to the contents of the tablespace.
    */
    private void _onSelectedLocalCheckBox() {
        // Marks the tablespace local and shows the LOCAL card, then reconciles the allocation type
        // before updating the uniform controls.
        try{
            _obj.setLocal(true);
            ((CardLayout) _controlsPanel.getLayout()).show(_controlsPanel, LOCAL);

            // Allocation 3 is written by the dictionary handler and means no local type; it is
            // replaced by `_prevLocalAllocType`, for example 2 after a uniform tablespace was
            // switched to dictionary and back, or 1 when none was ever seen.
            int allocVal = _obj.getAllocation();
            if (allocVal == 3) {
                // No allocation defined yet: reuse the previous local one, automatic by default
                if (_prevLocalAllocType == -1)
                    _prevLocalAllocType = 1;
                allocVal = _prevLocalAllocType;
                _obj.setAllocation(allocVal);
            }
            else
                _prevLocalAllocType = allocVal;

            // Automatic allocation
            if (allocVal == 1){
                // Automatic allocation clears the uniform size, resets its unit to the first entry
                // and disables the uniform inputs.
                _allocationChkGrpBox.setSelectedCheckbox(_autoAllocationChkbox);
                _uniformSizeField.setText("");
                _uniformSizeChoice.select(m_msgBundle.getMessage("3003", false));
                _uniformSizeField.setEnabled(false);
                _uniformSizeChoice.setEnabled(false);
                _uniformSizeLabel.setEnabled(false);
            }

            // Uniform allocation
            else {
                _allocationChkGrpBox.setSelectedCheckbox(_uniformAllocationChkbox);
                int uniSize = _obj.getUniAllocSize();
                // A negative stored size appears as an empty field; for example -1 shows as "" and
                // 64 shows as "64".
                _uniformSizeField.setText((uniSize < 0) ? "" : "" + uniSize);
                short uniUnit = _obj.getUniAllocSizeUnit();
                // An unknown unit code is treated as the first unit: the choice shows message
                // 3003, code 2 is written back and the page is marked modified.
                if (uniUnit == 2)
                    _uniformSizeChoice.select(m_msgBundle.getMessage("3003", false));
                else if (uniUnit == 4)
                    _uniformSizeChoice.select(m_msgBundle.getMessage("3004", false));
                else {
                    _uniformSizeChoice.select(m_msgBundle.getMessage("3003", false));
                    _obj.setUniAllocSizeUnit((short) 2);
                    setModified(true,true);
                }
                // The uniform inputs are editable only in an editable sheet while creating or in
                // ASM mode.
                boolean enableUni =  (   (!getPS().getObject().isReadOnlyMode())
                                           && (  (_creating)
                                                  ||(isASMMode())
                                               )
                                             );
                _uniformSizeField.setEnabled(enableUni);
                _uniformSizeChoice.setEnabled(enableUni);
                _uniformSizeLabel.setEnabled(enableUni);
            }

                // A local temporary tablespace cannot change logging, so those controls are
                // disabled; after that the segment panel is shown only while creating or in DBCA
                // mode, and never for a temporary tablespace.
                if ( _obj.isTemp()){
                    loggingOptionPanel.setEnabled(false);
                    _loggingYesChkbox.setEnabled(false);
                    _loggingNoChkbox.setEnabled(false);
                }

          //Segment space Mgmt
          //Show them always for DBCA Mode
            showSegMgmtPanel((_creating || isDBCAMode()) && !_obj.isTemp());

        }
        catch(VboInsufficientInitException e){
      VxxtTRACE.out("VtogTablespaceExtentPage._onSelectedLocalCheckBox: VboInsufficientInitException" + e.necessaryInit, 15);
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0) {
        String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e.necessaryInit)});
        new ExceptionAlert(frame, e, msg, 0, 1).runAlert();
    }
        }
    }


    /**
     * Shows the dictionary controls and updates them according to the state of the "Default" checkbox.
     */
    private void _onSelectedDictionaryCheckBox() {
        // Marks the tablespace dictionary-managed and writes allocation 3, the value
        // _onSelectedLocalCheckBox later replaces with the remembered local type.
        try{
            _obj.setLocal(false);
            _obj.setAllocation(3);
            ((CardLayout) _controlsPanel.getLayout()).show(_controlsPanel, DICTIONARY);
            // In DBCA mode the default-extent flag is the inverse of the dictionary checkbox, so a
            // selected dictionary checkbox writes useDefaultExtentSize(false).
            if (isDBCAMode())
              _obj.useDefaultExtentSize(!_dictionaryChkbox.getState());
            // Re-applies the "default" checkbox rules to the newly shown card; this has an effect
            // only while creating.
            _onSelectedDefaultCheckBox();

            // Logging controls that the local-temporary path disabled are enabled again, because
            // logging is allowed under dictionary management.
            if(loggingOptionPanel.isEnabled() == false){
                loggingOptionPanel.setEnabled(true);
            }
            if(_loggingYesChkbox.isEnabled() == false){
                _loggingYesChkbox.setEnabled(true);
            }
            if(_loggingNoChkbox.isEnabled() == false){
                _loggingNoChkbox.setEnabled(true);
            }
          //Segment space Mgmt
          //Hide them anyways
            this.showSegMgmtPanel(false);
        }
        catch(VboInsufficientInitException e){
      VxxtTRACE.out("VtogTablespaceExtentPage._onSelectedDictionaryCheckBox: VboInsufficientInitException" + e.necessaryInit, 15);
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0) {
        String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e.necessaryInit)});
        new ExceptionAlert(frame, e, msg, 0, 1).runAlert();
    }
        }
    }


    /**
     * Enables or disables the controls for default storage information based off of whether or not the "Default"
     * checkbox is selected and reports the change to the tablespace.
     */
    private void _onSelectedDefaultCheckBox() {
        // The checkbox state is inverted when written: checked means explicit sizes and loads them
        // into enabled fields, unchecked means defaults and fills the fields with message 3001.
        try{
            if(_creating){
                _obj.useDefaultExtentSize(!_defaultChkbox.getState());

                if (_defaultChkbox.getState())
                    initializeExtentControls();
                else
                    setExtentControlsForDefault();
            }
        }
        catch(VboInsufficientInitException e){
      VxxtTRACE.out("VtogTablespaceExtentPage._onSelectedDefaultCheckBox: VboInsufficientInitException" + e.necessaryInit, 15);
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0) {
        String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e.necessaryInit)});
        new ExceptionAlert(frame, e, msg, 0, 1).runAlert();
    }
        }
    }

    /**
     * Passes the initial size field's value to the tablespace.
     */
    private void _onInitChanged() {
        // An empty field writes -1 (no value); otherwise the trimmed text is parsed, and text that
        // fails to parse, such as "12a" or a number beyond the int range, leaves the object
        // unchanged and restores the field from it.
        try{
            String text = _initField.getText().trim();

            if (text.equals(""))
                _obj.setInitSize(-1);
            else
                _obj.setInitSize(Integer.valueOf(text));
        }
        catch(NumberFormatException e){
            VxxtTRACE.out("VtogTablespaceExtentPage._onInitChanged: NumberFormatException: " + e.getMessage());
            try { setInitField(); }
            catch(VboInsufficientInitException e2) {
        VxxtTRACE.out("VtogTablespaceExtentPage._onInitChanged: VboInsufficientInitException" + e2.necessaryInit, 15);
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        if (e2.necessaryInit > 0) {
          String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e2.necessaryInit)});
          new ExceptionAlert(frame, e2, msg, 0, 1).runAlert();
      }
                // If restoring from the object also fails, the field is cleared so that it does
                // not keep text that cannot be parsed.
                _initField.setText("");
        }
        }
        catch(VboInsufficientInitException e1){
      VxxtTRACE.out("VtogTablespaceExtentPage._onInitChanged: VboInsufficientInitException" + e1.necessaryInit, 15);
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e1.necessaryInit > 0) {
        String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e1.necessaryInit)});
        new ExceptionAlert(frame, e1, msg, 0, 1).runAlert();
    }
        }
    }


    /**
     * Passes the next size field's value to the tablespace.
     */
    private void _onNextChanged() {
        // Same commit rule as the initial size: empty writes -1, a valid integer is written
        // through setIncrement, and unparseable text makes setNextField restore the stored value.
        try{
            String text = _nextField.getText().trim();

            if (text.equals(""))
                _obj.setIncrement(-1);
            else
                _obj.setIncrement(Integer.valueOf(text));
        }
        catch(NumberFormatException e){
            VxxtTRACE.out("VtogTablespaceExtentPage._onNextChanged: NumberFormatException: " + e.getMessage());
            try { setNextField(); }
            catch(VboInsufficientInitException e2) {
        VxxtTRACE.out("VtogTablespaceExtentPage._onNextChanged: VboInsufficientInitException" + e2.necessaryInit, 15);
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        if (e2.necessaryInit > 0) {
          String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e2.necessaryInit)});
          new ExceptionAlert(frame, e2, msg, 0, 1).runAlert();
      }
                _nextField.setText("");
        }
        }
        catch(VboInsufficientInitException e1){
      VxxtTRACE.out("VtogTablespaceExtentPage._onNextChanged: VboInsufficientInitException" + e1.necessaryInit, 15);
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e1.necessaryInit > 0) {
        String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e1.necessaryInit)});
        new ExceptionAlert(frame, e1, msg, 0, 1).runAlert();
    }
        }
    }


    /**
     * Passes the min extent size field's value to the tablespace.
     */
    private void _onMinExtentSizeChanged() {
        // Same commit rule for the minimum extent size: empty writes -1, and text that fails to
        // parse is replaced by the stored value or, if that also fails, by an empty field.
        try{
            String text = _minExtentSizeField.getText().trim();

            if (text.equals(""))
                _obj.setMinExtentSize(-1);
            else
                _obj.setMinExtentSize(Integer.valueOf(text));
        }
        catch(NumberFormatException e){
            VxxtTRACE.out("VtogTablespaceExtentPage._onMinExtentSizeChanged: NumberFormatException: " + e.getMessage());
            try { setMinExtentSizeField(); }
            catch(VboInsufficientInitException e2) {
                VxxtTRACE.out("VtogTablespaceExtentPage._onMinExtentSizeChanged: VboInsufficientInitException" + e2.necessaryInit, 15);
                BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                if (e2.necessaryInit > 0) {
                    String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e2.necessaryInit)});
                    new ExceptionAlert(frame, e2, msg, 0, 1).runAlert();
                }
                _minExtentSizeField.setText("");
            }
        }
        catch(VboInsufficientInitException e1){
            VxxtTRACE.out("VtogTablespaceExtentPage._onMinExtentSizeChanged: VboInsufficientInitException" + e1.necessaryInit, 15);
            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            if (e1.necessaryInit > 0) {
                String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e1.necessaryInit)});
                new ExceptionAlert(frame, e1, msg, 0, 1).runAlert();
            }
        }
    }


    /**
     * Passes the increment by field's value to the tablespace.
     */
    private void _onIncrementByChanged() {
        // Commits the increment percentage; empty writes -1, and a bad entry is undone from the
        // object's getIncrementPercent value.
        try{
            String text = _incrementByField.getText().trim();

            if (text.equals(""))
                _obj.setIncrementPercent(-1);
            else
                _obj.setIncrementPercent(Integer.valueOf(text));
        }
        catch(NumberFormatException e){
            VxxtTRACE.out("VtogTablespaceExtentPage._onIncrementByChanged: NumberFormatException: " + e.getMessage());
            try { setIncrementByField(); }
            catch(VboInsufficientInitException e2) {
        VxxtTRACE.out("VtogTablespaceExtentPage._onIncrementByChanged: VboInsufficientInitException" + e2.necessaryInit, 15);
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        if (e2.necessaryInit > 0) {
          String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e2.necessaryInit)});
          new ExceptionAlert(frame, e2, msg, 0, 1).runAlert();
      }
                _incrementByField.setText("");
        }
        }
        catch(VboInsufficientInitException e1){
      VxxtTRACE.out("VtogTablespaceExtentPage._onIncrementByChanged: VboInsufficientInitException" + e1.necessaryInit, 15);
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e1.necessaryInit > 0) {
        String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e1.necessaryInit)});
        new ExceptionAlert(frame, e1, msg, 0, 1).runAlert();
    }
        }
    }


    /**
     * Passes the min extents field's value to the tablespace.
     */
    private void _onMinNumChanged() {
        // Commits the minimum extent count the same way; -1 stands for an empty field, and
        // setMinNumField restores the text after a parse failure.
        try{
            String text = _minNumField.getText().trim();

            if (text.equals(""))
                _obj.setMinExtends(-1);
            else
                _obj.setMinExtends(Integer.valueOf(text));
        }
        catch(NumberFormatException e){
            VxxtTRACE.out("VtogTablespaceExtentPage._onMinNumChanged: NumberFormatException: " + e.getMessage());
            try { setMinNumField(); }
            catch(VboInsufficientInitException e2) {
        VxxtTRACE.out("VtogTablespaceExtentPage._onMinNumChanged: VboInsufficientInitException" + e2.necessaryInit, 15);
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        if (e2.necessaryInit > 0) {
          String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e2.necessaryInit)});
          new ExceptionAlert(frame, e2, msg, 0, 1).runAlert();
      }
                _minNumField.setText("");
        }
        }
        catch(VboInsufficientInitException e1){
      VxxtTRACE.out("VtogTablespaceExtentPage._onMinNumChanged: VboInsufficientInitException" + e1.necessaryInit, 15);
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e1.necessaryInit > 0) {
        String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e1.necessaryInit)});
        new ExceptionAlert(frame, e1, msg, 0, 1).runAlert();
    }
        }
    }


    /**
     * Passes the max extents field's value to the tablespace.
     */
    private void _onMaxNumChanged() {
        try{
            String text = _maxValueField.getText().trim();

            // An empty value field writes -2 instead of -1, because -1 is the value written for
            // "unlimited" and is read back by initializeExtentControls as the unlimited selection.
            if (text.equals(""))
                _obj.setMaxExtends(-2);
            else
                _obj.setMaxExtends(Integer.valueOf(text));
        }
        catch(NumberFormatException e){
            VxxtTRACE.out("VtogTablespaceExtentPage._onMaxNumChanged: NumberFormatException: " + e.getMessage());
            try { setMaxValueField(); }
            catch(VboInsufficientInitException e2) {
        VxxtTRACE.out("VtogTablespaceExtentPage._onMaxNumChanged: VboInsufficientInitException" + e2.necessaryInit, 15);
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        if (e2.necessaryInit > 0) {
          String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e2.necessaryInit)});
          new ExceptionAlert(frame, e2, msg, 0, 1).runAlert();
      }
                _maxValueField.setText("");
        }
        }
        catch(VboInsufficientInitException e1){
      VxxtTRACE.out("VtogTablespaceExtentPage._onMaxNumChanged: VboInsufficientInitException" + e1.necessaryInit, 15);
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e1.necessaryInit > 0) {
        String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e1.necessaryInit)});
        new ExceptionAlert(frame, e1, msg, 0, 1).runAlert();
    }
        }
    }


    /**
     * Passes the uniform size field's value to the tablespace.
     */
    private void _onUniformSizeChanged() {
        try{
            // No trim or empty check here: an empty or spaced entry throws NumberFormatException
            // and the field is refilled from the stored size, blank when that size is negative.
            int uniAllocSize = Integer.valueOf(_uniformSizeField.getText()).intValue();
            _obj.setUniAllocSize(uniAllocSize);
        }
        catch(NumberFormatException e){
            VxxtTRACE.out("VtogTablespaceExtentPage._onUniformSizeChanged: NumberFormatException: " + e.getMessage());
            try {
                int uniSize = _obj.getUniAllocSize();
                _uniformSizeField.setText((uniSize < 0) ? "" : "" + uniSize);
            }
            catch(VboInsufficientInitException e2) {
        VxxtTRACE.out("VtogTablespaceExtentPage._onUniformSizeChanged: VboInsufficientInitException" + e2.necessaryInit, 15);
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        if (e2.necessaryInit > 0) {
          String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e2.necessaryInit)});
          new ExceptionAlert(frame, e2, msg, 0, 1).runAlert();
      }
                _uniformSizeField.setText("");
        }
        }
        catch(VboInsufficientInitException e1){
      VxxtTRACE.out("VtogTablespaceExtentPage._onUniformSizeChanged: VboInsufficientInitException" + e1.necessaryInit, 15);
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e1.necessaryInit > 0) {
        String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e1.necessaryInit)});
        new ExceptionAlert(frame, e1, msg, 0, 1).runAlert();
    }
        }
    }


    /**
     * Reports the selected initial size unit to the tablespace.
     */
    private void _selectedInitUnit() {
        try{
            // The selected text is compared with message 3004: a match writes unit code 4, and any
            // other selection writes 2.
            if (_initUnitChoice.getSelectedItem().equals(m_msgBundle.getMessage("3004", false)))
                _obj.setInitSizeUnit((short) 4);
            else
                _obj.setInitSizeUnit((short) 2);
        }
        catch(VboInsufficientInitException e){
      VxxtTRACE.out("VtogTablespaceExtentPage._selectedInitUnit: VboInsufficientInitException" + e.necessaryInit, 15);
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0) {
        String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e.necessaryInit)});
        new ExceptionAlert(frame, e, msg, 0, 1).runAlert();
    }
        }
    }


    /**
     * Reports the selected next size unit to the tablespace.
     */
    private void _selectedNextUnit() {
        try{
            if (_nextUnitChoice.getSelectedItem().equals(m_msgBundle.getMessage("3004", false)))
                _obj.setIncrementUnit((short) 4);
            else
                _obj.setIncrementUnit((short) 2);
        }
        catch(VboInsufficientInitException e){
      VxxtTRACE.out("VtogTablespaceExtentPage._selectedNextUnit: VboInsufficientInitException" + e.necessaryInit, 15);
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0) {
        String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e.necessaryInit)});
        new ExceptionAlert(frame, e, msg, 0, 1).runAlert();
    }
        }
    }


    /**
     * Writes the minimum extent size unit with the same rule: the message 3004 entry gives code 4,
     * everything else gives 2.
     */
    private void _onSelectedMinExtentSizeUnit() {
        try{
            if (_minExtentSizeUnitChoice.getSelectedItem().equals(m_msgBundle.getMessage("3004", false)))
                _obj.setMinExtentSizeUnit((short) 4);
            else
                _obj.setMinExtentSizeUnit((short) 2);
        }
        catch(VboInsufficientInitException e){
            VxxtTRACE.out("VtogTablespaceExtentPage._onSelectedMinExtentSizeUnit: VboInsufficientInitException" + e.necessaryInit, 15);
            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            if (e.necessaryInit > 0) {
                String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e.necessaryInit)});
                new ExceptionAlert(frame, e, msg, 0, 1).runAlert();
            }
        }
    }

    /**
     * When sendValue is true, -1 (unlimited) is written; in every case the value field is
     * disabled, because unlimited takes no number.
     */
    private void _onSelectedMaxUnlimited(boolean sendValue) {
        if (sendValue) {
            try{
                _obj.setMaxExtends(-1);
            }
            catch(VboInsufficientInitException e){
        VxxtTRACE.out("VtogTablespaceExtentPage._onSelectedMaxUnlimited: VboInsufficientInitException" + e.necessaryInit, 15);
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        if (e.necessaryInit > 0) {
          String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e.necessaryInit)});
          new ExceptionAlert(frame, e, msg, 0, 1).runAlert();
      }
            }
        }
        _maxValueField.setEnabled(false);
    }


    /**
     * The value field becomes editable unless the sheet is read-only, and its current text is
     * committed at once, so an empty field writes -2 straight away.
     */
    private void _onSelectedMaxValue() {
      _maxValueField.setEnabled((!getPS().getObject().isReadOnlyMode()));
      _onMaxNumChanged();
    }


    /**
     * Writes the uniform size unit: the message 3004 entry gives code 4, and any other entry gives
     * 2.
     */
    private void _onSelectedUniformSizeUnit() {
        try{
            if (_uniformSizeChoice.getSelectedItem().equals(m_msgBundle.getMessage("3004", false)))
                _obj.setUniAllocSizeUnit((short) 4);
            else
                _obj.setUniAllocSizeUnit((short) 2);
        }
        catch(VboInsufficientInitException e){
      VxxtTRACE.out("VtogTablespaceExtentPage._onSelectedUniformSizeUnit: VboInsufficientInitException" + e.necessaryInit, 15);
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0) {
        String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e.necessaryInit)});
        new ExceptionAlert(frame, e, msg, 0, 1).runAlert();
    }
        }
    }


    /**
     * Writes allocation 1 and clears and disables the uniform inputs, matching the automatic
     * branch of _onSelectedLocalCheckBox.
     */
    private void _onSelectedAutoAllocationChkbox() {
        try{
            _obj.setAllocation(1);
            _uniformSizeField.setText("");
            _uniformSizeChoice.select(m_msgBundle.getMessage("3003", false));
            _uniformSizeField.setEnabled(false);
            _uniformSizeChoice.setEnabled(false);
            _uniformSizeLabel.setEnabled(false);
        }
        catch(VboInsufficientInitException e){
      VxxtTRACE.out("VtogTablespaceExtentPage._onSelectedAutoAllocationChkbox: VboInsufficientInitException" + e.necessaryInit, 15);
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0) {
        String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e.necessaryInit)});
        new ExceptionAlert(frame, e, msg, 0, 1).runAlert();
    }
        }
    }


    private void _onSelectedUniformAllocationChkbox() {
        try{
            // Writes allocation 2 and fills the uniform inputs from the object, normalising an
            // unknown unit to code 2 and marking the page modified.
            _obj.setAllocation(2);
            // Update with what is currently in the tablespace
            int uniSize = _obj.getUniAllocSize();
            _uniformSizeField.setText((uniSize < 0) ? "" : "" + uniSize);
            short uniUnit = _obj.getUniAllocSizeUnit();
            if (uniUnit == 2)
                _uniformSizeChoice.select(m_msgBundle.getMessage("3003", false));
            else if (uniUnit == 4)
                _uniformSizeChoice.select(m_msgBundle.getMessage("3004", false));
            else {
                _uniformSizeChoice.select(m_msgBundle.getMessage("3003", false));
                _obj.setUniAllocSizeUnit((short) 2);
                setModified(true,true);
            }
            // The uniform inputs are enabled only while creating or in ASM mode; otherwise they
            // keep their previous enabled state.
            if (   (_creating)
                 ||(isASMMode())
             ){
                _uniformSizeField.setEnabled(true);
                _uniformSizeChoice.setEnabled(true);
                _uniformSizeLabel.setEnabled(true);
            }
        }
        catch(VboInsufficientInitException e){
      VxxtTRACE.out("VtogTablespaceExtentPage._onSelectedUniformAllocationChkbox: VboInsufficientInitException" + e.necessaryInit, 15);
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0) {
        String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e.necessaryInit)});
        new ExceptionAlert(frame, e, msg, 0, 1).runAlert();
    }
        }
    }

    /**
     * Writes the logging flag as true; the No radio's handler writes false.
     */
    private void _onSelectedLoggingYesOption() {
        try{
            _obj.setLogging(true);
        }
        catch(VboInsufficientInitException e){
      VxxtTRACE.out("VtogTablespaceExtentPage._onSelectedAutoAllocationChkbox: VboInsufficientInitException" + e.necessaryInit, 15);
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0) {
        String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e.necessaryInit)});
        new ExceptionAlert(frame, e, msg, 0, 1).runAlert();
    }
        }
    }


    private void _onSelectedLoggingNoOption() {
        try{
            _obj.setLogging(false);
        }
        catch(VboInsufficientInitException e){
      VxxtTRACE.out("VtogTablespaceExtentPage._onSelectedAutoAllocationChkbox: VboInsufficientInitException" + e.necessaryInit, 15);
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0) {
        String msg = m_vtoMsgBundle.getMessage("2013", true, new Object[]{new Integer(e.necessaryInit)});
        new ExceptionAlert(frame, e, msg, 0, 1).runAlert();
    }
        }
    }


    // FocusListener
    public void focusGained(FocusEvent evt) {}
    /**
     * Focus loss is the point where a typed value is committed; each numeric field routes to its
     * own handler, and other components are ignored.
     */
    public void focusLost(FocusEvent evt) {
        if (evt.getComponent() == _initField)
            _onInitChanged();
        else if (evt.getComponent() == _nextField)
            _onNextChanged();
        else if (evt.getComponent() == _incrementByField)
            _onIncrementByChanged();
        else if (evt.getComponent() == _minNumField)
            _onMinNumChanged();
        else if (evt.getComponent() == _maxValueField)
            _onMaxNumChanged();
        else if (evt.getComponent() == _minExtentSizeField)
            _onMinExtentSizeChanged();
        else if (evt.getComponent() == _uniformSizeField)
            _onUniformSizeChanged();
    }


    // TextListener
    public void textValueChanged(TextEvent evt) {
        // In show-SQL mode each text change is committed immediately, so the SQL preview stays
        // current; otherwise the value waits for focus loss.
        if (evt.getSource() == _initField) {
            if (getIsShowSQLMode())
                _onInitChanged();
        } else if (evt.getSource() == _nextField) {
            if (getIsShowSQLMode())
                _onNextChanged();
        } else if (evt.getSource() == _incrementByField) {
            if (getIsShowSQLMode())
                _onIncrementByChanged();
        } else if (evt.getSource() == _minNumField) {
            if (getIsShowSQLMode())
                _onMinNumChanged();
        } else if (evt.getSource() == _maxValueField) {
            if (getIsShowSQLMode())
                _onMaxNumChanged();
        } else if (evt.getSource() == _minExtentSizeField) {
            if (getIsShowSQLMode())
                _onMinExtentSizeChanged();
        } else if (evt.getSource() == _uniformSizeField) {
            if (getIsShowSQLMode())
                _onUniformSizeChanged();
        }
        // Every text event marks the page modified, whichever field sent it and whether or not the
        // value was committed.
        setModified(true,true);
    }


    // ItemListener
    public void itemStateChanged(ItemEvent evt) {
    // Routes each item event to the handler for its source; for the block-size choice only
    // SELECTED events are acted on.
    if (evt.getSource() == _localChkbox)
        _onSelectedLocalCheckBox();
    else if (evt.getSource() == _dictionaryChkbox)
        _onSelectedDictionaryCheckBox();
    else if (evt.getSource() == _defaultChkbox)
        _onSelectedDefaultCheckBox();
    else if (evt.getSource() == _initUnitChoice)
        _selectedInitUnit();
    else if (evt.getSource() == _nextUnitChoice)
        _selectedNextUnit();
    else if (evt.getSource() == _maxUnlimitedChkbox)
        _onSelectedMaxUnlimited(true);
    else if (evt.getSource() == _maxValueChkbox)
        _onSelectedMaxValue();
    else if (evt.getSource() == _minExtentSizeUnitChoice)
        _onSelectedMinExtentSizeUnit();
    else if (evt.getSource() == _autoAllocationChkbox)
            _onSelectedAutoAllocationChkbox();
    else if (evt.getSource() == _uniformAllocationChkbox)
      _onSelectedUniformAllocationChkbox();
    else if (evt.getSource() == _uniformSizeChoice)
        _onSelectedUniformSizeUnit();
    else if (evt.getSource() == _loggingYesChkbox)
        _onSelectedLoggingYesOption();
    else if (evt.getSource() == _loggingNoChkbox)
        _onSelectedLoggingNoOption();
    else if ((evt.getSource() == _blockSizeChoice) && (evt.getStateChange()==ItemEvent.SELECTED))
        _onSelectBlockSizeChoice();
    else if(evt.getSource() == _autoSegmentMgmtChkBox)
        _onSelectAutoSpaceMgmt(true);
    else if(evt.getSource() == _manualSegmentMgmtChkBox)
        _onSelectAutoSpaceMgmt(false);
    // The page is marked modified after every item event, including events from sources that match
    // no branch above.
    setModified(true,true);
    }


    /**
     * Implemented to conform to ComponentListener.
     */
    public void componentResized(ComponentEvent ce) {}
    public void componentMoved   (ComponentEvent ce) {}
    /**
     * Focus is placed again each time the page is shown, not only when it is first initialized.
     */
    public void componentShown   (ComponentEvent ce) {
        setInitialFocus();
    }
    public void componentHidden  (ComponentEvent ce) {}

    /**
     * Initializes the focus on the radio buttons
     */
    public void setInitialFocus() {
        // Focus is placed only while creating on 8.1 or newer; the local radio is preferred, and
        // the default checkbox is used only when the local radio does not exist.
        if(((ServerObject)_obj).isCreating() && b81orNewer){
            if(_localChkbox!=null)
                ((AbstractButton)_localChkbox).requestFocus();
            else if(_defaultChkbox!=null)
                ((AbstractButton)_defaultChkbox).requestFocus();
        }
    }

    /**
     * Sets the extent fields according to the values in the tablespace.
     */
    void initializeExtentControls()
    throws VboInsufficientInitException{
    // Enable the extent controls
    _setExtentsPageEnabled(true);

    // Initialize the init field
    short initUnit           = 0;
    // The extent controls are enabled before they are filled; each unit choice is then set from
    // its unit code, and an unknown code is written back as 2 with the page marked modified.
    setInitField();
    initUnit = _obj.getInitSizeUnit();
    if (initUnit == 2)
        _initUnitChoice.select(m_msgBundle.getMessage("3003", false));
    else if (initUnit == 4)
        _initUnitChoice.select(m_msgBundle.getMessage("3004", false));
    else {
        _initUnitChoice.select(m_msgBundle.getMessage("3003", false));
        _obj.setInitSizeUnit((short) 2);
        setModified(true,true);
    }

    // Initialize the next field
    short nextUnit           = 0;
    setNextField();
    nextUnit = _obj.getIncrementUnit();
    if (nextUnit == 2)
        _nextUnitChoice.select(m_msgBundle.getMessage("3003", false));
    else if (nextUnit == 4)
        _nextUnitChoice.select(m_msgBundle.getMessage("3004", false));
    else {
        _nextUnitChoice.select(m_msgBundle.getMessage("3003", false));
        _obj.setIncrementUnit((short) 2);
        setModified(true,true);
    }

        // The minimum extent size and its unit are loaded only on the 8.0 path, the same condition
        // under which that row stays visible.
        if (b80orNewer) {
            // Initialize the min extent size field
            setMinExtentSizeField();
            short minExtentUnit   = _obj.getMinExtentSizeUnit();
            if (minExtentUnit == 2)
                _minExtentSizeUnitChoice.select(m_msgBundle.getMessage("3003", false));
            else if (minExtentUnit == 4)
                _minExtentSizeUnitChoice.select(m_msgBundle.getMessage("3004", false));
            else {
                _minExtentSizeUnitChoice.select(m_msgBundle.getMessage("3003", false));
                _obj.setMinExtentSizeUnit((short) 2);
                setModified(true,true);
            }
        }

    // Initialize the increment field
    setIncrementByField();

    // Initialize the min extends
    setMinNumField();

    // Initialize the max extends field
    int maxExtends         = _obj.getMaxExtends();
    // A stored max of -1 selects unlimited and disables the value field; any other value,
    // including the -2 written for an empty field, selects the value radio.
    if (maxExtends == -1){
          _maxUnlimitedChkbox.setState(true);
            _maxValueField.setEnabled(false);
    }
    else {
          _maxValueChkbox.setState(true);
        // The value field is editable unless the sheet is read-only, and its text is loaded only
        // in this branch.
        _maxValueField.setEnabled(!getPS().getObject().isReadOnlyMode());
        setMaxValueField();
    }
    }

    /**
     * Disables the extent controls (only while creating) and fills every numeric field with the
     * message 3001 text in place of a number.
     */
    void setExtentControlsForDefault() {
    _setExtentsPageEnabled(false);

    // Show the default text in the fields
    _initField.setText(m_msgBundle.getMessage("3001", false));
    _nextField.setText(m_msgBundle.getMessage("3001", false));
    _incrementByField.setText(m_msgBundle.getMessage("3001", false));
    _maxValueField.setText(m_msgBundle.getMessage("3001", false));

      _minExtentSizeField.setText(m_msgBundle.getMessage("3001", false));
    _minNumField.setText(m_msgBundle.getMessage("3001", false));

    }

    /**
     * Shows the stored initial size, or an empty field when it is negative; for example -1 shows
     * "" and 100 shows "100".
     */
    void setInitField()
    throws VboInsufficientInitException {
        int initSize             = 0;
    initSize = _obj.getInitSize();
        if(initSize<0)
            _initField.setText("" );
        else
            _initField.setText("" + initSize);

    }

    /**
     * Shows the stored next-extent size, with any negative value shown as empty.
     */
    void setNextField()
    throws VboInsufficientInitException {
    int nextSize             = 0;
    nextSize = _obj.getIncrement();
        if(nextSize<0)
            _nextField.setText("" );
        else
            _nextField.setText("" + nextSize);
    }

    /**
     * Shows the stored minimum extent size, with any negative value shown as empty.
     */
    void setMinExtentSizeField()
    throws VboInsufficientInitException {
    int minsize             = 0;
    minsize = _obj.getMinExtentSize();
        if(minsize<0)
            _minExtentSizeField.setText("" );
        else
            _minExtentSizeField.setText("" + minsize);
    }

   /**
    * Shows the stored increment percentage, with any negative value shown as empty.
    */
   void setIncrementByField()
   throws VboInsufficientInitException{
    int incrementSize         = 0;
    incrementSize        = _obj.getIncrementPercent();
        if(incrementSize<0)
            _incrementByField.setText("" );
        else
            _incrementByField.setText("" + incrementSize);
   }

   /**
    * Shows the stored minimum extent count, with any negative value shown as empty.
    */
   void setMinNumField()
   throws VboInsufficientInitException {
    int minNum               = 0;
    minNum               = _obj.getMinExtends();
        if(minNum < 0)
            _minNumField.setText("" );
        else
            _minNumField.setText("" + minNum);
   }

   /**
    * Shows the stored max extents; a negative value such as -1 (unlimited) or -2 (empty) is shown
    * as an empty field.
    */
   void setMaxValueField()
   throws VboInsufficientInitException {
    int maxValue          = 0;
    maxValue             = _obj.getMaxExtends();
        if(maxValue < 0)
            _maxValueField.setText("" );
        else
            _maxValueField.setText("" + maxValue);
   }



    /**
     * Builds a titled group box with automatic and manual radios, each followed by a wrapped
     * explanation, and adds it to localPanel; manual starts selected.
     */
    void addSegmentMgmtPanel(){

      m_segMgmtPanel = new EwtContainer();
      GridBagLayout segMgmtLayout = new GridBagLayout();
                 m_segMgmtPanel.setLayout(segMgmtLayout);

      String title = m_msgBundle.getMessage("3203", false);
         m_segMgmtPanel.setBorderPainter(UIManager.createGroupBoxPainter(title));
       LWCheckboxGroup asmChkboxGRp = new LWCheckboxGroup();

         //Automatic checkbox
       String msg = m_msgBundle.getMessage("3204", false);
         _autoSegmentMgmtChkBox = new LWCheckbox(msg,asmChkboxGRp,false );
         _autoSegmentMgmtChkBox.addItemListener(this);
        _addComponent( m_segMgmtPanel,
                       _autoSegmentMgmtChkBox,
                       GridBagConstraints.WEST,
                       GridBagConstraints.NONE,
                       1,0,-1, -1,
                       new Insets(5,8,0,0), 0, 0,
                       1.0, 0.0);

       //Automatic label
        msg = m_msgBundle.getMessage("3206", false);
        // The explanation labels wrap their text, and their weighty of 0.1 gives them some of the
        // panel's spare height.
        VtxConstrainedMLLabel automaticLabel = new VtxConstrainedMLLabel(
                                        WordWrapper.getTextWrapper(),msg);
        automaticLabel.setMinimumPreferred(true);

        _addComponent(m_segMgmtPanel, automaticLabel,
                      GridBagConstraints.WEST,
                      GridBagConstraints.BOTH,
                      1,0,-1, -1,
                      new Insets(0,8,0,0), 0, 0,
                      1.0, 0.1);

         //Manual checkbox
       msg = m_msgBundle.getMessage("3205", false);
       _manualSegmentMgmtChkBox = new LWCheckbox(msg,asmChkboxGRp,true );
         _manualSegmentMgmtChkBox.addItemListener(this);
         _addComponent(m_segMgmtPanel,
                     _manualSegmentMgmtChkBox,
                      GridBagConstraints.WEST,
                      GridBagConstraints.NONE,
                      1,0,-1, -1,
                      new Insets(0,8,0,0), 0, 0,
                      1.0, 0.0);

      //Manual label
       msg = m_msgBundle.getMessage("3207", false);
        VtxConstrainedMLLabel manualLabel = new VtxConstrainedMLLabel(
                                        WordWrapper.getTextWrapper(),msg);
        manualLabel.setMinimumPreferred(true);

        _addComponent(m_segMgmtPanel, manualLabel,
                      GridBagConstraints.WEST,
                      GridBagConstraints.BOTH,
                      1,0,-1, -1,
                      new Insets(0,8,0,0), 0, 0,
                      1.0, 0.1);
      // An empty label with weighty 0.3 takes most of the remaining vertical space, pushing the
      // radios and explanations to the top.
      LWLabel vSpacer = new LWLabel();
        _addComponent(m_segMgmtPanel, vSpacer,
                      GridBagConstraints.WEST,
                      GridBagConstraints.BOTH,
                      1,0,-1, -1,
                      new Insets(0,8,0,0), 0, 0,
                      0.0, 0.3);

        // The segment panel is added after the allocation options in localPanel, so it appears
        // only while the LOCAL card is showing.
        _addComponent(localPanel,
                      m_segMgmtPanel,
                      GridBagConstraints.NORTHWEST,
                      GridBagConstraints.BOTH,
                      1,0,-1, -1,
                      new Insets(0,0,0,0),
                      0,0,
                     1.0,0.1);

    }

  /**
   * Enables or disables both radios, but only once the panel has been built.
   */
  void enableSegmentMgmtPanel(boolean enable){
      if(m_segMgmtPanel != null){
        _autoSegmentMgmtChkBox.setEnabled(enable);
        _manualSegmentMgmtChkBox.setEnabled(enable);
      }
    }


    /**
     * The visibility changes only when the requested state differs from the current one, so
     * repeated calls with the same value leave the panel untouched.
     */
    private void showSegMgmtPanel(boolean show){
      if(   (m_segMgmtPanel != null)
          //if show did get changed.
          &&(m_segMgmtPanel.isVisible() != show)
        ){
        m_segMgmtPanel.setVisible(show);
      }
    }

    /**
     * Writes automatic (true) or manual (false) segment space management; an insufficient-init
     * failure here produces neither a trace nor an alert.
     */
    void _onSelectAutoSpaceMgmt(boolean autoSpaceMgmt){
         try{
             _obj.setAutoSegmentSpaceMgmt(autoSpaceMgmt);
         }
         catch(VboInsufficientInitException e){
         }
    }
}
