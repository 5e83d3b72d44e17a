package oracle.sysman.vbo.vbos;

/**
 * A LOB of a schema; it adds no operations to those of a schema object.
 */
public interface VbosLob extends VbosSchemaObject
{
}
