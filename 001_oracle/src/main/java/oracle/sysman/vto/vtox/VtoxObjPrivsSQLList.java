/*
 * Registers named SQL templates whose %s slots doSubs fills in order. VtoxObjectPrivs uses the
 * synonym queries to find the object behind a synonym and its type, and uses GrantObjPriv to issue
 * a grant.
 */
package oracle.sysman.vto.vtox;

import oracle.sysman.vdb.VdbSQLList;

// ---------------------------------------------------------------------
/**
 *	VtoxObjPrivsSQLList
 * Holds a table of SQL strings for retrieving and manipulating object privileges
 */
public class VtoxObjPrivsSQLList extends VdbSQLList
{
	//---------------------------------------------------------------------
	/**
	 * constructor
	 */
	public VtoxObjPrivsSQLList( )
	{

		// SYNONYM INFORMATION

		addSQLItem(	"Get1SynonymDetails80",
				 "SELECT s.table_owner, s.table_name " +
				 "FROM sys.dba_synonyms s " +
				 "WHERE s.owner = '%s' and s.synonym_name = '%s'");

		// Outer-joins javasnm on the short table name so that a long Java name is returned when
		// one exists; otherwise NVL falls back to table_name.
		addSQLItem(	"Get1SynonymDetails",
				 "SELECT s.table_owner, NVL(l.longname, s.table_name) " +
				 "FROM sys.dba_synonyms s, javasnm l " +
				 "WHERE s.table_name=l.short(+) and  s.owner = '%s' and s.synonym_name = '%s'");

		// Used for names longer than 30 characters: matches the synonym by its long name from
		// javasnm, or by its own name when there is none.
		addSQLItem(	"Get1SynonymDetailsLong",
				 "SELECT s.table_owner, dbms_java.longname(s.table_name) " +
				 "FROM sys.dba_synonyms s, javasnm l " +
				 "WHERE s.synonym_name = l.short(+) and  s.owner = '%s' and NVL(l.longname, s.synonym_name) = '%s'");

		addSQLItem("GetSynonymType", "SELECT object_type FROM sys.dba_objects o WHERE o.owner = '%s' AND o.object_name = '%s'");

		// Long-name form of GetSynonymType, matching the object through javasnm.
		addSQLItem(	"GetSynonymTypeLong",
				 "SELECT o.object_type FROM sys.dba_objects o, javasnm l " +
				 "WHERE o.owner = '%s' and o.object_name = l.short(+) and NVL(l.longname, o.object_name) ='%s'");


		// VtoxObjectPrivs::grantObjectPrivilege()
		// TODO: The WGO string might better be changed into a separate parameter
		addSQLItem("GrantObjPriv",
					 "GRANT %s ON \"%s\".\"%s\" TO \"%s\"%s");

		}
}
