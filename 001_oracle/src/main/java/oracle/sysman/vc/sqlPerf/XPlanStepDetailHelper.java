/*
 * Marshals an XPlanStepDetail struct, made of a step ID, a list of detail types and a list of
 * detail values, to and from CORBA streams and Any values. read, write and the three-member
 * TypeCode from type() all follow the same field order. The TypeCode is built once and cached in a
 * static field.
 */
package oracle.sysman.vc.sqlPerf;

public abstract class XPlanStepDetailHelper
{

    private static org.omg.CORBA.TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static oracle.sysman.vc.sqlPerf.XPlanStepDetail extract(org.omg.CORBA.Any any)
    {
        // An Any whose TypeCode differs from type() is rejected with BAD_TYPECODE before anything
        // is read.
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static java.lang.String id()
    {
        return "IDL:oracle/sysman/vc/sqlPerf/XPlanStepDetail:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vc.sqlPerf.XPlanStepDetail s)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,s);
        any.read_value(out.create_input_stream(),type());
    }

    public static oracle.sysman.vc.sqlPerf.XPlanStepDetail read(org.omg.CORBA.portable.InputStream in)
    {
        oracle.sysman.vc.sqlPerf.XPlanStepDetail s = new oracle.sysman.vc.sqlPerf.XPlanStepDetail();
        s.m_stepId = in.read_long();
        // The detail types array is read by its own sequence helper, which handles its length
        // prefix and elements.
        s.m_detailTypes = oracle.sysman.vc.sqlPerf.XPlanDetailTypesHelper.read(in);
        s.m_detailValues = oracle.sysman.vxx.VxxStringSeqHelper.read(in);
        return s;
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[3];
            _members[0] = new org.omg.CORBA.StructMember("m_stepId",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),null);
            // Unbounded sequence of XPlanDetailType structs; the element TypeCode comes from
            // XPlanDetailTypeHelper.
            _members[1] = new org.omg.CORBA.StructMember("m_detailTypes",_orb().create_sequence_tc(0,oracle.sysman.vc.sqlPerf.XPlanDetailTypeHelper.type()),null);
            _members[2] = new org.omg.CORBA.StructMember("m_detailValues",_orb().create_sequence_tc(0,_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)),null);
            _type = _orb().create_struct_tc(id(),"XPlanStepDetail",_members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vc.sqlPerf.XPlanStepDetail s)
    {
        out.write_long(s.m_stepId);
        // Types are written before values, which is the order read expects. Nothing here checks
        // that both arrays have the same length.
        oracle.sysman.vc.sqlPerf.XPlanDetailTypesHelper.write(out,s.m_detailTypes);
        oracle.sysman.vxx.VxxStringSeqHelper.write(out,s.m_detailValues);
    }

}
