package app.mine.fragment;

import com.telronex.comic.R;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.bean.Bean;
import com.shulin.tools.widget.RoundImageView;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.telronex.comic.mvvm.model.bean.UserInfo;
import com.telronex.comic.mvvm.model.bean.message.MyInfo;
import com.telronex.comic.mvvm.view.activity.FeedbackActivity;
import com.telronex.comic.mvvm.view.activity.MessageActivity;
import com.telronex.comic.mvvm.view.activity.ServiceChatActivity;
import com.telronex.comic.mvvm.view.activity.SetUpActivity;
import com.telronex.comic.mvvm.view.activity.SetUpEditActivity;
import com.telronex.comic.mvvm.view.activity.TeamworkActivity;
import com.telronex.comic.mvvm.view.activity.TeenagerActivity;
import com.telronex.comic.mvvm.view.activity.VipActivityV3;
import com.telronex.comic.mvvm.view.activity.WalletActivity;
import com.telronex.comic.mvvm.view.activity.WelfareActivity;

import java.util.Objects;

import app.base.core.navigation.ActivityNavigator;
import app.base.lib.ui.BaseFragment;
import com.shulin.tools.base.ViewModelFactory;
import app.comic.core.databinding.FragmentMyV2Binding;
import app.comic.main.data.ChapterCache;
import app.comic.core.mvvm.callback.HomeCallback;
import app.api.callback.MyInfoCallback;
import app.api.callback.UserRefreshAction;
import app.api.callback.UserCallback;
import app.ads.ComicReadHelper;
import app.ads.StringCodec;
import app.comic.core.mvvm.viewmodel.HomeViewModel;
import app.comic.core.mvvm.viewmodel.PayViewModel;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

/**
 * Screen for the current user's profile and entries. A null userInfo stands for logged out; the
 * click gates, the info refresh and the placeholder layout all key off that one check.
 */
public final class MineFragment extends BaseFragment implements UserCallback, MyInfoCallback {
   /**
    * Rebuilt on every onResume, paused in onPause and cancelled in onDestroy.
    */
   public AnimatorSet animatorSet;
   /**
    * A PayViewModel held by its callback type. Pull-to-refresh calls onAction on it unchecked, so
    * it must be set before the first refresh gesture.
    */
   public UserRefreshAction viewModel;
   public UserInfo userInfo;
   /**
    * Created in observeViewModels. onResume and onHiddenChanged call it without a null check, so
    * observeViewModels must have run before either.
    */
   public HomeCallback homeViewModel;

