/*
 * Adds confirmation prompts around applying the property sheet. Disabling versioning on a
 * versioned-tables object must be confirmed first, and a failed apply offers to drop the edits and
 * reload from the data source.
 */
package oracle.sysman.vto.verWkspc;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoDBPropertySheet;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

public class VtoVerWkspcPropertySheet extends VtoDBPropertySheet {
    public VtoVerWkspcPropertySheet(ImageLoader loader) {
        super(loader);
    }

    public void onApply() {
        VtoObject vtoObject = ((VtoPropertySheet) this).getObject();
        if (vtoObject instanceof VtoVersionedTables) {
            VtoVersionedTables vtoTable = (VtoVersionedTables)vtoObject;
            boolean disabling = vtoTable.disablingVersioning();
            // Answer 2 to message 1117 cancels before anything is applied.
            if (disabling) {
                String questionBoxMsg = MessageHelper.getMessage("1117");
                int result = VerWkspcUtilities.displayQuestionBox(questionBoxMsg, 1);
                if (result == 2)
                   return;
            }
        }
        super.onApply();
        boolean success = super.getSuccess();
        // After a failed apply, answer 1 to message 1114 clears the modified flag, reloads from
        // the data source and calls resetShowSQL; any other answer keeps the user's edits.
        if (!success) {
            String question = MessageHelper.getMessage("1114");
            int result = VerWkspcUtilities.displayQuestionBox(question, 1);
            if (result == 1) {
                ((VtoPropertySheet) this).setModified(false);
                ((VtoPropertySheet) this).reinitFromDatasource();
                resetShowSQL();
            }
        }
    }
}
