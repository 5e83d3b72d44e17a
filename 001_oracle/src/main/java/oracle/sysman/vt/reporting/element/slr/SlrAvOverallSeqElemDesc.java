package oracle.sysman.vt.reporting.element.slr;

/* 
This element descriptor lists the state changes of all the services during the report period.
*/
public class SlrAvOverallSeqElemDesc extends SlrBaseElemDesc
{
  /**
   * These caches keep each class lookup to one load per class loader; the race on first use only
   * repeats a harmless lookup.
   */
  static Class displayClassCache;
  static Class infoClassCache;
  static Class rendererClassCache;

  /**
   * SlrAvOverallSeqElemDesc Constructor.
   */
  public SlrAvOverallSeqElemDesc()
  {
    // Display name and tooltip are message keys, not display text.
    displayName = "9512";
    toolTip = "9513";
    // Loading the class checks that it exists at construction, yet only its name is stored.
    displayClass = (displayClassCache != null ? displayClassCache
                                             : (displayClassCache = loadClass("oracle.sysman.vt.reporting.element.slr.SlrAvOverallSeqElemDisp"))).getName();
    infoClass = (infoClassCache != null ? infoClassCache
                                       : (infoClassCache = loadClass("oracle.sysman.vt.reporting.element.slr.SlrAvOverallSeqElemInfo"))).getName();
    rendererClass = (rendererClassCache != null ? rendererClassCache
                                               : (rendererClassCache = loadClass("oracle.sysman.vt.reporting.element.slr.SlrAvOverallSeqElemRend"))).getName();
  } // end of public SlrAvOverallSeqElemDesc()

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
      // A missing class is raised as an Error, so it fails element construction instead of being
      // caught as a checked exception.
      throw new NoClassDefFoundError(e.getMessage());
    }
  } // end of static Class loadClass( String class_name )

}
