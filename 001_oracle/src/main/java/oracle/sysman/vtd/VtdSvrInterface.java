/*
 * Runs one client connection thread that reads framed binary messages from a socket, or replays
 * them from a recorded file, decodes each into application objects and hands the results to
 * waiting callers and request executors. The static initializer builds, for each message type, a
 * graph of expected parameters from VtdMessageMember and VtdMessageTable; ConvertMessageToObject
 * walks a message's parameters through that graph and fills objects by calling their set methods
 * through reflection. ReadSocket and playback parse the six-byte header, ProcessMessage dispatches
 * by type, and results flow back through NotifyParent or notifyRequestOwner. NotifyParent sets a
 * VtdSynchEvent and wakes the request or the parent; notifyRequestOwner queues a VtdNotification
 * on the request's executor. Shared state is the request list, which also serves as a lock, the
 * blocking status and the synchronization events; run must connect before it reads, and Cleanup
 * runs however the thread ends.
 */
package oracle.sysman.vtd;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdc.VtdcDataGathererThread;

// VtdSvrInterface .java
//
// communicates with the DataGatherer classes for sending/receiving messages and new
// instructions
public class VtdSvrInterface extends Thread
{

    // when false the set methods are looked up but never invoked
    public static boolean INVOKE;

    //////////////////////////////////////////////////////////////////////////////////////
    // Class methods

