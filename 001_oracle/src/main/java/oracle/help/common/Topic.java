package oracle.help.common;

/**
 * A help topic: a label and, usually, a target to show.
 */
public abstract class Topic
{
  public abstract String getLabel();

  public abstract Target getTarget();

  public boolean hasTarget()
  {
    return (getTarget() != null);
  }

  public String toString()
  {
    // Lists that show a topic by toString show its label.
    return getLabel();
  }
}
