/*
 * Describes another report element by message keys for its name and tooltip and by the names of
 * its display, info and renderer classes. Each class is looked up by name once and cached in a
 * static field shared by all instances.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrAvDownElemDesc extends SlrBaseElemDesc
{
    // cached after the first lookup
    static Class displayClassCache;
    static Class infoClassCache;
    static Class rendererClassCache;

    public SlrAvDownElemDesc()
    {
        displayName = "9516";
        toolTip = "9517";
        displayClass = (displayClassCache
                == null) ? (displayClassCache = loadClass(
                        "oracle.sysman.vt.reporting.element.slr.SlrAvDownElemDisp"))
                               .getName() : displayClassCache.getName();
        infoClass = (infoClassCache
                == null) ? (infoClassCache = loadClass(
                        "oracle.sysman.vt.reporting.element.slr.SlrAvDownElemInfo"))
                             .getName() : infoClassCache.getName();
        rendererClass = (rendererClassCache
                == null) ? (rendererClassCache = loadClass(
                        "oracle.sysman.vt.reporting.element.slr.SlrAvDownElemRend"))
                               .getName() : rendererClassCache.getName();
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked error, so the constructor needs
     * no throws clause.
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        } catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
