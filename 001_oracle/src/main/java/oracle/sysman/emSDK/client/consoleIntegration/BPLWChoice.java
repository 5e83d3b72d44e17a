/*
 * A choice list whose minimum size is its preferred size, and which ignores adding an item it
 * already holds.
 */
package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWChoice;

class BPLWChoice extends LWChoice
{
  public BPLWChoice(int sizeX, int sizeY)
  {
    super();
    m_xDim = sizeX;
    m_yDim = sizeY;
  }

  @Override
  public Dimension getMinimumSize()
  {
    return this.getPreferredSize();
  }


    public int indexOf(String p)
    {
        int iRet = super.indexOf(p);

        return iRet;
    }

  public void add(String s)
  {
    // A non-negative index means the string is already present, so it is skipped and each entry
    // appears only once.
    int index = indexOf(s);
    if(index >= 0)
      return;

    super.add(s);
  }

  private int m_xDim = 12;
  private int m_yDim = 50;
}
