package oracle.ewt.laf.oracle;

/**
 * The sunken border around a spin box or date editor field.
 */
class SpinBoxBorderPainter extends OracleInsetBorderPainter
{
  /**
   * Adds no behaviour; it only fixes the flag passed to OracleInsetBorderPainter.
   */
  SpinBoxBorderPainter()
  {
    super(true);
  }
}
