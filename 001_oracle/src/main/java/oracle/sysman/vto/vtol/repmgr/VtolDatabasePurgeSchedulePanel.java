/*
 * Builds and drives a panel that edits a database object's purge schedule: a choice between no
 * schedule and a scheduled purge, a start date, a repeat interval, a delay in seconds, a rollback
 * segment, and a button that purges at once. The host page calls the constructor, then
 * onCreatePage to build and lay out the controls, setObject to supply the VbolDatabase, and then
 * initializePage. initializePage reads the stored schedule into the controls and only afterwards
 * registers this panel as listener on them. From then on each control event writes its value back
 * to the shared obj field through a set helper and tells the owning page it has changed. The purge
 * button opens a modal StatusDialog that is given this panel as its WorkExecutioner, and execute
 * runs the purge against obj.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.EventObject;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabaseHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Extends EwtContainer to implement the Purge Schedule GUI for the
 * Schedule Page
 *
 */
public class VtolDatabasePurgeSchedulePanel extends EwtContainer implements
    ActionListener, ItemListener, WorkExecutioner, PropertyChangeListener,
    SpinBoxListener
{
    // for accessing the database
    private VbolDatabase obj;

    // for the page.
    private VtolDatabaseSchedulePage m_propertyPage;

    /**
     * Word-wrapped description shown above the group box; built in createPurgeScheduleControl and
     * placed in row 0 of this panel by layoutPurgeScheduleComponents.
     */
    private MultiLineLabel m_purgeDescLabel;

    /**
     * Inner GridBagLayout container holding the schedule controls and the purge button, drawn with
     * a titled group-box border; it sits in row 1 of this panel.
     */
    private EwtContainer m_purgeSchedulingPanel;

    /**
     * Groups the two option checkboxes so that selecting one clears the other, which lets
     * itemStateChanged derive the scheduled flag from whichever one fired.
     */
    private LWCheckboxGroup m_purgeChkGrpBox;

    private LWCheckbox m_purgeOptChkbox;

    /**
     * Starts selected when created; initializePurgeSchedulePage then sets both options from
     * obj.isScheduled().
     */
    private LWCheckbox m_noPurgeScheduleOptChkbox;

    private LWLabel m_purgeIntervalLabel;

    /**
     * Shows and edits the start date through m_dateFormat; the value is turned into
     * ORCL_STD_FORMAT text only when setStartDate writes it to obj.
     */
    private DateEditor m_purgeStartDateEditor;

    /**
     * Count of interval units, limited to 0 to 500; setPurgeInterval combines it with the unit
     * choice into a sysdate expression.
     */
    private NumericSpinBox m_purgeIntervalSpinBox;

    /**
     * The item order (days, hours, minutes, seconds, indices 0 to 3) must stay in step with the
     * switch in setPurgeInterval and the select calls in initializePurgeSchedulePage.
     */
    private LWChoice m_purgeIntervalUnitChoice;

    private LWLabel m_purgeDelaySecLabel;

    /**
     * Purge delay in seconds, limited to 0 to 60000, written to obj as an int by
     * setPurgeDelaySeconds.
     */
    private NumericSpinBox m_purgeDelaySecSpinBox;

    private LWLabel m_purgeRollbackSegmentLabel;

    /**
     * The first item is the bracketed default placeholder added by loadPurgeRollbackSegmentChoice;
     * the items after it are segment names read from obj.
     */
    private LWChoice m_purgeRollbackSegmentChoice;

    /**
     * Purge-now button; actionPerformed answers it by opening the status dialog rather than
     * purging directly.
     */
    private LWButton m_purgeBtn;

    // strings for the oracle date format

    public static final String ORCL_DATE_FORMAT2 = "DD-MON-YYYY HH12:MI PM";

    /**
     * Display pattern given to the start-date editor: 12-hour clock with seconds and an AM/PM
     * marker, using the default locale's month names.
     */
    public static final String JAVA_EQUIVALENT_ORCL_DATE_FORMAT2 = "dd-MMM-yyyy hh:mm:ss a";

    /**
     * Created in createPurgeScheduleControl and handed to the date editor; it affects display
     * only, not the text stored in obj.
     */
    private SimpleDateFormat m_dateFormat;

    /**
     * Used both to parse the stored start date and to format the edited one, so a value read in
     * and written back keeps the same day-month-year 24-hour layout.
     */
    public static final String ORCL_STD_FORMAT = "DD-MM-YYYY HH24:MI:SS";

    // for I18N strings
    private static MessageBundle msgBundle = new MessageBundle("Vtol");

    /**
     * The string variable m_oracleDateFormat contains the oracle specific
     * NLS timestamp format of the database.
     */
    private String m_oracleDateFormat;

    /**
     * Only records the owning page; no controls exist and obj is null until onCreatePage and
     * setObject have been called.
     */
    public VtolDatabasePurgeSchedulePanel(VtolDatabaseSchedulePage page)
    {
        m_propertyPage = page;

    }// end of constructor

    /**
     * This simplifies adding components to a GridBagLayout.
     * 
     * @param container
     *                a <code>Container</code> value
     * @param component
     *                a <code>Component</code> value
     * @param anchor
     *                an <code>int</code> value
     * @param fill
     *                an <code>int</code> value
     * @param gridHeight
     *                an <code>int</code> value
     * @param gridWidth
     *                an <code>int</code> value
     * @param gridX
     *                an <code>int</code> value
     * @param gridY
     *                an <code>int</code> value
     * @param insets
     *                an <code>Insets</code> value
     * @param iPadX
     *                an <code>int</code> value
     * @param iPadY
     *                an <code>int</code> value
     * @param weightX
     *                a <code>double</code> value
     * @param weightY
     *                a <code>double</code> value
     */
    protected void _addComponent(Container container, Component component,
        int anchor, int fill, int gridHeight, int gridWidth, int gridX,
        int gridY, Insets insets, int iPadX, int iPadY, double weightX,
        double weightY)
    {
        // The container's layout is cast here, so the caller must set a GridBagLayout on the
        // container first or this throws ClassCastException.
        GridBagLayout gridbag = (GridBagLayout) container.getLayout();
        // A fresh constraints object is built per call, so no setting carries over from one
        // component to the next.
        GridBagConstraints constraint = new GridBagConstraints();
        constraint.anchor = anchor;
        constraint.fill = fill;
        constraint.gridheight = gridHeight;
        constraint.gridwidth = gridWidth;
        constraint.gridx = gridX;
        constraint.gridy = gridY;
        constraint.insets = insets;
        constraint.ipadx = iPadX;
        constraint.ipady = iPadY;
        constraint.weightx = weightX;
        constraint.weighty = weightY;

        // Constraints are registered before add so the layout already knows them when the
        // component joins the container.
        gridbag.setConstraints(component, constraint);
        container.add(component);

    }// end of _addComponent

    public void actionPerformed(ActionEvent anEvent)
    {
        // If purge Now has been pressed.

        if (anEvent.getSource() == m_purgeBtn)
        {
            // This panel is passed as the WorkExecutioner the dialog is given; the purge itself
            // runs in execute, not here.
            new StatusDialog(VtxWindowsUtil.getFrame(this), this,
                ((VtoPropertyPage) m_propertyPage).getImageLoader()).doModal();
        }
    }

    /**
     * Creates the Purge Scheduling controls.
     * 
     */
    private void createPurgeScheduleControl()
    {
        // The controls are constructed here but not placed, and only the button gets a listener;
        // placement happens in createPurgeSchedulePanel and the other listeners are added in
        // initializePage.
        m_purgeRollbackSegmentChoice = new LWChoice();
        m_purgeBtn = new LWButton(msgBundle.getMessage("9310", false));
        m_purgeBtn.addActionListener(this);
        m_purgeRollbackSegmentLabel = new LWLabel(msgBundle.getMessage("8521",
            false));
        m_purgeDescLabel = new MultiLineLabel(msgBundle.getMessage("8520",
            false));
        m_purgeDescLabel.setAlignment(1);
        m_purgeDescLabel.setTextWrapper(WordWrapper.getTextWrapper());

        m_purgeChkGrpBox = new LWCheckboxGroup();
        // Both option checkboxes share m_purgeChkGrpBox; the schedule option starts cleared and
        // the no-schedule option selected.
        m_purgeOptChkbox = new LWCheckbox(msgBundle.getMessage("8522", false),
            m_purgeChkGrpBox, false);

        String noPurgeScheLbl = msgBundle.getMessage("8523", false);

        m_noPurgeScheduleOptChkbox = new LWCheckbox(noPurgeScheLbl,
            m_purgeChkGrpBox, true);

        m_purgeIntervalLabel = new LWLabel(msgBundle.getMessage("8524", false));
        // The editor starts at the current moment and uses a calendar and formatter for the
        // default locale.
        Date today = new Date();
        Locale currentLocale = Locale.getDefault();
        Calendar currentCalendar = Calendar.getInstance(currentLocale);
        m_dateFormat = new SimpleDateFormat(JAVA_EQUIVALENT_ORCL_DATE_FORMAT2,
            currentLocale);
        m_purgeStartDateEditor = new DateEditor(today, currentCalendar,
            m_dateFormat);

        // set the min. and max. values for purge interval spinbox
        m_purgeIntervalSpinBox = new NumericSpinBox(0, 500);
        // set the min. and max. values for purge delay spinbox
        m_purgeDelaySecSpinBox = new NumericSpinBox(0, 60000);

        // Item labels are fixed English text, not bundle messages; only the selected index is used
        // when building or parsing the interval.
        m_purgeIntervalUnitChoice = new LWChoice();
        m_purgeIntervalUnitChoice.addItem("days");
        m_purgeIntervalUnitChoice.addItem("hours");
        m_purgeIntervalUnitChoice.addItem("minutes");
        m_purgeIntervalUnitChoice.addItem("seconds");

        m_purgeDelaySecLabel = new LWLabel(msgBundle.getMessage("8525", false));
    }// end of createPurgeScheduleControl

    /**
     * Creates the Purge Schedule panel
     * 
     */
    private void createPurgeSchedulePanel()
    {
        // Needs createPurgeScheduleControl to have run first, since each field placed here is
        // dereferenced.
        m_purgeSchedulingPanel = new EwtContainer();
        m_purgeSchedulingPanel.setLayout(new GridBagLayout());
        // The no-schedule option takes row 0 with horizontal weight 1, so that column absorbs
        // spare width; the schedule option sits in row 1 with the date editor beside it.
        _addComponent(m_purgeSchedulingPanel, m_noPurgeScheduleOptChkbox,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 0,
            0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
        _addComponent(m_purgeSchedulingPanel, m_purgeOptChkbox,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 1,
            new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
        _addComponent(m_purgeSchedulingPanel, m_purgeStartDateEditor,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 2, 2, 1, 1,
            new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
        m_purgeIntervalLabel.setLabelFor(m_purgeIntervalSpinBox);
        // Labels use a left inset of 19 instead of 5 so they appear indented under the schedule
        // option; setLabelFor ties each label to its input control.
        _addComponent(m_purgeSchedulingPanel, m_purgeIntervalLabel,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 2, 0, 3,
            new Insets(0, 19, 5, 5), 0, 0, 0.0, 0.0);
        _addComponent(m_purgeSchedulingPanel, m_purgeIntervalSpinBox,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 1, 3,
            new Insets(0, 5, 5, 5), 0, 0, 0.0, 0.0);
        _addComponent(m_purgeSchedulingPanel, m_purgeIntervalUnitChoice,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 2, 3,
            new Insets(0, 5, 5, 5), 0, 0, 0.0, 0.0);
        // An empty label with weightx 1 in column 3 takes the remaining width on the interval row,
        // keeping the spin box and unit choice packed to the left.
        LWLabel purgeIntervalFillerLbl = new LWLabel("");
        _addComponent(m_purgeSchedulingPanel, purgeIntervalFillerLbl,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 3,
            3, new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.0);
        m_purgeDelaySecLabel.setLabelFor(m_purgeDelaySecSpinBox);
        _addComponent(m_purgeSchedulingPanel, m_purgeDelaySecLabel,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 2, 0, 5,
            new Insets(0, 19, 5, 5), 0, 0, 0.0, 0.0);
        _addComponent(m_purgeSchedulingPanel, m_purgeDelaySecSpinBox,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 1, 5,
            new Insets(0, 5, 5, 5), 0, 0, 0.0, 0.0);
        m_purgeRollbackSegmentLabel.setLabelFor(m_purgeRollbackSegmentChoice);
        _addComponent(m_purgeSchedulingPanel, m_purgeRollbackSegmentLabel,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 2, 0, 7,
            new Insets(5, 19, 5, 5), 0, 0, 0.0, 0.0);
        _addComponent(m_purgeSchedulingPanel, m_purgeRollbackSegmentChoice,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 3, 3, 1,
            7, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
        // The button in row 10 has weighty 1, so extra height inside the group box goes to that
        // row.
        _addComponent(m_purgeSchedulingPanel, m_purgeBtn,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 3, 10,
            new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);

        BorderPainter groupBorderPainter = UIManager
            .createGroupBoxPainter(msgBundle.getMessage("8526", false));
        m_purgeSchedulingPanel.setBorderPainter(groupBorderPainter);

        // Laying out this panel must come after building m_purgeSchedulingPanel, because
        // layoutPurgeScheduleComponents adds that panel.
        layoutPurgeScheduleComponents();
    }// end of createPurgeSchedulePanel

    /**
     * Only the detail controls are toggled; the two option checkboxes and the purge button stay
     * enabled, so the user can switch options or purge in either state.
     */
    private void enableDisableControlsForPurgeScheduling(boolean anEnableFlag)
    {
        m_purgeStartDateEditor.setEnabled(anEnableFlag);
        m_purgeIntervalSpinBox.setEnabled(anEnableFlag);
        m_purgeIntervalUnitChoice.setEnabled(anEnableFlag);
        m_purgeDelaySecSpinBox.setEnabled(anEnableFlag);
        m_purgeRollbackSegmentChoice.setEnabled(anEnableFlag);
    }

    public void execute(WorkExecutionEvent anEvent)
    {
        // Sets the dialog's status text before onPurge makes the database call.
        anEvent.getStatusDialog()
            .setText(msgBundle.getMessage("9048", false));
        onPurge();
    }

    protected void initializePage()
    {
        // Needs setObject to have been called first, since every step inside reads obj.
        try
        {
            // fetch and store oracle date format
            m_oracleDateFormat = obj.getNLSTimestampFormat();
            initializePurgeSchedulePage();
        }
        catch (VboInitFailureException e)
        {
            // Init failures are only traced; the controls keep whatever state was reached before
            // the exception.
            VxxtTRACE
                .out(new StringBuffer(
                    "Exception: VtolDatabasePurgeSchedulePanel.initializePage: ")
                    .append(e.getMessage()).toString());
            e.printStackTrace();
        }
        catch (VboInsufficientInitException e)
        {
            // An insufficient-init error shows bundle message 2003 in an error dialog.
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle
                .getMessage("2003", false));
        }
        catch (ParseException e)
        {
            VxxtTRACE.out("date is not in the right format");
        }

        // Listeners are registered after the controls are filled, and whether or not loading
        // succeeded, so the setState, setDate and select calls made while loading do not reach the
        // handlers and mark the page modified.
        m_purgeStartDateEditor.addPropertyChangeListener(this);
        m_purgeIntervalSpinBox.addSpinBoxListener(this);
        m_purgeDelaySecSpinBox.addSpinBoxListener(this);
        m_purgeIntervalUnitChoice.addItemListener(this);
        m_purgeOptChkbox.addItemListener(this);
        m_noPurgeScheduleOptChkbox.addItemListener(this);
        m_purgeRollbackSegmentChoice.addItemListener(this);
    }// end of initializePage

    /**
     * Initializes the purge schedule page
     * 
     */
    private void initializePurgeSchedulePage() throws VboInitFailureException,
        VboInsufficientInitException, ParseException
    {
        // find if the object is scheduled for purge
        boolean isScheduled = obj.isScheduled();

        // Both options are set from the same flag so exactly one shows as selected, and the detail
        // controls follow the scheduled state.
        m_purgeOptChkbox.setState(isScheduled);
        m_noPurgeScheduleOptChkbox.setState(!isScheduled);
        enableDisableControlsForPurgeScheduling(isScheduled);

        // set the Purge Start Date
        if (isScheduled)
        {
            // The stored start date is expected in ORCL_STD_FORMAT; an empty string means none has
            // been set.
            String startDateStr = obj.getPurgeStartDate();
            if (!startDateStr.equals(""))
            {
                try
                {
                    Date startDate = (new OracleDateFormat(ORCL_STD_FORMAT))
                        .parse(startDateStr);
                    // A parse failure only traces, leaving the editor at the moment it was created
                    // with, and nothing is written back to obj.
                    m_purgeStartDateEditor.setDate(startDate);
                }
                catch (BadOracleDateFormatException bf)
                {
                    VxxtTRACE
                        .out(new StringBuffer(
                            "Exception: VtolJobCreateDialog.bringUpTheCalenderDialog: ")
                            .append(bf).toString());
                }
            }
            else
            {
                // if start date not already set, set the start date with
                // default value
                setStartDate(true);
            }
        }
        else
        {
            // When not scheduled, the editor's current date is still written to obj, but with
            // false so the page is not marked modified.
            setStartDate(false);
        }

        // Query the purge interval from the database
        if (isScheduled)
        {
            int indexFrom = -1;
            // Upper-casing lets the lower-case sysdate written by setPurgeInterval match the
            // SYSDATE search, and trim removes padding around the expression.
            String interval = obj.getPurgeInterval().toUpperCase().trim();
            if (!interval.equals(""))
            {
                // If "SYSDATE" is absent, indexOf returns -1 and the +7 skips the first seven
                // characters instead, so a value not in the written form parses unpredictably or
                // fails to parse, in which case the interval controls keep their current values.
                try
                {
                // Example: SYSDATE + 15/(60*24) leaves " + 15/(60*24)" after the keyword, which
                // trim turns into "+ 15/(60*24)".
                String expression = interval.substring(interval
                    .indexOf("SYSDATE") + 7);
                expression = expression.trim();
                // Drops the leading sign character, then trim yields "15/(60*24)"; the dropped
                // character is not checked, so a minus would be removed the same way as a plus.
                expression = expression.substring(1);
                expression = expression.trim();
                indexFrom = expression.indexOf("/");
                // No slash means a whole number of days, so SYSDATE + 3 sets the count to 3 and
                // selects unit index 0.
                if (indexFrom == -1)
                {
                    m_purgeIntervalSpinBox.setIntValue(Integer
                        .parseInt(expression));
                    m_purgeIntervalUnitChoice.select(0);
                    // select days
                }
                else
                {
                    // Text before the slash is the count; in the example it is 15.
                    String no = expression.substring(0, indexFrom).trim();
                    m_purgeIntervalSpinBox.setIntValue(Integer.parseInt(no));
                    // Text after the slash picks the unit: 24 gives hours, (60*24) or 1440
                    // minutes, (60*60*24) or 86400 seconds; the example selects index 2. Any other
                    // divisor sets the count but leaves the unit choice unchanged.
                    String numerator = expression.substring(indexFrom + 1)
                        .trim();
                    if (numerator.equals("24"))
                    {
                        // select hours
                        m_purgeIntervalUnitChoice.select(1);
                    }
                    else if (numerator.equals("(60*24)")
                        || numerator.equals("1440"))
                    {
                        // select minutes
                        m_purgeIntervalUnitChoice.select(2);
                    }
                    else if (numerator.equals("(60*60*24)")
                        || numerator.equals("86400"))
                    {
                        // select seconds
                        m_purgeIntervalUnitChoice.select(3);
                    }
                }
                }
                catch (NumberFormatException e)
                {
                    // A count that is not an integer is caught before any control is changed, so
                    // the interval controls keep their previous values and obj is not touched.
                    VxxtTRACE.out("purge interval is not in the expected format");
                }
                catch (IndexOutOfBoundsException e)
                {
                    VxxtTRACE.out("purge interval is not in the expected format");
                }

            }
            else
            {
                // as the purge interval is empty, set the purge interval with
                // default value
                setPurgeInterval(true);
            }
        }
        else
        {
            // set the purge interval with default value
            setPurgeInterval(false);
        }

        // get the purge delay seconds
        if (isScheduled)
        {
            // In the scheduled branches, values read from obj are only shown in the controls; none
            // is written back to obj here.
            int purgeDelaySec = obj.getPurgeDelaySeconds();

            // set the purge delay value to the spin box
            m_purgeDelaySecSpinBox.setIntValue(purgeDelaySec);
        }
        else
        {
            // set the purge delay seconds with default value
            setPurgeDelaySeconds(false);
        }

        // populate the rollback segment list box
        loadPurgeRollbackSegmentChoice();

        // The list is filled by loadPurgeRollbackSegmentChoice just before this, so the stored
        // segment name can be selected; a null stored value leaves the selection as loading left
        // it.
        if (isScheduled)
        {
            // get the purge rollback segment here
            String rollBackSeg = obj.getPurgeRollbackSegment();
            if (rollBackSeg != null && rollBackSeg != "")
            {
                m_purgeRollbackSegmentChoice.select(rollBackSeg);
            }
        }
        else
        {
            // set the default rollback segment
            setPurgeRollbackSegment(false);
        }

    }// end of initializePurgeSchedulePage

    /**
     * Both option checkboxes lead to obj.setScheduled with the scheduled state: the schedule
     * option passes its own state and the no-schedule option passes its negation, so either event
     * gives the same result.
     */
    public void itemStateChanged(ItemEvent anEvent)
    {
        // If purge scheduling is selected
        if (anEvent.getSource() == m_purgeOptChkbox)
        {
            enableDisableControlsForPurgeScheduling(m_purgeOptChkbox.getState());
            try
            {
                obj.setScheduled(m_purgeOptChkbox.getState());
                // Flags the owning page as modified and passes true for its OK/Apply enable flag.
                m_propertyPage.setChildModified(true, true);
            }
            catch (VboInsufficientInitException e)
            {
                VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    msgBundle.getMessage("2003", false));
            }
        }// end of if(anEvent.getSource() == m_purgeOptChkbox)
        else if (anEvent.getSource() == m_noPurgeScheduleOptChkbox)
        {
            enableDisableControlsForPurgeScheduling(!m_noPurgeScheduleOptChkbox
                .getState());
            try
            {
                obj.setScheduled(!m_noPurgeScheduleOptChkbox.getState());
                m_propertyPage.setChildModified(true, true);
            }
            catch (VboInsufficientInitException e)
            {
                VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    msgBundle.getMessage("2003", false));
            }
        }
        else if (anEvent.getSource() == m_purgeIntervalUnitChoice)
        {
            // A unit change rebuilds the whole interval expression from the current count and the
            // new unit.
            setPurgeInterval(true);
        }
        else if (anEvent.getSource() == m_purgeRollbackSegmentChoice)
        {
            // Storing the selected segment maps the placeholder back to an empty string.
            setPurgeRollbackSegment(true);
        }
    }// end of itemStateChanged

    /**
     * Layout Scheduling controls.
     * 
     */
    private void layoutPurgeScheduleComponents()
    {
        // use a GridBagLayout for this panel
        this.setLayout(new GridBagLayout());

        // The description and the group box stretch horizontally; the empty label in row 2 with
        // weighty 1 takes all extra height, keeping both at the top.
        _addComponent(this, m_purgeDescLabel, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, 1, 1, 0, 0,
            new Insets(10, 5, 0, 5), 0, 0, 1.0, 0.0);
        _addComponent(this, m_purgeSchedulingPanel, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, 1, 1, 0, 1,
            new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
        _addComponent(this, new LWLabel(""), GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, 1, 1, 0, 2,
            new Insets(0, 5, 5, 5), 0, 0, 1.0, 1.0);
    }

    /**
     * used to populate the rollback segment list
     */
    private void loadPurgeRollbackSegmentChoice()
    {
        String defaultRollBackSegment;
        // Clearing first means a repeated initialization does not append the segments a second
        // time.
        m_purgeRollbackSegmentChoice.removeAll();
        // The placeholder is built exactly as in setPurgeRollbackSegment, which recognizes it by
        // string equality in order to store an empty segment.
        defaultRollBackSegment = new StringBuffer("< ").append(
            msgBundle.getMessage("9092", false)).append(" >").toString();
        m_purgeRollbackSegmentChoice.addItem(defaultRollBackSegment);
        try
        {
            String[] rollBackSegs = obj.getRollbackSegments();
            for (int i = 0; i < rollBackSegs.length; i++)
            {
                m_purgeRollbackSegmentChoice.addItem(rollBackSegs[i]);
            }
        }
        catch (VdbSQLException sqlEx)
        {
            // The segment array is fetched before any item is added, so on a SQL or
            // lost-connection error the list holds only the placeholder; the SQL dialog shows both
            // the reason and the failing statement.
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), sqlEx.reason,
                sqlEx.sqlStmt);
        }
        catch (VdbLostConnectionException lcEx)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), lcEx.reason);
        }
    }// end of loadPurgeRollbackSegmentChoice

    /**
     * Handler for OnCreate
     * 
     */
    protected void onCreatePage()
    {
        // Controls must exist before the panel that places them, so these two calls cannot be
        // swapped.
        createPurgeScheduleControl();
        createPurgeSchedulePanel();
    }

    /**
     * Handler for Purge button
     * 
     */
    private void onPurge()
    {
        try
        {
            // The wait cursor stays up while obj.purge() runs; the finally block restores the
            // default cursor after success, after the handled database errors, and after any other
            // exception.
            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
            obj.purge();
        }
        catch (VdbSQLException sqlEx)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), sqlEx.reason,
                sqlEx.sqlStmt);
        }
        catch (VdbLostConnectionException lcEx)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), lcEx.reason);
        }
        finally
        {
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
        }
    }// end of onPurge

    /**
     * Handler for SetActive
     * 
     */
    protected void onSetActive()
    {
    }

    /**
     * A property change of any name from the date editor writes the editor's date to obj and marks
     * the page modified.
     */
    public void propertyChange(PropertyChangeEvent aPropEvent)
    {
        if (aPropEvent.getSource() == m_purgeStartDateEditor)
        {
            setStartDate(true);
        }
    }

    /**
     * notify property page of a modification to this object.
     * 
     */
    public void setChildModified(boolean aModifiedFlag,
        boolean anEnableOKApplyFlag)
    {
        // Forwards both flags unchanged to the owning page.
        m_propertyPage.setChildModified(aModifiedFlag, anEnableOKApplyFlag);
    }

    public void setObject(VboObject anObj)
    {
        // Narrows the generic object to VbolDatabase; the other methods use the stored result, so
        // this must run before initializePage.
        obj = VbolDatabaseHelper.narrow(anObj);
    }// end of setObject

    /**
     * set the new purge delay seconds by taking value from the purge delay
     * spin box
     * 
     */
    private void setPurgeDelaySeconds(boolean aSetModFlag)
    {
        // Writes the spin box value to obj; the flag decides whether the page is marked modified,
        // and false is used when loading defaults.
        try
        {
            int purgeDelaySec = m_purgeDelaySecSpinBox.getIntValue();
            obj.setPurgeDelaySeconds(purgeDelaySec);
            if (aSetModFlag)
            {
                m_propertyPage.setChildModified(true, true);
            }
        }
        catch (VboInsufficientInitException vboex)
        {
            vboex.printStackTrace();
        }

    }// end of setPurgeDelaySeconds

    /**
     * set the new purge interval
     * 
     */
    private void setPurgeInterval(boolean aModFlag)
    {
        try
        {
            int interval = m_purgeIntervalSpinBox.getIntValue();
            String purgeInterval = null;
            // The unit index picks the divisor added after sysdate + N: none for days, /24 for
            // hours, /(60*24) for minutes, /(60*60*24) for seconds. Example: count 6 at index 1
            // gives sysdate + 6/24. With no selection, the default case writes nothing.
            switch (m_purgeIntervalUnitChoice.getSelectedIndex())
            {
                case 0:
                    purgeInterval = new StringBuffer("sysdate + ").append(
                        m_purgeIntervalSpinBox.getIntValue()).toString();
                    obj.setPurgeInterval(purgeInterval);
                    if (aModFlag)
                    {
                        m_propertyPage.setChildModified(true, true);
                    }
                    break;
                case 1:
                    purgeInterval = new StringBuffer("sysdate + ").append(
                        m_purgeIntervalSpinBox.getIntValue()).append("/24")
                        .toString();
                    obj.setPurgeInterval(purgeInterval);
                    if (aModFlag)
                    {
                        m_propertyPage.setChildModified(true, true);
                    }
                    break;
                case 2:
                    purgeInterval = new StringBuffer("sysdate + ").append(
                        m_purgeIntervalSpinBox.getIntValue()).append(
                        "/(60*24)").toString();
                    obj.setPurgeInterval(purgeInterval);
                    if (aModFlag)
                    {
                        m_propertyPage.setChildModified(true, true);
                    }
                    break;
                case 3:
                    purgeInterval = new StringBuffer("sysdate + ").append(
                        m_purgeIntervalSpinBox.getIntValue()).append(
                        "/(60*60*24)").toString();
                    obj.setPurgeInterval(purgeInterval);
                    if (aModFlag)
                    {
                        m_propertyPage.setChildModified(true, true);
                    }
                    break;
                default:
                    break;
            }
        }// end of try block
        catch (VboInsufficientInitException e)
        {
            // Shows message 2003, the same as the other setters do for this exception.
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle
                .getMessage("2003", false));
        }
    }// end of setPurge Interval

    /**
     * Set the purge rollback segment from the selected choice item
     * 
     */
    private void setPurgeRollbackSegment(boolean aSetModFlag)
    {
        String tempStr;
        // Rebuilt on each call from bundle message 9092 so it matches the first item added by
        // loadPurgeRollbackSegmentChoice.
        String defaultRollBackSegment = new StringBuffer("< ").append(
            msgBundle.getMessage("9092", false)).append(" >").toString();
        try
        {
            tempStr = m_purgeRollbackSegmentChoice.getSelectedItem();
            if (tempStr.equals(defaultRollBackSegment))
            {
                // The placeholder is stored in obj as an empty segment name.
                obj.setPurgeRollbackSegment("");
            }
            else
            {
                obj.setPurgeRollbackSegment(tempStr);
            }
            if (aSetModFlag)
            {
                m_propertyPage.setChildModified(true, true);
            }
        }
        catch (VboInsufficientInitException insuffEx)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle
                .getMessage("2003", false));
        }
    }

    /**
     * Converts the editor's Date into ORCL_STD_FORMAT text before storing it, so obj receives the
     * same layout that initializePurgeSchedulePage parses.
     */
    private void setStartDate(boolean aSetModFlag)
    {
        try
        {
            Date date = m_purgeStartDateEditor.getDate();
            String startDateStr = (new OracleDateFormat(ORCL_STD_FORMAT))
                .format(date);
            obj.setPurgeStartDate(startDateStr);
            if (aSetModFlag)
            {
                m_propertyPage.setChildModified(true, true);
            }
        }
        catch (VboInsufficientInitException insuffEx)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle
                .getMessage("2003", false));
        }
        catch (BadOracleDateFormatException bf)
        {
            // Format errors are only traced; obj keeps its previous start date and the page is not
            // marked modified.
            VxxtTRACE
                .out(new StringBuffer(
                    "Exception: VtolJobCreateDialog.bringUpTheCalenderDialog: ")
                    .append(bf).toString());
        }
    }// end of setStartDate

    public void spinBoxValueChanged(SpinBoxEvent anEvent)
    {
        // The event is cast to EventObject to read its source; the interval spin box rebuilds the
        // interval expression and the delay spin box writes the delay, both marking the page
        // modified.
        if (((EventObject) anEvent).getSource() == m_purgeIntervalSpinBox)
        {
            setPurgeInterval(true);
        }
        else if (((EventObject) anEvent).getSource() == m_purgeDelaySecSpinBox)
        {
            setPurgeDelaySeconds(true);
        }
    }
}// end of class VtolDatabasePurgeSchedulePanel
