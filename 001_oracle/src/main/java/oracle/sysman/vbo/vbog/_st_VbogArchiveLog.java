package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo._st_VboDBObject;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for the archive log object. Each method sends one named operation through the base
 * stub and decodes one reply value. The names passed to _request must match the server's IDL
 * operation names exactly.
 */
public  class _st_VbogArchiveLog 
       extends _st_VboDBObject
       implements VbogArchiveLog {

    /**
     * Repository IDs this stub answers to, with the most derived interface first and then each
     * inherited interface. Type checks compare against these strings, so a new base interface
     * needs its own entry here.
     */
    private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbog/VbogArchiveLog:1.0", 
		"IDL:oracle/sysman/vbo/VboDBObject:1.0", 
		"IDL:oracle/sysman/vbo/VboObject:1.0", 
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns the shared static array itself, not a copy, so callers must not write into it.
     */
    public String[] _ids() { return __ids; }

/**
 *Returns the time that the log was archived
 * @return A string containing the time that this archive log was archived
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public String getArchivalTime() throws VboInsufficientInitException
{
// A CORBA TRANSIENT failure restarts the loop, which builds and sends the whole request again.
// There is no attempt limit: the call repeats until a reply arrives or some other exception
// escapes.
while (true) {
   OutputStream $os =
      _request( "getArchivalTime", true );

   // A new holder is made on each attempt, so an exception id left by an earlier attempt cannot
   // carry over. A non-null value after _invoke signals a user exception.
   StringHolder $exception_id = new StringHolder();
   String $ret;
   try {
      InputStream $is =
         _invoke($os,$exception_id);

      // When an id is present, the reply stream holds an exception body, not a return value. Only
      // the exception this method declares is rebuilt; any other id is turned into a MARSHAL
      // system exception.
      if ($exception_id.value != null) {
        if ($exception_id.value.equals(
                       VboInsufficientInitExceptionHelper.id() ) )
           throw VboInsufficientInitExceptionHelper.read($is);
        else
           throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + $exception_id.value); 
      } else { //No user exception occurred
        // The reply is an IDL wstring, so read_wstring must be used here to keep the stream in
        // step.
        $ret = $is.read_wstring();
         return $ret;
      }
   } catch (TRANSIENT $te) {
      // The resend happens whatever completion status the TRANSIENT carries.
      continue;
   }
}
}

/**
 * Returns the change number of the first change in this archive log
 * @return A string containing the change number
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public String getFirstChangeNum() throws VboInsufficientInitException
{
// Same retry and exception handling as getArchivalTime; only the operation name differs.
while (true) {
   OutputStream $os =
      _request( "getFirstChangeNum", true );

   StringHolder $exception_id = new StringHolder();
   String $ret;
   try {
      InputStream $is =
         _invoke($os,$exception_id);

      if ($exception_id.value != null) {
        if ($exception_id.value.equals(
                       VboInsufficientInitExceptionHelper.id() ) )
           throw VboInsufficientInitExceptionHelper.read($is);
        else
           throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + $exception_id.value); 
      } else { //No user exception occurred
        $ret = $is.read_wstring();
         return $ret;
      }
   } catch (TRANSIENT $te) {
      continue;
   }
}
}

/**
 * Returns the time at which the first change in this archive log was made
 * @return A string containing the time the first change was made
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public String getFirstChangeTime() throws VboInsufficientInitException
{
while (true) {
   OutputStream $os =
      _request( "getFirstChangeTime", true );

   StringHolder $exception_id = new StringHolder();
   String $ret;
   try {
      InputStream $is =
         _invoke($os,$exception_id);

      if ($exception_id.value != null) {
        if ($exception_id.value.equals(
                       VboInsufficientInitExceptionHelper.id() ) )
           throw VboInsufficientInitExceptionHelper.read($is);
        else
           throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + $exception_id.value); 
      } else { //No user exception occurred
        $ret = $is.read_wstring();
         return $ret;
      }
   } catch (TRANSIENT $te) {
      continue;
   }
}
}

/**
 * Returns the change number of the last change in this archive log
 * @return A string containing the change number
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public String getLastChangeNum() throws VboInsufficientInitException
{
while (true) {
   OutputStream $os =
      _request( "getLastChangeNum", true );

   StringHolder $exception_id = new StringHolder();
   String $ret;
   try {
      InputStream $is =
         _invoke($os,$exception_id);

      if ($exception_id.value != null) {
        if ($exception_id.value.equals(
                       VboInsufficientInitExceptionHelper.id() ) )
           throw VboInsufficientInitExceptionHelper.read($is);
        else
           throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + $exception_id.value); 
      } else { //No user exception occurred
        $ret = $is.read_wstring();
         return $ret;
      }
   } catch (TRANSIENT $te) {
      continue;
   }
}
}

/**
 * Returns the time of the last change added to this archive log
 * @return A string containing the time that the last change was added to this archive log
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public String getLastChangeTime() throws VboInsufficientInitException
{
while (true) {
   OutputStream $os =
      _request( "getLastChangeTime", true );

   StringHolder $exception_id = new StringHolder();
   String $ret;
   try {
      InputStream $is =
         _invoke($os,$exception_id);

      if ($exception_id.value != null) {
        if ($exception_id.value.equals(
                       VboInsufficientInitExceptionHelper.id() ) )
           throw VboInsufficientInitExceptionHelper.read($is);
        else
           throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + $exception_id.value); 
      } else { //No user exception occurred
        $ret = $is.read_wstring();
         return $ret;
      }
   } catch (TRANSIENT $te) {
      continue;
   }
}
}

/**
 * Returns the sequence number of the log
 * @return A string containing the sequence number of the log
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public String getSeqNum() throws VboInsufficientInitException
{
while (true) {
   OutputStream $os =
      _request( "getSeqNum", true );

   StringHolder $exception_id = new StringHolder();
   String $ret;
   try {
      InputStream $is =
         _invoke($os,$exception_id);

      if ($exception_id.value != null) {
        if ($exception_id.value.equals(
                       VboInsufficientInitExceptionHelper.id() ) )
           throw VboInsufficientInitExceptionHelper.read($is);
        else
           throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + $exception_id.value); 
      } else { //No user exception occurred
        $ret = $is.read_wstring();
         return $ret;
      }
   } catch (TRANSIENT $te) {
      continue;
   }
}
}

/**
 * Returns the size of the file in kilobytes
 * @return An integer of the size of the file in kilobytes
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public int getSizeInKbytes() throws VboInsufficientInitException
{
while (true) {
   OutputStream $os =
      _request( "getSizeInKbytes", true );

   StringHolder $exception_id = new StringHolder();
   int $ret;
   try {
      InputStream $is =
         _invoke($os,$exception_id);

      if ($exception_id.value != null) {
        if ($exception_id.value.equals(
                       VboInsufficientInitExceptionHelper.id() ) )
           throw VboInsufficientInitExceptionHelper.read($is);
        else
           throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + $exception_id.value); 
      } else { //No user exception occurred
        // An IDL long is 32 bits and maps to a Java int. Reading any other width would misalign
        // the rest of the reply.
        $ret = $is.read_long();
         return $ret;
      }
   } catch (TRANSIENT $te) {
      continue;
   }
}
}

/**
 * Returns the thread number of this archive log
 * @return An integer of the thread number
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public int getThreadNum() throws VboInsufficientInitException
{
while (true) {
   OutputStream $os =
      _request( "getThreadNum", true );

   StringHolder $exception_id = new StringHolder();
   int $ret;
   try {
      InputStream $is =
         _invoke($os,$exception_id);

      if ($exception_id.value != null) {
        if ($exception_id.value.equals(
                       VboInsufficientInitExceptionHelper.id() ) )
           throw VboInsufficientInitExceptionHelper.read($is);
        else
           throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + $exception_id.value); 
      } else { //No user exception occurred
        // The reply is read as a 32-bit IDL long, just as in getSizeInKbytes.
        $ret = $is.read_long();
         return $ret;
      }
   } catch (TRANSIENT $te) {
      continue;
   }
}
}

/**
 * Flags if parallel servers are supported
 * @return <b>TRUE</b>if the remote instance of the server this object represents supports parallel servers
 */
public boolean isParallelSvrSupported()
{
// This operation declares no user exception, so _invoke gets a null holder and the reply is read
// directly as a boolean.
while (true) {
   OutputStream $os =
      _request( "isParallelSvrSupported", true );

   boolean $ret;
   try {
      InputStream $is =
         _invoke($os,null);

      // A CORBA boolean is a single octet in the reply.
      $ret = $is.read_boolean();
         return $ret;
   } catch (TRANSIENT $te) {
   }
}
}


}
