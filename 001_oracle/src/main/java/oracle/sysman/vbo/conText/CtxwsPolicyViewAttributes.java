/*
 * Holds a policy view's values in package-private fields, with init resetting them. The
 * constructor calls init(false), which gives every field declared here a value: empty Strings, -1
 * and 0 for the ints, fixed booleans and three new Vectors. fixNull calls init(true), which only
 * replaces null in the null-guarded Strings and leaves every other field as it was. clone returns
 * the superclass copy, or null if that throws.
 */
package oracle.sysman.vbo.conText;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosSchemaAttributes;

public class CtxwsPolicyViewAttributes extends VbosSchemaAttributes implements Cloneable
{

  String      tableOwner;
  String      tableName;
  String      textKey;
  String      textExpr;
  String      description;
  String      status;
  String      stopWord;
  String      section;
  String      indexSetOwner;
  String      indexSetName;
  String      newIndexSetName;
  String      prefStore;
  String      prefFilter;
  String      prefLexer;
  String      prefWordList;
  String      prefStopList;
  String      prefEngine;
  String      prefSectionGroup;
  String      prefIndexSet;
  String      sectionObject;
  String      stopListObject;
  String      maxIndexMemory;
  String      defIndexMemory;
  String      formatColumn;
  String      charsetColumn;
  String      languageColumn;
  String      memSize;
  String      tokenName;
  int         maxTime;
  int         mode;
  boolean     populate;
  boolean     online;
  boolean     prefStopListState;
  boolean     prefSectionState;
  boolean     dropIndexSet;
  Vector      stopwordList;
  Vector      sectionList;
  Vector      indexSetList;
  String      policyName;

  /**
   * MODE_ values run 0 to 10 in sequence and are not separate bits despite the hex form, so OR
   * mixes them up: MODE_RESUME | MODE_SYNC gives 3, which is MODE_ADDSW.
   */
  public static final int MODE_REPLACE   = 0x0000;
  public static final int MODE_RESUME    = 0x0001;
  public static final int MODE_SYNC      = 0x0002;
  public static final int MODE_ADDSW     = 0x0003;
  public static final int MODE_ADDSEC    = 0x0004;
  public static final int MODE_OPTIMIZE  = 0x0005;
  public static final int MODE_OPTFULL   = 0x0006;
  public static final int MODE_OPTTOKEN  = 0x0007;
  public static final int MODE_RENAME    = 0x0008;
  public static final int MODE_INDEXSET  = 0x0009;
  public static final int MODE_METACOLS  = 0x000A;

  /**
   * MODE_BITSET_ values are a separate 0 to 5 numbering: MODE_BITSET_ADDSW is 0 while MODE_ADDSW
   * is 3, so a value from one set must not be passed where the other is expected.
   */
  public static final int MODE_BITSET_ADDSW = 0;
  public static final int MODE_BITSET_ADDSEC = 1;
  public static final int MODE_BITSET_REPLACE = 2;
  public static final int MODE_BITSET_RENAME = 3;
  public static final int MODE_BITSET_INDEXSET = 4;
  public static final int MODE_BITSET_METACOLS = 5;
 
  public CtxwsPolicyViewAttributes ()
  {
    // A full reset, so a new instance starts with no null field of its own.
    init (false);
  }

  public Object clone()
  {   
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      return null; // should never happen
    }  
  }

  public void fixNull()
  {
    // Keeps values already set and fills nulls, but only in the null-guarded Strings.
    // sectionObject, stopListObject, policyName, maxIndexMemory, defIndexMemory and the three
    // Vectors stay null if they were null.
    init(true);
  }
  
  private void init (boolean ignoreSetAttr)
  {
    // With ignoreSetAttr false every test is true and the field is reset; with true the field is
    // reset only when null. For example, after fixNull a tableOwner of "ABC" stays, while a null
    // one becomes "".
    if (!ignoreSetAttr || (tableOwner==null))
      tableOwner = "";
    if (!ignoreSetAttr || (tableName==null))
      tableName = "";
    if (!ignoreSetAttr || (textKey==null))
      textKey = "";
    if (!ignoreSetAttr || (textExpr==null))
      textExpr = "";
    if (!ignoreSetAttr || (description==null))
      description = "";
    if (!ignoreSetAttr || (status==null))
      status = "";
    if (!ignoreSetAttr || (stopWord==null))
      stopWord = "";
    if (!ignoreSetAttr || (section==null))
      section = "";        
    if (!ignoreSetAttr || (indexSetOwner==null))
      indexSetOwner = "";        
    if (!ignoreSetAttr || (indexSetName==null))
      indexSetName = "";      
    if (!ignoreSetAttr || (newIndexSetName==null))
      newIndexSetName = "";
    if (!ignoreSetAttr || (memSize==null))
      memSize = "";
    if (!ignoreSetAttr || (tokenName==null))
      tokenName = "";

    // Primitives cannot be null, so they change only on a full reset; maxTime starts at -1 and
    // mode at 0, the value of MODE_REPLACE.
    if (!ignoreSetAttr)
      maxTime = -1;
    if (!ignoreSetAttr)
      mode = 0;
    if (!ignoreSetAttr)
      populate = true;
    if (!ignoreSetAttr)
      online = false;
    if (!ignoreSetAttr)
      prefStopListState = false;
    if (!ignoreSetAttr)
      prefSectionState = false;
    if (!ignoreSetAttr)
      dropIndexSet = false;
    if (!ignoreSetAttr)
      sectionObject = "";
    if (!ignoreSetAttr)
      stopListObject = "";
    if (!ignoreSetAttr)
      policyName = "";
    if (!ignoreSetAttr || (prefStore==null))
      prefStore = "";
    if (!ignoreSetAttr || (prefFilter==null))
      prefFilter = "";
    if (!ignoreSetAttr || (prefLexer==null))
      prefLexer = "";
    if (!ignoreSetAttr || (prefWordList==null))
      prefWordList = "";
    if (!ignoreSetAttr || (prefStopList==null))
      prefStopList = "";
    if (!ignoreSetAttr || (prefEngine==null))
      prefEngine = "";
    if (!ignoreSetAttr || (prefSectionGroup==null))
      prefSectionGroup = "";  
    if (!ignoreSetAttr || (prefIndexSet==null))
      prefIndexSet = ""; 

    if (!ignoreSetAttr)
      maxIndexMemory = "";
    if (!ignoreSetAttr)
      defIndexMemory = "";

    if (!ignoreSetAttr || (formatColumn==null))
      formatColumn = "";
    if (!ignoreSetAttr || (charsetColumn==null))
      charsetColumn = "";  
    if (!ignoreSetAttr || (languageColumn==null))
      languageColumn = "";  

    // Fresh empty Vectors only on a full reset; fixNull keeps the existing ones along with their
    // contents.
    if (!ignoreSetAttr)
    {
      stopwordList = new Vector();
      sectionList  = new Vector();
      indexSetList = new Vector();
    }    
  }

}
