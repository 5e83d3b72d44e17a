/*
 * Base for property pages that edit an enterprise security object. The constructor keeps the given
 * EsmoPageControl and the GuiObject it supplies, hands that GuiObject to BasePropertyPage, and can
 * register the page as the control's selected page. Subclasses reach the application component and
 * the page control through the getters here, lay out fields with the GridBagLayout helper, and
 * must supply cleanup. The lifecycle defaults are to validate on creation, not reinitialize on tab
 * change, and always accept data on apply.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtComponent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.vt.euser.base.BasePropertyPage;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminTRACE;

public abstract class EsmoPropertyPage extends BasePropertyPage {
   private EsmoPageControl m_obj       = null;
   private GuiObject       m_guiObj    = null;
   private ClientObject    m_client    = null;
   /**
    * Image lookup for the Esmt resources; the constructor sets its package.
    */
   public AdminImage       m_imgBundle = new AdminImage("Esmt");

   /**
    * Delegates with bProvider false, so the page is not registered as the control's selected page.
    * The GuiObject argument is accepted where an EsmoPageControl is expected.
    */
   public EsmoPropertyPage(EsmoGuiObject ptrObject, String label) {
      this(ptrObject, label, false);
      debug("EsmoPropertyPage: page did NOT announce to GuiObject..");

   }

   public EsmoPropertyPage(EsmoPageControl ptrFormData, String label, boolean bProvider) {
      super(label);
      debug("EsmoPropertyPage: construct & pass GuiObject to base..");

      // A null control leaves m_obj and m_guiObj null, so getAppComponent, getGuiObject and
      // getPageControl all return null later.
      if (ptrFormData != null) {
         m_obj = ptrFormData;
         m_guiObj = m_obj.getGuiObject();

         if (m_guiObj != null) {
            super.setObj(m_guiObj);
         }

         if (ptrFormData.getAppComponent() == null) {
            debug("EsmoPageControl.getAppComponent() Object is null");
         } else {
            debug("EsmoPageControl.getAppComponent() Object is not null");
         }
      } else {
         debug("EsmoPageControl Object is null");
      }

      m_imgBundle.setPackage("oracle.sysman.resources");

      // Requires a non-null ptrFormData, because it is dereferenced here without the earlier null
      // check.
      if (bProvider == true) {
         ptrFormData.setSelectedPropertyPage(this);
      }

      debug("EsmoPropertyPage: constructed.");
   }

   /**
    * Precondition: cont must already use a GridBagLayout, or the cast throws ClassCastException.
    * The constraints are set before the add so the layout places comp by them.
    */
   protected void addComponent(Container cont, Component comp, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx,
                               double weighty) {
      GridBagLayout gb = (GridBagLayout) cont.getLayout();
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.anchor = anchor;
      gbc.fill = fill;
      gbc.gridheight = gridheight;
      gbc.gridwidth = gridwidth;
      gbc.gridx = gridx;
      gbc.gridy = gridy;
      gbc.insets = insets;
      gbc.ipadx = ipadx;
      gbc.ipady = ipady;
      gbc.weightx = weightx;
      gbc.weighty = weighty;
      gb.setConstraints(comp, gbc);
      cont.add(comp);
   }

   protected void alignMCW() {
   }

   protected abstract void cleanup();

   private void debug(String msg) {
      AdminTRACE.out("EsmoPropertyPage: " + msg);
   }


   public EsmoAppComponent getAppComponent() {
      debug("enter getAppComponent");

      if (m_obj != null) {
         return m_obj.getAppComponent();
      } else {
         debug("getAppComponent: no AppComponent found in GuiObject");

         return null;
      }
   }

   public EsmoGuiObject getGuiObject() {
      EsmoGuiObject o = null;

      // Returns null when no GuiObject was supplied or when it is some other GuiObject type.
      if (m_guiObj instanceof EsmoGuiObject) {
         o = (EsmoGuiObject) m_guiObj;
      }

      return o;
   }

   protected EsmoPageControl getPageControl() {
      return m_obj;
   }

   public void notifyDataSourceChange() {
      debug("notifyDataSourceChange :: enter EsmoPropertyPage");
   }

   /**
    * Revalidates the page so that components added by subclasses get laid out.
    */
   public void onCreatePage() {
      debug("onCreatePage: enter..");
      ((EwtComponent) this).validate();
   }


   public boolean reinitOnTabChange() {
      return false;
   }


   /**
    * Accepts unconditionally; subclasses that need checks must override it.
    */
   public boolean verifyApplyData() {
      debug("verifyApplyData: enter.. in EsmoPropertyPage");

      return true;
   }

}