    static
    {
        // Runs once when the class is loaded, so every message table below exists before any
        // instance decodes a message.
        if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.<static>");

        // message member variable definitions

        VtdMessageMember _vtdtmp; // temporary/transient variable...

        // In the definitions below, the third argument is the data type that SetupMethodArguments
        // switches on: 2 gives a String, 5 an Integer from NData, 0 an Integer from IData, 1 a
        // Double and 6 a Boolean, while 10 falls to the default and passes the raw
        // VtdMessageParam. A class name makes the member start a new result object of that class.
        // The decoder looks up each parameter in the table of the member matched just before it,
        // so each chained addMember lists what may come next, and passing an existing member back
        // in builds a loop.
        _vtdtmp = new VtdMessageMember(1016, "ClientId", 5, false, "oracle.sysman.vtd.VtdDGConnectInfo");
        // Registers ClientId as one of the members a connect acknowledgement may begin with; the
        // same type gets a second start member just below.
        VtdMessageTable.addStartMember(100, "VP_MSG_CONNECT_ACK", _vtdtmp);
        // connectEncoding ends up holding the last member of this chain, ServerCharEncoding, so
        // that member can serve both as a second start member and as the point the optional tail
        // hangs from.
        VtdMessageMember connectEncoding = _vtdtmp.addMember(1032, "PortNo", 2)
                                                  .addMember(1073, "ClientHostname", 2)
                                                  .addMember(1008, "ServerLang", 2)
                                                  .addMember(1152, "ServerCharEncoding", 2, true, "oracle.sysman.vtd.VtdDGConnectInfo");
        // Registering ServerCharEncoding as a start member as well means a type 100 message whose
        // first parameter is 1152 is also accepted, and because that member carries a class name,
        // decoding it still creates a connect-info object. Example: a message holding only
        // ServerCharEncoding and Version is decoded through this start member and the Version
        // member added next.
        VtdMessageTable.addStartMember(100, "VP_MSG_CONNECT_ACK", connectEncoding);
        // The true flag sits on the members where these chains may stop, so after
        // ServerCharEncoding the message can end or go on to Version, the password and the
        // credentials.
        connectEncoding.addMember(1154, "Version", 2, true)
                       .addMember(1056, "DGPassword", 2, true)
                       .addMember(1058, "SentCredentialCount", 5, true)
                       .addRepeatMember(1057, "SentCredential", 2, true);

        // The service form has a single start member and adds StateFileVersion between Version and
        // DGPassword; otherwise it has the same sequence as the connect acknowledgement above.
        _vtdtmp = new VtdMessageMember(1016, "ClientId", 5, false, "oracle.sysman.vtd.VtdDGConnectInfo");
        VtdMessageTable.addStartMember(139, "VP_MSG_CONNECT_SERVICE_ACK", _vtdtmp);
        // ServerCharEncoding here names no class, so in this form the whole message fills the one
        // VtdDGConnectInfo created by ClientId.
        _vtdtmp.addMember(1032, "PortNo", 2)
               .addMember(1073, "ClientHostname", 2)
               .addMember(1008, "ServerLang", 2)
               .addMember(1152, "ServerCharEncoding", 2, true)
               .addMember(1154, "Version", 2, true)
               .addMember(8041, "StateFileVersion", 2, true)
               .addMember(1056, "DGPassword", 2, true)
               .addMember(1058, "SentCredentialCount", 5, true)
               .addRepeatMember(1057, "SentCredential", 2, true);

        // A modules acknowledgement describes one module. The handler for type 102 passes no list
        // or object, so each message yields a fresh VtdCartridge, which the handler appends to the
        // request's result list.
        _vtdtmp = new VtdMessageMember(1002, "Id", 2, false, "oracle.sysman.vtd.VtdCartridge");
        VtdMessageTable.addStartMember(102, "VP_MSG_GET_MODULES_ACK", _vtdtmp);
            // cartClientType holds the ClientType member, the point where the optional allow-chart
            // and script branches split off.
            VtdMessageMember cartClientType = _vtdtmp.addMember(1001, "Label", 2)
                                                     .addMember(1042, "Desc",  2)
                                                     .addMember(1009, "Type",  2)
                                                     .addMember(1044, "Version", 2)
                                                     .addMember(1015, "ClientType", 2);
            // After ClientType the message may end with AllowDefaultChart or move on to
            // ScriptEnabled, either directly or after AllowDefaultChart.
            VtdMessageMember cartAllowChart = cartClientType.addMember(1188, "AllowDefaultChart", 5, true);
            VtdMessageMember scriptEnabled = cartClientType.addMember(1109, "ScriptEnabled", 5, true);
                cartAllowChart.addMember(scriptEnabled);
                    // When scripting is described, ScriptAcronym must be followed by
                    // ScriptDescription, which may end the message.
                    scriptEnabled.addMember(1110, "ScriptAcronym", 2)
                                 .addMember(1111, "ScriptDescription", 2, true);

        // we have to explicitly handle this message in order to capture
        // the string argument into the result

        VtdMessageTable.addStartMember(116, "VP_MSG_INITIALIZE_REQ_ACK",
                                       new VtdMessageMember(1152,
                                                            null, 2, true, "oracle.sysman.vtd.VtdCartridge"));

        // Class descriptions repeat inside one message. Each time the parameters return to the
        // Label member, which carries a class name, the decoder adds the finished VtdClass to the
        // result list and starts a new one. Example: Label, Desc … Active, Label, Desc … Active
        // yields two objects.
        _vtdtmp = new VtdMessageMember(1003, "Label", 2, false, "oracle.sysman.vtd.VtdClass");
        VtdMessageTable.addStartMember(104, "VP_MSG_GET_CLASSES_ACK", _vtdtmp);
        // classInstDataType holds the Active member; every optional branch for a class hangs from
        // it.
        VtdMessageMember classInstDataType = _vtdtmp.addMember(1043, "Desc", 2)
                                                    .addMember(1004, "Id", 0)
                                                    .addMember(1117, "EndNode", 5)
                                                    .addMember(1025, "InstSelFlag", 5)
                                                    .addMember(1086, "ParentCartId", 2)
                                                    .addMember(1087, "ParentClassId", 0)
                                                    .addMember(1118, "Active", 5, true);
        // Active loops straight back to Label for the next class; the line after adds the optional
        // InstanceDataType branch instead.
        classInstDataType.addMember(_vtdtmp);
        VtdMessageMember dataClassSnap = classInstDataType.addMember(1189, "InstanceDataType", 5, true);
            dataClassSnap.addMember(_vtdtmp);
            // Aggregates has data type 6, so its set method receives a Boolean that is true for
            // any nonzero integer value.
            VtdMessageMember classAggregates = dataClassSnap.addMember(1252, "Aggregates", 6);
                // Lets Aggregates follow Active directly, skipping InstanceDataType.
                classInstDataType.addMember(classAggregates);
                // Snapshot and CombineTargets follow Aggregates; from there the sequence may loop
                // back to Label for the next class, or carry a TextClassId first.
                VtdMessageMember snapshotClass = classAggregates.addMember(1253, "Snapshot", 6)
                                                                .addMember(1254, "CombineTargets", 6, true);
                    snapshotClass.addMember(_vtdtmp);
                    snapshotClass.addMember(1255, "TextClassId", 2, true)
                                 .addMember(_vtdtmp);

        // Each bounded event becomes one VtdBoundedEvent. The final addMember(_vtdtmp) returns
        // from AlertThresholdPrompt to Label, so several events can share a message.
        _vtdtmp = new VtdMessageMember(1176, "Label", 2, false, "oracle.sysman.vtd.VtdBoundedEvent");
        VtdMessageTable.addStartMember(140, "VP_MSG_GET_EVENTS_ACK", _vtdtmp);
        // AlertDefault and WarningDefault take any of the parameter ids 1033, 1034 and 1035 and
        // have data type 10, so their set methods receive the raw VtdMessageParam and must read
        // the value out themselves.
        _vtdtmp.addMember(1166, "Desc", 2)
               .addMember(1004, "ClassId", 0)
               .addMember(1003, "ClassLabel", 2)
               .addMember(1006, "ResourceId", 5)
               .addMember(1005, "ResourceLabel", 2)
               .addMember(1167, "Comparator", 5)
               .addMember(1168, "DefaultFrequency", 0)
               .addMember(1169, "AlertMinimum", 1)
               .addMember(1170, "AlertMaximum", 1)
               .addMember(new int[]{1033, 1034, 1035},
                          "AlertDefault", 10, false)
               .addMember(1172, "WarningMinimum", 1)
               .addMember(1173, "WarningMaximum", 1)
               .addMember(new int[]{1033, 1034, 1035},
                          "WarningDefault", 10, false)
               .addMember(1175, "NumOccurrences", 5)
               .addMember(1074, "InstanceLabel", 2)
               .addMember(1025, "InstSelFlag", 5)
               .addMember(1178, "WarningText", 2)
               .addMember(1177, "AlertText", 2)
               .addMember(1193, "WarningThresholdPrompt", 2)
               .addMember(1194, "AlertThresholdPrompt", 2, true)
               .addMember(_vtdtmp);

        // Resources loop on the Id member. After Desc the message may end, start another resource,
        // or go on through DataType, RangeMin and RangeMax, each of which may also end it or start
        // the next resource.
        _vtdtmp = new VtdMessageMember(1006, "Id", 5, false, "oracle.sysman.vtd.VtdResource");
        VtdMessageTable.addStartMember(106, "VP_MSG_GET_RESOURCES_ACK", _vtdtmp);
        VtdMessageMember resDataType = _vtdtmp.addMember(1005, "Label", 2)
                                              .addMember(1075, "Desc", 2, true);
        // Desc back to Id is the loop that lets one message list several resources.
        resDataType.addMember(_vtdtmp);
        VtdMessageMember rangeMin = resDataType.addMember(1257, "DataType", 5, true);
            rangeMin.addMember(_vtdtmp);
            // The variable rangeMax holds the RangeMin member; the next statements hang RangeMax
            // from it.
            VtdMessageMember rangeMax = rangeMin.addMember(1258, "RangeMin", 10, true);
                rangeMax.addMember(_vtdtmp);
                rangeMax.addMember(1259, "RangeMax", 10, true)
                        .addMember(_vtdtmp);

        // Chart lists repeat per chart by looping from ChartGroup back to Id, unlike the
        // single-chart acknowledgement further down.
        _vtdtmp = new VtdMessageMember(1024, "Id", 5, false, "oracle.sysman.vtd.VtdChart");
        VtdMessageTable.addStartMember(114, "VP_MSG_GET_CHARTS_ACK", _vtdtmp);
        _vtdtmp.addMember(1028, "Label", 2)
               .addMember(1089, "Desc", 2)
               .addMember(1025, "InstSelFlag", 5)
               .addMember(1041, "ResSelFlag", 5)
               .addMember(1076, "ChartGroup", 5, true)
               .addMember(_vtdtmp);


        // This message defines the marker for the extended class so that the request
        // executor can correctly associate drilldowns with coming from extended
        // classes.

        _vtdtmp = new VtdMessageMember(1002, "ExtCartridge", 2, false, "oracle.sysman.vtd.VtdChart");
        // ReuseInstance, ExtTargetName, ExtTargetType and the trailing ExtCartridge all use
        // parameter id 1092, so the decoder tells them apart only by position, through the member
        // matched before each one; any of them may end the message or loop back to the start
        // member.
        VtdMessageTable.addStartMember(124, "VP_MSG_GET_CHART_DRILLDOWN_ACK", _vtdtmp);
        VtdMessageMember drillReuse = _vtdtmp.addMember(1004, "ExtClass", 0)
                                             .addMember(1024, "Id", 5)
                                             .addMember(1090, "PromptInstance", 5)
                                             .addMember(1091, "PromptResource", 5)
                                             .addMember(1092, "ReuseInstance", 5, true);
        // Each of these back-links lets another drilldown begin right after the member it hangs
        // from, starting a new VtdChart.
        drillReuse.addMember(_vtdtmp);
        VtdMessageMember drillTargetName = drillReuse.addMember(1092, "ExtTargetName", 2, true);
        drillTargetName.addMember(_vtdtmp);
        VtdMessageMember drillTargetType = drillTargetName.addMember(1092, "ExtTargetType", 2, true);
        drillTargetType.addMember(_vtdtmp);
        drillTargetType.addMember(1092, "ExtCartridge", 2, true)
                       .addMember(_vtdtmp);


        ///////////////////////////////////////
        //
        // Instance family of messages
        //
        ///////////////////////////////////////

        _vtdtmp = new VtdMessageMember(1074, "MasterLabel", 2, true, "oracle.sysman.vtd.VtdInstance");
        // Instance lists have two start variants under type 105: a MasterLabel followed by
        // repeated Label members, or a MasterParentLabel that leads into groups of parents with
        // children.
        VtdMessageTable.addStartMember(105, "VP_MSG_GET_INSTANCES_ACK", _vtdtmp);
        // Each repeated Label names the VtdInstance class, so every label produces its own
        // instance object.
        _vtdtmp.addRepeatMember(1007, "Label", 2, true, "oracle.sysman.vtd.VtdInstance");

        _vtdtmp = new VtdMessageMember(1165, "MasterParentLabel", 2, false, "oracle.sysman.vtd.VtdInstance");
        VtdMessageTable.addStartMember(105, "VP_MSG_GET_INSTANCES_ACK", _vtdtmp);
        // instChild holds the parent Label member. After its repeated ChildInstance entries the
        // sequence returns to it, so further parents and their children can follow in the same
        // message, each return starting a new VtdInstance.
        VtdMessageMember instChild = _vtdtmp.addMember(1074, "MasterLabel", 2)
                                            .addMember(1088, "Label", 2, false, "oracle.sysman.vtd.VtdInstance");
        instChild.addRepeatMember(1007, "ChildInstance", 2, true)
                 .addMember(instChild);

        
        ///////////////////////////////////////
        //
        // Chart family of messages
        //
        ///////////////////////////////////////

            _vtdtmp = new VtdMessageMember(1024, "Id", 5, false, "oracle.sysman.vtd.VtdChart");
            // A single chart: nothing loops back to Id, so the message ends after ChartGroup.
            VtdMessageTable.addStartMember(126, "VP_MSG_GET_CHART_ACK", _vtdtmp);
            _vtdtmp.addMember(1028, "Label", 2)
                   .addMember(1089, "Desc", 2)
                   .addMember(1025, "InstSelFlag", 5)
                   .addMember(1041, "ResSelFlag", 5)
                   .addMember(1076, "ChartGroup", 5, true);
    
            // The default chart begins with its extended class id and loops back to it after
            // ChartGroup, so several default charts can arrive in one message.
            _vtdtmp = new VtdMessageMember(1004, "ExtClass", 0, false, "oracle.sysman.vtd.VtdChart");
            VtdMessageTable.addStartMember(141, "VP_MSG_GET_DEFAULT_CHART_ACK", _vtdtmp);
            _vtdtmp.addMember(1024, "Id", 5)
                   .addMember(1028, "Label", 2)
                   .addMember(1089, "Desc", 2)
                   .addMember(1025, "InstSelFlag", 5)
                   .addMember(1041, "ResSelFlag", 5)
                   .addMember(1076, "ChartGroup", 5, true)
            	   .addMember(_vtdtmp);

        // Chart information is one VtdChartInfo with nested counts: resources, each with
        // properties, each with collection parameters, each with controls. The member variables
        // below are reused afterwards to wire the loops that let each level repeat or return to
        // the level above.
        _vtdtmp = new VtdMessageMember(1085, "ParentFlag", 5, false, "oracle.sysman.vtd.VtdChartInfo");
        VtdMessageTable.addStartMember(115, "VP_MSG_GET_CHART_INFO_ACK", _vtdtmp);
        VtdMessageMember res   = _vtdtmp.addMember(1030, "ResourceCount", 5);
            // _vtdtmp is reassigned to the PropertyCount member here, so later uses of it in this
            // block refer to PropertyCount rather than to ParentFlag.
            _vtdtmp = res.addRepeatMember(1006, "Resource", 5)
                         .addMember(1078, "PropertyCount", 5);
            VtdMessageMember classprop = _vtdtmp.addMember(1079, "PropertyName", 2);
                VtdMessageMember propval = classprop.addMember(1080, "PropertyValue", 2);
                    VtdMessageMember CollectionParameterCount = propval.addMember(1094, "CollectionParameterCount", 5);
                        VtdMessageMember CLPvalueCount = CollectionParameterCount.addRepeatMember(1095, "CollectionParameter", 2)
                                                                                 .addMember(1096, "CollectionControlCount", 5, true);
                            VtdMessageMember CLPvalue = CLPvalueCount.addMember(1097, "CollectionControl", 2);
                                VtdMessageMember CPlppval = CLPvalue.addMember(1035, "CollectionControlData", 2, true);
                                    
            // ResourceCount may be followed directly by PropertyCount, which covers a chart with
            // no resources listed.
            res.addMember(_vtdtmp);
            // PropertyValue loops back to PropertyName for the next property.
            propval.addMember(classprop);
            // PropertyCount may be followed directly by CollectionParameterCount, for a resource
            // with no properties.
            _vtdtmp.addMember(CollectionParameterCount);
            // CollectionParameterCount may jump straight to CollectionControlCount when no
            // collection parameters are listed.
            CollectionParameterCount.addMember(CLPvalueCount);
            // CollectionControlData loops back to CollectionControl for the next control.
            CPlppval.addMember(CLPvalue);


        ///////////////////////////////////////
        //
        // Tool family of messages
        //
        ///////////////////////////////////////

        _vtdtmp = new VtdMessageMember(1098, "Id", 5, false, "oracle.sysman.vtd.VtdTool");
        // Tool definitions start with Id and loop back to it after each branch, so several tools
        // fit in one message.
        VtdMessageTable.addStartMember(129, "VP_MSG_GET_CALLBACKS_ACK", _vtdtmp);
            // callbackDesc holds the Desc member; after it come the optional resource count,
            // parameters and parameter tokens.
            VtdMessageMember callbackDesc = _vtdtmp.addMember(1099, "Label", 2)
                                                   .addMember(1100, "Desc", 2);
            // ResourceCount may end the message, loop to the next tool, or lead to repeated
            // AddResource entries.
            VtdMessageMember callbackResCount = callbackDesc.addMember(1030, "ResourceCount", 5, true);
                callbackResCount.addMember(_vtdtmp);
                VtdMessageMember callbackAddRes = callbackResCount.addRepeatMember(1006, "AddResource", 5, true);
                    callbackAddRes.addMember(_vtdtmp);

                VtdMessageMember callbackAddParam = callbackDesc.addRepeatMember(1201, "AddParameter", 2, true);
                    callbackAddRes.addMember(_vtdtmp);
                    
                VtdMessageMember callbackAddParamType = callbackDesc.addRepeatMember(1202, "AddParameterToken", 2, true);
                    callbackAddRes.addMember(_vtdtmp);
                    // AddParameter and AddParameterToken list each other as successors, so
                    // parameters and tokens may alternate in any order.
                    callbackAddParam.addMember(callbackAddParamType);
                    callbackAddParamType.addMember(callbackAddParam);

                // ToolNameToken may follow Id directly and carries its own alternating parameter
                // and token members.
                callbackAddRes = _vtdtmp.addMember(1199, "ToolNameToken", 2, true);
                    callbackAddRes.addMember(_vtdtmp);
                    
                callbackAddParam = callbackAddRes.addRepeatMember(1201, "AddParameter", 2, true);
                    callbackAddRes.addMember(_vtdtmp);
                    
                callbackAddParamType = callbackAddRes.addRepeatMember(1202, "AddParameterToken", 2, true);
                    callbackAddRes.addMember(_vtdtmp);
                    callbackAddParam.addMember(callbackAddParamType);
                    callbackAddParamType.addMember(callbackAddParam);
                        
                // ToolClassName is a third branch straight from Id, built the same way as
                // ToolNameToken.
                callbackAddRes = _vtdtmp.addMember(1200, "ToolClassName", 2, true);
                    callbackAddRes.addMember(_vtdtmp);
                    
                callbackAddParam = callbackAddRes.addRepeatMember(1201, "AddParameter", 2, true);
                    callbackAddRes.addMember(_vtdtmp);
                    
                callbackAddParamType = callbackAddRes.addRepeatMember(1202, "AddParameterToken", 2, true);
                    callbackAddRes.addMember(_vtdtmp);
                    callbackAddParam.addMember(callbackAddParamType);
                    callbackAddParamType.addMember(callbackAddParam);
        
        ///////////////////////////////////////
        //
        // Callback family of messages
        //
        ///////////////////////////////////////

        _vtdtmp = new VtdMessageMember(1187, "Status", 5, true, "oracle.sysman.vtd.VtdCallbackStatus");
        // Callback status, a line count and repeated text lines fill one VtdCallbackStatus. The
        // handler for type 130 passes that object in with no list, so it is filled in place rather
        // than created here.
        VtdMessageTable.addStartMember(130, "VP_MSG_EXECUTE_CALLBACK_ACK", _vtdtmp);
            _vtdtmp.addMember(1022, "LineCount", 5, true)
                   .addRepeatMember(1023, "LineText", 2, true);

        ///////////////////////////////////////
        //
        // Load info messages
        //
        ///////////////////////////////////////

        _vtdtmp = new VtdMessageMember(1022, "LineCount", 5, true, "oracle.sysman.vtd.VtdError");
        // Load information is decoded into a VtdError built from a line count and repeated text
        // lines.
        VtdMessageTable.addStartMember(122, "VP_MSG_SEND_LOAD_INFO_ACK", _vtdtmp);
        _vtdtmp.addRepeatMember(1023, "LineText", 2, true);

        ///////////////////////////////////////
        //
        // Chart filtering messages
        //
        ///////////////////////////////////////

        _vtdtmp = new VtdMessageMember(1084, "Label", 2, false, "oracle.sysman.vtd.VtdChartFilter");
        // Filters loop from Value back to Label, one VtdChartFilter each; Value takes three
        // parameter ids and is passed on as the raw parameter.
        VtdMessageTable.addStartMember(125, "VP_MSG_GET_CHART_FILTER_ACK", _vtdtmp);
        _vtdtmp.addMember(1006, "ResourceId", 5)
               .addMember(1082, "Operation", 5)
               .addMember(new int[]{1033, 1034, 1035}, "Value", 10, true)
               .addMember(_vtdtmp);

        ///////////////////////////////////////
        //
        // UDS family of messages
        //
        ///////////////////////////////////////

        _vtdtmp = new VtdMessageMember(1030, null, 5, true);
        // The UDS column list begins with a count member that names no class, and each Label that
        // follows starts a new VtdResource.
        VtdMessageTable.addStartMember(133, "VP_MSG_GET_UDS_COLUMNS_ACK", _vtdtmp);
            // After ColumnDataType the sequence returns to Label for the next column, so the
            // result list gets one resource per column.
            VtdMessageMember udsSetColumnRes = _vtdtmp.addMember(1005, "Label", 2, false, "oracle.sysman.vtd.VtdResource");
                udsSetColumnRes.addMember(1113, "ColumnDataType", 5, true)
                               .addMember(udsSetColumnRes);

        ///////////////////////////////////////
        //
        // Extended help messages
        //
        ///////////////////////////////////////

        _vtdtmp = new VtdMessageMember(1104, "Format", 5, false, "oracle.sysman.vtd.VtdExtendedHelp");
        // Extended help is one VtdExtendedHelp: the format, an expected segment count, then
        // repeated segments.
        VtdMessageTable.addStartMember(131, "VP_MSG_GET_EXT_HELP_ACK", _vtdtmp);
        _vtdtmp.addMember(1105, "ExpectedSegCount", 0, true)
               .addRepeatMember(1107, "Segment", 2, true);


        ///////////////////////////////////////
        //
        // SendVarLabel/Data messages
        //
        ///////////////////////////////////////

        _vtdtmp = new VtdMessageMember(1088, "ParentInstance", 2, false, "oracle.sysman.vtd.VtdDataRow");
        // Data rows have two start variants under type 111, one beginning with ParentInstance and
        // one with Instance; both lead through an optional InstanceIcon to Timestamp and then
        // repeated NewResource values.
        VtdMessageTable.addStartMember(111, "VP_MSG_SEND_VAR_DATA", _vtdtmp);
        VtdMessageMember sendVarInstance = _vtdtmp.addMember(1007, "Instance", 2);
        VtdMessageMember sendVarIcon = sendVarInstance.addMember(1190, "InstanceIcon", 2);
        // Timestamp may follow Instance directly or, through the next line, InstanceIcon.
        VtdMessageMember SendVarTimestamp = sendVarInstance.addMember(1027, "Timestamp", 1);
        sendVarIcon.addMember(SendVarTimestamp);
            // NewResource takes seven parameter ids and has data type 10, so each value reaches
            // the VtdDataRow set method as a raw VtdMessageParam; RowId and NestedRowId may
            // follow. A failing set method on a VtdDataRow is turned into a VtdBadDataException by
            // InvokeSetParameterMethod.
            SendVarTimestamp.addRepeatMember(new int[]{1033, 1036, 1034, 1035, 1164, 1180, 1181},
                                             "NewResource", 10, true)
                            .addMember(1186, "RowId", 5, true)
                            .addMember(1182, "NestedRowId", 5, true);

        // In this variant Instance is the first member and carries the VtdDataRow class.
        _vtdtmp = new VtdMessageMember(1007, "Instance", 2, false, "oracle.sysman.vtd.VtdDataRow");
        VtdMessageTable.addStartMember(111, "VP_MSG_SEND_VAR_DATA", _vtdtmp);
        sendVarIcon = _vtdtmp.addMember(1190, "InstanceIcon", 2);
        // Here Timestamp is flagged true, so in this variant a row may end right after its
        // timestamp, unlike the ParentInstance variant.
        SendVarTimestamp = _vtdtmp.addMember(1027, "Timestamp", 1, true);
        sendVarIcon.addMember(SendVarTimestamp);
            SendVarTimestamp.addRepeatMember(new int[]{1033, 1036, 1034, 1035, 1164, 1180, 1181},
                                             "NewResource", 10, true)
                            .addMember(1186, "RowId", 5, true)
                            .addMember(1182, "NestedRowId", 5, true);

        /////////////////////////////////////////////////////////////////////
        // note: the ParentLabel variant uses 2 VtdMessageMembers.  One for
        //       the parent, and one for the children.  This allows for all
        //       children to be associated to a single parent.
        /////////////////////////////////////////////////////////////////////

        VtdMessageMember labelParent = new VtdMessageMember(1165, "ParentLabel", 2, false, "oracle.sysman.vtd.VtdLabel");
        VtdMessageMember labelChild  = new VtdMessageMember(1010, "Label",       2, true,  "oracle.sysman.vtd.VtdLabel");
        // Both members are start members, so a label message may begin with a ParentLabel or go
        // straight to labels.
        VtdMessageTable.addStartMember(118, "VP_MSG_SEND_VAR_LABEL", labelParent);
        VtdMessageTable.addStartMember(118, "VP_MSG_SEND_VAR_LABEL", labelChild);
            // ParentLabel leads to Label and Label loops on itself, so one parent is followed by
            // any number of labels. Each Label names VtdLabel and so starts a new object; the
            // handler for type 118 gathers them into a VtdLabelList.
            labelParent.addMember(labelChild);
            labelChild.addMember(labelChild);

        ///////////////////////////////////////
        //
        // ExtrapolationAnalysis messages
        //
        ///////////////////////////////////////

        _vtdtmp = new VtdMessageMember(1120, "Label", 2, false, "oracle.sysman.vtd.VtdExtrapolationAnalysis");
        // Extrapolation analysis is one long fixed sequence into a VtdExtrapolationAnalysis,
        // ending with a count of instances, the repeated ExtrInstance entries and the per-analysis
        // flags.
        VtdMessageTable.addStartMember(134, "VP_MSG_GET_EXTRANALYSIS_ACK", _vtdtmp);
        VtdMessageMember extrpLimit = _vtdtmp.addMember(1121, "Desc", 2)
                                             .addMember(1002, "CartridgeId", 2)
                                             .addMember(1004, "ClassId", 0)
                                             .addMember(1006, "ResourceId", 5)
                                             .addMember(1001, "CartridgeLabel", 2)
                                             .addMember(1003, "ClassLabel", 2)
                                             .addMember(1005, "ResourceLabel", 2)
                                             .addMember(1122, "ShowSummary", 5)
                                             .addMember(1123, "SortOrder", 5)
                                             .addMember(1124, "TimeGranularity", 5)
                                             .addMember(1125, "StartDate", 0)
                                             .addMember(1126, "NumSamples", 0)
                                             .addMember(1127, "AnalysisType", 5)
                                             .addMember(1128, "HelpId", 2)
                                             .addMember(1129, "ResourceFlag", 5)
                                             .addMember(1130, "SummaryFlag", 5)
                                             .addMember(1131, "SortFlag", 5)
                                             .addMember(1132, "TimeGranularityFlag", 5)
                                             .addMember(1133, "StartDateFlag", 5)
                                             .addMember(1134, "NumSamplesFlag", 5)
                                             .addMember(1135, "GoalType", 5)
                                             .addMember(1136, "TimeGoal", 0)
                                             .addMember(1137, "ValueGoal", 1)
                                             .addMember(1138, "FitType", 5)
                                             .addMember(1139, "ExtrInstanceCount", 0);
        // extrpLimit holds ExtrInstanceCount; extrpLimitInst holds the GoalTypeFlag member that
        // follows the repeated instances.
        VtdMessageMember extrpLimitInst = extrpLimit.addRepeatMember(1007, "ExtrInstance", 2)
                                                    .addMember(1140, "GoalTypeFlag", 5);
            // ExtrInstanceCount may be followed directly by GoalTypeFlag, which covers an analysis
            // with no instances.
            extrpLimit.addMember(extrpLimitInst);
            extrpLimitInst.addMember(1141, "GoalFlag", 5)
                          .addMember(1142, "FitTypeFlag", 5)
                          .addMember(1143, "ExtrInstanceFlag", 5, true);

        ///////////////////////////////////////
        //
        // CorrelationAnalysis messages
        //
        ///////////////////////////////////////

        _vtdtmp = new VtdMessageMember(1120, "Label", 2, false, "oracle.sysman.vtd.VtdCorrelationAnalysis");
        // Correlation analysis has the same fixed header as extrapolation, then a correlation
        // type, an instance and a count of correlated items, each a cartridge, class and resource
        // id, followed by flags.
        VtdMessageTable.addStartMember(135, "VP_MSG_GET_CORRANALYSIS_ACK", _vtdtmp);
        VtdMessageMember corrPearson = _vtdtmp.addMember(1121, "Desc", 2)
                                              .addMember(1002, "CartridgeId", 2)
                                              .addMember(1004, "ClassId", 0)
                                              .addMember(1006, "ResourceId", 5)
                                              .addMember(1001, "CartridgeLabel", 2)
                                              .addMember(1003, "ClassLabel", 2)
                                              .addMember(1005, "ResourceLabel", 2)
                                              .addMember(1122, "ShowSummary", 5)
                                              .addMember(1123, "SortOrder", 5)
                                              .addMember(1124, "TimeGranularity", 5)
                                              .addMember(1125, "StartDate", 0)
                                              .addMember(1126, "NumSamples", 0)
                                              .addMember(1127, "AnalysisType", 5)
                                              .addMember(1128, "HelpId", 2)
                                              .addMember(1129, "ResourceFlag", 5)
                                              .addMember(1130, "SummaryFlag", 5)
                                              .addMember(1131, "SortFlag", 5)
                                              .addMember(1132, "TimeGranularityFlag", 5)
                                              .addMember(1133, "StartDateFlag", 5)
                                              .addMember(1134, "NumSamplesFlag", 5)
                                              .addMember(1144, "CorrelationType", 5)
                                              .addMember(1007, "CorrInstance", 2)
                                              .addMember(1145, "CorrelateCount", 5);
            // corrCorrelates holds the CorrResourceId member, the last of the three ids for one
            // correlated item.
            VtdMessageMember corrCorrelates = corrPearson.addMember(1149, "CorrCartridgeId", 2)
                                                         .addMember(1150, "CorrClassId", 0)
                                                         .addMember(1151, "CorrResourceId", 5);
            corrCorrelates.addMember(corrPearson);
                VtdMessageMember corrInst = corrCorrelates.addMember(1146, "CorrelationTypeFlag", 5);
                // CorrelationTypeFlag may follow CorrelateCount directly, for an analysis with no
                // correlated items.
                corrPearson.addMember(corrInst);
                corrInst.addMember(1147, "CorrInstanceFlag", 5)
                        .addMember(1148, "CorrelateFlag", 5, true);


        ///////////////////////////////////////
        //
        // GetLocalTime message
        //
        ///////////////////////////////////////

        VtdMessageTable.addStartMember(127, "VP_MSG_GET_LOCALTIME_ACK",
                                       new VtdMessageMember(1027,
                                                            "",
                                                            0,
                                                            true,
                                                            "oracle.sysman.vtd.VtdInteger"));

        //////////////////////////////////////////
        //
        // BEGIN COLLECTION (START_COLLECT) REQUEST
        //
        //////////////////////////////////////////

        VtdMessageMember sc = new VtdMessageMember(1016, "ClientId", 5, false, "oracle.sysman.vtd.VtdRequest");
        // The start-collect request begins with ClientId and the module and class identity, then
        // one of two instance layouts: a ParentInstance with a flat list of instances, or a
        // ParentLabel with parents that each carry their own children. Every layout reaches
        // ResourceCount, after which resources carry collection parameter key and value pairs and
        // a ContainerClass that may end the message.
        VtdMessageTable.addStartMember(7, "VP_MSG_START_COLLECT_REQ", sc);
        {
            // scCartridge holds ClassLabel, where the two instance layouts split.
            VtdMessageMember scCartridge = sc.addMember(1002, "ModuleId", 2)
                                             .addMember(1001, "ModuleLabel", 2)
                                             .addMember(1004, "ClassId", 0)
                                             .addMember(1003, "ClassLabel", 2);

            // instances of a single parent

            VtdMessageMember scInstInfo = scCartridge.addMember(1088, "ParentInstance", 2)
                                                     .addMember(1024, "ChartId", 5)
                                                     .addMember(1029, "InstanceCount", 5);
            // NewInstance repeats, and the flat layout then moves on to ResourceCount.
            VtdMessageMember scInstance = scInstInfo.addRepeatMember(1007, "NewInstance", 2);

            // parent instances, each with its own children

            VtdMessageMember scParentInfo = scCartridge.addMember(1024, "ChartId", 5)
                                                       .addMember(1165, "ParentLabel", 2)
                                                       .addMember(1179, "ParentInstanceCount", 5);
            // Each NewParentInstance carries a child count and repeated children.
            VtdMessageMember scParentInstance = scParentInfo.addMember(1088, "NewParentInstance", 2);
            VtdMessageMember scChildCount = scParentInstance.addMember(1029, "ChildInstanceCount", 5);
            VtdMessageMember scChildInstance = scChildCount.addRepeatMember(1007, "NewChildInstance", 2);
            // After the last child, or straight from a zero child count on the next line, the
            // sequence may return to NewParentInstance for the next parent.
            scChildInstance.addMember(scParentInstance);
            scChildCount.addMember(scParentInstance);

            // the resource count is reachable from each of the instance variants

            VtdMessageMember scResCount = scInstance.addMember(1030, "ResourceCount", 5);
            scInstInfo.addMember(scResCount);
            scParentInfo.addMember(scResCount);
            scChildCount.addMember(scResCount);
            scChildInstance.addMember(scResCount);

            // Each NewResource is followed by its CollParameterCount; the next line also lets
            // CollParameterCount follow ResourceCount directly.
            VtdMessageMember scResource = scResCount.addRepeatMember(1006, "NewResource", 5)
                                                    .addMember(1094, "CollParameterCount", 5);
            scResCount.addMember(scResource);

            // Key and value pairs alternate, looping back from the value to the key, until
            // ContainerClass, which may also follow a zero parameter count.
            VtdMessageMember scCollParamKey = scResource.addMember(1095, "NewCollParamKey", 2);
            VtdMessageMember scCollParamValue = scCollParamKey.addMember(1035, "NewCollParamValue", 2);
            scCollParamValue.addMember(scCollParamKey);
            VtdMessageMember scContainerClass = scCollParamValue.addMember(1153, "ContainerClass", 2, true);
            scResource.addMember(scContainerClass);

            // ScriptRes
            VtdMessageMember scScriptRes = scContainerClass.addMember(1112, "ScriptCommand", 2)
                                                           .addMember(1005, "NewScriptResource", 2);
                // A scripted resource gives a ScriptCommand, a NewScriptResource, a term count and
                // an operation, then a function and a column for each term.
                VtdMessageMember scScriptResFuncCnt = scScriptRes.addMember(1114, "ScriptResTermCount", 5)
                                                                 .addMember(1115, "ScriptResTermOperation", 5);
                    
                VtdMessageMember scScriptResFunc = scScriptResFuncCnt.addMember(1116, "ScriptResTermFunction", 5)
                                                                     .addMember(1005, "ScriptResTermColumn", 2, true);
                    
                // After a column the sequence can take another operation and term, or return to
                // NewScriptResource for the next scripted resource.
                scScriptResFunc.addMember(scScriptResFuncCnt);
                scScriptResFunc.addMember(scScriptRes);

            // A member with parameter id 1216 and no name may follow ContainerClass and end the
            // message.
            VtdMessageMember scNull = scContainerClass.addMember(1216, null, 5, true);

            // handle case when using snapshot (class instead of container class, specific case)

            VtdMessageMember scAggregate = scContainerClass.addMember(1252, "Aggregate", 6);
                // The aggregate block can follow a script column as well as ContainerClass.
                scScriptResFunc.addMember(scAggregate);
            scNull.addMember(scScriptResFunc);
                // The aggregate block is three data type 6 members, each passed to its setter as a
                // Boolean, then ClassIdText, which may end the message.
                scAggregate.addMember(1253, "SnapShotClass", 6)
                           .addMember(1254, "CombineTarget", 6)
                           .addMember(1255, "ClassIdText", 2, true);
        }
        //////////////////////////////////////////
        //
        // SET COLLECTION (SET_COLLECTION_REQ)
        //
        //////////////////////////////////////////

        VtdMessageMember setColInst = new VtdMessageMember(1157, "UpdateInstanceCount", 5, false, "oracle.sysman.vtd.VtdRequest");
            // Set-collection has two start variants: an instance update count, or the parent
            // update count defined below. Each lists updated instances or parents with flags, then
            // UpdateResourceCount, the updated resources with flags, and finally ClientId, from
            // which the start-collect layout is repeated.
            VtdMessageTable.addStartMember(30, "VP_MSG_SET_COLLECTION_REQ", setColInst);
            // UpdateInstance and UpdateInstanceFlag alternate, looping back, for each updated
            // instance.
            VtdMessageMember setColInstance = setColInst.addMember(1158, "UpdateInstance", 2);
            VtdMessageMember setColInstList = setColInstance.addMember(1155, "UpdateInstanceFlag", 5);
                setColInstList.addMember(setColInstance);

                // The parent variant lists each parent with its flag and a child count, then the
                // children with their flags.
                VtdMessageMember setColParent = new VtdMessageMember(1183, "UpdateParentInstanceCount", 5, false, "oracle.sysman.vtd.VtdRequest");
                    VtdMessageTable.addStartMember(30, "VP_MSG_SET_COLLECTION_REQ", setColParent);
                    VtdMessageMember setColParentListFlag = setColParent.addMember(1184, "UpdateParentInstance", 2)
                                                                        .addMember(1185, "UpdateParentInstanceFlag", 5)
                                                                        .addMember(1157, "UpdateChildInstanceCount", 5);
                    // Children and their flags alternate in the same way as the instances above.
                    VtdMessageMember setColParentList = setColParentListFlag.addMember(1158, "UpdateChildInstance", 2);
                        VtdMessageMember setColParentListChildFlag = setColParentList.addMember(1155, "UpdateChildInstanceFlag", 5);
                            setColParentListChildFlag.addMember(setColParentList);
                    
                // UpdateResourceCount can follow the instance count, the parent count, a child
                // flag, the child count or an instance flag, so every update layout reaches it.
                VtdMessageMember setColRes = setColInst.addMember(1159, "UpdateResourceCount", 5);
                    setColParent.addMember(setColRes);
                    setColParentListChildFlag.addMember(setColRes);
                    setColParentListFlag.addMember(setColRes);
                        setColInstList.addMember(setColRes);
                            // Resources and their flags alternate.
                            VtdMessageMember setColResourceRes = setColRes.addMember(1160, "UpdateResource", 5);
                                VtdMessageMember setColResFlag = setColResourceRes.addMember(1156, "UpdateResourceFlag", 5);
                                setColResFlag.addMember(setColResourceRes);
                                // ClientId follows the last resource flag or, when no resources
                                // are updated, the count itself.
                                VtdMessageMember setColClient = setColResFlag.addMember(1016, "ClientId", 5);
                                setColRes.addMember(setColClient);

        // repeat...

        VtdMessageMember setColCartridge = setColClient.addMember(1002, "ModuleId", 2)
                                                       .addMember(1001, "ModuleLabel", 2)
                                                       .addMember(1004, "ClassId", 0)
                                                       .addMember(1003, "ClassLabel", 2);

        // From ClientId the sequence repeats the start-collect layout with its own member objects,
        // ending with a shorter tail in which only a ScriptCommand may follow ContainerClass.
        VtdMessageMember repeat = setColCartridge.addMember(1088, "ParentInstance", 2)
                                                 .addMember(1024, "ChartId", 5)
                                                 .addMember(1029, "InstanceCount", 5);
        VtdMessageMember repeatInstance = repeat.addRepeatMember(1007, "NewInstance", 2);

        VtdMessageMember repeatParentInfo = setColCartridge.addMember(1024, "ChartId", 5)
                                                           .addMember(1165, "ParentLabel", 2)
                                                           .addMember(1179, "ParentInstanceCount", 5);
        VtdMessageMember repeatParent = repeatParentInfo.addMember(1088, "NewParentInstance", 2);
        VtdMessageMember repeatChildCount = repeatParent.addMember(1029, "ChildInstanceCount", 5);
        VtdMessageMember repeatChild = repeatChildCount.addRepeatMember(1007, "NewChildInstance", 2);
        repeatChild.addMember(repeatParent);
        repeatChildCount.addMember(repeatParent);

        // As in start-collect, ResourceCount is linked from every instance and parent position so
        // each layout can reach the resource part.
        VtdMessageMember repeatResCount = repeatInstance.addMember(1030, "ResourceCount", 5);
        repeat.addMember(repeatResCount);
        repeatParentInfo.addMember(repeatResCount);
        repeatChildCount.addMember(repeatResCount);
        repeatChild.addMember(repeatResCount);

        // _vtdtmp is reused for the CollParameterCount member and _vtdtmp2 for the value and then
        // the container class; the links below depend on that order of reassignment.
        _vtdtmp = repeatResCount.addRepeatMember(1006, "NewResource", 5)
                                .addMember(1094, "CollParameterCount", 5);
        repeatResCount.addMember(_vtdtmp);
        VtdMessageMember repeatCollParamKey = _vtdtmp.addMember(1095, "NewCollParamKey", 2);
        VtdMessageMember _vtdtmp2 = repeatCollParamKey.addMember(1035, "NewCollParamValue", 2);

        _vtdtmp2.addMember(repeatCollParamKey);
        // _vtdtmp2 now holds ContainerClass, reachable from the last value or from a zero
        // parameter count.
        _vtdtmp2 = _vtdtmp2.addMember(1153, "ContainerClass", 2, true);
        _vtdtmp.addMember(_vtdtmp2);
        _vtdtmp2.addMember(1112, "ScriptCommand", 2, true);

        ///////////////////////////////////////
        //
        // Connect family of messages
        //
        ///////////////////////////////////////

        _vtdtmp = new VtdMessageMember(1016, "ClientId", 5, false, "java.lang.Object");
        // The connect request: ClientId, then language, client and service identity;
        // ClientHostname and ClientVersion are both places the message may end.
        VtdMessageTable.addStartMember(1, "VP_MSG_CONNECT_REQ", _vtdtmp);
        _vtdtmp.addMember(1008, "ServerLang", 2)
               .addMember(1015, "ClientType", 5)
               .addMember(1009, "ServiceType", 2)
               .addMember(1018, "HostName", 2)
               .addMember(1017, "ServiceName", 2)
               .addMember(1073, "ClientHostname", 2, true)
               .addMember(1161, "ClientVersion", 0, true);

        _vtdtmp = new VtdMessageMember(1016, "ClientId", 5, false, "java.lang.Object");
        // The service form also lets ClientVersion be followed by an optional DGPassword.
        VtdMessageTable.addStartMember(31, "VP_MSG_CONNECT_SERVICE_REQ", _vtdtmp);
        _vtdtmp.addMember(1008, "ServerLang", 2)
               .addMember(1015, "ClientType", 5)
               .addMember(1009, "ServiceType", 2)
               .addMember(1018, "HostName", 2)
               .addMember(1017, "ServiceName", 2)
               .addMember(1073, "ClientHostname", 2)
               .addMember(1161, "ClientVersion", 0, true)
               .addMember(1056, "DGPassword", 2, true);

        ///////////////////////////////////////
        //
        // Initialize message
        //
        ///////////////////////////////////////

        _vtdtmp = new VtdMessageMember(1016, "ClientId", 5, false, "oracle.sysman.vtd.VtdInitializeReq");
        // The initialize request carries credentials as a count followed by repeated Credential
        // members, then TNSAddress and UserData.
        VtdMessageTable.addStartMember(14, "VP_MSG_INITIALIZE_REQ", _vtdtmp);
        _vtdtmp.addMember(1002, "ModuleId", 2)
               .addMember(1018, "HostName", 2)
               .addMember(1017, "ServiceName", 2)
               .addMember(1058, "CredentialCount", 5, true)
               .addRepeatMember(1057, "Credential", 2, true)
               .addMember(1250, "TNSAddress", 2)
               .addMember(1251, "UserData", 2);

        //////////////////////////////////////////
        //
        // SendCollectionTemplateId
        //
        //////////////////////////////////////////

        new VtdMessageMember(1256, "CollectionTemplateId", 0, true, "oracle.sysman.vtd.VtdCollectInformation");

        // Static fields start as false, so set methods are invoked only once every table above has
        // been built.
        INVOKE = true;
    }

