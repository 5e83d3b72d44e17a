/*
 * Carries a cache's name as a public attribute, empty by default.
 */
package oracle.sysman.vbo.vboIcache;

public class VboCacheAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
  public String cacheName = "";
}
