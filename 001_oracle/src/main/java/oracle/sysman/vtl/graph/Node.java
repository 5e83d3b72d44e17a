package oracle.sysman.vtl.graph;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * A site of the replication map: its icon, chosen by the node type, centred on its position with
 * its label below and, when it has administrative requests, their count above.
 */
public class Node
{
  /** Size of a node before the graph has read its node images. */
  public static final int WIDTH = 32;
  public static final int HEIGHT = 32;

  // icon per node type: master, master with errors, snapshot, snapshot with errors, master
  // snapshot, master snapshot with errors, registered snapshots, unknown site, master definition
  // site, master definition site with errors
  private static final String[] TYPE_IMAGES = { "3050", "3052", "3054", "3055", "3056", "3057",
                                                "3058", "3059", "3051", "3053" };

  private String m_label;
  private String m_displayLabel;
  private int m_type;
  private int m_numAdminRequests;
  private int m_numLocalErrors;
  private int m_numRegSnapshots;
  private int m_numRegSnapshotGroups;
  private double m_x;
  private double m_y;
  private boolean m_visible = true;
  private boolean m_focus = false;
  private boolean m_useDisplayLabel = true;
  private Image m_image;
  private Image m_adminReqImage;
  private GraphPanel m_panel;

  public Node(String label, String displayLabel, int type, int numAdminRequests,
              int numLocalErrors, int numRegSnapshots, int numRegSnapshotGroups,
              ImageLoader imageLoader, GraphPanel panel)
  {
    m_label = label;
    m_displayLabel = displayLabel;
    m_type = type;
    m_numAdminRequests = numAdminRequests;
    m_numLocalErrors = numLocalErrors;
    m_numRegSnapshots = numRegSnapshots;
    m_numRegSnapshotGroups = numRegSnapshotGroups;
    m_panel = panel;
    ImageBundle images = new ImageBundle(imageLoader, "Vtl");
    // A type outside 0..9 falls back to index 7, the unknown site icon; type -1 and type 10 both
    // show it.
    m_image = images.getImage(TYPE_IMAGES[(type >= 0 && type < TYPE_IMAGES.length) ? type : 7]);
    m_adminReqImage = images.getImage("1023");
  }

  public String getLabel()
  {
    return m_label;
  }

  public double getXPos()
  {
    return m_x;
  }

  public double getYPos()
  {
    return m_y;
  }

  public void setXPos(double x)
  {
    m_x = x;
  }

  public void setYPos(double y)
  {
    m_y = y;
  }

  public boolean isVisible()
  {
    return m_visible;
  }

  public void setVisible(boolean visible)
  {
    m_visible = visible;
  }

  public int getNumAdminRequests()
  {
    return m_numAdminRequests;
  }

  public void setNumAdminRequests(int numAdminRequests)
  {
    m_numAdminRequests = numAdminRequests;
  }

  public void setNumLocalErrors(int numLocalErrors)
  {
    m_numLocalErrors = numLocalErrors;
  }

  public void drawFocusBox(boolean focus)
  {
    m_focus = focus;
  }

  /**
   * Whether the label shown is the display label (true) or the node's own label.
   */
  public void useDisplayLabel(boolean useDisplayLabel)
  {
    m_useDisplayLabel = useDisplayLabel;
  }

  public void paintYourself(Graphics g, FontMetrics fm)
  {
    if (!m_visible)
      return;
    int x = (int) m_x;
    int y = (int) m_y;
    int w = WIDTH;
    int h = HEIGHT;
    // getWidth returns -1 while the image is still loading, and until then an outlined white oval
    // of WIDTH by HEIGHT stands in.
    if (m_image != null && m_image.getWidth(m_panel) > 0)
    {
      w = m_image.getWidth(m_panel);
      h = m_image.getHeight(m_panel);
      // Centred on the position: a 40 by 30 icon at (100, 50) is drawn from (80, 35).
      g.drawImage(m_image, x - w / 2, y - h / 2, m_panel);
    }
    else
    {
      g.setColor(Color.white);
      g.fillOval(x - w / 2, y - h / 2, w, h);
      g.setColor(Color.black);
      g.drawOval(x - w / 2, y - h / 2, w, h);
    }
    if (m_focus)
    {
      g.setColor(Color.black);
      // drawRect covers width + 1 pixels, so w + 3 leaves 2 pixels clear of the icon on every
      // side.
      g.drawRect(x - w / 2 - 2, y - h / 2 - 2, w + 3, h + 3);
    }
    g.setColor(Color.black);
    // Falls back to the node's own label when no display label was given.
    String label = (m_useDisplayLabel && m_displayLabel != null) ? m_displayLabel : m_label;
    // Baseline at the icon's bottom plus the ascent puts the text just under the icon.
    g.drawString(label, x - fm.stringWidth(label) / 2, y + h / 2 + fm.getAscent());
    // the registered snapshots node shows its snapshot and snapshot group counts
    if (m_type == 6)
    {
      String counts = m_numRegSnapshots + " / " + m_numRegSnapshotGroups;
      // Second line, one font height below the label.
      g.drawString(counts, x - fm.stringWidth(counts) / 2, y + h / 2 + fm.getHeight() + fm.getAscent());
    }
    if (m_numAdminRequests > 0)
    {
      // The count sits above the icon; a loaded request image lifts it by the image height and
      // sits left of centre, with the count right of centre.
      int top = y - h / 2 - 2;
      int iw = 0;
      if (m_adminReqImage != null && m_adminReqImage.getWidth(m_panel) > 0)
      {
        iw = m_adminReqImage.getWidth(m_panel);
        top -= m_adminReqImage.getHeight(m_panel);
        g.drawImage(m_adminReqImage, x - iw, top, m_panel);
      }
      g.drawString(String.valueOf(m_numAdminRequests), x + 2, top + fm.getAscent());
    }
  }
}
