package oracle.ewt.wizard;

import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;

/**
 * Puts the description of the selected page into the wizard's status line for assistive
 * technologies; run a little after the page changes.
 */
class UpdateAccess implements Task
{
  UpdateAccess(BaseWizard wizard)
  {
    _wizard = wizard;
  }

  /**
   * May be called from any thread. Only the last text set before runTask reads it is shown.
   */
  synchronized void setText(String text)
  {
    _text = text;
  }

  public void runTask(TaskEvent event)
  {
    String text;
    // Only the read is locked, so setText is not blocked while the label is updated.
    synchronized (this)
    {
      text = _text;
    }
    oracle.ewt.statusBar.StatusBarTextItem label = _wizard.__getAccessibleLabel();
    if (label != null)
      label.setText(text);
  }

  private BaseWizard _wizard;
  private String _text;
}
