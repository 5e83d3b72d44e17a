/*
 * Registers named SQL templates for creating, resolving, compiling and reading Java sources in one
 * shared instance built by the private constructor; callers fill each %s placeholder in order.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * java source SQL list class
 *
 */
public class VbosJavaSourceSQLList extends VdbSQLList {
	static final VbosJavaSourceSQLList sqlList = new VbosJavaSourceSQLList();
	private VbosJavaSourceSQLList ()
	{
		
		addSQLItem("JavaSourceCreate", 
				   "CREATE %s %s %s JAVA SOURCE NAMED \"%s\".\"%s\" %s AS %s");
		addSQLItem("JavaSourceAlter",
				   "ALTER JAVA SOURCE \"%s\".\"%s\" %s RESOLVE");
		addSQLItem("JavaSourceAlterCompile",
				   "ALTER JAVA SOURCE \"%s\".\"%s\" %s COMPILE");
		// The outer join to javasnm lets a long Java name match through its short name, and NVL
		// falls back to s.name when no mapping exists; ordering by line rebuilds the source text.
		addSQLItem("GetJavaSource",
				 "SELECT text FROM dba_source s, javasnm l WHERE s.owner = '%s' " +
			 	 "AND s.name = l.short(+) and NVL(l.longname, s.name) = '%s' AND s.type = 'JAVA SOURCE' " +
			 	 "ORDER BY s.line");
		addSQLItem("JavaSourceErrors",
				 "SELECT s.text FROM dba_errors s, javasnm l WHERE s.owner = '%s' " +
			 	 "AND s.name = l.short(+) AND NVL(l.longname, s.name) = '%s' AND s.type = 'JAVA SOURCE' " +
			 	 "ORDER BY s.sequence");
	}
}