    ////////////////////////////////////////////////////////////////////////////////////// instance methods and member variables
    private VtdcDataGathererThread m_dgServerThread;
    /**
     * Set by initForDirectConnect; setSocketTimeout then changes only the field and leaves the
     * socket alone.
     */
    private boolean m_directConnect = false;
    /**
     * Compared with m_host in Connect, only to shorten the trace output.
     */
    String m_localhost;
    boolean m_admin;
    /**
     * True from a successful Connect or initForDirectConnect until a read failure, Cleanup or
     * disconnectDirectConnect; Cleanup closes the streams only when it is true.
     */
    boolean m_connected;
    /**
     * Set at the end of Cleanup; while it is false, Cleanup tries to close the socket streams.
     */
    boolean m_cleanup;
    /**
     * Ends the read loop in run once true. It is set by a disconnect acknowledgement, a connect
     * acknowledgement with a nonzero port, setDisconnectAck or EndThread, and it also keeps hold
     * from waiting.
     */
    boolean m_disconnectAck;
    /**
     * Turned on when a connection is made and off by EndThread.
     */
    boolean m_sendmessages;
    /**
     * While true, ProcessMessage stores each incoming message in m_statelist instead of
     * dispatching it, until a type 121 message arrives.
     */
    boolean m_receivestate;
    /**
     * Set by the playback constructor; run then replays m_fileIn instead of connecting.
     */
    boolean m_playback = false;
    boolean m_playbackStop = false;
    boolean m_playbackPause = false;
    boolean m_resetPlayback = false;
    /**
     * Keeps ReadSocket from idling before the first message has been read.
     */
    boolean m_firstRead = true;
    /**
     * Once the server has sent a fatal error, sendReadError only unblocks callers instead of
     * reporting a second error.
     */
    boolean m_fatalErrorReceived = false;
    /**
     * Like m_disconnectAck, keeps hold from waiting on the request list.
     */
    boolean m_disconnectInProgress = false;
    /**
     * Encoding used to decode recorded messages; the playback constructor replaces it with the
     * encoding it is given.
     */
    String m_playbackCharacterEncoding = "8859_1";
    VtdDGConnectInfo m_connectInfo;
    /**
     * Wall-clock milliseconds of the last END_VAR_DATA handled live; 0 means no sample yet, which
     * isStartDelayAcceptable treats as acceptable.
     */
    long m_lastSampleTimestamp = 0;
    boolean m_available = true;
    /**
     * True while hold is waiting on the request list.
     */
    boolean m_hold = false;

