/*
 * Marshals the log-entry struct. It has three wide strings (entry, author, timestampString)
 * followed by a timestamp that VxxTimeStampHelper handles. Unlike the exception helpers, read and
 * write move only the fields and put no repository id in front, so a reader must already expect a
 * log entry at that point. type() builds a struct type code in the same member order, which insert
 * uses to tag an Any and extract checks before reading.
 */
package oracle.sysman.vde;

import oracle.sysman.vxx.VxxTimeStampHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdeLogEntryHelper
{
   /**
    * Struct type code, built on the first call to type() and reused afterwards.
    */
   private static TypeCode _type;

   private static ORB _orb()
   {
      return ORB.init();
   }

   public static VdeLogEntry extract(Any any)
   {
      if(!any.type().equal(type()))
      {
         throw new BAD_TYPECODE();
      }
      return read(any.create_input_stream());
   }

   public static String id()
   {
      return "IDL:oracle/sysman/vde/VdeLogEntry:1.0";
   }

   public static void insert(Any any, VdeLogEntry that)
   {
      OutputStream out = any.create_output_stream();
      write(out, that);
      any.read_value(out.create_input_stream(), type());
   }

   public static VdeLogEntry read(InputStream in)
   {
      // The stream carries no field names or markers, so each value lands in its field purely by
      // position, which must match write.
      VdeLogEntry that = new VdeLogEntry();
      that.entry = in.read_wstring();
      that.author = in.read_wstring();
      that.timestampString = in.read_wstring();
      that.timestamp = VxxTimeStampHelper.read(in);
      return that;
   }

   public static TypeCode type()
   {
      if(_type == null)
      {
         StructMember[] _members = new StructMember[4];

         _members[0] = new StructMember("entry", _orb().get_primitive_tc(TCKind.tk_wstring), null);
         _members[1] = new StructMember("author", _orb().get_primitive_tc(TCKind.tk_wstring), null);
         _members[2] = new StructMember("timestampString", _orb().get_primitive_tc(TCKind.tk_wstring), null);
         // This member's type code comes from VxxTimeStampHelper, so building this struct's type
         // code also builds that helper's.
         _members[3] = new StructMember("timestamp", VxxTimeStampHelper.type(), null);

         // A struct type code, not an exception one, matching the absence of a repository id on
         // the wire.
         _type = _orb().create_struct_tc(id(), "VdeLogEntry", _members);
      }
      return _type;
   }

   public static void write(OutputStream out, VdeLogEntry that)
   {
      // No id is written before the fields, in step with read, which starts straight at entry.
      out.write_wstring(that.entry);
      out.write_wstring(that.author);
      out.write_wstring(that.timestampString);
      VxxTimeStampHelper.write(out, that.timestamp);
   }
}
