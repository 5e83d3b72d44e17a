package oracle.sysman.vto.dbCache.wizards;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;

import oracle.ewt.EwtContainer;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.CacheWizard;
import oracle.sysman.vbo.dbCache.CacheWizardHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

// Refresh schedule page.
public class CacheWizardRefreshSchedulePage extends VtoDBDynamicWizardPage implements ItemListener
{
    // Default padding between components.
    private static final int PAD = 5;

    // Default interval increment.
    public static final String DEFAULT_UNIT = DbCacheMisc.getMessage("0331");

    // Minimum/maximum/default interval values.
    public static final int DEFAULT_INTERVAL = 10;
    /**
     * The spin box is built with MIN_INTERVAL and MAX_INTERVAL as its bounds, so a saved interval
     * falls in 1 to 999 when the box enforces them.
     */
    public static final int MAX_INTERVAL     = 999;
    public static final int MIN_INTERVAL     = 1;

    // Date format for the "Start at" date editor.
    public static final SimpleDateFormat START_AT_DATEFORMAT =
        new SimpleDateFormat(DbCacheMisc.getMessage("0338"));


    // Return a new refresh interval numeric spin box.
    public static NumericSpinBox createRefreshIntervalNumericSpinBox()
    {
        // Both bounds come from the constants above, so changing MIN_INTERVAL or MAX_INTERVAL
        // changes every spin box this factory makes.
        NumericSpinBox spinbox = new NumericSpinBox(MIN_INTERVAL, MAX_INTERVAL);
        // DEFAULT_INTERVAL has to lie between MIN_INTERVAL and MAX_INTERVAL, or the starting value
        // falls outside the box's own range.
        spinbox.setIntValue(DEFAULT_INTERVAL);
        return spinbox;
    }


    // Return a new refresh interval start time editor.
    public static DateEditor createRefreshStartTimeEditor()
    {
        DateEditor editor = new DateEditor();
        // Every editor shares one SimpleDateFormat instance, and SimpleDateFormat is not thread
        // safe, so it should only be used from the event thread.
        editor.setDateFormat(START_AT_DATEFORMAT);
        return editor;
    }


    // Return a new refresh interval unit choice box.
    public static LWChoice createRefreshUnitChoicebox()
    {
        LWChoice choice = new LWChoice();
        // The item order here gives the index passed to setRefreshScheduleUnit, so reordering
        // these entries changes the saved unit index.
        choice.addItem(DbCacheMisc.getMessage("0330"));
        choice.addItem(DbCacheMisc.getMessage("0331"));
        choice.addItem(DbCacheMisc.getMessage("0332"));
        choice.addItem(DbCacheMisc.getMessage("0333"));
        choice.addItem(DbCacheMisc.getMessage("0334"));

        // The choice is selected by text, not by index, so DEFAULT_UNIT must match the text of
        // message "0331" added above.
        choice.select(DEFAULT_UNIT);

        return choice;

    }


    // Refresh schedule wizard object.
    private CacheWizardObject m_wizObj;

    // The group bean object.
    private CacheWizard m_obj;


    // Intro label.
    private VtxConstrainedMLLabel m_introLabel;

    // Scheduled radio button.
    private LWCheckbox m_scheduled;

    // Not scheduled radio button.
    private LWCheckbox m_notScheduled;

    // Interval start time label.
    private LWLabel m_intervalStartTimeLabel;

    // Interval start time editor.
    private DateEditor m_intervalStartTimeEditor;

    // Interval label.
    private LWLabel m_intervalLabel;

    // Interval numeric spinbox.
    private NumericSpinBox m_intervalValue;

    // Interval increment unit pulldown.
    private LWChoice m_intervalUnit;


    // Constructor.
    public CacheWizardRefreshSchedulePage(CacheWizard obj,
                                          CacheWizardObject wizobj)
    {
        super(DbCacheMisc.getMessage("0300"), obj);
        m_wizObj = wizobj;
        m_obj = obj;
    }


    // Return the wizard page icon image.
    public Image getImage()
    {
        return DbCacheMisc.getImage("1012");
    }


