/*
 * Selection that also carries an integer context, -1 until set, and adds it to its toString
 * output.
 */
package oracle.sysman.vt.console.omsCommon;

import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

public class ContextSelection extends Selection
{
  private int context = -1;
  
  public ContextSelection(String label, String id)
  {
    super(label, id);
  }
  
  public int getContext()
  {
    return context;
  }
  
  public void setContext(int newContext)
  {
    context = newContext;
  }
  
  public String toString()
  {
    // Appended on a new tab-indented line after the base text, for example "\n\t Context = (3)".
    String s = "\n\t Context = (" + getContext() + ")";
    return super.toString() + s;
  }
}
