/*
 * Lets the user pick the period of data shown in an analysis chart, either as a count of the most
 * recent aggregate units or as explicit start and end dates. The constructor reads the current
 * settings from the analysis class, fills the controls, queries the class for the number of rows
 * and the date range on record at the current aggregation, and then shows the dialog modally.
 * Item, key and property events recompute the time window through calculateTimeWindow and
 * setTimeWindowLabel. Apply and OK both go through selectCPData, which hands the chosen period
 * back to the analysis class, then refresh the chart frame and any extrapolation dialog.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggregates;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDateEditor;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;

public class VtpAnalysisChangePeriodDialog extends VtdOKDialog implements ItemListener,
        KeyListener, PropertyChangeListener, ActionListener, VtdOKDialogListener
{
    /**
     * True while the "most recent" radio button is chosen; selectCPData then clears both window
     * dates before handing the period over.
     */
    private boolean m_relativeSelection = false;

    private LWButton okButton;

    private LWButton cancelButton;

    private LWButton helpButton;

    private EwtComponent m_detailsPage;

    private VtpAnalysisChartFrame m_chartFrame;

    private VtpAnalysisClass m_analysisClass;

    private VtdCPSession m_session;

    private VtdClass m_class;

    /**
     * Extrapolation dialog to notify through changePeriod after a successful apply; null when the
     * dialog was opened from the chart frame.
     */
    private VtpExtrapolationDialog m_dlg = null;

    private Date m_timeWindowStart;

    private Date m_timeWindowEnd;

    /**
     * One-based aggregate index for the relative period, always the choice's selected index plus
     * one, since the choice lists aggregate labels 1 to 5.
     */
    private int m_prevAggIdx;

    /**
     * Count parsed from prevCount for the relative period; 0 while the field is empty.
     */
    private int m_dataPointCount;

    private int m_lastAggIdx = -1;

    LWLabel m_timeWindowLabel;

    LWCheckbox m_showAccuracy;

    int m_aggIdx = 0;

    String m_aggLevel;

    int m_currentCount = 0;

    Vector m_instances = null;

    Vector m_resources = null;

    VtdAggregates aggs = null;

    LWChoice prevChoice;

    VtpNumericLWTextField prevCount;

    LWLabel prevLabel;

    VtdDateEditor endTime;

    VtdDateEditor startTime;

    LWCheckbox startEndButton;

    LWCheckbox prevTimeButton;

    LWTextField endTimeAvailable;

    LWTextField startTimeAvailable;

    LWTextField rowCount;

    VtpAnalysisChangePeriodDialog(VtdCPSession session, VtpAnalysisClass vpa,
            VtpAnalysisChartFrame chartFrame, VtdClass vclass)
    {
        this(vpa, chartFrame, chartFrame.getAppContext(), session, vclass);
    }

    VtpAnalysisChangePeriodDialog(VtpAnalysisClass vpa, VtpAnalysisChartFrame chartFrame,
            VtdCPSession session)
    {
        this(vpa, chartFrame, chartFrame.getAppContext(), session, null);
    }

    VtpAnalysisChangePeriodDialog(VtpAnalysisClass vpa, VtpAnalysisChartFrame chartFrame,
            VtdAppContext appContext, VtdCPSession session, VtdClass vclass)
    {
        this(vpa, chartFrame, null, appContext, session, vclass);
    }

    VtpAnalysisChangePeriodDialog(VtpAnalysisClass aViz, VtpAnalysisChartFrame parent,
            VtpExtrapolationDialog extraDialog, VtdAppContext appContext, VtdCPSession session,
            VtdClass vclass)
    {
        // initialize runs before any field is set, and initControls must follow the
        // m_analysisClass assignment because initDatePage asks it whether relative time is in use.
        super(parent, true, null, 410, 305, 410, 305, true);

        initialize();
        parent.busy(true);
        m_session = session;
        m_class = vclass;
        m_chartFrame = parent;
        m_analysisClass = aViz;
        m_dlg = extraDialog;

        initControls(appContext);
        m_aggLevel = m_analysisClass.getAggregateLevel();
        m_aggIdx = m_analysisClass.getAggregateIndex();
        m_instances = m_analysisClass.getInstances();
        m_resources = m_analysisClass.getResources();

        // In relative mode the stored count and one-based aggregate index are restored; otherwise
        // the choice is raised to at least the current aggregation, e.g. m_aggIdx 2 with index 0
        // selected moves the selection to index 2, giving m_prevAggIdx 3.
        if (m_analysisClass.isRelativeTime())
        {
            prevCount.setText(Integer.toString(m_analysisClass.getRelativeCount()));
            prevChoice.select(m_analysisClass.getRelativeAggIdx() - 1);
        }
        else
        {
            int current = prevChoice.getSelectedIndex();
            // Index 5 has no choice entry at index 5, so it maps to the last entry, index 4.
            if (m_aggIdx == 5)
            {
                if (current < (m_aggIdx - 1))
                {
                    prevChoice.select(m_aggIdx - 1);
                }
            }
            else
            {
                if (current < m_aggIdx)
                {
                    prevChoice.select(m_aggIdx);
                }
            }
        }
        // Recomputed here because initDatePage left it at 0 and the selection may have changed
        // above.
        m_prevAggIdx = prevChoice.getSelectedIndex() + 1;

        setBusy(true);

        setTimeWindowLabel();

        Date startDate = null;
        Date endDate = null;
        try
        {
            // Rows and min/max dates are fetched only for a non-negative aggregate index, and the
            // dates only when at least one row exists.
            if (m_aggIdx >= 0)
            {

                m_currentCount = m_class.getDataCount(m_session, m_aggIdx, m_aggLevel);

                if (m_currentCount > 0)
                {
                    startDate = m_class.getMinDate(m_session, m_aggIdx, m_aggLevel);
                    endDate = m_class.getMaxDate(m_session, m_aggIdx, m_aggLevel);
                }
            }
        }
        catch (Throwable t)
        {
            // Any failure while reading the data is reported in a message box and treated as zero
            // rows, so the code below still runs and shows no data.
            setBusy(false);
            Object[] msgArgs =
            { t.toString() };
            Vtd.MessageBox(m_chartFrame, VtpStr.formatMessage("0041", msgArgs), 1024);
            startTimeAvailable.setText(VtpClassDetailsPageInterface.NO_DATA);
            endTimeAvailable.setText(VtpClassDetailsPageInterface.NO_DATA);
            rowCount.setText(Integer.toString(0));
            m_currentCount = 0;
        }
        rowCount.setText(Integer.toString(m_currentCount));
        if (m_currentCount == 0)
        {
            startTimeAvailable.setText(VtpClassDetailsPageInterface.NO_DATA);
            endTimeAvailable.setText(VtpClassDetailsPageInterface.NO_DATA);
        }
        else
        {
            // With data present, the available range also seeds both date editors, so the
            // start/end mode starts out covering all stored rows.
            startTimeAvailable.setText(Vtd.getTimeFormat().format(startDate));
            endTimeAvailable.setText(Vtd.getTimeFormat().format(endDate));
            startTime.setDate(startDate);
            endTime.setDate(endDate);
        }

        setBusy(false);
        setListener(this);
        String className = m_class.getLabel();
        this.setTitle(VtpStr.getMessage("5550", new Object[]
        { className }));

        // Releases the busy state set on the parent at the start of construction, before the modal
        // dialog is shown.
        m_chartFrame.busy(false);
        setVisible(true);
    }

    VtpAnalysisChangePeriodDialog(VtpAnalysisClass vpa, VtpExtrapolationDialog extraDialog,
            VtdAppContext appContext, VtdCPSession session, VtdClass vclass)
    {
        this(vpa, (VtpAnalysisChartFrame) extraDialog.getParent(), extraDialog, appContext,
                session, vclass);
    }

    private void calculateTimeWindow()
    {
        Vtd.TRACE("VtpAnalysisChangePeriodDialog.calculateTimeWindow");
        // Absolute mode copies the editor dates; relative mode ends the window now and goes back
        // m_dataPointCount units of aggregate m_prevAggIdx.
        if (!prevTimeButton.getState())
        { // do not use the rows/agg, get the time window
            m_timeWindowStart = startTime.getDate();
            m_timeWindowEnd = endTime.getDate();
        }
        else
        {
            m_timeWindowEnd = new Date();
            try
            {
                m_dataPointCount = Integer.parseInt(prevCount.getText());
            }
            catch (NumberFormatException e)
            {
                // allow this case, user has not set a number yet.
                if (prevCount.getText().equals(""))
                {
                    m_dataPointCount = 0;
                    return;
                }
                // Any other unparsable text, including a number above Integer.MAX_VALUE, shows a
                // message naming that maximum and resets the field to one unit.
                Object[] args =
                { new Integer(Integer.MAX_VALUE).toString() };
                Vtd.MessageBox(m_chartFrame, VtpStr.formatMessage("0113", args), 2056);
                prevCount.setText(VtpClassDetailsPageInterface.ONE);
                m_dataPointCount = 1;
                return;
            }

            m_timeWindowStart = VtpAnalysisClass.calcDeltaDate(m_dataPointCount, m_prevAggIdx);
        }
    }

    /**
     * Applies the period without closing the dialog; when selectCPData returns null, nothing on
     * the chart changes, and the finally block always clears the busy cursor.
     */
    public void doApply()
    {
        Vtd.TRACE("VtpAnalysisChangePeriodDialog: apply");
        try
        {
            VtpAnalysisClass dataClass = null;
            Vtd.setBusy(this, true);
            dataClass = selectCPData();

            if (dataClass != null)
            {
                m_chartFrame.setChanged(true);
                m_chartFrame.showChartPage();

                if (m_dlg != null)
                {
                    Vtd.TRACE("VtpAnalysisChangePeriodDialog: change the extrapolation settings");
                    m_dlg.changePeriod();
                }
            }
        }
        finally
        {
            Vtd.setBusy(this, false);
        }
    }

    /**
     * OK applies the period and closes; a null result from selectCPData returns early so the
     * dialog stays open for correction. Cancel only ends the frame's dialog. After either path the
     * frame reference is cleared, so getChartFrame returns null after closing.
     */
    public void doEndDialog(boolean ok)
    {
        try
        {
            VtpAnalysisClass dataClass = null;
            if (ok)
            {
                Vtd.setBusy(this, true);
                dataClass = selectCPData();
                if (dataClass == null)
                    return;

                m_chartFrame.setChanged(true);
                m_chartFrame.showChartPage();
                m_chartFrame.endDialog();

                if (m_dlg != null)
                {
                    Vtd.TRACE("VtpAnalysisChangePeriodDialog: change the extrapolation settings");
                    m_dlg.changePeriod();
                }
                Vtd.setBusy(this, false);
            }
            else
            {
                m_chartFrame.endDialog();
            }

            m_chartFrame = null;
            this.dispose();
        }
        finally
        {
            Vtd.setBusy(this, false);
        }
    }

    public VtpAnalysisClass getAnalysisClass()
    {
        return m_analysisClass;
    }

    public VtpAnalysisChartFrame getChartFrame()
    {
        return m_chartFrame;
    }

    /**
     * The application context argument is not read; the whole center panel is the date page.
     */
    private void initControls(VtdAppContext ctx)
    {
        m_centerPanel.setLayout(new BorderLayout());
        m_detailsPage = initDatePage();
        m_centerPanel.add("Center", m_detailsPage);
    }

    /**
     * Builds the read-only availability area on top and the two radio-button period choices below,
     * returning the outer grid panel.
     */
    private EwtComponent initDatePage()
    {
        LWLabel availRows = new LWLabel(VtpClassDetailsPageInterface.AVAIL_ROWS);
        rowCount = new LWTextField();
        rowCount.setEditable(false);

        LWLabel availDates = new LWLabel(VtpClassDetailsPageInterface.AVAIL_DATES);
        startTimeAvailable = new LWTextField();
        startTimeAvailable.setEditable(false);
        endTimeAvailable = new LWTextField();
        endTimeAvailable.setEditable(false);

        VtdGridPanel availabilityPanel = new VtdGridPanel(2, 3);
        availabilityPanel.addComp(availDates);
        // The empty container after the row count fills the slot that the second date field takes
        // in the row above.
        availabilityPanel.addComp(startTimeAvailable, 2);
        availabilityPanel.addComp(endTimeAvailable, 2);
        availabilityPanel.addComp(availRows);
        availabilityPanel.addComp(rowCount, 2);
        availabilityPanel.addComp(new LWContainer(), 2);

        LWLabel specifyDates = new LWLabel(VtpClassDetailsPageInterface.SPECIFY_DATE);

        // Sharing one group makes the two checkboxes act as radio buttons, so only one period mode
        // is selected.
        LWCheckboxGroup group = new LWCheckboxGroup();
        prevTimeButton = new LWCheckbox(VtpClassDetailsPageInterface.SPECIFY_WINDOW, group, false);
        startEndButton = new LWCheckbox(VtpClassDetailsPageInterface.SPECIFY_START_END, group,
                false);

        startTime = new VtdDateEditor();
        // Both editors are bounded by dates built from (1970, 0, 1, 0, 0, 0) and (2099, 11, 31,
        // 23, 59, 59).
        Date minDate = VtpAnalysisClassDetailsPage.assignDateOf(1970, 0, 1, 0, 0, 0);
        Date maxDate = VtpAnalysisClassDetailsPage.assignDateOf(2099, 11, 31, 23, 59, 59);
        startTime.setMaximumDate(maxDate);
        startTime.setMinimumDate(minDate);
        startTime.setDateFormat(Vtd.getTimeFormat());
        endTime = new VtdDateEditor();
        endTime.setDateFormat(Vtd.getTimeFormat());
        endTime.setMaximumDate(maxDate);
        endTime.setMinimumDate(minDate);

        prevLabel = new LWLabel(VtpClassDetailsPageInterface.MOST_RECENT);
        prevCount = new VtpNumericLWTextField();
        prevChoice = new LWChoice();
        prevCount.setText(VtpClassDetailsPageInterface.ONE);
        prevCount.addKeyListener(this);
        prevTimeButton.addItemListener(this);
        startEndButton.addItemListener(this);
        startTime.addPropertyChangeListener(this);
        endTime.addPropertyChangeListener(this);
        prevChoice.addItemListener(this);

        // add aggregation clauses
        prevChoice.addItem(VtdAggregates.getLabel(1));
        prevChoice.addItem(VtdAggregates.getLabel(2));
        prevChoice.addItem(VtdAggregates.getLabel(3));
        prevChoice.addItem(VtdAggregates.getLabel(4));
        prevChoice.addItem(VtdAggregates.getLabel(5));

        // Reset before the radio state is set below, since setTimeWindowSelection recomputes the
        // window using this index.
        m_prevAggIdx = 0;

        // The radio state mirrors the analysis class's current mode and also enables the matching
        // controls.
        if (m_analysisClass.isRelativeTime())
        {
            prevTimeButton.setState(true);
            setTimeWindowSelection(prevTimeButton);
        }
        else
        {
            startEndButton.setState(true);
            setTimeWindowSelection(startEndButton);
        }

        VtdGridPanel prevStuff = new VtdGridPanel(1, 3);
        prevStuff.setBorderPainter(new FixedBorderPainter(0, 20, 0, 0));
        prevStuff.addComp(prevLabel);
        prevStuff.addComp(prevCount, 3);
        prevStuff.addComp(prevChoice);

        VtdGridPanel fromThroughStuff = new VtdGridPanel(1, 2);
        fromThroughStuff.setBorderPainter(new FixedBorderPainter(0, 20, 0, 0));
        fromThroughStuff.addComp(startTime, 1);
        fromThroughStuff.addComp(endTime, 1);

        VtdGridPanel radioButtons = new VtdGridPanel(4, 1, 10, 7);
        radioButtons.setBorderPainter(new FixedBorderPainter(0, 20, 10, 0));
        radioButtons.addComp(prevTimeButton);
        radioButtons.addComp(prevStuff);
        radioButtons.addComp(startEndButton);
        radioButtons.addComp(fromThroughStuff, 1);

        VtdGridPanel datePanel = new VtdGridPanel(4, 1, 10, 10);
        datePanel.setBorderPainter(new FixedBorderPainter(10, 10, 0, 10));
        datePanel.addComp(availabilityPanel, 2);
        datePanel.addComp(specifyDates);
        datePanel.addComp(radioButtons);
        return datePanel;
    }

    public void itemStateChanged(ItemEvent theEvent)
    {
        if (theEvent.getSource() == prevTimeButton || theEvent.getSource() == startEndButton)
        {
            setTimeWindowSelection(theEvent.getSource());
        }
        else if (theEvent.getSource() == prevChoice)
        {
            // Only SELECTED events are handled, so each choice change updates the aggregate index
            // and window once.
            if (theEvent.getStateChange() == ItemEvent.SELECTED)
            {
                m_prevAggIdx = prevChoice.getSelectedIndex() + 1;
                setTimeWindowLabel();
            }
        }
    }

    public void keyPressed(KeyEvent ke)
    {
    }

    /**
     * Recomputes on every key release so the window follows the count as it is typed.
     */
    public void keyReleased(KeyEvent ke)
    {
        if (ke.getSource() == prevCount)
            setTimeWindowLabel();
    }

    public void keyTyped(KeyEvent ke)
    {
    }

    public void okDialogDone(boolean ok, VtdOKDialog dlg)
    {
    }

    public void propertyChange(PropertyChangeEvent pce)
    {
        // A change in either date editor recomputes the window for start/end mode.
        if (pce.getSource() == startTime || pce.getSource() == endTime)
        {
            setTimeWindowLabel();
        }
    }

    private VtpAnalysisClass selectCPData()
    {
        // In relative mode, the dates computed for the window are dropped, so the call gets null
        // dates along with the count and one-based aggregate index.
        if (m_relativeSelection)
        {
            m_timeWindowStart = null;
            m_timeWindowEnd = null;
        }

        VtpAnalysisClass dataClass = m_analysisClass.selectCPData(this, // dialog
                getChartFrame(), // owner
                true,
                m_dataPointCount, m_prevAggIdx, m_timeWindowStart, m_timeWindowEnd);
        return dataClass;
    }

    /**
     * Swaps in another analysis class and re-reads its aggregation, instances and resources; the
     * controls are not refreshed here.
     */
    public void setAnalysisClass(VtpAnalysisClass vco)
    {
        m_analysisClass = vco;
        m_aggLevel = m_analysisClass.getAggregateString();
        m_aggIdx = m_analysisClass.getAggregateIndex();
        m_instances = m_analysisClass.getInstances();
        m_resources = m_analysisClass.getResources();
    }

    public void setBusy(boolean on)
    {
        Vtd.setBusy(this, on);
    }

    /**
     * Recomputes the window first and stops silently if either end is unknown or the count is not
     * a number, e.g. an empty field after the user clears it.
     */
    private void setTimeWindowLabel()
    {
        calculateTimeWindow();
        if (m_timeWindowStart == null || m_timeWindowEnd == null)
            return;
        int prevValue;
        try
        {
            prevValue = Integer.parseInt(prevCount.getText());
        }
        catch (NumberFormatException nfe)
        {
            return;
        }
        String timeWindowText = VtpAnalysisClass.getTimeWindowString(prevTimeButton.getState(),
                prevValue, m_prevAggIdx, m_timeWindowStart, m_timeWindowEnd);
        // The label text is set only when a label has been assigned to m_timeWindowLabel.
        if (m_timeWindowLabel != null)
        {
            m_timeWindowLabel.setText(timeWindowText);
        }
        return;
    }

    /**
     * Enables the controls of the chosen mode, disables the other mode's controls, records the
     * mode and recomputes the window; other sources only trigger the recompute.
     */
    private void setTimeWindowSelection(Object obj)
    {
        if (obj == prevTimeButton)
        {
            m_relativeSelection = true;
            startTime.setEnabled(false);
            endTime.setEnabled(false);
            prevLabel.setEnabled(true);
            prevCount.setEnabled(true);
            prevChoice.setEnabled(true);
        }
        else if (obj == startEndButton)
        {
            m_relativeSelection = false;
            startTime.setEnabled(true);
            endTime.setEnabled(true);
            prevLabel.setEnabled(false);
            prevCount.setEnabled(false);
            prevChoice.setEnabled(false);
        }
        setTimeWindowLabel();
    }
}