    // Return the next page index.
    public int getNextPageIndex()
    {
        int currIndex = getIndex();
        // The next page is always index 5, whatever choice the user made on this page.
        int nextPageIndex = 5;
        // The current index is pushed so getPreviousPageIndex on a later page can return here.
        m_wizObj.saveCurrentPageIndex(currIndex);

        return nextPageIndex;
    }


    // Return the previous page index.
    public int getPreviousPageIndex()
    {
        // The index is read first and then popped, so this method is not idempotent. Each call
        // consumes one entry from the history stack.
        int prevPageIndex = m_wizObj.getPreviousPageIndex();
        m_wizObj.removePreviousPageIndex();

        return prevPageIndex;
    }


    // Return the wizard page title.
    public String getTitle()
    {
        return DbCacheMisc.getMessage("0324");
    }


    // Initialize the wizard page.
    protected void initializePage()
    {
    }


    // Called when one of the refresh radio buttons has changed.
    public void itemStateChanged(ItemEvent event)
    {
        try {
            // Both radio buttons send item events, and only the scheduled one enables the schedule
            // controls. Deselecting "scheduled" also fires here and disables them.
            enableScheduledControls(event.getSource() == m_scheduled);
        }

        catch (Throwable exc) {
            DbCacheUtil.handleException(exc);
        }
    }


