/*
 * Maps this module's data binding layouts to the binding classes that wrap their inflated views,
 * and maps tag strings back to layouts. getDataBinder first translates an R.layout value through
 * layoutIds into a local number from 1 to 116. It then checks that the root view's tag names that
 * same layout, builds the matching binding, and hands numbers above 100 to
 * getDataBinderForExtendedLayout. getLayoutId works in the reverse direction, turning a tag string
 * into an R.layout value through InnerLayoutIdLookup.sKeys. collectDependencies lists three
 * library mappers whose layouts this class does not cover.
 */
package com.lanrovex.music;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intlscapp.tymusic.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.ActivityLoginBinding;
import app.binding.AddSongBindingImpl;
import app.binding.AdItemBinding;
import app.binding.BannerAdListBinding;
import app.binding.BannerViewBinding;
import app.binding.BannerListBindingImpl;
import app.binding.BottomNavigationBinding;
import app.binding.CommentItemBinding;
import app.binding.ConstraintContainerBinding;
import app.binding.CountdownBinding;
import app.binding.DialogBinding;
import app.binding.EmptyStateBinding;
import app.binding.FeedbackBinding;
import app.binding.FeedbackBinding2;
import app.binding.FragmentFeedbackBinding;
import app.binding.FragmentPlayCommentDialogBinding;
import app.binding.FragmentPlayCountdownDialogBinding;
import app.binding.FragmentPlaylistAddDialogBinding;
import app.binding.FragmentSearchBinding;
import app.binding.FragmentSettingBinding;
import app.binding.FragmentSingerSearchBinding;
import app.binding.FragmentUserCreatePlaylistDetailBinding;
import app.binding.FragmentUserLikeSingerBinding;
import app.binding.FragmentUserMessageBinding;
import app.binding.FragmentUserSaveSongDetailBinding;
import app.binding.FrameBinding;
import app.binding.FrameBinding2;
import app.binding.FrameContainerBinding;
import app.binding.PlaylistDetailViewBinding;
import app.binding.HomeTabsBindingImpl;
import app.binding.IncludeCommonTitleBinding;
import app.binding.InputDialogBindingImpl;
import app.binding.ItemAddSongBinding;
import app.binding.ItemCountdownBinding;
import app.binding.ItemNorriNex100Binding;
import app.binding.ItemNorriNex101Binding;
import app.binding.ItemNorriNex102Binding;
import app.binding.ItemNorriNex103Binding;
import app.binding.ItemHotSingerBinding;
import app.binding.ItemPlate100ChildBinding;
import app.binding.ItemPlate101ChildBinding;
import app.binding.ItemPlate102ChildBinding;
import app.binding.ItemPlate103ChildBinding;
import app.binding.ItemPlatePlaylistBinding;
import app.binding.ItemPlayQueueBinding;
import app.binding.ItemPlaylistBinding;
import app.binding.ItemPlaylistCreateBinding;
import app.binding.ItemPlaylistListBinding;
import app.binding.ItemPlaylistSaveAddBinding;
import app.binding.ItemPlaylistUserTitleBinding;
import app.binding.ItemPlaylistVideoBinding;
import app.binding.ItemReportBinding;
import app.binding.ItemSearchHistoryBinding;
import app.binding.ItemSearchKeywordsBinding;
import app.binding.ItemSearchResultBinding;
import app.binding.ItemSingerFilterBinding;
import app.binding.ItemSingerHeadSubscribeBinding;
import app.binding.ItemSingerListBinding;
import app.binding.ItemSingerLocalFilterBinding;
import app.binding.ItemSongBinding;
import app.binding.ItemUserPlaylistAddBinding;
import app.binding.ItemUserSongListBinding;
import app.binding.LayoutNorriNexTitleBinding;
import app.binding.LayoutLyricPlayControlBinding;
import app.binding.LayoutMineFunctionBinding;
import app.binding.LayoutMusicFunctionBinding;
import app.binding.LayoutPlayBottomBarBinding;
import app.binding.LayoutPlayDetailBinding;
import app.binding.LayoutPlayDetailControllerBinding;
import app.binding.LayoutPlayDetailInfoBinding;
import app.binding.LayoutPlayDetailTitleBinding;
import app.binding.LayoutPlaylistDetailAddSongBinding;
import app.binding.LayoutPlaylistDetailPlayBinding;
import app.binding.LayoutPlaylistDetailSaveBinding;
import app.binding.LayoutSingerDetailSubscribeBinding;
import app.binding.LayoutSingerTitleBinding;
import app.binding.LoadingBindingImpl;
import app.binding.LyricPageBinding;
import app.binding.ListBinding;
import app.binding.ListenSongBinding;
import app.binding.MainBindingImpl;
import app.binding.MineBinding;
import app.binding.PlayListBinding;
import app.binding.PlayPageBinding;
import app.binding.PlayerBinding;
import app.binding.PlaylistDetailBinding;
import app.binding.PlaylistDetailBinding4;
import app.binding.PlaylistDetailBindingImpl;
import app.binding.PlaylistEditBinding;
import app.binding.PlaylistHeaderBindingImpl;
import app.binding.PlaylistItemBindingImpl;
import app.binding.PlaylistMenuBinding;
import app.binding.PlaylistTitleBinding;
import app.binding.RecyclerBinding;
import app.binding.RecyclerListBinding2;
import app.binding.ScrollBinding;
import app.binding.ScrollBinding2;
import app.binding.ScrollContainerBinding;
import app.binding.ScrollContainerBinding2;
import app.binding.ScrollStateBinding;
import app.binding.SearchHistoryBinding;
import app.binding.SearchHotBinding;
import app.binding.SearchHotSingerBindingImpl;
import app.binding.SearchPageBindingImpl;
import app.binding.SearchResultBinding;
import app.binding.SelectListDialogBinding;
import app.binding.SingerBindingImpl;
import app.binding.SingerDetailBindingImpl;
import app.binding.SingerItemBindingImpl;
import app.binding.SongFavoriteBinding;
import app.binding.SongInfoBinding;
import app.binding.SongSizeHeadBinding;
import app.binding.TitleBarBinding2;
import app.binding.TitleListBindingImpl;
import app.binding.UserInfoBinding;
import app.binding.WebPageBinding;

