/*
 * Routes drop-target checks and drops first to an optional fallback VtaDropTargetListener, then to
 * a list of VtaEMDropTargetListener objects that work on the EMSelection unwrapped from each
 * VtaDragDropSelection. The constructor tries to load one listener by reflection when a named
 * application is installed. If loading fails, it logs the failure instead of throwing. Before drop
 * and cleanUp call the listeners, they build a fresh VtaEMDropTargetContext holding the provider's
 * frame and credential, and each listener gets that context. The isDropAllowed checks stop at the
 * first listener that accepts, while drop offers the drop to every listener.
 */
package oracle.sysman.vtaGallery.dragDrop;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtaEMDropTargetAdapter implements VtaDropTargetListener
{

   /////////////////////////////////////////////////////////
   //  CONSTRUCTORS
   /////////////////////////////////////////////////////////

   public VtaEMDropTargetAdapter(VtaEMDnDResourceProvider p)
   {
      // Kept for updateContext, which reads the frame and credential from it on every drop and
      // cleanUp.
      m_provider = p;
      Class cz = null;  //Class representation for "oracle.sysman.vtaGallery.dragDrop.VtaEMDropTargetListener"
      Class zz = null;  //Class representation for <Drag&Drop implemenation>

      //attempt to activate Oracle Change Manager's Drag&Drop
      try
      {
         // Loading is attempted only when this application is installed; otherwise no EM listener
         // is registered and hasListeners returns false.
         if (PaletteApplication.isApplicationInstalled("oracle_sysman_cm_changeMgr"))
         {
            cz = Class.forName("oracle.sysman.vtaGallery.dragDrop.VtaEMDropTargetListener");
            zz = Class.forName("oracle.sysman.vtt.vttz.VttzCmDragDropObject");
            // The cast below depends on this check: a loaded class that does not implement
            // VtaEMDropTargetListener is logged instead of being added, which avoids a
            // ClassCastException.
            if (cz.isAssignableFrom(zz))
            {
               // newInstance calls the no-argument constructor; its InstantiationException and
               // IllegalAccessException are caught below.
               addDropTargetListener((VtaEMDropTargetListener)zz.newInstance());
               VxxtTRACE.out("Oracle Change Manager drag&drop support has been added.");
            }
            else
            {
               //Bad drag&drop class (doesn't implement the proper interface).
               VxxtTRACE.out("OCM drag&drop class doesn't implement the right interface.");
            }
         }
         else
         {
            VxxtTRACE.out("Oracle Change Manager is not installed.");
         }
      }
      catch (ClassNotFoundException cnfe)
      {
         // Each of these three failures is traced and swallowed, so the constructor completes
         // without the reflected listener.
         VxxtTRACE.out("Can't find class. Oracle Change Manager drag&drop support not enabled.");
         VxxtTRACE.stackTrace(cnfe);
      }
      catch (InstantiationException ie)
      {
         VxxtTRACE.out("Can't instantiate class. Oracle Change Manager drag&drop support not enabled.");
         VxxtTRACE.stackTrace(ie);
      }
      catch (IllegalAccessException iae)
      {
         VxxtTRACE.out("Can't access class. Oracle Change Manager drag&drop support not enabled.");
         VxxtTRACE.stackTrace(iae);
      }
   }

   /////////////////////////////////////////////////////////
   //  PUBLIC METHODS
   /////////////////////////////////////////////////////////

   public void addDropTargetListener(VtaEMDropTargetListener l)
   {
      // The list is created lazily, and removeAllTargetListeners sets it back to null, so every
      // reader checks it for null.
      if (listenerManager == null)
      {
         listenerManager = new Vector();
      }
      // Vector keeps duplicates, so a listener added twice is asked twice;
      // removeDropTargetListener removes only one occurrence.
      listenerManager.addElement(l);
   }

   public void cleanUp()
   {
      if (listenerManager != null)
      {
         Enumeration e = listenerManager.elements();
         // A context is built only when at least one listener exists, so an empty list makes no
         // calls to the provider.
         if (e.hasMoreElements())
         {
            // A new context is made on every call, so an earlier drop's values never carry over;
            // m_context only keeps the latest one.
            m_context = new VtaEMDropTargetContext();
            updateContext(m_provider, m_context);
            while (e.hasMoreElements())
            {
               VtaEMDropTargetListener l = (VtaEMDropTargetListener)e.nextElement();
               l.cleanUp(m_context);
            }
            cleanUpContext(m_provider, m_context);
         }
      }
   }

   public boolean drop(VtaDragDropSelection source,
                                 VtaDragDropSelection selection)
   {
      boolean ok = false;

      // The fallback runs first and seeds ok, but the EM listeners below are still asked even if
      // it handled the drop. Example: fallback returns false and the second of two EM listeners
      // drops, so the result is true.
      if (m_otherListener != null && m_otherListener.isDropAllowed(source, selection))
      {
         ok = m_otherListener.drop(source, selection);
      }

      // source and selection must be non-null; only the Selections they wrap may be null or
      // non-EM, and either case skips the EM listeners.
      EMSelection sourceSelection = null;
      EMSelection selectedSelection = null;

      //
      // Extract the EM selection from VtaDragDropSelection
      //   and verify what we have are valid EM selections
      //
      if (source.getSelection() instanceof EMSelection)
      {
         sourceSelection = (EMSelection)source.getSelection();
      }

      if (selection.getSelection() instanceof EMSelection)
      {
         selectedSelection = (EMSelection)selection.getSelection();
      }

      if (listenerManager != null
            && sourceSelection != null
            && selectedSelection != null)
      {
         Enumeration e = listenerManager.elements();
         if (e.hasMoreElements())
         {
            m_context = new VtaEMDropTargetContext();
            updateContext(m_provider, m_context);
            while (e.hasMoreElements())
            {
               VtaEMDropTargetListener l = (VtaEMDropTargetListener)e.nextElement();
               // Short-circuit evaluation means drop runs only on listeners that accept. The loop
               // does not break, so several listeners can each perform the same drop.
               if (l.isDropAllowed(sourceSelection, selectedSelection)
                     && l.drop(sourceSelection, selectedSelection, m_context))
               {
                  ok = true;
               }
            }
            cleanUpContext(m_provider, m_context);
         }
      }

      return ok;
   }

   /**
    * False both when the list was never created and when it is empty.
    */
   public boolean hasListeners()
   {
      boolean has = false;
      if (listenerManager != null)
      {
         has = listenerManager.size() > 0;
      }
      return has;
   }

   public boolean isDropAllowed(String targetClass,
                           VtaDragDropSelection targetSelection)
   {
      boolean result = false;

      // The fallback's answer decides only when it is true; a false falls through to the EM
      // listeners.
      if (m_otherListener != null)
      {
         result = m_otherListener.isDropAllowed(targetClass, targetSelection);
         if (result)
         {
            return result;
         }
      }

      EMSelection selectedSelection = null;

      //
      // extract the EM selection from VtaDragDropSelection
      //   and verify what we have is a valid EM selection
      //
      if (targetSelection.getSelection() instanceof EMSelection)
      {
         selectedSelection = (EMSelection)targetSelection.getSelection();
      }

      if (listenerManager != null
            && selectedSelection != null)
      {
         Enumeration e = listenerManager.elements();
         while (e.hasMoreElements())
         {
            VtaEMDropTargetListener l = (VtaEMDropTargetListener)e.nextElement();
            // The first accepting listener ends the search, so registration order decides which
            // listeners are asked.
            if (l.isDropAllowed(targetClass, selectedSelection))
            {
               result = true;
               break;
            }
         }
      }

      return result;
   }

   public boolean isDropAllowed(VtaDragDropSelection source,
                           VtaDragDropSelection selection)
   {
      boolean result = false;

      if (m_otherListener != null)
      {
         result = m_otherListener.isDropAllowed(source, selection);
         if (result)
         {
            return result;
         }
      }

      EMSelection sourceSelection = null;
      EMSelection selectedSelection = null;

      //
      // extract the EM selection from VtaDragDropSelection
      //   and verify what we have are valid EM selections
      //
      if (source.getSelection() instanceof EMSelection)
      {
         sourceSelection = (EMSelection)source.getSelection();
      }

      if (selection.getSelection() instanceof EMSelection)
      {
         selectedSelection = (EMSelection)selection.getSelection();
      }

      // Both selections must be EMSelection; if either is not, the result stays false unless the
      // fallback accepted.
      if (listenerManager != null
            && sourceSelection != null
            && selectedSelection != null)
      {
         Enumeration e = listenerManager.elements();
         while (e.hasMoreElements())
         {
            VtaEMDropTargetListener l = (VtaEMDropTargetListener)e.nextElement();
            if (l.isDropAllowed(sourceSelection, selectedSelection))
            {
               result = true;
               break;
            }
         }
      }

      return result;
   }

   public void removeAllTargetListeners()
   {
      if (listenerManager != null)
      {
         // After this call the list is null, and the next addDropTargetListener creates a new
         // Vector.
         listenerManager.removeAllElements();
      }
      listenerManager = null;
   }

   public void removeDropTargetListener(VtaEMDropTargetListener l)
   {
      // Does nothing when no list exists or the listener is not in it.
      if (listenerManager != null)
      {
         listenerManager.removeElement(l);
      }
   }

   /**
    * Passing null disables the fallback, and only the EM listeners are consulted.
    */
   public void setOtherListener(VtaDropTargetListener l)
   {
      m_otherListener = l;
  }

   /////////////////////////////////////////////////////////
   //  PRIVATE METHODS
   /////////////////////////////////////////////////////////

   /**
   * Clean up anything that we need to empty
   */
   private void cleanUpContext(VtaEMDnDResourceProvider p, VtaEMDropTargetContext c)
   {
   }

   /**
    * Both callers pass m_provider, so the values come from the constructor's provider; with a null
    * provider the context keeps a null frame and credential.
    */
   private void updateContext(VtaEMDnDResourceProvider p, VtaEMDropTargetContext c)
   {
      if (p != null
            && c != null)
      {
         c.setFrame(m_provider.getFrame());
         c.setCredential(m_provider.getCredential());
      }
   }

   /////////////////////////////////////////////////////////
   // PRIVATE ATTRIBUTES
   /////////////////////////////////////////////////////////

   private Vector listenerManager = null;
   private VtaEMDropTargetContext m_context = null;
   private VtaEMDnDResourceProvider m_provider = null;
   /**
    * Consulted before the EM listeners in drop and in both isDropAllowed checks.
    */
   private VtaDropTargetListener m_otherListener = null;

}
