/*
 * Marshals the removal-failure exception to and from CORBA streams and Any values. Besides a long
 * count and a wide-string reason, it carries three long sequences, a wide-string sequence and a
 * sequence of pending-occurrence structs. write puts the repository id first and then the seven
 * fields in a fixed order, passing each sequence to its own helper. read checks the id and pulls
 * the fields back in that same order. type() describes the same seven members for tagging an Any,
 * and insert and extract go through write, read and type().
 */
package oracle.sysman.vde;

import oracle.sysman.vxx.VxxLongSeqHelper;
import oracle.sysman.vxx.VxxStringSeqHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdeIncompleteRemovalExceptionHelper
{
   private static TypeCode _type;

   private static ORB _orb()
   {
      return ORB.init();
   }

   public static VdeIncompleteRemovalException extract(Any any)
   {
      if(!any.type().equal(type()))
      {
         throw new BAD_TYPECODE();
      }
      return read(any.create_input_stream());
   }

   public static String id()
   {
      return "IDL:oracle/sysman/vde/VdeIncompleteRemovalException:1.0";
   }

   public static void insert(Any any, VdeIncompleteRemovalException that)
   {
      OutputStream out = any.create_output_stream();
      write(out, that);
      any.read_value(out.create_input_stream(), type());
   }

   public static VdeIncompleteRemovalException read(InputStream in)
   {
      if(!in.read_string().equals(id()))
      {
         // Reached when the leading string is not this exception's repository id, for example when
         // the stream holds one of the other exceptions in this package.
         throw new MARSHAL("Mismached repository id");
      }
      VdeIncompleteRemovalException that = new VdeIncompleteRemovalException();
      that.numFailed = in.read_long();
      that.reason = in.read_wstring();
      // The three long sequences share one wire type, so only the order of these reads, which must
      // match write, decides which array each one fills.
      that.noPermEventIdArray = VxxLongSeqHelper.read(in);
      that.invalidEventIdArray = VxxLongSeqHelper.read(in);
      that.busyEventIdArray = VxxLongSeqHelper.read(in);
      that.busyEventTNameArray = VxxStringSeqHelper.read(in);
      that.occs = VdePendingEventOccurrenceSeqHelper.read(in);
      return that;
   }

   public static TypeCode type()
   {
      if(_type == null)
      {
         // Seven members, one for each field that read and write move, in the same order.
         StructMember[] _members = new StructMember[7];

         _members[0] = new StructMember("numFailed", _orb().get_primitive_tc(TCKind.tk_long), null);
         _members[1] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null);
         // A bound of 0 gives an unbounded sequence type code, so the array may have any length.
         _members[2] = new StructMember("noPermEventIdArray", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_long)), null);
         _members[3] = new StructMember("invalidEventIdArray", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_long)), null);
         _members[4] = new StructMember("busyEventIdArray", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_long)), null);
         _members[5] = new StructMember("busyEventTNameArray", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring)), null);
         // The occs member is described as an unbounded sequence whose element type code comes
         // from the occurrence struct helper.
         _members[6] = new StructMember("occs", _orb().create_sequence_tc(0, VdePendingEventOccurrenceHelper.type()), null);

         _type = _orb().create_exception_tc(id(), "VdeIncompleteRemovalException", _members);
      }
      return _type;
   }

   public static void write(OutputStream out, VdeIncompleteRemovalException that)
   {
      // The id is written first because read throws MARSHAL when this string does not match id().
      out.write_string(id());
      out.write_long(that.numFailed);
      out.write_wstring(that.reason);
      VxxLongSeqHelper.write(out, that.noPermEventIdArray);
      VxxLongSeqHelper.write(out, that.invalidEventIdArray);
      VxxLongSeqHelper.write(out, that.busyEventIdArray);
      VxxStringSeqHelper.write(out, that.busyEventTNameArray);
      VdePendingEventOccurrenceSeqHelper.write(out, that.occs);
   }
}
