package oracle.sysman.vt.euser.util;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Trace of the directory user administration classes: each line goes to the common trace.
 */
public class AdminTRACE
{
  /**
   * Passes text on unchanged to VxxtTRACE.
   */
  public static void out(String text)
  {
    VxxtTRACE.out(text);
  }
}
