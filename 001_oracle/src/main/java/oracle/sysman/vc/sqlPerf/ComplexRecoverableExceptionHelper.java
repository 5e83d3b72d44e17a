/*
 * Converts ComplexRecoverableException to and from CORBA streams and Any values, and builds its
 * CORBA exception TypeCode. write puts the repository id first and then the error code as a CORBA
 * long, and read expects the same order, checks the id and rebuilds the object. insert and extract
 * wrap these two methods in an Any tagged with type(), whose TypeCode is built once and kept in a
 * static field.
 */
package oracle.sysman.vc.sqlPerf;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;

public abstract class ComplexRecoverableExceptionHelper{
    /**
     * Null until type() first runs; after that the same TypeCode is returned on every call.
     */
    private static org.omg.CORBA.TypeCode _type;

    private static ORB _orb(){
        return( ORB.init() );
    }

    public static oracle.sysman.vc.sqlPerf.ComplexRecoverableException extract(org.omg.CORBA.Any any){
        // An Any holding any other type fails with BAD_TYPECODE before its stream is read.
        if ( !any.type().equal(type()) ){
            throw new org.omg.CORBA.BAD_TYPECODE();
		}
        return(read( any.create_input_stream() ));
    }

    public static java.lang.String id(){
        return(
            "IDL:oracle/sysman/vc/sqlPerf/ComplexRecoverableException:1.0"
        );
    }

    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vc.sqlPerf.ComplexRecoverableException the_value){
        org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
        write( _out, the_value );
        // read_value copies the written bytes into the Any and sets its type to type(), so a later
        // extract passes its type check.
        any.read_value( _out.create_input_stream(), type() );
    }

    public static oracle.sysman.vc.sqlPerf.ComplexRecoverableException read(org.omg.CORBA.portable.InputStream in){
        oracle.sysman.vc.sqlPerf.ComplexRecoverableException result = null;
        java.lang.String _in_id = in.read_string();
        if ( !_in_id.equals(id()) ){
            throw new org.omg.CORBA.MARSHAL("Mismached repository id");
        }
        result = new oracle.sysman.vc.sqlPerf.ComplexRecoverableException();
        result.m_errorCode = in.read_long();
        return(result);
    }

    public static org.omg.CORBA.TypeCode type(){
        if ( _type == null ){
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[1];
            members[0] = new org.omg.CORBA.StructMember(
                "m_errorCode",
                _orb().get_primitive_tc(TCKind.tk_long),
                null
            );
            _type = _orb().create_exception_tc(
                id(),
                "ComplexRecoverableException",
                members
            );
        }
        return(_type);
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vc.sqlPerf.ComplexRecoverableException the_value){
        // The id goes first because read checks it before reading the error code.
        out.write_string(id());
        out.write_long(the_value.m_errorCode);
    }
}
