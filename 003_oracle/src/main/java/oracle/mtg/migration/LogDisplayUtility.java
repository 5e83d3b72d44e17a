package oracle.mtg.migration;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationUI.ImageAndLabel;
import oracle.mtg.migrationUI.Images;
import oracle.mtg.migrationUI.MigrationApp;

/**
 * utilities used to store and control the display of log messages
 */

public class LogDisplayUtility
{
  //  static strings defining column attributes
  public static final boolean kVisible = true;
  public static final boolean kHidden = false;
  
  /**
   * Built once from defaultColumnDescriptions by columnDescriptionMap() and then reused; it holds
   * the same description objects as the array.
   */
  private static Hashtable m_columnDescriptionMap = null;
  // the following defines the list of columns that can be displayed in the log table
  // the order is the order in which they will be displayed - as they are column names
  // other than the first column, there is the potential for inconsistence between the column name in the
  // log table and the name defined here. Beware!!
  public static LogColumnDescription defaultColumnDescriptions[] = { 
                                                                    new LogColumnDescription("MESSAGE_TYPE", LoggingImpl.MESSAGE_TYPE_STR, 20, kVisible, kVisible, false),
                                                                    new LogColumnDescription("LOG_ID", LoggingImpl.LOG_ID_STR, 70, kHidden, kVisible, false),
                                                                    new LogColumnDescription("LOG_DATE", LoggingImpl.DATE_STR, 140, kVisible, kHidden, false),
                                                                    new LogColumnDescription("PHASE", LoggingImpl.PHASE_STR, 60, kVisible, kVisible, false),
                                                                    new LogColumnDescription("LOG_MESSAGE", LoggingImpl.MESSAGE_STR, 605, kVisible, kVisible, true) ,
                                                                    new LogColumnDescription("PROJECT_ID", LoggingImpl.PROJECT_ID_STR, 40, kHidden, kVisible, false),
                                                                    new LogColumnDescription("OBJECT_ID", LoggingImpl.OBJECT_ID_STR, 70, kHidden, kVisible, false),
                                                                    new LogColumnDescription("SUBPHASE", LoggingImpl.SUBPHASE_STR, 70, kHidden, kVisible, false),
                                                                    new LogColumnDescription("OBJECT_TYPE", LoggingImpl.OBJECT_TYPE_STR, 70, kHidden, kVisible, false)
                                                                  };
 /**
  * initialize the display attributes of the log columns on the basis of the log display attributes defined in the 
  * application preferences.
  * note that this is only needed for the first initialization 
  */
  public static void initFromPreferences() {
    if (m_columnDescriptionMap != null) { // only needed for initializing once
      return;
    }
    Hashtable htable = (Hashtable) DataUtilities.deserialize(MigrationApp.APP.getPreferenceService().getLogColumnDisplayTable());
    Vector columnNames = (Vector) htable.get("COLUMN_NAME");
    Vector states = (Vector) htable.get("STATE");
    boolean isVisible[] = new boolean[states.size()];
    String names[] = new String[columnNames.size()];
    // Bounded by STATE's size, so COLUMN_NAME needs at least as many entries. A state greater than
    // 0 means visible.
    for (int  i=0; i < states.size(); i++) {
      names [i] = (String) columnNames.elementAt(i);
      isVisible[i] = ((Integer) states.elementAt(i)).intValue() > 0;
    }
    updateColumnDisplay(isVisible, names);
  }
 /**
   * returns a map defining the characteristics of all columns in the log table
   */
  public static Hashtable columnDescriptionMap() {
    if (m_columnDescriptionMap != null) {
      return m_columnDescriptionMap;
    } else {
      // Keyed by database column name, as updateColumnDisplay looks columns up by that name.
      m_columnDescriptionMap = new Hashtable(defaultColumnDescriptions.length);
      for (int i = 0; i < defaultColumnDescriptions.length; i++)
      {
        m_columnDescriptionMap.put(defaultColumnDescriptions[i].getName(), defaultColumnDescriptions[i]);
      }
    }
    return m_columnDescriptionMap;    
  }
  
  /**
   * define a hastable that is used to translate the log entry table column names to strings which can be displayed in the user interface
   */
  public static Hashtable getDisplayNameMap() {
    // Built fresh on every call from the default descriptions, whatever their visibility.
    Hashtable displayNameMap = new Hashtable(defaultColumnDescriptions.length);
    for (int i = 0; i < defaultColumnDescriptions.length; i++)
    {
      displayNameMap.put(defaultColumnDescriptions[i].getName(), defaultColumnDescriptions[i].getLabel());
    }
    return displayNameMap;
  }

  /**
   * make a two dimensional array defining all columns' values 
   */
  public static Object[][] makeLogDisplayStringsTable(Hashtable logTable, Vector vectorOfTypes) {
    int nRows = ((Vector) logTable.get("LOG_ID")).size();
    Object table[][] = new Object[getNumberOfDisplayedColumns()][nRows];
    vectorOfTypes.removeAllElements();
    Vector currentColumn;
    int columnIndex = 0;
    for (int i = 0; i < defaultColumnDescriptions.length; i++) {
      if (defaultColumnDescriptions[i].isVisible())  {
        currentColumn = (Vector) logTable.get(defaultColumnDescriptions[i].getName());
        int row = 0;
        for (Enumeration e = currentColumn.elements(); e.hasMoreElements();) {
          // The test is on the array index, not the visible position, so the image and type list
          // are produced only while MESSAGE_TYPE is visible.
          if (i == 0)  { // the first column is special for the log display - an image is used instead of a string
            int typeId = ((Integer) e.nextElement()).intValue();
            table[columnIndex][row] =_getTypeImage(typeId);
            vectorOfTypes.addElement(new Integer(typeId));
          } else {
            table[columnIndex][row] = e.nextElement().toString();
          }
          row++; // increment the row counter
        }
        columnIndex++; /* increment the colums only for displayed columns */
      }
    } 
    return table;
  }
  
