package oracle.sysman.emSDKSamples.integration;

import java.awt.BorderLayout;

import oracle.ewt.EwtComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

/**
    Sample Detail Object for a tree item
*/

public class SampleDetailObject extends EwtComponent 
{
  private TreeItem  m_item;
  private String    m_imgStr;

/**
  Component-ize updateable data that is show on the details panel for a tree item
  @param item      - Tree Item
  @param imgStr    - Image to display in the details view at the bottom
*/ 

public SampleDetailObject (TreeItem item, String imgStr) {
  // Fields must be set before init(), which builds the child panels from them.
  m_item      = item;
  m_imgStr    = imgStr;
  init();
} 

/**
 * Calling init() again adds a second pair of panels to this component.
 */
public void init() {
  SamplePropertiesPanel  propsPanel = new SamplePropertiesPanel (m_item);
  SampleImagePanel       imgPanel   = new SampleImagePanel (m_item, m_imgStr);

  setLayout (new BorderLayout());
  // The properties sit at the top and the image fills the remaining space.
  add (BorderLayout.NORTH, propsPanel);
  add (BorderLayout.CENTER, imgPanel);
}

}  // End of Sample Detail Object
