/*
 * Holds a preference view's state: a replace flag, five string properties, an attribute id counter
 * and a Vector of CtxwsPrefAttr. The constructor resets every field through init(false). fixNull
 * calls init(true), which only turns null strings into "", both in these fields and in each list
 * element. clone gives a copy whose list holds fresh attribute objects.
 */
package oracle.sysman.vbo.conText;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosSchemaAttributes;

//
// Class - CtxwsPreferenceViewAttributes
//
public class CtxwsPreferenceViewAttributes
  extends VbosSchemaAttributes
  implements Cloneable
{
  static final long serialVersionUID = -2954284342660983650L;
  boolean     replace;
  String      prefCategory;
  String      tileName;
  String      tableName;
  String      tableOwner;
  String      description;
  /**
   * Set to 0 by init(false) and left alone by fixNull; no method in this class changes it
   * afterwards.
   */
  int         attrIDSeq;
  /**
   * Never null after construction, which init(true) and clone both rely on; elements must be cast
   * on read.
   */
  Vector prefAttrList;

  public CtxwsPreferenceViewAttributes() { init(false); }

  //
  // compares name, value and class; null and "" count as equal
  //
  public static boolean attrsEqual(CtxwsPrefAttr attr, CtxwsPrefAttr otherAttr)
  {
    // Name, value and class each match when equal, when both are null, or when one is null and the
    // other is "". For example, name null versus "" matches, but "a" versus null fails. Type, min,
    // max, default and description are not compared, and neither argument may be null.
    return 
      (
        // check name
        ((
          ((attr.attrName != null)&&(attr.attrName.equals(otherAttr.attrName))) ||
          ((attr.attrName == null)&&(otherAttr.attrName != null)&&(otherAttr.attrName.length() == 0)) ||
          ((otherAttr.attrName == null)&&(attr.attrName != null)&&(attr.attrName.length() == 0)) ||
          ((attr.attrName == null)&&(otherAttr.attrName == null)) 
        )) && 
        // and check value
        ((
          ((attr.attrValue != null)&&(attr.attrValue.equals(otherAttr.attrValue))) ||
          ((attr.attrValue == null)&&(otherAttr.attrValue != null)&&(otherAttr.attrValue.length() == 0)) ||
          ((otherAttr.attrValue == null)&&(attr.attrValue != null)&&(attr.attrValue.length() == 0)) ||
          ((attr.attrValue == null)&&(otherAttr.attrValue == null)) 
        )) && 
        // and check class
        ((
          ((attr.attrClass != null)&&(attr.attrClass.equals(otherAttr.attrClass))) ||
          ((attr.attrClass == null)&&(otherAttr.attrClass != null)&&(otherAttr.attrClass.length() == 0)) ||
          ((otherAttr.attrClass == null)&&(attr.attrClass != null)&&(attr.attrClass.length() == 0)) ||
          ((attr.attrClass == null)&&(otherAttr.attrClass == null)) 
        ))
      );
  }

  // deep copy the list of prefAttr's
  public Object clone() {
    CtxwsPreferenceViewAttributes copy = null;
    try {
      // super.clone copies fields shallowly, so the copy's list would still be the original Vector
      // until it is replaced below.
      copy = (CtxwsPreferenceViewAttributes)super.clone();
    } catch (CloneNotSupportedException _ex) { 
      return null;
    }
    if(copy != null) {
      copy.prefAttrList = new Vector();
      // Each element is copied into a new CtxwsPrefAttr, so editing the copy's attributes leaves
      // the original's untouched; the field values themselves are shared references.
      for(int i = 0; i < prefAttrList.size(); i++) {
        CtxwsPrefAttr attr = (CtxwsPrefAttr)(prefAttrList.elementAt(i));
        CtxwsPrefAttr clone = new CtxwsPrefAttr();
        copyAttr(clone, attr);
        copy.prefAttrList.addElement(clone);
      }
    }
    return copy;

  }
    
  /**
   * dest must already exist; all nine fields are overwritten from src.
   */
  public static void copyAttr(CtxwsPrefAttr dest, CtxwsPrefAttr src) {
    dest.attrID = src.attrID;
    dest.attrName = src.attrName;
    dest.attrClass = src.attrClass;
    dest.attrValue = src.attrValue;
    dest.attrType = src.attrType;
    dest.attrMin = src.attrMin;
    dest.attrMax = src.attrMax;
    dest.attrDefault = src.attrDefault;
    dest.attrDescr = src.attrDescr;
  }

  public void fixNull() { init(true); }

  /**
   * attrMin and attrMax are left unchanged; a null attribute is skipped.
   */
  public static void fixNullAttr(CtxwsPrefAttr attr) {
    if (attr == null) return;
    if (attr.attrName == null) attr.attrName = "";
    if (attr.attrValue == null) attr.attrValue = "";
    if (attr.attrClass == null) attr.attrClass = "";
    if (attr.attrType == null) attr.attrType = "";
    if (attr.attrDefault == null) attr.attrDefault = "";
    if (attr.attrDescr == null) attr.attrDescr = "";
  }

  /**
   * With fixNull false every field gets its default; with true only null strings are filled and
   * the list is kept.
   */
  private void init(boolean fixNull) {
    // 
    // primitives: init & don't fix nulls
    //
    if (!fixNull) {
      // Primitives cannot be null, so a fixNull pass leaves the flag and counter as they are.
      replace      = false;
      attrIDSeq    = 0;
    }
    // 
    // NON-primitives: init & fix nulls
    //
    if (!fixNull || (prefCategory == null))        prefCategory    = "";
    if (!fixNull || (tileName == null))            tileName        = "";
    if (!fixNull || (tableOwner == null))          tableOwner      = "";
    if (!fixNull || (tableName == null))           tableName       = "";
    if (!fixNull || (description == null))         description     = "";

    // 
    // Perform FixNull ONLY
    //
    if (fixNull) {
      for(int i=0;i<(prefAttrList.size());i++) {
        CtxwsPrefAttr  attr = (CtxwsPrefAttr)(prefAttrList.elementAt(i));
        fixNullAttr(attr);
      }
      // Returning here keeps the existing list from being swapped for the empty Vector below.
      return;  /* RETURN */
    }

    //
    // fix Vector
    //
    if (!fixNull) {
      prefAttrList = (new Vector());
    }

  }

}
