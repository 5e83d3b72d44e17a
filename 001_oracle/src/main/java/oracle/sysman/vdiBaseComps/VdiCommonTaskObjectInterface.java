/*
 * Contract for a task object that supplies a GUI panel, validates its input, reports its task
 * parameters, and saves and restores its state as bytes.
 */
package oracle.sysman.vdiBaseComps;

import java.awt.Component;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.vni.VniTaskInfo;

public interface VdiCommonTaskObjectInterface extends ValidationHandler {
   ValidationObject doValidation();

   EwtContainer getGUIPanel();

   VniTaskInfo getParameters();

   byte[] getState();

   void handleValidationProblem(Component component);

   void init();

   void setEnabled(boolean enabled);

   boolean setState(byte[] state);
}
