/*
 * Drives the ad SDK's splash, banner, interstitial, interstitial video, reward video and native
 * ads for a Unity activity, and sends reward results back to Unity as JSON. One shared instance
 * holds the current ad objects and the views it has attached to the activity's content frame, so
 * InitParams must run before any call that adds or removes views. Native banner and native
 * interstitial requests follow a fallback chain: the first placement ID, then the second, then the
 * SDK's plain banner or interstitial. Both native kinds share one INativeAdData field and one set
 * of view fields, and each render removes the other layouts before adding its own.
 */
package com.cyvalin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.ad.InterstitialVideoAd;
import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.ad.SplashAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.heytap.msp.mobad.api.params.SplashAdParams;
import com.squareup.picasso.Picasso;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.List;

/**
 * The constructor is private, so the instance comes from getInstance. Every show method replaces
 * its matching field, so only the most recent ad of each kind can later be destroyed or hidden.
 */
public class OPPOADManager {
    /**
     * Monitor that guards the first creation of instance in getInstance.
     */
    private static final Object lock = new Object();
    private static OPPOADManager instance;
    /**
     * Fetch timeout passed to both the splash builder and the reward video builder.
     */
    private final int FETCH_TIME_OUT = 3000;

    private RewardVideoAd mRewardVideoAd;
    private InterstitialVideoAd mInterstitialVideoAd;
    private InterstitialAd mInterstitialAd;
    private BannerAd mBannerAd;
    /**
     * Kept in a field so the dismiss callback can destroy the splash it belongs to.
     */
    private SplashAd mSplashAd;
    /**
     * Shared by native banner and native interstitial loads, so a new load of either kind replaces
     * the reference.
     */
    private NativeAd mNativeAd;

    /**
     * Both ID arrays stay null until InitAdIds runs.
     */
    private String[] NativeBannerIds;
    private String[] NativeInterIds;

    private final String TAG = "OPPOAD";

    //banner
    private View bannerView;

    //native相关
    private INativeAdData mINativeAdData;
    /**
     * Last inflated native interstitial layout; it stays set after removal, which CloseNativeInter
     * tolerates.
     */
    private View nativeInterView;
    private View nativeBannerView;
    /**
     * These view fields are reassigned by whichever native render ran last and point into that
     * render's layout.
     */
    private TextView titleTextView;
    private TextView descTextView;
    private ImageView nativeImageView;
    private ImageView nativeBgView;
    private Button adBtn;
    private Button closeBtn;

    /**
     * Built once in InitParams and reused by both native renders when they attach their layouts.
     */
    private FrameLayout.LayoutParams nativeParams;
    private LayoutInflater inflater;

    /**
     * Banner views are added here, and HideBanner and the native close methods remove views from
     * it.
     */
    private FrameLayout mFrameLayout;

    private OPPOADManager() {
    }

