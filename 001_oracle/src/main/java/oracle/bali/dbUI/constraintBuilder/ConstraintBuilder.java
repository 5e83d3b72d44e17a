/*
 * Keeps the condition as a tree of Node objects under _root: leaves hold a ConstraintComponent,
 * and groups hold AND, OR or NOT with their children. Each edit changes the tree, and most then
 * flatten it with _normalize. _changed then throws the whole view away, builds it again from the
 * root and fires "dataConstraint" and "selectionCount". The selection lives in each node's
 * selected flag; mouse presses set it and _selected reads it back in tree order. getDataConstraint
 * turns the tree into DCOperator nodes on each call, and setDataConstraint turns one back into
 * nodes through the factory.
 */
package oracle.bali.dbUI.constraintBuilder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.bali.dbUI.constraint.DCDescriptor;
import oracle.bali.dbUI.constraint.DCOperator;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.constraintComponent.ConstraintCompFactory;
import oracle.bali.dbUI.constraintComponent.ConstraintComponent;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.painter.FixedBorderPainter;

/**
 * Builds a condition (a WHERE clause) as a tree: the leaves are conditions edited by constraint
 * components, joined by AND and OR groups and negated by NOT. A click selects a condition or a
 * group (with Control, adds it to the selection); the selection is joined by AND or OR, negated
 * or deleted. A right click on a condition shows a menu of these actions. The properties
 * "dataConstraint" and "selectionCount" tell of changes.
 */
public class ConstraintBuilder extends LWContainer
{
  public ConstraintBuilder()
  {
    setLayout(new BorderLayout());
  }

  public void setConstraintCompFactory(ConstraintCompFactory factory)
  {
    _factory = factory;
  }

  public void setDataDescriptorProvider(DataDescriptorProvider provider)
  {
    _provider = provider;
  }

  /** Adds a condition, joined by AND with those there are. */
  public void addConstraintComponent(ConstraintComponent component)
  {
    // A new leaf never merges into other groups: an AND root gets it appended, and any other root
    // (a leaf, an OR or a NOT) is wrapped, e.g. root OR(a,b) plus c gives AND(OR(a,b), c).
    Node leaf = new Node(component);
    if (_root == null)
      _root = leaf;
    else if (_root.op == DCOperator.AND)
      _root.add(leaf, -1);
    else
    {
      Node group = new Node(DCOperator.AND);
      group.add(_root, -1);
      group.add(leaf, -1);
      _root = group;
    }
    _changed();
  }

  /**
   * Joins the selection by AND (and) or OR. A single selected node is joined with a new
   * condition; several are grouped where the first of them is.
   */
  public void createAndOrOnSelection(boolean and)
  {
    String op = and ? DCOperator.AND : DCOperator.OR;
    // Pre-order, so first is the selected node highest and leftmost in the tree, and the new group
    // takes its place.
    Vector selected = _selected();
    if (selected.size() == 0)
      return;
    Node first = (Node) selected.elementAt(0);
    if (selected.size() == 1)
    {
      // Made with no descriptor and no condition, so the default factory gives a
      // MultiDescriptorComponent where the user picks the data; a null component cancels the whole
      // action.
      ConstraintComponent c = _factory().createConstraintComponent(_provider(), null, null);
      if (c == null)
        return;
      Node leaf = new Node(c);
      // Already inside a group of this operator, the new leaf goes right after the selected node
      // instead of nesting a second group, e.g. a selected in OR(a,b) gives OR(a,new,b).
      if (first.parent != null && first.parent.op == op)
        first.parent.add(leaf, first.parent.children.indexOf(first) + 1);
      else
      {
        Node group = new Node(op);
        // _replace must run before group.add(first), as it finds the slot through first.parent,
        // which add then points at the group.
        _replace(first, group);
        group.add(first, -1);
        group.add(leaf, -1);
      }
    }
    else
    {
      Node group = new Node(op);
      // After _replace, first keeps its old parent pointer but is already out of that parent's
      // children, so the removal in the loop does nothing for it.
      _replace(first, group);
      for (int i = 0; i < selected.size(); i++)
      {
        Node n = (Node) selected.elementAt(i);
        if (n.parent != null && n.parent != group)
          n.parent.children.removeElement(n);
        group.add(n, -1);
      }
    }
    // _normalize drops the groups emptied by moving nodes out and unwraps those left with one
    // child.
    _clearSelection();
    _normalize();
    _changed();
  }

  /** Negates the one selected node, or takes away its NOT. */
  public void createNotOnSelection()
  {
    Vector selected = _selected();
    if (selected.size() != 1)
      return;
    Node n = (Node) selected.elementAt(0);
    // A NOT is replaced by its first child. No normalize follows, so e.g. an AND freed from a NOT
    // inside an AND stays nested until a later normalize such as simplifyLayout.
    if (n.op == DCOperator.NOT)
      _replace(n, (Node) n.children.elementAt(0));
    else
    {
      Node not = new Node(DCOperator.NOT);
      _replace(n, not);
      not.add(n, -1);
    }
    _clearSelection();
    _changed();
  }

