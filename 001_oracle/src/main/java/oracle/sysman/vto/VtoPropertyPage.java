/*
 * Serves as the abstract base for property pages that edit a VtoObject inside an owning
 * VtoPropertySheet. Subclasses supply the back-end VboObject through getObject and
 * setObject(VboObject), and build themselves in onCreatePage and initializePage.
 * setObject(VtoObject) stores the wrapper, marks the page for initialization and then hands the
 * back-end object to the subclass. On activation, when initialization is pending, the page copies
 * the object's read-only mode and, after the base activation, disables its controls if that mode
 * is read-only. Mode queries delegate to the sheet and answer false without one. setModified
 * records the flag and asks the sheet to refresh its modified state.
 */
package oracle.sysman.vto;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.beans.PropertyChangeEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWScrollbar;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtaDbApp.VtaFontPrefCmd;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtx.VtxWindowsUtil;

import org.omg.CORBA.SystemException;

public abstract class VtoPropertyPage extends PropertyPage
{
  /**
   * Read through isModified. Each setter also notifies the sheet.
   */
  private boolean                        modified    = false;
  private boolean                        displayed   = false;
  /**
   * Set from the sheet's object on an activation that needs initialization, or directly through
   * setReadOnly.
   */
  private boolean                   readOnly    = false;
  /**
   * Only stored and reported here.
   */
  private boolean                _UIDeferred    = false;

  /**
   * Stays null when the page is built with only a name or with a VboObject, until
   * setObject(VtoObject) is called.
   */
  private VtoObject                 _vtoObj = null;
  
  public VtoPropertyPage(String name)
  {
    super(name);
  }

  /**
  * The VBO object passed here is ignored.
  */
  public VtoPropertyPage(String name, VboObject vboObject)
  {
    super(name);
  }

  public VtoPropertyPage (String name, VtoObject vtoObject)
    {
        super(name);
        _vtoObj = vtoObject;
    }

  protected boolean allowSelectionChange()
   {
      return true;
   }

  /** Disable all components in the container.
    * 
    */
  protected void disableControls(Container c)
  {
    // Walks the component tree recursively. EWT containers, spread tables and scroll boxes are
    // descended into. For a group box, its title and its content are each treated either as a
    // container or as a single component. Everything else goes to disableOneComponent.
    Component[] comps = c.getComponents();
    for (int i = 0; i < comps.length; i++) 
    {     
        if (comps[i] instanceof EwtContainer ||
            comps[i] instanceof SpreadTable ||
            comps[i] instanceof ScrollBox)
        {
            disableControls((Container) comps[i]);
            // Keep the column header of tables enabled.
            if (comps[i] instanceof SpreadTable) 
            {
              // The column header is re-enabled after the descent has disabled it with the rest of
              // the table.
              LWComponent c1 =((SpreadTable) comps[i]).getColumnHeader();
              if (c1 != null) {
                c1.setEnabled(true);
              }
            }
        }
        else if (comps[i] instanceof GroupBoxContainer)
        {
          if (((GroupBoxContainer) comps[i]).getTitle()
              instanceof EwtContainer)
          {
            disableControls((Container)((GroupBoxContainer) comps[i]).getTitle());
          }
          else
          {
            disableOneComponent(((GroupBoxContainer) comps[i]).getTitle());
          }
          
          if (((GroupBoxContainer) comps[i]).getContent()
              instanceof EwtContainer)
          {
            disableControls((Container)((GroupBoxContainer) comps[i]).getContent());
          }
          else
          {
            disableOneComponent(((GroupBoxContainer) comps[i]).getContent());
          }
        }
        else
        {
           disableOneComponent(comps[i]);
        }
    }
  }

  public void disableOneComponent(Component jc)
  {
    // Text components stay enabled but become non-editable. Scrollbars and labels are left
    // untouched, so content can still be scrolled. Anything else is disabled, and a null component
    // reaches setEnabled and throws NullPointerException.
    if (jc instanceof LWTextComponent) 
    {
      ((LWTextComponent) jc).setEditable(false);
    } 
    else if (  !(   jc instanceof LWScrollbar
                 || jc instanceof LWLabel))
    {
      jc.setEnabled(false);
    }    
  }
  
  public BufferedFrame getFrame()
  {
    return (VtxWindowsUtil.getFrame(this));
  }

  public ImageLoader getImageLoader()
  {
    return(getLoaderForImage());
  }
  //
  // Returns whether the property sheet is in show-SQL mode
  //
  public boolean getIsShowSQLMode()
  {
    // getPS is null until the page belongs to a sheet. Every mode query below follows this same
    // fallback to false.
    if(getPS() != null)
    {
        return( getPS().getIsShowSQLMode());
    }
    else
    {
         return(false);
    }
  }

  /**
  * Override this method to return the VBO object that is the back end of this
  * page.
  *
  *@return VBO object corresponding to this object.
  */
  protected abstract VboObject getObject();

  public VtoPropertySheet getPS()
  {
    // The cast fails if the owning sheet is not a VtoPropertySheet.
    return ((VtoPropertySheet)getPropSheet());
  }
  protected VtaPrefRegistry getPrefRegistry()
  {
    // The registry comes from the default ClientRuntime, not from a runtime tied to this page.
    return ((VtaPrefRegistry)ClientRuntime.getDefault().getResource("EMSDK_PREF_RGSTRY_RSC"));
  } 
  protected Font getPreferredFont()
  {
    return (VtaFontPrefCmd.getPreferredFont(getPrefRegistry()));
  }
  protected Font getPreferredMonoFont()
  {
     return (VtaFontPrefCmd.getPreferredMonoFont(getPrefRegistry()));
  }
  public boolean getReadOnly()
  {
    return (readOnly);
  }

