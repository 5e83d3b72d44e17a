/*
 * Operation signatures for a Java object stored in a schema, listing the same methods as
 * VbosJavaObject but without the init flag constants. The methods cover resolver editing by short
 * index, compile and its flags, option strings, status and errors, and load and drop modes. The
 * methods that declare VboInsufficientInitException need the matching initialization first.
 * VbosJavaClassOperations extends this set with class export.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;

public interface VbosJavaObjectOperations extends VbosSchemaObjectOperations
{

    /**
     * Resolvers form an ordered list; VbosJavaResolverList appends with addResolver and inserts by
     * position.
     */
    public abstract void addResolver(oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver resolver)
        throws VboInsufficientInitException;
    public abstract void compile()
        throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException;
    public abstract String[] getErrors()
        throws VboInsufficientInitException;
    public abstract int getJavaObjectType();
    public abstract short getNextResolverOrdinal()
        throws VboInsufficientInitException;
    public abstract oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver[] getResolvers()
        throws VboInsufficientInitException;
    public abstract String getStatus()
        throws VboInsufficientInitException;
    public abstract void insertResolverAt(oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver resolver, short index)
        throws VboInsufficientInitException;
    public abstract boolean isCompiled()
        throws VboInsufficientInitException;
    /**
     * VbosJavaClassImpl treats drop mode as overriding load mode.
     */
    public abstract boolean isDropMode();
    public abstract boolean isLoadMode();
    public abstract boolean isReplaced()
        throws VboInsufficientInitException;
    /**
     * In VbosJavaResolverList, a move swaps with the neighbouring entry and does nothing at the
     * end of the list.
     */
    public abstract void moveResolverDown(short index)
        throws VboInsufficientInitException;
    public abstract void moveResolverUp(short index)
        throws VboInsufficientInitException;
    public abstract boolean noForced()
        throws VboInsufficientInitException;
    public abstract void removeResolver(short index)
        throws VboInsufficientInitException;
    public abstract void setCompile(boolean compile)
        throws VboInsufficientInitException;
    public abstract void setDropMode(boolean dropMode);
    public abstract void setGeneralOptions(String options)
        throws VboInsufficientInitException;
    public abstract void setLoadMode(boolean loadMode);
    public abstract void setNoForce(boolean noForce)
        throws VboInsufficientInitException;
    public abstract void setReplace(boolean replace)
        throws VboInsufficientInitException;
    public abstract void setResolverMatchName(short index, String matchName)
        throws VboInsufficientInitException;
    public abstract void setResolverOptions(String options)
        throws VboInsufficientInitException;
    public abstract void setResolverSchemaName(short index, String schemaName)
        throws VboInsufficientInitException;
}