   // Entries that need a logged-in user open the login screen otherwise.
   @Override
   public void onClick(View v) {
      switch(v.getId()) {
      case R.id.cl_feedback:
         if (this.userInfo != null) {
            ActivityNavigator.start(FeedbackActivity.class);
         } else {
            ComicReadHelper.INSTANCE.login(this.getActivity());
         }
         break;
      case R.id.cl_message:
         if (this.userInfo != null) {
            ActivityNavigator.start(MessageActivity.class);
         } else {
            ComicReadHelper.INSTANCE.login(this.getActivity());
         }
         break;
      case R.id.cl_service:
         if (this.userInfo != null) {
            ActivityNavigator.start(ServiceChatActivity.class);
         } else {
            ComicReadHelper.INSTANCE.login(this.getActivity());
         }
         break;
      case R.id.cl_set_up:
         ActivityNavigator.start(SetUpActivity.class);
         break;
      case R.id.cl_teamwork:
         ActivityNavigator.start(TeamworkActivity.class);
         break;
      case R.id.cl_teenager:
         ActivityNavigator.start(TeenagerActivity.class);
         break;
      case R.id.cl_profile:
         if (this.userInfo != null) {
            ActivityNavigator.start(SetUpEditActivity.class);
         } else {
            ComicReadHelper.INSTANCE.login(this.getActivity());
         }
         break;
      case R.id.cl_wallet: {
         Bundle bundle = new Bundle();
         // Same extras as the VIP entry: the key spelled "form" with "minePage", and an empty
         // comicId.
         bundle.putString("form", "minePage");
         bundle.putString("comicId", "");
         ActivityNavigator.start(WalletActivity.class, bundle);
         break;
      }
      case R.id.cl_welfare:
         ActivityNavigator.start(WelfareActivity.class);
         break;
      // Both cl_welfare and ll_welfare open the welfare screen.
      case R.id.ll_welfare:
         ActivityNavigator.start(WelfareActivity.class);
         break;
      case R.id.tv_my_vip3: {
         Bundle bundle = new Bundle();
         bundle.putString("form", "minePage");
         bundle.putString("comicId", "");
         ActivityNavigator.start(VipActivityV3.class, bundle);
         break;
      }
      default:
         break;
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Null when onResume never ran, hence the check.
      AnimatorSet set = this.animatorSet;
      if (set != null) {
         set.cancel();
      }

   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      // Refetches message info only when becoming visible with a user present. Logged out, no
      // request is sent; the observer has already hidden the unread dot.
      if (!hidden && this.userInfo != null) {
         this.homeViewModel.loadMyInfo();
      }

   }

   @Override
   public void onPause() {
      super.onPause();
      // Stops the endless pulse while the fragment is not in the foreground.
      AnimatorSet set = this.animatorSet;
      if (set != null) {
         set.pause();
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      TextView titleText = ((FragmentMyV2Binding)this.getBinding()).tvMyVip3;
      // Pulse on the VIP label. Both axes go 1.0 → 0.8 → 1.0 over 3000 ms, reaching 80% size at
      // the midpoint (about 1500 ms), and repeat without end.
      AnimatorSet set = new AnimatorSet();
      ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(titleText, "scaleX", new float[]{1.0F, 0.8F, 1.0F}).setDuration(3000L);
      scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
      scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
      ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(titleText, "scaleY", new float[]{1.0F, 0.8F, 1.0F}).setDuration(3000L);
      scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
      scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
      // Equal durations and RESTART on both animators keep X and Y in step, so the text scales
      // uniformly.
      set.playTogether(scaleXAnimator, scaleYAnimator);
      // Kept so onPause and onDestroy can reach the running set.
      this.animatorSet = set;
      set.start();
      // Each resume also refreshes unread info, but only for a logged-in user.
      if (this.userInfo != null) {
         this.homeViewModel.loadMyInfo();
      }

   }

   @Override
   public void observeViewModels() {
      // Both are dereferenced later without null checks, so they are created here before any
      // refresh or loadMyInfo call.
      this.viewModel = ViewModelFactory.create(this, PayViewModel.class);
      this.homeViewModel = ViewModelFactory.create(this, HomeViewModel.class);
      ChapterCache.userInfoData.observe(this, new Observer() {
         @Override
         public void onChanged(Object t) {
            Bean bean = (Bean)t;
            // Only a changed user triggers a redraw. Objects.equals treats two nulls as equal, so
            // repeated logged-out emissions skip updateUserInfo.
            if (!Objects.equals(MineFragment.this.userInfo, (UserInfo)bean.getData())) {
               MineFragment.this.userInfo = (UserInfo)bean.getData();
               MineFragment.this.updateUserInfo();
            }

            // Runs on every emission, changed or not, so the unread dot is always cleared while no
            // user is present.
            if (MineFragment.this.userInfo == null) {
               ((FragmentMyV2Binding)MineFragment.this.getBinding()).vUnread.setVisibility(View.GONE);
            }

         }
      });
      // Draws from the current userInfo. This is null until the observer has delivered a user, and
      // in that case the logged-out placeholders are shown.
      this.updateUserInfo();
   }

   @Override
   public void setListeners() {
      ((FragmentMyV2Binding)this.getBinding()).innerSpringLayout.setRefreshEnabled(true);
      ((FragmentMyV2Binding)this.getBinding()).innerSpringLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
         @Override
         public void onRefresh() {
            // Refresh only calls onAction; load-more does nothing.
            MineFragment.this.viewModel.onAction();
         }

         @Override
         public void onLoadMore() {
         }
      });
      ((FragmentMyV2Binding)this.getBinding()).clProfile.setOnClickListener(this);
      ((FragmentMyV2Binding)this.getBinding()).llWelfare.setOnClickListener(this);
      ((FragmentMyV2Binding)this.getBinding()).tvMyVip3.setOnClickListener(this);
      ((FragmentMyV2Binding)this.getBinding()).clMessage.setOnClickListener(this);
      ((FragmentMyV2Binding)this.getBinding()).clWallet.setOnClickListener(this);
      ((FragmentMyV2Binding)this.getBinding()).clWelfare.setOnClickListener(this);
      ((FragmentMyV2Binding)this.getBinding()).clSetUp.setOnClickListener(this);
      ((FragmentMyV2Binding)this.getBinding()).clFeedback.setOnClickListener(this);
      ((FragmentMyV2Binding)this.getBinding()).clTeenager.setOnClickListener(this);
      ((FragmentMyV2Binding)this.getBinding()).footerPanel.setOnClickListener(this);
      ((FragmentMyV2Binding)this.getBinding()).clService.setOnClickListener(this);
      ((FragmentMyV2Binding)this.getBinding()).clTeamwork.setOnClickListener(this);
   }

