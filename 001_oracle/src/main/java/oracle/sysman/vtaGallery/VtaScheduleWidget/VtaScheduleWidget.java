/*
 * Builds a schedule editor component with a column of mutually exclusive mode checkboxes on the
 * left and two card stacks on the right: one for start, end and time-zone controls, one for the
 * settings of the chosen mode. In job mode it also offers immediate, once and fixit choices plus
 * end-date controls; in event mode it offers only interval, weekly and monthly choices, with its
 * own card for when an interval first runs. setSchedule copies a VtaSchedule into the editors and
 * marks the widget initialized, and getSchedule later reads the editors back into that same
 * schedule object for the selected mode. itemStateChanged reacts to each checkbox by switching
 * cards and calling the EnableDisableControlsFor methods, which setEnabled and enableRightPanel
 * reuse to keep enabled states in line with the selection.
 */
package oracle.sysman.vtaGallery.VtaScheduleWidget;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.TimeZone;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.StringUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Listens to its own checkboxes, so every UI reaction passes through itemStateChanged. Most fields
 * are filled only by onCreatePage, and several (ImmediatelyCB, OnceCB, AsFixitJobCB, the end-date
 * editors and labels, the interval start controls) are created for one schedule type only and stay
 * null for the other.
 */
public class VtaScheduleWidget extends EwtComponent implements ItemListener
{
	/**
	 * Set only by the constructor; when true, onCreatePage tries a smaller font and uses a stacked
	 * layout for the start and end rows.
	 */
	private boolean m_inWizPage		= false;
	private static		 int INSET_TOP	= 15;		// top inset used by the wizard page layout
	/**
	 * One GridBagLayout instance is passed to several VtxGBPanel constructors; upperRightPanel and
	 * workPanel then switch to cardLayout.
	 */
	private GridBagLayout	m_gridBagLayout			= null;
	private VtxGBPanel		leftPanel				= null;
	private VtxGBPanel		rightPanel				= null;
	/**
	 * Card stack holding intervalTimePanel, timePanel and FixitJobPanel under the names
	 * cardIntervalTime, cardTime and cardFixitJob.
	 */
	private VtxGBPanel		upperRightPanel			= null;
	private VtxGBPanel		timePanel				= null;
	private VtxGBPanel		intervalTimePanel		= null;
	/**
	 * Card stack for the per-mode panels (interval, weekly, monthly, custom, and for jobs
	 * immediate and once), switched with cardLayout.show and the card* names.
	 */
	private VtxGBPanel		workPanel				= null;

	public static String cardIntervalTime				= "cardIntervalTime";  //$NON-NLS-1$
	public static String cardTime				= "cardTime";  //$NON-NLS-1$
	/**
	 * A single CardLayout serves both upperRightPanel and workPanel; the card names used in the
	 * two stacks are all different from each other.
	 */
	private CardLayout cardLayout				= null;

	/**
	 * Makes the left-panel mode checkboxes mutually exclusive; setSchedule selects a mode through
	 * this group.
	 */
	private LWCheckboxGroup	runCBG				= null;
	private LWLabel		runJobLB				= null;
	protected LWCheckbox	ImmediatelyCB		= null;
	protected LWCheckbox	OnceCB				= null;
	private LWCheckbox	OnIntervalCB			= null;
	private LWCheckbox	OnDayOfWeekCB			= null;
	private LWCheckbox	OnDayOfMonthCB			= null;
	private LWCheckbox	AsFixitJobCB			= null;
	/**
	 * getSchedule turns its selection into an immediate schedule, and itemStateChanged shows the
	 * custom card for it.
	 */
	private LWCheckbox	CustomCB				= null;

	private VtxGBPanel	ImmediatelyPanel		= null;
	private VtxGBPanel	OncePanel				= null;
	private VtxGBPanel	OnIntervalPanel			= null;
	private VtxGBPanel	OnDayOfWeekPanel		= null;
	private VtxGBPanel	OnDayOfMonthPanel		= null;
	private VtxGBPanel	CustomPanel				= null;
	private VtxGBPanel	FixitJobPanel			= null;

	protected LWLabel	m_startExecutionL		= null;
	protected LWLabel	m_startExecutionTimeL	= null;
	protected DateEditor	m_startTimeDE			= null;
	protected LWLabel	m_startExecutionDateL	= null;
	protected DateEditor	m_startDateDE			= null;
	/**
	 * Created for both schedule types and read by getSchedule and itemStateChanged, but placed on
	 * a panel only in job mode; its state says whether a repeating schedule has an end date.
	 */
	private LWCheckbox	m_endExecutionCB		= null;
	private LWLabel		m_endExecutionTimeL		= null;
	private DateEditor	m_endTimeDE				= null;
	private LWLabel		m_endExecutionDateL		= null;
	private DateEditor	m_endDateDE				= null;
	/**
	 * Holds three entries in a fixed order: index 0 is local time, 1 is GMT with the local zone's
	 * offset, 2 is GMT with zero offset. getSchedule and setSchedule both decode the selection by
	 * this order.
	 */
	private LWChoice	m_timeZoneCH			= null;
	private LWLabel		m_timeZoneL				= null;
	private LWLabel		m_TMPScheduleStringL	= null;
	private LWTextField	m_TMPScheduleStringTF	= null;
	
	/**
	 * Pairs everyHHMMCB, the hours-and-minutes interval, with everyDaysCB, the days interval.
	 */
	private LWCheckboxGroup everyCBG	= null;
	private LWCheckbox	everyHHMMCB			= null;
	private LWCheckbox	everyDaysCB			= null;
	
	private LWLabel		m_HoursL				= null;	
	private LWLabel		m_MinutesL				= null;
	private LWLabel		m_DaysL					= null;
	/**
	 * Formatted with pattern "H", so the hour field of its date holds the hour part of the
	 * interval.
	 */
	private DateEditor	m_HoursDE				= null;	
	/**
	 * Formatted with pattern "m", so the minute field of its date holds the minute part of the
	 * interval.
	 */
	private DateEditor	m_MinutesDE				= null;
	/**
	 * Shares the "m" pattern with m_MinutesDE; getSchedule and setSchedule map its minute field to
	 * and from the day count.
	 */
	private DateEditor	m_DaysDE				= null;

	/**
	 * Event-mode controls for when an interval schedule first runs: a label, a radio pair and date
	 * and time editors. All of them stay null for job schedules.
	 */
	private LWLabel		m_intervalStartExecutionL=null;
	private LWCheckbox	m_intervalImmediatelyCB	= null;
	private LWCheckbox	m_intervalSpecificTimeCB= null;
	private LWLabel		m_intervalStTimeLB		= null;
	private DateEditor	m_intervalStTimeDE		= null;
	private LWLabel		m_intervalStDayLB		= null;
	private DateEditor	m_intervalStDayDE		= null;
	 
	/**
	 * Index i matches index i of the seven-element arrays passed to InitOnDaysOfWeek and filled by
	 * getOnWeekly.
	 */
	private LWCheckbox[]	m_Weekly			= new LWCheckbox[7];
	/**
	 * Index i is day i+1 of the month, matching the 31-element arrays of InitOnDaysOfMonth and
	 * getOnMonthly.
	 */
	private LWCheckbox[]	m_Monthly			= new LWCheckbox[31];


	/**
	 * Card names for workPanel; itemStateChanged and setSchedule also pass some of the same texts
	 * as string literals, so a rename must change those calls too.
	 */
	public	static String cardImmediately		= "Immediately";  //$NON-NLS-1$
	public	static String cardOnce				= "Once";  //$NON-NLS-1$
	public	static String cardOnInterval		= "OnInterval";  //$NON-NLS-1$
	public	static String cardOnDayOfWeek		= "OnDayOfWeek";  //$NON-NLS-1$
	public	static String cardOnDayOfMonth		= "OnDayOfMonth";  //$NON-NLS-1$
	public	static String cardCustom			= "Custom";  //$NON-NLS-1$
	public	static String cardFixitJob			= "FixitJob";  //$NON-NLS-1$
		
	public final static String SECONDS_LABEL	= "Seconds";		
	public	final static String MINUTES_LABEL	= "Minutes";	  //$NON-NLS-1$
	public	final static String HOURS_LABEL		= "Hours";

	//---------
	// Data
	//---------
	// Back-end
	private VtaSchedule m_Schedule 	= null;
	/**
	 * Becomes true only at the end of a setSchedule call that runs its full path; until then
	 * getSchedule ignores the editors and builds a default schedule.
	 */
	private boolean m_Initialized 	= false;
	
	/**
	 * Cleared by enablePost81SchedulePanel(false) and set again by (true); while it is false,
	 * enableRightPanel rebuilds the restricted form for event widgets.
	 */
	private boolean isPost81Schedule = true;

	/**
	 * Last value passed to setEnabled; while it is false, enablePost81SchedulePanel returns at
	 * once.
	 */
	private boolean schedulePanelEnabled = true;
	/**
	 * Written by setIsFixitJob and isFixitJob; when it is true as setSchedule starts on a job
	 * widget, setSchedule shows only the fixit card and returns early.
	 */
	private boolean fixitJobEnabled = false;

	// Messages
	private String m_leftPanelLabel ;
	/**
	 * Shared by all instances; most label and error texts are looked up here by numeric key
	 * through getMessage.
	 */
	private	static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtaScheduleWidget"); //$NON-NLS-1$

