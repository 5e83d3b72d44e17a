/*
 * Describes a report element by storing the class names of its display, info and renderer classes,
 * plus its display-name and tooltip codes. Each Class is resolved by name the first time and kept
 * in a static field, so later constructions reuse the cached object.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrRtExcepByServCigElemDesc extends SlrBaseElemDesc {
static Class displayClassCache;
static Class infoClassCache;
static Class rendererClassCache;

    /**
     * A checked ClassNotFoundException becomes an unchecked NoClassDefFoundError, so the
     * constructor needs no throws clause.
     */
    static Class loadClass(final String clName)
    {
        try
        {
            return Class.forName(clName);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public SlrRtExcepByServCigElemDesc()
    {
        displayName = "8503";
        toolTip = "8504";
        displayClass = (displayClassCache != null ? displayClassCache : (displayClassCache = loadClass("oracle.sysman.vt.reporting.element.slr.SlrRtExcepByServCigElemDisp"))).getName();
        infoClass = (infoClassCache != null ? infoClassCache : (infoClassCache = loadClass("oracle.sysman.vt.reporting.element.slr.SlrRtExcepByServCigElemInfo"))).getName();
        rendererClass = (rendererClassCache != null ? rendererClassCache : (rendererClassCache = loadClass("oracle.sysman.vt.reporting.element.slr.SlrRtExcepByServCigElemRend"))).getName();
    }
}