   @Override
   public void onMyInfo(Bean<MyInfo> bean) {
      // Only a code of 200 with data changes the dot. Any other response leaves its visibility as
      // it was.
      if (bean.getCode() == 200 && bean.getData() != null) {
         // A count of zero or less hides the dot.
         if (bean.getData().getMessageCount() > 0) {
            ((FragmentMyV2Binding)this.getBinding()).vUnread.setVisibility(View.VISIBLE);
         } else {
            ((FragmentMyV2Binding)this.getBinding()).vUnread.setVisibility(View.GONE);
         }
      }

   }

   /**
    * Fills the header from userInfo. Both blocks test the same field, so each call applies exactly
    * one of the filled or the placeholder layouts.
    */
   public final void updateUserInfo() {
      UserInfo info = this.userInfo;
      if (info != null) {
         // Loads the avatar from the thumb URL, showing the default avatar until it arrives.
         DrawableTypeRequest<String> request = Glide.with(this.getActivity()).load(info.getThumb());
         request.placeholder(R.mipmap.ic_default_avatar);
         request.into(((FragmentMyV2Binding)this.getBinding()).avatarImage);
         ((FragmentMyV2Binding)this.getBinding()).tvNickName.setText(info.getUsername());
         // For an id number of 12345 this shows "ID:12345".
         String uidText = "ID:" + info.getIdnumber();
         ((FragmentMyV2Binding)this.getBinding()).tvUid.setText(uidText);
         ((FragmentMyV2Binding)this.getBinding()).tvUid.setVisibility(View.VISIBLE);
         String vipetime = info.getVipetime();
         // Member branch: isvip above 1 and not 9. A value of 1 or less, or exactly 9, takes the
         // non-member branch.
         if (info.getIsvip() > 1 && info.getIsvip() != 9) {
            // Expiry tip and renew label are set only for a non-empty vipetime. Otherwise tvTips
            // and tvMyVip3 keep their previous text.
            if (vipetime != null && !Objects.equals(vipetime, "")) {
               ((FragmentMyV2Binding)this.getBinding()).tvTips.setText("会员至：" + vipetime);
               // Label resources go through StringCodec.decodeWithSalt before they are displayed.
               String vipText = this.getString(R.string.mine_vip_renew);
               ((FragmentMyV2Binding)this.getBinding()).tvMyVip3.setText(vipText != null ? StringCodec.decodeWithSalt(vipText, "") : "");
            }

            // Values 5 and 7 get the special nameplate; every other member value gets the standard
            // one.
            if (info.getIsvip() != 5 && info.getIsvip() != 7) {
               ((FragmentMyV2Binding)this.getBinding()).ivNameplateVip.setImageResource(R.mipmap.ic_nameplate_vip);
            } else {
               ((FragmentMyV2Binding)this.getBinding()).ivNameplateVip.setImageResource(R.mipmap.ic_nameplate_vip_special);
            }

            ((FragmentMyV2Binding)this.getBinding()).ivNameplateVip.setVisibility(View.VISIBLE);
         } else {
            ((FragmentMyV2Binding)this.getBinding()).ivNameplateVip.setVisibility(View.GONE);
            // A non-member with an expiry time gets the expired tip and the renew label. One
            // without it gets only the open-VIP tip, and tvMyVip3 keeps its previous text.
            if (vipetime != null && !Objects.equals(vipetime, "")) {
               String tipsText = this.getString(R.string.mine_tips_vip_expired);
               ((FragmentMyV2Binding)this.getBinding()).tvTips.setText(tipsText != null ? StringCodec.decodeWithSalt(tipsText, "") : "");
               String vipText = this.getString(R.string.mine_vip_renew);
               ((FragmentMyV2Binding)this.getBinding()).tvMyVip3.setText(vipText != null ? StringCodec.decodeWithSalt(vipText, "") : "");
            } else {
               String tipsText = this.getString(R.string.mine_tips_open_vip);
               ((FragmentMyV2Binding)this.getBinding()).tvTips.setText(tipsText != null ? StringCodec.decodeWithSalt(tipsText, "") : "");
            }
         }

         // Only an exact empty string is replaced by the hint. A null sign goes to setText
         // unchanged.
         String sign = info.getSign();
         if (Objects.equals(sign, "")) {
            String signHint = this.getString(R.string.mine_sign_hint);
            if (signHint != null) {
               sign = StringCodec.decodeWithSalt(signHint, "");
            } else {
               sign = "";
            }
         }

         ((FragmentMyV2Binding)this.getBinding()).tvProfile.setText(sign);
         ((FragmentMyV2Binding)this.getBinding()).tvMyWalletCount.setText(String.valueOf(info.getScore()));
         String signInText;
         // Only todaySign == 1 selects the signed-in label; 0 or any other value shows the sign-in
         // label.
         if (info.getTodaySign() == 1) {
            String text = this.getString(R.string.mine_signed_in);
            if (text != null) {
               signInText = StringCodec.decodeWithSalt(text, "");
            } else {
               signInText = "";
            }
         } else {
            String text = this.getString(R.string.mine_sign_in);
            if (text != null) {
               signInText = StringCodec.decodeWithSalt(text, "");
            } else {
               signInText = "";
            }
         }

         ((FragmentMyV2Binding)this.getBinding()).tvSignIn.setText(signInText);
      }

      // Logged-out state: show the default placeholders.
      if (this.userInfo == null) {
         ((FragmentMyV2Binding)this.getBinding()).avatarImage.setImageResource(R.mipmap.ic_default_avatar);
         String nickName = this.getString(R.string.mine_nickname_login);
         ((FragmentMyV2Binding)this.getBinding()).tvNickName.setText(nickName != null ? StringCodec.decodeWithSalt(nickName, "") : "");
         ((FragmentMyV2Binding)this.getBinding()).tvUid.setText("");
         String vipText = this.getString(R.string.mine_vip_open);
         ((FragmentMyV2Binding)this.getBinding()).tvMyVip3.setText(vipText != null ? StringCodec.decodeWithSalt(vipText, "") : "");
         ((FragmentMyV2Binding)this.getBinding()).tvUid.setVisibility(View.GONE);
         ((FragmentMyV2Binding)this.getBinding()).ivNameplateVip.setVisibility(View.GONE);
         String profileText = this.getString(R.string.mine_profile_login);
         ((FragmentMyV2Binding)this.getBinding()).tvProfile.setText(profileText != null ? StringCodec.decodeWithSalt(profileText, "") : "");
         ((FragmentMyV2Binding)this.getBinding()).tvMyWalletCount.setText("0");
         String signInText = this.getString(R.string.mine_sign_in);
         ((FragmentMyV2Binding)this.getBinding()).tvSignIn.setText(signInText != null ? StringCodec.decodeWithSalt(signInText, "") : "");
         String tipsText = this.getString(R.string.mine_tips_open_vip);
         ((FragmentMyV2Binding)this.getBinding()).tvTips.setText(tipsText != null ? StringCodec.decodeWithSalt(tipsText, "") : "");
      }

   }

