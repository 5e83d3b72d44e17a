package oracle.sysman.vto.vtos;

import oracle.ewt.lwAWT.LWChoice;

/**
 * Choice of the layer geometry type of a spatial index (the LAYER_GTYPE parameter), by the gType
 * values the index object keeps: 1 POINT, 2 LINE, 4 POLYGON, 5 COLLECTION, 6 MULTIPOINT,
 * 7 MULTILINE, 9 MULTIPOLYGON; with curves also 3 CURVE and 8 MULTICURVE.
 */
public class VtosSdoLayerGTypeComboBox extends LWChoice
{
  /**
   * Parallel arrays: GTYPES[i] has label LABELS[i]; the curve arrays pair the same way.
   */
  private static final int[] GTYPES = { 1, 2, 4, 5, 6, 7, 9 };
  private static final String[] LABELS =
    { "POINT", "LINE", "POLYGON", "COLLECTION", "MULTIPOINT", "MULTILINE", "MULTIPOLYGON" };
  private static final int[] CURVE_GTYPES = { 3, 8 };
  private static final String[] CURVE_LABELS = { "CURVE", "MULTICURVE" };

  /**
   * m_values[i] is the gType of the item at index i.
   */
  private int[] m_values;

  public VtosSdoLayerGTypeComboBox(boolean includeCurves)
  {
    int n = GTYPES.length + (includeCurves ? CURVE_GTYPES.length : 0);
    m_values = new int[n];
    for (int i = 0; i < GTYPES.length; i++)
    {
      m_values[i] = GTYPES[i];
      addItem(LABELS[i]);
    }
    // With curves, index 7 holds 3 (CURVE) and index 8 holds 8 (MULTICURVE).
    for (int i = GTYPES.length; i < n; i++)
    {
      m_values[i] = CURVE_GTYPES[i - GTYPES.length];
      addItem(CURVE_LABELS[i - GTYPES.length]);
    }
    // COLLECTION, the type of an unknown layer
    selectValue(5);
  }

  /** The label of a gType value; an unknown value is a COLLECTION. */
  public String getGTypeLabel(int gType)
  {
    for (int i = 0; i < m_values.length; i++)
      if (m_values[i] == gType)
        return getItem(i);
    // A curve gType gets its label even when this box was built without curves.
    for (int i = 0; i < CURVE_GTYPES.length; i++)
      if (CURVE_GTYPES[i] == gType)
        return CURVE_LABELS[i];
    // This ends, since 5 is always in m_values.
    return getGTypeLabel(5);
  }

  public int getSelectedValue()
  {
    int i = getSelectedIndex();
    // With nothing selected the value is 5, COLLECTION.
    return (i < 0) ? 5 : m_values[i];
  }

  public boolean isPurePoint()
  {
    return getSelectedValue() == 1;
  }

  /** Selects the entry of a gType value; a value not listed selects COLLECTION. */
  public void selectValue(int gType)
  {
    for (int i = 0; i < m_values.length; i++)
      if (m_values[i] == gType)
      {
        select(i);
        return;
      }
    // The check keeps the fallback from calling itself.
    if (gType != 5)
      selectValue(5);
  }
}
