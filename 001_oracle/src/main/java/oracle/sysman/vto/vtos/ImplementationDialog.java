/*
 * Runs a list of implementation actions one after another on a background thread while a modal
 * dialog shows a message, a table of the actions, a busy bar and a cancel button. runDialog stores
 * the actions, resets the cancel flag and shows the dialog; the WINDOW_OPENED event then starts
 * run on a new thread. For each action, run builds a cancelable operation, executes it, reports
 * any failure in one reused alert and marks the action's status in the table, then hides the
 * dialog. Cancel sets a flag and cancels the current operation under the dialog's lock, and run
 * checks that flag after each action.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.Locale;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.meter.BusyBar;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;

class ImplementationDialog extends BufferedDialog implements Runnable {

  private SummaryAdvisor _advisor;
  private ImplementationAction[] _actions;
  private MultiLineLabel _messageLabel;
  private ImplementationTable _table;
  private BusyBar _busyBar;
  private LWButton _cancelButton;
  private MessageProvider _messageProvider;
  private Component _centerOver;
  /**
   * Written by cancel on the UI thread and read by the worker under the lock; runDialog returns
   * its negation.
   */
  private boolean _canceled;
  /**
   * Guarded by this, so cancel can reach the operation the worker is executing; null between
   * actions.
   */
  private CancelableOperation _operation;

  private static BorderPainter _sBorderPainter;

  private static final String _TITLE_KEY = "IMPLEMENT_TITLE";
  private static final String _CANCEL_KEY = "CANCEL";

  public ImplementationDialog(Frame frame, MessageProvider provider) {
    super(frame, true);
    _messageProvider = provider;
    _messageLabel = new MultiLineLabel();
    _messageLabel.setTextWrapper(WordWrapper.getTextWrapper());
    _messageLabel.setPreferredAspectRatio(8.0F);
    _table = new ImplementationTable(provider);
    ScrollBox scrollBox = new ScrollBox(_table, 0, 0);
    _cancelButton = new LWButton();
    _cancelButton.setDefault(true);
    _busyBar = new BusyBar();
    _busyBar.setSpeed(200);
    Container container = new LWComponent();
    container.setLayout(new BorderLayout());
    container.add("West", _busyBar);
    container.add("East", _cancelButton);
    setLayout(new BorderLayout(0, 10));
    add("North", _messageLabel);
    add("Center", scrollBox);
    add("South", container);
    // Labels are set here once and again whenever the locale changes.
    _updateMessages(getLocale());
    _cancelButton.addActionListener(new Dismisser(this));
    // Window events must be enabled so processWindowEvent receives WINDOW_OPENED, which starts the
    // worker.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
  }

  private void _updateMessages(Locale newLocale) {
    _cancelButton.setLabel(_messageProvider.getMessage(_CANCEL_KEY));
  }

  public void cancel() {

    // The lock is shared with run, so cancel sees either the operation about to execute or null.
    synchronized(this) {
      _canceled = true;
      if(_operation != null) {
        _operation.cancel();
      }
    }
    setVisible(false);
  }

  public BorderPainter getBorderPainter() {
    // Created on first call and shared by every instance.
    if(_sBorderPainter == null) {
      _sBorderPainter = new FixedBorderPainter(10, 10, 10, 10);
    }
    return _sBorderPainter;
  }


  /**
   * Escape cancels the run the same way as the cancel button, so the worker stops after the current
   * action.
   */
  public void postProcessKey(KeyEvent e) {
    super.postProcessKey(e);
    if(!e.isConsumed() && e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_ESCAPE) {
      cancel();
    }
  }


  protected void processWindowEvent(WindowEvent e) {
    super.processWindowEvent(e);
    int eventID = e.getID();
    if(eventID == WindowEvent.WINDOW_OPENED) {
      // Each opening starts a new worker that reads the _actions stored by runDialog before the
      // dialog was shown.
      Thread implementThread = new Thread(this);
      implementThread.setName("SummaryAdvisor-Implementation");
      implementThread.start();
    } else if(eventID == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
  }

  public void run() {

    Alert alert = null;
    for(int i = 0; i < _actions.length; i++) {

      ImplementationAction ia = _actions[i];
      Recommendation rec = ia.recommendation;
      boolean success = true;
      _table.setCurrentAction(ia);
      synchronized(this) {
        // action 0 implements the recommendation, anything else refreshes its view
        if(ia.action == 0) {
          _operation = _advisor.implementRecommendations(new Recommendation[] {
            rec
          });
        } else {
          _operation = _advisor.refreshMaterializedViews(new SMUIMaterializedView[] {
            rec.materializedView
          });
        }
      }
      try {
        // Execution happens outside the lock so cancel can take it and cancel this operation
        // meanwhile.
        _operation.execute();
      } catch(OperationCanceledException oce) {
        synchronized(this) {
          _operation = null;
        }
        // The canceled action gets no status in the table.
        cancel();
        if(alert != null) {
          alert.dispose();
          alert = null;
        }
        return;
      } catch(OperationFailedException ofe) {
        // A failure with no reason is still marked failed but shows no alert.
        success = false;
        Object reason = ofe.getReason();
        if(reason != null) {
          if(alert == null) {
            // The alert is built on the first failure with a reason, reused for later ones and
            // disposed at the end.
            alert = new Alert(WindowUtils.parentFrame(this), 0, 1);
            alert.setCenterOver(this);
            alert.setTitle(_messageProvider.getMessage(_TITLE_KEY));
          }
          alert.setMessage(reason instanceof Throwable ?
                               ((Throwable)reason).getMessage() :
                               reason.toString());
          alert.runAlert();
        }

      }
      synchronized(this) {
        _operation = null;
        if(_canceled) {
          // Breaking here skips setStatus, so the action that just finished is left unmarked.
          break;
        }
      }
      _table.setStatus(ia, success);
    }

    if(alert != null) {
      alert.dispose();
    }
    // Hiding the dialog lets the setVisible(true) call in runDialog return.
    setVisible(false);

  }

  public boolean runDialog(SummaryAdvisor advisor,
                           ImplementationAction[] actions,
                           String message,
                           Component centerOver) {
    // Nothing to run counts as success, and the dialog is not shown.
    if(actions == null || actions.length == 0) {
      return true;
    }

    // The worker iterates this copy, while the table gets the caller's array.
    _actions = new ImplementationAction[actions.length];
    System.arraycopy(actions, 0, _actions, 0, actions.length);
    _canceled = false;
    _advisor = advisor;
    _operation = null;
    _centerOver = centerOver;
    _messageLabel.setText(message);
    _table.setImplementationActions(actions);
    _busyBar.start();
    setVisible(true);
    _busyBar.stop();
    // For example, if cancel fires during the second of three actions, this returns false.
    return !_canceled;
  }

  public void setVisible(boolean show) {
    if(show) {
      pack();
      // Packing first gives the window its final size before it is centered over the component
      // passed to runDialog.
      WindowUtils.centerWindow(this, _centerOver);
    }
    super.setVisible(show);
  }

  protected void updateLocale(Locale oldLocale, Locale newLocale) {
    super.updateLocale(oldLocale, newLocale);
    _updateMessages(newLocale);
  }
}
