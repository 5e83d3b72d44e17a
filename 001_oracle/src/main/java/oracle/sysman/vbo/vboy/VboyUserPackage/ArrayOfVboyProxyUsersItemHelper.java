/*
 * Marshals arrays of proxy-user items as a counted sequence: a long element count, then each
 * element in order, with every element delegated to VboyProxyUsersItemHelper. insert and extract
 * move an array through an Any. type builds an alias TypeCode over a sequence of the item TypeCode
 * on its first call and reuses it afterwards.
 */
package oracle.sysman.vbo.vboy.VboyUserPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class ArrayOfVboyProxyUsersItemHelper{
    private static TypeCode _type = null;
    private static ORB _orb() {
        return ORB.init();
    } // method _orb

    public static void write(OutputStream out, VboyProxyUsersItem[] that) {
               
        // The count goes first so read knows how many elements follow. A 3-element array is
        // written as 3 followed by three wide-string names.
        out.write_long(that.length);
        for (int i = 0; i < that.length; i++) {
            oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItemHelper.write(out, that[i]);
        } // for 
        return ; 

    } // method write
    
    public static VboyProxyUsersItem[] read(InputStream in) {
        VboyProxyUsersItem[] that;

        
        // The array is sized from the stream count. A count of 0 gives an empty array, and a
        // negative count makes the allocation throw NegativeArraySizeException.
        int len0 = in.read_long();
        that = new VboyProxyUsersItem[len0];
        for (int i = 0; i < that.length; i++) {
            that[i] = oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItemHelper.read(in);
        } // for 
        return that;

    } // method read

    public static void insert(Any a, VboyProxyUsersItem[] that) {
	org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
	write(out, that);
	a.read_value(out.create_input_stream(), type());
    } // method insert 
    
    public static VboyProxyUsersItem[]  extract(Any a) {
	if (!a.type().equal(type()))
	    throw new BAD_TYPECODE();
	return  read(a.create_input_stream());
    } // method extract 

    public static String id() {
	return "IDL:oracle/sysman/vbo/vboy/VboyUser/ArrayOfVboyProxyUsersItem:1.0";
    } // method id

    public static TypeCode type() {
	if (_type == null) {
	    // A bound of 0 makes the sequence unbounded. The element TypeCode comes from the item
	    // helper, which builds it there if needed.
	    TypeCode _tc =  _orb().create_sequence_tc(0, oracle.sysman.vbo.vboy.VboyUserPackage. VboyProxyUsersItemHelper.type());
	    _type = _orb().create_alias_tc(id(), "ArrayOfVboyProxyUsersItem", _tc);
	}
	return _type;
    } // method type 

} // class ArrayOfVboyProxyUsersItemHelper
