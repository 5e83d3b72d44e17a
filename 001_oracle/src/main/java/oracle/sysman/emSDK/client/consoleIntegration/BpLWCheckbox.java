/*
 * A light-weight checkbox whose minimum size is always its preferred size, so a layout never
 * shrinks it below that; each constructor also records two dimension values.
 */
package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;

class BpLWCheckbox
  extends LWCheckbox
{
  BpLWCheckbox(int sizeX, int sizeY)
  {
    // The field initializers below run after this super call and before the next two assignments,
    // so the sizes passed in replace the defaults 12 and 50.
    super();
    m_xDim = sizeX;
    m_yDim = sizeY;
  }

  BpLWCheckbox(int sizeX, int sizeY, String s)
  {
    super(s);
    m_xDim = sizeX;
    m_yDim = sizeY;
  }

  BpLWCheckbox(int sizeX, int sizeY, String s, LWCheckboxGroup group,boolean boolean2)
  {
    super(s, group, boolean2);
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
