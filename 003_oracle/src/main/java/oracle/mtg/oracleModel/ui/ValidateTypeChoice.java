/*
 * Grid cell editor that offers, for a column's current data type, only the types it may be changed
 * to. The constructor fills one table per source type, mapping each permitted target name to a
 * type object, and m_allTypes maps each source type name to its table. When a cell is clicked,
 * mousePressed reads the cell's type name, loads that table's names into the choice list, and only
 * then lets the superclass handle the press so the list shown matches that cell.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.mtg.oracleModel.server.BLOB;
import oracle.mtg.oracleModel.server.CHAR;
import oracle.mtg.oracleModel.server.CLOB;
import oracle.mtg.oracleModel.server.DATE;
import oracle.mtg.oracleModel.server.FLOAT;
import oracle.mtg.oracleModel.server.LONG;
import oracle.mtg.oracleModel.server.LONG_RAW;
import oracle.mtg.oracleModel.server.NUMBER;
import oracle.mtg.oracleModel.server.RAW;
import oracle.mtg.oracleModel.server.VARCHAR2;

class ValidateTypeChoice extends ChoiceInputHandler
{
  
  private Hashtable m_BLOBTypes;
  private Hashtable m_CHARTypes;
  private Hashtable m_CLOBTypes;
  private Hashtable m_DATETypes;
  private Hashtable m_FLOATTypes;
  private Hashtable m_LONGTypes;
  private Hashtable m_LONG_RAWTypes;
  private Hashtable m_NUMBERTypes;
  private Hashtable m_RAWTypes;
  private Hashtable m_VARCHAR2Types;
  /**
   * Maps each source type name to its table of permitted targets; only the names in each table are
   * used by mousePressed.
   */
  private Hashtable m_allTypes;

  public ValidateTypeChoice()
  {
    m_BLOBTypes = new Hashtable();
    m_BLOBTypes.put("BLOB", new BLOB());
    // BLOB and LONG RAW permit the same pair of targets, each other and themselves.
    m_BLOBTypes.put("LONG RAW", new LONG_RAW());
    m_CHARTypes = new Hashtable();
    m_CHARTypes.put("CHAR", new CHAR());
    m_CHARTypes.put("VARCHAR2", new VARCHAR2());
    m_CLOBTypes = new Hashtable();
    m_CLOBTypes.put("CLOB", new CLOB());
    m_CLOBTypes.put("LONG", new LONG());
    // CLOB, LONG and VARCHAR2 each permit the same three targets, while CHAR permits only CHAR and
    // VARCHAR2.
    m_CLOBTypes.put("VARCHAR2", new VARCHAR2());
    m_DATETypes = new Hashtable();
    m_DATETypes.put("DATE", new DATE());
    m_FLOATTypes = new Hashtable();
    m_FLOATTypes.put("FLOAT", new FLOAT());
    m_LONGTypes = new Hashtable();
    m_LONGTypes.put("CLOB", new CLOB());
    m_LONGTypes.put("LONG", new LONG());
    m_LONGTypes.put("VARCHAR2", new VARCHAR2());
    m_LONG_RAWTypes = new Hashtable();
    m_LONG_RAWTypes.put("BLOB", new BLOB());
    m_LONG_RAWTypes.put("LONG RAW", new LONG_RAW());
    m_NUMBERTypes = new Hashtable();
    m_NUMBERTypes.put("NUMBER", new NUMBER());
    m_RAWTypes = new Hashtable();
    m_RAWTypes.put("RAW", new RAW());
    m_VARCHAR2Types = new Hashtable();
    m_VARCHAR2Types.put("CLOB", new CLOB());
    m_VARCHAR2Types.put("LONG", new LONG());
    m_VARCHAR2Types.put("VARCHAR2", new VARCHAR2());
    m_allTypes = new Hashtable();
    m_allTypes.put("BLOB", m_BLOBTypes);
    m_allTypes.put("CHAR", m_CHARTypes);
    m_allTypes.put("CLOB", m_CLOBTypes);
    m_allTypes.put("DATE", m_DATETypes);
    m_allTypes.put("FLOAT", m_FLOATTypes);
    m_allTypes.put("LONG", m_LONGTypes);
    m_allTypes.put("LONG RAW", m_LONG_RAWTypes);
    m_allTypes.put("NUMBER", m_NUMBERTypes);
    m_allTypes.put("RAW", m_RAWTypes);
    m_allTypes.put("VARCHAR2", m_VARCHAR2Types);
  }
  
  public void mousePressed(MouseEvent e, Grid grid, int row, int col)
  {
    // populate the choice with the appropriate values before displaying it
    // for that particular cell

    // get the type in string format
    String type = (String)grid.getDataSource().getData(row, col);

    // get the set of available types for the type retrieved from the grid
    Hashtable lookup = (Hashtable)m_allTypes.get(type);
    // The array is sized from the table, so it holds every permitted name exactly once; for a cell
    // holding LONG that is three names: CLOB, LONG and VARCHAR2.
    String[] types = new String[lookup.size()];

    // move all of the type names from the Hashtable to the array
    int x = 0;
    // Names come out in Hashtable key order, which is not sorted, so the list order need not match
    // the order of the put calls.
    for (Enumeration e1 = lookup.keys(); e1.hasMoreElements();)
    {
      types[x++] = (String)e1.nextElement();
    }

    // pass the array containing the type names to the superclass
    setItems(types);

    // run the superclass's mouse handler method
    super.mousePressed(e, grid, row, col);
  }

}
