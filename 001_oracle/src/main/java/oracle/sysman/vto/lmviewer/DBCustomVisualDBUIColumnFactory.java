package oracle.sysman.vto.lmviewer;

import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapperFactory;
import oracle.bali.dbUI.db.Column;

/**
 * Class that constructs the columns for the DBUI compatible tables. This class is laid out to have only a single instance -> singleton class (through the use of private constructors).
 **/
public class DBCustomVisualDBUIColumnFactory extends ColumnWrapperFactory
{
  /**
   * The private constructor means instances come only from getDBUIColumnWrapperFactory.
   */
  private DBCustomVisualDBUIColumnFactory()
  {
  }


  /**
   * Creates an application specific ColumnWrapper instance.
   * The returned ColumnWrapper instance must be a class that extends oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper.<br>
   * A subclass of ColumnWrapper may expose additional constraint properties for a Column based on the type of the Column.
   * A table or database schema display component can use subclasses of ColumnWrapper to display columns properly.
   *@param column the column to wrap.
   *@return ColumnWrapper the specific implementation for the table
   **/
  public ColumnWrapper createColumnWrapper(Column column)
  {
    // A new wrapper is made for each call, so each wrapper takes its description from the column
    // name at wrap time.
    return new DBCustomVisualDBUIColumn(column);
  }
  


  private static ColumnWrapperFactory _sFactory = null;

  /**
   * Gets the ColumnWrapperFactory for this DBUI compatible table.
   *@return instance of this factory
   **/
  public static ColumnWrapperFactory getDBUIColumnWrapperFactory()
  {
    // Created on the first call and reused on every later call, so all callers share one factory.
    if ( _sFactory == null )
    {
      _sFactory = new DBCustomVisualDBUIColumnFactory();
    }
    return _sFactory;                                    
  }
}
