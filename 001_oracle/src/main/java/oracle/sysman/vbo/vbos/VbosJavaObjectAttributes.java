/*
 * Plain holder for one snapshot of a Java object's state: its type code, global name, status,
 * timestamps, the replace, compile and no-force flags, resolvers, option strings and error lines.
 * Fields are package-visible so that the Impl classes can read and set them directly. clone
 * replaces the resolver list with a copy built from new resolver entries, so editing one
 * snapshot's resolvers does not change another's.
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosJavaObjectAttributes extends VbosSchemaAttributes
    implements Cloneable
{

    public void dump()
    {
        VxxtTRACE.out("javaObjectType = " + javaObjectType);
        VxxtTRACE.out("globalName = " + globalName);
    }

    /**
     * On CloneNotSupportedException the error is traced and null is returned instead of thrown, so
     * callers receive null.
     */
    public Object clone()
    {
        VbosJavaObjectAttributes copy = null;
        try
        {
            copy = (VbosJavaObjectAttributes)super.clone();
            // The resolver list is cloned explicitly, giving the copy its own list and entries.
            copy.resolvers = (VbosJavaResolverList)resolvers.clone();
        }
        catch(CloneNotSupportedException cloneException)
        {
            VxxtTRACE.out(cloneException.getMessage());
            VxxtTRACE.stackTrace(cloneException);
            return null;
        }
        return copy;
    }

    // ************************************************************************
    //
    // Member Data
    //
    // ************************************************************************
    int javaObjectType;
    String globalName;
    String status;
    boolean replace;
    boolean compile;
    boolean noForce;
    String created_ts;
    String last_ddl_ts;
    VbosJavaResolverList resolvers;
    String generalOptions;
    String resolverOptions;
    Vector errors;

    // ************************************************************************
    //
    // Constructors
    //
    // ************************************************************************
    public VbosJavaObjectAttributes()
    {
        // Strings start empty rather than null and compile starts true. javaObjectType is left at
        // 0 for a subclass to set.
        super();
        globalName = "";
        status = "";
        replace = false;
        compile = true;
        noForce = false;
        created_ts = "";
        last_ddl_ts = "";
        resolvers = new VbosJavaResolverList();
        generalOptions = "";
        resolverOptions = "";
        errors = new Vector();
    }
}
