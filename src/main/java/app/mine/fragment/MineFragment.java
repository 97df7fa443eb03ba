package app.mine.fragment;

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

public final class MineFragment extends BaseFragment implements UserCallback, MyInfoCallback {
   public AnimatorSet animatorSet;
   public UserRefreshAction viewModel;
   public UserInfo userInfo;
   public HomeCallback homeViewModel;

   // Entries that need a logged-in user open the login screen otherwise.
   @Override
   public void onClick(View v) {
      switch(v.getId()) {
      case 2131230862:
         if (this.userInfo != null) {
            ActivityNavigator.start(FeedbackActivity.class);
         } else {
            ComicReadHelper.INSTANCE.login(this.getActivity());
         }
         break;
      case 2131230865:
         if (this.userInfo != null) {
            ActivityNavigator.start(MessageActivity.class);
         } else {
            ComicReadHelper.INSTANCE.login(this.getActivity());
         }
         break;
      case 2131230870:
         if (this.userInfo != null) {
            ActivityNavigator.start(ServiceChatActivity.class);
         } else {
            ComicReadHelper.INSTANCE.login(this.getActivity());
         }
         break;
      case 2131230871:
         ActivityNavigator.start(SetUpActivity.class);
         break;
      case 2131230873:
         ActivityNavigator.start(TeamworkActivity.class);
         break;
      case 2131230874:
         ActivityNavigator.start(TeenagerActivity.class);
         break;
      case 2131230875:
         if (this.userInfo != null) {
            ActivityNavigator.start(SetUpEditActivity.class);
         } else {
            ComicReadHelper.INSTANCE.login(this.getActivity());
         }
         break;
      case 2131230877: {
         Bundle bundle = new Bundle();
         bundle.putString("form", "minePage");
         bundle.putString("comicId", "");
         ActivityNavigator.start(WalletActivity.class, bundle);
         break;
      }
      case 2131230878:
         ActivityNavigator.start(WelfareActivity.class);
         break;
      case 2131231552:
         ActivityNavigator.start(WelfareActivity.class);
         break;
      case 2131231896: {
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
      AnimatorSet set = this.animatorSet;
      if (set != null) {
         set.cancel();
      }

   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      if (!hidden && this.userInfo != null) {
         this.homeViewModel.loadMyInfo();
      }

   }

   @Override
   public void onPause() {
      super.onPause();
      AnimatorSet set = this.animatorSet;
      if (set != null) {
         set.pause();
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      TextView titleText = ((FragmentMyV2Binding)this.getBinding()).tvMyVip3;
      AnimatorSet set = new AnimatorSet();
      ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(titleText, "scaleX", new float[]{1.0F, 0.8F, 1.0F}).setDuration(3000L);
      scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
      scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
      ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(titleText, "scaleY", new float[]{1.0F, 0.8F, 1.0F}).setDuration(3000L);
      scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
      scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
      set.playTogether(scaleXAnimator, scaleYAnimator);
      this.animatorSet = set;
      set.start();
      if (this.userInfo != null) {
         this.homeViewModel.loadMyInfo();
      }

   }

   @Override
   public void observeViewModels() {
      this.viewModel = ViewModelFactory.create(this, PayViewModel.class);
      this.homeViewModel = ViewModelFactory.create(this, HomeViewModel.class);
      ChapterCache.userInfoData.observe(this, new Observer() {
         @Override
         public void onChanged(Object t) {
            Bean bean = (Bean)t;
            if (!Objects.equals(MineFragment.this.userInfo, (UserInfo)bean.getData())) {
               MineFragment.this.userInfo = (UserInfo)bean.getData();
               MineFragment.this.updateUserInfo();
            }

            if (MineFragment.this.userInfo == null) {
               ((FragmentMyV2Binding)MineFragment.this.getBinding()).vUnread.setVisibility(View.GONE);
            }

         }
      });
      this.updateUserInfo();
   }

   @Override
   public void setListeners() {
      ((FragmentMyV2Binding)this.getBinding()).innerSpringLayout.setRefreshEnabled(true);
      ((FragmentMyV2Binding)this.getBinding()).innerSpringLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
         @Override
         public void onRefresh() {
            MineFragment.this.viewModel.onAction();
         }

         @Override
         public void onLoadMore() {
         }
      });
      ((FragmentMyV2Binding)this.getBinding()).actionPanel.setOnClickListener(this);
      ((FragmentMyV2Binding)this.getBinding()).containerLayout.setOnClickListener(this);
      ((FragmentMyV2Binding)this.getBinding()).tvMyVip3.setOnClickListener(this);
      ((FragmentMyV2Binding)this.getBinding()).middlePanel.setOnClickListener(this);
      ((FragmentMyV2Binding)this.getBinding()).bottomPanel.setOnClickListener(this);
      ((FragmentMyV2Binding)this.getBinding()).bannerPanel.setOnClickListener(this);
      ((FragmentMyV2Binding)this.getBinding()).rightPanel.setOnClickListener(this);
      ((FragmentMyV2Binding)this.getBinding()).topPanel.setOnClickListener(this);
      ((FragmentMyV2Binding)this.getBinding()).contentPanel.setOnClickListener(this);
      ((FragmentMyV2Binding)this.getBinding()).footerPanel.setOnClickListener(this);
      ((FragmentMyV2Binding)this.getBinding()).leftPanel.setOnClickListener(this);
      ((FragmentMyV2Binding)this.getBinding()).sidePanel.setOnClickListener(this);
   }

   @Override
   public void onMyInfo(Bean<MyInfo> bean) {
      if (bean.getCode() == 200 && bean.getData() != null) {
         if (bean.getData().getMessageCount() > 0) {
            ((FragmentMyV2Binding)this.getBinding()).vUnread.setVisibility(View.VISIBLE);
         } else {
            ((FragmentMyV2Binding)this.getBinding()).vUnread.setVisibility(View.GONE);
         }
      }

   }

   public final void updateUserInfo() {
      UserInfo info = this.userInfo;
      if (info != null) {
         DrawableTypeRequest<String> request = Glide.with(this.getActivity()).load(info.getThumb());
         request.placeholder(2131493052);
         request.into(((FragmentMyV2Binding)this.getBinding()).avatarImage);
         ((FragmentMyV2Binding)this.getBinding()).tvNickName.setText(info.getUsername());
         String uidText = "ID:" + info.getIdnumber();
         ((FragmentMyV2Binding)this.getBinding()).tvUid.setText(uidText);
         ((FragmentMyV2Binding)this.getBinding()).tvUid.setVisibility(View.VISIBLE);
         String vipetime = info.getVipetime();
         if (info.getIsvip() > 1 && info.getIsvip() != 9) {
            if (vipetime != null && !Objects.equals(vipetime, "")) {
               ((FragmentMyV2Binding)this.getBinding()).tvTips.setText("会员至：" + vipetime);
               String vipText = this.getString(2131689805);
               ((FragmentMyV2Binding)this.getBinding()).tvMyVip3.setText(vipText != null ? StringCodec.decodeWithSalt(vipText, "") : "");
            }

            if (info.getIsvip() != 5 && info.getIsvip() != 7) {
               ((FragmentMyV2Binding)this.getBinding()).ivNameplateVip.setImageResource(2131493025);
            } else {
               ((FragmentMyV2Binding)this.getBinding()).ivNameplateVip.setImageResource(2131493024);
            }

            ((FragmentMyV2Binding)this.getBinding()).ivNameplateVip.setVisibility(View.VISIBLE);
         } else {
            ((FragmentMyV2Binding)this.getBinding()).ivNameplateVip.setVisibility(View.GONE);
            if (vipetime != null && !Objects.equals(vipetime, "")) {
               String tipsText = this.getString(2131690189);
               ((FragmentMyV2Binding)this.getBinding()).tvTips.setText(tipsText != null ? StringCodec.decodeWithSalt(tipsText, "") : "");
               String vipText = this.getString(2131689805);
               ((FragmentMyV2Binding)this.getBinding()).tvMyVip3.setText(vipText != null ? StringCodec.decodeWithSalt(vipText, "") : "");
            } else {
               String tipsText = this.getString(2131689509);
               ((FragmentMyV2Binding)this.getBinding()).tvTips.setText(tipsText != null ? StringCodec.decodeWithSalt(tipsText, "") : "");
            }
         }

         String sign = info.getSign();
         if (Objects.equals(sign, "")) {
            String signHint = this.getString(2131690127);
            if (signHint != null) {
               sign = StringCodec.decodeWithSalt(signHint, "");
            } else {
               sign = "";
            }
         }

         ((FragmentMyV2Binding)this.getBinding()).tvProfile.setText(sign);
         ((FragmentMyV2Binding)this.getBinding()).tvMyWalletCount.setText(String.valueOf(info.getScore()));
         String signInText;
         if (info.getTodaySign() == 1) {
            String text = this.getString(2131689536);
            if (text != null) {
               signInText = StringCodec.decodeWithSalt(text, "");
            } else {
               signInText = "";
            }
         } else {
            String text = this.getString(2131690124);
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
         ((FragmentMyV2Binding)this.getBinding()).avatarImage.setImageResource(2131493052);
         String nickName = this.getString(2131689799);
         ((FragmentMyV2Binding)this.getBinding()).tvNickName.setText(nickName != null ? StringCodec.decodeWithSalt(nickName, "") : "");
         ((FragmentMyV2Binding)this.getBinding()).tvUid.setText("");
         String vipText = this.getString(2131689628);
         ((FragmentMyV2Binding)this.getBinding()).tvMyVip3.setText(vipText != null ? StringCodec.decodeWithSalt(vipText, "") : "");
         ((FragmentMyV2Binding)this.getBinding()).tvUid.setVisibility(View.GONE);
         ((FragmentMyV2Binding)this.getBinding()).ivNameplateVip.setVisibility(View.GONE);
         String profileText = this.getString(2131689583);
         ((FragmentMyV2Binding)this.getBinding()).tvProfile.setText(profileText != null ? StringCodec.decodeWithSalt(profileText, "") : "");
         ((FragmentMyV2Binding)this.getBinding()).tvMyWalletCount.setText("0");
         String signInText = this.getString(2131690124);
         ((FragmentMyV2Binding)this.getBinding()).tvSignIn.setText(signInText != null ? StringCodec.decodeWithSalt(signInText, "") : "");
         String tipsText = this.getString(2131689509);
         ((FragmentMyV2Binding)this.getBinding()).tvTips.setText(tipsText != null ? StringCodec.decodeWithSalt(tipsText, "") : "");
      }

   }

   // Inflates the layout and binds its views; the first missing view ends in an exception naming its id.
   @Override
   public ViewBinding createBinding() {
      View view = this.getLayoutInflater().inflate(2131427439, null, false);
      int missingId = 2131230862;
      missing: {
         ConstraintLayout feedbackLayout = (ConstraintLayout)view.findViewById(2131230862);
         if (feedbackLayout == null) {
            break missing;
         }
         missingId = 2131230865;
         ConstraintLayout messageLayout = (ConstraintLayout)view.findViewById(2131230865);
         if (messageLayout == null) {
            break missing;
         }
         missingId = 2131230870;
         ConstraintLayout serviceChatLayout = (ConstraintLayout)view.findViewById(2131230870);
         if (serviceChatLayout == null) {
            break missing;
         }
         missingId = 2131230871;
         ConstraintLayout setUpLayout = (ConstraintLayout)view.findViewById(2131230871);
         if (setUpLayout == null) {
            break missing;
         }
         missingId = 2131230872;
         ConstraintLayout footerPanel = (ConstraintLayout)view.findViewById(2131230872);
         if (footerPanel == null) {
            break missing;
         }
         missingId = 2131230873;
         ConstraintLayout teamworkLayout = (ConstraintLayout)view.findViewById(2131230873);
         if (teamworkLayout == null) {
            break missing;
         }
         missingId = 2131230874;
         ConstraintLayout teenagerLayout = (ConstraintLayout)view.findViewById(2131230874);
         if (teenagerLayout == null) {
            break missing;
         }
         missingId = 2131230875;
         ConstraintLayout profileLayout = (ConstraintLayout)view.findViewById(2131230875);
         if (profileLayout == null) {
            break missing;
         }
         missingId = 2131230876;
         ConstraintLayout headerPanel = (ConstraintLayout)view.findViewById(2131230876);
         if (headerPanel == null) {
            break missing;
         }
         missingId = 2131230877;
         ConstraintLayout walletLayout = (ConstraintLayout)view.findViewById(2131230877);
         if (walletLayout == null) {
            break missing;
         }
         missingId = 2131230878;
         ConstraintLayout welfareLayout = (ConstraintLayout)view.findViewById(2131230878);
         if (welfareLayout == null) {
            break missing;
         }
         missingId = 2131230964;
         FrameLayout frameLayout = (FrameLayout)view.findViewById(2131230964);
         if (frameLayout == null) {
            break missing;
         }
         missingId = 2131231068;
         ImageView iconImage = (ImageView)view.findViewById(2131231068);
         if (iconImage == null) {
            break missing;
         }
         missingId = 2131231069;
         ImageView badgeImage = (ImageView)view.findViewById(2131231069);
         if (badgeImage == null) {
            break missing;
         }
         missingId = 2131231070;
         ImageView arrowImage = (ImageView)view.findViewById(2131231070);
         if (arrowImage == null) {
            break missing;
         }
         missingId = 2131231071;
         ImageView separatorImage = (ImageView)view.findViewById(2131231071);
         if (separatorImage == null) {
            break missing;
         }
         missingId = 2131231072;
         ImageView heartImage = (ImageView)view.findViewById(2131231072);
         if (heartImage == null) {
            break missing;
         }
         missingId = 2131231073;
         ImageView commentImage = (ImageView)view.findViewById(2131231073);
         if (commentImage == null) {
            break missing;
         }
         missingId = 2131231074;
         ImageView tagImage = (ImageView)view.findViewById(2131231074);
         if (tagImage == null) {
            break missing;
         }
         missingId = 2131231075;
         ImageView lockImage = (ImageView)view.findViewById(2131231075);
         if (lockImage == null) {
            break missing;
         }
         missingId = 2131231076;
         ImageView downloadImage = (ImageView)view.findViewById(2131231076);
         if (downloadImage == null) {
            break missing;
         }
         missingId = 2131231077;
         ImageView menuImage = (ImageView)view.findViewById(2131231077);
         if (menuImage == null) {
            break missing;
         }
         missingId = 2131231078;
         ImageView coverImage = (ImageView)view.findViewById(2131231078);
         if (coverImage == null) {
            break missing;
         }
         missingId = 2131231097;
         ImageView ivNameplateVip = (ImageView)view.findViewById(2131231097);
         if (ivNameplateVip == null) {
            break missing;
         }
         missingId = 2131231552;
         LinearLayout welfareEntryLayout = (LinearLayout)view.findViewById(2131231552);
         if (welfareEntryLayout == null) {
            break missing;
         }
         missingId = 2131231660;
         RoundImageView avatarImage = (RoundImageView)view.findViewById(2131231660);
         if (avatarImage == null) {
            break missing;
         }
         SpringLayout springLayout = (SpringLayout)view;
         missingId = 2131231896;
         TextView tvMyVip3 = (TextView)view.findViewById(2131231896);
         if (tvMyVip3 == null) {
            break missing;
         }
         missingId = 2131231897;
         TextView tvMyWalletCount = (TextView)view.findViewById(2131231897);
         if (tvMyWalletCount == null) {
            break missing;
         }
         missingId = 2131231900;
         TextView tvNickName = (TextView)view.findViewById(2131231900);
         if (tvNickName == null) {
            break missing;
         }
         missingId = 2131231911;
         TextView tvProfile = (TextView)view.findViewById(2131231911);
         if (tvProfile == null) {
            break missing;
         }
         missingId = 2131231928;
         TextView tvSignIn = (TextView)view.findViewById(2131231928);
         if (tvSignIn == null) {
            break missing;
         }
         missingId = 2131231943;
         TextView tvTips = (TextView)view.findViewById(2131231943);
         if (tvTips == null) {
            break missing;
         }
         missingId = 2131231949;
         TextView tvUid = (TextView)view.findViewById(2131231949);
         if (tvUid == null) {
            break missing;
         }
         missingId = 2131231977;
         View vUnread = view.findViewById(2131231977);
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

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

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
