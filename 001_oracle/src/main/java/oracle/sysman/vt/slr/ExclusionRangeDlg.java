package oracle.sysman.vt.slr;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.spinBox.NumericSpinBox;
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
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.BlackoutPeriod;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class handles the Blackout Period Dialog.
 */

public class ExclusionRangeDlg extends BufferedDialog                                  implements   ActionListener,
                                                                                                    ItemListener,
                                                                                                    TextListener,
                                                                                                    TableColSelectListener,
                                                                                                    TableCellSelectListener,
                                                                                                    TableEditListener,
                                                                                                    WindowListener,
                                                                                                    SpinBoxListener {
  /**
   *   l10n objects
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtcb");
  private ImageBundle          m_imageBundle         = new ImageBundle("Vtc");

  /**
   *   Initialize the constants that remains constant across different the LOCALE
   */
  private static final String STR_IMMEDIATE = m_msgBundle.getMessage("1061", false);
  private static final String STR_ONCE = m_msgBundle.getMessage("1062", false);
  private static final String STR_INTERVAL = m_msgBundle.getMessage("1063", false);
  private static final String STR_DAYOFWEEK = m_msgBundle.getMessage("1064", false);
  private static final String STR_DAYOFMONTH = m_msgBundle.getMessage("1065", false);
  private static final String STR_MINUTE = m_msgBundle.getMessage("1220", false);
  private static final String STR_HOUR = m_msgBundle.getMessage("1221", false);
  private static final String STR_DAY = m_msgBundle.getMessage("1223", false);
  private static final String BP_CAL_DATE_FORMAT  = m_msgBundle.getMessage("1050", false);
  private static final String BP_CAL_TIME_FORMAT  = m_msgBundle.getMessage("1051", false);
  // A date format without any date pattern letters, used to display
  // an empty date editor.
  private static final String BP_CAL_NULL_FORMAT  = "' '";

  private LWLabel m_timeZoneL_TZone             = null;
  private VtxGBPanel m_infoPanel                = null;
  private ImageCanvas m_infoImage               = null;
  private MultiLineLabel m_infoL_OnInfoPanel        = null;
  private VtxGBPanel m_EPPanel_OnSchPanel          = null;
  private LWLabel m_fromL_EPeriod                    = null;
  private BPDateEditor m_fromDE_EPeriod              = null;
  private BpLWCheckbox m_toCB_EPeriod                = null;
  private BPDateEditor m_toDE_EPeriod                = null;
  private VtxGBPanel m_NT_OnSchPanel               = null;
  private LWLabel m_BPNameL_NTPanel               = null;
  private LWTextField m_BPNameTF_NTPanel             = null;
  /* Blackout Type components */
  private LWLabel m_startDateL_groupA              = null;
  private LWLabel m_startTimeL_groupA              = null;
  private LWLabel m_endTimeL_groupA                = null;
  private BPDateEditor m_startDateDE_groupA          = null;
  private BPDateEditor m_startTimeDE_groupA          = null;
  private BPDateEditor m_untilDateDE_groupA          = null;
  private BPDateEditor m_untilTimeDE_groupA          = null;
  private BpLWCheckbox m_untilCB_groupA              = null;
  private BpLWCheckbox m_lengthCB_groupA             = null;
  private BpLWCheckbox m_indefCB_groupA              = null;
  private BPNumericSpinBox m_unitSB_groupA           = null;
  private BPLWChoice m_unitC_groupA                  = null;
  private LWCheckboxGroup m_CBG_groupA               = null;
  private VtxGBPanel m_cards_OnGroupBPanel        = null;
  /* GroupB components */
  private LWLabel m_startAtL_groupB               = null;
  private BPDateEditor m_startDE_groupB             = null;
  private BPDateEditor m_untilDE_groupB             = null;
  private BpLWCheckbox m_untilCB_groupB             = null;
  private BpLWCheckbox m_lengthCB_groupB            = null;
  private BPNumericSpinBox m_unitSB_groupB          = null;
  private BPLWChoice m_unitC_groupB                 = null;
  private LWCheckboxGroup m_CBG_groupB              = null;
  /* GroupA Panel and GroupB panel */
  private VtxGBPanel m_groupAPanel_OnBTPanel      = null;
  private VtxGBPanel m_groupBPanel_OnBTPanel      = null;
  private PushButton m_okButton, m_cancelButton;
  private PushButton m_CreateButton;
  private PushButton m_CreateLikeButton;
  private PushButton m_DeleteButton;
  private EwtContainer m_mainPanel                  = null;
  private VtxPSButtonPanel m_DlgButtonPanel       = null;
  private EwtContainer m_BpButtonPanel              = null;
  private VtxGBPanel m_MCWContainer               = null;
  private VtxGBPanel m_SchedulePanel              = null;
  private VtxGBPanel m_ScheduleCardPanel          = null;
  private VtxGBPanel m_HelpTextPanel              = null;
  private MultiLineLabel m_HelpText                 = null;
  private VtxGBPanel m_BType_OnSchPanel           = null;
  /* Blackout type card panel selectors- Immediate, Once, DOW, DOM, Interval */
  private VtxGBPanel m_BTypeCBPanel_OnBTPanel     = null;
  private LWLabel m_BPTypeL_BType                   = null;
  private BPLWChoice m_BPTypeC_BType                = null;
  /* This panel contains the Interval, DoW and DoM card panel and as well as Immediate and Once display */
  private VtxGBPanel m_BTypeCardPanel_OnBTPanel    = null;

  // Blank card panel
  private VtxGBPanel m_blankPanel_OnCardPanel         = null;

  // Interval card components
  private VtxGBPanel m_intervalPanel_OnCardPanel      = null;
  private LWCheckboxGroup m_CBG_BTInterval              = null;
  private BpLWCheckbox m_everyHMCB_BTInterval           = null;
  private BpLWCheckbox m_everyDayCB_BTInterval          = null;
  private BPNumericSpinBox m_hourSB_BTInterval          = null;
  private BPNumericSpinBox m_minuteSB_BTInterval        = null;
  private BPNumericSpinBox m_daySB_BTInterval           = null;
  private LWLabel m_hourL_BTInterval                    = null;
  private LWLabel m_minuteL_BTInterval                  = null;
  private LWLabel m_dayL_BTInterval                     = null;

  // DayOfWeek card components
  private VtxGBPanel m_DoWPanel_OnCardPanel = null;
  private BpLWCheckbox m_Weekly[] = new BpLWCheckbox[7];
  // DayOfMonth card components
  private VtxGBPanel m_DoMPanel_OnCardPanel = null;
  private BpLWCheckbox m_Monthly[] = new BpLWCheckbox[31];

  //MultiColumnWidget related variables holding all the look and feel of the widget
  private ArrayOneDDataSource       m_colHeaders             = null;
  private MultiColumnWidget         m_LibMCW                 = null;
  private MultipleRowSelection      m_Selection              = null;
  private MultiColumnWidget         m_multColWidget          = null;
  private SortableTwoDDataSource    m_MCWDataSource          = null;
  private SpreadTable               m_MCWSpreadTable         = null;
  private Grid                      m_MCWGrid                = null;
  private SingleRowSelection        m_singleRowSelection     = null;

  /** The UIItem contains a buffer of the user edited value of length, date and time */
  private ExclusionUIItem m_UIItem = null;
  /** Constants to refer to the various cards */
  public static String CARDONINTERVAL = "OnInterval";
  public static String CARDONDAYOFWEEK = "OnDayOfWeek";
  public static String CARDONDAYOFMONTH = "OnDayOfMonth";
  public static String CARDGROUPA = "GroupA";
  public static String CARDGROUPB = "GroupB";
  public static String CARDSCHEDULE = "Schedule";
  public static String CARDHELPTEXT = "Helptext";

  /** Definition for the indefinite date */
  public static int INDEFINITE_YEAR = 3980;
  public static int INDEFINITE_MONTH = 4;
  public static int INDEFINITE_DATE = 25;

  /** The column indices for the MCW display */
  private int clmIdx_ID                 = 0;
  private int clmIdx_Status             = 1;
  private int clmIdx_BpName             = 2;
    /* The Inherit column of the MCW */
  private int clmIdx_Inherit            = 3;
  /** Count of MCW Columns.*/
  private int MCWColCount               = 4;
  /* Some common return value used by functions */
  private int NOOP                      = 2;
  private int SUCCESS                   = 1;
  private int FAIL                      = 0;
  private int FAIL_UNINITIALIZE         = -1;
  /* Bounds for the hour and minute spin boxes */
  private int MIN_HOUR = 0;
  private int MAX_HOUR = 23;
  private int MIN_MINUTE = 0;
  private int MAX_MINUTE = 59;

  // Default width and height
  private int BP_DEFAULT_WIDTH = 50;
  private int BP_DEFAULT_HEIGHT = 12;

  private ImageCheckCellPainter m_ImageCheckCellPainter = null;

  // parameters for layouts
  private int xUnit = 10;
  private int yUnit = 14;
  private int dUnit = 2;

  // parameters for selecting dialog state and item status
  private boolean m_superUserB = true;
  private boolean m_readOnlyB = false;
  private boolean m_canEditCellB = false;
  private boolean m_itemDirtyB = false;
  private boolean m_dialogDirtyB = false;
  private boolean m_validNameB = true;

  // contains all the data constituting a blackout period
  protected SlrExclusionUIObject m_slrExclusionUIObject = null;
  protected OptionsDisplayPeriod m_optionsDisplayPeriod = null;

  private EMClient m_consoleClient = null;

  /**
   * Creates the dialog for the given blackout period.
   */
  public ExclusionRangeDlg (Frame parent, EMClient consoleClient,boolean modal,BlackoutPeriod inputPeriod,OptionsDisplayPeriod optionsDisplayPeriod) throws InvalidExclusionRangeException {
      super (parent, modal);
      m_consoleClient = consoleClient;
      TRACE("Exception occured - Initialization BP: "+inputPeriod );
      m_optionsDisplayPeriod = optionsDisplayPeriod;

      int cursor;

      // make sure that the cursor is correct
      cursor =  parent.getCursor().getType();
      // Waits on the parent's cursor during the long layout. The finally block restores the
      // previous cursor even when initDialog throws.
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, parent);

      try {
          // initialize all the UI components
          initDialog(inputPeriod);
      } finally{
        VtxWindowsUtil.setCursor(cursor, parent);
      }
  }

  /**
   * Creates the dialog for the given blackout period without a parent frame.
   */
  public ExclusionRangeDlg (BlackoutPeriod inputPeriod) throws InvalidExclusionRangeException {
      initDialog(inputPeriod);
  }

  private void DEBUG_INOUT(String msg){
      VxxtTRACE.out(msg);
  }
  private void TRACE(String msg){
      VxxtTRACE.out(msg);
  }

  //==============================================================================
  //                                    Methods
  //==============================================================================


  /**
   * Inherited method of parent type.
   *
   */
  public void actionPerformed( ActionEvent m_Ev ) {
    Object o = m_Ev.getSource();

    // check the button that was pressed
    if (o == m_okButton) {
      onOk();
    } else if (o == m_cancelButton) {
      onCancel();
    } else if (o == m_CreateButton) {
      onBPCreate();
    } else if (o == m_CreateLikeButton) {
      onBPCreateLike();
    } else if (o == m_DeleteButton) {
      onBPDelete();
    }
  }

  /**
   * Notification that this object has been added to a container.
   * Here we can set the size of the table, after it has been added to its frame
   * and resized.
   */
  public void addNotify() {
    super.addNotify();
    // Column widths can only be fitted after the peer exists. The status column is sized to its
    // content.
    VtxSTableUtil.autoResizeColumn(m_multColWidget.getTable(),clmIdx_Status, true);
  }

  /**
   * Ask user of a valid name
   */
  private void askForValidName(String newItemName){
    // the new item name is set
    String buffer = newItemName;

    // check reference of the buffer
    if (buffer == null) buffer = "";

    // Select the content of the text field
    ((LWTextComponent)m_BPNameTF_NTPanel).setText(buffer);
    ((LWTextComponent)m_BPNameTF_NTPanel).setCaretPosition(((LWTextComponent)m_BPNameTF_NTPanel).getTextLength());
    ((LWTextComponent)m_BPNameTF_NTPanel).selectAll();
    ((LWTextComponent)m_BPNameTF_NTPanel).requestFocus();
  }

  /**
   * Notification that a cell (r,c) has been deselected.  This indicates that
   * r,c is no longer part of the current selection, or that the whole selection
   * has been cleared.  This is posted after the cell has been removed from the
   * selection.
   *
   * @param evt the TableEvent which caused this notification
   */
  public void cellDeselected(TableEvent evt){
    // Nothing to be done
  }

  /**
   * Notification that a cell (r,c) is in the process of being deselected.  This
   * indicates that r,c will no longer be part of the current selection, or that
   * the whole selection will be cleared.  This is posted before the cell is
   * removed from the selection.
   *
   * @param evt the TableEvent which caused this notification
   */
  public void cellDeselecting(TableEvent evt){
    // This listener can fire before the table model exists, during layout.
    if (m_MCWDataSource == null) return;

    // The row's edits must be written into its item before the selection moves away, because the
    // shared editors are about to be refilled with the next row. Inherited rows are read-only, so
    // they are never collected.
    if (!((Boolean)m_MCWDataSource.getData(clmIdx_Inherit,evt.getRow())).booleanValue()) {
      // save current selected item
      collectItemAt(evt.getRow());
    }
  }

  /**
   * Notification that a cell (r,c) has been edited.  The change has been
   * performed before this message is posted. This is posted AFTER the cell data
   * has been to the table's model.
   *
   * @param evt the TableEvent which caused this notification
   */
  public void cellEdited(TableEvent evt){
    // set the edit flag to be false
    m_canEditCellB = false;
  }

  /**
   * Notification that a cell (r,c) is in the process of being edited.
   * The change wants to be performed. If you need to cancel it, then call
   * cancel() on the event object.  No change in the model will be made
   * and the table will remain unchanged.  This is posted BEFORE the cell data has
   * been set in the table's model.
   *
   * @param evt the TableEvent which caused this notification
   */
  public void cellEditing(TableEvent evt){
    int column =  evt.getColumn();
    int indexAt = evt.getRow();

    // check for super user
    if (!m_superUserB) {
      // if the user is not the super user then cancel editing
      if (evt instanceof oracle.ewt.event.Cancelable) {
        ((oracle.ewt.event.Cancelable)evt).cancel();
      }
    }

    // check for Bp Name column
    if (column == clmIdx_BpName){
      // A name-column edit is cancelled unless m_canEditCellB was set beforehand. The flag allows
      // one edit and is then cleared both here and in cellEdited.
      if (!m_canEditCellB){
        if (evt instanceof oracle.ewt.event.Cancelable){
          ((oracle.ewt.event.Cancelable)evt).cancel();
        }
      }
      else{
        // reset the edit flag
        m_canEditCellB = false;
      }
    }

    // check for status column
    if (column == clmIdx_Status) {
      if (m_MCWDataSource == null) return;

      // An inherited row must keep its status, so toggling its checkbox is cancelled. The cast
      // assumes every row holds a Boolean in the inherit column.
      if (((Boolean)m_MCWDataSource.getData(clmIdx_Inherit,indexAt)).booleanValue()) {
        // inherited BP's cannot change status, cancel editing
        if (evt instanceof oracle.ewt.event.Cancelable){
          ((oracle.ewt.event.Cancelable)evt).cancel();
        }
      }
    }
  }

  /**
   * Posted when a cell has been selected (r,c). or when r,c is a part of a large
   * selection. This is posted after the cell has been added to the selection.
   * The cell that got selected is delivered as part oft he event.
   */
  public void cellSelected(TableEvent evt){
    // display the Blackout Period item
    displayItemAt(evt.getRow());

    // display the schedule card
    showScheduleCard(true);
  }

  /**
   * Posted when a cell (r,c) is in the process of being selected.
   * If this event is canceled then the cell (r,c) will not be selected.
   * This is posted before the cell is added to the selection.
   */
  public void cellSelecting(TableEvent evt){
    // Clicking the status checkbox must not change the row shown in the schedule panel, so
    // selecting that column is cancelled.
    int column =  evt.getColumn();
    int indexAt = evt.getRow();

    // if the status column is selected
    if (column == clmIdx_Status) {
      // cancel selection
      if (evt instanceof oracle.ewt.event.Cancelable){
        ((oracle.ewt.event.Cancelable)evt).cancel();
      }
      return;
    }
  }

  /**
   * Hides the Current Dialog
   */
  protected synchronized void closeDialog() {
    dispose();
  }

  private void collectDataForDofM() {
    if (m_UIItem == null) {
      VxxtTRACE.out ("ERROR: null UI Item while Days of Month deselected");
      return;
    }

    // collect data for DofM
    m_UIItem.setStartTime_DOFM(((DateEditor) m_startDE_groupB).getCalendar());
    m_UIItem.setUntilTime_DOFM(((DateEditor) m_untilDE_groupB).getCalendar());
    m_UIItem.setLength_DOFM(((NumericSpinBox) m_unitSB_groupB).getIntValue());

    // get the length unit: 3 = day, 2 = hour, 1 = minute
    String tempS = ((LWChoice) m_unitC_groupB).getSelectedItem();
    // Length unit codes: 3 day, 2 hour, 1 minute. Any label other than day or hour is stored as
    // minute.
    if (tempS.equals(STR_DAY)) {
      m_UIItem.setPrefLengthUnit_DOFM(3);
    } else if (tempS.equals(STR_HOUR)){
      m_UIItem.setPrefLengthUnit_DOFM(2);
    } else {
      m_UIItem.setPrefLengthUnit_DOFM(1);
    }

    // the preferred `until'(1) or `all or one'(2) date
    Object obj = (Object) ((BpLWCheckbox) m_CBG_groupB.getSelectedCheckbox());
    // Mode 1 means Until. Every other selection, including none, is stored as 2.
    if (obj == (Object) m_untilCB_groupB) {
      m_UIItem.setPrefMode_DOFM(1);
    } else {
      m_UIItem.setPrefMode_DOFM(2);
    }
  }

  private void collectDataForDofW() {
    if (m_UIItem == null) {
      VxxtTRACE.out ("ERROR: null UI Item while Day of Week deselected");
      return;
    }

    // collect data for DofW
    m_UIItem.setStartTime_DOFW(((DateEditor) m_startDE_groupB).getCalendar());
    m_UIItem.setUntilTime_DOFW(((DateEditor) m_untilDE_groupB).getCalendar());
    m_UIItem.setLength_DOFW(((NumericSpinBox) m_unitSB_groupB).getIntValue());

    // get the length unit: 3 = day, 2 = hour, 1 = minute
    String tempS = ((LWChoice) m_unitC_groupB).getSelectedItem();
    if (tempS.equals(STR_DAY)) {
      m_UIItem.setPrefLengthUnit_DOFW(3);
    } else if (tempS.equals(STR_HOUR)){
      m_UIItem.setPrefLengthUnit_DOFW(2);
    } else {
      m_UIItem.setPrefLengthUnit_DOFW(1);
    }

    // the preferred `until'(1) or `all or one'(2) date
    Object obj = (Object) ((BpLWCheckbox) m_CBG_groupB.getSelectedCheckbox());
    if (obj == (Object) m_untilCB_groupB) {
      m_UIItem.setPrefMode_DOFW(1);
    } else {
      m_UIItem.setPrefMode_DOFW(2);
    }
  }

  private void collectDataForImmediate() {
    if (m_UIItem == null) {
      VxxtTRACE.out ("ERROR: null UI Item while Immediate deselected");
      return;
    }

    // collect data for GroupA
    m_UIItem.setUntilDate_IMDT(((DateEditor) m_untilDateDE_groupA).getCalendar());
    m_UIItem.setUntilTime_IMDT(((DateEditor) m_untilTimeDE_groupA).getCalendar());
    m_UIItem.setLength_IMDT(((NumericSpinBox) m_unitSB_groupA).getIntValue());

    // get the length unit: 3 = day, 2 = hour, 1 = minute
    String tempS = ((LWChoice) m_unitC_groupA).getSelectedItem();
    if (tempS.equals(STR_DAY)) {
      m_UIItem.setPrefLengthUnit_IMDT(3);
    } else if (tempS.equals(STR_HOUR)){
      m_UIItem.setPrefLengthUnit_IMDT(2);
    } else {
      m_UIItem.setPrefLengthUnit_IMDT(1);
    }

    // the preferred `until'(1), `indefinite'(3) or `length'(2) date
    BpLWCheckbox preferredCheckbox = (BpLWCheckbox) m_CBG_groupA.getSelectedCheckbox();
    // Mode 1 is Until, 3 is Indefinite, and anything else, including no selection, is 2 (Length).
    if (preferredCheckbox == m_untilCB_groupA){
      m_UIItem.setPrefMode_IMDT(1);
    } else if (preferredCheckbox == m_indefCB_groupA) {
      m_UIItem.setPrefMode_IMDT(3);
    } else {
      m_UIItem.setPrefMode_IMDT(2);
    }
  }

  /**
   * Collects interval card data
   */
  private void collectDataForInterval(){
    if (m_UIItem == null) {
      VxxtTRACE.out ("ERROR: null UI Item while Interval deselected");
      return;
    }

    // collect data for Interval
    m_UIItem.setStartTime_INTV(((DateEditor) m_startDE_groupB).getCalendar());
    m_UIItem.setUntilTime_INTV(((DateEditor) m_untilDE_groupB).getCalendar());
    m_UIItem.setLength_INTV(((NumericSpinBox) m_unitSB_groupB).getIntValue());

    // get the length unit: 3 = day, 2 = hour, 1 = minute
    String tempS = ((LWChoice) m_unitC_groupB).getSelectedItem();
    if (tempS.equals(STR_DAY)) {
      m_UIItem.setPrefLengthUnit_INTV(3);
    } else if (tempS.equals(STR_HOUR)){
      m_UIItem.setPrefLengthUnit_INTV(2);
    } else {
      m_UIItem.setPrefLengthUnit_INTV(1);
    }

    // the preferred `until'(1) or `length'(2) date
    BpLWCheckbox preferredCheckbox = (BpLWCheckbox) m_CBG_groupB.getSelectedCheckbox();
    if (preferredCheckbox == m_untilCB_groupB){
      m_UIItem.setPrefMode_INTV(1);
    } else {
      m_UIItem.setPrefMode_INTV(2);
    }
  }

  /**
   * Collects all the input present in the group A controls for group A blackout
   */
  private void collectDataForOnce() {
    if (m_UIItem == null) {
        VxxtTRACE.out ("ERROR: null UI Item while Once deselected");
        return;
    }

    // Collect data for Once
    m_UIItem.setStartDate_ONCE(((DateEditor) m_startDateDE_groupA).getCalendar());
    m_UIItem.setStartTime_ONCE(((DateEditor) m_startTimeDE_groupA).getCalendar());
    m_UIItem.setUntilDate_ONCE(((DateEditor) m_untilDateDE_groupA).getCalendar());
    m_UIItem.setUntilTime_ONCE(((DateEditor) m_untilTimeDE_groupA).getCalendar());
    m_UIItem.setLength_ONCE(((NumericSpinBox) m_unitSB_groupA).getIntValue());

    // get the length unit: 3 = day, 2 = hour, 1 = minute
    String tempS = ((LWChoice) m_unitC_groupA).getSelectedItem();
    if (tempS.equals(STR_DAY)) {
      m_UIItem.setPrefLengthUnit_ONCE(3);
    } else if (tempS.equals(STR_HOUR)){
      m_UIItem.setPrefLengthUnit_ONCE(2);
    } else {
      m_UIItem.setPrefLengthUnit_ONCE(1);
    }

    // the preferred `until'(1), `indefinite'(3) or `length'(2) date
    BpLWCheckbox preferredCheckbox = (BpLWCheckbox) m_CBG_groupA.getSelectedCheckbox();
    if (preferredCheckbox == m_untilCB_groupA){
      m_UIItem.setPrefMode_ONCE(1);
    } else if (preferredCheckbox == m_indefCB_groupA){
      m_UIItem.setPrefMode_ONCE(3);
    } else {
      m_UIItem.setPrefMode_ONCE(2);
    }
  }

  /**
   * Collect the data constituting a Blackout period, at a given index, from the UI Table
   */
  private int collectItemAt(int cellIndex) {
    int result = FAIL;

    // check if the table and the table model exist
    if (m_MCWGrid == null || m_MCWDataSource == null) return FAIL_UNINITIALIZE;

    /* get the table and it's data source */
    SortableTwoDDataSource localMCWDataSource = m_MCWDataSource;

    // get the ID of the item
    Integer itemID = (Integer) localMCWDataSource.getData(clmIdx_ID,cellIndex);
    // get the status
    Boolean status = (Boolean) localMCWDataSource.getData(clmIdx_Status, cellIndex);
    // get the item data
    ExclusionUIItem item = m_slrExclusionUIObject.getItem(itemID);

    if (item != null) {
      // collect the data of the item
      item.setStatus(status);
      // get the Blackout name
      item.setName((String) localMCWDataSource.getData(clmIdx_BpName, cellIndex));
      // the item is dirty
      item.setDirty(true);
      // get item schedule
      getItemSchedule(item);
      // update the value to be returned
      result = SUCCESS;
    } else {
        TRACE("No Item found to be collected");
      // update the value to be returned
      result = FAIL;
    }
    // The dirty flag is cleared even when no item matched the row ID.
    m_itemDirtyB = false;
    return result;
  }

  /**
   * Collect all the statuses
   */
  private int collectStatusData(){

    // check if the table and the table model exist
    if (m_MCWGrid == null || m_MCWDataSource == null) return FAIL_UNINITIALIZE;

    /* get the table and it's data source */
    SortableTwoDDataSource localMCWDataSource = m_MCWDataSource;
    ExclusionUIItem item = null;
    Integer itemID;
    Boolean status;
    int count = localMCWDataSource.getRowCount();

    for (int i = 0; i < count; i++) {
        // get the ID of the item
        itemID = (Integer) localMCWDataSource.getData(clmIdx_ID,i);
        // get the status
        status = (Boolean) localMCWDataSource.getData(clmIdx_Status, i);
        // get the item
        item = m_slrExclusionUIObject.getItem(itemID);

        // collect the data of the item
        item.setStatus(status);
    }
    return 0;
  }

  /**
   * Notification that a column (c) has been deselected.  This indicates that
   * c is no longer part of the current selection, or that the whole selection
   * has been cleared.  This is posted after the column has been removed from the
   * selection.
   *
   * @param evt the TableEvent which caused this notification
   */
  public void columnDeselected(TableEvent evt){
    //Nothing to be done
  }

  /**
   * Notification that a column (c) is in the process of being deselected.  This
   * indicates that c will no longer be part of the current selection, or that
   * the whole selection will be cleared.  This is posted before the column is
   * removed from the selection.
   *
   * @param evt the TableEvent which caused this notification
   */
  public void columnDeselecting(TableEvent evt){
    //Nothing to be done
  }

  /**
   * Posted when a column has been selected (r,c). or when r,c is a part of a large
   * selection. This is posted after the cell has been added to the selection.
   * The cell that got selected is delivered as part oft he event.
   */
  public void columnSelected(TableEvent evt){
      //Nothing to be done
  }

  /**
   * Posted when a column (r,c) is in the process of being selected.
   * If this event is canceled then the cell (r,c) will not be selected.
   * This is posted before the cell is added to the selection.
   */
  public void columnSelecting(TableEvent evt){
    // Whole-column selection is always cancelled, so the single-cell selection that the rest of
    // the dialog uses stays in place.
    if (evt instanceof oracle.ewt.event.Cancelable)
        ((oracle.ewt.event.Cancelable)evt).cancel();
  }

  /**
   * Returns the blackout period held by the UI object.
   *
   * @return the blackout period
   */
  protected BlackoutPeriod getBlackoutPeriod(){
    return m_slrExclusionUIObject.getBlackoutPeriod();
  }

  /*
    Method Name: getColumnHeaders()
    Return Value: the column headers
    Notes: This Method populates the BlackOut Period Summary Table Column Headers.
   */
  protected String[] getColumnHeaders() {
    String[] temp = new String[MCWColCount];
    temp[ clmIdx_ID ]     = SlrStr.getMessage("5134");
    temp[ clmIdx_Status ] = SlrStr.getMessage("5135");
    temp[ clmIdx_BpName ] = SlrStr.getMessage("5136");
    temp[ clmIdx_Inherit ]= SlrStr.getMessage("5137");
    return temp;
  }

  /**
   * Returns the font with the closest ascent specified and of the desired size
   */
  private Font getFontWithAscent(int desiredSize,int desiredAscent){
    int delta = Integer.MAX_VALUE;
    Font retFont = null;

    Toolkit kit = Toolkit.getDefaultToolkit();
    String [] fonts = kit.getFontList() ;
    for(int i=0 ; i < fonts.length ; i ++ ){
        Font f = new Font(fonts[i],Font.PLAIN ,desiredSize) ;
        FontMetrics fm = kit.getFontMetrics(f);
        int descentDiff = Math.abs(fm.getAscent() - desiredAscent);
        // The strict comparison keeps the earliest font in the list when two fonts tie. The result
        // is null only if the toolkit lists no fonts.
        if(delta > descentDiff) {
            delta = descentDiff;
            retFont = f;
        }
    }

    return retFont;
  }

  /**
   * Creates and returns an indefinite date
   */
  private Calendar getIndefiniteDate(){
    // GregorianCalendar months are zero-based, so INDEFINITE_MONTH 4 is May. The date only acts as
    // a sentinel for "no end date", and isEndDateIndefined tests the year alone.
    return new GregorianCalendar(INDEFINITE_YEAR, INDEFINITE_MONTH, INDEFINITE_DATE);
  }

  /*
   * Collect the item to be filled based on the UI displayed to the user.
   *
   * @param Item Item for which schedules need to be collected.
   */
  private void getItemSchedule(ExclusionUIItem item) {
    // Collect the data from the effective period
    // Get the start date
    item.setStartDate(((DateEditor) m_fromDE_EPeriod).getCalendar());

    // Get the end date
    if (((LWCheckbox) m_toCB_EPeriod).getState()){
      item.setEndDate(((DateEditor) m_toDE_EPeriod).getCalendar());
    } else {
      item.setEndDate(getIndefiniteDate());
    }

    // get common data for INTV, DOFM & DOFW
    item.setEveryNHour_INTV(((NumericSpinBox) m_hourSB_BTInterval).getIntValue());
    item.setEveryNMinute_INTV(((NumericSpinBox) m_minuteSB_BTInterval).getIntValue());
    item.setEveryNDay_INTV(((NumericSpinBox) m_daySB_BTInterval).getIntValue());
    // is the hour-minute option being used for the interval schedule
    item.setHMInterval_INTV(((BpLWCheckbox) m_CBG_BTInterval.getSelectedCheckbox()) == m_everyHMCB_BTInterval);
    item.setWeekData(getWeekData());
    item.setMonthData(getMonthData());
    // Get the frequency
    String cardName = ((LWChoice) m_BPTypeC_BType).getSelectedItem();
    // Frequency codes: 1 Immediate, 2 Once, 3 Interval, 4 Day of Week, 5 Day of Month.
    // setItemSchedule reads the same codes. If no label matches, the frequency is left unchanged.
    if (cardName.equals(STR_IMMEDIATE)) {
        // collect data for immediate
        collectDataForImmediate();
        // set the blackout frequency type
        item.setFrequency(1);
    } else if (cardName.equals(STR_ONCE)) {
        // collect data for once
        collectDataForOnce();
        // set the blackout frequency type
        item.setFrequency(2);
    } else if (cardName.equals(STR_INTERVAL)) {
        // collect data for interval
        collectDataForInterval();
        // set the blackout frequency type
        item.setFrequency(3);
    } else if (cardName.equals(STR_DAYOFWEEK)) {
        // collect data for Day of week
        collectDataForDofW();
        // set the blackout frequency type
        item.setFrequency(4);
    } else if (cardName.equals(STR_DAYOFMONTH)) {
        // collect data for Day of Month
        collectDataForDofM();
        // set the blackout frequency type
        item.setFrequency(5);
    }
  }

  /*
    Method Name: getMonthData()
    Return Value: the checked state of each day of month checkbox
    Parameters: void
   */
  private boolean[] getMonthData(){
    boolean retVal[] = new boolean[m_Monthly.length];
    for(int i = 0; i <m_Monthly.length; i++){
      retVal[i] = m_Monthly[i].getState();
    }
    return retVal;
  }

  /*
    Method Name: getWeekData()
    Return Value: the checked state of each day of week checkbox
    Parameters: void
   */
  private boolean[] getWeekData(){
    boolean retVal[] = new boolean[m_Weekly.length];
    for(int i = 0; i < m_Weekly.length ; i++){
      retVal[i] = m_Weekly[i].getState();
    }
    return retVal;
  }

  private void initDialog(BlackoutPeriod inputPeriod) throws InvalidExclusionRangeException {

    DEBUG_INOUT("Entering initDialog {{ ...");
    // Chooses the installed font of size 11 whose ascent is nearest 12. If it returns null, the
    // default units 10/14/2 set in the fields stay in effect.
    Font font = getFontWithAscent(11,12);
    if(font != null){
        FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics( font ) ;
        if(fm != null){
            xUnit = fm.charWidth('W');
            // Row height allows room for one descent above and one below the ascent. For example,
            // ascent 12 and descent 3 give 12 + 2*3 = 18.
            yUnit = fm.getMaxAscent() + 2 * fm.getMaxDescent();
            dUnit = fm.getMaxDescent();
        }
    }

    //setup the various units
    BP_DEFAULT_HEIGHT = 7 * yUnit /6;
    BP_DEFAULT_WIDTH  = 8 * xUnit;

    // title bar text
    setTitle(SlrStr.getMessage("5130") + ": ");

        // Set the background Color
       setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));

      //Get the client Information
      m_superUserB = m_consoleClient != null && m_consoleClient.isSuperUser();

    // Create and initialize the slrExclusionUIObject
        m_slrExclusionUIObject = new SlrExclusionUIObject(inputPeriod,m_optionsDisplayPeriod);

    // layout the dialog as well as perform the initialization
    dialogLayout();
    if (m_MCWDataSource != null) {
    // get the MCW DataSource
      SortableTwoDDataSource localMCWDataSource = m_MCWDataSource;
      int lastEmptyRow ;

      // Clear the table of all data
      localMCWDataSource.removeRows(0, localMCWDataSource.getRowCount());
      // Add Data to the table
      lastEmptyRow = localMCWDataSource.getRowCount();
      ExclusionUIItem item = null;
      // lastEmptyRow is read once, before the loop, and never advanced. Each item is therefore
      // inserted at that same row, which pushes earlier rows down, so the table ends up in reverse
      // enumeration order.
      for (Enumeration e= m_slrExclusionUIObject.getAllItems().elements() ; e.hasMoreElements() ;) {
        item = (ExclusionUIItem) e.nextElement();
        localMCWDataSource.addRows(lastEmptyRow, 1);
        localMCWDataSource.setData(clmIdx_ID, lastEmptyRow, new Integer(item.getID()));
        localMCWDataSource.setData(clmIdx_Status, lastEmptyRow, new Boolean(item.getStatus()));
        localMCWDataSource.setData(clmIdx_BpName, lastEmptyRow, item.getName());
        localMCWDataSource.setData(clmIdx_Inherit, lastEmptyRow, new Boolean(item.isInherited()));
      }
    }

    // check if any data was added to the table
    if (m_MCWDataSource.getRowCount() > 0) {
      // display the first item
      displayItemAt(0);

      // display the schedule card
      showScheduleCard(true);
    } else {
        // set the enabled status of the required buttons
        m_CreateButton.setEnabled(m_superUserB);
        m_CreateLikeButton.setEnabled(false);
        m_DeleteButton.setEnabled(false);

        // clear the schedule card
        showScheduleCard(false);
        // trace that no schedule was found
        VxxtTRACE.out("DEBUG: No blackout schedule found for this target during Initialization");
    }

    // set the state variables
    m_itemDirtyB = false;
    m_dialogDirtyB = false;
    DEBUG_INOUT("Exiting initDialog }}");
  }

  /**
   * Gets the action which should be performed since which interval option is
   * specified by the user the options for the using the length and untill button
   * may change
   */
  private void intervalGroupAction(){
    // check if the user selected every interval every hour-min
    if (((BpLWCheckbox) m_CBG_BTInterval.getSelectedCheckbox()) == m_everyHMCB_BTInterval){
        // enable the hour and minute selector and disable day selector
      m_hourSB_BTInterval.setEnabled(true);
      m_minuteSB_BTInterval.setEnabled(true);
      m_daySB_BTInterval.setEnabled(false);

      // when user specifies every-Hr Min then select length, without days as a unit
      m_CBG_groupB.setSelectedCheckbox(m_lengthCB_groupB);
      m_unitSB_groupB.setEnabled(true);
      m_unitC_groupB.setEnabled(true);

      // disable the until button
      m_untilDE_groupB.setEnabled(false);
      m_untilCB_groupB.setEnabled(false);

      // remove throws when the entry is missing, and the exception is swallowed. The call is made
      // each time hour/minute mode is chosen, and later calls find nothing to remove.
      try {
          m_unitC_groupB.remove(STR_DAY);
      } catch (Exception e) {
      }
    } else {
        // enable the day selector
      m_hourSB_BTInterval.setEnabled(false);
      m_minuteSB_BTInterval.setEnabled(false);
      m_daySB_BTInterval.setEnabled(true);

      // enable the until button
      m_untilDE_groupB.setEnabled(true);
          m_untilCB_groupB.setEnabled(true);

          // radioActionForGroupB runs before Day is added back, so the enable state follows the
          // radio button the user selected.
          radioActionForGroupB();

          // add Days to the unitC of GroupB
          String selectedUnit = m_unitC_groupB.getSelectedItem();
          try {
              m_unitC_groupB.remove(STR_DAY);
          } catch (Exception e) {
          }
          m_unitC_groupB.add(STR_DAY);
          m_unitC_groupB.select(selectedUnit);
    }

    // the item has been modified
    m_itemDirtyB = true;
    m_dialogDirtyB = true;
  }

  /**
   * Checks if the input calendar represents an indefinite date
   */
  private boolean isEndDateIndefined(Calendar cal){
    // Only the year is compared, so any end date in INDEFINITE_YEAR counts as indefinite, whatever
    // its month and day.
    if (cal.get(Calendar.YEAR) == INDEFINITE_YEAR) return true;
    return false;
  }

  /**
   * Standard Implementation of the ItemListener interface.
   */
  public void itemStateChanged(ItemEvent m_Ev){
    // find out who the event source was
    if (m_Ev.getSource() == m_BPTypeC_BType){
      String cardName = ((LWChoice) m_BPTypeC_BType).getSelectedItem();
      if(cardName.equals(STR_IMMEDIATE)) {
        // On SELECTED, the new card is filled from m_UIItem. On any other state change, the
        // current controls are stored back into m_UIItem.
        if (m_Ev.getStateChange() == ItemEvent.SELECTED){
          // display the data for 'Immediate' card panel
          onImmediateCB();
          radioActionForGroupA();
        } else {
          // collect data for 'Immediate' card panel
          collectDataForImmediate();
        }
      } else if(cardName.equals(STR_ONCE)) {
        if (m_Ev.getStateChange() == ItemEvent.SELECTED){
          // display the data for 'Once' card panel
          onOnceCB();
          radioActionForGroupA();
        } else {
          // collect data for 'Once' card panel
          collectDataForOnce();
        }
      } else if(cardName.equals(STR_INTERVAL)) {
        if (m_Ev.getStateChange() == ItemEvent.SELECTED){
          // display the interval data
          onIntervalCB();

          // perform the interval option based action
          intervalGroupAction();

          radioActionForGroupB();
        } else {
          collectDataForInterval();
        }
      } else if(cardName.equals(STR_DAYOFWEEK)) {
        if (m_Ev.getStateChange() == ItemEvent.SELECTED){
          // enable untill button
              m_untilCB_groupB.setEnabled(true);
          onDoWCB();
          // update the GroupB controls from the selected radio button
          radioActionForGroupB();
        } else {
          // collect data for dofw
          collectDataForDofW();
        }
      } else if(cardName.equals(STR_DAYOFMONTH)) {
        if (m_Ev.getStateChange() == ItemEvent.SELECTED){
          // enable untill button
              m_untilCB_groupB.setEnabled(true);
          onDoMCB();
          // update the GroupB controls from the selected radio button
          radioActionForGroupB();
        } else {
          // collect data for dofm
          collectDataForDofM();
        }
      }
    } else if (m_Ev.getSource() == m_toCB_EPeriod) {
        effectivePeriodGroupAction(m_Ev);
    } else if (m_Ev.getSource() == m_everyHMCB_BTInterval || m_Ev.getSource() == m_everyDayCB_BTInterval ) {
      // Radio groups fire DESELECTED for the old button as well, so only the SELECTED event
      // triggers the update.
      if (m_Ev.getStateChange() == ItemEvent.SELECTED){
          // Perform GroupB related action (on the intervalStatus)
          intervalGroupAction();
      }
    } else if (m_Ev.getSource() == m_untilCB_groupA || m_Ev.getSource() == m_lengthCB_groupA || m_Ev.getSource() == m_indefCB_groupA){
      if (m_Ev.getStateChange() == ItemEvent.SELECTED){
        radioActionForGroupA();
      }
    } else if(m_Ev.getSource() == m_untilCB_groupB || m_Ev.getSource() == m_lengthCB_groupB) {
      if (m_Ev.getStateChange() == ItemEvent.SELECTED){
        radioActionForGroupB();
      }
    }
    // set the state variables
    m_itemDirtyB = true;
    m_dialogDirtyB = true;
  }

  /**
   * Layout the BP section of the Dialog.
   *
   * @param SchPanel The panel in which we're making our layout.
   */
    private void layoutBpMCW(VtxGBPanel SchPanel) {
    m_MCWDataSource = new SortableTwoDDataSource(MCWColCount, 0);
    ArrayOneDDataSource colHeaders = new ArrayOneDDataSource(getColumnHeaders());
    m_multColWidget = new MultiColumnWidget(m_MCWDataSource, colHeaders, null, SchPanel);
    // Sorting is turned off, so row order matches insertion order and row indexes stay stable
    // while the dialog is open.
    m_multColWidget.enableSorting(false);
    m_multColWidget.addExpandingColumn(clmIdx_BpName);
    m_MCWSpreadTable = m_multColWidget.getTable();
    m_MCWSpreadTable.addCellSelectListener(this);
    m_MCWSpreadTable.addEditListener(this);
    m_MCWSpreadTable.addColSelectListener(this);
    m_MCWGrid = m_MCWSpreadTable.getGrid();

    // setup the Grid for single selection
    m_MCWGrid.setGridSelection(new SingleSelection());
    // Policy 0 is given for both scroll bars of the widget.
    m_multColWidget.setHDisplayPolicy(0);
    m_multColWidget.setVDisplayPolicy(0);
    // Adding input handlers to the cells of the status and name columns
       m_MCWGrid.setColumnCellInputHandler(clmIdx_Status, oracle.ewt.grid.BooleanInputHandler.getCellInputHandler());
       m_MCWGrid.setColumnCellInputHandler(clmIdx_BpName, oracle.ewt.grid.TextFieldInputHandler.getCellInputHandler());
    // Adding the painting mechanism for the Table
    m_ImageCheckCellPainter = new ImageCheckCellPainter(clmIdx_Inherit, m_MCWDataSource);
    // The status checkbox is centred in its cell. The painter also reads the inherit column to
    // draw the cell.
    m_MCWGrid.setColumnPainter(clmIdx_Status, new FixedAlignmentPainter(m_ImageCheckCellPainter,0.5F,0.5F));
    // Set the Appearance Manger onto it.
    m_MCWGrid.setAppearanceManager(new ComplexAppearanceManager());
    ComplexAppearanceManager localManager = (ComplexAppearanceManager) m_MCWGrid.getAppearanceManager();
    Appearance localApp4Col = localManager.getColumnAppearance(clmIdx_Status);
    localApp4Col.setBackground(UIManager.getColor(LookAndFeel.DIALOG));
    localManager.setColumnAppearance(clmIdx_Status, localApp4Col);

    // set the column Width which is better than the default width
    m_MCWGrid.setDefaultColumnWidth(225);
    // make the ID and Inherit columns invisible
    m_MCWSpreadTable.setColumnVisible(clmIdx_ID,false);
    m_MCWSpreadTable.setColumnVisible(clmIdx_Inherit,false);
    m_MCWSpreadTable.setColumnWidth(clmIdx_Status,45);

    // set the verical separators to true
    m_MCWSpreadTable.setVerticalSeparatorsVisible(true);
    m_MCWSpreadTable.setHorizontalSeparatorsVisible(true);
    // add the multi column widget to the Panel
    SchPanel.add(m_multColWidget, 0, 0, 0,0,GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0,
    5, 2, 1,5);
  }

  /**
   * Layout the Effective Section of the Dialog.
   *
   * @param parent The parent in which we're making our layout.
   */
  private void layoutEffectivePanel(VtxGBPanel parent) {
    String temporaryString = "";
    // Do the layout
    parent.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("1230", false)));

    temporaryString = m_msgBundle.getMessage("1231", false);
    m_fromL_EPeriod = new LWLabel(temporaryString);
    temporaryString = m_msgBundle.getMessage("1232", false);
    m_toCB_EPeriod  = new BpLWCheckbox(BP_DEFAULT_WIDTH,BP_DEFAULT_HEIGHT,temporaryString);
    m_toCB_EPeriod.addItemListener(this);
    // format the date and time
    temporaryString = SlrStr.getMessage("5138");
    // The US locale supplies the date symbols, such as month names, and the bundle pattern then
    // replaces the layout. The same steps repeat for each editor, so every editor gets its own
    // format object.
    SimpleDateFormat dateFormat = (SimpleDateFormat) java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.LONG, java.text.DateFormat.LONG, Locale.US);
    String formatGivenByUser = BP_CAL_DATE_FORMAT;
    dateFormat.applyPattern(formatGivenByUser);
    m_fromDE_EPeriod = new BPDateEditor(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
    m_fromDE_EPeriod.setDateFormat(dateFormat);
    temporaryString = SlrStr.getMessage("5138");
    dateFormat = (SimpleDateFormat) java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.LONG, java.text.DateFormat.LONG, Locale.US);
    formatGivenByUser = BP_CAL_DATE_FORMAT;
    dateFormat.applyPattern(formatGivenByUser);
    m_toDE_EPeriod = new BPDateEditor(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
    m_toDE_EPeriod.setDateFormat(dateFormat);

    // Adding all the components
    parent.add(m_fromL_EPeriod,  0, 0, 1,1, GridBagConstraints.NONE, GridBagConstraints.NORTHEAST, 1.0, 0.4,
    5, 2, 1,5);
    parent.add(m_fromDE_EPeriod, 1, 0, 1,1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 0.4,
    5, 2, 1,5);
    parent.add(m_toCB_EPeriod,   2, 0, 1,1, GridBagConstraints.NONE, GridBagConstraints.NORTHEAST, 1.0, 0.4,
    5, 2, 1,5);
    parent.add(m_toDE_EPeriod,   3, 0, 1,1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 0.4,
    5, 2, 1,5);
  }

  /**
   * Layout the group A panel (Immediate and Once) of the Dialog.
   *
   * @param SchIntPanel The panel in which we're making our layout.
   */
    private void layoutGroupA(VtxGBPanel SchIntPanel){
    String s = "";
    // Do the layout
    s = m_msgBundle.getMessage("1233", false);
    m_startDateL_groupA = new LWLabel(s);

    s = m_msgBundle.getMessage("1236", false);
    m_startTimeL_groupA = new LWLabel(s);

    // format the date
    SimpleDateFormat dateFormat = (SimpleDateFormat) java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.LONG, java.text.DateFormat.LONG, Locale.US);
    String formatGivenByUser = BP_CAL_DATE_FORMAT;
    dateFormat.applyPattern(formatGivenByUser);
    m_startDateDE_groupA = new BPDateEditor(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
    m_startDateDE_groupA.setDateFormat(dateFormat);

    // Format the time
    dateFormat = (SimpleDateFormat) java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.LONG, java.text.DateFormat.LONG, Locale.US);
    formatGivenByUser = BP_CAL_TIME_FORMAT;
    dateFormat.applyPattern(formatGivenByUser);
    m_startTimeDE_groupA = new BPDateEditor(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
    m_startTimeDE_groupA.setDateFormat(dateFormat);

    // Until time
    s = m_msgBundle.getMessage("1236", false);
    m_endTimeL_groupA = new LWLabel(s);

    // format the date
    s = SlrStr.getMessage("5138");
    dateFormat = (SimpleDateFormat) java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.LONG, java.text.DateFormat.LONG, Locale.US);
    formatGivenByUser = BP_CAL_DATE_FORMAT;
    dateFormat.applyPattern(formatGivenByUser);
    m_untilDateDE_groupA = new BPDateEditor(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
    m_untilDateDE_groupA.setDateFormat(dateFormat);

    // Format the time
    dateFormat = (SimpleDateFormat) java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.LONG, java.text.DateFormat.LONG, Locale.US);
    formatGivenByUser = BP_CAL_TIME_FORMAT;
    dateFormat.applyPattern(formatGivenByUser);
    m_untilTimeDE_groupA = new BPDateEditor(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
    m_untilTimeDE_groupA.setDateFormat(dateFormat);

    /**
     * The checkbox group contains all the component which are included in this
     * check box group
     */
    m_CBG_groupA = new LWCheckboxGroup();

    // Until items
    s = m_msgBundle.getMessage("1234", false);
    m_untilCB_groupA = new BpLWCheckbox(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT, s, m_CBG_groupA, true);
    m_untilCB_groupA.addItemListener(this);

    // Length items
    s = m_msgBundle.getMessage("1235", false);
    m_lengthCB_groupA = new BpLWCheckbox(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT, s, m_CBG_groupA, false);
    m_lengthCB_groupA.addItemListener(this);

    // Indefinite items
    s = m_msgBundle.getMessage("1031", false);
    m_indefCB_groupA = new BpLWCheckbox(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT, s, m_CBG_groupA, false);
    m_indefCB_groupA.addItemListener(this);

    // Durations
    m_unitSB_groupA = new BPNumericSpinBox(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
    m_unitSB_groupA.setMinimum(0);
    // Length accepts 0 to 9999 in the chosen unit. Displayed values are clamped to this maximum.
    m_unitSB_groupA.setMaximum(9999);

    /* Minute, hour and day selections */
    m_unitC_groupA = new BPLWChoice(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
    m_unitC_groupA.add(STR_MINUTE);
    m_unitC_groupA.add(STR_HOUR);
    m_unitC_groupA.add(STR_DAY);

    // Adding components to the Panel
    // start Date
    SchIntPanel.add(m_startDateL_groupA,   0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 0.8,
    5, 2, 1,5);
    SchIntPanel.add(m_startDateDE_groupA,  1, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 0.8,
    5, 2, 1,5);
    SchIntPanel.add(m_startTimeL_groupA,   2, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHEAST, 1.0, 0.8,
    5, 2, 1,5);
    SchIntPanel.add(m_startTimeDE_groupA,  3, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 0.8,
    5, 2, 1,5);
    // until time
    SchIntPanel.add(m_untilCB_groupA,      0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 0.8,
    5, 15, 1,5);
    SchIntPanel.add(m_untilDateDE_groupA,  1, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 0.8,
    5, 2, 1,5);
    SchIntPanel.add(m_endTimeL_groupA,     2, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHEAST, 1.0, 0.8,
    5, 2, 1,5);
    SchIntPanel.add(m_untilTimeDE_groupA,  3, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 0.8,
    5, 2, 1,5);
    // length
    SchIntPanel.add(m_lengthCB_groupA,     0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 0.8,
    5, 15, 1,5);
    SchIntPanel.add(m_unitSB_groupA,       1, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 0.8,
    5, 2, 1,5);
    SchIntPanel.add(m_unitC_groupA,        2, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 0.8,
    5, 2, 1,5);
    // indefinite
    SchIntPanel.add(m_indefCB_groupA,      0, 3, 2, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 0.8,
    5, 15, 1,5);
  }

  /**
   * Adds the GroupA card and GroupB card to the Card Panel passed as argument
   *
   * @param localPanel The panel in which we're making our layout.
   */
    private void layoutGroupA_groupBCardPanel(VtxGBPanel localPanel){
        String temporaryString = "";

        // Layout the group A panel
        m_groupAPanel_OnBTPanel = new VtxGBPanel(new GridBagLayout());
        layoutGroupA(m_groupAPanel_OnBTPanel);

        // Layout the group B panel
        m_groupBPanel_OnBTPanel = new VtxGBPanel(new GridBagLayout());
        layoutGroupB(m_groupBPanel_OnBTPanel);

        // add the two cards that constiture the blackoutPeriod Type selection
        localPanel.add(m_groupAPanel_OnBTPanel, CARDGROUPA);
        localPanel.add(m_groupBPanel_OnBTPanel, CARDGROUPB);
    }

  /**
   * Layout the group B panel (Interval, Day of Week and Day of Month).
   *
   * @param locPanel The panel in which we're making our layout.
   */
    private void layoutGroupB(VtxGBPanel locPanel) {
    String temporaryString = "";

    // Create the card panel that would house all the blackoutperiods card
    m_cards_OnGroupBPanel = new VtxGBPanel();

    // add the card panel to a cardlayout
    CardLayout localLayout = new CardLayout();
    m_cards_OnGroupBPanel.setLayout(localLayout);

    // layout the interval card
    layoutGroupBCard(m_cards_OnGroupBPanel);

    // seperator
    LWContainer sepRationalePanel = new LWContainer();
    sepRationalePanel.setFill(new SeparatorBorderPainter(1, true, 1));

    // Start at Control
    temporaryString = m_msgBundle.getMessage("1233", false);
    m_startAtL_groupB = new LWLabel(temporaryString);

    // Formatting the dates
    SimpleDateFormat dateFormat = (SimpleDateFormat) java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.LONG, java.text.DateFormat.LONG, Locale.US);
    String formatGivenByUser = BP_CAL_TIME_FORMAT;
    dateFormat.applyPattern(formatGivenByUser);
    m_startDE_groupB = new BPDateEditor(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
    m_startDE_groupB.setDateFormat(dateFormat);

    // Formatting the dates
    dateFormat = (SimpleDateFormat) java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.LONG, java.text.DateFormat.LONG, Locale.US);
    formatGivenByUser = BP_CAL_TIME_FORMAT;
    dateFormat.applyPattern(formatGivenByUser);
    m_untilDE_groupB = new BPDateEditor(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
    m_untilDE_groupB.setDateFormat(dateFormat);

    // Until items
    m_CBG_groupB = new LWCheckboxGroup();
    temporaryString = m_msgBundle.getMessage("1234", false);
    m_untilCB_groupB = new BpLWCheckbox(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT, temporaryString, m_CBG_groupB, true);
    m_untilCB_groupB.addItemListener(this);

    // Length items
    temporaryString = m_msgBundle.getMessage("1235", false);
    m_lengthCB_groupB = new BpLWCheckbox(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT, temporaryString, m_CBG_groupB, false);
    m_lengthCB_groupB.addItemListener(this);

    // Durations
    m_unitSB_groupB = new BPNumericSpinBox(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
    m_unitSB_groupB.setMinimum(0);
    m_unitSB_groupB.setMaximum(9999);

    // Minute, hour and day selections
    m_unitC_groupB = new BPLWChoice(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
    m_unitC_groupB.add(STR_MINUTE);
    m_unitC_groupB.add(STR_HOUR);
    m_unitC_groupB.add(STR_DAY);

    // Adding all the components in the group B panel
    locPanel.add(m_cards_OnGroupBPanel,  0, 0, 4, 3, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 1.0,
    5, 2, 1,5);
    locPanel.add(sepRationalePanel,0 , 3, 0, 1,GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST, 1.0, 1.0,
    5, 2, 1,5);
    locPanel.add(m_startAtL_groupB,  0, 4, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 1.0,
    5, 2, 1,5);
    locPanel.add(m_startDE_groupB,   1, 4, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 1.0,
    5, 2, 1,5);
    // until Durations
    locPanel.add(m_untilCB_groupB,   0, 5, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 1.0,
    5, 15, 1,5);
    locPanel.add(m_untilDE_groupB,   1, 5, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 1.0,
    5, 2, 1,5);
    // Length Durations
    locPanel.add(m_lengthCB_groupB,  0, 6, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 1.0,
    5, 15, 1,5);
    locPanel.add(m_unitSB_groupB,    1, 6, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 1.0,
    5, 2, 1,5);
    locPanel.add(m_unitC_groupB,     2, 6, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 1.0,
    5, 2, 1,5);
  }

  /**
   * Adds the interval, DOFW and DOFM cards to the card panel passed in as
   * argument.
   *
   * @param localPanel The panel in which we're making our layout.
   */
    private void layoutGroupBCard(VtxGBPanel localPanel){
        // temporary variable
        String temporaryString = "";

        // Layout the interval panel @ CardPanel
        m_intervalPanel_OnCardPanel = new VtxGBPanel(new GridBagLayout());

        /**
         * This creates a new checkbox group
         */
        m_CBG_BTInterval = new LWCheckboxGroup();
        temporaryString = m_msgBundle.getMessage("1080", false);
        // Both interval radio buttons get label 1080. The hour, minute and day labels next to them
        // tell the options apart.
        m_everyHMCB_BTInterval = new BpLWCheckbox((8*xUnit), yUnit, temporaryString, m_CBG_BTInterval, true);
        m_everyHMCB_BTInterval.addItemListener(this);
        m_everyDayCB_BTInterval = new BpLWCheckbox((8*xUnit),yUnit, temporaryString,m_CBG_BTInterval, false);
        m_everyDayCB_BTInterval.addItemListener(this);
        m_hourSB_BTInterval = new BPNumericSpinBox(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
        m_hourSB_BTInterval.setMinimum(MIN_HOUR);
        m_hourSB_BTInterval.setMaximum(MAX_HOUR);
        m_minuteSB_BTInterval = new BPNumericSpinBox(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
        m_minuteSB_BTInterval.setMinimum(MIN_MINUTE);
        m_minuteSB_BTInterval.setMaximum(MAX_MINUTE);
        m_daySB_BTInterval = new BPNumericSpinBox(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
        m_daySB_BTInterval.setMinimum(0);
        // Day intervals are limited to 0 to 60, hours to 0 to 23 and minutes to 0 to 59.
        m_daySB_BTInterval.setMaximum(60);
        temporaryString = m_msgBundle.getMessage("1081", false);
        m_hourL_BTInterval = new LWLabel(temporaryString);
        temporaryString = m_msgBundle.getMessage("1082", false);
        m_minuteL_BTInterval = new LWLabel(temporaryString);
        temporaryString = m_msgBundle.getMessage("1083", false);
        m_dayL_BTInterval = new LWLabel(temporaryString);

        // adding all the components in interval panel
        // everyHM
        m_intervalPanel_OnCardPanel.add(m_everyHMCB_BTInterval,  0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 1.0,
        5, 2, 5,5);
        m_intervalPanel_OnCardPanel.add(m_hourSB_BTInterval,     1, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 1.0,
        5, 2, 5,5);
        m_intervalPanel_OnCardPanel.add(m_hourL_BTInterval,      2, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 1.0,
        5, 2, 5,5);
        m_intervalPanel_OnCardPanel.add(m_minuteSB_BTInterval,   3, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 1.0,
        5, 2, 5,5);
        m_intervalPanel_OnCardPanel.add(m_minuteL_BTInterval,    4, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 1.0,
        5, 2, 5,5);

        // byDay
        m_intervalPanel_OnCardPanel.add(m_everyDayCB_BTInterval, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 1.0,
        5, 2, 5,5);
        m_intervalPanel_OnCardPanel.add(m_daySB_BTInterval,      1, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 1.0,
        5, 2, 5,5);
        m_intervalPanel_OnCardPanel.add(m_dayL_BTInterval,       2, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 1.0,
        5, 2, 5,5);

        // Layout the Day of Week panel @ CardPanel
        m_DoWPanel_OnCardPanel = new VtxGBPanel(new GridBagLayout());
        // Adding the Weekday selection items
        temporaryString = m_msgBundle.getMessage("1090", false);
        m_Weekly[0]=new BpLWCheckbox((8*xUnit),yUnit,temporaryString);
        m_Weekly[0].addItemListener(this);

        temporaryString = m_msgBundle.getMessage("1091", false);
        m_Weekly[1]=new BpLWCheckbox((8*xUnit),yUnit,temporaryString);
        m_Weekly[1].addItemListener(this);

        temporaryString = m_msgBundle.getMessage("1092", false);
        m_Weekly[2]=new BpLWCheckbox((8*xUnit),yUnit,temporaryString);
        m_Weekly[2].addItemListener(this);

        temporaryString = m_msgBundle.getMessage("1093", false);
        m_Weekly[3]=new BpLWCheckbox((8*xUnit),yUnit,temporaryString);
        m_Weekly[3].addItemListener(this);

        temporaryString = m_msgBundle.getMessage("1094", false);
        m_Weekly[4]=new BpLWCheckbox((8*xUnit),yUnit,temporaryString);
        m_Weekly[4].addItemListener(this);

        temporaryString = m_msgBundle.getMessage("1095", false);
        m_Weekly[5]=new BpLWCheckbox((8*xUnit),yUnit,temporaryString);
        m_Weekly[5].addItemListener(this);

        temporaryString = m_msgBundle.getMessage("1096", false);
        m_Weekly[6]=new BpLWCheckbox((8*xUnit),yUnit,temporaryString);
        m_Weekly[6].addItemListener(this);

        // add all the components to the panel
        for(int i = 0; i< 7; i++){
            // The seven weekday boxes sit in one row. Their index matches the positions in the
            // week data array.
            m_DoWPanel_OnCardPanel.add(m_Weekly[i],i,0,1,1,1,GridBagConstraints.NORTHWEST,1.0,1.0,1,1,1,1);
        }

        // Layout the Day of Month panel @ CardPanel
        m_DoMPanel_OnCardPanel = new VtxGBPanel(new GridBagLayout());
        // Adding all the Month selector Items
        int row=0;
        int column=0;
        for (int i=0;i<31; i++){
            // Wraps after eight columns, so days 1–8, 9–16 and 17–24 fill rows 0 to 2 and days
            // 25–31 fill row 3.
            if(column > 7){
                column=0;
                row++;
            }
            if (i != 31 ) {
                temporaryString = new String(String.valueOf(i+1));
            } else {
                temporaryString = new String("");
            }
            // The day checkboxes are indexed 0 to 30 for days 1 to 31, which matches the month
            // data array.
            m_Monthly[i]=new BpLWCheckbox((8*xUnit),yUnit, temporaryString);
            m_Monthly[i].addItemListener(this);
            m_DoMPanel_OnCardPanel.add(m_Monthly[i],column,row,1,1,1,GridBagConstraints.NORTHWEST,1.0,1.0,1,1,1,1);
            column++;
        }
        // add all the cards to the card panel
        localPanel.add(m_intervalPanel_OnCardPanel,CARDONINTERVAL);
        localPanel.add(m_DoWPanel_OnCardPanel,CARDONDAYOFWEEK);
        localPanel.add(m_DoMPanel_OnCardPanel,CARDONDAYOFMONTH);
    }

  /**
   * Layout the  Info Panel of the Dialog.
   *
   * @param parent The parent in which we're making our layout.
   */
  private void layoutInfoPanel(VtxGBPanel parent) {
    // Icon
    m_infoImage = new ImageCanvas(m_imageBundle.getImage("8123"));
    m_infoImage.setScalingMode(2);

    // Information regarding the blackout period's behaviour
    String temporaryString = "";
    if (m_superUserB){
        temporaryString = SlrStr.getMessage("5143");
    } else {
        temporaryString = SlrStr.getMessage("5144");
    }
    m_infoL_OnInfoPanel = new MultiLineLabel(WordWrapper.getTextWrapper(),temporaryString);
    m_infoL_OnInfoPanel.setForeground(Color.blue);
    m_infoL_OnInfoPanel.setPreferredAspectRatio(6.0f);

    // Adding all the components in the panel
    parent.add(m_infoImage,  0, 0, 1, 0, 0, GridBagConstraints.WEST, 0.0, 0.0, 0,0,0,0);
    // gridx -1 is GridBagConstraints.RELATIVE, so the label goes right after the icon.
    parent.add(m_infoL_OnInfoPanel, -1, 0, 0, 0, 2, GridBagConstraints.NORTH, 1.0, 0.0, 0, 5,0,5);
  }

  /**
   * Layout the Bp Name  Panel  of the Dialog.
   *
   * @param parent The parent in which we're making our layout.
   */
  private void layoutNTPanel(VtxGBPanel parent) {
    String s = "";
    // Do the layout
    s = SlrStr.getMessage("5132");
    m_BPNameL_NTPanel = new LWLabel(s);

    // text field
    m_BPNameTF_NTPanel = new LWTextField("");
    // need to listen to the text in the text field
    m_BPNameTF_NTPanel.addTextListener(this);

    parent.add(m_BPNameL_NTPanel,     0, 0,1,1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 1.0, 0.0,
    5, 2, 1,0);
    parent.add(m_BPNameTF_NTPanel,    1, 0,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,
    5, 2, 1,0);
  }

  /**
   * This method creates a blank BP which is displayed once
   * the user hits the create button
   */
  private void onBPCreate(){
    if (m_slrExclusionUIObject == null) return;

    // set the state variables
    m_itemDirtyB = true;
    m_dialogDirtyB = true;

    // Add a new item to the m_slrExclusionUIObject
    int itemIndex = m_slrExclusionUIObject.addItem();
    ExclusionUIItem item = m_slrExclusionUIObject.getItem(itemIndex);

    // construct the default name
    String localStr = m_msgBundle.getMessage("1008",false);
    // The default name comes from the bundle. The item starts invalid until a valid name is set.
    item.setName(new String(localStr));

    // set the item to be disabled
    item.setValid(false);

    // add the item to the UI
    displayNewItem(item);

    // item needs a valid name
    askForValidName(item.getName());
  }

  /**
   * This method creates a blank BP which is an exact replica of the BP
   * selected currently.
   */
  private void onBPCreateLike(){
    if (m_slrExclusionUIObject == null) return;
    if (m_MCWGrid == null || m_MCWDataSource == null) return;

    // A null selection means no row is selected, so nothing is copied and only a trace is written.
    Cell[] selectedCells = m_MCWGrid.getGridSelection().getSelectedCells();
    if (selectedCells != null) {
      // collect the selected item
      int success = collectItemAt(selectedCells[0].row);

      // get the data source of the table
      SortableTwoDDataSource localMCWDataSource = m_MCWDataSource;

      // get the ID of the selected BP
      Integer tempInteger;
      tempInteger = (Integer) localMCWDataSource.getData(clmIdx_ID,
                                                         selectedCells[0].row);

      // get the name of the selected BP to build the new name
      String nameAt = (String) localMCWDataSource.getData(clmIdx_BpName,
                                                          selectedCells[0].row);

      String localStr = m_msgBundle.getMessage("1100", false);
      // The new name is the localized prefix followed by the source name, so it differs from the
      // source.
      nameAt = new String(localStr+nameAt);

      // set the state variables
      m_itemDirtyB = true;
      m_dialogDirtyB = true;

      // Add items to the m_slrExclusionUIObject
      int itemIndex = m_slrExclusionUIObject.addItemLike(tempInteger);
      ExclusionUIItem item = m_slrExclusionUIObject.getItem(itemIndex);

      // set the new name for the blackout period
      item.setName(nameAt);

      // set the item to be disabled
      item.setValid(false);

      // add the item to the UI
      displayNewItem(item);

      // item needs a valid name
      askForValidName(item.getName());

    } else {
      VxxtTRACE.out("Nothing selected");
    }
  }

  /**
   * This method deletes the selected Blackout Period from the UI
   */
  private void onBPDelete(){
    if (m_slrExclusionUIObject == null) return;
    if (m_MCWGrid == null || m_MCWDataSource == null) return;

    // set the state variables
    m_itemDirtyB = true;
    m_dialogDirtyB = true;

    // Both flags are set before the selection is checked, so a Delete press with no selection
    // still marks the dialog dirty.
    Cell[] selectedCells = m_MCWGrid.getGridSelection().getSelectedCells();

    SortableTwoDDataSource localMCWDataSource = null;
    Integer tempInteger = null;

    // get the row picked by the user
    if (selectedCells != null) {
      // get the data source of the table
      localMCWDataSource = m_MCWDataSource;

      // get the ID of the BP that needs to be deleted
      tempInteger = (Integer) localMCWDataSource.getData(clmIdx_ID, selectedCells[0].row);

      // delete the entry from the model
      m_slrExclusionUIObject.removeItem(tempInteger);

      // delete row from ui table
      localMCWDataSource.removeRows(selectedCells[0].row,1);

      // check if rows are present
      if (localMCWDataSource.getRowCount() > 0) {
        // display the item at the selected row
        displayItemAt( Math.min(selectedCells[0].row, localMCWDataSource.getRowCount()-1));

        // display the schedule card
        showScheduleCard(true);
      } else {
          // disable the required buttons
          m_CreateLikeButton.setEnabled(false);
          m_DeleteButton.setEnabled(false);

          // display the help text
          showScheduleCard(false);
      }
    } else {
        // disable the required buttons
        m_DeleteButton.setEnabled(false);

        // display the error
        VxxtTRACE.out("Nothing selected");
    }
  }

  /**
   * Process a user activated cancel button.
   */
  protected void onCancel(){
      // set the cursor to the busy shape
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
      try {
          // check if the some data present in the UI is not saved
          if (m_dialogDirtyB && m_superUserB) {
              String tempS = SlrStr.getMessage("5150");
              AppAlert a = new AppAlert(this, tempS, 1, 3);
              a.setDefaultButton(2);
              int result = a.runAlert();

              // Button 2 is the default answer. It keeps the dialog open and discards nothing.
              if (result == 2) {
                  // restore the focus to the dialog
                  requestFocus();
                  return;
              }
          }

    } finally {
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }

    // Reached when nothing is unsaved or the user agreed to discard. The cursor is reset by the
    // finally block first.
    closeDialog();
  }

  private void onDoMCB() {
    if (m_UIItem == null) {
      VxxtTRACE.out ("ERROR: null UI Item while Interval selected");
      return;
    }

    // display data for DofM
    ((DateEditor) m_startDE_groupB).setCalendar(this.m_UIItem.getStartCal_DOFM());
    ((DateEditor) m_untilDE_groupB).setCalendar(this.m_UIItem.getUntilCal_DOFM());
    ((NumericSpinBox) m_unitSB_groupB).setIntValue(Math.min(this.m_UIItem.getLength_DOFM(), ((NumericSpinBox) m_unitSB_groupB).getMaximum()));

    // display the length unit: 3 = day, 2 = hour, otherwise minute
    int preference = m_UIItem.getPrefLengthUnit_DOFM();
    // The reverse of the collect mapping. Any code other than 3 or 2 shows minutes.
    if (preference == 3) {
      ((LWChoice) m_unitC_groupB).select(STR_DAY);
    } else if (preference == 2) {
      ((LWChoice) m_unitC_groupB).select(STR_HOUR);
    } else {
      ((LWChoice) m_unitC_groupB).select(STR_MINUTE);
    }

    // the preferred `until'(1) or `all or one' date
    int checkbox = m_UIItem.getPrefMode_DOFM();
    if (checkbox == 1) {
        m_CBG_groupB.setSelectedCheckbox(m_untilCB_groupB);
    } else {
        m_CBG_groupB.setSelectedCheckbox(m_lengthCB_groupB);
    }
    // display the dialog
    ((java.awt.CardLayout) m_BTypeCardPanel_OnBTPanel.getLayout()).show(m_BTypeCardPanel_OnBTPanel, CARDGROUPB);
    ((java.awt.CardLayout) m_cards_OnGroupBPanel        .getLayout()).show(m_cards_OnGroupBPanel, CARDONDAYOFMONTH);
    // Enable the effective period card
    enableEffectivePanel(true);
  }

  private void onDoWCB() {
    if (m_UIItem == null) {
      VxxtTRACE.out ("ERROR: null UI Item while Days of Week selected");
      return;
    }

    // display data for DofW
    ((DateEditor) m_startDE_groupB).setCalendar(this.m_UIItem.getStartCal_DOFW());
    ((DateEditor) m_untilDE_groupB).setCalendar(this.m_UIItem.getUntilCal_DOFW());
    ((NumericSpinBox) m_unitSB_groupB).setIntValue(Math.min(this.m_UIItem.getLength_DOFW(), ((NumericSpinBox) m_unitSB_groupB).getMaximum()));

    // display the length unit: 3 = day, 2 = hour, otherwise minute
    int preference = m_UIItem.getPrefLengthUnit_DOFW();
    if (preference == 3) {
      ((LWChoice) m_unitC_groupB).select(STR_DAY);
    } else if (preference == 2) {
      ((LWChoice) m_unitC_groupB).select(STR_HOUR);
    } else {
      ((LWChoice) m_unitC_groupB).select(STR_MINUTE);
    }

    // the preferred `until'(1) or `all or one' date
    int checkbox = m_UIItem.getPrefMode_DOFW();
    if (checkbox == 1) {
        m_CBG_groupB.setSelectedCheckbox(m_untilCB_groupB);
    } else {
        m_CBG_groupB.setSelectedCheckbox(m_lengthCB_groupB);
    }
    // display the dialog
    ((java.awt.CardLayout) m_BTypeCardPanel_OnBTPanel.getLayout()).show(m_BTypeCardPanel_OnBTPanel, CARDGROUPB);
    ((java.awt.CardLayout) m_cards_OnGroupBPanel        .getLayout()).show(m_cards_OnGroupBPanel, CARDONDAYOFWEEK);
    // Enable the effective period card
    enableEffectivePanel(true);
  }

  private void onImmediateCB() {
    if (m_UIItem == null) {
        VxxtTRACE.out ("ERROR: null UI Item while Immediate selected");
      return;
    }

    // Disable the start and until date editors and show them empty
    ((DateEditor) m_startDateDE_groupA).setEnabled(false);
    // Immediate starts now and has no until option, so its date fields are disabled and shown
    // blank.
    setDEDateFormat(m_startDateDE_groupA, false);
    ((DateEditor) m_startTimeDE_groupA).setEnabled(false);
    setDETimeFormat(m_startTimeDE_groupA, false);
    ((DateEditor) m_untilDateDE_groupA).setEnabled(false);
    setDEDateFormat(m_untilDateDE_groupA, false);
    ((DateEditor) m_untilTimeDE_groupA).setEnabled(false);
    setDETimeFormat(m_untilTimeDE_groupA, false);
    // disable the until checkbox
    m_untilCB_groupA.setEnabled(false);

    // display data for GroupA
    ((DateEditor) m_untilDateDE_groupA).setCalendar(this.m_UIItem.getUntilCal_IMDT());
    ((DateEditor) m_untilTimeDE_groupA).setCalendar(this.m_UIItem.getUntilCal_IMDT());
    ((NumericSpinBox) m_unitSB_groupA).setIntValue(Math.min(this.m_UIItem.getLength_IMDT(), ((NumericSpinBox) m_unitSB_groupA).getMaximum()));

    // display the length unit: 3 = day, 2 = hour, otherwise minute
    int preference = m_UIItem.getPrefLengthUnit_IMDT();
    if (preference == 3) {
      ((LWChoice) m_unitC_groupA).select(STR_DAY);
    } else if (preference == 2) {
      ((LWChoice) m_unitC_groupA).select(STR_HOUR);
    } else {
      ((LWChoice) m_unitC_groupA).select(STR_MINUTE);
    }

    // the preferred `indefinite'(3) or `length' date
    int checkbox = m_UIItem.getPrefMode_IMDT();
    // Immediate has no until option, so every mode other than 3 falls back to Length here,
    // including mode 1.
    if (checkbox == 3){
        m_CBG_groupA.setSelectedCheckbox(m_indefCB_groupA);
        ((NumericSpinBox) m_unitSB_groupA).setIntValue(1);
    } else {
        m_CBG_groupA.setSelectedCheckbox(m_lengthCB_groupA);
    }
    // display the dialog
    ((java.awt.CardLayout) m_BTypeCardPanel_OnBTPanel.getLayout()).show(m_BTypeCardPanel_OnBTPanel, CARDGROUPA);
    // Disable the effective panel
    enableEffectivePanel(false);
  }

  private void onIntervalCB() {
    if (m_UIItem == null) {
      VxxtTRACE.out ("ERROR: null UI Item while Interval selected");
      return;
    }

    // display data for Interval
    ((DateEditor) m_startDE_groupB).setCalendar(this.m_UIItem.getStartCal_INTV());
    ((DateEditor) m_untilDE_groupB).setCalendar(this.m_UIItem.getUntilCal_INTV());
    ((NumericSpinBox) m_unitSB_groupB).setIntValue(Math.min(this.m_UIItem.getLength_INTV(), ((NumericSpinBox) m_unitSB_groupB).getMaximum()));

    // display the length unit: 3 = day, 2 = hour, otherwise minute
    int preference = m_UIItem.getPrefLengthUnit_INTV();
    if (preference == 3) {
      ((LWChoice) m_unitC_groupB).select(STR_DAY);
    } else if (preference == 2) {
      ((LWChoice) m_unitC_groupB).select(STR_HOUR);
    } else {
      ((LWChoice) m_unitC_groupB).select(STR_MINUTE);
    }

    // the preferred `until'(1) or `length' date
    int checkbox = m_UIItem.getPrefMode_INTV();
    if (checkbox == 1) {
        m_CBG_groupB.setSelectedCheckbox(m_untilCB_groupB);
    } else {
        m_CBG_groupB.setSelectedCheckbox(m_lengthCB_groupB);
    }
    // display the dialog
    ((java.awt.CardLayout) m_BTypeCardPanel_OnBTPanel.getLayout()).show(m_BTypeCardPanel_OnBTPanel, CARDGROUPB);
    ((java.awt.CardLayout) m_cards_OnGroupBPanel        .getLayout()).show(m_cards_OnGroupBPanel, CARDONINTERVAL);
    // Enable the effective panel
    enableEffectivePanel(true);
  }

  /**
   * Process a user activated ok button.
   *
   * OnOk is an event handler that is called when the user presses the ok button
   * on the dialog.
   */
  protected void onOk(){
      // set the cursor to the busy shape
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
      try {
          // Assumes layout has created the grid. A missing selection only skips the collection
          // step.
          Cell[] selectedCells = m_MCWGrid.getGridSelection().getSelectedCells();

          // Makes sure that the item in focus is first collected
          if (selectedCells != null) {
              // get the row picked by the user
              SortableTwoDDataSource localMCWDataSource =
                                                         m_MCWDataSource;

              // get the ID of the BP that needs to be saved
              Integer tempInteger = (Integer) localMCWDataSource.getData(
                      this.clmIdx_ID, selectedCells[0].row);
              boolean readOnlyAt = false;

              // check if the BP is a inhertied one of a BP on a global target
              readOnlyAt = ((Boolean) localMCWDataSource.getData(clmIdx_Inherit,
                      selectedCells[0].row)).booleanValue();

              // if the BP is not an inherited BP then save it
              if (!readOnlyAt) {
                  // Only the selected row can have edits not yet collected, since other rows were
                  // collected on deselection. Inherited rows are skipped because they cannot be
                  // edited.
                  collectItemAt(selectedCells[0].row);
              }
          }
          // collect the enable/disable status of all the BPs
          collectStatusData();

          // Validate the list of blackout schedules of the model
          // validateList() can throw InvalidExclusionRangeException
          try {
             m_slrExclusionUIObject.validateList();
          } catch (InvalidExclusionRangeException ie) {
              // The list contains blackout(s) which are no more applicable
              String errMsg = ie.getMessage();

              AppAlert a = new AppAlert(this, errMsg, 2, 1);
              a.setDefaultButton(1);
              int result = a.runAlert();

              // restore the focus to the dialog
              requestFocus();

              // display the items
              displayItemWithID(ie.getInvalidIndex());
              // When validation fails, the dialog stays open with the offending item shown so the
              // user can correct it.
              return;
          } catch ( BadParameterException be ) {
            TRACE("Exception not handled...");
            VxxtTRACE.out(be);
          }

          // Save the blackout schedules of the model
          // saveBlackoutSchedules() can throw InvalidExclusionRangeException
          try {
             m_slrExclusionUIObject.saveBlackoutSchedules();
          } catch (InvalidExclusionRangeException ie) {
              // The list contains blackout(s) which are no more applicable
              String errMsg = ie.getMessage();

              // just in case the list has not been validated
              AppAlert a = new AppAlert(this, errMsg, 2, 1);
              a.setDefaultButton(1);
              int result = a.runAlert();

              // restore the focus to the dialog
              requestFocus();
              return;
          }

      } finally {
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
      }

      closeDialog();
  }

  private void onOnceCB() {
    if (m_UIItem == null) {
      VxxtTRACE.out ("ERROR: null UI Item while Once selected");
      return;
    }

    // Enable the start and until date editors with visible formats
    ((DateEditor) m_startDateDE_groupA).setEnabled(true);
    // Once uses explicit dates, so the editors get visible date and time formats again.
    setDEDateFormat(m_startDateDE_groupA, true);
    ((DateEditor) m_startTimeDE_groupA).setEnabled(true);
    setDETimeFormat(m_startTimeDE_groupA, true);
    ((DateEditor) m_untilDateDE_groupA).setEnabled(true);
    setDEDateFormat(m_untilDateDE_groupA, true);
    ((DateEditor) m_untilTimeDE_groupA).setEnabled(true);
    setDETimeFormat(m_untilTimeDE_groupA, true);
    // Enable the untill checkbox
    m_untilCB_groupA.setEnabled(true);

    // display data for GroupA
    ((DateEditor) m_startDateDE_groupA).setCalendar(this.m_UIItem.getStartCal_ONCE());
    ((DateEditor) m_startTimeDE_groupA).setCalendar(this.m_UIItem.getStartCal_ONCE());
    ((DateEditor) m_untilDateDE_groupA).setCalendar(this.m_UIItem.getUntilCal_ONCE());
    ((DateEditor) m_untilTimeDE_groupA).setCalendar(this.m_UIItem.getUntilCal_ONCE());
    ((NumericSpinBox) m_unitSB_groupA).setIntValue(Math.min(this.m_UIItem.getLength_ONCE(), ((NumericSpinBox) m_unitSB_groupA).getMaximum()));

    // display the length unit: 3 = day, 2 = hour, otherwise minute
    int preference = m_UIItem.getPrefLengthUnit_ONCE();
    if (preference == 3) {
      ((LWChoice) m_unitC_groupA).select(STR_DAY);
    } else if (preference == 2) {
      ((LWChoice) m_unitC_groupA).select(STR_HOUR);
    } else {
      ((LWChoice) m_unitC_groupA).select(STR_MINUTE);
    }

    // the preferred `until'(1), `indefinite'(3) or `length' date
    int checkbox = m_UIItem.getPrefMode_ONCE();
    if (checkbox == 1){
        m_CBG_groupA.setSelectedCheckbox(m_untilCB_groupA);
    } else if (checkbox == 3) {
        m_CBG_groupA.setSelectedCheckbox(m_indefCB_groupA);
    } else {
        m_CBG_groupA.setSelectedCheckbox(m_lengthCB_groupA);
    }
    // display the dialog
    ((java.awt.CardLayout) m_BTypeCardPanel_OnBTPanel.getLayout()).show(m_BTypeCardPanel_OnBTPanel, CARDGROUPA);
    // Disable the effective period card
    enableEffectivePanel(false);
  }

  /**
   * Gets the action which is to be perfomed on the parameters contained in the
   * Blackout definion GroupA BT_Card on the basis of the radio button which was
   * pressed by the end user.
   */
  private void radioActionForGroupA(){
    // Tests the attributes and perform specific actions on them
    Object obj = (Object) ((BpLWCheckbox) m_CBG_groupA.getSelectedCheckbox());
    // Until enables the end date and time, Length enables the amount and unit, and Indefinite
    // disables both.
    if (obj == (Object) m_untilCB_groupA) {
        // enable the date editors
        m_untilDateDE_groupA.setEnabled(true);
        m_untilTimeDE_groupA.setEnabled(true);

        // disable the numeric spin box
        m_unitSB_groupA.setEnabled(false);
        // disable the choice unit
        m_unitC_groupA.setEnabled(false);
    } else if (obj == (Object) m_lengthCB_groupA){
        // disable the date editors
        m_untilDateDE_groupA.setEnabled(false);
        m_untilTimeDE_groupA.setEnabled(false);

        // enable the numeric spin box
        m_unitSB_groupA.setEnabled(true);
        // enable the choice unit
        m_unitC_groupA.setEnabled(true);
    } else {
        // disable the date editors
        m_untilDateDE_groupA.setEnabled(false);
        m_untilTimeDE_groupA.setEnabled(false);

        // disable the numeric spin box
        m_unitSB_groupA.setEnabled(false);
        // disable the choice unit
        m_unitC_groupA.setEnabled(false);
    }
  }

  /**
   * Gets the action which is to be perfomed on the parameters contained in the
   * Blackout definion GroupB BT_Card on the basis of the radio button which was
   * pressed by the end user.
   */
  private void radioActionForGroupB(){
    // Tests the attributes and perform specific actions on them
    Object obj = (Object) ((BpLWCheckbox) this.m_CBG_groupB.getSelectedCheckbox());
    // Until and Length are mutually exclusive. Only the chosen option's controls are left enabled.
    if (obj == (Object) m_untilCB_groupB){
      // Enable the untill date ditor
      m_untilDE_groupB.setEnabled(true);
      // Disable the lenth option
      m_unitSB_groupB.setEnabled(false);
      // Disable the Unit drop down box
      m_unitC_groupB.setEnabled(false);
    } else {
      // Disable the untill date ditor
      m_untilDE_groupB.setEnabled(false);
      // Enable the lenth option
      m_unitSB_groupB.setEnabled(true);
      // Enable the Unit drop down box
      m_unitC_groupB.setEnabled(true);
    }
  }

  private void effectivePeriodGroupAction(java.awt.event.ItemEvent event) {
    if (event.getStateChange() == ItemEvent.SELECTED) {
        // enable untill date editor
        this.m_toDE_EPeriod.setEnabled(true);
        // Ticking the end checkbox enables the end-date editor and shows its date. Unticking
        // disables it and blanks the text.
        setDEDateFormat(m_toDE_EPeriod, true);
    } else {
        // disable untill date editor
        this.m_toDE_EPeriod.setEnabled(false);
        setDEDateFormat(m_toDE_EPeriod, false);
    }
    // the dialog is dirty
    m_itemDirtyB = true;
    m_dialogDirtyB = true;
  }

  /**
   * enables all the items in the effective week panel based on the input boolean
   * value and the blackout frequency deduced from the type selection control
   *
   * @param:  enableB this boolean is true if the the display period has to
   * be activated
   */
  private void enableEffectivePanel(boolean enableB){
    boolean onceB = false;
    String type = ((LWChoice) m_BPTypeC_BType).getSelectedItem();
    // The effective period applies only to recurring schedules, so Immediate and Once always
    // disable it, whatever the caller asked for.
    if (type.equals(STR_IMMEDIATE) || type.equals(STR_ONCE)) {
      onceB = false;
      enableB = false;
    } else {
      onceB = true;
    }

    // From components of the effective panel
    m_fromL_EPeriod.setEnabled(enableB);
    m_fromDE_EPeriod.setEnabled(enableB);
    // Recurring types keep the from-date text visible even while the editor is disabled. Immediate
    // and Once blank it, because for them both flags are false.
    setDEDateFormat(m_fromDE_EPeriod,enableB|onceB);

    // the to components of the effective panel
    m_toCB_EPeriod.setEnabled(enableB);

    // date editor is enabled only when the checkbox is checked
    m_toDE_EPeriod.setEnabled(m_toCB_EPeriod.getState()&&enableB);
    // The to-date text is shown only when the end checkbox is ticked and the type is recurring,
    // whatever the enable state.
    setDEDateFormat(m_toDE_EPeriod, m_toCB_EPeriod.getState()&&onceB);
  }

  /**
   * Sets the date of the date editor to be in a format specified by the
   * done flag passed onto the function as an argument
   *
   * @param:  m_DE defines the date editor whose date format needs to be modified
   * @param:  doneB defines whether the date component needs to be set or not
   */
  private void setDEDateFormat(DateEditor m_DE, boolean doneB){
    if (doneB){
      SimpleDateFormat dateFormat = (SimpleDateFormat) java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.LONG, java.text.DateFormat.LONG, java.util.Locale.US);
      // Same formats as the layout code uses, so re-enabling an editor gives back its original
      // display.
      String formatGivenByUser = BP_CAL_DATE_FORMAT;
      dateFormat.applyPattern(formatGivenByUser);
      m_DE.setDateFormat(dateFormat);
    } else {
      // The pattern is a quoted single space with no date letters, so the editor keeps its
      // calendar but shows nothing.
      m_DE.setDateFormat(new  SimpleDateFormat(BP_CAL_NULL_FORMAT));
    }
  }

  /**
   * Sets the time of the date editor to be in a format specified by the
   * done flag passed onto the function as an argument
   *
   * @param:  m_DE defines the date editor whose date format needs to be modified
   * @param:  doneB defines whether the date component needs to be set or not
   */
  private void setDETimeFormat(DateEditor m_DE, boolean doneB){
    // get the schedule period format
    if (doneB){
      SimpleDateFormat dateFormat = (SimpleDateFormat) java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.LONG, java.text.DateFormat.LONG, java.util.Locale.US);
      String formatGivenByUser = BP_CAL_TIME_FORMAT;
      dateFormat.applyPattern(formatGivenByUser);
      m_DE.setDateFormat(dateFormat);
    } else {
      m_DE.setDateFormat(new  SimpleDateFormat(BP_CAL_NULL_FORMAT));
    }
  }

  /**
   * Set the display of the Blackout schedule correctly based on the
   * pre-collected schedule. this will be useful when the user changes the view
   * of the schedule from the Type combo box but after the schedule form had
   * been set.
   */
  private void setItemSchedule(ExclusionUIItem item) {
    // get the name
    ((LWTextComponent)m_BPNameTF_NTPanel).setText(item.getName());

    // Get the effective start&end time
    ((DateEditor) m_fromDE_EPeriod).setCalendar(item.getStartDateTime());

    // get the end date
    if (isEndDateIndefined(item.getEndDateTime())){
        ((LWCheckbox) m_toCB_EPeriod).setState(false);
        ((DateEditor) m_toDE_EPeriod).setCalendar(item.getStartDateTime());
    } else {
        ((LWCheckbox) m_toCB_EPeriod).setState(true);
        ((DateEditor) m_toDE_EPeriod).setCalendar(item.getEndDateTime());
    }

    // Display data for interval
    int hour = (item.getEveryNHour_INTV() % (MAX_HOUR + 1));
    ((NumericSpinBox) m_hourSB_BTInterval).setIntValue(hour);
    int Min  = (item.getEveryNMinute_INTV() % (MAX_MINUTE + 1));
    ((NumericSpinBox) m_minuteSB_BTInterval).setIntValue(Min);
    ((NumericSpinBox) m_daySB_BTInterval).setIntValue(item.getEveryNDay_INTV());
    // Restores which interval radio button is selected. intervalGroupAction then applies that mode
    // to the controls.
    if (item.isHMInterval_INTV()){
        m_CBG_BTInterval.setSelectedCheckbox(m_everyHMCB_BTInterval);
    } else {
        m_CBG_BTInterval.setSelectedCheckbox(m_everyDayCB_BTInterval);
    }
    // Display of the DOW
    setWeekData(item.getWeekData());
    // Display of the DOM
    setMonthData(item.getMonthData());

    // Get the blackout frequency type
    int dispFrequency = item.getFrequency();
    // Java matches case labels no matter where default sits, so codes 4 and 5 still reach their
    // own cases below. Default handles 3 and any other value, and shows the Interval card.
    switch (dispFrequency){
        case 1: // The Immediate Case
            // display the Group A panel
            onImmediateCB();

            // select the corresponding groupA card panel
            ((LWChoice) m_BPTypeC_BType).select(STR_IMMEDIATE);

            radioActionForGroupA();
            break;
        case 2: // The Once Case
            // the Group A panel is displayed
            onOnceCB();

            // select the corresponding groupA card panel
            ((LWChoice) m_BPTypeC_BType).select(STR_ONCE);

            radioActionForGroupA();
            break;
        default: // The Interval Case
            // display the interval group B panel
            onIntervalCB();

            // select the corresponding groupB card panel
            ((LWChoice) m_BPTypeC_BType).select(STR_INTERVAL);

            // Perform specific update on the intervals based on the hr-min
            // checkbox
            intervalGroupAction();

            radioActionForGroupB();
            break;
        case 4: // The DoW case
            // display the WoD group B panel
            onDoWCB();

            // select the corresponding groupB card panel
            ((LWChoice) m_BPTypeC_BType).select(STR_DAYOFWEEK);

            radioActionForGroupB();
            break;
        case 5: // The MoD case
            // display the MoD group B panel
            onDoMCB();

            // select the corresponding groupB card panel
            ((LWChoice) m_BPTypeC_BType).select(STR_DAYOFMONTH);

            radioActionForGroupB();
            break;
    }
  }

  /*
    Method Name: setMonthData(boolean[])
    Return Value: void
    Parameter: boolean[]
    Notes: Sets the checked state of each day of month checkbox from the given array.
   */
  private void setMonthData(boolean arg1[]){
    // Loops over the length of the given array, so the array must not be longer than the 31 day
    // checkboxes.
    for (int i = 0; i <arg1.length; i++){
      m_Monthly[i].setState(arg1[i]);
    }
  }

  /*
    Method Name: setScheduleEnabled(boolean)
    Return Value: void
    Parameter: boolean
    Notes: If parameter is true then the control are activated otherwise not.
   */
  private void setScheduleEnabled(boolean Active){
      // display the information if the items are disabled
      showInfo(!Active);

      // Name of the blackout
      m_BPNameTF_NTPanel.setEnabled(Active);

      // check if the schedule is Immediate
      boolean immedite = ((LWChoice) m_BPTypeC_BType).getSelectedItem().equals(STR_IMMEDIATE);

      m_startDateDE_groupA.setEnabled(Active && !immedite);
      m_startTimeDE_groupA.setEnabled(Active && !immedite);
      m_untilCB_groupA.setEnabled(Active && !immedite);
      m_lengthCB_groupA.setEnabled(Active);
      m_indefCB_groupA.setEnabled(Active);
      // When enabling, the radio handler decides which of until and length is active, so the two
      // stay mutually exclusive.
      if (Active) {
          radioActionForGroupA();
      } else {
        m_untilDateDE_groupA.setEnabled(Active);
        m_untilTimeDE_groupA.setEnabled(Active);
        m_unitSB_groupA.setEnabled(Active);
        m_unitC_groupA.setEnabled(Active);
      }

      m_startDE_groupB.setEnabled( Active );
      m_untilCB_groupB.setEnabled( Active );
      m_lengthCB_groupB.setEnabled( Active );
      if (Active) {
          radioActionForGroupB();
      } else {
        m_untilDE_groupB.setEnabled( Active );
        m_unitSB_groupB.setEnabled( Active );
        m_unitC_groupB.setEnabled( Active );
      }

      m_BPTypeC_BType.setEnabled(Active);

      m_everyHMCB_BTInterval.setEnabled(Active);
      m_everyDayCB_BTInterval.setEnabled(Active);
      m_hourSB_BTInterval.setEnabled(Active);
      m_minuteSB_BTInterval.setEnabled(Active);
      m_daySB_BTInterval.setEnabled(Active);
      // Reapplies the interval mode after the blanket enable above, because hour/minute mode must
      // keep the day box disabled and Until turned off.
      if (Active) {
          intervalGroupAction();
      }

      // activate the day of month checkboxes
      for (int p = 0; p < m_Monthly.length; p++){
          m_Monthly[p].setEnabled(Active);
      }

      // activate the weekday checkboxes
      for (int p =0; p< m_Weekly.length; p++){
          m_Weekly[p].setEnabled(Active);
      }

      // activate the effective panel
      enableEffectivePanel(Active);
  }

  /*
    Method Name: setWeekData(boolean[])
    Return Value: void
    Parameter: boolean[]
    Notes: Sets the checked state of each weekday checkbox from the given array.
   */
  private void setWeekData(boolean arg1[]){
    // Same rule as for months: at most 7 entries, one for each weekday checkbox.
    for (int i = 0; i < arg1.length; i++){
      m_Weekly[i].setState(arg1[i]);
    }
  }

  /**
   * Shows the info based on the parameter passed
   *
   * @param:  showB boolean value which defines if the info needs to be shown
   */
  private void showInfo(boolean showB){
      // display the icon
      m_infoImage.setVisible(showB);

      // display the information
      m_infoL_OnInfoPanel.setVisible(showB);
  }

  /**
   * Shows the Schedule card panel whilst perorming the necessary update on the
   * visible state of the items on the dialog.
   *
   * @param:  showB defines if the schedule needs to be shown to the end user
   */
  private void showScheduleCard(boolean showB){
      // clear the UI Item
      if (!showB) m_UIItem = null;

      CardLayout localLayout = ((CardLayout) m_ScheduleCardPanel.getLayout());
      if (showB) {
        // show the card panel
        localLayout.show(m_ScheduleCardPanel, CARDSCHEDULE);

        // show the infoPanel
        showInfo(true);
      } else {
          // hide the infoPanel
          showInfo(false);

          // now display the panel
          localLayout.show(m_ScheduleCardPanel, CARDHELPTEXT);
      }
  }

  /**
   * Standard Implementation of the SpinBox interface.
   */
  public void spinBoxValueChanged(SpinBoxEvent m_Ev){
  }

  /**
   * Handles changes of the text in the name field.
   *
   * @param: Event
   */
  public void textValueChanged(TextEvent m_Ev){
    // User has changed the Name of the Blackout Period
    updateBPName(true);
  }

  /**
   * Update the BP Name on the MCW. This is done without verification
   */
  private void updateBPName(boolean lossFocus){
    // check if the table and the table model exist
    if (m_MCWGrid == null || m_MCWDataSource == null) return;

    /* get the table and it's data source */
    Cell[] selectedCells = m_MCWGrid.getGridSelection().getSelectedCells();

    if (selectedCells != null) {
      // get the ID of the item
      Integer itemID = (Integer) m_MCWDataSource.getData(clmIdx_ID,selectedCells[0].row);

      // Copies the text field into the table on every keystroke, without validating the name.
      m_MCWDataSource.setData(clmIdx_BpName, selectedCells[0].row, m_BPNameTF_NTPanel.getText());
    }
  }

  /**
   * Standard Implementation of the WindowListener interface.
   */
  public void windowActivated(WindowEvent m_Ev){
  }

  public void windowClosed(WindowEvent m_Ev){
  }

  public void windowClosing(WindowEvent m_Ev){
      ((ExclusionRangeDlg) m_Ev.getWindow()).closeDialog();
  }

  public void windowDeactivated(WindowEvent m_Ev){
  }

  public void windowDeiconified(WindowEvent m_Ev){
  }

  public void windowIconified(WindowEvent m_Ev){
  }

  public void windowOpened(WindowEvent m_Ev){
  }

  /**
   * Layout the dialog.
   */
  private void  dialogLayout() {
    //-------------- Common Layout --------------//
    this.addWindowListener(this);
    m_mainPanel = new EwtContainer();
    m_mainPanel.setBackground(UIManager.getColor(LookAndFeel.DIALOG));
    m_BpButtonPanel = new EwtContainer();
    m_BpButtonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    String temporaryString = "";
    temporaryString = m_msgBundle.getMessage("1006", false);
    // Create, Create Like and Delete are laid out left to right in the order they are added.
    m_CreateButton = new PushButton(temporaryString);
    m_CreateButton.addActionListener(this);
    m_BpButtonPanel.add(m_CreateButton);
    temporaryString = m_msgBundle.getMessage("1007", false);
    m_CreateLikeButton = new PushButton(temporaryString);
    m_CreateLikeButton.addActionListener(this);
    m_BpButtonPanel.add(m_CreateLikeButton);
    temporaryString = m_msgBundle.getMessage("1005", false);
    m_DeleteButton = new PushButton(temporaryString);
    m_DeleteButton.addActionListener(this);
    m_BpButtonPanel.add(m_DeleteButton);

    // time zone of the blackout
    temporaryString = m_msgBundle.getMessage("1237", false);
    m_timeZoneL_TZone = new LWLabel(temporaryString);

    LWContainer tempLWContainer = new LWContainer();
    tempLWContainer.setLayout(new java.awt.BorderLayout());

    // Layout the Information panel and BP multi Column widget panel
    m_infoPanel = new VtxGBPanel(new GridBagLayout());
    layoutInfoPanel(m_infoPanel);

    m_MCWContainer = new VtxGBPanel(new GridBagLayout());
    layoutBpMCW(m_MCWContainer);

    // create the container to house the schedule cards
    // Blackout Schedules: Immediate, Once, Interval, Day-of-Week and Day-of-Month
    // Help Text containing instructions
    m_ScheduleCardPanel = new VtxGBPanel(new GridBagLayout());
    java.awt.CardLayout scheduleCardLayout = new java.awt.CardLayout();
    m_ScheduleCardPanel.setLayout(scheduleCardLayout);

    // Layout the Schedule UI and help text panel
    // add the help content to the pane
    createScheduleCard(m_ScheduleCardPanel);

    // lay out the main panel
    java.awt.GridBagLayout totalLayout = null;
    java.awt.GridBagConstraints totalGBC = new java.awt.GridBagConstraints();
    totalLayout = new java.awt.GridBagLayout();
    m_mainPanel.setLayout(totalLayout);

    totalGBC.gridx = 0;
    totalGBC.gridy = 2;
    totalGBC.gridwidth = 2;
    totalGBC.gridheight = 7;
    totalGBC.weightx = 1;
    totalGBC.weighty = 1;
    totalGBC.insets = new java.awt.Insets(5,5,0,2);
    totalGBC.fill = java.awt.GridBagConstraints.BOTH;
    totalGBC.anchor = java.awt.GridBagConstraints.NORTHWEST;
    totalLayout.setConstraints(m_MCWContainer, totalGBC);
    m_mainPanel.add(m_MCWContainer);

    // set the schedule card
    totalGBC.gridx = 2;
    totalGBC.gridy = 2;
    totalGBC.gridwidth = 3;
    totalGBC.gridheight = 7;
    totalGBC.weightx = 1;
    totalGBC.weighty = 1;
    totalGBC.insets = new java.awt.Insets(0,2,0,5);
    totalGBC.fill = java.awt.GridBagConstraints.BOTH;
    totalGBC.anchor = java.awt.GridBagConstraints.NORTHWEST;
    totalLayout.setConstraints(m_ScheduleCardPanel,totalGBC);
    m_mainPanel.add(m_ScheduleCardPanel);

    // create the bp Bottbuttons
    totalGBC.gridx = 0;
    totalGBC.gridy = 9;
    totalGBC.gridwidth = 3;
    totalGBC.gridheight = 1;
    totalGBC.weightx = 0;
    totalGBC.weighty = 0;
    totalGBC.insets = new java.awt.Insets(5,5,0,5);
    totalGBC.fill = java.awt.GridBagConstraints.NONE;
    totalGBC.anchor = java.awt.GridBagConstraints.SOUTHWEST;
    totalLayout.setConstraints(m_BpButtonPanel, totalGBC);
    m_mainPanel.add(m_BpButtonPanel);

    // set the time zone label
    totalGBC.gridx = 3;
    totalGBC.gridy = 9;
    totalGBC.gridwidth = 2;
    totalGBC.gridheight = 1;
    totalGBC.weightx = 0;
    totalGBC.weighty = 0;
    totalGBC.insets = new java.awt.Insets(5,5,0,15);
    totalGBC.fill = java.awt.GridBagConstraints.NONE;
    totalGBC.anchor = java.awt.GridBagConstraints.EAST;
    totalLayout.setConstraints(m_timeZoneL_TZone,totalGBC);
    m_mainPanel.add(m_timeZoneL_TZone);

    // make the button panel
    m_DlgButtonPanel = new VtxPSButtonPanel();
    temporaryString = m_msgBundle.getMessage("1002",false);
    m_okButton = m_DlgButtonPanel.addButton(temporaryString);
    m_okButton.addActionListener(this);
    temporaryString = m_msgBundle.getMessage("1003",false);
    m_cancelButton = m_DlgButtonPanel.addButton(temporaryString);
    m_cancelButton.addActionListener(this);
    // Help Button
    HelpButton m_Help = new HelpButton();
    // The Help button opens this topic from the "master" help book.
    this.setHelpBook("master");
    this.setHelpTopic("VtcbBPNotification");
    m_DlgButtonPanel.addButton(m_Help);

  //-------------- PS_Dialog Layout --------------//
    GridBagLayout totalLayout1 = null;

    GridBagConstraints totalGBC1 = new GridBagConstraints();
    totalLayout1 = new GridBagLayout();
    this.setLayout(totalLayout1);

    totalGBC1.gridwidth  = GridBagConstraints.REMAINDER;
    // RELATIVE height makes the main panel the second-to-last row, leaving the last row for the
    // OK/Cancel/Help panel.
    totalGBC1.gridheight = GridBagConstraints.RELATIVE;
    totalGBC1.weightx    = 1.0;
    totalGBC1.weighty    = 1.0;
    totalGBC1.insets     = new Insets(5,5,0,5);
    totalGBC1.fill       = GridBagConstraints.BOTH;
    totalGBC1.anchor     = GridBagConstraints.NORTHWEST;
    totalLayout1.setConstraints(m_mainPanel,totalGBC1);


    totalGBC1.gridwidth  = GridBagConstraints.REMAINDER;
    totalGBC1.gridheight = 1;
    totalGBC1.weighty    = 0;
    totalGBC1.insets     = new Insets(5,0,5,5);
    totalGBC1.fill       = GridBagConstraints.HORIZONTAL;
    totalLayout1.setConstraints(m_DlgButtonPanel,totalGBC1);

    // Adding all components to the main frame
    this.add(m_mainPanel);
    this.add(m_DlgButtonPanel);

    // set the resizable
    setResizable(true);

    // pack the frame
    this.pack();

    // set the size of the dialog to it's preferred size
    this.setSize(this.getPreferredSize());
  }

  /**
   * Displays the item at cellIndex of the table. If the item is present then
   * this function will return success else it will return FAIL.
   */
  private int displayItemAt(int cellIndex){
      int result = FAIL;

      // check if the table and the table model exist
      if (m_MCWGrid == null || m_MCWDataSource == null || cellIndex < 0 || cellIndex >= m_MCWGrid.getRowCount()) {
          TRACE("Debug: displayItemAt failed for row: "+cellIndex+"");
          return FAIL_UNINITIALIZE;
      }

      /* get the table and it's data source */
      SortableTwoDDataSource localMCWDataSource = m_MCWDataSource;

      // get the ID of the item
      Integer itemID = (Integer) localMCWDataSource.getData(clmIdx_ID,cellIndex);
      // Inherited rows make the whole schedule read-only. The value also drives the Delete button
      // below.
      m_readOnlyB = ((Boolean) localMCWDataSource.getData(clmIdx_Inherit,cellIndex)).booleanValue();

      // check if the item is present
      ExclusionUIItem item = m_slrExclusionUIObject.getItem(itemID);

      if (item != null) {
        // set the selected cell to be cellIndex
        m_MCWGrid.getGridSelection().setCellSelected(clmIdx_BpName, cellIndex, true);
        // display the values of the item
        m_UIItem = item;
        setItemSchedule(m_UIItem);
        // update the value to be returned
        result = SUCCESS;
      } else {
        // An ID with no item disables the schedule panel. The button and enable state set below
        // then apply as usual.
        m_UIItem = null;
        setScheduleEnabled(false);
        // show the UI
        TRACE("HERE:No Item found to be displayed");
        // update the value to be returned
        result = FAIL;
      }

      // set the enabled status of the required buttons
      m_CreateButton.setEnabled(m_superUserB);
      m_CreateLikeButton.setEnabled(m_superUserB);
      // Inherited periods cannot be deleted, and only super users may create or delete.
      m_DeleteButton.setEnabled(m_superUserB && !m_readOnlyB);

      // set the enable status of the display items
      setScheduleEnabled(m_superUserB && !m_readOnlyB);

      // return the result
      return result;
  }

  /**
   * Displays the item with the specified index. If the item is present then
   * this function will return success else it will return FAIL.
   */
  private int displayItemWithID(int index){
  if (m_MCWGrid == null || m_MCWDataSource == null) return FAIL_UNINITIALIZE;

  /* get the table and it's data source */
  int result = FAIL;

  // check if the item is present
  Integer itemID;
  SortableTwoDDataSource localMCWDataSource = null;

  for(int i = 0; i < m_MCWDataSource.getRowCount(); i++){
      /* get the table and it's data source */
      localMCWDataSource =  m_MCWDataSource;

      // get the ID of the item
      itemID = (Integer) localMCWDataSource.getData(clmIdx_ID,i);

      // check if the id was found
      if (itemID.intValue() == index) {
          // set the result
          result = SUCCESS;

        // display the item
        displayItemAt(i);

        // display the schedule card
        showScheduleCard(true);
    // IDs are unique, so the search stops at the first match. If no row matches, FAIL is returned
    // and the display is left unchanged.
    break;
    }
  }
  return result;
  }

  /**
   * This function displays the new item that was added to either creation of a
   * new blackout or like a existing Blackout period.
   */
  private int displayNewItem(ExclusionUIItem item){
    int localInteger;
    if (m_MCWGrid == null || m_MCWDataSource == null) return FAIL_UNINITIALIZE;

    try {
        // freeze repaints
        m_MCWGrid.freezeRepaints();

        /* get the table and it's data source */
        SortableTwoDDataSource localMCWDataSource = m_MCWDataSource;
        localInteger = localMCWDataSource.getRowCount();

        // add a row for the item to the table
        localMCWDataSource.addRows(localInteger,1);
        // The new row is appended at the current row count, so it becomes the last row.
        localMCWDataSource.setData(clmIdx_ID, localInteger, new Integer(item.getID()));
        localMCWDataSource.setData(clmIdx_Status, localInteger, new Boolean(item.getStatus()));
        localMCWDataSource.setData(clmIdx_BpName, localInteger, item.getName());
        // A newly created period always belongs to this target, so it is never marked inherited.
        localMCWDataSource.setData(clmIdx_Inherit, localInteger, new Boolean(false));
        // Set the display for the new item
        displayItemAt(localInteger);
    } finally {
      // unfreeze repaints
      m_MCWGrid.unfreezeRepaints();
    }

      // return the result
      return SUCCESS;
  }

  /**
   * New VtxGBPanel for Creating HELPTEXT Tab Panel
   */
    private void createScheduleCard(VtxGBPanel locParent){
        String temporaryString = "";

        m_HelpTextPanel = new VtxGBPanel(new GridBagLayout());
        if (m_superUserB){
            temporaryString = SlrStr.getMessage("5142");
        } else {
            temporaryString = SlrStr.getMessage("5141");
        }
        m_HelpText = new MultiLineLabel(WordWrapper.getTextWrapper(), temporaryString);
        m_HelpText.setPreferredAspectRatio(4.0f);
        java.awt.Font tempF = this.getFont();
        m_HelpText.setFont(new java.awt.Font(tempF.getName(), java.awt.Font.BOLD, tempF.getSize()));
        m_HelpTextPanel.add(m_HelpText, 0, 0, 0, 0, GridBagConstraints.NONE, GridBagConstraints.CENTER, 1.0, 1.0,
                5, 2, 1,5);

        // create the schedule Panel
        m_SchedulePanel = new VtxGBPanel(new GridBagLayout());
        createBpSchedule(m_SchedulePanel);

        // add the help text  and schedule to the cardPanel
        locParent.add(m_HelpTextPanel,CARDHELPTEXT);
        locParent.add(m_SchedulePanel,CARDSCHEDULE);
    }

    /**
     * VtxGBPanel for Creating Blackout type selection panel.
     */
    private void createBlackoutType(VtxGBPanel yPanel){
        String temporaryString = "";
        // Creating group of BPTypes
        yPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("1029", false)));
        // Creating the BpType combo box
        m_BTypeCBPanel_OnBTPanel = new VtxGBPanel(new GridBagLayout());
        // create controls and place the combo box to the panel
        temporaryString = m_msgBundle.getMessage("1060", false);
        m_BPTypeL_BType = new LWLabel(temporaryString);
        m_BPTypeC_BType = new BPLWChoice(BP_DEFAULT_WIDTH, BP_DEFAULT_HEIGHT);
        m_BPTypeC_BType.addItemListener(this);
        // Adding the blackout types to this combo box
        m_BPTypeC_BType.add(STR_IMMEDIATE);
        m_BPTypeC_BType.add(STR_ONCE);
        m_BPTypeC_BType.add(STR_INTERVAL);
        m_BPTypeC_BType.add(STR_DAYOFWEEK);
        m_BPTypeC_BType.add(STR_DAYOFMONTH);
        // frame everything
        m_BTypeCBPanel_OnBTPanel.add(m_BPTypeL_BType, 0,0,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST,1.0,1.0,
                5,1,1,1);
        m_BTypeCBPanel_OnBTPanel.add(m_BPTypeC_BType,1,0, 1,1,GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,1.0,1.0,
                5,1,1,1);
        // seperator
        LWContainer sepRationalePanel = new LWContainer();
        sepRationalePanel.setFill(new SeparatorBorderPainter(1, true, 1));
        // Layout to be used in each schedule card
        m_BTypeCardPanel_OnBTPanel = new VtxGBPanel();
        CardLayout localLayout = new CardLayout();
        m_BTypeCardPanel_OnBTPanel.setLayout(localLayout);
        // Adding the two cards that constitute the BT Panel interms of layout
        layoutGroupA_groupBCardPanel(m_BTypeCardPanel_OnBTPanel);
        // add the combo box and @ blackout type
        yPanel.add(m_BTypeCBPanel_OnBTPanel, 0,0,1,4,GridBagConstraints.BOTH,GridBagConstraints.NORTHWEST,1.0,0.0,
                5,1,1,1);
        yPanel.add(sepRationalePanel, 0,4, 1, 1,GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST, 1.0, 0.0,
                5, 1, 1,1);
        yPanel.add(m_BTypeCardPanel_OnBTPanel, 0,5,1,4, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,1.0,0.0,
                5,1,1,1);
    }

    /**
     * New VtxGBPanel for Creating Blackout Schedule Tab Panel.
     */
    private void createBpSchedule(VtxGBPanel yPanel){
        String temporaryString = "";
        //  Creating NameLR Section of this panel
        m_NT_OnSchPanel = new VtxGBPanel(new GridBagLayout());
        layoutNTPanel(m_NT_OnSchPanel);

        // create the Blackout type selection
        m_BType_OnSchPanel = new VtxGBPanel(new GridBagLayout());
        createBlackoutType(m_BType_OnSchPanel);

        // Creating Effective Period Section of this panel
        m_EPPanel_OnSchPanel = new VtxGBPanel(new GridBagLayout());
        layoutEffectivePanel(m_EPPanel_OnSchPanel);

        // add the Name, type and Effective period panels to the schedule panel
        yPanel.add(m_NT_OnSchPanel, 0,0,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 2, 1,5);
        yPanel.add(m_BType_OnSchPanel, 0,1,1,-1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,1.0,0.75, 5, 2, 1,5);
        yPanel.add(m_EPPanel_OnSchPanel, 0,2,1,1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,1.0,0.25, 5, 2, 1,5);
    }

}
