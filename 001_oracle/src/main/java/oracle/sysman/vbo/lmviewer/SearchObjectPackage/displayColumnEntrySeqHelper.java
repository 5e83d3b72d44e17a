/*
 * Marshals an array of DisplayColumnEntry as a counted sequence, handing each element to
 * DisplayColumnEntryHelper. type() wraps an unbounded sequence of that element TypeCode in an
 * alias named displayColumnEntrySeq, and insert and extract use that alias for Any values.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;

public abstract class displayColumnEntrySeqHelper {

    /**
     * Alias TypeCode, cached after the first type() call that finds it null.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public displayColumnEntrySeqHelper()
    {
    }

    /**
     * Accepts only an Any whose TypeCode equals this alias; any other throws BAD_TYPECODE.
     */
    public static DisplayColumnEntry[] extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        } else {
            return read(any.create_input_stream());
        }
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/lmviewer/SearchObject/displayColumnEntrySeq:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, DisplayColumnEntry d[])
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, d);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Reads a 32-bit count, throwing MARSHAL if it is negative, then reads that many elements in
     * turn. The list grows per element, so a large declared count allocates nothing ahead of the
     * elements; a count of 0 gives an empty array.
     */
    public static DisplayColumnEntry[] read(org.omg.CORBA.portable.InputStream in)
    {
        int len = in.read_long();
        if (len < 0)
            throw new MARSHAL();
        List<DisplayColumnEntry> list = new ArrayList<DisplayColumnEntry>();
        for (int i = 0; i < len; i++)
            list.add(DisplayColumnEntryHelper.read(in));

        return list.toArray(new DisplayColumnEntry[list.size()]);
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null) {
            org.omg.CORBA.TypeCode typecode = _orb().create_sequence_tc(0, DisplayColumnEntryHelper.type());
            _type = _orb().create_alias_tc(id(), "displayColumnEntrySeq", typecode);
        }
        return _type;
    }

    /**
     * Writes d.length and then each element in index order; a null array throws
     * NullPointerException.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, DisplayColumnEntry d[])
    {
        out.write_long(d.length);
        for (int i = 0; i < d.length; i++)
            DisplayColumnEntryHelper.write(out, d[i]);

    }

}
