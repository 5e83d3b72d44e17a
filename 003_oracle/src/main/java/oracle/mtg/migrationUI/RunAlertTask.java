/*
 * Shows an alert with a title, message, type and button set on a task scheduled from the
 * constructor itself. Each constructor stores its arguments first and then schedules the task with
 * delay 0, so runTask always sees the fields already set. runTask picks an owner window, builds
 * the Alert, places it, sets its title and runs it. It then disposes the alert and, if a focus
 * component was given, brings the owner to the front and gives that component focus.
 */
package oracle.mtg.migrationUI;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.ewt.util.WindowUtils;

public class RunAlertTask implements Task
{
  /**
   * Every field is assigned before schedule is called, because the scheduler may run runTask as
   * soon as it is scheduled.
   */
  public RunAlertTask (Window parent, String title, String msg, int type,
                       int buttons)
  {
    m_parent = parent;
    m_title = title;
    m_message = msg;
    m_type = type;
    m_buttons = buttons;

    TaskScheduler t = new TaskScheduler ();
    t.schedule (this, 0);
  }

  /**
   * Uses type 1 and buttons 1, the same values the focus constructor uses, and leaves m_focus null
   * so no focus is restored.
   */
  public RunAlertTask (Window parent, String title, String msg)
  {
    m_parent = parent;
    m_title = title;
    m_message = msg;
    m_type = 1;
    m_buttons = 1;

    TaskScheduler t = new TaskScheduler ();
    t.schedule (this, 0);
  }

  public RunAlertTask (Window parent, String title, String msg, Component focus)
  {
    m_parent = parent;
    m_title = title;
    m_message = msg;
    m_focus = focus;
    m_type = 1;
    m_buttons = 1;

    TaskScheduler t = new TaskScheduler ();
    t.schedule (this, 0);
  }

  public void runTask (TaskEvent te)
  {
    Alert a;

    // With no parent, MigrationApp.APP_FRAME becomes the owner and is kept in m_parent, so the
    // later toFront call has a window.
    if (m_parent == null)
    {
      m_parent = MigrationApp.APP_FRAME;
      // Alert takes either a Dialog or a Frame; any other Window type would fail the Frame cast
      // with a ClassCastException.
      if (m_parent instanceof Dialog)
      {
        a = new Alert ((Dialog) m_parent, m_message, m_type, m_buttons);
      }
      else
      {
        a = new Alert ((Frame) m_parent, m_message, m_type, m_buttons);
      }

      // This centres the alert on the screen; for example, a 1024x768 screen and a 300x100 alert
      // give the location (362, 334).
      Dimension sSize = Toolkit.getDefaultToolkit ().getScreenSize ();
      Dimension aSize = ((Component) a).getSize ();

      ((Component) a).setLocation ((sSize.width - aSize.width) / 2,
                                   (sSize.height - aSize.height) / 2);
    }
    else
    {
      if (m_parent instanceof Dialog)
      {
        a = new Alert ((Dialog) m_parent, m_message, m_type, m_buttons);
      }
      else
      {
        a = new Alert ((Frame) m_parent, m_message, m_type, m_buttons);
      }

      // Display alert in center of main frame
      WindowUtils.centerWindow (a, MigrationApp.APP_FRAME);

    }

    ((BufferedDialog) a).setTitle (m_title);

    // The alert is disposed only after runAlert returns.
    a.runAlert ();
    ((BufferedDialog) a).dispose ();

    // Only the four-argument constructor sets m_focus.
    if (m_focus != null)
    {
      m_parent.toFront ();
      m_focus.requestFocus ();
    }
  }

  private Window   m_parent;
  private String   m_title;
  private String   m_message;
  private Component   m_focus;
  private int      m_type;
  private int      m_buttons;
}
