/*
 * Shows a dialog where the user picks log files from a caller-supplied list, chooses a tail or cat
 * scope (cat can be bounded by since and before date-times) and sets highlight, error and
 * regular-expression options. The constructor builds every widget through addContent, which calls
 * addScopePanel and addOptionsPanel. itemStateChanged keeps each date/time editor and the
 * expression combo box enabled only while its controlling checkboxes are checked. On OK,
 * actionPerformed validates the input, records the scope, formats the chosen date-times into two
 * strings each and hides the dialog. Once it is hidden, the caller reads the results through
 * getButtonClicked, getScope, getLogFileIndexes and the date and expression getters; options that
 * are off yield empty strings.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The dialog is its own listener for button actions, checkbox item changes and window events, so
 * each handler tells them apart by comparing the event source with the stored component fields.
 */
public class ViewLogOptionsDialog extends BufferedDialog implements ActionListener, ItemListener, WindowListener
{

  // ****************************************
  // *** Private ***
  // ****************************************

  private Object[]   m_configLogList     = null;
  /**
   * Inset in pixels used around most components; the two date/time checkboxes use twice this on
   * the left so they sit indented under the cat radio button.
   */
  private final static int PAD           = 10;
  private final static int CHILD_TOP_PAD = 0;
  private final static int DATE_LEFT_PAD = 0;
  private final static int DATE_RIGHT_PAD = 0;

  private LWDataSourceList    m_logList  = null;
  /**
   * Visible row count passed to the log list constructor.
   */
  private final static int NUM_LOG_ROWS  = 4;

  /**
   * Values returned by getScope; m_scope starts at SCOPE_TAIL and changes only when OK is
   * accepted.
   */
  protected final static int SCOPE_TAIL  = 0;
  protected final static int SCOPE_CAT   = 1;
  private int                        m_scope  = SCOPE_TAIL;
  /**
   * Shared by the tail and cat checkboxes so that they behave as a pair of radio buttons.
   */
  private LWCheckboxGroup            m_scopeGroup = new LWCheckboxGroup();
  private LWCheckbox                 m_tailCheck;
  private LWCheckbox                 m_catCheck;
  private LWCheckbox                 m_dateSinceSubCheck;
  private LWCheckbox                 m_dateBeforeSubCheck;
  private LWCheckbox                 m_highlightSubCheck;
  private LWCheckbox                 m_expSubCheck;
  private LWCheckbox                 m_errSubCheck;
  /**
   * Each date editor holds only the date part and each time editor only the time part;
   * setSinceDate and setBeforeDate merge each pair into one calendar.
   */
  private MyDateEditor               m_dateSinceEditor    = new MyDateEditor(this);
  private MyDateEditor               m_timeSinceEditor   = new MyDateEditor(this);
  private MyDateEditor               m_dateBeforeEditor   = new MyDateEditor(this);
  private MyDateEditor               m_timeBeforeEditor  = new MyDateEditor(this);
  /**
   * These four strings are written only when OK is accepted with cat scope and the matching
   * sub-option checked; otherwise they stay null or keep the value from an earlier OK, which is
   * why the getters check isSinceDate or isBeforeDate first.
   */
  String                             m_sinceDateForDRC;     // since date string for DRC logs
  String                             m_sinceDateForAlert;
  String                             m_beforeDateForDRC;    // before date string for DRC logs
  String                             m_beforeDateForAlert;
  /**
   * Editable combo box whose list holds earlier expressions, newest first; m_expText is its text
   * field, read when OK is pressed.
   */
  private MyComboBox                 m_expComboBox        = new MyComboBox(this,true);
  private LWTextField                m_expText            = m_expComboBox.getLWTextField();

  private PushButton  m_OKButton         = null;
  private PushButton  m_cancelButton     = null;
  private HelpButton  m_helpButton       = null;

  protected final static int BUTTON_OK     = 0;
  protected final static int BUTTON_CANCEL = 1;
  protected final static int BUTTON_HELP   = 2;
  /**
   * Starts as BUTTON_OK; Cancel and the window close box set BUTTON_CANCEL, and Help sets
   * BUTTON_HELP without hiding the dialog.
   */
  private int m_buttonClicked            = BUTTON_OK;

