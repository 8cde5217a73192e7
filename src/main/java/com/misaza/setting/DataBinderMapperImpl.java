/*
 * Turns this module's layout resources into data-binding objects. getDataBinder first maps a
 * layout resource id to a local constant from 1 to 24 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the root view's tag is the expected "layout/<name>_0" string before constructing the
 * matching binding class. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names variable ids through InnerBrLookup. The
 * constants, both tables and the switch must list the same layouts; a layout missing from one of
 * them yields null, 0 or an exception.
 */
package com.misaza.setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.setting.databinding.ActivityAboutBindingImpl;
import com.misaza.setting.databinding.ActivityAccountCancleBindingImpl;
import com.misaza.setting.databinding.ActivityAccountCancleGuideBindingImpl;
import com.misaza.setting.databinding.ActivityAccountCancleNextBindingImpl;
import com.misaza.setting.databinding.ActivityAccountCanclePassBindingImpl;
import com.misaza.setting.databinding.ActivityAccountCanclePhoneBindingImpl;
import com.misaza.setting.databinding.ActivityAccountCancleReasonBindingImpl;
import com.misaza.setting.databinding.ActivityAccountCancleSuccessBindingImpl;
import com.misaza.setting.databinding.ActivityAccountInfoBindingImpl;
import com.misaza.setting.databinding.ActivityAddressManageBindingImpl;
import com.misaza.setting.databinding.ActivityContactServiceBindingImpl;
import com.misaza.setting.databinding.ActivityNotifySetBindingImpl;
import com.misaza.setting.databinding.ActivityPrivacyPermissionSetBindingImpl;
import com.misaza.setting.databinding.ActivityPrivacySetBindingImpl;
import com.misaza.setting.databinding.ActivityReceiveAddressBindingImpl;
import com.misaza.setting.databinding.ActivitySettingBindingImpl;
import com.misaza.setting.databinding.ActivitySettingBlackShiledBindingImpl;
import com.misaza.setting.databinding.ActivitySettingMsgShiledBindingImpl;
import com.misaza.setting.databinding.ActivitySettingPostShiledBindingImpl;
import com.misaza.setting.databinding.ActivitySettingShiledBindingImpl;
import com.misaza.setting.databinding.ItemAddressInfomationBindingImpl;
import com.misaza.setting.databinding.PostshiledTextItemBindingImpl;
import com.misaza.setting.databinding.SettingBlackShiledItemViewmodelBindingImpl;
import com.misaza.setting.databinding.SettingMsgShiledItemViewmodelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled once when the class loads, so instances differ only in identity
 * and can be created freely, as collectDependencies does for other modules' mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as a layout this mapper does not handle.
   */
  public static final int LAYOUT_ACTIVITYABOUT = 1;

  public static final int LAYOUT_ACTIVITYACCOUNTCANCLE = 2;

  public static final int LAYOUT_ACTIVITYACCOUNTCANCLEGUIDE = 3;

  public static final int LAYOUT_ACTIVITYACCOUNTCANCLENEXT = 4;

  public static final int LAYOUT_ACTIVITYACCOUNTCANCLEPASS = 5;

  public static final int LAYOUT_ACTIVITYACCOUNTCANCLEPHONE = 6;

  public static final int LAYOUT_ACTIVITYACCOUNTCANCLEREASON = 7;

  public static final int LAYOUT_ACTIVITYACCOUNTCANCLESUCCESS = 8;

  public static final int LAYOUT_ACTIVITYACCOUNTINFO = 9;

  public static final int LAYOUT_ACTIVITYADDRESSMANAGE = 10;

  public static final int LAYOUT_ACTIVITYCONTACTSERVICE = 11;

  public static final int LAYOUT_ACTIVITYNOTIFYSET = 12;

  public static final int LAYOUT_ACTIVITYPRIVACYPERMISSIONSET = 13;

  public static final int LAYOUT_ACTIVITYPRIVACYSET = 14;

  public static final int LAYOUT_ACTIVITYRECEIVEADDRESS = 15;

  public static final int LAYOUT_ACTIVITYSETTING = 16;

  public static final int LAYOUT_ACTIVITYSETTINGBLACKSHILED = 17;

  public static final int LAYOUT_ACTIVITYSETTINGMSGSHILED = 18;

  public static final int LAYOUT_ACTIVITYSETTINGPOSTSHILED = 19;

  public static final int LAYOUT_ACTIVITYSETTINGSHILED = 20;

  public static final int LAYOUT_ITEMADDRESSINFOMATION = 21;

  public static final int LAYOUT_POSTSHILEDTEXTITEM = 22;

  public static final int LAYOUT_SETTINGBLACKSHILEDITEMVIEWMODEL = 23;

  /**
   * 24 is the highest key and equals the number of layouts; adding a layout needs the next number
   * here, an entry in both lookup tables and a new switch case.
   */
  public static final int LAYOUT_SETTINGMSGSHILEDITEMVIEWMODEL = 24;

  /**
   * Keys are layout resource ids and values are the local constants above; the capacity of 24
   * matches the 24 entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Every resource id here is read from com.misaza.libraryim.R, and a layout left out of this
    // block is never bound by getDataBinder even if its binding class exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaza.libraryim.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaza.libraryim.R.layout.activity_account_cancle, LAYOUT_ACTIVITYACCOUNTCANCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaza.libraryim.R.layout.activity_account_cancle_guide, LAYOUT_ACTIVITYACCOUNTCANCLEGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaza.libraryim.R.layout.activity_account_cancle_next, LAYOUT_ACTIVITYACCOUNTCANCLENEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaza.libraryim.R.layout.activity_account_cancle_pass, LAYOUT_ACTIVITYACCOUNTCANCLEPASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaza.libraryim.R.layout.activity_account_cancle_phone, LAYOUT_ACTIVITYACCOUNTCANCLEPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaza.libraryim.R.layout.activity_account_cancle_reason, LAYOUT_ACTIVITYACCOUNTCANCLEREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaza.libraryim.R.layout.activity_account_cancle_success, LAYOUT_ACTIVITYACCOUNTCANCLESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaza.libraryim.R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaza.libraryim.R.layout.activity_address_manage, LAYOUT_ACTIVITYADDRESSMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaza.libraryim.R.layout.activity_contact_service, LAYOUT_ACTIVITYCONTACTSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaza.libraryim.R.layout.activity_notify_set, LAYOUT_ACTIVITYNOTIFYSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaza.libraryim.R.layout.activity_privacy_permission_set, LAYOUT_ACTIVITYPRIVACYPERMISSIONSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaza.libraryim.R.layout.activity_privacy_set, LAYOUT_ACTIVITYPRIVACYSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaza.libraryim.R.layout.activity_receive_address, LAYOUT_ACTIVITYRECEIVEADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaza.libraryim.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaza.libraryim.R.layout.activity_setting_black_shiled, LAYOUT_ACTIVITYSETTINGBLACKSHILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaza.libraryim.R.layout.activity_setting_msg_shiled, LAYOUT_ACTIVITYSETTINGMSGSHILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaza.libraryim.R.layout.activity_setting_post_shiled, LAYOUT_ACTIVITYSETTINGPOSTSHILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaza.libraryim.R.layout.activity_setting_shiled, LAYOUT_ACTIVITYSETTINGSHILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaza.libraryim.R.layout.item_address_infomation, LAYOUT_ITEMADDRESSINFOMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaza.libraryim.R.layout.postshiled_text_item, LAYOUT_POSTSHILEDTEXTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaza.libraryim.R.layout.setting_black_shiled_item_viewmodel, LAYOUT_SETTINGBLACKSHILEDITEMVIEWMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaza.libraryim.R.layout.setting_msg_shiled_item_viewmodel, LAYOUT_SETTINGMSGSHILEDITEMVIEWMODEL);
  }

  /**
   * Builds the binding for a layout with a single root view: it translates layoutId, rejects a
   * missing tag and then constructs the class that matches both the layout and its tag, handing it
   * the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id comes back as 0 and skips straight to return null; for example,
    // R.layout.activity_setting gives 16 and selects the LAYOUT_ACTIVITYSETTING case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag on a known layout is an error rather than a null result, so callers see a
      // RuntimeException instead of a silently missing binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with suffix _0; for example,
      // activity_about with tag "layout/activity_about_0" yields an ActivityAboutBindingImpl built
      // on that same view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Any other tag lands here, for example "layout/activity_about_1" produces the message
          // "The tag for activity_about is invalid. Received: layout/activity_about_1".
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTCANCLE: {
          if ("layout/activity_account_cancle_0".equals(tag)) {
            return new ActivityAccountCancleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTCANCLEGUIDE: {
          if ("layout/activity_account_cancle_guide_0".equals(tag)) {
            return new ActivityAccountCancleGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancle_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTCANCLENEXT: {
          if ("layout/activity_account_cancle_next_0".equals(tag)) {
            return new ActivityAccountCancleNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancle_next is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTCANCLEPASS: {
          if ("layout/activity_account_cancle_pass_0".equals(tag)) {
            return new ActivityAccountCanclePassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancle_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTCANCLEPHONE: {
          if ("layout/activity_account_cancle_phone_0".equals(tag)) {
            return new ActivityAccountCanclePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancle_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTCANCLEREASON: {
          if ("layout/activity_account_cancle_reason_0".equals(tag)) {
            return new ActivityAccountCancleReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancle_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTCANCLESUCCESS: {
          if ("layout/activity_account_cancle_success_0".equals(tag)) {
            return new ActivityAccountCancleSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancle_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTINFO: {
          if ("layout/activity_account_info_0".equals(tag)) {
            return new ActivityAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSMANAGE: {
          if ("layout/activity_address_manage_0".equals(tag)) {
            return new ActivityAddressManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTSERVICE: {
          if ("layout/activity_contact_service_0".equals(tag)) {
            return new ActivityContactServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFYSET: {
          if ("layout/activity_notify_set_0".equals(tag)) {
            return new ActivityNotifySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notify_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPERMISSIONSET: {
          if ("layout/activity_privacy_permission_set_0".equals(tag)) {
            return new ActivityPrivacyPermissionSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_permission_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSET: {
          if ("layout/activity_privacy_set_0".equals(tag)) {
            return new ActivityPrivacySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVEADDRESS: {
          if ("layout/activity_receive_address_0".equals(tag)) {
            return new ActivityReceiveAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGBLACKSHILED: {
          if ("layout/activity_setting_black_shiled_0".equals(tag)) {
            return new ActivitySettingBlackShiledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_black_shiled is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGMSGSHILED: {
          if ("layout/activity_setting_msg_shiled_0".equals(tag)) {
            return new ActivitySettingMsgShiledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_msg_shiled is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPOSTSHILED: {
          if ("layout/activity_setting_post_shiled_0".equals(tag)) {
            return new ActivitySettingPostShiledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_post_shiled is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSHILED: {
          if ("layout/activity_setting_shiled_0".equals(tag)) {
            return new ActivitySettingShiledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_shiled is invalid. Received: " + tag);
        }
        // Item layouts follow the same rule as the screen layouts above, so an item view inflated
        // with a different tag throws rather than binding.
        case  LAYOUT_ITEMADDRESSINFOMATION: {
          if ("layout/item_address_infomation_0".equals(tag)) {
            return new ItemAddressInfomationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_infomation is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTSHILEDTEXTITEM: {
          if ("layout/postshiled_text_item_0".equals(tag)) {
            return new PostshiledTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for postshiled_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGBLACKSHILEDITEMVIEWMODEL: {
          if ("layout/setting_black_shiled_item_viewmodel_0".equals(tag)) {
            return new SettingBlackShiledItemViewmodelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_black_shiled_item_viewmodel is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGMSGSHILEDITEMVIEWMODEL: {
          if ("layout/setting_msg_shiled_item_viewmodel_0".equals(tag)) {
            return new SettingMsgShiledItemViewmodelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_msg_shiled_item_viewmodel is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since the table yields
    // only 1 to 24 and each of those cases returns or throws.
    return null;
  }

  /**
   * Array form of getDataBinder. No case here constructs a binding, so every path ends in null,
   * except that a known layout whose first view has no tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a non-null tag still falls through to return
      // null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view tag back to its layout resource id, using 0 both for a null tag and for a tag
   * with no entry.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_setting_0" returns R.layout.activity_setting, while
    // "layout/activity_setting_1" has no entry and returns 0 after the null check unboxes nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable from its local id through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 2 gives "viewModel"; an id outside 0 to 2 has no entry, and SparseArray.get
    // then returns null, which is passed on unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding one fresh mapper instance per dependency module, in
   * the order added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 10 exceeds the nine mappers added, so the list never grows while
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.misaza.basiclib.DataBinderMapperImpl());
    result.add(new com.misaza.dna.umpush.DataBinderMapperImpl());
    result.add(new com.misaza.dna.webeditor.DataBinderMapperImpl());
    result.add(new com.misaza.imagepicker.DataBinderMapperImpl());
    result.add(new com.misaza.librarycommon.DataBinderMapperImpl());
    result.add(new com.misaza.sharestatistic.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from local binding-variable ids to their names, three entries numbered 0, 1 and 2, read
   * only by convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
    sKeys.put(1, "adapter");
    sKeys.put(2, "viewModel");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: every tag a switch case accepts maps back here to
   * its layout resource id, so the two must cover the same 24 layouts.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings and values are the same resource ids used as keys in
     * INTERNAL_LAYOUT_ID_LOOKUP, so a tag looked up here and fed back through that table lands on
     * the case that accepts it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/activity_about_0", com.misaza.libraryim.R.layout.activity_about);
      sKeys.put("layout/activity_account_cancle_0", com.misaza.libraryim.R.layout.activity_account_cancle);
      sKeys.put("layout/activity_account_cancle_guide_0", com.misaza.libraryim.R.layout.activity_account_cancle_guide);
      sKeys.put("layout/activity_account_cancle_next_0", com.misaza.libraryim.R.layout.activity_account_cancle_next);
      sKeys.put("layout/activity_account_cancle_pass_0", com.misaza.libraryim.R.layout.activity_account_cancle_pass);
      sKeys.put("layout/activity_account_cancle_phone_0", com.misaza.libraryim.R.layout.activity_account_cancle_phone);
      sKeys.put("layout/activity_account_cancle_reason_0", com.misaza.libraryim.R.layout.activity_account_cancle_reason);
      sKeys.put("layout/activity_account_cancle_success_0", com.misaza.libraryim.R.layout.activity_account_cancle_success);
      sKeys.put("layout/activity_account_info_0", com.misaza.libraryim.R.layout.activity_account_info);
      sKeys.put("layout/activity_address_manage_0", com.misaza.libraryim.R.layout.activity_address_manage);
      sKeys.put("layout/activity_contact_service_0", com.misaza.libraryim.R.layout.activity_contact_service);
      sKeys.put("layout/activity_notify_set_0", com.misaza.libraryim.R.layout.activity_notify_set);
      sKeys.put("layout/activity_privacy_permission_set_0", com.misaza.libraryim.R.layout.activity_privacy_permission_set);
      sKeys.put("layout/activity_privacy_set_0", com.misaza.libraryim.R.layout.activity_privacy_set);
      sKeys.put("layout/activity_receive_address_0", com.misaza.libraryim.R.layout.activity_receive_address);
      sKeys.put("layout/activity_setting_0", com.misaza.libraryim.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_black_shiled_0", com.misaza.libraryim.R.layout.activity_setting_black_shiled);
      sKeys.put("layout/activity_setting_msg_shiled_0", com.misaza.libraryim.R.layout.activity_setting_msg_shiled);
      sKeys.put("layout/activity_setting_post_shiled_0", com.misaza.libraryim.R.layout.activity_setting_post_shiled);
      sKeys.put("layout/activity_setting_shiled_0", com.misaza.libraryim.R.layout.activity_setting_shiled);
      sKeys.put("layout/item_address_infomation_0", com.misaza.libraryim.R.layout.item_address_infomation);
      sKeys.put("layout/postshiled_text_item_0", com.misaza.libraryim.R.layout.postshiled_text_item);
      sKeys.put("layout/setting_black_shiled_item_viewmodel_0", com.misaza.libraryim.R.layout.setting_black_shiled_item_viewmodel);
      sKeys.put("layout/setting_msg_shiled_item_viewmodel_0", com.misaza.libraryim.R.layout.setting_msg_shiled_item_viewmodel);
    }
  }
}
