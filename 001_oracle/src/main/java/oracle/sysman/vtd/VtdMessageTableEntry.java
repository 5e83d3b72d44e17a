/*
 * Holds one message type's root member table, keyed by parameter id, and its display name.
 */
package oracle.sysman.vtd;

import java.util.Hashtable;

class VtdMessageTableEntry
{
  VtdMessageTableEntry(String messageTypeString)
  {
    this.messageTypeString = messageTypeString;
  }
  Hashtable messageTable = new Hashtable(4, 1.0F);
  String messageTypeString;
}
