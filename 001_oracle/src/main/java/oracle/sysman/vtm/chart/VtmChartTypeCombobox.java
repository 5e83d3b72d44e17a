/*
 * Combo box whose rows are image-only choices among five chart-type slots. setChartChoices flags
 * the slots the chart attributes support, adds one empty row per flagged slot and selects the
 * current type. The two map methods translate between a row and its slot by counting flagged slots
 * in order, so rows and m_supportedTypes must stay in step.
 */
package oracle.sysman.vtm.chart;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.vtmResources.VtmImages;

public class VtmChartTypeCombobox extends oracle.ewt.lwAWT.LWChoice
{
  /**
   * One flag per slot; a slot's row is the number of flagged slots before it.
   */
  private boolean[] m_supportedTypes = new boolean[NUM_CHART_TYPES];
  
  private static ImageStrip[] S_CHART_IMAGES = new ImageStrip[] {
		  new ImageStrip(VtmImages.getImage("1017")),
		  new ImageStrip(VtmImages.getImage("1016")),
		  new ImageStrip(VtmImages.getImage("1018")),
		  new ImageStrip(VtmImages.getImage("1019")),
		  new ImageStrip(VtmImages.getImage("1024"))
  };
  
  private static int NUM_CHART_TYPES = 5;
  private static int S_IMAGE_HEIGHT  = S_CHART_IMAGES[0].getSize().height;

  public VtmChartTypeCombobox()
  {
    this(null);
  }
  
  public VtmChartTypeCombobox(VtmChartAttr i_chartAttr)
  {
		if (i_chartAttr != null)
      setChartChoices(i_chartAttr);
  }
  
  public int getChartChoice()
  {
    return mapIndexToChartType(getSelectedIndex());
  }
  
  public ImageSet getImageSet(int i_index)
  {
    int choice = mapIndexToChartType(i_index);
    
    if ((choice > -1) && (choice < S_CHART_IMAGES.length))
    {
      return S_CHART_IMAGES[choice];
    }
    
    return null;
  }
  
  public int getRowHeight()
  {
    return S_IMAGE_HEIGHT;
  }
  
  private int mapChartTypeToIndex(int i_chartType)
  {
    if (i_chartType == 6)
      i_chartType = 4;
    else if (i_chartType == 7)
      i_chartType = 3;
    else if (i_chartType == 9)
      i_chartType = 3;
    
    int index = -1;
    
    // Example: with slots 0, 2 and 3 flagged, type 3 gives row 2. A type whose slot is not flagged
    // runs the loop out and returns the last row, or -1 when nothing is flagged.
    for (int i = 0; i < NUM_CHART_TYPES; i++)
    {
      if (m_supportedTypes[i])
      {
        index++;
        
        if (i == i_chartType)
          break;
      }
    }
    
    return index;
  }
  
  private int mapIndexToChartType(int i_choice)
  {
    int chartType = -1;
    int type      = -1;
    
    for (int i = 0; i < NUM_CHART_TYPES; i++)
    {
      if (m_supportedTypes[i])
      {
        type++;

        // With slots 0, 2 and 3 flagged, row 1 gives slot 2; a row past the last flagged slot
        // gives -1, for which getImageSet returns null.
        if (type == i_choice)
        {
          chartType = i;
          break;
        }
      }
    }
    
    return chartType;
  }
  
  public void setChartChoices(VtmChartAttr i_chartAttr)
	{
    removeAll();
    
    for (int i = 0; i < NUM_CHART_TYPES; i++)
    {
      m_supportedTypes[i] = i_chartAttr.supportsChartType(i);
      
      if (m_supportedTypes[i])
        addItem("");
    }
    
    // Rows have empty text and take their images from getImageSet through the mapping, so rows
    // appended after the loop still show their slot's image.
    if (i_chartAttr.supportsChartType(6) && !m_supportedTypes[4])
    {
      addItem("");
      
      m_supportedTypes[4] = true;
    }
    
    // Types 7 and 9 reuse slot 3 and add a row only when type 3 did not already add one.
    if ((i_chartAttr.supportsChartType(7) || i_chartAttr.supportsChartType(9)) && !m_supportedTypes[3])
    {
      m_supportedTypes[3] = true;
      
      addItem("");
    }
    
    setSelectedIndex(mapChartTypeToIndex(i_chartAttr.m_chartType));
  }
  
  protected void setDropDownVisible(boolean i_visible)
  {
    // With more than two rows, the parent frame's chart painting is paused while the list is open
    // and resumed when it closes.
    if ( getItemCount() > 2 )
    {
      oracle.sysman.vtm.VtmDisplayFrame f = (oracle.sysman.vtm.VtmDisplayFrame)WindowUtils.parentFrame(this);

      if ( f != null )
      {
        if ( i_visible )
          f.setNetchartsPainting(false, true);
        else
          f.setNetchartsPainting(true, true);
      }
    }
    
    super.setDropDownVisible(i_visible);
  }
  
	// end of VtmChartTypeCombobox
}
