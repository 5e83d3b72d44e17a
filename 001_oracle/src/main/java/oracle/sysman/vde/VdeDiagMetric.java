/*
 * Describes one metric: its id, data source, target and target type as strings, plus its array of
 * thresholds. toString prints it through VdeDiagMetricHelper, which writes thresholds.length, so
 * thresholds must not be null there.
 */
package oracle.sysman.vde;

final public class VdeDiagMetric implements java.io.Serializable{
    public String strMetricID;
    public String strDataSource;
    public String strTarget;
    public String strTargetType;
    public VdeDiagThreshold[] thresholds;

    /**
     * Leaves every string null and thresholds null until the fields are set.
     */
    public VdeDiagMetric() {;}

    public VdeDiagMetric(String strMetricID, String strDataSource, String strTarget, String strTargetType, VdeDiagThreshold[] thresholds) {
        this.strMetricID = strMetricID;
        this.strDataSource = strDataSource;
        this.strTarget = strTarget;
        this.strTargetType = strTargetType;
        this.thresholds = thresholds;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdeDiagMetricHelper.insert(any, this);
        return any.toString();
    }
}
