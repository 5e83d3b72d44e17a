package oracle.sysman.vbz.vbzu;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** The VbzuSymbolTable holds the symbol/type pairs where at least one symbol
   * references another.  It serves as a lookaside to prevent repetitive access
   * to the repository to acquire the same object information again and again.
   */

public abstract class VbzuSymbolTable
{
  /**
   * Maps each type to its own Hashtable of entry key to entry.
   */
  private Hashtable m_buckets = new Hashtable();

  /**
   * Replaces any bucket already registered for the type with an empty one.
   */
  protected void addBucket(String type)
  {
    m_buckets.put(type, new Hashtable());
  }

  /** This method adds an entry to the table if it does not already exist.
   */

  public VbzuSymbolTableEntry createEntry (String type, String key)
  {
    VbzuSymbolTableEntry entry = null;
    
    try {
      entry = (VbzuSymbolTableEntry)Class.forName(type).newInstance();
      entry.setEntryKey(key);
      put(entry);
    } catch (ClassNotFoundException e) {
      VxxtTRACE.stackTrace(e);
    } catch (InstantiationException e) {
      VxxtTRACE.stackTrace(e);
    } catch (IllegalAccessException e) {
      VxxtTRACE.stackTrace(e);
    }
    
    return entry;
  } // createEntry()

  /**
   * This method dumps the table to the tracing facility.
   */

  public void dump()
  {
    // Does nothing unless trace level 2 is enabled.
    if(!VxxtTRACE.isLevelEnabled(2)) return; 

    Enumeration types = m_buckets.keys();
    String typeBucket;
    Enumeration entries;

    while (types.hasMoreElements())
    {
      typeBucket = (String)types.nextElement();
      VxxtTRACE.out (typeBucket);

      for (entries = getBucket(typeBucket).elements(); entries.hasMoreElements();)
      {
        ((VbzuSymbolTableEntry)entries.nextElement()).dump("\t");
      }

    } // while (types.hasMoreElements())
  } // dump()

  /** This method finds the vector of entries, checking each entry list for
   * the symbol.
   */

  public Vector findEntry(String key)
  {
    Enumeration      types  = m_buckets.keys();
    Hashtable        bucket = null;
    VbzuSymbolTableEntry entry;
    String           type;
    Vector           vec    = new Vector (m_buckets.size());

    while (types.hasMoreElements())
    {
      type = (String)types.nextElement();
      bucket = getBucket(type);
      if (bucket == null)
      {
        throw new StringIndexOutOfBoundsException
          (VbzuMsgs.getMessage("1016", type));
      }

      entry = (VbzuSymbolTableEntry)bucket.get(key);

      if (entry != null)
      {
        vec.addElement (entry);
      }
    }

    return vec;
  }

  /** This method finds the entry for the given type.
   */

  public VbzuSymbolTableEntry findEntry(String type, String key)
  {
    // An unregistered type throws instead of giving null; null means only that the key is absent.
    Hashtable bucket = getBucket(type);

    if (bucket == null)
    {
      throw new StringIndexOutOfBoundsException
        (VbzuMsgs.getMessage("1016", type));
    }

    return (VbzuSymbolTableEntry)bucket.get(key);
  }

  /** This method finds the entry for the given type and returns it, or
   * creates the new entry if it is not in the symbol table.
   */

  public VbzuSymbolTableEntry findOrCreateEntry (String type, String key)
  {
    VbzuSymbolTableEntry entry = findEntry(type, key);
    if (entry == null)
    {
      entry = createEntry(type, key);
    }

    return entry;
  } // findOrCreateEntry()

  /**
   * This method finds the bucket for the given type.
   */

  public Hashtable getBucket(String type)
  {
    return (Hashtable)m_buckets.get(type);
  }

  /**
   * This method initializes the symbol table.
   */

  public abstract void init();

  /** This method sets a new instance of the entry into the bucket associated
   * with the type.
   */

  public void put(VbzuSymbolTableEntry entry)
  {
    String type = entry.getObjectType();
    Hashtable bucket = getBucket(type);
    if (bucket == null)
    {
      throw new StringIndexOutOfBoundsException
        (VbzuMsgs.getMessage("1016", type));
    }
    // Replaces any entry that already has the same key in that bucket.
    bucket.put(entry.getEntryKey(), entry);
  }
} // class VbzuSymbolTable
