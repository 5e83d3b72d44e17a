package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

/**
 * This class models the common values that are manipulated by VbzuDiffSubobjects
 * (column lists, colum types, etc.)
 */
public abstract class VbzuDiffValue implements Serializable
{
   static final long serialVersionUID = 1465423867612531032L;

   /**
    * Package-private, so value kinds can only be subclassed inside this package.
    */
   VbzuDiffValue()
   {
   }

   /**
    * Subclasses must define equals, since VbzuDiffSubobjectId compares bodies by their toString
    * text.
    */
   public abstract boolean equals(Object that);
   public abstract String toString();
}
