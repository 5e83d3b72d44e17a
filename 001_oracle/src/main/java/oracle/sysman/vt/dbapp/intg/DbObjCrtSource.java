/*
 * Builds the list of object types a user can create from a console tree node, once the launch
 * context holds an EM selection with a target session. nodeExpanding lets the node expand only
 * when that session exists, and can show an alert otherwise. populateData asks each registered
 * category for the types it can create in that session, then adds one creation entry per type.
 */
package oracle.sysman.vt.dbapp.intg;

import java.util.Enumeration;

import oracle.sysman.emSDK.client.consoleIntegration.ObjectCreationData;
import oracle.sysman.emSDK.client.consoleIntegration.ObjectCreationDataSource;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vth.VthCategory;
import oracle.sysman.vth.VthCategoryRegistry;
import oracle.sysman.vxx.VxxTypeConstants;

public class DbObjCrtSource extends ObjectCreationDataSource
{
 public boolean nodeExpanding(boolean showAlert)
 {
  
  // Check for targetsession
  Selection [] selections = getLaunchContext();

  // Only the first selection is checked here, while populateData requires every selection to be an
  // EMSelection.
  if ((selections != null) && (selections.length > 0) && 
      (selections[0] instanceof EMSelection) 
      && ((EMSelection)selections[0]).getTargetSession()!=null)
   return true;
  else
  {
    
   if(showAlert)
   {
     
    MessageBundle mBundle = MessageBundle.getMessageBundle("Vta");
    
    String msg = mBundle.getMessage("4000");
   
    AppAlert _alert = new AppAlert( this.getTree().getFrame(),msg, 
				    0,1);
    _alert.runAlert(); 
    
   } 
   // With showAlert false the check fails silently, so callers can probe it without a dialog.
   return false;
  }
  
 }//nodeExpanding ends
  
 protected void populateData()
 { 
   super.populateData();
   
   getNode().getType();

   getTree().getClientRuntime();
   
   // get the array of selections
   Selection [] selections = getLaunchContext(); 

   if ((selections == null) || (selections.length == 0)) 
      return;

   int index;
   // A single non-EMSelection anywhere in the context stops population with no entries added.
   for (index=0;index<selections.length;index++)
   {  
      if (!(selections[index] instanceof EMSelection))
         return;
   }


   // get the VdbIDLSession
   VdbIDLSession session = ((EMSelection)selections[0]).getTargetSession();

   if (session == null)
      return;

   // Get an array of values from the VthCategories.
   int [] createableTypes = new int[0], tmpTypes;
   Enumeration e = VthCategoryRegistry.getInstance().getCategories();
   while(e.hasMoreElements())
   {
      VthCategory category = (VthCategory)e.nextElement();

      tmpTypes = category.getCreateableTypes(session);
   
      if (tmpTypes != null)
      {
         // The arrays are joined category by category. For example, results of length 2 and then 3
         // give a 5-element array with the first category's types first. Null results are skipped
         // and duplicates are kept.
         int [] tmpArray = createableTypes;

         createableTypes = new int[tmpArray.length + tmpTypes.length];
       
         System.arraycopy(tmpArray, 0, createableTypes, 0, tmpArray.length);
         System.arraycopy(tmpTypes, 0, createableTypes, tmpArray.length, tmpTypes.length);
      }
   }
   
   for (int i = 0; i < createableTypes.length; i++)
   {      
      ObjectCreationData data = new ObjectCreationData();

      data.type  = VxxTypeConstants.typeIndextoVxxName(createableTypes[i]);
      data.label = VxxTypeConstants.typeIndextoDisplayName(createableTypes[i]);
      // The display label doubles as the id, so two types with the same label would share an id.
      data.id    = data.label;  // unique enough
      data.icon  = VxxTypeConstants.getSmallIcon(createableTypes[i]);


      // These flags choose property-sheet creation and wizard creation separately.
      data.useSYSCreate         = VxxTypeConstants.isPropertySheetCreatable(createableTypes[i]);
      data.useSYSCreateWithWizard = VxxTypeConstants.isWizardCreatable(createableTypes[i]);
		
      addData(data);
   }
   
  }

  
}
