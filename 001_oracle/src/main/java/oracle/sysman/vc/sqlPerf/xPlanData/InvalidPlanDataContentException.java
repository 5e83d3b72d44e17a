/*
 * Exception declared by the row sources' initialize methods, passing its message on to
 * InternalException.
 */
package oracle.sysman.vc.sqlPerf.xPlanData;

import oracle.sysman.vc.sqlPerf.InternalException;

  public class InvalidPlanDataContentException extends InternalException
  {
    public InvalidPlanDataContentException( final String message )
    { super( message ); }

  } // class InvalidPlanDataContentException
