/*
 * Exception for empty plan data content, handing its message unchanged to InternalException's
 * constructor.
 */
package oracle.sysman.vc.sqlPerf.xPlanData;

import oracle.sysman.vc.sqlPerf.InternalException;

  public class EmptyPlanDataContentException extends InternalException
  {
    public EmptyPlanDataContentException( final String message )
    { super( message ); }

  } // class EmptyPlanDataContentException
