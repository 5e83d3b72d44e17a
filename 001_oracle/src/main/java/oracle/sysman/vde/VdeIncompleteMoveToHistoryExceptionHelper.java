/*
 * Marshals the move-to-history failure exception, which has a long numFailed and a wide-string
 * reason. write emits the repository id and then those fields in order, and read checks the id
 * before reading the same fields back. type() lazily builds a two-member exception type code in
 * that order. insert relies on type() to label an Any's contents, and extract relies on it to
 * confirm them, then both delegate to write and read.
 */
package oracle.sysman.vde;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdeIncompleteMoveToHistoryExceptionHelper
{
   /**
    * Lazily filled cache for the exception type code, null until type() first runs.
    */
   private static TypeCode _type;

   private static ORB _orb()
   {
      return ORB.init();
   }

   public static VdeIncompleteMoveToHistoryException extract(Any any)
   {
      if(!any.type().equal(type()))
      {
         throw new BAD_TYPECODE();
      }
      return read(any.create_input_stream());
   }

   public static String id()
   {
      return "IDL:oracle/sysman/vde/VdeIncompleteMoveToHistoryException:1.0";
   }

   public static void insert(Any any, VdeIncompleteMoveToHistoryException that)
   {
      OutputStream out = any.create_output_stream();
      write(out, that);
      any.read_value(out.create_input_stream(), type());
   }

   public static VdeIncompleteMoveToHistoryException read(InputStream in)
   {
      // The first string on the stream must equal id(). Any other string raises MARSHAL before
      // either field is read.
      if(!in.read_string().equals(id()))
      {
         throw new MARSHAL("Mismached repository id");
      }
      VdeIncompleteMoveToHistoryException that = new VdeIncompleteMoveToHistoryException();
      that.numFailed = in.read_long();
      that.reason = in.read_wstring();
      return that;
   }

   public static TypeCode type()
   {
      if(_type == null)
      {
         StructMember[] _members = new StructMember[2];

         // Member order here mirrors the wire order in read and write, with numFailed before
         // reason.
         _members[0] = new StructMember("numFailed", _orb().get_primitive_tc(TCKind.tk_long), null);
         _members[1] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null);

         _type = _orb().create_exception_tc(id(), "VdeIncompleteMoveToHistoryException", _members);
      }
      return _type;
   }

   public static void write(OutputStream out, VdeIncompleteMoveToHistoryException that)
   {
      out.write_string(id());
      out.write_long(that.numFailed);
      out.write_wstring(that.reason);
   }
}