	private static final String DEFAULT_LEFTPANELLABEL = m_msgBundle.getMessage("3000", false);		//$NON-NLS-1$

	
	/**
	 * Default constructor
	 */
	public VtaScheduleWidget()
	{
		this(null, false, JOB_SCHEDULE);
	}
	/**
	 * Constructor
	 * @param scheduleType	type of schedule, currently one of JOB_SCHEDULE and EVENT_SCHEDULE.
	**/
	public VtaScheduleWidget(int scheduleType)
	{
		this(null, false, scheduleType);
	}
	/**
	 * Constructor
	 * @param initialSchedule	initial schedule object or null 
	**/
	public VtaScheduleWidget(VtaSchedule initialSchedule)
	{
		this(initialSchedule, false, JOB_SCHEDULE);
	}
	/**
	 * Constructor
	 * @param initialSchedule	initial schedule object or null 
	 * @param scheduleType	type of schedule, currently one of JOB_SCHEDULE and EVENT_SCHEDULE.
	**/
	public VtaScheduleWidget(VtaSchedule initialSchedule, int scheduleType)
	{
		this(initialSchedule, false, scheduleType);
	}
	/** 
	 * Constructor
	 * @param initialSchedule	initial schedule object or null 
	 * @param fInWizPage	this object is instatiated in a Wizard window
	**/
	public VtaScheduleWidget(VtaSchedule initialSchedule, boolean fInWizPage)
	{
		this(initialSchedule, fInWizPage, JOB_SCHEDULE);
	}
	/** 
	 * Constructor
	 * @param initialSchedule	initial schedule object or null 
	 * @param fInWizPage	this object is instatiated in a Wizard window
	 * @param scheduleType	type of schedule, currently one of JOB_SCHEDULE and EVENT_SCHEDULE.
	**/
	public VtaScheduleWidget(VtaSchedule initialSchedule, boolean fInWizPage, int scheduleType)
	{
		// Field initializers, including the default of scheduleType, run after super() and before
		// the assignments below, so the values assigned here are the ones onCreatePage sees.
		super();
		m_inWizPage = fInWizPage;	
		this.scheduleType = scheduleType;	
		// Must stay after the two assignments, because building the GUI branches on m_inWizPage
		// and scheduleType.
		internal_init(initialSchedule);
	}
	/** 
	 * Constructor
	 * @param fInWizPage	this object is instatiated in a Wizard window
	 * 
	**/
	public VtaScheduleWidget(boolean fInWizPage)
	{
		this(null, fInWizPage, JOB_SCHEDULE);
	}
	/** 
	 * Constructor
	 * @param fInWizPage	this object is instatiated in a Wizard window
	 * @param scheduleType	type of schedule, currently one of JOB_SCHEDULE and EVENT_SCHEDULE.
	**/
	public VtaScheduleWidget(boolean fInWizPage, int scheduleType)
	{
		this(null, fInWizPage, scheduleType);
	}

	/**
	 * Custom mode uses the same enabled states as immediate mode.
	 */
	protected void EnableDisableControlsForCustom()
	{
		EnableDisableControlsForImmediately();
	}// EnableDisableControlsForCustom()

	/**
	 * Sets the days-interval state: only the day editor is editable, and the hour and minute
	 * editors are turned off. For jobs, the end editors follow bState while their labels stay
	 * enabled; callers pass the end-execution checkbox state as bState.
	 */
	protected void EnableDisableControlsForDaily(boolean bState)
	{
		if (scheduleType == JOB_SCHEDULE)
		{	
			// end date & time	
			m_endExecutionDateL.setEnabled(true);
			m_endDateDE.setEnabled(bState);
			m_endExecutionTimeL.setEnabled(true);
			m_endTimeDE.setEnabled(bState);
		}

		// Hours textfield		
		m_HoursDE.setEnabled(false);
		// Minutes		
		m_MinutesDE.setEnabled(false);
		// Frequency
		m_DaysDE.setEnabled(true);
	}// EnableDisableControlsForDaily()

	/**
	 * Opposite of EnableDisableControlsForDaily: the hour and minute editors are on and the day
	 * editor is off, with the same end-editor handling for jobs.
	 */
	protected void EnableDisableControlsForHHMMSS(boolean bState)
	{
		if (scheduleType == JOB_SCHEDULE)
		{
			// end date & time	
			m_endExecutionDateL.setEnabled(true);
			m_endDateDE.setEnabled(bState);
			m_endExecutionTimeL.setEnabled(true);
			m_endTimeDE.setEnabled(bState);
		}

		// Hours textfield		
		m_HoursDE.setEnabled(true);
		// Minutes		
		m_MinutesDE.setEnabled(true);
		// Frequency
		m_DaysDE.setEnabled(false);
	}// EnableDisableControlsForHHMMSS()

	/**
	 * Turns off the start and end editors and the end checkbox, and leaves the labels and the
	 * time-zone label as they were. Event widgets return at once because they have no immediate
	 * mode.
	 */
	protected void EnableDisableControlsForImmediately()
	{
		if (scheduleType == EVENT_SCHEDULE) return; // not present for event schedule

		// start date & time	
		m_startTimeDE.setEnabled(false);
		m_startDateDE.setEnabled(false);
		// end date & time	
		m_endExecutionCB.setEnabled(false);
		m_endTimeDE.setEnabled(false);
		m_endDateDE.setEnabled(false);
	}// EnableDisableControlsForImmediately()

	/**
	 * Applies the shared interval states, then for jobs makes the end editors follow bState; the
	 * body matches the weekly variant.
	 */
	protected void EnableDisableControlsForOnDayOfMonth(boolean bState)
	{
		EnableDisableControlsForOnInterval(bState);
		if (scheduleType == JOB_SCHEDULE)
		{
			// end date & time	
			m_endExecutionDateL.setEnabled(true);
			m_endDateDE.setEnabled(bState);
			m_endExecutionTimeL.setEnabled(true);
			m_endTimeDE.setEnabled(bState);
		}
	}// EnableDisableControlsForOnDayOfMonth()

	/**
	 * EnableDisableControlsForOnInterval has already set the end checkbox to bState, and the block
	 * below makes the end editors follow the same value.
	 */
	protected void EnableDisableControlsForOnDayOfWeek(boolean bState)
	{
		EnableDisableControlsForOnInterval(bState);
		if (scheduleType == JOB_SCHEDULE)
		{
			// end date & time	
			m_endExecutionDateL.setEnabled(true);
			m_endDateDE.setEnabled(bState);
			m_endExecutionTimeL.setEnabled(true);
			m_endTimeDE.setEnabled(bState);
		}
	}// EnableDisableControlsForOnDayOfWeek()

	/**
	 * Sets the base enabled state for every repeating mode. In event mode the interval start
	 * editors are enabled only while the specific-time radio is checked, so itemStateChanged calls
	 * this whenever that radio pair changes. For jobs, bState both enables the end checkbox and
	 * sets its state, so passing the checkbox's current state leaves it unchanged; for events
	 * bState has no effect.
	 */
	protected void EnableDisableControlsForOnInterval(boolean bState)
	{
		if (scheduleType == EVENT_SCHEDULE) 
		{
			// now enable immediately and specific time checkboxes
			m_intervalImmediatelyCB.setEnabled(true);
			m_intervalSpecificTimeCB.setEnabled(true);
			// First Execution time label
			m_intervalStTimeLB.setEnabled(true);
			m_intervalStDayLB.setEnabled(true);

			if (m_intervalSpecificTimeCB.getState())
			{
				// Start execution time
				m_intervalStTimeDE.setEnabled(true);
				m_intervalStDayDE.setEnabled(true);
			}
			else
			{
				// Start execution time
				m_intervalStTimeDE.setEnabled(false);
				m_intervalStDayDE.setEnabled(false);
			}
		}

		everyHHMMCB.setEnabled(true);
		everyDaysCB.setEnabled(true);

		// start date & time	
		m_startExecutionL.setEnabled(true);
		m_startExecutionTimeL.setEnabled(true);
		m_startTimeDE.setEnabled(true);
		m_startExecutionDateL.setEnabled(true);
		m_startDateDE.setEnabled(true);
		
		if (scheduleType == JOB_SCHEDULE)
		{	
			m_endExecutionCB.setEnabled(true);
			m_endExecutionCB.setState(bState);
		}
		m_timeZoneL.setEnabled(true);
	}// EnableDisableControlsForOnInterval()

	/**
	 * Event widgets return at once because they have no once mode. The start controls are enabled,
	 * and the end checkbox and end editors are disabled because InitOnce in getSchedule takes no
	 * end date; the end labels stay enabled.
	 */
	protected void EnableDisableControlsForOnce()
	{
		if (scheduleType == EVENT_SCHEDULE) return;

		// start date & time	
		m_startExecutionL.setEnabled(true);
		m_startExecutionTimeL.setEnabled(true);
		m_startTimeDE.setEnabled(true);
		m_startExecutionDateL.setEnabled(true);
		m_startDateDE.setEnabled(true);
		m_startDateDE.setEnabled(true);
			
		// end date & time	
		m_endExecutionCB.setEnabled(false);
		m_endExecutionTimeL.setEnabled(true);
		m_endTimeDE.setEnabled(false);
		m_endExecutionDateL.setEnabled(true);
		m_endDateDE.setEnabled(false);

		m_timeZoneL.setEnabled(true);

	}// EnableDisableControlsForOnce()

	/**
	 * Touches the job-only checkboxes only on job widgets, where they exist; CustomCB is left as
	 * it is.
	 */
	private void enableLeftPanel(boolean bState)
	{
		if (scheduleType == JOB_SCHEDULE)
		{
		ImmediatelyCB.setEnabled(bState);
		OnceCB.setEnabled(bState);
		AsFixitJobCB.setEnabled(bState);
		}
		OnIntervalCB.setEnabled(bState);
		OnDayOfWeekCB.setEnabled(bState);
		OnDayOfMonthCB.setEnabled(bState);
	}// enableLeftPanel()

