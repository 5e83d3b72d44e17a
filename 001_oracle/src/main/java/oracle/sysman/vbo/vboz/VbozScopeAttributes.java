package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboAttributesObject;

/** The stored attributes of a change plan's scope object: its scope specification. */
public class VbozScopeAttributes extends VboAttributesObject
{
  /**
   * Each attributes object starts with its own default scope, which allows any schema and any
   * name.
   */
  public VbozScopeSpecImpl scopeSpec = new VbozScopeSpecImpl();

  public VbozScopeSpecImpl getScopeSpec()
  {
    return scopeSpec;
  }
}
