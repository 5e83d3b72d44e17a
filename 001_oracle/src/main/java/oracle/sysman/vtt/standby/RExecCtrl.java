package oracle.sysman.vtt.standby;

import java.io.BufferedReader;
import java.io.PrintWriter;

import oracle.sysman.vxx.standby.VxxStandbyException;

/** A request carried out over the control channel of a remote process controller. */
public interface RExecCtrl
{
  /**
   * Runs the request over the given control channel's reader and writer; failures are thrown as
   * VxxStandbyException.
   */
  void execute(BufferedReader in, PrintWriter out) throws VxxStandbyException;

  boolean getError();
}
