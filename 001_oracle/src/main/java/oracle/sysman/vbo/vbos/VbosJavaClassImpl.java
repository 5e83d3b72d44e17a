/*
 * Models a Java class stored in a database schema as an editable object. It keeps an original and
 * a current attribute snapshot, builds an ALTER ... RESOLVE statement when resolvers change, and
 * can export the stored class bytes to disk. doSQL first checks GENERAL_INIT. In load or drop mode
 * it hands the work to the parent; otherwise it only acts for an existing class whose resolvers
 * changed. exportJavaClass runs a PL/SQL block that fills a temporary BLOB, writes the bytes under
 * a base directory, then frees the BLOB with a second call. initFromDataSource loads each part
 * requested by an init bit and records that bit.
 */
package oracle.sysman.vbo.vbos;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;

import oracle.sql.BLOB;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboNotModifyableException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;

public class VbosJavaClassImpl extends VbosJavaObjectImpl implements VbosJavaClassOperations
{

    public boolean applyDiff(VbzuDiffEntry entry)
        throws VboDiffNotAppliedException, VboInsufficientInitException
    {
        // When the parent applies the entry, success is reported; no class-specific diff is
        // applied here, so every other entry yields false.
        if(super.applyDiff(entry))
            return true;
        entry.getNewValue();
        return false;
    }

    // ************************************************************************
    //
    // Private Methods
    //
    // ************************************************************************

    private static boolean isWithin(File base, File target)
    {
        // A separator is appended so that a sibling whose path merely starts with the base text is
        // not treated as inside. For example, base /out and target /output/A.class: the prefix
        // /out/ fails, so it is rejected.
        String basePath = base.getPath();
        if(!basePath.endsWith(File.separator))
            basePath = basePath + File.separator;
        return target.getPath().startsWith(basePath);
    }

    private boolean compareBytes(byte[] bytes1, byte[] bytes2)
    {
        // Two nulls count as equal and a single null as unequal. Otherwise the arrays match only
        // when the lengths agree and every byte matches, and the loop stops at the first
        // difference.
        if(bytes1 == null && bytes2 == null)
            return true;
        if(bytes1 == null && bytes2 != null || bytes1 != null && bytes2 == null)
            return false;
        if(bytes1.length != bytes2.length)
            return false;
        boolean flag = true;
        for(int index = 0; index < bytes1.length; index++)
            if(bytes1[index] != bytes2[index])
            {
                flag = false;
                break;
            }

        return flag;
    }

