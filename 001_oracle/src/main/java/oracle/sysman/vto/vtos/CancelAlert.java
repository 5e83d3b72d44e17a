package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.alert.Alert;
import oracle.ewt.event.Cancelable;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * A modal alert with a Cancel button, shown while a runnable works on a thread of its own. The
 * alert closes when the runnable ends; Cancel closes it at once and cancels a Cancelable
 * runnable. runAlert returns BUTTON_CANCEL after Cancel.
 */
class CancelAlert extends Alert
{
  private Runnable _runnable;
  private String _threadName;
  private boolean _started;

  public CancelAlert(Component parent, String title, String message, String threadName,
                     Runnable runnable)
  {
    super(VtxWindowsUtil.getFrame(parent), message, TYPE_NOTE, BUTTON_CANCEL);
    setTitle(title);
    setCenterOver(parent);
    _runnable = runnable;
    _threadName = threadName;
    // the work starts once the alert is up, so its end can always close it
    addWindowListener(new WindowAdapter() {
      public void windowOpened(WindowEvent e) {
        _start();
      }
    });
  }

  /**
   * Synchronized together with the flag, so the runnable starts only once even if windowOpened
   * fires again.
   */
  private synchronized void _start()
  {
    if (_started)
      return;
    _started = true;
    new Thread(new Runnable() {
      public void run() {
        try {
          _runnable.run();
        } finally {
          // Closes the alert on the event thread, whether the runnable ended normally or threw.
          EventQueue.invokeLater(new Runnable() {
            public void run() {
              // After Cancel the alert is already closed, so it is not dismissed a second time.
              if (isVisible())
                dismissAlert(null);
            }
          });
        }
      }
    }, _threadName).start();
  }

  public int runAlert()
  {
    int result = super.runAlert();
    // Cancel only asks a Cancelable runnable to stop. Other runnables keep running on their thread
    // until they end.
    if (result == BUTTON_CANCEL && _runnable instanceof Cancelable)
      ((Cancelable) _runnable).cancel();
    return result;
  }
}
