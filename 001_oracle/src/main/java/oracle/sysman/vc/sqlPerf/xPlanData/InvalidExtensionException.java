/*
 * Exception for invalid extensions; its package-private constructor lets only this package's
 * classes create it.
 */
package oracle.sysman.vc.sqlPerf.xPlanData;

import oracle.sysman.vc.sqlPerf.InternalException;

  public class InvalidExtensionException extends InternalException
  {
    InvalidExtensionException( final String message )
    { super( message ); }

  } // class InvalidExtensionException
