/*
 * A labelled tree node with an icon that also holds one data object, returned by getData.
 */
package oracle.sysman.vto.report;

import java.awt.Image;

import oracle.ewt.dTree.DTreeSimpleChild;

public class VtoElementTreeChild extends DTreeSimpleChild {
  private Object m_data;

  public VtoElementTreeChild(String label,Image icon,Object data){
    super(label,icon);
    m_data = data;
  }

  public Object getData(){
    return m_data;
  }
}
