package oracle.sysman.vtd;

import java.util.Hashtable;

/**
   Internal class that maps resource ids to their compatible
   ids for a class cartridge.
*/
class VtdClassIdTable
{
  // Local declarations

  /**
     The collection of resources for the class in
     the cartridge
  */
  Hashtable m_resources;
  /**
     The compatible class cartridge ID number
  */
  int m_classCartId;
  
  // ClassIdTable Class methods
  
  /**
     Create a ClassIdTable object
     
     @param classCartId The id for the class cartridge.
  */
  VtdClassIdTable(int classCartId)
  {
    m_classCartId = classCartId;
    m_resources = new Hashtable();
  }

  /**
     Adds a mapping from a resource id to its compatible id.
     
     @param bigNum      The resource id.
     @param smallNum    The compatible resource id.
     
     @see               getResourceId
  */
  void addResourceId(int bigNum, int smallNum)
  {
    // Adding the same resource id again replaces its earlier compatible id.
    m_resources.put(new Integer(bigNum), new Integer(smallNum));
  }

  /**
     Gets the compatible class cartridge id.
     
     @return The compatible class cartridge id
  */
  int getClassCartridgeId()
  {
    return m_classCartId;
  }
  
  /**
     Gets the compatible resource id.
     
     @param bigNum       The resource id.
     
     @return             The compatible resource id, or -1 if none is known.
     
     @see               addResourceId
  */
  int getResourceId(int bigNum)
  {
    // Ids with no mapping give -1, so -1 cannot be told apart from a real mapping to -1.
    Integer i = (Integer)m_resources.get(new Integer(bigNum));
    
    if (i == null)
      return -1;
    
    return i.intValue();
  }
}
