/*
 * Represents the three object levels, database, schema and table, as fixed shared instances keyed
 * by the ints 0 to 2, and renders them as text through the CORBA Any built by ObjectTypeHelper.
 */
package oracle.sysman.vbo.vbol.stream;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

/**
* types of database objects for stream components
*/
public class ObjectType implements Serializable
{
  private        int __value;

  public static final int _DATABASE = 0;
  public static final ObjectType DATABASE = new ObjectType(_DATABASE);
  public static final int _SCHEMA = 1;
  public static final ObjectType SCHEMA = new ObjectType(_SCHEMA);
  public static final int _TABLE = 2;
  public static final ObjectType TABLE = new ObjectType(_TABLE);

  public int value ()
  {
    return __value;
  }

  /**
   * Maps an int back to its shared instance, so from_int(1) returns SCHEMA itself; any value
   * outside 0..2, such as 3, throws BAD_PARAM.
   */
  public static ObjectType from_int (int value)
  {
    switch (value)
    {
      case _DATABASE:
        return DATABASE;
      case _SCHEMA:
        return SCHEMA;
      case _TABLE:
        return TABLE;
      default:
        throw new BAD_PARAM ("Enum out of range: [0..2]: " + value);
    }
  }

  protected ObjectType (int value)
  {
    __value = value;
  }
  public String toString ()
  {
    Any any = ORB.init().create_any();
    ObjectTypeHelper.insert (any, this);
    return any.toString();
  }
} // class ObjectType
