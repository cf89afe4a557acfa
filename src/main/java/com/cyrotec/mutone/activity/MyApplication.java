/*
 * Application subclass that, at process start, records the screen size in static fields,
 * configures the shared image loader with a disk and memory cache plus two display presets, and
 * starts the push service. It also keeps two lists of activities, so callers can register screens
 * and later finish a whole group at once; finished entries are pruned on each add. The static
 * helpers convert JSON into string maps, format the current time, join strings, hide the soft
 * keyboard and convert between dp and px. onCreate must run before width, height, options and
 * options90 hold values.
 */
package com.cyrotec.mutone.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import cn.jpush.android.api.JPushInterface;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application
{
  static final String TAG = "MyApplication";
  static final boolean isTest = false;
  /**
   * Shared loader singleton; it can display images only after initImageLoader(Context) has called
   * init on it.
   */
  public static ImageLoader imageLoader = ImageLoader.getInstance();
  private static MyApplication instance;
  /**
   * Screen size in pixels, filled in onCreate from the default display; both stay 0 until then.
   */
  public static int width;
  public static int height;
  /**
   * Square-cornered preset; options90 below differs only in its rounded displayer.
   */
  public static DisplayImageOptions options;
  // 圆角
  public static DisplayImageOptions options90;
  /**
   * Activities registered by addActivity and finished together by exitLoadOrder.
   */
  private List<Activity> mList_pay = new LinkedList<Activity>();
  /**
   * Activities registered by addOneActivity and finished together by exitAllActivity.
   */
  public List<Activity> mAllList = new LinkedList<Activity>();
  private boolean isDownload;

  /**
   * Returns the instance stored in onCreate; as this is not the running Application, a new object is
   * made on the running one (FTMutoneApplication) the first time.
   */
  public static synchronized MyApplication getInstance()
  {
    if (instance == null)
    {
      instance = new MyApplication();
      // Gives the hand-made object a base Context so that its Context methods can be used.
      instance.attachBaseContext(FTMutoneApplication.getInstance());
    }
    return instance;
  }

  public boolean isDownload()
  {
    return isDownload;
  }

  public void setDownload(boolean isDownload)
  {
    this.isDownload = isDownload;
  }

  /**
   * True only when both sides exceed the limits, e.g. 1080x1920 passes while 1080x1800 or 720x1920
   * does not.
   */
  public static boolean getPix(int ScreeWidth, int ScreeHeight)
  {
    if ((ScreeWidth > 1000) && (ScreeHeight > 1900))
    {
      return true;
    }
    return false;
  }

  @Override
  public void onCreate()
  {
    super.onCreate();
    // Set before anything else so that getInstance returns this object instead of building one.
    instance = this;
    isDownload = false;
    DisplayMetrics metric = new DisplayMetrics();
    WindowManager wm = (WindowManager) this.getApplicationContext()
        .getSystemService(Context.WINDOW_SERVICE);
    wm.getDefaultDisplay().getMetrics(metric);
    width = metric.widthPixels; 
    height = metric.heightPixels; 
    Log.e(TAG, "width" + width);
    Log.e(TAG, "height" + height);
    initImageLoader();
    initPush();
    init();
  }

  private void init()
  {
    JPushInterface.init(getApplicationContext());
  }
  
  public void initPush()
  {
    JPushInterface.setDebugMode(true); 
    JPushInterface.init(this); 
  }

  public void addActivity(Activity activity)
  {
    // Drops null or finishing entries first, so the list grows only with live activities.
    removeFinished(mList_pay);
    mList_pay.add(activity);
  }

  public void addOneActivity(Activity activity)
  {
    removeFinished(mAllList);
    mAllList.add(activity);
  }

  /**
   * Finishes every activity registered with addOneActivity, then clears the list.
   */
  public void exitAllActivity()
  {
    Log.e(TAG, "mAllList" + mAllList.size() + mAllList.toString());
    // If finish throws, the loop stops early, but the catch still lets the list be cleared below.
    try
    {
      for (Activity activity : mAllList)
      {
        if (activity != null)
        {
          activity.finish();
        }
      }
    } catch (Exception e1)
    {
      e1.printStackTrace();
    }
    mAllList.clear();
  }

  public void exitLoadOrder()
  {
    try
    {
      for (Activity activity : mList_pay)
      {
        if (activity != null)
        {
          activity.finish();
        }
      }
    } catch (Exception e)
    {
      e.printStackTrace();
    }
    mList_pay.clear();
  }

  /**
   * Removal goes through the iterator because removing through the list inside a for-each would
   * throw ConcurrentModificationException.
   */
  private static void removeFinished(List<Activity> list)
  {
    for (Iterator<Activity> it = list.iterator(); it.hasNext();)
    {
      Activity a = it.next();
      if (a == null || a.isFinishing())
      {
        it.remove();
      }
    }
  }

  @Override
  public void onLowMemory()
  {
    super.onLowMemory();
    // Only a hint to the runtime; the heap may not shrink.
    System.gc();
  }

  public static String get_timestamp()
  {
    // A new formatter is made on each call; the pattern gives 24-hour time with Chinese date unit
    // marks.
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
    Date curDate = new Date(System.currentTimeMillis());
    return formatter.format(curDate);

  }

  /**
   * With no arguments this returns ""; a null argument is appended as the text "null".
   */
  public static String stringConcat(String... params)
  {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < params.length; i++)
    {
      sb.append(params[i]);
    }
    return sb.toString();
  }

  /**
   * getString throws JSONException when a key is absent, so one missing key aborts the whole map;
   * an empty key array gives an empty map.
   */
  public static HashMap<String, String> turnJasonToMap(JSONObject response, String[] key)
      throws JSONException
  {
    HashMap<String, String> data = new HashMap<String, String>();
    for (int i = 0; i < key.length; i++)
    {
      data.put(key[i], response.getString(key[i]));
    }
    return data;
  }

  public void initImageLoader()
  {
    initImageLoader(getApplicationContext());
    // RGB_565 stores two bytes per pixel with no alpha, half the memory of ARGB_8888; images are
    // scaled to exactly the target size and cached in memory and on disk.
    options = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.xx_tu) 
        .showImageOnFail(R.drawable.xx_tu) 
        .considerExifParams(true) 
        .imageScaleType(ImageScaleType.EXACTLY) 
        .bitmapConfig(Bitmap.Config.RGB_565) 
        .cacheInMemory(true) 
        .cacheOnDisk(true) 
        .build(); 
    // Same settings as options, but corners are rounded with a radius of 90 pixels through
    // RoundedBitmapDisplayer.
    options90 = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.xx_tu) 
        .showImageOnFail(R.drawable.xx_tu) 
        .considerExifParams(true) 
        .imageScaleType(ImageScaleType.EXACTLY) 
        .bitmapConfig(Bitmap.Config.RGB_565) 
        .cacheInMemory(true) 
        .cacheOnDisk(true) 
        .displayer(new RoundedBitmapDisplayer(90)) // 圆角
        .build();
  }

  public static void initImageLoader(Context context)
  {
    // The cache lives under the external storage root at imageloader/Cache, with no size cap on
    // disk.
    String rootPath = Environment.getExternalStorageDirectory()
        .getAbsolutePath();
    String path = rootPath + "/imageloader/Cache";
    DiskCache diskCache = new UnlimitedDiscCache(new File(path));
    // Loader threads run at NORM_PRIORITY - 2, i.e. 3; LIFO order loads the most recently
    // requested image first, and the in-memory cache is an LRU of 2 MB.
    ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
        context)
        .threadPriority(Thread.NORM_PRIORITY - 2) 
        .denyCacheImageMultipleSizesInMemory() // 当同一个Uri获取不同大小的图片，缓存到内存时，只缓存一个。默认会缓存多个不同的大小的相同图片
        .tasksProcessingOrder(QueueProcessingType.LIFO) 
        .diskCache(diskCache) 
        .memoryCache(new LruMemoryCache(2 * 1024 * 1024)) 
        .memoryCacheSize(2 * 1024 * 1024) 
        .memoryCacheSizePercentage(30) 
        .writeDebugLogs() 
        .build();
    ImageLoader.getInstance().init(config); 
  }

  /**
   * 把json数组转化为arraylist
   * 
   * @param response
   * @param key
   */
  public static ArrayList<HashMap<String, String>> turnJsonToList(
      JSONArray response, String[] key) throws JSONException
  {
    // One map is built per array element with the same keys; an empty array yields an empty list,
    // and a missing key in any element throws.
    ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
    for (int i = 0; i < response.length(); i++)
    {
      list.add(turnJasonToMap(response.getJSONObject(i), key));
    }
    return list;
  }

  /**
   * 隐藏当前焦点的软键盘
   */
  public static void hideInput(Activity context)
  {
    // The keyboard is hidden only when the window's soft input mode is not the hidden state and
    // some view has focus, since the window token comes from that focused view.
    InputMethodManager manager = (InputMethodManager) context
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    if (context.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        && context.getCurrentFocus() != null)
    {
      manager.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(),
          InputMethodManager.HIDE_NOT_ALWAYS);
    }

  }

  /**
   * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
   */
  public static int dip2px(Context context, float dpValue)
  {
    // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 7dp at density 1.5 gives 10.5
    // + 0.5 = 11px.
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dpValue * scale + 0.5f);
  }

  /**
   * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
   */
  public static int px2dip(Context context, float pxValue)
  {
    // Same rounding in reverse, e.g. 45px at density 1.5 gives 30 + 0.5, truncated to 30dp.
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (pxValue / scale + 0.5f);
  }
}
