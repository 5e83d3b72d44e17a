package oracle.ewt.laf.oracle;

/**
 * The disabling filter of this look and feel: grays an image, brightened if asked.
 */
class GrayFilter extends javax.swing.GrayFilter
{
  GrayFilter(boolean brighter)
  {
    // The second argument is javax.swing.GrayFilter's gray percentage, from 0 to 100.
    super(brighter, 50);
  }
}
