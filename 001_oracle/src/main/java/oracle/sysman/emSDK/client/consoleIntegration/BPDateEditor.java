/*
 * A date editor whose minimum size equals its preferred size, so layouts that honour minimum sizes
 * never shrink it.
 */
package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Dimension;

import oracle.ewt.dateEditor.DateEditor;

class BPDateEditor
  extends DateEditor
{
  BPDateEditor(int sizeX, int sizeY)
  {
    m_xDim = sizeX;
    m_yDim = sizeY;
  }

  @Override
  public Dimension getMinimumSize()
  {
    return this.getPreferredSize();
  }

  private int m_xDim = 12;
  private int m_yDim = 50;
}
