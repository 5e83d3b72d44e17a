/*
 * Describes a report element: message keys for its display name and tooltip, plus the names of its
 * display, info and renderer classes. On first construction each class is resolved with
 * Class.forName and kept in a static field, so later instances reuse it. A class that cannot be
 * found surfaces as NoClassDefFoundError.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrAvDiagSeqElemDesc extends SlrBaseElemDesc
{
    // cached after the first lookup
    static Class displayClassCache;
    static Class infoClassCache;
    static Class rendererClassCache;

    public SlrAvDiagSeqElemDesc()
    {
        displayName = "9514";
        toolTip = "9515";
        // Because the class is resolved rather than the literal name simply stored, a missing
        // class fails here at construction time.
        displayClass = (displayClassCache
                == null) ? (displayClassCache = loadClass(
                        "oracle.sysman.vt.reporting.element.slr.SlrAvDiagSeqElemDisp"))
                               .getName() : displayClassCache.getName();
        infoClass = (infoClassCache
                == null) ? (infoClassCache = loadClass(
                        "oracle.sysman.vt.reporting.element.slr.SlrAvDiagSeqElemInfo"))
                             .getName() : infoClassCache.getName();
        rendererClass = (rendererClassCache
                == null) ? (rendererClassCache = loadClass(
                        "oracle.sysman.vt.reporting.element.slr.SlrAvDiagSeqElemRend"))
                               .getName() : rendererClassCache.getName();
    }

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
