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

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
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
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property page for the import tuning options: commit type, maximum record length and buffer size.
 * Every change is written straight to the VbonImport object, so the page holds no pending state of
 * its own besides the values read in initializePage.
 */
public class VtonImportAdvOptionsTuningPage extends VtoDBPropertyPage implements FocusListener,
                                                                          ItemListener,
                                                                          TextListener,
                                                                          ComponentListener,
                                                                          SpinBoxListener {


    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
    /**
     * Default record length. initializePage and itemStateChanged treat this value as "not set": it
     * leaves the check box clear and the spinbox disabled.
     */
    private static final int RECORD_LENGTH = 65535;
    
    /**
     * Default buffer size. It has the same "not set" meaning as RECORD_LENGTH and must stay in
     * step with the buffer size logic in initializePage and itemStateChanged.
     */
    private static final int BUFFER_SIZE = 65535;
    private VbonImport _obj;             // The object receiving the modifications.
    private VtonImportAdvOptions clientObj;
    private ImageBundle m_imgBundle;
    private boolean m_keydown = false;
    private boolean m_editable = true;
    private GridBagLayout gbl      = new GridBagLayout();
    private LWCheckbox  m_nonCommitCheckbox  = null;
    private LWCheckbox  m_commitCheckbox  = null;
    private LWCheckbox  m_recLenCheckbox  = null;
    private MultiLineLabel m_recLenTextLabel = null;
    private LWLabel        m_recLenLabel = null;
    private LWCheckbox     m_bufferSizeCheckbox = null;
    private LWLabel        m_bufferSizeTextLabel = null;
    private LWLabel        m_bufferSizeLabel = null;
    private NumericSpinBox m_recLenSpinbox = null;
    private NumericSpinBox m_bufferSizeSpinbox = null;
    private LWLabel        m_recLenBytesLabel = null;
    private LWLabel        m_bufferSizeBytesLabel = null;
    // record length and buffer size as read from the object in initializePage
    private long m_initRecLen   = 0;
    private long m_initBufferSize = 0;
    private SpinBuddy m_recLenSpinBuddy     = null;
    private SpinBuddy m_bufferSizeSpinBuddy = null;
    /**
     * Re-entry guards for the focus-lost handlers. The alert that one of them may show takes focus
     * away from the spin buddy again, which would otherwise start a second pass.
     */
    private boolean m_bLostFocusRecLen     = false;
    private boolean m_bLostFocusBufferSize = false;

    /**
     * Constructor
     * @param vi the associated VbonImport object
     */

    public VtonImportAdvOptionsTuningPage(VbonImport vi)
    {
        // All three constructors share the same title message, so a change to the title has to be
        // made in each of them.
        super(m_msgBundle.getMessage("3556", false));
        _obj = vi;
    }

    /**
     * Constructor
     * @param vi the associated VbonImport object
     */

    public VtonImportAdvOptionsTuningPage(VbonImport vi, VtonImportAdvOptions clientObj)
    {
        super(m_msgBundle.getMessage("3556", false));
        _obj = vi;
        this.clientObj = clientObj;
    }

    /**
     * Constructor
     * @param vi the associated VbonImport object
     */

    public VtonImportAdvOptionsTuningPage(VbonImport vi, VtonImportAdvOptions clientObj, boolean editable)
    {
        super(m_msgBundle.getMessage("3556", false));
        _obj = vi;
        this.clientObj = clientObj;
        m_editable = editable;
    }   

    /**
     *-------------------------------------------------------------------
     * Trace error messages
     *-------------------------------------------------------------------
     */
    private void _debug(String s)
    {
        VxxtTRACE.out(s);
    }
//---------------------------------------------------------------------------------------------------
// adds a component to a GridBagLayout container with the given constraints
//---------------------------------------------------------------------------------------------------
    private void addComponent(Container  container,
                              Component  component,
                              int        anchor,
                              int        fill,
                              int        gridheight,
                              int        gridwidth,
                              int        gridx,
                              int        gridy,
                              Insets     insets,
                              int        ipadx,
                              int        ipady,
                              double     weightx,
                              double     weighty)
    {
        GridBagLayout gridbag = (GridBagLayout) container.getLayout();
        GridBagConstraints c = new GridBagConstraints();
        c.anchor      = anchor;
        c.fill        = fill;
        c.gridheight  = gridheight;
        c.gridwidth   = gridwidth;
        c.gridx       = gridx;
        c.gridy       = gridy;
        c.insets      = insets;
        c.ipadx       = ipadx;
        c.ipady       = ipady;
        c.weightx     = weightx;
        c.weighty     = weighty;
        gridbag.setConstraints(component, c);
        container.add(component);
    }

    /**
     * implement interface ComponentListener
     */
    public void componentHidden(ComponentEvent e) {
    }
    /**
     * implement interface ComponentListener
     */
    public void componentMoved(ComponentEvent e) {
    }
    /**
     * implement interface ComponentListener
     */
    public void componentResized(ComponentEvent e) {
    }
    /**
     * implement interface ComponentListener
     */
    public void componentShown(ComponentEvent e) {
        setInitialFocus();
    }

    /**
     * implement interface FocusListener
     * @param evt focus event
     */
    public void focusGained(FocusEvent evt) {
    }
    //************************************************************
    //                   Event handler section
    //************************************************************
    /**
     * implement interface FocusListener
     * @param evt focus event
     */
    public void focusLost(FocusEvent evt) {
        // Focus listeners are added to the spin buddies, not to the spinboxes, so the event source
        // is compared with the buddy.
        if (evt.getComponent() == m_recLenSpinBuddy)
            onRecordLengthFocusLost();
        else if (evt.getComponent() == m_bufferSizeSpinBuddy)
            onBufferSizeFocusLost();
    }

    private ImageBundle getImgBundle() {
        if (m_imgBundle == null) {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
        }
        return (m_imgBundle);
    }

    /**
     * Return the object passed to this page.
     * @return the object this page is displaying properties for.
     */
    protected VboObject getObject() {
        return _obj;
    }

    /**
     * Initialize the page based on property values possibly modified previously.
     */
    protected void initializePage() {
        if (_obj == null)
            return;
        try {
            // The object is initialised first, before any getter is read. If init throws, the
            // controls keep whatever state they already had, and focus is still set at the end.
            _obj.init(1);
            // set commit checkbox
            if (_obj.getIsCommit())
                m_commitCheckbox.setState(true);
            else
                m_nonCommitCheckbox.setState(true);
            // set the record length
            if (m_recLenSpinbox != null)
            {
                // A negative value from the object means "unset" and is turned into the default. A
                // value of 0, or the default itself, leaves the option unchecked. For example,
                // 65535 gives an unchecked, disabled spinbox, while 8192 gives a checked, enabled
                // spinbox showing 8192.
                m_initRecLen = _obj.getRecordLength();
                if (m_initRecLen < 0)
                    m_initRecLen = RECORD_LENGTH;
                boolean bEnable = (m_initRecLen != RECORD_LENGTH) && (m_initRecLen > 0);
                m_recLenSpinbox.setEnabled(bEnable);
                m_recLenCheckbox.setState(bEnable);
                // The long value is narrowed to int. This is enough because the spinbox upper
                // bound is Integer.MAX_VALUE-1.
                m_recLenSpinbox.setIntValue((new Long(m_initRecLen)).intValue());
            }
            // set the buffer size
            if (m_bufferSizeSpinbox != null)
            {
                // This follows the same rules as the record length: negative becomes 65535, and
                // only a positive non-default value ticks the check box.
                m_initBufferSize = _obj.getBufferSize();
                if (m_initBufferSize < 0)
                    m_initBufferSize = BUFFER_SIZE;
                boolean bEnable = (m_initBufferSize != BUFFER_SIZE) && (m_initBufferSize > 0);
                m_bufferSizeSpinbox.setEnabled(bEnable);
                m_bufferSizeCheckbox.setState(bEnable);
                m_bufferSizeSpinbox.setIntValue((new Long(m_initBufferSize)).intValue());
            }
            // disable the controls when the page is not editable
            if(!m_editable)
            	setEditable(m_editable);
            setHelpBook("master");
	    setHelpTopic("VtonImportWizardAdvOptionsTuningPage");
          } // end try
          catch (VboInitFailureException e)
          {
            VxxtTRACE.out(
                  "Exception: VtonImportAdvOptionsTuningPage.initializePage: " +
                  e.getMessage());
            e.printStackTrace();
          }
          catch (VboInsufficientInitException e)
          {
            VxxtTRACE.out(
                  "Exception: VtonImportAdvOptionsTuningPage.initializePage: " +
                  e.getMessage());
            e.printStackTrace();
          }
              // This runs even when initialisation failed, so the commit radio button gets focus
              // in every case.
              setInitialFocus();
    }

    /**
     * implement interface ItemListener
     */
    public void itemStateChanged(ItemEvent e) {
        // if non-commit option is changed
        if ((m_nonCommitCheckbox != null) && (e.getSource() == m_nonCommitCheckbox))
        {
            // Both buttons belong to one LWCheckboxGroup. Only the button that became selected
            // updates the object, so deselecting the other one does not write a second, opposite
            // value.
            if (m_nonCommitCheckbox.getState())
            {
                onCommitTypeChanged(false);
            }
        }
        // commit option is changed
        else if ((m_commitCheckbox != null) && (e.getSource() == m_commitCheckbox))
        {
            if (m_commitCheckbox.getState())
            {
                onCommitTypeChanged(true);
            }
        }
        // record length check-box is changed
        if ((m_recLenCheckbox != null) && (e.getSource() == m_recLenCheckbox))
        {
            // update default record length if it is currently unchecked
            if (!m_recLenCheckbox.getState() && (m_recLenSpinbox != null))
            {
                // Unchecking puts the default back first, so onRecordLengthChanged writes 65535 to
                // the object rather than the old custom value.
                m_recLenSpinbox.setIntValue(RECORD_LENGTH);
                m_recLenSpinbox.setEnabled(false);
            }
            onRecordLengthChanged();
        }
        // buffer size check-box is changed
        if ((m_bufferSizeCheckbox != null) && (e.getSource() == m_bufferSizeCheckbox))
        {
            // update default buffer size if it is currently unchecked
            if (!m_bufferSizeCheckbox.getState() && (m_bufferSizeSpinbox != null))
            {
                // Unchecking puts the default back first, so onBufferSizeChanged writes 65535 to
                // the object.
                m_bufferSizeSpinbox.setIntValue(BUFFER_SIZE);
                m_bufferSizeSpinbox.setEnabled(false);
            }
            onBufferSizeChanged();
        }
        // mark the page as modified
        setModified(true);
    }

    //************************************************************
    //                  "Buffer Size" section methods
    //************************************************************
    /**
     * enable or disable the buffer size spinbox according to its check box
     */
    private void onBufferSizeChanged() {
        // getting the check box state
        boolean bChecked = m_bufferSizeCheckbox.getState();
        // enable or disable buffer size
        if (m_bufferSizeSpinbox != null)
        {
            // This has to come before the field update, because onBufferSizeFieldChanged reads the
            // check box state to decide whether 0 is an error.
            m_bufferSizeSpinbox.setEnabled(bChecked);
            onBufferSizeFieldChanged();
        }
    }
    /**
     * change the buffer size if one of the following is changed:
     *                     1. buffer size check box
     *                     2. buffer size value
     */
    private void onBufferSizeFieldChanged() {
        try
        {
            if (m_bufferSizeSpinbox == null)
                return;
            long bufferSize = 0;
            // getting buffer size stored in the spinbox
            int value = m_bufferSizeSpinbox.getIntValue();
            // a checked check box requires a non-zero value
            if (m_bufferSizeCheckbox.getState() && value == 0)
            {
                // show the message when check checkbox with no input value
                BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                AppAlert alert = new AppAlert(frame, 0, 1);
                ((BaseAlert)alert).setMessage(m_msgBundle.getMessage("2004", false));
                WindowUtils.centerWindow(alert, frame);
                alert.runAlert();
                return;
            }
            // Any other spinbox value, including the default, is written to the object.
            bufferSize = (new Integer(value)).longValue();
            // update buffer size
            _obj.setBufferSize(bufferSize);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(
                  "Exception: VtonImportAdvOptionsGenPage.setStatisticsType: " +
                  e.getMessage());
            e.printStackTrace();
        }
    }
    // process buffer size field lost focus event
    public void onBufferSizeFocusLost() {
        // A call that arrives while one is already running, for example one caused by the alert,
        // is dropped.
        if (m_bLostFocusBufferSize)
            return;
        m_bLostFocusBufferSize = true;
        // update buffer size
        onBufferSizeFieldChanged();
        m_bLostFocusBufferSize = false;
    }
    //************************************************************
    //                  "Commit Type" section methods
    //************************************************************
    /**
     * set the commit type on the object
     * @param bCommit true for commit, false for non-commit
     */
    private void onCommitTypeChanged(boolean bCommit) {
        // The object's commit setting is the only thing that changes here. The radio buttons are
        // already in the matching state.
        try {
            _obj.setCommit(bCommit);
        }
        catch (VboInsufficientInitException e) {
            VxxtTRACE.out("Exception: VtonImportAdvOptionsTunningPage.setCommit: " + e.getMessage());
            e.printStackTrace();
        }
    }
    /**
     * create the layout of the GUI
     */
    protected void onCreatePage() {
        // The same GridBagLayout instance is used by the page and by every sub-panel. addComponent
        // registers constraints per component, so sharing it works only as long as each component
        // is added through addComponent.
        setLayout(gbl);
        EwtContainer commitgroup = new EwtContainer();
        commitgroup.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3557", false)));
        commitgroup.setLayout(gbl);
        LWCheckboxGroup bg = new LWCheckboxGroup();
        // add non commit type option
        m_nonCommitCheckbox = new LWCheckbox( m_msgBundle.getMessage("3558", false), bg, false);
        // gridx and gridy of -1 (RELATIVE) with gridwidth 0 (REMAINDER) put each radio button on
        // its own row.
        addComponent(commitgroup, m_nonCommitCheckbox, GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(3, 10, 3, 0), 0, 0, 1, 0);
        m_nonCommitCheckbox.addItemListener(this);
        // add commit type option
        m_commitCheckbox = new LWCheckbox( m_msgBundle.getMessage("3559", false), bg, false);
        addComponent(commitgroup, m_commitCheckbox, GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(3, 10, 3, 0), 0, 0, 1, 0);
        m_commitCheckbox.addItemListener(this);
        addComponent(this, commitgroup, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 10, 5, 10), 0, 0, 1, 0);
        //-------------------------------------------------------------
        // add the maximum record size section
        //-------------------------------------------------------------
        // create the panel of the record length section
        Container recLenPanel = new EwtContainer();
        recLenPanel.setLayout(gbl);
        // add the description text of the length section
        m_recLenTextLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                               m_msgBundle.getMessage("3562", false));
        m_recLenTextLabel.setAlignment(1);
        addComponent(recLenPanel, m_recLenTextLabel, GridBagConstraints.WEST,
                     GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 5, 0, 0), 0, 0, 1, 0);
        // add "Maximum Record Size" label
        m_recLenLabel = new LWLabel( m_msgBundle.getMessage("3561", false),
                                    1);
        // gridwidth 1 keeps the label, the spinbox and the "bytes" label on one row. The "bytes"
        // label uses REMAINDER to end that row.
        addComponent(recLenPanel, m_recLenLabel, GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 10, 0, 0), 0, 0, 1, 0);
        // create the content text box
        m_recLenSpinbox = new NumericSpinBox(0, Integer.MAX_VALUE-1);
        // get the spin buddy of the spinbox
        m_recLenSpinBuddy = m_recLenSpinbox.getSpinBuddy();
        ((Component) m_recLenSpinBuddy).addFocusListener(this);
        // listen to spinbox changes
        m_recLenSpinbox.addSpinBoxListener(this);
        m_recLenLabel.setLabelFor(m_recLenSpinbox);
        addComponent(recLenPanel, m_recLenSpinbox, GridBagConstraints.WEST,
                     GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets(0, 10, 5, 0), 0, 0, 1, 0);
        // add "bytes" text
        m_recLenBytesLabel = new LWLabel( m_msgBundle.getMessage("3037", false), 1);
        addComponent(recLenPanel, m_recLenBytesLabel, GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(0, 10, 5, 160), 0, 0, 1, 0);
        // create maximum record length check box
        m_recLenCheckbox = new LWCheckbox( m_msgBundle.getMessage("3560", false)
                                                , null
                                                , false);
        m_recLenCheckbox.addItemListener(this);
        // add the max length panel
        addComponent(this, new GroupBoxContainer(m_recLenCheckbox, recLenPanel), GridBagConstraints.NORTHWEST,
                     GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 10, 0, 10), 0, 0, 1, 0);
        //-----------------------------------------------------------------------
        // create the buffer size section
        //------------------------------------------------------------------------
        // create the panel of the buffer size section
        Container bufSizePanel = new EwtContainer();
        bufSizePanel.setLayout(gbl);
        // add the description text of the buffer size section
        m_bufferSizeTextLabel = new LWLabel( m_msgBundle.getMessage("3565", false));
        addComponent(bufSizePanel, m_bufferSizeTextLabel, GridBagConstraints.WEST,
                     GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 5, 0, 0), 0, 0, 1, 0);
        // add "Buffer Size" label
        m_bufferSizeLabel = new LWLabel( m_msgBundle.getMessage("3564", false),
                                        1);
        addComponent(bufSizePanel, m_bufferSizeLabel, GridBagConstraints.WEST,
                     GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets(0, 10, 0, 0), 0, 0, 1, 0);
        // create spinbox for input buffer size
        m_bufferSizeSpinbox = new NumericSpinBox(0, Integer.MAX_VALUE-1);
        // get the spin buddy of the spinbox
        m_bufferSizeSpinBuddy = m_bufferSizeSpinbox.getSpinBuddy();
        ((Component) m_bufferSizeSpinBuddy).addFocusListener(this);
        // listen to spinbox changes
        m_bufferSizeSpinbox.addSpinBoxListener(this);
        m_bufferSizeLabel.setLabelFor(m_bufferSizeSpinbox);
        addComponent(bufSizePanel, m_bufferSizeSpinbox, GridBagConstraints.WEST,
                     GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets(5, 10, 5, 0), 0, 0, 1, 0);
        // add "bytes" text
        m_bufferSizeBytesLabel = new LWLabel( m_msgBundle.getMessage("3037", false), 1);
        addComponent(bufSizePanel, m_bufferSizeBytesLabel, GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(0, 10, 5, 180), 0, 0, 1, 0);
        // create buffer size check box
        m_bufferSizeCheckbox = new LWCheckbox( m_msgBundle.getMessage("3563", false)
                                                , null
                                                , false);
        m_bufferSizeCheckbox.addItemListener(this);
        addComponent(this, new GroupBoxContainer(m_bufferSizeCheckbox, bufSizePanel), GridBagConstraints.NORTHWEST,
                     GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 10, 0, 10), 0, 0, 1, 1);

    }
    //************************************************************
    //                  "Record Length:" section methods
    //************************************************************
    /**
     * enable or disable the record length spinbox according to its check box
     */
    private void onRecordLengthChanged() {
        // getting the check box state
        boolean bChecked = m_recLenCheckbox.getState();
        // enable or disable max record length
        if (m_recLenSpinbox != null)
        {
            // This has to come before the field update, because onRecordLengthFieldChanged tests
            // the check box state.
            m_recLenSpinbox.setEnabled(bChecked);
            onRecordLengthFieldChanged();
        }
    }
    /**
     * change the record length if one of the following is changed:
     *                     1. record length check box
     *                     2. record length value
     */
    private void onRecordLengthFieldChanged() {
        try
        {
            if (m_recLenSpinbox == null)
                return;
            long recordLength = 0;
            // getting record length stored in the spinbox
            int value = m_recLenSpinbox.getIntValue();
            // a checked check box requires a non-zero value
            if (m_recLenCheckbox.getState() && value == 0)
            {
                // show the message when check checkbox with no input value
                BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                AppAlert alert = new AppAlert(frame, 0, 1);
                ((BaseAlert)alert).setMessage(m_msgBundle.getMessage("2003", false));
                WindowUtils.centerWindow(alert, frame);
                alert.runAlert();
                return;
            }
            // only valid values are set
            recordLength = (new Integer(value)).longValue();
            // update record length
            _obj.setRecordLength(recordLength);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(
                  "Exception: VtonImportAdvOptionsGenPage.setStatisticsType: " +
                  e.getMessage());
            e.printStackTrace();
        }
    }
    // process record length field lost focus event
    public void onRecordLengthFocusLost() {
        // A call that arrives while one is already running, for example one caused by the alert,
        // is dropped.
        if (m_bLostFocusRecLen)
            return;
        m_bLostFocusRecLen = true;
        // update record length
        onRecordLengthFieldChanged();
        m_bLostFocusRecLen = false;

    }

    /**
     * called before the page is made current (about to be displayed)
     */
    public void onSetActive() {
        super.onSetActive();
    }


    /**
     * Set whether the page should be editable.
     * @param bEnable The flag, if true the page is made editable, otherwise not;
     */
    public void setEditable(boolean bEnable) {

        if (m_nonCommitCheckbox != null)
            m_nonCommitCheckbox.setEnabled(bEnable);
        if (m_commitCheckbox != null)
            m_commitCheckbox.setEnabled(bEnable);
        if (m_recLenCheckbox != null)
            m_recLenCheckbox.setEnabled(bEnable);
        if (m_recLenTextLabel != null)
            m_recLenTextLabel.setEnabled(bEnable);
        // Enabling the page also enables both spinboxes, whatever their check boxes say. This is
        // only called with false from initializePage.
        if (m_recLenSpinbox != null)
            m_recLenSpinbox.setEnabled(bEnable);

        if (m_bufferSizeCheckbox != null)
            m_bufferSizeCheckbox.setEnabled(bEnable);
        if (m_bufferSizeTextLabel != null)
            m_bufferSizeTextLabel.setEnabled(bEnable);
        if (m_bufferSizeSpinbox != null)
            m_bufferSizeSpinbox.setEnabled(bEnable);
    }

    /**
     * Set the initial focus.
     */
    public void setInitialFocus() {
        // set focus to non-commit checkbox if checked
        if ((m_nonCommitCheckbox != null) && (m_nonCommitCheckbox.getState()))
            m_nonCommitCheckbox.requestFocus();
        else if (m_commitCheckbox != null)
            m_commitCheckbox.requestFocus();
    }

    /**
     * Set the object this page displays properties for.
     * @param obj The object displayed by this page
     */
    public void setObject(VboObject obj) {
        // The object is replaced through the helper's narrow. The controls are not refreshed until
        // initializePage runs again.
        _obj = VbonImportHelper.narrow(obj);
    }
    public void spinBoxValueChanged(SpinBoxEvent event) {
    }
    public void textValueChanged(TextEvent event) {
    }
}