  /**
   * When false, the cat scope, error and expression checkboxes are created disabled, leaving tail
   * scope and highlighting as the only usable options.
   */
  private boolean m_V2LogMode            = false;


  // ****************************************
  // *** Public ***
  // ****************************************

  public ViewLogOptionsDialog(BufferedFrame frame, boolean V2LogMode, Object[] configLogList)
  {
    super (frame,VxxUtil.stbyMsgBundle.getMessage("4140", false),true);
    m_configLogList = configLogList;
    m_V2LogMode     = V2LogMode;

    addWindowListener(this);
    // Must run before sizing and centering, because it creates and wires every component the
    // listeners later compare against.
    addContent();
    setSize(500, 530);
    setResizable(true);

    WindowUtils.centerWindow(this, frame);
  }


  public void actionPerformed(ActionEvent event)
  {
    try {
      // OK path: every validation failure returns early, so the dialog stays visible and the user
      // can correct the input.
      if (event.getSource() == m_OKButton) {
        setButtonClicked(BUTTON_OK);

        // Make sure something selected in log list
        int[] selected;
        // An empty selection is reported with an error message and focus goes back to the list;
        // the button code has already been set to BUTTON_OK, but the dialog is not hidden.
        if ((selected = m_logList.getSelectedIndexes()) == null) {
          VxxUtil.reportError(this,VxxUtil.stbyMsgBundle.getMessage("4149", false),
                                         1);
          m_logList.requestFocus();
          return;
        }

        // Determine scope
        LWCheckbox whichCheck = m_scopeGroup.getSelectedCheckbox();
        // Date strings are captured only for cat scope, so a tail selection leaves the date fields
        // untouched.
        if (whichCheck == m_tailCheck) {
          setScope(SCOPE_TAIL);
        }
        else if (whichCheck == m_catCheck) {
          setScope(SCOPE_CAT);
          // Retrieve selected before and/or since date-time
          if (m_dateSinceSubCheck.getState())
            setSinceDate();
          if (m_dateBeforeSubCheck.getState())
            setBeforeDate();
        }

        // Save regular expression entered if exists
        if (m_expSubCheck.getState()) {
          // Make sure regular expression entered
          String regExp = m_expText.getText();
          // A checked expression option with an empty text field aborts OK and puts focus on the
          // field.
          if (regExp.length() == 0) {
            VxxUtil.reportError(this,VxxUtil.stbyMsgBundle.getMessage("4150",false),
                                           1);
            m_expText.requestFocus();
            return;
          }

          // Remove the regex if it already exists, then insert it at the top
          String[] expString = m_expComboBox.getItems();
          // Moves a repeated expression to the top instead of duplicating it: with items [a, b]
          // and b entered, b is removed to give [a], inserted at 0 to give [b, a], then selected
          // so getExpToFind returns it.
          for (int i=0; i<expString.length; i++) {
            if (expString[i].equals(regExp))
              m_expComboBox.remove(regExp);
          }
          m_expComboBox.insert(regExp,0);
          m_expComboBox.select(0);
        }
        // Hiding the dialog hands control back to the caller, which then reads the getters.
        setVisible(false);
      }
      else if (event.getSource() == m_cancelButton) {
        setButtonClicked(BUTTON_CANCEL);
        setVisible(false);
      }
      else if (event.getSource() == m_helpButton) {
        // Help only records the click; the dialog stays open.
        setButtonClicked(BUTTON_HELP);
      }
    } catch (Throwable t) {
        // Any throwable from the handler is shown in an exception box rather than propagating into
        // the event dispatch code.
        VxxUtil.displayExceptionBox(t);
    }
  }
 
  
  /**
   * Lays out the dialog: a grid-bag panel with the label, the log list, the scope panel and the
   * options panel goes in the north, and the OK/Cancel bar with the help button on its right goes
   * in the south.
   */
  private void addContent()
  {
    // Use a border layout to add options panels and button bar
    EwtContainer mContainer = new EwtContainer( new BorderLayout() );
    EwtContainer logPanel = new EwtContainer( new GridBagLayout() );
    mContainer.add(logPanel,BorderLayout.NORTH);

    // Export Log panel
    // Label
    VxxUtil.addComponent(
            logPanel,new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),VxxUtil.stbyMsgBundle.getMessage("4141", false)),
            17,1,1,0,-1,-1,new Insets(PAD,PAD,PAD,PAD),0,0,0,0);
   
    // Selection list for log files
    m_logList = new LWDataSourceList(new ArrayOneDDataSource(m_configLogList),
                                                            NUM_LOG_ROWS,true);
    // The label text is reused as the list's accessible name so a screen reader announces the list
    // with the same wording as the visible label.
    String
    exportLabel = VxxUtil.stbyMsgBundle.getMessage("4141", false);              // 4141
    m_logList.getAccessibleContext().setAccessibleName(exportLabel);
    VxxUtil.addComponent(
            logPanel,m_logList,17,1,1,0,-1,-1,new Insets(0,PAD,PAD,PAD),0,0,0,0);

    // Scope panel
    VxxUtil.addComponent(
            logPanel,addScopePanel(),17,2,-1,0,-1,-1,new Insets(PAD,PAD,PAD,PAD),0,0,0,0);

    // Options panel
    VxxUtil.addComponent(
            logPanel,addOptionsPanel(),17,2,0,0,-1,-1,new Insets(PAD,PAD,0,PAD),0,0,0,0); 

    // Add the button bar and the Help button
    m_OKButton = new PushButton(VxxUtil.stbyMsgBundle.getMessage("3509", false));          // 3509
    // Marked as the default button, so OK is the button the dialog treats as its default action.
    m_OKButton.setDefault(true);
    m_OKButton.addActionListener(this);
    m_cancelButton = new PushButton(VxxUtil.stbyMsgBundle.getMessage("3510", false));      // 3510
    m_cancelButton.addActionListener(this);
    m_helpButton = new HelpButton();
    ButtonBar buttonBar = new ButtonBar();
    buttonBar.add(m_OKButton);
    buttonBar.add(m_cancelButton);
    EwtContainer southContainer = new EwtContainer();
    southContainer.add(buttonBar, BorderLayout.WEST);
    southContainer.add(m_helpButton, BorderLayout.EAST);
    add(southContainer, BorderLayout.SOUTH);

    // Add main container and set help topic
    add(mContainer, BorderLayout.NORTH);
    setHelpBook("master");
    setHelpTopic("standby_View_Log_Options");
  }


  /**
   * Builds the options group box: highlighting starts checked, the error and expression checkboxes
   * start unchecked, and the expression combo box starts disabled until its checkbox is turned on.
   */
  private EwtContainer addOptionsPanel()
  {
    EwtContainer optPanel = new EwtContainer(new GridBagLayout());
    optPanel.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyMsgBundle.getMessage("4145", false)));

    // Sub-options
    m_highlightSubCheck = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("4146", false),true);
    VxxUtil.addComponent(optPanel,m_highlightSubCheck,17,0,1,0,-1,-1,new Insets(PAD,PAD,PAD,PAD),0,0,0,0);

    m_errSubCheck = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("4147", false),false);
    VxxUtil.addComponent(optPanel,m_errSubCheck,17,0,-1,0,-1,-1,new Insets(PAD,PAD,PAD,PAD),0,0,0,0);
    // If V2 log mode is off, disable this checkbox
    if (!m_V2LogMode)
      m_errSubCheck.setEnabled(false);

    m_expSubCheck = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("4148", false),false);
    // Only the expression checkbox needs a listener, because it controls whether the combo box is
    // enabled; the other two are read only through their getters.
    m_expSubCheck.addItemListener(this);
    VxxUtil.addComponent(optPanel,m_expSubCheck,17,0,0,-1,-1,-1,new Insets(PAD,PAD,PAD,PAD),0,0,0,0);
    // If V2 log mode is off, disable this checkbox
    if (!m_V2LogMode)
      m_expSubCheck.setEnabled(false);
    // The combo box has a fixed 200x20 size from MyComboBox, so the grid-bag layout does not
    // stretch or shrink it.
    VxxUtil.addComponent(optPanel,m_expComboBox,17,2,0,0,-1,-1,new Insets(PAD,PAD,PAD,PAD),0,0,0,0);
    ((ComboBox)m_expComboBox).setEnabled(false);

    return optPanel;
  }


  /**
   * Builds the scope group box: tail starts selected, and the since and before rows (checkbox,
   * date label and editor, time label and editor) all start disabled until cat is checked.
   */
  private EwtContainer addScopePanel()
  {
    EwtContainer scopePanel = new EwtContainer(new GridBagLayout());
    scopePanel.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyMsgBundle.getMessage("4142", false)));

    // Radio buttons
    m_tailCheck = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("4144", false),m_scopeGroup,true);
    VxxUtil.addComponent(scopePanel,m_tailCheck,17,0,1,0,-1,-1,new Insets(PAD,PAD,PAD,PAD),0,0,0,0);
    m_catCheck = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("4143", false),m_scopeGroup,false);
    m_catCheck.addItemListener(this);
    VxxUtil.addComponent(scopePanel,m_catCheck,17,0,1,0,-1,-1,new Insets(PAD,PAD,PAD,PAD),0,0,0,0);
    // If V2 log mode is off, disable this checkbox
    if (!m_V2LogMode)
      m_catCheck.setEnabled(false);

    // DateFormat is created and then cast to SimpleDateFormat so that applyPattern can replace its
    // pattern with one from the message bundle; Locale.US keeps the locale-dependent parts of the
    // formatting independent of the user's default locale.
    SimpleDateFormat dateOnly = (SimpleDateFormat)DateFormat.getDateTimeInstance(DateFormat.LONG,DateFormat.LONG,Locale.US);
    dateOnly.applyPattern(VxxUtil.stbyMsgBundle.getMessage("13090",false));       // 13090
    SimpleDateFormat timeOnly = (SimpleDateFormat)DateFormat.getDateTimeInstance(DateFormat.LONG,DateFormat.LONG,Locale.US);
    timeOnly.applyPattern(VxxUtil.stbyMsgBundle.getMessage("13091",false));         // 13091
    // The since-time editor starts at midnight, so a since bound with an untouched time covers the
    // whole chosen day; the before-time editor gets no such starting value.
    VtaCalendar zerotime  = new VtaCalendar();
    zerotime.setHours(0);
    zerotime.setMinutes(0);
    zerotime.setSeconds(0);

    // Sub-option date/time since from
    m_dateSinceSubCheck = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("13092", false),false);
    m_dateSinceSubCheck.addItemListener(this);
    VxxUtil.addComponent(scopePanel,m_dateSinceSubCheck,17,0,-1,1,-1,-1,new Insets(0,PAD*2,10,PAD),0,0,0,0);
    m_dateSinceSubCheck.setEnabled(false);
    LWLabel labelSince = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("13094", false));
    VxxUtil.addComponent(scopePanel,labelSince,17,0,-1,1,-1,-1,new Insets(0,PAD,10,PAD),0,0,0,0);
    // The date editors share the one dateOnly formatter instance, and the time editors share
    // timeOnly.
    m_dateSinceEditor.setDateFormat(dateOnly);
    VxxUtil.addComponent(scopePanel,m_dateSinceEditor,17,0,-1,1,-1,-1,new Insets(0,0,10,0),0,0,2,0);
    m_dateSinceEditor.setEnabled(false);
    labelSince.setLabelFor(m_dateSinceEditor);       // Add to accessible hierarchy so read correctly by screen reader
    LWLabel labelSinceTime = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("13095", false));
    VxxUtil.addComponent(scopePanel,labelSinceTime,17,0,-1,-1,-1,-1,new Insets(0,PAD,10,PAD),0,0,0,0);
    m_timeSinceEditor.setCalendar(zerotime);
    m_timeSinceEditor.setDateFormat(timeOnly);
    VxxUtil.addComponent(scopePanel,m_timeSinceEditor,17,0,-1,0,-1,-1,new Insets(0,0,10,0),0,0,2,0);
    m_timeSinceEditor.setEnabled(false);
    labelSinceTime.setLabelFor(m_timeSinceEditor);       // Add to accessible hierarchy so read correctly by screen reader

    // Sub-option date/time before to
    m_dateBeforeSubCheck = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("13093", false),false);
    m_dateBeforeSubCheck.addItemListener(this);
    VxxUtil.addComponent(scopePanel,m_dateBeforeSubCheck,17,0,0,1,-1,-1,new Insets(0,PAD*2,10,PAD),0,0,0,0);
    m_dateBeforeSubCheck.setEnabled(false);
    // The before row reuses the same label messages as the since row; only its checkbox text
    // differs.
    LWLabel labelBefore = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("13094", false));
    VxxUtil.addComponent(scopePanel,labelBefore,17,0,0,1,-1,-1,new Insets(0,PAD,10,PAD),0,0,0,0);
    m_dateBeforeEditor.setDateFormat(dateOnly);
    VxxUtil.addComponent(scopePanel,m_dateBeforeEditor,17,0,0,1,-1,-1,new Insets(0,0,10,0),0,0,2,0);
    m_dateBeforeEditor.setEnabled(false);
    labelBefore.setLabelFor(m_dateBeforeEditor);       // Add to accessible hierarchy so read correctly by screen reader
    LWLabel labelBeforeTime = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("13095", false));
    VxxUtil.addComponent(scopePanel,labelBeforeTime,17,0,0,-1,-1,-1,new Insets(0,PAD,10,PAD),0,0,0,0);
    m_timeBeforeEditor.setDateFormat(timeOnly);
    VxxUtil.addComponent(scopePanel,m_timeBeforeEditor,17,0,0,0,-1,-1,new Insets(0,0,10,0),0,0,2,0);
    m_timeBeforeEditor.setEnabled(false);
    labelBeforeTime.setLabelFor(m_timeBeforeEditor);  // Add to accessible hierarchy so read correctly by screen reader

    return scopePanel;
  }


  // Returns the "before" date string for DRC logs or alert logs;
  // returns an empty string if not applicable
  protected String getBeforeDate(boolean DRCLogs)
  {
    // The check uses the current checkbox states, while the returned strings were last refreshed
    // by an accepted OK with cat scope.
    String rsltString = new String("");
    if (isBeforeDate())
      rsltString = (DRCLogs ? m_beforeDateForDRC : m_beforeDateForAlert);
   
    return rsltString;
  }


  // Returns which button was clicked
  protected int getButtonClicked()
  {
    // One of BUTTON_OK, BUTTON_CANCEL or BUTTON_HELP; closing the window counts as BUTTON_CANCEL.
    return m_buttonClicked;
  }


  // Returns regular expression to find
  protected String getExpToFind()
  {
    String rsltString = new String("");
    // The selected item is the one OK moved to index 0, so it matches the expression last
    // confirmed.
    if (isRegularExpression())
      rsltString = m_expComboBox.getSelectedItem();
           
    return rsltString;
  }


  // Return indexes of selected log files
  protected int[] getLogFileIndexes()
  {
    // Same list and call that OK validates, so after an accepted OK the result holds at least one
    // index.
    return m_logList.getSelectedIndexes();
  }


  // Return which scope was selected
  protected int getScope()
  {
    return m_scope;
  }


  // Returns the "since" date string for DRC logs or alert logs;
  // returns an empty string if not applicable
  protected String getSinceDate(boolean DRCLogs)
  {
    String rsltString = new String("");
    if (isSinceDate())
      rsltString = (DRCLogs ? m_sinceDateForDRC : m_sinceDateForAlert);
   
    return rsltString;
  }


  protected boolean isBeforeDate()
  {
    // True only when the cat radio button and the before checkbox are both checked.
    if (m_catCheck.getState() && m_dateBeforeSubCheck.getState())
      return true;

    return false;
  }


  protected boolean isHighlightErrors()
  {
    // Highlighting defaults to on when the checkbox is created.
    if (m_highlightSubCheck.getState())
      return true;

    return false;
  }


  protected boolean isOracleErrors()
  {
    // The checkbox starts unchecked and is disabled when V2 log mode is off.
    if (m_errSubCheck.getState())
      return true;

    return false;
  }


  protected boolean isRegularExpression()
  {
    if (m_expSubCheck.getState())
      return true;

    return false;
  }


  protected boolean isSinceDate()
  {
    // True only when the cat radio button and the since checkbox are both checked.
    if (m_catCheck.getState() && m_dateSinceSubCheck.getState())
      return true;

    return false;
  }


  /**
   * Keeps each editor enabled only while both its parent option and its sub-option are checked;
   * unchecking cat disables everything but leaves the sub-checkbox states alone, so checking cat
   * again re-enables the editors of sub-options that are still checked.
   */
  public void itemStateChanged(ItemEvent event)
  {
    try {
      if (event.getSource() == m_catCheck) {
        if (m_catCheck.getState()) {
          // Enable date/time sub-option checkboxes
          // One or more Date & Time checkboxes might already be pressed 
          m_dateSinceSubCheck.setEnabled(true);
          if (m_dateSinceSubCheck.getState()) {
            m_dateSinceEditor.setEnabled(true);
            m_timeSinceEditor.setEnabled(true);
          }
          m_dateBeforeSubCheck.setEnabled(true);
          if (m_dateBeforeSubCheck.getState()) {
            m_dateBeforeEditor.setEnabled(true);
            m_timeBeforeEditor.setEnabled(true);
          }
        }
        else {
          // Disable date/time sub-option checkboxes
          m_dateSinceSubCheck.setEnabled(false);
          m_dateSinceEditor.setEnabled(false);
          m_timeSinceEditor.setEnabled(false);
          m_dateBeforeSubCheck.setEnabled(false);
          m_dateBeforeEditor.setEnabled(false);
          m_timeBeforeEditor.setEnabled(false);
        }
      }
      else if (event.getSource() == m_dateSinceSubCheck) {
        if (m_dateSinceSubCheck.getState()) {
          m_dateSinceEditor.setEnabled(true);
          m_timeSinceEditor.setEnabled(true);
        }
        else {
          m_dateSinceEditor.setEnabled(false);
          m_timeSinceEditor.setEnabled(false);
        }
      }
      else if (event.getSource() == m_dateBeforeSubCheck) {
        if (m_dateBeforeSubCheck.getState()) {
          m_dateBeforeEditor.setEnabled(true);
          m_timeBeforeEditor.setEnabled(true);
        }
        else {
          m_dateBeforeEditor.setEnabled(false);
          m_timeBeforeEditor.setEnabled(false);
        }
      }
      else if (event.getSource() == m_expSubCheck) {
        if (m_expSubCheck.getState()) {
          m_expComboBox.setEnabled(true);
          // Guards against an empty combo box before selecting its first, most recent expression.
          if ( m_expComboBox.getItemCount() > 0 ) {
            m_expComboBox.select(0);
          }
        } else {
          m_expComboBox.setEnabled(false);
        }
      }
    } catch (Throwable t) {
        VxxUtil.displayExceptionBox(t);
    }
  }


  /**
   * Merges the before date with the hour and minute from the time editor, zeroing the seconds, so
   * a time of 14:37:52 becomes 14:37:00; it then formats the result twice with two bundle
   * patterns, once for DRC logs and once for alert logs.
   */
  private void setBeforeDate()
  {
    VxxtTRACE.out("ViewLogOptionsDialog:setBeforeDate()");
    // New VtaCalendar objects are built from the editors' calendars, and hours, minutes and
    // seconds are set on those rather than through the editors.
    VtaCalendar date = new VtaCalendar(m_dateBeforeEditor.getCalendar());
    VtaCalendar time = new VtaCalendar(m_timeBeforeEditor.getCalendar());
    date.setHours(time.getHours());
    date.setMinutes(time.getMinutes());
    date.setSeconds(0);       // never save the seconds
    VxxtTRACE.out("Before date & time = " + date.toString());

    // A DateEditor that is never shown serves only as a formatter, turning the combined calendar
    // into a string through setCalendar and getDateString.
    DateEditor dateTime = new DateEditor();
    dateTime.setCalendar(date);

    // Save the date & time formatted for DRC 
    SimpleDateFormat oracleDate = (SimpleDateFormat)DateFormat.getDateTimeInstance(DateFormat.LONG,DateFormat.LONG,Locale.US);
    oracleDate.applyPattern(VxxUtil.stbyMsgBundle.getMessage("13097",false));
    dateTime.setDateFormat(oracleDate);

    String DBDateTime = dateTime.getDateString();
    m_beforeDateForDRC = DBDateTime;

    // Save the date & time formatted for alert logs 
    oracleDate.applyPattern(VxxUtil.stbyMsgBundle.getMessage("13096",false));
    dateTime.setDateFormat(oracleDate);
    DBDateTime = dateTime.getDateString();
    m_beforeDateForAlert = DBDateTime;
  }


  private void setButtonClicked(int value)
  {
    m_buttonClicked = value;
  }


  private void setScope(int scope)
  {
    m_scope = scope;
  }


  /**
   * Same steps as setBeforeDate, applied to the since editors and writing the since strings.
   */
  private void setSinceDate()
  {
    VxxtTRACE.out("ViewLogOptionsDialog:setSinceDate()");
    VtaCalendar date = new VtaCalendar(m_dateSinceEditor.getCalendar());
    VtaCalendar time = new VtaCalendar(m_timeSinceEditor.getCalendar());
    date.setHours(time.getHours());
    date.setMinutes(time.getMinutes());
    date.setSeconds(0);       // never save the seconds
    VxxtTRACE.out("Since date & time = " + date.toString());

    DateEditor dateTime = new DateEditor();
    dateTime.setCalendar(date);

    // Save the date & time formatted for DRC 
    SimpleDateFormat oracleDate = (SimpleDateFormat)DateFormat.getDateTimeInstance(DateFormat.LONG,DateFormat.LONG,Locale.US);
    oracleDate.applyPattern(VxxUtil.stbyMsgBundle.getMessage("13097",false));
    dateTime.setDateFormat(oracleDate);
    String DBDateTime = dateTime.getDateString();
    m_sinceDateForDRC = DBDateTime;

    // Save the date & time formatted for alert logs 
    oracleDate.applyPattern(VxxUtil.stbyMsgBundle.getMessage("13096",false));
    dateTime.setDateFormat(oracleDate);

    DBDateTime = dateTime.getDateString();
    m_sinceDateForAlert = DBDateTime;
  }


  // WindowListener interface
  public void windowActivated(WindowEvent event)
  {
    try {
      // Focus returns to the log list each time the dialog becomes active.
      m_logList.requestFocus();
    } catch (Throwable t) {
        VxxUtil.displayExceptionBox(t);
    } 
  }


  public void windowClosed(WindowEvent event)
  {
  }


  public void windowClosing(WindowEvent event)
  {
    try {
      // The window close box is treated exactly like Cancel, so the caller sees BUTTON_CANCEL.
      setButtonClicked(BUTTON_CANCEL);
      setVisible(false);
    } catch (Throwable t) {
        VxxUtil.displayExceptionBox(t);
    }

  }


  public void windowDeactivated(WindowEvent event)
  {
  }


  public void windowDeiconified(WindowEvent event)
  {
  }


  public void windowIconified(WindowEvent event)
  {
  }


  public void windowOpened(WindowEvent event)
  {
    try {
      // Put keyboard focus on the log list and select the top log file
      m_logList.requestFocus();
      // Selecting the first log file when the list is not empty means a plain OK passes the
      // selection check; an empty list is left without a selection.
      if (m_logList.getItemCount() > 0) {
         m_logList.select(0);
      }
    } catch (Throwable t) {
        VxxUtil.displayExceptionBox(t);
    }
  }


  // ****************************************
  // *** Private Classes ***
  // ****************************************

  // Combo box with a fixed preferred and minimum size
  private static class MyComboBox extends ComboBox {
    /**
     * Fixed-size combo box: the minimum size equals the preferred 200x20, so the grid-bag layout
     * keeps the expression field at that size.
     */
    private final ViewLogOptionsDialog owner;

    public MyComboBox(ViewLogOptionsDialog owner, boolean isEditable)
    {
      super(isEditable);
      this.owner = owner;
    }

    public Dimension getMinimumSize()
    {
      return getPreferredSize();
    }

    public Dimension getPreferredSize()
    {
      return new Dimension(200,  20);
    }
  }

  // Date editor with a fixed preferred and minimum size
  private static class MyDateEditor extends DateEditor {
    /**
     * Fixed-size date editor: the minimum size equals the preferred 100x20, so the date and time
     * fields keep the same width in every row.
     */
    private final ViewLogOptionsDialog owner;

    MyDateEditor(ViewLogOptionsDialog owner)
    {
      this.owner = owner;
    }

    public Dimension getMinimumSize()
    {
      return getPreferredSize();
    }

    public Dimension getPreferredSize()
    {
      return new Dimension(100, 20);
    }
  }
}
