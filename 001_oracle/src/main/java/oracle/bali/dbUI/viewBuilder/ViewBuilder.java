/*
 * Keeps one ViewBuilderComponent window per table in _components, in the order added, and the
 * links the user draws in _links. Drawing a link takes three calls made by the windows' mouse
 * handlers. startLinkCreation records the port and column, and continueLinkCreation moves the
 * loose end. finishLinkCreation clears that state, finds the window under the point and fires an
 * ADDING event; if no listener cancels it, it stores the Link and fires ADDED. paintInterior draws
 * the foreign keys of the tables shown and the stored links, and paintOverChildren draws the link
 * still being dragged.
 */
package oracle.bali.dbUI.viewBuilder;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Relationship;
import oracle.bali.dbUI.db.Table;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;

/**
 * Shows tables as windows on a desktop and the relationships between their columns as lines:
 * the foreign keys of the tables shown and the links the user draws from a column of one table
 * to a column of another.
 */
public class ViewBuilder extends DesktopContainer
{
  public ViewBuilder()
  {
  }

  /**
   * Read by the ViewBuilderComponent constructor and by addTable, so setting it affects only
   * tables added afterwards.
   */
  public ViewBuilderCustomizer getCustomizer()
  {
    return _customizer;
  }

  public void setCustomizer(ViewBuilderCustomizer customizer)
  {
    _customizer = customizer;
  }

  /**
   * Shows the table in a window of its own, below and to the right of the last one.
   */
  public void addTable(Table table)
  {
    // Windows are matched by identity, so adding the same table again does nothing.
    if (_getComponent(table) != null)
      return;
    ViewBuilderComponent component = new ViewBuilderComponent(this, table);
    if (_customizer != null)
      _customizer.customizeViewBuilderComponent(component, table);
    // Worked out before the window is added: the first table goes to (10, 10), the second to (30,
    // 30) and the third to (50, 50).
    int offset = 10 + 20 * _components.size();
    _components.addElement(component);
    addWindow(component, false);
    component.pack();
    component.setLocation(offset, offset);
    component.setVisible(true);
    invalidate();
    repaint();
  }

  /**
   * Sizes the windows added before the builder could be shown.
   */
  public void addNotify()
  {
    super.addNotify();
    for (int i = 0; i < _components.size(); i++)
    {
      ViewBuilderComponent component = (ViewBuilderComponent)_components.elementAt(i);
      // A window that is still zero wide is packed again now that the builder has been added to
      // its parent.
      if (component.getWidth() == 0)
        component.pack();
    }
  }

  /** The tables shown, or null when there are none. */
  public Table[] getTables()
  {
    // Returns null rather than an empty array.
    if (_components.isEmpty())
      return null;
    Table[] tables = new Table[_components.size()];
    for (int i = 0; i < tables.length; i++)
      tables[i] = ((ViewBuilderComponent)_components.elementAt(i)).getTable();
    return tables;
  }

  public Rectangle getTableBounds(Table table)
  {
    ViewBuilderComponent component = _getComponent(table);
    return (component == null) ? null : component.getBounds();
  }

  public void setTableBounds(Table table, Rectangle bounds)
  {
    ViewBuilderComponent component = _getComponent(table);
    if (component != null)
    {
      component.setBounds(bounds);
      repaint();
    }
  }

  /**
   * The manager is created on the first listener; synchronized with removal.
   */
  public synchronized void addRelationshipListener(VBRelationshipListener l)
  {
    if (_listeners == null)
      _listeners = new ListenerManager();
    _listeners.addListener(l);
  }

  public synchronized void removeRelationshipListener(VBRelationshipListener l)
  {
    if (_listeners != null)
      _listeners.removeListener(l);
  }

  /**
   * Called when the popup gesture is made on a column; shows nothing here.
   */
  public void displayPopupForColumn(Column column, int x, int y)
  {
  }

  /**
   * Starts a link from the column of the port at the point.
   */
  public void startLinkCreation(ViewBuilderLinkPort port, int x, int y)
  {
    // _linkEnd stays null when the press was not over a column. Then continueLinkCreation and
    // paintOverChildren do nothing and finishLinkCreation returns early.
    _linkPort = port;
    _linkColumn = port.getColumnAt(x, y);
    _linkEnd = (_linkColumn == null) ? null : new Point(x, y);
    repaint();
  }

  public void continueLinkCreation(int x, int y)
  {
    if (_linkEnd != null)
    {
      _linkEnd.setLocation(x, y);
      repaint();
    }
  }

  /**
   * Ends the link at the point: over a column of another table, a relationship from the first
   * column to it is added unless a listener cancels it.
   */
  public void finishLinkCreation(int x, int y)
  {
    // The state is copied and then cleared first, so the loose line is removed whatever the
    // outcome.
    Column from = _linkColumn;
    ViewBuilderLinkPort fromPort = _linkPort;
    _linkColumn = null;
    _linkEnd = null;
    _linkPort = null;
    repaint();
    if (from == null)
      return;

    for (int i = 0; i < _components.size(); i++)
    {
      ViewBuilderComponent c = (ViewBuilderComponent)_components.elementAt(i);
      // The starting window is skipped, so a link always joins two different windows. When windows
      // overlap, the first one added wins, not the top one.
      Column to = (c == fromPort) ? null : c.getColumnAt(x, y);
      if (to != null)
      {
        Relationship link = new Link(from, to);
        ViewBuilderEvent event =
          new ViewBuilderEvent(this, ViewBuilderEvent.RELATIONSHIP_ADDING, link);
        _fire(event);
        // A cancelled link is dropped. Either way the search stops at the first window hit.
        if (!event.isCancelled())
        {
          _links.addElement(link);
          repaint();
          _fire(new ViewBuilderEvent(this, ViewBuilderEvent.RELATIONSHIP_ADDED, link));
        }
        return;
      }
    }
  }

