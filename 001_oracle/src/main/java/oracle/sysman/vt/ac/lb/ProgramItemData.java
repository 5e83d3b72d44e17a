/*
 * Holds a program unit's schema, name and type, fixed at construction; ProgramItem shows the name
 * and picks its icon by the type.
 */
package oracle.sysman.vt.ac.lb;

public class ProgramItemData
{
  private String m_schemaName;
  private String m_progName;
  private String m_progType;

  public ProgramItemData(String schemaName, String progName, String progType)
  {
	m_schemaName = schemaName;
      m_progName = progName;
      m_progType = progType;
  }

  public String getProgName()
  {
    return m_progName;
  } 

  public String getProgType()
  {
    return m_progType;
  } 

  public String getSchemaName()
  {
	return m_schemaName;
  }

}
