/*
 * Describes the version table element to the base descriptor: its display name, tooltip and folder
 * as message keys, plus the class names of its display, info and renderer.
 */
package oracle.sysman.vt.reporting.element.database;

import oracle.sysman.vt.reporting.element.BaseElementDescriptor;

public class VersionTableElementDescriptor extends BaseElementDescriptor {

  static Class cache1;
  static Class cache2;
  static Class cache3;

  /**
   * Each class is loaded once into its static cache and only its name is kept, so a class that
   * cannot be loaded makes this constructor throw.
   */
  public VersionTableElementDescriptor() {
    displayName = "7011";
    toolTip = "4131";
    Class class1;
    Class _tmp = class1 = cache1;
    if(class1 == null)
      _tmp =
        cache1 =
          loadClass("oracle.sysman.vt.reporting.element.database.VersionTableElementDisplay");
    displayClass = _tmp.getName();
    Class class2;
    class2 =
      (_tmp = class2 = cache2) == null ? (_tmp =
        cache2 =
        loadClass("oracle.sysman.vt.reporting.element.database.VersionTableElementInfo")) :
      class2;
    infoClass = _tmp.getName();
    Class class3;
    class3 =
      (_tmp = class3 = cache3) == null ? (_tmp =
        cache3 =
        loadClass("oracle.sysman.vt.reporting.element.database.VersionTableElementRenderer")) :
      class3;
    rendererClass = _tmp.getName();
    folder = "4010";
  }

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError with the same message, so callers need
   * no checked handler.
   */
  static Class loadClass(String class1) {
    try {
      return Class.forName(class1);
    }
    catch(ClassNotFoundException classnotfoundexception) {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }
}
