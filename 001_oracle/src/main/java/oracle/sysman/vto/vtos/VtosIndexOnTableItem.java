/*
 * Holds an index's table schema and name, type schema and name, and a nested flag that starts as
 * "NO".
 */
package oracle.sysman.vto.vtos;

class VtosIndexOnTableItem
{
   String m_onTableSchema = "";
   String m_onTableName = "";
   String m_typeSchema = "";
   String m_typeName = "";
   String m_nested = "NO";
}
