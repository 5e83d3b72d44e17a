package oracle.sysman.vto.olap;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.table.SpreadTable;

/**
 * A two-column table whose columns share the available width evenly.
 */
class DependencyTable extends SpreadTable
{


// Data Members
// -------------------------------------------------------------------------

   static final int _COLUMN_COUNT = 2;


   private int m_width = 0;

// Initialization
// -------------------------------------------------------------------------


   /** Constructs the <code>DependencyTable</code> table. */
   public DependencyTable(ArrayOneDDataSource rowHeaderDataSource)
   {
      // Empty two-column data source with the given row header.
      super(new ArrayTwoDDataSource(_COLUMN_COUNT, 0),
         rowHeaderDataSource, null);

      // Route component events.
      enableEvents(AWTEvent.COMPONENT_EVENT_MASK);

   } // DependencyTable


// Public Methods
// -------------------------------------------------------------------------

   /**
    * Returns the total width taken up by the table's column separators.
    */
   private int _getSeparatorWidth()
   {
      // Separator width is taken per visible column, so with 2 columns and a 1 pixel separator
      // this returns 2.
      return getVerticalSeparatorPainter().getPreferredSize(
         getPaintContext()).width * getGrid().getVisibleColumnCount();
   }


   /**
    * Component events are enabled in the constructor so resizes and shows reach this method and
    * keep the columns fitted.
    */
   protected void processComponentEvent(ComponentEvent componentEvent)
   {
      super.processComponentEvent(componentEvent);

      int id = componentEvent.getID();

      // Resize event?
      if ((id == ComponentEvent.COMPONENT_RESIZED)
         || (id == ComponentEvent.COMPONENT_SHOWN))
      {
         setColSize();
      }

   } // processComponentEvent
   
   /** Splits the width left after the separators evenly between the columns. */
   public void setColSize()
   {

      Dimension d = getSize();
      // Widths are only recomputed when the width really changed, since the same size can be
      // reported more than once.
      if(!(d.width == m_width))
      {
         m_width = d.width;
         int separatorWidth = _getSeparatorWidth();
         // Example: width 300, separators 2, gives 149 per column; integer division can leave one
         // pixel unused.
         int colWidth = (m_width - separatorWidth)
                    / _COLUMN_COUNT;
                    
         for(int i=0; i<_COLUMN_COUNT; i++)
         {
           setColumnWidth(i,colWidth);
         }
      }
   }
   
} // DependencyTable
