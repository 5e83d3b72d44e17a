/*
 * A numeric spin box that reports its preferred size as its minimum, so a layout honouring minimum
 * sizes does not shrink it.
 */
package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Dimension;

import oracle.ewt.spinBox.NumericSpinBox;

class BPNumericSpinBox
  extends NumericSpinBox
{
  BPNumericSpinBox(int sizeX, int sizeY)
  {
    super();
    m_xDim = sizeX;
    m_yDim = sizeY;

  }

  public Dimension getMinimumSize()
  {
    return this.getPreferredSize();
  }


  private int m_xDim = 12;
  private int m_yDim = 50;
}
