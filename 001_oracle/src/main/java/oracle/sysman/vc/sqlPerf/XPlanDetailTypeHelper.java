/*
 * Marshals XPlanDetailType as a CORBA enum. write sends value() as a long, and read maps that long
 * back through from_int. insert and extract wrap these two methods in an Any checked against
 * type(), whose enum TypeCode with seven labels is built on first use and cached.
 */
package oracle.sysman.vc.sqlPerf;

import org.omg.CORBA.ORB;

public abstract class XPlanDetailTypeHelper{
    private static org.omg.CORBA.TypeCode _type;

    private static ORB _orb(){
        return( ORB.init() );
    }

    public static oracle.sysman.vc.sqlPerf.XPlanDetailType extract(org.omg.CORBA.Any any){
        // An Any of another type raises BAD_TYPECODE before reading.
        if ( !any.type().equal(type()) ){
            throw new org.omg.CORBA.BAD_TYPECODE();
		}
        return(read( any.create_input_stream() ));
    }

    public static java.lang.String id(){
        return(
            "IDL:oracle/sysman/vc/sqlPerf/XPlanDetailType:1.0"
        );
    }

    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vc.sqlPerf.XPlanDetailType the_value){
        org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
        write( _out, the_value );
        any.read_value( _out.create_input_stream(), type() );
    }

    public static oracle.sysman.vc.sqlPerf.XPlanDetailType read(org.omg.CORBA.portable.InputStream in){
        // A stream value of 2 yields ROW_COUNT; values outside 0 to 6 raise BAD_PARAM in from_int.
        return(oracle.sysman.vc.sqlPerf.XPlanDetailType.from_int(in.read_long()));
    }

    public static org.omg.CORBA.TypeCode type(){
        if ( _type == null ){
            // Label positions must match the enum ints: index 0 is ANALYZE_DATE because
            // _ANALYZE_DATE is 0.
            java.lang.String[] labels = new java.lang.String[7];
            labels[0] = "ANALYZE_DATE";
            labels[1] = "QUERY_TEXT";
            labels[2] = "ROW_COUNT";
            labels[3] = "ROW_LENGTH";
            labels[4] = "BLEVEL";
            labels[5] = "DISTINCT_KEYS";
            labels[6] = "CLUSTERING_FACTOR";
            _type = _orb().create_enum_tc(
                id(),
                "XPlanDetailType",
                labels
            );
        }
        return(_type);
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vc.sqlPerf.XPlanDetailType the_value){
        // Unlike the exception helpers, no repository id is written; only the int goes on the
        // stream.
        out.write_long(the_value.value());
    }
}
