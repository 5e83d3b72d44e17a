/*
 * Builds a five-item chart status bar: a service icon, an exclusions icon and three text-width
 * slots, one of which holds either resource text or a progress meter. Progress calls swap the
 * meter into that slot, and completion swaps the resource text back. Separately, a progress
 * message can temporarily replace the whole bar in the enclosing chart frame's south area.
 * Service, scale and resource text are written through setText, which shifts its index past the
 * two icon items.
 */
package oracle.sysman.vtp;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.util.Enumeration;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarComponentItem;
import oracle.ewt.statusBar.StatusBarImageItem;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;

class VtpChartStatusBar extends StatusBar {
   // Number of text panes in the status bar.
   static final int NUM_PANES = 5;
   Image m_emptyImage;
   Image m_exclusionsImage;

   StatusBarImageItem m_serviceItem;
   StatusBarImageItem m_exclusionsItem;

   VtpChartProgressBar m_progressBar;
   boolean m_useProgressBar;
   StatusBarComponentItem m_progressComponent;
   StatusBarTextItem m_resourceText; // Resource
   /**
    * Item position 3, the slot shared by the resource text and the progress component.
    */
   static final int RES_POS = NUM_PANES - 2;

   private VtpChartMessageBar m_statusBarMessage;

   public VtpChartStatusBar(VtpChartProgressBar progressBar) {
      super(NUM_PANES);

      m_progressBar = progressBar;
      // The flag records which of the two components currently fills slot 3, not just whether a
      // progress bar exists.
      if (m_progressBar == null)
         m_useProgressBar = false;
      else
         m_useProgressBar = true;

      m_emptyImage = VtpImages.getImage("1048");
      m_exclusionsImage = VtpImages.getImage("1015");

      // Service
      m_serviceItem = new StatusBarImageItem(m_emptyImage);
      addItem(m_serviceItem);
      m_exclusionsItem = new StatusBarImageItem(m_emptyImage);
      addItem(m_exclusionsItem);

      // Item 2, written by setText index 0.
      addItem(new StatusBarTextItem("", 100, true));

      // Set up the resource / progress bar field
      m_resourceText = new StatusBarTextItem("", 200, true);
      if (m_useProgressBar) {
         m_progressComponent = new StatusBarComponentItem(m_progressBar.getComponent(), 350, true);
         addItem(m_progressComponent);
      } else
         addItem(m_resourceText);
      // Item 4, written by setText index 2.
      addItem(new StatusBarTextItem("", 80, false));
   }

   public void forceLayout() {
      validate();
   }

   /**
    * Needs a prior setProgressMessage call, which creates the message bar this swaps back out of
    * the frame.
    */
   public void resetProgressMessage() {
      // revert to the original status bar;
      m_statusBarMessage.getFrame().remove(m_statusBarMessage);
      m_statusBarMessage.getFrame().add("South", this);
      getParent().invalidate();
      paintImmediate();
   }

   public void setExclusions(boolean exclusions) {
      if (exclusions)
         m_exclusionsItem.setImage(m_exclusionsImage);
      else
         m_exclusionsItem.setImage(m_emptyImage);
   }

   /**
    * Fills the meter to its maximum and then hides it behind the resource text until the next
    * progress call.
    */
   public void setProgressComplete() {
      if (!m_useProgressBar)
         return;

      m_progressBar.setValue(m_progressBar.getMaximum());
      switchProgressComponents();
   }

   public void setProgressMaximum(int max) {
      if (m_progressBar == null)
         return;

      // If completion earlier swapped in the resource text, the meter is put back before it is
      // updated.
      if (!m_useProgressBar)
         switchProgressComponents();
      m_progressBar.setMaximum(max);
   }

