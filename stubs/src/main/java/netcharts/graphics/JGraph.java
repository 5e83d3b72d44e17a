// Stand-in for the NetCharts chart library's netcharts.graphics.JGraph: a Swing component that
// draws a chart from its parameters with java.awt, keeps the hot spots it drew and tells dwell
// observers about the mouse.
package netcharts.graphics;

import java.awt.*;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import javax.swing.JComponent;
import netcharts.util.NFParam;

public abstract class JGraph extends JComponent {
  static final Color[] PALETTE = {Color.blue, Color.red, new Color(0, 150, 0), Color.orange, Color.magenta,
      Color.cyan.darker(), Color.pink.darker(), Color.gray, Color.yellow.darker(), new Color(128, 0, 128)};

  protected final NFParam param;
  private final NFActiveRegion region = new NFActiveRegion();
  private final List<NFDwellObserver> observers = new ArrayList<>();
  private NFActiveLabel dwelling;

  protected JGraph(NFParam param) {
    this.param = param;
    setPreferredSize(new Dimension(400, 300));
    MouseAdapter m = new MouseAdapter() {
      public void mouseMoved(MouseEvent e) { dwell(region.findMatch(e.getX(), e.getY())); }
      public void mouseExited(MouseEvent e) { dwell(null); }
    };
    addMouseMotionListener(m);
    addMouseListener(m);
  }

  public NFParam getParam() { return param; }
  public NFActiveRegion getActiveRegion() { return region; }
  public synchronized void addDwellObserver(NFDwellObserver o) { observers.add(o); }
  public void setUseDoubleBuffer(boolean on) { setDoubleBuffered(on); }

  private synchronized List<NFDwellObserver> observers() { return new ArrayList<>(observers); }

  private void dwell(NFActiveLabel l) {
    if (l == dwelling) return;
    dwelling = l;
    for (NFDwellObserver o : observers()) o.dwellDisplay(l != null, l);
    setToolTipText(l == null ? null : l.label);
  }

  public boolean mouseUp(Event evt, int x, int y) {
    NFActiveLabel l = region.findMatch(x, y);
    boolean handled = false;
    for (NFDwellObserver o : observers()) handled |= o.dwellPress(evt, x, y, l);
    return handled;
  }

  public boolean mouseExit(Event evt, int x, int y) {
    dwell(null);
    return true;
  }

  /** Items of the legend: LegendItems when set, else the data sets. */
  public int getLegendItemCount() {
    Vector items = param.getVector("LegendItems");
    return items.isEmpty() ? dataSetCount() : items.size();
  }

  /** The chart drawn into a new image of that size. */
  public Image drawImage(int width, int height) {
    BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    try { draw(g, width, height); } finally { g.dispose(); }
    return img;
  }

  protected void paintComponent(Graphics g) { draw((Graphics2D) g.create(), getWidth(), getHeight()); }

  void draw(Graphics2D g, int w, int h) {
    region.clear();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(color(first("Background"), Color.white));
    g.fillRect(0, 0, w, h);
    g.setFont(new Font("SansSerif", Font.PLAIN, 10));
    FontMetrics fm = g.getFontMetrics();
    int top = 8, bottom = h - 8;
    String header = text(first("Header"));
    g.setColor(Color.black);
    if (header != null) { g.drawString(header, (w - fm.stringWidth(header)) / 2, top + fm.getAscent()); top += fm.getHeight() + 4; }
    String footer = text(first("Footer"));
    if (footer != null) { g.drawString(footer, (w - fm.stringWidth(footer)) / 2, bottom - fm.getDescent()); bottom -= fm.getHeight() + 4; }
    if (!NFLicense2.isLicensed()) {
      String note = "Unlicensed chart library";
      g.setColor(Color.gray);
      g.drawString(note, w - fm.stringWidth(note) - 4, h - fm.getDescent() - 1);
    }
    bottom = drawLegend(g, w, bottom);
    drawData(g, new Rectangle(8, top, w - 16, Math.max(10, bottom - top)));
    g.dispose();
  }