    /**
     * Socket read timeout in milliseconds as computed by setSocketTimeout; 0 means no timeout, and
     * ReadSocket idles only when it is positive.
     */
    int m_timeout = 0;
    FileOutputStream m_fileOut;
    FileInputStream m_fileIn;
    /**
     * Receives messages while m_receivestate is on; it must be set with setStateObjectList before
     * that, and the reference is dropped when the end-of-state message arrives.
     */
    Vector m_statelist;
    /**
     * Active requests; also the monitor that guards list changes, request lookup and hold.
     */
    Vector m_reqlist;
    /**
     * Null when the object was built through the playback constructor.
     */
    VtdDataGatherer m_parent;
    /**
     * Sample interval in seconds, -1 until set: setSocketTimeout converts it to milliseconds and
     * playbackSleep uses it as the cap on each sleep. During playback a header of all zeros sets
     * it to 0.
     */
    int m_interval;
    int m_port;
    /**
     * Status of the last NotifyParent call that carried one, read by waiting callers through
     * BlockingStatus.
     */
    int m_blockingStatus;
    String m_host;
    String m_proxyhost;
    /**
     * When nonzero, Connect dials m_proxyhost and m_proxyport instead of m_host and m_port.
     */
    int m_proxyport;

    public  VtdSynchEvent m_killthread;            // feature for killing a hung thread (putting this out on the object)
    public  VtdSynchEvent m_commready;             // condition for the communications thread
    public  VtdSynchEvent m_unblock;               // for blocking methods that want to wait on a message
    public  VtdSynchEvent m_threadexit;            // internal lock for killing the serverthread.

    /**
     * Created by Connect; its streams carry the six-byte headers and bodies that ReadSocket reads.
     */
    Socket m_socket;
    DataOutputStream m_socketOut;
    DataInputStream m_socketIn;

    // constructors
    VtdSvrInterface()
    {
        this(null, null);
    }

    VtdSvrInterface(String threadName, FileInputStream m_fileIn, String charEncoding)
    {
        // The shared initialisation must run first because it sets m_fileIn to null and m_playback
        // to false; the assignments after it would be overwritten otherwise.
        this(null, threadName);
        this.m_fileIn = m_fileIn;
        m_playback = true;
        m_playbackCharacterEncoding = charEncoding;
    }

    VtdSvrInterface(VtdDataGatherer parent, String threadName)
    {
        super(threadName);

        if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.<init>");

        // Looked up once per instance; Connect uses it only to tell a local host apart in traces.
        m_localhost = Vtd.getLocalhost();

        m_parent = parent;
        // -1 marks an interval that has not been set yet.
        m_interval = -1;
        m_host = new String("");
        m_port = 0;
        m_blockingStatus = 0;
        m_admin = false;
        m_connected = false;
        m_disconnectAck = false;
        m_cleanup = false;
        m_sendmessages = false;
        m_receivestate = false; // process normally
        m_playback = false;

        m_fileOut = null;
        m_fileIn = null;
        // Each interface has its own empty request list, filled by addRequest.
        m_reqlist = new Vector();
        m_killthread = new VtdSynchEvent();
        m_threadexit = new VtdSynchEvent();
        m_commready = new VtdSynchEvent();
        m_unblock = new VtdSynchEvent();

    }

    //////////////////////////////////////// inline methods
    public boolean Admin()
    {
        return m_admin;
    }
    public void Admin(boolean a)
    {
        m_admin = a;
    }
    public int BlockingStatus()
    {
        return m_blockingStatus;
    }
    public boolean Connected()
    {
        return m_connected;
    }
    public String Host()
    {
        return m_host;
    }
    public void Host(String a)
    {
        m_host = a;
    }
    public int Interval()
    {
        return m_interval;
    }
    public void Interval(int a)
    {
        // The socket timeout is recomputed from the new interval only for live connections and
        // only when the default timeout is positive. Example: a default of 30000 ms with an
        // interval of 60 gives 90000 ms.
        m_interval = a;
        if (Vtd.DEFAULT_SOCKET_TIMEOUT > 0 && !m_playback)
        {
            setSocketTimeout(Vtd.DEFAULT_SOCKET_TIMEOUT);
        }
    }

    public void OutputFile(FileOutputStream a)
    {
        m_fileOut = a;
    }
    public void PausePlayback(boolean pause)
    {
        m_playbackPause = pause;
        // Resuming wakes playback, which waits on this object while paused; pausing needs no
        // notify because playback checks the flag after each record.
        if (!m_playbackPause) synchronized (this) {notify();}
    }
    public int Port()
    {
        return m_port;
    }
    public void Port(int a)
    {
        m_port = a;
    }
    public String ProxyHost()
    {
        return m_proxyhost;
    }
    public void ProxyHost(String m)
    {
        m_proxyhost = m;
    }
    public int ProxyPort()
    {
        return m_proxyport;
    }
    public void ProxyPort(int p)
    {
        m_proxyport = p;
    }
    public boolean ReceiveState()
    {
        return m_receivestate;
    }
    public void ReceiveState(boolean a)
    {
        m_receivestate = a;
    }
    public Vector ReqList()
    {
        return m_reqlist;
    }
    public void ResetPlayback()
    {
        // Clears stop and pause so a later playback is not ended or paused at once.
        m_resetPlayback = true;
        m_playbackStop = false;
        m_playbackPause = false;
    }
    public void StopPlayback()
    {
        // Takes effect after the current record: playback skips reading the next header and leaves
        // its loop.
        m_playbackStop = true;
    }

    // ThreadExit interface methods
    public boolean ThreadExit()
    {
        return m_threadexit.getState();
    }
    public void ThreadExit(boolean t)
    {
        m_threadexit.setState(t);
    }

    // killthread access
    public boolean KillThread()
    {
        return m_killthread.getState();
    }
    public void KillThread(boolean t)
    {
        m_killthread.setState(t);
    }

    public void setAvailable(boolean available)
    {
        m_available = available;
    }
    public void setBlocking(boolean b)
    {
        // Sets the event that callers test through isBlocking; NotifyParent and OnError set it to
        // true when a result or error arrives.
        m_unblock.setState(b);
    }
    public void setCommReady(boolean b)
    {
        m_commready.setState(b);
    }
    public void setDisconnectAck()
    {
        // Stops the read loop in run after the current message, as a disconnect acknowledgement
        // would.
        m_disconnectAck = true;
    }
    public void setDisconnectInProgress(boolean inProgress)
    {
        m_disconnectInProgress = inProgress;
    }
    /**
     * Must be called before ReceiveState(true), since state messages are appended to this list.
     */
    public void setStateObjectList(Vector list)
    {
        m_statelist = list;
    }

    //////////////////////////////////////// methods
    public void addRequest(VtdRequest r, boolean createthread, VtdExecutor e)
    {
        if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.addRequest");
        // The request is listed before any executor is attached, so GetRequest can already match
        // messages for it.
        m_reqlist.addElement(r);

        // CREATE THE REQUEST EXECUTOR (or update)
        // note: passing in the VtdExecutor interface is for resync of instance and resource lists

        if (createthread)
        {
            // With createthread a new executor is started for the request. Otherwise an existing
            // executor e is pointed at this request, so instance and resource lists can be
            // resynchronised. With neither, the request has no executor and notifyRequestOwner
            // skips it.
            VtdExecutor myExecutor = new VtdExecutor(r);
            myExecutor.start();
            r.setExecutor(myExecutor);
        }
        else if (e != null)
        {
            e.setRequest(r);
            r.setExecutor(e);
        }
    }
    
    public void disconnectDirectConnect ()
    {
    	// Acts only in direct-connect mode: it marks the interface disconnected and drops all
    	// requests under the list lock, so no later message is matched to them.
    	if ( ! m_parent.isDirectConnect() )
    		return;
    	
        m_connected = false;
        synchronized (ReqList())
        {
            ReqList().removeAllElements();
        }
    	
    }

    public VtdSynchEvent getBlockObject()
    {
        return m_unblock;
    }
    public VtdSynchEvent getCommReady ()
    {
        return m_commready;
    }
    public VtdDGConnectInfo getConnectInfo()
    {
        // Created lazily on first access, so callers keep getting the same object.
        if (m_connectInfo == null) m_connectInfo = new VtdDGConnectInfo();
        return m_connectInfo;
    }

    public VtdcDataGathererThread getDGServerThread() {
    	return m_dgServerThread;
	}

	private static void handleInternalError(String text)
    {
        handleInternalError(text, null);
    }
    /**
     * Both shorter overloads end here; the text goes to the trace and, prefixed with a fixed
     * heading, to an error box, with the throwable's text on its own line when there is one.
     */
    private static void handleInternalError(String prefix, Throwable suffix)
    {
        StringBuffer buf = new StringBuffer();
        if (prefix != null) buf.append(prefix);
        if (suffix != null) buf.append("\n" + suffix.toString());
        if (Vtd.DEBUG) Vtd.TRACE ("VtdSvrInterface.handleInternalError: " + buf);

        VtdUtil.displayErrorBox(new BufferedFrame("Internal Error"),
                                suffix,
                                new String("Data Gatherer Client Internal Error: \n\n" + buf));
    } //handleInternalError
    private static void handleInternalError(Throwable suffix)
    {
        handleInternalError(null, suffix);
    }

    /**
     * Parks the reading thread on the request list monitor until another thread notifies it,
     * unless a disconnect is acknowledged or under way. ReadSocket calls it while already holding
     * that monitor, and wait releases it, so other threads can add requests in the meantime. An
     * interrupt just ends the wait.
     */
    private synchronized void hold()
    {
        if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.hold");
        if (!m_disconnectAck && !m_disconnectInProgress) synchronized (ReqList())
            {
                m_hold = true;
                try
                {
                    ReqList().wait();
                }
                catch (InterruptedException e)
                {
                    if (Vtd.DEBUG) Vtd.TRACE("InterruptedException");
                }
                m_hold = false;
            }
    }

    /**
     * Sets up direct-connect mode in place of Connect. No socket is opened here, so messages can
     * only arrive through the public processCartridge methods, and the blocking status starts as
     * success.
     */
    protected void initForDirectConnect (VtdcDataGathererThread dgServerThread)
    {
    	m_dgServerThread = dgServerThread;
    	m_directConnect = true;
        m_sendmessages = true; // begin processing messages; default is false until disconnect
        m_connected=true;
        m_blockingStatus = Vtd.VP_STAT_SUCCESS;
    }
    
    public boolean isAvailable ()
    {
    	return m_available;
    }
    
    public boolean isBlocking()
    {
        return m_unblock.getState();
    }
    
    /**
     * In direct-connect mode the collector is the server thread given to initForDirectConnect;
     * otherwise it is this thread.
     */
    public boolean isCollectorAlive()
    {
    	if ( ! m_parent.isDirectConnect() )
    	{
    		return isAlive();
    	}
    	else
    	{
    		return getDGServerThread().isAlive();
    	}
    }
    
