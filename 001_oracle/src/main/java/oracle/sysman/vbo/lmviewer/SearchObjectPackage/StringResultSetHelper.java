/*
 * Marshals a two-dimensional String table as a counted sequence of rows, with each row handed to
 * stringSeqHelper. type() describes it as an alias named StringResultSet over an unbounded
 * sequence of wide-string sequences.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;

public abstract class StringResultSetHelper {

    /**
     * Alias TypeCode, cached after the first type() call builds it.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public StringResultSetHelper()
    {
    }

    /**
     * Throws BAD_TYPECODE for an Any carrying any other TypeCode.
     */
    public static String[][] extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        } else {
            return read(any.create_input_stream());
        }
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/lmviewer/SearchObject/StringResultSet:1.0";
    }

    /**
     * Writes the table and loads it back into the Any under the alias TypeCode.
     */
    public static void insert(org.omg.CORBA.Any any, String s[][])
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Reads a 32-bit row count, throwing MARSHAL if it is negative, then reads one row per count.
     * Rows are gathered in a list that grows as they arrive, so no array of the declared size is
     * made first; a count of 0 yields an empty array.
     */
    public static String[][] read(org.omg.CORBA.portable.InputStream in)
    {
        int len = in.read_long();
        if (len < 0)
            throw new MARSHAL();
        List<String[]> list = new ArrayList<String[]>();
        for (int i = 0; i < len; i++)
            list.add(stringSeqHelper.read(in));

        return list.toArray(new String[list.size()][]);
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null) {
            org.omg.CORBA.TypeCode typecode = _orb().create_sequence_tc(0, _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring)));
            _type = _orb().create_alias_tc(id(), "StringResultSet", typecode);
        }
        return _type;
    }

    /**
     * Writes the row count and then each row in order; a null table throws NullPointerException on
     * its length.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, String s[][])
    {
        out.write_long(s.length);
        for (int i = 0; i < s.length; i++)
            stringSeqHelper.write(out, s[i]);

    }

}