	/**
	 * Switches between the full option set and a restricted form that offers only the interval
	 * mode. The restricted branch also resets the form: an interval of 0 hours 5 minutes, an
	 * immediate start, no weekday or month day checked, and the start editors reset to new
	 * calendars. Both branches use the interval start controls, which exist only for event
	 * widgets.
	 */
	private void enablePost81SchedulePanel(boolean bState)
	{

		// setEnabled stores its flag before calling enableRightPanel, so a disabled widget keeps
		// its current form and isPost81Schedule stays unchanged.
		if (!schedulePanelEnabled) return;

		if ( ! bState )
		{
			isPost81Schedule = false;
			// show the time interval panel
			cardLayout.show(upperRightPanel, cardIntervalTime);
			// show the "on interval" panel
			cardLayout.show(workPanel, cardOnInterval);
			// only the interval option stays available
			OnIntervalCB.setEnabled(true);
			OnDayOfWeekCB.setEnabled(false);
			OnDayOfMonthCB.setEnabled(false);
			OnIntervalCB.setState(true);
			OnDayOfWeekCB.setState(false);
			OnDayOfMonthCB.setState(false);
			// Initial execution time
			m_intervalStTimeDE.setEnabled(false);
			m_intervalStDayDE.setEnabled(false);
			// set immediate Cb as initially checked
			m_intervalImmediatelyCB.setState(true);
			m_intervalSpecificTimeCB.setState(false);
			// only "immediately" can be chosen
			m_intervalImmediatelyCB.setEnabled(true);
			m_intervalSpecificTimeCB.setEnabled(false);
			// reset date/time
			m_intervalStDayDE.setCalendar(new VtaCalendar());
			m_intervalStTimeDE.setCalendar(new VtaCalendar());
			// set Every: HH:MM:DD to default values and status
			everyHHMMCB.setState(true);
			everyDaysCB.setState(false);
			// Passing false keeps the end editors off on job widgets; the hour and minute editors
			// become editable and the day editor is turned off.
			EnableDisableControlsForHHMMSS(false);
			// uncheck all the checkboxes for weekly options
			for (int i=0;i<m_Weekly.length;i++)
				m_Weekly[i].setState(false);
			// uncheck all the checkboxes for monthly  options
			for (int i=0;i<m_Monthly.length;i++)
				m_Monthly[i].setState(false);
			// set default values for time interval repeat
			try
			{
				// Each string is parsed with its editor's own pattern, giving 5 in the minute
				// field and 0 in the hour and day fields: the same 5-minute interval getSchedule
				// uses for uninitialized event widgets.
				m_MinutesDE.setDateString("5");
				m_HoursDE.setDateString("0");
				m_DaysDE.setDateString("0");
			}
			catch(Exception e)
			{
				// If parsing fails, the editors keep their previous values and the error is only
				// traced.
				VxxtTRACE.out("Error re-setting sechdule to default values: " + e.getMessage());
			}
		}
		else
		{
			isPost81Schedule = true;
			// Enable every option
			OnIntervalCB.setEnabled(true);
			OnDayOfWeekCB.setEnabled(true);
			OnDayOfMonthCB.setEnabled(true);
			// enable start time related controls
			m_intervalImmediatelyCB.setEnabled(true);
			m_intervalSpecificTimeCB.setEnabled(true);
			// The start editors follow the radio pair; after the restricted branch that pair is
			// still on immediately, so they stay off.
			if(m_intervalImmediatelyCB.getState())
			{
				// Start execution time
				m_intervalStTimeDE.setEnabled(false);
				m_intervalStDayDE.setEnabled(false);
			}
			else
			{
				// Start execution time
				m_intervalStTimeDE.setEnabled(true);
				m_intervalStDayDE.setEnabled(true);
			}

		}

	}// enablePost81SchedulePanel()
	/** 
	 * Enables/disables the "execute on xxx" panel
	 * @param bState	true for enabled controls
	**/
	public void enableRightPanel(boolean bState)
	{
		// Disabling turns off every editor and checkbox on the right side, skipping controls that
		// do not exist for the current schedule type; labels are left as they are.
		if (!bState)
		{
			// start date & time	
			m_startTimeDE.setEnabled(false);
			m_startDateDE.setEnabled(false);
		// end date & time	
			if (scheduleType == JOB_SCHEDULE)
		{	
			m_endExecutionCB.setEnabled(false);
			m_endTimeDE.setEnabled(false);
			m_endDateDE.setEnabled(false);
			}
			m_timeZoneCH.setEnabled(false);
			m_TMPScheduleStringTF.setEnabled(false);
			// Event Schedules	
			if (scheduleType == EVENT_SCHEDULE) 
			{
				// disable immediately and specific time checkboxes
				m_intervalImmediatelyCB.setEnabled(false);
				m_intervalSpecificTimeCB.setEnabled(false);
				// Start execution time
				m_intervalStTimeDE.setEnabled(false);
				m_intervalStDayDE.setEnabled(false);
			}
	//Weekly
			for (int i=0;i<m_Weekly.length;i++)
				m_Weekly[i].setEnabled(false);
	//Monthly
			for (int i=0;i<m_Monthly.length;i++)
				m_Monthly[i].setEnabled(false);

			everyHHMMCB.setEnabled(false);
			everyDaysCB.setEnabled(false);
			
			// Hours textfield		
			m_HoursDE.setEnabled(false);

			// Minutes		
			m_MinutesDE.setEnabled(false);

			// Frequency
			m_DaysDE.setEnabled(false);

		}
		else
		{	// an event schedule that is not post 8.1 only gets the restricted panel
			boolean onIntervalSelected;
			if (scheduleType == EVENT_SCHEDULE && !isPost81Schedule)
			{
				// This call also resets the interval fields to their defaults, so re-enabling a
				// restricted event widget discards edits made there.
				enablePost81SchedulePanel(false);
				return;
			}
			
			// Holds the end-execution checkbox state, or false if that checkbox is missing; every
			// call below passes it on as bState.
			onIntervalSelected = false;
			if (m_endExecutionCB != null)
			{
				onIntervalSelected = m_endExecutionCB.getState();
			}

			// enable the right panel controls according to left panel selection.
			if (scheduleType == JOB_SCHEDULE)
			{
				if (ImmediatelyCB.getState())
				{
					EnableDisableControlsForImmediately();
				}

				if (OnceCB.getState())
				{
					EnableDisableControlsForOnce();
				}
			}

			// common components
			EnableDisableControlsForOnInterval(onIntervalSelected);

			if (everyHHMMCB.getState())
			{
				EnableDisableControlsForHHMMSS(onIntervalSelected);
			}
			else
			{
				EnableDisableControlsForDaily(onIntervalSelected);
			}
			EnableDisableControlsForOnDayOfWeek(onIntervalSelected);

			// The day checkboxes are re-enabled for all modes, since the disabling branch turned
			// them all off.
			for (int i=0;i<m_Weekly.length;i++)
			{
				m_Weekly[i].setEnabled(true);
			}

			EnableDisableControlsForOnDayOfMonth(onIntervalSelected);

			for (int i=0;i<m_Monthly.length;i++)
			{
				m_Monthly[i].setEnabled(true);
			}
		}

	}// enableRightPanel()
	/** 
	 * Utlity method
	**/
	private VtaCalendar getDefaultStartDate()
	{
		// getSchedule uses this calendar as the start of an event interval that runs immediately.
		// setSchedule shows an event interval whose start time is 00:00:00 as immediate, so that
		// round trip depends on the zero hour, minute and second set here.
		VtaCalendar cal = new VtaCalendar();

		cal.set(2000, 0, 1, 0, 0, 0);
		return cal;

	}// getDefaultStartDate()
	/** 
	 * Finds the font whose ascent is closest to the given target.
	**/
	private Font getFontWithAscent(int nFontSize, int nAscentTarget)
	{
		// Tries every font name the toolkit lists at the given size and keeps the first one whose
		// ascent is nearest the target; the strict less-than keeps the earlier font on a tie. It
		// returns null only if no fonts are listed. Example: with target 12 and ascents 10, 13,
		// 11, the differences are 2, 1, 1, so the second font wins.
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		FontMetrics fontMetrics = null;
		String[] fontList = null;
		Font targetFont = null;
		int nAscentMin = 9999;
		int nDiff = Integer.MAX_VALUE;

		fontList = toolkit.getFontList();
		for (int i=0; i < fontList.length; i++)
		{   
			Font font = new Font(fontList[i], Font.PLAIN, nFontSize);
			
			fontMetrics = toolkit.getFontMetrics(font); 

			if (Math.abs(fontMetrics.getAscent() - nAscentTarget) < nDiff)
			{   
				nAscentMin = fontMetrics.getAscent();
				nDiff = Math.abs(nAscentMin - nAscentTarget);
				targetFont = font;
			}   
		}   
		
		return(targetFont);
	}// getFontWithAscent()
	/** 
	 * @return panel label
	**/
	public String getPanelLabel()
	{
		// Still unset when onCreatePage reads it for the left group box title during construction;
		// setPanelLabel sets it later.
		return m_leftPanelLabel ;
	}// getPanelLabel()

	/**
	 * Asks the schedule for its repeat code through a one-element out array. The slot is preset to
	 * 0, so a schedule that throws VtaScheduleErrorException reports 0, the code setSchedule
	 * treats as immediate.
	 */
	protected int getRepeatMode()
	{
		int[] repeat = new int[1];
		repeat[0] = 0;

		try
		{
			m_Schedule.getRepeat(repeat);
		}
		catch(VtaScheduleErrorException e)
		{
		}
		return repeat[0];

	}// getRepeatMode()

