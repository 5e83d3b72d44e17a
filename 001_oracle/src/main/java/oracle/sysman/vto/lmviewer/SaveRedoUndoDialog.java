package oracle.sysman.vto.lmviewer;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Modal dialog that writes the SQL_REDO or SQL_UNDO text of a result table to a file, preceded by
 * "rem" header lines so the file can be run as a script. The dialog listens to its own buttons,
 * keys, filename field and window close.
 */
public class SaveRedoUndoDialog extends BufferedDialog
     implements ActionListener, KeyListener, TextListener, WindowListener

{

    //=========================================================================
    // Initialization
    //=========================================================================

    // Captured input parameters:
    private BufferedFrame m_parentFrame;
    private ExtractableSpreadTable    m_spreadTable;
    private Column[] m_columns;
    private boolean m_flagRedoAvailable;
    private boolean m_flagUndoAvailable;
    private String  m_dbConnectInfo;
    private String m_resultsDateTime;
    private String m_sqlSelect;
    private SearchCriteriaEntry m_criteria;


    // GUI controls to append to the dialog box:
    private LWLabel        m_lblFileName;
    private LWTextField    m_fldFileName;
    private LWCheckbox     m_rdoSQLRedo;
    private LWCheckbox     m_rdoSQLUndo;
    private LWCheckbox     m_rdoAllRows;
    private LWCheckbox     m_rdoSelRows;
    private LWCheckbox     m_includeBlanks;
    private PushButton     m_btnBrowse;
    private PushButton     m_btnOk;
    private PushButton     m_btnCancel;
    private HelpButton     m_btnHelp;

    // Static class data needed to retain the dir and file across invocations:
    private static String  m_directory = null;

    // L10N data:
    private static MessageBundle m_msgBundle;
    static { m_msgBundle = MessageBundle.getMessageBundle("EmSDK"); }

    // Other private data:
    private int m_numAllRows = 0;
    private int m_numSelRows = 0;
    private int[] m_selectedRows;


//-----------------------------------------------------------------------------
// MAIN CONSTRUCTOR
//-----------------------------------------------------------------------------

    public SaveRedoUndoDialog(oracle.ewt.lwAWT.BufferedFrame parent,
                              ExtractableSpreadTable spreadTable,
                              Column[] columns,
                              boolean flagRedoAvailable,
                              boolean flagUndoAvailable,
                              String  dbConnectInfo,
                              String  resultsDateTime,
                              String  sqlSelect,
                              SearchCriteriaEntry criteria)
    {

        // This is true for modal. The constructor lays the dialog out but does not show it; the
        // caller does that.
        super(parent, MsgStr.getMessage("6238"), true);

        // Copy dialog args into "global" variables
        m_parentFrame       = parent;
        m_spreadTable       = spreadTable;
        m_columns           = columns;
        m_flagRedoAvailable = flagRedoAvailable;
        m_flagUndoAvailable = flagUndoAvailable;
        m_dbConnectInfo     = dbConnectInfo;
        m_resultsDateTime   = resultsDateTime;
        m_sqlSelect         = sqlSelect;
        m_criteria          = criteria;

        // Setup the help book & topic:
        setHelpBook("master");
        setHelpTopic("LMViewerSaveRedoUndoDialogBox");

        // Layout the dialog elements:
        layoutDialog();

        // Add appropriate listeners:
        addKeyListener(this);
        addWindowListener(this);
    }

//=========================================================================
// LISTENERS
//=========================================================================
    //-----------------------------------------------------------------------------
    // ACTION LISTENER:
    //-----------------------------------------------------------------------------

    public void actionPerformed(ActionEvent event)
    {

        // Handle click on the "Ok" button:
        if (event.getSource() == m_btnOk)
        {
            onOk();
        }
        // Handle click on the "Cancel" button:
        else if (event.getSource() == m_btnCancel)
        {
            dispose();
        }

        // Handle click on the "Browse..." button:
        if (event.getSource() == m_btnBrowse)
        {
            onBrowse();
        }
    }


    //-------------------------------------------------------------------------
    // KEY LISTENER:  Capture a keypressed == ESC to the dialog box
    //-------------------------------------------------------------------------

    public void keyPressed(KeyEvent event)

    {
        // If ESC is pressed, then exit the dialog box:
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE)  {
            dispose();
        }
    }

    public void keyReleased(KeyEvent event)
    {
        // Capture the keyRelease event for completeness, but ignore it:
        return;
    }

    public void keyTyped(KeyEvent event)
    {
        // Capture the keyTyped event for completeness, but ignore it:
        return;
    }


    //---------------------------------------------------------------------
    // TEXT LISTENER:  For capturing updates to the FileName field:
    //---------------------------------------------------------------------

    public void textValueChanged(TextEvent event)
    {
       // Only handle Text events on the filename field:
       if (event.getSource() == m_fldFileName )
       {
          // Adjust the control buttons as appropriate:
          setControlButtonState();
       }
    }

    //---------------------------------------------------------------------
    // WINDOW LISTENER:  For detecting system "close" event on this dialog:
    //---------------------------------------------------------------------

    public void windowActivated(WindowEvent event){}
    public void windowClosed(WindowEvent event){}
    public void windowClosing(WindowEvent event){ dispose(); }
    public void windowDeactivated(WindowEvent event){}
    public void windowDeiconified(WindowEvent event){}
    public void windowIconified(WindowEvent event){}
    public void windowOpened(WindowEvent event){}


