/*
 * Asks VxnAdminClient to shut down, exiting with status 1 if that throws.
 */
package oracle.sysman.vxn;

public class VxnShutdown
{
  public static void main( String[] args)
  {
    try {
      VxnAdminClient.shutdown();
    }catch( Exception e) {
      System.err.println( "Shutdown failed: " + e);
      System.exit( 1);
    }
  }
}
