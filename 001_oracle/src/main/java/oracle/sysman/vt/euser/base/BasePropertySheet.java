/*
 * Property sheet that checks the data of a BaseGuiObject before OK or Apply and records whether an
 * apply completed. For a BaseGuiObject, invalid data shows the object's warning and skips the
 * inherited action; valid data runs that action and then calls notifyDataSourceChange. Any other
 * GuiObject goes straight to the inherited behavior. Revert lets the object undo its own state and
 * has the selected page clean its list.
 */
package oracle.sysman.vt.euser.base;

import java.awt.Component;

import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class BasePropertySheet extends PropertySheet
{
  public static int GUI_OBJECT_APPLY_COMPLETE = 0;
  public static int GUI_OBJECT_APPLY_CANCELED = 1;

  /**
   * Set to complete only by a valid onApply; onOK leaves it unchanged.
   */
  private int m_result = GUI_OBJECT_APPLY_CANCELED;

  private void debug (String str)
  {
      AdminTRACE.out ("BasePropertySheet: " + str);
  }

  public BasePropertySheet (ImageLoader loader)
  {
      super(loader);
      debug("BasePropertySheet constructing..");
  }

  public int getResult ()
  {
      return m_result;
  }

  public void onApply()
  {
      GuiObject obj = getObj();
      boolean bValid = true;
      if (obj instanceof BaseGuiObject)
      {
          BaseGuiObject gui = (BaseGuiObject)obj;
          if (!gui.verifyApplyData())
          {
              gui.showApplyWarningAlert();
              bValid = false;
          }
          else
          {
              super.onApply();
          }
          // bValid is false only when verification failed, so the notice comes after a completed
          // super.onApply.
          if (bValid)
          {
              gui.notifyDataSourceChange();
              m_result = GUI_OBJECT_APPLY_COMPLETE;
          }
      }
      else
      {
          debug("onApply: unrecognized GuiObject!");
          super.onApply();
      }
  }

  private void reinitTabPanel(TabPanelEvent event)
  {
      debug("reinitTabPanel: enter..");
      Component content = getTabPanel().getSelectedPage().getContent();
      if (content == null)
          return; // illegal case.
      if (content instanceof BasePropertyPage)
      {
          BasePropertyPage currentPage = (BasePropertyPage) content;
          if (currentPage.reinitOnTabChange())
          {
              currentPage.reinitializePage();
          }
      }

      super.tabPanelSelectionChanged(event);
  }

  public void onOK()
  {
      debug("onOK entered");
      boolean bValid = true;
      GuiObject obj = getObj();
      if (obj instanceof BaseGuiObject)
      {
          debug("BasePropertySheet onOK is baseguiobject");
          BaseGuiObject gui = (BaseGuiObject)obj;
          if (!gui.verifyApplyData())
          {
              debug("BasePropertySheet onOK gui.verfyApplyData called");
              gui.showApplyWarningAlert();
              bValid = false;
          }
          else
          {
              super.onOK();
          }
          if (bValid)
          {
              // Unlike onApply, this leaves the sheet's own result unchanged; only the object's
              // result is marked complete.
              gui.notifyDataSourceChange();
          }

      }
      else
      {
          super.onOK();
      }

  }

  public void onRevert()
  {
      debug("onRevert: enter..");
      GuiObject obj = getObj();
      if (obj instanceof BaseGuiObject)
      {
        BaseGuiObject gui = (BaseGuiObject)obj;
        // The object's revert runs before the page cleanup and before the inherited revert.
        gui.onRevert();
      }
      else
          debug("onRevert: unrecognized GuiObject!");
      // common needed actions on revert
      Component content = getTabPanel().getSelectedPage().getContent();
      // With no content on the selected tab, the method returns early and super.onRevert is never
      // reached.
      if (content == null)
          return; // illegal case.

      if (content instanceof BasePropertyPage)
      {
          debug("onRevert isBasePropertyPage");
          BasePropertyPage currentPage = (BasePropertyPage) content;
          debug("onRevert cleanupList begin");
          currentPage.cleanupList();
      }
      super.onRevert();
  }

}
