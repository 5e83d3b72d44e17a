package oracle.sysman.vbo.vbos;

import java.util.Vector;

/**
 * <p>This object describes the attributes of the VBO IDL struct
 * VbosJavaClassAttributes.
 */
public class VbosJavaClassAttributes extends VbosJavaObjectAttributes
        implements Cloneable
{
    //	--------------------------------------------------------------------
//	SECTION: Instance Fields
    Vector errors = new java.util.Vector();

//	--------------------------------------------------------------------
//	SECTION: Instance Methods
    public Object clone()
    {
        // Nothing here copies errors, so unless the superclass clone does, the copy shares that
        // Vector.
        return (VbosJavaClassAttributes)super.clone();
    }
}
