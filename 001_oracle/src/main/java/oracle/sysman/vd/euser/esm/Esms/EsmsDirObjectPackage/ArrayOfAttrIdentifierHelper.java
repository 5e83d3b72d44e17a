/*
 * Marshals arrays of AttrIdentifierCorbaRec as the ArrayOfAttrIdentifier typedef, an unbounded
 * sequence whose elements AttrIdentifierCorbaRecHelper encodes and decodes one at a time. write
 * and read share one layout: a long count, then the records in array order. insert and extract
 * route the same calls through an Any, and type() supplies the alias TypeCode that both the Any
 * and the extract check rely on.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import org.omg.CORBA.TypeCode;

public abstract class ArrayOfAttrIdentifierHelper
{
    /**
     * Set on the first type() call and returned unchanged afterwards, so the ORB is asked to build
     * the TypeCode only once.
     */
    private static TypeCode _type = null;
  
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
  
    public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec[] extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }
  
    public static String id()
    {
        return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/ArrayOfAttrIdentifier:1.0";
    }
  
    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec[] that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        // The bytes just written are read back into the Any together with the alias TypeCode,
        // which is what later lets extract accept it.
        any.read_value(out.create_input_stream(), type());
    }    
  
    public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec[] read(org.omg.CORBA.portable.InputStream in)
    {
        int _len0 = in.read_long();
        oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec[] that;
        that = new oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec[_len0];
        for (int _o1 = 0;_o1 < that.length; _o1++)
            that[_o1] = 
            (oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRecHelper.read(in));
        return that;
    }
  
    public static TypeCode type()
    {
        if (_type == null) {
            TypeCode _memberType = _orb().create_sequence_tc(0, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRecHelper.type());
            _type = _orb().create_alias_tc(id(),"ArrayOfAttrIdentifier",_memberType);            
        }
        return _type;
    }
  
    public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec[] that)
    {
        out.write_long(that.length);
        for (int _i0 = 0;_i0 < that.length; _i0++)
            oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRecHelper.write(out, that[_i0]);
    }
}
