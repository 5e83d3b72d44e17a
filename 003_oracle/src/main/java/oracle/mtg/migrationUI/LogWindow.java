/*
 * Shows the application's log in its own frame with File, Edit and Help menus, and lets the user
 * save the displayed rows to a text file, search them, and change logging preferences. A
 * LoggingPane owns the table: this class reads that table and its LogTableData for searching and
 * saving, and asks the pane to reload through setupLogTable with the current project id. A search
 * builds a list of matching row indexes once, and Find Next then walks that list with a counter.
 * Two flags, findDialogActive and preferencesActive, record which dialog is open, so that closing
 * or Escape on the frame does not hide the log window while a dialog is flagged.
 */
package oracle.mtg.migrationUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.EventObject;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.AnyEventListener;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.migration.LogDisplayUtility;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migrationServer.MigrationServer;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * Listens to its own menu items, dialog buttons and dialog window and key events, so each handler
 * below checks the event source or action command first.
 */
public class LogWindow extends BufferedFrame
                       implements AnyEventListener,
                                  WindowListener,
                                  ActionListener,
                                  KeyListener,
                                  ResConsts,
                                  oracle.mtg.migrationServer.ResConsts
{
  //-------------------------------------------------------------------------
  // Member variables

  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");
  /**
   * Messages from the server resource bundle; read only for the summary label when saving.
   */
  private static ResourceBundle _res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

  LoggingPane m_loggingPane = new LoggingPane(MigrationApp.APP);

  LoggingPrefHandler m_prefHandler = null;
  /**
   * Placeholder only; changePreferences replaces it with a new titled modal dialog each time
   * preferences are opened.
   */
  BufferedDialog m_prefWin = new BufferedDialog(this, true);

  /**
   * Integer row indexes of the rows matching the current search, in ascending row order.
   */
  Vector m_rowsFound = new Vector();

  /**
   * Search state: m_searching is true while Find Next may continue the current result list,
   * m_searchText is the text that list was built for, and m_counter is the index in m_rowsFound of
   * the match last shown.
   */
  boolean m_searching = false;
  String  m_searchText = "";
  int     m_counter = 0;

  /**
   * Set true by the preferences OK button, false by Cancel and whenever the dialog opens; the
   * EDITPREF branch reads it to decide whether to reload the table.
   */
  boolean m_okPressed = false;

  SpreadTable m_spreadTable = null;
  LogTableData m_tableData = null;

  // Components for find dialog
  BufferedDialog m_findDialog = null;
  LWTextField  m_findTextField = null;
  LWMenuItem  m_findMenuItem;
  /**
   * These buttons are created once and reused by every preferences or find dialog that is built.
   */
  PushButton m_ok = new PushButton(res.getString(OK));
  PushButton m_cancel = new PushButton(res.getString(CANCEL));
  PushButton m_help = new PushButton(res.getString(HELP));
  PushButton m_findNext = new PushButton(res.getString(SHORTCUTFIND_NEXT));
  PushButton m_findCancel = new PushButton(res.getString(SHORTCUTCANCEL));
  LWCheckbox m_caseSens = null;
  Grid m_grid = null;
  /**
   * Static, so the last case setting and search text carry over to the next find dialog, in this
   * and any other LogWindow.
   */
  private static boolean m_oldCaseState = false;
  private static String m_oldSearchString = "";

  /**
   * Positions in the File popup; position 1 between them holds a separator. The Edit constants
   * follow the same pattern.
   */
  private static final int FILE_SAVE = 0;
  private static final int FILE_CLOSE = 2;

  private static final int EDIT_FIND = 0;
  private static final int EDIT_PREF = 2;

  private static final int HELP_CONTENTS = 0;

  /**
   * Set when a find or preferences dialog opens; processEventStart checks them before hiding the
   * frame.
   */
  boolean findDialogActive = false;
  boolean preferencesActive = false;
  

  //-------------------------------------------------------------------------

  public LogWindow()
  {
    // Title is the product name plus the log window label with its mnemonic marker removed.
    super(res.getString(PRODUCT_NAME) + " " + AccessUtils.getUnannotatedLabel(res.getString(SHORTCUTLOG_WINDOW)));

    init();

    // Registers for all events so processEventStart sees the frame's closing and Escape events.
    addAnyEventListener(this);
    setHelpBook(MigrationUI.ACTIVE_PLUGIN);
    setHelpTopic("log_window");
  }
  
  public Component getDisplay()
  {
    return this;
  }
  
  public void processEventEnd(EventObject eo)
  {}
  
  public void processEventStart(EventObject eo)
  {    
    //---------------------------------------------------------------------
    // On window closing or escape, hide the log window unless the find
    // dialog or the preferences dialog is active; in that case just reset
    // the dialog flags.
    //---------------------------------------------------------------------
    if (eo instanceof WindowEvent)
    {
      WindowEvent we = (WindowEvent) eo;
     
      if (we.getID() == WindowEvent.WINDOW_CLOSING)
      {
        // While a dialog is flagged, the close or Escape only clears both flags and leaves the log
        // window shown.
        if (findDialogActive || preferencesActive)
        {
          findDialogActive = false;
          preferencesActive = false;
        }
        else
        {
          MigrationApp.getAppInstance().hideLogWindow();
        }
      }
    }
    else if (eo instanceof KeyEvent)
    {
      KeyEvent ke = (KeyEvent) eo;
    
      // Comparing the key char with VK_ESCAPE works because both equal 27, the ESC character.
      if (ke.getKeyChar() == KeyEvent.VK_ESCAPE)
      {
        if (findDialogActive || preferencesActive)
        {
          findDialogActive = false;
          preferencesActive = false;
        }
        else
        {
          MigrationApp.getAppInstance().hideLogWindow();
        }
      }
    }
  }

  /**
   * Registered on the find and preferences dialogs, so these keys act on whichever dialog has
   * focus.
   */
  public void keyPressed(KeyEvent ke)
  {
    //-----------------------------------------------------------------------
    // Remove the find dialog internally when the user hits escape in the
    // find text field.
    //-----------------------------------------------------------------------
    if ((ke.getKeyChar() == KeyEvent.VK_ESCAPE) && findDialogActive)
    {
      m_searching = false;
      // Keeps the typed text so the next find dialog opens prefilled with it.
      m_oldSearchString = m_findTextField.getText();
      m_findDialog.dispose();
      m_findMenuItem.setEnabled(true);
      Utils.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
    else if ((ke.getKeyChar() == KeyEvent.VK_ESCAPE) && preferencesActive)
    {
      m_prefWin.dispose();
    }
    else if ((ke.getKeyCode() == KeyEvent.VK_F1))
    {
      ((WebApplication) MigrationApp.APP).showHelpTopic(MigrationUI.ACTIVE_PLUGIN, "logging_options");
    }
  }

  public void keyReleased(KeyEvent ke)
  {}

  public void keyTyped(KeyEvent ke)
  {}

  /**
   * Dialog buttons are matched by source before menu commands are matched by name; each handled
   * case returns, so later checks are skipped.
   */
  public void actionPerformed(ActionEvent ae)
  {
    if (ae.getSource() == m_ok)
    {
      m_prefHandler.applyChanges();
      m_prefWin.dispose();

      m_okPressed = true;
      return;
    }

    if (ae.getSource() == m_cancel)

    {
      m_prefWin.dispose();
      m_okPressed = false;
      return;
    }

    if (ae.getSource() == m_help)
    {
      ((WebApplication) MigrationApp.APP).showHelpTopic(MigrationUI.ACTIVE_PLUGIN, "logging_options");
      return;
    }

    if (ae.getSource() == m_findCancel)
    {
      m_searching = false;
      m_oldSearchString = m_findTextField.getText();
      m_findDialog.dispose();
      findDialogActive = false;
      m_findMenuItem.setEnabled(true);
      Utils.setCursor(Cursor.DEFAULT_CURSOR, this);
      return;
    }

    if (ae.getSource() == m_findNext)
    {
      // The existing result list is continued only when a search is active and neither the text
      // nor the case setting has changed since it was built. Example: search for err, then tick
      // Case sensitive; the states differ, so startSearch rebuilds the list.
      if((m_searching == true) &&
         (m_searchText.equals(m_findTextField.getText())) &&
         (m_caseSens.getState() == m_oldCaseState))
        continueSearch();
      else
      {
        // Records the case setting the new list is built with, for the comparison above on the
        // next press.
        m_oldCaseState = m_caseSens.getState();
        startSearch();
      }
      return;
    }

    if (ae.getActionCommand().equalsIgnoreCase("FILECLOSE"))
    {
      MigrationApp.getAppInstance().hideLogWindow();
      return;
    }

    if (ae.getActionCommand().equalsIgnoreCase("FILESAVE"))
    {
      doSave();
      return;
    }

    if (ae.getActionCommand().equalsIgnoreCase("EDITFIND"))
    {
      // Disabled while the find dialog is open so only one exists; cancelling, Escape or closing
      // the dialog enables it again.
      m_findMenuItem.setEnabled(false);
    
      find();
      return;
    }

    if (ae.getActionCommand().equalsIgnoreCase("EDITPREF"))
    {
      changePreferences();

      preferencesActive = true;
      // Read right after changePreferences returns, so it reflects the OK button only if that
      // dialog's setVisible blocks until the modal dialog closes. Passing a null event makes
      // itemStateChanged send true as the third argument of setupLogTable.
      if (m_okPressed)
      {
        itemStateChanged(null, false);
      }
      return;

    }

    if (ae.getActionCommand().equalsIgnoreCase("HELPCONTENTS"))
    {
      ((WebApplication) MigrationApp.APP).showHelpTopic(MigrationUI.ACTIVE_PLUGIN, "log_window");
    }
    else
    {
      // assume this item change is the filter view options.
      // refresh the table
      Utils.setCursor(Cursor.WAIT_CURSOR, this);
      m_loggingPane.setupLogTable(getCurrentProjectID(), null, false);
      Utils.setCursor(Cursor.DEFAULT_CURSOR, this);
    }

  }

  public void menuPoppingUp(LWPopupMenuEvent lwme)
  {}

  public void menuPoppedUp(LWPopupMenuEvent lwme)
  {}

  public void menuPoppedDown(LWPopupMenuEvent lwme)
  {}

  //-------------------------------------------------------------------------

  private void startSearch()
  {
    // Builds a fresh match list for the current text and then shows and selects the first match;
    // the counter restarts at 0, so the next Find Next moves to the second match.
    m_counter = 0;

    try
    {
        Utils.setCursor(Cursor.WAIT_CURSOR, this);

        m_searchText = m_findTextField.getText();
        // Table, grid and data are kept in fields because continueSearch reuses them without
        // looking them up again.
        m_spreadTable = m_loggingPane.getTable();
        m_grid = m_spreadTable.getGrid();

        m_tableData = m_loggingPane.getLogData();

        findText(m_searchText);

        // With no matches the list is empty and elementAt(0) throws
        // ArrayIndexOutOfBoundsException, which the catch below handles as the no-match case.
        Integer ix = (Integer) m_rowsFound.elementAt(0);

        GridSelection gs = m_grid.getGridSelection();

        m_grid.setDrawFocusCellHighlite(true);

        // Scrolls so the matching row is the top visible row, then selects it.
        m_spreadTable.setFirstRowOnScreen(ix.intValue());

        gs.setRowSelected(ix.intValue(), true);

        m_searching = true;

        Utils.setCursor(Cursor.DEFAULT_CURSOR, this);
        // After the first successful search the button label changes to the Find Next text.
        m_findNext.setLabel(res.getString(FIND_NEXT));
      }
      catch(ArrayIndexOutOfBoundsException e)
      {
                // No rows matched
                m_findNext.setEnabled(false);
                // Both find buttons stay disabled while the alert runs and are enabled again
                // afterwards; toFront then brings the find dialog back over the log window.
                m_findCancel.setEnabled(false);

          Alert alert = new Alert(this,
               res.getString(NONE_FOUND), 1, 1);
          alert.setTitle(res.getString(SEARCH_RESULTS));
          alert.setSize(200, 100);
          alert.runAlert();
          alert.dispose();

                m_findNext.setEnabled(true);
                m_findCancel.setEnabled(true);
                m_findDialog.toFront();
      }
  }

  //-------------------------------------------------------------------------

  private void continueSearch()
  {
    // Example: with matches at rows 3 and 7, startSearch shows row 3 with counter 0. The next call
    // raises the counter to 1 and shows row 7. The call after that raises it to 2, equal to the
    // size, so the search-complete alert appears. The counter keeps rising, so later calls also
    // reach the alert until a new search resets it.
    m_counter++;
    if(m_counter < m_rowsFound.size())
    {
      Utils.setCursor(Cursor.WAIT_CURSOR, this);

      Integer ix = (Integer) m_rowsFound.elementAt(m_counter);

      GridSelection gs = m_grid.getGridSelection();

      m_spreadTable.setFirstRowOnScreen(ix.intValue());

      gs.setRowSelected(ix.intValue(), true);

      m_searching = true;

      Utils.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
    else
    {
        m_findNext.setEnabled(false);
        m_findCancel.setEnabled(false);

        Alert alert = new Alert(this,
           res.getString(SEARCH_COMPLETE), 1, 1);
        alert.setSize(200, 100);
        alert.setTitle(res.getString(SEARCH_RESULTS));
        alert.runAlert();
        alert.dispose();

        m_findNext.setEnabled(true);
        m_findCancel.setEnabled(true);
        m_findDialog.toFront();
    }
  }

  //-------------------------------------------------------------------------

  private void findText(String text)
  {
    // Clears earlier results so the list holds only rows matched in this pass.
    m_rowsFound.removeAllElements();

    int rows = m_tableData.getRowCount();
    // Only one column is searched: the data column whose index is the on-screen column count minus
    // one. With 4 on-screen columns, column 3 is read for every row.
    int cols = m_spreadTable.getOnScreenColumnCount();

    for(int i = 0; i < rows; i++)
    {
      String value = (String)m_tableData.getData(cols-1, i);

      // Without case sensitivity both sides are lowercased. The text err matches the value Error
      // at x, because error at x contains err; with case sensitivity it does not match.
      if(!m_caseSens.getState())
      {
        if(value.toLowerCase().indexOf(text.toLowerCase()) != -1)
          m_rowsFound.addElement(new Integer(i));
      }
      else
      {
        if(value.indexOf(text) != -1)
          m_rowsFound.addElement(new Integer(i));
      }
    }
  }

  //-------------------------------------------------------------------------

  private void doSave()
  {
    FileDialog saveFile = null;
    // The dialog starts in the LOGFILE_DIR general preference when that is non-empty, and proposes
    // Logs.log as the file name.
    String logFilePath = PreferenceWindow.getGeneralPref("LOGFILE_DIR");

    saveFile = new FileDialog(this,
                              res.getString(SAVE_LOG),
                              FileDialog.SAVE);

    if (logFilePath != null && logFilePath.length() > 0)
      saveFile.setDirectory(logFilePath);

    new Date();
    saveFile.setFile("Logs.log");

    WindowUtils.centerWindow(saveFile, this);
    // A save FileDialog returns from show only after the user chooses or cancels; getFile is null
    // on cancel, so nothing is written.
    saveFile.show();

    String saveFileName = saveFile.getDirectory();
    String fileName = saveFile.getFile();

    if (fileName != null)
    {
      try
      {
        Utils.setCursor(Cursor.WAIT_CURSOR, this);
        // Each row is written as one heading: value line per column, followed by a blank line. For
        // example, a row whose first column holds the error image starts with the first heading, a
        // colon and the localized error label.
        String headings[] = LogDisplayUtility.getColumnNames();

        File theFile = new File(saveFileName, fileName);
        FileWriter fw = new FileWriter(theFile);
        BufferedWriter theBuffer = new BufferedWriter(fw);

        LogTableData ltm = m_loggingPane.getLogData();
        int rows = ltm.getRowCount();
        int cols = ltm.getColumnCount();

        for (int r = 0; r < rows; r++)
        {
          for (int c = 0; c < cols; c++)
          {
            theBuffer.write(headings[c]);

            theBuffer.write(": ");

            // The first column holds the message type as an image
            if (c == 0)
            {
              // Column 0 holds an image, which is compared by identity with the shared Images
              // constants and written as the matching localized label. An image matching none of
              // the five gets no label and no line break, so the next heading follows on the same
              // line.
              Image image = (Image) ltm.getData(c, r);

              if (image == Images.ERROR)
              {
                theBuffer.write(res.getString(ResConsts.ERROR));
                theBuffer.newLine();
              }
              else if (image == Images.INFO)
              {
                theBuffer.write(res.getString(INFO));
                theBuffer.newLine();
              }
              else if (image == Images.WARNING)
              {
                theBuffer.write(res.getString(WARNING));

                theBuffer.newLine();
              }
              else if (image == Images.SUMMARY)
              {
                // The summary label comes from the server bundle, unlike the other four labels.
                theBuffer.write(_res.getString(SUMMARY));
                theBuffer.newLine();
              }
              else if (image == Images.DEBUG)
              {
                theBuffer.write(res.getString(DEBUG));
                theBuffer.newLine();
              }
            }
            else
            {

              // Every column other than the first is read as a String.
              theBuffer.write((String) ltm.getData(c, r));

              theBuffer.newLine();

            }
          }

          theBuffer.newLine();

        }

        // Closing flushes the buffered text into the file.
        theBuffer.close();
      
        Utils.setCursor(Cursor.DEFAULT_CURSOR, this);
      }

      catch (IOException ioe)
      {
        Utils.setCursor(Cursor.DEFAULT_CURSOR, this);

        // The failure alert is shown over the application frame, with the chosen directory,
        // separator and file name appended to the localized message.
        new RunAlertTask(MigrationApp.APP_FRAME, res.getString(PRODUCT_NAME), res.getString(SAVELOG_FAILED) + saveFileName + File.separator + fileName, 0, 1);
      }
    }
  }

  //-------------------------------------------------------------------------

  private void find()
  {
    findDialogActive = true;
    // A new non-modal dialog is built on every call; setVisible returns at once, so the log window
    // stays usable and searching is driven by the button events.
    m_findDialog = new BufferedDialog(this, res.getString(FIND_DIALOG_TITLE), false);
    m_findDialog.addWindowListener(this);
    m_findDialog.addKeyListener(this);

    LWLabel label = new LWLabel(res.getString(FIND_TEXT));
    // Prefilled with the text saved when the previous find dialog was closed.
    m_findTextField = new LWTextField(m_oldSearchString);
    label.setLabelFor(m_findTextField);
    AccessUtils.processMnemonic(label);
    AccessUtils.setAccessibleDescription(m_findTextField, res.getString(FIND_TEXTFIELD_DESCRIPTION));    

    m_caseSens = new LWCheckbox(res.getString(CASE_SENSITIVE));
    AccessUtils.processMnemonic(m_caseSens);
    AccessUtils.setAccessibleDescription(m_caseSens, res.getString(CASE_SENSITIVITY_DESCRIPTION));

    Container buttonBar = new ButtonBar();
    // Find Next is marked as the dialog's default button.
    m_findNext.setDefault(true);

    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    GridBagHelper.buildConstraints(gbc, 0, 0, 1, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST);
    gbl.setConstraints(label, gbc);
    // The label and text field form the first row, and the checkbox and button bar form the
    // second.
    m_findDialog.add(label);
    GridBagHelper.buildConstraints(gbc, 1, 0, 1, 1, 100, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
    gbl.setConstraints(m_findTextField, gbc);
    m_findDialog.add(m_findTextField);

    GridBagHelper.buildConstraints(gbc, 0, 1, 1, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST);
    gbl.setConstraints(m_caseSens, gbc);
    m_findDialog.add(m_caseSens);

    AccessUtils.processMnemonic(m_findNext);
    AccessUtils.processMnemonic(m_findCancel);
    buttonBar.add(m_findNext);
    buttonBar.add(m_findCancel);
    m_findNext.setRightmost(true);
    GridBagHelper.buildConstraints(gbc, 1, 1, 1, 1, 0, 100, GridBagConstraints.NONE, GridBagConstraints.EAST);
    gbl.setConstraints(buttonBar, gbc);
    m_findDialog.add(buttonBar);
    m_findDialog.setLayout(gbl);
    m_findDialog.setSize(300, 100);
    
    WindowUtils.centerWindow(m_findDialog, this);
    m_findDialog.setVisible(true);
  }

  //-------------------------------------------------------------------------

  private void changePreferences()
  {
    preferencesActive = true;
    // Cleared first so that only a press of OK in this new dialog can set it; a new modal dialog
    // and a new LoggingPrefHandler are built on each call.
    m_okPressed = false;
    m_prefWin = new BufferedDialog(this, res.getString(LOGGING_OPTIONS), true);
    m_prefWin.addWindowListener(this);
    m_prefWin.addKeyListener(this);

    m_prefHandler = new LoggingPrefHandler();
    m_prefHandler.setPreferenceService(MigrationApp.APP);
    m_prefHandler.setFrame(this);

    GridBagLayout gbl = new GridBagLayout();

    GridBagConstraints gbc = new GridBagConstraints();
    m_prefWin.setLayout(gbl);

    // The handler supplies the preferences panel, which is placed above the buttons and given the
    // extra height.
    EwtComponent ui = m_prefHandler.getUI();

    GridBagHelper.buildConstraints(gbc, 0, 0, 2, 1, 0, 100, GridBagConstraints.BOTH, GridBagConstraints.NORTH);
    gbl.setConstraints(ui, gbc);
    m_prefWin.add(ui);

    //Create the ButtonBar and add buttons. The actual buttons are created with the fields
    m_ok.addActionListener(this);
    m_ok.setDefault(true);
    m_cancel.addActionListener(this);
    m_help.addActionListener(this);

    Container buttonBar = new ButtonBar();
    buttonBar.add(m_ok);
    buttonBar.add(m_cancel);

    GridBagHelper.buildConstraints(gbc, 0, 1, 1, 1, 100, 0, GridBagConstraints.NONE, GridBagConstraints.EAST);
    gbl.setConstraints(buttonBar, gbc);
    m_prefWin.add(buttonBar);

    GridBagHelper.buildConstraints(gbc, 1, 1, 1, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.EAST);
    gbl.setConstraints(m_help, gbc);
    m_prefWin.add(m_help);
    // Help sits alone beside the button bar, so it is marked as both the leftmost and rightmost
    // button.
    m_help.setLeftmost(true);
    m_help.setRightmost(true);

    m_prefWin.setSize(400, 300);
    m_prefWin.setResizable(false);
    m_prefHandler.setFrame(this);

    WindowUtils.centerWindow(m_prefWin, this);
    m_prefWin.setVisible(true);
  }

  //-------------------------------------------------------------------------
  // Generate the menu bar (File, Edit and Help menus)

  private LWMenuBar _generateMenus()
  {
    // Create menu bar components.
    LWMenuBar mb = new LWMenuBar();

    // Create menu items.
    LWPopupMenu fileMenuPopup = new LWPopupMenu();
    // Each item carries an action command that actionPerformed matches case-insensitively; one
    // local variable is reused for every item.
    LWMenuItem fileMenuItem = new LWMenuItem(res.getString(SHORTCUTSAVE));
    fileMenuItem.setActionCommand("FILESAVE");
    fileMenuItem.setEnabled(true);
    fileMenuItem.addActionListener(this);
    fileMenuPopup.add(fileMenuItem, FILE_SAVE);
    fileMenuItem = new LWMenuItem(res.getString(SHORTCUTCLOSE));
    fileMenuItem.setActionCommand("FILECLOSE");
    fileMenuItem.setEnabled(true);
    fileMenuItem.addActionListener(this);
    fileMenuPopup.add(new LWMenuSeparator(), FILE_CLOSE - 1);
    fileMenuPopup.add(fileMenuItem, FILE_CLOSE);
    LWMenu fileMenu = new LWMenu(res.getString(SHORTCUTFILE), fileMenuPopup);

    LWPopupMenu editMenuPopup = new LWPopupMenu();
    fileMenuItem = new LWMenuItem(res.getString(SHORTCUTFIND));
    fileMenuItem.setActionCommand("EDITFIND");
    fileMenuItem.setEnabled(true);
    fileMenuItem.addActionListener(this);
    // Kept in a field so the find handling can disable and re-enable this item.
    m_findMenuItem = fileMenuItem;
    editMenuPopup.add(fileMenuItem, EDIT_FIND);
    editMenuPopup.add(new LWMenuSeparator(), EDIT_FIND + 1);
    fileMenuItem = new LWMenuItem(res.getString(SHORTCUTPREFERENCES));
    fileMenuItem.setActionCommand("EDITPREF");
    fileMenuItem.setEnabled(true);
    fileMenuItem.addActionListener(this);
    editMenuPopup.add(fileMenuItem, EDIT_PREF);

    LWMenu editMenu = new LWMenu(res.getString(SHORTCUTEDIT), editMenuPopup);

    LWPopupMenu helpMenuPopup = new LWPopupMenu();
    fileMenuItem = new LWMenuItem(res.getString(SHORTCUTUSING_LOGWINDOW));
    fileMenuItem.setActionCommand("HELPCONTENTS");
    fileMenuItem.setEnabled(true);
    fileMenuItem.addActionListener(this);
    helpMenuPopup.add(fileMenuItem, HELP_CONTENTS);
    LWMenu helpMenu = new LWMenu(res.getString(SHORTCUTHELP), helpMenuPopup);

    // Add  menus to the menubar
    mb.add(fileMenu);
    mb.add(editMenu);
    mb.add(helpMenu);
    
    // place the mnemonic character for the menu names.
    AccessUtils.processMnemonic(mb);    

    return mb;
  }

  //-------------------------------------------------------------------------

  private void init()
  {
    setSize(870, 464);
    
    setIconImage(Images.TITLE);
    
    // Create and add the menu bar
    LWMenuBar mb = _generateMenus();

    // Create component to hold and layout main components.
    EwtComponent ewt = new EwtComponent();
    GridBagLayout gbl = new GridBagLayout();
    ewt.setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();

    ewt.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
    ewt.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

    GridBagHelper.buildConstraints(gbc, 0, 0, 1, 1, 100, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
    gbl.setConstraints(mb, gbc);
    ewt.add(mb);

    // The pane is initialized before it is added and then filled with the log of the current
    // project.
    m_loggingPane.init();
    GridBagHelper.buildConstraints(gbc, 0, 2, 1, 1, 0, 100, GridBagConstraints.BOTH, GridBagConstraints.NORTH);
    gbl.setConstraints(m_loggingPane, gbc);
    ewt.add(m_loggingPane);

    m_loggingPane.setupLogTable(getCurrentProjectID(), null, false);
    
    // Add buttons listeners
    m_findCancel.addActionListener(this);
    // The find buttons get their listener once here rather than in find, because the same button
    // objects serve every find dialog and registering again would deliver each click more than
    // once.
    m_findNext.addActionListener(this);
      
    setLayout(new BorderLayout());

    add(ewt, BorderLayout.CENTER);
  }
  
  public void windowClosed(WindowEvent we)
  {
  }
  
  /**
   * Handles the close box of the find and preferences dialogs, which register this window as their
   * window listener.
   */
  public void windowClosing(WindowEvent we)
  {
    if (we.getSource() == m_findDialog)
    {
      m_findDialog.dispose();
      findDialogActive = false;
      m_findMenuItem.setEnabled(true);
    }
    else if (we.getSource() == m_prefWin)
    {
      m_prefWin.dispose();
    }
  }
  
  public void windowDeactivated(WindowEvent we)
  {
    
  }
  
  public void windowActivated(WindowEvent we)
  {
  }
  
  public void windowDeiconified(WindowEvent we)
  {
  }
  
  public void windowIconified(WindowEvent we)
  {
  }
  
  public void windowOpened(WindowEvent we)
  {
    // Gives the search field focus when the find dialog first appears.
    if (we.getSource() == m_findDialog)
    {
      m_findTextField.requestFocus();
    }
  }
  
  int getCurrentProjectID()
  {
    // Stays -1 when the project service reports a bad id; callers pass the value straight to
    // setupLogTable.
    int id = -1;

    try
    {
      id = MigrationServer.SERVER.getProjectService().getProjectId();
    }
    catch (MigrationBadIdException ex)
    {
      // No valid project id; report it and fall back to -1.
      System.out.println("GeneratorImpl.init : " + ex.toString()); 
    }

    return id;
  }

  void itemStateChanged(ItemEvent e, boolean selection)
  {
    // Reloads the table for the current project; the third argument is true only when called
    // without an event, as the preferences OK path does.
    m_loggingPane.setupLogTable(getCurrentProjectID(), null, e == null, selection);
  }
  

}
