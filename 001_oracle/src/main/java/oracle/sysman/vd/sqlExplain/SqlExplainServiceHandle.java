/*
 * CORBA object interface for one client's session on the SqlExplain service. It offers getter and
 * setter pairs for request settings such as SQL text, hash value, child number, credentials and
 * plan table policy. It also offers explain calls that return SqlExplainPlanContent, and
 * getTooltips for plan step details. SqlExplainRemoteServiceHandleStub forwards each of its
 * matching calls to an object of this type obtained from registerClient.
 */
package oracle.sysman.vd.sqlExplain;

import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.XPlanStepDetail;
import oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.SqlExplainPlanContent;
import oracle.sysman.vxx.VxxTargetCredentials;

public interface SqlExplainServiceHandle extends com.inprise.vbroker.CORBA.Object
{
	String address();
	void address(String a);
	boolean allowSqlRewrite();
	void allowSqlRewrite(boolean a);
	int childNumber();
	void childNumber(int a);
	VxxTargetCredentials credentials();
	void credentials(VxxTargetCredentials a);
	SqlExplainPlanContent explainCursorSql(String sqlId, String sid, String serial, int childNumber) throws SimpleRecoverableException, SystemException;
	SqlExplainPlanContent explainGenericSql(String prog) throws SimpleRecoverableException, SystemException;
	/**
	 * The only explain call here that declares no checked exceptions.
	 */
	SqlExplainPlanContent explainPlan();
	SqlExplainPlanContent explainSessionCursorSql(String sid, String serial, String sqlId, String inst) throws SimpleRecoverableException, SystemException;
	SqlExplainPlanContent explainSharedSql(String sqlId, String inst, String owner) throws SimpleRecoverableException, SystemException;
	SqlExplainPlanContent explainSpecificSql(String sqlId, String inst, String owner) throws SimpleRecoverableException, SystemException;
	SqlExplainPlanContent explainSpecificSqlId(String sqlId, int childNumber, String inst) throws SimpleRecoverableException, SystemException;
	SqlExplainPlanContent explainSql() throws SimpleRecoverableException, SystemException;
	XPlanStepDetail[] getTooltips(int[] stepIds) throws SimpleRecoverableException, SystemException;
	String hashValue();
	void hashValue(String a);
	String outlineCategory();
	void outlineCategory(String a);
	PlanTablePolicy planTableValidationPolicy();
	void planTableValidationPolicy(PlanTablePolicy a);
	String qualificationUser();
	void qualificationUser(String a);
	int qualificationUserId();
	void qualificationUserId(int a);
	String sqlText();
	void sqlText(String a);
}