  /**
   * returns the image approriate to the log message type
   */
  private static Image _getTypeImage(int typeId) {
    // Ids 0 and 5 both show the INFO image; an unknown id shows no image.
    switch (typeId) {
    case 0:
      return Images.INFO;
    case 1:
      return Images.ERROR;
    case 2:
      return Images.WARNING;
    case 3:
      return Images.SUMMARY;
    case 4:
      return Images.DEBUG;
    case 5:
      return Images.INFO;
    default:
      return null;
    }
  }  
   
  /**
    * convert the hashtable to one used for display in the user interface.
    * the main conversion is replacing integers used for phase descriptions with descriptive strings
    */
  public static Hashtable convertToDisplayStrings(Hashtable htable) {
    Vector phaseVector = (Vector) htable.get("PHASE");
    for (int i = 0; i < phaseVector.size(); i++) {
      int phase = ((Integer) phaseVector.elementAt(i)).intValue();
      phaseVector.setElementAt(LoggingImpl.PHASE_STRING[phase], i);
    }
    return htable;
  }
  /**
   * make an array defining all columns' values used to appropriate data in the log table
   */
  public static Object[] makeLogDisplayStrings(Hashtable logTableRow) {
    Object row[] = new Object[getNumberOfDisplayedColumns()];
    Object value;
    int columnIndex = 0;
    for (int i = 0; i < defaultColumnDescriptions.length; i++) {
      if (defaultColumnDescriptions[i].isVisible())  {
        // Like makeLogDisplayStringsTable, this tests the array index, so the image is produced
        // only while MESSAGE_TYPE is visible.
        if (i == 0) { // the first column is treated specially as an image is used
          Integer i1 = (Integer) logTableRow.get(defaultColumnDescriptions[i].getName());
          row[columnIndex++] = _getTypeImage(i1.intValue());
        } else {
          value = logTableRow.get(defaultColumnDescriptions[i].getName());
          // A missing column value throws a NullPointerException here.
          row[columnIndex++] =  value.toString();
        }
      }
    }    
    return row;
  }
  
  /**
   * get the total number of columns that can be displayed
   */
  public static int getMaxNumberOfDisplayedColumns() {
    return defaultColumnDescriptions.length;
  }
  /**
   * get the number of columns that are currently displayed
   */
  public static int getNumberOfDisplayedColumns() {
    int total = 0;
    for (int i = 0; i < defaultColumnDescriptions.length; i++) {
      total += defaultColumnDescriptions[i].isVisible()?1:0;
    }
    return total;
  }
  
  /**
   * get the string to use to sort on the column with the index specified as the argument
   */
  public static String getSortOnString(int index) {
    int visibleColumn = 0;
    for (int i = 0; i < defaultColumnDescriptions.length; i++) {
      if (defaultColumnDescriptions[i].isVisible()) {
        if (visibleColumn == index) {
          return defaultColumnDescriptions[i].getSortOnString();
        }
        visibleColumn++;
      }
    }
    // Reached when index is negative or not less than the visible count; the empty string adds no
    // sort.
    return ""; // should never get here
  }

  /**
   * get an array of headers for the currently visible log table columns
   */
  public static Object[] getLogHeaderStrings() {
    Object headerStrings[] = new Object[getNumberOfDisplayedColumns()];
    int columnIndex = 0;
    for (int i = 0; i < defaultColumnDescriptions.length; i++) {
      if (defaultColumnDescriptions[i].isVisible())  {
        if (i == 0) { // the first column is treated specially as an image is used
          // The image column gets an empty label.
          headerStrings[columnIndex++] = new ImageAndLabel(null, "");
        } else {
          headerStrings[columnIndex++] = new ImageAndLabel(null, defaultColumnDescriptions[i].getLabel());
        }
      }
    }
    
    return headerStrings;
  }
  
  /**
   * get an array of headers for the currently visible log table columns
   */
  public static String[] getColumnNames() {
    String columnNames[] = new String[getNumberOfDisplayedColumns()];
    int columnIndex = 0;
    for (int i = 0; i < defaultColumnDescriptions.length; i++) {
      if (defaultColumnDescriptions[i].isVisible())  {
        columnNames[columnIndex++] = defaultColumnDescriptions[i].getLabel();
      }
    }
    return columnNames;
  }

  /**
   * get an array of header widths for the currently visible log table columns
   */
  public static int[] getLogHeaderWidths() {
    int headerWidths[] = new int[getNumberOfDisplayedColumns()];
    int columnIndex = 0;
    for (int i = 0; i < defaultColumnDescriptions.length; i++) {
      if (defaultColumnDescriptions[i].isVisible())  {
          headerWidths[columnIndex++] = defaultColumnDescriptions[i].getWidth() ;
      }
    }
    return headerWidths;
  }

  /**
   * names must be at least as long as isVisible. Unknown names are skipped. This builds the
   * description map if it does not exist yet.
   */
  public static void updateColumnDisplay(boolean isVisible[], String names[]) {
    for (int i = 0; i < isVisible.length; i++) {
      LogColumnDescription colDescrip = ((LogColumnDescription) columnDescriptionMap().get(names[i]));
      if (colDescrip != null) {
        colDescrip.setVisible(isVisible[i]);
      }
    }
  }

  
  
  
}
