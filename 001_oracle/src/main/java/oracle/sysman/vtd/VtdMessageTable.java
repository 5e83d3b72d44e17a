/*
 * Keeps a static, process-wide registry that maps each message type to an entry holding the root
 * members of its parameter tree and its display name. addStartMember creates an entry the first
 * time a type is used. Unknown types give a null table or an "UNKNOWN MESSAGE TYPE: n" string.
 */
package oracle.sysman.vtd;

import java.util.Hashtable;

public class VtdMessageTable
{
  static Hashtable messageTable = new Hashtable(4, 1.0F);

  static VtdMessageMember addStartMember(int messageType, String messageTypeString, VtdMessageMember member)
  {
    Object entry = (VtdMessageTableEntry)messageTable.get(new Integer(messageType));
    if (entry == null) {
      entry = new VtdMessageTableEntry(messageTypeString);
      messageTable.put(new Integer(messageType), entry);
    }
    // Returns null when this start parameter id is already registered for the type.
    return VtdMessageMember.addNextMember(((VtdMessageTableEntry)entry).messageTable, member.getParameterId(), member, true);
  }

  static Hashtable getMessageTable(int messageType)
  {
    Hashtable table = null;
    VtdMessageTableEntry entry = (VtdMessageTableEntry)messageTable.get(new Integer(messageType));
    if (entry != null) {
      table = entry.messageTable;
    }
    return table;
  }

  static String getMessageTypeString(int messageType)
  {
    String typeString = null;
    VtdMessageTableEntry entry = (VtdMessageTableEntry)messageTable.get(new Integer(messageType));
    if (entry != null) {
      typeString = entry.messageTypeString;
    } else {
      typeString = new String(new StringBuffer().append("UNKNOWN MESSAGE TYPE: ").append(messageType).toString());
    }
    return typeString;
  }
}
