/*
 * Launches console applications for a selected tree item, passing a launch context that carries
 * the item's selection type and identifier. A ClientRuntime and ConsoleComponent are looked up
 * from the default runtime and held in static fields shared by all instances.
 * constructLaunchContext takes a context from the console component's first palette and fills its
 * selection from getParentInfo, which parses the item's context string. launchCP, launchPM and
 * launchSystemOverview each name an application class and pass it to launchApplication.
 * setTreeItem should be called before a launch, since a null item leaves the selection unset.
 */
package oracle.sysman.vtm.integration;

import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.console.app.Console;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtmLauncher
{
    /**
     * Item whose context string supplies the selection for the launch context; null leaves the
     * selection fields as the palette built them.
     */
    public TreeItem _treeItem = null;
    /**
     * Cached per instance: built on the first launch and then reused by launchCP and launchPM even
     * if setTreeItem changes the item later; only launchSystemOverview replaces it.
     */
    LaunchContext   _lc       = null;
    static ClientRuntime _cr  = null;
    static ConsoleComponent _consoleComp = null;

    public VtmLauncher()
    {
        // The lookup runs only while the shared runtime is unset, so only the first construction
        // across all instances performs it.
        if(_cr == null)
        {
            _cr = ClientRuntime.getDefault();
            _consoleComp = (ConsoleComponent)_cr.getResource("EMSDK_CNSL_CMPNT_RSC");
        }
    }

    public static LaunchContext constructLaunchContext(TreeItem parent)
    {
        // This static method can run before any VtmLauncher is constructed, so it does its own
        // lookup.
        if(_consoleComp == null)
        {
            _cr = ClientRuntime.getDefault();
            _consoleComp = (ConsoleComponent)_cr.getResource("EMSDK_CNSL_CMPNT_RSC");
        }

        LaunchContext lc = _consoleComp.getVtcPalettes()[0].constructLaunchContext();

        if(parent != null)
        {
            String[] parentInfo = getParentInfo(parent);

            lc.selectionType = parentInfo[0];
            lc.selectionIdentifier = parentInfo[1];
        }

        return lc;
    }

    public static String[] getParentInfo(TreeItem parent)
    {
    	// Result is always a two-element array, type then identifier, each an empty string when
    	// nothing is found.
    	String[] parentInfo = {"", ""};
        if(parent == null)
            return parentInfo;

        String context = parent.getContext();


        String selectionType = "";
        String selectionIdentifier = "";

        // The database key is searched first, so it wins when the context holds both the database
        // and node keys.
        int typeIndex = context.indexOf("oracle_sysman_database=");

        if(typeIndex == -1)
        {
            typeIndex = context.indexOf("oracle_sysman_node=");
            if(typeIndex != -1)
                selectionType = "oracle_sysman_node";
        }
        else
            selectionType = "oracle_sysman_database";

        if(typeIndex != -1)
        {
            // The identifier starts just after the '='. For "oracle_sysman_database=orcl/x y", the
            // slash comes before the space and the identifier is "orcl"; with neither delimiter it
            // runs to the end of the string.
            int idx = context.indexOf("=", typeIndex) + 1;
            int spaceIndex = context.indexOf(" ", idx);
            int slashIndex = context.indexOf("/", idx);

            // The identifier ends at the first space or slash, whichever comes first
            if(spaceIndex == -1)
                spaceIndex = slashIndex;
            else if(slashIndex != -1 && slashIndex < spaceIndex)
                spaceIndex = slashIndex;

            if(spaceIndex == -1)
                spaceIndex = context.length();

            selectionIdentifier = context.substring(idx, spaceIndex);
        }

        parentInfo[0] = selectionType;
        parentInfo[1] = selectionIdentifier;

        return parentInfo;
    }

    private void launchApplication(String applClass)
    {
        try
        {
            if(_lc == null)
                _lc = constructLaunchContext(_treeItem);

            Console container = (Console)((BaseAppComponent)_consoleComp).getContainer();
            LaunchComponent component = LaunchComponent.getDefault();
            component.setContainer(container);
            component.setLaunchContext(_lc);
            component.launchApplication(applClass);
        }
        catch(Throwable e)
        {
            // Any Throwable, including errors, is traced and printed here and not rethrown, so
            // callers get no sign that the launch failed.
            VxxtTRACE.out("VtmLauncher.launchApplication(): Could not launch "+applClass);
            e.printStackTrace();
        }
    }

    public void launchCP()
    {
        String applClass = "oracle.sysman.vtp.VtpCp";
        launchApplication(applClass);
    }

    public void launchPM()
    {
        String applClass = "oracle.sysman.vtm.VtmPm";
        launchApplication(applClass);
    }

    public void launchSystemOverview()
    {
        // Rebuilt on every call so the overview always uses the current tree item, unlike the
        // cached context used by the other launches.
        _lc = constructLaunchContext(_treeItem);

        String applClass = "oracle.sysman.vtm.VtmPOLauncher";
        launchApplication(applClass);
    }

    public void setTreeItem(TreeItem ti)
    {
        _treeItem = ti;
    }
}
