/*
 * Adds one operation to VbosJavaObject: exportJavaClass, which may throw
 * VboNotModifyableException.
 */
package oracle.sysman.vbo.vbos;

public interface VbosJavaClass extends VbosJavaObject
{
    public void exportJavaClass(java.lang.String param1)
            throws oracle.sysman.vbo.VboNotModifyableException;

}