//=========================================================================
// INTERNAL METHODS
//=========================================================================
   //-------------------------------------------------------------------------
   // Method to build the control button panel (Ok, Cancel, Help):
   //-------------------------------------------------------------------------

   private void buildButtonPanel(EwtComponent panel)
   {
      // Define the button panel on which the three buttons will be added
      VtxButtonPanel buttonPanel = new VtxButtonPanel();

      // Hide the separator line of the button panel:
      buttonPanel.setShowSeparator(false);

      // Create the buttons with appropriate text:
      m_btnOk = buttonPanel.add(MsgStr.getMessage("6031"));
      m_btnCancel = buttonPanel.add(MsgStr.getMessage("6035"));
      // The Help button gets no action listener here. actionPerformed only handles Ok, Cancel and
      // Browse.
      m_btnHelp   = (HelpButton) buttonPanel.add(new HelpButton());

      // Set the leftmost and rightmost flags to get the proper layout for buttons:
      m_btnOk.setLeftmost(true);
      m_btnCancel.setRightmost(true);

      // Listen for clicks on the Ok and Cancel buttons:
      m_btnOk.addActionListener(this);
      m_btnCancel.addActionListener(this);

      // This is set here before setControlButtonState, which immediately recomputes the default
      // from the filename field.
      m_btnOk.setDefault(true);

      // Define the panel to hold the buttons, then add the button panel to it:
      panel.setLayout(new java.awt.BorderLayout());
      panel.add
         (java.awt.BorderLayout.SOUTH, (java.awt.Component) buttonPanel);

      // Set the initial enabled/default state of the control buttons:
      setControlButtonState();
   }

   //----------------------------------------------------------------------------
   // Return the default filename:
   //----------------------------------------------------------------------------
   private String getDefaultFilePath()
   {
      String fileName;

      // Get the full path to the "Reports" directory:
      m_directory = ReportGenerator.getFullReportDirectory();

      // Get the default name of the file:
      fileName = MsgStr.getMessage("6342");

      // Construct and return the full file path and name to create:
      return (new File(m_directory, fileName)).getAbsolutePath();

   }


