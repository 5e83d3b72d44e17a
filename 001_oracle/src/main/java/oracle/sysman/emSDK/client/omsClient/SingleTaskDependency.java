package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vdiBaseComps.VdiTaskNode;

/** The tasks run one after the other, in their order, each once the one before it succeeded. */
public class SingleTaskDependency
{
  VdiTaskNode[] getNodes(int taskCount)
  {
    VdiTaskNode[] nodes = new VdiTaskNode[taskCount];
    for (int i = 0; i < taskCount; i++)
      nodes[i] = new VdiTaskNode(i, true, i - 1, i);
    return nodes;
  }
}
