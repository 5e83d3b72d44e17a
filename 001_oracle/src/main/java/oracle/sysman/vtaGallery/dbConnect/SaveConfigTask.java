package oracle.sysman.vtaGallery.dbConnect;

import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** Saves the default configuration of a newly connected database, off the caller's thread. */
class SaveConfigTask implements Task
{
  private VtaDbBootstrapApp m_app;
  private VdbIDLSession m_session;

  SaveConfigTask(VtaDbBootstrapApp app, VdbIDLSession session)
  {
    m_app = app;
    m_session = session;
  }

  public void runTask(TaskEvent e)
  {
    try
    {
      m_app.saveSessionDefaultConfig(m_session);
    }
    catch (RuntimeException ex)
    {
      VxxtTRACE.out(ex);
    }
  }
}
