package oracle.sysman.vc.sqlPerf;

/**
 * Represents the repeating fields for a single step in a SQL execution plan.
 */
public final class XPlanStepDetail
    implements java.io.Serializable
{

    /**
     * Step ID of the step in the execution plan for which the details are being requested.
     */
    public int m_stepId;

    /**
     * Detail types (column heading, data types, justification).
     */
    public oracle.sysman.vc.sqlPerf.XPlanDetailType[] m_detailTypes;

    /**
     * Detail values.
     */
    public java.lang.String[] m_detailValues;


    public XPlanStepDetail()
    {}

    /**
     * Keeps references to the caller's arrays instead of copying them. m_detailTypes and
     * m_detailValues are meant to line up entry by entry, but nothing enforces equal lengths.
     */
    public XPlanStepDetail(int stepId, oracle.sysman.vc.sqlPerf.XPlanDetailType[] detailTypes, java.lang.String[] detailValues)
    {
        m_stepId = stepId;
        m_detailTypes = detailTypes;
        m_detailValues = detailValues;
    }

    /**
     * Produces text by marshalling into a CORBA Any, so null arrays make this throw.
     */
    public java.lang.String toString()
    {
        org.omg.CORBA.Any __any = org.omg.CORBA.ORB.init().create_any();
        oracle.sysman.vc.sqlPerf.XPlanStepDetailHelper.insert(__any,this);
        return __any.toString();
    }

}
