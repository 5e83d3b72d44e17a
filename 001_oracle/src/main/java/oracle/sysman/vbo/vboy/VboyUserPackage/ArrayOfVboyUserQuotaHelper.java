/*
 * Marshals arrays of user quota records as a long count followed by each record, with every record
 * delegated to VboyUserQuotaHelper. insert and extract pass an array through an Any by way of
 * write and read. type caches an alias TypeCode that wraps an unbounded sequence of the quota
 * struct TypeCode.
 */
package oracle.sysman.vbo.vboy.VboyUserPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class ArrayOfVboyUserQuotaHelper{
    private static TypeCode _type = null;
    private static ORB _orb() {
        return ORB.init();
    } // method _orb

    public static void write(OutputStream out, VboyUserQuota[] that) {
        // Two quotas are written as 2, then, for each record, its tablespace wide string, its size
        // long and its sizeUnit short.
        out.write_long(that.length);
        for (int i = 0; i < that.length; i++) {
            oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuotaHelper.write(out, that[i]);
        } // for 
        return ; 

    } // method write
    
    public static VboyUserQuota[] read(InputStream in) {
        VboyUserQuota[] that;

        // The count must be read before the elements, mirroring write. An empty array round-trips
        // as the count 0 alone.
        int len0 = in.read_long();
        that = new VboyUserQuota[len0];
        for (int i = 0; i < that.length; i++) {
            that[i] = oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuotaHelper.read(in);
        } // for 
        return that;

    } // method read

    public static void insert(Any a, VboyUserQuota[] that) {
	org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
	write(out, that);
	a.read_value(out.create_input_stream(), type());
    } // method insert 
    
    public static VboyUserQuota[]  extract(Any a) {
	if (!a.type().equal(type()))
	    throw new BAD_TYPECODE();
	return  read(a.create_input_stream());
    } // method extract 

    public static String id() {
	return "IDL:oracle/sysman/vbo/vboy/VboyUser/ArrayOfVboyUserQuota:1.0";
    } // method id

    public static TypeCode type() {
	if (_type == null) {
	    // The element TypeCode is fetched from VboyUserQuotaHelper, so that helper builds it first
	    // if it does not yet exist.
	    TypeCode _tc = _orb().create_sequence_tc(0, oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuotaHelper.type());
	    _type = _orb().create_alias_tc(id(), "ArrayOfVboyUserQuota", _tc);
	}
	return _type;
    } // method type 

} // class ArrayOfVboyUserQuotaHelper
