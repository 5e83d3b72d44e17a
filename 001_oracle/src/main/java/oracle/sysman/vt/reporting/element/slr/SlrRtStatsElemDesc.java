/*
 * Describes one report element. The constructor sets the display name and tool tip strings and
 * records the names of the element's display, info and renderer classes. Each class is loaded by
 * name on first construction and cached in a static field.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrRtStatsElemDesc extends SlrBaseElemDesc
{
  static Class displayClassCache;
  static Class infoClassCache;
  static Class rendererClassCache;


  public SlrRtStatsElemDesc()
  {
    displayName = "8501";
    toolTip = "8502";
    displayClass = (displayClassCache != null ? displayClassCache : (displayClassCache = loadClass ("oracle.sysman.vt.reporting.element.slr.SlrRtStatsElemDisp"))).getName();
    infoClass = (infoClassCache != null ? infoClassCache : (infoClassCache = loadClass ("oracle.sysman.vt.reporting.element.slr.SlrRtStatsElemInfo"))).getName();
    rendererClass = (rendererClassCache != null ? rendererClassCache : (rendererClassCache = loadClass ("oracle.sysman.vt.reporting.element.slr.SlrRtStatsElemRend"))).getName();
  }

  /**
   * A class that cannot be found surfaces as NoClassDefFoundError instead of a checked exception.
   */
  static Class loadClass( String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