    /**
     * Double-checked creation: the unlocked null test skips the lock once the instance exists, and
     * the second test inside the lock stops two threads that both saw null from each creating one.
     */
    public static OPPOADManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new OPPOADManager();
                }
            }
        }
        return instance;
    }

    //初始化参数
    public void InitParams(Activity act) {
        Log.d(TAG, "初始化Params");

        // HideBanner dereferences this frame unconditionally and ShowBanner calls HideBanner
        // first, so InitParams must run before any banner call.
        mFrameLayout = act.getWindow().getDecorView().findViewById(android.R.id.content);
        // Both native renders inflate with a null parent, so the layout params come from
        // nativeParams when the view is attached.
        inflater = act.getLayoutInflater();
        // The native layouts fill the whole content frame.
        nativeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

    }

    //初始化广告位
    public void InitAdIds() {
        //原生banner广告位
        NativeBannerIds = new String[]{"464340", "464599"};

        //原生插屏广告位
        NativeInterIds = new String[]{"464335", "464597"};

        Log.d(TAG, "初始化AdId");
    }

    //获取随机广告ID
    public String GetRandomAdId(String[] adArray) {
        // Math.random returns a value in [0,1), so scaling by the length and truncating gives an
        // index from 0 to length-1: with two IDs, 0.73 becomes 1.46 and then index 1. An empty
        // array gives index 0 and throws ArrayIndexOutOfBoundsException. Only the first ID of each
        // native chain leads to a retry, so picking the second one goes straight to the plain SDK
        // ad on failure.
        return adArray[(int) (Math.random() * adArray.length)];
    }

    //开屏广告
    public void ShowSplash(Activity act) {
        // The splash uses the shared timeout, turns the preload page off, and sets a title and an
        // empty description.
        SplashAdParams splashAdParams = new SplashAdParams.Builder()
                .setFetchTimeout(FETCH_TIME_OUT)
                .setShowPreLoadPage(false)
                .setTitle("开个时装店")
                .setDesc("")
                .build();

        // No separate load call is made for the splash; its outcome is reported only through this
        // listener.
        mSplashAd = new SplashAd(act, "464328", new ISplashAdListener() {
            @Override
            public void onAdDismissed() {
                Log.d(TAG, "闪屏广告消失");
                // mSplashAd still refers to the destroyed splash after this.
                mSplashAd.destroyAd();
            }

            @Override
            public void onAdShow(String s) {
                // Both onAdShow overloads destroy the interstitial currently held, so one created
                // earlier is torn down once the splash appears.
                CloseInter();
            }

            @Override
            public void onAdShow() {
                CloseInter();
                Log.d(TAG, "闪屏广告展示");
            }

            @Override
            public void onAdFailed(int code, String s) {
                Log.d(TAG, "闪屏广告出错，错误码：" + code + " 错误描述：" + s);
            }

            @Override
            public void onAdFailed(String s) {

            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "点击闪屏广告");
            }
        }, splashAdParams);

    }

    //banner广告
    public void ShowBanner(Activity act) {
        // Each call first hides and destroys the banner shown before, then replaces mBannerAd.
        HideBanner();
        // The placement ID is fixed here, while the native methods receive theirs as a parameter.
        mBannerAd = new BannerAd(act, "464315");
        mBannerAd.setAdListener(new IBannerAdListener() {
            @Override
            public void onAdReady() {
                Log.d(TAG,"Banner ready");
            }

            @Override
            public void onAdClose() {
                Log.d(TAG,"Banner close");

            }

            @Override
            public void onAdShow() {
                Log.d(TAG,"Banner show");

            }

            @Override
            public void onAdFailed(int i, String s) {
                Log.d(TAG, "banner广告加载失败，code:" + i + "错误码：" + s);
            }

            @Override
            public void onAdFailed(String s) {

            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "Banner点击");
            }
        });
        //视图
        bannerView = mBannerAd.getAdView();
        // The view is read and attached before loadAd is called; if getAdView returns null,
        // nothing is attached but the load still runs.
        if (bannerView != null) {
            //设置底部
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, GetScreenHeight(act) / 4);
            // The height is a quarter of the display height: on a display 1920 pixels high, the
            // banner is 480 pixels tall, spans the full width and is pinned to the bottom edge.
            layoutParams.gravity = Gravity.BOTTOM;
            bannerView.setLayoutParams(layoutParams);

            //从原父视图移除
            ViewGroup parent = (ViewGroup) bannerView.getParent();
            // addView throws IllegalStateException for a view that already has a parent, so the
            // view is detached first.
            if (parent != null) {
                parent.removeView(bannerView);
            }

            mFrameLayout.addView(bannerView);
        }
        //拉取广告
        mBannerAd.loadAd();
    }

    //关闭banner广告
    public void HideBanner() {
        //移除banner视图
        mFrameLayout.removeView(bannerView);
        //销毁广告
        if (mBannerAd != null) {
            mBannerAd.destroyAd();
        }

        if (bannerView != null) {
            // bannerView stays set; the next ShowBanner replaces it with the new banner's view.
            bannerView.setVisibility(View.INVISIBLE);
        }
    }

    //插屏广告
    public void ShowInter(Activity act) {
        // Each call creates a new interstitial, and CloseInter destroys only the one held at that
        // moment.
        mInterstitialAd = new InterstitialAd(act, "464322");
        mInterstitialAd.setAdListener(new IInterstitialAdListener() {
            @Override
            public void onAdReady() {
                // Showing from onAdReady means the ad appears as soon as loading finishes, with no
                // separate show call from the caller.
                mInterstitialAd.showAd();
            }

            @Override
            public void onAdFailed(int i, String s) {
                Log.d(TAG, "插屏广告请求失败,错误码：" + i + "错误信息：" + s);
            }

            @Override
            public void onAdFailed(String s) {

            }

            @Override
            public void onAdShow() {
                //广告展示回调
            }

            @Override
            public void onAdClick() {
                //点击广告回调
            }

            @Override
            public void onAdClose() {
                //广告被关闭
            }
        });
        // Loading starts only after the listener has been set.
        mInterstitialAd.loadAd();
    }

    //插屏视频广告
    public void ShowInterVideo(Activity act) {
        mInterstitialVideoAd = new InterstitialVideoAd(act, "464325", new IInterstitialVideoAdListener() {
            @Override
            public void onAdReady() {
                // Same load-then-show-on-ready pattern as ShowInter; a failure is only logged and
                // has no fallback.
                mInterstitialVideoAd.showAd();
            }

            @Override
            public void onAdFailed(int i, String s) {
                Log.d(TAG, "插屏视频加载失败");
            }

            @Override
            public void onAdFailed(String s) {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onVideoPlayComplete() {

            }

            @Override
            public void onAdClose() {

            }
        });
        mInterstitialVideoAd.loadAd();
    }

    //原生banner广告
    public void ShowNativeBanner(Activity act, String bannerId) {
        Log.d(TAG, "展示原生banner");
        //获取广告回调方法
        INativeAdListener listener = new INativeAdListener() {
            @Override
            public void onAdSuccess(List<INativeAdData> list) {
                // A null or empty list does nothing: neither the render nor the fallback runs, so
                // no banner of any kind appears.
                if (list != null && list.size() > 0) {
                    // Only the first ad of the batch is used. It overwrites the shared
                    // mINativeAdData, which the click handlers of a native interstitial on screen
                    // also read.
                    mINativeAdData = list.get(0);
                    RenderNativeBanner(act, bannerId);
                }
            }

            @Override
            public void onAdFailed(NativeAdError error) {
                Log.d(TAG, "Banner原生广告获取失败，错误码：" + error.toString());
                // A failure on 464340 retries once with 464599, and a failure on any other ID,
                // 464599 included, falls back to ShowBanner, so one chain makes at most two native
                // requests.
                if (bannerId.equals("464340")) {
                    ShowNativeBanner(act, "464599");
                } else {
                    ShowBanner(act);
                }
            }

            @Override
            public void onAdError(NativeAdError error, INativeAdData iNativeAdData) {
                Log.d(TAG, "调用原生广告统计方法出错，错误码：" + error.toString());
                // A statistics error takes the same fallback as a load failure, so it also
                // requests a replacement ad.
                if (bannerId.equals("464340")) {
                    ShowNativeBanner(act, "464599");
                } else {
                    ShowBanner(act);
                }
            }
        };

        //先拉取广告
        mNativeAd = new NativeAd(act, bannerId, listener);
        // The listener captures act and bannerId, which lets the fallback know which step of the
        // chain failed.
        mNativeAd.loadAd();
    }

    //渲染原生banner广告
    private void RenderNativeBanner(Activity act, String bannerId) {
        // Rendering needs valid data and at least one icon file; missing either sends the request
        // down the same fallback chain as a load failure.
        if (mINativeAdData != null && mINativeAdData.isAdValid()) {
            if (mINativeAdData.getIconFiles() != null && mINativeAdData.getIconFiles().size() > 0) {
                // The native interstitial and an earlier native banner are removed first so two
                // full-size layouts do not stack.
                CloseNativeInter();
                CloseNativeBanner();
                // The first icon file's URL becomes the banner picture.
                INativeAdFile iNativeAdFile = mINativeAdData.getIconFiles().get(0);

                // Inflating with a null parent gives a detached view, so on a fresh inflate the
                // parent check below finds nothing.
                nativeBannerView = inflater.inflate(R.layout.banner_native, null);
                ViewGroup parent = (ViewGroup) nativeBannerView.getParent();
                if (parent != null) {
                    parent.removeView(nativeBannerView);
                }
                // Attached with nativeParams; CloseNativeBanner later removes it through
                // mFrameLayout.
                act.addContentView(nativeBannerView, nativeParams);
                //广告展示回调，用于原生广告统计
                mINativeAdData.onAdShow(nativeBannerView);

                // Views are looked up across the whole activity, not inside nativeBannerView, so
                // the first attached view with each ID wins. That is why the other native layouts
                // are closed before this layout is added.
                titleTextView = act.findViewById(R.id.adTitle);
                descTextView = act.findViewById(R.id.adDesc);

                //展示按钮
                adBtn = act.findViewById(R.id.btnAd);
                // Scaling to 0.8 shrinks the drawn button to 80 percent on each axis without
                // changing its layout size.
                adBtn.setScaleX(0.8F);
                adBtn.setScaleY(0.8F);
                // The handler reads mINativeAdData at click time, not when it is set, so the click
                // is reported for whichever native ad loaded last.
                adBtn.setOnClickListener(v -> {
                   mINativeAdData.onAdClick(v);
                });

                //关闭按钮
                closeBtn = act.findViewById(R.id.closeAd);
                // Closing only removes the layout; no other ad is requested.
                closeBtn.setOnClickListener(v -> {
                    CloseNativeBanner();
                });

                //图片
                nativeImageView = act.findViewById(R.id.imageView);
                // The red background shows wherever the placeholder or the loaded picture does not
                // cover the view.
                nativeImageView.setBackgroundColor(Color.RED);

                //背景图
                nativeBgView = act.findViewById(R.id.bg);

                descTextView.setText(mINativeAdData.getDesc());
                titleTextView.setText(mINativeAdData.getTitle());
                // ShowPic loads asynchronously, so this returns before the picture arrives.
                ShowPic(iNativeAdFile.getUrl(), nativeImageView, act);

                // The picture and the background both forward clicks to the SDK, as the button
                // does.
                nativeImageView.setOnClickListener(v -> {
                    mINativeAdData.onAdClick(v);
                });
                nativeBgView.setOnClickListener(v -> {
                    mINativeAdData.onAdClick(v);
                });
            } else {
                // Data that is valid but has no icon is treated like a load failure.
                if (bannerId.equals("464340")) {
                    ShowNativeBanner(act, "464599");
                } else {
                    ShowBanner(act);
                }
            }
        } else {
            // Invalid or missing data falls back along the same chain.
            Log.d(TAG, "nativebanner数据不可用");
            if (bannerId.equals("464340")) {
                ShowNativeBanner(act, "464599");
            } else {
                ShowBanner(act);
            }
        }
    }

    //原生插屏广告
    public void ShowNativeInter(Activity act, String interId) {
        //获取广告回调方法
        INativeAdListener listener = new INativeAdListener() {
            @Override
            public void onAdSuccess(List<INativeAdData> list) {
                // As with the banner, a null or empty list ends the request with no render and no
                // fallback.
                if (list != null && list.size() > 0) {
                    mINativeAdData = list.get(0);
                    RenderNativeInter(act, interId);
                }
            }

            @Override
            public void onAdFailed(NativeAdError error) {
                Log.d(TAG, "Inter原生广告获取失败，错误码：" + error.toString());
                // Interstitial chain: 464335 retries once with 464597, and any other ID falls back
                // to ShowInter.
                if (interId.equals("464335")) {
                    ShowNativeInter(act, "464597");
                } else {
                    ShowInter(act);
                }
            }

            @Override
            public void onAdError(NativeAdError error, INativeAdData iNativeAdData) {
                Log.d(TAG, "调用原生广告统计方法出错，错误码：" + error.toString());
                if (interId.equals("464335")) {
                    ShowNativeInter(act, "464597");
                } else {
                    ShowInter(act);
                }
            }
        };

        //先拉取广告
        mNativeAd = new NativeAd(act, interId, listener);
        mNativeAd.loadAd();
    }

    //渲染原生inter插屏广告
    private void RenderNativeInter(Activity act, String interId) {
        // This render needs image files, while the banner render needs icon files.
        if (mINativeAdData != null && mINativeAdData.isAdValid()) {
            if (mINativeAdData.getImgFiles() != null && mINativeAdData.getImgFiles().size() > 0) {
                // Both banner kinds and an earlier native interstitial are removed before the
                // interstitial fills the screen.
                CloseNativeBanner();
                // HideBanner also removes the SDK banner, so the interstitial is left as the only
                // ad layout in the frame.
                CloseNativeInter();
                //关闭系统的广告提示
                HideBanner();

                // The first image file's URL becomes the interstitial picture.
                INativeAdFile iNativeAdFile = mINativeAdData.getImgFiles().get(0);

                //渲染界面
                nativeInterView = inflater.inflate(R.layout.inter_native, null);

                ViewGroup parent = (ViewGroup) nativeInterView.getParent();
                if (parent != null) {
                    parent.removeView(nativeInterView);
                }
                // Attached with nativeParams; CloseNativeInter later removes it through
                // mFrameLayout.
                act.addContentView(nativeInterView, nativeParams);
                //广告展示回调，用于原生广告统计
                mINativeAdData.onAdShow(nativeInterView);

                // The lookup is activity-wide, as in the banner, so the banners and an earlier
                // native interstitial are removed first. Otherwise their views could be matched
                // instead of the new layout's.
                titleTextView = act.findViewById(R.id.adTitle);
                descTextView = act.findViewById(R.id.adDesc);

                //展示按钮
                adBtn = act.findViewById(R.id.btnAd);
                //展示按钮缩放
                adBtn.setScaleX(0.8F);
                adBtn.setScaleY(0.8F);
                adBtn.setOnClickListener(v -> {
                    mINativeAdData.onAdClick(v);
                });

                //关闭按钮
                closeBtn = act.findViewById(R.id.closeAd);
                // Closing the interstitial starts a new native banner request at the first ID of
                // the banner chain, not at a random ID.
                closeBtn.setOnClickListener(v -> {
                    CloseNativeInter();
                    Log.d(TAG, "关闭原生inter，展示原生banner");
                    ShowNativeBanner(act, "464340");
                });

                //图片
                nativeImageView = act.findViewById(R.id.imageView);
                nativeImageView.setBackgroundColor(Color.RED);

                //背景图
                nativeBgView = act.findViewById(R.id.bg);

                descTextView.setText(mINativeAdData.getDesc());
                titleTextView.setText(mINativeAdData.getTitle());
                ShowPic(iNativeAdFile.getUrl(), nativeImageView, act);

                nativeImageView.setOnClickListener(v -> {
                    Log.d("Inter原生广告","点击原生广告图片");
                    mINativeAdData.onAdClick(v);
                });
                nativeBgView.setOnClickListener(v -> {
                    Log.d("Inter原生广告","点击原生广告底图");
                    mINativeAdData.onAdClick(v);
                });
            } else {
                // Valid data without image files is treated like a load failure.
                if (interId.equals("464335")) {
                    ShowNativeInter(act, "464597");
                } else {
                    ShowInter(act);
                }
            }
        } else {
            // Invalid or missing data falls back along the same chain.
            if (interId.equals("464335")) {
                ShowNativeInter(act, "464597");
            } else {
                ShowInter(act);
            }
        }
    }

    //激励视频广告
    public void ShowVideo(Activity act) {
        // Reward flow: load with params, show in onAdSuccess, and report to Unity only from
        // onReward; a failure or an early close sends nothing to Unity.
        mRewardVideoAd = new RewardVideoAd(act, "464333", new IRewardVideoAdListener() {
            @Override
            public void onAdSuccess() {
                mRewardVideoAd.showAd();
            }

            @Override
            public void onAdFailed(int i, String s) {
                // A failure shows a toast through CYVALINPlug and is logged; Unity gets no
                // callback.
                CYVALINPlug.showToast("暂无广告，请稍后再试");
                Log.d(TAG, "视频广告请求失败,错误码：" + i + "错误信息：" + s);
            }

            @Override
            public void onAdFailed(String s) {

            }

            @Override
            public void onAdClick(long l) {

            }

            @Override
            public void onLandingPageClose() {

            }

            @Override
            public void onLandingPageOpen() {

            }

            @Override
            public void onVideoPlayStart() {

            }

            @Override
            public void onVideoPlayComplete() {

            }

            @Override
            public void onVideoPlayClose(long l) {

            }

            @Override
            public void onVideoPlayError(String s) {

            }

            @Override
            public void onReward(Object... objects) {
                //发放奖励回调
                HashMap<String, Object> params = new HashMap<>();
                // The only entry is code 0, so Gson turns the map into {"code":0}.
                params.put("code", 0);
                onVideoRewardedCallback(getJsonString(params));
            }
        });
        RewardVideoAdParams videoAdParams = new RewardVideoAdParams.Builder()
                .setFetchTimeout(FETCH_TIME_OUT)
                .build();
        // The timeout reaches the SDK through the params given to loadAd, not through the
        // constructor.
        mRewardVideoAd.loadAd(videoAdParams);
    }


    //视频播放完成
    public void onVideoRewardedCallback(String adRewardJson) {
        // Delivered to the Unity GameObject "CYVALINManager", method "onVideoRewardedCallback".
        // Renaming either on the Unity side stops delivery without an error here.
        UnityPlayer.UnitySendMessage("CYVALINManager", "onVideoRewardedCallback", adRewardJson);
    }

    private String getJsonString(HashMap<String, Object> params) {
        return new Gson().toJson(params);
    }

    //展示图片
    private void ShowPic(String url, ImageView imageView, Activity activity) {
        // The placeholder drawable shows until the download finishes, and into() cancels any
        // earlier Picasso request for the same ImageView.
        Picasso.with(activity)
                .load(url)
                .placeholder(R.drawable.ad)
                .into(imageView);
    }

    //获取屏幕的高
    private int GetScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // The result is in pixels; ShowBanner divides it by four to get the banner height.
        return metrics.heightPixels;
    }

    //获取屏幕的宽
    private int GetScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    //关闭原生banner
    private void CloseNativeBanner() {
        // nativeBannerView stays non-null after removal. removeView on a view that is not a child
        // does nothing, so repeated closes are harmless.
        if (nativeBannerView != null) {
            mFrameLayout.removeView(nativeBannerView);
        }
    }

    //关闭原生插屏
    private void CloseNativeInter() {
        // nativeInterView stays set after removal, so a repeated close changes nothing.
        if (nativeInterView != null) {
            mFrameLayout.removeView(nativeInterView);
        }
    }

    //关闭inter插屏
    private void CloseInter() {
        // mInterstitialAd stays set after destroyAd, so a later call destroys the same object
        // again; both splash onAdShow overloads call this.
        if (mInterstitialAd != null) {
            mInterstitialAd.destroyAd();
        }
    }
}
