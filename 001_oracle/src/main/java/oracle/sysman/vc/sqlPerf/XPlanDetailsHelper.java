/*
 * Marshals arrays of XPlanStepDetail as the aliased sequence type XPlanDetails. The stream holds a
 * long count, and then each element is encoded by XPlanStepDetailHelper. read allocates an array
 * of that count and fills it element by element through the same helper. The TypeCode is an alias
 * of an unbounded sequence of XPlanStepDetailHelper.type(), built on first use and cached.
 */
package oracle.sysman.vc.sqlPerf;

import org.omg.CORBA.ORB;

public abstract class XPlanDetailsHelper{
    private static org.omg.CORBA.TypeCode _type;

    private static ORB _orb(){
        return( ORB.init() );
    }

    public static oracle.sysman.vc.sqlPerf.XPlanStepDetail[] extract(org.omg.CORBA.Any any){
        // An Any of another type raises BAD_TYPECODE before reading.
        if ( !any.type().equal(type()) ){
            throw new org.omg.CORBA.BAD_TYPECODE();
		}
        return(read( any.create_input_stream() ));
    }

    public static java.lang.String id(){
        return(
            "IDL:oracle/sysman/vc/sqlPerf/XPlanDetails:1.0"
        );
    }

    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vc.sqlPerf.XPlanStepDetail[] the_value){
        org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
        write( _out, the_value );
        any.read_value( _out.create_input_stream(), type() );
    }

    public static oracle.sysman.vc.sqlPerf.XPlanStepDetail[] read(org.omg.CORBA.portable.InputStream in){
        // The count read first sets the array size; a count of 0 yields an empty array, and no
        // element is read.
        int length = in.read_long();
        oracle.sysman.vc.sqlPerf.XPlanStepDetail[] details = new oracle.sysman.vc.sqlPerf.XPlanStepDetail
            [length];
        for ( int i = 0; i < details.length; i++ ){
            // Elements are read in stream order, so index i holds the i-th element that write
            // sent.
            details[i] = oracle.sysman.vc.sqlPerf.XPlanStepDetailHelper.read(
                in
            );
        }
        return(details);
    }

    public static org.omg.CORBA.TypeCode type(){
        if ( _type == null ){
            // A bound of 0 makes the sequence unbounded.
            org.omg.CORBA.TypeCode sequence = _orb().create_sequence_tc(
                0,
                oracle.sysman.vc.sqlPerf.XPlanStepDetailHelper.type()
            );
            _type = _orb().create_alias_tc(
                id(),
                "XPlanDetails",
                sequence
            );
        }
        return(_type);
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vc.sqlPerf.XPlanStepDetail[] the_value){
        // The count must precede the elements because read sizes its array from it.
        out.write_long(the_value.length);
        for ( int i = 0; i < the_value.length; i++ ){
            oracle.sysman.vc.sqlPerf.XPlanStepDetailHelper.write(
                out,
                the_value[i]
            );
        }
    }
}
