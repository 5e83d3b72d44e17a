// Stand-in for the NetCharts chart library's netcharts.util.NFParamDef: one named chart parameter
// and its value; a list value is in vector_val.
package netcharts.util;

import java.util.Vector;

public class NFParamDef {
  public final String name;
  public Object value;
  public Vector vector_val;

  public NFParamDef(String name, Object value) {
    this.name = name;
    this.value = value;
    if (value instanceof Vector) vector_val = (Vector) value;
    else if (value != null) { vector_val = new Vector(); vector_val.addElement(value); }
  }
}
