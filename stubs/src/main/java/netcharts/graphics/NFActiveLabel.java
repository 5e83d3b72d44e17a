// Stand-in for the NetCharts chart library's netcharts.graphics.NFActiveLabel: a hot spot of a
// chart (bar, slice, point or legend item) with its text and the parameter and index it shows.
package netcharts.graphics;

public class NFActiveLabel {
  public String label;
  public String url;
  public String target;
  public String selectedItemParam;
  public int selectedItemIndex;

  public NFActiveLabel(String label, String selectedItemParam, int selectedItemIndex) {
    this.label = label;
    this.selectedItemParam = selectedItemParam;
    this.selectedItemIndex = selectedItemIndex;
  }

  public void setLabel(String label) { this.label = label; }
}
