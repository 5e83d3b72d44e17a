/*
 * Attribute holder for the script generator that can be copied with clone and restored by Java
 * deserialization. Defaults are applied both when it is constructed and before stored fields are
 * read back.
 */
package oracle.sysman.vdkb.mig;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdkbMigrateScriptGeneratorAttributes extends VboAttributesObject implements Cloneable {

    public VdkbMigrateScriptGeneratorAttributes() {
        setDefault();
    }
    
    /**
     * Shallow copy through Object.clone; if cloning is refused, a trace line is written and null
     * is returned.
     */
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        }
        catch(CloneNotSupportedException cnse) {
            VxxtTRACE.out("In class VboDBJobObjectAttributes: CloneNotSupportedException caught.");
        }
        return obj;
    }
    
    //Following are methods regading serialization/deserialization of 
    //VdkbMigrateScriptGeneratorAttributes.
    private void readObject(ObjectInputStream in)
        throws ClassNotFoundException, IOException
    {
        // Defaults must come before defaultReadObject so that fields found in the stream override
        // them and fields not in the stream keep them.
        setDefault();
        in.defaultReadObject();
    }
    
    private void setDefault() {
    }
}
