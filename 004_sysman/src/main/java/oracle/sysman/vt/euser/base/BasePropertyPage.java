/*
 * Abstract base for property pages. It sets the help book and lays out components with
 * GridBagConstraints. It also marks which multi-column widget columns expand and records whether
 * the page has been created. onSetActive runs the alignMCW hook after the superclass activation,
 * and setEnabled passes the state down to each direct child. getDisplayableComponent walks from
 * the page's property sheet to its gui object and web application.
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

public abstract class BasePropertyPage extends PropertyPage 
{
    /**
     * Stays false until onCreatePage runs; isInitializeOk reports it.
     */
    private boolean m_okToInitialize = false;
    
    /**
    *  creates a new Base Property Page.
    **/
    public BasePropertyPage(String title) 
    {
        super(title);
        setHelpBook("master");
    }


    /**
    *  sets up the layout manager pane constraints.
    **/
    protected void addComponent
        (
            Container container,
            Component component,
            int anchor,
            int fill,
            int gheight,
            int gwidth,
            int gx, int gy,
            Insets constraints,
            int ix, int iy,
            double wx, double wy
        ) 
    {
        // The container must already use a GridBagLayout, otherwise the cast throws
        // ClassCastException. Constraints are registered before the component is added so that
        // they apply to it.
        GridBagLayout gridbag = (GridBagLayout) container.getLayout();
        GridBagConstraints   gc          = new GridBagConstraints();

        gc.anchor     = anchor;
        gc.fill       = fill;
        gc.gridheight = gheight;
        gc.gridwidth  = gwidth;
        gc.gridx      = gx;
        gc.gridy      = gy;
        gc.insets     = constraints;
        gc.ipadx      = ix;
        gc.ipady      = iy;
        gc.weightx    = wx;
        gc.weighty    = wy;

        gridbag.setConstraints(component, gc);
        container.add(       component);

    }


    /**
    * Utility method for aligning multi column widgets when given the
    * widget and an array of ints that are the displayable columns, which
    * all need to be expandable.
    **/
    public void alignMCW(MultiColumnWidget mcwList, int[] mcwColumns)
    {

         // A null widget does nothing, and a null column array returns after tracing. Each listed
         // index is made expanding, e.g. {0, 2} marks columns 0 and 2.
         if( mcwList != null )
         {
             debug( "mcwList not null" );

             if( mcwColumns == null )
                 return;

             for ( int i = 0; i < mcwColumns.length; i++ )
                 mcwList.addExpandingColumn( mcwColumns[i] );

         }
    }


   /**
   * Hook for subclasses to align their MCW list headers.
   **/
   protected void alignMCW()
   {
   }




    /**
     * Subclasses fill in their page content and state whether it is rebuilt when the tab changes.
     */
    public abstract void initializePage();
    public abstract boolean reinitOnTabChange();

    protected void cleanupList()
    {
    }

    //writes the given string to the trace output.
    private void debug(String debugString)
    {
        AdminTRACE.out("BasePropertyPage: " + debugString);
    }

    public Displayable getDisplayableComponent()
    {
        // Null is returned as soon as any link is missing: no sheet, no gui object, a gui object
        // that is not a BaseGuiObject, or no web application.
        Displayable retval = null;
        PropertySheet sheet = this.getPropSheet();
        if (sheet != null)
        {
            GuiObject gObject = sheet.getObj();
            if (gObject != null)
            {
                if (gObject instanceof BaseGuiObject)
                {
                    WebApplication app = ((BaseGuiObject) gObject).getWebApplication();
                    if (app != null)
                    {
                        retval = app.getDisplayableComponent();
                    }
                }
            }
        }
        return retval;
    }


    public boolean isInitializeOk()
    {
        return m_okToInitialize;
    }

    protected void onCreatePage()
    {
        // Marks the page as created, so isInitializeOk returns true from now on.
        m_okToInitialize = true;
    }




    protected void onSetActive()
    {
        super.onSetActive();
        // Runs after the superclass activation, so subclasses can align list headers each time the
        // page becomes active.
        alignMCW();
    }
    
    public void setEnabled( boolean enabled )
    {
        super.setEnabled( enabled );
        
        // Only direct children are set here, not components nested within them.
        for( int i=0; i<this.getComponentCount(); i++ )
        {
            Component comp = this.getComponent( i );
            comp.setEnabled( enabled );
        }    
    }
}
