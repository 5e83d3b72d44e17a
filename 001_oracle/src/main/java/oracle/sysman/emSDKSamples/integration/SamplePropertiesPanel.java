package oracle.sysman.emSDKSamples.integration;

import java.awt.GridLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

/**
    Sample Properties panel for a tree item
*/

public class SamplePropertiesPanel extends EwtComponent 
{
  private TreeItem  m_item;

/**
  Constructor
  @param item - Sample item
*/ 

public SamplePropertiesPanel (TreeItem item) {
  m_item       = item;
  init();
} 

public void init() {
  // Five rows, one per label added below; extra properties need a larger row count.
  setLayout (new GridLayout (5, 1, 5, 5));

  // Rows for each tree detail item ...
  add (new LWLabel ("Properties for " + m_item.getLabel()));
  add (new LWLabel ("Label: " + m_item.getLabel()));
  add (new LWLabel ("Type: " + m_item.getType()));
  add (new LWLabel ("ID: " + m_item.getID()));
  add (new LWLabel ("Context: " + m_item.getContext()));

  // If there are more properties add them here
} // End of init

} // End of Sample Properties Panel