	public MessageBundle getResourceBundle() 
	{
		return (m_msgBundle);
	}// getResourceBundle()
	/**
	* @return the current Schedule object
	*/
	public VtaSchedule getSchedule()
	{
		// Rebuilds m_Schedule from the editors and returns that same object, so a caller holding
		// the schedule passed to setSchedule sees it change. Before initialization the editors are
		// ignored: job widgets get an immediate schedule, and event widgets get a local-time
		// interval of 0 hours 5 minutes from the default start date.
		if (m_Initialized)
		{
			// The date part comes from m_startDateDE, and the hour, minute and second are copied
			// over from m_startTimeDE.
			VtaCalendar startDate = new VtaCalendar();
			VtaCalendar endDate = null;
			VtaCalendar startTime = new VtaCalendar();
			startDate.setTime(m_startDateDE.getDate());
			startTime.setTime(m_startTimeDE.getDate());
			startDate.setHours(startTime.getHours());
			startDate.setMinutes(startTime.getMinutes());
			startDate.setSeconds(startTime.getSeconds());

			// Only job widgets have end editors; for events endDate stays null and is passed on as
			// null.
			if (scheduleType == JOB_SCHEDULE)
			{	
				endDate = new VtaCalendar();
				VtaCalendar endTime = new VtaCalendar();
				endDate.setTime(m_endDateDE.getDate());
				endTime.setTime(m_endTimeDE.getDate());
				endDate.setHours(endTime.getHours());
				endDate.setMinutes(endTime.getMinutes());
				endDate.setSeconds(endTime.getSeconds());
			}

			// now, get the information about the timezone
			boolean	isGMT		= false;
			int		gmtOffset	= 0;
			int		selTimezole	= 0;
			int		timeZoneOffset = 0;
						
			// Index 0 gives local time with offset 0, index 1 gives GMT with the local zone's
			// current offset, and index 2 gives GMT with offset 0.
			selTimezole = m_timeZoneCH.getSelectedIndex();

			if ( selTimezole == 0 )
			{
				isGMT = false;
				gmtOffset = 0;
			}
			else if (selTimezole == 1)
			{
				isGMT = true;
				TimeZone defaultTimeZone = TimeZone.getDefault();
				Calendar date = Calendar.getInstance();
   				timeZoneOffset = defaultTimeZone.getOffset(	date.get(Calendar.ERA),
		   															date.get(Calendar.YEAR),
		   															date.get(Calendar.MONTH),
																	date.get(Calendar.DATE),
																	date.get(Calendar.DAY_OF_WEEK),
																	date.get(Calendar.MILLISECOND));
				// getOffset returns milliseconds, which are converted here to minutes: an offset
				// of 3,600,000 ms becomes 60. Index 1 with a zero local offset gives the same
				// values as index 2, and setSchedule then shows it as index 2.
				gmtOffset = timeZoneOffset / (1000 * 60);
			}
			else	if (selTimezole == 2)
			{
				isGMT = true;
				gmtOffset = 0;
			}
		
			// The null checks cover event widgets, which never create these two checkboxes; the
			// other mode checkboxes exist for both types.
			if ((ImmediatelyCB != null) && (ImmediatelyCB.getState()))
			{
				m_Schedule.InitImmediate();
			}
			else	if ((OnceCB != null) && (OnceCB.getState()))
			{
				m_Schedule.InitOnce(startDate,isGMT,gmtOffset);
			}
			else	if (OnIntervalCB.getState())
			{
			VtaCalendar hhmmssCal;
			VtaCalendar minutesCal;
			VtaCalendar daysCal;
			VtaCalendar st_time;
			VtaCalendar st_day;

			// Each interval value is read from the date its editor parsed: hours from m_HoursDE's
			// hour field and minutes from m_MinutesDE's minute field. Example: editors showing 2
			// and 30 give an interval of 2 hours 30 minutes.
			hhmmssCal = new VtaCalendar();
			hhmmssCal.setTime(m_HoursDE.getDate());

			minutesCal = new VtaCalendar();
			minutesCal.setTime(m_MinutesDE.getDate());

			daysCal = new VtaCalendar();
			daysCal.setTime(m_DaysDE.getDate());

			// only for event schedules
			if (scheduleType == EVENT_SCHEDULE) 
			{
				// A specific start takes year, month and date from the day editor and hour, minute
				// and second from the time editor, replacing the values read from the job start
				// editors. Event intervals never carry an end date.
				if (m_intervalSpecificTimeCB.getState()) 
				{
					st_time = new VtaCalendar();
					st_time.setTime(m_intervalStTimeDE.getDate());

					st_day = new VtaCalendar();
					st_day.setTime(m_intervalStDayDE.getDate());
					
					startDate.setYear(st_day.getYear());
					startDate.setMonth(st_day.getMonth());
					startDate.setDate(st_day.getDate());
					startDate.setHours(st_time.getHours());
					startDate.setMinutes(st_time.getMinutes());
					startDate.setSeconds(st_time.getSeconds());
					endDate = null;
				}
				else
				{
					// An immediate start is stored as the default start date, which setSchedule
					// recognizes by its zero time.
					startDate = getDefaultStartDate();
					endDate = null;
				}
			}

			// The end-execution checkbox decides whether endDate applies; on event widgets that
			// checkbox is not on any panel.
			if (everyHHMMCB.getState()) 
				m_Schedule.InitOnHoursMinutesInterval(startDate,endDate,
														m_endExecutionCB.getState(),
														hhmmssCal.getHours(),minutesCal.getMinutes(), isGMT, gmtOffset);
														
			else
				// the day count is kept in the minutes field of the days editor
				m_Schedule.InitOnDaysInterval(startDate,endDate,m_endExecutionCB.getState(),daysCal.getMinutes(), isGMT, gmtOffset);
			}
			else	if (OnDayOfWeekCB.getState())
			{
			boolean[] obWeekly;

			// Copies the seven weekday states in index order, the same order setSchedule uses to
			// restore them with getOnWeekly.
			obWeekly = new boolean[7];
			for (int i=0; i < 7; i++)
				obWeekly[i] = m_Weekly[i].getState();
				m_Schedule.InitOnDaysOfWeek(startDate,endDate,m_endExecutionCB.getState(),obWeekly,
					isGMT,gmtOffset);
			} 
			else	if (OnDayOfMonthCB.getState())
			{
				boolean[]	obMonthly;
			// Copies the 31 day states so that index i stands for day i+1, the layout getOnMonthly
			// fills in setSchedule.
			obMonthly = new boolean[31];
			for (int i=0; i < 31; i++)
				obMonthly[i] = m_Monthly[i].getState();
			m_Schedule.InitOnDaysOfMonth(startDate, endDate,m_endExecutionCB.getState(),obMonthly,
					isGMT,gmtOffset);
			}
			else if (CustomCB.getState())
			{
				// The custom mode is stored as an immediate schedule.
				m_Schedule.InitImmediate();
			}
		}
		else if (scheduleType == JOB_SCHEDULE)
		{
			// No full setSchedule has run yet, so the editors may not match any schedule and a
			// fixed default is built instead.
			m_Schedule.InitImmediate();
		}
		else
		{
			m_Schedule.InitOnHoursMinutesInterval(getDefaultStartDate(), null, false, 0, 5, false, 0);
		}

		return	m_Schedule;

	}// getSchedule()

	/**
	 * Chooses the schedule object, builds the GUI, then copies a given schedule into the editors.
	 * A null argument gives a fresh VtaSchedule, set to a 5-minute interval for event widgets, and
	 * setSchedule is not called; m_Initialized then stays false, so getSchedule keeps returning
	 * defaults until setSchedule is called.
	 */
	private void internal_init(VtaSchedule Schedule)
	{
		//------------------------
		// Initialize this object
		//------------------------
		// create the Schedule object if given null
		if (Schedule == null) 
		{
			m_Schedule = new VtaSchedule();
			if (scheduleType == EVENT_SCHEDULE)
			{
				m_Schedule.InitOnHoursMinutesInterval(getDefaultStartDate(), null,false, 0,5,false, 0);
			}
		}
		else
			m_Schedule = Schedule;

		// Setup dialog and create all widgets
		this.setLayout(new BorderLayout(0,0));
		
    // Build the gui
		m_gridBagLayout = new GridBagLayout();

		onCreatePage();	

		// show a given initial schedule, so that getSchedule reads it back from the editors
		if (Schedule != null)
		{
			try
			{
				// Errors from setSchedule are traced and swallowed, which leaves the widget
				// uninitialized.
				setSchedule(Schedule);
			}
			catch(VtaScheduleErrorException e)
			{
				VxxtTRACE.out(e);
			}
		}
		
	}// internal_init()

	/**
	 * Reads AsFixitJobCB directly and copies its state into fixitJobEnabled, so it can only run on
	 * job widgets, where that checkbox exists.
	 */
	public boolean isFixitJob(){
		fixitJobEnabled = AsFixitJobCB.getState();
		return fixitJobEnabled;
	}// isFixitJob()


	/**
	 * Acts on each event by its source. The checks are separate ifs, so one event can run several
	 * blocks. In job mode the upper card is first reset to cardTime, and any event not coming from
	 * AsFixitJobCB clears the fixit flag.
	 */
	public void itemStateChanged(ItemEvent e)
	{

		if (scheduleType == EVENT_SCHEDULE )
		{
			// For event widgets the interval mode shows the interval start card and the weekly and
			// monthly modes show the date/time card. A change in the immediately/specific-time
			// radio pair re-applies the interval enabled states, where false has no effect for
			// events.
			if ( e.getSource() == OnIntervalCB)
			{
				// show the interval start time page
				cardLayout.show(upperRightPanel, cardIntervalTime);
			}	
			else if (e.getSource() == OnDayOfWeekCB
				    || e.getSource() == OnDayOfMonthCB)
			{
				// show the start time page
				cardLayout.show(upperRightPanel, cardTime);
			}
			else if ( e.getSource() == m_intervalImmediatelyCB 
				|| e.getSource()== m_intervalSpecificTimeCB)
				EnableDisableControlsForOnInterval(false);
		}
		else if (scheduleType == JOB_SCHEDULE)
		{
			cardLayout.show(upperRightPanel, cardTime);
		}

		if (scheduleType == JOB_SCHEDULE)
		{
			if (e.getSource() == AsFixitJobCB)
			{
				setIsFixitJob(true);
				// Fixit jobs show the empty immediate card in the work area and the fixit card
				// above it.
				cardLayout.show(workPanel, "Immediately");
				cardLayout.show(upperRightPanel, cardFixitJob);
			}
			else
			{
				setIsFixitJob(false);
			}
		}

		if (e.getSource() == ImmediatelyCB)
		{
			EnableDisableControlsForImmediately();
			cardLayout.show(workPanel, "Immediately");
		}

		if (e.getSource() == OnceCB)
		{
			EnableDisableControlsForOnce();
			cardLayout.show(workPanel, "Once");
		}

		if (e.getSource() == OnIntervalCB)
		{
			// Passing the end checkbox's own state back keeps that state unchanged while enabling
			// the checkbox.
			EnableDisableControlsForOnInterval(m_endExecutionCB.getState());
			cardLayout.show(workPanel, "OnInterval");
		}
		
		// Turns only the end editors on or off; their labels keep whatever state the mode methods
		// gave them.
		if (e.getSource() == m_endExecutionCB)
		{
			m_endDateDE.setEnabled(m_endExecutionCB.getState());
			m_endTimeDE.setEnabled(m_endExecutionCB.getState());
		}

		if (e.getSource() == everyHHMMCB)
		{
				EnableDisableControlsForHHMMSS(m_endExecutionCB.getState());
		}
		if (e.getSource() == everyDaysCB)
		{
				EnableDisableControlsForDaily(m_endExecutionCB.getState());
		}
		if (e.getSource() == OnDayOfWeekCB)
		{
			EnableDisableControlsForOnDayOfWeek(m_endExecutionCB.getState());
			cardLayout.show(workPanel, "OnDayOfWeek");
		}
		if (e.getSource() == OnDayOfMonthCB)
		{
			EnableDisableControlsForOnDayOfMonth(m_endExecutionCB.getState());
			cardLayout.show(workPanel, "OnDayOfMonth");
		}
		// Custom mode disables the start, end and time-zone controls and enables only the
		// schedule-string label and field on the custom card.
		if (e.getSource() == CustomCB)
		{
			timePanel.setEnabled(false);
			workPanel.setEnabled(false);
			
			// start date & time
			m_startExecutionL.setEnabled(false);
			m_startTimeDE.setEnabled(false);
			
			// end date & time	
			m_endExecutionCB.setEnabled(false);
			m_endTimeDE.setEnabled(false);

			m_timeZoneCH.setEnabled(false);
			m_timeZoneL.setEnabled(false);

			m_TMPScheduleStringL.setEnabled(true);
			m_TMPScheduleStringTF.setEnabled(true);
			
			cardLayout.show(workPanel, "Custom");
		}
		
	}// itemStateChanged()

