/*
 * Converts SearchCriteriaEntry to and from CORBA streams and Any values, and describes it with a
 * struct TypeCode. write and read handle the 23 fields in one fixed order, and type() lists the
 * same 23 members in that order. A field added, removed or moved must therefore change all three
 * alike, or values read back land in the wrong fields. insert goes through write and tags the Any
 * with type(); extract checks the Any's TypeCode against type() before calling read.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

public abstract class SearchCriteriaEntryHelper {

    /**
     * Cached struct TypeCode, null until the first type() call builds it.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    /**
     * Returns the ORB from the no-argument ORB.init(); in this class it is used only to build
     * TypeCodes in type().
     */
    private static ORB _orb()
    {
        return ORB.init();
    }

    public SearchCriteriaEntryHelper()
    {
    }

    /**
     * Throws BAD_TYPECODE unless the Any's TypeCode equals type(); otherwise decodes the Any's
     * contents with read.
     */
    public static SearchCriteriaEntry extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        } else {
            return read(any.create_input_stream());
        }
    }

    /**
     * Repository id given to the struct TypeCode built by type().
     */
    public static String id()
    {
        return "IDL:oracle/sysman/vbo/lmviewer/SearchObject/SearchCriteriaEntry:1.0";
    }

    /**
     * Writes s into a fresh output stream obtained from the Any, then loads those bytes back into
     * the Any tagged with type(), so the Any holds both the value and its TypeCode.
     */
    public static void insert(org.omg.CORBA.Any any, SearchCriteriaEntry s)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Reads the fields in the exact order write emits them; a mismatch in order or kind shifts
     * every later field. Example: the first two 32-bit values go to type and searchID, then the
     * next two 64-bit values go to redoLogBeginTime and redoLogEndTime, then one boolean.
     */
    public static SearchCriteriaEntry read(org.omg.CORBA.portable.InputStream in)
    {
        SearchCriteriaEntry s = new SearchCriteriaEntry();
        s.type = in.read_long();
        s.searchID = in.read_long();
        s.redoLogBeginTime = in.read_longlong();
        s.redoLogEndTime = in.read_longlong();
        s.useSameStartStopTimes = in.read_boolean();
        s.startTime = in.read_longlong();
        s.stopTime = in.read_longlong();
        s.useCommittedTransactions = in.read_boolean();
        s.useSkipCorruptionFlag = in.read_boolean();
        s.useNoSQLDelimiterFlag = in.read_boolean();
        s.useSkipInternalFlag = in.read_boolean();
        s.useSkipRollbackFlag = in.read_boolean();
        s.useFormattedSQLFlag = in.read_boolean();
        s.useTrackDDLFlag = in.read_boolean();
        s.useNoResetOnSelectFlag = in.read_boolean();
        s.filterType = in.read_long();
        s.textConstraint = in.read_wstring();
        // byteArrayHelper.read throws MARSHAL if the length prefix it reads is negative.
        s.graphicConstraint = byteArrayHelper.read(in);
        s.useSCNRange = in.read_boolean();
        s.redoLogStartSCN = in.read_longlong();
        s.redoLogEndSCN = in.read_longlong();
        s.startSCN = in.read_longlong();
        s.endSCN = in.read_longlong();
        return s;
    }

    /**
     * Builds the struct TypeCode on the first call that finds the cache null and returns the
     * cached one afterwards. Member names and kinds mirror the order used by read and write: int
     * fields map to tk_long, long fields to tk_longlong, and boolean fields to tk_boolean.
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null) {
            org.omg.CORBA.StructMember structmember[] = new org.omg.CORBA.StructMember[23];
            structmember[0] = new StructMember("type", _orb().get_primitive_tc(TCKind.tk_long), null);
            structmember[1] = new StructMember("searchID", _orb().get_primitive_tc(TCKind.tk_long), null);
            structmember[2] = new StructMember("redoLogBeginTime", _orb().get_primitive_tc(TCKind.tk_longlong), null);
            structmember[3] = new StructMember("redoLogEndTime", _orb().get_primitive_tc(TCKind.tk_longlong), null);
            structmember[4] = new StructMember("useSameStartStopTimes", _orb().get_primitive_tc(TCKind.tk_boolean), null);
            structmember[5] = new StructMember("startTime", _orb().get_primitive_tc(TCKind.tk_longlong), null);
            structmember[6] = new StructMember("stopTime", _orb().get_primitive_tc(TCKind.tk_longlong), null);
            structmember[7] = new StructMember("useCommittedTransactions", _orb().get_primitive_tc(TCKind.tk_boolean), null);
            structmember[8] = new StructMember("useSkipCorruptionFlag", _orb().get_primitive_tc(TCKind.tk_boolean), null);
            structmember[9] = new StructMember("useNoSQLDelimiterFlag", _orb().get_primitive_tc(TCKind.tk_boolean), null);
            structmember[10] = new StructMember("useSkipInternalFlag", _orb().get_primitive_tc(TCKind.tk_boolean), null);
            structmember[11] = new StructMember("useSkipRollbackFlag", _orb().get_primitive_tc(TCKind.tk_boolean), null);
            structmember[12] = new StructMember("useFormattedSQLFlag", _orb().get_primitive_tc(TCKind.tk_boolean), null);
            structmember[13] = new StructMember("useTrackDDLFlag", _orb().get_primitive_tc(TCKind.tk_boolean), null);
            structmember[14] = new StructMember("useNoResetOnSelectFlag", _orb().get_primitive_tc(TCKind.tk_boolean), null);
            structmember[15] = new StructMember("filterType", _orb().get_primitive_tc(TCKind.tk_long), null);
            structmember[16] = new StructMember("textConstraint", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            // Bound 0 makes the octet sequence unbounded; this member uses a plain sequence
            // TypeCode, not the byteArray alias from byteArrayHelper.type().
            structmember[17] = new StructMember("graphicConstraint", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_octet)), null);
            structmember[18] = new StructMember("useSCNRange", _orb().get_primitive_tc(TCKind.tk_boolean), null);
            structmember[19] = new StructMember("redoLogStartSCN", _orb().get_primitive_tc(TCKind.tk_longlong), null);
            structmember[20] = new StructMember("redoLogEndSCN", _orb().get_primitive_tc(TCKind.tk_longlong), null);
            structmember[21] = new StructMember("startSCN", _orb().get_primitive_tc(TCKind.tk_longlong), null);
            structmember[22] = new StructMember("endSCN", _orb().get_primitive_tc(TCKind.tk_longlong), null);
            // The struct TypeCode carries id(), the name and all 23 members, and extract compares
            // incoming Any values against this shape.
            _type = _orb().create_struct_tc(id(), "SearchCriteriaEntry", structmember);
        }
        return _type;
    }

    /**
     * Writes the fields in the order read expects them.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, SearchCriteriaEntry s)
    {
        out.write_long(s.type);
        out.write_long(s.searchID);
        out.write_longlong(s.redoLogBeginTime);
        out.write_longlong(s.redoLogEndTime);
        out.write_boolean(s.useSameStartStopTimes);
        out.write_longlong(s.startTime);
        out.write_longlong(s.stopTime);
        out.write_boolean(s.useCommittedTransactions);
        out.write_boolean(s.useSkipCorruptionFlag);
        out.write_boolean(s.useNoSQLDelimiterFlag);
        out.write_boolean(s.useSkipInternalFlag);
        out.write_boolean(s.useSkipRollbackFlag);
        out.write_boolean(s.useFormattedSQLFlag);
        out.write_boolean(s.useTrackDDLFlag);
        out.write_boolean(s.useNoResetOnSelectFlag);
        out.write_long(s.filterType);
        out.write_wstring(s.textConstraint);
        // Needs a non-null graphicConstraint, since byteArrayHelper.write reads its length.
        byteArrayHelper.write(out, s.graphicConstraint);
        out.write_boolean(s.useSCNRange);
        out.write_longlong(s.redoLogStartSCN);
        out.write_longlong(s.redoLogEndSCN);
        out.write_longlong(s.startSCN);
        out.write_longlong(s.endSCN);
    }

}
