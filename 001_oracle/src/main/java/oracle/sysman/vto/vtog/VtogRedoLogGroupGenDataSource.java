/*
 * Adapts the members of a redo log group into a three-column table model and a one-dimensional
 * item list that share one row count. populate loads the group's members into a working list,
 * appends one new member at the end, and tells both kinds of listeners that the old rows were
 * removed and the new rows added. Cell reads come from that working list. Edits to the name and
 * path columns are written both to the list entry and to the group object. Table and list
 * listeners are kept in two separate managers, each created when its first listener registers.
 */
package oracle.sysman.vto.vtog;

import java.awt.Image;
import java.util.Enumeration;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogRedoLogGroup;
import oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMember;
import oracle.sysman.vbo.vbog.VbogRedoLogMemberList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtogRedoLogGroupGenDataSource
    implements
        TwoDDataSource,
        OneDDataSource
{

  // Members.
  private VbogRedoLogGroup       obj     = null;
  /**
   * Working list behind every row; while it is null the row and item counts are zero.
   */
  private VbogRedoLogMemberList  members = null;

  /**
   * Each manager is null until its first listener is added, so every method that fires events
   * checks for null first.
   */
  private ListenerManager        twoDManager;
  private ListenerManager        oneDManager;

  /**
   * Column indices used by getData and setData; they follow the order of getColumnHeaderStrings.
   */
  public static final int        NAME        = 0;
  public static final int        FILEPATH    = 1;
  public static final int        REUSE       = 2;

  /**
   * Equals the number of column constants, indices 0 to 2.
   */
  private int                    numColumns  = 3;

  static private ImageBundle     imgBundle   = new ImageBundle("Vtog");
  /**
   * Image that getData(int) returns for qualifying new members.
   */
  private Image                  headerImage = imgBundle.getImage("1100");

  private static MessageBundle msgBundle = new MessageBundle("Vtog");

  VtogRedoLogGroupGenDataSource()
  {
  }

  /**
   * void addDataSourceListener(OneDDataSourceListener listener)
   *
   * Method of interface OneDDataSource
   */
  public final void addDataSourceListener(OneDDataSourceListener listener)
  {
    // Removing a listener before any has been added does nothing, because the remove methods check
    // for a null manager.
    if (oneDManager == null)
    {
      oneDManager = new ListenerManager();
    }

    oneDManager.addListener(listener);
  }

  /**
   * void addDataSourceListener(TwoDDataSourceListener listener)
   */
  public final void addDataSourceListener(TwoDDataSourceListener listener)
  {
    if (twoDManager == null)
    {
      twoDManager = new ListenerManager();
    }
    twoDManager.addListener(listener);
  }

  /**
   * void addRows(int nRow, int rowCount)
   */
  public final void addRows(int numItem, int nRow)
  {
    // The first argument is the starting row and the second the number of rows, as in populate's
    // call with 0 and the count; a count of zero sends no event.
    if (nRow == 0)
    {
      return;
    }

    if (twoDManager != null)
    {
      Enumeration enumeration = twoDManager.getListeners();

      if (enumeration != null)
      {
        TwoDDataSourceEvent dataSourceEvent;

        dataSourceEvent = new TwoDDataSourceEvent(
            this,
            TwoDDataSourceEvent.ROWS_ADDED,
            numItem,
            nRow);

        // Delivers the same event object to each registered table listener in turn.
        do
        {
          if (!(enumeration.hasMoreElements()))
          {
            break;
          }

          ((TwoDDataSourceListener)
            enumeration.nextElement()).rowsAdded(dataSourceEvent);
        } while (true);
      }
    }

    // List listeners get a matching ITEMS_ADDED event with the same start and count, so a
    // one-dimensional view stays in step with the table.
    if (oneDManager != null)
    {
      Enumeration enum1 = oneDManager.getListeners();
      if (enum1 != null)
      {
        OneDDataSourceEvent oneDEvent = new OneDDataSourceEvent(
                                          this,
                                          OneDDataSourceEvent.ITEMS_ADDED,
                                          numItem,
                                          nRow);

        do
        {
          if (!enum1.hasMoreElements())
          {
            break;
          }
          ((OneDDataSourceListener)enum1.nextElement()).itemsAdded(oneDEvent);
        } while(true);
      }
    }

  }

  protected void debug(String message)
  {
  }

  /**
   * int getColumnCount()
   *
   */
  public int getColumnCount()
  {
    return numColumns;
  }

  /**
   * String[] getColumnHeaderStrings()
   *
   */
  public String[] getColumnHeaderStrings()
  {
    // The order must match NAME, FILEPATH and REUSE, or headers would sit over the wrong columns.
    return new String[]
    {
      msgBundle.getMessage("3033", false),
      msgBundle.getMessage("3080", false),
          msgBundle.getMessage("3063", false)
    };
  }

  /**
   * Object getData(int numItem)
   */
  public Object getData(int numItem)
  {
    Object object = null;

    // An index at or beyond the count returns null.
    if (numItem < getItemCount())
    {
      VbogRedoLogMember member = members.memberAtIndex(numItem);

      // Only a member flagged new that is not in the last row gets the image; with three rows, a
      // new member at index 1 shows it and one at index 2 does not.
      if (member.isNew && numItem < (getRowCount() - 1))
      {
        object = headerImage;
      }
    }

    return object;
  }

  /**
   * Object getData(int nColumn, int nRow)
   */
  public Object getData(int nColumn, int nRow)
  {
    Object object = null;
    // Requires populate to have set the member list first.
    VbogRedoLogMember member = members.memberAtIndex(nRow);
    boolean removeValue;

    // True only for the last row, which holds the member appended by populate; with three rows,
    // row 2 reads null in the name and path columns even though its path was set.
    removeValue = !(nRow != (getRowCount() - 1));
    switch (nColumn)
    {
      default:
        break;

      case NAME:
        if (removeValue)
        {
          return null;
        }
        object = member.memberName;
        break;

      case FILEPATH:
        if (removeValue)
        {
          return null;
        }
        object = member.filepath;
        break;

      case REUSE:
        // The reuse column reads as an empty string in every row; a column index outside 0 to 2
        // gives null.
        object = new String("");
        break;
    }

    return object;
  }

  /**
   * int getItemCount()
   *
   * Method of interface OneDDataSource.
   */
  public int getItemCount()
  {
    // The list view and the table share one count, so both report zero before populate.
    return getRowCount();
  }

  /**
   * int getRowCount()
   *
   */
  public int getRowCount()
  {
    if (members == null)
    {
      return 0;
    }

    return members.size();
  }

  /**
   * void invalidateCell(int nRow, int nColumn)
   */
  public final void invalidateCell(int nRow, int nColumn)
  {
    Enumeration enumeration;
    TwoDDataSourceEvent dataSourceEvent;

    if (twoDManager == null)
    {
      return;
    }

    enumeration = twoDManager.getListeners();
    if (enumeration == null)
    {
      return;
    }

    // The event covers exactly one row and one column, starting at the given indices.
    dataSourceEvent = new TwoDDataSourceEvent(
        this,
        TwoDDataSourceEvent.CELLS_INVALID,
        nRow,
        1,
        nColumn,
        1);

    do
    {
      if (!(enumeration.hasMoreElements()))
      {
        break;
      }

      ((TwoDDataSourceListener)
        enumeration.nextElement()).invalidateCells(dataSourceEvent);
    } while (true);
  }

  /**
   * void invalidateRows(int nRow, int rowCount)
   */
  public final void invalidateRows(int nRow, int nRowCount)
  {
    if (nRowCount == 0)
    {
      return;
    }

    if (twoDManager == null)
    {
      return;
    }

    Enumeration enumeration = twoDManager.getListeners();

    if (enumeration == null)
    {
      return;
    }

    TwoDDataSourceEvent dataSourceEvent;

    dataSourceEvent = new TwoDDataSourceEvent(
        this,
        TwoDDataSourceEvent.ROWS_INVALID,
        nRow,
        nRowCount);

    do
    {
      if (!(enumeration.hasMoreElements()))
      {
        break;
      }

      ((TwoDDataSourceListener)
        enumeration.nextElement()).invalidateRows(dataSourceEvent);
    } while (true);
  }

  /**
   * Loads the group's members and appends a new member with the given path.
   */
  void populate(
      VbogRedoLogGroup _obj,
      VbogRedoLogMemberList _members,
      String _newpath)
  {
    this.obj = _obj;
    this.members = _members;

    // The count comes from the list just passed in, before it is cleared; for example, a list
    // holding 4 entries fires removeRows(0, 4), and after loading a group with 2 members it holds
    // 3 entries and addRows(0, 3) fires.
    removeRows(0, getRowCount());

    // The list is refilled from the group, so anything it held before is dropped.
    members.removeAllMembers();

    try
    {
      VbogRedoLogMember memberList[] = obj.getMembers();
      int numLogMembers = memberList.length;
      for (short i = 0; i < numLogMembers; i++)
      {
        members.addMember(memberList[i]);
      }

      // The extra member takes the group's next ordinal and the supplied path, so it always
      // becomes the last row.
      VbogRedoLogMember aNewMember =
        VbogRedoLogMemberList.createAMember(obj.getNextMemberOrdinal());
      aNewMember.filepath = _newpath;
      members.addMember(
          aNewMember);

      addRows(0, getRowCount());
    }
    catch (VboInsufficientInitException e)
    {
      // When this exception is caught, the list keeps only the members added before the failure,
      // and no add event is sent.
      VxxtTRACE.out("Exception: VtogRedoLogGroupGenDataSource.populate(): " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * void removeDataSourceListener(OneDDataSourceListener listener)
   *
   */
  public final void removeDataSourceListener(OneDDataSourceListener listener)
  {
    if (oneDManager != null)
    {
      oneDManager.removeListener(listener);
    }
  }

  /**
   * void removeDataSourceListener(TwoDDataSourceListener listener)
   *
   */
  public final void removeDataSourceListener(TwoDDataSourceListener listener)
  {
    if (twoDManager != null)
    {
      twoDManager.removeListener(listener);
    }
  }

  /**
   * void removeRows(int nRow, int rowCount)
   */
  public final void removeRows(int nRow, int nRowCount)
  {
    if (nRowCount == 0)
    {
      return;
    }

    if (twoDManager != null)
    {
      Enumeration enumeration = twoDManager.getListeners();

      if (enumeration != null)
      {
        TwoDDataSourceEvent dataSourceEvent;

        dataSourceEvent = new TwoDDataSourceEvent(
            this,
            TwoDDataSourceEvent.ROWS_REMOVED,
            nRow,
            nRowCount);

        do
        {
          if (!(enumeration.hasMoreElements()))
          {
            break;
          }

          ((TwoDDataSourceListener)
            enumeration.nextElement()).rowsRemoved(dataSourceEvent);
        } while (true);
      }
    }

    if (oneDManager != null)
    {
      Enumeration enum1 = oneDManager.getListeners();
      if (enum1 != null)
      {
        OneDDataSourceEvent oneDEvent = new OneDDataSourceEvent(
                                          this,
                                          OneDDataSourceEvent.ITEMS_REMOVED,
                                          nRow,
                                          nRowCount);

        do
        {
          if (!enum1.hasMoreElements())
          {
            break;
          }
          ((OneDDataSourceListener)enum1.nextElement()).itemsRemoved(oneDEvent);
        } while(true);
      }
    }

  }

  /**
   * void setData(int nColumn, int nRow, Object value)
   */
  public void setData(int column, int row, Object value)
  {
    // update backend object with new value.
    VbogRedoLogMember member = members.memberAtIndex(row);
    try
    {
      // Only NAME and FILEPATH are written back; for the reuse column or any other index the value
      // is ignored.
      if (column == NAME)
      {
        String name = (String) value;
        if (name != null)
        {
          // An equal or null value skips the backend call; the row index is cast to short and used
          // as the member's position in the group.
          if (!name.equals(member.memberName) && value != null)
          {
            member.memberName = name;
            obj.setMemberName((short) row, name);
          } else
          {
            // Value is the same.  Don't do anything.
          }
        }
      } else if (column == FILEPATH)
      {
        String path = (String) value;
        if (path != null)
        {
          if (!path.equals(member.filepath) && value != null)
          {
            member.filepath = path;
            obj.setMemberPath((short) row, path);
          } else
          {
            // Value is the same.  Don't do anything.
          }
        }
      }
    }
    catch (VboInsufficientInitException e)
    {
      // The list entry has already been given the new value before the backend call, so it keeps
      // that value if the call fails.
      VxxtTRACE.out("Exception: VtogRedoLogGroupGenDataSource.setData(): " + e.getMessage());
      e.printStackTrace();
    }
  }

  public void setData(int row, Object value)
  {

  }
}
