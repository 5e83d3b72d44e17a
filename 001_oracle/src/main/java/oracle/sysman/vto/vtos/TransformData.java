/*
 * Holds one transform definition: a mode (USER_DEFINED or SQL_EXPRESS) plus schema, function,
 * arguments and SQL text, all starting null.
 */
package oracle.sysman.vto.vtos;

class TransformData
{
  public static final int USER_DEFINED = 0;
  public static final int SQL_EXPRESS  = 1;

  public int m_mode;
  public String    m_schema;
  public String    m_func;
  public String    m_args;
  public String    m_sql;

  public TransformData()
  {
    m_mode   = TransformData.USER_DEFINED;
    m_schema = null;
    m_func   = null;
    m_args   = null;
    m_sql    = null;
  }
}
