/*
 * Operations interface that adds exporting a stored Java class to a directory.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboNotModifyableException;

public interface VbosJavaClassOperations extends VbosJavaObjectOperations
{
    public abstract void exportJavaClass(String sDirname) throws VboNotModifyableException;
}
