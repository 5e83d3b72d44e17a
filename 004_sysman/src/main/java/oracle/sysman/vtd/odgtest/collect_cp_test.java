/*
 * Drives one cp collection cycle by chaining other tests through executeTest. It runs
 * connect_test, then modify_cp_load_info with the repository credentials from the first argument,
 * then modify_cp_collection_info, then modify_cp_collection to start everything. After a
 * ten-minute sleep it stops everything. The order matters, since execute must set
 * cp_repos_credentials before sendLoadInfo reads it.
 */
package oracle.sysman.vtd.odgtest;

import java.util.Vector;

import oracle.sysman.vtd.VtdCollectInformation;
import oracle.sysman.vtd.VtdLoadInformation;
import oracle.sysman.vtd.VtdService;

 class collect_cp_test extends oemcptest {
				
				static int reqid = 0;
        VtdLoadInformation m_loadInfo;
        VtdCollectInformation  m_collectInfo;
				VtdService m_service;
				Vector m_state;
				Vector m_cpRequests;
				String cp_repos_credentials;
				
        boolean StopAllCollection()
        {
					executeTest("modify_cp_collection",
											new String[] {"stop", "all", "all", "all"}, true);
					return true;
				}
				
				boolean execute() {
					//get cp repository filename/schema
					if (m_testArgs == null || m_testArgs.length < 1) {
						TESTOUT("usage: collect_cp_test <cp_repos_credentials>");
						return false;
					}
				
					cp_repos_credentials = m_testArgs[0];
				
					TESTOUT("collect_cp_test starting...");

					connect_test connectTest = (connect_test)executeTest("connect_test",
																													new String[] {"true"}, true);
					m_service = connectTest.getService();
        
					sendLoadInfo();
        
					sendCollectInfo();
        
					if (!startAllCollections())
						return false;

        	
					// waiting for data to arrive
					try {
					  TESTOUT("waiting 10 minutes .....");
						// 600000 ms is ten minutes; an interrupt or any other exception ends the
						// sleep early, and collection is still stopped.
						java.lang.Thread.sleep(600000);
					} catch (Exception e){
					}

					StopAllCollection();

					return true;
        } // execute
				
				boolean sendCollectInfo() {
					executeTest("modify_cp_collection_info",
											new String[] {"30", "HOUR"}, true);
					return true;
				}

        boolean sendLoadInfo() {
					executeTest("modify_cp_load_info",
											new String[] {cp_repos_credentials, "10", "HOUR", "-1"}, true);
					return true;
        }

        boolean startAllCollections(){
					executeTest("modify_cp_collection",
											new String[] {"start", "all", "all", "all"}, true);
					return true;
				}
				
 } // collect_cp_test
