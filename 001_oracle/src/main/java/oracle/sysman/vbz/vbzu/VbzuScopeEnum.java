package oracle.sysman.vbz.vbzu;

import java.util.Vector;

/**
 * Turns the names and schemas of a scope spec into a SQL predicate.
 */
public class VbzuScopeEnum
{
  /**
   * @param spec         the scope
   * @param skipNames    leave the object names out of the predicate
   * @param nameColumn   column holding the object name
   * @param schemaColumn column holding the schema name
   * @param conjunction  "WHERE" or "AND": the word that opens the predicate
   * @param skipSchemas  leave the schemas out of the predicate
   * @return the predicate, or "" when the scope takes any name and any schema
   */
  public static String getNamesAndSchemasPredicateWhere(VbzuScopeSpec spec, boolean skipNames,
                                                        String nameColumn, String schemaColumn,
                                                        String conjunction, boolean skipSchemas)
  {
    StringBuffer sb = new StringBuffer();
    if (!skipNames && !spec.getAnyName())
      appendIn(sb, nameColumn, spec.getNames(), conjunction);
    if (!skipSchemas && !spec.getAnySchema())
      appendIn(sb, schemaColumn, spec.getSchemas(), sb.length() == 0 ? conjunction : "AND");
    return sb.toString();
  }

  private static void appendIn(StringBuffer sb, String column, Vector names, String conjunction)
  {
    // The leading space and the trailing ") " let each clause be appended straight after the last.
    sb.append(' ').append(conjunction).append(" (");
    // A null or empty list gives "1 = 0", so the clause matches no rows rather than all of them.
    if (names == null || names.size() == 0)
      sb.append("1 = 0");
    for (int i = 0; names != null && i < names.size(); i++)
    {
      String encoded = (String)names.elementAt(i);
      // Single quotes are doubled so a name keeps to its SQL literal, e.g. O'X becomes 'O''X'.
      String name = VbzuScopeSpec.getEncodedName(encoded).replace("'", "''");
      if (i > 0)
        sb.append(" OR ");
      if (VbzuScopeSpec.isEncodedNameCaseSensitive(encoded))
        sb.append(column).append(" = '").append(name).append('\'');
      else
        sb.append(column).append(" = UPPER('").append(name).append("')");
    }
    sb.append(") ");
  }
}
