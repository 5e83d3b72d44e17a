/*
 * Shows an archived log's attributes in read-only labels arranged in three groups: the log itself,
 * its first change and its last change. onCreatePage builds the groups and empty value labels, and
 * initializePage then initializes the backend object and fills those labels, so the page must be
 * created before it is initialized. The object comes from the constructor or from setObject.
 */
package oracle.sysman.vto.vtog;

import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbog.VbogArchiveLog;
import oracle.sysman.vbo.vbog.VbogArchiveLogHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Archive log general property page: what the log holds, read only (name, thread, sequence, size,
 * archival time, first and last change).
 */
public class VtogArchiveLogGenPage extends VtoDBPropertyPage
{
   /**
    * Shared by all instances for the page title, group titles and row captions.
    */
   protected static MessageBundle m_msgBundle = new MessageBundle("Vtog");

   private VbogArchiveLog _obj;
   private LWLabel _name, _thread, _seqnum, _size, _archivalTime;
   private LWLabel _firstNum, _firstTime, _lastNum, _lastTime;

   public VtogArchiveLogGenPage(VbogArchiveLog archiveLog)
   {
      super(m_msgBundle.getMessage("3102", false));
      _obj = archiveLog;
   }

   protected VboObject getObject()
   {
      return _obj;
   }

   public void setObject(VboObject obj)
   {
      // Narrows a general object to an archive log before storing it.
      _obj = VbogArchiveLogHelper.narrow(obj);
   }

   /** Adds a label and its value on one row of the container. */
   private LWLabel addRow(EwtContainer c, String msgId, int row)
   {
      // The caption comes from the bundle; the value label beside it starts empty and is returned
      // so the caller can keep it and fill it in later.
      SharedGBL.addComponent(c, new LWLabel(m_msgBundle.getMessage(msgId, false)), 17, 0, 1, 1, 0, row,
            new Insets(5, 10, 0, 15), 0, 0, 0.0, 0.0, null);
      LWLabel value = new LWLabel();
      SharedGBL.addComponent(c, value, 17, 2, 1, 1, 1, row,
            new Insets(5, 0, 0, 10), 0, 0, 1.0, 0.0, null);
      return value;
   }

   private EwtContainer addGroup(String titleId, int row, double weighty)
   {
      EwtContainer c = new EwtContainer();
      c.setLayout(new SharedGBL());
      // A null titleId leaves the group without a border, as is done for the first group.
      if (titleId != null)
         c.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage(titleId, false)));
      SharedGBL.addComponent(this, c, 11, 2, 1, 1, 0, row,
            new Insets(10, 0, 0, 0), 0, 0, 1.0, weighty, null);
      return c;
   }

   protected void onCreatePage()
   {
      setLayout(new SharedGBL());
      EwtContainer log = addGroup(null, 0, 0.0);
      _name = addRow(log, "3103", 0);
      _thread = addRow(log, "3062", 1);
      _seqnum = addRow(log, "3104", 2);
      _size = addRow(log, "3105", 3);
      _archivalTime = addRow(log, "3106", 4);
      EwtContainer first = addGroup("3108", 1, 0.0);
      _firstNum = addRow(first, "3109", 0);
      _firstTime = addRow(first, "3110", 1);
      // Only this last group gets a vertical weight of 1.0, so it takes the page's spare height
      // while the groups above keep their size.
      EwtContainer last = addGroup("3111", 2, 1.0);
      // The first-change and last-change groups reuse the same two row captions and are told apart
      // by their group titles.
      _lastNum = addRow(last, "3109", 0);
      _lastTime = addRow(last, "3110", 1);
   }

   protected void initializePage()
   {
      try
      {
         // The object is initialized before its getters are read; if init or a getter throws,
         // labels set before that point keep their new text and the rest keep their old text.
         _obj.init(1);
         _name.setText(((ServerObject) _obj).getName());
         _thread.setText(String.valueOf(_obj.getThreadNum()));
         _seqnum.setText(_obj.getSeqNum());
         _size.setText(String.valueOf(_obj.getSizeInKbytes()));
         _archivalTime.setText(_obj.getArchivalTime());
         _firstNum.setText(_obj.getFirstChangeNum());
         _firstTime.setText(_obj.getFirstChangeTime());
         _lastNum.setText(_obj.getLastChangeNum());
         _lastTime.setText(_obj.getLastChangeTime());
      }
      catch (VboInitFailureException e)
      {
         // Failures here are only traced and are not shown to the user.
         VxxtTRACE.out("VtogArchiveLogGenPage.initializePage: " + e.reason);
      }
      catch (VboInsufficientInitException e)
      {
         VxxtTRACE.out("VtogArchiveLogGenPage.initializePage: " + e.necessaryInit);
      }
      // Help is attached only outside ASM mode.
      if (!isASMMode())
      {
         setHelpBook("master");
         setHelpTopic("VtogArchiveLogGenPage");
      }
   }
}
