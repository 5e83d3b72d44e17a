package oracle.sysman.vbo.vbos;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The XDB Resource Attributes class extends VbosSchemaAttributes by adding
 * the attributes of an XDB resource.
 */

public class VbosXDBResourceAttributes extends VbosSchemaAttributes
  implements Cloneable
{

  /** Number of properties of a resource
   */

    public static final int PROPS_NUM = 7;

  //** Instance Fields **
  
  // XML resource props are represented in a string array.
  

  //SchemaURL of the XDB Resource.
  String schemaURL = "";
  /**
   * Empty strings, not null, so reading these before they are set yields no NullPointerException.
   */
  String schemaText = "";
  String fileName = "";
  // full path of the XDB Resource.
  String m_fullPath=null;

  // Properties defined for XML resource
  public String[] m_props=null;
  // flags
  boolean m_bFile=false;
  /**
   * Start false; setFile and setFolder change them independently.
   */
  boolean m_bFolder=false;

  public String m_curACL = null;
  /**
   * Stays false until a caller requests an ACL change.
   */
  boolean m_bChangeACL = false;

  //** Constructors **

  /**
   * Default constructor.
   */
  public VbosXDBResourceAttributes()
  {
    // Array sized by PROPS_NUM, entries null until filled.
    m_props = new String[PROPS_NUM];
  }
  
  /**
     Implementation of Cloneable, calls super and
     handles exception.
     @return The Clone of this object.
  */
  public Object clone()
  {  
    try
    {
      // Shallow copy: m_props is shared between the clone and this object.
      return super.clone();
    }
    /** never happens, but... */
    catch (CloneNotSupportedException e)
    {
      VxxtTRACE.out(e.getMessage());
      VxxtTRACE.stackTrace();
    }
    // Reached only if super.clone throws; callers then receive null.
    return null;
  }
  
}
