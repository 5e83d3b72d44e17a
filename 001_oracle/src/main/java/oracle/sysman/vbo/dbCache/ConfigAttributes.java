/*
 * Attribute snapshot type for BackendConfigImpl; clone delegates to the superclass and yields null
 * if it throws CloneNotSupportedException.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.vbo.VboAttributesObject;

public class ConfigAttributes extends VboAttributesObject implements Cloneable {

    public Object clone() {
        try {
            return super.clone();
        } catch(CloneNotSupportedException e) {
            return null;
        }
    }
    
}
