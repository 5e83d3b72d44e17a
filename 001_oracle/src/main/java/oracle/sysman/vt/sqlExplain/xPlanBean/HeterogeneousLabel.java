/*
 * Shows a row of text and image labels side by side, acting as its own layout manager and as the
 * tooltip client for each label. Each append method creates an LWLabel, adds it as a child, and
 * records it in m_comps with its tooltip text in m_tipValue at the same index. That returned index
 * is what componentAt, replaceImage and replaceText take. layoutContainer gives labels their
 * preferred widths and, when the row is too wide, shrinks them from the last one backwards.
 * getToolTipSite finds the hovered label's index to fetch its stored tip.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.LayoutManager;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.popup.LabelToolTip;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

/**
 * HeterogeneousLabel is a generic container of LWLabel 
 * components that has various labels of text and image. 
 *
 */
public class HeterogeneousLabel
   extends LWContainer 
   implements LayoutManager,ToolTipClient {

   /**
    * Equals the -1 that Vector.indexOf returns, so it marks a label that findComponent could not
    * find.
    */
   public static final int   POSITION_NULL = -1;

    // alignment preferences for tooltips of truncated text labels
    public static final int[] TOOLTIP_ON_ALIGNMENT_PREFERENCES =
       new int[] {
          15,
          0,
          20
       };

    // alignment preferences for tooltips of image labels
    public static final int[] TOOLTIP_BELOW_ALIGNMENT_PREFERENCES =
       new int[] {
          2,
          17,
          22
       };

   /**
    * Its rendered width is the minimum width of a text label, so layout can squeeze a text label
    * down to about three dots wide.
    */
   private static final String ELLIPSIS = "...";

   /**
    * m_comps and m_tipValue are parallel: entry i of each belongs to the same label, so they must
    * grow and clear together.
    */
   protected Vector m_comps    = new Vector(3);
   protected Vector m_tipValue = new Vector(3);

   /**
    * Installing itself as layout routes sizing and placement of the children through the
    * LayoutManager methods below.
    */
   public HeterogeneousLabel() {
      setLayout(this);
   }

   /**
    * Nothing to record here, since children are tracked in m_comps by addTextComponent.
    */
   public void addLayoutComponent(String str, Component comp) {
   }

   /**
    * Registers this container as the label's tooltip value so getToolTipSite is consulted, then
    * appends to both vectors.
    */
   private int addTextComponent(LWComponent comp, String tip) {
      add (comp);
      comp.setToolTipValue(this);

      // Read before appending, so it is the new entry's index; the third label added returns 2.
      int pos = m_comps.size ();

      m_comps.addElement(comp);
      m_tipValue.addElement(tip);
      return pos;
   }

   public int appendImage(Image img) { return appendImage(img, null); }
   /**
    * A null tip is stored as is, and the image then shows no tooltip.
    */
   public int appendImage(Image img, String tip) {
      LWLabel label = new LWLabel();
      label.setImage(img);
      return addTextComponent (label, tip);
   }

   public int appendText(String str) {
      // Anonymous subclass whose sizes let layoutContainer shrink the text down to ellipsis width.
      LWLabel label = new LWLabel(str) {
         public Dimension getMinimumSize() {
            FontMetrics fm = getFontMetrics( getFont() );
            return new Dimension( fm.stringWidth(HeterogeneousLabel.ELLIPSIS),
                                  super.getMinimumSize().height);

         }
         public Dimension getPreferredSize() {
            // Preferred height is taken from the minimum height; only the width follows the text.
            return new Dimension( super.getPreferredSize().width,
                                  super.getMinimumSize().height);

         }
      };
      label.setFocusable (false);
      // The text itself is stored as the tip, so a clipped label's tooltip can show its full text.
      return addTextComponent (label, str);
   }

   /**
    * Because this label has an image, getToolTipSite treats it as an image label and shows the
    * separate tip.
    */
   public int appendTextWithImage(String str, Image img, String tip) {
      LWLabel label = new LWLabel(str);
      label.setImage(img);
      return addTextComponent (label, tip);
   }

   /**
    * Returns null for any out-of-range index, such as -1 or the current count.
    */
   public LWComponent componentAt (int index) {
      LWComponent comp = null;
      if ((index >= 0) && (index < m_comps.size()))
         comp = (LWComponent) m_comps.elementAt (index);
      return comp;
   }

   private int findComponent(LWComponent comp) {
      return m_comps.indexOf(comp);
   }

   /**
    * Width is the sum of the children's preferred widths; height is the largest maximum height.
    */
   public Dimension getMaximumSize() {
      int h = 0;
      int w = 0;
      Component[] comps = getComponents();
      for(int i = 0; i < comps.length; i++) {
         h = Math.max(h, comps[i].getMaximumSize().height);
         w += comps[i].getPreferredSize().width;
      }
      return new Dimension(w, h);
   }

   public ToolTipSite getToolTipSite (Component source, int x, int y)
   {
      ToolTipSite site = null;

      if (source instanceof LWLabel) {

         LWLabel label      = (LWLabel) source;
         int []  alignments = null;
         String  toolTip    = null;

         // A label with no image set is treated as text only.
         if (label.getImageSet() == null) {
           // text only
            //
            // display the entire text on the tooltip when the
            // label is too narrow to show it
            //
           if (source.getFontMetrics (source.getFont()).stringWidth(label.getText()) >
                     source.getSize().width)
           {
              int pos = findComponent(label);
              if (pos != POSITION_NULL) {
                 alignments = TOOLTIP_ON_ALIGNMENT_PREFERENCES;
                 // Shown only when the text is wider than the label, i.e. after layout clipped it.
                 toolTip    = m_tipValue.elementAt(pos).toString();
              }
           }

         } else {
           // image
           int pos = findComponent(label);
           if (pos != POSITION_NULL) {
              alignments = TOOLTIP_BELOW_ALIGNMENT_PREFERENCES;
              Object tipValue = m_tipValue.elementAt (pos);
              // A null stored tip leaves toolTip null, so no site is created.
              toolTip = (tipValue == null) ? null : tipValue.toString();
           }
         }
         
         if (toolTip != null)
            site = new ToolTipSite (toolTip,
                                    null,
                                    alignments,
                                    LabelToolTip.getToolTip ());
      }

     return site;
   }

   /**
    * Only this container is laid out; any other target is ignored.
    */
   public void layoutContainer(Container target) {
      if (target != this) return;

      Dimension dim = target.getSize();

      Dimension[] sizes = new Dimension[m_comps.size()];
      int i, w = 0;
      for(i = 0; i < m_comps.size(); i++) {
         sizes[i] = ((LWComponent)m_comps.elementAt(i)).getPreferredSize();
         w += sizes[i].width;
      }
      // Excess width to remove. Example: preferred widths 50, 40, 30 in a 100-wide row give delta
      // 20; with minimums 20 and 15 the last label shrinks by 10 to 20 and the middle by 10 to 30.
      int delta = w - dim.width;
      // i starts at the label count, so shrinking walks backwards; if every label reaches its
      // minimum and delta is still positive, the row simply overflows.
      while(delta > 0 && (i != 0)) {
         Dimension min = ((LWComponent)m_comps.elementAt(--i)).getMinimumSize();
         int d = Math.min(delta, sizes[i].width - min.width);
         sizes[i].width -= d;
         delta -= d;
      }
      int x = 0;
      for(i = 0; i < sizes.length; i++) {
         ((LWComponent)m_comps.elementAt(i)).setBounds(
            x, Math.max(0,(dim.height - sizes[i].height) / 2), 
            sizes[i].width, sizes[i].height);
         x += sizes[i].width;
      }
   }

   public Dimension minimumLayoutSize(Container target) {
      // For another target this returns the preferred size, which is then 0 by 0.
      if (target != this) return preferredLayoutSize(target);

      int h = 0;
      int w = 0;
      for(int i = 0; i < m_comps.size(); i++) {
         Dimension dim = ((LWComponent)m_comps.elementAt(i)).getMinimumSize();
         h = Math.max(h, dim.height);
         w += dim.width;
      }
      return new Dimension(w, h);
   }

   public Dimension preferredLayoutSize(Container target) {
      int h = 0;
      int w = 0;
      if (target == this) {
         for(int i = 0; i < m_comps.size(); i++) {
            Dimension dim = ((LWComponent)m_comps.elementAt(i)).getPreferredSize();
            h = Math.max(h, dim.height);
            w += dim.width;
         }
      }
      return new Dimension(w, h);
   }

   /**
    * Clearing both vectors with the children restarts indices at 0 for later appends.
    */
   public void removeAll() {
      super.removeAll();
      m_comps.removeAllElements();
      m_tipValue.removeAllElements();
   }

   public void removeLayoutComponent(Component comp) {
   }

   public void replaceImage(int index, Image img)
   {
      // A null tip here leaves the stored tip unchanged.
      replaceImage (index, img, null);
   }

   public void replaceImage(int index, Image img, String newToolTip)
   {
      LWComponent comp = componentAt (index);

      // Also covers a null from an out-of-range index, so the call does nothing.
      if (!(comp instanceof LWLabel)) return;

      ((LWLabel) comp).setImage(img);

      if (newToolTip != null)
          m_tipValue.setElementAt(newToolTip, index);
   }

   public void replaceText(int index, String s) {
   // replaces the text of the label at that index

   LWComponent comp = componentAt (index);
      if (comp == null)
      {
        return;
      }

      if (!(comp instanceof LWLabel)) return;

      LWLabel label = (LWLabel) comp;

      label.setText(s);

      // A text-only label's tip follows its text; a label with an image keeps its separate tip.
      if (label.getImageSet() == null)
          m_tipValue.setElementAt(s, index);

   }
}
