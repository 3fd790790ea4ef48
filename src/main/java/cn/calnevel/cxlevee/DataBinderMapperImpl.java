/*
 * Maps Android layout resource IDs and root-view tags to the data-binding classes for 50 layouts,
 * and maps them back again. A static SparseIntArray first turns a resource ID into a small local
 * number from 1 to 50. getDataBinder switches on that number, checks that the root view's tag is
 * the one expected "layout/<name>_0" string, and constructs the matching binding around the
 * component and view. getLayoutId goes the other way, from tag string to resource ID, through a
 * separate HashMap holding the same 50 names. convertBrIdToString names bindable-property IDs from
 * a seven-entry table, and collectDependencies adds the AndroidX base-adapters mapper.
 */
package cn.calnevel.cxlevee;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calnevel.cxlevee.databinding.ActivityCameraBindingImpl;
import cn.calnevel.cxlevee.databinding.ActivityImagePagerBindingImpl;
import cn.calnevel.cxlevee.databinding.ActivityLoginBindingImpl;
import cn.calnevel.cxlevee.databinding.ActivityMainBindingImpl;
import cn.calnevel.cxlevee.databinding.ActivityNewQuestionBindingImpl;
import cn.calnevel.cxlevee.databinding.ActivityNewTaskBindingImpl;
import cn.calnevel.cxlevee.databinding.ActivityPatrolAddRecordBindingImpl;
import cn.calnevel.cxlevee.databinding.ActivityPatrolDangerListBindingImpl;
import cn.calnevel.cxlevee.databinding.ActivityPatrolEditRecordBindingImpl;
import cn.calnevel.cxlevee.databinding.ActivityPatrolHisBindingImpl;
import cn.calnevel.cxlevee.databinding.ActivityPatrolIndexBindingImpl;
import cn.calnevel.cxlevee.databinding.ActivityPatrolMainBindingImpl;
import cn.calnevel.cxlevee.databinding.ActivityPatrolToBindingImpl;
import cn.calnevel.cxlevee.databinding.ActivitySafetyBindingImpl;
import cn.calnevel.cxlevee.databinding.ActivitySafetyTaskBindingImpl;
import cn.calnevel.cxlevee.databinding.ActivityVideoBindingImpl;
import cn.calnevel.cxlevee.databinding.ActivityWebBindingImpl;
import cn.calnevel.cxlevee.databinding.DialogMapBindingImpl;
import cn.calnevel.cxlevee.databinding.DialogPersonBindingImpl;
import cn.calnevel.cxlevee.databinding.DialogSelectTreeBindingImpl;
import cn.calnevel.cxlevee.databinding.FragmentImageDetailBindingImpl;
import cn.calnevel.cxlevee.databinding.FragmentRecordFormBindingImpl;
import cn.calnevel.cxlevee.databinding.FragmentRecordMapBindingImpl;
import cn.calnevel.cxlevee.databinding.FragmentSafetyQuestionBindingImpl;
import cn.calnevel.cxlevee.databinding.FragmentSafetyTaskBindingImpl;
import cn.calnevel.cxlevee.databinding.ItemCellBindingImpl;
import cn.calnevel.cxlevee.databinding.ItemGridDatePatrolBindingImpl;
import cn.calnevel.cxlevee.databinding.ItemPatrolDangerIndexParentBindingImpl;
import cn.calnevel.cxlevee.databinding.ItemQuestionBindingImpl;
import cn.calnevel.cxlevee.databinding.ItemRecycleDangerFormChildBindingImpl;
import cn.calnevel.cxlevee.databinding.ItemRecycleDangerFormParentBindingImpl;
import cn.calnevel.cxlevee.databinding.ItemRecycleHardSourceBindingImpl;
import cn.calnevel.cxlevee.databinding.ItemRecyclePatrolDangerBindingImpl;
import cn.calnevel.cxlevee.databinding.ItemRecyclePatrolDetailBindingImpl;
import cn.calnevel.cxlevee.databinding.ItemRecyclePatrolHisBindingImpl;
import cn.calnevel.cxlevee.databinding.ItemRecyclePatrolIndexBindingImpl;
import cn.calnevel.cxlevee.databinding.ItemRecyclePicBindingImpl;
import cn.calnevel.cxlevee.databinding.ItemRecyclePicEditBindingImpl;
import cn.calnevel.cxlevee.databinding.ItemRecyclerViewSelectBindingImpl;
import cn.calnevel.cxlevee.databinding.ItemRecyclerViewTreeBindingImpl;
import cn.calnevel.cxlevee.databinding.ItemRecyclerViewTreeSelectBindingImpl;
import cn.calnevel.cxlevee.databinding.ItemSafetyMessageBindingImpl;
import cn.calnevel.cxlevee.databinding.ItemSelectBindingImpl;
import cn.calnevel.cxlevee.databinding.ItemSelectMapBindingImpl;
import cn.calnevel.cxlevee.databinding.ItemSelectPersonBindingImpl;
import cn.calnevel.cxlevee.databinding.ItemTaskBindingImpl;
import cn.calnevel.cxlevee.databinding.LayoutDateSelectBindingImpl;
import cn.calnevel.cxlevee.databinding.LayoutDlHardSourceBindingImpl;
import cn.calnevel.cxlevee.databinding.LayoutSelectBindingImpl;
import cn.calnevel.cxlevee.databinding.LayoutUploadViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the lookup the data-binding runtime calls to bind a layout. Every method answers from
 * static tables, so an instance holds no state of its own and any number of instances behave the
 * same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 50 with no gaps and no zero. Zero stays free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one of
   * these layouts". A new layout needs a distinct positive number, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a switch case and an InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_ACTIVITYIMAGEPAGER = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYNEWQUESTION = 5;

  private static final int LAYOUT_ACTIVITYNEWTASK = 6;

  /**
   * activity_patrol__his, with its double underscore, gets 7, ahead of activity_patrol_add_record
   * at 8, because the numbering follows the sorted layout names and '_' sorts before 'a'. The
   * lookup itself only needs the numbers to be distinct and positive.
   */
  private static final int LAYOUT_ACTIVITYPATROLHIS = 7;

  private static final int LAYOUT_ACTIVITYPATROLADDRECORD = 8;

  private static final int LAYOUT_ACTIVITYPATROLDANGERLIST = 9;

  private static final int LAYOUT_ACTIVITYPATROLEDITRECORD = 10;

  private static final int LAYOUT_ACTIVITYPATROLINDEX = 11;

  private static final int LAYOUT_ACTIVITYPATROLMAIN = 12;

  private static final int LAYOUT_ACTIVITYPATROLTO = 13;

  private static final int LAYOUT_ACTIVITYSAFETY = 14;

  private static final int LAYOUT_ACTIVITYSAFETYTASK = 15;

  private static final int LAYOUT_ACTIVITYVIDEO = 16;

  private static final int LAYOUT_ACTIVITYWEB = 17;

  /**
   * Dialog, fragment, item and layout_ resources take numbers 18 to 50, continuing one sorted
   * sequence across all name prefixes.
   */
  private static final int LAYOUT_DIALOGMAP = 18;

  private static final int LAYOUT_DIALOGPERSON = 19;

  private static final int LAYOUT_DIALOGSELECTTREE = 20;

  private static final int LAYOUT_FRAGMENTIMAGEDETAIL = 21;

  private static final int LAYOUT_FRAGMENTRECORDFORM = 22;

  private static final int LAYOUT_FRAGMENTRECORDMAP = 23;

  private static final int LAYOUT_FRAGMENTSAFETYQUESTION = 24;

  private static final int LAYOUT_FRAGMENTSAFETYTASK = 25;

  private static final int LAYOUT_ITEMCELL = 26;

  private static final int LAYOUT_ITEMGRIDDATEPATROL = 27;

  private static final int LAYOUT_ITEMPATROLDANGERINDEXPARENT = 28;

  private static final int LAYOUT_ITEMQUESTION = 29;

  private static final int LAYOUT_ITEMRECYCLEDANGERFORMCHILD = 30;

  private static final int LAYOUT_ITEMRECYCLEDANGERFORMPARENT = 31;

  private static final int LAYOUT_ITEMRECYCLEHARDSOURCE = 32;

  private static final int LAYOUT_ITEMRECYCLEPATROLDANGER = 33;

  private static final int LAYOUT_ITEMRECYCLEPATROLDETAIL = 34;

  private static final int LAYOUT_ITEMRECYCLEPATROLHIS = 35;

  private static final int LAYOUT_ITEMRECYCLEPATROLINDEX = 36;

  /**
   * item_recycle_pic at 37 and item_recycle_pic_edit at 38 are separate layouts with separate
   * bindings, and the shorter name sorts first.
   */
  private static final int LAYOUT_ITEMRECYCLEPIC = 37;

  private static final int LAYOUT_ITEMRECYCLEPICEDIT = 38;

  private static final int LAYOUT_ITEMRECYCLERVIEWSELECT = 39;

  private static final int LAYOUT_ITEMRECYCLERVIEWTREE = 40;

  private static final int LAYOUT_ITEMRECYCLERVIEWTREESELECT = 41;

  private static final int LAYOUT_ITEMSAFETYMESSAGE = 42;

  private static final int LAYOUT_ITEMSELECT = 43;

  private static final int LAYOUT_ITEMSELECTMAP = 44;

  private static final int LAYOUT_ITEMSELECTPERSON = 45;

  private static final int LAYOUT_ITEMTASK = 46;

  private static final int LAYOUT_LAYOUTDATESELECT = 47;

  private static final int LAYOUT_LAYOUTDLHARDSOURCE = 48;

  private static final int LAYOUT_LAYOUTSELECT = 49;

  /**
   * The highest number equals the count, 50, which is also the initial capacity given to both
   * lookup tables below.
   */
  private static final int LAYOUT_LAYOUTUPLOADVIEW = 50;

  /**
   * Keyed by the R.layout resource ID and valued by the local number. A SparseIntArray stores the
   * int keys without boxing, and a capacity of 50 holds every entry put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Filled during class initialization, which finishes before any getDataBinder call can read
    // the table, so a lookup never sees a partly built map.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_pager, LAYOUT_ACTIVITYIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_question, LAYOUT_ACTIVITYNEWQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_task, LAYOUT_ACTIVITYNEWTASK);
    // The resource name here has a double underscore, and the tag checked for it in getDataBinder
    // and stored in InnerLayoutIdLookup must keep it too, as 'layout/activity_patrol__his_0', or
    // the match fails.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patrol__his, LAYOUT_ACTIVITYPATROLHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patrol_add_record, LAYOUT_ACTIVITYPATROLADDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patrol_danger_list, LAYOUT_ACTIVITYPATROLDANGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patrol_edit_record, LAYOUT_ACTIVITYPATROLEDITRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patrol_index, LAYOUT_ACTIVITYPATROLINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patrol_main, LAYOUT_ACTIVITYPATROLMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patrol_to, LAYOUT_ACTIVITYPATROLTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safety, LAYOUT_ACTIVITYSAFETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safety_task, LAYOUT_ACTIVITYSAFETYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map, LAYOUT_DIALOGMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_person, LAYOUT_DIALOGPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_tree, LAYOUT_DIALOGSELECTTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_detail, LAYOUT_FRAGMENTIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_form, LAYOUT_FRAGMENTRECORDFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_map, LAYOUT_FRAGMENTRECORDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safety_question, LAYOUT_FRAGMENTSAFETYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safety_task, LAYOUT_FRAGMENTSAFETYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cell, LAYOUT_ITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_date_patrol, LAYOUT_ITEMGRIDDATEPATROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patrol_danger_index_parent, LAYOUT_ITEMPATROLDANGERINDEXPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question, LAYOUT_ITEMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_danger_form_child, LAYOUT_ITEMRECYCLEDANGERFORMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_danger_form_parent, LAYOUT_ITEMRECYCLEDANGERFORMPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_hard_source, LAYOUT_ITEMRECYCLEHARDSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_patrol_danger, LAYOUT_ITEMRECYCLEPATROLDANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_patrol_detail, LAYOUT_ITEMRECYCLEPATROLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_patrol_his, LAYOUT_ITEMRECYCLEPATROLHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_patrol_index, LAYOUT_ITEMRECYCLEPATROLINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_pic, LAYOUT_ITEMRECYCLEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_pic_edit, LAYOUT_ITEMRECYCLEPICEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_view_select, LAYOUT_ITEMRECYCLERVIEWSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_view_tree, LAYOUT_ITEMRECYCLERVIEWTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_view_tree_select, LAYOUT_ITEMRECYCLERVIEWTREESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_safety_message, LAYOUT_ITEMSAFETYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select, LAYOUT_ITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_map, LAYOUT_ITEMSELECTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_person, LAYOUT_ITEMSELECTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_date_select, LAYOUT_LAYOUTDATESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dl_hard_source, LAYOUT_LAYOUTDLHARDSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select, LAYOUT_LAYOUTSELECT);
    // With this entry all 50 local numbers are mapped. A resource ID absent from the table, such
    // as one belonging to a library layout, reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upload_view, LAYOUT_LAYOUTUPLOADVIEW);
  }

  /**
   * Builds the binding for a layout with a single root view. The resource ID goes through
   * INTERNAL_LAYOUT_ID_LOOKUP to a local number, and an unknown ID yields null. A known ID needs a
   * non-null root tag equal to the one expected string for that layout, or an exception is thrown.
   * Each successful call constructs a new binding object, and nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource IDs come back as 0 from SparseIntArray.get rather than raising an
    // exception, and the positive check below relies on that.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layoutId equal to R.layout.item_task yields 46, passes this test and reaches the
    // LAYOUT_ITEMTASK case. A layoutId not in the table yields 0, skips the whole block and falls
    // through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a missing tag fails the same way for every
      // layout before any per-layout check runs.
      final Object tag = view.getTag();
      // A null tag throws a RuntimeException. This is kept apart from the IllegalArgumentException
      // thrown later for a tag that is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares the tag to 'layout/<resource name>_0' with the
      // string literal on the left, so equals simply returns false for a tag of any other type or
      // value. On a match it builds that layout's binding from the same component and view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          // Reached when the resource ID matched activity_camera but the tag holds another string,
          // for example 'layout/activity_login_0'. The message includes the received tag so the
          // mismatch can be seen.
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPAGER: {
          if ("layout/activity_image_pager_0".equals(tag)) {
            return new ActivityImagePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWQUESTION: {
          if ("layout/activity_new_question_0".equals(tag)) {
            return new ActivityNewQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWTASK: {
          if ("layout/activity_new_task_0".equals(tag)) {
            return new ActivityNewTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_task is invalid. Received: " + tag);
        }
        // This case checks the double-underscore tag 'layout/activity_patrol__his_0'. A tag
        // written with a single underscore falls through to the exception below.
        case  LAYOUT_ACTIVITYPATROLHIS: {
          if ("layout/activity_patrol__his_0".equals(tag)) {
            return new ActivityPatrolHisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patrol__his is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATROLADDRECORD: {
          if ("layout/activity_patrol_add_record_0".equals(tag)) {
            return new ActivityPatrolAddRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patrol_add_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATROLDANGERLIST: {
          if ("layout/activity_patrol_danger_list_0".equals(tag)) {
            return new ActivityPatrolDangerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patrol_danger_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATROLEDITRECORD: {
          if ("layout/activity_patrol_edit_record_0".equals(tag)) {
            return new ActivityPatrolEditRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patrol_edit_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATROLINDEX: {
          if ("layout/activity_patrol_index_0".equals(tag)) {
            return new ActivityPatrolIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patrol_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATROLMAIN: {
          if ("layout/activity_patrol_main_0".equals(tag)) {
            return new ActivityPatrolMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patrol_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATROLTO: {
          if ("layout/activity_patrol_to_0".equals(tag)) {
            return new ActivityPatrolToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patrol_to is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFETY: {
          if ("layout/activity_safety_0".equals(tag)) {
            return new ActivitySafetyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safety is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFETYTASK: {
          if ("layout/activity_safety_task_0".equals(tag)) {
            return new ActivitySafetyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safety_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAP: {
          if ("layout/dialog_map_0".equals(tag)) {
            return new DialogMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_map is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERSON: {
          if ("layout/dialog_person_0".equals(tag)) {
            return new DialogPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_person is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTREE: {
          if ("layout/dialog_select_tree_0".equals(tag)) {
            return new DialogSelectTreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_tree is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEDETAIL: {
          if ("layout/fragment_image_detail_0".equals(tag)) {
            return new FragmentImageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDFORM: {
          if ("layout/fragment_record_form_0".equals(tag)) {
            return new FragmentRecordFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDMAP: {
          if ("layout/fragment_record_map_0".equals(tag)) {
            return new FragmentRecordMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAFETYQUESTION: {
          if ("layout/fragment_safety_question_0".equals(tag)) {
            return new FragmentSafetyQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safety_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAFETYTASK: {
          if ("layout/fragment_safety_task_0".equals(tag)) {
            return new FragmentSafetyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safety_task is invalid. Received: " + tag);
        }
        // Item layouts take this same path. This method keeps no record of earlier bindings, so
        // each call constructs a new ItemCellBindingImpl around the view it is given.
        case  LAYOUT_ITEMCELL: {
          if ("layout/item_cell_0".equals(tag)) {
            return new ItemCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDDATEPATROL: {
          if ("layout/item_grid_date_patrol_0".equals(tag)) {
            return new ItemGridDatePatrolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_date_patrol is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATROLDANGERINDEXPARENT: {
          if ("layout/item_patrol_danger_index_parent_0".equals(tag)) {
            return new ItemPatrolDangerIndexParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patrol_danger_index_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTION: {
          if ("layout/item_question_0".equals(tag)) {
            return new ItemQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEDANGERFORMCHILD: {
          if ("layout/item_recycle_danger_form_child_0".equals(tag)) {
            return new ItemRecycleDangerFormChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_danger_form_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEDANGERFORMPARENT: {
          if ("layout/item_recycle_danger_form_parent_0".equals(tag)) {
            return new ItemRecycleDangerFormParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_danger_form_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEHARDSOURCE: {
          if ("layout/item_recycle_hard_source_0".equals(tag)) {
            return new ItemRecycleHardSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_hard_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEPATROLDANGER: {
          if ("layout/item_recycle_patrol_danger_0".equals(tag)) {
            return new ItemRecyclePatrolDangerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_patrol_danger is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEPATROLDETAIL: {
          if ("layout/item_recycle_patrol_detail_0".equals(tag)) {
            return new ItemRecyclePatrolDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_patrol_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEPATROLHIS: {
          if ("layout/item_recycle_patrol_his_0".equals(tag)) {
            return new ItemRecyclePatrolHisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_patrol_his is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEPATROLINDEX: {
          if ("layout/item_recycle_patrol_index_0".equals(tag)) {
            return new ItemRecyclePatrolIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_patrol_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEPIC: {
          if ("layout/item_recycle_pic_0".equals(tag)) {
            return new ItemRecyclePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEPICEDIT: {
          if ("layout/item_recycle_pic_edit_0".equals(tag)) {
            return new ItemRecyclePicEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_pic_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERVIEWSELECT: {
          if ("layout/item_recycler_view_select_0".equals(tag)) {
            return new ItemRecyclerViewSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_view_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERVIEWTREE: {
          if ("layout/item_recycler_view_tree_0".equals(tag)) {
            return new ItemRecyclerViewTreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_view_tree is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERVIEWTREESELECT: {
          if ("layout/item_recycler_view_tree_select_0".equals(tag)) {
            return new ItemRecyclerViewTreeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_view_tree_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAFETYMESSAGE: {
          if ("layout/item_safety_message_0".equals(tag)) {
            return new ItemSafetyMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_safety_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECT: {
          if ("layout/item_select_0".equals(tag)) {
            return new ItemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTMAP: {
          if ("layout/item_select_map_0".equals(tag)) {
            return new ItemSelectMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPERSON: {
          if ("layout/item_select_person_0".equals(tag)) {
            return new ItemSelectPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_person is invalid. Received: " + tag);
        }
        // Worked case: layoutId R.layout.item_task maps to 46, the tag 'layout/item_task_0'
        // matches, and an ItemTaskBindingImpl wrapping the view is returned. The same layoutId
        // with the tag 'layout/item_task_1' throws IllegalArgumentException.
        case  LAYOUT_ITEMTASK: {
          if ("layout/item_task_0".equals(tag)) {
            return new ItemTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATESELECT: {
          if ("layout/layout_date_select_0".equals(tag)) {
            return new LayoutDateSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_date_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDLHARDSOURCE: {
          if ("layout/layout_dl_hard_source_0".equals(tag)) {
            return new LayoutDlHardSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dl_hard_source is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECT: {
          if ("layout/layout_select_0".equals(tag)) {
            return new LayoutSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select is invalid. Received: " + tag);
        }
        // This is the last of the 50 cases. The switch has no default branch, but only numbers
        // from the lookup reach it, all from 1 to 50, and each of them has a case.
        case  LAYOUT_LAYOUTUPLOADVIEW: {
          if ("layout/layout_upload_view_0".equals(tag)) {
            return new LayoutUploadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_upload_view is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for resource IDs missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns or throws. Returning null tells the caller this mapper does not handle the
    // layout.
    return null;
  }

  /**
   * Variant for layouts whose root is made of several views, passed in as an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, before views[0] would be read and throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-ID lookup as the single-view variant, with 0 for unknown IDs.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined. A known layout whose first root has no tag throws,
      // as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No per-layout cases follow the tag check, so every call that does not throw returns null,
    // whether or not the layout is known.
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout resource ID, reversing the tag strings that
   * getDataBinder checks.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same value returned for any tag missing from the table.
    if (tag == null) {
      return 0;
    }
    // Example: 'layout/dialog_map_0' returns R.layout.dialog_map, while 'layout/dialog_map_1' or
    // any other unknown string finds no key and returns 0. The boxed Integer is unboxed only after
    // the null check, so a miss cannot throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a bindable-property ID. IDs 0 to 6 give '_all', 'item', 'message', 'num',
   * 'percent', 'size' and 'status', and any other ID gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Unknown or negative IDs are not rejected here. They find no entry, and SparseArray.get
    // returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. The single entry is the AndroidX base-adapters
   * mapper, and the list is sized to 1 to match.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base-adapters mapper instance is created on every call rather than reused.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-name table used only by convertBrIdToString. As a nested class, its static
   * block runs on first access, so the table is built the first time a name is requested.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven IDs, 0 through 6, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // ID 0 is named '_all', and the other six names follow in alphabetical order with IDs 1 to
      // 6.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "message");
      sKeys.put(3, "num");
      sKeys.put(4, "percent");
      sKeys.put(5, "size");
      sKeys.put(6, "status");
    }
  }

  /**
   * Holds the tag-to-resource table used only by getLayoutId, also built on first access. It holds
   * the same 50 tag strings the getDataBinder cases compare against. A tag added in one place must
   * be added in the other, or the two directions disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Uses a HashMap because the keys here are strings, which the int-keyed sparse arrays used
     * elsewhere cannot hold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key is 'layout/' plus the resource name plus '_0', and each value is that layout's
      // R.layout ID. So getLayoutId('layout/activity_camera_0') returns R.layout.activity_camera.
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_image_pager_0", R.layout.activity_image_pager);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_new_question_0", R.layout.activity_new_question);
      sKeys.put("layout/activity_new_task_0", R.layout.activity_new_task);
      // Both the key and the resource name keep the double underscore of activity_patrol__his.
      sKeys.put("layout/activity_patrol__his_0", R.layout.activity_patrol__his);
      sKeys.put("layout/activity_patrol_add_record_0", R.layout.activity_patrol_add_record);
      sKeys.put("layout/activity_patrol_danger_list_0", R.layout.activity_patrol_danger_list);
      sKeys.put("layout/activity_patrol_edit_record_0", R.layout.activity_patrol_edit_record);
      sKeys.put("layout/activity_patrol_index_0", R.layout.activity_patrol_index);
      sKeys.put("layout/activity_patrol_main_0", R.layout.activity_patrol_main);
      sKeys.put("layout/activity_patrol_to_0", R.layout.activity_patrol_to);
      sKeys.put("layout/activity_safety_0", R.layout.activity_safety);
      sKeys.put("layout/activity_safety_task_0", R.layout.activity_safety_task);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/dialog_map_0", R.layout.dialog_map);
      sKeys.put("layout/dialog_person_0", R.layout.dialog_person);
      sKeys.put("layout/dialog_select_tree_0", R.layout.dialog_select_tree);
      sKeys.put("layout/fragment_image_detail_0", R.layout.fragment_image_detail);
      sKeys.put("layout/fragment_record_form_0", R.layout.fragment_record_form);
      sKeys.put("layout/fragment_record_map_0", R.layout.fragment_record_map);
      sKeys.put("layout/fragment_safety_question_0", R.layout.fragment_safety_question);
      sKeys.put("layout/fragment_safety_task_0", R.layout.fragment_safety_task);
      sKeys.put("layout/item_cell_0", R.layout.item_cell);
      sKeys.put("layout/item_grid_date_patrol_0", R.layout.item_grid_date_patrol);
      sKeys.put("layout/item_patrol_danger_index_parent_0", R.layout.item_patrol_danger_index_parent);
      sKeys.put("layout/item_question_0", R.layout.item_question);
      sKeys.put("layout/item_recycle_danger_form_child_0", R.layout.item_recycle_danger_form_child);
      sKeys.put("layout/item_recycle_danger_form_parent_0", R.layout.item_recycle_danger_form_parent);
      sKeys.put("layout/item_recycle_hard_source_0", R.layout.item_recycle_hard_source);
      sKeys.put("layout/item_recycle_patrol_danger_0", R.layout.item_recycle_patrol_danger);
      sKeys.put("layout/item_recycle_patrol_detail_0", R.layout.item_recycle_patrol_detail);
      sKeys.put("layout/item_recycle_patrol_his_0", R.layout.item_recycle_patrol_his);
      sKeys.put("layout/item_recycle_patrol_index_0", R.layout.item_recycle_patrol_index);
      sKeys.put("layout/item_recycle_pic_0", R.layout.item_recycle_pic);
      sKeys.put("layout/item_recycle_pic_edit_0", R.layout.item_recycle_pic_edit);
      sKeys.put("layout/item_recycler_view_select_0", R.layout.item_recycler_view_select);
      sKeys.put("layout/item_recycler_view_tree_0", R.layout.item_recycler_view_tree);
      sKeys.put("layout/item_recycler_view_tree_select_0", R.layout.item_recycler_view_tree_select);
      sKeys.put("layout/item_safety_message_0", R.layout.item_safety_message);
      sKeys.put("layout/item_select_0", R.layout.item_select);
      sKeys.put("layout/item_select_map_0", R.layout.item_select_map);
      sKeys.put("layout/item_select_person_0", R.layout.item_select_person);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/layout_date_select_0", R.layout.layout_date_select);
      sKeys.put("layout/layout_dl_hard_source_0", R.layout.layout_dl_hard_source);
      sKeys.put("layout/layout_select_0", R.layout.layout_select);
      // This is the last of 50 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. So every
      // resource ID that getDataBinder accepts has a tag that getLayoutId maps back to it.
      sKeys.put("layout/layout_upload_view_0", R.layout.layout_upload_view);
    }
  }
}
