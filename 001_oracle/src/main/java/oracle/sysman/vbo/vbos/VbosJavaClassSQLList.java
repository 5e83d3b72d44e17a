/*
 * Holds the SQL templates for Java class statements in one shared instance. Each %s is filled in
 * order from a parameter list, so the count and order of values must match the template.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosJavaClassSQLList extends VdbSQLList
{

    // ************************************************************************
    //
    // Member Data
    //
    // ************************************************************************
    static final VbosJavaClassSQLList sqlList = new VbosJavaClassSQLList();

    // ************************************************************************
    //
    //  Constructor
    //
    // ************************************************************************

    private VbosJavaClassSQLList()
    {
       super();
        // Five slots; the second and third are the schema and the name, each quoted.
        addSQLItem("JavaClassCreate", "CREATE %s JAVA CLASS NAMED \"%s\".\"%s\" %s AS %s");
        addSQLItem("JavaClassAlter", "ALTER JAVA CLASS \"%s\".\"%s\" %s RESOLVE");
        addSQLItem("JavaClassAlterCompile","ALTER JAVA CLASS \"%s\".\"%s\" %s RESOLVE");
        // The outer join on javasnm lets a long Java name match its short stored name, falling
        // back to s.name when no mapping exists.
        addSQLItem("JavaClassErrors", "SELECT s.text FROM dba_errors s, javasnm l WHERE s.owner = '%s' AND s.name = l.short(+) AND NVL(l.longname, s.name) = '%s' AND s.type = 'JAVA CLASS' ORDER BY s.sequence");
    }
}