    public boolean isCommReady ()
    {
        return m_commready.getState();
    }

    /**
     * Returns true unless the next sample is too far off. The check applies only for a parent
     * version of at least 8160, an interval longer than the configured delay and a sample already
     * seen, so playback, where no sample time is recorded, always passes.
     */
    public boolean isStartDelayAcceptable() {
        boolean result = true;

        /*
         * If the interval is less than the specified start time delay, do not 
         * consider a delay when starting the request
         */
        int startDelay = Vtd.VP_CHART_START_TIME_DELAY;
        if ((m_parent.getVersion() >= 8160) && (startDelay < m_interval) && (m_lastSampleTimestamp != 0)) {
            long currTime = (new Date()).getTime();
            // diff is minus the seconds since the last sample, so m_interval + diff is the seconds
            // left until the next one. Example: interval 60, last sample 20 s ago, delay 10: diff
            // = -20 and 40 > 10, so the delay is not acceptable; 55 s ago gives 5, which is.
            int diff = (int)((m_lastSampleTimestamp - currTime) / 1000);
            /*
             * If the time left until the next sample is greater than the
             * specified start time delay, the delay is not acceptable
             */
            if (m_interval + diff > startDelay) {
                result = false;
            }
        }
        return result;
    }

    private synchronized void setLastSampleTimestamp()
    {
        // Recorded only for live sessions of version 8160 or later; otherwise the timestamp stays
        // 0 and the delay check never applies.
        if (!m_playback && m_parent.getVersion() >= 8160)
        {
            m_lastSampleTimestamp = new Date().getTime();
        }
    }

    // used to notify the requests OWNER of information or errors associated with
    // a particular request

    synchronized void notifyRequestOwner(VtdRequest request, VtdNotification notification, boolean notifyWithoutOwner)
    {

        // Runs under this object's lock. After the checks, the notification is queued on the
        // request's executor and the executor is woken; if a receipt was asked for, the calling
        // thread then waits on this object. Because wait releases the lock, another thread can
        // call notify on this interface to release it. Requests lacking an executor, or lacking an
        // owner while notifyWithoutOwner is false, are skipped with only a trace.
        if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.notifyRequestOwner");

        // sanity checks

        if (request == null || !request.isAvailable())
        {
            if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.notifyRequestOwner  * WARNING: unable to perform notification on null or unavailable request");
            return;
        }

        // note: in some cases (like player where the error message and alert need to be sent to
        // the ui objects as well) we have overridden this not having an owner as being valid...

        if (request.getOwner() == null && (!notifyWithoutOwner))
        {
            if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.notifyRequestOwner  * WARNING: unable to perform notification on request(" + request.getRequestId() + ") without owner");
            return;
        }

        if (request.getExecutor() == null)
        {
            if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.notifyRequestOwner  * WARNING: unable to perform notification on request(" + request.getRequestId() + ") without executor");
            return;
        }

        if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.notifyRequestOwner (req:" + request.getRequestId() + ") - notifying requestExecutor = "+ request.getExecutor());

        // tell the executor we are ready for processing messages/exceptions

        request.getExecutor().addNotification(notification);
        // notify must be called while holding the executor's monitor; queuing first means the
        // executor finds the notification when it wakes.
        synchronized (request.getExecutor())
        {
            request.getExecutor().notify();
        }

        // block until the executor has actually processed the notification

        if (notification.getWaitForReceipt() != null)
        {
            try {wait();} catch (InterruptedException e) {if (Vtd.DEBUG) Vtd.TRACE("InterruptedException");}
        }

    } //notifyRequestOwner

    private void NotifyParent(int status, VtdSynchEvent event)
    {
        NotifyParent(status, event, null);
    }

    private void NotifyParent(int status, VtdSynchEvent event, VtdRequest request)
    {
        if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.NotifyParent : status = " + status);
        // The status is stored before the event is set, so whoever wakes on the event reads the
        // new status.
        m_blockingStatus = status;
        NotifyParent(event, request);
    }

    private void NotifyParent(VtdSynchEvent event)
    {
        NotifyParent(event, null);
    }

    // sets the event and wakes up whoever is waiting on it: the request if given,
    // otherwise the parent data gatherer

    private void NotifyParent(VtdSynchEvent event, VtdRequest request)
    {
        // The state is set inside the event's monitor, so a waiter that checks it under the same
        // monitor cannot miss it. When a request is given only that request's waiters are woken;
        // otherwise every thread waiting on the parent is.
        synchronized (event)
        {
            event.setState(true);
            if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.NotifyParent : event state set, notifying parent...");
            if (request != null)
            {
                synchronized (request)
                {
                    request.notify();
                }
            }
            else if (m_parent != null)
            {
                synchronized (m_parent)
                {
                    m_parent.notifyAll();
                }
            }
            else
            {
                if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.NotifyParent : no parent to notify...");
            }
            if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.NotifyParent : COMPLETE");
        }
    } //NotifyParent

    /**
     * Unlike NotifyParent, this sets the comm-ready event under the parent's lock and wakes one
     * waiter; without a parent the event is not set at all.
     */
    private void NotifyParentCommReady()
    {
        if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.NotifyParentCommReady");
        if (m_parent != null)
        {
            synchronized (m_parent)
            {
                m_commready.setState(true);
                m_parent.notify();
            }
        }
    }

    void OnError(VtdError error)
    {
        OnError(error, false);
    }

    void OnError(VtdError error, boolean waitForReceipt)
    {
        if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.OnError");
        // The unblock event is set before the error is routed, so a blocked caller is released
        // whatever the error's level.
        m_unblock.setState(true);

        // request level errors go to the request owner, everything else to the parent

        if (error.getLevel() == 3)
        {
            // Level 3 errors carry their request, and the exception reaches its owner even when no
            // owner is set. With waitForReceipt the current thread waits in notifyRequestOwner
            // until this interface is notified. Levels 1 and 2 from ReceiveError and 4 from
            // sendReadError go to the parent's handleError.
            if (Vtd.DEBUG) Vtd.TRACE("  * notifying request owner");
            VtdNotification notification = new VtdNotification(new VtdException(error, true));
            if (waitForReceipt) notification.setWaitForReceipt(this);
            notifyRequestOwner(error.getRequest(), notification, true);
        }
        else
        {
            m_parent.handleError(this, error);
        }
    } //OnError

    /**
     * Replays a recorded file on this thread while holding this object's lock. Each record is a
     * six-byte header followed by its body; it is decoded with the playback encoding and
     * dispatched with no request, as if read from a socket. Stop ends replay after the current
     * record and pause waits on this object. When the file ends without a stop, every listed
     * request gets a VtdNotification built from 3.
     */
    public synchronized void playback()
    {
        if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.playback");

        int type = 0;
        int length = 0;
        int requestId = 0;

        byte[] mb = new byte[6];
        int bytesRead = 0;

        try
        {
            // get the header
            bytesRead = m_fileIn.read(mb, 0, 6);

            // Each header field is two bytes, the high one times 100 plus the low one. Example:
            // bytes 1,11,0,42,0,7 give type 111, length 42 and request id 7. A negative high
            // length byte is read unsigned, so -56 becomes 200 and, with a low byte of 0, a length
            // of 20000.
            type = mb[0] * 100 + mb[1];
            if (mb[2] < 0)
                length = (mb[2] & 0xFF) * 100 + mb[3];
            else
                length = mb[2] * 100 + mb[3];
            if (mb[4] < 0)
                requestId = (mb[4] & 0xFF) * 100 + mb[5];
            else
                requestId = mb[4] * 100 + mb[5];
        }
        catch (IOException e)
        {
            playbackError(e.toString());
            return;
        }
        long lastTime = 0;
        // read returns -1 at end of file, which ends the loop; a stop also ends it by forcing
        // bytesRead to 0.
        while (bytesRead > 0)
        {
            try
            {
                // The body is read with a single read call into an array of exactly the header
                // length.
                byte[] mp = new byte[length];
                bytesRead = m_fileIn.read(mp, 0, length);

                // test for type=0 and len and reqId of 0
                if ((type == 0) && (length == 0) && (requestId == 0))
                {
                    // A record with all three header fields zero carries no message and sets the
                    // interval to 0, which turns off pacing in playbackSleep for the rest of the
                    // file.
                    m_interval = 0;
                }
                else
                {
                    if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.playback [Decoding message] " + type + "," + length + "," + requestId);

                    // note: here we are explicitly saying we are in playback mode so we need to use the file encoding type

                    VtdMessage message = new VtdMessage(type, length, null, requestId, mp, m_playbackCharacterEncoding);

                    // Pacing happens before dispatch, so each data message is delivered after the
                    // gap recorded before it.
                    lastTime = playbackSleep(message, lastTime);

                    // now that our method is done sleeping... send the message

                    if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.playback [Processing message]");
                    ProcessMessage(null, message);
                }
                // The next header is read before the stop and pause checks below, so a pause takes
                // effect between two records.
                if (!m_playbackStop)
                {
                    bytesRead = m_fileIn.read(mb, 0, 6);
                    type = mb[0] * 100 + mb[1];
                    if (mb[2] < 0)
                        length = (mb[2] & 0xFF) * 100 + mb[3];
                    else
                        length = mb[2] * 100 + mb[3];
                    requestId = mb[4] * 100 + mb[5];

                }
            }
            catch (IOException e)
            {
                playbackError(e.toString());
                return;
            }

            // take advantage of the repeat if pause button was hit

            if (m_playbackStop)
            {
                if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.playback : stop playback");
                bytesRead = 0;
            }
            else
            {
                if (m_playbackPause)
                {
                    try
                    {
                        if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.playback : pause playback");
                        // Released by PausePlayback(false), which notifies this object; wait gives
                        // up the lock in the meantime.
                        wait();
                    }
                    catch (InterruptedException e)
                    {
                        playbackError(e.toString());
                        return;
                    }
                }
            }
        } //while bytesRead

        // playback complete -- only propagate to requests if not stopped
        if (!m_playbackStop)
        {
            // Completion is sent with notifyWithoutOwner false, so only requests that have an
            // owner and an executor receive it.
            synchronized (ReqList())
            {
                Enumeration e = ReqList().elements();
                while (e.hasMoreElements())
                {
                    VtdRequest req = (VtdRequest)e.nextElement();
                    notifyRequestOwner(req, new VtdNotification(3), false);
                }
            }
        }
    } //playback

    /**
     * Reports a playback failure as a fatal error. With no requests it shows a message box keyed
     * 0077 naming the service. Otherwise it queues the error directly on each request's executor:
     * the first request that has an executor gets the VtdException built with true, and the rest
     * get the one built with false.
     */
    private void playbackError(String text)
    {
        if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.playbackError: " + text);
        VtdError err = new VtdError();
        err.setErrorText(text);
        err.setFatal(true);

        // send the error to all owners, but only allow the first one to indicate whether or
        // not the error is fatal...

        VtdException allFatal = new VtdException(err, true);
        VtdException oneFatal = new VtdException(err, false);

        synchronized (ReqList())
        {
            if (ReqList() == null || ReqList().size() == 0)
            {
                // this is a thread error, rather than a request error
                if (Vtd.DEBUG) Vtd.TRACE("  * NO owners to notify of thread level error");

                String svcURL = new String("");
                if (m_parent != null) svcURL = m_parent.getServiceName();
                VtdException gen = new VtdException(err, true);
                Object[] args = {svcURL};
                gen.messageBox(new BufferedFrame(), VtdMsgStr.formatMessage("0077", args));
            }
            else
            {
                boolean firstElement = true;
                Enumeration e = ReqList().elements();
                while (e.hasMoreElements())
                {
                    VtdRequest req = (VtdRequest)e.nextElement();
                    if (req.getExecutor() != null)
                    {
                        if (firstElement)
                        {
                            req.getExecutor().addNotification(new VtdNotification(allFatal));
                            firstElement = false;
                        }
                        else
                        {
                            req.getExecutor().addNotification(new VtdNotification(oneFatal));
                            firstElement = false;
                        }
                    }
                }
            }
        } //synchronize
    } //playbackError

    /**
     * Paces replay of data messages, types 111 and 119, by their Timestamp parameter in seconds,
     * and returns the timestamp to pass in on the next call. The first call only records the time;
     * later ones sleep for the gap since the last one, capped at the interval. Example: with an
     * interval of 60, timestamps 1000 then 1030 sleep 30 s, 1000 then 1200 sleep 60 s, and an
     * equal or earlier timestamp does not sleep. Other types, and an interval of 0 or less, pass
     * straight through.
     */
    private long playbackSleep(VtdMessage message, long lastTime)
    {
        long returnTime = lastTime;

        int messageId = message.getType();

        // check for zero interval

        if (m_interval > 0)
        {
            if (messageId == 111 || messageId == 119)
            {
                VtdDouble timestamp = new VtdDouble(0.0);
                message.GetParameter(1027, timestamp);
                long currentTime = (long)timestamp.get();

                if (lastTime == 0) returnTime = currentTime;
                if (currentTime > returnTime)
                {
                    long elapsed = currentTime - lastTime;
                    long sleepTime = Math.min(m_interval, elapsed);
                    returnTime = currentTime;
                    try
                    {
                        if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.playback : sleep " + sleepTime);
                        // Waiting on this object rather than sleeping releases the playback lock
                        // and lets a notify from PausePlayback end the wait early.
                        wait(sleepTime * 1000);
                    }
                    catch (InterruptedException e)
                    {
                        playbackError(e.toString());
                        return returnTime;
                    }
                }
            }

        }
        return returnTime;
    } //playbackSleep

    // helper method to finish the conversion from the message object --> message member structure to the
    // associated object.

    private Object privConvertMessageToObject(VtdRequest request, VtdMessage m, boolean setinfo)
    {
        // Decodes into the request's own result list and result object; the flag decides whether a
        // successful decode also unblocks the request.
        return privConvertMessageToObject(request, m, setinfo, request.getResultList(), request.getResultObject());
    }
    /**
     * When the request's owner records to a file, the raw message is written before decoding, and
     * a failed write drops the message. A decode failure stores its status and unblocks the
     * request. Success unblocks only when stopblocking is set, so callers gathering several
     * messages are released later by a separate message.
     */
    private Object privConvertMessageToObject(VtdRequest request, VtdMessage m, boolean stopblocking, Vector list, Object obj)
    {
        if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.privConvertMessageToObject");
        if (request.getOwner() != null && request.getOwner().getFileStream() != null)
        {
            if (!recordMessage(request, m)) return null;
        }

        // do the magic (create the new object and return a reference to it)

        VtdInteger status = new VtdInteger(Vtd.VP_STAT_SUCCESS);
        Object obj2 = ConvertMessageToObject(m, status, list, obj);
        if (status.get() != Vtd.VP_STAT_SUCCESS)
        {
            NotifyParent(status.get(), m_unblock, request);
            return null;
        }

        // now, if input flag says to do notification to parent blocking data structure, do
        // the alert that we are finished...

        if (stopblocking)
        {
            NotifyParent(Vtd.VP_STAT_SUCCESS, m_unblock, request);
        }

        // and, finally, return the object

        return obj2;
    } //privconvertmessagetoobject

    /**
     * Dispatches by type with no message object. In ProcessMessage the cases that read no message
     * are 100 and 139, which take the connect info from the request's result object, 101, 103,
     * 112, and 120, which takes the interval from the request.
     */
    public void processCartridgeMessage(int messageType, VtdRequest request) {
    	Vtd.TRACE("VtdSvrInterface.processCartridgeMessage(VtdMessage): " +
    			"Type:" + messageType + " ReqId:" + request.getRequestId());
    	ProcessMessage(request, null, new Integer(messageType));
    }

