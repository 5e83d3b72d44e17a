/*
 * Empty attributes class that extends VboAttributesObject directly, not VbosSchemaAttributes like
 * the other attribute classes here.
 */
package oracle.sysman.vbo.vbos;

public class VbosSumAdvAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
}
