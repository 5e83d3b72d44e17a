/*
 * Shows archived database log entries fetched from a backend object and lets the user choose some
 * of them by time range, by SCN range, or by picking rows in a table. The dialog runs in one of
 * two modes. In select mode, OK collects the matching log names into a newline-terminated string
 * that callers read through getFilenames() once okClicked() is true. In restore mode, OK turns the
 * choice into a time or SCN range and passes it to the restore backend with a destination and a
 * configuration, then submits a job after the user confirms. Construction fetches all data first
 * and builds and fills the controls only if that succeeds, which init() then reports. The listener
 * methods share the table's data source, the SCN bound labels and three checkboxes in one group,
 * and use them to switch the card panel, enable OK and compute the selection.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.AbstractOneDDataSource;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.lmviewer.App;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// =============================================================
// File:        ArchivedLogsDialog.java
// Description: The frontend Archived Logs Dialog class
//
// Notes:
// - The constructor takes the following args:
//     Type: Select or restore dialog.
//     Frame: used to center dialog over parent window.
//     Title: Used as a title for the dialog.
//     Session: Used to interact with database.
//
// =============================================================

public class ArchivedLogsDialog
 extends    BufferedDialog
 implements ActionListener, GridRowSelectListener, ItemListener, KeyListener, WindowListener
{
  //
  // Instance fields
  //
  //-------------------------------
  // Private instance fields
  //-------------------------------

  private int                       m_type;       // dialog type
  /**
   * The constructor's type argument is compared against this value and SELECT. Restore mode adds
   * the destination and configuration panel, loads configuration names, and submits a job on OK.
   */
  public static int                 ARCHIVED_LOGS_DIALOG_RESTORE       = 1;
  /**
   * Select mode shows the log name column and a row header with a dictionary icon. On OK it
   * returns names through getFilenames().
   */
  public static int                 ARCHIVED_LOGS_DIALOG_SELECT        = 2;
  
  private BufferedFrame             m_frame;
  private VdbIDLSession             m_session;
  /**
   * Short date with a medium time. It formats the table's time cells in createArchivedLogsDS and
   * parses them back in selectUsingTimeRange, so both steps depend on this one format.
   */
  private DateFormat                m_dateFormat;
  private ArchivedLogsRestoreFrontend
                                    m_objectRestore           = null;
  private ArchivedLogsFrontend      m_objectArchivedLogs      = null;
  /**
   * Set true only as the last step of populateDialog. It stays false when dataAvailable fails, and
   * in that case the dialog has no controls.
   */
  private boolean                   m_init                    = false;
  /**
   * Set only by the three select-mode paths after m_filenames is complete. A rejected range, a
   * parse failure or any restore-mode run leaves it false.
   */
  private boolean                   m_okClicked               = false;
  /**
   * Log names, each followed by a newline. doSelectOnOK resets it to empty at every select-mode
   * OK.
   */
  private String                    m_filenames;
  /**
   * Eight columns with one row per archived log (see createArchivedLogsDS). The table, RowHeaderDS
   * and every selection path read it by column index.
   */
  private ArrayTwoDDataSource       m_dsArchivedLogs          = null;
  private ArrayOneDDataSource       m_dsColHeaders            = null;
  /**
   * Stays null unless the restore backend returns at least one name. In restore mode dataAvailable
   * treats null as failure.
   */
  private String[]                  m_configurationNames      = null;

  /**
   * CardLayout panel holding the time-range and SCN-range panels under the keys "TimeRange" and
   * "SCNRange".
   */
  private EwtComponent              m_cardPanel;
  private LWCheckbox                m_checkboxTimeRange;
  private LWCheckbox                m_checkboxSCNRange;
  private LWLabel                   m_labelHeaderAvailableTime;
  private LWLabel                   m_labelHeaderSelectedTime;
  private LWLabel                   m_labelHeaderStartTime;
  private LWLabel                   m_labelHeaderEndTime;
  private LWLabel                   m_labelStartTime;
  private LWLabel                   m_labelEndTime;
  private CustomDateEditor          m_fieldStartTime;
  private CustomDateEditor          m_fieldEndTime;
  private LWLabel                   m_labelHeaderAvailableSCN;
  private LWLabel                   m_labelHeaderSelectedSCN;
  private LWLabel                   m_labelHeaderStartSCN;
  private LWLabel                   m_labelHeaderEndSCN;
  /**
   * These two labels hold the available minimum and maximum SCN as text. scnRangeValid parses them
   * back as its bounds, so they must stay plain numbers.
   */
  private LWLabel                   m_labelStartSCN;
  private LWLabel                   m_labelEndSCN;
  private NumberTextField           m_fieldStartSCN;
  private NumberTextField           m_fieldEndSCN;

  private LWCheckbox                m_checkboxSelectFromTable;
  private LWLabel                   m_instructionText;
  private SpreadTable               m_tableArchivedLogs;
  private Grid                      m_gridArchivedLogs;

  private LWLabel                   m_labelDestination;
  private LWTextField               m_fieldDestination;
  private LWLabel                   m_labelConfiguration;
  private LWChoice                  m_fieldConfiguration;
  private PushButton                m_btnDetails;
  private LWLabel                   m_labelDescription;
  private LWTextField               m_fieldDescription;
  private LWLabel                   m_labelSummary;
  private LWTextArea                m_fieldSummary;
  private ScrollBox                 m_scrollSummary;

  private PushButton                m_btnOK;
  private PushButton                m_btnCancel;
  private HelpButton                m_btnHelp;

  /**
   * Passed to both initializeJob calls on the restore backend. It becomes true after a job has
   * been submitted from this dialog.
   */
  private boolean                   m_updateJobName = false;
  /**
   * Starts empty so that the first real configuration name always triggers a backend lookup in
   * getConfigurationInfo.
   */
  private String                    m_currentConfigurationName = "";
  private ImageBundle               m_imageBundle = null;
  /**
   * Loaded lazily by getImageBundle together with the bundle. RowHeaderDS reads these fields
   * directly right after calling it.
   */
  private Image                     m_dictionaryImage;
  private ImagePainter              m_dictionaryPainter;

  // Constructor

    public ArchivedLogsDialog(int type, BufferedFrame frame, String title,
                              VdbIDLSession session)
    {
    // Call the base constructor

    super(frame, title, true);
    
    // Initialise instance fields
    
    m_type = type;
    // The parent frame is also used as the owner of every alert and as the target of cursor
    // changes.
    m_frame = frame;
    m_session = session;
    m_dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);
    
    // The help topic depends on the mode; any type other than SELECT gets the restore topic.
    setHelpBook("master");                  // set help book
    if ( m_type == ARCHIVED_LOGS_DIALOG_SELECT)
      setHelpTopic("LMViewerSelectLogsDialogBox");
    else
      setHelpTopic("LMViewerRestoreLogsDialogBox");

    // dataAvailable shows its own alerts when it fails. Only on success are the controls created
    // and filled, and layoutDialog must run first because populateDialog writes into the controls
    // it creates.
    if (dataAvailable())
    {
      layoutDialog();
      populateDialog();
    }
  } // ArchivedLogsDialog


  //--------------------------------------------------------------------------
  // ActionListener interface
  //--------------------------------------------------------------------------

  public void actionPerformed(ActionEvent e)
  {
    // The Help button gets no listener here, so only OK, Cancel and Details reach this method.
    // Cancel just disposes and leaves okClicked() false.
    if ( e.getSource() == m_btnOK)
        onOK();
    else if ( e.getSource() == m_btnCancel)
        dispose();
    else if ( e.getSource() == m_btnDetails)
      {
        // hideDetails gives the Details button the message 6316 label and showDetails gives it
        // 6317. Comparing against the unannotated 6316 text therefore tells whether details are
        // hidden now, and so whether a click should show them.
        String text = MnemonicUtils.getUnannotatedLabel(MsgStr.getMessage("6316"));
        if (m_btnDetails.getLabel().equals(text))
          showDetails();
        else
          hideDetails();
      }
  } // actionPerformed


  // Create the archived logs data source

  private void createArchivedLogsDS()
  {
    ArchivedLogEntry entry[] = null;
    
    // Select dialogs request entries with argument 1 and restore dialogs with 2. A
    // VboInitFailureException is traced and leaves entry null, which falls through to the alert
    // below.
    try
    {
      if ( m_type == ARCHIVED_LOGS_DIALOG_SELECT)
        entry = m_objectArchivedLogs.getArchivedLogEntries(1);
      else
        entry = m_objectArchivedLogs.getArchivedLogEntries(2);
    }
    catch (VboInitFailureException e) 
    {
      VxxtTRACE.out("ArchivedLogsDialog.createArchivedLogsDS-VboInitFailureException-" + e.reason, 15);
    }
    
    if (entry != null && entry.length > 0)
    {
      // Eight columns and zero rows; the loop appends one row per entry.
      m_dsArchivedLogs = new ArrayTwoDDataSource(8, 0);
      
      // Populate the archived log data source
      
      for(int i = 0; i < entry.length; i++)
      {
        // Inserts one row at index i, which is the current end, so row i exists before its cells
        // are filled.
        m_dsArchivedLogs.addRows(i, 1);
        
        ArchivedLogEntry archivedLog = entry[i];
        // Column 0 holds the dictionary flag. The column is hidden, and the flag shows only
        // through the row header icon from RowHeaderDS.
        m_dsArchivedLogs.setData(0, i, new Boolean(archivedLog.dictionary));
        // Columns 1 and 2 hold start and end times as formatted text, not as Date objects. Time
        // filtering parses them back, so it compares at the format's precision rather than the raw
        // millisecond values.
        Date d = new Date(archivedLog.starttime);
        String timeText = m_dateFormat.format(d);
        m_dsArchivedLogs.setData(1, i, timeText);    
        d = new Date(archivedLog.endtime);
        timeText = m_dateFormat.format(d);
        m_dsArchivedLogs.setData(2, i, timeText);    
        // Columns 3 and 4 hold the start and end SCN. The selection and restore paths cast these
        // cells to String and parse them as Long.
        m_dsArchivedLogs.setData(3, i, archivedLog.startscn);
        m_dsArchivedLogs.setData(4, i, archivedLog.endscn);
        // Column 5 holds the log name, the value that select mode returns; columns 6 and 7 hold
        // the thread and sequence numbers.
        m_dsArchivedLogs.setData(5, i, archivedLog.name);
        m_dsArchivedLogs.setData(6, i, new Integer(archivedLog.threadnum));
        m_dsArchivedLogs.setData(7, i, new Integer(archivedLog.sequencenum));
      } // for
      
      // Create the column header
      
      m_dsColHeaders = createColHeadersDS();
    }
    else
    {
      // A null or empty result leaves both data sources null, so dataAvailable returns false after
      // this alert closes.
      AppAlert alert;
      
      if ( m_type == ARCHIVED_LOGS_DIALOG_SELECT)
        alert = new AppAlert(m_frame, MsgStr.getMessage("6325"), 2, 1);
      else
        alert = new AppAlert(m_frame, MsgStr.getMessage("6326"), 2, 1);
  
        alert.runAlert();    
    }
  } // createArchivedLogsDS


  // Creates the archived logs backend object

  private void createArchivedLogsObject()
  {
    try
    {
      // A VtoCreationFailureException is only traced and leaves the field null, which
      // dataAvailable treats as failure.
      m_objectArchivedLogs = new ArchivedLogsFrontend(m_session, App.m_appComponent.m_vboDBServer, App.m_appComponent.m_emClient);
    }
    catch (VtoCreationFailureException e) 
    {
      VxxtTRACE.out("ArchivedLogsDialog.createArchivedLogsObject-VtoCreationFailureException-> " + e);
    }
  } // createArchivedLogsObject
  
  
  private ArrayOneDDataSource createColHeadersDS()
  {
    // One header for each of the eight data columns, in the same order. Column 0's header is empty
    // because that column is hidden.
    String[] colHeaders = new String[] {"",
                                        MsgStr.getMessage("6022"),
                                        MsgStr.getMessage("6023"),
                                        MsgStr.getMessage("6024"),
                                        MsgStr.getMessage("6025"),
                                        MsgStr.getMessage("6309"),
                                        MsgStr.getMessage("6310"),
                                        MsgStr.getMessage("6311")
                                        };
    ArrayOneDDataSource colHeadersDS = 
      new ArrayOneDDataSource(colHeaders);
      
    return colHeadersDS;    
  } // createColHeadersDS


  // Creates the restore object

  private void createRestoreObject()
  {
    try
    {
      // Same failure handling as createArchivedLogsObject: the field stays null and dataAvailable
      // returns false.
      m_objectRestore = new ArchivedLogsRestoreFrontend(m_session, App.m_appComponent.m_vboDBServer, App.m_appComponent.m_emClient);
    }
    catch (VtoCreationFailureException e) 
    {
      VxxtTRACE.out("ArchivedLogsDialog.createRestoreObject-VtoCreationFailureException-> " + e);
    }
  } // createRestoreObject


  // Get the data from the backend

  private boolean dataAvailable()
  {
    // Create the archived logs backend object
    
    createArchivedLogsObject();
    // Each step depends on the previous one, so the method returns at the first one that produced
    // nothing. The alerts from createArchivedLogsDS and getConfigurationNames have already been
    // shown by then.
    if ( m_objectArchivedLogs == null)
      return false;
    
    // Create the archive log data source    

    createArchivedLogsDS();
    // Both data sources are created together, so after an empty result both are null. Select mode
    // needs nothing more than the table data.
    if ( m_dsArchivedLogs == null || m_dsColHeaders == null)
      return false;
    else if ( m_type == ARCHIVED_LOGS_DIALOG_SELECT)
      return true;
    
    // If we are here we are creating the Restore dialog
      
    // Create the ArchivedLogsRestore Backend Object
      
    createRestoreObject();
    // Only restore mode reaches this point; it also needs the restore backend and at least one
    // configuration name.
    if ( m_objectRestore == null)
      return false;
        
    // Get the configurations
        
    getConfigurationNames();
    if ( m_configurationNames == null)
      return false;

    return true;
  } // dataAvailable
  

  // Actions for the OK button - restore
  
  private void doRestoreOnOK() 
  {
    // First determine the selected option
    
    Date startDateTime = null;
    Date endDateTime = null;
    String startDateTimeString = null;
    String endDateTimeString = null;
    long startSCN = 0;
    long endSCN = 0;
    String startSCNString = null;
    String endSCNString = null;

    // Exactly one of the three grouped checkboxes is on. Each branch collects the numeric range
    // for the job and the text that the confirmation message shows.
    if (m_checkboxTimeRange.getState())
    {
      // Both the Date values and the editors' own text are read; the dates go to the backend and
      // the text goes into the confirmation.
      startDateTime = ((DateEditor) m_fieldStartTime).getDate();
      endDateTime = ((DateEditor) m_fieldEndTime).getDate();
      startDateTimeString = ((DateEditor) m_fieldStartTime).getDateString();
      endDateTimeString = ((DateEditor) m_fieldEndTime).getDateString();
    }
    else if (m_checkboxSCNRange.getState())
    {
      Long sn = (Long) m_fieldStartSCN.getNumber();
      Long en = (Long) m_fieldEndSCN.getNumber();
      
      // scnRangeValid shows an alert itself when the range is invalid. Returning here keeps the
      // dialog open without touching the cursor or the backend.
      if (!scnRangeValid(sn, en))
        return;

      startSCN = sn.longValue();
      endSCN = en.longValue();
      startSCNString = m_fieldStartSCN.getText();
      endSCNString = m_fieldEndSCN.getText();
    }
    else if (m_checkboxSelectFromTable.getState())
    {
      // setControlButtonState enables OK in table mode only while something is selected, so
      // selectedRows has at least one entry here.
      int[] selectedRows = m_gridArchivedLogs.getGridSelection().getSelectedRows();
      startSCNString = (String)m_dsArchivedLogs.getData(3, selectedRows[0]);
      endSCNString = (String)m_dsArchivedLogs.getData(4, selectedRows[selectedRows.length-1]);
      startSCN = new Long(startSCNString).longValue();
      // The range runs from the first selected row's start SCN to the last selected row's end SCN
      // minus one. For example, rows spanning 100–200 and 200–300 give 100 to 299.
      endSCN = new Long(endSCNString).longValue() - 1;
    }
    
    // The cursor is set to value 3 while the backend works. The finally block sets it back to 0 on
    // every exit, including exceptions.
    VtxWindowsUtil.setCursor(3, m_frame);
  
    try
    {
      String optionDetails;
      // Table selections take the SCN branch too, because they were turned into SCNs above.
      if (m_checkboxTimeRange.getState()) 
      {
        m_objectRestore.initializeJobTimeRange(startDateTime, endDateTime, getDestination(), 
                                             getConfiguration(), m_updateJobName);
        optionDetails = MsgStr.getMessage("6319",
                            new Object[] { startDateTimeString, endDateTimeString });
      }
      else
      {
        m_objectRestore.initializeJobSCNRange(startSCN, endSCN, getDestination(), 
                                              getConfiguration(), m_updateJobName);
        optionDetails = MsgStr.getMessage("6320",
            new Object[] { startSCNString, endSCNString });
      }
        
      String jobName = m_objectRestore.getJobName();
      // A null job name closes the dialog with no confirmation and no submission.
      if (jobName == null)
        dispose();
      else
      {
        // Tokens for message 6318 in order: job name, range details, destination, configuration.
        Object[] tokens = new Object[] 
                                     { jobName, optionDetails, getDestination(), getConfiguration() };
        AppAlert alert = new AppAlert(m_frame, MsgStr.getMessage("6318", tokens),
                                      2, 3);
        
        // The cursor goes back to 0 before the alert, while the user answers it.
        VtxWindowsUtil.setCursor(0, m_frame);
        // The job is created and submitted only when the alert returns something other than 2. On
        // 2 the dialog stays open so the choices can be changed.
        if (alert.runAlert() != 2)
        {
          VtxWindowsUtil.setCursor(3, m_frame);
          m_objectRestore.createAndSubmitJob();
          m_updateJobName = true;
          dispose(); 
        }
      }
    }
    catch (VboInsufficientInitException e)            
    {
      // Only traced. The cursor is reset by finally and the dialog stays open.
      VxxtTRACE.out("ArchivedLogsDialog.onOK-VboInsufficientInitException-> " + e);
    }
    finally 
    {
      VtxWindowsUtil.setCursor(0, m_frame);
    }
  } // doRestoreOnOK
  
  
  // Actions for the OK button - select

  private void doSelectOnOK()
  {
    // Cleared before each attempt, so a rejected SCN range or a time parse failure leaves either
    // an empty or a partial list with okClicked() still false.
    m_filenames = "";
    
    if (m_checkboxTimeRange.getState())
      selectUsingTimeRange();
    else if (m_checkboxSCNRange.getState())
      selectUsingSCNRange();
    else if (m_checkboxSelectFromTable.getState())
      selectUsingTable();
  }
  

  // Get the selected configuration name
  
  private String getConfiguration()
  {
    // Returns the selected item of the configuration choice. The choice is filled only in restore
    // mode.
    return m_fieldConfiguration.getSelectedItem();
  } // getConfiguration
  
  
  private void getConfigurationInfo()
  {
    String configName = getConfiguration();
    
    // A null or unchanged name skips the backend lookup. The name is recorded before the lookup,
    // so a failed lookup is not retried until a different name has been chosen.
    if (configName != null && !configName.equals(m_currentConfigurationName))
    {
      m_currentConfigurationName = configName;
      
      try
      {
        String[] info = m_objectRestore.getConfigurationInfo(configName);
        
        // info[0] fills the description and info[1] fills the summary. Both must be present, or
        // the fields keep their previous text.
        if (info != null && info[0] != null && info[1] != null)
        {
          ((LWTextComponent) m_fieldDescription).setText(info[0]);
          ((LWTextComponent) m_fieldSummary).setText(info[1]);
        }
      }
      catch (VboInsufficientInitException e) 
      {
        VxxtTRACE.out("ArchivedLogsDialog.getConfigurationInfo-VboInsufficientInitException-> " + e);
      }
    }
  } // getConfigurationInfo
  

  // Get the configuration names

  private void getConfigurationNames()
  {
    String[] cfgNames = m_objectRestore.getConfigurationNames();
    // A null or empty array leaves the field at its initial null, which triggers the alert and
    // makes dataAvailable fail.
    if (cfgNames != null && cfgNames.length > 0)
      m_configurationNames = cfgNames;
    if (m_configurationNames == null)
    {
      // Generate an alert saying that we could not retrieve any configuration.
        
      AppAlert alert = new AppAlert(m_frame, MsgStr.getMessage("6324"), 2, 1);
      alert.runAlert();
    }
  } // getConfigurationNames
  
  
  // Get the restore directory
  
  private String getDestination()
  {
    // Trimmed, so surrounding spaces never reach the job or the confirmation text.
    return m_fieldDestination.getText().trim();
  } // getDestination
  
  
  public String getFilenames()
  {
    // Meaningful only after okClicked() returns true; otherwise it is null (never set) or left
    // over from an attempt that failed.
    return m_filenames;
  } // getFilenames
  
  
  private ImageBundle getImageBundle()
  {
    // Load the bundle and the dictionary image on first use

    if ( m_imageBundle == null)
    {
      // The bundle, the dictionary image and its painter are created once, on the first call, and
      // reused for every dictionary row afterwards.
      m_imageBundle = new ImageBundle((ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC"), "LMViewer");  
      m_dictionaryImage = m_imageBundle.getImage("18");    
      m_dictionaryPainter = new ImagePainter(m_dictionaryImage);
    }
    return m_imageBundle;
  } // getImageBundle
  
  

  private void hideDetails() 
  {
    // The options panel's detail controls are hidden, but the Destination and Configuration rows
    // stay visible.
    m_labelDescription.setVisible(false);
    m_fieldDescription.setVisible(false);
    m_labelSummary.setVisible(false);
    m_fieldSummary.setVisible(false);
    m_scrollSummary.setVisible(false);
    
    // Sets the label that actionPerformed compares against; processMnemonic is rerun because the
    // label text changed.
    m_btnDetails.setLabel(MsgStr.getMessage("6316"));
    MnemonicUtils.processMnemonic(m_btnDetails);
    // A fixed size replaces any packed size. The 150-pixel difference from showDetails' 625 is the
    // room taken by description and summary; the window is re-centered over the parent here.
    setSize(700, 475);
    WindowUtils.centerWindow(this, m_frame);
    validate();
  } // hideDetails
  
  
  // Has the dataSource been initialized.

  public boolean init()
  {
    // True only after populateDialog has finished. False means construction stopped at a failed
    // data fetch and no controls exist.
    return m_init;
  } // init


  //--------------------------------------------------------------------------
  // ItemListener interface
  //--------------------------------------------------------------------------

  public void itemStateChanged(ItemEvent e)
  {
    // Ignore item deselection

    if (e.getStateChange() != ItemEvent.SELECTED) return;

    // The three checkboxes share one group, so a change fires a deselection for the old box and a
    // selection for the new one. Handling only SELECTED runs the updates once, for the new box.
    if (   e.getSource() == m_checkboxTimeRange
        || e.getSource() == m_checkboxSCNRange
        || e.getSource() == m_checkboxSelectFromTable)
    {
      setControlButtonState();
      setControlsState();
    }
    else if ( e.getSource() == m_fieldConfiguration)
      getConfigurationInfo();
  } // itemStateChanged

  
  //--------------------------------------------------------------------------
  // KeyListener interface
  //--------------------------------------------------------------------------

  public void keyTyped(KeyEvent e) {}
  public void keyReleased(KeyEvent e) {}

  public void keyPressed(KeyEvent e)
  {
    // Escape closes the dialog the same way Cancel does, with okClicked() left false.
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
      dispose();
  } // keyPressed


  // Layout and create the buttons panel

  private EwtComponent layoutButtonsPanel()
  {
    // create button panel

    VtxButtonPanel buttonsPanel = new VtxButtonPanel();
    // Only OK and Cancel are created through the panel's add(String); the help button is added as
    // a ready-made component.
    buttonsPanel.setShowSeparator(false);

    m_btnOK = buttonsPanel.add(MsgStr.getMessage("6031"));   // Ok
    m_btnCancel = buttonsPanel.add(MsgStr.getMessage("6035"));    // Cancel
    m_btnHelp = (HelpButton) buttonsPanel.add(new HelpButton());   // Help

    // set button properties

    m_btnOK.setLeftmost(true);
    m_btnCancel.setRightmost(true);

    // set listeners

    m_btnOK.addActionListener(this);
    m_btnCancel.addActionListener(this);

    // set layout

    EwtComponent buttonsPanelContainer = new EwtComponent();
    buttonsPanelContainer.setLayout(new BorderLayout());
    // Placing the button panel EAST keeps the buttons at their preferred width, aligned to the
    // right edge.
    buttonsPanelContainer.add(BorderLayout.EAST, buttonsPanel);

    return buttonsPanelContainer;
  } // layoutButtonsPanel


  // Layout dialog

  private void layoutDialog() 
  {
    // One group spans both the range panel and the select panel, so the three checkboxes are
    // mutually exclusive even though they sit in different containers.
    LWCheckboxGroup checkboxGroup = new LWCheckboxGroup();
    
    // Layout and create the top panel
    
    EwtComponent topPanel = layoutInfoPanel();
    
    // Layout and create the range panel
    
    EwtComponent rangePanel = layoutRangePanel(checkboxGroup);

    // Layout and create the select panel
    
    EwtComponent selectPanel = layoutSelectPanel(checkboxGroup);
        
    // Layout and create the more-button-less panel
    
    EwtComponent optionsPanel = layoutOptionsPanel();

    // Layout and create the buttons panel
    
    EwtComponent buttonsPanel = layoutButtonsPanel();
    
    // Set the border painters
    
    topPanel.setBorderPainter(new FixedBorderPainter(10, 7, 0, 50));
    // Border insets that space the stacked sections apart; the options panel also gets a bottom
    // inset above the buttons.
    rangePanel.setBorderPainter(new FixedBorderPainter(0, 5, 0, 5));
    selectPanel.setBorderPainter(new FixedBorderPainter(5, 5, 0, 5));
    optionsPanel.setBorderPainter(new FixedBorderPainter(10, 5, 5, 5));
    
    // Set layout and add components

    EwtComponent panel1 = new EwtComponent();
    panel1.setLayout(new BorderLayout());
    panel1.add(BorderLayout.NORTH, topPanel);
    panel1.add(BorderLayout.CENTER, rangePanel);
    
    EwtComponent panel2 = new EwtComponent();
    panel2.setLayout(new BorderLayout());
    panel2.add(BorderLayout.NORTH, panel1);
    panel2.add(BorderLayout.CENTER, selectPanel);
    
    EwtComponent panel3 = new EwtComponent();
    panel3.setLayout(new BorderLayout());
    // The options panel is always built, because hideDetails touches its controls in both modes,
    // but it is added to the dialog only in restore mode.
    if ( m_type == ARCHIVED_LOGS_DIALOG_RESTORE)
      panel3.add(BorderLayout.NORTH, optionsPanel);
    panel3.add(BorderLayout.CENTER, buttonsPanel);
    
    setLayout(new BorderLayout());
    add(BorderLayout.CENTER, panel2);
    add(BorderLayout.SOUTH, panel3);

    // Listen to window closing and keys
    
    addKeyListener(this);
    // Closing the window only disposes the dialog, the same as Cancel.
    addWindowListener(this);

    // Pack, hide details' panel, and compute dialog size
    
    pack();
    // Must follow pack. It replaces the packed size with the fixed collapsed size, centers over
    // the parent, and gives the Details button its first real label.
    hideDetails();

    // Activate proper button

    setControlButtonState();

    // Set Mnemonic
    
    MnemonicUtils.processMnemonic(this);
  } // layoutDialog


  // Layout and create the info panel

  private EwtComponent layoutInfoPanel()
  {    
    // Create the icon image
    
    ImageBundle imageBundle = new ImageBundle("Vtx");
    // Icon image from the Vtx bundle, shown to the left of the mode-specific message.
    ImageCanvas imageCanvas = new ImageCanvas(imageBundle.getImage("1023"));

    // Create the dialog associated message for restore
    
    String message;
    if ( m_type == ARCHIVED_LOGS_DIALOG_SELECT)
      message = MsgStr.getMessage("6322");
    else
      message = MsgStr.getMessage("6321");
    MultiLineLabel label = new MultiLineLabel((WordWrapper) WordWrapper.getTextWrapper(), message);
    // The 8.0 aspect ratio keeps the word-wrapped message wide and short instead of tall and
    // narrow.
    label.setPreferredAspectRatio(8.0f);

    // Pack components into the info panel
    
    EwtComponent infoPanel = new EwtComponent();
    infoPanel.setLayout(new BorderLayout(10, 0));
    infoPanel.add(BorderLayout.WEST, imageCanvas);
    infoPanel.add(BorderLayout.CENTER, label);
    
    return infoPanel;
  } // layoutInfoPanel
  

  // Layout and create the more button less panel
  
  private EwtComponent layoutOptionsPanel()
  {
    m_labelDestination = new LWLabel(MsgStr.getMessage("6312"));
    m_fieldDestination = new LWTextField();
    // Each label is tied to its field, which lets MnemonicUtils.processMnemonic(this) in
    // layoutDialog route label mnemonics to the field.
    m_labelDestination.setLabelFor(m_fieldDestination);
    
    m_labelConfiguration = new LWLabel(MsgStr.getMessage("6313"));
    m_fieldConfiguration = new LWChoice();
    m_labelConfiguration.setLabelFor(m_fieldConfiguration);
    // Choosing a different configuration reaches itemStateChanged, which reloads the description
    // and summary.
    m_fieldConfiguration.addItemListener(this);
    
    // Starts with an empty label; hideDetails assigns the real text during layoutDialog.
    m_btnDetails = new PushButton("");
    m_btnDetails.addActionListener(this);
    
    // Configuration panel
    Container configurationPanel = new EwtComponent();
    configurationPanel.setLayout(new BorderLayout(5, 0));
    configurationPanel.add(BorderLayout.CENTER, m_fieldConfiguration);
    configurationPanel.add(BorderLayout.EAST, m_btnDetails);
    
    m_labelDescription = new LWLabel(MsgStr.getMessage("6314"));
    m_fieldDescription = new LWTextField();
    m_labelDescription.setLabelFor(m_fieldDescription);
    ((LWTextComponent) m_fieldDescription).setEditable(false);
    
    m_labelSummary = new LWLabel(MsgStr.getMessage("6315"));
    m_fieldSummary = new LWTextArea();
    ((LWTextComponent) m_fieldSummary).setEditable(false);
    // Six visible rows with word wrapping inside a ScrollBox; the description and summary are
    // read-only outputs of getConfigurationInfo.
    m_fieldSummary.setRows(6);
    m_fieldSummary.setTextWrapper(WordWrapper.getTextWrapper());
    m_scrollSummary = new ScrollBox(m_fieldSummary);
    m_scrollSummary.setVDisplayPolicy(0);
    m_scrollSummary.setHDisplayPolicy(0);
    m_labelSummary.setLabelFor(m_fieldSummary);
    
    // pack components into left panel 

    Container leftPanel = new EwtComponent();
    // Labels go in the left column and their fields in the right column, in matching NORTH, CENTER
    // and SOUTH slots so each label lines up with its field.
    leftPanel.setLayout(new BorderLayout(0, 5));
    leftPanel.add(BorderLayout.NORTH, m_labelDestination);
    leftPanel.add(BorderLayout.CENTER, m_labelConfiguration);
    leftPanel.add(BorderLayout.SOUTH, m_labelDescription);

    // Pack components into right panel

    Container rightPanel = new EwtComponent();
    rightPanel.setLayout(new BorderLayout(0, 5));
    rightPanel.add(BorderLayout.NORTH, m_fieldDestination);
    rightPanel.add(BorderLayout.CENTER, configurationPanel);
    rightPanel.add(BorderLayout.SOUTH, m_fieldDescription);
    
    // Add children components

    EwtComponent optionsPanel = new EwtComponent();
    optionsPanel.setLayout(new BorderLayout(5, 10));
    optionsPanel.add(BorderLayout.WEST, leftPanel);
    optionsPanel.add(BorderLayout.CENTER, rightPanel);
    optionsPanel.add(BorderLayout.SOUTH, m_scrollSummary);

    return optionsPanel;
  } // layoutOptionsPanel
  
  
  // Layout and create the range panel

  private EwtComponent layoutRangePanel(LWCheckboxGroup checkboxGroup)
  {
    // Create the top panel - Timerange/SCNRange
    
    String checkboxTimeRangeLabel = MsgStr.getMessage("6304");
    String checkboxSCNRangeLabel = MsgStr.getMessage("6305");
    // Time range starts selected, so a new dialog shows the time card first and OK starts enabled.
    m_checkboxTimeRange = new LWCheckbox(checkboxTimeRangeLabel, checkboxGroup, true);
    m_checkboxSCNRange = new LWCheckbox(checkboxSCNRangeLabel, checkboxGroup, false);
    m_checkboxTimeRange.addItemListener(this);
    m_checkboxSCNRange.addItemListener(this);
    
    Container checkboxContainer = new EwtContainer();
    checkboxContainer.add(m_checkboxTimeRange);
    checkboxContainer.add(m_checkboxSCNRange);

    // Create Time range labels
    
    // Left labels
    
    LWLabel dummyLabel = new LWLabel("   ");
    m_labelHeaderAvailableTime = new LWLabel(MsgStr.getMessage("6307"));
    m_labelHeaderSelectedTime = new LWLabel(MsgStr.getMessage("6014"));
    m_labelHeaderStartTime = new LWLabel(MsgStr.getMessage("6015"));
    m_labelHeaderEndTime = new LWLabel(MsgStr.getMessage("6016"));
    
    // Main Labels
    
    m_labelStartTime = new LWLabel("");
    m_labelEndTime = new LWLabel("");
    
    // Date editors
    
    m_fieldStartTime = new CustomDateEditor(this);
    m_fieldEndTime = new CustomDateEditor(this);
    // The date editors use the same format as the table cells, so the edited times match the times
    // shown in the table.
    m_fieldStartTime.setDateFormat(m_dateFormat);
    m_fieldEndTime.setDateFormat(m_dateFormat);
    
    m_labelHeaderStartTime.setLabelFor(m_fieldStartTime);
    m_labelHeaderEndTime.setLabelFor(m_fieldEndTime);
    
    // Header, available and selected columns
 
    Container timeHeaderColumn = new EwtComponent();
    Container timeAvailableColumn = new EwtComponent();
    Container timeSelectedColumn = new EwtComponent();
    
    timeHeaderColumn.setLayout(new BorderLayout(0, 5));
    timeAvailableColumn.setLayout(new BorderLayout(0, 5));
    timeSelectedColumn.setLayout(new BorderLayout(0, 5));
    // The blank label fills the header row of the first column, so the Start and End captions line
    // up with the value rows beside them.
    timeHeaderColumn.add(BorderLayout.NORTH, dummyLabel);
    timeHeaderColumn.add(BorderLayout.CENTER, m_labelHeaderStartTime);
    timeHeaderColumn.add(BorderLayout.SOUTH, m_labelHeaderEndTime);
    timeAvailableColumn.add(BorderLayout.NORTH, m_labelHeaderAvailableTime);
    timeAvailableColumn.add(BorderLayout.CENTER, m_labelStartTime);
    timeAvailableColumn.add(BorderLayout.SOUTH, m_labelEndTime);
    timeSelectedColumn.add(BorderLayout.NORTH, m_labelHeaderSelectedTime);
    timeSelectedColumn.add(BorderLayout.CENTER, m_fieldStartTime);
    timeSelectedColumn.add(BorderLayout.SOUTH, m_fieldEndTime);
    
    EwtComponent timeLeftPanel = new EwtComponent();
    timeLeftPanel.setLayout(new BorderLayout(30, 0));
    timeLeftPanel.add(BorderLayout.WEST, timeHeaderColumn);
    timeLeftPanel.add(BorderLayout.CENTER, timeAvailableColumn);
    timeLeftPanel.setBorderPainter(new FixedBorderPainter(0,40,5,0));
    
    EwtComponent timePanel = new EwtComponent();
    timePanel.setLayout(new BorderLayout(40, 0));
    timePanel.add(BorderLayout.WEST, timeLeftPanel);
    timePanel.add(BorderLayout.CENTER, timeSelectedColumn);
    timePanel.setBorderPainter(new FixedBorderPainter(5,0,5,5));
    
    // Create SCN range labels
    
    // Left labels
    
    LWLabel dummySCNLabel = new LWLabel("   ");    
    m_labelHeaderAvailableSCN = new LWLabel(MsgStr.getMessage("6307"));
    m_labelHeaderSelectedSCN = new LWLabel(MsgStr.getMessage("6014"));
    m_labelHeaderStartSCN = new LWLabel(MsgStr.getMessage("6248"));
    m_labelHeaderEndSCN = new LWLabel(MsgStr.getMessage("6249"));
    
    // Main labels
    
    m_labelStartSCN = new LWLabel("");
    m_labelEndSCN = new LWLabel("");
    
    // Number editors
    
    m_fieldStartSCN = new NumberTextField();
    m_fieldEndSCN = new NumberTextField();
    
    m_labelHeaderStartSCN.setLabelFor(m_fieldStartSCN);
    m_labelHeaderEndSCN.setLabelFor(m_fieldEndSCN);
    
    try
    {
      // Typing the fields as Long makes getNumber return Long, which the SCN paths cast to
      // directly. java.lang.Long is a core class, so the empty catch is never reached.
      m_fieldStartSCN.setDataType(Class.forName("java.lang.Long"));
      m_fieldEndSCN.setDataType(Class.forName("java.lang.Long"));
    }
    catch (ClassNotFoundException e) {}
    
    // Only whole, unsigned numbers can be entered, which fits SCN values.
    m_fieldStartSCN.setDecimal(false);
    m_fieldStartSCN.setSigned(false);
    m_fieldEndSCN.setDecimal(false);
    m_fieldEndSCN.setSigned(false);

    // Header, available and selected columns

    Container scnHeaderColumn = new EwtComponent();
    Container scnAvailableColumn = new EwtComponent();
    Container scnSelectedColumn = new EwtComponent();

    scnHeaderColumn.setLayout(new BorderLayout(0, 5));
    scnAvailableColumn.setLayout(new BorderLayout(0, 5));
    scnSelectedColumn.setLayout(new BorderLayout(0, 5));
    scnHeaderColumn.add(BorderLayout.NORTH, dummySCNLabel);
    scnHeaderColumn.add(BorderLayout.CENTER, m_labelHeaderStartSCN);
    scnHeaderColumn.add(BorderLayout.SOUTH, m_labelHeaderEndSCN);
    scnAvailableColumn.add(BorderLayout.NORTH, m_labelHeaderAvailableSCN);
    scnAvailableColumn.add(BorderLayout.CENTER, m_labelStartSCN);
    scnAvailableColumn.add(BorderLayout.SOUTH, m_labelEndSCN);
    scnSelectedColumn.add(BorderLayout.NORTH, m_labelHeaderSelectedSCN);
    scnSelectedColumn.add(BorderLayout.CENTER, m_fieldStartSCN);
    scnSelectedColumn.add(BorderLayout.SOUTH, m_fieldEndSCN);

    EwtComponent scnLeftPanel = new EwtComponent();
    scnLeftPanel.setLayout(new BorderLayout(30, 0));
    scnLeftPanel.add(BorderLayout.WEST, scnHeaderColumn);
    scnLeftPanel.add(BorderLayout.CENTER, scnAvailableColumn);
    scnLeftPanel.setBorderPainter(new FixedBorderPainter(0,40,5,0));

    EwtComponent scnPanel = new EwtComponent();
    scnPanel.setLayout(new BorderLayout(40, 0));
    scnPanel.add(BorderLayout.WEST, scnLeftPanel);
    scnPanel.add(BorderLayout.CENTER, scnSelectedColumn);
    scnPanel.setBorderPainter(new FixedBorderPainter(5,0,5,5));
    
    // Card panel which has time and scn range panels
    
    m_cardPanel = new EwtComponent();
    m_cardPanel.setLayout(new CardLayout());
    // These card keys must match the strings passed to show() in setControlButtonState.
    m_cardPanel.add(timePanel, "TimeRange");
    // Shows the time card first, matching the checkbox that starts selected.
    m_cardPanel.add(scnPanel, "SCNRange");
    ( (CardLayout) m_cardPanel.getLayout()).show(m_cardPanel, "TimeRange");
    
    // Creating a group box container
    
    GroupBoxContainer groupBox = new GroupBoxContainer(checkboxContainer, m_cardPanel);
    
    EwtComponent rangePanel = new EwtComponent();
    rangePanel.setLayout(new BorderLayout());
    rangePanel.add(BorderLayout.CENTER, groupBox);
    
    return rangePanel;
  } // layoutRangePanel
  

  // Layout and create the select panel

  private EwtComponent layoutSelectPanel(LWCheckboxGroup checkboxGroup)
  {
    // The third member of the shared checkbox group; it starts unselected.
    m_checkboxSelectFromTable = new LWCheckbox(MsgStr.getMessage("6306"), checkboxGroup, false);
    m_checkboxSelectFromTable.addItemListener(this);
    
    m_instructionText = new LWLabel(MsgStr.getMessage("6308"));
    
    // Only select mode gets a row header, fed by RowHeaderDS to show the dictionary icon.
    if ( m_type == ARCHIVED_LOGS_DIALOG_SELECT)
      m_tableArchivedLogs = new SpreadTable(m_dsArchivedLogs, m_dsColHeaders, new RowHeaderDS(this));
    else
      m_tableArchivedLogs = new SpreadTable(m_dsArchivedLogs, m_dsColHeaders, null);
    
    TableScrollBox tableScroll = new TableScrollBox((Component) m_tableArchivedLogs, 0, 0);
    // The grid is kept separately because selection, enabling OK and the row listeners all go
    // through it.
    m_gridArchivedLogs = m_tableArchivedLogs.getGrid();

    LWLabel desc = new LWLabel(MsgStr.getMessage("6002"));  // Table
    desc.setLabelFor(m_gridArchivedLogs);                                  
    
    m_gridArchivedLogs.setToolTipValue(GridToolTipClient.getToolTipClient());

    // Initialise the tables
    
    m_tableArchivedLogs.getColumnHeader().setItemVisible(0, false);
    // Column 0 (dictionary flag) is hidden in both the header and the grid and given zero width.
    m_gridArchivedLogs.setColumnVisible(0, false);

    m_tableArchivedLogs.setColumnWidth(0, 0);
    m_tableArchivedLogs.setColumnWidth(1, 150);
    m_tableArchivedLogs.setColumnWidth(2, 150);
    m_tableArchivedLogs.setColumnWidth(3, 80);
    m_tableArchivedLogs.setColumnWidth(4, 80);
    // The name column is 400 wide in select mode. In restore mode it is hidden the same three ways
    // as column 0.
    if ( m_type == ARCHIVED_LOGS_DIALOG_SELECT)
      m_tableArchivedLogs.setColumnWidth(5, 400);
    else
    {
      // To avoid confusion first make the width to 0 then set the item visible to false.
      
      m_tableArchivedLogs.setColumnWidth(5, 0);
      m_tableArchivedLogs.getColumnHeader().setItemVisible(5, false);
      m_gridArchivedLogs.setColumnVisible(5, false);
    }
    m_tableArchivedLogs.setColumnWidth(6, 70);
    m_tableArchivedLogs.setColumnWidth(7, 70);
    
    // NullItemSelection makes clicks on the column header select nothing, so only row selection
    // remains.
    m_tableArchivedLogs.getColumnHeader().setHeaderSelection(NullItemSelection.getHeaderSelection());

    // Row Selection

    m_gridArchivedLogs.setDrawFocusCellHighlite(true);
    // The default selection model is cleared and replaced with ArchivedLogsRowSelection, which
    // every path that reads selected rows then uses.
    m_gridArchivedLogs.setGridSelection(null);
    m_gridArchivedLogs.setGridSelection(new ArchivedLogsRowSelection(m_gridArchivedLogs));
    // Selecting or deselecting a row re-evaluates whether OK is enabled in table mode.
    m_gridArchivedLogs.addRowSelectListener(this);
       
    if ( m_type == ARCHIVED_LOGS_DIALOG_SELECT)
    {
      // A narrow 17-pixel row header for the icon; items cannot be moved, resized or selected.
      m_tableArchivedLogs.setRowHeaderWidth(17);
      m_tableArchivedLogs.getRowHeader().setCanMoveItems(false);
      m_tableArchivedLogs.getRowHeader().setCanResizeItems(false);
      m_tableArchivedLogs.getRowHeader().setHeaderSelection(NullItemSelection.getHeaderSelection());
    }
        
    // Pack components into right panel

    EwtComponent rightPanel = new EwtComponent();
    rightPanel.setLayout(new BorderLayout(0, 5));
    rightPanel.add(BorderLayout.NORTH, m_instructionText);
    rightPanel.add(BorderLayout.CENTER, tableScroll);
    rightPanel.setBorderPainter(new FixedBorderPainter(5,40,5,5));

    // Creating a group box container
    GroupBoxContainer groupBox = new GroupBoxContainer(m_checkboxSelectFromTable, rightPanel);
    
    EwtComponent selectPanel = new EwtComponent();
    selectPanel.setLayout(new BorderLayout());
    selectPanel.add(BorderLayout.CENTER, groupBox);
    
    return selectPanel;
  } // layoutSelectPanel
  
  
  public boolean okClicked()
  {
    // True only after a select-mode OK has built m_filenames; the restore path never sets it.
    return m_okClicked;
  } // okClicked
  
  // Actions for the OK button - dispatch
  
  private void onOK()
  {
    // Any type other than SELECT goes to the restore path.
    if ( m_type == ARCHIVED_LOGS_DIALOG_SELECT)
      doSelectOnOK();
    else
      doRestoreOnOK();
  } // onOK



  // Populate the dialog with db objects

  private void populateDialog() 
  {
    // Extract minimum time and maximum time
    
    long minimumtime = m_objectArchivedLogs.getMinimumTime();
    // Bounds from the backend, in milliseconds, turned into Dates for the editors and into
    // formatted text for the "available" labels.
    long maximumtime = m_objectArchivedLogs.getMaximumTime();
    Date mintime = new Date(minimumtime);
    Date maxtime = new Date(maximumtime);
    String mintimeText = m_dateFormat.format(mintime);
    String maxtimeText = m_dateFormat.format(maxtime);

    // Set the min time and max time in labels - available time

    m_labelStartTime.setText(mintimeText); 
    // Each date editor defaults to one end of the available span and is limited to the full span.
    m_labelEndTime.setText(maxtimeText);
    
    // Set default time 
      
    ((DateEditor) m_fieldStartTime).setDate(mintime);
    ((DateEditor) m_fieldStartTime).setMinimumDate(mintime);
    ((DateEditor) m_fieldStartTime).setMaximumDate(maxtime);
    ((DateEditor) m_fieldEndTime).setDate(maxtime);
    ((DateEditor) m_fieldEndTime).setMinimumDate(mintime);
    ((DateEditor) m_fieldEndTime).setMaximumDate(maxtime);

    // Extract minimum SCN and maximum SCN
    
    long minimumscn = m_objectArchivedLogs.getMinimumSCN();
    long maximumscn = m_objectArchivedLogs.getMaximumSCN();
    
    // Set min SCN and max SCN
    
    m_labelStartSCN.setText(String.valueOf(minimumscn));    // available scn
    // The "available" SCN labels and the editable fields start with the same values. Because
    // scnRangeValid parses the labels, the defaults always pass validation.
    m_labelEndSCN.setText(String.valueOf(maximumscn));
    m_fieldStartSCN.setNumber(new Long(minimumscn));        // default scn
    m_fieldEndSCN.setNumber(new Long(maximumscn));
    
    // Only restore mode loads the destination and configurations; select mode leaves those
    // controls empty.
    if ( m_type == ARCHIVED_LOGS_DIALOG_RESTORE)
      populateRestoreOptions();    
    // Runs after the fields are filled, so only the controls of the initially selected option
    // start enabled.
    setControlsState();

    // Mark dialog as populated
    
    m_init = true;
  } // populateDialog
  
  
  // Populate the restore options.
  
  private void populateRestoreOptions()
  {
    // Set the default restore directory path
    
    try
    {
      // On a VboInitFailureException the failure is traced and the destination field stays empty.
      m_fieldDestination.setText(m_objectArchivedLogs.getDefaultDestination());
    }
    catch (VboInitFailureException e) 
    {
      VxxtTRACE.out("ArchivedLogsDialog.populateDialog-VboInitFailureException-" + e.reason, 15);
    }

    // Get the available configurations
    
    for(int i=0; i < m_configurationNames.length; i++)
      m_fieldConfiguration.addItem(m_configurationNames[i]);
    
    // Get the last used configuration
    
    String lastUsedConfigName = m_objectRestore.getLastUsedConfiguration();
    // An empty string means no configuration was used last; the choice then keeps whatever
    // selection it has by default.
    if (!lastUsedConfigName.equals(""))
      m_fieldConfiguration.select(lastUsedConfigName);
    // Loads the description and summary for the name now selected, since
    // m_currentConfigurationName is still empty at this point.
    getConfigurationInfo();
  } // populateRestoreOptions


  //--------------------------------------------------------------------------
  // GridRowSelectListener interface
  //--------------------------------------------------------------------------

  public void rowDeselected(GridEvent e)
  {
    // OK depends on whether any row is selected, so each selection change rechecks it.
    setControlButtonState();
  } // rowDeselected

  public void rowDeselecting(GridEvent e) {}
  
  public void rowSelected(GridEvent e)
  {
    setControlButtonState();
  } // rowSelected
  
  
  public void rowSelecting(GridEvent e) {}


  /**
   * Accepts a range only when both values are present and min ≤ start ≤ end ≤ max. On failure it
   * shows one alert and returns false.
   */
  private boolean scnRangeValid(Long sn, Long en)
  {
    String message = null;
    long startSCN = 0;
    long endSCN = 0;
    
    // A null from either field, the case the Long casts pass through, gives the message 6327
    // alert.
    if (sn == null || en == null)
      message = MsgStr.getMessage("6327");
    else
    {
      startSCN = sn.longValue();
      endSCN = en.longValue();

      // Validation of SCN Range entered
      
      String st = m_labelStartSCN.getText();
      String et = m_labelEndSCN.getText();
      // The bounds come from the label text set in populateDialog, not from the backend again.
      long minimumscn = new Long(st).longValue();
      long maximumscn = new Long(et).longValue();

      // Only the first failing check reports. With bounds 1000 to 5000: start 900 gives 6328,
      // start 1200 with end 6000 gives 6329, and start 3000 with end 2000 gives 6330.
      if ( startSCN < minimumscn)
        message = MsgStr.getMessage("6328");
      else if ( endSCN > maximumscn)
        message = MsgStr.getMessage("6329");
      else if ( startSCN > endSCN)
        message = MsgStr.getMessage("6330");
    }
    
    if (message == null)
      return true;
    else
    {
      AppAlert alert = new AppAlert(m_frame, message, 2,
                                    1);
      alert.runAlert();
      return false;
    }
  } // scnRangeValid
  
  
  // Select filenames using SCN Range

  private void selectUsingSCNRange()
  {
    Long sn = (Long) m_fieldStartSCN.getNumber();
    Long en = (Long) m_fieldEndSCN.getNumber();
    
    // Validation of SCN Range entered
    if (!scnRangeValid(sn, en))
      return;
    
    // The values are unboxed only after validation, which rules out null here.
    long startSCN = sn.longValue();
    long endSCN = en.longValue();

    // add the filenames falling in the selected SCN Range
    
    for(int i = 0; i < m_dsArchivedLogs.getRowCount(); i++)
    {
      String startScn = (String)m_dsArchivedLogs.getData(3, i);
      String endScn = (String)m_dsArchivedLogs.getData(4, i);

      long sl = new Long(startScn).longValue();
      long el = new Long(endScn).longValue();
      
      // A log is included only if it lies wholly inside the range. For 1000–3000, a log spanning
      // 1500–2500 is included and one spanning 900–1500 is not.
      if (sl >= startSCN && el <= endSCN)
        m_filenames += (String)m_dsArchivedLogs.getData(5, i) + "\n";
    }
    m_okClicked = true;    
    dispose();
  } // selectUsingSCNRange


  // Select filenames from the spread table

  private void selectUsingTable()
  {
    // Names are appended in the order the selection returns rows. OK is enabled here only while a
    // row is selected.
    int[] selectedRows = m_gridArchivedLogs.getGridSelection().getSelectedRows();
    for (int i=0; i<selectedRows.length; i++) 
        m_filenames += (String)m_dsArchivedLogs.getData(5, selectedRows[i]) + "\n";
        
      m_okClicked = true;    
      dispose();
  } // selectUsingTable
  

  // Select filenames using Time Range

  private void selectUsingTimeRange()
  {
    Date sn = ((DateEditor) m_fieldStartTime).getDate();      
    Date en = ((DateEditor) m_fieldEndTime).getDate();      

    // Both editors were bounded by the available span in populateDialog, so the two Dates are
    // compared as milliseconds.
    long startDate = sn.getTime();
    long endDate = en.getTime();
    
    // add the filenames falling in the selected TimeRange
    
    for(int i = 0; i < m_dsArchivedLogs.getRowCount(); i++)
    {
      String timestamps = (String)m_dsArchivedLogs.getData(1, i);
      String timestampe = (String)m_dsArchivedLogs.getData(2, i);
      
      try 
      {
        // Cells are reparsed with m_dateFormat, which formatted them, so a log's times carry only
        // the precision of that format.
        Date logStart = m_dateFormat.parse(timestamps);
        Date logEnd = m_dateFormat.parse(timestampe);
        long st = logStart.getTime();
        long et = logEnd.getTime();
        // Same rule as the SCN path: the whole log span must lie within the chosen range.
        if (st >= startDate && et <= endDate)
          m_filenames += (String)m_dsArchivedLogs.getData(5, i) + "\n";
      } 
      catch (ParseException e) 
      {
        VxxtTRACE.out("SelectLogsDialog.selectUsingTimeRange-ParseException-> " + e);
        // Parsing stops at the first failure and returns without setting okClicked or closing, so
        // the dialog stays open.
        return;
      }
    }
    m_okClicked = true;    
    dispose();
  } // selectUsingTimerange
  
  
  // Set the control button state

  private void setControlButtonState() 
  {
    boolean okEnabled = false;
    
    // Time and SCN modes always enable OK; table mode enables it only while rows are selected.
    if (m_checkboxTimeRange.getState()) 
    {
      // Show the TimeRangePanel

      ( (CardLayout) m_cardPanel.getLayout()).show(m_cardPanel, "TimeRange");
      okEnabled = true;
    }
    
    // Only one grouped checkbox can be on, so at most one card switch happens per call.
    if (m_checkboxSCNRange.getState()) 
    {
      // Show the SCNRangePanel

      ( (CardLayout) m_cardPanel.getLayout()).show(m_cardPanel, "SCNRange");
      okEnabled = true;
    } 
    else if (m_checkboxSelectFromTable.getState()) 
    {
      // Enable buttonOK if any row is selected
      
      if (m_gridArchivedLogs.getGridSelection().isSomethingSelected())
        okEnabled = true;
    }
    
    // Whichever of OK or Cancel is usable becomes the default button, so Enter never triggers a
    // disabled OK.
    m_btnOK.setEnabled(okEnabled);
    m_btnOK.setDefault(okEnabled);
    m_btnCancel.setDefault(!okEnabled);
  } // setControlButtonState


  // Enable / disable controls

  private void setControlsState() 
  {
    // time range controls
    
    m_labelHeaderAvailableTime.setEnabled(m_checkboxTimeRange.getState());
    // Each option's labels and fields follow its own checkbox, leaving only the chosen option's
    // controls active.
    m_labelHeaderSelectedTime.setEnabled(m_checkboxTimeRange.getState());
    m_labelHeaderStartTime.setEnabled(m_checkboxTimeRange.getState());
    m_labelHeaderEndTime.setEnabled(m_checkboxTimeRange.getState());
    m_labelStartTime.setEnabled(m_checkboxTimeRange.getState());
    m_labelEndTime.setEnabled(m_checkboxTimeRange.getState());
    m_fieldStartTime.setEnabled(m_checkboxTimeRange.getState());
    m_fieldEndTime.setEnabled(m_checkboxTimeRange.getState());

    // SCN range controls
    
    m_labelHeaderAvailableSCN.setEnabled(m_checkboxSCNRange.getState());
    m_labelHeaderSelectedSCN.setEnabled(m_checkboxSCNRange.getState());
    m_labelHeaderStartSCN.setEnabled(m_checkboxSCNRange.getState());
    m_labelHeaderEndSCN.setEnabled(m_checkboxSCNRange.getState());
    m_labelStartSCN.setEnabled(m_checkboxSCNRange.getState());
    m_labelEndSCN.setEnabled(m_checkboxSCNRange.getState());
    m_fieldStartSCN.setEnabled(m_checkboxSCNRange.getState());
    m_fieldEndSCN.setEnabled(m_checkboxSCNRange.getState());

    // selection from table controls
    
    m_instructionText.setEnabled(m_checkboxSelectFromTable.getState());
    // The table is disabled unless table selection is chosen, even though its rows stay visible.
    m_tableArchivedLogs.setEnabled(m_checkboxSelectFromTable.getState());
  } // setControlsState


  private void showDetails() 
  {
    // Make all details controls visible
    
    m_labelDescription.setVisible(true);
    m_fieldDescription.setVisible(true);
    m_labelSummary.setVisible(true);
    m_fieldSummary.setVisible(true);
    m_scrollSummary.setVisible(true);
    
    // The label changes to the 6317 text, so the next Details click takes the hide branch in
    // actionPerformed.
    m_btnDetails.setLabel(MsgStr.getMessage("6317"));
    MnemonicUtils.processMnemonic(m_btnDetails);
    
    // Grows the height to 625 to fit the details; unlike hideDetails, this does not re-center the
    // window.
    setSize(700, 625);
    validate();
  } // showDetails
  
  
  //--------------------------------------------------------------------------
  // WindowListener interface
  //--------------------------------------------------------------------------

  public void windowActivated(WindowEvent e) {}
  public void windowClosed(WindowEvent e) {}
  /**
   * Closing the window disposes it like Cancel, leaving okClicked() false.
   */
  public void windowClosing(WindowEvent e) { dispose(); }
  public void windowDeactivated(WindowEvent e) {}
  public void windowDeiconified(WindowEvent e) {}
  public void windowIconified(WindowEvent e) {}
  public void windowOpened(WindowEvent e) {}
  
  
  /**
   * Row header data for select mode: one item per archived log, an image for rows whose dictionary
   * flag is set and null for the rest.
   */
  private static class RowHeaderDS extends AbstractOneDDataSource {

    private final ArchivedLogsDialog dialog;

    public RowHeaderDS(ArchivedLogsDialog dialog) {
      this.dialog = dialog;
    }

    public Object getData(int row) {

      Image result = null;
      
      // Reads column 0, the hidden Boolean dictionary flag, for this row.
      boolean b = ((Boolean)dialog.m_dsArchivedLogs.getData(0, row)).booleanValue();
      if ( b)
      {
        // Makes sure the bundle, image and painter exist before the fields below are read.
        dialog.getImageBundle();
        // Besides returning the image, it assigns the dictionary painter to this row header item
        // as a side effect of the lookup.
        dialog.m_tableArchivedLogs.getRowHeader().setPainter(row, dialog.m_dictionaryPainter);
        result = dialog.m_dictionaryImage;
      }
      return result;
    } // getData


    /**
     * The row header is read-only; writes are dropped.
     */
    public void setData(int index, Object datum) {} // ignore

    public int getItemCount() {

      // Follows the archived logs data source, so the header always has as many items as the table
      // has rows.
      return dialog.m_dsArchivedLogs.getRowCount();
    } // getItemCount

  } // RowHeaderDS

  
  /**
   * Date editor with a fixed size, so the start and end editors line up in their column.
   */
  private static class CustomDateEditor
    extends DateEditor
  {
    private final ArchivedLogsDialog dialog;
    
    CustomDateEditor(ArchivedLogsDialog dialog)
    {
      super();
      
      this.dialog = dialog;
    }

    public Dimension getMinimumSize()
    {
      // Reports the preferred size as the minimum as well, so layouts never shrink the editor
      // below 120 by 23 pixels.
      return getPreferredSize();
    }
    
    public Dimension getPreferredSize()
    {
      return new Dimension(120, 23);
    }
  }
  
} // class ArchivedLogsDialog
