/*
 * Shows a non-modal progress window while a migration command runs, with log output in a
 * LoggingPane and Suspend/Resume, Stop and Help buttons. The caller builds and shows it with
 * commandStarting, then ends with commandFinished or commandFailed; both relabel Stop as OK and
 * block the calling thread until the user dismisses the dialog. m_bStop decides what Stop, window
 * close and Escape do. While it is true they request cancellation through CancelOperation and
 * start a one-second Periodic timer whose ticks call run() to watch for the command to stop. Once
 * it is false they dispose the dialog and wake the waiting thread through m_okPressed and
 * notifyAll.
 */
package oracle.mtg.migrationUI;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ResourceBundle;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.timer.Periodic;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migrationServer.Logging;

/**
 * Displays progress dialog while waiting for command to execute. 
 */
public class ProgressDialog 
       extends BufferedDialog
       implements WindowListener, ActionListener, Runnable, ResConsts, KeyListener
{
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");
  private Frame m_frame;
  private String m_image;
  private String m_msgText;
  private String m_title;
  private GridBagLayout m_progressGridbag;
  private PushButton m_suspendResume;
  private GridBagConstraints m_progressImageConstraints;
  private LWLabel m_message = new LWLabel();
  private LoggingPane m_loggingPane = null;
  /**
   * True while the button offers Suspend; flipped on each click of m_suspendResume.
   */
  private boolean m_suspend = true;
  /**
   * True while the command is running, so Stop, close and Escape mean cancel; set false once the
   * command has finished or failed, or once run() has ended the cancel wait, after which they
   * dismiss the dialog.
   */
  private boolean m_bStop = true;
  /**
   * Condition waited on by commandFinished and commandFailed; it is set only together with
   * dispose.
   */
  private boolean m_okPressed = false;
  /**
   * Set when the user presses Stop during the command, so commandFinished skips the completion
   * summary alert.
   */
  private boolean m_bAborting = false;
  private PushButton m_stop;
  private PushButton m_help;
  /**
   * Counts run() ticks; run treats the 60th tick as the end of the cancel wait.
   */
  private int m_count = 0;
  private Periodic m_timer = null;
  private MigrationUI m_appUI = MigrationApp.APP_UI;
  private Logging m_logService;
 
  public ProgressDialog(Frame p_frame, String p_title, String p_msgText, String p_image)
  {
    super(p_frame, p_title, false);
    
    m_frame = p_frame;
    m_title = p_title;
    m_msgText = p_msgText;
    m_image = p_image;
	  
    addWindowListener(this);      
    addKeyListener(this); 

    // set the help
    setHelpBook(MigrationUI.ACTIVE_PLUGIN);
    setHelpTopic("prog_window");
  }

  /**
   * Set up the dialog UI
   */
  public void commandStarting()
  {
    // Get the logging service
    // then, start summary statistics:
    try
    {
      // If getLoggingClient throws, m_logService stays null, and the null checks in
      // commandFinished and run skip the summary alert and the warning logs; the exception is
      // otherwise ignored so the dialog still opens.
      m_logService = MigrationApp.APP.getLoggingClient();
      m_logService.startSummaryStatistics();
    }
    catch (MigrationException me)
    {
    }
    m_progressGridbag = new GridBagLayout();
    setLayout(m_progressGridbag);
    GridBagConstraints constraints = new GridBagConstraints();
 
    // The Image and message area
    m_message.setText(m_msgText);

    // add the icon, if specified
    Image icon = null;
    if (m_image != null)
      icon = MigrationApp.APP.getCachedImage(m_image);
    m_message.setImage(icon);
    GridBagHelper.buildConstraints(constraints, 0,0, 3,1, 0,10, GridBagConstraints.HORIZONTAL,
                                   GridBagConstraints.WEST);
    m_progressGridbag.setConstraints(m_message, constraints);
    add(m_message);

    // add the logging pane
    m_loggingPane = new LoggingPane(MigrationApp.APP);
    m_loggingPane.init();
    m_loggingPane.enableSorting(false);
    m_loggingPane.setupLogTable(0, null, true);
    GridBagHelper.buildConstraints(constraints, 0,1, 3,3, 0,80, GridBagConstraints.BOTH,
                                   GridBagConstraints.WEST);
    m_progressGridbag.setConstraints(m_loggingPane, constraints);
    add(m_loggingPane);

    // Suspend/Resume | Stop | Help on the next line
    m_suspendResume = new PushButton(res.getString(SUSPEND));
    m_suspendResume.setLeftmost(true);
    m_suspendResume.setRightmost(true);
    m_suspendResume.addActionListener(this);
    GridBagHelper.buildConstraints(constraints, 0,4, 1,1, 33,10, GridBagConstraints.NONE,
                                   GridBagConstraints.CENTER);
    m_progressGridbag.setConstraints(m_suspendResume, constraints);

    AccessUtils.processMnemonic(m_suspendResume);
    add(m_suspendResume);

    // the canel button
    m_stop = new PushButton(res.getString(SHORTCUTABORT));
    m_stop.setLeftmost(true);
    m_stop.setRightmost(true);
    m_stop.addActionListener(this);
    GridBagHelper.buildConstraints(constraints, 1,4, 1,1, 33, 0, GridBagConstraints.NONE,
                                   GridBagConstraints.CENTER);
    m_progressGridbag.setConstraints(m_stop, constraints);
    AccessUtils.processMnemonic(m_stop);
    add(m_stop);

    // finally the help button
    m_help = new PushButton(res.getString(HELP));
    m_help.setLeftmost(true);
    m_help.setRightmost(true);
    m_help.addActionListener(this);
    m_help.setHelpBook(MigrationUI.ACTIVE_PLUGIN);
    m_help.setHelpTopic("prog_window");
    GridBagHelper.buildConstraints(constraints, 2,4, 1,1, 33, 0, GridBagConstraints.NONE,
                                   GridBagConstraints.CENTER);
    m_progressGridbag.setConstraints(m_help, constraints);
    AccessUtils.processMnemonic(m_help);
    add(m_help);

    // Size and centering are set before the dialog is shown, so it opens at 650 by 390 over the
    // parent frame.
    setSize(650, 390);
    WindowUtils.centerWindow(this, m_frame);
    
    // ShowProgressDialog is run directly on the calling thread, not on a new Thread.
    ShowProgressDialog showDlg = new ShowProgressDialog(this);
    showDlg.run();
  }

  public void setProgressTitle(String p_title)
  {
    m_title = p_title;
    setTitle(m_title);
  }

  public void setProgressMessage(String p_msgText)
  {
    // The text is also stored, so run() builds its dotted message from the last value set here;
    // for example "Aborting" becomes "Aborting." and then "Aborting.." on later ticks.
    m_msgText = p_msgText;
    m_message.setText(m_msgText);
  }

  public void setProgressImage(String p_image)
  {
    // add the icon, if specified
    Image icon = null;
    m_image = p_image;
    if (m_image != null)
      icon = MigrationApp.APP.getCachedImage(m_image);
    m_message.setImage(icon);
  }

  /**
   * Display message that operation finished
   */
  public synchronized void commandFinished(int numErrors, int numWarnings)
  {
    // Clears any pending cancel request before the dialog switches to its finished state.
    CancelOperation.reset();
    m_stop.setLabel(res.getString(ResConsts.SHORTCUTOK));
    AccessUtils.processMnemonic(m_stop);
    m_loggingPane.enableSorting(true);
    m_stop.requestFocus();
    m_suspendResume.setEnabled(false);

    // An InterruptedException ends the wait early and returns with the dialog still open.
    try
    {
      // For 2 errors and 1 warning the alert text is the title, the COMPLETE text, then the
      // error-count line ending in 2 and the warning-count line ending in 1. It is skipped after
      // an abort or when there is no logging client.
      if (m_logService != null && !m_bAborting)
      {

        StringBuffer sb = new StringBuffer();
        sb.append(res.getString(NUMBER_OF_ERRORS));
        sb.append(numErrors);
        sb.append("\n");
        sb.append(res.getString(NUMBER_OF_WARNINGS));
        sb.append(numWarnings);

        String msg = m_title + res.getString(COMPLETE) + sb.toString();
        RunAlertTask alert = new RunAlertTask(this, m_title, msg, m_stop);
      }
      // From here Stop, close and Escape dismiss instead of cancel. wait() releases the monitor so
      // the synchronized actionPerformed can run and set m_okPressed, and the loop re-checks the
      // flag after each wakeup.
      m_bStop = false;
      while (m_okPressed == false)
        wait();
    }
    catch (InterruptedException ie)
    {
    }

  }

  /**
   * Display message that operation failed
   */
  public synchronized void commandFailed(String errorMessage)
  {
    CancelOperation.reset();
    // Unlike commandFinished, this path shows the error alert over the application frame and
    // leaves Suspend/Resume and the logging pane sorting as they were.
    m_bStop = false;
    m_stop.setLabel(AccessUtils.getUnannotatedLabel(res.getString(ResConsts.SHORTCUTOK)));
    RunAlertTask alert = new RunAlertTask(MigrationApp.APP_FRAME, m_title,
                                          errorMessage, 0, 1);
    try
    {
      while (m_okPressed == false)
        wait();
    }
    catch (InterruptedException ie)
    {
    }
  }

  // WindowListener methods

  public void windowOpened(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent event)
  {
    // This method is not synchronized, so the notifyAll below needs its own synchronized block.
    if (m_bStop == false)
    {
      this.dispose();
      m_bStop = true;
      m_okPressed = true;
      synchronized(this){notifyAll();}
    }
    else
    {
      // Cancel path: run() treats CancelOperation.isClear() as the sign that the command has
      // stopped. Any previous timer is killed first so that only one timer keeps polling.
      CancelOperation.set();
      m_stop.setEnabled(false);
      m_suspendResume.setEnabled(false);
      if (m_timer != null)
        m_timer.kill();
      // Periodic calls run() on this dialog every 1000 ms.
      m_timer = new Periodic(this, 1000L);
    }
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  // ActionListener methods

  public synchronized void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == m_help)
    {
      m_help.showHelp();
    }
    else if (event.getSource() == m_stop)
    {
      if (m_bStop == true)
      {
        Utils.setCursor(Cursor.WAIT_CURSOR, this);
        // m_bAborting suppresses the completion summary. windowClosing(null) takes its cancel
        // branch because m_bStop is true, and it never reads the event argument.
        m_bAborting = true;
        setProgressMessage(res.getString(ResConsts.ABORTING));
        windowClosing(null);
      }
      else if (m_bStop == false)
      { 
        // actionPerformed is synchronized, so notifyAll can be called directly; it wakes the
        // thread blocked in commandFinished or commandFailed.
        this.dispose();
        m_bStop = true;
        m_okPressed = true;
        notifyAll();
      }
    }
    else if (event.getSource() == m_suspendResume)
    {
      Utils.setCursor(Cursor.WAIT_CURSOR, this);

      if (m_suspend == true)
      {
        m_suspendResume.setLabel(res.getString(RESUME));
        m_suspend = false;
        m_loggingPane.suspend();
      }
      else
      {
        m_loggingPane.resume();
        m_suspendResume.setLabel(res.getString(SUSPEND));
        AccessUtils.processMnemonic(m_suspendResume);
        m_suspend = true;
      }

      Utils.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
  }

  public void run()
  {
    // Each tick does one of three things. If the command has cleared the cancel flag, the timer
    // stops and Stop becomes an enabled OK, with a warning logged. On the 60th tick, 60 times 1000
    // ms or about a minute, it gives up waiting, logs and alerts NOT_CANCELLED and re-enables
    // application exit. Otherwise it appends one dot to the message.
    m_count += 1;

    if (CancelOperation.isClear()) // If cancel has been cleared, the command has stopped.
    {
      m_timer.kill();
      m_bStop = false;
      m_stop.setLabel(AccessUtils.getUnannotatedLabel(res.getString(ResConsts.SHORTCUTOK)));
      m_stop.setEnabled(true);
      Utils.setCursor(Cursor.DEFAULT_CURSOR, this);

      // Write to the log file that the user cancelled the operation.
      if (m_logService != null)
        m_logService.writeWarningLog(res.getString(ResConsts.ACTION_ABORTED),
                                     0,0, Logging.SCHEMA_OBJ_NONE, 0);
    }
    else if (m_count == 60)   // One minute has passed.
    {
      m_timer.kill();
      m_bStop = false;
      m_stop.setLabel(AccessUtils.getUnannotatedLabel(res.getString(ResConsts.SHORTCUTOK)));
      m_stop.setEnabled(true);
      Utils.setCursor(Cursor.DEFAULT_CURSOR, this);
      if (m_logService != null)
      {
        m_logService.writeWarningLog(res.getString(ResConsts.NOT_CANCELLED),
                                     0,0, Logging.SCHEMA_OBJ_NONE, 0);
      }
      RunAlertTask alert = new RunAlertTask(MigrationApp.APP_FRAME, res.getString(PRODUCT_NAME),
                                            res.getString(NOT_CANCELLED), 0, 1);
      m_appUI.enableExit(true);
    }
    else
    {
      this.setProgressMessage(m_msgText + ".");  // Continue dots for "counting".
    }
  }

  // KeyListener methods

  public void keyPressed(KeyEvent keyEvent) {}

  public void keyReleased(KeyEvent keyEvent) {}

  public void keyTyped(KeyEvent keyEvent)
  {
    if (keyEvent.getKeyChar() == (char)KeyEvent.VK_ESCAPE)
    {
      // If the OK button is disabled, we've been working
      // on a command in the background.  Escape may
      // signify the stopping of the progress.  If the OK button
      // is enabled, the user has finished the command and
      // is dismissing the dialog.

      if (m_bStop == false)
      {
        this.dispose();
        m_bStop = true;
        m_okPressed = true;
        synchronized(this){notifyAll();}
      }
      else
      {
        // Same cancel start as windowClosing, including restarting the polling timer.
        CancelOperation.set();
        m_stop.setEnabled(false);
        m_suspendResume.setEnabled(false);
        if (m_timer != null)
          m_timer.kill();
        m_timer = new Periodic(this, 1000L);
      }
    }
  }

}