   // Inflates the layout and binds its views; the first missing view ends in an exception naming its id.
   @Override
   public ViewBinding createBinding() {
      // Inflated without a parent, so the root's layout parameters are not resolved against a
      // container here.
      View view = this.getLayoutInflater().inflate(R.layout.fragment_my_v2, null, false);
      // missingId is advanced before each lookup, so the exception names the view that was
      // actually null. When several views are absent, the lookup order decides which id is
      // reported.
      int missingId = R.id.cl_feedback;
      missing: {
         ConstraintLayout feedbackLayout = (ConstraintLayout)view.findViewById(R.id.cl_feedback);
         if (feedbackLayout == null) {
            break missing;
         }
         missingId = R.id.cl_message;
         ConstraintLayout messageLayout = (ConstraintLayout)view.findViewById(R.id.cl_message);
         if (messageLayout == null) {
            break missing;
         }
         missingId = R.id.cl_service;
         ConstraintLayout serviceChatLayout = (ConstraintLayout)view.findViewById(R.id.cl_service);
         if (serviceChatLayout == null) {
            break missing;
         }
         missingId = R.id.cl_set_up;
         ConstraintLayout setUpLayout = (ConstraintLayout)view.findViewById(R.id.cl_set_up);
         if (setUpLayout == null) {
            break missing;
         }
         missingId = R.id.footer_panel;
         ConstraintLayout footerPanel = (ConstraintLayout)view.findViewById(R.id.footer_panel);
         if (footerPanel == null) {
            break missing;
         }
         missingId = R.id.cl_teamwork;
         ConstraintLayout teamworkLayout = (ConstraintLayout)view.findViewById(R.id.cl_teamwork);
         if (teamworkLayout == null) {
            break missing;
         }
         missingId = R.id.cl_teenager;
         ConstraintLayout teenagerLayout = (ConstraintLayout)view.findViewById(R.id.cl_teenager);
         if (teenagerLayout == null) {
            break missing;
         }
         missingId = R.id.cl_profile;
         ConstraintLayout profileLayout = (ConstraintLayout)view.findViewById(R.id.cl_profile);
         if (profileLayout == null) {
            break missing;
         }
         missingId = R.id.header_panel;
         ConstraintLayout headerPanel = (ConstraintLayout)view.findViewById(R.id.header_panel);
         if (headerPanel == null) {
            break missing;
         }
         missingId = R.id.cl_wallet;
         ConstraintLayout walletLayout = (ConstraintLayout)view.findViewById(R.id.cl_wallet);
         if (walletLayout == null) {
            break missing;
         }
         missingId = R.id.cl_welfare;
         ConstraintLayout welfareLayout = (ConstraintLayout)view.findViewById(R.id.cl_welfare);
         if (welfareLayout == null) {
            break missing;
         }
         missingId = R.id.count_frame;
         FrameLayout frameLayout = (FrameLayout)view.findViewById(R.id.count_frame);
         if (frameLayout == null) {
            break missing;
         }
         missingId = R.id.icon_image;
         ImageView iconImage = (ImageView)view.findViewById(R.id.icon_image);
         if (iconImage == null) {
            break missing;
         }
         missingId = R.id.badge_image;
         ImageView badgeImage = (ImageView)view.findViewById(R.id.badge_image);
         if (badgeImage == null) {
            break missing;
         }
         missingId = R.id.arrow_image;
         ImageView arrowImage = (ImageView)view.findViewById(R.id.arrow_image);
         if (arrowImage == null) {
            break missing;
         }
         missingId = R.id.separator_image;
         ImageView separatorImage = (ImageView)view.findViewById(R.id.separator_image);
         if (separatorImage == null) {
            break missing;
         }
         missingId = R.id.heart_image;
         ImageView heartImage = (ImageView)view.findViewById(R.id.heart_image);
         if (heartImage == null) {
            break missing;
         }
         missingId = R.id.comment_image;
         ImageView commentImage = (ImageView)view.findViewById(R.id.comment_image);
         if (commentImage == null) {
            break missing;
         }
         missingId = R.id.tag_image;
         ImageView tagImage = (ImageView)view.findViewById(R.id.tag_image);
         if (tagImage == null) {
            break missing;
         }
         missingId = R.id.lock_image;
         ImageView lockImage = (ImageView)view.findViewById(R.id.lock_image);
         if (lockImage == null) {
            break missing;
         }
         missingId = R.id.download_image;
         ImageView downloadImage = (ImageView)view.findViewById(R.id.download_image);
         if (downloadImage == null) {
            break missing;
         }
         missingId = R.id.menu_image;
         ImageView menuImage = (ImageView)view.findViewById(R.id.menu_image);
         if (menuImage == null) {
            break missing;
         }
         missingId = R.id.cover_image;
         ImageView coverImage = (ImageView)view.findViewById(R.id.cover_image);
         if (coverImage == null) {
            break missing;
         }
         missingId = R.id.iv_nameplate_vip;
         ImageView ivNameplateVip = (ImageView)view.findViewById(R.id.iv_nameplate_vip);
         if (ivNameplateVip == null) {
            break missing;
         }
         missingId = R.id.ll_welfare;
         LinearLayout welfareEntryLayout = (LinearLayout)view.findViewById(R.id.ll_welfare);
         if (welfareEntryLayout == null) {
            break missing;
         }
         missingId = R.id.round_avatar;
         RoundImageView avatarImage = (RoundImageView)view.findViewById(R.id.round_avatar);
         if (avatarImage == null) {
            break missing;
         }
         // Unchecked cast. A root of another type throws ClassCastException instead of the
         // missing-view exception. The root fills two slots of the binding.
         SpringLayout springLayout = (SpringLayout)view;
         missingId = R.id.tv_my_vip3;
         TextView tvMyVip3 = (TextView)view.findViewById(R.id.tv_my_vip3);
         if (tvMyVip3 == null) {
            break missing;
         }
         missingId = R.id.tv_my_wallet_count;
         TextView tvMyWalletCount = (TextView)view.findViewById(R.id.tv_my_wallet_count);
         if (tvMyWalletCount == null) {
            break missing;
         }
         missingId = R.id.tv_nick_name;
         TextView tvNickName = (TextView)view.findViewById(R.id.tv_nick_name);
         if (tvNickName == null) {
            break missing;
         }
         missingId = R.id.tv_profile;
         TextView tvProfile = (TextView)view.findViewById(R.id.tv_profile);
         if (tvProfile == null) {
            break missing;
         }
         missingId = R.id.tv_sign_in;
         TextView tvSignIn = (TextView)view.findViewById(R.id.tv_sign_in);
         if (tvSignIn == null) {
            break missing;
         }
         missingId = R.id.tv_tips;
         TextView tvTips = (TextView)view.findViewById(R.id.tv_tips);
         if (tvTips == null) {
            break missing;
         }
         missingId = R.id.tv_uid;
         TextView tvUid = (TextView)view.findViewById(R.id.tv_uid);
         if (tvUid == null) {
            break missing;
         }
         missingId = R.id.v_unread;
         View vUnread = view.findViewById(R.id.v_unread);
         if (vUnread == null) {
            break missing;
         }
         FragmentMyV2Binding binding = new FragmentMyV2Binding(springLayout, feedbackLayout,
               messageLayout, serviceChatLayout, setUpLayout, footerPanel,
               teamworkLayout, teenagerLayout, profileLayout, headerPanel,
               walletLayout, welfareLayout, frameLayout, iconImage,
               badgeImage, arrowImage, separatorImage, heartImage, commentImage,
               tagImage, lockImage, downloadImage, menuImage, coverImage,
               ivNameplateVip, welfareEntryLayout, avatarImage, springLayout,
               tvMyVip3, tvMyWalletCount, tvNickName, tvProfile, tvSignIn,
               tvTips, tvUid, vUnread);
         return binding;
      }

      // Reached only through a break; a fully bound layout has already returned.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * These callbacks are left empty; results of these kinds change nothing on this screen.
    */
   @Override
   public void onStringResult(Bean<String> bean) {
   }

   @Override
   public void onUserInfo(Bean<UserInfo> bean) {
   }

   @Override
   public void onError(Throwable throwable) {
   }
}
