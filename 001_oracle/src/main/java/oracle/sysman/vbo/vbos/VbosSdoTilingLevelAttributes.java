/*
 * Public-field record of a spatial layer's tiling settings; the table and column names start as
 * empty strings, while areaOfInterest and tileSize start null until assigned.
 */
package oracle.sysman.vbo.vbos;

public class VbosSdoTilingLevelAttributes extends VbosSchemaAttributes implements Cloneable
{
  public oracle.sysman.vbo.vbos.VbosSdoDimension areaOfInterest;
  public double samplePercentage;
  public String tableName = "";
  public String columnName = "";
  public oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize tileSize;
  public boolean purePointData;
  public boolean isknowAOI;
  public int layerGTypeValue;
  public boolean has9iGeodetic;
  public boolean isPre9i;
}
