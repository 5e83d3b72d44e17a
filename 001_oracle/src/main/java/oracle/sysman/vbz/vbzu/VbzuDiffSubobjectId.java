package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

/**
 * This class models the "id" concept for subobjects of diffed objects.
 */
public class VbzuDiffSubobjectId implements Serializable
{
   // fields
   private String          m_name;
   /**
    * -1 means no position was given; the one-argument and body constructors set it, and compareTo
    * treats it as unset.
    */
   private int             m_position;
   private VbzuDiffValue   m_body;

   static final long serialVersionUID = 1761550939671219472L;

   /**
    * Empty subobject id
    */
   public static VbzuDiffSubobjectId EMPTY_ID = new VbzuDiffSubobjectId("");

   /**
    * A constructor
    */
   public VbzuDiffSubobjectId(String name)
   {
      m_name = name;
      m_position = -1;
      m_body = null;
   }

   /**
    * Another constructor
    */
   public VbzuDiffSubobjectId(String name, int position)
   {
      m_name = name;
      m_position = position;
      m_body = null;
   }

   /**
    * Yet another constructor
    */
   public VbzuDiffSubobjectId(String name, VbzuDiffValue body)
   {
      m_name = name;
      m_position = -1;
      m_body = body;
   }

   /**
    * Compare this VbzuDiffSubobjectId to an other.

    * 1)  If we have non-null bodies, compare bodies.
    * 2)  Else, if we have assigned positions, compare positions.
    * 3)  Else, compare names.

    * @return a negative value if THIS is less than THAT.
    *          0 if THIS and THAT are equal.
    *          a positive value if THIS is greater than THAT.
    */
   public int compareTo(VbzuDiffSubobjectId that)
   {
      int result;

      // If we are passing in null, automatically "greater"
      if (that == null)
         return 1;

      // Just need the one body field
      VbzuDiffValue thatBody = that.getBody();

      // If both THIS and THAT have identifiable bodies, compare bodies.
      if (m_body != null && thatBody != null) {
         // Bodies are compared by their rendered text, so two bodies that print the same compare
         // equal even if their equals would differ.
         return m_body.toString().compareTo(thatBody.toString());
      }

      // Otherwise, if positions match, compare names.
      // This might either be: (1) positions aren't set in the first place,
      //                       (2) positions both equal the same valid value
      else if (m_position == that.getPosition()) {
         // Positions are equal here, so this covers both ids unset (-1) and ids sharing one valid
         // position; names decide.
         return m_name.compareTo(that.getName());
      }

      // Otherwise, if both positions are valid, compare positions
      else if (m_position != -1 && that.getPosition() != -1) {
         // Both positions are valid and different, so the lower position sorts first whatever the
         // names.
         if (m_position < that.getPosition())
            return -1;
         else if (m_position > that.getPosition())
            return 1;
         else // equal (shouldn't happen in current implementation)
            return m_name.compareTo(that.getName());
      }

      // Otherwise, if names equal, then equal (trivial case)
      result = m_name.compareTo(that.getName());
      // Mixed cases reach here: one body set and one not, or one position set and one not. Unequal
      // names always give 1, so a.compareTo(b) and b.compareTo(a) can both be positive.
      if (result == 0)
         return result;
      else
         return 1;
   }

   /**
    * Is this ID equal to another ID?
    */
   public boolean equals(Object that)
   {
      // Equality follows compareTo, so ids with equal bodies are equal even when names differ.
      // hashCode is kept consistent with this below.
      if (that instanceof VbzuDiffSubobjectId)
         return (this.compareTo((VbzuDiffSubobjectId)that) == 0);
      else
         return false;
   }

   /**
    * Hash code consistent with equals. Ids with equal bodies are equal whatever their names,
    * and ids without bodies are equal to bodied ids by name, so no field can be hashed safely.
    */
   public int hashCode()
   {
      return 0;
   }

   /**
    * Get the body field.
    */
   public VbzuDiffValue getBody()
   {
      return m_body;
   }

   /**
    * Get the name field.
    */
   public String getName()
   {
      return m_name;
   }

   /**
    * Get the position field.
    */
   public int getPosition()
   {
      return m_position;
   }

   /**
    * Set the body field
    * This shouldn't be used unless you know what you're doing.
    */
   void setBody(VbzuDiffValue body)
   {
      m_body = body;
   }

   /**
    * render as a string.
    */
   public String toString()
   {
      if (m_body != null)
         return m_body.toString();
      else
         return m_name;
   }
}
