/*
 * Each getter checks that the definition's key exists, then reads each named value through value
 * and splits the list-valued ones with list. Any failure while reading is reported as the same
 * not-found exception as a missing key, with the cause dropped. status and displayableName give an
 * empty status list and a localized name.
 */
package oracle.sysman.vdrRegistry;

import java.util.Locale;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;
import oracle.sysman.vxa.VxaServiceStatus;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;

/**
 * The service ("vdrAgentObjectRegistry") that gives the definitions of the tests and tasks agents
 * run, read from the registry keys AGENTOBJECTS/TESTS/name and AGENTOBJECTS/TASKS/name, whose
 * values DESCRIPTORCLASS, TASKCLASS, TARGETTYPES, DESCRIPTORDATA (comma lists), FOLDER and HELPID
 * make up the definition.
 */
public class VdrAgentObjectRegistryImpl extends VdrObjectRegistry
{
    static final String TESTS = VdrConst.ROOT + "/AGENTOBJECTS/TESTS/";
    static final String TASKS = VdrConst.ROOT + "/AGENTOBJECTS/TASKS/";

    /**
     * An absent value gives null, so an optional part of a definition is left null rather than
     * failing; a read error still propagates.
     */
    private String value(String key, String name) throws Exception
    {
        return keyExists(key + "/" + name) ? getRegValue(key + "/" + name) : null;
    }

    private static String[] list(String s)
    {
        if (s == null)
            return null;
        // Consecutive commas count as one delimiter and each token is trimmed: "a, b,,c" gives
        // {"a","b","c"}, and an empty string gives an empty array.
        StringTokenizer st = new StringTokenizer(s, ",");
        String[] ret = new String[st.countTokens()];
        for (int i = 0; i < ret.length; i++)
            ret[i] = st.nextToken().trim();
        return ret;
    }

    public TestDefinition getTestDefn(String testName) throws VdrNoSuchTestException
    {
        String key = TESTS + testName;
        if (!keyExists(key))
            throw new VdrNoSuchTestException(testName);
        try
        {
            // Two slots of the definition are always null here.
            return new TestDefinition(testName, value(key, "DESCRIPTORCLASS"), value(key, "TASKCLASS"),
                                      list(value(key, "TARGETTYPES")), list(value(key, "DESCRIPTORDATA")), null,
                                      value(key, "FOLDER"), null, value(key, "HELPID"));
        }
        catch (Exception e)
        {
            throw new VdrNoSuchTestException(testName);
        }
    }

    /**
     * The test an agent knows by its full name company/organization/product/file.
     */
    public TestDefinition getAgentTestDefn(String fullName) throws VdrNoSuchTestException
    {
        // The full name is appended to TESTS unchanged, so its slashes become nested registry
        // keys.
        return getTestDefn(fullName);
    }

    public TaskDefinition getAgentTaskDefn(String taskName) throws VdrNoSuchTaskException
    {
        String key = TASKS + taskName;
        if (!keyExists(key))
            throw new VdrNoSuchTaskException(taskName);
        try
        {
            return new TaskDefinition(taskName, value(key, "DESCRIPTORCLASS"), value(key, "TASKCLASS"),
                                      list(value(key, "TARGETTYPES")), value(key, "HELPID"));
        }
        catch (Exception e)
        {
            throw new VdrNoSuchTaskException(taskName);
        }
    }

    public boolean status(Locale locale, VxaServiceStatusSeqHolder statusSeq)
    {
        // Always reports success with no status entries.
        statusSeq.value = new VxaServiceStatus[0];
        return true;
    }

    public String displayableName(Locale locale)
    {
        // Message 7252 of the Vd bundle, looked up for the caller's locale.
        return MessageBundle.getMessageBundle("Vd", locale).getMessage("7252", false);
    }
}
