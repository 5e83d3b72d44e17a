package oracle.sysman.vxx.vxxl;

import java.util.Vector;

import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolUserValues;

/** The parameters of a deployment template. */
public class VxxlTemplateParamList extends Vector {
    /** A new parameter with every field set, marked new. */
    public static VbolTemplateParam createAParam() {
        // Strings are empty and the user values array is empty, never null, so every field can be
        // read at once.
        return new VbolTemplateParam("", "", "", false, "", TemplateStatusType.NEW, new VbolUserValues[0], "");
    }
}
