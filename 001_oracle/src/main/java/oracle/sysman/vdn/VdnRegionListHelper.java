/*
 * Converts a VdnRegionList struct to and from CORBA streams and Any values, and builds its
 * TypeCode. write and read move the three sequence fields in a fixed order, and each field goes
 * through its own sequence helper. insert and extract wrap that pair with an Any and a TypeCode
 * check. The TypeCode is built on the first call to type() and kept in a static field for every
 * later call.
 */
package oracle.sysman.vdn;

public abstract class VdnRegionListHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any any, VdnRegionList s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out,s);
    // Loads the bytes just written into the Any as its value and pairs them with this struct's
    // TypeCode, which is what extract later compares.
    any.read_value(out.create_input_stream(),type());
  }

  public static VdnRegionList extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null) {
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[3];
      // A bound of 0 makes each sequence unbounded. The member order here must match the order
      // used by read and write, or a peer decodes the fields into the wrong slots.
      members[0] = new org.omg.CORBA.StructMember("region_list",_orb().create_sequence_tc(0,VdnRegionInfoHelper.type()),null);
      members[1] = new org.omg.CORBA.StructMember("node_list",_orb().create_sequence_tc(0,VdnNodeRegionAssocHelper.type()),null);
      members[2] = new org.omg.CORBA.StructMember("oms_list",_orb().create_sequence_tc(0,VdnOMSRegionAssocHelper.type()),null);
      _type = _orb().create_struct_tc(id(),"VdnRegionList",members);
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vdn/VdnRegionList:1.0";
  }

  public static VdnRegionList read(org.omg.CORBA.portable.InputStream input)
  {
    VdnRegionList result = new VdnRegionList();
    result.region_list = VdnRegionInfoSeqHelper.read(input);
    result.node_list = VdnNodeRegionAssocSeqHelper.read(input);
    result.oms_list = VdnOMSRegionAssocSeqHelper.read(input);
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream output, VdnRegionList value)
  {
    VdnRegionInfoSeqHelper.write(output,value.region_list);
    VdnNodeRegionAssocSeqHelper.write(output,value.node_list);
    VdnOMSRegionAssocSeqHelper.write(output,value.oms_list);
  }

}
