/*
 * Marshals an array of LogMinerColumnEntry as a counted sequence, handing each element to
 * LogMinerColumnEntryHelper. type() wraps an unbounded sequence of that element TypeCode in an
 * alias named logminerColumnEntrySeq, which insert and extract use for Any values.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;

public abstract class logminerColumnEntrySeqHelper {

    /**
     * Alias TypeCode, cached after the first type() call that finds it null.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public logminerColumnEntrySeqHelper()
    {
    }

    /**
     * Decodes only when the Any's TypeCode equals this alias; otherwise throws BAD_TYPECODE.
     */
    public static LogMinerColumnEntry[] extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        } else {
            return read(any.create_input_stream());
        }
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/lmviewer/SearchObject/logminerColumnEntrySeq:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, LogMinerColumnEntry l[])
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, l);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Reads a 32-bit count, throwing MARSHAL if it is negative, then decodes that many elements
     * one after another. Elements go into a growing list, so nothing is sized from the declared
     * count in advance; a count of 0 returns an empty array.
     */
    public static LogMinerColumnEntry[] read(org.omg.CORBA.portable.InputStream in)
    {
        int len = in.read_long();
        if (len < 0)
            throw new MARSHAL();
        List<LogMinerColumnEntry> list = new ArrayList<LogMinerColumnEntry>();
        for (int i = 0; i < len; i++)
            list.add(LogMinerColumnEntryHelper.read(in));

        return list.toArray(new LogMinerColumnEntry[list.size()]);
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null) {
            org.omg.CORBA.TypeCode typecode = _orb().create_sequence_tc(0, LogMinerColumnEntryHelper.type());
            _type = _orb().create_alias_tc(id(), "logminerColumnEntrySeq", typecode);
        }
        return _type;
    }

    /**
     * Writes l.length and then each element in order; a null array throws NullPointerException.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, LogMinerColumnEntry l[])
    {
        out.write_long(l.length);
        for (int i = 0; i < l.length; i++)
            LogMinerColumnEntryHelper.write(out, l[i]);

    }

}
