package oracle.sysman.vbz.vbzu;

/** Entries in the symbol table must conform to the basic needs of parsing for
 * dependencies which are objects which reference other objects.
 */

public interface VbzuSymbolTableEntry
{
  /**
   * Writes the entry to the trace output, prefixed by the given indent.
   */
  public abstract void dump(String in);

  public abstract String getEntryKey(); 
  
  /**
   * Must name a bucket registered in the symbol table, or VbzuSymbolTable.put throws.
   */
  public abstract String getObjectType();

  public abstract void setEntryKey(String key);
}
