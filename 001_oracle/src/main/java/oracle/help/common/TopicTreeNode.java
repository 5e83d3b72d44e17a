package oracle.help.common;

import java.util.Vector;

/**
 * A node of a table of contents: a topic and the nodes below it. A navigator may keep its own
 * object for the node as client data.
 */
public class TopicTreeNode
{
  public TopicTreeNode(Topic topic)
  {
    _topic = topic;
  }

  public void addChild(TopicTreeNode child)
  {
    child._parent = this;
    _children.addElement(child);
  }

  /**
   * The topics of this node and of every node below it, in order.
   */
  public Topic[] getAllTopicsInSubTree()
  {
    // Order is depth-first: a node's topic comes before its children's, and children come in the
    // order added.
    Vector topics = new Vector();
    _collect(topics);

    Topic[] ret = new Topic[topics.size()];
    topics.copyInto(ret);
    return ret;
  }

  public TopicTreeNode getChild(int index)
  {
    // An index out of range throws ArrayIndexOutOfBoundsException.
    return (TopicTreeNode)_children.elementAt(index);
  }

  public int getChildCount()
  {
    return _children.size();
  }

  public Object getClientData()
  {
    return _clientData;
  }

  public TopicTreeNode getParent()
  {
    return _parent;
  }

  public Topic getTopic()
  {
    return _topic;
  }

  public void setClientData(Object data)
  {
    _clientData = data;
  }

  private void _collect(Vector topics)
  {
    // A node with no topic, such as a root, adds nothing, but its children are still collected.
    if (_topic != null)
      topics.addElement(_topic);

    for (int i = 0; i < _children.size(); i++)
      getChild(i)._collect(topics);
  }

  private Topic _topic;
  private TopicTreeNode _parent;
  private Vector _children = new Vector();
  private Object _clientData;
}
