/*
 * Registers named SQL templates for synonym lookups, synonym DDL and object-type queries into one
 * shared instance that is built when the class loads. The private constructor calls addSQLItem
 * once per statement, so callers reach the statements only through the static sqlList field and
 * what VdbSQLList provides. Templates with %s have their arguments spliced straight into the text,
 * while the ones whose keys end in Binds use ? markers and take their values through
 * PreparedStatement parameters. Several variants outer-join javasnm on its short column to map a
 * short stored name to a long name.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * VbosSynonymSQLList is a singleton holding the VbosSynonym SQL statements,
 * looked up by name. Some statements are format strings with %s
 * placeholders, others use ? bind variables for use with PreparedStatement.
 *
 * @see java.sql.PreparedStatement
 */
public class VbosSynonymSQLList extends VdbSQLList
{
    /**
     * Fixed serial version, so serialized instances stay compatible only while this value is left
     * unchanged.
     */
    static final long serialVersionUID = -6458728403697158681L;
    /**
     * Created eagerly during class initialization, so the constructor runs once and every
     * statement is registered before any caller can reach this field.
     */
    static final VbosSynonymSQLList sqlList = new VbosSynonymSQLList();

    /**
     * Private so that sqlList stays the only instance. Variants such as the 80, Long and Binds
     * forms are separate keys, so a caller chooses the variant by the name it asks for.
     */
    private VbosSynonymSQLList()
    {
        // Get1SynonymDetails
        addSQLItem("Get1SynonymDetails80",
                   "SELECT table_owner, table_name, db_link"
                   + " FROM sys.dba_synonyms"
                   + " WHERE owner = '%s' and synonym_name = '%s'");

        // The (+) makes javasnm the outer-joined side, so every matching synonym row is kept; NVL
        // returns l.longname when a javasnm row has the same short name, and otherwise falls back
        // to s.table_name, so a table_name with no javasnm row comes back unchanged.
        addSQLItem("Get1SynonymDetails",
                   "SELECT s.table_owner, NVL(l.longname, s.table_name), s.db_link"
                   + " FROM sys.dba_synonyms s, javasnm l"
                   + " WHERE s.table_name = l.short(+)"
                   + " and s.owner = '%s' and s.synonym_name = '%s'");

        // The synonym name is matched through javasnm and the second %s is compared with
        // l.longname, so the caller passes the long synonym name here. Because that filter tests
        // an outer-joined column, synonyms with no javasnm row are not returned. The table name is
        // resolved by dbms_java.longname rather than by the join.
        addSQLItem("Get1SynonymDetailsLong",
                   "SELECT s.table_owner, dbms_java.longname(s.table_name), s.db_link"
                   + " FROM sys.dba_synonyms s, javasnm l"
                   + " WHERE s.owner = '%s' and s.synonym_name = l.short(+)"
                   + " and l.longname  = '%s'");

        // CreateSynonym
        addSQLItem("CreateSynonym",
                   "CREATE %sSYNONYM %s\"%s\" FOR %s\"%s\"%s");

        // DropSynonym
        addSQLItem("DropSynonym",
                   "DROP %sSYNONYM %s\"%s\"");

        // Get object type
        addSQLItem("GetObjectType", "SELECT o.object_type"
                   + " FROM sys.dba_objects o"
                   + " WHERE o.owner = '%s' and o.object_name = '%s'");

        // CheckUser: retrieve "user" from dual
        addSQLItem("CheckUser", "SELECT user FROM dual");

        // ScopedGet1SynonymDetails
        addSQLItem("ScopedGet1SynonymDetails",
                   "SELECT s.table_owner, s.table_name, s.db_link, s.owner, s.synonym_name FROM sys.dba_synonyms s %s ");

        // ScopedGet1SynonymDetailsLongShort
        addSQLItem("ScopedGet1SynonymDetailsLongShort",
                   "SELECT s.table_owner, dbms_java.longname(s.table_name), s.db_link, s.owner, l.longname, s.synonym_name"
                   + " FROM sys.dba_synonyms s, javasnm l %s "
                   + "and s.synonym_name = l.short(+) ");

        // ScopedGetObjectType - synonyms without a db link only
        addSQLItem("ScopedGetObjectType",
                   "SELECT o.object_type, s.owner, s.synonym_name"
                   + " FROM sys.dba_objects o,"
                   +       " sys.dba_synonyms s"
                   + " where s.db_link is null %s and o.object_type != 'SYNONYM'"
                   + " and s.table_owner = o.owner and s.table_name = o.object_name "
                   + " and object_type != 'PACKAGE BODY' ");

        // ScopedGetObjectTypeShortLong - synonyms without a db link only
        addSQLItem("ScopedGetObjectTypeShortLong",
                   "SELECT o.object_type, s.owner, l.longname, s.synonym_name"
                   + " FROM sys.dba_objects o,"
                   +       " sys.dba_synonyms s,"
                   +       " javasnm l"
                   + " where s.db_link is null %s and o.object_type != 'SYNONYM'"
                   + " and s.table_owner = o.owner and s.table_name = o.object_name "
                   + " and object_type != 'PACKAGE BODY' "
                   + "and s.synonym_name = l.short(+)");

        // Get object type, excluding subobjects
        addSQLItem("GetObjectType80",
                   "SELECT o.object_type "
                   + "FROM sys.dba_objects o "
                   + "WHERE o.owner = '%s' and o.object_name = '%s' "
                   + "and o.subobject_name is null");

        // Get object type, resolving Java long names
        addSQLItem("GetObjectTypeLong",
                   "SELECT o.object_type "
                   + "FROM sys.dba_objects o, javasnm l "
                   + "WHERE o.owner = '%s' and o.object_name = l.short(+) "
                   + "and NVL(l.longname, o.object_name) ='%s'");

        // GetObjectType73Binds
        addSQLItem("GetObjectType73Binds",
                   "SELECT o.object_type"
                   + " FROM sys.dba_objects o"
                   + " WHERE o.owner = ? and o.object_name = ?"
                   + " and o.object_type not in ('SYNONYM', 'PACKAGE BODY')");

        // GetObjectType80Binds, excluding subobjects ("is NULL" clause)
        addSQLItem("GetObjectType80Binds",
                   "SELECT o.object_type"
                   + " FROM sys.dba_objects o"
                   + " WHERE o.owner = ? "
                   + " and o.object_name = ? "
                   + " and o.subobject_name is NULL and o.object_type not in ('SYNONYM', 'PACKAGE BODY')");

        // GetObjectTypeLongBinds
        addSQLItem("GetObjectTypeLongBinds",
                   "SELECT o.object_type "
                   + "FROM sys.dba_objects o, javasnm l "
                   + "WHERE o.owner = ? "
                   + " and o.object_name = l.short(+) "
                   + "and NVL(l.longname, o.object_name) = ? and o.object_type not in ('SYNONYM', 'PACKAGE BODY')");
    }
}
