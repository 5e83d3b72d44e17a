/*
 * Tests how geometry arrays are turned into points, lines and arcs, and reads a layer's dimensions
 * and extent through the server session. The first four tests build geometries from a type code,
 * an optional point, element info triples and an ordinate array, then count and measure the
 * pieces. The last test sets up a spatial table in an H2-backed database and reads it through a
 * server session object.
 */
package oracle.sysman.sdo.sdos;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SdosGeometryTest
{
  @Test
  public void rectanglePolygonGivesFourSidesAndItsBounds()
  {
    // A rectangle given by the two corners (1, 2) and (5, 7) becomes four sides, and its bounds
    // are those corners.
    SdosGeometry g = new SdosGeometry(2003, null, new int[] { 1, 1003, 3 }, new double[] { 1, 2, 5, 7 }, 2);
    assertEquals(3, g.getGeometryType());
    assertEquals(4, g.getLines().size());
    assertEquals(1.0, g.getMBR().getLowerLeft().getX(), 0);
    assertEquals(7.0, g.getMBR().getUpperRight().getY(), 0);
  }

  @Test
  public void compoundLineSharesTheVertexBetweenItsParts()
  {
    // a straight segment (0,0)-(2,0), then an arc (2,0)-(3,1)-(4,0)
    SdosGeometry g = new SdosGeometry(2002, null, new int[] { 1, 4, 2, 1, 2, 1, 3, 2, 2 },
                                      new double[] { 0, 0, 2, 0, 3, 1, 4, 0 }, 2);
    assertEquals(1, g.getLines().size());
    assertEquals(1, g.getArcs().size());
    // The straight part ends at x 2, on the vertex it shares with the arc.
    assertEquals(2.0, ((SdosGeometryLine) g.getLines().elementAt(0)).getEnd().getX(), 0);
  }

  @Test
  public void circleByUnevenlySpacedPointsClosesThroughItsFarSide()
  {
    // the unit circle through (1,0), (-0.6,-0.8) and (0,-1): the second arc runs from (0,-1) back to (1,0)
    SdosGeometry g = new SdosGeometry(2003, null, new int[] { 1, 1003, 4 }, new double[] { 1, 0, -0.6, -0.8, 0, -1 }, 2);
    // Three points on a circle give two arcs.
    assertEquals(2, g.getArcs().size());
    // The second arc runs from (0, -1) back to (1, 0) through the far side, so its middle lies
    // halfway between those points on the circle, at (√0.5, -√0.5).
    oracle.sysman.vbo.vbos.VbosSdoPoint middle = ((SdosGeometryArc) g.getArcs().elementAt(1)).getNetArc().middle;
    assertEquals(Math.sqrt(0.5), middle.x, 1e-9);
    assertEquals(-Math.sqrt(0.5), middle.y, 1e-9);
  }

  @Test
  public void threeDimensionalOrdinatesSkipTheThirdValueAndPointsComeFromSdoPoint()
  {
    // Each vertex has three ordinates, and the third is skipped: the vertices are (0, 0) and (3,
    // 4), so the line ends at x 3.
    SdosGeometry line = new SdosGeometry(3002, null, new int[] { 1, 2, 1 }, new double[] { 0, 0, 9, 3, 4, 9 }, 2);
    assertEquals(1, line.getLines().size());
    assertEquals(3.0, ((SdosGeometryLine) line.getLines().elementAt(0)).getEnd().getX(), 0);
    // With no element info and no ordinates, the point comes from the two-value point array.
    SdosGeometry point = new SdosGeometry(2001, new double[] { 6, 8 }, null, null, 2);
    assertEquals(1, point.getPoints().size());
    // With neither a point nor ordinates, the geometry type is 0.
    assertEquals(0, new SdosGeometry(2001, null, null, null, 2).getGeometryType());
  }

  @Test
  public void analyzerLayerGivesItsDimensionsAndTheExtentOfItsGeometries() throws Exception
  {
    // A temporary file name is taken and the file deleted, so the name can serve as the directory
    // of the H2 database.
    java.io.File dir = java.io.File.createTempFile("sdos", "");
    dir.delete();
    // The property sends the driver's connections to H2; the old value is kept and restored in the
    // finally block.
    String old = System.setProperty(oracle.jdbc.driver.OracleDriver.H2_URL_PROPERTY, "jdbc:h2:" + new java.io.File(dir, "db").getPath());
    try (java.sql.Connection c = java.sql.DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "SYSTEM", "MANAGER"))
    {
      c.createStatement().execute("CREATE USER SCOTT IDENTIFIED BY TIGER");
      // A second connection as the new user, so the table and metadata are created in that user's
      // schema.
      java.sql.Statement st = java.sql.DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "SCOTT", "TIGER").createStatement();
      st.execute("CREATE TABLE CITIES (ID NUMBER, LOCATION MDSYS.SDO_GEOMETRY)");
      st.execute("INSERT INTO CITIES VALUES (1, MDSYS.SDO_GEOMETRY(2001, NULL, MDSYS.SDO_POINT_TYPE(3, 4.5, NULL), NULL, NULL))");
      // A line from (-2, 0.5) to (8, 9), in addition to the point (3, 4.5).
      st.execute("INSERT INTO CITIES VALUES (2, MDSYS.SDO_GEOMETRY(2002, NULL, NULL, MDSYS.SDO_ELEM_INFO_ARRAY(1, 2, 1),"
        + " MDSYS.SDO_ORDINATE_ARRAY(-2, 0.5, 8, 9)))");
      // Two dimension elements, X and Y, each ranging from -10 to 10.
      st.execute("INSERT INTO USER_SDO_GEOM_METADATA VALUES ('CITIES', 'LOCATION', MDSYS.SDO_DIM_ARRAY("
        + "MDSYS.SDO_DIM_ELEMENT('X', -10, 10, 0.005), MDSYS.SDO_DIM_ELEMENT('Y', -10, 10, 0.005)), NULL)");
      oracle.sysman.vbo.VboDBServerFat server = new oracle.sysman.vbo.VboDBServerFat(false);
      oracle.sysman.vdb.VdbIDLSession session = new oracle.sysman.vdb.VdbIDLSession(server.getSession(
        new oracle.sysman.vxx.VxxTargetCredentials("SYSTEM", "MANAGER", "localhost:1521:orcl", "NORMAL", "en_US")));
      // The session sees the metadata row under the schema owner, which the layer lookup below
      // relies on.
      assertEquals("SCOTT", session.executeQuery("select owner, table_name, column_name from all_sdo_geom_metadata")[0][0]);
      // The layer is found by owner.table.column, with both init flags combined.
      oracle.sysman.sdo.sdob.SdobLayer layer = oracle.sysman.sdo.sdob.SdobLayerHelper.narrow(server.getExistingSessObject(
        "oracle.sysman.sdo.sdob.SdobLayer", session.getCORBASession(), "SCOTT.CITIES.LOCATION",
        oracle.sysman.sdo.sdob.SdobLayer.GENERAL_INIT | oracle.sysman.sdo.sdob.SdobLayer.DATA_INIT));
      layer.setIsPre9i(false);
      assertEquals(2, layer.getDimInfo().length);
      oracle.sysman.vbo.vbos.VbosSdoRectangle extent = layer.getExtent();
      // The extent covers both rows: x from -2 (the line's start) and y up to 9 (the line's end);
      // the point lies inside.
      assertEquals(-2.0, extent.lowerLeft.x, 0);
      assertEquals(9.0, extent.upperRight.y, 0);
    }
    finally
    {
      if (old == null) System.clearProperty(oracle.jdbc.driver.OracleDriver.H2_URL_PROPERTY);
      else System.setProperty(oracle.jdbc.driver.OracleDriver.H2_URL_PROPERTY, old);
    }
  }
}
