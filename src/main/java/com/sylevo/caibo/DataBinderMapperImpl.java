package com.sylevo.caibo;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.databinding.ActivityAdBindingImpl;
import com.sylevo.caibo.databinding.ActivityAddGroupPayBindingImpl;
import com.sylevo.caibo.databinding.ActivityApplyForWithdrawBindingImpl;
import com.sylevo.caibo.databinding.ActivityAskAnswerBindingImpl;
import com.sylevo.caibo.databinding.ActivityAskMatchlBindingImpl;
import com.sylevo.caibo.databinding.ActivityAuthenticationBindingImpl;
import com.sylevo.caibo.databinding.ActivityBallHomeTabBindingImpl;
import com.sylevo.caibo.databinding.ActivityBasketBallFullTimeBindingImpl;
import com.sylevo.caibo.databinding.ActivityBasketballSortEventBindingImpl;
import com.sylevo.caibo.databinding.ActivityBetCommentBindingImpl;
import com.sylevo.caibo.databinding.ActivityBindMobileDialogBindingImpl;
import com.sylevo.caibo.databinding.ActivityCardBindingImpl;
import com.sylevo.caibo.databinding.ActivityChatGroupJoinedListBindingImpl;
import com.sylevo.caibo.databinding.ActivityChatGroupPacketListBindingImpl;
import com.sylevo.caibo.databinding.ActivityChatGroupPayedListBindingImpl;
import com.sylevo.caibo.databinding.ActivityChatGroupPullishRecordBindingImpl;
import com.sylevo.caibo.databinding.ActivityChatGroupRecordListBindingImpl;
import com.sylevo.caibo.databinding.ActivityCommentBindingImpl;
import com.sylevo.caibo.databinding.ActivityCommentDetailBindingImpl;
import com.sylevo.caibo.databinding.ActivityCommodityBindingImpl;
import com.sylevo.caibo.databinding.ActivityCommodityDetailBindingImpl;
import com.sylevo.caibo.databinding.ActivityConversationBindingImpl;
import com.sylevo.caibo.databinding.ActivityConversionRecordBindingImpl;
import com.sylevo.caibo.databinding.ActivityConversionRecordDetailBindingImpl;
import com.sylevo.caibo.databinding.ActivityCustomLayoutBindingImpl;
import com.sylevo.caibo.databinding.ActivityDrawFeedBindingImpl;
import com.sylevo.caibo.databinding.ActivityEditVideoBindingImpl;
import com.sylevo.caibo.databinding.ActivityExchangeBindingImpl;
import com.sylevo.caibo.databinding.ActivityExchangeRecordBindingImpl;
import com.sylevo.caibo.databinding.ActivityExchangeSuccessBindingImpl;
import com.sylevo.caibo.databinding.ActivityExpertSubscribeBindingImpl;
import com.sylevo.caibo.databinding.ActivityFirstChargeGiftBindingImpl;
import com.sylevo.caibo.databinding.ActivityForwardingPostBindingImpl;
import com.sylevo.caibo.databinding.ActivityFullTimeBindingImpl;
import com.sylevo.caibo.databinding.ActivityFullVideoBindingImpl;
import com.sylevo.caibo.databinding.ActivityGameaboutmeBindingImpl;
import com.sylevo.caibo.databinding.ActivityGatherSettingBindingImpl;
import com.sylevo.caibo.databinding.ActivityGiftBindingImpl;
import com.sylevo.caibo.databinding.ActivityGoalSettingBindingImpl;
import com.sylevo.caibo.databinding.ActivityGroupAddBindingImpl;
import com.sylevo.caibo.databinding.ActivityGroupPacketBindingImpl;
import com.sylevo.caibo.databinding.ActivityHaveGettenBindingImpl;
import com.sylevo.caibo.databinding.ActivityInterestActBindingImpl;
import com.sylevo.caibo.databinding.ActivityInvitationBindingImpl;
import com.sylevo.caibo.databinding.ActivityInviteFriendsBindingImpl;
import com.sylevo.caibo.databinding.ActivityLiveBindingImpl;
import com.sylevo.caibo.databinding.ActivityLiveFullBindingImpl;
import com.sylevo.caibo.databinding.ActivityLiveHomepageBindingImpl;
import com.sylevo.caibo.databinding.ActivityLiveMyRechargeBindingImpl;
import com.sylevo.caibo.databinding.ActivityLiveObsBindingImpl;
import com.sylevo.caibo.databinding.ActivityLiveRankBindingImpl;
import com.sylevo.caibo.databinding.ActivityLogOffBindingImpl;
import com.sylevo.caibo.databinding.ActivityLookManagerBindingImpl;
import com.sylevo.caibo.databinding.ActivityLuckyDrawBindingImpl;
import com.sylevo.caibo.databinding.ActivityMatchAnalysisBindingImpl;
import com.sylevo.caibo.databinding.ActivityMatchCollectVideoBindingImpl;
import com.sylevo.caibo.databinding.ActivityModelDataBindingImpl;
import com.sylevo.caibo.databinding.ActivityMoreOrderBindingImpl;
import com.sylevo.caibo.databinding.ActivityMyGoldBeanBindingImpl;
import com.sylevo.caibo.databinding.ActivityMybalanceBindingImpl;
import com.sylevo.caibo.databinding.ActivityMynewslistBindingImpl;
import com.sylevo.caibo.databinding.ActivityNewbieGiftBagBindingImpl;
import com.sylevo.caibo.databinding.ActivityNotifyCommunityBindingImpl;
import com.sylevo.caibo.databinding.ActivityOddsDetailBindingImpl;
import com.sylevo.caibo.databinding.ActivityPersonalBindingImpl;
import com.sylevo.caibo.databinding.ActivityPersonalServiceBindingImpl;
import com.sylevo.caibo.databinding.ActivityPlanSpreadListBindingImpl;
import com.sylevo.caibo.databinding.ActivityPostContentBindingImpl;
import com.sylevo.caibo.databinding.ActivityPostNormalBindingImpl;
import com.sylevo.caibo.databinding.ActivityPredictionBindingImpl;
import com.sylevo.caibo.databinding.ActivityPrivacyBindingImpl;
import com.sylevo.caibo.databinding.ActivityPrivatePhotoListBindingImpl;
import com.sylevo.caibo.databinding.ActivityProjectSelectBindingImpl;
import com.sylevo.caibo.databinding.ActivityQAndASettingBindingImpl;
import com.sylevo.caibo.databinding.ActivityRankBindingImpl;
import com.sylevo.caibo.databinding.ActivityRelationMatchBindingImpl;
import com.sylevo.caibo.databinding.ActivityRelationPlanBindingImpl;
import com.sylevo.caibo.databinding.ActivityReleaseLiveBindingImpl;
import com.sylevo.caibo.databinding.ActivityRewarddetailsLayoutBindingImpl;
import com.sylevo.caibo.databinding.ActivitySameOddsBindingImpl;
import com.sylevo.caibo.databinding.ActivitySelectVideoBindingImpl;
import com.sylevo.caibo.databinding.ActivitySetSubsRecordBindingImpl;
import com.sylevo.caibo.databinding.ActivitySetmealBuyServerBindingImpl;
import com.sylevo.caibo.databinding.ActivityShareAppBindingImpl;
import com.sylevo.caibo.databinding.ActivitySignInBindingImpl;
import com.sylevo.caibo.databinding.ActivitySortEventBindingImpl;
import com.sylevo.caibo.databinding.ActivityTipRangeBindingImpl;
import com.sylevo.caibo.databinding.ActivityTopicBindingImpl;
import com.sylevo.caibo.databinding.ActivityTopicListBindingImpl;
import com.sylevo.caibo.databinding.ActivityVideoBindingImpl;
import com.sylevo.caibo.databinding.ActivityVideoNewBindingImpl;
import com.sylevo.caibo.databinding.ActivityVideoPlayBindingImpl;
import com.sylevo.caibo.databinding.ActivityVideofullBindingImpl;
import com.sylevo.caibo.databinding.ActivityVipBindingImpl;
import com.sylevo.caibo.databinding.ActivityVoicelSettingBindingImpl;
import com.sylevo.caibo.databinding.ActivityVoteEditBindingImpl;
import com.sylevo.caibo.databinding.ActivityWaitOrderBindingImpl;
import com.sylevo.caibo.databinding.ActivityWaitWithdrawBindingImpl;
import com.sylevo.caibo.databinding.ActivityWithdrawBindingImpl;
import com.sylevo.caibo.databinding.ActivityWorldcupNewsDetailsBindingImpl;
import com.sylevo.caibo.databinding.WorldcupItemVideoBindingImpl;
import com.sylevo.caibo.databinding.WorldcupNewsItemAdvertisingBindingImpl;
import com.sylevo.caibo.databinding.WorldcupNewsItemAdvertisingChuanshjBindingImpl;
import com.sylevo.caibo.databinding.WorldcupNewsItemVideoBindingImpl;
import com.sylevo.caibo.databinding.WorldcupNewsMatchLiveingBindingImpl;
import com.sylevo.caibo.databinding.WorldcupNewsPicOneBindingImpl;
import com.sylevo.caibo.databinding.WorldcupNewsPicThreeBindingImpl;
import com.sylevo.caibo.databinding.AdapterVipContentPreBindingImpl;
import com.sylevo.caibo.databinding.AtSettingAccountBindingImpl;
import com.sylevo.caibo.databinding.AtSettingDeviceDetailBindingImpl;
import com.sylevo.caibo.databinding.AtSettingDeviceinfoBindingImpl;
import com.sylevo.caibo.databinding.AtSettingLoginInfoBindingImpl;
import com.sylevo.caibo.databinding.AtSettingOtherinfoBindingImpl;
import com.sylevo.caibo.databinding.AtSettingSearchRecordBindingImpl;
import com.sylevo.caibo.databinding.BarLiveSendTitleBindingImpl;
import com.sylevo.caibo.databinding.BiFangContentLayoutBindingImpl;
import com.sylevo.caibo.databinding.BottomWorldCupRankScoreBindingImpl;
import com.sylevo.caibo.databinding.DialogActivityNewbieRedPacketBindingImpl;
import com.sylevo.caibo.databinding.DialogAddUrlBindingImpl;
import com.sylevo.caibo.databinding.DialogBindWechatBindingImpl;
import com.sylevo.caibo.databinding.DialogContinueBlackBindingImpl;
import com.sylevo.caibo.databinding.DialogContinueRedBindingImpl;
import com.sylevo.caibo.databinding.DialogFocusWechatBindingImpl;
import com.sylevo.caibo.databinding.DialogHeadWearBindingImpl;
import com.sylevo.caibo.databinding.DialogIndexActivityShowBindingImpl;
import com.sylevo.caibo.databinding.DialogNewbieErrorBindingImpl;
import com.sylevo.caibo.databinding.DialogNotificationOpen2BindingImpl;
import com.sylevo.caibo.databinding.DialogNotificationOpenBindingImpl;
import com.sylevo.caibo.databinding.DialogOutLawExplainBindingImpl;
import com.sylevo.caibo.databinding.DialogOutWordsBindingImpl;
import com.sylevo.caibo.databinding.DialogPrivacyAgainBindingImpl;
import com.sylevo.caibo.databinding.DialogProjectFreeExplainBindingImpl;
import com.sylevo.caibo.databinding.DialogSignNoneVideoBindingImpl;
import com.sylevo.caibo.databinding.DialogSignVideoBindingImpl;
import com.sylevo.caibo.databinding.DialogSnsPrivateBindingImpl;
import com.sylevo.caibo.databinding.DialogviewBindMobileBindingImpl;
import com.sylevo.caibo.databinding.EmojiDelLayoutBindingImpl;
import com.sylevo.caibo.databinding.EmojiItemLayoutBindingImpl;
import com.sylevo.caibo.databinding.EmojiLiveDelLayoutBindingImpl;
import com.sylevo.caibo.databinding.EmojiLiveItemLayoutBindingImpl;
import com.sylevo.caibo.databinding.FooterCommentInfoDetailBindingImpl;
import com.sylevo.caibo.databinding.FootorVipcenterBuyBindingImpl;
import com.sylevo.caibo.databinding.FragmentAnswerListBindingImpl;
import com.sylevo.caibo.databinding.FragmentBasketballCountBindingImpl;
import com.sylevo.caibo.databinding.FragmentBasketballFundamentalsBindingImpl;
import com.sylevo.caibo.databinding.FragmentBasketballLiveAllBindingImpl;
import com.sylevo.caibo.databinding.FragmentBasketballLiveBindingImpl;
import com.sylevo.caibo.databinding.FragmentBasketballLiveTextBindingImpl;
import com.sylevo.caibo.databinding.FragmentChatMsgTabBindingImpl;
import com.sylevo.caibo.databinding.FragmentCommunityBindingImpl;
import com.sylevo.caibo.databinding.FragmentCommunityExpertBindingImpl;
import com.sylevo.caibo.databinding.FragmentCommunityParentBindingImpl;
import com.sylevo.caibo.databinding.FragmentCommunitySquareBindingImpl;
import com.sylevo.caibo.databinding.FragmentCommunityType1BindingImpl;
import com.sylevo.caibo.databinding.FragmentContactsBindingImpl;
import com.sylevo.caibo.databinding.FragmentCustomWebBindingImpl;
import com.sylevo.caibo.databinding.FragmentDataCountryListBindingImpl;
import com.sylevo.caibo.databinding.FragmentDataCountryMatchListBindingImpl;
import com.sylevo.caibo.databinding.FragmentDataFootballBindingImpl;
import com.sylevo.caibo.databinding.FragmentDataFootballCopyBindingImpl;
import com.sylevo.caibo.databinding.FragmentDataHomeParentBindingImpl;
import com.sylevo.caibo.databinding.FragmentExpertGoodClassBindingImpl;
import com.sylevo.caibo.databinding.FragmentExpertPlanBindingImpl;
import com.sylevo.caibo.databinding.FragmentExpertPlanOrderBindingImpl;
import com.sylevo.caibo.databinding.FragmentExpertRankBindingImpl;
import com.sylevo.caibo.databinding.FragmentExpertRecommendBindingImpl;
import com.sylevo.caibo.databinding.FragmentExpertRecommendNumBindingImpl;
import com.sylevo.caibo.databinding.FragmentFbMatchSelectBindingImpl;
import com.sylevo.caibo.databinding.FragmentFirstBindingImpl;
import com.sylevo.caibo.databinding.FragmentFirstTabBindingImpl;
import com.sylevo.caibo.databinding.FragmentFlutterBindingImpl;
import com.sylevo.caibo.databinding.FragmentFootballLiveAllBindingImpl;
import com.sylevo.caibo.databinding.FragmentFootballLiveRealTimeBindingImpl;
import com.sylevo.caibo.databinding.FragmentForetellBindingImpl;
import com.sylevo.caibo.databinding.FragmentFundamentalsBindingImpl;
import com.sylevo.caibo.databinding.FragmentGameListBindingImpl;
import com.sylevo.caibo.databinding.FragmentGifBindingImpl;
import com.sylevo.caibo.databinding.FragmentGifListBindingImpl;
import com.sylevo.caibo.databinding.FragmentGiftBindingImpl;
import com.sylevo.caibo.databinding.FragmentHdHomeVideoListBindingImpl;
import com.sylevo.caibo.databinding.FragmentHdLiveAnchorInfoBindingImpl;
import com.sylevo.caibo.databinding.FragmentHdVideoListBindingImpl;
import com.sylevo.caibo.databinding.FragmentHomePredictBindingImpl;
import com.sylevo.caibo.databinding.FragmentHomeRecommendBindingImpl;
import com.sylevo.caibo.databinding.FragmentHomeVideoBindingImpl;
import com.sylevo.caibo.databinding.FragmentItemTagsBindingImpl;
import com.sylevo.caibo.databinding.FragmentLeagueStatisticsBindingImpl;
import com.sylevo.caibo.databinding.FragmentLeagueSummaryBindingImpl;
import com.sylevo.caibo.databinding.FragmentListCommonBindingImpl;
import com.sylevo.caibo.databinding.FragmentLiveBasketballAttentionBindingImpl;
import com.sylevo.caibo.databinding.FragmentLiveBasketballMatchBindingImpl;
import com.sylevo.caibo.databinding.FragmentLiveBasketballRealTimeBindingImpl;
import com.sylevo.caibo.databinding.FragmentLiveBindingImpl;
import com.sylevo.caibo.databinding.FragmentLiveChannelBindingImpl;
import com.sylevo.caibo.databinding.FragmentLiveFootballAttentionBindingImpl;
import com.sylevo.caibo.databinding.FragmentLiveFootballMatchBindingImpl;
import com.sylevo.caibo.databinding.FragmentLiveFootballMatchHongdanBindingImpl;
import com.sylevo.caibo.databinding.FragmentLiveRankBindingImpl;
import com.sylevo.caibo.databinding.FragmentLiveSportsBindingImpl;
import com.sylevo.caibo.databinding.FragmentLiveSubRankBindingImpl;
import com.sylevo.caibo.databinding.FragmentLiveSubRankHeaderBindingImpl;
import com.sylevo.caibo.databinding.FragmentMatchDetailsLiveCountBindingImpl;
import com.sylevo.caibo.databinding.FragmentMatchDetailsLiveTextBindingImpl;
import com.sylevo.caibo.databinding.FragmentMatchFocusBindingImpl;
import com.sylevo.caibo.databinding.FragmentMatchGuessBindingImpl;
import com.sylevo.caibo.databinding.FragmentMatchListBindingImpl;
import com.sylevo.caibo.databinding.FragmentMatchLiveCountBindingImpl;
import com.sylevo.caibo.databinding.HeaderSameOddsBindingImpl;
import com.sylevo.caibo.databinding.HeaderVipcenterAiBindingImpl;
import com.sylevo.caibo.databinding.HeaderVipcenterBuyBindingImpl;
import com.sylevo.caibo.databinding.HomeItemBannerLayoutBindingImpl;
import com.sylevo.caibo.databinding.IncludeCrazyToolbarActionbarBindingImpl;
import com.sylevo.caibo.databinding.IncludeTitleBarBindingImpl;
import com.sylevo.caibo.databinding.IncludeTitleBindingImpl;
import com.sylevo.caibo.databinding.IncludeVoteLayoutBindingImpl;
import com.sylevo.caibo.databinding.InputQuickReplyDialogBindingImpl;
import com.sylevo.caibo.databinding.InterestItemLayoutBindingImpl;
import com.sylevo.caibo.databinding.ItemAllianceExpertBindingImpl;
import com.sylevo.caibo.databinding.ItemAnalyseGoalBindingImpl;
import com.sylevo.caibo.databinding.ItemAnalyseTimeBindingImpl;
import com.sylevo.caibo.databinding.ItemAnalysisLoseSpreadBindingImpl;
import com.sylevo.caibo.databinding.ItemAppraiseCommentBindingImpl;
import com.sylevo.caibo.databinding.ItemAskConversationPicBindingImpl;
import com.sylevo.caibo.databinding.ItemAskDetailMatchBindingImpl;
import com.sylevo.caibo.databinding.ItemAskDetailPictureBindingImpl;
import com.sylevo.caibo.databinding.ItemBannerBindingImpl;
import com.sylevo.caibo.databinding.ItemBasketballEventsBindingImpl;
import com.sylevo.caibo.databinding.ItemBasketballTextliveBindingImpl;
import com.sylevo.caibo.databinding.ItemBestPlayerBindingImpl;
import com.sylevo.caibo.databinding.ItemBestTeamBindingImpl;
import com.sylevo.caibo.databinding.ItemBiFaLayoutBindingImpl;
import com.sylevo.caibo.databinding.ItemChatGroupJoinedBindingImpl;
import com.sylevo.caibo.databinding.ItemChatGroupListBindingImpl;
import com.sylevo.caibo.databinding.ItemChatGroupPacketBindingImpl;
import com.sylevo.caibo.databinding.ItemChatGroupPayedBindingImpl;
import com.sylevo.caibo.databinding.ItemChatGroupPriceBindingImpl;
import com.sylevo.caibo.databinding.ItemChatGroupRecordListBindingImpl;
import com.sylevo.caibo.databinding.ItemChatGroupRecordListBottomBindingImpl;
import com.sylevo.caibo.databinding.ItemChatGroupRecordListTopBindingImpl;
import com.sylevo.caibo.databinding.ItemCommentsPostContentBindingImpl;
import com.sylevo.caibo.databinding.ItemCommodityListBindingImpl;
import com.sylevo.caibo.databinding.ItemCommunityPhotoviewBindingImpl;
import com.sylevo.caibo.databinding.ItemContactBindingImpl;
import com.sylevo.caibo.databinding.ItemContactHeaderBindingImpl;
import com.sylevo.caibo.databinding.ItemContributeBindingImpl;
import com.sylevo.caibo.databinding.ItemConversionRecordBindingImpl;
import com.sylevo.caibo.databinding.ItemCountryListData2BindingImpl;
import com.sylevo.caibo.databinding.ItemCountryListData3BindingImpl;
import com.sylevo.caibo.databinding.ItemCountryListDataBindingImpl;
import com.sylevo.caibo.databinding.ItemCountryMatchBindingImpl;
import com.sylevo.caibo.databinding.ItemCountryMatchParentBindingImpl;
import com.sylevo.caibo.databinding.ItemExchangeRecordListBindingImpl;
import com.sylevo.caibo.databinding.ItemExpertLabelBindingImpl;
import com.sylevo.caibo.databinding.ItemExpertsLayoutBindingImpl;
import com.sylevo.caibo.databinding.ItemFenxiDataBindingImpl;
import com.sylevo.caibo.databinding.ItemFloatMatchBindingImpl;
import com.sylevo.caibo.databinding.ItemFollowHeadBindingImpl;
import com.sylevo.caibo.databinding.ItemFootballEventsBindingImpl;
import com.sylevo.caibo.databinding.ItemFourDimensionBindingImpl;
import com.sylevo.caibo.databinding.ItemGameArderBindingImpl;
import com.sylevo.caibo.databinding.ItemGitListBindingImpl;
import com.sylevo.caibo.databinding.ItemGoodsClassBindingImpl;
import com.sylevo.caibo.databinding.ItemHasGettenBindingImpl;
import com.sylevo.caibo.databinding.ItemHasGettenHeadBindingImpl;
import com.sylevo.caibo.databinding.ItemHeadNewestCommunityBindingImpl;
import com.sylevo.caibo.databinding.ItemHeadTopicBindingImpl;
import com.sylevo.caibo.databinding.ItemHeadVideoBindingImpl;
import com.sylevo.caibo.databinding.ItemHomePageBindingImpl;
import com.sylevo.caibo.databinding.ItemHomeVideoLayoutBindingImpl;
import com.sylevo.caibo.databinding.ItemHomepageGiftBindingImpl;
import com.sylevo.caibo.databinding.ItemHotPostContentBindingImpl;
import com.sylevo.caibo.databinding.ItemJiShiQiuLayoutBindingImpl;
import com.sylevo.caibo.databinding.ItemKanliaoVideoListBindingImpl;
import com.sylevo.caibo.databinding.ItemLeagueFocusBindingImpl;
import com.sylevo.caibo.databinding.ItemLeagueMatchBindingImpl;
import com.sylevo.caibo.databinding.ItemLeagueRankBindingImpl;
import com.sylevo.caibo.databinding.ItemLeftListBindingImpl;
import com.sylevo.caibo.databinding.ItemListAskAnswerBindingImpl;
import com.sylevo.caibo.databinding.ItemListAskQuestionBindingImpl;
import com.sylevo.caibo.databinding.ItemLiveAudienceBindingImpl;
import com.sylevo.caibo.databinding.ItemLiveChatBindingImpl;
import com.sylevo.caibo.databinding.ItemLiveLuckyDrawDealUserBindingImpl;
import com.sylevo.caibo.databinding.ItemLiveLuckyDrawRecordBindingImpl;
import com.sylevo.caibo.databinding.ItemLiveRankBindingImpl;
import com.sylevo.caibo.databinding.ItemLiveTitleBindingImpl;
import com.sylevo.caibo.databinding.ItemLoginDeviceInfoBindingImpl;
import com.sylevo.caibo.databinding.ItemLogoffListBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchCollectVideoBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchGroupBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchGroupTeamBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchGroupTeamItemBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchGuessBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchGuessItemBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchLiveBasketBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchLiveCountBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchLiveTextBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchLiveTvBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchModelBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchOddsBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchOddsFootballBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchReslutViewBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchTopModelBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchdetailsShareLeftBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchdetailsShareRightBindingImpl;
import com.sylevo.caibo.databinding.ItemModelDataBindingImpl;
import com.sylevo.caibo.databinding.ItemNewbieNumbersRedPacketBindingImpl;
import com.sylevo.caibo.databinding.ItemNewbieSportsRedPacketBindingImpl;
import com.sylevo.caibo.databinding.ItemNewsExperPlanBindingImpl;
import com.sylevo.caibo.databinding.ItemNewsetHeadBindingImpl;
import com.sylevo.caibo.databinding.ItemNewsetHeadNoticeBindingImpl;
import com.sylevo.caibo.databinding.ItemNotifyCommunityBindingImpl;
import com.sylevo.caibo.databinding.ItemNotifyCommunityBottomBindingImpl;
import com.sylevo.caibo.databinding.ItemNotifyImageLayoutBindingImpl;
import com.sylevo.caibo.databinding.ItemOddsDetailLeftBindingImpl;
import com.sylevo.caibo.databinding.ItemOddsDetailRightBindingImpl;
import com.sylevo.caibo.databinding.ItemPayDiscountItemBindingImpl;
import com.sylevo.caibo.databinding.ItemPayOkBindingImpl;
import com.sylevo.caibo.databinding.ItemPaySaveItemBindingImpl;
import com.sylevo.caibo.databinding.ItemPersonalFocusBindingImpl;
import com.sylevo.caibo.databinding.ItemPersonalPublishBindingImpl;
import com.sylevo.caibo.databinding.ItemPersonalReplyBindingImpl;
import com.sylevo.caibo.databinding.ItemPersonalTabBindingImpl;
import com.sylevo.caibo.databinding.ItemPlanOrderBindingImpl;
import com.sylevo.caibo.databinding.ItemPlanPhotoviewBindingImpl;
import com.sylevo.caibo.databinding.ItemPlanSpreadBindingImpl;
import com.sylevo.caibo.databinding.ItemPlanZjqBindingImpl;
import com.sylevo.caibo.databinding.ItemPostCommentBindingImpl;
import com.sylevo.caibo.databinding.ItemPostCommunityBindingImpl;
import com.sylevo.caibo.databinding.ItemPostHeadBindingImpl;
import com.sylevo.caibo.databinding.ItemPredictType1BindingImpl;
import com.sylevo.caibo.databinding.ItemPredictionType2BindingImpl;
import com.sylevo.caibo.databinding.ItemPredictionType3BindingImpl;
import com.sylevo.caibo.databinding.ItemPrivatePhotoListBindingImpl;
import com.sylevo.caibo.databinding.ItemProjectDelectBindingImpl;
import com.sylevo.caibo.databinding.ItemProjectSelectBindingImpl;
import com.sylevo.caibo.databinding.ItemPublishPicBindingImpl;
import com.sylevo.caibo.databinding.ItemRank2BindingImpl;
import com.sylevo.caibo.databinding.ItemRank2LeagueBindingImpl;
import com.sylevo.caibo.databinding.ItemRankBindingImpl;
import com.sylevo.caibo.databinding.ItemRecommendAdBindingImpl;
import com.sylevo.caibo.databinding.ItemRecommendDanBindingImpl;
import com.sylevo.caibo.databinding.ItemRecommendDanCopy2BindingImpl;
import com.sylevo.caibo.databinding.ItemRecommendDanCopyBindingImpl;
import com.sylevo.caibo.databinding.ItemRedPacketHasRecieveBindingImpl;
import com.sylevo.caibo.databinding.ItemRedPacketRecordBindingImpl;
import com.sylevo.caibo.databinding.ItemRedPacketRecordDetailBindingImpl;
import com.sylevo.caibo.databinding.ItemRewardGiftBindingImpl;
import com.sylevo.caibo.databinding.ItemSameOddsAiBindingImpl;
import com.sylevo.caibo.databinding.ItemSameOddsAiSubBindingImpl;
import com.sylevo.caibo.databinding.ItemSameOddsBindingImpl;
import com.sylevo.caibo.databinding.ItemSameOddsChildBindingImpl;
import com.sylevo.caibo.databinding.ItemSameOddsSubBindingImpl;
import com.sylevo.caibo.databinding.ItemSameOddsTabFilterBindingImpl;
import com.sylevo.caibo.databinding.ItemSameOddsThirdBindingImpl;
import com.sylevo.caibo.databinding.ItemSecretInfoBindingImpl;
import com.sylevo.caibo.databinding.ItemServicePhoneBindingImpl;
import com.sylevo.caibo.databinding.ItemShangTingLayoutBindingImpl;
import com.sylevo.caibo.databinding.ItemShangtingBasketLayoutBindingImpl;
import com.sylevo.caibo.databinding.ItemSortLeagueChildBindingImpl;
import com.sylevo.caibo.databinding.ItemSpreadBindingImpl;
import com.sylevo.caibo.databinding.ItemSpreadSampleBindingImpl;
import com.sylevo.caibo.databinding.ItemStaticsDataBindingImpl;
import com.sylevo.caibo.databinding.ItemStaticsPlayerBindingImpl;
import com.sylevo.caibo.databinding.ItemTabFilterBindingImpl;
import com.sylevo.caibo.databinding.ItemTodayPredictBindingImpl;
import com.sylevo.caibo.databinding.ItemTopicListBindingImpl;
import com.sylevo.caibo.databinding.ItemVideoListBindingImpl;
import com.sylevo.caibo.databinding.ItemVideoNewBindingImpl;
import com.sylevo.caibo.databinding.ItemVipContentPreBindingImpl;
import com.sylevo.caibo.databinding.ItemVoteEditBindingImpl;
import com.sylevo.caibo.databinding.ItemVoteLayoutBindingImpl;
import com.sylevo.caibo.databinding.ItemWaitOrderBindingImpl;
import com.sylevo.caibo.databinding.ItemWelfareShowLayoutBindingImpl;
import com.sylevo.caibo.databinding.ItemWinLoseBindingImpl;
import com.sylevo.caibo.databinding.ItemZhanjiSpreadBindingImpl;
import com.sylevo.caibo.databinding.JiShiQiuContentLayoutBindingImpl;
import com.sylevo.caibo.databinding.LayoutBasketballFightTitleBindingImpl;
import com.sylevo.caibo.databinding.LayoutFightTitleBindingImpl;
import com.sylevo.caibo.databinding.LayoutVideoItemBindingImpl;
import com.sylevo.caibo.databinding.LiveBannerLikeBindingImpl;
import com.sylevo.caibo.databinding.LiveCloseHostGiftBindingImpl;
import com.sylevo.caibo.databinding.LiveGiftItemLayoutBindingImpl;
import com.sylevo.caibo.databinding.LiveHomepageHeaderBindingImpl;
import com.sylevo.caibo.databinding.LiveHostGiftItemBindingImpl;
import com.sylevo.caibo.databinding.LiveItemExpertLayoutBindingImpl;
import com.sylevo.caibo.databinding.LiveLiveItemBindingImpl;
import com.sylevo.caibo.databinding.LiveLiveLayoutBindingImpl;
import com.sylevo.caibo.databinding.LiveLivingItemBindingImpl;
import com.sylevo.caibo.databinding.LiveMemberHeadiconLayoutBindingImpl;
import com.sylevo.caibo.databinding.LiveRechargeItemValueBindingImpl;
import com.sylevo.caibo.databinding.LiveReportItemBindingImpl;
import com.sylevo.caibo.databinding.LoginCustomBindingImpl;
import com.sylevo.caibo.databinding.MasterAttentionItemLayoutBindingImpl;
import com.sylevo.caibo.databinding.MenuDeleteCommunityBindingImpl;
import com.sylevo.caibo.databinding.MenuDeleteKickCommunityBindingImpl;
import com.sylevo.caibo.databinding.MenuShieldingCommunityBindingImpl;
import com.sylevo.caibo.databinding.MiddleWorldCupRankScoreAddBindingImpl;
import com.sylevo.caibo.databinding.MiddleWorldCupRankScoreBindingImpl;
import com.sylevo.caibo.databinding.PlanContentItemSubBindingImpl;
import com.sylevo.caibo.databinding.PopBigDataBindingImpl;
import com.sylevo.caibo.databinding.PopDiscount88BindingImpl;
import com.sylevo.caibo.databinding.PopFlutterRankBindingImpl;
import com.sylevo.caibo.databinding.PopGetHbBindingImpl;
import com.sylevo.caibo.databinding.PopGetWardBindingImpl;
import com.sylevo.caibo.databinding.PopGiftSvgaLayoutBindingImpl;
import com.sylevo.caibo.databinding.PopItemPlanSelectBindingImpl;
import com.sylevo.caibo.databinding.PopItemRecordGiftBindingImpl;
import com.sylevo.caibo.databinding.PopItemRewardGiftBindingImpl;
import com.sylevo.caibo.databinding.PopLeagueFilterBindingImpl;
import com.sylevo.caibo.databinding.PopMatchFilterBindingImpl;
import com.sylevo.caibo.databinding.PopNewbieGiftBagBindingImpl;
import com.sylevo.caibo.databinding.PopPayBindingImpl;
import com.sylevo.caibo.databinding.PopPayOkLayoutBindingImpl;
import com.sylevo.caibo.databinding.PopPhoneNumBindingImpl;
import com.sylevo.caibo.databinding.PopReceiveRedBindingImpl;
import com.sylevo.caibo.databinding.PopRewardLayoutBindingImpl;
import com.sylevo.caibo.databinding.PopRewardRecordLayoutBindingImpl;
import com.sylevo.caibo.databinding.PopSameOddsBindingImpl;
import com.sylevo.caibo.databinding.PopSameOddsCompanyBindingImpl;
import com.sylevo.caibo.databinding.PopSameOddsSubBindingImpl;
import com.sylevo.caibo.databinding.PopSchemeViewBindingImpl;
import com.sylevo.caibo.databinding.PopSecretInfoBindingImpl;
import com.sylevo.caibo.databinding.PopSelectPlanTypeBindingImpl;
import com.sylevo.caibo.databinding.PopSendRedBindingImpl;
import com.sylevo.caibo.databinding.PopSetMealBindingImpl;
import com.sylevo.caibo.databinding.PopVipCouponBindingImpl;
import com.sylevo.caibo.databinding.PopWaitCheckLayoutBindingImpl;
import com.sylevo.caibo.databinding.PopWebDataBindingImpl;
import com.sylevo.caibo.databinding.PopuAskCommentBindingImpl;
import com.sylevo.caibo.databinding.PopupContributeRankingBindingImpl;
import com.sylevo.caibo.databinding.PopupRecommandBindingImpl;
import com.sylevo.caibo.databinding.PredictContentBindingImpl;
import com.sylevo.caibo.databinding.PreviledgeItemHbLayoutBindingImpl;
import com.sylevo.caibo.databinding.PreviledgeItemLayout2BindingImpl;
import com.sylevo.caibo.databinding.PreviledgeItemLayout3BindingImpl;
import com.sylevo.caibo.databinding.PreviledgeItemLayoutAd2BindingImpl;
import com.sylevo.caibo.databinding.PreviledgeItemLayoutAdBindingImpl;
import com.sylevo.caibo.databinding.PreviledgeItemLayoutAiBindingImpl;
import com.sylevo.caibo.databinding.PreviledgeItemLayoutBindingImpl;
import com.sylevo.caibo.databinding.PreviledgeItemLayoutParentBindingImpl;
import com.sylevo.caibo.databinding.PreviledgeItemTwoLayoutBindingImpl;
import com.sylevo.caibo.databinding.SaiQianContentLayoutBindingImpl;
import com.sylevo.caibo.databinding.ShangTingContentBasketLayoutBindingImpl;
import com.sylevo.caibo.databinding.ShangTingContentLayoutBindingImpl;
import com.sylevo.caibo.databinding.SpreadHintLayoutBindingImpl;
import com.sylevo.caibo.databinding.SubsItemHistoryBindingImpl;
import com.sylevo.caibo.databinding.TabCountBindingImpl;
import com.sylevo.caibo.databinding.TabPersonalBindingImpl;
import com.sylevo.caibo.databinding.TabPredictionBindingImpl;
import com.sylevo.caibo.databinding.TopWorldCupRankScoreBindingImpl;
import com.sylevo.caibo.databinding.VerifyCodeBindingImpl;
import com.sylevo.caibo.databinding.VideoViewBindingImpl;
import com.sylevo.caibo.databinding.ViewPredictItemBindingImpl;
import com.sylevo.caibo.databinding.ViewRedCardBindingImpl;
import com.sylevo.caibo.databinding.ViewWorldCupRankScoreTopBindingImpl;
import com.sylevo.caibo.databinding.VipBigDataContentLayoutBindingImpl;
import com.sylevo.caibo.databinding.WorldcupItemShootBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

 /**
  * Maps each layout this mapper handles to the binding class built for it. A layout needs three
  * matching pieces here: an int constant, an import of its BindingImpl class, and a case in
  * createBinding. If one is missing, that layout falls to the default branch and gets no binding.
  *
  * Maps an integer layout key plus the root view's tag to the matching ViewDataBinding subclass.
  * Each key is paired with exactly one tag string and one binding class. Renumbering a key or
  * renaming a tag without changing the other leaves that layout unreachable or always throwing.
  *
  * Maps a layout id to the binding class generated for that layout, covering the fifty ids 101
  * through 150. Each id has exactly one binding class, and that class is built only when the view
  * carries the matching layout tag.
  *
  * Maps internal layout ids to their generated binding classes. It checks the root view's tag
  * before constructing anything, so a view can only be bound by the class made for its layout.
  *
  * Turns a layout index plus the root view's tag into the concrete binding class for that layout.
  * Every successful call builds a new binding object; nothing is cached or reused between calls.
  *
  * Maps numeric layout ids to the binding class for that layout, after checking that the view's tag
  * names the same layout. In the range handled here, each id pairs with exactly one tag and one
  * binding class, and that pairing must stay one-to-one.
  *
  * Turns a layout id plus the tag on that layout's root view into the binding class for the layout.
  * The id chooses which tag is expected, and the tag must then match exactly. A view whose tag
  * names a different layout than its id is rejected rather than wrapped in a binding of the wrong
  * type.
  *
  * Maps the layout ids declared below to their binding classes. Each id is paired with one expected
  * root-view tag and one BindingImpl constructor. Adding a layout therefore means adding three
  * things together: a constant, a case in the switch and the import.
  *
  * Maps data binding layout ids to their binding classes. Each id is tied to exactly one expected
  * tag, one error message and one binding class, and these four must be kept in step. A mismatch
  * between them either throws for a correctly tagged view or builds a binding class for a different
  * layout.
  *
  * Maps a layout id and the tag found on a view to the generated binding class for that layout. The
  * lookup shown covers ids 451 through 500, with one case per layout.
  *
  * Data-binding mapper for this package. The shown code holds one static table from layout resource
  * ids to small int indices. The table is class-wide, so every instance sees the same map.
  *
  * Static lookup tables for data binding: layout tag strings to layout resource ids, and binding
  * variable ids to their names. All fields are static, so every instance of this mapper shares the
  * same tables.
  */
 public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * These constants are the switch keys in createBinding and run densely from 1 to 50. Each value
    * must stay unique, because two equal case labels will not compile. No constant is 0, which is
    * what SparseIntArray.get returns for an absent key. So a 0 id can never match a real layout
    * and always reaches the default branch. Renumbering a constant changes which case a stored id
    * selects.
    */
   private static final int LAYOUT_ACTIVITYAD = 1;

  private static final int LAYOUT_ACTIVITYADDGROUPPAY = 2;

  private static final int LAYOUT_ACTIVITYAPPLYFORWITHDRAW = 3;

  private static final int LAYOUT_ACTIVITYASKANSWER = 4;

  private static final int LAYOUT_ACTIVITYASKMATCHL = 5;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 6;

  private static final int LAYOUT_ACTIVITYBALLHOMETAB = 7;

  private static final int LAYOUT_ACTIVITYBASKETBALLFULLTIME = 8;

  private static final int LAYOUT_ACTIVITYBASKETBALLSORTEVENT = 9;

  private static final int LAYOUT_ACTIVITYBETCOMMENT = 10;

  private static final int LAYOUT_ACTIVITYBINDMOBILEDIALOG = 11;

  private static final int LAYOUT_ACTIVITYCARD = 12;

  private static final int LAYOUT_ACTIVITYCHATGROUPJOINEDLIST = 13;

  private static final int LAYOUT_ACTIVITYCHATGROUPPACKETLIST = 14;

  private static final int LAYOUT_ACTIVITYCHATGROUPPAYEDLIST = 15;

  private static final int LAYOUT_ACTIVITYCHATGROUPPULLISHRECORD = 16;

  private static final int LAYOUT_ACTIVITYCHATGROUPRECORDLIST = 17;

  private static final int LAYOUT_ACTIVITYCOMMENT = 18;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAIL = 19;

  private static final int LAYOUT_ACTIVITYCOMMODITY = 20;

  private static final int LAYOUT_ACTIVITYCOMMODITYDETAIL = 21;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 22;

  private static final int LAYOUT_ACTIVITYCONVERSIONRECORD = 23;

  private static final int LAYOUT_ACTIVITYCONVERSIONRECORDDETAIL = 24;

  private static final int LAYOUT_ACTIVITYCUSTOMLAYOUT = 25;

  private static final int LAYOUT_ACTIVITYDRAWFEED = 26;

  private static final int LAYOUT_ACTIVITYEDITVIDEO = 27;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 28;

  private static final int LAYOUT_ACTIVITYEXCHANGERECORD = 29;

  private static final int LAYOUT_ACTIVITYEXCHANGESUCCESS = 30;

  private static final int LAYOUT_ACTIVITYEXPERTSUBSCRIBE = 31;

  private static final int LAYOUT_ACTIVITYFIRSTCHARGEGIFT = 32;

  private static final int LAYOUT_ACTIVITYFORWARDINGPOST = 33;

  private static final int LAYOUT_ACTIVITYFULLTIME = 34;

  private static final int LAYOUT_ACTIVITYFULLVIDEO = 35;

  private static final int LAYOUT_ACTIVITYGAMEABOUTME = 36;

  private static final int LAYOUT_ACTIVITYGATHERSETTING = 37;

  private static final int LAYOUT_ACTIVITYGIFT = 38;

  private static final int LAYOUT_ACTIVITYGOALSETTING = 39;

  private static final int LAYOUT_ACTIVITYGROUPADD = 40;

  private static final int LAYOUT_ACTIVITYGROUPPACKET = 41;

  private static final int LAYOUT_ACTIVITYHAVEGETTEN = 42;

  private static final int LAYOUT_ACTIVITYINTERESTACT = 43;

  private static final int LAYOUT_ACTIVITYINVITATION = 44;

  private static final int LAYOUT_ACTIVITYINVITEFRIENDS = 45;

  private static final int LAYOUT_ACTIVITYLIVE = 46;

  private static final int LAYOUT_ACTIVITYLIVEFULL = 47;

  private static final int LAYOUT_ACTIVITYLIVEHOMEPAGE = 48;

  private static final int LAYOUT_ACTIVITYLIVEMYRECHARGE = 49;

  private static final int LAYOUT_ACTIVITYLIVEOBS = 50;

  /**
   * The 507 is only the starting capacity of the SparseIntArray. The array grows when more keys
   * are put, so a larger key count does not fail. It only causes extra reallocation.
   *
   * The initial capacity of 507 is above the 500 entries added below, so the table never has to
   * grow while it is filled. If the list passes 507 entries, SparseIntArray still works but
   * reallocates as it grows. SparseIntArray is keyed by primitive ints, so neither the resource
   * ids nor the indices are boxed. It is not synchronized, so it should be filled before any
   * thread reads it.
   *
   * The capacity matches the highest internal id, 507.
   *
   * Both keys and values are plain ints, so no boxing is needed. The initial capacity of 507
   * equals the number of layout entries in LayoutIdLookup: 500 in fillLayoutKeys plus 7 in
   * fillMoreLayoutKeys. SparseIntArray grows on its own if more are put, so the capacity is only a
   * sizing hint.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(507);

  /**
   * The ids are private numbers local to this class, not resource ids, and they run without gaps
   * from 101 to 150. Their order follows the alphabetical order of the layout names in the tag
   * strings below. Inserting a layout in the middle means renumbering every later constant, and
   * any caller that passes these ids in must use the same numbers.
   */
  private static final int LAYOUT_ADAPTERVIPCONTENTPRE = 101;

  private static final int LAYOUT_ATSETTINGACCOUNT = 102;

  private static final int LAYOUT_ATSETTINGDEVICEDETAIL = 103;

  private static final int LAYOUT_ATSETTINGDEVICEINFO = 104;

  private static final int LAYOUT_ATSETTINGLOGININFO = 105;

  private static final int LAYOUT_ATSETTINGOTHERINFO = 106;

  private static final int LAYOUT_ATSETTINGSEARCHRECORD = 107;

  private static final int LAYOUT_BARLIVESENDTITLE = 108;

  private static final int LAYOUT_BIFANGCONTENTLAYOUT = 109;

  private static final int LAYOUT_BOTTOMWORLDCUPRANKSCORE = 110;

  private static final int LAYOUT_DIALOGACTIVITYNEWBIEREDPACKET = 111;

  private static final int LAYOUT_DIALOGADDURL = 112;

  private static final int LAYOUT_DIALOGBINDWECHAT = 113;

  private static final int LAYOUT_DIALOGCONTINUEBLACK = 114;

  private static final int LAYOUT_DIALOGCONTINUERED = 115;

  private static final int LAYOUT_DIALOGFOCUSWECHAT = 116;

  private static final int LAYOUT_DIALOGHEADWEAR = 117;

  private static final int LAYOUT_DIALOGINDEXACTIVITYSHOW = 118;

  private static final int LAYOUT_DIALOGNEWBIEERROR = 119;

  /**
   * dialog_notification_open takes 120 and dialog_notification_open2 takes 121. A name sorts
   * before any longer name that starts with it, which is also why this pair appears in the reverse
   * order in the import list.
   */
  private static final int LAYOUT_DIALOGNOTIFICATIONOPEN = 120;

  private static final int LAYOUT_DIALOGNOTIFICATIONOPEN2 = 121;

  private static final int LAYOUT_DIALOGOUTLAWEXPLAIN = 122;

  private static final int LAYOUT_DIALOGOUTWORDS = 123;

  private static final int LAYOUT_DIALOGPRIVACYAGAIN = 124;

  private static final int LAYOUT_DIALOGPROJECTFREEEXPLAIN = 125;

  private static final int LAYOUT_DIALOGSIGNNONEVIDEO = 126;

  private static final int LAYOUT_DIALOGSIGNVIDEO = 127;

  private static final int LAYOUT_DIALOGSNSPRIVATE = 128;

  /**
   * dialogview_bind_mobile (129) comes after every dialog_ layout. Its seventh character is "v",
   * which sorts above the underscore in every dialog_ name.
   */
  private static final int LAYOUT_DIALOGVIEWBINDMOBILE = 129;

  private static final int LAYOUT_EMOJIDELLAYOUT = 130;

  private static final int LAYOUT_EMOJIITEMLAYOUT = 131;

  private static final int LAYOUT_EMOJILIVEDELLAYOUT = 132;

  private static final int LAYOUT_EMOJILIVEITEMLAYOUT = 133;

  private static final int LAYOUT_FOOTERCOMMENTINFODETAIL = 134;

  private static final int LAYOUT_FOOTORVIPCENTERBUY = 135;

  private static final int LAYOUT_FRAGMENTANSWERLIST = 136;

  private static final int LAYOUT_FRAGMENTBASKETBALLCOUNT = 137;

  private static final int LAYOUT_FRAGMENTBASKETBALLFUNDAMENTALS = 138;

  /**
   * Worked example of the naming order: fragment_basketball_live is 139,
   * fragment_basketball_live_all is 140 and fragment_basketball_live_text is 141. Each longer name
   * follows the shorter one it extends.
   */
  private static final int LAYOUT_FRAGMENTBASKETBALLLIVE = 139;

  private static final int LAYOUT_FRAGMENTBASKETBALLLIVEALL = 140;

  private static final int LAYOUT_FRAGMENTBASKETBALLLIVETEXT = 141;

  private static final int LAYOUT_FRAGMENTCHATMSGTAB = 142;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 143;

  private static final int LAYOUT_FRAGMENTCOMMUNITYEXPERT = 144;

  private static final int LAYOUT_FRAGMENTCOMMUNITYPARENT = 145;

  private static final int LAYOUT_FRAGMENTCOMMUNITYSQUARE = 146;

  private static final int LAYOUT_FRAGMENTCOMMUNITYTYPE1 = 147;

  private static final int LAYOUT_FRAGMENTCONTACTS = 148;

  private static final int LAYOUT_FRAGMENTCUSTOMWEB = 149;

  /**
   * The highest id in use. The method below returns null for 151 and above, and for anything below
   * 101.
   */
  private static final int LAYOUT_FRAGMENTDATACOUNTRYLIST = 150;

  /**
   * These constants are case labels in createLayoutBinding2, so each must stay a compile-time
   * constant and no two may share a value. A duplicate would not compile. The ids run from 151 to
   * 200 without gaps, fifty in all, in alphabetical order of layout name. Any code that supplies
   * internalId has to use this same numbering. If a value changes on one side only, a layout
   * either reaches the wrong case and fails its tag check, or matches no case and gets null.
   */
  private static final int LAYOUT_FRAGMENTDATACOUNTRYMATCHLIST = 151;

  private static final int LAYOUT_FRAGMENTDATAFOOTBALL = 152;

  private static final int LAYOUT_FRAGMENTDATAFOOTBALLCOPY = 153;

  private static final int LAYOUT_FRAGMENTDATAHOMEPARENT = 154;

  private static final int LAYOUT_FRAGMENTEXPERTGOODCLASS = 155;

  private static final int LAYOUT_FRAGMENTEXPERTPLAN = 156;

  private static final int LAYOUT_FRAGMENTEXPERTPLANORDER = 157;

  private static final int LAYOUT_FRAGMENTEXPERTRANK = 158;

  private static final int LAYOUT_FRAGMENTEXPERTRECOMMEND = 159;

  private static final int LAYOUT_FRAGMENTEXPERTRECOMMENDNUM = 160;

  private static final int LAYOUT_FRAGMENTFBMATCHSELECT = 161;

  private static final int LAYOUT_FRAGMENTFIRST = 162;

  private static final int LAYOUT_FRAGMENTFIRSTTAB = 163;

  private static final int LAYOUT_FRAGMENTFLUTTER = 164;

  private static final int LAYOUT_FRAGMENTFOOTBALLLIVEALL = 165;

  private static final int LAYOUT_FRAGMENTFOOTBALLLIVEREALTIME = 166;

  private static final int LAYOUT_FRAGMENTFORETELL = 167;

  private static final int LAYOUT_FRAGMENTFUNDAMENTALS = 168;

  private static final int LAYOUT_FRAGMENTGAMELIST = 169;

  private static final int LAYOUT_FRAGMENTGIF = 170;

  private static final int LAYOUT_FRAGMENTGIFLIST = 171;

  private static final int LAYOUT_FRAGMENTGIFT = 172;

  private static final int LAYOUT_FRAGMENTHDHOMEVIDEOLIST = 173;

  private static final int LAYOUT_FRAGMENTHDLIVEANCHORINFO = 174;

  private static final int LAYOUT_FRAGMENTHDVIDEOLIST = 175;

  private static final int LAYOUT_FRAGMENTHOMEPREDICT = 176;

  private static final int LAYOUT_FRAGMENTHOMERECOMMEND = 177;

  private static final int LAYOUT_FRAGMENTHOMEVIDEO = 178;

  private static final int LAYOUT_FRAGMENTITEMTAGS = 179;

  private static final int LAYOUT_FRAGMENTLEAGUESTATISTICS = 180;

  private static final int LAYOUT_FRAGMENTLEAGUESUMMARY = 181;

  private static final int LAYOUT_FRAGMENTLISTCOMMON = 182;

  private static final int LAYOUT_FRAGMENTLIVE = 183;

  private static final int LAYOUT_FRAGMENTLIVEBASKETBALLATTENTION = 184;

  private static final int LAYOUT_FRAGMENTLIVEBASKETBALLMATCH = 185;

  private static final int LAYOUT_FRAGMENTLIVEBASKETBALLREALTIME = 186;

  private static final int LAYOUT_FRAGMENTLIVECHANNEL = 187;

  private static final int LAYOUT_FRAGMENTLIVEFOOTBALLATTENTION = 188;

  private static final int LAYOUT_FRAGMENTLIVEFOOTBALLMATCH = 189;

  /**
   * The value 190 sits between 189 and 191 to keep the alphabetical run unbroken. A new layout
   * inserted into this list would shift the later numbers, and every caller's ids would have to
   * shift with them.
   */
  private static final int LAYOUT_FRAGMENTLIVEFOOTBALLMATCHHONGDAN = 190;

  private static final int LAYOUT_FRAGMENTLIVERANK = 191;

  private static final int LAYOUT_FRAGMENTLIVESPORTS = 192;

  private static final int LAYOUT_FRAGMENTLIVESUBRANK = 193;

  private static final int LAYOUT_FRAGMENTLIVESUBRANKHEADER = 194;

  private static final int LAYOUT_FRAGMENTMATCHDETAILSLIVECOUNT = 195;

  private static final int LAYOUT_FRAGMENTMATCHDETAILSLIVETEXT = 196;

  private static final int LAYOUT_FRAGMENTMATCHFOCUS = 197;

  private static final int LAYOUT_FRAGMENTMATCHGUESS = 198;

  private static final int LAYOUT_FRAGMENTMATCHLIST = 199;

  private static final int LAYOUT_FRAGMENTMATCHLIVECOUNT = 200;
  /**
   * The ids in this class form the contiguous block 351 to 400, one per layout, 50 in all (400 -
   * 351 + 1). Java rejects duplicate case labels, so two constants with the same value would stop
   * the switch from compiling. One layout would not silently shadow the other.
   */
  private static final int LAYOUT_ITEMNEWSEXPERPLAN = 351;

  private static final int LAYOUT_ITEMNEWSETHEAD = 352;

  private static final int LAYOUT_ITEMNEWSETHEADNOTICE = 353;

  private static final int LAYOUT_ITEMNOTIFYCOMMUNITY = 354;

  private static final int LAYOUT_ITEMNOTIFYCOMMUNITYBOTTOM = 355;

  private static final int LAYOUT_ITEMNOTIFYIMAGELAYOUT = 356;

  private static final int LAYOUT_ITEMODDSDETAILLEFT = 357;

  private static final int LAYOUT_ITEMODDSDETAILRIGHT = 358;

  private static final int LAYOUT_ITEMPAYDISCOUNTITEM = 359;

  private static final int LAYOUT_ITEMPAYOK = 360;

  private static final int LAYOUT_ITEMPAYSAVEITEM = 361;

  private static final int LAYOUT_ITEMPERSONALFOCUS = 362;

  private static final int LAYOUT_ITEMPERSONALPUBLISH = 363;

  private static final int LAYOUT_ITEMPERSONALREPLY = 364;

  private static final int LAYOUT_ITEMPERSONALTAB = 365;

  private static final int LAYOUT_ITEMPLANORDER = 366;

  private static final int LAYOUT_ITEMPLANPHOTOVIEW = 367;

  private static final int LAYOUT_ITEMPLANSPREAD = 368;

  private static final int LAYOUT_ITEMPLANZJQ = 369;

  private static final int LAYOUT_ITEMPOSTCOMMENT = 370;

  private static final int LAYOUT_ITEMPOSTCOMMUNITY = 371;

  private static final int LAYOUT_ITEMPOSTHEAD = 372;

  private static final int LAYOUT_ITEMPREDICTTYPE1 = 373;

  private static final int LAYOUT_ITEMPREDICTIONTYPE2 = 374;

  private static final int LAYOUT_ITEMPREDICTIONTYPE3 = 375;

  private static final int LAYOUT_ITEMPRIVATEPHOTOLIST = 376;

  private static final int LAYOUT_ITEMPROJECTDELECT = 377;

  private static final int LAYOUT_ITEMPROJECTSELECT = 378;

  private static final int LAYOUT_ITEMPUBLISHPIC = 379;

  /**
   * Values ascend in the alphabetical order of the layout file names. That is why item_rank (380)
   * comes before item_rank2 (381) and item_rank2_league (382), even though the imports list them
   * the other way round. Inserting a layout in the middle of this order shifts every later value
   * by one.
   */
  private static final int LAYOUT_ITEMRANK = 380;

  private static final int LAYOUT_ITEMRANK2 = 381;

  private static final int LAYOUT_ITEMRANK2LEAGUE = 382;

  private static final int LAYOUT_ITEMRECOMMENDAD = 383;

  private static final int LAYOUT_ITEMRECOMMENDDAN = 384;

  private static final int LAYOUT_ITEMRECOMMENDDANCOPY = 385;

  private static final int LAYOUT_ITEMRECOMMENDDANCOPY2 = 386;

  private static final int LAYOUT_ITEMREDPACKETHASRECIEVE = 387;

  private static final int LAYOUT_ITEMREDPACKETRECORD = 388;

  private static final int LAYOUT_ITEMREDPACKETRECORDDETAIL = 389;

  private static final int LAYOUT_ITEMREWARDGIFT = 390;

  private static final int LAYOUT_ITEMSAMEODDS = 391;

  private static final int LAYOUT_ITEMSAMEODDSAI = 392;

  private static final int LAYOUT_ITEMSAMEODDSAISUB = 393;

  private static final int LAYOUT_ITEMSAMEODDSCHILD = 394;

  private static final int LAYOUT_ITEMSAMEODDSSUB = 395;

  private static final int LAYOUT_ITEMSAMEODDSTABFILTER = 396;

  private static final int LAYOUT_ITEMSAMEODDSTHIRD = 397;

  private static final int LAYOUT_ITEMSECRETINFO = 398;

  private static final int LAYOUT_ITEMSERVICEPHONE = 399;

  private static final int LAYOUT_ITEMSHANGTINGLAYOUT = 400;
  /**
   * Internal ids must stay positive and unique, since 0 means "not mapped". For example, 501 gives
   * (501 - 1) / 50 = 10, which goes to createLayoutBinding501To507.
   */
  private static final int LAYOUT_WORLDCUPITEMVIDEO = 501;

  private static final int LAYOUT_WORLDCUPNEWSITEMADVERTISING = 502;

  private static final int LAYOUT_WORLDCUPNEWSITEMADVERTISINGCHUANSHJ = 503;

  private static final int LAYOUT_WORLDCUPNEWSITEMVIDEO = 504;

  private static final int LAYOUT_WORLDCUPNEWSMATCHLIVEING = 505;

  private static final int LAYOUT_WORLDCUPNEWSPICONE = 506;

  private static final int LAYOUT_WORLDCUPNEWSPICTHREE = 507;

  private static final int LAYOUT_FRAGMENTBALLHOME = 508;

  private static final int LAYOUT_FRAGMENTFIRSTSPECIAL = 509;

  private static final int LAYOUT_FRAGMENTSCOREBASKETBALLREALTIME = 510;

  private static final int LAYOUT_FRAGMENTSCORE = 511;

  private static final int LAYOUT_FRAGMENTSCOREFOOTBALLREALTIME = 512;

  private static final int LAYOUT_FRAGMENTSCORELIVE = 513;

  private static final int LAYOUT_FRAGMENTSCORELIVEBASKETBALL = 514;

  private static final int LAYOUT_ACTIVITYSCHEDULE = 515;

  private static final int LAYOUT_FRAGMENTBETTING = 516;

  private static final int LAYOUT_ACTIVITYBASKETBALLSCHEDULE = 517;

  private static final int LAYOUT_FRAGMENTMATCHDETAILSLIVEEVENT = 518;

  private static final int LAYOUT_ITEMMISSIONSYSTEM = 519;

  private static final int LAYOUT_ACTIVITYREWARDDETAILS = 520;

  private static final int LAYOUT_FRAGMENTSCOREFOOTBALL = 521;

  private static final int LAYOUT_FRAGMENTSCOREFOOTBALLMATCH = 522;

  private static final int LAYOUT_FRAGMENTSCORELIVEATTENTION = 523;

  private static final int LAYOUT_SCORELIVEATTENTIONITEM = 524;

  private static final int LAYOUT_ITEMSCORELIVEATTEN = 525;

  private static final int LAYOUT_ACTIVITYSPORTSCASHRECORD = 526;

  private static final int LAYOUT_FRAGMENTSPORTSSCHEDULE = 527;

  private static final int LAYOUT_ITEMBALLMATCH = 528;

  private static final int LAYOUT_ITEMSCOREBASKETBALL = 529;

  private static final int LAYOUT_ITEMSCORELIVEFOOTBALL = 530;

  private static final int LAYOUT_ITEMSIGNDAY = 531;

  static {
    // This static block runs once, when the class is initialized. That happens before any instance
    // method can read layoutIds, so lookups never see a half-filled table from a
    // normal call path. The two populate calls run in the order written.
    populateLookupFirst();
    populateLookupSecond();
  }

  // Creates the binding for one localized layout id after checking the view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // Every case either returns a new binding or throws, so no case falls through into the next
      // one. The braces give each case its own scope. Without them, one case's locals would be
      // visible in the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAD: {
          // The tag must equal the whole expected string exactly, including the "layout/" prefix
          // and the "_0" suffix. A tag that differs only in suffix is rejected, the same as a tag
          // for an unrelated layout. Calling equals on the literal, not on the tag, means a null
          // tag compares as false. It then takes the throw path instead of causing a
          // NullPointerException.
          if ("layout/activity_ad_0".equals(tag)) {
            // The component and view are passed to the binding constructor unchanged. The view
            // given here becomes the root that the new binding works on.
            return new ActivityAdBindingImpl(component, view);
          }
          // A wrong or null tag throws IllegalArgumentException, not a null return. The caller can
          // then tell a known layout with a mismatched view apart from an unknown layout id. The
          // received tag is appended to the message, and a null tag shows up as "null".
          throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDGROUPPAY: {
          if ("layout/activity_add_group_pay_0".equals(tag)) {
            return new ActivityAddGroupPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_group_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYFORWITHDRAW: {
          if ("layout/activity_apply_for_withdraw_0".equals(tag)) {
            return new ActivityApplyForWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_for_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASKANSWER: {
          if ("layout/activity_ask_answer_0".equals(tag)) {
            return new ActivityAskAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ask_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASKMATCHL: {
          if ("layout/activity_ask_matchl_0".equals(tag)) {
            return new ActivityAskMatchlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ask_matchl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALLHOMETAB: {
          if ("layout/activity_ball_home_tab_0".equals(tag)) {
            return new ActivityBallHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ball_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASKETBALLFULLTIME: {
          if ("layout/activity_basket_ball_full_time_0".equals(tag)) {
            return new ActivityBasketBallFullTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basket_ball_full_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASKETBALLSORTEVENT: {
          if ("layout/activity_basketball_sort_event_0".equals(tag)) {
            return new ActivityBasketballSortEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basketball_sort_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBETCOMMENT: {
          if ("layout/activity_bet_comment_0".equals(tag)) {
            return new ActivityBetCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bet_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDMOBILEDIALOG: {
          if ("layout/activity_bind_mobile_dialog_0".equals(tag)) {
            return new ActivityBindMobileDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_mobile_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARD: {
          if ("layout/activity_card_0".equals(tag)) {
            return new ActivityCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATGROUPJOINEDLIST: {
          if ("layout/activity_chat_group_joined_list_0".equals(tag)) {
            return new ActivityChatGroupJoinedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_group_joined_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATGROUPPACKETLIST: {
          if ("layout/activity_chat_group_packet_list_0".equals(tag)) {
            return new ActivityChatGroupPacketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_group_packet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATGROUPPAYEDLIST: {
          if ("layout/activity_chat_group_payed_list_0".equals(tag)) {
            return new ActivityChatGroupPayedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_group_payed_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATGROUPPULLISHRECORD: {
          if ("layout/activity_chat_group_pullish_record_0".equals(tag)) {
            return new ActivityChatGroupPullishRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_group_pullish_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATGROUPRECORDLIST: {
          if ("layout/activity_chat_group_record_list_0".equals(tag)) {
            return new ActivityChatGroupRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_group_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENT: {
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTDETAIL: {
          if ("layout/activity_comment_detail_0".equals(tag)) {
            return new ActivityCommentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMODITY: {
          if ("layout/activity_commodity_0".equals(tag)) {
            return new ActivityCommodityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commodity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMODITYDETAIL: {
          if ("layout/activity_commodity_detail_0".equals(tag)) {
            return new ActivityCommodityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commodity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATION: {
          if ("layout/activity_conversation_0".equals(tag)) {
            return new ActivityConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSIONRECORD: {
          if ("layout/activity_conversion_record_0".equals(tag)) {
            return new ActivityConversionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversion_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSIONRECORDDETAIL: {
          if ("layout/activity_conversion_record_detail_0".equals(tag)) {
            return new ActivityConversionRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversion_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMLAYOUT: {
          if ("layout/activity_custom_layout_0".equals(tag)) {
            return new ActivityCustomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWFEED: {
          if ("layout/activity_draw_feed_0".equals(tag)) {
            return new ActivityDrawFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITVIDEO: {
          if ("layout/activity_edit_video_0".equals(tag)) {
            return new ActivityEditVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGE: {
          if ("layout/activity_exchange_0".equals(tag)) {
            return new ActivityExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGERECORD: {
          if ("layout/activity_exchange_record_0".equals(tag)) {
            return new ActivityExchangeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGESUCCESS: {
          if ("layout/activity_exchange_success_0".equals(tag)) {
            return new ActivityExchangeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERTSUBSCRIBE: {
          if ("layout/activity_expert_subscribe_0".equals(tag)) {
            return new ActivityExpertSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expert_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTCHARGEGIFT: {
          if ("layout/activity_first_charge_gift_0".equals(tag)) {
            return new ActivityFirstChargeGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_charge_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORWARDINGPOST: {
          if ("layout/activity_forwarding_post_0".equals(tag)) {
            return new ActivityForwardingPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forwarding_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLTIME: {
          if ("layout/activity_full_time_0".equals(tag)) {
            return new ActivityFullTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLVIDEO: {
          if ("layout/activity_full_video_0".equals(tag)) {
            return new ActivityFullVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEABOUTME: {
          if ("layout/activity_gameaboutme_0".equals(tag)) {
            return new ActivityGameaboutmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gameaboutme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGATHERSETTING: {
          if ("layout/activity_gather_setting_0".equals(tag)) {
            return new ActivityGatherSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gather_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFT: {
          if ("layout/activity_gift_0".equals(tag)) {
            return new ActivityGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOALSETTING: {
          if ("layout/activity_goal_setting_0".equals(tag)) {
            return new ActivityGoalSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goal_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPADD: {
          if ("layout/activity_group_add_0".equals(tag)) {
            return new ActivityGroupAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPPACKET: {
          if ("layout/activity_group_packet_0".equals(tag)) {
            return new ActivityGroupPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHAVEGETTEN: {
          if ("layout/activity_have_getten_0".equals(tag)) {
            return new ActivityHaveGettenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_have_getten is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERESTACT: {
          if ("layout/activity_interest_act_0".equals(tag)) {
            return new ActivityInterestActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interest_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATION: {
          if ("layout/activity_invitation_0".equals(tag)) {
            return new ActivityInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEFRIENDS: {
          if ("layout/activity_invite_friends_0".equals(tag)) {
            return new ActivityInviteFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVE: {
          if ("layout/activity_live_0".equals(tag)) {
            return new ActivityLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEFULL: {
          if ("layout/activity_live_full_0".equals(tag)) {
            return new ActivityLiveFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_full is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEHOMEPAGE: {
          if ("layout/activity_live_homepage_0".equals(tag)) {
            return new ActivityLiveHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEMYRECHARGE: {
          if ("layout/activity_live_my_recharge_0".equals(tag)) {
            return new ActivityLiveMyRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_my_recharge is invalid. Received: " + tag);
        }
        // This is the last case in the switch. A new layout needs a new constant, its own case
        // with its exact tag string, and an import of its binding class. Copying an existing case
        // without changing both the tag literal and the constructor would return the wrong binding
        // type for that layout.
        case  LAYOUT_ACTIVITYLIVEOBS: {
          if ("layout/activity_live_obs_0".equals(tag)) {
            return new ActivityLiveObsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_obs is invalid. Received: " + tag);
        }
        // An id with no matching case returns null instead of throwing. That covers 0 and anything
        // outside 1 to 50. Callers must check for null before using the result.
        default:
          return null;
      }
  }
  /**
   * Covers keys 51 to 100 inclusive, one case per key with no gaps. It returns a new binding on an
   * exact tag match, throws on a mismatch, and returns null for any key it does not list. Each
   * call constructs a fresh binding object. Nothing is cached or reused between calls.
   */
  private final ViewDataBinding createLayoutBinding1(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Java rejects duplicate case labels at compile time, so each key can map to only one layout
    // within a switch. Nothing in the language stops the same key from also appearing in
    // createLayoutBinding2, though. Keeping the two ranges disjoint is what keeps the lookup
    // unambiguous.
    switch(layoutId) {
        case  51: {
          // Calling equals on the literal rather than on tag means a null tag needs no separate
          // check: "...".equals(null) is false, so a null tag falls to the throw below with
          // "Received: null" instead of a NullPointerException. A tag that is not a String also
          // fails here, because String.equals is false for any non-String argument, even one whose
          // toString() prints the same text.
          if ("layout/activity_live_rank_0".equals(tag)) {
            // The binding is built on the view exactly as passed in. The tag check above is the
            // only validation performed before construction.
            return new ActivityLiveRankBindingImpl(bindingComponent, view);
          }
          // Every case either returns or throws, so no case can fall through into the next one
          // even though there is no break. Any new case has to end the same way, or a mismatched
          // tag would silently run the following case's check.
          throw new IllegalArgumentException("The tag for activity_live_rank is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/activity_log_off_0".equals(tag)) {
            return new ActivityLogOffBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_off is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/activity_look_manager_0".equals(tag)) {
            return new ActivityLookManagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_manager is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/activity_lucky_draw_0".equals(tag)) {
            return new ActivityLuckyDrawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_lucky_draw is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/activity_match_analysis_0".equals(tag)) {
            return new ActivityMatchAnalysisBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_analysis is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/activity_match_collect_video_0".equals(tag)) {
            return new ActivityMatchCollectVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_collect_video is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/activity_model_data_0".equals(tag)) {
            return new ActivityModelDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_model_data is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/activity_more_order_0".equals(tag)) {
            return new ActivityMoreOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_order is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/activity_my_gold_bean_0".equals(tag)) {
            return new ActivityMyGoldBeanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_gold_bean is invalid. Received: " + tag);
        }
        case  60: {
          // Worked example: layoutId 60 with tag "layout/activity_mybalance_0" builds an
          // ActivityMybalanceBindingImpl. The same id with "layout/activity_mybalance_1", or with
          // the tag of any other layout, throws IllegalArgumentException. An id of 600 returns
          // null from both methods.
          if ("layout/activity_mybalance_0".equals(tag)) {
            return new ActivityMybalanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mybalance is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/activity_mynewslist_0".equals(tag)) {
            return new ActivityMynewslistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mynewslist is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/activity_newbie_gift_bag_0".equals(tag)) {
            return new ActivityNewbieGiftBagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_newbie_gift_bag is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/activity_notify_community_0".equals(tag)) {
            return new ActivityNotifyCommunityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notify_community is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/activity_odds_detail_0".equals(tag)) {
            return new ActivityOddsDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_odds_detail is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/activity_personal_0".equals(tag)) {
            return new ActivityPersonalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/activity_personal_service_0".equals(tag)) {
            return new ActivityPersonalServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_service is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/activity_plan_spread_list_0".equals(tag)) {
            return new ActivityPlanSpreadListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_spread_list is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/activity_post_content_0".equals(tag)) {
            return new ActivityPostContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_content is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/activity_post_normal_0".equals(tag)) {
            return new ActivityPostNormalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_normal is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/activity_prediction_0".equals(tag)) {
            return new ActivityPredictionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_prediction is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/activity_private_photo_list_0".equals(tag)) {
            return new ActivityPrivatePhotoListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_photo_list is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/activity_project_select_0".equals(tag)) {
            return new ActivityProjectSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_select is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/activity_q_and_a_setting_0".equals(tag)) {
            return new ActivityQAndASettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_and_a_setting is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/activity_rank_0".equals(tag)) {
            return new ActivityRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/activity_relation_match_0".equals(tag)) {
            return new ActivityRelationMatchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_relation_match is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/activity_relation_plan_0".equals(tag)) {
            return new ActivityRelationPlanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_relation_plan is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/activity_release_live_0".equals(tag)) {
            return new ActivityReleaseLiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_live is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/activity_rewarddetails_layout_0".equals(tag)) {
            return new ActivityRewarddetailsLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewarddetails_layout is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/activity_same_odds_0".equals(tag)) {
            return new ActivitySameOddsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_same_odds is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/activity_select_video_0".equals(tag)) {
            return new ActivitySelectVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_video is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/activity_set_subs_record_0".equals(tag)) {
            return new ActivitySetSubsRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_subs_record is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/activity_setmeal_buy_server_0".equals(tag)) {
            return new ActivitySetmealBuyServerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setmeal_buy_server is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/activity_share_app_0".equals(tag)) {
            return new ActivityShareAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/activity_sort_event_0".equals(tag)) {
            return new ActivitySortEventBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sort_event is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/activity_tip_range_0".equals(tag)) {
            return new ActivityTipRangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tip_range is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/activity_topic_0".equals(tag)) {
            return new ActivityTopicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/activity_topic_list_0".equals(tag)) {
            return new ActivityTopicListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_list is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/activity_video_new_0".equals(tag)) {
            return new ActivityVideoNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_new is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/activity_videofull_0".equals(tag)) {
            return new ActivityVideofullBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_videofull is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/activity_voicel_setting_0".equals(tag)) {
            return new ActivityVoicelSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_voicel_setting is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/activity_vote_edit_0".equals(tag)) {
            return new ActivityVoteEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vote_edit is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/activity_wait_order_0".equals(tag)) {
            return new ActivityWaitOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wait_order is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/activity_wait_withdraw_0".equals(tag)) {
            return new ActivityWaitWithdrawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wait_withdraw is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        // This is the highest key handled by createLayoutBinding1. A key of 101 or more is not
        // handled here, even if the tag names a layout listed in the other method.
        case  100: {
          if ("layout/activity_worldcup_news_details_0".equals(tag)) {
            return new ActivityWorldcupNewsDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_worldcup_news_details is invalid. Received: " + tag);
        }
    }
    // Any layoutId outside 51..100 reaches this line and yields null rather than an exception.
    // Null here means "no key in this method", not "bad tag". A tag mismatch on a known key always
    // throws instead, so a caller can tell the two cases apart.
    return null;
  }

  /**
   * Covers keys 501 to 507 only, a range that does not overlap createLayoutBinding1. A key valid
   * in one method therefore returns null from the other. Its cases follow the same rules: exact
   * tag match, throw on mismatch, null for unlisted keys.
   */
  private final ViewDataBinding createLayoutBinding501To507(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // A key added to either method has to stay unique across both switches and stay paired with
    // its own tag. Otherwise the method that is tried determines which binding comes back.
    switch(layoutId) {
        // This first key starts a separate block from 501, not a continuation of the 51..100
        // range. The next key after 100 that either method handles is 501.
        case  501: {
          // Matching is exact and case-sensitive, with no trimming. Every tag string carries the
          // "layout/" prefix and the "_0" suffix, so the view's tag must contain both to match,
          // not just the bare layout name.
          if ("layout/worldcup_item_video_0".equals(tag)) {
            return new WorldcupItemVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for worldcup_item_video is invalid. Received: " + tag);
        }
        case  502: {
          if ("layout/worldcup_news_item_advertising_0".equals(tag)) {
            return new WorldcupNewsItemAdvertisingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for worldcup_news_item_advertising is invalid. Received: " + tag);
        }
        case  503: {
          if ("layout/worldcup_news_item_advertising_chuanshj_0".equals(tag)) {
            return new WorldcupNewsItemAdvertisingChuanshjBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for worldcup_news_item_advertising_chuanshj is invalid. Received: " + tag);
        }
        case  504: {
          if ("layout/worldcup_news_item_video_0".equals(tag)) {
            return new WorldcupNewsItemVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for worldcup_news_item_video is invalid. Received: " + tag);
        }
        case  505: {
          if ("layout/worldcup_news_match_liveing_0".equals(tag)) {
            return new WorldcupNewsMatchLiveingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for worldcup_news_match_liveing is invalid. Received: " + tag);
        }
        case  506: {
          if ("layout/worldcup_news_pic_one_0".equals(tag)) {
            return new WorldcupNewsPicOneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for worldcup_news_pic_one is invalid. Received: " + tag);
        }
        case  507: {
          if ("layout/worldcup_news_pic_three_0".equals(tag)) {
            return new WorldcupNewsPicThreeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for worldcup_news_pic_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBALLHOME: {
          if ("layout/fragment_ball_home_0".equals(tag)) {
            return new com.sylevo.caibo.databinding.FragmentBallHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ball_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTSPECIAL: {
          if ("layout/fragment_first_special_0".equals(tag)) {
            return new com.sylevo.caibo.databinding.FragmentFirstSpecialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_special is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCOREBASKETBALLREALTIME: {
          if ("layout/fragment_score_basketball_real_time_0".equals(tag)) {
            return new com.sylevo.caibo.databinding.FragmentScoreBasketballRealTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score_basketball_real_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCORE: {
          if ("layout/fragment_score_0".equals(tag)) {
            return new com.sylevo.caibo.databinding.FragmentScoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCOREFOOTBALLREALTIME: {
          if ("layout/fragment_score_football_real_time_0".equals(tag)) {
            return new com.sylevo.caibo.databinding.FragmentScoreFootballRealTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score_football_real_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCORELIVE: {
          if ("layout/fragment_scorelive_0".equals(tag)) {
            return new com.sylevo.caibo.databinding.FragmentScoreLiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scorelive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCORELIVEBASKETBALL: {
          if ("layout/fragment_scorelivebasketball_0".equals(tag)) {
            return new com.sylevo.caibo.databinding.FragmentScorelivebasketballBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scorelivebasketball is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULE: {
          if ("layout/activity_schedule_0".equals(tag)) {
            return new com.sylevo.caibo.databinding.ActivityScheduleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBETTING: {
          if ("layout/fragment_betting_0".equals(tag)) {
            return new com.pridavio.expert.recommend.app.databinding.FragmentBettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_betting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASKETBALLSCHEDULE: {
          if ("layout/activity_basket_ball_schedule_0".equals(tag)) {
            return new com.sylevo.caibo.databinding.BasketBallScheduleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_basket_ball_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHDETAILSLIVEEVENT: {
          if ("layout/fragment_match_details_live_event_0".equals(tag)) {
            return new com.sylevo.caibo.databinding.MatchDetailsLiveEventBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_details_live_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMISSIONSYSTEM: {
          if ("layout/item_mission_system_0".equals(tag)) {
            return new com.sylevo.caibo.databinding.MissionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mission_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDDETAILS: {
          if ("layout/activity_rewarddetails_0".equals(tag)) {
            return new com.sylevo.caibo.databinding.RewardDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewarddetails is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCOREFOOTBALL: {
          if ("layout/fragment_score_football_0".equals(tag)) {
            return new com.sylevo.caibo.databinding.ScoreFootBallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score_football is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCOREFOOTBALLMATCH: {
          if ("layout/fragment_score_football_match_0".equals(tag)) {
            return new com.sylevo.caibo.databinding.ScoreFootballBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score_football_match is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCORELIVEATTENTION: {
          if ("layout/fragment_scoreliveattention_0".equals(tag)) {
            return new com.sylevo.caibo.databinding.ScoreLiveAttentionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scoreliveattention is invalid. Received: " + tag);
        }
        case  LAYOUT_SCORELIVEATTENTIONITEM: {
          if ("layout/scoreliveattention_item_0".equals(tag)) {
            return new com.sylevo.caibo.databinding.ScoreLiveAttentionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scoreliveattention_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCORELIVEATTEN: {
          if ("layout/item_score_live_atten_0".equals(tag)) {
            return new com.sylevo.caibo.databinding.ScoreLiveItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_score_live_atten is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTSCASHRECORD: {
          if ("layout/activity_sports_cash_record_0".equals(tag)) {
            return new com.sylevo.caibo.databinding.SportsCashRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sports_cash_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTSSCHEDULE: {
          if ("layout/fragment_sports_schedule_0".equals(tag)) {
            return new com.sylevo.caibo.databinding.SportsScheduleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sports_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBALLMATCH: {
          if ("layout/item_ball_match_0".equals(tag)) {
            return new com.sylevo.caibo.databinding.ItemBallMatchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ball_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCOREBASKETBALL: {
          if ("layout/item_score_basket_ball_0".equals(tag)) {
            return new com.sylevo.caibo.databinding.ItemScoreBasketBallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_score_basket_ball is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCORELIVEFOOTBALL: {
          if ("layout/item_scorelivefootball_0".equals(tag)) {
            return new com.sylevo.caibo.databinding.ItemScoreLiveFootballBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_scorelivefootball is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNDAY: {
          if ("layout/item_sign_day_0".equals(tag)) {
            return new com.sylevo.caibo.databinding.ItemSignDayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_day is invalid. Received: " + tag);
        }
    }
    // Same contract as createLayoutBinding1: null only for keys this switch does not list. Keys 1
    // to 50, 101 to 500, and anything above 507 return null from both methods.
    return null;
  }

  // Builds the binding for layout ids 101..150 after checking the view's layout tag; null for other ids.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // An id with a case here is trusted to name exactly one layout. A view whose tag does not
    // match for that id is treated as a mismatch and throws; it never falls through to null. Only
    // ids with no case at all reach the null return. Two constants with the same value would be a
    // compile error as duplicate case labels, which keeps the ids unique.
    switch(localizedLayoutId) {
      // Every case follows the same two-step rule: compare the tag against one exact string, then
      // either construct that layout's binding or throw. Keep new cases in this shape so the
      // failure mode stays the same across all layouts.
      case  LAYOUT_ADAPTERVIPCONTENTPRE: {
        // The call is made on the string literal rather than on the tag, so a null tag gives false
        // instead of a NullPointerException. A view with no tag therefore ends in the
        // IllegalArgumentException below, with "null" shown after "Received:".
        if ("layout/adapter_vip_content_pre_0".equals(tag)) {
          return new AdapterVipContentPreBindingImpl(component, view);
        }
        // The message names the layout that was expected and shows the tag that was actually
        // found, so a view inflated from one layout but passed with another layout's id can be
        // traced. The tag is joined with string concatenation, which means any object, including
        // null, prints without failing.
        throw new IllegalArgumentException("The tag for adapter_vip_content_pre is invalid. Received: " + tag);
      }
      case  LAYOUT_ATSETTINGACCOUNT: {
        // The match is exact and case-sensitive, including the "layout/" prefix and the "_0"
        // suffix. A tag that differs only in its suffix is rejected in the same way as one from an
        // unrelated layout.
        if ("layout/at_setting_account_0".equals(tag)) {
          return new AtSettingAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for at_setting_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ATSETTINGDEVICEDETAIL: {
        if ("layout/at_setting_device_detail_0".equals(tag)) {
          return new AtSettingDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for at_setting_device_detail is invalid. Received: " + tag);
      }
      // at_setting_device_detail (103) sorts before at_setting_deviceinfo (104) because the
      // underscore after "device" compares lower than the letter "i".
      case  LAYOUT_ATSETTINGDEVICEINFO: {
        if ("layout/at_setting_deviceinfo_0".equals(tag)) {
          return new AtSettingDeviceinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for at_setting_deviceinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ATSETTINGLOGININFO: {
        if ("layout/at_setting_login_info_0".equals(tag)) {
          return new AtSettingLoginInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for at_setting_login_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ATSETTINGOTHERINFO: {
        if ("layout/at_setting_otherinfo_0".equals(tag)) {
          return new AtSettingOtherinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for at_setting_otherinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ATSETTINGSEARCHRECORD: {
        if ("layout/at_setting_search_record_0".equals(tag)) {
          return new AtSettingSearchRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for at_setting_search_record is invalid. Received: " + tag);
      }
      case  LAYOUT_BARLIVESENDTITLE: {
        if ("layout/bar_live_send_title_0".equals(tag)) {
          return new BarLiveSendTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bar_live_send_title is invalid. Received: " + tag);
      }
      case  LAYOUT_BIFANGCONTENTLAYOUT: {
        if ("layout/bi_fang_content_layout_0".equals(tag)) {
          return new BiFangContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bi_fang_content_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMWORLDCUPRANKSCORE: {
        if ("layout/bottom_world_cup_rank_score_0".equals(tag)) {
          return new BottomWorldCupRankScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_world_cup_rank_score is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVITYNEWBIEREDPACKET: {
        if ("layout/dialog_activity_newbie_red_packet_0".equals(tag)) {
          return new DialogActivityNewbieRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_newbie_red_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDURL: {
        if ("layout/dialog_add_url_0".equals(tag)) {
          return new DialogAddUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_url is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBINDWECHAT: {
        if ("layout/dialog_bind_wechat_0".equals(tag)) {
          return new DialogBindWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTINUEBLACK: {
        if ("layout/dialog_continue_black_0".equals(tag)) {
          return new DialogContinueBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_continue_black is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTINUERED: {
        if ("layout/dialog_continue_red_0".equals(tag)) {
          return new DialogContinueRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_continue_red is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFOCUSWECHAT: {
        if ("layout/dialog_focus_wechat_0".equals(tag)) {
          return new DialogFocusWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_focus_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHEADWEAR: {
        if ("layout/dialog_head_wear_0".equals(tag)) {
          return new DialogHeadWearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_head_wear is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINDEXACTIVITYSHOW: {
        if ("layout/dialog_index_activity_show_0".equals(tag)) {
          return new DialogIndexActivityShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_index_activity_show is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWBIEERROR: {
        if ("layout/dialog_newbie_error_0".equals(tag)) {
          return new DialogNewbieErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newbie_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFICATIONOPEN: {
        if ("layout/dialog_notification_open_0".equals(tag)) {
          return new DialogNotificationOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_open is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFICATIONOPEN2: {
        if ("layout/dialog_notification_open2_0".equals(tag)) {
          return new DialogNotificationOpen2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_open2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOUTLAWEXPLAIN: {
        if ("layout/dialog_out_law_explain_0".equals(tag)) {
          return new DialogOutLawExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_out_law_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOUTWORDS: {
        if ("layout/dialog_out_words_0".equals(tag)) {
          return new DialogOutWordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_out_words is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACYAGAIN: {
        if ("layout/dialog_privacy_again_0".equals(tag)) {
          return new DialogPrivacyAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_again is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROJECTFREEEXPLAIN: {
        if ("layout/dialog_project_free_explain_0".equals(tag)) {
          return new DialogProjectFreeExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_project_free_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNNONEVIDEO: {
        if ("layout/dialog_sign_none_video_0".equals(tag)) {
          return new DialogSignNoneVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_none_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNVIDEO: {
        if ("layout/dialog_sign_video_0".equals(tag)) {
          return new DialogSignVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSNSPRIVATE: {
        if ("layout/dialog_sns_private_0".equals(tag)) {
          return new DialogSnsPrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sns_private is invalid. Received: " + tag);
      }
      // The tag keeps the layout's own name, dialogview_bind_mobile, and the binding class name is
      // derived from it as DialogviewBindMobile. If the layout is renamed, the constant, the tag
      // string, the message and the class must all change together.
      case  LAYOUT_DIALOGVIEWBINDMOBILE: {
        if ("layout/dialogview_bind_mobile_0".equals(tag)) {
          return new DialogviewBindMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialogview_bind_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_EMOJIDELLAYOUT: {
        if ("layout/emoji_del_layout_0".equals(tag)) {
          return new EmojiDelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emoji_del_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EMOJIITEMLAYOUT: {
        if ("layout/emoji_item_layout_0".equals(tag)) {
          return new EmojiItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emoji_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EMOJILIVEDELLAYOUT: {
        if ("layout/emoji_live_del_layout_0".equals(tag)) {
          return new EmojiLiveDelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emoji_live_del_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EMOJILIVEITEMLAYOUT: {
        if ("layout/emoji_live_item_layout_0".equals(tag)) {
          return new EmojiLiveItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emoji_live_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERCOMMENTINFODETAIL: {
        if ("layout/footer_comment_info_detail_0".equals(tag)) {
          return new FooterCommentInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_comment_info_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTORVIPCENTERBUY: {
        // The tag string and the class name both keep the spelling "footor" exactly. Changing
        // either one without the layout file itself would make every view of this layout fail the
        // tag check.
        if ("layout/footor_vipcenter_buy_0".equals(tag)) {
          return new FootorVipcenterBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footor_vipcenter_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANSWERLIST: {
        if ("layout/fragment_answer_list_0".equals(tag)) {
          return new FragmentAnswerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASKETBALLCOUNT: {
        if ("layout/fragment_basketball_count_0".equals(tag)) {
          return new FragmentBasketballCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basketball_count is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASKETBALLFUNDAMENTALS: {
        if ("layout/fragment_basketball_fundamentals_0".equals(tag)) {
          return new FragmentBasketballFundamentalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basketball_fundamentals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASKETBALLLIVE: {
        if ("layout/fragment_basketball_live_0".equals(tag)) {
          return new FragmentBasketballLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basketball_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASKETBALLLIVEALL: {
        if ("layout/fragment_basketball_live_all_0".equals(tag)) {
          return new FragmentBasketballLiveAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basketball_live_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASKETBALLLIVETEXT: {
        if ("layout/fragment_basketball_live_text_0".equals(tag)) {
          return new FragmentBasketballLiveTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basketball_live_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATMSGTAB: {
        if ("layout/fragment_chat_msg_tab_0".equals(tag)) {
          return new FragmentChatMsgTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_msg_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITY: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYEXPERT: {
        if ("layout/fragment_community_expert_0".equals(tag)) {
          return new FragmentCommunityExpertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_expert is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYPARENT: {
        if ("layout/fragment_community_parent_0".equals(tag)) {
          return new FragmentCommunityParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYSQUARE: {
        if ("layout/fragment_community_square_0".equals(tag)) {
          return new FragmentCommunitySquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_square is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYTYPE1: {
        if ("layout/fragment_community_type1_0".equals(tag)) {
          return new FragmentCommunityType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_type1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTS: {
        if ("layout/fragment_contacts_0".equals(tag)) {
          return new FragmentContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMWEB: {
        if ("layout/fragment_custom_web_0".equals(tag)) {
          return new FragmentCustomWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_web is invalid. Received: " + tag);
      }
      // This is the last case, and its value (150) marks the end of the range this class answers
      // for. A layout added after it gets 151, plus a case in this same two-step form.
      case  LAYOUT_FRAGMENTDATACOUNTRYLIST: {
        if ("layout/fragment_data_country_list_0".equals(tag)) {
          return new FragmentDataCountryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_country_list is invalid. Received: " + tag);
      }
    }
    // Reached only for ids that have no case above. Returning null rather than throwing leaves the
    // decision to the caller, unlike a known id with a wrong tag, which always throws.
    return null;
  }

  /**
   * Builds the binding for one of the fifty layouts whose internal ids run from 151 to 200. There
   * are three outcomes. A known id with the expected tag gives a new binding object. A known id
   * with any other tag throws IllegalArgumentException. An id outside this switch returns null, so
   * the caller has to check for null. Nothing is cached, so every successful call constructs a
   * fresh binding around the given view.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
      // The ids are dense, which keeps this switch a direct jump on internalId rather than a chain
      // of comparisons.
      switch (internalId) {
          // The braces give each case its own scope, so a local declared while adding to one case
          // cannot clash with a name in another.
          case  LAYOUT_FRAGMENTDATACOUNTRYMATCHLIST: {
              // The literal sits on the left of equals so that a null tag simply fails the check.
              // It goes on to the exception instead of causing a NullPointerException. A tag that
              // is not a String also fails, because String.equals is false for other types. The
              // match is exact and case-sensitive, including the "layout/" prefix and the "_0"
              // suffix. For example, "layout/fragment_data_country_match_list_1" would be rejected
              // here.
              if ("layout/fragment_data_country_match_list_0".equals(tag)) {
                  return new FragmentDataCountryMatchListBindingImpl(component, view);
              }
              // Every case ends in either a return or this throw, so no case can fall through into
              // the next one. Keep that shape when adding a case. Otherwise a mismatched tag would
              // silently be checked against the following layout. The message includes the
              // received tag, which prints as "null" when the view had none.
              throw new IllegalArgumentException("The tag for fragment_data_country_match_list is invalid. Received: " + tag);
          }
          // Here the tag check and the exception guard the same way as in the first case. Only the
          // expected tag "layout/fragment_data_football_0" reaches the constructor.
          case  LAYOUT_FRAGMENTDATAFOOTBALL: {
              if ("layout/fragment_data_football_0".equals(tag)) {
                  return new FragmentDataFootballBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_data_football is invalid. Received: " + tag);
          }
          // This copy layout has its own tag, id and binding class. A view inflated from
          // fragment_data_football is rejected here, even if the two layouts look the same.
          case  LAYOUT_FRAGMENTDATAFOOTBALLCOPY: {
              if ("layout/fragment_data_football_copy_0".equals(tag)) {
                  return new FragmentDataFootballCopyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_data_football_copy is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDATAHOMEPARENT: {
              // The value 183 comes after LAYOUT_FRAGMENTLISTCOMMON and before the basketball
              // entries because "fragment_live" sorts ahead of its longer variants.
              if ("layout/fragment_data_home_parent_0".equals(tag)) {
                  return new FragmentDataHomeParentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_data_home_parent is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEXPERTGOODCLASS: {
              if ("layout/fragment_expert_good_class_0".equals(tag)) {
                  return new FragmentExpertGoodClassBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_expert_good_class is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEXPERTPLAN: {
              if ("layout/fragment_expert_plan_0".equals(tag)) {
                  return new FragmentExpertPlanBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_expert_plan is invalid. Received: " + tag);
          }
          // This is the highest id handled in this method. Any id above 200 falls out of the
          // switch and yields null.
          case  LAYOUT_FRAGMENTEXPERTPLANORDER: {
              if ("layout/fragment_expert_plan_order_0".equals(tag)) {
                  return new FragmentExpertPlanOrderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_expert_plan_order is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEXPERTRANK: {
              if ("layout/fragment_expert_rank_0".equals(tag)) {
                  return new FragmentExpertRankBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_expert_rank is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEXPERTRECOMMEND: {
              if ("layout/fragment_expert_recommend_0".equals(tag)) {
                  return new FragmentExpertRecommendBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_expert_recommend is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEXPERTRECOMMENDNUM: {
              if ("layout/fragment_expert_recommend_num_0".equals(tag)) {
                  return new FragmentExpertRecommendNumBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_expert_recommend_num is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFBMATCHSELECT: {
              if ("layout/fragment_fb_match_select_0".equals(tag)) {
                  return new FragmentFbMatchSelectBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_fb_match_select is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFIRST: {
              if ("layout/fragment_first_0".equals(tag)) {
                  return new FragmentFirstBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_first is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFIRSTTAB: {
              if ("layout/fragment_first_tab_0".equals(tag)) {
                  return new FragmentFirstTabBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_first_tab is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFLUTTER: {
              if ("layout/fragment_flutter_0".equals(tag)) {
                  return new FragmentFlutterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_flutter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFOOTBALLLIVEALL: {
              if ("layout/fragment_football_live_all_0".equals(tag)) {
                  return new FragmentFootballLiveAllBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_football_live_all is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFOOTBALLLIVEREALTIME: {
              if ("layout/fragment_football_live_real_time_0".equals(tag)) {
                  return new FragmentFootballLiveRealTimeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_football_live_real_time is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFORETELL: {
              if ("layout/fragment_foretell_0".equals(tag)) {
                  return new FragmentForetellBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_foretell is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFUNDAMENTALS: {
              if ("layout/fragment_fundamentals_0".equals(tag)) {
                  return new FragmentFundamentalsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_fundamentals is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGAMELIST: {
              if ("layout/fragment_game_list_0".equals(tag)) {
                  return new FragmentGameListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_game_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGIF: {
              if ("layout/fragment_gif_0".equals(tag)) {
                  return new FragmentGifBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_gif is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGIFLIST: {
              if ("layout/fragment_gif_list_0".equals(tag)) {
                  return new FragmentGifListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_gif_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGIFT: {
              if ("layout/fragment_gift_0".equals(tag)) {
                  return new FragmentGiftBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_gift is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHDHOMEVIDEOLIST: {
              if ("layout/fragment_hd_home_video_list_0".equals(tag)) {
                  return new FragmentHdHomeVideoListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_hd_home_video_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHDLIVEANCHORINFO: {
              if ("layout/fragment_hd_live_anchor_info_0".equals(tag)) {
                  return new FragmentHdLiveAnchorInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_hd_live_anchor_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHDVIDEOLIST: {
              if ("layout/fragment_hd_video_list_0".equals(tag)) {
                  return new FragmentHdVideoListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_hd_video_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOMEPREDICT: {
              if ("layout/fragment_home_predict_0".equals(tag)) {
                  return new FragmentHomePredictBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home_predict is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOMERECOMMEND: {
              if ("layout/fragment_home_recommend_0".equals(tag)) {
                  return new FragmentHomeRecommendBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home_recommend is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOMEVIDEO: {
              if ("layout/fragment_home_video_0".equals(tag)) {
                  return new FragmentHomeVideoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home_video is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTITEMTAGS: {
              if ("layout/fragment_item_tags_0".equals(tag)) {
                  return new FragmentItemTagsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_item_tags is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLEAGUESTATISTICS: {
              if ("layout/fragment_league_statistics_0".equals(tag)) {
                  return new FragmentLeagueStatisticsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_league_statistics is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLEAGUESUMMARY: {
              if ("layout/fragment_league_summary_0".equals(tag)) {
                  return new FragmentLeagueSummaryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_league_summary is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLISTCOMMON: {
              if ("layout/fragment_list_common_0".equals(tag)) {
                  return new FragmentListCommonBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_list_common is invalid. Received: " + tag);
          }
          // The fragment_live tag is compared in full, so tags of the longer fragment_live_*
          // layouts never match here. Each of those layouts has its own case below.
          case  LAYOUT_FRAGMENTLIVE: {
              if ("layout/fragment_live_0".equals(tag)) {
                  return new FragmentLiveBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVEBASKETBALLATTENTION: {
              if ("layout/fragment_live_basketball_attention_0".equals(tag)) {
                  return new FragmentLiveBasketballAttentionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_live_basketball_attention is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVEBASKETBALLMATCH: {
              if ("layout/fragment_live_basketball_match_0".equals(tag)) {
                  return new FragmentLiveBasketballMatchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_live_basketball_match is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVEBASKETBALLREALTIME: {
              if ("layout/fragment_live_basketball_real_time_0".equals(tag)) {
                  return new FragmentLiveBasketballRealTimeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_live_basketball_real_time is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVECHANNEL: {
              if ("layout/fragment_live_channel_0".equals(tag)) {
                  return new FragmentLiveChannelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_live_channel is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVEFOOTBALLATTENTION: {
              if ("layout/fragment_live_football_attention_0".equals(tag)) {
                  return new FragmentLiveFootballAttentionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_live_football_attention is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVEFOOTBALLMATCH: {
              if ("layout/fragment_live_football_match_0".equals(tag)) {
                  return new FragmentLiveFootballMatchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_live_football_match is invalid. Received: " + tag);
          }
          // This is separate from LAYOUT_FRAGMENTLIVEFOOTBALLMATCH. The tag must end in
          // "_hongdan_0", so a fragment_live_football_match view fails this check and throws.
          case  LAYOUT_FRAGMENTLIVEFOOTBALLMATCHHONGDAN: {
              if ("layout/fragment_live_football_match_hongdan_0".equals(tag)) {
                  return new FragmentLiveFootballMatchHongdanBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_live_football_match_hongdan is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVERANK: {
              if ("layout/fragment_live_rank_0".equals(tag)) {
                  return new FragmentLiveRankBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_live_rank is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVESPORTS: {
              if ("layout/fragment_live_sports_0".equals(tag)) {
                  return new FragmentLiveSportsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_live_sports is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVESUBRANK: {
              if ("layout/fragment_live_sub_rank_0".equals(tag)) {
                  return new FragmentLiveSubRankBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_live_sub_rank is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVESUBRANKHEADER: {
              if ("layout/fragment_live_sub_rank_header_0".equals(tag)) {
                  return new FragmentLiveSubRankHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_live_sub_rank_header is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMATCHDETAILSLIVECOUNT: {
              if ("layout/fragment_match_details_live_count_0".equals(tag)) {
                  return new FragmentMatchDetailsLiveCountBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_match_details_live_count is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMATCHDETAILSLIVETEXT: {
              if ("layout/fragment_match_details_live_text_0".equals(tag)) {
                  return new FragmentMatchDetailsLiveTextBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_match_details_live_text is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMATCHFOCUS: {
              if ("layout/fragment_match_focus_0".equals(tag)) {
                  return new FragmentMatchFocusBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_match_focus is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMATCHGUESS: {
              if ("layout/fragment_match_guess_0".equals(tag)) {
                  return new FragmentMatchGuessBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_match_guess is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMATCHLIST: {
              if ("layout/fragment_match_list_0".equals(tag)) {
                  return new FragmentMatchListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_match_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMATCHLIVECOUNT: {
              if ("layout/fragment_match_live_count_0".equals(tag)) {
                  return new FragmentMatchLiveCountBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_match_live_count is invalid. Received: " + tag);
          }
      }
    // This is reached only when internalId matches none of the constants above. Examples are an id
    // below 151, an id above 200, or an id not assigned to any layout. Returning null rather than
    // throwing leaves the caller to decide what an unknown id means.
    return null;
  }
  
  // layoutId is the mapper's internal layout index, not a resource id
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each index accepts exactly one tag string, of the form "layout/<name>_0". A view whose root
    // tag names a different layout is rejected here, so the binding constructor below never
    // receives a view tree from another layout.
    switch(layoutId) {
      // The indices shown run without gaps from 201 to 250 and rise with the layout names in
      // alphabetical order. An index and its tag string must stay paired: changing one without the
      // other makes that layout fail the tag check and throw.
      case 201:
        // Calling equals on the literal keeps a null tag from causing a NullPointerException. A
        // null tag simply fails the match and falls through to the IllegalArgumentException.
        // Because tag is an Object, a non-String tag never matches either and takes the same path.
        if ("layout/fragment_match_live_event_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentMatchLiveEventBindingImpl(component, view);
        }
        // The message repeats the layout name without the "layout/" prefix and the "_0" suffix. It
        // prints whatever tag was received, including null, so a mismatch can be traced to the
        // inflated view.
        throw new IllegalArgumentException("The tag for fragment_match_live_event is invalid. Received: " + tag);
      case 202:
        if ("layout/fragment_match_model_top_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentMatchModelTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_model_top is invalid. Received: " + tag);
      case 203:
        if ("layout/fragment_match_odds_header_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentMatchOddsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_odds_header is invalid. Received: " + tag);
      case 204:
        if ("layout/fragment_match_recommend_filter_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentMatchRecommendFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_recommend_filter is invalid. Received: " + tag);
      // The tag, the message and the binding class all use the spelling "footor". The tag must
      // match the layout name character for character, so renaming the layout means updating this
      // string and the class name together.
      case 205:
        if ("layout/fragment_match_recommend_footor_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentMatchRecommendFootorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_recommend_footor is invalid. Received: " + tag);
      case 206:
        if ("layout/fragment_match_recommend_statistics_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentMatchRecommendStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_recommend_statistics is invalid. Received: " + tag);
      case 207:
        if ("layout/fragment_match_select_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentMatchSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_select is invalid. Received: " + tag);
      case 208:
        if ("layout/fragment_matchinfo_details_live_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentMatchinfoDetailsLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matchinfo_details_live is invalid. Received: " + tag);
      case 209:
        if ("layout/fragment_notify_community_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentNotifyCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notify_community is invalid. Received: " + tag);
      case 210:
        if ("layout/fragment_personal_type1_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentPersonalType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_type1 is invalid. Received: " + tag);
      case 211:
        if ("layout/fragment_plan_order_list_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentPlanOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_order_list is invalid. Received: " + tag);
      case 212:
        if ("layout/fragment_predict_content_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentPredictContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_predict_content is invalid. Received: " + tag);
      case 213:
        if ("layout/fragment_predict_type1_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentPredictType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_predict_type1 is invalid. Received: " + tag);
      case 214:
        if ("layout/fragment_racedetail_recommend_parent_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentRacedetailRecommendParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_racedetail_recommend_parent is invalid. Received: " + tag);
      case 215:
        if ("layout/fragment_rank_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
      case 216:
        if ("layout/fragment_rank2_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentRank2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank2 is invalid. Received: " + tag);
      case 217:
        if ("layout/fragment_record_predict_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentRecordPredictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_predict is invalid. Received: " + tag);
      case 218:
        if ("layout/fragment_same_odds_match_list_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentSameOddsMatchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_same_odds_match_list is invalid. Received: " + tag);
      case 219:
        if ("layout/fragment_service_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
      case 220:
        if ("layout/fragment_special_rank_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentSpecialRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_rank is invalid. Received: " + tag);
      case 221:
        if ("layout/fragment_sport_video_tab_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentSportVideoTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_video_tab is invalid. Received: " + tag);
      case 222:
        if ("layout/fragment_start_ad_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentStartAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_ad is invalid. Received: " + tag);
      case 223:
        if ("layout/fragment_team_detail_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentTeamDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_detail is invalid. Received: " + tag);
      case 224:
        if ("layout/fragment_today_prediction_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentTodayPredictionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_prediction is invalid. Received: " + tag);
      case 225:
        if ("layout/fragment_topic_list_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_list is invalid. Received: " + tag);
      case 226:
        if ("layout/fragment_video_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      case 227:
        if ("layout/fragment_video_select_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentVideoSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_select is invalid. Received: " + tag);
      case 228:
        if ("layout/fragment_vip_content_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentVipContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_content is invalid. Received: " + tag);
      case 229:
        if ("layout/fragment_world_cup_match_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentWorldCupMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_match is invalid. Received: " + tag);
      case 230:
        if ("layout/fragment_world_cup_news_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentWorldCupNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_news is invalid. Received: " + tag);
      case 231:
        if ("layout/fragment_world_cup_rank_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentWorldCupRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_rank is invalid. Received: " + tag);
      case 232:
        if ("layout/fragment_world_cup_rank_score_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentWorldCupRankScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_rank_score is invalid. Received: " + tag);
      case 233:
        if ("layout/fragment_world_cup_rank_shoot_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentWorldCupRankShootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_rank_shoot is invalid. Received: " + tag);
      case 234:
        if ("layout/fragment_world_cup_rank_vs_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentWorldCupRankVsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_rank_vs is invalid. Received: " + tag);
      case 235:
        if ("layout/fragment_world_cup_video_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentWorldCupVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_video is invalid. Received: " + tag);
      case 236:
        if ("layout/fragment_world_cup_video_sports_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentWorldCupVideoSportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_video_sports is invalid. Received: " + tag);
      case 237:
        if ("layout/fragment_worldcup_match_item_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentWorldcupMatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_worldcup_match_item is invalid. Received: " + tag);
      case 238:
        if ("layout/fragment_worldcup_news_header_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentWorldcupNewsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_worldcup_news_header is invalid. Received: " + tag);
      case 239:
        if ("layout/fragment_worldcup_news_match_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentWorldcupNewsMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_worldcup_news_match is invalid. Received: " + tag);
      // This case starts the layouts whose names do not begin with "fragment_". Only the index
      // decides which case runs, so the name prefix has no effect on dispatch.
      case 240:
        if ("layout/gift_number_pop_item_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.GiftNumberPopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_number_pop_item is invalid. Received: " + tag);
      case 241:
        // "fragment_rank2_0" and "fragment_rank_0" are separate exact matches. Neither tag is
        // accepted by the other's case, even though one name is a prefix of the other.
        if ("layout/header_ball_betting_onsale_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.HeaderBallBettingOnsaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_ball_betting_onsale is invalid. Received: " + tag);
      case 242:
        if ("layout/header_ball_plan_detail_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.HeaderBallPlanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_ball_plan_detail is invalid. Received: " + tag);
      case 243:
        if ("layout/header_ball_plan_order_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.HeaderBallPlanOrderBindingImpl(component, view);
        }
        // The "world_cup" layouts (229 to 236) and the "worldcup" layouts (237 to 239) are
        // distinct names with distinct tags. A view tagged with one spelling is rejected by a case
        // expecting the other.
        throw new IllegalArgumentException("The tag for header_ball_plan_order is invalid. Received: " + tag);
      case 244:
        if ("layout/header_ball_plan_order_detail_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.HeaderBallPlanOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_ball_plan_order_detail is invalid. Received: " + tag);
      case 245:
        if ("layout/header_ball_plan_temp_detail_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.HeaderBallPlanTempDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_ball_plan_temp_detail is invalid. Received: " + tag);
      case 246:
        if ("layout/header_chat_group_packet_list_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.HeaderChatGroupPacketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_chat_group_packet_list is invalid. Received: " + tag);
      case 247:
        if ("layout/header_community_msg_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.HeaderCommunityMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_community_msg is invalid. Received: " + tag);
      case 248:
        if ("layout/header_magic_plan_detail_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.HeaderMagicPlanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_magic_plan_detail is invalid. Received: " + tag);
      case 249:
        if ("layout/header_normal_channel_news_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.HeaderNormalChannelNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_normal_channel_news is invalid. Received: " + tag);
      case 250:
        if ("layout/header_num_betting_onsale_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.HeaderNumBettingOnsaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_num_betting_onsale is invalid. Received: " + tag);
    }
    // Only an index with no case here reaches this line, and it yields null rather than an
    // exception. A known index with a wrong tag throws, but an unknown index returns null, so
    // callers must check for null themselves.
    return null;
  }

  // Creates the binding for layout ids 251..300 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case either returns or throws, so no case can fall through into the next. The cases
    // list ids in the alphabetical order of their layout names, from header_same_odds at 251 to
    // item_follow_head at 300. When a case is added or renamed, its id, tag string and binding
    // class must change together, because nothing else in this method ties the three to each
    // other.
    switch(internalId)  {
      // Id 251 with tag "layout/header_same_odds_0" returns a HeaderSameOddsBindingImpl. The same
      // id with "layout/header_same_odds_1", or with null, throws instead.
      case  251: {
        // Calling equals on the literal means a null tag yields false rather than a
        // NullPointerException, so a view with no tag ends in the IllegalArgumentException below
        // with "Received: null". The match is exact and case-sensitive, and both the "layout/"
        // prefix and the "_0" suffix must be present.
        if ("layout/header_same_odds_0".equals(tag)) {
          return new HeaderSameOddsBindingImpl(component, view);
        }
        // A mismatched tag means the view does not come from the layout this id names. Failing
        // here stops a binding from being attached to a view tree of a different shape. The
        // received tag goes into the message so the layout that was actually passed shows up in
        // the stack trace.
        throw new IllegalArgumentException("The tag for header_same_odds is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/header_vipcenter_ai_0".equals(tag)) {
          return new HeaderVipcenterAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_vipcenter_ai is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/header_vipcenter_buy_0".equals(tag)) {
          return new HeaderVipcenterBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_vipcenter_buy is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/home_item_banner_layout_0".equals(tag)) {
          return new HomeItemBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_banner_layout is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/include_crazy_toolbar_actionbar_0".equals(tag)) {
          return new IncludeCrazyToolbarActionbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_crazy_toolbar_actionbar is invalid. Received: " + tag);
      }
      case  256: {
        // include_title (256) and include_title_bar (257) share a prefix. The whole tag string is
        // compared, so one cannot be accepted in place of the other. The same holds for
        // item_chat_group_record_list and its _bottom and _top variants at 280 to 282.
        if ("layout/include_title_0".equals(tag)) {
          return new IncludeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/include_title_bar_0".equals(tag)) {
          return new IncludeTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/include_vote_layout_0".equals(tag)) {
          return new IncludeVoteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_vote_layout is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/input_quick_reply_dialog_0".equals(tag)) {
          return new InputQuickReplyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_quick_reply_dialog is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/interest_item_layout_0".equals(tag)) {
          return new InterestItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interest_item_layout is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_alliance_expert_0".equals(tag)) {
          return new ItemAllianceExpertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alliance_expert is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_analyse_goal_0".equals(tag)) {
          return new ItemAnalyseGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_analyse_goal is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_analyse_time_0".equals(tag)) {
          return new ItemAnalyseTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_analyse_time is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_analysis_lose_spread_0".equals(tag)) {
          return new ItemAnalysisLoseSpreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_analysis_lose_spread is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_appraise_comment_0".equals(tag)) {
          return new ItemAppraiseCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appraise_comment is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_ask_conversation_pic_0".equals(tag)) {
          return new ItemAskConversationPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ask_conversation_pic is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_ask_detail_match_0".equals(tag)) {
          return new ItemAskDetailMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ask_detail_match is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_ask_detail_picture_0".equals(tag)) {
          return new ItemAskDetailPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ask_detail_picture is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_basketball_events_0".equals(tag)) {
          return new ItemBasketballEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basketball_events is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_basketball_textlive_0".equals(tag)) {
          return new ItemBasketballTextliveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basketball_textlive is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_best_player_0".equals(tag)) {
          return new ItemBestPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_best_player is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/item_best_team_0".equals(tag)) {
          return new ItemBestTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_best_team is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_bi_fa_layout_0".equals(tag)) {
          return new ItemBiFaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bi_fa_layout is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_chat_group_joined_0".equals(tag)) {
          return new ItemChatGroupJoinedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_group_joined is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_chat_group_list_0".equals(tag)) {
          return new ItemChatGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_group_list is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_chat_group_packet_0".equals(tag)) {
          return new ItemChatGroupPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_group_packet is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_chat_group_payed_0".equals(tag)) {
          return new ItemChatGroupPayedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_group_payed is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_chat_group_price_0".equals(tag)) {
          return new ItemChatGroupPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_group_price is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_chat_group_record_list_0".equals(tag)) {
          return new ItemChatGroupRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_group_record_list is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_chat_group_record_list_bottom_0".equals(tag)) {
          return new ItemChatGroupRecordListBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_group_record_list_bottom is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_chat_group_record_list_top_0".equals(tag)) {
          return new ItemChatGroupRecordListTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_group_record_list_top is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_comments_post_content_0".equals(tag)) {
          return new ItemCommentsPostContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comments_post_content is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_commodity_list_0".equals(tag)) {
          return new ItemCommodityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commodity_list is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_community_photoview_0".equals(tag)) {
          return new ItemCommunityPhotoviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_photoview is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_contact_0".equals(tag)) {
          return new ItemContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_contact_header_0".equals(tag)) {
          return new ItemContactHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_header is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_contribute_0".equals(tag)) {
          return new ItemContributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contribute is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_conversion_record_0".equals(tag)) {
          return new ItemConversionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversion_record is invalid. Received: " + tag);
      }
      case  290: {
        // Names that differ only by a trailing digit each get their own id, tag and class.
        // item_country_list_data is 290, item_country_list_data2 is 291 and
        // item_country_list_data3 is 292, so a tag for one of them never matches the others.
        if ("layout/item_country_list_data_0".equals(tag)) {
          return new ItemCountryListDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_list_data is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_country_list_data2_0".equals(tag)) {
          return new ItemCountryListData2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_list_data2 is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_country_list_data3_0".equals(tag)) {
          return new ItemCountryListData3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_list_data3 is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_country_match_0".equals(tag)) {
          return new ItemCountryMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_match is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_country_match_parent_0".equals(tag)) {
          return new ItemCountryMatchParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_match_parent is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_exchange_record_list_0".equals(tag)) {
          return new ItemExchangeRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_record_list is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_expert_label_0".equals(tag)) {
          return new ItemExpertLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expert_label is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_experts_layout_0".equals(tag)) {
          return new ItemExpertsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_experts_layout is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_fenxi_data_0".equals(tag)) {
          return new ItemFenxiDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fenxi_data is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_float_match_0".equals(tag)) {
          return new ItemFloatMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_float_match is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/item_follow_head_0".equals(tag)) {
          return new ItemFollowHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_head is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId is outside 251..300. Returning null tells the caller
    // this method does not handle the id. The exceptions mean something else: the id is handled
    // here but the view's tag does not match.
    return null;
  }

  /*
   * Maps layout ids 301 to 350 to the matching generated binding implementations
   * for the item layouts, checking the view's tag first.
   */
  private final ViewDataBinding getBindingForLayouts301To350(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Only ids 301 to 350 have a case. Every case either returns or throws, so none falls through
    // into the next even without break statements. Any other id skips the switch and reaches the
    // return null at the end.
    switch (layoutId) {
        // Each id is tied to exactly one tag string and one binding class inside its case. Moving
        // a layout to another id means moving the whole case together. If the id and tag are
        // paired wrongly, views of both layouts fail the check and throw.
        case  301: {
          // Calling equals on the string literal means a null tag raises no NullPointerException.
          // A null tag just fails the match and reaches the exception below, which reports it as
          // "Received: null".
          if ("layout/item_football_events_0".equals(tag)) {
            // Each call builds a new binding object from the given component and view. Nothing
            // here caches or reuses a binding for a view seen before.
            return new ItemFootballEventsBindingImpl(component, view);
          }
          // An id that is known but has a mismatched tag is a hard error, not a null result. This
          // keeps a mistagged or wrongly inflated view from reaching a binding built for another
          // layout.
          throw new IllegalArgumentException("The tag for item_football_events is invalid. Received: " + tag);
        }
        case  302: {
          // Only the exact text, including the trailing _0, is accepted. A tag for the same layout
          // name with any other suffix or prefix throws just like a tag for an unrelated layout.
          if ("layout/item_four_dimension_0".equals(tag)) {
            return new ItemFourDimensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_four_dimension is invalid. Received: " + tag);
        }
        case  303: {
          // The expected tag holds the layout name exactly as spelled here. If the inflated view
          // carries the name spelled any other way, this case throws for every such view.
          if ("layout/item_game_arder_0".equals(tag)) {
            return new ItemGameArderBindingImpl(component, view);
          }
          // The message repeats the layout name without the prefix and suffix, so a failure names
          // the layout the id pointed to next to the tag that actually arrived.
          throw new IllegalArgumentException("The tag for item_game_arder is invalid. Received: " + tag);
        }
        case  304: {
          if ("layout/item_git_list_0".equals(tag)) {
            return new ItemGitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_git_list is invalid. Received: " + tag);
        }
        case  305: {
          if ("layout/item_goods_class_0".equals(tag)) {
            return new ItemGoodsClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_class is invalid. Received: " + tag);
        }
        case  306: {
          if ("layout/item_has_getten_0".equals(tag)) {
            return new ItemHasGettenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_has_getten is invalid. Received: " + tag);
        }
        case  307: {
          if ("layout/item_has_getten_head_0".equals(tag)) {
            return new ItemHasGettenHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_has_getten_head is invalid. Received: " + tag);
        }
        case  308: {
          if ("layout/item_head_newest_community_0".equals(tag)) {
            return new ItemHeadNewestCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head_newest_community is invalid. Received: " + tag);
        }
        case  309: {
          if ("layout/item_head_topic_0".equals(tag)) {
            return new ItemHeadTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head_topic is invalid. Received: " + tag);
        }
        case  310: {
          if ("layout/item_head_video_0".equals(tag)) {
            return new ItemHeadVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head_video is invalid. Received: " + tag);
        }
        case  311: {
          if ("layout/item_home_page_0".equals(tag)) {
            return new ItemHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_page is invalid. Received: " + tag);
        }
        case  312: {
          if ("layout/item_home_video_layout_0".equals(tag)) {
            return new ItemHomeVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_video_layout is invalid. Received: " + tag);
        }
        case  313: {
          if ("layout/item_homepage_gift_0".equals(tag)) {
            return new ItemHomepageGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_gift is invalid. Received: " + tag);
        }
        case  314: {
          if ("layout/item_hot_post_content_0".equals(tag)) {
            return new ItemHotPostContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_post_content is invalid. Received: " + tag);
        }
        case  315: {
          if ("layout/item_ji_shi_qiu_layout_0".equals(tag)) {
            return new ItemJiShiQiuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ji_shi_qiu_layout is invalid. Received: " + tag);
        }
        case  316: {
          if ("layout/item_kanliao_video_list_0".equals(tag)) {
            return new ItemKanliaoVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kanliao_video_list is invalid. Received: " + tag);
        }
        case  317: {
          if ("layout/item_league_focus_0".equals(tag)) {
            return new ItemLeagueFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_league_focus is invalid. Received: " + tag);
        }
        case  318: {
          if ("layout/item_league_match_0".equals(tag)) {
            return new ItemLeagueMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_league_match is invalid. Received: " + tag);
        }
        case  319: {
          if ("layout/item_league_rank_0".equals(tag)) {
            return new ItemLeagueRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_league_rank is invalid. Received: " + tag);
        }
        case  320: {
          if ("layout/item_left_list_0".equals(tag)) {
            return new ItemLeftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_left_list is invalid. Received: " + tag);
        }
        case  321: {
          if ("layout/item_list_ask_answer_0".equals(tag)) {
            return new ItemListAskAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_ask_answer is invalid. Received: " + tag);
        }
        case  322: {
          if ("layout/item_list_ask_question_0".equals(tag)) {
            return new ItemListAskQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_ask_question is invalid. Received: " + tag);
        }
        case  323: {
          if ("layout/item_live_audience_0".equals(tag)) {
            return new ItemLiveAudienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_audience is invalid. Received: " + tag);
        }
        case  324: {
          if ("layout/item_live_chat_0".equals(tag)) {
            return new ItemLiveChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_chat is invalid. Received: " + tag);
        }
        case  325: {
          if ("layout/item_live_lucky_draw_deal_user_0".equals(tag)) {
            return new ItemLiveLuckyDrawDealUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_lucky_draw_deal_user is invalid. Received: " + tag);
        }
        case  326: {
          if ("layout/item_live_lucky_draw_record_0".equals(tag)) {
            return new ItemLiveLuckyDrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_lucky_draw_record is invalid. Received: " + tag);
        }
        case  327: {
          if ("layout/item_live_rank_0".equals(tag)) {
            return new ItemLiveRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_rank is invalid. Received: " + tag);
        }
        case  328: {
          if ("layout/item_live_title_0".equals(tag)) {
            return new ItemLiveTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_title is invalid. Received: " + tag);
        }
        case  329: {
          if ("layout/item_login_device_info_0".equals(tag)) {
            return new ItemLoginDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_login_device_info is invalid. Received: " + tag);
        }
        case  330: {
          if ("layout/item_logoff_list_0".equals(tag)) {
            return new ItemLogoffListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logoff_list is invalid. Received: " + tag);
        }
        case  331: {
          if ("layout/item_match_collect_video_0".equals(tag)) {
            return new ItemMatchCollectVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_collect_video is invalid. Received: " + tag);
        }
        case  332: {
          if ("layout/item_match_group_0".equals(tag)) {
            return new ItemMatchGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_group is invalid. Received: " + tag);
        }
        case  333: {
          if ("layout/item_match_group_team_0".equals(tag)) {
            return new ItemMatchGroupTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_group_team is invalid. Received: " + tag);
        }
        case  334: {
          if ("layout/item_match_group_team_item_0".equals(tag)) {
            return new ItemMatchGroupTeamItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_group_team_item is invalid. Received: " + tag);
        }
        case  335: {
          if ("layout/item_match_guess_0".equals(tag)) {
            return new ItemMatchGuessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_guess is invalid. Received: " + tag);
        }
        case  336: {
          if ("layout/item_match_guess_item_0".equals(tag)) {
            return new ItemMatchGuessItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_guess_item is invalid. Received: " + tag);
        }
        case  337: {
          if ("layout/item_match_live_basket_0".equals(tag)) {
            return new ItemMatchLiveBasketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_live_basket is invalid. Received: " + tag);
        }
        case  338: {
          if ("layout/item_match_live_count_0".equals(tag)) {
            return new ItemMatchLiveCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_live_count is invalid. Received: " + tag);
        }
        case  339: {
          if ("layout/item_match_live_text_0".equals(tag)) {
            return new ItemMatchLiveTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_live_text is invalid. Received: " + tag);
        }
        case  340: {
          if ("layout/item_match_live_tv_0".equals(tag)) {
            return new ItemMatchLiveTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_live_tv is invalid. Received: " + tag);
        }
        case  341: {
          if ("layout/item_match_model_0".equals(tag)) {
            return new ItemMatchModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_model is invalid. Received: " + tag);
        }
        case  342: {
          if ("layout/item_match_odds_0".equals(tag)) {
            return new ItemMatchOddsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_odds is invalid. Received: " + tag);
        }
        case  343: {
          if ("layout/item_match_odds_football_0".equals(tag)) {
            return new ItemMatchOddsFootballBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_odds_football is invalid. Received: " + tag);
        }
        case  344: {
          if ("layout/item_match_reslut_view_0".equals(tag)) {
            return new ItemMatchReslutViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_reslut_view is invalid. Received: " + tag);
        }
        case  345: {
          if ("layout/item_match_top_model_0".equals(tag)) {
            return new ItemMatchTopModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_top_model is invalid. Received: " + tag);
        }
        case  346: {
          if ("layout/item_matchdetails_share_left_0".equals(tag)) {
            return new ItemMatchdetailsShareLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_matchdetails_share_left is invalid. Received: " + tag);
        }
        case  347: {
          if ("layout/item_matchdetails_share_right_0".equals(tag)) {
            return new ItemMatchdetailsShareRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_matchdetails_share_right is invalid. Received: " + tag);
        }
        case  348: {
          if ("layout/item_model_data_0".equals(tag)) {
            return new ItemModelDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_model_data is invalid. Received: " + tag);
        }
        case  349: {
          if ("layout/item_newbie_numbers_red_packet_0".equals(tag)) {
            return new ItemNewbieNumbersRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_newbie_numbers_red_packet is invalid. Received: " + tag);
        }
        // Java rejects duplicate case labels at compile time, so each id can appear only once. An
        // id above 350 gets no case here and falls through to the null return.
        case  350: {
          if ("layout/item_newbie_sports_red_packet_0".equals(tag)) {
            return new ItemNewbieSportsRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_newbie_sports_red_packet is invalid. Received: " + tag);
        }
    }
    // Null is the one outcome that does not throw, and it only means the id is outside 301 to 350.
    // A known id with a bad tag always throws instead. Callers must check for null before using
    // the result, and can tell an unknown id apart from a wrong tag.
    return null;
  }

  /**
   * Builds the binding for a view whose layout id falls in 351 to 400. The tag is checked against
   * the layout name before construction, so a view inflated from a different layout never reaches
   * a binding class built for another one. Ids outside this block give null rather than an
   * exception.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    switch(internalId) {
      case  LAYOUT_ITEMNEWSEXPERPLAN: {
        // The literal is on the left so that a null tag compares as false and takes the throw
        // below, instead of raising NullPointerException. For example, id 360 with tag
        // "layout/item_pay_ok_0" yields an ItemPayOkBindingImpl. The same id with any other tag,
        // or with none, throws.
        if ("layout/item_news_exper_plan_0".equals(tag)) {
          return new ItemNewsExperPlanBindingImpl(component, view);
        }
        // The message includes the received tag, so a mismatch between the view and the id can be
        // traced from the exception text. Nothing here catches it, so it reaches the caller
        // unchanged.
        throw new IllegalArgumentException("The tag for item_news_exper_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSETHEAD: {
        if ("layout/item_newset_head_0".equals(tag)) {
          return new ItemNewsetHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_newset_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSETHEADNOTICE: {
        if ("layout/item_newset_head_notice_0".equals(tag)) {
          return new ItemNewsetHeadNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_newset_head_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFYCOMMUNITY: {
        if ("layout/item_notify_community_0".equals(tag)) {
          return new ItemNotifyCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notify_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFYCOMMUNITYBOTTOM: {
        if ("layout/item_notify_community_bottom_0".equals(tag)) {
          return new ItemNotifyCommunityBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notify_community_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFYIMAGELAYOUT: {
        if ("layout/item_notify_image_layout_0".equals(tag)) {
          return new ItemNotifyImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notify_image_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMODDSDETAILLEFT: {
        if ("layout/item_odds_detail_left_0".equals(tag)) {
          return new ItemOddsDetailLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_odds_detail_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMODDSDETAILRIGHT: {
        if ("layout/item_odds_detail_right_0".equals(tag)) {
          return new ItemOddsDetailRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_odds_detail_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYDISCOUNTITEM: {
        if ("layout/item_pay_discount_item_0".equals(tag)) {
          return new ItemPayDiscountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_discount_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYOK: {
        if ("layout/item_pay_ok_0".equals(tag)) {
          return new ItemPayOkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_ok is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYSAVEITEM: {
        if ("layout/item_pay_save_item_0".equals(tag)) {
          return new ItemPaySaveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_save_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALFOCUS: {
        if ("layout/item_personal_focus_0".equals(tag)) {
          return new ItemPersonalFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALPUBLISH: {
        if ("layout/item_personal_publish_0".equals(tag)) {
          return new ItemPersonalPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALREPLY: {
        if ("layout/item_personal_reply_0".equals(tag)) {
          return new ItemPersonalReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALTAB: {
        if ("layout/item_personal_tab_0".equals(tag)) {
          return new ItemPersonalTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANORDER: {
        if ("layout/item_plan_order_0".equals(tag)) {
          return new ItemPlanOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANPHOTOVIEW: {
        if ("layout/item_plan_photoview_0".equals(tag)) {
          return new ItemPlanPhotoviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_photoview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANSPREAD: {
        if ("layout/item_plan_spread_0".equals(tag)) {
          return new ItemPlanSpreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_spread is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANZJQ: {
        if ("layout/item_plan_zjq_0".equals(tag)) {
          return new ItemPlanZjqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_zjq is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTCOMMENT: {
        if ("layout/item_post_comment_0".equals(tag)) {
          return new ItemPostCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTCOMMUNITY: {
        if ("layout/item_post_community_0".equals(tag)) {
          return new ItemPostCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTHEAD: {
        if ("layout/item_post_head_0".equals(tag)) {
          return new ItemPostHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_head is invalid. Received: " + tag);
      }
      // The tag string must match the layout file name exactly. This one is item_predict_type1,
      // while the next two are item_prediction_type2 and item_prediction_type3. Changing the
      // layout name, the tag string or the constant on its own breaks the match, and this case
      // then throws for every view.
      case  LAYOUT_ITEMPREDICTTYPE1: {
        if ("layout/item_predict_type1_0".equals(tag)) {
          return new ItemPredictType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_predict_type1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREDICTIONTYPE2: {
        if ("layout/item_prediction_type2_0".equals(tag)) {
          return new ItemPredictionType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prediction_type2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREDICTIONTYPE3: {
        if ("layout/item_prediction_type3_0".equals(tag)) {
          return new ItemPredictionType3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prediction_type3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIVATEPHOTOLIST: {
        if ("layout/item_private_photo_list_0".equals(tag)) {
          return new ItemPrivatePhotoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_private_photo_list is invalid. Received: " + tag);
      }
      // The spelling item_project_delect, like item_red_packet_has_recieve further down, must stay
      // identical in the tag string and the layout file name. The constant and the binding class
      // name follow the same spelling.
      case  LAYOUT_ITEMPROJECTDELECT: {
        if ("layout/item_project_delect_0".equals(tag)) {
          return new ItemProjectDelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_delect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTSELECT: {
        if ("layout/item_project_select_0".equals(tag)) {
          return new ItemProjectSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUBLISHPIC: {
        if ("layout/item_publish_pic_0".equals(tag)) {
          return new ItemPublishPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANK: {
        if ("layout/item_rank_0".equals(tag)) {
          return new ItemRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANK2: {
        if ("layout/item_rank2_0".equals(tag)) {
          return new ItemRank2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANK2LEAGUE: {
        if ("layout/item_rank2_league_0".equals(tag)) {
          return new ItemRank2LeagueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank2_league is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDAD: {
        if ("layout/item_recommend_ad_0".equals(tag)) {
          return new ItemRecommendAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDDAN: {
        if ("layout/item_recommend_dan_0".equals(tag)) {
          return new ItemRecommendDanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_dan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDDANCOPY: {
        if ("layout/item_recommend_dan_copy_0".equals(tag)) {
          return new ItemRecommendDanCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_dan_copy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDDANCOPY2: {
        if ("layout/item_recommend_dan_copy2_0".equals(tag)) {
          return new ItemRecommendDanCopy2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_dan_copy2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREDPACKETHASRECIEVE: {
        if ("layout/item_red_packet_has_recieve_0".equals(tag)) {
          return new ItemRedPacketHasRecieveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_packet_has_recieve is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREDPACKETRECORD: {
        if ("layout/item_red_packet_record_0".equals(tag)) {
          return new ItemRedPacketRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_packet_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREDPACKETRECORDDETAIL: {
        if ("layout/item_red_packet_record_detail_0".equals(tag)) {
          return new ItemRedPacketRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_packet_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDGIFT: {
        if ("layout/item_reward_gift_0".equals(tag)) {
          return new ItemRewardGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_gift is invalid. Received: " + tag);
      }
      // The comparison is exact equality, not a prefix match. So "layout/item_same_odds_0" never
      // accepts a view tagged for item_same_odds_ai, item_same_odds_sub or the other
      // item_same_odds variants. Each of those needs its own case below.
      case  LAYOUT_ITEMSAMEODDS: {
        if ("layout/item_same_odds_0".equals(tag)) {
          return new ItemSameOddsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_same_odds is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAMEODDSAI: {
        if ("layout/item_same_odds_ai_0".equals(tag)) {
          return new ItemSameOddsAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_same_odds_ai is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAMEODDSAISUB: {
        if ("layout/item_same_odds_ai_sub_0".equals(tag)) {
          return new ItemSameOddsAiSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_same_odds_ai_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAMEODDSCHILD: {
        if ("layout/item_same_odds_child_0".equals(tag)) {
          return new ItemSameOddsChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_same_odds_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAMEODDSSUB: {
        if ("layout/item_same_odds_sub_0".equals(tag)) {
          return new ItemSameOddsSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_same_odds_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAMEODDSTABFILTER: {
        if ("layout/item_same_odds_tab_filter_0".equals(tag)) {
          return new ItemSameOddsTabFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_same_odds_tab_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAMEODDSTHIRD: {
        if ("layout/item_same_odds_third_0".equals(tag)) {
          return new ItemSameOddsThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_same_odds_third is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECRETINFO: {
        if ("layout/item_secret_info_0".equals(tag)) {
          return new ItemSecretInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_secret_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEPHONE: {
        if ("layout/item_service_phone_0".equals(tag)) {
          return new ItemServicePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHANGTINGLAYOUT: {
        if ("layout/item_shang_ting_layout_0".equals(tag)) {
          return new ItemShangTingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shang_ting_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the 50 constants above. A caller receiving null
    // gets neither a binding nor an exception, so the result has to be checked before use.
    return null;
  }


  // Builds the binding for layout ids 401 to 450, checking the view's tag against the expected layout tag.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent, View view,
              int layoutId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next one. The braces
    // around each case only scope its block.
    switch(layoutId) {
                // Ids run from 401 to 450 in order, one per layout, with no gaps or repeats. An id
                // added outside this range is never matched by this switch and ends at the
                // trailing return null.
                case 401: {
                  // The literal is the receiver of equals, so a null tag fails the check instead
                  // of throwing a NullPointerException. It then reaches the
                  // IllegalArgumentException below, whose message ends in "Received: null". The
                  // match is exact: the tag must carry both the "layout/" prefix and the "_0"
                  // suffix, and no prefix or partial match is accepted.
                  if ("layout/item_shangting_basket_layout_0".equals(tag)) {
                    return new ItemShangtingBasketLayoutBindingImpl(bindingComponent, view);
                  }
                  // Throwing here separates a known id whose view carries the wrong tag from an id
                  // this method does not handle, which returns null. The message names the layout
                  // without its "layout/" prefix and "_0" suffix and appends the tag as received,
                  // so the failure shows the tag the view actually had.
                  throw new IllegalArgumentException("The tag for item_shangting_basket_layout is invalid. Received: " + tag);
                }
                case 402: {
                  if ("layout/item_sort_league_child_0".equals(tag)) {
                    return new ItemSortLeagueChildBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_sort_league_child is invalid. Received: " + tag);
                }
                // item_spread and item_spread_sample share a stem. Because the comparison is
                // exact, id 403 with tag "layout/item_spread_sample_0" throws rather than building
                // ItemSpreadBindingImpl, and that tag succeeds only under id 404.
                case 403: {
                  if ("layout/item_spread_0".equals(tag)) {
                    return new ItemSpreadBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_spread is invalid. Received: " + tag);
                }
                case 404: {
                  if ("layout/item_spread_sample_0".equals(tag)) {
                    return new ItemSpreadSampleBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_spread_sample is invalid. Received: " + tag);
                }
                case 405: {
                  if ("layout/item_statics_data_0".equals(tag)) {
                    return new ItemStaticsDataBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_statics_data is invalid. Received: " + tag);
                }
                case 406: {
                  if ("layout/item_statics_player_0".equals(tag)) {
                    return new ItemStaticsPlayerBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_statics_player is invalid. Received: " + tag);
                }
                case 407: {
                  if ("layout/item_tab_filter_0".equals(tag)) {
                    return new ItemTabFilterBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_tab_filter is invalid. Received: " + tag);
                }
                case 408: {
                  if ("layout/item_today_predict_0".equals(tag)) {
                    return new ItemTodayPredictBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_today_predict is invalid. Received: " + tag);
                }
                case 409: {
                  if ("layout/item_topic_list_0".equals(tag)) {
                    return new ItemTopicListBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_topic_list is invalid. Received: " + tag);
                }
                case 410: {
                  if ("layout/item_video_list_0".equals(tag)) {
                    return new ItemVideoListBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_video_list is invalid. Received: " + tag);
                }
                case 411: {
                  if ("layout/item_video_new_0".equals(tag)) {
                    return new ItemVideoNewBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_video_new is invalid. Received: " + tag);
                }
                case 412: {
                  if ("layout/item_vip_content_pre_0".equals(tag)) {
                    return new ItemVipContentPreBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_vip_content_pre is invalid. Received: " + tag);
                }
                case 413: {
                  if ("layout/item_vote_edit_0".equals(tag)) {
                    return new ItemVoteEditBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_vote_edit is invalid. Received: " + tag);
                }
                case 414: {
                  if ("layout/item_vote_layout_0".equals(tag)) {
                    return new ItemVoteLayoutBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_vote_layout is invalid. Received: " + tag);
                }
                case 415: {
                  if ("layout/item_wait_order_0".equals(tag)) {
                    return new ItemWaitOrderBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_wait_order is invalid. Received: " + tag);
                }
                case 416: {
                  if ("layout/item_welfare_show_layout_0".equals(tag)) {
                    return new ItemWelfareShowLayoutBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_welfare_show_layout is invalid. Received: " + tag);
                }
                case 417: {
                  if ("layout/item_win_lose_0".equals(tag)) {
                    return new ItemWinLoseBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_win_lose is invalid. Received: " + tag);
                }
                case 418: {
                  if ("layout/item_zhanji_spread_0".equals(tag)) {
                    return new ItemZhanjiSpreadBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_zhanji_spread is invalid. Received: " + tag);
                }
                case 419: {
                  if ("layout/ji_shi_qiu_content_layout_0".equals(tag)) {
                    return new JiShiQiuContentLayoutBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for ji_shi_qiu_content_layout is invalid. Received: " + tag);
                }
                case 420: {
                  if ("layout/layout_basketball_fight_title_0".equals(tag)) {
                    return new LayoutBasketballFightTitleBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_basketball_fight_title is invalid. Received: " + tag);
                }
                // "layout/layout_basketball_fight_title_0" ends in the same "fight_title_0" text
                // but is not equal to "layout/layout_fight_title_0". It is rejected under 421 and
                // accepted only under 420.
                case 421: {
                  if ("layout/layout_fight_title_0".equals(tag)) {
                    return new LayoutFightTitleBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_fight_title is invalid. Received: " + tag);
                }
                case 422: {
                  if ("layout/layout_video_item_0".equals(tag)) {
                    return new LayoutVideoItemBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_video_item is invalid. Received: " + tag);
                }
                case 423: {
                  if ("layout/live_banner_like_0".equals(tag)) {
                    return new LiveBannerLikeBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for live_banner_like is invalid. Received: " + tag);
                }
                case 424: {
                  if ("layout/live_close_host_gift_0".equals(tag)) {
                    return new LiveCloseHostGiftBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for live_close_host_gift is invalid. Received: " + tag);
                }
                case 425: {
                  if ("layout/live_gift_item_layout_0".equals(tag)) {
                    return new LiveGiftItemLayoutBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for live_gift_item_layout is invalid. Received: " + tag);
                }
                case 426: {
                  if ("layout/live_homepage_header_0".equals(tag)) {
                    return new LiveHomepageHeaderBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for live_homepage_header is invalid. Received: " + tag);
                }
                case 427: {
                  if ("layout/live_host_gift_item_0".equals(tag)) {
                    return new LiveHostGiftItemBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for live_host_gift_item is invalid. Received: " + tag);
                }
                case 428: {
                  if ("layout/live_item_expert_layout_0".equals(tag)) {
                    return new LiveItemExpertLayoutBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for live_item_expert_layout is invalid. Received: " + tag);
                }
                case 429: {
                  if ("layout/live_live_item_0".equals(tag)) {
                    return new LiveLiveItemBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for live_live_item is invalid. Received: " + tag);
                }
                // live_live_item under 429 and live_live_layout under 430 share the "live_live"
                // stem. The full tag string decides which binding is built.
                case 430: {
                  if ("layout/live_live_layout_0".equals(tag)) {
                    return new LiveLiveLayoutBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for live_live_layout is invalid. Received: " + tag);
                }
                case 431: {
                  if ("layout/live_living_item_0".equals(tag)) {
                    return new LiveLivingItemBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for live_living_item is invalid. Received: " + tag);
                }
                case 432: {
                  if ("layout/live_member_headicon_layout_0".equals(tag)) {
                    return new LiveMemberHeadiconLayoutBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for live_member_headicon_layout is invalid. Received: " + tag);
                }
                case 433: {
                  if ("layout/live_recharge_item_value_0".equals(tag)) {
                    return new LiveRechargeItemValueBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for live_recharge_item_value is invalid. Received: " + tag);
                }
                case 434: {
                  if ("layout/live_report_item_0".equals(tag)) {
                    return new LiveReportItemBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for live_report_item is invalid. Received: " + tag);
                }
                case 435: {
                  if ("layout/login_custom_0".equals(tag)) {
                    return new LoginCustomBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for login_custom is invalid. Received: " + tag);
                }
                case 436: {
                  if ("layout/master_attention_item_layout_0".equals(tag)) {
                    return new MasterAttentionItemLayoutBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for master_attention_item_layout is invalid. Received: " + tag);
                }
                case 437: {
                  if ("layout/menu_delete_community_0".equals(tag)) {
                    return new MenuDeleteCommunityBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for menu_delete_community is invalid. Received: " + tag);
                }
                // Ids 437 and 438 differ only by "kick" in their tags. Each id is paired with its
                // own literal and class, so swapping the two literals would send each tag to the
                // other binding class.
                case 438: {
                  if ("layout/menu_delete_kick_community_0".equals(tag)) {
                    return new MenuDeleteKickCommunityBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for menu_delete_kick_community is invalid. Received: " + tag);
                }
                case 439: {
                  if ("layout/menu_shielding_community_0".equals(tag)) {
                    return new MenuShieldingCommunityBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for menu_shielding_community is invalid. Received: " + tag);
                }
                // middle_world_cup_rank_score and its "_add" variant are separate layouts with
                // separate binding classes. Id 440 accepts only the tag without "_add", and 441
                // accepts only the tag with it.
                case 440: {
                  if ("layout/middle_world_cup_rank_score_0".equals(tag)) {
                    return new MiddleWorldCupRankScoreBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for middle_world_cup_rank_score is invalid. Received: " + tag);
                }
                case 441: {
                  if ("layout/middle_world_cup_rank_score_add_0".equals(tag)) {
                    return new MiddleWorldCupRankScoreAddBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for middle_world_cup_rank_score_add is invalid. Received: " + tag);
                }
                case 442: {
                  if ("layout/plan_content_item_sub_0".equals(tag)) {
                    return new PlanContentItemSubBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for plan_content_item_sub is invalid. Received: " + tag);
                }
                case 443: {
                  if ("layout/pop_big_data_0".equals(tag)) {
                    return new PopBigDataBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_big_data is invalid. Received: " + tag);
                }
                case 444: {
                  if ("layout/pop_discount88_0".equals(tag)) {
                    return new PopDiscount88BindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_discount88 is invalid. Received: " + tag);
                }
                case 445: {
                  if ("layout/pop_flutter_rank_0".equals(tag)) {
                    return new PopFlutterRankBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_flutter_rank is invalid. Received: " + tag);
                }
                case 446: {
                  if ("layout/pop_get_hb_0".equals(tag)) {
                    return new PopGetHbBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_get_hb is invalid. Received: " + tag);
                }
                case 447: {
                  if ("layout/pop_get_ward_0".equals(tag)) {
                    return new PopGetWardBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_get_ward is invalid. Received: " + tag);
                }
                case 448: {
                  if ("layout/pop_gift_svga_layout_0".equals(tag)) {
                    return new PopGiftSvgaLayoutBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_gift_svga_layout is invalid. Received: " + tag);
                }
                case 449: {
                  if ("layout/pop_item_plan_select_0".equals(tag)) {
                    return new PopItemPlanSelectBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_item_plan_select is invalid. Received: " + tag);
                }
                case 450: {
                  if ("layout/pop_item_record_gift_0".equals(tag)) {
                    return new PopItemRecordGiftBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_item_record_gift is invalid. Received: " + tag);
                }
    }
    // Only ids outside 401 to 450 get here. A known id never yields null, because each of its
    // branches either returns a new binding or throws, so a null result always means the id was
    // not in this block.
    return null;
  }

    /**
     * Maps layout ids in the 451-500 range to their generated binding classes,
     * checking each layout tag before creating the binding.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Every case either returns a new binding or throws, so no case falls through into the
        // next and no break is needed. An id that matches no case leaves the switch and reaches
        // the null return.
        switch(localizedLayoutId) {
                // The ids follow the alphabetical order of the layout names, from
                // pop_item_reward_gift at 451 to worldcup_item_shoot at 500. Each number must stay
                // paired with exactly one tag string and one binding class. If a pairing slips, a
                // view would be bound with the wrong class or rejected.
                case  451: {
                    // The tag must match the whole string exactly, including the "layout/" prefix
                    // and the "_0" suffix. Calling equals on the literal means a null tag cannot
                    // throw NullPointerException here. A null tag just fails the match and reaches
                    // the throw below.
                    if ("layout/pop_item_reward_gift_0".equals(tag)) {
                        // A new binding is created on every call; nothing is cached or reused by
                        // this method.
                        return new PopItemRewardGiftBindingImpl(component, view);
                    }
                    // A known id with a wrong or missing tag is an error, not a miss. Throwing
                    // here, rather than returning null, lets the caller tell a mismatched view
                    // apart from an id this method does not handle. The message names the layout
                    // without the prefix and suffix and appends the tag received, so a null tag
                    // shows as "null".
                    throw new IllegalArgumentException("The tag for pop_item_reward_gift is invalid. Received: " + tag);
                }
                case  452: {
                    if ("layout/pop_league_filter_0".equals(tag)) {
                        return new PopLeagueFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_league_filter is invalid. Received: " + tag);
                }
                case  453: {
                    if ("layout/pop_match_filter_0".equals(tag)) {
                        return new PopMatchFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_match_filter is invalid. Received: " + tag);
                }
                case  454: {
                    if ("layout/pop_newbie_gift_bag_0".equals(tag)) {
                        return new PopNewbieGiftBagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_newbie_gift_bag is invalid. Received: " + tag);
                }
                case  455: {
                    // Only "layout/pop_pay_0" is accepted. The tag for pop_pay_ok_layout at 456
                    // starts the same way but does not match, because the comparison is exact
                    // equality and not a prefix test.
                    if ("layout/pop_pay_0".equals(tag)) {
                        return new PopPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_pay is invalid. Received: " + tag);
                }
                case  456: {
                    if ("layout/pop_pay_ok_layout_0".equals(tag)) {
                        return new PopPayOkLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_pay_ok_layout is invalid. Received: " + tag);
                }
                case  457: {
                    if ("layout/pop_phone_num_0".equals(tag)) {
                        return new PopPhoneNumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_phone_num is invalid. Received: " + tag);
                }
                case  458: {
                    if ("layout/pop_receive_red_0".equals(tag)) {
                        return new PopReceiveRedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_receive_red is invalid. Received: " + tag);
                }
                case  459: {
                    if ("layout/pop_reward_layout_0".equals(tag)) {
                        return new PopRewardLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_reward_layout is invalid. Received: " + tag);
                }
                case  460: {
                    if ("layout/pop_reward_record_layout_0".equals(tag)) {
                        return new PopRewardRecordLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_reward_record_layout is invalid. Received: " + tag);
                }
                case  461: {
                    // The three pop_same_odds layouts at 461 to 463 share a prefix. Because each
                    // check is exact equality, a tag for one of them never satisfies the case of
                    // another.
                    if ("layout/pop_same_odds_0".equals(tag)) {
                        return new PopSameOddsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_same_odds is invalid. Received: " + tag);
                }
                case  462: {
                    if ("layout/pop_same_odds_company_0".equals(tag)) {
                        return new PopSameOddsCompanyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_same_odds_company is invalid. Received: " + tag);
                }
                case  463: {
                    if ("layout/pop_same_odds_sub_0".equals(tag)) {
                        return new PopSameOddsSubBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_same_odds_sub is invalid. Received: " + tag);
                }
                case  464: {
                    if ("layout/pop_scheme_view_0".equals(tag)) {
                        return new PopSchemeViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_scheme_view is invalid. Received: " + tag);
                }
                case  465: {
                    if ("layout/pop_secret_info_0".equals(tag)) {
                        return new PopSecretInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_secret_info is invalid. Received: " + tag);
                }
                case  466: {
                    if ("layout/pop_select_plan_type_0".equals(tag)) {
                        return new PopSelectPlanTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_select_plan_type is invalid. Received: " + tag);
                }
                case  467: {
                    if ("layout/pop_send_red_0".equals(tag)) {
                        return new PopSendRedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_send_red is invalid. Received: " + tag);
                }
                case  468: {
                    if ("layout/pop_set_meal_0".equals(tag)) {
                        return new PopSetMealBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_set_meal is invalid. Received: " + tag);
                }
                case  469: {
                    if ("layout/pop_vip_coupon_0".equals(tag)) {
                        return new PopVipCouponBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_vip_coupon is invalid. Received: " + tag);
                }
                case  470: {
                    if ("layout/pop_wait_check_layout_0".equals(tag)) {
                        return new PopWaitCheckLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_wait_check_layout is invalid. Received: " + tag);
                }
                case  471: {
                    if ("layout/pop_web_data_0".equals(tag)) {
                        return new PopWebDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_web_data is invalid. Received: " + tag);
                }
                case  472: {
                    // The names pop_, popu_ and popup_ are distinct. popu_ask_comment comes after
                    // pop_web_data because the underscore sorts before "u", and before the popup_
                    // entries because the underscore also sorts before "p". That gives them ids
                    // 472, 473 and 474.
                    if ("layout/popu_ask_comment_0".equals(tag)) {
                        return new PopuAskCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popu_ask_comment is invalid. Received: " + tag);
                }
                case  473: {
                    if ("layout/popup_contribute_ranking_0".equals(tag)) {
                        return new PopupContributeRankingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_contribute_ranking is invalid. Received: " + tag);
                }
                case  474: {
                    if ("layout/popup_recommand_0".equals(tag)) {
                        return new PopupRecommandBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_recommand is invalid. Received: " + tag);
                }
                case  475: {
                    if ("layout/predict_content_0".equals(tag)) {
                        return new PredictContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for predict_content is invalid. Received: " + tag);
                }
                case  476: {
                    // The hb layout takes 476, ahead of previledge_item_layout, because "h" sorts
                    // before "l".
                    if ("layout/previledge_item_hb_layout_0".equals(tag)) {
                        return new PreviledgeItemHbLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for previledge_item_hb_layout is invalid. Received: " + tag);
                }
                case  477: {
                    // previledge_item_layout at 477 comes before layout2, layout3, layout_ad,
                    // layout_ad2, layout_ai and layout_parent, because digits sort before the
                    // underscore. These tags differ only after the shared prefix, so only the
                    // exact match keeps them apart.
                    if ("layout/previledge_item_layout_0".equals(tag)) {
                        return new PreviledgeItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for previledge_item_layout is invalid. Received: " + tag);
                }
                case  478: {
                    if ("layout/previledge_item_layout2_0".equals(tag)) {
                        return new PreviledgeItemLayout2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for previledge_item_layout2 is invalid. Received: " + tag);
                }
                case  479: {
                    if ("layout/previledge_item_layout3_0".equals(tag)) {
                        return new PreviledgeItemLayout3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for previledge_item_layout3 is invalid. Received: " + tag);
                }
                case  480: {
                    if ("layout/previledge_item_layout_ad_0".equals(tag)) {
                        return new PreviledgeItemLayoutAdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for previledge_item_layout_ad is invalid. Received: " + tag);
                }
                case  481: {
                    if ("layout/previledge_item_layout_ad2_0".equals(tag)) {
                        return new PreviledgeItemLayoutAd2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for previledge_item_layout_ad2 is invalid. Received: " + tag);
                }
                case  482: {
                    if ("layout/previledge_item_layout_ai_0".equals(tag)) {
                        return new PreviledgeItemLayoutAiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for previledge_item_layout_ai is invalid. Received: " + tag);
                }
                case  483: {
                    if ("layout/previledge_item_layout_parent_0".equals(tag)) {
                        return new PreviledgeItemLayoutParentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for previledge_item_layout_parent is invalid. Received: " + tag);
                }
                case  484: {
                    if ("layout/previledge_item_two_layout_0".equals(tag)) {
                        return new PreviledgeItemTwoLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for previledge_item_two_layout is invalid. Received: " + tag);
                }
                case  485: {
                    if ("layout/sai_qian_content_layout_0".equals(tag)) {
                        return new SaiQianContentLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sai_qian_content_layout is invalid. Received: " + tag);
                }
                case  486: {
                    // The basket variant sorts before shang_ting_content_layout, so it takes 486
                    // and the plain layout takes 487. Swapping either the tags or the classes
                    // between these two cases would bind each view with the other's class.
                    if ("layout/shang_ting_content_basket_layout_0".equals(tag)) {
                        return new ShangTingContentBasketLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for shang_ting_content_basket_layout is invalid. Received: " + tag);
                }
                case  487: {
                    if ("layout/shang_ting_content_layout_0".equals(tag)) {
                        return new ShangTingContentLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for shang_ting_content_layout is invalid. Received: " + tag);
                }
                case  488: {
                    if ("layout/spread_hint_layout_0".equals(tag)) {
                        return new SpreadHintLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for spread_hint_layout is invalid. Received: " + tag);
                }
                case  489: {
                    if ("layout/subs_item_history_0".equals(tag)) {
                        return new SubsItemHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for subs_item_history is invalid. Received: " + tag);
                }
                case  490: {
                    if ("layout/tab_count_0".equals(tag)) {
                        return new TabCountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tab_count is invalid. Received: " + tag);
                }
                case  491: {
                    if ("layout/tab_personal_0".equals(tag)) {
                        return new TabPersonalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tab_personal is invalid. Received: " + tag);
                }
                case  492: {
                    if ("layout/tab_prediction_0".equals(tag)) {
                        return new TabPredictionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tab_prediction is invalid. Received: " + tag);
                }
                case  493: {
                    if ("layout/top_world_cup_rank_score_0".equals(tag)) {
                        return new TopWorldCupRankScoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for top_world_cup_rank_score is invalid. Received: " + tag);
                }
                case  494: {
                    if ("layout/verify_code_0".equals(tag)) {
                        return new VerifyCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for verify_code is invalid. Received: " + tag);
                }
                case  495: {
                    if ("layout/video_view_0".equals(tag)) {
                        return new VideoViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for video_view is invalid. Received: " + tag);
                }
                case  496: {
                    if ("layout/view_predict_item_0".equals(tag)) {
                        return new ViewPredictItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_predict_item is invalid. Received: " + tag);
                }
                case  497: {
                    if ("layout/view_red_card_0".equals(tag)) {
                        return new ViewRedCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_red_card is invalid. Received: " + tag);
                }
                case  498: {
                    if ("layout/view_world_cup_rank_score_top_0".equals(tag)) {
                        return new ViewWorldCupRankScoreTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_world_cup_rank_score_top is invalid. Received: " + tag);
                }
                case  499: {
                    if ("layout/vip_big_data_content_layout_0".equals(tag)) {
                        return new VipBigDataContentLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vip_big_data_content_layout is invalid. Received: " + tag);
                }
                // 500 is the highest id this method accepts. Any larger id, and any id below 451,
                // falls out of the switch to the null return.
                case  500: {
                    if ("layout/worldcup_item_shoot_0".equals(tag)) {
                        return new WorldcupItemShootBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for worldcup_item_shoot is invalid. Received: " + tag);
                }
        }
        // Null here means only that the id lies outside 451 to 500. It is never returned for a
        // recognised id, which always yields either a binding or an IllegalArgumentException.
        return null;
    }

    // Maps each layout resource id to the binding index used by this mapper.
    private static void populateLookupFirst() {
        // Indices start at 1, not 0. SparseIntArray.get(int) returns 0 for a key it doesn't hold,
        // so no real entry can be mistaken for a missing one. Calling this method again is
        // harmless: put replaces the value for an existing key, and every value written is the
        // same as before.
        layoutIds.put(R.layout.activity_ad, 1);
        // The indices run from 1 to 500 without gaps, one per line, in the same order as the
        // layout names. Each index must stay unique. If two layouts shared a number, anything that
        // reads the table could not tell them apart. A key that appears twice would keep only its
        // last value, because put overwrites.
        layoutIds.put(R.layout.activity_add_group_pay, 2);
        layoutIds.put(R.layout.activity_apply_for_withdraw, 3);
        layoutIds.put(R.layout.activity_ask_answer, 4);
        layoutIds.put(R.layout.activity_ask_matchl, 5);
        layoutIds.put(R.layout.activity_authentication, 6);
        layoutIds.put(R.layout.activity_ball_home_tab, 7);
        layoutIds.put(R.layout.activity_basket_ball_full_time, 8);
        layoutIds.put(R.layout.activity_basketball_sort_event, 9);
        layoutIds.put(R.layout.activity_bet_comment, 10);
        layoutIds.put(R.layout.activity_bind_mobile_dialog, 11);
        layoutIds.put(R.layout.activity_card, 12);
        layoutIds.put(R.layout.activity_chat_group_joined_list, 13);
        layoutIds.put(R.layout.activity_chat_group_packet_list, 14);
        layoutIds.put(R.layout.activity_chat_group_payed_list, 15);
        layoutIds.put(R.layout.activity_chat_group_pullish_record, 16);
        layoutIds.put(R.layout.activity_chat_group_record_list, 17);
        layoutIds.put(R.layout.activity_comment, 18);
        layoutIds.put(R.layout.activity_comment_detail, 19);
        layoutIds.put(R.layout.activity_commodity, 20);
        layoutIds.put(R.layout.activity_commodity_detail, 21);
        layoutIds.put(R.layout.activity_conversation, 22);
        layoutIds.put(R.layout.activity_conversion_record, 23);
        layoutIds.put(R.layout.activity_conversion_record_detail, 24);
        layoutIds.put(R.layout.activity_custom_layout, 25);
        layoutIds.put(R.layout.activity_draw_feed, 26);
        layoutIds.put(R.layout.activity_edit_video, 27);
        layoutIds.put(R.layout.activity_exchange, 28);
        layoutIds.put(R.layout.activity_exchange_record, 29);
        layoutIds.put(R.layout.activity_exchange_success, 30);
        layoutIds.put(R.layout.activity_expert_subscribe, 31);
        layoutIds.put(R.layout.activity_first_charge_gift, 32);
        layoutIds.put(R.layout.activity_forwarding_post, 33);
        layoutIds.put(R.layout.activity_full_time, 34);
        layoutIds.put(R.layout.activity_full_video, 35);
        layoutIds.put(R.layout.activity_gameaboutme, 36);
        layoutIds.put(R.layout.activity_gather_setting, 37);
        layoutIds.put(R.layout.activity_gift, 38);
        layoutIds.put(R.layout.activity_goal_setting, 39);
        layoutIds.put(R.layout.activity_group_add, 40);
        layoutIds.put(R.layout.activity_group_packet, 41);
        layoutIds.put(R.layout.activity_have_getten, 42);
        layoutIds.put(R.layout.activity_interest_act, 43);
        layoutIds.put(R.layout.activity_invitation, 44);
        layoutIds.put(R.layout.activity_invite_friends, 45);
        layoutIds.put(R.layout.activity_live, 46);
        layoutIds.put(R.layout.activity_live_full, 47);
        layoutIds.put(R.layout.activity_live_homepage, 48);
        layoutIds.put(R.layout.activity_live_my_recharge, 49);
        layoutIds.put(R.layout.activity_live_obs, 50);
        layoutIds.put(R.layout.activity_live_rank, 51);
        layoutIds.put(R.layout.activity_log_off, 52);
        layoutIds.put(R.layout.activity_look_manager, 53);
        layoutIds.put(R.layout.activity_lucky_draw, 54);
        layoutIds.put(R.layout.activity_match_analysis, 55);
        layoutIds.put(R.layout.activity_match_collect_video, 56);
        layoutIds.put(R.layout.activity_model_data, 57);
        layoutIds.put(R.layout.activity_more_order, 58);
        layoutIds.put(R.layout.activity_my_gold_bean, 59);
        layoutIds.put(R.layout.activity_mybalance, 60);
        layoutIds.put(R.layout.activity_mynewslist, 61);
        layoutIds.put(R.layout.activity_newbie_gift_bag, 62);
        layoutIds.put(R.layout.activity_notify_community, 63);
        layoutIds.put(R.layout.activity_odds_detail, 64);
        layoutIds.put(R.layout.activity_personal, 65);
        layoutIds.put(R.layout.activity_personal_service, 66);
        layoutIds.put(R.layout.activity_plan_spread_list, 67);
        layoutIds.put(R.layout.activity_post_content, 68);
        layoutIds.put(R.layout.activity_post_normal, 69);
        layoutIds.put(R.layout.activity_prediction, 70);
        layoutIds.put(R.layout.activity_privacy, 71);
        layoutIds.put(R.layout.activity_private_photo_list, 72);
        layoutIds.put(R.layout.activity_project_select, 73);
        layoutIds.put(R.layout.activity_q_and_a_setting, 74);
        layoutIds.put(R.layout.activity_rank, 75);
        layoutIds.put(R.layout.activity_relation_match, 76);
        layoutIds.put(R.layout.activity_relation_plan, 77);
        layoutIds.put(R.layout.activity_release_live, 78);
        layoutIds.put(R.layout.activity_rewarddetails_layout, 79);
        layoutIds.put(R.layout.activity_same_odds, 80);
        layoutIds.put(R.layout.activity_select_video, 81);
        layoutIds.put(R.layout.activity_set_subs_record, 82);
        layoutIds.put(R.layout.activity_setmeal_buy_server, 83);
        layoutIds.put(R.layout.activity_share_app, 84);
        layoutIds.put(R.layout.activity_sign_in, 85);
        layoutIds.put(R.layout.activity_sort_event, 86);
        layoutIds.put(R.layout.activity_tip_range, 87);
        layoutIds.put(R.layout.activity_topic, 88);
        layoutIds.put(R.layout.activity_topic_list, 89);
        layoutIds.put(R.layout.activity_video, 90);
        layoutIds.put(R.layout.activity_video_new, 91);
        layoutIds.put(R.layout.activity_video_play, 92);
        layoutIds.put(R.layout.activity_videofull, 93);
        layoutIds.put(R.layout.activity_vip, 94);
        layoutIds.put(R.layout.activity_voicel_setting, 95);
        layoutIds.put(R.layout.activity_vote_edit, 96);
        layoutIds.put(R.layout.activity_wait_order, 97);
        layoutIds.put(R.layout.activity_wait_withdraw, 98);
        layoutIds.put(R.layout.activity_withdraw, 99);
        layoutIds.put(R.layout.activity_worldcup_news_details, 100);
        layoutIds.put(R.layout.adapter_vip_content_pre, 101);
        layoutIds.put(R.layout.at_setting_account, 102);
        layoutIds.put(R.layout.at_setting_device_detail, 103);
        layoutIds.put(R.layout.at_setting_deviceinfo, 104);
        layoutIds.put(R.layout.at_setting_login_info, 105);
        layoutIds.put(R.layout.at_setting_otherinfo, 106);
        layoutIds.put(R.layout.at_setting_search_record, 107);
        layoutIds.put(R.layout.bar_live_send_title, 108);
        layoutIds.put(R.layout.bi_fang_content_layout, 109);
        layoutIds.put(R.layout.bottom_world_cup_rank_score, 110);
        layoutIds.put(R.layout.dialog_activity_newbie_red_packet, 111);
        layoutIds.put(R.layout.dialog_add_url, 112);
        layoutIds.put(R.layout.dialog_bind_wechat, 113);
        layoutIds.put(R.layout.dialog_continue_black, 114);
        layoutIds.put(R.layout.dialog_continue_red, 115);
        layoutIds.put(R.layout.dialog_focus_wechat, 116);
        layoutIds.put(R.layout.dialog_head_wear, 117);
        layoutIds.put(R.layout.dialog_index_activity_show, 118);
        layoutIds.put(R.layout.dialog_newbie_error, 119);
        layoutIds.put(R.layout.dialog_notification_open, 120);
        layoutIds.put(R.layout.dialog_notification_open2, 121);
        layoutIds.put(R.layout.dialog_out_law_explain, 122);
        layoutIds.put(R.layout.dialog_out_words, 123);
        layoutIds.put(R.layout.dialog_privacy_again, 124);
        layoutIds.put(R.layout.dialog_project_free_explain, 125);
        layoutIds.put(R.layout.dialog_sign_none_video, 126);
        layoutIds.put(R.layout.dialog_sign_video, 127);
        layoutIds.put(R.layout.dialog_sns_private, 128);
        layoutIds.put(R.layout.dialogview_bind_mobile, 129);
        layoutIds.put(R.layout.emoji_del_layout, 130);
        layoutIds.put(R.layout.emoji_item_layout, 131);
        layoutIds.put(R.layout.emoji_live_del_layout, 132);
        layoutIds.put(R.layout.emoji_live_item_layout, 133);
        layoutIds.put(R.layout.footer_comment_info_detail, 134);
        layoutIds.put(R.layout.footor_vipcenter_buy, 135);
        layoutIds.put(R.layout.fragment_answer_list, 136);
        layoutIds.put(R.layout.fragment_basketball_count, 137);
        layoutIds.put(R.layout.fragment_basketball_fundamentals, 138);
        layoutIds.put(R.layout.fragment_basketball_live, 139);
        layoutIds.put(R.layout.fragment_basketball_live_all, 140);
        layoutIds.put(R.layout.fragment_basketball_live_text, 141);
        layoutIds.put(R.layout.fragment_chat_msg_tab, 142);
        layoutIds.put(R.layout.fragment_community, 143);
        layoutIds.put(R.layout.fragment_community_expert, 144);
        layoutIds.put(R.layout.fragment_community_parent, 145);
        layoutIds.put(R.layout.fragment_community_square, 146);
        layoutIds.put(R.layout.fragment_community_type1, 147);
        layoutIds.put(R.layout.fragment_contacts, 148);
        layoutIds.put(R.layout.fragment_custom_web, 149);
        layoutIds.put(R.layout.fragment_data_country_list, 150);
        layoutIds.put(R.layout.fragment_data_country_match_list, 151);
        layoutIds.put(R.layout.fragment_data_football, 152);
        layoutIds.put(R.layout.fragment_data_football_copy, 153);
        layoutIds.put(R.layout.fragment_data_home_parent, 154);
        layoutIds.put(R.layout.fragment_expert_good_class, 155);
        layoutIds.put(R.layout.fragment_expert_plan, 156);
        layoutIds.put(R.layout.fragment_expert_plan_order, 157);
        layoutIds.put(R.layout.fragment_expert_rank, 158);
        layoutIds.put(R.layout.fragment_expert_recommend, 159);
        layoutIds.put(R.layout.fragment_expert_recommend_num, 160);
        layoutIds.put(R.layout.fragment_fb_match_select, 161);
        layoutIds.put(R.layout.fragment_first, 162);
        layoutIds.put(R.layout.fragment_first_tab, 163);
        layoutIds.put(R.layout.fragment_flutter, 164);
        layoutIds.put(R.layout.fragment_football_live_all, 165);
        layoutIds.put(R.layout.fragment_football_live_real_time, 166);
        layoutIds.put(R.layout.fragment_foretell, 167);
        layoutIds.put(R.layout.fragment_fundamentals, 168);
        layoutIds.put(R.layout.fragment_game_list, 169);
        layoutIds.put(R.layout.fragment_gif, 170);
        layoutIds.put(R.layout.fragment_gif_list, 171);
        layoutIds.put(R.layout.fragment_gift, 172);
        layoutIds.put(R.layout.fragment_hd_home_video_list, 173);
        layoutIds.put(R.layout.fragment_hd_live_anchor_info, 174);
        layoutIds.put(R.layout.fragment_hd_video_list, 175);
        layoutIds.put(R.layout.fragment_home_predict, 176);
        layoutIds.put(R.layout.fragment_home_recommend, 177);
        layoutIds.put(R.layout.fragment_home_video, 178);
        layoutIds.put(R.layout.fragment_item_tags, 179);
        layoutIds.put(R.layout.fragment_league_statistics, 180);
        layoutIds.put(R.layout.fragment_league_summary, 181);
        layoutIds.put(R.layout.fragment_list_common, 182);
        layoutIds.put(R.layout.fragment_live, 183);
        layoutIds.put(R.layout.fragment_live_basketball_attention, 184);
        layoutIds.put(R.layout.fragment_live_basketball_match, 185);
        layoutIds.put(R.layout.fragment_live_basketball_real_time, 186);
        layoutIds.put(R.layout.fragment_live_channel, 187);
        layoutIds.put(R.layout.fragment_live_football_attention, 188);
        layoutIds.put(R.layout.fragment_live_football_match, 189);
        layoutIds.put(R.layout.fragment_live_football_match_hongdan, 190);
        layoutIds.put(R.layout.fragment_live_rank, 191);
        layoutIds.put(R.layout.fragment_live_sports, 192);
        layoutIds.put(R.layout.fragment_live_sub_rank, 193);
        layoutIds.put(R.layout.fragment_live_sub_rank_header, 194);
        layoutIds.put(R.layout.fragment_match_details_live_count, 195);
        layoutIds.put(R.layout.fragment_match_details_live_text, 196);
        layoutIds.put(R.layout.fragment_match_focus, 197);
        layoutIds.put(R.layout.fragment_match_guess, 198);
        layoutIds.put(R.layout.fragment_match_list, 199);
        layoutIds.put(R.layout.fragment_match_live_count, 200);
        layoutIds.put(R.layout.fragment_match_live_event, 201);
        layoutIds.put(R.layout.fragment_match_model_top, 202);
        layoutIds.put(R.layout.fragment_match_odds_header, 203);
        layoutIds.put(R.layout.fragment_match_recommend_filter, 204);
        layoutIds.put(R.layout.fragment_match_recommend_footor, 205);
        layoutIds.put(R.layout.fragment_match_recommend_statistics, 206);
        layoutIds.put(R.layout.fragment_match_select, 207);
        layoutIds.put(R.layout.fragment_matchinfo_details_live, 208);
        layoutIds.put(R.layout.fragment_notify_community, 209);
        layoutIds.put(R.layout.fragment_personal_type1, 210);
        layoutIds.put(R.layout.fragment_plan_order_list, 211);
        layoutIds.put(R.layout.fragment_predict_content, 212);
        layoutIds.put(R.layout.fragment_predict_type1, 213);
        layoutIds.put(R.layout.fragment_racedetail_recommend_parent, 214);
        layoutIds.put(R.layout.fragment_rank, 215);
        layoutIds.put(R.layout.fragment_rank2, 216);
        layoutIds.put(R.layout.fragment_record_predict, 217);
        layoutIds.put(R.layout.fragment_same_odds_match_list, 218);
        layoutIds.put(R.layout.fragment_service, 219);
        layoutIds.put(R.layout.fragment_special_rank, 220);
        layoutIds.put(R.layout.fragment_sport_video_tab, 221);
        layoutIds.put(R.layout.fragment_start_ad, 222);
        layoutIds.put(R.layout.fragment_team_detail, 223);
        layoutIds.put(R.layout.fragment_today_prediction, 224);
        layoutIds.put(R.layout.fragment_topic_list, 225);
        layoutIds.put(R.layout.fragment_video, 226);
        layoutIds.put(R.layout.fragment_video_select, 227);
        layoutIds.put(R.layout.fragment_vip_content, 228);
        layoutIds.put(R.layout.fragment_world_cup_match, 229);
        layoutIds.put(R.layout.fragment_world_cup_news, 230);
        layoutIds.put(R.layout.fragment_world_cup_rank, 231);
        layoutIds.put(R.layout.fragment_world_cup_rank_score, 232);
        layoutIds.put(R.layout.fragment_world_cup_rank_shoot, 233);
        layoutIds.put(R.layout.fragment_world_cup_rank_vs, 234);
        layoutIds.put(R.layout.fragment_world_cup_video, 235);
        layoutIds.put(R.layout.fragment_world_cup_video_sports, 236);
        layoutIds.put(R.layout.fragment_worldcup_match_item, 237);
        layoutIds.put(R.layout.fragment_worldcup_news_header, 238);
        layoutIds.put(R.layout.fragment_worldcup_news_match, 239);
        layoutIds.put(R.layout.gift_number_pop_item, 240);
        layoutIds.put(R.layout.header_ball_betting_onsale, 241);
        layoutIds.put(R.layout.header_ball_plan_detail, 242);
        layoutIds.put(R.layout.header_ball_plan_order, 243);
        layoutIds.put(R.layout.header_ball_plan_order_detail, 244);
        layoutIds.put(R.layout.header_ball_plan_temp_detail, 245);
        layoutIds.put(R.layout.header_chat_group_packet_list, 246);
        layoutIds.put(R.layout.header_community_msg, 247);
        layoutIds.put(R.layout.header_magic_plan_detail, 248);
        layoutIds.put(R.layout.header_normal_channel_news, 249);
        layoutIds.put(R.layout.header_num_betting_onsale, 250);
        layoutIds.put(R.layout.header_same_odds, 251);
        layoutIds.put(R.layout.header_vipcenter_ai, 252);
        layoutIds.put(R.layout.header_vipcenter_buy, 253);
        layoutIds.put(R.layout.home_item_banner_layout, 254);
        layoutIds.put(R.layout.include_crazy_toolbar_actionbar, 255);
        layoutIds.put(R.layout.include_title, 256);
        layoutIds.put(R.layout.include_title_bar, 257);
        layoutIds.put(R.layout.include_vote_layout, 258);
        layoutIds.put(R.layout.input_quick_reply_dialog, 259);
        layoutIds.put(R.layout.interest_item_layout, 260);
        layoutIds.put(R.layout.item_alliance_expert, 261);
        layoutIds.put(R.layout.item_analyse_goal, 262);
        layoutIds.put(R.layout.item_analyse_time, 263);
        layoutIds.put(R.layout.item_analysis_lose_spread, 264);
        layoutIds.put(R.layout.item_appraise_comment, 265);
        layoutIds.put(R.layout.item_ask_conversation_pic, 266);
        layoutIds.put(R.layout.item_ask_detail_match, 267);
        layoutIds.put(R.layout.item_ask_detail_picture, 268);
        layoutIds.put(R.layout.item_banner, 269);
        layoutIds.put(R.layout.item_basketball_events, 270);
        layoutIds.put(R.layout.item_basketball_textlive, 271);
        layoutIds.put(R.layout.item_best_player, 272);
        layoutIds.put(R.layout.item_best_team, 273);
        layoutIds.put(R.layout.item_bi_fa_layout, 274);
        layoutIds.put(R.layout.item_chat_group_joined, 275);
        layoutIds.put(R.layout.item_chat_group_list, 276);
        layoutIds.put(R.layout.item_chat_group_packet, 277);
        layoutIds.put(R.layout.item_chat_group_payed, 278);
        layoutIds.put(R.layout.item_chat_group_price, 279);
        layoutIds.put(R.layout.item_chat_group_record_list, 280);
        layoutIds.put(R.layout.item_chat_group_record_list_bottom, 281);
        layoutIds.put(R.layout.item_chat_group_record_list_top, 282);
        layoutIds.put(R.layout.item_comments_post_content, 283);
        layoutIds.put(R.layout.item_commodity_list, 284);
        layoutIds.put(R.layout.item_community_photoview, 285);
        layoutIds.put(R.layout.item_contact, 286);
        layoutIds.put(R.layout.item_contact_header, 287);
        layoutIds.put(R.layout.item_contribute, 288);
        layoutIds.put(R.layout.item_conversion_record, 289);
        layoutIds.put(R.layout.item_country_list_data, 290);
        layoutIds.put(R.layout.item_country_list_data2, 291);
        layoutIds.put(R.layout.item_country_list_data3, 292);
        layoutIds.put(R.layout.item_country_match, 293);
        layoutIds.put(R.layout.item_country_match_parent, 294);
        layoutIds.put(R.layout.item_exchange_record_list, 295);
        layoutIds.put(R.layout.item_expert_label, 296);
        layoutIds.put(R.layout.item_experts_layout, 297);
        layoutIds.put(R.layout.item_fenxi_data, 298);
        layoutIds.put(R.layout.item_float_match, 299);
        layoutIds.put(R.layout.item_follow_head, 300);
        layoutIds.put(R.layout.item_football_events, 301);
        layoutIds.put(R.layout.item_four_dimension, 302);
        layoutIds.put(R.layout.item_game_arder, 303);
        layoutIds.put(R.layout.item_git_list, 304);
        layoutIds.put(R.layout.item_goods_class, 305);
        layoutIds.put(R.layout.item_has_getten, 306);
        layoutIds.put(R.layout.item_has_getten_head, 307);
        layoutIds.put(R.layout.item_head_newest_community, 308);
        layoutIds.put(R.layout.item_head_topic, 309);
        layoutIds.put(R.layout.item_head_video, 310);
        layoutIds.put(R.layout.item_home_page, 311);
        layoutIds.put(R.layout.item_home_video_layout, 312);
        layoutIds.put(R.layout.item_homepage_gift, 313);
        layoutIds.put(R.layout.item_hot_post_content, 314);
        layoutIds.put(R.layout.item_ji_shi_qiu_layout, 315);
        layoutIds.put(R.layout.item_kanliao_video_list, 316);
        layoutIds.put(R.layout.item_league_focus, 317);
        layoutIds.put(R.layout.item_league_match, 318);
        layoutIds.put(R.layout.item_league_rank, 319);
        layoutIds.put(R.layout.item_left_list, 320);
        layoutIds.put(R.layout.item_list_ask_answer, 321);
        layoutIds.put(R.layout.item_list_ask_question, 322);
        layoutIds.put(R.layout.item_live_audience, 323);
        layoutIds.put(R.layout.item_live_chat, 324);
        layoutIds.put(R.layout.item_live_lucky_draw_deal_user, 325);
        layoutIds.put(R.layout.item_live_lucky_draw_record, 326);
        layoutIds.put(R.layout.item_live_rank, 327);
        layoutIds.put(R.layout.item_live_title, 328);
        layoutIds.put(R.layout.item_login_device_info, 329);
        layoutIds.put(R.layout.item_logoff_list, 330);
        layoutIds.put(R.layout.item_match_collect_video, 331);
        layoutIds.put(R.layout.item_match_group, 332);
        layoutIds.put(R.layout.item_match_group_team, 333);
        layoutIds.put(R.layout.item_match_group_team_item, 334);
        layoutIds.put(R.layout.item_match_guess, 335);
        layoutIds.put(R.layout.item_match_guess_item, 336);
        layoutIds.put(R.layout.item_match_live_basket, 337);
        layoutIds.put(R.layout.item_match_live_count, 338);
        layoutIds.put(R.layout.item_match_live_text, 339);
        layoutIds.put(R.layout.item_match_live_tv, 340);
        layoutIds.put(R.layout.item_match_model, 341);
        layoutIds.put(R.layout.item_match_odds, 342);
        layoutIds.put(R.layout.item_match_odds_football, 343);
        layoutIds.put(R.layout.item_match_reslut_view, 344);
        layoutIds.put(R.layout.item_match_top_model, 345);
        layoutIds.put(R.layout.item_matchdetails_share_left, 346);
        layoutIds.put(R.layout.item_matchdetails_share_right, 347);
        layoutIds.put(R.layout.item_model_data, 348);
        layoutIds.put(R.layout.item_newbie_numbers_red_packet, 349);
        layoutIds.put(R.layout.item_newbie_sports_red_packet, 350);
        layoutIds.put(R.layout.item_news_exper_plan, 351);
        layoutIds.put(R.layout.item_newset_head, 352);
        layoutIds.put(R.layout.item_newset_head_notice, 353);
        layoutIds.put(R.layout.item_notify_community, 354);
        layoutIds.put(R.layout.item_notify_community_bottom, 355);
        layoutIds.put(R.layout.item_notify_image_layout, 356);
        layoutIds.put(R.layout.item_odds_detail_left, 357);
        layoutIds.put(R.layout.item_odds_detail_right, 358);
        layoutIds.put(R.layout.item_pay_discount_item, 359);
        layoutIds.put(R.layout.item_pay_ok, 360);
        layoutIds.put(R.layout.item_pay_save_item, 361);
        layoutIds.put(R.layout.item_personal_focus, 362);
        layoutIds.put(R.layout.item_personal_publish, 363);
        layoutIds.put(R.layout.item_personal_reply, 364);
        layoutIds.put(R.layout.item_personal_tab, 365);
        layoutIds.put(R.layout.item_plan_order, 366);
        layoutIds.put(R.layout.item_plan_photoview, 367);
        layoutIds.put(R.layout.item_plan_spread, 368);
        layoutIds.put(R.layout.item_plan_zjq, 369);
        layoutIds.put(R.layout.item_post_comment, 370);
        layoutIds.put(R.layout.item_post_community, 371);
        layoutIds.put(R.layout.item_post_head, 372);
        layoutIds.put(R.layout.item_predict_type1, 373);
        layoutIds.put(R.layout.item_prediction_type2, 374);
        layoutIds.put(R.layout.item_prediction_type3, 375);
        layoutIds.put(R.layout.item_private_photo_list, 376);
        layoutIds.put(R.layout.item_project_delect, 377);
        layoutIds.put(R.layout.item_project_select, 378);
        layoutIds.put(R.layout.item_publish_pic, 379);
        layoutIds.put(R.layout.item_rank, 380);
        layoutIds.put(R.layout.item_rank2, 381);
        layoutIds.put(R.layout.item_rank2_league, 382);
        layoutIds.put(R.layout.item_recommend_ad, 383);
        layoutIds.put(R.layout.item_recommend_dan, 384);
        layoutIds.put(R.layout.item_recommend_dan_copy, 385);
        layoutIds.put(R.layout.item_recommend_dan_copy2, 386);
        layoutIds.put(R.layout.item_red_packet_has_recieve, 387);
        layoutIds.put(R.layout.item_red_packet_record, 388);
        layoutIds.put(R.layout.item_red_packet_record_detail, 389);
        layoutIds.put(R.layout.item_reward_gift, 390);
        layoutIds.put(R.layout.item_same_odds, 391);
        layoutIds.put(R.layout.item_same_odds_ai, 392);
        layoutIds.put(R.layout.item_same_odds_ai_sub, 393);
        layoutIds.put(R.layout.item_same_odds_child, 394);
        layoutIds.put(R.layout.item_same_odds_sub, 395);
        layoutIds.put(R.layout.item_same_odds_tab_filter, 396);
        layoutIds.put(R.layout.item_same_odds_third, 397);
        layoutIds.put(R.layout.item_secret_info, 398);
        layoutIds.put(R.layout.item_service_phone, 399);
        layoutIds.put(R.layout.item_shang_ting_layout, 400);
        layoutIds.put(R.layout.item_shangting_basket_layout, 401);
        layoutIds.put(R.layout.item_sort_league_child, 402);
        layoutIds.put(R.layout.item_spread, 403);
        layoutIds.put(R.layout.item_spread_sample, 404);
        layoutIds.put(R.layout.item_statics_data, 405);
        layoutIds.put(R.layout.item_statics_player, 406);
        layoutIds.put(R.layout.item_tab_filter, 407);
        layoutIds.put(R.layout.item_today_predict, 408);
        layoutIds.put(R.layout.item_topic_list, 409);
        layoutIds.put(R.layout.item_video_list, 410);
        layoutIds.put(R.layout.item_video_new, 411);
        layoutIds.put(R.layout.item_vip_content_pre, 412);
        layoutIds.put(R.layout.item_vote_edit, 413);
        layoutIds.put(R.layout.item_vote_layout, 414);
        layoutIds.put(R.layout.item_wait_order, 415);
        layoutIds.put(R.layout.item_welfare_show_layout, 416);
        layoutIds.put(R.layout.item_win_lose, 417);
        layoutIds.put(R.layout.item_zhanji_spread, 418);
        layoutIds.put(R.layout.ji_shi_qiu_content_layout, 419);
        layoutIds.put(R.layout.layout_basketball_fight_title, 420);
        layoutIds.put(R.layout.layout_fight_title, 421);
        layoutIds.put(R.layout.layout_video_item, 422);
        layoutIds.put(R.layout.live_banner_like, 423);
        layoutIds.put(R.layout.live_close_host_gift, 424);
        layoutIds.put(R.layout.live_gift_item_layout, 425);
        layoutIds.put(R.layout.live_homepage_header, 426);
        layoutIds.put(R.layout.live_host_gift_item, 427);
        layoutIds.put(R.layout.live_item_expert_layout, 428);
        layoutIds.put(R.layout.live_live_item, 429);
        layoutIds.put(R.layout.live_live_layout, 430);
        layoutIds.put(R.layout.live_living_item, 431);
        layoutIds.put(R.layout.live_member_headicon_layout, 432);
        layoutIds.put(R.layout.live_recharge_item_value, 433);
        layoutIds.put(R.layout.live_report_item, 434);
        layoutIds.put(R.layout.login_custom, 435);
        layoutIds.put(R.layout.master_attention_item_layout, 436);
        layoutIds.put(R.layout.menu_delete_community, 437);
        layoutIds.put(R.layout.menu_delete_kick_community, 438);
        layoutIds.put(R.layout.menu_shielding_community, 439);
        layoutIds.put(R.layout.middle_world_cup_rank_score, 440);
        layoutIds.put(R.layout.middle_world_cup_rank_score_add, 441);
        layoutIds.put(R.layout.plan_content_item_sub, 442);
        layoutIds.put(R.layout.pop_big_data, 443);
        layoutIds.put(R.layout.pop_discount88, 444);
        layoutIds.put(R.layout.pop_flutter_rank, 445);
        layoutIds.put(R.layout.pop_get_hb, 446);
        layoutIds.put(R.layout.pop_get_ward, 447);
        layoutIds.put(R.layout.pop_gift_svga_layout, 448);
        layoutIds.put(R.layout.pop_item_plan_select, 449);
        layoutIds.put(R.layout.pop_item_record_gift, 450);
        layoutIds.put(R.layout.pop_item_reward_gift, 451);
        layoutIds.put(R.layout.pop_league_filter, 452);
        layoutIds.put(R.layout.pop_match_filter, 453);
        layoutIds.put(R.layout.pop_newbie_gift_bag, 454);
        layoutIds.put(R.layout.pop_pay, 455);
        layoutIds.put(R.layout.pop_pay_ok_layout, 456);
        layoutIds.put(R.layout.pop_phone_num, 457);
        layoutIds.put(R.layout.pop_receive_red, 458);
        layoutIds.put(R.layout.pop_reward_layout, 459);
        layoutIds.put(R.layout.pop_reward_record_layout, 460);
        layoutIds.put(R.layout.pop_same_odds, 461);
        layoutIds.put(R.layout.pop_same_odds_company, 462);
        layoutIds.put(R.layout.pop_same_odds_sub, 463);
        layoutIds.put(R.layout.pop_scheme_view, 464);
        layoutIds.put(R.layout.pop_secret_info, 465);
        layoutIds.put(R.layout.pop_select_plan_type, 466);
        layoutIds.put(R.layout.pop_send_red, 467);
        layoutIds.put(R.layout.pop_set_meal, 468);
        layoutIds.put(R.layout.pop_vip_coupon, 469);
        layoutIds.put(R.layout.pop_wait_check_layout, 470);
        layoutIds.put(R.layout.pop_web_data, 471);
        layoutIds.put(R.layout.popu_ask_comment, 472);
        layoutIds.put(R.layout.popup_contribute_ranking, 473);
        layoutIds.put(R.layout.popup_recommand, 474);
        layoutIds.put(R.layout.predict_content, 475);
        layoutIds.put(R.layout.previledge_item_hb_layout, 476);
        layoutIds.put(R.layout.previledge_item_layout, 477);
        layoutIds.put(R.layout.previledge_item_layout2, 478);
        layoutIds.put(R.layout.previledge_item_layout3, 479);
        layoutIds.put(R.layout.previledge_item_layout_ad, 480);
        layoutIds.put(R.layout.previledge_item_layout_ad2, 481);
        layoutIds.put(R.layout.previledge_item_layout_ai, 482);
        layoutIds.put(R.layout.previledge_item_layout_parent, 483);
        layoutIds.put(R.layout.previledge_item_two_layout, 484);
        layoutIds.put(R.layout.sai_qian_content_layout, 485);
        layoutIds.put(R.layout.shang_ting_content_basket_layout, 486);
        layoutIds.put(R.layout.shang_ting_content_layout, 487);
        layoutIds.put(R.layout.spread_hint_layout, 488);
        layoutIds.put(R.layout.subs_item_history, 489);
        layoutIds.put(R.layout.tab_count, 490);
        layoutIds.put(R.layout.tab_personal, 491);
        layoutIds.put(R.layout.tab_prediction, 492);
        layoutIds.put(R.layout.top_world_cup_rank_score, 493);
        layoutIds.put(R.layout.verify_code, 494);
        layoutIds.put(R.layout.video_view, 495);
        layoutIds.put(R.layout.view_predict_item, 496);
        layoutIds.put(R.layout.view_red_card, 497);
        layoutIds.put(R.layout.view_world_cup_rank_score_top, 498);
        layoutIds.put(R.layout.vip_big_data_content_layout, 499);
        // This is the last and highest index, 500. A new layout can take 501 without touching the
        // existing numbers. Renumbering entries in the middle of the list would change the index
        // of every layout after that point.
        layoutIds.put(R.layout.worldcup_item_shoot, 500);
    }

  /**
   * Maps generated R.layout ids to the internal ids above. Each layout needs exactly one entry, or
   * getDataBinder cannot resolve it.
   */
  private static void populateLookupSecond() {
    layoutIds.put(R.layout.worldcup_item_video, LAYOUT_WORLDCUPITEMVIDEO);
    layoutIds.put(R.layout.worldcup_news_item_advertising, LAYOUT_WORLDCUPNEWSITEMADVERTISING);
    layoutIds.put(R.layout.worldcup_news_item_advertising_chuanshj, LAYOUT_WORLDCUPNEWSITEMADVERTISINGCHUANSHJ);
    layoutIds.put(R.layout.worldcup_news_item_video, LAYOUT_WORLDCUPNEWSITEMVIDEO);
    layoutIds.put(R.layout.worldcup_news_match_liveing, LAYOUT_WORLDCUPNEWSMATCHLIVEING);
    layoutIds.put(R.layout.worldcup_news_pic_one, LAYOUT_WORLDCUPNEWSPICONE);
    layoutIds.put(R.layout.worldcup_news_pic_three, LAYOUT_WORLDCUPNEWSPICTHREE);
    layoutIds.put(R.layout.fragment_ball_home, LAYOUT_FRAGMENTBALLHOME);
    layoutIds.put(R.layout.fragment_first_special, LAYOUT_FRAGMENTFIRSTSPECIAL);
    layoutIds.put(R.layout.fragment_score_basketball_real_time, LAYOUT_FRAGMENTSCOREBASKETBALLREALTIME);
    layoutIds.put(R.layout.fragment_score, LAYOUT_FRAGMENTSCORE);
    layoutIds.put(R.layout.fragment_score_football_real_time, LAYOUT_FRAGMENTSCOREFOOTBALLREALTIME);
    layoutIds.put(R.layout.fragment_scorelive, LAYOUT_FRAGMENTSCORELIVE);
    layoutIds.put(R.layout.fragment_scorelivebasketball, LAYOUT_FRAGMENTSCORELIVEBASKETBALL);
    layoutIds.put(R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    layoutIds.put(R.layout.fragment_betting, LAYOUT_FRAGMENTBETTING);
    layoutIds.put(R.layout.activity_basket_ball_schedule, LAYOUT_ACTIVITYBASKETBALLSCHEDULE);
    layoutIds.put(R.layout.fragment_match_details_live_event, LAYOUT_FRAGMENTMATCHDETAILSLIVEEVENT);
    layoutIds.put(R.layout.item_mission_system, LAYOUT_ITEMMISSIONSYSTEM);
    layoutIds.put(R.layout.activity_rewarddetails, LAYOUT_ACTIVITYREWARDDETAILS);
    layoutIds.put(R.layout.fragment_score_football, LAYOUT_FRAGMENTSCOREFOOTBALL);
    layoutIds.put(R.layout.fragment_score_football_match, LAYOUT_FRAGMENTSCOREFOOTBALLMATCH);
    layoutIds.put(R.layout.fragment_scoreliveattention, LAYOUT_FRAGMENTSCORELIVEATTENTION);
    layoutIds.put(R.layout.scoreliveattention_item, LAYOUT_SCORELIVEATTENTIONITEM);
    layoutIds.put(R.layout.item_score_live_atten, LAYOUT_ITEMSCORELIVEATTEN);
    layoutIds.put(R.layout.activity_sports_cash_record, LAYOUT_ACTIVITYSPORTSCASHRECORD);
    layoutIds.put(R.layout.fragment_sports_schedule, LAYOUT_FRAGMENTSPORTSSCHEDULE);
    layoutIds.put(R.layout.item_ball_match, LAYOUT_ITEMBALLMATCH);
    layoutIds.put(R.layout.item_score_basket_ball, LAYOUT_ITEMSCOREBASKETBALL);
    layoutIds.put(R.layout.item_scorelivefootball, LAYOUT_ITEMSCORELIVEFOOTBALL);
    layoutIds.put(R.layout.item_sign_day, LAYOUT_ITEMSIGNDAY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuichat.DataBinderMapperImpl());
    result.add(new com.valrovo.corelib.DataBinderMapperImpl());
    result.add(new com.valrovo.expert.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BindingVariableNames.variableNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks, so a layout this module does not map yields
    // 0 and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are created by helpers, each covering a block of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        case 1:
          return createLayoutBinding1(bindingComponent, view, localizedLayoutId, tag);
        case 2:
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        case 3:
          return createLayoutBinding2(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        case 6:
          return getBindingForLayouts301To350(bindingComponent, view, localizedLayoutId, tag);
        case 7:
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        case 8:
          return createLayoutBinding3(bindingComponent, view, localizedLayoutId, tag);
        case 9:
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        case 10:
          return createLayoutBinding501To507(bindingComponent, view, localizedLayoutId, tag);
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // This overload only checks that the first view of a mapped layout has a tag. It returns null
    // in every case.
    if(view != null && view.length != 0 && layoutIds.get(layoutId) > 0
        && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  // Maps layout tags ("layout/<name>_0") to layout resource ids.
  private static class LayoutIdLookup {
    /**
     * Filled by the static block below when this nested class is first used.
     *
     * Inside LayoutIdLookup, the bare name layoutIds means this HashMap, not the outer
     * SparseIntArray of the same name, because the nested class's own field shadows the enclosing
     * one. Code outside this class must write LayoutIdLookup.layoutIds to reach it. HashMap rounds
     * the requested 507 up to a 512-slot table. At the default 0.75 load factor, the threshold is
     * 384, so the table doubles to 1024 once the 385th entry goes in.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(507);

    static {
      fillLayoutKeys();
      fillMoreLayoutKeys();
    }

    /**
     * Puts the first 500 tag-to-id pairs. Entries run in ASCII order of the layout name, and that
     * order continues into fillMoreLayoutKeys. HashMap lookup does not depend on insertion order,
     * so the order only helps a reader find or place an entry. The JVM limits a single method to
     * 64 KB of bytecode, and every put here adds code. That limit is why a long run of entries can
     * have to go into a further method instead of growing this one. A key that is put twice keeps
     * the later id, and the map then holds fewer than 507 entries.
     */
    private static void fillLayoutKeys() {
      // Each key is "layout/" + layout name + "_0". For example, "layout/activity_ad_0" is
      // "layout/" + "activity_ad" + "_0". A lookup must use exactly this string. A tag with
      // another suffix, or without the "layout/" prefix, misses, and get returns null. Unboxing
      // that null into an int throws NullPointerException, so callers have to test for null before
      // using the result as a primitive.
      layoutIds.put("layout/activity_ad_0", R.layout.activity_ad);
      // Names that share a prefix stay adjacent, like activity_ad before activity_add_group_pay. A
      // shorter string that is a prefix of a longer one sorts first in ASCII order.
      layoutIds.put("layout/activity_add_group_pay_0", R.layout.activity_add_group_pay);
      layoutIds.put("layout/activity_apply_for_withdraw_0", R.layout.activity_apply_for_withdraw);
      layoutIds.put("layout/activity_ask_answer_0", R.layout.activity_ask_answer);
      layoutIds.put("layout/activity_ask_matchl_0", R.layout.activity_ask_matchl);
      layoutIds.put("layout/activity_authentication_0", R.layout.activity_authentication);
      layoutIds.put("layout/activity_ball_home_tab_0", R.layout.activity_ball_home_tab);
      layoutIds.put("layout/activity_basket_ball_full_time_0", R.layout.activity_basket_ball_full_time);
      layoutIds.put("layout/activity_basketball_sort_event_0", R.layout.activity_basketball_sort_event);
      layoutIds.put("layout/activity_bet_comment_0", R.layout.activity_bet_comment);
      layoutIds.put("layout/activity_bind_mobile_dialog_0", R.layout.activity_bind_mobile_dialog);
      layoutIds.put("layout/activity_card_0", R.layout.activity_card);
      layoutIds.put("layout/activity_chat_group_joined_list_0", R.layout.activity_chat_group_joined_list);
      layoutIds.put("layout/activity_chat_group_packet_list_0", R.layout.activity_chat_group_packet_list);
      layoutIds.put("layout/activity_chat_group_payed_list_0", R.layout.activity_chat_group_payed_list);
      layoutIds.put("layout/activity_chat_group_pullish_record_0", R.layout.activity_chat_group_pullish_record);
      layoutIds.put("layout/activity_chat_group_record_list_0", R.layout.activity_chat_group_record_list);
      layoutIds.put("layout/activity_comment_0", R.layout.activity_comment);
      layoutIds.put("layout/activity_comment_detail_0", R.layout.activity_comment_detail);
      layoutIds.put("layout/activity_commodity_0", R.layout.activity_commodity);
      layoutIds.put("layout/activity_commodity_detail_0", R.layout.activity_commodity_detail);
      layoutIds.put("layout/activity_conversation_0", R.layout.activity_conversation);
      layoutIds.put("layout/activity_conversion_record_0", R.layout.activity_conversion_record);
      layoutIds.put("layout/activity_conversion_record_detail_0", R.layout.activity_conversion_record_detail);
      layoutIds.put("layout/activity_custom_layout_0", R.layout.activity_custom_layout);
      layoutIds.put("layout/activity_draw_feed_0", R.layout.activity_draw_feed);
      layoutIds.put("layout/activity_edit_video_0", R.layout.activity_edit_video);
      layoutIds.put("layout/activity_exchange_0", R.layout.activity_exchange);
      layoutIds.put("layout/activity_exchange_record_0", R.layout.activity_exchange_record);
      layoutIds.put("layout/activity_exchange_success_0", R.layout.activity_exchange_success);
      layoutIds.put("layout/activity_expert_subscribe_0", R.layout.activity_expert_subscribe);
      layoutIds.put("layout/activity_first_charge_gift_0", R.layout.activity_first_charge_gift);
      layoutIds.put("layout/activity_forwarding_post_0", R.layout.activity_forwarding_post);
      layoutIds.put("layout/activity_full_time_0", R.layout.activity_full_time);
      layoutIds.put("layout/activity_full_video_0", R.layout.activity_full_video);
      layoutIds.put("layout/activity_gameaboutme_0", R.layout.activity_gameaboutme);
      layoutIds.put("layout/activity_gather_setting_0", R.layout.activity_gather_setting);
      layoutIds.put("layout/activity_gift_0", R.layout.activity_gift);
      layoutIds.put("layout/activity_goal_setting_0", R.layout.activity_goal_setting);
      layoutIds.put("layout/activity_group_add_0", R.layout.activity_group_add);
      layoutIds.put("layout/activity_group_packet_0", R.layout.activity_group_packet);
      layoutIds.put("layout/activity_have_getten_0", R.layout.activity_have_getten);
      layoutIds.put("layout/activity_interest_act_0", R.layout.activity_interest_act);
      layoutIds.put("layout/activity_invitation_0", R.layout.activity_invitation);
      layoutIds.put("layout/activity_invite_friends_0", R.layout.activity_invite_friends);
      layoutIds.put("layout/activity_live_0", R.layout.activity_live);
      layoutIds.put("layout/activity_live_full_0", R.layout.activity_live_full);
      layoutIds.put("layout/activity_live_homepage_0", R.layout.activity_live_homepage);
      layoutIds.put("layout/activity_live_my_recharge_0", R.layout.activity_live_my_recharge);
      layoutIds.put("layout/activity_live_obs_0", R.layout.activity_live_obs);
      layoutIds.put("layout/activity_live_rank_0", R.layout.activity_live_rank);
      layoutIds.put("layout/activity_log_off_0", R.layout.activity_log_off);
      layoutIds.put("layout/activity_look_manager_0", R.layout.activity_look_manager);
      layoutIds.put("layout/activity_lucky_draw_0", R.layout.activity_lucky_draw);
      layoutIds.put("layout/activity_match_analysis_0", R.layout.activity_match_analysis);
      layoutIds.put("layout/activity_match_collect_video_0", R.layout.activity_match_collect_video);
      layoutIds.put("layout/activity_model_data_0", R.layout.activity_model_data);
      layoutIds.put("layout/activity_more_order_0", R.layout.activity_more_order);
      layoutIds.put("layout/activity_my_gold_bean_0", R.layout.activity_my_gold_bean);
      layoutIds.put("layout/activity_mybalance_0", R.layout.activity_mybalance);
      layoutIds.put("layout/activity_mynewslist_0", R.layout.activity_mynewslist);
      layoutIds.put("layout/activity_newbie_gift_bag_0", R.layout.activity_newbie_gift_bag);
      layoutIds.put("layout/activity_notify_community_0", R.layout.activity_notify_community);
      layoutIds.put("layout/activity_odds_detail_0", R.layout.activity_odds_detail);
      layoutIds.put("layout/activity_personal_0", R.layout.activity_personal);
      layoutIds.put("layout/activity_personal_service_0", R.layout.activity_personal_service);
      layoutIds.put("layout/activity_plan_spread_list_0", R.layout.activity_plan_spread_list);
      layoutIds.put("layout/activity_post_content_0", R.layout.activity_post_content);
      layoutIds.put("layout/activity_post_normal_0", R.layout.activity_post_normal);
      layoutIds.put("layout/activity_prediction_0", R.layout.activity_prediction);
      layoutIds.put("layout/activity_privacy_0", R.layout.activity_privacy);
      layoutIds.put("layout/activity_private_photo_list_0", R.layout.activity_private_photo_list);
      layoutIds.put("layout/activity_project_select_0", R.layout.activity_project_select);
      layoutIds.put("layout/activity_q_and_a_setting_0", R.layout.activity_q_and_a_setting);
      layoutIds.put("layout/activity_rank_0", R.layout.activity_rank);
      layoutIds.put("layout/activity_relation_match_0", R.layout.activity_relation_match);
      layoutIds.put("layout/activity_relation_plan_0", R.layout.activity_relation_plan);
      layoutIds.put("layout/activity_release_live_0", R.layout.activity_release_live);
      layoutIds.put("layout/activity_rewarddetails_layout_0", R.layout.activity_rewarddetails_layout);
      layoutIds.put("layout/activity_same_odds_0", R.layout.activity_same_odds);
      layoutIds.put("layout/activity_select_video_0", R.layout.activity_select_video);
      layoutIds.put("layout/activity_set_subs_record_0", R.layout.activity_set_subs_record);
      layoutIds.put("layout/activity_setmeal_buy_server_0", R.layout.activity_setmeal_buy_server);
      layoutIds.put("layout/activity_share_app_0", R.layout.activity_share_app);
      layoutIds.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      layoutIds.put("layout/activity_sort_event_0", R.layout.activity_sort_event);
      layoutIds.put("layout/activity_tip_range_0", R.layout.activity_tip_range);
      layoutIds.put("layout/activity_topic_0", R.layout.activity_topic);
      layoutIds.put("layout/activity_topic_list_0", R.layout.activity_topic_list);
      layoutIds.put("layout/activity_video_0", R.layout.activity_video);
      layoutIds.put("layout/activity_video_new_0", R.layout.activity_video_new);
      layoutIds.put("layout/activity_video_play_0", R.layout.activity_video_play);
      layoutIds.put("layout/activity_videofull_0", R.layout.activity_videofull);
      layoutIds.put("layout/activity_vip_0", R.layout.activity_vip);
      layoutIds.put("layout/activity_voicel_setting_0", R.layout.activity_voicel_setting);
      layoutIds.put("layout/activity_vote_edit_0", R.layout.activity_vote_edit);
      layoutIds.put("layout/activity_wait_order_0", R.layout.activity_wait_order);
      layoutIds.put("layout/activity_wait_withdraw_0", R.layout.activity_wait_withdraw);
      layoutIds.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      layoutIds.put("layout/activity_worldcup_news_details_0", R.layout.activity_worldcup_news_details);
      layoutIds.put("layout/adapter_vip_content_pre_0", R.layout.adapter_vip_content_pre);
      layoutIds.put("layout/at_setting_account_0", R.layout.at_setting_account);
      layoutIds.put("layout/at_setting_device_detail_0", R.layout.at_setting_device_detail);
      layoutIds.put("layout/at_setting_deviceinfo_0", R.layout.at_setting_deviceinfo);
      layoutIds.put("layout/at_setting_login_info_0", R.layout.at_setting_login_info);
      layoutIds.put("layout/at_setting_otherinfo_0", R.layout.at_setting_otherinfo);
      layoutIds.put("layout/at_setting_search_record_0", R.layout.at_setting_search_record);
      layoutIds.put("layout/bar_live_send_title_0", R.layout.bar_live_send_title);
      layoutIds.put("layout/bi_fang_content_layout_0", R.layout.bi_fang_content_layout);
      layoutIds.put("layout/bottom_world_cup_rank_score_0", R.layout.bottom_world_cup_rank_score);
      layoutIds.put("layout/dialog_activity_newbie_red_packet_0", R.layout.dialog_activity_newbie_red_packet);
      layoutIds.put("layout/dialog_add_url_0", R.layout.dialog_add_url);
      layoutIds.put("layout/dialog_bind_wechat_0", R.layout.dialog_bind_wechat);
      layoutIds.put("layout/dialog_continue_black_0", R.layout.dialog_continue_black);
      layoutIds.put("layout/dialog_continue_red_0", R.layout.dialog_continue_red);
      layoutIds.put("layout/dialog_focus_wechat_0", R.layout.dialog_focus_wechat);
      layoutIds.put("layout/dialog_head_wear_0", R.layout.dialog_head_wear);
      layoutIds.put("layout/dialog_index_activity_show_0", R.layout.dialog_index_activity_show);
      layoutIds.put("layout/dialog_newbie_error_0", R.layout.dialog_newbie_error);
      layoutIds.put("layout/dialog_notification_open_0", R.layout.dialog_notification_open);
      layoutIds.put("layout/dialog_notification_open2_0", R.layout.dialog_notification_open2);
      layoutIds.put("layout/dialog_out_law_explain_0", R.layout.dialog_out_law_explain);
      layoutIds.put("layout/dialog_out_words_0", R.layout.dialog_out_words);
      layoutIds.put("layout/dialog_privacy_again_0", R.layout.dialog_privacy_again);
      layoutIds.put("layout/dialog_project_free_explain_0", R.layout.dialog_project_free_explain);
      layoutIds.put("layout/dialog_sign_none_video_0", R.layout.dialog_sign_none_video);
      layoutIds.put("layout/dialog_sign_video_0", R.layout.dialog_sign_video);
      layoutIds.put("layout/dialog_sns_private_0", R.layout.dialog_sns_private);
      layoutIds.put("layout/dialogview_bind_mobile_0", R.layout.dialogview_bind_mobile);
      layoutIds.put("layout/emoji_del_layout_0", R.layout.emoji_del_layout);
      layoutIds.put("layout/emoji_item_layout_0", R.layout.emoji_item_layout);
      layoutIds.put("layout/emoji_live_del_layout_0", R.layout.emoji_live_del_layout);
      layoutIds.put("layout/emoji_live_item_layout_0", R.layout.emoji_live_item_layout);
      layoutIds.put("layout/footer_comment_info_detail_0", R.layout.footer_comment_info_detail);
      layoutIds.put("layout/footor_vipcenter_buy_0", R.layout.footor_vipcenter_buy);
      layoutIds.put("layout/fragment_answer_list_0", R.layout.fragment_answer_list);
      layoutIds.put("layout/fragment_basketball_count_0", R.layout.fragment_basketball_count);
      layoutIds.put("layout/fragment_basketball_fundamentals_0", R.layout.fragment_basketball_fundamentals);
      layoutIds.put("layout/fragment_basketball_live_0", R.layout.fragment_basketball_live);
      layoutIds.put("layout/fragment_basketball_live_all_0", R.layout.fragment_basketball_live_all);
      layoutIds.put("layout/fragment_basketball_live_text_0", R.layout.fragment_basketball_live_text);
      layoutIds.put("layout/fragment_chat_msg_tab_0", R.layout.fragment_chat_msg_tab);
      layoutIds.put("layout/fragment_community_0", R.layout.fragment_community);
      layoutIds.put("layout/fragment_community_expert_0", R.layout.fragment_community_expert);
      layoutIds.put("layout/fragment_community_parent_0", R.layout.fragment_community_parent);
      layoutIds.put("layout/fragment_community_square_0", R.layout.fragment_community_square);
      layoutIds.put("layout/fragment_community_type1_0", R.layout.fragment_community_type1);
      layoutIds.put("layout/fragment_contacts_0", R.layout.fragment_contacts);
      layoutIds.put("layout/fragment_custom_web_0", R.layout.fragment_custom_web);
      layoutIds.put("layout/fragment_data_country_list_0", R.layout.fragment_data_country_list);
      layoutIds.put("layout/fragment_data_country_match_list_0", R.layout.fragment_data_country_match_list);
      layoutIds.put("layout/fragment_data_football_0", R.layout.fragment_data_football);
      layoutIds.put("layout/fragment_data_football_copy_0", R.layout.fragment_data_football_copy);
      layoutIds.put("layout/fragment_data_home_parent_0", R.layout.fragment_data_home_parent);
      layoutIds.put("layout/fragment_expert_good_class_0", R.layout.fragment_expert_good_class);
      layoutIds.put("layout/fragment_expert_plan_0", R.layout.fragment_expert_plan);
      layoutIds.put("layout/fragment_expert_plan_order_0", R.layout.fragment_expert_plan_order);
      layoutIds.put("layout/fragment_expert_rank_0", R.layout.fragment_expert_rank);
      layoutIds.put("layout/fragment_expert_recommend_0", R.layout.fragment_expert_recommend);
      layoutIds.put("layout/fragment_expert_recommend_num_0", R.layout.fragment_expert_recommend_num);
      layoutIds.put("layout/fragment_fb_match_select_0", R.layout.fragment_fb_match_select);
      layoutIds.put("layout/fragment_first_0", R.layout.fragment_first);
      layoutIds.put("layout/fragment_first_tab_0", R.layout.fragment_first_tab);
      layoutIds.put("layout/fragment_flutter_0", R.layout.fragment_flutter);
      layoutIds.put("layout/fragment_football_live_all_0", R.layout.fragment_football_live_all);
      layoutIds.put("layout/fragment_football_live_real_time_0", R.layout.fragment_football_live_real_time);
      layoutIds.put("layout/fragment_foretell_0", R.layout.fragment_foretell);
      layoutIds.put("layout/fragment_fundamentals_0", R.layout.fragment_fundamentals);
      layoutIds.put("layout/fragment_game_list_0", R.layout.fragment_game_list);
      layoutIds.put("layout/fragment_gif_0", R.layout.fragment_gif);
      layoutIds.put("layout/fragment_gif_list_0", R.layout.fragment_gif_list);
      layoutIds.put("layout/fragment_gift_0", R.layout.fragment_gift);
      layoutIds.put("layout/fragment_hd_home_video_list_0", R.layout.fragment_hd_home_video_list);
      layoutIds.put("layout/fragment_hd_live_anchor_info_0", R.layout.fragment_hd_live_anchor_info);
      layoutIds.put("layout/fragment_hd_video_list_0", R.layout.fragment_hd_video_list);
      layoutIds.put("layout/fragment_home_predict_0", R.layout.fragment_home_predict);
      layoutIds.put("layout/fragment_home_recommend_0", R.layout.fragment_home_recommend);
      layoutIds.put("layout/fragment_home_video_0", R.layout.fragment_home_video);
      layoutIds.put("layout/fragment_item_tags_0", R.layout.fragment_item_tags);
      layoutIds.put("layout/fragment_league_statistics_0", R.layout.fragment_league_statistics);
      layoutIds.put("layout/fragment_league_summary_0", R.layout.fragment_league_summary);
      layoutIds.put("layout/fragment_list_common_0", R.layout.fragment_list_common);
      layoutIds.put("layout/fragment_live_0", R.layout.fragment_live);
      layoutIds.put("layout/fragment_live_basketball_attention_0", R.layout.fragment_live_basketball_attention);
      layoutIds.put("layout/fragment_live_basketball_match_0", R.layout.fragment_live_basketball_match);
      layoutIds.put("layout/fragment_live_basketball_real_time_0", R.layout.fragment_live_basketball_real_time);
      layoutIds.put("layout/fragment_live_channel_0", R.layout.fragment_live_channel);
      layoutIds.put("layout/fragment_live_football_attention_0", R.layout.fragment_live_football_attention);
      layoutIds.put("layout/fragment_live_football_match_0", R.layout.fragment_live_football_match);
      layoutIds.put("layout/fragment_live_football_match_hongdan_0", R.layout.fragment_live_football_match_hongdan);
      layoutIds.put("layout/fragment_live_rank_0", R.layout.fragment_live_rank);
      layoutIds.put("layout/fragment_live_sports_0", R.layout.fragment_live_sports);
      layoutIds.put("layout/fragment_live_sub_rank_0", R.layout.fragment_live_sub_rank);
      layoutIds.put("layout/fragment_live_sub_rank_header_0", R.layout.fragment_live_sub_rank_header);
      layoutIds.put("layout/fragment_match_details_live_count_0", R.layout.fragment_match_details_live_count);
      layoutIds.put("layout/fragment_match_details_live_text_0", R.layout.fragment_match_details_live_text);
      layoutIds.put("layout/fragment_match_focus_0", R.layout.fragment_match_focus);
      layoutIds.put("layout/fragment_match_guess_0", R.layout.fragment_match_guess);
      layoutIds.put("layout/fragment_match_list_0", R.layout.fragment_match_list);
      layoutIds.put("layout/fragment_match_live_count_0", R.layout.fragment_match_live_count);
      layoutIds.put("layout/fragment_match_live_event_0", R.layout.fragment_match_live_event);
      layoutIds.put("layout/fragment_match_model_top_0", R.layout.fragment_match_model_top);
      layoutIds.put("layout/fragment_match_odds_header_0", R.layout.fragment_match_odds_header);
      layoutIds.put("layout/fragment_match_recommend_filter_0", R.layout.fragment_match_recommend_filter);
      layoutIds.put("layout/fragment_match_recommend_footor_0", R.layout.fragment_match_recommend_footor);
      layoutIds.put("layout/fragment_match_recommend_statistics_0", R.layout.fragment_match_recommend_statistics);
      layoutIds.put("layout/fragment_match_select_0", R.layout.fragment_match_select);
      layoutIds.put("layout/fragment_matchinfo_details_live_0", R.layout.fragment_matchinfo_details_live);
      layoutIds.put("layout/fragment_notify_community_0", R.layout.fragment_notify_community);
      layoutIds.put("layout/fragment_personal_type1_0", R.layout.fragment_personal_type1);
      layoutIds.put("layout/fragment_plan_order_list_0", R.layout.fragment_plan_order_list);
      layoutIds.put("layout/fragment_predict_content_0", R.layout.fragment_predict_content);
      layoutIds.put("layout/fragment_predict_type1_0", R.layout.fragment_predict_type1);
      layoutIds.put("layout/fragment_racedetail_recommend_parent_0", R.layout.fragment_racedetail_recommend_parent);
      // Order here is character by character. "fragment_rank_0" and "fragment_rank2_0" are
      // different keys, and each maps to its own layout id.
      layoutIds.put("layout/fragment_rank_0", R.layout.fragment_rank);
      layoutIds.put("layout/fragment_rank2_0", R.layout.fragment_rank2);
      layoutIds.put("layout/fragment_record_predict_0", R.layout.fragment_record_predict);
      layoutIds.put("layout/fragment_same_odds_match_list_0", R.layout.fragment_same_odds_match_list);
      layoutIds.put("layout/fragment_service_0", R.layout.fragment_service);
      layoutIds.put("layout/fragment_special_rank_0", R.layout.fragment_special_rank);
      layoutIds.put("layout/fragment_sport_video_tab_0", R.layout.fragment_sport_video_tab);
      layoutIds.put("layout/fragment_start_ad_0", R.layout.fragment_start_ad);
      layoutIds.put("layout/fragment_team_detail_0", R.layout.fragment_team_detail);
      layoutIds.put("layout/fragment_today_prediction_0", R.layout.fragment_today_prediction);
      layoutIds.put("layout/fragment_topic_list_0", R.layout.fragment_topic_list);
      layoutIds.put("layout/fragment_video_0", R.layout.fragment_video);
      layoutIds.put("layout/fragment_video_select_0", R.layout.fragment_video_select);
      layoutIds.put("layout/fragment_vip_content_0", R.layout.fragment_vip_content);
      layoutIds.put("layout/fragment_world_cup_match_0", R.layout.fragment_world_cup_match);
      layoutIds.put("layout/fragment_world_cup_news_0", R.layout.fragment_world_cup_news);
      layoutIds.put("layout/fragment_world_cup_rank_0", R.layout.fragment_world_cup_rank);
      layoutIds.put("layout/fragment_world_cup_rank_score_0", R.layout.fragment_world_cup_rank_score);
      layoutIds.put("layout/fragment_world_cup_rank_shoot_0", R.layout.fragment_world_cup_rank_shoot);
      layoutIds.put("layout/fragment_world_cup_rank_vs_0", R.layout.fragment_world_cup_rank_vs);
      layoutIds.put("layout/fragment_world_cup_video_0", R.layout.fragment_world_cup_video);
      layoutIds.put("layout/fragment_world_cup_video_sports_0", R.layout.fragment_world_cup_video_sports);
      layoutIds.put("layout/fragment_worldcup_match_item_0", R.layout.fragment_worldcup_match_item);
      layoutIds.put("layout/fragment_worldcup_news_header_0", R.layout.fragment_worldcup_news_header);
      layoutIds.put("layout/fragment_worldcup_news_match_0", R.layout.fragment_worldcup_news_match);
      layoutIds.put("layout/gift_number_pop_item_0", R.layout.gift_number_pop_item);
      layoutIds.put("layout/header_ball_betting_onsale_0", R.layout.header_ball_betting_onsale);
      layoutIds.put("layout/header_ball_plan_detail_0", R.layout.header_ball_plan_detail);
      layoutIds.put("layout/header_ball_plan_order_0", R.layout.header_ball_plan_order);
      layoutIds.put("layout/header_ball_plan_order_detail_0", R.layout.header_ball_plan_order_detail);
      layoutIds.put("layout/header_ball_plan_temp_detail_0", R.layout.header_ball_plan_temp_detail);
      layoutIds.put("layout/header_chat_group_packet_list_0", R.layout.header_chat_group_packet_list);
      layoutIds.put("layout/header_community_msg_0", R.layout.header_community_msg);
      layoutIds.put("layout/header_magic_plan_detail_0", R.layout.header_magic_plan_detail);
      layoutIds.put("layout/header_normal_channel_news_0", R.layout.header_normal_channel_news);
      layoutIds.put("layout/header_num_betting_onsale_0", R.layout.header_num_betting_onsale);
      layoutIds.put("layout/header_same_odds_0", R.layout.header_same_odds);
      layoutIds.put("layout/header_vipcenter_ai_0", R.layout.header_vipcenter_ai);
      layoutIds.put("layout/header_vipcenter_buy_0", R.layout.header_vipcenter_buy);
      layoutIds.put("layout/home_item_banner_layout_0", R.layout.home_item_banner_layout);
      layoutIds.put("layout/include_crazy_toolbar_actionbar_0", R.layout.include_crazy_toolbar_actionbar);
      layoutIds.put("layout/include_title_0", R.layout.include_title);
      layoutIds.put("layout/include_title_bar_0", R.layout.include_title_bar);
      layoutIds.put("layout/include_vote_layout_0", R.layout.include_vote_layout);
      layoutIds.put("layout/input_quick_reply_dialog_0", R.layout.input_quick_reply_dialog);
      layoutIds.put("layout/interest_item_layout_0", R.layout.interest_item_layout);
      layoutIds.put("layout/item_alliance_expert_0", R.layout.item_alliance_expert);
      layoutIds.put("layout/item_analyse_goal_0", R.layout.item_analyse_goal);
      layoutIds.put("layout/item_analyse_time_0", R.layout.item_analyse_time);
      layoutIds.put("layout/item_analysis_lose_spread_0", R.layout.item_analysis_lose_spread);
      layoutIds.put("layout/item_appraise_comment_0", R.layout.item_appraise_comment);
      layoutIds.put("layout/item_ask_conversation_pic_0", R.layout.item_ask_conversation_pic);
      layoutIds.put("layout/item_ask_detail_match_0", R.layout.item_ask_detail_match);
      layoutIds.put("layout/item_ask_detail_picture_0", R.layout.item_ask_detail_picture);
      layoutIds.put("layout/item_banner_0", R.layout.item_banner);
      layoutIds.put("layout/item_basketball_events_0", R.layout.item_basketball_events);
      layoutIds.put("layout/item_basketball_textlive_0", R.layout.item_basketball_textlive);
      layoutIds.put("layout/item_best_player_0", R.layout.item_best_player);
      layoutIds.put("layout/item_best_team_0", R.layout.item_best_team);
      layoutIds.put("layout/item_bi_fa_layout_0", R.layout.item_bi_fa_layout);
      layoutIds.put("layout/item_chat_group_joined_0", R.layout.item_chat_group_joined);
      layoutIds.put("layout/item_chat_group_list_0", R.layout.item_chat_group_list);
      layoutIds.put("layout/item_chat_group_packet_0", R.layout.item_chat_group_packet);
      layoutIds.put("layout/item_chat_group_payed_0", R.layout.item_chat_group_payed);
      layoutIds.put("layout/item_chat_group_price_0", R.layout.item_chat_group_price);
      layoutIds.put("layout/item_chat_group_record_list_0", R.layout.item_chat_group_record_list);
      layoutIds.put("layout/item_chat_group_record_list_bottom_0", R.layout.item_chat_group_record_list_bottom);
      layoutIds.put("layout/item_chat_group_record_list_top_0", R.layout.item_chat_group_record_list_top);
      layoutIds.put("layout/item_comments_post_content_0", R.layout.item_comments_post_content);
      layoutIds.put("layout/item_commodity_list_0", R.layout.item_commodity_list);
      layoutIds.put("layout/item_community_photoview_0", R.layout.item_community_photoview);
      layoutIds.put("layout/item_contact_0", R.layout.item_contact);
      layoutIds.put("layout/item_contact_header_0", R.layout.item_contact_header);
      layoutIds.put("layout/item_contribute_0", R.layout.item_contribute);
      layoutIds.put("layout/item_conversion_record_0", R.layout.item_conversion_record);
      layoutIds.put("layout/item_country_list_data_0", R.layout.item_country_list_data);
      layoutIds.put("layout/item_country_list_data2_0", R.layout.item_country_list_data2);
      layoutIds.put("layout/item_country_list_data3_0", R.layout.item_country_list_data3);
      layoutIds.put("layout/item_country_match_0", R.layout.item_country_match);
      layoutIds.put("layout/item_country_match_parent_0", R.layout.item_country_match_parent);
      layoutIds.put("layout/item_exchange_record_list_0", R.layout.item_exchange_record_list);
      layoutIds.put("layout/item_expert_label_0", R.layout.item_expert_label);
      layoutIds.put("layout/item_experts_layout_0", R.layout.item_experts_layout);
      layoutIds.put("layout/item_fenxi_data_0", R.layout.item_fenxi_data);
      layoutIds.put("layout/item_float_match_0", R.layout.item_float_match);
      layoutIds.put("layout/item_follow_head_0", R.layout.item_follow_head);
      layoutIds.put("layout/item_football_events_0", R.layout.item_football_events);
      layoutIds.put("layout/item_four_dimension_0", R.layout.item_four_dimension);
      layoutIds.put("layout/item_game_arder_0", R.layout.item_game_arder);
      layoutIds.put("layout/item_git_list_0", R.layout.item_git_list);
      layoutIds.put("layout/item_goods_class_0", R.layout.item_goods_class);
      layoutIds.put("layout/item_has_getten_0", R.layout.item_has_getten);
      layoutIds.put("layout/item_has_getten_head_0", R.layout.item_has_getten_head);
      layoutIds.put("layout/item_head_newest_community_0", R.layout.item_head_newest_community);
      layoutIds.put("layout/item_head_topic_0", R.layout.item_head_topic);
      layoutIds.put("layout/item_head_video_0", R.layout.item_head_video);
      layoutIds.put("layout/item_home_page_0", R.layout.item_home_page);
      layoutIds.put("layout/item_home_video_layout_0", R.layout.item_home_video_layout);
      layoutIds.put("layout/item_homepage_gift_0", R.layout.item_homepage_gift);
      layoutIds.put("layout/item_hot_post_content_0", R.layout.item_hot_post_content);
      layoutIds.put("layout/item_ji_shi_qiu_layout_0", R.layout.item_ji_shi_qiu_layout);
      layoutIds.put("layout/item_kanliao_video_list_0", R.layout.item_kanliao_video_list);
      layoutIds.put("layout/item_league_focus_0", R.layout.item_league_focus);
      layoutIds.put("layout/item_league_match_0", R.layout.item_league_match);
      layoutIds.put("layout/item_league_rank_0", R.layout.item_league_rank);
      layoutIds.put("layout/item_left_list_0", R.layout.item_left_list);
      layoutIds.put("layout/item_list_ask_answer_0", R.layout.item_list_ask_answer);
      layoutIds.put("layout/item_list_ask_question_0", R.layout.item_list_ask_question);
      layoutIds.put("layout/item_live_audience_0", R.layout.item_live_audience);
      layoutIds.put("layout/item_live_chat_0", R.layout.item_live_chat);
      layoutIds.put("layout/item_live_lucky_draw_deal_user_0", R.layout.item_live_lucky_draw_deal_user);
      layoutIds.put("layout/item_live_lucky_draw_record_0", R.layout.item_live_lucky_draw_record);
      layoutIds.put("layout/item_live_rank_0", R.layout.item_live_rank);
      layoutIds.put("layout/item_live_title_0", R.layout.item_live_title);
      layoutIds.put("layout/item_login_device_info_0", R.layout.item_login_device_info);
      layoutIds.put("layout/item_logoff_list_0", R.layout.item_logoff_list);
      layoutIds.put("layout/item_match_collect_video_0", R.layout.item_match_collect_video);
      layoutIds.put("layout/item_match_group_0", R.layout.item_match_group);
      layoutIds.put("layout/item_match_group_team_0", R.layout.item_match_group_team);
      layoutIds.put("layout/item_match_group_team_item_0", R.layout.item_match_group_team_item);
      layoutIds.put("layout/item_match_guess_0", R.layout.item_match_guess);
      layoutIds.put("layout/item_match_guess_item_0", R.layout.item_match_guess_item);
      layoutIds.put("layout/item_match_live_basket_0", R.layout.item_match_live_basket);
      layoutIds.put("layout/item_match_live_count_0", R.layout.item_match_live_count);
      layoutIds.put("layout/item_match_live_text_0", R.layout.item_match_live_text);
      layoutIds.put("layout/item_match_live_tv_0", R.layout.item_match_live_tv);
      layoutIds.put("layout/item_match_model_0", R.layout.item_match_model);
      layoutIds.put("layout/item_match_odds_0", R.layout.item_match_odds);
      layoutIds.put("layout/item_match_odds_football_0", R.layout.item_match_odds_football);
      layoutIds.put("layout/item_match_reslut_view_0", R.layout.item_match_reslut_view);
      layoutIds.put("layout/item_match_top_model_0", R.layout.item_match_top_model);
      layoutIds.put("layout/item_matchdetails_share_left_0", R.layout.item_matchdetails_share_left);
      layoutIds.put("layout/item_matchdetails_share_right_0", R.layout.item_matchdetails_share_right);
      layoutIds.put("layout/item_model_data_0", R.layout.item_model_data);
      layoutIds.put("layout/item_newbie_numbers_red_packet_0", R.layout.item_newbie_numbers_red_packet);
      layoutIds.put("layout/item_newbie_sports_red_packet_0", R.layout.item_newbie_sports_red_packet);
      layoutIds.put("layout/item_news_exper_plan_0", R.layout.item_news_exper_plan);
      layoutIds.put("layout/item_newset_head_0", R.layout.item_newset_head);
      layoutIds.put("layout/item_newset_head_notice_0", R.layout.item_newset_head_notice);
      layoutIds.put("layout/item_notify_community_0", R.layout.item_notify_community);
      layoutIds.put("layout/item_notify_community_bottom_0", R.layout.item_notify_community_bottom);
      layoutIds.put("layout/item_notify_image_layout_0", R.layout.item_notify_image_layout);
      layoutIds.put("layout/item_odds_detail_left_0", R.layout.item_odds_detail_left);
      layoutIds.put("layout/item_odds_detail_right_0", R.layout.item_odds_detail_right);
      layoutIds.put("layout/item_pay_discount_item_0", R.layout.item_pay_discount_item);
      layoutIds.put("layout/item_pay_ok_0", R.layout.item_pay_ok);
      layoutIds.put("layout/item_pay_save_item_0", R.layout.item_pay_save_item);
      layoutIds.put("layout/item_personal_focus_0", R.layout.item_personal_focus);
      layoutIds.put("layout/item_personal_publish_0", R.layout.item_personal_publish);
      layoutIds.put("layout/item_personal_reply_0", R.layout.item_personal_reply);
      layoutIds.put("layout/item_personal_tab_0", R.layout.item_personal_tab);
      layoutIds.put("layout/item_plan_order_0", R.layout.item_plan_order);
      layoutIds.put("layout/item_plan_photoview_0", R.layout.item_plan_photoview);
      layoutIds.put("layout/item_plan_spread_0", R.layout.item_plan_spread);
      layoutIds.put("layout/item_plan_zjq_0", R.layout.item_plan_zjq);
      layoutIds.put("layout/item_post_comment_0", R.layout.item_post_comment);
      layoutIds.put("layout/item_post_community_0", R.layout.item_post_community);
      layoutIds.put("layout/item_post_head_0", R.layout.item_post_head);
      layoutIds.put("layout/item_predict_type1_0", R.layout.item_predict_type1);
      layoutIds.put("layout/item_prediction_type2_0", R.layout.item_prediction_type2);
      layoutIds.put("layout/item_prediction_type3_0", R.layout.item_prediction_type3);
      layoutIds.put("layout/item_private_photo_list_0", R.layout.item_private_photo_list);
      layoutIds.put("layout/item_project_delect_0", R.layout.item_project_delect);
      layoutIds.put("layout/item_project_select_0", R.layout.item_project_select);
      layoutIds.put("layout/item_publish_pic_0", R.layout.item_publish_pic);
      // item_rank, item_rank2 and item_rank2_league are three distinct keys. A lookup for one
      // never matches another, because HashMap compares the whole string.
      layoutIds.put("layout/item_rank_0", R.layout.item_rank);
      layoutIds.put("layout/item_rank2_0", R.layout.item_rank2);
      layoutIds.put("layout/item_rank2_league_0", R.layout.item_rank2_league);
      layoutIds.put("layout/item_recommend_ad_0", R.layout.item_recommend_ad);
      layoutIds.put("layout/item_recommend_dan_0", R.layout.item_recommend_dan);
      layoutIds.put("layout/item_recommend_dan_copy_0", R.layout.item_recommend_dan_copy);
      layoutIds.put("layout/item_recommend_dan_copy2_0", R.layout.item_recommend_dan_copy2);
      layoutIds.put("layout/item_red_packet_has_recieve_0", R.layout.item_red_packet_has_recieve);
      layoutIds.put("layout/item_red_packet_record_0", R.layout.item_red_packet_record);
      layoutIds.put("layout/item_red_packet_record_detail_0", R.layout.item_red_packet_record_detail);
      layoutIds.put("layout/item_reward_gift_0", R.layout.item_reward_gift);
      layoutIds.put("layout/item_same_odds_0", R.layout.item_same_odds);
      layoutIds.put("layout/item_same_odds_ai_0", R.layout.item_same_odds_ai);
      layoutIds.put("layout/item_same_odds_ai_sub_0", R.layout.item_same_odds_ai_sub);
      layoutIds.put("layout/item_same_odds_child_0", R.layout.item_same_odds_child);
      layoutIds.put("layout/item_same_odds_sub_0", R.layout.item_same_odds_sub);
      layoutIds.put("layout/item_same_odds_tab_filter_0", R.layout.item_same_odds_tab_filter);
      layoutIds.put("layout/item_same_odds_third_0", R.layout.item_same_odds_third);
      layoutIds.put("layout/item_secret_info_0", R.layout.item_secret_info);
      layoutIds.put("layout/item_service_phone_0", R.layout.item_service_phone);
      layoutIds.put("layout/item_shang_ting_layout_0", R.layout.item_shang_ting_layout);
      layoutIds.put("layout/item_shangting_basket_layout_0", R.layout.item_shangting_basket_layout);
      layoutIds.put("layout/item_sort_league_child_0", R.layout.item_sort_league_child);
      layoutIds.put("layout/item_spread_0", R.layout.item_spread);
      layoutIds.put("layout/item_spread_sample_0", R.layout.item_spread_sample);
      layoutIds.put("layout/item_statics_data_0", R.layout.item_statics_data);
      layoutIds.put("layout/item_statics_player_0", R.layout.item_statics_player);
      layoutIds.put("layout/item_tab_filter_0", R.layout.item_tab_filter);
      layoutIds.put("layout/item_today_predict_0", R.layout.item_today_predict);
      layoutIds.put("layout/item_topic_list_0", R.layout.item_topic_list);
      layoutIds.put("layout/item_video_list_0", R.layout.item_video_list);
      layoutIds.put("layout/item_video_new_0", R.layout.item_video_new);
      layoutIds.put("layout/item_vip_content_pre_0", R.layout.item_vip_content_pre);
      layoutIds.put("layout/item_vote_edit_0", R.layout.item_vote_edit);
      layoutIds.put("layout/item_vote_layout_0", R.layout.item_vote_layout);
      layoutIds.put("layout/item_wait_order_0", R.layout.item_wait_order);
      layoutIds.put("layout/item_welfare_show_layout_0", R.layout.item_welfare_show_layout);
      layoutIds.put("layout/item_win_lose_0", R.layout.item_win_lose);
      layoutIds.put("layout/item_zhanji_spread_0", R.layout.item_zhanji_spread);
      layoutIds.put("layout/ji_shi_qiu_content_layout_0", R.layout.ji_shi_qiu_content_layout);
      layoutIds.put("layout/layout_basketball_fight_title_0", R.layout.layout_basketball_fight_title);
      layoutIds.put("layout/layout_fight_title_0", R.layout.layout_fight_title);
      layoutIds.put("layout/layout_video_item_0", R.layout.layout_video_item);
      layoutIds.put("layout/live_banner_like_0", R.layout.live_banner_like);
      layoutIds.put("layout/live_close_host_gift_0", R.layout.live_close_host_gift);
      layoutIds.put("layout/live_gift_item_layout_0", R.layout.live_gift_item_layout);
      layoutIds.put("layout/live_homepage_header_0", R.layout.live_homepage_header);
      layoutIds.put("layout/live_host_gift_item_0", R.layout.live_host_gift_item);
      layoutIds.put("layout/live_item_expert_layout_0", R.layout.live_item_expert_layout);
      layoutIds.put("layout/live_live_item_0", R.layout.live_live_item);
      layoutIds.put("layout/live_live_layout_0", R.layout.live_live_layout);
      layoutIds.put("layout/live_living_item_0", R.layout.live_living_item);
      layoutIds.put("layout/live_member_headicon_layout_0", R.layout.live_member_headicon_layout);
      layoutIds.put("layout/live_recharge_item_value_0", R.layout.live_recharge_item_value);
      layoutIds.put("layout/live_report_item_0", R.layout.live_report_item);
      layoutIds.put("layout/login_custom_0", R.layout.login_custom);
      layoutIds.put("layout/master_attention_item_layout_0", R.layout.master_attention_item_layout);
      layoutIds.put("layout/menu_delete_community_0", R.layout.menu_delete_community);
      layoutIds.put("layout/menu_delete_kick_community_0", R.layout.menu_delete_kick_community);
      layoutIds.put("layout/menu_shielding_community_0", R.layout.menu_shielding_community);
      layoutIds.put("layout/middle_world_cup_rank_score_0", R.layout.middle_world_cup_rank_score);
      layoutIds.put("layout/middle_world_cup_rank_score_add_0", R.layout.middle_world_cup_rank_score_add);
      layoutIds.put("layout/plan_content_item_sub_0", R.layout.plan_content_item_sub);
      layoutIds.put("layout/pop_big_data_0", R.layout.pop_big_data);
      // A digit inside the name, as in pop_discount88, is part of the key like any other
      // character. The "_0" suffix is still appended after it.
      layoutIds.put("layout/pop_discount88_0", R.layout.pop_discount88);
      layoutIds.put("layout/pop_flutter_rank_0", R.layout.pop_flutter_rank);
      layoutIds.put("layout/pop_get_hb_0", R.layout.pop_get_hb);
      layoutIds.put("layout/pop_get_ward_0", R.layout.pop_get_ward);
      layoutIds.put("layout/pop_gift_svga_layout_0", R.layout.pop_gift_svga_layout);
      layoutIds.put("layout/pop_item_plan_select_0", R.layout.pop_item_plan_select);
      layoutIds.put("layout/pop_item_record_gift_0", R.layout.pop_item_record_gift);
      layoutIds.put("layout/pop_item_reward_gift_0", R.layout.pop_item_reward_gift);
      layoutIds.put("layout/pop_league_filter_0", R.layout.pop_league_filter);
      layoutIds.put("layout/pop_match_filter_0", R.layout.pop_match_filter);
      layoutIds.put("layout/pop_newbie_gift_bag_0", R.layout.pop_newbie_gift_bag);
      layoutIds.put("layout/pop_pay_0", R.layout.pop_pay);
      layoutIds.put("layout/pop_pay_ok_layout_0", R.layout.pop_pay_ok_layout);
      layoutIds.put("layout/pop_phone_num_0", R.layout.pop_phone_num);
      layoutIds.put("layout/pop_receive_red_0", R.layout.pop_receive_red);
      layoutIds.put("layout/pop_reward_layout_0", R.layout.pop_reward_layout);
      layoutIds.put("layout/pop_reward_record_layout_0", R.layout.pop_reward_record_layout);
      layoutIds.put("layout/pop_same_odds_0", R.layout.pop_same_odds);
      layoutIds.put("layout/pop_same_odds_company_0", R.layout.pop_same_odds_company);
      layoutIds.put("layout/pop_same_odds_sub_0", R.layout.pop_same_odds_sub);
      layoutIds.put("layout/pop_scheme_view_0", R.layout.pop_scheme_view);
      layoutIds.put("layout/pop_secret_info_0", R.layout.pop_secret_info);
      layoutIds.put("layout/pop_select_plan_type_0", R.layout.pop_select_plan_type);
      layoutIds.put("layout/pop_send_red_0", R.layout.pop_send_red);
      layoutIds.put("layout/pop_set_meal_0", R.layout.pop_set_meal);
      layoutIds.put("layout/pop_vip_coupon_0", R.layout.pop_vip_coupon);
      layoutIds.put("layout/pop_wait_check_layout_0", R.layout.pop_wait_check_layout);
      layoutIds.put("layout/pop_web_data_0", R.layout.pop_web_data);
      layoutIds.put("layout/popu_ask_comment_0", R.layout.popu_ask_comment);
      layoutIds.put("layout/popup_contribute_ranking_0", R.layout.popup_contribute_ranking);
      layoutIds.put("layout/popup_recommand_0", R.layout.popup_recommand);
      layoutIds.put("layout/predict_content_0", R.layout.predict_content);
      layoutIds.put("layout/previledge_item_hb_layout_0", R.layout.previledge_item_hb_layout);
      layoutIds.put("layout/previledge_item_layout_0", R.layout.previledge_item_layout);
      // In ASCII, digits sort before '_', so previledge_item_layout2 and previledge_item_layout3
      // come before previledge_item_layout_ad. The same rule decides where a new name with a digit
      // or underscore belongs.
      layoutIds.put("layout/previledge_item_layout2_0", R.layout.previledge_item_layout2);
      layoutIds.put("layout/previledge_item_layout3_0", R.layout.previledge_item_layout3);
      layoutIds.put("layout/previledge_item_layout_ad_0", R.layout.previledge_item_layout_ad);
      layoutIds.put("layout/previledge_item_layout_ad2_0", R.layout.previledge_item_layout_ad2);
      layoutIds.put("layout/previledge_item_layout_ai_0", R.layout.previledge_item_layout_ai);
      layoutIds.put("layout/previledge_item_layout_parent_0", R.layout.previledge_item_layout_parent);
      layoutIds.put("layout/previledge_item_two_layout_0", R.layout.previledge_item_two_layout);
      layoutIds.put("layout/sai_qian_content_layout_0", R.layout.sai_qian_content_layout);
      layoutIds.put("layout/shang_ting_content_basket_layout_0", R.layout.shang_ting_content_basket_layout);
      layoutIds.put("layout/shang_ting_content_layout_0", R.layout.shang_ting_content_layout);
      layoutIds.put("layout/spread_hint_layout_0", R.layout.spread_hint_layout);
      layoutIds.put("layout/subs_item_history_0", R.layout.subs_item_history);
      layoutIds.put("layout/tab_count_0", R.layout.tab_count);
      layoutIds.put("layout/tab_personal_0", R.layout.tab_personal);
      layoutIds.put("layout/tab_prediction_0", R.layout.tab_prediction);
      layoutIds.put("layout/top_world_cup_rank_score_0", R.layout.top_world_cup_rank_score);
      layoutIds.put("layout/verify_code_0", R.layout.verify_code);
      layoutIds.put("layout/video_view_0", R.layout.video_view);
      layoutIds.put("layout/view_predict_item_0", R.layout.view_predict_item);
      layoutIds.put("layout/view_red_card_0", R.layout.view_red_card);
      layoutIds.put("layout/view_world_cup_rank_score_top_0", R.layout.view_world_cup_rank_score_top);
      layoutIds.put("layout/vip_big_data_content_layout_0", R.layout.vip_big_data_content_layout);
      // This is the last entry of the first method. The next name in order, worldcup_item_video,
      // begins fillMoreLayoutKeys.
      layoutIds.put("layout/worldcup_item_shoot_0", R.layout.worldcup_item_shoot);
    }

    /**
     * Puts the remaining 7 pairs, bringing the total to 507. The map only holds every layout once
     * both fill methods have run, and a tag from this method misses until this one has run too.
     * HashMap is not synchronized, so filling should finish before any thread reads from the map.
     */
    private static void fillMoreLayoutKeys() {
      // Continues the ASCII order straight on from worldcup_item_shoot at the end of
      // fillLayoutKeys. A new name sorting after worldcup_news_pic_three would go at the end of
      // this method.
      layoutIds.put("layout/worldcup_item_video_0", R.layout.worldcup_item_video);
      layoutIds.put("layout/worldcup_news_item_advertising_0", R.layout.worldcup_news_item_advertising);
      // This key is longer than the one above but shares its prefix. Both are distinct entries
      // with their own layout ids.
      layoutIds.put("layout/worldcup_news_item_advertising_chuanshj_0", R.layout.worldcup_news_item_advertising_chuanshj);
      layoutIds.put("layout/worldcup_news_item_video_0", R.layout.worldcup_news_item_video);
      layoutIds.put("layout/worldcup_news_match_liveing_0", R.layout.worldcup_news_match_liveing);
      layoutIds.put("layout/worldcup_news_pic_one_0", R.layout.worldcup_news_pic_one);
      layoutIds.put("layout/worldcup_news_pic_three_0", R.layout.worldcup_news_pic_three);
      layoutIds.put("layout/fragment_ball_home_0", R.layout.fragment_ball_home);
      layoutIds.put("layout/fragment_first_special_0", R.layout.fragment_first_special);
      layoutIds.put("layout/fragment_score_basketball_real_time_0", R.layout.fragment_score_basketball_real_time);
      layoutIds.put("layout/fragment_score_0", R.layout.fragment_score);
      layoutIds.put("layout/fragment_score_football_real_time_0", R.layout.fragment_score_football_real_time);
      layoutIds.put("layout/fragment_scorelive_0", R.layout.fragment_scorelive);
      layoutIds.put("layout/fragment_scorelivebasketball_0", R.layout.fragment_scorelivebasketball);
      layoutIds.put("layout/activity_schedule_0", R.layout.activity_schedule);
      layoutIds.put("layout/fragment_betting_0", R.layout.fragment_betting);
      layoutIds.put("layout/activity_basket_ball_schedule_0", R.layout.activity_basket_ball_schedule);
      layoutIds.put("layout/fragment_match_details_live_event_0", R.layout.fragment_match_details_live_event);
      layoutIds.put("layout/item_mission_system_0", R.layout.item_mission_system);
      layoutIds.put("layout/activity_rewarddetails_0", R.layout.activity_rewarddetails);
      layoutIds.put("layout/fragment_score_football_0", R.layout.fragment_score_football);
      layoutIds.put("layout/fragment_score_football_match_0", R.layout.fragment_score_football_match);
      layoutIds.put("layout/fragment_scoreliveattention_0", R.layout.fragment_scoreliveattention);
      layoutIds.put("layout/scoreliveattention_item_0", R.layout.scoreliveattention_item);
      layoutIds.put("layout/item_score_live_atten_0", R.layout.item_score_live_atten);
      layoutIds.put("layout/activity_sports_cash_record_0", R.layout.activity_sports_cash_record);
      layoutIds.put("layout/fragment_sports_schedule_0", R.layout.fragment_sports_schedule);
      layoutIds.put("layout/item_ball_match_0", R.layout.item_ball_match);
      layoutIds.put("layout/item_score_basket_ball_0", R.layout.item_score_basket_ball);
      layoutIds.put("layout/item_scorelivefootball_0", R.layout.item_scorelivefootball);
      layoutIds.put("layout/item_sign_day_0", R.layout.item_sign_day);
    }
  }

  // Binding variable ids mapped to their names.
  private static class BindingVariableNames {
    /**
     * A capacity of 12 matches the 12 entries put below, ids 0 through 11. SparseArray.get returns
     * null for any id not put here, such as a negative id or 12 and above.
     */
    static final SparseArray<String> variableNames = new SparseArray<>(12);

    static {
      // Id 0 maps to "_all". The ids are dense, from 0 to 11, and the names follow in ASCII order.
      // '_' sorts before lowercase letters, so "_all" comes first. SparseArray.put finds its slot
      // by binary search. With keys put in ascending order, each new key goes at the end and no
      // existing entries have to shift.
      variableNames.put(0, "_all");
      // Names are case-sensitive strings. "aboutMe" and a lowercase "aboutme" would be different
      // names, so a name must be spelled exactly as it is used elsewhere.
      variableNames.put(1, "aboutMe");
      variableNames.put(2, "activity");
      variableNames.put(3, "bean");
      variableNames.put(4, "dataBean");
      // Ids and names go up together. Giving a new name an id in the middle would mean renumbering
      // every later id to keep that pattern. Putting an existing id again replaces its name
      // instead of adding a new entry.
      variableNames.put(5, "fragment");
      // The ASCII order is what puts "isHasValue_databank" before "isHasValue_expert" and both
      // before "isHide". The fourth characters, 'a' and 'i', decide the last pair.
      variableNames.put(6, "isHasValue_databank");
      variableNames.put(7, "isHasValue_expert");
      variableNames.put(8, "isHide");
      variableNames.put(9, "pop");
      // "pop" sorts before "presenter" because the second characters, 'o' and 'r', decide it.
      variableNames.put(10, "presenter");
      // The highest id, 11, is one less than the capacity of 12. Adding a twelfth id means growing
      // past the initial capacity, which SparseArray handles by reallocating its arrays.
      variableNames.put(11, "scorelivebean");
    }
  }
 }
