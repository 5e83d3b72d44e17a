/*
 * Holds one XML schema's settings as package-visible fields with defaults, and copies them through
 * clone.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Attributes class: VbosXMLSchemaAttributes
 *
 */

public class VbosXMLSchemaAttributes extends VbosSchemaAttributes implements Cloneable
{
  String schemaURL = "";
  String schemaText = "";
  String fileName = "";
  String resName = "";

  LocationType locType = LocationType.FILE;

  boolean isLocal = false;
  boolean isGenerateObjects = true;
  boolean isBeans = false;
  boolean isGenerateTables = true;
  boolean isForce = false;

  /**
   * Clone method.
   */

  public Object clone()
  {
    try
    {
      // Field-by-field copy, so object references such as locType are shared with the original.
      return super.clone();
    }
    catch (CloneNotSupportedException ex)
    {
      VxxtTRACE.out(ex.getMessage());
      VxxtTRACE.stackTrace();
      // Callers receive null when cloning fails.
      return null;
    }
  }
}
