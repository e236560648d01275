/*
 * Maps Android layout resource ids and layout tag strings to binding objects for the data binding
 * runtime. A caller passes a root view and a layout resource id to getDataBinder. The id is first
 * turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, and a switch on that
 * constant picks the layout. The view's tag must then equal that layout's expected tag string
 * before the matching binding class is built. getLayoutId runs the reverse path, from tag string
 * to resource id, through a separate map that is built on first use, while convertBrIdToString and
 * collectDependencies answer from static tables.
 */
package com.lb.project;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lb.project.databinding.ActDeviceBindingImpl;
import com.lb.project.databinding.ActLauncherBindingImpl;
import com.lb.project.databinding.ActivirtBuyHisBindingImpl;
import com.lb.project.databinding.ActivityDramaDetailBindingImpl;
import com.lb.project.databinding.ActivityLoginBindingImpl;
import com.lb.project.databinding.ActivityLookHistoryBindingImpl;
import com.lb.project.databinding.ActivityMainBindingImpl;
import com.lb.project.databinding.ActivityMyInfoBindingImpl;
import com.lb.project.databinding.ActivityNovelBindingImpl;
import com.lb.project.databinding.ActivityRedGroupBindingImpl;
import com.lb.project.databinding.ActivitySearchDramaBindingImpl;
import com.lb.project.databinding.ActivityVideoPlayBindingImpl;
import com.lb.project.databinding.ActivityVipOpenBindingImpl;
import com.lb.project.databinding.ActivityWebviewBindingImpl;
import com.lb.project.databinding.FragmentDramaDetailBindingImpl;
import com.lb.project.databinding.FragmentDramaListBindingImpl;
import com.lb.project.databinding.FragmentDramaSelBindingImpl;
import com.lb.project.databinding.FragmentHomeBindingImpl;
import com.lb.project.databinding.FragmentMineBindingImpl;
import com.lb.project.databinding.FragmentRecommendBindingImpl;
import com.lb.project.databinding.FragmentRecommendPalyBindingImpl;
import com.lb.project.databinding.FragmentRedpackGroupBindingImpl;
import com.lb.project.databinding.FragmentSpeciesBindingImpl;
import com.lb.project.databinding.GroupNovelBindingImpl;
import com.lb.project.databinding.GroupPictureBindingImpl;
import com.lb.project.databinding.GroupRedpackBindingImpl;
import com.lb.project.databinding.GroupTextBindingImpl;
import com.lb.project.databinding.GroupUserTextBindingImpl;
import com.lb.project.databinding.GroupVideoBindingImpl;
import com.lb.project.databinding.ItemDramaSelBindingImpl;
import com.lb.project.databinding.ItemHomeDramaListBindingImpl;
import com.lb.project.databinding.ItemHomeDramaRankBindingImpl;
import com.lb.project.databinding.ItemHomeDramaTypeBindingImpl;
import com.lb.project.databinding.ItemLauchBindingImpl;
import com.lb.project.databinding.ItemLookHistoryBindingImpl;
import com.lb.project.databinding.ItemSearchDramaBindingImpl;
import com.lb.project.databinding.ItemVipListBindingImpl;
import com.lb.project.databinding.PopVipTrialMainBindingImpl;
import com.lb.project.databinding.TilteEdviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled once during class initialization, so every instance reads the
 * same tables. Four places list the same 39 layouts and must stay in step when a layout is added
 * or removed: the local constants, the resource-id table, the switch in the single-view
 * getDataBinder, and the tag map in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants run from 1 to 39 with no gaps, and none is 0. SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder reads that 0 as an unknown layout, so
   * no real layout may use 0.
   */
  private static final int LAYOUT_ACTDEVICE = 1;

  private static final int LAYOUT_ACTLAUNCHER = 2;

  private static final int LAYOUT_ACTIVIRTBUYHIS = 3;

  private static final int LAYOUT_ACTIVITYDRAMADETAIL = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYLOOKHISTORY = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMYINFO = 8;

  private static final int LAYOUT_ACTIVITYNOVEL = 9;

  private static final int LAYOUT_ACTIVITYREDGROUP = 10;

  private static final int LAYOUT_ACTIVITYSEARCHDRAMA = 11;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 12;

  private static final int LAYOUT_ACTIVITYVIPOPEN = 13;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 14;

  private static final int LAYOUT_FRAGMENTDRAMADETAIL = 15;

  private static final int LAYOUT_FRAGMENTDRAMALIST = 16;

  private static final int LAYOUT_FRAGMENTDRAMASEL = 17;

  private static final int LAYOUT_FRAGMENTHOME = 18;

  private static final int LAYOUT_FRAGMENTMINE = 19;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 20;

  private static final int LAYOUT_FRAGMENTRECOMMENDPALY = 21;

  private static final int LAYOUT_FRAGMENTREDPACKGROUP = 22;

  private static final int LAYOUT_FRAGMENTSPECIES = 23;

  private static final int LAYOUT_GROUPNOVEL = 24;

  private static final int LAYOUT_GROUPPICTURE = 25;

  private static final int LAYOUT_GROUPREDPACK = 26;

  private static final int LAYOUT_GROUPTEXT = 27;

  private static final int LAYOUT_GROUPUSERTEXT = 28;

  private static final int LAYOUT_GROUPVIDEO = 29;

  private static final int LAYOUT_ITEMDRAMASEL = 30;

  private static final int LAYOUT_ITEMHOMEDRAMALIST = 31;

  private static final int LAYOUT_ITEMHOMEDRAMARANK = 32;

  private static final int LAYOUT_ITEMHOMEDRAMATYPE = 33;

  private static final int LAYOUT_ITEMLAUCH = 34;

  private static final int LAYOUT_ITEMLOOKHISTORY = 35;

  private static final int LAYOUT_ITEMSEARCHDRAMA = 36;

  private static final int LAYOUT_ITEMVIPLIST = 37;

  private static final int LAYOUT_POPVIPTRIALMAIN = 38;

  /**
   * This is the highest constant, and its value equals the number of layouts. That number is also
   * the initial capacity given to both lookup tables.
   */
  private static final int LAYOUT_TILTEEDVIEW = 39;

  /**
   * Keys are R.layout resource ids and values are the local constants. The table is sized to hold
   * all 39 entries that the static block puts into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // The order of the puts does not matter, because SparseIntArray keeps its keys sorted and
    // finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_device, LAYOUT_ACTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_launcher, LAYOUT_ACTLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activirt_buy_his, LAYOUT_ACTIVIRTBUYHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drama_detail, LAYOUT_ACTIVITYDRAMADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_history, LAYOUT_ACTIVITYLOOKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novel, LAYOUT_ACTIVITYNOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_group, LAYOUT_ACTIVITYREDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_drama, LAYOUT_ACTIVITYSEARCHDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_open, LAYOUT_ACTIVITYVIPOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_detail, LAYOUT_FRAGMENTDRAMADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_list, LAYOUT_FRAGMENTDRAMALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_sel, LAYOUT_FRAGMENTDRAMASEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_paly, LAYOUT_FRAGMENTRECOMMENDPALY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redpack_group, LAYOUT_FRAGMENTREDPACKGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_species, LAYOUT_FRAGMENTSPECIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_novel, LAYOUT_GROUPNOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_picture, LAYOUT_GROUPPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_redpack, LAYOUT_GROUPREDPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_text, LAYOUT_GROUPTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_user_text, LAYOUT_GROUPUSERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_video, LAYOUT_GROUPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_sel, LAYOUT_ITEMDRAMASEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_drama_list, LAYOUT_ITEMHOMEDRAMALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_drama_rank, LAYOUT_ITEMHOMEDRAMARANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_drama_type, LAYOUT_ITEMHOMEDRAMATYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lauch, LAYOUT_ITEMLAUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_look_history, LAYOUT_ITEMLOOKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_drama, LAYOUT_ITEMSEARCHDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_list, LAYOUT_ITEMVIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_vip_trial_main, LAYOUT_POPVIPTRIALMAIN);
    // After this line the table holds 39 entries, one per constant. A layout resource id that is
    // not listed here gets no binding from this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tilte_edview, LAYOUT_TILTEEDVIEW);
  }

  /**
   * Builds the binding for a single root view. A layout that is not in the table gives null. A
   * known layout whose root view has a missing or mismatched tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0 here, which skips the whole block and reaches the final
    // return null. For example, R.layout.act_device maps to 1, while a resource id absent from the
    // table maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so views of other layouts
      // never need to carry a tag.
      final Object tag = view.getTag();
      // The root view of a registered layout must have a tag. Without one there is nothing to
      // compare with the expected string, so the method throws an unchecked exception rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows one pattern: compare the tag with a fixed string, then build that
        // layout's binding class. The string literal is on the left of equals, so a tag that is
        // not a String just fails the comparison rather than throwing. Trace: R.layout.act_device
        // gives local id 1, reaches this case, matches the tag "layout/act_device_0", and returns
        // a new ActDeviceBindingImpl.
        case  LAYOUT_ACTDEVICE: {
          if ("layout/act_device_0".equals(tag)) {
            return new ActDeviceBindingImpl(component, view);
          }
          // Reached when the layout is registered but its tag differs, for example
          // "layout/act_device_1" or a tag belonging to another layout. The message includes the
          // tag that was received.
          throw new IllegalArgumentException("The tag for act_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLAUNCHER: {
          if ("layout/act_launcher_0".equals(tag)) {
            return new ActLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVIRTBUYHIS: {
          if ("layout/activirt_buy_his_0".equals(tag)) {
            return new ActivirtBuyHisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activirt_buy_his is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAMADETAIL: {
          if ("layout/activity_drama_detail_0".equals(tag)) {
            return new ActivityDramaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drama_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKHISTORY: {
          if ("layout/activity_look_history_0".equals(tag)) {
            return new ActivityLookHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFO: {
          if ("layout/activity_my_info_0".equals(tag)) {
            return new ActivityMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVEL: {
          if ("layout/activity_novel_0".equals(tag)) {
            return new ActivityNovelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_novel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDGROUP: {
          if ("layout/activity_red_group_0".equals(tag)) {
            return new ActivityRedGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHDRAMA: {
          if ("layout/activity_search_drama_0".equals(tag)) {
            return new ActivitySearchDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_drama is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPOPEN: {
          if ("layout/activity_vip_open_0".equals(tag)) {
            return new ActivityVipOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_open is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAMADETAIL: {
          if ("layout/fragment_drama_detail_0".equals(tag)) {
            return new FragmentDramaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAMALIST: {
          if ("layout/fragment_drama_list_0".equals(tag)) {
            return new FragmentDramaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAMASEL: {
          if ("layout/fragment_drama_sel_0".equals(tag)) {
            return new FragmentDramaSelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_sel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDPALY: {
          if ("layout/fragment_recommend_paly_0".equals(tag)) {
            return new FragmentRecommendPalyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_paly is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDPACKGROUP: {
          if ("layout/fragment_redpack_group_0".equals(tag)) {
            return new FragmentRedpackGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redpack_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIES: {
          if ("layout/fragment_species_0".equals(tag)) {
            return new FragmentSpeciesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_species is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPNOVEL: {
          if ("layout/group_novel_0".equals(tag)) {
            return new GroupNovelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_novel is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPPICTURE: {
          if ("layout/group_picture_0".equals(tag)) {
            return new GroupPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPREDPACK: {
          if ("layout/group_redpack_0".equals(tag)) {
            return new GroupRedpackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_redpack is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPTEXT: {
          if ("layout/group_text_0".equals(tag)) {
            return new GroupTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_text is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPUSERTEXT: {
          if ("layout/group_user_text_0".equals(tag)) {
            return new GroupUserTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_user_text is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPVIDEO: {
          if ("layout/group_video_0".equals(tag)) {
            return new GroupVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAMASEL: {
          if ("layout/item_drama_sel_0".equals(tag)) {
            return new ItemDramaSelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_sel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDRAMALIST: {
          if ("layout/item_home_drama_list_0".equals(tag)) {
            return new ItemHomeDramaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_drama_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDRAMARANK: {
          if ("layout/item_home_drama_rank_0".equals(tag)) {
            return new ItemHomeDramaRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_drama_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDRAMATYPE: {
          if ("layout/item_home_drama_type_0".equals(tag)) {
            return new ItemHomeDramaTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_drama_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAUCH: {
          if ("layout/item_lauch_0".equals(tag)) {
            return new ItemLauchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lauch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOOKHISTORY: {
          if ("layout/item_look_history_0".equals(tag)) {
            return new ItemLookHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_look_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHDRAMA: {
          if ("layout/item_search_drama_0".equals(tag)) {
            return new ItemSearchDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_drama is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPLIST: {
          if ("layout/item_vip_list_0".equals(tag)) {
            return new ItemVipListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPVIPTRIALMAIN: {
          if ("layout/pop_vip_trial_main_0".equals(tag)) {
            return new PopVipTrialMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_vip_trial_main is invalid. Received: " + tag);
        }
        // This is the last case, for local id 39. The lookup table only yields values from 1 to 39
        // or 0, and 0 never enters the switch, so every value that reaches the switch has a case.
        case  LAYOUT_TILTEEDVIEW: {
          if ("layout/tilte_edview_0".equals(tag)) {
            return new TilteEdviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tilte_edview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP. Every registered case either
    // returns a binding or throws before this line.
    return null;
  }

  /**
   * Overload for a layout whose content is several root views. Only the first view is checked for
   * a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 means the layout is not registered here
    // and leads straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] must carry a tag. Tags on the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in the table has a case in this switch. A registered layout with a tagged first
      // view therefore leaves the switch and returns null, just as an unregistered one does.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder by turning a tag string into a layout resource id. 0
   * stands for an unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that call does not trigger
    // the map's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and fills its map. For example,
    // "layout/group_text_0" gives R.layout.group_text, while "layout/group_text_1" or any other
    // string gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key becomes 0 before unboxing, because unboxing a null Integer would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name. Only id 0 is known, giving "_all". SparseArray.get
   * returns null for any other id, and that null is passed back to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on. The list is rebuilt on each call and holds one new
   * instance of the androidx.databinding base adapters mapper, with a capacity of 1 to match.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the property-name table. Java initializes it, and so fills sKeys, on its
   * first use from convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, and its name is "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id map, filled on first use from getLayoutId. Its 39 keys are
   * the same strings that getDataBinder compares tags against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 39 rounds up to a 64-slot table, and the default load factor of 0.75
     * puts the resize threshold at 48. All 39 entries therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key is a full tag string: the layout name with a "layout/" prefix and an "_0" suffix,
      // exactly as getDataBinder expects. A tag that differs in any character maps to nothing.
      sKeys.put("layout/act_device_0", R.layout.act_device);
      sKeys.put("layout/act_launcher_0", R.layout.act_launcher);
      sKeys.put("layout/activirt_buy_his_0", R.layout.activirt_buy_his);
      sKeys.put("layout/activity_drama_detail_0", R.layout.activity_drama_detail);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_look_history_0", R.layout.activity_look_history);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_info_0", R.layout.activity_my_info);
      sKeys.put("layout/activity_novel_0", R.layout.activity_novel);
      sKeys.put("layout/activity_red_group_0", R.layout.activity_red_group);
      sKeys.put("layout/activity_search_drama_0", R.layout.activity_search_drama);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_vip_open_0", R.layout.activity_vip_open);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/fragment_drama_detail_0", R.layout.fragment_drama_detail);
      sKeys.put("layout/fragment_drama_list_0", R.layout.fragment_drama_list);
      sKeys.put("layout/fragment_drama_sel_0", R.layout.fragment_drama_sel);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_recommend_paly_0", R.layout.fragment_recommend_paly);
      sKeys.put("layout/fragment_redpack_group_0", R.layout.fragment_redpack_group);
      sKeys.put("layout/fragment_species_0", R.layout.fragment_species);
      sKeys.put("layout/group_novel_0", R.layout.group_novel);
      sKeys.put("layout/group_picture_0", R.layout.group_picture);
      sKeys.put("layout/group_redpack_0", R.layout.group_redpack);
      sKeys.put("layout/group_text_0", R.layout.group_text);
      sKeys.put("layout/group_user_text_0", R.layout.group_user_text);
      sKeys.put("layout/group_video_0", R.layout.group_video);
      sKeys.put("layout/item_drama_sel_0", R.layout.item_drama_sel);
      sKeys.put("layout/item_home_drama_list_0", R.layout.item_home_drama_list);
      sKeys.put("layout/item_home_drama_rank_0", R.layout.item_home_drama_rank);
      sKeys.put("layout/item_home_drama_type_0", R.layout.item_home_drama_type);
      sKeys.put("layout/item_lauch_0", R.layout.item_lauch);
      sKeys.put("layout/item_look_history_0", R.layout.item_look_history);
      sKeys.put("layout/item_search_drama_0", R.layout.item_search_drama);
      sKeys.put("layout/item_vip_list_0", R.layout.item_vip_list);
      sKeys.put("layout/pop_vip_trial_main_0", R.layout.pop_vip_trial_main);
      // This is the last entry. The map now holds 39 keys, one per local layout constant, and none
      // of them is null.
      sKeys.put("layout/tilte_edview_0", R.layout.tilte_edview);
    }
  }
}