    // public methods for issuing messages from cartridges for virtual port service
    public void processCartridgeMessage(VtdMessage m) {
    	// The request is looked up by the message's own id and is null when no listed request
    	// matches.
    	Vtd.TRACE("VtdSvrInterface.processCartridgeMessage(VtdMessage): " +
    			"Type:" + m.getType() + " Length:" + m.getLength() + " ReqId:" + m.getRequestId());    	
    	ProcessMessage(GetRequest(m.getRequestId()), m);
    }

    /**
     * Uses the same header layout as ReadSocket, taken from the first six bytes of the array, and
     * copies the body from offset 6. Example: an array starting 1,17,0,5,0,3 gives type 117,
     * length 5 and request 3, with the body at offsets 6 to 10. A zero length leaves the body
     * null, and decoding uses the parent's character encoding.
     */
    public void processCartridgeMessage(byte[] bytes) {
    	int type = 0;   // the type of the message
    	int bufferLength = 0;  // the length of the body of the message
    	int requestId = 0;  // the identifier associated with the message

    	type = bytes[0] * 100 + bytes[1];
    	if (bytes[2] < 0)
    		bufferLength = (bytes[2] & 0xFF) * 100 + bytes[3];
    	else 
    		bufferLength = bytes[2] * 100 + bytes[3];
    	requestId = bytes[4] * 100 + bytes[5];
       	Vtd.TRACE("VtdSvrInterface.processCartridgeMessage(byte[]): " +
    			"Type:" + type + " Length:" + bufferLength + " ReqId:" + requestId);
    	byte[] mp = null; // the buffer we read in

    	if (bufferLength > 0) {
    		Vtd.TRACE("  * message data buffer length = " + bufferLength);
    		Vtd.TRACE("  * original buffer length     = " + bytes.length);
    		mp = new byte[bufferLength];
    		System.arraycopy(bytes, 6, mp, 0, bufferLength);
    	}
    	VtdRequest request = GetRequest(requestId);
    	ProcessMessage(request, new VtdMessage(type, bufferLength, request, requestId, 
    			mp, m_parent.getCharacterEncoding()));
    }

    public void processCartridgeResponse(int messageType, VtdRequest request) {
    	Vtd.TRACE("VtdSvrInterface.processCartridgeResponse(Object): " +
    			"Type:" + messageType + " ReqId:" + request.getRequestId());
    	ProcessMessage(request, null, new Integer(messageType));
    }

    private void ProcessMessage(VtdRequest request, VtdMessage m)
    {
        ProcessMessage(request, m, null);
    }

    // dispatches a message either by the message itself or, when no message is given,
    // by the explicit message type

    private void ProcessMessage(VtdRequest request, VtdMessage m, Integer messageType)
    {
        // while receiving state the messages are collected until the end of state arrives

        if (ReceiveState())
        {
            // The end-of-state marker 121 ends collection: the mode is switched off, the caller is
            // unblocked with success and the list reference is dropped, so the list given to
            // setStateObjectList keeps what was collected. Messages are stored as received,
            // without decoding.
            if (m.getType() == 121)
            {
                ReceiveState(false);
                NotifyParent(Vtd.VP_STAT_SUCCESS, m_unblock, request);
                m_statelist = null;
            }
            else
            {
                m_statelist.addElement(m);
            }
            return;
        }

        // A message's own type takes precedence; otherwise the explicit type is used, and when
        // neither is given -1 falls to the default case.
        int type = -1;
        if (m != null) type = m.getType();
        else if (messageType != null) type = messageType.intValue();

        switch (type)
        {
            case 100:
            {
                if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [VP_MSG_CONNECT_ACK]");
                VtdDGConnectInfo info;
                // With no message, the connect info is the object the request already holds as its
                // result. A nonzero PortNo sets m_disconnectAck, which ends this thread's read
                // loop once this message is handled.
                if (m != null)
                    info = (VtdDGConnectInfo)privConvertMessageToObject(GetRequest(m.getRequestId()), m, false);
                else
                    info = (VtdDGConnectInfo)request.getResultObject();
                if (info.getPortNo() != 0) m_disconnectAck = true;
                NotifyParent(Vtd.VP_STAT_SUCCESS, m_unblock, request);
                break;
            }
            case 101:
                if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [VP_MSG_DISCONNECT_ACK]");
                // After an acknowledged disconnect, run's read loop stops and Cleanup follows.
                m_disconnectAck = true;
                break;
            case 102:
            {
                if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [VP_MSG_GET_MODULES_ACK]");
                // Each message produces a new object that is appended to the result list without
                // unblocking; the done message 103 releases the caller. On a decode failure the
                // request is unblocked with the error status and null is appended.
                VtdRequest req = GetRequest(m.getRequestId());
                if (req != null)
                {
                    req.getResultList().addElement(privConvertMessageToObject(req, m, false, null, null));
                }
                break;
            }
            case 103:
                if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [VP_MSG_GET_MODULES_DONE]");
                NotifyParent(Vtd.VP_STAT_SUCCESS, m_unblock, request);
                break;
            case 104:
            case 105:
            case 106:
            case 114:
            case 115:
            case 116:
            case 122:
            case 124:
            case 125:
            case 126:
            case 127:
            case 129:
            case 131:
            case 133:
            case 140:
            case 141:
            {
                // Each of these acknowledgements completes a request: the message is decoded into
                // the request's result list and object and the request is unblocked. A message
                // whose request id matches no listed request is dropped without unblocking anyone.
                if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [" + m.getTypeString() + "]");
                VtdRequest req = GetRequest(m.getRequestId());
                if (req != null)
                {
                    privConvertMessageToObject(req, m, true);
                }
                break;
            }
            case 107:
            case 110:
            case 138:
                // Recognised but only traced.
                if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [" + m.getTypeString() + "]");
                break;
            case 111:
            {
                if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [VP_MSG_SEND_VAR_DATA]");
                VtdRequest req = GetRequest(m.getRequestId());
                if (req != null)
                {
                    // A data row is linked to the request's resources before the owner sees it.
                    // When a set method fails on the row, a VtdBadDataException comes back instead
                    // of null and is passed to the owner as well; any other failure sends the
                    // owner nothing.
                    Object obj = privConvertMessageToObject(req, m, false);
                    if (obj instanceof VtdDataRow)
                    {
                        ((VtdDataRow)obj).associateResources(req.getResources());
                        notifyRequestOwner(req, new VtdNotification((VtdDataRow)obj), false);
                    }
                    else if (obj instanceof VtdBadDataException)
                    {
                        notifyRequestOwner(req, new VtdNotification((VtdBadDataException)obj), false);
                    }
                }
                break;
            }
            case 112:
                if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [VP_MSG_ENDCOLLECTION_ACK]");
                // This acknowledgement unblocks the caller only when the parent reports CPClient.
                if (m_parent != null && m_parent.CPClient())
                {
                    NotifyParent(Vtd.VP_STAT_SUCCESS, m_unblock, request);
                }
                break;
            case 113:
                if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [VP_MSG_SEND_ERROR]");
                ReceiveError(m);
                break;
            case 117:
            case 123:
                if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [" + m.getTypeString() + "]");
                // Both types only report success to the waiting caller.
                NotifyParent(Vtd.VP_STAT_SUCCESS, m_unblock, request);
                break;
            case 118:
            {
                if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [VP_MSG_SEND_VAR_LABEL]");
                VtdRequest req = GetRequest(m.getRequestId());
                if (req != null)
                {
                    // Labels are decoded into the label list and then converted. The owner's
                    // resource count is set to two less than the list size after conversion, so 7
                    // entries give 5.
                    VtdLabelList labels = new VtdLabelList(m.getRequestId());
                    privConvertMessageToObject(req, m, false, labels.Labels(), null);
                    labels.convertList();
                    if (req.getOwner() != null)
                    {
                        req.getOwner().setResourceCount(labels.Labels().size() - 2);
                        notifyRequestOwner(req, new VtdNotification(labels), false);
                    }
                    else
                    {
                        if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.ProcessMessage : WARNING! no owner associated with request (" + req.getRequestId() + ")");
                    }
                }
                break;
            }
            case 119:
            {
                if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [VP_MSG_END_VAR_DATA]");
                VtdRequest req = GetRequest(m.getRequestId());
                // The end marker is recorded here because it is never decoded through
                // privConvertMessageToObject, which is where other messages are recorded.
                if (req != null && req.getOwner() != null && req.getOwner().getFileStream() != null)
                {
                    recordMessage(req, m);
                }
                if (req != null)
                {
                    // The local sample time is stamped before the owner is notified; the
                    // notification carries the message's Timestamp parameter truncated to a long.
                    setLastSampleTimestamp();
                    VtdDouble timestamp = new VtdDouble(0.0);
                    m.GetParameter(1027, timestamp);
                    long time = (long)timestamp.get();
                    notifyRequestOwner(req, new VtdNotification(time), false);
                }
                else
                {
                    if (Vtd.DEBUG) Vtd.TRACE("  * NO NOTIFICATION OF END_VAR_DATA; Associated Request is NULL!");
                }
                break;
            }
            case 120:
                if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [VP_MSG_INTERVAL_EXCEEDED]");
                // A message is always present here, so IntervalExceeded reads the suggested
                // interval from it.
                IntervalExceeded(m, request);
                break;
            case 130:
            {
                if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [VP_MSG_EXECUTE_CALLBACK_ACK]");
                VtdRequest req = GetRequest(m.getRequestId());
                if (req != null)
                {
                    // The callback status object is created here and filled in place. The owner
                    // then receives it, and the request is unblocked with success even when there
                    // is no owner.
                    VtdCallbackStatus callbackStatus = new VtdCallbackStatus();
                    privConvertMessageToObject(req, m, false, null, callbackStatus);
                    if (req.getOwner() != null)
                    {
                        notifyRequestOwner(req, new VtdNotification(callbackStatus), false);
                    }
                    else
                    {
                        if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.ProcessMessage : WARNING! no owner associated with request (" + req.getRequestId() + ")");
                    }
                    NotifyParent(Vtd.VP_STAT_SUCCESS, m_unblock, req);
                }
                else
                {
                    if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.ProcessMessage : WARNING! unable to find request (" + m.getRequestId() + ") for VP_MSG_EXECUTE_CALLBACK_ACK");
                }
                break;
            }
            case 139:
            {
                if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.ProcessMessage [VP_MSG_CONNECT_SERVICE_ACK]");
                VtdDGConnectInfo info;
                // Handled the same way as the connect acknowledgement of type 100.
                if (m != null)
                    info = (VtdDGConnectInfo)privConvertMessageToObject(GetRequest(m.getRequestId()), m, false);
                else
                    info = (VtdDGConnectInfo)request.getResultObject();
                if (info.getPortNo() != 0) m_disconnectAck = true;
                NotifyParent(Vtd.VP_STAT_SUCCESS, m_unblock, request);
                break;
            }
            default:
                if (Vtd.DEBUG)
                {
                    Vtd.TRACE("  TLR = [" + m.getTypeString() + "," + m.getLength() + "," + m.getRequestId() + "]");
                    Vtd.TRACE("VtdSvrInterface.ProcessMessage **** UNKNOWN MESSAGE TYPE ****");
                }
                break;
        }
    } //ProcessMessage

    /**
     * Reads and dispatches one message per call; run keeps calling it until m_disconnectAck is
     * set. A read timeout with no requests is harmless, and the loop simply tries again unless the
     * parent has disconnected. A timeout on the callback thread unblocks its caller with status
     * -1. Any other timeout or I/O error marks the connection down, reports it through
     * sendReadError, wakes every listed request and ends the loop through EndThread.
     */
    void ReadSocket()
    {
        if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.ReadSocket");

        // an idle admin connection waits here until a request is added

        boolean idle = false;
        synchronized (ReqList())
        {
            // Idling requires an admin connection with no requests, a positive socket timeout and
            // at least one message already read; the thread then waits in hold instead of timing
            // out on an empty connection.
            if (ReqList().size() == 0 && Admin() && m_timeout > 0 && !m_firstRead) idle = true;
            if (idle) hold();
        }

        // read the header

        byte[] mb = new byte[6];
        try
        {
            // readFully blocks until all six bytes arrive or the socket timeout expires, which
            // surfaces as an InterruptedIOException.
            m_socketIn.readFully(mb, 0, 6);
        }
        catch (InterruptedIOException e)
        {
            if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.ReadSocket - InterruptedIOException");
            synchronized (ReqList())
            {
                if (ReqList().size() == 0)
                {
                    if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.ReadSocket - timeout with no active requests");
                    if (!m_parent.Connected())
                    {
                        m_connected = false;
                        EndThread(0);
                    }
                    return;
                }
                if (m_parent.isCallbackThread(this))
                {
                    if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.ReadSocket - timeout on callback execution thread");
                    NotifyParent(-1, m_unblock);
                    return;
                }
                if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.ReadSocket - timeout with active requests # = " + ReqList().size());
            }
            // Reached for a timeout with requests still active: after the error is reported, each
            // request is woken with its own notify so its waiter sees the failure.
            m_connected = false;
            sendReadError(true);
            Enumeration en = ReqList().elements();
            while (en.hasMoreElements())
            {
                VtdRequest req = (VtdRequest)en.nextElement();
                NotifyParent(m_unblock, req);
            }
            EndThread(0);
            return;
        }
        catch (IOException e)
        {
            if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.ReadSocket - IOException " + this.toString());
            m_connected = false;
            sendReadError(false);
            Enumeration en = ReqList().elements();
            while (en.hasMoreElements())
            {
                VtdRequest req = (VtdRequest)en.nextElement();
                NotifyParent(m_unblock, req);
            }
            EndThread(0);
            return;
        }

        // Same header layout as in playback. Example: bytes 0,113,0,60,0,9 give type 113, length
        // 60 and request id 9.
        int type = mb[0] * 100 + mb[1];
        int length;
        if (mb[2] < 0)
            length = (mb[2] & 0xFF) * 100 + mb[3];
        else
            length = mb[2] * 100 + mb[3];
        int requestId = mb[4] * 100 + mb[5];

        // read the body

        byte[] mp = null;
        // A zero-length message has no body, and its VtdMessage gets a null buffer.
        if (length > 0)
        {
            mp = new byte[length];
            try
            {
                m_socketIn.readFully(mp, 0, length);
            }
            catch (InterruptedIOException e)
            {
                if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.ReadSocket - InterruptedIOException (2)");
                synchronized (ReqList())
                {
                    if (ReqList().size() == 0)
                    {
                        if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.ReadSocket - timeout with no active requests");
                        if (!m_parent.Connected())
                        {
                            m_connected = false;
                            EndThread(0);
                        }
                        return;
                    }
                }
                // Lists the outstanding requests with their callers and creation times to help
                // trace a timeout while reading a body.
                if (Vtd.DEBUG)
                {
                    Enumeration en = ReqList().elements();
                    while (en.hasMoreElements())
                    {
                        VtdRequest req = (VtdRequest)en.nextElement();
                        if (Vtd.DEBUG) Vtd.TRACE("  * Req[" + req.getRequestId() + "]: " + req.getCaller() + " " + Vtd.getTimeString(req.getCreateTime()));
                    }
                }
                m_connected = false;
                sendReadError(true);
                Enumeration en = ReqList().elements();
                while (en.hasMoreElements())
                {
                    VtdRequest req = (VtdRequest)en.nextElement();
                    NotifyParent(m_unblock, req);
                }
                EndThread(0);
                return;
            }
            catch (IOException e)
            {
                if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.ReadSocket - IOException " + this.toString());
                m_connected = false;
                sendReadError(false);
                Enumeration en = ReqList().elements();
                while (en.hasMoreElements())
                {
                    VtdRequest req = (VtdRequest)en.nextElement();
                    NotifyParent(m_unblock, req);
                }
                EndThread(0);
                return;
            }
        }

        if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.ReadSocket [Decoding message] " + type + "," + length + "," + requestId);
        // The request is null when no listed request has this id; the handlers then drop the
        // message or notify the parent instead.
        VtdRequest request = GetRequest(requestId);
        VtdMessage message;

        // the connect acknowledgement always arrives in the default encoding

        if (type == 100)
            message = new VtdMessage(type, length, request, requestId, mp, "8859_1");
        else
            message = new VtdMessage(type, length, request, requestId, mp, m_parent.getCharacterEncoding());
        if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.ReadSocket [Processing message]");
        ProcessMessage(request, message);
        // Cleared only after a message has been processed, so the idle wait at the top never
        // applies before the first message.
        m_firstRead = false;
    } //ReadSocket