	/**
	 * Builds every child component in a fixed order: the card containers, the left-panel mode
	 * checkboxes, the start, end and time-zone controls, the event-only interval start controls,
	 * the per-mode panels, and finally the cards and both halves of the BorderLayout. The closing
	 * setEnabled call runs enableLeftPanel and enableRightPanel over those components, so it must
	 * stay after all of them are created.
	 */
	protected void onCreatePage() 
	{
		String	buf			= "";
		Font font;
		LWLabel lLabel = null;
		try
		{

		// Created first because upperRightPanel, and later workPanel, switch to it as their
		// layout.
		cardLayout = new CardLayout();
		leftPanel = new VtxGBPanel(m_gridBagLayout);
		rightPanel = new VtxGBPanel(m_gridBagLayout);
		upperRightPanel = new VtxGBPanel(m_gridBagLayout);
		upperRightPanel.setLayout(cardLayout);
		timePanel = new VtxGBPanel(m_gridBagLayout);

		intervalTimePanel = new VtxGBPanel(m_gridBagLayout);
		workPanel = new VtxGBPanel(m_gridBagLayout);

		// Built with the default constructor; it holds one centered label and is shown for fixit
		// jobs.
		FixitJobPanel = new VtxGBPanel();
		lLabel = new LWLabel(m_msgBundle.getMessage("3035", false));
		FixitJobPanel.add(	lLabel, 
						0, 0,
		                0, 0,
		                GridBagConstraints.NONE, GridBagConstraints.CENTER,
		                1.0, 1.0,
		                0, 0, 0, 0);



		if(m_inWizPage)
		{
			// Shrink the font to fit in wizard window
			font = getFontWithAscent(11, 12);
			// If no font is found, the panels keep the font they inherit.
			if (font != null)
			{
				leftPanel.setFont(font);
				rightPanel.setFont(font);
				timePanel.setFont(font);
				workPanel.setFont(font);
			}
		}
		
		workPanel.setLayout(cardLayout);

		// Add the cards of the upper right panel
		upperRightPanel.add(cardIntervalTime, intervalTimePanel);
		upperRightPanel.add(cardTime, timePanel);
		upperRightPanel.add(cardFixitJob, FixitJobPanel);

		// The first upper card matches the mode checked at start: interval for events, and
		// immediate for jobs, which uses the date/time card.
		if (scheduleType == EVENT_SCHEDULE) 
		{ 
			cardLayout.show(upperRightPanel, cardIntervalTime);
		}
		else
		{
			cardLayout.show(upperRightPanel, cardTime);
		}

		rightPanel.add(upperRightPanel, 0, 0,
										1, 1, 
										GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
										1.0, 0.0, 
										0, 10, 0, 0);

		rightPanel.add(workPanel, 0, 1,
										1, 2,
										GridBagConstraints.BOTH, GridBagConstraints.CENTER,
										1.0, 2.0, 
										5, 10, 0, 0);

		// Assign group boxes to the panels
		leftPanel.setBorderPainter(UIManager.createGroupBoxPainter(getPanelLabel()));
		upperRightPanel.setBorderPainter(UIManager.createGroupBoxPainter(""));
		workPanel.setBorderPainter(UIManager.createGroupBoxPainter(""));
		
		//--------------------------------------------------------
		// Create the widgets that are displayed in the left panel
		//--------------------------------------------------------
		runCBG =new LWCheckboxGroup();

		// Immediate is the mode checked at start for jobs; for events OnIntervalCB starts checked
		// instead.
		if (scheduleType == JOB_SCHEDULE)
		{
			buf = m_msgBundle.getMessage("3001", false);
			ImmediatelyCB = new LWCheckbox(buf, runCBG, true);
			MnemonicUtils.processMnemonic(ImmediatelyCB);

			buf = m_msgBundle.getMessage("3002", false);
			OnceCB = new LWCheckbox(buf, runCBG, false);
		}
		
		buf = m_msgBundle.getMessage("3003", false);
		if (scheduleType == JOB_SCHEDULE)
		{
			OnIntervalCB = new LWCheckbox(buf, runCBG, false);
		}
		else
		{
			OnIntervalCB = new LWCheckbox(buf, runCBG, true);
		}
		
		buf = m_msgBundle.getMessage("3004", false);
		OnDayOfWeekCB = new LWCheckbox(buf, runCBG, false);

		buf = m_msgBundle.getMessage("3005", false);
		OnDayOfMonthCB = new LWCheckbox(buf, runCBG, false);
		
		if (scheduleType == JOB_SCHEDULE)
		{
			buf = m_msgBundle.getMessage("3034", false);
			AsFixitJobCB = new LWCheckbox(buf, runCBG, false);
		}

		CustomCB = new LWCheckbox("Test", runCBG, false); //$NON-NLS-1$
		
		LWLabel rightLbl = new LWLabel();

		
		//-----------------------------------------------------
		// add listeners to the widgets that are in the left panel
		//-----------------------------------------------------
		int rowCount=0;
		// Rows are taken in order, so event widgets start at row 0 with the interval checkbox.
		if (scheduleType == JOB_SCHEDULE)
		{
			ImmediatelyCB.addItemListener(this);
			leftPanel.add(ImmediatelyCB, 0,rowCount++,
						1, 1, 
						GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
						1.0, 1.0, 
						20, 10, 0, 10);


			OnceCB.addItemListener(this);
			leftPanel.add(OnceCB, 0,rowCount++,
						1, 1, 
						GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
						1.0, 1.0, 
						0, 10, 0, 10);

		}


		OnIntervalCB.addItemListener(this);
		leftPanel.add(OnIntervalCB, 0,rowCount++,
						1, 1, 
						GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
						1.0, 1.0, 
						0, 10, 0, 10);

		OnDayOfWeekCB.addItemListener(this);
		leftPanel.add(OnDayOfWeekCB, 0,rowCount++,
						1, 1, 
						GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
						1.0, 1.0, 
						0, 10, 0, 10);
		
		OnDayOfMonthCB.addItemListener(this);
		leftPanel.add(OnDayOfMonthCB, 0,rowCount++,
						1, 1, 
						GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
						1.0, 1.0, 
						0, 10, 0, 10);

		// An empty label with vertical weight 5.0, against 1.0 for each checkbox, takes most of
		// the spare height in the left column.
		leftPanel.add(rightLbl, 0, rowCount++, 
			                         1, 4,  
			                         GridBagConstraints.NONE ,GridBagConstraints.NORTHWEST,
			                         1.0, 5.0, 
			                         0, 10, 0, 10);
		
		if (scheduleType == JOB_SCHEDULE)
		{
			AsFixitJobCB.addItemListener(this);
			leftPanel.add(AsFixitJobCB, 0,rowCount++,
						1, 1, 
						GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
						1.0, 1.0, 
						0, 10, 0, 10);
			}	
		
		//--------------------------------------------------
		// create and add top widgets in the right panel
		// create components for the right panel
		// and add all the object to the right panel
		//--------------------------------------------------
		String	sLongFormat =  m_msgBundle.getMessage("3026", false);		//$NON-NLS-1$

		// Both formats start from a US long date-time instance and then have their pattern
		// replaced by one read from the bundle; dfLong goes to the date editors and dfLong2 to the
		// time editors.
		SimpleDateFormat dfLong = (SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, Locale.US);
		dfLong.applyPattern(sLongFormat);

		String	sLongFormat2 =  m_msgBundle.getMessage("3027", false);

		SimpleDateFormat dfLong2 = (SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, Locale.US);
		dfLong2.applyPattern(sLongFormat2);
		

		// Replaced just below by the label for the current schedule type.
		m_startExecutionL = new LWLabel("");
		if(scheduleType == JOB_SCHEDULE)
		{
			m_startExecutionL = new LWLabel(m_msgBundle.getMessage("3006", false));		//$NON-NLS-1$
		}
		else
		{
			m_startExecutionL = new LWLabel(m_msgBundle.getMessage("3028", false));		//$NON-NLS-1$
		}

		String tmpTxt = m_msgBundle.getMessage("3008", false);		//$NON-NLS-1$
		m_startExecutionDateL = new LWLabel(tmpTxt);
		MnemonicUtils.processMnemonic(m_startExecutionDateL);

		// MyDateEditor fixes the size, so all editors start from the same 40 by 20 base.
		m_startDateDE = new MyDateEditor();
		m_startDateDE.setDateFormat(dfLong);


		m_startExecutionDateL.setLabelFor(m_startDateDE);

		buf =  m_msgBundle.getMessage("3009", false); //$NON-NLS-1$
		m_startExecutionTimeL = new LWLabel(buf);
		
		m_startTimeDE = new MyDateEditor();
		
		m_startTimeDE.setDateFormat(dfLong2);
		m_startExecutionTimeL.setLabelFor(m_startTimeDE);

		buf =  m_msgBundle.getMessage("3007", false); //$NON-NLS-1$
		// Created for both types, because getSchedule and itemStateChanged read its state even on
		// event widgets.
		m_endExecutionCB = new LWCheckbox(buf);
		m_endExecutionCB.addItemListener(this);
		
		if (scheduleType == JOB_SCHEDULE)
		{
			tmpTxt = m_msgBundle.getMessage("3008", false); //$NON-NLS-1$
			// The end date label reuses the start date text, with the mnemonic marker taken out by
			// StringUtils.stripMnemonic.
			m_endExecutionDateL = new LWLabel(StringUtils.stripMnemonic(tmpTxt));
			MnemonicUtils.processMnemonic(m_endExecutionDateL);

			m_endDateDE = new MyDateEditor();
			m_endDateDE.setDateFormat(dfLong);

			buf =  m_msgBundle.getMessage("3009", false); //$NON-NLS-1$
			m_endExecutionTimeL = new LWLabel(buf);
			m_endTimeDE = new MyDateEditor();
			m_endTimeDE.setDateFormat(dfLong2);
		}
		
	
		// The label joins two messages with a space; the second one is also the first entry of
		// m_timeZoneCH.
		buf =  m_msgBundle.getMessage("3010", false) + //$NON-NLS-1$
				" " +  //$NON-NLS-1$
				m_msgBundle.getMessage("3011", false); //$NON-NLS-1$
					
		m_timeZoneL = new LWLabel(buf);				
	
		m_timeZoneCH = new LWChoice();

		// The wizard layout puts one label and editor pair on each row, with gridwidth 0
		// (REMAINDER) for the editors and INSET_TOP above each row.
		if (m_inWizPage)
		{
			timePanel.add(m_startExecutionL, 	0,0,
								1,1,
								GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
								0.0,0.0,
								INSET_TOP,10,0,10);

			timePanel.add(m_startExecutionDateL, 	1,0,
								1,1,
								GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
								0.0,0.0,
								INSET_TOP,5,0,0);

			timePanel.add(m_startDateDE, 2,0,
								0, 1,
								GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
								0.0, 0.0,
								INSET_TOP, 5, 0, 10);

			timePanel.add(m_startExecutionTimeL, 	1,1,
								1,1,
								GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
								0.0,0.0,
								INSET_TOP,5,0,0);

			timePanel.add(m_startTimeDE, 2,1,
								0, 1,
								GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
								1.0, 0.0,
								INSET_TOP, 5, 0, 10);

			if (scheduleType == JOB_SCHEDULE)
			{
			timePanel.add(m_endExecutionCB, 	0,2,
								1,1,
								GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
								0.0,0.0,
								INSET_TOP,10,0,10);

			timePanel.add(m_endExecutionDateL, 	1,2,
								1,1,
								GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
								0.0,0.0,
								INSET_TOP,5,0,5);	

			
			timePanel.add(m_endDateDE, 2,2,
								0, 1,
								GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
								1.0, 0.0,
								INSET_TOP, 5, 0, 10);

			timePanel.add(m_endExecutionTimeL, 	1,3,
								1,1,
								GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
								0.0,0.0,
								INSET_TOP,5,0,0);

			timePanel.add(m_endTimeDE, 2,3,
								0, 1,
								GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
								1.0, 0.0,
								INSET_TOP, 5, 0, 10);
			}
	

			timePanel.add(m_timeZoneL, 	0,4, 
								1,1,
								GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
								0.0,0.0,
								INSET_TOP,10,0,10);
		}
		else
		{
			// Start date and start time share row 1, the job end controls share row 2, and the
			// time-zone label comes after them; r moves on only after a row is complete.
			int r = 1;
			timePanel.add(m_startExecutionL, 	0,r, 1,1,
								GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
								0.0,0.0,
								20,10,5,10);
						
			timePanel.add(m_startExecutionDateL, 	1,r, 1,1,
								GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
								0.0,0.0,
								20,5,5,0);
								
			timePanel.add(m_startDateDE, 2,r,
								2, 1,
								GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
								1.0, 0.0,
								20, 5, 5, 10);

			timePanel.add(m_startExecutionTimeL, 	4,r, 1, 1,
								GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
								0.0, 0.0,
								20, 10, 5, 0);

			timePanel.add(m_startTimeDE, 5, r++,
								2, 1,
								GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
								1.0, 0.0,
								20, 5, 5, 10);


			if (scheduleType == JOB_SCHEDULE)
			{	
				timePanel.add(m_endExecutionCB, 	0,r,
								1,1,
								GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
								0.0,0.0,
								20,10,5,10);

				timePanel.add(m_endExecutionDateL, 	1,r,
								1,1,
								GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
								0.0,0.0,
								20,5,5,5);
								
				timePanel.add(m_endDateDE, 2,r,
								2, 1,
								GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
								1.0, 0.0,
								20, 5, 5, 10);

				timePanel.add(m_endExecutionTimeL, 	4,r, 1, 1,
								GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
								0.0, 0.0,
								20, 10, 5, 0);

				timePanel.add(m_endTimeDE, 5, r++,
								1, 1,
								GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
								1.0, 0.0,
								20, 5, 5, 10);

			}

			timePanel.add(m_timeZoneL, 	0,r, 1,1,
								GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
								0.0,0.0,
								5,10,5,10);
		}

			// Builds the interval start card for event widgets. m_timeZoneL is added to
			// intervalTimePanel at the end of this block, and since an AWT component has only one
			// parent, in event mode it leaves timePanel.
			if (scheduleType == EVENT_SCHEDULE) 
			{
				m_intervalStartExecutionL = new LWLabel(m_msgBundle.getMessage("3029", false));
				LWCheckboxGroup	cbg = new LWCheckboxGroup();
				m_intervalImmediatelyCB = new LWCheckbox(m_msgBundle.getMessage("3030", false), true, cbg);
				m_intervalSpecificTimeCB = new LWCheckbox(m_msgBundle.getMessage("3031", false), false, cbg);
				m_intervalImmediatelyCB.addItemListener(this);
				m_intervalSpecificTimeCB.addItemListener(this);
				
				m_intervalStTimeLB = new LWLabel(m_msgBundle.getMessage("3033", false));
				m_intervalStTimeDE = new MyDateEditor();
				m_intervalStTimeDE.setDateFormat(dfLong2);

				m_intervalStDayLB = new LWLabel(m_msgBundle.getMessage("3032", false));
		
				m_intervalStDayDE = new MyDateEditor();
				m_intervalStDayDE.setDateFormat(dfLong);

				// The start editors begin disabled to match the immediately radio, which starts
				// checked.
				m_intervalStTimeDE.setEnabled(false);
				m_intervalStDayDE.setEnabled(false);

				// Add label to the top of the panel
				intervalTimePanel.add(m_intervalStartExecutionL, 0,0, 6,1,
										GridBagConstraints.NONE, GridBagConstraints.WEST,
										0.0,0.0,
										10,10,10,10);
				// Add check boxes 
				intervalTimePanel.add(m_intervalImmediatelyCB, 0,1, 6,1,
										GridBagConstraints.NONE, GridBagConstraints.WEST,
										0.0,0.0,
										10,10,10,10);
							
				intervalTimePanel.add(m_intervalSpecificTimeCB, 0,2, 1,1,
										GridBagConstraints.NONE, GridBagConstraints.WEST,
										0.0,0.0,
										10,10,10,10);

				// Add date to the existing panel
				intervalTimePanel.add(m_intervalStDayLB, 1,2,
										1,1,
										GridBagConstraints.NONE, GridBagConstraints.WEST,
										0.0,0.0,
										10,5,5,10);

				intervalTimePanel.add(m_intervalStDayDE, 2,2,
										1,1,
										GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
										1.0,0.0,
										10,5,5,10);

				// Add time to the existing panel
				intervalTimePanel.add(m_intervalStTimeLB, 3,2,
										1,1,
										GridBagConstraints.NONE, GridBagConstraints.WEST,
										0.0,0.0,
										10,5,5,10);

				intervalTimePanel.add(m_intervalStTimeDE, 4,2,
										1,1,
										GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
										1.0,0.0,
										10,5,5,10);

				// Add Timezone label to the panel
				intervalTimePanel.add(m_timeZoneL, 	0, 3,
									6, 1,
									GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
									0.0,0.0,
									10,10,0,10);
				
			}

		// Continue fixing up Timezone List box 
		tmpTxt =  m_msgBundle.getMessage("3011", false);	m_timeZoneCH.add(tmpTxt); //$NON-NLS-1$
		tmpTxt =  m_msgBundle.getMessage("3012", false);	m_timeZoneCH.add(tmpTxt); //$NON-NLS-1$
		tmpTxt =  m_msgBundle.getMessage("3013", false);	m_timeZoneCH.add(tmpTxt); //$NON-NLS-1$

		// Local time stays selected until setSchedule picks another entry.
		m_timeZoneCH.select(0);
		

		//--------------------------------------------------------
		// create all widgets that compose the "panels" we show
		// according to the selected option: immediate, once,  interval, weekly, monthly
		//--------------------------------------------------------
		if (scheduleType == JOB_SCHEDULE)
		{
		// ImmediatelyPanel gets no children; it is the empty card shown for immediate and fixit
		// jobs.
		ImmediatelyPanel = new VtxGBPanel();
		OncePanel = new VtxGBPanel(m_gridBagLayout);
		}
		
		OnIntervalPanel = new VtxGBPanel(m_gridBagLayout);
		OnDayOfWeekPanel = new VtxGBPanel(m_gridBagLayout);
		OnDayOfMonthPanel = new VtxGBPanel(m_gridBagLayout);
		CustomPanel = new VtxGBPanel(m_gridBagLayout);
		
		// hours label
		buf = m_msgBundle.getMessage("3014", false);		//$NON-NLS-1$
		m_HoursL =new LWLabel(buf);

		// minutes label
		buf = m_msgBundle.getMessage("3015", false);		//$NON-NLS-1$
		m_MinutesL= new LWLabel(buf);

		// days label
		buf = m_msgBundle.getMessage("3017", false);		//$NON-NLS-1$
		m_DaysL= new LWLabel(buf);
		
		m_HoursDE = new MyDateEditor();		
		m_MinutesDE = new MyDateEditor();
		m_DaysDE = new MyDateEditor();


		// dfHours gets pattern "m" and dfMinutes gets "H". The hour editor receives dfMinutes, and
		// the minute and day editors receive dfHours, so each editor parses its value into the
		// field getSchedule reads.
		SimpleDateFormat dfHours = (SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, Locale.US);
		dfHours.applyPattern("m");
		SimpleDateFormat dfMinutes = (SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, Locale.US);
		dfMinutes.applyPattern("H");
		
		m_HoursDE.setDateFormat(dfMinutes);
		m_MinutesDE.setDateFormat(dfHours);
		m_DaysDE.setDateFormat(dfHours);


		// "every" radio buttons
		buf = m_msgBundle.getMessage("3018", false);			//$NON-NLS-1$
		 
		everyCBG = new LWCheckboxGroup();

		// Both radios get the same message text; the editors beside them on each row tell them
		// apart.
		everyHHMMCB = new LWCheckbox(buf, everyCBG, true);
		everyDaysCB = new LWCheckbox(buf, everyCBG, false);
		
		everyHHMMCB.addItemListener(this);
		everyDaysCB.addItemListener(this);

		OnIntervalPanel.add(everyHHMMCB, 0,0,
									1,1,
									GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
									1.0,0.0,
									5,10,5,5);

		OnIntervalPanel.add(m_HoursDE, 1,0,
									1,1,
									GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
									1.0,0.0,
									5,10,5,5);

		OnIntervalPanel.add(m_HoursL, 2,0,
									1,1,
									GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
									1.0,0.0,
									5,10,0,0);

		OnIntervalPanel.add(m_MinutesDE, 3,0,
									1,1,
									GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
									1.0,0.0,
									5,10,5,5);

		OnIntervalPanel.add(m_MinutesL, 4,0,
									1,1,
									GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
									1.0,0.0,
									5,10,0,0);

		OnIntervalPanel.add(everyDaysCB, 0,1,
									1,1,
									GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
									0.0,0.0,
									5,10,0,0);


		OnIntervalPanel.add(m_DaysDE, 1,1,
									1,1,
									GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
									1.0,0.0,
									5,10,5,5);

		OnIntervalPanel.add(m_DaysL, 2,1,
									1,1,
									GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
									1.0,0.0,
									5,10,5,5);

		// Weekly

		VtxGBPanel temp  = new VtxGBPanel(m_gridBagLayout);

		// The weekday checkboxes sit in a nested grid panel, one column each, at row 0.
		OnDayOfWeekPanel.add(temp, 0,0,
									1,1,
									5,10,5,5);

		// Array order follows the message keys in sequence and must match the order of the
		// schedule's weekly boolean arrays.
		buf = m_msgBundle.getMessage("3019", false);	 m_Weekly[0] = new LWCheckbox(buf);
		buf = m_msgBundle.getMessage("3020", false);	 m_Weekly[1] = new LWCheckbox(buf);
		buf = m_msgBundle.getMessage("3021", false);	 m_Weekly[2] = new LWCheckbox(buf);
		buf = m_msgBundle.getMessage("3022", false);	 m_Weekly[3] = new LWCheckbox(buf);
		buf = m_msgBundle.getMessage("3023", false);	 m_Weekly[4] = new LWCheckbox(buf);
		buf = m_msgBundle.getMessage("3024", false);	 m_Weekly[5] = new LWCheckbox(buf);
		buf = m_msgBundle.getMessage("3025", false);	 m_Weekly[6] = new LWCheckbox(buf);
		for (int i=0; i < 7; i++)			temp.add(m_Weekly[i], i,0,
										1, 1,
										GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
										1.0, 1.0,
										1, 1, 1, 1);
		
		// Monthly

		temp  = new VtxGBPanel(m_gridBagLayout);
		OnDayOfMonthPanel.add(temp, 0,0,
									1,1,
									5,10,5,5);

		// The grid wraps after eight columns. Days 1 to 8 fill row 0, 9 to 16 row 1, 17 to 24 row
		// 2, and 25 to 31 row 3 in columns 0 to 6.
		int ColCounter=0,RowCounter=0;	
		for (int i=0; i < 31; i++) {
			if (ColCounter>7) { ColCounter=0; RowCounter++; }

			if (i !=31)	buf = new String(String.valueOf(i+1));		else			buf = "";

			m_Monthly[i] = new LWCheckbox(buf);
			temp.add(m_Monthly[i], ColCounter++,RowCounter,
									1, 1,
									GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
									1.0, 1.0,
									1, 1, 1, 1);
		}

		//Custom
		m_TMPScheduleStringL = new LWLabel("Schedule string:"); //$NON-NLS-1$
		// The custom card holds a label and a text field preset with a sample schedule string.
		CustomPanel.add(m_TMPScheduleStringL, 0,0,
									1,1,
									5,10,5,5);

		m_TMPScheduleStringTF = new LWTextField("/SD=08/08/97 /ST=11:00AM /R=H /F=00:01:00 /ED=08/30/97 /ET=11:00AM", 70); //$NON-NLS-1$
		CustomPanel.add(m_TMPScheduleStringTF, 0,1,
									1,1,
									5,10,0,0);
		
		//------------------------
		// add the cards
		//------------------------
		workPanel.add(cardOnInterval, OnIntervalPanel);
		// Cards shared by both types are added first; the job-only immediate and once cards follow
		// only for job widgets.
		workPanel.add(cardOnDayOfWeek, OnDayOfWeekPanel);
		workPanel.add(cardOnDayOfMonth, OnDayOfMonthPanel);
		workPanel.add(cardCustom, CustomPanel);

		if (scheduleType == JOB_SCHEDULE)
		{
		workPanel.add(cardImmediately, ImmediatelyPanel);
		workPanel.add(cardOnce, OncePanel);
		// Jobs open on the immediate card and events on the interval card, matching the mode
		// checked at start.
		cardLayout.show(workPanel, cardImmediately);
		}
		else
		{
			cardLayout.show(workPanel, cardOnInterval);
		}

		// BorderLayout puts the mode list on the left and the card stacks in the remaining space.
		this.add("West", leftPanel); //$NON-NLS-1$

		this.add("Center", rightPanel); //$NON-NLS-1$

		// Runs the full enable pass over all the controls created above.
		this.setEnabled(true);
		validate();
		}
	
		catch(MissingResourceException e) 
		{
			// A missing message key ends the build at the point where it was needed, and the key
			// is only traced.
			VxxtTRACE.out("Missing Resource Exception: key <" + e.getKey() + "> not found."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

	}// onCreatePage()
	/**
	 * Set the enabled state of the object
	 * 
	 * @param bState	the new state
	**/
	public void setEnabled( boolean bState)
	{
		// The flag is stored before the panels are updated, so enablePost81SchedulePanel, reached
		// through enableRightPanel, sees the new value.
		schedulePanelEnabled = bState;
		enableLeftPanel(bState);
		enableRightPanel(bState);
	}// setEnabled()
	/** 
	 * Sets the "fixit job" state for the schedule
	 * @param bState	the fixit job state
	**/
	public void setIsFixitJob(boolean bState){
		// Only records the flag; it changes the next setSchedule call, not the cards shown now.
		fixitJobEnabled = bState;
	}// setIsFixitJob()
	/**
	 * Sets the panel label. 
	 * 
	 * @param label => the new label for the panel
	 */
	public void setPanelLabel(String label)
	{
		// A null label is ignored and the existing group box title stays.
		if (label != null)
		{
			m_leftPanelLabel = label;
			leftPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_leftPanelLabel));
		}
	}// setPanelLabel()
	/** 
	 * Enable the panel that displays a post 81 schedule
	 * @param bState
	**/
	public void setPost81SchedulePanel( boolean bState )
	{
		// Public entry to enablePost81SchedulePanel; it needs an event widget because it uses the
		// interval start controls.
		enablePost81SchedulePanel(bState);
	}// setPost81SchedulePanel()
	/**
	  Sets the given Schedule object for this Schedule dialog.
	  @param scheduleObject the new Schedule object 
	  */
	public void setSchedule(VtaSchedule scheduleObject) throws VtaScheduleErrorException
	{
		// Stores the object, then copies it into the editors according to its repeat code,
		// fetching each value through out parameters. Exceptions from the schedule's getters
		// propagate and leave m_Initialized as it was.
		m_Schedule = scheduleObject;
		// One-element out array filled by getGMTOffset.
		int[] 	gmtOffset = new int[1];

		// a fixit job only shows the fixit card
		if (scheduleType == JOB_SCHEDULE && fixitJobEnabled)
		{
			// This branch returns before m_Initialized is set, so a first call that takes it
			// leaves getSchedule on its defaults.
			setIsFixitJob(true);
			runCBG.setSelectedCheckbox(AsFixitJobCB); 
			cardLayout.show(workPanel, "Immediately");
			cardLayout.show(upperRightPanel, cardFixitJob);
			return;
		}


		{
			// Try to initialize various parts of the panels
			try
			{
			// Job widgets zero all three interval editors first, so fields a mode does not set
			// show 0. A parse failure becomes a VtaScheduleErrorException with code 1000, carrying
			// the formatted bundle message.
			if (scheduleType == JOB_SCHEDULE) 
			{
				m_MinutesDE.setDateString("0");
				m_HoursDE.setDateString("0");
				m_DaysDE.setDateString("0");
			}
		
			}
			catch(Exception e)
			{
				String s = MessageFormat.format(m_msgBundle.getMessage("2000", true), e.toString()); //$NON-NLS-1$
				throw new VtaScheduleErrorException(s, 1000);
			}
		}

			
		// repeat
		int repeat;
		VtaCalendar freq;

		// query the version
		String version = m_Schedule.getVersionString();
		
		// first, find out what repeat mode this is:
		int[]	repeatMode = new int[1];

		// The repeat code picks exactly one of the blocks below; a code outside 0 to 5 changes no
		// mode controls.
		m_Schedule.getRepeat(repeatMode);

		repeat = repeatMode[0];
		
		VtaCalendar startTime	=	new VtaCalendar();
		VtaCalendar endTime	=	null;
		VtaCalendar endDate		=	null;
		VtaCalendar startDate	=	new VtaCalendar();

		if (scheduleType == JOB_SCHEDULE)
		{	
			endDate	=	new VtaCalendar();
			endTime	=	new VtaCalendar();
		}

		// Maps the stored time-zone flags back to a list index: not GMT gives 0, GMT with offset 0
		// gives 2, and GMT with any other offset gives 1.
		if (m_Schedule.IsGMT())
		{	
			m_Schedule.getGMTOffset(gmtOffset);

			if (gmtOffset[0] == 0)
				// the meridian
				m_timeZoneCH.select(2);
			else
				// GMT time
				m_timeZoneCH.select(1);
		}
		else
			// local time
			m_timeZoneCH.select(0);
			
		freq = new VtaCalendar();
		boolean		endState = false;

		// Job widgets start from the hours-and-minutes interval state with the end editors off;
		// the repeat blocks below then replace that state.
		if (scheduleType == JOB_SCHEDULE)
		{
		EnableDisableControlsForHHMMSS(endState);
		everyHHMMCB.setState(true);
		everyDaysCB.setState(false);
		}
		// The blocks are separate ifs, but repeat holds a single value, so at most one of them
		// runs.
		if (repeat == 0)	// immediately
		{
			cardLayout.show(workPanel, cardImmediately);
			EnableDisableControlsForImmediately();
			runCBG.setSelectedCheckbox(ImmediatelyCB);
		}

		if (repeat == 1)	// once
		{
			cardLayout.show(workPanel, cardOnce);
			EnableDisableControlsForOnce();
			runCBG.setSelectedCheckbox(OnceCB);
			m_Schedule.getStartDate(startDate);
			m_startDateDE.setCalendar(startDate);
			m_Schedule.getStartTime(startTime);
			m_startTimeDE.setCalendar(startTime);
		}

		if (repeat == 2)	// every hours/minutes
		{
			cardLayout.show(workPanel, cardOnInterval);
			// The end checkbox and editors are enabled to match whether the stored schedule has an
			// end date.
			endState = m_Schedule.IsEndDate();
			EnableDisableControlsForOnInterval(endState);
			runCBG.setSelectedCheckbox(OnIntervalCB);
			if (scheduleType == JOB_SCHEDULE)
			{	
				m_Schedule.getStartDate(startDate);
				m_startDateDE.setCalendar(startDate);
				m_Schedule.getStartTime(startTime);
				m_startTimeDE.setCalendar(startTime);

				if (endState)
				{
					m_Schedule.getEndDate(endDate);
					m_endDateDE.setCalendar(endDate);
					m_Schedule.getEndTime(endTime);
					m_endTimeDE.setCalendar(endTime);

					m_endExecutionCB.setEnabled(true);
					m_endExecutionCB.setState(true);
				}
				else
				{
					// don't enable end date
					m_endExecutionCB.setState(false);
				}
			}
			else
			{
					// Event widgets show the interval start card, and the start editors in it are
					// filled from the stored start.
					cardLayout.show(upperRightPanel, cardIntervalTime);
					m_Schedule.getStartTime(startTime);
					m_Schedule.getStartDate(startDate);
					// a start time of 00:00:00 means "start immediately"
					if (   startTime.getSeconds() == 0 
						  && startTime.getMinutes() == 0 
						  && startTime.getHours() == 0)
					{
						m_intervalSpecificTimeCB.setState(false);
						m_intervalImmediatelyCB.setState(true);
						m_intervalStDayDE.setCalendar(new VtaCalendar());
						m_intervalStTimeDE.setCalendar(new VtaCalendar());
					}
					else
					{
						m_intervalSpecificTimeCB.setState(true);
						m_intervalImmediatelyCB.setState(false);
						m_intervalStTimeDE.setCalendar(startTime);
						m_intervalStDayDE.setCalendar(startDate);
					}
			}

			// Example: a frequency of 1 hour 30 minutes puts 1 in the hour editor and 30 in the
			// minute editor, each in its own calendar with the other fields zeroed, and the day
			// editor shows 0.
			m_Schedule.getHHMMSSFreq(freq);
			
			VtaCalendar c;

			c = new VtaCalendar();
			c.setHours(freq.getHours());
			c.setMinutes(0);
			c.setSeconds(0);

			m_HoursDE.setCalendar(c);

			c = new VtaCalendar();
			c.setHours(0);
			c.setMinutes(freq.getMinutes());
			c.setSeconds(0);
			
			
			m_MinutesDE.setCalendar(c);

			c = new VtaCalendar();
			c.setHours(0);
			c.setMinutes(0);
			c.setSeconds(0);
			
			
			m_DaysDE.setCalendar(c);

			everyHHMMCB.setState(true);
			everyDaysCB.setState(false);
			
			EnableDisableControlsForHHMMSS(endState);

		}

		// Here the start editors are filled for both widget types, while in the repeat 2 block
		// event widgets use the interval start card instead.
		if (repeat == 3)	// every n days
		{
			cardLayout.show(workPanel, cardOnInterval);
			endState = m_Schedule.IsEndDate();
			EnableDisableControlsForOnInterval(endState);
			runCBG.setSelectedCheckbox(OnIntervalCB);

			// start date
			m_Schedule.getStartDate(startDate);
			m_startDateDE.setCalendar(startDate);
			m_Schedule.getStartTime(startTime);
			m_startTimeDE.setCalendar(startTime);

			if (endState)
			{
				m_Schedule.getEndDate(endDate);
				m_endDateDE.setCalendar(endDate);
				// The end time editor shows hour 12, minute 0 rather than a time read from the
				// schedule; the weekly and monthly blocks do the same.
				endTime.setHours(12);
				endTime.setMinutes(0);
				m_endTimeDE.setCalendar(endTime);					
				m_endExecutionCB.setEnabled(true);
				m_endExecutionCB.setState(true);
			}
			else
			{
					// don't enable end date
					m_endExecutionCB.setState(false);
			}

			m_Schedule.getDailyFreq(freq);
			
			// the day count is kept in the minutes field
			int minutes = freq.getMinutes();
			VtaCalendar c;
			

			c = new VtaCalendar();
			c.setHours(0);
			c.setMinutes(0);
			c.setSeconds(0);
			m_HoursDE.setCalendar(c);

			c = new VtaCalendar();
			c.setHours(0);
			c.setMinutes(0);
			c.setSeconds(0);
			m_MinutesDE.setCalendar(c);

			// Example: a 3-day frequency gives minute value 3, so the day editor shows 3 while the
			// hour and minute editors show 0.
			c = new VtaCalendar();
			c.setHours(0);
			c.setMinutes(minutes);
			c.setSeconds(0);
			m_DaysDE.setCalendar(c);

			everyHHMMCB.setState(false);
			everyDaysCB.setState(true);
			
			EnableDisableControlsForDaily(endState);
		}	

		if (repeat == 4)	// weekly
		{
			// Shows the date/time upper card, which event widgets otherwise leave on the interval
			// start card.
			cardLayout.show(upperRightPanel, cardTime);
			cardLayout.show(workPanel, cardOnDayOfWeek);
			runCBG.setSelectedCheckbox(OnDayOfWeekCB);

			// start date
			m_Schedule.getStartDate(startDate);
			m_startDateDE.setCalendar(startDate);
			m_Schedule.getStartTime(startTime);
			m_startTimeDE.setCalendar(startTime);
			// end date

			boolean IsEndDateOfCheckWeekly;
			IsEndDateOfCheckWeekly = m_Schedule.IsEndDate();
			if (IsEndDateOfCheckWeekly)
			{
				m_Schedule.getEndDate(endDate);
				m_endDateDE.setCalendar(endDate);

				endTime.setHours(12);
				endTime.setMinutes(0);

				m_endTimeDE.setCalendar(endTime);					
				m_endExecutionCB.setEnabled(true);
				m_endExecutionCB.setState(true);
			}
			else
			{
				// don't enable end date					
				m_endExecutionCB.setState(false);
			}

			boolean[] weekly;
			weekly = new boolean[7];
			// getOnWeekly fills the seven slots, which are copied to m_Weekly index by index.
			m_Schedule.getOnWeekly(weekly);
			for (int i=0; i<7; i++)
				m_Weekly[i].setState(weekly[i]);

			EnableDisableControlsForOnDayOfWeek(IsEndDateOfCheckWeekly);
		}

		if (repeat == 5)	// monthly
		{
			cardLayout.show(upperRightPanel, cardTime);
			cardLayout.show(workPanel, cardOnDayOfMonth);
			runCBG.setSelectedCheckbox(OnDayOfMonthCB);
			// start date
			m_Schedule.getStartDate(startDate);
			m_startDateDE.setCalendar(startDate);
			m_Schedule.getStartTime(startTime);
			m_startTimeDE.setCalendar(startTime);


					// end date
			boolean IsEndDate;
			IsEndDate = m_Schedule.IsEndDate();
			if (IsEndDate)
			{
				m_Schedule.getEndDate(endDate);
				m_endDateDE.setCalendar(endDate);
				
				endTime.setHours(12);
				endTime.setMinutes(0);

				m_endTimeDE.setCalendar(endTime);					
				m_endExecutionCB.setEnabled(true);
				m_endExecutionCB.setState(true);
			}
			else
			{
				// don't enable end date					
				m_endExecutionCB.setState(false);
			}

			
			// getOnMonthly fills all 31 slots, where slot i stands for day i+1.
			boolean[] monthly = new boolean[31];

			m_Schedule.getOnMonthly(monthly);
			for (int i=0; i<31; i++)
				m_Monthly[i].setState(monthly[i]);

			EnableDisableControlsForOnDayOfMonth(IsEndDate);
		}

		// Reached only if every step above succeeded; from now on getSchedule reads the editors.
		m_Initialized = true; 

	}// setSchedule()




	//--------------------
	private static class MyDateEditor extends DateEditor
	{
		/**
		 * Returns the preferred size, so GridBagLayout never shrinks an editor below 40 by 20.
		 */
		public java.awt.Dimension getMinimumSize()
		{
			return getPreferredSize();
			
		}// getMinimumSize()

		/**
		 * Every editor reports the same fixed size, and only those added with a fill and a weight
		 * grow beyond it.
		 */
		public java.awt.Dimension getPreferredSize()
		{
			return new java.awt.Dimension(40, 20);
		}// getPreferredSize()	
		
	}// !MyDateEditor
	/**
	 * Default that the constructor overwrites; every layout and enable decision branches on this
	 * value.
	 */
	private int scheduleType = JOB_SCHEDULE;
	private SimpleDateFormat dfDate = null;
	private SimpleDateFormat dfTime = null;
	/**
	 * Values for scheduleType: 0 selects the job form, 1 the event form.
	 */
	public static final int JOB_SCHEDULE = 0;
	public static final int EVENT_SCHEDULE = 1;
	
}// !VtaScheduleWidget
