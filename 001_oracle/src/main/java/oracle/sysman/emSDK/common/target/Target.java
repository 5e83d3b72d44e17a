/*
 * Holds a target's name and type, converts it to and from the VdnTarget form, and compares targets
 * by both fields so they can serve as hash keys.
 */
package oracle.sysman.emSDK.common.target;

import oracle.sysman.vdn.VdnTarget;

/**
 * A managed target: its name and its type (such as oracle_sysman_database).
 */
public class Target implements java.io.Serializable
{
  public String name;
  public String type;

  public Target(String name, String type)
  {
    this.name = name;
    this.type = type;
  }

  public Target(VdnTarget target)
  {
    this(target.name, target.type);
  }

  public String getName()
  {
    return name;
  }

  public String getType()
  {
    return type;
  }

  public VdnTarget toVdn()
  {
    return new VdnTarget(name, type);
  }

  public static VdnTarget[] toVdnArray(Target[] targets)
  {
    // A null array yields an empty array rather than null, and each element is converted in order,
    // so result[i] always matches targets[i].
    VdnTarget[] result = new VdnTarget[targets == null ? 0 : targets.length];
    for (int i = 0; i < result.length; i++)
      result[i] = targets[i].toVdn();
    return result;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof Target))
      return false;
    Target t = (Target) o;
    // String.valueOf turns a null field into "null", so two targets with null names compare equal;
    // this matches hashCode, whose concatenation also writes null as "null".
    return String.valueOf(name).equals(String.valueOf(t.name))
      && String.valueOf(type).equals(String.valueOf(t.type));
  }

  public int hashCode()
  {
    return (name + "/" + type).hashCode();
  }

  public String toString()
  {
    return name + " (" + type + ")";
  }
}
