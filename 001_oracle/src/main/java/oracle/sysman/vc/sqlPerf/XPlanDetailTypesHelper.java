/*
 * Marshals arrays of XPlanDetailType as the aliased sequence type XPlanDetailTypes. The stream
 * holds a long count followed by each element's int value. read allocates an array of that count
 * and decodes each element through from_int. The TypeCode is an alias of an unbounded sequence
 * whose element type comes from XPlanDetailTypeHelper, built on first use and cached.
 */
package oracle.sysman.vc.sqlPerf;

import org.omg.CORBA.ORB;

public abstract class XPlanDetailTypesHelper{
    private static org.omg.CORBA.TypeCode _type;

    private static ORB _orb(){
        return( ORB.init() );
    }

    public static oracle.sysman.vc.sqlPerf.XPlanDetailType[] extract(org.omg.CORBA.Any any){
        // An Any of another type raises BAD_TYPECODE before reading.
        if ( !any.type().equal(type()) ){
            throw new org.omg.CORBA.BAD_TYPECODE();
		}
        return(read( any.create_input_stream() ));
    }

    public static java.lang.String id(){
        return(
            "IDL:oracle/sysman/vc/sqlPerf/XPlanDetailTypes:1.0"
        );
    }

    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vc.sqlPerf.XPlanDetailType[] the_value){
        org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
        write( _out, the_value );
        any.read_value( _out.create_input_stream(), type() );
    }

    public static oracle.sysman.vc.sqlPerf.XPlanDetailType[] read(org.omg.CORBA.portable.InputStream in){
        // The array size comes from the stream. For example, a count of 2 followed by 0 and 6
        // yields ANALYZE_DATE then CLUSTERING_FACTOR, and a count of 0 yields an empty array.
        int length = in.read_long();
        oracle.sysman.vc.sqlPerf.XPlanDetailType[] types = new oracle.sysman.vc.sqlPerf.XPlanDetailType
            [length];
        for ( int i = 0; i < types.length; i++ ){
            types[i] = oracle.sysman.vc.sqlPerf.XPlanDetailType.from_int(
                in.read_long()
            );
        }
        return(types);
    }

    public static org.omg.CORBA.TypeCode type(){
        if ( _type == null ){
            // A bound of 0 makes the sequence unbounded.
            org.omg.CORBA.TypeCode sequence = _orb().create_sequence_tc(
                0,
                oracle.sysman.vc.sqlPerf.XPlanDetailTypeHelper.type()
            );
            _type = _orb().create_alias_tc(
                id(),
                "XPlanDetailTypes",
                sequence
            );
        }
        return(_type);
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vc.sqlPerf.XPlanDetailType[] the_value){
        // The count must come before the elements because read sizes the array from it.
        out.write_long(the_value.length);
        for ( int i = 0; i < the_value.length; i++ ){
            // Each element is written as its int only, the same encoding
            // XPlanDetailTypeHelper.write uses.
            out.write_long(the_value[i].value());
        }
    }
}
