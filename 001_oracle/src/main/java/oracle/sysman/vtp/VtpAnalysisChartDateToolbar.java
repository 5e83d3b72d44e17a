/*
 * Builds a two-part chart toolbar that lets the user choose either a relative window (the most
 * recent N units of an aggregate level) or an absolute start/end date range, then applies that
 * choice to every analysis class of the parent frame. initDate loads the controls from the
 * analysis, attaches listeners and snapshots a baseline in the inner state object. Every later
 * edit compares the live controls with that snapshot to enable or disable Apply. Apply, or a
 * prompt shown when focus leaves the toolbar with pending edits, runs updateChartDate, which
 * writes the dates into each class, redraws the chart and takes a new snapshot.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarToolTip;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggregates;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDateEditor;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInteger;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Listens to its own controls (Apply button, mode checkboxes, unit choice, count field, date
 * editors) and to focus events, so it can detect edits and unsaved changes.
 */
public class VtpAnalysisChartDateToolbar extends ToolBar implements ActionListener, ItemListener,
        FocusListener, PropertyChangeListener, KeyListener {

    /**
     * Owning frame, used for the analysis classes, session, chart, message boxes and
     * focus-listener wiring; it must be set before initControls runs.
     */
    private VtpAnalysisChartFrame m_parent;
    private LWCheckbox m_checkSpecifyWindow;
    private LWCheckbox m_checkSpecifyStartEnd;
    private VtdDateEditor m_dateEditorStart;
    private VtdDateEditor m_dateEditorEnd;
    private LWLabel m_labelMostRecent;
    private VtpNumericLWTextField m_textMostRecent;
    private LWChoice m_choiceMostRecentUnits;
    private PushButton m_buttonApply;
    /**
     * Holds the count field and unit choice; only one of this panel and m_panelDateRange sits in
     * m_panelAction at a time.
     */
    private VtxGBPanel m_panelWindowOfTime = new VtxGBPanel();
    private VtxGBPanel m_panelDateRange = new VtxGBPanel();
    private VtxGBPanel m_panelDate = new VtxGBPanel();
    /**
     * Holds the active mode panel in grid column 2 and Apply in column 3; it is placed in a nested
     * ToolBar as the second toolbar item.
     */
    private VtxGBPanel m_panelAction = new VtxGBPanel();
    private VtdAnalysisChartDateToolbarContainer m_panelToolbar; // override getPreferredSize()
    /**
     * Last component inside this toolbar that gained focus, or null; a non-null value means focus
     * has not yet left the toolbar since the last prompt.
     */
    private Component m_compFocusPrev;
    private VtpAnalysisChartDateToolbarState m_toolBarState = new VtpAnalysisChartDateToolbarState();
    /**
     * Stays false until the first initDate completes, which keeps itemStateChanged from touching
     * Apply and lets initDateControls load values only once.
     */
    private boolean m_bToolBarInitialized = false; // handle multiple controls so listeners only
                                                   // respond to user events
    private String m_strCurrentMostRecent = ""; // Custom solution for textfield listener
    /**
     * Start and end of the last range applied in start/end mode; window-mode applies leave them
     * unchanged.
     */
    private Date m_dateVisibleStart;
    private Date m_dateVisibleEnd;

    /**
     * Steps run in order: assign m_parent, build and fill the panels in initControls, then wrap
     * the date panel and the action panel as the two toolbar items.
     */
    public VtpAnalysisChartDateToolbar(VtpAnalysisChartFrame parent) {
        super();
        setToolTipValue(new ToolBarToolTip(this));

        setBackground(VtdUtil.CHART_BACKGROUND_COLOR);
        // Nests two separator painters around a zero-width fixed border, adding one separator to
        // each of two sides of the toolbar.
        FixedBorderPainter fbp = new FixedBorderPainter(0, 0, 0, 0);
        SeparatorBorderPainter sbp = new SeparatorBorderPainter(fbp, 1, true, 0);
        setBorderPainter(new SeparatorBorderPainter(sbp, 1, true, 1));

        m_parent = parent;
        m_panelToolbar = new VtdAnalysisChartDateToolbarContainer(this);

        initControls();
        addItem(new ToolBarComponentWrapper(m_panelToolbar));

        ToolBar toolbar = new ToolBar();
        toolbar.add(m_panelAction);
        ToolBarComponentWrapper wrapper = new ToolBarComponentWrapper(toolbar);
        m_panelAction.setBorderPainter(new FixedBorderPainter(2, 2, 2, 2));

        addItem(wrapper);
    }

    /**
     * Handles only Apply clicks: Apply is disabled before the update so it cannot be clicked again
     * mid-update, and showChartPage runs in finally so the chart page is shown even if
     * updateChartDate throws.
     */
    public void actionPerformed(ActionEvent e) {

        //
        // Save Date Settings
        //
        if (e.getSource() != m_buttonApply) {
            return;
        }

        m_buttonApply.setEnabled(false);
        try {
            // update status bar configuration details
            m_parent.setProgressMessage(VtpStr.getMessage("5323"));
            updateChartDate();

        } finally {
            // force view based on newly configured tool/status bars
            m_parent.showChartPage();
        }

    }

    /**
     * Prompts about unsaved edits when focus moves from a toolbar control to a component outside
     * the toolbar, unless that component is the chart's xychart. Because m_compFocusPrev is reset
     * to null for any outside component, the prompt fires once per exit rather than on every later
     * focus change elsewhere.
     */
    public void focusGained(FocusEvent e) {
        //
        // Check that date entry was committed before changing focus
        // Check that change was committed too
        //
        Component compSrc = e.getComponent();
        if (!isAncestorOf(compSrc) && (m_compFocusPrev != null) && (m_compFocusPrev != compSrc)
                && (m_parent.getChart().getNFXYChart().xychart != compSrc)) {
            saveDateToolbarChanges();
        }

        if (isAncestorOf(compSrc)) {
            m_compFocusPrev = compSrc;
        } else {
            m_compFocusPrev = null;
        }
    }

    public void focusLost(FocusEvent e) {
    }

    public String getCurrentMostRecent() {
        return m_strCurrentMostRecent;
    }

    public Date getEndDateVisible() {
        return m_dateVisibleEnd;
    }

    public Date getStartDateVisible() {
        return m_dateVisibleStart;
    }

    /**
     * Reads the live controls; Integer.parseInt throws NumberFormatException if the count field is
     * empty or not an integer, so callers need a valid count even in start/end mode.
     */
    public String getTimeWindowString() {
        return getTimeWindowString(isRelativeTime(), Integer
                .parseInt(((LWTextField) m_textMostRecent).getText()),
                m_choiceMostRecentUnits.getSelectedIndex() + 1, ((DateEditor) m_dateEditorStart)
                        .getDate(), ((DateEditor) m_dateEditorEnd).getDate());
    }

    /**
     * Picks message 5501 (count, aggregate label, start) for window mode or 5502 (start, end)
     * otherwise; nAggrIndex is 1-based, matching the choice offset.
     */
    private String getTimeWindowString(boolean bSpecifyWindow, int nMostRecent, int nAggrIndex,
            Date dateStart, Date dateEnd) {
        String strDesc = null;

        if (bSpecifyWindow) {
            new VtdAggregates();
            strDesc = VtpStr.getMessage("5501", new Object[] { new Integer(nMostRecent),
                    VtdAggregates.getLabel(nAggrIndex), Vtd.getTimeString(dateStart) });
        } else {
            strDesc = VtpStr.getMessage("5502", new Object[] { Vtd.getTimeString(dateStart),
                    Vtd.getTimeString(dateEnd) });
        }
        return strDesc;
    }

    /**
     * Creates every control, but the listeners are attached later by initDate, so the defaults set
     * here never enable Apply.
     */
    private void initControls() {
        if (Vtd.DEBUG) {
            Vtd.TRACE("VtpAnalysisSaveAsDialog.initControls");
        }

        VtxGBPanel panelRadioButtons = new VtxGBPanel();
        // All controls reuse the parent menu bar's font, so m_parent must already be assigned.
        Font font = m_parent.getMenuBar().getFont();

        //
        // Panels
        //
        m_panelToolbar.setLayout(new BorderLayout());

        //
        // Specify Details Panel
        //

        //
        // Checkbox
        //
        LWCheckboxGroup groupSpecify = new LWCheckboxGroup();
        m_checkSpecifyWindow = new LWCheckbox(VtpStr.getMessage("4516"), groupSpecify, false);
        m_checkSpecifyWindow.setFont(font);
        m_checkSpecifyStartEnd = new LWCheckbox(VtpStr.getMessage("4517"), groupSpecify, false);
        m_checkSpecifyStartEnd.setFont(font);
        panelRadioButtons.add(m_checkSpecifyWindow, 0, 0, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);
        panelRadioButtons.add(m_checkSpecifyStartEnd, 1, 0, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.WEST, 0.0, 0.0, 0, 10, 0, 10);

        //
        // Curent Mode Panel (One of - Specify Window or Specify Start/End)
        //

        //
        // - Specify Window
        //
        m_labelMostRecent = new LWLabel(VtpClassDetailsPageInterface.MOST_RECENT);
        m_labelMostRecent.setFont(font);
        m_panelWindowOfTime.add(m_labelMostRecent, 0, 0, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);
        m_textMostRecent = new VtpNumericLWTextField();
        m_textMostRecent.setText(VtpClassDetailsPageInterface.ONE);
        m_textMostRecent.setFont(font);
        m_panelWindowOfTime.add(m_textMostRecent, 1, 0, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.WEST, 0.0, 0.0, 0, 10, 0, 0);

        m_labelMostRecent.setLabelFor(m_textMostRecent);

        // Entries use aggregate labels 1 to 5 at choice indices 0 to 4; the code converts with
        // index + 1, so index 2 means aggregate 3.
        m_choiceMostRecentUnits = new LWChoice();
        m_choiceMostRecentUnits.addItem(VtdAggregates.getLabel(1));
        m_choiceMostRecentUnits.addItem(VtdAggregates.getLabel(2));
        m_choiceMostRecentUnits.addItem(VtdAggregates.getLabel(3));
        m_choiceMostRecentUnits.addItem(VtdAggregates.getLabel(4));
        m_choiceMostRecentUnits.addItem(VtdAggregates.getLabel(5));
        m_choiceMostRecentUnits.setFont(font);
        m_panelWindowOfTime.add(m_choiceMostRecentUnits, 2, 0, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.WEST, 0.0, 0.0, 0, 10, 0, 0);

        //
        // - Specify Start/End
        //
        Date dateClose = VtpAnalysisClassDetailsPage.assignDateOf(1970, 0, 1, 0, 0, 0);
        Date dateFar = VtpAnalysisClassDetailsPage.assignDateOf(2099, 11, 31, 23, 59, 59);

        m_dateEditorStart = new VtdDateEditor();
        m_dateEditorStart.setMinimumDate(dateClose);
        m_dateEditorStart.setMaximumDate(dateFar);
        m_dateEditorStart.setDateFormat(Vtd.getTimeFormat());
        m_dateEditorStart.setFont(font);
        m_panelDateRange.add(m_dateEditorStart, 0, 0, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);

        m_dateEditorEnd = new VtdDateEditor();
        m_dateEditorEnd.setDateFormat(Vtd.getTimeFormat());
        m_dateEditorEnd.setMinimumDate(dateClose);
        m_dateEditorEnd.setMaximumDate(dateFar);
        m_dateEditorEnd.setFont(font);

        m_panelDateRange.add(m_dateEditorEnd, 1, 0, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.WEST, 0.0, 0.0, 0, 10, 0, 0);

        //
        // Select Date Detail Panel
        //
        LWLabel label = new LWLabel(VtpStr.getMessage("4518"));
        label.setFont(font);
        m_panelDate.add(label, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0,
                0.0, 0, 7, 0, 10);
        m_panelDate.add(panelRadioButtons, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.WEST, 1.0, 0.0, 0, 0, 0, 0);

        //
        // Action Panel
        //
        m_buttonApply = new PushButton(VtpStr.getMessage("5958"));
        m_buttonApply.setEnabled(false);
        m_buttonApply.setFont(font);
        m_buttonApply.addActionListener(this);
        m_panelAction.add(m_buttonApply, 3, 0, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.WEST, 0.0, 0.0, 0, 5, 0, 0);

        //
        // Default states
        //
        groupSpecify.setSelectedCheckbox(m_checkSpecifyStartEnd);
        m_checkSpecifyStartEnd.setState(true);
        setSpecifyStartEnd();

        //
        // Tip text
        //
        String strTipText = VtpStr.getMessage("4519");
        m_panelDate.setToolTipValue(strTipText);
        m_panelWindowOfTime.setToolTipValue(strTipText);
        m_panelDateRange.setToolTipValue(strTipText);
        m_panelDate.setToolTipValue(strTipText);
        m_panelAction.setToolTipValue(strTipText);
        m_panelToolbar.setToolTipValue(strTipText);
        label.setToolTipValue(strTipText);

        m_checkSpecifyWindow.setToolTipValue(VtpStr.getMessage("4520"));
        m_checkSpecifyStartEnd.setToolTipValue(VtpStr.getMessage("4521"));
        m_labelMostRecent.setToolTipValue(VtpStr.getMessage("4521"));
        m_dateEditorStart.setToolTipValue(VtpStr.getMessage("4522"));
        m_dateEditorEnd.setToolTipValue(VtpStr.getMessage("4523"));
        m_textMostRecent.setToolTipValue(VtpStr.getMessage("4524"));
        m_choiceMostRecentUnits.setToolTipValue(VtpStr.getMessage("4524"));
        m_buttonApply.setToolTipValue(VtpStr.getMessage("4525"));

        //
        // Add sub-panels to container (TOP panel) ...
        //
        m_panelToolbar.add("Center", m_panelDate);
    }

    /**
     * Can be called more than once: listeners are detached first so a repeat call does not
     * register this object twice, mode and values are set while nothing listens, and the baseline
     * is saved only after the listeners are reattached.
     */
    public void initDate() {
        Vtd.TRACE("VtpAnalysisChartDateToolbar.initDate");

        if (m_bToolBarInitialized) {
            //
            // Remove all listeners
            //
            m_dateEditorEnd.removePropertyChangeListener(this);
            m_dateEditorStart.removePropertyChangeListener(this);
            m_textMostRecent.removeKeyListener(this);
            m_choiceMostRecentUnits.removeItemListener(this);
            m_checkSpecifyStartEnd.removeItemListener(this);
            m_checkSpecifyWindow.removeItemListener(this);
        }

        if (isRelativeTime()) {
            setSpecifyWindow(); // Ensure that currently selected mode is correct
        } else {
            setSpecifyStartEnd();
        }

        initDateControls();

        //
        // Add Listeners so user can change the state
        //
        m_dateEditorEnd.addPropertyChangeListener(this);
        m_dateEditorStart.addPropertyChangeListener(this);
        m_textMostRecent.addKeyListener(this);
        m_choiceMostRecentUnits.addItemListener(this);
        m_checkSpecifyStartEnd.addItemListener(this);
        m_checkSpecifyWindow.addItemListener(this);

        // Save as current statebefore any user changes are made
        m_toolBarState.saveState();

        m_bToolBarInitialized = true;
    }

    /**
     * Runs only while the toolbar is uninitialized, so later initDate calls keep the user's
     * current dates. Window values come from the first class. The range is the earliest start and
     * latest end over classes with an aggregate index of at least 0 and a data count above 0. For
     * example, classes spanning 10:00–12:00 and 09:00–11:00 give 09:00–12:00. If no class
     * qualifies, both editors receive null.
     */
    private void initDateControls() {
        int nAggrIdx = -1;
        Date dateStart = null;
        Date dateEnd = null;
        Date dateClassStart = null;
        Date dateClassEnd = null;
        String strError = null;

        if (m_bToolBarInitialized) {
            return;
        }

        if (isRelativeTime()) {
            m_checkSpecifyWindow.setState(true);
            m_checkSpecifyStartEnd.setState(false);

            // Get current values for the relative window
            VtpAnalysisClass vtpAC = (VtpAnalysisClass) m_parent.getAnalysis().getClasses()
                    .elementAt(0);
            m_textMostRecent.setText(Integer.toString(vtpAC.getRelativeCount()));
            m_choiceMostRecentUnits.select(vtpAC.getRelativeAggIdx() - 1);
        } else {
            m_checkSpecifyWindow.setState(false);
            m_checkSpecifyStartEnd.setState(true);
        }

        //
        // Get the date range for all basic charts
        //
        for (Enumeration enumClasses = m_parent.getAnalysis().getClasses().elements(); enumClasses
                .hasMoreElements();) {
            VtpAnalysisClass vtpAC = (VtpAnalysisClass) enumClasses.nextElement();
            VtdClass vtdC = vtpAC.getClassV();
            nAggrIdx = vtpAC.getAggregateIndex();
            String strLevel = vtpAC.getAggregateLevel();

            // A failure for one class shows an error box and the loop moves on to the remaining
            // classes.
            try {
                if (nAggrIdx >= 0) {
                    int nDataCount = vtdC.getDataCount(m_parent.getSession(), nAggrIdx, strLevel);
                    if (nDataCount > 0) {
                        // Only classes with data contribute to the start/end range
                        dateClassStart = vtpAC.getStartDate();
                        dateClassEnd = vtpAC.getEndDate();
                        if (dateStart == null) { // First time through
                            dateStart = dateClassStart;
                        } else {
                            if (dateClassStart.before(dateStart)) {
                                dateStart = dateClassStart;
                            }
                        }

                        if (dateEnd == null) {
                            dateEnd = dateClassEnd;
                        } else {
                            if (dateClassEnd.after(dateEnd)) {
                                dateEnd = dateClassEnd;
                            }
                        }
                    }
                }

            } catch (Throwable e) {
                Object[] oaError = new Object[] { e.toString() };
                strError = VtpStr.formatMessage("0041", oaError);
                Vtd.MessageBox(this.m_parent, strError, 1024);
            }

        } // for all enumerated classes

        m_dateEditorStart.setDate(dateStart);
        m_dateEditorEnd.setDate(dateEnd);

    }

    /**
     * Determines if window should display relative time or a specified date range
     * 
     * 
     * @return boolean True - display relative time False - specified date range
     */
    private boolean isRelativeTime() {
        // Since must have date properties for any class, use the first in the list ...
        VtpAnalysisClass vtpAC = (VtpAnalysisClass) m_parent.getAnalysis().getClasses().elementAt(0);
        return vtpAC.isRelativeTime();
    }

    /**
     * Swaps the visible mode panel for the checkbox that fired. Before initialization Apply is
     * left alone, so setup changes cannot enable it.
     */
    public void itemStateChanged(ItemEvent e) {

        if (e.getSource() == m_checkSpecifyWindow) {
            setSpecifyWindow();
        } else if (e.getSource() == m_checkSpecifyStartEnd) {
            setSpecifyStartEnd();
        }

        // Check if user changed back to original entry
        if (m_bToolBarInitialized) {
            m_buttonApply.setEnabled(m_toolBarState.isToolBarChanged());
        }
        m_parent.validate();
        this.validate();
    }

    public void keyPressed(KeyEvent e) {
    }

    /**
     * keyReleased and keyTyped both copy the field text and re-evaluate Apply, so the button
     * tracks edits made by typing in the count field.
     */
    public void keyReleased(KeyEvent e) {
        if (e.getSource() == m_textMostRecent) {
            setCurrentMostRecent(m_textMostRecent.getText());

            // Check if user changed back to original entry
            m_buttonApply.setEnabled(m_toolBarState.isToolBarChanged());
        }
    }

    /**
     * Treats two nulls as equal, so an editor with no date still matches a saved null date.
     */
    private static boolean isSameDate(Date date1, Date date2) {
        return (date1 == null) ? (date2 == null) : date1.equals(date2);
    }

    public void keyTyped(KeyEvent e) {
        if (e.getSource() == m_textMostRecent) {
            // Records the whole field; isToolBarChanged compares this against the saved text.
            setCurrentMostRecent(m_textMostRecent.getText());

            // Check if user changed back to original entry
            m_buttonApply.setEnabled(m_toolBarState.isToolBarChanged());
        }
    }

    /**
     * Any property change on either date editor re-runs the comparison, including an edit that
     * returns the original date, which disables Apply again.
     */
    public void propertyChange(PropertyChangeEvent e) {
        //
        // Enable Apply button if date change
        //
        m_buttonApply.setEnabled(m_toolBarState.isToolBarChanged());
    }

    /**
     * Called by parent frame to prompt when a change occurred
     */
    public boolean saveDateToolbarChanges() {
        // Returns false without prompting when nothing differs from the snapshot. Otherwise it
        // starts the prompt thread and returns true at once, before the user has answered.
        if (!m_toolBarState.isToolBarChanged()) {
            return false;
        }

        VtpToolbarPromptTask threadTask = new VtpToolbarPromptTask(this);
        threadTask.start();

        return true;
    }

    public void setCurrentMostRecent(String strMostRecent) {
        m_strCurrentMostRecent = strMostRecent;
    }

    /**
     * Removes the window panel and its focus listeners before adding the date range panel to
     * column 2, so the two panels never appear together. The range panel keeps its natural size
     * (NONE, weight 0).
     */
    private void setSpecifyStartEnd() {
        m_parent.removeFocusListenerRecursively(m_panelWindowOfTime);
        m_panelAction.remove(m_panelWindowOfTime);
        m_panelAction.add(m_panelDateRange, 2, 0, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.NORTHEAST, 0.0, 0.0, 0, 0, 0, 0);
        m_parent.addFocusListenerRecursively(m_panelDateRange);

        m_parent.validate();
        this.validate();
    }

    /**
     * Mirror of setSpecifyStartEnd; the window panel is added with BOTH fill and weight 1.0, so it
     * expands into the spare space of m_panelAction.
     */
    private void setSpecifyWindow() {
        m_parent.removeFocusListenerRecursively(m_panelDateRange);
        m_panelAction.remove(m_panelDateRange);
        m_panelAction.add(m_panelWindowOfTime, 2, 0, 1, 1, GridBagConstraints.BOTH,
                GridBagConstraints.NORTHEAST, 1.0, 1.0, 0, 0, 0, 0);
        m_parent.addFocusListenerRecursively(m_panelWindowOfTime);

        m_parent.validate();
        this.validate();
    }

    public void toolBarItemActionPerformed(ToolBarEvent event) {
        // eat it
    }

    /**
     * In start/end mode the editor dates are used as they are. In window mode the count must parse
     * to at least 1, and the range runs from calcDeltaDate up to now. For example, an empty field
     * leaves nCount at -1, shows message 0161 and returns. The outer finally still redraws the
     * chart and restores the cursor. In start/end mode nCount and nAggrIndex stay -1 and are
     * stored in each class as such.
     */
    public void updateChartDate() {

        Vtd.TRACE("VtpAnalysisChartDateToolbar.updateChartDate");
        Date dateStart = null;
        Date dateEnd = null;
        int nAggrIndex = -1;
        String strMostRecent = null;
        int nCount = -1;
        int nDateChangedCnt = 0;

        VtdInteger nDataPointsWarn;
        VtdInteger nNoDataWarn;
        VtdInteger nSkippedWarn;

        String strError = null;
        Cursor cursor = null;

        try {
            // The previous cursor is kept so resetBusy in the outer finally can restore it on
            // every exit path.
            cursor = Vtd.setBusy(m_parent);

            //
            // Derive window start/end based on mode
            //
            if (m_checkSpecifyStartEnd.getState()) {
                // Get start, end date from the date editors
                dateStart = m_dateEditorStart.getDate();
                dateEnd = m_dateEditorEnd.getDate();

                // Save the dates displayed for backup
                m_dateVisibleStart = dateStart;
                m_dateVisibleEnd = dateEnd;
            } else {
                // Calculate some end, start date from now...
                strMostRecent = m_textMostRecent.getText();

                if (strMostRecent.length() > 0) {
                    try {
                        nCount = Integer.parseInt(strMostRecent);
                    } catch (NumberFormatException e) {
                        Vtd.MessageBox(this.m_parent, VtpStr.formatMessage("0161"), 1032);
                        return;
                    }
                }

                if (nCount < 1) {
                    Vtd.MessageBox(this.m_parent, VtpStr.formatMessage("0161"), 1032);
                    return;
                }

                nAggrIndex = m_choiceMostRecentUnits.getSelectedIndex() + 1;
                dateEnd = new Date();
                dateStart = VtpAnalysisClass.calcDeltaDate(nCount, nAggrIndex); // must be
                // before
                // dateEnd
            }

            //
            // Start saving dates into objects
            //
            try {
                // Iterates a shallow copy of the class list, so changes to the list while classes
                // are updated do not disturb the enumeration.
                Vector vectorCloned = (Vector) m_parent.getAnalysis().getClasses().clone();
                for (Enumeration enumClasses = vectorCloned.elements(); enumClasses
                        .hasMoreElements();) {
                    VtpAnalysisClass vtpAC = (VtpAnalysisClass) enumClasses.nextElement();

                    // The dates do not change inside the loop, so an inverted range throws on the
                    // first class before any class is counted. Nothing is saved, and the finally
                    // block leaves Apply enabled for another try.
                    if (dateStart.getTime() > dateEnd.getTime()) {
                        strError = VtpStr.getMessage("0164");
                        throw new VtdException(strError);
                    } else {

                        // Get rid of any extra data, warn about data/time windows
                        nDataPointsWarn = new VtdInteger(0);
                        nNoDataWarn = new VtdInteger(0);
                        nSkippedWarn = new VtdInteger(0);

                        vtpAC.setVisibleDateRange(dateStart, dateEnd, m_parent,
                                nDataPointsWarn, nNoDataWarn, nSkippedWarn);

                        //
                        // Determine what warning to show
                        //
                        strError = null;
                        Object[] oaError = new Object[] { vtpAC.getClassV().getLabel() };
                        // Warning choice: data-point warnings combine with no-data and skipped
                        // counts to give 0181–0184; no-data alone gives 0185. Skipped alone
                        // produces no message, for example counts 0, 0, 3 show nothing.
                        if (nDataPointsWarn.get() > 0) {
                            if (nNoDataWarn.get() > 0) {
                                if (nSkippedWarn.get() > 0) {
                                    strError = VtpStr.formatMessage("0181", oaError);
                                } else {
                                    strError = VtpStr.formatMessage("0182", oaError);
                                }
                            } else if (nSkippedWarn.get() > 0) {
                                strError = VtpStr.formatMessage("0183", oaError);
                            } else {
                                strError = VtpStr.formatMessage("0184", oaError);
                            }
                        } else if (nNoDataWarn.get() > 0) {
                            strError = VtpStr.formatMessage("0185", oaError);
                        }
                        // Tell user
                        if (strError != null) {
                            m_parent.getAppContext().MessageBox(strError, 1032);
                            // When message dialogs are suppressed, the text is also recorded on
                            // the parent as a generation error.
                            if (!VtdMessageBox.SHOW_DIALOG) {
                                m_parent.setGenerationError(strError);
                            }
                        }

                    }

                    // Counts each class that passed the range check; the finally block uses it to
                    // decide whether the new settings become the baseline.
                    nDateChangedCnt++;

                    //
                    // Update master object
                    //
                    m_parent.setInstanceData(vtpAC, vtpAC.getDataSource().getInstanceIndex());

                    vtpAC.setRelativeAggIdx(nAggrIndex);
                    vtpAC.setRelativeCount(nCount);
                    vtpAC.setRelativeTime(m_checkSpecifyWindow.getState());
                    Vtd.TRACE("VtpAnalysisChartDateToolbar.updateChartDate: setting start & end");
                    vtpAC.setStartDate(dateStart);
                    vtpAC.setEndDate(dateEnd);

                }

                Vtd.TRACE("VtpAnalysisChartDateToolbar.updateChartDate: setting parent frame to changed state");
                m_parent.setChanged(true);

            } catch (Throwable e) {
                Object[] oaError = new Object[] { e.toString() };
                strError = VtpStr.formatMessage("0022", oaError);
                VtdUtil.displayErrorBox(this, e, strError, true, true);
            } finally {
                Vtd.TRACE("VtpAnalysisChartDateToolbar.updateChartDate: finally block, saving toolbar state");

                // save state of toolbar, changes made
                if (nDateChangedCnt > 0) {
                    m_toolBarState.saveState();
                    m_buttonApply.setEnabled(false);
                } else {
                    m_buttonApply.setEnabled(true);
                }
            }
        } finally {
            // Runs on every exit, including the early returns for an invalid count, so the chart
            // is redrawn, zoomed to home and the cursor restored.
            Vtd.TRACE("VtpAnalysisChartDateToolbar.updateChartDate: finally block, updating display");
            // Refresh chart
            m_parent.displayChart();
            m_parent.getChart().zoomHome();
            Vtd.resetBusy(m_parent, cursor);

        }
    }

    /**
     * Snapshot of mode, dates, count text and aggregate index taken by saveState. It is the
     * reference that isToolBarChanged compares with and that restoreState writes back.
     */
    class VtpAnalysisChartDateToolbarState {

        private boolean m_bSpecifyWindow;
        private Date m_dateStart;
        private Date m_dateEnd;
        private String m_strMostRecent;
        private int m_nAggrIndex;

        public void VtpAnalysisChartDateToolbarState() {

        }

        public int getAggregateIndexRecent() {
            return m_nAggrIndex;
        }

        public Date getEndDateWindow() {
            return m_dateEnd;
        }

        public String getMostRecent() {
            return m_strMostRecent;
        }

        public Date getStartDateWindow() {
            return m_dateStart;
        }

        public boolean getStateSpecifyWindow() {
            return m_bSpecifyWindow;
        }

        /**
         * Determine whether something about the toolbar changed
         * 
         * 
         * @return true if the toolbar differs from the saved state
         */
        public boolean isToolBarChanged() {
            //
            // handle the two main states: specify window or specific date range
            //

            if (getStateSpecifyWindow() && (m_checkSpecifyWindow.getState())) {
                // Check if any changes were made: time interval, aggregate level
                boolean bIntervalChanged = (!(getAggregateIndexRecent() == (m_choiceMostRecentUnits
                        .getSelectedIndex() + 1)));
                // Compares against m_strCurrentMostRecent, which the key listeners set to the
                // full text field contents.
                boolean bMostRecentChanged = (!(getMostRecent().compareTo(getCurrentMostRecent()) == 0));
                return bIntervalChanged || bMostRecentChanged;
            } else if ((!getStateSpecifyWindow()) && (m_checkSpecifyStartEnd.getState())) {
                // Check if moved/modified the window
                return !(isSameDate(m_dateEditorStart.getDate(), getStartDateWindow()) && isSameDate(
                        m_dateEditorEnd.getDate(), getEndDateWindow()));
            }

            return true; // the mode itself changed
        }

        /**
         * Restore the toolbar to (last) saved configuration
         */
        public void restoreState() {

            // First restore mode (window or absolute date times)
            m_checkSpecifyWindow.setState(getStateSpecifyWindow());
            m_checkSpecifyStartEnd.setState(!getStateSpecifyWindow());
            m_dateEditorStart.setDate(getStartDateWindow());
            m_dateEditorEnd.setDate(getEndDateWindow());

            // Restore window mode properties
            m_textMostRecent.setText(getMostRecent());
            m_choiceMostRecentUnits.select(getAggregateIndexRecent() - 1);

            m_buttonApply.setEnabled(false);

            // Restore GUI
            if (m_checkSpecifyWindow.getState()) {
                setSpecifyWindow();
            } else {
                setSpecifyStartEnd();
            }

        }

        /**
         * Save a particular state for future comparisons.
         */
        public void saveState() {
            int nAggrIndex = -1;

            setStateSpecifyWindow(m_checkSpecifyWindow.getState());
            setStartDateWindow(m_dateEditorStart.getDate());
            setEndDateWindow(m_dateEditorEnd.getDate());

            // Stored 1-based to match the aggregate indices used by getTimeWindowString and
            // updateChartDate.
            nAggrIndex = m_choiceMostRecentUnits.getSelectedIndex() + 1; // index is offset by 1
            setAggregateIndexRecent(nAggrIndex);

            setMostRecent(m_textMostRecent.getText());
            setCurrentMostRecent(m_textMostRecent.getText());
        }

        public void setAggregateIndexRecent(int nAggrIndex) {
            m_nAggrIndex = nAggrIndex;
        }

        public void setEndDateWindow(Date dateEnd) {
            m_dateEnd = dateEnd;
        }

        public void setMostRecent(String strMostRecent) {
            m_strMostRecent = strMostRecent;
        }

        public void setStartDateWindow(Date dateStart) {
            m_dateStart = dateStart;
        }

        public void setStateSpecifyWindow(boolean bSpecifyWindow) {
            m_bSpecifyWindow = bSpecifyWindow;
        }
    }

    /**
     * Custom panel to override the standard laoyout mgr pre-specified height
     * 
     */
    static class VtdAnalysisChartDateToolbarContainer extends EwtComponent {

        private final VtpAnalysisChartDateToolbar m_tool;

        VtdAnalysisChartDateToolbarContainer(VtpAnalysisChartDateToolbar tool) {
            m_tool = tool;
        }

        public void VtdAnalysisChartDateToolbarContainer() {
        }

        public Dimension getPreferredSize() {
            Dimension dParentPref = super.getPreferredSize();
            Dimension dToolBarPref = m_tool.m_parent.getToolbar().getPreferredSize();
            return new Dimension(dParentPref.width, dToolBarPref.height + 5); // needs some buffer
        }
    }

    /**
     * Display the prompt on a separate thread
     */
    private static class VtpToolbarPromptTask extends Thread {

        private final VtpAnalysisChartDateToolbar m_tool;

        public VtpToolbarPromptTask(VtpAnalysisChartDateToolbar tool) {
            super("VtpToolbarPromptTask");
            m_tool = tool;
        }

        public void run() {

            try {
                // A return of 9 runs the Apply path; any other return puts the saved state back
                // into the controls.
                int nReturn = Vtd.MessageBox(m_tool.m_parent,
                        VtpStr.formatMessage("4526"), 1792);
                if (nReturn == 9) {
                    // Cleared before applying, so focus moving back into the toolbar is treated as
                    // a fresh entry.
                    m_tool.m_compFocusPrev = null;
                    ActionEvent event = new ActionEvent(m_tool.m_buttonApply, 0, null);
                    m_tool.actionPerformed(event);
                } else {
                    // Restore state of toolbar
                    m_tool.m_toolBarState.restoreState();
                }
            } finally {
                stop();
            }

        }
    }

    /**
     * Thread that runs the same update as an Apply click: progress message, updateChartDate, then
     * showChartPage in finally.
     */
    private static class VtpUpdateChartDateTask extends Thread {

        private final VtpAnalysisChartDateToolbar m_tool;

        public VtpUpdateChartDateTask(VtpAnalysisChartDateToolbar tool) {
            super("VtpUpdateChartDateTask");
            m_tool = tool;
        }

        public void run() {

            try {
                m_tool.m_parent.setProgressMessage(VtpStr.getMessage("5323"));
                m_tool.updateChartDate();

                stop();
            } finally {
                // force view based on newly configured tool/status bars
                m_tool.m_parent.showChartPage();
            }

        }
    }

}
