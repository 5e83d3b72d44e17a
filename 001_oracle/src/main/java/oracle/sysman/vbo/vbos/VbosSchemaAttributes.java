package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * Attributes common to every schema object: its name and the schema that owns it.
 */
public abstract class VbosSchemaAttributes extends VboAttributesObject
{
  public String objectName;
  public String schemaName;

  public VbosSchemaAttributes()
  {
    setDefault();
  }

  private void readObject(ObjectInputStream stream) throws ClassNotFoundException, IOException
  {
    // Defaults are set first so that fields missing from the serialized form end up as empty
    // strings rather than null; defaultReadObject then overwrites the fields that are present.
    setDefault();
    stream.defaultReadObject();
  }

  private void setDefault()
  {
    objectName = "";
    schemaName = "";
  }
}
