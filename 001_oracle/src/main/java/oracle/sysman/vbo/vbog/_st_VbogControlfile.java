package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo._st_VboDBObject;
import oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileImage;
import oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileImageHelper;
import oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileRecSecTuple;
import oracle.sysman.vbo.vbog.VbogControlfilePackage.controlfileImageSeqHelper;
import oracle.sysman.vbo.vbog.VbogControlfilePackage.controlfileRecSecTupleSeqHelper;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for the controlfile object. Getters decode one reply value. The add, remove and set
 * calls write their argument after _request and before _invoke, and expect an empty reply.
 */
public  class _st_VbogControlfile 
       extends _st_VboDBObject
       implements VbogControlfile {

    /**
     * Repository IDs with the most derived interface first. Type checks match against these
     * strings, so they must track the IDL inheritance chain.
     */
    private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbog/VbogControlfile:1.0", 
		"IDL:oracle/sysman/vbo/VboDBObject:1.0", 
		"IDL:oracle/sysman/vbo/VboObject:1.0", 
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns the shared static array itself on every call, so it must not be changed by callers.
     */
    public String[] _ids() { return __ids; }

/**
 * Adds a controlfile to the array of controlfiles	
 * @param controlfile Controlfile to be added
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public void addControlfileImage(VbogControlfileImage controlfile) throws VboInsufficientInitException
{
// The argument is written inside the loop because each retry opens a new output stream, and that
// stream must be filled again before it is sent.
while (true) {
   OutputStream $os =
      _request( "addControlfileImage", true );

   // Arguments go on the stream in IDL parameter order, after _request and before _invoke. The
   // helper must match the IDL struct layout field for field.
   VbogControlfileImageHelper.write($os,controlfile);
   // This holder is filled by _invoke only when the server replies with a user exception.
   StringHolder $exception_id = new StringHolder();
   try {
      InputStream $is =
         _invoke($os,$exception_id);

      // A non-null id means the reply stream carries an exception body.
      // VboInsufficientInitException is rebuilt from it; any other id becomes a MARSHAL system
      // exception.
      if ($exception_id.value != null) {
        if ($exception_id.value.equals(
                       VboInsufficientInitExceptionHelper.id() ) )
           throw VboInsufficientInitExceptionHelper.read($is);
        else
           throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + $exception_id.value); 
      }
      else return;
   } catch (TRANSIENT $te) {
      // On TRANSIENT the image is marshaled and sent again whatever completion status the
      // exception reports. There is no limit on attempts.
      continue;
   }
}
}

/**
 * Gets the last database change number that is captured in the database
 * @return A string containing the change number
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public String getChangeNum() throws VboInsufficientInitException
{
// Same retry and exception handling as addControlfileImage. The reply is an IDL wstring, so the
// change number comes back as text, not as a number.
while (true) {
   OutputStream $os =
      _request( "getChangeNum", true );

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
        // read_wstring must match the wstring return type declared for this operation, or the
        // stream is misread.
        $ret = $is.read_wstring();
         return $ret;
      }
   } catch (TRANSIENT $te) {
      continue;
   }
}
}

/**
 * Gets the sequence of controlfile images
 * @return A sequence of Controlfile objects
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public VbogControlfileImage[] getControlfileImages() throws VboInsufficientInitException
{
// The reply is an IDL sequence decoded by controlfileImageSeqHelper. That helper must match the
// sequence type declared for this operation.
while (true) {
   OutputStream $os =
      _request( "getControlfileImages", true );

   StringHolder $exception_id = new StringHolder();
   VbogControlfileImage[] $ret;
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
        $ret = controlfileImageSeqHelper.read($is);
         return $ret;
      }
   } catch (TRANSIENT $te) {
      continue;
   }
}
}

/**
 * Gets the sequence of controlfile record section tuples
 * @return A sequence of VbogControlfileRecSecTuple objects
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public VbogControlfileRecSecTuple[] getControlfileRecSecTuples() throws VboInsufficientInitException
{
// Same pattern as getControlfileImages, but the sequence is decoded by
// controlfileRecSecTupleSeqHelper.
while (true) {
   OutputStream $os =
      _request( "getControlfileRecSecTuples", true );

   StringHolder $exception_id = new StringHolder();
   VbogControlfileRecSecTuple[] $ret;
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
        $ret = controlfileRecSecTupleSeqHelper.read($is);
         return $ret;
      }
   } catch (TRANSIENT $te) {
      continue;
   }
}
}

/**
 * Returns the DBID value as a wide string. Retry and exception handling are the same as in the
 * other getters.
 */
public String getDBID() throws VboInsufficientInitException
{
while (true) {
   OutputStream $os =
      _request( "getDBID", true );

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
 * Gets the date at which this controlfile was created
 * @return A string containing the date created
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public String getDateCreated() throws VboInsufficientInitException
{
// The date is sent as a wide string; no date parsing is done in the stub.
while (true) {
   OutputStream $os =
      _request( "getDateCreated", true );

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
 * Returns the time of the last backup
 * @return A string containing the timestamp of the last backup
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public String getLastBackupTime() throws VboInsufficientInitException
{
while (true) {
   OutputStream $os =
      _request( "getLastBackupTime", true );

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
 * Gets the maximum number of datafiles that may exist in the system
 * @return A short integer
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public short getMaxDatafiles() throws VboInsufficientInitException
{
// An IDL short is 16 bits and maps to a Java short, so the value lies in -32768 to 32767.
while (true) {
   OutputStream $os =
      _request( "getMaxDatafiles", true );

   StringHolder $exception_id = new StringHolder();
   short $ret;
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
        // read_short must match the 16-bit return type, or every later read in the reply is
        // offset.
        $ret = $is.read_short();
         return $ret;
      }
   } catch (TRANSIENT $te) {
      continue;
   }
}
}

/**
 * Gets the maximum number of instances that may concurrently have this database mounted and open
 * @return A short integer
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public short getMaxInstances() throws VboInsufficientInitException
{
// Same 16-bit short reply and retry handling as getMaxDatafiles.
while (true) {
   OutputStream $os =
      _request( "getMaxInstances", true );

   StringHolder $exception_id = new StringHolder();
   short $ret;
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
        $ret = $is.read_short();
         return $ret;
      }
   } catch (TRANSIENT $te) {
      continue;
   }
}
}

/**
 * Gets the maximum log history
 * @return A short integer
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public short getMaxLogHistory() throws VboInsufficientInitException
{
while (true) {
   OutputStream $os =
      _request( "getMaxLogHistory", true );

   StringHolder $exception_id = new StringHolder();
   short $ret;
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
        $ret = $is.read_short();
         return $ret;
      }
   } catch (TRANSIENT $te) {
      continue;
   }
}
}

/**
 * Gets the maximum number of logfiles files that may concurrently exist in a given Logfile group
 * @return A short integer
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public short getMaxLogMembers() throws VboInsufficientInitException
{
while (true) {
   OutputStream $os =
      _request( "getMaxLogMembers", true );

   StringHolder $exception_id = new StringHolder();
   short $ret;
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
        $ret = $is.read_short();
         return $ret;
      }
   } catch (TRANSIENT $te) {
      continue;
   }
}
}

/**
 * Gets the maximum number of logfiles that may concurrently exist
 * @return A short integer
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public short getMaxLogfiles() throws VboInsufficientInitException
{
while (true) {
   OutputStream $os =
      _request( "getMaxLogfiles", true );

   StringHolder $exception_id = new StringHolder();
   short $ret;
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
        $ret = $is.read_short();
         return $ret;
      }
   } catch (TRANSIENT $te) {
      continue;
   }
}
}

/**
 * Gets the sequence number
 * @return A string containing the sequence number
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
 * Gets the type of object
 * @return A string containing the type of file this represents
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public String getType() throws VboInsufficientInitException
{
// Same wstring reply and retry handling as the other string getters; the stub does not check the
// returned type text.
while (true) {
   OutputStream $os =
      _request( "getType", true );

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
 * Removes the controlfile image at the specified index
 * @param index The index of the controlfile to be removed
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public void removeControlfileImage(short index) throws VboInsufficientInitException
{
// The index is sent as a 16-bit short. The stub does no range check, so validity is decided by the
// server, and the only user exception that is rebuilt is VboInsufficientInitException.
while (true) {
   OutputStream $os =
      _request( "removeControlfileImage", true );

   // The index is written after _request and before _invoke, on the new stream made for this
   // attempt.
   $os.write_short(index);
   StringHolder $exception_id = new StringHolder();
   try {
      InputStream $is =
         _invoke($os,$exception_id);

      if ($exception_id.value != null) {
        if ($exception_id.value.equals(
                       VboInsufficientInitExceptionHelper.id() ) )
           throw VboInsufficientInitExceptionHelper.read($is);
        else
           throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + $exception_id.value); 
      }
      else return;
   } catch (TRANSIENT $te) {
      // The removal request is resent on TRANSIENT whatever its completion status.
      continue;
   }
}
}

/**
 * Sets the maximum number of datafiles that may exist in this system
 * @param maxDatafiles A short integer to be set as the maximum number of datafiles
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public void setMaxDatafiles(short maxDatafiles) throws VboInsufficientInitException
{
// The limit is sent as a 16-bit short. A caller passing an int must cast it, and a cast of 40000
// wraps to 40000 - 65536 = -25536 before it is sent.
while (true) {
   OutputStream $os =
      _request( "setMaxDatafiles", true );

   // The value is written on the new stream made for each attempt, so every retry carries the same
   // value.
   $os.write_short(maxDatafiles);
   StringHolder $exception_id = new StringHolder();
   try {
      InputStream $is =
         _invoke($os,$exception_id);

      if ($exception_id.value != null) {
        if ($exception_id.value.equals(
                       VboInsufficientInitExceptionHelper.id() ) )
           throw VboInsufficientInitExceptionHelper.read($is);
        else
           throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + $exception_id.value); 
      }
      else return;
   } catch (TRANSIENT $te) {
      // The set request is resent on TRANSIENT with no attempt limit.
      continue;
   }
}
}

/**
 * Sets the maximum number of instances that may concurrently have this database mounted and open
 * @param maxInstances A short integer to be set as the maximum number of instances
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public void setMaxInstances(short maxInstances) throws VboInsufficientInitException
{
// Same short marshaling, exception dispatch and retry as setMaxDatafiles.
while (true) {
   OutputStream $os =
      _request( "setMaxInstances", true );

   $os.write_short(maxInstances);
   StringHolder $exception_id = new StringHolder();
   try {
      InputStream $is =
         _invoke($os,$exception_id);

      if ($exception_id.value != null) {
        if ($exception_id.value.equals(
                       VboInsufficientInitExceptionHelper.id() ) )
           throw VboInsufficientInitExceptionHelper.read($is);
        else
           throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + $exception_id.value); 
      }
      else return;
   } catch (TRANSIENT $te) {
      continue;
   }
}
}

/**
 * Sets the maximum log history
 * @param maxLogHistory A short integer to be set as the maximum log history
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public void setMaxLogHistory(short maxLogHistory) throws VboInsufficientInitException
{
// Same short marshaling, exception dispatch and retry as setMaxDatafiles.
while (true) {
   OutputStream $os =
      _request( "setMaxLogHistory", true );

   $os.write_short(maxLogHistory);
   StringHolder $exception_id = new StringHolder();
   try {
      InputStream $is =
         _invoke($os,$exception_id);

      if ($exception_id.value != null) {
        if ($exception_id.value.equals(
                       VboInsufficientInitExceptionHelper.id() ) )
           throw VboInsufficientInitExceptionHelper.read($is);
        else
           throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + $exception_id.value); 
      }
      else return;
   } catch (TRANSIENT $te) {
      continue;
   }
}
}

/**
 * Sets the maximum number of logfiles that may exist within a given logfile group
 * @param maxLogMembers A short integer to be set as the maximum number of logfiles per group
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public void setMaxLogMembers(short maxLogMembers) throws VboInsufficientInitException
{
// Same short marshaling, exception dispatch and retry as setMaxDatafiles.
while (true) {
   OutputStream $os =
      _request( "setMaxLogMembers", true );

   $os.write_short(maxLogMembers);
   StringHolder $exception_id = new StringHolder();
   try {
      InputStream $is =
         _invoke($os,$exception_id);

      if ($exception_id.value != null) {
        if ($exception_id.value.equals(
                       VboInsufficientInitExceptionHelper.id() ) )
           throw VboInsufficientInitExceptionHelper.read($is);
        else
           throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + $exception_id.value); 
      }
      else return;
   } catch (TRANSIENT $te) {
      continue;
   }
}
}

/**
 * Sets the maximum number of logfiles that may concurrently exist in this system
 * @param maxLogfiles A short integer to be set as the maximum number of logfiles
 * @exception VboInsufficientInitException Thrown when the vbroker object is uninitialized
 */
public void setMaxLogfiles(short maxLogfiles) throws VboInsufficientInitException
{
// Same short marshaling, exception dispatch and retry as setMaxDatafiles.
while (true) {
   OutputStream $os =
      _request( "setMaxLogfiles", true );

   $os.write_short(maxLogfiles);
   StringHolder $exception_id = new StringHolder();
   try {
      InputStream $is =
         _invoke($os,$exception_id);

      if ($exception_id.value != null) {
        if ($exception_id.value.equals(
                       VboInsufficientInitExceptionHelper.id() ) )
           throw VboInsufficientInitExceptionHelper.read($is);
        else
           throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + $exception_id.value); 
      }
      else return;
   } catch (TRANSIENT $te) {
      continue;
   }
}
}


}
