/*
 * Supplies a flat list of database object names to list and tree widgets, filled by catalog
 * queries through a shared session manager. The type string given to the constructor picks the
 * query that refreshData runs, and also picks the item object that getData builds around each
 * name. The schema and policy group serve as bind values. refreshData first calls clearData, which
 * notifies listeners with an ITEMS_REMOVED event. It then replaces m_items and, for lists of mixed
 * object types, fills a parallel m_itemTypes array that is read by the same index.
 */
package oracle.sysman.vt.ac.lb;

import java.sql.SQLException;
import java.util.Enumeration;

import oracle.ewt.alert.Alert;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;

/**
 * Data source listing database objects (schemas, programs, tables, views)
 * queried through the session manager
 */
public class SQLDataSource implements OneDDataSource
{
  /**
   * Static field, so every instance runs its queries through this one session manager object.
   */
  private static DbSessionManager m_session = DbSessionManager.getInstance();
  // Listener manager, lazy instantiation
  private ListenerManager m_listeners;
  /**
   * Null until a query fills it, and again after clearData; getItemCount then reports 0.
   */
  private String[] m_items = null;
  /**
   * Entry i holds the object type of m_items[i]; only the PROGRAMS, VIEWSTABLES and
   * FGACVIEWSTABLES queries assign it.
   */
  private String[] m_itemTypes = null;
  private String m_type;
  private String m_schema;
  /**
   * Read only by the FGACVIEWSTABLES query, so setPolicyGroup has to run before refreshData for
   * that type.
   */
  private String m_policyGroup;

  /**
   * Shared by all instances; each constructor calls setPackage on it again.
   */
  private static MessageBundle m_msgBundle = 
      MessageBundle.getMessageBundle("Lbac");

  /**
   * Leaves m_schema null, which suits only SCHEMAS and FGACSCHEMAS, the two queries that bind no
   * schema.
   */
  public SQLDataSource(String type)
  {
    m_type = type;
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
  }

  public SQLDataSource(String type,String schema)
  {
    m_type = type;
    m_schema = schema;
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
  }

  public void addDataSourceListener (OneDDataSourceListener listener)
  {
    if (m_listeners == null)
      m_listeners = new ListenerManager ();
    m_listeners.addListener (listener);
  }

  /**
   * With 5 items, this sends one ITEMS_REMOVED event built with 0 and 5. m_items is set to null
   * before dispatch, so a listener that calls getItemCount sees 0. When nothing is loaded, no
   * event is sent.
   */
  public void clearData()
  { 
    OneDDataSourceEvent event;
    int items;
    if(m_items != null) {
      items = m_items.length;
      // items removed
      event = new OneDDataSourceEvent (this, OneDDataSourceEvent.ITEMS_REMOVED, 0, items);
      m_items = null;
      processEvent(event);
    }
  }

  /**
   * The index must lie in 0 to getItemCount()-1, and nothing checks it. SCHEMAS and FGACSCHEMAS
   * give a String copy, the other types wrap the name with m_schema, and an unknown type gives
   * null.
   */
  public Object getData (int index)
  {
    if(m_type.equals("SCHEMAS") ||
       m_type.equals("FGACSCHEMAS")) {
      return (new String(m_items[index]));
    }
    else if(m_type.equals("FUNCTION")) {
      return(new FuncItemData(m_schema,m_items[index],
                              "FUNCTION"));
    }
    else if(m_type.equals("PACKAGE")) {
      return(new FuncItemData(m_schema,m_items[index],
                              "PACKAGE"));
    }
    else if(m_type.equals("TABLE")) {
      return(new TableItemData(m_schema,m_items[index]));
    }
    else if(m_type.equals("PROGRAMS")) {
      // Reads m_itemTypes at the same index, so the name and type arrays must line up entry by
      // entry.
      return(new ProgramItemData(m_schema,m_items[index],
                                 m_itemTypes[index]));
    }
    else if(m_type.equals("VIEWSTABLES")) {
      return(new TableItemData(m_schema,m_items[index],
                               m_itemTypes[index]));
    }
    else if(m_type.equals("FGACVIEWSTABLES")) {
      return(new TableItemData(m_schema,m_items[index],
                               m_itemTypes[index]));
    }
    return null;
  }

  public int getItemCount()
  {
    if(m_items != null) {
      return(m_items.length);
    }
      return 0;
  }

    /**
     * Return the type of the database object at the specified index
     */
  public String getObjectType(int index) 
  {
    if(m_itemTypes != null) {
      return(m_itemTypes[index]);
    }
    return null;
  }

