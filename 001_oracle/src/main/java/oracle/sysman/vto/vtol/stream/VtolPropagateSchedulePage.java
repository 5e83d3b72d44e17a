/*
 * Shows and edits the propagation schedule of a VbolPropagate object on a property page.
 * onCreatePage builds the layout: a database link field, then a bordered schedule panel holding an
 * enabled/disabled radio pair, start and next time text fields, and duration and latency number
 * fields that each have a time-unit choice. initializePage then loads those controls from the
 * object, so it depends on onCreatePage having created them first. Edits flow back through focus
 * loss, unit or radio changes and, in show-SQL mode, every text change. The write-back methods
 * compare the control value with the object's current value and call a setter only when they
 * differ.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolPropagate;
import oracle.sysman.vbo.vbol.stream.VbolPropagateHelper;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolPropagateSchedulePage
        extends VtolStreamsObjectPropertyPage
        implements FocusListener, ItemListener, TextListener
{
    /**
     * Business object that every handler reads from and writes to; the constructor sets it and
     * setObject can replace it later.
     */
    private VbolPropagate m_obj;
    private VtxQuotedTextField m_dbLinkNameField;
    private LWLabel startTimeLabel;
    private LWTextField startTimeField;
    private LWLabel nextTimeLabel;
    private LWTextField nextTimeField;
    private LWLabel durationLabel;
    private VtxValidatedNumberField durationField;
    private LWLabel latencyLabel;
    private VtxValidatedNumberField latencyField;
    private LWChoice durationTimeUnitChoice;
    private LWChoice latencyTimeUnitChoice;
    private LWCheckbox enabledCB = null;
    private LWCheckbox disabledCB = null;
    private EwtContainer schedulePanel;

    /**
     * Bundle for this page's own labels. It also supplies the time-unit names, which the duration
     * and latency handlers compare against to find the unit multiplier.
     */
    private static MessageBundle s_vtosMsgBundle = MessageBundle.getMessageBundle("Vtos");

    /**
     * The page title is message 3803 from the parent's bundle; the object reference is stored but
     * nothing is loaded until initializePage runs.
     */
    public VtolPropagateSchedulePage(VbolPropagate _vbolPropagateReference, VtolPropagate vtolReference)
    {
        super(VtolStreamsObjectPropertyPage.s_msgBundle.getMessage("3803", false), vtolReference);
        m_obj = _vbolPropagateReference;
    }//-- constructor

    /**
     * Assigns every field of the shared constraints object super.c on each call, so no setting
     * carries over from the component added before. The container's layout must be a GridBagLayout
     * or the cast throws. Callers pass -1 for gridX and gridY, which is
     * GridBagConstraints.RELATIVE, so each component follows the previous one in its row.
     */
    private final void _addComponent(Container cont, Component comp, int anchor, int fill, int gridHeight, int gridWidth,
                                     int gridX, int gridY, Insets insets, int padX, int padY, double weightX,
                                     double weightY)
    {
        GridBagLayout gbag = (GridBagLayout) cont.getLayout();
        super.c.anchor = anchor;
        super.c.fill = fill;
        super.c.gridheight = gridHeight;
        super.c.gridwidth = gridWidth;
        super.c.gridx = gridX;
        super.c.gridy = gridY;
        super.c.insets = insets;
        super.c.ipadx = padX;
        super.c.ipady = padY;
        super.c.weightx = weightX;
        super.c.weighty = weightY;
        gbag.setConstraints(comp, super.c);
        cont.add(comp);
    }//-- _addComponent

    /**
     * Runs only for SELECTED events from one of the two radio boxes; the source being enabledCB
     * means enabled. The schedule controls are toggled on every call, but the object is updated
     * and the page marked modified only when the state actually changes, so reselecting the
     * current state does not dirty the page.
     */
    private void _selectedScheduleEnabled(Object _source)
    {
        boolean isEnabled = (_source == enabledCB);
        enableScheduleControls(isEnabled);

        //-- update Vbol
        try
        {
            if (isEnabled != m_obj.isPropagationEnabled())
            {
                m_obj.setPropagationEnabled(isEnabled);
                setModified(true, true);
            }
        }
        catch (VboInsufficientInitException _vboiie)
        {
            VxxtTRACE.out("VtosQSchedulePage exception: " +_vboiie.getMessage());
            return;
        }
    }//-- _selectedScheduleEnabled

    /**
     * Builds the schedule group box and places it on the page. The panel reuses super.gridbag, the
     * same GridBagLayout the page itself uses; this works because GridBagLayout keys its
     * constraints by component. In each row the label has gridwidth 1 and the last component has
     * REMAINDER, which ends the row.
     */
    private void addSchedulePanel()
    {
        schedulePanel = new EwtContainer();
        String msg = getVtosMessage("4437");
        schedulePanel.setBorderPainter(UIManager.createGroupBoxPainter(msg));
        schedulePanel.setLayout(super.gridbag);

        // Putting both checkboxes in one group makes them mutually exclusive, so they behave as a
        // radio pair. enabledCB starts selected until initializePage sets the real state.
        LWCheckboxGroup cbg = new LWCheckboxGroup();
        msg = getVtosMessage("4422");
        enabledCB = new LWCheckbox(msg, cbg, true);
        msg = getVtosMessage("4423");
        disabledCB = new LWCheckbox(msg, cbg, false);
        enabledCB.addItemListener(this);
        disabledCB.addItemListener(this);

        // The disabled option is added before the enabled one, so it appears on the first row.
        // Both use REMAINDER, so each sits on its own row.
        _addComponent(schedulePanel, disabledCB,           GridBagConstraints.WEST,  GridBagConstraints.HORIZONTAL,  1,  GridBagConstraints.REMAINDER,  -1, -1,  (new Insets(5,10,0,0)), 0,         0, 1.0,     0);
        _addComponent(schedulePanel, enabledCB,            GridBagConstraints.WEST,  GridBagConstraints.NONE,        1,  GridBagConstraints.REMAINDER,  -1, -1,  (new Insets(5,10,0,0)), 0,         0, 1.0,     0);

        msg = getVtosMessage("4438");
        startTimeLabel = new LWLabel(msg, 1);
        _addComponent(schedulePanel, startTimeLabel,       GridBagConstraints.WEST,  GridBagConstraints.NONE,        1,  1,                             -1, -1,  (new Insets(5,20,0,0)), 0,         0, 0.0,     0);
        startTimeField = new LWTextField();
        startTimeLabel.setLabelFor(startTimeField);
        _addComponent(schedulePanel, startTimeField,       GridBagConstraints.WEST,  GridBagConstraints.HORIZONTAL,  1,  GridBagConstraints.REMAINDER,  -1, -1,  (new Insets(5,0,0,0)),  0,         0, 1.0,     0);
        startTimeField.addFocusListener(this);
        startTimeField.addTextListener(this);

        msg = getVtosMessage("4439");
        nextTimeLabel = new LWLabel(msg, 1);
        _addComponent(schedulePanel, nextTimeLabel,        GridBagConstraints.WEST,  GridBagConstraints.NONE,        1,  1,                             -1, -1,  (new Insets(5,20,0,0)), 0,         0, 0.0,     0);
        nextTimeField = new LWTextField();
        nextTimeLabel.setLabelFor(nextTimeField);
        _addComponent(schedulePanel, nextTimeField,        GridBagConstraints.WEST,  GridBagConstraints.HORIZONTAL,  1,  GridBagConstraints.REMAINDER,  -1, -1,  (new Insets(5,0,0,0)),  0,         0, 1.0,     0);
        nextTimeField.addFocusListener(this);
        nextTimeField.addTextListener(this);

        msg = getVtosMessage("4440");
        durationLabel = new LWLabel(msg, 1);
        _addComponent(schedulePanel, durationLabel,        GridBagConstraints.WEST,  GridBagConstraints.NONE,        1,  1,                             -1, -1,  (new Insets(5,20,0,0)), 0,         0, 0.0,     0);
        // Constructed with the bounds 0 and Integer.MAX_VALUE. The value entered is a count of the
        // unit chosen next to it, not the stored total.
        durationField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
        durationLabel.setLabelFor(durationField);
        // gridwidth 1 leaves room in the row, so the unit choice added next sits beside the number
        // and closes the row with REMAINDER.
        _addComponent(schedulePanel, durationField,        GridBagConstraints.WEST,  GridBagConstraints.NONE,        1,  1,                             -1, -1,  (new Insets(5,0,0,0)),  0,         0, 0.0,     0);
        durationField.addFocusListener(this);
        durationField.addTextListener(this);
        durationTimeUnitChoice = new LWChoice();
        _addComponent(schedulePanel, durationTimeUnitChoice,        GridBagConstraints.WEST,  GridBagConstraints.NONE,        1,  GridBagConstraints.REMAINDER,  -1, -1,  (new Insets(5,0,0,0)),  0,         0, 0.0,     0);
        durationTimeUnitChoice.addItemListener(this);

        msg = getVtosMessage("4441");
        latencyLabel = new LWLabel(msg, 1);
        _addComponent(schedulePanel, latencyLabel,        GridBagConstraints.WEST,   GridBagConstraints.NONE,        1,  1,                             -1, -1,  (new Insets(5,20,0,0)), 0,         0, 0.0,     0);
        latencyField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
        latencyLabel.setLabelFor(latencyField);
        _addComponent(schedulePanel, latencyField,        GridBagConstraints.WEST,   GridBagConstraints.NONE,        1,  1,                             -1, -1,  (new Insets(5,0,0,0)),  0,         0, 0.0,     0);
        latencyField.addFocusListener(this);
        latencyField.addTextListener(this);
        latencyTimeUnitChoice = new LWChoice();
        _addComponent(schedulePanel, latencyTimeUnitChoice,        GridBagConstraints.WEST,  GridBagConstraints.NONE,        1,  GridBagConstraints.REMAINDER,  -1, -1,  (new Insets(5,0,0,0)),  0,         0, 0.0,     0);
        latencyTimeUnitChoice.addItemListener(this);

        // Gives the panel weightx and weighty of 1.0, so it shares extra page space with the
        // filler label added in onCreatePage.
        _addComponent(this, schedulePanel,               GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,  1,  GridBagConstraints.REMAINDER,   -1,   -1,   (new Insets(10,10,0,10)), 0,       0,    1.0,      1.0);
    }//-- addSchedulePanel

    /**
     * Affects only the four schedule fields and the two unit choices. The radio pair and the link
     * field stay usable, so the user can always switch the schedule back on.
     */
    private void enableScheduleControls(boolean _enabled)
    {
        startTimeField.setEnabled(_enabled);
        nextTimeField.setEnabled(_enabled);
        durationField.setEnabled(_enabled);
        latencyField.setEnabled(_enabled);
        durationTimeUnitChoice.setEnabled(_enabled);
        latencyTimeUnitChoice.setEnabled(_enabled);
    }//-- enableScheduleControls

    /**
     * removeAll makes repeated calls safe. The four items use message IDs 4432 to 4435 in that
     * order, and the duration and latency handlers map those same IDs to the multipliers 1, 60,
     * 3600 and 86400.
     */
    private void fillTimeUnitCombo(LWChoice _combo)
    {
        _combo.removeAll();
        String sec = getVtosMessage("4432");
        _combo.addItem(sec);
        String min = getVtosMessage("4433");
        _combo.addItem(min);
        String hour = getVtosMessage("4434");
        _combo.addItem(hour);
        String day = getVtosMessage("4435");
        _combo.addItem(day);
    }//--  fillTimeUnitCombo

    public void focusGained(FocusEvent _fe)
    {
    }//-- focusGained

    /**
     * Routes focus loss from each of the four editable fields to its write-back method; other
     * components are ignored.
     */
    public void focusLost(FocusEvent _fe)
    {
        if (_fe.getComponent() == startTimeField)
        {
            lostFocusStartTimeField();
        }
        else if (_fe.getComponent() == nextTimeField)
        {
            lostFocusNextTimeField();
        }
        else if (_fe.getComponent() == durationField)
        {
            lostFocusDurationField();
        }
        else if (_fe.getComponent() == latencyField)
        {
            lostFocusLatencyField();
        }
    }//-- focusLost


    protected VboObject getObject()
    {
        return m_obj;
    }//-- getObject


    private static String getVtosMessage(String _msgID)
    {
        return (s_vtosMsgBundle.getMessage(_msgID, false));
    }//-- getVtosMessage


    /**
     * init(9) must succeed before any getter is read. If either exception is thrown, the remaining
     * controls keep their previous contents, but the help book and topic are still set. Duration
     * and latency are written into the number fields as the object holds them, and the unit
     * choices are left unchanged.
     */
    protected void initializePage()
    {
        try
        {
            m_obj.init(9);
            m_dbLinkNameField.setText(m_obj.getDatabaseLinkName());

            startTimeField.setText(m_obj.getPropagationStartTime());
            nextTimeField.setText(m_obj.getPropagationNextTime());
            durationField.setText(m_obj.getPropagationDuration());
            latencyField.setText(m_obj.getPropagationLatency());
            boolean propIsEnabled = m_obj.isPropagationEnabled();
            // Both boxes are set explicitly, and the controls are then enabled or disabled to
            // match, so the fields agree with the stored state from the start.
            enabledCB.setState(propIsEnabled);
            disabledCB.setState(!propIsEnabled);
            enableScheduleControls(propIsEnabled);
        }
        catch (VboInitFailureException ex)
        {
            VxxtTRACE.out("Exception: VtolPropagateGenPage.initializePage: " + ex.getMessage());
            ex.printStackTrace();
        }
        catch (VboInsufficientInitException ex)
        {
            VxxtTRACE.out("Exception: VtolPropagateGenPage.initializePage: " + ex.getMessage());
            ex.printStackTrace();
        }

        setHelpBook("master");
        setHelpTopic("VtolPropagateSchedulePage");
    }//-- initalizePage

    /**
     * A unit change recomputes the stored value from the current text using the new unit and marks
     * the page modified. For the radio pair only SELECTED is handled, so DESELECTED events are
     * ignored and each switch is processed once.
     */
    public void itemStateChanged(ItemEvent _ie)
    {
        if (_ie.getSource() == durationTimeUnitChoice)
        {
            lostFocusDurationField();
            setModified(true, true);
        }
        else if (_ie.getSource() == latencyTimeUnitChoice)
        {
            lostFocusLatencyField();
            setModified(true, true);
        }
        else if ((_ie.getSource() == enabledCB) || (_ie.getSource() == disabledCB))
        {
            if (_ie.getStateChange() == ItemEvent.SELECTED)
            {
                _selectedScheduleEnabled(_ie.getSource());
            }
        }
    }//-- itemStateChanged

    /**
     * Converts the typed count and the selected unit into one total. Empty text counts as 0, and
     * an unrecognised unit keeps the multiplier at 1. For example, text "2" with the third unit
     * gives 2 * 3600 = 7200, which is stored as "7200".
     */
    private void lostFocusDurationField()
    {
        String durationTXT = ((LWTextField) durationField).getText();
        String choice = durationTimeUnitChoice.getSelectedItem();
        try
        {
            long durationVal = 0;
            int multVal = 1;
            if (!(durationTXT.equals("")))
            {
                durationVal = Long.valueOf(durationTXT).longValue();
            }
            if (choice.equals(getVtosMessage("4432")))
            {
                multVal = 1;
            }
            else if (choice.equals(getVtosMessage("4433")))
            {
                multVal = 60;
            }
            else if (choice.equals(getVtosMessage("4434")))
            {
                multVal = 3600;
            }
            else if (choice.equals(getVtosMessage("4435")))
            {
                multVal = 24 * 3600;
            }
            // The int multiplier is widened to long here, so the product is computed in long
            // arithmetic.
            long origVal = durationVal * multVal;
            String origDurationString = m_obj.getPropagationDuration();
            // An empty stored value is treated as 0, so an empty field over an empty stored value
            // does not trigger a write.
            if (origDurationString.equals(""))
            {
                origDurationString = "0";
            }
            long origDurationVal = Long.valueOf(origDurationString).longValue();
            if (origDurationVal != origVal)
            {
                m_obj.setPropagationDuration(Long.toString(origVal));
            }
        }
        catch (VboInsufficientInitException ex)
        {
            VxxtTRACE.out("Exception: VtosQueueGenPage: " + ex.getMessage());
            ex.printStackTrace();
        }
    }//-- lostFocusDurationField

    /**
     * Works like the duration handler but for latency. For example, text "5" with the second unit
     * gives 5 * 60 = 300, which is stored as "300".
     */
    private void lostFocusLatencyField()
    {
        String latencyTXT = ((LWTextField) latencyField).getText();
        String choice = latencyTimeUnitChoice.getSelectedItem();
        try
        {
            long latencyVal = 0;
            int multVal = 1;
            if (!(latencyTXT.equals("")))
            {
                latencyVal = Long.valueOf(latencyTXT).longValue();
            }
            if (choice.equals(getVtosMessage("4432")))
            {
                multVal = 1;
            }
            else if (choice.equals(getVtosMessage("4433")))
            {
                multVal = 60;
            }
            else if (choice.equals(getVtosMessage("4434")))
            {
                multVal = 3600;
            }
            else if (choice.equals(getVtosMessage("4435")))
            {
                multVal = 24 * 3600;
            }
            // The int multiplier is widened to long, so the product is computed in long
            // arithmetic.
            long origVal = latencyVal * multVal;
            String origLatencyString = m_obj.getPropagationLatency();
            // An empty stored latency is read as 0 so that the numeric comparison below can
            // proceed.
            if (origLatencyString.equals(""))
            {
                origLatencyString = "0";
            }
            long origLatencyVal = Long.valueOf(origLatencyString).longValue();
            if (origLatencyVal != origVal)
            {
                m_obj.setPropagationLatency(Long.toString(origVal));
            }
        }
        catch (VboInsufficientInitException ex)
        {
            VxxtTRACE.out("Exception: VtosQueueGenPage: " + ex.getMessage());
            ex.printStackTrace();
        }
    }//-- lostFocusLatencyField

    /**
     * The text is passed to the object exactly as typed, with no parsing, and only when it differs
     * from the current value.
     */
    private void lostFocusNextTimeField()
    {
        try
        {
            String nextTime = nextTimeField.getText();
            if (!nextTime.equals(m_obj.getPropagationNextTime()))
            {
                m_obj.setPropagationNextTime(nextTime);
            }
        }
        catch (VboInsufficientInitException ex)
        {
            VxxtTRACE.out("VtosQueueSchedulePage exception: " + ex.getMessage());
            ex.printStackTrace();
        }
    }//-- lostFocusNextTimeField

    /**
     * The start time is copied as typed, with no parsing, and set only when it differs from the
     * object's current value.
     */
    private void lostFocusStartTimeField()
    {
        try
        {
            String startTime = startTimeField.getText();
            if (!startTime.equals(m_obj.getPropagationStartTime()))
            {
                m_obj.setPropagationStartTime(startTime);
            }
        }
        catch (VboInsufficientInitException ex)
        {
            VxxtTRACE.out("VtosQueueSchedulePage exception: " + ex.getMessage());
            ex.printStackTrace();
        }
    }//-- lostFocusStartTimeField

    /**
     * A fresh layout and constraints object are assigned to the inherited fields before anything
     * is added, because _addComponent and addSchedulePanel both depend on them. The unit choices
     * are filled only after addSchedulePanel has created them.
     */
    protected void onCreatePage()
    {
        super.gridbag = new GridBagLayout();
        super.c = new GridBagConstraints();
        this.setLayout(super.gridbag);

        //-- database link name
        m_dbLinkNameField = new VtxQuotedTextField();
        addLabelAndField(this, "8921", m_dbLinkNameField);
        addSchedulePanel();

        fillTimeUnitCombo(durationTimeUnitChoice);
        fillTimeUnitCombo(latencyTimeUnitChoice);

        //-- Add space to absorb any extra room in the container
        addComponent(this, new LWLabel(" "), GridBagConstraints.WEST, GridBagConstraints.BOTH,
		                                                1, 0, -1, -1,
                                                        new Insets(0, 0, 0, 0),
                                                        0, 0, 1.0, 1.0);
    }//-- onCreatePage

    /**
     * Replaces the object used by every handler; the controls are not reloaded here.
     */
    public void setObject(VboObject _obj)
    {
        m_obj = VbolPropagateHelper.narrow(_obj);
    }//-- setObject

    /**
     * In show-SQL mode each text change is written to the object at once; otherwise the write
     * waits until the field loses focus. The page is marked modified for every text event,
     * whatever its source.
     */
    public void textValueChanged(TextEvent _te)
    {
        if (_te.getSource() == startTimeField)
        {
            if (getIsShowSQLMode())
            {
                lostFocusStartTimeField();
            }
        }
        else if (_te.getSource() == nextTimeField)
        {
            if (getIsShowSQLMode())
            {
                lostFocusNextTimeField();
            }
        }
        else if (_te.getSource() == durationField)
        {
            if (getIsShowSQLMode())
            {
                lostFocusDurationField();
            }
        }
        else if (_te.getSource() == latencyField)
        {
            if (getIsShowSQLMode())
            {
                lostFocusLatencyField();
            }
        }
        setModified(true, true);
    }//-- textValueChanged
}//class VtolPropagateSchedulePage
