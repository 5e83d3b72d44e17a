/*
 * Interface for a stored Java source object that adds reading and replacing its source text and a
 * flag telling whether the source was updated. All three need initialization first.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

public interface VbosJavaSource extends VbosJavaObject
{
    public abstract String getSource()
        throws VboInsufficientInitException;
    public abstract boolean isSourceUpdated()
        throws VboInsufficientInitException;
    public abstract void setSource(String source)
        throws VboInsufficientInitException;
}
