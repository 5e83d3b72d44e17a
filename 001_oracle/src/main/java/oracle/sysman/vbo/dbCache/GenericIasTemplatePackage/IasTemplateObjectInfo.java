/*
 * Plain CORBA struct value: an int type code plus schema and name strings, which the package
 * helper marshals field by field.
 */
package oracle.sysman.vbo.dbCache.GenericIasTemplatePackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class IasTemplateObjectInfo implements Serializable {
    public int objectType;
    public String schema;
    public String name;

    public IasTemplateObjectInfo() {
    }

    public IasTemplateObjectInfo(int objectType, String schema, String name) {
        this.objectType = objectType;
        this.schema = schema;
        this.name = name;
    }

    /**
     * Builds its text with the singleton ORB: the helper packs this struct into an Any, and the
     * Any's text form is returned.
     */
    public String toString() {
        Any _any = ORB.init().create_any();
        IasTemplateObjectInfoHelper.insert(_any, this);
        return _any.toString();
    }

} // class IasTemplateObjectInfo
