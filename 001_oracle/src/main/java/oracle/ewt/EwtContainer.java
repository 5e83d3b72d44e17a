package oracle.ewt;

import java.awt.FlowLayout;
import java.awt.LayoutManager;

/** 
 ** EwtContainer is the base class for all containers. Containers are
 ** components that can have child components and siblings. The main purpose of
 ** containers are to provide a shared layout among components in the 
 ** application.
 **/

public class EwtContainer extends EwtComponent
{
  public EwtContainer()
  {
    // Every container made with this constructor shares the same static FlowLayout instance.
    this(_sDefaultLayout);
  }

  public EwtContainer(LayoutManager layoutManager)
  {
    setLayout(layoutManager);
  }

  protected String getDefaultName()
  {
    // The counter is static and not synchronized, so names are numbered across all containers, and
    // concurrent creation can repeat a number.
    return getBaseClassName() + _sInstanceCounter++;
  }
    
  private static LayoutManager _sDefaultLayout = new FlowLayout();
  private static int _sInstanceCounter = 0;
}
