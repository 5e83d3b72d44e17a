/*
 * When a scheduler runs this task, it rebuilds the logging pane's log table for the stored project
 * with the stored sort string.
 */
package oracle.mtg.migrationUI;

import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;

class SortTask implements Task
{
  String m_sortString;
  LoggingPane m_logPane;
  int m_session;
  int m_project;

  public SortTask (LoggingPane lp, int s, int p, String sortString)
  {
    m_logPane = lp;
    m_session = s;
    m_project = p;
    m_sortString = sortString;
  }

  public void runTask (TaskEvent tEvent)
  {
    m_logPane.setupLogTable (m_project, m_sortString, false);
  }
}
