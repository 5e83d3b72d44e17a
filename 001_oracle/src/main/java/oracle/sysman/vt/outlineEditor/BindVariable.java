package oracle.sysman.vt.outlineEditor;

/**
 * One bind variable of the outline's SQL text: its name and the value bound to it (null while
 * unbound).
 */
class BindVariable
{
  String name;
  /**
   * Null means unbound. BindVariablesDialog stores null for an empty field.
   */
  String value = null;

  BindVariable(String name)
  {
    this.name = name;
  }
}