  public void deleteSelectedComponents()
  {
    Vector selected = _selected();
    for (int i = 0; i < selected.size(); i++)
    {
      Node n = (Node) selected.elementAt(i);
      // Deleting the root clears the whole tree. A selected node inside a deleted subtree is only
      // taken out of that detached subtree.
      if (n == _root)
        _root = null;
      else if (n.parent != null)
        n.parent.children.removeElement(n);
    }
    _clearSelection();
    // E.g. deleting b from AND(a,b) leaves AND(a), which normalize turns into a alone as the root.
    _normalize();
    _changed();
  }

  /** Takes away groups of one node and merges groups into parents of the same operator. */
  public void simplifyLayout()
  {
    _normalize();
    _changed();
  }

  /** Puts a component in place of the one selected condition. */
  public void replaceSelectedComponent(ConstraintComponent component)
  {
    Vector selected = _selected();
    // Only a single selected leaf can be replaced; a selected group or several selected nodes make
    // this do nothing.
    if (selected.size() != 1 || ((Node) selected.elementAt(0)).component == null)
      return;
    Node leaf = new Node(component);
    _replace((Node) selected.elementAt(0), leaf);
    _clearSelection();
    _changed();
  }

  public int getLeafCount()
  {
    return (_root == null) ? 0 : _root.leafCount();
  }

  public int getSelectionCount()
  {
    return _selected().size();
  }

  /** The condition built, or null when there is none. */
  public DataConstraint getDataConstraint()
  {
    return (_root == null) ? null : _root.constraint();
  }

  /** Shows a condition, each of its comparisons in a component made by the factory. */
  public void setDataConstraint(DataConstraint constraint)
  {
    // If the factory makes no component for the constraint, the tree is empty.
    _root = (constraint == null) ? null : _fromConstraint(constraint);
    _normalize();
    _changed();
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    // This reaches each leaf component. Group labels and panels are not disabled, but mousePressed
    // checks the builder's isEnabled.
    if (_root != null)
      _root.setEnabled(enabled);
  }