  public void paintInterior(Graphics g)
  {
    super.paintInterior(g);
    g.setColor(Color.black);
    for (int i = 0; i < _components.size(); i++)
    {
      Table table = ((ViewBuilderComponent)_components.elementAt(i)).getTable();
      // Foreign keys are read again on every paint. _paintRelationship draws one only when both of
      // its tables are shown.
      for (int k = 0; k < table.getForeignKeyCount(); k++)
        _paintRelationship(g, table.getForeignKey(k));
    }
    for (int i = 0; i < _links.size(); i++)
      _paintRelationship(g, (Relationship)_links.elementAt(i));
  }

  protected void paintOverChildren(Graphics g)
  {
    super.paintOverChildren(g);
    if (_linkEnd != null)
    {
      // The start sits on the side of the source window nearer to the loose end's x.
      Point start = _linkPort.getLinkPoint(_linkColumn, _linkEnd.x);
      g.setColor(Color.black);
      g.drawLine(start.x, start.y, _linkEnd.x, _linkEnd.y);
    }
  }

  private void _paintRelationship(Graphics g, Relationship relationship)
  {
    if (relationship == null)
      return;
    for (int i = 0; i < relationship.getColumnCount(); i++)
    {
      Column from = relationship.getColumn(i);
      Column to = relationship.getReferencedColumn(i);
      if ((from == null) || (to == null))
        continue;
      ViewBuilderComponent a = _getComponent(from.getTable());
      ViewBuilderComponent b = _getComponent(to.getTable());
      // Both end windows must exist and be visible, or that column pair is skipped.
      if ((a == null) || (b == null) || !a.isVisible() || !b.isVisible())
        continue;
      // Each end takes the side facing the other window's centre. For a at x 0 to 100 and b at 300
      // to 400, p is on a's right edge at 100 and q is on b's left edge at 300.
      Point p = a.getLinkPoint(from, b.getX() + b.getWidth() / 2);
      Point q = b.getLinkPoint(to, a.getX() + a.getWidth() / 2);
      g.drawLine(p.x, p.y, q.x, q.y);
    }
  }

  private ViewBuilderComponent _getComponent(Table table)
  {
    for (int i = 0; i < _components.size(); i++)
    {
      ViewBuilderComponent c = (ViewBuilderComponent)_components.elementAt(i);
      // Tables are compared by identity, not equals.
      if (c.getTable() == table)
        return c;
    }
    return null;
  }

  private void _fire(ViewBuilderEvent event)
  {
    if (_listeners == null)
      return;
    // The event ID picks the listener method; a null enumeration from the manager is treated as no
    // listeners.
    for (Enumeration e = _listeners.getListeners(); (e != null) && e.hasMoreElements();)
    {
      VBRelationshipListener l = (VBRelationshipListener)e.nextElement();
      switch (event.getID())
      {
        case ViewBuilderEvent.RELATIONSHIP_ADDING:
          l.relationshipAdding(event);
          break;
        case ViewBuilderEvent.RELATIONSHIP_ADDED:
          l.relationshipAdded(event);
          break;
        case ViewBuilderEvent.RELATIONSHIP_REMOVING:
          l.relationshipRemoving(event);
          break;
        case ViewBuilderEvent.RELATIONSHIP_REMOVED:
          l.relationshipRemoved(event);
          break;
      }
    }
  }

  /**
   * A link drawn by the user from one column to another.
   */
  private static class Link extends Relationship
  {
    Link(Column from, Column to)
    {
      _from = from;
      _to = to;
    }

    /**
     * Built from table and column names, e.g. EMP.DEPTNO-DEPT.DEPTNO; both columns need a table.
     */
    public String getName()
    {
      return _from.getTable().getName() + "." + _from.getName() + "-" +
             _to.getTable().getName() + "." + _to.getName();
    }

    public String getDisplayName(Locale locale)
    {
      return getName();
    }

    public int getColumnCount()
    {
      // A single column pair; getColumn and getReferencedColumn ignore the index.
      return 1;
    }

    public Column getColumn(int index)
    {
      return _from;
    }

    public Column getReferencedColumn(int index)
    {
      return _to;
    }

    public int getRelationshipType()
    {
      return 0;
    }

    private Column _from;
    private Column _to;
  }

  private ViewBuilderCustomizer _customizer;
  /**
   * Windows in the order added; _getComponent and finishLinkCreation search them in this order.
   */
  private Vector _components = new Vector();
  /**
   * Only the links drawn by the user; foreign keys are read from the tables when painting.
   */
  private Vector _links = new Vector();
  private ListenerManager _listeners;
  /**
   * These three describe the link being dragged and are all cleared when it ends.
   */
  private ViewBuilderLinkPort _linkPort;
  private Column _linkColumn;
  private Point _linkEnd;
}
