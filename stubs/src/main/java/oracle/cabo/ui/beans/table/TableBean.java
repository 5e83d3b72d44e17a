// Stand-in for the HTML page bean library's oracle.cabo.ui.beans.table.TableBean: a table of data rows;
// each child renders one column, reading the row being drawn.
package oracle.cabo.ui.beans.table;

import java.io.IOException;
import oracle.cabo.share.data.DataObject;
import oracle.cabo.share.data.DataObjectList;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class TableBean extends MarlinBean {
  private final String name;
  private final DataObjectList rows;
  private DataObjectList headerData, columnFormats;
  private UINode headerStamp;
  private DataObject tableFormat;

  public TableBean(String name, DataObjectList rows) {
    super("table");
    this.name = name;
    this.rows = rows;
  }

  public void setColumnHeaderData(DataObjectList d) { headerData = d; }
  public void setColumnHeaderStamp(UINode n) { headerStamp = n; }
  public void setColumnFormats(DataObjectList d) { columnFormats = d; }
  public void setTableFormat(DataObject f) { tableFormat = f; }

  private Object format(int column, String key) {
    return columnFormats == null || column >= columnFormats.getLength() ? null : columnFormats.getItem(column).selectValue(null, key);
  }

  protected void renderContent(ServletRenderingContext context) throws IOException {
    OutputMethod out = context.getOutputMethod();
    DataObject saved = context.getCurrentDataObject();
    Object banding = tableFormat == null ? null : tableFormat.selectValue(context, TableFormat.BANDING);
    out.startElement("table");
    out.writeAttribute("id", name);
    out.writeAttribute("cellspacing", "0");
    out.writeAttribute("cellpadding", "2");
    try {
      if (headerData != null && headerStamp != null) {
        out.startElement("tr");
        for (int i = 0; i < headerData.getLength(); i++) {
          context.setCurrentDataObject(headerData.getItem(i));
          out.startElement("th");
          headerStamp.render(context);
          out.endElement("th");
        }
        out.endElement("tr");
      }
      for (int r = 0; r < rows.getLength(); r++) {
        context.setCurrentDataObject(rows.getItem(r));
        out.startElement("tr");
        if ("row".equals(banding) && r % 2 == 1) out.writeAttribute("class", "band");
        for (int c = 0; c < children.size(); c++) {
          out.startElement("td");
          if (Boolean.FALSE.equals(format(c, TableFormat.WRAP))) out.writeAttribute("nowrap", "nowrap");
          if ("column".equals(banding) && c % 2 == 1) out.writeAttribute("class", "band");
          children.get(c).render(context);
          out.endElement("td");
        }
        out.endElement("tr");
      }
    } finally {
      context.setCurrentDataObject(saved);
    }
    out.endElement("table");
  }
}