    void ReceiveError(VtdMessage m)
    {
        if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.ReceiveError ****ERROR****");
        // Builds a VtdError from the message and routes it through OnError, asking to wait for
        // receipt.
        VtdError error = new VtdError();
        error.clientNotify(true);

        // request id 0 is a data gatherer error, 1 a cartridge error, otherwise a request error

        if (m.getRequestId() == 0)
        {
            error.setLevel(1);
            if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.ReceiveError: error level = DG");
        }
        else if (m.getRequestId() == 1)
        {
            error.setLevel(2);
            VtdString cartridge = new VtdString("");
            m.GetParameter(1002, cartridge);
            if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.ReceiveError: error level = Cartridge(" + cartridge + ")");
        }
        else
        {
            // Request ids for request errors are offset by two, so an id of 9 refers to request 7.
            int reqId = m.getRequestId() - 2;
            error.setLevel(3);
            error.setRequest(GetRequest(reqId));
            if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.ReceiveError: error level = Request(" + reqId + ")");
        }

        // the error lines come first, followed by the debug lines

        boolean debugLines = false;
        // The first 1022 parameter gives the number of error lines. Once that many 1023 lines have
        // been taken, any further count and lines are debug output. Example: 1022=2, 1023 a, 1023
        // b, 1022=1, 1023 c gives error lines a and b and debug line c. With a count of 0, or no
        // count at all, every line stays an error line, because the counter is never 0 after
        // incrementing.
        int errLines = 0;
        int errLineCount = 0;
        Enumeration e = m.getParameters().elements();
        while (e.hasMoreElements())
        {
            VtdMessageParam p = (VtdMessageParam)e.nextElement();
            if (p.getType() == 1002)
            {
                if (Vtd.DEBUG) Vtd.TRACE("  * cartridge id = " + p.SData());
                error.setCartridgeId(p.SData());
            }
            else if (p.getType() == 1119)
            {
                if (Vtd.DEBUG) Vtd.TRACE("  * fatal flag   = " + p.NData());
                error.setFatalFlag(p.NData());
                // Remembered so that a later socket failure is not reported as a second error.
                if (error.isFatal()) m_fatalErrorReceived = true;
            }
            else if (p.getType() == 1022)
            {
                if (!debugLines)
                {
                    if (Vtd.DEBUG) Vtd.TRACE("  * err lcount   = " + p.NData());
                    error.setLineCount(p.NData());
                    errLineCount = p.NData();
                }
                else
                {
                    if (Vtd.DEBUG) Vtd.TRACE("  * dbg lcount       = " + p.NData());
                    error.setDbgLineCount(p.NData());
                }
            }
            else if (p.getType() == 1023)
            {
                if (Vtd.DEBUG) Vtd.TRACE("  ERR> " + p.SData());
                if (!debugLines)
                {
                    error.addTextLine(p.SData());
                    if (++errLines == errLineCount) debugLines = true;
                }
                else
                {
                    error.addDebugTextLine(p.SData());
                }
            }
            else
            {
                if (Vtd.DEBUG) Vtd.TRACE("  * UNEXPECTED PARAMETER ERROR, got type = " + p.getType());
            }
        }
        // An error with no text lines gets the stock message keyed 0081 so the user still sees
        // some text.
        if (error.getLineCount() == 0) error.setErrorText(VtdMsgStr.getMessage("0081"));
        // For request-level errors, waiting for receipt keeps the reading thread in
        // notifyRequestOwner until it is notified, before it reads the next message.
        OnError(error, true);
    } //ReceiveError

    /**
     * Writes the message's binary header and then its body to the owner's recording stream,
     * skipping the body when it is empty. It returns false on a write error so the caller drops
     * the message.
     */
    private boolean recordMessage(VtdRequest request, VtdMessage m)
    {
        if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.recordMessage");
        try
        {
            if (request == null)
            {
                if (Vtd.DEBUG) Vtd.TRACE("  * Request is null!");
            }
            else if (request.getOwner() == null)
            {
                if (Vtd.DEBUG) Vtd.TRACE("  * Request owner is null!");
            }
            else if (m == null)
            {
                if (Vtd.DEBUG) Vtd.TRACE("  * Message is null!");
            }
            request.getOwner().getFileStream().write(m.getBinHeader());
            if (m.getBuffer() != null && m.getLength() != 0)
            {
                request.getOwner().getFileStream().write(m.getBuffer(), 0, m.getLength());
            }
            return true;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return false;
        }
    } //recordMessage

    /**
     * Holds this object's lock for the thread's whole life, so synchronized methods on this object
     * called from other threads wait. They get in only while this thread waits on this object in
     * playback, playbackSleep or notifyRequestOwner.
     */
    public synchronized void run()
    {
        if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.run");

        try
        {
            // playback just reads the file; otherwise connect and read the socket until disconnected

            if (!m_playback)
            {
                // A failed Connect has already reported its error, so the loop is skipped and only
                // Cleanup runs.
                if (Connect())
                {
                    while (!m_disconnectAck)
                    {
                        ReadSocket();
                    }
                }
            }
            else
            {
                playback();
            }

        }
        catch (Throwable e)
        {
            // ThreadDeath from Thread.stop passes silently; any other throwable is shown as an
            // internal error.
            if (!(e instanceof ThreadDeath))
                VtdSvrInterface.handleInternalError(e);
        }
        finally
        {
            // Always runs, so the parent is woken through the unblock event however the thread
            // ends.
            Cleanup();
        }

        if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.run : " + this.toString() + " EXITING");
    } //run

    private void sendReadError(boolean timeout)
    {
        // Builds a level 4 error with clientNotify off. Its text line is keyed 0079 for a timeout
        // or 0080 otherwise, both naming the service, and a second line gives the thread name when
        // debugging.
        if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.sendReadError: timeout = " + timeout);
        VtdError error = new VtdError();
        error.setLevel(4);
        error.clientNotify(false);
        if (Vtd.DEBUG)
            error.setLineCount(2);
        else
            error.setLineCount(1);

        String svcName = new String("");
        if (m_parent != null) svcName = m_parent.getServiceName();
        Object[] args = {svcName};
        if (timeout)
            error.addTextLine(VtdMsgStr.getMessage("0079", args));
        else
            error.addTextLine(VtdMsgStr.getMessage("0080", args));
        if (Vtd.DEBUG) error.addTextLine("Thread Name: " + this.toString());

        // Set to VP_STAT_DG_ERROR before the error is routed, so the caller released by the
        // unblock event reads the failure status.
        m_blockingStatus = Vtd.VP_STAT_DG_ERROR;

        // after a fatal error from the data gatherer just unblock the waiting caller

        if (!m_fatalErrorReceived)
            OnError(error, true);
        else
            m_unblock.setState(true);
    } //sendReadError

    /**
     * Computes the read timeout as the given milliseconds plus one interval: 30000 with an
     * interval of 60 gives 90000. With no positive interval the previous value is kept, and a
     * negative argument sets 0, which for a socket means no timeout. In direct-connect mode only
     * the field changes; a failure to apply the timeout becomes a fatal level 3 error on the
     * parent's blocking request.
     */
    protected void setSocketTimeout(int timeout)
    {
        if (timeout >= 0)
        {
            if (m_interval > 0) m_timeout = timeout + m_interval * 1000;
        }
        else
        {
            m_timeout = 0;
        }
        if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.setSocketTimeout(" + m_timeout + ")");

        if (m_directConnect) return;

        VtdError error = null;
        try
        {
            m_socket.setSoTimeout(m_timeout);
        }
        catch (IOException e)
        {
            if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.setSocketTimeout : IOException " + this.toString());
            error = new VtdError();
            error.setErrorText(e.toString());
            error.setRequest(m_parent.getBlockingRequest());
            error.setLevel(3);
            error.setFatal(true);
        }
        catch (Throwable e)
        {
            if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.setSocketTimeout : Exception " + this.toString());
            error = new VtdError();
            error.setErrorText(e.toString());
            error.setRequest(m_parent.getBlockingRequest());
            error.setLevel(3);
            error.setFatal(true);
        }
        if (error != null) OnError(error, true);
    } //setSocketTimeout

    /**
     * The first call after a connection closes both socket streams and wakes the parent. A call
     * while not connected only sets m_cleanup and wakes the parent.
     */
    void Cleanup()
    {

        if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.Cleanup");

        if (m_connected == false)
        {
            if (Vtd.DEBUG) Vtd.TRACE("  * not connected, cleanup complete");
            m_cleanup = true;
            NotifyParent(m_unblock);
            return;
        }

        // Cleared before closing, so a second Cleanup takes the early branch.
        m_connected = false;

        try
        {

            if (m_cleanup == false)
            {
                if (Vtd.DEBUG) Vtd.TRACE("  * attempting to close sockets");
                m_socketIn.close();
                m_socketOut.close();
            } //m_cleanup
            else
            {
                if (Vtd.DEBUG) Vtd.TRACE("  * didnt try to close sockets, m_cleanup is false");
            }

        } //try
        catch (IOException e)
        {
            if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.Cleanup : IOException " + this.toString());
        }

        // finally, wake up the parent and set the flag

        NotifyParent(m_unblock);
        // Set after the parent has been woken, marking the interface as cleaned up.
        m_cleanup = true;
        if (Vtd.DEBUG) Vtd.TRACE("  * done cleanup");

    } //Cleanup

    /**
     * Opens the socket to the data gatherer or to the proxy, applies the default read timeout and
     * wraps the streams. Every failure becomes a fatal level 3 error on the parent's blocking
     * request, reported with waitForReceipt, and the method returns false. Success turns on
     * message processing, marks the connection up and signals comm-ready to the parent.
     */
    private boolean Connect()
    {
        if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.Connect");

        if (m_host.compareTo(m_localhost) == 0)
        {
            if (Vtd.MSGDEBUG) Vtd.MSGTRACE("  * [<localhost>, " + m_port + "]");
        }
        else
        {
            if (Vtd.MSGDEBUG) Vtd.MSGTRACE("  * [" + m_host + ", " + m_port + "]");
        }

        VtdError error = null;
        try
        {

            // A proxy port of 0 means a direct connection; any other value replaces both host and
            // port with the proxy's.
            if (m_proxyport == 0)
                m_socket = new Socket(m_host, m_port);
            else
                m_socket = new Socket(m_proxyhost, m_proxyport);

            // This timeout lasts until Interval or setSocketTimeout replaces it.
            m_socket.setSoTimeout(Vtd.DEFAULT_SOCKET_TIMEOUT);
            m_socketIn  = new DataInputStream(m_socket.getInputStream());
            m_socketOut = new DataOutputStream(m_socket.getOutputStream());
        }
        catch (ConnectException e)
        {
            if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.Connect : ConnectException " + this.toString());
            error = new VtdError();
            // we append the host name in the exception also
            Object[] args = {m_host, e.toString()};
            // Message 0122 is formatted with the host name as well as the exception text.
            error.setErrorText(VtdMsgStr.getMessage("0122", args));
            error.setRequest(m_parent.getBlockingRequest());
            error.setLevel(3);
            error.setFatal(true);
        }
        catch (UnknownHostException e)
        {
            if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.Connect : UnknownHostException " + this.toString());
            error = new VtdError();
            Object[] args = {VtdMsgStr.getMessage("0136"), e.toString()};
            error.setErrorText(VtdMsgStr.getMessage("0041", args));
            error.setRequest(m_parent.getBlockingRequest());
            error.setLevel(3);
            error.setFatal(true);
        }
        catch (NoRouteToHostException e)
        {
            if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.Connect : NoRouteToHostException " + this.toString());
            error = new VtdError();
            Object[] args = {VtdMsgStr.getMessage("0136"), e.toString()};
            error.setErrorText(VtdMsgStr.getMessage("0041", args));
            error.setRequest(m_parent.getBlockingRequest());
            error.setLevel(3);
            error.setFatal(true);
        }
        catch (IOException e)
        {
            if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.Connect : IOException " + this.toString());
            error = new VtdError();
            error.setErrorText(e.toString());
            error.setRequest(m_parent.getBlockingRequest());
            error.setLevel(3);
            error.setFatal(true);
        }
        catch (Throwable e)
        {
            if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.Connect : Exception " + this.toString());
            error = new VtdError();
            error.setErrorText(e.toString());
            error.setRequest(m_parent.getBlockingRequest());
            error.setLevel(3);
            error.setFatal(true);
        }

        // now... process the result

        if (error != null)
        {
            if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.Connect : ERROR = " + error.toString());
            OnError(error, true);
            return false;
        }
        else
        {
            if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.Connect : socket successfully created");
            m_sendmessages = true;              // begin processing messages; default is false until disconnect
            m_connected=true;
            NotifyParentCommReady();
            return true;
        }
    } //Connect

    // walks the message parameters through the message member tables, creating the
    // result objects and setting each parameter on them

