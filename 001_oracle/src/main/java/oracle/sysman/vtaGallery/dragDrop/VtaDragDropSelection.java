/*
 * Wraps a Selection together with a label, an optional screen position and a display class name,
 * so that drag-and-drop code can pass them around as one object. ID, type and target session are
 * read through from the wrapped Selection. Each returns null when no Selection is wrapped, and the
 * session is also null unless the Selection is an EMSelection. Position and display class name
 * start null and change only through their setters.
 */
package oracle.sysman.vtaGallery.dragDrop;

import java.awt.Point;

import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vdb.VdbIDLSession;

public class VtaDragDropSelection
{

   /////////////////////////////////////////////////////////
   //  CONSTRUCTORS
   /////////////////////////////////////////////////////////

   public VtaDragDropSelection(Selection selection, String label)
   {
      // The selection may be null; every read-through accessor below checks for that before
      // delegating.
      m_selection = selection;
      m_label = label;
   }

   /////////////////////////////////////////////////////////
   //  ACCESSOR
   /////////////////////////////////////////////////////////
   public String getDisplayClassName()
   {
      return m_displayClassName;
   }

   public String getID()
   {
      String id = null;
      if (m_selection != null)
      {
         id = m_selection.getID();
      }
      return id;
   }

   public String getLabel()
   {
      return m_label;
   }

   public Point getPosition()
   {
      return m_pos;
   }

   public Selection getSelection()
   {
      return m_selection;
   }

   public VdbIDLSession getTargetSession()
   {
      VdbIDLSession session = null;
      // A null Selection already fails instanceof, so any non-EM selection, null included, yields
      // a null session.
      if (m_selection != null
            && m_selection instanceof EMSelection)
      {
         session = ((EMSelection)m_selection).getTargetSession();
      }
      return session;
   }

   public String getType()
   {
      String type = null;
      if (m_selection != null)
      {
         type = m_selection.getType();
      }
      return type;
   }

   public void setDisplayClassName(String className)
   {
      m_displayClassName = className;
   }

   public void setLabel(String label)
   {
      m_label = label;
   }

   public void setPosition(Point pos)
   {
      m_pos = pos;
   }

   /////////////////////////////////////////////////////////
   //  PRIVATE ATTRIBUTES
   /////////////////////////////////////////////////////////

   private String m_label;
   /**
    * Stays null until setPosition is called, so callers of getPosition must handle null.
    */
   private Point m_pos = null;
   private String m_displayClassName = null;
   private Selection m_selection = null;
}
