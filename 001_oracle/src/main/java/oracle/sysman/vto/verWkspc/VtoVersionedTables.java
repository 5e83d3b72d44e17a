package oracle.sysman.vto.verWkspc;

import java.awt.Dimension;
import java.util.Vector;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.verWkspc.VboVersionedTables;
import oracle.sysman.vbo.verWkspc.VboVersionedTablesHelper;
import oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.verWkspc.SchemaItem;
import oracle.sysman.vxx.verWkspc.SchemaItemListUtils;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

/**
 * Keeps two local lists of SchemaItems, one for all schemas and one for versioned schemas, and
 * mirrors tree edits into them; the boolean "all" on most methods picks which list is used.
 */
public class VtoVersionedTables
  extends VtoDBObject
{
  //
  // Some IDs to identify pages.
  //
  public static final int GENERAL_PAGE = 0;

  //
  // How many pages does the property sheet have?
  //
  public final static int NUM_PAGES = 1;

  private VboDBServer m_dbServer = null;
  private VdbIDLSession m_session = null;
  private String m_Name;

  // Backend object to access
  private VboVersionedTables m_vboObject = null;

  /**
   * Both lists are filled by initializeTables and then changed in place by the add and remove
   * methods, so indexes handed back refer to positions in these vectors.
   */
  private Vector m_allSchemas = new Vector();
  private Vector m_versionedSchemas = new Vector();

  /**
   * Constructs a new VtoVersionedTables for the named backend object.
   * 
   * @param name The name of the object
   * @param sess The session to be used for DB activities
   * @param navigationModel Passed on to the base class
   * @param dbInst The database server
   */
  public VtoVersionedTables(String name, VdbIDLSession sess, int navigationModel, VboDBServer dbInst)
      throws VtoCreationFailureException
  {
    //
    // Pass this data on to the base class since it needs it to identify
    // the backend object.
    //
    super("oracle.sysman.vbo.verWkspc.VboVersionedTables", name, sess, navigationModel, dbInst);
    m_dbServer = dbInst;
    m_session = sess;
    m_Name = name;
    m_vboObject = VboVersionedTablesHelper.narrow(getBackendObj());

  }

  /**
   * Constructs a new VtoVersionedTables without a name.
   * 
   * @param sess The session to be used for DB activities
   * @param dbInst The database server
   */
  public VtoVersionedTables(VdbIDLSession sess, VboDBServer dbInst)
      throws VtoCreationFailureException
  {
    // This constructor names the same backend class as the named constructor does, and leaves
    // m_Name unset.
    super("oracle.sysman.vbo.verWkspc.VboVersionedTables", sess, dbInst);
    m_dbServer = dbInst;
    m_session = sess;
    m_vboObject = VboVersionedTablesHelper.narrow(getBackendObj());

  }

  /**
   * Returns the position of the new schema in the chosen list, or -1 if creation failed. The
   * schema starts with an empty table list, so later table lookups find a non-null vector and do
   * not fetch from the backend.
   */
  public int addSchema(String schemaName, boolean all)
  {
    int index = -1;

    try
    {
      Vector tableNames = new Vector();

      SchemaItem newSchema = new SchemaItem(schemaName, tableNames);

      if (all == true)
      {
        m_allSchemas.addElement(newSchema);
        index = m_allSchemas.size() - 1;
      }
      else
      {
        m_versionedSchemas.addElement(newSchema);
        index = m_versionedSchemas.size() - 1;
      }
    }
    catch (Throwable t)
    {
      VerWkspcUtilities.displayExceptionBox(t);
    }
    finally
    {
      // Returning from finally discards any exception, so callers only ever see -1 on failure.
      return index;
    }
  }

  /**
   * Returns the index the table will occupy, which is the old size of the list; for example a
   * schema holding 3 tables gives index 3. Gives -1 if the table list could not be obtained.
   */
  public int addTable(String tableName, String schemaName, boolean all)
  {
    int index = -1;

    try
    {
      // Passing true loads the schema's tables from the backend if they are not yet cached, so
      // adding to an unloaded schema keeps its existing tables.
      Vector tableVector = getTablesForSchema(schemaName, all, true);

      // the new table goes at the end
      index = tableVector.size();
      tableVector.addElement(tableName);
    }
    catch (Throwable t)
    {
      VerWkspcUtilities.displayExceptionBox(t);
    }
    finally
    {
      return index;
    }
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  /**
   * Asks the backend object whether versioning is being disabled.
   */
  public boolean disablingVersioning()
  {
    try
    {
      return m_vboObject.disablingVersioning();
    }
    catch (Throwable t)
    {
      VerWkspcUtilities.displayExceptionBox(t);
      return false;
    }
  }

  public java.lang.String getDisplayName()
  {
     return MessageHelper.getMessage("1059");
  }

  /**
   * @return The minimum page size for the property sheet.
   */
  public Dimension getMinimumPageSize()
  {
    return new Dimension(400, 400);
  }

  /**
   * Returns the number of advanced pages for this property sheet. There is only one page.
   * 
   * @return The number of advanced pages in the property sheet
   */
  public int getNumAdvancedPages()
  {
    return 1;
  }

  /**
   * @return The number of Basic pages of the property sheet. Since
   * there will only be one, we return the constant 1.
   */
  public int getNumBasicPages()
  {
    return NUM_PAGES;
  }

  protected VtoVerWkspcPropertySheet getPSDerived()
  {
    return (VtoVerWkspcPropertySheet) getPropSheet();
  }

  /**
   * Returns the property page at the index panelIndex.
   * 
   * @param panelIndex the index of the chosen page we want
   * @return the page at the chosen index, or null if there is none
   */
  public VtoPropertyPage getPageAt(int panelIndex)
  {
    VtoPropertyPage propPage = null;

    switch (panelIndex)
    {
    case GENERAL_PAGE:
      propPage = new TablesGeneralPage(m_vboObject, this);
      break;
    }

    return propPage;
  }

  /**
   * @return The preferred page size for the property sheet.
   */
  public Dimension getPreferredPageSize()
  {
    return new Dimension(500, 515);
  }

  public java.lang.String getPropertySheetClassName()
  {
    String className = "oracle.sysman.vto.verWkspc.VtoVerWkspcPropertySheet";
    return className;
  }

  /**
   * Returns 0 when the selected list is null.
   */
  public int getSchemaCount(boolean all)
  {
    int sc = 0;

    Vector schemaVector = getSchemaItems(all);

    if (schemaVector != null)
    {
      sc = schemaVector.size();
    }

    return sc;
  }

  /**
   * Get the vector in this delegator that should be updated when items are added or removed
   * from the tree.
   * 
   * @param allSchemas if true, then all schemas should be returned, otherwise only the
   *          versioned ones
   * @return the vector of SchemaItems associated with the requested tree view.
   */
  private Vector getSchemaItems(boolean allSchemas)
  {
    Vector vec;
    
    if (allSchemas == true)
        vec = m_allSchemas;
    else
        vec = m_versionedSchemas;
    
    return vec;
  }
  
  /**
   * The index counts positions in the name list built from the selected SchemaItem list, so it
   * matches the order used by addSchema and removeSchema.
   */
  public String getSchemaName(int index, boolean all)
  {
    Vector schemaVector;
    if (all)
    {
      schemaVector = getSchemaNames();
    }
    else
    {
      schemaVector = getVersionedSchemaNames();
    }
    String schemaName = (String) schemaVector.elementAt(index);
    return schemaName;
  }

  public Vector getSchemaNames()
  {
    return SchemaItemListUtils.getSchemaNames(m_allSchemas);
  }

  /**
   * With initialize false, a schema whose tables were never loaded reports 0 tables instead of
   * calling the backend.
   */
  public int getTableCount(String schemaName, boolean all, boolean initialize)
  {
    int tc = 0;
    Vector tablesVector = getTablesForSchema(schemaName, all, initialize);

    if (tablesVector != null)
    {
      tc = tablesVector.size();
    }

    return tc;
  }

  public String getTableName(String schemaName, int index, boolean all)
  {
    Vector tableVector = getTablesForSchema(schemaName, all, true);
    String tableName = (String) tableVector.elementAt(index);
    return tableName;
  }

  /**
   * Returns the cached table vector for the schema, loading and caching it from the backend only
   * when none is cached and initialize is true. May return null if nothing is cached and loading
   * is off or fails.
   */
  public Vector getTablesForSchema(String schemaName, boolean allSchemas, boolean initialize)
  {
    Vector schemaVector = null;
    
    try
    {
      if (allSchemas == false)
        schemaVector = SchemaItemListUtils.getTablesVectorForSchema(m_versionedSchemas, schemaName);
      else
        schemaVector = SchemaItemListUtils.getTablesVectorForSchema(m_allSchemas, schemaName);
        
      if (schemaVector == null && initialize == true)
      {
        // The backend flag is the inverse of allSchemas: true asks for the versioned tables.
        schemaVector = VerWkspcUtilities
            .getVectorFromArray(m_vboObject.getTableNamesForSchema(schemaName,
                (allSchemas == true) ? false : true));

        // The fetched vector is stored back so later calls return the same instance, and edits
        // made through addTable and removeTable persist.
        if (allSchemas == false)
          SchemaItemListUtils.setTablesVectorForSchema(m_versionedSchemas, schemaName, schemaVector);
        else
          SchemaItemListUtils.setTablesVectorForSchema(m_allSchemas, schemaName, schemaVector);
      }
    }
    catch (Throwable t)
    {
      VerWkspcUtilities.displayExceptionBox(t);
    }

    return schemaVector;
  }

  public java.lang.String getType()
  {
    return "oracle_sysman_ver_wkspc";
  }

  public Vector getVersionedSchemaNames()
  {
    return SchemaItemListUtils.getSchemaNames(m_versionedSchemas);
  }

  /**
   * Populate all the various vectors of table names with the schemas.
   */
  public void initializeTables()
  {
    try
    {
      m_allSchemas.removeAllElements();
      m_versionedSchemas.removeAllElements();
      
      SchemasWithTables[] allSchemaList = m_vboObject.getAllSchemas();
      
      // A null array from the backend leaves the corresponding list empty.
      if ( allSchemaList != null)
      {
        populateVector(m_allSchemas, allSchemaList);
      }
  
      SchemasWithTables[] versionedSchemaList = m_vboObject.getVersionedSchemas();
      if (versionedSchemaList != null)
      {
        populateVector(m_versionedSchemas, versionedSchemaList);
      }
    }
    catch (Throwable t)
    {
      VerWkspcUtilities.displayExceptionBox(t);
    }
  }

  public boolean isSchemaInTree(String schemaName, boolean allSchemas)
  {
    boolean isInTree; 
      
    if (SchemaItemListUtils.findSchemaInSchemaItemList(schemaName, getSchemaItems(allSchemas)) == -1)
      isInTree = false;
    else
      isInTree = true;
  
    return isInTree;
  }

  /**
   * Sends both lists to the backend in one call; as in getTablesForSchema the last flag is true
   * for the versioned view. The local lists are not changed here.
   */
  public void modifyTablesAndSchemas(Vector addList, Vector removeList, boolean multiSelect,
      boolean allSchemas)
  {
    try
    {
      m_vboObject.addRemoveTablesAndSchemas(
          VerWkspcUtilities.getStringSequenceFromVector(addList),
          VerWkspcUtilities.getStringSequenceFromVector(removeList), multiSelect,
          (allSchemas == true) ? false : true);
    }
    catch (Throwable t)
    {
      VerWkspcUtilities.displayExceptionBox(t);
    }
  }

  private void populateVector(Vector vectorToPopulate, SchemasWithTables[] list)
  {
    // For each schema present in the list, create a new SchemaItem with
    // the corresponding table name list (also acquired from the list).
    int numSchemas = list.length;
    SchemasWithTables nextSchemaWithTables;
    String nextSchemaName;
    Vector tableNames;
    SchemaItem nextSchemaItem;

    for (int i = 0; i < numSchemas; i++)
    {
      nextSchemaWithTables = list[i];
      nextSchemaName = nextSchemaWithTables.schemaName;
      tableNames = VerWkspcUtilities.getVectorFromArray(nextSchemaWithTables.tableNames);
      nextSchemaItem = new SchemaItem(nextSchemaName, tableNames);
      vectorToPopulate.addElement(nextSchemaItem);
    }
  }

  /**
   * Returns the removed schema's former index, or -1 when it is not in the selected list; that
   * case raises an exception only to show the error box.
   */
  public int removeSchema(String schemaName, boolean all)
  {
    int index = -1;

    try
    {
      Vector schemaVector = getSchemaItems(all);
      index = SchemaItemListUtils.findSchemaInSchemaItemList(schemaName, schemaVector);

      if (index != -1)
      {
        schemaVector.removeElementAt(index);
      }
      else
      {
        throw new VerWkspcInternalException();
      }
    }
    catch (Throwable t)
    {
      VerWkspcUtilities.displayExceptionBox(t);
    }
    finally
    {
      return index;
    }
  }

  /**
   * Returns the table's former index, or -1 if it was not present. Only the first matching name is
   * removed.
   */
  public int removeTable(String tableName, String schemaName, boolean all)
  {
    int index = -1;

    try
    {
      Vector tableVector = getTablesForSchema(schemaName, all, true);
      index = tableVector.indexOf(tableName);
      tableVector.removeElement(tableName);
    }
    catch (Throwable t)
    {
      VerWkspcUtilities.displayExceptionBox(t);
    }
    finally
    {
      return index;
    }
  }

  /**
   * True when the schema has no tables left, or when its table list could not be obtained.
   */
  public boolean shouldRemoveSchema(String schemaName, boolean all)
  {
    boolean shouldRemoveSchema = true;
    Vector tablesVector = getTablesForSchema(schemaName, all, true);
    
    if (tablesVector != null && tablesVector.isEmpty() == false)
    {
      shouldRemoveSchema = false;
    }
    
    return shouldRemoveSchema;
  }
}
