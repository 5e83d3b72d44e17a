/*
 * Adds synonym fields to the schema attributes. The defaults are a local database, an object type
 * of VIEW, and empty schema, object and link names. clone returns the result of super.clone; if
 * cloning is not supported, it traces the exception and returns null.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosSynonymAttributes extends VbosSchemaAttributes implements
                java.lang.Cloneable {

        // VM compatibility
        static final long serialVersionUID = 3097373036654440819L;

        boolean isLocalDatabase = true;
        String synObjectType = "VIEW";
        String synSchemaName = "";
        String synObjectName = "";
        String synDBLink = "";

        /**
         * Creates and returns a clone of this object.
         */
        public Object clone() {
                try {
                        return super.clone();
                } catch (CloneNotSupportedException cEx) {
                        VxxtTRACE.out(cEx.getMessage());
                        VxxtTRACE.stackTrace();
                }
                return null;
        }

}
