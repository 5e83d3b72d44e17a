/*
 * Marshals an array of RedoLogFileEntry as a counted sequence, handing each element to
 * RedoLogFileEntryHelper. type() builds an alias named redologfileSeq over an unbounded sequence
 * of the element TypeCode, and insert and extract use it for Any values.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;

public abstract class redologfileSeqHelper {

    /**
     * Alias TypeCode, cached after the first type() call that finds it null.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public redologfileSeqHelper()
    {
    }

    /**
     * Throws BAD_TYPECODE when the Any's TypeCode is not this alias.
     */
    public static RedoLogFileEntry[] extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        } else {
            return read(any.create_input_stream());
        }
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/lmviewer/SearchObject/redologfileSeq:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, RedoLogFileEntry r[])
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, r);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Reads a 32-bit count, throwing MARSHAL if it is negative, then reads that many elements. The
     * list grows as each element is read, so a large declared count reserves nothing up front; a
     * count of 0 returns an empty array.
     */
    public static RedoLogFileEntry[] read(org.omg.CORBA.portable.InputStream in)
    {
        int len = in.read_long();
        if (len < 0)
            throw new MARSHAL();
        List<RedoLogFileEntry> list = new ArrayList<RedoLogFileEntry>();
        for (int i = 0; i < len; i++)
            list.add(RedoLogFileEntryHelper.read(in));

        return list.toArray(new RedoLogFileEntry[list.size()]);
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null) {
            org.omg.CORBA.TypeCode typecode = _orb().create_sequence_tc(0, RedoLogFileEntryHelper.type());
            _type = _orb().create_alias_tc(id(), "redologfileSeq", typecode);
        }
        return _type;
    }

    /**
     * Writes r.length and then each element; a null array throws NullPointerException.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, RedoLogFileEntry r[])
    {
        out.write_long(r.length);
        for (int i = 0; i < r.length; i++)
            RedoLogFileEntryHelper.write(out, r[i]);

    }

}
