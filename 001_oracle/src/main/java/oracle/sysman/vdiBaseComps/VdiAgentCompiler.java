/*
 * Compiles a tree of task nodes into controller instructions in two stages: it renders the tree as
 * a text script of execute and if statements, then has VniPreprocessor parse that script into
 * VniControllerInstruction objects. Each non-root node runs only when its parent's result equals
 * the success or failure value chosen by the node's flag. With halt-on-failure set, every node
 * also opens a guard on its own success that encloses all later statements; the open braces are
 * counted in instance state and closed at the end.
 */
package oracle.sysman.vdiBaseComps;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vni.VniControllerInstruction;
import oracle.sysman.vni.VniPreprocessor;
import oracle.sysman.vni.VniTaskReturnType;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdiAgentCompiler {
   /**
    * Decides whether later statements are nested under each earlier task's success; the public
    * genCode overwrites it from the tree's haltFlag.
    */
   private boolean m_bHaltOnFailure = true;
   /**
    * Guards opened by handleNodes and not yet closed; genScript brings it back to zero.
    */
   private int m_iBraceCnt = 0;
   /**
    * Parent id that marks a node as top-level.
    */
   private int ROOT_ID = -1;

   private String genCloseBrace() {
      return "}\n";
   }

   /**
    * Returns null if parseScript throws, since the exception is only printed; otherwise one
    * instruction per parsed element, in script order.
    */
   private VniControllerInstruction[] genCode(String script) {
      VniPreprocessor preprocessor = new VniPreprocessor();
      VxxtTRACE.out(new StringBuffer().append("Generated script is:\n ").append(script).toString());
      VniControllerInstruction[] instructions = null;

      try {
         Vector parsed = preprocessor.parseScript(script);
         instructions = new VniControllerInstruction[parsed.size()];
         int index = 0;

         VniControllerInstruction instruction;
         // The loop update stores each instruction after its trace line, so the traced index is
         // the slot the instruction lands in.
         for(Enumeration elements = parsed.elements(); elements.hasMoreElements(); instructions[index++] = instruction) {
            instruction = (VniControllerInstruction)elements.nextElement();
            VxxtTRACE.out(new StringBuffer().append(index).append("|").append(instruction.opCode).append(" |").append(instruction.operands).append(" |").append(instruction.successId).append(" |").append(instruction.failureId).toString());
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return instructions;
   }

   public VniControllerInstruction[] genCode(VdiTaskTree taskTree) {
      // The flag is taken from the tree on each call, so a value left by a previous call does not
      // carry over.
      this.setHaltOnFailure(taskTree.haltFlag);
      return this.genCode(taskTree.taskDependency);
   }

   private VniControllerInstruction[] genCode(VdiTaskNode[] nodes) {
      VdiTree tree = new VdiTree();
      Object unusedNode = null;
      // Maps each node id, as a string, to its tree item so later nodes can find their parent; a
      // duplicate id replaces the earlier entry.
      Hashtable itemsById = new Hashtable();
      Object unusedItem = null;

      // Nodes arrive in pre-order, so every parent is registered before its children.
      for(int i = 0; i < nodes.length; ++i) {
         VdiTaskNode node = nodes[i];
         VdiTreeItem item = new VdiTreeItem(node);
         if (node.parentId == this.ROOT_ID) {
            tree.addItem((VdiTreeItem)null, item);
         } else {
            VdiTreeItem parentItem = (VdiTreeItem)itemsById.get(String.valueOf(node.parentId));
            VtxAssert.notNull(parentItem, "In a pre-order traversal of a tree the parent has to be traversed before the children");
            tree.addItem(parentItem, item);
         }

         itemsById.put(String.valueOf(node.id), item);
      }

      String script = this.genScript(tree);
      VxxtTRACE.out(new StringBuffer().append("VdiAgentCompiler generated script is \n").append(script).append("\n\n").toString(), 3);
      return this.genCode(script);
   }

   private String genExecStmt(VdiTaskNode node) {
      StringBuffer buffer = new StringBuffer();
      buffer.append(new StringBuffer().append("execute( ").append(node.id).append(" )\n").toString());
      return buffer.toString();
   }

   private String genIfStmt(String left, String operator, String right, String body) {
      StringBuffer buffer = new StringBuffer();
      buffer.append(new StringBuffer().append(this.genPartialIfStmt(left, operator, right)).append("\t").append(body).append(this.genCloseBrace()).toString());
      return buffer.toString();
   }

   private String genPartialIfStmt(String left, String operator, String right) {
      StringBuffer buffer = new StringBuffer();
      buffer.append(new StringBuffer().append("if ( ").append(left).append(" ").append(operator).append(" ").append(right).append(" )\n").append("{\n").toString());
      return buffer.toString();
   }

   /**
    * Emits one closing brace per guard opened in handleNodes; with halt off no guards are opened
    * and the count is already zero. Example: two top-level nodes with halt on leave a count of 2,
    * so two braces are appended.
    */
   private synchronized String genScript(VdiTree tree) {
      StringBuffer buffer = this.handleNodes(tree.getRootChildren());
      if (this.isHaltOnFailure()) {
         for(; this.m_iBraceCnt > 0; --this.m_iBraceCnt) {
            buffer.append(this.genCloseBrace());
         }
      }

      VtxAssert.notFalse(this.m_iBraceCnt == 0, "By this time we should have closed all open braces.");
      return buffer.toString();
   }

   private String handleNode(VdiTreeItem item) {
      VtxAssert.notNull(item);
      VdiTaskNode node = (VdiTaskNode)item.getData();
      VtxAssert.notNull(node);
      String expectedResult;
      // A true flag means the node runs when its parent succeeded; false means when it failed.
      if (node.flag) {
         expectedResult = String.valueOf(VniTaskReturnType.SUCCESS.value());
      } else {
         expectedResult = String.valueOf(VniTaskReturnType.FAILURE.value());
      }

      String execStmt = this.genExecStmt(node);
      String statement;
      if (node.parentId == this.ROOT_ID) {
         statement = execStmt;
      } else {
         // Example: node 6 with parent 2 and a false flag becomes "if ( 2 == F )" followed by a
         // block holding execute( 6 ), where F is the FAILURE value.
         statement = this.genIfStmt(String.valueOf(node.parentId), "==", expectedResult, execStmt);
      }

      return statement;
   }

   /**
    * Walks items depth first and emits each node's statement before its children's, so the script
    * follows the pre-order input. Every guard stays open until genScript, so with halt on a node's
    * failure skips all statements generated after it, including its siblings and their subtrees.
    */
   private synchronized StringBuffer handleNodes(VdiTreeItem[] items) {
      StringBuffer buffer = new StringBuffer();
      Object unusedItem = null;
      Object unusedNode = null;

      for(int i = 0; i < items.length; ++i) {
         VdiTreeItem item = items[i];
         VtxAssert.notNull(item);
         buffer.append(this.handleNode(item));
         VdiTaskNode node = (VdiTaskNode)item.getData();
         // Guard everything that follows on this node's success; the brace is closed in genScript.
         if (this.isHaltOnFailure()) {
            buffer.append(this.genPartialIfStmt(String.valueOf(node.id), "==", String.valueOf(VniTaskReturnType.SUCCESS.value())));
            ++this.m_iBraceCnt;
         }

         if (item.hasChildren()) {
            buffer.append(this.handleNodes(item.getChildren()));
         }
      }

      return buffer;
   }

   public boolean isHaltOnFailure() {
      return this.m_bHaltOnFailure;
   }

   /**
    * Builds a sample forest of ten nodes in pre-order, where root 1 has children and
    * grandchildren, compiles it with and without halt checks, prints both, and serializes the halt
    * version to controller.ser.
    */
   public static void main(String[] args) {
      VdiAgentCompiler compiler = new VdiAgentCompiler();
      Vector nodeList = new Vector();
      VdiTaskNode firstRoot = new VdiTaskNode(0, true, -1, 0);
      nodeList.addElement(firstRoot);
      VdiTaskNode secondRoot = new VdiTaskNode(1, true, -1, 1);
      nodeList.addElement(secondRoot);
      VdiTaskNode successChild = new VdiTaskNode(2, true, secondRoot.id, 1);
      nodeList.addElement(successChild);
      nodeList.addElement(new VdiTaskNode(6, false, successChild.id, 1));
      nodeList.addElement(new VdiTaskNode(7, true, successChild.id, 1));
      VdiTaskNode failureChild = new VdiTaskNode(3, false, secondRoot.id, 1);
      nodeList.addElement(failureChild);
      nodeList.addElement(new VdiTaskNode(8, false, failureChild.id, 1));
      nodeList.addElement(new VdiTaskNode(9, true, failureChild.id, 1));
      nodeList.addElement(new VdiTaskNode(4, true, secondRoot.id, 1));
      nodeList.addElement(new VdiTaskNode(5, false, secondRoot.id, 1));
      VdiTaskNode[] nodes = new VdiTaskNode[nodeList.size()];
      nodeList.copyInto(nodes);
      Object unusedNode = null;

      for(int i = 0; i < nodes.length; ++i) {
         VdiTaskNode node = nodes[i];
      }

      compiler.setHaltOnFailure(true);
      VniControllerInstruction[] haltInstructions = compiler.genCode(nodes);
      System.out.println("Generated instructions WITH HALT checks is:\n");
      printCode(haltInstructions);
      compiler.setHaltOnFailure(false);
      VniControllerInstruction[] noHaltInstructions = compiler.genCode(nodes);
      System.out.println("Generated instructions WITHOUT HALT checks is:\n");
      printCode(noHaltInstructions);

      try {
         FileOutputStream fileStream = new FileOutputStream("controller.ser");
         ObjectOutputStream objectStream = new ObjectOutputStream(fileStream);
         objectStream.writeObject(haltInstructions);
         objectStream.close();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Prints each instruction with its index; a null array, as genCode returns when parsing fails,
    * throws here.
    */
   public static void printCode(VniControllerInstruction[] instructions) {
      for(int i = 0; i < instructions.length; ++i) {
         System.out.println(new StringBuffer().append(i).append(": ").append(instructions[i]).toString());
      }

   }

   public void setHaltOnFailure(boolean haltOnFailure) {
      this.m_bHaltOnFailure = haltOnFailure;
   }
}
