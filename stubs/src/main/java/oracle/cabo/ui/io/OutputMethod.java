// Stand-in for the HTML page bean library's oracle.cabo.ui.io.OutputMethod: writes HTML elements,
// attributes and escaped text to a Writer.
package oracle.cabo.ui.io;

import java.io.IOException;
import java.io.Writer;

public class OutputMethod {
  private final Writer out;
  private boolean tagOpen;

  public OutputMethod(Writer out) { this.out = out; }

  private void write(String s) throws IOException { out.write(s); }

  private void closeTag() throws IOException {
    if (tagOpen) { write(">"); tagOpen = false; }
  }

  public void startElement(String name) throws IOException {
    closeTag();
    write("<" + name);
    tagOpen = true;
  }

  public void endElement(String name) throws IOException {
    closeTag();
    write("</" + name + ">");
  }

  public void writeAttribute(String name, Object value) throws IOException {
    if (!tagOpen) throw new IllegalStateException("Attribute " + name + " outside a start tag");
    if (value != null) write(" " + name + "=\"" + escape(value.toString(), true) + "\"");
  }

  public void writeText(String text) throws IOException {
    closeTag();
    if (text != null) write(escape(text, false));
  }

  public void writeRawText(String text) throws IOException {
    closeTag();
    if (text != null) write(text);
  }

  public void flush() throws IOException { closeTag(); out.flush(); }

  static String escape(String s, boolean attr) {
    StringBuilder sb = new StringBuilder(s.length());
    for (char c : s.toCharArray()) {
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append(attr ? "&quot;" : "\""); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
