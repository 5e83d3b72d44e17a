package oracle.help.common;

/**
 * A topic with a label, a target and the view it came from.
 */
public class SimpleTopic extends Topic
{
  public SimpleTopic()
  {
    // No label, target or view, so hasTarget is false until setTarget is called.
    this(null, null, null);
  }

  public SimpleTopic(String label, Target target, View view)
  {
    _label = label;
    _target = target;
    // The view has no setter and stays as given here.
    _view = view;
  }

  public String getLabel()
  {
    return _label;
  }

  public Target getTarget()
  {
    return _target;
  }

  public View getView()
  {
    return _view;
  }

  public void setLabel(String label)
  {
    _label = label;
  }

  public void setTarget(Target target)
  {
    _target = target;
  }

  private String _label;
  private Target _target;
  private View _view;
}
