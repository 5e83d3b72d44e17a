/*
 * Registers the script task with the console by naming its display and task classes, facility,
 * help id and the message keys for its name and description.
 */
package oracle.sysman.vt.slr.tasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class SQLPlusRTDescriptor extends BaseTaskDescriptor {
	public SQLPlusRTDescriptor() {
		facility = "VtSlr";
		displayName = "6050";
		description = "6051";
		className = "oracle.sysman.vt.slr.tasks.SQLPlusRTDisplay";
		taskClassName = "oracle.sysman.vt.slr.tasks.SQLPlusRT";
		helpId = "VtSlrSQLPlusRT";
	}
}
