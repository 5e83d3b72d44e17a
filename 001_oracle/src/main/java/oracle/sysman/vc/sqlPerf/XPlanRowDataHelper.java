/*
 * Converts an XPlanRowData value to and from CORBA streams and Any containers, and describes its
 * layout as a struct TypeCode. write and read handle the 29 fields in one fixed order, and type()
 * lists the same fields in that same order. The three must therefore be changed together, or data
 * written by one side will be misread by the other. insert routes a value through write into an
 * Any tagged with type(), and extract checks that tag before calling read. The TypeCode is built
 * on first use and kept in a static field shared by all callers.
 */
package oracle.sysman.vc.sqlPerf;

public abstract class XPlanRowDataHelper
{

    /**
     * Cached struct TypeCode. It is null until type() first runs, then reused by extract, insert
     * and any other caller of type().
     */
    private static org.omg.CORBA.TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb()
    {
        // Each call asks ORB.init() for an ORB, which is used here only as a factory for
        // primitive, sequence and struct TypeCodes.
        return org.omg.CORBA.ORB.init();
    }

    public static oracle.sysman.vc.sqlPerf.XPlanRowData extract(org.omg.CORBA.Any any)
    {
        // TypeCode equality is compared against type(), so an Any holding a different type is
        // rejected with BAD_TYPECODE before any bytes are read.
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static java.lang.String id()
    {
        // Repository ID passed to create_struct_tc in type(), so it becomes part of the TypeCode
        // that extract compares.
        return "IDL:oracle/sysman/vc/sqlPerf/XPlanRowData:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vc.sqlPerf.XPlanRowData s)
    {
        // The value is marshalled into a scratch stream and then loaded back into the Any with
        // read_value, which stores both the bytes and the TypeCode that extract later checks.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,s);
        any.read_value(out.create_input_stream(),type());
    }

    public static oracle.sysman.vc.sqlPerf.XPlanRowData read(org.omg.CORBA.portable.InputStream in)
    {
        // Fields are filled in exactly the order write emits them. The stream carries no field
        // names, so a swapped pair such as m_cost and m_cardinality would silently load each
        // other's numbers.
        oracle.sysman.vc.sqlPerf.XPlanRowData s = new oracle.sysman.vc.sqlPerf.XPlanRowData();
        s.m_statementId = in.read_wstring();
        // The timestamp is a nested struct read by its own helper, sitting between the first and
        // second wide strings.
        s.m_timestamp = oracle.sysman.vxx.VxxTimeStampHelper.read(in);
        s.m_remarks = in.read_wstring();
        s.m_operation = in.read_wstring();
        s.m_options = in.read_wstring();
        s.m_objectNode = in.read_wstring();
        s.m_objectOwner = in.read_wstring();
        s.m_objectName = in.read_wstring();
        // read_long yields a 32-bit Java int, whereas the read_longlong calls from m_position
        // onward yield 64-bit longs. The TypeCode members use tk_long and tk_longlong to match.
        s.m_objectInstance = in.read_long();
        s.m_objectType = in.read_wstring();
        s.m_optimizer = in.read_wstring();
        s.m_searchColumns = in.read_long();
        s.m_id = in.read_long();
        s.m_parentId = in.read_long();
        s.m_position = in.read_longlong();
        s.m_cost = in.read_longlong();
        s.m_cardinality = in.read_longlong();
        s.m_bytes = in.read_longlong();
        s.m_otherTag = in.read_wstring();
        s.m_partitionStart = in.read_wstring();
        s.m_partitionStop = in.read_wstring();
        s.m_partitionId = in.read_long();
        s.m_other = in.read_wstring();
        s.m_distribution = in.read_wstring();
        s.m_cpuCost = in.read_longlong();
        s.m_ioCost = in.read_longlong();
        s.m_tempSpace = in.read_longlong();
        // Two separate string sequences, each read as its own list; nothing here checks that names
        // and values have the same count.
        s.m_extraNames = oracle.sysman.vxx.VxxStringSeqHelper.read(in);
        s.m_extraValues = oracle.sysman.vxx.VxxStringSeqHelper.read(in);
        return s;
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Built only when the cache is empty; later calls return the same TypeCode object.
        if (_type == null)
        {
            // Holds 29 entries, one per field read and written below and in the same order; the
            // count must grow with any added field.
            org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[29];
            _members[0] = new org.omg.CORBA.StructMember("m_statementId",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
            // Delegates to the timestamp helper so the nested struct's TypeCode is embedded rather
            // than redefined here.
            _members[1] = new org.omg.CORBA.StructMember("m_timestamp",oracle.sysman.vxx.VxxTimeStampHelper.type(),null);
            _members[2] = new org.omg.CORBA.StructMember("m_remarks",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
            _members[3] = new org.omg.CORBA.StructMember("m_operation",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
            _members[4] = new org.omg.CORBA.StructMember("m_options",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
            _members[5] = new org.omg.CORBA.StructMember("m_objectNode",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
            _members[6] = new org.omg.CORBA.StructMember("m_objectOwner",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
            _members[7] = new org.omg.CORBA.StructMember("m_objectName",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
            _members[8] = new org.omg.CORBA.StructMember("m_objectInstance",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),null);
            _members[9] = new org.omg.CORBA.StructMember("m_objectType",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
            _members[10] = new org.omg.CORBA.StructMember("m_optimizer",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
            _members[11] = new org.omg.CORBA.StructMember("m_searchColumns",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),null);
            _members[12] = new org.omg.CORBA.StructMember("m_id",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),null);
            _members[13] = new org.omg.CORBA.StructMember("m_parentId",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),null);
            _members[14] = new org.omg.CORBA.StructMember("m_position",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong),null);
            _members[15] = new org.omg.CORBA.StructMember("m_cost",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong),null);
            _members[16] = new org.omg.CORBA.StructMember("m_cardinality",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong),null);
            _members[17] = new org.omg.CORBA.StructMember("m_bytes",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong),null);
            _members[18] = new org.omg.CORBA.StructMember("m_otherTag",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
            _members[19] = new org.omg.CORBA.StructMember("m_partitionStart",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
            _members[20] = new org.omg.CORBA.StructMember("m_partitionStop",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
            _members[21] = new org.omg.CORBA.StructMember("m_partitionId",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),null);
            _members[22] = new org.omg.CORBA.StructMember("m_other",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
            _members[23] = new org.omg.CORBA.StructMember("m_distribution",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
            _members[24] = new org.omg.CORBA.StructMember("m_cpuCost",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong),null);
            _members[25] = new org.omg.CORBA.StructMember("m_ioCost",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong),null);
            _members[26] = new org.omg.CORBA.StructMember("m_tempSpace",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong),null);
            // A bound of 0 makes this an unbounded sequence of wide strings, used for the extra
            // names list and again for the values list below.
            _members[27] = new org.omg.CORBA.StructMember("m_extraNames",_orb().create_sequence_tc(0,_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)),null);
            _members[28] = new org.omg.CORBA.StructMember("m_extraValues",_orb().create_sequence_tc(0,_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)),null);
            // The struct name XPlanRowData plus the repository ID from id() form the TypeCode that
            // extract compares against.
            _type = _orb().create_struct_tc(id(),"XPlanRowData",_members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vc.sqlPerf.XPlanRowData s)
    {
        // Emits fields in the same order as read and the type() member list. s must be non-null,
        // since its fields are dereferenced immediately.
        out.write_wstring(s.m_statementId);
        oracle.sysman.vxx.VxxTimeStampHelper.write(out,s.m_timestamp);
        out.write_wstring(s.m_remarks);
        out.write_wstring(s.m_operation);
        out.write_wstring(s.m_options);
        out.write_wstring(s.m_objectNode);
        out.write_wstring(s.m_objectOwner);
        out.write_wstring(s.m_objectName);
        // m_objectInstance is written as a 32-bit CORBA long, between the object name and object
        // type strings.
        out.write_long(s.m_objectInstance);
        out.write_wstring(s.m_objectType);
        out.write_wstring(s.m_optimizer);
        out.write_long(s.m_searchColumns);
        out.write_long(s.m_id);
        out.write_long(s.m_parentId);
        // From here the numeric plan figures are 64-bit longlongs, except m_partitionId further
        // down, which is a 32-bit long.
        out.write_longlong(s.m_position);
        out.write_longlong(s.m_cost);
        out.write_longlong(s.m_cardinality);
        out.write_longlong(s.m_bytes);
        out.write_wstring(s.m_otherTag);
        out.write_wstring(s.m_partitionStart);
        out.write_wstring(s.m_partitionStop);
        out.write_long(s.m_partitionId);
        out.write_wstring(s.m_other);
        out.write_wstring(s.m_distribution);
        out.write_longlong(s.m_cpuCost);
        out.write_longlong(s.m_ioCost);
        out.write_longlong(s.m_tempSpace);
        // The names sequence is written before the values sequence, which is the order read
        // expects.
        oracle.sysman.vxx.VxxStringSeqHelper.write(out,s.m_extraNames);
        oracle.sysman.vxx.VxxStringSeqHelper.write(out,s.m_extraValues);
    }

}
