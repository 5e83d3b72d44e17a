package oracle.sysman.vd.euser.util;

/**
*	This class is a wrapper to run euser internally.
*	@see oracle.sysman.vd.euser.util.EuserUtil
*/
public class EuserCtl {
	/**
	*	This method creates an instance of EuserUtil to run euser.
	*	@see oracle.sysman.vd.euser.util.EuserUtil
	*/
	public static void main(String[] args) throws Exception
  {
    // Any exception from EuserUtil is printed here, so main never rethrows it despite its throws
    // clause.
    try
    {
  		// Create euser instance
      new EuserUtil(args);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
