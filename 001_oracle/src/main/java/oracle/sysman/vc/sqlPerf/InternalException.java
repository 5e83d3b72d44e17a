package oracle.sysman.vc.sqlPerf;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * exceptions of this type are thrown and caught locally in the JVM;
 * this type is not a CORBA exception
*/
public class InternalException extends Exception{

  /**
   * Formats the message as an error trace message and traces the stack.
   */
  protected InternalException(
    String message
  )
  {
    // The message gets the error marker and the "vc.sqlPerf" prefix. The stack is traced at
    // construction, even if the exception is never thrown.
    super(TraceUtility.formatTraceMessage(null, message, true));
    VxxtTRACE.stackTrace();
    return;
  } // constructor(String)

}
