/*
 * Snapshot for a Java source object that adds the raw source bytes, null until set. clone reuses
 * the parent's copy, so the resolver list is duplicated while the source array reference is
 * shared. dump prints only the source.
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosJavaSourceAttributes extends VbosJavaObjectAttributes
    implements Cloneable
{

    public void dump()
    {
        VxxtTRACE.out("source = " + source);
    }

    public Object clone()
    {
        return (VbosJavaSourceAttributes)super.clone();
    }

    // ************************************************************************
    //
    // Member Data
    //
    // ************************************************************************
    byte source[];
    /**
     * This errors Vector hides the parent's field of the same name, so code typed as this class
     * sees a different Vector from code typed as VbosJavaObjectAttributes.
     */
    Vector errors;

    // ************************************************************************
    //
    // Constructors
    //
    // ************************************************************************
    public VbosJavaSourceAttributes()
    {
        super();
        source = null;
        errors = new Vector();
    }
}
