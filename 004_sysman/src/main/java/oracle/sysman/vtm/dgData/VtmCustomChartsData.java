/*
 * Holds one service's custom chart displays in a Vector kept sorted by label, loaded from saved
 * display state the first time it is needed. Adding inserts before the first entry whose label
 * compares greater, so a new chart with an equal label goes after the existing ones. Deleting
 * removes the first entry that is the very same object. Both calls work on the cached list, so
 * their changes stay in memory for later getDisplayList calls.
 */
package oracle.sysman.vtm.dgData;

import java.util.Vector;

import oracle.sysman.vtd.VtdException;

public class VtmCustomChartsData extends VtmDgData
{

   private Vector m_displayList = null;
   private VtmServiceData m_serviceData = null;

   public VtmCustomChartsData (VtmServiceData serviceData)
   {
     super(null);
     m_serviceData = serviceData;
   }

   public void addCustomChart(VtmDisplayData displayData)
	  throws VtdException
   {
     Vector displayList = getDisplayList();

	  boolean insertionDone = false;
	  int i,n = displayList.size();
	  String dLabel = displayData.getLabel();

	  for (i=0; i<n; i++)
	  {
		 // Example: labels "A","C" plus new "B": at i=1, "C".compareTo("B") > 0, so "B" is
		 // inserted at index 1; if no label is greater, the chart is appended at the end.
		 String label = ((VtmDisplayData)displayList.elementAt(i)).getLabel();
		 if(label.compareTo(dLabel) > 0)
		 {
			m_displayList.insertElementAt(displayData,i);
			insertionDone=true;
			break;
         }
	  }

	  if(!insertionDone)
     {
     	 displayList.addElement(displayData);
     }
   }

   public void deleteCustomChart(VtmDisplayData displayData)
	  throws VtdException
   {
     Vector displayList = getDisplayList();

     int i,n = displayList.size();
	  for (i=0; i<n; i++)
	  {
     	 // Matching is by reference, so an equal but different object is not removed, and only the
     	 // first occurrence goes.
     	 if(displayData == (VtmDisplayData)displayList.elementAt(i))
		 {
		    displayList.removeElementAt(i);
		    break;
         }
 	  }
   }

   public Vector getDisplayList()
	  throws VtdException
   {
     // Loaded only once; if getCustomCharts returns null, the field stays null and the load is
     // tried again on the next call.
     if(m_displayList == null)
     {
	     m_displayList = VtmSavedDisplayState.getCustomCharts(m_serviceData);
     }

     return m_displayList;
   }

   public VtmServiceData getServiceData()
   {
     return m_serviceData;
   }
}
