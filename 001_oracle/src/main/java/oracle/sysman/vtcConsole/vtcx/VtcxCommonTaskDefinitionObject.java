/*
 * Wraps a task definition and, once init succeeds, a TaskDescriptor created by reflection from the
 * definition's descriptor class name. Name, targets and task data come straight from the
 * definition. Help id, icon, description, display name and class names come from the descriptor,
 * so before init they return null or an empty string. VtcxCommonHTree keys its sequence numbers on
 * getNlsDisplayName.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.TaskDescriptor;
import oracle.sysman.emSDK.common.registry.BaseTaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcxCommonTaskDefinitionObject {
    private BaseTaskDefinition m_taskDefn;
    private TaskDescriptor m_taskDescriptor;
    private String m_NlsDisplayName;
    private String m_NlsDisplayString;
    /**
     * Set only after the descriptor is created and set up. Each descriptor-backed getter checks
     * it, so none of them touches a null descriptor.
     */
    private boolean m_bInit = false;

    public VtcxCommonTaskDefinitionObject(BaseTaskDefinition inTask) {
        m_taskDefn = inTask;
    }

    String getAgentName() {
        return m_taskDefn.getName();
    }

    String getHelpId() {
        if (!m_bInit) {
            return null;
        }
        return m_taskDescriptor.getHelpId();
    }

    Image getIcon() {
        if (!m_bInit) {
            return null;
        }
        return m_taskDescriptor.getIcon();
    }

    public String getNlsDisplayDescriptionText() {
        if (!m_bInit) {
            return new String("");
        }
        return m_taskDescriptor.getDescription();
    }

    /**
     * Before init this returns an empty string, even if setNlsDisplayName supplied a name. After
     * init, a preset name is returned in place of the descriptor's.
     */
    public String getNlsDisplayName() {
        if (!m_bInit) {
            return new String("");
        }

        // The display name is taken from the descriptor once and cached
        if (m_NlsDisplayName == null) {
            m_NlsDisplayName = m_taskDescriptor.getDisplayName();
        }

        return m_NlsDisplayName;

    }

    String[] getTargetList() {
        return m_taskDefn.getTargets();
    }

    public BaseTaskDefinition getTask() {
        return m_taskDefn;
    }

    String getTaskClassName() {
        if (!m_bInit) {
            return new String("");
        }
        return m_taskDescriptor.getTaskClassName();
    }

    String[] getTaskData() {
        String[] taskData = null;
        // Only test definitions carry task data; any other definition yields null.
        if (m_taskDefn instanceof TestDefinition) {
            taskData = ((TestDefinition) m_taskDefn).getTaskData();
        }
        return taskData;
    }

    String getTaskDisplay() {
        if (!m_bInit) {
            return new String("");
        }

        return m_taskDescriptor.getClassName();
    }

    public void init() throws VtcxTaskInitException {
        instantiateTaskDescriptor();
    }

    private void instantiateTaskDescriptor() throws VtcxTaskInitException {
        Class theClass = null;

        try {
            // A missing class is logged and rethrown as VtcxTaskInitException carrying the class
            // name, and m_bInit stays false.
            theClass = Class.forName(m_taskDefn.getDescriptorClass());
        } catch (ClassNotFoundException e) {

            VxxtTRACE.out("CLASS NOT FOUND : ");
            VxxtTRACE.out("Class Name      : " + m_taskDefn.getDescriptorClass());

            throw (new VtcxTaskInitException(m_taskDefn.getDescriptorClass(), e.getMessage()));
        }
        //
        // Create the TaskDescriptor.
        //
        try {
            // newInstance needs an accessible no-argument constructor. Each failure, including the
            // linkage error IllegalAccessError, is wrapped the same way, so callers handle one
            // checked type.
            m_taskDescriptor = (TaskDescriptor) theClass.newInstance();
        } catch (InstantiationException i) {
            VxxtTRACE.out("Cannot Instantiate Class : ");
            VxxtTRACE.out("Class Name      : " + m_taskDefn.getDescriptorClass());
            throw (new VtcxTaskInitException(m_taskDefn.getDescriptorClass(), i.getMessage()));
        } catch (IllegalAccessException ia) {
            VxxtTRACE.out("Exception while accessing Class : ");
            VxxtTRACE.out("Class Name      : " + m_taskDefn.getDescriptorClass());
            throw (new VtcxTaskInitException(m_taskDefn.getDescriptorClass(), ia.getMessage()));
        } catch (IllegalAccessError iae) {
            VxxtTRACE.out("Abnormal Error. Class out of date : ");
            VxxtTRACE.out("Class Name      : " + m_taskDefn.getDescriptorClass());
            throw (new VtcxTaskInitException(m_taskDefn.getDescriptorClass(), iae.getMessage()));
        }

        // Only test definitions pass descriptor data to the new descriptor; other descriptors get
        // no init call.
        if (m_taskDefn instanceof TestDefinition) {
            m_taskDescriptor.init(((TestDefinition) m_taskDefn).getDescriptorData());
        }

        m_bInit = true;
    }

    /**
     * Ignored before init, since there is no descriptor yet to take the loader.
     */
    public void setImageLoader(ImageLoader inImageLoader) {
        if (!m_bInit) {
            return;
        }
        m_taskDescriptor.setImageLoader(inImageLoader);
    }

    void setNlsDescription(String inDescription) {
        m_NlsDisplayString = inDescription;
    }

    void setNlsDisplayName(String inDisplayName) {
        m_NlsDisplayName = inDisplayName;
    }
}
