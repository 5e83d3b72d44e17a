/*
 * Maps schema names between a left side and a right side, kept in two parallel Vectors where index
 * i of each forms one pair. Lookups scan in order and return the first match, so later duplicates
 * are never reached, and names with no pair come back unchanged. addPair and removeAt change both
 * lists together. reverseMap swaps the lists so that every lookup runs the other way.
 */
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbzuSchemaMap
  implements Serializable
{
  public static final long serialVersionUID = 4998987710765687092L;
  /**
   * Joins a left name and a right name in the full-name and toString output, e.g. s1<=>s1a.
   */
  public static final String SCHEMA_SEPARATOR = "<=>";
  private Vector m_leftSchemas;
  private Vector m_rightSchemas;

  public VbzuSchemaMap()
  {
    m_leftSchemas = null;
    m_rightSchemas = null;
    m_leftSchemas = new Vector(10, 10);
    m_rightSchemas = new Vector(10, 10);
  }

  /**
   * Builds new Vectors, so later changes to either map do not affect the other; the string
   * elements themselves are shared.
   */
  public VbzuSchemaMap(VbzuSchemaMap map)
  {
    m_leftSchemas = null;
    m_rightSchemas = null;
    m_leftSchemas = new Vector(10, 10);
    m_rightSchemas = new Vector(10, 10);
    for(int i = 0; i < map.m_leftSchemas.size(); i++)
    {
      String s = (String)map.m_leftSchemas.elementAt(i);
      m_leftSchemas.addElement(s);
    }

    for(int j = 0; j < map.m_rightSchemas.size(); j++)
    {
      String s1 = (String)map.m_rightSchemas.elementAt(j);
      m_rightSchemas.addElement(s1);
    }

  }

  public void addPair(String s, String s1)
  {
    m_leftSchemas.addElement(s);
    m_rightSchemas.addElement(s1);
  }

  /**
   * Example with pairs s1->s1a and s2->s2a: applyMap("s2") returns s2a, applyMap("x") returns x,
   * and null returns null.
   */
  public String applyMap(String s)
  {
    if (s == null)
      return null;
    try
    {
      for(int i = 0; i < getCount(); i++)
        if (s.equals(m_leftSchemas.elementAt(i)))
          return (String)m_rightSchemas.elementAt(i);

      return s;
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      // The loop is bounded by the left list's size, so an index error comes from a shorter right
      // list. The name is then returned with an error marker, and the exception does not
      // propagate.
      return (new StringBuffer(String.valueOf(s))).append(" *** list error: ").toString();
    }
  }

  public String applyMapInReverse(String s)
  {
    if (s == null)
      return null;
    try
    {
      for(int i = 0; i < getCount(); i++)
        if (s.equals(m_rightSchemas.elementAt(i)))
          return (String)m_leftSchemas.elementAt(i);

      return s;
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      return (new StringBuffer(String.valueOf(s))).append(" *** list error: ").toString();
    }
  }

  public void cleanSchemaMap()
  {
    m_leftSchemas.removeAllElements();
    m_rightSchemas.removeAllElements();
  }

  public String fullFromLeftName(String s)
  {
    return fullFromLeftName(s, false);
  }

  /**
   * With flag true, an unmapped name comes back as s<=>none so its missing partner shows; with
   * false, it comes back alone.
   */
  public String fullFromLeftName(String s, boolean flag)
  {
    if (s == null)
      return null;
    try
    {
      for(int i = 0; i < getCount(); i++)
        if (s.equals(m_leftSchemas.elementAt(i)))
          return (new StringBuffer(String.valueOf(s))).append("<=>").append(m_rightSchemas.elementAt(i)).toString();

      if (flag)
        return (new StringBuffer(String.valueOf(s))).append("<=>").append("none").toString();
      else
        return s;
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      return (new StringBuffer(String.valueOf(s))).append(" *** list error: ").toString();
    }
  }

  public String fullFromRightName(String s)
  {
    return fullFromRightName(s, false);
  }

  public String fullFromRightName(String s, boolean flag)
  {
    if (s == null)
      return null;
    try
    {
      for(int i = 0; i < getCount(); i++)
        if (s.equals(m_rightSchemas.elementAt(i)))
          return (new StringBuffer(String.valueOf(String.valueOf(m_leftSchemas.elementAt(i))))).append("<=>").append(s).toString();

      // An unmapped right name prints as none<=>s when the flag is true.
      if (flag)
        return (new StringBuffer("none<=>")).append(s).toString();
      else
        return s;
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      return (new StringBuffer(String.valueOf(s))).append(" *** list error: ").toString();
    }
  }

  /**
   * Every loop uses this as its bound, which relies on both lists having the same length.
   */
  public int getCount()
  {
    return m_leftSchemas.size();
  }

  /**
   * An out-of-range index is traced and yields the text **Error** rather than an exception.
   */
  public String getLeftAt(int i)
  {
    try
    {
      return (String)m_leftSchemas.elementAt(i);
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      VxxtTRACE.stackTrace(e);
    }
    return "**Error**";
  }

  public String getRightAt(int i)
  {
    try
    {
      return (String)m_rightSchemas.elementAt(i);
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      VxxtTRACE.stackTrace(e);
    }
    return "**Error**";
  }

  /**
   * Self-test: after the four pairs are added, removing index 2 drops s3<=>s3a, and then removing
   * index 1 drops s2<=>s2a, leaving a count of 2.
   */
  public static void main(String args[])
  {
    VxxtTRACE.out("*** VbzuSchemaMap unit test ***");
    VbzuSchemaMap map = new VbzuSchemaMap();
    map.addPair("s1", "s1a");
    map.addPair("s2", "s2a");
    map.addPair("s3", "s3a");
    map.addPair("s4", "s4a");
    VxxtTRACE.out((new StringBuffer("applyMap(s2)= ")).append(map.applyMap("s2")).toString());
    VxxtTRACE.out((new StringBuffer("applyMap(notPresent)= ")).append(map.applyMap("notPresent")).toString());
    VxxtTRACE.out((new StringBuffer("After adding 4 items: ")).append(map.toString()).toString());
    VxxtTRACE.out((new StringBuffer("Left at 2= ")).append(map.getLeftAt(2)).toString());
    map.removeAt(2);
    VxxtTRACE.out((new StringBuffer("After removing at 2= ")).append(map.toString()).toString());
    map.removeAt(1);
    VxxtTRACE.out((new StringBuffer("After removing at 1= ")).append(map.toString()).toString());
    VxxtTRACE.out((new StringBuffer("Count= ")).append(map.getCount()).toString());
  }

  public void populateFromRepository(int i, VdbAutoCommitSession session)
      throws VdbSQLException, VdbLostConnectionException
  {
    // Each row gives one pair, and the ? is bound to the repository object id i. Rows are added
    // after any pairs already present, so call cleanSchemaMap first to replace the map.
    String s = "SELECT left_schema, right_schema FROM vbz$schemamaps WHERE ocm_rep_obj_id = ? ";
    VdbStatement statement = session.createStatement(s);
    statement.bindParameter(i);
    VdbResultSet resultSet = session.executeQuery(statement);
    while(resultSet.next())
      addPair(resultSet.getString(1), resultSet.getString(2));
    statement.close();
  }

  public void removeAt(int i)
    throws ArrayIndexOutOfBoundsException
  {
    // An out-of-range index throws here before the right list changes, so the pairs stay aligned.
    m_leftSchemas.removeElementAt(i);
    m_rightSchemas.removeElementAt(i);
  }

  public void reverseMap()
  {
    // Swaps only the list references; calling it twice restores the original direction.
    Vector vector = m_leftSchemas;
    m_leftSchemas = m_rightSchemas;
    m_rightSchemas = vector;
  }

  public String toString()
  {
    // Example: pairs s1->s1a and s2->s2a give "VbzuSchemaMap: count=2; {s1<=>s1a;s2<=>s2a;}".
    String s = (new StringBuffer("VbzuSchemaMap: count=")).append(getCount()).append("; {").toString();
    try
    {
      for(int i = 0; i < getCount(); i++)
        s = (new StringBuffer(String.valueOf(s))).append(m_leftSchemas.elementAt(i)).append("<=>").append(m_rightSchemas.elementAt(i)).append(";").toString();

      s = (new StringBuffer(String.valueOf(s))).append("}").toString();
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      s = (new StringBuffer(String.valueOf(s))).append(" *** list error: ").toString();
    }
    return s;
  }
}