   protected VtoObject getVtoObject ()
  {
     return (_vtoObj);          
  }

  protected void handleCorbaException(SystemException e)
  {
    Client.corbaExceptionEncountered(e);
  }

  /** The changes of the sheet's object, for pages that listen to it (they declare PropertyChangeListener). */
  public void propertyChange(PropertyChangeEvent evt)
  {
    // A single event is wrapped in a one-element array, so subclasses override only the batch
    // handler. That handler does nothing by default.
    handleProperyChanges(new PropertyChangeEvent[] { evt });
  }

  protected void handleProperyChanges(PropertyChangeEvent[] evts)
  {
  }

  protected abstract void initializePage() throws VtoException;

  //
  // Returns whether in ASM Directive Mode
  //
  public boolean isASMDirectiveMode()
  {
    if(getPS() != null)
    {
        return( getPS().isASMDirectiveMode());
    }
    else
    {
        return(false);
    }
  }
  //
  // Returns whether in ASM Exemplar Mode
  //
  public boolean isASMExemplarMode()
  {
    if(getPS() != null)
    {
        return( getPS().isASMExemplarMode());
    }
    else
    {
        return(false);
    }
  }
  
  //
  // Returns whether in ASM Mode
  //
  public boolean isASMMode()
  {
    if(getPS() != null)
    {
        return( getPS().isASMMode());
    }
    else
    {
        return(false);
    }
  }
  //
  // Returns whether in DBCA Mode
  //
  public boolean isDBCAMode()
  {
    if(getPS() != null)
    {
        return( getPS().isDBCAMode());
    }
    else
    {
        return(false);
    }
  }
  
  protected boolean isInitNeeded()
  {
    return (super.isInitNeeded());
  }
  
  protected boolean isModified()
  {
    return (modified);
  }
  
   /**
  *
  * Returns whether this property sheet is being executed for
  * reorg wizard
  * 
  *@return true if we are running for Reorg Wizard
  */
  public boolean isReorgWizMode()
  {
    if(getPS() != null)
    {
      return (getPS().isReorgWizMode());
    }
    else
    {
      return(false);
    }
  }

  public boolean isUIDeferred ()
  {
   return(_UIDeferred);
  }
  
  protected abstract void onCreatePage();

  protected void onSetActive()
  {
    // The flag is read before super.onSetActive runs, and the same value later decides whether to
    // disable. When no initialization is pending, readOnly keeps its earlier value and no
    // disabling happens.
    boolean initNeeded = isInitNeeded();
    
    if (initNeeded && getPS() != null)
    {
      // Requires the sheet to hold a non-null object.
      if (getPS().getObject().isReadOnlyMode()) 
         setReadOnly(true);
      else
         setReadOnly(false);
    }
    
    super.onSetActive();

    // disable here.
    if (initNeeded && readOnly)
      disableControls(this);
  }

  public void reportError(String desc,
                          String msgid,
                          Throwable e)
  {
     // Requires the page to be attached to a sheet.
     getPS().reportError(desc, msgid, e);
  }

  /**
   * Applies a fixed look: default columns 80 wide, a row header 17 wide, and separators in both
   * directions. Neither header's items can be moved, row header items cannot be resized, and the
   * column header gets a selection that does nothing. Column header items can still be resized.
   */
  public static void setGenericSpreadTableProperties(SpreadTable st)
    {
        int tableRowHeaderWidth = 17;
        
        st.setDefaultColumnWidth(80);
        st.setRowHeaderWidth(tableRowHeaderWidth);

        st.setVerticalSeparatorsVisible(true);
        st.setHorizontalSeparatorsVisible(true);

        Header rh=st.getRowHeader();
        if (rh != null)
        {
            rh.setCanMoveItems(false);
            rh.setCanResizeItems(false);
        }

        Header ch=st.getColumnHeader();
        if (ch != null)
        {
            ch.setCanMoveItems(false);
            ch.setHeaderSelection(NullItemSelection.getHeaderSelection());
        }
        
        Grid g = st.getGrid();
        g.setDrawFocusCellHighlite(true);
    
        // Set the table's preferred size to 1x1.
        g.setPreferredColumnsOnScreen(1);
        g.setPreferredRowsOnScreen(1);
    }

  protected void setInitNeeded(boolean initNeeded)
  {
    super.setInitNeeded(initNeeded);
  }
  protected void setModified(boolean flag)
  {
    // The flag is stored even when there is no sheet to notify.
    modified = flag;
    if (getPS() != null)
      getPS().updateModified();
  }
  
  protected void setModified(boolean flag, boolean refreshFlag)
  {
    // Same as the one-argument form, except that refreshFlag is passed on to the sheet.
    modified = flag;

    if (getPS() != null)
          getPS().updateModified(refreshFlag);
  }
  
  /**
  * Override this method to set the VBO object for this page.
  *
  *@param vbo new VBO object
  */
  protected abstract void setObject(VboObject vbo);  

  public void setObject(VtoObject object)
  {  
    // Goes to super directly, so an override of setInitNeeded in a subclass is bypassed. The
    // object must be non-null, because getBackendObj is called on it.
    super.setInitNeeded(true);
    
    _vtoObj = object;
    
        setObject(object.getBackendObj());   
  }

  public void setReadOnly(boolean flag)
  {
    readOnly = flag;
  }
  
  protected void setUIDeferred(boolean flag)
  {
    _UIDeferred = flag;
  }
  
  public int showAlert(String message, int severity, int helpId)
  {
    // Makes the base showAlert public.
    return(super.showAlert(message, severity, helpId));
  }

  /**
   * Does nothing and throws nothing unless a subclass overrides it.
   */
  protected void updateObject() throws VtoException
  {
  }  
}