//-----------------------------------------------------------------------------
// layoutDialog():  Lay out the controls on this dialog box:
//-----------------------------------------------------------------------------

   private void layoutDialog()
    {
       // Define the widgets for the "Save To File" row of controls:
       m_lblFileName  = new LWLabel(MsgStr.getMessage("6336"));
       m_fldFileName  = new LWTextField(getDefaultFilePath());
       m_btnBrowse    = new PushButton(MsgStr.getMessage("6086"));
       m_fldFileName. addTextListener(this);
       m_btnBrowse.addActionListener (this);
       m_lblFileName.setLabelFor(m_fldFileName);

       // Lay the first row of controls in the dialog:
       EwtComponent row1 = new EwtComponent();
       row1.setLayout(new java.awt.BorderLayout(5, 0));
       row1.setBorderPainter
          (new FixedBorderPainter(10, 5, 0, 5));
       row1.add(java.awt.BorderLayout.WEST,   m_lblFileName);
       row1.add(java.awt.BorderLayout.CENTER, m_fldFileName);
       row1.add(java.awt.BorderLayout.EAST,   m_btnBrowse);

       // Define the groupBox used for the options: SQL_REDO or SQL_UNDO:
       EwtComponent gbrRedoUndo = new EwtComponent();
       gbrRedoUndo.setLayout(new java.awt.BorderLayout());
       gbrRedoUndo.setBorderPainter(UIManager.createGroupBoxPainter
                  (new FixedBorderPainter(5, 5, 5, 5),
                   MsgStr.getMessage("6339")));

       // Define the buttons for choosing SQL_REDO or SQL_UNDO (in a groupBox):
       LWCheckboxGroup rbgRedoUndo = new LWCheckboxGroup();
       m_rdoSQLRedo = new LWCheckbox(MsgStr.getMessage("6337"), rbgRedoUndo, false);
       m_rdoSQLUndo = new LWCheckbox(MsgStr.getMessage("6338"), rbgRedoUndo, false);
       gbrRedoUndo.add(java.awt.BorderLayout.NORTH, m_rdoSQLRedo);
       gbrRedoUndo.add(java.awt.BorderLayout.CENTER, m_rdoSQLUndo);
       m_rdoSQLRedo.setEnabled(m_flagRedoAvailable);
       m_rdoSQLUndo.setEnabled(m_flagUndoAvailable);
       // This ensures one of the two radio buttons is always checked. If redo is unavailable, undo
       // is checked even when it is also unavailable and disabled. saveRedoUndo then reads the
       // SQL_UNDO column.
       if (m_flagRedoAvailable)
           m_rdoSQLRedo.setState(true);
       else
           m_rdoSQLUndo.setState(true);

       // Place the redo/undo groupbox in a row2 panel:
       EwtComponent row2 = new EwtComponent();
       row2.setLayout(new java.awt.BorderLayout());
       row2.setBorderPainter(new FixedBorderPainter(5, 5, 0, 5));
       row2.add(java.awt.BorderLayout.NORTH, gbrRedoUndo);

       // Define the second groupBox used for the options: "All" or "Selected" rows
       EwtComponent gbrRows = new EwtComponent();
       gbrRows.setLayout(new java.awt.BorderLayout());

       gbrRows.setBorderPainter(UIManager.createGroupBoxPainter
                           (new FixedBorderPainter(5, 5, 5, 5),
                            MsgStr.getMessage("6340")));

       // Define the buttons for choosing row options (in a group box):
       LWCheckboxGroup rbgRows = new LWCheckboxGroup();

       // The row count is read once, when the dialog is built, and it feeds both the "All" label
       // and the number of rows saved.
       m_numAllRows = ((SpreadTable) m_spreadTable).getGrid().
                                                getDataSource().getRowCount();

       Object[] RowsArgs = new Object[] { new Integer(m_numAllRows) };
       String msg6 = m_msgBundle.getMessage("3059", false, RowsArgs);
       m_rdoAllRows = new LWCheckbox(msg6, rbgRows, true);

       // Determine how many rows are selected:
       m_selectedRows = ((SpreadTable) m_spreadTable).getGrid().
                                            getGridSelection().getSelectedRows();
       if (m_selectedRows != null) m_numSelRows = m_selectedRows.length;

       // When rows are selected, "Selected" is created last with state true in the same group, so
       // it becomes the initial choice over "All". When nothing is selected it stays disabled and
       // "All" remains chosen.
       if (m_numSelRows > 0)
       {
           Object[] selRowsArgs =  new Object[] {new Integer(m_numSelRows)};
           String msg7 = m_msgBundle.getMessage("3063", false, selRowsArgs);
           m_rdoSelRows = new LWCheckbox(msg7, rbgRows, true);
       }
       else
       {
           String msg8 = m_msgBundle.getMessage("3062", false);
           m_rdoSelRows = new LWCheckbox(msg8, rbgRows, false);
           m_rdoSelRows.setEnabled(false);
       }

       // Place the row options groupbox in a row3 panel:
       gbrRows.add(java.awt.BorderLayout.NORTH, m_rdoAllRows);
       gbrRows.add(java.awt.BorderLayout.CENTER, m_rdoSelRows);
       EwtComponent row3 = new EwtComponent();
       row3.setLayout(new java.awt.BorderLayout());
       row3.setBorderPainter(new FixedBorderPainter(5, 5, 0, 5));
       row3.add(java.awt.BorderLayout.NORTH, gbrRows);

      // Define the widgets for the "Include Blanks" row of controls:
      m_includeBlanks  = new LWCheckbox(MsgStr.getMessage("6341"), false);

      // Lay the fourth row of widgets in the dialog:
      EwtComponent row4 = new EwtComponent();
      row4.setLayout(new java.awt.BorderLayout());
      row4.setBorderPainter(new FixedBorderPainter(5, 5, 0, 5));
      row4.add(java.awt.BorderLayout.NORTH,   m_includeBlanks);


       // Define the center panel and add the center rows 2, 3 and 4:
       EwtComponent centerPanel = new EwtComponent();
       centerPanel.setLayout(new java.awt.BorderLayout());
       centerPanel.add(java.awt.BorderLayout.NORTH, row2);
       centerPanel.add(java.awt.BorderLayout.CENTER, row3);
       centerPanel.add(java.awt.BorderLayout.SOUTH, row4);

       // Define the panel for the control buttons (Ok, Cancel, Help):
       EwtComponent controlPanel = new EwtComponent();
       buildButtonPanel(controlPanel);
       controlPanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

       // Set the dialog layout manager to BorderLayout:
       setLayout (new java.awt.BorderLayout());

       // Add row1, the center panel and the control panel to the dialog:
       add(java.awt.BorderLayout.NORTH, row1);
       add(java.awt.BorderLayout.CENTER, centerPanel);
       add(java.awt.BorderLayout.SOUTH, controlPanel);

       // pack() is needed so the layout is realized before focus is requested and the window is
       // centered.
       pack();

       // Get the update field to request input, then set the dialog size:
       m_fldFileName.requestFocus();
       // This fixed size replaces whatever pack() computed. Centering runs after it, so the final
       // size is the one used for placement.
       this.setSize(450, 275);
       oracle.ewt.util.WindowUtils.centerWindow (this, m_parentFrame);

       // Process any location of mnemonic characters:
       MnemonicUtils.processMnemonic(this);

    }

    private void onBrowse()
    {
        // Diplay the dialog to capture the FileName:
        FileDialog fDlg = new FileDialog(m_parentFrame, MsgStr.getMessage("6239"), FileDialog.SAVE);

        // Set initial FileDialog state:
        fDlg.setFile(m_fldFileName.getText().trim());

        // Browse starts in the last directory that was chosen or set, but only when one is known
        // and not empty.
        if (m_directory != null && m_directory.length() > 0)
            fDlg.setDirectory(m_directory);

        // Display the modal FileDialog.
        fDlg.show();

        // If nothing specified, return:
        if (fDlg.getFile() == null)
            return;

        // Save the selected file to the filename field:
        m_directory = fDlg.getDirectory();
        SearchCriteriaEntry exportCriteria = null;
        // FileDialog.getDirectory normally ends with a separator, which is why a plain
        // concatenation gives a full path. String.valueOf turns a null directory into the text
        // "null".
        String fullFileName = new StringBuffer(String.valueOf(fDlg.getDirectory())).append(fDlg.getFile()).toString();

        // Set the text into the field:
        if (fullFileName != null) {
            m_fldFileName.setText(fullFileName);
            m_fldFileName.repaint();
        }

        // Adjust the control buttons as appropriate:
        setControlButtonState();
    }

    private void onOk()
    {
       BufferedWriter bufWriter = null;
       boolean writeError = false;

       try {
          // Construct the file object with the filename specified by the user:
          File outputFile = new File(m_fldFileName.getText().trim());
          // FileWriter truncates an existing file without asking. The Browse dialog in SAVE mode
          // is the only place the user may be asked to confirm an overwrite, and typing a name by
          // hand skips it.
          bufWriter = new BufferedWriter(new FileWriter(outputFile));

          // Write the various comment lines to the output file:
          saveRemarks(bufWriter);

          // Write the redo/undo statements to the output file:
          saveRedoUndo(bufWriter);

          // Close the file writer stream:
          bufWriter.close();
          // Clearing the reference tells the cleanup block below that the file was already closed.
          // That block then closes it only when an exception was thrown before this point.
          bufWriter = null;
       }

       // Catch any type of error (including out-of-space):
       catch (Throwable e) {
          writeError = true;

          new AppAlert
              (m_parentFrame, MsgStr.getMessage("6242"), 2, 1).
                   runAlert();
          m_fldFileName.requestFocus();

       }

       // This second close runs only on the error path, and its own failure is swallowed so the
       // alert stays the only report.
       try {
         if (bufWriter != null)
              bufWriter.close ();
       }
       catch (Throwable e) {}

        // Exit for success (if no exception encountered):
        if (!writeError)
        {
            // No error, so close the dialog box:
            dispose();
        }


      return;

   }

   //---------------------------------------------------------------------
   // Utility method to save the SQL_REDO or SQL_UNDO rows to a file for
   // post processing:
   //---------------------------------------------------------------------
   private void saveRedoUndo(BufferedWriter out)
      throws IOException
   {

       // Determine the name of the column to extract from the table:
       String requiredColumnName;
       if (m_rdoSQLRedo.getState())
           requiredColumnName = "SQL_REDO";
       else
           requiredColumnName = "SQL_UNDO";

       // Find the column number for "SQL_REDO (or SQL_UNDO) : column name from m_columns[]
       int requiredColumnIndex = -1;
       // The match ignores case, and the first matching column wins. Any later column with the
       // same name is never read.
       for (int i=0;i<m_columns.length;i++)
       {
           String currentColumnName = ((DataDescriptor) m_columns[i]).getName();
           if (currentColumnName.equalsIgnoreCase(requiredColumnName))
           {
               requiredColumnIndex = i;
               break;
           }
       }
       int    i;
       String strTmp;
       int    rowIndex = 0;
       int    maxRow = 0;

       // Determine the number of rows to extract:
       if (m_rdoAllRows.getState())
           maxRow = m_numAllRows;
       else
           maxRow = m_numSelRows;

       TwoDDataSource tableDataSource = ((SpreadTable) m_spreadTable).getGrid().getDataSource();
       for (i=0;i<maxRow;i++)
       {
           // Extract the current SQL_REDO or SQL_UNDO statement from the table for processing:
           if (m_rdoAllRows.getState())
           {
               rowIndex = i;
           }
           else
           {
               // Get the next selected row number from the selection array:
               rowIndex = m_selectedRows[i];
           }
           // The value is cast to String and its length is read, so a null or non-String cell in
           // this column ends the save through the catch in onOk. If neither column name matched,
           // requiredColumnIndex is still -1 and is passed as the column here.
           strTmp = (String) tableDataSource.getData(requiredColumnIndex, rowIndex);
           // Empty statements are written only when "Include Blanks" is checked. When they are
           // written they still produce a line, so row positions stay aligned with the table.
           if (strTmp.length() > 0  ||  m_includeBlanks.getState() )
           {
               out.write(strTmp);
               out.newLine();
           }
       }

       return;

    }

   //---------------------------------------------------------------------
   // Utility method to formulate and save the "remark" lines to an
   // output BufferedWriter for post processing with SQL*Plus.
   //---------------------------------------------------------------------
   private void saveRemarks(BufferedWriter out)
      throws IOException
   {


        //-----------------------------------------------------------------------
        // Print the banner & blank line:
        //-----------------------------------------------------------------------
        writeRemark(out, null);
        writeRemark(out, MsgStr.getMessage("6343"));
        writeRemark(out, null);

        String strTmp;
        if (m_rdoSQLRedo.getState())
            strTmp = "SQL_REDO";
        else
            strTmp = "SQL_UNDO";

        String  msg5 = MsgStr.getMessage("6344");
        StringBuffer  outMsg5 = new StringBuffer(String.valueOf(msg5)).append(strTmp);
        writeRemark(out, outMsg5.toString());

        //-----------------------------------------------------------------------
        // Get the current date & time and write it:
        //-----------------------------------------------------------------------
        String today = null;
        // Format the current date and time:
        today = DateFormat.getDateTimeInstance(
                          DateFormat.SHORT,
                          DateFormat.MEDIUM).format(new java.util.Date());

        String  msg4 = MsgStr.getMessage("6345");
        StringBuffer  outMsg4 = new StringBuffer(String.valueOf(msg4)).append(today);
        writeRemark(out, outMsg4.toString());

        //-----------------------------------------------------------------------
        // Spit out formatted output for the database connect information:
        //-----------------------------------------------------------------------
        String  msg3 = MsgStr.getMessage("6346");
        // m_dbConnectInfo is appended as is, so a null value is written as "null".
        StringBuffer  outMsg3 = new StringBuffer(String.valueOf(msg3)).append(m_dbConnectInfo);
        writeRemark(out, outMsg3.toString());


        //-----------------------------------------------------------------------
        // Spit out the captured search input parameters:
        //-----------------------------------------------------------------------
        if (m_criteria != null)
        {
            // Only the active range type is written: either the SCN bounds or the start and stop
            // times. Nothing is written at all when criteria is null.
            if (m_criteria.useSCNRange)
            {
                //-----------------------------
                // SCN-based search criteria:
                //-----------------------------
                String  start   = null;
                String  end     = null;

                start   = MsgStr.getMessage("6347");
                end     = MsgStr.getMessage("6348");

                // Display the SCN range:

                // Start SCN
                writeRemark(out, null);
                StringBuffer  outMsg = new StringBuffer(String.valueOf(start)).append(m_criteria.startSCN);
                writeRemark(out, outMsg.toString());

                // End SCN
                outMsg = new StringBuffer(String.valueOf(end)).append(m_criteria.endSCN);
                writeRemark(out, outMsg.toString());
            }
            else
            {
                //-----------------------------
                // Date-based search criteria:
                //-----------------------------

                // Convert the time from milliseconds to localized date/time format

                Date startDate = new Date(m_criteria.startTime);
                Date stopDate  = new Date(m_criteria.stopTime);

                // Capture the date/time when to start looking for log file entries:
                String start_date_time =
                    DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(startDate);

                // Capture the date/time when to stop looking for log file entries:
                String stop_date_time =
                    DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(stopDate);

                // Starttime = <startDate> <startTime>
                writeRemark(out, null);
                String  msg2 = MsgStr.getMessage("6349");
                StringBuffer  outMsg2 = new StringBuffer(String.valueOf(msg2)).append(start_date_time);
                writeRemark(out, outMsg2.toString());

                String stop2 = MsgStr.getMessage("6350");

                // Stoptime   = <stopDate> <stopTime>
                outMsg4 = new StringBuffer(String.valueOf(stop2)).append(stop_date_time);
                writeRemark(out, outMsg4.toString());
            }
        }


        //-----------------------------------------------------------------------
        // Spit out the timestamp when results were generated:
        //-----------------------------------------------------------------------
        writeRemark(out, null);
        String msg66 = MsgStr.getMessage("6351");
        StringBuffer strFileOutputTime = new StringBuffer(String.valueOf(msg66)).append(m_resultsDateTime);
        writeRemark(out, strFileOutputTime.toString());

            // Write the SQL select statement (or a placeholder if there is none):
            String msg77 = MsgStr.getMessage("6352");
            // A null select statement is written as a fixed message instead of the text "null".
            if (m_sqlSelect == null)
              {
                String msg7 =
                  MsgStr.getMessage("6353");
                writeRemark(out, msg77 + msg7);
              }
            else
              {
                writeRemark(out, msg77 + m_sqlSelect);
              }

        //-----------------------------------------------------------------------
        // Finish off the summary with a blank line so the first SQL statement
        // will start on a blank line
        //-----------------------------------------------------------------------
        writeRemark(out, null);
        // One extra empty line separates the header from the first statement.
        out.newLine();
   }

   //---------------------------------------------------------------------
   // Utility method to write "remark" lines to the BufferedWriter "out":
   //---------------------------------------------------------------------

   private void writeRemark(BufferedWriter out, String outString)
        throws IOException
   {
       String outLine = "rem";
       if (outString != null)
           outLine =  new StringBuffer("rem ").append(outString).toString();

       out.write(outLine);
       out.newLine();
   }

   //----------------------------------------------------------------------------
   // Utility method to adjust the state of the dialog's controls:
   //----------------------------------------------------------------------------
   private void setControlButtonState()
   {
       // Disable the Ok button as long as filename hasn't been specified:
       boolean fileSpecified = (m_fldFileName.getText().trim().length() != 0);
       m_btnOk.setEnabled(fileSpecified);

       // If filename has not been specified, set Cancel as the default:
       m_btnOk.setDefault(fileSpecified);
       m_btnCancel.setDefault(!fileSpecified);

   }
}