    // Actions for wizard page creation.
    protected void onCreatePage()
    {
        Insets lcInsets = new Insets(PAD, 0, 0, 0);
        // The left inset is four times PAD, which indents the schedule controls under the
        // scheduled radio. With PAD = 5 that is 20 pixels.
        Insets scInsets = new Insets(PAD, PAD*4, 0, 0);

        // Create the standard wizard page panel.
        Container panel = createTitledPanel();
        createPagePanel(getImage(), panel);
        Container body = new EwtContainer(new BorderLayout());
        panel.add(body, BorderLayout.CENTER);

        // Add remaining components in grid bag for strict alignment.
        Container container = new EwtContainer(new GridBagLayout());
        body.add(container, BorderLayout.NORTH);

        // Intro label.
        Object args[] = { m_wizObj.getGroup() };
        String text = DbCacheMisc.getMessage("0325", args);
        m_introLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), text);
        m_introLabel.setMinimumPreferred(true);
        DbCacheMisc.addComponent(container, m_introLabel, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, lcInsets, 0, 0, 1.0, 0.0);

        // Scheduled refresh radio.
        LWCheckboxGroup group = new LWCheckboxGroup();
        text = DbCacheMisc.getMessage("0326");
        // The scheduled radio starts selected, which matches the enableScheduledControls(true)
        // call at the end of onCreatePage.
        m_scheduled = new LWCheckbox(text, group, true);
        m_scheduled.addItemListener(this);
        MnemonicUtils.processMnemonic(m_scheduled);
        DbCacheMisc.addComponent(container, m_scheduled, GridBagConstraints.WEST,
                GridBagConstraints.NONE, 1, 0, -1, -1, lcInsets, 0, 0, 0.0, 0.0);

        // Start at text.
        text = DbCacheMisc.getMessage("0328");
        m_intervalStartTimeLabel = new LWLabel(text);
        MnemonicUtils.processMnemonic(m_intervalStartTimeLabel);
        DbCacheMisc.addComponent(container, m_intervalStartTimeLabel, GridBagConstraints.WEST,
                GridBagConstraints.NONE, 1, 1, -1, -1, scInsets, 0, 0, 0.0, 1.0);

        // Refresh start time date editor.
        m_intervalStartTimeEditor = createRefreshStartTimeEditor();
        m_intervalStartTimeLabel.setLabelFor(m_intervalStartTimeEditor);
        DbCacheMisc.addComponent(container, m_intervalStartTimeEditor, GridBagConstraints.WEST,
                GridBagConstraints.NONE, 1, 0, -1, -1, scInsets, 0, 0, 0.0, 1.0);

        // Refresh interval label.
        text = DbCacheMisc.getMessage("0329");
        m_intervalLabel = new LWLabel(text);
        MnemonicUtils.processMnemonic(m_intervalLabel);
        DbCacheMisc.addComponent(container, m_intervalLabel, GridBagConstraints.WEST,
                GridBagConstraints.NONE, 1, 1, -1, -1, scInsets, 0, 0, 0.0, 1.0);

        // Refresh interval numeric spin box.
        m_intervalValue = createRefreshIntervalNumericSpinBox();
        m_intervalLabel.setLabelFor(m_intervalValue);
        DbCacheMisc.addComponent(container, m_intervalValue, GridBagConstraints.WEST,
                GridBagConstraints.NONE, 1, 1, -1, -1, scInsets, 0, 0, 0.0, 1.0);

        // Refresh interval unit choicebox.
        m_intervalUnit = createRefreshUnitChoicebox();
        DbCacheMisc.addComponent(container, m_intervalUnit, GridBagConstraints.WEST,
                GridBagConstraints.NONE, 1, 0, -1, -1, scInsets, 0, 0, 1.0, 1.0);

        // Not scheduled radio.
        text = DbCacheMisc.getMessage("0327");
        m_notScheduled = new LWCheckbox(text, group, false);
        m_notScheduled.addItemListener(this);
        MnemonicUtils.processMnemonic(m_notScheduled);
        DbCacheMisc.addComponent(container, m_notScheduled, GridBagConstraints.WEST,
                GridBagConstraints.NONE, 1, 0, -1, -1, lcInsets, 0, 0, 0.0, 0.0);


        // Enable the scheduled controls.
        enableScheduledControls(true);
    }


    // Called when going to the previous page.
    public void onPreviousPage()
    {
        try {
            // Settings are saved on Back as well as on validation, so values entered here are kept
            // when the user returns.
            saveRefreshScheduleSettings();
        }

        catch (Throwable exc) {
            DbCacheUtil.handleException(exc);
        }
    }


    // Called when wizard page called into effect.
    public void onSetActive()
    {
        super.onSetActive();

        // Update group name in wizard page.
        if (m_introLabel != null)
        {
            // The group may have changed on an earlier page, so the intro text is rebuilt each
            // time this page becomes active.
            Object args[] = { m_wizObj.getGroup() };
            String text = DbCacheMisc.getMessage("0325", args);
            m_introLabel.setText(text);

            // Layout wizard page.
            m_introLabel.invalidate();
            // The new text can change the label's wrapped height, so the parent is laid out again.
            getParent().validate();
        }
    }


    // Save current refresh schedule settings into the wizard object.
    private void saveRefreshScheduleSettings()
    {
        // Save refresh schedule settings.
        m_wizObj.setRefreshScheduled(m_scheduled.getState());
        // The date and interval are saved even when refresh is not scheduled, so readers must
        // check the scheduled flag first.
        m_wizObj.setRefreshScheduleDate(m_intervalStartTimeEditor.getDate());
        m_wizObj.setRefreshScheduleInterval(m_intervalValue.getIntValue());
        // Both the display text and the index are passed. The index depends on the item order in
        // createRefreshUnitChoicebox.
        m_wizObj.setRefreshScheduleUnit(m_intervalUnit.getSelectedItem(), m_intervalUnit.getSelectedIndex());
    }


    // Set the online help information.
    protected void setHelp()
    {
        setHelpBook("master");
        setHelpTopic("CacheWizardRefreshSchedulePage");
    }


    // Set the underlying bean object.
    public void setObject(VboObject obj)
    {
        m_obj = CacheWizardHelper.narrow(obj);
    }


    // Called when finish, cancel, or next is hit.
    public void wizardValidatePage(WizardEvent wizEvent)
    {
        // Exceptions are handled here and the event is never cancelled, so a failed save does not
        // block leaving the page.
        try {
           // Save refresh schedule settings.
           saveRefreshScheduleSettings();
        }


        catch (Throwable exc) {
            DbCacheUtil.handleException(exc);
        }

    }


    // Change the enable state of the scheduled controls.
    private void enableScheduledControls(boolean enabled)
    {
        // Only the schedule detail controls are toggled. Both radio buttons stay enabled so the
        // user can switch back.
        m_intervalStartTimeLabel.setEnabled(enabled);
        m_intervalStartTimeEditor.setEnabled(enabled);
        m_intervalLabel.setEnabled(enabled);
        m_intervalValue.setEnabled(enabled);
        m_intervalUnit.setEnabled(enabled);
    }


}
