package oracle.sysman.vd.euser.directory;

import java.util.Vector;

import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec;

/**
 * A directory mapping from a target to values. Equality uses only the first value, the target and
 * the mapping level.
 */
public class Mapping extends CorbaConverter
{
  private Vector m_values  = null;
  private String m_mappingDN = null;
  private String m_mappingName = null;
  private String m_target  = null;
  // either "c=us,o=oracle" or "o=oracle"...
  private String m_baseLevelDN = null;
  private int m_mappingLevel = 0;

  /**
   * Level constants: 1 means entry level, and 0 (the default) means subtree level.
   */
  public static int ENTRY_LEVEL_MAPPING = 1;
  public static int SUBTREE_LEVEL_MAPPING = 0;

  public Mapping(String baseDN)
  {
    // This goes through the three-argument constructor, so it initialises the base-level DN, not
    // the mapping DN.
    this(null, baseDN, null);
  }

  /**
      Constructor.
      @param target The target for the mapping.
      @param mappingDN The base level root DN for the mapping.
      @param values A Vector of values, each of nature "c=us,..., or "ou=roles.."
   */
  public Mapping(String target, String mappingDN, Vector values)
  {
    // The given values are copied into a new Vector, which is empty when values is null. More
    // values can be added through addValue.
    m_values = (values != null) ? new Vector(values) : new Vector();
    m_baseLevelDN = mappingDN;
    m_target = target;
  }

  /**
      Create a wrapper for the CORBA object.
      This method converts to the OEM side of the
      wire for this CORBA interface.
  */
  public Mapping(MappingCorbaRec rec)
  {
    // A null values array from the record becomes an empty Vector. m_mappingName and
    // m_mappingLevel keep their defaults of null and 0.
    Vector vec = new Vector();
    String[] vals = rec.values;
    if (vals != null)
    {
      String val = null;
      // convert from a String[] object to a Vector.
      for (int i = 0;  i < vals.length; i++)
      {
        val = vals[i];
        vec.addElement(val);
      }
    }
    m_values = vec;
    m_mappingDN = rec.mappingDN;
    m_target = rec.target;
    m_baseLevelDN = rec.baseLevelDN;
    // The given record is kept, so getCorbaRec returns it unchanged. Later setter calls do not
    // show up in it.
    m_corbaRec = rec;
  }

  /**
      Add a new value to the list.
      @param value The new value to add.
   */
  public void addValue(String value)
  {
    m_values.addElement(value);
  }

  /**
      Determine whether 2 LDAP mappings are equivalent.
      @param obj The mapping to compare with.
      @return true if they are equiv
   */
  public boolean equals(Object obj)
  {
    boolean equal = false;
    debug("equals: enter..");
    // Returns false whenever either side has no values or a null target. Two such mappings
    // therefore never compare equal, even to themselves.
    if (obj instanceof Mapping)
    {
      Mapping y = (Mapping)obj;
      String  x = null;
      String  x1 = null, target1 = null;
      String  y1 = null, target2 = null;
      int nLevel1 = -1, nLevel2 = -1;

      Vector otherVec = y.getValues();
      if (otherVec != null && otherVec.size() > 0)
      {
        // Only element 0 is compared. Any later values and the mapping DN are ignored.
        x = (String)otherVec.elementAt(0);
        target1 = y.getTarget();
        nLevel1 = y.getMappingLevel();
        debug("equals: test [" + x + "]" + " [" + target1 + "]");
      }
      Vector thisVec = getValues();
      if (thisVec != null && thisVec.size() > 0)
      {
        y1 = (String)thisVec.elementAt(0);
        target2 = getTarget();
        nLevel2 = getMappingLevel();
        debug("equals: test [" + y1 + "]" +" [" + target2 + "]");
      }
      if ( (x != null) && (target1 != null)  &&
           (y1 != null) && (target2 != null) &&
           (nLevel1 != -1) && (nLevel2 != -1))
      {
        /**
            Compare the 3 things:
               the value e.g. ou=myMappings,..
               the target e.g. "europe"
               the mapping level
        */
        equal = (x.equalsIgnoreCase(y1) &&
                 target1.equalsIgnoreCase(target2) &&
                 nLevel1 == nLevel2 )
                ? true : false;
        debug("equals: [" + equal +"]");
      }
      else
      {
        debug("equals: cannot test data!");
      }
    }
    else
    {
       debug("equals: bad object!");
    }
    return equal;
  }

  /**
      Return the baseLevel at which this mapping
      is bound e.g. "c=us,..." or "o=oracle".
      @return String the baseLevelDN to which the mapping
          is bound.
   */
  public String getBaseLevelDN()
  {
    return m_baseLevelDN;
  }

  /**
      Get the CORBA record representation of this Mapping object.
      @return Object The CORBA object representation of this data object.
   */
  public Object getCorbaRec()
  {
    // The record is built once and then cached. Changes made after the first call are not
    // reflected in it.
    if (m_corbaRec == null)
    {
      String[] vals = null;
      if (m_values != null)
      {
        vals = new String[m_values.size()];
        m_values.copyInto(vals);
      }
      m_corbaRec = new MappingCorbaRec(m_mappingDN, m_target,m_baseLevelDN, vals);
    }
    return m_corbaRec;
  }

  /**
      Return the mapping DN of this object
      e.g. "ou=myMappings,dc=us,dc=oracle,dc=com".
      @return String The mapping DN for this object.
   */
  public String getMappingDN()
  {
    return m_mappingDN;
  }

  /**
      Return the mapping level value.
      @return int The mapping level for this object.
   */
  public int getMappingLevel()
  {
    return m_mappingLevel;
  }

  /**
      Return the mapping entry (cn) name
      e.g "myMappings".
      @return String The mapping name for this object.
   */
  public String getMappingName()
  {
    return m_mappingName;
  }

  /**
      Return the target of this mapping.
      @return String The target for this object.
   */
  public String getTarget()
  {
    return m_target;
  }

  /**
      Return the client values against which this object
      is associated e.g. c=us,o=oracle or o=oracle.
      @return Vector The values associated with this object.
   */
  public Vector getValues()
  {
    return m_values;
  }

  /**
      Set the base DN entry.
      @param dn The dn entry.
   */
  public void setDN(String dn)
  {
    m_baseLevelDN = dn;
  }

  /**
      Set the mapping DN entry.
      @param mdn The mapping dn entry.
   */
  public void setMappingDN(String mdn)
  {
    m_mappingDN = mdn;
  }

  /**
      Set the mapping level entry.
      @param MappingLevel The mapping level.
   */
  public void setMappingLevel(int MappingLevel)
  {
    m_mappingLevel = MappingLevel;
  }

  /**
      Set the entry name of the mapping.
      @param mname The name entry e.g. myMappings
   */
  public void setMappingName(String mname)
  {
    m_mappingName = mname;
  }

  /**
      Set the internal target value that this mapping wraps.
      @param target The target for the mapping.
   */
  public void setTarget(String target)
  {
    m_target = target;
  }

  /**
      Return a printable representation of this data object.
      @return String The mapping DN.
   */
  public String toString()
  {
    String name = validString(m_mappingDN);
    return name;
  }

}
