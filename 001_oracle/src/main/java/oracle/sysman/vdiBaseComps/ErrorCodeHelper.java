/*
 * Marshals ErrorCode values to and from CORBA streams as a single long and describes them with a
 * lazily built enum TypeCode; insert and extract pass values through an Any by way of write and
 * read.
 */
package oracle.sysman.vdiBaseComps;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class ErrorCodeHelper {
   /**
    * Built on the first call to type() and reused after that.
    */
   private static TypeCode _type = null;

   private static ORB _orb() {
      return ORB.init();
   }

   public static ErrorCode extract(Any any) {
      // An Any holding any other type is rejected with BAD_TYPECODE before decoding.
      if (!any.type().equal(type())) {
         throw new BAD_TYPECODE();
      } else {
         return read(any.create_input_stream());
      }
   }

   public static String id() {
      return "IDL:oracle/sysman/vdiBaseComps/ErrorCode:1.0";
   }

   public static void insert(Any any, ErrorCode code) {
      OutputStream stream = any.create_output_stream();
      write(stream, code);
      // Reloads the Any from the written bytes together with the TypeCode, which is what lets
      // extract accept it later.
      any.read_value(stream.create_input_stream(), type());
   }

   public static ErrorCode read(InputStream stream) {
      return ErrorCode.from_int(stream.read_long());
   }

   public static TypeCode type() {
      if (_type == null) {
         // Label order must match the int values, because an enum TypeCode names its members by
         // position; label 4 is the member whose value is 4.
         String[] labels = new String[7];
         labels[0] = "InvalidKeyError";
         labels[1] = "InvalidAccessError";
         labels[2] = "InvalidUserError";
         labels[3] = "ObjectNotFound";
         labels[4] = "LostConnectionError";
         labels[5] = "UnavailableSessionError";
         labels[6] = "SessionError";
         String[] memberNames = labels;
         _type = _orb().create_enum_tc(id(), "ErrorCode", memberNames);
      }

      return _type;
   }

   public static void write(OutputStream stream, ErrorCode code) {
      stream.write_long(code.value());
   }
}
