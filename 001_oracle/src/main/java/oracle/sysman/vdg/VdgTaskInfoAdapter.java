/*
 * Builds per-task dependency records from a chain of controller instructions. Each execute
 * instruction names a task, and a check instruction just before it supplies the task and return
 * value it depends on. The walk starts at instruction 0 and follows each successId until it points
 * past the end of the array, so instructions off that path are ignored. Bad operands, repeated
 * executes or back-to-back checks raise error 4018, and unknown op codes raise 4017. A small main
 * runs a three-instruction chain and prints the result.
 */
package oracle.sysman.vdg;

import java.util.StringTokenizer;

import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vni.VniControllerInstruction;
import oracle.sysman.vni.VniOpCode;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vni.VniTaskReturnType;

/**
 * This class converts a v2 list of VniController instructions to v1
 * (VdgAgentGatewayxx usable) task dependency information.
 **/
class VdgTaskInfoAdapter
{
	/**
	 * taskInfo is used only for its length, so its elements may be null, but agentGatewayTaskInfo
	 * needs a non-null entry for each of them.
	 */
	static void convertV2toV1TaskDependency(
		VniTaskInfo[]                taskInfo,
		VniControllerInstruction[]   ctrlInstruction,
		VdgAgentGatewayTaskInfo      agentGatewayTaskInfo[]
	) throws VniAgentException {

		if (taskInfo == null || ctrlInstruction == null ||
		    agentGatewayTaskInfo == null)
			VdgAgentGatewayImpl.throwVniAgentException ("4018", "");

		for (int i = 0; i < taskInfo.length; ++i) {
			if (agentGatewayTaskInfo[i] == null)
				VdgAgentGatewayImpl.throwVniAgentException (
						"4018", "");
			// Resetting to -1 marks each task as not yet executed, which the duplicate test on
			// execute relies on.
			agentGatewayTaskInfo[i].depTaskId = -1;
		}

		boolean checkInstruction = false;
		int i = 0;
		int taskId = -1;
		// These hold the pending check. An execute with no check before it gets -1 and the default
		// value 7.
		int taskValCheckTaskId = -1;
		int taskValCheckTaskVal = 7;

		for(;;) {
			// op code 1: execute
			if (ctrlInstruction[i].opCode.value() == 1)
				try {
					Integer taskIdInt =
						new Integer(ctrlInstruction[i].operands);
					taskId = taskIdInt.intValue();
					// A task executed twice fails here, so any successId cycle through an execute
					// ends in an error instead of looping.
					if (taskId >= taskInfo.length ||
					    agentGatewayTaskInfo[taskId].
							depTaskId != -1)
						     VdgAgentGatewayImpl.
							    throwVniAgentException ("4018", "");
					agentGatewayTaskInfo[taskId].
						depTaskId = (short)taskValCheckTaskId;
					agentGatewayTaskInfo[taskId].
	depTaskValue = VniTaskReturnType.from_int(taskValCheckTaskVal);
					checkInstruction = false;
					i = ctrlInstruction[i].successId;
					if (i >= ctrlInstruction.length)
						break;
					// The pending check is used up by this execute, so a later execute without its
					// own check gets -1 and 7 again.
					taskValCheckTaskId = -1;
					taskValCheckTaskVal = 7;
				} catch(NumberFormatException e) {
					VdgAgentGatewayImpl.throwVniAgentException (
								"4018", "");
				}
			// op code 0: check
			else if (ctrlInstruction[i].opCode.value() == 0) {
				if (checkInstruction) {
					VdgAgentGatewayImpl.throwVniAgentException(
							 "4018", "");
				} else checkInstruction = true;
				// Operands take the form taskId:returnType:value. For example, "0:0:3" means task
				// 0, return type 0, value 3.
				final String delimiter = ":";
				StringTokenizer st = new StringTokenizer(
					 ctrlInstruction[i].operands, delimiter);
				try {
					Integer taskIdInt =
						new Integer(st.nextToken());
					taskValCheckTaskId = taskIdInt.intValue();
					// Check instructions are supported only on
					// task id and a return value type of 0.
					Integer retValTypeInt =
						new Integer(st.nextToken());
					if (retValTypeInt.intValue() != 0)
						 VdgAgentGatewayImpl.
						     throwVniAgentException(
							  "4018", "");
					Integer returnValue =
						new Integer(st.nextToken());
					taskValCheckTaskVal =
						returnValue.intValue();
					i = ctrlInstruction[i].successId;
					// If a check's successor lies past the end, the walk stops and its pending
					// values are never applied.
					if (i >= ctrlInstruction.length)
						break;
				} catch(NumberFormatException e) {
					VdgAgentGatewayImpl.throwVniAgentException(
								"4018", "");
				}
			} else
				VdgAgentGatewayImpl.throwVniAgentException (
						"4017", "");
		}
		
	}

	public static void main(String args[])
	{
		// Test code
		try {
			// Construct task info structure.
			final int NUM_TASK_INFOS = 2;
			VniTaskInfo taskInfo[] =
				new VniTaskInfo[NUM_TASK_INFOS];
			VdgAgentGatewayTaskInfo agentGatewayTaskInfo[] =
				new VdgAgentGatewayTaskInfo[NUM_TASK_INFOS];

			// Dummy controller instruction list
			final int NUM_CTRL_INSTR = 3;
			VniControllerInstruction ctrlInstruction[] =
				new VniControllerInstruction[NUM_CTRL_INSTR];
			for(int i=0; i < ctrlInstruction.length; ++i) {
				ctrlInstruction[i] =
				    new VniControllerInstruction();
				ctrlInstruction[i].operands =
					new String();
			}

			VdgTaskInfoAdapter adapter = new VdgTaskInfoAdapter();
			// Instruction 1 
			ctrlInstruction[0].opCode = VniOpCode.EXECUTE;
			ctrlInstruction[0].operands = "0";
			ctrlInstruction[0].successId = 1;
			
			// Instruction 2
			ctrlInstruction[1].opCode = VniOpCode.CHECK;
			ctrlInstruction[1].operands = "0" + ":" +
				"0" +
				":" + "3";
			ctrlInstruction[1].successId = 2;
			
			// Instruction 3
			ctrlInstruction[2].opCode = VniOpCode.EXECUTE;
			ctrlInstruction[2].operands = "1";
			ctrlInstruction[2].successId = 3;
			
			for(int i=0; i < agentGatewayTaskInfo.length; ++i)
				agentGatewayTaskInfo[i] =
				    new VdgAgentGatewayTaskInfo();
			// Instruction 0 gives task 0 depTaskId -1 and value 7. Instruction 1 stores task 0 and
			// value 3. Instruction 2 gives task 1 depTaskId 0 and value 3, and successId 3 ends
			// the walk.
			convertV2toV1TaskDependency (taskInfo, ctrlInstruction,
						     agentGatewayTaskInfo);

			for(int i=0; i < agentGatewayTaskInfo.length; ++i)
				System.out.println (
					" Task No " + i + " Dep. task Id is "
					+ agentGatewayTaskInfo[i].depTaskId +
					" Dep. task Value is " +
					agentGatewayTaskInfo[i].depTaskValue);

		} catch(Exception e) {
			e.printStackTrace();
		}

	}
}
