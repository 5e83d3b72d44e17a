/*
 * Holds one cartridge's settings, read from the system properties file by its key, and declares
 * the native request methods for that cartridge. VtdcDataGatherer.loadCartridges builds one
 * instance per configured key after doStaticInitialization has loaded the "vdc" library.
 * getCartridge later finds an instance by comparing getId() while ignoring case. Every request
 * method returns void, so nothing comes back from the call itself. All of them but getSample carry
 * requestId, clientId and regionId.
 */
package oracle.sysman.vtd.vtdc;

import java.util.Properties;
import java.util.Vector;

import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

public class VtdcCartridge
{
    /**
     * Protected, so outside this package only subclasses can construct it. All three lookups use
     * the same key. Any Exception along the way, including one from getSystemPropFile itself, ends
     * construction with a VtdException, so no caller gets a partly read cartridge.
     */
    protected VtdcCartridge(String key) throws VtdException {  

        try {
            // read the cartridge settings from the system properties file
            m_key = key;
            m_id = VtdRegistry.getSystemPropFile().getDirectCartridgeId(
                                                m_key);
            m_targetType = VtdRegistry.getSystemPropFile().getDirectCartridgeType(
                                                           m_key);
            m_library = VtdRegistry.getSystemPropFile().getDirectCartridgeLibrary(
                                                           m_key);

            
        } catch (Exception e) {
           e.printStackTrace();
           // The new VtdException carries only the message text; the original exception's details
           // appear only in the stack trace printed just above.
           throw new VtdException(VtdMsgStr.getMessage("0126"));
        }
    }

    // get* calls
    public native void getCallbacksRequest(
                               int requestId,
                               int clientId,
                               String regionId,
                               int fetchOptions,
                               int interval_secs,
                               int collectionHandle,
                               int aggregationType,
                               String resourceClass
                        );

    /**
     * Each native method binds to a C function whose JNI name is built from the package, class and
     * method names, and that code reads the arguments by position. Renaming the class or a method,
     * or reordering, adding or retyping parameters, breaks the binding or makes the native side
     * read wrong values, even though the Java side still compiles.
     */
    public native void getChartFiltersRequest(
                               int requestId,
                               int clientId,
                               String regionId,
                               int collectionHandle,
                               int chartId,
                               int options
                        );
    /**
     * Takes the same six arguments in the same order as getChartFiltersRequest and
     * getChartRequest, so only the method called tells the native side which request is meant.
     */
    public native void getChartInformationRequest(int requestId,
                                      int clientId,
                                      String regionId,
                                      int collectionHandle,
                                      int chartId,
                                      int options
                               );

    public native void getChartRequest(
                               int requestId,
                               int clientId,
                               String regionId,
                               int collectionHandle,
                               int chartId,
                               int options
                        );

    /**
     * Takes a dataHandle and a primary key rather than a collectionHandle, as getClassesRequest
     * and getClassRequest also do.
     */
    public native void getChartsRequest(
                               int requestId,
                               int clientId,
                               String regionId,
                               int dataHandle,
                               int targetPK
                        );

    public native void getClassesRequest(
                               int requestId,
                               int clientId,
                               String regionId,
                               int dataHandle,
                               int classPK
                        );

    public native void getClassRequest(int requestId,
                                      int clientId,
                                      String regionId,
                                      int dataHandle,
                                      int classPK
                               );

    public native void getDefaultChart(
                               int requestId,
                               int clientId,
                               String regionId,
                               int targetPK
                        );

    public native void getDrilldownsRequest(
                               int requestId,
                               int clientId,
                               String regionId,
                               int fetchOPtions,
                               int collectionHandle,
                               int aggregationType,
                               int chartId,
                               String resourceClass
                        );

    /**
     * The Vector is raw, so the compiler checks nothing about its elements; what they must be is
     * decided by the native code alone, here and in executeCallback.
     */
    public native void getExtendedHelpRequest(
                               int requestId,
                               int clientId,
                               String regionId,
                               int collectionHandle,
                               int chartId,
                               Vector argValues
                        );

    public native void getHelpTopic(
                               int requestId,
                               int clientId,
                               String regionId,
                               int helpId,
                               String topic
                        );

    public native void getInstancesRequest(
                               int requestId,
                               int clientId,
                               String regionId,
                               int collectionHandle,
                               int fetchOptions,
                               Vector resourceClasses
                        );

    public native void getModuleRequest(
                               int requestId,
                               int clientId,
                               String regionId,
                               int collectionHandle
                        );

    public native void getResourcesRequest(
                               int requestId,
                               int clientId,
                               String regionId,
                               int collectionHandle,
                               int fetchOptions,
                               int instanceHandle,
                               int classHandle
                        );
    /**
     * The only member without requestId, clientId or regionId: it takes just a sampleHandle.
     */
    public native void getSample(
                               int sampleHandle
                        );

    public native void getState(
                               int requestId,
                               int clientId,
                               String regionId,
                               int collectionHandle
                        );

    public native void getUDSColumns(
                               int requestId,
                               int clientId,
                               String regionId,
                               int chartId,
                               String resourceClass
                        );

    // The initialize method
    public native void initializeRequest(
                               String regionId,
                               int requestId,
                               int clientId,
                               int dataGathererVersion,
                               String directory,
                               String destinationDirectory,
                               String host,
                               String oracleHome,
                               Vector cartridgeInitString

                        );

   /**
    * initializeRequest, endCollection and startCollection put regionId first and requestId second.
    * The get* calls, executeCallback and deinitializeRequest start with requestId and clientId
    * instead. Callers must follow each method's own order, because swapped neighbours of the same
    * type still compile.
    */
   public native void endCollection(
                               String regionId,
                               int requestId,
                               int clientId,
                               int collectionHandle
                        );

    public native void executeCallback(
                               int requestId,
                               int clientId,
                               String regionid,
                               int collectionHandle,
                               int aggregationType,
                               int chartId,
                               int contextPk,
                               String resourceClass,
                               Vector argValues
                        );


    /**
     * Has the longest parameter list in the class, with nlsData as its only array parameter. Any
     * change of position or type here must be matched in the native code.
     */
    public native void startCollection(
                               String regionId,
                               int requestId,
                               int clientId,
                               int collectionTimeoutSeconds,
                               String entityId,
                               int userPk,
                               String userName,
                               int securityID,
                               String serviceName,
                               int logLevel,
                               Vector titleFormat,
                               Vector context,
                               VtdClass cartridgeClass,
                               Vector chtdlEntity,
                               Properties properties,
                               String currLangName,
                               Vector cartridgeDataEntityValues,
                               int extraValue,
                               boolean extraFlag,
                               Vector extraData1,
                               Vector extraData2,
                               Vector extraData3,
                               String[] nlsData

                                     );

    /**
     * Its last argument is named collectionId rather than collectionHandle as in endCollection.
     */
    public native void deinitializeRequest(int requestId,
                                      int clientId,
                                      String regionId, 
                                      int collectionId
                                  );

    private String m_key;  // this is the key into the system properties file
    /**
     * Read once in the constructor. VtdcDataGatherer.getCartridge calls toUpperCase on it when
     * matching, so "abc" finds a cartridge whose id is "ABC".
     */
    private String m_id;
    private String m_targetType;
    private String m_library;

    public String getId() {  return m_id;  }
    public String getTargetTypeString() {  return m_targetType;  }

}
