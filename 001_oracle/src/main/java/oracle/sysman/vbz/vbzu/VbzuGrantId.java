package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

/**
 * A simple object that has just a few fields
 * that together are a unique ID corresponding to a particular
 * database permission.
 */

public class VbzuGrantId implements Serializable
{
   public final static int VBZU_GRANT_TYPE_UNKNOWN         = 0x0;
   public final static int VBZU_GRANT_TYPE_SYSTEM          = 0x1;
   public final static int VBZU_GRANT_TYPE_OBJECT          = 0x2;
   public final static int VBZU_GRANT_TYPE_ROLE            = 0x3;

   /**
    * No check is made, so any int is stored; toString and grantTypeIndexToName handle unknown
    * values.
    */
   private int               _grantType;  // one of the VBZU_GRANT_TYPE_* values
   private String            _grantName;  // role name, permission text, etc.
   private VbzuDBObjectId    _grantee;   // this thing *got* the badge
   private VbzuDBObjectId    _grantor;   // this thing is *giving* the badge
   private VbzuDBObjectId    _object;    // OK to return null here for non-object grants
   private String            _columnName;   // OK to return null here for non-col grants

   public VbzuGrantId(int grantType, String permissionName, VbzuDBObjectId grantee,
                      VbzuDBObjectId grantor, VbzuDBObjectId obj, String colName)
   {
      _grantType     = grantType;
      _grantName     = permissionName;
      _grantee       = grantee;
      _grantor       = grantor;
      _object        = obj;
      _columnName    = colName;
   }


   /**
    * Ordering is by type, then name, object, column, grantee and grantor. Null fields sort last at
    * each step, so two ids with all fields equal, or all null, compare as 0.
    */
   public int compareTo(VbzuGrantId that)
   {
      // Compare 6 tuple attributes in the following order
      // grant type (GT), grant name (GN), object id (OID),
      // column name (CN), grantee (GE), grantor (GR).
      // Sort in GT->GN->OID->CN->GE->GR order.

      int result;
      // Any id sorts before null; a null argument returns 1 rather than throwing.
      if (that == null)
         return 1;
      if (this._grantType > that._grantType)
         return 1;
      if (this._grantType < that._grantType)
         return -1;

      result = strCompare(_grantName, that._grantName);
      if (result != 0)
         return result;

      result = dbObjIdCompare(_object, that._object);
      if (result != 0)
         return result;

      result = strCompare(_columnName, that._columnName);
      if (result != 0)
         return result;

      result = dbObjIdCompare(this._grantee, that._grantee);
      if (result != 0)
         return result;

      result = dbObjIdCompare(this._grantor, that._grantor);
      return result;
   }

   // null-tolerant id comparison; null sorts after non-null
   private int dbObjIdCompare(VbzuDBObjectId first, VbzuDBObjectId second)
   {
      // A null id sorts after a non-null one, so grants with no object come after object grants of
      // the same name.
      if (first == null && second == null)
         return 0;
      else if (first != null && second != null)
         return first.compareTo(second);
      else if (first == null)
         return 1;
      else
         return -1;
   }

   /**
    * Accessor
    */
   public String getColumnName()
   {
      return _columnName;
   }

   /**
    * Accessor
    */
   public String getGrantName()
   {
      return _grantName;
   }

   /**
    * Accessor
    */
   public int getGrantType()
   {
      return _grantType;
   }

   /**
    * Accessor
    */
   public VbzuDBObjectId getGrantee()
   {
      return _grantee;
   }

   /**
    * Accessor
    */
   public VbzuDBObjectId getGrantor()
   {
      return _grantor;
   }

   /**
    * Accessor
    */
   public VbzuDBObjectId getObject()
   {
      return _object;
   }

   /**
    * Convert a grant type constant to string
    */
   public static String grantTypeIndexToName(int anIndex)
   {
      // Known types get fixed English labels. Any other value, including UNKNOWN (0), gets text
      // from message 1010 with the number passed as its argument.
      String grantTypeName = "";

      if (anIndex == VBZU_GRANT_TYPE_SYSTEM)
         grantTypeName = "System";
      else if (anIndex == VBZU_GRANT_TYPE_OBJECT)
         grantTypeName = "Object";
      else if (anIndex == VBZU_GRANT_TYPE_ROLE)
         grantTypeName = "Role";
      else // unknown grant type
      {
         grantTypeName = VbzuMsgs.getMessage("1010", Integer.toString(anIndex));
      }

      return grantTypeName;
   }

   /**
    * This changes a field used by compareTo, so an id already inside a sorted collection may end
    * up out of order.
    */
   public void setColumnName(String colName)
   {
      _columnName = colName;
   }

   // null-tolerant string comparison method; null sorts after non-null
   private int strCompare(String first, String second)
   {
      // Two nulls compare equal, and a null sorts after any non-null string, the same rule as
      // dbObjIdCompare.
      if (first == null && second == null)
         return 0;
      if (first != null && second != null)
         return first.compareTo(second);
      else if (first == null)
         return 1;
      else
         return -1;
   }

   public String toString()
   {
      String aString;
      switch(_grantType)
      {
         case VBZU_GRANT_TYPE_SYSTEM:
            aString = "<" + _grantName + " to " + _grantee + ">";
            break;
         case VBZU_GRANT_TYPE_OBJECT:

            // skip the column stuff if it isn't present
            if (_columnName == null)
            {
               aString = "<" + _grantName + " on " + _object + " from "
                       + _grantor + " to " + _grantee + ">";
            }
            else
            {
               aString = "<" + _grantName + " on " + _object + "("
                       + _columnName + ") from "
                       + _grantor + " to " + _grantee + ">";
            }
            break;
         case VBZU_GRANT_TYPE_ROLE:
            aString ="<" + _grantName + " from "
                     + _grantor + " to " + _grantee + ">";
            break;
         default:
            // UNKNOWN and any unlisted type render the same way, so the text alone cannot tell
            // them apart.
            aString = "<unknown>";
            break;
      }
      return aString;
   }
}
