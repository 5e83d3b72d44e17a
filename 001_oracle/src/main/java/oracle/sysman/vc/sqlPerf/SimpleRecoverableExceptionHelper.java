/*
 * Converts SimpleRecoverableException to and from CORBA streams and Any values, and builds its
 * CORBA exception TypeCode. The stream holds the repository id, then the error code as a long,
 * then the context as a wide string. read checks the id before rebuilding the object, and insert
 * and extract wrap write and read in an Any tagged with type(). The TypeCode is built on first use
 * and kept in a static field.
 */
package oracle.sysman.vc.sqlPerf;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;

public abstract class SimpleRecoverableExceptionHelper{
    /**
     * Null until type() first runs, then reused.
     */
    private static org.omg.CORBA.TypeCode _type;

    private static ORB _orb(){
        return( ORB.init() );
    }

    public static oracle.sysman.vc.sqlPerf.SimpleRecoverableException extract(org.omg.CORBA.Any any){
        // Any other type in the Any raises BAD_TYPECODE before anything is read.
        if ( !any.type().equal(type()) ){
            throw new org.omg.CORBA.BAD_TYPECODE();
		}
        return(read( any.create_input_stream() ));
    }

    public static java.lang.String id(){
        return(
            "IDL:oracle/sysman/vc/sqlPerf/SimpleRecoverableException:1.0"
        );
    }

    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vc.sqlPerf.SimpleRecoverableException the_value){
        org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
        write( _out, the_value );
        any.read_value( _out.create_input_stream(), type() );
    }

    public static oracle.sysman.vc.sqlPerf.SimpleRecoverableException read(org.omg.CORBA.portable.InputStream in){
        oracle.sysman.vc.sqlPerf.SimpleRecoverableException result = null;
        java.lang.String _in_id = in.read_string();
        // A leading string other than this id raises MARSHAL, so no field is read for a foreign
        // type.
        if ( !_in_id.equals(id()) ){
            throw new org.omg.CORBA.MARSHAL("Mismached repository id");
        }
        result = new oracle.sysman.vc.sqlPerf.SimpleRecoverableException();
        result.m_errorCode = in.read_long();
        // The context is read as a wide string, matching write and the tk_wstring member of
        // type(); the kinds and order here must match write field by field.
        result.m_context = in.read_wstring();
        return(result);
    }

    public static org.omg.CORBA.TypeCode type(){
        if ( _type == null ){
            // Members follow the stream order used by write: code first, then context.
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
            members[0] = new org.omg.CORBA.StructMember(
                "m_errorCode",
                _orb().get_primitive_tc(TCKind.tk_long),
                null
            );
            members[1] = new org.omg.CORBA.StructMember(
                "m_context",
                _orb().get_primitive_tc(TCKind.tk_wstring),
                null
            );
            _type = _orb().create_exception_tc(
                id(),
                "SimpleRecoverableException",
                members
            );
        }
        return(_type);
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vc.sqlPerf.SimpleRecoverableException the_value){
        // The order of id, code and context is the order read expects.
        out.write_string(id());
        out.write_long(the_value.m_errorCode);
        out.write_wstring(the_value.m_context);
    }
}
