/*
 * Maps layout resource ids, and the string tags found on inflated root views, to concrete
 * data-binding classes, and answers the reverse lookups the binding library asks of a mapper. A
 * layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a dense local number from 1 to 61.
 * getDataBinder then switches on that number and compares the root view's tag with the one or two
 * tags known for that layout, building either the default binding or the sw600dp one. getLayoutId
 * runs the other way, from a tag to the resource id, through the lazily filled
 * InnerLayoutIdLookup, and convertBrIdToString reads the three variable names held in
 * InnerBrLookup. collectDependencies returns two further mappers, and the static tables, each
 * filled once in a static initialiser, hold the only state.
 */
package com.pelralia.advchinese;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelralia.advchinese.databinding.ActivityAccountManagerBindingImpl;
import com.pelralia.advchinese.databinding.ActivityAnswerQuestionBindingImpl;
import com.pelralia.advchinese.databinding.ActivityAnswerQuestionBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ActivityArticleDetailBindingImpl;
import com.pelralia.advchinese.databinding.ActivityArticleDetailBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ActivityArticleTestBindingImpl;
import com.pelralia.advchinese.databinding.ActivityArticleTestGuideBindingImpl;
import com.pelralia.advchinese.databinding.ActivityBabyGrowBindingImpl;
import com.pelralia.advchinese.databinding.ActivityBabyGrowBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ActivityClassificationDataTipBindingImpl;
import com.pelralia.advchinese.databinding.ActivityClassificationDataTipBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ActivityCommonWebBindingImpl;
import com.pelralia.advchinese.databinding.ActivityContactUsBindingImpl;
import com.pelralia.advchinese.databinding.ActivityContactUsBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ActivityCountryCodeBindingImpl;
import com.pelralia.advchinese.databinding.ActivityDataShowBindingImpl;
import com.pelralia.advchinese.databinding.ActivityDevBindingImpl;
import com.pelralia.advchinese.databinding.ActivityDeviceinfoBindingImpl;
import com.pelralia.advchinese.databinding.ActivityFeedbackBindingImpl;
import com.pelralia.advchinese.databinding.ActivityFeedbackBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ActivityHoloDescribeBindingImpl;
import com.pelralia.advchinese.databinding.ActivityHoloDescribeBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ActivityHomeBindingImpl;
import com.pelralia.advchinese.databinding.ActivityHomeBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ActivityImportantIllustrateBindingImpl;
import com.pelralia.advchinese.databinding.ActivityImportantIllustrateBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ActivityIntrudesAchievementBindingImpl;
import com.pelralia.advchinese.databinding.ActivityIntrudesAchievementBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ActivityIntrudesBindingImpl;
import com.pelralia.advchinese.databinding.ActivityJumpVideoBindingImpl;
import com.pelralia.advchinese.databinding.ActivityLevelSelectBindingImpl;
import com.pelralia.advchinese.databinding.ActivityLexileDescriptionBindingImpl;
import com.pelralia.advchinese.databinding.ActivityLexileDescriptionBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ActivityLoginAccountBindingImpl;
import com.pelralia.advchinese.databinding.ActivityLoginPhoneBindingImpl;
import com.pelralia.advchinese.databinding.ActivityLoginPhoneBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ActivityOrderBindingImpl;
import com.pelralia.advchinese.databinding.ActivityReadAchievementBindingImpl;
import com.pelralia.advchinese.databinding.ActivityReadAchievementBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ActivityRecentlyReadBindingImpl;
import com.pelralia.advchinese.databinding.ActivityRegisterBindingImpl;
import com.pelralia.advchinese.databinding.ActivityReportArticleErrorBindingImpl;
import com.pelralia.advchinese.databinding.ActivityReportArticleErrorBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ActivityReportErrorBindingImpl;
import com.pelralia.advchinese.databinding.ActivityReportErrorBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ActivitySettingBindingImpl;
import com.pelralia.advchinese.databinding.ActivityTestGuideVideoBindingImpl;
import com.pelralia.advchinese.databinding.ActivityUserInfoBindingImpl;
import com.pelralia.advchinese.databinding.ActivityVipBindingImpl;
import com.pelralia.advchinese.databinding.BaseTitleBarBindingImpl;
import com.pelralia.advchinese.databinding.BaseTitleBarBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.FragmentAchievementBindingImpl;
import com.pelralia.advchinese.databinding.FragmentAchievementBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.FragmentBabyGrowBindingImpl;
import com.pelralia.advchinese.databinding.FragmentBabyGrowBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.FragmentBookLibraryBindingImpl;
import com.pelralia.advchinese.databinding.FragmentBookLibraryBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.FragmentClassificationDataBindingImpl;
import com.pelralia.advchinese.databinding.FragmentClassificationDataBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.FragmentEmptyBindingImpl;
import com.pelralia.advchinese.databinding.FragmentHearingBindingImpl;
import com.pelralia.advchinese.databinding.FragmentHearingBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.FragmentHolographicBindingImpl;
import com.pelralia.advchinese.databinding.FragmentHolographicBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.FragmentHomeBindingImpl;
import com.pelralia.advchinese.databinding.FragmentIntrudesBindingImpl;
import com.pelralia.advchinese.databinding.FragmentIntrudesBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.FragmentLibraryItemBindingImpl;
import com.pelralia.advchinese.databinding.FragmentLibraryItemBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.FragmentMineBindingImpl;
import com.pelralia.advchinese.databinding.FragmentMineBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ItemArticleAnswerCardBindingImpl;
import com.pelralia.advchinese.databinding.ItemArticleAnswerCardBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ItemArticleContentBindingImpl;
import com.pelralia.advchinese.databinding.ItemArticleContentBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ItemArticleRecentlyBindingImpl;
import com.pelralia.advchinese.databinding.ItemArticleRecentlyBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ItemArticleWordBindingImpl;
import com.pelralia.advchinese.databinding.ItemArticleWordBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ItemClassificationDataBindingImpl;
import com.pelralia.advchinese.databinding.ItemClassificationDataBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ItemHomeHeaderBindingImpl;
import com.pelralia.advchinese.databinding.ItemHomeHeaderBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ItemHomeRecommendBindingImpl;
import com.pelralia.advchinese.databinding.ItemHomeRecommendBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ItemIntrudesWordExplainBindingImpl;
import com.pelralia.advchinese.databinding.ItemLevelBindingImpl;
import com.pelralia.advchinese.databinding.ItemLibraryContentBindingImpl;
import com.pelralia.advchinese.databinding.ItemLibraryContentBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ItemLibraryContentReadBindingImpl;
import com.pelralia.advchinese.databinding.ItemLibraryContentReadBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ItemReadAchievementUnknowWordItemBindingImpl;
import com.pelralia.advchinese.databinding.ItemReadAchievementUnknowWordItemBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ItemWordExplainBindingImpl;
import com.pelralia.advchinese.databinding.ItemWordExplainBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.ItemWordPingYinBindingImpl;
import com.pelralia.advchinese.databinding.ItemWordPingYinBindingSw600dpImpl;
import com.pelralia.advchinese.databinding.LayoutCalendarBindingImpl;
import com.pelralia.advchinese.databinding.LayoutCalendarBindingSw600dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance fields, so every override depends only on its arguments and the
 * static tables, and any number of instances behave the same.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run densely from 1 to 61, one per layout, and none is 0.
   * SparseIntArray.get returns 0 for a key that was never put, and getDataBinder reads 0 as "not a
   * layout of this mapper", so a constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 1;

  /**
   * A layout with both a default and an sw600dp variant still gets a single number here. The
   * variant is told apart later by the root view's tag, not by this constant.
   */
  private static final int LAYOUT_ACTIVITYANSWERQUESTION = 2;

  /**
   * Like 2, this number stands for both tag variants of its layout, and the switch case for 3
   * tests each of them.
   */
  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 3;

  /**
   * This layout has only a default variant, so case 4 in getDataBinder accepts exactly one tag.
   */
  private static final int LAYOUT_ACTIVITYARTICLETEST = 4;

  private static final int LAYOUT_ACTIVITYARTICLETESTGUIDE = 5;

  /**
   * Number 6 covers both variants of activity_baby_grow. The fragment of a similar name has its
   * own number, 37, because each layout resource gets its own entry.
   */
  private static final int LAYOUT_ACTIVITYBABYGROW = 6;

  private static final int LAYOUT_ACTIVITYCLASSIFICATIONDATATIP = 7;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 8;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 9;

  private static final int LAYOUT_ACTIVITYCOUNTRYCODE = 10;

  private static final int LAYOUT_ACTIVITYDATASHOW = 11;

  /**
   * Numbers are assigned in the alphabetical order of the layout names, which is why activity_dev
   * (12) comes just before activity_deviceinfo (13).
   */
  private static final int LAYOUT_ACTIVITYDEV = 12;

  private static final int LAYOUT_ACTIVITYDEVICEINFO = 13;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 14;

  private static final int LAYOUT_ACTIVITYHOLODESCRIBE = 15;

  private static final int LAYOUT_ACTIVITYHOME = 16;

  private static final int LAYOUT_ACTIVITYIMPORTANTILLUSTRATE = 17;

  /**
   * activity_intrudes (18) and activity_intrudes_achievement (19) are separate layouts with
   * separate numbers, even though one name is a prefix of the other.
   */
  private static final int LAYOUT_ACTIVITYINTRUDES = 18;

  private static final int LAYOUT_ACTIVITYINTRUDESACHIEVEMENT = 19;

  private static final int LAYOUT_ACTIVITYJUMPVIDEO = 20;

  private static final int LAYOUT_ACTIVITYLEVELSELECT = 21;

  private static final int LAYOUT_ACTIVITYLEXILEDESCRIPTION = 22;

  /**
   * Numbers 23 and 24 belong to two different login layouts. Only 24 also has an sw600dp variant.
   */
  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 23;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 24;

  private static final int LAYOUT_ACTIVITYORDER = 25;

  private static final int LAYOUT_ACTIVITYREADACHIEVEMENT = 26;

  private static final int LAYOUT_ACTIVITYRECENTLYREAD = 27;

  private static final int LAYOUT_ACTIVITYREGISTER = 28;

  private static final int LAYOUT_ACTIVITYREPORTARTICLEERROR = 29;

  private static final int LAYOUT_ACTIVITYREPORTERROR = 30;

  private static final int LAYOUT_ACTIVITYSETTING = 31;

  private static final int LAYOUT_ACTIVITYTESTGUIDEVIDEO = 32;

  private static final int LAYOUT_ACTIVITYUSERINFO = 33;

  /**
   * 34 is the last activity layout. The single title-bar layout follows at 35, fragments take 36
   * to 46, and list items take 47 to 60.
   */
  private static final int LAYOUT_ACTIVITYVIP = 34;

  /**
   * The title bar has a number of its own like any other layout, so a binding can be built for a
   * view inflated from it directly.
   */
  private static final int LAYOUT_BASETITLEBAR = 35;

  /**
   * Fragment layouts start here. Their order matches the switch below only for readability,
   * because a switch does not depend on the order of its cases.
   */
  private static final int LAYOUT_FRAGMENTACHIEVEMENT = 36;

  private static final int LAYOUT_FRAGMENTBABYGROW = 37;

  private static final int LAYOUT_FRAGMENTBOOKLIBRARY = 38;

  private static final int LAYOUT_FRAGMENTCLASSIFICATIONDATA = 39;

  /**
   * fragment_empty has only a default variant, unlike most fragment layouts here.
   */
  private static final int LAYOUT_FRAGMENTEMPTY = 40;

  private static final int LAYOUT_FRAGMENTHEARING = 41;

  private static final int LAYOUT_FRAGMENTHOLOGRAPHIC = 42;

  private static final int LAYOUT_FRAGMENTHOME = 43;

  private static final int LAYOUT_FRAGMENTINTRUDES = 44;

  private static final int LAYOUT_FRAGMENTLIBRARYITEM = 45;

  private static final int LAYOUT_FRAGMENTMINE = 46;

  /**
   * List-item layouts start at 47. Several of them have both a default and an sw600dp variant, the
   * same as the screens above.
   */
  private static final int LAYOUT_ITEMARTICLEANSWERCARD = 47;

  private static final int LAYOUT_ITEMARTICLECONTENT = 48;

  private static final int LAYOUT_ITEMARTICLERECENTLY = 49;

  private static final int LAYOUT_ITEMARTICLEWORD = 50;

  private static final int LAYOUT_ITEMCLASSIFICATIONDATA = 51;

  private static final int LAYOUT_ITEMHOMEHEADER = 52;

  private static final int LAYOUT_ITEMHOMERECOMMEND = 53;

  private static final int LAYOUT_ITEMINTRUDESWORDEXPLAIN = 54;

  private static final int LAYOUT_ITEMLEVEL = 55;

  private static final int LAYOUT_ITEMLIBRARYCONTENT = 56;

  private static final int LAYOUT_ITEMLIBRARYCONTENTREAD = 57;

  private static final int LAYOUT_ITEMREADACHIEVEMENTUNKNOWWORDITEM = 58;

  private static final int LAYOUT_ITEMWORDEXPLAIN = 59;

  private static final int LAYOUT_ITEMWORDPINGYIN = 60;

  /**
   * 61 is the highest number. It equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP, so that
   * array is sized for every entry put below.
   */
  private static final int LAYOUT_LAYOUTCALENDAR = 61;

  /**
   * Forward table from R.layout id to local number. It is filled in the static block below when
   * the outer class is initialised, is only read afterwards, and is used by both getDataBinder
   * overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Each layout id is put once, so no later put overwrites an earlier one. A new layout needs
    // four things: a constant, a put here, a case in the switch, and its tags in
    // InnerLayoutIdLookup. Without them getDataBinder returns null or throws for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
    // The key is the resource id, shared by every variant of activity_answer_question, so one
    // entry serves both of its tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_question, LAYOUT_ACTIVITYANSWERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_test, LAYOUT_ACTIVITYARTICLETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_test_guide, LAYOUT_ACTIVITYARTICLETESTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baby_grow, LAYOUT_ACTIVITYBABYGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classification_data_tip, LAYOUT_ACTIVITYCLASSIFICATIONDATATIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_code, LAYOUT_ACTIVITYCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_show, LAYOUT_ACTIVITYDATASHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dev, LAYOUT_ACTIVITYDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deviceinfo, LAYOUT_ACTIVITYDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_holo_describe, LAYOUT_ACTIVITYHOLODESCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_important_illustrate, LAYOUT_ACTIVITYIMPORTANTILLUSTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intrudes, LAYOUT_ACTIVITYINTRUDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intrudes_achievement, LAYOUT_ACTIVITYINTRUDESACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jump_video, LAYOUT_ACTIVITYJUMPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level_select, LAYOUT_ACTIVITYLEVELSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lexile_description, LAYOUT_ACTIVITYLEXILEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_achievement, LAYOUT_ACTIVITYREADACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recently_read, LAYOUT_ACTIVITYRECENTLYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_article_error, LAYOUT_ACTIVITYREPORTARTICLEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_error, LAYOUT_ACTIVITYREPORTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_guide_video, LAYOUT_ACTIVITYTESTGUIDEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    // The title bar is put like any screen layout. Its two tag variants are resolved in the switch
    // and not here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_title_bar, LAYOUT_BASETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_achievement, LAYOUT_FRAGMENTACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baby_grow, LAYOUT_FRAGMENTBABYGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_library, LAYOUT_FRAGMENTBOOKLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classification_data, LAYOUT_FRAGMENTCLASSIFICATIONDATA);
    // A layout with a single variant still needs its entry here. Without it, getDataBinder returns
    // null for it before ever looking at the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hearing, LAYOUT_FRAGMENTHEARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_holographic, LAYOUT_FRAGMENTHOLOGRAPHIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intrudes, LAYOUT_FRAGMENTINTRUDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library_item, LAYOUT_FRAGMENTLIBRARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_answer_card, LAYOUT_ITEMARTICLEANSWERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_content, LAYOUT_ITEMARTICLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_recently, LAYOUT_ITEMARTICLERECENTLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_word, LAYOUT_ITEMARTICLEWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classification_data, LAYOUT_ITEMCLASSIFICATIONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_header, LAYOUT_ITEMHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend, LAYOUT_ITEMHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intrudes_word_explain, LAYOUT_ITEMINTRUDESWORDEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_level, LAYOUT_ITEMLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_content, LAYOUT_ITEMLIBRARYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_content_read, LAYOUT_ITEMLIBRARYCONTENTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_achievement_unknow_word_item, LAYOUT_ITEMREADACHIEVEMENTUNKNOWWORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word_explain, LAYOUT_ITEMWORDEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word_ping_yin, LAYOUT_ITEMWORDPINGYIN);
    // This is the last of the 61 puts, one for each constant above, so every local number from 1
    // to 61 is reachable from some resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar, LAYOUT_LAYOUTCALENDAR);
  }

  /**
   * Builds the binding object for a single root view inflated from layoutId. The layout id selects
   * a case, and the view's tag selects which variant's binding class is made. It returns null when
   * layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, and throws when the layout is known but the tag
   * is missing or matches none of that layout's tags.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an absent key, such as an id of a layout not listed above.
    // localizedLayoutId is then 0, the branch is skipped, and the method falls through to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every constant is at least 1, so this test separates listed layouts from all others without
    // a separate contains check.
    if(localizedLayoutId > 0) {
      // The tag is read only for listed layouts, so views of other layouts need no tag at all to
      // get the plain null result.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag cannot be matched to a variant. Failing here keeps
      // that case apart from the null result, which means the layout is not handled by this
      // mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Tags take the form directory/name_0. The directory is either layout or layout-sw600dp,
      // Android's resource folder for screens whose smallest width is at least 600dp. Calling
      // equals on the literal makes the comparison exact, so a tag that is not a String, or that
      // differs only in case, never matches.
      switch(localizedLayoutId) {
        // activity_account_manager has only a default variant, so any other tag ends in the
        // exception below. That includes an sw600dp-style tag for the same name.
        case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
          if ("layout/activity_account_manager_0".equals(tag)) {
            return new ActivityAccountManagerBindingImpl(component, view);
          }
          // Reached whenever the tag differs from the single accepted string. The message joins
          // the tag by string concatenation, which shows the result of its toString even for
          // non-String tags.
          throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
        }
        // Two variants here. The sw600dp tag is tested first, but the two strings differ, so the
        // order of the two ifs never changes which class is built.
        case  LAYOUT_ACTIVITYANSWERQUESTION: {
          // Example: R.layout.activity_answer_question maps to 2. A root tagged
          // layout-sw600dp/activity_answer_question_0 gets
          // ActivityAnswerQuestionBindingSw600dpImpl, and one tagged
          // layout/activity_answer_question_0 gets ActivityAnswerQuestionBindingImpl.
          if ("layout-sw600dp/activity_answer_question_0".equals(tag)) {
            return new ActivityAnswerQuestionBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_answer_question_0".equals(tag)) {
            return new ActivityAnswerQuestionBindingImpl(component, view);
          }
          // Reached only when the tag matches neither variant, for example the tag of some other
          // layout passed with this layout's id.
          throw new IllegalArgumentException("The tag for activity_answer_question is invalid. Received: " + tag);
        }
        // Same two-way choice as the case above, for the article detail layout, with the sw600dp
        // variant tested first.
        case  LAYOUT_ACTIVITYARTICLEDETAIL: {
          if ("layout-sw600dp/activity_article_detail_0".equals(tag)) {
            return new ActivityArticleDetailBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_article_detail_0".equals(tag)) {
            return new ActivityArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
        }
        // Single default variant, so there is one accepted tag and anything else throws.
        case  LAYOUT_ACTIVITYARTICLETEST: {
          if ("layout/activity_article_test_0".equals(tag)) {
            return new ActivityArticleTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_test is invalid. Received: " + tag);
        }
        // activity_article_test_guide has its own case even though its name starts with that of
        // case 4. The comparison is on whole strings, so neither layout's tag can satisfy the
        // other case.
        case  LAYOUT_ACTIVITYARTICLETESTGUIDE: {
          if ("layout/activity_article_test_guide_0".equals(tag)) {
            return new ActivityArticleTestGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_test_guide is invalid. Received: " + tag);
        }
        // Two variants. A tag for fragment_baby_grow passed with this layout's id fails both tests
        // and throws, because the layout name is part of the tag.
        case  LAYOUT_ACTIVITYBABYGROW: {
          if ("layout-sw600dp/activity_baby_grow_0".equals(tag)) {
            return new ActivityBabyGrowBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_baby_grow_0".equals(tag)) {
            return new ActivityBabyGrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_grow is invalid. Received: " + tag);
        }
        // Two variants, with the sw600dp tag tested first, each building its own binding class.
        case  LAYOUT_ACTIVITYCLASSIFICATIONDATATIP: {
          if ("layout-sw600dp/activity_classification_data_tip_0".equals(tag)) {
            return new ActivityClassificationDataTipBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_classification_data_tip_0".equals(tag)) {
            return new ActivityClassificationDataTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classification_data_tip is invalid. Received: " + tag);
        }
        // Only the default tag is accepted for activity_common_web.
        case  LAYOUT_ACTIVITYCOMMONWEB: {
          if ("layout/activity_common_web_0".equals(tag)) {
            return new ActivityCommonWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
        }
        // Here the default tag is tested before the sw600dp one. This is the reverse order of some
        // cases above, and it is harmless because exactly one string can match.
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        // Single variant. Only layout/activity_country_code_0 produces a binding.
        case  LAYOUT_ACTIVITYCOUNTRYCODE: {
          if ("layout/activity_country_code_0".equals(tag)) {
            return new ActivityCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_code is invalid. Received: " + tag);
        }
        // Single variant, with one accepted tag.
        case  LAYOUT_ACTIVITYDATASHOW: {
          if ("layout/activity_data_show_0".equals(tag)) {
            return new ActivityDataShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_show is invalid. Received: " + tag);
        }
        // activity_dev and activity_deviceinfo are separate cases. The tag
        // layout/activity_deviceinfo_0 with the activity_dev id fails here, because equals
        // compares the whole string.
        case  LAYOUT_ACTIVITYDEV: {
          if ("layout/activity_dev_0".equals(tag)) {
            return new ActivityDevBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dev is invalid. Received: " + tag);
        }
        // Single variant for activity_deviceinfo.
        case  LAYOUT_ACTIVITYDEVICEINFO: {
          if ("layout/activity_deviceinfo_0".equals(tag)) {
            return new ActivityDeviceinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deviceinfo is invalid. Received: " + tag);
        }
        // Two variants, with the default tested first, each mapping to its own binding class.
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        // Two variants, with the default tested first.
        case  LAYOUT_ACTIVITYHOLODESCRIBE: {
          if ("layout/activity_holo_describe_0".equals(tag)) {
            return new ActivityHoloDescribeBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_holo_describe_0".equals(tag)) {
            return new ActivityHoloDescribeBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_holo_describe is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_home maps to 16, so this case runs. The tag
        // layout-sw600dp/activity_home_0 builds ActivityHomeBindingSw600dpImpl, and
        // layout/activity_vip_0 with this id throws IllegalArgumentException naming activity_home.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout-sw600dp/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // Two variants, with the default tested first.
        case  LAYOUT_ACTIVITYIMPORTANTILLUSTRATE: {
          if ("layout/activity_important_illustrate_0".equals(tag)) {
            return new ActivityImportantIllustrateBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_important_illustrate_0".equals(tag)) {
            return new ActivityImportantIllustrateBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_important_illustrate is invalid. Received: " + tag);
        }
        // Only the default tag exists for activity_intrudes, although the related achievement
        // layout in the next case has both.
        case  LAYOUT_ACTIVITYINTRUDES: {
          if ("layout/activity_intrudes_0".equals(tag)) {
            return new ActivityIntrudesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intrudes is invalid. Received: " + tag);
        }
        // Two variants for activity_intrudes_achievement. Its tags differ from those of case 18 by
        // the _achievement part, so the two never collide.
        case  LAYOUT_ACTIVITYINTRUDESACHIEVEMENT: {
          if ("layout/activity_intrudes_achievement_0".equals(tag)) {
            return new ActivityIntrudesAchievementBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_intrudes_achievement_0".equals(tag)) {
            return new ActivityIntrudesAchievementBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intrudes_achievement is invalid. Received: " + tag);
        }
        // Single default variant.
        case  LAYOUT_ACTIVITYJUMPVIDEO: {
          if ("layout/activity_jump_video_0".equals(tag)) {
            return new ActivityJumpVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jump_video is invalid. Received: " + tag);
        }
        // Single default variant, so any sw600dp tag for this layout throws.
        case  LAYOUT_ACTIVITYLEVELSELECT: {
          if ("layout/activity_level_select_0".equals(tag)) {
            return new ActivityLevelSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_level_select is invalid. Received: " + tag);
        }
        // Two variants, with the default tested first.
        case  LAYOUT_ACTIVITYLEXILEDESCRIPTION: {
          if ("layout/activity_lexile_description_0".equals(tag)) {
            return new ActivityLexileDescriptionBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_lexile_description_0".equals(tag)) {
            return new ActivityLexileDescriptionBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lexile_description is invalid. Received: " + tag);
        }
        // The account login layout has only a default variant. Its phone counterpart in the next
        // case has two.
        case  LAYOUT_ACTIVITYLOGINACCOUNT: {
          if ("layout/activity_login_account_0".equals(tag)) {
            return new ActivityLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
        }
        // Two variants, with the sw600dp tag tested first.
        case  LAYOUT_ACTIVITYLOGINPHONE: {
          if ("layout-sw600dp/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
        }
        // Single default variant.
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        // Two variants, with the sw600dp tag tested first.
        case  LAYOUT_ACTIVITYREADACHIEVEMENT: {
          if ("layout-sw600dp/activity_read_achievement_0".equals(tag)) {
            return new ActivityReadAchievementBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_read_achievement_0".equals(tag)) {
            return new ActivityReadAchievementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_achievement is invalid. Received: " + tag);
        }
        // Single default variant.
        case  LAYOUT_ACTIVITYRECENTLYREAD: {
          if ("layout/activity_recently_read_0".equals(tag)) {
            return new ActivityRecentlyReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recently_read is invalid. Received: " + tag);
        }
        // Single default variant.
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        // Two variants, with the sw600dp tag tested first. The tags contain article, which keeps
        // them apart from the report_error tags of the next case.
        case  LAYOUT_ACTIVITYREPORTARTICLEERROR: {
          if ("layout-sw600dp/activity_report_article_error_0".equals(tag)) {
            return new ActivityReportArticleErrorBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_report_article_error_0".equals(tag)) {
            return new ActivityReportArticleErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_article_error is invalid. Received: " + tag);
        }
        // Two variants, with the default tested first. A tag from the article error layout with
        // this id throws, because the strings differ.
        case  LAYOUT_ACTIVITYREPORTERROR: {
          if ("layout/activity_report_error_0".equals(tag)) {
            return new ActivityReportErrorBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_report_error_0".equals(tag)) {
            return new ActivityReportErrorBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_error is invalid. Received: " + tag);
        }
        // Single default variant.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // Single default variant.
        case  LAYOUT_ACTIVITYTESTGUIDEVIDEO: {
          if ("layout/activity_test_guide_video_0".equals(tag)) {
            return new ActivityTestGuideVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_guide_video is invalid. Received: " + tag);
        }
        // Single default variant.
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        // Single default variant. This is the last activity case before the title bar.
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        // The title bar resolves its variant by tag exactly as the screen layouts do, with the
        // sw600dp variant tested first.
        case  LAYOUT_BASETITLEBAR: {
          if ("layout-sw600dp/base_title_bar_0".equals(tag)) {
            return new BaseTitleBarBindingSw600dpImpl(component, view);
          }
          if ("layout/base_title_bar_0".equals(tag)) {
            return new BaseTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_title_bar is invalid. Received: " + tag);
        }
        // First fragment case: two variants, with the default tested first.
        case  LAYOUT_FRAGMENTACHIEVEMENT: {
          if ("layout/fragment_achievement_0".equals(tag)) {
            return new FragmentAchievementBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_achievement_0".equals(tag)) {
            return new FragmentAchievementBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_achievement is invalid. Received: " + tag);
        }
        // Two variants, with the default tested first. The tags carry the fragment_ prefix, so
        // activity_baby_grow tags never match here.
        case  LAYOUT_FRAGMENTBABYGROW: {
          if ("layout/fragment_baby_grow_0".equals(tag)) {
            return new FragmentBabyGrowBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_baby_grow_0".equals(tag)) {
            return new FragmentBabyGrowBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_baby_grow is invalid. Received: " + tag);
        }
        // Two variants, with the sw600dp tag tested first.
        case  LAYOUT_FRAGMENTBOOKLIBRARY: {
          if ("layout-sw600dp/fragment_book_library_0".equals(tag)) {
            return new FragmentBookLibraryBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_book_library_0".equals(tag)) {
            return new FragmentBookLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_library is invalid. Received: " + tag);
        }
        // Two variants, with the default tested first.
        case  LAYOUT_FRAGMENTCLASSIFICATIONDATA: {
          if ("layout/fragment_classification_data_0".equals(tag)) {
            return new FragmentClassificationDataBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_classification_data_0".equals(tag)) {
            return new FragmentClassificationDataBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classification_data is invalid. Received: " + tag);
        }
        // fragment_empty has a single default variant, so one tag is accepted.
        case  LAYOUT_FRAGMENTEMPTY: {
          if ("layout/fragment_empty_0".equals(tag)) {
            return new FragmentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
        }
        // Two variants, with the default tested first.
        case  LAYOUT_FRAGMENTHEARING: {
          if ("layout/fragment_hearing_0".equals(tag)) {
            return new FragmentHearingBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_hearing_0".equals(tag)) {
            return new FragmentHearingBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hearing is invalid. Received: " + tag);
        }
        // Two variants, with the default tested first.
        case  LAYOUT_FRAGMENTHOLOGRAPHIC: {
          if ("layout/fragment_holographic_0".equals(tag)) {
            return new FragmentHolographicBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_holographic_0".equals(tag)) {
            return new FragmentHolographicBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_holographic is invalid. Received: " + tag);
        }
        // fragment_home has only a default variant, while activity_home in case 16 has two. Each
        // case lists only the tags of its own layout.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Two variants, with the sw600dp tag tested first.
        case  LAYOUT_FRAGMENTINTRUDES: {
          if ("layout-sw600dp/fragment_intrudes_0".equals(tag)) {
            return new FragmentIntrudesBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_intrudes_0".equals(tag)) {
            return new FragmentIntrudesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intrudes is invalid. Received: " + tag);
        }
        // Two variants, with the default tested first.
        case  LAYOUT_FRAGMENTLIBRARYITEM: {
          if ("layout/fragment_library_item_0".equals(tag)) {
            return new FragmentLibraryItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_library_item_0".equals(tag)) {
            return new FragmentLibraryItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library_item is invalid. Received: " + tag);
        }
        // Two variants, with the sw600dp tag tested first. This is the last fragment case.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout-sw600dp/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // First list-item case: two variants, with the sw600dp tag tested first.
        case  LAYOUT_ITEMARTICLEANSWERCARD: {
          if ("layout-sw600dp/item_article_answer_card_0".equals(tag)) {
            return new ItemArticleAnswerCardBindingSw600dpImpl(component, view);
          }
          if ("layout/item_article_answer_card_0".equals(tag)) {
            return new ItemArticleAnswerCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_answer_card is invalid. Received: " + tag);
        }
        // Two variants, with the default tested first.
        case  LAYOUT_ITEMARTICLECONTENT: {
          if ("layout/item_article_content_0".equals(tag)) {
            return new ItemArticleContentBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_article_content_0".equals(tag)) {
            return new ItemArticleContentBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_content is invalid. Received: " + tag);
        }
        // Two variants, with the sw600dp tag tested first.
        case  LAYOUT_ITEMARTICLERECENTLY: {
          if ("layout-sw600dp/item_article_recently_0".equals(tag)) {
            return new ItemArticleRecentlyBindingSw600dpImpl(component, view);
          }
          if ("layout/item_article_recently_0".equals(tag)) {
            return new ItemArticleRecentlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_recently is invalid. Received: " + tag);
        }
        // Two variants, with the sw600dp tag tested first.
        case  LAYOUT_ITEMARTICLEWORD: {
          if ("layout-sw600dp/item_article_word_0".equals(tag)) {
            return new ItemArticleWordBindingSw600dpImpl(component, view);
          }
          if ("layout/item_article_word_0".equals(tag)) {
            return new ItemArticleWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_word is invalid. Received: " + tag);
        }
        // Two variants, with the default tested first. A tag of fragment_classification_data fails
        // here, because the name differs.
        case  LAYOUT_ITEMCLASSIFICATIONDATA: {
          if ("layout/item_classification_data_0".equals(tag)) {
            return new ItemClassificationDataBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_classification_data_0".equals(tag)) {
            return new ItemClassificationDataBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classification_data is invalid. Received: " + tag);
        }
        // Two variants, with the default tested first.
        case  LAYOUT_ITEMHOMEHEADER: {
          if ("layout/item_home_header_0".equals(tag)) {
            return new ItemHomeHeaderBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_home_header_0".equals(tag)) {
            return new ItemHomeHeaderBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_header is invalid. Received: " + tag);
        }
        // Two variants, with the sw600dp tag tested first.
        case  LAYOUT_ITEMHOMERECOMMEND: {
          if ("layout-sw600dp/item_home_recommend_0".equals(tag)) {
            return new ItemHomeRecommendBindingSw600dpImpl(component, view);
          }
          if ("layout/item_home_recommend_0".equals(tag)) {
            return new ItemHomeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend is invalid. Received: " + tag);
        }
        // Single default variant, unlike item_word_explain in case 59, which also has an sw600dp
        // one.
        case  LAYOUT_ITEMINTRUDESWORDEXPLAIN: {
          if ("layout/item_intrudes_word_explain_0".equals(tag)) {
            return new ItemIntrudesWordExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intrudes_word_explain is invalid. Received: " + tag);
        }
        // Single default variant.
        case  LAYOUT_ITEMLEVEL: {
          if ("layout/item_level_0".equals(tag)) {
            return new ItemLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_level is invalid. Received: " + tag);
        }
        // Two variants, with the default tested first. The _read layout of the next case is a
        // different layout with its own tags.
        case  LAYOUT_ITEMLIBRARYCONTENT: {
          if ("layout/item_library_content_0".equals(tag)) {
            return new ItemLibraryContentBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_library_content_0".equals(tag)) {
            return new ItemLibraryContentBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_library_content is invalid. Received: " + tag);
        }
        // Two variants, with the sw600dp tag tested first.
        case  LAYOUT_ITEMLIBRARYCONTENTREAD: {
          if ("layout-sw600dp/item_library_content_read_0".equals(tag)) {
            return new ItemLibraryContentReadBindingSw600dpImpl(component, view);
          }
          if ("layout/item_library_content_read_0".equals(tag)) {
            return new ItemLibraryContentReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_library_content_read is invalid. Received: " + tag);
        }
        // Two variants. The layout name is used in the tags exactly as spelled in the resource, so
        // a tag with any other spelling would throw.
        case  LAYOUT_ITEMREADACHIEVEMENTUNKNOWWORDITEM: {
          if ("layout-sw600dp/item_read_achievement_unknow_word_item_0".equals(tag)) {
            return new ItemReadAchievementUnknowWordItemBindingSw600dpImpl(component, view);
          }
          if ("layout/item_read_achievement_unknow_word_item_0".equals(tag)) {
            return new ItemReadAchievementUnknowWordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_achievement_unknow_word_item is invalid. Received: " + tag);
        }
        // Two variants, with the default tested first.
        case  LAYOUT_ITEMWORDEXPLAIN: {
          if ("layout/item_word_explain_0".equals(tag)) {
            return new ItemWordExplainBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_word_explain_0".equals(tag)) {
            return new ItemWordExplainBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_word_explain is invalid. Received: " + tag);
        }
        // Two variants, with the default tested first. The tag keeps the ping_yin spelling of the
        // resource name.
        case  LAYOUT_ITEMWORDPINGYIN: {
          if ("layout/item_word_ping_yin_0".equals(tag)) {
            return new ItemWordPingYinBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_word_ping_yin_0".equals(tag)) {
            return new ItemWordPingYinBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_word_ping_yin is invalid. Received: " + tag);
        }
        // Last case: the calendar layout, with two variants and the default tested first.
        case  LAYOUT_LAYOUTCALENDAR: {
          if ("layout/layout_calendar_0".equals(tag)) {
            return new LayoutCalendarBindingImpl(component, view);
          }
          if ("layout-sw600dp/layout_calendar_0".equals(tag)) {
            return new LayoutCalendarBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_calendar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside the table, because every case returns or throws, and every
    // positive table value from 1 to 61 has a case. Null here means this mapper has no binding for
    // layoutId.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. It returns null for a null or
   * empty array before any lookup, so views[0] below is always present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same forward lookup as the single-view overload. Absent ids give 0, and the method goes
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only to check that it is present. No case here
      // builds a binding from several views, so even a tagged first view ends at return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The message and exception type match the single-view overload, so an untagged root of a
        // listed layout fails the same way in both.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload never returns a binding.
    return null;
  }

  /**
   * Reverse lookup from a view tag to the layout resource id. Any of the 99 known tags returns its
   * R.layout value, with both variants of a layout giving the same id; null and unknown tags
   * return 0. Example: layout-sw600dp/fragment_mine_0 and layout/fragment_mine_0 both give
   * R.layout.fragment_mine.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before touching InnerLayoutIdLookup means a null tag never triggers that class's
    // static initialiser and costs no map lookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the 99-entry map is built
    // on the first non-null lookup rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a tag missing from the map is
    // turned into 0 explicitly. That is the same value SparseIntArray uses for "absent" in the
    // forward table.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup: 0 gives _all, 1 gives data, and
   * 2 gives viewModel. SparseArray.get returns null for any other id, and that null is returned
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This is the first access to InnerBrLookup, so the three-entry table is filled on the first
    // call rather than at class load.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on. Each call builds new instances in a new list, so
   * the result can be changed by the caller without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This mapper comes from the binding library's baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Written with its full package name because its simple name, DataBinderMapperImpl, is the
    // same as this class's own, so it cannot be imported.
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id table. As a nested class, its static block runs on first use from
   * convertBrIdToString and not when the outer class is loaded. Capacity 3 fits exactly the three
   * ids put below.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids are consecutive from 0 to 2 with no gaps. Any id outside that range has no name and
      // comes back as null.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId. Each layout contributes one tag per variant: 61
   * default tags plus 38 sw600dp tags give 99 keys, the count passed as the map's initial
   * capacity. Like InnerBrLookup, it is filled on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Keys must match the strings compared in getDataBinder's switch exactly. A tag added there
      // but not here makes getLayoutId return 0 for it. A tag added here but not there makes
      // getDataBinder throw for a tag this map accepts.
      sKeys.put("layout/activity_account_manager_0", R.layout.activity_account_manager);
      // Both tags of a two-variant layout map to the same R.layout value. The map is therefore
      // many-to-one, and its values cannot tell which variant a tag named.
      sKeys.put("layout-sw600dp/activity_answer_question_0", R.layout.activity_answer_question);
      sKeys.put("layout/activity_answer_question_0", R.layout.activity_answer_question);
      sKeys.put("layout-sw600dp/activity_article_detail_0", R.layout.activity_article_detail);
      sKeys.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
      // A single-variant layout contributes one key, so only its default tag resolves.
      sKeys.put("layout/activity_article_test_0", R.layout.activity_article_test);
      sKeys.put("layout/activity_article_test_guide_0", R.layout.activity_article_test_guide);
      sKeys.put("layout-sw600dp/activity_baby_grow_0", R.layout.activity_baby_grow);
      sKeys.put("layout/activity_baby_grow_0", R.layout.activity_baby_grow);
      sKeys.put("layout-sw600dp/activity_classification_data_tip_0", R.layout.activity_classification_data_tip);
      sKeys.put("layout/activity_classification_data_tip_0", R.layout.activity_classification_data_tip);
      sKeys.put("layout/activity_common_web_0", R.layout.activity_common_web);
      // The order of puts does not matter, because the keys are distinct and a HashMap keeps no
      // order. Here the default tag of activity_contact_us is put before the sw600dp one.
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout-sw600dp/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_country_code_0", R.layout.activity_country_code);
      sKeys.put("layout/activity_data_show_0", R.layout.activity_data_show);
      sKeys.put("layout/activity_dev_0", R.layout.activity_dev);
      sKeys.put("layout/activity_deviceinfo_0", R.layout.activity_deviceinfo);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout-sw600dp/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_holo_describe_0", R.layout.activity_holo_describe);
      sKeys.put("layout-sw600dp/activity_holo_describe_0", R.layout.activity_holo_describe);
      sKeys.put("layout-sw600dp/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_important_illustrate_0", R.layout.activity_important_illustrate);
      sKeys.put("layout-sw600dp/activity_important_illustrate_0", R.layout.activity_important_illustrate);
      sKeys.put("layout/activity_intrudes_0", R.layout.activity_intrudes);
      sKeys.put("layout/activity_intrudes_achievement_0", R.layout.activity_intrudes_achievement);
      sKeys.put("layout-sw600dp/activity_intrudes_achievement_0", R.layout.activity_intrudes_achievement);
      sKeys.put("layout/activity_jump_video_0", R.layout.activity_jump_video);
      sKeys.put("layout/activity_level_select_0", R.layout.activity_level_select);
      sKeys.put("layout/activity_lexile_description_0", R.layout.activity_lexile_description);
      sKeys.put("layout-sw600dp/activity_lexile_description_0", R.layout.activity_lexile_description);
      sKeys.put("layout/activity_login_account_0", R.layout.activity_login_account);
      sKeys.put("layout-sw600dp/activity_login_phone_0", R.layout.activity_login_phone);
      sKeys.put("layout/activity_login_phone_0", R.layout.activity_login_phone);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout-sw600dp/activity_read_achievement_0", R.layout.activity_read_achievement);
      sKeys.put("layout/activity_read_achievement_0", R.layout.activity_read_achievement);
      sKeys.put("layout/activity_recently_read_0", R.layout.activity_recently_read);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout-sw600dp/activity_report_article_error_0", R.layout.activity_report_article_error);
      sKeys.put("layout/activity_report_article_error_0", R.layout.activity_report_article_error);
      sKeys.put("layout/activity_report_error_0", R.layout.activity_report_error);
      sKeys.put("layout-sw600dp/activity_report_error_0", R.layout.activity_report_error);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_test_guide_video_0", R.layout.activity_test_guide_video);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      // The title bar's two tags both resolve to R.layout.base_title_bar, just as the screen
      // layouts' tags do.
      sKeys.put("layout-sw600dp/base_title_bar_0", R.layout.base_title_bar);
      sKeys.put("layout/base_title_bar_0", R.layout.base_title_bar);
      sKeys.put("layout/fragment_achievement_0", R.layout.fragment_achievement);
      sKeys.put("layout-sw600dp/fragment_achievement_0", R.layout.fragment_achievement);
      sKeys.put("layout/fragment_baby_grow_0", R.layout.fragment_baby_grow);
      sKeys.put("layout-sw600dp/fragment_baby_grow_0", R.layout.fragment_baby_grow);
      sKeys.put("layout-sw600dp/fragment_book_library_0", R.layout.fragment_book_library);
      sKeys.put("layout/fragment_book_library_0", R.layout.fragment_book_library);
      sKeys.put("layout/fragment_classification_data_0", R.layout.fragment_classification_data);
      sKeys.put("layout-sw600dp/fragment_classification_data_0", R.layout.fragment_classification_data);
      // fragment_empty has only its default key. Any sw600dp-style tag for it returns 0 from
      // getLayoutId.
      sKeys.put("layout/fragment_empty_0", R.layout.fragment_empty);
      sKeys.put("layout/fragment_hearing_0", R.layout.fragment_hearing);
      sKeys.put("layout-sw600dp/fragment_hearing_0", R.layout.fragment_hearing);
      sKeys.put("layout/fragment_holographic_0", R.layout.fragment_holographic);
      sKeys.put("layout-sw600dp/fragment_holographic_0", R.layout.fragment_holographic);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout-sw600dp/fragment_intrudes_0", R.layout.fragment_intrudes);
      sKeys.put("layout/fragment_intrudes_0", R.layout.fragment_intrudes);
      sKeys.put("layout/fragment_library_item_0", R.layout.fragment_library_item);
      sKeys.put("layout-sw600dp/fragment_library_item_0", R.layout.fragment_library_item);
      sKeys.put("layout-sw600dp/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout-sw600dp/item_article_answer_card_0", R.layout.item_article_answer_card);
      sKeys.put("layout/item_article_answer_card_0", R.layout.item_article_answer_card);
      sKeys.put("layout/item_article_content_0", R.layout.item_article_content);
      sKeys.put("layout-sw600dp/item_article_content_0", R.layout.item_article_content);
      sKeys.put("layout-sw600dp/item_article_recently_0", R.layout.item_article_recently);
      sKeys.put("layout/item_article_recently_0", R.layout.item_article_recently);
      sKeys.put("layout-sw600dp/item_article_word_0", R.layout.item_article_word);
      sKeys.put("layout/item_article_word_0", R.layout.item_article_word);
      sKeys.put("layout/item_classification_data_0", R.layout.item_classification_data);
      sKeys.put("layout-sw600dp/item_classification_data_0", R.layout.item_classification_data);
      sKeys.put("layout/item_home_header_0", R.layout.item_home_header);
      sKeys.put("layout-sw600dp/item_home_header_0", R.layout.item_home_header);
      sKeys.put("layout-sw600dp/item_home_recommend_0", R.layout.item_home_recommend);
      sKeys.put("layout/item_home_recommend_0", R.layout.item_home_recommend);
      // Single-variant item layouts, such as this one and item_level below, add one key each to
      // the 99.
      sKeys.put("layout/item_intrudes_word_explain_0", R.layout.item_intrudes_word_explain);
      sKeys.put("layout/item_level_0", R.layout.item_level);
      sKeys.put("layout/item_library_content_0", R.layout.item_library_content);
      sKeys.put("layout-sw600dp/item_library_content_0", R.layout.item_library_content);
      sKeys.put("layout-sw600dp/item_library_content_read_0", R.layout.item_library_content_read);
      sKeys.put("layout/item_library_content_read_0", R.layout.item_library_content_read);
      sKeys.put("layout-sw600dp/item_read_achievement_unknow_word_item_0", R.layout.item_read_achievement_unknow_word_item);
      sKeys.put("layout/item_read_achievement_unknow_word_item_0", R.layout.item_read_achievement_unknow_word_item);
      sKeys.put("layout/item_word_explain_0", R.layout.item_word_explain);
      sKeys.put("layout-sw600dp/item_word_explain_0", R.layout.item_word_explain);
      sKeys.put("layout/item_word_ping_yin_0", R.layout.item_word_ping_yin);
      sKeys.put("layout-sw600dp/item_word_ping_yin_0", R.layout.item_word_ping_yin);
      sKeys.put("layout/layout_calendar_0", R.layout.layout_calendar);
      // Last of the 99 puts. After this block the map is only read, through getLayoutId.
      sKeys.put("layout-sw600dp/layout_calendar_0", R.layout.layout_calendar);
    }
  }
}
