/*
 * Tree proxy for directory tree nodes that adds nothing to RootProxy beyond its two constructors.
 */
package oracle.sysman.vt.euser.integration;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vt.euser.integration.proxy.RootProxy;

public class DirectoryTreeProxy extends RootProxy {
    public DirectoryTreeProxy() {
        
    }

    public DirectoryTreeProxy(DataDrivenTree tree) {
        super(tree);
    }
}