   /**
    * The message bar is created once and reused, with only its text changed. The first call casts
    * this bar's parent to the chart frame, so the bar must already sit in such a frame.
    */
   public void setProgressMessage(String message) {
      // create a new status bar;
      if (m_statusBarMessage == null) {
         m_statusBarMessage = new VtpChartMessageBar(this, this); // create a new status bar
         m_statusBarMessage.addItem(new StatusBarTextItem(message));
      } else
         ((StatusBarTextItem) m_statusBarMessage.getItem(0)).setText(message);
      m_statusBarMessage.getFrame().remove(this);
      m_statusBarMessage.getFrame().add("South", m_statusBarMessage);
      m_statusBarMessage.getFrame().validate();
      m_statusBarMessage.paintImmediate();
   }

   public void setProgressValue(int value) {
      if (m_progressBar == null)
         return;

      if (!m_useProgressBar)
         switchProgressComponents();
      m_progressBar.setValue(value);
   }

   /**
    * Ignored while the meter holds slot 3; text set then is not kept for later.
    */
   public void setResource(String resource) {
      if (m_useProgressBar)
         return;
      setText(1, resource);
   }

   public void setScale(String scale) {
      setText(2, scale);
   }

   /**
    * Any exception is swallowed. If no service type id matches, the icon keeps its previous image.
    */
   public void setService(VtdService service) {
      try {
         if (service == null) {
            setText(0, " ");
            m_serviceItem.setImage(m_emptyImage);
         } else {
            setText(0, service.getLabel());

            Enumeration eTypes = VtdServiceType.getServiceTypes().elements();
            while (eTypes.hasMoreElements()) {
               VtdServiceType sType = (VtdServiceType) eTypes.nextElement();
               if (sType.getTypeId().compareTo(service.getType()) == 0)
                  m_serviceItem.setImage(sType.getIcon());
            }
         }
      } catch (Exception excp) {}
   }

   /**
    * Pane index n maps to item n + 2, skipping the two icon items, so 0, 1 and 2 reach the
    * 100-wide text, the resource text and the 80-wide text.
    */
   public void setText(int index, String text) {
      if (index >= NUM_PANES || index < 0)
         return;
      ((StatusBarTextItem) getItem(index + 2)).setText(text);
   }

   // --------------------------------------------------------------------------
   // switch between the progress bar and the resource panel
   // --------------------------------------------------------------------------
   private void switchProgressComponents() {
      // Toggles slot 3 and then revalidates, so the new item is laid out at once.
      if (m_useProgressBar) {
         removeItem(m_progressComponent);
         addItem(m_resourceText, RES_POS);
      } else {
         removeItem(m_resourceText);
         addItem(m_progressComponent, RES_POS);
      }
      m_useProgressBar = !m_useProgressBar;
      forceLayout();
   }

   /**
    * A one-pane bar that stands in for the status bar while a progress message is shown.
    */
   static class VtpChartMessageBar extends StatusBar {
      private final VtpChartStatusBar outer;

      VtpChartStatusBar m_vtpStatusBar;
      VtpAnalysisChartFrame m_vtpAnalysisChartFrame;

      public VtpChartMessageBar(VtpChartStatusBar vtpChartStatusBar, VtpChartStatusBar vtpStatusBar) {
         super(1);

         outer = vtpChartStatusBar;

         m_vtpStatusBar = vtpStatusBar;
         // Taken from the status bar's current parent at construction, so the frame is fixed for
         // the life of this bar.
         m_vtpAnalysisChartFrame = (VtpAnalysisChartFrame) m_vtpStatusBar.getParent();
         setBackground(UIManager.getColor(LookAndFeel.WINDOW));
         setForeground(Color.white);
      }

      public VtpAnalysisChartFrame getFrame() {
         return m_vtpAnalysisChartFrame;
      }

      /**
       * Copies the status bar's preferred size, so swapping the two bars leaves the frame layout
       * unchanged.
       */
      public Dimension getPreferredSize() {
         return new Dimension(m_vtpStatusBar.getPreferredSize().width, m_vtpStatusBar.getPreferredSize().height);
      }
   } // end class
}
