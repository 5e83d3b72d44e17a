/*
 * Builds and runs SQL that lists what a named array type needs and what needs it, using
 * DBA_DEPENDENCIES, DBA_TYPES and DBA_COLL_TYPES. Each public query method first gives the raw
 * name and owner to the matching superclass method, then quotes them with escape and passes one
 * UNION query to execute. Every row has five columns: object kind, name, owner, a HARD or SOFT tag
 * and a relation tag.
 */
package oracle.sysman.vbo.vbox;

public class VboxArrayTypeDepend extends oracle.sysman.vbo.vbox.VboxDependQuery
{
   public VboxArrayTypeDepend (oracle.sysman.vdb.VdbAutoCommitSession session) throws oracle.sysman.vdb.VdbSQLException
   {
      super (session);
   }

   public VboxArrayTypeDepend (oracle.sysman.vdb.VdbIDLSession session) throws oracle.sysman.vdb.VdbSQLException
   {
      super (session);
   }

   // Doubles single quotes so a name can be embedded in a SQL string literal
   private static String escape (String value)
   {
      // For example, O'HARA becomes O''HARA, and null stays null.
      return value == null ? null : value.replace ("'", "''");
   }

   public void getDependencies (String arrayTypeName, String owner) throws
       oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
   {
      // The superclass receives the names before escaping; escaping applies only to the text
      // spliced into SQL.
      super.getDependencies (arrayTypeName, owner);
      arrayTypeName = escape (arrayTypeName);
      owner = escape (owner);
      // Owner and types referenced in array type
      String sql =
          "SELECT 'USER', '" + owner + "', NULL, 'HARD', 'OWNER' FROM DUAL " +
          " UNION " +
          "SELECT referenced_type, referenced_name, " +
          "referenced_owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES " +
          "WHERE type = 'TYPE' AND owner = '" + owner +
          "' AND name = '" + arrayTypeName + "' AND " +
          "referenced_type != 'TYPE' " +
          "UNION " +
          "SELECT 'OBJECT TYPE', d.referenced_name, d.referenced_owner, 'SOFT', 'REFERENCED' " +
          "FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_TYPES t WHERE " +
          "d.referenced_type = 'TYPE' AND " +
          "d.type = 'TYPE' AND " +
          "d.owner = '" + owner + "' AND " +
          "d.name = '" + arrayTypeName + "' AND " +
          "d.referenced_owner = t.owner AND " +
          "d.referenced_name = t.type_name AND " +
          "t.typecode = 'OBJECT' " +
          "UNION " +
          "SELECT decode(t.coll_type, 'TABLE', 'TABLE TYPE', 'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), d.referenced_name, d.referenced_owner, 'SOFT', 'REFERENCED' " +
          "FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_COLL_TYPES t WHERE " +
          "d.referenced_type = 'TYPE' AND " +
          "d.type = 'TYPE' AND " +
          "d.owner = '" + owner + "' AND " +
          "d.name = '" + arrayTypeName + "' AND " +
          "d.referenced_owner = t.owner AND " +
          "d.referenced_name = t.type_name";

      // UNION drops duplicate rows across four branches: the owner row, references that are not
      // types, referenced object types (typecode OBJECT), and referenced collection types, whose
      // kind decode turns into TABLE TYPE, ARRAY TYPE or plain TYPE for any other coll_type.
      execute (sql);
   }

   public void getDependents (String arrayTypeName, String owner) throws
       oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
   {
      super.getDependents (arrayTypeName, owner);
      arrayTypeName = escape (arrayTypeName);
      owner = escape (owner);
      // Objects depending on the array type
      String sql =
          "SELECT type, name, owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES d WHERE " +
          "referenced_type = 'TYPE' AND " +
          "referenced_owner = '" + owner + "' AND " +
          "referenced_name = '" + arrayTypeName + "' AND " +
          "type != 'TYPE' " +
          "UNION " +
          "SELECT 'OBJECT TYPE', d.name, d.owner, 'SOFT', 'REFERENCED' " +
          "FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_TYPES t WHERE " +
          "d.type = 'TYPE' AND " +
          "d.referenced_type = 'TYPE' AND " +
          "d.referenced_owner = '" + owner + "' AND " +
          "d.referenced_name = '" + arrayTypeName + "' AND " +
          "d.owner = t.owner AND " +
          "d.name = t.type_name AND " +
          "t.typecode = 'OBJECT' " +
          "UNION " +
          "SELECT decode(t.coll_type, 'TABLE', 'TABLE TYPE', 'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), d.name, d.owner, 'SOFT', 'REFERENCED' " +
          "FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_COLL_TYPES t WHERE " +
          "d.type = 'TYPE' AND " +
          "d.referenced_type = 'TYPE' AND " +
          "d.referenced_owner = '" + owner + "' AND " +
          "d.referenced_name = '" + arrayTypeName + "' AND " +
          "d.owner = t.owner AND " +
          "d.name = t.type_name";

      // This query mirrors the dependency query with the referencing and referenced sides swapped.
      // Dependents that are not types keep their dictionary type, and dependent types are split
      // into object and collection kinds the same way; no owner row is added.
      execute (sql);
   }

   public String getQuerySourceType()
   {
      // The label matches the ARRAY TYPE kind that the decode in these queries gives to VARYING
      // ARRAY collections.
      return "ARRAY TYPE";
   }
}
