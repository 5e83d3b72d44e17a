/*
 * Fills in the metadata of a reporting element: its facility, message keys for the display name,
 * tooltip and folder, and the names of its display, info and renderer classes. Each class is
 * resolved by name on first use and cached in a static field, and later constructions reuse it.
 * loadClass turns ClassNotFoundException into NoClassDefFoundError, so a missing class fails
 * construction.
 */
package oracle.sysman.vtp;

import oracle.sysman.vt.reporting.element.BaseElementDescriptor;

public class VtpElementDescriptor extends BaseElementDescriptor {

    static Class vtpElementDisplayClass;
    static Class vtpElementInfoClass;
    static Class vtpElementRendererClass;

    public VtpElementDescriptor() {
        facility = "VtReportingElement";
        displayName = "7002";
        toolTip = "7001";
        displayClass = ((vtpElementDisplayClass != null) ? vtpElementDisplayClass :
                       (vtpElementDisplayClass
                        = loadClass("oracle.sysman.vtp.VtpElementDisplay"))).getName();
        infoClass = ((vtpElementInfoClass != null) ? vtpElementInfoClass :
                    (vtpElementInfoClass
                     = loadClass("oracle.sysman.vtp.VtpElementInfo"))).getName();
        rendererClass = ((vtpElementRendererClass != null) ? vtpElementRendererClass :
                        (vtpElementRendererClass
                         = loadClass("oracle.sysman.vtp.VtpElementRenderer"))).getName();
        folder = "4010";
    }
    
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
