package oracle.sysman.vbz.vbzt;

/**
 * What a table work item knows of one column: its datatype (a VxxDatatypeConstants index),
 * length and scale, or for a named type (datatype 13) its type and scope, plus the rename and the
 * add/drop/cluster flags set while the table is translated.
 */
class VbztColumnInfo
{
  String  m_newName;
  int     m_datatype;
  int     m_length;
  int     m_scale;
  boolean m_ref;
  String  m_dtSchema;
  String  m_dtName;
  String  m_scopeSchema;
  String  m_scopeTable;
  /**
   * A new column info has none of these flags set.
   */
  boolean m_addingColumn   = false;
  boolean m_droppingColumn = false;
  boolean m_clusterColumn  = false;

  VbztColumnInfo(String newName, int datatype, int length, int scale)
  {
    m_newName  = newName;
    m_datatype = datatype;
    m_length   = length;
    m_scale    = scale;
  }

  /**
   * The datatype is always 13 here, and length and scale stay 0.
   */
  VbztColumnInfo(String newName, String dtSchema, String dtName, boolean ref,
                 String scopeSchema, String scopeTable)
  {
    m_newName     = newName;
    m_datatype    = 13;
    m_dtSchema    = dtSchema;
    m_dtName      = dtName;
    m_ref         = ref;
    m_scopeSchema = scopeSchema;
    m_scopeTable  = scopeTable;
  }
}
