/*
 * Converts SearchObjectEntry to and from CORBA streams and Any values by handing each of its five
 * members to that member's own helper. read and write walk the members in the same order, and
 * type() nests the members' TypeCodes in that order, so all three must change together. insert and
 * extract wrap that stream form in an Any that carries the struct TypeCode.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

public abstract class SearchObjectEntryHelper {

    /**
     * Cached struct TypeCode, filled by the first type() call that finds it null.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public SearchObjectEntryHelper()
    {
    }

    /**
     * Rejects an Any whose TypeCode differs from type() with BAD_TYPECODE before decoding
     * anything.
     */
    public static SearchObjectEntry extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        } else {
            return read(any.create_input_stream());
        }
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/lmviewer/SearchObject/SearchObjectEntry:1.0";
    }

    /**
     * Writes s, then loads the bytes back into the Any under type().
     */
    public static void insert(org.omg.CORBA.Any any, SearchObjectEntry s)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Each nested helper consumes its whole member before the next one starts, so the order here
     * must match write exactly.
     */
    public static SearchObjectEntry read(org.omg.CORBA.portable.InputStream in)
    {
        SearchObjectEntry s = new SearchObjectEntry();
        s.searchData = SearchCriteriaEntryHelper.read(in);
        s.resultData = ResultsCriteriaEntryHelper.read(in);
        s.redologData = RedoLogCriteriaEntryHelper.read(in);
        // Both sequence helpers here throw MARSHAL when the count they read is negative.
        s.columnData = displayColumnEntrySeqHelper.read(in);
        s.resultsTableData = StringResultSetHelper.read(in);
        return s;
    }

    /**
     * columnData and resultsTableData are described here by plain unbounded sequence TypeCodes,
     * not by the alias TypeCodes their helpers build.
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null) {
            org.omg.CORBA.StructMember structmember[] = new org.omg.CORBA.StructMember[5];
            structmember[0] = new StructMember("searchData", SearchCriteriaEntryHelper.type(), null);
            structmember[1] = new StructMember("resultData", ResultsCriteriaEntryHelper.type(), null);
            structmember[2] = new StructMember("redologData", RedoLogCriteriaEntryHelper.type(), null);
            structmember[3] = new StructMember("columnData", _orb().create_sequence_tc(0, DisplayColumnEntryHelper.type()), null);
            structmember[4] = new StructMember("resultsTableData", _orb().create_sequence_tc(0, _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring))), null);
            _type = _orb().create_struct_tc(id(), "SearchObjectEntry", structmember);
        }
        return _type;
    }

    /**
     * columnData must be non-null, since displayColumnEntrySeqHelper.write reads its length.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, SearchObjectEntry s)
    {
        SearchCriteriaEntryHelper.write(out, s.searchData);
        ResultsCriteriaEntryHelper.write(out, s.resultData);
        RedoLogCriteriaEntryHelper.write(out, s.redologData);
        displayColumnEntrySeqHelper.write(out, s.columnData);
        StringResultSetHelper.write(out, s.resultsTableData);
    }

}
