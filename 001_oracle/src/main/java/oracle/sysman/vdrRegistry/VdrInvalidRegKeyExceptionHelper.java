/*
 * Converts VdrInvalidRegKeyException to and from CORBA streams and Any values. write emits the
 * repository id and then strKey as a wide string, and read checks that id before reading strKey
 * back, so the two must keep the same order. insert and extract wrap them with the cached type
 * code.
 */
package oracle.sysman.vdrRegistry;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdrInvalidRegKeyExceptionHelper
{
   /**
    * Filled by type() on its first call, then reused.
    */
   private static TypeCode _type = null;
   private static ORB _orb()
   {
      return ORB.init();
   }

   public static VdrInvalidRegKeyException extract(Any any)
   {
      // Rejects an Any carrying any other type code before its stream is read.
      if (!any.type().equal(type()))
         throw new BAD_TYPECODE();
      return read(any.create_input_stream());
   }

   public static String id()
   {
      return "IDL:oracle/sysman/vdrRegistry/VdrInvalidRegKeyException:1.0";
   }

   public static void insert(Any any, VdrInvalidRegKeyException that)
   {
      OutputStream out = any.create_output_stream();
      write(out, that);
      // Reloads the just-written bytes into the Any, tagged with this exception's type code.
      any.read_value(out.create_input_stream(), type());
   }

   public static VdrInvalidRegKeyException read(InputStream istream)
   {
      // Any other leading id fails with MARSHAL before strKey is read.
      if (!istream.read_string().equals(id()))
         throw new MARSHAL("Mismached repository id");

      VdrInvalidRegKeyException value = new VdrInvalidRegKeyException();
      value.strKey = istream.read_wstring();
      return value;
   }

   public static TypeCode type()
   {
      if (_type == null)
      {
         StructMember[] members = new StructMember[1];
         members[0] = new StructMember("strKey", _orb().get_primitive_tc(TCKind.tk_wstring), null);
         _type = _orb().create_exception_tc(id(), "VdrInvalidRegKeyException", members);
      }

      return _type;
   }

   public static void write(OutputStream ostream, VdrInvalidRegKeyException value)
   {
      ostream.write_string(id());
      ostream.write_wstring(value.strKey);
   }

}
