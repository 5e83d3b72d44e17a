/*
 * Marshals arrays of log entries as an unbounded CORBA sequence, written as a long length followed
 * by each element through VdeLogEntryHelper. type() wraps the sequence type code in an alias that
 * carries this helper's repository id, and insert and extract use that alias when they tag or
 * check an Any.
 */
package oracle.sysman.vde;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdeLogEntrySeqHelper
{
   private static TypeCode _type;

   private static ORB _orb()
   {
      return ORB.init();
   }

   public static VdeLogEntry[] extract(Any any)
   {
      if(!any.type().equal(type()))
      {
         throw new BAD_TYPECODE();
      }
      return read(any.create_input_stream());
   }

   public static String id()
   {
      return "IDL:oracle/sysman/vde/VdeLogEntrySeq:1.0";
   }

   public static void insert(Any any, VdeLogEntry[] that)
   {
      OutputStream out = any.create_output_stream();
      write(out, that);
      any.read_value(out.create_input_stream(), type());
   }

   public static VdeLogEntry[] read(InputStream in)
   {
      // The length prefix sizes the array up front. A prefix of 3, for example, gives a three-slot
      // array filled by three element reads, and a prefix of 0 gives an empty array.
      int len = in.read_long();
      VdeLogEntry[] that = new VdeLogEntry[len];
      for(int i = 0; i < len; i++)
      {
         that[i] = VdeLogEntryHelper.read(in);
      }
      return that;
   }

   public static TypeCode type()
   {
      if(_type == null)
      {
         // Bound 0 makes the sequence unbounded, and the alias below names it with id().
         TypeCode _ltype = _orb().create_sequence_tc(0, VdeLogEntryHelper.type());
         _type = _orb().create_alias_tc(id(), "VdeLogEntrySeq", _ltype);
      }
      return _type;
   }

   public static void write(OutputStream out, VdeLogEntry[] that)
   {
      // The element count goes first so that read can size its array before reading any element.
      out.write_long(that.length);
      for(int i = 0; i < that.length; i++)
      {
         VdeLogEntryHelper.write(out, that[i]);
      }
   }
}
