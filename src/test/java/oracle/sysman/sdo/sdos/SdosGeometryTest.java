package oracle.sysman.sdo.sdos;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SdosGeometryTest
{
  @Test
  public void rectanglePolygonGivesFourSidesAndItsBounds()
  {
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
    assertEquals(2.0, ((SdosGeometryLine) g.getLines().elementAt(0)).getEnd().getX(), 0);
  }

  @Test
  public void threeDimensionalOrdinatesSkipTheThirdValueAndPointsComeFromSdoPoint()
  {
    SdosGeometry line = new SdosGeometry(3002, null, new int[] { 1, 2, 1 }, new double[] { 0, 0, 9, 3, 4, 9 }, 2);
    assertEquals(1, line.getLines().size());
    assertEquals(3.0, ((SdosGeometryLine) line.getLines().elementAt(0)).getEnd().getX(), 0);
    SdosGeometry point = new SdosGeometry(2001, new double[] { 6, 8 }, null, null, 2);
    assertEquals(1, point.getPoints().size());
    assertEquals(0, new SdosGeometry(2001, null, null, null, 2).getGeometryType());
  }
}
