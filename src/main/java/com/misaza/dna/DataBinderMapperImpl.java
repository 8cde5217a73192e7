/*
 * Chooses and builds the generated data-binding class for a view by its layout id and root tag,
 * and answers the reverse lookups from a tag string to a layout id and from a variable id to a
 * name. Three layout tables work together: INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout constant
 * into a dense local number from 1 to 212; getDataBinder switches on that number and checks the
 * root view's tag before it constructs the matching *BindingImpl; and InnerLayoutIdLookup turns a
 * tag string back into an R.layout value for getLayoutId. InnerBrLookup turns variable ids 0 to 31
 * into names for convertBrIdToString. Every table is filled by a static initializer, so all
 * lookups are complete before any method runs. A layout must appear in all three layout tables,
 * with the same tag string, to resolve in both directions.
 */
package com.misaza.dna;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.databinding.ActivityImageBrowBindingImpl;
import com.misaza.dna.databinding.ActivitySignInBindingImpl;
import com.misaza.dna.databinding.CommentDetailRecyclerviewBindingImpl;
import com.misaza.dna.databinding.FragmentPublishActionBindingImpl;
import com.misaza.dna.databinding.ItemViewpagerBindingImpl;
import com.misaza.dna.databinding.ReplyContentEmojiRecyclerviewBindingImpl;
import com.misaza.dna.databinding.ReplyHeadEmojiRecyclerviewBindingImpl;
import com.misaza.dna.databinding.ActivityAgreementBindingImpl;
import com.misaza.dna.databinding.ActivityAliMallBindingImpl;
import com.misaza.dna.databinding.ActivityAllRolesBindingImpl;
import com.misaza.dna.databinding.ActivityAllWeaponsBindingImpl;
import com.misaza.dna.databinding.ActivityApplyCreativeBindingImpl;
import com.misaza.dna.databinding.ActivityApplyMallBindingImpl;
import com.misaza.dna.databinding.ActivityApplyTalentBindingImpl;
import com.misaza.dna.databinding.ActivityBrowseBindingImpl;
import com.misaza.dna.databinding.ActivityChoosePublishTypeBindingImpl;
import com.misaza.dna.databinding.ActivityCreativeScoreBindingImpl;
import com.misaza.dna.databinding.ActivityDraftBindingImpl;
import com.misaza.dna.databinding.ActivityEditNickNameBindingImpl;
import com.misaza.dna.databinding.ActivityGamePushSettingBindingImpl;
import com.misaza.dna.databinding.ActivityGoldDrawBindingImpl;
import com.misaza.dna.databinding.ActivityGoldMallBindingImpl;
import com.misaza.dna.databinding.ActivityGoldRealBindingImpl;
import com.misaza.dna.databinding.ActivityGoldRecordBindingImpl;
import com.misaza.dna.databinding.ActivityHappenBindingImpl;
import com.misaza.dna.databinding.ActivityHomeDiscuAreaBindingImpl;
import com.misaza.dna.databinding.ActivityInformationBindingImpl;
import com.misaza.dna.databinding.ActivityLevelSystemHintBindingImpl;
import com.misaza.dna.databinding.ActivityLinkTransitBindingImpl;
import com.misaza.dna.databinding.ActivityLoginBindingImpl;
import com.misaza.dna.databinding.ActivityLuckyDrawBindingImpl;
import com.misaza.dna.databinding.ActivityLuckyDrawRuleBindingImpl;
import com.misaza.dna.databinding.ActivityMainBindingImpl;
import com.misaza.dna.databinding.ActivityMineAttenBindingImpl;
import com.misaza.dna.databinding.ActivityMineFansBindingImpl;
import com.misaza.dna.databinding.ActivityModeratorsBindingImpl;
import com.misaza.dna.databinding.ActivityMyRolesBindingImpl;
import com.misaza.dna.databinding.ActivityMyWeaponBindingImpl;
import com.misaza.dna.databinding.ActivityPostDetailBindingImpl;
import com.misaza.dna.databinding.ActivityPostDetailSkeletonBindingImpl;
import com.misaza.dna.databinding.ActivityProfileChildBindingImpl;
import com.misaza.dna.databinding.ActivityProfileChildPostBindingImpl;
import com.misaza.dna.databinding.ActivityPublishBindingImpl;
import com.misaza.dna.databinding.ActivityRecordBindingImpl;
import com.misaza.dna.databinding.ActivityReplyListBindingImpl;
import com.misaza.dna.databinding.ActivityRoleAuthorBindingImpl;
import com.misaza.dna.databinding.ActivityRoleBindBindingImpl;
import com.misaza.dna.databinding.ActivityRoleManageBindingImpl;
import com.misaza.dna.databinding.ActivitySearchMainBindingImpl;
import com.misaza.dna.databinding.ActivitySelectBlockBindingImpl;
import com.misaza.dna.databinding.ActivitySelectServiceNameBindingImpl;
import com.misaza.dna.databinding.ActivitySelectTopicBindingImpl;
import com.misaza.dna.databinding.ActivitySheetMusicBindingImpl;
import com.misaza.dna.databinding.ActivitySignBindingImpl;
import com.misaza.dna.databinding.ActivitySplashBindingImpl;
import com.misaza.dna.databinding.ActivityUpdateHeadBindingImpl;
import com.misaza.dna.databinding.ActivityUpdateInformationBindingImpl;
import com.misaza.dna.databinding.ActivityUserExperienceBindingImpl;
import com.misaza.dna.databinding.ActivityUserExperienceRecordBindingImpl;
import com.misaza.dna.databinding.ActivityWinnersListBindingImpl;
import com.misaza.dna.databinding.ApplyConfirmTypeDialogBindingImpl;
import com.misaza.dna.databinding.ApplyItemTypeInnerDutyBindingImpl;
import com.misaza.dna.databinding.ApplyStandDialogBindingImpl;
import com.misaza.dna.databinding.AttenItemBindingImpl;
import com.misaza.dna.databinding.AttenItemHorBindingImpl;
import com.misaza.dna.databinding.AttenItemVerticalBindingImpl;
import com.misaza.dna.databinding.BrowseTextItemBindingImpl;
import com.misaza.dna.databinding.CommentCommentLayoutBindingImpl;
import com.misaza.dna.databinding.CommentHeadBindingImpl;
import com.misaza.dna.databinding.CommentHotBindingImpl;
import com.misaza.dna.databinding.CommentImgLayoutBindingImpl;
import com.misaza.dna.databinding.CommentItemBindingImpl;
import com.misaza.dna.databinding.CommentReplyLayoutBindingImpl;
import com.misaza.dna.databinding.CommonCommentBindingImpl;
import com.misaza.dna.databinding.CommonInsertLinkBindingImpl;
import com.misaza.dna.databinding.CommonMzxLayoutBindingImpl;
import com.misaza.dna.databinding.CreativeDialogBindingImpl;
import com.misaza.dna.databinding.DialogExchangeMailBindingImpl;
import com.misaza.dna.databinding.DialogPrivacyBindingImpl;
import com.misaza.dna.databinding.DialogSignInInstructionBindingImpl;
import com.misaza.dna.databinding.DialogSupplementarySignInBindingImpl;
import com.misaza.dna.databinding.DiscussAreaFilterItemBindingImpl;
import com.misaza.dna.databinding.DiscussAreaHeadBindingImpl;
import com.misaza.dna.databinding.DiscussAreaHeadStaggerBindingImpl;
import com.misaza.dna.databinding.DiscussAreaStaggeredItemBindingImpl;
import com.misaza.dna.databinding.DraftTextItemBindingImpl;
import com.misaza.dna.databinding.FlowLayoutTvBindingImpl;
import com.misaza.dna.databinding.FragmentAliMallGoodsBindingImpl;
import com.misaza.dna.databinding.FragmentAllWeaponsBindingImpl;
import com.misaza.dna.databinding.FragmentApplyGoodsBindingImpl;
import com.misaza.dna.databinding.FragmentBasePagerBindingImpl;
import com.misaza.dna.databinding.FragmentBasePagerTopicBindingImpl;
import com.misaza.dna.databinding.FragmentCalendarBindingImpl;
import com.misaza.dna.databinding.FragmentCollectBindingImpl;
import com.misaza.dna.databinding.FragmentDiscussAreaBindingImpl;
import com.misaza.dna.databinding.FragmentDraftBindingImpl;
import com.misaza.dna.databinding.FragmentGoldRecordBindingImpl;
import com.misaza.dna.databinding.FragmentGoldRecordItemBindingImpl;
import com.misaza.dna.databinding.FragmentHeadListBindingImpl;
import com.misaza.dna.databinding.FragmentHomepageModeratorItemBindingImpl;
import com.misaza.dna.databinding.FragmentHomepageProfileBindingImpl;
import com.misaza.dna.databinding.FragmentHomepageProfileSkeletonBindingImpl;
import com.misaza.dna.databinding.FragmentHomepageRoleBindingImpl;
import com.misaza.dna.databinding.FragmentModeratorsBindingImpl;
import com.misaza.dna.databinding.FragmentMyRolesBindingImpl;
import com.misaza.dna.databinding.FragmentOffWebWaterBindingImpl;
import com.misaza.dna.databinding.FragmentOfficialWaterBindingImpl;
import com.misaza.dna.databinding.FragmentPostProfileBindingImpl;
import com.misaza.dna.databinding.FragmentProfileBindingImpl;
import com.misaza.dna.databinding.FragmentPublishPostBindingImpl;
import com.misaza.dna.databinding.FragmentRewardBindingImpl;
import com.misaza.dna.databinding.FragmentRoleWeaponBindingImpl;
import com.misaza.dna.databinding.FragmentSearchPostBindingImpl;
import com.misaza.dna.databinding.FragmentSearchPreBindingImpl;
import com.misaza.dna.databinding.FragmentSearchResultBindingImpl;
import com.misaza.dna.databinding.FragmentSearchTopicBindingImpl;
import com.misaza.dna.databinding.FragmentSearchUserBindingImpl;
import com.misaza.dna.databinding.FragmentSquareBindingImpl;
import com.misaza.dna.databinding.FragmentTopicListBindingImpl;
import com.misaza.dna.databinding.FragmentTrendBindingImpl;
import com.misaza.dna.databinding.HappenItemItemBindingImpl;
import com.misaza.dna.databinding.HomeBannerIndicatorLayoutBindingImpl;
import com.misaza.dna.databinding.HorizisonTopicItemBindingImpl;
import com.misaza.dna.databinding.IncludeLookMsgBindingImpl;
import com.misaza.dna.databinding.ItemAliMallGoodsBindingImpl;
import com.misaza.dna.databinding.ItemApplyGoodsBindingImpl;
import com.misaza.dna.databinding.ItemBenefitSignInBindingImpl;
import com.misaza.dna.databinding.ItemBlackBindingImpl;
import com.misaza.dna.databinding.ItemCalendarCellBindingImpl;
import com.misaza.dna.databinding.ItemChooseForumBindingImpl;
import com.misaza.dna.databinding.ItemDailyTaskBindingImpl;
import com.misaza.dna.databinding.ItemDrawProductBindingImpl;
import com.misaza.dna.databinding.ItemGameDailyNotesBindingImpl;
import com.misaza.dna.databinding.ItemGameDelegationLetterBindingImpl;
import com.misaza.dna.databinding.ItemGameDraftBindingImpl;
import com.misaza.dna.databinding.ItemGameDramaBindingImpl;
import com.misaza.dna.databinding.ItemGameImmersiveDramaBindingImpl;
import com.misaza.dna.databinding.ItemGameMiJinBindingImpl;
import com.misaza.dna.databinding.ItemGameOriginBindingImpl;
import com.misaza.dna.databinding.ItemGameRoleBindingImpl;
import com.misaza.dna.databinding.ItemGameRoleListBindingImpl;
import com.misaza.dna.databinding.ItemGameSkillBindingImpl;
import com.misaza.dna.databinding.ItemGameWeaponBindingImpl;
import com.misaza.dna.databinding.ItemGameWeaponListBindingImpl;
import com.misaza.dna.databinding.ItemGoldGoodsBindingImpl;
import com.misaza.dna.databinding.ItemGrowthTaskBindingImpl;
import com.misaza.dna.databinding.ItemHomeEntranceBindingImpl;
import com.misaza.dna.databinding.ItemManagerListBindingImpl;
import com.misaza.dna.databinding.ItemMineCommentBindingImpl;
import com.misaza.dna.databinding.ItemPostEmptyBindingImpl;
import com.misaza.dna.databinding.ItemPublishRecommendTopicBindingImpl;
import com.misaza.dna.databinding.ItemPublishTopicBindingImpl;
import com.misaza.dna.databinding.ItemReplyLayoutBindingImpl;
import com.misaza.dna.databinding.ItemSelectBlockBindingImpl;
import com.misaza.dna.databinding.ItemShopHeadBindingImpl;
import com.misaza.dna.databinding.ItemSpaceBottom140BindingImpl;
import com.misaza.dna.databinding.ItemSpaceBottomBindingImpl;
import com.misaza.dna.databinding.ItemTrendAttentionMoreImgBindingImpl;
import com.misaza.dna.databinding.ItemTrendNotifyHintLayoutBindingImpl;
import com.misaza.dna.databinding.LayoutCalendarViewBindingImpl;
import com.misaza.dna.databinding.LayoutCommentImagePreviewBindingImpl;
import com.misaza.dna.databinding.LayoutCommonGameRoleDataBindingImpl;
import com.misaza.dna.databinding.LayoutLabelItemBindingImpl;
import com.misaza.dna.databinding.LayoutPostImagePreviewBindingImpl;
import com.misaza.dna.databinding.LayoutShareGameDataBindingImpl;
import com.misaza.dna.databinding.LayoutShareMyRoleBindingImpl;
import com.misaza.dna.databinding.LayoutShareMyWeaponBindingImpl;
import com.misaza.dna.databinding.LayoutSigninWithGameRewardBindingImpl;
import com.misaza.dna.databinding.LayoutSigninWithoutGameRewardBindingImpl;
import com.misaza.dna.databinding.LogoFlowLayoutBindingImpl;
import com.misaza.dna.databinding.LuckyDrawItemViewmodelBindingImpl;
import com.misaza.dna.databinding.MineFansItemViewmodelBindingImpl;
import com.misaza.dna.databinding.MineFollowItemViewmodelBindingImpl;
import com.misaza.dna.databinding.MineItemViewmodelBindingImpl;
import com.misaza.dna.databinding.ModeratorContentItemBindingImpl;
import com.misaza.dna.databinding.ModeratorItemDutyInnerBindingImpl;
import com.misaza.dna.databinding.ModeratorItemType1BindingImpl;
import com.misaza.dna.databinding.ModeratorItemType2BindingImpl;
import com.misaza.dna.databinding.ModeratorItemType3BindingImpl;
import com.misaza.dna.databinding.ModeratorItemTypeInnerBindingImpl;
import com.misaza.dna.databinding.ModeratorItemTypeInnerDutyBindingImpl;
import com.misaza.dna.databinding.ModeratorNameItemBindingImpl;
import com.misaza.dna.databinding.MultipleStatusNoLoginViewBindingImpl;
import com.misaza.dna.databinding.OffItemCleanCollectBindingImpl;
import com.misaza.dna.databinding.OffItemCleanWikiCollectBindingImpl;
import com.misaza.dna.databinding.OffItemOnehorImgBindingImpl;
import com.misaza.dna.databinding.OffItemOneverImgBindingImpl;
import com.misaza.dna.databinding.OffItemTextBindingImpl;
import com.misaza.dna.databinding.OffItemThreeImgBindingImpl;
import com.misaza.dna.databinding.OffItemTwoImgBindingImpl;
import com.misaza.dna.databinding.OffItemVideoBindingImpl;
import com.misaza.dna.databinding.OffItemWikiCollectBindingImpl;
import com.misaza.dna.databinding.PostBodyBindingImpl;
import com.misaza.dna.databinding.PostEmptyBindingImpl;
import com.misaza.dna.databinding.PostManagerBindingImpl;
import com.misaza.dna.databinding.PostManagerLayoutBindingImpl;
import com.misaza.dna.databinding.PostViewLayoutBindingImpl;
import com.misaza.dna.databinding.ReceiveRecordHeadBindingImpl;
import com.misaza.dna.databinding.ReceiveRecordItemBindingImpl;
import com.misaza.dna.databinding.RecomondTopicItemBindingImpl;
import com.misaza.dna.databinding.ReplyHeadItemBindingImpl;
import com.misaza.dna.databinding.ReplyItemBindingImpl;
import com.misaza.dna.databinding.ReplyLayoutBindingImpl;
import com.misaza.dna.databinding.RoleDataLayoutBindingImpl;
import com.misaza.dna.databinding.RoleItemViewmodelBindingImpl;
import com.misaza.dna.databinding.SearchTopicItemViewmodelBindingImpl;
import com.misaza.dna.databinding.SearchUserItemViewmodelBindingImpl;
import com.misaza.dna.databinding.SimpleHomeImageTitleLayoutBindingImpl;
import com.misaza.dna.databinding.UpdateHeadItemBindingImpl;
import com.misaza.dna.databinding.UserExperienceRecordItemBindingImpl;
import com.misaza.dna.databinding.ViewCalendarTitleBindingImpl;
import com.misaza.dna.databinding.WinItemViewmodelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields; every table is static and final, so all instances behave the same and
 * need no setup before use. Each of the 212 layouts is known by three keys that must agree: its
 * R.layout value, its local LAYOUT_* number and its tag string such as "layout/activity_main_0". A
 * layout listed in only some of these places binds by one path and fails or returns null by
 * another. collectDependencies supplies the mappers from other packages, so this class answers
 * only for the layouts it lists.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids begin at 1, never 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder reads any result not above 0 as "not registered here". A constant set to 0 could
   * not be told apart from a missing layout, and getDataBinder would return null for it.
   */
  public static final int LAYOUT_ACTIVITYAGREEMENT = 1;

  /**
   * From 1 to 212 the values are consecutive and each is used once. They must stay unique because
   * the switch in getDataBinder uses them as case labels, and Java rejects two case labels with
   * the same constant value.
   */
  public static final int LAYOUT_ACTIVITYALIMALL = 2;

  public static final int LAYOUT_ACTIVITYALLROLES = 3;

  public static final int LAYOUT_ACTIVITYALLWEAPONS = 4;

  public static final int LAYOUT_ACTIVITYAPPLYCREATIVE = 5;

  public static final int LAYOUT_ACTIVITYAPPLYMALL = 6;

  public static final int LAYOUT_ACTIVITYAPPLYTALENT = 7;

  /**
   * Value 8; it is worked through the same way as every other constant here: the static block
   * stores it under R.layout.activity_browse, and case 8 accepts only the tag
   * "layout/activity_browse_0".
   */
  public static final int LAYOUT_ACTIVITYBROWSE = 8;

  public static final int LAYOUT_ACTIVITYCHOOSEPUBLISHTYPE = 9;

  public static final int LAYOUT_ACTIVITYCREATIVESCORE = 10;

  public static final int LAYOUT_ACTIVITYDRAFT = 11;

  public static final int LAYOUT_ACTIVITYEDITNICKNAME = 12;

  public static final int LAYOUT_ACTIVITYGAMEPUSHSETTING = 13;

  public static final int LAYOUT_ACTIVITYGOLDDRAW = 14;

  public static final int LAYOUT_ACTIVITYGOLDMALL = 15;

  public static final int LAYOUT_ACTIVITYGOLDREAL = 16;

  public static final int LAYOUT_ACTIVITYGOLDRECORD = 17;

  public static final int LAYOUT_ACTIVITYHAPPEN = 18;

  public static final int LAYOUT_ACTIVITYHOMEDISCUAREA = 19;

  public static final int LAYOUT_ACTIVITYINFORMATION = 20;

  public static final int LAYOUT_ACTIVITYLEVELSYSTEMHINT = 21;

  public static final int LAYOUT_ACTIVITYLINKTRANSIT = 22;

  /**
   * Value 23. Worked path: getDataBinder(component, view, R.layout.activity_login) reads 23 from
   * the table, passes the positive test and the tag null check, then case 23 returns an
   * ActivityLoginBindingImpl only for the tag "layout/activity_login_0".
   */
  public static final int LAYOUT_ACTIVITYLOGIN = 23;

  public static final int LAYOUT_ACTIVITYLUCKYDRAW = 24;

  public static final int LAYOUT_ACTIVITYLUCKYDRAWRULE = 25;

  /**
   * Value 26. The static block pairs it with R.layout.activity_main, so a call with that layout id
   * lands on case 26, and getLayoutId("layout/activity_main_0") returns R.layout.activity_main.
   * All three tables agree on this one layout.
   */
  public static final int LAYOUT_ACTIVITYMAIN = 26;

  public static final int LAYOUT_ACTIVITYMINEATTEN = 27;

  public static final int LAYOUT_ACTIVITYMINEFANS = 28;

  public static final int LAYOUT_ACTIVITYMODERATORS = 29;

  public static final int LAYOUT_ACTIVITYMYROLES = 30;

  public static final int LAYOUT_ACTIVITYMYWEAPON = 31;

  public static final int LAYOUT_ACTIVITYPOSTDETAIL = 32;

  /**
   * 33 and LAYOUT_ACTIVITYPOSTDETAIL (32) are separate entries with separate tags. A view tagged
   * "layout/activity_post_detail_skeleton_0" that is passed with R.layout.activity_post_detail
   * reaches case 32, fails its equals test and throws IllegalArgumentException.
   */
  public static final int LAYOUT_ACTIVITYPOSTDETAILSKELETON = 33;

  /**
   * 34 and 35 (activity_profile_child and activity_profile_child_post) are matched by exact key
   * and exact tag, never by prefix, so the shorter name's entry never catches the longer one's
   * view.
   */
  public static final int LAYOUT_ACTIVITYPROFILECHILD = 34;

  public static final int LAYOUT_ACTIVITYPROFILECHILDPOST = 35;

  public static final int LAYOUT_ACTIVITYPUBLISH = 36;

  public static final int LAYOUT_ACTIVITYRECORD = 37;

  public static final int LAYOUT_ACTIVITYREPLYLIST = 38;

  public static final int LAYOUT_ACTIVITYROLEAUTHOR = 39;

  public static final int LAYOUT_ACTIVITYROLEBIND = 40;

  public static final int LAYOUT_ACTIVITYROLEMANAGE = 41;

  public static final int LAYOUT_ACTIVITYSEARCHMAIN = 42;

  public static final int LAYOUT_ACTIVITYSELECTBLOCK = 43;

  public static final int LAYOUT_ACTIVITYSELECTSERVICENAME = 44;

  public static final int LAYOUT_ACTIVITYSELECTTOPIC = 45;

  public static final int LAYOUT_ACTIVITYSHEETMUSIC = 46;

  /**
   * Value 47, distinct from LAYOUT_ACTIVITYSIGNIN (207). Their tags "layout/activity_sign_0" and
   * "layout/activity_sign_in_0" differ only by "_in", and String.equals accepts neither in place
   * of the other.
   */
  public static final int LAYOUT_ACTIVITYSIGN = 47;

  public static final int LAYOUT_ACTIVITYSPLASH = 48;

  public static final int LAYOUT_ACTIVITYUPDATEHEAD = 49;

  public static final int LAYOUT_ACTIVITYUPDATEINFORMATION = 50;

  public static final int LAYOUT_ACTIVITYUSEREXPERIENCE = 51;

  public static final int LAYOUT_ACTIVITYUSEREXPERIENCERECORD = 52;

  public static final int LAYOUT_ACTIVITYWINNERSLIST = 53;

  /**
   * First value after the activity_* names. From 1 through 205 the numbers follow the ascending
   * character order of the layout names, but nothing relies on that order; the values only need to
   * be unique and above 0.
   */
  public static final int LAYOUT_APPLYCONFIRMTYPEDIALOG = 54;

  public static final int LAYOUT_APPLYITEMTYPEINNERDUTY = 55;

  public static final int LAYOUT_APPLYSTANDDIALOG = 56;

  /**
   * 57, 58 and 59 are three separate layouts sharing the atten_item prefix, each with its own
   * binding class. A view inflated from atten_item_hor must come with R.layout.atten_item_hor;
   * under the plain atten_item id its tag fails case 57 and the call throws.
   */
  public static final int LAYOUT_ATTENITEM = 57;

  public static final int LAYOUT_ATTENITEMHOR = 58;

  public static final int LAYOUT_ATTENITEMVERTICAL = 59;

  public static final int LAYOUT_BROWSETEXTITEM = 60;

  public static final int LAYOUT_COMMENTCOMMENTLAYOUT = 61;

  public static final int LAYOUT_COMMENTHEAD = 62;

  public static final int LAYOUT_COMMENTHOT = 63;

  public static final int LAYOUT_COMMENTIMGLAYOUT = 64;

  public static final int LAYOUT_COMMENTITEM = 65;

  public static final int LAYOUT_COMMENTREPLYLAYOUT = 66;

  public static final int LAYOUT_COMMONCOMMENT = 67;

  public static final int LAYOUT_COMMONINSERTLINK = 68;

  /**
   * Value 69 ties R.layout.common_mzx_layout to CommonMzxLayoutBindingImpl; the name is used as it
   * stands in the tag string "layout/common_mzx_layout_0".
   */
  public static final int LAYOUT_COMMONMZXLAYOUT = 69;

  public static final int LAYOUT_CREATIVEDIALOG = 70;

  public static final int LAYOUT_DIALOGEXCHANGEMAIL = 71;

  public static final int LAYOUT_DIALOGPRIVACY = 72;

  public static final int LAYOUT_DIALOGSIGNININSTRUCTION = 73;

  public static final int LAYOUT_DIALOGSUPPLEMENTARYSIGNIN = 74;

  public static final int LAYOUT_DISCUSSAREAFILTERITEM = 75;

  public static final int LAYOUT_DISCUSSAREAHEAD = 76;

  public static final int LAYOUT_DISCUSSAREAHEADSTAGGER = 77;

  public static final int LAYOUT_DISCUSSAREASTAGGEREDITEM = 78;

  public static final int LAYOUT_DRAFTTEXTITEM = 79;

  public static final int LAYOUT_FLOWLAYOUTTV = 80;

  /**
   * 81 and 82: "fragment_ali_mall_goods" sorts before "fragment_all_weapons" because 'i' precedes
   * 'l', which sets their place in the name-ordered run.
   */
  public static final int LAYOUT_FRAGMENTALIMALLGOODS = 81;

  public static final int LAYOUT_FRAGMENTALLWEAPONS = 82;

  public static final int LAYOUT_FRAGMENTAPPLYGOODS = 83;

  public static final int LAYOUT_FRAGMENTBASEPAGER = 84;

  public static final int LAYOUT_FRAGMENTBASEPAGERTOPIC = 85;

  public static final int LAYOUT_FRAGMENTCALENDAR = 86;

  public static final int LAYOUT_FRAGMENTCOLLECT = 87;

  public static final int LAYOUT_FRAGMENTDISCUSSAREA = 88;

  public static final int LAYOUT_FRAGMENTDRAFT = 89;

  public static final int LAYOUT_FRAGMENTGOLDRECORD = 90;

  public static final int LAYOUT_FRAGMENTGOLDRECORDITEM = 91;

  public static final int LAYOUT_FRAGMENTHEADLIST = 92;

  public static final int LAYOUT_FRAGMENTHOMEPAGEMODERATORITEM = 93;

  public static final int LAYOUT_FRAGMENTHOMEPAGEPROFILE = 94;

  /**
   * 94 and 95: the skeleton variant of fragment_homepage_profile has its own value, case and tag,
   * so binding it never passes through case 94.
   */
  public static final int LAYOUT_FRAGMENTHOMEPAGEPROFILESKELETON = 95;

  public static final int LAYOUT_FRAGMENTHOMEPAGEROLE = 96;

  public static final int LAYOUT_FRAGMENTMODERATORS = 97;

  public static final int LAYOUT_FRAGMENTMYROLES = 98;

  /**
   * 99 and 100 go to fragment_off_web_water and fragment_official_water. The web variant gets the
   * lower number because "off_" sorts before "offi": '_' (95) comes before 'i' (105) in ASCII.
   */
  public static final int LAYOUT_FRAGMENTOFFWEBWATER = 99;

  public static final int LAYOUT_FRAGMENTOFFICIALWATER = 100;

  public static final int LAYOUT_FRAGMENTPOSTPROFILE = 101;

  public static final int LAYOUT_FRAGMENTPROFILE = 102;

  public static final int LAYOUT_FRAGMENTPUBLISHPOST = 103;

  public static final int LAYOUT_FRAGMENTREWARD = 104;

  public static final int LAYOUT_FRAGMENTROLEWEAPON = 105;

  /**
   * 106 to 110 are the five fragment_search_* layouts. "post" sorts before "pre" because 'o'
   * precedes 'r', so fragment_search_post takes 106 and fragment_search_pre takes 107.
   */
  public static final int LAYOUT_FRAGMENTSEARCHPOST = 106;

  public static final int LAYOUT_FRAGMENTSEARCHPRE = 107;

  public static final int LAYOUT_FRAGMENTSEARCHRESULT = 108;

  public static final int LAYOUT_FRAGMENTSEARCHTOPIC = 109;

  public static final int LAYOUT_FRAGMENTSEARCHUSER = 110;

  public static final int LAYOUT_FRAGMENTSQUARE = 111;

  public static final int LAYOUT_FRAGMENTTOPICLIST = 112;

  public static final int LAYOUT_FRAGMENTTREND = 113;

  /**
   * Value 114 for happen_item_item; the repeated word is part of the layout name, and the tag
   * checked for it is "layout/happen_item_item_0".
   */
  public static final int LAYOUT_HAPPENITEMITEM = 114;

  public static final int LAYOUT_HOMEBANNERINDICATORLAYOUT = 115;

  public static final int LAYOUT_HORIZISONTOPICITEM = 116;

  public static final int LAYOUT_INCLUDELOOKMSG = 117;

  public static final int LAYOUT_ITEMALIMALLGOODS = 118;

  public static final int LAYOUT_ITEMAPPLYGOODS = 119;

  public static final int LAYOUT_ITEMBENEFITSIGNIN = 120;

  /**
   * Value 121, used in the getLayoutId example further down: R.layout.item_black maps to 121 here,
   * and "layout/item_black_0" maps back to R.layout.item_black in InnerLayoutIdLookup.
   */
  public static final int LAYOUT_ITEMBLACK = 121;

  public static final int LAYOUT_ITEMCALENDARCELL = 122;

  public static final int LAYOUT_ITEMCHOOSEFORUM = 123;

  public static final int LAYOUT_ITEMDAILYTASK = 124;

  public static final int LAYOUT_ITEMDRAWPRODUCT = 125;

  public static final int LAYOUT_ITEMGAMEDAILYNOTES = 126;

  public static final int LAYOUT_ITEMGAMEDELEGATIONLETTER = 127;

  public static final int LAYOUT_ITEMGAMEDRAFT = 128;

  public static final int LAYOUT_ITEMGAMEDRAMA = 129;

  public static final int LAYOUT_ITEMGAMEIMMERSIVEDRAMA = 130;

  public static final int LAYOUT_ITEMGAMEMIJIN = 131;

  public static final int LAYOUT_ITEMGAMEORIGIN = 132;

  /**
   * 133/134 and 136/137 pair item_game_role with item_game_role_list and item_game_weapon with
   * item_game_weapon_list. Each list layout has its own binding class and is never reached through
   * its shorter sibling's case.
   */
  public static final int LAYOUT_ITEMGAMEROLE = 133;

  public static final int LAYOUT_ITEMGAMEROLELIST = 134;

  public static final int LAYOUT_ITEMGAMESKILL = 135;

  public static final int LAYOUT_ITEMGAMEWEAPON = 136;

  public static final int LAYOUT_ITEMGAMEWEAPONLIST = 137;

  public static final int LAYOUT_ITEMGOLDGOODS = 138;

  public static final int LAYOUT_ITEMGROWTHTASK = 139;

  public static final int LAYOUT_ITEMHOMEENTRANCE = 140;

  public static final int LAYOUT_ITEMMANAGERLIST = 141;

  public static final int LAYOUT_ITEMMINECOMMENT = 142;

  /**
   * Value 143 for item_post_empty, unrelated to LAYOUT_POSTEMPTY (187). The two tags
   * "layout/item_post_empty_0" and "layout/post_empty_0" are not interchangeable.
   */
  public static final int LAYOUT_ITEMPOSTEMPTY = 143;

  public static final int LAYOUT_ITEMPUBLISHRECOMMENDTOPIC = 144;

  public static final int LAYOUT_ITEMPUBLISHTOPIC = 145;

  /**
   * 146 (item_reply_layout), 194 (reply_head_item), 195 (reply_item) and 196 (reply_layout) are
   * four independent entries. Each case checks only its own tag, for example
   * "layout/item_reply_layout_0" for 146.
   */
  public static final int LAYOUT_ITEMREPLYLAYOUT = 146;

  public static final int LAYOUT_ITEMSELECTBLOCK = 147;

  public static final int LAYOUT_ITEMSHOPHEAD = 148;

  /**
   * 149 and 150: item_space_bottom sorts first because it is a prefix of item_space_bottom_140.
   * The digits belong to the name, so the tag for 150 is "layout/item_space_bottom_140_0", with
   * "_0" after them.
   */
  public static final int LAYOUT_ITEMSPACEBOTTOM = 149;

  public static final int LAYOUT_ITEMSPACEBOTTOM140 = 150;

  public static final int LAYOUT_ITEMTRENDATTENTIONMOREIMG = 151;

  public static final int LAYOUT_ITEMTRENDNOTIFYHINTLAYOUT = 152;

  public static final int LAYOUT_LAYOUTCALENDARVIEW = 153;

  public static final int LAYOUT_LAYOUTCOMMENTIMAGEPREVIEW = 154;

  public static final int LAYOUT_LAYOUTCOMMONGAMEROLEDATA = 155;

  public static final int LAYOUT_LAYOUTLABELITEM = 156;

  public static final int LAYOUT_LAYOUTPOSTIMAGEPREVIEW = 157;

  public static final int LAYOUT_LAYOUTSHAREGAMEDATA = 158;

  public static final int LAYOUT_LAYOUTSHAREMYROLE = 159;

  public static final int LAYOUT_LAYOUTSHAREMYWEAPON = 160;

  /**
   * 161 and 162 cover the two sign-in reward layouts. "with_" sorts before "witho" because '_'
   * precedes 'o', which puts the with-reward layout first.
   */
  public static final int LAYOUT_LAYOUTSIGNINWITHGAMEREWARD = 161;

  public static final int LAYOUT_LAYOUTSIGNINWITHOUTGAMEREWARD = 162;

  public static final int LAYOUT_LOGOFLOWLAYOUT = 163;

  public static final int LAYOUT_LUCKYDRAWITEMVIEWMODEL = 164;

  public static final int LAYOUT_MINEFANSITEMVIEWMODEL = 165;

  public static final int LAYOUT_MINEFOLLOWITEMVIEWMODEL = 166;

  public static final int LAYOUT_MINEITEMVIEWMODEL = 167;

  public static final int LAYOUT_MODERATORCONTENTITEM = 168;

  public static final int LAYOUT_MODERATORITEMDUTYINNER = 169;

  /**
   * 170, 171 and 172 are three independent layouts with three binding classes; the trailing digit
   * is part of each layout name, not an index used by this class.
   */
  public static final int LAYOUT_MODERATORITEMTYPE1 = 170;

  public static final int LAYOUT_MODERATORITEMTYPE2 = 171;

  public static final int LAYOUT_MODERATORITEMTYPE3 = 172;

  /**
   * 173 and 174 (moderator_item_type_inner and its _duty variant) are separate from
   * LAYOUT_MODERATORITEMDUTYINNER (169) and LAYOUT_APPLYITEMTYPEINNERDUTY (55). All four have
   * distinct tags despite the shared words.
   */
  public static final int LAYOUT_MODERATORITEMTYPEINNER = 173;

  public static final int LAYOUT_MODERATORITEMTYPEINNERDUTY = 174;

  public static final int LAYOUT_MODERATORNAMEITEM = 175;

  public static final int LAYOUT_MULTIPLESTATUSNOLOGINVIEW = 176;

  public static final int LAYOUT_OFFITEMCLEANCOLLECT = 177;

  public static final int LAYOUT_OFFITEMCLEANWIKICOLLECT = 178;

  public static final int LAYOUT_OFFITEMONEHORIMG = 179;

  public static final int LAYOUT_OFFITEMONEVERIMG = 180;

  public static final int LAYOUT_OFFITEMTEXT = 181;

  public static final int LAYOUT_OFFITEMTHREEIMG = 182;

  public static final int LAYOUT_OFFITEMTWOIMG = 183;

  public static final int LAYOUT_OFFITEMVIDEO = 184;

  public static final int LAYOUT_OFFITEMWIKICOLLECT = 185;

  public static final int LAYOUT_POSTBODY = 186;

  public static final int LAYOUT_POSTEMPTY = 187;

  /**
   * 188 and 189: post_manager sorts before post_manager_layout because it is a prefix, and each
   * value selects its own binding class.
   */
  public static final int LAYOUT_POSTMANAGER = 188;

  public static final int LAYOUT_POSTMANAGERLAYOUT = 189;

  public static final int LAYOUT_POSTVIEWLAYOUT = 190;

  public static final int LAYOUT_RECEIVERECORDHEAD = 191;

  public static final int LAYOUT_RECEIVERECORDITEM = 192;

  public static final int LAYOUT_RECOMONDTOPICITEM = 193;

  public static final int LAYOUT_REPLYHEADITEM = 194;

  public static final int LAYOUT_REPLYITEM = 195;

  public static final int LAYOUT_REPLYLAYOUT = 196;

  public static final int LAYOUT_ROLEDATALAYOUT = 197;

  public static final int LAYOUT_ROLEITEMVIEWMODEL = 198;

  public static final int LAYOUT_SEARCHTOPICITEMVIEWMODEL = 199;

  public static final int LAYOUT_SEARCHUSERITEMVIEWMODEL = 200;

  public static final int LAYOUT_SIMPLEHOMEIMAGETITLELAYOUT = 201;

  public static final int LAYOUT_UPDATEHEADITEM = 202;

  public static final int LAYOUT_USEREXPERIENCERECORDITEM = 203;

  public static final int LAYOUT_VIEWCALENDARTITLE = 204;

  /**
   * Value 205 ends the run whose order follows the layout names; win_item_viewmodel sorts last
   * among them.
   */
  public static final int LAYOUT_WINITEMVIEWMODEL = 205;

  /**
   * From 206 to 212 the values no longer follow name order; activity_image_brow and
   * activity_sign_in would sort among the activity_* names. Lookups match exact keys and exact
   * case values, so this ordering changes no result.
   */
  public static final int LAYOUT_ACTIVITYIMAGEBROW = 206;

  /**
   * Value 207, distinct from LAYOUT_ACTIVITYSIGN (47); the tag test for this one requires
   * "layout/activity_sign_in_0".
   */
  public static final int LAYOUT_ACTIVITYSIGNIN = 207;

  public static final int LAYOUT_COMMENTDETAILRECYCLERVIEW = 208;

  public static final int LAYOUT_FRAGMENTPUBLISHACTION = 209;

  public static final int LAYOUT_ITEMVIEWPAGER = 210;

  public static final int LAYOUT_REPLYCONTENTEMOJIRECYCLERVIEW = 211;

  /**
   * Highest value, 212. It equals the number of constants and the initial capacity given to both
   * layout tables. A new layout would take 213 and would need a put below, a switch case and an
   * InnerLayoutIdLookup entry.
   */
  public static final int LAYOUT_REPLYHEADEMOJIRECYCLERVIEW = 212;

  /**
   * Keys are R.layout values and values are the LAYOUT_* numbers. Both getDataBinder overloads
   * read it, so any later put or removal changes which layouts they accept. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so the order of the puts below does not
   * affect lookups.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(212);

  static {
    // Runs once when the class is initialised, before any method can read the table. Each put adds
    // one key; if a key were already present, SparseIntArray.put would replace its value rather
    // than add a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
        // Where a key lands in the sorted array depends on its R.layout value, not on its place in
        // this list, so the alphabetical order here is for reading only.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ali_mall, LAYOUT_ACTIVITYALIMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_roles, LAYOUT_ACTIVITYALLROLES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_weapons, LAYOUT_ACTIVITYALLWEAPONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_creative, LAYOUT_ACTIVITYAPPLYCREATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_mall, LAYOUT_ACTIVITYAPPLYMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_talent, LAYOUT_ACTIVITYAPPLYTALENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse, LAYOUT_ACTIVITYBROWSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_publish_type, LAYOUT_ACTIVITYCHOOSEPUBLISHTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creative_score, LAYOUT_ACTIVITYCREATIVESCORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draft, LAYOUT_ACTIVITYDRAFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_nick_name, LAYOUT_ACTIVITYEDITNICKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_push_setting, LAYOUT_ACTIVITYGAMEPUSHSETTING);
        // Values 14 to 17 go to the four activity_gold_* layouts. "real" sorts before "record"
        // because 'a' precedes 'c', giving activity_gold_real 16 and activity_gold_record 17.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_draw, LAYOUT_ACTIVITYGOLDDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_mall, LAYOUT_ACTIVITYGOLDMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_real, LAYOUT_ACTIVITYGOLDREAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_record, LAYOUT_ACTIVITYGOLDRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_happen, LAYOUT_ACTIVITYHAPPEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_discu_area, LAYOUT_ACTIVITYHOMEDISCUAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level_system_hint, LAYOUT_ACTIVITYLEVELSYSTEMHINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_transit, LAYOUT_ACTIVITYLINKTRANSIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky_draw, LAYOUT_ACTIVITYLUCKYDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky_draw_rule, LAYOUT_ACTIVITYLUCKYDRAWRULE);
        // Worked entry: key R.layout.activity_main, value 26. getDataBinder reads 26 from here,
        // and the switch uses that value to choose ActivityMainBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_atten, LAYOUT_ACTIVITYMINEATTEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_fans, LAYOUT_ACTIVITYMINEFANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moderators, LAYOUT_ACTIVITYMODERATORS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_roles, LAYOUT_ACTIVITYMYROLES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_weapon, LAYOUT_ACTIVITYMYWEAPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_detail, LAYOUT_ACTIVITYPOSTDETAIL);
        // Separate key and value 33 for the skeleton layout, so activity_post_detail and its
        // skeleton go through separate cases and require separate tags.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_detail_skeleton, LAYOUT_ACTIVITYPOSTDETAILSKELETON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_child, LAYOUT_ACTIVITYPROFILECHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_child_post, LAYOUT_ACTIVITYPROFILECHILDPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply_list, LAYOUT_ACTIVITYREPLYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_role_author, LAYOUT_ACTIVITYROLEAUTHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_role_bind, LAYOUT_ACTIVITYROLEBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_role_manage, LAYOUT_ACTIVITYROLEMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_main, LAYOUT_ACTIVITYSEARCHMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_block, LAYOUT_ACTIVITYSELECTBLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_service_name, LAYOUT_ACTIVITYSELECTSERVICENAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_topic, LAYOUT_ACTIVITYSELECTTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sheet_music, LAYOUT_ACTIVITYSHEETMUSIC);
        // Stores 47 under activity_sign. activity_sign_in is added near the end of this block with
        // 207, and the two keys never share an entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_head, LAYOUT_ACTIVITYUPDATEHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_information, LAYOUT_ACTIVITYUPDATEINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_experience, LAYOUT_ACTIVITYUSEREXPERIENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_experience_record, LAYOUT_ACTIVITYUSEREXPERIENCERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_winners_list, LAYOUT_ACTIVITYWINNERSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_confirm_type_dialog, LAYOUT_APPLYCONFIRMTYPEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_item_type_inner_duty, LAYOUT_APPLYITEMTYPEINNERDUTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_stand_dialog, LAYOUT_APPLYSTANDDIALOG);
        // Three keys, three values (57, 58, 59). The hor and vertical variants are not derived
        // from the plain atten_item entry; each must be listed on its own.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.atten_item, LAYOUT_ATTENITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.atten_item_hor, LAYOUT_ATTENITEMHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.atten_item_vertical, LAYOUT_ATTENITEMVERTICAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browse_text_item, LAYOUT_BROWSETEXTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_comment_layout, LAYOUT_COMMENTCOMMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_head, LAYOUT_COMMENTHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_hot, LAYOUT_COMMENTHOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_img_layout, LAYOUT_COMMENTIMGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_item, LAYOUT_COMMENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_reply_layout, LAYOUT_COMMENTREPLYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_comment, LAYOUT_COMMONCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_insert_link, LAYOUT_COMMONINSERTLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_mzx_layout, LAYOUT_COMMONMZXLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.creative_dialog, LAYOUT_CREATIVEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange_mail, LAYOUT_DIALOGEXCHANGEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_in_instruction, LAYOUT_DIALOGSIGNININSTRUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_supplementary_sign_in, LAYOUT_DIALOGSUPPLEMENTARYSIGNIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discuss_area_filter_item, LAYOUT_DISCUSSAREAFILTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discuss_area_head, LAYOUT_DISCUSSAREAHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discuss_area_head_stagger, LAYOUT_DISCUSSAREAHEADSTAGGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discuss_area_staggered_item, LAYOUT_DISCUSSAREASTAGGEREDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.draft_text_item, LAYOUT_DRAFTTEXTITEM);
        // Value 80 for flow_layout_tv; without this put, getDataBinder would return null for that
        // layout even though its case and tag exist in the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flow_layout_tv, LAYOUT_FLOWLAYOUTTV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ali_mall_goods, LAYOUT_FRAGMENTALIMALLGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_weapons, LAYOUT_FRAGMENTALLWEAPONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_goods, LAYOUT_FRAGMENTAPPLYGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_pager, LAYOUT_FRAGMENTBASEPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_pager_topic, LAYOUT_FRAGMENTBASEPAGERTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discuss_area, LAYOUT_FRAGMENTDISCUSSAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draft, LAYOUT_FRAGMENTDRAFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_record, LAYOUT_FRAGMENTGOLDRECORD);
        // Key fragment_gold_record_item gets 91, one above fragment_gold_record's 90. The two
        // remain separate bindings with separate tags.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_record_item, LAYOUT_FRAGMENTGOLDRECORDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_head_list, LAYOUT_FRAGMENTHEADLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage_moderator_item, LAYOUT_FRAGMENTHOMEPAGEMODERATORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage_profile, LAYOUT_FRAGMENTHOMEPAGEPROFILE);
        // The skeleton key maps to 95, a value of its own, so
        // FragmentHomepageProfileSkeletonBindingImpl is chosen only for that layout id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage_profile_skeleton, LAYOUT_FRAGMENTHOMEPAGEPROFILESKELETON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage_role, LAYOUT_FRAGMENTHOMEPAGEROLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moderators, LAYOUT_FRAGMENTMODERATORS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_roles, LAYOUT_FRAGMENTMYROLES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_off_web_water, LAYOUT_FRAGMENTOFFWEBWATER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_official_water, LAYOUT_FRAGMENTOFFICIALWATER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_profile, LAYOUT_FRAGMENTPOSTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_post, LAYOUT_FRAGMENTPUBLISHPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward, LAYOUT_FRAGMENTREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_role_weapon, LAYOUT_FRAGMENTROLEWEAPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_post, LAYOUT_FRAGMENTSEARCHPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_pre, LAYOUT_FRAGMENTSEARCHPRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_topic, LAYOUT_FRAGMENTSEARCHTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_user, LAYOUT_FRAGMENTSEARCHUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_square, LAYOUT_FRAGMENTSQUARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_list, LAYOUT_FRAGMENTTOPICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trend, LAYOUT_FRAGMENTTREND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.happen_item_item, LAYOUT_HAPPENITEMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner_indicator_layout, LAYOUT_HOMEBANNERINDICATORLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizison_topic_item, LAYOUT_HORIZISONTOPICITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_look_msg, LAYOUT_INCLUDELOOKMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ali_mall_goods, LAYOUT_ITEMALIMALLGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_goods, LAYOUT_ITEMAPPLYGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_benefit_sign_in, LAYOUT_ITEMBENEFITSIGNIN);
        // Worked entry for the round trip: R.layout.item_black gives 121 here, case 121 accepts
        // "layout/item_black_0", and InnerLayoutIdLookup turns that tag back into
        // R.layout.item_black.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_black, LAYOUT_ITEMBLACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_cell, LAYOUT_ITEMCALENDARCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_forum, LAYOUT_ITEMCHOOSEFORUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_task, LAYOUT_ITEMDAILYTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_product, LAYOUT_ITEMDRAWPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_daily_notes, LAYOUT_ITEMGAMEDAILYNOTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_delegation_letter, LAYOUT_ITEMGAMEDELEGATIONLETTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_draft, LAYOUT_ITEMGAMEDRAFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_drama, LAYOUT_ITEMGAMEDRAMA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_immersive_drama, LAYOUT_ITEMGAMEIMMERSIVEDRAMA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_mi_jin, LAYOUT_ITEMGAMEMIJIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_origin, LAYOUT_ITEMGAMEORIGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_role, LAYOUT_ITEMGAMEROLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_role_list, LAYOUT_ITEMGAMEROLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_skill, LAYOUT_ITEMGAMESKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_weapon, LAYOUT_ITEMGAMEWEAPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_weapon_list, LAYOUT_ITEMGAMEWEAPONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_goods, LAYOUT_ITEMGOLDGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_growth_task, LAYOUT_ITEMGROWTHTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_entrance, LAYOUT_ITEMHOMEENTRANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manager_list, LAYOUT_ITEMMANAGERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_comment, LAYOUT_ITEMMINECOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_empty, LAYOUT_ITEMPOSTEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_recommend_topic, LAYOUT_ITEMPUBLISHRECOMMENDTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_topic, LAYOUT_ITEMPUBLISHTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_layout, LAYOUT_ITEMREPLYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_block, LAYOUT_ITEMSELECTBLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_head, LAYOUT_ITEMSHOPHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_space_bottom, LAYOUT_ITEMSPACEBOTTOM);
        // The "140" key maps to 150, while plain item_space_bottom maps to 149 on the line above;
        // the switch has a separate case and binding class for each.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_space_bottom_140, LAYOUT_ITEMSPACEBOTTOM140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_attention_more_img, LAYOUT_ITEMTRENDATTENTIONMOREIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_notify_hint_layout, LAYOUT_ITEMTRENDNOTIFYHINTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar_view, LAYOUT_LAYOUTCALENDARVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comment_image_preview, LAYOUT_LAYOUTCOMMENTIMAGEPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_game_role_data, LAYOUT_LAYOUTCOMMONGAMEROLEDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_label_item, LAYOUT_LAYOUTLABELITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_image_preview, LAYOUT_LAYOUTPOSTIMAGEPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_game_data, LAYOUT_LAYOUTSHAREGAMEDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_my_role, LAYOUT_LAYOUTSHAREMYROLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_my_weapon, LAYOUT_LAYOUTSHAREMYWEAPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_signin_with_game_reward, LAYOUT_LAYOUTSIGNINWITHGAMEREWARD);
        // Value 162 for the without-reward layout; the with-reward layout above takes 161, and
        // each has its own binding class.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_signin_without_game_reward, LAYOUT_LAYOUTSIGNINWITHOUTGAMEREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logo_flow_layout, LAYOUT_LOGOFLOWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lucky_draw_item_viewmodel, LAYOUT_LUCKYDRAWITEMVIEWMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fans_item_viewmodel, LAYOUT_MINEFANSITEMVIEWMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_follow_item_viewmodel, LAYOUT_MINEFOLLOWITEMVIEWMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_viewmodel, LAYOUT_MINEITEMVIEWMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moderator_content_item, LAYOUT_MODERATORCONTENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moderator_item_duty_inner, LAYOUT_MODERATORITEMDUTYINNER);
        // The three moderator_item_typeN keys map to 170, 171 and 172 in order, and each value
        // selects a distinct binding class in the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moderator_item_type1, LAYOUT_MODERATORITEMTYPE1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moderator_item_type2, LAYOUT_MODERATORITEMTYPE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moderator_item_type3, LAYOUT_MODERATORITEMTYPE3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moderator_item_type_inner, LAYOUT_MODERATORITEMTYPEINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moderator_item_type_inner_duty, LAYOUT_MODERATORITEMTYPEINNERDUTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moderator_name_item, LAYOUT_MODERATORNAMEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multiple_status_no_login_view, LAYOUT_MULTIPLESTATUSNOLOGINVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.off_item_clean_collect, LAYOUT_OFFITEMCLEANCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.off_item_clean_wiki_collect, LAYOUT_OFFITEMCLEANWIKICOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.off_item_onehor_img, LAYOUT_OFFITEMONEHORIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.off_item_onever_img, LAYOUT_OFFITEMONEVERIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.off_item_text, LAYOUT_OFFITEMTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.off_item_three_img, LAYOUT_OFFITEMTHREEIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.off_item_two_img, LAYOUT_OFFITEMTWOIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.off_item_video, LAYOUT_OFFITEMVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.off_item_wiki_collect, LAYOUT_OFFITEMWIKICOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_body, LAYOUT_POSTBODY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_empty, LAYOUT_POSTEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_manager, LAYOUT_POSTMANAGER);
        // post_manager_layout maps to 189, separate from post_manager's 188; a view from one
        // layout fails the other's tag test.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_manager_layout, LAYOUT_POSTMANAGERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_view_layout, LAYOUT_POSTVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receive_record_head, LAYOUT_RECEIVERECORDHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receive_record_item, LAYOUT_RECEIVERECORDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recomond_topic_item, LAYOUT_RECOMONDTOPICITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reply_head_item, LAYOUT_REPLYHEADITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reply_item, LAYOUT_REPLYITEM);
        // reply_layout maps to 196; reply_item (195) and item_reply_layout (146) are separate keys
        // elsewhere in this block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reply_layout, LAYOUT_REPLYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_data_layout, LAYOUT_ROLEDATALAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_item_viewmodel, LAYOUT_ROLEITEMVIEWMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_topic_item_viewmodel, LAYOUT_SEARCHTOPICITEMVIEWMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_user_item_viewmodel, LAYOUT_SEARCHUSERITEMVIEWMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_home_image_title_layout, LAYOUT_SIMPLEHOMEIMAGETITLELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_head_item, LAYOUT_UPDATEHEADITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_experience_record_item, LAYOUT_USEREXPERIENCERECORDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_title, LAYOUT_VIEWCALENDARTITLE);
        // Value 205 closes the name-ordered run. The seven puts after this line add the values 206
        // to 212.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.win_item_viewmodel, LAYOUT_WINITEMVIEWMODEL);
        // Value 206 for activity_image_brow. It is listed here rather than among the activity_*
        // keys, which does not matter, since lookup order follows the sorted keys.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_brow, LAYOUT_ACTIVITYIMAGEBROW);
        // Value 207 for activity_sign_in, kept apart from activity_sign's 47 by a separate key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_detail_recyclerview, LAYOUT_COMMENTDETAILRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_action, LAYOUT_FRAGMENTPUBLISHACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewpager, LAYOUT_ITEMVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reply_content_emoji_recyclerview, LAYOUT_REPLYCONTENTEMOJIRECYCLERVIEW);
        // Last of 212 puts; after it the table holds one entry for each LAYOUT_* constant,
        // matching the capacity of 212 it was created with.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reply_head_emoji_recyclerview, LAYOUT_REPLYHEADEMOJIRECYCLERVIEW);
  }

  /**
   * Builds the binding for a single root view. The layout id is turned into a local id; a
   * registered layout then needs a non-null root tag; and the matching case compares that tag with
   * the layout's one accepted string. Example: R.layout.item_black gives 121, and the tag
   * "layout/item_black_0" returns a new ItemBlackBindingImpl. Any other tag throws
   * IllegalArgumentException, and an id missing from the table returns null without the view being
   * read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key yields 0, which the next test treats as "not registered here". No exception is
    // raised for an unknown layout id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results are local ids. A layoutId that no put in the static block registered
    // skips the whole block and reaches the final return of null.
    if(localizedLayoutId > 0) {
      // The tag is read as an Object. Each case compares it through the literal's equals, so a tag
      // that is not a String fails every match and reaches that case's throw instead of causing a
      // ClassCastException.
      final Object tag = view.getTag();
      // Checked before the switch so a missing tag is reported as one RuntimeException for every
      // registered layout. Without it a null tag would still fail the equals test, but the call
      // would throw IllegalArgumentException with "Received: null" instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 212 values stored by the static block has a case, and every case either
      // returns or throws, so control leaves the switch only for a value the static block never
      // stored.
      switch(localizedLayoutId) {
        // Every case follows one pattern: compare the tag with the layout's "_0" string, construct
        // the BindingImpl with the same component and view on a match, and otherwise throw
        // IllegalArgumentException naming the layout and echoing the tag. Each layout accepts
        // exactly one tag string.
        case  LAYOUT_ACTIVITYAGREEMENT: {
          // The literal is the receiver of equals, so the null-safe order holds even if the
          // earlier null check were removed; a null tag would just fail the match.
          if ("layout/activity_agreement_0".equals(tag)) {
            // component and view are passed through unchanged. Each successful call constructs a
            // new binding object; nothing is cached or reused by this mapper.
            return new ActivityAgreementBindingImpl(component, view);
          }
          // String concatenation puts the tag's text into the message. Example: a view tagged
          // "layout/activity_main_0" passed with R.layout.activity_agreement fails with "The tag
          // for activity_agreement is invalid. Received: layout/activity_main_0".
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALIMALL: {
          if ("layout/activity_ali_mall_0".equals(tag)) {
            return new ActivityAliMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ali_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLROLES: {
          if ("layout/activity_all_roles_0".equals(tag)) {
            return new ActivityAllRolesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_roles is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLWEAPONS: {
          if ("layout/activity_all_weapons_0".equals(tag)) {
            return new ActivityAllWeaponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_weapons is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYCREATIVE: {
          if ("layout/activity_apply_creative_0".equals(tag)) {
            return new ActivityApplyCreativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_creative is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYMALL: {
          if ("layout/activity_apply_mall_0".equals(tag)) {
            return new ActivityApplyMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYTALENT: {
          if ("layout/activity_apply_talent_0".equals(tag)) {
            return new ActivityApplyTalentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_talent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSE: {
          if ("layout/activity_browse_0".equals(tag)) {
            return new ActivityBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEPUBLISHTYPE: {
          if ("layout/activity_choose_publish_type_0".equals(tag)) {
            return new ActivityChoosePublishTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_publish_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATIVESCORE: {
          if ("layout/activity_creative_score_0".equals(tag)) {
            return new ActivityCreativeScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creative_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAFT: {
          if ("layout/activity_draft_0".equals(tag)) {
            return new ActivityDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNICKNAME: {
          if ("layout/activity_edit_nick_name_0".equals(tag)) {
            return new ActivityEditNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEPUSHSETTING: {
          if ("layout/activity_game_push_setting_0".equals(tag)) {
            return new ActivityGamePushSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_push_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLDDRAW: {
          if ("layout/activity_gold_draw_0".equals(tag)) {
            return new ActivityGoldDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLDMALL: {
          if ("layout/activity_gold_mall_0".equals(tag)) {
            return new ActivityGoldMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLDREAL: {
          if ("layout/activity_gold_real_0".equals(tag)) {
            return new ActivityGoldRealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_real is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLDRECORD: {
          if ("layout/activity_gold_record_0".equals(tag)) {
            return new ActivityGoldRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHAPPEN: {
          if ("layout/activity_happen_0".equals(tag)) {
            return new ActivityHappenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_happen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEDISCUAREA: {
          if ("layout/activity_home_discu_area_0".equals(tag)) {
            return new ActivityHomeDiscuAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_discu_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATION: {
          if ("layout/activity_information_0".equals(tag)) {
            return new ActivityInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEVELSYSTEMHINT: {
          if ("layout/activity_level_system_hint_0".equals(tag)) {
            return new ActivityLevelSystemHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_level_system_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKTRANSIT: {
          if ("layout/activity_link_transit_0".equals(tag)) {
            return new ActivityLinkTransitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_link_transit is invalid. Received: " + tag);
        }
        // Case 23: the login layout's only accepted tag is "layout/activity_login_0". A tag from
        // any other layout reaches the throw below, even if that layout is itself registered.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLUCKYDRAW: {
          if ("layout/activity_lucky_draw_0".equals(tag)) {
            return new ActivityLuckyDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lucky_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLUCKYDRAWRULE: {
          if ("layout/activity_lucky_draw_rule_0".equals(tag)) {
            return new ActivityLuckyDrawRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lucky_draw_rule is invalid. Received: " + tag);
        }
        // Case 26, the worked example for activity_main. The layout id resolves here, and the tag
        // "layout/activity_main_0" returns an ActivityMainBindingImpl.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEATTEN: {
          if ("layout/activity_mine_atten_0".equals(tag)) {
            return new ActivityMineAttenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_atten is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEFANS: {
          if ("layout/activity_mine_fans_0".equals(tag)) {
            return new ActivityMineFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODERATORS: {
          if ("layout/activity_moderators_0".equals(tag)) {
            return new ActivityModeratorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moderators is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYROLES: {
          if ("layout/activity_my_roles_0".equals(tag)) {
            return new ActivityMyRolesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_roles is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWEAPON: {
          if ("layout/activity_my_weapon_0".equals(tag)) {
            return new ActivityMyWeaponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_weapon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTDETAIL: {
          if ("layout/activity_post_detail_0".equals(tag)) {
            return new ActivityPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_detail is invalid. Received: " + tag);
        }
        // Case 33 accepts only the skeleton's own tag. A view tagged
        // "layout/activity_post_detail_0" passed with the skeleton layout id throws here rather
        // than being bound as the plain post detail.
        case  LAYOUT_ACTIVITYPOSTDETAILSKELETON: {
          if ("layout/activity_post_detail_skeleton_0".equals(tag)) {
            return new ActivityPostDetailSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_detail_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILECHILD: {
          if ("layout/activity_profile_child_0".equals(tag)) {
            return new ActivityProfileChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILECHILDPOST: {
          if ("layout/activity_profile_child_post_0".equals(tag)) {
            return new ActivityProfileChildPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_child_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISH: {
          if ("layout/activity_publish_0".equals(tag)) {
            return new ActivityPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLYLIST: {
          if ("layout/activity_reply_list_0".equals(tag)) {
            return new ActivityReplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reply_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLEAUTHOR: {
          if ("layout/activity_role_author_0".equals(tag)) {
            return new ActivityRoleAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_role_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLEBIND: {
          if ("layout/activity_role_bind_0".equals(tag)) {
            return new ActivityRoleBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_role_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLEMANAGE: {
          if ("layout/activity_role_manage_0".equals(tag)) {
            return new ActivityRoleManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_role_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHMAIN: {
          if ("layout/activity_search_main_0".equals(tag)) {
            return new ActivitySearchMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTBLOCK: {
          if ("layout/activity_select_block_0".equals(tag)) {
            return new ActivitySelectBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSERVICENAME: {
          if ("layout/activity_select_service_name_0".equals(tag)) {
            return new ActivitySelectServiceNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_service_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTOPIC: {
          if ("layout/activity_select_topic_0".equals(tag)) {
            return new ActivitySelectTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHEETMUSIC: {
          if ("layout/activity_sheet_music_0".equals(tag)) {
            return new ActivitySheetMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sheet_music is invalid. Received: " + tag);
        }
        // Case 47 uses exact equality, so "layout/activity_sign_in_0" is rejected here. That tag
        // is accepted only by case 207, under R.layout.activity_sign_in.
        case  LAYOUT_ACTIVITYSIGN: {
          if ("layout/activity_sign_0".equals(tag)) {
            return new ActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEHEAD: {
          if ("layout/activity_update_head_0".equals(tag)) {
            return new ActivityUpdateHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEINFORMATION: {
          if ("layout/activity_update_information_0".equals(tag)) {
            return new ActivityUpdateInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEREXPERIENCE: {
          if ("layout/activity_user_experience_0".equals(tag)) {
            return new ActivityUserExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEREXPERIENCERECORD: {
          if ("layout/activity_user_experience_record_0".equals(tag)) {
            return new ActivityUserExperienceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_experience_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWINNERSLIST: {
          if ("layout/activity_winners_list_0".equals(tag)) {
            return new ActivityWinnersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_winners_list is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLYCONFIRMTYPEDIALOG: {
          if ("layout/apply_confirm_type_dialog_0".equals(tag)) {
            return new ApplyConfirmTypeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apply_confirm_type_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLYITEMTYPEINNERDUTY: {
          if ("layout/apply_item_type_inner_duty_0".equals(tag)) {
            return new ApplyItemTypeInnerDutyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apply_item_type_inner_duty is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLYSTANDDIALOG: {
          if ("layout/apply_stand_dialog_0".equals(tag)) {
            return new ApplyStandDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apply_stand_dialog is invalid. Received: " + tag);
        }
        // Cases 57, 58 and 59 each check a different string. "layout/atten_item_hor_0" passed with
        // R.layout.atten_item fails this test because equals compares whole strings.
        case  LAYOUT_ATTENITEM: {
          if ("layout/atten_item_0".equals(tag)) {
            return new AttenItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for atten_item is invalid. Received: " + tag);
        }
        // Case 58 requires the "_hor" tag and builds AttenItemHorBindingImpl; the plain and
        // vertical variants are rejected here.
        case  LAYOUT_ATTENITEMHOR: {
          if ("layout/atten_item_hor_0".equals(tag)) {
            return new AttenItemHorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for atten_item_hor is invalid. Received: " + tag);
        }
        // Case 59 requires the "_vertical" tag and builds AttenItemVerticalBindingImpl.
        case  LAYOUT_ATTENITEMVERTICAL: {
          if ("layout/atten_item_vertical_0".equals(tag)) {
            return new AttenItemVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for atten_item_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_BROWSETEXTITEM: {
          if ("layout/browse_text_item_0".equals(tag)) {
            return new BrowseTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browse_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTCOMMENTLAYOUT: {
          if ("layout/comment_comment_layout_0".equals(tag)) {
            return new CommentCommentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_comment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTHEAD: {
          if ("layout/comment_head_0".equals(tag)) {
            return new CommentHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_head is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTHOT: {
          if ("layout/comment_hot_0".equals(tag)) {
            return new CommentHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTIMGLAYOUT: {
          if ("layout/comment_img_layout_0".equals(tag)) {
            return new CommentImgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_img_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTITEM: {
          if ("layout/comment_item_0".equals(tag)) {
            return new CommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTREPLYLAYOUT: {
          if ("layout/comment_reply_layout_0".equals(tag)) {
            return new CommentReplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_reply_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCOMMENT: {
          if ("layout/common_comment_0".equals(tag)) {
            return new CommonCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONINSERTLINK: {
          if ("layout/common_insert_link_0".equals(tag)) {
            return new CommonInsertLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_insert_link is invalid. Received: " + tag);
        }
        // Case 69 checks "layout/common_mzx_layout_0" and builds CommonMzxLayoutBindingImpl,
        // matching the pairing set up in the static block.
        case  LAYOUT_COMMONMZXLAYOUT: {
          if ("layout/common_mzx_layout_0".equals(tag)) {
            return new CommonMzxLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_mzx_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATIVEDIALOG: {
          if ("layout/creative_dialog_0".equals(tag)) {
            return new CreativeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for creative_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXCHANGEMAIL: {
          if ("layout/dialog_exchange_mail_0".equals(tag)) {
            return new DialogExchangeMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exchange_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNININSTRUCTION: {
          if ("layout/dialog_sign_in_instruction_0".equals(tag)) {
            return new DialogSignInInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_in_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUPPLEMENTARYSIGNIN: {
          if ("layout/dialog_supplementary_sign_in_0".equals(tag)) {
            return new DialogSupplementarySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_supplementary_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCUSSAREAFILTERITEM: {
          if ("layout/discuss_area_filter_item_0".equals(tag)) {
            return new DiscussAreaFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discuss_area_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCUSSAREAHEAD: {
          if ("layout/discuss_area_head_0".equals(tag)) {
            return new DiscussAreaHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discuss_area_head is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCUSSAREAHEADSTAGGER: {
          if ("layout/discuss_area_head_stagger_0".equals(tag)) {
            return new DiscussAreaHeadStaggerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discuss_area_head_stagger is invalid. Received: " + tag);
        }
        // Case 78 for discuss_area_staggered_item. It is separate from case 77
        // (discuss_area_head_stagger), and the two tags differ in more than a suffix.
        case  LAYOUT_DISCUSSAREASTAGGEREDITEM: {
          if ("layout/discuss_area_staggered_item_0".equals(tag)) {
            return new DiscussAreaStaggeredItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discuss_area_staggered_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAFTTEXTITEM: {
          if ("layout/draft_text_item_0".equals(tag)) {
            return new DraftTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for draft_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOWLAYOUTTV: {
          if ("layout/flow_layout_tv_0".equals(tag)) {
            return new FlowLayoutTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flow_layout_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALIMALLGOODS: {
          if ("layout/fragment_ali_mall_goods_0".equals(tag)) {
            return new FragmentAliMallGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ali_mall_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLWEAPONS: {
          if ("layout/fragment_all_weapons_0".equals(tag)) {
            return new FragmentAllWeaponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_weapons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYGOODS: {
          if ("layout/fragment_apply_goods_0".equals(tag)) {
            return new FragmentApplyGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_goods is invalid. Received: " + tag);
        }
        // Cases 84 and 85 separate fragment_base_pager from fragment_base_pager_topic; the longer
        // tag cannot satisfy the shorter one's equals test.
        case  LAYOUT_FRAGMENTBASEPAGER: {
          if ("layout/fragment_base_pager_0".equals(tag)) {
            return new FragmentBasePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEPAGERTOPIC: {
          if ("layout/fragment_base_pager_topic_0".equals(tag)) {
            return new FragmentBasePagerTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_pager_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECT: {
          if ("layout/fragment_collect_0".equals(tag)) {
            return new FragmentCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCUSSAREA: {
          if ("layout/fragment_discuss_area_0".equals(tag)) {
            return new FragmentDiscussAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discuss_area is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAFT: {
          if ("layout/fragment_draft_0".equals(tag)) {
            return new FragmentDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLDRECORD: {
          if ("layout/fragment_gold_record_0".equals(tag)) {
            return new FragmentGoldRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_record is invalid. Received: " + tag);
        }
        // Case 91 for fragment_gold_record_item, separate from case 90's fragment_gold_record;
        // each builds its own binding class.
        case  LAYOUT_FRAGMENTGOLDRECORDITEM: {
          if ("layout/fragment_gold_record_item_0".equals(tag)) {
            return new FragmentGoldRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEADLIST: {
          if ("layout/fragment_head_list_0".equals(tag)) {
            return new FragmentHeadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_head_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGEMODERATORITEM: {
          if ("layout/fragment_homepage_moderator_item_0".equals(tag)) {
            return new FragmentHomepageModeratorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage_moderator_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGEPROFILE: {
          if ("layout/fragment_homepage_profile_0".equals(tag)) {
            return new FragmentHomepageProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage_profile is invalid. Received: " + tag);
        }
        // Case 95 builds FragmentHomepageProfileSkeletonBindingImpl only for the skeleton tag; the
        // non-skeleton profile tag throws here.
        case  LAYOUT_FRAGMENTHOMEPAGEPROFILESKELETON: {
          if ("layout/fragment_homepage_profile_skeleton_0".equals(tag)) {
            return new FragmentHomepageProfileSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage_profile_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGEROLE: {
          if ("layout/fragment_homepage_role_0".equals(tag)) {
            return new FragmentHomepageRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage_role is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODERATORS: {
          if ("layout/fragment_moderators_0".equals(tag)) {
            return new FragmentModeratorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_moderators is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYROLES: {
          if ("layout/fragment_my_roles_0".equals(tag)) {
            return new FragmentMyRolesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_roles is invalid. Received: " + tag);
        }
        // Case 99 for fragment_off_web_water. Case 100 follows for fragment_official_water, and
        // neither accepts the other's tag.
        case  LAYOUT_FRAGMENTOFFWEBWATER: {
          if ("layout/fragment_off_web_water_0".equals(tag)) {
            return new FragmentOffWebWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_off_web_water is invalid. Received: " + tag);
        }
        // Case 100's tag contains "official" where case 99's contains "off_web", so the two
        // strings never compare equal.
        case  LAYOUT_FRAGMENTOFFICIALWATER: {
          if ("layout/fragment_official_water_0".equals(tag)) {
            return new FragmentOfficialWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_official_water is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTPROFILE: {
          if ("layout/fragment_post_profile_0".equals(tag)) {
            return new FragmentPostProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLISHPOST: {
          if ("layout/fragment_publish_post_0".equals(tag)) {
            return new FragmentPublishPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARD: {
          if ("layout/fragment_reward_0".equals(tag)) {
            return new FragmentRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROLEWEAPON: {
          if ("layout/fragment_role_weapon_0".equals(tag)) {
            return new FragmentRoleWeaponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_role_weapon is invalid. Received: " + tag);
        }
        // Cases 106 to 110 cover the five search fragments. Each accepts only its own
        // fragment_search_* tag, so a view can be bound only under the layout id it was inflated
        // from.
        case  LAYOUT_FRAGMENTSEARCHPOST: {
          if ("layout/fragment_search_post_0".equals(tag)) {
            return new FragmentSearchPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHPRE: {
          if ("layout/fragment_search_pre_0".equals(tag)) {
            return new FragmentSearchPreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_pre is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHTOPIC: {
          if ("layout/fragment_search_topic_0".equals(tag)) {
            return new FragmentSearchTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHUSER: {
          if ("layout/fragment_search_user_0".equals(tag)) {
            return new FragmentSearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSQUARE: {
          if ("layout/fragment_square_0".equals(tag)) {
            return new FragmentSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICLIST: {
          if ("layout/fragment_topic_list_0".equals(tag)) {
            return new FragmentTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTREND: {
          if ("layout/fragment_trend_0".equals(tag)) {
            return new FragmentTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trend is invalid. Received: " + tag);
        }
        // Case 114 requires the tag "layout/happen_item_item_0" with the repeated word intact; a
        // tag of "layout/happen_item_0" would fail here.
        case  LAYOUT_HAPPENITEMITEM: {
          if ("layout/happen_item_item_0".equals(tag)) {
            return new HappenItemItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for happen_item_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBANNERINDICATORLAYOUT: {
          if ("layout/home_banner_indicator_layout_0".equals(tag)) {
            return new HomeBannerIndicatorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_banner_indicator_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HORIZISONTOPICITEM: {
          if ("layout/horizison_topic_item_0".equals(tag)) {
            return new HorizisonTopicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizison_topic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELOOKMSG: {
          if ("layout/include_look_msg_0".equals(tag)) {
            return new IncludeLookMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_look_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALIMALLGOODS: {
          if ("layout/item_ali_mall_goods_0".equals(tag)) {
            return new ItemAliMallGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ali_mall_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLYGOODS: {
          if ("layout/item_apply_goods_0".equals(tag)) {
            return new ItemApplyGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBENEFITSIGNIN: {
          if ("layout/item_benefit_sign_in_0".equals(tag)) {
            return new ItemBenefitSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_benefit_sign_in is invalid. Received: " + tag);
        }
        // Case 121, the worked example above: "layout/item_black_0" returns an
        // ItemBlackBindingImpl, and anything else throws with the received tag in the message.
        case  LAYOUT_ITEMBLACK: {
          if ("layout/item_black_0".equals(tag)) {
            return new ItemBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_black is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDARCELL: {
          if ("layout/item_calendar_cell_0".equals(tag)) {
            return new ItemCalendarCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEFORUM: {
          if ("layout/item_choose_forum_0".equals(tag)) {
            return new ItemChooseForumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_forum is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAILYTASK: {
          if ("layout/item_daily_task_0".equals(tag)) {
            return new ItemDailyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWPRODUCT: {
          if ("layout/item_draw_product_0".equals(tag)) {
            return new ItemDrawProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draw_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEDAILYNOTES: {
          if ("layout/item_game_daily_notes_0".equals(tag)) {
            return new ItemGameDailyNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_daily_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEDELEGATIONLETTER: {
          if ("layout/item_game_delegation_letter_0".equals(tag)) {
            return new ItemGameDelegationLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_delegation_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEDRAFT: {
          if ("layout/item_game_draft_0".equals(tag)) {
            return new ItemGameDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEDRAMA: {
          if ("layout/item_game_drama_0".equals(tag)) {
            return new ItemGameDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_drama is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEIMMERSIVEDRAMA: {
          if ("layout/item_game_immersive_drama_0".equals(tag)) {
            return new ItemGameImmersiveDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_immersive_drama is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEMIJIN: {
          if ("layout/item_game_mi_jin_0".equals(tag)) {
            return new ItemGameMiJinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_mi_jin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEORIGIN: {
          if ("layout/item_game_origin_0".equals(tag)) {
            return new ItemGameOriginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_origin is invalid. Received: " + tag);
        }
        // Case 133 for item_game_role. The list variant is handled by case 134 with its own tag
        // and class, and is never reached from here.
        case  LAYOUT_ITEMGAMEROLE: {
          if ("layout/item_game_role_0".equals(tag)) {
            return new ItemGameRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEROLELIST: {
          if ("layout/item_game_role_list_0".equals(tag)) {
            return new ItemGameRoleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_role_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMESKILL: {
          if ("layout/item_game_skill_0".equals(tag)) {
            return new ItemGameSkillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_skill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEWEAPON: {
          if ("layout/item_game_weapon_0".equals(tag)) {
            return new ItemGameWeaponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_weapon is invalid. Received: " + tag);
        }
        // Case 137 for item_game_weapon_list, separate from case 136's item_game_weapon.
        case  LAYOUT_ITEMGAMEWEAPONLIST: {
          if ("layout/item_game_weapon_list_0".equals(tag)) {
            return new ItemGameWeaponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_weapon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOLDGOODS: {
          if ("layout/item_gold_goods_0".equals(tag)) {
            return new ItemGoldGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gold_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROWTHTASK: {
          if ("layout/item_growth_task_0".equals(tag)) {
            return new ItemGrowthTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_growth_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEENTRANCE: {
          if ("layout/item_home_entrance_0".equals(tag)) {
            return new ItemHomeEntranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_entrance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGERLIST: {
          if ("layout/item_manager_list_0".equals(tag)) {
            return new ItemManagerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manager_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINECOMMENT: {
          if ("layout/item_mine_comment_0".equals(tag)) {
            return new ItemMineCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_comment is invalid. Received: " + tag);
        }
        // Case 143 for item_post_empty. The tag "layout/post_empty_0", accepted by case 187, fails
        // here.
        case  LAYOUT_ITEMPOSTEMPTY: {
          if ("layout/item_post_empty_0".equals(tag)) {
            return new ItemPostEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBLISHRECOMMENDTOPIC: {
          if ("layout/item_publish_recommend_topic_0".equals(tag)) {
            return new ItemPublishRecommendTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_recommend_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBLISHTOPIC: {
          if ("layout/item_publish_topic_0".equals(tag)) {
            return new ItemPublishTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_topic is invalid. Received: " + tag);
        }
        // Case 146 checks "layout/item_reply_layout_0"; the reply_layout and reply_item tags,
        // handled by cases 196 and 195, are rejected.
        case  LAYOUT_ITEMREPLYLAYOUT: {
          if ("layout/item_reply_layout_0".equals(tag)) {
            return new ItemReplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reply_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTBLOCK: {
          if ("layout/item_select_block_0".equals(tag)) {
            return new ItemSelectBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPHEAD: {
          if ("layout/item_shop_head_0".equals(tag)) {
            return new ItemShopHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_head is invalid. Received: " + tag);
        }
        // Case 149 for plain item_space_bottom. A view tagged "layout/item_space_bottom_140_0"
        // fails this equals test and must be bound with the 140 layout id instead.
        case  LAYOUT_ITEMSPACEBOTTOM: {
          if ("layout/item_space_bottom_0".equals(tag)) {
            return new ItemSpaceBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_space_bottom is invalid. Received: " + tag);
        }
        // Case 150's tag places "_140" before the "_0" suffix, following the same rule of layout
        // name plus "_0" as every other case.
        case  LAYOUT_ITEMSPACEBOTTOM140: {
          if ("layout/item_space_bottom_140_0".equals(tag)) {
            // The class name keeps the digits as written in the layout name:
            // ItemSpaceBottom140BindingImpl.
            return new ItemSpaceBottom140BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_space_bottom_140 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDATTENTIONMOREIMG: {
          if ("layout/item_trend_attention_more_img_0".equals(tag)) {
            return new ItemTrendAttentionMoreImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trend_attention_more_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDNOTIFYHINTLAYOUT: {
          if ("layout/item_trend_notify_hint_layout_0".equals(tag)) {
            return new ItemTrendNotifyHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trend_notify_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCALENDARVIEW: {
          if ("layout/layout_calendar_view_0".equals(tag)) {
            return new LayoutCalendarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_calendar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMENTIMAGEPREVIEW: {
          if ("layout/layout_comment_image_preview_0".equals(tag)) {
            return new LayoutCommentImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_comment_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONGAMEROLEDATA: {
          if ("layout/layout_common_game_role_data_0".equals(tag)) {
            return new LayoutCommonGameRoleDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_game_role_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLABELITEM: {
          if ("layout/layout_label_item_0".equals(tag)) {
            return new LayoutLabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_label_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSTIMAGEPREVIEW: {
          if ("layout/layout_post_image_preview_0".equals(tag)) {
            return new LayoutPostImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_post_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHAREGAMEDATA: {
          if ("layout/layout_share_game_data_0".equals(tag)) {
            return new LayoutShareGameDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_share_game_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHAREMYROLE: {
          if ("layout/layout_share_my_role_0".equals(tag)) {
            return new LayoutShareMyRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_share_my_role is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHAREMYWEAPON: {
          if ("layout/layout_share_my_weapon_0".equals(tag)) {
            return new LayoutShareMyWeaponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_share_my_weapon is invalid. Received: " + tag);
        }
        // Case 161 for the with-reward sign-in layout. A tag from the without-reward layout fails
        // here because the two strings differ in "with_" versus "without_".
        case  LAYOUT_LAYOUTSIGNINWITHGAMEREWARD: {
          if ("layout/layout_signin_with_game_reward_0".equals(tag)) {
            return new LayoutSigninWithGameRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_signin_with_game_reward is invalid. Received: " + tag);
        }
        // Case 162 accepts only the without-reward tag and builds
        // LayoutSigninWithoutGameRewardBindingImpl.
        case  LAYOUT_LAYOUTSIGNINWITHOUTGAMEREWARD: {
          if ("layout/layout_signin_without_game_reward_0".equals(tag)) {
            return new LayoutSigninWithoutGameRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_signin_without_game_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGOFLOWLAYOUT: {
          if ("layout/logo_flow_layout_0".equals(tag)) {
            return new LogoFlowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logo_flow_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LUCKYDRAWITEMVIEWMODEL: {
          if ("layout/lucky_draw_item_viewmodel_0".equals(tag)) {
            return new LuckyDrawItemViewmodelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lucky_draw_item_viewmodel is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFANSITEMVIEWMODEL: {
          if ("layout/mine_fans_item_viewmodel_0".equals(tag)) {
            return new MineFansItemViewmodelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fans_item_viewmodel is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFOLLOWITEMVIEWMODEL: {
          if ("layout/mine_follow_item_viewmodel_0".equals(tag)) {
            return new MineFollowItemViewmodelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_follow_item_viewmodel is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMVIEWMODEL: {
          if ("layout/mine_item_viewmodel_0".equals(tag)) {
            return new MineItemViewmodelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_viewmodel is invalid. Received: " + tag);
        }
        case  LAYOUT_MODERATORCONTENTITEM: {
          if ("layout/moderator_content_item_0".equals(tag)) {
            return new ModeratorContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moderator_content_item is invalid. Received: " + tag);
        }
        // Case 169 for moderator_item_duty_inner, unrelated to case 174's
        // moderator_item_type_inner_duty and case 55's apply_item_type_inner_duty despite the
        // shared words.
        case  LAYOUT_MODERATORITEMDUTYINNER: {
          if ("layout/moderator_item_duty_inner_0".equals(tag)) {
            return new ModeratorItemDutyInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moderator_item_duty_inner is invalid. Received: " + tag);
        }
        // Cases 170, 171 and 172 differ only by the digit inside the tag, and each builds a
        // different class, ModeratorItemType1 to ModeratorItemType3.
        case  LAYOUT_MODERATORITEMTYPE1: {
          if ("layout/moderator_item_type1_0".equals(tag)) {
            return new ModeratorItemType1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moderator_item_type1 is invalid. Received: " + tag);
        }
        case  LAYOUT_MODERATORITEMTYPE2: {
          if ("layout/moderator_item_type2_0".equals(tag)) {
            return new ModeratorItemType2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moderator_item_type2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MODERATORITEMTYPE3: {
          if ("layout/moderator_item_type3_0".equals(tag)) {
            return new ModeratorItemType3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moderator_item_type3 is invalid. Received: " + tag);
        }
        // Case 173 for moderator_item_type_inner. The "_duty" variant's tag is longer and fails
        // this equals test.
        case  LAYOUT_MODERATORITEMTYPEINNER: {
          if ("layout/moderator_item_type_inner_0".equals(tag)) {
            return new ModeratorItemTypeInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moderator_item_type_inner is invalid. Received: " + tag);
        }
        // Case 174 requires the full "_inner_duty" tag and builds
        // ModeratorItemTypeInnerDutyBindingImpl.
        case  LAYOUT_MODERATORITEMTYPEINNERDUTY: {
          if ("layout/moderator_item_type_inner_duty_0".equals(tag)) {
            return new ModeratorItemTypeInnerDutyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moderator_item_type_inner_duty is invalid. Received: " + tag);
        }
        case  LAYOUT_MODERATORNAMEITEM: {
          if ("layout/moderator_name_item_0".equals(tag)) {
            return new ModeratorNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for moderator_name_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIPLESTATUSNOLOGINVIEW: {
          if ("layout/multiple_status_no_login_view_0".equals(tag)) {
            return new MultipleStatusNoLoginViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multiple_status_no_login_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFITEMCLEANCOLLECT: {
          if ("layout/off_item_clean_collect_0".equals(tag)) {
            return new OffItemCleanCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for off_item_clean_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFITEMCLEANWIKICOLLECT: {
          if ("layout/off_item_clean_wiki_collect_0".equals(tag)) {
            return new OffItemCleanWikiCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for off_item_clean_wiki_collect is invalid. Received: " + tag);
        }
        // Cases 179 and 180 check "onehor" and "onever" tags, names used as they stand. They
        // differ in one letter and each builds its own binding class.
        case  LAYOUT_OFFITEMONEHORIMG: {
          if ("layout/off_item_onehor_img_0".equals(tag)) {
            return new OffItemOnehorImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for off_item_onehor_img is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFITEMONEVERIMG: {
          if ("layout/off_item_onever_img_0".equals(tag)) {
            return new OffItemOneverImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for off_item_onever_img is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFITEMTEXT: {
          if ("layout/off_item_text_0".equals(tag)) {
            return new OffItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for off_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFITEMTHREEIMG: {
          if ("layout/off_item_three_img_0".equals(tag)) {
            return new OffItemThreeImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for off_item_three_img is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFITEMTWOIMG: {
          if ("layout/off_item_two_img_0".equals(tag)) {
            return new OffItemTwoImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for off_item_two_img is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFITEMVIDEO: {
          if ("layout/off_item_video_0".equals(tag)) {
            return new OffItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for off_item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFITEMWIKICOLLECT: {
          if ("layout/off_item_wiki_collect_0".equals(tag)) {
            return new OffItemWikiCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for off_item_wiki_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTBODY: {
          if ("layout/post_body_0".equals(tag)) {
            return new PostBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_body is invalid. Received: " + tag);
        }
        // Case 187 for post_empty. The item_post_empty tag from case 143 is rejected here.
        case  LAYOUT_POSTEMPTY: {
          if ("layout/post_empty_0".equals(tag)) {
            return new PostEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_empty is invalid. Received: " + tag);
        }
        // Case 188 for post_manager. A tag from post_manager_layout, handled by case 189, fails
        // this exact comparison.
        case  LAYOUT_POSTMANAGER: {
          if ("layout/post_manager_0".equals(tag)) {
            return new PostManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_manager is invalid. Received: " + tag);
        }
        // Case 189 requires "layout/post_manager_layout_0" and builds
        // PostManagerLayoutBindingImpl.
        case  LAYOUT_POSTMANAGERLAYOUT: {
          if ("layout/post_manager_layout_0".equals(tag)) {
            return new PostManagerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_manager_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTVIEWLAYOUT: {
          if ("layout/post_view_layout_0".equals(tag)) {
            return new PostViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIVERECORDHEAD: {
          if ("layout/receive_record_head_0".equals(tag)) {
            return new ReceiveRecordHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receive_record_head is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIVERECORDITEM: {
          if ("layout/receive_record_item_0".equals(tag)) {
            return new ReceiveRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receive_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMONDTOPICITEM: {
          if ("layout/recomond_topic_item_0".equals(tag)) {
            return new RecomondTopicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recomond_topic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLYHEADITEM: {
          if ("layout/reply_head_item_0".equals(tag)) {
            return new ReplyHeadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reply_head_item is invalid. Received: " + tag);
        }
        // Case 195 for reply_item. Cases 194 (reply_head_item) and 196 (reply_layout) each check
        // their own tags.
        case  LAYOUT_REPLYITEM: {
          if ("layout/reply_item_0".equals(tag)) {
            return new ReplyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reply_item is invalid. Received: " + tag);
        }
        // Case 196 for reply_layout; a view from item_reply_layout must come with that layout's id
        // and reaches case 146 instead.
        case  LAYOUT_REPLYLAYOUT: {
          if ("layout/reply_layout_0".equals(tag)) {
            return new ReplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reply_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEDATALAYOUT: {
          if ("layout/role_data_layout_0".equals(tag)) {
            return new RoleDataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_data_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEITEMVIEWMODEL: {
          if ("layout/role_item_viewmodel_0".equals(tag)) {
            return new RoleItemViewmodelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_item_viewmodel is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHTOPICITEMVIEWMODEL: {
          if ("layout/search_topic_item_viewmodel_0".equals(tag)) {
            return new SearchTopicItemViewmodelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_topic_item_viewmodel is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHUSERITEMVIEWMODEL: {
          if ("layout/search_user_item_viewmodel_0".equals(tag)) {
            return new SearchUserItemViewmodelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_user_item_viewmodel is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEHOMEIMAGETITLELAYOUT: {
          if ("layout/simple_home_image_title_layout_0".equals(tag)) {
            return new SimpleHomeImageTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_home_image_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEHEADITEM: {
          if ("layout/update_head_item_0".equals(tag)) {
            return new UpdateHeadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_head_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USEREXPERIENCERECORDITEM: {
          if ("layout/user_experience_record_item_0".equals(tag)) {
            return new UserExperienceRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_experience_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCALENDARTITLE: {
          if ("layout/view_calendar_title_0".equals(tag)) {
            return new ViewCalendarTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_calendar_title is invalid. Received: " + tag);
        }
        // Case 205 ends the name-ordered run; the remaining seven cases handle the values 206 to
        // 212.
        case  LAYOUT_WINITEMVIEWMODEL: {
          if ("layout/win_item_viewmodel_0".equals(tag)) {
            return new WinItemViewmodelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for win_item_viewmodel is invalid. Received: " + tag);
        }
        // Case 206 for activity_image_brow. Its place in the switch has no effect on matching,
        // since Java selects the case by value.
        case  LAYOUT_ACTIVITYIMAGEBROW: {
          if ("layout/activity_image_brow_0".equals(tag)) {
            return new ActivityImageBrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_brow is invalid. Received: " + tag);
        }
        // Case 207 accepts only "layout/activity_sign_in_0", the counterpart of case 47's narrower
        // activity_sign check.
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTDETAILRECYCLERVIEW: {
          if ("layout/comment_detail_recyclerview_0".equals(tag)) {
            return new CommentDetailRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_detail_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLISHACTION: {
          if ("layout/fragment_publish_action_0".equals(tag)) {
            return new FragmentPublishActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPAGER: {
          if ("layout/item_viewpager_0".equals(tag)) {
            return new ItemViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLYCONTENTEMOJIRECYCLERVIEW: {
          if ("layout/reply_content_emoji_recyclerview_0".equals(tag)) {
            return new ReplyContentEmojiRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reply_content_emoji_recyclerview is invalid. Received: " + tag);
        }
        // Case 212, the highest local id, handled by the same tag test as every other case.
        case  LAYOUT_REPLYHEADEMOJIRECYCLERVIEW: {
          if ("layout/reply_head_emoji_recyclerview_0".equals(tag)) {
            return new ReplyHeadEmojiRecyclerviewBindingImpl(component, view);
          }
          // Last throw in the switch. As with every case, a layout registered here but given the
          // wrong tag fails loudly instead of returning null.
          throw new IllegalArgumentException("The tag for reply_head_emoji_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the table gave a value not above 0, meaning layoutId is not one of the 212
    // registered layouts. The view is not read on this path, so a view with a null tag returns
    // null here without throwing.
    return null;
  }

  /**
   * Returns null in every case and only throws. It throws only when the array is non-empty, the
   * layout id is registered, and the first view has no tag. An empty array or an unregistered id
   * returns null even if every view lacks a tag, because the && chain stops before views[0] is
   * read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Only checks the root view's tag; no multi-view binding is created.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      // Same exception type and message as the single-view overload, so a missing root tag is
      // reported the same way for either form of call.
      throw new RuntimeException("view must have a tag");
    }
    // A fully tagged array also ends here, because no case in this overload constructs a binding.
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: the whole tag string is looked up in
   * InnerLayoutIdLookup.sKeys and its R.layout value returned. Example: "layout/item_black_0"
   * gives R.layout.item_black, while "layout/item_black_1", "item_black" or null give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same value an unknown tag gets below, so callers need only one check
    // for "not found".
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers and returns null for a missing key, so the value is tested
    // before it is unboxed; unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 is the shared "not found" result for both the null and the unknown cases.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup.sKeys. Keys 0 to 31 are stored, so 19 gives "item" and 31
   * gives "viewModel"; 32 or a negative id gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No fallback: a missing id reaches the caller as null, so callers must handle null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers from other packages as a new list on each call, each mapper a new
   * instance. Eleven are added in a fixed order: the androidx base-adapters mapper, then eight
   * from com.misaza packages, then the two from bindingcollectionadapter2.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // 12 is only the list's initial capacity; the list grows as needed and ends with eleven
    // entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // Created fresh on every call; this class keeps no reference to the mappers, so repeated calls
    // return distinct lists with distinct instances.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The com.misaza mappers are listed in ascending package-name order: basiclib, dna.umpush,
    // dna.webeditor, imagepicker, librarycommon, libraryim, setting, sharestatistic.
    result.add(new com.misaza.basiclib.DataBinderMapperImpl());
    result.add(new com.misaza.dna.umpush.DataBinderMapperImpl());
    result.add(new com.misaza.dna.webeditor.DataBinderMapperImpl());
    result.add(new com.misaza.imagepicker.DataBinderMapperImpl());
    result.add(new com.misaza.librarycommon.DataBinderMapperImpl());
    result.add(new com.misaza.libraryim.DataBinderMapperImpl());
    result.add(new com.misaza.setting.DataBinderMapperImpl());
    result.add(new com.misaza.sharestatistic.DataBinderMapperImpl());
    // Two separate bindingcollectionadapter2 mappers are added, one from the core package and one
    // from its recyclerview package; each is a class of its own.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Dense table from variable ids to names: keys 0 to 31, each used once, and convertBrIdToString
   * reads it. The names are ordered by ASCII code, so an id's value follows from where its name
   * sorts among the 32.
   */
  public static class InnerBrLookup {
    /**
     * Created with capacity 32, which fits the 32 puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // Key 0 holds "_all". It sorts first because '_' (95) comes before every lowercase letter,
      // and convertBrIdToString returns it for id 0 like any other entry.
      sKeys.put(0, "_all");
      // Names from here on are in ascending ASCII order: "adapter" takes 1, the first lowercase
      // name.
      sKeys.put(1, "adapter");
      sKeys.put(2, "backClickCommand");
      sKeys.put(3, "bestTime");
      sKeys.put(4, "chatMessageItem");
      sKeys.put(5, "commentControlClick");
      sKeys.put(6, "currentView");
      // Key 7, "data", is one of the generic names shared across layouts; its number comes only
      // from where "data" sorts among the 32 names.
      sKeys.put(7, "data");
      sKeys.put(8, "defaultClickCommand");
      sKeys.put(9, "desc");
      sKeys.put(10, "goldListItem");
      sKeys.put(11, "headUrl");
      // "headUrl" (11) sorts before "headerClick" (12) because uppercase 'U' (85) precedes
      // lowercase 'e' (101) in ASCII.
      sKeys.put(12, "headerClick");
      sKeys.put(13, "hide");
      // Keys 14 to 18 are the five "is" names, ordered by the letter after "is": isBlue, isRole,
      // isShare, isShowTime, isTlWeapon. "isShare" precedes "isShowTime" because 'a' precedes 'o'.
      sKeys.put(14, "isBlue");
      sKeys.put(15, "isRole");
      sKeys.put(16, "isShare");
      sKeys.put(17, "isShowTime");
      sKeys.put(18, "isTlWeapon");
      // "item" (19) precedes "itemBean" (20), "itemClick" (21) and "items" (22): the prefix sorts
      // first, then 'B' and 'C' precede 's'.
      sKeys.put(19, "item");
      sKeys.put(20, "itemBean");
      sKeys.put(21, "itemClick");
      sKeys.put(22, "items");
      sKeys.put(23, "listItem");
      // "messageListItem" and "chatMessageItem" (4) are separate names with separate ids; similar
      // wording does not make them share a key.
      sKeys.put(24, "messageListItem");
      sKeys.put(25, "onItemClick");
      sKeys.put(26, "onlyPublisher");
      sKeys.put(27, "positiveClickCommand");
      // "reSendClick" sorts after "positiveClickCommand" and before "sortOrderType" by its first
      // letter; the capital 'S' has no effect on its place.
      sKeys.put(28, "reSendClick");
      sKeys.put(29, "sortOrderType");
      sKeys.put(30, "userExperienceItem");
      // Key 31, "viewModel", is the highest id; convertBrIdToString(31) returns it, and 32 has no
      // entry.
      sKeys.put(31, "viewModel");
    }
  }

  /**
   * Maps each accepted root tag string to its R.layout value for getLayoutId. Its 212 keys are
   * exactly the strings the switch in getDataBinder compares against, so a tag accepted there
   * resolves here and the reverse holds. Changing a tag in one place without the other breaks that
   * agreement.
   */
  public static class InnerLayoutIdLookup {
    /**
     * String keys are matched by equals and hashCode, so a lookup succeeds only for the whole tag,
     * including the "layout/" prefix and the "_0" suffix.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(212);

    static {
      // First entry. Entries follow the same order as the static block of
      // INTERNAL_LAYOUT_ID_LOOKUP, which makes the two lists easy to compare line by line; HashMap
      // itself keeps no order.
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_ali_mall_0", R.layout.activity_ali_mall);
      sKeys.put("layout/activity_all_roles_0", R.layout.activity_all_roles);
      sKeys.put("layout/activity_all_weapons_0", R.layout.activity_all_weapons);
      sKeys.put("layout/activity_apply_creative_0", R.layout.activity_apply_creative);
      sKeys.put("layout/activity_apply_mall_0", R.layout.activity_apply_mall);
      sKeys.put("layout/activity_apply_talent_0", R.layout.activity_apply_talent);
      sKeys.put("layout/activity_browse_0", R.layout.activity_browse);
      sKeys.put("layout/activity_choose_publish_type_0", R.layout.activity_choose_publish_type);
      sKeys.put("layout/activity_creative_score_0", R.layout.activity_creative_score);
      sKeys.put("layout/activity_draft_0", R.layout.activity_draft);
      sKeys.put("layout/activity_edit_nick_name_0", R.layout.activity_edit_nick_name);
      sKeys.put("layout/activity_game_push_setting_0", R.layout.activity_game_push_setting);
      sKeys.put("layout/activity_gold_draw_0", R.layout.activity_gold_draw);
      sKeys.put("layout/activity_gold_mall_0", R.layout.activity_gold_mall);
      sKeys.put("layout/activity_gold_real_0", R.layout.activity_gold_real);
      sKeys.put("layout/activity_gold_record_0", R.layout.activity_gold_record);
      sKeys.put("layout/activity_happen_0", R.layout.activity_happen);
      sKeys.put("layout/activity_home_discu_area_0", R.layout.activity_home_discu_area);
      sKeys.put("layout/activity_information_0", R.layout.activity_information);
      sKeys.put("layout/activity_level_system_hint_0", R.layout.activity_level_system_hint);
      sKeys.put("layout/activity_link_transit_0", R.layout.activity_link_transit);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_lucky_draw_0", R.layout.activity_lucky_draw);
      sKeys.put("layout/activity_lucky_draw_rule_0", R.layout.activity_lucky_draw_rule);
      // Worked entry: "layout/activity_main_0" maps to R.layout.activity_main, the inverse of case
      // 26's tag test in getDataBinder.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mine_atten_0", R.layout.activity_mine_atten);
      sKeys.put("layout/activity_mine_fans_0", R.layout.activity_mine_fans);
      sKeys.put("layout/activity_moderators_0", R.layout.activity_moderators);
      sKeys.put("layout/activity_my_roles_0", R.layout.activity_my_roles);
      sKeys.put("layout/activity_my_weapon_0", R.layout.activity_my_weapon);
      sKeys.put("layout/activity_post_detail_0", R.layout.activity_post_detail);
      // Skeleton tag maps to the skeleton layout, separate from the plain activity_post_detail
      // entry above it.
      sKeys.put("layout/activity_post_detail_skeleton_0", R.layout.activity_post_detail_skeleton);
      sKeys.put("layout/activity_profile_child_0", R.layout.activity_profile_child);
      sKeys.put("layout/activity_profile_child_post_0", R.layout.activity_profile_child_post);
      sKeys.put("layout/activity_publish_0", R.layout.activity_publish);
      sKeys.put("layout/activity_record_0", R.layout.activity_record);
      sKeys.put("layout/activity_reply_list_0", R.layout.activity_reply_list);
      sKeys.put("layout/activity_role_author_0", R.layout.activity_role_author);
      sKeys.put("layout/activity_role_bind_0", R.layout.activity_role_bind);
      sKeys.put("layout/activity_role_manage_0", R.layout.activity_role_manage);
      sKeys.put("layout/activity_search_main_0", R.layout.activity_search_main);
      sKeys.put("layout/activity_select_block_0", R.layout.activity_select_block);
      sKeys.put("layout/activity_select_service_name_0", R.layout.activity_select_service_name);
      sKeys.put("layout/activity_select_topic_0", R.layout.activity_select_topic);
      sKeys.put("layout/activity_sheet_music_0", R.layout.activity_sheet_music);
      // "layout/activity_sign_0" maps to R.layout.activity_sign; "layout/activity_sign_in_0" has
      // its own key near the end of this block.
      sKeys.put("layout/activity_sign_0", R.layout.activity_sign);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_update_head_0", R.layout.activity_update_head);
      sKeys.put("layout/activity_update_information_0", R.layout.activity_update_information);
      sKeys.put("layout/activity_user_experience_0", R.layout.activity_user_experience);
      sKeys.put("layout/activity_user_experience_record_0", R.layout.activity_user_experience_record);
      sKeys.put("layout/activity_winners_list_0", R.layout.activity_winners_list);
      sKeys.put("layout/apply_confirm_type_dialog_0", R.layout.apply_confirm_type_dialog);
      sKeys.put("layout/apply_item_type_inner_duty_0", R.layout.apply_item_type_inner_duty);
      sKeys.put("layout/apply_stand_dialog_0", R.layout.apply_stand_dialog);
      // Three keys for the three atten_item layouts; a lookup for "layout/atten_item_0" returns
      // the plain layout only.
      sKeys.put("layout/atten_item_0", R.layout.atten_item);
      sKeys.put("layout/atten_item_hor_0", R.layout.atten_item_hor);
      sKeys.put("layout/atten_item_vertical_0", R.layout.atten_item_vertical);
      sKeys.put("layout/browse_text_item_0", R.layout.browse_text_item);
      sKeys.put("layout/comment_comment_layout_0", R.layout.comment_comment_layout);
      sKeys.put("layout/comment_head_0", R.layout.comment_head);
      sKeys.put("layout/comment_hot_0", R.layout.comment_hot);
      sKeys.put("layout/comment_img_layout_0", R.layout.comment_img_layout);
      sKeys.put("layout/comment_item_0", R.layout.comment_item);
      sKeys.put("layout/comment_reply_layout_0", R.layout.comment_reply_layout);
      sKeys.put("layout/common_comment_0", R.layout.common_comment);
      sKeys.put("layout/common_insert_link_0", R.layout.common_insert_link);
      sKeys.put("layout/common_mzx_layout_0", R.layout.common_mzx_layout);
      sKeys.put("layout/creative_dialog_0", R.layout.creative_dialog);
      sKeys.put("layout/dialog_exchange_mail_0", R.layout.dialog_exchange_mail);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/dialog_sign_in_instruction_0", R.layout.dialog_sign_in_instruction);
      sKeys.put("layout/dialog_supplementary_sign_in_0", R.layout.dialog_supplementary_sign_in);
      sKeys.put("layout/discuss_area_filter_item_0", R.layout.discuss_area_filter_item);
      sKeys.put("layout/discuss_area_head_0", R.layout.discuss_area_head);
      sKeys.put("layout/discuss_area_head_stagger_0", R.layout.discuss_area_head_stagger);
      sKeys.put("layout/discuss_area_staggered_item_0", R.layout.discuss_area_staggered_item);
      sKeys.put("layout/draft_text_item_0", R.layout.draft_text_item);
      sKeys.put("layout/flow_layout_tv_0", R.layout.flow_layout_tv);
      sKeys.put("layout/fragment_ali_mall_goods_0", R.layout.fragment_ali_mall_goods);
      sKeys.put("layout/fragment_all_weapons_0", R.layout.fragment_all_weapons);
      sKeys.put("layout/fragment_apply_goods_0", R.layout.fragment_apply_goods);
      sKeys.put("layout/fragment_base_pager_0", R.layout.fragment_base_pager);
      sKeys.put("layout/fragment_base_pager_topic_0", R.layout.fragment_base_pager_topic);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_collect_0", R.layout.fragment_collect);
      sKeys.put("layout/fragment_discuss_area_0", R.layout.fragment_discuss_area);
      sKeys.put("layout/fragment_draft_0", R.layout.fragment_draft);
      sKeys.put("layout/fragment_gold_record_0", R.layout.fragment_gold_record);
      sKeys.put("layout/fragment_gold_record_item_0", R.layout.fragment_gold_record_item);
      sKeys.put("layout/fragment_head_list_0", R.layout.fragment_head_list);
      sKeys.put("layout/fragment_homepage_moderator_item_0", R.layout.fragment_homepage_moderator_item);
      sKeys.put("layout/fragment_homepage_profile_0", R.layout.fragment_homepage_profile);
      sKeys.put("layout/fragment_homepage_profile_skeleton_0", R.layout.fragment_homepage_profile_skeleton);
      sKeys.put("layout/fragment_homepage_role_0", R.layout.fragment_homepage_role);
      sKeys.put("layout/fragment_moderators_0", R.layout.fragment_moderators);
      sKeys.put("layout/fragment_my_roles_0", R.layout.fragment_my_roles);
      sKeys.put("layout/fragment_off_web_water_0", R.layout.fragment_off_web_water);
      sKeys.put("layout/fragment_official_water_0", R.layout.fragment_official_water);
      sKeys.put("layout/fragment_post_profile_0", R.layout.fragment_post_profile);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_publish_post_0", R.layout.fragment_publish_post);
      sKeys.put("layout/fragment_reward_0", R.layout.fragment_reward);
      sKeys.put("layout/fragment_role_weapon_0", R.layout.fragment_role_weapon);
      sKeys.put("layout/fragment_search_post_0", R.layout.fragment_search_post);
      sKeys.put("layout/fragment_search_pre_0", R.layout.fragment_search_pre);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_search_topic_0", R.layout.fragment_search_topic);
      sKeys.put("layout/fragment_search_user_0", R.layout.fragment_search_user);
      sKeys.put("layout/fragment_square_0", R.layout.fragment_square);
      sKeys.put("layout/fragment_topic_list_0", R.layout.fragment_topic_list);
      sKeys.put("layout/fragment_trend_0", R.layout.fragment_trend);
      sKeys.put("layout/happen_item_item_0", R.layout.happen_item_item);
      sKeys.put("layout/home_banner_indicator_layout_0", R.layout.home_banner_indicator_layout);
      sKeys.put("layout/horizison_topic_item_0", R.layout.horizison_topic_item);
      sKeys.put("layout/include_look_msg_0", R.layout.include_look_msg);
      sKeys.put("layout/item_ali_mall_goods_0", R.layout.item_ali_mall_goods);
      sKeys.put("layout/item_apply_goods_0", R.layout.item_apply_goods);
      sKeys.put("layout/item_benefit_sign_in_0", R.layout.item_benefit_sign_in);
      // The getLayoutId example: "layout/item_black_0" returns R.layout.item_black, and any other
      // spelling of the tag misses and yields 0.
      sKeys.put("layout/item_black_0", R.layout.item_black);
      sKeys.put("layout/item_calendar_cell_0", R.layout.item_calendar_cell);
      sKeys.put("layout/item_choose_forum_0", R.layout.item_choose_forum);
      sKeys.put("layout/item_daily_task_0", R.layout.item_daily_task);
      sKeys.put("layout/item_draw_product_0", R.layout.item_draw_product);
      sKeys.put("layout/item_game_daily_notes_0", R.layout.item_game_daily_notes);
      sKeys.put("layout/item_game_delegation_letter_0", R.layout.item_game_delegation_letter);
      sKeys.put("layout/item_game_draft_0", R.layout.item_game_draft);
      sKeys.put("layout/item_game_drama_0", R.layout.item_game_drama);
      sKeys.put("layout/item_game_immersive_drama_0", R.layout.item_game_immersive_drama);
      sKeys.put("layout/item_game_mi_jin_0", R.layout.item_game_mi_jin);
      sKeys.put("layout/item_game_origin_0", R.layout.item_game_origin);
      sKeys.put("layout/item_game_role_0", R.layout.item_game_role);
      sKeys.put("layout/item_game_role_list_0", R.layout.item_game_role_list);
      sKeys.put("layout/item_game_skill_0", R.layout.item_game_skill);
      sKeys.put("layout/item_game_weapon_0", R.layout.item_game_weapon);
      sKeys.put("layout/item_game_weapon_list_0", R.layout.item_game_weapon_list);
      sKeys.put("layout/item_gold_goods_0", R.layout.item_gold_goods);
      sKeys.put("layout/item_growth_task_0", R.layout.item_growth_task);
      sKeys.put("layout/item_home_entrance_0", R.layout.item_home_entrance);
      sKeys.put("layout/item_manager_list_0", R.layout.item_manager_list);
      sKeys.put("layout/item_mine_comment_0", R.layout.item_mine_comment);
      sKeys.put("layout/item_post_empty_0", R.layout.item_post_empty);
      sKeys.put("layout/item_publish_recommend_topic_0", R.layout.item_publish_recommend_topic);
      sKeys.put("layout/item_publish_topic_0", R.layout.item_publish_topic);
      sKeys.put("layout/item_reply_layout_0", R.layout.item_reply_layout);
      sKeys.put("layout/item_select_block_0", R.layout.item_select_block);
      sKeys.put("layout/item_shop_head_0", R.layout.item_shop_head);
      // The two space-bottom tags are separate keys; "layout/item_space_bottom_140_0" is not
      // treated as a longer form of "layout/item_space_bottom_0".
      sKeys.put("layout/item_space_bottom_0", R.layout.item_space_bottom);
      sKeys.put("layout/item_space_bottom_140_0", R.layout.item_space_bottom_140);
      sKeys.put("layout/item_trend_attention_more_img_0", R.layout.item_trend_attention_more_img);
      sKeys.put("layout/item_trend_notify_hint_layout_0", R.layout.item_trend_notify_hint_layout);
      sKeys.put("layout/layout_calendar_view_0", R.layout.layout_calendar_view);
      sKeys.put("layout/layout_comment_image_preview_0", R.layout.layout_comment_image_preview);
      sKeys.put("layout/layout_common_game_role_data_0", R.layout.layout_common_game_role_data);
      sKeys.put("layout/layout_label_item_0", R.layout.layout_label_item);
      sKeys.put("layout/layout_post_image_preview_0", R.layout.layout_post_image_preview);
      sKeys.put("layout/layout_share_game_data_0", R.layout.layout_share_game_data);
      sKeys.put("layout/layout_share_my_role_0", R.layout.layout_share_my_role);
      sKeys.put("layout/layout_share_my_weapon_0", R.layout.layout_share_my_weapon);
      sKeys.put("layout/layout_signin_with_game_reward_0", R.layout.layout_signin_with_game_reward);
      // Without-reward tag maps to its own layout; the with-reward tag on the line above is a
      // different key.
      sKeys.put("layout/layout_signin_without_game_reward_0", R.layout.layout_signin_without_game_reward);
      sKeys.put("layout/logo_flow_layout_0", R.layout.logo_flow_layout);
      sKeys.put("layout/lucky_draw_item_viewmodel_0", R.layout.lucky_draw_item_viewmodel);
      sKeys.put("layout/mine_fans_item_viewmodel_0", R.layout.mine_fans_item_viewmodel);
      sKeys.put("layout/mine_follow_item_viewmodel_0", R.layout.mine_follow_item_viewmodel);
      sKeys.put("layout/mine_item_viewmodel_0", R.layout.mine_item_viewmodel);
      sKeys.put("layout/moderator_content_item_0", R.layout.moderator_content_item);
      sKeys.put("layout/moderator_item_duty_inner_0", R.layout.moderator_item_duty_inner);
      // The three moderator_item_typeN tags map to three different layouts; the digit is part of
      // each key.
      sKeys.put("layout/moderator_item_type1_0", R.layout.moderator_item_type1);
      sKeys.put("layout/moderator_item_type2_0", R.layout.moderator_item_type2);
      sKeys.put("layout/moderator_item_type3_0", R.layout.moderator_item_type3);
      sKeys.put("layout/moderator_item_type_inner_0", R.layout.moderator_item_type_inner);
      sKeys.put("layout/moderator_item_type_inner_duty_0", R.layout.moderator_item_type_inner_duty);
      sKeys.put("layout/moderator_name_item_0", R.layout.moderator_name_item);
      sKeys.put("layout/multiple_status_no_login_view_0", R.layout.multiple_status_no_login_view);
      sKeys.put("layout/off_item_clean_collect_0", R.layout.off_item_clean_collect);
      sKeys.put("layout/off_item_clean_wiki_collect_0", R.layout.off_item_clean_wiki_collect);
      sKeys.put("layout/off_item_onehor_img_0", R.layout.off_item_onehor_img);
      sKeys.put("layout/off_item_onever_img_0", R.layout.off_item_onever_img);
      sKeys.put("layout/off_item_text_0", R.layout.off_item_text);
      sKeys.put("layout/off_item_three_img_0", R.layout.off_item_three_img);
      sKeys.put("layout/off_item_two_img_0", R.layout.off_item_two_img);
      sKeys.put("layout/off_item_video_0", R.layout.off_item_video);
      sKeys.put("layout/off_item_wiki_collect_0", R.layout.off_item_wiki_collect);
      sKeys.put("layout/post_body_0", R.layout.post_body);
      sKeys.put("layout/post_empty_0", R.layout.post_empty);
      // "layout/post_manager_0" and "layout/post_manager_layout_0" are distinct keys mapping to
      // distinct layouts.
      sKeys.put("layout/post_manager_0", R.layout.post_manager);
      sKeys.put("layout/post_manager_layout_0", R.layout.post_manager_layout);
      sKeys.put("layout/post_view_layout_0", R.layout.post_view_layout);
      sKeys.put("layout/receive_record_head_0", R.layout.receive_record_head);
      sKeys.put("layout/receive_record_item_0", R.layout.receive_record_item);
      sKeys.put("layout/recomond_topic_item_0", R.layout.recomond_topic_item);
      sKeys.put("layout/reply_head_item_0", R.layout.reply_head_item);
      // reply_item and reply_layout tags map to separate layouts, just as cases 195 and 196 check
      // them separately.
      sKeys.put("layout/reply_item_0", R.layout.reply_item);
      sKeys.put("layout/reply_layout_0", R.layout.reply_layout);
      sKeys.put("layout/role_data_layout_0", R.layout.role_data_layout);
      sKeys.put("layout/role_item_viewmodel_0", R.layout.role_item_viewmodel);
      sKeys.put("layout/search_topic_item_viewmodel_0", R.layout.search_topic_item_viewmodel);
      sKeys.put("layout/search_user_item_viewmodel_0", R.layout.search_user_item_viewmodel);
      sKeys.put("layout/simple_home_image_title_layout_0", R.layout.simple_home_image_title_layout);
      sKeys.put("layout/update_head_item_0", R.layout.update_head_item);
      sKeys.put("layout/user_experience_record_item_0", R.layout.user_experience_record_item);
      sKeys.put("layout/view_calendar_title_0", R.layout.view_calendar_title);
      sKeys.put("layout/win_item_viewmodel_0", R.layout.win_item_viewmodel);
      // From here the seven tags match the values 206 to 212, added in the same order as in the
      // static block and the switch.
      sKeys.put("layout/activity_image_brow_0", R.layout.activity_image_brow);
      // "layout/activity_sign_in_0" maps to R.layout.activity_sign_in, the inverse of case 207's
      // tag test.
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/comment_detail_recyclerview_0", R.layout.comment_detail_recyclerview);
      sKeys.put("layout/fragment_publish_action_0", R.layout.fragment_publish_action);
      sKeys.put("layout/item_viewpager_0", R.layout.item_viewpager);
      sKeys.put("layout/reply_content_emoji_recyclerview_0", R.layout.reply_content_emoji_recyclerview);
      // Last of 212 entries, one for each case in getDataBinder, matching the capacity the map was
      // created with.
      sKeys.put("layout/reply_head_emoji_recyclerview_0", R.layout.reply_head_emoji_recyclerview);
    }
  }
}
