/*
 * Holds the SQL templates shared by Java objects for dropping, loading via dbms_java, reading
 * status and times, and reading resolvers. Each %s is filled in order, so the supplied values must
 * match the slot count.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosJavaObjectSQLList extends VdbSQLList
{

    // ************************************************************************
    //
    // Member Data
    //
    // ************************************************************************
    static final VbosJavaObjectSQLList sqlList = new VbosJavaObjectSQLList();

    // ************************************************************************
    //
    //  Constructor
    //
    // ************************************************************************

    private VbosJavaObjectSQLList()
    {
       super();
       // Slots are the object kind, schema and name, with the last two quoted.
       addSQLItem("JavaObjectDrop", "DROP %s \"%s\".\"%s\"");
       addSQLItem("LoadJava", "call dbms_java.loadjava('%s')");
       // The second slot carries a resolver specification alongside the loadjava argument.
       addSQLItem("LoadJavaWithResolver", "call dbms_java.loadjava('%s', '%s')");
       addSQLItem("DropJava", " call dbms_java.dropjava('%s')");
       // The outer join on javasnm maps a long Java name to its short stored name, falling back to
       // object_name when unmapped, and the object type narrows the match.
       addSQLItem("JavaObjectStatusAndTime", "SELECT NLS_INITCAP(s.status), NLS_INITCAP(s.created), NLS_INITCAP(s.last_ddl_time) FROM dba_objects s, javasnm l WHERE s.owner = '%s' AND s.object_name = l.short(+) and NVL(l.longname, s.object_name) = '%s' AND s.object_type = '%s'");
       // Three slots passed straight to dbms_java.resolver, returning one value from dual.
       addSQLItem("JavaResolvers", "select dbms_java.resolver('%s', '%s', '%s') from dual");
    }

}
