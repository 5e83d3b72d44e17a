package oracle.sysman.vd.euser.directory;

import java.util.Vector;

import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingSetCorbaRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
  This class <b>is NOT</b> a data transfer object.

  This class is used to assist with computing the
  Mappings that are new/removed in a  change set
*/
public class MappingSet extends CorbaConverter
{
  /**
   * The two arrays are compared by position and by length. The code assumes additions are appended
   * at the end and that a removal shortens the array.
   */
  public Mapping[] m_originalSet = null;
  public Mapping[] m_newSet  = null;
  private int m_originalSetLen = 0;
  private int m_newSetLen = 0;

  /**
      MappingSet constructor.
      @param rec The CORBA object representation of this object.
   */
  public MappingSet(MappingSetCorbaRec rec)
  {
  }

  /**
      MappingSet constructor.
      @param orig The original set.
      @param newSet The new set.
   */
  public MappingSet(Mapping[] orig, Mapping[] newSet)
  {
    // Both arrays must be non-null, because their lengths are read here.
    m_originalSet = orig;
    m_newSet      = newSet;
    m_originalSetLen  = m_originalSet.length;
    m_newSetLen  = m_newSet.length;
  }

  /**
      Print messages...
      @param msg The message description
  */
  protected void debug(String msg)
  {
    AdminTRACE.out("MappingSet: "+msg);
  }

  /**
      Gets all the altered mappings for which
      both sets are aware - mappings that the other know nothing about
      are returned by getRemovedMappings() and getNewMappings().
      @return Mapping[] The altered Mappings.
  */
  public Mapping[] getAlteredMappings()
  {
    Mapping[] modificationsArr    = null;

    debug("getAlteredMappings: enter..");
    Vector modifications = new Vector();
    // Changes are detected only when the lengths match. If any mappings were added or removed, no
    // altered mappings are reported.
    if (m_originalSetLen == m_newSetLen)
    {
      // simply check one set against the other set.
      Mapping origMapping = null;
      Mapping newMapping = null;
      for (int i = 0; i < m_originalSetLen; i++)
      {
         origMapping = m_originalSet[i];
         newMapping = m_newSet[i];
         String mappingDN = origMapping.getMappingDN();
         String mappingName = origMapping.getMappingName();
         debug("getAlteredMappings: test ["+mappingDN+"]");
         if (!newMapping.equals(origMapping))
         {
           // the mapping has changed, so carry over the original
           // DN and name to the new mapping.
           newMapping.setMappingDN(mappingDN);
           newMapping.setMappingName(mappingName);
           debug("getAlteredMappings: altered at ["+newMapping.toString()+"]");
           modifications.addElement(newMapping);
         }
         else
         {
           debug("["+newMapping.toString()+"] is unchanged..");
         }
      }
    }
    int count = modifications.size();
    debug("getAlteredMappings: "+count+" mappings..");
    modificationsArr = new Mapping[count];
    modifications.copyInto(modificationsArr);
    return modificationsArr;
  }

  /**
      Get the CORBA representation of this object.
      @return Object The CORBA object.
  */
  public Object getCorbaRec()
  {
    // This always returns an empty record, and the constructor that takes a record ignores it.
    return new MappingSetCorbaRec();
  }

  /**
   Return the first value of the mapping.
 */
 private String getMappingValue(Mapping mapping)
 {
   // Throws if a mapping has no values. Mappings passed here need at least one.
   return (String)mapping.getValues().elementAt(0);
 }

  /**
      Gets all the new mappings to add.
      @return Mapping[] The new mappings.
  */
  public Mapping[] getNewMappings()
  {
    Mapping[] newMappingsArr = null;
    // New mappings are taken to be the trailing entries. For example, lengths 3 and 5 give
    // newSet[3] and newSet[4]. If nothing was added the result is null, not an empty array.
    int newMappingsLength = m_newSetLen - m_originalSetLen;
    if (newMappingsLength > 0)
     {
       newMappingsArr = new Mapping[newMappingsLength];
       int index;
       for(int ix = 0; ix < newMappingsLength; ix++)
       {
         index = m_originalSetLen + ix;
         newMappingsArr[ix] = m_newSet[index];
       }
     }
     else
     {
       debug("getNewMappings: no new Mappings!");
     }
     return newMappingsArr;
  }

  /**
      Gets all the mappings to remove, iterating through the
      original set.
      @return Mapping[] The removed mappings.
  */
  public Mapping[] getRemovedMappings()
  {
    Mapping[] removedMappingsArr = null;
    int removedMappingsLength = m_originalSetLen - m_newSetLen;
    debug("getRemovedMappings : m_orignalLen " + m_originalSetLen);
    debug("getRemovedMappings : m_newSetLen " + m_newSetLen);
    if (removedMappingsLength > 0)
    {
      debug("getRemovedMappings :: removedMapping len > 0");
      Vector removedMappingsVec = new Vector();
      Mapping m1 = null;
      int found = 0;
      // Original mappings whose first value, compared case-insensitively, is missing from the new
      // set count as removed. The scan stops once it has found the length difference.
      for (int i = 0; i < m_originalSetLen; i++ )
      {
        m1 = m_originalSet[i];
        if (mappingContained (m_newSet, m1) )
        {
          debug("getRemovedMappings :: mappingContained is true");
        }
        else
        {
          // add
          removedMappingsVec.addElement(m1);
          found++;
          if (found >= removedMappingsLength )
          {
            break;
          }
        }
      }
      debug ("getRemovedMappings :: found " + found);
      debug ("getRemovedMappings :: removedMappingsLen " + removedMappingsLength);
      // Returns null unless exactly length-difference mappings are missing, for example when the
      // values changed without matching the count.
      if (found == removedMappingsLength)
      {
        removedMappingsArr = new Mapping[found];
        removedMappingsVec.copyInto(removedMappingsArr);
      }
      else
      {
        debug("getRemovedMappings: unexpected count!");
      }
    }
    else
    {
      debug("getRemovedMappings: no removed mappings..");
    }
    return removedMappingsArr;
  }

  /**
    Return whether this Mapping is contained in this Mappings array.
 */
  private boolean mappingContained(Mapping[] mapArr, Mapping map)
  {
    boolean contained = false;
    int lim = mapArr.length;
    String val1 = getMappingValue(map);
    String val2 = null;
    for (int i = 0; i < lim; i++)
    {
      val2 = getMappingValue (mapArr[i]);
      if (val2.equalsIgnoreCase(val1))
      {
        contained = true;
        break;
      }
    }
    return contained;
  }


  /**
      Determine whether any new mappings
      have been added.
      @return boolean True=new mappings added.
   */
  public boolean newMappings()
  {
    return (m_newSetLen > m_originalSetLen);
  }

  /**
      Determine whether or not any mappings
      have been removed .
      @return boolean True=mappings removed.
   */
  public boolean removedMappings()
  {
    return (m_originalSetLen > m_newSetLen);
  }
}
