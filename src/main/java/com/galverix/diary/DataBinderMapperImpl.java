/*
 * Maps Android layout resource ids to data-binding objects for 68 layouts and also answers the
 * reverse questions. getDataBinder turns a resource id into a private number from 1 to 68 through
 * INTERNAL_LAYOUT_ID_LOOKUP, requires a tag on the root view, and passes both to one of two switch
 * helpers chosen by which block of fifty the number falls in. Each helper checks that the tag text
 * matches its layout exactly and then constructs that layout's binding class. getLayoutId maps a
 * tag string back to a resource id, and convertBrIdToString maps a small numeric binding-variable
 * id to its name. All tables are static and filled once by static initialisers, so the mapper
 * object itself holds no state and calls can come in any order.
 */
package com.galverix.diary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galverix.diary.databinding.ActivityAddEditMachineBindingImpl;
import com.galverix.diary.databinding.ActivityAddEditProjectBindingImpl;
import com.galverix.diary.databinding.ActivityAddEditTaskBindingImpl;
import com.galverix.diary.databinding.ActivityAddEditTaskDetailBindingImpl;
import com.galverix.diary.databinding.ActivityAddEditTaskMachineBindingImpl;
import com.galverix.diary.databinding.ActivityAddEditTaskMaterialBindingImpl;
import com.galverix.diary.databinding.ActivityAddEditTaskWorkerBindingImpl;
import com.galverix.diary.databinding.ActivityAddEditTransactionBindingImpl;
import com.galverix.diary.databinding.ActivityAddEditWorkerBindingImpl;
import com.galverix.diary.databinding.ActivityCurrencyBindingImpl;
import com.galverix.diary.databinding.ActivityDiaclosureBindingImpl;
import com.galverix.diary.databinding.ActivityIntroBindingImpl;
import com.galverix.diary.databinding.ActivityMachineBindingImpl;
import com.galverix.diary.databinding.ActivityMainBindingImpl;
import com.galverix.diary.databinding.ActivityPremiumBindingImpl;
import com.galverix.diary.databinding.ActivityPreviewBindingImpl;
import com.galverix.diary.databinding.ActivityProjectDetailBindingImpl;
import com.galverix.diary.databinding.ActivityRestoreListBindingImpl;
import com.galverix.diary.databinding.ActivitySettingBindingImpl;
import com.galverix.diary.databinding.ActivitySplashBindingImpl;
import com.galverix.diary.databinding.ActivityTaskBindingImpl;
import com.galverix.diary.databinding.ActivityTaskPreviewBindingImpl;
import com.galverix.diary.databinding.ActivityTransactionBindingImpl;
import com.galverix.diary.databinding.ActivityTransactionPreviewBindingImpl;
import com.galverix.diary.databinding.ActivityViewImageBindingImpl;
import com.galverix.diary.databinding.ActivityViewTaskBindingImpl;
import com.galverix.diary.databinding.ActivityWorkerBindingImpl;
import com.galverix.diary.databinding.ActivityWorkerDetailBindingImpl;
import com.galverix.diary.databinding.ActivityWorkerPreviewBindingImpl;
import com.galverix.diary.databinding.BottomsheetPersonimageBindingImpl;
import com.galverix.diary.databinding.DailogSaveBindingImpl;
import com.galverix.diary.databinding.DialogBackupRestoreBindingImpl;
import com.galverix.diary.databinding.DialogCloudinessBindingImpl;
import com.galverix.diary.databinding.DialogConfirmationItemBindingImpl;
import com.galverix.diary.databinding.DialogDateFormatBindingImpl;
import com.galverix.diary.databinding.DialogDecimalFormatBindingImpl;
import com.galverix.diary.databinding.DialogDeleteBindingImpl;
import com.galverix.diary.databinding.DialogFilterBindingImpl;
import com.galverix.diary.databinding.DialogPermissionBindingImpl;
import com.galverix.diary.databinding.DialogProjectBindingImpl;
import com.galverix.diary.databinding.DialogSelectDayBindingImpl;
import com.galverix.diary.databinding.DialogTaskmachineWorkBindingImpl;
import com.galverix.diary.databinding.DialogTaskworkerWorkBindingImpl;
import com.galverix.diary.databinding.FragmentCompleteBindingImpl;
import com.galverix.diary.databinding.FragmentOngoingBindingImpl;
import com.galverix.diary.databinding.ItemColorBindingImpl;
import com.galverix.diary.databinding.ItemCurrencyBindingImpl;
import com.galverix.diary.databinding.ItemProjectDetailBindingImpl;
import com.galverix.diary.databinding.ItemRowBindingImpl;
import com.galverix.diary.databinding.ItemTaskBindingImpl;
import com.galverix.diary.databinding.ItemTaskDetailBindingImpl;
import com.galverix.diary.databinding.ItemTaskDetailImageBindingImpl;
import com.galverix.diary.databinding.ItemTaskMachineBindingImpl;
import com.galverix.diary.databinding.ItemTaskMaterialBindingImpl;
import com.galverix.diary.databinding.ItemTaskWorkerBindingImpl;
import com.galverix.diary.databinding.ItemTransactionImageBindingImpl;
import com.galverix.diary.databinding.ItemWorkerDetailBindingImpl;
import com.galverix.diary.databinding.LayoutAdapterProBindingImpl;
import com.galverix.diary.databinding.LayoutSnackbarBindingImpl;
import com.galverix.diary.databinding.MachineItemBindingImpl;
import com.galverix.diary.databinding.NavDrawerBindingImpl;
import com.galverix.diary.databinding.ProjectItemBindingImpl;
import com.galverix.diary.databinding.RestoreItemBindingImpl;
import com.galverix.diary.databinding.SelectProjectItemBindingImpl;
import com.galverix.diary.databinding.TaskMachineItemBindingImpl;
import com.galverix.diary.databinding.TaskWorkerItemBindingImpl;
import com.galverix.diary.databinding.TransactionItemBindingImpl;
import com.galverix.diary.databinding.WorkerItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper with no instance fields, so every
 * instance behaves the same and reads the same static tables. Its four lookups share one rule: an
 * unknown key gives 0 or null rather than an exception. Only a known layout with a missing or
 * wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbering for the bound layouts, running 1 to 68 without gaps. Zero is never assigned,
   * which matters because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0
   * as "not one of these layouts". The number also chooses the helper: (n - 1) / 50 is 0 for 1 to
   * 50 and 1 for 51 to 68.
   */
  private static final int LAYOUT_ACTIVITYADDEDITMACHINE = 1;

  private static final int LAYOUT_ACTIVITYADDEDITPROJECT = 2;

  private static final int LAYOUT_ACTIVITYADDEDITTASK = 3;

  private static final int LAYOUT_ACTIVITYADDEDITTASKDETAIL = 4;

  private static final int LAYOUT_ACTIVITYADDEDITTASKMACHINE = 5;

  private static final int LAYOUT_ACTIVITYADDEDITTASKMATERIAL = 6;

  private static final int LAYOUT_ACTIVITYADDEDITTASKWORKER = 7;

  private static final int LAYOUT_ACTIVITYADDEDITTRANSACTION = 8;

  private static final int LAYOUT_ACTIVITYADDEDITWORKER = 9;

  private static final int LAYOUT_ACTIVITYCURRENCY = 10;

  private static final int LAYOUT_ACTIVITYDIACLOSURE = 11;

  private static final int LAYOUT_ACTIVITYINTRO = 12;

  private static final int LAYOUT_ACTIVITYMACHINE = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  /**
   * Number 15 sits in block 0, since (15 - 1) / 50 = 0, like every constant up to 50.
   */
  private static final int LAYOUT_ACTIVITYPREMIUM = 15;

  private static final int LAYOUT_ACTIVITYPREVIEW = 16;

  private static final int LAYOUT_ACTIVITYPROJECTDETAIL = 17;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 18;

  private static final int LAYOUT_ACTIVITYSETTING = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ACTIVITYTASK = 21;

  private static final int LAYOUT_ACTIVITYTASKPREVIEW = 22;

  private static final int LAYOUT_ACTIVITYTRANSACTION = 23;

  private static final int LAYOUT_ACTIVITYTRANSACTIONPREVIEW = 24;

  private static final int LAYOUT_ACTIVITYVIEWIMAGE = 25;

  private static final int LAYOUT_ACTIVITYVIEWTASK = 26;

  private static final int LAYOUT_ACTIVITYWORKER = 27;

  private static final int LAYOUT_ACTIVITYWORKERDETAIL = 28;

  private static final int LAYOUT_ACTIVITYWORKERPREVIEW = 29;

  private static final int LAYOUT_BOTTOMSHEETPERSONIMAGE = 30;

  private static final int LAYOUT_DAILOGSAVE = 31;

  private static final int LAYOUT_DIALOGBACKUPRESTORE = 32;

  private static final int LAYOUT_DIALOGCLOUDINESS = 33;

  private static final int LAYOUT_DIALOGCONFIRMATIONITEM = 34;

  private static final int LAYOUT_DIALOGDATEFORMAT = 35;

  private static final int LAYOUT_DIALOGDECIMALFORMAT = 36;

  private static final int LAYOUT_DIALOGDELETE = 37;

  private static final int LAYOUT_DIALOGFILTER = 38;

  private static final int LAYOUT_DIALOGPERMISSION = 39;

  private static final int LAYOUT_DIALOGPROJECT = 40;

  private static final int LAYOUT_DIALOGSELECTDAY = 41;

  private static final int LAYOUT_DIALOGTASKMACHINEWORK = 42;

  private static final int LAYOUT_DIALOGTASKWORKERWORK = 43;

  private static final int LAYOUT_FRAGMENTCOMPLETE = 44;

  private static final int LAYOUT_FRAGMENTONGOING = 45;

  private static final int LAYOUT_ITEMCOLOR = 46;

  private static final int LAYOUT_ITEMCURRENCY = 47;

  private static final int LAYOUT_ITEMPROJECTDETAIL = 48;

  private static final int LAYOUT_ITEMROW = 49;

  /**
   * Last number of the first block: (50 - 1) / 50 = 0, so item_task is built by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMTASK = 50;

  /**
   * First number of the second block: (51 - 1) / 50 = 1, so item_task_detail and every later
   * layout go to internalGetViewDataBinding1. Moving a layout across this boundary means moving
   * its case to the other helper too, or getDataBinder returns null for it.
   */
  private static final int LAYOUT_ITEMTASKDETAIL = 51;

  private static final int LAYOUT_ITEMTASKDETAILIMAGE = 52;

  private static final int LAYOUT_ITEMTASKMACHINE = 53;

  private static final int LAYOUT_ITEMTASKMATERIAL = 54;

  private static final int LAYOUT_ITEMTASKWORKER = 55;

  private static final int LAYOUT_ITEMTRANSACTIONIMAGE = 56;

  private static final int LAYOUT_ITEMWORKERDETAIL = 57;

  private static final int LAYOUT_LAYOUTADAPTERPRO = 58;

  private static final int LAYOUT_LAYOUTSNACKBAR = 59;

  private static final int LAYOUT_MACHINEITEM = 60;

  private static final int LAYOUT_NAVDRAWER = 61;

  private static final int LAYOUT_PROJECTITEM = 62;

  private static final int LAYOUT_RESTOREITEM = 63;

  private static final int LAYOUT_SELECTPROJECTITEM = 64;

  private static final int LAYOUT_TASKMACHINEITEM = 65;

  private static final int LAYOUT_TASKWORKERITEM = 66;

  private static final int LAYOUT_TRANSACTIONITEM = 67;

  /**
   * Highest number in use. A number above 100 would give block 2, which getDataBinder's switch has
   * no case for, so it would fall through to null.
   */
  private static final int LAYOUT_WORKERITEM = 68;

  /**
   * Maps an R.layout resource id to the private number above; 68 is only an initial capacity.
   * Resource ids come from R, so this table is the only link between them and the switch cases in
   * the helpers. It is filled by the static block below when the class is initialised, before any
   * method here can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Each put pairs one layout resource with its number. A second put for the same resource id
    // would keep only the later number. A layout left out of this table makes getDataBinder return
    // null for it even if a helper has a case for its number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_machine, LAYOUT_ACTIVITYADDEDITMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_project, LAYOUT_ACTIVITYADDEDITPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_task, LAYOUT_ACTIVITYADDEDITTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_task_detail, LAYOUT_ACTIVITYADDEDITTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_task_machine, LAYOUT_ACTIVITYADDEDITTASKMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_task_material, LAYOUT_ACTIVITYADDEDITTASKMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_task_worker, LAYOUT_ACTIVITYADDEDITTASKWORKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_transaction, LAYOUT_ACTIVITYADDEDITTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_worker, LAYOUT_ACTIVITYADDEDITWORKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currency, LAYOUT_ACTIVITYCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diaclosure, LAYOUT_ACTIVITYDIACLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_machine, LAYOUT_ACTIVITYMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_detail, LAYOUT_ACTIVITYPROJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_preview, LAYOUT_ACTIVITYTASKPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction, LAYOUT_ACTIVITYTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_preview, LAYOUT_ACTIVITYTRANSACTIONPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_image, LAYOUT_ACTIVITYVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_task, LAYOUT_ACTIVITYVIEWTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_worker, LAYOUT_ACTIVITYWORKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_worker_detail, LAYOUT_ACTIVITYWORKERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_worker_preview, LAYOUT_ACTIVITYWORKERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_personimage, LAYOUT_BOTTOMSHEETPERSONIMAGE);
    // The name dailog_save appears identically in this resource, in the tag literal checked by
    // internalGetViewDataBinding0 and in the class DailogSaveBindingImpl. All of them must change
    // together or the tag check stops matching.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_save, LAYOUT_DAILOGSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_backup_restore, LAYOUT_DIALOGBACKUPRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cloudiness, LAYOUT_DIALOGCLOUDINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmation_item, LAYOUT_DIALOGCONFIRMATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_format, LAYOUT_DIALOGDATEFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_decimal_format, LAYOUT_DIALOGDECIMALFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter, LAYOUT_DIALOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_project, LAYOUT_DIALOGPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_day, LAYOUT_DIALOGSELECTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_taskmachine_work, LAYOUT_DIALOGTASKMACHINEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_taskworker_work, LAYOUT_DIALOGTASKWORKERWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete, LAYOUT_FRAGMENTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ongoing, LAYOUT_FRAGMENTONGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currency, LAYOUT_ITEMCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_detail, LAYOUT_ITEMPROJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row, LAYOUT_ITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_detail, LAYOUT_ITEMTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_detail_image, LAYOUT_ITEMTASKDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_machine, LAYOUT_ITEMTASKMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_material, LAYOUT_ITEMTASKMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_worker, LAYOUT_ITEMTASKWORKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_image, LAYOUT_ITEMTRANSACTIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_worker_detail, LAYOUT_ITEMWORKERDETAIL);
    // layout_adapter_pro gets 58, so (58 - 1) / 50 = 1 and its case lives in
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adapter_pro, LAYOUT_LAYOUTADAPTERPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_snackbar, LAYOUT_LAYOUTSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.machine_item, LAYOUT_MACHINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_drawer, LAYOUT_NAVDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_item, LAYOUT_PROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restore_item, LAYOUT_RESTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_project_item, LAYOUT_SELECTPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_machine_item, LAYOUT_TASKMACHINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_worker_item, LAYOUT_TASKWORKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item, LAYOUT_TRANSACTIONITEM);
    // Last of the 68 puts, one for each constant; the largest value stored is 68.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.worker_item, LAYOUT_WORKERITEM);
  }

  /**
   * Builds the binding for numbers 1 to 50. In each case the tag must equal the exact string
   * "layout/<name>_0" for that layout. On a match it constructs that layout's binding class from
   * the given component and root view; otherwise it throws IllegalArgumentException naming the
   * layout and quoting the received tag. A number with no case here falls through to null. It is
   * called only from getDataBinder, which has already rejected a null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case block either returns or throws, so control never runs from one case into the next.
    switch(internalId) {
      // Case labels are the named constants, so renumbering a layout only needs its constant
      // changed, as long as the new number stays on the same side of 50.
      case  LAYOUT_ACTIVITYADDEDITMACHINE: {
        // The literal is the receiver of equals, so the tag can be any Object without a cast. A
        // non-String tag or different text is simply not equal and leads to the throw below.
        if ("layout/activity_add_edit_machine_0".equals(tag)) {
          // The component given to getDataBinder is passed through unchanged to each binding
          // constructor, together with the root view.
          return new ActivityAddEditMachineBindingImpl(component, view);
        }
        // The message quotes the tag that was actually found. A layout whose root view carries
        // another layout's tag ends up here rather than getting the wrong binding class.
        throw new IllegalArgumentException("The tag for activity_add_edit_machine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEDITPROJECT: {
        if ("layout/activity_add_edit_project_0".equals(tag)) {
          return new ActivityAddEditProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEDITTASK: {
        if ("layout/activity_add_edit_task_0".equals(tag)) {
          return new ActivityAddEditTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEDITTASKDETAIL: {
        if ("layout/activity_add_edit_task_detail_0".equals(tag)) {
          return new ActivityAddEditTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEDITTASKMACHINE: {
        if ("layout/activity_add_edit_task_machine_0".equals(tag)) {
          return new ActivityAddEditTaskMachineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_task_machine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEDITTASKMATERIAL: {
        if ("layout/activity_add_edit_task_material_0".equals(tag)) {
          return new ActivityAddEditTaskMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_task_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEDITTASKWORKER: {
        if ("layout/activity_add_edit_task_worker_0".equals(tag)) {
          return new ActivityAddEditTaskWorkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_task_worker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEDITTRANSACTION: {
        if ("layout/activity_add_edit_transaction_0".equals(tag)) {
          return new ActivityAddEditTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEDITWORKER: {
        if ("layout/activity_add_edit_worker_0".equals(tag)) {
          return new ActivityAddEditWorkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_worker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENCY: {
        if ("layout/activity_currency_0".equals(tag)) {
          return new ActivityCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIACLOSURE: {
        if ("layout/activity_diaclosure_0".equals(tag)) {
          return new ActivityDiaclosureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diaclosure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRO: {
        if ("layout/activity_intro_0".equals(tag)) {
          return new ActivityIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMACHINE: {
        if ("layout/activity_machine_0".equals(tag)) {
          return new ActivityMachineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_machine is invalid. Received: " + tag);
      }
      // activity_main is number 14, and (14 - 1) / 50 = 0, so getDataBinder routes it here. It
      // returns an ActivityMainBindingImpl only when the tag reads "layout/activity_main_0".
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREMIUM: {
        if ("layout/activity_premium_0".equals(tag)) {
          return new ActivityPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEW: {
        if ("layout/activity_preview_0".equals(tag)) {
          return new ActivityPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTDETAIL: {
        if ("layout/activity_project_detail_0".equals(tag)) {
          return new ActivityProjectDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTORELIST: {
        if ("layout/activity_restore_list_0".equals(tag)) {
          return new ActivityRestoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASK: {
        if ("layout/activity_task_0".equals(tag)) {
          return new ActivityTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKPREVIEW: {
        if ("layout/activity_task_preview_0".equals(tag)) {
          return new ActivityTaskPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTION: {
        if ("layout/activity_transaction_0".equals(tag)) {
          return new ActivityTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONPREVIEW: {
        if ("layout/activity_transaction_preview_0".equals(tag)) {
          return new ActivityTransactionPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWIMAGE: {
        if ("layout/activity_view_image_0".equals(tag)) {
          return new ActivityViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWTASK: {
        if ("layout/activity_view_task_0".equals(tag)) {
          return new ActivityViewTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKER: {
        if ("layout/activity_worker_0".equals(tag)) {
          return new ActivityWorkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_worker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKERDETAIL: {
        if ("layout/activity_worker_detail_0".equals(tag)) {
          return new ActivityWorkerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_worker_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKERPREVIEW: {
        if ("layout/activity_worker_preview_0".equals(tag)) {
          return new ActivityWorkerPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_worker_preview is invalid. Received: " + tag);
      }
      // Number 30, still block 0. The tag literal, the exception text and the class name all
      // follow the bottomsheet_personimage resource name.
      case  LAYOUT_BOTTOMSHEETPERSONIMAGE: {
        if ("layout/bottomsheet_personimage_0".equals(tag)) {
          return new BottomsheetPersonimageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_personimage is invalid. Received: " + tag);
      }
      // Same dailog_save spelling as the resource and the lookup entries; the literal here and the
      // key in InnerLayoutIdLookup must stay identical.
      case  LAYOUT_DAILOGSAVE: {
        if ("layout/dailog_save_0".equals(tag)) {
          return new DailogSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dailog_save is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBACKUPRESTORE: {
        if ("layout/dialog_backup_restore_0".equals(tag)) {
          return new DialogBackupRestoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_backup_restore is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOUDINESS: {
        if ("layout/dialog_cloudiness_0".equals(tag)) {
          return new DialogCloudinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cloudiness is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMATIONITEM: {
        if ("layout/dialog_confirmation_item_0".equals(tag)) {
          return new DialogConfirmationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirmation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATEFORMAT: {
        if ("layout/dialog_date_format_0".equals(tag)) {
          return new DialogDateFormatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_format is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDECIMALFORMAT: {
        if ("layout/dialog_decimal_format_0".equals(tag)) {
          return new DialogDecimalFormatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_decimal_format is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETE: {
        if ("layout/dialog_delete_0".equals(tag)) {
          return new DialogDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTER: {
        if ("layout/dialog_filter_0".equals(tag)) {
          return new DialogFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSION: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new DialogPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROJECT: {
        if ("layout/dialog_project_0".equals(tag)) {
          return new DialogProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_project is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTDAY: {
        if ("layout/dialog_select_day_0".equals(tag)) {
          return new DialogSelectDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_day is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKMACHINEWORK: {
        if ("layout/dialog_taskmachine_work_0".equals(tag)) {
          return new DialogTaskmachineWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_taskmachine_work is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKWORKERWORK: {
        if ("layout/dialog_taskworker_work_0".equals(tag)) {
          return new DialogTaskworkerWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_taskworker_work is invalid. Received: " + tag);
      }
      // Number 44, (44 - 1) / 50 = 0, handled here like the other fragment and dialog layouts.
      case  LAYOUT_FRAGMENTCOMPLETE: {
        if ("layout/fragment_complete_0".equals(tag)) {
          return new FragmentCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONGOING: {
        if ("layout/fragment_ongoing_0".equals(tag)) {
          return new FragmentOngoingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ongoing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLOR: {
        if ("layout/item_color_0".equals(tag)) {
          return new ItemColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCURRENCY: {
        if ("layout/item_currency_0".equals(tag)) {
          return new ItemCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTDETAIL: {
        if ("layout/item_project_detail_0".equals(tag)) {
          return new ItemProjectDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROW: {
        if ("layout/item_row_0".equals(tag)) {
          return new ItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row is invalid. Received: " + tag);
      }
      // Number 50, the final case of this helper. item_task_detail, number 51, continues in
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMTASK: {
        if ("layout/item_task_0".equals(tag)) {
          return new ItemTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
    }
    // Returned for a number with no case in this method. With the current table, every number from
    // 1 to 50 has a case above.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0 for numbers 51 to 68: an exact tag match builds
   * the binding, a different or non-String tag throws IllegalArgumentException, and an unmatched
   * number returns null. A new layout numbered from 69 to 100 would get its case added here
   * without changing getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId arrives already range-checked by block, so only numbers 51 to 100 can reach this
    // switch.
    switch(internalId) {
      // Number 51; (51 - 1) / 50 = 1 sends it to this method.
      case  LAYOUT_ITEMTASKDETAIL: {
        if ("layout/item_task_detail_0".equals(tag)) {
          return new ItemTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKDETAILIMAGE: {
        if ("layout/item_task_detail_image_0".equals(tag)) {
          return new ItemTaskDetailImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKMACHINE: {
        if ("layout/item_task_machine_0".equals(tag)) {
          return new ItemTaskMachineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_machine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKMATERIAL: {
        if ("layout/item_task_material_0".equals(tag)) {
          return new ItemTaskMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKWORKER: {
        if ("layout/item_task_worker_0".equals(tag)) {
          return new ItemTaskWorkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_worker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONIMAGE: {
        if ("layout/item_transaction_image_0".equals(tag)) {
          return new ItemTransactionImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKERDETAIL: {
        if ("layout/item_worker_detail_0".equals(tag)) {
          return new ItemWorkerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_worker_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADAPTERPRO: {
        if ("layout/layout_adapter_pro_0".equals(tag)) {
          return new LayoutAdapterProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adapter_pro is invalid. Received: " + tag);
      }
      // Number 59; a tag of "layout/layout_snackbar_0" builds LayoutSnackbarBindingImpl, and any
      // other text throws.
      case  LAYOUT_LAYOUTSNACKBAR: {
        if ("layout/layout_snackbar_0".equals(tag)) {
          return new LayoutSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_snackbar is invalid. Received: " + tag);
      }
      case  LAYOUT_MACHINEITEM: {
        if ("layout/machine_item_0".equals(tag)) {
          return new MachineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for machine_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVDRAWER: {
        if ("layout/nav_drawer_0".equals(tag)) {
          return new NavDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECTITEM: {
        if ("layout/project_item_0".equals(tag)) {
          return new ProjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RESTOREITEM: {
        if ("layout/restore_item_0".equals(tag)) {
          return new RestoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restore_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPROJECTITEM: {
        if ("layout/select_project_item_0".equals(tag)) {
          return new SelectProjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_project_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKMACHINEITEM: {
        if ("layout/task_machine_item_0".equals(tag)) {
          return new TaskMachineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_machine_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKWORKERITEM: {
        if ("layout/task_worker_item_0".equals(tag)) {
          return new TaskWorkerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_worker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONITEM: {
        if ("layout/transaction_item_0".equals(tag)) {
          return new TransactionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_item is invalid. Received: " + tag);
      }
      // Number 68, the highest. The tag "layout/worker_item_0" builds WorkerItemBindingImpl.
      case  LAYOUT_WORKERITEM: {
        if ("layout/worker_item_0".equals(tag)) {
          return new WorkerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for worker_item is invalid. Received: " + tag);
      }
    }
    // Returned only when the number has no case in this method.
    return null;
  }

  /**
   * Entry point for a layout with one root view. It maps layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, requires a tag on the view, then picks the helper by block. It
   * returns null for a resource id not in the table, throws RuntimeException when the view has no
   * tag, and lets the helper's IllegalArgumentException through when the tag names a different
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId is absent, which is why no constant uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip to the final return null without reading the view or its tag.
    if(localizedLayoutId > 0) {
      // The root view's tag holds the layout text that the helpers compare, for example
      // "layout/activity_main_0".
      final Object tag = view.getTag();
      // A null tag is rejected here with a general message before any helper runs. The helpers'
      // own messages name the specific layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in blocks of 50 per helper method
      switch((localizedLayoutId-1)/50) {
        // Block 0 covers numbers 1 to 50; for example activity_add_edit_machine = 1 gives (1 - 1)
        // / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers 51 to 68; for example worker_item = 68 gives (68 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, or for a block number other than 0 or 1.
    return null;
  }

  /**
   * Overload for a binding spread over several root views. It returns null for a null or empty
   * array. For a known layout it reads only the tag of views[0] and throws RuntimeException if
   * that tag is null. Every path that does not throw returns null, because no layout here has a
   * multi-view case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes an empty array or dereferences a null
    // one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; a result of 0 means the layout is not one of the
    // 68.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other array elements are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a resource id; for example "layout/activity_main_0" gives
   * R.layout.activity_main. Null or unknown text gives 0, the same "no layout" value that
   * INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initialiser, so the
    // 68-entry map is built on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and auto-unboxing null would throw
    // NullPointerException, so null becomes 0 before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name from InnerBrLookup: 0 gives "_all", 1
   * "arrayList", 2 "data", 3 "model". Any other id, including a negative one, returns null because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, InnerBrLookup's static block fills this array on first access.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers to consult alongside this one: a single new instance of the data binding
   * library's base adapters DataBinderMapperImpl. Each call builds a fresh list holding a fresh
   * mapper object.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name, DataBinderMapperImpl, is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names used by convertBrIdToString. As a nested static class, its
   * initialiser runs only when sKeys is first read.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by the ids 0 to 3; the 4 is an initial capacity, not a limit.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all"; ids 1 to 3 hold the remaining names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "arrayList");
      sKeys.put(2, "data");
      sKeys.put(3, "model");
    }
  }

  /**
   * Tag-to-resource table behind getLayoutId. It pairs the same tag strings the helper switches
   * compare with the same resource ids INTERNAL_LAYOUT_ID_LOOKUP uses. Each key must match its
   * helper literal exactly, or getLayoutId and getDataBinder disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry per bound layout, 68 in all; the argument is an initial capacity only, and the map
     * grows if it needs to.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Keys follow "layout/<resource name>_0"; this one returns
      // R.layout.activity_add_edit_machine, whose private number is 1.
      sKeys.put("layout/activity_add_edit_machine_0", R.layout.activity_add_edit_machine);
      sKeys.put("layout/activity_add_edit_project_0", R.layout.activity_add_edit_project);
      sKeys.put("layout/activity_add_edit_task_0", R.layout.activity_add_edit_task);
      sKeys.put("layout/activity_add_edit_task_detail_0", R.layout.activity_add_edit_task_detail);
      sKeys.put("layout/activity_add_edit_task_machine_0", R.layout.activity_add_edit_task_machine);
      sKeys.put("layout/activity_add_edit_task_material_0", R.layout.activity_add_edit_task_material);
      sKeys.put("layout/activity_add_edit_task_worker_0", R.layout.activity_add_edit_task_worker);
      sKeys.put("layout/activity_add_edit_transaction_0", R.layout.activity_add_edit_transaction);
      sKeys.put("layout/activity_add_edit_worker_0", R.layout.activity_add_edit_worker);
      sKeys.put("layout/activity_currency_0", R.layout.activity_currency);
      sKeys.put("layout/activity_diaclosure_0", R.layout.activity_diaclosure);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_machine_0", R.layout.activity_machine);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_premium_0", R.layout.activity_premium);
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_project_detail_0", R.layout.activity_project_detail);
      sKeys.put("layout/activity_restore_list_0", R.layout.activity_restore_list);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_task_0", R.layout.activity_task);
      sKeys.put("layout/activity_task_preview_0", R.layout.activity_task_preview);
      sKeys.put("layout/activity_transaction_0", R.layout.activity_transaction);
      sKeys.put("layout/activity_transaction_preview_0", R.layout.activity_transaction_preview);
      sKeys.put("layout/activity_view_image_0", R.layout.activity_view_image);
      sKeys.put("layout/activity_view_task_0", R.layout.activity_view_task);
      sKeys.put("layout/activity_worker_0", R.layout.activity_worker);
      sKeys.put("layout/activity_worker_detail_0", R.layout.activity_worker_detail);
      sKeys.put("layout/activity_worker_preview_0", R.layout.activity_worker_preview);
      sKeys.put("layout/bottomsheet_personimage_0", R.layout.bottomsheet_personimage);
      // Same dailog_save spelling as the resource, the switch case and the binding class; this key
      // must stay identical to the helper's literal.
      sKeys.put("layout/dailog_save_0", R.layout.dailog_save);
      sKeys.put("layout/dialog_backup_restore_0", R.layout.dialog_backup_restore);
      sKeys.put("layout/dialog_cloudiness_0", R.layout.dialog_cloudiness);
      sKeys.put("layout/dialog_confirmation_item_0", R.layout.dialog_confirmation_item);
      sKeys.put("layout/dialog_date_format_0", R.layout.dialog_date_format);
      sKeys.put("layout/dialog_decimal_format_0", R.layout.dialog_decimal_format);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_filter_0", R.layout.dialog_filter);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_project_0", R.layout.dialog_project);
      sKeys.put("layout/dialog_select_day_0", R.layout.dialog_select_day);
      sKeys.put("layout/dialog_taskmachine_work_0", R.layout.dialog_taskmachine_work);
      sKeys.put("layout/dialog_taskworker_work_0", R.layout.dialog_taskworker_work);
      sKeys.put("layout/fragment_complete_0", R.layout.fragment_complete);
      sKeys.put("layout/fragment_ongoing_0", R.layout.fragment_ongoing);
      sKeys.put("layout/item_color_0", R.layout.item_color);
      sKeys.put("layout/item_currency_0", R.layout.item_currency);
      sKeys.put("layout/item_project_detail_0", R.layout.item_project_detail);
      sKeys.put("layout/item_row_0", R.layout.item_row);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      // First entry of the second block. Its private number is 51, though this map stores only the
      // resource id, not that number.
      sKeys.put("layout/item_task_detail_0", R.layout.item_task_detail);
      sKeys.put("layout/item_task_detail_image_0", R.layout.item_task_detail_image);
      sKeys.put("layout/item_task_machine_0", R.layout.item_task_machine);
      sKeys.put("layout/item_task_material_0", R.layout.item_task_material);
      sKeys.put("layout/item_task_worker_0", R.layout.item_task_worker);
      sKeys.put("layout/item_transaction_image_0", R.layout.item_transaction_image);
      sKeys.put("layout/item_worker_detail_0", R.layout.item_worker_detail);
      sKeys.put("layout/layout_adapter_pro_0", R.layout.layout_adapter_pro);
      sKeys.put("layout/layout_snackbar_0", R.layout.layout_snackbar);
      sKeys.put("layout/machine_item_0", R.layout.machine_item);
      sKeys.put("layout/nav_drawer_0", R.layout.nav_drawer);
      sKeys.put("layout/project_item_0", R.layout.project_item);
      sKeys.put("layout/restore_item_0", R.layout.restore_item);
      sKeys.put("layout/select_project_item_0", R.layout.select_project_item);
      sKeys.put("layout/task_machine_item_0", R.layout.task_machine_item);
      sKeys.put("layout/task_worker_item_0", R.layout.task_worker_item);
      sKeys.put("layout/transaction_item_0", R.layout.transaction_item);
      // Final entry, the 68th, matching LAYOUT_WORKERITEM and the last put in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/worker_item_0", R.layout.worker_item);
    }
  }
}
