package oracle.sysman.vtt.standby;

import java.io.InputStream;

import oracle.sysman.vxx.standby.VxxStandbyException;

/** Process controller for the primary node's side of a copy. */
public class PrimaryProcessCtrl extends ProcessCtrl
{
  public PrimaryProcessCtrl()
  {
    // No helper is started, so the channels stay null until something sets them.
    super();
  }

  public PrimaryProcessCtrl(String connStr, String user, String passwd,
                            boolean osAuth, InputStream con) throws VxxStandbyException
  {
    // The type text becomes procType.
    super("Primary", connStr, user, passwd, osAuth, con);
  }
}
