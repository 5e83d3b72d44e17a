/*
 * Describes one report element through its display-name and tooltip message keys and the class
 * names of its display, info and renderer parts. Each class is loaded by name on first
 * construction and kept in a static cache, so later constructions reuse it.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrAvPctCigElemDesc extends SlrBaseElemDesc
{
  /**
   * Stays null until the first constructor call loads the class.
   */
  static Class displayClassCache;
  static Class infoClassCache;
  static Class rendererClassCache;

  /**
   * SlrAvPctCigElemDesc Constructor.
   */
  public SlrAvPctCigElemDesc()
  {
    displayName = "9504";
    toolTip = "9505";
    // Loading the class before taking its name makes construction fail at once if the class cannot
    // be found.
    displayClass = (displayClassCache != null ? displayClassCache
                                             : (displayClassCache = loadClass("oracle.sysman.vt.reporting.element.slr.SlrAvPctCigElemDisp"))).getName();
    infoClass = (infoClassCache != null ? infoClassCache
                                       : (infoClassCache = loadClass("oracle.sysman.vt.reporting.element.slr.SlrAvPctCigElemInfo"))).getName();
    rendererClass = (rendererClassCache != null ? rendererClassCache
                                               : (rendererClassCache = loadClass("oracle.sysman.vt.reporting.element.slr.SlrAvPctCigElemRend"))).getName();
  } // end of public SlrAvPctCigElemDesc()

  // =======================================================================
  // CLASS WRAPPERS
  // =======================================================================
  /*
   * Load-class wrapper method.
   */
  static Class loadClass(String class_name)
  {
    try
    {
      return Class.forName(class_name);
    }
    catch (ClassNotFoundException e)
    {
      // Turns the checked exception into an Error, so the constructor needs no throws clause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  } // end of static Class loadClass( String class_name )

} // end of public class SlrAvPctCigElemDesc extends SlrBaseElemDesc