  private int drawLegend(Graphics2D g, int w, int bottom) {
    Object legend = first("Legend");
    if ("NONE".equalsIgnoreCase(text(legend)) || getLegendItemCount() == 0) return bottom;
    FontMetrics fm = g.getFontMetrics();
    int n = getLegendItemCount(), x = 8, rowH = fm.getHeight() + 2;
    int y = bottom - rowH;
    for (int i = n - 1; i >= 0; i--) {
      String name = legendName(i);
      int iw = 14 + fm.stringWidth(name) + 12;
      g.setColor(legendColor(i));
      g.fillRect(x, y + 2, 10, fm.getAscent() - 2);
      g.setColor(Color.black);
      g.drawString(name, x + 14, y + fm.getAscent());
      hotspot(new Rectangle(x, y, iw, rowH), name, "Legend", i);
      x += iw;
      if (x > w - 80 && i > 0) { x = 8; y -= rowH; }
    }
    return y - 4;
  }

  protected abstract void drawData(Graphics2D g, Rectangle plot);

  protected void hotspot(Shape s, String label, String param, int index) {
    region.add(s, new NFActiveLabel(label, param, index));
  }

  protected String legendName(int i) {
    Vector items = param.getVector("LegendItems");
    if (!items.isEmpty()) return text(elem(items.elementAt(i), 0));
    return dataSetName(i);
  }

  protected Color legendColor(int i) {
    Vector items = param.getVector("LegendItems");
    if (!items.isEmpty()) return color(elem(items.elementAt(i), 2), PALETTE[i % PALETTE.length]);
    return dataSetColor(i);
  }

  protected int dataSetCount() {
    int n = param.getVector("DataSets").size();
    while (param.getParamDef("DataSet" + (n + 1)) != null) n++;
    return n;
  }

  protected String dataSetName(int i) {
    Vector sets = param.getVector("DataSets");
    String s = i < sets.size() ? text(elem(sets.elementAt(i), 0)) : null;
    return s == null ? "DataSet" + (i + 1) : s;
  }

  protected Color dataSetColor(int i) {
    Vector sets = param.getVector("DataSets");
    return color(i < sets.size() ? elem(sets.elementAt(i), 1) : null, PALETTE[i % PALETTE.length]);
  }

  protected Object first(String name) {
    Object v = param.get(name);
    return v instanceof Vector ? elem(v, 0) : v;
  }

  protected static Object elem(Object v, int i) {
    if (v instanceof Vector) return i < ((Vector) v).size() ? ((Vector) v).elementAt(i) : null;
    return i == 0 ? v : null;
  }

  protected static String text(Object o) {
    if (o instanceof Vector) o = elem(o, 0);
    return o == null ? null : o.toString();
  }

  /** A number, a date as its time, or null. */
  protected static Double number(Object o) {
    if (o instanceof Vector) o = elem(o, 0);
    if (o instanceof Number) return ((Number) o).doubleValue();
    if (o instanceof java.util.Date) return (double) ((java.util.Date) o).getTime();
    if (o == null) return null;
    try { return Double.valueOf(o.toString().trim()); } catch (NumberFormatException e) { return null; }
  }

  /** A color by name (red, Black, grey...) or as XRRGGBB / #RRGGBB. */
  protected static Color color(Object o, Color dflt) {
    String s = text(o);
    if (s == null || s.trim().isEmpty()) return dflt;
    s = s.trim();
    if ((s.startsWith("X") || s.startsWith("x") || s.startsWith("#")) && s.length() == 7) {
      try { return new Color(Integer.parseInt(s.substring(1), 16)); } catch (NumberFormatException e) { }
    }
    String n = s.replace("grey", "gray").replace("Grey", "Gray").replace("_", "");
    for (java.lang.reflect.Field f : Color.class.getFields()) {
      if (f.getType() == Color.class && f.getName().replace("_", "").equalsIgnoreCase(n)) {
        try { return (Color) f.get(null); } catch (IllegalAccessException e) { return dflt; }
      }
    }
    return dflt;
  }
}
