/*
 * Converts the exception value (a long count numFailed and a wide-string reason) to and from CORBA
 * streams and Any containers. write puts the repository id first and then the two fields. read
 * checks that id before it rebuilds the object, so both must keep the field order that type()
 * declares. insert and extract both go through write and read, and type() supplies the cached type
 * code that tags or checks the Any.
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

public abstract class VdeIncompleteAckExceptionHelper
{
   /**
    * Cached type code. It is built on the first call to type() and returned unchanged on later
    * calls.
    */
   private static TypeCode _type;

   private static ORB _orb()
   {
      return ORB.init();
   }

   public static VdeIncompleteAckException extract(Any any)
   {
      // The type codes are compared before any bytes are read, so an Any that holds some other
      // type fails at once with BAD_TYPECODE.
      if(!any.type().equal(type()))
      {
         throw new BAD_TYPECODE();
      }
      return read(any.create_input_stream());
   }

   public static String id()
   {
      return "IDL:oracle/sysman/vde/VdeIncompleteAckException:1.0";
   }

   public static void insert(Any any, VdeIncompleteAckException that)
   {
      OutputStream out = any.create_output_stream();
      write(out, that);
      // The bytes just written are read back into the Any under type(), which is what lets a later
      // extract match the type code.
      any.read_value(out.create_input_stream(), type());
   }

   public static VdeIncompleteAckException read(InputStream in)
   {
      if(!in.read_string().equals(id()))
      {
         throw new MARSHAL("Mismached repository id");
      }
      VdeIncompleteAckException that = new VdeIncompleteAckException();
      that.numFailed = in.read_long();
      that.reason = in.read_wstring();
      return that;
   }

   public static TypeCode type()
   {
      if(_type == null)
      {
         StructMember[] _members = new StructMember[2];

         _members[0] = new StructMember("numFailed", _orb().get_primitive_tc(TCKind.tk_long), null);
         _members[1] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null);

         _type = _orb().create_exception_tc(id(), "VdeIncompleteAckException", _members);
      }
      return _type;
   }

   public static void write(OutputStream out, VdeIncompleteAckException that)
   {
      out.write_string(id());
      out.write_long(that.numFailed);
      out.write_wstring(that.reason);
   }
}
