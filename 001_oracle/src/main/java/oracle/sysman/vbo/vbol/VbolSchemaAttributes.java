/*
 * Holds the schema name and object name shared by schema-object attribute sets, both defaulting to
 * empty strings.
 */
package oracle.sysman.vbo.vbol;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboAttributesObject;

public abstract class VbolSchemaAttributes extends VboAttributesObject {
  static final long serialVersionUID = -7578390738084635348L;
    public String objectName;
    public String schemaName;

    public VbolSchemaAttributes() {
        setDefault();
    }

    /**
     * setDefault runs before defaultReadObject so that a name missing from the stream stays empty
     * rather than null.
     */
    private void readObject(ObjectInputStream stream) throws ClassNotFoundException, IOException {
        setDefault();

        stream.defaultReadObject();
    }

    private void setDefault() {
        objectName = "";
        schemaName = "";
    }
}
