/*
 * Holds what one report generation works with: the generator, the report definition, the
 * generation mode, and a property map that code sharing the context reads and writes through get
 * and put.
 */
package oracle.sysman.vt.reporting;

import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vxx.VxxProperties;

/** This Class Represents a Context in which Reports can be generated */
public class ReportContext
{
    private ReportGenerator m_reportGen=null;
    private VboReportDefn m_report=null;
    private int m_generationMode;
    private VxxProperties m_properties = null;

    public ReportContext(ReportGenerator generator, VboReportDefn report,int mode)
    {
        m_reportGen = generator;
        m_report = report;
        m_generationMode = mode;
        // Each context starts with its own empty property map, so values put during one generation
        // are not seen by a context made later.
        m_properties = new VxxProperties();
    }

    public Object get(Object key)
    {
        return m_properties.get(key);
    }

    public int getGenerationMode()
    {
        return m_generationMode;
    }

    public VxxProperties getProperties()
    {
        return m_properties;
    }

    public VboReportDefn getReportDefn()
    {
        return m_report;
    }
		
    public ReportGenerator getReportGenerator()
    {
        return m_reportGen;
    }

    public void put(Object key, Object value)
    {
        m_properties.put(key, value);
    }

}
