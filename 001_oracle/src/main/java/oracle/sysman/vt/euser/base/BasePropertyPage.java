/*
 * Base for property-sheet tabs that adds a ready flag, layout helpers and hooks used by
 * BaseGuiObject and BasePropertySheet. onCreatePage sets the flag that refreshPages checks before
 * it calls initializePage, and the sheet calls cleanupList on the selected page when it reverts.
 * Activation calls the no-argument alignMCW hook, which a subclass overrides to pass its list
 * widget and columns to the two-argument form.
 */
package oracle.sysman.vt.euser.base;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 *  base class has implementaton of : onCreatePage, addComponent
 *  need to distinguish between onCreatePage (internal base class) 
 *  and initialzePage (subclass of base class)
 *  onCreatePage marks the page as ready to be initialized
 */
public abstract class BasePropertyPage extends PropertyPage
{
    /**
     * False until onCreatePage runs; a subclass that overrides onCreatePage without calling super
     * keeps it false, so refreshPages skips that page.
     */
    private boolean m_okToInitialize = false;

    public BasePropertyPage(String s)
    {
        super(s);
        setHelpBook("master");
    }

    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        // Only direct children are changed; a nested container gets setEnabled, but its own
        // children are left as they are.
        for (int i = 0; i < getComponentCount(); i++)
        {
            getComponent(i).setEnabled(enabled);
        }
    }

    protected void addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
    {
        // The container must already use a GridBagLayout, or this cast throws ClassCastException.
        GridBagLayout gridbaglayout = (GridBagLayout) container.getLayout();
        // A fresh constraints object is made for each call, so settings from one component never
        // carry over to the next.
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.anchor = anchor;
        gridbagconstraints.fill = fill;
        gridbagconstraints.gridheight = gridheight;
        gridbagconstraints.gridwidth = gridwidth;
        gridbagconstraints.gridx = gridx;
        gridbagconstraints.gridy = gridy;
        gridbagconstraints.insets = insets;
        gridbagconstraints.ipadx = ipadx;
        gridbagconstraints.ipady = ipady;
        gridbagconstraints.weightx = weightx;
        gridbagconstraints.weighty = weighty;
        gridbaglayout.setConstraints(component, gridbagconstraints);
        container.add(component);
    }

    protected void onSetActive()
    {
        super.onSetActive();
        // subclass implements alignMCW with NO params:
        alignMCW();
    }

    protected void alignMCW()
    {
    }

    protected void onCreatePage()
    {
        m_okToInitialize = true;
    }

    public boolean isInitializeOk()
    {
        return m_okToInitialize;
    }

    public abstract void initializePage();

    public abstract boolean reinitOnTabChange();

    // subclass with MCW needs to supply the list of columns
    // to expand 
    public void alignMCW(MultiColumnWidget mcwList, int probeColumnList[])
    {
       if (mcwList != null)
       {
           debug("mcwList not null");

           // A null widget or column list adds nothing; otherwise each listed column index is
           // marked expanding, so {0, 2} expands columns 0 and 2.
           if (probeColumnList == null)
           {
               return;
           }
           for (int i = 0; i < probeColumnList.length; i++)
           {
              mcwList.addExpandingColumn(probeColumnList[i]);
           }
           return;
       }
    }

    // get the Displayable from the WebApplication of the
    // owning BaseGuiObject, or null if there is none
    public Displayable getDisplayableComponent()
    {
        // Walks from page to sheet to GuiObject to WebApplication, and returns null as soon as a
        // link is missing or the object is not a BaseGuiObject.
        PropertySheet ps = getPropSheet();
        if (ps != null)
        {
            GuiObject guiObj = ps.getObj();
            if (guiObj != null && (guiObj instanceof BaseGuiObject))
            {
                BaseGuiObject baseGuiObj = (BaseGuiObject) guiObj;
                WebApplication app = baseGuiObj.getWebApplication();
                if (app != null)
                {
                    return app.getDisplayableComponent();
                }
            }
        }
        return null;
    }

    /**
     * Empty by default; BasePropertySheet.onRevert calls it on the selected page before the
     * inherited revert.
     */
    protected void cleanupList()
    {
    }

    private void debug(String str)
    {
        AdminTRACE.out("BasePropertyPage: " + str);
    }
}
