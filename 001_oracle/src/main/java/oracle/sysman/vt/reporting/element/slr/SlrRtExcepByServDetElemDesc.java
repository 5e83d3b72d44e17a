/*
 * Describes a report element by storing the class names of its display, info and renderer classes,
 * plus its display-name and tooltip codes. Each Class is looked up with Class.forName once and
 * cached in a static field that later constructions reuse. A missing class stops construction with
 * NoClassDefFoundError.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrRtExcepByServDetElemDesc extends SlrBaseElemDesc {
static Class displayClassCache;
static Class infoClassCache;
static Class rendererClassCache;

    /**
     * Converting the checked exception lets the constructor declare no throws clause.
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

    public SlrRtExcepByServDetElemDesc() {
        displayName = "8505";
        toolTip = "8506";
        displayClass = (displayClassCache != null ? displayClassCache : (displayClassCache = loadClass("oracle.sysman.vt.reporting.element.slr.SlrRtExcepByServDetElemDisp"))).getName();
        infoClass = (infoClassCache != null ? infoClassCache : (infoClassCache = loadClass("oracle.sysman.vt.reporting.element.slr.SlrRtExcepByServDetElemInfo"))).getName();
        rendererClass = (rendererClassCache != null ? rendererClassCache : (rendererClassCache = loadClass("oracle.sysman.vt.reporting.element.slr.SlrRtExcepByServDetElemRend"))).getName();
    }
}
