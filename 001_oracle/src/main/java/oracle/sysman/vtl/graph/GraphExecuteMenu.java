package oracle.sysman.vtl.graph;

/**
 * The execute commands of one edge direction (asynchronous, synchronous, push) and whether each
 * is enabled; an ExecuteMenuDisplayListener sets them before the menu is shown.
 */
public class GraphExecuteMenu
{
  /**
   * All three commands start enabled and stay so unless a display listener turns them off.
   */
  private boolean m_async = true;
  private boolean m_sync = true;
  private boolean m_push = true;

  public void setAsyncEnabled(boolean enabled)
  {
    m_async = enabled;
  }

  public void setSyncEnabled(boolean enabled)
  {
    m_sync = enabled;
  }

  public void setPushEnabled(boolean enabled)
  {
    m_push = enabled;
  }
}
