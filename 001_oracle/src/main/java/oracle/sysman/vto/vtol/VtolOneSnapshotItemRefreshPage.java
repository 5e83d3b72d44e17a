/*
 * Builds and runs a property-sheet page for the refresh settings of one snapshot item: refresh
 * type (force, fast, complete), refresh method (primary key or row ID), refresh mode (on demand,
 * on commit, automatic with a start date and interval, never), rollback segments, and read-only
 * last-refresh and refresh-group fields. onCreatePage creates the controls, makes this object
 * their listener and lays out the sections. initializePage then copies values from the
 * VbolOneSnapshotItem in obj into the controls, and the on* handlers write each user change back
 * to obj and call setModified. Start and next dates are kept as SQL expression strings:
 * setStartDate and setNextDate build them, and parseStartAndNextDate reads them back. Two flags
 * set in the constructor decide which sections exist, and batch update mode puts three sections
 * under header checkboxes that switch each one on or off.
 */
package oracle.sysman.vto.vtol;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Serves as the listener for every control it creates, and each handler tells controls apart by
 * comparing the event source to the fields.
 */
public class VtolOneSnapshotItemRefreshPage extends VtolRMPropertyPage
	implements FocusListener, ItemListener, TextListener, PropertyChangeListener, SpinBoxListener
{

    /**
     * Keeps both the generic item (obj, the data being edited) and its wrapper (vtoobj, which
     * answers isCreating). The two version flags are computed once here, and every later layout
     * and load decision reads them.
     */
    public VtolOneSnapshotItemRefreshPage(VbolOneSnapshotItem vboItem, VtolOneSnapshotItem vtoItem)
    {
		// msgBundle is static, so it is already loaded when the title is fetched for the
		// superclass call, before any instance field is set.
		super(msgBundle.getMessage("3301", false), vboItem);
        obj = vboItem;
        vtoobj = vtoItem;
        sqlList = new VtolOneSnapShotItemSQLList();
        setReinitOnApply(true);
        _isOracle80 = isOracleVersion("8.0");
        _isOracle8i = isOracleVersion("8.1");
    }

    /**
     * Asks the user only when a new item is being created under _isOracle8i, with no prebuilt
     * table and with build-immediate set; flag picks which of two prompts is shown. An answer of 2
     * returns false. Any other answer returns true, as does every case where no question is asked
     * and an init failure, which is only printed.
     */
    public boolean continueWithImmediateRefresh(boolean flag)
    {
        boolean result = true;
        if(vtoobj.isCreating() && _isOracle8i)
            try
            {
                if(!obj.getUsePrebuiltTable() && obj.getBuildImmediate())
                {
                    int i;
                    if(flag)
						i = showUserQuestion(msgBundle.getMessage("3959", false), "", 2);
                    else
						i = showUserQuestion(msgBundle.getMessage("3958", false), "", 2);
                    if(i == 2)
                        result = false;
                }
            }
            catch(VboInsufficientInitException e)
            {
                e.printStackTrace();
            }
        return result;
    }

    /**
     * Builds the last-refresh and refresh-group section from _lastField and _refreshGroupField, so
     * onCreatePage must create those fields before it calls this method.
     */
    protected void createLastAndGroupPanel()
    {
        _lastAndGroupPanel = new EwtContainer();
        _lastAndGroupPanel.setLayout(new GridBagLayout());
 		LWLabel label = new LWLabel(msgBundle.getMessage("3968", false)+":");
        label.setLabelFor(_lastField);
        _addComponent(_lastAndGroupPanel, label, 18, 0, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        _addComponent(_lastAndGroupPanel, _lastField, 17, 2, 1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
		label = new LWLabel(msgBundle.getMessage("3306", false) + ":");
        label.setLabelFor(_refreshGroupField);
        _addComponent(_lastAndGroupPanel, label, 17, 0, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        _addComponent(_lastAndGroupPanel, _refreshGroupField, 17, 2, 1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
    }

    /**
     * Places the mode controls by the counter i. Under _isOracle8i, on-demand and on-commit take
     * positions 0 and 1, the automatic row takes 2 and never takes 3. Without the flag, the
     * automatic row is at 0 and never is not added.
     */
    protected void createRefreshIntervalPanel()
    {
        _refreshIntervalPanel = new EwtContainer();
        ((Container) (_refreshIntervalPanel)).setLayout(new GridBagLayout());
        int i = 0;
        if(_isOracle8i)
        {
            _addComponent(_refreshIntervalPanel, _onDemandCB, 17, 2, 1, 0, 0, i++, new Insets(5, 5, 0, 5), 0, 0, 1.0D, 0.0D);
            _addComponent(_refreshIntervalPanel, _onCommitCB, 17, 2, 1, 0, 0, i++, new Insets(5, 5, 0, 5), 0, 0, 1.0D, 0.0D);
        }
        // The automatic checkbox shares one position index with the start date editor, the label,
        // the interval spin box and the unit choice, so the schedule forms one line.
        _addComponent(_refreshIntervalPanel, _autoCB, 17, 2, 1, 1, 0, i, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        _addComponent(_refreshIntervalPanel, _startDateEditor, 17, 0, 1, 1, 1, i, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        _addComponent(_refreshIntervalPanel, _refreshEveryLabel, 17, 0, 1, 1, 2, i, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        _addComponent(_refreshIntervalPanel, _intervalSpinBox, 17, 0, 1, 1, 3, i, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        _addComponent(_refreshIntervalPanel, _intervalUnitChoice, 17, 0, 1, 1, 4, i, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        if(_isOracle8i)
            _addComponent(_refreshIntervalPanel, _neverCB, 17, 2, 1, 0, 0, ++i, new Insets(0, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        // Outside batch mode the section only gets a titled border. In batch mode the panel is
        // wrapped in a group box headed by a new checkbox with the same title, and
        // itemStateChanged sends that checkbox to onRefreshInterval. _refreshIntervalCB is created
        // only on this path.
        if(!isBatchUpdateMode())
        {
            BorderPainter painter = UIManager.createGroupBoxPainter(msgBundle.getMessage("5950", false));
            ((EwtContainer) (_refreshIntervalPanel)).setBorderPainter(painter);
        } else
        {
			_refreshIntervalCB = new LWCheckbox(msgBundle.getMessage("5950", false));
            _refreshIntervalCB.addItemListener(this);
            _refreshIntervalPanel = new GroupBoxContainer(_refreshIntervalCB, _refreshIntervalPanel);
        }
    }

    /**
     * Follows the same pattern as the interval section: the primary key and row ID checkboxes get
     * a titled border or, in batch mode, a header checkbox handled by onRefreshMethod.
     */
    protected void createRefreshMethodPanel()
    {
        _refreshMethodPanel = new EwtContainer();
        ((Container) (_refreshMethodPanel)).setLayout(new GridBagLayout());
        _addComponent(_refreshMethodPanel, _primaryKeyCB, 17, 2, 1, 1, 0, 0, new Insets(5, 5, 0, 5), 0, 0, 1.0D, 0.0D);
        _addComponent(_refreshMethodPanel, _rowIDCB, 17, 2, 1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        if(!isBatchUpdateMode())
        {
			BorderPainter painter = UIManager.createGroupBoxPainter(msgBundle.getMessage("3972", false));
            ((EwtContainer) (_refreshMethodPanel)).setBorderPainter(painter);
        } else
        {
			_refreshMethodCB = new LWCheckbox(msgBundle.getMessage("3972", false));
            _refreshMethodCB.addItemListener(this);
            _refreshMethodPanel = new GroupBoxContainer(_refreshMethodCB, _refreshMethodPanel);
        }
    }

    /**
     * Stacks the force, fast and complete checkboxes. In batch mode _refreshTypeCB becomes the
     * section header and drives onRefreshType.
     */
    protected void createRefreshTypePanel()
    {
        _refreshTypePanel = new EwtContainer();
        ((Container) (_refreshTypePanel)).setLayout(new GridBagLayout());
        _addComponent(_refreshTypePanel, _forceCB, 17, 2, 1, 1, 0, 0, new Insets(5, 5, 0, 0), 0, 0, 1.0D, 0.0D);
        _addComponent(_refreshTypePanel, _fastCB, 17, 2, 1, 1, 0, 1, new Insets(5, 5, 0, 5), 0, 0, 1.0D, 0.0D);
        _addComponent(_refreshTypePanel, _completeCB, 17, 2, 1, 1, 0, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        if(!isBatchUpdateMode())
        {
			BorderPainter painter = UIManager.createGroupBoxPainter(msgBundle.getMessage("3967", false));
            ((EwtContainer) (_refreshTypePanel)).setBorderPainter(painter);
        } else
        {
			_refreshTypeCB = new LWCheckbox(msgBundle.getMessage("3967", false));
            _refreshTypeCB.addItemListener(this);
            _refreshTypePanel = new GroupBoxContainer(_refreshTypeCB, _refreshTypePanel);
        }
    }

    /**
     * Holds the master segment text field and the local segment choice. This section always gets a
     * titled border and never a batch-mode header, and layoutComponents adds it only under
     * _isOracle80.
     */
    protected void createRollbackPanel()
    {
        _rollbackPanel = new EwtContainer();
        _rollbackPanel.setLayout(new GridBagLayout());
        LWLabel label = new LWLabel(msgBundle.getMessage("3455", false) + ":");
        label.setLabelFor(_masterRollbackField);
        _addComponent(_rollbackPanel, label, 17, 0, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        _addComponent(_rollbackPanel, _masterRollbackField, 17, 2, 1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        label = new LWLabel(msgBundle.getMessage("8001", false) + ":");
        label.setLabelFor(_localRollBackChoice);
        _addComponent(_rollbackPanel, label, 17, 0, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        _addComponent(_rollbackPanel, _localRollBackChoice, 17, 2, 1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        BorderPainter painter = UIManager.createGroupBoxPainter(msgBundle.getMessage("3307", false));
        ((EwtComponent) (_rollbackPanel)).setBorderPainter(painter);
    }

    /**
     * Enables or disables the refresh type checkboxes and both rollback controls together. The
     * method pair follows flag only when the item does not use a prebuilt table; with a prebuilt
     * table it is disabled. onNever and initializePage call this with false for the never mode.
     */
    private void enableRefreshControls(boolean flag)
    {
        ((LWComponent) (_forceCB)).setEnabled(flag);
        ((LWComponent) (_fastCB)).setEnabled(flag);
        ((LWComponent) (_completeCB)).setEnabled(flag);
        try
        {
            if(!obj.getUsePrebuiltTable())
                enableRefreshMethod(flag);
            else
                enableRefreshMethod(false);
        }
        catch(VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
        ((LWTextComponent) (_masterRollbackField)).setEditable(flag);
        _localRollBackChoice.setEnabled(flag);
    }

    /**
     * Does nothing in a read-only sheet, so the primary key and row ID checkboxes keep their
     * current state there.
     */
    private void enableRefreshMethod(boolean flag)
    {
        if(!((VtoPropertyPage) (this)).getPS().getObject().isReadOnlyMode())
        {
            ((LWComponent) (_primaryKeyCB)).setEnabled(flag);
            ((LWComponent) (_rowIDCB)).setEnabled(flag);
        }
    }

    /**
     * Enables or disables the automatic schedule as a unit: the start date editor, interval spin
     * box, unit choice and their label.
     */
    private void enableStartAndNextDate(boolean flag)
    {
        _startDateEditor.setEnabled(flag);
        ((SpinBox) (_intervalSpinBox)).setEnabled(flag);
        _intervalUnitChoice.setEnabled(flag);
        ((LWComponent) (_refreshEveryLabel)).setEnabled(flag);
    }

    public void focusGained(FocusEvent event)
    {
    }

    /**
     * The master rollback segment is written to obj when its field loses focus. textValueChanged
     * also writes it on each edit, but only in show-SQL mode.
     */
    public void focusLost(FocusEvent event)
    {
        if(event.getComponent() == _masterRollbackField)
            onMasterRollback();
    }

    /**
     * Returns the wrapper passed to the constructor, and falls back to the superclass lookup when
     * vtoobj is null.
     */
    protected VtoObject getVtoObject()
    {
        if(vtoobj == null)
            return super.getVtoObject();
        else
            return vtoobj;
    }

    /**
     * Copies the item state into the controls, decides which controls are enabled, then registers
     * the listeners that write changes back. An init failure is only traced, so the page still
     * finishes listener and help setup with whatever values were loaded before it.
     */
    protected void initializePage()
    {
        try
        {
			((VboObject) (obj)).init(65);
            // In an editable sheet the local rollback choice is filled by a query and the stored
            // values are selected. In a read-only sheet the choice holds only the stored segment
            // name, and no query runs.
            boolean flag = !((VtoPropertyPage) (this)).getPS().getObject().isReadOnlyMode();
            if(_isOracle80)
                if(flag)
                {
                    loadRollbackChoice();
                    if(obj.getLocalRollbackSegment() != null && !obj.getLocalRollbackSegment().equals(""))
                        _localRollBackChoice.select(obj.getLocalRollbackSegment());
                    _masterRollbackField.setText(obj.getMasterRollbackSegment());
                } else
                {
                    _localRollBackChoice.addItem(obj.getLocalRollbackSegment());
                }
            // The stored refresh type is matched without regard to case. A value that matches none
            // of the three leaves all type checkboxes unchecked.
            String s = obj.getRefreshType();
            if(s.equalsIgnoreCase("FORCE"))
                _forceCB.setState(true);
            else
            if(s.equalsIgnoreCase("COMPLETE"))
                _completeCB.setState(true);
            else
            if(s.equalsIgnoreCase("FAST"))
                _fastCB.setState(true);
            // Row ID is checked when getRowID is true and primary key otherwise, so under this
            // flag one method is always selected.
            if(_isOracle80)
                if(obj.getRowID())
                    _rowIDCB.setState(true);
                else
                    _primaryKeyCB.setState(true);
            // For an existing item that is not a template, the stored mode, compared without
            // regard to case, chooses the checked mode checkbox and the enabled controls. Only the
            // periodic case parses the stored dates into the editor and spin box. Only the never
            // case disables the refresh type, method and rollback controls.
            if(!vtoobj.isCreating() && !obj.isTemplate())
            {
				s = obj.getRefreshMode();
				if (s.equalsIgnoreCase("DEMAND"))
				{
					_onDemandCB.setState(true);
					((LWComponent) (_onDemandCB)).setEnabled(true);
					((LWComponent) (_onCommitCB)).setEnabled(true);
					((LWComponent) (_autoCB)).setEnabled(true);
					enableStartAndNextDate(false);
					((LWComponent) (_neverCB)).setEnabled(false);
					enableRefreshControls(true);
				} else
					if (s.equalsIgnoreCase("COMMIT"))
					{
						_onCommitCB.setState(true);
						((LWComponent) (_onDemandCB)).setEnabled(true);
						((LWComponent) (_onCommitCB)).setEnabled(true);
						((LWComponent) (_autoCB)).setEnabled(false);
						enableStartAndNextDate(false);
						((LWComponent) (_neverCB)).setEnabled(false);
						enableRefreshControls(true);
                } else
                    if(s.equalsIgnoreCase("PERIODIC"))
                    {
                        if(_isOracle8i)
                        {
                            _autoCB.setState(true);
                            ((LWComponent) (_onDemandCB)).setEnabled(true);
                            ((LWComponent) (_onCommitCB)).setEnabled(false);
                            ((LWComponent) (_autoCB)).setEnabled(true);
                            enableStartAndNextDate(true);
                            ((LWComponent) (_neverCB)).setEnabled(false);
                            ((LWComponent) (_onDemandCB)).setEnabled(false);
                        } else
                        {
                            _autoCB.setState(true);
                        }
                        // Runs under either flag, so the editor and spin box show the stored start
                        // date and interval.
                        parseStartAndNextDate();
                        enableRefreshControls(true);
                    } else
                        if(s.equalsIgnoreCase("NEVER"))
                        {
                            _neverCB.setState(true);
                            ((LWComponent) (_onDemandCB)).setEnabled(false);
                            ((LWComponent) (_onCommitCB)).setEnabled(false);
                            ((LWComponent) (_autoCB)).setEnabled(true);
                            enableStartAndNextDate(false);
                            ((LWComponent) (_neverCB)).setEnabled(true);
                            enableRefreshControls(false);
                        }
                isASMMode();
                if(_isOracle80)
                {
					// Repeats the rollback load for existing items, after the mode controls are
					// set.
					_masterRollbackField.setText(obj.getMasterRollbackSegment());
					_localRollBackChoice.select(0);
					_localRollBackChoice.select(obj.getLocalRollbackSegment());
					_localRollBackChoice.setEnabled(obj.isTemplate());
                }
                ((LWTextComponent) (_lastField)).setText(obj.getLastRefreshDate());
                ((LWTextComponent) (_refreshGroupField)).setText(obj.getRefreshGroup());
                ((LWTextComponent) (_lastField)).setEditable(false);
                ((LWTextComponent) (_refreshGroupField)).setEditable(false);
            } else
            {
				// Covers new items and templates. A prebuilt table disables the method pair. Under
				// _isOracle8i the stored mode is matched exactly, case included, so a lower-case
				// value checks nothing. Only the periodic mode enables and fills the schedule
				// controls.
				if (_isOracle80 && obj.getUsePrebuiltTable())
					enableRefreshMethod(false);
				if (_isOracle8i)
				{
					s = obj.getRefreshMode();
					if (s.equals("DEMAND"))
                    {
                        _onDemandCB.setState(true);
                        enableStartAndNextDate(false);
                    } else
						if (s.equals("COMMIT"))
						{
							_onCommitCB.setState(true);
							enableStartAndNextDate(false);
					} else if (s.equals("PERIODIC"))
					{
						_autoCB.setState(true);
						enableStartAndNextDate(true);
						parseStartAndNextDate();
					}
					else if (s.equals("NEVER"))
					{
						_neverCB.setState(true);
						enableStartAndNextDate(false);
						enableRefreshControls(false);
					}
				}
				else
				{
					// Without _isOracle8i the page forces automatic refresh. The stored dates are
					// parsed first, then onAuto writes the periodic mode and the current start and
					// next dates back to obj and marks the page modified.
					parseStartAndNextDate();
					_autoCB.setState(true);
					onAuto();
				}
				// Loads the populate checkbox from the build-immediate setting. layoutComponents
				// shows this checkbox only for new non-template items under the same flag.
				if(_isOracle8i)
                    _populateCB.setState(obj.getBuildImmediate());
            }
        }
        catch(VboInitFailureException e)
        {
			VxxtTRACE.out("Exception: VtolOneSnapshotItemRefreshPage.initializePage: " + e.getMessage());
        }
        catch(VboInsufficientInitException e)
        {
			VxxtTRACE.out("Exception: VtolOneSnapshotItemRefreshPage.initializePage: "  + e.getMessage());
        }
        // The schedule listeners are attached only after the values are loaded, so the
        // setDateString, setIntValue and select calls above reach none of propertyChange,
        // spinBoxValueChanged or itemStateChanged for these three controls.
        _startDateEditor.addPropertyChangeListener(this);
        ((SpinBox) (_intervalSpinBox)).addSpinBoxListener(this);
        _intervalUnitChoice.addItemListener(this);
        // Chooses the help topic by isASMMode; the help book is the same on both paths.
        if(isASMMode())
        {
            ((LWComponent) (this)).setHelpBook("master");
            ((LWComponent) (this)).setHelpTopic("vtzmaterialized_view_property_sheet_refresh_page");
        } else
        {
            ((LWComponent) (this)).setHelpBook("master");
            ((LWComponent) (this)).setHelpTopic("VtolOneSnapshotRefresh");
        }
        // Batch mode starts with the type, method and mode sections disabled both on screen and in
        // obj, and the user opts each section in through its header checkbox. The schedule
        // controls are disabled as well, and onRefreshInterval turns them back on only while
        // automatic is selected.
        if(isBatchUpdateMode())
        {
            setRefreshTypeControlsEnable(false);
            obj.setRefreshTypeEnable(false);
            setRefreshMethodControlsEnable(false);
            obj.setRefreshMethodEnable(false);
            enableStartAndNextDate(false);
            setRefreshModeControlsEnable(false);
            obj.setRefreshModeEnable(false);
        }
    }

    /**
     * Dispatches by event source. The group checkbox handlers run only when their source is now
     * checked, so the event for a checkbox leaving its group's selection does nothing. The
     * choices, the populate checkbox and the batch-mode headers react to any state change. A null
     * source is ignored.
     */
    public void itemStateChanged(ItemEvent event)
    {
        Object source = event.getSource();
        if(source == null)
            return;
        if(source == _forceCB && _forceCB.getState())
            onForce();
        else
        if(source == _fastCB && _fastCB.getState())
            onFast();
        else
        if(source == _completeCB && _completeCB.getState())
            onComplete();
        else
        if(source == _primaryKeyCB && _primaryKeyCB.getState())
            onPrimaryKey();
        else
        if(source == _rowIDCB && _rowIDCB.getState())
            onRowID();
        else
        if(source == _onDemandCB && _onDemandCB.getState())
            onDemand();
        else
        if(source == _onCommitCB && _onCommitCB.getState())
            onCommit();
        else
        if(source == _autoCB && _autoCB.getState())
            onAuto();
        else
        if(source == _neverCB && _neverCB.getState())
            onNever();
        else
        if(source == _intervalUnitChoice)
            onIntervalUnit();
        else
        if(source == _localRollBackChoice)
            onLocalRollback();
        else
        if(source == _populateCB)
            onPopulate();
        else
        if(source == _refreshTypeCB)
            onRefreshType();
        else
        if(source == _refreshMethodCB)
            onRefreshMethod();
        else
        if(source == _refreshIntervalCB)
            onRefreshInterval();
    }

    /**
     * Stacks the sections top to bottom by counter i, so a skipped section leaves no gap. Populate
     * appears only for new non-template items under _isOracle8i, the method and rollback sections
     * only under _isOracle80, and the last/group section only for existing non-template items. The
     * empty _dummyPanel is placed after all of them.
     */
    private void layoutComponents()
    {
        setLayout(new GridBagLayout());
        int i = 0;
        if(!obj.isTemplate() && vtoobj.isCreating() && _isOracle8i)
            _addComponent(this, _populateCB, 17, 2, 1, 1, 0, i++, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        _addComponent(this, _refreshTypePanel, 17, 2, 1, 1, 0, i++, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        if(_isOracle80)
            _addComponent(this, _refreshMethodPanel, 17, 2, 1, 1, 0, i++, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        _addComponent(this, _refreshIntervalPanel, 17, 2, 1, 1, 0, i++, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        if(_isOracle80)
            _addComponent(this, _rollbackPanel, 17, 2, 1, 1, 0, i++, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        if(!obj.isTemplate() && !vtoobj.isCreating())
            _addComponent(this, _lastAndGroupPanel, 17, 2, 1, 1, 0, i++, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        _addComponent(this, _dummyPanel, 17, 1, 1, 1, 0, i++, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 1.0D);
    }

    /**
     * Fills the local rollback choice from a query of rollback segment names, with a placeholder
     * entry first. A null result lists only the placeholder. The stored segment is then selected
     * when it is non-empty; if reading it fails, the failure is printed and the selection is left
     * as is.
     */
    private void loadRollbackChoice()
    {
        _localRollBackChoice.removeAll();
        VdbStringResultSet resultSet = doSQLQuery("select segment_name from sys.dba_rollback_segs");
		// onLocalRollback builds this same string to recognise the placeholder and store an empty
		// segment, so the two must stay identical.
		_localRollBackChoice.addItem("< " + msgBundle.getMessage("9092", false) + " >");
        if(resultSet != null)
        {
            for(int i = 0; i < resultSet.getNumRows(); i++)
                _localRollBackChoice.addItem(resultSet.getItem(i, 0));

        }
        try
        {
            String s = obj.getLocalRollbackSegment();
            if(s != null && !s.equals(""))
                _localRollBackChoice.select(s);
        }
        catch(VboInsufficientInitException e)
        {
            System.out.println("master seg:" + e);
        }
    }

    /**
     * Switching to automatic enables the schedule and stores both the start date from the editor
     * and the next date from the spin box and unit. This gives obj a full periodic setting even if
     * the user changes neither control. In batch mode the type, method and rollback controls are
     * left alone, because the header checkboxes own their enabled state.
     */
    protected void onAuto()
    {
        try
        {
            enableStartAndNextDate(true);
            obj.setRefreshMode("PERIODIC");
            setStartDate();
            setNextDate();
            setModified(true, true);
            if(!isBatchUpdateMode())
                enableRefreshControls(true);
        }
        catch(VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * On commit needs no schedule, so the date controls are disabled; the stored start and next
     * dates are not cleared.
     */
    protected void onCommit()
    {
        try
        {
            enableStartAndNextDate(false);
            obj.setRefreshMode("COMMIT");
            setModified(true, true);
            if(!isBatchUpdateMode())
                enableRefreshControls(true);
        }
        catch(VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Stores the complete refresh type. This runs only when _completeCB becomes checked.
     */
    private void onComplete()
    {
        try
        {
            obj.setRefreshType("COMPLETE");
            setModified(true, true);
        }
        catch(VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Creates every control before any panel method runs, because those methods place the fields.
     * Each type, method and mode checkbox joins a group of its own kind. The start date editor
     * opens at the current time and uses dateFormat, whose pattern setStartDate parses and
     * parseStartAndNextDate writes.
     */
    protected void onCreatePage()
    {
        LWCheckboxGroup typeGroup = new LWCheckboxGroup();
		_forceCB = new LWCheckbox(msgBundle.getMessage("3979", false), false, typeGroup);
        _fastCB = new LWCheckbox(msgBundle.getMessage("3980", false), false, typeGroup);
        _completeCB = new LWCheckbox(msgBundle.getMessage("3981", false), false, typeGroup);
        LWCheckboxGroup methodGroup = new LWCheckboxGroup();
        _primaryKeyCB = new LWCheckbox(msgBundle.getMessage("3976", false), false, methodGroup);
        _rowIDCB = new LWCheckbox(msgBundle.getMessage("3977", false), false, methodGroup);
        LWCheckboxGroup modeGroup = new LWCheckboxGroup();
		_onDemandCB = new LWCheckbox(msgBundle.getMessage("3983", false), false, modeGroup);
        _onCommitCB = new LWCheckbox(msgBundle.getMessage("3984", false), false, modeGroup);
        _autoCB = new LWCheckbox(msgBundle.getMessage("3985", false), false, modeGroup);
        _neverCB = new LWCheckbox(msgBundle.getMessage("3986", false), false, modeGroup);
        _refreshEveryLabel = new LWLabel(msgBundle.getMessage("3987", false));
        Date date = new Date();
        Locale locale = Locale.getDefault();
        Calendar calendar = Calendar.getInstance(locale);
        dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a", locale);
        _startDateEditor = new DateEditor(date, calendar, dateFormat);
        // The interval spin box accepts values from 0 to 500.
        _intervalSpinBox = new NumericSpinBox(0, 500);
        _refreshEveryLabel.setLabelFor(_intervalSpinBox);
        _intervalUnitChoice = new LWChoice();
		// The entry order matters: setNextDate and parseStartAndNextDate treat index 0 as no
		// divisor, 1 as /24, 2 as /1440 and 3 as /86400.
		_intervalUnitChoice.addItem(msgBundle.getMessage("9505", false));
        _intervalUnitChoice.addItem(msgBundle.getMessage("9504", false));
		_intervalUnitChoice.addItem(msgBundle.getMessage("9503", false));
        _intervalUnitChoice.addItem(msgBundle.getMessage("9502", false));
        // The master rollback field gets both a focus listener and a text listener; see focusLost
        // and textValueChanged.
        _masterRollbackField = new VtxQuotedTextField();
        _localRollBackChoice = new LWChoice();
		_populateCB = new LWCheckbox(msgBundle.getMessage("4001", false));
        _lastField = new LWTextField();
        _refreshGroupField = new LWTextField();
        _forceCB.addItemListener(this);
        _fastCB.addItemListener(this);
        _completeCB.addItemListener(this);
        _primaryKeyCB.addItemListener(this);
        _rowIDCB.addItemListener(this);
        _onDemandCB.addItemListener(this);
        _onCommitCB.addItemListener(this);
        _autoCB.addItemListener(this);
        _neverCB.addItemListener(this);
        ((Component) (_masterRollbackField)).addFocusListener(this);
        ((LWTextComponent) (_masterRollbackField)).addTextListener(this);
        _localRollBackChoice.addItemListener(this);
        _populateCB.addItemListener(this);
        // In batch mode the panel methods replace the panel fields with group boxes, so
        // layoutComponents must run after all of them.
        createRefreshTypePanel();
        createRefreshMethodPanel();
        createRefreshIntervalPanel();
        createRollbackPanel();
        createLastAndGroupPanel();
        _dummyPanel = new EwtContainer();
        layoutComponents();
    }

    /**
     * Stores the on-demand mode and disables the schedule. Outside batch mode it enables the type,
     * method and rollback controls again, undoing what onNever turned off.
     */
    protected void onDemand()
    {
        try
        {
            enableStartAndNextDate(false);
            obj.setRefreshMode("DEMAND");
            setModified(true, true);
            if(!isBatchUpdateMode())
                enableRefreshControls(true);
        }
        catch(VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Stores the fast refresh type. This runs only when _fastCB becomes checked.
     */
    private void onFast()
    {
        try
        {
            obj.setRefreshType("FAST");
            setModified(true, true);
        }
        catch(VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Stores the force refresh type. This runs only when _forceCB becomes checked.
     */
    private void onForce()
    {
        try
        {
            obj.setRefreshType("FORCE");
            setModified(true, true);
        }
        catch(VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Changing the unit rewrites the next date at once, using the current spin box value.
     */
    protected void onIntervalUnit()
    {
        setNextDate();
    }

    /**
     * The placeholder entry from loadRollbackChoice stores an empty segment, and any other
     * selection stores its own text.
     */
    private void onLocalRollback()
    {
		String s = "< " + msgBundle.getMessage("9092", false) + " >";
        try
        {
            String selectedItem = _localRollBackChoice.getSelectedItem();
            if(selectedItem.equals(s))
                obj.setLocalRollback("");
            else
                obj.setLocalRollback(selectedItem);
            setModified(true, true);
        }
        catch(VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Takes the text from the quoted field with its case kept and stores it. This method does not
     * call setModified; textValueChanged does that.
     */
    private void onMasterRollback()
    {
        String s = _masterRollbackField.getMixedCaseText();
        try
        {
            obj.setMasterRollback(s);
        }
        catch(VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Never disables the schedule and, outside batch mode, also the refresh type, method and
     * rollback controls.
     */
    protected void onNever()
    {
        try
        {
            enableStartAndNextDate(false);
            obj.setRefreshMode("NEVER");
            setModified(true, true);
            if(!isBatchUpdateMode())
                enableRefreshControls(false);
        }
        catch(VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Stores whether the item is built right away. continueWithImmediateRefresh reads this value
     * back through getBuildImmediate.
     */
    private void onPopulate()
    {
        try
        {
            obj.setBuildImmediate(_populateCB.getState());
            setModified(true, true);
        }
        catch(VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Primary key is stored as row ID false, which is the opposite of onRowID.
     */
    private void onPrimaryKey()
    {
        try
        {
            obj.setRowID(false);
            setModified(true, true);
        }
        catch(VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Handles the batch-mode header of the mode section: it writes the enable flag to obj and
     * enables or disables the mode checkboxes. The schedule controls follow the header only while
     * automatic is selected; with any other mode they stay as they were.
     */
    private void onRefreshInterval()
    {
        boolean flag = _refreshIntervalCB.getState();
        obj.setRefreshModeEnable(flag);
        setRefreshModeControlsEnable(flag);
        boolean autoSelected = _autoCB.getState();
        if(!flag)
        {
            if(autoSelected)
                enableStartAndNextDate(false);
        } else
        if(autoSelected)
            enableStartAndNextDate(true);
        setModified(true, true);
    }

    /**
     * Handles the batch-mode header of the method section: it writes the enable flag to obj and
     * enables or disables the primary key and row ID checkboxes.
     */
    private void onRefreshMethod()
    {
        boolean flag = _refreshMethodCB.getState();
        obj.setRefreshMethodEnable(flag);
        setRefreshMethodControlsEnable(flag);
        setModified(true, true);
    }

    /**
     * Handles the batch-mode header of the type section: it writes the enable flag to obj and
     * enables or disables the force, fast and complete checkboxes.
     */
    private void onRefreshType()
    {
        boolean flag = _refreshTypeCB.getState();
        obj.setRefreshTypeEnable(flag);
        setRefreshTypeControlsEnable(flag);
        setModified(true, true);
    }

    private void onRowID()
    {
        try
        {
            obj.setRowID(true);
            setModified(true, true);
        }
        catch(VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Runs each time the page is shown. In batch mode it only reapplies each header's state to its
     * section and returns. Otherwise a prebuilt table hides populate for new items and disables
     * the method pair. Without one, populate is shown and the method pair is enabled unless never
     * is checked. The last-refresh field is then reloaded.
     */
    public void onSetActive()
    {
        super.onSetActive();
        if(isBatchUpdateMode())
        {
            setRefreshTypeControlsEnable(_refreshTypeCB.getState());
            setRefreshMethodControlsEnable(_refreshMethodCB.getState());
            setRefreshModeControlsEnable(_refreshIntervalCB.getState());
            return;
        }
        try
        {
            if(obj.getUsePrebuiltTable())
            {
                if(vtoobj.isCreating())
                    ((LWComponent) (_populateCB)).setVisible(false);
                enableRefreshMethod(false);
            } else
            {
                if(vtoobj.isCreating())
                    ((LWComponent) (_populateCB)).setVisible(true);
                if(!_neverCB.getState())
                    enableRefreshMethod(true);
            }
            ((LWTextComponent) (_lastField)).setText(obj.getLastRefreshDate());
        }
        catch(VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Reads the stored start and next date expressions back into the editor, spin box and unit
     * choice, reversing setStartDate and setNextDate.
     */
    private void parseStartAndNextDate()
    {
        try
        {
            String s = obj.getStartDate();
            // An empty start date is filled in from the editor by setStartDate.
            if(!s.equals(""))
            {
                // Keeps the text between the quote after the parenthesis and the quote before the
                // comma, so to_date('<text>','<format>') yields <text>. That text is parsed with
                // the item's NLS timestamp format and shown in the editor's Java pattern.
                s = s.substring(s.indexOf("(") + 2, s.indexOf("',"));
                OracleDateFormat format = new OracleDateFormat(obj.getNLSTimestampFormat());
                Date date = format.parse(s);
                s = dateFormat.format(date);
                _startDateEditor.setDateString(s);
            } else
            {
                setStartDate();
            }
            // The text is upper-cased so that the lower-case sysdate written by setNextDate is
            // found.
            s = obj.getNextDate().toUpperCase().trim();
            if(!s.equals(""))
            {
                // Example: sysdate + 3/24 becomes SYSDATE + 3/24, then + 3/24 once SYSDATE is cut,
                // then 3/24 once the operator character is dropped. The slash is at 1, so the spin
                // box gets 3 and divisor 24 selects unit 1. With no slash, as in sysdate + 7, the
                // rest is the value and unit 0 is selected.
                s = s.substring(s.indexOf("SYSDATE") + 7).trim();
                s = s.substring(1).trim();
                int i = s.indexOf("/");
                if(i == -1)
                {
                    // Integer.parseInt throws NumberFormatException if the text is not a plain
                    // integer, and that exception is caught at the end of this method.
                    _intervalSpinBox.setIntValue(Integer.parseInt(s));
                    _intervalUnitChoice.select(0);
                } else
                {
                    _intervalSpinBox.setIntValue(Integer.parseInt(s.substring(0, i).trim()));
                    s = s.substring(i + 1).trim();
                    // A divisor other than 24, 1440 or 86400 leaves the unit choice as it was,
                    // although the spin box already holds the new number.
                    if(s.equals("24"))
                        _intervalUnitChoice.select(1);
                    else
                    if(s.equals("1440"))
                        _intervalUnitChoice.select(2);
                    else
                    if(s.equals("86400"))
                        _intervalUnitChoice.select(3);
                }
            } else
            {
                // An empty next date is written from the current spin box value and unit.
                setNextDate();
            }
        }
        catch(VboInsufficientInitException e)
        {
			VxxtTRACE.out("Exception: VtolOneSnapshotItemRefreshPage.parseStartAndNextDate: " + e.getMessage());
        }
        catch(ParseException e)
        {
            // A start date that does not parse only prints a message. The editor keeps its
            // previous value and the next date is never parsed, because the exception comes first.
            System.out.println("date is not in the right format");
        }
        catch(BadOracleDateFormatException e)
        {
            e.printStackTrace();
        }
        catch(NumberFormatException e)
        {
			VxxtTRACE.out("Exception: VtolOneSnapshotItemRefreshPage.parseStartAndNextDate: " + e.getMessage());
        }
    }

    /**
     * Any property change fired by the start date editor stores the start date again.
     */
    public void propertyChange(PropertyChangeEvent event)
    {
        if(event.getSource() == _startDateEditor)
            setStartDate();
    }

    /**
     * Builds the next date as sysdate plus the spin box value, divided by 24, 1440 or 86400 for
     * unit indexes 1 to 3. For example, value 3 at index 1 gives sysdate + 3/24. An index outside
     * 0 to 3 matches no case, so nothing is stored or marked modified.
     */
    protected void setNextDate()
    {
		String s;
		try {
			_intervalSpinBox.getIntValue();
        switch(_intervalUnitChoice.getSelectedIndex())
        {
        case 0:
            s = "sysdate + " + _intervalSpinBox.getIntValue();
            obj.setNextDate(s);
            setModified(true, true);
            break;

        case 1:
            s = "sysdate + " + _intervalSpinBox.getIntValue() + "/24";
            obj.setNextDate(s);
            setModified(true, true);
            break;

        case 2:
            s = "sysdate + " + _intervalSpinBox.getIntValue() + "/1440";
            obj.setNextDate(s);
            setModified(true, true);
            break;

        case 3:
            s = "sysdate + " + _intervalSpinBox.getIntValue() + "/86400";
            obj.setNextDate(s);
            setModified(true, true);
            break;
        }
		} catch(VboInsufficientInitException e) {
			e.printStackTrace();
		}
    }

    /**
     * Keeps obj set to the narrowed form of whatever object the superclass receives.
     */
    public void setObject(VboObject object)
    {
        super.setObject(object);
        obj = VbolOneSnapshotItemHelper.narrow(object);
    }

    /**
     * Sets the enabled state of the method pair directly, without the read-only check that
     * enableRefreshMethod makes.
     */
    private void setRefreshMethodControlsEnable(boolean flag)
    {
        ((LWComponent) (_primaryKeyCB)).setEnabled(flag);
        ((LWComponent) (_rowIDCB)).setEnabled(flag);
    }

    /**
     * Covers on-demand, on-commit and automatic; the never checkbox is not changed here.
     */
    private void setRefreshModeControlsEnable(boolean flag)
    {
        ((LWComponent) (_onDemandCB)).setEnabled(flag);
        ((LWComponent) (_onCommitCB)).setEnabled(flag);
        ((LWComponent) (_autoCB)).setEnabled(flag);
    }

    /**
     * Sets the enabled state of the three type checkboxes.
     */
    private void setRefreshTypeControlsEnable(boolean flag)
    {
        ((LWComponent) (_forceCB)).setEnabled(flag);
        ((LWComponent) (_fastCB)).setEnabled(flag);
        ((LWComponent) (_completeCB)).setEnabled(flag);
    }

    /**
     * Converts the editor text to the stored form to_date('<text>','<format>'), with the text
     * written in the item's NLS timestamp format. parseStartAndNextDate strips the same wrapper
     * back off.
     */
    protected void setStartDate()
    {
        try
        {
            String s = _startDateEditor.getDateString();
            // The editor string is parsed with the Java pattern the editor was built with. If it
            // does not match, ParseException is caught below and the stored start date is left as it was.
            OracleDateFormat format = new OracleDateFormat(obj.getNLSTimestampFormat());
            Date date = dateFormat.parse(s);
            s = format.format(date);
            // The NLS format string is put between the second pair of quotes exactly as obj
            // returns it.
            s = "to_date('" + s + "','" + obj.getNLSTimestampFormat() + "')";
            obj.setStartDate(s);
            setModified(true, true);
        }
        catch(VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
        catch(BadOracleDateFormatException e)
        {
            e.printStackTrace();
        }
        catch(ParseException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Each spin box change stores a new next date.
     */
    public void spinBoxValueChanged(SpinBoxEvent event)
    {
        setNextDate();
    }

    /**
     * Every text change marks the page modified. The master segment itself is written on each
     * change only in show-SQL mode; otherwise focusLost writes it.
     */
    public void textValueChanged(TextEvent event)
    {
        if(event.getSource() == _masterRollbackField && getIsShowSQLMode())
            onMasterRollback();
        setModified(true, true);
    }

    /**
     * Fetches a fresh last refresh date from the database. On a SQL error the reason and statement
     * are shown in a dialog; on a lost connection only the reason is shown. In both cases the
     * field keeps its old text.
     */
    public void updateLastRefreshDate()
    {
        try
        {
            ((LWTextComponent) (_lastField)).setText(obj.getUpdatedLastRefreshDate());
        }
        catch(VdbSQLException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
        }
        catch(VdbLostConnectionException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
        }
    }

    /**
     * Set once in the constructor. _isOracle80 adds the method and rollback sections, and
     * _isOracle8i adds the mode checkboxes and the populate checkbox.
     */
    protected boolean _isOracle80;
    protected boolean _isOracle8i;
    /**
     * These are the batch-mode section headers. They are created only in batch mode, stay null
     * otherwise, and are read only when isBatchUpdateMode is true.
     */
    protected LWCheckbox _refreshTypeCB;
    protected LWCheckbox _refreshMethodCB;
    protected LWCheckbox _refreshIntervalCB;
    protected LWCheckbox _forceCB;
    protected LWCheckbox _fastCB;
    protected LWCheckbox _completeCB;
    protected LWCheckbox _primaryKeyCB;
    protected LWCheckbox _rowIDCB;
    /**
     * Together these form the mode group, and the checked one mirrors obj's refresh mode.
     */
    protected LWCheckbox _onDemandCB;
    protected LWCheckbox _onCommitCB;
    protected LWCheckbox _autoCB;
    protected LWCheckbox _neverCB;
    /**
     * The start date editor shows dates in the dateFormat pattern.
     */
    protected DateEditor _startDateEditor;
    protected NumericSpinBox _intervalSpinBox;
    /**
     * The selected index picks the next-date divisor used by setNextDate.
     */
    protected LWChoice _intervalUnitChoice;
    protected LWLabel _refreshEveryLabel;
    private VtxQuotedTextField _masterRollbackField;
    private LWChoice _localRollBackChoice;
    private LWTextField _lastField;
    private LWTextField _refreshGroupField;
    protected LWCheckbox _populateCB;
    private LWComponent _refreshTypePanel;
    private LWComponent _refreshMethodPanel;
    private LWComponent _refreshIntervalPanel;
    private EwtContainer _rollbackPanel;
    private EwtContainer _lastAndGroupPanel;
    private EwtContainer _dummyPanel;
    /**
     * The Java pattern shared by the editor and setStartDate; the editor text must parse with it,
     * or the start date is not stored.
     */
    private SimpleDateFormat dateFormat;
    private Locale loc;
    /**
     * The item being edited; setObject replaces it.
     */
    private VbolOneSnapshotItem obj;
    protected VtolOneSnapshotItem vtoobj;
    private VtolOneSnapShotItemSQLList sqlList;
    /**
     * Holds the same pattern as the literal used to build dateFormat in onCreatePage.
     */
    public static final String JAVA_DATE_FORMAT = "dd-MMM-yyyy hh:mm:ss a";
	/**
	 * A single static bundle supplies every label, title and prompt on the page.
	 */
	protected static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

}
