package oracle.sysman.vtd;

import java.awt.Dimension;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import oracle.ewt.dateEditor.DateEditor;

/**
 * Date editor that will not shrink below its preferred size.
 */
public class VtdDateEditor extends DateEditor
{

  /**
   * Create a new VtdDateEditor using the DateEditor defaults.
   */
  public VtdDateEditor() 
  {
    super();
  }

  /**
   * Create a new VtdDateEditor with the given date.
   */  
  public VtdDateEditor(Date date)
  {
    super(date); 
  }

  /**
   * Creates a date editor with the given date, the given calendar and
   * the given format.
   */  
  public VtdDateEditor(Date date, Calendar tz, DateFormat df)
  {
    super(date, tz, df);
  }

  /**
   * Return the minimum size for the DateEditor, which is its preferred size.
   * @return the minimum size
   */
  public Dimension getMinimumSize()
  {
    // Layout managers that honor minimum size then always give the editor its full preferred size.
    return (getPreferredSize());
  }

}
