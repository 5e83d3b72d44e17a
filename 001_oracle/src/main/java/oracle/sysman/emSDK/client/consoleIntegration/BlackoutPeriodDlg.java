/*
 * Builds and runs a window for listing, creating, copying, deleting and editing the blackout
 * schedules of one target, then validating and saving them through a TargetBlackoutUIObject.
 * Schedules appear as rows of a four-column table (hidden ID, status, name, hidden inherited
 * flag). Selecting a row loads its BlackoutUIItem into shared schedule widgets and keeps it in
 * m_UIItem; leaving a row copies the widgets back into that item. Each frequency type uses one of
 * two widget groups shown on card layouts, and the item keeps a separate copy of those values per
 * type. Edits raise dirty flags that Cancel checks, while OK collects, validates, saves and
 * closes.
 */
package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableColSelectListener;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The dialog is its own listener for buttons, checkboxes, choices, the name field, the table and
 * the window, so each handler tells events apart by comparing the event source with the component
 * fields. The spin-box callback has an empty body.
 */
public class BlackoutPeriodDlg extends BufferedDialog implements ActionListener,
                                                                 ItemListener,
                                                                 TextListener,
                                                                 TableColSelectListener,
                                                                 TableCellSelectListener,
                                                                 TableEditListener,
                                                                 WindowListener,
                                                                 SpinBoxListener
{

  /**
   * Shared message bundle. Every label, choice entry and alert text in the dialog is looked up
   * from it by key.
   */
  static private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtcb");
  private ImageBundle m_imageBundle = new ImageBundle("Vtc");

  /**
   * The schedule type names are read once, when the class loads. Code elsewhere picks a frequency
   * by comparing the type choice's selected text with these strings, so the choice must hold these
   * exact strings.
   */
  private static final String STR_IMMEDIATE    = m_msgBundle.getMessage("1061", false);
  private static final String STR_ONCE         = m_msgBundle.getMessage("1062", false);
  private static final String STR_INTERVAL     = m_msgBundle.getMessage("1063", false);
  private static final String STR_DAYOFWEEK    = m_msgBundle.getMessage("1064", false);
  private static final String STR_DAYOFMONTH   = m_msgBundle.getMessage("1065", false);

  /**
   * Length unit names for the unit choices. The collectDataFor methods map the selected unit name
   * to code 3 for day and 2 for hour, and any other name to code 1.
   */
  private static final String STR_MINUTE       = m_msgBundle.getMessage("1220", false);
  private static final String STR_HOUR         = m_msgBundle.getMessage("1221", false);
  private static final String STR_DAY =  m_msgBundle.getMessage("1223", false);
  /**
   * Date and time patterns come from the bundle and are applied to every date editor through
   * applyPattern.
   */
  private static final String BP_CAL_DATE_FORMAT = m_msgBundle.getMessage("1050", false);
  private static final String BP_CAL_TIME_FORMAT = m_msgBundle.getMessage("1051", false);
  /**
   * A pattern made only of a quoted literal space. Any date formatted with it prints a single
   * blank, so a disabled editor shows nothing while still holding its calendar.
   */
  private static final String BP_CAL_NULL_FORMAT = "' '";

  /**
   * Label placed at the bottom right of the main panel, on the same row as the create, copy and
   * delete buttons.
   */
  private LWLabel                m_timeZoneL_TZone = null;

  private VtxGBPanel     m_infoPanel = null;
  private ImageCanvas    m_infoImage = null;
  private MultiLineLabel m_infoL_OnInfoPanel = null;

  private VtxGBPanel    m_EPPanel_OnSchPanel = null;
  private LWLabel              m_fromL_EPeriod = null;
  private BPDateEditor         m_fromDE_EPeriod = null;
  private BpLWCheckbox   m_toCB_EPeriod = null;
  private BPDateEditor         m_toDE_EPeriod = null;

  private VtxGBPanel     m_NT_OnSchPanel = null;
  private LWLabel               m_BPNameL_NTPanel = null;
  private LWLabel               m_TargetNameL_NTPanel = null;
  private LWTextField           m_BPNameTF_NTPanel = null;
  private LWTextField           m_TargetNameTF_NTPanel = null;

  private LWLabel               m_startDateL_groupA = null;
  private LWLabel               m_startTimeL_groupA = null;
  private LWLabel               m_endTimeL_groupA = null;
  private BPDateEditor          m_startDateDE_groupA = null;
  private BPDateEditor          m_startTimeDE_groupA = null;
  private BPDateEditor          m_untilDateDE_groupA = null;
  private BPDateEditor          m_untilTimeDE_groupA = null;

  /**
   * Group A radio buttons pick how an Immediate or Once schedule ends. In the stored mode codes,
   * until is 1, length is 2 and indefinite is 3.
   */
  private BpLWCheckbox    m_untilCB_groupA = null;  //radiogroup
  private BpLWCheckbox    m_lengthCB_groupA = null;  //radiogroup
  private BpLWCheckbox    m_indefCB_groupA = null;  //radiogroup
  /**
   * Length value and unit choice used when the length radio button is selected. The spin box runs
   * from 0 to 9999.
   */
  private BPNumericSpinBox            m_unitSB_groupA = null;
  private BPLWChoice              m_unitC_groupA = null;
  private LWCheckboxGroup         m_CBG_groupA = null;

  private VtxGBPanel     m_cards_OnGroupBPanel = null;
  private LWLabel               m_startAtL_groupB = null;
  private BPDateEditor          m_startDE_groupB = null;
  private BPDateEditor          m_untilDE_groupB = null;

  private BpLWCheckbox    m_untilCB_groupB = null;  //radiogroup
  private BpLWCheckbox    m_lengthCB_groupB = null;  //radiogroup
  private BPNumericSpinBox            m_unitSB_groupB = null;
  private BPLWChoice              m_unitC_groupB = null;
  private LWCheckboxGroup         m_CBG_groupB = null;

  private VtxGBPanel    m_groupAPanel_OnBTPanel = null;
  private VtxGBPanel     m_groupBPanel_OnBTPanel = null;

  private PushButton                m_okButton,
                                    m_cancelButton,
                                    m_CreateButton,
                                    m_CreateLikeButton,
                                    m_DeleteButton;
  private EwtContainer              m_mainPanel = null;
  private VtxPSButtonPanel          m_DlgButtonPanel = null;
  private EwtContainer              m_BpButtonPanel = null;
  private VtxGBPanel     m_MCWContainer = null;

  private VtxGBPanel    m_SchedulePanel = null;
  private VtxGBPanel    m_ScheduleCardPanel = null;
  private VtxGBPanel     m_HelpTextPanel = null;
  private MultiLineLabel        m_HelpText = null;

  private LWCheckbox            m_totalBlackoutCB = null;
  private LWLabel               m_totalBlackoutLb = null;
  private ButtonOnlyChoice      m_totalBlackoutCh = null;

  private VtxGBPanel    m_BType_OnSchPanel = null;
  private VtxGBPanel     m_BTypeCBPanel_OnBTPanel = null;
  private LWLabel               m_BPTypeL_BType = null;
  private BPLWChoice             m_BPTypeC_BType = null;
  private VtxGBPanel    m_BTypeCardPanel_OnBTPanel = null;

  private VtxGBPanel    m_blankPanel_OnCardPanel = null;


  private VtxGBPanel    m_intervalPanel_OnCardPanel = null;
  private LWCheckboxGroup         m_CBG_BTInterval = null;
  private BpLWCheckbox    m_everyHMCB_BTInterval = null;
  private BpLWCheckbox    m_everyDayCB_BTInterval = null;
  private BPNumericSpinBox            m_hourSB_BTInterval = null;
  private BPNumericSpinBox            m_minuteSB_BTInterval = null;
  private BPNumericSpinBox            m_daySB_BTInterval = null;
  private LWLabel                     m_hourL_BTInterval = null;
  private LWLabel                     m_minuteL_BTInterval = null;
  private LWLabel               m_dayL_BTInterval = null;


  private VtxGBPanel    m_DoWPanel_OnCardPanel = null;
  /**
   * One checkbox per weekday, laid out left to right on a single row. getWeekData and setWeekData
   * copy their states to and from a seven-entry boolean array in this index order.
   */
  private BpLWCheckbox    m_Weekly[] = new BpLWCheckbox[7];

  private VtxGBPanel    m_DoMPanel_OnCardPanel = null;
  /**
   * One checkbox per day of the month, labelled 1 to 31. Index i holds day i+1, and getMonthData
   * and setMonthData use the same order.
   */
  private BpLWCheckbox[]  m_Monthly = new BpLWCheckbox[31];

  private ArrayOneDDataSource       m_colHeaders = null;
  private MultiColumnWidget         m_LibMCW = null;
  private MultipleRowSelection      m_Selection = null;
  private MultiColumnWidget         m_multColWidget = null;
  private SortableTwoDDataSource    m_MCWDataSource = null;
  private SpreadTable               m_MCWSpreadTable = null;
  private Grid                      m_MCWGrid = null;
  private SingleRowSelection        m_singleRowSelection = null;

  /**
   * The item currently loaded into the schedule widgets. It is set by displayItemAt and cleared by
   * showScheduleCard(false). The per-type collect and load methods read and write this item and do
   * nothing when it is null.
   */
  private BlackoutUIItem            m_UIItem = null;

  /**
   * Card names. The same constant must be used when a panel is added to a CardLayout and when that
   * card is later shown, or show() will not find the card.
   */
  public static String  CARDONINTERVAL = "OnInterval";
  public static String  CARDONDAYOFWEEK = "OnDayOfWeek";
  public static String  CARDONDAYOFMONTH = "OnDayOfMonth";
  public static String  CARDGROUPA = "GroupA";
  public static String  CARDGROUPB = "GroupB";
  public static String  CARDSCHEDULE = "Schedule";
  public static String  CARDHELPTEXT = "Helptext";

  /**
   * A far-future date used to mark "no end date". Calendar months start at zero, so month 4 is the
   * fifth month. isEndDateIndefined compares only the year.
   */
  public static int INDEFINITE_YEAR = 3980;
  public static int INDEFINITE_MONTH = 4;
  public static int INDEFINITE_DATE  = 25;

  /**
   * Column positions in the schedule table model. The ID and Inherit columns are hidden in
   * layoutBpMCW but are still read by the selection and edit handlers.
   */
  private int clmIdx_ID = 0;
  private int clmIdx_Status = 1;
  private int clmIdx_BpName = 2;
  private int clmIdx_Inherit = 3;
  private int MCWColCount = 4;

  /**
   * Result codes returned by the collect and display helpers. FAIL_UNINITIALIZE means the table or
   * its data source has not been built yet.
   */
  private int     NOOP = 2;
  private int     SUCCESS = 1;
  private int     FAIL = 0;
  private int     FAIL_UNINITIALIZE = -1;

  /**
   * Limits for the interval hour and minute spin boxes. setItemSchedule also uses them to wrap
   * stored values into range.
   */
  private int     MIN_HOUR = 0;
  private int     MAX_HOUR = 23;
  private int     MIN_MINUTE = 0;
  private int     MAX_MINUTE = 59;

  /**
   * Default widget width and height. initDialog recomputes both from font metrics before
   * dialogLayout runs, so every widget created during layout uses the recomputed values.
   */
  private int  BP_DEFAULT_WIDTH = 50;
  private int  BP_DEFAULT_HEIGHT = 12;

  private ImageCheckCellPainter m_ImageCheckCellPainter = null;

  /**
   * Layout units in pixels. These are fallbacks that initDialog replaces with metrics from the
   * chosen font, and the day and weekday checkboxes are sized from xUnit and yUnit.
   */
  private int   xUnit = 10, yUnit = 14, dUnit = 2;

  /**
   * Replaced in initDialog by the client's super-user check. When false, the OK button is
   * disabled, cell edits are cancelled and the schedule widgets stay disabled.
   */
  private boolean m_superUserB = true;
  private boolean m_readOnlyB = false;
  private boolean m_canEditCellB = false;
  /**
   * True when the parent of the target is under total blackout. windowOpened then shows an alert,
   * and initDialog disables the total-blackout checkbox.
   */
  private boolean m_parentTotalBalckoutB = false;
  /**
   * Decides which controls are built. When true, the dialog gets a total-blackout checkbox and the
   * Create button can be enabled. When false, it gets a label with a drop-down list of targets
   * under total blackout.
   */
  private boolean m_launchedFromTargetB = false;
  /**
   * m_itemDirtyB is raised by edits and cleared when the current row is collected. m_dialogDirtyB
   * is cleared only at the end of initDialog, and onCancel reads it to decide whether to ask
   * before discarding changes.
   */
  private boolean m_itemDirtyB = false;
  private boolean m_dialogDirtyB = false;
  private boolean m_validNameB = true;

  /**
   * Holds every blackout item of the target. Items are addressed by the integer ID stored in the
   * table's hidden ID column.
   */
  private TargetBlackoutUIObject    m_targetBlackoutUIObject = null;

  private EMClient m_consoleClient = null;

  /**
   * Shows a wait cursor on the owner frame while the dialog is built and restores the previous
   * cursor type in the finally block, even when initialisation throws. An InitException is traced
   * and swallowed, so the dialog object still exists afterwards.
   */
  public BlackoutPeriodDlg(EMClient consoleClient, Target target, Frame frame) throws InvalidBlackoutPeriodException
  {
      super(frame);

      m_consoleClient = consoleClient;

      // The cursor type is saved before it is changed, so the finally block can put back exactly
      // what the frame showed before.
      int savedCursorType = frame.getCursor().getType();
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, frame);

      try {

          initDialog(consoleClient.getTargetManager(), target);
      }
      catch(InitException e) {

          VxxtTRACE.out("Exception occured while constructing BlackoutPeriodDlg.");
          e.printStackTrace();
      }
      finally {
          VtxWindowsUtil.setCursor(savedCursorType, frame);
      }
  }

  /**
   * Builds the dialog with no owner frame and no cursor change. Any exception from initDialog
   * reaches the caller.
   */
  public BlackoutPeriodDlg(TargetManager tm, Target target) throws InvalidBlackoutPeriodException
  {
    super();

    initDialog(tm, target);
  }


  /**
   * Same as the frame constructor above, except that no InitException is caught here. The cursor
   * is still restored in the finally block.
   */
  public BlackoutPeriodDlg(TargetManager tm, Target target, Frame frame) throws InvalidBlackoutPeriodException
  {
      super(frame);

      int savedCursorType = frame.getCursor().getType();
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, frame);

      try {

          initDialog(tm, target);
      }
      finally {
          VtxWindowsUtil.setCursor(savedCursorType, frame);
      }
  }


  private void DEBUG_INOUT(String s)
  {
      VxxtTRACE.out(s);
  }

  private void TRACE(String s)
  {
      VxxtTRACE.out(s);
  }

  /**
   * Routes button clicks by comparing the source with each button field. Clicks from any other
   * source are ignored.
   */
  public void actionPerformed(ActionEvent e)
  {
    Object  target = e.getSource();

    if ( target == m_okButton )
      onOk();
    else if ( target == m_cancelButton )
      onCancel();
    else if ( target == m_CreateButton )
      onBPCreate();
    else if ( target == m_CreateLikeButton )
      onBPCreateLike();
    else if ( target == m_DeleteButton )
      onBPDelete();
  }

  /**
   * Makes the Escape key on the window act on the given button through a ButtonKeyListener; the
   * dialog wires it to Cancel. A null window or null button leaves the window unchanged.
   */
  protected static void addEscapeListener(Window window, PushButton pb)
  {
    if (window == null || pb == null) return;

    KeyListener lis = new ButtonKeyListener(KeyEvent.VK_ESCAPE, pb);
    window.addKeyListener(lis);
  }

  /**
   * Sizes the status column to fit only after super.addNotify() has created the native peer,
   * because font metrics and sizes become available at that point.
   */
  public void addNotify()
  {
    super.addNotify();
    VtxSTableUtil.autoResizeColumn(m_multColWidget.getTable(), clmIdx_Status, true);
  }

  /**
   * Loads the proposed name into the name field, moves the caret to the end, selects all the text
   * and takes focus, so the user's first keystroke replaces the default name.
   */
  private void askForValidName(String newName)
  {
    // A null name becomes an empty string so that setText and getTextLength get a non-null value.
    if(newName == null)
      newName = "";

    ((LWTextComponent)m_BPNameTF_NTPanel).setText(newName);
    ((LWTextComponent)m_BPNameTF_NTPanel).setCaretPosition(((LWTextComponent)m_BPNameTF_NTPanel).getTextLength());
    ((LWTextComponent)m_BPNameTF_NTPanel).selectAll();
    ((LWTextComponent)m_BPNameTF_NTPanel).requestFocus();
  }

  /**
   * No action on deselection; the row data is collected in cellDeselecting, before the selection
   * moves.
   */
  public void cellDeselected(TableEvent evt)
  {
  }

  /**
   * Runs before the selection leaves a row. It copies the widget values back into that row's item
   * before cellSelected loads the next row into the same widgets. Inherited rows are skipped, so
   * their displayed values are never written back.
   */
  public void cellDeselecting(TableEvent evt)
  {
      if(m_MCWDataSource == null)
          return;
      boolean inherited = ((Boolean)m_MCWDataSource.getData(clmIdx_Inherit, evt.getRow())).booleanValue();
      if(!inherited) {

          collectItemAt(evt.getRow());
      }
  }

  /**
   * Clears the one-shot permission flag after each completed edit, so the next name edit must be
   * allowed again.
   */
  public void cellEdited(TableEvent evt)
  {
      m_canEditCellB = false;
  }

  /**
   * Vetoes cell edits by cancelling the event when it is Cancelable. All edits are vetoed for
   * users who are not super users, name edits unless m_canEditCellB is set, and status edits on
   * inherited rows.
   */
  public void cellEditing(TableEvent evt)
  {
      int myColumn = evt.getColumn();
      int myRow = evt.getRow();

      if(!m_superUserB)
      {
          if (evt instanceof Cancelable)
              ((Cancelable) evt).cancel();
      }

      //we edit Name
      if( myColumn == clmIdx_BpName)
      {
          // Name edits are refused unless m_canEditCellB has been raised beforehand, and the flag
          // is cleared below whether or not the edit was allowed.
          if(!m_canEditCellB)
          {
              if (evt instanceof Cancelable)
                  ((Cancelable) evt).cancel();
          }
          m_canEditCellB = false;
      }

      //the status of an inherited item cannot be edited
      if(myColumn == clmIdx_Status)
      {
          if(m_MCWDataSource == null)
              return;
          // The Inherit column holds a Boolean per row. This check keeps the status of a schedule
          // that comes from a parent read-only in the table.
          boolean inherited = ((Boolean)m_MCWDataSource.getData(clmIdx_Inherit, evt.getRow())).booleanValue();
          if(inherited)
          {
              if (evt instanceof Cancelable)
                  ((Cancelable) evt).cancel();
          }
      }
  }

  /**
   * After the selection lands on a row, loads that row's item into the widgets and switches the
   * right-hand card from the help text to the schedule.
   */
  public void cellSelected(TableEvent evt)
  {
      int evtRow = evt.getRow();

      displayItemAt(evtRow);
      showScheduleCard(true);
  }

  /**
   * Cancels any attempt to select a cell in the status column, so the selection, and with it the
   * displayed item, never moves onto that column.
   */
  public void cellSelecting(TableEvent evt)
  {
      int myColumn = evt.getColumn();
      int myRow = evt.getRow();

      //we do not allow to change status
      if( myColumn == clmIdx_Status)
      {
          if (evt instanceof Cancelable)
              ((Cancelable) evt).cancel();

          return;
      }
  }

  /**
   * Closes the window through dispose(). It is synchronized, so an OK, Cancel and window-close
   * path running at the same time cannot dispose the window twice at once.
   */
  protected synchronized void closeDialog()
  {
    BlackoutPeriodDlg.this.dispose();
  }

  /**
   * Copies the group B widgets into the day-of-month fields of m_UIItem. The start and until
   * editors, the length spin box and the unit choice are shared by Interval, Day of Week and Day
   * of Month, so each type stores its own copy. Mode 1 means until and 2 means length.
   */
  private void collectDataForDofM()
  {
      if(m_UIItem == null)
      {
          VxxtTRACE.out("ERROR: null UI Item while Days of Month deselected");
          return;
      }


      // getCalendar reads the full calendar from each editor. The start and until fields here are
      // time-of-day editors formatted with the time pattern.
      m_UIItem.setStartTime_DOFM(((DateEditor)m_startDE_groupB).getCalendar());
      m_UIItem.setUntilTime_DOFM(((DateEditor)m_untilDE_groupB).getCalendar());
      m_UIItem.setLength_DOFM(((NumericSpinBox)m_unitSB_groupB).getIntValue());

      // Maps the unit name to a code: the day string gives 3, the hour string gives 2, and
      // anything else, including the minute string, gives 1. On a later load, onDoMCB maps the
      // code back to the name.
      String unitStr = ((LWChoice)m_unitC_groupB).getSelectedItem();
      if(unitStr.equals(STR_DAY))
          m_UIItem.setPrefLengthUnit_DOFM(3);
      else if(unitStr.equals(STR_HOUR))
          m_UIItem.setPrefLengthUnit_DOFM(2);
      else
          m_UIItem.setPrefLengthUnit_DOFM(1);

      // Group B has only two radio buttons, so anything other than until is stored as length (mode
      // 2).
      BpLWCheckbox checkBox = (BpLWCheckbox)m_CBG_groupB.getSelectedCheckbox();
      if(checkBox == m_untilCB_groupB)
          m_UIItem.setPrefMode_DOFM(1);
      else
          m_UIItem.setPrefMode_DOFM(2);
  }

  /**
   * Same as collectDataForDofM, but it writes the day-of-week fields of m_UIItem. Keeping separate
   * fields means switching the type choice back and forth does not overwrite one type's settings
   * with another's.
   */
  private void collectDataForDofW()
  {
      if(m_UIItem == null)
      {
          VxxtTRACE.out("ERROR: null UI Item while Day of Week deselected");
          return;
      }


      m_UIItem.setStartTime_DOFW(((DateEditor)m_startDE_groupB).getCalendar());
      m_UIItem.setUntilTime_DOFW(((DateEditor)m_untilDE_groupB).getCalendar());
      m_UIItem.setLength_DOFW(((NumericSpinBox)m_unitSB_groupB).getIntValue());

      String unitStr = ((LWChoice)m_unitC_groupB).getSelectedItem();
      if(unitStr.equals(STR_DAY))
          m_UIItem.setPrefLengthUnit_DOFW(3);
      else if(unitStr.equals(STR_HOUR))
          m_UIItem.setPrefLengthUnit_DOFW(2);
      else
          m_UIItem.setPrefLengthUnit_DOFW(1);

      BpLWCheckbox checkBox = (BpLWCheckbox)m_CBG_groupB.getSelectedCheckbox();
      if(checkBox == m_untilCB_groupB)
          m_UIItem.setPrefMode_DOFW(1);
      else
          m_UIItem.setPrefMode_DOFW(2);
  }

  /**
   * Copies the group A until editors, length and unit into the Immediate fields of m_UIItem. The
   * start editors are not read because onImmediateCB disables them. For example, with the
   * indefinite radio selected the stored mode is 3.
   */
  private void collectDataForImmediate()
  {
      if(m_UIItem == null)
      {
          VxxtTRACE.out("ERROR: null UI Item while Immediate deselected");
          return;
      }


      // The until date and until time are separate editors that share one underlying item. Each is
      // stored in its own field.
      m_UIItem.setUntilDate_IMDT(((DateEditor)m_untilDateDE_groupA).getCalendar());
      m_UIItem.setUntilTime_IMDT(((DateEditor)m_untilTimeDE_groupA).getCalendar());
      m_UIItem.setLength_IMDT(((NumericSpinBox)m_unitSB_groupA).getIntValue());

      String unitStr = ((LWChoice)m_unitC_groupA).getSelectedItem();
      if(unitStr.equals(STR_DAY))
          m_UIItem.setPrefLengthUnit_IMDT(3);
      else if(unitStr.equals(STR_HOUR))
          m_UIItem.setPrefLengthUnit_IMDT(2);
      else
          m_UIItem.setPrefLengthUnit_IMDT(1);

      // Group A has three radio buttons: until gives mode 1, indefinite gives mode 3 and length
      // gives mode 2.
      BpLWCheckbox checkBox = (BpLWCheckbox)m_CBG_groupA.getSelectedCheckbox();
      if(checkBox == m_untilCB_groupA)
          m_UIItem.setPrefMode_IMDT(1);
      else if(checkBox == m_indefCB_groupA)
          m_UIItem.setPrefMode_IMDT(3);
      else
          m_UIItem.setPrefMode_IMDT(2);
  }

  /**
   * Same pattern as the other group B collectors, writing the Interval copy of the start, until,
   * length, unit and mode into m_UIItem.
   */
  private void collectDataForInterval()
  {
      if(m_UIItem == null)
      {
          VxxtTRACE.out("ERROR: null UI Item while Interval deselected");
          return;
      }


      m_UIItem.setStartTime_INTV(((DateEditor)m_startDE_groupB).getCalendar());
      m_UIItem.setUntilTime_INTV(((DateEditor)m_untilDE_groupB).getCalendar());
      m_UIItem.setLength_INTV(((NumericSpinBox)m_unitSB_groupB).getIntValue());

      String unitStr = ((LWChoice)m_unitC_groupB).getSelectedItem();
      if(unitStr.equals(STR_DAY))
          m_UIItem.setPrefLengthUnit_INTV(3);
      else if(unitStr.equals(STR_HOUR))
          m_UIItem.setPrefLengthUnit_INTV(2);
      else
          m_UIItem.setPrefLengthUnit_INTV(1);

      BpLWCheckbox checkBox = (BpLWCheckbox)m_CBG_groupB.getSelectedCheckbox();
      if(checkBox == m_untilCB_groupB)
          m_UIItem.setPrefMode_INTV(1);
      else
          m_UIItem.setPrefMode_INTV(2);
  }

  /**
   * Copies all four group A date and time editors, plus length, unit and mode, into the Once
   * fields of m_UIItem. Unlike Immediate, a Once schedule has its own start date and time.
   */
  private void collectDataForOnce()
  {
      if(m_UIItem == null)
      {
          VxxtTRACE.out("ERROR: null UI Item while Once deselected");
          return;
      }


      m_UIItem.setStartDate_ONCE(((DateEditor)m_startDateDE_groupA).getCalendar());
      m_UIItem.setStartTime_ONCE(((DateEditor)m_startTimeDE_groupA).getCalendar());
      m_UIItem.setUntilDate_ONCE(((DateEditor)m_untilDateDE_groupA).getCalendar());
      m_UIItem.setUntilTime_ONCE(((DateEditor)m_untilTimeDE_groupA).getCalendar());
      m_UIItem.setLength_ONCE(((NumericSpinBox)m_unitSB_groupA).getIntValue());

      String unitStr = ((LWChoice)m_unitC_groupA).getSelectedItem();
      if(unitStr.equals(STR_DAY))
          m_UIItem.setPrefLengthUnit_ONCE(3);
      else if(unitStr.equals(STR_HOUR))
          m_UIItem.setPrefLengthUnit_ONCE(2);
      else
          m_UIItem.setPrefLengthUnit_ONCE(1);

      BpLWCheckbox checkBox = (BpLWCheckbox)m_CBG_groupA.getSelectedCheckbox();
      if(checkBox == m_untilCB_groupA)
          m_UIItem.setPrefMode_ONCE(1);
      else if(checkBox == m_indefCB_groupA)
          m_UIItem.setPrefMode_ONCE(3);
      else
          m_UIItem.setPrefMode_ONCE(2);
  }

  /**
   * Writes table row rowNo and the current widgets into the item whose ID is in that row: status
   * and name come from the table, the schedule comes from the widgets. The item is marked dirty
   * and m_itemDirtyB is cleared. The result is SUCCESS, FAIL when no item has that ID, or
   * FAIL_UNINITIALIZE before the table exists.
   */
  private int collectItemAt(int rowNo)
  {
      int retVal = FAIL;

      if(m_MCWGrid == null || m_MCWDataSource == null)
      {
          return FAIL_UNINITIALIZE;
      }

      SortableTwoDDataSource dataSource = m_MCWDataSource;

      // The hidden ID column links a row to an item in m_targetBlackoutUIObject. Row order in the
      // table is not the item order.
      int ID = ((Integer)dataSource.getData(clmIdx_ID, rowNo)).intValue();
      Boolean status = (Boolean)dataSource.getData(clmIdx_Status, rowNo);
      // Items are looked up by their ID rather than by row position.
      BlackoutUIItem item = m_targetBlackoutUIObject.getItem(ID);
      if(item != null)
      {
          item.setStatus(status.booleanValue());
          // The name is taken from the table cell, which updateBPName keeps equal to the name text
          // field on every keystroke.
          item.setName((String)dataSource.getData(clmIdx_BpName, rowNo));
          item.setDirty(true);
          // getItemSchedule reads the shared widgets, so this is only correct while those widgets
          // show this row, which is the case during cellDeselecting and onOk.
          getItemSchedule(item);
          retVal = SUCCESS;
      }
      else
      {
          VxxtTRACE.out("No Item found to be collected");
          retVal = FAIL;
      }

      // The dirty flag for the item is cleared even when no item was found.
      m_itemDirtyB = false;
      return retVal;
  }

  /**
   * Copies the status checkbox of every row into its item. This is needed because only the
   * selected row goes through collectItemAt, while status can differ on any row. The item lookup
   * here has no null check, so every ID in the table must exist in the model.
   */
  private int collectStatusData()
  {
      int retVal = FAIL;

      if(m_MCWGrid == null || m_MCWDataSource == null)
      {
          return FAIL_UNINITIALIZE;
      }

      SortableTwoDDataSource dataSource = m_MCWDataSource;

      int ID = -1;
      Boolean status = null;
      // Visits every row of the data source. Each ID is looked up fresh in the model.
      for(int i = 0; i < dataSource.getRowCount(); i++)
      {
          ID = ((Integer)dataSource.getData(clmIdx_ID, i)).intValue();
          status = (Boolean)dataSource.getData(clmIdx_Status, i);
          BlackoutUIItem item = m_targetBlackoutUIObject.getItem(ID);
          item.setStatus(status.booleanValue());
      }

      return 0;
  }

  public void columnDeselected(TableEvent evt)
  {
  }

  public void columnDeselecting(TableEvent evt)
  {
  }

  public void columnSelected(TableEvent evt)
  {
  }

  /**
   * Cancels every column-selection attempt, so clicking a header never selects a whole column.
   */
  public void columnSelecting(TableEvent evt)
  {
      if(evt instanceof Cancelable)
          ((Cancelable)evt).cancel();
  }

  /**
   * Builds the schedule-type panel: a row with the type label and choice, a separator line, and a
   * card panel that switches between the group A and group B widgets.
   */
  private void createBlackoutType(VtxGBPanel relevantPanel)
  {
      String dummyStr = "";
      {
          relevantPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("1029",false)));
      }


      {
          m_BTypeCBPanel_OnBTPanel = new VtxGBPanel(new GridBagLayout());
          {
            dummyStr = m_msgBundle.getMessage("1060",false);
            m_BPTypeL_BType = new LWLabel(dummyStr);

            // Registering the dialog as item listener on the type choice makes each change of type
            // run itemStateChanged. That handler loads the new type's values into the widgets and
            // shows the matching card.
            m_BPTypeC_BType = new BPLWChoice(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
            m_BPTypeC_BType.addItemListener(this);

            m_BPTypeL_BType.setLabelFor(m_BPTypeC_BType);

            // The choice is filled with the type names that itemStateChanged, getItemSchedule and
            // setItemSchedule compare against.
            m_BPTypeC_BType.add(STR_ONCE);
            m_BPTypeC_BType.add(STR_INTERVAL);
            m_BPTypeC_BType.add(STR_DAYOFWEEK);
            m_BPTypeC_BType.add(STR_DAYOFMONTH);
          }

          m_BTypeCBPanel_OnBTPanel.add(m_BPTypeL_BType,
            0, 0,
            1, 1,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.NORTHWEST,
            1, 1,
            5, 1, 1, 1);

          m_BTypeCBPanel_OnBTPanel.add(m_BPTypeC_BType,
            1, 0,
            1, 1,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.NORTHWEST,
            1, 1,
            5, 1, 1, 1);
      }

      {
          // An empty container painted as a one-pixel separator line between the type row and the
          // cards.
          LWComponent separator1 = new LWContainer();
          {
              separator1.setFill(new SeparatorBorderPainter(1, true, 1));
          }

        // CardLayout shows one child at a time. The onXxxCB methods pick CARDGROUPA or CARDGROUPB
        // through this panel's layout.
        m_BTypeCardPanel_OnBTPanel = new VtxGBPanel();
        CardLayout onGroupBLayout = new CardLayout();
        m_BTypeCardPanel_OnBTPanel.setLayout(onGroupBLayout);

          // Adds the two cards, group A for Immediate and Once and group B for the repeating
          // types, to the card panel.
          layoutGroupA_groupBCardPanel(m_BTypeCardPanel_OnBTPanel);

        relevantPanel.add(m_BTypeCBPanel_OnBTPanel,
          0, 0,
          1, 4,
          GridBagConstraints.BOTH,
          GridBagConstraints.NORTHWEST,
          1, 0,
          5, 1, 1, 1);

        relevantPanel.add(separator1,
          0, 4,
          1, 1,
          GridBagConstraints.HORIZONTAL,
          GridBagConstraints.NORTHWEST,
          1, 0,
          5, 1, 1, 1);

        relevantPanel.add(m_BTypeCardPanel_OnBTPanel,
          0, 5,
          1, 4,
          GridBagConstraints.BOTH,
          GridBagConstraints.NORTHWEST,
          1, 0,
          5, 1, 1, 1);
      }
  }

  /**
   * Stacks three sections vertically: name and target fields, the schedule-type panel and the
   * effective-period panel. The type panel gets weighty 0.75 and the effective panel 0.25, so
   * extra height is split three to one.
   */
  private void createBpSchedule(VtxGBPanel tabPanel)
  {
      String dummyStr = "";

      // The name, type and effective-period panels are created before they are added, because each
      // layout helper also fills in the widget fields that later code uses.
      m_NT_OnSchPanel = new VtxGBPanel(new GridBagLayout());
      layoutNTPanel(m_NT_OnSchPanel);

      m_BType_OnSchPanel = new VtxGBPanel(new GridBagLayout());
      createBlackoutType(m_BType_OnSchPanel);
      m_EPPanel_OnSchPanel = new VtxGBPanel(new GridBagLayout());
      layoutEffectivePanel(m_EPPanel_OnSchPanel);

      tabPanel.add(m_NT_OnSchPanel,
        0, 0,
        1, 1,
        GridBagConstraints.HORIZONTAL,
        GridBagConstraints.NORTHWEST,
        1, 0,
        5, 2, 1, 5);

      // The type panel takes rows from 1 onward.
      tabPanel.add(m_BType_OnSchPanel,
        0, 1,
        1, -1,
        GridBagConstraints.BOTH,
        GridBagConstraints.NORTHWEST,
        1, 0.75,
        5, 2, 1, 5);

      tabPanel.add(m_EPPanel_OnSchPanel,
        0, 2,
        1, 1,
        GridBagConstraints.BOTH,
        GridBagConstraints.NORTHWEST,
        1, 0.25,
        5, 2, 1, 5);
  }

  /**
   * Fills the right-hand card panel with two cards. The help-text card is shown when no schedule
   * is on display, and the schedule card is shown otherwise. The help text depends on super-user
   * rights and on whether the dialog is launched from a target.
   */
  private void createScheduleCard(VtxGBPanel schCardPanel)
  {
      String dummyStr = "";

      m_HelpTextPanel = new VtxGBPanel(new GridBagLayout());

      String helpText = "";
      // Super users get one of two help messages depending on the launch mode. All other users get
      // a single other message.
      if(m_superUserB)
      {
          if(m_launchedFromTargetB)
              helpText = m_msgBundle.getMessage("1071",false);
          else
              helpText = m_msgBundle.getMessage("1077",false);
      }
      else
      {
          helpText = m_msgBundle.getMessage("1072",false);
      }

      // The help text is word-wrapped with a preferred width-to-height ratio of 4 to 1, and drawn
      // in a bold version of the dialog font.
      m_HelpText = new MultiLineLabel(WordWrapper.getTextWrapper(), helpText);
      {
        m_HelpText.setPreferredAspectRatio(4.0f);
        Font  pf =  BlackoutPeriodDlg.this.getFont();
        Font mId = new Font(pf.getName(), Font.BOLD, pf.getSize());
        m_HelpText.setFont(mId);
      }

      m_HelpTextPanel.add(m_HelpText,
        0, 0,
        0, 0,
        GridBagConstraints.NONE,
        GridBagConstraints.CENTER,
        1, 1,
        5, 2, 1, 5);

      // The schedule card holds the full editing form built by createBpSchedule.
      m_SchedulePanel = new VtxGBPanel(new GridBagLayout());
      {
          createBpSchedule(m_SchedulePanel);
      }

      // Card names must match the names used in showScheduleCard.
      schCardPanel.add(m_HelpTextPanel, CARDHELPTEXT);
      schCardPanel.add(m_SchedulePanel, CARDSCHEDULE);
  }

  /**
   * Builds the whole window: a main panel with the total-blackout area, info banner, schedule
   * table, schedule cards, create/copy/delete buttons and time-zone label, and under it a row with
   * OK, Cancel and Help. It then packs the window and sizes it to its preferred size.
   */
  private void dialogLayout()
  {
    this.addWindowListener(this);


    m_mainPanel = new EwtContainer();
    m_mainPanel.setBackground(UIManager.getColor(LookAndFeel.DIALOG));



    // Create, Copy and Delete buttons sit left-aligned in a flow layout below the table.
    // displayItemAt and initDialog enable or disable them later.
    m_BpButtonPanel = new EwtContainer();
    {
      m_BpButtonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

      m_CreateButton  = new PushButton(m_msgBundle.getMessage("1006",false));
      m_CreateButton.addActionListener(this);
      m_BpButtonPanel.add(m_CreateButton);

      m_CreateLikeButton  = new PushButton(m_msgBundle.getMessage("1007",false));
      m_CreateLikeButton.addActionListener(this);
      m_BpButtonPanel.add(m_CreateLikeButton);

      m_DeleteButton  = new PushButton(m_msgBundle.getMessage("1005",false));
      m_DeleteButton.addActionListener(this);
      m_BpButtonPanel.add(m_DeleteButton);
    }

    m_timeZoneL_TZone = new LWLabel(m_msgBundle.getMessage("1237",false));
    Container totBlackoutPanel = new LWContainer();
    totBlackoutPanel.setLayout(new BorderLayout());

    Font boldFont = new Font(BlackoutPeriodDlg.this.getFont().getName(), Font.BOLD, BlackoutPeriodDlg.this.getFont().getSize());
    // When launched from a target, the total-blackout control is a checkbox the dialog listens to.
    // Otherwise it is a label plus a ButtonOnlyChoice that initDialog fills with the target names,
    // or hides.
    if(m_launchedFromTargetB)
    {
        m_totalBlackoutCB = new LWCheckbox(m_msgBundle.getMessage("1015",false), false);
        m_totalBlackoutCB.addItemListener(this);
        m_totalBlackoutCB.setFont(boldFont);
        totBlackoutPanel.add(m_totalBlackoutCB, "Center");
    }
    else
    {
        // No item listener is added here, so choosing an entry in this list does not change any
        // dialog state.
        m_totalBlackoutCh = new ButtonOnlyChoice();

        m_totalBlackoutLb = new LWLabel(m_msgBundle.getMessage("1016",false));
        m_totalBlackoutLb.setFont(boldFont);
        totBlackoutPanel.add(m_totalBlackoutLb, "Center");
        totBlackoutPanel.add(m_totalBlackoutCh, "East");
    }


    // The info, table and card panels are each built by a helper before placement below. Those
    // helpers set the fields that later handlers rely on, such as m_MCWDataSource and
    // m_BPTypeC_BType.
    m_infoPanel = new VtxGBPanel(new GridBagLayout());
    layoutInfoPanel(m_infoPanel);

    m_MCWContainer = new VtxGBPanel(new GridBagLayout());
    layoutBpMCW(m_MCWContainer);

    // Card panel for the help-text and schedule cards; showScheduleCard flips between them.
    m_ScheduleCardPanel = new VtxGBPanel(new GridBagLayout());
    CardLayout onGroupBLayout = new CardLayout();
    m_ScheduleCardPanel.setLayout(onGroupBLayout);
    createScheduleCard(m_ScheduleCardPanel);


    //*************** Main Panel layout ************

    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    m_mainPanel.setLayout(gbl);

    // Grid map of the main panel: row 0 has the total-blackout area in columns 0 to 1 and the info
    // banner in columns 2 to 4. Rows 2 to 8 have the table on the left and the schedule cards on
    // the right. Row 9 has the buttons on the left and the time-zone label on the right.
    c.gridx = 0;
    c.gridy = 0;
    c.gridwidth  = 2;
    c.gridheight = 2;
    c.weightx = 1;
    c.weighty = 0;
    c.insets = new Insets(8, 10, 0, 5);
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.NORTHWEST;
    gbl.setConstraints(totBlackoutPanel, c);
    m_mainPanel.add(totBlackoutPanel);

    // The info banner has weighty 1, so it shares extra height with the rows below.
    c.gridx = 2;
    c.gridy = 0;
    c.gridwidth  = 3;
    c.gridheight = 2;
    c.weightx = 1;
    c.weighty = 1;
    c.insets = new Insets(2, 5, 2, 5);
    c.fill = GridBagConstraints.BOTH;
    c.anchor = GridBagConstraints.NORTH;
    gbl.setConstraints(m_infoPanel, c);
    m_mainPanel.add(m_infoPanel);

    // The table spans seven rows, matching the schedule card panel beside it.
    c.gridx = 0;
    c.gridy = 2;
    c.gridwidth  = 2;
    c.gridheight = 7;
    c.weightx = 1;
    c.weighty = 1;
    c.insets = new Insets(5, 5, 0, 2);
    c.fill = GridBagConstraints.BOTH;
    c.anchor = GridBagConstraints.NORTHWEST;
    gbl.setConstraints(m_MCWContainer, c);
    m_mainPanel.add(m_MCWContainer);

    // The schedule cards use the same rows as the table, 2 to 8, in columns 2 to 4.
    c.gridx = 2;
    c.gridy = 2;
    c.gridwidth  = 3;
    c.gridheight = 7;
    c.weightx = 1;
    c.weighty = 1;
    c.insets = new Insets(0, 2, 0, 5);
    c.fill = GridBagConstraints.BOTH;
    c.anchor = GridBagConstraints.NORTHWEST;
    gbl.setConstraints(m_ScheduleCardPanel, c);
    m_mainPanel.add(m_ScheduleCardPanel);

    // The buttons and time-zone label have zero weight, so they keep their preferred size at the
    // bottom.
    c.gridx = 0;
    c.gridy = 9;
    c.gridwidth  = 3;
    c.gridheight = 1;
    c.weightx = 0;
    c.weighty = 0;
    c.insets = new Insets(5, 5, 0, 5);
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.SOUTHWEST;
    gbl.setConstraints(m_BpButtonPanel, c);
    m_mainPanel.add(m_BpButtonPanel);

    // The time-zone label spans columns 3 to 4 and is anchored east, so it stays at the right edge
    // of the window.
    c.gridx = 3;
    c.gridy = 9;
    c.gridwidth  = 2;
    c.gridheight = 1;
    c.weightx = 0;
    c.weighty = 0;
    c.insets = new Insets(5, 5, 0, 15);
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.EAST;
    gbl.setConstraints(m_timeZoneL_TZone, c);
    m_mainPanel.add(m_timeZoneL_TZone);


    // OK gets a listener only for super users. Other users see it disabled, and onOk also closes
    // the dialog without saving for them.
    m_DlgButtonPanel = new VtxPSButtonPanel();
    {
      m_okButton = m_DlgButtonPanel.addButton(m_msgBundle.getMessage("1002",false));
      if(m_superUserB) {
          m_okButton.addActionListener(this);
      }
      else {
          m_okButton.setEnabled(false);
      }

      m_cancelButton = m_DlgButtonPanel.addButton(m_msgBundle.getMessage("1003",false));
      m_cancelButton.addActionListener(this);

      // The Help button uses the help book and topic set on the dialog just before it is added.
      HelpButton  helpButton = new HelpButton();
      this.setHelpBook("master");
      this.setHelpTopic("VtcbBPNotification");
      m_DlgButtonPanel.addButton(helpButton);
    }

    GridBagLayout gbld = new GridBagLayout();
    GridBagConstraints cd = new GridBagConstraints();
    this.setLayout(gbld);

    // The main panel takes the remaining width and all but the last row (RELATIVE height), with
    // both weights 1, so it absorbs any resizing.
    cd.gridwidth  = GridBagConstraints.REMAINDER;
    cd.gridheight = GridBagConstraints.RELATIVE;
    cd.weightx = 1.0;
    cd.weighty = 1.0;
    cd.insets   = new Insets(5, 5, 0, 5);
    cd.fill = GridBagConstraints.BOTH ;
    cd.anchor = GridBagConstraints.NORTHWEST;
    gbld.setConstraints(m_mainPanel, cd);

    // The button panel is the last row, stretched horizontally with zero vertical weight.
    cd.gridwidth  = GridBagConstraints.REMAINDER;
    cd.gridheight = 1;
    cd.weightx = 1;
    cd.weighty = 0;
    cd.insets   = new Insets(5, 0, 5, 5);
    cd.fill = GridBagConstraints.HORIZONTAL;
    gbld.setConstraints(m_DlgButtonPanel, cd);

    this.add(m_mainPanel);
    this.add(m_DlgButtonPanel);


    this.setResizable(true);

    // Packing first computes the preferred size, which setSize then applies explicitly.
    this.pack();
    this.setSize(this.getPreferredSize());
  }

  /**
   * Loads table row rowNo into the widgets. It sets m_readOnlyB from the row's inherited flag,
   * selects the row's name cell, stores the item as m_UIItem and fills the widgets from it. It
   * then enables buttons and widgets for super users, excluding Delete and editing on inherited
   * rows. It returns SUCCESS, FAIL when no item has the ID, or FAIL_UNINITIALIZE.
   */
  private int displayItemAt(int rowNo)
  {
      int retVal = FAIL;

      // Rejects a missing table and any row outside 0 to rowCount-1. For example, row 4 in a
      // four-row table is refused and only traced.
      if(m_MCWGrid == null || m_MCWDataSource == null || rowNo < 0 || rowNo >= m_MCWGrid.getRowCount())
      {
          VxxtTRACE.out("Debug: " + "displayItemAt failed for row: " + rowNo);
          return FAIL_UNINITIALIZE;
      }

      SortableTwoDDataSource dataSource = m_MCWDataSource;

      int ID = ((Integer)dataSource.getData(clmIdx_ID, rowNo)).intValue();
      // Inherited rows are shown read-only; the enabling at the end of this method uses this flag.
      m_readOnlyB = ((Boolean)dataSource.getData(clmIdx_Inherit, rowNo)).booleanValue();
      BlackoutUIItem item = m_targetBlackoutUIObject.getItem(ID);
      if(item != null)
      {
          // Selecting the name cell in code makes the table selection match the displayed item.
          // onBPCreateLike, onBPDelete, onOk and updateBPName all read the selected row.
          m_MCWGrid.getGridSelection().setCellSelected(clmIdx_BpName, rowNo, true);
          // m_UIItem must be set before setItemSchedule, because the onXxxCB methods that
          // setItemSchedule calls read and write m_UIItem.
          m_UIItem = item;
          setItemSchedule(m_UIItem);
          retVal = SUCCESS;
      }
      else
      {
          m_UIItem = null;
          setScheduleEnabled(false);
          VxxtTRACE.out("No Item found to be displayed");
          retVal = FAIL;
      }

      // Create is offered only when launched from a target. Copy needs super-user rights. Delete
      // and editing also need the row not to be inherited.
      m_CreateButton.setEnabled(m_superUserB && m_launchedFromTargetB);
      m_CreateLikeButton.setEnabled(m_superUserB);
      m_DeleteButton.setEnabled(m_superUserB && !m_readOnlyB);
      setScheduleEnabled(m_superUserB && !m_readOnlyB);

      return retVal;
  }

  /**
   * Finds the row whose hidden ID equals ID and displays it. It is used after validation fails, to
   * jump to the invalid item. It returns FAIL when no row matches and leaves the current display
   * unchanged in that case.
   */
  private int displayItemWithID(int ID)
  {
      int rowNo = 0;

      int retVal = FAIL;

      if(m_MCWGrid == null || m_MCWDataSource == null)
      {
          return FAIL_UNINITIALIZE;
      }

      SortableTwoDDataSource dataSource = m_MCWDataSource;

      // Linear search; after break, rowNo is the matching row, or the row count when there is no
      // match.
      for(rowNo = 0; rowNo < dataSource.getRowCount(); rowNo++)
      {
          if( ((Integer)dataSource.getData(clmIdx_ID, rowNo)).intValue() == ID )
          {
              retVal = SUCCESS;
              break;
          }
      }

      if(retVal == SUCCESS)
      {
          displayItemAt(rowNo);
          showScheduleCard(true);
      }

      return retVal;
  }

  /**
   * Appends a row for an item that has just been created, with inherit set to false, then displays
   * it. Repaints are frozen while the row is added and filled, and unfrozen in the finally block
   * even if an exception is thrown.
   */
  private int displayNewItem(BlackoutUIItem item)
  {
      if(m_MCWGrid == null || m_MCWDataSource == null)
      {
          return FAIL_UNINITIALIZE;
      }

      try
      {
        // Freezing avoids repainting the table in between addRows and the four setData calls,
        // while the new row is still partly filled.
        m_MCWGrid.freezeRepaints();

        SortableTwoDDataSource dataSource = m_MCWDataSource;
        int rowCount = dataSource.getRowCount();
        // Adding at index rowCount puts the row at the end. For example, with 3 rows the new row
        // is index 3.
        dataSource.addRows(rowCount, 1);
        dataSource.setData(clmIdx_ID, rowCount, new Integer(item.getID()));
        dataSource.setData(clmIdx_Status, rowCount, new Boolean(item.getStatus()));
        dataSource.setData(clmIdx_BpName, rowCount, item.getName());
        // New items always belong to this target, so their inherit flag is false and they are
        // editable.
        dataSource.setData(clmIdx_Inherit, rowCount, new Boolean(false));

        //Force the selection to change which will force the display
        displayItemAt(rowCount);
      }
      finally
      {
        // Repaints are unfrozen here, whether the block above completes or throws.
        m_MCWGrid.unfreezeRepaints();
      }

      return SUCCESS;
  }

  /**
   * Handles the "to" checkbox of the effective period. When checked, the end editor is enabled and
   * shows the date pattern. When cleared, it is disabled and blanked with the null format. Either
   * way the item and the dialog are marked dirty.
   */
  private void effectivePeriodGroupAction(ItemEvent e)
  {
      if(e.getStateChange() == ItemEvent.SELECTED)
      {
          m_toDE_EPeriod.setEnabled(true);
          setDEDateFormat(m_toDE_EPeriod, true);
      }
      else
      {
          m_toDE_EPeriod.setEnabled(false);
          setDEDateFormat(m_toDE_EPeriod, false);
      }

      m_itemDirtyB = true;
      m_dialogDirtyB = true;
  }


  /**
   * Enables the effective-period widgets, but forces them off for Immediate and Once, which have
   * no effective period. The editors' formats decide whether a date is drawn. For those two types
   * both editors are blanked. Otherwise the "from" editor shows its date and the "to" editor shows
   * its date only while its checkbox is ticked.
   */
  private void enableEffectivePanel(boolean enable)
  {
    boolean undefinedSelected = false;
    String  itemSelectedStr = null;
    // Reads the type choice directly, so the current type wins over the enable argument.
    itemSelectedStr = ((LWChoice)m_BPTypeC_BType).getSelectedItem();
    //the effective period does not apply to immediate and once
    if( (itemSelectedStr.compareTo(STR_IMMEDIATE) == 0) ||
        (itemSelectedStr.compareTo(STR_ONCE) == 0)  )
    {
      enable = false;
      undefinedSelected = true;
    }


    // Example: with Interval selected, enable false and the "to" box ticked, both editors are
    // disabled but still show their dates, because undefinedSelected is false.
    m_fromL_EPeriod.setEnabled(enable);
    m_fromDE_EPeriod.setEnabled(enable);
    // For Immediate or Once, undefinedSelected is true and enable is false, so the format is
    // blanked and no date is drawn.
    setDEDateFormat(m_fromDE_EPeriod, (enable || (!undefinedSelected)));

    m_toCB_EPeriod.setEnabled(enable);
    // The "to" editor is editable only when the panel is enabled and its checkbox is ticked.
    boolean toEnable = (((LWCheckbox)m_toCB_EPeriod).getState() && enable);
    m_toDE_EPeriod.setEnabled(toEnable);
    // The "to" date is drawn whenever its box is ticked and the type has an effective period, even
    // when the editor is disabled.
    setDEDateFormat( m_toDE_EPeriod, (((LWCheckbox)m_toCB_EPeriod).getState() && (!undefinedSelected)) );
  }

  /**
   * Returns one header string per model column, four in all. The ID and Inherit headers exist even
   * though layoutBpMCW hides those columns.
   */
  protected String[] getColumnHeaders()
  {
    String[] colHeaders = new String[MCWColCount];

	colHeaders[0] = m_msgBundle.getMessage("1021", false);
	colHeaders[1] = m_msgBundle.getMessage("1022", false);
	colHeaders[2] = m_msgBundle.getMessage("1023", false);
	colHeaders[3] = m_msgBundle.getMessage("1024", false);

	return colHeaders;
  }

  /**
   * Scans every font name the toolkit lists. For each it builds a plain font with the first
   * argument as the size and keeps the one whose ascent is closest to the target. Ties keep the
   * earlier name. With an empty font list it returns null.
   */
  private Font getFontWithAscent(int style, int ascent)
  {
      Font retVal = null;

      Toolkit tk = Toolkit.getDefaultToolkit();
      String[] fontList = tk.getFontList();

      // Starting at Integer.MAX_VALUE means the first font always becomes the initial best match.
      int minDiff = Integer.MAX_VALUE;

      for(int index = 0; index < fontList.length; index++)
      {
          Font curFont = new Font(fontList[index], Font.PLAIN, style);
          FontMetrics fm = tk.getFontMetrics(curFont);

          // Example: target ascent 12 and measured ascents 10, 13, 11 give differences 2, 1, 1.
          // The second font is kept, because later ties do not replace it.
          int curDiff = Math.abs(fm.getAscent() - ascent);
          if(curDiff < minDiff)
          {
              minDiff = curDiff;
              retVal = curFont;
          }

      }

      return retVal;
  }

  /**
   * Builds a new calendar for the sentinel end date on every call, so the item never shares one
   * calendar object with another item.
   */
  private Calendar getIndefiniteDate()
  {
        return new GregorianCalendar(INDEFINITE_YEAR, INDEFINITE_MONTH, INDEFINITE_DATE);
  }


  /**
   * Copies the widgets into item. The effective period, interval counts, interval mode and weekday
   * and month-day flags are always copied. The type-specific values are then copied by the
   * matching collectDataFor method, and the frequency code is set: 1 Immediate, 2 Once, 3
   * Interval, 4 Day of Week, 5 Day of Month.
   */
  private void getItemSchedule(BlackoutUIItem item)
  {
      item.setStartDate(((DateEditor)m_fromDE_EPeriod).getCalendar());
      // An unticked "to" box stores the sentinel date, which setItemSchedule later reads back as
      // "no end date".
      if(((LWCheckbox)m_toCB_EPeriod).getState())
      {
          item.setEndDate(((DateEditor)m_toDE_EPeriod).getCalendar());
      }
      else
      {
          item.setEndDate(getIndefiniteDate());
      }

      item.setEveryNHour_INTV(((NumericSpinBox)m_hourSB_BTInterval).getIntValue());
      item.setEveryNMinute_INTV(((NumericSpinBox)m_minuteSB_BTInterval).getIntValue());
      item.setEveryNDay_INTV(((NumericSpinBox)m_daySB_BTInterval).getIntValue());

      // The interval mode is a boolean: true when the hours-and-minutes radio is selected, false
      // when the every-N-days radio is selected.
      boolean b = (((BpLWCheckbox)m_CBG_BTInterval.getSelectedCheckbox()) == m_everyHMCB_BTInterval);
      item.setHMInterval_INTV(b);

      // All 7 weekday and 31 month-day flags are stored whatever the type, so switching type does
      // not lose them.
      item.setWeekData(getWeekData());
      item.setMonthData(getMonthData());

      // The type-specific collectors write into m_UIItem, not into the item parameter. The two are
      // the same object only when item is the displayed item, as it is for the callers in this
      // class.
      String itemSelected = ((LWChoice)m_BPTypeC_BType).getSelectedItem();

      if(itemSelected.equals(STR_IMMEDIATE))
      {
          collectDataForImmediate();
          item.setFrequency(1);
      }
      else if(itemSelected.equals(STR_ONCE))
      {
          collectDataForOnce();
          item.setFrequency(2);
      }
      else if(itemSelected.equals(STR_INTERVAL))
      {
          collectDataForInterval();
          item.setFrequency(3);
      }
      else if(itemSelected.equals(STR_DAYOFWEEK))
      {
          collectDataForDofW();
          item.setFrequency(4);
      }
      else if(itemSelected.equals(STR_DAYOFMONTH))
      {
          collectDataForDofM();
          item.setFrequency(5);
      }
  }

  /**
   * Returns the checked state of each month-day checkbox. Index 0 is day 1, and the array is as
   * long as m_Monthly.
   */
  private boolean[] getMonthData()
  {
      boolean[] data = new boolean[m_Monthly.length];

      for(int index = 0; index < m_Monthly.length; index++)
      {
          data[index] = ((LWCheckbox)(m_Monthly[index])).getState();
      }
      return data;
  }

  private boolean[] getWeekData()
  {
      boolean[] data = new boolean[m_Weekly.length];

      for(int index = 0; index < m_Weekly.length; index++)
      {
          data[index] = ((LWCheckbox)(m_Weekly[index])).getState();
      }
      return data;
  }

  /**
   * Builds the dialog in this order: measure the font, compute the widget sizes, set the title,
   * read super-user rights, load the target's blackout model, build the layout, fill the
   * total-blackout controls, fill the table and show the first row or the help card. It then
   * clears the dirty flags and wires Escape and mnemonics.
   */
  private void initDialog(TargetManager tm, Target target) throws InvalidBlackoutPeriodException
  {
      DEBUG_INOUT("Entering initDialog {{ ...");

      //WINDOWS SIZING START
      //Step1: Decide proper font
      Font usedFont = getFontWithAscent(11, 12);
      // If no font was found, or its metrics are missing, the fallback values of xUnit, yUnit and
      // dUnit stay in place.
      if(usedFont != null)
      {
          //Step2: Determine units accordingly
          Toolkit tk = Toolkit.getDefaultToolkit();
          FontMetrics fm = tk.getFontMetrics(usedFont);
          if(fm != null)
          {
              // Example: width 11 for 'W', max descent 3 and max ascent 12 give xUnit 11, yUnit
              // 2*3+12 = 18 and dUnit 3.
              xUnit = fm.charWidth('W');
              yUnit = 2 * fm.getMaxDescent() + fm.getMaxAscent();
              dUnit = fm.getMaxDescent();
          }
      }

      // With yUnit 18 and xUnit 11, the default height is 7*18/6 = 21 and the default width is 88.
      // This must run before dialogLayout, which creates the widgets with these values.
      BP_DEFAULT_HEIGHT = 7 * yUnit / 6;
      BP_DEFAULT_WIDTH = 8 * xUnit;

      //WINDOWS SIZE END

      String  s = m_msgBundle.getMessage("1000",false);
      // The title is the bundle's title text, " : " and the target's name field.
      String titleStr = s + " : " + target.name;
      this.setTitle(titleStr);

      this.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));

      // Super-user rights must be known before dialogLayout, because the layout chooses texts and
      // the OK listener based on m_superUserB.
      m_superUserB = m_consoleClient.isSuperUser();


      // The model also decides the launch mode, which dialogLayout needs to choose the
      // total-blackout control.
      m_targetBlackoutUIObject = new TargetBlackoutUIObject(tm, target);
      m_launchedFromTargetB = m_targetBlackoutUIObject.isLaunchedFromTarget();
      // Building the layout creates m_MCWDataSource and every widget field used below.
      dialogLayout();

      int newRowNo = 0;

      // Target launch: the checkbox reflects the target's total blackout. It is locked when the
      // parent is already under total blackout or when the user is not a super user.
      if(m_launchedFromTargetB)
      {
          boolean totalB = m_targetBlackoutUIObject.isUnderTotalBlackout();
          m_parentTotalBalckoutB = m_targetBlackoutUIObject.isParentUnderTotalBlackout();
          m_totalBlackoutCB.setState(totalB);
          if(m_parentTotalBalckoutB || !m_superUserB)
            m_totalBlackoutCB.setEnabled(false);
      }
      else
      {
          // Group launch: the drop-down lists each target under total blackout. When there is
          // none, it is hidden and the label text changes.
          if(m_targetBlackoutUIObject.isAnyTargetUnderTotalBlackout())
          {
              Vector totalTargets = m_targetBlackoutUIObject.getTotalBlackoutTargets();
              for(int index = 0; index < totalTargets.size(); index++)
              {
                  m_totalBlackoutCh.add(totalTargets.elementAt(index).toString());
              }
          }
          else
          {
              m_totalBlackoutCh.setVisible(false);
              m_totalBlackoutLb.setText(m_msgBundle.getMessage("1017",false));
          }
      }

      // Removes any existing rows, then adds one row per item from the model with its ID, status,
      // name and inherited flag.
      if(m_MCWDataSource != null)
      {
          int rowCount = 0;
          SortableTwoDDataSource dataSource = m_MCWDataSource;
          // Clearing first means the table holds only the items from this model, even when the
          // data source already had rows.
          dataSource.removeRows(0, dataSource.getRowCount());
          rowCount = dataSource.getRowCount();

          Vector allItems = m_targetBlackoutUIObject.getAllItems();
          BlackoutUIItem item = null;
          for(Enumeration e = allItems.elements(); e.hasMoreElements(); )
          {
              item = (BlackoutUIItem)e.nextElement();
              dataSource.addRows(rowCount, 1);
              dataSource.setData(clmIdx_ID, rowCount, new Integer(item.getID()));
              dataSource.setData(clmIdx_Status, rowCount, new Boolean(item.getStatus()));
              dataSource.setData(clmIdx_BpName, rowCount, item.getName());
              dataSource.setData(clmIdx_Inherit, rowCount, new Boolean(item.isInherited()));
          }
      }

      // With at least one schedule, the first row is shown. With none, only Create can be active,
      // and only for a super user launched from a target.
      if(m_MCWDataSource.getRowCount() > 0)
      {
          displayItemAt(newRowNo);
          showScheduleCard(true);
      }
      else
      {
          // With no rows there is nothing to copy or delete, so those buttons are turned off
          // directly, because displayItemAt is not called.
          m_CreateButton.setEnabled(m_launchedFromTargetB && m_superUserB);
          m_CreateLikeButton.setEnabled(false);
          m_DeleteButton.setEnabled(false);
          showScheduleCard(false);
          VxxtTRACE.out("DEBUG: No blackout schedule found for this target during Initialization");
      }


      // Loading rows and widgets above goes through handlers that raise the dirty flags, so they
      // are cleared here to mark the freshly loaded state as unchanged.
      m_itemDirtyB = false;
      m_dialogDirtyB = false;

      // The Escape listener and mnemonics are added last, after every component exists.
      addEscapeListener(this, m_cancelButton);

      // update all mnemonic within this dialog
      MnemonicUtils.processMnemonic(this);

      DEBUG_INOUT("Exiting initDialog }}");
  }

  /**
   * Applies the Interval radio choice. Hours-and-minutes enables the hour and minute spinners,
   * forces group B into length mode, disables the until controls and removes the day unit.
   * Every-N-days enables the day spinner and the until controls, re-runs the group B radio logic
   * and adds the day unit back. Both paths mark the item and dialog dirty.
   */
  private void intervalGroupAction()
  {
      BpLWCheckbox checkBox = (BpLWCheckbox)m_CBG_BTInterval.getSelectedCheckbox();
      // In hours-and-minutes mode the length must be a length, not an until time, so the length
      // radio is selected in code.
      if(checkBox == m_everyHMCB_BTInterval)
      {
          ((SpinBox)m_hourSB_BTInterval).setEnabled(true);
          ((SpinBox)m_minuteSB_BTInterval).setEnabled(true);
          ((SpinBox)m_daySB_BTInterval).setEnabled(false);

          // Selecting the radio here does not enable its widgets on its own, so the spinner and
          // unit choice are enabled explicitly next.
          m_CBG_groupB.setSelectedCheckbox(m_lengthCB_groupB);
          ((SpinBox)m_unitSB_groupB).setEnabled(true);
          ((LWChoice)m_unitC_groupB).setEnabled(true);

          ((DateEditor)m_untilDE_groupB).setEnabled(false);
          ((LWComponent)m_untilCB_groupB).setEnabled(false);


          // Removing the day unit throws when it is not in the list, for example when it was
          // already removed. That exception is ignored.
          try
          {
              ((LWChoice)m_unitC_groupB).remove(STR_DAY);
          }
          catch(Exception e)
          {
          }
      }
      else
      {
          ((SpinBox)m_hourSB_BTInterval).setEnabled(false);
          ((SpinBox)m_minuteSB_BTInterval).setEnabled(false);
          ((SpinBox)m_daySB_BTInterval).setEnabled(true);

          ((DateEditor)m_untilDE_groupB).setEnabled(true);
          ((LWComponent)m_untilCB_groupB).setEnabled(true);
          // Re-applies the current until or length choice now that the until radio is available
          // again.
          radioActionForGroupB();

          ((LWChoice)m_unitC_groupB).add(STR_DAY);
      }

      m_itemDirtyB = true;
      m_dialogDirtyB = true;

  }

  /**
   * Treats any calendar in the sentinel year as "no end date"; month and day are not checked.
   */
  private boolean isEndDateIndefined(Calendar c)
  {
      boolean retVal = false;

      if(c.get(Calendar.YEAR) == INDEFINITE_YEAR)
          retVal = true;

      return retVal;
  }

  /**
   * Handles all checkbox and choice events. A type-choice SELECTED event loads that type's stored
   * values into the widgets, shows its card and applies its radio logic. A DESELECTED event
   * collects the widgets into the type named by the choice's current selection. Other sources
   * update enabling or show an alert. Every event ends by raising both dirty flags.
   */
  public void itemStateChanged(ItemEvent e)
  {
    boolean selected = (e.getStateChange() == ItemEvent.SELECTED);

    // The selected text is read from the choice itself, not from the event, and is matched against
    // the type strings.
    if(e.getSource() == m_BPTypeC_BType)
    {
      String selItem = ((LWChoice)m_BPTypeC_BType).getSelectedItem();

      if(selItem.equals(STR_IMMEDIATE))
      {
          // The Immediate loader runs first to set the radio selection, and radioActionForGroupA
          // then enables the widgets that match it.
          if(selected)
          {
              onImmediateCB();
              radioActionForGroupA();
          }
          else
          {
              // Deselection saves the group widgets into the Immediate copy before another type's
              // values replace them.
              collectDataForImmediate();
          }
      }
      else if(selItem.equals(STR_ONCE))
      {
         if(selected)
         {
            onOnceCB();
            radioActionForGroupA();
         }
         else
         {
             collectDataForOnce();
         }
      }
      else if(selItem.equals(STR_INTERVAL))
      {
          if(selected)
          {
              onIntervalCB();
              intervalGroupAction();
              radioActionForGroupB();
          }
          else
          {
              collectDataForInterval();
          }
      }
      else if(selItem.equals(STR_DAYOFWEEK))
      {
          if(selected)
          {

              ((LWComponent)m_untilCB_groupB).setEnabled(true);
              // Day of Week and Day of Month re-enable the until radio first, because Interval's
              // hours-and-minutes mode may have disabled it.
              onDoWCB();
              radioActionForGroupB();
          }
          else
          {
              collectDataForDofW();
          }
      }
      else if(selItem.equals(STR_DAYOFMONTH))
      {
          if(selected)
          {

              ((LWComponent)m_untilCB_groupB).setEnabled(true);
              onDoMCB();
              radioActionForGroupB();
          }
          else
          {
              collectDataForDofM();
          }
      }
    }
    else if(e.getSource() == m_toCB_EPeriod)
    {
        effectivePeriodGroupAction(e);
    }
    else if(e.getSource() == m_everyHMCB_BTInterval ||
      e.getSource() == m_everyDayCB_BTInterval)
    {
      // Only the SELECTED half of a radio switch is handled; the paired DESELECTED event would
      // otherwise apply the same change twice.
      if(selected)
        intervalGroupAction();
    }

    else if(e.getSource() == m_untilCB_groupA ||
      e.getSource() == m_lengthCB_groupA ||
      e.getSource() == m_indefCB_groupA)
    {

      // Group A radios update enabling only when a button becomes selected.
      if(selected)
        radioActionForGroupA();
    }

    else if(e.getSource() == m_untilCB_groupB ||
      e.getSource() == m_lengthCB_groupB)
    {

      if(selected)
        radioActionForGroupB();
    }
    else if(e.getSource() == m_totalBlackoutCB)
    {
        // Toggling total blackout shows an alert with a message chosen by the new state. The
        // result of runAlert is not read, and the checkbox keeps its new state.
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

        String message = "";
        if(e.getStateChange() == ItemEvent.SELECTED)
            message = m_msgBundle.getMessage("1201",false);
        else
            message = m_msgBundle.getMessage("1202",false);

        // Focus is requested back on the dialog after the alert closes, and the cursor is reset
        // afterwards.
        AppAlert alert = new AppAlert(this, message, 2, 1);
        alert.setDefaultButton(1);
        alert.runAlert();
        this.requestFocus();

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }

    // Reached for every event, including the weekday and month-day checkboxes, which have no
    // branch of their own.
    m_itemDirtyB = true;
    m_dialogDirtyB = true;
  }

  /**
   * Creates the four-column table. Sorting is off and selection is single-cell. Scroll bars follow
   * policy 0. Status is a checkbox column painted by ImageCheckCellPainter, and name is a text
   * column that takes extra width. The ID and Inherit columns are hidden.
   */
  private void layoutBpMCW(VtxGBPanel relevantTabPanel)
  {
      m_MCWDataSource = new SortableTwoDDataSource(MCWColCount, 0);

      ArrayOneDDataSource columnHeaders = new ArrayOneDDataSource(getColumnHeaders());

      m_multColWidget = new MultiColumnWidget(m_MCWDataSource, columnHeaders, null, relevantTabPanel);
      // With sorting off, row numbers stay in the order rows were added, and the row-based code
      // relies on that order.
      m_multColWidget.enableSorting(false);
      m_multColWidget.addExpandingColumn(clmIdx_BpName);
      m_MCWSpreadTable = m_multColWidget.getTable();
      m_MCWSpreadTable.addCellSelectListener(this);
      m_MCWSpreadTable.addEditListener(this);
      m_MCWSpreadTable.addColSelectListener(this);

      m_MCWGrid = m_MCWSpreadTable.getGrid();
      // Single selection means getSelectedCells holds at most one cell. The callers read only
      // selectedCells[0].
      m_MCWGrid.setGridSelection(new SingleSelection());
      ((ScrollBox)m_multColWidget).setHDisplayPolicy(0);
      ((ScrollBox)m_multColWidget).setVDisplayPolicy(0);

      // The status column edits as a boolean and the name column as text. cellEditing can still
      // cancel either edit.
      m_MCWGrid.setColumnCellInputHandler(clmIdx_Status, BooleanInputHandler.getCellInputHandler());
      m_MCWGrid.setColumnCellInputHandler(clmIdx_BpName, TextFieldInputHandler.getCellInputHandler());
      // The status painter is given the Inherit column index and the data source, and is centred
      // in the cell at 0.5, 0.5.
      m_ImageCheckCellPainter = new ImageCheckCellPainter(clmIdx_Inherit, m_MCWDataSource);
      m_MCWGrid.setColumnPainter(clmIdx_Status, new FixedAlignmentPainter(m_ImageCheckCellPainter, (float).5, (float).5));


      // A complex appearance manager lets the status column have its own background, set here to
      // the dialog colour.
      m_MCWGrid.setAppearanceManager(new ComplexAppearanceManager());
      ComplexAppearanceManager cam = (ComplexAppearanceManager)m_MCWGrid.getAppearanceManager();

      Appearance converted = cam.getColumnAppearance(clmIdx_Status);
      converted.setBackground(UIManager.getColor(LookAndFeel.DIALOG));
      cam.setColumnAppearance(clmIdx_Status, converted);

      //Now visibilties of columns
      m_MCWGrid.setDefaultColumnWidth(225);
      // The ID and Inherit columns stay in the model for lookups, but the user never sees them.
      m_MCWSpreadTable.setColumnVisible(clmIdx_ID, false);
      m_MCWSpreadTable.setColumnVisible(clmIdx_Inherit, false);
      m_MCWSpreadTable.setColumnWidth(clmIdx_Status, 45);

      m_MCWSpreadTable.setVerticalSeparatorsVisible(true);
      m_MCWSpreadTable.setHorizontalSeparatorsVisible(true);

      relevantTabPanel.add(m_multColWidget, 0, 0, 0, 0, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1,
                          1, 5, 2, 1, 5);
  }

  /**
   * Builds the effective-period row: "from" label and editor, then the "to" checkbox and editor,
   * side by side in one grid row. Both editors use the bundle's date pattern in a US locale.
   */
  private void layoutEffectivePanel(VtxGBPanel relevantPanel)
  {
    String dummyStr = "";

    {
          relevantPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("1230",false)));
    }

    {
      //label for effective from
          dummyStr = m_msgBundle.getMessage("1231",false);
      m_fromL_EPeriod = new LWLabel(dummyStr);

      //checkbox for to field and calendar for to
      dummyStr = m_msgBundle.getMessage("1232",false);
      m_toCB_EPeriod = new BpLWCheckbox(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT, dummyStr);
          m_toCB_EPeriod.addItemListener(this);

          String pattern = m_msgBundle.getMessage("1050",false);
          Locale locale = Locale.US ;
          int style = DateFormat.LONG;
          SimpleDateFormat sdf = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance(style,DateFormat.LONG,locale);

          // applyPattern replaces the long date-time pattern the instance was created with, so
          // only the locale comes from that instance.
          sdf.applyPattern(BP_CAL_DATE_FORMAT);

          m_fromDE_EPeriod =
                          new BPDateEditor(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
          m_fromDE_EPeriod.setDateFormat(sdf);


          m_fromL_EPeriod.setLabelFor(m_fromDE_EPeriod);
          String pattern1 = m_msgBundle.getMessage("1050",false);
          Locale locale1 = Locale.US ;
          int style1 = DateFormat.LONG;
          SimpleDateFormat sdf1 = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance(style1,DateFormat.LONG,locale1);

          sdf1.applyPattern(BP_CAL_DATE_FORMAT);

          m_toDE_EPeriod = new BPDateEditor(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
          m_toDE_EPeriod.setDateFormat(sdf1);

        //Now place the components into panel
        relevantPanel.add(m_fromL_EPeriod,
                            0, 0,
                1, 1,
                GridBagConstraints.NONE,
                GridBagConstraints.NORTHEAST,
                      1, 0.4,
                            5, 2, 1, 5);


         relevantPanel.add(m_fromDE_EPeriod,
                            1, 0,
                1, 1,
                GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST,
                      1, 0.4,
                            5, 2, 1, 5);

      relevantPanel.add(m_toCB_EPeriod,
                            2, 0,
                1, 1,
                GridBagConstraints.NONE,
                GridBagConstraints.NORTHEAST,
                      1, 0.4,
                            5, 2, 1, 5);

      relevantPanel.add(m_toDE_EPeriod,
                            3, 0,
                1, 1,
                GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST,
                      1, 0.4,
                            5, 2, 1, 5);
    }
  }

  /**
   * Builds the group A form for Immediate and Once. Row 0 has the start date and time, row 1 the
   * until radio with date and time, row 2 the length radio with spinner and unit, and row 3 the
   * indefinite radio. Date editors use the date pattern and time editors the time pattern.
   */
  private void layoutGroupA(VtxGBPanel relevantPanel)
  {
      String dummyStr = "";

      dummyStr = m_msgBundle.getMessage("1233",false);
      m_startDateL_groupA = new LWLabel(dummyStr);

      dummyStr = m_msgBundle.getMessage("1236",false);
      m_startTimeL_groupA = new LWLabel(dummyStr);

      Locale locale3 = Locale.US ;
      int    style3 =DateFormat.LONG ;
      SimpleDateFormat sdf3 = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance(style3,DateFormat.LONG,locale3);

      sdf3.applyPattern(BP_CAL_DATE_FORMAT);

      m_startDateDE_groupA = new BPDateEditor(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
      m_startDateDE_groupA.setDateFormat(sdf3);
      m_startDateL_groupA.setLabelFor(m_startDateDE_groupA);

      Locale locale4 = Locale.US ;
      int    style4 = DateFormat.LONG;
      SimpleDateFormat sdf4 = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance(style4,DateFormat.LONG,locale4);
      sdf4.applyPattern(BP_CAL_TIME_FORMAT);
      m_startTimeDE_groupA = new BPDateEditor(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
      m_startTimeDE_groupA.setDateFormat(sdf4);

      dummyStr = m_msgBundle.getMessage("1236",false);
      m_endTimeL_groupA = new LWLabel(dummyStr);

        String pattern5 = m_msgBundle.getMessage("1050",false);
      Locale locale5 = Locale.US ;
      int    style5 =DateFormat.LONG ;
      SimpleDateFormat sdf5 = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance(style5,DateFormat.LONG,locale5);

      sdf5.applyPattern(BP_CAL_DATE_FORMAT);

      m_untilDateDE_groupA = new BPDateEditor(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
      m_untilDateDE_groupA.setDateFormat(sdf5);

      Locale locale6 = Locale.US ;
      int    style6 = DateFormat.LONG;
      SimpleDateFormat sdf6 = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance(style6,DateFormat.LONG,locale6);
      sdf6.applyPattern(BP_CAL_TIME_FORMAT);
      m_untilTimeDE_groupA = new BPDateEditor(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
      m_untilTimeDE_groupA.setDateFormat(sdf6);

      // The three group A radios share one LWCheckboxGroup, so selecting one clears the others.
      // The until radio starts selected.
      m_CBG_groupA = new LWCheckboxGroup();
      dummyStr = m_msgBundle.getMessage("1234",false);
      // Each radio button reports to itemStateChanged, which calls radioActionForGroupA to enable
      // only the widgets of the selected button.
      m_untilCB_groupA = new BpLWCheckbox(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT, dummyStr, m_CBG_groupA, true);
      m_untilCB_groupA.addItemListener(this);

      dummyStr = m_msgBundle.getMessage("1235",false);
      m_lengthCB_groupA = new BpLWCheckbox(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT, dummyStr, m_CBG_groupA, false);
      m_lengthCB_groupA.addItemListener(this);

      dummyStr = m_msgBundle.getMessage("1031",false);
      m_indefCB_groupA = new BpLWCheckbox(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT, dummyStr, m_CBG_groupA, false);
      m_indefCB_groupA.addItemListener(this);

      // The length spinner runs from 0 to 9999. The loaders cap stored lengths at this maximum
      // with Math.min.
      m_unitSB_groupA = new BPNumericSpinBox(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
      m_unitSB_groupA.setMinimum(0);
      m_unitSB_groupA.setMaximum(9999);
      m_unitC_groupA = new BPLWChoice(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
      m_unitC_groupA.add(STR_MINUTE);
      m_unitC_groupA.add(STR_HOUR);
      m_unitC_groupA.add(STR_DAY);


      relevantPanel.add(m_startDateL_groupA,
               0, 0,
               1, 1,
               GridBagConstraints.NONE,
               GridBagConstraints.NORTHWEST,
               1, 0.8,
               5, 2, 1, 5);


      relevantPanel.add(m_startDateDE_groupA,
               1, 0,
               1, 1,
               GridBagConstraints.NONE,
               GridBagConstraints.NORTHWEST,
               1, 0.8,
               5, 2, 1, 5);




      relevantPanel.add(m_startTimeL_groupA,
               2, 0,
               1, 1,
               GridBagConstraints.NONE,
               GridBagConstraints.NORTHEAST,
               1, 0.8,
               5, 2, 1, 5);


     relevantPanel.add(m_startTimeDE_groupA,
               3, 0,
               1, 1,
              GridBagConstraints.NONE,
              GridBagConstraints.NORTHWEST,
              1, 0.8,
              5, 2, 1, 5);


     relevantPanel.add(m_untilCB_groupA,
               0, 1,
               1, 1,
               GridBagConstraints.NONE,
               GridBagConstraints.NORTHWEST,
               1, 0.8,
               5, 15, 1, 5);



      relevantPanel.add(m_untilDateDE_groupA,
               1, 1,
               1, 1,
               GridBagConstraints.NONE,
               GridBagConstraints.NORTHWEST,
               1, 0.8,
               5, 2, 1, 5);


     relevantPanel.add(m_endTimeL_groupA,
              2, 1,
              1, 1,
              GridBagConstraints.NONE,
              GridBagConstraints.NORTHEAST,
              1, 0.8,
              5, 2, 1, 5);


     relevantPanel.add(m_untilTimeDE_groupA,
              3, 1,
              1, 1,
              GridBagConstraints.NONE,
              GridBagConstraints.NORTHWEST,
              1, 0.8,
              5, 2, 1, 5);


      relevantPanel.add(m_lengthCB_groupA,
               0, 2,
               1, 1,
               GridBagConstraints.NONE,
               GridBagConstraints.NORTHWEST,
               1, 0.8,
               5, 15, 1, 5);



      relevantPanel.add(m_unitSB_groupA,
                1, 2,
                1, 1,
                GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST,
                1, 0.8,
                5, 2, 1, 5);


      relevantPanel.add(m_unitC_groupA,
                2, 2,
                1, 1,
                GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST,
                1, 0.8,
                5, 2, 1, 5);

      // The indefinite radio spans two columns because it has no value widget beside it.
      relevantPanel.add(m_indefCB_groupA,
               0, 3,
               2, 1,
               GridBagConstraints.NONE,
               GridBagConstraints.NORTHWEST,
               1, 0.8,
               5, 15, 1, 5);
    }

  /**
   * Creates the group A and group B panels and adds them as two cards of the schedule-type card
   * panel.
   */
  private void layoutGroupA_groupBCardPanel(VtxGBPanel relevantCardPanel)
  {
      String dummyStr = "";

      m_groupAPanel_OnBTPanel = new VtxGBPanel(new GridBagLayout());
      {
        layoutGroupA(m_groupAPanel_OnBTPanel);
      }

      m_groupBPanel_OnBTPanel = new VtxGBPanel(new GridBagLayout());
      {
        layoutGroupB(m_groupBPanel_OnBTPanel);
      }

      relevantCardPanel.add(m_groupAPanel_OnBTPanel, CARDGROUPA);
      relevantCardPanel.add(m_groupBPanel_OnBTPanel, CARDGROUPB);
  }

    /**
     * Builds the group B form for the repeating types. At the top is a card panel with the
     * Interval, Day of Week and Day of Month cards, then a separator, then a start time, then
     * until and length radios with their widgets. Both editors use the time pattern.
     */
    private void layoutGroupB(VtxGBPanel relevantPanel)
    {
          String dummyStr = "";

          // The inner cards are chosen by the onIntervalCB, onDoWCB and onDoMCB loaders.
          m_cards_OnGroupBPanel = new VtxGBPanel();
          CardLayout orLayout = new CardLayout();
          m_cards_OnGroupBPanel.setLayout(orLayout);

          layoutGroupBCard(m_cards_OnGroupBPanel);

                      LWComponent separator = new LWContainer();
                      {
                          separator.setFill(new SeparatorBorderPainter(1, true, 1));
                      }


          dummyStr = m_msgBundle.getMessage("1233",false);
          m_startAtL_groupB = new LWLabel(dummyStr);

          Locale locale7= Locale.US ;
          int    style7 = DateFormat.LONG;
          SimpleDateFormat sdf7 = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance(style7,DateFormat.LONG,locale7);

          sdf7.applyPattern(BP_CAL_TIME_FORMAT);

          m_startDE_groupB = new BPDateEditor(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
          m_startDE_groupB.setDateFormat(sdf7);
          m_startAtL_groupB.setLabelFor(m_startDE_groupB);

          Locale locale8= Locale.US ;
          int    style8 = DateFormat.LONG;
          SimpleDateFormat sdf8 = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance(style8,DateFormat.LONG,locale8);

          sdf8.applyPattern(BP_CAL_TIME_FORMAT);
          m_untilDE_groupB = new BPDateEditor(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
          m_untilDE_groupB.setDateFormat(sdf8);

          // The two group B radios share a group, and until starts selected. radioActionForGroupB
          // enables the matching widgets.
          m_CBG_groupB = new LWCheckboxGroup();
          dummyStr = m_msgBundle.getMessage("1234",false);
          m_untilCB_groupB = new BpLWCheckbox(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT, dummyStr, m_CBG_groupB, true);
          m_untilCB_groupB.addItemListener(this);

          dummyStr = m_msgBundle.getMessage("1235",false);
          m_lengthCB_groupB = new BpLWCheckbox(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT, dummyStr, m_CBG_groupB, false);
          m_lengthCB_groupB.addItemListener(this);

          // Same 0 to 9999 length range as group A.
          m_unitSB_groupB = new BPNumericSpinBox(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
          m_unitSB_groupB.setMinimum(0);
          m_unitSB_groupB.setMaximum(9999);
          m_unitC_groupB = new BPLWChoice(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
          m_unitC_groupB.add(STR_MINUTE);
          m_unitC_groupB.add(STR_HOUR);
          m_unitC_groupB.add(STR_DAY);

          // The card area spans four columns and three rows above the separator.
          relevantPanel.add(m_cards_OnGroupBPanel,
                    0, 0,
            4, 3,
            GridBagConstraints.NONE,
            GridBagConstraints.NORTHWEST,
            1, 1,
            5, 2, 1, 5);

          relevantPanel.add(separator,
                    0, 3,
            0, 1,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.NORTHWEST,
            1, 1,
            5, 2, 1, 5);

           relevantPanel.add(m_startAtL_groupB,
                    0, 4,
                1, 1,
                GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST,
                      1, 1,
                            5, 2, 1, 5);

           relevantPanel.add(m_startDE_groupB,
                    1, 4,
                1, 1,
                GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST,
                      1, 1,
                            5, 2, 1, 5);

          relevantPanel.add(m_untilCB_groupB,
                    0, 5,
                1, 1,
                GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST,
                      1, 1,
                            5, 15, 1, 5);

           relevantPanel.add(m_untilDE_groupB,
                    1, 5,
                1, 1,
                GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST,
                      1, 1,
                            5, 2, 1, 5);

            relevantPanel.add(m_lengthCB_groupB,
                    0, 6,
                1, 1,
                GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST,
                      1, 1,
                            5, 15, 1, 5);

            relevantPanel.add(m_unitSB_groupB,
                    1, 6,
                1, 1,
                GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST,
                      1, 1,
                            5, 2, 1, 5);

            relevantPanel.add(m_unitC_groupB,
                    2, 6,
                1, 1,
                GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST,
                      1, 1,
                            5, 2, 1, 5);

    }

  /**
   * Builds the three inner group B cards: the Interval card with two radios and hour, minute and
   * day spinners, a row of seven weekday checkboxes, and a grid of 31 month-day checkboxes.
   */
  private void layoutGroupBCard(VtxGBPanel relevantCardPanel)
      {

          String dummyStr = "";

          m_intervalPanel_OnCardPanel = new VtxGBPanel(new GridBagLayout());
          {
            m_CBG_BTInterval = new LWCheckboxGroup();

            dummyStr = m_msgBundle.getMessage("1080",false);
            // The two interval radios share one group, and hours-and-minutes starts selected.
            // intervalGroupAction switches which spinners are active.
            m_everyHMCB_BTInterval = new BpLWCheckbox(8 * xUnit, yUnit, dummyStr, m_CBG_BTInterval, true);
            m_everyHMCB_BTInterval.addItemListener(this);

            m_everyDayCB_BTInterval = new BpLWCheckbox(8 * xUnit, yUnit, dummyStr, m_CBG_BTInterval, false);
            m_everyDayCB_BTInterval.addItemListener(this);

            // Hour spinner range 0 to 23 and minute spinner range 0 to 59. setItemSchedule wraps
            // stored values into these ranges.
            m_hourSB_BTInterval = new BPNumericSpinBox(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
            m_hourSB_BTInterval.setMinimum(MIN_HOUR);
            m_hourSB_BTInterval.setMaximum(MAX_HOUR);
            m_minuteSB_BTInterval = new BPNumericSpinBox(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
            m_minuteSB_BTInterval.setMinimum(MIN_MINUTE);
            m_minuteSB_BTInterval.setMaximum(MAX_MINUTE);
            // The every-N-days spinner accepts 0 to 60.
            m_daySB_BTInterval = new BPNumericSpinBox(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
            m_daySB_BTInterval.setMinimum(0);
            m_daySB_BTInterval.setMaximum(60);

            dummyStr = m_msgBundle.getMessage("1081",false);
            m_hourL_BTInterval = new LWLabel(dummyStr);

            dummyStr = m_msgBundle.getMessage("1082",false);
            m_minuteL_BTInterval = new LWLabel(dummyStr);

            dummyStr = m_msgBundle.getMessage("1083",false);
            m_dayL_BTInterval = new LWLabel(dummyStr);

            m_intervalPanel_OnCardPanel.add(m_everyHMCB_BTInterval,
                                      0, 0,
                                      1, 1,
                                      GridBagConstraints.NONE,
                                      GridBagConstraints.NORTHWEST,
                                      1, 1,
                                      5, 2, 5, 5);



             m_intervalPanel_OnCardPanel.add(m_hourSB_BTInterval,
                                      1, 0,
                                      1, 1,
                                      GridBagConstraints.NONE,
                                      GridBagConstraints.NORTHWEST,
                                      1, 1,
                                      5, 2, 5, 5);

                          m_intervalPanel_OnCardPanel.add(m_hourL_BTInterval,
                                      2, 0,
                                      1, 1,
                                      GridBagConstraints.NONE,
                                      GridBagConstraints.NORTHWEST,
                                      1, 1,
                                      5, 2, 5, 5);


            m_intervalPanel_OnCardPanel.add(m_minuteSB_BTInterval,
                                      3, 0,
                                      1, 1,
                                      GridBagConstraints.NONE,
                                      GridBagConstraints.NORTHWEST,
                                      1, 1,
                                      5, 2, 5, 5);

                          m_intervalPanel_OnCardPanel.add(m_minuteL_BTInterval,
                                      4, 0,
                                      1, 1,
                                      GridBagConstraints.NONE,
                                      GridBagConstraints.NORTHWEST,
                                      1, 1,
                                      5, 2, 5, 5);

                          m_intervalPanel_OnCardPanel.add(m_everyDayCB_BTInterval,
                                      0, 1,
                                      1, 1,
                                      GridBagConstraints.NONE,
                                      GridBagConstraints.NORTHWEST,
                                      1, 1,
                                      5, 2, 5, 5);

                          m_intervalPanel_OnCardPanel.add(m_daySB_BTInterval,
                                      1, 1,
                                      1, 1,
                                      GridBagConstraints.NONE,
                                      GridBagConstraints.NORTHWEST,
                                      1, 1,
                                      5, 2, 5, 5);

                          m_intervalPanel_OnCardPanel.add(m_dayL_BTInterval,
                                      2, 1,
                                      1, 1,
                                      GridBagConstraints.NONE,
                                      GridBagConstraints.NORTHWEST,
                                      1, 1,
                                      5, 2, 5, 5);
          }


          // Weekday checkboxes get fixed sizes from xUnit and yUnit and report to
          // itemStateChanged, which only marks the dialog dirty for them.
          m_DoWPanel_OnCardPanel = new VtxGBPanel(new GridBagLayout());
          {
            dummyStr = m_msgBundle.getMessage("1090",false);
            m_Weekly[0] = new BpLWCheckbox(8 * xUnit, yUnit, dummyStr);
            m_Weekly[0].addItemListener(this);

            dummyStr = m_msgBundle.getMessage("1091",false);
            m_Weekly[1] = new BpLWCheckbox(8 * xUnit, yUnit, dummyStr);
            m_Weekly[1].addItemListener(this);

            dummyStr = m_msgBundle.getMessage("1092",false);
            m_Weekly[2] = new BpLWCheckbox(8 * xUnit, yUnit, dummyStr);
            m_Weekly[2].addItemListener(this);

            dummyStr = m_msgBundle.getMessage("1093",false);
            m_Weekly[3] = new BpLWCheckbox(8 * xUnit, yUnit, dummyStr);
            m_Weekly[3].addItemListener(this);

            dummyStr = m_msgBundle.getMessage("1094",false);
            m_Weekly[4] = new BpLWCheckbox(8 * xUnit, yUnit, dummyStr);
            m_Weekly[4].addItemListener(this);

            dummyStr = m_msgBundle.getMessage("1095",false);
            m_Weekly[5] = new BpLWCheckbox(8 * xUnit, yUnit, dummyStr);
            m_Weekly[5].addItemListener(this);

            dummyStr = m_msgBundle.getMessage("1096",false);
            m_Weekly[6] = new BpLWCheckbox(8 * xUnit, yUnit, dummyStr);
            m_Weekly[6].addItemListener(this);

            // Places the seven weekday boxes in grid columns 0 to 6 of row 0.
            for(int index = 0; index < 7; index++)
            {
                m_DoWPanel_OnCardPanel.add(m_Weekly[index],
                                          index, 0,
                                          1, 1,
                                          GridBagConstraints.BOTH,
                                          GridBagConstraints.NORTHWEST,
                                          1, 1,
                                          1, 1, 1, 1);
            }

          }


          //PanelForDaysOfMonth
          m_DoMPanel_OnCardPanel = new VtxGBPanel(new GridBagLayout());
          {
            // offset is the grid column and monthnum the grid row, for eight columns per row.
            int offset = 0,
                monthnum = 0;

            for(int curday = 0; curday < 31; curday++)
            {
                // The reset happens once offset passes 7, so each row holds eight days. Days 1 to
                // 8 are in row 0, 9 to 16 in row 1, 17 to 24 in row 2 and 25 to 31 in row 3.
                if (offset > 7)
                {
                    offset = 0;
                    monthnum++;
                }
                if(curday != 31)
                    dummyStr = String.valueOf(curday + 1);
                else
                    dummyStr = "";

                m_Monthly[curday] = new BpLWCheckbox(8 * xUnit, yUnit, dummyStr);
                m_Monthly[curday].addItemListener(this);
                m_DoMPanel_OnCardPanel.add(m_Monthly[curday],
                                       offset++, monthnum,
                                       1, 1,
                                       GridBagConstraints.BOTH,
                                       GridBagConstraints.NORTHWEST,
                                       1, 1,
                                       1, 1, 1, 1);
            }
          }

          relevantCardPanel.add(m_intervalPanel_OnCardPanel, CARDONINTERVAL);
          relevantCardPanel.add(m_DoWPanel_OnCardPanel, CARDONDAYOFWEEK);
          relevantCardPanel.add(m_DoMPanel_OnCardPanel, CARDONDAYOFMONTH);
    }

    /**
     * Builds the info banner: an icon at the west edge and a blue word-wrapped message beside it.
     * The message depends on super-user rights and launch mode. showInfo toggles both parts
     * together.
     */
    private void layoutInfoPanel(VtxGBPanel relevantPanel)
    {
        m_infoImage = new ImageCanvas(m_imageBundle.getImage("8123"));
            m_infoImage.setScalingMode(2);
        String dummyStr = "";

        // Super users get one of two messages depending on the launch mode, and everyone else gets
        // a third.
        if(m_superUserB)
        {
        if(m_launchedFromTargetB)
                    dummyStr = m_msgBundle.getMessage("1074",false);
        else
            dummyStr = m_msgBundle.getMessage("1075",false);
        }
        else
        {
            dummyStr = m_msgBundle.getMessage("1076",false);
        }

        m_infoL_OnInfoPanel = new MultiLineLabel(WordWrapper.getTextWrapper(), dummyStr);
        m_infoL_OnInfoPanel.setForeground(Color.blue);
        m_infoL_OnInfoPanel.setPreferredAspectRatio(6.0f);

        relevantPanel.add(m_infoImage,
                 0, 0,
                 1, 0,
                 GridBagConstraints.NONE,
                 GridBagConstraints.WEST,
                 0, 0,
                 0, 0, 0, 0);

          relevantPanel.add(m_infoL_OnInfoPanel,
                 -1, 0,
                 0, 0,
                 GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.NORTH,
                 1, 0,
                 0, 5, 0, 5);
    }

    /**
     * Builds the two-row name panel: an editable schedule name field whose changes go to
     * textValueChanged, and a read-only target name field.
     */
    private void layoutNTPanel(VtxGBPanel relevantPanel)
    {
        String dummyStr = "";

        {
            dummyStr = m_msgBundle.getMessage("1009",false);
            m_BPNameL_NTPanel = new LWLabel(dummyStr);
            m_BPNameTF_NTPanel = new LWTextField("");
            m_BPNameTF_NTPanel.addTextListener(this);
            m_BPNameL_NTPanel.setLabelFor(m_BPNameTF_NTPanel);

            dummyStr = m_msgBundle.getMessage("1010",false);
            m_TargetNameL_NTPanel = new LWLabel(dummyStr);
            m_TargetNameTF_NTPanel = new LWTextField("");
            // The target name is display only and is filled from the item by setItemSchedule.
            m_TargetNameTF_NTPanel.setEditable(false);

            //layout accordingly
            relevantPanel.add(m_BPNameL_NTPanel,
                            0, 0,
                1, 1,
                GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST,
                      1, 0,
                            5, 2, 1, 0);


            relevantPanel.add(m_BPNameTF_NTPanel,
                            1, 0,
                1, 1,
                GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST,
                      1, 0,
                            5, 2, 1, 0);



            relevantPanel.add(m_TargetNameL_NTPanel,
                            0, 1,
                1, 1,
                GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST,
                      1, 0,
                            5, 2, 1, 0);


            relevantPanel.add(m_TargetNameTF_NTPanel,
                            1, 1,
                1, 1,
                GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST,
                      1, 0,
                            5, 2, 1, 0);

    }
  }

  /**
   * Adds a new item to the model with the default untitled name, marks it not valid, adds and
   * displays its row, then puts focus on the name field. Nothing happens when the model has not
   * been created.
   */
  private void onBPCreate()
  {
      if(m_targetBlackoutUIObject == null)
          return;

      m_itemDirtyB = true;
      m_dialogDirtyB = true;

      // addItem returns the ID of the new item, which is then looked up to set its fields.
      int newID = m_targetBlackoutUIObject.addItem();
      BlackoutUIItem newItem = m_targetBlackoutUIObject.getItem(newID);
      String untitledBPStr = m_msgBundle.getMessage("1008",false);
      newItem.setName(untitledBPStr);
      // New items start invalid.
      newItem.setValid(false);
      displayNewItem(newItem);

      // The name field is selected in full, so typing replaces the default name at once.
      askForValidName(newItem.getName());
  }

  /**
   * Copies the selected schedule into a new item whose name is the bundle's copy prefix followed
   * by the source name. The new item is marked invalid, displayed and given name focus. With no
   * selection, it only traces.
   */
  private void onBPCreateLike()
  {
      if(m_targetBlackoutUIObject == null || m_MCWGrid == null || m_MCWDataSource == null)
          return;

      // Single selection means only the first selected cell's row matters.
      Cell[] selectedCells = m_MCWGrid.getGridSelection().getSelectedCells();
      if(selectedCells != null)
      {
          // Collecting the source row first means the copy includes edits not yet written to the
          // item.
          collectItemAt(selectedCells[0].row);

          SortableTwoDDataSource dataSource = m_MCWDataSource;

          int likeID = ((Integer)dataSource.getData(clmIdx_ID, selectedCells[0].row)).intValue();
          String name = (String)dataSource.getData(clmIdx_BpName, selectedCells[0].row);
          String likeStr = m_msgBundle.getMessage("1100",false);
          // Example: a prefix of "Copy of " and a source name of "Nightly" give "Copy of Nightly".
          name = likeStr + name;

          m_itemDirtyB = true;
          m_dialogDirtyB = true;

          // addItemLike builds the copy in the model from the source ID and returns the new ID.
          int newID = m_targetBlackoutUIObject.addItemLike(likeID);
          BlackoutUIItem newItem = m_targetBlackoutUIObject.getItem(newID);
          newItem.setName(name);
          newItem.setValid(false);
          displayNewItem(newItem);

          askForValidName(newItem.getName());
      }
      else
      {
          VxxtTRACE.out("Nothing selected");
      }
  }

  /**
   * Removes the selected item from the model and its row from the table. Another row is then
   * shown, or the help card when the table is empty. The dirty flags are raised before the
   * selection is checked, so they stay raised even when nothing is deleted.
   */
  private void onBPDelete()
  {
      if(m_targetBlackoutUIObject == null || m_MCWGrid == null || m_MCWDataSource == null)
          return;

      m_itemDirtyB = true;
      m_dialogDirtyB = true;

      // The selected cell gives the row whose ID is deleted.
      Cell[] selectedCells = m_MCWGrid.getGridSelection().getSelectedCells();
      if(selectedCells != null)
      {
          SortableTwoDDataSource dataSource = m_MCWDataSource;

          int deleteID = ((Integer)dataSource.getData(clmIdx_ID, selectedCells[0].row)).intValue();

          // The model entry is removed before the row, so the ID is read while the row still
          // exists.
          m_targetBlackoutUIObject.removeItem(deleteID);

          dataSource.removeRows(selectedCells[0].row, 1);

          if(dataSource.getRowCount() > 0)
          {
              // Shows the row now at the same position, or the new last row. Example: deleting row
              // 3 of 4 leaves 3 rows, and min(3, 2) shows row 2.
              displayItemAt(Math.min(selectedCells[0].row, dataSource.getRowCount() - 1));
              showScheduleCard(true);
          }
          else
          {
              // With no rows left, Copy and Delete have nothing to act on, and
              // showScheduleCard(false) also clears m_UIItem.
              m_CreateLikeButton.setEnabled(false);
              m_DeleteButton.setEnabled(false);
              showScheduleCard(false);
          }
      }
      else
      {
          // With nothing selected, Delete is disabled.
          m_DeleteButton.setEnabled(false);
          VxxtTRACE.out("Nothing selected");
      }
  }

  /**
   * Closes the dialog. When a super user has unsaved changes, the user is asked first and can
   * choose to keep the dialog open. The cursor is reset in the finally block, including on the
   * early return.
   */
  protected void onCancel()
  {

    try
    {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

      // Users who are not super users cannot save, so their changes are discarded without asking.
      if(m_dialogDirtyB && m_superUserB)
      {
          String message = m_msgBundle.getMessage("1001",false);
          AppAlert cancelAlert = new AppAlert(this, message, 1, 3);
        cancelAlert.setDefaultButton(2);
        //button 2 keeps the dialog open
        if(cancelAlert.runAlert() == 2)
        {
          this.requestFocus();
          return;
        }
      }
    }

    finally
    {
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }

    // Reached only when the user did not choose to stay, or when there was nothing to ask about.
    closeDialog();
  }

  /**
   * Loads the Day of Month copy of start, until, length, unit and mode from m_UIItem into the
   * group B widgets. It then shows the group B card with its month-day inner card and enables the
   * effective period. It does nothing but trace when no item is loaded.
   */
  private void onDoMCB()
{
      if(m_UIItem == null)
      {
          VxxtTRACE.out("ERROR: null UI Item while Interval selected");
          return;
      }


      ((DateEditor)m_startDE_groupB).setCalendar(m_UIItem.getStartCal_DOFM());
      ((DateEditor)m_untilDE_groupB).setCalendar(m_UIItem.getUntilCal_DOFM());

      // The stored length is capped at the spinner maximum. Example: 12000 becomes 9999.
      int len = Math.min(m_UIItem.getLength_DOFM(), ((NumericSpinBox)m_unitSB_groupB).getMaximum());
      ((NumericSpinBox)m_unitSB_groupB).setIntValue(len);

      // Unit code 3 selects day and 2 selects hour; any other code falls back to minute.
      int unit = m_UIItem.getPrefLengthUnit_DOFM();
      if(unit == 3)
          ((LWChoice)m_unitC_groupB).select(STR_DAY);
      else if(unit == 2)
          ((LWChoice)m_unitC_groupB).select(STR_HOUR);
      else //default
          ((LWChoice)m_unitC_groupB).select(STR_MINUTE);
      // Mode 1 selects the until radio; any other value selects length.
      int mode = m_UIItem.getPrefMode_DOFM();

      if(mode == 1)     //until
          m_CBG_groupB.setSelectedCheckbox(m_untilCB_groupB);
      else    //length
          m_CBG_groupB.setSelectedCheckbox(m_lengthCB_groupB);

      // The outer card shows group B first, then the inner card panel shows the month-day grid.
      CardLayout groupBLayout = (CardLayout)m_BTypeCardPanel_OnBTPanel.getLayout();
      groupBLayout.show(m_BTypeCardPanel_OnBTPanel, CARDGROUPB);
      CardLayout onGroupBLayout = (CardLayout)m_cards_OnGroupBPanel.getLayout();
      onGroupBLayout.show(m_cards_OnGroupBPanel, CARDONDAYOFMONTH);
      // Repeating types have an effective period, so its widgets are enabled here.
      enableEffectivePanel(true);
  }

  /**
   * Same as onDoMCB, but it uses the Day of Week copy and shows the weekday inner card.
   */
  private void onDoWCB()
  {
      if(m_UIItem == null)
      {
          VxxtTRACE.out("ERROR: null UI Item while Days of Week selected");
          return;
      }


      ((DateEditor)m_startDE_groupB).setCalendar(m_UIItem.getStartCal_DOFW());
      ((DateEditor)m_untilDE_groupB).setCalendar(m_UIItem.getUntilCal_DOFW());

      int len = Math.min(m_UIItem.getLength_DOFW(), ((NumericSpinBox)m_unitSB_groupB).getMaximum());
      ((NumericSpinBox)m_unitSB_groupB).setIntValue(len);

      int unit = m_UIItem.getPrefLengthUnit_DOFW();
      if(unit == 3)
          ((LWChoice)m_unitC_groupB).select(STR_DAY);
      else if(unit == 2)
          ((LWChoice)m_unitC_groupB).select(STR_HOUR);
      else //default
          ((LWChoice)m_unitC_groupB).select(STR_MINUTE);
      int mode = m_UIItem.getPrefMode_DOFW();

      if(mode == 1)     //until
          m_CBG_groupB.setSelectedCheckbox(m_untilCB_groupB);
      else    //length
          m_CBG_groupB.setSelectedCheckbox(m_lengthCB_groupB);

      CardLayout groupBLayout = (CardLayout)m_BTypeCardPanel_OnBTPanel.getLayout();
      groupBLayout.show(m_BTypeCardPanel_OnBTPanel, CARDGROUPB);
      CardLayout onGroupBLayout = (CardLayout)m_cards_OnGroupBPanel.getLayout();
      onGroupBLayout.show(m_cards_OnGroupBPanel, CARDONDAYOFWEEK);
      enableEffectivePanel(true);
  }

  /**
   * Loads the Immediate copy into group A. It disables and blanks the start editors and the until
   * editors and disables the until radio. The until calendar is still loaded into both until
   * editors. The length and unit are filled, indefinite or length is selected, group A is shown
   * and the effective period is disabled.
   */
  private void onImmediateCB()
  {
      if(m_UIItem == null)
      {
          VxxtTRACE.out("ERROR: null UI Item while Immediate selected");
          return;
      }


      ((DateEditor)m_startDateDE_groupA).setEnabled(false);
      // Each disabled editor also gets the blank pattern, so no stale date is drawn in a field
      // that does not apply.
      setDEDateFormat(m_startDateDE_groupA, false);
      ((DateEditor)m_startTimeDE_groupA).setEnabled(false);
      setDETimeFormat(m_startTimeDE_groupA, false);
      ((DateEditor)m_untilDateDE_groupA).setEnabled(false);
      setDEDateFormat(m_untilDateDE_groupA, false);
      ((DateEditor)m_untilTimeDE_groupA).setEnabled(false);
      setDETimeFormat(m_untilTimeDE_groupA, false);
      ((LWComponent)m_untilCB_groupA).setEnabled(false);
      ((DateEditor)m_untilDateDE_groupA).setCalendar(m_UIItem.getUntilCal_IMDT());
      ((DateEditor)m_untilTimeDE_groupA).setCalendar(m_UIItem.getUntilCal_IMDT());

      // The length is capped at the spinner's maximum of 9999.
      int len = Math.min(m_UIItem.getLength_IMDT(), ((NumericSpinBox)m_unitSB_groupA).getMaximum());
      ((NumericSpinBox)m_unitSB_groupA).setIntValue(len);

      int unit = m_UIItem.getPrefLengthUnit_IMDT();
      if(unit == 3)
          ((LWChoice)m_unitC_groupA).select(STR_DAY);
      else if(unit == 2)
          ((LWChoice)m_unitC_groupA).select(STR_HOUR);
      else //default
          ((LWChoice)m_unitC_groupA).select(STR_MINUTE);

      // Immediate never shows until mode: mode 3 selects indefinite and any other value selects
      // length.
      int mode = m_UIItem.getPrefMode_IMDT();

      if(mode == 3)     //indefinite
      {
          // With indefinite selected, the length spinner is set to 1.
          m_CBG_groupA.setSelectedCheckbox(m_indefCB_groupA);
          ((NumericSpinBox)m_unitSB_groupA).setIntValue(1);
      }
      else    //length
          m_CBG_groupA.setSelectedCheckbox(m_lengthCB_groupA);

      // The outer card panel switches to group A, the Immediate and Once form.
      CardLayout groupALayout = (CardLayout)m_BTypeCardPanel_OnBTPanel.getLayout();
      groupALayout.show(m_BTypeCardPanel_OnBTPanel, CARDGROUPA);
      // Immediate has no effective period, so those widgets are disabled.
      enableEffectivePanel(false);
  }

  /**
   * Loads the Interval copy of start, until, length, unit and mode into group B, then shows the
   * Interval inner card and enables the effective period. The interval spinners and radios are set
   * earlier by setItemSchedule, from values shared across types.
   */
  private void onIntervalCB()
  {
      if(m_UIItem == null)
      {
          VxxtTRACE.out("ERROR: null UI Item while Interval selected");
          return;
      }


      ((DateEditor)m_startDE_groupB).setCalendar(m_UIItem.getStartCal_INTV());
      ((DateEditor)m_untilDE_groupB).setCalendar(m_UIItem.getUntilCal_INTV());
      int len = Math.min(m_UIItem.getLength_INTV(), ((NumericSpinBox)m_unitSB_groupB).getMaximum());
      ((NumericSpinBox)m_unitSB_groupB).setIntValue(len);
      int unit = m_UIItem.getPrefLengthUnit_INTV();
      if(unit == 3)
          ((LWChoice)m_unitC_groupB).select(STR_DAY);
      else if(unit == 2)
          ((LWChoice)m_unitC_groupB).select(STR_HOUR);
      else //default
          ((LWChoice)m_unitC_groupB).select(STR_MINUTE);
      int mode = m_UIItem.getPrefMode_INTV();

      if(mode == 1)     //until
          m_CBG_groupB.setSelectedCheckbox(m_untilCB_groupB);
      else    //length
          m_CBG_groupB.setSelectedCheckbox(m_lengthCB_groupB);


      CardLayout groupBLayout = (CardLayout)m_BTypeCardPanel_OnBTPanel.getLayout();
      groupBLayout.show(m_BTypeCardPanel_OnBTPanel, CARDGROUPB);
      CardLayout onGroupBLayout = (CardLayout)m_cards_OnGroupBPanel.getLayout();
      onGroupBLayout.show(m_cards_OnGroupBPanel, CARDONINTERVAL);
      enableEffectivePanel(true);
  }


  /**
   * Saves and closes. For super users it collects the selected non-inherited row and every row's
   * status, and stores the total-blackout state when launched from a target. It then validates,
   * saves and closes. On a validation failure it shows the message, jumps to the invalid item and
   * stays open. Users who are not super users close without saving.
   */
  protected void onOk()
  {
    // Users who are not super users close without any collection or save.
    if( !m_superUserB )
    {
        closeDialog();
        return;
    }

    try
    {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

        //Ensure That de-selection is done first
        Cell[] selectedCells = m_MCWGrid.getGridSelection().getSelectedCells();
        // The selected row is collected here because cellDeselecting, which normally collects it,
        // does not fire when OK is pressed.
        if(selectedCells != null)
        {
            SortableTwoDDataSource dataSource = m_MCWDataSource;

            Integer currentBPID = (Integer)dataSource.getData(clmIdx_ID, selectedCells[0].row);
            boolean inherited = ((Boolean)dataSource.getData(clmIdx_Inherit, selectedCells[0].row)).booleanValue();
            if(!inherited)
            {
                collectItemAt(selectedCells[0].row);
            }
        }

        // The status of every row is copied, not just the selected one, so status ticks on rows
        // never opened are saved too.
        collectStatusData();

        // The checkbox exists only when launched from a target, so this guard keeps the state from
        // being read from a component that was never created.
        if(m_launchedFromTargetB)
            m_targetBlackoutUIObject.setTotalBlackout(m_totalBlackoutCB.getState());


        try
        {
            // Validation runs before any save, so an invalid list is never passed to
            // saveBlackoutSchedules.
            m_targetBlackoutUIObject.validateList();
        }
        catch(InvalidBlackoutPeriodException e)
        {
            String message =  e.getMessage();
            AppAlert validateAlert = new AppAlert(this, message, 2, 1);
            validateAlert.setDefaultButton(1);
            validateAlert.runAlert();
            this.requestFocus();

            // getInvalidIndex is matched against the table's ID column, so the invalid schedule is
            // selected and shown for correction.
            displayItemWithID(e.getInvalidIndex());

            // Returning keeps the dialog open. The finally block still resets the cursor.
            return;
        }
        catch(BadParameterException e)
        {
            // A BadParameterException is traced, and the code goes on to save.
            VxxtTRACE.out("Exception not handled...");
            VxxtTRACE.out(e);
        }

        try
        {
            // A save failure shows its message, but the dialog still closes below.
            m_targetBlackoutUIObject.saveBlackoutSchedules();
        }
        catch(InvalidBlackoutPeriodException e)
        {
            String message =  e.getMessage();
            AppAlert validateAlert = new AppAlert(this, message, 2, 1);
            validateAlert.setDefaultButton(1);
            validateAlert.runAlert();
        }
    }

    finally
    {
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }

    // Reached after a save attempt, successful or not.
    closeDialog();
  }


  /**
   * Loads the Once copy into group A. It enables and formats all four editors and the until radio,
   * loads the start calendar into both start editors and the until calendar into both until
   * editors, then fills length, unit and mode. Group A is shown and the effective period is
   * disabled.
   */
  private void onOnceCB()
  {
      if(m_UIItem == null)
      {
          VxxtTRACE.out("ERROR: null UI Item while Once selected");
          return;
      }


      ((DateEditor)m_startDateDE_groupA).setEnabled(true);
      // Enabled editors get the real date or time pattern back, replacing the blank pattern that
      // Immediate may have set.
      setDEDateFormat(m_startDateDE_groupA, true);
      ((DateEditor)m_startTimeDE_groupA).setEnabled(true);
      setDETimeFormat(m_startTimeDE_groupA, true);
      ((DateEditor)m_untilDateDE_groupA).setEnabled(true);
      setDEDateFormat(m_untilDateDE_groupA, true);
      ((DateEditor)m_untilTimeDE_groupA).setEnabled(true);
      setDETimeFormat(m_untilTimeDE_groupA, true);
      ((LWComponent)m_untilCB_groupA).setEnabled(true);

      ((DateEditor)m_startDateDE_groupA).setCalendar(m_UIItem.getStartCal_ONCE());
      ((DateEditor)m_startTimeDE_groupA).setCalendar(m_UIItem.getStartCal_ONCE());
      ((DateEditor)m_untilDateDE_groupA).setCalendar(m_UIItem.getUntilCal_ONCE());
      ((DateEditor)m_untilTimeDE_groupA).setCalendar(m_UIItem.getUntilCal_ONCE());

      int len = Math.min(m_UIItem.getLength_ONCE(), ((NumericSpinBox)m_unitSB_groupA).getMaximum());
      ((NumericSpinBox)m_unitSB_groupA).setIntValue(len);

      int unit = m_UIItem.getPrefLengthUnit_ONCE();
      if(unit == 3)
          ((LWChoice)m_unitC_groupA).select(STR_DAY);
      else if(unit == 2)
          ((LWChoice)m_unitC_groupA).select(STR_HOUR);
      else //default
          ((LWChoice)m_unitC_groupA).select(STR_MINUTE);

      // Once supports all three modes: 1 until, 3 indefinite, and any other value length.
      int mode = m_UIItem.getPrefMode_ONCE();

      if(mode == 1)     //until
          m_CBG_groupA.setSelectedCheckbox(m_untilCB_groupA);
      else if(mode == 3)    //indefinite
          m_CBG_groupA.setSelectedCheckbox(m_indefCB_groupA);
      else    //length
          m_CBG_groupA.setSelectedCheckbox(m_lengthCB_groupA);

      CardLayout groupALayout = (CardLayout)m_BTypeCardPanel_OnBTPanel.getLayout();
      groupALayout.show(m_BTypeCardPanel_OnBTPanel, CARDGROUPA);
      enableEffectivePanel(false);
  }

  /**
   * Enables only the group A widgets of the selected radio. Until enables the two until editors,
   * length enables the spinner and unit choice, and indefinite, the last case, enables none of
   * them.
   */
  private void radioActionForGroupA()
  {
      BpLWCheckbox checkBox = (BpLWCheckbox)m_CBG_groupA.getSelectedCheckbox();
      // Only the widgets that belong to the selected radio stay editable, so the value collected
      // later matches the chosen mode.
      if(checkBox == m_untilCB_groupA)
      {
          ((DateEditor)m_untilDateDE_groupA).setEnabled(true);
          ((DateEditor)m_untilTimeDE_groupA).setEnabled(true);
          ((SpinBox)m_unitSB_groupA).setEnabled(false);
          ((LWChoice)m_unitC_groupA).setEnabled(false);
      }
      else if(checkBox == m_lengthCB_groupA)
      {
          ((DateEditor)m_untilDateDE_groupA).setEnabled(false);
          ((DateEditor)m_untilTimeDE_groupA).setEnabled(false);
          ((SpinBox)m_unitSB_groupA).setEnabled(true);
          ((LWChoice)m_unitC_groupA).setEnabled(true);
      }
      else
      {
          ((DateEditor)m_untilDateDE_groupA).setEnabled(false);
          ((DateEditor)m_untilTimeDE_groupA).setEnabled(false);
          ((SpinBox)m_unitSB_groupA).setEnabled(false);
          ((LWChoice)m_unitC_groupA).setEnabled(false);
      }
  }

  /**
   * Group B version: until enables the until editor, and any other selection enables the length
   * spinner and unit choice.
   */
  private void radioActionForGroupB()
  {
      BpLWCheckbox checkBox = (BpLWCheckbox)m_CBG_groupB.getSelectedCheckbox();
      if(checkBox == m_untilCB_groupB)
      {
          ((DateEditor)m_untilDE_groupB).setEnabled(true);
          ((SpinBox)m_unitSB_groupB).setEnabled(false);
          ((LWChoice)m_unitC_groupB).setEnabled(false);
      }
      else
      {
          ((DateEditor)m_untilDE_groupB).setEnabled(false);
          ((SpinBox)m_unitSB_groupB).setEnabled(true);
          ((LWChoice)m_unitC_groupB).setEnabled(true);
      }
  }

    /**
     * Switches an editor between the bundle's date pattern (US locale) and the blank pattern. The
     * editor's calendar is not changed, only how it is drawn.
     */
    private void setDEDateFormat( DateEditor de , boolean onB)
    {
        if(onB)
        {
              Locale locale = Locale.US ;
              int    style = DateFormat.LONG;
              SimpleDateFormat sdf = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance(style,DateFormat.LONG,locale);

              sdf.applyPattern(BP_CAL_DATE_FORMAT);

              de.setDateFormat(sdf);
        }
        else
        {
              // The blank pattern formats every date as a single space.
              de.setDateFormat(new SimpleDateFormat(BP_CAL_NULL_FORMAT));
        }
    }

    /**
     * Same as setDEDateFormat, but it uses the time pattern.
     */
    private void setDETimeFormat(DateEditor de, boolean onB)
    {
        if(onB)
        {
              Locale locale = Locale.US ;
              int    style = DateFormat.LONG;
              SimpleDateFormat sdf = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance(style,DateFormat.LONG,locale);

              sdf.applyPattern(BP_CAL_TIME_FORMAT);

              de.setDateFormat(sdf);
        }
        else
        {
            de.setDateFormat(new SimpleDateFormat(BP_CAL_NULL_FORMAT));
        }
    }

  /**
   * Fills every widget from item. It sets the name and target, the effective period, the interval
   * spinners and mode, and the weekday and month-day flags. It then dispatches on the frequency
   * code to the matching type loader, selects that type in the choice and applies the radio logic.
   * Any code other than 1, 2, 4 or 5 is shown as Interval.
   */
  private void setItemSchedule(BlackoutUIItem item)
  {
      ((LWTextComponent)m_BPNameTF_NTPanel).setText(item.getName());
      ((LWTextComponent)m_TargetNameTF_NTPanel).setText(item.getTargetName());

      ((DateEditor)m_fromDE_EPeriod).setCalendar(item.getStartDateTime());
      // With no end date, the "to" box is cleared and its editor is loaded with the start date, so
      // the editor holds a normal date rather than the sentinel.
      if(isEndDateIndefined(item.getEndDateTime()))
      {
          ((LWCheckbox)m_toCB_EPeriod).setState(false);
          ((DateEditor)m_toDE_EPeriod).setCalendar(item.getStartDateTime());
      }
      else
      {
          ((LWCheckbox)m_toCB_EPeriod).setState(true);
          ((DateEditor)m_toDE_EPeriod).setCalendar(item.getEndDateTime());
      }


      //keep hour and minute values within the spin box range
      int len = item.getEveryNHour_INTV()% (MAX_HOUR + 1);
      ((NumericSpinBox)m_hourSB_BTInterval).setIntValue(len);

      // Example: a stored hour of 25 becomes 25 % 24 = 1, and a stored minute of 75 becomes 75 %
      // 60 = 15.
      len = item.getEveryNMinute_INTV() % (MAX_MINUTE + 1);
      ((NumericSpinBox)m_minuteSB_BTInterval).setIntValue(len);

      // The day count is passed to the spinner without wrapping.
      len = item.getEveryNDay_INTV();
      ((NumericSpinBox)m_daySB_BTInterval).setIntValue(len);


     // The interval radio is set before the type dispatch, so intervalGroupAction in the default
     // branch sees the stored mode.
     if(item.isHMInterval_INTV())
         m_CBG_BTInterval.setSelectedCheckbox(m_everyHMCB_BTInterval);
       else
       m_CBG_BTInterval.setSelectedCheckbox(m_everyDayCB_BTInterval );


       // The arrays are copied by index, so their lengths must not exceed 7 and 31.
       setWeekData(item.getWeekData());
       setMonthData(item.getMonthData());

     // Each loader runs before the choice is changed with select, and the radio action after it,
     // so enabling matches the loaded mode.
     switch(item.getFrequency())
      {
          case 1:
              onImmediateCB();
              ((LWChoice)m_BPTypeC_BType).select(STR_IMMEDIATE);
              radioActionForGroupA();
              break;
          case 2:
              onOnceCB();
              ((LWChoice)m_BPTypeC_BType).select(STR_ONCE);
              radioActionForGroupA();
              break;
           case 4:
              onDoWCB();
              ((LWChoice)m_BPTypeC_BType).select(STR_DAYOFWEEK);
              radioActionForGroupB();

              break;
          case 5:
              onDoMCB();
              ((LWChoice)m_BPTypeC_BType).select(STR_DAYOFMONTH);
              radioActionForGroupB();

              break;
          // Interval, and any unknown code: intervalGroupAction applies the interval mode before
          // the group B radio logic.
          default:
              onIntervalCB();
              ((LWChoice)m_BPTypeC_BType).select(STR_INTERVAL);
              intervalGroupAction();
              radioActionForGroupB();

              break;
      }
  }


  /**
   * Copies the flags into the month-day checkboxes. The number of entries set is data.length,
   * which must be 31 or fewer.
   */
  private void setMonthData(boolean[] data)
  {
      for(int index = 0; index < data.length; index++)
      {
          ((LWCheckbox)(m_Monthly[index])).setState(data[index]);
      }

  }

  /**
   * Turns the whole schedule form on or off. The info banner is shown only when the form is off.
   * Start editors and the until radio of group A stay off for Immediate. Until and length widgets
   * follow the radio logic when enabling and are forced off when disabling. The interval, weekday,
   * month-day and effective-period widgets follow the flag.
   */
  private void setScheduleEnabled(boolean enableB)
  {
      // The banner and the form show opposite states: a disabled form shows the info text.
      showInfo(!enableB);
      ((LWTextComponent)m_BPNameTF_NTPanel).setEnabled(enableB);

      String selItem = ((LWChoice)m_BPTypeC_BType).getSelectedItem();

      // True only for Immediate; the group A start fields and until radio do not apply to that
      // type.
      boolean onceB = selItem.equals(STR_IMMEDIATE);

      m_startDateDE_groupA.setEnabled(enableB && !onceB);
      m_startTimeDE_groupA.setEnabled(enableB && !onceB);
      m_untilCB_groupA.setEnabled(enableB && !onceB);
      m_lengthCB_groupA.setEnabled(enableB);
      m_indefCB_groupA.setEnabled(enableB);

      // When enabling, the radio logic decides which until and length widgets to enable instead of
      // turning all of them on.
      if(enableB)
          radioActionForGroupA();
      else
      {
          m_untilDateDE_groupA.setEnabled(enableB);
          m_untilTimeDE_groupA.setEnabled(enableB);
          m_unitSB_groupA.setEnabled(enableB);
          m_unitC_groupA.setEnabled(enableB);
      }

      m_startDE_groupB.setEnabled(enableB);
      m_untilCB_groupB.setEnabled(enableB);
      m_lengthCB_groupB.setEnabled(enableB);

      if(enableB)
          radioActionForGroupB();
      else
      {
          m_untilDE_groupB.setEnabled(enableB);
          m_unitSB_groupB.setEnabled(enableB);
          m_unitC_groupB.setEnabled(enableB);
      }

      m_BPTypeC_BType.setEnabled(enableB);

      m_everyHMCB_BTInterval.setEnabled(enableB);
      m_everyDayCB_BTInterval.setEnabled(enableB);
      m_hourSB_BTInterval.setEnabled(enableB);
      m_minuteSB_BTInterval.setEnabled(enableB);
      m_daySB_BTInterval.setEnabled(enableB);

      // intervalGroupAction also sets the dirty flags, so re-enabling an interval schedule marks
      // the dialog dirty.
      if(enableB && selItem.equals(STR_INTERVAL))
        intervalGroupAction();

      // The weekday and month-day checkboxes have no radio logic, so they simply follow the flag.
      for(int index = 0; index < m_Monthly.length; index++)
      {
          m_Monthly[index].setEnabled(enableB);
      }

      for(int index = 0; index < m_Weekly.length; index++)
      {
          m_Weekly[index].setEnabled(enableB);
      }

      // The effective-period panel also checks the type itself and stays off for Immediate and
      // Once.
      enableEffectivePanel(enableB);

  }

   /**
    * Copies the flags into the weekday checkboxes by index. The number set is data.length, at most
    * 7.
    */
   private void setWeekData(boolean[] data)
   {
      for(int index = 0; index < data.length; index++)
      {
        ((LWCheckbox)(m_Weekly[index])).setState(data[index]);
      }
  }

  /**
   * Shows or hides the info icon and message together.
   */
  private void showInfo(boolean infoB)
  {
      ((LWComponent)m_infoImage).setVisible(infoB);
      ((LWComponent)m_infoL_OnInfoPanel).setVisible(infoB);
  }

  /**
   * Switches the right-hand area between the schedule form and the help text. Hiding the form also
   * clears m_UIItem, so later collect and load calls trace and return instead of writing to a
   * stale item.
   */
  private void showScheduleCard(boolean schB)
  {
      // Clearing m_UIItem here keeps the help card from being paired with an item that is no
      // longer shown.
      if(!schB)
          m_UIItem = null;

      CardLayout cBPSLayout = (CardLayout)m_ScheduleCardPanel.getLayout();
      if(schB)
      {
          cBPSLayout.show(m_ScheduleCardPanel, CARDSCHEDULE);
          // When not launched from a target, the info banner stays visible next to the schedule.
          if(!m_launchedFromTargetB)
              showInfo(true);
      }
      else
      {
          showInfo(false);
          cBPSLayout.show(m_ScheduleCardPanel, CARDHELPTEXT);
      }
  }

  /**
   * Spinner changes are not tracked, so changing only a spinner value does not raise the dirty
   * flags.
   */
  public void spinBoxValueChanged(SpinBoxEvent evt)
  {

  }



  /**
   * Every change to the name field is pushed straight into the table, so the list shows the name
   * as it is typed.
   */
  public void textValueChanged(TextEvent evt)
  {
      updateBPName(true);
  }

  /**
   * Writes the name field's text into the name cell of the selected row. collectItemAt later reads
   * the item's name from that cell. It does nothing when the table is not built or nothing is
   * selected.
   */
  private void updateBPName(boolean simulated)
  {
      if(m_MCWGrid == null || m_MCWDataSource == null)
              return;

      Cell[] selectedCells = m_MCWGrid.getGridSelection().getSelectedCells();
      if(selectedCells != null)
      {
          SortableTwoDDataSource dataSource = m_MCWDataSource;

          Integer ID = (Integer)dataSource.getData(clmIdx_ID, selectedCells[0].row);

          // The cell is updated on every keystroke, which keeps the table and the text field
          // equal.
          m_MCWDataSource.setData(clmIdx_BpName, selectedCells[0].row, m_BPNameTF_NTPanel.getText());

      }
  }


  public void windowActivated(WindowEvent e)
  {

  }

  public void windowClosed(WindowEvent e)
    {

  }

  /**
   * Closing from the window frame calls closeDialog directly, so it skips the unsaved-changes
   * question that onCancel asks.
   */
  public void windowClosing(WindowEvent e)
    {
    ((BlackoutPeriodDlg)e.getWindow()).closeDialog();
  }

  public void windowDeactivated(WindowEvent e)
  {

  }

  public void windowDeiconified(WindowEvent e)
  {

  }

  public void windowIconified(WindowEvent e)
  {

  }

  /**
   * On first display, warns a super user with an alert when the parent target is already under
   * total blackout. A wait cursor is shown while the alert is up.
   */
  public void windowOpened(WindowEvent e)
  {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

      // Only super users are warned, because only they can change anything.
      if( m_parentTotalBalckoutB && m_superUserB )
      {
          String message = m_msgBundle.getMessage("1073",false);
          AppAlert  parentAlert2 = new AppAlert(this, message, 2, 1);
        parentAlert2.setDefaultButton(1);
        parentAlert2.runAlert();
        this.requestFocus();
      }

      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
  }

} //~ BlackoutPeriodDlg
