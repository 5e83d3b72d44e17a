package oracle.sysman.vd.euser.directory;

import oracle.sysman.vt.euser.base.BaseDataRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * A directory data object that converts to the CORBA record sent to the directory service.
 */
public abstract class CorbaConverter extends BaseDataRec
{
  /**
   * The CORBA record of this object, once built or received
   */
  protected Object m_corbaRec = null;

  /**
   * @return the CORBA record of this object
   */
  public abstract Object getCorbaRec();

  protected void debug(String msg)
  {
    // Prefixed with the runtime class name, so the trace names the subclass.
    AdminTRACE.out(getClass().getName() + ": " + msg);
  }
}
