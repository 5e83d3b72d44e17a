/*
 * A property page for a refresh group. It creates labels, text fields, choices and checkboxes,
 * lays them out in a grid, and fills them from the refresh group when the page is initialized.
 * Each user edit is written straight back to the group through its setters, and the page is then
 * flagged as modified. The page is the action, key, item and component listener for its own
 * widgets and routes each event by its source. The widgets are null until onCreatePage builds
 * them, so initializePage and the event handlers depend on that having run first.
 */
package oracle.sysman.vto.vtol;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vbo.vbol.VbolRefreshGroup;
import oracle.sysman.vbo.vbol.VbolRefreshGroupHelper;
import oracle.sysman.vbo.vbol.VbolSchemaObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxCalendarDialog;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * One instance serves as the listener for all of its widgets, so every handler compares the event
 * source against the fields below to decide what changed.
 */
public class VtolRefreshGenPage extends VtolRMPropertyPage
    implements ActionListener, KeyListener, ItemListener, ComponentListener
{

    private LWLabel _nameLabel;
    private LWLabel _schemaLabel;
    private LWLabel _statusLabel;
    private VtxQuotedTextField _nameField;
    private LWTextField _nextDateField;
    private LWTextField _intervalField;
    private LWChoice _schemaChoice;
    private LWButton _refreshBtn;
    private EwtContainer _refreshPanel;
    private EwtContainer _rollbackPanel;
    private LWChoice _rollbackChoice;
    private LWCheckbox _rollbackDefaultCB;
    private LWCheckboxGroup m_rollbackChkGrpBox;
    private LWCheckbox _rollbackSelectionCB;
    private LWCheckbox _updateMasterCB;
    private LWCheckbox _afterErrorsCB;
    private LWCheckbox _deleteGroupCB;
    private LWButton _nextDateBtn;
    private LWButton _intervalBtn;
    private LWLabel _jobLabel;
    private String _nameText;
    private String _schemaText;
    private String _statusText;
    private String _refreshText;
    /**
     * The refresh group being edited; it is set by the constructor and replaced in setObject, and
     * every handler reads or writes it.
     */
    private VbolRefreshGroup obj;
    /**
     * The last interval value and unit accepted from the interval dialog. Both start at 1 and are
     * passed back in, so the dialog reopens with the previous choice.
     */
    private int intervalVal;
    private int intervalUnit;
    public static final String ORCL_STD_FORMAT = "DD-MM-YYYY HH24:MI:SS";
    /**
     * One message bundle shared by all instances. The numeric strings passed to getMessage
     * elsewhere are keys into it.
     */
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    public VtolRefreshGenPage(VbolRefreshGroup obj)
    {
        // The page title is message 9001, and the same object also goes to the superclass.
        super(msgBundle.getMessage("9001", false), obj);
        intervalVal = 1;
        intervalUnit = 1;
        this.obj = obj;
    }

    public void actionPerformed(ActionEvent event)
    {
        // Buttons open a dialog or start a refresh. Enter in the date or interval field only marks
        // the page modified, because keyReleased has already stored the typed text.
        if(event.getSource() == _refreshBtn)
            onRefresh();
        else
        if(event.getSource() == _nextDateBtn)
            onNextDate();
        else
        if(event.getSource() == _intervalBtn)
            onInterval();
        else
        if(event.getSource() == _nextDateField)
        {
            setModified(true, true);
        } else
        {
            // Action events from any other source are ignored.
            if(event.getSource() == _intervalField)
                setModified(true, true);
            return;
        }
    }

    public void componentHidden(ComponentEvent event)
    {
    }

    public void componentMoved(ComponentEvent event)
    {
    }

    public void componentResized(ComponentEvent event)
    {
    }

    public void componentShown(ComponentEvent event)
    {
        // Focus is reset each time the page becomes visible, not only on first display.
        setInitialFocus();
    }

    public MessageBundle getMessageBundle()
    {
        return msgBundle;
    }

    protected void initializePage()
    {
        try
        {
            // Loads the group's properties. A failure here skips all the field filling below, but
            // focus and help setup after the catch blocks still run.
            obj.init(1);
            // The read-only flag comes from the property sheet's object. It decides whether full
            // lists are queried or only the current value is shown.
            boolean editable = !((VtoPropertyPage)this).getPS().getObject().isReadOnlyMode();
            // When editable, the choice gets every schema; otherwise it holds just the group's own
            // schema, so the user cannot pick another one.
            if(editable)
                loadSchemaChoice(_schemaChoice);
            else
                _schemaChoice.addItem(((VbolSchemaObject)obj).getSchemaName());
            _schemaChoice.select(((VbolSchemaObject)obj).getSchemaName());
            _nextDateField.setText(obj.getNextDate());
            _intervalField.setText(obj.getInterval());
            _updateMasterCB.setState(obj.getPushDeferredRPC());
            _afterErrorsCB.setState(obj.getRefreshAfterErrors());
            _deleteGroupCB.setState(obj.getImplicitDestroy());
            String s = obj.getRollbackSegment();
            // Same pattern as the schema: a queried list when editable, otherwise a single item
            // holding the current segment.
            if(editable)
                loadRollbackChoice();
            else
                _rollbackChoice.addItem(s);
            // The default radio is chosen when the stored segment is null, is the literal "NULL",
            // or is not in the loaded list. Checking null first keeps isSegmentInList from calling
            // equals on null. For example, if the query returned nothing, any stored name fails
            // the list test and the default is selected.
            if(s == null || !isSegmentInList(s) || s.equals("NULL"))
            {
                _rollbackDefaultCB.setState(true);
                _rollbackSelectionCB.setState(false);
            } else
            {
                _rollbackChoice.select(s);
                _rollbackDefaultCB.setState(false);
                _rollbackSelectionCB.setState(true);
            }
            // For a new group, onSchemaChoice copies the initially selected schema into the object
            // and marks the page modified, so the group starts with a schema without any user
            // action.
            if(((ServerObject)obj).isCreating())
                onSchemaChoice();
            else
            {
                // For an existing group, name and schema stay editable only in ASM mode on a page
                // that is not read-only.
                boolean nameEditable = editable && ((VtoPropertyPage)this).isASMMode();
                _schemaChoice.setEnabled(nameEditable);
                _nameField.setText(((VbolSchemaObject)obj).getObjectName());
                ((LWTextComponent) _nameField).setEnabled(nameEditable);
                // Status and job number are shown only for existing groups; new groups keep the
                // placeholder text.
                _statusLabel.setText((new StringBuffer()).append(msgBundle.getMessage("9018", false)).append(":  ").append(obj.getStatus()).toString());
                _jobLabel.setText((new StringBuffer()).append(msgBundle.getMessage("9046", false)).append(":  ").append(obj.getJob()).toString());
            }
            // The segment list is usable only while the specific-segment radio is selected.
            _rollbackChoice.setEnabled(!_rollbackDefaultCB.getState());
        }
        catch(VboInitFailureException e)
        {
            // An init failure is only traced and printed, so the page may be left partly filled.
            VxxtTRACE.out((new StringBuffer()).append("Exception: VtolRefreshGenPage.initializePage: ").append(e.getMessage()).toString());
            e.printStackTrace();
        }
        catch(VboInsufficientInitException e)
        {
            // Message 2003 is shown whenever the object reports it was not initialized enough;
            // every setter handler below handles this case the same way.
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
        }
        setInitialFocus();
        // The help topic depends on ASM mode, and the book is the same in both branches.
        if(((VtoPropertyPage)this).isASMMode())
        {
            ((LWComponent)this).setHelpBook("master");
            ((LWComponent)this).setHelpTopic("vtzRefresh_Group_Property_Sheet_General_Page");
        } else
        {
            ((LWComponent)this).setHelpBook("master");
            ((LWComponent)this).setHelpTopic("Refresh_Group_General");
        }
    }

    /**
     * A linear, exact, case-sensitive comparison against every current item; it returns false on
     * an empty list.
     */
    private boolean isSegmentInList(String s)
    {
        for(int i = 0; i < _rollbackChoice.getItemCount(); i++)
            if(s.equals(_rollbackChoice.getItem(i)))
                return true;

        return false;
    }

    public void itemStateChanged(ItemEvent event)
    {
        if(event.getSource() == _schemaChoice)
            onSchemaChoice();
        else
        if(event.getSource() == _afterErrorsCB)
            onAfterErrors();
        else
        if(event.getSource() == _updateMasterCB)
            onUpdateMaster();
        else
        if(event.getSource() == _deleteGroupCB)
            onDeleteGroup();
        else
        if(event.getSource() == _rollbackDefaultCB || event.getSource() == _rollbackSelectionCB)
        {
            // Both radios belong to one group, so reading the default box alone tells which one is
            // now selected, whichever of them fired the event.
            boolean useDefault = _rollbackDefaultCB.getState();
            if(useDefault)
                onSetDefaultRollback();
            else
                onChangeRollback(_rollbackChoice.getSelectedItem());
            _rollbackChoice.setEnabled(!useDefault);
        } else
        if(event.getSource() == _rollbackChoice)
            onChangeRollback(_rollbackChoice.getSelectedItem());
    }

    public void keyPressed(KeyEvent event)
    {
    }

    public void keyReleased(KeyEvent event)
    {
        // Each key release copies the whole field text into the object, so the group follows the
        // field keystroke by keystroke.
        if(event.getComponent() == _nameField)
            onNameField();
        else
        if(event.getComponent() == _nextDateField)
            onChangeNextDate();
        else
        if(event.getComponent() == _intervalField)
            onChangeInterval();
        // Every key release on a registered component marks the page modified, even for keys that
        // leave the text unchanged.
        setModified(true, true);
    }

    public void keyTyped(KeyEvent event)
    {
    }

    private void layoutComponents()
    {
        ((Container)this).setLayout(new GridBagLayout());
        _rollbackPanel.setLayout(new GridBagLayout());
        _refreshPanel.setLayout(new GridBagLayout());
        // The date label is linked to its field so the label refers to that control.
        LWLabel label = new LWLabel((new StringBuffer()).append(msgBundle.getMessage("3302", false)).append(":").toString());
        label.setLabelFor(_nextDateField);
        _addComponent(_refreshPanel, label, 17, 0, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        _addComponent(_refreshPanel, _nextDateField, 17, 2, 1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        _addComponent(_refreshPanel, _nextDateBtn, 17, 2, 1, 1, 2, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        LWLabel label1 = new LWLabel((new StringBuffer()).append(msgBundle.getMessage("3303", false)).append(":").toString());
        label1.setLabelFor(_intervalField);
        _addComponent(_refreshPanel, label1, 17, 0, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        _addComponent(_refreshPanel, _intervalField, 17, 2, 1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        _addComponent(_refreshPanel, _intervalBtn, 17, 0, 1, 1, 2, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        _addComponent(_refreshPanel, _updateMasterCB, 17, 2, 1, 2, 1, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        _addComponent(_refreshPanel, _afterErrorsCB, 17, 0, 1, 1, 1, 3, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        // The refresh widgets are grouped under a titled border from message 3301.
        BorderPainter painter = UIManager.createGroupBoxPainter(msgBundle.getMessage("3301", false));
        ((EwtComponent)_refreshPanel).setBorderPainter(painter);
        _addComponent(_rollbackPanel, _rollbackDefaultCB, 17, 0, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        _addComponent(_rollbackPanel, _rollbackSelectionCB, 17, 0, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        _addComponent(_rollbackPanel, _rollbackChoice, 17, 2, 1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        // The rollback radios and list get their own titled box from message 3307.
        BorderPainter painter1 = UIManager.createGroupBoxPainter(msgBundle.getMessage("3307", false));
        ((EwtComponent)_rollbackPanel).setBorderPainter(painter1);
        _nameLabel.setLabelFor(_nameField);
        _addComponent(this, _nameLabel, 17, 0, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        _addComponent(this, _nameField, 17, 2, 1, 3, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        _schemaLabel.setLabelFor(_schemaChoice);
        _addComponent(this, _schemaLabel, 17, 0, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        _addComponent(this, _schemaChoice, 17, 2, 1, 3, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        // The row counter starts at 2, below the name and schema rows.
        int i = 2;
        // The status, job and refresh row appears only for existing groups outside ASM mode.
        // Adding it shifts every later row down by one.
        if(!((ServerObject)obj).isCreating() && !((VtoPropertyPage)this).isASMMode())
        {
            _addComponent(this, _statusLabel, 17, 0, 1, 2, 0, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
            _addComponent(this, _jobLabel, 17, 2, 1, 1, 2, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
            _addComponent(this, _refreshBtn, 17, 2, 1, 1, 3, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
            i++;
        }
        _addComponent(this, _deleteGroupCB, 17, 0, 1, 4, 0, i, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        // The refresh box and the rollback box are placed below the delete-group checkbox at rows
        // counted from i. The rollback box is the only component given vertical weight.
        _addComponent(this, _refreshPanel, 17, 1, 4, 4, 0, i + 1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        _addComponent(this, _rollbackPanel, 18, 2, 4, 4, 0, i + 5, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 1.0D);
    }

    private void loadRollbackChoice()
    {
        // The list is cleared first so a second load does not leave duplicate entries.
        _rollbackChoice.removeAll();
        // The segment names come from a query on sys.dba_rollback_segs.
        VdbStringResultSet resultSet = ((VtolRMPropertyPage)this).doSQLQuery("select segment_name from sys.dba_rollback_segs");
        // A null result leaves the list empty, so initializePage falls back to the default
        // segment.
        if(resultSet != null)
        {
            for(int i = 0; i < resultSet.getNumRows(); i++)
                _rollbackChoice.addItem(resultSet.getItem(i, 0));

        }
    }

    private void loadTranslatedStrings()
    {
        // These strings must exist before onCreatePage builds the labels and button that use them.
        _nameText = (new StringBuffer()).append(msgBundle.getMessage("3501", false)).append(":").toString();
        _schemaText = (new StringBuffer()).append(msgBundle.getMessage("9004", false)).append(":").toString();
        _statusText = (new StringBuffer()).append(msgBundle.getMessage("9018", false)).append(":").toString();
        _refreshText = msgBundle.getMessage("4003", false);
    }

    private void onAfterErrors()
    {
        try
        {
            obj.setRefreshAfterErrors(_afterErrorsCB.getState());
            // Both the one-argument and the two-argument setModified calls are made here.
            setModified(true);
            setModified(true, true);
        }
        catch(VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
        }
    }

    private void onChangeInterval()
    {
        String s = _intervalField.getText();
        try
        {
            // The typed text passes through checkForNull before the interval is set.
            obj.setInterval(((VtolRMPropertyPage)this).checkForNull(s));
            setModified(true, true);
        }
        catch(VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
        }
    }

    /**
     * This handler does not mark the page modified itself; its callers keyReleased and onNextDate
     * do that.
     */
    private void onChangeNextDate()
    {
        String s = _nextDateField.getText();
        try
        {
            obj.setNextDate(((VtolRMPropertyPage)this).checkForNull(s));
        }
        catch(VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
        }
    }

    private void onChangeRollback(String s)
    {
        try
        {
            // The segment name is stored exactly as it appears in the list.
            obj.setRollbackSegment(s);
            setModified(true, true);
        }
        catch(VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
        }
    }

    protected void onCreatePage()
    {
        // Order matters: translated strings, then widgets, then listener registration, then
        // layout, which places the widgets created here.
        loadTranslatedStrings();
        _nameLabel = new LWLabel(_nameText);
        _nameField = new VtxQuotedTextField();
        _nextDateField = new LWTextField();
        _intervalField = new LWTextField();
        _jobLabel = new LWLabel(" ");
        _schemaLabel = new LWLabel(_schemaText);
        _statusLabel = new LWLabel(" ");
        _schemaChoice = new LWChoice();
        _refreshBtn = new LWButton(_refreshText);
        _refreshPanel = new EwtContainer();
        _rollbackPanel = new EwtContainer();
        _rollbackChoice = new LWChoice();
        // The shared group makes the default and specific rollback checkboxes behave as exclusive
        // radio buttons.
        m_rollbackChkGrpBox = new LWCheckboxGroup();
        _rollbackDefaultCB = new LWCheckbox(msgBundle.getMessage("3308", false), m_rollbackChkGrpBox, false);
        _rollbackSelectionCB = new LWCheckbox((new StringBuffer()).append(msgBundle.getMessage("9057", false)).append(":").toString(), m_rollbackChkGrpBox, false);
        _updateMasterCB = new LWCheckbox(msgBundle.getMessage("3304", false));
        _afterErrorsCB = new LWCheckbox(msgBundle.getMessage("3305", false));
        _deleteGroupCB = new LWCheckbox(msgBundle.getMessage("3309", false));
        _nextDateBtn = new LWButton((new StringBuffer()).append(msgBundle.getMessage("9056", false)).append("...").toString());
        _intervalBtn = new LWButton((new StringBuffer()).append(msgBundle.getMessage("9056", false)).append("...").toString());
        ((Component) this).addComponentListener(this);
        ((Component) _nameField).addKeyListener(this);
        _schemaChoice.addItemListener(this);
        _refreshBtn.addActionListener(this);
        _nextDateBtn.addActionListener(this);
        _intervalBtn.addActionListener(this);
        _nextDateField.addActionListener(this);
        _intervalField.addActionListener(this);
        _updateMasterCB.addItemListener(this);
        _afterErrorsCB.addItemListener(this);
        ((Component) _nextDateField).addKeyListener(this);
        ((Component) _intervalField).addKeyListener(this);
        _rollbackDefaultCB.addItemListener(this);
        _rollbackSelectionCB.addItemListener(this);
        _rollbackChoice.addItemListener(this);
        _deleteGroupCB.addItemListener(this);
        layoutComponents();
    }

    private void onDeleteGroup()
    {
        try
        {
            obj.setImplicitDestroy(_deleteGroupCB.getState());
            setModified(true, true);
        }
        catch(VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
        }
    }

    private void onInterval()
    {
        // The dialog is seeded with the value and unit from the last accepted use.
        VtolIntervalDialog dialog = new VtolIntervalDialog(VtxWindowsUtil.getFrame(this), intervalVal, intervalUnit);
        int i = dialog.doModal();
        // Only a result of 0 applies the dialog's interval; any other result leaves the field and
        // the saved value and unit unchanged.
        if(i == 0)
        {
            String s = dialog.getInterval();
            _intervalField.setText(s);
            intervalVal = dialog.getIntervalVal();
            intervalUnit = dialog.getIntervalUnit();
            // Setting the field text does not fire keyReleased, so the new interval is pushed to
            // the object explicitly.
            onChangeInterval();
            setModified(true, true);
        }
    }

    private void onNameField()
    {
        ((VbolSchemaObject)obj).setObjectName(((VtolRMPropertyPage)this).checkForNull(_nameField.getMixedCaseText()));
    }

    private void onNextDate()
    {
        String s = _nextDateField.getText();
        OracleDateFormat format = null;
        try
        {
            // The calendar dialog is given the object's Oracle date format.
            format = new OracleDateFormat(((VbolRMBaseObject)obj).getOracleDateFormat());
        }
        catch(BadOracleDateFormatException e)
        {
            // If that format is rejected, the error is only printed and the dialog is opened with
            // a null format.
            e.printStackTrace();
        }
        String s1 = VtxCalendarDialog.schedulerDialog(VtxWindowsUtil.getFrame(this), s, format);
        // A null result from the dialog leaves the field and the object unchanged.
        if(s1 != null)
        {
            _nextDateField.setText(s1);
            // As with the interval, setting the text does not fire key events, so the new date is
            // stored explicitly.
            onChangeNextDate();
            setModified(true);
            setModified(true, true);
        }
    }

    /**
     * The refresh is started directly on the object, not through the modified-and-apply path the
     * setters use.
     */
    protected void onRefresh()
    {
        try
        {
            ((VtolRMPropertyPage)this).showStatusMsg(msgBundle.getMessage("3860", false));
            obj.refresh();
        }
        catch(VdbSQLException e)
        {
            // SQL errors show both the reason and the failing statement; a lost connection shows
            // only the reason.
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
            e.printStackTrace();
        }
        catch(VdbLostConnectionException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
            e.printStackTrace();
        }
        ((VtolRMPropertyPage)this).showReady();
    }

    private void onSchemaChoice()
    {
        ((VbolSchemaObject)obj).setSchemaName(_schemaChoice.getSelectedItem());
        setModified(true, true);
    }

    private void onSetDefaultRollback()
    {
        try
        {
            // The default is set through its own setter rather than by passing a segment name.
            obj.setDefaultRollbackSegment();
            setModified(true, true);
        }
        catch(VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
        }
    }

    private void onUpdateMaster()
    {
        try
        {
            // The checkbox state is stored as the object's push-deferred-RPC flag.
            obj.setPushDeferredRPC(_updateMasterCB.getState());
            setModified(true, true);
        }
        catch(VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
        }
    }

    public void setInitialFocus()
    {
        // New groups focus the schema choice and existing ones focus the name field. The null
        // checks cover calls made before onCreatePage has built the widgets.
        if(((ServerObject)obj).isCreating())
        {
            if(_schemaChoice != null)
                ((Component)_schemaChoice).requestFocus();
        } else
        if(_nameField != null)
            ((LWTextComponent) _nameField).requestFocus();
    }

    public void setObject(VboObject object)
    {
        super.setObject(object);
        // The superclass stores the generic object; this field keeps the narrowed refresh-group
        // view. The widgets are not reloaded here.
        obj = VbolRefreshGroupHelper.narrow(object);
    }
}