/**
 * Overrides DataBinderMapper so that callers holding it can ask for a binding by layout. Adding a
 * layout here takes five matching edits: a LAYOUT_ constant, a layoutIds entry with the same
 * number, an sKeys entry with the tag string, and a switch case in getDataBinder or
 * getDataBinderForExtendedLayout whose tag literal equals that sKeys key. If any of these
 * disagree, lookups return null, return 0, or throw IllegalArgumentException for a tag that looks
 * correct.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 116 with no gaps, in alphabetical order of layout name, so only
   * the list order fixes each number. None of them is 0, because SparseIntArray.get returns 0 for
   * a missing key and getDataBinder reads 0 as "not a layout of this class". They must stay
   * compile-time constants, static final with literal values, because the switch cases use them as
   * labels.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;
  private static final int LAYOUT_ACTIVITYLYRIC = 2;
  private static final int LAYOUT_ACTIVITYMAIN = 3;
  private static final int LAYOUT_ACTIVITYSPLASH = 4;
  private static final int LAYOUT_ADCOREDIALOGADSHOWHINT = 5;
  private static final int LAYOUT_BANNERADCONTAINER = 6;
  private static final int LAYOUT_BASEEDITDIALOG = 7;
  private static final int LAYOUT_DIALOGLOADING = 8;
  private static final int LAYOUT_DIALOGMUSICALERT = 9;
  /**
   * Numbers 10 through 20 cover the empty_* layouts. Several of their binding classes share
   * nothing with the layout name; empty_comment, for example, is bound by ScrollContainerBinding.
   * The switch case is therefore the only place that pairs a layout with its class.
   */
  private static final int LAYOUT_EMPTYCOMMENT = 10;
  private static final int LAYOUT_EMPTYERROR = 11;
  private static final int LAYOUT_EMPTYLOADING = 12;
  private static final int LAYOUT_EMPTYLYRIC = 13;
  private static final int LAYOUT_EMPTYMESSAGE = 14;
  private static final int LAYOUT_EMPTYSAVESONG = 15;
  private static final int LAYOUT_EMPTYSEARCHSINGER = 16;
  private static final int LAYOUT_EMPTYSEARCHSONG = 17;
  private static final int LAYOUT_EMPTYSONGINTRO = 18;
  private static final int LAYOUT_EMPTYSUBCRIBESINGER = 19;
  private static final int LAYOUT_EMPTYUSERCREATEPLAYLIST = 20;
  /**
   * Numbers 21 through 55 are the fragment_* layouts, still in alphabetical order. That is why
   * fragment_plate_playlist (26) comes before fragment_play_comment_dialog (27): "plat" sorts
   * before "play".
   */
  private static final int LAYOUT_FRAGMENTCOMMENTREPORTDIALOG = 21;
  private static final int LAYOUT_FRAGMENTEMPTY = 22;
  private static final int LAYOUT_FRAGMENTFEEDBACK = 23;
  private static final int LAYOUT_FRAGMENTHOME = 24;
  private static final int LAYOUT_FRAGMENTMINE = 25;
  private static final int LAYOUT_FRAGMENTPLATEPLAYLIST = 26;
  private static final int LAYOUT_FRAGMENTPLAYCOMMENTDIALOG = 27;
  private static final int LAYOUT_FRAGMENTPLAYCOUNTDOWNDIALOG = 28;
  private static final int LAYOUT_FRAGMENTPLAYDETAIL = 29;
  private static final int LAYOUT_FRAGMENTPLAYMENUDIALOG = 30;
  private static final int LAYOUT_FRAGMENTPLAYSONGINTRO = 31;
  private static final int LAYOUT_FRAGMENTPLAYLIST = 32;
  private static final int LAYOUT_FRAGMENTPLAYLISTADDDIALOG = 33;
  private static final int LAYOUT_FRAGMENTPLAYLISTADDSONG = 34;
  private static final int LAYOUT_FRAGMENTPLAYLISTALL = 35;
  private static final int LAYOUT_FRAGMENTPLAYLISTDESC = 36;
  private static final int LAYOUT_FRAGMENTPLAYLISTDETAIL = 37;
  private static final int LAYOUT_FRAGMENTPLAYLISTDETAILEDIT = 38;
  private static final int LAYOUT_FRAGMENTPLAYLISTDETAILPLATE6 = 39;
  private static final int LAYOUT_FRAGMENTPLAYLISTMENUDIALOG = 40;
  private static final int LAYOUT_FRAGMENTPLAYLISTUSERCREATE = 41;
  private static final int LAYOUT_FRAGMENTPLAYLISTUSERSAVE = 42;
  private static final int LAYOUT_FRAGMENTPLAYLISTVIDEO = 43;
  private static final int LAYOUT_FRAGMENTRECENTLYPLAYSONGDETAIL = 44;
  private static final int LAYOUT_FRAGMENTSEARCH = 45;
  private static final int LAYOUT_FRAGMENTSETTING = 46;
  private static final int LAYOUT_FRAGMENTSINGER = 47;
  private static final int LAYOUT_FRAGMENTSINGERDETAIL = 48;
  private static final int LAYOUT_FRAGMENTSINGERINTRO = 49;
  private static final int LAYOUT_FRAGMENTSINGERSEARCH = 50;
  private static final int LAYOUT_FRAGMENTUSERCREATEPLAYLISTDETAIL = 51;
  private static final int LAYOUT_FRAGMENTUSERLIKESINGER = 52;
  private static final int LAYOUT_FRAGMENTUSERMESSAGE = 53;
  private static final int LAYOUT_FRAGMENTUSERSAVESONGDETAIL = 54;
  private static final int LAYOUT_FRAGMENTWEB = 55;
  private static final int LAYOUT_HEADPLAYLISTSONGSIZE = 56;
  private static final int LAYOUT_HEADUSERPLAYLIST = 57;
  private static final int LAYOUT_INCLUDECOMMONTITLE = 58;
  private static final int LAYOUT_ITEMADDSONG = 59;
  private static final int LAYOUT_ITEMCOMMENT = 60;
  private static final int LAYOUT_ITEMCOUNTDOWN = 61;
  /**
   * The 100 to 103 in these names belong to the layout names only. Their local numbers are 62 to
   * 65, and the matching *_child layouts below are 67 to 70, so neither group reaches the 100
   * boundary that getDataBinder uses.
   */
  private static final int LAYOUT_ITEMHOMEPLATE100 = 62;
  private static final int LAYOUT_ITEMHOMEPLATE101 = 63;
  private static final int LAYOUT_ITEMHOMEPLATE102 = 64;
  private static final int LAYOUT_ITEMHOMEPLATE103 = 65;
  private static final int LAYOUT_ITEMHOTSINGER = 66;
  private static final int LAYOUT_ITEMPLATE100CHILD = 67;
  private static final int LAYOUT_ITEMPLATE101CHILD = 68;
  private static final int LAYOUT_ITEMPLATE102CHILD = 69;
  private static final int LAYOUT_ITEMPLATE103CHILD = 70;
  private static final int LAYOUT_ITEMPLATEPLAYLIST = 71;
  private static final int LAYOUT_ITEMPLAYQUEUE = 72;
  private static final int LAYOUT_ITEMPLAYLIST = 73;
  private static final int LAYOUT_ITEMPLAYLISTCREATE = 74;
  private static final int LAYOUT_ITEMPLAYLISTLIST = 75;
  private static final int LAYOUT_ITEMPLAYLISTSAVEADD = 76;
  private static final int LAYOUT_ITEMPLAYLISTUSERTITLE = 77;
  private static final int LAYOUT_ITEMPLAYLISTVIDEO = 78;
  private static final int LAYOUT_ITEMREPORT = 79;
  private static final int LAYOUT_ITEMSEARCHHISTORY = 80;
  private static final int LAYOUT_ITEMSEARCHKEYWORDS = 81;
  private static final int LAYOUT_ITEMSEARCHRESULT = 82;
  private static final int LAYOUT_ITEMSINGERFILTER = 83;
  private static final int LAYOUT_ITEMSINGERHEADSUBSCRIBE = 84;
  private static final int LAYOUT_ITEMSINGERLIST = 85;
  private static final int LAYOUT_ITEMSINGERLOCALFILTER = 86;
  private static final int LAYOUT_ITEMSONG = 87;
  private static final int LAYOUT_ITEMUSERPLAYLISTADD = 88;
  private static final int LAYOUT_ITEMUSERSONGLIST = 89;
  private static final int LAYOUT_LAYOUTBANNER = 90;
  private static final int LAYOUT_LAYOUTHOMEBOTTOMNAVIGATION = 91;
  private static final int LAYOUT_LAYOUTHOMEPLATETITLE = 92;
  private static final int LAYOUT_LAYOUTLYRICPLAYCONTROL = 93;
  private static final int LAYOUT_LAYOUTMINEFUNCTION = 94;
  private static final int LAYOUT_LAYOUTMINEUSERINFO = 95;
  private static final int LAYOUT_LAYOUTMUSICFUNCTION = 96;
  private static final int LAYOUT_LAYOUTPLAYBOTTOMBAR = 97;
  private static final int LAYOUT_LAYOUTPLAYDETAIL = 98;
  private static final int LAYOUT_LAYOUTPLAYDETAILCONTROLLER = 99;
  /**
   * This constant is the split point. Cases for 1 through this value sit in getDataBinder's own
   * switch, and getDataBinder compares against this constant to send larger numbers to
   * getDataBinderForExtendedLayout. A case for a number up to 100 placed in the extended method is
   * never reached, because getDataBinder returns null for it first.
   */
  private static final int LAYOUT_LAYOUTPLAYDETAILINFO = 100;
  /**
   * From here down, numbers 101 to 116 have their cases only in getDataBinderForExtendedLayout.
   */
  private static final int LAYOUT_LAYOUTPLAYDETAILTITLE = 101;
  private static final int LAYOUT_LAYOUTPLAYQUEUEPLAYINGLAYER = 102;
  private static final int LAYOUT_LAYOUTPLAYLISTDETAILADDSONG = 103;
  private static final int LAYOUT_LAYOUTPLAYLISTDETAILPLAY = 104;
  private static final int LAYOUT_LAYOUTPLAYLISTDETAILSAVE = 105;
  private static final int LAYOUT_LAYOUTPLAYLISTDETAILTITLE = 106;
  private static final int LAYOUT_LAYOUTSEARCHHISTORY = 107;
  private static final int LAYOUT_LAYOUTSEARCHHOT = 108;
  private static final int LAYOUT_LAYOUTSEARCHHOTSINGER = 109;
  private static final int LAYOUT_LAYOUTSEARCHINFO = 110;
  private static final int LAYOUT_LAYOUTSEARCHRESULT = 111;
  private static final int LAYOUT_LAYOUTSINGERDETAILSUBSCRIBE = 112;
  private static final int LAYOUT_LAYOUTSINGERTITLE = 113;
  private static final int LAYOUT_LAYOUTTITLECOMMON = 114;
  private static final int LAYOUT_LAYOUTUSERPLAYLISTDETAILTITLE = 115;
  /**
   * The highest number equals the entry count, 116. The same figure is the initial capacity given
   * to both layoutIds and sKeys.
   */
  private static final int LAYOUT_VIEWYTBFLOTINGREMOVE = 116;

  /**
   * Translates an R.layout value into the local number above. It is keyed by the R.layout value,
   * not by the local number, so each lookup is a binary search over the sorted keys, and a key
   * that was never put reads back as 0. The 116 is only an initial capacity.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(116);

  static {
    // The second argument is a plain literal rather than the LAYOUT_ constant, so each literal
    // must be kept equal to the constant of the same name by hand. Here activity_login gets 1,
    // which matches LAYOUT_ACTIVITYLOGIN and selects the first case of getDataBinder. If the same
    // R.layout value were put twice, the later put would replace the earlier number.
    layoutIds.put(R.layout.activity_login, 1);
    layoutIds.put(R.layout.activity_lyric, 2);
    layoutIds.put(R.layout.activity_main, 3);
    layoutIds.put(R.layout.activity_splash, 4);
    layoutIds.put(R.layout.adcore_dialog_ad_show_hint, 5);
    layoutIds.put(R.layout.banner_ad_container, 6);
    layoutIds.put(R.layout.base_edit_dialog, 7);
    layoutIds.put(R.layout.dialog_loading, 8);
    layoutIds.put(R.layout.dialog_music_alert, 9);
    // The empty_* block starts at 10. A literal off by one here would send empty_comment to the
    // case for empty_error, whose tag check would then throw IllegalArgumentException.
    layoutIds.put(R.layout.empty_comment, 10);
    layoutIds.put(R.layout.empty_error, 11);
    layoutIds.put(R.layout.empty_loading, 12);
    layoutIds.put(R.layout.empty_lyric, 13);
    layoutIds.put(R.layout.empty_message, 14);
    layoutIds.put(R.layout.empty_save_song, 15);
    layoutIds.put(R.layout.empty_search_singer, 16);
    layoutIds.put(R.layout.empty_search_song, 17);
    layoutIds.put(R.layout.empty_song_intro, 18);
    layoutIds.put(R.layout.empty_subcribe_singer, 19);
    layoutIds.put(R.layout.empty_user_create_playlist, 20);
    layoutIds.put(R.layout.fragment_comment_report_dialog, 21);
    layoutIds.put(R.layout.fragment_empty, 22);
    layoutIds.put(R.layout.fragment_feedback, 23);
    layoutIds.put(R.layout.fragment_home, 24);
    layoutIds.put(R.layout.fragment_mine, 25);
    layoutIds.put(R.layout.fragment_plate_playlist, 26);
    layoutIds.put(R.layout.fragment_play_comment_dialog, 27);
    layoutIds.put(R.layout.fragment_play_countdown_dialog, 28);
    layoutIds.put(R.layout.fragment_play_detail, 29);
    layoutIds.put(R.layout.fragment_play_menu_dialog, 30);
    layoutIds.put(R.layout.fragment_play_song_intro, 31);
    // fragment_playlist gets 32, and fragment_playlist_add_dialog right after gets 33. A layout
    // inserted between them would need every later literal and constant renumbered together.
    layoutIds.put(R.layout.fragment_playlist, 32);
    layoutIds.put(R.layout.fragment_playlist_add_dialog, 33);
    layoutIds.put(R.layout.fragment_playlist_add_song, 34);
    layoutIds.put(R.layout.fragment_playlist_all, 35);
    layoutIds.put(R.layout.fragment_playlist_desc, 36);
    layoutIds.put(R.layout.fragment_playlist_detail, 37);
    layoutIds.put(R.layout.fragment_playlist_detail_edit, 38);
    layoutIds.put(R.layout.fragment_playlist_detail_plate_6, 39);
    layoutIds.put(R.layout.fragment_playlist_menu_dialog, 40);
    layoutIds.put(R.layout.fragment_playlist_user_create, 41);
    layoutIds.put(R.layout.fragment_playlist_user_save, 42);
    layoutIds.put(R.layout.fragment_playlist_video, 43);
    layoutIds.put(R.layout.fragment_recently_play_song_detail, 44);
    layoutIds.put(R.layout.fragment_search, 45);
    layoutIds.put(R.layout.fragment_setting, 46);
    layoutIds.put(R.layout.fragment_singer, 47);
    layoutIds.put(R.layout.fragment_singer_detail, 48);
    layoutIds.put(R.layout.fragment_singer_intro, 49);
    layoutIds.put(R.layout.fragment_singer_search, 50);
    layoutIds.put(R.layout.fragment_user_create_playlist_detail, 51);
    layoutIds.put(R.layout.fragment_user_like_singer, 52);
    layoutIds.put(R.layout.fragment_user_message, 53);
    layoutIds.put(R.layout.fragment_user_save_song_detail, 54);
    layoutIds.put(R.layout.fragment_web, 55);
    layoutIds.put(R.layout.head_playlist_song_size, 56);
    layoutIds.put(R.layout.head_user_playlist, 57);
    layoutIds.put(R.layout.include_common_title, 58);
    layoutIds.put(R.layout.item_add_song, 59);
    layoutIds.put(R.layout.item_comment, 60);
    layoutIds.put(R.layout.item_countdown, 61);
    // For example, a view inflated from item_home_plate_100 arrives with layoutId
    // R.layout.item_home_plate_100. This entry yields 62, and case LAYOUT_ITEMHOMEPLATE100 builds
    // an ItemNorriNex100Binding if the view's tag is layout/item_home_plate_100_0.
    layoutIds.put(R.layout.item_home_plate_100, 62);
    layoutIds.put(R.layout.item_home_plate_101, 63);
    layoutIds.put(R.layout.item_home_plate_102, 64);
    layoutIds.put(R.layout.item_home_plate_103, 65);
    layoutIds.put(R.layout.item_hot_singer, 66);
    layoutIds.put(R.layout.item_plate_100_child, 67);
    layoutIds.put(R.layout.item_plate_101_child, 68);
    layoutIds.put(R.layout.item_plate_102_child, 69);
    layoutIds.put(R.layout.item_plate_103_child, 70);
    layoutIds.put(R.layout.item_plate_playlist, 71);
    layoutIds.put(R.layout.item_play_queue, 72);
    layoutIds.put(R.layout.item_playlist, 73);
    layoutIds.put(R.layout.item_playlist_create, 74);
    layoutIds.put(R.layout.item_playlist_list, 75);
    layoutIds.put(R.layout.item_playlist_save_add, 76);
    layoutIds.put(R.layout.item_playlist_user_title, 77);
    layoutIds.put(R.layout.item_playlist_video, 78);
    layoutIds.put(R.layout.item_report, 79);
    layoutIds.put(R.layout.item_search_history, 80);
    layoutIds.put(R.layout.item_search_keywords, 81);
    layoutIds.put(R.layout.item_search_result, 82);
    layoutIds.put(R.layout.item_singer_filter, 83);
    layoutIds.put(R.layout.item_singer_head_subscribe, 84);
    layoutIds.put(R.layout.item_singer_list, 85);
    layoutIds.put(R.layout.item_singer_local_filter, 86);
    layoutIds.put(R.layout.item_song, 87);
    layoutIds.put(R.layout.item_user_playlist_add, 88);
    layoutIds.put(R.layout.item_user_song_list, 89);
    layoutIds.put(R.layout.layout_banner, 90);
    layoutIds.put(R.layout.layout_home_bottom_navigation, 91);
    layoutIds.put(R.layout.layout_home_plate_title, 92);
    layoutIds.put(R.layout.layout_lyric_play_control, 93);
    layoutIds.put(R.layout.layout_mine_function, 94);
    layoutIds.put(R.layout.layout_mine_user_info, 95);
    layoutIds.put(R.layout.layout_music_function, 96);
    layoutIds.put(R.layout.layout_play_bottom_bar, 97);
    layoutIds.put(R.layout.layout_play_detail, 98);
    layoutIds.put(R.layout.layout_play_detail_controller, 99);
    // Entry 100 is the last one served by getDataBinder's own switch; the entries below it resolve
    // through the extended method.
    layoutIds.put(R.layout.layout_play_detail_info, 100);
    layoutIds.put(R.layout.layout_play_detail_title, 101);
    layoutIds.put(R.layout.layout_play_queue_playing_layer, 102);
    layoutIds.put(R.layout.layout_playlist_detail_add_song, 103);
    layoutIds.put(R.layout.layout_playlist_detail_play, 104);
    layoutIds.put(R.layout.layout_playlist_detail_save, 105);
    layoutIds.put(R.layout.layout_playlist_detail_title, 106);
    layoutIds.put(R.layout.layout_search_history, 107);
    layoutIds.put(R.layout.layout_search_hot, 108);
    layoutIds.put(R.layout.layout_search_hot_singer, 109);
    layoutIds.put(R.layout.layout_search_info, 110);
    layoutIds.put(R.layout.layout_search_result, 111);
    layoutIds.put(R.layout.layout_singer_detail_subscribe, 112);
    layoutIds.put(R.layout.layout_singer_title, 113);
    layoutIds.put(R.layout.layout_title_common, 114);
    layoutIds.put(R.layout.layout_user_playlist_detail_title, 115);
    // This is the last entry, 116. Once this block has run, each of the 116 layouts listed has a
    // nonzero local number.
    layoutIds.put(R.layout.view_ytb_floting_remove, 116);
  }

  /**
   * Returns a new list on each call holding three other mappers in a fixed order: the androidx
   * base adapters mapper, then the com.chad.library mapper, then the com.drake.brv mapper. Layouts
   * from those libraries are not in layoutIds, so this class on its own returns null or 0 for
   * them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three add calls below; the list would still grow if more were
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // This mapper lives in the androidx data binding library's own baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper and the next are written with fully qualified names because their simple name,
    // DataBinderMapperImpl, is the same as this class's.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view in three steps. It translates layoutId through
   * layoutIds, requires a non-null tag on the view, then picks the case for the local number and
   * compares the tag with the one string that case accepts. An unknown layout gives null, a known
   * layout with no tag throws RuntimeException, and a different tag throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId is an R.layout value. Any value not put in the static block comes back as 0, which
    // fails the next test and ends at return null without the tag ever being read.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this class, so this method
      // never asks views from other layouts for a tag. view must be non-null here, or getTag
      // throws NullPointerException.
      final Object tag = view.getTag();
      // A known layout without a tag is treated as an error rather than as "not mine", so the
      // caller gets an exception instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers local numbers 1 to 100. Each case either returns a new binding or throws, so
      // control leaves the switch only for numbers above 100.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // The literal is on the left, so equals compares it with whatever object the tag is. A
          // tag that is not a String, or is a String with any other text, falls through to the
          // throw. The trailing _0 must match exactly; a tag for the same layout with another
          // suffix is rejected.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(component, view);
          }
          // The message includes the received tag through string concatenation, so a mismatched
          // layout can be identified from the exception text alone.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLYRIC: {
          if ("layout/activity_lyric_0".equals(tag)) {
            // Binding class names here do not follow the layout names: activity_lyric is bound by
            // PlayerBinding. Renaming either side needs this case updated too.
            return new PlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lyric is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // Every case constructs exactly the class written in it, passing the same two
            // arguments, component and view, in that order. activity_main uses MainBindingImpl
            // while activity_login uses ActivityLoginBinding.
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            // activity_splash is bound by CountdownBinding. Since the layout name alone does not
            // reveal the class, find a layout's class by searching this switch for its constant.
            return new CountdownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ADCOREDIALOGADSHOWHINT: {
          if ("layout/adcore_dialog_ad_show_hint_0".equals(tag)) {
            // adcore_dialog_ad_show_hint, number 5, is served by LoadingBindingImpl. That is a
            // different class from FrameBinding, which is used for dialog_loading below.
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adcore_dialog_ad_show_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERADCONTAINER: {
          if ("layout/banner_ad_container_0".equals(tag)) {
            return new AdItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_ad_container is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEEDITDIALOG: {
          if ("layout/base_edit_dialog_0".equals(tag)) {
            return new InputDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_edit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new FrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMUSICALERT: {
          if ("layout/dialog_music_alert_0".equals(tag)) {
            return new DialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_music_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYCOMMENT: {
          if ("layout/empty_comment_0".equals(tag)) {
            // empty_comment and empty_message use two distinct classes, ScrollContainerBinding and
            // ScrollContainerBinding2. Each is built only for its own tag, so they are not
            // interchangeable here.
            return new ScrollContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYERROR: {
          if ("layout/empty_error_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_error is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLOADING: {
          if ("layout/empty_loading_0".equals(tag)) {
            return new ScrollStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLYRIC: {
          if ("layout/empty_lyric_0".equals(tag)) {
            return new LyricPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_lyric is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYMESSAGE: {
          if ("layout/empty_message_0".equals(tag)) {
            return new ScrollContainerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_message is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYSAVESONG: {
          if ("layout/empty_save_song_0".equals(tag)) {
            return new ListenSongBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_save_song is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYSEARCHSINGER: {
          if ("layout/empty_search_singer_0".equals(tag)) {
            return new FeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_search_singer is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYSEARCHSONG: {
          if ("layout/empty_search_song_0".equals(tag)) {
            return new ScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_search_song is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYSONGINTRO: {
          if ("layout/empty_song_intro_0".equals(tag)) {
            return new FeedbackBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_song_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYSUBCRIBESINGER: {
          if ("layout/empty_subcribe_singer_0".equals(tag)) {
            return new ScrollBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_subcribe_singer is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYUSERCREATEPLAYLIST: {
          if ("layout/empty_user_create_playlist_0".equals(tag)) {
            return new AddSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_user_create_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTREPORTDIALOG: {
          if ("layout/fragment_comment_report_dialog_0".equals(tag)) {
            return new SelectListDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_report_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTY: {
          if ("layout/fragment_empty_0".equals(tag)) {
            // fragment_empty, number 22, is bound by ConstraintContainerBinding and is unrelated
            // to the empty_* layouts numbered 10 to 20.
            return new ConstraintContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            // fragment_home is bound by BannerListBindingImpl and fragment_playlist by
            // HomeTabsBindingImpl, so class names that suggest another screen still belong to the
            // layout named in the tag literal.
            return new BannerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new MineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLATEPLAYLIST: {
          if ("layout/fragment_plate_playlist_0".equals(tag)) {
            return new BannerAdListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plate_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYCOMMENTDIALOG: {
          if ("layout/fragment_play_comment_dialog_0".equals(tag)) {
            return new FragmentPlayCommentDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_comment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYCOUNTDOWNDIALOG: {
          if ("layout/fragment_play_countdown_dialog_0".equals(tag)) {
            return new FragmentPlayCountdownDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_countdown_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYDETAIL: {
          if ("layout/fragment_play_detail_0".equals(tag)) {
            return new PlayPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYMENUDIALOG: {
          if ("layout/fragment_play_menu_dialog_0".equals(tag)) {
            return new SongFavoriteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_menu_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYSONGINTRO: {
          if ("layout/fragment_play_song_intro_0".equals(tag)) {
            return new SongInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_song_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLIST: {
          if ("layout/fragment_playlist_0".equals(tag)) {
            return new HomeTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTADDDIALOG: {
          if ("layout/fragment_playlist_add_dialog_0".equals(tag)) {
            return new FragmentPlaylistAddDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_add_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTADDSONG: {
          if ("layout/fragment_playlist_add_song_0".equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_add_song is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTALL: {
          if ("layout/fragment_playlist_all_0".equals(tag)) {
            return new TitleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTDESC: {
          if ("layout/fragment_playlist_desc_0".equals(tag)) {
            return new PlaylistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTDETAIL: {
          if ("layout/fragment_playlist_detail_0".equals(tag)) {
            return new PlaylistDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTDETAILEDIT: {
          if ("layout/fragment_playlist_detail_edit_0".equals(tag)) {
            return new PlaylistEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_detail_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTDETAILPLATE6: {
          if ("layout/fragment_playlist_detail_plate_6_0".equals(tag)) {
            // fragment_playlist_detail_plate_6 is bound by PlaylistDetailBinding4,
            // fragment_playlist_detail by PlaylistDetailBindingImpl, and
            // fragment_recently_play_song_detail by PlaylistDetailBinding. The digits in these
            // class names do not line up with the layout names.
            return new PlaylistDetailBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_detail_plate_6 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTMENUDIALOG: {
          if ("layout/fragment_playlist_menu_dialog_0".equals(tag)) {
            return new PlaylistMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_menu_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTUSERCREATE: {
          if ("layout/fragment_playlist_user_create_0".equals(tag)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_user_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTUSERSAVE: {
          if ("layout/fragment_playlist_user_save_0".equals(tag)) {
            return new RecyclerListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_user_save is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTVIDEO: {
          if ("layout/fragment_playlist_video_0".equals(tag)) {
            return new PlayListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTLYPLAYSONGDETAIL: {
          if ("layout/fragment_recently_play_song_detail_0".equals(tag)) {
            return new PlaylistDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recently_play_song_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGER: {
          if ("layout/fragment_singer_0".equals(tag)) {
            return new SingerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_singer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGERDETAIL: {
          if ("layout/fragment_singer_detail_0".equals(tag)) {
            return new SingerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_singer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGERINTRO: {
          if ("layout/fragment_singer_intro_0".equals(tag)) {
            return new SingerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_singer_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGERSEARCH: {
          if ("layout/fragment_singer_search_0".equals(tag)) {
            return new FragmentSingerSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_singer_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCREATEPLAYLISTDETAIL: {
          if ("layout/fragment_user_create_playlist_detail_0".equals(tag)) {
            return new FragmentUserCreatePlaylistDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_create_playlist_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERLIKESINGER: {
          if ("layout/fragment_user_like_singer_0".equals(tag)) {
            return new FragmentUserLikeSingerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_like_singer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERMESSAGE: {
          if ("layout/fragment_user_message_0".equals(tag)) {
            return new FragmentUserMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSAVESONGDETAIL: {
          if ("layout/fragment_user_save_song_detail_0".equals(tag)) {
            return new FragmentUserSaveSongDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_save_song_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new WebPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADPLAYLISTSONGSIZE: {
          if ("layout/head_playlist_song_size_0".equals(tag)) {
            return new SongSizeHeadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for head_playlist_song_size is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADUSERPLAYLIST: {
          if ("layout/head_user_playlist_0".equals(tag)) {
            // The playlist page includes head_user_playlist as a PlaylistDetailBinding6, whose
            // concrete class is PlaylistDetailViewBinding.
            return new PlaylistDetailViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for head_user_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECOMMONTITLE: {
          if ("layout/include_common_title_0".equals(tag)) {
            return new IncludeCommonTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDSONG: {
          if ("layout/item_add_song_0".equals(tag)) {
            return new ItemAddSongBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new CommentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTDOWN: {
          if ("layout/item_countdown_0".equals(tag)) {
            return new ItemCountdownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPLATE100: {
          if ("layout/item_home_plate_100_0".equals(tag)) {
            return new ItemNorriNex100Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_plate_100 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPLATE101: {
          if ("layout/item_home_plate_101_0".equals(tag)) {
            return new ItemNorriNex101Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_plate_101 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPLATE102: {
          if ("layout/item_home_plate_102_0".equals(tag)) {
            return new ItemNorriNex102Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_plate_102 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPLATE103: {
          if ("layout/item_home_plate_103_0".equals(tag)) {
            return new ItemNorriNex103Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_plate_103 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTSINGER: {
          if ("layout/item_hot_singer_0".equals(tag)) {
            return new ItemHotSingerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_singer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLATE100CHILD: {
          if ("layout/item_plate_100_child_0".equals(tag)) {
            return new ItemPlate100ChildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plate_100_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLATE101CHILD: {
          if ("layout/item_plate_101_child_0".equals(tag)) {
            return new ItemPlate101ChildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plate_101_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLATE102CHILD: {
          if ("layout/item_plate_102_child_0".equals(tag)) {
            return new ItemPlate102ChildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plate_102_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLATE103CHILD: {
          if ("layout/item_plate_103_child_0".equals(tag)) {
            return new ItemPlate103ChildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plate_103_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLATEPLAYLIST: {
          if ("layout/item_plate_playlist_0".equals(tag)) {
            return new ItemPlatePlaylistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plate_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYQUEUE: {
          if ("layout/item_play_queue_0".equals(tag)) {
            return new ItemPlayQueueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_play_queue is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLIST: {
          if ("layout/item_playlist_0".equals(tag)) {
            return new ItemPlaylistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLISTCREATE: {
          if ("layout/item_playlist_create_0".equals(tag)) {
            return new ItemPlaylistCreateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLISTLIST: {
          if ("layout/item_playlist_list_0".equals(tag)) {
            return new ItemPlaylistListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLISTSAVEADD: {
          if ("layout/item_playlist_save_add_0".equals(tag)) {
            return new ItemPlaylistSaveAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist_save_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLISTUSERTITLE: {
          if ("layout/item_playlist_user_title_0".equals(tag)) {
            return new ItemPlaylistUserTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist_user_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLISTVIDEO: {
          if ("layout/item_playlist_video_0".equals(tag)) {
            return new ItemPlaylistVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORT: {
          if ("layout/item_report_0".equals(tag)) {
            return new ItemReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHKEYWORDS: {
          if ("layout/item_search_keywords_0".equals(tag)) {
            return new ItemSearchKeywordsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_keywords is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGERFILTER: {
          if ("layout/item_singer_filter_0".equals(tag)) {
            return new ItemSingerFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_singer_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGERHEADSUBSCRIBE: {
          if ("layout/item_singer_head_subscribe_0".equals(tag)) {
            return new ItemSingerHeadSubscribeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_singer_head_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGERLIST: {
          if ("layout/item_singer_list_0".equals(tag)) {
            return new ItemSingerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_singer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGERLOCALFILTER: {
          if ("layout/item_singer_local_filter_0".equals(tag)) {
            return new ItemSingerLocalFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_singer_local_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSONG: {
          if ("layout/item_song_0".equals(tag)) {
            return new ItemSongBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERPLAYLISTADD: {
          if ("layout/item_user_playlist_add_0".equals(tag)) {
            return new ItemUserPlaylistAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_playlist_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSONGLIST: {
          if ("layout/item_user_song_list_0".equals(tag)) {
            return new ItemUserSongListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_song_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANNER: {
          if ("layout/layout_banner_0".equals(tag)) {
            // BannerBinding is abstract; BannerViewBinding is its concrete class.
            return new BannerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEBOTTOMNAVIGATION: {
          if ("layout/layout_home_bottom_navigation_0".equals(tag)) {
            return new BottomNavigationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_bottom_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEPLATETITLE: {
          if ("layout/layout_home_plate_title_0".equals(tag)) {
            return new LayoutNorriNexTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_plate_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLYRICPLAYCONTROL: {
          if ("layout/layout_lyric_play_control_0".equals(tag)) {
            return new LayoutLyricPlayControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lyric_play_control is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINEFUNCTION: {
          if ("layout/layout_mine_function_0".equals(tag)) {
            return new LayoutMineFunctionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_function is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINEUSERINFO: {
          if ("layout/layout_mine_user_info_0".equals(tag)) {
            return new UserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMUSICFUNCTION: {
          if ("layout/layout_music_function_0".equals(tag)) {
            return new LayoutMusicFunctionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_music_function is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYBOTTOMBAR: {
          if ("layout/layout_play_bottom_bar_0".equals(tag)) {
            return new LayoutPlayBottomBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_play_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYDETAIL: {
          if ("layout/layout_play_detail_0".equals(tag)) {
            return new LayoutPlayDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_play_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYDETAILCONTROLLER: {
          if ("layout/layout_play_detail_controller_0".equals(tag)) {
            return new LayoutPlayDetailControllerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_play_detail_controller is invalid. Received: " + tag);
        }
        // This is the last case in this switch; a layout numbered above 100 finds no case here and
        // drops out of the switch.
        case  LAYOUT_LAYOUTPLAYDETAILINFO: {
          if ("layout/layout_play_detail_info_0".equals(tag)) {
            return new LayoutPlayDetailInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_play_detail_info is invalid. Received: " + tag);
        }
      }
      // Ids above 100 are resolved by the extended lookup.
      if (localizedLayoutId > LAYOUT_LAYOUTPLAYDETAILINFO) {
        // For example, layoutId R.layout.layout_search_hot maps to 108. No case above matches, 108
        // exceeds 100, and the extended method returns a SearchHotBinding for the tag
        // layout/layout_search_hot_0. The tag already read is passed along so the extended method
        // does not read it again.
        return getDataBinderForExtendedLayout(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when layoutIds held no entry for layoutId. Null tells the caller this mapper
    // has no binding for that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutIds.get(layoutId) > 0) {
      // Only the first view's tag is checked. A known layout whose first view has no tag throws
      // RuntimeException, just as the single-view method does.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as layout/fragment_web_0 to its R.layout value, using
   * sKeys. It returns 0 for a null tag and for any string not listed, including a tag for a known
   * layout with a suffix other than _0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching sKeys, so a null tag does not trigger initialization of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // sKeys.get yields a boxed Integer or null. The null check on the next line comes before
    // unboxing, because unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This module declares no BR ids of its own, so every id is left to the library mappers.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Holds the tag-to-layout table in a nested class so that its static initializer runs the first
   * time sKeys is accessed, that is on the first getLayoutId call with a non-null tag, rather than
   * when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings accepted by the switch cases; values are R.layout values, the
     * same keys used in layoutIds, so both tables must list the same layouts. The 116 is an
     * initial capacity, and HashMap resizes itself as entries are added, so it is not a limit.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(116);

    static {
      // For example, the tag layout/activity_login_0 maps to R.layout.activity_login. Feeding that
      // value to layoutIds gives 1, and case LAYOUT_ACTIVITYLOGIN accepts the same tag, which
      // closes the round trip.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_lyric_0", R.layout.activity_lyric);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/adcore_dialog_ad_show_hint_0", R.layout.adcore_dialog_ad_show_hint);
      sKeys.put("layout/banner_ad_container_0", R.layout.banner_ad_container);
      sKeys.put("layout/base_edit_dialog_0", R.layout.base_edit_dialog);
      // Each key is "layout/" plus the layout name plus "_0". dialog_loading therefore becomes
      // layout/dialog_loading_0, the same literal its case in getDataBinder compares against.
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_music_alert_0", R.layout.dialog_music_alert);
      sKeys.put("layout/empty_comment_0", R.layout.empty_comment);
      sKeys.put("layout/empty_error_0", R.layout.empty_error);
      sKeys.put("layout/empty_loading_0", R.layout.empty_loading);
      sKeys.put("layout/empty_lyric_0", R.layout.empty_lyric);
      sKeys.put("layout/empty_message_0", R.layout.empty_message);
      sKeys.put("layout/empty_save_song_0", R.layout.empty_save_song);
      sKeys.put("layout/empty_search_singer_0", R.layout.empty_search_singer);
      sKeys.put("layout/empty_search_song_0", R.layout.empty_search_song);
      sKeys.put("layout/empty_song_intro_0", R.layout.empty_song_intro);
      sKeys.put("layout/empty_subcribe_singer_0", R.layout.empty_subcribe_singer);
      sKeys.put("layout/empty_user_create_playlist_0", R.layout.empty_user_create_playlist);
      sKeys.put("layout/fragment_comment_report_dialog_0", R.layout.fragment_comment_report_dialog);
      sKeys.put("layout/fragment_empty_0", R.layout.fragment_empty);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_plate_playlist_0", R.layout.fragment_plate_playlist);
      sKeys.put("layout/fragment_play_comment_dialog_0", R.layout.fragment_play_comment_dialog);
      sKeys.put("layout/fragment_play_countdown_dialog_0", R.layout.fragment_play_countdown_dialog);
      sKeys.put("layout/fragment_play_detail_0", R.layout.fragment_play_detail);
      sKeys.put("layout/fragment_play_menu_dialog_0", R.layout.fragment_play_menu_dialog);
      sKeys.put("layout/fragment_play_song_intro_0", R.layout.fragment_play_song_intro);
      sKeys.put("layout/fragment_playlist_0", R.layout.fragment_playlist);
      sKeys.put("layout/fragment_playlist_add_dialog_0", R.layout.fragment_playlist_add_dialog);
      sKeys.put("layout/fragment_playlist_add_song_0", R.layout.fragment_playlist_add_song);
      sKeys.put("layout/fragment_playlist_all_0", R.layout.fragment_playlist_all);
      sKeys.put("layout/fragment_playlist_desc_0", R.layout.fragment_playlist_desc);
      sKeys.put("layout/fragment_playlist_detail_0", R.layout.fragment_playlist_detail);
      sKeys.put("layout/fragment_playlist_detail_edit_0", R.layout.fragment_playlist_detail_edit);
      // The _6 belongs to the layout name and only the final _0 is the suffix, so the key is the
      // full name followed by _0 with nothing stripped.
      sKeys.put("layout/fragment_playlist_detail_plate_6_0", R.layout.fragment_playlist_detail_plate_6);
      sKeys.put("layout/fragment_playlist_menu_dialog_0", R.layout.fragment_playlist_menu_dialog);
      sKeys.put("layout/fragment_playlist_user_create_0", R.layout.fragment_playlist_user_create);
      sKeys.put("layout/fragment_playlist_user_save_0", R.layout.fragment_playlist_user_save);
      sKeys.put("layout/fragment_playlist_video_0", R.layout.fragment_playlist_video);
      sKeys.put("layout/fragment_recently_play_song_detail_0", R.layout.fragment_recently_play_song_detail);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_singer_0", R.layout.fragment_singer);
      sKeys.put("layout/fragment_singer_detail_0", R.layout.fragment_singer_detail);
      sKeys.put("layout/fragment_singer_intro_0", R.layout.fragment_singer_intro);
      sKeys.put("layout/fragment_singer_search_0", R.layout.fragment_singer_search);
      sKeys.put("layout/fragment_user_create_playlist_detail_0", R.layout.fragment_user_create_playlist_detail);
      sKeys.put("layout/fragment_user_like_singer_0", R.layout.fragment_user_like_singer);
      sKeys.put("layout/fragment_user_message_0", R.layout.fragment_user_message);
      sKeys.put("layout/fragment_user_save_song_detail_0", R.layout.fragment_user_save_song_detail);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/head_playlist_song_size_0", R.layout.head_playlist_song_size);
      sKeys.put("layout/head_user_playlist_0", R.layout.head_user_playlist);
      sKeys.put("layout/include_common_title_0", R.layout.include_common_title);
      sKeys.put("layout/item_add_song_0", R.layout.item_add_song);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_countdown_0", R.layout.item_countdown);
      // The 100 in this key is part of the layout name and has no link to the local number 62 that
      // layoutIds gives this layout.
      sKeys.put("layout/item_home_plate_100_0", R.layout.item_home_plate_100);
      sKeys.put("layout/item_home_plate_101_0", R.layout.item_home_plate_101);
      sKeys.put("layout/item_home_plate_102_0", R.layout.item_home_plate_102);
      sKeys.put("layout/item_home_plate_103_0", R.layout.item_home_plate_103);
      sKeys.put("layout/item_hot_singer_0", R.layout.item_hot_singer);
      sKeys.put("layout/item_plate_100_child_0", R.layout.item_plate_100_child);
      sKeys.put("layout/item_plate_101_child_0", R.layout.item_plate_101_child);
      sKeys.put("layout/item_plate_102_child_0", R.layout.item_plate_102_child);
      sKeys.put("layout/item_plate_103_child_0", R.layout.item_plate_103_child);
      sKeys.put("layout/item_plate_playlist_0", R.layout.item_plate_playlist);
      sKeys.put("layout/item_play_queue_0", R.layout.item_play_queue);
      sKeys.put("layout/item_playlist_0", R.layout.item_playlist);
      sKeys.put("layout/item_playlist_create_0", R.layout.item_playlist_create);
      sKeys.put("layout/item_playlist_list_0", R.layout.item_playlist_list);
      sKeys.put("layout/item_playlist_save_add_0", R.layout.item_playlist_save_add);
      sKeys.put("layout/item_playlist_user_title_0", R.layout.item_playlist_user_title);
      sKeys.put("layout/item_playlist_video_0", R.layout.item_playlist_video);
      sKeys.put("layout/item_report_0", R.layout.item_report);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_search_keywords_0", R.layout.item_search_keywords);
      sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
      sKeys.put("layout/item_singer_filter_0", R.layout.item_singer_filter);
      sKeys.put("layout/item_singer_head_subscribe_0", R.layout.item_singer_head_subscribe);
      sKeys.put("layout/item_singer_list_0", R.layout.item_singer_list);
      sKeys.put("layout/item_singer_local_filter_0", R.layout.item_singer_local_filter);
      sKeys.put("layout/item_song_0", R.layout.item_song);
      sKeys.put("layout/item_user_playlist_add_0", R.layout.item_user_playlist_add);
      sKeys.put("layout/item_user_song_list_0", R.layout.item_user_song_list);
      sKeys.put("layout/layout_banner_0", R.layout.layout_banner);
      sKeys.put("layout/layout_home_bottom_navigation_0", R.layout.layout_home_bottom_navigation);
      sKeys.put("layout/layout_home_plate_title_0", R.layout.layout_home_plate_title);
      sKeys.put("layout/layout_lyric_play_control_0", R.layout.layout_lyric_play_control);
      sKeys.put("layout/layout_mine_function_0", R.layout.layout_mine_function);
      sKeys.put("layout/layout_mine_user_info_0", R.layout.layout_mine_user_info);
      sKeys.put("layout/layout_music_function_0", R.layout.layout_music_function);
      sKeys.put("layout/layout_play_bottom_bar_0", R.layout.layout_play_bottom_bar);
      sKeys.put("layout/layout_play_detail_0", R.layout.layout_play_detail);
      sKeys.put("layout/layout_play_detail_controller_0", R.layout.layout_play_detail_controller);
      sKeys.put("layout/layout_play_detail_info_0", R.layout.layout_play_detail_info);
      // From this entry down, the layouts have local numbers above 100 and their cases live in
      // getDataBinderForExtendedLayout. The key strings keep the same layout/<name>_0 form as
      // above.
      sKeys.put("layout/layout_play_detail_title_0", R.layout.layout_play_detail_title);
      sKeys.put("layout/layout_play_queue_playing_layer_0", R.layout.layout_play_queue_playing_layer);
      sKeys.put("layout/layout_playlist_detail_add_song_0", R.layout.layout_playlist_detail_add_song);
      sKeys.put("layout/layout_playlist_detail_play_0", R.layout.layout_playlist_detail_play);
      sKeys.put("layout/layout_playlist_detail_save_0", R.layout.layout_playlist_detail_save);
      sKeys.put("layout/layout_playlist_detail_title_0", R.layout.layout_playlist_detail_title);
      sKeys.put("layout/layout_search_history_0", R.layout.layout_search_history);
      sKeys.put("layout/layout_search_hot_0", R.layout.layout_search_hot);
      sKeys.put("layout/layout_search_hot_singer_0", R.layout.layout_search_hot_singer);
      sKeys.put("layout/layout_search_info_0", R.layout.layout_search_info);
      sKeys.put("layout/layout_search_result_0", R.layout.layout_search_result);
      sKeys.put("layout/layout_singer_detail_subscribe_0", R.layout.layout_singer_detail_subscribe);
      sKeys.put("layout/layout_singer_title_0", R.layout.layout_singer_title);
      sKeys.put("layout/layout_title_common_0", R.layout.layout_title_common);
      sKeys.put("layout/layout_user_playlist_detail_title_0", R.layout.layout_user_playlist_detail_title);
      // This is the last key. A layout added to layoutIds without a line here would still be bound
      // by getDataBinder, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/view_ytb_floting_remove_0", R.layout.view_ytb_floting_remove);
    }
  }

  /**
   * Second half of getDataBinder's dispatch, taking local numbers 101 to 116 and the tag already
   * checked for null. It is public and final, so it can be called directly, but it expects the
   * local number that layoutIds produced, not an R.layout value. A value outside 101 to 116
   * matches no case and yields null.
   */
  public final ViewDataBinding getDataBinderForExtendedLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Same pattern as the main switch: each case returns its binding only for its exact tag and
    // otherwise throws IllegalArgumentException, so a wrong tag is never silently ignored.
    switch (layoutId) {
      case  LAYOUT_LAYOUTPLAYDETAILTITLE: {
        if ("layout/layout_play_detail_title_0".equals(tag)) {
          return new LayoutPlayDetailTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_play_detail_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYQUEUEPLAYINGLAYER: {
        if ("layout/layout_play_queue_playing_layer_0".equals(tag)) {
          // layout_play_queue_playing_layer is bound by FrameBinding2, a separate class from the
          // FrameBinding used for dialog_loading.
          return new FrameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_play_queue_playing_layer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYLISTDETAILADDSONG: {
        if ("layout/layout_playlist_detail_add_song_0".equals(tag)) {
          return new LayoutPlaylistDetailAddSongBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_playlist_detail_add_song is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYLISTDETAILPLAY: {
        if ("layout/layout_playlist_detail_play_0".equals(tag)) {
          return new LayoutPlaylistDetailPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_playlist_detail_play is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYLISTDETAILSAVE: {
        if ("layout/layout_playlist_detail_save_0".equals(tag)) {
          return new LayoutPlaylistDetailSaveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_playlist_detail_save is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYLISTDETAILTITLE: {
        if ("layout/layout_playlist_detail_title_0".equals(tag)) {
          // layout_playlist_detail_title is bound by PlaylistHeaderBindingImpl, while
          // layout_user_playlist_detail_title further down uses PlaylistTitleBinding; the two
          // title layouts do not share a class.
          return new PlaylistHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_playlist_detail_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHHISTORY: {
        if ("layout/layout_search_history_0".equals(tag)) {
          return new SearchHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHHOT: {
        if ("layout/layout_search_hot_0".equals(tag)) {
          return new SearchHotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHHOTSINGER: {
        if ("layout/layout_search_hot_singer_0".equals(tag)) {
          return new SearchHotSingerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_hot_singer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHINFO: {
        if ("layout/layout_search_info_0".equals(tag)) {
          // layout_search_info, number 110, is bound by SearchPageBindingImpl, and
          // layout_search_result next to it by SearchResultBinding.
          return new SearchPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHRESULT: {
        if ("layout/layout_search_result_0".equals(tag)) {
          return new SearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSINGERDETAILSUBSCRIBE: {
        if ("layout/layout_singer_detail_subscribe_0".equals(tag)) {
          return new LayoutSingerDetailSubscribeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_singer_detail_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSINGERTITLE: {
        if ("layout/layout_singer_title_0".equals(tag)) {
          return new LayoutSingerTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_singer_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLECOMMON: {
        if ("layout/layout_title_common_0".equals(tag)) {
          // layout_title_common uses TitleBarBinding2, while include_common_title in the main
          // switch uses IncludeCommonTitleBinding; these are separate layouts with separate
          // classes.
          return new TitleBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_common is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERPLAYLISTDETAILTITLE: {
        if ("layout/layout_user_playlist_detail_title_0".equals(tag)) {
          return new PlaylistTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_playlist_detail_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWYTBFLOTINGREMOVE: {
        if ("layout/view_ytb_floting_remove_0".equals(tag)) {
          // Number 116 is the highest local number and the last case; no entry in layoutIds maps
          // beyond it.
          return new FrameContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ytb_floting_remove is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers with no case here, such as 1 to 100 passed in directly.
    // getDataBinder itself calls this method only with numbers above 100, each of which has a
    // case.
    return null;
  }
}
