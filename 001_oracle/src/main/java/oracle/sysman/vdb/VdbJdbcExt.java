/*
 * Java front end to a native library that starts up, shuts down, inspects and cancels work on a
 * database, mostly given a username, password and service string. Every native method returns
 * void, so what it produces reaches Java only through this object's public fields or a thrown
 * exception.
 */
package oracle.sysman.vdb;

/** Native extensions for database startup, shutdown, status and archive details.
 */

public class VdbJdbcExt
{

    static {
	// Runs once when the class initializes; if the platform cannot find the library,
	// System.loadLibrary throws UnsatisfiedLinkError and no method of this class is usable.
	System.loadLibrary ("VdbJdbcExt");
    }

    /**
     * NORMAL_LOGIN is zero and sets no bit, while the SYSDBA and SYSOPER flags sit on separate
     * bits, 8 and 16.
     */
    public final static int NORMAL_LOGIN        = 0x00000000;
    public final static int LOGIN_AS_SYSDBA     = 0x00000008;
    public final static int LOGIN_AS_SYSOPER    = 0x00000010;
   // Startup Modes
    public final static int STARTUP = 0x00000001;
    public final static int MOUNT   = 0x00000002;
    public final static int OPEN    = 0x00000004;
   // Shutdown Modes
    public final static int NORMAL      = 0x00000004;
    public final static int IMMEDIATE   = 0x00000002;
    public final static int ABORT	= 0x00000040;
    public final static int TRANSACTIONAL   = 0x00000080;
   // Shutdown Options
    public final static int SHUTDOWN    = 0x00000001;
    public final static int CLOSE       = 0x00000002;
    public final static int DISMOUNT    = 0x00000004;
    public final static int STOP        = 0x00000008;

    public int versionNum;
    public int releaseNum;
    public int updateNum;

    public String banner;
    /**
     *  Properties
     */
     public final static int ARCHIVE_PARAMS   = 6;
     public final static int ARCHIVE_MODE     = 0;
     public final static int AUTO_ARCHIVE     = 1;
     public final static int DESTINATION      = 2;
     public final static int OLDEST_LOG_FILE  = 3;
     public final static int CURRENT_LOG_FILE = 4;
     public final static int NEXT_LOG_FILE    = 5;
 
     /**
      * One field per index constant above, in the same order.
      */
     public boolean archiveMode;
     public boolean autoArchive;
     public String  destination;
     public int     oldestLogFile;
     public int     currentLogFile;
     public int  	nextLogFile;

     // Exceptions can be thrown from the native calls.  The error parameters
     // below may be accessed by the caller for additional information.

     public int errorId = 0;	   // Error Number
     public String  errorMsg = ""; // Error Message

     // Database State
     public String state = "";

  // Invoked from native code
  private void exceptionCallback(String message) throws Exception
  {
	// Through JNI the thrown exception stays pending and is rethrown to the Java caller when the
	// native method returns, matching the natives that declare Exception.
	throw new Exception (message);
  }

  // Invoked from native code
  private void illegalArgumentExceptionCallback() throws IllegalArgumentException
  {
        // Every native that declares this exception also takes an int mode argument.
        throw new IllegalArgumentException();
  }

   public native synchronized void getArchiveDetails(String username, String password, String service,
                                                       int nMode) throws IllegalArgumentException, Exception;

   public native synchronized void getArchiveDetails(String username, String password, String service)
								throws Exception;

   public native synchronized void getDatabaseDetails(String service) throws Exception;

   public native synchronized void getDatabaseStatus(String username, String password, String service, int mode);

   /**
    * Neither cancel nor shutdownDB is synchronized, so they can run while another thread holds
    * this object's monitor in a synchronized call.
    */
   public native void cancel(String username, String password, String service, int mode);

   public native void shutdownDB(String username,String password,String service) throws Exception;

   public native void shutdownDB(String username,String password,String service, int mode)
   	throws IllegalArgumentException, Exception;

   public native void shutdownDB(String username,String password,String service, int mode, int option)
   	throws IllegalArgumentException, Exception;

   public native void shutdownDB(String username,String password,String service, 
     	int mode, int option, int timeout)
      throws IllegalArgumentException, Exception;

   public synchronized native void startupDB(String username,String password,String service) throws Exception;

   public synchronized native void startupDB(String username,String password,String service, int mode)
	throws IllegalArgumentException, Exception;

   public synchronized native void startupDB(String username,String password,String service, int mode,
                                                 String pfilepath, boolean restrict, boolean force)
	throws IllegalArgumentException, Exception;

   public synchronized native void startupDB(String username,String password,String service, int mode,
                                        String pfilepath, boolean restrict, boolean force, int timeout)
     	throws IllegalArgumentException, Exception;
}
