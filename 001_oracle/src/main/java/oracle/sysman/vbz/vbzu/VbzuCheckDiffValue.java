/*
 * Wraps a string diff value so it prints as "CHECK (" plus the inherited text plus " )"; the
 * package-private constructor copies the text of another string diff value.
 */
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

public class VbzuCheckDiffValue extends VbzuStringDiffValue implements Serializable
{

   static final long serialVersionUID = -2877873606543445789L;

   public VbzuCheckDiffValue(String str)
   {
      super(str);
   }

   VbzuCheckDiffValue(VbzuStringDiffValue strVal)
   {
      super(strVal.stringValue());
   }

   public String toString()
   {
      StringBuffer str = new StringBuffer("CHECK (");

      str.append(super.toString());
      str.append(" )");

      return str.toString();
   }
}
