package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFound;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectType;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 *  Dialog for selecting the database objects of an IAS template.
 */

   public class VtolIasSelectObjectsDialog
      extends         VtolIasBaseDialog
      implements      ShuttleListener
   {

      /**
       * Message bundle used by this class.
       */
      private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");
      /**
       * Shuttle Component.
       */
      private DBObjectsShuttle           m_shuttle;
      /**
       * The Dialog model.
       */
      private VbolIasTemplate           m_obj;

      /**
       * Set to true only by changeSelectedObjects when an added object brings in a schema the
       * template did not already list. It is never reset.
       */
      private boolean                    m_newUserAdded;

      /**
       * Constructor.
       * Initializes the shuttle with all the objects in the DB available
       * to be templatized.
       */
      public VtolIasSelectObjectsDialog( BufferedFrame   owner,
                                         VbolIasTemplate                 obj )
         throws                    VbolTemplateMethodFailedException,
                                    VboInitFailureException
      {
         // Building the shuttle loads the available objects from the template, which is why this
         // constructor can throw template exceptions.
         super( owner, s_msgBundle.getMessage( "5680" ), null, null );

         m_obj      = obj;
         m_newUserAdded = false;
         
         insertComponent( generateComponent() );
         
         setInitialFocus();
      }

      /**
       * Adds objects to ontology template
       *
       */
      private void  addObjectsFromList (       VtolIasTreeDBObject[]   itemsToAdd )
         throws
            VbolTemplateMethodFailedException,
            VboInsufficientInitException, VboInitFailureException,
            VbolUnknownObjectType, VbolObjectAlreadyInList
      {
         m_obj.addObjectsToList(convertToIasTemplateObjectInfo(itemsToAdd));
      }

      /**
       * Commits any changes done to the shuttle on the ontology
       *
       */
      private VtolIasTreeDBObject[]  changeSelectedObjects (
         VtolIasTreeDBObject[]                   previousSelection )
         throws
            VbolTemplateMethodFailedException,
            VboInsufficientInitException, VboInitFailureException
      {
         VtolIasTreeDBObject[]           retVal = previousSelection;
         VtolIasTreeDBObject[]           arrayItemsToRemove;
         VtolIasTreeDBObject[]           arrayItemsToAdd;

         // if the user pressed cancel, do not make any changes
         // to the object selection.
         if ( userCancelled() )
         {
            // On cancel, the template is left unchanged and the caller gets back its own array.
            return previousSelection;
         }

         // if the user pressed OK, retrieve the new object selection
         // and apply changes.
         retVal = m_shuttle.getSelectedObjects();

         // Removals are applied before additions. The two lists are disjoint, since each holds
         // objects missing from the other selection.
         try
         {
            // Calculate objects to remove
            arrayItemsToRemove = filterObjects( retVal, previousSelection );

            // Remove objects from template
            removeObjectsFromList( arrayItemsToRemove );

            // Calculate objects to add
            arrayItemsToAdd = filterObjects( previousSelection, retVal );

            // Any exception caught below comes after earlier template calls have already run;
            // retVal is reset but those template changes are not undone.
            addObjectsFromList ( arrayItemsToAdd );

            // Check if we need to add a new user
            if ( arrayItemsToAdd.length>0 )
            {
               // First get the user list
               String[]             currentSchemaList;
               String               nextSchema;
               int                  n_old, n_new;
               boolean              isNewSchema;

               // The user list is read again after each added schema, so several objects in one
               // new schema add that schema only once.
               currentSchemaList = ((VbolGenericIasTemplate) m_obj).getUserList();

               // Check if there is new user
               for( n_new = 0; n_new < arrayItemsToAdd.length; n_new++ )
               {
                  nextSchema  = arrayItemsToAdd[ n_new ].getSchema();
                  isNewSchema = true;

                  for( n_old = 0; n_old< currentSchemaList.length; n_old++ )
                  {
                     // Schema names are compared case-sensitively here, unlike the username match
                     // in the export dialog.
                     if ( nextSchema.equals(currentSchemaList[ n_old ]) )
                     {
                        isNewSchema = false;
                        break;
                     }
                  }

                  if ( isNewSchema )
                  {
                     // Add new user to template and update user list.
                     m_obj.addUserToList( nextSchema );
                     currentSchemaList = ((VbolGenericIasTemplate) m_obj).getUserList();

                     // Set the new user boolean.
                     m_newUserAdded = true;
                  }
               }
            }

         }
         catch( VbolObjectNotFound e )
         {
            VxxUtil.reportError( e );
            retVal = previousSelection;
         }
         catch( VbolObjectAlreadyInList e )
         {
            VxxUtil.reportError( e );
            retVal = previousSelection;
         }
         catch( VbolUnknownObjectType e )
         {
            VxxUtil.reportError( e );
            retVal = previousSelection;
         }

         // Returns the new shuttle contents, or previousSelection if a template exception was
         // caught.
         return retVal;
      }

      /**
       * Converts a vector of tree objects into an array.
       *
       */
      private VtolIasTreeDBObject[] convertToArray (       Vector                  v )
      {
         VtolIasTreeDBObject[]               array;

         array = new VtolIasTreeDBObject[v.size()];

         for(int i=0; i< array.length; i++)
         {
            // Every element must be a VtolIasTreeDBObject, or the cast throws ClassCastException.
            array[i] = (VtolIasTreeDBObject)(v.elementAt(i));
         }

         return array;
      }

      /**
       * Converts tree objects into template object infos.
       *
       */
      private IasTemplateObjectInfo[] convertToIasTemplateObjectInfo (
         VtolIasTreeDBObject[]   objects )
      {
         IasTemplateObjectInfo[]   objectsInfo;

         objectsInfo = new IasTemplateObjectInfo[objects.length];

         for(int i=0; i< objectsInfo.length; i++)
         {
            objectsInfo[i] = new IasTemplateObjectInfo();
            // Copies type, schema and name, the fields the template uses to identify an object.
            objectsInfo[i].objectType = objects[i].getTypeAsInt();
            objectsInfo[i].schema     = objects[i].getSchema();
            objectsInfo[i].name       = objects[i].getName();
         }

         return objectsInfo;
      }

      /**
       * Returns the objects of objectsToBeFiltered that are not
       * contained in objectsToBeExcluded.
       */
      private VtolIasTreeDBObject[] filterObjects (
         VtolIasTreeDBObject[]     objectsToBeExcluded,
         VtolIasTreeDBObject[]     objectsToBeFiltered )
      {
         Vector                     v;
         boolean                    bFound;

         v        = new Vector();

         for(int i=0; i < objectsToBeFiltered.length; i++)
         {
            // Search for objectsToBeFiltered[i] on
            // objectsToBeExcluded. If not found, add.
            bFound = false;

            for(int j=0; j< objectsToBeExcluded.length; j++)
            {
               // Uses VtolIasTreeDBObject.equals, so the filtering depends on how that class
               // defines equality. Cost is O(n*m).
               if ( objectsToBeFiltered[i].equals(objectsToBeExcluded[j]) )
               {
                  bFound = true;

                  break;
               }
            }

            // Duplicates in objectsToBeFiltered are kept, because only objectsToBeExcluded is
            // searched.
            if ( !bFound )
            {
               // Add objectsToBeFiltered[i].
               v.addElement(objectsToBeFiltered[i]);
            }
         }

         return convertToArray(v);
      }

      protected LWComponent generateComponent()
         throws         VbolTemplateMethodFailedException,
                        VboInitFailureException
      {
         LWComponent    clientComponent;

         // Create the ClientComponent, a container for the actual componet.
         clientComponent  =  new LWComponent();
         clientComponent.setLayout( new BorderLayout( ) );

         // Add the description Label.
         LWLabel              descriptionLabel;

         descriptionLabel =  new LWLabel( s_msgBundle.getMessage( "5681" ) );

         clientComponent.add( descriptionLabel, BorderLayout.NORTH );

         // COMPUTE THE needed labels.
         LWLabel           availableObjectsLabel;
         LWLabel           selectedObjectsLabel;

         availableObjectsLabel =
            new LWLabel(s_msgBundle.getMessage( "5682" ));
         selectedObjectsLabel =
            new LWLabel(s_msgBundle.getMessage( "5683" ));

         // Create the shuttle and add it to the client component.
         m_shuttle            =  new DBObjectsShuttle( this );
         m_shuttle.setFromHeader( availableObjectsLabel );
         m_shuttle.setToHeader( selectedObjectsLabel );

         // Associate labels and trees on the shuttle.
         availableObjectsLabel.setLabelFor( m_shuttle.getFromTree() );
         selectedObjectsLabel.setLabelFor( m_shuttle.getToTree() );

         // Do mnemonic processing.
         MnemonicUtils.processMnemonic( availableObjectsLabel );
         MnemonicUtils.processMnemonic( selectedObjectsLabel );

         clientComponent.add( m_shuttle, BorderLayout.CENTER );

         // Listen for items moved by the shuttle.
         m_shuttle.addShuttleListener( this );

         return clientComponent;
      }

      /**
       * Remove objects to ontology template.
       *
       */
      private void removeObjectsFromList (       VtolIasTreeDBObject[]   itemsToRemove )
         throws
            VbolTemplateMethodFailedException,
            VboInsufficientInitException,
            VboInitFailureException, VbolUnknownObjectType,
            VbolObjectNotFound,
            VbolObjectAlreadyInList
      {
         m_obj.removeObjectsFromList(convertToIasTemplateObjectInfo(itemsToRemove));
      }

      /**
       * Creates the Dialog and process user interaction.
       * Returns an array containing the new selected objects
       * if the user pressed OK. Otherwise returns the same
       * array that was passed as argument.
       *
       * @param           previousSelection
       *                  Array of objects previously selected.
       *
       * @return          The current Selection
       */
      public VtolIasTreeDBObject[]      selectObjects (
         VtolIasTreeDBObject[]               previousSelection )
         throws
            VbolTemplateMethodFailedException,
            VboInsufficientInitException,
            VboInitFailureException
      {
         // Inform the Shuttle about what objects are
         // initially selected.
         m_shuttle.setOriginalObjects( previousSelection );

         // Show the dialog.
         setVisible( true );

         // Change the active object selection and
         // return it to new caller.
         return changeSelectedObjects( previousSelection );
      }

      /**
       * If an item is selected in the tree, it makes it visible
       *
       */
      private void setFocusToFirstSelectedItem(       DTree            tree )
      {
         tree.requestFocus();

         DTreeItem[]         selectionRange;

         selectionRange =
            tree.getSelection().getSelectionRanges().getItems();

         // Only the first selected item gets focus and is scrolled into view. With nothing
         // selected, the tree just receives focus.
         if (   selectionRange != null )
         {
            if (   selectionRange.length > 0 )
            {
               DTreeItem                  item;

               item = selectionRange[ 0 ];

               tree.setFocusedItem( item );
               tree.makeVisible( item );
            }
         }
      }

      /**
       * Sets the intial focus
       *
       */
      private void setInitialFocus()
      {
         DTree                         fromTree;

         fromTree = m_shuttle.getFromTree();
         fromTree.requestFocus();
      }

      /**
       * This method is invoked after items are moved from the 'from' tree
       * to the toTree.
       */
      public      void        shuttleItemsMoved (        ShuttleEvent            e )
      {
         // Put the focus on the 'to' tree.
         setFocusToFirstSelectedItem( m_shuttle.getToTree() );
      }

      /**
       * This method is invoked after items are moved from the 'to' tree
       * to the fromTree.
       */
      public      void        shuttleItemsRemoved (       ShuttleEvent            e )
      {
         // Put the focus on the 'from' tree.
         setFocusToFirstSelectedItem( m_shuttle.getFromTree() );
      }

      /**
       * This method is invoked if items are reordered on the 'to' tree.
       */
      public      void        shuttleItemsReordered (     ShuttleEvent            e )
      {
         // Nothing to do: reordering is disabled on the shuttle.
      }

      /**
       * DBObjectsShuttle
       */
      private static class              DBObjectsShuttle
         extends         Shuttle
      {

         /**
          * Dialog owner.
          */
         private final              VtolIasSelectObjectsDialog     m_owner;
         /**
          * From Picker (Available Objects)
          */
         private                    VtolIasAvailableDBObjectsTreePicker   m_fromPicker;
         /**
          * To Picker (Selected Objects)
          */
         private                    VtolIasSelectedDBObjectsTreePicker   m_toPicker;

         /**
          * Constructor.
          *
          */
         public DBObjectsShuttle(VtolIasSelectObjectsDialog owner)
           throws VbolTemplateMethodFailedException,
                  VboInitFailureException
         {
            super();

            m_owner = owner;
            VtolIasTreeDBObjectFactory  treeDBObjFact;

            // Create a factory object to create trees of VtolIasTreeDBObject
            // in the pickers
            treeDBObjFact = new VtolIasTreeDBObjectFactory();

            // Instantiate the available and selected items pickers
            m_fromPicker = new VtolIasAvailableDBObjectsTreePicker( owner.m_obj, treeDBObjFact );
            // The 'to' picker starts empty. selectObjects fills it with setOriginalObjects before
            // the dialog is shown.
            m_toPicker   = new VtolIasSelectedDBObjectsTreePicker( treeDBObjFact );

            // Set panels
            super.setFromPicker( m_fromPicker );
            super.setToPicker( m_toPicker );

            // Disable moveAll
            super.setMoveAllAllowed( false );
            // Reordering is turned off here, which is why shuttleItemsReordered does nothing.
            super.setReorderingAllowed( false );
         }

         /**
         * Returns the tree of the 'from' picker.
         *
         * @return          The tree.
         */
         private DTree      getFromTree()
         {
            // We need to get the actual tree
            VtolIasTreePicker       treePicker    = (VtolIasTreePicker)m_fromPicker;
            DTree                   treeRetValue  = treePicker.getTree();
            return treeRetValue;
         }

         /**
          * Returns the objects currently in the 'to' picker.
          *
          * @return          Object array containing selected objects
          */
         VtolIasTreeDBObject[]      getSelectedObjects()
         {
            VtolIasTreeDBObject[]               retVal;

            retVal = m_toPicker.getObjectList();

            return retVal;
         }

         /**
         * Returns the tree of the 'to' picker.
         *
         * @return          The tree.
         */
         private DTree      getToTree()
         {
            // We need to get the actual tree
            VtolIasTreePicker       treePicker    = (VtolIasTreePicker)m_toPicker;
            DTree                   treeRetValue  = treePicker.getTree();
            return treeRetValue;
         }

         /**
          * Sets the original selected IAS DB Objects to be displayed.
          *
          * @param           objects
          *                  Objects
          *
          */
         void        setOriginalObjects (       VtolIasTreeDBObject[]   objects )
         {
            m_toPicker.setObjectList( objects );
         }
      }

      /**
      * Tells whether a new user was added to the template.
      *
      * @return true if a new user was added.
      */
      public boolean wasNewUserAdded()
      {
         return m_newUserAdded;
      }
   }