    public static Object ConvertMessageToObject(VtdMessage m, VtdInteger status, Vector list, Object to)
    {

        // Decoding is a walk through the tables: the first parameter is looked up in the start
        // table for the message type, and each later one in the table of the member matched before
        // it, so parameters must arrive in an order the static definitions allow. Each member with
        // a class name starts a new object, pushing the previous one onto list when a list is
        // given, and each member with a set method has that method found by reflection and invoked
        // with the value. Returns the last object, a VtdBadDataException when a data row setter
        // fails, or null with status set on any other failure.
        if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.ConvertMessageToObject " + "TLR[" + m.getTypeString() + "," + m.getLength() + "," + m.getRequestId() + "]");

        // variable declarations and some variable initializations

        int                parameterCount;
        Hashtable          messageTable;
        VtdMessageMember   msg = null;                 // loop
        VtdMessageMember   objMsg = null;              // object save area
        VtdMessageParam    p;                          // loop
        Object[]           args;
        Class[]            argc;

        // basic sanity checks

        if (m.getLength() == 0)
        {
            // A zero-length message is allowed: with no parameters the loop is skipped and
            // decoding succeeds, returning the object passed in.
            if (Vtd.MSGDEBUG) Vtd.MSGTRACE("  * WARNING: Received ZERO length message");
        }

        // get the message table associated with the message type

        messageTable = VtdMessageTable.getMessageTable(m.getType());
        if (messageTable == null)
        {
            handleInternalError("  ERROR: unable to the get the starting message table for message type = " + m.getTypeString());
            status.set(Vtd.VP_STAT_MSG_PROC_ERROR);
            return null;
        }

        parameterCount = 0;
        if (Vtd.MSGDEBUG) Vtd.MSGTRACE("  MESSAGE : TLR[" + m.getTypeString() + "," + m.getLength() + "," + m.getRequestId() + "]");

        // Run through each parameter

        Enumeration e = m.getParameters().elements();
        while (e.hasMoreElements())
        {

            // get the next parameter

            p = (VtdMessageParam)e.nextElement();

            // (cont) we will advance to the next table here if we are not on the first iteration

            if (parameterCount > 0)
            {
                // msg is the member matched for the previous parameter, so its table lists what
                // may follow.
                messageTable = msg.getMessageTable();
                if (messageTable == null)
                {
                    handleInternalError("  ERROR: unable to get the next message table for message type = " + m.getTypeString());
                    status.set(Vtd.VP_STAT_MSG_PROC_ERROR);
                    return null;
                }
            }

            // try to get the message based upon the parameter type

            msg = (VtdMessageMember)messageTable.get(new Integer(p.getType()));

            // if we can't find the parameter in the table the message has a value not inside
            // of what we expect

            if (msg == null)
            {
                // Builds a diagnostic that lists the parameter ids that would have been accepted
                // at this point.
                StringBuffer errBuf = new StringBuffer("  * UNEXPECTED PARAMETER ERROR: ");
                errBuf.append("\n  * Received parameter(" + parameterCount + ") = " + p.getType() + " Len = " + p.getLength());
                Enumeration f = messageTable.elements();
                while (f.hasMoreElements())
                {
                    VtdMessageMember mm = (VtdMessageMember)f.nextElement();
                    errBuf.append("\n  * Expecting: " + mm.getParameterId());
                }
                handleInternalError(new String(errBuf));
                status.set(Vtd.VP_STAT_UNEXPECTED_MSG_PARAM);
                return null;
            }

            // OK... setup the arguments to call the right method

            args = new Object[msg.getSetMethodArgc()];
            // SetupMethodArguments fills only the first slot of each array.
            argc = new Class[msg.getSetMethodArgc()];
            SetupMethodArguments(msg, p, args, argc);

            // members without a set method are only traced

            if (msg.getSetMethodName() != null)
            {

                // if we have a new object then we have to have a new instance
                // of the class (of course, we can also pass existing object in as
                // a convenience...)

                if (msg.getObjectClassName() != null)
                {
                    // objMsg keeps the member that created the current object; later members
                    // without a class are set on that object, and its class is searched for their
                    // set methods.
                    objMsg = msg;

                    // the previous object is added to the list before a new one is started

                    if (to != null && list != null)
                    {
                        // With a list, each object is complete when the next one starts and is
                        // added then. Without a list, to is kept and passed to
                        // CreateMessageObject, which reuses it when it is of the right class; this
                        // is how a caller fills an object it created, as the handler for type 130
                        // does.
                        list.addElement(to);
                        to = null;
                    }
                    to = CreateMessageObject(msg, to, status);

                    // error handling performed in CreateMessageObject method

                    if (to == null)
                        return null;

                }

                // get the appropriate method

                Method meth;
                meth = GetSetParameterMethod(objMsg, msg, argc, args, parameterCount, status, true);
                // With INVOKE off a missing method does not stop decoding, since nothing will be
                // invoked.
                if (INVOKE && (meth == null || status.get() != Vtd.VP_STAT_SUCCESS))
                    return null;

                try
                {
                    InvokeSetParameterMethod(objMsg, msg, to, meth, args, parameterCount, status);
                }
                catch (VtdBadDataException bde)
                {
                    // The exception object itself is returned instead of null so the caller can
                    // report the bad row; the handler for type 111 checks for it with instanceof.
                    return bde;
                }

                if (status.get() != Vtd.VP_STAT_SUCCESS) return null;

            }
            else
            {
                if (Vtd.MSGDEBUG) Vtd.MSGTRACE("    P(" + parameterCount + ") : " + msg.getObjectClassName() + ".<unspecified>(" + args[0].toString() + ")");
            }

            // continue on to the next parameter

            parameterCount++;
        } //while e.hasMoreElements()

        // if returning or creating array then add on last object here

        if ((to != null) && (list != null))
        {
            if (Vtd.MSGDEBUG) Vtd.MSGTRACE("  * adding final object to list");
            // The last object is never followed by another class member, so it is added here.
            list.addElement(to);
        }

        // if we managed to drop out of the while loop early then we have a problem...
        // we have not finished receiving the entire message.

        if (msg != null && !msg.isEndOfMessage())
        {
            // The parameters ran out on a member that may not end the message, so it is reported
            // as truncated; for example, a modules acknowledgement that stops at ClientType.
            handleInternalError("  ERROR: premature end of message, expecting (" + msg.getParameterId() + "," + msg.getMemberName() + ")");
            status.set(Vtd.VP_STAT_MSG_PROC_ERROR);
            return null;
        }

        // success!!!

        status.set(Vtd.VP_STAT_SUCCESS);
        return to;

    } //VtdSvrInterface.ConvertMessageToObject

    /**
     * Returns the given object when it is an instance of the member's class, or a new instance
     * from the class's no-argument constructor when none is given. A class mismatch or a failed
     * construction is shown as an internal error and returns null, and so does a member whose
     * class cannot be obtained.
     */
    private static Object CreateMessageObject(VtdMessageMember msg, Object obj, VtdInteger status)
    {

        if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.CreateMessageObject : " + msg.getObjectClassName());
        Object to = obj;
        Class c = msg.getObjectClass();
        if (c == null)
            return null;

        // note: the input object could be null.  If the caller has specified one (not null)
        //       then we check the type and make sure that they are compatible

        if (to != null)
        {
            if (!c.isInstance(to))
            {
                String inputType  = to.getClass().getName();
                String definition = c.getName();

                handleInternalError("  ERROR: Class mismatch; DG specified " + inputType + " message type indicates " + definition);
                return null;
            }
        }
        else
        {
            try
            {
                to = c.newInstance();
            }
            catch (IllegalAccessException iae)
            {
                handleInternalError("  ERROR: illegal access exception (" + msg.getObjectClassName() + ")");
                status.set(Vtd.VP_STAT_MSG_PROC_ERROR);
                return null;
            }
            catch (InstantiationException ie)
            {
                handleInternalError("  ERROR: unable to instantiate class (" + msg.getObjectClassName() + ")");
                status.set(Vtd.VP_STAT_MSG_PROC_ERROR);
                return null;
            }
        }

        return to;
    } //CreateMessageObject

    /**
     * Stops the read loop in run after the current call and turns off message processing.
     */
    void EndThread(int retVal)
    {
        // flag incoming messages to be thrown away

        m_sendmessages = false;
        m_disconnectAck = true;
    }

    /**
     * Searches the request list in order under its lock and returns the first request with the id,
     * or null when none matches. Example: with ids 3 and 7 listed, asking for 7 returns the
     * second.
     */
    protected VtdRequest GetRequest(int reqID)
    {
        if (Vtd.MSGDEBUG) Vtd.MSGTRACE("VtdSvrInterface.GetRequest = " + reqID);
        synchronized (ReqList())
        {
            if (ReqList() == null) handleInternalError("ERROR: request list is null");

            Enumeration e = ReqList().elements();
            VtdRequest r;
            while (e.hasMoreElements())
            {
                r = (VtdRequest)e.nextElement();
                if (r.getRequestId() == reqID) return r;
            }
            return null;
        }
    }

    /**
     * Takes the suggested interval from the request when called without a message, otherwise from
     * parameter 120 of the message, starting from 5. Every listed request's owner is told the new
     * interval, then the parent rather than a request is unblocked with VP_STAT_INTERVAL_EXCEEDED.
     */
    void IntervalExceeded(VtdMessage m, VtdRequest r)
    {
        if (Vtd.DEBUG) Vtd.TRACE("VtdSvrInterface.IntervalExceeded");
        VtdInteger interval = new VtdInteger(5);
        if (r != null && m == null)
        {
            interval.set(r.getInterval());
        }
        else
        {
            // get the parameter data from the message object

            if (m.GetParameter(120, interval) != Vtd.VP_STAT_SUCCESS)
            {
                handleInternalError("  * ERROR : invalid VP_MSG_INTERVAL_EXCEEDED message");
            }
        }
        if (Vtd.MSGDEBUG) Vtd.MSGTRACE("  * new interval suggested = " + interval.get());

        // the notification is how we communicate to the UI the new interval we are going to use

        VtdNotification notification = new VtdNotification(interval.get(), true);

        synchronized (ReqList())
        {
            Enumeration e = ReqList().elements();
            while (e.hasMoreElements())
            {
                VtdRequest req = (VtdRequest)e.nextElement();
                notifyRequestOwner(req, notification, false);
            }
        }

        // notification of success or failure must be sent to the command to unblock

        NotifyParent(Vtd.VP_STAT_INTERVAL_EXCEEDED, m_unblock);

    } //IntervalExceeded

    /**
     * Looks up the set method by exact parameter types with getDeclaredMethod. It starts at the
     * class of the member that created the current object and moves to each superclass until the
     * method is found or the hierarchy runs out; for example, a setter declared on a parent class
     * is missed on the subclass and found on the next pass. Passing superclassSearch as false
     * limits the search to the class itself. Not finding the method is an internal error only
     * while INVOKE is on.
     */
    private static Method GetSetParameterMethod(VtdMessageMember objMsg, VtdMessageMember msg, Class[] argc,
            Object[] args, int i, VtdInteger status, boolean superclassSearch)
    {
        // if an error occurred within this function then set the status code
        // and return null
        //
        // if everything goes ok, return the method and success status code

        Method objMethod = null;

        Class c = objMsg.getObjectClass();
        if (c == null)
        {
            status.set(Vtd.VP_STAT_MSG_PROC_ERROR);
            return null;
        }
        String d = objMsg.getObjectClassName();

        // a missing method is not an error here; the superclasses are searched as well

        do
        {

            // [1] try to get the method from the current class

            try
            {
                // Finding the method clears superclassSearch, which ends the loop.
                objMethod = c.getDeclaredMethod(msg.getSetMethodName(), argc);
                superclassSearch = false;
            }
            catch (NoSuchMethodException e)
            {
                if (Vtd.MSGDEBUG) Vtd.MSGTRACE("  ERROR: method not found (" + d + "." + msg.getSetMethodName() + ")");
                objMethod = null;
            }
            catch (SecurityException e)
            {
                handleInternalError("  ERROR: security exception getting method (" + d + "." + msg.getSetMethodName() + ")");
                status.set(Vtd.VP_STAT_MSG_PROC_ERROR);
                return null;
            }

            // [2] if unable to get the method then we need to search into the superclass
            //     for the method

            if (objMethod == null && superclassSearch)
            {
                c = c.getSuperclass();
                if (c == null) superclassSearch = false;
                else d = c.toString();
            }
        } while (superclassSearch);

        if (objMethod == null && INVOKE)
        {
            handleInternalError("  * ERROR no method found for: " + msg.getSetMethodName());
            status.set(Vtd.VP_STAT_MSG_PROC_ERROR);
        }
        else if (Vtd.MSGDEBUG) Vtd.MSGTRACE("    P(" + i + ") : " + d + "." + msg.getSetMethodName() + "(" + args[0].toString() + ")");

        return objMethod;
    } //GetSetParameterMethod()

    /**
     * Calls the set method on the current object with the prepared argument; nothing happens while
     * INVOKE is off. Access and argument errors set a processing error status. An exception thrown
     * by the setter of a VtdDataRow becomes a VtdBadDataException carrying the row and the
     * parameter index minus two (parameter 5 gives 3), so the caller can keep the row; for other
     * objects it sets the error status.
     */
    static void InvokeSetParameterMethod(VtdMessageMember objMsg, VtdMessageMember msg, Object to,
            Method objMethod, Object[] args, int i, VtdInteger status) throws VtdBadDataException
    {

        // if this is false then we dont actually call the invoke method
        if (!INVOKE) return;

        try
        {

            // the call to invoke is actually passing in the new value and replacing it inside of the object...

            objMethod.invoke(to, args);

        }
        catch (IllegalAccessException iae)
        {
            handleInternalError("  ERROR: illegal access exception invoking method (" + objMsg.getObjectClassName() + "." + msg.getSetMethodName() + ")");
            status.set(Vtd.VP_STAT_MSG_PROC_ERROR);
        }
        catch (IllegalArgumentException iae)
        {
            handleInternalError("  ERROR: illegal access exception invoking method (" + objMsg.getObjectClassName() + "." + msg.getSetMethodName() + ")");
            status.set(Vtd.VP_STAT_MSG_PROC_ERROR);
        }
        catch (InvocationTargetException ite)
        {

            // indicates an exception occurred inside of the class when processing the method

            StringBuffer buf = new StringBuffer(new String("  ERROR: invocation target exception invoking method (" + objMsg.getObjectClassName() + "." + msg.getSetMethodName() + ")"));
            Throwable newException = ite.getTargetException();
            buf.append("  * " + ite.toString());
            buf.append("  * " + ite.getTargetException().toString());
            ite.printStackTrace();

            handleInternalError(new String(buf));

            // note: if we are filling a VtdDataRow structure (SendVarData) then we throw some
            //       special information back to the caller so that it can examine this and continue
            //       on with the processing of the message.

            if (to instanceof VtdDataRow)
            {
                i = i - 2;
                throw new VtdBadDataException(newException.toString(), (VtdDataRow)to, i);
            }

            status.set(Vtd.VP_STAT_MSG_PROC_ERROR);
        }

    } //InvokeSetParameterMethod()

    // fills in the argument value and type for the set method according to the member's data type

    static void SetupMethodArguments(VtdMessageMember msg, VtdMessageParam p, Object[] args, Class[] argc)
    {
        // The member's data type picks the boxed argument class that GetSetParameterMethod
        // matches, so a setter must take exactly that class: 0 and 5 give Integer, from IData and
        // NData, 1 gives Double, 2 String, 6 Boolean and 7 Date, and any other code the raw
        // VtdMessageParam.
        switch (msg.getDataType())
        {
            case 0:
                argc[0] = Integer.class;
                args[0] = new Integer(p.IData());
                break;
            case 1:
                argc[0] = Double.class;
                args[0] = new Double(p.DData());
                break;
            case 2:
                argc[0] = String.class;
                args[0] = new String(p.SData());
                break;
            case 5:
                argc[0] = Integer.class;
                args[0] = new Integer(p.NData());
                break;
            case 6:
                argc[0] = Boolean.class;
                // Any nonzero integer counts as true.
                if (p.IData() == 0)
                    args[0] = Boolean.FALSE;
                else
                    args[0] = Boolean.TRUE;
                break;
            case 7:
                argc[0] = Date.class;
                // The value is seconds since the epoch, scaled to the milliseconds Date expects;
                // for example, 1.5 gives a Date 1500 ms after the epoch.
                args[0] = new Date((long)(p.DData() * 1000.0));
                break;
            default:
                argc[0] = VtdMessageParam.class;
                args[0] = p;
                break;
        }
    } //SetupMethodArguments

}
