/*
 * Displays propagation statistics and failure details for a queue's destination links inside a
 * property page, and keeps them up to date while the page is visible. onCreatePage builds a subset
 * of three areas according to m_mode: a link chooser, a schedule-status card panel with a
 * statistics card panel, and a failure panel. Data flows from the chooser or the queue's current
 * link through updateUI to _populateStats, which picks the visible cards and writes one string
 * array into the text fields. While shown, the page re-reads the statistics about every
 * _REFRESH_PERIOD milliseconds through a Timer that calls run.
 */
package oracle.sysman.vto.vtos;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.timer.Timer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property page for a VbosQueue. It listens to its own chooser and check boxes (ItemListener), to
 * its own visibility (ComponentListener), and serves as the timer callback (Runnable).
 */
public class VtosQPropStatPage
  extends VtoDBPropertyPage
  implements ItemListener, ComponentListener, Runnable 
{
  /**
   * One layout instance shared by the page and most sub-panels. onCreatePage replaces it before
   * any panel is built, so every later _add* call uses the new instance.
   */
  private GridBagLayout     _gbl = new GridBagLayout();
  /**
   * Queue that statistics are read from. It is set by the constructors or by setObject, and every
   * refresh and link lookup goes through it.
   */
  private VbosQueue         _vboobj;
 
  /**
   * Exists only in DISPLAY_STATISTICS_N_ERRORS mode. It lists the scheduled links, and its
   * selection drives which link's statistics are shown.
   */
  private LWChoice          _scheduleChoice;
  /**
   * CardLayout host whose cards show the running, stopped or unscheduled state of the selected
   * schedule.
   */
  private EwtContainer      _schedulePanel;
  /**
   * Group box that pairs the three radio-style check boxes with _statPanel. It is hidden when no
   * statistics are available.
   */
  private GroupBoxContainer _statGroup;
  /**
   * Share one LWCheckboxGroup, so at most one is selected. Each one selects a card of _statPanel.
   */
  private LWCheckbox        _overallCB
                            , _maximumCB
                            , _averageCB;
 
  /**
   * _statPanel is a CardLayout of overall, maximum and average cards. The next three are cards of
   * _schedulePanel, and _failurePanel holds the error details.
   */
  private EwtContainer      _statPanel
                            , _runningPanel
                            , _stoppedPanel
                            , _unscheduledPanel
                            , _failurePanel;

  /**
   * Read-only output fields filled by _populateStats. Each one is placed in the card or panel
   * whose builder creates it.
   */
  private LWTextField       _starttimeFI
                            , _processnameFI
                            , _sessionidFI
                            , _opsinstanceFI
                            , _lastruntimeFI
                            , _nextruntimeFI
                            , _totalmsgFI
                            , _totalbyteFI
                            , _totaltimeFI
                            , _maxmsgFI
                            , _maxbyteFI
                            , _avemsgFI
                            , _avebyteFI
                            , _avetimeFI
                            , _failcntFI
                            , _failtimeFI;

  /**
   * Word-wrapped, read-only area for the last error message, placed inside a ScrollBox.
   */
  private LWTextArea        _failmsgTA;

  /**
   * Card names used both when cards are added and when CardLayout.show is called, so the two uses
   * must stay identical.
   */
  private static final String _OVERALL     = "overall";
  private static final String _MAXIMUM     = "maximum";
  private static final String _AVERAGE     = "average";
  /**
   * These names are also added as initial chooser items in onCreatePage; _fillAvailableDBLinks
   * removes them before listing real links.
   */
  private static final String _RUNNING     = "running";
  private static final String _STOPPED     = "stopped";
  private static final String _UNSCHEDULED = "unscheduled";

  /**
   * Created anew on every componentShown. run reschedules it while the page is visible and kills
   * and clears it once the page is hidden.
   */
  private Timer _timer;
  /**
   * Delay handed to Timer.schedule before each refresh, for example 5000 ms gives one refresh
   * roughly every five seconds.
   */
  private static final int  _REFRESH_PERIOD = 5000;  /* milli second */

  /**
   * Display modes compared against m_mode. Statistics-only skips the failure panel, errors-only
   * skips the status and statistics groups, and the combined mode builds both plus the link
   * chooser.
   */
  public static int DISPLAY_STATISTICS          = 0;
  public static int DISPLAY_ERRORS              = 1;
  public static int DISPLAY_STATISTICS_N_ERRORS = 2;

  /**
   * Fixed at construction. Every build, fill and refresh step branches on it with == or != against
   * the three mode values.
   */
  private int m_mode;

  /**
   * Positions in the array returned by getPropStats. _populateStats reads one field per index,
   * with dates and times joined by a space.
   */
  private static final int _QS_SCHEMA                 = 0 ;
  private static final int _QS_QNAME                  = 1 ;
  private static final int _QS_DESTINATION            = 2 ;
  private static final int _QS_START_DATE             = 3 ;
  private static final int _QS_START_TIME             = 4 ;
  private static final int _QS_PROPAGATION_WINDOW     = 5 ;
  private static final int _QS_NEXT_TIME              = 6 ;
  private static final int _QS_LATENCY                = 7 ;
  private static final int _QS_SCHEDULE_DISABLED      = 8 ;
  private static final int _QS_PROCESS_NAME           = 9 ;
  private static final int _QS_SESSION_ID             = 10;
  private static final int _QS_INSTANCE               = 11;
  private static final int _QS_LAST_RUN_DATE          = 12;
  private static final int _QS_LAST_RUN_TIME          = 13;
  private static final int _QS_CURRENT_START_DATE     = 14;
  private static final int _QS_CURRENT_START_TIME     = 15;
  private static final int _QS_NEXT_RUN_DATE          = 16;
  private static final int _QS_NEXT_RUN_TIME          = 17;
  private static final int _QS_TOTAL_TIME             = 18;
  private static final int _QS_TOTAL_NUMBER           = 19;
  private static final int _QS_TOTAL_BYTES            = 20;
  private static final int _QS_MAX_NUMBER             = 21;
  private static final int _QS_MAX_BYTES              = 22;
  private static final int _QS_AVG_NUMBER             = 23;
  private static final int _QS_AVG_SIZE               = 24;
  private static final int _QS_AVG_TIME               = 25;
  private static final int _QS_FAILURES               = 26;
  private static final int _QS_LAST_ERROR_DATE        = 27;
  private static final int _QS_LAST_ERROR_TIME        = 28;
  private static final int _QS_LAST_ERROR_MSG         = 29;
  /**
   * Minimum array length _populateStats accepts. Indices 0 to 29 are read, so a shorter array is
   * treated as unscheduled.
   */
  private static final int _QS_STAT_COUNT             = 30;

 /**
  * Uses the combined mode and the title looked up under message key 4550.
  */
 public VtosQPropStatPage(VbosQueue p_vboQueue)
  {
    this(p_vboQueue, DISPLAY_STATISTICS_N_ERRORS, _getMessage("4550"));

  } /*** End of VtosQPropStatPage() ***/

  /**
   * Same default title as the one-argument constructor, with a caller-chosen mode.
   */
  public VtosQPropStatPage(VbosQueue p_vboQueue, int  p_mode)
  {
    this(p_vboQueue, p_mode, _getMessage("4550"));

  } /*** End of VtosQPropStatPage() ***/

  /**
   * Only stores the queue and the mode. Components are built later in onCreatePage.
   */
  public VtosQPropStatPage(VbosQueue p_vboQueue, int  p_mode, String p_title)
  {
    super(p_title);

    _vboobj = p_vboQueue;
    m_mode  = p_mode;
  } /*** End of VtosQPropStatPage() ***/

  /**
   * Builds the average card with three label/field rows. Each label sits in column 0 with no
   * horizontal weight, and its field sits in column 1 with weight 1.0, so the fields take the
   * spare width.
   */
  private void _addAverageGroup(Container p_container)
  {
    Container l_average = new EwtContainer();

    l_average.setLayout(_gbl);
    // The card is registered under _AVERAGE so _selectedStatChoice can show it by name.
    p_container.add(_AVERAGE, l_average);

    int              l_row = 0;
    LWLabel          l_label;

    l_label = new LWLabel(_getMessage("4565"));
    _addComponent(l_average, l_label, 18, 2, 1, 1, 0, l_row, new Insets(0, 10, 0, 10), 0, 0, 0.0, 0.0);

    l_label.setLabelFor(_avemsgFI);
    _avemsgFI = new LWTextField("5");
    ((LWTextComponent) _avemsgFI).setEditable(false);
    ((LWComponent)     _avemsgFI).setAlignment(1);
    _addComponent(l_average, _avemsgFI, 18, 2, 1, 0, 1, l_row, new Insets(0, 10, 0, 10), 0, 0, 1.0, 0.0);

    l_label = new LWLabel(_getMessage("4566"));
    _addComponent(l_average, l_label, 18, 2, 1, 1, 0, ++l_row, new Insets(0, 10, 0, 10), 0, 0, 0.0, 0.0);

    l_label.setLabelFor(_avebyteFI);
    _avebyteFI = new LWTextField("56 bytes");
    ((LWTextComponent) _avebyteFI).setEditable(false);
    ((LWComponent)     _avebyteFI).setAlignment(1);
    _addComponent(l_average, _avebyteFI, 18, 2, 1, 0, 1, l_row, new Insets(0, 10, 0, 10), 0, 0, 1.0, 0.0);

    l_label = new LWLabel(_getMessage("4568"));
    _addComponent(l_average, l_label, 18, 2, 1, 1, 0, ++l_row, new Insets(0, 10, 0, 10), 0, 0, 0.0, 0.0);

    l_label.setLabelFor(_avetimeFI);
    _avetimeFI = new LWTextField("30 sec");
    ((LWTextComponent) _avetimeFI).setEditable(false);
    ((LWComponent)     _avetimeFI).setAlignment(1);
    _addComponent(l_average, _avetimeFI, 18, 2, 1, 0, 1, l_row, new Insets(0, 10, 0, 10), 0, 0, 1.0, 0.0);

  } /*** End of _addAverageGroup() ***/

  /**
   * Builds the statistics group. A row of three check boxes heads a card panel holding the
   * overall, maximum and average cards, and the group is appended to the page as a new row.
   */
  private void _addComboGroup()
  {
    Container l_comboCont = new EwtContainer();
    l_comboCont.setLayout(_gbl);

    // Putting all three boxes in one group makes them exclusive. Selecting one deselects the
    // previous one and fires events for both.
    LWCheckboxGroup l_statisticsNDefaultGroup = new LWCheckboxGroup();

    String l_item;
    l_item      = _getMessage("4560");
    // Overall starts selected to match the card CardLayout shows first, since overall is the first
    // card added below.
    _overallCB  = new LWCheckbox(l_item, l_statisticsNDefaultGroup, true);

    l_item      = _getMessage("4564");
    _maximumCB  = new LWCheckbox(l_item, l_statisticsNDefaultGroup, false);

    l_item      = _getMessage("4567");
    _averageCB  = new LWCheckbox(l_item, l_statisticsNDefaultGroup, false);

    // itemStateChanged reacts only to SELECTED events, so the DESELECTED event of the previous box
    // is ignored.
    _overallCB.addItemListener(this);
    _maximumCB.addItemListener(this);
    _averageCB.addItemListener(this);

    _addComponent(l_comboCont, _overallCB,  17, 0, 1, 1, 0, 0, new Insets(0, 0,  0, 0 ), 0, 0, 0.0, 0.0);
    _addComponent(l_comboCont, _maximumCB,  17, 0, 1, 1, 1, 0, new Insets(0, 20, 0, 20), 0, 0, 0.0, 0.0);
    _addComponent(l_comboCont, _averageCB,  17, 0, 1, 1, 2, 0, new Insets(0, 0,  0, 0 ), 0, 0, 0.0, 0.0);

    // The statistics cards must exist before _addOverallGroup and the others add to it, which is
    // why it is created here and filled after the group is placed.
    _statPanel = new EwtContainer();
    _statPanel.setLayout(new CardLayout());

    // The check-box row becomes the group box's header content and _statPanel its body.
    _statGroup = new GroupBoxContainer(l_comboCont, _statPanel);

    // Gets horizontal weight 1.0 but no vertical weight, so extra height goes to other rows.
    _addComponent(this, _statGroup, 18, 2, 1, 0, 0, GridBagConstraints.RELATIVE, new Insets(10, 10, 0, 10), 0, 0, 1.0, 0.0);

    // The order of these calls sets the card order, and the first card, overall, is the one
    // initially visible.
    _addOverallGroup(_statPanel);
    _addMaximumGroup(_statPanel);
    _addAverageGroup(_statPanel);

  } /*** End of _addComboGroup() ***/

  /**
   * Forwards every GridBag placement to VtosUtil.addComponent. The arguments are anchor, fill,
   * grid width and height counts, column and row position, insets, internal padding, then
   * horizontal and vertical weight.
   */
  private final void _addComponent(Container p_container,
                                   Component p_component,
                                   int       p_anchor,
                                   int       p_fill,
                                   int       p_wcount,
                                   int       p_hcount,
                                   int       p_colpos,
                                   int       p_rowpos,
                                   Insets    p_insets,
                                   int       p_internalX,
                                   int       p_internalY,
                                   double    p_hweight,
                                   double    p_vweight)
  {
    VtosUtil.addComponent(p_container, p_component, p_anchor, p_fill, p_wcount, p_hcount, p_colpos,
                          p_rowpos, p_insets, p_internalX, p_internalY, p_hweight, p_vweight);

  } /*** End of _addComponent() ***/

  /**
   * Builds the failure panel with a count row, a last-error time row, a message label and a
   * scrollable message area. Only modes other than DISPLAY_STATISTICS call it.
   */
  private void _addFailureGroup()
  {
    _failurePanel = new EwtContainer();
    _failurePanel.setBorderPainter(UIManager.createGroupBoxPainter(_getMessage("4569")));
    _failurePanel.setLayout(_gbl);

    // Vertical weight 100.0 against at most 1.0 elsewhere, so the panel takes nearly all spare
    // height. With the schedule panel at 1.0 it receives about 100/101 of it.
    _addComponent(this, _failurePanel, 18, 1, 1, 0, 0, GridBagConstraints.RELATIVE, new Insets(10, 10, 0, 10), 0, 0, 1.0, 100.0);

    LWLabel    l_label;
    int        l_row = 0;

    l_label = new LWLabel(_getMessage("4570"));
    _addComponent(_failurePanel, l_label, 17, 2, 1, 1, 0, l_row, new Insets(0, 10, 0, 10), 0, 0, 0.0, 0.0);

    l_label.setLabelFor(_failcntFI);
    _failcntFI = new LWTextField("35");
    ((LWTextComponent) _failcntFI).setEditable(false);
    ((LWComponent)     _failcntFI).setAlignment(1);
    _addComponent(_failurePanel, _failcntFI, 17, 2, 1, 0, 1, l_row, new Insets(0, 10, 0, 10), 0, 0, 1.0, 0.0);

    l_label = new LWLabel(_getMessage("4571"));
    _addComponent(_failurePanel, l_label, 18, 2, 1, 1, 0, ++l_row, new Insets(0, 10, 0, 10), 0, 0, 0.0, 0.0);

    l_label.setLabelFor(_failtimeFI);
    _failtimeFI = new LWTextField("DEC 15 1995 6:00:00 PM");
    ((LWTextComponent) _failtimeFI).setEditable(false);
    ((LWComponent)     _failtimeFI).setAlignment(1);
    _addComponent(_failurePanel, _failtimeFI, 18, 2, 1, 0, 1, l_row, new Insets(0, 10, 0, 10), 0, 0, 1.0, 0.0);


    l_label = new LWLabel(_getMessage("4572"));
    _addComponent(_failurePanel, l_label, 18, 2, 1, 0, 0, ++l_row, new Insets(0, 10, 0, 10), 0, 0, 0.0, 0.0);

    l_label.setLabelFor(_failmsgTA);
    _failmsgTA = new LWTextArea();
    ((LWTextComponent) _failmsgTA).setEditable(false);

    // Word wrapping keeps long error messages inside the visible width instead of needing
    // horizontal scrolling.
    _failmsgTA.setTextWrapper(WordWrapper.getTextWrapper());
    // Wrapping the area in a ScrollBox lets long messages scroll. The scroll box, not the text
    // area, is what gets laid out in the panel.
    ScrollBox l_scrollBox = new ScrollBox(_failmsgTA, 0, 0);
    // Placed on a new row with both weights at 1.0 so the message area grows with the panel.
    _addComponent(_failurePanel, l_scrollBox, 18, 1, 1, 0, 0, ++l_row, new Insets(0, 10, 0, 10), 0, 0, 1.0, 1.0);

  } /*** End of _addFailureGroup() ***/

  /**
   * Builds the maximum card with message and byte rows, using fixed rows 0 and 1 instead of a
   * counter.
   */
  private void _addMaximumGroup(final Container p_container)
  {
    Container l_maximum = new EwtContainer();
    l_maximum.setLayout(_gbl);
    p_container.add(_MAXIMUM, l_maximum);
    
    LWLabel l_label;
    
    l_label = new LWLabel(_getMessage("4565"));
    _addComponent(l_maximum, l_label, 18, 2, 1, 1, 0, 0, new Insets(0, 10, 0, 10), 0, 0, 0.0, 0.0);
    
    _maxmsgFI = new LWTextField("35");
    ((LWTextComponent) _maxmsgFI).setEditable(false);
    ((LWComponent)     _maxmsgFI).setAlignment(1);
    _addComponent(l_maximum, _maxmsgFI, 18, 2, 1, 0, 1, 0, new Insets(0, 10, 0, 10), 0, 0, 1.0, 0.0);
    
    l_label = new LWLabel(_getMessage("4566"));
    _addComponent(l_maximum, l_label, 18, 2, 1, 1, 0, 1, new Insets(0, 10, 0, 10), 0, 0, 0.0, 0.0);
    
    l_label.setLabelFor(_maxbyteFI);
    _maxbyteFI = new LWTextField("256 bytes");
    ((LWTextComponent) _maxbyteFI).setEditable(false);
    ((LWComponent)     _maxbyteFI).setAlignment(1);
    _addComponent(l_maximum, _maxbyteFI, 18, 2, 1, 0, 1, 1, new Insets(0, 10, 0, 10), 0, 0, 1.0, 0.0);

  } /*** End of _addMaximumGroup() ***/

  /**
   * Builds the overall card with total message, byte and time rows. Because it is added first, it
   * is the card shown until the user picks another.
   */
  private void _addOverallGroup(Container p_container)
  {
    Container l_overall = new EwtContainer();
    l_overall.setLayout(_gbl);
    p_container.add(_OVERALL, l_overall);

    LWLabel l_label;

    int l_row = 0;

    l_label = new LWLabel(_getMessage("4561"));
    _addComponent(l_overall, l_label, 17, 2, 1, 1, 0, l_row, new Insets(0, 10, 0, 10), 0, 0, 0.0, 0.0);

    l_label.setLabelFor(_totalmsgFI);
    _totalmsgFI = new LWTextField("1234");
    ((LWTextComponent) _totalmsgFI).setEditable(false);
    ((LWComponent)     _totalmsgFI).setAlignment(1);
    _addComponent(l_overall, _totalmsgFI, 17, 2, 1, 0, 1, l_row, new Insets(0, 10, 0, 10), 0, 0, 1.0, 0.0);

    l_label = new LWLabel(_getMessage("4562"));
    _addComponent(l_overall, l_label, 17, 2, 1, 1, 0, ++l_row, new Insets(0, 10, 0, 10), 0, 0, 0.0, 0.0);

    l_label.setLabelFor(_totalbyteFI);
    _totalbyteFI = new LWTextField("256 bytes");
    ((LWTextComponent) _totalbyteFI).setEditable(false);
    ((LWComponent)     _totalbyteFI).setAlignment(1);
    _addComponent(l_overall, _totalbyteFI, 17, 2, 1, 0, 1, l_row, new Insets(0, 10, 0, 10), 0, 0, 1.0, 0.0);

    l_label = new LWLabel(_getMessage("4563"));
    _addComponent(l_overall, l_label, 17, 2, 1, 1, 0, ++l_row, new Insets(0, 10, 0, 10), 0, 0, 0.0, 0.0);

    l_label.setLabelFor(_totaltimeFI);
    _totaltimeFI = new LWTextField("35 min");
    ((LWTextComponent) _totaltimeFI).setEditable(false);
    ((LWComponent)     _totaltimeFI).setAlignment(1);
    _addComponent(l_overall, _totaltimeFI, 17, 2, 1, 0, 1, l_row, new Insets(0, 10, 0, 10), 0, 0, 1.0, 0.0);

  } /*** End of _addOverallGroup() ***/

  /**
   * Builds the schedule-status area as three cards. Running shows the start time, process name,
   * session id and instance; stopped shows the last and next run times; unscheduled shows a
   * wrapped message.
   */
  private void _addStatusGroup()
  {
    _schedulePanel = new EwtContainer();
    _schedulePanel.setBorderPainter(UIManager.createGroupBoxPainter(_getMessage("4518")));

    // Vertical weight 1.0 lets this area share spare height with the failure panel, which has
    // 100.0, or with the filler label in statistics-only mode.
    _addComponent(this, _schedulePanel, 18, 2, 1, 0, 0, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 10), 0, 0, 1.0, 1.0);

    _runningPanel = new EwtContainer();
    _runningPanel.setLayout(_gbl);
    _stoppedPanel = new EwtContainer();
    _stoppedPanel.setLayout(_gbl);
    _unscheduledPanel = new EwtContainer();
    _unscheduledPanel.setLayout(_gbl);

    // The layout must be a CardLayout before the named cards are added, because _populateStats
    // casts getLayout to CardLayout and shows cards by these names.
    _schedulePanel.setLayout(new CardLayout());

    // Running is added first and so is the card visible until _populateStats picks another.
    _schedulePanel.add(_RUNNING    , _runningPanel);
    _schedulePanel.add(_STOPPED    , _stoppedPanel);
    _schedulePanel.add(_UNSCHEDULED, _unscheduledPanel);

    LWLabel l_label;

    int l_row = 0;
    l_label = new LWLabel(_getMessage("4552"));
    _addComponent(_runningPanel, l_label, 17, 2, 1, 0, 0, l_row, new Insets(0, 10, 0, 10), 0, 0, 1.0, 1.0);

    l_label = new LWLabel(_getMessage("4438"));
    _addComponent(_runningPanel, l_label, 17, 2, 1, 1, 0, ++l_row, new Insets(0, 10, 0, 10), 0, 0, 0.0, 1.0);

    l_label.setLabelFor(_starttimeFI);
    _starttimeFI = new LWTextField("OCT 16 1995 10:00:00 PM");
    ((LWTextComponent) _starttimeFI).setEditable(false);
    ((LWComponent)     _starttimeFI).setAlignment(1);
    _addComponent(_runningPanel, _starttimeFI, 17, 2, 1, 0, 1, l_row, new Insets(0, 10, 0, 10), 0, 0, 1.0, 1.0);

    l_label = new LWLabel(_getMessage("4553"));
    _addComponent(_runningPanel, l_label, 17, 2, 1, 1, 0, ++l_row, new Insets(0, 10, 0, 10), 0, 0, 0.0, 1.0);

    l_label.setLabelFor(_processnameFI);
    _processnameFI = new LWTextField("orcl");
    ((LWTextComponent) _processnameFI).setEditable(false);
    ((LWComponent)     _processnameFI).setAlignment(1);
    _addComponent(_runningPanel, _processnameFI, 17, 2, 1, 0, 1, l_row, new Insets(0, 10, 0, 10), 0, 0, 1.0, 1.0);

    l_label = new LWLabel(_getMessage("4554"));
    _addComponent(_runningPanel, l_label, 17, 2, 1, 1, 0, ++l_row, new Insets(0, 10, 0, 10), 0, 0, 0.0, 1.0);

    l_label.setLabelFor(_sessionidFI);
    _sessionidFI = new LWTextField("5");
    ((LWTextComponent) _sessionidFI).setEditable(false);
    ((LWComponent)     _sessionidFI).setAlignment(1);
    _addComponent(_runningPanel, _sessionidFI, 17, 2, 1, 0, 1, l_row, new Insets(0, 10, 0, 10), 0, 0, 1.0, 1.0);

    l_label = new LWLabel(_getMessage("4555"));
    _addComponent(_runningPanel, l_label, 17, 2, 1, 1, 0, ++l_row, new Insets(0, 10, 0, 10), 0, 0, 0.0, 1.0);

    l_label.setLabelFor(_opsinstanceFI);
    _opsinstanceFI = new LWTextField("2");
    ((LWTextComponent) _opsinstanceFI).setEditable(false);
    ((LWComponent)     _opsinstanceFI).setAlignment(1);
    _addComponent(_runningPanel, _opsinstanceFI, 17, 2, 1, 0, 1, l_row, new Insets(0, 10, 0, 10), 0, 0, 1.0, 1.0);

    // Resets the row counter because the stopped card has its own grid starting at row 0.
    l_row = 0;

    LWLabel l_stopped = new LWLabel(_getMessage("4556"));
    _addComponent(_stoppedPanel, l_stopped, 17, 2, 1, 0, 0, l_row, new Insets(0, 10, 0, 10), 0, 0, 1.0, 1.0);

    l_label = new LWLabel(_getMessage("4557"));
    _addComponent(_stoppedPanel, l_label, 17, 2, 1, 1, 0, ++l_row, new Insets(0, 10, 0, 10), 0, 0, 0.0, 1.0);

    l_label.setLabelFor(_lastruntimeFI);
    _lastruntimeFI = new LWTextField("OCT 16 1995 10:00:00 PM");
    ((LWTextComponent) _lastruntimeFI).setEditable(false);
    ((LWComponent)     _lastruntimeFI).setAlignment(1);
    _addComponent(_stoppedPanel, _lastruntimeFI, 17, 2, 1, 0, 1, l_row, new Insets(0, 10, 0, 10), 0, 0, 1.0, 1.0);

    l_label = new LWLabel(_getMessage("4558"));
    _addComponent(_stoppedPanel, l_label, 17, 2, 1, 1, 0, ++l_row, new Insets(0, 10, 0, 10), 0, 0, 0.0, 1.0);

    l_label.setLabelFor(_opsinstanceFI);
    _nextruntimeFI = new LWTextField("OCT 16 1995 10:00:00 PM");
    ((LWTextComponent) _nextruntimeFI).setEditable(false);
    ((LWComponent)     _nextruntimeFI).setAlignment(1);
    _addComponent(_stoppedPanel, _nextruntimeFI, 17, 2, 1, 0, 1, l_row, new Insets(0, 10, 0, 10), 0, 0, 1.0, 1.0);

    // A MultiLineLabel with a word wrapper lets the unscheduled message span several lines inside
    // its card.
    MultiLineLabel l_unscheduledLbl = new MultiLineLabel(WordWrapper.getTextWrapper(), _getMessage("4559"));
    _addComponent(_unscheduledPanel, l_unscheduledLbl, 17, 1, 1, 0, 0, 0, new Insets(0, 10, 0, 10), 0, 0, 1.0, 1.0);

  } /*** End of _addStatusGroup() ***/

  /**
   * Refills the link chooser with only those schedule links the queue reports as scheduled, then
   * shows the statistics of whatever ends up selected. In the combined mode it runs on every
   * componentShown.
   */
  protected void _fillAvailableDBLinks()
  {
    // Clean up combo-box.
    for (int i = _scheduleChoice.getItemCount() - 1; i > -1; i--)
    {
      // Walks from the last index down to 0, so removing an item never shifts the positions still
      // to be visited.
      _scheduleChoice.remove(_scheduleChoice.getItem(i));
    }

    int l_index;

    try
    {
      // The queue must be initialised before getScheduleLinkNames and getIsScheduled are used.
      // Failure lands in the catch blocks below, leaving the chooser emptied or partly filled and
      // the display unchanged.
      _vboobj.init(4);

      String l_dblinkarrary[] = _vboobj.getScheduleLinkNames();

      if (l_dblinkarrary != null)
      {
        for (int i = 0; i < l_dblinkarrary.length; i++)
        {
          // Links that exist but are not scheduled are left out. If none qualify and the selection
          // comes back null, updateUI shows the unscheduled state.
          if (_vboobj.getIsScheduled(l_dblinkarrary[i]))
          {
            _scheduleChoice.addItem(l_dblinkarrary[i]);
          }
        }
      }

      // Fire combo-box selection
      _selectedScheduleChoice();
    }
    catch (VboInsufficientInitException e)
    {
      // Both init exceptions are only traced, so a failed load leaves the previous statistics on
      // screen.
      VxxtTRACE.out("Exception: VtosQPropStatPage._fillAvailableDBLinks: " + e.getMessage());
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtosQPropStatPage._fillAvailableDBLinks: " + e.getMessage());
    }

  } /*** End of _fillAvailableDBLinks() ***/

  /**
   * All user-visible text on this page is looked up by message key through VtosUtil.
   */
  private final static String _getMessage(final String p_key)
  {
    return VtosUtil.getMessage(p_key);
  } /*** End of _getMessage() ***/

  /**
   * Chooses the visible cards and fills the fields from one stats array. Any array that is null or
   * shorter than _QS_STAT_COUNT is treated as an unscheduled link, which hides the statistics and
   * failure groups.
   */
  private void _populateStats(String[] p_stats)
  {
    // An array of 30 or more entries passes. For example, a 29-entry array falls to the
    // unscheduled branch instead of reading index 29.
    if ((p_stats != null) &&
        (p_stats.length != 0) &&
        (p_stats.length >= _QS_STAT_COUNT)) 
    {
      // stopped or running
      if (m_mode != DISPLAY_ERRORS)
      { // not just errors
        // An empty process name marks the schedule as stopped, and any other value as running with
        // a live process.
        if (p_stats[_QS_PROCESS_NAME].equals(""))
          // stopped
          ((CardLayout) _schedulePanel.getLayout()).show(_schedulePanel, _STOPPED);
        else
          // running
          ((CardLayout) _schedulePanel.getLayout()).show(_schedulePanel, _RUNNING);
        // Re-shows the group in case an earlier unscheduled result hid it.
        _statGroup.setVisible(true);
      }
      if (m_mode != DISPLAY_STATISTICS)
      { // not just statistics
        // The failure panel is restored for the same reason, in every mode except statistics-only.
        _failurePanel.setVisible(true);
      }

      // Revalidating after visibility changes lets the GridBag layout give space back to the
      // panels just shown.
      this.validate();

      // populate UI parts
      if (m_mode != DISPLAY_ERRORS)
      { // not just errors
        // Every field is written even though only one schedule card is visible, so switching cards
        // later shows current data.
        _starttimeFI.setText(p_stats[_QS_START_DATE] + " " + p_stats[_QS_START_TIME]);
        _processnameFI.setText(p_stats[_QS_PROCESS_NAME]);
        _sessionidFI.setText(p_stats[_QS_SESSION_ID]);
        _opsinstanceFI.setText(p_stats[_QS_INSTANCE]);
        _lastruntimeFI.setText(p_stats[_QS_LAST_RUN_DATE] + " " + p_stats[_QS_LAST_RUN_TIME]);
        _nextruntimeFI.setText(p_stats[_QS_NEXT_RUN_DATE] + " " + p_stats[_QS_NEXT_RUN_TIME]);
        _totalmsgFI.setText(p_stats[_QS_TOTAL_NUMBER]);
        _totalbyteFI.setText(p_stats[_QS_TOTAL_BYTES]);
        _totaltimeFI.setText(p_stats[_QS_TOTAL_TIME]);
        _maxmsgFI.setText(p_stats[_QS_MAX_NUMBER]);
        _maxbyteFI.setText(p_stats[_QS_MAX_BYTES]);
        _avemsgFI.setText(p_stats[_QS_AVG_NUMBER]);
        _avebyteFI.setText(p_stats[_QS_AVG_SIZE]);
        _avetimeFI.setText(p_stats[_QS_AVG_TIME]);
      }
      if (m_mode != DISPLAY_STATISTICS)
      { // not just statistics
        _failcntFI.setText(p_stats[_QS_FAILURES]);
        _failtimeFI.setText(p_stats[_QS_LAST_ERROR_DATE] + " " + p_stats[_QS_LAST_ERROR_TIME]);
        _failmsgTA.setText(p_stats[_QS_LAST_ERROR_MSG]);
      }
    }
    else
    {
      // unscheduled
      if (m_mode != DISPLAY_ERRORS)
      { // not just errors
        ((CardLayout) _schedulePanel.getLayout()).show(_schedulePanel, _UNSCHEDULED);
        // An unscheduled link has no statistics, so the whole statistics group is hidden rather
        // than left showing stale values.
        _statGroup.setVisible(false);
      }
      if (m_mode != DISPLAY_STATISTICS)
      { // not just statistics
        // Hidden together with the statistics, so neither error nor statistics data of the
        // previous link stays on screen.
        _failurePanel.setVisible(false);
      }
    }

  } /*** End of _populateStats() ***/

  /**
   * Reads the chooser's current item and refreshes the display for it. It is used by item events,
   * by _fillAvailableDBLinks and by each timer tick in the combined mode.
   */
  private void _selectedScheduleChoice()
  {
    String l_dblinkname;
    l_dblinkname = _scheduleChoice.getSelectedItem();
    updateUI(l_dblinkname);

  } /*** End of _selectedScheduleChoice() ***/

  /**
   * Shows the statistics card matching the check box that was just selected. Any other source is
   * ignored.
   */
  private void _selectedStatChoice(LWCheckbox p_check)
  {
    if (p_check == _overallCB) 
    {
      ((CardLayout) _statPanel.getLayout()).show(_statPanel, _OVERALL);
    }
    else if(p_check == _maximumCB) 
    {
      ((CardLayout) _statPanel.getLayout()).show(_statPanel, _MAXIMUM);
    }
    else if(p_check == _averageCB) 
    {
      ((CardLayout) _statPanel.getLayout()).show(_statPanel, _AVERAGE);
    }
  } /*** End of _selectedStatChoice() ***/

  /**
   * Hiding needs no handling here because run notices invisibility on its next tick and stops the
   * timer.
   */
  public void componentHidden(ComponentEvent p_ce) 
  {

  } /*** End of componentHidden() ***/

  public void componentMoved(ComponentEvent p_ce)
  {

  } /*** End of componentMoved() ***/

  public void componentResized(ComponentEvent p_ce) 
  {

  } /*** End of componentResized() ***/

  /**
   * Runs when this page becomes visible. It reloads links in the combined mode and starts a timer
   * whose first refresh comes one period later.
   */
  public void componentShown(ComponentEvent p_ce) 
  {
    if (p_ce.getSource() == this)
    {
      // Only the combined mode has a chooser to reload. The other modes rely on initializePage
      // having read the queue's current link.
      if (m_mode == DISPLAY_STATISTICS_N_ERRORS) 
      {
        // Reload the scheduled destinations each time the page is shown
        _fillAvailableDBLinks();
      }

      // The page itself is the Runnable the timer calls, so each period ends in run.
      _timer = new Timer(this, "Propagation Statistic Refresher");
      _timer.schedule(_REFRESH_PERIOD);
    }

  } /*** End of componentShown() ***/

  /**
   * Exposes the queue this page reads from.
   */
  protected VboObject getObject()
  {
    return _vboobj;

  } /*** End of getObject() ***/

  /**
   * In single-purpose modes, shows the statistics of the queue's current link once. Both modes
   * also set the help topic.
   */
  protected void initializePage()
  {
    // The combined mode skips this step because its link comes from the chooser, which is filled
    // on componentShown.
    if (m_mode != DISPLAY_STATISTICS_N_ERRORS) 
    {
      String l_dblinkname = null;

      try
      {
        // A null link name reaches updateUI and displays the unscheduled state.
        l_dblinkname = _vboobj.getCurrentDBLinkName();

        updateUI(l_dblinkname);
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("Exception: VtosQProopStatPage.initializePage: " + e.getMessage());
      }
    }

    // Help book and topic used when help is requested for this page.
    this.setHelpBook("master");
    this.setHelpTopic("VtosQPropStatPage");

  } /*** End of initializePage() ***/

  /**
   * Routes chooser changes and check-box selections. A chooser event refreshes on any state
   * change, while a check box counts only on SELECTED.
   */
  public void itemStateChanged(ItemEvent p_ie) 
  {
    if (p_ie.getSource() == _scheduleChoice)
      _selectedScheduleChoice();
    else if ((p_ie.getSource() == _overallCB || p_ie.getSource() == _maximumCB || p_ie.getSource() == _averageCB) && p_ie.getStateChange() == ItemEvent.SELECTED)
      _selectedStatChoice((LWCheckbox) p_ie.getSource());

  } /*** End of itemStateChanged() ***/

  /**
   * Builds the page's components for m_mode and registers for visibility events. A mode outside
   * the three values passes both != tests and gets both groups, but no chooser, because it is not
   * equal to DISPLAY_STATISTICS_N_ERRORS.
   */
  protected void onCreatePage() 
  {
    // Replaced before any panel is built, so the page and the sub-panels created below share this
    // one instance.
    _gbl = new GridBagLayout();
    this.setLayout(_gbl);

    if (m_mode == DISPLAY_STATISTICS_N_ERRORS) 
    {
      LWLabel    l_label;

      l_label = new LWLabel(_getMessage("4551"));
      _addComponent(this, l_label, 17, 0, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 10, 0, 0), 0, 0, 0.0, 0.0);

      l_label.setLabelFor(_scheduleChoice);

      // Created only in the combined mode. In the other modes it stays null and nothing that reads
      // it is reached.
      _scheduleChoice = new LWChoice();
      _addComponent(this, _scheduleChoice, 17, 2, 1, 0, GridBagConstraints.RELATIVE, 0, new Insets(10, 10, 0, 10), 0, 0, 1.0, 0.0);
      _scheduleChoice.addItemListener(this);

      // These initial entries are cleared by _fillAvailableDBLinks the first time the page is
      // shown.
      _scheduleChoice.add(_RUNNING);
      _scheduleChoice.add(_STOPPED);
      _scheduleChoice.add(_UNSCHEDULED);
    }

    // Statistics-bearing modes get the status cards followed by the statistics group, in that row
    // order.
    if (m_mode != DISPLAY_ERRORS)
    {
      _addStatusGroup();
      _addComboGroup();
    }
    // Without a failure panel, an empty label with both weights at 1.0 fills the remaining height,
    // which keeps the other rows toward the top.
    if (m_mode != DISPLAY_STATISTICS)
    {
      _addFailureGroup();
    }
    else
    {
      // We've no "Fail Stat Group" 
      _addComponent(this, new LWLabel(), 18, 1, 0, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 10), 0, 0, 1.0, 1.0);
    }

    // Needed for componentShown, which loads links and starts the refresh timer.
    this.addComponentListener(this);
  } /*** End of onCreatePage() ***/

  /**
   * Timer callback that refreshes while the page is visible. Only the combined mode re-reads
   * statistics on each tick; the other modes keep rescheduling without refreshing.
   */
  public void run()
  {
    // Visibility is checked at each tick, so a hidden page stops its own timer instead of polling
    // in the background.
    if (this.isVisible())
    {
      if (m_mode == DISPLAY_STATISTICS_N_ERRORS)
      {
        _selectedScheduleChoice();
      }

      // Each tick schedules the next one, so refreshes continue one period apart until the page is
      // hidden.
      _timer.schedule(_REFRESH_PERIOD);
    }
    else
    {
      // Killing and clearing the timer lets the next componentShown start a fresh one.
      _timer.kill();
      _timer = null;
    }
  } /*** End of run() ***/

  /**
   * Replaces the queue by narrowing a generic VboObject to a VbosQueue through VbosQueueHelper.
   */
  public void setObject(VboObject p_obj) 
  {
    // The next refresh reads from this object. Links already in the chooser are not reloaded here.
    _vboobj = VbosQueueHelper.narrow(p_obj);
  } /*** End of setObject() ***/

  /**
   * Fetches statistics for one link and passes them to _populateStats. A null name skips the fetch
   * and shows the unscheduled state.
   */
  private void updateUI(String p_dblinkname)
  {
    try
    {
      // getPropStats may return null or a short array, and _populateStats treats both as
      // unscheduled.
      if (p_dblinkname != null)
        _populateStats(_vboobj.getPropStats(p_dblinkname));
      else
        _populateStats(null);
    }
    catch (VboInitFailureException e)
    {
      // An init failure is only traced, leaving the previous values on screen.
      VxxtTRACE.out("Exception: VtosQPropStatPage._selectedScheduleChoice: " + e.getMessage());
    }

  } /*** End of updateUI() ***/


} /*** End of VtosQPropStatPage ***/