  /**
   * Calls the listener method that matches the event id on every registered listener; any other id
   * is ignored.
   */
  protected void processEvent (OneDDataSourceEvent event)
  {
    if (m_listeners != null)
    {
      Enumeration listeners = m_listeners.getListeners ();
      if (listeners != null)
      {
        int id = event.getID ();
        while (listeners.hasMoreElements ())
        {
          OneDDataSourceListener listener = (OneDDataSourceListener) listeners.nextElement ();
          switch(id)
          {
            case OneDDataSourceEvent.ITEMS_ADDED:
              listener.itemsAdded (event);
              break;

            case OneDDataSourceEvent.ITEMS_REMOVED:
              listener.itemsRemoved (event);
              break;

            case OneDDataSourceEvent.ITEMS_INVALID:
              listener.invalidateItems (event);
              break;
          } 
        }
      }
    }
  }

  /**
   * Clears first, so listeners are told that the old items are gone before the arrays are
   * replaced.
   */
  public void refreshData()
  {
    clearData();
    // Both bind arrays are built on every call, even though each query uses at most one of them.
    String[] bindSchema = new String[1];
    bindSchema[0] = m_schema;
    String[] bindSchemaAndGroup = new String[2];
    bindSchemaAndGroup[0] = m_schema;
    bindSchemaAndGroup[1] = m_policyGroup;

    try 
    { 
      // SCHEMAS lists every user and FGACSCHEMAS lists distinct owners from all_policy_groups;
      // neither query takes binds.
      if(m_type.equals("SCHEMAS")) {
        m_items = m_session.executeQuery("SELECT username FROM all_users ORDER by username");
      }
      else if(m_type.equals("FGACSCHEMAS")) {
        m_items = m_session.executeQuery("SELECT unique(object_owner) from all_policy_groups ORDER BY object_owner");
      }
      else if(m_type.equals("PROGRAMS")) {
        // Names and types come from two queries that share the same filter and ORDER BY
        // object_name, so row i of each describes the same object.
        m_items = m_session.executeQueryWithBinds(
              "SELECT object_name FROM all_objects WHERE owner = ? AND       (object_type = 'PROCEDURE' OR        object_type = 'PACKAGE' OR        object_type = 'FUNCTION') ORDER BY object_name",bindSchema);
        m_itemTypes = m_session.executeQueryWithBinds(
               "SELECT object_type FROM all_objects WHERE owner = ? AND       (object_type = 'PROCEDURE' OR        object_type = 'PACKAGE' OR        object_type = 'FUNCTION') ORDER BY object_name",bindSchema);
      }
      else if(m_type.equals("FUNCTION")) {
        m_items = m_session.executeQueryWithBinds(
            "SELECT object_name FROM all_objects WHERE owner = ? AND       object_type = 'FUNCTION' ORDER BY object_name",bindSchema);
      }
      else if(m_type.equals("PACKAGE")) {
        m_items = m_session.executeQueryWithBinds(
            "SELECT object_name FROM all_objects WHERE owner = ? AND       object_type = 'PACKAGE' ORDER BY object_name",bindSchema);
      }
      else if(m_type.equals("TABLE")) {
        m_items = m_session.executeQueryWithBinds(
            "SELECT object_name FROM all_objects WHERE owner = ? AND       object_type = 'TABLE' ORDER BY object_name",bindSchema);
      }
      else if(m_type.equals("VIEWSTABLES")) {
        m_items = m_session.executeQueryWithBinds(
            "SELECT object_name FROM all_objects WHERE owner = ? AND (object_type = 'TABLE' or object_type = 'VIEW') ORDER BY object_name",bindSchema);
        m_itemTypes = m_session.executeQueryWithBinds(
                       "SELECT object_type FROM all_objects WHERE owner = ? AND (object_type = 'TABLE' or object_type = 'VIEW') ORDER BY object_name",bindSchema);
      }
      else if(m_type.equals("FGACVIEWSTABLES")) {
        m_items = m_session.executeQueryWithBinds(
            "SELECT object_name from all_policy_groups WHERE object_owner = ? AND policy_group = ? ORDER BY object_name",bindSchemaAndGroup);
        // The type query joins differently from the name query; both sort by object name, so
        // pairing by index assumes both return rows in matching order.
        m_itemTypes = m_session.executeQueryWithBinds(
                       "SELECT a.object_type FROM all_objects a, all_policy_groups b WHERE a.object_name = b.object_name AND a.owner = b.object_owner AND b.object_owner = ? AND b.policy_group = ? ORDER BY b.object_name",bindSchemaAndGroup);
      }      
   } 
   catch (SQLException e)   {
     // If the first query fails, m_items stays null from clearData and the list shows no items.
     // The dialog shows the driver's message under the title from message 2050.
     Alert errorDialog = new Alert( new BufferedFrame() ,e.getMessage(), 0, 1);
     ( ( BufferedDialog )errorDialog).setTitle(m_msgBundle.getMessage("2050",false));
     errorDialog.setVisible(true);
   }

  }

  public void removeDataSourceListener (OneDDataSourceListener listener)
  {
    m_listeners.removeListener (listener);
  }

  /**
   * Does nothing, so the list cannot be edited through this interface.
   */
  public void setData (int index, Object data)
  {
  }

  public void setPolicyGroup(String policyGroup)
  {
    m_policyGroup = policyGroup;
  }



}
