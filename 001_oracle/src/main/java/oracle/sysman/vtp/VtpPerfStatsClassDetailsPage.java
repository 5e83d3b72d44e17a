/*
 * Shows a page where the user sets how a performance-statistics class collects, using three
 * grouped radio buttons plus Apply and Revert buttons. setupPage builds the radios and button bar,
 * then setButtonState copies the class item's collecting and SQL-collecting flags into the radios.
 * itemStateChanged enables Apply and Revert only while the chosen radio differs from those flags;
 * Apply goes through applyChanges to moveClassInfo, which may first move the service out of Oracle
 * scope, stops any running collection and then sends the new details. Most of the other interface
 * methods only trace under Vtd.DEBUG and return fixed values.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdImages;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * Acts as the listener for its own push buttons and radio buttons, so both handlers tell events
 * apart by comparing the event source with the fields below.
 */
class VtpPerfStatsClassDetailsPage extends EwtComponent implements ActionListener, ItemListener,
// ---- Interface ----
VtpClassDetailsPageInterface {

    private boolean m_changed = false;
    private PushButton m_applyButton;
    private PushButton m_revertButton;
    /**
     * The three radios share one LWCheckboxGroup; setButtonState sets which one is selected from
     * the class item's flags, not from earlier user input.
     */
    private LWCheckbox m_collectionEnabledButton;
    private LWCheckbox m_collectionDisabledButton;
    private LWCheckbox m_collectionNoSQLButton;

    private ButtonBar m_buttonPanel;
    private EwtComponent m_commandPanel;
    private VtpPerfStatsClassItem m_classItem;
    private VtdAppContext m_appContext;

    // -- create all the stuff we need
    public VtpPerfStatsClassDetailsPage(VtpPerfStatsClassItem classItem, VtdAppContext appContext) {
        super();
        m_appContext = appContext;
        m_classItem = classItem;

        // Must run after m_classItem is assigned, because setupPage asks the item's service
        // whether stats pack is enabled and calls setButtonState.
        setupPage();

    }

    // ---------------------------------------------------------------------
    // ---- ActionListener ----
    // ---------------------------------------------------------------------

    public void actionPerformed(ActionEvent e) {
        // Starts as null so the finally block still has a value to pass to resetBusy if setBusy
        // itself throws.
        Cursor oldCursor = null;

        try {
            // The busy cursor is set before dispatching and restored in finally; any Throwable
            // from the apply or revert path is shown in an error box instead of escaping to the
            // event thread.
            oldCursor = Vtd.setBusy(this);

            if (e.getSource() == m_applyButton) // Apply
            {
                applyChanges();
            } else if (e.getSource() == m_revertButton) // Revert
            {
                revertChanges();
            }
        }

        catch (Throwable ex) {
            VtdUtil.displayErrorBox(this, ex, VtpStr.formatMessage("0105"));
        } finally {
            Vtd.resetBusy(this, oldCursor);
        }
    }

    public void applyChanges() {
        // Read before moveClassInfo runs, because moveClassInfo may stop the collection and change
        // what isCollecting reports.
        boolean isCollecting = m_classItem.isCollecting();

        // When the service options are invalid, only a message is shown and nothing is stopped or
        // sent.
        if (!m_classItem.isValidServiceOptions()) {
            m_appContext.MessageBox(VtpStr.formatMessage("0048"));
        } else {
            try {
                moveClassInfo(true, isCollecting);

                setChanged(true);
            } catch (VtdException v) {
                m_appContext.MessageBox(v.getMessage());
            }
        }
    }

    /**
     * Like the other trace-only methods below, this exists for the page interface and returns a
     * fixed value whether or not tracing is on.
     */
    public int getAggregateIndex() {
        if (Vtd.DEBUG) {
            Vtd.TRACE("VtpPerfStatsClassDetailsPage.getAggregateIndex");
        }
        return 0;
    }

    public VtpAnalysisCntr getAnalysisContainer() {
        if (Vtd.DEBUG) {
            Vtd.TRACE("VtpPerfStatsClassDetailsPage.getAnalysisContainer");
        }
        return null;
    }

    public VtdClass getClassV() {
        if (Vtd.DEBUG) {
            Vtd.TRACE("VtpPerfStatsClassDetailsPage.getAnalysisContainer");
        }
        return null;
    }

    // ----------------------------------------------------------------------
    // this is the set of buttons at the bottom of the page
    // ----------------------------------------------------------------------
    private EwtComponent initButtonPanel() {
        m_commandPanel = new EwtComponent();
        m_commandPanel.setBorderPainter(new FixedBorderPainter(10, 0, 0, 0));
        ((Container) m_commandPanel).setLayout(new BorderLayout(5, 0));

        ButtonBar buttons = new ButtonBar();
        buttons.setAlignment(2);

        m_applyButton = new PushButton(VtpClassDetailsPageInterface.APPLY_TXT);
        ((Container) buttons).add(m_applyButton);
        m_applyButton.addActionListener(this);
        m_revertButton = new PushButton(VtpClassDetailsPageInterface.REVERT);
        ((Container) buttons).add(m_revertButton);
        m_revertButton.addActionListener(this);
        ((Container) m_commandPanel).add("West", buttons);
        // Both buttons start disabled; only itemStateChanged enables them, once a selection
        // differs from the class item's state.
        m_applyButton.setEnabled(false);
        m_revertButton.setEnabled(false);

        m_buttonPanel = buttons;
        EwtComponent bottomPanel = new EwtComponent();
        ((Container) bottomPanel).setLayout(new BorderLayout());
        ((Container) bottomPanel).add("East", m_commandPanel);
        return bottomPanel;

    }

    public boolean isAnalysisMode() {
        if (Vtd.DEBUG) {
            Vtd.TRACE("VtpPerfStatsClassDetailsPage.isAnalysisMode");
        }
        return false;
    }

    public boolean isChanged() {
        if (Vtd.DEBUG) {
            Vtd.TRACE("VtpPerfStatsClassDetailsPage.isChanged");
        }
        return false;
    }

    // ---------------------------------------------------------------------
    // ---- ItemListener ----
    // ---------------------------------------------------------------------
    public void itemStateChanged(ItemEvent e) {
        // Flags are read fresh on every event. Example: the item collects with SQL flag true, the
        // user picks the no-SQL radio, so isCollecting && !isSQLCollecting is false and both
        // buttons become enabled. Deselection events match no branch and are ignored.
        boolean isCollecting = m_classItem.isCollecting();
        boolean isSQLCollecting = m_classItem.isSQLCollecting();
        // ---- radio button was pressed ----
        if (e.getSource() == m_collectionEnabledButton && e.getStateChange() == ItemEvent.SELECTED) {

            if (isCollecting && isSQLCollecting) {
                m_applyButton.setEnabled(false);
                m_revertButton.setEnabled(false);
            } else {
                m_applyButton.setEnabled(true);
                m_revertButton.setEnabled(true);
            }

        } else if (e.getSource() == m_collectionNoSQLButton && e.getStateChange() == ItemEvent.SELECTED) {
            if (isCollecting && !isSQLCollecting) {
                m_applyButton.setEnabled(false);
                m_revertButton.setEnabled(false);
            } else {
                m_applyButton.setEnabled(true);
                m_revertButton.setEnabled(true);
            }
        } else if (e.getSource() == m_collectionDisabledButton && e.getStateChange() == ItemEvent.SELECTED) {
            // The disabled radio matches the item's state only when the class is not collecting.
            if (isCollecting) {
                m_applyButton.setEnabled(true);
                m_revertButton.setEnabled(true);
            } else {
                m_applyButton.setEnabled(false);
                m_revertButton.setEnabled(false);
            }

        }

    }

    /**
     * showConfirm is passed to stopClassCollection, and isCollecting is the caller's snapshot
     * taken before any change.
     */
    public void moveClassInfo(boolean showConfirm, boolean isCollecting) throws VtdException {
        boolean ret = true;
        String msg;
        VtpServiceItem service = m_classItem.getServiceItem();

        // The radio states are read before the scope dialog, which may revert them.
        boolean doCollection = m_collectionEnabledButton.getState();
        boolean doSQLCollection = m_collectionNoSQLButton.getState();

        // A service in Oracle scope needs the user's consent. Any reply other than 4 resets the
        // radios and returns without stopping or sending anything; after consent the service is
        // switched to user scope first.
        if (service.getOracleScope()) {
            int reply = m_appContext.MessageBox(VtpStr.getMessage("6633"), 2058);
            if (reply != 4) {
                revertChanges();
                return;
            }
            service.setOracleScope(false);
            service.changeOptionToUserScope();
        }

        // A running collection is always stopped first. If the disabled radio was chosen, the stop
        // is the whole change and nothing is sent.
        if (isCollecting) {
            stopClassCollection(showConfirm);
            // If the class still collects, stopping failed: nothing is sent, and the page keeps
            // the state that stopClassCollection showed.
            if (m_classItem.isCollecting())
                return;

            if (doCollection || doSQLCollection) {
                // statpackCollection is true unless the no-SQL radio is selected. With the first
                // radio chosen it is true; with the no-SQL radio it is false.
                boolean statpackCollection = !doSQLCollection;
                ret = m_classItem.sendClassDetails(statpackCollection);
                // On a failed send the method returns early, so Apply and Revert stay enabled for
                // another try.
                if (!ret)
                    return;
                msg = VtpStr.getMessage("7105", new Object[] { m_classItem.getServiceItem().getService().getLabel() });
                m_appContext.MessageBox(msg, 2049);
                // Resyncs the radios with the flags the class item reports after the send.
                setButtonState();
            }
        } else {
            // With no collection running, details are always sent, using the same rule for
            // statpackCollection as above.
            boolean statpackCollection = !m_collectionNoSQLButton.getState();
            ret = m_classItem.sendClassDetails(statpackCollection);
            if (!ret)
                return;
            msg = VtpStr.getMessage("7105", new Object[] { m_classItem.getServiceItem().getService().getLabel() });
            m_appContext.MessageBox(msg, 2049);
        }
        // Reached only after a completed change, so the page now matches the item and has nothing
        // left to apply.
        m_applyButton.setEnabled(false);
        m_revertButton.setEnabled(false);

    }

    public void revertChanges() {
        // Reverting just reselects the radio implied by the class item's current flags, then
        // disables both buttons explicitly.
        setButtonState();
        m_applyButton.setEnabled(false);
        m_revertButton.setEnabled(false);
    }

    public boolean selectCPData(boolean open) {
        if (Vtd.DEBUG) {
            Vtd.TRACE("VtpPerfStatsClassDetailsPage.selectCPData");
        }
        return false;
    }

    public boolean selectCPData(boolean remove, boolean open) {
        if (Vtd.DEBUG) {
            Vtd.TRACE("VtpPerfStatsClassDetailsPage.selectCPData");
        }
        return false;
    }

    public void setAddToChart(boolean addToChart) {
        if (Vtd.DEBUG) {
            Vtd.TRACE("VtpPerfStatsClassDetailsPage.setAddToChart");
        }
    }

    private void setButtonState() {
        // When stats pack is not enabled, setupPage shows a message instead of the radios, so
        // their state is left unchanged here.
        if (m_classItem.getServiceItem().getService().isStatsPackEnabled()) {
            boolean isCollecting = m_classItem.isCollecting();
            boolean isSQLCollecting = m_classItem.isSQLCollecting();

            // Exactly one radio is selected for any flag pair. Example: collecting true and
            // SQL-collecting false selects only the no-SQL radio.
            m_collectionEnabledButton.setState(isCollecting && isSQLCollecting);
            m_collectionNoSQLButton.setState(isCollecting && !isSQLCollecting);
            m_collectionDisabledButton.setState(!isCollecting);

        }
    }

    public void setChanged(boolean changed) {
    }

    public void setClassInfo(VtpClassItem node, VtdCPSession cpSession, VtdClass cpClass, Vector instances,
            Vector resources, VtpAnalysisClass analysisClass) throws VtdException {
        if (Vtd.DEBUG) {
            Vtd.TRACE("VtpPerfStatsClassDetailsPage.setClassInfo");
        }
    }

    public boolean setInstances() throws VtdException {
        if (Vtd.DEBUG) {
            Vtd.TRACE("VtpPerfStatsClassDetailsPage.setInstances");
        }
        return true;
    }

    public boolean setResources() {
        if (Vtd.DEBUG) {
            Vtd.TRACE("VtpPerfStatsClassDetailsPage.getAnalysisContainer");
        }
        return true;
    }

    public void setupAggLevel(boolean showInstances) {
        if (Vtd.DEBUG) {
            Vtd.TRACE("VtpPerfStatsClassDetailsPage.setupAggLevel");
        }
    }

    void setupPage() {
        setLayout(new BorderLayout());

        // The button panel is built first because initButtonPanel creates the Apply and Revert
        // buttons that later code enables and disables.
        add(BorderLayout.SOUTH, initButtonPanel());

        TabPanel tabPanel = new TabPanel();

        // the three radio buttons share one group
        LWCheckboxGroup group = new LWCheckboxGroup();
        // All three radios start unselected; setButtonState below selects the one matching the
        // class item.
        m_collectionEnabledButton = new LWCheckbox(VtpStr.getMessage("7101"), group, false);
        m_collectionNoSQLButton = new LWCheckbox(VtpStr.getMessage("7231"), group, false);
        m_collectionDisabledButton = new LWCheckbox(VtpStr.getMessage("7102"), group, false);

        // Each radio is followed by its wrapped description label, so the six grid rows pair every
        // option with its text.
        VtdGridPanel radioSet = new VtdGridPanel(6, 1, 10, 5);
        radioSet.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
        radioSet.addComp(m_collectionEnabledButton);
        radioSet.addComp(new MultiLineLabel(WordWrapper.getTextWrapper(), VtpStr.getMessage("7103")), 2);
        radioSet.addComp(m_collectionNoSQLButton);
        radioSet.addComp(new MultiLineLabel(WordWrapper.getTextWrapper(), VtpStr.getMessage("7232")), 2);
        radioSet.addComp(m_collectionDisabledButton);
        radioSet.addComp(new MultiLineLabel(WordWrapper.getTextWrapper(), VtpStr.getMessage("7104")), 2);

        // --- border panel ----

        VtdGridPanel bp = new VtdGridPanel(1, 1, 10, 20);
        bp.setBorderPainter(new FixedBorderPainter(0, 0, 0, 0));
        // The radios are created either way, so other methods can read and set them even when this
        // branch shows the no-stats-pack image and message instead.
        if (m_classItem.getServiceItem().getService().isStatsPackEnabled()) {
            bp.addComp(radioSet, 2);
        } else {
            EwtComponent noStatsPackComp = new EwtComponent();
            ((Container) noStatsPackComp).setLayout(new BorderLayout(10, 10));
            noStatsPackComp.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
            Image statspackImage = VtdImages.getImage("1001");
            ((Container) noStatsPackComp).add(BorderLayout.WEST, new ImageCanvas(statspackImage));
            ((Container) noStatsPackComp).add(BorderLayout.CENTER, new MultiLineLabel(WordWrapper.getTextWrapper(),
                    VtpStr.getMessage("7233")));
            bp.addComp(noStatsPackComp, 2);
        }

        TabPanelPage page = new TabPanelPage(bp, VtpStr.getMessage("7100"));

        bp.setHelpTopic("vtpCollection_Details_property_page");
        // Registers the help topic under the border panel's component name so help lookup can find
        // it by name.
        VtpHelpTopics.registerCompHelpTopic(bp.getName(), "vtpCollection_Details_property_page");

        tabPanel.addPage(page);

        add(BorderLayout.CENTER, tabPanel);

        // Runs before the item listeners are attached, so selecting the initial radio cannot
        // trigger itemStateChanged and enable the buttons.
        setButtonState();

        // ---- add item listeners ----
        m_collectionEnabledButton.addItemListener(this);
        m_collectionNoSQLButton.addItemListener(this);
        m_collectionDisabledButton.addItemListener(this);

    }

    public void stopClassCollection(boolean showConfirm) {
        // When stopping fails, nothing on the page changes; moveClassInfo then sees the class
        // still collecting and returns.
        if (!m_classItem.stopPerfStatsCollection())
            return;

        // The confirmation box appears only when the caller asks for it; the radio sync and button
        // disabling happen regardless.
        if (showConfirm) {
            m_appContext.MessageBox(VtpStr.getMessage("0052"), 2049);
        }
        setButtonState();
        m_applyButton.setEnabled(false);
        m_revertButton.setEnabled(false);
    }

}
