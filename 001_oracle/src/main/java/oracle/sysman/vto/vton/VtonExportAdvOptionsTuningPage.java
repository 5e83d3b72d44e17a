/*
 * Builds and runs a property page for export tuning options: a consistency section, a compression
 * choice, and optional record length and buffer size values, each mirrored into a VbonExport
 * object. onCreatePage creates the components, picking one of two consistency layouts from the
 * m_b92OrAbove flag fixed in the constructor. initializePage, which expects those components to
 * exist, reads the export object and sets checkbox states, spin box values and enablement from it.
 * After that, item, spin box, text and focus events all lead into the on...Changed methods, which
 * update enablement and write the current choice back to the export object. The page is its own
 * listener for every event kind, so each handler tells components apart by comparing the event
 * source.
 */
package oracle.sysman.vto.vton;

import java.awt.Component;
import java.awt.Container;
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
import java.util.Date;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.ewt.spinBox.SpinBuddy;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Public implementation of <code>VtonExportAdvOptionsTuningPage</code>, an
 * object of this type represents the Export Advanced Options Tuning Property Page
 * with data presentation and associated user interaction logic.
 */
public class VtonExportAdvOptionsTuningPage extends VtoDBPropertyPage
    implements FocusListener, ItemListener, TextListener, ComponentListener,
               SpinBoxListener
{
    /**
     * Shared by all instances; every label, group box title and alert text on the page is looked
     * up here by message key.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
    /**
     * Record length used as the "not set" value: unchecking the record length box writes it to the
     * export object, and initializePage reads it back as unchecked.
     */
    private static final int     RECORD_LENGTH = 65535;
    /**
     * Buffer size "not set" value, used the same way as RECORD_LENGTH for the buffer size checkbox
     * and spin box.
     */
    private static final int     BUFFER_SIZE = 65535;

    // Constructors.
    /**
     * Constructor of <code>VtonExportAdvOptionsTuningPage</code>.
     *
     * @param     VbonExport export
     *
     */
    public VtonExportAdvOptionsTuningPage(VbonExport export)
    {
        // The page title comes from the message bundle; clientObj stays null here, so m_b92OrAbove
        // keeps its default false and the page uses the two-checkbox consistency layout.
        super(m_msgBundle.getMessage("3294", false));
        // Without an export object initializePage returns at once, leaving every control at its
        // default state.
        _obj = export;
    }

    /**
     * Constructor of <code>VtonExportAdvOptionsTuningPage</code>.
     *
     * @param     VbonExport export
     * @param     VtonExportAdvOptions client object
     *
     */
    public VtonExportAdvOptionsTuningPage(VbonExport export, VtonExportAdvOptions clientObj)
    {
        // Same title lookup as the one-argument constructor.
        super(m_msgBundle.getMessage("3294", false));
        _obj = export;
        this.clientObj = clientObj;
        // Only a client object can supply the database version, so without one the flag stays
        // false.
        if (this.clientObj != null)
        {
            // Any exception from the version comparison is swallowed and leaves m_b92OrAbove
            // false, so the page falls back to the simpler layout instead of failing to construct.
            try
            {
                // A comparison result of zero or above, that is a version equal to or later than
                // "9.0", selects the extended consistency section with object consistency and
                // flashback options.
                m_b92OrAbove = this.clientObj.compareDatabaseProductVersionTo("9.0") >= 0 ? true : false;
            }
            catch (Exception ex)
            {
            }
        }
    }

    /**
     * Constructor of <code>VtonExportAdvOptionsTuningPage</code>
     * with a flag indicating whether the data in the property page is editable.
     *
     * @param     VbonExport export
     * @param     VtonExportAdvOptions client object
     * @param     boolean whether the property page is editable
     *
     */
    public VtonExportAdvOptionsTuningPage(VbonExport export, VtonExportAdvOptions clientObj, boolean parEditability)
    {
        // Chaining first computes the version flag; the editability flag is only stored here and
        // is applied at the end of initializePage.
        this(export, clientObj);
        m_editable = parEditability;
    }

    /**
     * @see java.awt.event.ComponentListener#componentHidden(ComponentEvent)
     */
    public void componentHidden(ComponentEvent event)
    {
    }

    /**
     * @see java.awt.event.ComponentListener#componentMoved(ComponentEvent)
     */
    public void componentMoved(ComponentEvent event)
    {
    }

    /**
     * @see java.awt.event.ComponentListener#componentResized(ComponentEvent)
     */
    public void componentResized(ComponentEvent event)
    {
    }

    /**
     * @see java.awt.event.ComponentListener#componentShown(ComponentEvent)
     */
    public void componentShown(ComponentEvent event)
    {
        // Each time the page is shown, focus is placed on the first consistency checkbox again.
        setInitialFocus();
    }

    /**
     * @see java.awt.event.FocusListener#focusGained(FocusEvent)
     */
    public void focusGained(FocusEvent event)
    {
    }

    /**
     * @see java.awt.event.FocusListener#focusLost(FocusEvent)
     */
    public void focusLost(FocusEvent event)
    {
        // The spin buddies of the two size spin boxes and of the flashback SCN spin box are
        // handled; a typed SCN is pushed here, as typing fires no spin box event.
        if(event.getComponent() == m_recLenSpinBuddy)
        {
            // Validates and stores the typed record length, since editing the buddy text alone may
            // not fire a spin box event.
            onRecordLengthFocusLost();
        }
        else if(event.getComponent() == m_bufferSizeSpinBuddy)
        {
            // Same path for the buffer size buddy.
            onBufferSizeFocusLost();
        }
        else if(m_flashbackScnSpinBuddy != null && event.getComponent() == m_flashbackScnSpinBuddy &&
            m_flashbackScnCheckbox.getState())
        {
            // Checking the SCN checkbox state here means a focus change while another consistency
            // option is selected writes nothing.
            onConstistentTypeChanged();
        }
    }
    
    /*
     * to support internationalization
     */
    private ImageBundle getImgBundle()
    {
        // Created lazily on first use and then cached in m_imgBundle.
        if (m_imgBundle == null)
            m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
        return m_imgBundle;
    }

    /**
     * Returns the export object the page reads from and writes to; setObject can replace it.
     */
    protected VboObject getObject()
    {
        return _obj;
    }

    protected void initializePage()
    {
        // Returning here also skips the help topic setup and setInitialFocus.
        if (_obj == null) return;

        try
        {
            // The object must be initialized before any getter is called; failures surface as the
            // two exception types caught below.
            _obj.init(1);
            // This branch touches the flashback and object-consistency controls without null
            // checks; they exist only when onCreatePage ran with the same flag value.
            if (m_b92OrAbove)
            {
                boolean isConsistent = _obj.getIsConsistent();
                boolean isObjceConsistent = _obj.getIsObjectConsistent();
                String strScn = _obj.getFlashbackScn();
                boolean isFlashbackScn = false;
                long scn = 1;
                
                // A null or empty flashback SCN means the option is off; the spin box then shows
                // the current SCN so a user who turns it on starts from a live value.
                if ((strScn != null) && !(strScn.equals("")))
                {
                    isFlashbackScn = true;
                }
                else
                {
                    strScn = _obj.getCurrentScn();
                }
                // Both the stored and the current SCN are parsed as decimal text.
                scn = ((new Long(strScn))).longValue();
                
                String strTime = _obj.getFlashbackTime();
                boolean isFlashbackTime = false;
                // Same rule as the SCN: an empty flashback time means off, and the field is filled
                // with the current time in Date.toString form as a starting value.
                if ((strTime != null) && !(strTime.equals("")))
                {
                    isFlashbackTime = true;
                }
                else
                {
                    strTime = ((new Date()).toString());
                }
                // In this layout m_nonConsistentCheckbox is the group box title and acts as a
                // master switch: it is checked when any of the four options is set. For example,
                // consistent false, object consistent false, SCN "" and time "" leave it unchecked
                // and disable all four child controls below.
                m_nonConsistentCheckbox.setState(isConsistent || isObjceConsistent || isFlashbackScn || isFlashbackTime);
                m_consistentCheckbox.setState(isConsistent);
                m_objConsistentCheckbox.setState(isObjceConsistent);
                m_consistentCheckbox.setEnabled(m_nonConsistentCheckbox.getState());
                m_objConsistentCheckbox.setEnabled(m_nonConsistentCheckbox.getState());
                m_flashbackScnCheckbox.setState(isFlashbackScn);
                m_flashbackScnCheckbox.setEnabled(m_nonConsistentCheckbox.getState());
                // The spin box holds an int, so the long SCN is cast before display.
                m_flashbackScnSpinbox.setIntValue((int)scn);
                // The SCN spin box and time field are enabled only when their own option is set,
                // not merely when the master switch is on.
                m_flashbackScnSpinbox.setEnabled(isFlashbackScn);
                m_flashbackTimeCheckbox.setState(isFlashbackTime);
                m_flashbackTimeCheckbox.setEnabled(m_nonConsistentCheckbox.getState());
                m_flashbackTimeField.setText(strTime);
                m_flashbackTimeField.setEnabled(isFlashbackTime);
            }
            else
            {
                // In the older layout the two checkboxes share one group, so setting one selects
                // exactly one of the pair.
                boolean isConsistent = _obj.getIsConsistent();
                if (isConsistent)
                {
                    m_consistentCheckbox.setState(true);
                }
                else
                    m_nonConsistentCheckbox.setState(true);
            }
            // The compression pair also shares a group; exactly one of merge or no-merge is
            // selected from the stored flag.
            boolean isCompress = _obj.getIsCompress();
            if (isCompress)
                m_mergeCheckbox.setState(true);
            else
                m_noMergeCheckbox.setState(true);
            if (m_recLenSpinbox != null)
            {
                // A negative stored length is treated as the "not set" value. Examples: 4096 gives
                // a checked box and an enabled spin box showing 4096; -1 becomes 65535 and the box
                // stays unchecked; 0 also leaves the box unchecked, with the spin box showing 0.
                m_initRecLen = _obj.getRecordLength();
                if (m_initRecLen < 0)
                    m_initRecLen = RECORD_LENGTH;
                boolean isRecordLength = (m_initRecLen != RECORD_LENGTH && m_initRecLen > 0);
                m_recLenSpinbox.setEnabled(isRecordLength);
                m_recLenCheckbox.setState(isRecordLength);
                m_recLenSpinbox.setIntValue(new Long(m_initRecLen).intValue());
            }

            // Same mapping as the record length: negative becomes 65535, and only a positive value
            // other than 65535 checks the box.
            if (m_bufferSizeSpinbox != null)
            {
                m_initBufferSize = _obj.getBufferSize();
                if (m_initBufferSize < 0)
                    m_initBufferSize = BUFFER_SIZE;
                boolean isBufferSize = (m_initBufferSize != BUFFER_SIZE && m_initBufferSize > 0);
                m_bufferSizeSpinbox.setEnabled(isBufferSize);
                m_bufferSizeCheckbox.setState(isBufferSize);
                m_bufferSizeSpinbox.setIntValue(new Long(m_initBufferSize).intValue());
            }

            // Applied last so that disabling overrides the enablement just derived from the stored
            // values.
            if (!m_editable) setEditable(false);
            setHelpBook("master");
            setHelpTopic("VtonExportWizardAdvOptionsTuningPage");
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out("Exception: VtonExportAdvOptionsTuningPage.initializePage: " + e.getMessage());
            e.printStackTrace();
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtonExportAdvOptionsTuningPage.initializePage: " + e.getMessage());
            e.printStackTrace();
        }
        // Runs even when initialization threw, so focus is placed on whatever state the controls
        // have.
        setInitialFocus();
    }

    /**
     * Invoked when an item has been selected or deselected.
     *
     * @param     ItemEvent item event to indicate the new state of the item
     *
     */
    public void itemStateChanged(ItemEvent event)
    {
        // These are separate if statements rather than an else chain, so each block tests the
        // source independently; every item event ends in setModified(true), including
        // deselections.
        if (event.getSource() == m_nonConsistentCheckbox ||
             event.getSource() == m_consistentCheckbox ||
             event.getSource() == m_objConsistentCheckbox ||
             event.getSource() == m_flashbackScnCheckbox ||
             event.getSource() == m_flashbackTimeCheckbox)
        {
            onConstistentTypeChanged();
        }
        // Only the compression box whose state is on triggers a write, so the value passed matches
        // the box that is now selected.
        if (m_noMergeCheckbox != null && event.getSource() == m_noMergeCheckbox &&
            m_noMergeCheckbox.getState())
        {
            onCompressTypeChanged(false);
        }
        else if (m_mergeCheckbox != null && event.getSource() == m_mergeCheckbox &&
            m_mergeCheckbox.getState())
        {
            onCompressTypeChanged(true);
        }
        // Unchecking resets the spin box to 65535 before onRecordLengthChanged runs, so the value
        // then written to the export object is the "not set" value and initializePage reads it
        // back as unchecked.
        if (m_recLenCheckbox != null && event.getSource() == m_recLenCheckbox)
        {
            if (!m_recLenCheckbox.getState() && m_recLenSpinbox != null)
            {
                m_recLenSpinbox.setIntValue(RECORD_LENGTH);
                m_recLenSpinbox.setEnabled(false);
            }

            onRecordLengthChanged();
        }
        // Mirrors the record length handling: unchecking writes 65535 through onBufferSizeChanged.
        if (m_bufferSizeCheckbox != null && event.getSource() == m_bufferSizeCheckbox)
        {
            if (!m_bufferSizeCheckbox.getState() && m_bufferSizeSpinbox != null)
            {
                m_bufferSizeSpinbox.setIntValue(BUFFER_SIZE);
                m_bufferSizeSpinbox.setEnabled(false);
            }
            onBufferSizeChanged();
        }
        setModified(true);
    }

    /**
     *  Buffer size checkbox has been either checked or unchecked. Enable or
     *  disable the buffer size spin box accordingly and pass its value to VTO.
     */
    private void onBufferSizeChanged()
    {
        // Called only from itemStateChanged after the checkbox exists, so the checkbox is not
        // null-checked here.
        boolean isChecked = m_bufferSizeCheckbox.getState();
        if(m_bufferSizeSpinbox != null)
        {
            m_bufferSizeSpinbox.setEnabled(isChecked);
            // Pushes the current spin box value, which is 65535 when the box was just unchecked.
            onBufferSizeFieldChanged();
        }
    }

    /**
     *  Buffer size spin button value has changed. Set the new value to VTO.
     */
    private void onBufferSizeFieldChanged()
    {
        try
        {
            int bufferSize = 0;
            if (m_bufferSizeSpinbox == null) return;
            bufferSize = m_bufferSizeSpinbox.getIntValue();
            // A zero size is rejected only while the checkbox is on: the alert is shown and the
            // method returns without writing, so the export object keeps its previous buffer size.
            if (m_bufferSizeCheckbox.getState() && bufferSize == 0)
            {
                BufferedFrame parent = VtxWindowsUtil.getFrame(this);
                // The alert is parented to and centered over the page's frame and runs before the
                // method returns.
                AppAlert alertDialog = new AppAlert(parent, 0, 1);
                alertDialog.setMessage(m_msgBundle.getMessage("2004",false));
                WindowUtils.centerWindow(alertDialog, parent);
                alertDialog.runAlert();
                return;
            }
            // The int spin box value is widened to long for the export object's setter.
            long bufferSizeLong = (new Integer(bufferSize)).longValue();
            _obj.setBufferSize(bufferSizeLong);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtonExportAdvOptionsGenPage.setStatisticsType: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     *  Buffer size spin button focus is lost.
     */
    public void onBufferSizeFocusLost()
    {
        // While the flag is set, a nested focus-lost call for this field returns at once, so at
        // most one validation of the field runs at a time.
        if(m_bLostFocusBufferSize)
            return;    // Guard against re-entrant focus-lost handling
        // The flag is set before validation, which may show a modal alert, and cleared afterwards.
        m_bLostFocusBufferSize = true;
        onBufferSizeFieldChanged();
        m_bLostFocusBufferSize = false;
    }

    /**
     * Set compress type to VTO.
     *
     * @param     isMerge whether it is compressed
     */
    private void onCompressTypeChanged(boolean isMerge)
    {
        // The argument comes from whichever compression checkbox was just selected: true for
        // merge, false for no-merge.
        try
        {
            _obj.setCompress(isMerge);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtonExportAdvOptionsTunningPage.setCompress: " + e.getMessage());
            e.printStackTrace();
        }
    }
    
    /**
     * Set consistent type to VTO.
     *
     */
    private void onConstistentTypeChanged()
    {
        // With the extended layout, enablement follows the master switch first: child checkboxes
        // need it on, and the SCN spin box and time field also need their own checkbox on.
        if (m_b92OrAbove)
        {
            m_consistentCheckbox.setEnabled(m_nonConsistentCheckbox.getState());
            m_objConsistentCheckbox.setEnabled(m_nonConsistentCheckbox.getState());
            m_flashbackScnCheckbox.setEnabled(m_nonConsistentCheckbox.getState());
            m_flashbackScnSpinbox.setEnabled(m_nonConsistentCheckbox.getState() &&
                                             m_flashbackScnCheckbox.getState());
            m_flashbackTimeCheckbox.setEnabled(m_nonConsistentCheckbox.getState());
            m_flashbackTimeField.setEnabled(m_nonConsistentCheckbox.getState() &&
                                            m_flashbackTimeCheckbox.getState());
            try
            {
                // The consistent flag is written only when both it and the master switch are on,
                // so turning the switch off clears it even if its child box stays checked.
                _obj.setConsistent(m_consistentCheckbox.getState() && m_nonConsistentCheckbox.getState());
                // The three options are tested in a fixed order: object consistency, then
                // flashback SCN, then flashback time. The chosen one is written and the other two
                // are cleared to false or "". For example, with the SCN option chosen and the spin
                // box at 500, the export object gets object consistent false, SCN "500" and time
                // "".
                if (m_nonConsistentCheckbox.getState())
                {
                    if (m_objConsistentCheckbox.getState())
                    {
                        _obj.setObjectConsistent(true);
                        _obj.setFlashbackScn("");
                        _obj.setFlashbackTime("");
                    }
                    else if (m_flashbackScnCheckbox.getState())
                    {
                        _obj.setObjectConsistent(false);
                        _obj.setFlashbackScn(String.valueOf(m_flashbackScnSpinbox.getIntValue()));
                        _obj.setFlashbackTime("");
                    }
                    else if (m_flashbackTimeCheckbox.getState())
                    {
                        _obj.setObjectConsistent(false);
                        _obj.setFlashbackScn("");
                        _obj.setFlashbackTime(m_flashbackTimeField.getText());
                    }
                }
                else
                {
                    // With the master switch off, every extended option is cleared in the export
                    // object.
                    _obj.setObjectConsistent(false);
                    _obj.setFlashbackScn("");
                    _obj.setFlashbackTime("");
                }
            }
            catch (VboInsufficientInitException e)
            {
                VxxtTRACE.out("Exception: VtonExportAdvOptionsTunningPage.setConsistent: " + e.getMessage());
                e.printStackTrace();
            }
        }
        else
        {
            try
            {
                // In the older layout only the consistent flag is written; the grouped
                // no-consistency box is its opposite and needs no write of its own.
                _obj.setConsistent(m_consistentCheckbox.getState());
            }
            catch (VboInsufficientInitException e)
            {
                VxxtTRACE.out("Exception: VtonExportAdvOptionsTunningPage.setConsistent: " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Initial Layout for the page. Create all the components and set border
     * around consistency, merge, and record length options.
     */
    protected void onCreatePage()
    {
        // Set the Layout Manager.
        setLayout(gbl);
        // Consistent Frame Container.
        EwtContainer consistentFrame = new EwtContainer();
        // All containers share the single gbl instance; GridBagLayout keeps constraints per
        // component, so one instance can serve several containers.
        consistentFrame.setLayout(gbl);
        LWCheckboxGroup consistentCheckboxGrp = new LWCheckboxGroup();
        // The layout chosen here must match the branch taken later in initializePage and
        // onConstistentTypeChanged, which use the same flag.
        if (m_b92OrAbove)
        {
            // This checkbox is not in the group: it becomes the group box title and toggles on its
            // own, acting as the master switch for the options below.
            m_nonConsistentCheckbox = new LWCheckbox(m_msgBundle.getMessage("3328", false), null, false);
            m_nonConsistentCheckbox.addItemListener(this);
            // The title checkbox is added to the page later through grpBox, so it is not added to
            // consistentFrame directly.
            Container grpBox = new GroupBoxContainer(m_nonConsistentCheckbox, consistentFrame);

            // The four option checkboxes share consistentCheckboxGrp, so at most one of
            // consistent, object consistent, flashback SCN and flashback time is selected at a
            // time.
            m_consistentCheckbox = new LWCheckbox(m_msgBundle.getMessage("3329", false), consistentCheckboxGrp, false);
            addComponent(consistentFrame, m_consistentCheckbox, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1,
                new Insets(3,  10,  3,  0), 0, 0, 1, 0.0);
            m_consistentCheckbox.addItemListener(this);

            m_objConsistentCheckbox = new LWCheckbox(m_msgBundle.getMessage("3330", false), consistentCheckboxGrp, false);
            addComponent(consistentFrame, m_objConsistentCheckbox, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1,
                new Insets(3,  10,  3,  0), 0, 0, 1, 0.0);
            m_objConsistentCheckbox.addItemListener(this);

            m_flashbackScnCheckbox = new LWCheckbox(m_msgBundle.getMessage("3331", false), consistentCheckboxGrp, false);
            addComponent(consistentFrame, m_flashbackScnCheckbox, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1,
                new Insets(3,  10,  3,  0), 0, 0, 1, 0.0);
            m_flashbackScnCheckbox.addItemListener(this);

            // flash back scn label
            addComponent(consistentFrame,
                         new LWLabel(m_msgBundle.getMessage("3333", false)),
                         GridBagConstraints.WEST,
                         GridBagConstraints.HORIZONTAL, 1, 1, -1, -1,
                         new Insets(3, 20, 3, 0), 0, 0, 0, 0.0);
            
            // The SCN spin box range is 0 to 0x7FFFFFFE.
            m_flashbackScnSpinbox = new NumericSpinBox(0, 0x7FFFFFFE);
            // The buddy is the editable text part of the spin box; focus listening on it lets
            // focusLost push a typed SCN.
            m_flashbackScnSpinBuddy = m_flashbackScnSpinbox.getSpinBuddy();
            ((Component) m_flashbackScnSpinBuddy).addFocusListener(this);
            m_flashbackScnSpinbox.addSpinBoxListener(this);
            addComponent(consistentFrame, m_flashbackScnSpinbox, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1,
                new Insets(3,  10,  3,  0), 0, 0, 1, 0.0);

            m_flashbackTimeCheckbox = new LWCheckbox(m_msgBundle.getMessage("3332", false), consistentCheckboxGrp, false);
            addComponent(consistentFrame, m_flashbackTimeCheckbox, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1,
                new Insets(3,  10,  3,  0), 0, 0, 1, 0.0);

            // flash back time label
            addComponent(consistentFrame,
                         new LWLabel(m_msgBundle.getMessage("3334", false)),
                         GridBagConstraints.WEST,
                         GridBagConstraints.HORIZONTAL, 1, 1, -1, -1,
                         new Insets(3, 20, 3, 0), 0, 0, 0, 0.0);
            
            m_flashbackTimeCheckbox.addItemListener(this);
            // The time field reports every text change through textValueChanged, which writes the
            // text while the time option is selected.
            m_flashbackTimeField = new LWTextField();
            m_flashbackTimeField.setColumns(10);
            m_flashbackTimeField.addTextListener(this);
            m_flashbackTimeField.addFocusListener(this);
            addComponent(consistentFrame, m_flashbackTimeField, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1,
                new Insets(3,  10,  3,  0), 0, 0, 1, 0.0);

            // Gridwidth REMAINDER makes each group box end its row, so the sections stack
            // vertically on the page.
            addComponent(this, grpBox, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1,
                new Insets(5,  10,  10,  10), 0, 0, 1, 0.0);
        }
        else
        {
            // The older layout uses a plain titled border rather than a checkbox title, so both
            // consistency choices are ordinary grouped checkboxes.
            consistentFrame.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3295", false)));
            m_nonConsistentCheckbox = new LWCheckbox(m_msgBundle.getMessage("3296", false), consistentCheckboxGrp, false);
            addComponent(consistentFrame, m_nonConsistentCheckbox, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1,
                new Insets(3,  10,  3,  0), 0, 0, 1, 0.0);
            m_nonConsistentCheckbox.addItemListener(this);

            m_consistentCheckbox = new LWCheckbox(m_msgBundle.getMessage("3297", false), consistentCheckboxGrp, false);
            addComponent(consistentFrame, m_consistentCheckbox, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1,
                new Insets(3,  10,  3,  0), 0, 0, 1, 0.0);
            m_consistentCheckbox.addItemListener(this);

            addComponent(this, consistentFrame, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1,
                new Insets(5,  10,  5,  10), 0, 0, 1, 0.0);
        }
        // Merge Frame Container.
        EwtContainer mergeFrame = new EwtContainer();
        // The compression section always has a titled border, in both layouts.
        mergeFrame.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3298", false)));
        mergeFrame.setLayout(gbl);
        // Merge CheckBoxes
        LWCheckboxGroup dateboxgroup = new LWCheckboxGroup();
        // Sharing dateboxgroup makes no-merge and merge mutually exclusive.
        m_noMergeCheckbox = new LWCheckbox(m_msgBundle.getMessage("3299", false), dateboxgroup, false);
        addComponent(mergeFrame, m_noMergeCheckbox, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1,
            new Insets(3,  10,  3,  0), 0, 0, 1, 0.0);
        m_noMergeCheckbox.addItemListener(this);
        m_mergeCheckbox = new LWCheckbox(m_msgBundle.getMessage("3300", false), dateboxgroup, false);
        addComponent(mergeFrame, m_mergeCheckbox, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1,
            new Insets(3,  10,  3,  0), 0, 0, 1, 0.0);
        m_mergeCheckbox.addItemListener(this);
        addComponent(this, mergeFrame, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1,
            new Insets(5,  10,  5,  10), 0, 0, 1, 0.0);

        // RecLen Frame Container
        Container RecLenFrame = new EwtContainer();
        RecLenFrame.setLayout(gbl);
        // A word-wrapping multi-line label spans the full row above the record length spin box.
        m_recLenMLLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3303", false));
        m_recLenMLLabel.setAlignment(1);
        m_recLenMLLabel.setFullJustification(false);
        addComponent(RecLenFrame, m_recLenMLLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1, new Insets(0, 5, 0, 0),
            0, 0, 1, 0);
        
        m_recLenLabel = new LWLabel(m_msgBundle.getMessage("3302", false), 1);
        addComponent(RecLenFrame, m_recLenLabel, GridBagConstraints.WEST,
            GridBagConstraints.NONE, 1, 1, -1, -1,
            new Insets(0, 10,  0,  0), 0, 0, 1, 0.0);

        // Same range as the SCN spin box; zero is allowed by the range but rejected in
        // onRecordLengthFieldChanged while the checkbox is on.
        m_recLenSpinbox = new NumericSpinBox(0, 0x7FFFFFFE);
        m_recLenSpinBuddy = m_recLenSpinbox.getSpinBuddy();
        ((Component) m_recLenSpinBuddy).addFocusListener(this);
        m_recLenSpinbox.addSpinBoxListener(this);
        // Associates the label with the spin box.
        m_recLenLabel.setLabelFor(m_recLenSpinbox);
        addComponent(RecLenFrame, m_recLenSpinbox, GridBagConstraints.WEST,
                     GridBagConstraints.HORIZONTAL, 1, 1, -1, -1,
                     new Insets(0,  10,  5,  0), 0, 0, 1, 0.0);

        // The large right inset keeps the bytes label near the spin box instead of letting the row
        // stretch.
        m_recLenBytesLabel = new LWLabel(m_msgBundle.getMessage("3037", false), 1);
        addComponent(RecLenFrame, m_recLenBytesLabel, GridBagConstraints.WEST,
            GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER, -1, -1,
            new Insets(0, 10,  5,  160), 0, 0, 1, 0.0);

        // Like the consistency master switch, this checkbox is not grouped and becomes the title
        // of its group box.
        m_recLenCheckbox = new LWCheckbox(m_msgBundle.getMessage("3301", false), null, false);
        m_recLenCheckbox.addItemListener(this);
        addComponent(this, new GroupBoxContainer(m_recLenCheckbox,
                     RecLenFrame), GridBagConstraints.NORTHWEST,
                     GridBagConstraints.HORIZONTAL, 1,
                     GridBagConstraints.REMAINDER, -1, -1,
                     new Insets(0, 10,  0,  10), 0, 0, 1, 0.0);

        // Buffer Size Frame Container
        Container BufferSizeFrame = new EwtContainer();
        BufferSizeFrame.setLayout(gbl);
        // A single-line label is used here, unlike the word-wrapping label in the record length
        // section.
        m_bufferSizeMLLabel = new LWLabel(m_msgBundle.getMessage("3306", false), 1);
        addComponent(BufferSizeFrame, m_bufferSizeMLLabel, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1,
            new Insets(0, 5, 0, 0), 0, 0, 1, 0);

        m_bufferSizeLabel = new LWLabel(m_msgBundle.getMessage("3305", false), 1);
        addComponent(BufferSizeFrame, m_bufferSizeLabel, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, 1, 1, -1, -1,
            new Insets(0, 10, 0,  0), 0, 0, 1, 0.0);

        // Buffer size uses the same range, buddy focus listening and spin listener as the record
        // length spin box.
        m_bufferSizeSpinbox = new NumericSpinBox(0, 0x7FFFFFFE);
        m_bufferSizeSpinBuddy = m_bufferSizeSpinbox.getSpinBuddy();
        ((Component) m_bufferSizeSpinBuddy).addFocusListener(this);
        m_bufferSizeSpinbox.addSpinBoxListener(this);
        m_bufferSizeLabel.setLabelFor(m_bufferSizeSpinbox);
        addComponent(BufferSizeFrame, m_bufferSizeSpinbox, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, 1, 1, -1, -1,
            new Insets(5, 10,  5,  0), 0, 0, 1, 0);

        m_bufferSizeBytesLabel = new LWLabel(m_msgBundle.getMessage("3037", false), 1);
        addComponent(BufferSizeFrame, m_bufferSizeBytesLabel, GridBagConstraints.WEST,
            GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER, -1, -1,
            new Insets(0, 10,  5,  180), 0, 0, 1, 0);

        // The buffer size group box is added last with weighty 1.0, so it takes any extra vertical
        // space and the sections above keep their preferred heights.
        m_bufferSizeCheckbox = new LWCheckbox(m_msgBundle.getMessage("3304", false), null, false);
        m_bufferSizeCheckbox.addItemListener(this);
        addComponent(this, new GroupBoxContainer(m_bufferSizeCheckbox,
                     BufferSizeFrame), GridBagConstraints.NORTHWEST,
                     GridBagConstraints.HORIZONTAL, 1,
                     GridBagConstraints.REMAINDER, -1, -1,
                     new Insets(5, 10,  0,  10), 0, 0, 1, 1.0);
    }

    /**
     *  Record length checkbox has been either checked or unchecked. Enable or
     *  disable the record length spin box accordingly and pass its value to VTO.
     */
    private void onRecordLengthChanged()
    {
        // Called only from itemStateChanged after the checkbox exists, so the checkbox is not
        // null-checked.
        boolean isChecked = m_recLenCheckbox.getState();
        if(m_recLenSpinbox != null)
        {
            m_recLenSpinbox.setEnabled(isChecked);
            onRecordLengthFieldChanged();
        }
    }

    /**
     *  Record length spin button value has changed. Set the new value to VTO.
     */
    private void onRecordLengthFieldChanged()
    {
        try
        {
            int recordLength = 0;
            if (m_recLenSpinbox == null) return;
            recordLength = m_recLenSpinbox.getIntValue();
            // While the checkbox is on, a zero length shows an alert and returns without writing,
            // so the export object keeps its previous record length.
            if (m_recLenCheckbox.getState() && recordLength == 0)
            {
                BufferedFrame parent = VtxWindowsUtil.getFrame(this);
                AppAlert alertDialog = new AppAlert(parent, 0, 1);
                alertDialog.setMessage(m_msgBundle.getMessage("2003",false));
                WindowUtils.centerWindow(alertDialog, parent);
                alertDialog.runAlert();
                return;
            }
            // The spin box's int value is widened to long for the export object.
            long recordLengthLong = (new Integer(recordLength)).longValue();
            _obj.setRecordLength(recordLengthLong);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtonExportAdvOptionsGenPage.setStatisticsType: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     *  Record length spin button focus is lost.
     */
    public void onRecordLengthFocusLost()
    {
        // While the flag is set, a nested call for this field returns at once, so only one
        // validation runs at a time.
        if(m_bLostFocusRecLen)
            return;    // Guard against re-entrant focus-lost handling
        m_bLostFocusRecLen = true;
        onRecordLengthFieldChanged();
        m_bLostFocusRecLen = false;
    }
    /**
     * Adds nothing beyond the superclass activation handling.
     */
    public void onSetActive ()
    {
        super.onSetActive();
    }

    /**
     * Method sets Editability of property page.
     * @param parEditability boolean Edit flag
     */
    public void setEditable(boolean parEditability)
    {
        // Every control is null-checked because this public method can be called before
        // onCreatePage has created them.
        if (m_b92OrAbove)
        {
            if (m_nonConsistentCheckbox != null)
            {
                m_nonConsistentCheckbox.setEnabled(parEditability);
                if (m_consistentCheckbox != null)
                    m_consistentCheckbox.setEnabled(parEditability && m_nonConsistentCheckbox.getState());
                if (m_objConsistentCheckbox != null)
                    m_objConsistentCheckbox.setEnabled(parEditability && m_nonConsistentCheckbox.getState());
                if (m_flashbackScnCheckbox != null)
                {
                    m_flashbackScnCheckbox.setEnabled(parEditability && m_nonConsistentCheckbox.getState());
                    // The SCN spin box is created together with its checkbox, so it is not
                    // null-checked separately.
                    m_flashbackScnSpinbox.setEnabled(parEditability && m_nonConsistentCheckbox.getState() &&
                                                     m_flashbackScnCheckbox.getState());
                }
                if (m_flashbackTimeCheckbox != null)
                {
                    m_flashbackTimeCheckbox.setEnabled(parEditability && m_nonConsistentCheckbox.getState());
                    m_flashbackTimeField.setEnabled(parEditability && m_nonConsistentCheckbox.getState() &&
                                                    m_flashbackTimeCheckbox.getState());
                }
            }
        }
        else
        {
            // In the older layout both consistency checkboxes simply follow the editable flag.
            if (m_nonConsistentCheckbox != null)
                m_nonConsistentCheckbox.setEnabled(parEditability);
            if (m_consistentCheckbox != null)
                m_consistentCheckbox.setEnabled(parEditability);
        }
        if (m_noMergeCheckbox != null)
            m_noMergeCheckbox.setEnabled(parEditability);
        if (m_mergeCheckbox != null)
            m_mergeCheckbox.setEnabled(parEditability);
        if (m_recLenCheckbox != null)
            m_recLenCheckbox.setEnabled(parEditability);
        // The size spin boxes follow the editable flag directly, not their checkbox state.
        if (m_recLenSpinbox != null)
            m_recLenSpinbox.setEnabled(parEditability);
        if (m_bufferSizeCheckbox != null)
            m_bufferSizeCheckbox.setEnabled(parEditability);
        if (m_bufferSizeSpinbox != null)
            m_bufferSizeSpinbox.setEnabled(parEditability);
    }
    
    /**
     * Sets the initial input focus to the first field.
     */
    public void setInitialFocus()
    {
        // Focus goes to the master switch when it is checked, otherwise to the consistent
        // checkbox; before onCreatePage both are null and nothing is focused.
        if (m_nonConsistentCheckbox != null && m_nonConsistentCheckbox.getState())
            m_nonConsistentCheckbox.requestFocus();
        else if (m_consistentCheckbox != null)
            m_consistentCheckbox.requestFocus();
    }

    public void setObject(VboObject obj)
    {
        // Narrowing converts the generic object to the export type used by every getter and setter
        // on the page; it does not re-run initializePage.
        _obj = VbonExportHelper.narrow(obj);
    }

    // Spin box methods.
    public void spinBoxValueChanged(SpinBoxEvent event)
    {
        // Spin box changes are written only while the flashback SCN option is selected; the record
        // length and buffer size spin boxes are not handled here.
        if (m_flashbackScnSpinbox != null && event.getSource() == m_flashbackScnSpinbox &&
            m_flashbackScnCheckbox.getState())
        {
            onConstistentTypeChanged();
        }
    }

    public void textValueChanged(TextEvent event)
    {
        // Each text change in the time field is written while the time option is selected, so the
        // export object follows the field as it is typed.
        if (m_flashbackTimeField != null && event.getSource() == m_flashbackTimeField &&
            m_flashbackTimeCheckbox.getState())
        {
            onConstistentTypeChanged();
        }
    }

    /**
     * Writes the given text to the trace output.
     */
    private void _debug(String str)
    {
        VxxtTRACE.out(str);
    }

    /**
     * Note the parameter order: grid height comes before grid width, so callers passing 1 then
     * REMAINDER ask for a single row that ends the row. gx and gy of -1 equal
     * GridBagConstraints.RELATIVE. The container's layout must be a GridBagLayout, or the cast
     * throws ClassCastException.
     */
    private void addComponent(Container container, Component item, int anchor,
        int fill, int gheight, int gwidth, int gx, int gy, Insets instin,
        int ix, int iy, double wx, double wy)
    {
        GridBagLayout layout = (GridBagLayout)container.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = gheight;
        gbc.gridwidth = gwidth;
        gbc.gridx = gx;
        gbc.gridy = gy;
        gbc.insets = instin;
        gbc.ipadx = ix;
        gbc.ipady = iy;
        gbc.weightx = wx;
        gbc.weighty = wy;
        // Constraints are registered on the layout before the component is added to its container.
        layout.setConstraints(item, gbc);
        container.add(item);
    }

    /**
     * Read and written by every handler; null makes initializePage return early.
     */
    private VbonExport _obj;
    /**
     * Used only in the constructor to read the database version.
     */
    private VtonExportAdvOptions clientObj;
    private ImageBundle m_imgBundle;
    private boolean m_keydown = false;
    /**
     * Defaults to true; only the three-argument constructor changes it, and false disables the
     * whole page at the end of initializePage.
     */
    private boolean m_editable = true;
    /**
     * One layout instance shared by the page and all its inner frames through addComponent.
     */
    private GridBagLayout gbl = new GridBagLayout();

    // Checkboxes.
    private LWCheckbox m_nonConsistentCheckbox = null;
    /**
     * In the extended layout this is one of four grouped options; in the older layout it is paired
     * with m_nonConsistentCheckbox.
     */
    private LWCheckbox m_consistentCheckbox = null;
    private LWCheckbox m_objConsistentCheckbox = null;
    private LWCheckbox m_flashbackScnCheckbox = null;
    private LWCheckbox m_flashbackTimeCheckbox = null;
    /**
     * These SCN and time controls are created only in the extended layout and stay null otherwise,
     * which is why the event handlers null-check them.
     */
    private NumericSpinBox m_flashbackScnSpinbox = null;
    private SpinBuddy m_flashbackScnSpinBuddy = null;
    private LWTextField m_flashbackTimeField = null;
    
    private LWCheckbox m_noMergeCheckbox = null;
    private LWCheckbox m_mergeCheckbox = null;
    private LWCheckbox m_recLenCheckbox = null;

    // Labels
    private LWLabel m_recLenLabel = null;
    private MultiLineLabel m_recLenMLLabel = null;

    // Buffer size checkbox
    private LWCheckbox m_bufferSizeCheckbox = null;

    // Buffer size label
    private LWLabel m_bufferSizeLabel = null;
    private LWLabel m_bufferSizeMLLabel = null;

    // Spin Boxes.
    private NumericSpinBox m_recLenSpinbox = null;
    private NumericSpinBox m_bufferSizeSpinbox = null;

    // BytesLabel
    private LWLabel m_recLenBytesLabel = null;
    private LWLabel m_bufferSizeBytesLabel = null;
    /**
     * Initial sizes read from the export object, after negatives are mapped to the "not set"
     * value.
     */
    private long m_initRecLen = 0;
    private long m_initBufferSize = 0;

    // Spin Buddies
    private SpinBuddy m_recLenSpinBuddy = null;
    private SpinBuddy m_bufferSizeSpinBuddy = null;
    
    // Re-entrancy guards for focus-lost handling
    private boolean  m_bLostFocusRecLen = false;
    private boolean  m_bLostFocusBufferSize = false;
    /**
     * Set once in the constructor; it picks both the layout built in onCreatePage and the write
     * path in onConstistentTypeChanged, so it must not change after the page is created.
     */
    private boolean m_b92OrAbove = false;
}
