/*
 * Client-side proxy that forwards each recover-object getter and setter to a remote CORBA object,
 * one blocking two-way request per call, and keeps no copy of the values it sends or receives.
 * Every method follows the same steps. It opens a request named after the operation, marshals any
 * argument, and invokes. It then checks whether the reply reported a user exception, and if not it
 * unmarshals the typed result. A TRANSIENT raised during invocation sends the loop round to build
 * and send a fresh request. VboInsufficientInitException is rebuilt from the reply and rethrown,
 * and any other user exception ID becomes a MARSHAL system exception.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDateHelper;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.ArrayOfVborBMRDatafileItemHelper;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.ArrayOfVborBMRTablespaceItemHelper;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.ArrayOfVborCorruptionItemHelper;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Inherits the create-job operations from its base stub and adds the recover-specific ones. Each
 * method casts this to two ObjectImpl types: the standard org.omg one to open requests, and the
 * vbroker one for the two-argument _invoke that reports user exception IDs through a holder, so
 * the inheritance chain must reach both.
 */
public class _st_VborRecoverObject extends _st_VborCreateJobObject implements VborRecoverObject
{
  /**
   * Repository IDs this stub answers for, seven in all, starting with the recover interface itself
   * and ending with ServerObject. The ORB's type checks, such as is_a during narrowing, compare
   * against this list, so an added base interface in the IDL needs its ID here too.
   */
  private static String[] __ids = { "IDL:oracle/sysman/vbo/vbor/VborRecoverObject:1.0" , "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0" , "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0" , "IDL:oracle/sysman/vbo/VboDBJobObject:1.0" , "IDL:oracle/sysman/vbo/VboDBObject:1.0" , "IDL:oracle/sysman/vbo/VboObject:1.0" , "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns the static array itself, not a copy, so every instance shares it and a caller that
   * edits an element changes the answer for all of them.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * One blocking round trip per call. The loop repeats only when the invocation raises TRANSIENT,
   * and each pass builds a new request rather than reusing the stream already sent.
   */
  public String getArchivelogDest() throws VboInsufficientInitException
  {
    while(true)
    {
      // The operation string must match the IDL name exactly, since nothing checks it at compile
      // time; true marks the call two-way, so the ORB waits for a reply.
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getArchivelogDest",true);
      // The holder starts with a null value; _invoke fills it only when the server answers with a
      // user exception, and then holds that exception's repository ID.
      StringHolder holder = new StringHolder();

      // Only the invoke and the reply handling are guarded. A TRANSIENT thrown while opening the
      // request above escapes to the caller instead of being retried.
      try
      {
        // The two-argument _invoke with a holder belongs to the vbroker ObjectImpl, not to the
        // standard portable one, hence the second cast; the call returns the reply stream once the
        // reply arrives.
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        // A non-null ID means the reply stream holds an exception body rather than a return value,
        // so this check must come before any read of the result.
        if(holder.value != null)
        {
          // This is the only user exception the operation declares: its helper unmarshals the body
          // from the same stream, and the result is thrown as the checked exception in the method
          // signature.
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          // Any other ID is a user exception this stub cannot decode, so it is reported as a
          // MARSHAL system exception whose message carries the unknown ID.
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        // The IDL wstring result arrives as a Java String and is returned as read, with no
        // trimming or checks.
        String the_return = in.read_wstring();
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Same round trip as getArchivelogDest under a different operation name; it is the read side of
   * setAutobackupFormat.
   */
  public String getAutobackupFormat() throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getAutobackupFormat",true);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        // The result is read only after the exception check, because what the stream holds next
        // depends on which kind of reply came back.
        String the_return = in.read_wstring();
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Fetches the whole datafile list in one reply; building the array and each item is left to the
   * array helper.
   */
  public VborBMRDatafileItem[] getBMRAllDatafileList() throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getBMRAllDatafileList",true);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        // The helper reads the sequence and its items from the stream, so the item layout must
        // match what the server writes, field for field.
        VborBMRDatafileItem[] the_return = ArrayOfVborBMRDatafileItemHelper.read(in);
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Tablespace counterpart of getBMRAllDatafileList, using the tablespace array helper instead.
   */
  public VborBMRTablespaceItem[] getBMRAllTablespaceList() throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getBMRAllTablespaceList",true);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        // Elements are returned exactly as the helper built them; the stub does not inspect or
        // filter them.
        VborBMRTablespaceItem[] the_return = ArrayOfVborBMRTablespaceItemHelper.read(in);
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Shares its wire type with getBMRAllDatafileList and is the read side of setBMRDatafileList.
   * The two datafile getters differ here only by operation name, so any difference between their
   * results comes from the server.
   */
  public VborBMRDatafileItem[] getBMRDatafileList() throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getBMRDatafileList",true);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        // The same helper serves both datafile getters and setBMRDatafileList, so a change to the
        // item type affects all three.
        VborBMRDatafileItem[] the_return = ArrayOfVborBMRDatafileItemHelper.read(in);
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Reads the method-type string set by setBMRMethodType; the stub attaches no meaning to its
   * value.
   */
  public String getBMRMethodType() throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getBMRMethodType",true);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        String the_return = in.read_wstring();
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Read side of setBMRTablespaceList; like getBMRTablespaceList, it differs from
   * getBMRAllTablespaceList only in the operation name it sends.
   */
  public VborBMRTablespaceItem[] getBMRTablespaceList() throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getBMRTablespaceList",true);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        // Built by the same tablespace helper that setBMRTablespaceList writes with, so both
        // directions share one wire layout.
        VborBMRTablespaceItem[] the_return = ArrayOfVborBMRTablespaceItemHelper.read(in);
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Read-only in this stub: no setter for corruption items appears among its methods.
   */
  public VborCorruptionItem[] getCorruptionList() throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getCorruptionList",true);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        // The corruption array helper does all the unmarshalling; the item type comes from the
        // recover-object package.
        VborCorruptionItem[] the_return = ArrayOfVborCorruptionItemHelper.read(in);
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * The only 64-bit value among this stub's results; it pairs with setDBID.
   */
  public long getDBID() throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getDBID",true);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        // An IDL long long is 64 bits and maps to Java long, so the full range round-trips. For
        // example, setDBID(5000000000L) followed by getDBID returns 5000000000, a value no int
        // getter here could carry.
        long the_return = in.read_longlong();
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Returns the date struct type defined in the create-job package, shared with the base stub's
   * operations.
   */
  public VborDate getRecoverUntilDate() throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getRecoverUntilDate",true);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        // VborDateHelper reads the struct's fields from the stream in their IDL order and builds a
        // new VborDate.
        VborDate the_return = VborDateHelper.read(in);
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Returns an int read as a 32-bit IDL long.
   */
  public int getRecoverUntilLogSeq() throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getRecoverUntilLogSeq",true);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        // IDL long maps to Java int, so values range from -2147483648 to 2147483647.
        int the_return = in.read_long();
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * The SCN travels as a 32-bit IDL long, like the log sequence, so its range is that of int;
   * getDBID uses the 64-bit type instead.
   */
  public int getRecoverUntilSCN() throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getRecoverUntilSCN",true);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        // Same read_long decoding as getRecoverUntilLogSeq: four bytes in the reply's byte order.
        int the_return = in.read_long();
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Thread number read as an IDL long; it pairs with setRecoverUntilThread.
   */
  public int getRecoverUntilThread() throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getRecoverUntilThread",true);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        int the_return = in.read_long();
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Carries the until-type string as a wstring; the stub does not check it against the date, SCN,
   * log sequence or thread values.
   */
  public String getRecoverUntilType() throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getRecoverUntilType",true);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        String the_return = in.read_wstring();
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Archivelog-restore counterpart of getRecoverUntilLogSeq, with the same 32-bit int range.
   */
  public int getRestoreALFromLogSeq() throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getRestoreALFromLogSeq",true);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        int the_return = in.read_long();
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Starting SCN for archivelog restore, read as a 32-bit IDL long like every other SCN in this
   * stub.
   */
  public int getRestoreALFromSCN() throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getRestoreALFromSCN",true);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        // A server value outside the int range cannot appear here, since the wire type itself is
        // 32 bits.
        int the_return = in.read_long();
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Returns the starting time as the shared VborDate struct, decoded by VborDateHelper.
   */
  public VborDate getRestoreALFromTime() throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getRestoreALFromTime",true);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        VborDate the_return = VborDateHelper.read(in);
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Read side of setRestoreALFromType; the string is passed through unchanged.
   */
  public String getRestoreALFromType() throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getRestoreALFromType",true);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        String the_return = in.read_wstring();
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * The archivelog-restore thread has one getter and one setter, with no separate from and until
   * variants.
   */
  public int getRestoreALThread() throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getRestoreALThread",true);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        int the_return = in.read_long();
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Upper log sequence for archivelog restore; the stub does not compare it with
   * getRestoreALFromLogSeq.
   */
  public int getRestoreALUntilLogSeq() throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getRestoreALUntilLogSeq",true);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        int the_return = in.read_long();
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Upper SCN for archivelog restore, a 32-bit value like its from counterpart.
   */
  public int getRestoreALUntilSCN() throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getRestoreALUntilSCN",true);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        int the_return = in.read_long();
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Upper time bound, decoded with the same date helper as the from time.
   */
  public VborDate getRestoreALUntilTime() throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getRestoreALUntilTime",true);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        VborDate the_return = VborDateHelper.read(in);
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Read side of setRestoreALUntilType; the string is passed through as a wstring.
   */
  public String getRestoreALUntilType() throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getRestoreALUntilType",true);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        String the_return = in.read_wstring();
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Has no setter in this stub; the summary string is produced by the server and only read here.
   */
  public String getSummaryText() throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getSummaryText",true);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        // Returned as read; an empty wstring simply yields an empty String.
        String the_return = in.read_wstring();
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * One of two boolean flags this stub exposes, paired with setRecoverObject.
   */
  public boolean isRecoverObject() throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("isRecoverObject",true);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        // read_boolean decodes one CDR octet into a Java boolean.
        boolean the_return = in.read_boolean();
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Second boolean flag, paired with setRestoreObject; the stub does not link the two flags to
   * each other.
   */
  public boolean isRestoreObject() throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("isRestoreObject",true);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        boolean the_return = in.read_boolean();
        return the_return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * First of the setters. Each one writes its argument after opening the request and expects a
   * reply that carries either nothing or a user exception.
   */
  public void setArchivelogDest(String archivelogDest) throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setArchivelogDest",true);
      // The argument is written after _request and before _invoke, in the IDL parameter order.
      // Each retry pass writes it again into the new stream, so the same value is resent.
      out.write_wstring(archivelogDest);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        // A void operation reads nothing from the reply; reaching this return after the exception
        // check passes is the only success signal.
        return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Write side of getAutobackupFormat, with the same single-wstring request layout as
   * setArchivelogDest.
   */
  public void setAutobackupFormat(String autobackupFormat) throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setAutobackupFormat",true);
      out.write_wstring(autobackupFormat);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Sends the whole datafile array in one request; the server receives the list as a unit, not
   * item by item.
   */
  public void setBMRDatafileList(VborBMRDatafileItem[] bmrDatafileList) throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setBMRDatafileList",true);
      // The array helper writes the sequence and each element; it must be called before _invoke,
      // while the request stream is still open.
      ArrayOfVborBMRDatafileItemHelper.write(out,bmrDatafileList);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Write side of getBMRMethodType; no value check happens in the stub.
   */
  public void setBMRMethodType(String bmrMethodType) throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setBMRMethodType",true);
      out.write_wstring(bmrMethodType);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Tablespace counterpart of setBMRDatafileList, marshalled by the tablespace array helper.
   */
  public void setBMRTablespaceList(VborBMRTablespaceItem[] bmrTablespaceList) throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setBMRTablespaceList",true);
      ArrayOfVborBMRTablespaceItemHelper.write(out,bmrTablespaceList);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * The 64-bit setter; it pairs with getDBID.
   */
  public void setDBID(long dbid) throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setDBID",true);
      // write_longlong sends all 64 bits, so any Java long is preserved.
      out.write_longlong(dbid);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Sets the flag that isRecoverObject reads back.
   */
  public void setRecoverObject(boolean isRecoverObject) throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setRecoverObject",true);
      // The boolean goes out as a single CDR octet.
      out.write_boolean(isRecoverObject);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Takes the shared VborDate struct; it is the write side of getRecoverUntilDate.
   */
  public void setRecoverUntilDate(VborDate date) throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setRecoverUntilDate",true);
      // VborDateHelper writes the struct's fields in IDL order, the mirror of the read done in
      // getRecoverUntilDate.
      VborDateHelper.write(out,date);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Sends a 32-bit log sequence; it pairs with getRecoverUntilLogSeq.
   */
  public void setRecoverUntilLogSeq(int logSeq) throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setRecoverUntilLogSeq",true);
      // write_long sends exactly the int given, with no range check in the stub.
      out.write_long(logSeq);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * The SCN is sent as a 32-bit IDL long, so only values that fit in an int can be set.
   */
  public void setRecoverUntilSCN(int scn) throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setRecoverUntilSCN",true);
      out.write_long(scn);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Sets the thread that getRecoverUntilThread reads back.
   */
  public void setRecoverUntilThread(int thread) throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setRecoverUntilThread",true);
      out.write_long(thread);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Sends the until-type string; the stub does not check that the matching until-value was set
   * first.
   */
  public void setRecoverUntilType(String recoverUntilType) throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setRecoverUntilType",true);
      out.write_wstring(recoverUntilType);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Archivelog-restore starting log sequence, sent as a 32-bit IDL long.
   */
  public void setRestoreALFromLogSeq(int logSeq) throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setRestoreALFromLogSeq",true);
      out.write_long(logSeq);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Archivelog-restore starting SCN, limited to the int range like the other SCN setters.
   */
  public void setRestoreALFromSCN(int scn) throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setRestoreALFromSCN",true);
      out.write_long(scn);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Sends the starting time as a VborDate; it is the write side of getRestoreALFromTime.
   */
  public void setRestoreALFromTime(VborDate date) throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setRestoreALFromTime",true);
      VborDateHelper.write(out,date);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Sends the from-type string unchanged as a wstring.
   */
  public void setRestoreALFromType(String restoreALFromType) throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setRestoreALFromType",true);
      out.write_wstring(restoreALFromType);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Single thread setter for archivelog restore, read back by getRestoreALThread.
   */
  public void setRestoreALThread(int thread) throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setRestoreALThread",true);
      out.write_long(thread);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Upper log sequence for archivelog restore; the stub does not check its order against the from
   * value.
   */
  public void setRestoreALUntilLogSeq(int logSeq) throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setRestoreALUntilLogSeq",true);
      out.write_long(logSeq);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Upper SCN for archivelog restore, sent as a 32-bit IDL long.
   */
  public void setRestoreALUntilSCN(int scn) throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setRestoreALUntilSCN",true);
      out.write_long(scn);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Upper time bound, marshalled by the same date helper as setRestoreALFromTime.
   */
  public void setRestoreALUntilTime(VborDate date) throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setRestoreALUntilTime",true);
      VborDateHelper.write(out,date);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Sends the until-type string; it is the write side of getRestoreALUntilType.
   */
  public void setRestoreALUntilType(String restoreALUntilType) throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setRestoreALUntilType",true);
      out.write_wstring(restoreALUntilType);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

  /**
   * Sets the flag that isRestoreObject reads back; on a TRANSIENT during invocation, the request
   * is rebuilt and resent with the same value.
   */
  public void setRestoreObject(boolean isRestoreObject) throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream out   = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setRestoreObject",true);
      out.write_boolean(isRestoreObject);
      StringHolder holder = new StringHolder();

      try
      {
        InputStream in  = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,holder);
        if(holder.value != null)
        {
          if (holder.value.equals(VboInsufficientInitExceptionHelper.id())) throw VboInsufficientInitExceptionHelper.read(in);
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+holder.value);
        }
        return; 

      } catch(TRANSIENT transientEx) { }
    } 

  }

}
