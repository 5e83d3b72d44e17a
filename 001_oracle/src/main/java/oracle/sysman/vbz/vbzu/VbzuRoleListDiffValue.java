/*
 * A role-name list that inherits all its list handling and comparison from VbzuCommaListDiffValue
 * and adds only a serialization version.
 */
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

/**
 * A list of role names.
 */
public class VbzuRoleListDiffValue extends VbzuCommaListDiffValue implements Serializable
{
  static final long serialVersionUID = 7191418622532052453L;

  public VbzuRoleListDiffValue()
  {
  }
}
