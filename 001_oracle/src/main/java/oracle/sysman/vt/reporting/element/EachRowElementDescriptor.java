/*
 * Describes the EachRow report element: message keys for its name, tool tip and folder, plus the
 * names of its display, info and renderer classes.
 */
package oracle.sysman.vt.reporting.element;

public class EachRowElementDescriptor extends BaseElementDescriptor {
    static Class eachRowDisplayClass;
    static Class eachRowInfoClass;
    static Class eachRowRendererClass;

    public EachRowElementDescriptor() {
        displayName = "4070";
        toolTip = "4071";
        // Each class is looked up once and cached in a static field. A missing class raises an
        // error when the first descriptor is built.
        displayClass =
          ((eachRowDisplayClass != null) ? eachRowDisplayClass :
           (eachRowDisplayClass = classForName("oracle.sysman.vt.reporting.element.EachRowElementDisplay"))
          ).getName();
        infoClass =
          ((eachRowInfoClass != null) ? eachRowInfoClass :
           (eachRowInfoClass = classForName("oracle.sysman.vt.reporting.element.EachRowElementInfo"))
          ).getName();
        rendererClass =
          ((eachRowRendererClass != null) ? eachRowRendererClass :
           (eachRowRendererClass = classForName("oracle.sysman.vt.reporting.element.EachRowElementRenderer"))
          ).getName();
        folder = "4011";
    }

    static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException e) {
            // Turns the checked exception into an unchecked NoClassDefFoundError, so the
            // constructor needs no throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
