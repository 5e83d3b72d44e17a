/*
 * Names one plan and stores its six metric values as floats; updateData replaces all six in place
 * while the name stays fixed.
 */
package oracle.sysman.vt.sqlPerf.execProf;

class PlanData {
    String m_plan_id;
    /**
     * Six slots, one per metric index used by OneStatChart.
     */
    float[] m_plan_data = new float[6];

    public PlanData(String plan_id, float r0, float r1, float r2, float r3, float r4, float r5){
        m_plan_id = plan_id;
        m_plan_data[0] = r0;
        m_plan_data[1] = r1;
        m_plan_data[2] = r2;
        m_plan_data[3] = r3;
        m_plan_data[4] = r4;
        m_plan_data[5] = r5;
    }

    float getMetric(int index){
        // index must be 0 to 5, or the array access throws.
        return m_plan_data[index];
    }

    String getPlanName(){
        return m_plan_id;
    }

    void updateData(float r0, float r1, float r2, float r3, float r4, float r5){
        m_plan_data[0] = r0;
        m_plan_data[1] = r1;
        m_plan_data[2] = r2;
        m_plan_data[3] = r3;
        m_plan_data[4] = r4;
        m_plan_data[5] = r5;
    }
    
}
