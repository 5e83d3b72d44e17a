/*
 * Converts a VdnTargetInfoWithACL struct of three sequences between CORBA streams, Any values and
 * its TypeCode. read and write pass each sequence to its own helper in the order targets,
 * nodeIndex, adminsWithACL, which must match the members in type(). The TypeCode is built from the
 * VdnTarget and VdnAdminACL TypeCodes on first use and then reused.
 */
package oracle.sysman.vdn;

public abstract class VdnTargetInfoWithACLHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any any, VdnTargetInfoWithACL s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out,s);
    any.read_value(out.create_input_stream(),type());
  }

  public static VdnTargetInfoWithACL extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null) {
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[3];
      members[0] = new org.omg.CORBA.StructMember("targets",_orb().create_sequence_tc(0,VdnTargetHelper.type()),null);
      // An IDL long is 32 bits, so each nodeIndex entry fits a Java int.
      members[1] = new org.omg.CORBA.StructMember("nodeIndex",_orb().create_sequence_tc(0,_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)),null);
      members[2] = new org.omg.CORBA.StructMember("adminsWithACL",_orb().create_sequence_tc(0,VdnAdminACLHelper.type()),null);
      _type = _orb().create_struct_tc(id(),"VdnTargetInfoWithACL",members);
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vdn/VdnTargetInfoWithACL:1.0";
  }

  public static VdnTargetInfoWithACL read(org.omg.CORBA.portable.InputStream input)
  {
    VdnTargetInfoWithACL result = new VdnTargetInfoWithACL();
    result.targets = VdnTargetSeqHelper.read(input);
    result.nodeIndex = oracle.sysman.vxx.VxxLongSeqHelper.read(input);
    result.adminsWithACL = VdnAdminACLSeqHelper.read(input);
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream output, VdnTargetInfoWithACL value)
  {
    VdnTargetSeqHelper.write(output,value.targets);
    // Each sequence carries its own length on the wire, so the three lists need not be the same
    // size to marshal.
    oracle.sysman.vxx.VxxLongSeqHelper.write(output,value.nodeIndex);
    VdnAdminACLSeqHelper.write(output,value.adminsWithACL);
  }

}