    // ************************************************************************
    //
    // Protected Methods
    //
    // ************************************************************************
    protected void doSQL(short proc)
        throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        // Throws VboInsufficientInitException before any SQL is built if general initialization
        // has not been recorded.
        super.checkInit(VbosJavaObject.GENERAL_INIT);
        boolean forDefinition = isCreating() || proc == VboDBObjectImpl.DEFINITION;
        // Loading and dropping use the parent's SQL; isLoadMode is true for a class being created,
        // so creation never reaches the ALTER logic below.
        if(isLoadMode() || isDropMode())
        {
            super.doSQL(proc);
            return;
        }
        VdbParamList paramList = new VdbParamList();
        VdbParamList alterParams = new VdbParamList();
        boolean resolversChanged = isResolversChanged();
        // Alter parameters are filled only for an existing class whose resolvers changed. Their
        // order fills the three slots of the JavaClassAlter template: schema, name, resolver
        // clause.
        if(!isCreating() && resolversChanged)
        {
            alterParams.addItem(getSchemaName());
            alterParams.addItem(getObjectName());
            alterParams.addItem(resolverClause());
        }
        // EXECUTE runs the ALTER, and SHOW_SQL only renders its text. SHOW_SQL leaves an empty
        // string when nothing changed.
        if(proc == VboDBObjectImpl.EXECUTE)
        {
            if(!isCreating() && resolversChanged)
                executeDDL(VbosJavaClassSQLList.sqlList.getSQLItem("JavaClassAlter"), alterParams);
        } else
        if(proc == VboDBObjectImpl.SHOW_SQL)
        {
            String sqlText = "";
            if(!isCreating() && resolversChanged)
                sqlText = sqlText + doShowSQLText(VbosJavaClassSQLList.sqlList.getSQLItem("JavaClassAlter"), alterParams);
            setSQLText(sqlText);
        } else
        if(proc == VboDBObjectImpl.DEFINITION)
            setDefinitionText("");
    }

    public void exportJavaClass(String path)
        throws VboNotModifyableException
    {
        String name = getObjectName();
        DataInputStream dataStream = null;
        BLOB blob = null;
        // Binds 1 and 2 are the class name and schema passed to dbms_java.export_class, and bind 3
        // returns the temporary LOB created inside the block; freeSql releases that LOB after the
        // file is written.
        String sql = "declare lob BLOB; begin   dbms_lob.createtemporary(lob, TRUE);  dbms_java.export_class(?, ?, lob);   ? := lob; end; ";
        int length = name.length();
        // Strips a trailing ".class" in any case, so "a/B.CLASS" becomes "a/B". The length test
        // leaves a name that is exactly ".class" unchanged.
        if(name.toLowerCase().endsWith(".class") && length > 6)
            name = name.substring(0, length - 6);
        String freeSql = "call dbms_lob.freetemporary(?)";
        try
        {
            VdbCallableStatement statement = getSession().createCallableStatement(sql);
            statement.bindParameter(name);
            statement.bindParameter(getSchemaName());
            // 2004 is java.sql.Types.BLOB
            statement.registerOutParameter(3, java.sql.Types.BLOB);
            getSession().executeQuery(statement);
            blob = statement.getBlob(3);
            dataStream = new DataInputStream(blob.getBinaryStream());
            // The whole BLOB is read into memory; BLOB positions start at 1, and the int cast
            // bounds the length.
            byte bytes[] = blob.getBytes(1L, new byte[(int)blob.length()].length);
            BinaryResource resource = new BinaryResource(bytes);
            try
            {
                // Slashes in the class name become directory levels. For example, path "/out" and
                // name "a/B" give "/out/a/B" and the file "/out/a/B.class".
                String classPath = path + File.separator + name.replace('/', File.separatorChar);
                // Both paths are made canonical so ".." segments are resolved before the
                // containment check. A name such as "../x" resolves outside the base and is
                // rejected, reaching the caller as VboNotModifyableException.
                File baseDir = new File(path + File.separator).getCanonicalFile();
                File classFile = new File(classPath + ".class").getCanonicalFile();
                if(!isWithin(baseDir, classFile))
                    throw new IOException("Invalid class name: " + name);
                // classPath always contains the separator added after path, so the directory is
                // the text before its last separator and is created before the file is opened.
                int separatorIndex = classPath.lastIndexOf(File.separator);
                String dirname = separatorIndex != -1 ? classPath.substring(0, separatorIndex) : classPath;
                File file = new File(dirname);
                file.mkdirs();
                FileOutputStream out = new FileOutputStream(classPath + ".class");
                out.write(resource.getBytes());
                out.close();
            }
            catch(IOException ioException)
            {
                throw new VboNotModifyableException(ioException.getMessage());
            }
            statement.close();
            statement = getSession().createCallableStatement(freeSql);
            statement.bindParameter(blob);
            getSession().executeQuery(statement);
            statement.close();
        }
        catch(VdbSQLException sqlException)
        {
            // Each database failure is converted to VboNotModifyableException carrying the reason
            // or message text.
            throw new VboNotModifyableException(sqlException.reason);
        }
        catch(VdbLostConnectionException lostConnectionException)
        {
            throw new VboNotModifyableException(lostConnectionException.reason);
        }
        catch(SQLException sqlException)
        {
            throw new VboNotModifyableException(sqlException.getMessage());
        }
    }

    public VdbSQLItem getCompileSql()
    {
        // Its text is identical to JavaClassAlter, so compiling issues the same ALTER ... RESOLVE
        // form.
        return VbosJavaClassSQLList.sqlList.getSQLItem("JavaClassAlterCompile");
    }

    protected VboAttributesObject getCurrent()
    {
        return current;
    }

    public VdbSQLItem getErrorSql()
    {
        // Reads the error lines for one class in sequence order, mapping long Java names to short
        // stored names through javasnm.
        return VbosJavaClassSQLList.sqlList.getSQLItem("JavaClassErrors");
    }

    protected VboObjectImpl getImplObject(VboObject object)
    {
        // Tie objects delegate to an implementation; this unwraps one back to its Impl. Any object
        // other than a _tie_VbosJavaClass throws ClassCastException.
        return (VboObjectImpl)((_tie_VbosJavaClass)object)._delegate();
    }

    protected VboAttributesObject getOriginal()
    {
        return original;
    }

    public VboObject getTieObject()
    {
        // Each call creates a new tie wrapper around this same Impl.
        return new _tie_VbosJavaClass(this);
    }

    protected void initFromDataSource(int i)
        throws VboInitFailureException
    {
        // Each bit is tested on its own, so GENERAL_INIT | RESOLVER_INIT (3) loads both parts;
        // setInit records a bit only after its data is loaded.
        if((i & VbosJavaObject.GENERAL_INIT) > 0)
        {
            super.initializeTypeStatusAndTime();
            super.initializeErrors();
            super.setInit(VbosJavaObject.GENERAL_INIT);
        }
        if((i & VbosJavaObject.RESOLVER_INIT) > 0)
        {
            super.initializeResolvers();
            super.setInit(VbosJavaObject.RESOLVER_INIT);
        }
    }

    protected void internalCompare(VboAttributesObject originalAttributes, VboAttributesObject currentAttributes, VbzuDiffCollection diffs)
    {
        super.internalCompare(originalAttributes, currentAttributes, diffs);
        VbosJavaClassAttributes classOriginal = (VbosJavaClassAttributes)originalAttributes;
        VbosJavaClassAttributes classCurrent = (VbosJavaClassAttributes)currentAttributes;
    }

    public boolean isLoadMode()
    {
        // Drop mode takes priority over everything else. A class being created is always in load
        // mode regardless of the parent's flag.
        if(isDropMode())
            return false;
        if(isCreating())
            return true;
        else
            return super.isLoadMode();
    }

    protected void saveSelectiveState(int i)
    {
        super.saveSelectiveState(i);
    }

    protected void setCurrent(VboAttributesObject attributes)
    {
        // The attributes must be VbosJavaClassAttributes, or the cast throws ClassCastException;
        // setOriginal follows the same rule.
        current = (VbosJavaClassAttributes)attributes;
    }

    protected void setOriginal(VboAttributesObject attributes)
    {
        original = (VbosJavaClassAttributes)attributes;
    }

    protected void validate()
        throws VboValidateException
    {
    }

    // ************************************************************************
    //
    // Member Data
    //
    // ************************************************************************
    private VbosJavaClassAttributes original = new VbosJavaClassAttributes();
    /**
     * The original and current snapshots are kept as separate objects so that internalCompare can
     * diff them.
     */
    private VbosJavaClassAttributes current = new VbosJavaClassAttributes();

    // ************************************************************************
    //
    // Constructors
    //
    // ************************************************************************
    public VbosJavaClassImpl()
    {
        // Only the current snapshot gets the type code; the original keeps the int default of 0.
        current.javaObjectType = 156;
    }

    /**
     * Wraps the exported bytes without copying them. getBytes returns the same array, and toString
     * decodes it with the platform default charset.
     */
    final class BinaryResource
    {

        public byte[] getBytes()
        {
            return bytes;
        }

        public InputStream getInputStream()
        {
            return new ByteArrayInputStream(bytes);
        }

        public String toString()
        {
            return new String(bytes);
        }

        private byte bytes[];

        BinaryResource(byte bytes[])
        {
            this.bytes = bytes;
        }
    }

}