  /**
   * The menu shown by a right click on a condition (atLeft when the click is left of its
   * component): join by AND or OR, negate, delete.
   */
  protected LWPopupMenu getMenuForSingleComponent(ConstraintComponent component, boolean atLeft)
  {
    ResourceBundle bundle = ResourceBundle.getBundle("oracle.bali.dbUI.resource.DBUIBundle",
                                                     Locale.getDefault());
    LWPopupMenu menu = new LWPopupMenu();
    // The index i picks the action: 0 AND, 1 OR, 2 NOT, 3 delete.
    String[] keys = { "CREATE_AND", "CREATE_OR", "CREATE_NOT", "DELETE" };
    for (int i = 0; i < keys.length; i++)
    {
      final int action = i;
      LWMenuItem item = new LWMenuItem(bundle.getString(keys[i]));
      item.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          if (action < 2)
            createAndOrOnSelection(action == 0);
          else if (action == 2)
            createNotOnSelection();
          else
            deleteSelectedComponents();
        }
      });
      menu.add(item);
    }
    return menu;
  }

  private ConstraintCompFactory _factory()
  {
    return (_factory != null) ? _factory : ConstraintCompFactory.getConstraintCompFactory();
  }

  private DataDescriptorProvider _provider()
  {
    if (_provider != null)
      return _provider;
    // A factory that also implements DataDescriptorProvider serves as the provider when none was
    // set. Otherwise the result is null and comparisons get no descriptor.
    return (_factory instanceof DataDescriptorProvider) ? (DataDescriptorProvider) _factory
                                                        : null;
  }

  private Node _fromConstraint(DataConstraint dc)
  {
    if (dc instanceof DCOperator)
    {
      DCOperator op = (DCOperator) dc;
      String name = op.getOperator();
      // Maps the name back to the DCOperator constant itself, since nodes compare op by identity.
      // Any other operator, such as EQUAL, becomes a leaf below.
      String group = DCOperator.AND.equals(name) ? DCOperator.AND
                     : DCOperator.OR.equals(name) ? DCOperator.OR
                     : DCOperator.NOT.equals(name) ? DCOperator.NOT : null;
      if (group != null)
      {
        Node n = new Node(group);
        for (int i = 0; i < op.getOperandCount(); i++)
        {
          Node child = _fromConstraint(op.getOperand(i));
          // Operands that yield no component are dropped rather than kept as empty nodes.
          if (child != null)
            n.add(child, -1);
        }
        return n;
      }
    }
    // Comparisons, free-form text and anything else become one leaf, edited by the factory's
    // component with the descriptor that the constraint names.
    ConstraintComponent c = _factory().createConstraintComponent(_provider(), _descriptor(dc), dc);
    return (c == null) ? null : new Node(c);
  }

  /** The provider's descriptor that a comparison names, or null. */
  private DataDescriptor _descriptor(DataConstraint dc)
  {
    DataDescriptorProvider provider = _provider();
    // Only a DCOperator whose first operand is a DCDescriptor names data, e.g. LESS with operands
    // DCDescriptor("price") and a DCConstant gives the provider's descriptor named price.
    if (provider == null || !(dc instanceof DCOperator) ||
        ((DCOperator) dc).getOperandCount() == 0 ||
        !(((DCOperator) dc).getOperand(0) instanceof DCDescriptor))
      return null;
    String name = ((DCDescriptor) ((DCOperator) dc).getOperand(0)).getName();
    // The first descriptor with that exact name wins; no match returns null.
    for (int i = 0; i < provider.getDescriptorCount(); i++)
      if (provider.getDescriptor(i).getName().equals(name))
        return provider.getDescriptor(i);
    return null;
  }

  private void _replace(Node old, Node replacement)
  {
    // The replacement takes old's index, so sibling order stays the same; old.parent is left
    // unchanged.
    Node parent = old.parent;
    if (parent == null)
    {
      _root = replacement;
      replacement.parent = null;
    }
    else
    {
      int index = parent.children.indexOf(old);
      parent.children.removeElementAt(index);
      parent.add(replacement, index);
    }
  }

  private void _normalize()
  {
    // Node.normalize may return a child that still points at its removed group, so the root's
    // parent is cleared; _replace reads a null parent as the root.
    _root = (_root == null) ? null : _root.normalize();
    if (_root != null)
      _root.parent = null;
  }

  private Vector _selected()
  {
    Vector v = new Vector();
    if (_root != null)
      _root.collectSelected(v);
    return v;
  }

  private void _clearSelection()
  {
    if (_root != null)
      _root.clearSelection();
  }

  /** Shows the tree again and tells the listeners. */
  private void _changed()
  {
    // Each node's view() builds new panels, so the old ones are dropped and the whole tree is laid
    // out again.
    removeAll();
    if (_root != null)
      add(BorderLayout.NORTH, _root.view());
    invalidate();
    validate();
    repaint();
    firePropertyChange("dataConstraint", null, getDataConstraint());
    _selectionChanged();
  }

  private void _selectionChanged()
  {
    firePropertyChange("selectionCount", null, Integer.valueOf(getSelectionCount()));
  }

  /** A condition (component) or a group (op AND, OR or NOT) of the tree. */
  private class Node extends MouseAdapter implements PropertyChangeListener
  {
    /**
     * A leaf listens to its component so that each edit refires the builder's whole condition.
     */
    Node(ConstraintComponent c)
    {
      component = c;
      c.addPropertyChangeListener("dataConstraint", this);
    }

    Node(String op)
    {
      this.op = op;
    }

    void add(Node child, int index)
    {
      // Sets the parent but does not take the child out of an old parent's list; callers do that
      // first. A negative or too large index appends.
      child.parent = this;
      if (index < 0 || index > children.size())
        children.addElement(child);
      else
        children.insertElementAt(child, index);
    }

    int leafCount()
    {
      if (component != null)
        return 1;
      int n = 0;
      for (int i = 0; i < children.size(); i++)
        n += ((Node) children.elementAt(i)).leafCount();
      return n;
    }

    DataConstraint constraint()
    {
      // A leaf gives its component's condition, which may be null (e.g. empty free-form text).
      if (component != null)
        return component.getDataConstraint();
      Vector operands = new Vector();
      for (int i = 0; i < children.size(); i++)
      {
        DataConstraint c = ((Node) children.elementAt(i)).constraint();
        if (c != null)
          operands.addElement(c);
      }
      // Null operands are skipped. With none left the result is null, and one left under AND or OR
      // stands alone, e.g. AND(a, empty) gives a's condition. NOT always keeps its wrapper.
      if (operands.size() == 0)
        return null;
      if (operands.size() == 1 && op != DCOperator.NOT)
        return (DataConstraint) operands.elementAt(0);
      DataConstraint[] array = new DataConstraint[operands.size()];
      operands.copyInto(array);
      return new DCOperator(op, array);
    }

    Node normalize()
    {
      if (component != null)
        return this;
      Vector kept = new Vector();
      for (int i = 0; i < children.size(); i++)
      {
        // Post-order: each child is normalized first, so a merged child is already flat.
        Node c = ((Node) children.elementAt(i)).normalize();
        if (c == null)
          continue;
        // A child of the same operator is spliced in, e.g. AND(x, AND(y,z)) becomes AND(x,y,z).
        // Leaves have op null, so they never match, and NOT(NOT(x)) is kept.
        if (c.op == op && op != DCOperator.NOT)
          kept.addAll(c.children);
        else
          kept.addElement(c);
      }
      // Rebuilt through add so that every kept node, spliced grandchildren included, has its
      // parent pointing here.
      children = new Vector();
      for (int i = 0; i < kept.size(); i++)
        add((Node) kept.elementAt(i), -1);
      if (children.size() == 0)
        return null;
      // An AND or OR group of one returns its child; the caller's add or _normalize then resets
      // that child's parent.
      if (children.size() == 1 && op != DCOperator.NOT)
        return (Node) children.elementAt(0);
      return this;
    }

    void collectSelected(Vector v)
    {
      if (selected)
        v.addElement(this);
      for (int i = 0; i < children.size(); i++)
        ((Node) children.elementAt(i)).collectSelected(v);
    }

    void clearSelection()
    {
      selected = false;
      for (int i = 0; i < children.size(); i++)
        ((Node) children.elementAt(i)).clearSelection();
    }

    void setEnabled(boolean enabled)
    {
      if (component != null)
        component.setEnabled(enabled);
      for (int i = 0; i < children.size(); i++)
        ((Node) children.elementAt(i)).setEnabled(enabled);
    }

    /** A panel showing the node, highlighted when selected. */
    Component view()
    {
      // Each call makes a new panel and keeps it in _panel for selection painting. A press on the
      // panel's border reaches this node's listener.
      _panel = new LWContainer();
      _panel.setLayout(new BorderLayout(4, 0));
      _panel.setBorderPainter(new FixedBorderPainter(3, 3, 3, 3));
      if (component != null)
        _panel.add(BorderLayout.CENTER, component);
      else
      {
        // The NOT constant is "CREATE_NOT", so it is shown as "NOT"; AND and OR show their
        // constant.
        LWLabel label = new LWLabel(op == DCOperator.NOT ? "NOT" : op);
        // The label gets the listener too, so pressing the operator name selects the group.
        label.addMouseListener(this);
        _panel.add(BorderLayout.WEST, label);
        LWContainer list = new LWContainer();
        list.setLayout(new GridLayout(0, 1, 0, 2));
        for (int i = 0; i < children.size(); i++)
          list.add(((Node) children.elementAt(i)).view());
        _panel.add(BorderLayout.CENTER, list);
      }
      _panel.addMouseListener(this);
      _paintSelection();
      return _panel;
    }

    private void _paintSelection()
    {
      if (_panel != null)
        _panel.setBackground(selected ? UIManager.getColor(LookAndFeel.TEXT_HIGHLIGHT) : null);
    }

    public void mousePressed(MouseEvent e)
    {
      // isEnabled is the builder's. A press already consumed is skipped and each handled one is
      // consumed, so only one node acts on a press.
      if (!isEnabled() || e.isConsumed())
        return;
      e.consume();
      if (e.isPopupTrigger() || (e.getModifiers() & MouseEvent.BUTTON3_MASK) != 0)
      {
        // Only a leaf has a menu; a right press on a group does nothing.
        if (component == null)
          return;
        // The menu's actions work on the selection, so the selection is first made this leaf
        // alone.
        _root.clearSelection();
        selected = true;
        _root.repaintSelection();
        _selectionChanged();
        // True when the press lies left of the component inside its panel, e.g. on the border.
        boolean atLeft = e.getX() < component.getX();
        getMenuForSingleComponent(component, atLeft).popup(e.getComponent(), e.getX(), e.getY());
        return;
      }
      // Control toggles this node in or out of the selection; a plain press makes it the only
      // selected node.
      if (e.isControlDown())
        selected = !selected;
      else
      {
        _root.clearSelection();
        selected = true;
      }
      _root.repaintSelection();
      _selectionChanged();
    }

    void repaintSelection()
    {
      _paintSelection();
      if (_panel != null)
        _panel.repaint();
      for (int i = 0; i < children.size(); i++)
        ((Node) children.elementAt(i)).repaintSelection();
    }

    public void propertyChange(PropertyChangeEvent e)
    {
      // A leaf's edit refires the whole condition without rebuilding the view.
      firePropertyChange("dataConstraint", null, getDataConstraint());
    }

    /**
     * component is null for a group, op is null for a leaf, and parent is null for the root.
     */
    ConstraintComponent component;
    String op;
    Node parent;
    Vector children = new Vector();
    boolean selected;
    private LWContainer _panel;
  }

  private Node _root;
  private ConstraintCompFactory _factory;
  private DataDescriptorProvider _provider;
}
