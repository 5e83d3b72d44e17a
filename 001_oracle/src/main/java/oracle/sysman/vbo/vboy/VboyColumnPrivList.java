/*
 * Keeps a sorted list of column-level privilege records and converts them to and from the text
 * form "PRIVILEGE (COLUMN) ON SCHEMA.OBJECT". compareWithMask orders two records by whichever of
 * the five fields the mask bits select, tried in a fixed order. createUseName parses the text
 * form, findByName uses that parse as a search key, and getName builds the text back from a
 * record. clone gives a new list of new records with the same field values, and print writes each
 * element to the trace output.
 */
package oracle.sysman.vbo.vboy;

import java.util.Vector;

import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboyColumnPrivList extends VxxSortedList implements Cloneable
{
  static final long serialVersionUID = 6768603970146758494L;

  //---------------------------------------------------------------------------
  // Constructor
  //---------------------------------------------------------------------------
  public VboyColumnPrivList ()
  {
    super (15);
  }

  //---------------------------------------------------------------------------
  // MASKS
  //---------------------------------------------------------------------------
  public static final int PRIVILEGE_MASK   = 0x0001;
  public static final int SCHEMANAME_MASK  = 0x0002;
  public static final int OBJECTNAME_MASK  = 0x0004;
  public static final int COLUMNNAME_MASK  = 0x0008;
  public static final int GRANTABLE_MASK   = 0x0010;

  //---------------------------------------------------------------------------
  // checkInstanceOf
  //---------------------------------------------------------------------------
  public void checkInstanceOf(Object elem) throws ClassCastException
  {
    // Kept only for its cast: an element that is not a VboyColumnPriv throws ClassCastException,
    // while null passes because a cast of null always succeeds.
    VboyColumnPriv c  = (VboyColumnPriv) elem;
  }


  //---------------------------------------------------------------------------
  // clone the list
  //---------------------------------------------------------------------------
  public Object clone()
  {
    // Each element is rebuilt field by field into a new VboyColumnPriv, so changing a record in
    // the copy leaves this list's records untouched; the String values are shared, which is
    // harmless because strings are immutable.
    Vector v = new VboyColumnPrivList();

    for(int i=0; i<size (); i++)
    {
      VboyColumnPriv tmp = new VboyColumnPriv();
      VboyColumnPriv old = (VboyColumnPriv) (elementAt(i));
      tmp.privilege    = old.privilege;
      tmp.schemaName    = old.schemaName;
      tmp.objectName    = old.objectName;
      tmp.columnName    = old.columnName;
      tmp.isGrantable    = old.isGrantable;


      v.addElement(tmp);
    }

    return v;
  }

  //---------------------------------------------------------------------------
  // compareWithMask
  //---------------------------------------------------------------------------
  public int compareWithMask (Object o1, Object o2, int mask)
  {
    // r stays 0, meaning equal, unless a selected field differs; it is also what comes back when
    // either argument fails the cast.
    int r = 0;

    try
    {
      VboyColumnPriv c1 = (VboyColumnPriv) o1;
      VboyColumnPriv c2 = (VboyColumnPriv) o2;

      // Fields are tried in the order privilege, schema, object, column, grantable, and each
      // counts only if its bit is set and every earlier one was equal. Example: with mask 0x0003
      // and both privileges "SELECT", schemas "APP" and "HR" decide, giving a negative result. A
      // selected String field that is null raises NullPointerException, which this method does not
      // catch.
      if (r == 0 && ((mask & PRIVILEGE_MASK)  > 0))
        r = c1.privilege.compareTo (c2.privilege);

      if (r == 0 && ((mask & SCHEMANAME_MASK)  > 0))
        r = c1.schemaName.compareTo (c2.schemaName);

      if (r == 0 && ((mask & OBJECTNAME_MASK)  > 0))
        r = c1.objectName.compareTo (c2.objectName);

      if (r == 0 && ((mask & COLUMNNAME_MASK)  > 0))
        r = c1.columnName.compareTo (c2.columnName);

      if (r == 0 && ((mask & GRANTABLE_MASK)  > 0))
        r = compareBool (c1.isGrantable, c2.isGrantable);
   }
   catch (ClassCastException e)
   {
     VxxtTRACE.out("VboyColumnPrivList.java: compareWithMask(): " +
         "ClassCastException: " + e.getMessage());
     VxxtTRACE.stackTrace ();
   }

    return (r);
  }

  //----------------------------------------------------------------------------
  // Other methods in order of description
  //----------------------------------------------------------------------------

  private static String LEFTBRACKET     = " (";
  /**
   * Both separators include their spaces; createUseName skips them by their lengths, 2 and 5, and
   * getName writes them back, so parsing and building agree only while both use these same
   * strings.
   */
  private static String RIGHTBRACKET_ON = ") ON ";

  //----------------------------------------------------------------------------
  // UseName Handling.
  //
  // Builds a VboyColumnPriv from its UseName
  // ("PRIVILEGE (COLUMN) ON SCHEMA.OBJECT").
  //----------------------------------------------------------------------------
  public static VboyColumnPriv createUseName (String useName)
  {
    //--------------------------------
    // Find the left bracket (
    //--------------------------------
    int lbracketIndex = useName.indexOf (LEFTBRACKET);
    // Example: for "SELECT (QTY) ON APP.ORDERS", " (" is at 6, so the privilege is "SELECT"; ") ON
    // " is at 11, so the column is the text from 8 to 11, "QTY"; the first "." is at 19, giving
    // schema "APP" (16 to 19) and object "ORDERS". A name without " (" gives null.
    if (lbracketIndex < 0)
      return null;
    //--------------------------------
    // Get the privilege.
    //--------------------------------
    String privName = useName.substring (0, lbracketIndex);

    //--------------------------------
    // Find the right bracket ") ON "
    //--------------------------------
    int rbracketIndex = useName.indexOf (RIGHTBRACKET_ON);
    // A missing ") ON " gives -1, which is below any found bracket index, so this also returns
    // null.
    if (rbracketIndex < lbracketIndex)
      return null;
    //--------------------------------
    // Get the columnName
    //--------------------------------
    String columnName = useName.substring (lbracketIndex + LEFTBRACKET.length(), rbracketIndex);

    //--------------------------------
    // Find the "."
    //--------------------------------
    int dotIndex = useName.indexOf (".");
    // The first "." anywhere in the string is used, so a dot in the privilege or column part puts
    // dotIndex before the bracket and the result is null; any dots after the schema stay in the
    // object name.
    if (dotIndex < rbracketIndex)
      return null;
    //--------------------------------
    // Get the schemaName
    //--------------------------------
    String schemaName = useName.substring (rbracketIndex + RIGHTBRACKET_ON.length(), dotIndex);
    //--------------------------------
    // Get the objectName
    //--------------------------------
    String objectName = useName.substring (dotIndex + 1);

    //--------------------------------
    // return the new VboyColumnPriv.
    //--------------------------------
    return new VboyColumnPriv (privName, schemaName, objectName, columnName, false);
  }

  /**
   * Returns null both when the name cannot be parsed and when search gives a negative index;
   * otherwise the element stored at that index is returned, not the parsed key.
   */
  public VboyColumnPriv findByName (String useName)
  {
    //--------------------------------
    // Get the VboyColumnPriv.
    //--------------------------------
    VboyColumnPriv colpriv = createUseName (useName);
    if (colpriv == null) return null;

    //--------------------------------
    // Search for the VboyColumnPriv
    //--------------------------------
    int i = search (colpriv);
    if (i < 0) return null;

    return (VboyColumnPriv) (elementData[i]);
  }
  /**
   * Builds the form createUseName parses; e.g. privilege "SELECT", column "QTY", schema "APP" and
   * object "ORDERS" give "SELECT (QTY) ON APP.ORDERS". A null field appears as the text "null".
   */
  public static String getName (VboyColumnPriv colpriv)
  {
    return colpriv.privilege + LEFTBRACKET + colpriv.columnName
                             + RIGHTBRACKET_ON
                             + colpriv.schemaName
                             + "." + colpriv.objectName;
  }

  public void print ()
  {
    // Walks elementData up to elementCount directly; an element of the wrong type is traced with
    // its stack and the loop goes on to the next one.
    VxxtTRACE.out("elementCount = " + elementCount);

    for (int i = 0; i < elementCount; i++)
    {
      try
      {
        VboyColumnPriv cpriv = (VboyColumnPriv) (elementData[i]);
        VxxtTRACE.out("\t" + "privilege: " + cpriv.privilege + "\t" +
                             "schemaName: " + cpriv.schemaName + "\t" +
                             "objectName: " + cpriv.objectName + "\t" +
                             "columnName: " + cpriv.columnName + "\t" +
                             "isGrantable: " + cpriv.isGrantable);
      }
      catch(ClassCastException e)
      {
        VxxtTRACE.out("VboyColumnPrivList.java: print(): " +
         "ClassCastException: " + e.getMessage());
        VxxtTRACE.stackTrace ();
      }
    }
  }
}
