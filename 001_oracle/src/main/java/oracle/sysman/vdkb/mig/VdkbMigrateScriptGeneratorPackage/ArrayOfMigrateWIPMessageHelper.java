/*
 * Marshals arrays of MigrateWIPMessage to and from CORBA streams and Any values, typed as an
 * unbounded sequence aliased to the name ArrayOfMigrateWIPMessage. On the wire an array is a long
 * count followed by each element, and each element's encoding is delegated to
 * MigrateWIPMessageHelper, so read and write must stay mirror images of that layout. insert and
 * extract reuse those same stream methods and use type() as the Any's type code.
 */
package oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
* Helper class to convert arrays of migrate WIP messages to and from
* CORBA types.
*/
public abstract class ArrayOfMigrateWIPMessageHelper {
    /**
     * Type code cache, built on the first type() call and reused on every call after that.
     */
    private static TypeCode _type;
    
    private static ORB _orb() {
        return ORB.init();
    }

    public static MigrateWIPMessage[] extract(Any a) {
            if (!a.type().equal(type())) throw new BAD_TYPECODE();
            return read(a.create_input_stream());
    }
    
    public static String id() {
            return "IDL:oracle/sysman/vdkb/mig/VdkbMigrateScriptGenerator/ArrayOfMigrateWIPMessage:1.0";
    }
    
    public static void insert(Any any, MigrateWIPMessage[] mwm ) {
        OutputStream os = any.create_output_stream();
        write(os, mwm);
        // Reads the bytes just written back into the Any under the alias type code, which is the
        // code extract later compares against.
        any.read_value(os.create_input_stream(), type());
    }
    
    public static MigrateWIPMessage[] read(InputStream is) {
        MigrateWIPMessage mwm[];
        // The leading count sizes the array, so a negative count makes the allocation throw before
        // any element is read.
        int length = is.read_long();
        mwm = new MigrateWIPMessage[length];
        for (int i = 0;i < mwm.length; ++i)
            mwm[i] = MigrateWIPMessageHelper.read(is);
        return mwm;
    }
    
    public static TypeCode type() {
        if (_type == null) {
            // A bound of 0 makes the sequence unbounded, and the alias attaches the repository id
            // from id().
            TypeCode sequenceType = _orb().create_sequence_tc(0, MigrateWIPMessageHelper.type());
            _type = _orb().create_alias_tc(id(), "ArrayOfMigrateWIPMessage", sequenceType);
        }
        return _type;
    }
    
    public static void write(OutputStream os, MigrateWIPMessage[] mwm) {
        os.write_long(mwm.length);
        for (int i = 0;i < mwm.length; ++i) MigrateWIPMessageHelper.write(os, mwm[i]);
    }

}
