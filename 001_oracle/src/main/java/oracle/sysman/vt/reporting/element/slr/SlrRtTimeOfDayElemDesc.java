package oracle.sysman.vt.reporting.element.slr;

/**
 *  Service Response Time vs Time of Day Element Descriptor
 *  <p>
 *  This class is to be used to get display name and tool tip for
 *  Service Response Time vs Time of Day Element.<br>
 *
 * @see oracle.sysman.vt.reporting.element.slr.SlrBaseElemDisp
 *
 */

public class SlrRtTimeOfDayElemDesc extends SlrBaseElemDesc
{
  /**
   * Classes are cached statically so each one is looked up only once per class loader; the cache
   * is not synchronized, but a repeat lookup is harmless.
   */
  static Class displayClassLoaded  = null;
  static Class infoClassLoaded     = null;
  static Class rendererClassLoaded = null;


 /**
  * Constructor
  */
  public SlrRtTimeOfDayElemDesc()
  {
    super();
    // These are message keys, not display text.
    this.displayName   = "8515";
    this.toolTip       = "8516";
    // Only the class name is kept; loading the class first makes a missing class fail when the
    // descriptor is built.
    this.displayClass  = ( (displayClassLoaded  != null) ? displayClassLoaded  : ( displayClassLoaded  = loadClass("oracle.sysman.vt.reporting.element.slr.SlrRtTimeOfDayElemDisp"  ) ) ).getName();
    this.infoClass     = ( (infoClassLoaded     != null) ? infoClassLoaded     : ( infoClassLoaded     = loadClass("oracle.sysman.vt.reporting.element.slr.SlrRtTimeOfDayElemInfo"  ) ) ).getName();
    this.rendererClass = ( (rendererClassLoaded != null) ? rendererClassLoaded : ( rendererClassLoaded = loadClass("oracle.sysman.vt.reporting.element.slr.SlrRtTimeOfDayElemRend" ) ) ).getName();

  }

 /**
  *  Loads the named class, turning a missing class into a NoClassDefFoundError.
  *
  */

  static Class loadClass(String className)
  {
       try
       {
            return Class.forName(className);
       }
       catch (ClassNotFoundException ex)
       {
            throw new NoClassDefFoundError(ex.getMessage());
       }
  }

}
